/*
 * Shows one medical entry with its branches, phones and emails for editing, sends each change to
 * the server, and then patches the in-memory lists from the server's reply. The entry is loaded by
 * ShowRowUserMedical and parsed into contactMedical, arrayBranch, arrayPhone and arrayEmail, which
 * are handed to the panel fragments declared in the layout. Fragments, adapters and dialogs report
 * user actions through getModelMedical with a string key. Keys that wrap a request start
 * SetCompleteDataMedical, whose progress, empty and result events return through
 * getDataInterMedicalComplete under the key carried in the ModelMedical. Panels are switched with
 * closeOPenFragType, and results that arrive while the activity is paused are queued and replayed
 * in onResume.
 */
package net.telvivik.pharmadirectory.medical;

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

/**
 * Implements InterMedicalFace, so getModelMedical receives the keyed actions. Each adapter and
 * dialog built here gets this activity as its first constructor argument, and the two AsyncTask
 * classes below call back into the same instance through a WeakReference.
 */
public class UpdateNameMedicalComplete extends AppCompatActivity implements InterMedicalFace {
    /**
     * Holds the last full response accepted by resultDataUser and is saved in onSaveInstanceState.
     * Any later accepted request clears it, so a recreation after a change loads the entry again.
     * When the activity is recreated, the screen is rebuilt from it without a new request. It is
     * static, so every instance of this activity shares it, and onCreate resets it to "" before
     * any restore.
     */
    static String JSON_DATA;

    /**
     * Looked up from the layout in initFindAllId, not created here. setCheckImgUserBanner
     * dereferences it, so onCreate calls that method only after the views and fragments are bound.
     */
    BannerNameImgUser bannerNameImgUser;
    /**
     * checkUser supplies the user id sent with every request and the role checks that gate them.
     * checkApp supplies the site URL that each endpoint path is appended to. Both are built in
     * initCheckData, which onCreate runs before anything that sends a request.
     */
    CheckUser checkUser;
    CheckVersionApp checkApp;
    /**
     * The add dialog is replaced by a new instance each time an add key arrives, and the field
     * holds only the most recent one. The update dialog field below is shared by the phone and
     * email edit paths.
     */
    AddPhoneEmailMedicalDialog addPhoneEmailMedicalDialog;
    UpdatePhoneEmailMedicalDialog updatePhoneEmailMedicalDialog;
    AddNewBranchMelDialog addNewBranchMelDialog;
    FragmentManager fragmentManager;
    /**
     * The four panel fragments are found by id in initFindAllId. The entry fragment takes the
     * branch adapter and contactMedical, the branch fragment takes a copy of one branch row, the
     * button fragment takes the ids of the open branch, and the list fragment takes the phone or
     * email adapter.
     */
    UpAddMedMedicalFrag upAddMedMedicalFrag;
    UpAddMedBranchFrag upAddMedBranchFrag;
    ButUpAddUserMedicalFragment butUpAddUserMedicalFragment;
    ListUpAddUserMedicalFragment listUpAddUserMedicalFragment;
    /**
     * startMyActivity is false between onPause and the next onStart/onResume. getModelMedical drops
     * every event while it is false; task events are kept in pendingMedical and handled again in
     * onResume. checkCloseFrag is true while a branch or phone/email panel is open, and
     * onBackPressed uses it.
     */
    boolean startMyActivity, checkCloseFrag;
    /**
     * Filled only by getDataInterMedicalComplete while startMyActivity is false, and emptied in
     * onResume. It is an instance field, so queued results last for the life of this instance but
     * are not carried across a recreation.
     */
    final ArrayList<ModelMedical> pendingMedical = new ArrayList<>();

    /**
     * linearUpAdd wraps the loaded screen and stays hidden until getStartShowAll runs.
     * linearProUpAddMed is the progress strip for change requests and is separate from proUpAdd,
     * which only the initial load uses. The last four are the panel slots that closeOPenFragType
     * switches.
     */
    LinearLayout linearUpAdd, linearProUpAddMed, linearMedicalFrag, linearBranchFrag,
            linearButFrag, linearListFrag;

    /**
     * Retry panel. It appears when there is no connection, when the initial reply is rejected by
     * checkResultRequest, or when resultDataUser rejects the reply. The click listener set in
     * onCreate calls checkDataTrue again.
     */
    RelativeLayout conectNot;
    ProgressBar proUpAdd;
    /**
     * Read once from the intent extras in initFindAllId. Many handlers compare an incoming id
     * against it, so events that name a different entry are dropped.
     */
    int medicalId;
    /**
     * Null until getJsonObMedical accepts a single-row reply. The delete, business-id,
     * branch-detail and share paths read it, so they depend on a finished load.
     */
    ContactMedical contactMedical;
    /**
     * Branches of this entry in server order. arrayIndex values that fragments and dialogs send
     * back are positions in this list, and the handlers compare the medical and branch ids stored
     * at that position before using the row.
     */
    final ArrayList<ContactMedBranch> arrayBranch = new ArrayList<>();
    /**
     * Phones and emails of every branch of this entry, kept flat. Per-branch views are filtered
     * copies, so their positions differ from positions in these full lists. arrayListBus is
     * filled once and then reused by checkShowArrayBeu.
     */
    final ArrayList<ModelMedArray> arrayEmail = new ArrayList<>(),
            arrayPhone = new ArrayList<>(), arrayProvince = new ArrayList<>(),
            arrayDirectorate = new ArrayList<>(), arrayListBus = new ArrayList<>();
    /**
     * Kept as fields so getModelMedical can dismiss the province, directorate and business-id
     * dialogs after it has started the request for the chosen value. A new instance is created
     * each time one of them is opened.
     */
    UpdateGroupMedicalBranchDialog updateGroupMedicalBranchDialog;
    UpdateCountryMedicalDialog updateCountryMedicalDialog;
    UpdateProvinceMedicalDialog updateProvinceMedicalDialog;
    UpdateBusinessIdMedDialog updateBusinessIdMedDialog;
    UpdateDirectorateMedicalDialog updateDirectorateMedicalDialog;
    UpdateTypeOfficeOrBranchDialog updateTypeOfficeOrBranchDialog;
    /**
     * Rebuilt on every call of setDataArrayPhone or setDataArrayEmail over a fresh filtered list.
     * It does not hold rows of arrayPhone or arrayEmail themselves.
     */
    AdapterUpUserMedPhoneEmail adapterPhoneEmail;
    /**
     * Branch list adapter over arrayBranch itself. It is recreated whenever the main panel is
     * redrawn, while getUpdateResultBranch only notifies the existing one because the list size
     * does not change there.
     */
    RecyclerAddUpMedBranch adapter;

    /**
     * Binds the views, then restores the screen from a saved reply or requests it again, and
     * finally fills the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_name_medical_complete);
        // initFindAllId must come before checkDataTrue and resultDataUser, because it sets
        // medicalId and binds every view and fragment they touch.
        initCheckData();
        initFindAllId();
        // Cleared on each creation, so a fresh start with no saved state does not reuse a reply
        // left in the static field by another instance of this activity.
        JSON_DATA = "";
        startMyActivity = true;
        if (savedInstanceState != null) {
            JSON_DATA = savedInstanceState.getString("JSON_DATA");
            // A saved empty string means no successful load, or a later change, happened before recreation, so the
            // data is fetched again. A saved response is parsed again without a network call.
            if (!savedInstanceState.getString("JSON_DATA").isEmpty()) {
                resultDataUser(savedInstanceState.getString("JSON_DATA"));
            } else {
                checkDataTrue(medicalId);
            }
        } else {
            checkDataTrue(medicalId);
        }
        // Retry takes the same path as the first load, including the connection and role checks,
        // so a user who fails the role check still gets a blank screen.
        conectNot.setOnClickListener(v -> checkDataTrue(medicalId));
        setCheckImgUserBanner();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here as well as in onResume, so results that arrive after the activity becomes
        // visible but before it resumes are handled at once rather than queued. Results queued
        // earlier still wait for onResume.
        startMyActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next onStart or onResume, getModelMedical ignores actions and
        // getDataInterMedicalComplete queues task results.
        startMyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        // The queue is copied and cleared before dispatch, and startMyActivity is already true.
        // Handlers that start a new task therefore run its callbacks directly instead of adding to
        // the list being replayed. Queued results are handled in the order they arrived.
        ArrayList<ModelMedical> pending = new ArrayList<>(pendingMedical);
        pendingMedical.clear();
        for (ModelMedical medical : pending) {
            getDataInterMedicalComplete(medical);
        }
    }

    private void initCheckData() {
        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);
    }

    private void setCheckImgUserBanner() {
        // The banner treats the user as active when either checkUserActive or roleUserChilled is
        // true. The name, site URL and image come from the same CheckUser and CheckVersionApp
        // objects used for requests.
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()), checkUser.setUserName(), checkApp.setSitUrl(), checkUser.setUserImage());
    }

    private void initFindAllId() {
        // getExtras must not be null, so the starting intent has to carry extras. Bundle.getInt
        // returns 0 when "medicalId" is missing, and checkDataTrue then sends no request because
        // it needs a positive id.
        medicalId = getIntent().getExtras().getInt("medicalId");
        // A new screen starts on the main panel, so Back finishes the activity until a branch or
        // list panel is opened.
        checkCloseFrag = false;
        contactMedical = null;
        linearUpAdd = findViewById(R.id.linearAllUpAddMedId);
        proUpAdd = findViewById(R.id.proUpAddMedId);
        conectNot = findViewById(R.id.conectNotUpAddMedId);
        linearProUpAddMed = findViewById(R.id.linearProUpAddMedicalId);
        linearMedicalFrag = findViewById(R.id.linearUpAddFragMedicalId);
        linearBranchFrag = findViewById(R.id.linearUpAddFragMedBranchId);
        linearButFrag = findViewById(R.id.linearButUpBrMedPhoneEmailFragId);
        linearListFrag = findViewById(R.id.linearListUpBrMedPhoneEmailFragId);
        // Everything starts hidden. getStartShowAll reveals the content only after a reply has
        // been parsed.
        conectNot.setVisibility(View.GONE);
        proUpAdd.setVisibility(View.GONE);
        linearProUpAddMed.setVisibility(View.GONE);
        linearMedicalFrag.setVisibility(View.GONE);
        linearBranchFrag.setVisibility(View.GONE);
        linearButFrag.setVisibility(View.GONE);
        linearListFrag.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // The fragments are declared in the layout, and setContentView has already run, so they
        // are fetched by id instead of being created here. Each cast assumes the layout puts that
        // fragment class under that id.
        bannerNameImgUser = (BannerNameImgUser) fragmentManager.findFragmentById(R.id.bannerUpAddMedFragId);
        upAddMedMedicalFrag = (UpAddMedMedicalFrag) fragmentManager.findFragmentById(R.id.upAddMedFragId);
        upAddMedBranchFrag = (UpAddMedBranchFrag) fragmentManager.findFragmentById(R.id.upAddMedBranchFragId);
        butUpAddUserMedicalFragment = (ButUpAddUserMedicalFragment) fragmentManager.findFragmentById(R.id.butUpBrMedPhoneEmailFragId);
        listUpAddUserMedicalFragment = (ListUpAddUserMedicalFragment) fragmentManager.findFragmentById(R.id.listUpBrMedPhoneEmailFragId);
        // This first adapter is replaced as soon as getStartShowAll runs. It ensures adapter is
        // not null before any load has finished.
        adapter = new RecyclerAddUpMedBranch(UpdateNameMedicalComplete.this, arrayBranch);
    }

    /**
     * Initial load. Without a connection it shows the retry panel. With one, it requests the entry
     * only for a user who passes checkUserRoleReasonAction and only for a positive id. Otherwise the
     * screen stays blank, with every panel hidden.
     */
    private void checkDataTrue(int medicalId) {
        if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
            // The content is hidden first, so a retry starts from a blank screen while the request
            // runs. The spinner appears once the task's onPreExecute runs.
            closeAllLinear();
            conectNot.setVisibility(View.GONE);
            proUpAdd.setVisibility(View.GONE);
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
                if (medicalId > 0) {
                    // Users for whom roleAdminOver is true get the admin endpoint. Both endpoints
                    // receive the same userId and medicalId form fields.
                    if (checkUser.roleAdminOver()) {
                        new ShowRowUserMedical(UpdateNameMedicalComplete.this,
                                checkApp.setSitUrl() + "medical/showAddUserByAdminMedicalOnly.php",
                                checkUser.userId(),
                                medicalId).execute();
                    } else {
                        new ShowRowUserMedical(UpdateNameMedicalComplete.this,
                                checkApp.setSitUrl() + "medical/showAddUserMedicalOnly.php",
                                checkUser.userId(),
                                medicalId).execute();
                    }
                }
            }
        } else {
            // Offline: the content stays hidden, the retry panel is shown, and a dialog reports
            // the missing connection. No request is sent.
            closeAllLinear();
            conectNot.setVisibility(View.VISIBLE);
            proUpAdd.setVisibility(View.GONE);
            CheckAllApp.setShowDialog(UpdateNameMedicalComplete.this, R.string.not_internet);
        }
    }

    /**
     * Posts the user id and entry id to the given endpoint off the main thread. It holds the
     * activity only through a WeakReference and returns early from both main-thread callbacks when
     * the activity is gone or finishing, so it does not keep a closed screen alive or touch its
     * views.
     */
    private static class ShowRowUserMedical extends AsyncTask<Void, Void, String> {
        final String setSitUrl;
        final int userId, meId;
        private final WeakReference<UpdateNameMedicalComplete> activityReference;

        ShowRowUserMedical(UpdateNameMedicalComplete context, String setSitUrl, int userId, int meId) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.meId = meId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateNameMedicalComplete activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Only the initial-load spinner is used here. Change requests use linearProUpAddMed
            // through SetCompleteDataMedical instead.
            activity.proUpAdd.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(userId));
            hashMap.put("medicalId", String.valueOf(meId));
            // Runs on the background thread. The reply text is returned unchanged, and AsyncTask
            // passes it to onPostExecute on the main thread.
            return new RequestHandler().sendPostRequestException(setSitUrl, hashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateNameMedicalComplete activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            activity.proUpAdd.setVisibility(View.GONE);
            // A reply that SetAllMethodApp.checkResultRequest rejects shows the retry panel
            // without parsing. An accepted one goes to resultDataUser, which can still reject it.
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.resultDataUser(s);
            } else {
                activity.conectNot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back. An empty value at this point makes
        // the next creation fetch the entry again.
        outState.putString("JSON_DATA", JSON_DATA);
    }

    @Override
    public void onBackPressed() {
        // Back from a branch or phone/email panel returns to the main panel and clears
        // checkCloseFrag, so a second Back finishes the activity. Example: main, then branch, then
        // list; one Back goes straight to main, not back to the branch panel.
        if (checkCloseFrag) {
            closeOPenFragType("fragMed");
        } else {
            finish();
        }
    }

    /**
     * Dispatches user actions by key. Some keys open dialogs or screens directly, some build a
     * request here, and the keys that begin with "start" forward an already-built URL, MedicalAsy
     * and form map to SetCompleteDataMedical under a renamed result key.
     */
    @Override
    public void getModelMedical(ModelMedical modelMedical) {
        if (startMyActivity) {
            // For forwarded requests the caller's dataName1 is the full URL. For example,
            // "startGetResultUpEmailId" is re-keyed to "getResultUpEmailId", and that result key
            // is what getDataInterMedicalComplete later switches on, so the two switches must stay
            // in step.
            String key = modelMedical.getStrKey();
            switch (key) {
                // Opens the read-only map view with the four strings as extras. This activity
                // stays open underneath.
                case "showMapsUpAdd":
                    butLinearMapsIcon(modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getDataName3(),
                            modelMedical.getDataName4());
                    break;
                // The report ids come from the MedicalAsy, first the entry id and then the branch
                // id, in the order setIntentAddReport puts them into the intent.
                case "reportUpdateMedOwnerOver":
                    setIntentAddReport(modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2());
                    break;
                // The role string from dataName1 decides, together with roleAdmin, whether the
                // owner/over management screen may open.
                case "showOwnerOver":
                    setIntentSearchUpDelOwnerOver(modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1());
                    break;
                case "addOwnerOverNew":
                    setIntentSearchAddOwnerOver(modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1());
                    break;
                // Only the result key changes here. The dialog that raised the event has already
                // chosen the URL and the form fields.
                case "startGetResultUpEmailId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultUpEmailId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                case "startGetResultUpPhoneId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultUpPhoneId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                // The key itself is forwarded so the shared update dialog knows it edits an email.
                // The five MedicalAsy ids map, in order, to the item id, entry id, branch id and
                // the two list positions that setDataUpdateEmail expects.
                case "updateDiaEmail":
                    setDataUpdateEmail(modelMedical.getStrKey(),
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                // Same as the email case, plus dataName2 as the current phone number that the
                // dialog receives.
                case "updateDiaPhone":
                    setDataUpdatePhone(modelMedical.getStrKey(),
                            modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                // Both add keys open the same dialog class. The forwarded key tells it whether to
                // add a phone or an email, and the three ids are passed straight through.
                case "addDiaEmail":
                case "addDiaPhone":
                    addPhoneEmailMedicalDialog = new AddPhoneEmailMedicalDialog(UpdateNameMedicalComplete.this,
                            modelMedical.getStrKey(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    addPhoneEmailMedicalDialog.show();
                    break;
                // Five strings and two ids go to checkMapsUpdate, which picks the name text and
                // then leaves this activity for the map editor.
                case "upMap":
                    checkMapsUpdate(
                            modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getDataName3(),
                            modelMedical.getDataName4(),
                            modelMedical.getDataName5(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2()
                    );
                    break;
                case "startGetResultAddNameDirectorate":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultAddNameDirectorate",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                // The directorate request is started first and the dialog dismissed second.
                // updateDirectorateMedicalDialog must already have been created by
                // startUpdateDirectorateMedicalDialog for the dismiss call to have an instance to
                // act on.
                case "setUpDirectorateId":
                    setUpDirectorateById(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5(),
                            modelMedical.getMedicalAsy().getAsyId6()
                    );
                    updateDirectorateMedicalDialog.dismiss();
                    break;
                // Fetching the directorate list for a country goes through the generic task. Its
                // reply is filtered and shown by getResultArrayDirectorate.
                case "startGetArrayDirectorateByCouId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getArrayDirectorateByCouId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                case "startGetArrayProvinceByCouId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getArrayProvinceByCouId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                // Mirrors the directorate case, with five ids instead of six. It relies on
                // updateProvinceMedicalDialog having been created by startUpProvinceMedicalDialog.
                case "setUpProvinceId":
                    setUpProvinceById(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    updateProvinceMedicalDialog.dismiss();
                    break;
                // The third id is passed as the branch's position in arrayBranch, the same name
                // showDataCountry gives it.
                case "upCountry":
                    showDataCountry(
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "startResultUpTypeBranch":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("resultUpTypeBranch",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap())
                    ).execute();
                    break;
                // dataName1 is the branch's current type text, which
                // startUpdateTypeOfficeOrBranchDialog also uses to ask RequestMedical about the
                // head office.
                case "upBranchType":
                    startUpdateTypeOfficeOrBranchDialog(
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getDataName1()
                    );
                    break;
                // The three branch-level keys share one request builder. dataName2 carries the
                // column key that resultGroupUrl maps to an endpoint, and the third id is the
                // branch's position in arrayBranch.
                case "setUpExtraAddress":
                case "setUpWebSite":
                case "setUpNota":
                    setCheckGroupDataBranch(modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // Entry-level keys use the builder without a branch id. The other two ids are
                // still carried in the MedicalAsy and come back with the result.
                case "setUpNameAr":
                case "setUpNameEn":
                case "setUpStatus":
                    setCheckGroupData(modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // Opens the shared group editor with the three ids and two strings of the event
                // unchanged.
                case "groupMedDialog":
                    showDataGroup(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getDataName1(),
                            modelMedical.getDataName2()
                    );
                    break;
                case "startResultAddNewTypeBranch":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("resultAddNewTypeBranch",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap())).execute();
                    break;
                // The dialog mode depends on the branches already loaded; see checkRowBranch.
                case "addBranchNew":
                    checkRowBranch();
                    break;
                // The update is sent first and the dialog dismissed second.
                // updateBusinessIdMedDialog must have been created by checkShowArrayBeu or
                // getResultBusArr.
                case "setUpBusinessId":
                    setDataUpBusId(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2());
                    updateBusinessIdMedDialog.dismiss();
                    break;
                // Opens the email list of one branch. The three ids are entry, branch and the
                // branch's position in arrayBranch.
                case "showEmail":
                    setDataArrayEmail(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "showPhone":
                    setDataArrayPhone(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // Opens the branch panel for the row at the given position after checking its ids.
                case "recShowAllBranch":
                    getDataBranchDetailsArray(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3());
                    break;
                // Returns from a phone or email list to the branch panel. setIdMedBr then points
                // the button panel at the branch that list belonged to.
                case "upPhoneEmailClose":
                    closeOPenFragType("fragBraButPhEm");
                    butUpAddUserMedicalFragment.setIdMedBr(
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "branchUpClose":
                    closeOPenFragType("fragMed");
                    break;
                // Opens the business picker, fetching its list from the server first if it has not
                // been loaded yet.
                case "upBusinessId":
                    checkShowArrayBeu();
                    break;
                case "startGetResultAddNameProvince":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultAddNameProvince",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap())).execute();
                    break;
                case "startShareBranchUpAdd":
                    getShareBranchOnly(
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // Only the entry open on this screen is shared, built from the lists already in
                // memory. An event that names another id does nothing.
                case "startShareMedicalUpAdd":
                    if (modelMedical.getMedicalAsy().getAsyId1() == medicalId) {
                        ShartMedical.shartStartMedicalAllBranch(UpdateNameMedicalComplete.this,
                                contactMedical,
                                arrayBranch,
                                arrayPhone,
                                arrayEmail
                        );
                    }
                    break;
                // Branch deletion is checked again against contactMedical and the user's role in
                // setDeleteBranch before anything is sent.
                case "deleteMedBranchFrag":
                    setDeleteBranch(
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "deleteMedFrag":
                    setDeleteMedical(modelMedical.getMedicalAsy().getAsyId1());
                    break;
                case "startGetResultDeleteEmailId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultDeleteEmailId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                case "startGetResultDeletePhoneId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultDeletePhoneId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                case "startGetResultAddEmailId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultAddEmailId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                case "startGetResultAddPhoneId":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("getResultAddPhoneId",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                // Leaving the owner/over role is checked against the open entry in departedUser.
                case "startDepartedUser":
                    departedUser(modelMedical.getMedicalAsy().getAsyId1());
                    break;
                // The country change is sent as built by the dialog, and its reply is handled by
                // getResultUpCountry under "setUpCountry".
                case "startSetUpCountry":
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("setUpCountry",
                                    modelMedical.getDataName1(),
                                    modelMedical.getMedicalAsy(),
                                    modelMedical.getHashMap()
                            )).execute();
                    break;
                // Unknown keys are ignored, so a new action needs its own case here.
                default:
                    break;
            }
        }
    }

    private void checkMapsUpdate(String mapAr, String mapEn, String exNote, String upMapLat, String upMapLong, int asyId1, int asyId2) {
        // Coordinates are forwarded only when both lat and long are non-empty; otherwise all four
        // strings go out empty. For the name, mapAr wins over mapEn. Example: lat "15.3", long
        // "44.2", mapAr "", mapEn "Clinic", exNote "" leads to setDataMapUpdateIntent("15.3",
        // "44.2", "Clinic", "", ...). With lat set but long empty, the name and note are dropped
        // as well. None of the strings that are tested may be null, since isEmpty is called on
        // them.
        if (!upMapLat.isEmpty() && !upMapLong.isEmpty()) {
            if (!mapAr.isEmpty()) {
                if (!exNote.isEmpty()) {
                    setDataMapUpdateIntent(upMapLat, upMapLong, mapAr, exNote, asyId1, asyId2);
                } else {
                    setDataMapUpdateIntent(upMapLat, upMapLong, mapAr, "", asyId1, asyId2);
                }
            } else if (!mapEn.isEmpty()) {
                if (!exNote.isEmpty()) {
                    setDataMapUpdateIntent(upMapLat, upMapLong, mapEn, exNote, asyId1, asyId2);
                } else {
                    setDataMapUpdateIntent(upMapLat, upMapLong, mapEn, "", asyId1, asyId2);
                }
            } else {
                if (!exNote.isEmpty()) {
                    setDataMapUpdateIntent(upMapLat, upMapLong, "", exNote, asyId1, asyId2);
                } else {
                    setDataMapUpdateIntent(upMapLat, upMapLong, "", "", asyId1, asyId2);
                }
            }
        } else {
            setDataMapUpdateIntent("", "", "", "", asyId1, asyId2);
        }
    }

    private void setIntentSearchAddOwnerOver(String roleType, int medicalId) {
        // Three gates in order. A failed CheckUserActivity role check ends here without a message
        // from this method. A user who is neither admin nor "owner" gets a toast. An id that
        // differs from the open entry does nothing.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            if (checkUser.roleAdmin() || roleType.equals("owner")) {
                if (medicalId == this.medicalId) {
                    startActivity(new Intent(UpdateNameMedicalComplete.this, SearchMedicalOwnerOver.class)
                            .putExtra("medicalId", medicalId)
                            .putExtra("roleType", roleType));
                }
            } else {
                Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setIntentSearchUpDelOwnerOver(String roleType, int medicalId) {
        // Same gates as setIntentSearchAddOwnerOver; only the screen that is opened differs.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            if (checkUser.roleAdmin() || roleType.equals("owner")) {
                if (medicalId == this.medicalId) {
                    startActivity(new Intent(UpdateNameMedicalComplete.this, UpdateDeleteMedicalOwnerOver.class)
                            .putExtra("medicalId", medicalId)
                            .putExtra("roleType", roleType));
                }
            } else {
                Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void departedUser(int medicalId) {
        // The id must match the open entry before anything else. With no connection nothing is
        // sent and no message is shown.
        if (this.medicalId == medicalId) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
                if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("medicalId", String.valueOf(medicalId));
                    hashMap.put("userId", String.valueOf(checkUser.userId()));
                    // The reply returns under "resultDeparted", and resultDepartedNow closes this
                    // screen when the server confirms.
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("resultDeparted",
                                    checkApp.setSitUrl() + "medical/departedOwnerOverMedical.php",
                                    new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId),
                                    hashMap)).execute();
                }
            }
        }
    }

    private void setDataUpBusId(int medicalId, int upBusinessId) {
        // Choosing the business the entry already has only shows a toast and sends nothing.
        // contactMedical must be loaded for this comparison to run.
        if (upBusinessId != contactMedical.getBusinessId()) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
                if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("medicalId", String.valueOf(medicalId));
                    hashMap.put("businessId", String.valueOf(upBusinessId));
                    hashMap.put("userId", String.valueOf(checkUser.userId()));
                    // The reply is routed to getResultDataBusAndNameArEn, the same handler as a
                    // name change, because both replies carry the full entry row.
                    new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                            new ModelMedical("resultUpBusinessId",
                                    checkApp.setSitUrl() + "medical/updateBusinessId.php",
                                    new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId),
                                    hashMap
                            )).execute();
                } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
            }
        } else {
            Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.date_equ_nota), Toast.LENGTH_LONG).show();
        }
    }

    private void setCheckGroupData(String data, String nameColum, int medicalId, int asyId2, int asyId3) {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                // The new value is sent as nameDataMedical, and the column key picks the endpoint
                // through resultGroupUrl. The column key and the three ids travel in the
                // MedicalAsy so checkResultGroupData can route and match the reply.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("medicalId", String.valueOf(medicalId));
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("nameDataMedical", String.valueOf(data));
                new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                        new ModelMedical("resultGroupMedDialog",
                                checkApp.setSitUrl() + resultGroupUrl(nameColum),
                                new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", nameColum, medicalId, asyId2, asyId3),
                                hashMap
                        )).execute();
            } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
        }
    }

    private void setCheckGroupDataBranch(String data, String nameColum, int medicalId, int branchId, int arrayIndex) {
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            // Adds branchId to the form. When there is no connection this builder returns without
            // a toast.
            if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("medicalId", String.valueOf(medicalId));
                hashMap.put("branchId", String.valueOf(branchId));
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("nameDataMedical", String.valueOf(data));
                new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                        new ModelMedical("resultGroupMedDialog",
                                checkApp.setSitUrl() + resultGroupUrl(nameColum),
                                new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", nameColum, medicalId, branchId, arrayIndex),
                                hashMap
                        )).execute();
            }
        }
    }

    private String resultGroupUrl(String typeDataName) {
        String upUrl;
        // Maps a column key to an endpoint path. Example: "upWebSite" gives
        // "medical/updateUserWebSite.php". Any other key gives "", so only these six keys reach a
        // specific endpoint. The same keys must also appear in checkResultGroupData for the reply
        // to be handled.
        switch (typeDataName) {
            case "upNameAr":
                upUrl = "medical/updateUserNameAr.php";
                break;
            case "upNameEn":
                upUrl = "medical/updateUserNameEn.php";
                break;
            case "startUpStatus":
                upUrl = "medical/updateMedicalStatus.php";
                break;
            case "upNota":
                upUrl = "medical/updateUserNota.php";
                break;
            case "upExtraAddress":
                upUrl = "medical/updateUserExtraAddress.php";
                break;
            case "upWebSite":
                upUrl = "medical/updateUserWebSite.php";
                break;
            default:
                upUrl = "";
                break;
        }
        return upUrl;
    }

    private void checkRowBranch() {
        // Picks one of three dialog modes. Example: branches typed "branch" and "headOffice" stop
        // the loop at the second row with "existHeadOffice"; branches typed only "branch" give
        // "notExistHeadOffice"; an empty list gives "newAddBranch". The type comparison is
        // case-sensitive.
        if (arrayBranch.size() > 0) {
            boolean checkHeadOffice = false;
            for (ContactMedBranch branch : arrayBranch) {
                if (branch.getBranchType().equals("headOffice")) {
                    checkHeadOffice = true;
                    addNewBranchMelDialog = new AddNewBranchMelDialog(UpdateNameMedicalComplete.this, medicalId, "existHeadOffice");
                    addNewBranchMelDialog.show();
                    break;
                }
            }
            if (!checkHeadOffice) {
                addNewBranchMelDialog = new AddNewBranchMelDialog(UpdateNameMedicalComplete.this, medicalId, "notExistHeadOffice");
                addNewBranchMelDialog.show();
            }
        } else {
            addNewBranchMelDialog = new AddNewBranchMelDialog(UpdateNameMedicalComplete.this, medicalId, "newAddBranch");
            addNewBranchMelDialog.show();
        }
    }

    private void getShareBranchOnly(int medicalId, int branchId, int arrayIndex) {
        // arrayIndex must be a valid position in arrayBranch. The ids at that position are
        // compared so that a stale index whose row has moved shares nothing.
        if (medicalId == arrayBranch.get(arrayIndex).getMedicalId() && branchId == arrayBranch.get(arrayIndex).getBranchId()) {
            ContactMedBranch contactMedBranch = new ContactMedBranch(
                    arrayBranch.get(arrayIndex).getBranchId(),
                    arrayBranch.get(arrayIndex).getMedicalId(),
                    arrayBranch.get(arrayIndex).getCountryId(),
                    arrayBranch.get(arrayIndex).getProvinceId(),
                    arrayBranch.get(arrayIndex).getDirectorateId(),
                    arrayBranch.get(arrayIndex).getBranchType(),
                    arrayBranch.get(arrayIndex).getBranchImage(),
                    arrayBranch.get(arrayIndex).getWebSite(),
                    arrayBranch.get(arrayIndex).getMapLat(),
                    arrayBranch.get(arrayIndex).getMapLong(),
                    arrayBranch.get(arrayIndex).getExtraAddress(),
                    arrayBranch.get(arrayIndex).getStatus(),
                    arrayBranch.get(arrayIndex).getNote(),
                    arrayBranch.get(arrayIndex).getVarDate(),
                    arrayBranch.get(arrayIndex).getVarTime(),
                    arrayBranch.get(arrayIndex).getArabicName(),
                    arrayBranch.get(arrayIndex).getNameProvinceAr(),
                    arrayBranch.get(arrayIndex).getNameProvinceEn(),
                    arrayBranch.get(arrayIndex).getNameDirectorateAr(),
                    arrayBranch.get(arrayIndex).getNameDirectorateEn()
            );
            // The full arrayPhone and arrayEmail lists are passed along with the single branch,
            // not copies filtered for it.
            ShartMedical.shartStartMedicalOnlyBranch(UpdateNameMedicalComplete.this, contactMedical, contactMedBranch, arrayPhone, arrayEmail);
        }
    }

    private void getDataBranchDetailsArray(int medicalId, int branchId, int arrayIndex) {
        // Opens the branch panel for the row at arrayIndex after confirming both ids. A mismatch
        // means the list changed since the index was taken, and only a toast is shown.
        if (medicalId == arrayBranch.get(arrayIndex).getMedicalId() && branchId == arrayBranch.get(arrayIndex).getBranchId()) {
            ContactMedBranch contactMedBranch = new ContactMedBranch(
                    arrayBranch.get(arrayIndex).getBranchId(),
                    arrayBranch.get(arrayIndex).getMedicalId(),
                    arrayBranch.get(arrayIndex).getCountryId(),
                    arrayBranch.get(arrayIndex).getProvinceId(),
                    arrayBranch.get(arrayIndex).getDirectorateId(),
                    arrayBranch.get(arrayIndex).getBranchType(),
                    arrayBranch.get(arrayIndex).getBranchImage(),
                    arrayBranch.get(arrayIndex).getWebSite(),
                    arrayBranch.get(arrayIndex).getMapLat(),
                    arrayBranch.get(arrayIndex).getMapLong(),
                    arrayBranch.get(arrayIndex).getExtraAddress(),
                    arrayBranch.get(arrayIndex).getStatus(),
                    arrayBranch.get(arrayIndex).getNote(),
                    arrayBranch.get(arrayIndex).getVarDate(),
                    arrayBranch.get(arrayIndex).getVarTime(),
                    arrayBranch.get(arrayIndex).getArabicName(),
                    arrayBranch.get(arrayIndex).getNameProvinceAr(),
                    arrayBranch.get(arrayIndex).getNameProvinceEn(),
                    arrayBranch.get(arrayIndex).getNameDirectorateAr(),
                    arrayBranch.get(arrayIndex).getNameDirectorateEn()
            );
            // The panel gets a copy of the row together with the entry's names and the role type.
            // The buttons get the same ids and index so their later events point back to this row.
            // The panel switch comes last, after the data has been set.
            upAddMedBranchFrag.showDataBranchFragment(
                    contactMedBranch,
                    contactMedical.getNameAr(),
                    contactMedical.getNameEn(),
                    contactMedical.getRoleType(),
                    arrayIndex
            );
            butUpAddUserMedicalFragment.setIdMedBr(medicalId, branchId, arrayIndex);
            closeOPenFragType("fragBraButPhEm");
        } else {
            Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
        }
    }

    private void setDataArrayPhone(int medicalId, int branchId, int arrayIndex) {
        // Builds a new list of copies filtered by entry and branch id. Later edits to arrayPhone
        // appear only after this method runs again. Example: phones stored for branches 3, 5 and 3
        // with branchId 3 give a two-row list.
        final ArrayList<ModelMedArray> arrayPhones = new ArrayList<>();
        arrayPhones.clear();
        for (ModelMedArray phone : arrayPhone) {
            if (phone.getIdA2() == medicalId && phone.getIdA3() == branchId) {
                arrayPhones.add(new ModelMedArray(
                        phone.getIdA1(),
                        phone.getIdA2(),
                        phone.getIdA3(),
                        phone.getArrayName1(),
                        phone.getArrayName2()
                ));
            }
        }
        // The mode string "startPhone" tells the shared adapter and list fragment which kind of
        // row they show; setDataArrayEmail passes "startEmail" instead.
        adapterPhoneEmail = new AdapterUpUserMedPhoneEmail(UpdateNameMedicalComplete.this,
                arrayPhones,
                medicalId,
                branchId,
                arrayIndex,
                "startPhone"
        );
        adapterPhoneEmail.notifyDataSetChanged();
        listUpAddUserMedicalFragment.listDataShow(adapterPhoneEmail,
                medicalId,
                branchId,
                arrayIndex,
                "startPhone",
                "updateTypeUser"
        );
        // Shows the button and list panels and hides the entry and branch panels, so Back returns
        // to the main panel.
        closeOPenFragType("fragButPhEmLis");
    }

    private void setDataArrayEmail(int medicalId, int branchId, int arrayIndex) {
        final ArrayList<ModelMedArray> arrayEmails = new ArrayList<>();
        arrayEmails.clear();
        // Email rows carry one text field, the address, where phone rows carry two, number and
        // type. Otherwise the filter matches setDataArrayPhone.
        for (ModelMedArray email : arrayEmail) {
            if (email.getIdA2() == medicalId && email.getIdA3() == branchId) {
                arrayEmails.add(new ModelMedArray(
                        email.getIdA1(),
                        email.getIdA2(),
                        email.getIdA3(),
                        email.getArrayName1()
                ));
            }
        }
        adapterPhoneEmail = new AdapterUpUserMedPhoneEmail(
                UpdateNameMedicalComplete.this,
                arrayEmails,
                medicalId,
                branchId,
                arrayIndex,
                "startEmail"
        );
        adapterPhoneEmail.notifyDataSetChanged();
        listUpAddUserMedicalFragment.listDataShow(adapterPhoneEmail,
                medicalId,
                branchId,
                arrayIndex,
                "startEmail",
                "updateTypeUser"
        );
        closeOPenFragType("fragButPhEmLis");
    }

    private void closeAllLinear() {
        // Hides all eight views but leaves checkCloseFrag as it was. checkDataTrue calls it before
        // any panel is chosen.
        linearUpAdd.setVisibility(View.GONE);
        conectNot.setVisibility(View.GONE);
        proUpAdd.setVisibility(View.GONE);
        linearProUpAddMed.setVisibility(View.GONE);
        linearMedicalFrag.setVisibility(View.GONE);
        linearBranchFrag.setVisibility(View.GONE);
        linearButFrag.setVisibility(View.GONE);
        linearListFrag.setVisibility(View.GONE);
    }

    private void butLinearMapsIcon(String mapLat, String mapLong, String medicalName, String extraAddress) {
        // The four strings go as extras. This activity is not finished, so the screen is still
        // here when the map view closes.
        startActivity(new Intent(UpdateNameMedicalComplete.this, MapsMedicalActivity.class)
                .putExtra("mapLat", mapLat)
                .putExtra("mapLong", mapLong)
                .putExtra("medicalName", medicalName)
                .putExtra("extraAddress", extraAddress));
    }

    private void setDataUpdatePhone(String strKey, String layout, String phoneNumber, int idA1, int medicalId, int branchId, int hIdForList, int lIdForList) {
        // The dialog constructor takes the entry and branch ids before the item id, an order
        // different from this method's parameters. Both list positions are passed through
        // unchanged.
        updatePhoneEmailMedicalDialog = new UpdatePhoneEmailMedicalDialog(UpdateNameMedicalComplete.this,
                strKey,
                medicalId,
                branchId,
                idA1,
                hIdForList,
                lIdForList,
                layout,
                phoneNumber
        );
        updatePhoneEmailMedicalDialog.show();
    }

    private void setDataUpdateEmail(String strKey, String layout, int idA1, int medicalId, int branchId, int hIdForList, int lIdForList) {
        // Builds the same dialog as setDataUpdatePhone, but with the fixed string "NOT" as the
        // last argument where the phone path passes the number.
        updatePhoneEmailMedicalDialog = new UpdatePhoneEmailMedicalDialog(UpdateNameMedicalComplete.this,
                strKey,
                medicalId,
                branchId,
                idA1,
                hIdForList,
                lIdForList,
                layout,
                "NOT"
        );
        updatePhoneEmailMedicalDialog.show();
    }

    private void setDataMapUpdateIntent(String mapLat, String mapLong, String mapAr, String exNote, int medicalId, int branchId) {
        // Starts the map editor and finishes this activity, so no result returns here. The entry
        // has to be opened again for the new location to appear.
        startActivity(new Intent(UpdateNameMedicalComplete.this, UpdateMapsMedical.class)
                .putExtra("medicalId", medicalId)
                .putExtra("branchId", branchId)
                .putExtra("medicalName", mapAr)
                .putExtra("extraAddress", exNote)
                .putExtra("mapLat", mapLat)
                .putExtra("mapLong", mapLong)
        );
        finish();
    }

    private void resultDataUser(String response) {
        try {
            // The JSONObject is parsed before JSON_DATA is assigned, so a reply that fails to
            // parse is not saved for a later restore. A rejected reply shows the server message
            // and the retry panel. A JSONException is only printed and leaves the screen as it
            // was.
            if (MedJson.checkLenList(response)) {
                JSONObject jsonObject = new JSONObject(response);
                JSON_DATA = response;
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                resultStart(jsonArray);
            } else {
                MedJson.showResult(UpdateNameMedicalComplete.this, response);
                conectNot.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //تجميع كل شيء
    private void resultStart(JSONArray response) {
        // Element 0 holds the entry row and element 1 the container for branches, phones and
        // emails. The entry is parsed first because getJsonObBranch redraws with contactMedical.
        // Each element is re-parsed from its text into a separate JSONObject. If reading either
        // element throws, the rest of this method is skipped.
        try {
            getJsonObMedical(new JSONObject(response.getJSONObject(0).toString()));
            getJsonObAllBranchPhoneEmail(new JSONObject(response.getJSONObject(1).toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // عرض معلومات المنطمة الرئيسية
    private void getJsonObMedical(JSONObject response) {
        try {
            // Exactly one row is required; zero or several rows show the not_new message and leave
            // contactMedical unchanged. The row is read twice, once into the field and once into a
            // separate object for getStartShowAll, so the two hold equal values but are distinct
            // instances.
            if (response.getJSONArray("resultMedical").length() == 1) {
                contactMedical = new ContactMedical(
                        response.getJSONArray("resultMedical").getJSONObject(0).getInt("medicalId"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getInt("businessId"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameAr"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameEn"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("status"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("varDate"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("varTime"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameBusiness"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("roleType")
                );
                getStartShowAll(new ContactMedical(
                        response.getJSONArray("resultMedical").getJSONObject(0).getInt("medicalId"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getInt("businessId"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameAr"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameEn"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("status"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("varDate"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("varTime"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("nameBusiness"),
                        response.getJSONArray("resultMedical").getJSONObject(0).getString("roleType")
                ));
            } else RequestMedical.allMessageString(UpdateNameMedicalComplete.this, getString(R.string.not_new));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //عرض معلومات الفروع والأرقاق والإيميلات
    private void getJsonObAllBranchPhoneEmail(JSONObject responseBranchAll) {
        try {
            // Positions 0, 1 and 2 of resultBranchAll are branches, phones and emails, in that
            // order. Each of the three parsers catches its own JSONException, so a bad branch
            // block does not stop phones and emails from loading. Only a failure to read
            // resultBranchAll or one of its three elements here skips all of them.
            getJsonObBranch(new JSONObject(responseBranchAll.getJSONArray("resultBranchAll").getJSONObject(0).toString()), medicalId);
            getJsonObPhone(new JSONObject(responseBranchAll.getJSONArray("resultBranchAll").getJSONObject(1).toString()), medicalId);
            getJsonObEmail(new JSONObject(responseBranchAll.getJSONArray("resultBranchAll").getJSONObject(2).toString()), medicalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //عرض معلومات الفروع
    private void getJsonObBranch(JSONObject response, int medicalId) {
        try {
            // Rows for another medical id are skipped, and matching rows are appended in server
            // order. The screen is redrawn afterwards even when no row matched, so an entry with
            // no branches still shows its header with an empty list.
            if (response.getJSONArray("resultBranch").length() > 0) {
                for (int i = 0; i < response.getJSONArray("resultBranch").length(); i++) {
                    if (response.getJSONArray("resultBranch").getJSONObject(i).getInt("medicalId") == medicalId) {
                        ContactMedBranch contactMedBranch = new ContactMedBranch(
                                response.getJSONArray("resultBranch").getJSONObject(i).getInt("branchId"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getInt("medicalId"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getInt("countryId"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getInt("provinceId"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getInt("directorateId"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("branchType"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("branchImage"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("webSite"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("mapLat"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("mapLong"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("extraAddress"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("status"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("note"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("varDate"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("varTime"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("arabicName"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("nameProvinceAr"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("nameProvinceEn"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("nameDirectorateAr"),
                                response.getJSONArray("resultBranch").getJSONObject(i).getString("nameDirectorateEn")
                        );
                        arrayBranch.add(contactMedBranch);
                    }
                }
            }
            // This is the second redraw of one load; the call in getJsonObMedical ran before any
            // branch was added. Phones and emails are parsed after this redraw, so the branch list
            // is on screen before they are filled.
            getStartShowAll(contactMedical);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //عرض معلومات الرقم
    private void getJsonObPhone(JSONObject response, int medId) {
        try {
            // Each phone keeps its own id, entry id and branch id, so setDataArrayPhone can later
            // filter per branch. Rows for other entries are dropped.
            if (response.getJSONArray("resultPhone").length() > 0) {
                for (int i = 0; i < response.getJSONArray("resultPhone").length(); i++) {
                    if (medId == response.getJSONArray("resultPhone").getJSONObject(i).getInt("medicalId")) {
                        arrayPhone.add(new ModelMedArray(
                                response.getJSONArray("resultPhone").getJSONObject(i).getInt("phoneId"),
                                response.getJSONArray("resultPhone").getJSONObject(i).getInt("medicalId"),
                                response.getJSONArray("resultPhone").getJSONObject(i).getInt("branchId"),
                                response.getJSONArray("resultPhone").getJSONObject(i).getString("phoneNumber"),
                                response.getJSONArray("resultPhone").getJSONObject(i).getString("phoneType")
                        ));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //عرض معلومات الإميل
    private void getJsonObEmail(JSONObject response, int medId) {
        try {
            // Same filtering as phones. An email row keeps its id, entry id, branch id and
            // address.
            if (response.getJSONArray("resultEmail").length() > 0) {
                for (int i = 0; i < response.getJSONArray("resultEmail").length(); i++) {
                    if (medId == response.getJSONArray("resultEmail").getJSONObject(i).getInt("medicalId")) {
                        arrayEmail.add(new ModelMedArray(
                                response.getJSONArray("resultEmail").getJSONObject(i).getInt("emailId"),
                                response.getJSONArray("resultEmail").getJSONObject(i).getInt("medicalId"),
                                response.getJSONArray("resultEmail").getJSONObject(i).getInt("branchId"),
                                response.getJSONArray("resultEmail").getJSONObject(i).getString("emailAddress")
                        ));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getStartShowAll(ContactMedical contactMedical) {
        // Shows the content, switches to the main panel and hands the fragment a new adapter over
        // arrayBranch. During one load this runs twice, and the second call is the one that shows
        // the filled branch list.
        linearUpAdd.setVisibility(View.VISIBLE);
        closeOPenFragType("fragMed");
        adapter = new RecyclerAddUpMedBranch(UpdateNameMedicalComplete.this, arrayBranch);
        upAddMedMedicalFrag.showDataMedicalFragment(adapter, contactMedical);
        adapter.notifyDataSetChanged();
    }

    private void getResultMed(JSONObject jsonObject) {
        try {
            // Reads the updated entry from the "result" array, which must hold exactly one row.
            // The main panel is redrawn with the current adapter, and branches are not touched.
            if (jsonObject.getJSONArray("result").length() == 1) {
                contactMedical = new ContactMedical(
                        jsonObject.getJSONArray("result").getJSONObject(0).getInt("medicalId"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getInt("businessId"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("nameAr"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("nameEn"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("status"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("varDate"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("varTime"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("nameBusiness"),
                        jsonObject.getJSONArray("result").getJSONObject(0).getString("roleType")
                );
                upAddMedMedicalFrag.showDataMedicalFragment(adapter, contactMedical);
                showToast(getString(R.string.ok_done));
            } else RequestMedical.allMessageString(UpdateNameMedicalComplete.this, getString(R.string.not_new));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getUpdateResultBranch(JSONArray jsonArray, int medicalId, int branchId, int arrayIndex) {
        try {
            // Replaces the arrayBranch row in place with row 0 of the reply when the ids at
            // arrayIndex still match, then reopens that branch's panel. arrayIndex must be a valid
            // position in arrayBranch for these reads.
            if (medicalId == arrayBranch.get(arrayIndex).getMedicalId() && branchId == arrayBranch.get(arrayIndex).getBranchId()) {
                arrayBranch.set(arrayIndex, new ContactMedBranch(
                        jsonArray.getJSONObject(0).getInt("branchId"),
                        jsonArray.getJSONObject(0).getInt("medicalId"),
                        jsonArray.getJSONObject(0).getInt("countryId"),
                        jsonArray.getJSONObject(0).getInt("provinceId"),
                        jsonArray.getJSONObject(0).getInt("directorateId"),
                        jsonArray.getJSONObject(0).getString("branchType"),
                        jsonArray.getJSONObject(0).getString("branchImage"),
                        jsonArray.getJSONObject(0).getString("webSite"),
                        jsonArray.getJSONObject(0).getString("mapLat"),
                        jsonArray.getJSONObject(0).getString("mapLong"),
                        jsonArray.getJSONObject(0).getString("extraAddress"),
                        jsonArray.getJSONObject(0).getString("status"),
                        jsonArray.getJSONObject(0).getString("note"),
                        jsonArray.getJSONObject(0).getString("varDate"),
                        jsonArray.getJSONObject(0).getString("varTime"),
                        jsonArray.getJSONObject(0).getString("arabicName"),
                        jsonArray.getJSONObject(0).getString("nameProvinceAr"),
                        jsonArray.getJSONObject(0).getString("nameProvinceEn"),
                        jsonArray.getJSONObject(0).getString("nameDirectorateAr"),
                        jsonArray.getJSONObject(0).getString("nameDirectorateEn")
                ));
                // contactBranch passes a copy, so the panel does not hold the list's own element.
                upAddMedBranchFrag.showDataBranchFragment(
                        contactBranch(arrayBranch.get(arrayIndex)),
                        contactMedical.getNameAr(),
                        contactMedical.getNameEn(),
                        contactMedical.getRoleType(),
                        arrayIndex
                );
                // Notifying the existing adapter is enough here, because the list object and its
                // size are unchanged.
                adapter.notifyDataSetChanged();
                butUpAddUserMedicalFragment.setIdMedBr(medicalId,
                        branchId,
                        arrayIndex
                );
                closeOPenFragType("fragBraButPhEm");
                showToast(getString(R.string.ok_done));
            } else {
                // If the ids no longer match, the list is rebuilt and the main panel shown
                // instead, and no success toast appears.
                closeOPenFragType("fragMed");
                adapter = new RecyclerAddUpMedBranch(UpdateNameMedicalComplete.this, arrayBranch);
                upAddMedMedicalFrag.showDataMedicalFragment(adapter, contactMedical);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getAddResultBranch(JSONArray jsonArray) {
        try {
            // Appends the new branch from row 0 of the reply, rebuilds the adapter and returns to
            // the main panel, where the new branch appears last.
            arrayBranch.add(new ContactMedBranch(
                    jsonArray.getJSONObject(0).getInt("branchId"),
                    jsonArray.getJSONObject(0).getInt("medicalId"),
                    jsonArray.getJSONObject(0).getInt("countryId"),
                    jsonArray.getJSONObject(0).getInt("provinceId"),
                    jsonArray.getJSONObject(0).getInt("directorateId"),
                    jsonArray.getJSONObject(0).getString("branchType"),
                    jsonArray.getJSONObject(0).getString("branchImage"),
                    jsonArray.getJSONObject(0).getString("webSite"),
                    jsonArray.getJSONObject(0).getString("mapLat"),
                    jsonArray.getJSONObject(0).getString("mapLong"),
                    jsonArray.getJSONObject(0).getString("extraAddress"),
                    jsonArray.getJSONObject(0).getString("status"),
                    jsonArray.getJSONObject(0).getString("note"),
                    jsonArray.getJSONObject(0).getString("varDate"),
                    jsonArray.getJSONObject(0).getString("varTime"),
                    jsonArray.getJSONObject(0).getString("arabicName"),
                    jsonArray.getJSONObject(0).getString("nameProvinceAr"),
                    jsonArray.getJSONObject(0).getString("nameProvinceEn"),
                    jsonArray.getJSONObject(0).getString("nameDirectorateAr"),
                    jsonArray.getJSONObject(0).getString("nameDirectorateEn")
            ));
            adapter = new RecyclerAddUpMedBranch(UpdateNameMedicalComplete.this, arrayBranch);
            upAddMedMedicalFrag.showDataMedicalFragment(adapter, contactMedical);
            adapter.notifyDataSetChanged();
            closeOPenFragType("fragMed");
            showToast(getString(R.string.ok_done));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultNewPhone(JSONArray jsonArray, int medicalId, int branchId, int arrayIndex) {
        try {
            // Appends to the full list; setDataArrayPhone then filters again for the open branch
            // and reopens the list panel, so the new number shows at the end of that branch's
            // list.
            arrayPhone.add(new ModelMedArray(
                    jsonArray.getJSONObject(0).getInt("phoneId"),
                    jsonArray.getJSONObject(0).getInt("medicalId"),
                    jsonArray.getJSONObject(0).getInt("branchId"),
                    jsonArray.getJSONObject(0).getString("phoneNumber"),
                    jsonArray.getJSONObject(0).getString("phoneType")
            ));
            showToast(getString(R.string.ok_done));
            setDataArrayPhone(medicalId, branchId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is found in the full arrayPhone by phoneId; upPosition is a position in the filtered list the user saw.
     */
    private void getResultUpDatePhone(JSONArray jsonArray, int medicalId, int branchId, int upPosition, int arrayIndex) {
        try {
            // If the id is no longer in the list, nothing is replaced, but the toast and the
            // refresh of the list still run.
            int position = positionOfId(arrayPhone, jsonArray.getJSONObject(0).getInt("phoneId"));
            if (position >= 0) arrayPhone.set(position, new ModelMedArray(
                    jsonArray.getJSONObject(0).getInt("phoneId"),
                    jsonArray.getJSONObject(0).getInt("medicalId"),
                    jsonArray.getJSONObject(0).getInt("branchId"),
                    jsonArray.getJSONObject(0).getString("phoneNumber"),
                    jsonArray.getJSONObject(0).getString("phoneType")
            ));
            showToast(getString(R.string.ok_done));
            setDataArrayPhone(medicalId, branchId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultNewEmail(JSONArray jsonArray, int medicalId, int branchId, int arrayIndex) {
        try {
            // Same as getResultNewPhone, with a single address field per row.
            arrayEmail.add(new ModelMedArray(
                    jsonArray.getJSONObject(0).getInt("emailId"),
                    jsonArray.getJSONObject(0).getInt("medicalId"),
                    jsonArray.getJSONObject(0).getInt("branchId"),
                    jsonArray.getJSONObject(0).getString("emailAddress")
            ));
            showToast(getString(R.string.ok_done));
            setDataArrayEmail(medicalId, branchId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The row is found in the full arrayEmail by emailId.
     */
    private void getResultUpdateEmail(JSONArray jsonArray, int medicalId, int branchId, int upPosition, int arrayIndex) {
        try {
            // As with phones, the toast and the list refresh run even when no row with this
            // emailId is found.
            int position = positionOfId(arrayEmail, jsonArray.getJSONObject(0).getInt("emailId"));
            if (position >= 0) arrayEmail.set(position, new ModelMedArray(
                    jsonArray.getJSONObject(0).getInt("emailId"),
                    jsonArray.getJSONObject(0).getInt("medicalId"),
                    jsonArray.getJSONObject(0).getInt("branchId"),
                    jsonArray.getJSONObject(0).getString("emailAddress")
            ));
            showToast(getString(R.string.ok_done));
            setDataArrayEmail(medicalId, branchId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ContactMedBranch contactBranch(ContactMedBranch contactMedBranch) {
        // Copies the row field by field into a new ContactMedBranch, so a fragment that keeps the
        // object does not share it with arrayBranch.
        return new ContactMedBranch(
                contactMedBranch.getBranchId(),
                contactMedBranch.getMedicalId(),
                contactMedBranch.getCountryId(),
                contactMedBranch.getProvinceId(),
                contactMedBranch.getDirectorateId(),
                contactMedBranch.getBranchType(),
                contactMedBranch.getBranchImage(),
                contactMedBranch.getWebSite(),
                contactMedBranch.getMapLat(),
                contactMedBranch.getMapLong(),
                contactMedBranch.getExtraAddress(),
                contactMedBranch.getStatus(),
                contactMedBranch.getNote(),
                contactMedBranch.getVarDate(),
                contactMedBranch.getVarTime(),
                contactMedBranch.getArabicName(),
                contactMedBranch.getNameProvinceAr(),
                contactMedBranch.getNameProvinceEn(),
                contactMedBranch.getNameDirectorateAr(),
                contactMedBranch.getNameDirectorateEn()
        );
    }

    private void showDataGroup(int asyId1, int asyId2, int asyId3, String dataName1, String dataName2) {
        // A new dialog is built for each open, so no state from an earlier edit carries over.
        updateGroupMedicalBranchDialog = new UpdateGroupMedicalBranchDialog(UpdateNameMedicalComplete.this, asyId1, asyId2, asyId3, dataName1, dataName2);
        updateGroupMedicalBranchDialog.show();
    }

    private void showDataCountry(int asyId1, int asyId2, int arrayIndex) {
        // The third id is the branch's position in arrayBranch, passed on to the dialog unchanged.
        updateCountryMedicalDialog = new UpdateCountryMedicalDialog(UpdateNameMedicalComplete.this, asyId1, asyId2, arrayIndex);
        updateCountryMedicalDialog.show();
    }

    private void checkShowArrayBeu() {
        // arrayListBus is loaded only on first need. If it is empty, getTypeBus fetches it and
        // getResultBusArr opens the dialog when the reply arrives, so the first tap has to wait
        // for the network.
        if (arrayListBus.size() > 0) {
            updateBusinessIdMedDialog = new UpdateBusinessIdMedDialog(UpdateNameMedicalComplete.this, arrayListBus, medicalId);
            updateBusinessIdMedDialog.show();
        } else getTypeBus();
    }

    private void getTypeBus() {
        // Only users for whom checkFreeUser is true, and only when online; otherwise nothing
        // happens and no message is shown.
        if (checkUser.checkFreeUser()) {
            if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                        new ModelMedical("getNameUpBusinessId",
                                checkApp.setSitUrl() + "medical/getNameBusiness.php",
                                new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro"),
                                hashMap
                        )).execute();
            }
        }
    }

    private void getResultArrayProvince(String response, int medicalId, int branchId, int countryId, int arrayIndex) {
        try {
            // The province list is cleared before each reply is handled. "NOT_DATA" opens the
            // dialog with an empty list, a list reply is filtered by countryId, and anything else
            // shows the server message without a dialog.
            linearProUpAddMed.setVisibility(View.GONE);
            arrayProvince.clear();
            if (MedJson.okStrNow(response, "NOT_DATA")) {
                startUpProvinceMedicalDialog(arrayProvince, medicalId, branchId, countryId, arrayIndex);
            } else if (MedJson.checkLenList(response)) {
                setArrayProv(MedJson.jsonArrayThrows(response), medicalId, branchId, countryId, arrayIndex);
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultArrayDirectorate(String response, int medicalId, int branchId, int countryId, int provinceId, int arrayIndex) {
        try {
            // Same flow as provinces. The list reply is filtered by both country and province.
            linearProUpAddMed.setVisibility(View.GONE);
            arrayDirectorate.clear();
            if (MedJson.okStrNow(response, "NOT_DATA")) {
                startUpdateDirectorateMedicalDialog(arrayDirectorate, medicalId, branchId, countryId, provinceId, arrayIndex);
            } else if (MedJson.checkLenList(response)) {
                setArrayDir(MedJson.jsonArrayThrows(response), medicalId, branchId, countryId, provinceId, arrayIndex);
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setArrayDir(JSONArray jsonArray, int medicalId, int branchId, int countryId, int provinceId, int arrayIndex) {
        try {
            // Keeps only rows that match both ids, and the dialog opens even when none match.
            // Example: rows for (country 1, province 4), (1, 5) and (2, 4), with country 1 and
            // province 4, keep only the first.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getInt("countryId") == countryId &&
                        jsonArray.getJSONObject(i).getInt("provinceId") == provinceId) {
                    arrayDirectorate.add(new ModelMedArray(
                            jsonArray.getJSONObject(i).getInt("directorateId"),
                            jsonArray.getJSONObject(i).getInt("countryId"),
                            jsonArray.getJSONObject(i).getInt("provinceId"),
                            jsonArray.getJSONObject(i).getString("nameDirectorateAr"),
                            jsonArray.getJSONObject(i).getString("nameDirectorateEn")
                    ));
                }
            }
            startUpdateDirectorateMedicalDialog(arrayDirectorate, medicalId, branchId, countryId, provinceId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setArrayProv(JSONArray jsonArray, int medicalId, int branchId, int countryId, int arrayIndex) {
        try {
            // Keeps only rows of the given country. Example: rows for countries 1, 2 and 1 with
            // countryId 1 give two provinces.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getInt("countryId") == countryId) {
                    arrayProvince.add(new ModelMedArray(
                            jsonArray.getJSONObject(i).getInt("provinceId"),
                            jsonArray.getJSONObject(i).getInt("countryId"),
                            jsonArray.getJSONObject(i).getString("nameProvinceAr"),
                            jsonArray.getJSONObject(i).getString("nameProvinceEn")
                    ));
                }
            }
            startUpProvinceMedicalDialog(arrayProvince, medicalId, branchId, countryId, arrayIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startUpProvinceMedicalDialog(ArrayList<ModelMedArray> arrayList, int medicalId, int branchId, int countryId, int arrayIndex) {
        // The dialog receives arrayProvince itself, the list that the next province reply clears
        // and refills.
        updateProvinceMedicalDialog = new UpdateProvinceMedicalDialog(UpdateNameMedicalComplete.this, arrayList, medicalId, branchId, countryId, arrayIndex);
        updateProvinceMedicalDialog.show();
    }

    private void startUpdateDirectorateMedicalDialog(ArrayList<ModelMedArray> arrayList, int medicalId, int branchId, int countryId, int provinceId, int arrayIndex) {
        updateDirectorateMedicalDialog = new UpdateDirectorateMedicalDialog(UpdateNameMedicalComplete.this, arrayList, medicalId, branchId, countryId, provinceId, arrayIndex);
        updateDirectorateMedicalDialog.show();
    }

    private void startUpdateTypeOfficeOrBranchDialog(int medicalId, int branchId, int arrayIndex, String type) {
        // The last argument is RequestMedical.checkRowHeadOffice over the current arrayBranch for
        // this type and branch id, computed when the dialog opens.
        updateTypeOfficeOrBranchDialog = new UpdateTypeOfficeOrBranchDialog(UpdateNameMedicalComplete.this, medicalId, branchId, arrayIndex, type,
                RequestMedical.checkRowHeadOffice(arrayBranch, type, branchId));
        updateTypeOfficeOrBranchDialog.show();
    }

    private void setUpProvinceById(int medicalId, int branchId, int countryId, int provinceId, int arrayIndex) {
        // The MedicalAsy carries entry, branch, country and position in that order, and
        // getResultProvinceNameORId checks the first three against the reply.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("medicalId", String.valueOf(medicalId));
                hashMap.put("branchId", String.valueOf(branchId));
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("countryId", String.valueOf(countryId));
                hashMap.put("provinceId", String.valueOf(provinceId));
                new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                        new ModelMedical("getResultUpProvinceId",
                                checkApp.setSitUrl() + "medical/updateProvinceById.php",
                                new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId, branchId, countryId, arrayIndex),
                                hashMap
                        )).execute();
            } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
        }
    }

    private void setDeleteMedical(int medicalId) {
        // Checks the connection first, then the role check, then that the id is the loaded entry,
        // then that the user is the owner or an admin. A wrong id ends without any message.
        if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
                if (contactMedical.getMedicalId() == medicalId) {
                    if (contactMedical.getRoleType().equals("owner") || checkUser.roleAdmin()) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("medicalId", String.valueOf(medicalId));
                        hashMap.put("userId", String.valueOf(checkUser.userId()));
                        new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                                new ModelMedical("getResultDeleteMedical",
                                        checkApp.setSitUrl() + "medical/deleteUserMedical.php",
                                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId),
                                        hashMap
                                )).execute();
                    } else
                        Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
                }
            }
        } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
    }

    private void setDeleteBranch(int medicalId, int branchId, int arrayIndex) {
        // Same gates as setDeleteMedical, except that the "over" role may also delete a branch.
        // The position travels with the request so resultDeleteBranch can remove the row.
        if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
                if (contactMedical.getMedicalId() == medicalId) {
                    if (contactMedical.getRoleType().equals("owner") || contactMedical.getRoleType().equals("over") || checkUser.roleAdmin()) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("medicalId", String.valueOf(medicalId));
                        hashMap.put("branchId", String.valueOf(branchId));
                        hashMap.put("userId", String.valueOf(checkUser.userId()));
                        new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                                new ModelMedical("getResultDeleteBranch",
                                        checkApp.setSitUrl() + "medical/deleteUserBranch.php",
                                        new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId, branchId, arrayIndex),
                                        hashMap
                                )).execute();
                    } else
                        Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_role_user), Toast.LENGTH_LONG).show();
                }
            }
        } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
    }

    private void setUpDirectorateById(int medicalId, int branchId, int countryId, int provinceId, int directorateId, int arrayIndex) {
        // Sends all five ids. The MedicalAsy carries entry, branch, country, province and position
        // so resultDirectorateNameOrId can compare four of them with the reply.
        if (CheckUserActivity.checkUserRoleReasonAction(UpdateNameMedicalComplete.this, true)) {
            if (CheckAllApp.checkInternet(UpdateNameMedicalComplete.this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("medicalId", String.valueOf(medicalId));
                hashMap.put("branchId", String.valueOf(branchId));
                hashMap.put("userId", String.valueOf(checkUser.userId()));
                hashMap.put("countryId", String.valueOf(countryId));
                hashMap.put("provinceId", String.valueOf(provinceId));
                hashMap.put("directorateId", String.valueOf(directorateId));
                new SetCompleteDataMedical(UpdateNameMedicalComplete.this,
                        new ModelMedical("getResultUpDirectorateId",
                                checkApp.setSitUrl() + "medical/updateDirectorateById.php",
                                new MedicalAsy("upUserAddPro", "emptyUpUserAddData", "okPro", medicalId, branchId, countryId, provinceId, arrayIndex),
                                hashMap
                        )).execute();
            } else CheckAllApp.setMesToastLong(UpdateNameMedicalComplete.this, R.string.not_internet);
        }
    }

    private void getResultBus(String response) {
        try {
            // The progress strip is hidden first, whatever the reply. A list reply fills the
            // business list; anything else shows the server message.
            linearProUpAddMed.setVisibility(View.GONE);
            if (MedJson.checkLenList(response)) {
                getResultBusArr(MedJson.jsonArrayThrows(response));
            } else {
                MedJson.showResult(UpdateNameMedicalComplete.this, response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultBusArr(JSONArray response) {
        try {
            // Rows are appended to arrayListBus, reading the keys businessId, name_ar and name_en.
            // If nothing was added, a toast is shown instead of the dialog.
            for (int i = 0; i < response.length(); i++) {
                arrayListBus.add(new ModelMedArray(
                        response.getJSONObject(i).getInt("businessId"),
                        response.getJSONObject(i).getString("name_ar"),
                        response.getJSONObject(i).getString("name_en")
                ));
            }
            if (arrayListBus.size() > 0) {
                updateBusinessIdMedDialog = new UpdateBusinessIdMedDialog(UpdateNameMedicalComplete.this, arrayListBus, medicalId);
                updateBusinessIdMedDialog.show();
            } else
                Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultDeleteMedical(String response) {
        // The server message is shown in both cases; only "OK_DELETE_MEDICAL" also closes this
        // screen.
        linearProUpAddMed.setVisibility(View.GONE);
        if (MedJson.okStrNow(response, "OK_DELETE_MEDICAL")) {
            MedJson.showResult(UpdateNameMedicalComplete.this, response);
            finish();
        } else {
            MedJson.showResult(UpdateNameMedicalComplete.this, response);
        }
    }

    private void resultDeleteBranch(String response, int medicalId, int branchId, int arrayIndex) {
        linearProUpAddMed.setVisibility(View.GONE);
        if (MedJson.okStrNow(response, "OK_DELETE_BRANCH")) {
            // On success the row at arrayIndex is removed only if it still has the deleted branch
            // id and the id matches the open entry; otherwise the list is left as it is. Removal
            // shifts later rows down by one, which is why other paths compare ids before using an
            // index.
            if (branchId == arrayBranch.get(arrayIndex).getBranchId() && medicalId == this.medicalId) {
                arrayBranch.remove(arrayIndex);
                adapter = new RecyclerAddUpMedBranch(UpdateNameMedicalComplete.this, arrayBranch);
                upAddMedMedicalFrag.showDataMedicalFragment(adapter, contactMedical);
                adapter.notifyDataSetChanged();
                closeOPenFragType("fragMed");
            }
        } else {
            MedJson.showResult(UpdateNameMedicalComplete.this, response);
        }
    }

    private void getResultUpCountry(String response, int medicalId, int branchId, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Needs a single-row reply whose medicalId and branchId match the request, as tested
            // by MedJson.intJson. A mismatch is dropped without a message.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0)) {
                    getUpdateResultBranch(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultProvinceNameORId(String response, int medicalId, int branchId, int countryId, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Same as the country handler, with countryId compared too. Both the province-id
            // change and the new-province-name request end here.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0) &&
                        MedJson.intJson(response, "countryId", countryId, 0)
                ) {
                    getUpdateResultBranch(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkResultGroupData(String data, String nameColum, int medicalId, int branchId, int arrayIndex) {
        // Entry-level keys go to the handler that redraws the entry header, and branch-level keys
        // to the one that replaces a branch row. Any other key ignores the reply.
        switch (nameColum) {
            case "upNameAr":
            case "upNameEn":
            case "startUpStatus":
                getResultDataBusAndNameArEn(data, medicalId);
                break;
            case "upNota":
            case "upExtraAddress":
            case "upWebSite":
                getResultGroupDataAllBranch(data, medicalId, branchId, arrayIndex);
                break;
            default:
                break;
        }
    }

    private void getResultDataBusAndNameArEn(String response, int medicalId) {
        try {
            // Re-parses the whole reply as an object for getResultMed, which reads its "result"
            // array. A reply for another entry id is dropped.
            linearProUpAddMed.setVisibility(View.GONE);
            if (MedJson.checkLenOne(response)) {
                if (this.medicalId == medicalId) {
                    getResultMed(new JSONObject(response));
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultGroupDataAllBranch(String response, int medicalId, int branchId, int arrayIndex) {
        try {
            // Replaces the branch row when both ids match; used for the note, extra address and
            // website columns.
            linearProUpAddMed.setVisibility(View.GONE);
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0)) {
                    getUpdateResultBranch(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultUpPhoneName(String response, int medicalId, int branchId, int phoneId, int upPosition, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // All three ids must match the reply. upPosition is passed on, but the row itself is
            // found by phoneId in getResultUpDatePhone.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0) &&
                        MedJson.intJson(response, "phoneId", phoneId, 0)) {
                    getResultUpDatePhone(MedJson.jsonArrayThrows(response), medicalId, branchId, upPosition, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultUpEmailName(String response, int medicalId, int branchId, int emailId, int upPosition, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Same checks as resultUpPhoneName, using emailId.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0) &&
                        MedJson.intJson(response, "emailId", emailId, 0)) {
                    getResultUpdateEmail(MedJson.jsonArrayThrows(response), medicalId, branchId, upPosition, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultDeletePhone(String response, int medicalId, int branchId, int phoneId, int upPosition, int arrayIndex) {
        // The progress strip is hidden first, whatever the reply. Only "OK_DELETE_PHONE" counts as
        // success, and the phoneId comes from the MedicalAsy, not from the reply text.
        linearProUpAddMed.setVisibility(View.GONE);
        if (MedJson.okStrNow(response, "OK_DELETE_PHONE")) {
            // Removes the row of arrayPhone that still has this phoneId, if any. The list
            // is then filtered again for the open branch.
            int position = positionOfId(arrayPhone, phoneId);
            if (position >= 0) {
                showToast(getString(R.string.ok_done));
                arrayPhone.remove(position);
                setDataArrayPhone(medicalId, branchId, arrayIndex);
            }
        } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
    }

    private void resultDeleteEmail(String response, int medicalId, int branchId, int emailId, int upPosition, int arrayIndex) {
        // Only "OK_DELETE_EMAIL" counts as success, and the emailId comes from the MedicalAsy.
        linearProUpAddMed.setVisibility(View.GONE);
        if (MedJson.okStrNow(response, "OK_DELETE_EMAIL")) {
            // Same as phones: the row of arrayEmail that still has this emailId is removed, if any.
            int position = positionOfId(arrayEmail, emailId);
            if (position >= 0) {
                arrayEmail.remove(position);
                showToast(getString(R.string.ok_done));
                setDataArrayEmail(medicalId, branchId, arrayIndex);
            }
        } else MedJson.showResult(UpdateNameMedicalComplete.this, response);

    }

    private void resultAddPhoneName(String response, int medicalId, int branchId, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Matched on entry and branch only, since the new phone's id is known only from the
            // reply.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0)
                ) {
                    getResultNewPhone(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void resultAddEmailName(String response, int medicalId, int branchId, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Same as resultAddPhoneName, for a new email address.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0)
                ) {
                    getResultNewEmail(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultUpBranchType(String response, int medicalId, int branchId, int arrayIndex) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // A type change replaces the branch row like any other branch field.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0)
                ) {
                    getUpdateResultBranch(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getResultAddNewBranchType(String response, int medicalId) {
        try {
            linearProUpAddMed.setVisibility(View.GONE);
            // Only the entry id is compared, because the new branch has no id until the server
            // assigns one.
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0)
                ) {
                    getAddResultBranch(MedJson.jsonArrayThrows(response));
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void resultDirectorateNameOrId(String response, int medicalId, int branchId, int countryId, int provinceId, int arrayIndex) {
        try {
            // Four ids must match the reply. This serves both choosing an existing directorate and
            // adding a new directorate name.
            linearProUpAddMed.setVisibility(View.GONE);
            if (MedJson.checkLenOne(response)) {
                if (MedJson.intJson(response, "medicalId", medicalId, 0) &&
                        MedJson.intJson(response, "branchId", branchId, 0) &&
                        MedJson.intJson(response, "countryId", countryId, 0) &&
                        MedJson.intJson(response, "provinceId", provinceId, 0)
                ) {
                    getUpdateResultBranch(MedJson.jsonArrayThrows(response), medicalId, branchId, arrayIndex);
                }
            } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void closeOPenFragType(String fragName) {
        // "fragMed" shows the entry panel only; "fragBraButPhEm" shows branch and buttons;
        // "fragButPhEmLis" shows buttons and list. Any other name changes nothing, including
        // checkCloseFrag.
        switch (fragName) {
            case "fragMed":
                linearMedicalFrag.setVisibility(View.VISIBLE);
                linearBranchFrag.setVisibility(View.GONE);
                linearButFrag.setVisibility(View.GONE);
                linearListFrag.setVisibility(View.GONE);
                checkCloseFrag = false;
                break;
            case "fragBraButPhEm":
                linearMedicalFrag.setVisibility(View.GONE);
                linearBranchFrag.setVisibility(View.VISIBLE);
                linearButFrag.setVisibility(View.VISIBLE);
                linearListFrag.setVisibility(View.GONE);
                checkCloseFrag = true;
                break;
            case "fragButPhEmLis":
                linearMedicalFrag.setVisibility(View.GONE);
                linearBranchFrag.setVisibility(View.GONE);
                linearButFrag.setVisibility(View.VISIBLE);
                linearListFrag.setVisibility(View.VISIBLE);
                checkCloseFrag = true;
                break;
            default:
                break;
        }
    }

    private void showToast(String text) {
        Toast.makeText(UpdateNameMedicalComplete.this, text, Toast.LENGTH_LONG).show();
    }

    private int positionOfId(ArrayList<ModelMedArray> list, int id) {
        // Linear search on getIdA1. Example: ids 7, 12 and 30 with id 12 give 1; id 99 gives -1,
        // which callers test before changing the list.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIdA1() == id) return i;
        }
        return -1;
    }

    private void resultDepartedNow(String response) {
        // Closes the screen on "OK_DEPARTED"; otherwise the server message is shown and the screen
        // stays open.
        linearProUpAddMed.setVisibility(View.GONE);
        if (MedJson.okStrNow(response, "OK_DEPARTED")) {
            finish();
        } else MedJson.showResult(UpdateNameMedicalComplete.this, response);
    }

    private void setIntentAddReport(String medicalType, String reportType, int medicalId, int branchId) {
        // Opens the report screen with both ids and both strings as extras. This activity stays
        // open.
        startActivity(new Intent(UpdateNameMedicalComplete.this, AddReportMedical.class)
                .putExtra("reportMedicalId", medicalId)
                .putExtra("reportBranchId", branchId)
                .putExtra("reportMedicalType", medicalType)
                .putExtra("reportType", reportType));
    }

    private void getDataInterMedicalComplete(ModelMedical modelMedical) {
        // Receives progress, empty and result events from SetCompleteDataMedical and, from
        // onResume, the events queued earlier. While paused the whole ModelMedical is stored and
        // handled later.
        if (!startMyActivity) {
            pendingMedical.add(modelMedical);
        } else {
            String key = modelMedical.getStrKey();
            switch (key) {
                case "resultGroupMedDialog":
                    // The reply text comes from dataName1, and the column key comes from the
                    // MedicalAsy's second name. The ids are the ones the request was built with.
                    checkResultGroupData(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // The business-id reply carries the full entry row, so it shares the entry-level
                // handler.
                case "resultUpBusinessId":
                    getResultDataBusAndNameArEn(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1()
                    );
                    break;
                case "getNameUpBusinessId":
                    getResultBus(
                            modelMedical.getDataName1()
                    );
                    break;
                case "getResultDeleteMedical":
                    resultDeleteMedical(
                            modelMedical.getDataName1()
                    );
                    break;
                case "getResultDeleteBranch":
                    resultDeleteBranch(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                // Both province requests end in the same handler, which compares entry, branch and
                // country ids.
                case "getResultUpProvinceId":
                case "getResultAddNameProvince":
                    getResultProvinceNameORId(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4()
                    );
                    break;
                case "setUpCountry":
                    getResultUpCountry(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "getResultAddPhoneId":
                    resultAddPhoneName(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "getResultAddEmailId":
                    resultAddEmailName(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "getResultDeletePhoneId":
                    resultDeletePhone(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                case "getResultDeleteEmailId":
                    resultDeleteEmail(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                case "getResultUpEmailId":
                    resultUpEmailName(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                case "getResultUpPhoneId":
                    resultUpPhoneName(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                case "getResultUpDirectorateId":
                case "getResultAddNameDirectorate":
                    resultDirectorateNameOrId(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                case "resultUpTypeBranch":
                    getResultUpBranchType(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3()
                    );
                    break;
                case "resultAddNewTypeBranch":
                    getResultAddNewBranchType(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1()
                    );
                    break;
                case "getArrayProvinceByCouId":
                    getResultArrayProvince(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4()
                    );
                    break;
                case "getArrayDirectorateByCouId":
                    getResultArrayDirectorate(
                            modelMedical.getDataName1(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3(),
                            modelMedical.getMedicalAsy().getAsyId4(),
                            modelMedical.getMedicalAsy().getAsyId5()
                    );
                    break;
                // Sent from SetCompleteDataMedical.onPreExecute before each request. The progress
                // strip shows only when getAsyName1 is "okPro".
                case "upUserAddPro":
                    if (modelMedical.getMedicalAsy().getAsyName1().equals("okPro"))
                        linearProUpAddMed.setVisibility(View.VISIBLE);
                    break;
                // Sent when the reply is rejected. The strip is hidden, and the toast appears only
                // under the same "okPro" condition.
                case "emptyUpUserAddData":
                    linearProUpAddMed.setVisibility(View.GONE);
                    if (modelMedical.getMedicalAsy().getAsyName1().equals("okPro"))
                        Toast.makeText(UpdateNameMedicalComplete.this, getString(R.string.not_data_search),
                                Toast.LENGTH_LONG).show();
                    break;
                case "resultDeparted":
                    resultDepartedNow(modelMedical.getDataName1());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Generic request task. It posts the form map to the URL held in dataName1, then reports back
     * through getDataInterMedicalComplete using the keys in the same ModelMedical. It is static
     * and holds the activity through a WeakReference, so it does not keep a closed activity alive.
     */
    public static class SetCompleteDataMedical extends AsyncTask<Void, Void, String> {
        final ModelMedical modelMedical;
        private final WeakReference<UpdateNameMedicalComplete> activityReference;

        SetCompleteDataMedical(UpdateNameMedicalComplete context, ModelMedical modelMedical) {
            activityReference = new WeakReference<>(context);
            this.modelMedical = modelMedical;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateNameMedicalComplete activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // The MedicalAsy's start key is dispatched before the request, on the main thread,
            // which normally shows the progress strip.
            activity.getDataInterMedicalComplete(new ModelMedical(
                    modelMedical.getMedicalAsy().getAsyStartPro(),
                    modelMedical.getMedicalAsy()));
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs on the background thread with the URL and form carried by the ModelMedical.
            return new RequestHandler().sendPostRequestException(modelMedical.getDataName1(), modelMedical.getHashMap());
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateNameMedicalComplete activity = activityReference.get();
            if (activity == null || activity.isFinishing()) return;
            // An accepted reply is dispatched under the result key with the reply text in
            // dataName1. A rejected one is dispatched under the MedicalAsy's empty key without the
            // reply text.
            if (SetAllMethodApp.checkResultRequest(s)) {
                JSON_DATA = "";
                activity.getDataInterMedicalComplete(new ModelMedical(modelMedical.getStrKey(),
                        s, modelMedical.getMedicalAsy()
                ));
            } else {
                activity.getDataInterMedicalComplete(new ModelMedical(
                        modelMedical.getMedicalAsy().getAsyEmpty(),
                        modelMedical.getMedicalAsy())
                );
            }
        }
    }

}
