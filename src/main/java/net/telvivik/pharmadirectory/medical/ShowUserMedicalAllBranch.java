/*
 * Shows one medical entry, chosen by the integer extra "medicalId", with its branches, phones and
 * emails, spread across fragments declared in the layout. The data comes from a background POST,
 * or from JSON kept in the saved state, and flows through resultDataUser into a medical record and
 * three lists filtered to that id. Fragments report taps through onShowUser with a string key, and
 * each key routes to sharing, the map screen, branch details, phone or email lists, or the report
 * screen. closeOPenFragType decides which containers are visible and sets checkCloseFrag, which
 * onBackPressed reads to step back to the medical view before finishing.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserMedicalAllBranch extends AppCompatActivity implements InterShowUserMedBr{

    /**
     * Shown by ShowRowMedical.onPreExecute while the request runs, and hidden again when the reply
     * arrives or when checkDataTrue or closeAllLinear resets the screen.
     */
    ProgressBar proBrShowUserMed;

    /**
     * Adapter over arrayBranch. It is created once in onCreate, so later notifyDataSetChanged
     * calls always have a target, and getStartShowAll replaces it on every parse.
     */
    RecyclerShowUserMedBranch adapter;

    BannerNameImgUser bannerNameImgUser;
    /**
     * Supplies the base site URL used both for the banner and as the prefix of the request path in
     * ShowRowMedical.
     */
    CheckVersionApp checkApp;

    /**
     * Retry view, shown when there is no connection or a request or reply check fails; tapping it
     * runs checkDataTrue again.
     */
    RelativeLayout relativeCon;

    /**
     * Read from the launching intent. When the extra is missing, Bundle.getInt yields 0, and
     * checkDataTrue then skips the request because it requires a value above 0.
     */
    int medicalId;

    FragmentManager fragmentManager;

    /*
     * this Code For Fragment Call
     * */
    ShowUserMedicalFrag showUserMedicalFrag;
    /**
     * Filled by getDataBranchDetailsArray with a copy of one branch and the medical's two names.
     */
    ShowUserMedBranchFrag showUserMedBranchFrag;
    ListShowUserMedFragment listShowUserMedFragment;
    ButShowUserMedicalFragment butShowUserMedicalFragment;
    /*
     * this Code For Linear For Store Fragment
     * */
    LinearLayout linearMedicalFrag, linearBranchFrag, linearButtonFrag, linearListPhoneEmailFrag, linearAllShowUser;
    /*
     This a boolean Check Fragment Open or close because if open fragment
     then close fragment code when back button press
     */
    boolean checkCloseFrag;

    /*
     * this Code for Boolean ALL Share Or startShareMedicalOnlyBranch or startShareMedicalOnlyMed open only one activity
     * */
    boolean startMyActivity;

    /*
     * this Code  for store data
     * */
    final ArrayList<ContactMedBranch> arrayBranch = new ArrayList<>();
    /**
     * Email rows for this medical, appended by getJsonObEmail on each parse and not cleared
     * anywhere in this class; setDataArrayEmail filters them per branch.
     */
    final ArrayList<ModelMedArray> arrayEmail = new ArrayList<>();
    /**
     * Phone rows for this medical, appended by getJsonObPhone on each parse and not cleared
     * anywhere in this class; setDataArrayPhone filters them per branch.
     */
    final ArrayList<ModelMedArray> arrayPhone = new ArrayList<>();
    /**
     * Rebuilt on every phone or email list request and handed to the list fragment; it holds a
     * freshly filtered list each time.
     */
    AdapterShowUserMedPhoneEmail adapterPhoneEmail;

    /**
     * Built from the first resultMedical row. It stays null until a reply is parsed, and the
     * share, detail and branch paths read it.
     */
    ContactMedical contactMedical;

    /**
     * The last reply text that passed MedJson.checkLenList and parsed as an object, or empty
     * before that. Being static, it is shared by every instance of this class; onSaveInstanceState
     * stores it so a recreated activity can parse it again without a request.
     */
    static String JSON_DATA;
    /**
     * Finds views and fragments and hides every container. It then either replays saved JSON or
     * starts a fresh connectivity check and request, wires the retry view and fills the banner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_user_medical_all_branch);
        checkApp = new CheckVersionApp(this);
        // Assumes the intent carries extras. getExtras returns null when there are none.
        medicalId = getIntent().getExtras().getInt("medicalId");

        contactMedical = null;
        checkCloseFrag = false;

        linearAllShowUser = findViewById(R.id.linearAllShowUserMedId);
        proBrShowUserMed = findViewById(R.id.proBrShowUserMedId);
        relativeCon = findViewById(R.id.conectNotShowUserBrMedId);
        linearMedicalFrag = findViewById(R.id.linearShowUserFragMedicalId);
        linearBranchFrag = findViewById(R.id.linearShowUserFragAllMedBranchId);
        linearButtonFrag = findViewById(R.id.linearButShowUserBrMedPhoneEmailFragId);
        linearListPhoneEmailFrag = findViewById(R.id.linearListShowUserAllBrMedPhoneEmailFragId);

        // Everything starts hidden; content appears only after a reply is parsed, and the retry
        // view only after a failure.
        proBrShowUserMed.setVisibility(View.GONE);
        relativeCon.setVisibility(View.GONE);
        linearMedicalFrag.setVisibility(View.GONE);
        linearBranchFrag.setVisibility(View.GONE);
        linearButtonFrag.setVisibility(View.GONE);
        linearListPhoneEmailFrag.setVisibility(View.GONE);

        bannerNameImgUser = (BannerNameImgUser) getSupportFragmentManager().findFragmentById(R.id.bannerShowUserBrMedFragId);
        fragmentManager = getSupportFragmentManager();

        showUserMedicalFrag = (ShowUserMedicalFrag) fragmentManager.findFragmentById(R.id.showUserAllMedFragId);
        showUserMedBranchFrag = (ShowUserMedBranchFrag) fragmentManager.findFragmentById(R.id.showUserAllMedBranchFragId);
        butShowUserMedicalFragment = (ButShowUserMedicalFragment) fragmentManager.findFragmentById(R.id.butShowUserAllBrMedPhoneEmailFragId);
        listShowUserMedFragment = (ListShowUserMedFragment) fragmentManager.findFragmentById(R.id.listShowAllUserBrMedPhoneEmailFragId);


        // Adapter over the still-empty branch list; getStartShowAll swaps it for a new one once
        // data arrives.
        adapter = new RecyclerShowUserMedBranch(this,arrayBranch);

        // Reset so that, until a reply is parsed, an empty string is what gets saved and what
        // marks the need to fetch again.
        JSON_DATA = "";
        startMyActivity = true;
         // After recreation a non-empty saved reply is parsed directly with no network call. An
         // empty one means no good reply was received before, so the request is made again, the
         // same as on a first start.
         if(savedInstanceState != null){
             JSON_DATA = savedInstanceState.getString("JSON_DATA");
             if(!savedInstanceState.getString("JSON_DATA").isEmpty()){
                 resultDataUser(savedInstanceState.getString("JSON_DATA"));
             }else{
                 checkDataTrue(medicalId);
             }
         }else{
             checkDataTrue(medicalId);
         }

        // The retry view reruns the connectivity check and the request for the same medicalId.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDataTrue(medicalId);
            }
        });

        // Fills the banner fragment from the current user's state; this does not depend on the
        // medical data.
        setCheckImgUserBanner();
    }
    /**
     * Passes the banner one flag, which is true when either checkUserActive or roleUserChilled
     * returns true, followed by the user name, the site URL and the user image, each taken from a
     * new CheckUser.
     */
    private void setCheckImgUserBanner() {
        bannerNameImgUser.checkUserNewBanner(
                (new CheckUser(this).checkUserActive() || new CheckUser(this).roleUserChilled()),
                new CheckUser(this).setUserName(),
                checkApp.setSitUrl(),
                new CheckUser(this).setUserImage());
    }
    /**
     * When online, it hides every container and starts ShowRowMedical, but only for an id above 0;
     * with an id of 0 or below the screen stays fully hidden and shows no retry view. When
     * offline, it shows the retry view and a dialog with the no-internet string.
     */
    private void checkDataTrue(int medicalId) {

        if (CheckAllApp.checkInternet(ShowUserMedicalAllBranch.this)) {
            closeAllLinear();
            relativeCon.setVisibility(View.GONE);
            proBrShowUserMed.setVisibility(View.GONE);
            if (medicalId > 0) {
                new ShowRowMedical(this, checkApp.setSitUrl(), medicalId).execute();
            }
        } else {
            closeAllLinear();
            relativeCon.setVisibility(View.VISIBLE);
            proBrShowUserMed.setVisibility(View.GONE);
            CheckAllApp.setShowDialog(ShowUserMedicalAllBranch.this, R.string.not_internet);
        }
    }
    /**
     * Saves JSON_DATA, which is empty unless a reply was accepted, so onCreate can tell whether to
     * parse it again or fetch again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
         super.onSaveInstanceState(outState);
        outState.putString("JSON_DATA",JSON_DATA);
    }
    /**
     * While a branch or list container is open (checkCloseFrag true), Back returns to the medical
     * view instead of closing the screen; a second Back then finishes.
     */
    @Override
    public void onBackPressed() {
        if (checkCloseFrag) {
            closeOPenFragType("fragMed");
        } else {
            finish();
        }
    }

    /**
     * Reopens event handling in onShowUser once the activity is visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
    }

    /**
     * Blocks onShowUser while paused, so taps that arrive then, such as a second tap while another
     * activity is opening, start nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        startMyActivity = false;
    }

    /**
     * Routes fragment events by their string key; unknown keys and any event while paused are
     * ignored. The three ids in getMedicalAsy mean different things per key: medical and branch
     * id, plus a list position for the share and detail keys.
     */
    @Override
    public void onShowUser(ModelMedical modelMedical) {
        if (startMyActivity) {
            switch (modelMedical.getStrKey()) {
                case "startShareMedicalAll":
                    /*
                     * this Code For If id Medical = id click Share startShareMedicalAll
                     * */
                    if (modelMedical.getMedicalAsy().getAsyId1() == medicalId) {
                        ShartMedical.shartStartMedicalAllBranch(this,contactMedical,arrayBranch
                                ,arrayPhone,arrayEmail);
                    }
                    break;
                case "startShareBranchOnly":
                    /*
                     * this Code startShareMedicalOnlyBranch we Check only Branch Else we Show to Id
                     * */
                    String medId = String.valueOf(modelMedical.getMedicalAsy().getAsyId1());
                    String brId = String.valueOf(modelMedical.getMedicalAsy().getAsyId2());
                    int frmId = modelMedical.getMedicalAsy().getAsyId3();
                    getShareBranchOnly(Integer.parseInt(medId),Integer.parseInt(brId),frmId);
                    break;
                case "showMapsUpAdd":
                    /*
                     * this Code Send Data to MapsMedicalActivity And Show Map
                     * */
                        String mapLat = modelMedical.getDataName1();
                        String mapLong = modelMedical.getDataName2();
                        String medicalName = modelMedical.getDataName3();
                        String extraAddress = modelMedical.getDataName4();
                        butLinearMapsIcon(mapLat, mapLong, medicalName, extraAddress);
                    break;
                case "recShowAllBranch":
                    /*
                     * this Code For Get Data Branch Medical From Array Show Description
                     * */
                    getDataBranchDetailsArray(modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2(),
                            modelMedical.getMedicalAsy().getAsyId3());
                    break;
                case "branchUpClose":
                    /*
                     * this Code Close Fragment Branch only
                     * */
                    closeOPenFragType("fragMed");
                    break;
                case "phoneEmailClose":
                    /*
                     * this Code Close Fragment Phone And Email
                     * */
                    butShowUserMedicalFragment.setIdMedBr(modelMedical.getMedicalAsy().getAsyId1(),modelMedical.getMedicalAsy().getAsyId2());
                    closeOPenFragType("fragBraButPhEm");
                    break;
                case "showPhone":
                    // Shows the phones of the medical and branch given by the event's first two
                    // ids; showEmail does the same for emails.
                    setDataArrayPhone(modelMedical.getMedicalAsy().getAsyId1(),modelMedical.getMedicalAsy().getAsyId2());
                    break;
                case "showEmail":
                    setDataArrayEmail(modelMedical.getMedicalAsy().getAsyId1(),modelMedical.getMedicalAsy().getAsyId2());
                    break;
                case "reportShowMedOwnerOver":
                    /*
                     * this Code For Add Report For Medical Or Offer Not For Branch
                     * */
                    setIntentAddReport(modelMedical.getDataName1(),
                            modelMedical.getDataName2(),
                            modelMedical.getMedicalAsy().getAsyId1(),
                            modelMedical.getMedicalAsy().getAsyId2());
                    break;
            }
        }

    }

    /**
     * A reply that passes MedJson.checkLenList and parses as an object is stored in JSON_DATA
     * before its contents are read, so it survives recreation even if a later step fails. A
     * rejected reply goes to MedJson.showResult and brings up the retry view. Parse errors are
     * only printed, which leaves the screen as it was.
     */
    private void resultDataUser(String str) {
        try {
            if (MedJson.checkLenList(str)) {
                JSONObject jsonObject = new JSONObject(str);
                JSON_DATA = str;
                resultStart(jsonObject.getJSONArray("result"));
            } else {
                MedJson.showResult(this, str);
                relativeCon.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects "result" to hold the medical object at index 0 and the branch, phone and email
     * holder at index 1. The medical step runs first because the branch step reads contactMedical.
     * A missing element throws, is caught here, and skips whatever follows.
     */
    private void resultStart(JSONArray array) {
        try {
            getJsonObMedical(new JSONObject(array.getJSONObject(0).toString()));
            getJsonObAllBranchPhoneEmail(new JSONObject(array.getJSONObject(1).toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds contactMedical from the first resultMedical row, then passes a second object with the
     * same values to getStartShowAll. This way the medical view appears even when there are no
     * branches. The fragment receives that second object, not the field.
     */
    private void getJsonObMedical(JSONObject jsonObject) {
        try {

            contactMedical = new ContactMedical(jsonObject.getJSONArray("resultMedical").getJSONObject(0).getInt("medicalId"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getInt("businessId"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameAr"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameEn"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("status"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("varDate"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("varTime"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameBusiness"));
            getStartShowAll(new ContactMedical(jsonObject.getJSONArray("resultMedical").getJSONObject(0).getInt("medicalId"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getInt("businessId"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameAr"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameEn"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("status"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("varDate"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("varTime"),
                    jsonObject.getJSONArray("resultMedical").getJSONObject(0).getString("nameBusiness")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * resultBranchAll is read by position: 0 holds branches, 1 phones, 2 emails. Each one is
     * filtered by this screen's medicalId, which arrives in the parameter named idBranch.
     */
    private void getJsonObAllBranchPhoneEmail(JSONObject jsonObject) {
        try {
            getJsonObBranch(new JSONObject(jsonObject.getJSONArray("resultBranchAll").getJSONObject(0).toString()), medicalId);
            getJsonObPhone(new JSONObject(jsonObject.getJSONArray("resultBranchAll").getJSONObject(1).toString()), medicalId);
            getJsonObEmail(new JSONObject(jsonObject.getJSONArray("resultBranchAll").getJSONObject(2).toString()), medicalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only rows whose medicalId equals the given id. For example, with three rows of which
     * two carry medicalId 7, and 7 passed in, two branches are appended. If the array has any rows
     * at all, the view is refreshed afterwards even when none matched; if it is empty, no refresh
     * happens.
     */
    private void getJsonObBranch(JSONObject jsonObject, int idBranch) {
        try {
            if (jsonObject.getJSONArray("resultBranch").length() > 0) {
                for (int i = 0; i < jsonObject.getJSONArray("resultBranch").length(); i++) {
                    if (jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("medicalId") == idBranch) {
                        arrayBranch.add(new ContactMedBranch(
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("branchId"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("medicalId"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("countryId"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("provinceId"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getInt("directorateId"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("branchType"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("branchImage"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("webSite"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("mapLat"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("mapLong"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("extraAddress"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("status"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("note"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("varDate"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("varTime"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("arabicName"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("nameProvinceAr"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("nameProvinceEn"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("nameDirectorateAr"),
                                jsonObject.getJSONArray("resultBranch").getJSONObject(i).getString("nameDirectorateEn")));
                    }
                }
                // Second call per reply: this rebuilds the adapter now that arrayBranch is filled,
                // using the contactMedical field set by getJsonObMedical.
                getStartShowAll(contactMedical);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each phone row whose medicalId matches, passing phone id, medical id, branch id,
     * number and type in that order. Nothing is shown here; the list is read later when a branch's
     * phone button is used.
     */
    private void getJsonObPhone(JSONObject jsonObject, int idBranch) {
        try {
            if (jsonObject.getJSONArray("resultPhone").length() > 0) {
                for (int i = 0; i < jsonObject.getJSONArray("resultPhone").length(); i++) {
                    if (idBranch == jsonObject.getJSONArray("resultPhone").getJSONObject(i).getInt("medicalId")) {
                        arrayPhone.add(new ModelMedArray(
                                jsonObject.getJSONArray("resultPhone").getJSONObject(i).getInt("phoneId"),
                                jsonObject.getJSONArray("resultPhone").getJSONObject(i).getInt("medicalId"),
                                jsonObject.getJSONArray("resultPhone").getJSONObject(i).getInt("branchId"),
                                jsonObject.getJSONArray("resultPhone").getJSONObject(i).getString("phoneNumber"),
                                jsonObject.getJSONArray("resultPhone").getJSONObject(i).getString("phoneType")));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like getJsonObPhone, but each email row gives four values: email id, medical id,
     * branch id and address, with no type.
     */
    private void getJsonObEmail(JSONObject jsonObject, int idBranch) {
        try {
            if (jsonObject.getJSONArray("resultEmail").length() > 0) {
                for (int i = 0; i < jsonObject.getJSONArray("resultEmail").length(); i++) {
                    if (idBranch == jsonObject.getJSONArray("resultEmail").getJSONObject(i).getInt("medicalId")) {
                        arrayEmail.add(new ModelMedArray(
                                jsonObject.getJSONArray("resultEmail").getJSONObject(i).getInt("emailId"),
                                jsonObject.getJSONArray("resultEmail").getJSONObject(i).getInt("medicalId"),
                                jsonObject.getJSONArray("resultEmail").getJSONObject(i).getInt("branchId"),
                                jsonObject.getJSONArray("resultEmail").getJSONObject(i).getString("emailAddress")));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the outer container visible and switches to the medical view. It then wraps the same
     * arrayBranch list in a new adapter and hands it with the medical record to the medical
     * fragment. Because the adapter holds the shared list, branches appended earlier appear after
     * the notify.
     */
    private void getStartShowAll(ContactMedical contactMedical) {
        /*
         * this Code For Get Data Medical and send to showUserMedicalFrag Show Data Medical
         * */
        linearAllShowUser.setVisibility(View.VISIBLE);
        closeOPenFragType("fragMed");
        adapter = new RecyclerShowUserMedBranch(
                ShowUserMedicalAllBranch.this,
                arrayBranch);

        showUserMedicalFrag.showUserDataMedFrag(
                adapter,
                contactMedical);
        adapter.notifyDataSetChanged();

    }

    /**
     * Precondition: frmId must be a valid index into arrayBranch. The share only happens when both
     * the medical and the branch id in the event match that entry; otherwise nothing happens and
     * nothing is reported.
     */
    private void getShareBranchOnly(int medId, int brId, int frmId) {
        /*
         * this Code  Get Data For Share Add Send Data Medical , Branch , Phone , Email , to ShartMedical And Share
         * */
        if (medId == arrayBranch.get(frmId).getMedicalId()
                && brId == arrayBranch.get(frmId).getBranchId()) {

            // Copies the entry field by field into a new ContactMedBranch, so the share call gets
            // its own object rather than the one the adapter lists.
            ContactMedBranch contactMedBranch = new ContactMedBranch(
                    arrayBranch.get(frmId).getBranchId(),
                    arrayBranch.get(frmId).getMedicalId(),
                    arrayBranch.get(frmId).getCountryId(),
                    arrayBranch.get(frmId).getProvinceId(),
                    arrayBranch.get(frmId).getDirectorateId(),
                    arrayBranch.get(frmId).getBranchType(),
                    arrayBranch.get(frmId).getBranchImage(),
                    arrayBranch.get(frmId).getWebSite(),
                    arrayBranch.get(frmId).getMapLat(),
                    arrayBranch.get(frmId).getMapLong(),
                    arrayBranch.get(frmId).getExtraAddress(),
                    arrayBranch.get(frmId).getStatus(),
                    arrayBranch.get(frmId).getNote(),
                    arrayBranch.get(frmId).getVarDate(),
                    arrayBranch.get(frmId).getVarTime(),
                    arrayBranch.get(frmId).getArabicName(),
                    arrayBranch.get(frmId).getNameProvinceAr(),
                    arrayBranch.get(frmId).getNameProvinceEn(),
                    arrayBranch.get(frmId).getNameDirectorateAr(),
                    arrayBranch.get(frmId).getNameDirectorateEn());

            // Passes the full phone and email lists, which hold the entries of every branch of
            // this medical, together with the medical and the chosen branch.
            ShartMedical.shartStartMedicalOnlyBranch(ShowUserMedicalAllBranch.this,
                    contactMedical,
                    contactMedBranch,
                    arrayPhone,
                    arrayEmail);
        }

    }

    /**
     * Uses the same position-and-id check as the branch share. On a match, the branch fragment
     * gets a copy of the entry, both medical names and the position, and the button fragment gets
     * the two ids. The branch view then opens, and Back returns from it to the medical view. On a
     * mismatch only a long toast appears.
     */
    private void getDataBranchDetailsArray(int medId, int brId, int posit) {
        /*
         * this Code For Show Details Branch Medical Send Data Branch Medical To ShowUserMedBranchFrag
         * */
        if (medId == arrayBranch.get(posit).getMedicalId()
                && brId == arrayBranch.get(posit).getBranchId()) {

            ContactMedBranch contactMedBranch = new ContactMedBranch(
                    arrayBranch.get(posit).getBranchId(),
                    arrayBranch.get(posit).getMedicalId(),
                    arrayBranch.get(posit).getCountryId(),
                    arrayBranch.get(posit).getProvinceId(),
                    arrayBranch.get(posit).getDirectorateId(),
                    arrayBranch.get(posit).getBranchType(),
                    arrayBranch.get(posit).getBranchImage(),
                    arrayBranch.get(posit).getWebSite(),
                    arrayBranch.get(posit).getMapLat(),
                    arrayBranch.get(posit).getMapLong(),
                    arrayBranch.get(posit).getExtraAddress(),
                    arrayBranch.get(posit).getStatus(),
                    arrayBranch.get(posit).getNote(),
                    arrayBranch.get(posit).getVarDate(),
                    arrayBranch.get(posit).getVarTime(),
                    arrayBranch.get(posit).getArabicName(),
                    arrayBranch.get(posit).getNameProvinceAr(),
                    arrayBranch.get(posit).getNameProvinceEn(),
                    arrayBranch.get(posit).getNameDirectorateAr(),
                    arrayBranch.get(posit).getNameDirectorateEn());

            showUserMedBranchFrag.showDataBranchFragment(
                    contactMedBranch,
                    contactMedical.getNameAr(),
                    contactMedical.getNameEn(),
                    posit);
            butShowUserMedicalFragment.setIdMedBr(medId,brId);
            closeOPenFragType("fragBraButPhEm");
        } else {

            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies the phones whose getIdA2 and getIdA3 equal the given medical and branch ids into a
     * new list. For example, with idMed 5 and idBr 1, rows (10,5,1), (11,5,2) and (12,5,1) give
     * the two rows 10 and 12. An empty result still produces an adapter and opens the list view.
     */
    private void setDataArrayPhone(int idMed,int idBr) {
        /*
         * this Code For Get Data From Array Phone For Show ListShowUserMedFragment
         * */
        ArrayList<ModelMedArray> arrayList = new ArrayList<>();
        arrayList.clear();
        for (ModelMedArray medArray : arrayPhone) {
            if (medArray.getIdA2() == idMed && medArray.getIdA3() == idBr) {
                arrayList.add(new ModelMedArray(
                        medArray.getIdA1(),
                        medArray.getIdA2(),
                        medArray.getIdA3(),
                        medArray.getArrayName1(),
                        medArray.getArrayName2()));
            }
        }
        adapterPhoneEmail = new AdapterShowUserMedPhoneEmail(
                this,
                "startPhone",
                arrayList);

        adapter.notifyDataSetChanged();
        // The list fragment gets the new adapter in "startPhone" mode. The branch view is then
        // hidden while the buttons and the list show, and Back from here goes straight to the
        // medical view.
        listShowUserMedFragment.listDataShow(adapterPhoneEmail, idMed, idBr);
        closeOPenFragType("fragButPhEmLis");
    }

    /**
     * The email version of setDataArrayPhone: the same id filter, a four-value copy per row, and
     * an adapter in "startEmail" mode.
     */
    private void setDataArrayEmail(int idMed, int idBr) {
        /*
         * this Code For Get Data From Array Email For Show ListShowUserMedFragment
         * */
        ArrayList<ModelMedArray> arrayList = new ArrayList<>();
        arrayList.clear();
        for (ModelMedArray medArray : arrayEmail) {
            if (medArray.getIdA2() == idMed && medArray.getIdA3() == idBr) {
                arrayList.add(new ModelMedArray(
                        medArray.getIdA1(),
                        medArray.getIdA2(),
                        medArray.getIdA3(),
                        medArray.getArrayName1()));
            }
        }
        adapterPhoneEmail = new AdapterShowUserMedPhoneEmail(
                this,
                "startEmail",
                arrayList);

        adapter.notifyDataSetChanged();
        listShowUserMedFragment.listDataShow(adapterPhoneEmail, idMed, idBr);
        closeOPenFragType("fragButPhEmLis");
    }

    /**
     * Opens MapsMedicalActivity with the four strings under keys of the same names; this class
     * does not parse or check the coordinates.
     */
    private void butLinearMapsIcon(String mapLat, String mapLong, String medicalName, String extraAddress) {
        /*
         * this Code Send Data to MapsMedicalActivity And Show Map In ListMedical Start Click lineMapsIcon
         *  Show Address Medical Current Location in Map
         * */
        Intent intent = new Intent(this, MapsMedicalActivity.class);
        intent.putExtra("mapLat", mapLat);
        intent.putExtra("mapLong", mapLong);
        intent.putExtra("medicalName", medicalName);
        intent.putExtra("extraAddress", extraAddress);
        startActivity(intent);
    }

    /**
     * Hides every container, including the outer one, the retry view and the progress bar; callers
     * show again only what their case needs.
     */
    private void closeAllLinear() {
        /*
         * this Close All Fragment Button And List Phone Email linear
         * */
        linearAllShowUser.setVisibility(View.GONE);
        relativeCon.setVisibility(View.GONE);
        proBrShowUserMed.setVisibility(View.GONE);
        linearMedicalFrag.setVisibility(View.GONE);
        linearBranchFrag.setVisibility(View.GONE);
        linearButtonFrag.setVisibility(View.GONE);
        linearListPhoneEmailFrag.setVisibility(View.GONE);
    }

    /**
     * Each of the three modes sets the visibility of the four inner containers, and the outer
     * container and retry view are left alone. Only "fragMed" clears checkCloseFrag; the other two
     * set it so Back returns to "fragMed". An unrecognised mode changes nothing.
     */
    private void closeOPenFragType(String strType) {
        switch (strType) {
            case "fragMed":
                /*
                 * this Switch Code Open Only image and Short description Medical
                 * */
                linearMedicalFrag.setVisibility(View.VISIBLE);
                linearBranchFrag.setVisibility(View.GONE);
                linearButtonFrag.setVisibility(View.GONE);
                linearListPhoneEmailFrag.setVisibility(View.GONE);
                checkCloseFrag = false;
                break;
            case "fragBraButPhEm":
                /*
                 * this Switch Code Open Fragment Branch Medical
                 * */
                linearMedicalFrag.setVisibility(View.GONE);
                linearBranchFrag.setVisibility(View.VISIBLE);
                linearButtonFrag.setVisibility(View.VISIBLE);
                linearListPhoneEmailFrag.setVisibility(View.GONE);
                checkCloseFrag = true;
                break;
            case "fragButPhEmLis":
                /*
                 * this Switch Code Only Open List Phone Or Email Not Open FragmentBr
                 * */
                linearMedicalFrag.setVisibility(View.GONE);
                linearBranchFrag.setVisibility(View.GONE);
                linearButtonFrag.setVisibility(View.VISIBLE);
                linearListPhoneEmailFrag.setVisibility(View.VISIBLE);
                checkCloseFrag = true;
                break;
        }
    }

    /**
     * Starts AddReportMedical with the two ids as int extras and the two type strings as string
     * extras.
     */
    private void setIntentAddReport(String reportMedicalType, String reportType, int reportMedicalId, int reportBranchId) {
        Intent in = new Intent(this, AddReportMedical.class);
        in.putExtra("reportMedicalId", reportMedicalId);
        in.putExtra("reportBranchId", reportBranchId);
        in.putExtra("reportMedicalType", reportMedicalType);
        in.putExtra("reportType", reportType);
        startActivity(in);
    }


    /*
     * this CLass Asy to get Data From Database To Show Users Data Medical
     * */
    private static class ShowRowMedical extends AsyncTask<Void, Void, String> {
        /**
         * Weak link to the screen, so a slow request does not keep a closed activity alive. Each
         * UI callback returns early when the activity is gone or finishing, which drops the reply.
         */
        private final WeakReference<ShowUserMedicalAllBranch> activityReference;

        /**
         * Base URL and medical id captured at construction, so the background step reads no
         * activity state.
         */
        final String setSitUrl;
        final int meId;

        ShowRowMedical(ShowUserMedicalAllBranch context, String setSitUrl, int meId) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.meId = meId;
        }

        /**
         * Runs on the UI thread before the request and shows the progress bar.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ShowUserMedicalAllBranch activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.proBrShowUserMed.setVisibility(View.VISIBLE);
        }

        /**
         * Hides the progress bar. A reply that passes SetAllMethodApp.checkResultRequest goes to
         * resultDataUser, which may still reject it through MedJson.checkLenList; any other reply
         * shows the retry view.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            ShowUserMedicalAllBranch activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.proBrShowUserMed.setVisibility(View.GONE);
            if (SetAllMethodApp.checkResultRequest(s)) {
                activity.resultDataUser(s);
            } else {
                activity.relativeCon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs off the UI thread and posts one form field, medicalId as text (for example 42
         * becomes "42"), to the site URL plus the fixed PHP path. It returns whatever
         * sendPostRequestException gives back, which onPostExecute then checks.
         */
        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("medicalId", String.valueOf(meId));


            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestException(setSitUrl + "medical/showAllUserMedicalBranch.php", hashMap);
        }
    }
}
