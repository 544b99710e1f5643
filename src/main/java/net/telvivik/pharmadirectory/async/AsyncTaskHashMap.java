/*
 * Follows the same flow as AsyncTaskById but sends a POST with the HashMap from AsyncAll as its
 * parameters. It reports onPre before the request, then onPost carrying the response body or
 * onEmpty when SetAllMethodApp.checkResultRequest rejects it, all under the original type key.
 */
package net.telvivik.pharmadirectory.async;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class AsyncTaskHashMap extends AsyncTask<Void, Void, String> {

    private final WeakReference<Activity> activityJosn;
    final AsyncAll asyncAll;

    /**
     * The AsyncAll must come from the URL-and-HashMap constructor, because the other constructors
     * leave the URL or the map null.
     */
    public AsyncTaskHashMap(Activity mActivity, AsyncAll asyncAll) {
        activityJosn = new WeakReference<>(mActivity);
        this.asyncAll = asyncAll;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Activity activity = activityJosn.get();
        if (activityJosn.get() == null || activityJosn.get().isFinishing() != false) {

        }else
            getDataInterFaceAsync(activityJosn.get(), new AsyncAll((asyncAll.getTypeKey()),
                    new AsyncStr(AsyncKey.onPre)));
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (activityJosn.get() == null || activityJosn.get().isFinishing() != false) {

        }else if (SetAllMethodApp.checkResultRequest(result))
            getDataInterFaceAsync(activityJosn.get(), new AsyncAll((asyncAll.getTypeKey()),
                    new AsyncStr(AsyncKey.onPost,result)));
        else
            getDataInterFaceAsync(activityJosn.get(), new AsyncAll((asyncAll.getTypeKey()),
                    new AsyncStr(AsyncKey.onEmpty)));


    }

    @Override
    protected String doInBackground(Void... voids) {
        RequestHandler requestHandler = new RequestHandler();
        return requestHandler.sendPostRequestLongTime(asyncAll.getSetSitUrl(), asyncAll.getHashMap());

    }

    private static void getDataInterFaceAsync(Activity mActivity, AsyncAll asyncAll) {

        // Casts the activity to InterFaceAsync, so an activity that does not implement it fails
        // with ClassCastException at the first report.
        InterFaceAsync ifa = (InterFaceAsync) mActivity;
        ifa.onSetAsync(asyncAll);
    }

}
