/*
 * Runs a GET request for one id off the main thread and reports each stage to the starting
 * activity through InterFaceAsync, tagging every report with the original type key. onPreExecute
 * sends onPre, and doInBackground fetches the response. onPostExecute then sends onPost with the
 * body, or onEmpty when SetAllMethodApp.checkResultRequest rejects it.
 */
package net.telvivik.pharmadirectory.async;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class AsyncTaskById extends AsyncTask<Void, Void, String> {

    /**
     * The activity is held weakly so a running request does not keep a closed activity in memory.
     * Both UI-thread callbacks skip reporting when the reference is cleared or the activity is
     * finishing.
     */
    private final WeakReference<Activity> activityJosn;
    final AsyncAll asyncAll;

    public AsyncTaskById(Activity mActivity, AsyncAll asyncAll) {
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
        // The id is sent as its decimal text, so 42 becomes "42".
        return requestHandler.sendGetRequestParamLongTimeById(asyncAll.getSetSitUrl(),
                String.valueOf(asyncAll.getAsyncInt().getId1()));

    }

    private static void getDataInterFaceAsync(Activity mActivity, AsyncAll asyncAll) {

        InterFaceAsync ifa = (InterFaceAsync) mActivity;
        ifa.onSetAsync(asyncAll);

    }
}
