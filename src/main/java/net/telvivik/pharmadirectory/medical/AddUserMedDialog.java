/*
 * Shows a dialog for giving another user a role, owner or over, on a medical entry, with a
 * confirmation step. Radio clicks set roleTypeMedical, and the send button checks that a role was
 * chosen and opens an alert whose text depends on that role. Confirming hands a ModelMedical with
 * "startAddUser", the role, and a MedicalAsy of medicalId and userSetId to the host through
 * InterSearch, then closes the dialog. The host activity must implement InterSearch, or the cast
 * in the constructor throws ClassCastException.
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

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.R;

public class AddUserMedDialog extends AppCompatDialog {
    final InterSearch interSearch;
    final TextView textUserName;
    final RadioButton addOwner;
    final RadioButton addOver;
    final Button butSend;

    boolean checkTypeRole;

    /**
     * Stays "" until a radio button is clicked; checkFunUser treats anything other than "owner" or
     * "over" as no choice.
     */
    String roleTypeMedical;

    final int medicalId;
    final int userSetId;

    public AddUserMedDialog(Activity activity, String getNameUser, int medicalId, int userSetId) {
        super(activity);
        setContentView(R.layout.add_user_med_dialog);
        this.interSearch = (InterSearch) activity;

        this.medicalId = medicalId;
        this.userSetId = userSetId;
        roleTypeMedical = "";
        checkTypeRole = false;

        textUserName = findViewById(R.id.textUserNameAddMedId);
        addOwner = findViewById(R.id.addOwnerMedUserBusId);
        addOver = findViewById(R.id.addOverMedUserBusId);
        butSend = findViewById(R.id.butMedUserId);

        addOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTypeRole = ((RadioButton) v).isChecked();
                if (checkTypeRole) {
                    roleTypeMedical = "owner";
                }
            }
        });

        addOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTypeRole = ((RadioButton) v).isChecked();
                if (checkTypeRole) {
                    roleTypeMedical = "over";
                }
            }
        });

        butSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFunUser(activity);
            }
        });

        // The shown text is the label string, two spaces, then the user's name.
        checName(activity, activity.getString(R.string.user_acion) + "  " + getNameUser);
    }

    private void checName(Activity activity, String nameText) {
        // For example, a 50-character text is shown whole, while a 90-character one is cut to its
        // first 70 characters plus the dot string.
        if (nameText.length() < 70) {
            textUserName.setText(nameText);
        } else {
            textUserName.setText(MessageFormat.format("{0}{1}", nameText.substring(0, 70), activity.getString(R.string.dot)));
        }
    }

    private void checkFunUser(Activity activity) {
        if (roleTypeMedical.equals("owner")) {
            // Owner gets its own warning text; over uses the general send confirmation.
            setDataAddStartClass(activity, activity.getString(R.string.role_med_owner));
        } else if (roleTypeMedical.equals("over")) {
            setDataAddStartClass(activity, activity.getString(R.string.yes_send_data));
        } else {
            Toast.makeText(activity, activity.getString(R.string.slec_role), Toast.LENGTH_LONG).show();
        }
    }

    private void setDataAddStartClass(Activity activity, String addText) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(addText);
        alertDialog.setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setAddDataFaceModel();
            }
        });
        // The neutral button only closes the alert, so the role dialog stays open.
        alertDialog.setNeutralButton(activity.getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.create().show();
    }

    private void setAddDataFaceModel() {
        interSearch.onUser(new ModelMedical("startAddUser", roleTypeMedical, new MedicalAsy(medicalId, userSetId)));
        // The dialog closes after the hand-off; any adding is done by the host.
        dismiss();
    }
}
