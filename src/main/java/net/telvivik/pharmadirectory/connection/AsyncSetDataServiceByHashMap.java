/*
 * POSTs a HashMap of form values to the model's URL off the main thread. The listener is told
 * onAsyncProgress at construction, then onAsyncPost or onAsyncEmpty when the reply arrives.
 */
package net.telvivik.pharmadirectory.connection;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;

public class AsyncSetDataServiceByHashMap extends AsyncExecutorsService {

    private final Activity activity;
    private final InterAsync interAsync;
    private final ModelAsync modelAsync;

    public AsyncSetDataServiceByHashMap(Activity activity, InterAsync interAsync, ModelAsync modelAsync) {
        this.activity = activity;
        this.interAsync = interAsync;
        this.modelAsync = modelAsync;
        // Progress is reported at construction on the caller's thread, so the listener hears it
        // even if execute() is called later.
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity)) {
            interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncProgress));
        }
    }

    @Override
    public String doInBackground() {
        RequestConnection requestConnection = new RequestConnection();
        // The URL and the form values both come from the ModelAsync passed in.
        return requestConnection.sendPostRequestException(modelAsync.getSetSitUrl(), modelAsync.getHashMap());
    }

    @Override
    public void onPostExecute(final String strRequest) {
        super.onPostExecute(strRequest);
        if (CheckAllApp.checkActivity(activity)) {
            // Accepted replies are passed on as strJSON. A rejected reply becomes onAsyncEmpty,
            // and both keep typeKey.
            if (CheckAllApp.checkResultRequest(strRequest)) {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncPost, strRequest));
            } else {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncEmpty));
            }
        }
    }
}
