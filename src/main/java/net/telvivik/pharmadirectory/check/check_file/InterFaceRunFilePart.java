/*
 * Callback RunSyncFilePart invokes with its action id, SQLite-write flag and upload model.
 */
package net.telvivik.pharmadirectory.check.check_file;

import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;

interface InterFaceRunFilePart {
    void onSetRunFilePart(int runActionId, boolean isInsertUpdateDataSQLit, ModelSizeBufferUpload modelSizeBufferUpload);
}
