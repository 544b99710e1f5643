/*
 * Lets a user switch one medical branch between head office and branch, then hands the change to
 * the hosting activity as a request model. The constructor preselects the radio button matching
 * the current type, and the radio listeners record the new choice in typeNewBranch. The send
 * button runs checkInternet, then setTypeBr, then checkEqul, which either shows a message or calls
 * setNowDataBranch to build the request. The host activity must implement InterMedicalFace,
 * because the finished model is passed to it rather than sent from here.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class UpdateTypeOfficeOrBranchDialog
extends AppCompatDialog{

    final CheckUser checkUser;
    final CheckVersionApp checkApp;
    final InterMedicalFace interMedicalFace;
    final Activity activity;

    final int medicalId, branchId, positionId;
    final String typeBranch;
    final boolean onlyOffice;

    /**
     * Starts as the placeholder "emptyRadioBranch", which setTypeBr treats as no selection and
     * answers with the select_branch toast.
     */
    String typeNewBranch;
    final RadioButton radioHeadOffice, radioBranch;
    final Button butSend;
    boolean checkType;

    public UpdateTypeOfficeOrBranchDialog(final Activity activity,
                                          int medicalId,
                                          int branchId,
                                          int positionId,
                                          String typeBranch,
                                          boolean onlyOffice) {

        super(activity);
        // setContentView must run before the findViewById calls below, otherwise they find no
        // views.
        setContentView(R.layout.update_type_office_branch_dialog);

        this.checkUser = new CheckUser(activity);
        this.checkApp = new CheckVersionApp(activity);
        // The cast throws ClassCastException when the activity does not implement
        // InterMedicalFace.
        this.interMedicalFace = (InterMedicalFace) activity;
        this.activity = activity;

        this.medicalId = medicalId;
        this.branchId = branchId;
        this.positionId = positionId;
        this.typeBranch = typeBranch;
        this.onlyOffice = onlyOffice;
        this.typeNewBranch = "emptyRadioBranch";

        this.radioHeadOffice = findViewById(R.id.radioUpMedBrOfficeId);
        this.radioBranch = findViewById(R.id.radioUpMedBrBranchId);
        this.butSend = findViewById(R.id.butBrMadBranchId);
        this.checkType = false;

        this.radioHeadOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is recorded only when the clicked button ends up checked; otherwise
                // typeNewBranch keeps its previous value.
                checkType = ((RadioButton)v).isChecked();
                if (checkType) {
                    typeNewBranch = "headOffice";
                }
            }
        });

        this.radioBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkType = ((RadioButton)v).isChecked();
                if (checkType) {
                    typeNewBranch = "branch";
                }
            }
        });

        this.butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInternet(activity);
            }
        });

        checkType(this.typeBranch);
    }

    /**
     * Mirrors the current type into both the radio group and typeNewBranch, since setChecked does
     * not fire the click listeners above. Any other value leaves both radios unchecked and the
     * placeholder in place; a null typeBranch makes the String switch throw NullPointerException.
     */
    private void checkType(String typeBranch) {

        switch (typeBranch) {

            case "headOffice":
                radioHeadOffice.setChecked(true);
                typeNewBranch = "headOffice";
                break;

            case "branch":
                radioBranch.setChecked(true);
                typeNewBranch = "branch";
                break;
        }

    }

    /**
     * Sending requires a connection and a user accepted by checkUserRoleReasonAction; otherwise
     * nothing is sent, and only the offline case shows a message.
     */
    private void checkInternet(Activity activity) {

        if (CheckAllApp.checkInternet(activity)) {

            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {

                setTypeBr(activity);
            }

        }else {

            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }

    }

    /**
     * Only the two known types continue to checkEqul; anything else, such as the initial
     * placeholder, ends with the select_branch toast and the dialog stays open.
     */
    public void setTypeBr(Activity activity) {

        switch (this.typeNewBranch) {

            case "headOffice":
            case "branch":
                checkEqul(activity);
                break;

            default:
                Toast.makeText(activity,
                        R.string.select_branch,
                        Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Compares the chosen type with the starting one. Example: starting at "headOffice" and
     * choosing "branch" with onlyOffice false shows the not_up_branch_office alert and sends
     * nothing; the same choice with onlyOffice true, or going from "branch" to "headOffice",
     * reaches setNowDataBranch. Keeping the same type only shows the date_equ_nota toast.
     */
    private void checkEqul(Activity activity) {

        if (typeNewBranch.equals(typeBranch)) {

            Toast.makeText(activity,
                    R.string.date_equ_nota,
                    Toast.LENGTH_LONG).show();

        }else if (typeNewBranch.equals("branch") && typeBranch.equals("headOffice") && !onlyOffice) {

            addTowOffice(activity, activity.getString(R.string.not_up_branch_office));

        }else {

            setNowDataBranch();
        }

    }

    /**
     * The close button's listener is empty because the AlertDialog closes itself on a button
     * press; this dialog stays open behind it.
     */
    private void addTowOffice(Activity activity, String mes) {

        AlertDialog.Builder builderEye = new AlertDialog.Builder(activity);
        builderEye.setMessage(mes);
        builderEye.setPositiveButton(activity.getString(R.string.close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builderEye.create().show();
    }

    /**
     * Checks the connection and the user again before building the request. Once online, the
     * dialog is dismissed even when the role check fails and nothing is sent; offline it stays
     * open and shows a toast.
     */
    private void setNowDataBranch() {

        if (CheckAllApp.checkInternet(activity)) {

            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {

                // Every request parameter is a string: medicalId, branchId, the current user's id
                // from checkUser, and the chosen branchType.
                HashMap<String, String> userList = new HashMap<>();
                userList.put("medicalId", String.valueOf(medicalId));
                userList.put("branchId", String.valueOf(branchId));
                userList.put("userId", String.valueOf(checkUser.userId()));
                userList.put("branchType", this.typeNewBranch);

                ModelMedical modelTown = new ModelMedical("startResultUpTypeBranch",
                        checkApp.setSitUrl() + "medical/updateNowTypeBranch.php",
                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId, branchId, positionId),
                        userList);
                interMedicalFace.getModelMedical(modelTown);
            }
            dismiss();

        }else {

            CheckAllApp.setMesToastLong(activity, R.string.not_internet);
        }


    }

}
