/*
 * Drives a chunked upload of one file from a content Uri to a web endpoint and keeps a small
 * progress panel inside a FrameLayout in step with it. checkOnCreateView inflates the panel,
 * resets it and may start sending at once; after that the send icon switches the stored status
 * between running and stopped. Each chunk is read from the Uri, posted with its offsets and loop
 * counters, and the server reply is parsed. A good reply goes to RunSyncFilePart, whose callback
 * reloads the upload row through SetFileUploadSQLitePart and sends the next chunk. The fields
 * actionId, fileId, actionModel and statusSQLiteId carry this state between callbacks, and
 * outcomes are reported to the caller through InterFaceUploadStreamPart.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
 * One instance owns one panel, and the async and RunSyncFilePart callbacks write back into its
 * fields, so each panel needs its own instance.
 */
public class ShowViewActionUploadStreamUriPart {

    private final Activity activity;
    private final InterFaceUploadStreamPart interFaceUploadStreamPart;
    /**
     * Source handed to CheckDataFile.checkUriByObjectCheckFile to find the Uri for the first
     * chunk; while it is null no chunk is sent and checkSendDataFileConnection returns without
     * doing anything.
     */
    private final Object object;
    private final FrameLayout frameLayout;
    /**
     * Upload settings given by the caller; used as the send model while actionId is still 0, and
     * handed to CheckUploadFile.setModelFileIdByActionId by both icon handlers.
     */
    private final ModelSizeBufferUpload viewModel;
    /**
     * Supplies extra insert parameters merged into every chunk request and, when present, the
     * error table used to format a result of kind 3.
     */
    private final ModelNewFile modelNewFile;
    private final boolean isShowRowLoop;
    /**
     * When false, the first start only shows a preview and waits for a tap instead of sending; see
     * checkShowDataFileDataWriteBeforeStart.
     */
    private final boolean isInsertStartFile;
    /**
     * Only read on the resume path, where it is passed to CheckUploadFile.setUrlSiteWebUpdate
     * while the target URL is built.
     */
    private final boolean isUpdateUrlSiteWeb;
    /**
     * Decides on each reset whether the delete icon is shown or gone.
     */
    private final boolean isIconDelete;

    /**
     * These view references are filled in populateOnViewCreated and used by nearly every later
     * method, so nothing that touches the panel may run before that lookup.
     */
    private LinearLayout linearShowActionUpload;
    private ImageView imageDelete;
    private LinearLayout linearWriteAllData;
    private TextView textUriFileMemory;
    private ProgressBar progressWriteSizeByte;
    private TextView textPercentageWriteSizeByte;
    private TextView textRowLoopAllWrite;
    private TextView textUnitWriteSizeByte;
    private ImageView imageSendError;
    private TextView textSendError;

    /**
     * Model reloaded from SQLite in onRunFilePart; once actionId is 1 it replaces viewModel as the
     * source of the next send.
     */
    private ModelSizeBufferUpload actionModel;
    /**
     * 0 until the preview from checkShowDataFileDataWriteBeforeStart has been shown once, then 1;
     * a tap only starts work once this is 1 or isInsertStartFile is true.
     */
    private int actionStartFileId;
    /**
     * 0 for the first chunk and set to 1 after a server round trip is confirmed in onRunFilePart;
     * it chooses between viewModel and actionModel.
     */
    private int actionId;
    /**
     * Last status returned by CheckUploadFile; the click handler switches on it and the async
     * callbacks report it.
     */
    private int statusSQLiteId;
    /**
     * Id of the stored upload row, 0 until onRunFilePart confirms one; used for error reporting
     * and by the delete icon.
     */
    private int fileId;

    /**
     * Only stores its arguments; no view work and no sending happen until checkOnCreateView is
     * called.
     */
    public ShowViewActionUploadStreamUriPart(Activity activity,
                                             InterFaceUploadStreamPart interFaceUploadStreamPart,
                                             Object object,
                                             ModelSizeBufferUpload viewModel,
                                             ModelNewFile modelNewFile,
                                             FrameLayout frameLayout,
                                             boolean isInsertStartFile,
                                             boolean isShowRowLoop,
                                             boolean isIconDelete,
                                             boolean isUpdateUrlSiteWeb) {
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
     * Builds the panel and may start an upload straight away. The layout is inflated and fully
     * populated before it replaces the frame's children, so a first send can already be under way
     * when the view is attached. Nothing happens when the activity check fails or frameLayout is
     * null.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {
                // Inflated without a parent, so the root layout parameters only take effect once
                // the view is added to frameLayout.
                View view = activity.getLayoutInflater().inflate(R.layout.layout_action_upload_data_file_part, null);
                populateOnViewCreated(view);
                // Clearing first keeps exactly one panel in the frame if this method is called
                // again.
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        }
    }

    /**
     * Looks up every view, runs the first pass with actionId and actionStartFileId both 0, then
     * wires the delete and send icons.
     */
    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity)) {
            if (view != null) {
                linearShowActionUpload = view.findViewById(R.id.linearShowActionUploadDataFileId);

                imageDelete = view.findViewById(R.id.imageDeleteShowActionUploadDataFileId);
                linearWriteAllData = view.findViewById(R.id.linearWriteAllDataShowActionUploadDataFileId);
                textUriFileMemory = view.findViewById(R.id.textUriFileMemoryShowActionUploadDataFileId);
                progressWriteSizeByte = view.findViewById(R.id.progressWriteSizeByteShowActionUploadDataFileId);
                textPercentageWriteSizeByte = view.findViewById(R.id.textPercentageWriteSizeByteShowActionUploadDataFileId);
                textRowLoopAllWrite = view.findViewById(R.id.textRowLoopAllWriteShowActionUploadDataFileId);
                textUnitWriteSizeByte = view.findViewById(R.id.textUnitWriteSizeByteShowActionUploadDataFileId);

                imageSendError = view.findViewById(R.id.imageSendErrorFileShowActionUploadDataFileId);
                textSendError = view.findViewById(R.id.textSendErrorFileShowActionUploadDataFileId);

                // Must run after all the findViewById calls, because its reset writes to every
                // view found above. The two zeros mean first chunk and no preview shown yet.
                checkPopulateOnViewCreated(activity, object, 0, viewModel, 0, modelNewFile, isInsertStartFile, isShowRowLoop, isIconDelete, isUpdateUrlSiteWeb);

                // The lambda reads statusSQLiteId, fileId, actionId and actionModel when the icon
                // is tapped, not when it is set, so it sees the values left by the latest
                // callback.
                imageDelete.setOnClickListener(v -> setImageUpdateStatusDelete(
                        activity,
                        statusSQLiteId,
                        fileId,
                        CheckUploadFile.setModelFileIdByActionId(
                                actionId,
                                viewModel,
                                actionModel)));

                // One icon serves as start, pause and retry; which one depends on statusSQLiteId
                // at tap time, as decided in checkSendConnectionOnClick.
                imageSendError.setOnClickListener(v -> checkSendConnectionOnClick(
                        activity,
                        object,
                        actionStartFileId,
                        statusSQLiteId,
                        CheckUploadFile.setModelFileIdByActionId(
                                actionId,
                                viewModel,
                                actionModel),
                        actionId,
                        modelNewFile,
                        isInsertStartFile,
                        isShowRowLoop,
                        isUpdateUrlSiteWeb));

            }
        }
    }

    /**
     * Returns the instance to its starting state: every id zero, no action model, progress hidden
     * and the send icon set to the play image. Called at the start of checkPopulateOnViewCreated
     * so a reused panel shows no old progress.
     */
    private void setEmptyStartViewClass(Activity activity, boolean isIconDelete) {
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
        linearWriteAllData.setVisibility(View.GONE);
        textUriFileMemory.setVisibility(View.GONE);
        textUriFileMemory.setText("");

        progressWriteSizeByte.setVisibility(View.GONE);
        // The bar's maximum is fixed at 100 here, before any helper fills in progress.
        progressWriteSizeByte.setMax(100);
        textPercentageWriteSizeByte.setVisibility(View.INVISIBLE);
        textPercentageWriteSizeByte.setText(activity.getString(R.string.num_row));

        textRowLoopAllWrite.setVisibility(View.INVISIBLE);
        textRowLoopAllWrite.setText(activity.getString(R.string.num_row));

        textUnitWriteSizeByte.setVisibility(View.INVISIBLE);
        textUnitWriteSizeByte.setText(activity.getString(R.string.num_row));

        imageSendError.setVisibility(View.GONE);
        // Reset to the play image so the icon reads as start until a later status sets another
        // image.
        imageSendError.setImageResource(R.drawable.ic_play_circle_outline_blue);
        textSendError.setVisibility(View.GONE);
        textSendError.setText("");
    }

    /**
     * Runs the first pass. The reset must come before checkShowDataFileDataWriteBeforeStart,
     * because the reset sets actionStartFileId to 0 and the check may then set it to 1. With
     * isInsertStartFile false and both ids 0 the check only shows the preview, so this method
     * stops there and waits for a tap.
     */
    private void checkPopulateOnViewCreated(Activity activity,
                                            Object object,
                                            int actionStartFileId,
                                            ModelSizeBufferUpload upload,
                                            int actionId,
                                            ModelNewFile modelNewFile,
                                            boolean isInsertStartFile,
                                            boolean isShowRowLoop,
                                            boolean isIconDelete,
                                            boolean isUpdateUrlSiteWeb) {
        if (CheckAllApp.checkActivity(activity)) {
            setEmptyStartViewClass(activity, isIconDelete);
            linearShowActionUpload.setVisibility(View.VISIBLE);

            if (checkShowDataFileDataWriteBeforeStart(
                    activity,
                    object,
                    upload,
                    actionId,
                    modelNewFile,
                    isInsertStartFile,
                    isShowRowLoop,
                    actionStartFileId)) {
                // upload is read while the arguments are built, so the caller's model must not be
                // null here. With actionId 0, checkDataUpdateFileDataWrite later picks between the
                // server info request and the first-chunk path by the file id alone.
                if (object != null && CheckUploadFile.checkStartModelDataFileUpload(
                        upload,
                        actionId,
                        upload.getFileId(),
                        modelNewFile)) {

                    // The returned status, not the one stored in the model, becomes the field
                    // value that the click handler later switches on.
                    statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(
                            activity,
                            upload.getFileId(),
                            upload.getStatusSQLiteId());
                    checkDataUpdateFileDataWrite(
                            activity,
                            object,
                            statusSQLiteId,
                            upload,
                            actionId,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                } else {
                    // Error kind 2 with file id 0 asks for the repair status without a row id and
                    // shows the upload error.
                    setCheckLinearSend(
                            activity,
                            0,
                            0,
                            2,
                            activity.getString(R.string.error_upload_file),
                            upload);
                }
            }
        } else {
            // Hides the panel when the activity check fails; in that case nothing is reset or
            // sent.
            linearShowActionUpload.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on the send icon. With isInsertStartFile false the first tap only shows the
     * preview; later taps act on statusSQLiteId: STOP or ERROR_REPAIR is set to WORK and sent
     * again, WORK or WAIT is set to STOP, DISABLED and COMPLETE are stored again unchanged. A
     * status outside these six cases does nothing. Example: after a network error the field holds
     * ERROR_REPAIR, so one tap stores WORK and resends.
     */
    private void checkSendConnectionOnClick(Activity activity,
                                            Object object,
                                            int actionStartFileId,
                                            int statusSQLiteId,
                                            ModelSizeBufferUpload upload,
                                            int actionId,
                                            ModelNewFile modelNewFile,
                                            boolean isInsertStartFile,
                                            boolean isShowRowLoop,
                                            boolean isUpdateUrlSiteWeb) {
        if (checkShowDataFileDataWriteBeforeStart(
                activity,
                object,
                upload,
                actionId,
                modelNewFile,
                isInsertStartFile,
                isShowRowLoop,
                actionStartFileId)) {
            // The parameter shadows the field; each case writes its result to this.statusSQLiteId
            // so later taps and callbacks see it.
            switch (statusSQLiteId) {
                case ConfigFile.STATUS_SQLITE_STOP:
                case ConfigFile.STATUS_SQLITE_ERROR_REPAIR:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            ConfigFile.STATUS_SQLITE_WORK);
                    // The status just stored is passed on, so sendFileInputStreamFrom sees WORK
                    // and reads a chunk.
                    checkSendDataFileConnection(
                            activity,
                            object,
                            this.statusSQLiteId,
                            actionId,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                    break;
                case ConfigFile.STATUS_SQLITE_WORK:
                case ConfigFile.STATUS_SQLITE_WAIT:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            ConfigFile.STATUS_SQLITE_STOP);
                    // Error kind 0 refreshes the panel with the status just stored; no chunk is
                    // read on this branch.
                    setCheckLinearSend(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            this.statusSQLiteId,
                            0,
                            "",
                            upload);
                    break;
                // DISABLED is written back unchanged and only the panel is refreshed.
                case ConfigFile.STATUS_SQLITE_DISABLED:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            ConfigFile.STATUS_SQLITE_DISABLED);
                    setCheckLinearSend(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            this.statusSQLiteId,
                            0,
                            "",
                            upload);
                    break;
                case ConfigFile.STATUS_SQLITE_COMPLETE:
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLite(
                            activity,
                            CheckUploadFile.setFileIdByModel(upload),
                            ConfigFile.STATUS_SQLITE_COMPLETE);
                    // Passed on to the send path; if it reaches sendFileInputStreamFrom, a
                    // COMPLETE status shows the completion view instead of reading data.
                    checkSendDataFileConnection(
                            activity,
                            object,
                            this.statusSQLiteId,
                            actionId,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                    break;
            }
        }
    }

    /**
     * Chooses the model for the next send. While actionId is 0 the caller's viewModel is used;
     * once onRunFilePart has set actionId to 1, actionModel is used, but only while fileId is
     * above 0, otherwise an upload error is shown. A failed activity check or a null object ends
     * the call silently.
     */
    private void checkSendDataFileConnection(Activity activity,
                                             Object object,
                                             int statusSQLiteId,
                                             int actionId,
                                             ModelNewFile modelNewFile,
                                             boolean isUpdateUrlSiteWeb) {
        if (CheckAllApp.checkActivity(activity)) {
            if (object != null) {
                if (actionId == 0) {
                    checkDataUpdateFileDataWrite(
                            activity,
                            object,
                            statusSQLiteId,
                            viewModel,
                            actionId,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                } else {
                    if (fileId > 0) {
                        checkDataUpdateFileDataWrite(
                                activity,
                                object,
                                statusSQLiteId,
                                actionModel,
                                actionId,
                                modelNewFile,
                                isUpdateUrlSiteWeb);
                    } else {
                        setCheckLinearSend(
                                activity,
                                0,
                                statusSQLiteId,
                                2,
                                activity.getString(R.string.error_upload_file),
                                actionModel);
                    }
                }
            }
        }
    }

    /**
     * Routes one send by actionId and the model's file id: actionId 0 with a positive id asks the
     * server about that file first; id 0 starts from the first chunk of the Uri in object; any
     * other case, such as actionId 1 with a stored id, resumes from the stored row. Example: after
     * the first reply actionId is 1 and the row id is 7, so the resume path runs. A failed check
     * shows an upload error with file id 0.
     */
    private void checkDataUpdateFileDataWrite(Activity activity,
                                              Object object,
                                              int statusSQLiteId,
                                              ModelSizeBufferUpload upload,
                                              int actionId,
                                              ModelNewFile modelNewFile,
                                              boolean isUpdateUrlSiteWeb) {
        if (CheckAllApp.checkActivity(activity)
                && object != null
                && CheckUploadFile.checkStartModelDataFileUpload(
                        upload,
                        actionId,
                        upload.getFileId(),
                        modelNewFile)) {
            if (actionId == 0 && upload.getFileId() > 0) {
                setInfoFileByFileId(activity, upload.getFileId());
            } else {
                if (upload.getFileId() == 0) {
                    // Both send paths refresh the stored status for the file first and pass the
                    // returned value on, so a chunk is read only when that value comes back as
                    // WORK.
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(
                            activity,
                            upload.getFileId(),
                            statusSQLiteId);
                    setDataUpdateFileDataWriteFore(
                            activity,
                            object,
                            this.statusSQLiteId,
                            upload,
                            actionId,
                            modelNewFile);
                } else {
                    this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(
                            activity,
                            upload.getFileId(),
                            statusSQLiteId);
                    setDataUpdateFileDataWriteSecond(
                            activity,
                            object,
                            this.statusSQLiteId,
                            upload,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                }
            }
        } else {
            setCheckLinearSend(
                    activity,
                    0,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.error_upload_file),
                    upload);
        }
    }

    /**
     * First-chunk path. The file length is read from the Uri, a buffer plan is computed from that
     * length and the upload's buffer size and loop counter, and the chunk is sent with empty
     * fileNameRand and formula. The Uri-side model supplies uriFileMemory and fileNameMemory, so
     * the names sent describe the picked file rather than the caller's model. Each of the three
     * failed checks ends in the same upload error with file id 0.
     */
    private void setDataUpdateFileDataWriteFore(Activity activity,
                                                Object object,
                                                int statusSQLiteId,
                                                ModelSizeBufferUpload upload,
                                                int actionId,
                                                ModelNewFile modelNewFile) {

        if (CheckUploadFile.checkUpdateFileWriteFore(
                activity,
                object,
                upload,
                actionId,
                upload.getFileId(),
                modelNewFile)) {

            Uri uri = CheckDataFile.checkUriByObjectCheckFile(activity, object);

            // streamSize comes from the file length read from the Uri. setBufferSizeFilePartSQL
            // derives the buffer size, skip offset and loop counts from it.
            ModelSizeBufferUpload modelUriDataFileFore = CheckUploadFile.setModelUriDataFileFore(activity, uri);

            // A zero length is handled like a missing model: there is nothing to split, so an
            // upload error is shown.
            if (modelUriDataFileFore != null && modelUriDataFileFore.getLengthFile() > 0) {
                long streamSize = modelUriDataFileFore.getLengthFile();

                ModelSizeBuffer modelSizeBufferFile;
                modelSizeBufferFile = SetDataInputStream.setBufferSizeFilePartSQL(
                        upload.getFileId(),
                        streamSize,
                        upload.getBufferSize(),
                        upload.getRowLoop());

                // The plan must pass CheckUploadFile.checkDataModelLoopFore for this length before
                // any chunk data is read.
                if (CheckUploadFile.checkDataModelLoopFore(
                        modelSizeBufferFile,
                        streamSize)) {

                    // Buffer size and skip offset come from the computed plan, while rowLoop is
                    // the upload's own counter.
                    sendFileInputStreamFrom(
                            activity,
                            statusSQLiteId,
                            upload,
                            modelNewFile,
                            uri,
                            upload.getFileId(),
                            upload.getValueWhereId(),
                            streamSize,
                            modelSizeBufferFile.getBufferSize(),
                            modelSizeBufferFile.getSizeSkipFile(),
                            modelSizeBufferFile.getSizeTrueTotalFile(),
                            modelSizeBufferFile.getSizeFalsePercentageFile(),

                            upload.getRowLoop(),
                            modelSizeBufferFile.getRowLoopAll(),
                            modelSizeBufferFile.getRowLoopTrueTotal(),

                            upload.getUrlSiteWeb(),
                            upload.getKeyTable(),
                            upload.getKeySelectUpdate(),
                            upload.getKeyWhere(),
                            upload.getDirectoryFile(),

                            modelUriDataFileFore.getUriFileMemory(),
                            modelUriDataFileFore.getFileNameMemory(),
                            "",
                            "",
                            upload.getFileNameDefault());
                } else {
                    setCheckLinearSend(
                            activity,
                            0,
                            statusSQLiteId, 2,
                            activity.getString(R.string.error_upload_file),
                            upload);
                }
            } else {
                setCheckLinearSend(
                        activity,
                        0,
                        statusSQLiteId, 2,
                        activity.getString(R.string.error_upload_file),
                        upload);
            }
        } else {
            setCheckLinearSend(
                    activity,
                    0,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.error_upload_file),
                    upload);
        }
    }

    /**
     * Resume path for a row already known to the server. The Uri is rebuilt from the stored
     * uriFileMemory string, and length, buffer size, totals, loop counters, fileNameRand and
     * formula come from the stored model; only the skip offset is taken from a freshly computed
     * plan. Failures after the first check report upload.getFileId() so the repair status goes to
     * that row, while a failed first check reports 0.
     */
    private void setDataUpdateFileDataWriteSecond(Activity activity,
                                                  Object object,
                                                  int statusSQLiteId,
                                                  ModelSizeBufferUpload upload,
                                                  ModelNewFile modelNewFile,
                                                  boolean isUpdateUrlSiteWeb) {
        if (CheckUploadFile.checkUpdateFileWriteSecond(activity, object, upload)) {

            Uri uri = CheckDataFile.checkUriByObjectCheckFile(activity, upload.getUriFileMemory());

            // The check below holds the file to the length stored with the upload, so that is its size.
            if (CheckUploadFile.checkDataUriFileAndDataModelSecond(activity, uri, upload)) {

                ModelSizeBuffer modelSizeBufferFile;
                modelSizeBufferFile = SetDataInputStream.setBufferSizeFilePartSQL(
                        upload.getFileId(),
                        upload.getLengthFile(),
                        upload.getBufferSize(),
                        upload.getRowLoop());

                if (CheckUploadFile.checkModelLoopAndModelUploadSecond(
                        modelSizeBufferFile,
                        upload)) {

                    // Only here can the target URL be changed, by
                    // CheckUploadFile.setUrlSiteWebUpdate; the first-chunk path always sends to
                    // the model's URL as it is.
                    sendFileInputStreamFrom(
                            activity,
                            statusSQLiteId,
                            upload,
                            modelNewFile,
                            uri,
                            upload.getFileId(),
                            upload.getValueWhereId(),

                            upload.getLengthFile(),
                            upload.getBufferSize(),
                            modelSizeBufferFile.getSizeSkipFile(),
                            upload.getSizeTrueTotalFile(),
                            upload.getSizeFalsePercentageFile(),

                            upload.getRowLoop(),
                            upload.getRowLoopAll(),
                            upload.getRowLoopTrueTotal(),

                            CheckUploadFile.setUrlSiteWebUpdate(
                                    activity,
                                    upload,
                                    isUpdateUrlSiteWeb),

                            upload.getKeyTable(),
                            upload.getKeySelectUpdate(),
                            upload.getKeyWhere(),
                            upload.getDirectoryFile(),

                            upload.getUriFileMemory(),
                            upload.getFileNameMemory(),
                            upload.getFileNameRand(),
                            upload.getFormula(),
                            upload.getFileNameDefault());
                } else {
                    setCheckLinearSend(
                            activity,
                            upload.getFileId(),
                            statusSQLiteId,
                            2,
                            activity.getString(R.string.error_upload_file),
                            upload);
                }
            } else {
                setCheckLinearSend(
                        activity,
                        upload.getFileId(),
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.error_upload_file),
                        upload);
            }
        } else {
            setCheckLinearSend(
                    activity,
                    0,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.error_upload_file),
                    upload);
        }
    }

    /**
     * Updates the progress views, then reads and posts one chunk only when the status is WORK.
     * COMPLETE shows the completion view; any other status, such as STOP or WAIT, refreshes the
     * panel with error kind 0 and keeps that status. Chunk data is read nowhere else, so pausing
     * works by the stored status being something other than WORK when this runs.
     */
    private void sendFileInputStreamFrom(Activity activity,
                                         int statusSQLiteId,
                                         ModelSizeBufferUpload upload,
                                         ModelNewFile modelNewFile,
                                         Uri uri,
                                         int fileId,
                                         int valueWhereId,
                                         long lengthFile,
                                         long bufferSize,
                                         long sizeSkipFile,
                                         long sizeTrueTotalFile,
                                         long sizeFalsePercentageFile,
                                         int rowLoop,
                                         int rowLoopAll,
                                         int rowLoopTrueTotal,
                                         String urlSiteWeb,
                                         String keyTable,
                                         String keySelectUpdate,
                                         String keyWhere,
                                         String directoryFile,
                                         String uriFileMemory,
                                         String fileNameMemory,
                                         String fileNameRand,
                                         String formula,
                                         String fileNameDefault) {

        // Runs before the status check so the panel shows the current offset even when no chunk is
        // sent.
        CheckUploadFile.checkViewLinearText(linearWriteAllData, textUriFileMemory, uriFileMemory, fileNameMemory, progressWriteSizeByte, textPercentageWriteSizeByte, textRowLoopAllWrite, textUnitWriteSizeByte, lengthFile, sizeSkipFile, rowLoop, isShowRowLoop);

        if (statusSQLiteId == ConfigFile.STATUS_SQLITE_WORK) {
            // The chunk is requested at offset sizeSkipFile with bufferSize narrowed to int, so
            // the buffer size must fit in an int.
            ModelStream modelStream = SetDataInputStream.getModelFileInputStreamFromFileBufferEncode(
                    activity,
                    uri,
                    lengthFile,
                    sizeSkipFile,
                    (int) bufferSize);
            // An empty read or an empty data string counts as a failed read and sends the row to
            // the repair status through error kind 2.
            if (modelStream != null
                    && modelStream.getBufferReadSize() > 0
                    && CheckAllApp.checkBooStr(modelStream.getDataBuffer())) {

                setMapDataFileUploadAll(
                        activity,
                        modelNewFile,
                        fileId,
                        valueWhereId,
                        lengthFile,
                        bufferSize,
                        sizeSkipFile,
                        sizeTrueTotalFile,
                        sizeFalsePercentageFile,

                        rowLoop,
                        rowLoopAll,
                        rowLoopTrueTotal,

                        urlSiteWeb,
                        keyTable,
                        keySelectUpdate,
                        keyWhere,

                        directoryFile,

                        uriFileMemory,
                        fileNameMemory,
                        fileNameRand,
                        formula,
                        fileNameDefault,

                        modelStream.getDataBuffer());
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.error_upload_file),
                        upload);
            }
        } else {
            if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {
                setCheckStatusConnectionCompleteFile(
                        activity,
                        fileId,
                        statusSQLiteId,
                        upload);
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        0,
                        "",
                        upload);
            }
        }
    }

    // set info File WebId
    private void setInfoFileByFileId(Activity activity, int fileId) {
        // Asks the server by id for the stored state of this file; the reply reaches setDataAsync
        // under the same key as a chunk reply, so both are handled alike. Without a connection, or
        // with an id of 0 or below, an error is shown and no model is passed on.
        if (fileId > 0) {
            if (CheckAllApp.checkInternet(activity)) {
                // The key 1548787 is the one setDataAsync accepts; a reply under any other key
                // would be ignored.
                new SetAsyncDataServiceByGetId(
                        activity,
                        this::setDataAsync,
                        new ModelAsyncData(
                                1548787,
                                CheckUploadFile.setUrlReturnInfoFilePartByFileId(activity),
                                String.valueOf(fileId))).execute();
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.not_internet),
                        null);
            }
        } else {
            setCheckLinearSend(
                    activity,
                    0,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.error_upload_file),
                    null);
        }
    }

    /**
     * Builds the form for one chunk and posts it to urlSiteWeb, with the reply arriving in
     * setDataAsync. The caller's insert map goes in first, so any fixed key below replaces an
     * entry of the same name from that map. With no connection a not-internet error is shown; if
     * the activity check fails nothing is sent and the panel is not updated.
     */
    private void setMapDataFileUploadAll(Activity activity,
                                         ModelNewFile newFile,
                                         int fileId,
                                         int valueWhereId,
                                         long lengthFile,
                                         long bufferSize,
                                         long sizeSkipFile,
                                         long sizeTrueTotalFile,
                                         long sizeFalsePercentageFile,
                                         int rowLoop,
                                         int rowLoopAll,
                                         int rowLoopTrueTotal,
                                         String urlSiteWeb,
                                         String keyTable,
                                         String keySelectUpdate,
                                         String keyWhere,
                                         String directoryFile,
                                         String uriFileMemory,
                                         String fileNameMemory,
                                         String fileNameRand,
                                         String formula,
                                         String fileNameDefault,
                                         String dataFileEncode) {

        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkInternet(activity)) {

                HashMap<String, String> parameters = new HashMap<>();

                if (CheckUploadFile.isDataModelNewFileHashMap(newFile)) {
                    parameters.putAll(newFile.getHashMapInsertFile());
                }

                parameters.put("fileId", String.valueOf(fileId));
                parameters.put("valueWhereId", String.valueOf(valueWhereId));

                // Device, user and paid ids are read fresh for every chunk rather than kept on the
                // instance.
                parameters.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(activity)));
                parameters.put("userId", String.valueOf(CheckUserContext.userId(activity)));
                parameters.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(activity)));

                parameters.put("lengthFile", String.valueOf(lengthFile));
                parameters.put("bufferSize", String.valueOf(bufferSize));
                parameters.put("sizeSkipFile", String.valueOf(sizeSkipFile));
                parameters.put("sizeTrueTotalFile", String.valueOf(sizeTrueTotalFile));
                parameters.put("sizeFalsePercentageFile", String.valueOf(sizeFalsePercentageFile));

                // Only rowLoop goes through CheckUploadFile.rowLoopPlus before sending; rowLoopAll
                // and rowLoopTrueTotal are sent as given.
                parameters.put("rowLoop", String.valueOf(CheckUploadFile.rowLoopPlus(rowLoop)));
                parameters.put("rowLoopAll", String.valueOf(rowLoopAll));
                parameters.put("rowLoopTrueTotal", String.valueOf(rowLoopTrueTotal));

                parameters.put("urlSiteWeb", urlSiteWeb);
                parameters.put("keyTable", keyTable);
                parameters.put("keySelectUpdate", keySelectUpdate);
                parameters.put("keyWhere", keyWhere);
                parameters.put("directoryFile", directoryFile);

                parameters.put("uriFileMemory", uriFileMemory);
                parameters.put("fileNameMemory", fileNameMemory);
                parameters.put("fileNameRand", fileNameRand);
                parameters.put("formula", formula);
                parameters.put("fileNameDefault", fileNameDefault);

                // The chunk read in sendFileInputStreamFrom, as the string from
                // ModelStream.getDataBuffer.
                parameters.put("dataFileEncode", dataFileEncode);

                // urlSiteWeb is both the request target and a form field, and the key matches the
                // filter in setDataAsync.
                new SetAsyncDataServiceSecondByHashMap(
                        activity,
                        this::setDataAsync,
                        new ModelAsyncData(
                                1548787,
                                urlSiteWeb,
                                parameters),
                        60000).execute();
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.not_internet),
                        null);
            }
        }
    }

    // set get data server
    private void setDataAsync(ModelAsyncData modelAsyncDataBack) {
        // Handles every reply with key 1548787; other keys and a null model are ignored. asyncId 2
        // carries a body that goes on to resultSetDataFile when CheckAllApp.checkResultRequest
        // accepts it; 1 is reported as error kind 1, which shows no error text; 3, an id of 0 or
        // below, or a rejected body show the unable-to-contact error. Any other positive id does
        // nothing and leaves the panel as it was.
        if (modelAsyncDataBack != null) {
            if (modelAsyncDataBack.getKeyId() == 1548787) {
                if (modelAsyncDataBack.getAsyncId() > 0) {
                    switch (modelAsyncDataBack.getAsyncId()) {
                        case 1:
                            // File id and status come from the fields, not the reply, so they
                            // describe the chunk this instance last set up.
                            setCheckLinearSend(
                                    activity,
                                    fileId,
                                    statusSQLiteId,
                                    1,
                                    "",
                                    null);
                            break;
                        case 3:
                            setCheckLinearSend(
                                    activity,
                                    fileId,
                                    statusSQLiteId,
                                    2,
                                    activity.getString(R.string.unable_to_contact),
                                    null);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncDataBack.getStrJSON())) {
                                resultSetDataFile(modelAsyncDataBack.getStrJSON());
                            } else {
                                setCheckLinearSend(
                                        activity,
                                        fileId,
                                        statusSQLiteId,
                                        2,
                                        activity.getString(R.string.unable_to_contact),
                                        null);
                            }
                            break;
                    }
                } else {
                    setCheckLinearSend(
                            activity,
                            fileId,
                            statusSQLiteId,
                            2,
                            activity.getString(R.string.unable_to_contact),
                            null);
                }
            }
        }
    }

    /**
     * Accepts the result field in three shapes: 1 is read as one object, 2 as an array that must
     * hold exactly one object, and 3 as an error table. Any other shape, a rejected body or a
     * JSONException shows the unable-to-contact error. Example: a body whose result is an array of
     * two objects is rejected.
     */
    private void resultSetDataFile(String strJSON) {
        try {
            if (CheckAllApp.checkResultRequest(strJSON)) {
                if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                    setDataJSONObject(new JSONObject(strJSON).getJSONObject("result"));
                } else {
                    if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                        JSONArray jsonArray = new JSONObject(strJSON).getJSONArray("result");
                        // An empty array, or one with more than one entry, is treated like a bad
                        // reply.
                        if (jsonArray.length() == 1) {
                            setDataJSONObject(jsonArray.getJSONObject(0));
                        } else {
                            setCheckLinearSend(
                                    activity,
                                    fileId,
                                    statusSQLiteId,
                                    2,
                                    activity.getString(R.string.unable_to_contact),
                                    null);
                        }
                    } else {
                        if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                            // The error table comes from modelNewFile when it has one, otherwise
                            // from a new CheckJsonUploadFile.
                            if (CheckUploadFile.isDataModelNewFileObjectJson(modelNewFile)) {
                                // setObjectTableJson runs twice: first with an empty last argument
                                // only to test that it yields text, then with the
                                // not_connect_option string to build the text handed to the
                                // listener.
                                if (CheckAllApp.checkBooStr(CheckUploadFile.setObjectTableJson(activity, modelNewFile.getObjectErrorJson(), strJSON, ""))) {
                                    // INVISIBLE rather than GONE keeps the space of the icon and
                                    // text in the layout.
                                    imageSendError.setVisibility(View.INVISIBLE);
                                    textSendError.setVisibility(View.INVISIBLE);
                                    interFaceUploadStreamPart.onSetDataUploadStreamPart("setErrorStrObjectFileId", CheckUploadFile.setObjectTableJson(activity, modelNewFile.getObjectErrorJson(), strJSON, activity.getString(R.string.not_connect_option)), fileId, statusSQLiteId, null);
                                } else {
                                    setCheckLinearSend(
                                            activity,
                                            fileId,
                                            statusSQLiteId,
                                            2,
                                            activity.getString(R.string.unable_to_contact),
                                            null);
                                }
                            } else {
                                if (CheckAllApp.checkBooStr(CheckUploadFile.setObjectTableJson(activity, new CheckJsonUploadFile(), strJSON, ""))) {
                                    imageSendError.setVisibility(View.INVISIBLE);
                                    textSendError.setVisibility(View.INVISIBLE);
                                    interFaceUploadStreamPart.onSetDataUploadStreamPart("setErrorStrObjectFileId", CheckUploadFile.setObjectTableJson(activity, new CheckJsonUploadFile(), strJSON, activity.getString(R.string.not_connect_option)), fileId, statusSQLiteId, null);
                                } else {
                                    setCheckLinearSend(
                                            activity,
                                            fileId,
                                            statusSQLiteId,
                                            2,
                                            activity.getString(R.string.unable_to_contact),
                                            null);
                                }
                            }
                        } else {
                            setCheckLinearSend(
                                    activity,
                                    fileId,
                                    statusSQLiteId,
                                    2,
                                    activity.getString(R.string.unable_to_contact),
                                    null);
                        }
                    }
                }
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.unable_to_contact),
                        null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(
                    activity,
                    fileId,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.unable_to_contact),
                    null);
        }
    }

    /**
     * Switches on actionWriteUpload: six replies carry a part state and go on to
     * checkResultDataFileUpload; notDataFileExistsMySQL shows a data-not-exists error; the listed
     * empty or zero field codes show the not-data-id error; any other code that passes
     * checkActionWriteUpload shows an upload error. A missing actionWriteUpload or
     * resultPartsFileUpload key throws JSONException, which is shown as unable to contact.
     */
    private void setDataJSONObject(JSONObject jsonObject) {
        try {
            if (CheckUploadFile.checkActionWriteUpload(
                    jsonObject.getString("actionWriteUpload"))) {
                switch (jsonObject.getString("actionWriteUpload")) {
                    case "filePartUploadedNext":
                    case "succeededFileUploaded":
                    case "notFileExistsItem":
                    case "fileExistsFormula":
                    case "notEqualRowLoopFileAll":
                    case "statusExpiredDisabledMySQL":
                        // All six codes take the same path, including succeededFileUploaded; the
                        // code itself is not passed on, only resultPartsFileUpload is.
                        checkResultDataFileUpload(jsonObject.getString("resultPartsFileUpload"));
                        break;
                    case "notDataFileExistsMySQL":
                        setCheckLinearSend(
                                activity,
                                fileId,
                                statusSQLiteId,
                                2,
                                activity.getString(R.string.error_data_not_exists),
                                null);
                        break;
                    case "dataFileEncodeEmpty":
                    case "keyTableEmpty":
                    case "keySelectUpdateEmpty":
                    case "keyWhereEmpty":
                    case "urlSiteWebEmpty":
                    case "uriFileMemoryEmpty":
                    case "fileNameMemoryEmpty":
                    case "formulaFileEmpty":
                    case "lengthFileZero":
                    case "directoryFileEmpty":
                    case "fileNameRandEmpty":
                    case "rowLoopZero":
                    case "rowLoopAllZero":
                    case "valueWhereIdZero":
                    case "randActionIdZero":
                        setCheckLinearSend(
                                activity,
                                fileId,
                                statusSQLiteId,
                                2,
                                activity.getString(R.string.not_data_id),
                                null);
                        break;
                    default:
                        setCheckLinearSend(
                                activity,
                                fileId,
                                statusSQLiteId,
                                2,
                                activity.getString(R.string.error_upload_file),
                                null);
                        break;
                }
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.unable_to_contact),
                        null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(
                    activity,
                    fileId,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.unable_to_contact),
                    null);
        }
    }

    /**
     * Parses the part state returned by the server and, when it names a positive file id, hands it
     * with the progress views to RunSyncFilePart, whose result comes back in onRunFilePart under
     * request code 4570. An empty string, an unparsable state or a file id of 0 or below shows an
     * upload error.
     */
    private void checkResultDataFileUpload(String resultPartsFileUpload) {
        if (CheckAllApp.checkBooStr(resultPartsFileUpload)) {
            ModelSizeBufferUpload modelSizeBufferUpload = SetModelFileUploadPart.setResultModelSizeBufferUploadPart(resultPartsFileUpload);
            if (modelSizeBufferUpload != null) {
                if (modelSizeBufferUpload.getFileId() > 0) {
                    new RunSyncFilePart(
                            activity,
                            this::onRunFilePart,
                            4570,
                            modelSizeBufferUpload,
                            textUriFileMemory,

                            progressWriteSizeByte,
                            textPercentageWriteSizeByte,
                            textRowLoopAllWrite,
                            textUnitWriteSizeByte).run();
                } else {
                    setCheckLinearSend(
                            activity,
                            fileId,
                            statusSQLiteId,
                            2,
                            activity.getString(R.string.error_upload_file),
                            null);
                }
            } else {
                setCheckLinearSend(
                        activity,
                        fileId,
                        statusSQLiteId,
                        2,
                        activity.getString(R.string.error_upload_file),
                        null);
            }
        } else {
            setCheckLinearSend(
                    activity,
                    fileId,
                    statusSQLiteId, 2, activity.getString(R.string.error_upload_file),
                    null);
        }
    }

    // check data
    private void onRunFilePart(int requestCode, boolean isRun, ModelSizeBufferUpload modelSizeBufferUpload) {
        // Continues the loop after RunSyncFilePart. When the request code matches, the model has a
        // positive id found by SetFileUploadSQLitePart, and the row it loads also has a positive
        // id that is found, the instance switches to that row. The next send then takes the resume
        // path with the row's stored status, so a WORK row reads its next chunk. Any failed check
        // retries with the current fields, and isRun false shows an upload error.
        if (isRun) {
            if (requestCode == 4570) {
                if (modelSizeBufferUpload != null && modelSizeBufferUpload.getFileId() > 0) {
                    if (SetFileUploadSQLitePart.setFileId(activity, modelSizeBufferUpload.getFileId()) > 0) {
                        ModelSizeBufferUpload modelSizeBuffer = SetFileUploadSQLitePart.setModelDataFileUploadSQLite(activity, modelSizeBufferUpload.getFileId());
                        if (modelSizeBuffer != null && modelSizeBuffer.getFileId() > 0) {
                            if (SetFileUploadSQLitePart.setFileId(activity, modelSizeBuffer.getFileId()) > 0) {
                                // These four fields are set together, which
                                // checkSendDataFileConnection relies on when it uses actionModel
                                // only while fileId is positive.
                                actionId = 1;
                                fileId = modelSizeBuffer.getFileId();
                                actionModel = modelSizeBuffer;
                                statusSQLiteId = modelSizeBuffer.getStatusSQLiteId();
                                checkSendDataFileConnection(
                                        activity,
                                        object,
                                        modelSizeBuffer.getStatusSQLiteId(),
                                        1,
                                        modelNewFile,
                                        isUpdateUrlSiteWeb);
                            } else {
                                // Falls back to the unchanged fields; with actionId still 0 this
                                // sends again from viewModel.
                                checkSendDataFileConnection(
                                        activity,
                                        object,
                                        statusSQLiteId,

                                        actionId,
                                        modelNewFile,
                                        isUpdateUrlSiteWeb);
                            }
                        } else {
                            checkSendDataFileConnection(
                                    activity,
                                    object,
                                    statusSQLiteId,
                                    actionId,
                                    modelNewFile,
                                    isUpdateUrlSiteWeb);
                        }
                    } else {
                        checkSendDataFileConnection(
                                activity,
                                object,
                                statusSQLiteId,
                                actionId,
                                modelNewFile,
                                isUpdateUrlSiteWeb);
                    }
                } else {
                    checkSendDataFileConnection(
                            activity,
                            object,
                            statusSQLiteId,
                            actionId,
                            modelNewFile,
                            isUpdateUrlSiteWeb);
                }
            } else {
                checkSendDataFileConnection(
                        activity,
                        object,
                        statusSQLiteId,
                        actionId,
                        modelNewFile,
                        isUpdateUrlSiteWeb);
            }
        } else {
            setCheckLinearSend(
                    activity,
                    fileId,
                    statusSQLiteId,
                    2,
                    activity.getString(R.string.error_upload_file),
                    null);
        }
    }

    /**
     * Records an outcome and refreshes the panel. Kind 1 shows no error text and keeps the status
     * field; kind 2 stores ERROR_REPAIR for fileId and shows strError; any other kind stores the
     * given status, or STOP when it is 0 or below. Each kind makes the panel visible and ends in
     * setCheckStatusConnectionCompleteFile, so the listener hears about every outcome. Example:
     * kind 0 with status 0 asks CheckUploadFile to store STOP for the row.
     */
    private void setCheckLinearSend(Activity activity,
                                    int fileId,
                                    int statusSQLiteId,
                                    int error,
                                    String strError,
                                    ModelSizeBufferUpload upload) {
        if (error == 1) {
            CheckUploadFile.checkViewTextImageError(
                    activity,
                    fileId,
                    statusSQLiteId,
                    imageSendError,
                    textSendError,
                    "");
            linearShowActionUpload.setVisibility(View.VISIBLE);

            // Kind 1 passes this.statusSQLiteId, not the parameter, so the completion check uses
            // the status already held by the instance.
            setCheckStatusConnectionCompleteFile(
                    activity,
                    fileId,
                    this.statusSQLiteId,
                    upload);
        } else {
            if (error == 2) {
                // The value CheckUploadFile returns, not the requested ERROR_REPAIR, is what gets
                // shown and reported.
                this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(
                        activity,
                        fileId,
                        ConfigFile.STATUS_SQLITE_ERROR_REPAIR);
                CheckUploadFile.checkViewTextImageError(
                        activity,
                        fileId,
                        this.statusSQLiteId,
                        imageSendError,
                        textSendError,
                        strError);
                linearShowActionUpload.setVisibility(View.VISIBLE);

                setCheckStatusConnectionCompleteFile(
                        activity,
                        fileId,
                        this.statusSQLiteId,
                        upload);
            } else {
                // A status of 0 or below is replaced by STOP so a row that never got a status
                // still receives one.
                this.statusSQLiteId = CheckUploadFile.setStartUpdateSetFileUploadSQLiteNotStopId(activity, fileId, statusSQLiteId <= 0 ? ConfigFile.STATUS_SQLITE_STOP : statusSQLiteId);
                CheckUploadFile.checkViewTextImageError(
                        activity,
                        fileId,
                        this.statusSQLiteId,
                        imageSendError,
                        textSendError,
                        "");
                linearShowActionUpload.setVisibility(View.VISIBLE);

                setCheckStatusConnectionCompleteFile(activity, fileId, this.statusSQLiteId, upload);
            }
        }
    }

    /**
     * COMPLETE switches the icon to the done image with the completion text and colour and reports
     * setCompleteFileId; any other status is reported as setStatusConnectionFileId without
     * touching the views here.
     */
    private void setCheckStatusConnectionCompleteFile(Activity activity,
                                                      int fileId,
                                                      int statusSQLiteId,
                                                      ModelSizeBufferUpload upload) {
        if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {
            imageSendError.setImageResource(R.drawable.ic_done_all_blue);
            textSendError.setText(activity.getString(R.string.complete_upload_file));
            CheckLayoutParams.setTextDataColor(activity, textSendError, R.color.myColor5);

            imageSendError.setVisibility(View.VISIBLE);
            textSendError.setVisibility(View.VISIBLE);

            interFaceUploadStreamPart.onSetDataUploadStreamPart(
                    "setCompleteFileId",
                    "",
                    fileId,
                    statusSQLiteId,
                    upload);
        } else {
            interFaceUploadStreamPart.onSetDataUploadStreamPart(
                    "setStatusConnectionFileId",
                    "",
                    fileId,
                    statusSQLiteId,
                    upload);
        }
    }


    /**
     * Handles the delete icon. For a positive file id the stored status is first changed through
     * updateStatusSQLiteIdWorkStop; then a completed upload is reported as setCompleteDeleteFileId
     * and anything else asks the listener to confirm deletion. With file id 0 or below only the
     * confirmation request is sent and nothing is stored.
     */
    private void setImageUpdateStatusDelete(Activity activity,
                                            int statusSQLiteId,
                                            int fileId,
                                            ModelSizeBufferUpload model) {
        if (CheckAllApp.checkActivity(activity)) {
            if (fileId > 0) {
                SetFileUploadSQLitePart.updateStatusSQLiteIdWorkStop(activity, fileId);
                if (statusSQLiteId == ConfigFile.STATUS_SQLITE_COMPLETE) {

                    interFaceUploadStreamPart.onSetDataUploadStreamPart(
                            "setCompleteDeleteFileId",
                            "",
                            fileId,
                            statusSQLiteId,
                            model);
                } else {
                    interFaceUploadStreamPart.onSetDataUploadStreamPart(
                            "setDoYouWantToDeleteTheFile",
                            "",
                            fileId,
                            statusSQLiteId,
                            model);
                }
            } else {
                interFaceUploadStreamPart.onSetDataUploadStreamPart(
                        "setDoYouWantToDeleteTheFile",
                        "",
                        fileId,
                        statusSQLiteId,
                        model);
            }
        }
    }

    /**
     * Gate before any send. With isInsertStartFile false, actionId 0 and actionStartFileId 0, it
     * shows the file details through CheckUploadFile, sets the field to 1 and returns false so the
     * caller stops; in every other case it returns true. Both branches notify the listener, with
     * setStreamStartStopFileId for the preview and setStreamStartFileId otherwise. Example: with
     * isInsertStartFile false the first tap returns false and the second, now seeing 1, returns
     * true.
     */
    private boolean checkShowDataFileDataWriteBeforeStart(Activity activity,
                                                          Object object,
                                                          ModelSizeBufferUpload upload,
                                                          int actionId,
                                                          ModelNewFile modelNewFile,
                                                          boolean isInsertStartFile,
                                                          boolean isShowRowLoop,
                                                          int actionStartFileId) {
        if (!isInsertStartFile && actionId == 0 && actionStartFileId == 0) {
            CheckUploadFile.checkShowDataFileDataWriteBeforeStartUir(
                    activity,
                    object,
                    upload,
                    actionId,
                    modelNewFile,
                    isShowRowLoop,
                    linearWriteAllData,
                    textUriFileMemory,
                    progressWriteSizeByte,
                    textPercentageWriteSizeByte,
                    textRowLoopAllWrite,
                    textUnitWriteSizeByte,
                    imageSendError,
                    textSendError);
            // Sets the field, not the parameter; the click handler reads the field on the next
            // tap, while the caller's current pass has already been told to stop.
            this.actionStartFileId = 1;
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setStreamStartStopFileId","",0,0,null);
            return false;
        } else {
            interFaceUploadStreamPart.onSetDataUploadStreamPart("setStreamStartFileId","",0,0,null);
            return true;
        }
    }
}
