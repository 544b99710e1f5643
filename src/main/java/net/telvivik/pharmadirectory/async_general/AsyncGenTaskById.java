/*
 * Runs an id-based request off the main thread and reports each stage to the launching activity
 * through InterGenAsync. onPreExecute sends onPre, and onPostExecute sends onPost with the
 * response when SetAllMethodApp.checkResultRequest accepts it, otherwise onEmpty. Each callback's
 * AsyncGenAll copies the caller's type key, so one activity can run several tasks and tell their
 * results apart. The activity is held weakly, and callbacks are skipped once it is gone or
 * finishing.
 */
package net.telvivik.pharmadirectory.async_general;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class AsyncGenTaskById {

    /**
     * The cast throws ClassCastException if the activity does not implement InterGenAsync.
     */
    private static void getDataInterGenAsync(Activity activity, AsyncGenAll asyncGenAll){
        InterGenAsync getData = (InterGenAsync)activity;
        getData.onSetGenAsync(asyncGenAll);
    }

    public static class AsyncNowGenTaskById extends AsyncTask<Void,Void,String> {

        final AsyncGenAll asyncGenAll;
        /**
         * A weak reference keeps a running task from holding a closed activity in memory.
         */
        private final WeakReference<Activity> activityJosn;
        public AsyncNowGenTaskById(Activity activity, AsyncGenAll asyncGenAll){
            this.activityJosn = new WeakReference<>(activity);
            this.asyncGenAll = asyncGenAll;
        }

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            // The empty branch means no callback at all when the activity is unavailable.
            if (activityJosn.get() ==null || activityJosn.get().isFinishing()) {
            }else{
                // onPre
                getDataInterGenAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                        new AsyncGenStr(ConfigGen.onPre)));
            }
        }// end onPreExecute

        @Override
        protected void onPostExecute(String s){
            super.onPostExecute(s);
            if (activityJosn.get() ==null || activityJosn.get().isFinishing()) {
            }else{

                // Only this check separates onPost from onEmpty. Example: a response that
                // checkResultRequest rejects reaches the activity as onEmpty, with no body.
                if (SetAllMethodApp.checkResultRequest(s)) {

                    getDataInterGenAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                            new AsyncGenStr(ConfigGen.onPost,s)));
                }else{
                    // empty
                    getDataInterGenAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                            new AsyncGenStr(ConfigGen.onEmpty)));
                }
            }
        }// end of OnPostExecute

        /**
         * Runs on a background thread and must not touch views. The URL and the AsyncGenInt must
         * both have been set, and the id is sent as its decimal string, for example 42 becomes
         * "42".
         */
        @Override
        protected String doInBackground(Void... voids) {
            //creating request handler object
            RequestHandler requestHandler = new RequestHandler();
            //returing the resonse
            return requestHandler.sendGetRequestParamLongTimeById(asyncGenAll.getSetSitUrl(),String.valueOf(
                    asyncGenAll.getAsyncGenInt().getId1()));

        }
    }
}
