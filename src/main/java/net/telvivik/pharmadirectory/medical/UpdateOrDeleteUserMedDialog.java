/*
 * Dialog for changing one user's role on a medical entry or removing the user, reporting the
 * choice back to the launching activity, which must implement InterUpdateUser. The constructor
 * wires three radio buttons that set roleTypeMedical, pre-checks the button matching the current
 * role, and shows the user's label. Send runs checkFunUser, which compares the picked role with
 * the starting one and, for an allowed change, asks for confirmation; Yes passes a ModelMedical
 * tagged "startDialogUser" through onUpdateUser and closes this dialog.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import net.telvivik.pharmadirectory.R;

public class UpdateOrDeleteUserMedDialog extends AppCompatDialog {
    final InterUpdateUser interUpdateUser;
    final RadioButton updateOwner, updateOver, deleteUser;
    final int id, medicalId, userSetId;
    final TextView textUserName;
    /**
     * Role picked in this dialog: empty until a radio button is clicked or checkStartTypeRole
     * pre-selects one, while roleTypeListMedical keeps the role the user had at start.
     */
    String roleTypeMedical;
    final String roleTypeListMedical;
    final Button butSend;
    boolean checkTypeRole;

    public UpdateOrDeleteUserMedDialog(final Activity activity
            , String roleTypeMedicalStart
            , String userName
            , int id
            , int medicalId
            , int userSetId) {
        super(activity);
        setContentView(R.layout.update_or_delete_user_med_dialog);
        // The cast throws ClassCastException if the activity does not implement InterUpdateUser.
        interUpdateUser = (InterUpdateUser) activity;
        this.id = id;
        this.medicalId = medicalId;
        this.userSetId = userSetId;
        roleTypeMedical = "";
        this.roleTypeListMedical = roleTypeMedicalStart;
        checkTypeRole = false;

        textUserName = findViewById(R.id.textUserNameUpDelAddMedId);
        updateOwner = findViewById(R.id.addOwnerUpMedUserBusId);
        updateOver = findViewById(R.id.addOverUpMedUserBusId);
        deleteUser = findViewById(R.id.deleteMedUserBusId);
        butSend = findViewById(R.id.butAddUpDelMadUserId);


        // Each radio listener records its own role only when the button ends up checked, so the
        // last checked button decides roleTypeMedical.
        updateOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTypeRole = ((RadioButton) v).isChecked();
                if (checkTypeRole) {
                    roleTypeMedical = "owner";
                }
            }
        });
        updateOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTypeRole = ((RadioButton) v).isChecked();
                if (checkTypeRole) {
                    roleTypeMedical = "over";
                }
            }
        });
        deleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTypeRole = ((RadioButton) v).isChecked();
                if (checkTypeRole) {
                    roleTypeMedical = "deleteOwnerOrOver";
                }
            }
        });

        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFunUser(activity);
            }
        });

        String concatUserName = activity.getString(R.string.user_acion)
                + "  "
                + userName;
        checName(activity, concatUserName);
        checkStartTypeRole(roleTypeMedicalStart);
    }

    private void checName(Activity context, String userName) {
        // Labels of 70 characters or more are cut to their first 70 characters plus the dot
        // string; e.g. a 75-character label keeps 70. The limit applies to the whole label, prompt
        // and spaces included, and shorter labels are shown whole.
        if (userName.length() < 70) {
            textUserName.setText(userName);
        } else {
            String setName = userName.substring(0, 70) + context.getString(R.string.dot);
            textUserName.setText(setName);
        }
    }

    private void checkStartTypeRole(String roleTypeMedical) {
        // Only "owner" and "over" pre-check a button; any other starting role leaves all buttons
        // unchecked and roleTypeMedical empty.
        switch (roleTypeMedical) {
            case "owner":
                updateOwner.setChecked(true);
                checkTypeRole = updateOwner.isChecked();
                this.roleTypeMedical = "owner";
                break;
            case "over":
                updateOver.setChecked(true);
                checkTypeRole = updateOver.isChecked();
                this.roleTypeMedical = "over";
                break;
        }
    }

    private void checkFunUser(Activity activity) {
        // Checked in order: the starting role again is refused; owner is allowed only from over,
        // with its own prompt; over and removal are confirmed with the generic prompt; anything
        // else, such as owner from a role other than over, gets the not_stand toast. E.g. start
        // "owner", pick "over" leads to confirmation; start "" and pick nothing matches "" and
        // gets the same-role toast.
        if (roleTypeMedical.equals(roleTypeListMedical)) {
            Toast.makeText(activity, activity.getString(R.string.date_equ_data_list), Toast.LENGTH_LONG).show();
        } else if (roleTypeMedical.equals("owner") && roleTypeListMedical.equals("over")) {
            setDataUpdateStartClass(activity, activity.getString(R.string.role_med_owner));
        } else if (roleTypeMedical.equals("over")) {
            setDataUpdateStartClass(activity, activity.getString(R.string.yes_send_data));
        } else if (roleTypeMedical.equals("deleteOwnerOrOver")) {
            setDataUpdateStartClass(activity, activity.getString(R.string.yes_send_data));
        } else {
            Toast.makeText(activity, activity.getString(R.string.not_stand), Toast.LENGTH_LONG).show();
        }
    }

    private void setDataUpdateStartClass(Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setUpDelDataFaceModel();
            }
        });
        // The neutral button only closes the confirmation, leaving this dialog open for another
        // choice.
        builder.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void setUpDelDataFaceModel() {
        // Hands the picked role with id, medicalId and userSetId to the activity, then closes the
        // dialog.
        interUpdateUser.onUpdateUser(new ModelMedical("startDialogUser"
                , roleTypeMedical
                , new MedicalAsy(id
                , medicalId
                , userSetId)));
        dismiss();
    }
}
