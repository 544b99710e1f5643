/*
 * Runs one POST request with the model's form pairs but sends no start report, so its
 * InterAsyncData listener only ever receives status 2 or status 3. doInBackground posts the URL
 * and hashMap through RequestConnection.sendPostRequestException. onPostExecute picks the status
 * from CheckAllApp.checkResultRequest, and only reports when CheckAllApp.checkActivity accepts the
 * activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path NOT On Pre Execute.
 */
public class SetAsyncDataServiceNotOnPreByHashMap extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceNotOnPreByHashMap(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        // The constructor only stores its arguments; no status 1 is sent, unlike the plain HashMap
        // service.
        this.modelAsyncData = modelAsyncData;
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendPostRequestException(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 1, an accepted result reaches the listener as ModelAsyncData(1, 2,
            // result), and a rejected one as ModelAsyncData(1, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
