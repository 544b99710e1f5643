/*
 * Runs a request with a map of parameters through RequestHandler.sendPostRequestLongTime on a
 * background thread. The activity sees three stages through InterGenAsync: onPre before sending,
 * then onPost with the response or onEmpty when SetAllMethodApp.checkResultRequest rejects it.
 * Every callback reuses the caller's type key so the activity can route the result. The activity
 * is held through a weak reference and is not called once it is collected or finishing.
 */
package net.telvivik.pharmadirectory.async_general;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class AsyncTaskGenHashMap {
    public static class AsyncTaskNowGenHashMap extends AsyncTask<Void,Void,String>{
        final AsyncGenAll asyncGenAll;
        private final WeakReference<Activity> activityJosn;
        public AsyncTaskNowGenHashMap(Activity activity, AsyncGenAll asyncGenAll){
            this.activityJosn = new WeakReference<>(activity);
            this.asyncGenAll = asyncGenAll;
        }
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            // If the activity is gone or finishing, no onPre callback is sent.
            if (activityJosn.get() ==null || activityJosn.get().isFinishing()){
            }else{
                // onPre
                getDataInterFaceAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                        new AsyncGenStr(ConfigGen.onPre)));
            }
        }// end of onPreExecute

        @Override
        protected void onPostExecute(String s){
            super.onPostExecute(s);
            if (activityJosn.get() ==null || activityJosn.get().isFinishing()) {
            }else{

                // Accepted responses are passed on as name2 of the callback's AsyncGenStr.
                // Rejected ones send only the onEmpty status.
                if (SetAllMethodApp.checkResultRequest(s)) {

                    getDataInterFaceAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                            new AsyncGenStr(ConfigGen.onPost,s)));
                }else{
                    // empty
                    getDataInterFaceAsync(activityJosn.get(),new AsyncGenAll(asyncGenAll.getTypeGenKey(),
                            new AsyncGenStr(ConfigGen.onEmpty)));
                }
            }
        }// end of OnPostExecute

        /**
         * Requires the URL and map, so the task must be built from the (typeKey, url, hashMap) or
         * the four-argument constructor.
         */
        @Override
        protected String doInBackground(Void... voids){
            RequestHandler requestHandler = new RequestHandler();
            //returing the resonse
            return requestHandler.sendPostRequestLongTime(asyncGenAll.getSetSitUrl(),
                    asyncGenAll.getHashMap());
        }
    }

    /**
     * Runs on the main thread from onPreExecute or onPostExecute. The activity must implement
     * InterGenAsync or the cast throws.
     */
    private static void getDataInterFaceAsync(Activity activity, AsyncGenAll asyncGenAll){
        InterGenAsync getData = (InterGenAsync)activity;
        getData.onSetGenAsync(asyncGenAll);
    }
}
