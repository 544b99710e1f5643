/*
 * Runs one POST request off the main thread and reports its progress back to the Activity that
 * started it, which must implement InterGenAsync or the cast in the callback helper throws
 * ClassCastException. The caller's AsyncGenAll supplies the URL, parameter map, type key and int
 * value. Each callback carries the same type key and int with a status string: "onPre" before the
 * request, then "onPost" with the response text when SetAllMethodApp.checkResultRequest accepts
 * it, otherwise "onEmpty".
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

public class AsyncReturnTabId {
    /**set interface*/
    private static void getDataInterFaceAsync(Activity activity, AsyncGenAll asyncGenAll) {
        ((InterGenAsync) activity).onSetGenAsync(asyncGenAll);
    }

    public static class AsyncReturnTabIdMap extends AsyncTask<Void, Void, String> {
        /**
         * Held weakly so a pending request does not keep a closed Activity alive; a cleared
         * reference or a finishing Activity suppresses the callbacks.
         */
        private final WeakReference<Activity> activityJosn;
        final AsyncGenAll asyncGenAll;

        public AsyncReturnTabIdMap(Activity activity, AsyncGenAll asyncGenAll) {
            activityJosn = new WeakReference<>(activity);
            this.asyncGenAll = asyncGenAll;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            activityJosn.get();
            if (activityJosn.get() != null && !activityJosn.get().isFinishing()) {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onPre"), asyncGenAll.getAsyncGenInt()));
            }

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (activityJosn.get() == null || activityJosn.get().isFinishing()) {
                return;
            }
            if (SetAllMethodApp.checkResultRequest(result)) {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onPost", result), asyncGenAll.getAsyncGenInt()));
            } else {
                getDataInterFaceAsync(activityJosn.get(), new AsyncGenAll(asyncGenAll.getTypeGenKey(), new AsyncGenStr("onEmpty"), asyncGenAll.getAsyncGenInt()));
            }

        }


        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandlerLogin = new RequestHandler();
            // Runs on the worker thread; the string returned here is what onPostExecute receives
            // as result.
            return requestHandlerLogin.sendPostRequestLongTime(asyncGenAll.getSetSitUrl(), asyncGenAll.getHashMap());
        }


    }

}
