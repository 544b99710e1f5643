/*
 * POSTs a HashMap of form values like the other POST tasks but sends no progress state at
 * construction. The listener hears from it once, with either onAsyncPost or onAsyncEmpty.
 */
package net.telvivik.pharmadirectory.connection;

import android.app.Activity;

import net.telvivik.pharmadirectory.CheckAllApp;

public class AsyncSetDataServiceNotOnPreByHashMap extends AsyncExecutorsService {

    private final Activity activity;
    private final InterAsync interAsync;
    private final ModelAsync modelAsync;

    public AsyncSetDataServiceNotOnPreByHashMap(Activity activity, InterAsync interAsync, ModelAsync modelAsync) {
        this.activity = activity;
        this.interAsync = interAsync;
        // No setPreExecute call here, so a caller that needs a loading state must show it itself.
        this.modelAsync = modelAsync;
    }

    @Override
    public String doInBackground() {
        RequestConnection requestConnection = new RequestConnection();
        return requestConnection.sendPostRequestException(modelAsync.getSetSitUrl(), modelAsync.getHashMap());
    }

    @Override
    public void onPostExecute(final String strRequest) {
        super.onPostExecute(strRequest);
        // The reply is checked the same way as in the other tasks, and typeKey is kept so the
        // listener can tell requests apart.
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkResultRequest(strRequest)) {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncPost, strRequest));
            } else {
                interAsync.onSetAsync(new ModelAsync(modelAsync.getTypeKey(), ConfigAsync.onAsyncEmpty));
            }
        }
    }
}
