/*
 * Shares a file by wrapping its Uri in an ACTION_SEND intent and opening the system app chooser.
 * If building or launching the intent throws any exception, an error dialog is shown whose text
 * CheckAllApp builds from the file path and type.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

class SharingFileTypeAll {


    static void sharingFileTypeCheck(Activity activity, Uri uri, String pathFile,
                                     String typeSheet) {
        // Catches any exception, such as the chooser failing to start, and turns it into a dialog
        // instead of a crash.
        try {
            sharingFileExcelTextFileUri(activity, uri, typeSheet);
        } catch (Exception e) {
            String str = activity.getString(R.string.error_sand_file_exception);
            String errorSendFile = CheckAllApp.getFileAppPath(str, pathFile, typeSheet);
            CheckAllApp.setMesShowDialog(
                    activity, activity.getString(R.string.close), errorSendFile);
        }
    }

    private static void sharingFileExcelTextFileUri(Activity activity, Uri uri, String typeSheet) {

        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("file/*");
        String strPathFile = typeSheet;
        ClipData clipData2 = ClipData.newPlainText("file/*", strPathFile);
        intentShareFile.setClipData(clipData2);
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intentShareFile, activity.getString(R.string.select_app_send)));
        // A VmPolicy built with no detect calls enables no checks, and it applies only from this
        // point on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
