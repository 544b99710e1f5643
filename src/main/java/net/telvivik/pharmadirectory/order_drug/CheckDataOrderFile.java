/*
 * Provides two helpers for order files: a string length test, and a lookup that shares a named
 * file from the app's external files directory or explains in a dialog why it could not.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

class CheckDataOrderFile {


    /**
     * Returns true only if checkBooStr accepts str and its length is strictly between min and max.
     * For example, with min 2 and max 10, lengths 3 to 9 pass. Because && short-circuits, length()
     * is not reached when checkBooStr fails.
     */
    static boolean texStr(String str, int min, int max) {

        return CheckAllApp.checkBooStr(str) && str.length() > min && str.length() < max;

    }

    static void sharingFileExcel(Activity activity, String folderName, String fileName) {

        try {

            // The file is resolved as folderName/fileName under the external files directory. An
            // existing file is handed to SharingFileTypeAll, a missing one gets an error dialog,
            // and any exception gets a dialog with a different message.
            File yourFile = new File(activity.getExternalFilesDir("/"), folderName + "/" + fileName);
            if (yourFile.exists()) {
                Uri data = Uri.fromFile(yourFile);
                SharingFileTypeAll.sharingFileTypeCheck(activity, data, folderName, fileName);

            } else {
                CheckAllApp.setMesShowDialog(activity,
                        activity.getString(R.string.close),
                        CheckAllApp.getFileAppPath(activity.getString(R.string.error_sand_file), folderName, fileName));
            }

        } catch (Exception e) {
            CheckAllApp.setMesShowDialog(activity,
                    activity.getString(R.string.close),
                    CheckAllApp.getFileAppPath(activity.getString(R.string.error_sand_file_exception), folderName, fileName));
        }
    }


}
