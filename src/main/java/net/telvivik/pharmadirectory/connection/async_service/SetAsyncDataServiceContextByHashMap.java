/*
 * Runs one POST request with the model's form pairs and reports progress to an InterAsyncData
 * listener, working from any Context rather than an Activity. The constructor reports status 1,
 * and doInBackground posts the URL and hashMap through RequestConnection.sendPostRequestException.
 * onPostExecute reports status 2 with the text when CheckAllApp.checkResultRequest accepts the
 * result, and status 3 otherwise. Reports are guarded only by the context being non-null.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path.
 */
public class SetAsyncDataServiceContextByHashMap extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Context context;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceContextByHashMap(Context context, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.context = context;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // Reports the start synchronously from the constructor, so the listener must be usable at
        // that point.
        setPreExecute();
    }

    private void setPreExecute() {
        // Because context is final and never reassigned, a null here also silences the result
        // reports.
        if (context != null)
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendPostRequestException(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (context != null) {
            // Example: with key 6, an accepted result gives ModelAsyncData(6, 2, result), and a
            // rejected one gives ModelAsyncData(6, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
