/*
 * Builds and launches Android intents for calling, mailing, messaging, opening links and sharing
 * text from a Context. Each public method first returns silently when the Context is null. It then
 * validates its input through CheckAllApp and either starts an activity or shows a long toast
 * naming the error. When no activity can handle a mail or messaging intent, control passes to
 * goAppPlayStoreMarket, which opens the store page of the package named in the code, trying a
 * market: URI before the web URL. Sharing goes through shareCheck, which sends short text straight
 * to setTextExtra and asks the user whether to copy or share long text.
 */
package net.telvivik.pharmadirectory;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.telvivik.pharmadirectory.check.CopyText;

public class CheckActionIntent {
    /**
     * Opens a mailto: URI for the address when CheckAllApp.checkEmail accepts it; a rejected
     * address only shows the email_address_error_data toast and starts nothing.
     */
    public static void setCheckSendEmail(Context mContext, String email){

        if (mContext != null) {
            try {
                if (CheckAllApp.checkEmail(email)){
                    // The subject parameter is left empty, so the mail app opens with the
                    // recipient filled in and a blank subject.
                    final String str = "?subject=";
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email + str)));
                }else {
                    CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.email_address_error_data));
                }
            }catch (android.content.ActivityNotFoundException anfe) {
                // No activity can take the mailto: intent, so the user is sent to the store page
                // of the mail app package named here.
                String packageName = "com.google.android.gm";
                goAppPlayStoreMarket(mContext, packageName);
            }
        }
    }

    /**
     * Opens the dialer screen through ACTION_VIEW on a tel: URI, so nothing is called until the
     * user confirms; the length rules come from strLengthPhone.
     */
    public static void setCheckCallPhone(Context mContext, String phone){

        if (mContext != null) {
            try {
                // Example: "12345" has 5 characters after trimming and gets the error_phone toast,
                // while "0551234567" has 10 and is dialed.
                if (strLengthPhone (phone)){
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)));
                } else {
                    CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.error_phone));
                }
            } catch (android.content.ActivityNotFoundException anfe) {
                // Unlike the mail and messaging methods, a missing dialer only prints the stack
                // trace, with no store fallback or toast.
                anfe.printStackTrace();
            }
        }
    }

    /**
     * Sends a prefilled message through the send URL pinned to the messaging app package; the
     * phone must pass the 9-to-15 character rule in strLengthPhoneWhats.
     */
    public static void setCheckPhoneWhatsApp (Context mContext, String phone, String strText){

        if (mContext != null) {
            if (strLengthPhoneWhats(phone)) {
                // When CheckAllApp.checkBooStr rejects the text, the two-argument overload opens
                // the chat with no text parameter; that overload repeats the length check, which
                // passes again.
                if (CheckAllApp.checkBooStr(strText)) {
                    try {
                        final String whatsApp = "com.whatsapp";
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        // The text is URL-encoded, so characters like '&' or '#' stay inside the
                        // text parameter.
                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(strText)));
                        // setPackage restricts resolution to this one package, so when it is not
                        // installed startActivity throws and the catch below opens its store page.
                        sendIntent.setPackage(whatsApp);
                        mContext.startActivity(sendIntent);
                    } catch (Exception e) {
                        // Because every Exception is caught, any launch failure, not only a
                        // missing app, leads to the store page.
                        String packageName = "com.whatsapp";
                        goAppPlayStoreMarket(mContext, packageName);
                    }
                } else {
                    setCheckPhoneWhatsApp(mContext, phone);
                }
            } else {
                CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.error_phone));
            }
        }
    }
    /**
     * Accepts phones whose trimmed length is 9 to 15 characters inclusive; null or values rejected
     * by checkBooStr yield false. Only the trimmed length is tested, and the callers put the
     * untrimmed string into the URI.
     */
    private static boolean strLengthPhoneWhats(String phone){
        boolean pLength = false;
        if (CheckAllApp.checkBooStr(phone)){
            // Example: "123456789" (9) passes, "12345678" (8) fails, and a 16-character string
            // fails because the upper bound is exclusive.
            if (phone.trim().length() >= 9 && phone.trim().length() < 16) {
                pLength = true;
            }
        }

        return pLength;
    }
    /**
     * Same shape as strLengthPhoneWhats with a lower minimum of 6, so numbers of 6 to 8 characters
     * can be dialed but not sent to the messaging app.
     */
    private static boolean strLengthPhone(String phone){
        boolean pLength = false;
        if (CheckAllApp.checkBooStr(phone)){
            if (phone.trim().length() >= 6 && phone.trim().length() < 16) {
                pLength = true;
            }
        }

        return pLength;
    }

    /**
     * Opens the chat for the phone with no prefilled text; it is also the fallback of the
     * three-argument overload when its text is empty.
     */
    public static void setCheckPhoneWhatsApp(Context mContext, String phone){

        if (mContext != null){
            if (strLengthPhoneWhats(phone)) {
                try {
                    final String whatsApp = "com.whatsapp";
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                    sendIntent.setPackage(whatsApp);
                    mContext.startActivity(sendIntent);
                } catch (Exception e) {
                    String packageName = "com.whatsapp";
                    goAppPlayStoreMarket(mContext, packageName);
                }
            } else {
                CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.error_phone));
            }
        }
    }

    /**
     * Mirrors the three-argument setCheckPhoneWhatsApp and differs only in the target package,
     * which is also the one whose store page opens on failure.
     */
    public static void setCheckPhoneWhatsAppBusiness(Context mContext, String phone, String strText){

        if (mContext != null){
            if (strLengthPhoneWhats(phone)) {
                if (CheckAllApp.checkBooStr(strText)){
                    try {
                        final String whatsAppBusiness = "com.whatsapp.w4b";
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(strText)));
                        sendIntent.setPackage(whatsAppBusiness);
                        mContext.startActivity(sendIntent);
                    } catch (Exception e) {
                        String packageName = "com.whatsapp.w4b";
                        goAppPlayStoreMarket(mContext, packageName);
                    }
                } else {
                    // Empty text falls through to the two-argument business overload rather than
                    // the ordinary one, so the same package is kept.
                    setCheckPhoneWhatsAppBusiness(mContext, phone);
                }
            } else {
                CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.error_phone));
            }
        }
    }

    /**
     * Business-package counterpart of the two-argument setCheckPhoneWhatsApp, with the same length
     * check, error toast and store fallback.
     */
    public static void setCheckPhoneWhatsAppBusiness(Context mContext, String phone){

        if (mContext != null){
            if (strLengthPhoneWhats(phone)) {
                try {
                    final String whatsAppBusiness = "com.whatsapp.w4b";
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                    sendIntent.setPackage(whatsAppBusiness);
                    mContext.startActivity(sendIntent);
                } catch (Exception e) {
                    String packageName = "com.whatsapp.w4b";
                    goAppPlayStoreMarket(mContext, packageName);
                }
            } else {
                CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.error_phone));
            }
        }
    }
    /**
     * Whatever its parameter name suggests, packageName is handled as a link. It is launched as-is
     * when it passes checkInstallationLinkAppNormalLen, and otherwise handed to setDataAppUrl when
     * it passes checkWebSiteUrlNormalLen. A value that passes neither check does nothing.
     */
    public static void setLinkPlayAppleStoreApp(Context mContext, String packageName) {

        if (mContext != null) {
            try {
                if (CheckAllApp.checkInstallationLinkAppNormalLen(packageName)){
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(packageName)));
                } else if (CheckAllApp.checkWebSiteUrlNormalLen(packageName)) {
                    setDataAppUrl(mContext, packageName);
                }
            } catch (ActivityNotFoundException anfe) {
                // If the app link has no handler, the same string is retried as a web URL, but
                // only when it also passes the website check.
                if (CheckAllApp.checkWebSiteUrlNormalLen(packageName)) {
                    setDataAppUrl(mContext, packageName);
                }
            }
        }
    }

    private static void goAppPlayStoreMarket(Context mContext, String packageName){

        if (mContext != null && CheckAllApp.checkBooStr(packageName)){
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                // Second attempt through the web store page, which a browser can open when no
                // store app handles market: URIs.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }

        }
    }

    /**
     * Opens this app's own store listing with the same market-then-web order as
     * goAppPlayStoreMarket, using the package id written into both URIs.
     */
    public static void appEvaluates(Context mContext) {

        if (mContext != null){
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.telvivik.pharmadirectory")));
            } catch (android.content.ActivityNotFoundException anfe) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory")));
            }
        }
    }

    /**
     * Shares a plain-text promotion made of the app name, the note_app text, the download prompt
     * and the store URL, each on its own line.
     */
    public static void shareApp(Context mContext) {

        if (mContext != null){
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.app_name) + " \n" + mContext.getString(R.string.note_app)
                    + " \n" + mContext.getString(R.string.dow_this_app) +
                    " \n" +"https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory");
            i.setType(android.content.ClipDescription.MIMETYPE_TEXT_PLAIN);
            // createChooser shows the picker with the select_app_send title every time, instead of
            // reusing a default target.
            mContext.startActivity(Intent.createChooser(i, mContext.getString(R.string.select_app_send)));
        }
    }

    /**
     * Package-private: opens a mail draft to the developer_email resource with the app name as
     * subject, falling back to the mail app's store page as setCheckSendEmail does.
     */
    static void setToEmailApp(Context mContext){

        if (mContext != null){
            try {
                final String str = "?subject=";
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"+ mContext.getString(R.string.developer_email) + str +  mContext.getString(R.string.app_name))));
            }catch (android.content.ActivityNotFoundException anfe) {
                String packageName = "com.google.android.gm";
                goAppPlayStoreMarket(mContext, packageName);
            }
        }
    }

    /**
     * Opens any URI string with ACTION_VIEW and leaves the choice of handler to the system; any
     * launch failure is only printed. The inner checkBooStr repeats the outer one and changes no
     * result.
     */
    public static void setDataAppUrl(Context mContext, String packageName) {

        if (mContext != null && CheckAllApp.checkBooStr(packageName)){
            try {
                if (CheckAllApp.checkBooStr(packageName)){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(packageName));
                    mContext.startActivity(intent);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps a website in the share template (the lin_share header, the app credit, the store URL,
     * lin_share again and then the website) and sends it through shareCheck, so a long result gets
     * the copy-or-share dialog.
     */
    public static void shareLongCheckAndPackageName(Context mContext, String website) {

        if (mContext != null && CheckAllApp.checkBooStr(website)){

            String str = mContext.getString(R.string.lin_share) + "\n" + mContext.getString(R.string.by_this_app) + " "
                    + mContext.getString(R.string.app_name) + " \n" + mContext.getString(R.string.dow_this_app) +
                    " \n" +"https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory" + "\n" +
                    mContext.getString(R.string.lin_share) + "\n" + website + "\n";

            shareCheck(mContext, str);
        }
    }
    /**
     * Like shareLongCheckAndPackageName, but puts the caller's text first and ends with the
     * lin_share line instead of a link.
     */
    public static void shareShortCheckAndPackageName(Context mContext, String str) {

        if (mContext != null && CheckAllApp.checkBooStr(str)){

            String studentStr = str + "\n" + mContext.getString(R.string.by_this_app) + " " + mContext.getString(R.string.app_name)
                    + " \n" + mContext.getString(R.string.dow_this_app) +
                    " \n" +"https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory" + "\n" +
                    mContext.getString(R.string.lin_share) + "\n";
            shareCheck(mContext, studentStr);
        }
    }

    /**
     * Copies the text to the clipboard through CopyText, and only when checkBooStr accepts it.
     */
    public static void copyAppText(Context mContext, String text) {

        if (mContext != null && CheckAllApp.checkBooStr(text)){
            CopyText.setCopyStr(mContext, text);
        }
    }

    /**
     * Routes text by length: up to 2900 characters it goes straight to the share chooser, and
     * longer text first shows a dialog. For example, a 3000-character string shows the dialog and
     * a 2900-character one does not.
     */
    public static void shareCheck(Context mContext, String strB) {

        if (mContext != null && CheckAllApp.checkBooStr(strB)){
            // Long texts: let the user choose between copying and sharing
            if (strB.length() > 2900) {
                // The dialog answers through a callback, so this method returns before the user
                // chooses; a true result copies through CopyText and any other result opens the
                // share chooser.
                CheckAllApp.setShowDialog(mContext,result -> {
                    if (result) {
                        CopyText.setCopyStr(mContext, strB);
                    } else {
                        setTextExtra(mContext, strB);
                    }
                }, mContext.getString(R.string.check_share), mContext.getString(R.string.copy_tex), mContext.getString(R.string.sharing));
            } else {
                setTextExtra(mContext, strB);
            }
        }
    }

    /**
     * Sends the text as EXTRA_TEXT of a text/plain ACTION_SEND intent through a chooser;
     * exceptions from building or starting it are printed and swallowed.
     */
    public static void setTextExtra(Context mContext, String text) {

        if (mContext != null && CheckAllApp.checkBooStr(text)){
            try {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, text);
                i.setType(android.content.ClipDescription.MIMETYPE_TEXT_PLAIN);
                mContext.startActivity(Intent.createChooser(i, mContext.getString(R.string.select_app_send)));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
