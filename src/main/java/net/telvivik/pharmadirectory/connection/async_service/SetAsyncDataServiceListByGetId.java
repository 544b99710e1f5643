/*
 * Runs one GET request built from a list of items and reports progress to an InterAsyncData
 * listener under the model's key. SetDataGet.setStrListGet turns the model's list into the value
 * that sendDataGetRequest receives alongside the URL. The constructor reports status 1.
 * onPostExecute reports status 2 with the text or status 3, depending on
 * CheckAllApp.checkResultRequest. Each report requires CheckAllApp.checkActivity to accept the
 * activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data GET Path.
 */
public class SetAsyncDataServiceListByGetId extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceListByGetId(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // The start report happens during construction, before execution begins.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity))
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        // The list conversion runs here in the background step, so a model built without a list
        // hands null to setStrListGet.
        return new RequestConnection().sendDataGetRequest(modelAsyncData.getSetSitUrl(), SetDataGet.setStrListGet(modelAsyncData.getListGet()));
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 3, an accepted result becomes ModelAsyncData(3, 2, result), and a
            // rejected one becomes ModelAsyncData(3, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
