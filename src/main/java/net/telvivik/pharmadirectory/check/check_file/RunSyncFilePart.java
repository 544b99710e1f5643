/*
 * Runs one pass that, for an acceptable upload model, writes its state to SQLite through
 * SetFileUploadSQLitePart and refreshes the progress views. The pass then reposts this Runnable on
 * a main-thread Handler, and one second later it reports back through InterFaceRunFilePart. The
 * field row is the step counter: the first run moves it from 0 to 1 and schedules the second run.
 * The second run removes pending callbacks and calls onSetRunFilePart with the action id, the
 * SQLite flag and the same model. The flag is set in the pass and read in the report, so the pass
 * must come first.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;

class RunSyncFilePart implements Runnable {

    /**
     * Bound to the main Looper, so the delayed second run, and the callback in it, execute on the
     * UI thread.
     */
    private final Handler handler;
    private final InterFaceRunFilePart interFaceRunFilePart;
    private final Context context;

    private final int runActionId;
    private final ModelSizeBufferUpload modelSizeBufferUpload;

    private final TextView textUriFileMemory, textPercentageWriteSizeByte;
    private final TextView textRowLoopAllWrite, textUnitWriteSizeByte;
    private final ProgressBar progressWriteSizeByte;

    /**
     * 0 before the pass and 1 after it; the second run sees 1 and reports instead of repeating the
     * pass.
     */
    private int row;
    /**
     * Becomes true once the pass reaches the SQLite insert-or-update call; stays false when the
     * model is null, its file id is not positive or checkStatus rejects its status.
     */
    private boolean isInsertUpdateDataSQLit;

    RunSyncFilePart(Context context,
                    InterFaceRunFilePart interFaceRunFilePart,
                    int runActionId,
                    ModelSizeBufferUpload modelSizeBufferUpload,
                    TextView textUriFileMemory,
                    ProgressBar progressWriteSizeByte,
                    TextView textPercentageWriteSizeByte,
                    TextView textRowLoopAllWrite,
                    TextView textUnitWriteSizeByte
    ) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.interFaceRunFilePart = interFaceRunFilePart;
        this.runActionId = runActionId;
        this.modelSizeBufferUpload = modelSizeBufferUpload;
        this.textUriFileMemory = textUriFileMemory;
        this.progressWriteSizeByte = progressWriteSizeByte;
        this.textPercentageWriteSizeByte = textPercentageWriteSizeByte;
        this.textRowLoopAllWrite = textRowLoopAllWrite;
        this.textUnitWriteSizeByte = textUnitWriteSizeByte;
        this.isInsertUpdateDataSQLit = false;
        this.row = 0;
    }

    @Override
    public void run() {
        // With a null context nothing runs or reposts, so the callback is never invoked.
        if (context != null) {
            if (row < 1) {
                // The field row is assigned only here; the helper gets a copy and returns it
                // incremented, so the pass runs once whatever its checks decide.
                synchronized (this) {

                    row = checkRunModelFileUploadPart(
                            context, row, modelSizeBufferUpload,
                            textUriFileMemory, progressWriteSizeByte, textPercentageWriteSizeByte,
                            textRowLoopAllWrite, textUnitWriteSizeByte
                    );

                    // Reposting this same Runnable after 1000 ms produces the later call that
                    // takes the else branch.
                    handler.postDelayed(this, 1000);
                }

            } else {

                // Clears any queued copies of this Runnable from the handler before reporting.
                handler.removeCallbacks(this);
                interFaceRunFilePart.onSetRunFilePart(
                        runActionId,
                        isInsertUpdateDataSQLit, modelSizeBufferUpload
                );
            }
        }
    }

    /**
     * Performs the single pass and returns row + 1 in every case; with row 0 it returns 1 even
     * when the model is null and nothing is written.
     */
    private int checkRunModelFileUploadPart(
            Context context, int row, ModelSizeBufferUpload modelSizeBufferUpload,
            TextView textUriFileMemory, ProgressBar progressWriteSizeByte, TextView textPercentageWriteSizeByte,
            TextView textRowLoopAllWrite, TextView textUnitWriteSizeByte
    ) {
        if (modelSizeBufferUpload != null) {
            if (modelSizeBufferUpload.getFileId() > 0) {
                if (CheckUploadFile.checkStatus(modelSizeBufferUpload.getStatus())) {

                    // Every model field is passed on unchanged except the status SQLite id, which
                    // is replaced by what setInsertUpdateStatusSQLiteIdByServer computes from the
                    // file id, status and current status SQLite id.
                    SetFileUploadSQLitePart.insertUpdateFileUploadSQLite(
                            context,
                            modelSizeBufferUpload.getFileId(),
                            modelSizeBufferUpload.getValueWhereId(),
                            modelSizeBufferUpload.getIdentifierId(),
                            modelSizeBufferUpload.getUserId(),
                            modelSizeBufferUpload.getPaidId(),
                            modelSizeBufferUpload.getLengthFile(),
                            modelSizeBufferUpload.getBufferSize(),
                            modelSizeBufferUpload.getSizeSkipFile(),
                            modelSizeBufferUpload.getSizeTrueTotalFile(),
                            modelSizeBufferUpload.getSizeFalsePercentageFile(),
                            modelSizeBufferUpload.getRowLoop(),
                            modelSizeBufferUpload.getRowLoopAll(),
                            modelSizeBufferUpload.getRowLoopTrueTotal(),
                            modelSizeBufferUpload.getRowLoopMin(),
                            CheckUploadFile.setInsertUpdateStatusSQLiteIdByServer(
                                    context,
                                    modelSizeBufferUpload.getFileId(),
                                    modelSizeBufferUpload.getStatus(),
                                    modelSizeBufferUpload.getStatusSQLiteId()
                            ),
                            modelSizeBufferUpload.getUrlSiteWeb(),
                            modelSizeBufferUpload.getKeyTable(),
                            modelSizeBufferUpload.getKeySelectUpdate(),
                            modelSizeBufferUpload.getKeyWhere(),
                            modelSizeBufferUpload.getDirectoryFile(),
                            modelSizeBufferUpload.getUriFileMemory(),
                            modelSizeBufferUpload.getFileNameMemory(),
                            modelSizeBufferUpload.getFileNameRand(),
                            modelSizeBufferUpload.getFormula(),
                            modelSizeBufferUpload.getFileNameDefault(),
                            modelSizeBufferUpload.getStatus(),
                            modelSizeBufferUpload.getStartVarDate(),
                            modelSizeBufferUpload.getStartVarTime(),
                            modelSizeBufferUpload.getVarDate(),
                            modelSizeBufferUpload.getVarTime()
                    );
                    // Records that this pass reached the SQLite call; the call's outcome is not
                    // inspected.
                    isInsertUpdateDataSQLit = true;

                    // Views change only when setFileId returns a value above 0 for this file id.
                    if (SetFileUploadSQLitePart.setFileId(
                            context, modelSizeBufferUpload.getFileId()
                    ) > 0) {

                        // A URI accepted by checkBooStr and at most 200 characters long is shown
                        // with a 200 limit; otherwise the file name is shown with a 150 limit, so
                        // a 250-character URI shows the file name.
                        if (CheckAllApp.checkBooStr(modelSizeBufferUpload.getUriFileMemory())) {
                            if (modelSizeBufferUpload.getUriFileMemory().length() <= 200) {
                                CheckAllApp.strLenEmpNotDotTextView(textUriFileMemory, modelSizeBufferUpload.getUriFileMemory(), 200);
                            } else {
                                CheckAllApp.strLenEmpNotDotTextView(textUriFileMemory, modelSizeBufferUpload.getFileNameMemory(), 150);
                            }
                        } else {
                            CheckAllApp.strLenEmpNotDotTextView(textUriFileMemory, modelSizeBufferUpload.getFileNameMemory(), 150);
                        }

                        // The same setActionLenDataFile value from file length and skipped size,
                        // cast to int, drives both the progress bar and the percentage text.
                        progressWriteSizeByte.setProgress((int) SetSizeFile.setActionLenDataFile(
                                modelSizeBufferUpload.getLengthFile(),
                                modelSizeBufferUpload.getSizeSkipFile()
                        ));

                        textPercentageWriteSizeByte.setText(CheckAllApp.setResultPercentage((int) SetSizeFile.setActionLenDataFile(
                                modelSizeBufferUpload.getLengthFile(),
                                modelSizeBufferUpload.getSizeSkipFile()
                        )));

                        // Combines the skipped size and the file length, each passed through
                        // sizeByUnit.
                        textUnitWriteSizeByte.setText(
                                CheckUploadFile.setStrUnitWriteSizeByte(
                                        SetSizeFile.sizeByUnit(modelSizeBufferUpload.getSizeSkipFile()),
                                        SetSizeFile.sizeByUnit(modelSizeBufferUpload.getLengthFile())
                                )
                        );

                        textRowLoopAllWrite.setText(String.valueOf(modelSizeBufferUpload.getRowLoop()));
                    }
                }
            }
        }

        return ++row;
    }

}
