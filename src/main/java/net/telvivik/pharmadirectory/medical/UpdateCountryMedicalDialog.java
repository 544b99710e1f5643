/*
 * Lets the user pick a country for one branch of a medical record and sends the pair of names as
 * an update request through the host activity. Selecting a country in the picker copies its
 * English name and display name into two text views. The send button runs the internet check, the
 * role check and a non-empty name check in that order, and only then builds the request. The close
 * button just dismisses the dialog.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdateCountryMedicalDialog extends AppCompatDialog {
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final InterMedicalFace interMedicalFace;
    final TextView textCountryNameAr, textCountryNameEn;
    final CountryCodePicker ccpStartCountry;
    final Button butSend, butClose;
    /**
     * These ids are passed unchanged into the request; positionId is only used in the MedicalAsy
     * value.
     */
    final int medicalId, branchId, positionId;

    public UpdateCountryMedicalDialog(Activity activity, int medicalId, int branchId, int positionId) {
        super(activity);
        this.medicalId = medicalId;
        this.branchId = branchId;
        this.positionId = positionId;
        setContentView(R.layout.update_country_medical_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // The host activity must implement InterMedicalFace or this cast throws while the dialog
        // is being built.
        interMedicalFace = (InterMedicalFace) activity;


        ccpStartCountry = findViewById(R.id.ccyCountryAddUpdateMedBrSelectedFraId);
        textCountryNameAr = findViewById(R.id.nameCountryAddUpdateMedBrArFraId);
        textCountryNameEn = findViewById(R.id.nameCountryAddUpdateMedBrEnFraId);
        butSend = findViewById(R.id.butNameCountryMedBrDialogId);
        butClose = findViewById(R.id.butCloseCountryMedBrDialogId);

        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // The names are only filled here, so until a country is picked they hold whatever
                // text the layout supplies.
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
     * Sends the update when all three checks pass. The request carries the medical id, the branch
     * id, the current user id and both trimmed names as string form fields, and it targets the
     * updateCountryId.php path under the base URL from CheckVersionApp. The dialog closes once the
     * role check passes, even when the name check fails; without internet it shows a toast and
     * stays open.
     */
    private void checkInternet(Activity activity) {
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (checkCountry(activity)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("medicalId", String.valueOf(medicalId));
                    map.put("branchId", String.valueOf(branchId));
                    map.put("userId", String.valueOf(checkUser.userId()));
                    map.put("arabicName", textCountryNameAr.getText().toString().trim());
                    map.put("englishName", textCountryNameEn.getText().toString().trim());
                    interMedicalFace.getModelMedical(new ModelMedical("setUpCountry",
                            checkApp.setSitUrl() + "medical/updateCountryId.php", new MedicalAsy("upUserAddPro",
                            "emptyUpUserAddData",
                            "okPro", medicalId, branchId, positionId), map));

                }
                dismiss();


            }
        } else {
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }


    private boolean checkCountry(Activity activity) {
        // Fails if either name is blank after trimming; the non-short-circuit | still evaluates
        // both sides.
        if (textCountryNameEn.getText().toString().trim().isEmpty() | textCountryNameAr.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, R.string.cont_you, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

}
