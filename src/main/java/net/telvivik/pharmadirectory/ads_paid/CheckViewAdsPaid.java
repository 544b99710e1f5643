/*
 * Fills the views of a paid ad from its ModelAdMain and from styling models. It decides which
 * strings go into the title and secondary text, the title's text size, the action button's label
 * and whether the button shows, optional expandable text, and colour, drawable and image
 * overrides. It also turns two dash-separated date strings into a day count through CheckDate.
 * Every method is static, keeps no state and acts only on the views passed in, leaving a view as
 * it was when a check fails. checkSizeNativeTitleAd sizes the title with branch conditions that
 * follow those setNameBusinessProxyTitleInvisible uses to pick strings, so changing one set of
 * branches affects the other.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewBanner;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewNative;
import net.telvivik.pharmadirectory.check.CheckDate;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;

class CheckViewAdsPaid {

    /**
     * Picks a pair of strings for textView and invisibleTextView and passes each to
     * strLenEmpNotDotTextView with a limit of 60. The business or proxy name is used only when the
     * status is "business" or "proxy", businessId or proxyId is positive, and the name passes
     * checkBooStr. statusTitle then decides: "businessAboveTitle" gives the name and titleAd,
     * "titleOnly" gives titleAd and titleAdditionalAd, and any other or blank value gives the name
     * and titleAdditionalAd. Every other path gives titleAd and titleAdditionalAd. A model that
     * fails checkModelAdMain leaves both views untouched.
     */
    static void setNameBusinessProxyTitleInvisible(ModelAdMain modelAdMain,
                                                   TextView textView,
                                                   TextView invisibleTextView){
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)){
            if (CheckAdsPaid.checkStatusBusinessProxy(modelAdMain.getStatusBusinessProxy())){
                switch (modelAdMain.getStatusBusinessProxy()){
                    case "business":
                    case "proxy":
                        // Either id being positive is enough, whichever status is set, so a
                        // "business" ad that carries only a proxyId still shows the name.
                        if (modelAdMain.getBusinessId() > 0 || modelAdMain.getProxyId() > 0) {
                            if (CheckAllApp.checkBooStr(modelAdMain.getBusinessProxyName())) {
                                if (CheckAllApp.checkBooStr(modelAdMain.getStatusTitle())) {
                                    switch (modelAdMain.getStatusTitle()) {
                                        case "businessAboveTitle":
                                            CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getBusinessProxyName(),
                                                    60);
                                            CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                                    modelAdMain.getTitleAd(),
                                                    60);
                                            break;
                                        case "titleOnly":
                                            CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getTitleAd(),
                                                    60);
                                            CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                                    modelAdMain.getTitleAdditionalAd(),
                                                    60);
                                            break;
                                        case "businessInsteadTitle":
                                        // "businessInsteadTitle" and any unlisted title status
                                        // share this branch, so the name takes the main line and
                                        // the additional title goes to the second view.
                                        default:
                                            CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getBusinessProxyName(),
                                                    60);
                                            CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                                    modelAdMain.getTitleAdditionalAd(),
                                                    60);
                                            break;
                                    }
                                } else {
                                    CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getBusinessProxyName(),
                                            60);
                                    CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                            modelAdMain.getTitleAdditionalAd(),
                                            60);
                                }
                            } else {
                                CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getTitleAd(),
                                        60);
                                CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                        modelAdMain.getTitleAdditionalAd(),
                                        60);
                            }
                        } else {
                            CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getTitleAd(),
                                    60);
                            CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                    modelAdMain.getTitleAdditionalAd(),
                                    60);
                        }
                        break;
                    // Status values other than "business" and "proxy" land here too, so they
                    // display like a non-business ad.
                    case "nonBusinessProxy":
                    default:
                        CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getTitleAd(),
                                60);
                        CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                                modelAdMain.getTitleAdditionalAd(),
                                60);
                        break;
                }
            } else {
                CheckAllApp.strLenEmpNotDotTextView(textView, modelAdMain.getTitleAd(),
                        60);
                CheckAllApp.strLenEmpNotDotTextView(invisibleTextView,
                        modelAdMain.getTitleAdditionalAd(),
                        60);
            }
        }
    }

    /**
     * Returns the length of titleAd when the chosen title layout includes it, and otherwise 0. The
     * length is taken of what CheckAllApp.checkStr returns for titleAd. For "business" or "proxy"
     * this needs a positive id, a name, and a title status of "titleOnly" or "businessAboveTitle".
     * For "nonBusinessProxy" it needs only that checkStatusTitle passes. Status values other than
     * these three return 0.
     */
    private static int lengthStrTitleAd(ModelAdMain modelAdMain) {
        int lenStr = 0;
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            if (CheckAdsPaid.checkStatusBusinessProxy(modelAdMain.getStatusBusinessProxy())) {
                switch (modelAdMain.getStatusBusinessProxy()) {
                    case "business":
                    case "proxy":
                        if (modelAdMain.getBusinessId() > 0 || modelAdMain.getProxyId() > 0) {
                            if (CheckAllApp.checkBooStr(modelAdMain.getBusinessProxyName())) {
                                if (CheckAdsPaid.checkStatusTitle(modelAdMain.getStatusTitle())) {
                                    if (modelAdMain.getStatusTitle().equals("titleOnly") || modelAdMain
                                            .getStatusTitle().equals("businessAboveTitle")) {
                                        lenStr = CheckAllApp.checkStr(modelAdMain.getTitleAd()).length();
                                    }
                                }
                            }
                        }
                        break;
                    case "nonBusinessProxy":
                        if (CheckAdsPaid.checkStatusTitle(modelAdMain.getStatusTitle())) {
                            lenStr = CheckAllApp.checkStr(modelAdMain.getTitleAd()).length();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return lenStr;
    }

    /**
     * Sets the title to 8sp once the counted title length exceeds 45, and to 12sp otherwise. A
     * 46-character titleAd under "titleOnly" gets 8, while a 45-character one, or any ad whose
     * length counts as 0, gets 12. One of the two sizes is set on every call, so a reused view
     * never keeps the previous ad's size.
     */
    static void checkSizeNativeTitleAd(ModelAdMain modelAdMain, TextView textView) {
        if (CheckViewAdsPaid.lengthStrTitleAd(modelAdMain) > 45) {
            CheckLayoutParams.setTextSizeSp(textView, 8);
        } else {
            CheckLayoutParams.setTextSizeSp(textView, 12);
        }
    }

    // SetStatusClick--------------------------------------------------------------------------------|
    static void setStatusClickInvisible(Activity activity,
                                        ModelAdMain modelAdMain,
                                        CardView cardView,
                                        TextView textView) {
        // Only ever makes cardView visible and sets its label, and no branch hides it, so the
        // caller must hide the card first or a reused view keeps the previous ad's button.
        // "insertAdApp" needs only a positive userId. Every other status builds a
        // ModelCallLinksClick from the ad id and resultCallLinksClick through CheckModelAdsPaid.
        // That record is used only if its clickId and adsId are positive and its adsId equals the
        // ad's own, so link data for a different ad id never labels this button.
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            if (CheckAdsPaid.checkStatusClick(modelAdMain.getStatusClick())) {
                if (modelAdMain.getStatusClick().equals("insertAdApp")) {
                    if (modelAdMain.getUserId() > 0) {
                        cardView.setVisibility(View.VISIBLE);
                        textView.setText(activity.getString(R.string.insert_ad));
                    }
                } else {
                    ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(modelAdMain.getAdsId(),
                            modelAdMain.getResultCallLinksClick());
                    if (modelCallLinksClick != null) {
                        if (modelCallLinksClick.getClickId() > 0) {
                            if (modelCallLinksClick.getAdsId() > 0) {
                                if (modelCallLinksClick.getAdsId() == modelAdMain.getAdsId()) {
                                    switch (modelAdMain.getStatusClick()) {
                                        case "websiteLink":
                                            if (CheckAllApp.checkWebSiteUrlNormalLen(modelCallLinksClick.getWebsiteLink())) {
                                                cardView.setVisibility(View.VISIBLE);
                                                textView.setText(activity.getString(R.string.open));
                                            }
                                            break;
                                        case "email":
                                            // An email must pass the length check with bounds 6
                                            // and 251, and then CheckAllApp.checkEmail, before the
                                            // send label appears.
                                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getEmail(),
                                                    6, 251)) {
                                                if (CheckAllApp.checkEmail(modelCallLinksClick.getEmail())) {
                                                    cardView.setVisibility(View.VISIBLE);
                                                    textView.setText(activity.getString(R.string.send_email));
                                                }
                                            }
                                            break;
                                        case "call":
                                            // Phone numbers go through the same length check with
                                            // bounds 6 and 19.
                                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(),
                                                    6, 19)) {
                                                cardView.setVisibility(View.VISIBLE);
                                                textView.setText(activity.getString(R.string.call));
                                            }
                                            break;
                                        case "whatsApp":
                                        case "callWhatsApp":
                                            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelCallLinksClick.getPhoneNumber(),
                                                    6, 19)) {
                                                // The card becomes visible as soon as the number
                                                // passes, before phoneType is read, so a blank or
                                                // non-"mobile" type still shows a button, labelled
                                                // with the plain call string.
                                                cardView.setVisibility(View.VISIBLE);
                                                if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType())) {
                                                    // Only a "mobile" number separates the two statuses:
                                                    // "whatsApp" gets R.string.whats_app and
                                                    // "callWhatsApp" gets R.string.call_send.
                                                    if (modelCallLinksClick.getPhoneType().equals("mobile")) {
                                                        if (modelAdMain.getStatusClick().equals("whatsApp")) {
                                                            textView.setText(activity.getString(R.string.whats_app));
                                                        } else {
                                                            textView.setText(activity.getString(R.string.call_send));
                                                        }
                                                    } else {
                                                        textView.setText(activity.getString(R.string.call));
                                                    }
                                                } else {
                                                    textView.setText(activity.getString(R.string.call));
                                                }
                                            }
                                            break;
                                        case "installationLinkApp":
                                            // The install-link check is tried first. A link that
                                            // fails it but passes as a normal website URL still
                                            // shows the button, with R.string.going instead of the
                                            // install label.
                                            if (CheckAllApp.checkInstallationLinkAppNormalLen(modelCallLinksClick.getInstallationLinkApp())) {
                                                cardView.setVisibility(View.VISIBLE);
                                                textView.setText(activity.getString(R.string.installation_app));
                                            } else {
                                                if (CheckAllApp.checkWebSiteUrlNormalLen(modelCallLinksClick.getInstallationLinkApp())) {
                                                    cardView.setVisibility(View.VISIBLE);
                                                    textView.setText(activity.getString(R.string.going));
                                                }
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    // SetViewInvisibleBann--------------------------------------------------------------------------|
    static void setCheckStrTextViewInvisibleBanner(Activity activity,
                                                   TextView textView,
                                                   String strInvisible,
                                                   boolean checkShowStrInvisible) {
        // A string that passes checkBooStr is shown through setStrMoreLessLine with 100 and 70 and
        // the more and less labels, and checkShowStrInvisible is passed straight through.
        // Otherwise the view becomes INVISIBLE and keeps its space in the layout. Its text is
        // cleared so that a reused view shows nothing from an earlier ad.
        if (CheckAllApp.checkBooStr(strInvisible)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(CheckAllApp.setStrMoreLessLine(strInvisible, 100,
                    70, activity.getString(R.string.more), activity.getString(R.string.less),
                    checkShowStrInvisible));
        } else {
            textView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    /**
     * Native counterpart of the banner method, with the larger values 500 and 150. It uses GONE
     * instead of INVISIBLE, so empty native text frees its space rather than leaving a blank gap.
     */
    static void setCheckStrTextViewGoneNative(Activity activity,
                                              TextView textView, String strInvisible,
                                              boolean checkShowStrInvisible) {
        if (CheckAllApp.checkBooStr(strInvisible)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(CheckAllApp.setStrMoreLessLine(strInvisible,
                    500, 150, activity.getString(R.string.more),
                    activity.getString(R.string.less), checkShowStrInvisible));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    // viewBanner--------------------------------------------------------------------------|
    static void setRunModelViewBanner(Activity activity,
                                      ModelViewBanner modelViewBanner,
                                      LinearLayout linearLayoutLinearBanner,
                                      CardView cardViewIconLogo,
                                      CardView cardViewActionCallUrl,
                                      TextView textViewBusinessProxyTitle,
                                      TextView textViewFundedAd,
                                      TextView textViewTitleAd,
                                      TextView textViewPostAd,
                                      TextView textViewActionCallUrl,
                                      TextView textViewAdLogo,
                                      ImageView imageViewClose,
                                      ImageView imageViewReport) {
        // Each override is applied only when its resource id is positive, so a 0 leaves the view's
        // current style, and a null model changes nothing. No view is reset first, so a reused
        // view keeps a style from an earlier banner whenever the new model has 0 for that id.
        if (modelViewBanner != null) {
            // Check view--------------------------------------------------------------------------------|
            if (modelViewBanner.getBackgroundColorLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundColor(activity,
                        linearLayoutLinearBanner, modelViewBanner.getBackgroundColorLinearId());
            } else {
                // The colour wins over the drawable: the drawable is applied only when the colour
                // id is not positive, so a model with both set gets the plain colour.
                if (modelViewBanner.getBackgroundDrawableLinearId() > 0) {
                    CheckLayoutParams.setViewBackgroundDrawable(activity,
                            linearLayoutLinearBanner, modelViewBanner.getBackgroundDrawableLinearId());
                }
            }

            if (modelViewBanner.getBackgroundColorCardIconLogoId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardViewIconLogo, modelViewBanner.getBackgroundColorCardIconLogoId());
            }
            if (modelViewBanner.getColorTextBusinessProxyTitleId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewBusinessProxyTitle, modelViewBanner.getColorTextBusinessProxyTitleId());
            }
            // The funded-ad colour also needs isCheckTextFundedAd; with that flag off, a valid
            // colour id is ignored.
            if (modelViewBanner.isCheckTextFundedAd()) {
                if (modelViewBanner.getColorTextFundedAdId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity,
                            textViewFundedAd, modelViewBanner.getColorTextFundedAdId());
                }
            }
            if (modelViewBanner.getColorTextTitleAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewTitleAd, modelViewBanner.getColorTextTitleAdId());
            }
            if (modelViewBanner.getColorTextPostAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewPostAd, modelViewBanner.getColorTextPostAdId());
            }
            if (modelViewBanner.getBackgroundColorCardActionCallUrlAdId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardViewActionCallUrl, modelViewBanner.getBackgroundColorCardActionCallUrlAdId());
            }
            if (modelViewBanner.getColorTextActionCallUrlAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewActionCallUrl, modelViewBanner.getColorTextActionCallUrlAdId());
            }
            // The outer test only skips all three blocks when every flag is off. Each block still
            // checks its own flag, so the ad logo, close image and report image are styled
            // independently.
            if (modelViewBanner.isCheckTextAdLogo()
                    || modelViewBanner.isCheckImageClose()
                    || modelViewBanner.isCheckImageReport()) {
                if (modelViewBanner.isCheckTextAdLogo()) {
                    if (modelViewBanner.getColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setTextDataColor(activity,
                                textViewAdLogo, modelViewBanner.getColorTextAdLogoId());
                    }
                    if (modelViewBanner.getBackgroundColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setViewBackgroundColor(activity,
                                textViewAdLogo, modelViewBanner.getBackgroundColorTextAdLogoId());
                    }
                }
                if (modelViewBanner.isCheckImageClose()) {
                    if (modelViewBanner.getResourceImageCloseId() > 0) {
                        imageViewClose.setImageResource(modelViewBanner.getResourceImageCloseId());
                    }
                }
                if (modelViewBanner.isCheckImageReport()) {
                    if (modelViewBanner.getResourceImageReportId() > 0) {
                        imageViewReport.setImageResource(modelViewBanner.getResourceImageReportId());
                    }
                }
            }
        }
    }

    // viewNative--------------------------------------------------------------------------|
    static void setRunModelViewNative(Activity activity,
                                      ModelViewNative modelViewNative,
                                      LinearLayout linearLayoutLinearBanner,
                                      CardView cardViewIconLogo,
                                      CardView cardViewActionCallUrl,
                                      TextView textViewBusinessProxyTitle,
                                      TextView textViewFundedAd,
                                      TextView textViewTitleAd,
                                      TextView textViewPostAd,
                                      TextView textViewActionCallUrl,
                                      TextView textViewAdLogo,
                                      ImageView imageViewClose,
                                      ImageView imageViewReport) {
        // Same rules and order as setRunModelViewBanner, but every id and flag is read from a
        // ModelViewNative; keeping the two in step keeps banner and native ads styled by the same
        // rules.
        if (modelViewNative != null) {
            // Check view--------------------------------------------------------------------------------|
            if (modelViewNative.getBackgroundColorLinearId() > 0) {
                CheckLayoutParams.setViewBackgroundColor(activity,
                        linearLayoutLinearBanner, modelViewNative.getBackgroundColorLinearId());
            } else {
                // As in the banner method, the drawable is used only when no positive background
                // colour id is set.
                if (modelViewNative.getBackgroundDrawableLinearId() > 0) {
                    CheckLayoutParams.setViewBackgroundDrawable(activity,
                            linearLayoutLinearBanner, modelViewNative.getBackgroundDrawableLinearId());
                }
            }

            if (modelViewNative.getBackgroundColorCardIconLogoId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardViewIconLogo, modelViewNative.getBackgroundColorCardIconLogoId());
            }
            if (modelViewNative.getColorTextBusinessProxyTitleId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewBusinessProxyTitle, modelViewNative.getColorTextBusinessProxyTitleId());
            }
            if (modelViewNative.isCheckTextFundedAd()) {
                if (modelViewNative.getColorTextFundedAdId() > 0) {
                    CheckLayoutParams.setTextDataColor(activity,
                            textViewFundedAd, modelViewNative.getColorTextFundedAdId());
                }
            }
            if (modelViewNative.getColorTextTitleAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewTitleAd, modelViewNative.getColorTextTitleAdId());
            }
            if (modelViewNative.getColorTextPostAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewPostAd, modelViewNative.getColorTextPostAdId());
            }
            if (modelViewNative.getBackgroundColorCardActionCallUrlAdId() > 0) {
                CheckLayoutParams.setCardViewBackgroundColor(activity,
                        cardViewActionCallUrl, modelViewNative.getBackgroundColorCardActionCallUrlAdId());
            }
            if (modelViewNative.getColorTextActionCallUrlAdId() > 0) {
                CheckLayoutParams.setTextDataColor(activity,
                        textViewActionCallUrl, modelViewNative.getColorTextActionCallUrlAdId());
            }
            if (modelViewNative.isCheckTextAdLogo()
                    || modelViewNative.isCheckImageClose()
                    || modelViewNative.isCheckImageReport()) {
                if (modelViewNative.isCheckTextAdLogo()) {
                    if (modelViewNative.getColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setTextDataColor(activity,
                                textViewAdLogo, modelViewNative.getColorTextAdLogoId());
                    }
                    if (modelViewNative.getBackgroundColorTextAdLogoId() > 0) {
                        CheckLayoutParams.setViewBackgroundColor(activity,
                                textViewAdLogo, modelViewNative.getBackgroundColorTextAdLogoId());
                    }
                }
                if (modelViewNative.isCheckImageClose()) {
                    if (modelViewNative.getResourceImageCloseId() > 0) {
                        imageViewClose.setImageResource(modelViewNative.getResourceImageCloseId());
                    }
                }
                if (modelViewNative.isCheckImageReport()) {
                    if (modelViewNative.getResourceImageReportId() > 0) {
                        imageViewReport.setImageResource(modelViewNative.getResourceImageReportId());
                    }
                }
            }
        }
    }

    /**
     * Parses two dash-separated dates and returns the day count that CheckDate.daysBetweenDates
     * computes from their six numbers, passed in the order they appear in each string. Every
     * rejected input returns 0, the same value a zero-day span can give, so the result alone does
     * not tell the two cases apart.
     */
    public static int intDateStatusCheckAdNow(String adDateStart, String adDateEnd) {
        if (!CheckAllApp.checkBooStr(adDateStart) || !CheckAllApp.checkBooStr(adDateEnd)) {
            return 0;
        }
        // Lowercasing with the default locale and trimming happen before the split, so spaces
        // around the string do not end up inside the first or last part.
        String adStartLowerCase = adDateStart.toLowerCase(Locale.getDefault()).trim();
        String startAdsDateLowerCase = adDateEnd.toLowerCase(Locale.getDefault()).trim();
        // String.split drops trailing empty strings, so "12-3-" yields two parts and fails the
        // length test, and "12-3-4-5" yields four and fails too.
        String[] stringSplitStart = adStartLowerCase.split("-");
        String[] stringSplitEnd = startAdsDateLowerCase.split("-");
        if (stringSplitStart.length != 3 || stringSplitEnd.length != 3) {
            return 0;
        }
        int numberStartOne = CheckAllApp.retSetNumber(stringSplitStart[0]);
        int numberStartTwo = CheckAllApp.retSetNumber(stringSplitStart[1]);
        int numberStartThree = CheckAllApp.retSetNumber(stringSplitStart[2]);

        int numberEndOne = CheckAllApp.retSetNumber(stringSplitEnd[0]);
        int numberEndTwo = CheckAllApp.retSetNumber(stringSplitEnd[1]);
        int numberEndThree = CheckAllApp.retSetNumber(stringSplitEnd[2]);

        // Every part must come back from retSetNumber as a positive number; one part that gives 0
        // or less makes the method return 0 without creating a CheckDate.
        if (numberStartOne <= 0 || numberStartTwo <= 0 || numberStartThree <= 0
                || numberEndOne <= 0 || numberEndTwo <= 0 || numberEndThree <= 0) {
            return 0;
        } else {
            CheckDate checkDate = new CheckDate();
            return checkDate.daysBetweenDates(numberStartOne, numberStartTwo, numberStartThree,
                    numberEndOne, numberEndTwo, numberEndThree);
        }
    }

}
