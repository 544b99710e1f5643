/*
 * Keeps one Activity and hands it, with the email address, phone number or URL it is given, to the
 * matching static CheckActionIntent method. It adds no checks of its own.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;

/**
 * Opens an ad's contact link from the activity it was built with, through CheckActionIntent.
 */
public class CheckGeneralApp {

    private final Activity activity;

    public CheckGeneralApp(Activity activity) {
        this.activity = activity;
    }

    public void sandEmail(String email) {
        CheckActionIntent.setCheckSendEmail(activity, email);
    }

    public void sandPhone(String phone) {
        CheckActionIntent.setCheckCallPhone(activity, phone);
    }

    public void sandUrl(String url) {
        CheckActionIntent.setDataAppUrl(activity, url);
    }
}
