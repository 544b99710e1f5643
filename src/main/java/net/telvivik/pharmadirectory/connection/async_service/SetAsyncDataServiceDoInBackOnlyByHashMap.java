/*
 * Sends a POST request with the model's URL and form pairs through
 * RequestConnection.sendPostRequestException. It reports nothing, since it keeps no listener and
 * does not override onPostExecute. Only the URL and hashMap are read; keyId and the other fields
 * are ignored.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path.
 */
public class SetAsyncDataServiceDoInBackOnlyByHashMap extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceDoInBackOnlyByHashMap(ModelAsyncData modelAsyncData) {
        // Unlike the services that take a listener, the constructor sends no start report.
        this.modelAsyncData = modelAsyncData;
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendPostRequestException(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap());
    }
}
