/*
 * Drives a part-by-part upload of one file and shows its progress in a given FrameLayout.
 * checkOnCreateView inflates and binds the views, then an initial pass either only previews the
 * file or starts a round: a part is read and encoded, posted with metadata by an async service,
 * and the reply is parsed. Reply actions that carry a parts result go through RunSyncFilePart,
 * whose callback reloads the model from SQLite and re-enters checkSendDataFileConnection for the
 * next round. The fields statusSQLiteId, actionId, fileId, actionModel and actionStartFileId carry
 * state between rounds and clicks. Status changes reach the host as string-keyed events on
 * InterFaceUploadStreamPart.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_file.models.ModelNewFile;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBuffer;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;
import net.telvivik.pharmadirectory.check.check_file.models.ModelStream;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceSecondByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance owns one upload panel and its upload state. Rounds are chained through callbacks
 * rather than a loop, so the state between parts lives in the mutable fields below rather than in
 * locals.
 */
public class ShowViewActionUploadStreamFilePart {
    /**
     * Host callback. Events passed to it include setStreamStartFileId, setStreamStartStopFileId,
     * setStatusConnectionFileId, setCompleteFileId, setErrorStrObjectFileId,
     * setCompleteDeleteFileId and setDoYouWantToDeleteTheFile, each with the current fileId and
     * status where known.
     */
    private final InterFaceUploadStreamPart interFaceUploadStreamPart;
    private final Activity activity;
    /**
     * Source of the file, resolved by CheckDataFile.checkFileByObject on the first round; most
     * steps stop with an error state when it is null.
     */
    private final Object object;
    private final ModelNewFile modelNewFile;
    /**
     * Model used while actionId is 0. A fileId of 0 in it sends the first round down the new-file
     * path, and a positive fileId with actionId 0 asks the server for that file's info instead of
     * reading the file.
     */
    private final ModelSizeBufferUpload viewModel;
    private final FrameLayout frameLayout;
    /**
     * isInsertStartFile false makes the first pass preview only; isShowRowLoop goes to the view
     * helpers; isIconDelete sets the delete icon's visibility; isUpdateUrlSiteWeb is passed as the
     * update flag when the upload URL is chosen on later rounds.
     */
    private final boolean isInsertStartFile,
            isShowRowLoop, isIconDelete, isUpdateUrlSiteWeb;

    /**
     * Bound in populateOnViewCreated and null before it, so every method that touches them depends
     * on checkOnCreateView having run with a live activity and a non-null frame.
     */
    private LinearLayout linearShowActionUpload, linearWriteAllData;
    private ImageView imageDelete, imageSendError;
    private TextView textUriFileMemory, textPercentageWriteSizeByte,
            textSendError, textRowLoopAllWrite, textUnitWriteSizeByte;
    private ProgressBar progressWriteSizeByte;

    /**
     * actionStartFileId becomes 1 after the preview pass so the next tap passes the gate;
     * statusSQLiteId holds the status last returned by the SQLite helpers; actionId is 0 until a
     * part result is reloaded, then 1; fileId is the id of that reloaded row.
     */
    private int actionStartFileId, statusSQLiteId, actionId, fileId;
    /**
     * Model reloaded from SQLite after each accepted part, and the one later rounds read from when
     * actionId is 1.
     */
    private ModelSizeBufferUpload actionModel;

    /**
     * Only stores its arguments; nothing is inflated or sent until checkOnCreateView is called.
     */
    public ShowViewActionUploadStreamFilePart(Activity activity,
                                              InterFaceUploadStreamPart interFaceUploadStreamPart,
                                              Object object, ModelSizeBufferUpload viewModel,
                                              ModelNewFile modelNewFile, FrameLayout frameLayout,
                                              boolean isInsertStartFile, boolean isShowRowLoop,
                                              boolean isIconDelete, boolean isUpdateUrlSiteWeb) {
        this.activity = activity;
        this.interFaceUploadStreamPart = interFaceUploadStreamPart;
        this.object = object;
        this.viewModel = viewModel;
        this.modelNewFile = modelNewFile;
        this.frameLayout = frameLayout;
        this.isInsertStartFile = isInsertStartFile;
        this.isShowRowLoop = isShowRowLoop;
        this.isIconDelete = isIconDelete;
        this.isUpdateUrlSiteWeb = isUpdateUrlSiteWeb;
    }

    /**
     * Inflates the panel, binds and starts it before attaching it, then makes it the only child of
     * the frame. With no live activity or no frame, nothing happens and all view fields stay null.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) &&
                frameLayout != null) {
            // Inflating with a null root means the layout's own root layout_ attributes are not
            // applied, since there is no parent to build params from.
            View v = activity.getLayoutInflater().inflate(R.layout.layout_action_upload_data_file_part, null);
            populateOnViewCreated(v);
            // Clearing first keeps a repeated call from stacking a second panel on top of the
            // first.
            frameLayout.removeAllViews();
            frameLayout.addView(v);
        }
    }

    /**
     * Binds every view and then runs the first pass at once, so setEmptyStartViewClass can rely on
     * all the view fields being set.
     */
    private void populateOnViewCreated(View v) {
        if (CheckAllApp.checkActivity(activity) &&
                v != null) {
            linearShowActionUpload = v.findViewById(R.id.linearShowActionUploadDataFileId);
            imageDelete = v.findViewById(R.id.imageDeleteShowActionUploadDataFileId);
            linearWriteAllData = v.findViewById(R.id.linearWriteAllDataShowActionUploadDataFileId);
            textUriFileMemory = v.findViewById(R.id.textUriFileMemoryShowActionUploadDataFileId);
            progressWriteSizeByte = v.findViewById(R.id.progressWriteSizeByteShowActionUploadDataFileId);
            textPercentageWriteSizeByte = v.findViewById(R.id.textPercentageWriteSizeByteShowActionUploadDataFileId);
            textRowLoopAllWrite = v.findViewById(R.id.textRowLoopAllWriteShowActionUploadDataFileId);
            textUnitWriteSizeByte = v.findViewById(R.id.textUnitWriteSizeByteShowActionUploadDataFileId);
            imageSendError = v.findViewById(R.id.imageSendErrorFileShowActionUploadDataFileId);
            textSendError = v.findViewById(R.id.textSendErrorFileShowActionUploadDataFileId);

            // Passes the current field values of actionStartFileId and actionId, read before
            // checkPopulateOnViewCreated resets them to 0; on a first call they are 0 already.
            checkPopulateOnViewCreated(activity, object, actionStartFileId, viewModel, actionId, modelNewFile,
                    isInsertStartFile, isShowRowLoop, isIconDelete, isUpdateUrlSiteWeb);

            //========Start imageDelete========
            imageDelete.setOnClickListener(clickedView -> setImageUpdateStatusDelete(activity,
                    statusSQLiteId, fileId,
                    CheckUploadFile.setModelFileIdByActionId(actionId, viewModel, actionModel)));
            //========End imageDelete========

            //========Start imageSendError========
            imageSendError.setOnClickListener(clickedView -> checkSendConnectionOnClick(activity,
                    object, actionStartFileId, statusSQLiteId,
                    CheckUploadFile.setModelFileIdByActionId(actionId, viewModel, actionModel),
                    actionId, modelNewFile, isInsertStartFile, isShowRowLoop, isUpdateUrlSiteWeb));
            //========End imageSendError========
        }
    }

    /*=======================
    Start setEmptyStartViewClass(Activity activity, boolean isIconDelete)
     */
    private void setEmptyStartViewClass(Activity activity, boolean isIconDelete) {
        // Clears the state carried between rounds so a fresh pass works from viewModel again;
        // actionModel is dropped with it.
        actionStartFileId = 0;
        statusSQLiteId = 0;
        actionId = 0;
        fileId = 0;
        actionModel = null;

        if (isIconDelete) {
            imageDelete.setVisibility(View.VISIBLE);
        } else {
            imageDelete.setVisibility(View.GONE);
        }

        // Detail rows stay hidden until sendFileInputStreamFrom or the preview helper fills them.
        linearWriteAllData.setVisibility(View.GONE);
        textUriFileMemory.setVisibility(View.GONE);
        textUriFileMemory.setText("");
        progressWriteSizeByte.setVisibility(View.GONE);
        // A maximum of 100 lets the progress bar take a percentage directly.
        progressWriteSizeByte.setMax(100);
        textPercentageWriteSizeByte.setVisibility(View.INVISIBLE);
        textPercentageWriteSizeByte.setText(activity.getString(R.string.num_row));
        textRowLoopAllWrite.setVisibility(View.INVISIBLE);
        textRowLoopAllWrite.setText(activity.getString(R.string.num_row));
        textUnitWriteSizeByte.setVisibility(View.INVISIBLE);
        textUnitWriteSizeByte.setText(activity.getString(R.string.num_row));

        imageSendError.setVisibility(View.GONE);
        // Shows the play icon until a status update sets another image.
        imageSendError.setImageResource(R.drawable.ic_play_circle_outline_blue);
        textSendError.setVisibility(View.GONE);
        textSendError.setText("");
    }

    /*=======================
    End setEmptyStartViewClass(Activity activity, boolean isIconDelete)
     */

    /*=======================
    Start checkPopulateOnViewCreated(Activity activity, Object object, int actionStartFileId, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean insertStartFile, boolean isShowRowLoop, boolean isIconDelete, boolean update)
     */
    private void checkPopulateOnViewCreated(Activity activity, Object object,
                                            int actionStartFileId, ModelSizeBufferUpload viewModel,
                                            int actionId, ModelNewFile modelNewFile,
                                            boolean insertStartFile, boolean isShowRowLoop, boolean isIconDelete, boolean update) {
        // Resets the panel, then runs the preview gate. Only when the gate passes and the object
        // and viewModel check out does it write a starting status for viewModel's file id and
        // start a round; otherwise it shows the upload error with file id 0.
        if (CheckAllApp.checkActivity(activity)) {
            setEmptyStartViewClass(activity, isIconDelete);
            linearShowActionUpload.setVisibility(View.VISIBLE);
            if (checkShowDataFileDataWriteBeforeStart(activity, object, viewModel, actionId, modelNewFile,
                    insertStartFile, isShowRowLoop, actionStartFileId)) {
                if (object != null &&
                        CheckUploadFile.checkStartModelDataFileUpload(viewModel, actionId,
                                viewModel.getFileId(), modelNewFile)) {
                    // The stored status from viewModel seeds the SQLite status before the first
                    // round, and the returned value becomes the status every later step reads.
                    statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId
                            (activity, viewModel.getFileId(), viewModel.getStatusSQLiteId());
                    checkDataUpdateFileDataWrite(activity, object, statusSQLiteId, viewModel,
                            actionId, modelNewFile, update);
                } else {
                    // Mode 2 writes the repair status for file id 0 and shows error_upload_file;
                    // the round never starts.
                    setCheckLinearSend(activity, 0, 0, 2,
                            activity.getString(R.string.error_upload_file), viewModel);
                }
            }
        } else {
            linearShowActionUpload.setVisibility(View.GONE);
        }
    }

    /*=======================
    End checkPopulateOnViewCreated(Activity activity, Object object, int actionStartFileId, ModelSizeBufferUpload viewModel,int actionId, ModelNewFile modelNewFile, boolean insertStartFile, boolean isShowRowLoop, boolean isIconDelete, boolean update)
     */

    /*=======================
    Start checkSendConnectionOnClick(Activity activity, Object object, int actionStartFileId, int statusSQLiteId, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean insertStartFile, boolean isShowRowLoop, boolean update)
     */
    private void checkSendConnectionOnClick(Activity activity, Object object,
                                            int actionStartFileId, int statusSQLiteId,
                                            ModelSizeBufferUpload viewModel,
                                            int actionId, ModelNewFile modelNewFile,
                                            boolean insertStartFile, boolean isShowRowLoop, boolean update) {
        // Passes the gate first, so with isInsertStartFile false the first tap after creation only
        // previews. Then acts on the tap-time status: STOP or ERROR_REPAIR becomes WORK and a
        // round starts; WORK or WAIT becomes STOP and only the panel refreshes; DISABLED and
        // COMPLETE are written back unchanged, COMPLETE then going through the send path, which
        // shows the finished state without reading the file.
        if (checkShowDataFileDataWriteBeforeStart(activity, object, viewModel, actionId, modelNewFile,
                insertStartFile, isShowRowLoop, actionStartFileId)) {
            switch (statusSQLiteId) {
                case ConfigFile.STATUS_SQLITE_STOP:
                case ConfigFile.STATUS_SQLITE_ERROR_REPAIR:
                    // The returned status, not WORK itself, is stored and used, so
                    // sendFileInputStreamFrom only reads a part if the helper actually returned
                    // WORK.
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity, CheckUploadFile.setFileIdByModel(viewModel), ConfigFile.STATUS_SQLITE_WORK);
                    checkSendDataFileConnection(activity, object, this.statusSQLiteId,
                            actionId, modelNewFile, update);
                    break;
                case ConfigFile.STATUS_SQLITE_WORK:
                case ConfigFile.STATUS_SQLITE_WAIT:
                    // Writing STOP here is what ends a running chain: the next reload in
                    // onRunFilePart reads this status back and sendFileInputStreamFrom refreshes
                    // instead of sending.
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(activity,
                            CheckUploadFile.setFileIdByModel(viewModel), ConfigFile.STATUS_SQLITE_STOP);
                    setCheckLinearSend(activity, CheckUploadFile.setFileIdByModel(viewModel),
                            this.statusSQLiteId, 0, "", viewModel);
                    break;
                case ConfigFile.STATUS_SQLITE_DISABLED:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity, CheckUploadFile.setFileIdByModel(viewModel), ConfigFile.STATUS_SQLITE_DISABLED);
                    setCheckLinearSend(activity, CheckUploadFile.setFileIdByModel(viewModel),
                            this.statusSQLiteId, 0, "", viewModel);
                    break;
                case ConfigFile.STATUS_SQLITE_COMPLETE:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity, CheckUploadFile.setFileIdByModel(viewModel), ConfigFile.STATUS_SQLITE_COMPLETE);
                    checkSendDataFileConnection(activity, object, this.statusSQLiteId,
                            actionId, modelNewFile, update);
                    break;
                default:
                    break;
            }
        }
    }

    /*=======================
    End checkSendConnectionOnClick(Activity activity, Object object, int actionStartFileId, int statusSQLiteId, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile,boolean insertStartFile, boolean isShowRowLoop, boolean update)
     */

    /*=======================
    Start checkSendDataFileConnection(Activity activity, Object object, int statusSQLiteId,int actionId, ModelNewFile modelNewFile, boolean update)
     */
    private void checkSendDataFileConnection(Activity activity, Object object,
                                             int statusSQLiteId, int actionId, ModelNewFile modelNewFile,
                                             boolean update) {
        // Chooses the model for the next round: viewModel while actionId is 0, actionModel once
        // actionId is set and fileId is positive. A set actionId with no fileId is reported as an
        // upload error.
        if (CheckAllApp.checkActivity(activity) &&
                object != null) {
            if (actionId == 0) {
                checkDataUpdateFileDataWrite(activity, object, statusSQLiteId, viewModel,
                        actionId, modelNewFile, update);
            } else if (fileId > 0) {
                checkDataUpdateFileDataWrite(activity, object, statusSQLiteId, actionModel,
                        actionId, modelNewFile, update);
            } else {
                setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file), actionModel);
            }
        }
    }

    /*=======================
    End checkSendDataFileConnection(Activity activity, Object object, int statusSQLiteId,int actionId, ModelNewFile modelNewFile, boolean update)
     */

    /*=======================
    Start checkDataUpdateFileDataWrite(Activity activity, Object object, int statusSQLiteId, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean update)
     */
    private void checkDataUpdateFileDataWrite(Activity activity, Object object,
                                              int statusSQLiteId, ModelSizeBufferUpload viewModel,
                                              int actionId, ModelNewFile modelNewFile,
                                              boolean update) {
        // Three routes by ids: actionId 0 with a positive file id only fetches that file's info
        // from the server; file id 0 starts a new file from the object; any other case resumes
        // from the stored model. After onRunFilePart, actionModel has a positive id and actionId
        // 1, so it takes the third route.
        if (CheckAllApp.checkActivity(activity) && object != null &&
                CheckUploadFile.checkStartModelDataFileUpload(viewModel, actionId,
                        viewModel.getFileId(), modelNewFile)) {
            if (actionId == 0 && viewModel.getFileId() > 0) {
                setInfoFileByFileId(activity, viewModel.getFileId());
            } else if (viewModel.getFileId() == 0) {
                // Both write routes refresh the SQLite status for the file id before reading, and
                // the refreshed value is what decides whether a part is sent.
                this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId
                        (activity, viewModel.getFileId(), statusSQLiteId);
                setDataUpdateFileDataWriteFore(activity, object, this.statusSQLiteId,
                        viewModel, actionId, modelNewFile);
            } else {
                this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId
                        (activity, viewModel.getFileId(), statusSQLiteId);
                setDataUpdateFileDataWriteSecond(activity, object, this.statusSQLiteId,
                        viewModel, modelNewFile, update);
            }
        } else {
            setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), viewModel);
        }
    }

    /*=======================
    End checkDataUpdateFileDataWrite(Activity activity, Object object, int statusSQLiteId, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean update)
     */

    /*=======================
    Start setDataUpdateFileDataWriteFore(Activity activity, Object object, int statusSQLiteId,ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile)
     */
    private void setDataUpdateFileDataWriteFore(Activity activity, Object object,
                                                int statusSQLiteId, ModelSizeBufferUpload viewModel,
                                                int actionId, ModelNewFile modelNewFile) {
        // New-file route: resolves the file from the object, derives part size, skip offset and
        // loop counts from its length, buffer size and rowLoop, and sends the first part. Each
        // failed check shows the upload error with file id 0, since no stored row exists yet.
        if (CheckUploadFile.checkUpdateFileWriteFore(activity, object, viewModel, actionId,
                viewModel.getFileId(), modelNewFile)) {
            File f = CheckDataFile.checkFileByObject(activity, object);
            if (CheckUploadFile.checkDataFileFore(f)) {
                ModelSizeBuffer sizeBuffer = SetDataInputStream.setBufferSizeFilePartSQL(viewModel.getFileId(),
                        f.length(), viewModel.getBufferSize(), viewModel.getRowLoop());
                if (CheckUploadFile.checkDataModelLoopFore(sizeBuffer, f.length())) {
                    // On this route the length is the real file length, the stored path is the
                    // absolute path, and fileNameRand and formula are sent empty.
                    sendFileInputStreamFrom(activity, statusSQLiteId, viewModel, modelNewFile,
                            f, viewModel.getFileId(), viewModel.getValueWhereId(),
                            f.length(),
                            sizeBuffer.getBufferSize(), sizeBuffer.getSizeSkipFile(),
                            sizeBuffer.getSizeTrueTotalFile(), sizeBuffer.getSizeFalsePercentageFile(),
                            viewModel.getRowLoop(), sizeBuffer.getRowLoopAll(), sizeBuffer.getRowLoopTrueTotal(),
                            viewModel.getUrlSiteWeb(), viewModel.getKeyTable(),
                            viewModel.getKeySelectUpdate(), viewModel.getKeyWhere(),
                            viewModel.getDirectoryFile(), f.getAbsolutePath(),
                            f.getName(), "", "", viewModel.getFileNameDefault());
                } else {
                    setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                            activity.getString(R.string.error_upload_file), viewModel);
                }
            } else {
                setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file), viewModel);
            }
        } else {
            setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), viewModel);
        }
    }

    /*=======================
    End setDataUpdateFileDataWriteFore(Activity activity, Object object, int statusSQLiteId,ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile)
     */

    /*=======================
    Start setDataUpdateFileDataWriteSecond(Activity activity, Object object, int statusSQLiteId,ModelSizeBufferUpload viewModel, ModelNewFile modelNewFile, boolean update)
     */
    private void setDataUpdateFileDataWriteSecond(Activity activity, Object object,
                                                  int statusSQLiteId, ModelSizeBufferUpload viewModel,
                                                  ModelNewFile modelNewFile,
                                                  boolean update) {
        // Resume route: re-opens the file from the stored uri and trusts the stored model for
        // length, buffer size, totals and loop counts, taking only the skip offset from the
        // freshly computed sizeBuffer. Failures after the object check report with the model's
        // file id so that row is marked for repair.
        if (CheckUploadFile.checkUpdateFileWriteSecond(activity, object, viewModel)) {
            File f = CheckDataFile.checkFileByObject(activity, viewModel.getUriFileMemory());
            if (CheckUploadFile.checkDataFileAndDataModelSecond(f, viewModel)) {
                ModelSizeBuffer sizeBuffer = SetDataInputStream.setBufferSizeFilePartSQL(viewModel.getFileId(),
                        f.length(), viewModel.getBufferSize(), viewModel.getRowLoop());
                if (CheckUploadFile.checkModelLoopAndModelUploadSecond(sizeBuffer, viewModel)) {
                    sendFileInputStreamFrom(activity, statusSQLiteId, viewModel, modelNewFile,
                            f, viewModel.getFileId(), viewModel.getValueWhereId(),
                            viewModel.getLengthFile(),
                            viewModel.getBufferSize(), sizeBuffer.getSizeSkipFile(),
                            viewModel.getSizeTrueTotalFile(), viewModel.getSizeFalsePercentageFile(),
                            viewModel.getRowLoop(), viewModel.getRowLoopAll(), viewModel.getRowLoopTrueTotal(),
                            CheckUploadFile.setUrlSiteWebUpdate(activity, viewModel, update),
                            viewModel.getKeyTable(), viewModel.getKeySelectUpdate(),
                            viewModel.getKeyWhere(), viewModel.getDirectoryFile(),
                            viewModel.getUriFileMemory(), viewModel.getFileNameMemory(),
                            viewModel.getFileNameRand(), viewModel.getFormula(), viewModel.getFileNameDefault());
                } else {
                    setCheckLinearSend(activity, viewModel.getFileId(), statusSQLiteId, 2,
                            activity.getString(R.string.error_upload_file), viewModel);
                }
            } else {
                setCheckLinearSend(activity, viewModel.getFileId(), statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file), viewModel);
            }
        } else {
            setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), viewModel);
        }
    }

    /*=======================
    End setDataUpdateFileDataWriteSecond(Activity activity, Object object, int statusSQLiteId,ModelSizeBufferUpload viewModel, ModelNewFile modelNewFile, boolean update)
     */

    /*=======================
    Start sendFileInputStreamFrom(Activity activity, int statusSQLiteId,ModelSizeBufferUpload viewModel, ModelNewFile modelNewFile,File f, int fileId, int valueWhereId, long lengthFile,long bufferSize, long sizeSkipFile, long sizeTrueTotalFile,long sizeFalsePercentageFile, int rowLoop,int rowLoopAll, int rowLoopTrueTotal,String urlSiteWeb, String keyTable, String keySelectUpdate,String keyWhere, String directoryFile, String uriFileMemory, String fileNameMemory,String fileNameRand, String formula, String fileNameDefault)
     */
    private void sendFileInputStreamFrom(Activity activity, int statusSQLiteId,
                                         ModelSizeBufferUpload viewModel, ModelNewFile modelNewFile,
                                         File f, int fileId, int valueWhereId, long lengthFile,
                                         long bufferSize, long sizeSkipFile,
                                         long sizeTrueTotalFile, long sizeFalsePercentageFile,
                                         int rowLoop, int rowLoopAll, int rowLoopTrueTotal,
                                         String urlSiteWeb, String keyTable,
                                         String keySelectUpdate, String keyWhere,
                                         String directoryFile, String uriFileMemory, String fileNameMemory,
                                         String fileNameRand, String formula, String fileNameDefault) {
        // The detail rows and progress are refreshed from the skip offset before the status is
        // checked, so a stopped or finished file still shows how far it got.
        CheckUploadFile.checkViewLinearText(linearWriteAllData, textUriFileMemory,
                uriFileMemory, fileNameMemory, progressWriteSizeByte, textPercentageWriteSizeByte,
                textRowLoopAllWrite, textUnitWriteSizeByte, lengthFile, sizeSkipFile,
                rowLoop, isShowRowLoop);
        // Only WORK reads and sends a part; COMPLETE shows the finished state, and any other
        // status just refreshes, so a status other than WORK stored for the file ends the chain
        // here.
        if (statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK) {
            // Reads bufferSize bytes starting at sizeSkipFile and returns them encoded in
            // getDataBuffer; an empty read or an empty string is treated as an upload error.
            ModelStream modelStream = SetDataInputStream.getModelFileInputStreamFromFileBufferEncode(f, lengthFile, sizeSkipFile, (int) bufferSize);
            if (modelStream != null &&
                    modelStream.getBufferReadSize() > 0 &&
                    CheckAllApp.checkBooStr(modelStream.getDataBuffer())) {
                setMapDataFileUploadAll(activity, modelNewFile, fileId,
                        valueWhereId, lengthFile, bufferSize,
                        sizeSkipFile, sizeTrueTotalFile, sizeFalsePercentageFile,
                        rowLoop, rowLoopAll, rowLoopTrueTotal, urlSiteWeb, keyTable,
                        keySelectUpdate, keyWhere, directoryFile, uriFileMemory,
                        fileNameMemory, fileNameRand, formula, fileNameDefault,
                        modelStream.getDataBuffer());
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file), viewModel);
            }
        } else if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {
            setCheckStatusConnectionCompleteFile(activity, fileId, statusSQLiteId, viewModel);
        } else {
            setCheckLinearSend(activity, fileId, statusSQLiteId, 0, "", viewModel);
        }
    }

    /*=======================
    End sendFileInputStreamFrom(Activity activity, int statusSQLiteId,ModelSizeBufferUpload viewModel, ModelNewFile modelNewFile,File f, int fileId, int valueWhereId, long lengthFile,long bufferSize, long sizeSkipFile, long sizeTrueTotalFile,long sizeFalsePercentageFile, int rowLoop,int rowLoopAll, int rowLoopTrueTotal,String urlSiteWeb, String keyTable, String keySelectUpdate,String keyWhere, String directoryFile, String uriFileMemory, String fileNameMemory,String fileNameRand, String formula, String fileNameDefault)
     */

    /*=======================
    Start setInfoFileByFileId(Activity activity, int fileId)
     */
    private void setInfoFileByFileId(Activity activity, int fileId) {
        // Asks the server for a known file's details by id; the reply comes back through
        // setDataAsync under the same key. A file id of 0 or no connection shows the matching
        // error with no model.
        if (fileId > 0) {
            if (CheckAllApp.checkInternet(activity)) {
                // The key 1548787 must match the one setDataAsync checks, or the reply is ignored.
                new SetAsyncDataServiceByGetId(activity, this::setDataAsync,
                        new ModelAsyncData(1548787,
                                CheckUploadFile.setUrlReturnInfoFilePartByFileId(activity),
                                String.valueOf(fileId))).execute();
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.not_internet), null);
            }
        } else {
            setCheckLinearSend(activity, 0, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), null);
        }
    }

    /*=======================
    End setInfoFileByFileId(Activity activity, int fileId)
     */

    private void setMapDataFileUploadAll(Activity activity, ModelNewFile modelNewFile,
                                         int fileId, int valueWhereId, long lengthFile, long bufferSize,
                                         long sizeSkipFile, long sizeTrueTotalFile, long sizeFalsePercentageFile,
                                         int rowLoop, int rowLoopAll, int rowLoopTrueTotal,
                                         String urlSiteWeb, String keyTable, String keySelectUpdate,
                                         String keyWhere, String directoryFile, String uriFileMemory,
                                         String fileNameMemory, String fileNameRand, String formula,
                                         String fileNameDefault, String dataFileEncode) {
        // Builds the form for one part and posts it to urlSiteWeb. The extra fields from
        // modelNewFile go in first, so any of them sharing a name with a fixed key below is
        // replaced by the fixed value. With no live activity nothing is sent and the chain simply
        // ends.
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {
                HashMap<String, String> hashMap = new HashMap<>();
                if (CheckUploadFile.isDataModelNewFileHashMap(modelNewFile)) {
                    hashMap.putAll(modelNewFile.getHashMapInsertFile());
                }
                hashMap.put("fileId", String.valueOf(fileId));
                hashMap.put("valueWhereId", String.valueOf(valueWhereId));
                // Device, user and paid ids are read fresh on each part rather than kept in
                // fields.
                hashMap.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(activity)));
                hashMap.put("userId", String.valueOf(CheckUserContext.userId(activity)));
                hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(activity)));
                hashMap.put("lengthFile", String.valueOf(lengthFile));
                hashMap.put("bufferSize", String.valueOf(bufferSize));
                hashMap.put("sizeSkipFile", String.valueOf(sizeSkipFile));
                hashMap.put("sizeTrueTotalFile", String.valueOf(sizeTrueTotalFile));
                hashMap.put("sizeFalsePercentageFile", String.valueOf(sizeFalsePercentageFile));
                // rowLoop is sent as returned by CheckUploadFile.rowLoopPlus, not raw, while
                // rowLoopAll and rowLoopTrueTotal go as given.
                hashMap.put("rowLoop", String.valueOf(CheckUploadFile.rowLoopPlus(rowLoop)));
                hashMap.put("rowLoopAll", String.valueOf(rowLoopAll));
                hashMap.put("rowLoopTrueTotal", String.valueOf(rowLoopTrueTotal));
                hashMap.put("urlSiteWeb", urlSiteWeb);
                hashMap.put("keyTable", keyTable);
                hashMap.put("keySelectUpdate", keySelectUpdate);
                hashMap.put("keyWhere", keyWhere);
                hashMap.put("directoryFile", directoryFile);
                hashMap.put("uriFileMemory", uriFileMemory);
                hashMap.put("fileNameMemory", fileNameMemory);
                hashMap.put("fileNameRand", fileNameRand);
                hashMap.put("formula", formula);
                hashMap.put("fileNameDefault", fileNameDefault);
                // The encoded part read by sendFileInputStreamFrom; every other key describes
                // where it belongs.
                hashMap.put("dataFileEncode", dataFileEncode);

                // The reply uses the same key and callback as setInfoFileByFileId, so both kinds
                // of request are handled by setDataAsync and resultSetDataFile.
                new SetAsyncDataServiceSecondByHashMap(activity, this::setDataAsync,
                        new ModelAsyncData(1548787, urlSiteWeb, hashMap),
                        60000).execute();
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.not_internet), null);
            }
        }
    }
    /*
        Start setDataAsync(ModelAsyncData modelAsyncData)
     */

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Ignores replies with another key or a null result. asyncId 1 goes to mode 1, which shows
        // no error and writes no status; 2 parses the body if it passes checkResultRequest; 3 and
        // any value of 0 or below show unable_to_contact; other positive ids are ignored. The
        // request context comes from the fileId and statusSQLiteId fields, not the reply.
        if (modelAsyncData != null &&
                modelAsyncData.getKeyId() == 1548787) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 1,
                                "", null);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataFile(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                    activity.getString(R.string.unable_to_contact), null);
                        }
                        break;
                    case 3:
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.unable_to_contact), null);
                        break;
                    default:
                        break;
                }
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.unable_to_contact), null);
            }
        }
    }

    /*
          End setDataAsync(ModelAsyncData modelAsyncData)
       */

    private void resultSetDataFile(String strJson) {
        // Reads "result" in one of three shapes as reported by CheckJson.checkJSONObject: code 1
        // as an object, code 2 as an array that must hold exactly one object, code 3 as an error
        // payload turned into text. Any other code, a failed request check or a JSONException
        // shows unable_to_contact.
        try {
            if (CheckAllApp.checkResultRequest(strJson)) {
                if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                    JSONObject jsonObject = new JSONObject(strJson);
                    JSONObject subObject = jsonObject.getJSONObject("result");
                    setDataJSONObject(subObject);
                } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                    JSONObject jsonObject = new JSONObject(strJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    // An empty array or one with two or more entries is treated as a failed reply,
                    // not as the first entry.
                    if (jsonArray.length() == 1) {
                        setDataJSONObject(jsonArray.getJSONObject(0));
                    } else {
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.unable_to_contact), null);
                    }
                } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                    if (CheckUploadFile.isDataModelNewFileObjectJson(modelNewFile)) {
                        // The first call, with an empty extra text, only tests whether the payload
                        // yields any message; the second builds the text handed to the host with
                        // not_connect_option added.
                        String errorStr = CheckUploadFile.setObjectTableJson(activity,
                                modelNewFile.getObjectErrorJson(),
                                strJson, "");
                        if (CheckAllApp.checkBooStr(errorStr)) {
                            // INVISIBLE rather than GONE keeps the panel's layout while the host
                            // shows the error.
                            imageSendError.setVisibility(View.INVISIBLE);
                            textSendError.setVisibility(View.INVISIBLE);
                            interFaceUploadStreamPart.onSetDataUploadStreamPart("setErrorStrObjectFileId",
                                    CheckUploadFile.setObjectTableJson(activity,
                                            modelNewFile.getObjectErrorJson(),
                                            strJson,
                                            activity.getString(R.string.not_connect_option)), fileId, statusSQLiteId, null);
                        } else {
                            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                    activity.getString(R.string.unable_to_contact), null);
                        }
                    } else {
                        // Without an error object in modelNewFile, a new CheckJsonUploadFile
                        // formats the same payload.
                        CheckJsonUploadFile errorObject = new CheckJsonUploadFile();
                        String errorStr = CheckUploadFile.setObjectTableJson(activity,
                                errorObject, strJson, "");
                        if (CheckAllApp.checkBooStr(errorStr)) {
                            imageSendError.setVisibility(View.INVISIBLE);
                            textSendError.setVisibility(View.INVISIBLE);
                            interFaceUploadStreamPart.onSetDataUploadStreamPart("setErrorStrObjectFileId",
                                    CheckUploadFile.setObjectTableJson(activity, errorObject, strJson,
                                            activity.getString(R.string.not_connect_option)), fileId, statusSQLiteId, null);
                        } else {
                            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                    activity.getString(R.string.unable_to_contact), null);
                        }
                    }
                } else {
                    setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                            activity.getString(R.string.unable_to_contact), null);
                }
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.unable_to_contact), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                    activity.getString(R.string.unable_to_contact), null);
        }

    }

    private void setDataJSONObject(JSONObject subObject) {
        try {
            // Routes on actionWriteUpload after CheckUploadFile.checkActionWriteUpload accepts it.
            // Six values hand resultPartsFileUpload on for the next round; seven show
            // error_upload_file; notDataFileExistsMySQL shows error_data_not_exists; fifteen empty
            // or zero field values show not_data_id; any other accepted value shows
            // error_upload_file. A missing key makes getString throw, which lands in the catch.
            if (CheckUploadFile.checkActionWriteUpload(subObject.getString("actionWriteUpload"))) {
                switch (subObject.getString("actionWriteUpload")) {
                    case "filePartUploadedNext":
                    case "succeededFileUploaded":
                    case "notFileExistsItem":
                    case "fileExistsFormula":
                    case "notEqualRowLoopFileAll":
                    case "statusExpiredDisabledMySQL":
                        checkResultPartsFileUpload(subObject.getString("resultPartsFileUpload"));
                        break;
                    case "errorInsertFileFileId":
                    case "errorInsertMySQL":
                    case "errorDataClassWriteAction":
                    case "errorUploadFileAction":
                    case "errorUpdateMySQL":
                    case "errorDataEquelMySQL":
                    case "notEqualRowLoopFilePart":
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.error_upload_file), null);
                        break;
                    case "notDataFileExistsMySQL":
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.error_data_not_exists), null);
                        break;
                    case "fileNameMemoryEmpty":
                    case "uriFileMemoryEmpty":
                    case "directoryFileEmpty":
                    case "keyWhereEmpty":
                    case "keySelectUpdateEmpty":
                    case "keyTableEmpty":
                    case "urlSiteWebEmpty":
                    case "lengthFileZero":
                    case "valueWhereIdZero":
                    case "dataFileEncodeEmpty":
                    case "formulaFileEmpty":
                    case "fileNameRandEmpty":
                    case "rowLoopAllZero":
                    case "rowLoopZero":
                    case "randActionIdZero":
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.not_data_id), null);
                        break;
                    default:
                        setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                                activity.getString(R.string.error_upload_file), null);
                        break;
                }
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.unable_to_contact), null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                    activity.getString(R.string.unable_to_contact), null);
        }
    }

    /**
     * Turns the parts result into a model and, when it carries a positive file id, runs
     * RunSyncFilePart with the progress views and request id 4517; run is called directly here and
     * its outcome arrives in onRunFilePart. An empty string or a model without a file id shows the
     * upload error.
     */
    private void checkResultPartsFileUpload(String strPartsFileUpload) {
        if (CheckAllApp.checkBooStr(strPartsFileUpload)) {
            ModelSizeBufferUpload model = SetModelFileUploadPart.setResultModelSizeBufferUploadPart(strPartsFileUpload);
            if (model != null && model.getFileId() > 0) {
                RunSyncFilePart runFilePart = new RunSyncFilePart(activity, this::onRunFilePart, 4517,
                        model, textUriFileMemory, progressWriteSizeByte, textPercentageWriteSizeByte,
                        textRowLoopAllWrite, textUnitWriteSizeByte);
                runFilePart.run();
            } else {
                setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file), null);
            }
        } else {
            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), null);
        }
    }

    /**
     * Continues the chain after a part. On success with request id 4517 and a row found for the
     * id, the model is reloaded from SQLite and becomes actionModel with actionId 1. If the reload
     * fails, the round repeats with the current state. A failure shows the upload error.
     */
    private void onRunFilePart(int requestId, boolean success, ModelSizeBufferUpload modelSizeBufferUpload) {
        if (success) {
            if (requestId == 4517 && modelSizeBufferUpload != null &&
                    modelSizeBufferUpload.getFileId() > 0 &&
                    SetFileUploadSQLitePart.setFileId(activity, modelSizeBufferUpload.getFileId()) > 0) {
                ModelSizeBufferUpload newModel = SetFileUploadSQLitePart.
                        setModelDataFileUploadSQLite(activity, modelSizeBufferUpload.getFileId());
                if (newModel != null && newModel.getFileId() > 0 &&
                        SetFileUploadSQLitePart.setFileId(activity, newModel.getFileId()) > 0) {
                    // Example: after the first part the reloaded row has id 12, so fileId is 12
                    // and actionId 1; checkSendDataFileConnection then picks actionModel,
                    // checkDataUpdateFileDataWrite takes the resume route, and the next part is
                    // read from the stored skip offset.
                    actionId = 1;
                    fileId = newModel.getFileId();
                    actionModel = newModel;
                    statusSQLiteId = actionModel.getStatusSQLiteId();
                    // The status read back from the row, not the field, decides the next round, so
                    // a stop written by a tap in between takes effect here.
                    checkSendDataFileConnection(activity, object, newModel.getStatusSQLiteId(), actionId
                            , modelNewFile, isUpdateUrlSiteWeb);
                } else {
                    checkSendDataFileConnection(activity, object, statusSQLiteId, actionId
                            , modelNewFile, isUpdateUrlSiteWeb);
                }
            } else {
                checkSendDataFileConnection(activity, object, statusSQLiteId, actionId
                        , modelNewFile, isUpdateUrlSiteWeb);
            }
        } else {
            setCheckLinearSend(activity, fileId, statusSQLiteId, 2,
                    activity.getString(R.string.error_upload_file), null);
        }
    }

    /*===========================
    Start setCheckLinearSend(Activity activity, int fileId, int statusSQLiteId, int checkSendData, String error, ModelSizeBufferUpload sizeBufferUpload)
     */
    private void setCheckLinearSend(Activity activity, int fileId,
                                    int statusSQLiteId, int checkSendData,
                                    String error, ModelSizeBufferUpload sizeBufferUpload) {
        // Three modes end every path the same way, showing the panel and reporting to the host.
        // Mode 1 writes no status and shows no error; mode 2 writes ERROR_REPAIR for the file id
        // and shows the given text; any other mode writes the given status, or STOP when it is 0
        // or below, e.g. 0 becomes STOP.
        if (checkSendData == 1) {
            CheckUploadFile.checkViewTextImageError(activity, fileId,
                    statusSQLiteId, imageSendError, textSendError, "");
            linearShowActionUpload.setVisibility(View.VISIBLE);
            // Mode 1 reports the status field rather than the statusSQLiteId argument, which is
            // only used for the icon and text.
            setCheckStatusConnectionCompleteFile(activity, fileId, this.statusSQLiteId, sizeBufferUpload);
        } else if (checkSendData == 2) {
            this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(activity,
                    fileId, ConfigFile.STATUS_SQLITE_ERROR_REPAIR);
            CheckUploadFile.checkViewTextImageError(activity, fileId,
                    this.statusSQLiteId, imageSendError, textSendError, error);
            linearShowActionUpload.setVisibility(View.VISIBLE);
            setCheckStatusConnectionCompleteFile(activity, fileId, this.statusSQLiteId, sizeBufferUpload);
        } else {
            this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(activity,
                    fileId, statusSQLiteId <= 0 ? ConfigFile.STATUS_SQLITE_STOP : statusSQLiteId);
            CheckUploadFile.checkViewTextImageError(activity, fileId,
                    this.statusSQLiteId, imageSendError, textSendError, "");
            linearShowActionUpload.setVisibility(View.VISIBLE);
            setCheckStatusConnectionCompleteFile(activity, fileId, this.statusSQLiteId, sizeBufferUpload);
        }
    }

    private void setCheckStatusConnectionCompleteFile(Activity activity, int fileId,
                                                      int statusSQLiteId,
                                                      ModelSizeBufferUpload sizeBufferUpload) {
        // COMPLETE switches the icon and text to the finished state and sends setCompleteFileId;
        // every other status sends setStatusConnectionFileId, so the host hears of each call to
        // setCheckLinearSend.
        if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {
            imageSendError.setImageResource(R.drawable.ic_done_all_blue);
            textSendError.setText(activity.getString(R.string.complete_upload_file));
            CheckLayoutParams.setTextDataColor(activity, textSendError, R.color.myColor5);
            imageSendError.setVisibility(View.VISIBLE);
            textSendError.setVisibility(View.VISIBLE);
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setCompleteFileId",
                    "", fileId, statusSQLiteId, sizeBufferUpload);
        } else {
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setStatusConnectionFileId",
                    "", fileId, statusSQLiteId, sizeBufferUpload);
        }
    }

    /*===========================
        End setCheckLinearSend(Activity activity, int fileId, int statusSQLiteId, int checkSendData, String error, ModelSizeBufferUpload sizeBufferUpload)
     */

    /*=======================
    Start setImageUpdateStatusDelete(Activity activity, int statusSQLiteId, int fileId, ModelSizeBufferUpload viewModel)
     */
    private void setImageUpdateStatusDelete(Activity activity, int statusSQLiteId, int fileId, ModelSizeBufferUpload viewModel) {
        // Hands deletion to the host after updating the stored status. With a stored row it calls
        // updateStatusSQLiteIdWorkStop first, then sends setCompleteDeleteFileId for a finished
        // file or setDoYouWantToDeleteTheFile otherwise; with file id 0 nothing is stored and only
        // the confirmation event is sent.
        if (CheckAllApp.checkActivity(activity)) {
            if (fileId > 0) {
                SetFileUploadSQLitePart.updateStatusSQLiteIdWorkStop(activity, fileId);
                if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {
                    interFaceUploadStreamPart.onSetDataUploadStreamPart("setCompleteDeleteFileId",
                            "", fileId, statusSQLiteId, viewModel);
                } else {
                    interFaceUploadStreamPart.onSetDataUploadStreamPart("setDoYouWantToDeleteTheFile",
                            "", fileId, statusSQLiteId, viewModel);
                }
            } else {
                interFaceUploadStreamPart.onSetDataUploadStreamPart("setDoYouWantToDeleteTheFile",
                        "", fileId, statusSQLiteId, viewModel);
            }
        }
    }

    /*=======================
    End setImageUpdateStatusDelete(Activity activity, int statusSQLiteId, int fileId, ModelSizeBufferUpload viewModel)
     */

    /*=======================
    Start checkShowDataFileDataWriteBeforeStart(Activity activity, Object object, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean insertStartFile, boolean isShowRowLoop, int actionStartFileId)
     */
    private boolean checkShowDataFileDataWriteBeforeStart(Activity activity, Object object,
                                                          ModelSizeBufferUpload viewModel,
                                                          int actionId, ModelNewFile modelNewFile,
                                                          boolean insertStartFile,
                                                          boolean isShowRowLoop,
                                                          int actionStartFileId) {
        // Preview gate, consulted on creation and on each send tap. Only when isInsertStartFile is
        // false and both ids are 0 does it show the file details without sending, set
        // actionStartFileId to 1 so the next call passes, and return false. Example:
        // isInsertStartFile true, or actionId 1 after a part, always returns true.
        if (!insertStartFile && actionId == 0 && actionStartFileId == 0) {
            CheckUploadFile.checkShowDataFileDataWriteBeforeStartFile(activity, object,
                    viewModel, actionId, modelNewFile, isShowRowLoop, linearWriteAllData,
                    textUriFileMemory, progressWriteSizeByte, textPercentageWriteSizeByte,
                    textRowLoopAllWrite, textUnitWriteSizeByte, imageSendError, textSendError);
            // The field is set while the argument stays 0, so the next tap, which reads the field,
            // is what passes the gate.
            this.actionStartFileId = 1;
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setStreamStartStopFileId",
                    "", 0, 0, null);
            return false;
        } else {
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setStreamStartFileId",
                    "", 0, 0, null);
            return true;
        }
    }

    /*=======================
    End checkShowDataFileDataWriteBeforeStart(Activity activity, Object object, ModelSizeBufferUpload viewModel, int actionId, ModelNewFile modelNewFile, boolean insertStartFile, boolean isShowRowLoop, int actionStartFileId)
     */
}
