/*
 * Builds one paid video ad card inside a host FrameLayout and runs it. checkOnCreateView inflates
 * the layout, binds its views and resets them to a hidden default state. It then fills them only
 * when the ad model passes the activity, status and video-design checks; otherwise it reports an
 * error key to InterFaceAdsMain. A ModelViewNative design sets the colors and drawables and
 * decides whether the ad label, close icon and report icon appear, while the ad's design list
 * feeds one or several video paths to ShowVideoViewMediaPlayerAds. Taps lead to the funded-ad
 * screen, a report menu, closing, post-text toggling, or a statusClick action such as a link,
 * email, store link or phone panel, and each action-card branch that acts records a click. When
 * checkRandomDesign is set, a timer cycle keeps swapping among three built-in designs and replaces
 * the modelNative field that the action card reads at tap time.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewNative;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.check.list_phone_email.CheckViewCallWhatsAppPhone;
import net.telvivik.pharmadirectory.check.list_phone_email.SetDataModelPhone;
import net.telvivik.pharmadirectory.check.video.ShowVideoViewMediaPlayerAds;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelCheckViewPhone;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

/**
 * One instance serves one inflation. The view fields below are set by populateOnViewCreated and
 * stay null until checkOnCreateView has run, so every other method assumes that call came first.
 */
public class ShowViewNativeVideoPaidMainAd {
    private final Activity activity;
    /**
     * Receives string-keyed events: the error key with the ad model when the ad cannot be shown,
     * and the close key with null when the user closes it.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * Host container; its existing children are removed and replaced by the inflated card.
     */
    private final FrameLayout frameLayout;

    /**
     * Ad data read by every fill and click step; each click handler that uses it checks it again
     * with CheckAdsPaid.checkModelAdMain.
     */
    private final ModelAdMain modelAdMain;
    /**
     * Forwarded unchanged to the view and click recorders; the two label taps pass a literal true
     * instead of this value.
     */
    private final boolean isStatus;
    /**
     * When true, setRandomRunSync starts a repeating rotation through the three built-in designs;
     * when false the first design stays.
     */
    private final boolean checkRandomDesign;
    /**
     * Only its sign is read: a value above zero shows linearViewLen, and zero or less hides it.
     */
    private final int lenViewId;
    /**
     * Passed through to the video player only.
     */
    private final int secondsPause;

    // define Views Start
    private LinearLayout linearAll;
    /**
     * Card body whose background the design sets; it is reset to shape_ad0 before each build.
     */
    private LinearLayout linearAfterView;
    private LinearLayout linearViewLen;

    private TextView textAdLogo;
    private ImageView imageReport;
    private ImageView imageClose;

    private TextView textFundedAd;
    private CardView cardIconLogo;
    private ImageView imageIconLogo;
    private TextView textBusinessProxyTitleAd;
    private TextView textTitleAd;
    private FrameLayout frameVideoNativeAd;
    private TextView textPostNativeAd;
    private CardView cardActionCallUrlAd;
    private TextView textActionCallUrlAd;

    /**
     * Container handed to CheckViewCallWhatsAppPhone for the phone or WhatsApp panel opened by the
     * action card.
     */
    private FrameLayout framePhone;

    // define Views End
    private boolean isMore;
    /**
     * Index 0, 1 or 2 of the built-in design the rotation treats as current; drawn at random
     * during the reset.
     */
    private int randomDesignId;
    /**
     * Not final because the rotation replaces it; the action-card listener reads it at tap time to
     * pick the phone panel drawable.
     */
    private ModelViewNative modelNative;

    public ShowViewNativeVideoPaidMainAd(
            Activity activity,
            InterFaceAdsMain interFaceAdsMain,
            FrameLayout frameLayout,
            ModelAdMain modelAdMain,
            ModelViewNative modelNative,
            boolean isStatus,
            boolean checkRandomDesign,
            int lenViewId,
            int secondsPause) {
        this.activity = activity;
        this.interFaceAdsMain = interFaceAdsMain;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
        this.modelNative = modelNative;
        this.isStatus = isStatus;
        this.checkRandomDesign = checkRandomDesign;
        this.lenViewId = lenViewId;
        this.secondsPause = secondsPause;
    }

    /**
     * Inflates the card detached, then binds and fills it before clearing the host and attaching
     * it. If the activity check fails or the host is null, nothing is inflated and the host keeps
     * its old content.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {
                View view = activity.getLayoutInflater().inflate(R.layout.layout_show_view_ads_paid_main_app_native_video, null);
                populateOnViewCreated(view);
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        }
    }

    private void populateOnViewCreated(final View view) {
        if (CheckAllApp.checkActivity(activity)) {
            if (view != null) {
                // Every id looked up here must exist in the inflated layout, because the reset
                // step dereferences each bound field without a null check.
                linearAll = view.findViewById(R.id.linearAllAdsPaidMainAppNativeVideoId);

                linearAfterView = view.findViewById(R.id.linearAfterViewAdsPaidMainAppNativeVideoId);
                linearViewLen = view.findViewById(R.id.linearViewShowAdsPaidMainAppNativeVideoId);

                textAdLogo = view.findViewById(R.id.textAdLogoAdsPaidMainAppBannerNativeId);
                imageReport = view.findViewById(R.id.imageReportAdsPaidMainAppBannerNativeId);
                imageClose = view.findViewById(R.id.imageCloseAdsPaidMainAppBannerNativeId);

                textFundedAd = view.findViewById(R.id.textFundedShowAdsPaidMainAppBannerNativeId);
                cardIconLogo = view.findViewById(R.id.cardIconShowAdsPaidMainAppBannerNativeId);
                imageIconLogo = view.findViewById(R.id.iconShowAdsPaidMainAppBannerNativeId);
                textBusinessProxyTitleAd = view.findViewById(R.id.textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId);
                textTitleAd = view.findViewById(R.id.textTitleShowAdsPaidMainAppBannerNativeId);

                // Kept local because only its click listener needs it.
                LinearLayout linearMorePostAdShowAdsPaidMainAppNativeVideo = view.findViewById(R.id.linearMorePostAdShowAdsPaidMainAppNativeVideoId);

                frameVideoNativeAd = view.findViewById(R.id.frameShowAdsPaidMainAppNativeVideoId);
                textPostNativeAd = view.findViewById(R.id.textPostAdShowAdsPaidMainAppNativeVideoId);

                cardActionCallUrlAd = view.findViewById(R.id.cardActionCallUrlShowAdsPaidMainAppNativeVideoId);
                textActionCallUrlAd = view.findViewById(R.id.textActionCallUrlShowAdsPaidMainAppNativeVideoId);

                framePhone = view.findViewById(R.id.frameActionCallUrlShowAdsPaidMainAppNativeVideoId);
                // init default
                isMore = false;

                // Runs before the listeners are attached. The listeners are attached even when the
                // ad ends up hidden or an error was reported.
                checkPopulateOnViewCreated(
                        activity,
                        modelAdMain,
                        modelNative,
                        isStatus,
                        checkRandomDesign,
                        secondsPause
                );

                // Both labels open the funded-ad screen with true, whatever the isStatus field
                // holds.
                textAdLogo.setOnClickListener(view1 -> setTextAdLogoInsertAd(activity, true));
                textFundedAd.setOnClickListener(view1 -> setTextAdLogoInsertAd(activity, true));

                // The popup is anchored to the whole inflated card, not to the report icon.
                imageReport.setOnClickListener(view2 -> setImageReport(activity, view, modelAdMain));
                imageClose.setOnClickListener(view1 -> setImageClose(activity));
                // modelNative here is the field, read when the card is tapped, so after a rotation
                // the phone panel gets the current design's drawable.
                cardActionCallUrlAd.setOnClickListener(view1 -> setCardActionCallUrlAd(activity, modelAdMain, framePhone, isStatus, setDrawableLinearPhoneId(modelNative)));
                linearMorePostAdShowAdsPaidMainAppNativeVideo.setOnClickListener(view1 -> setLinearMorePostAd(activity, modelAdMain));
            }
        }
    }

    /**
     * The reset always runs first, so a rejected ad leaves the card hidden and in its default
     * state. An invalid activity or model is reported to the interface with the error key.
     */
    private void checkPopulateOnViewCreated(
            Activity activity,
            ModelAdMain modelAdMain,
            ModelViewNative modelNative,
            boolean isStatus,
            boolean checkRandomDesign,
            int secondsPause
    ) {
        // Start Run
        setEmptyStartViewClass(activity);

        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
                // A status that fails this check only hides the card and reports nothing to the
                // interface.
                if (CheckAdsPaid.checkStatusNotCompletedFinished(modelAdMain.getStatus())) {
                    checkDataNativeVideoPaidMainAd(
                            activity,
                            modelAdMain,
                            modelNative,
                            isStatus,
                            checkRandomDesign,
                            secondsPause
                    );
                } else {
                    linearAll.setVisibility(View.GONE);
                }
            } else {
                interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
        }
    }

    /**
     * Fills the card only when both the admin/user-or-active check and the video-design-list check
     * pass, and otherwise reports the error key. On success the view is recorded as "viewAd", so
     * once for each checkOnCreateView that gets this far.
     */
    private void checkDataNativeVideoPaidMainAd(
            Activity activity,
            ModelAdMain modelAdMain,
            ModelViewNative modelNative,
            boolean isStatus,
            boolean checkRandomDesign,
            int secondsPause
    ) {
        if (CheckAdsPaid.checkModelAdMainAdminUserOrActive(activity, modelAdMain)) {
            if (CheckAdsPaid.checkListModelDesignVideo(modelAdMain)) {
                // Show Ads
                linearAll.setVisibility(View.VISIBLE);
                // set Ads Views
                CheckAdsPaidActive.setAdsPaidActiveViewClick(
                        activity,
                        modelAdMain,
                        3,
                        "viewAd",
                        isStatus
                );

                // Design colors are applied after the reset, so any nonzero id overrides the
                // defaults; a null modelNative falls back to built-in design 0.
                setCheckModelNativeColorDrawableId(activity, modelNative);
                CheckViewAdsPaid.checkSizeNativeTitleAd(modelAdMain, textTitleAd);
                CheckViewAdsPaid.setNameBusinessProxyTitleInvisible(modelAdMain, textBusinessProxyTitleAd, textTitleAd);

                // Without a valid logo the icon card stays hidden, as the reset left it.
                if (CheckAdsPaid.checkLogoIcon(modelAdMain.getLogoIcon())) {
                    cardIconLogo.setVisibility(View.VISIBLE);
                    CheckDataFile.setPicassoImage(imageIconLogo, 70, 70, CheckAdsPaid.strCheckLogoIcon(activity, modelAdMain.getLogoIcon()));
                }

                setVideoDesignAd(activity, modelAdMain, frameVideoNativeAd, secondsPause);
                // Rendered with isMore still false, the same state the more-post tap flips from.
                CheckViewAdsPaid.setCheckStrTextViewGoneNative(activity, textPostNativeAd, modelAdMain.getPostNativeAd(), isMore);

                CheckViewAdsPaid.setStatusClickInvisible(activity, modelAdMain, cardActionCallUrlAd, textActionCallUrlAd);

                // Starts the rotation from the randomly drawn id, which need not match the design
                // just applied. For example, with a null modelNative, design 0 is shown while
                // randomDesignId may be 2, so the first switch goes to design 0 again.
                setRandomRunSync(activity, randomDesignId, checkRandomDesign);

            } else {
                interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
        }
    }

    /**
     * Puts every view into a known hidden, default-colored state so that a new inflation never
     * carries values from an earlier ad. The design and the ad data later override only what they
     * set.
     */
    private void setEmptyStartViewClass(Activity activity) {
        linearAll.setVisibility(View.GONE);

        if (lenViewId > 0) {
            linearViewLen.setVisibility(View.VISIBLE);
        } else {
            linearViewLen.setVisibility(View.GONE);
        }

        // The video frame is shown from the start and stays empty when no playable video is found.
        frameVideoNativeAd.setVisibility(View.VISIBLE);

        CheckLayoutParams.setViewBackgroundDrawable(activity, linearAfterView, R.drawable.shape_ad0);

        textAdLogo.setVisibility(View.GONE);
        CheckLayoutParams.setTextDataColor(activity, textAdLogo, R.color.white);
        CheckLayoutParams.setViewBackgroundColor(activity, textAdLogo, R.color.myColorAdApp);
        textAdLogo.setText(activity.getString(R.string.ad_attribution));

        imageReport.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(imageReport, 12, 12, R.drawable.ic_report_ad);

        imageClose.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(imageClose, 12, 12, R.drawable.ic_close_ad);

        cardIconLogo.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity, cardIconLogo, R.color.white);
        // Resource 0 clears any logo image left on the view.
        imageIconLogo.setImageResource(0);

        textBusinessProxyTitleAd.setVisibility(View.GONE);
        textBusinessProxyTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textBusinessProxyTitleAd, R.color.myColor5);

        textTitleAd.setVisibility(View.GONE);
        textTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textTitleAd, R.color.myColor55);

        textPostNativeAd.setVisibility(View.GONE);
        textPostNativeAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textPostNativeAd, R.color.myColorFas);

        cardActionCallUrlAd.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity, cardActionCallUrlAd, R.color.myColor1);
        textActionCallUrlAd.setText(activity.getString(R.string.action_but));
        CheckLayoutParams.setTextDataColor(activity, textActionCallUrlAd, R.color.myColor4);

        // Yields 0, 1 or 2, matching the three built-in designs used by the rotation.
        randomDesignId = new Random().nextInt(3);
    }

    private void setCheckModelNativeColorDrawableId(Activity activity, ModelViewNative modelNative) {
        if (modelNative != null) {
            setModelNativeColorDrawableId(activity, modelNative);
        } else {
            // set default :
            setModelNativeColorDrawableId(activity, ModelBannerNative.setModelViewNativeVideo0());
        }
    }

    /**
     * Each id above zero overrides a reset default, and zero or less keeps the default. A
     * background color takes precedence over a background drawable; when both are zero, shape_ad0
     * stays.
     */
    private void setModelNativeColorDrawableId(Activity activity, ModelViewNative modelNative) {
        if (modelNative != null) {

            if (modelNative.getBackgroundColorLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundColor(activity, linearAfterView, modelNative.getBackgroundColorLinearId());
            } else if (modelNative.getBackgroundDrawableLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundDrawable(activity, linearAfterView, modelNative.getBackgroundDrawableLinearId());
            }

            if (modelNative.getBackgroundColorCardIconLogoId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity, cardIconLogo, modelNative.getBackgroundColorCardIconLogoId());
            }

            if (modelNative.getColorTextBusinessProxyTitleId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textBusinessProxyTitleAd, modelNative.getColorTextBusinessProxyTitleId());
            }

            // textFundedAd is not touched by the reset, so its visibility is decided here when a
            // design is applied.
            if (modelNative.isCheckTextFundedAd()) {
                textFundedAd.setVisibility(View.VISIBLE);
                if (modelNative.getColorTextFundedAdId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity, textFundedAd, modelNative.getColorTextFundedAdId());
                }
            } else {
                textFundedAd.setVisibility(View.GONE);
            }

            if (modelNative.getColorTextTitleAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textTitleAd, modelNative.getColorTextTitleAdId());
            }

            if (modelNative.getColorTextPostAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textPostNativeAd, modelNative.getColorTextPostAdId());
            }

            if (modelNative.getBackgroundColorCardActionCallUrlAdId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity, cardActionCallUrlAd, modelNative.getBackgroundColorCardActionCallUrlAdId());
            }

            if (modelNative.getColorTextActionCallUrlAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textActionCallUrlAd, modelNative.getColorTextActionCallUrlAdId());
            }

            // linearTextAdLogoCloseReport
            setCheckLinearTextAdLogoCloseReport(activity, modelNative);
        }
    }

    /**
     * Changes the three header items only when at least one flag is on; with all three off they
     * keep the GONE state from the reset. Otherwise each flag shows or hides its item, and a
     * nonzero color or image resource replaces the default.
     */
    private void setCheckLinearTextAdLogoCloseReport(Activity activity, ModelViewNative modelNative) {
        if (modelNative != null) {
            if (modelNative.isCheckTextAdLogo() || modelNative.isCheckImageClose() || modelNative.isCheckImageReport()) {

                if (modelNative.isCheckTextAdLogo()) {
                    textAdLogo.setVisibility(View.VISIBLE);

                    if (modelNative.getColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setTextDataColor(activity, textAdLogo, modelNative.getColorTextAdLogoId());
                    }

                    if (modelNative.getBackgroundColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setViewBackgroundColor(activity, textAdLogo, modelNative.getBackgroundColorTextAdLogoId());
                    }

                } else {
                    textAdLogo.setVisibility(View.GONE);
                }

                if (modelNative.isCheckImageClose()) {
                    imageClose.setVisibility(View.VISIBLE);
                    if (modelNative.getResourceImageCloseId() > 0) {
                        imageClose.setImageResource(modelNative.getResourceImageCloseId());
                    }
                } else {
                    imageClose.setVisibility(View.GONE);
                }

                if (modelNative.isCheckImageReport()) {
                    imageReport.setVisibility(View.VISIBLE);
                    if (modelNative.getResourceImageReportId() > 0) {
                        imageReport.setImageResource(modelNative.getResourceImageReportId());
                    }
                } else {
                    imageReport.setVisibility(View.GONE);
                }

            }
        }
    }

    //Start Click
    private void setTextAdLogoInsertAd(Activity activity, boolean isStatus) {
        if (CheckAllApp.checkActivity(activity)) {
            // The zeros and the two mode strings are fixed. Only the last argument varies: true
            // from the label taps and false from the insertAdApp action.
            CheckAdsPaid.intentNewFundedAds(activity, 0, 0, 0, 0, "realPaid", "nonBusinessProxy", isStatus);
        }
    }

    /**
     * Hides the card and notifies the interface with the close key; no model is passed with it.
     */
    private void setImageClose(Activity activity) {
        if (CheckAllApp.checkActivity(activity)) {
            linearAll.setVisibility(View.GONE);
            interFaceAdsMain.setDataAdsMain("faceAdCloseNativeVideo", null);
        }
    }

    /**
     * Shows the paid-role report menu or the proposal menu, depending on CheckRolePaid. Either
     * selection is forwarded with the ad id, a zero and the table key "tableAdsPaid".
     */
    private void setImageReport(Activity activity, View view, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                if (CheckRolePaid.checkPaidRoleAll(activity)) {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_report_ads_paid, popupMenu.getMenu());
                    popupMenu.show();
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_report_proposal, popupMenu.getMenu());
                    popupMenu.show();
                }

                // Set after show() but before any item can be chosen; returning true marks the
                // click as handled.
                popupMenu.setOnMenuItemClickListener(item -> {
                    CheckReportProposal.checkReportProposalMenuItemId(activity, item.getItemId(), modelAdMain.getAdsId(), 0, "tableAdsPaid");
                    return true;
                });
            }
        }
    }

    /**
     * Toggles the post text between collapsed and expanded. isMore is flipped and the text is then
     * rendered with it, so the first tap shows the expanded form. Nothing happens when the post
     * text is empty.
     */
    private void setLinearMorePostAd(Activity activity, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
                if (CheckAllApp.checkBooStr(modelAdMain.getPostNativeAd())) {
                    isMore = !isMore;
                    CheckViewAdsPaid.setCheckStrTextViewGoneNative(activity, textPostNativeAd, modelAdMain.getPostNativeAd(), isMore);
                }
            }
        }
    }

    /**
     * Runs the action that statusClick selects. "insertAdApp" opens the funded-ad screen only when
     * userId is above zero. Every other value needs a links record, parsed for this ad, whose
     * clickId and adsId are positive and whose adsId equals the ad's own. A statusClick with no
     * matching case does nothing.
     */
    private void setCardActionCallUrlAd(Activity activity, ModelAdMain modelAdMain, FrameLayout framePhone, boolean isStatus, int drawableLinearId) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            if (CheckAdsPaid.checkStatusClick(modelAdMain.getStatusClick())) {
                if (modelAdMain.getStatusClick().equals("insertAdApp")) {
                    if (modelAdMain.getUserId() > 0) {
                        setTextAdLogoInsertAd(activity, false);
                        CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                activity,
                                modelAdMain,
                                3,
                                "clickAd",
                                isStatus
                        );
                    }
                } else {
                    // Parsed from the ad's stored result string and keyed by the ad id.
                    ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(
                            modelAdMain.getAdsId(),
                            modelAdMain.getResultCallLinksClick()
                    );

                    if (modelCallLinksClick != null) {
                        // Rejects a record that belongs to another ad; for example, a record with
                        // adsId 7 on ad 9 is ignored.
                        if (modelCallLinksClick.getClickId() > 0 && modelCallLinksClick.getAdsId() > 0 && modelCallLinksClick.getAdsId() == modelAdMain.getAdsId()) {
                            switch (modelAdMain.getStatusClick()) {
                                case "websiteLink":
                                    CheckActionIntent.setDataAppUrl(activity, modelCallLinksClick.getWebsiteLink());
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelAdMain,
                                            3,
                                            "clickAd",
                                            isStatus
                                    );
                                    break;
                                case "call":
                                    // Call-only panel, so an empty message is passed.
                                    callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(), modelCallLinksClick.getPhoneType(), "", SetDataModelPhone.setModelCallOnly(true, false, drawableLinearId), framePhone);
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelAdMain,
                                            3,
                                            "clickAd",
                                            isStatus
                                    );
                                    break;
                                case "callWhatsApp":
                                    // The phone number must pass the check with bounds 6 and 19;
                                    // otherwise nothing opens and no click is recorded.
                                    if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(), 6, 19)) {
                                        // A mobile number gets the panel from setModelPhoneGeneral
                                        // together with the stored WhatsApp message. Any other or
                                        // empty type uses setModelNotWhats and an empty message.
                                        if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) && modelCallLinksClick.getPhoneType().equals("mobile")) {
                                            callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(), modelCallLinksClick.getPhoneType(), modelCallLinksClick.getMessageWhatsApp(), SetDataModelPhone.setModelPhoneGeneral(true, false, drawableLinearId), framePhone);
                                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                                    activity,
                                                    modelAdMain,
                                                    3,
                                                    "clickAd",
                                                    isStatus
                                            );
                                        } else {
                                            callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(), modelCallLinksClick.getPhoneType(), "", SetDataModelPhone.setModelNotWhats(true, false, drawableLinearId), framePhone);
                                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                                    activity,
                                                    modelAdMain,
                                                    3,
                                                    "clickAd",
                                                    isStatus
                                            );
                                        }
                                    }
                                    break;
                                case "whatsApp":
                                    if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(), 6, 19)) {
                                        // Unlike callWhatsApp, a number whose type is not mobile
                                        // opens nothing and records no click.
                                        if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) && modelCallLinksClick.getPhoneType().equals("mobile")) {
                                            callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(), modelCallLinksClick.getPhoneType(), modelCallLinksClick.getMessageWhatsApp(), SetDataModelPhone.setModelWhatsOnly(true, false, drawableLinearId), framePhone);
                                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                                    activity,
                                                    modelAdMain,
                                                    3,
                                                    "clickAd",
                                                    isStatus
                                            );
                                        }
                                    }
                                    break;
                                case "email":
                                    CheckActionIntent.setCheckSendEmail(activity, modelCallLinksClick.getEmail());
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelAdMain,
                                            3,
                                            "clickAd",
                                            isStatus
                                    );
                                    break;
                                case "installationLinkApp":
                                    CheckActionIntent.setLinkPlayAppleStoreApp(activity, modelCallLinksClick.getInstallationLinkApp());
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelAdMain,
                                            3,
                                            "clickAd",
                                            isStatus
                                    );
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Extracts this ad's video designs from its stored design string. With an adsId of zero or
     * less, or with no designs, the video frame stays empty.
     */
    private void setVideoDesignAd(Activity activity, ModelAdMain modelAdMain, FrameLayout frameVideoNativeAd, int secondsPause) {
        if (CheckAllApp.checkActivity(activity)) {
            if (modelAdMain != null) {
                if (modelAdMain.getAdsId() > 0) {
                    List<ModelDesign> modelDesignList = CheckModelAdsPaid.setResultVideoModelDesignList(modelAdMain.getAdsId(), modelAdMain.getResultDesignList());
                    if (modelDesignList.size() > 0) {
                        setFrameVideoMediaShow(activity, modelDesignList, frameVideoNativeAd, secondsPause);
                    }
                }
            }
        }
    }

    /**
     * Several designs become a playlist of every non-empty video path, passed with an empty single
     * path. A single design becomes one path, but only if its string passes the video file-format
     * check. Example: three designs, one of them with an empty video, give a list of two paths.
     */
    private void setFrameVideoMediaShow(Activity activity, List<ModelDesign> modelDesignList, FrameLayout frameVideoNativeAd, int secondsPause) {
        if (modelDesignList.size() > 0) {
            if (modelDesignList.size() > 1) {
                List<String> listDataVideo = new ArrayList<>();
                for (ModelDesign modelDesign : modelDesignList) {
                    if (CheckAllApp.checkBooStr(modelDesign.getVideoAd())) {
                        listDataVideo.add(CheckAdsPaid.strCheckVideoAd(activity, modelDesign.getVideoAd()));
                    }
                }
                setFrameShowVideoMediaAd(activity, "", listDataVideo, frameVideoNativeAd, secondsPause);
            } else {
                if (CheckDataFile.isStrUrlFileFormula(CheckAllApp.checkStr(modelDesignList.get(0).getVideoAd()), ConfigFile.listTypeVideoLastIndex)) {
                    setFrameShowVideoMediaAd(activity, CheckAdsPaid.strCheckVideoAd(activity, modelDesignList.get(0).getVideoAd()), null, frameVideoNativeAd, secondsPause);
                }
            }
        }
    }

    /**
     * Builds the player only when a single path or a non-empty list exists. The list goes through
     * CheckDataFile.setListFileFormula with the video type table before it reaches
     * ShowVideoViewMediaPlayerAds.
     */
    private void setFrameShowVideoMediaAd(Activity activity, String videoAd, List<String> listDataVideo, FrameLayout frameVideoNativeAd, int secondsPause) {
        if (CheckAllApp.checkBooStr(videoAd) || (listDataVideo != null && listDataVideo.size() > 0)) {
            new ShowVideoViewMediaPlayerAds(
                    activity,
                    videoAd,
                    CheckDataFile.setListFileFormula(listDataVideo, ConfigFile.listTypeVideoLastIndex),
                    1,
                    secondsPause,
                    frameVideoNativeAd
            ).checkOnCreateViewPlayerAds();
        }
    }

    // Start View Phone

    private void callPhoneLinksClick(Activity activity, String numPhone, String typePhone, String message, ModelCheckViewPhone modelCheckViewPhone, FrameLayout frameLayout) {
        // The frameLayout parameter shadows the host field. Callers pass framePhone, so the panel
        // is built inside the card and not in the host.
        if (CheckAllApp.checkActivity(activity)) {
            new CheckViewCallWhatsAppPhone(
                    activity,
                    frameLayout,
                    new ModelBusinessPhone(numPhone, typePhone, message),
                    modelCheckViewPhone
            ).checkOnCreateView();
        }
    }

    /**
     * Returns the design's phone background drawable, or 0 when the model is null or its id is not
     * positive.
     */
    private int setDrawableLinearPhoneId(ModelViewNative modelNative) {
        int drawableLinearId = 0;
        if (modelNative != null) {
            if (modelNative.getBackgroundDrawableLinearPhoneId() > 0) {
                drawableLinearId = modelNative.getBackgroundDrawableLinearPhoneId();
            }
        }
        return drawableLinearId;
    }

    // schedules the switch to the next design: 0 -> 1, 1 -> 2, 2 -> 0
    private void setRandomRunSync(Activity activity, int randomId, boolean checkRandomDesign) {
        // Each case schedules setSyncRunIdAll with code 1 and the next id. Any id other than 1 or
        // 2 takes the default branch. When checkRandomDesign is false, no timer is created.
        if (checkRandomDesign) {
            switch (randomId) {
                case 2:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1,
                            0,
                            20,
                            1000
                    ).run();
                    break;
                case 1:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1,
                            2,
                            20,
                            1000
                    ).run();
                    break;
                default:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1,
                            1,
                            20,
                            1000
                    ).run();
                    break;
            }
        }
    }

    /**
     * Only code 1 advances the design; any other code ends the cycle, because nothing schedules
     * another run.
     */
    private void setSyncRunIdAll(int code, int randomId) {
        if (code == 1) {
            setRandomSyncRunId(randomId);
        }
    }

    /**
     * Applies the built-in design for randomId, stores it in modelNative for later taps and
     * schedules the next switch, which keeps the cycle going. Trace: the current id is 0 and the
     * callback brings 1; the check passes, design 1 is applied, and the next timer carries 2.
     */
    private void setRandomSyncRunId(int randomId) {
        // An id above 2, or one equal to the current id, causes no switch; the next timer is
        // scheduled from the current id instead.
        if (randomId <= 2 && randomId != randomDesignId) {
            randomDesignId = randomId;
            switch (randomId) {
                case 2:
                    modelNative = ModelBannerNative.setModelViewNativeVideo2();
                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeVideo2(),
                            linearAfterView,
                            cardIconLogo,
                            cardActionCallUrlAd,
                            textBusinessProxyTitleAd,
                            textFundedAd,
                            textTitleAd,
                            textPostNativeAd,
                            textActionCallUrlAd,
                            textAdLogo,
                            imageClose,
                            imageReport
                    );
                    setRandomRunSync(activity, randomId, checkRandomDesign);
                    break;
                case 1:
                    modelNative = ModelBannerNative.setModelViewNativeVideo1();
                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeVideo1(),
                            linearAfterView,
                            cardIconLogo,
                            cardActionCallUrlAd,
                            textBusinessProxyTitleAd,
                            textFundedAd,
                            textTitleAd,
                            textPostNativeAd,
                            textActionCallUrlAd,
                            textAdLogo,
                            imageClose,
                            imageReport
                    );
                    setRandomRunSync(activity, randomId, checkRandomDesign);
                    break;
                case 0:
                    modelNative = ModelBannerNative.setModelViewNativeVideo0();
                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeVideo0(),
                            linearAfterView,
                            cardIconLogo,
                            cardActionCallUrlAd,
                            textBusinessProxyTitleAd,
                            textFundedAd,
                            textTitleAd,
                            textPostNativeAd,
                            textActionCallUrlAd,
                            textAdLogo,
                            imageClose,
                            imageReport
                    );
                    setRandomRunSync(activity, randomId, checkRandomDesign);
                    break;
            }
        } else {
            setRandomRunSync(activity, randomDesignId, checkRandomDesign);
        }
    }

}
