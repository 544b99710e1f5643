/*
 * Fetches notice counters for a user from the server on a background thread and delivers the
 * outcome to the calling Activity, which must implement InterAllNotice. Each task posts the user
 * id to the base URL plus ConfigNotice.showNoticeAllInfo, then parses the single object in the
 * result array. It saves twelve counters through CheckMyShared and packs seven more fields into a
 * ModelRow. SetButNoticeMainOnly reports startNoticePro, then startNoticeShared or endNoticePro,
 * while SetNoticeMainOnlyLive reports only startNoticeLive on success. Every callback passes
 * through getDataInterFace, which skips a null or finishing Activity.
 */
package net.telvivik.pharmadirectory.notice;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckMyShared;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and the two nested tasks. It keeps no state between requests.
 */
public class RequestNotice {

    /**
     * Parses a response for SetButNoticeMainOnly. It expects JSON shaped like {"result":[{...}]}
     * with exactly one object; for example, a result object with rowDrug 4 leads to
     * checkMyShared.drugRows(4).
     */
    private static void getButJsonMainResult(Activity activity, String response) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(response);
            jsonArray = jsonObject.getJSONArray(ConfigNotice.result);
            // Only an array of length one counts as success. An empty array, or one with two or
            // more entries, falls to the else branch and sends endNoticePro.
            if (jsonArray.length() == 1) {
                // Counters are written to CheckMyShared before the ModelRow is built. If a later
                // key is missing, the JSONException still leaves the earlier counters saved, while
                // the activity gets endNoticePro.
                CheckMyShared checkMyShared = new CheckMyShared(activity);

                // org.json getInt accepts a number or a numeric string, so both 4 and "4" store 4.
                // A missing key or a non-numeric value throws JSONException.
                checkMyShared.drugRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowDrug));
                checkMyShared.scientificRows(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowScientific));

                checkMyShared.proxyRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowProxy));
                checkMyShared.companyRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowCompany));
                checkMyShared.updateUlrPrice(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowPrice));

                checkMyShared.updateUlrUpdateDrug(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowUpdateDrug));
                checkMyShared.updateUlrUpdateScientific(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowUpdateScientific));

                checkMyShared.updateUlrUpdateProxy(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowUpdateProxy));
                checkMyShared.updateUlrUpdateProduct(jsonObject.getJSONArray(ConfigNotice.result)
                        .getJSONObject(0).getInt(ConfigNotice.rowUpdateProduct));

                checkMyShared.updateUlrNews(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowNews));
                checkMyShared.updateUlrCareer(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowCareer));

                checkMyShared.updateUlrRecipe(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowRecipe));



                // Values are read in the order the ModelRow constructor declares its parameters.
                // Reordering these lines would hand the counts to the wrong getters without any
                // compile error.
                ModelRow modelRow = new ModelRow(
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.userId),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowRoleProxy),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowSendMedOwner),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowSendMedYour),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowMyRecipe),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowMyMedical),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getBoolean(ConfigNotice.checkRegUser));

                // startNoticeShared carrying the filled ModelRow is the only success outcome of
                // this method.
                getDataInterFace(activity, new ModelAllNotice(ConfigNotice.startNoticeShared, modelRow));
            } else {
                getDataInterFace(activity, new ModelAllNotice(ConfigNotice.endNoticePro));
            }
        } catch (JSONException e) {
            // Malformed JSON, a missing key or a wrongly typed value all land here. The activity
            // still receives endNoticePro, so it can stop waiting after startNoticePro.
            e.printStackTrace();
            getDataInterFace(activity, new ModelAllNotice(ConfigNotice.endNoticePro));
        }
    }

    /**
     * Same parsing as getButJsonMainResult, used by SetNoticeMainOnlyLive, but it reports
     * startNoticeLive and has no failure callback.
     */
    private static void getJsonResultMainOnlyLive(Activity activity, String response) {
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(response);
            jsonArray = jsonObject.getJSONArray(ConfigNotice.result);
            // An array of any other length is ignored without notifying the activity, unlike the
            // button path.
            if (jsonArray.length() == 1) {
                CheckMyShared checkMyShared = new CheckMyShared(activity);
                checkMyShared.drugRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowDrug));
                checkMyShared.scientificRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowScientific));

                checkMyShared.proxyRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowProxy));
                checkMyShared.companyRows(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowCompany));
                checkMyShared.updateUlrPrice(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowPrice));

                checkMyShared.updateUlrUpdateDrug(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowUpdateDrug));
                checkMyShared.updateUlrUpdateScientific(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowUpdateScientific));

                checkMyShared.updateUlrUpdateProxy(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowUpdateProxy));
                checkMyShared.updateUlrUpdateProduct(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowUpdateProduct));


                checkMyShared.updateUlrNews(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowNews));
                checkMyShared.updateUlrCareer(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowCareer));

                checkMyShared.updateUlrRecipe(jsonObject.getJSONArray(ConfigNotice.result).
                        getJSONObject(0).getInt(ConfigNotice.rowRecipe));


                ModelRow modelRow = new ModelRow(
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.userId),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowRoleProxy),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowSendMedOwner),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowSendMedYour),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowMyRecipe),
                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getInt(ConfigNotice.rowMyMedical),

                        jsonObject.getJSONArray(ConfigNotice.result).getJSONObject(0).getBoolean(ConfigNotice.checkRegUser));

                getDataInterFace(activity, new ModelAllNotice(ConfigNotice.startNoticeLive, modelRow));
            }
        } catch (JSONException e) {
            // The error is only printed, and no notice reaches the activity, so a caller must not
            // wait for a reply from this path.
            e.printStackTrace();
        }
    }

    /**
     * The single delivery point for every result. The cast assumes the activity implements
     * InterAllNotice; an activity that does not will throw ClassCastException here.
     */
    private static void getDataInterFace(Activity activity, ModelAllNotice modelAllNotice) {
        // Skipping a null or finishing activity keeps results from being pushed to a screen that
        // is being torn down.
        if (activity != null && !activity.isFinishing()) {
            ((InterAllNotice) activity).onShowAllNotice(modelAllNotice);
        }
    }


    /**
     * A task that signals startNoticePro before the request, so the activity can show progress.
     * Then, if the activity is still alive, it sends startNoticeShared or endNoticePro.
     */
    public static class SetButNoticeMainOnly extends AsyncTask<Void, Void, String> {
        /**
         * The WeakReference lets the Activity be garbage-collected if it closes while the request
         * runs, which is why each use checks get() for null first.
         */
        private final WeakReference<Activity> activityReference;
        final String setSitUrl;
        final int userId;



        /**
         * setSitUrl is joined to the script path by plain concatenation, so it must already end
         * with a slash.
         */
        public SetButNoticeMainOnly(Activity activity, String setSitUrl, int userId) {
            activityReference = new WeakReference<>(activity);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
        }

        /**
         * Runs on the main thread before doInBackground, so startNoticePro reaches the activity
         * before any result does.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (activityReference.get() != null && !activityReference.get().isFinishing()) {
                getDataInterFace(activityReference.get(), new ModelAllNotice(ConfigNotice.startNoticePro));
            }
        }

        /**
         * Runs off the main thread. The only parameter sent is userId, as a decimal string; for
         * example, userId 42 is sent as "42".
         */
        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> params = new HashMap<>();
            params.put(ConfigNotice.userId, String.valueOf(userId));

            RequestHandler rh = new RequestHandler();
            // Returns whatever RequestHandler gives back. onPostExecute receives it unchanged, and
            // SetAllMethodApp.checkResultRequest decides whether it gets parsed.
            return rh.sendPostRequestException(setSitUrl + ConfigNotice.showNoticeAllInfo, params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Checked again because the activity may have finished while the request was running.
            if (activityReference.get() != null && !activityReference.get().isFinishing()) {
                if (SetAllMethodApp.checkResultRequest(s)) {
                    getButJsonMainResult(activityReference.get(), s);
                } else {
                    // A result rejected by checkResultRequest still closes the sequence with
                    // endNoticePro.
                    getDataInterFace(activityReference.get(), new ModelAllNotice(ConfigNotice.endNoticePro));
                }
            }
        }
    }


    /**
     * Sends the same request as SetButNoticeMainOnly, but with no onPreExecute notice and no
     * callback on failure, so the activity hears only a startNoticeLive success.
     */
    public static class SetNoticeMainOnlyLive extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;
        final String setSitUrl;
        final int userId;

        public SetNoticeMainOnlyLive(Activity activity, String setSitUrl, int userId) {
            activityReference = new WeakReference<>(activity);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
        }

        /**
         * An identical POST to SetButNoticeMainOnly's, using the same script and the same single
         * parameter.
         */
        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> params = new HashMap<>();
            params.put(ConfigNotice.userId, String.valueOf(userId));

            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestException(setSitUrl + ConfigNotice.showNoticeAllInfo, params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (activityReference.get() != null && !activityReference.get().isFinishing()) {
                // A failed check is dropped silently, without any callback.
                if (SetAllMethodApp.checkResultRequest(s)) {
                    getJsonResultMainOnlyLive(activityReference.get(), s);
                }
            }
        }
    }
}
