/*
 * Runs one GET request for a single id and reports its progress to an InterAsyncData listener
 * under the model's key. The constructor sends status 1 at once, and doInBackground passes the URL
 * and id to RequestConnection.sendDataGetRequest. onPostExecute sends status 2 with the text when
 * CheckAllApp.checkResultRequest accepts the result, and status 3 otherwise. A report is skipped
 * whenever CheckAllApp.checkActivity rejects the activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data GET Path.
 */
public class SetAsyncDataServiceByGetId extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceByGetId(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // The start report fires synchronously inside the constructor, so the listener must be
        // ready before the object is even returned to the caller.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity))
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        // Only the URL and strGetId of the model are read here; any hashMap or list it holds is
        // ignored.
        return new RequestConnection().sendDataGetRequest(modelAsyncData.getSetSitUrl(), modelAsyncData.getStrGetId());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 4, an accepted result reaches the listener as ModelAsyncData(4, 2,
            // result), and a rejected one as ModelAsyncData(4, 3) with null text.
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
