/*
 * Builds and runs one paid native ad with an image into a host FrameLayout. checkOnCreateView
 * inflates the layout and binds its views. It then resets them to a hidden default state and, if
 * the ad model passes its checks, shows the ad, records a view, applies a colour scheme, loads the
 * logo and images and wires the tap handlers. Failed checks are reported back through
 * InterFaceAdsMain. When random design is enabled, a RunSyncAppBySecond callback keeps swapping
 * among three preset designs. The view fields, randomDesignId, modelNative and isMore are the
 * state that these paths share.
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
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelCheckViewPhone;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

public class ShowViewNativeImagePaidMainAd {

    /**
     * Used for every inflate, resource lookup and intent; each entry point first checks it with
     * CheckAllApp.checkActivity.
     */
    private final Activity activity;
    /**
     * Receives "faceAdErrorViewBannerNativeAd" with the ad model when the ad cannot be shown, and
     * "faceAdCloseNativeImage" with null when the user closes it.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * The host container; checkOnCreateView clears it and puts the inflated ad in, and nothing is
     * done when it is null.
     */
    private final FrameLayout frameLayout;

    /**
     * The ad being shown; its ids, status, texts and click data drive every visible part and every
     * action.
     */
    private final ModelAdMain modelAdMain;

    /**
     * Not final because the design rotation replaces it with a preset. The action card reads it at
     * tap time, so the phone drawable follows the design that is currently shown.
     */
    private ModelViewNative modelNative;

    /**
     * Passed unchanged to every view and click record made through CheckAdsPaidActive.
     */
    private final boolean isStatus;

    /**
     * When false, no design rotation is scheduled and the first colour scheme stays.
     */
    private final boolean checkRandomDesign;
    /**
     * Only its sign is used here: a positive value shows linearViewLen, and zero or less hides it.
     */
    private final int lenViewId;

    /**
     * Outer container of the ad; setting it GONE hides the whole ad, which is what the status
     * check and the close button do.
     */
    private LinearLayout linearAll;
    /**
     * Inner panel whose background takes the colour or drawable of the active design.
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

    private FrameLayout frameImageNativeAd;

    private TextView textPostNativeAd;

    private CardView cardActionCallUrlAd;
    private TextView textActionCallUrlAd;
    /**
     * Host into which callPhoneLinksClick builds the call or WhatsApp panel when the action card
     * is tapped.
     */
    private FrameLayout framePhone;

    /**
     * Index, from 0 to 2, of the preset design now applied. setEmptyStartViewClass picks it at
     * random and the rotation advances it.
     */
    private int randomDesignId;

    /**
     * Whether the post text is expanded; setLinearMorePostAd toggles it.
     */
    private boolean isMore;

    /**
     * Only stores its arguments; no view is built until checkOnCreateView is called.
     */
    public ShowViewNativeImagePaidMainAd(Activity activity,
                                         InterFaceAdsMain interFaceAdsMain,
                                         FrameLayout frameLayout,
                                         ModelAdMain modelAdMain,
                                         ModelViewNative modelNative,
                                         boolean isStatus,
                                         boolean checkRandomDesign,
                                         int lenViewId) {
        this.activity = activity;
        this.interFaceAdsMain = interFaceAdsMain;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
        this.modelNative = modelNative;
        this.isStatus = isStatus;
        this.checkRandomDesign = checkRandomDesign;

        this.lenViewId = lenViewId;
    }

    /**
     * Inflates with a null parent and fills the tree before attaching it. removeAllViews means a
     * second call replaces the earlier ad instead of stacking a new one on top.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            View root = activity.getLayoutInflater().inflate(R.layout.layout_show_view_ads_paid_main_app_native_image, null);
            populateOnViewCreated(root);

            frameLayout.removeAllViews();
            frameLayout.addView(root);
        }
    }

    /**
     * All findViewById calls must run before checkPopulateOnViewCreated, because
     * setEmptyStartViewClass and the fill steps dereference these fields at once. Listeners are
     * attached last, to the views that were just bound.
     */
    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearAll = view.findViewById(R.id.linearAllAdsPaidMainAppNativeImageId);

            linearAfterView = view.findViewById(R.id.linearAfterViewAdsPaidMainAppNativeImageId);
            linearViewLen = view.findViewById(R.id.linearViewShowAdsPaidMainAppNativeImageId);

            textAdLogo = view.findViewById(R.id.textAdLogoAdsPaidMainAppBannerNativeId);
            imageReport = view.findViewById(R.id.imageReportAdsPaidMainAppBannerNativeId);
            imageClose = view.findViewById(R.id.imageCloseAdsPaidMainAppBannerNativeId);

            textFundedAd = view.findViewById(R.id.textFundedShowAdsPaidMainAppBannerNativeId);
            cardIconLogo = view.findViewById(R.id.cardIconShowAdsPaidMainAppBannerNativeId);
            imageIconLogo = view.findViewById(R.id.iconShowAdsPaidMainAppBannerNativeId);
            textBusinessProxyTitleAd = view.findViewById(R.id.textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId);
            textTitleAd = view.findViewById(R.id.textTitleShowAdsPaidMainAppBannerNativeId);

            LinearLayout linearMorePostAd = view.findViewById(R.id.linearMorePostAdShowAdsPaidMainAppNativeImageId);
            frameImageNativeAd = view.findViewById(R.id.frameShowAdsPaidMainAppNativeImageId);

            textPostNativeAd = view.findViewById(R.id.textPostAdShowAdsPaidMainAppNativeImageId);

            cardActionCallUrlAd = view.findViewById(R.id.cardActionCallUrlShowAdsPaidMainAppNativeImageId);
            textActionCallUrlAd = view.findViewById(R.id.textActionCallUrlShowAdsPaidMainAppNativeImageId);
            framePhone = view.findViewById(R.id.frameActionCallUrlShowAdsPaidMainAppNativeImageId);

            // isMore starts false for each new view. The first tap on the "more" area flips it to
            // true before drawing, so the full text shows.
            isMore = false;

            checkPopulateOnViewCreated(activity, modelAdMain, modelNative, isStatus, checkRandomDesign);

            // The ad label and the funded label open the same new-ad flow, both with isSelfAd
            // true.
            textAdLogo.setOnClickListener(view1 -> setTextAdLogoInsertAd(activity, true));

            textFundedAd.setOnClickListener(view1 -> setTextAdLogoInsertAd(activity, true));
            // The popup is anchored to the whole inflated root, not to the small report icon.
            imageReport.setOnClickListener(view1 -> setImageReport(activity, view, modelAdMain));
            imageClose.setOnClickListener(view1 -> setImageClose(activity));

            // This lambda reads the modelNative field when the tap happens, so after a design
            // rotation the phone drawable id comes from the newer preset.
            cardActionCallUrlAd.setOnClickListener(view1 -> setCardActionCallUrlAd(
                    activity,
                    modelAdMain,
                    framePhone,
                    isStatus,
                    setDrawableLinearPhoneId(modelNative)));

            linearMorePostAd.setOnClickListener(view1 -> setLinearMorePostAd(activity, modelAdMain));
        }
    }

    /**
     * Always resets the views first, so a failing model leaves the ad hidden rather than showing
     * stale content. An ad whose status counts as completed or finished stays hidden without any
     * error report. Only a failed activity or model check calls back with the error key.
     */
    private void checkPopulateOnViewCreated(Activity activity,
                                            ModelAdMain modelAdMain,
                                            ModelViewNative modelNative,
                                            boolean isStatus,
                                            boolean checkRandomDesign) {
        setEmptyStartViewClass(activity);
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            if (CheckAdsPaid.checkStatusNotCompletedFinished(modelAdMain.getStatus())) {
                checkDataNativeImagePaidMainAd(
                        activity,
                        modelAdMain,
                        modelNative,
                        isStatus,
                        checkRandomDesign);
            } else {
                linearAll.setVisibility(View.GONE);
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd",
                    modelAdMain);
        }
    }

    /**
     * The order matters. The container is made visible and a "viewAd" is recorded first. The
     * colour scheme goes on before the texts are set, and the rotation is started last, once every
     * view holds content. If the admin/user/active check or the background image check fails, the
     * host gets the error key and the views stay hidden.
     */
    private void checkDataNativeImagePaidMainAd(Activity activity,
                                                ModelAdMain modelAdMain,
                                                ModelViewNative modelNative,
                                                boolean isStatus,
                                                boolean checkRandomDesign) {
        if (CheckAdsPaid.checkModelAdMainAdminUserOrActive(activity, modelAdMain)
                && CheckAdsPaid.checkListModelDesignBackgroundAdImage(modelAdMain)) {

            linearAll.setVisibility(View.VISIBLE);

            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                    activity,
                    modelAdMain,
                    2,
                    "viewAd",
                    isStatus);

            setCheckModelNativeColorDrawableId(activity, modelNative);

            CheckViewAdsPaid.checkSizeNativeTitleAd(modelAdMain,
                    textTitleAd);

            CheckViewAdsPaid.setNameBusinessProxyTitleInvisible(modelAdMain,
                    textBusinessProxyTitleAd,
                    textTitleAd);

            // When the logo check fails, the logo card stays GONE from the reset. The image is
            // loaded at 70 by 70 from the URL that strCheckLogoIcon builds.
            if (CheckAdsPaid.checkLogoIcon(modelAdMain.getLogoIcon())) {
                cardIconLogo.setVisibility(View.VISIBLE);
                CheckDataFile.setPicassoImage(imageIconLogo,
                        70, 70,
                        CheckAdsPaid.strCheckLogoIcon(activity,
                                modelAdMain.getLogoIcon()));
            }

            setImageDesignAd(activity, modelAdMain, frameImageNativeAd);


            // isMore is false on first fill, so the post text starts in its collapsed form.
            CheckViewAdsPaid.setCheckStrTextViewGoneNative(activity, textPostNativeAd,
                    modelAdMain.getPostNativeAd(), isMore);

            CheckViewAdsPaid.setStatusClickInvisible(activity,
                    modelAdMain,
                    cardActionCallUrlAd,
                    textActionCallUrlAd);

            // Uses the randomDesignId that was picked during the reset at the start of this pass.
            setRandomRunSync(activity, randomDesignId, checkRandomDesign);
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd",
                    modelAdMain);
        }
    }

    /**
     * Returns every view to a hidden default with fixed colours, texts and icons. Later steps
     * therefore only need to override what a model sets, and any id of 0 keeps these defaults.
     * textFundedAd is not touched here; setModelNativeColorDrawableId decides its visibility.
     */
    private void setEmptyStartViewClass(Activity activity) {
        linearAll.setVisibility(View.GONE);
        if (lenViewId > 0) {
            linearViewLen.setVisibility(View.VISIBLE);
        } else {
            linearViewLen.setVisibility(View.GONE);
        }
        frameImageNativeAd.setVisibility(View.VISIBLE);

        CheckLayoutParams.setViewBackgroundDrawable(activity,
                linearAfterView, R.drawable.shape_ad0);

        textAdLogo.setVisibility(View.GONE);
        CheckLayoutParams.setTextDataColor(activity,
                textAdLogo, R.color.white);
        CheckLayoutParams.setViewBackgroundColor(activity,
                textAdLogo, R.color.myColorAdApp);
        textAdLogo.setText(activity.getString(R.string.ad_attribution));
        imageReport.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(imageReport,
                12, 12, R.drawable.ic_report_ad);
        imageClose.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(
                imageClose, 12, 12,
                R.drawable.ic_close_ad);

        cardIconLogo.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity,
                cardIconLogo,
                R.color.white);
        // Resource 0 clears any logo left over from an earlier fill.
        imageIconLogo.setImageResource(0);
        textBusinessProxyTitleAd.setVisibility(View.GONE);
        textBusinessProxyTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity,
                textBusinessProxyTitleAd,
                R.color.myColor5);
        textTitleAd.setVisibility(View.GONE);
        textTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity,
                textTitleAd,
                R.color.myColor55);

        textPostNativeAd.setVisibility(View.GONE);
        textPostNativeAd.setText("");
        CheckLayoutParams.setTextDataColor(activity,
                textPostNativeAd,
                R.color.myColorFas);

        cardActionCallUrlAd.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity,
                cardActionCallUrlAd,
                R.color.myColor1);
        textActionCallUrlAd.setText(activity.getString(R.string.action_but));
        CheckLayoutParams.setTextDataColor(activity,
                textActionCallUrlAd,
                R.color.myColor4);

        // nextInt(3) yields 0, 1 or 2, the three preset designs. For example, 1 makes
        // setRandomRunSync schedule with second argument 2.
        randomDesignId = new Random().nextInt(3);
    }

    /**
     * A null model falls back to preset design 0, so a colour scheme is still applied.
     */
    private void setCheckModelNativeColorDrawableId(Activity activity,
                                           ModelViewNative modelN) {
        if (modelN != null) {
            setModelNativeColorDrawableId(activity, modelN);
        } else {
            setModelNativeColorDrawableId(activity, ModelBannerNative.setModelViewNativeImage0());
        }
    }

    /**
     * An id is applied only when it is greater than 0; 0 leaves the default from
     * setEmptyStartViewClass.
     */
    private void setModelNativeColorDrawableId(Activity activity,
                                               ModelViewNative modelN) {
        if (modelN != null) {
            // A background colour wins over a drawable. With colour id 0 and drawable id 5, the
            // drawable is used; with both 0, the shape_ad0 default stays.
            if (modelN.getBackgroundColorLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundColor(activity,
                        linearAfterView, modelN.getBackgroundColorLinearId());
            } else if (modelN.getBackgroundDrawableLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundDrawable(activity,
                        linearAfterView, modelN.getBackgroundDrawableLinearId());
            }

            if (modelN.getBackgroundColorCardIconLogoId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardIconLogo,
                        modelN.getBackgroundColorCardIconLogoId());
            }
            if (modelN.getColorTextBusinessProxyTitleId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textBusinessProxyTitleAd,
                        modelN.getColorTextBusinessProxyTitleId());
            }

            // textFundedAd is shown or hidden only here, by this flag. Its colour is set only when
            // the colour id is positive.
            if (modelN.isCheckTextFundedAd()) {
                textFundedAd.setVisibility(View.VISIBLE);
                if (modelN.getColorTextFundedAdId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity,
                            textFundedAd, modelN.getColorTextFundedAdId());
                }
            } else {
                textFundedAd.setVisibility(View.GONE);
            }

            if (modelN.getColorTextTitleAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textTitleAd, modelN.getColorTextTitleAdId());
            }

            if (modelN.getColorTextPostAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textPostNativeAd, modelN.getColorTextPostAdId());
            }

            if (modelN.getBackgroundColorCardActionCallUrlAdId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardActionCallUrlAd,
                        modelN.getBackgroundColorCardActionCallUrlAdId());
            }
            if (modelN.getColorTextActionCallUrlAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textActionCallUrlAd,
                        modelN.getColorTextActionCallUrlAdId());
            }

            setCheckLinearTextAdLogoCloseReport(activity, modelN);
        }
    }

    /**
     * Acts only when at least one of the three flags is set. If none is, the label, close and
     * report icons keep their current visibility, which is GONE after the reset.
     */
    private void setCheckLinearTextAdLogoCloseReport(Activity activity, ModelViewNative modelN) {
        if (modelN != null
                && (modelN.isCheckTextAdLogo()
                || modelN.isCheckImageClose()
                || modelN.isCheckImageReport())) {
            if (modelN.isCheckTextAdLogo()) {
                textAdLogo.setVisibility(View.VISIBLE);

                if (modelN.getColorTextAdLogoId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity,
                            textAdLogo, modelN.getColorTextAdLogoId());
                }

                if (modelN.getBackgroundColorTextAdLogoId() > 0) {
                    CheckLayoutParams.setViewBackgroundColor(activity,
                            textAdLogo, modelN.getBackgroundColorTextAdLogoId());
                }
            } else {
                textAdLogo.setVisibility(View.GONE);
            }

            if (modelN.isCheckImageClose()) {
                imageClose.setVisibility(View.VISIBLE);
                // A custom icon replaces the default close icon only when its resource id is
                // positive; otherwise the icon loaded during the reset stays.
                if (modelN.getResourceImageCloseId() > 0) {
                    imageClose.setImageResource(modelN.getResourceImageCloseId());
                }
            } else {
                imageClose.setVisibility(View.GONE);
            }

            if (modelN.isCheckImageReport()) {
                imageReport.setVisibility(View.VISIBLE);
                if (modelN.getResourceImageReportId() > 0) {
                    imageReport.setImageResource(modelN.getResourceImageReportId());
                }
            } else {
                imageReport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the funded-ads flow with zero ids and the fixed "realPaid" and "nonBusinessProxy"
     * keys. isSelfAd is true from the label taps and false from an "insertAdApp" action tap.
     */
    private void setTextAdLogoInsertAd(Activity activity, boolean isSelfAd) {
        if (CheckAllApp.checkActivity(activity)) {
            CheckAdsPaid.intentNewFundedAds(
                    activity,
                    0, 0,
                    0, 0,
                    "realPaid",
                    "nonBusinessProxy", isSelfAd);
        }
    }

    /**
     * Hides the ad in place and tells the host with a null model; the host frame keeps the hidden
     * view.
     */
    private void setImageClose(Activity activity) {
        if (CheckAllApp.checkActivity(activity)) {
            linearAll.setVisibility(View.GONE);

            interFaceAdsMain.setDataAdsMain("faceAdCloseNativeImage",
                    null);
        }
    }

    /**
     * Users who pass the paid-role check get the paid-ad report menu; everyone else gets the
     * proposal menu.
     */
    private void setImageReport(Activity activity,
                                View view, ModelAdMain modelA) {
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelA)) {
            final PopupMenu popupMenu = new PopupMenu(activity, view);
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                popupMenu.getMenuInflater().inflate(R.menu.menu_report_ads_paid,
                        popupMenu.getMenu());
                popupMenu.show();
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.menu_report_proposal,
                        popupMenu.getMenu());
                popupMenu.show();
            }

            // Any chosen item is forwarded with this ad's id, 0 and the "tableAdsPaid" key.
            // Returning true marks the click as handled.
            popupMenu.setOnMenuItemClickListener(item -> {
                CheckReportProposal.checkReportProposalMenuItemId(
                        activity,
                        item.getItemId(),
                        modelA.getAdsId(),
                        0, "tableAdsPaid");
                return true;
            });
        }
    }

    /**
     * Each tap flips isMore and then passes it, so taps alternate between the two text states,
     * starting with the full text. Nothing happens when the post text is empty.
     */
    private void setLinearMorePostAd(Activity activity, ModelAdMain modelA) {
        if (CheckAllApp.checkActivity(activity)
                && CheckAdsPaid.checkModelAdMain(modelA)
                && CheckAllApp.checkBooStr(modelA.getPostNativeAd())) {
            isMore = !isMore;
            CheckViewAdsPaid.setCheckStrTextViewGoneNative(activity, textPostNativeAd,
                    modelA.getPostNativeAd(), isMore);
        }
    }

    /**
     * Nothing happens unless the model and its click status pass CheckAdsPaid. Each branch that
     * acts also records a "clickAd". An unknown status matches no case and does nothing.
     */
    private void setCardActionCallUrlAd(Activity activity,
                                        ModelAdMain modelA,
                                        FrameLayout framePhone,
                                        boolean isStatus,
                                        int phoneImageId) {
        if (CheckAdsPaid.checkModelAdMain(modelA)
                && CheckAdsPaid.checkStatusClick(modelA.getStatusClick())) {
            // "insertAdApp" needs no link data, but it acts and records a click only when the ad
            // has a positive user id.
            if (modelA.getStatusClick().equals("insertAdApp")) {
                if (modelA.getUserId() > 0) {
                    setTextAdLogoInsertAd(activity, false);

                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                            activity,
                            modelA,
                            2,
                            "clickAd",
                            isStatus);
                }
            } else {
                // The link data must belong to this ad: its click id and ad id must be positive
                // and the ad id must equal modelA's. For example, link data with ad id 7 is
                // ignored for ad 8.
                ModelCallLinksClick modelCall = CheckModelAdsPaid.setResultModelCallLinksClick(
                        modelA.getAdsId(),
                        modelA.getResultCallLinksClick());
                if (modelCall != null && modelCall.getClickId() > 0
                        && modelCall.getAdsId() > 0
                        && modelCall.getAdsId() == modelA.getAdsId()) {
                    switch (modelA.getStatusClick()) {
                        case "websiteLink":
                            CheckActionIntent.setDataAppUrl(activity,
                                    modelCall.getWebsiteLink());

                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                    activity,
                                    modelA,
                                    2,
                                    "clickAd",
                                    isStatus);
                            break;
                        // Takes the app installation link from the link data.
                        case "installationLinkApp":
                            CheckActionIntent.setLinkPlayAppleStoreApp(activity,
                                    modelCall.getInstallationLinkApp());

                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                    activity,
                                    modelA,
                                    2,
                                    "clickAd",
                                    isStatus);
                            break;
                        case "email":
                            CheckActionIntent.setCheckSendEmail(activity,
                                    modelCall.getEmail());

                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                    activity,
                                    modelA,
                                    2,
                                    "clickAd",
                                    isStatus);
                            break;
                        // Only the plain call panel is built here, with an empty message and no
                        // phone format check.
                        case "call":
                            callPhoneLinksClick(
                                    activity,
                                    modelCall.getPhoneNumber(),
                                    modelCall.getPhoneType(),
                                    "",
                                    SetDataModelPhone.setModelCallOnly(true,
                                            false, phoneImageId),
                                    framePhone);

                            CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                    activity,
                                    modelA,
                                    2,
                                    "clickAd",
                                    isStatus);
                            break;
                        // The panel opens and the click is recorded only when the number passes
                        // the 6, 19 check and the phone type is exactly "mobile"; otherwise the
                        // tap does nothing.
                        case "whatsApp":
                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCall.getPhoneNumber(),
                                    6, 19) && CheckAllApp.checkBooStr(modelCall.getPhoneType())
                                    && modelCall.getPhoneType().equals("mobile")) {
                                callPhoneLinksClick(
                                        activity,
                                        modelCall.getPhoneNumber(),
                                        modelCall.getPhoneType(),
                                        modelCall.getMessageWhatsApp(),
                                        SetDataModelPhone.setModelWhatsOnly(true,
                                                false, phoneImageId),
                                        framePhone);

                                CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                        activity,
                                        modelA,
                                        2,
                                        "clickAd",
                                        isStatus);
                            }
                            break;
                        // A number that fails the 6, 19 check does nothing. A "mobile" number gets
                        // the general panel with the WhatsApp message. Any other type gets the
                        // panel without WhatsApp and an empty message.
                        case "callWhatsApp":
                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCall.getPhoneNumber(),
                                    6, 19)) {
                                if (CheckAllApp.checkBooStr(modelCall.getPhoneType())
                                        && modelCall.getPhoneType().equals("mobile")) {
                                    callPhoneLinksClick(
                                            activity,
                                            modelCall.getPhoneNumber(),
                                            modelCall.getPhoneType(),
                                            modelCall.getMessageWhatsApp(),
                                            SetDataModelPhone.setModelPhoneGeneral(true,
                                                    false, phoneImageId),
                                            framePhone);

                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelA,
                                            2,
                                            "clickAd",
                                            isStatus);
                                } else {
                                    callPhoneLinksClick(
                                            activity,
                                            modelCall.getPhoneNumber(),
                                            modelCall.getPhoneType(),
                                            "",
                                            SetDataModelPhone.setModelNotWhats(true, false, phoneImageId),
                                            framePhone);

                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(
                                            activity,
                                            modelA,
                                            2,
                                            "clickAd",
                                            isStatus);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Needs a positive ad id. The design list for that id is fetched and passed on only when it
     * has entries.
     */
    private void setImageDesignAd(Activity activity, ModelAdMain modelA, FrameLayout frameLayout) {
        if (CheckAllApp.checkActivity(activity) && modelA != null && modelA.getAdsId() > 0) {
            List<ModelDesign> listImage = CheckModelAdsPaid.setResultImageModelDesignList(
                    modelA.getAdsId(),
                    modelA.getResultDesignList()
            );
            if (listImage.size() > 0) {
                setFrameShowImageMediaAd(activity, listImage, frameLayout);
            }
        }
    }

    /**
     * With several designs, every non-empty background image becomes a URL. For example, 3 designs
     * with one blank image give 2 URLs. A single design is used only when its image passes the
     * file-format check against listTypeImageLastIndex, and it is sent as one URL with no list.
     */
    private void setFrameShowImageMediaAd(Activity activity,
                                          List<ModelDesign> listImages,
                                          FrameLayout frameLayout) {
        if (listImages.size() > 0) {
            if (listImages.size() > 1) {
                List<String> urls = new ArrayList<>();
                for (ModelDesign modelI : listImages) {
                    if (CheckAllApp.checkBooStr(modelI.getBackgroundAdImage())) {
                        urls.add(CheckAdsPaid.strCheckBackgroundAdImage(activity,
                                modelI.getBackgroundAdImage()));
                    }
                }

                setFrameShowImageMediaAd(activity,
                        "",
                        urls,
                        frameLayout);

            } else {
                if (CheckDataFile.isStrUrlFileFormula(CheckAllApp.checkStr(listImages.get(0).getBackgroundAdImage()),
                        ConfigFile.listTypeImageLastIndex)) {
                    setFrameShowImageMediaAd(activity,
                            CheckAdsPaid.strCheckBackgroundAdImage(activity,
                                    listImages.get(0).getBackgroundAdImage()),
                            null,
                            frameLayout);
                }
            }
        }
    }

    /**
     * Builds the image view only when there is a non-empty single URL or a non-empty list, so an
     * all-blank list leaves the frame as it was. The list is first passed through
     * setListFileFormula.
     */
    private void setFrameShowImageMediaAd(Activity activity,
                                          String urlImage,
                                          List<String> listImages,
                                          FrameLayout frameLayout) {
        if (CheckAllApp.checkBooStr(urlImage)
                || (listImages != null && listImages.size() > 0)) {
            new ShowViewBackgroundImageAd(
                    activity,
                    urlImage,
                    CheckDataFile.setListFileFormula(listImages,
                            ConfigFile.listTypeImageLastIndex),
                    frameLayout).checkOnCreateView();
        }
    }

    /**
     * Wraps the number, type and message in a ModelBusinessPhone and builds the chosen phone panel
     * inside framePhone.
     */
    private void callPhoneLinksClick(Activity activity,
                                     String phoneNumber,
                                     String phoneType,
                                     String phoneMessage,
                                     ModelCheckViewPhone modelPhone,
                                     FrameLayout framePhone) {
        if (CheckAllApp.checkActivity(activity)) {
            new CheckViewCallWhatsAppPhone(
                    activity,
                    framePhone,
                    new ModelBusinessPhone(phoneNumber,
                            phoneType,
                            phoneMessage),
                    modelPhone).checkOnCreateView();
        }
    }

    /**
     * Returns 0 when the model is null or its id is not positive; the phone model then gets id 0.
     */
    private int setDrawableLinearPhoneId(ModelViewNative modelN) {
        if (modelN != null && modelN.getBackgroundDrawableLinearPhoneId() > 0) {
            return modelN.getBackgroundDrawableLinearPhoneId();
        }
        return 0;
    }

    /**
     * The second argument maps the current design to the next one in a cycle: 0 gives 1, 1 gives
     * 2, and 2 gives 0. Callbacks come back through setSyncRunIdAll.
     */
    private void setRandomRunSync(Activity activity, int randomId, boolean checkRandomDesign) {
        if (checkRandomDesign) {
            switch (randomId) {
                case 1:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1, 2, 20, 1000).run();
                    break;
                case 2:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1, 0, 20, 1000).run();
                    break;
                default:
                    new RunSyncAppBySecond(
                            activity,
                            this::setSyncRunIdAll,
                            1, 1, 20, 1000).run();
                    break;
            }
        }
    }

    /**
     * Only type 1 drives the design rotation; any other type is ignored and schedules nothing
     * further.
     */
    private void setSyncRunIdAll(int typeId, int runId) {
        if (typeId == 1) {
            setRandomSyncRunId(runId);
        }
    }

    // Switches to the next design and schedules the following switch
    private void setRandomSyncRunId(int randomId) {
        // An id above 2, or one equal to the shown design, changes nothing and only re-arms the
        // timer from the current design. A negative id matches no case, so it neither switches nor
        // schedules again.
        if (randomId <= 2 && randomId != randomDesignId) {
            randomDesignId = randomId;
            switch (randomId) {
                case 1:
                    // modelNative must change with the visible design so the action card's phone
                    // drawable matches the colours now shown.
                    modelNative = ModelBannerNative.setModelViewNativeImage1();

                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeImage1(),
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

                    // Schedules the next switch from the new design, which keeps the cycle going
                    // while checkRandomDesign is true.
                    setRandomRunSync(activity, randomId, checkRandomDesign);
                    break;
                case 2:
                    modelNative = ModelBannerNative.setModelViewNativeImage2();

                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeImage2(),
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
                    modelNative = ModelBannerNative.setModelViewNativeImage0();

                    CheckViewAdsPaid.setRunModelViewNative(
                            activity,
                            ModelBannerNative.setModelViewNativeImage0(),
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
            // Keeps the rotation alive when no switch was made.
            setRandomRunSync(activity, randomDesignId, checkRandomDesign);
        }
    }
}
