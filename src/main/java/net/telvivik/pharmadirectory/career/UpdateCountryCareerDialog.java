/*
 * Lets the user pick a country with CountryCodePicker and sends that choice to the server as an
 * update for one career record. Picking a country copies its English name and the name
 * getSelectedCountryName returns into two TextViews, and the send button reads those TextViews
 * back, so the request carries whatever they hold rather than the picker state itself. Validation,
 * the user-id match and the network call all run in checkInternet, which uses the careerId and
 * userId fixed at construction.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdateCountryCareerDialog extends AppCompatDialog {
    final Button butSend, butClose;
    final CheckVersionApp checkApp;
    final CheckUser checkUser;
    final CountryCodePicker ccpStartCountry;
    final TextView textCountryNameAr, textCountryNameEn;
    /**
     * The record being edited and the user the dialog was opened for; checkInternet compares
     * userId with the logged-in id before sending.
     */
    final int careerId, userId;

    public UpdateCountryCareerDialog(Activity activity, int id, int user) {
        super(activity);
        careerId = id;
        userId = user;
        setContentView(R.layout.update_country_career_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);

        ccpStartCountry = findViewById(R.id.ccyCountryAddUpdateCareerSelectedFraId);
        textCountryNameAr = findViewById(R.id.nameCountryAddUpdateCareerArFraId);
        textCountryNameEn = findViewById(R.id.nameCountryAddUpdateCareerEnFraId);

        butSend = findViewById(R.id.butNameCountryCareerDialogId);
        butClose = findViewById(R.id.butCloseCountryCareerDialogId);

        // Until a country is picked the TextViews keep whatever the layout gives them;
        // checkCountry blocks the send only when either one trims to empty.
        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());
                textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());
            }
        });
        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInternet(activity);
            }
        });
        butClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
    }

    /**
     * The request goes out only when the device is online, the user passes checkUserRoleReasonAction,
     * the logged-in id equals the id the dialog was opened for, and both names are set. On a user
     * mismatch or a failed country check the dialog closes without a request, and when the user
     * check fails it stays open with no feedback.
     */
    private void checkInternet(Activity activity) {
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (userId == checkUser.userId()) {
                    if (checkCountry(activity)) {
                        // Both names are trimmed before sending; the URL joins the site base from
                        // CheckVersionApp with the endpoint path, and the user id sent is the
                        // logged-in one, already known to equal userId here.
                        new RequestAll.UpdateCountryDialog(
                                activity,
                                checkApp.setSitUrl() + "career/updateCountryId.php",
                                careerId,
                                checkUser.userId(),
                                textCountryNameAr.getText().toString().trim(),
                                textCountryNameEn.getText().toString().trim()
                        ).execute();

                    }
                 dismiss();
                }else {
                    dismiss();
                }
            }
        } else {
            // When offline the dialog stays open after the long toast, so the user can try again.
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }

    private boolean checkCountry(Activity activity) {
        // An empty name after trimming blocks the request and shows cont_you as a long toast.
        if (textCountryNameEn.getText().toString().trim().isEmpty()
                || textCountryNameAr.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, R.string.cont_you, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

}
