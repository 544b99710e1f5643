/*
 * Follows the same request flow as AsyncReturnTabId, except that the AsyncGenAll objects sent back
 * carry only the type key and status string, without the int value. A POST to the caller's URL
 * with its parameter map runs in the background. The Activity, which must implement InterGenAsync,
 * gets "onPre" first, then "onPost" with the response when SetAllMethodApp.checkResultRequest
 * accepts it, or "onEmpty" otherwise.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.async_general.AsyncGenAll;
import net.telvivik.pharmadirectory.async_general.AsyncGenStr;
import net.telvivik.pharmadirectory.async_general.InterGenAsync;

public class AsyncTaskAdminHashMap {
    /**set interface*/
    private static void getDataInterFaceAsync(Activity activity, AsyncGenAll asyncGenAll) {
        ((InterGenAsync) activity).onSetGenAsync(asyncGenAll);
    }
    public static class AsyncTaskNowAdminHashMap extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference lets the Activity be collected while the request runs; callbacks are
         * skipped when it is gone or finishing.
         */
        private final WeakReference<Activity> activityJosn;
        final AsyncGenAll asyncGenAll;


        public AsyncTaskNowAdminHashMap(Activity activity, AsyncGenAll asyncGenAll) {
            activityJosn = new WeakReference<>(activity);
            this.asyncGenAll = asyncGenAll;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            activityJosn.get();
            if (activityJosn.get() != null && !activityJosn.get().isFinishing()) {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onPre")));
            }
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Returning here drops the response entirely, so the Activity receives neither
            // "onPost" nor "onEmpty".
            if (activityJosn.get() == null || activityJosn.get().isFinishing()) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(result)) {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onPost", result)));
            } else {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onEmpty")));
            }
        }


        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandlerLogin = new RequestHandler();
            // Executed on the worker thread; the returned string is passed to onPostExecute.
            return requestHandlerLogin.sendPostRequestLongTime(asyncGenAll.getSetSitUrl(), asyncGenAll.getHashMap());
        }
    }

}
