/*
 * Callback taking a site URL string, a file URI string, two loop counters and the upload model for
 * one stream part.
 */
package net.telvivik.pharmadirectory.check.check_file;

import net.telvivik.pharmadirectory.check.check_file.models.ModelSizeBufferUpload;

public interface InterFaceUploadStreamPart {
    void onSetDataUploadStreamPart(
            String urlSiteWeb,
            String uriFileMemory,
            int rowLoop,
            int rowLoopAll,
            ModelSizeBufferUpload modelSizeBufferUpload);
}
