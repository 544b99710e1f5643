/*
 * Runs one POST request like the plain HashMap service, but copies the model's swipe id into every
 * report it sends to the InterAsyncData listener. This lets the listener tell which swipe refresh
 * the report belongs to. The constructor reports status 1, and doInBackground posts the URL and
 * hashMap through RequestConnection.sendPostRequestException. onPostExecute reports status 2 with
 * the text or status 3, each only when CheckAllApp.checkActivity accepts the activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path And Call Swipe Refresh.
 */
public class SetAsyncDataServiceByHashMapSwipeRefresh extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceByHashMapSwipeRefresh(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // Fires the start report synchronously while the object is still being constructed.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity))
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), modelAsyncData.getSwipeId(), 1));
    }

    @Override
    public String doInBackground() {
        return new RequestConnection().sendPostRequestException(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: key 4 with swipe 7 yields (4, 7, 1) at start, then (4, 7, 2, result) when
            // checkResultRequest accepts the result, or (4, 7, 3) when it rejects it.
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), modelAsyncData.getSwipeId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), modelAsyncData.getSwipeId(), 3));
        }
    }
}
