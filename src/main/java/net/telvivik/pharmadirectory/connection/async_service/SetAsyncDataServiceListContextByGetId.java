/*
 * Runs one GET request built from a list of items and reports progress to an InterAsyncData
 * listener, working from any Context. SetDataGet.setStrListGet turns the model's list into the
 * value passed with the URL to sendDataGetRequest. The constructor reports status 1. onPostExecute
 * reports status 2 with the text when CheckAllApp.checkResultRequest accepts the result, and
 * status 3 otherwise. Every report requires only a non-null context.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data GET Path.
 */
public class SetAsyncDataServiceListContextByGetId extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Context context;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceListContextByGetId(Context context, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.context = context;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // Sends the start report synchronously from within the constructor.
        setPreExecute();
    }

    private void setPreExecute() {
        if (context != null)
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        // The list is converted inside the background step; a model without a list passes null to
        // setStrListGet.
        return new RequestConnection().sendDataGetRequest(modelAsyncData.getSetSitUrl(), SetDataGet.setStrListGet(modelAsyncData.getListGet()));
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (context != null) {
            // Example: with key 8, acceptance yields ModelAsyncData(8, 2, result), and rejection
            // yields ModelAsyncData(8, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
