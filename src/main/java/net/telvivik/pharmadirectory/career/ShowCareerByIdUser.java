/*
 * Lists the signed-in user's career records in a RecyclerView, fetching them from the server and
 * showing them again after a configuration change. onCreate and onStart call checkDataTrue, which
 * checks the network and the user's role before starting ShowRowCareerByUser. That task posts the
 * user id, then reports back through getDataInterCareer with keys that drive the progress bar, the
 * retry view and the parsed result. The raw response is kept in JSON_DATA so onSaveInstanceState
 * can store it and onCreate can parse it again; getModelAll opens the edit screen for a given
 * career id.
 */
package net.telvivik.pharmadirectory.career;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

import org.json.JSONObject;

public class ShowCareerByIdUser extends AppCompatActivity implements InterCareerFace {

    /**
     * Static, so one value is shared by every instance of this activity; it holds the last raw
     * response text, or an empty string when none has arrived.
     */
    static String JSON_DATA;

    RelativeLayout textConectNotShow;
    LinearLayout linearShowCareer;
    ProgressBar progressShowUser;
    BannerNameImgUser bannerNameImgUser;
    CheckUser checkUser;
    CheckVersionApp checkApp;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter in onCreate; resultAllArray refills it in place and calls
     * notifyDataSetChanged, so the list object itself must not be replaced.
     */
    final ArrayList<ContactCareer> arrayListCareer = new ArrayList<>();
    RecyclerUserCareer adapter;
    FragmentManager fragmentManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_career_by_id_user);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        recyclerView = findViewById(R.id.recyclerShowCareerUserId);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RecyclerUserCareer(this, arrayListCareer);
        recyclerView.setAdapter(adapter);
        progressShowUser = findViewById(R.id.progressShowUserCareerId);
        linearShowCareer = findViewById(R.id.linearShowCareerByIdUserId);
        textConectNotShow = findViewById(R.id.textConectNotShowUserCareerId);

        // All three states start hidden; checkDataTrue or the async callbacks decide which one
        // becomes visible.
        progressShowUser.setVisibility(View.GONE);
        linearShowCareer.setVisibility(View.GONE);
        textConectNotShow.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        bannerNameImgUser = (BannerNameImgUser)
                fragmentManager.findFragmentById(R.id.bannerShowUserIdCareerFragId);

        // Reset before the restore so a fresh launch starts with no cached response. A saved,
        // non-empty response is parsed directly so the list appears at once; an empty one falls
        // back to a fresh check.
        JSON_DATA = "";
        if (savedInstanceState != null) {
            JSON_DATA = savedInstanceState.getString("JSON_DATA");
            if (!savedInstanceState.getString("JSON_DATA").isEmpty()) {
                resultAllArray(savedInstanceState.getString("JSON_DATA"));
            } else {
                checkDataTrue();
            }
        } else {
            checkDataTrue();
        }

        // The no-connection view doubles as a retry button.
        textConectNotShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataTrue();
            }
        });
        setCheckImgUserBanner();
    }

    private void setCheckImgUserBanner() {
        // The banner is treated as signed in when the user is active or has the chilled role, and
        // it receives the name, site URL and image value from CheckUser and CheckVersionApp.
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()),
                checkUser.setUserName(),
                checkApp.setSitUrl(),
                checkUser.setUserImage()
        );
    }

    /**
     * Without internet only the retry view is shown. With internet all three views are hidden
     * first; the request starts only if CheckUserActivity.checkUserRoleReasonAction accepts the
     * user, otherwise the screen stays blank.
     */
    private void checkDataTrue() {
        if (CheckAllApp.checkInternet(ShowCareerByIdUser.this)) {
            progressShowUser.setVisibility(View.GONE);
            linearShowCareer.setVisibility(View.GONE);
            textConectNotShow.setVisibility(View.GONE);
            if (CheckUserActivity.checkUserRoleReasonAction(ShowCareerByIdUser.this, true)) {
                getShowByUserIdCareer();
            } else {
                progressShowUser.setVisibility(View.GONE);
                linearShowCareer.setVisibility(View.GONE);
                textConectNotShow.setVisibility(View.GONE);
            }
        } else {
            progressShowUser.setVisibility(View.GONE);
            linearShowCareer.setVisibility(View.GONE);
            textConectNotShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so a new request is attempted on every
        // return, including right after onCreate.
        checkDataTrue();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the raw response so a recreated activity can parse it in onCreate.
        outState.putString("JSON_DATA", JSON_DATA);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void getModelAll(ModelCareer modelCareer) {
        if (modelCareer.getStrKey().equals("getUserComplete")) {
            setDataUserComplete(modelCareer.getId1());
        }
    }

    private void setDataUserComplete(int id) {
        // The career id travels to UpdateAndAddCareerComplete as the "careerId" int extra.
        Intent intent = new Intent(ShowCareerByIdUser.this, UpdateAndAddCareerComplete.class);
        intent.putExtra("careerId", id);
        startActivity(intent);
    }

    private void getShowByUserIdCareer() {
        // The only parameter is the signed-in user's id. The ModelCareer carries the callback key
        // "startNowUserCareer", the full endpoint URL built from the site base, and the
        // parameters; the task reads the URL as getDataName1 and the parameters as getHashMap.
        HashMap<String, String> prams = new HashMap<>();
        prams.put("userId", String.valueOf(checkUser.userId()));
        ShowRowCareerByUser getData = new ShowRowCareerByUser(
                ShowCareerByIdUser.this,
                new ModelCareer("startNowUserCareer",
                        checkApp.setSitUrl() + "career/showUserByIdCareer.php",
                        prams));
        getData.execute();
    }

    /**
     * The server's "result" field is either a status word or an array of career rows. "FAILE" and
     * "EMPTY" show the no-connection message, "NOT_DATA" shows the no-data message, and a
     * non-empty array replaces the list. An empty array shows the no-connection message, and any
     * other string makes getJSONArray throw, with the exception only printed.
     */
    private void resultAllArray(String dataName) {
        try {
            JSONObject jsonObject = new JSONObject(dataName);
            if (jsonObject.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                // Clearing first keeps a repeated response from duplicating rows.
                arrayListCareer.clear();
                for (int i = 0; i < jsonObject.getJSONArray("result").length(); i++) {
                    ContactCareer contactCareer;
                    // Each row's fields are read by name and passed positionally to ContactCareer;
                    // a missing or mistyped field throws and ends the whole parse at the catch
                    // below.
                    arrayListCareer.add(
                            contactCareer = new ContactCareer(
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("careerId"),//careerId
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("userId"),//userId
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("countryId"),//countryId
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("provinceId"),//provinceId
                                    jsonObject.getJSONArray("result").getJSONObject(i).getInt("directorateId"),//directorateId
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("namePersonalOrCompany"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameBusiness"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("careerPost"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("typeGender"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("aeg"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("outYear"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("experienceYear"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("webSiteAddress"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("mapLat"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("mapLong"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("extraAddress"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("careerStatus"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("careerPersonalCompanyType"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("renderingOrDemandType"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("varDate"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("varTime"),

                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("arabicName"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameProvinceAr"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameProvinceEn"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameDirectorateAr"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("nameDirectorateEn"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("firesUserName"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("lastUserName"),
                                    jsonObject.getJSONArray("result").getJSONObject(i).getString("imgUser")
                            )
                    );
                }
                // The list container is made visible only once rows have been added.
                linearShowCareer.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static nested class that holds the activity only through a WeakReference; each UI callback
     * returns early if the activity is gone or finishing.
     */
    public static class ShowRowCareerByUser extends AsyncTask<Void, Void, String> {
        private final WeakReference<ShowCareerByIdUser> activityReference;
        final ModelCareer modelCareer;

        ShowRowCareerByUser(ShowCareerByIdUser activity, ModelCareer modelCareer) {
            activityReference = new WeakReference<>(activity);
            this.modelCareer = modelCareer;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowCareerByIdUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Shows the progress bar and hides the list and retry views before the request runs.
            activity.getDataInterCareer(new ModelCareer("proNowUserCareer"));
        }

        @Override
        protected void onPostExecute(String dataName) {
            super.onPostExecute(dataName);
            ShowCareerByIdUser activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The progress bar is hidden whatever the outcome. A response accepted by
            // SetAllMethodApp.checkResultRequest is handed back under the original key with the
            // body as data; otherwise the retry view is shown.
            activity.getDataInterCareer(new ModelCareer("endNowUserCareer"));
            if (SetAllMethodApp.checkResultRequest(dataName)) {
                activity.getDataInterCareer(new ModelCareer(modelCareer.getStrKey(), dataName));
            } else {
                activity.getDataInterCareer(new ModelCareer("emptyNowUserCareer"));
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler requestHandler = new RequestHandler();
            // Runs off the main thread: getDataName1 holds the endpoint URL and getHashMap the
            // POST fields.
            return requestHandler.sendPostRequestException(modelCareer.getDataName1(), modelCareer.getHashMap());
        }
    }

    /**
     * Single dispatcher for the task's callbacks; unknown keys fall through with no effect.
     * "startNowUserCareer" both caches the body in JSON_DATA for state saving and parses it.
     */
    private void getDataInterCareer(ModelCareer modelCareer) {
        switch (modelCareer.getStrKey()) {
            case "proNowUserCareer": {
                progressShowUser.setVisibility(View.VISIBLE);
                linearShowCareer.setVisibility(View.GONE);
                textConectNotShow.setVisibility(View.GONE);
                break;
            }
            case "endNowUserCareer": {
                progressShowUser.setVisibility(View.GONE);
                break;
            }
            case "startNowUserCareer": {
                JSON_DATA = modelCareer.getDataName1();
                resultAllArray(modelCareer.getDataName1());
                break;
            }
            case "emptyNowUserCareer": {
                textConectNotShow.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void getBackFrag(String key, int dataBack) {
        // Not used in this activity
    }
}
