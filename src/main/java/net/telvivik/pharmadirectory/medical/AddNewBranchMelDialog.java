/*
 * Collects a new branch for a medical entry: a country picked in a CountryCodePicker, a
 * head-office or branch type chosen with two radio buttons, and a free-text note. The add button
 * runs the checks one after another and, if all pass, packs the values into a string map. That map
 * goes to the hosting activity through InterMedicalFace, together with the result key and the
 * endpoint path. The dialog keeps its state in fields, so a type is remembered between clicks
 * until another radio button is checked.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

/**
 * The hosting activity must implement InterMedicalFace, because the constructor casts it.
 */
public class AddNewBranchMelDialog extends AppCompatDialog {
    //___________________________________  integer and variable message ___________________________
    final int medicalId;
    /**
     * Decides in checkAddTypeBranch whether a plain branch may be added. It must not be null,
     * because equals is called on it.
     */
    final String typeAdd;
    boolean checkType;
    /**
     * Null until a radio button is first checked; after that it is either "headOffice" or
     * "branch".
     */
    String typeBranch;

    //_________________________________________  object _________________________________________
    final InterMedicalFace interMedicalFace;
    final Activity activity;
    final CheckUser checkUser;
    final CheckVersionApp checkApp;

    //_____________________________________________View ________________________________________
    final TextView textCountryNameEn, textCountryNameAr;
    final CountryCodePicker ccpStartCountry;
    final EditText editAddNotaMedBranch;
    final RadioButton radioHeadOffice, radioBranch;
    final Button butAddBranch;

    public AddNewBranchMelDialog(final Activity activity, int medicalId, String typeAdd) {
        super(activity);
        this.medicalId = medicalId;
        this.typeAdd = typeAdd;
        setContentView(R.layout.add_new_branch_med_dialog);
        checkUser = new CheckUser(activity);
        checkApp = new CheckVersionApp(activity);
        // Throws ClassCastException here, while the dialog is built, if the activity does not
        // implement InterMedicalFace.
        interMedicalFace = (InterMedicalFace) activity;
        this.activity = activity;
        checkType = false;

        textCountryNameEn = findViewById(R.id.nameCountryAddNewMedBranchEnId);
        textCountryNameAr = findViewById(R.id.nameCountryAddNewMedBranchArId);
        ccpStartCountry = findViewById(R.id.ccyCountryAddNewMedBranchId);
        radioHeadOffice = findViewById(R.id.radioAddMedBranchHeadOfficeId);
        radioBranch = findViewById(R.id.radioAddMedBranchId);
        editAddNotaMedBranch = findViewById(R.id.editAddNotaMedBranchId);
        butAddBranch = findViewById(R.id.butAddBranchMedNewId);


        // The two country labels are filled only by this listener, and later checkCountry and
        // setNowDataBranch read them back.
        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());
                textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());
            }
        });

        radioHeadOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is overwritten only when the clicked button ends up checked, so an
                // earlier choice survives otherwise.
                checkType = ((RadioButton) view).isChecked();
                if (checkType) {
                    typeBranch = "headOffice";
                }
            }
        });
        radioBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = ((RadioButton) view).isChecked();
                if (checkType) {
                    typeBranch = "branch";
                }
            }
        });


        butAddBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSedAllData(activity);
            }
        });

    }

    /**
     * Accepts only the two known type values. The constant comes first in each equals, so a null
     * typeBranch gives false and a toast instead of an exception.
     */
    public boolean setTypeBranch(Activity activity) {
        boolean result;
        if ("headOffice".equals(typeBranch) || "branch".equals(typeBranch)) {
            result = true;
        } else {
            Toast.makeText(activity, activity.getString(R.string.select_branch), Toast.LENGTH_LONG).show();
            result = false;
        }
        return result;
    }

    /**
     * Refuses a plain "branch" when typeAdd is "newAddBranch" or "notExistHeadOffice" and shows an
     * explanatory alert. A "headOffice" choice passes in every case.
     */
    public boolean checkAddTypeBranch(Activity activity) {
        boolean result;
        if ((typeAdd.equals("newAddBranch") || typeAdd.equals("notExistHeadOffice")) && typeBranch.equals("branch")) {
            notExisOffice(activity);
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Both country labels must hold non-blank text after trimming. A blank English or local name
     * stops the request with a toast.
     */
    private boolean checkCountry(Activity activity) {
        boolean ok;
        if (textCountryNameEn.getText().toString().trim().isEmpty() || textCountryNameAr.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.cont_you), Toast.LENGTH_LONG).show();
            ok = false;
        } else {
            ok = true;
        }
        return ok;
    }

    // Checks stop at the first failure so only one message is shown
    private void checkSedAllData(Activity activity) {
        // setTypeBranch must come before checkAddTypeBranch, because the latter calls equals on
        // typeBranch, which is still null if no radio button was ever checked.
        if (setTypeBranch(activity) && checkCountry(activity) && checkAddTypeBranch(activity)
                && CheckAllApp.texIsEmpty(activity, editAddNotaMedBranch.getText().toString().trim(), 10, 250, R.string.summary_empty_short, R.string.summary_long)) {
            setNowDataBranch();
        }
    }

    //_____________________________ send the new branch data to the server ____________
    private void setNowDataBranch() {
        // Without a connection nothing is sent and the dialog stays open, so the user can retry.
        if (CheckAllApp.checkInternet(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                HashMap<String, String> data = new HashMap<>();
                data.put("medicalId", String.valueOf(medicalId));
                data.put("userId", String.valueOf(checkUser.userId()));
                data.put("branchType", typeBranch);
                // The status is always sent as "accept". Date and time are taken from CheckAllApp
                // when the request is built, not when the dialog opened.
                data.put("status", "accept");
                data.put("note", editAddNotaMedBranch.getText().toString().trim());
                data.put("arabicName", textCountryNameAr.getText().toString().trim());
                data.put("englishName", textCountryNameEn.getText().toString().trim());
                data.put("varDate", CheckAllApp.setDateFore());
                data.put("varTime", CheckAllApp.setTime());
                // The map is handed to the activity inside a ModelMedical along with the result
                // key and endpoint. No network call is made in this method.
                interMedicalFace.getModelMedical(new ModelMedical("startResultAddNewTypeBranch", checkApp.setSitUrl() + "medical/addDataNewTypeBranch.php", new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId), data));

            }
            // Runs whenever the connection check passed, so the dialog also closes when the role
            // check rejects the user.
            dismiss();
        }
    }

    /**
     * Shows an alert whose single button does nothing more than close it. The branch dialog stays
     * open underneath so the type can be changed.
     */
    public void notExisOffice(Activity activity) {
        AlertDialog.Builder build = new AlertDialog.Builder(activity);
        String msg = activity.getString(R.string.branch_add_office);
        build.setMessage(msg);
        String yesA = activity.getString(R.string.alright);
        build.setPositiveButton(yesA, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog aler = build.create();
        aler.show();

    }

}
