/*
 * Runs one POST request with the model's form pairs and reports its progress to an InterAsyncData
 * listener under the model's key. The constructor sends status 1 at once, and doInBackground
 * passes the URL and hashMap to RequestConnection.sendPostRequestException. onPostExecute sends
 * status 2 with the text when CheckAllApp.checkResultRequest accepts the result, and status 3
 * otherwise. Both reports depend on CheckAllApp.checkActivity accepting the activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path.
 */
public class SetAsyncDataServiceByHashMap extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceByHashMap(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        // The start report is delivered during construction, so the listener must already be wired
        // before this object exists.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity))
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        // Reads only the URL and hashMap; strGetId and listGet in the model play no part.
        return new RequestConnection().sendPostRequestException(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap());
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 9, an accepted result gives ModelAsyncData(9, 2, result), and a
            // rejected one gives ModelAsyncData(9, 3), whose strJSON is null.
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
