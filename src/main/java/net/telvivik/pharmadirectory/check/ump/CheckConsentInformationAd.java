/*
 * Runs the Google User Messaging Platform consent flow for one activity. It asks for a consent
 * information update, and when a form is available it loads the form and shows it while consent is
 * required. The ConsentInformation from setCheckConsentInformationAd is kept in a field because
 * loadForm reads its status later, so setCheckConsentInformationAd must run first. Errors from the
 * update or the form load fall into empty callbacks and are ignored.
 */
package net.telvivik.pharmadirectory.check.ump;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckConsentInformationAd {

    private final Activity activity;

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;

    public CheckConsentInformationAd(Activity activity) {
        this.activity = activity;
    }

    public void setCheckConsentInformationAd() {
        try {
            if (CheckAllApp.checkActivity(activity)) {
                // Requests are sent with the under-age-of-consent tag set to false.
                ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters
                        .Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
                consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters,
                        () -> {
                            // Only an available form is loaded; otherwise the flow stops here.
                            if (consentInformation.isConsentFormAvailable()) {
                                loadForm();
                            }
                        },
                        formError -> {
                        });
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void loadForm() {
        try {
            if (CheckAllApp.checkActivity(activity)) {
                UserMessagingPlatform.loadConsentForm(activity,
                        loadedConsentForm -> {
                            consentForm = loadedConsentForm;
                            // The form is shown only while the status is REQUIRED, so a user who
                            // has already answered gets no form even though one was loaded.
                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                if (consentForm != null) {
                                    consentForm.show(activity,
                                            formError1 -> {
                                                // On dismissal loadForm runs again. It reloads the
                                                // form and shows it once more if the status is still
                                                // REQUIRED; otherwise it only stores the new form.
                                                loadForm();
                                            }
                                    );
                                }
                            }
                        },
                        formError -> {
                        });
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
