/*
 * Sends a GET request for one record id off the main thread and reports each stage to an
 * InterAsync listener as a ModelAsync tagged with the request's typeKey.
 */
package net.telvivik.pharmadirectory.connection;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;

public class AsyncDataServiceById extends AsyncExecutorsService {

    private final Activity activity;
    private final InterAsync interAsync;
    private final ModelAsync modelAsync;

    public AsyncDataServiceById(Activity activity, InterAsync interAsync, ModelAsync modelAsync) {
        this.activity = activity;
        this.interAsync = interAsync;
        this.modelAsync = modelAsync;
        // Progress is reported here at construction, on the caller's thread, before execute() runs
        // the request.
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
        // The id travels as its decimal text; for example, id 42 is sent as "42".
        return requestConnection.sendDataGetRequest(modelAsync.getSetSitUrl(), String.valueOf(modelAsync.getId()));
    }

    @Override
    public void onPostExecute(final String strRequest) {
        super.onPostExecute(strRequest);
        if (CheckAllApp.checkActivity(activity)) {
            // A result that CheckAllApp.checkResultRequest accepts reaches the listener as
            // onAsyncPost, with the raw response as strJSON. Anything else becomes onAsyncEmpty
            // with no text.
            if (CheckAllApp.checkResultRequest(strRequest)) {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncPost, strRequest));
            } else {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncEmpty));
            }
        }
    }
}
