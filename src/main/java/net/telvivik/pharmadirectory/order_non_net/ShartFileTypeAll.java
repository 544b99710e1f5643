/*
 * Shares a file Uri through the system chooser with an ACTION_SEND intent. Any exception raised
 * while building or starting it is caught, and a dialog is shown whose text is built from
 * keyMessage and keyType.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class ShartFileTypeAll {
    public static void shartFileTypeCheck(Activity act, Uri uri, String keyMessage, String keyType){
        try{
            shareFileExcelTextFileUri(act,uri,keyType);
        }catch (Exception ex){
            SetAllMethodApp.setMesShowDialog(act,act.getString(R.string.close),
                   SetAllMethodApp.getFileAppPath(act.getString(R.string.error_sand_file_exception),keyMessage,keyType));
        }
    }

    private static void shareFileExcelTextFileUri(Activity act,Uri uri,String keyType){
        Intent sendFile=new Intent(Intent.ACTION_SEND);

        sendFile.setType("file/*");
        // The clip data carries keyType as plain text under the same MIME label.
        sendFile.setClipData(ClipData.newPlainText("file/*",keyType));
        sendFile.putExtra(Intent.EXTRA_STREAM,uri);

        act.startActivity(Intent.createChooser(sendFile,act.getString(R.string.select_app_send)));
        // After the chooser starts, this replaces the current VM policy with one built with no
        // settings.
        StrictMode.VmPolicy.Builder builder=new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }
}
