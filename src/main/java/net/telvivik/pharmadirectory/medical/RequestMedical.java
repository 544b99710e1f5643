/*
 * Static helpers for the medical screens: one shows a message in a dialog with a close button, and
 * the other checks a branch list for head offices.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;

public class RequestMedical {

    /**
     * The close button has an empty handler, so pressing it only dismisses the dialog.
     */
    public static void allMessageString(Context context,String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }

    /**
     * Returns true for any type other than "headOffice". For a head office, it returns true only
     * when the list holds another head office with a different branchId. Example: with a head
     * office of id 3 in the list, id 5 gives true and id 3 gives false; an empty list gives false.
     */
    public static boolean checkRowHeadOffice(ArrayList<ContactMedBranch> arrayListBranch, String branchType,int id) {
        boolean resBool = true;
        if (branchType.equals("headOffice")) {
            if (arrayListBranch.size() > 0) {
                for (ContactMedBranch contactMedBranch : arrayListBranch) {
                    if (contactMedBranch.getBranchType().equals("headOffice")) {
                        if (contactMedBranch.getBranchId() != id) {
                            return true;
                        }
                    }
                }
            }
            resBool = false;
        }
        return resBool;
    }

}
