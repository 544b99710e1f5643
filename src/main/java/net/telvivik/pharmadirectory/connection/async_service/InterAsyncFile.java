package net.telvivik.pharmadirectory.connection.async_service;

/**
 * Interface for Send Or Receive File From or To Activity.
 */
interface InterAsyncFile {

    /**
     * Callback for file transfers, using the same status codes as the data callback.
     */
    void onSetAsyncFile(ModelAsyncFile modelAsyncFile);
}
