/*
 * Validates chunked-upload models and local files, maps server status names to local SQLite status
 * ids, and draws upload state onto progress and status views. Before an upload starts, a caller
 * gates the model with checkStartModelDataFileUpload or checkUpdateFileWriteFore and resolves the
 * file from a File-bearing object or a Uri. It then asks SetDataInputStream for a part plan and
 * confirms that plan with checkDataModelLoopFore before checkViewLinearText and
 * setViewTextImageError paint the views. Server replies go through checkStatus and
 * intStatusSQLiteIdByStatus into setInsertUpdateStatusSQLiteIdByServer, which reads and writes the
 * SQLite row through SetFileUploadSQLitePart. The class keeps no state of its own; all persistent
 * state is reached through SetFileUploadSQLitePart.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckJsonAdsPaid;
import net.telvivik.pharmadirectory.business.CheckStrBusinessJson;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.check_file.models.ModelNewFile;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBuffer;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;
import net.telvivik.pharmadirectory.recipes.CheckStrRecipeJson;

/**
 * Every member is static and there are no fields, so each call takes the Activity or Context it
 * needs and nothing is carried between calls.
 */
public class CheckUploadFile {

    /**
     * A new-file model counts only when it is non-null and its id is positive; an id of 0 or below
     * rejects it just like null.
     */
    private static boolean isDataModelNewFile(ModelNewFile modelNewFile) {
        return (modelNewFile != null && modelNewFile.getModelFileId() > 0);
    }

    /**
     * Adds a non-null error JSON object to the base check, so a model with a valid id but no error
     * payload returns false.
     */
    static boolean isDataModelNewFileObjectJson(ModelNewFile modelNewFile) {
        return (isDataModelNewFile(modelNewFile) && modelNewFile.getObjectErrorJson() != null);
    }

    /**
     * Adds the rule that the insert map must pass CheckDataHashMap.checkHashMap, on top of the
     * non-null and positive-id check.
     */
    static boolean isDataModelNewFileHashMap(ModelNewFile modelNewFile) {
        return (isDataModelNewFile(modelNewFile) && CheckDataHashMap.checkHashMap(modelNewFile.getHashMapInsertFile()));
    }

    /**
     * The insert-map route is accepted only when actionId and fileId are both 0; any non-zero
     * value for either returns false whatever the model holds.
     */
    private static boolean isDataModelNewFileHashMap(int actionId, int fileId, ModelNewFile modelNewFile) {
        return (actionId == 0 && fileId == 0 && isDataModelNewFileHashMap(modelNewFile));
    }

    /**
     * Collapses null, zero and negative ids to 0, so callers can test the result with a single ">
     * 0". Example: fileId -3 gives 0, and fileId 12 gives 12.
     */
    static int setFileIdByModel(ModelSizeBufferUpload modelSizeBufferUpload) {
        return (modelSizeBufferUpload != null && modelSizeBufferUpload.getFileId() > 0) ? modelSizeBufferUpload.getFileId() : 0;
    }

    /**
     * Needs a positive status id and five strings that pass checkBooStr, plus one of two targets:
     * an existing row (valueWhereId > 0) or the new-file route. Example: valueWhereId 0, actionId
     * 0, fileId 0 and a model with id 5 and a valid map give true. The same input with fileId 3
     * gives false.
     */
    static boolean checkStartModelDataFileUpload(ModelSizeBufferUpload modelSizeBufferUpload, int actionId, int fileId, ModelNewFile modelNewFile) {
        return (modelSizeBufferUpload != null && modelSizeBufferUpload.getStatusSQLiteId() > 0 &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getUrlSiteWeb()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeyTable()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeySelectUpdate()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeyWhere()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getDirectoryFile()) &&
                (modelSizeBufferUpload.getValueWhereId() > 0 || isDataModelNewFileHashMap(actionId, fileId, modelNewFile)));
    }

    /**
     * Adds the Activity check and a non-null objectT to checkStartModelDataFileUpload; the two
     * display methods below use this as their gate.
     */
    static boolean checkUpdateFileWriteFore(Activity activity, Object objectT, ModelSizeBufferUpload modelSizeBufferUpload, int actionId, int fileId, ModelNewFile modelNewFile) {
        return (CheckAllApp.checkActivity(activity) && objectT != null && checkStartModelDataFileUpload(modelSizeBufferUpload, actionId, fileId, modelNewFile));
    }

    /**
     * Resolves the Uri to a File through CheckDataFile.getFileByUir and accepts it only if
     * checkDataFileFore passes. It then records the length, absolute path and name, and returns
     * null on any failure, so callers must null-check.
     */
    static ModelSizeBufferUpload setModelUriDataFileFore(Activity activity, Uri uri) {
        if (CheckAllApp.checkActivity(activity) && uri != null) {
            File fileData = CheckDataFile.getFileByUir(activity, uri);
            if (checkDataFileFore(fileData)) {
                return new ModelSizeBufferUpload(fileData.length(), fileData.getAbsolutePath(), fileData.getName());
            }
        }
        return null;
    }

    /**
     * Confirms the file still matches what was recorded earlier: the same length, absolute path,
     * name, and formula computed by CheckDataFile.setFileFormula from the name. Example: a
     * recorded length of 5000 against a current length of 5001 fails, even if the path and name
     * match.
     */
    static boolean checkDataFileAndDataModelSecond(File file, ModelSizeBufferUpload modelSizeBufferUpload) {
        // File.listFiles() returns null for anything that is not a directory, so this term rules
        // out directories while the length test rules out empty files.
        return (file != null && modelSizeBufferUpload != null && file.exists() && file.listFiles() == null && file.length() > 0 &&
                CheckAllApp.checkBooStr(file.getAbsolutePath()) && CheckAllApp.checkBooStr(file.getName()) && file.length() == modelSizeBufferUpload.getLengthFile() &&
                file.getAbsolutePath().equals(modelSizeBufferUpload.getUriFileMemory()) && file.getName().equals(modelSizeBufferUpload.getFileNameMemory()) &&
                (CheckDataFile.setFileFormula(file.getName()).equals(modelSizeBufferUpload.getFormula())));
    }

    /**
     * The first-stage file check: the file must exist, must not be a directory, must have a length
     * above 0, and its path and name must pass checkBooStr. A zero-byte file always fails.
     */
    static boolean checkDataFileFore(File file) {
        return (file != null && file.exists() && file.listFiles() == null && file.length() > 0 &&
                CheckAllApp.checkBooStr(file.getAbsolutePath()) && CheckAllApp.checkBooStr(file.getName()));
    }

    /**
     * The part plan must belong to this exact file length and have a positive part count and
     * buffer size. A lengthFile of 0 fails at once, whatever the model holds.
     */
    static boolean checkDataModelLoopFore(ModelSizeBuffer modelSizeBuffer, long lengthFile) {
        return (modelSizeBuffer != null && lengthFile > 0 && modelSizeBuffer.getLengthFile() == lengthFile &&
                modelSizeBuffer.getRowLoopAll() > 0 && modelSizeBuffer.getBufferSize() > 0);
    }

    /**
     * Resolves the Uri to a File and hands it to checkDataFileAndDataModelSecond; a bad Activity,
     * a null Uri or a null model short-circuits to false before any file lookup.
     */
    static boolean checkDataUriFileAndDataModelSecond(Activity activity, Uri uri, ModelSizeBufferUpload modelSizeBufferUpload) {
        return (CheckAllApp.checkActivity(activity) && uri != null && modelSizeBufferUpload != null &&
                checkDataFileAndDataModelSecond((CheckDataFile.getFileByUir(activity, uri)), modelSizeBufferUpload));
    }

    /**
     * Both plans need positive length, part count and buffer size, and each pair must be equal.
     * Example: 1000/4/256 against 1000/4/256 is true, while 1000/5/256 against 1000/4/256 is
     * false.
     */
    static boolean checkModelLoopAndModelUploadSecond(ModelSizeBuffer modelSizeBuffer, ModelSizeBufferUpload modelSizeBufferUpload) {
        return (modelSizeBuffer != null && modelSizeBufferUpload != null &&
                modelSizeBuffer.getLengthFile() > 0 && modelSizeBufferUpload.getLengthFile() > 0 &&
                modelSizeBuffer.getRowLoopAll() > 0 && modelSizeBufferUpload.getRowLoopAll() > 0 &&
                modelSizeBuffer.getBufferSize() > 0 && modelSizeBufferUpload.getBufferSize() > 0 &&
                modelSizeBuffer.getLengthFile() == modelSizeBufferUpload.getLengthFile() &&
                modelSizeBuffer.getRowLoopAll() == modelSizeBufferUpload.getRowLoopAll() &&
                modelSizeBuffer.getBufferSize() == modelSizeBufferUpload.getBufferSize());
    }

    /**
     * This check is stricter than the first-stage one. It needs a positive fileId that
     * SetFileUploadSQLitePart.setFileId also resolves to a positive value, and valueWhereId must
     * be positive, so the new-file route does not apply. Length and part count must be positive,
     * and every stored string field must pass checkBooStr, including the memory path, the file
     * names, the formula and the status.
     */
    static boolean checkUpdateFileWriteSecond(Activity activity, Object objectT, ModelSizeBufferUpload modelSizeBufferUpload) {
        return (CheckAllApp.checkActivity(activity) && objectT != null && modelSizeBufferUpload != null && modelSizeBufferUpload.getFileId() > 0 &&
                SetFileUploadSQLitePart.setFileId(activity, modelSizeBufferUpload.getFileId()) > 0 &&
                modelSizeBufferUpload.getValueWhereId() > 0 && modelSizeBufferUpload.getLengthFile() > 0 && modelSizeBufferUpload.getRowLoopAll() > 0 &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getUrlSiteWeb()) && CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeyTable()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeySelectUpdate()) && CheckAllApp.checkBooStr(modelSizeBufferUpload.getKeyWhere()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getDirectoryFile()) && CheckAllApp.checkBooStr(modelSizeBufferUpload.getUriFileMemory()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getFileNameMemory()) && CheckAllApp.checkBooStr(modelSizeBufferUpload.getFileNameRand()) &&
                CheckAllApp.checkBooStr(modelSizeBufferUpload.getFormula()) && CheckAllApp.checkBooStr(modelSizeBufferUpload.getStatus()));
    }

    // Maps a server status name to a local SQLite status id, falling back to the given id.
    private static int intStatusSQLiteIdByStatus(String nameStatus, int statusSQLiteId) {
        // checkStatus runs before the switch because switching on a null String throws
        // NullPointerException; it also means unknown names reach the fallback return.
        if (checkStatus(nameStatus)) {
            switch (nameStatus) {
                case "filePartUploadedNext":
                case "notFileExistsItem":
                case "notEqualRowLoopFileAll":
                    return ConfigFile.STATUS_SQLITE_WORK;
                case "succeededFileUploaded":
                case "fileExistsFormula":
                    return ConfigFile.STATUS_SQLITE_COMPLETE;
                case "fulfilled":
                case "expired":
                case "disabled":
                    return ConfigFile.STATUS_SQLITE_DISABLED;
            }
        }
        return statusSQLiteId;
    }

    /**
     * The eight names accepted here are exactly the eight case labels in both
     * intStatusSQLiteIdByStatus overloads, so a new server status must be added to all three
     * places.
     */
    public static boolean checkStatus(String toCheckValue) {
        return (CheckAllApp.checkBooStr(toCheckValue) && (toCheckValue.equals("filePartUploadedNext") || toCheckValue.equals("succeededFileUploaded") || toCheckValue.equals("notFileExistsItem") ||
                toCheckValue.equals("fileExistsFormula") || toCheckValue.equals("notEqualRowLoopFileAll") || toCheckValue.equals("fulfilled") ||
                toCheckValue.equals("expired") || toCheckValue.equals("disabled")));
    }

    /**
     * Unlike the two-argument overload, an unknown name gives ERROR_REPAIR instead of echoing a
     * caller's id. Example: "fulfilled" gives DISABLED, "fileExistsFormula" gives COMPLETE, and
     * "lengthFileZero" gives ERROR_REPAIR.
     */
    static int intStatusSQLiteIdByStatus(String nameStatus) {
        if (checkStatus(nameStatus)) {
            switch (nameStatus) {
                case "filePartUploadedNext":
                case "notFileExistsItem":
                case "notEqualRowLoopFileAll":
                    return ConfigFile.STATUS_SQLITE_WORK;
                case "succeededFileUploaded":
                case "fileExistsFormula":
                    return ConfigFile.STATUS_SQLITE_COMPLETE;
                case "fulfilled":
                case "expired":
                case "disabled":
                    return ConfigFile.STATUS_SQLITE_DISABLED;
            }
        }
        return ConfigFile.STATUS_SQLITE_ERROR_REPAIR;
    }

    /**
     * Accepts the five names that map to COMPLETE or DISABLED; the three names that map to WORK
     * return false.
     */
    static boolean checkStatusFulfilled(String nameStatus) {
        return (CheckAllApp.checkBooStr(nameStatus) && (nameStatus.equals("succeededFileUploaded") || nameStatus.equals("fileExistsFormula") ||
                nameStatus.equals("fulfilled") || nameStatus.equals("expired") || nameStatus.equals("disabled")));
    }

    /**
     * Matches the two WORK-mapped statuses after which rowLoopMinByStatus steps the part index
     * back by one.
     */
    private static boolean checkStatusExistsItemEqualRowLoop(String status) {
        return (CheckAllApp.checkBooStr(status) && (status.equals("notFileExistsItem") ||
                status.equals("notEqualRowLoopFileAll")));
    }

    /**
     * Prepares the views for a File-based upload before it starts. On success, the views show the
     * path, the total size and zero progress next to a play icon. Each failed check, at any level,
     * shows the same red refresh icon with the error_upload_file text.
     */
    static void checkShowDataFileDataWriteBeforeStartFile(Activity activity, Object objectT,
                                                          ModelSizeBufferUpload modelSizeBufferUpload, int actionId,
                                                          ModelNewFile modelNewFile, boolean showAll,
                                                          LinearLayout linearLayoutFile, TextView fileTextPath,
                                                          ProgressBar progressBar, TextView percentTextFile,
                                                          TextView counterTextFile, TextView sizeTextFile,
                                                          ImageView imageResultFile, TextView textResultFile) {
        if (CheckAllApp.checkActivity(activity) && objectT != null && checkStartModelDataFileUpload(modelSizeBufferUpload, actionId, modelSizeBufferUpload.getFileId(), modelNewFile)) {
            if (checkUpdateFileWriteFore(activity, objectT, modelSizeBufferUpload, actionId, modelSizeBufferUpload.getFileId(), modelNewFile)) {
                // The File is taken from objectT by CheckDataFile.checkFileByObject, and is
                // checked again by checkDataFileFore, because the model checks above never look at
                // the disk.
                File file = CheckDataFile.checkFileByObject(activity, objectT);
                if (checkDataFileFore(file)) {
                    // The part plan is built from the stored fileId, the current on-disk length,
                    // and the stored buffer size and part index. checkDataModelLoopFore then
                    // rejects it if its length does not match the file.
                    ModelSizeBuffer modelSizeBuffer = SetDataInputStream.setBufferSizeFilePartSQL(modelSizeBufferUpload.getFileId(), file.length(), modelSizeBufferUpload.getBufferSize(), modelSizeBufferUpload.getRowLoop());
                    if (checkDataModelLoopFore(modelSizeBuffer, file.length())) {
                        // Passes 0 bytes written and a counter of 0, so the bar and the text
                        // reflect a not-yet-started upload.
                        checkViewLinearText(linearLayoutFile, fileTextPath, file.getAbsolutePath(),
                                file.getName(), progressBar, percentTextFile, counterTextFile,
                                sizeTextFile, file.length(), 0,
                                0, showAll);
                        setViewTextImageError(activity, imageResultFile, textResultFile,
                                activity.getString(R.string.click_icon_start_upload_file),
                                R.drawable.ic_play_circle_outline_blue, R.color.myColor5);
                    } else {
                        setViewTextImageError(activity, imageResultFile, textResultFile,
                                activity.getString(R.string.error_upload_file),
                                R.drawable.ic_refresh_red, R.color.myColorRed);
                    }
                } else {
                    setViewTextImageError(activity, imageResultFile, textResultFile,
                            activity.getString(R.string.error_upload_file),
                            R.drawable.ic_refresh_red, R.color.myColorRed);
                }
            } else {
                setViewTextImageError(activity, imageResultFile, textResultFile,
                        activity.getString(R.string.error_upload_file),
                        R.drawable.ic_refresh_red, R.color.myColorRed);
            }
        } else {
            setViewTextImageError(activity, imageResultFile, textResultFile,
                    activity.getString(R.string.error_upload_file),
                    R.drawable.ic_refresh_red, R.color.myColorRed);
        }
    }

    /**
     * The Uri counterpart of the method above. The file is reached through
     * CheckDataFile.checkUriByObjectCheckFile and setModelUriDataFileFore, and the shown path and
     * name come from that temporary model, not from the stored one.
     */
    static void checkShowDataFileDataWriteBeforeStartUir(Activity activity, Object objectT,
                                                         ModelSizeBufferUpload modelSizeBufferUpload, int actionId,
                                                         ModelNewFile modelNewFile, boolean showAll,
                                                         LinearLayout linearLayoutFile, TextView fileTextPath,
                                                         ProgressBar progressBar, TextView percentTextFile,
                                                         TextView counterTextFile, TextView sizeTextFile,
                                                         ImageView imageResultFile, TextView textResultFile) {
        if (checkUpdateFileWriteFore(activity, objectT, modelSizeBufferUpload, actionId, modelSizeBufferUpload.getFileId(), modelNewFile)) {
            Uri uri = CheckDataFile.checkUriByObjectCheckFile(activity, objectT);
            // The size is the resolved File's length.
            ModelSizeBufferUpload modelSizeBufferUpload1 = setModelUriDataFileFore(activity, uri);
            // A null model means the Uri did not resolve to a usable file, so this branch and the
            // length test share the error display.
            if (modelSizeBufferUpload1 != null && modelSizeBufferUpload1.getLengthFile() > 0) {
                long fileSize = modelSizeBufferUpload1.getLengthFile();
                ModelSizeBuffer modelSizeBuffer = SetDataInputStream.setBufferSizeFilePartSQL(modelSizeBufferUpload.getFileId(), fileSize, modelSizeBufferUpload.getBufferSize(), modelSizeBufferUpload.getRowLoop());
                if (checkDataModelLoopFore(modelSizeBuffer, fileSize)) {
                    checkViewLinearText(linearLayoutFile, fileTextPath, modelSizeBufferUpload1.getUriFileMemory(),
                            modelSizeBufferUpload1.getFileNameMemory(), progressBar, percentTextFile,
                            counterTextFile, sizeTextFile, fileSize, 0,
                            0, showAll);
                    setViewTextImageError(activity, imageResultFile, textResultFile,
                            activity.getString(R.string.click_icon_start_upload_file),
                            R.drawable.ic_play_circle_outline_blue, R.color.myColor5);
                } else {
                    setViewTextImageError(activity, imageResultFile, textResultFile,
                            activity.getString(R.string.error_upload_file),
                            R.drawable.ic_refresh_red, R.color.myColorRed);
                }
            } else {
                setViewTextImageError(activity, imageResultFile, textResultFile,
                        activity.getString(R.string.error_upload_file),
                        R.drawable.ic_refresh_red, R.color.myColorRed);
            }
        } else {
            setViewTextImageError(activity, imageResultFile, textResultFile,
                    activity.getString(R.string.error_upload_file),
                    R.drawable.ic_refresh_red, R.color.myColorRed);
        }
    }

    /**
     * Accepts 29 names: five of the eight in checkStatus, plus server-side error names. It does
     * not include "fulfilled", "expired" or "disabled", so those pass checkStatus but fail here.
     */
    static boolean checkActionWriteUpload(String nameStatus) {
        return (CheckAllApp.checkBooStr(nameStatus) && (nameStatus.equals("filePartUploadedNext") || nameStatus.equals("succeededFileUploaded") ||
                nameStatus.equals("notFileExistsItem") || nameStatus.equals("fileExistsFormula") ||
                nameStatus.equals("notEqualRowLoopFileAll") || nameStatus.equals("fileNameMemoryEmpty") ||
                nameStatus.equals("directoryFileEmpty") || nameStatus.equals("uriFileMemoryEmpty") ||
                nameStatus.equals("keyWhereEmpty") || nameStatus.equals("keySelectUpdateEmpty") || nameStatus.equals("lengthFileZero") ||
                nameStatus.equals("keyTableEmpty") || nameStatus.equals("urlSiteWebEmpty") || nameStatus.equals("valueWhereIdZero") ||
                nameStatus.equals("errorInsertFileFileId") || nameStatus.equals("errorInsertMySQL") ||
                nameStatus.equals("errorDataClassWriteAction") || nameStatus.equals("errorUploadFileAction") ||
                nameStatus.equals("errorUpdateMySQL") || nameStatus.equals("notDataFileExistsMySQL") ||
                nameStatus.equals("statusExpiredDisabledMySQL") || nameStatus.equals("errorDataEquelMySQL") ||
                nameStatus.equals("dataFileEncodeEmpty") || nameStatus.equals("formulaFileEmpty") ||
                nameStatus.equals("fileNameRandEmpty") || nameStatus.equals("rowLoopAllZero") ||
                nameStatus.equals("rowLoopZero") || nameStatus.equals("randActionIdZero") ||
                nameStatus.equals("notEqualRowLoopFilePart")));
    }

    /**
     * The URL ends in "fileId=", so the caller must append the id. The base comes from
     * CheckVersionApp.setSitUrl.
     */
    static String setUrlReturnInfoFilePartByFileId(Context context) {
        return new CheckVersionApp(context).setSitUrl() + "apiFile/setReturnInfoFilePartByFileId.php?fileId=";
    }

    /**
     * A positive fileId with postUploadFile set selects the parts-post endpoint. A positive fileId
     * without it, or a fileId of 0 or below, uses the model's own URL through checkStr. Example:
     * fileId 7 with post true gives base + "apiFile/writeUploadDataPartsFilePost.php". The model
     * itself must not be null.
     */
    static String setUrlSiteWebUpdate(Context mContext, ModelSizeBufferUpload modelSizeBufferUpload, boolean postUploadFile) {
        return ((modelSizeBufferUpload.getFileId() > 0) ? (((postUploadFile ? setWriteUploadDataPartsFilePost(mContext) : CheckAllApp.checkStr(modelSizeBufferUpload.getUrlSiteWeb())))) : CheckAllApp.checkStr(modelSizeBufferUpload.getUrlSiteWeb()));
    }

    /**
     * Dispatches on the runtime type of object to the matching JSON checker, passing str. A String
     * or any other type returns key through checkStr, as does a null context, a null object, or a
     * str that fails checkBooStr.
     */
    static String setObjectTableJson(Context context, Object object, String str, String key) {
        if (context != null && object != null && CheckAllApp.checkBooStr(str)) {
            if (object instanceof CheckJsonUploadFile) {
                return new CheckJsonUploadFile().setCheckResultJSONObjectUploadFile(context, str);
            } else if (object instanceof CheckJsonAdsPaid) {
                return new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(context, str);
            } else if (object instanceof CheckStrBusinessJson) {
                return new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(context, str);
            } else if (object instanceof CheckStrRecipeJson) {
                return new CheckStrRecipeJson().setCheckResultJSONObjectRecipe(context, str);
            } else if (object instanceof String) {
                return CheckAllApp.checkStr(key);
            } else {
                return CheckAllApp.checkStr(key);
            }
        } else {
            return CheckAllApp.checkStr(key);
        }
    }

    /**
     * Any key that passes checkBooStr is returned unchanged, because both arms of the comparison
     * give back the same text. Anything else becomes "result". Example: "items" gives "items", and
     * null gives "result".
     */
    static String setResultKeyJson(String key) {
        if (CheckAllApp.checkBooStr(key)) {
            return key.equals("result") ? "result" : key;
        }
        return "result";
    }

    /**
     * Public because it builds the endpoint chosen by setUrlSiteWebUpdate when posting parts.
     */
    public static String setWriteUploadDataPartsFilePost(Context mContext) {
        return new CheckVersionApp(mContext).setSitUrl() + "apiFile/writeUploadDataPartsFilePost.php";
    }

    /**
     * After "notFileExistsItem" or "notEqualRowLoopFileAll", the index steps back one part but
     * never goes below 0. Example: 4 gives 3, and 0 stays 0. Any other status returns rowLoop
     * unchanged.
     */
    static int rowLoopMinByStatus(String status, int rowLoop) {
        if (checkStatusExistsItemEqualRowLoop(status)) {
            rowLoop = (rowLoop > 0) ? (rowLoop - 1) : 0;
        }
        return rowLoop;
    }

    /**
     * Moves to the next part index, the counterpart of the step back in rowLoopMinByStatus.
     */
    static int rowLoopPlus(int rowLoop) {
        return (rowLoop + 1);
    }

    /**
     * Does nothing for a null context or a fileId of 0 or below; otherwise it delegates the whole
     * update to SetFileUploadSQLitePart.
     */
    public static void setUpdateStatusDeleteDataFileHearAndServer(Context context, int fileId) {
        if (context != null && fileId > 0) {
            SetFileUploadSQLitePart.setUpdateStatusFulfilledDeleteRowFileUploadSQLiteByFileId(context, fileId);
        }
    }

    /**
     * A positive actionId selects the server model, and anything else selects the local one;
     * neither model is null-checked here.
     */
    static ModelSizeBufferUpload setModelFileIdByActionId(int actionId, ModelSizeBufferUpload model, ModelSizeBufferUpload modelSizeBufferUploadServer) {
        return (actionId > 0) ? modelSizeBufferUploadServer : model;
    }

    /**
     * A non-positive total length hides the whole layout with GONE and leaves the other views as
     * they were. Otherwise the layout is shown with the path, percent, size text and, optionally,
     * the part counter.
     */
    static void checkViewLinearText(LinearLayout linearLayoutFile, TextView fileTextPath, String nameData, String nameDataFile, ProgressBar progressBar, TextView percentTextFile, TextView counterTextFile, TextView sizeTextFile, long lengthIntFile, long lengthIntDataFile, int rowLoopAll, boolean showAll) {
        if (lengthIntFile > 0) {
            linearLayoutFile.setVisibility(View.VISIBLE);
            if (CheckAllApp.checkBooStr(nameData)) {
                // Paths up to 200 characters are shown in full. Longer paths, or a path that fails
                // checkBooStr, fall back to the file name capped at 150. Example: a 250-character
                // path shows only the name.
                if (nameData.length() <= 200) {
                    CheckAllApp.strLenEmpNotDotTextView(fileTextPath, nameData, 200);
                } else {
                    CheckAllApp.strLenEmpNotDotTextView(fileTextPath, nameDataFile, 150);
                }
            } else {
                CheckAllApp.strLenEmpNotDotTextView(fileTextPath, nameDataFile, 150);
            }

            progressBar.setVisibility(View.VISIBLE);
            percentTextFile.setVisibility(View.VISIBLE);
            sizeTextFile.setVisibility(View.VISIBLE);

            // The percent comes from SetSizeFile.setActionLenDataFile(total, written), cast to
            // int. The same value feeds both the bar and the percent text.
            progressBar.setProgress((int) (SetSizeFile.setActionLenDataFile(lengthIntFile, lengthIntDataFile)));
            percentTextFile.setText(CheckAllApp.setResultPercentage((int) (SetSizeFile.setActionLenDataFile(lengthIntFile, lengthIntDataFile))));
            // Shown as "written / total", each turned into a unit string by
            // SetSizeFile.sizeByUnit.
            sizeTextFile.setText(setStrUnitWriteSizeByte(SetSizeFile.sizeByUnit(lengthIntDataFile), SetSizeFile.sizeByUnit(lengthIntFile)));
            if (showAll) {
                counterTextFile.setVisibility(View.VISIBLE);
                counterTextFile.setText(String.valueOf(rowLoopAll));
            } else {
                // INVISIBLE keeps the counter's space in the layout, unlike GONE, so the row does
                // not shift when showAll changes.
                counterTextFile.setVisibility(View.INVISIBLE);
                counterTextFile.setText("");
            }
        } else {
            linearLayoutFile.setVisibility(View.GONE);
        }
    }

    /**
     * If the Activity check fails, nothing is changed and the views keep their previous icon and
     * text.
     */
    private static void setViewTextImageError(Activity activity, ImageView imageView, TextView textView, String nameStatus, int imageDrawable, int myColor) {
        if (CheckAllApp.checkActivity(activity)) {
            imageView.setImageResource(imageDrawable);
            textView.setText(CheckAllApp.checkStr(nameStatus));
            CheckLayoutParams.setTextDataColor(activity, textView, myColor);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    // Shows the icon and text for the stored status id, preferring the id saved in SQLite.
    static void checkViewTextImageError(Activity activity, int fileId, int statusSQLiteId, ImageView imageView, TextView textView, String nameStatus) {
        // A positive id stored in SQLite for fileId overrides the caller's id; the argument is
        // used only when nothing positive is stored.
        int statusSQLiteIdStored = SetFileUploadSQLitePart.setStatusSQLiteId(activity, fileId);
        statusSQLiteId = statusSQLiteIdStored > 0 ? statusSQLiteIdStored : statusSQLiteId;
        // Ids outside the six known constants skip the switch and go to the red replay branch
        // below.
        if (checkStatusSQLiteIdALl(statusSQLiteId)) {
            switch (statusSQLiteId) {
                case ConfigFile.STATUS_SQLITE_WORK:
                    imageView.setImageResource(R.drawable.ic_pause_circle_outline_blue);
                    textView.setText(activity.getString(R.string.work_upload_file));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColor5);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                case ConfigFile.STATUS_SQLITE_STOP:
                    imageView.setImageResource(R.drawable.ic_play_circle_outline_blue);
                    textView.setText(activity.getString(R.string.stop_upload_file));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColor5);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                case ConfigFile.STATUS_SQLITE_DISABLED:
                    imageView.setImageResource(R.drawable.ic_data_rejected);
                    textView.setText(activity.getString(R.string.role_disabled));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColorRed);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                case ConfigFile.STATUS_SQLITE_COMPLETE:
                    imageView.setImageResource(R.drawable.ic_done_all_blue);
                    textView.setText(activity.getString(R.string.complete_upload_file));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColor5);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                case ConfigFile.STATUS_SQLITE_WAIT:
                    imageView.setImageResource(R.drawable.ic_sync_wait_file_blue);
                    textView.setText(activity.getString(R.string.wait_upload_file));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColor5);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                // ERROR_REPAIR is the only known status that shows the caller's nameStatus text
                // instead of a fixed string resource.
                case ConfigFile.STATUS_SQLITE_ERROR_REPAIR:
                    imageView.setImageResource(R.drawable.ic_refresh_red);
                    textView.setText(CheckAllApp.checkStr(nameStatus));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColorRed);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
                default:
                    imageView.setImageResource(R.drawable.ic_replay_red);
                    textView.setText(activity.getString(R.string.error_upload_file));
                    CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColorRed);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            imageView.setImageResource(R.drawable.ic_replay_red);
            textView.setText(activity.getString(R.string.error_upload_file));
            // This second setText replaces the first, so the visible text is nameStatus passed
            // through checkStr.
            textView.setText(CheckAllApp.checkStr(nameStatus));
            CheckLayoutParams.setTextDataColor(activity, textView, R.color.myColorRed);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The nested conditional resolves as follows. With a null context or a fileId of 0 or below,
     * it gives ERROR_REPAIR. If setFileId finds no row, it gives STOP when statusSQLiteId is STOP,
     * and otherwise the mapped status. If the row exists but setRowStatusSQLiteStopById is not
     * positive, it gives the mapped status. If both are positive, a DISABLED or COMPLETE
     * statusSQLiteId triggers setStartUpdateSetFileUploadSQLite with the mapped status, and any
     * other id just reads the stored status.
     */
    static int setInsertUpdateStatusSQLiteIdByServer(Context context, int fileId, String nameStatus, int statusSQLiteId) {
        // Example: the row exists, the stop check is positive, statusSQLiteId is COMPLETE and
        // nameStatus is "filePartUploadedNext". The name maps to WORK, so the WORK path of
        // setStartUpdateSetFileUploadSQLite runs.
        fileId = (context != null && fileId > 0) ? (SetFileUploadSQLitePart.setFileId(context, fileId) > 0) ? SetFileUploadSQLitePart.setRowStatusSQLiteStopById(context, fileId) > 0 ? checkStatusSQLiteIdUpdateServer(statusSQLiteId) ? setStartUpdateSetFileUploadSQLite(context, fileId, intStatusSQLiteIdByStatus(nameStatus, statusSQLiteId)) : SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId) : (intStatusSQLiteIdByStatus(nameStatus, statusSQLiteId)) : (statusSQLiteId != ConfigFile.STATUS_SQLITE_STOP) ? (intStatusSQLiteIdByStatus(nameStatus, statusSQLiteId)) : ConfigFile.STATUS_SQLITE_STOP : ConfigFile.STATUS_SQLITE_ERROR_REPAIR;
        // The value returned is a status id, even though it is held in the fileId parameter.
        return fileId;
    }

    /**
     * WORK goes through SetFileUploadSQLitePart.setCheckUpdateRowStatusSQLiteIdToWork, and any
     * other known id goes through setUpdateSetFileUploadSQLite. An unknown id reads the stored
     * status when fileId is positive, and otherwise gives ERROR_REPAIR.
     */
    static int setStartUpdateSetFileUploadSQLite(Context context, int fileId, int statusSQLiteId) {
        return checkStatusSQLiteIdALl(statusSQLiteId) ? (statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK) ? SetFileUploadSQLitePart.setCheckUpdateRowStatusSQLiteIdToWork(context, fileId, statusSQLiteId) : setUpdateSetFileUploadSQLite(context, fileId, statusSQLiteId) : (fileId > 0) ? SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId) : ConfigFile.STATUS_SQLITE_ERROR_REPAIR;
    }

    /**
     * Same routing as setStartUpdateSetFileUploadSQLite, but only when setRowStatusSQLiteStopById
     * returns 0. Any other result just reads the stored status without writing.
     */
    static int setStartUpdateSetFileUploadSQLiteNotStopId(Context context, int fileId, int statusSQLiteId) {
        return (SetFileUploadSQLitePart.setRowStatusSQLiteStopById(context, fileId) == 0) ? checkStatusSQLiteIdALl(statusSQLiteId) ? (statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK) ? SetFileUploadSQLitePart.setCheckUpdateRowStatusSQLiteIdToWork(context, fileId, statusSQLiteId) : setUpdateSetFileUploadSQLite(context, fileId, statusSQLiteId) : (fileId > 0) ? SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId) : ConfigFile.STATUS_SQLITE_ERROR_REPAIR : SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId);
    }

    private static int setUpdateSetFileUploadSQLite(Context context, int fileId, int statusSQLiteId) {
        if (checkStatusSQLiteIdALl(statusSQLiteId)) {
            if (fileId > 0) {
                // A write happens only when the stored id is neither DISABLED nor COMPLETE and
                // differs from the requested id, so terminal rows are never changed here.
                if (checkStatusSQLiteIdUpdate(SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId), statusSQLiteId)) {
                    SetFileUploadSQLitePart.updateStatusSQLiteId(context, fileId, statusSQLiteId);
                }
                // Reads the row again after the possible write, so the caller gets what is
                // actually stored, not what was requested.
                return SetFileUploadSQLitePart.setStatusSQLiteId(context, fileId);
            }
            // A fileId of 0 or below skips the database and echoes the requested id back.
            return statusSQLiteId;
        }
        return ConfigFile.STATUS_SQLITE_ERROR_REPAIR;
    }

    /**
     * The six ids treated as valid; anything else is routed to ERROR_REPAIR or to a read of the
     * stored row by the callers above.
     */
    private static boolean checkStatusSQLiteIdALl(int statusSQLiteId) {
        return (statusSQLiteId == ConfigFile.STATUS_SQLITE_STOP || statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK || statusSQLiteId == ConfigFile.STATUS_SQLITE_ERROR_REPAIR ||
                statusSQLiteId == ConfigFile.STATUS_SQLITE_WAIT || statusSQLiteId == ConfigFile.STATUS_SQLITE_DISABLED ||
                statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE);
    }

    /**
     * The two terminal ids. Only these let setInsertUpdateStatusSQLiteIdByServer write a
     * server-mapped status.
     */
    private static boolean checkStatusSQLiteIdUpdateServer(int statusSQLiteId) {
        return (statusSQLiteId == ConfigFile.STATUS_SQLITE_DISABLED || statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE);
    }

    /**
     * The complement of the terminal pair, so it is also true for unknown ids such as 0.
     */
    static boolean checkStatusSQLiteIdUpdate(int statusSQLiteId) {
        return (statusSQLiteId != ConfigFile.STATUS_SQLITE_DISABLED && statusSQLiteId != ConfigFile.STATUS_SQLITE_COMPLETE);
    }

    /**
     * Also requires a real change. Example: stored STOP with requested WORK gives true, stored
     * WORK with requested WORK gives false, and stored COMPLETE with requested WORK gives false.
     */
    private static boolean checkStatusSQLiteIdUpdate(int statusSQLiteId, int statusSQLiteId1) {
        return (statusSQLiteId != ConfigFile.STATUS_SQLITE_DISABLED && statusSQLiteId != ConfigFile.STATUS_SQLITE_COMPLETE && statusSQLiteId != statusSQLiteId1);
    }

    /**
     * A null side becomes whatever checkStr gives for null, so the " / " separator is always
     * present.
     */
    static String setStrUnitWriteSizeByte(String sizeByUnit, String sizeByUnit1) {
        return (CheckAllApp.checkStr(sizeByUnit) + " / " + CheckAllApp.checkStr(sizeByUnit1));
    }

    /**
     * Intended for back-press or destroy handling. The table is touched only when
     * setRowStatusSQLiteWorkIdAll returns a positive value, and then updateAllStatusSQLiteIdToStop
     * makes one call instead of per-row updates.
     */
    public static void setStopActivityOnBackDestroy(Activity activity) {
        int checkRowStatusSQLiteWorkId = SetFileUploadSQLitePart.setRowStatusSQLiteWorkIdAll(activity);
        if (checkRowStatusSQLiteWorkId > 0) {
            SetFileUploadSQLitePart.updateAllStatusSQLiteIdToStop(activity);
        }
    }

}
