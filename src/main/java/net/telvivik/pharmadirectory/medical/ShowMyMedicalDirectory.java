/*
 * Fetches the signed-in user's medical entries and their branches from the server, merges each
 * entry with its matching branch into ContactAllMed rows shown in a RecyclerView, and opens
 * UpdateNameMedicalComplete when a row reports a tap through onShowMyMed. getDataRequest is the
 * one entry point for a fetch: it hides the progress bar and retry panel, then either starts
 * ShowRowAllMedical or shows the retry panel, and tapping that panel calls it again. A response
 * whose result array is non-empty is kept in the static JSON_DATA and written to the instance
 * state, so a recreated activity re-parses it instead of requesting again. ShowRowAllMedical holds
 * the activity only weakly and drops its result once the activity is gone or finishing.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.BannerNameImgUser;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowMyMedicalDirectory extends AppCompatActivity implements InterShowMyMed {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerMyMedical adapter;
    /**
     * The same list object is handed to the adapter, so rows that resultData appends become
     * visible once notifyDataSetChanged is called; nothing in this class removes rows.
     */
    final ArrayList<ContactAllMed> arrayAllList = new ArrayList<>();
    CheckVersionApp checkApp;
    FragmentManager fragmentManager;
    BannerNameImgUser bannerNameImgUser;
    CheckUser checkUser;
    ProgressBar proShowAll;
    LinearLayout linearNotInter;
    /**
     * Holds the last response whose result array was non-empty, or an empty string. Being static,
     * it is shared by every instance of this activity.
     */
    static String JSON_DATA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_my_medical_directory);
        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);
        recyclerView = findViewById(R.id.recyclerMyMedicalId);
        proShowAll = findViewById(R.id.progressMyMedicalId);
        linearNotInter = findViewById(R.id.linearNotInterMyMedicalId);

        // Both start hidden; ShowRowAllMedical shows the progress bar and the failure path shows
        // the retry panel.
        proShowAll.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerMyMedical(this,arrayAllList);
        recyclerView.setAdapter(adapter);
        fragmentManager = getSupportFragmentManager();
        bannerNameImgUser =(BannerNameImgUser)fragmentManager.findFragmentById(R.id.bannerShowMyMedFragId);

        // Reset before restoring so a fresh start saves an empty string rather than a response
        // left by an earlier instance.
        JSON_DATA = "";
        if (savedInstanceState != null) {
            JSON_DATA = savedInstanceState.getString("JSON_DATA");
            // A non-empty saved value means an earlier request succeeded, so its JSON is parsed
            // again without going to the network; an empty value triggers a new request.
            if (!savedInstanceState.getString("JSON_DATA").isEmpty()) {
                resultMedicalBranch(savedInstanceState.getString("JSON_DATA"));
            } else {
                getDataRequest();
            }
        } else {
            getDataRequest();
        }

        // The retry panel doubles as the retry button and reruns the whole connectivity and role
        // check.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataRequest();
            }
        });

        setCheckImgUserBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void setCheckImgUserBanner() {
        // The banner is told the user is active when either checkUserActive or roleUserChilled
        // returns true, along with the user's name, the site URL and the user image.
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()),
                checkUser.setUserName(),checkApp.setSitUrl(),
                checkUser.setUserImage());
    }

    /**
     * Both indicators are hidden first so a retry starts from a clean state. The request is only
     * sent when CheckAllApp.checkInternet and then CheckUserActivity.checkUserRoleReasonAction
     * both return true; if the role check fails, this method shows nothing itself.
     */
    private void getDataRequest() {
        proShowAll.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        if (CheckAllApp.checkInternet(ShowMyMedicalDirectory.this)){
            if (CheckUserActivity.checkUserRoleReasonAction(ShowMyMedicalDirectory.this, true)){
                getShowMedical();
            }
        }else {
            linearNotInter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; only the raw JSON is saved, and the list is rebuilt
        // from it.
        outState.putString("JSON_DATA",JSON_DATA);
    }

    private void getShowMedical() {
        // The endpoint is the base URL from checkApp followed by the fixed PHP path, and the user
        // id is sent as the only parameter.
        new ShowRowAllMedical(this, checkApp.setSitUrl()
                + "medical/showMyMedicalBranch.php",checkUser.userId()).execute();
    }
    // get request
    private static class ShowRowAllMedical extends AsyncTask<Void, Void, String> {
        /**
         * A weak reference lets the activity be collected while the request is still running; each
         * callback checks it before touching views.
         */
        private final WeakReference<ShowMyMedicalDirectory> activityReference;
        final String setSitUrl;
        final int userId;
        ShowRowAllMedical(ShowMyMedicalDirectory context, String setSitUrl,
                          int userId) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowMyMedicalDirectory activity = activityReference.get();
            // If the activity was collected or is finishing, the progress bar is simply not shown.
            if (activity == null || activity.isFinishing()) return;
            activity.proShowAll.setVisibility(View.VISIBLE);
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ShowMyMedicalDirectory activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // SetAllMethodApp.checkResultRequest decides whether the response is usable; otherwise
            // the retry panel appears. The progress bar is hidden in both cases.
            if (SetAllMethodApp.checkResultRequest(result)) {
                activity.resultMedicalBranch(result);
            } else {
                activity.linearNotInter.setVisibility(View.VISIBLE);
            }
            activity.proShowAll.setVisibility(View.GONE);
        }
        @Override
        protected String doInBackground(Void... Void) {

            // Runs on a worker thread; the string returned here is what onPostExecute receives.
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(userId));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(setSitUrl, params);
        }
    }

    @Override
    public void onShowMyMed(ModelMedical model) {
        // Only the "showMedMyAllBranch" key is handled and any other key is ignored; getAsyId1
        // carries the medical id.
        if (model.getStrKey().equals("showMedMyAllBranch")){
            setShowMedAllBranch(model.getMedicalAsy().getAsyId1());
        }
    }

    /**
     * Three outcomes: a NOT_YOUR_ROLE marker, tested on the raw string by MedJson.okStrNow, shows
     * a dialog; a non-empty "result" array is stored and rendered; an empty array is handed to
     * MedJson.showResult. If "result" is missing, the JSONException is only printed and the screen
     * is left unchanged.
     */
    private void resultMedicalBranch(String strN) {
        try {
            JSONObject jsonObject = new JSONObject(strN);
            if (MedJson.okStrNow(strN,"NOT_YOUR_ROLE")){
                SetAllMethodApp.setMesShowDialog(this,
                        getString(R.string.close),
                        getString(R.string.not_your_role_med));
            } else  if (jsonObject.getJSONArray("result").length() > 0){
                JSON_DATA = strN;
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                resultData(jsonArray);
            }else {
                MedJson.showResult(this,strN);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects result[0] to hold "resultMedical" and result[1] to hold "resultBranch". For example,
     * medical entry 7 with a branch whose medicalId is 7 gets that branch's ids and names, while
     * entry 8 with no branch gets zeros and empty strings. A missing key aborts the loop, and rows
     * added before the failure stay in the list.
     */
    private void resultData(JSONArray resultData) {
        try {
            JSONObject jsonObjectMedical = new JSONObject(resultData.getJSONObject(0).toString());
            JSONObject jsonObjectBranch = new JSONObject(resultData.getJSONObject(1).toString());
            JSONArray jsonArrayMedical = jsonObjectMedical.getJSONArray("resultMedical");
            JSONArray jsonArrayBranch = jsonObjectBranch.getJSONArray("resultBranch");
            if (jsonArrayMedical.length() >0){
                for (int a = 0; a < jsonArrayMedical.length(); a++){
                    // getModelBranch returns null when no branch matches, so this check must come
                    // first. getModelBranch is called once per branch field, and each call rescans
                    // the whole branch array.
                    if (checkArrayBranch(jsonArrayBranch,
                            jsonArrayMedical.getJSONObject(a).getInt("medicalId"))){
                        ContactAllMed data = new ContactAllMed(
                                jsonArrayMedical.getJSONObject(a).getInt("medicalId"),
                                jsonArrayMedical.getJSONObject(a).getInt("businessId"),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getBranchId(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getCountryId(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getProvinceId(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getDirectorateId(),
                                jsonArrayMedical.getJSONObject(a).getString("nameAr"),
                                jsonArrayMedical.getJSONObject(a).getString("nameEn"),
                                jsonArrayMedical.getJSONObject(a).getString("status"),
                                jsonArrayMedical.getJSONObject(a).getString("nameBusiness"),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getBranchType(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getNote(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getArabicName(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getNameProvinceAr(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getNameProvinceEn(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getNameDirectorateAr(),
                                getModelBranch(jsonArrayBranch,
                                        jsonArrayMedical.getJSONObject(a).getInt("medicalId")).getNameDirectorateEn());

                        arrayAllList.add(data);
                    }else{
                        // Entries without a branch get 0 for the branch, country, province and
                        // directorate ids and an empty string for every branch text field.
                        ContactAllMed data = new ContactAllMed(
                                jsonArrayMedical.getJSONObject(a).getInt("medicalId"),
                                jsonArrayMedical.getJSONObject(a).getInt("businessId"),
                                0,0,0,0,
                                jsonArrayMedical.getJSONObject(a).getString("nameAr"),
                                jsonArrayMedical.getJSONObject(a).getString("nameEn"),
                                jsonArrayMedical.getJSONObject(a).getString("status"),
                                jsonArrayMedical.getJSONObject(a).getString("nameBusiness")
                                ,"","","","","","","");

                        arrayAllList.add(data);
                    }

                }
                adapter.notifyDataSetChanged();
            }else {
                // An empty medical array leaves the list untouched and only shows a toast.
                Toast.makeText(this, getString(R.string.not_new), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan that returns true if any branch has the given medicalId. A JSONException, for
     * example a branch lacking "medicalId", ends the scan and returns whatever was found before
     * it.
     */
    private boolean checkArrayBranch(JSONArray jsonArray, int medicalId) {
        boolean ok = false;
        try {
            if (jsonArray.length() >0){
                for (int a= 0; a < jsonArray.length(); a++){
                    if (medicalId == jsonArray.getJSONObject(a).getInt("medicalId")){
                        ok = true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * The loop does not stop at the first match, so when several branches share a medicalId, the
     * last one wins. Returns null when nothing matches or when an exception is thrown before a
     * match.
     */
    private ContactMedBranch getModelBranch(JSONArray jsonArray, int medicalId) {
        ContactMedBranch contactMedBranch = null;
        try {
            if (jsonArray.length() > 0){
                for (int a = 0 ; a < jsonArray.length(); a++){
                    if(medicalId == jsonArray.getJSONObject(a).getInt("medicalId")){
                        contactMedBranch = new ContactMedBranch(
                                jsonArray.getJSONObject(a).getInt("branchId"),
                                jsonArray.getJSONObject(a).getInt("medicalId"),
                                jsonArray.getJSONObject(a).getInt("countryId"),
                                jsonArray.getJSONObject(a).getInt("provinceId"),
                                jsonArray.getJSONObject(a).getInt("directorateId"),
                                jsonArray.getJSONObject(a).getString("branchType"),
                                jsonArray.getJSONObject(a).getString("note"),
                                jsonArray.getJSONObject(a).getString("arabicName"),
                                jsonArray.getJSONObject(a).getString("nameProvinceAr"),
                                jsonArray.getJSONObject(a).getString("nameProvinceEn"),
                                jsonArray.getJSONObject(a).getString("nameDirectorateAr"),
                                jsonArray.getJSONObject(a).getString("nameDirectorateEn")
                        );
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contactMedBranch;
    }

    private void setShowMedAllBranch(int medicalId) {
        // Without connectivity a toast is shown instead of opening the editor; with it, the
        // medical id travels in the "medicalId" extra.
        if (CheckAllApp.checkInternet(ShowMyMedicalDirectory.this)){
            Intent intent = new Intent(this,UpdateNameMedicalComplete.class);
            intent.putExtra("medicalId",medicalId);
            startActivity(intent);
        }else {
            CheckAllApp.setMesToastLong(ShowMyMedicalDirectory.this, R.string.not_internet);
        }
    }
}
