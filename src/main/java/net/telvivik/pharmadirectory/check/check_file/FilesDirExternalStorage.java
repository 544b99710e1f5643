/*
 * Encodes an Android Bitmap as JPEG or PNG at quality 100 and writes it to a named folder, or a
 * folder with one subfolder. The target lies under either the Activity's app-specific external
 * files directory or the path in the EXTERNAL_STORAGE environment variable. Each public writer
 * first calls a private helper that makes sure the folder chain exists. Only then does it build
 * the target File, compress the whole image into a memory buffer and write it out in one call. A
 * writer returns the written File, or null when the helper reports failure or an IOException
 * occurs; the class keeps no fields, so calls can come in any order.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FilesDirExternalStorage {

    /**
     * Writes the file into the folder named by directory under the app's external files directory,
     * so directory "photos" and fileName "a.jpg" give photos/a.jpg there. The helper uses mkdir
     * and not mkdirs, so a directory such as "a/b" fails while "a" is absent, and the method then
     * returns null. Only IOException is caught; a null bitmap raises NullPointerException to the
     * caller.
     */
    public static File setBitmapImageExternalFilesDirPrivateJPEG(Activity activity, Bitmap bitmap_image, String directory, String fileName) {
        File file = null;
        try {
            if (isMkdirExternalFilesDirFolderDirectoryPrivate(activity, directory)) {
                file = new File(
                        activity.getExternalFilesDir("/" + directory + "/"),
                        fileName
                );
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Encoding finishes in memory before the file is opened; the stream is opened
                // without append, so an existing file with the same name is replaced.
                bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The File already assigned is dropped here, so an IOException anywhere in the block
            // yields null instead of a path to a possibly incomplete file.
            file = null;
        }

        return file;
    }

    /**
     * PNG counterpart of the JPEG writer above, with the same folder rule and null results; PNG is
     * lossless, so the quality value 100 does not change its output.
     */
    public static File setBitmapImageExternalFilesDirPrivatePNG(Activity activity, Bitmap bitmap_image, String directory, String fileName) {
        File file = null;
        try {
            if (isMkdirExternalFilesDirFolderDirectoryPrivate(activity, directory)) {
                file = new File(
                        activity.getExternalFilesDir("/" + directory + "/"),
                        fileName
                );
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * Writes into directory/directoryBranch under the app's external files directory, e.g.
     * "photos" and "thumbs" give photos/thumbs/fileName. The helper creates at most these two
     * levels, parent first, and returns false when either step fails, which leaves the result
     * null.
     */
    public static File setBitmapImageExternalFilesDirBranchPrivateJPEG(Activity activity, Bitmap bitmap_image, String directory, String directoryBranch, String fileName) {
        File file = null;
        try {
            if (isMkdirExternalFilesDirFolderDirectoryFolderBranchPrivate(activity, directory, directoryBranch)) {
                file = new File(
                        activity.getExternalFilesDir("/" + directory + "/" + directoryBranch + "/"),
                        fileName
                );
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * PNG form of the two-level writer above; folder handling and failure results are the same.
     */
    public static File setBitmapImageExternalFilesDirBranchPrivatePNG(Activity activity, Bitmap bitmap_image, String directory, String directoryBranch, String fileName) {
        File file = null;
        try {
            if (isMkdirExternalFilesDirFolderDirectoryFolderBranchPrivate(activity, directory, directoryBranch)) {
                file = new File(
                        activity.getExternalFilesDir("/" + directory + "/" + directoryBranch + "/"),
                        fileName
                );
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * Writes under the folder named by EXTERNAL_STORAGE instead of app-specific storage; with a
     * value of "/sdcard" and directory "pics" the file goes to /sdcard/pics/fileName.
     */
    public static File setBitmapImageExternalStorageJPEG(Bitmap bitmap_image, String directory, String fileName) {
        File file = null;
        try {
            // System.getenv returns null when the variable is absent, and concatenation then gives
            // a path starting with the text "null"; the helper builds the same parent path on its
            // own.
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/" + directory + "/";
            if (isMkdirExternalStorageFolderDirectory(directory)) {
                file = new File(directoryPath, fileName);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * PNG form of the EXTERNAL_STORAGE writer; path building and failure handling match it.
     */
    public static File setBitmapImageExternalStoragePNG(Bitmap bitmap_image, String directory, String fileName) {
        File file = null;
        try {
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/" + directory + "/";
            if (isMkdirExternalStorageFolderDirectory(directory)) {
                file = new File(directoryPath, fileName);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * Two-level EXTERNAL_STORAGE writer: directory "pics", branch "small" and a variable value of
     * "/sdcard" give /sdcard/pics/small/fileName once the helper has made both folders.
     */
    public static File setBitmapImageExternalStorageBranchJPEG(Bitmap bitmap_image, String directory, String directoryBranch, String fileName) {
        File file = null;
        try {
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/" + directory + "/" + directoryBranch + "/";
            if (isMkdirExternalStorageFolderDirectoryFolderBranch(directory, directoryBranch)) {
                file = new File(directoryPath, fileName);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * PNG form of the two-level EXTERNAL_STORAGE writer.
     */
    public static File setBitmapImageExternalStorageBranchPNG(Bitmap bitmap_image, String directory, String directoryBranch, String fileName) {
        File file = null;
        try {
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/" + directory + "/" + directoryBranch + "/";
            if (isMkdirExternalStorageFolderDirectoryFolderBranch(directory, directoryBranch)) {
                file = new File(directoryPath, fileName);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap_image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes.toByteArray());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }


    /**
     * Returns true when the folder already exists or mkdir creates it now, and false when mkdir
     * fails or an exception is caught.
     */
    private static boolean isMkdirExternalFilesDirFolderDirectoryPrivate(Activity activity, String directory) {
        boolean mkdir = false;
        try {
            File file = new File(activity.getExternalFilesDir("/"), directory);
            if (!file.exists()) {
                mkdir = file.mkdir();
            } else {
                mkdir = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mkdir;
    }

    /**
     * Creates the parent first and tries the branch only when the parent exists or was just
     * created; a failed parent mkdir returns false without touching the branch. Both outer paths
     * end the same way: an existing branch gives true, otherwise the branch mkdir result.
     */
    private static boolean isMkdirExternalFilesDirFolderDirectoryFolderBranchPrivate(Activity activity, String directory, String directoryBranch) {
        boolean mkdir = false;
        try {
            File file = new File(activity.getExternalFilesDir("/"), directory);
            if (!file.exists()) {
                if (file.mkdir()) {
                    // The branch's parent is resolved through getExternalFilesDir with the
                    // directory as argument, the same root the public writers use for the target
                    // file.
                    File file2 = new File(activity.getExternalFilesDir("/" + directory + "/"), directoryBranch);
                    if (!file2.exists()) {
                        mkdir = file2.mkdir();
                    } else {
                        mkdir = true;
                    }
                }
            } else {
                File file2 = new File(activity.getExternalFilesDir("/" + directory + "/"), directoryBranch);
                if (!file2.exists()) {
                    mkdir = file2.mkdir();
                } else {
                    mkdir = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mkdir;
    }

    /**
     * Same exists-or-mkdir rule as the app-storage helper, applied to the EXTERNAL_STORAGE folder;
     * it re-reads the environment variable instead of taking the caller's path.
     */
    private static boolean isMkdirExternalStorageFolderDirectory(String directory) {
        boolean mkdir = false;
        try {
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/";
            File file = new File(directoryPath, directory);
            if (!file.exists()) {
                mkdir = file.mkdir();
            } else {
                mkdir = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mkdir;
    }

    /**
     * EXTERNAL_STORAGE counterpart of the two-level helper: parent first, then the branch inside
     * directoryPathBranch, returning true only when both end up present.
     */
    private static boolean isMkdirExternalStorageFolderDirectoryFolderBranch(String directory, String directoryBranch) {
        boolean mkdir = false;
        try {
            String directoryPath = System.getenv("EXTERNAL_STORAGE") + "/";
            String directoryPathBranch = directoryPath + directory + "/";
            File file = new File(directoryPath, directory);
            if (!file.exists()) {
                if (file.mkdir()) {
                    File file2 = new File(directoryPathBranch, directoryBranch);
                    if (!file2.exists()) {
                        mkdir = file2.mkdir();
                    } else {
                        mkdir = true;
                    }
                }
            } else {
                File file2 = new File(directoryPathBranch, directoryBranch);
                if (!file2.exists()) {
                    mkdir = file2.mkdir();
                } else {
                    mkdir = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mkdir;
    }

}
