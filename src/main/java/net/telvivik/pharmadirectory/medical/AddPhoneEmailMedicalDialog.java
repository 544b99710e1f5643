/*
 * Shows a dialog that collects either a phone number, typed as mobile, phone or fax with a country
 * code, or an email address for a medical entry, picked by typeKey "addDiaPhone" or "addDiaEmail".
 * The constructor hides both input sections, shows the one matching typeKey and clears the fields.
 * The send button runs checkInternet, which checks the connection, the user's role and the user
 * id, then sends the flow to phone or email validation by typeKey. Valid input goes into a string
 * map, which is wrapped in a ModelMedical with a MedicalAsy and handed to the host activity
 * through InterMedicalFace, and then the dialog closes. The host activity must implement
 * InterMedicalFace, or the cast in the constructor throws ClassCastException.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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

public class AddPhoneEmailMedicalDialog extends AppCompatDialog {
    /**
     * Only "addDiaPhone" and "addDiaEmail" are acted on; any other key shows the email section,
     * but sending then stops after the gates because checkSetTypeTablet has no default case.
     */
    final String typeKey;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final InterMedicalFace interMedicalFace;
    final Activity activity;
    final int medicalId;
    final int branchId;
    /**
     * positionId never goes into the request map; it only travels inside the MedicalAsy handed to
     * the host.
     */
    final int positionId;

    final RadioButton phoneMobile;
    final RadioButton phoneTyp;
    final RadioButton phoneFax;
    final EditText editAddUpPhoneUser;
    final EditText editAddUpQuaExpEmailMedical;
    final TextView nameTextTab;
    final Button butPhoneEmailMedical;
    final CountryCodePicker ccpPhone;

    /**
     * Holds the checked state of the radio button clicked last; only the click listeners read it.
     */
    boolean checkTypePhon;
    /**
     * Starts empty and is the only state checked before a phone send; a radio click sets it to
     * "mobile", "phone" or "fax".
     */
    String typePhone;

    public AddPhoneEmailMedicalDialog(Activity activity, String typeKey, int medicalId, int branchId, int positionId) {
        super(activity);
        this.typeKey = typeKey;
        this.medicalId = medicalId;
        this.branchId = branchId;
        this.positionId = positionId;
        typePhone = "";

        setContentView(R.layout.phone_email_medical_dialog);

        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);

        interMedicalFace = (InterMedicalFace) activity;
        this.activity = activity;

        phoneMobile = findViewById(R.id.radioPhoneMobileMedicalUpId);
        phoneTyp = findViewById(R.id.radioPhoneMedicalUpId);
        phoneFax = findViewById(R.id.radioPhoneFaxMedicalUpId);
        butPhoneEmailMedical = findViewById(R.id.butPhoneEmailMedicalDialogId);

        editAddUpPhoneUser = findViewById(R.id.editAddUpMedicalPhoneUserId);
        editAddUpQuaExpEmailMedical = findViewById(R.id.editAddUpEmailMedicalDialogId);
        nameTextTab = findViewById(R.id.nameTextMedTabId);

        checkTypePhon = false;

        ccpPhone = findViewById(R.id.ccpAddUpMedicalPhoneUserId);
        // Linking the edit field to the picker lets getFullNumberWithPlus combine the chosen
        // country code with the typed digits.
        ccpPhone.registerCarrierNumberEditText(editAddUpPhoneUser);

        // Both sections are hidden first, so checkPhoneOnly decides which one appears.
        findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.GONE);
        findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.GONE);

        checkPhoneOnly(typeKey);

        checkTypeTablet(typeKey);

        phoneMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A clicked RadioButton is normally checked, so typePhone takes this button's
                // value; the same pattern repeats for phone and fax.
                checkTypePhon = ((RadioButton) view).isChecked();
                if (checkTypePhon) {
                    typePhone = "mobile";
                }
            }
        });

        phoneTyp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTypePhon = ((RadioButton) view).isChecked();
                if (checkTypePhon) {
                    typePhone = "phone";
                }
            }
        });

        phoneFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTypePhon = ((RadioButton) view).isChecked();
                if (checkTypePhon) {
                    typePhone = "fax";
                }
            }
        });

        butPhoneEmailMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInternet(activity, typeKey);
            }
        });
    }

    /**
     * Only "addDiaPhone" shows the phone section; every other key shows the email section.
     */
    private void checkPhoneOnly(String typeKey) {
        if (typeKey.equals("addDiaPhone")) {
            findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.VISIBLE);
            findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.GONE);
        } else {
            findViewById(R.id.linearPhoneOnlyMedicalDialogId).setVisibility(View.GONE);
            findViewById(R.id.linearQuaExpEmailOnlyMedicalDialogId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both inputs are reset; the heading is blank for phone and set to the email prompt for email,
     * and other keys leave the layout's text unchanged.
     */
    private void checkTypeTablet(String typeKey) {
        switch (typeKey) {
            case "addDiaPhone":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailMedical.setText("");
                nameTextTab.setText("");
                break;
            case "addDiaEmail":
                editAddUpPhoneUser.setText("");
                editAddUpQuaExpEmailMedical.setText("");
                nameTextTab.setText(R.string.inter_email_user);
                break;
        }
    }

    /**
     * The connection and user checks gate the send. A user whose id is 0 or less closes the dialog
     * without sending. If checkUserRoleReasonAction fails, the dialog stays open and nothing else
     * happens here.
     */
    private void checkInternet(Activity activity, String typeKey) {
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (checkUser.userId() > 0) {
                    checkSetTypeTablet(activity, typeKey);
                } else {
                    dismiss();
                }
            }
        } else {
            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }
    }

    /**
     * An unrecognised key matches no case, so the click does nothing.
     */
    private void checkSetTypeTablet(Activity activity, String typeKey) {
        switch (typeKey) {
            case "addDiaPhone":
                checkAddSandPhone(activity);
                break;
            case "addDiaEmail":
                checkAddSandEmail();
                break;
        }
    }

    private void checkAddSandPhone(Activity activity) {
        // If no radio button was ever clicked, typePhone is still "", so this branch asks the user
        // to pick a type.
        if (typePhone.equals("mobile") || typePhone.equals("phone") || typePhone.equals("fax")) {
            // The full number, including "+" and the country code, is checked against 10 and 19
            // with the empty, too-short and too-long message ids; for example, "+1" followed by
            // ten digits is 12 characters, within both bounds. Only a true result sends the
            // number.
            if (CheckAllApp.texLength(activity, ccpPhone.getFullNumberWithPlus(),
                    R.string.tru_num_empt,
                    10, 19,
                    R.string.phne_shart_ye,
                    R.string.phne_loge_ye)) {
                addNowPhone(ccpPhone.getFullNumberWithPlus(),
                        typePhone,
                        medicalId,
                        branchId,
                        positionId
                );
            }
        } else {
            Toast.makeText(activity, R.string.slect_phone, Toast.LENGTH_LONG).show();
        }
    }

    private void checkAddSandEmail() {
        // The email is trimmed before it is checked against 6 and 201, and the same trimmed text
        // is what gets sent.
        if (CheckAllApp.texLength(activity, editAddUpQuaExpEmailMedical.getText().toString().trim(),
                R.string.nu_email,
                6, 201,
                R.string.email_shart,
                R.string.email_larg)) {
            addNowEmail(editAddUpQuaExpEmailMedical.getText().toString().trim(),
                    medicalId,
                    branchId,
                    positionId
            );
        }
    }

    private void addNowPhone(String phone, String typePhone, int medicalId, int branchId, int positionId) {
        // The role and connection checks run again here, in the reverse order of checkInternet,
        // right before the hand-off.
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("medicalId", String.valueOf(medicalId));
                stringHashMap.put("branchId", String.valueOf(branchId));
                stringHashMap.put("userId", String.valueOf(checkUser.userId()));
                stringHashMap.put("phoneNumber", phone);
                stringHashMap.put("phoneType", typePhone);
                // Nothing is sent from the dialog itself; the host gets the start key, the base
                // URL plus "medical/addUserPhone.php", a MedicalAsy holding result keys and ids,
                // and the parameter map.
                interMedicalFace.getModelMedical(new ModelMedical("startGetResultAddPhoneId",
                        checkApp.setSitUrl() + "medical/addUserPhone.php",
                        new MedicalAsy("upUserAddPro",
                                "emptyUpUserAddData",
                                "okPro",
                                medicalId,
                                branchId,
                                positionId),
                        stringHashMap
                ));
                // The dialog closes as soon as the request is handed off, so any result reaches
                // the host and not this dialog.
                dismiss();
            } else {
                CheckAllApp.setMesToastLong(activity, R.string.not_internet);
            }
        }
    }

    /**
     * Works like addNowPhone but sends an "emailAddress" key to addUserEmail.php under the start
     * key "startGetResultAddEmailId".
     */
    private void addNowEmail(String emailText, int medicalId, int branchId, int positionId) {
        if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("medicalId", String.valueOf(medicalId));
                stringHashMap.put("branchId", String.valueOf(branchId));
                stringHashMap.put("userId", String.valueOf(checkUser.userId()));
                stringHashMap.put("emailAddress", emailText);
                interMedicalFace.getModelMedical(new ModelMedical("startGetResultAddEmailId",
                        checkApp.setSitUrl() + "medical/addUserEmail.php",
                        new MedicalAsy("upUserAddPro",
                                "emptyUpUserAddData",
                                "okPro",
                                medicalId,
                                branchId,
                                positionId),
                        stringHashMap
                ));
                dismiss();
            } else {
                CheckAllApp.setMesToastLong(activity, R.string.not_internet);
            }
        }
    }
}
