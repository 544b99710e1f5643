/*
 * Saves a Bitmap, given directly or taken from an ImageView, as a JPEG or PNG file in a named
 * folder under the Activity's app-specific external files directory. It describes the result as a
 * ModelFileImage holding the File, its file Uri and the path SetPathUtilFile.getPath derives from
 * that Uri. Saving goes from the ImageView overload to the Bitmap overload, then to one format
 * writer, then to one of two model builders. Three lookups rebuild directory_name/image_name under
 * the same root and return its Uri, File or path. Each non-private method catches any Exception
 * and returns null, as it also does when a name check fails or the file is absent.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelFileImage;

class SaveUriFileStrImage {

    /**
     * Reads the bitmap from the view's current drawable; a view with no drawable, or one that is
     * not a BitmapDrawable, ends in a caught exception and a null result.
     */
    public static ModelFileImage setFileBitmapImage(Activity activity, ImageView imageView, String directory_name, String image_name, String eventFormula) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)
                    && CheckAllApp.checkBooStr(eventFormula)) {
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                return setFileBitmapImage(activity, bitmap, directory_name, image_name, eventFormula);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Chooses the encoder by exact, case-sensitive match: "formulaImagePNG" gives PNG, while
     * "formulaImageJPEG" and any other value accepted by checkBooStr give JPEG.
     */
    static ModelFileImage setFileBitmapImage(Activity activity, Bitmap bitmap, String directory_name,
                                             String image_name, String eventFormula) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)
                    && CheckAllApp.checkBooStr(eventFormula)) {

                if (eventFormula.equals("formulaImageJPEG")) {
                    return setSaveBitmapImageExternalJPEG(activity, bitmap, directory_name, image_name);
                } else if (eventFormula.equals("formulaImagePNG")) {
                    return setSaveBitmapImageExternalPNG(activity, bitmap, directory_name, image_name);
                } else {
                    return setSaveBitmapImageExternalJPEG(activity, bitmap, directory_name, image_name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Creates the folder one level deep if missing, writes image_name into it as JPEG at quality
     * 100, replacing any existing file, and returns a model for it. If the folder cannot be
     * created, opening the stream throws IOException and null is returned. Only IOException is
     * caught here, so other failures such as a null bitmap reach the caller's catch, which also
     * yields null.
     */
    private static ModelFileImage setSaveBitmapImageExternalJPEG(Activity activity, Bitmap bitmap,
                                                                 String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name) && CheckAllApp.checkBooStr(image_name)) {
                File myDir = new File(activity.getExternalFilesDir("/"), directory_name);
                // True only when this call created the folder; a folder that already existed
                // leaves it false.
                boolean doSave_mk = false;
                if (!myDir.exists()) {
                    doSave_mk = myDir.mkdir();
                }

                File file = new File(myDir, image_name);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();

                // Both branches describe the same location: the created-folder case reuses the
                // File just written, while the existing-folder case rebuilds the path from the two
                // names and checks that it exists.
                if (doSave_mk) {
                    return setGetPostImageAfterSetFile(activity, file);
                } else {
                    return setGetImageAfterAddNameFile(activity, directory_name, image_name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * PNG version of the JPEG writer above, with identical folder, overwrite and result rules.
     */
    private static ModelFileImage setSaveBitmapImageExternalPNG(Activity activity, Bitmap bitmap,
                                                                String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name) && CheckAllApp.checkBooStr(image_name)) {
                File myDir = new File(activity.getExternalFilesDir("/"), directory_name);
                boolean doSave_mk = false;
                if (!myDir.exists()) {
                    doSave_mk = myDir.mkdir();
                }

                File file = new File(myDir, image_name);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();

                if (doSave_mk) {
                    return setGetPostImageAfterSetFile(activity, file);
                } else {
                    return setGetImageAfterAddNameFile(activity, directory_name, image_name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static ModelFileImage setSaveBitmapImageExternalPNG44(Activity activity, Bitmap bitmap,
                                                                  String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name) && CheckAllApp.checkBooStr(image_name)) {
                File myDir = new File(activity.getExternalFilesDir("/"), directory_name);
                boolean doSave_mk = false;
                if (!myDir.exists()) {
                    doSave_mk = myDir.mkdir();
                }

                File file = new File(myDir, image_name);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();

                if (doSave_mk) {
                    return setGetPostImageAfterSetFile(activity, file);
                } else {
                    return setGetImageAfterAddNameFile(activity, directory_name, image_name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Resolves directory_name/image_name under the external files root, e.g. "photos" and "p.png"
     * give photos/p.png, and returns null when no file is there.
     */
    private static ModelFileImage setGetImageAfterAddNameFile(Activity activity,
                                                              String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)) {
                File setFileImage = new File(activity.getExternalFilesDir("/"), directory_name + "/" + image_name);
                if (setFileImage.exists()) {
                    // The File, its Uri and the Uri given to getPath all come from one File
                    // object, so the model's fields refer to one file.
                    return new ModelFileImage(
                            setFileImage,
                            Uri.fromFile(setFileImage),
                            SetPathUtilFile.getPath(activity, Uri.fromFile(setFileImage))
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps an already written File; a null file triggers a caught exception and a null result.
     */
    private static ModelFileImage setGetPostImageAfterSetFile(Activity activity, File file) {
        try {
            if (file.exists()) {
                return new ModelFileImage(
                        file,
                        Uri.fromFile(file),
                        SetPathUtilFile.getPath(activity, Uri.fromFile(file))
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns just the file Uri of an existing directory_name/image_name, skipping the path lookup
     * the model builders do.
     */
    public static Uri setUriImage(Activity activity, String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)) {
                File setFileImage = new File(activity.getExternalFilesDir("/"), directory_name + "/" + image_name);
                if (setFileImage.exists()) {
                    return Uri.fromFile(setFileImage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the existing File itself, or null when either name is rejected or nothing is at that
     * path.
     */
    public static File setFileImage(Activity activity, String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)) {
                File setFileImage = new File(activity.getExternalFilesDir("/"), directory_name + "/" + image_name);
                if (setFileImage.exists()) {
                    return setFileImage;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the path SetPathUtilFile.getPath gives for the existing file's Uri, with the same
     * null cases as the other lookups.
     */
    public static String setPathImage(Activity activity, String directory_name, String image_name) {
        try {
            if (CheckAllApp.checkBooStr(directory_name)
                    && CheckAllApp.checkBooStr(image_name)) {
                File setFileImage = new File(activity.getExternalFilesDir("/"), directory_name + "/" + image_name);
                if (setFileImage.exists()) {
                    return SetPathUtilFile.getPath(activity, Uri.fromFile(setFileImage));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
