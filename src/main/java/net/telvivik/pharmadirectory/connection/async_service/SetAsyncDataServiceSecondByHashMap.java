/*
 * Runs one POST request with the model's form pairs and a caller-supplied millisecond value,
 * reporting progress to an InterAsyncData listener. The constructor stores the value and reports
 * status 1. doInBackground passes the URL, hashMap and value to
 * RequestConnection.sendPostRequestByMillisSecondTime. onPostExecute reports status 2 with the
 * text when CheckAllApp.checkResultRequest accepts the result, and status 3 otherwise. Each report
 * requires CheckAllApp.checkActivity to accept the activity.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.connection.AsyncExecutorsService;
import net.telvivik.pharmadirectory.connection.RequestConnection;

/**
 * Response Data From Activity For Send Data POST Path.
 */
public class SetAsyncDataServiceSecondByHashMap extends AsyncExecutorsService {
    // ============================================================================================
    // Declaring variables, methods and classes
    // ============================================================================================
    private final Activity activity;
    private final InterAsyncData interAsyncData;
    private final ModelAsyncData modelAsyncData;
    /**
     * Fixed at construction and forwarded unchanged; no range check is made here, so zero or
     * negative values reach RequestConnection as given.
     */
    private final int millisSecondTime;

    // ============================================================================================
    // Constructs and Overrides Methods
    // ============================================================================================
    public SetAsyncDataServiceSecondByHashMap(Activity activity, InterAsyncData interAsyncData, ModelAsyncData modelAsyncData, int millisSecondTime) {
        this.activity = activity;
        this.interAsyncData = interAsyncData;
        this.modelAsyncData = modelAsyncData;
        this.millisSecondTime = millisSecondTime;
        // The value is stored before the start report, and that report is delivered synchronously
        // inside the constructor.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity))
            interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 1));
    }

    @Override
    public String doInBackground() {
        // This call differs from the plain HashMap service, which uses sendPostRequestException
        // and takes no time value.
        return new RequestConnection().sendPostRequestByMillisSecondTime(modelAsyncData.getSetSitUrl(), modelAsyncData.getHashMap(), millisSecondTime);
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (CheckAllApp.checkActivity(activity)) {
            // Example: with key 2, an accepted result becomes ModelAsyncData(2, 2, result), and a
            // rejected one becomes ModelAsyncData(2, 3).
            if (CheckAllApp.checkResultRequest(result))
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 2, result));
            else
                interAsyncData.onSetAsyncData(new ModelAsyncData(modelAsyncData.getKeyId(), 3));
        }
    }
}
