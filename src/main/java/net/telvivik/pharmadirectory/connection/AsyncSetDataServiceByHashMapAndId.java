/*
 * POSTs a HashMap of form values like the plain HashMap task, but the success result also carries
 * the caller's rowId. This lets a listener match the reply to one row among several requests.
 */
package net.telvivik.pharmadirectory.connection;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;

public class AsyncSetDataServiceByHashMapAndId extends AsyncExecutorsService {
    private final Activity activity;
    private final InterAsync interAsync;
    private final ModelAsync modelAsync;

    public AsyncSetDataServiceByHashMapAndId(Activity activity, InterAsync interAsync, ModelAsync modelAsync) {
        this.activity = activity;
        this.interAsync = interAsync;
        this.modelAsync = modelAsync;
        setPreExecute();
    }

    private void setPreExecute() {
        if (CheckAllApp.checkActivity(activity)) {
            // Progress carries only typeKey; its rowId is left at 0.
            interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncProgress));
        }
    }

    @Override
    public String doInBackground() {
        RequestConnection requestConnection = new RequestConnection();
        return requestConnection.sendPostRequestException(modelAsync.getSetSitUrl(), modelAsync.getHashMap());
    }

    @Override
    public void onPostExecute(final String strRequest) {
        super.onPostExecute(strRequest);
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkResultRequest(strRequest)) {
                // Only the success case copies rowId back. The empty case uses the two-argument
                // constructor, so its rowId is 0.
                interAsync.onSetAsync(new ModelAsync(modelAsync.getRowId(), modelAsync.getTypeKey(), ConfigAsync.onAsyncPost, strRequest));
            } else {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncEmpty));
            }
        }
    }
}
