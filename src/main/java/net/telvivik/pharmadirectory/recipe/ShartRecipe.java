/*
 * Shares a recipe image with other apps. The two public entry points first check that the file
 * exists, either found by folder and name under the app's external files directory or given
 * directly as a File. shartFileImgCheck then adds a fixed block of promotional text, and
 * shareFileImgUri launches an ACTION_SEND chooser. A missing file shows a no-data dialog, and any
 * exception shows an error dialog through SetAllMethodApp.setMesShowDialog instead of sharing.
 */
package net.telvivik.pharmadirectory.recipe;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class ShartRecipe {

    public static void setShartPostImagAfterAddNameFile(Activity activity,String nameFolder,String nameSubFile,String textShare) {
        try {
            // The file path is nameFolder/nameSubFile under getExternalFilesDir("/"), and it is
            // shared as a file URI built with Uri.fromFile.
            File directory = new File(activity.getExternalFilesDir("/"), nameFolder + "/" + nameSubFile);
            if (directory.exists()){
                shartFileImgCheck(activity,Uri.fromFile(directory),textShare);
            }else {
                SetAllMethodApp.setMesShowDialog(activity,activity.getString(R.string.close),activity.getString(R.string.not_data_search));
            }
        } catch (Exception e) {
            SetAllMethodApp.setMesShowDialog(activity,activity.getString(R.string.close),activity.getString(R.string.error_sand_file_img));
        }
    }

    public static void setShartPostImagAfterSetFile(Activity activity,File imageFile,String textShare) {
        try {
            if (imageFile.exists()){
                shartFileImgCheck(activity,Uri.fromFile(imageFile),textShare);
            }else {
                SetAllMethodApp.setMesShowDialog(activity,activity.getString(R.string.close),activity.getString(R.string.not_data_search));
            }
        } catch (Exception e) {
            SetAllMethodApp.setMesShowDialog(activity,activity.getString(R.string.close),activity.getString(R.string.error_sand_file_img));
        }
    }
    public static void shartFileImgCheck(Activity activity, Uri image,String textShare) {
        try {
            // The shared text is the caller's text, a lin_share separator line, a line built from
            // by_this_app, app_name and dow_this_app, the uri_app string followed by the app's
            // package name, and the separator again.
            shareFileImgUri(activity, image,textShare+"\n"+activity.getString(R.string.lin_share)+"\n"+activity.getString(R.string.by_this_app)+" "+activity.getString(R.string.app_name)+" "+activity.getString(R.string.dow_this_app)+" \n"
                    +activity.getString(R.string.uri_app)+ "net.telvivik.pharmadirectory" +"\n"+activity.getString(R.string.lin_share)+"\n");
        } catch (Exception e) {
            SetAllMethodApp.setMesShowDialog(activity,activity.getString(R.string.close),activity.getString(R.string.error_sand_file_img));
        }
    }
    private static void shareFileImgUri(Activity activity, Uri image,String textFile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The intent declares an image MIME type and carries the URI in EXTRA_STREAM and the
        // message in EXTRA_TEXT, with one trailing newline added.
        intent.setType("image/*");
        ClipData clip = ClipData.newPlainText("image/*", "صورة الوصفة");
        intent.setClipData(clip);
       intent.putExtra(Intent.EXTRA_STREAM, image);
       intent.putExtra(Intent.EXTRA_TEXT, textFile + "\n");
       activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.select_app_send)));
        // Installs a VM policy built from an empty builder, which turns off every StrictMode VM
        // check for the process from this point on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }
}
