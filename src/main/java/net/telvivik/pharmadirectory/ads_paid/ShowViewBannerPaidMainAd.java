/*
 * Shows one paid banner ad inside a host FrameLayout. checkOnCreateView inflates the banner layout
 * and binds its child views. It then resets them to a hidden default look, fills them from the
 * ModelAdMain, applies a ModelViewBanner style and wires tap handlers for the attribution labels,
 * report menu, close button, post text and action card. Errors and closing are reported back
 * through InterFaceAdsMain under string keys. When checkRandomDesign is set, a timed loop keeps
 * moving the banner through three preset styles, kept in randomDesignId and modelBanner.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import java.util.Random;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewBanner;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.list_phone_email.CheckViewCallWhatsAppPhone;
import net.telvivik.pharmadirectory.check.list_phone_email.SetDataModelPhone;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelCheckViewPhone;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.report_proposal.CheckReportProposal;

/**
 * One instance drives one banner. Every view field below is assigned only in
 * populateOnViewCreated, so all the private handlers rely on checkOnCreateView having run with a
 * live activity and a non-null frame.
 */
public class ShowViewBannerPaidMainAd {
    private final Activity activity;
    private final InterFaceAdsMain interFaceAdsMain;
    private final FrameLayout frameLayout;
    private final ModelAdMain modelAdMain;
    /**
     * Not final because the design rotation replaces it with a preset. It may be null on entry, in
     * which case preset 0 is used for styling.
     */
    private ModelViewBanner modelBanner;
    /**
     * Passed unchanged to every CheckAdsPaidActive.setAdsPaidActiveViewClick call, for both view
     * and click records.
     */
    private final boolean isStatus;
    /**
     * Turns the timed style rotation on or off. When false, setRandomRunSync does nothing and the
     * first applied style stays.
     */
    private final boolean checkRandomDesign;

    private LinearLayout linearAll;
    private TextView textAdLogo;
    private ImageView imageReport;
    private ImageView imageClose;
    private TextView textFundedAd;
    private CardView cardIconLogo;
    private ImageView imageIconLogo;
    private TextView textBusinessProxyTitleAd;
    private TextView textTitleAd;
    private TextView textPostAd;
    private FrameLayout framePhone;
    /**
     * Whether the post text is drawn in its longer form. It is reset to false on each populate and
     * flipped by taps on the more-post area.
     */
    private boolean isMore;
    private CardView cardActionCallUrlAd;
    private TextView textActionCallUrlAd;

    /**
     * Index of the preset design currently in effect, always 0, 1 or 2 from the random pick. It is
     * seeded in setEmptyStartViewClass and then advanced by setRandomSyncRunId.
     */
    private int randomDesignId;

    /**
     * Only stores the arguments. Nothing is inflated or drawn until checkOnCreateView is called.
     */
    public ShowViewBannerPaidMainAd(Activity activity,
                                    InterFaceAdsMain interFaceAdsMain,
                                    FrameLayout frameLayout,
                                    ModelAdMain modelAdMain,
                                    ModelViewBanner modelBanner,
                                    boolean isStatus,
                                    boolean checkRandomDesign) {
        this.activity = activity;
        this.interFaceAdsMain = interFaceAdsMain;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
        this.modelBanner = modelBanner;
        this.isStatus = isStatus;
        this.checkRandomDesign = checkRandomDesign;
    }

    public void checkOnCreateView() {
        // With a finished activity or no host frame the call is a no-op, and the view fields stay
        // unset.
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            // Inflated with a null parent, so the root's XML layout params are not resolved
            // against the frame. The frame's addView supplies defaults instead.
            @SuppressLint("InflateParams") View view = activity.getLayoutInflater().inflate(
                    R.layout.layout_show_view_ads_paid_main_app_banner, null);
            // The view is filled and wired before it is attached. The frame's old children are
            // then dropped, so repeated calls leave exactly one banner in the frame.
            populateOnViewCreated(view);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearAll = view.findViewById(R.id.linearAllAdsPaidMainAppBannerId);
            textAdLogo = view.findViewById(R.id.textAdLogoAdsPaidMainAppBannerNativeId);
            imageReport = view.findViewById(R.id.imageReportAdsPaidMainAppBannerNativeId);
            imageClose = view.findViewById(R.id.imageCloseAdsPaidMainAppBannerNativeId);
            textFundedAd = view.findViewById(R.id.textFundedShowAdsPaidMainAppBannerNativeId);
            cardIconLogo = view.findViewById(R.id.cardIconShowAdsPaidMainAppBannerNativeId);
            imageIconLogo = view.findViewById(R.id.iconShowAdsPaidMainAppBannerNativeId);
            textBusinessProxyTitleAd = view.findViewById(R.id.textBusinessProxyTitleAdShowAdsPaidMainAppBannerNativeId);
            textTitleAd = view.findViewById(R.id.textTitleShowAdsPaidMainAppBannerNativeId);
            LinearLayout linearMorePostAd = view.findViewById(R.id.linearMorePostAdShowAdsPaidMainAppBannerId);
            textPostAd = view.findViewById(R.id.textPostAdShowAdsPaidMainAppBannerId);
            cardActionCallUrlAd = view.findViewById(R.id.cardActionCallUrlShowAdsPaidMainAppBannerId);
            textActionCallUrlAd = view.findViewById(R.id.textActionCallUrlShowAdsPaidMainAppBannerId);
            framePhone = view.findViewById(R.id.frameActionCallUrlShowAdsPaidMainAppBannerId);
            // Resets the toggle so a rebuilt banner starts with the short post text.
            isMore = false;

            // Must run after all findViewById calls, because the reset and fill steps touch every
            // bound view.
            checkPopulateOnViewCreated(activity, modelAdMain, modelBanner, isStatus, checkRandomDesign);

            textAdLogo.setOnClickListener(v -> setTextAdLogoInsertAd(activity, true));
            textFundedAd.setOnClickListener(v -> setTextAdLogoInsertAd(activity, true));
            // The popup is anchored to the whole inflated banner, not to the report icon itself.
            imageReport.setOnClickListener(v -> setImageReport(activity, view, modelAdMain));
            imageClose.setOnClickListener(v -> setImageClose(activity));
            // modelBanner here is the field, read at tap time. After a design switch, the phone
            // panel therefore gets the current preset's drawable id, not the one given to the
            // constructor.
            cardActionCallUrlAd.setOnClickListener(v -> setCardActionCallUrlAd(activity,
                    modelAdMain, framePhone, isStatus, setDrawableLinearPhoneId(modelBanner)));
            // The local more-post view is used only for this listener, so it is not kept in a
            // field.
            linearMorePostAd.setOnClickListener(v -> setLinearMorePostAd(activity, modelAdMain));
        }
    }

    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain,
                                            ModelViewBanner modelBanner,
                                            boolean isStatus, boolean checkRandomDesign) {
        // Everything is first hidden and given default colors. Each later step only turns on or
        // recolors what its data calls for, so a rebuild never keeps values from an earlier ad.
        setEmptyStartViewClass(activity);
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            // A completed or finished ad hides the banner quietly. An invalid model instead goes
            // to the error callback below.
            if (CheckAdsPaid.checkStatusNotCompletedFinished(modelAdMain.getStatus())) {
                checkDataBannerPaidMainAd(activity, modelAdMain, modelBanner,
                        isStatus, checkRandomDesign);
            } else {
                // linearAll was already hidden by the reset; this keeps the finished case explicit
                // without calling the interface.
                linearAll.setVisibility(View.GONE);
            }
        } else {
            // Both a dead activity and an invalid model land here. The host receives the error key
            // together with the model as given, which may be null.
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
        }
    }

    private void checkDataBannerPaidMainAd(Activity activity, ModelAdMain modelAdMain,
                                           ModelViewBanner modelBanner,
                                           boolean isStatus, boolean checkRandomDesign) {
        // Only ads that pass the admin, owner or active check are shown. All others are handed to
        // the error callback, even though their status allowed display.
        if (CheckAdsPaid.checkModelAdMainAdminUserOrActive(activity, modelAdMain)) {
            linearAll.setVisibility(View.VISIBLE);
            // Counts an impression as soon as the banner becomes visible. This happens before
            // styling, so a failure in later steps does not skip the record.
            CheckAdsPaidActive.setAdsPaidActiveViewClick(activity,
                    modelAdMain, 1, "viewAd", isStatus);

            // Styling runs before the text setters, so the per-design text colors are in place
            // when text is written.
            setCheckModelBannerColorDrawableId(activity, modelBanner);
            CheckViewAdsPaid.setNameBusinessProxyTitleInvisible(modelAdMain,
                    textBusinessProxyTitleAd, textTitleAd);

            // The logo card stays hidden from the reset unless the ad has a usable logo. In that
            // case the image is loaded at 70 by 70.
            if (CheckAdsPaid.checkLogoIcon(modelAdMain.getLogoIcon())) {
                cardIconLogo.setVisibility(View.VISIBLE);
                CheckDataFile.setPicassoImage(imageIconLogo, 70, 70,
                        CheckAdsPaid.strCheckLogoIcon(activity, modelAdMain.getLogoIcon()));
            }

            CheckViewAdsPaid.setCheckStrTextViewInvisibleBanner(activity, textPostAd, modelAdMain.getPostBannerAd(), isMore);
            CheckViewAdsPaid.setStatusClickInvisible(activity, modelAdMain, cardActionCallUrlAd, textActionCallUrlAd);

            // Starts the rotation from the index picked at random in the reset. The style on
            // screen, though, is the constructor's modelBanner or preset 0, so the first scheduled
            // switch is the first time the random index affects the look.
            setRandomRunSync(activity, randomDesignId, checkRandomDesign);
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdErrorViewBannerNativeAd", modelAdMain);
        }
    }

    private void setEmptyStartViewClass(Activity activity) {
        linearAll.setVisibility(View.GONE);
        // White background and the colors below are the fallbacks kept whenever the chosen
        // ModelViewBanner has a zero id for a slot.
        CheckLayoutParams.setViewBackgroundColor(activity, linearAll, R.color.white);

        textAdLogo.setVisibility(View.GONE);
        CheckLayoutParams.setTextDataColor(activity, textAdLogo, R.color.white);
        CheckLayoutParams.setViewBackgroundColor(activity, textAdLogo, R.color.myColorAdApp);
        textAdLogo.setText(activity.getString(R.string.ad_attribution));

        imageReport.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(imageReport, 12, 12, R.drawable.ic_report_ad);
        imageClose.setVisibility(View.GONE);
        CheckDataFile.setPicassoImage(imageClose, 12, 12, R.drawable.ic_close_ad);

        textFundedAd.setVisibility(View.GONE);
        cardIconLogo.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity, cardIconLogo, R.color.white);
        // Clears any logo from an earlier fill, so an ad without a logo never shows a stale image.
        imageIconLogo.setImageResource(0);

        textBusinessProxyTitleAd.setVisibility(View.GONE);
        textBusinessProxyTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textBusinessProxyTitleAd, R.color.myColor5);

        textTitleAd.setVisibility(View.GONE);
        textTitleAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textTitleAd, R.color.myColor55);

        // INVISIBLE rather than GONE keeps the post area's space reserved while its text is empty.
        textPostAd.setVisibility(View.INVISIBLE);
        textPostAd.setText("");
        CheckLayoutParams.setTextDataColor(activity, textPostAd, R.color.myColorFas);

        cardActionCallUrlAd.setVisibility(View.GONE);
        CheckLayoutParams.setCardViewBackgroundColor(activity, cardActionCallUrlAd, R.color.myColor1);
        textActionCallUrlAd.setText(activity.getString(R.string.action_but));
        CheckLayoutParams.setTextDataColor(activity, textActionCallUrlAd, R.color.myColor4);

        // nextInt(3) yields 0, 1 or 2, matching the three preset designs handled in
        // setRandomSyncRunId.
        randomDesignId = new Random().nextInt(3);
    }

    private void setCheckModelBannerColorDrawableId(Activity activity, ModelViewBanner modelBanner) {
        if (modelBanner != null) {
            setModelBannerColorDrawableId(activity, modelBanner);
        } else {
            // A null style falls back to preset 0. The banner therefore always receives some
            // preset colors, even when the caller gave no style.
            ModelViewBanner modelViewBanner = ModelBannerNative.setModelViewBanner0();
            setModelBannerColorDrawableId(activity, modelViewBanner);
        }
    }

    private void setModelBannerColorDrawableId(Activity activity, ModelViewBanner
            modelBanner) {
        if (modelBanner != null) {

            // A positive color id wins over a drawable id. The drawable is used only when the
            // color id is 0 or negative, and with both at 0 the white reset background remains.
            if (modelBanner.getBackgroundColorLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundColor(activity, linearAll, modelBanner.getBackgroundColorLinearId());
            } else if (modelBanner.getBackgroundDrawableLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundDrawable(activity, linearAll, modelBanner.getBackgroundDrawableLinearId());
            }

            // Each slot below follows the same rule: a resource id of 0 or less means keep the
            // reset color.
            if (modelBanner.getBackgroundColorCardIconLogoId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity, cardIconLogo, modelBanner.getBackgroundColorCardIconLogoId());
            }

            if (modelBanner.getColorTextBusinessProxyTitleId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textBusinessProxyTitleAd, modelBanner.getColorTextBusinessProxyTitleId());
            }
            if (modelBanner.getColorTextTitleAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textTitleAd, modelBanner.getColorTextTitleAdId());
            }
            if (modelBanner.getColorTextPostAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textPostAd, modelBanner.getColorTextPostAdId());
            }
            if (modelBanner.getBackgroundColorCardActionCallUrlAdId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardActionCallUrlAd,
                        modelBanner.getBackgroundColorCardActionCallUrlAdId());
            }
            if (modelBanner.getColorTextActionCallUrlAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity, textActionCallUrlAd, modelBanner.getColorTextActionCallUrlAdId());
            }

            // Runs last, so the visibility of the attribution, close, report and funded views
            // comes from this style rather than from the reset.
            setCheckLinearTextAdLogoCloseReport(activity, modelBanner);
        }

    }

    private void setCheckLinearTextAdLogoCloseReport(Activity activity, ModelViewBanner
            modelBanner) {

        // When all four flags are false, the block is skipped and the four views stay GONE from
        // the reset. This gives the same result as hiding each one in turn.
        if (modelBanner != null
                && (modelBanner.isCheckTextAdLogo()
                || modelBanner.isCheckImageClose()
                || modelBanner.isCheckImageReport()
                || modelBanner.isCheckTextFundedAd())) {

            if (modelBanner.isCheckTextAdLogo()) {
                textAdLogo.setVisibility(View.VISIBLE);
                // Colors are applied only with a positive id. Otherwise the white text on the ad
                // color from the reset is kept.
                if (modelBanner.getColorTextAdLogoId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity, textAdLogo,
                            modelBanner.getColorTextAdLogoId());
                }
                if (modelBanner.getBackgroundColorTextAdLogoId() > 0) {
                    CheckLayoutParams.setViewBackgroundColor(activity, textAdLogo,
                            modelBanner.getBackgroundColorTextAdLogoId());
                }
            } else {
                textAdLogo.setVisibility(View.GONE);
            }
            if (modelBanner.isCheckImageClose()) {
                imageClose.setVisibility(View.VISIBLE);
                // With no positive id, the close icon loaded during the reset stays in place.
                if (modelBanner.getResourceImageCloseId() > 0) {
                    imageClose.setImageResource(modelBanner.getResourceImageCloseId());
                }
            } else {
                imageClose.setVisibility(View.GONE);
            }
            if (modelBanner.isCheckImageReport()) {
                imageReport.setVisibility(View.VISIBLE);
                if (modelBanner.getResourceImageReportId() > 0) {
                    imageReport.setImageResource(modelBanner.getResourceImageReportId());
                }
            } else {
                imageReport.setVisibility(View.GONE);
            }
            if (modelBanner.isCheckTextFundedAd()) {
                textFundedAd.setVisibility(View.VISIBLE);
                if (modelBanner.getColorTextFundedAdId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity, textFundedAd,
                            modelBanner.getColorTextFundedAdId());
                }
            } else {
                textFundedAd.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shared by the attribution taps, which pass true, and by the action card of an insertAdApp
     * ad, which passes false. The zeros and the two strings are passed through unchanged to
     * CheckAdsPaid.intentNewFundedAds.
     */
    private void setTextAdLogoInsertAd(Activity activity, boolean isTextAdLogo) {
        if (CheckAllApp.checkActivity(activity)) {
            CheckAdsPaid.intentNewFundedAds(activity, 0,
                    0, 0, 0, "realPaid", "nonBusinessProxy", isTextAdLogo);
        }
    }

    private void setImageClose(Activity activity) {
        if (CheckAllApp.checkActivity(activity)) {
            // Hides the banner locally before telling the host. No model travels with the close
            // event.
            linearAll.setVisibility(View.GONE);
            interFaceAdsMain.setDataAdsMain("faceAdCloseBanner", null);
        }
    }

    private void setImageReport(Activity activity, View view, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            // Users who pass the paid-role check see the paid-ad report menu; everyone else gets
            // the proposal menu. Selections from either menu go through the same handler with the
            // ad id and the table name.
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                popupMenu.getMenuInflater().inflate(R.menu.menu_report_ads_paid, popupMenu.getMenu());
                popupMenu.show();
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.menu_report_proposal, popupMenu.getMenu());
                popupMenu.show();
            }
            // The listener is attached after show(). It is still in place before any item can be
            // tapped, because selection needs user input.
            popupMenu.setOnMenuItemClickListener(item -> {
                CheckReportProposal.checkReportProposalMenuItemId(activity,
                        item.getItemId(), modelAdMain.getAdsId(), 0, "tableAdsPaid");
                // Returning true marks every menu item as consumed here.
                return true;
            });
        }
    }

    /**
     * Toggles between the short and full post text. The flag is flipped, then the text is drawn
     * with it, so the first tap passes true (the longer form) and the next passes false.
     */
    private void setLinearMorePostAd(Activity activity, ModelAdMain modelAdMain) {
        // A tap is ignored when the post text fails checkBooStr. In that case isMore is not
        // flipped, and the next valid tap still starts from the short form.
        if (CheckAllApp.checkActivity(activity) && CheckAdsPaid.checkModelAdMain(modelAdMain) &&
                CheckAllApp.checkBooStr(modelAdMain.getPostBannerAd())) {
            isMore = !isMore;
            CheckViewAdsPaid.setCheckStrTextViewInvisibleBanner(activity, textPostAd, modelAdMain.getPostBannerAd(), isMore);
        }
    }

    private void setCardActionCallUrlAd(Activity activity, ModelAdMain modelAdMain,
                                        FrameLayout framePhone, boolean isStatus,
                                        int drawableLinearPhoneId) {
        // The ad must be valid and carry a recognized click status. Otherwise the tap does nothing
        // and records no click.
        if (CheckAdsPaid.checkModelAdMain(modelAdMain) && CheckAdsPaid.checkStatusClick(modelAdMain.getStatusClick())) {
            if (modelAdMain.getStatusClick().equals("insertAdApp")) {
                // Only ads with a positive user id open the insert-ad flow and record a click. For
                // user id 0 the tap is silent.
                if (modelAdMain.getUserId() > 0) {
                    setTextAdLogoInsertAd(activity, false);
                    CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                            1, "clickAd", isStatus);
                }
            } else {
                // The click details are parsed from the ad's stored result for this ad id. They
                // are used only when they have a positive click id and an ads id equal to this
                // ad's, so details belonging to another ad are never acted on.
                ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(modelAdMain.getAdsId(),
                        modelAdMain.getResultCallLinksClick());
                if (modelCallLinksClick != null
                        && modelCallLinksClick.getClickId() > 0
                        && modelCallLinksClick.getAdsId() > 0
                        && modelCallLinksClick.getAdsId() == modelAdMain.getAdsId()) {

                    // Each branch records a "clickAd" only after it has started its action. A
                    // status not matched here, or a whatsApp number that fails the checks, records
                    // nothing.
                    switch (modelAdMain.getStatusClick()) {
                        case "whatsApp":
                            // The number must pass checkBoolTextGoneNotEmpty with 6 and 19. It
                            // must also be typed "mobile"; any other phone type leaves the
                            // WhatsApp-only case without action.
                            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                                    modelCallLinksClick.getPhoneNumber(), 6, 19)) {
                                if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType())
                                        && modelCallLinksClick.getPhoneType().equals("mobile")) {
                                    callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(),
                                            modelCallLinksClick.getPhoneType(),
                                            modelCallLinksClick.getMessageWhatsApp(),
                                            SetDataModelPhone.setModelWhatsOnly(true, false, drawableLinearPhoneId),
                                            framePhone);
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                            1, "clickAd", isStatus);
                                }
                            }
                            break;

                        case "callWhatsApp":
                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(),
                                    6, 19)) {

                                // For a mobile number the combined call and WhatsApp panel is
                                // shown with the stored message. Other types fall back to a
                                // call-only style panel without WhatsApp, and the message is
                                // emptied.
                                if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) &&
                                        modelCallLinksClick.getPhoneType().equals("mobile")) {
                                    callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(),
                                            modelCallLinksClick.getPhoneType(),
                                            modelCallLinksClick.getMessageWhatsApp(),
                                            SetDataModelPhone.setModelPhoneGeneral(true, false, drawableLinearPhoneId),
                                            framePhone);
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                            1, "clickAd", isStatus);
                                } else {
                                    callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(),
                                            modelCallLinksClick.getPhoneType(),
                                            "",
                                            SetDataModelPhone.setModelNotWhats(true, false, drawableLinearPhoneId),
                                            framePhone);
                                    CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                            1, "clickAd", isStatus);
                                }
                            }
                            break;

                        case "call":
                            // Unlike the two WhatsApp cases, the phone number and type are passed
                            // on without the length or type checks.
                            callPhoneLinksClick(activity, modelCallLinksClick.getPhoneNumber(),
                                    modelCallLinksClick.getPhoneType(),
                                    "",
                                    SetDataModelPhone.setModelCallOnly(true, false, drawableLinearPhoneId),
                                    framePhone);
                            CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                    1, "clickAd", isStatus);
                            break;

                        case "email":
                            CheckActionIntent.setCheckSendEmail(activity, modelCallLinksClick.getEmail());
                            CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                    1, "clickAd", isStatus);
                            break;

                        case "websiteLink":
                            CheckActionIntent.setDataAppUrl(activity, modelCallLinksClick.getWebsiteLink());
                            CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                    1, "clickAd", isStatus);
                            break;

                        case "installationLinkApp":
                            CheckActionIntent.setLinkPlayAppleStoreApp(activity, modelCallLinksClick.getInstallationLinkApp());
                            CheckAdsPaidActive.setAdsPaidActiveViewClick(activity, modelAdMain,
                                    1, "clickAd", isStatus);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh CheckViewCallWhatsAppPhone into framePhone on each tap. The panel's chosen
     * style comes from the ModelCheckViewPhone built by the caller.
     */
    private void callPhoneLinksClick(Activity activity, String phone, String phoneType, String messageWhatsApp,
                                     ModelCheckViewPhone modelCheckViewPhone, FrameLayout framePhone) {
        if (CheckAllApp.checkActivity(activity)) {
            CheckViewCallWhatsAppPhone checkViewCallWhatsAppPhone = new CheckViewCallWhatsAppPhone(activity, framePhone,
                    new ModelBusinessPhone(phone, phoneType, messageWhatsApp),
                    modelCheckViewPhone);
            checkViewCallWhatsAppPhone.checkOnCreateView();
        }
    }

    /**
     * Returns 0 both for a null style and for a non-positive drawable id. For example, a preset
     * holding 0 gives 0, and that 0 is then passed to SetDataModelPhone.
     */
    private int setDrawableLinearPhoneId(ModelViewBanner modelBanner) {
        return modelBanner != null && modelBanner.getBackgroundDrawableLinearPhoneId() > 0
                ? modelBanner.getBackgroundDrawableLinearPhoneId()
                : 0;
    }

    // Schedules the switch to the next design: 0 -> 1 -> 2 -> 0
    private void setRandomRunSync(Activity activity, int randomDesignId, boolean checkRandomDesign) {
        // With the rotation off, nothing is scheduled, and setSyncRunIdAll never fires from this
        // instance.
        if (checkRandomDesign) {
            switch (randomDesignId) {
                // Each case passes 1 and the next index to RunSyncAppBySecond. When the callback
                // fires with those values, setSyncRunIdAll sees 1 and moves to that index, so case
                // 2 leads to 0.
                case 2:
                    //-- run 2 0
                    RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(activity,
                            this::setSyncRunIdAll,
                            1,
                            0,
                            20,
                            1000);
                    runSyncAppBySecond.run();
                    break;

                case 1:
                    //-- run 1 2
                    RunSyncAppBySecond runSyncAppBySecond1 = new RunSyncAppBySecond(activity,
                            this::setSyncRunIdAll,
                            1,
                            2,
                            20,
                            1000);
                    runSyncAppBySecond1.run();
                    break;

                case 0:
                default:
                    //-- run 0 1
                    RunSyncAppBySecond runSyncAppBySecond0 = new RunSyncAppBySecond(activity,
                            this::setSyncRunIdAll,
                            1,
                            1,
                            20,
                            1000);
                    runSyncAppBySecond0.run();
                    break;
            }
        }
    }

    /**
     * Acts only when the first value is 1, the value every scheduler in setRandomSyncRunId's loop
     * is created with. Any other value ends the chain, because nothing is rescheduled.
     */
    private void setSyncRunIdAll(int savedValue, int activeId) {
        if (savedValue == 1) {
            setRandomSyncRunId(activeId);
        }
    }

    private void setRandomSyncRunId(int randomDesignId) {
        // Trace from index 1: the scheduler reports 2, which differs from 1, so design 2 is
        // applied and 0 is scheduled. A reported index equal to the current one skips the change
        // and reschedules the current index's next step.
        if (randomDesignId <= 2 && randomDesignId != this.randomDesignId) {
            this.randomDesignId = randomDesignId;

            switch (randomDesignId) {
                case 2:
                    // The preset is stored in the field as well, so later action-card taps read
                    // this design's phone drawable id.
                    modelBanner = ModelBannerNative.setModelViewBanner2();
                    CheckViewAdsPaid.setRunModelViewBanner(activity, ModelBannerNative.setModelViewBanner2(),
                            linearAll, cardIconLogo, cardActionCallUrlAd,
                            textBusinessProxyTitleAd, textFundedAd, textTitleAd, textPostAd,
                            textActionCallUrlAd, textAdLogo, imageClose, imageReport);
                    // Rescheduling from inside the callback keeps the rotation going for as long
                    // as checkRandomDesign is true.
                    setRandomRunSync(activity, randomDesignId, checkRandomDesign);
                    break;

                case 1:
                    modelBanner = ModelBannerNative.setModelViewBanner1();
                    CheckViewAdsPaid.setRunModelViewBanner(activity, ModelBannerNative.setModelViewBanner1(),
                            linearAll, cardIconLogo, cardActionCallUrlAd,
                            textBusinessProxyTitleAd, textFundedAd, textTitleAd, textPostAd,
                            textActionCallUrlAd, textAdLogo, imageClose, imageReport);
                    setRandomRunSync(activity, randomDesignId, checkRandomDesign);
                    break;

                case 0:
                    modelBanner = ModelBannerNative.setModelViewBanner0();
                    CheckViewAdsPaid.setRunModelViewBanner(activity, ModelBannerNative.setModelViewBanner0(),
                            linearAll, cardIconLogo, cardActionCallUrlAd,
                            textBusinessProxyTitleAd, textFundedAd, textTitleAd, textPostAd,
                            textActionCallUrlAd, textAdLogo, imageClose, imageReport);
                    setRandomRunSync(activity, randomDesignId, checkRandomDesign);
                    break;
            }

        } else {
            // No design change here, but the loop is kept alive from the current index.
            setRandomRunSync(activity, this.randomDesignId, checkRandomDesign);
        }
    }
}
