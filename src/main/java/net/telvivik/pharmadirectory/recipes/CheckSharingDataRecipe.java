/*
 * Shares a recipe image file and the post text through the Android share chooser. Both entry
 * points first check that the file exists, then shareFileImgCheck builds the message and
 * shareFileImgUri sends it as an ACTION_SEND intent. A missing file shows a "not found" dialog and
 * any exception shows a send-error dialog through CheckAllApp.setMesShowDialog.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

class CheckSharingDataRecipe {

    //A function that shares the file and the image to download from the picture in the post when setting the name of the file
    static void setSharePostImageAfterAddNameFile(Activity activityRecipe, String postRecipe) {
        try {
            String fileFolder = "/";
            String folderName = "folderImageRecipe";
            String fileName = "fileImageRecipe.jpg";
            String filePathAdd = folderName + "/" + fileName;
            // The image is looked up at folderImageRecipe/fileImageRecipe.jpg under the app's
            // external files directory, so it must have been saved to that same path first.
            File dir = new File(activityRecipe.getExternalFilesDir(fileFolder), filePathAdd);
            if (dir.exists()) {
                Uri uri = Uri.fromFile(dir);
                shareFileImgCheck(activityRecipe, uri, postRecipe);
            } else {
                CheckAllApp.setMesShowDialog(activityRecipe, activityRecipe.getString(R.string.close)
                        , activityRecipe.getString(R.string.not_data_search));
            }
        } catch (Exception e) {
            CheckAllApp.setMesShowDialog(activityRecipe, activityRecipe.getString(R.string.close)
                    , activityRecipe.getString(R.string.error_sand_file_img));
        }
    }

    //A purpose that shares the file and the image after setting the file
    static void setSharePostImageAfterSetFile(final Activity activityRecipe, File dir, String postRecipe) {
        try {
            if (dir.exists()) {
                Uri uri = Uri.fromFile(dir);
                shareFileImgCheck(activityRecipe, uri, postRecipe);
            } else {
                CheckAllApp.setMesShowDialog(activityRecipe, activityRecipe.getString(R.string.close)
                        , activityRecipe.getString(R.string.not_data_search));
            }
        } catch (Exception e) {
            CheckAllApp.setMesShowDialog(activityRecipe, activityRecipe.getString(R.string.close)
                    , activityRecipe.getString(R.string.error_sand_file_img));
        }
    }

    private static void shareFileImgCheck(Activity activityRecipe, Uri uri, String postRecipe) {
        try {  //Build information to share
            String linShare = activityRecipe.getString(R.string.lin_share);
            String byThisApp = activityRecipe.getString(R.string.by_this_app);
            String nameApp = activityRecipe.getString(R.string.app_name);
            String downThisApp = activityRecipe.getString(R.string.dow_this_app);
            String linkApp = "https://play.google.com/store/apps/details?id=net.telvivik.pharmadirectory";
            // The message holds, each on its own line, the post text, the separator string, the
            // "by" text with the app name, the download text, the app link and the separator
            // again.
            String buildValueTextShare = postRecipe + "\n" + linShare + "\n" + byThisApp + " " + nameApp + " \n"
                    + downThisApp + " \n" + linkApp + "\n" + linShare + "\n";
            // Any failure while reading the string resources stops the share and shows the
            // send-error dialog.
            shareFileImgUri(activityRecipe, uri, buildValueTextShare);
        } catch (Exception e) {
            CheckAllApp.setMesShowDialog(activityRecipe, activityRecipe.getString(R.string.close)
                    , activityRecipe.getString(R.string.error_sand_file_img));
        }
    }

    private static void shareFileImgUri(Activity activityRecipe, Uri uri, String buildValueTextShare) {
        String type = "image/*";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        // Clip data uses the MIME type as its label and a fixed text, alongside the stream extra.
        shareIntent.setClipData(ClipData.newPlainText(type, "\u0635\u0648\u0631\u0629 \u0627\u0644\u0648\u0635\u0641\u0629"));
        // EXTRA_STREAM carries the file URI, and EXTRA_TEXT carries the built message with one
        // more newline added.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, buildValueTextShare + "\n");
        activityRecipe.startActivity(Intent.createChooser(shareIntent, activityRecipe.getString(R.string.select_app_send)));
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }
}
