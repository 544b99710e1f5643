/*
 * Runs one GET request for a single id but sends no start report, so its InterAsyncData listener
 * only ever receives status 2 or status 3. doInBackground calls
 * RequestConnection.sendDataGetRequest with the model's URL and strGetId. onPostExecute picks the
 * status from CheckAllApp.checkResultRequest, and only reports when CheckAllApp.checkActivity
 * accepts the activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data GET Path.
 */
public class SetAsyncDataServiceNotOnPreByGetId extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceNotOnPreByGetId(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        // No setPreExecute call, so the listener gets no status 1 and must not wait for one before
        // its first result.
        this.modelAsyncData = modelAsyncData;
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendDataGetRequest(modelAsyncData.getSetSitUrl(), modelAsyncData.getStrGetId());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 5, an accepted result arrives as ModelAsyncData(5, 2, result), and
            // a rejected one as ModelAsyncData(5, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
