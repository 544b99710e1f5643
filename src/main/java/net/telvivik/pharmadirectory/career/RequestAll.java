/*
 * Loads a list of business names from a bundled raw JSON resource, and runs a family of background
 * POST requests whose outcomes are reported back to the calling activity. Each nested AsyncTask
 * follows the same path: onPreExecute posts a startNoticePro model, doInBackground builds a string
 * map and sends it through RequestHandler, and onPostExecute posts endNoticePro followed by either
 * a success model or a failure model. Every callback goes through getDataInterFace, so the
 * activity passed in must implement InterCareerFace and tell events apart by the key string of
 * each ModelCareer. The tasks hold the activity only weakly, so a destroyed activity simply stops
 * receiving callbacks.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestAll {

    /**
     * Single delivery point for every callback in this class. A null activity, meaning the weak
     * reference was cleared, is ignored silently. A non-null activity that does not implement
     * InterCareerFace makes the cast throw ClassCastException on the UI thread.
     */
    private static void getDataInterFace(ModelCareer modelCareer, Activity activity) {
        if (activity == null) return;
        ((InterCareerFace) activity).getModelAll(modelCareer);
    }

    /**
     * Shows a one-button alert. strId and strIdOk are string resource ids, not text, because
     * setMessage and setPositiveButton are called with int arguments. Call it on the UI thread
     * with a running activity, since it creates and shows a window.
     */
    public static void allMessage(Activity activity, int strId, int strIdOk) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(strId);
        // The listener has no body because a standard AlertDialog button already dismisses the
        // dialog when clicked, so the click only closes it.
        builder.setPositiveButton(strIdOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reads the whole raw resource into one string, line by line. readLine strips the line breaks,
     * so the lines are joined with nothing between them. This is harmless between JSON tokens,
     * where whitespace carries no meaning. A read failure surfaces as IOException to the caller.
     */
    private static String readJsonDataFormFile(Activity activity) throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream in_s = activity.getResources().openRawResource(R.raw.business_name_career);

        // With no explicit charset, InputStreamReader decodes with the platform default, which is
        // UTF-8 on Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in_s));

        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        if (in_s != null) in_s.close();
        return new String(builder);
    }

    /**
     * Parses the resource as a top-level JSON array and maps each element to a ModelCareer built
     * from its businessId and business_name. For example, [{"businessId":3,"business_name":"X"}]
     * yields one ModelCareer(3, "X"), and an empty array [] yields an empty list. A non-array top
     * level, a non-object element or a missing key throws JSONException to the caller.
     */
    private static ArrayList addMenuItemFromJson(Activity activity) throws IOException, JSONException {
        ArrayList arrayList = new ArrayList();

        String strJson = readJsonDataFormFile(activity);
        JSONArray jsonArray = new JSONArray(strJson);

        if (jsonArray.length() > 0) {
            arrayList.clear();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);

                // getInt throws JSONException when businessId is absent or not numeric. That
                // aborts the whole parse rather than skipping the one element.
                arrayList.add(new ModelCareer(json_data.getInt("businessId"),
                        json_data.getString("business_name")
                ));
            }

        }
        return arrayList;
    }

    /**
     * Public entry point for the business-name list that never throws. IOException or
     * JSONException is printed, and the initial empty list is returned instead. The assignment
     * happens only after addMenuItemFromJson returns, so a failure on, say, the fifth element
     * yields zero items, not four. The list is raw, and its elements are ModelCareer instances.
     */
    public static ArrayList getArrayNameBus(Activity activity) {
        ArrayList arrayListMenuItem = new ArrayList();
        arrayListMenuItem.clear();

        try {
            arrayListMenuItem = addMenuItemFromJson(activity);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return arrayListMenuItem;
    }

    /**
     * Generic request task. Both the endpoint and the POST fields come from the ModelCareer given
     * to the constructor, read through getDataName1 and getHashMap. On success the activity
     * receives a new model that copies the input's key and two ids and adds the response string,
     * so the caller's own key selects how the result is handled.
     */
    public static class UpdateAddDeleteQuaExpPhoneEmail extends AsyncTask<Void, Void, String> {
        /**
         * The reference is weak so that a task still running after the activity is destroyed does
         * not keep it in memory. get() then returns null, and getDataInterFace drops the
         * callbacks.
         */
        private final WeakReference<Activity> activityReference;

        /**
         * Supplies both the request (URL and fields) and the identity echoed in the success
         * callback. It is read on the worker thread and again on the UI thread, so the caller
         * should not change it while the task runs.
         */
        final ModelCareer modelCareer;

        /**
         * This constructor, like the constructors of the other tasks, is package-private, so tasks
         * are created only from this package. As with any AsyncTask, each instance can be executed
         * only once.
         */
        UpdateAddDeleteQuaExpPhoneEmail(Activity context, ModelCareer modelCar) {
            activityReference = new WeakReference<>(context);
            modelCareer = modelCar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the worker starts, so the activity learns that a
            // request has begun before any network work happens.
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        /**
         * Runs on the UI thread with the value returned by doInBackground. endNoticePro is always
         * sent first, so the activity closes its start state before it sees either outcome.
         * checkResultRequest decides success. Any rejected response, whatever its content,
         * collapses to the single emptyData event, and its text is not passed on.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                // The input model's own key is reused, so success arrives under whatever key the
                // caller chose. getId1 and getId2 are passed through unchanged alongside the
                // response.
                getDataInterFace(new ModelCareer(modelCareer.getStrKey(), modelCareer.getId1(), modelCareer.getId2(),
                        strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        /**
         * Runs on a worker thread and must not touch the activity. Its return value becomes the
         * argument s of onPostExecute.
         */
        @Override
        protected String doInBackground(Void... voids) {
            return new RequestHandler().sendPostRequestException(modelCareer.getDataName1(), modelCareer.getHashMap());
        }

    }

    /**
     * Posts careerId and userId as strings to setSitUrl. A response accepted by checkResultRequest
     * is reported under okDeleteCareer, and this is the only task here that uses that key.
     */
    public static class DeleteAllCareer extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;
        /**
         * The full endpoint address. Every task except UpdateAddDeleteQuaExpPhoneEmail takes it
         * directly from the caller.
         */
        final String setSitUrl;
        final int careerId;
        final int userId;

        DeleteAllCareer(Activity context, String urlD, int careerI, int userI) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlD;
            careerId = careerI;
            userId = userI;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                // The success model carries only the response, not the two ids that were posted,
                // so the caller has to keep track of which record it asked about.
                getDataInterFace(new ModelCareer("okDeleteCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            // Ids are converted with String.valueOf, so careerId 12 and userId 7 become the fields
            // careerId=12 and userId=7. Zero or negative ids are sent as they are, with no local
            // check.
            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));

            // A new RequestHandler is created for each request, and no instance is reused across
            // tasks in this class.
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Posts nameDirectorateAr together with careerId, userId, countryId and provinceId. Success is
     * reported under okUpdateGroupCareer, a key shared by eight tasks in this class, so the
     * activity cannot tell from the key alone which request finished.
     */
    public static class AddNameDirectorate extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;
        final int provinceId;
        final String nameDirectorateAr;

        AddNameDirectorate(Activity context, String urlS
                , int careId
                , int useId
                , int counId
                , int provId
                , String nameDirectAr
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
            provinceId = provId;
            nameDirectorateAr = nameDirectAr;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));
            hashMapDRCA.put("provinceId", String.valueOf(provinceId));
            // The name goes into the map unchanged. No trimming or emptiness check happens before
            // sending.
            hashMapDRCA.put("nameDirectorateAr", nameDirectorateAr);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Same five-field shape as AddNameDirectorate, except that an existing directorateId replaces
     * the free-text name. For example, careerId 4, userId 9, countryId 1, provinceId 6 and
     * directorateId 22 produce five string fields with exactly those values.
     */
    public static class UpdateDirectorateIdDialog extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;
        final int provinceId;
        final int directorateId;

        UpdateDirectorateIdDialog(Activity context, String urlS
                , int careId
                , int useId
                , int counId
                , int provId
                , int directId
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
            provinceId = provId;
            directorateId = directId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));
            hashMapDRCA.put("provinceId", String.valueOf(provinceId));
            hashMapDRCA.put("directorateId", String.valueOf(directorateId));

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Posts nameProvinceAr with careerId, userId and countryId. Unlike AddNameDirectorate, it
     * sends no provinceId.
     */
    public static class AddNameProvince extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;
        final String nameProvinceAr;

        AddNameProvince(Activity context, String urlS
                , int careId
                , int useId
                , int counId
                , String nameProvAr
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
            nameProvinceAr = nameProvAr;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));
            hashMapDRCA.put("nameProvinceAr", nameProvinceAr);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Sends careerId, userId, countryId and provinceId. It is the four-field form of
     * UpdateDirectorateIdDialog, without directorateId, and it reports through the same
     * okUpdateGroupCareer and emptyData keys.
     */
    public static class UpdateProvinceIdDialog extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;
        final int provinceId;

        UpdateProvinceIdDialog(Activity context, String urlS
                , int careId
                , int useId
                , int counId
                , int provId
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
            provinceId = provId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));
            hashMapDRCA.put("provinceId", String.valueOf(provinceId));

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Sends two free-text names with careerId and userId, and no location ids at all.
     */
    public static class UpdateCountryDialog extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final String arabicName;
        final String englishName;

        UpdateCountryDialog(Activity context, String urlS
                , int careId
                , int useId
                , String arabicN
                , String englishN
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            arabicName = arabicN;
            englishName = englishN;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            // Either name may be empty or null. Nothing here checks them before they are put into
            // the map.
            hashMapDRCA.put("arabicName", arabicName);
            hashMapDRCA.put("englishName", englishName);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Posts only userId, countryId and provinceId, so careerId is kept locally and never sent. On
     * success, careerId is added back with the other three ids and the response in a
     * showDirectorate model.
     */
    public static class ShowAllDirectorateByProCounId extends AsyncTask<Void, Void, String> {

        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;
        final int provinceId;

        ShowAllDirectorateByProCounId(Activity context, String urlS
                , int careId
                , int useId
                , int counId
                , int provId
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
            provinceId = provId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("showDirectorate", careerId, userId, countryId, provinceId, strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            // The server receives exactly three fields here. For example, userId 7, countryId 2
            // and provinceId 5 become userId=7, countryId=2 and provinceId=5.
            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));
            hashMapDRCA.put("provinceId", String.valueOf(provinceId));

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Two-field counterpart of ShowAllDirectorateByProCounId. It posts userId and countryId, and
     * on success reports showProvince with careerId, userId, countryId and the response.
     */
    public static class ShowAllProvinceByCounId extends AsyncTask<Void, Void, String> {

        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final int countryId;

        ShowAllProvinceByCounId(Activity context, String urlS
                , int careId
                , int useId
                , int counId
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            countryId = counId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                // careerId again comes from the constructor rather than from the response, since
                // it was never part of the request.
                getDataInterFace(new ModelCareer("showProvince", careerId, userId, countryId, strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("countryId", String.valueOf(countryId));

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Posts nameDataCareer with careerId and userId. It is identical in request fields and
     * callbacks to UpdateTypeRenOrDemDialog.
     */
    public static class UpdateGender extends AsyncTask<Void, Void, String> {

        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final String nameDataCareer;

        UpdateGender(Activity context, String urlS
                , int careId
                , int useId
                , String nameDataCar
        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            nameDataCareer = nameDataCar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("nameDataCareer", nameDataCareer);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * The one task whose failure path carries data. typeName is never sent to the server, only
     * stored. On failure, it and the other three inputs go back in a groupDialogNotSand model
     * instead of emptyData, so the activity receives everything the request was built from.
     */
    public static class UpdateGroupDialog extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final String nameDataCareer;
        final String typeName;

        UpdateGroupDialog(Activity context, String urlS
                , int careId
                , int useId
                , String nameDataCar, String typeN

        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            nameDataCareer = nameDataCar;
            typeName = typeN;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                // Unlike every other failure branch here, this model carries the original inputs.
                // Unlike the success branch, it does not include the response string.
                getDataInterFace(new ModelCareer("groupDialogNotSand", careerId, userId, nameDataCareer, typeName), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            // The request matches UpdateGender and UpdateTypeRenOrDemDialog field for field.
            // typeName is left out of the map.
            hashMapDRCA.put("nameDataCareer", nameDataCareer);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }

    /**
     * Same three POST fields as UpdateGroupDialog, but with the ordinary emptyData failure path,
     * so a rejected response reports no inputs back.
     */
    public static class UpdateTypeRenOrDemDialog extends AsyncTask<Void, Void, String> {
        private final WeakReference<Activity> activityReference;

        final String setSitUrl;
        final int careerId;
        final int userId;
        final String nameDataCareer;

        UpdateTypeRenOrDemDialog(Activity context, String urlS
                , int careId
                , int useId
                , String nameDataCar

        ) {
            activityReference = new WeakReference<>(context);
            setSitUrl = urlS;
            careerId = careId;
            userId = useId;
            nameDataCareer = nameDataCar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getDataInterFace(new ModelCareer("startNoticePro"), activityReference.get());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            getDataInterFace(new ModelCareer("endNoticePro"), activityReference.get());
            String strResultCode = s;
            if (SetAllMethodApp.checkResultRequest(strResultCode)) {
                getDataInterFace(new ModelCareer("okUpdateGroupCareer", strResultCode), activityReference.get());
            } else {
                getDataInterFace(new ModelCareer("emptyData"), activityReference.get());
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> hashMapDRCA = new HashMap<>();
            hashMapDRCA.put("careerId", String.valueOf(careerId));
            hashMapDRCA.put("userId", String.valueOf(userId));
            hashMapDRCA.put("nameDataCareer", nameDataCareer);

            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, hashMapDRCA);
        }

    }
}
