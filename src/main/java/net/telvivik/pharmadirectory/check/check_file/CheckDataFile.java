/*
 * Static helpers for an Android app that load images into ImageViews through Picasso, validate
 * picked file paths against allowed extensions, and resolve a Uri, File or String into a checked
 * File or Uri. Many public methods take an Object and branch on its runtime type (Uri, File,
 * String, sometimes Integer) to a typed overload; any other type gives no action or a null result.
 * File lookups from a Uri go through SetPathUtilFile.getPath. The resulting File must pass
 * checkFile or checkFileLength before it is returned. Validation methods may also write an error
 * message into a TextView passed in and toggle its visibility. Excel helpers open .xlsx and .xls
 * workbooks from the same kinds of sources.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

// todo класс для раброты с данными файлов!
public class CheckDataFile {
    // todo Set Image Picasso
    // Image Circular
    public static void setPicassoImageCircular(Context context, ImageView imageView, int width, int height, Object ob) {
        // Routes to the circular overload matching the object's runtime type; a null or any other
        // type (a Long resource id, for instance) does nothing, and exceptions are only printed.
        try {
            if (ob != null) {
                if (ob instanceof Uri) {
                    setPicassoImageCircular(context, imageView, width, height, (Uri) ob);
                } else if (ob instanceof File) {
                    setPicassoImageCircular(context, imageView, width, height, (File) ob);
                } else if (ob instanceof String) {
                    setPicassoImageCircular(context, imageView, width, height, (String) ob);
                } else if (ob instanceof Integer) {
                    setPicassoImageCircular(context, imageView, width, height, ((Integer) ob).intValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Image
    public static void setPicassoImage(ImageView imageView, int width, int height, Object ob) {
        // Same type dispatch as the circular version but without rounding; width and height are
        // passed on to Picasso's resize.
        try {
            if (ob != null) {
                if (ob instanceof Uri) {
                    setPicassoImage(imageView, width, height, (Uri) ob);
                } else if (ob instanceof File) {
                    setPicassoImage(imageView, width, height, (File) ob);
                } else if (ob instanceof String) {
                    setPicassoImage(imageView, width, height, (String) ob);
                } else if (ob instanceof Integer) {
                    setPicassoImage(imageView, width, height, ((Integer) ob).intValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Image
    public static void setPicassoImage(ImageView imageView, Object ob) {
        // Dispatch without resize, so Picasso decides the decoded size; an Integer is treated as a
        // drawable resource id.
        try {
            if (ob != null) {
                if (ob instanceof Uri) {
                    setPicassoImage(imageView, (Uri) ob);
                } else if (ob instanceof File) {
                    setPicassoImage(imageView, (File) ob);
                } else if (ob instanceof String) {
                    setPicassoImage(imageView, (String) ob);
                } else if (ob instanceof Integer) {
                    setPicassoImage(imageView, ((Integer) ob).intValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Image Circular
    public static void setPicassoImageCircular(Context context, ImageView imageView, int width, int height, String url) {
        try {
            // Loads only when CheckAllApp.checkBooStr accepts the url; otherwise the view keeps
            // whatever it already shows.
            if (CheckAllApp.checkBooStr(url)) {
                Picasso.get()
                        .load(url)
                        .resize(width, height)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Runs after Picasso has placed the image, so the view's current
                                // drawable is read back as a BitmapDrawable and wrapped again; if
                                // the view holds another drawable type, the cast throws inside the
                                // callback rather than in the surrounding try.
                                Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imageBitmap);
                                imageDrawable.setCircular(true);
                                // The radius is half the larger side: a 200 by 150 bitmap gets 200
                                // / 2.0 = 100.
                                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                imageView.setImageDrawable(imageDrawable);
                            }

                            @Override
                            public void onError(Exception e) {
                                // A failed load is only printed; no placeholder or error image is
                                // set.
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImageCircular(Context context, ImageView imageView, int width, int height, int resId) {
        try {
            // Resource ids of zero or below are skipped, so a missing id of 0 never reaches
            // Picasso.
            if (resId > 0) {
                Picasso.get()
                        .load(resId)
                        .resize(width, height)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                // The view's own bitmap is reused with the context's resources so
                                // the rounded drawable is scaled for the device density.
                                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imageBitmap);
                                imageDrawable.setCircular(true);
                                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                imageView.setImageDrawable(imageDrawable);
                            }

                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImageCircular(Context context, ImageView imageView, int width, int height, Uri uri) {
        try {
            // A null Uri is skipped before Picasso is asked to load it.
            if (uri != null) {
                Picasso.get()
                        .load(uri)
                        .resize(width, height)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imageBitmap);
                                imageDrawable.setCircular(true);
                                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                imageView.setImageDrawable(imageDrawable);
                            }

                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImageCircular(Context context, ImageView imageView, int width, int height, File file) {
        try {
            // The File is handed straight to Picasso; existence is not checked here, so a missing
            // file ends in onError.
            if (file != null) {
                Picasso.get()
                        .load(file)
                        .resize(width, height)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                Bitmap imageBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), imageBitmap);
                                imageDrawable.setCircular(true);
                                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                                imageView.setImageDrawable(imageDrawable);
                            }

                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Image
    public static void setPicassoImage(ImageView imageView, int width, int height, String url) {
        try {
            // Plain resized load with no callback, so failures are silent apart from Picasso's own
            // handling.
            if (CheckAllApp.checkBooStr(url)) {
                Picasso.get()
                        .load(url)
                        .resize(width, height)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, int width, int height, int resId) {
        try {
            // Same resource id rule as the circular variant: only positive ids are loaded.
            if (resId > 0) {
                Picasso.get()
                        .load(resId)
                        .resize(width, height)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, int width, int height, Uri uri) {
        try {
            if (uri != null) {
                Picasso.get()
                        .load(uri)
                        .resize(width, height)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, int width, int height, File file) {
        try {
            if (file != null) {
                Picasso.get()
                        .load(file)
                        .resize(width, height)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, String url) {
        try {
            // No resize here, so the image is decoded at the size Picasso chooses for the source.
            if (CheckAllApp.checkBooStr(url)) {
                Picasso.get()
                        .load(url)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, int resId) {
        try {
            if (resId > 0) {
                Picasso.get()
                        .load(resId)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private, unlike the other overloads, so the Object dispatcher above is the public
     * route for a Uri without resize.
     */
    static void setPicassoImage(ImageView imageView, Uri uri) {
        try {
            if (uri != null) {
                Picasso.get()
                        .load(uri)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPicassoImage(ImageView imageView, File file) {
        try {
            if (file != null) {
                Picasso.get()
                        .load(file)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // todo Check Set File
    // Intent File
    public static Intent setIntentChooseFile(String[] extraMimeTypes) {
        // Builds a picker intent that returns openable content, which the caller must start for a
        // result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String type = (extraMimeTypes.length == 1) ? extraMimeTypes[0] : "*/*";
        intent.setType(type);
        if (extraMimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes);
        }
        return intent;
    }

    // Check urlFile TextView
    public static boolean checkFilePath(String strPathFile, String[] fileOrder) {
        // Silent check with no UI side effect; the extension must match an entry exactly,
        // including case and the leading dot.
        return CheckAllApp.checkBooStr(strPathFile) && checkFilePathType(strPathFile, fileOrder);
    }

    public static boolean checkFilePath(Context requireContext, TextView errorTextView, String strPathFile, String[] fileOrder) {
        // Two separate messages: one when no path is given (add_file) and one when the extension
        // is not allowed (error_file_data); on success the error view is hidden and emptied.
        if (CheckAllApp.checkBooStr(strPathFile)) {
            if (checkFilePathType(strPathFile, fileOrder)) {
                errorTextView.setVisibility(View.GONE);
                errorTextView.setText("");
                return true;
            } else {
                errorTextView.setText(requireContext.getString(R.string.error_file_data));
                errorTextView.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            errorTextView.setText(requireContext.getString(R.string.add_file));
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private static boolean checkFilePathType(String strPathFile, String[] fileOrder) {
        // Requires a dot so that lastIndexOf cannot return -1 in the substring below.
        if (CheckAllApp.checkBooStr(strPathFile) && strPathFile.contains(".")) {
            boolean booOrder = false;
            // Check
            String str = strPathFile.substring(strPathFile.lastIndexOf("."));
            // Order
            for (String s : fileOrder) {
                // Case-sensitive comparison of the extension with its dot: "scan.PDF" gives
                // ".PDF", which does not equal ".pdf".
                if (str.equals(s)) {
                    booOrder = true;
                    break;
                }
            }
            return booOrder;
        }
        return false;
    }

    // Check File Order
    public static boolean checkToLowerCaseFilePath(Context requireContext, TextView errorTextView, String strPathFile, String[] fileOrder) {
        // Same message handling as checkFilePath, but the extension test ignores case and
        // surrounding spaces.
        if (CheckAllApp.checkBooStr(strPathFile)) {
            if (checkLoopToLowerCaseFilePathType(strPathFile, fileOrder)) {
                errorTextView.setVisibility(View.GONE);
                errorTextView.setText("");
                return true;
            } else {
                errorTextView.setText(requireContext.getString(R.string.error_file_data));
                errorTextView.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            errorTextView.setText(requireContext.getString(R.string.add_file));
            errorTextView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    // Check All Files Duration Video Seconds!
    public static String strDurationVideoSeconds(Context requireContext, long duration) {
        // Builds a label from the fall_duration_video text, the number, then the second unit,
        // separated by single spaces, e.g. "... 30 ...".
        return requireContext.getString(R.string.fall_duration_video) + " " + duration + " " + requireContext.getString(R.string.second);
    }

    public static String setErrorDurationVideoSeconds(Context requireContext, long duration, long errorDuration) {
        // Shows the actual duration and then the limit, each followed by the second unit, in one
        // space-separated sentence.
        return requireContext.getString(R.string.duration_video) + " " + duration + " " + requireContext.getString(R.string.second) + " " +
                requireContext.getString(R.string.error_duration_video) + " " + errorDuration + " " + requireContext.getString(R.string.second);
    }

    // Order Use Last
    public static String strLstToLowerCaseBuilderFilePath(Context requireContext, String[] fileOrder) {
        // Produces a readable list of allowed formats under a header line; an empty array gives
        // "".
        if (fileOrder.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(requireContext.getString(R.string.error_file_data_formula));
            stringBuilder.append("\n");

            // Data List
            for (int n = 0; n < fileOrder.length; n++) {
                if (CheckAllApp.checkBooStr(fileOrder[n])) {
                    if (n == (fileOrder.length - 1)) {
                        // Each entry is trimmed, lower-cased and cut after its last dot, so
                        // {".JPG", ".png"} gives "jpg | png " after the header; blank entries are
                        // skipped.
                        stringBuilder.append(setCheckFormulaLast(fileOrder[n].trim().toLowerCase(Locale.getDefault())));
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.append(setCheckFormulaLast(fileOrder[n].trim().toLowerCase(Locale.getDefault())));
                        stringBuilder.append(" | ");
                    }
                }
            }
            return CheckAllApp.checkStr(stringBuilder.toString());
        } else {
            return "";
        }
    }

    /**
     * Keeps only the text after the last dot, e.g. "image.jpeg" gives "jpeg"; text without a dot
     * is returned unchanged.
     */
    private static String setCheckFormulaLast(String str) {
        if (CheckAllApp.checkBooStr(str)) {
            if (str.contains(".")) {
                str = str.substring(str.lastIndexOf(".") + 1);
            }
            return str;
        } else {
            return "";
        }
    }

    // todo Check File Path - Str
    // Loop
    public static boolean checkLoopToLowerCaseFilePathType(String strPathFile, String[] fileOrder) {
        // Returns true as soon as one allowed entry matches the path's extension, ignoring case
        // and spaces.
        boolean loopCheck = false;
        try {
            // A non-empty path with no dot makes substring(-1) throw, which the catch turns into
            // false.
            if (CheckAllApp.checkBooStr(strPathFile)) {
                // Check
                String str = strPathFile.substring(strPathFile.lastIndexOf("."));

                // Order
                for (String s : fileOrder) {
                    // The extracted part keeps its dot, so entries must be written as ".xlsx", not
                    // "xlsx", to match.
                    if (isEqualsToLowerCasePathType(str, s)) {
                        loopCheck = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loopCheck;
    }

    // Check Str
    public static boolean checkLoopToLowerCaseFilePathType(String strPathFile, String fileOrder) {
        // Single-entry form of the loop above with the same no-dot behaviour: the exception is
        // caught and false is returned.
        try {
            if (CheckAllApp.checkBooStr(strPathFile)) {
                // Check
                String str = strPathFile.substring(strPathFile.lastIndexOf("."));
                return isEqualsToLowerCasePathType(str, fileOrder);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isEqualsToLowerCasePathType(String str, String fileOrder) {
        if (CheckAllApp.checkBooStr(str) && CheckAllApp.checkBooStr(fileOrder)) {
            // Both sides are trimmed and lower-cased with the default locale, so " .XLS" and
            // ".xls" match.
            return str.trim().toLowerCase(Locale.getDefault()).equals(fileOrder.trim().toLowerCase(Locale.getDefault()));
        } else {
            return false;
        }
    }

    public static List<String> setListFileFormula(List<String> mPaths, String[] fileOrders) {
        try {
            // A list whose size CheckViewAction.sizeList reports as zero gives null, while a list
            // where nothing matches gives an empty new list; callers must handle both.
            if (CheckViewAction.sizeList(mPaths) > 0) {
                List<String> lists = new ArrayList<>();
                for (String fileUrl : mPaths) {
                    // The input list is not modified; matching paths are copied in their original
                    // order.
                    if (checkLoopToLowerCaseFilePathType(fileUrl, fileOrders)) {
                        lists.add(fileUrl);
                    }
                }
                return lists;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // todo Check File Order String

    // Check File Order Start
    public static boolean isStrUrlFileFormula(String strUrlFile, String[] fileOrder) {
        // Same result as checkLoopToLowerCaseFilePathType, kept as a separately named entry point.
        return checkLoopToLowerCaseFilePathType(strUrlFile, fileOrder);
    }

    // File Category - Order
    static String setFileFormula(String pathFile) {
        // Returns the extension with its dot: "report.final.pdf" gives ".pdf", "README" gives "".
        // A dot in a folder name is also picked up: "/x.y/z" gives ".y/z".
        if (CheckAllApp.checkBooStr(pathFile)) {
            return pathFile.contains(".") ? pathFile.substring(pathFile.lastIndexOf(".")) : "";
        }
        return "";
    }

    static String setFileFormulaNotDot(String pathFile) {
        if (CheckAllApp.checkBooStr(pathFile)) {
            // Without a dot lastIndexOf gives -1, so the +1 makes it return the whole string, e.g.
            // "README" gives "README".
            return pathFile.substring(pathFile.lastIndexOf(".") + 1);
        }
        return "";
    }

    public static String setFileNameNotFormula(String pathFile) {
        if (CheckAllApp.checkBooStr(pathFile)) {
            // Drops only the last extension: "report.final.pdf" gives "report.final"; a name with
            // no dot is returned as is.
            return pathFile.contains(".") ? pathFile.substring(0, pathFile.lastIndexOf(".")) : pathFile;
        }
        return "";
    }

    // todo Check File Size
    static String setSizeFilePath(String pathFile) {
        try {
            String fileSize = "";
            if (CheckAllApp.checkBooStr(pathFile)) {
                // The size in bytes is floored to whole KB; up to 1024 KB it is shown in KB,
                // otherwise floored to MB, e.g. 3,500,000 bytes gives 3417 KB and then "3MB". A
                // missing file has length 0 and gives "0KB".
                String result = String.valueOf((new File(pathFile).length() / 1024L));
                // A KB count beyond the int range makes parseInt throw, and the catch returns "".
                int num = Integer.parseInt(result);
                if (num <= 1024) {
                    fileSize = num + "KB";
                } else {
                    fileSize = (num / 1024) + "MB";
                }
            }
            return fileSize;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // KB or MB
    static String setSizeFilePathKBMB(String pathFile) {
        try {
            String fileSize = "";
            if (CheckAllApp.checkBooStr(pathFile)) {
                // Same KB or MB steps as setSizeFilePath, with a space before the unit, e.g. "512
                // KB".
                String result = String.valueOf(new File(pathFile).length() / 1024L);
                int num = Integer.parseInt(result);
                if (num <= 1024) {
                    fileSize = num + " KB";
                } else {
                    fileSize = (num / 1024) + " MB";
                }
            }
            return fileSize;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static String setSizeFilePathKBMBGB(String pathFile) {
        try {
            String fileSize = "";
            if (CheckAllApp.checkBooStr(pathFile)) {
                // Adds a GB step after MB, each floored: 3,000,000 KB gives 2929 MB, above 1024,
                // so "2 GB".
                String result = String.valueOf(new File(pathFile).length() / 1024L);
                int num = Integer.parseInt(result);
                if (num <= 1024) {
                    fileSize = num + " KB";
                } else {
                    int number = (num / 1024);
                    if (number <= 1024) {
                        fileSize = number + " MB";
                    } else {
                        fileSize = (number / 1024) + " GB";
                    }
                }
            }
            return fileSize;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns whether the file fits the MB limit, clearing the error view first so a passing call
     * also hides an earlier message.
     */
    static boolean setBoolSizeFilePath(Activity activity, String pathFile, int fileMB, TextView errorTextView) {
        errorTextView.setText("");
        errorTextView.setVisibility(View.GONE);
        try {
            // A limit of zero or below turns the check off and always returns true.
            if (fileMB > 0) {
                if (CheckAllApp.checkActivity(activity)) {
                    if (CheckAllApp.checkBooStr(pathFile)) {
                        String result = String.valueOf(new File(pathFile).length() / 1024L);
                        int num = Integer.parseInt(result);
                        // Anything up to 1024 KB passes whatever the limit, since the MB
                        // comparison only starts above 1 MB.
                        if (num <= 1024) {
                            return true;
                        } else {
                            int number = (num / 1024);
                            // MB is floored before comparing, so with a limit of 5 a 6041 KB file
                            // counts as 5 MB and passes, while 6144 KB counts as 6 and fails with
                            // a message showing both sizes.
                            if (number > fileMB) {
                                errorTextView.setVisibility(View.VISIBLE);
                                errorTextView.setText(CheckAllApp.checkStr(activity.getString(R.string.file_long) + " " + number +
                                        activity.getString(R.string.file_mb) + " " + activity.getString(R.string.file_size_fill) + " " +
                                        fileMB + activity.getString(R.string.file_mb)));
                                return false;
                            } else {
                                return true;
                            }
                        }
                    } else {
                        errorTextView.setVisibility(View.VISIBLE);
                        errorTextView.setText(activity.getString(R.string.select_image_error_size));
                        return false;
                    }
                }
                // Reached when CheckAllApp.checkActivity rejects the activity; false is returned
                // with the error view left hidden.
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any failure, such as a parse error, is reported with the same message as a missing
            // path.
            e.printStackTrace();
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(activity.getString(R.string.select_image_error_size));
            return false;
        }
    }

    // todo Set Image Formula
    // Start Formula
    public String setImageBitmapFormula(int position) {
        // Instance method: position 2 gives ".png" and every other value, including negatives,
        // gives ".jpg".
        switch (position) {
            default: {
                return ".jpg";
            }
            case 2: {
                return ".png";
            }
        }
    }

    // Start Formula
    static String setImageBitmapFormulaImage(String str, ImageView imageView) {
        // Only the exact keys "formulaImageJPEG" and "formulaImagePNG" trigger encoding; any other
        // key gives "".
        if (CheckAllApp.checkBooStr(str)) {
            if (str.equals("formulaImageJPEG")) {
                return setImageBitmapJPEG(imageView);
            } else if (str.equals("formulaImagePNG")) {
                return setImageBitmapPNG(imageView);
            }
        }
        return "";
    }

    // ImageView JPEG
    private static String setImageBitmapJPEG(ImageView imageView) {
        try {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encodes whatever bitmap the view currently shows at JPEG quality 100; the view
            // must hold a BitmapDrawable or the catch returns "".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output, so consumers must accept wrapped
            // text.
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ImageView PNG
    private static String setImageBitmapPNG(ImageView imageView) {
        try {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // todo Convert File to Uri
    // FilePath
    public static Uri getUirByFileFormulaEnd(File fileImageBitmap) {
        try {
            // Returns a file Uri only for an existing path that is not a directory; empty files
            // are accepted here.
            if (checkFile(fileImageBitmap)) {
                return Uri.fromFile(fileImageBitmap);
            }
            return null;
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
    }

    // FilePath
    private static Uri getUirByFile(File file) {
        try {
            // Used by getUriByObjectFile; accepts any existing path, directories included.
            if (file != null && file.exists()) {
                return Uri.fromFile(file);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    // Str
    public static Uri getUirByFile(String filePath) {
        try {
            if (CheckAllApp.checkBooStr(filePath)) {
                // No existence check: any accepted string becomes a file Uri, even for a missing
                // file.
                return Uri.fromFile(new File(filePath));
            }
            return null;
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
    }

    // todo Convert Uri to File
    // Uri
    public static File getFileByUirFormulaEnd(Activity activity, Uri uri) {
        // Resolves the Uri to a path through SetPathUtilFile.getPath, then keeps the File only if
        // it exists and is not a directory.
        if (uri != null) {
            try {
                String pathFile = SetPathUtilFile.getPath(activity, uri);
                if (CheckAllApp.checkBooStr(pathFile)) {
                    File mFile = new File(pathFile);
                    if (checkFile(mFile)) {
                        return mFile;
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // Uri
    public static File getFileByUirFormulaEnd(Context requireContext, Uri uri) {
        if (uri != null) {
            try {
                // Context variant with the same resolution and checks as the Activity version
                // above.
                String pathFile = SetPathUtilFile.getPath(requireContext, uri);
                if (CheckAllApp.checkBooStr(pathFile)) {
                    File mFile = new File(pathFile);
                    if (checkFile(mFile)) {
                        return mFile;
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // Str
    public static File getFileByStrPathFormulaEnd(String pathFile) {
        // Returns the File only when it exists and is not a directory; a blank path falls through
        // to null.
        try {
            if (CheckAllApp.checkBooStr(pathFile)) {
                File mFile = new File(pathFile);
                if (checkFile(mFile)) {
                    return mFile;
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    // todo Check File isExists
    // Check Files Uri
    static File checkFileByObject(Activity activity, Object object) {
        // Resolves the object to a File and keeps it only if checkFileLength passes, so
        // directories and zero-byte files give null.
        try {
            if (CheckAllApp.checkActivity(activity) && object != null) {
                File file = getFileByObject(activity, object);
                if (checkFileLength(file)) {
                    return file;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Context
    public static File checkFileByObject(Context requireContext, Object object) {
        if (requireContext != null && object != null) {
            try {
                File file = getFileByObject(requireContext, object);
                if (checkFileLength(file)) {
                    return file;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static File getFileByObject(Activity activity, Object object) {
        if (CheckAllApp.checkActivity(activity) && object != null) {
            // The File branch returns the object as is; the length check in the caller is what
            // validates it.
            if (object instanceof Uri) {
                return getFileByUir(activity, (Uri) object);
            } else if (object instanceof File) {
                return (File) object;
            } else if (object instanceof String) {
                return getFileByStrPath((String) object);
            }
        }
        return null;
    }

    private static File getFileByObject(Context requireContext, Object object) {
        if (requireContext != null && object != null) {
            if (object instanceof Uri) {
                // Context variant of the same type dispatch used by the Context checkFileByObject
                // and checkUriByObjectCheckFile.
                return getFileByUir(requireContext, (Uri) object);
            } else if (object instanceof File) {
                return (File) object;
            } else if (object instanceof String) {
                return getFileByStrPath((String) object);
            }
        }
        return null;
    }

    // FilePath
    static File getFileByUir(Activity activity, Uri uri) {
        if (uri != null) {
            try {
                String pathFile = SetPathUtilFile.getPath(activity, uri);
                if (CheckAllApp.checkBooStr(pathFile)) {
                    File mFile = new File(pathFile);
                    // Only existence is checked here; directory and size checks are left to the
                    // caller.
                    if (mFile.exists()) {
                        return mFile;
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // FilePath
    private static File getFileByUir(Context requireContext, Uri uri) {
        if (uri != null) {
            try {
                String pathFile = SetPathUtilFile.getPath(requireContext, uri);
                if (CheckAllApp.checkBooStr(pathFile)) {
                    File mFile = new File(pathFile);
                    if (mFile.exists()) {
                        return mFile;
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private static File getFileByStrPath(String strPath) {
        try {
            if (CheckAllApp.checkBooStr(strPath)) {
                File mFile = new File(strPath);
                // Missing paths give null, which the workbook dispatchers pass on to the File
                // overloads, where it also ends as null.
                if (mFile.exists()) {
                    return mFile;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // todo Set File
    // Name
    public static String setNameFile(Activity activity, Object object) {
        // Returns just the last path segment of a validated non-empty file, or "" when resolution
        // or validation fails.
        try {
            String fileName = "";
            File file = checkFileByObject(activity, object);
            if (file != null) {
                fileName = CheckAllApp.checkStr(file.getName());
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Name
    public static String setNameFile(Context requireContext, Object object) {
        try {
            String fileName = "";
            File file = checkFileByObject(requireContext, object);
            if (file != null) {
                fileName = CheckAllApp.checkStr(file.getName());
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Absolute Path
    public static String setAbsolutePathFile(Activity activity, Object object) {
        // Same validation as setNameFile but returns the absolute path.
        try {
            String absolutePath = "";
            File file = checkFileByObject(activity, object);
            if (file != null) {
                absolutePath = CheckAllApp.checkStr(file.getAbsolutePath());
            }
            return absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Absolute Path
    public static String setAbsolutePathFile(Context requireContext, Object object) {
        try {
            String absolutePath = "";
            File file = checkFileByObject(requireContext, object);
            if (file != null) {
                absolutePath = CheckAllApp.checkStr(file.getAbsolutePath());
            }
            return absolutePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // todo Check Files Uri

    private static Uri getUriByObjectFile(Object object) {
        // Turns a File or String into a file Uri; a Uri is returned untouched, and any other type
        // gives null.
        if (object != null) {
            if (object instanceof Uri) {
                return (Uri) object;
            } else if (object instanceof File) {
                return getUirByFile((File) object);
            } else if (object instanceof String) {
                return getUirByFile((String) object);
            }
        }
        return null;
    }

    // Check Uri
    public static Uri checkUriByObjectCheckFile(Activity activity, Object object) {
        try {
            if (CheckAllApp.checkActivity(activity) && object != null) {
                Uri uri = getUriByObjectFile(object);
                // The Uri is turned back into a File through SetPathUtilFile.getPath so the file
                // can be checked for size; a String path therefore goes path to Uri to path before
                // being accepted.
                if (uri != null && checkFileLength(getFileByObject(activity, uri))) {
                    return uri;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Check Uri
    public static Uri checkUriByObjectCheckFile(Context requireContext, Object object) {
        if (requireContext != null && object != null) {
            try {
                Uri uri = getUriByObjectFile(object);
                // Context variant of the same round trip; only a Uri whose file is non-empty and
                // not a directory is returned.
                if (uri != null && checkFileLength(getFileByObject(requireContext, uri))) {
                    return uri;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // Path from Uri
    public static String setPathFileFromUri(Activity activity, Uri uri) {
        if (uri != null) {
            // checkFileByObject already applies checkFileLength; the File's path text is returned,
            // or "" when the file is rejected.
            File file = checkFileByObject(activity, uri);
            if (checkFileLength(file)) {
                return file.toString();
            }
        }
        return "";
    }

    // Path from File
    public static String setPathFileToString(File file) {
        // A null, missing, directory or zero-byte file gives "".
        if (checkFileLength(file)) {
            return file.toString();
        } else {
            return "";
        }
    }

    // todo Check File Str
    // File 0
    public static boolean checkFileLength(File file) {
        // listFiles returns null for anything that is not a readable directory, so this accepts
        // existing non-directory files with at least one byte.
        return file != null && file.exists() && file.listFiles() == null && file.length() > 0;
    }

    // File
    private static boolean checkFile(File file) {
        // Same as checkFileLength but allows zero-byte files.
        return file != null && file.exists() && file.listFiles() == null;
    }

    // Name Image
    public static String insertNameImage(String urlPathLogoImage, String nameFile) {
        // The prefix is first passed through CheckAllApp.setInsertRandomCode and the checked name
        // is appended directly, with no separator added.
        urlPathLogoImage = CheckAllApp.setInsertRandomCode(urlPathLogoImage);
        nameFile = CheckAllApp.checkStr(nameFile);
        return urlPathLogoImage + nameFile;
    }

    // todo Excel

    // Excel File 2007 (XML) - xlsx - XSSFWorkbook
    // .xlsx | XSSFWorkbook(FileInputStream)
    public static XSSFWorkbook setXSSFWorkbookExl(Activity activity, Object object) {
        try {
            // Opens an .xlsx workbook from a Uri, File or path String; a path that does not exist
            // resolves to null and so does the result.
            if (CheckAllApp.checkActivity(activity) && object != null) {
                if (object instanceof Uri) {
                    return setXSSFWorkbookExl(activity, (Uri) object);
                } else if (object instanceof File) {
                    return setXSSFWorkbookExl(activity, (File) object);
                } else if (object instanceof String) {
                    return setXSSFWorkbookExl(activity, getFileByStrPath((String) object));
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Excel File 2003 (OLE) - xls - HSSFWorkbook
    // .xls | HSSFWorkbook(FileInputStream)
    public static HSSFWorkbook setHSSFWorkbookExl(Activity activity, Object object) {
        try {
            // Same dispatch for .xls files, opened with HSSFWorkbook.
            if (CheckAllApp.checkActivity(activity) && object != null) {
                if (object instanceof Uri) {
                    return setHSSFWorkbookExl(activity, (Uri) object);
                } else if (object instanceof File) {
                    return setHSSFWorkbookExl(activity, (File) object);
                } else if (object instanceof String) {
                    return setHSSFWorkbookExl(activity, getFileByStrPath((String) object));
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static XSSFWorkbook setXSSFWorkbookExl(Activity activity, Uri uri) {
        try {
            if (CheckAllApp.checkActivity(activity) && uri != null) {
                // A Uri is read through the content resolver, so content Uris work without
                // resolving a file path.
                InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    XSSFWorkbook xssfWorkbook = new XSSFWorkbook(inputStream);
                    // The workbook is fully read in the constructor, so the stream can be closed
                    // before it is returned.
                    inputStream.close();
                    return xssfWorkbook;
                }
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static XSSFWorkbook setXSSFWorkbookExl(Activity activity, File file) {
        try {
            // An empty or missing file is rejected before POI is asked to parse it.
            if (CheckAllApp.checkActivity(activity) && file != null && file.exists() && file.length() > 0) {
                FileInputStream fileInputStream = new FileInputStream(file);
                XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fileInputStream);
                fileInputStream.close();
                return xssfWorkbook;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static HSSFWorkbook setHSSFWorkbookExl(Activity activity, Uri uri) {
        try {
            if (CheckAllApp.checkActivity(activity) && uri != null) {
                InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    // Any IOException from reading the .xls stream makes the method return null
                    // without printing.
                    HSSFWorkbook hssfWorkbook = new HSSFWorkbook(inputStream);
                    inputStream.close();
                    return hssfWorkbook;
                }
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    private static HSSFWorkbook setHSSFWorkbookExl(Activity activity, File file) {
        try {
            // Same existence and non-zero size guard as the .xlsx File overload.
            if (CheckAllApp.checkActivity(activity) && file != null && file.exists() && file.length() > 0) {
                FileInputStream fileInputStream = new FileInputStream(file);
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook(fileInputStream);
                fileInputStream.close();
                return hssfWorkbook;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    // todo Video Second
    public static boolean checkDurationVideoSecond(long myDuration, long errorSeconds) {
        // True when the duration reaches or exceeds the limit, e.g. 30 against 30 gives true and
        // 29 gives false.
        return myDuration >= errorSeconds;
    }
}
