/*
 * Shows a list of career entries fetched from the server in repeated requests, and an in-place
 * detail area built from fragments for one chosen entry. getDataRequest starts a ShowRowCareer
 * background task that posts the current list size. Its result is screened by checkTh, parsed by
 * resultAllArray and resultData, and appended to arrayListCareer and to four side lists of emails,
 * phones, qualifications and experience, each row tagged with its career id. Callers of the
 * InterCareerFace callbacks getModelAll and getBackFrag pass a string key that picks the action.
 * The static checkAsync flag keeps a second request from starting while one runs, and showFragment
 * records which view is visible so that back returns from the details to the list.
 */
package net.telvivik.pharmadirectory.career;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckMyShared;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterCareerFace. The list adapter receives this activity in its constructor, and the
 * getModelAll and getBackFrag callbacks below drive every user action after the first load.
 */
public class ShowAllCareer extends AppCompatActivity implements InterCareerFace {
    //============================================= Progress and linear ============
    ProgressBar proShowAll;
    /**
     * linearDetails is the footer shown under the list while more data may exist, and tapping it
     * repeats the request with "dataLast". linearNotMoreData replaces it once the server answers
     * NOT_DATA or the list end is reached with nothing more to fetch.
     */
    LinearLayout linearDetails, linearNotMoreData;
    /**
     * linearNotInter is the error panel for a missing connection or an unusable response, and
     * tapping it retries. linearShowSwiRecCareer holds the swipe list and linearShowAllFrag holds
     * the detail fragments. startOpenSwiRecCareer and startOpenFragment show exactly one of the
     * two.
     */
    LinearLayout linearNotInter,linearShowSwiRecCareer,linearShowAllFrag ;

    //============================================== SwipeRefresh =========================
    SwipeRefreshLayout swipeRefreshShowAllCareer;

    //============================================= RecyclerView =============
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerShowAllCareer adapter;
    /**
     * These flags are static, so every instance of the activity shares them. checkAsync is false
     * from a task's onPreExecute until its onPostExecute. notMoreData turns false on a NOT_DATA
     * reply and true again when a non-empty batch arrives.
     */
    static boolean checkAsync,notMoreData;

    //=============================================Fragment=======

    BannerCareerFragment bannerCareerFragment;
    ShowButAllCareerFragment showButAllCareerFragment;
    ShowAllDetailsCareerFragment showAllDetailsCareerFragment;
    ShowListAllCareerFragment showListAllCareerFragment;
    FragmentManager fragmentManager;
    /**
     * True while the detail fragments are shown. onBackPressed reads it to choose between
     * returning to the list and finishing.
     */
    boolean showFragment ;

    //===============================linear Fragment =================
    LinearLayout linearSetShowAllDataCareerFrag, linearShowAllDataCareerFrag,linearShowAllDataListCareerFrag;

    //============================== Class Check ====================
    CheckUser checkUser;
    CheckVersionApp checkApp ;
    CheckMyShared checkMyShared;
    ContactCareer contactCareer ;
    /**
     * Id of the career opened in the detail area, or 0 before one is chosen. The check*Fragment
     * filters and getShartCareer compare against it.
     */
    int careerId;
    /**
     * Personal or company type of the opened career, starting as the marker "busPerlEmpty".
     * getBackFrag passes it back to the button fragment when the list sub-view closes.
     */
    String typeBusPerl;
    //========================== ArrayList============================

        final ArrayList<ContactCareer> arrayListCareer = new ArrayList<>();
        /**
         * Each of these four lists holds rows for every loaded career, with the owning career id
         * stored as id2. The detail views filter them by careerId instead of refetching.
         */
        final ArrayList<ModelCareer> arrayEmail = new ArrayList<>();
        final ArrayList<ModelCareer> arrayPhone = new ArrayList<>();
        final ArrayList<ModelCareer> arrayQualification = new ArrayList<>();
        final ArrayList<ModelCareer> arrayExperience = new ArrayList<>();
    //=================================Adapter================
    AdapterAllQuaExpPhoneEmail adapterQuaExp ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_career);
        //=============== Class Check ================
        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        // No career is selected until setDataFragmentAll runs, so the share action and the list
        // filters match nothing yet.
        contactCareer = null;
        careerId = 0;
        typeBusPerl = "busPerlEmpty";
        //======================= Boolean ===================
        checkAsync = true;
        // checkAsync (set just above) and notMoreData are static, so values left by an earlier
        // instance are cleared here. This covers a checkAsync left false when a task finished
        // after its activity was gone, because onPostExecute then skips the reset.
        notMoreData = true;
        //======================== findViewById ProgressBar and linear ==================
        linearShowSwiRecCareer = findViewById(R.id.linearShowSwiRecCareerId);
        linearShowAllFrag = findViewById(R.id.linearShowAllFragId);
        proShowAll = findViewById(R.id.progressShowAllCareerId);
        linearDetails = findViewById(R.id.linearDetailsShowAllCareerId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataShowAllCareerDetailsId);
        linearNotInter = findViewById(R.id.linearNotInterShowAllCareerId);
        //======================= findViewById SwipeRefreshLayout ==============================
        swipeRefreshShowAllCareer = findViewById(R.id.swipeRefreshShowAllCareerId);
        //========================== findViewById RecyclerView ==================================
        recyclerView = findViewById(R.id.recyclerShowAllCareerId);
        //========================== findViewById Fragment===========
        linearSetShowAllDataCareerFrag = findViewById(R.id.linearSetShowAllDataCareerFragId);
        linearShowAllDataCareerFrag = findViewById(R.id.linearShowAllDataCareerFragId);
        linearShowAllDataListCareerFrag = findViewById(R.id.linearShowAllDataListCareerFragId);
        //==================  if (Visibility Linear and Progress) =================================
        linearShowSwiRecCareer.setVisibility(View.GONE);
        linearShowAllFrag.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        proShowAll.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        //=========================== RecyclerView ========================
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter is built over arrayListCareer itself, so new rows appear by appending to
        // that list and calling notifyDataSetChanged.
        adapter = new RecyclerShowAllCareer(this, arrayListCareer);
        recyclerView.setAdapter(adapter);
        //=========================== FragmentBannerCareerFragment ===============================
        fragmentManager = getSupportFragmentManager();
        // The four fragments are looked up from the layout, not created. Later calls on them
        // assume the layout declares every one of these ids.
        bannerCareerFragment = (BannerCareerFragment) fragmentManager.findFragmentById(R.id.banThisUserCareerFragId) ;
        showButAllCareerFragment = (ShowButAllCareerFragment)fragmentManager.findFragmentById(R.id.setShowAllDataCareerFragId);
        showAllDetailsCareerFragment = (ShowAllDetailsCareerFragment)
                fragmentManager.findFragmentById(R.id.showAllDataCareerFragId);
        showListAllCareerFragment = (ShowListAllCareerFragment)
                fragmentManager.findFragmentById(R.id.showAllDataListCareerFragId);
        showFragment = false;

        //============================================== INLICEN SwipeRefresh =========================
        swipeRefreshShowAllCareer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataRequest("bySwipe");
            }
        });
        // The error panel and the footer both retry with "dataLast". The request carries the
        // current list size, so a retry after a failure continues from the rows already loaded.
        linearNotInter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataRequest("dataLast");
            }
        });
        linearDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataRequest("dataLast");
            }
        });
        //============================================== METHOD ===============================
        // 1- getDataRequest
        getDataRequest("dataLast");

        // 2- setStartBannerCareerFragment
        setStartBannerCareerFragment();
    }
    @Override
    public void onBackPressed() {
        // From the detail area, back returns to the list without closing the activity. Only from
        // the list view does back finish it.
        if (showFragment){
            startOpenSwiRecCareer();
        }
        else {
            finish();
        }
    }

    /**
     * Passes the user's free-user status, the site URL and the image value to the banner fragment.
     * It runs right after getDataRequest, which only starts the task, so it does not wait for
     * career data.
     */
    private void setStartBannerCareerFragment() {
            //=====إظهار صورة مستخدم=================
            //------------- بدء---------------------
            bannerCareerFragment.getImaUser(checkUser.checkFreeUser(), checkApp.setSitUrl(), checkUser.setUserImage());
            //===============------------ إنهاء---------------
    }
    /**
     * Starts a career request unless one is already running. requestType is "dataLast" for the
     * first load and for taps, and "bySwipe" for pull-to-refresh.
     */
    private void getDataRequest(String requestType) {
        if (checkAsync) {
            //======================================= إظهار بيانات مزود الخدمة ========================================
            if (CheckAllApp.checkInternet(ShowAllCareer.this)) {
                //------------ بدء -----------------------
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                proShowAll.setVisibility(View.GONE);
                linearNotInter.setVisibility(View.GONE);
                // A tap-triggered load must not leave a swipe spinner running, since onPreExecute
                // will show the progress bar instead.
                if (requestType.equals("dataLast")) {
                    if (swipeRefreshShowAllCareer.isRefreshing())
                        swipeRefreshShowAllCareer.setRefreshing(false);
                }

                // careerRow is the number of careers already held, with 1 when the list is empty.
                // For example, 0 items send 1 and 7 items send 7.
                if (arrayListCareer.size() > 0) {
                    getShowCareer(arrayListCareer.size(), requestType);
                } else {
                    getShowCareer(1, requestType);
                }
            } else {
                // Without a connection, a toast and the retry panel are shown and no task starts.
                CheckAllApp.setMesToastLong(ShowAllCareer.this, R.string.not_internet);
                proShowAll.setVisibility(View.GONE);
                linearDetails.setVisibility(View.GONE);
                linearNotMoreData.setVisibility(View.GONE);
                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);

                linearNotInter.setVisibility(View.VISIBLE);

            }//====== End If

        } else {
            // While a task runs, extra requests are dropped. Only the spinners are cleared, and
            // the running task fills in the list.
            proShowAll.setVisibility(View.GONE);
            if (swipeRefreshShowAllCareer.isRefreshing())
                swipeRefreshShowAllCareer.setRefreshing(false);
        }


    }
    /**
     * Builds the endpoint from the site URL returned by checkApp and starts one ShowRowCareer. Its
     * result flows back through onPostExecute into checkTh and resultAllArray.
     */
    private void getShowCareer(int careerRow,String typeStart) {
            ShowRowCareer getShow = new ShowRowCareer(this, checkApp.setSitUrl() + "career/showAllCareer.php", careerRow, typeStart);
            getShow.execute();
        }

    //============================== ShowRowCareer ====================
    public static class ShowRowCareer extends AsyncTask<Void, Void, String>{
        /**
         * The nested class is static and keeps only a weak reference, so a running request does
         * not keep a closed activity in memory. Each UI callback re-reads the reference and does
         * nothing when the activity is gone or finishing.
         */
        private final WeakReference<ShowAllCareer> activityReference;
        final String setSitUrl;
        final int careerRow;
        final String typeStart;

        /**
         * Captures everything doInBackground needs, so the background thread never touches
         * activity fields.
         */
        ShowRowCareer(ShowAllCareer showAllCareer, String setSitUrl, int careerRow, String typeStart) {
            activityReference = new WeakReference<>(showAllCareer);
            this.setSitUrl = setSitUrl;
            this.careerRow = careerRow;
            this.typeStart = typeStart;
        }

        /* Before starting background thread
                 * Show Progress Bar
                 * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // checkAsync is cleared only when the activity is still alive. If it is finishing, the
            // task still runs but leaves the flag alone.
            ShowAllCareer activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                checkAsync = false;
                // For a swipe the refresh spinner is already showing, so the progress bar stays
                // hidden. For other loads the progress bar shows and any swipe spinner stops.
                if (typeStart.equals("bySwipe")){
                    activity.proShowAll.setVisibility(View.GONE);
                }
                else {
                    activity.proShowAll.setVisibility(View.VISIBLE);
                    if (activity.swipeRefreshShowAllCareer.isRefreshing())
                        activity.swipeRefreshShowAllCareer.setRefreshing(false);

                }
            }
        }

        @Override
        protected String doInBackground(Void... args) {
            // The only POST field is careerRow, the count of careers already shown, or 1 for an
            // empty list.
            HashMap<String, String> params = new HashMap<>();

            params.put("careerRow", String.valueOf(careerRow));

           // The raw response text goes to onPostExecute. An empty string there is treated as a
           // failed connection.
           return new RequestHandler().sendPostRequestException(setSitUrl, params);

        }

        @Override
        protected void onPostExecute(String callResultString) {
            super.onPostExecute(callResultString);
            // The progress bar is hidden and checkAsync is reset only when the activity is still
            // alive.
            ShowAllCareer activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.proShowAll.setVisibility(View.GONE);
                // An empty response shows the retry panel and skips parsing.
                if (callResultString.isEmpty()) {
                    activity.linearNotInter.setVisibility(View.VISIBLE);
                } else {

                    // checkTh shows the retry panel itself when the text cannot hold a resultAll
                    // key. Only text that passes is parsed.
                    if (activity.checkTh(callResultString)) {
                        activity.resultAllArray(callResultString);

                    }

                }
                if (activity.swipeRefreshShowAllCareer.isRefreshing()) {
                    activity.swipeRefreshShowAllCareer.setRefreshing(false);
                }
                // Set last, after parsing and UI updates, so getDataRequest and endList accept new
                // work only once this response is fully handled.
                checkAsync = true;
            }
        }


    }//End ====================================/ShowRowCareer/=======================================================

    //============================== startOpenSwiRecCareer ====================
    private void startOpenSwiRecCareer () {
        // Switches to the list view and hides every fragment container.
        linearShowSwiRecCareer.setVisibility(View.VISIBLE);
        linearNotInter.setVisibility(View.GONE);
        // The footer follows notMoreData: the tappable load footer while more data may exist,
        // otherwise the no-more-data notice.
        if (notMoreData) {
            linearDetails.setVisibility(View.VISIBLE);
            linearNotMoreData.setVisibility(View.GONE);
        } else {
            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.VISIBLE);
        }
        proShowAll.setVisibility(View.GONE);
        linearShowAllFrag.setVisibility(View.GONE);
        linearSetShowAllDataCareerFrag.setVisibility(View.GONE);
        linearShowAllDataCareerFrag.setVisibility(View.GONE);
        linearShowAllDataListCareerFrag.setVisibility(View.GONE);
        showFragment = false;
    }
    //============================== startOpenFragment ========================
    private void startOpenFragment () {
        // Switches to the detail view and hides the list, its footers and the spinners.
        linearShowSwiRecCareer.setVisibility(View.GONE);
        proShowAll.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotInter.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);

        linearShowAllFrag.setVisibility(View.VISIBLE);
        linearSetShowAllDataCareerFrag.setVisibility(View.VISIBLE);
        linearShowAllDataCareerFrag.setVisibility(View.VISIBLE);
        // The detail view opens on the details container. The list container stays hidden until a
        // show-all key calls startOpenCloseListFrag.
        linearShowAllDataListCareerFrag.setVisibility(View.GONE);

        showFragment = true;
    }
    //============================== startOpenCloseListFragment ============================

    private void startOpenCloseListFrag (LinearLayout linearStart) {
        // The detail and list sub-views share one slot: both are hidden, then only linearStart is
        // shown, so exactly one is visible afterwards.
        linearShowAllDataCareerFrag.setVisibility(View.GONE);
        linearShowAllDataListCareerFrag.setVisibility(View.GONE);

        linearStart.setVisibility(View.VISIBLE);
    }

    /**
     * The view is switched before the fragments receive the career, and the button fragment gets
     * the career's personal or company type.
     */
    private void showCareerFragment(ContactCareer contactCareerObject){
       startOpenFragment();
        showAllDetailsCareerFragment.showDataCareerFragment(contactCareerObject);
        showButAllCareerFragment.setTypeBusPerl(contactCareerObject.getCareerPersonalCompanyType(),true);
        
    }

    @Override
    public void getModelAll(ModelCareer modelCareer) {
        // Keys come from the adapter and fragments. Unknown keys fall through without any effect.
        switch (modelCareer.getStrKey()){
            case "showIntentMaps":
                butLinearMapsIcon(modelCareer.getDataName1(),modelCareer.getDataName2(),modelCareer.getDataName3(),modelCareer.getDataName4());
                break;
            case "showAllQualification":
            // All four show-all keys go through checkShowAdapter, which picks the matching side
            // list and adapter mode.
            case "showAllExperience":
            case "showAllPhone":
            case "showAllEmail":
                checkShowAdapter(modelCareer.getStrKey());
                break;
            case "reportShowAll":
                startReport(modelCareer.getId1(),modelCareer.getDataName1());
                break;       
            case "setShartCareer":
                getShartCareer(modelCareer.getId1());
                break;
            case "addUserCareer":
                checkAddThisCareer();
                break;
            case "showMyCareer":
                checkShowMyCareer();
                break;
            // getId1 here is a position in arrayListCareer, not a career id. setDataFragmentAll
            // reads the entry at that index.
            case "showAllFrag":
                setDataFragmentAll(modelCareer.getId1());
                break;
            case "endList":
                //=============== في حالة ديناميكي لا يوجد مزيد متوفر ===================
                if (checkAsync){
                    if (arrayListCareer.size() > 0) {
                        if (notMoreData) {
                            if (CheckAllApp.checkInternet(ShowAllCareer.this)){
                                linearNotMoreData.setVisibility(View.GONE);
                                linearDetails.setVisibility(View.VISIBLE);
                                if (swipeRefreshShowAllCareer.isRefreshing())
                                    swipeRefreshShowAllCareer.setRefreshing(false);
                            }
                            // Returns so that the no-more-data notice below is not shown while
                            // more data may still exist.
                            return;
                        }
                    }
                    linearNotMoreData.setVisibility(View.VISIBLE);
                    linearDetails.setVisibility(View.GONE);
                    if (swipeRefreshShowAllCareer.isRefreshing())
                        swipeRefreshShowAllCareer.setRefreshing(false);
                }
        }

    }
    //======================================== getShartCareer ==============================
    private void getShartCareer (int cId) {

           // The share runs only for the career currently open, because contactCareer holds just
           // that one entry.
           if (cId == careerId){

               // The four side lists are passed whole, not filtered by career id. They still
               // contain rows of every loaded career.
               ShartCareer.shartStartCareer(this, contactCareer, arrayPhone, arrayEmail, arrayQualification, arrayExperience);
           }
    }
    //=============================================getBackFrag ======================================================================
    @Override
    public void getBackFrag(String TypeOrder, int orId) {
        // "closeAllByFab" returns to the list. "closeListAllByFab" leaves the list sub-view and
        // reshows the details. Other values are ignored.
        if (TypeOrder.equals("closeAllByFab")){
            startOpenSwiRecCareer();
        }
       else if (TypeOrder.equals("closeListAllByFab")) {
            // Before the details container is shown again, the list fragment is told to update its
            // visibility and the button fragment gets the stored typeBusPerl back.
            showListAllCareerFragment.getTypeVisibility();
            showButAllCareerFragment.setTypeBusPerl(typeBusPerl,true);
            startOpenCloseListFrag(linearShowAllDataCareerFrag);
        }
    }
    private void butLinearMapsIcon(String mapLa, String mapLo, String nameAd, String addre) {

        // The coordinates are passed as the strings received from the server, together with the
        // name and the extra address for the map screen.
        Intent intent = new Intent(ShowAllCareer.this, MapsCareerActivity.class);
        intent.putExtra("mapLat", mapLa);
        intent.putExtra("mapLong", mapLo);
        intent.putExtra("namePersonalOrCompany", nameAd);
        intent.putExtra("extraAddress", addre);
        startActivity(intent);

    }
    private void startReport (int careerId,String reportType){
        
        // The careerId parameter hides the field of the same name, so the id sent is the one
        // carried by the ModelCareer, not the opened career.
        Intent rePortDo = new Intent(ShowAllCareer.this, AddReportCareerByUser.class);
        rePortDo.putExtra("reportCareerId", careerId);
        rePortDo.putExtra("reportType", reportType);
        startActivity(rePortDo);
    }

    
    private void checkShowAdapter(String strShow) {
        
        // Only the four show-all keys are handled. Any other value does nothing.
        switch (strShow) {
            case "showAllQualification":
                checkQualificationFragment();
                break;
            case "showAllExperience":
                checkExperienceFragment();
                break;
            case "showAllPhone":
                checkPhoneFragment();
                break;
            case "showAllEmail":
                checkEmailFragment();
                break;
        }

    }
    //====================== checkQualificationFragment =======================================================
    private void checkQualificationFragment() {

        // Copies every qualification whose id2 equals the opened careerId into a new list. If no
        // career is open, careerId is 0 and the list is usually empty.
        final ArrayList<ModelCareer> arrayModelQua = new ArrayList<>();
        arrayModelQua.clear();
        for (ModelCareer q:arrayQualification){
            if (q.getId2() == careerId){
                arrayModelQua.add(new ModelCareer(q.getId1(),q.getId2(),q.getDataName1()));
            }
        }
        // A new adapter in "startQualification" mode is handed to the list fragment each time, and
        // then the list sub-view replaces the details.
        adapterQuaExp = new AdapterAllQuaExpPhoneEmail(this, "startQualification", arrayModelQua);
        adapterQuaExp.notifyDataSetChanged();
        showListAllCareerFragment.listDataShow(adapterQuaExp);
        startOpenCloseListFrag(linearShowAllDataListCareerFrag);
    }
    //================================ checkExperienceFragment =====================================================================================
    private void checkExperienceFragment() {
        // Same filtering as for qualifications, using the experience rows and the
        // "startExperience" adapter mode.
        final ArrayList<ModelCareer> arrayModelExp = new ArrayList<>();
        arrayModelExp.clear();
        for (ModelCareer q:arrayExperience){
            if (q.getId2() == careerId){
                arrayModelExp.add(new ModelCareer(q.getId1(),q.getId2(),q.getDataName1()));
            }
        }
        adapterQuaExp = new AdapterAllQuaExpPhoneEmail(this, "startExperience", arrayModelExp);
        adapterQuaExp.notifyDataSetChanged();
        showListAllCareerFragment.listDataShow(adapterQuaExp);
        startOpenCloseListFrag(linearShowAllDataListCareerFrag);
    }
    //================================ checkPhoneFragment =====================================================================================
    private void checkPhoneFragment() {

        // Phone rows keep a second text value, the phone type, so this copy uses the four-argument
        // ModelCareer constructor.
        final ArrayList<ModelCareer> arrayModelPhn = new ArrayList<>();
        arrayModelPhn.clear();
        for (ModelCareer q:arrayPhone){
            if (q.getId2() == careerId){
                arrayModelPhn.add(new ModelCareer(q.getId1(),q.getId2(),q.getDataName1(),q.getDataName2()));
            }
        }
        adapterQuaExp = new AdapterAllQuaExpPhoneEmail(this, "startPhone", arrayModelPhn);
        adapterQuaExp.notifyDataSetChanged();
        showListAllCareerFragment.listDataShow(adapterQuaExp);
        startOpenCloseListFrag(linearShowAllDataListCareerFrag);
    }
    //=============================== checkEmailFragment =======================================================================================
    private void checkEmailFragment() {

        // Same filtering as for qualifications, using the email rows and the "startEmail" adapter
        // mode.
        final ArrayList<ModelCareer> arrayModelEml = new ArrayList<>();
        arrayModelEml.clear();
        for (ModelCareer q:arrayEmail){
            if (q.getId2() == careerId){
                arrayModelEml.add(new ModelCareer(q.getId1(),q.getId2(),q.getDataName1()));
            }
        }
        adapterQuaExp = new AdapterAllQuaExpPhoneEmail(this, "startEmail", arrayModelEml);
        adapterQuaExp.notifyDataSetChanged();
        showListAllCareerFragment.listDataShow(adapterQuaExp);
        startOpenCloseListFrag(linearShowAllDataListCareerFrag);

    }
    //==================================== checkShowMyCareer ==============================
    private void checkShowMyCareer () {
        // Opening the user's own careers needs a connection and a user accepted by
        // checkUserRoleReasonAction. Without a connection it does nothing and shows no toast.
        if (CheckAllApp.checkInternet(ShowAllCareer.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCareer.this, true)) {
                startActivity(new Intent(ShowAllCareer.this, ShowCareerByIdUser.class));
            }
        }
    }
    //================================== checkAddThisCareer ====================================================
    private void checkAddThisCareer () {
        // Adding a career needs an internet connection and a user accepted by
        // checkUserRoleReasonAction. Without a connection a toast is shown.
        if (CheckAllApp.checkInternet(ShowAllCareer.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(ShowAllCareer.this, true)) {
                startActivity(new Intent(ShowAllCareer.this, AddStartCareer.class));
            }
        } else {
            CheckAllApp.setMesToastLong(ShowAllCareer.this, R.string.not_internet);
        }
    }
    //===================================== setDataFragmentAll ==============================================
    private void setDataFragmentAll(int iCareer) {
        // iCareer must be a valid index into arrayListCareer, or get throws. The id and type saved
        // here drive later filtering and getBackFrag.
        careerId = arrayListCareer.get(iCareer).getCareerId();
        typeBusPerl = arrayListCareer.get(iCareer).getCareerPersonalCompanyType();

        // Builds a separate ContactCareer from every field of the chosen entry. The detail
        // fragment and the share action then work from this copy.
        contactCareer = new ContactCareer(arrayListCareer.get(iCareer).getCareerId(), arrayListCareer.get(iCareer).getUserId(), arrayListCareer.get(iCareer).getCountryId(),
                arrayListCareer.get(iCareer).getProvinceId(), arrayListCareer.get(iCareer).getDirectorateId(),
                arrayListCareer.get(iCareer).getNamePersonalOrCompany(), arrayListCareer.get(iCareer).getNameBusiness(), arrayListCareer.get(iCareer).getCareerPost(),
                arrayListCareer.get(iCareer).getTypeGender(), arrayListCareer.get(iCareer).getAeg(), arrayListCareer.get(iCareer).getOutYear(),
                arrayListCareer.get(iCareer).getExperienceYear(), arrayListCareer.get(iCareer).getWebSiteAddress(),
                arrayListCareer.get(iCareer).getMapLat(), arrayListCareer.get(iCareer).getMapLong(),
                arrayListCareer.get(iCareer).getExtraAddress(), arrayListCareer.get(iCareer).getCareerStatus(),
                arrayListCareer.get(iCareer).getCareerPersonalCompanyType(), arrayListCareer.get(iCareer).getRenderingOrDemandType()
                , arrayListCareer.get(iCareer).getVarDate(), arrayListCareer.get(iCareer).getVarTime()
                , arrayListCareer.get(iCareer).getArabicName(),arrayListCareer.get(iCareer).getNameProvinceAr(),
                arrayListCareer.get(iCareer).getNameProvinceEn(),arrayListCareer.get(iCareer).getNameDirectorateAr(),
                arrayListCareer.get(iCareer).getNameDirectorateEn(),arrayListCareer.get(iCareer).getFiresUserName(),
                arrayListCareer.get(iCareer).getLastUserName(),arrayListCareer.get(iCareer).getImgUser());

        showCareerFragment(contactCareer);
    }
    //============================================ resultAllArray ===============================================
    private void resultAllArray(String result) {

        try {

            // resultAll is either a status word or an array of result objects. The words FAILE and
            // EMPTY show the retry panel, and NOT_DATA marks the end of data.
            JSONObject jobALl = new JSONObject(result);

            // An array value matches none of the three words, so it falls through to the
            // getJSONArray branch.
            if (jobALl.getString("resultAll").equals("FAILE")){

                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);
                linearNotInter.setVisibility(View.VISIBLE);
            }
            else if (jobALl.getString("resultAll").equals("EMPTY")){

                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);
                linearNotInter.setVisibility(View.VISIBLE);
            }
            else if (jobALl.getString("resultAll").equals("NOT_DATA")){
                // NOT_DATA stops the load footer: notMoreData false makes startOpenSwiRecCareer
                // and endList show the no-more-data notice.
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);
            }
            else if (jobALl.getJSONArray("resultAll").length() > 0) {
                notMoreData = true;
                resultData(jobALl.getJSONArray("resultAll"));
            }
            else {

                // An empty resultAll array is handled like a failed request, with the retry panel
                // shown.
                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);
                linearNotInter.setVisibility(View.VISIBLE);
            }


        } catch (JSONException ex) {
            // A parse failure only logs. The progress bar is already hidden and checkAsync is
            // reset by onPostExecute, so the user can still tap or swipe to retry.
            ex.printStackTrace();
        }
    }
    //============================================ resultData ====================================================
    private void resultData(JSONArray resultAll) {
        try {
            // The array must hold at least five objects in this fixed order: careers, emails,
            // phones, qualifications, experience. Fewer objects throw and nothing is added.
            JSONObject jobCareer = new JSONObject(resultAll.getJSONObject(0).toString());
            JSONObject jobEmail = new JSONObject(resultAll.getJSONObject(1).toString());
            JSONObject jobPhone = new JSONObject(resultAll.getJSONObject(2).toString());
            JSONObject jobQualification = new JSONObject(resultAll.getJSONObject(3).toString());
            JSONObject jobExperience = new JSONObject(resultAll.getJSONObject(4).toString());



            // Each object wraps its rows under its own key. A missing key throws before any career
            // is added.
            JSONArray resultCareer = jobCareer.getJSONArray("resultCareer");
            JSONArray resultEmail = jobEmail.getJSONArray("resultEmail");
            JSONArray resultPhone = jobPhone.getJSONArray("resultPhone");
            JSONArray resultQualification = jobQualification.getJSONArray("resultQualification");
            JSONArray resultExperience = jobExperience.getJSONArray("resultExperience");


            if (resultCareer.length() > 0) {

                // The list view opens before the loop. notMoreData was just set true, so it shows
                // the load footer.
                startOpenSwiRecCareer();
                for (int i = 0; i < resultCareer.length(); i++) {
                    // Careers already held are skipped. A swipe that fetches the same rows again
                    // adds no duplicates to the list or to the side lists.
                    if (checkItemArray(resultCareer.getJSONObject(i).getInt("careerId"))) {
                        arrayListCareer.add(new ContactCareer(resultCareer.getJSONObject(i).getInt("careerId"), resultCareer.getJSONObject(i).getInt("userId"),
                                resultCareer.getJSONObject(i).getInt("countryId"), resultCareer.getJSONObject(i).getInt("provinceId"), resultCareer.getJSONObject(i).getInt("directorateId"),
                                resultCareer.getJSONObject(i).getString("namePersonalOrCompany"), resultCareer.getJSONObject(i).getString("nameBusiness"),
                                resultCareer.getJSONObject(i).getString("careerPost"), resultCareer.getJSONObject(i).getString("typeGender"),
                                resultCareer.getJSONObject(i).getString("aeg"), resultCareer.getJSONObject(i).getString("outYear"),
                                resultCareer.getJSONObject(i).getString("experienceYear"), resultCareer.getJSONObject(i).getString("webSiteAddress"),
                                resultCareer.getJSONObject(i).getString("mapLat"), resultCareer.getJSONObject(i).getString("mapLong"),
                                resultCareer.getJSONObject(i).getString("extraAddress"), resultCareer.getJSONObject(i).getString("careerStatus"),
                                resultCareer.getJSONObject(i).getString("careerPersonalCompanyType"), resultCareer.getJSONObject(i).getString("renderingOrDemandType")
                                , resultCareer.getJSONObject(i).getString("varDate"), resultCareer.getJSONObject(i).getString("varTime")
                                , resultCareer.getJSONObject(i).getString("arabicName"),                                resultCareer.getJSONObject(i).getString("nameProvinceAr")
                                ,
                                resultCareer.getJSONObject(i).getString("nameProvinceEn"),
                                resultCareer.getJSONObject(i).getString("nameDirectorateAr"),
                                resultCareer.getJSONObject(i).getString("nameDirectorateEn"),
                                resultCareer.getJSONObject(i).getString("firesUserName"),
                                resultCareer.getJSONObject(i).getString("lastUserName"),
                                resultCareer.getJSONObject(i).getString("imgUser")));

                        // Side rows are collected only for newly added careers. Each call scans
                        // its whole array, so the work grows with careers times rows.
                        setArrayQualification(resultQualification, resultCareer.getJSONObject(i).getInt("careerId"));
                        setArrayExperience(resultExperience, resultCareer.getJSONObject(i).getInt("careerId"));
                        setArrayPhone(resultPhone, resultCareer.getJSONObject(i).getInt("careerId"));
                        setArrayEmail(resultEmail, resultCareer.getJSONObject(i).getInt("careerId"));
                    }
                }
                // With more than five careers the list is scrolled to the second-to-last item. For
                // example, 8 items scroll to position 6. Every list is refreshed with
                // notifyDataSetChanged.
                adapter.notifyDataSetChanged();
                if (arrayListCareer.size() > 5) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 2);
                }

                linearDetails.setVisibility(View.VISIBLE);
                linearNotMoreData.setVisibility(View.GONE);

                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);

                // Runs only after a non-empty career batch has been processed.
                checkMyShared.updateMainEqualsUrlCareer();

            } else {
                // An empty career array shows the retry panel and leaves the list as it was.
                linearNotInter.setVisibility(View.VISIBLE);
                if (swipeRefreshShowAllCareer.isRefreshing())
                    swipeRefreshShowAllCareer.setRefreshing(false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //========================= checkItemArray ========================================
    private synchronized boolean checkItemArray(int careerIdSet) {

        // Returns true when the id is not yet in the list. For ids [4, 9], 9 gives x = 1 and
        // false, while 5 gives x = 0 and true. The break keeps x from going above 1.
        int x = 0;
        if (arrayListCareer.size() > 0) {
            for (ContactCareer c : arrayListCareer) {
                if (c.getCareerId() == careerIdSet) {
                    x = x + 1;
                    break;
                }
            }
        }
        return x != 1;
    }


    //====================================== setArrayQualification ======================================

    private void setArrayQualification(JSONArray resultQualification, int cId) {
        try {

            // Adds each qualification whose careerId equals cId as a ModelCareer (id, careerId,
            // name). A malformed row throws and ends the scan, and rows added before it stay.
            for (int i = 0; i < resultQualification.length(); i++) {
                if (cId == resultQualification.getJSONObject(i).getInt("careerId"))
                    arrayQualification.add(new ModelCareer(resultQualification.getJSONObject(i).getInt("qualificationId"),
                            resultQualification.getJSONObject(i).getInt("careerId"),
                            resultQualification.getJSONObject(i).getString("nameQualification")));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }


    //====================================== setArrayExperience =========================================
    private void setArrayExperience (JSONArray resultExperience, int cId) { // setArrayExperience

        try {

            // Same rule for experience rows: id, careerId and name are kept, and a bad row ends
            // the scan.
            for (int i = 0; i < resultExperience.length(); i++) {
                if (cId == resultExperience.getJSONObject(i).getInt("careerId"))
                    arrayExperience.add(new ModelCareer(resultExperience.getJSONObject(i).getInt("experienceId"),
                            resultExperience.getJSONObject(i).getInt("careerId"),
                            resultExperience.getJSONObject(i).getString("nameExperience")));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }// setArrayExperience


    //======================================= setArrayEmail =======================================
    private void setArrayEmail(JSONArray resultEmail, int cId) {
        int i;
        try {

            // Same rule for email rows, keeping the address as the text value.
            for (i = 0; i < resultEmail.length(); i++) {
                if (cId == resultEmail.getJSONObject(i).getInt("careerId"))
                    arrayEmail.add(new ModelCareer(resultEmail.getJSONObject(i).getInt("emailId"),
                            resultEmail.getJSONObject(i).getInt("careerId"),
                            resultEmail.getJSONObject(i).getString("emailAddress")));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ========= Method2 setArrayPhone =========
    private void setArrayPhone(JSONArray resultPhone, int cId) {

        try {

            // Same rule for phone rows, keeping both the number and the phone type.
            for (int i = 0; i < resultPhone.length(); i++) {
                if (cId == resultPhone.getJSONObject(i).getInt("careerId"))
                    arrayPhone.add(new ModelCareer(resultPhone.getJSONObject(i).getInt("phoneId"),
                            resultPhone.getJSONObject(i).getInt("careerId"),
                            resultPhone.getJSONObject(i).getString("phoneNumber"),
                            resultPhone.getJSONObject(i).getString("phoneType")));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // ========= checkTh: validates the server response =========
    private boolean checkTh(String callResultString) {

        // A null response gets the same UI as a failed request: the retry panel, with the footers
        // and spinners hidden.
        if (callResultString == null) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);

            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);

            if (swipeRefreshShowAllCareer.isRefreshing())
                swipeRefreshShowAllCareer.setRefreshing(false);

            return false;

        }
        // This is only a substring test, not a JSON check. Text containing "resultAll" passes, and
        // malformed JSON is caught later in resultAllArray.
        if (!callResultString.contains("resultAll")) {
            proShowAll.setVisibility(View.GONE);
            linearNotInter.setVisibility(View.VISIBLE);

            linearDetails.setVisibility(View.GONE);
            linearNotMoreData.setVisibility(View.GONE);

            if (swipeRefreshShowAllCareer.isRefreshing())
                swipeRefreshShowAllCareer.setRefreshing(false);

            return false;

        }

        // The text can be passed to resultAllArray for parsing.
        return true;
    }
}
