package net.telvivik.pharmadirectory.connection.async_service;

/**
 * Interface for Send Or Receive Data From or To Activity.
 */
public interface InterAsyncData {

    /**
     * Called with a fresh model whose asyncId is 1 before the request, then 2 with the response or
     * 3 on failure.
     */
    void onSetAsyncData(ModelAsyncData modelAsyncData);
}
