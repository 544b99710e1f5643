/*
 * Runs one GET request for a single id and reports progress to an InterAsyncData listener. It
 * works from any Context rather than an Activity. The constructor reports status 1, and
 * doInBackground calls RequestConnection.sendDataGetRequest with the URL and id. onPostExecute
 * reports status 2 with the text when CheckAllApp.checkResultRequest accepts the result, and
 * status 3 otherwise. The only guard on reporting is that the context is not null.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data GET Path.
 */
public class SetAsyncDataServiceContextByGetId extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Context context;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceContextByGetId(Context context, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.context = context;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // The start report is sent inside the constructor, before the caller can start the task.
        setPreExecute();
    }

    private void setPreExecute() {
        // The context is final, so this check gives the same answer here and in onPostExecute; a
        // null context means the listener hears nothing at all.
        if (context != null)
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendDataGetRequest(modelAsyncData.getSetSitUrl(), modelAsyncData.getStrGetId());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (context != null) {
            // Example: with key 2, an accepted result reaches the listener as ModelAsyncData(2, 2,
            // result), and anything else as ModelAsyncData(2, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
