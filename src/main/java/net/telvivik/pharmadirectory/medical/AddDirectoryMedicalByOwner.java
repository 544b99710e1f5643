/*
 * Collects a new medical business entry and posts it to the server. The entry has Arabic and
 * English names, a note, a business type, a country and a province. When the server returns a new
 * id, the screen opens UpdateNameMedicalComplete with it. Each server call runs in
 * SetDataStartMedical, which reports start, failure and result as string-keyed ModelMedical
 * messages to getDataInterMedical; that method toggles the progress bar and routes each body to a
 * parser. The business and province parsers fill lists and open picker dialogs, and the choices
 * come back through getModelMedical to set businessId, provinceId or notProvince. Messages
 * arriving while paused are queued and replayed on resume.
 */
package net.telvivik.pharmadirectory.medical;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;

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
 * Implements InterMedicalFace so that getModelMedical receives the business and province
 * selections; its cases also dismiss the matching picker dialog.
 */
public class AddDirectoryMedicalByOwner extends AppCompatActivity implements InterMedicalFace {
    CheckUser checkUser;
    CheckVersionApp checkApp;
    FragmentManager fragmentManager;
    BannerNameImgUser bannerNameImgUser;

    ShowNameBusiness showNameBusiness;

    TextView typeNameMedicalBus;

    EditText edeitNameBusAr, edeitNameBusEn, editAddNotaMedBranch;
    Button addNew;

    /**
     * Cached business types. checkBusId keeps the ids unique, and while the list is non-empty
     * getTypeBus does not fetch again.
     */
    final ArrayList<ModelMedArray> arrayListBus = new ArrayList<>();
    /**
     * Province choices for the current country. Each province response clears and refills the list
     * before the picker opens.
     */
    final ArrayList<ModelMedArray> arrayProvince = new ArrayList<>();
    /**
     * A value of 0 means nothing is chosen. checkTypeBus rejects a businessId of 0, and
     * checkProvinceId rejects a provinceId of 0 unless notProvince is set.
     */
    int businessId, provinceId;

    LinearLayout linearAddByCon;
    TextView textCountryNameEn;
    TextView textCountryNameAr;
    CountryCodePicker ccpStartCountry;

    TextView textNameArMedProvince, textNameEnMedProvince;

    AddNewProvinceMedicalDialog addNewProvinceMedicalDialog;
    /**
     * startMyActivity is true from onStart or onResume until onPause. While it is false, server
     * messages are queued and picker selections are dropped. notProvince records that the chosen
     * country has no provinces, which lets submission go through with provinceId 0.
     */
    boolean startMyActivity, notProvince;
    /**
     * Server messages that arrived while paused, kept in arrival order until onResume replays
     * them.
     */
    final ArrayList<ModelMedical> pendingMedical = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_directory_medical_by_owner);

        checkUser = new CheckUser(this);
        checkApp = new CheckVersionApp(this);

        edeitNameBusAr = findViewById(R.id.edeitNameMedicalBusArId);
        edeitNameBusEn = findViewById(R.id.edeitNameMedicalBusEnId);

        typeNameMedicalBus = findViewById(R.id.typeNameMedicalBusId);

        addNew = findViewById(R.id.butAddNewMedicalId);
        // The progress bar starts hidden; getDataInterMedical shows it only for calls started with
        // okPro.
        findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.GONE);

        linearAddByCon = findViewById(R.id.linearAddByConMedId);
        textCountryNameEn = findViewById(R.id.nameCountryAddNewMedBranchStartEnId);
        textCountryNameAr = findViewById(R.id.nameCountryAddNewMedBranchStartArId);
        ccpStartCountry = findViewById(R.id.ccyCountryAddNewMedBranchStartId);
        editAddNotaMedBranch = findViewById(R.id.editAddNotaMedBranchStartId);
        textNameArMedProvince = findViewById(R.id.textNameArMedProvinceStartId);
        textNameEnMedProvince = findViewById(R.id.textNameEnMedProvinceStartId);

        // The province labels stay hidden until a province is picked or a country change clears
        // them.
        textNameArMedProvince.setVisibility(View.GONE);
        textNameEnMedProvince.setVisibility(View.GONE);

        linearAddByCon.setVisibility(View.VISIBLE);
        startMyActivity = true;
        // A new country invalidates the earlier province choice and the no-province flag, so the
        // user must fetch provinces again before submitting.
        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());
                textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());
                textNameArMedProvince.setText("");
                textNameEnMedProvince.setText("");
                textNameArMedProvince.setVisibility(View.GONE);
                textNameEnMedProvince.setVisibility(View.GONE);
                provinceId = 0;
                notProvince = false;
            }
        });

        businessId = 0;
        provinceId = 0;
        notProvince = false;

        fragmentManager = getSupportFragmentManager();
        // The banner fragment is looked up in the layout and filled by setCheckImgUserBanner at
        // the end of onCreate.
        bannerNameImgUser = (BannerNameImgUser) fragmentManager.findFragmentById(R.id.banAddThisUserMedicalFragId);

        findViewById(R.id.linearMedicalBusinessFragId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameBus(v);
            }
        });

        findViewById(R.id.linearMedicalProvinceStartId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListProvince();
            }
        });

        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAllData(v);
            }
        });

        // Prefetches with notPro, so there is no progress bar, no error toast and no picker; the
        // list is simply ready when the user taps the business row.
        getTypeBus("notPro");
        setCheckImgUserBanner();
    }

    private void setCheckImgUserBanner() {
        // The banner treats the user as signed in when the account is active or has the child
        // role, and also gets the name, site url and image.
        bannerNameImgUser.checkUserNewBanner((checkUser.checkUserActive() || checkUser.roleUserChilled()), checkUser.setUserName(),
                checkApp.setSitUrl(), checkUser.setUserImage());
    }

    @Override
    protected void onStart() {
        super.onStart();
        startMyActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        startMyActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startMyActivity = true;
        // Copying and then clearing means each queued message is replayed once and the queue
        // starts empty. Because startMyActivity is already true, the replayed messages go straight
        // to the switch instead of being queued again.
        ArrayList<ModelMedical> pending = new ArrayList<>(pendingMedical);
        pendingMedical.clear();
        for (ModelMedical medical : pending) {
            getDataInterMedical(medical);
        }
    }

    /**
     * Opens the business picker from the cache. If the cache is empty, it fetches with okPro so
     * the picker opens once the result is parsed. Without internet it shows a snackbar and does
     * nothing else.
     */
    private void showNameBus(View view) {
        if (CheckAllApp.checkInternet(AddDirectoryMedicalByOwner.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(AddDirectoryMedicalByOwner.this, true)) {
                if (arrayListBus.size() > 0) {
                    showNameBusiness = new ShowNameBusiness(this, arrayListBus);
                    showNameBusiness.show();
                } else {
                    getTypeBus("okPro");
                }
            }
        } else {
            Snackbar.make(view, getString(R.string.no_ntwork), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    /**
     * A country counts as chosen only when both name labels, which the country-change listener
     * fills, are non-blank.
     */
    private boolean checkCountry() {
        if (textCountryNameEn.getText().toString().trim().isEmpty() ||
                textCountryNameAr.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.cont_you),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Fetches business types only when checkFreeUser passes, internet is available and the cache
     * is empty. startPro travels with the request and later decides whether progress, error toasts
     * and the picker appear.
     */
    private void getTypeBus(String startPro) {
        if (checkUser.checkFreeUser()) {
            if (CheckAllApp.checkInternet(AddDirectoryMedicalByOwner.this)) {
                if (arrayListBus.size() == 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(checkUser.userId()));

                    // The url is passed as the data name, and SetDataStartMedical posts hashMap to
                    // it. The first two MedicalAsy strings match the start and empty cases of
                    // getDataInterMedical.
                    SetDataStartMedical setDataStartMedical = new SetDataStartMedical(this,
                            new ModelMedical("butGetBusiness",
                                    checkApp.setSitUrl() + "medical/getNameBusiness.php",
                                    new MedicalAsy("startAddPro", "emptyAddData", startPro),
                                    hashMap));
                    setDataStartMedical.execute();
                }
            }
        }
    }

    /**
     * Provinces are looked up by the country name in both languages, so checkCountry must pass
     * before any request is built.
     */
    private void getListProvince() {
        if (CheckUserActivity.checkUserRoleReasonAction(AddDirectoryMedicalByOwner.this, true)) {
            if (CheckAllApp.checkInternet(AddDirectoryMedicalByOwner.this)) {
                if (checkCountry()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("userId", String.valueOf(checkUser.userId()));
                    hashMap.put("arabicName", textCountryNameAr.getText().toString().trim());
                    hashMap.put("englishName", textCountryNameEn.getText().toString().trim());

                    SetDataStartMedical setDataStartMedical = new SetDataStartMedical(this,
                            new ModelMedical("butGetProvince",
                                    checkApp.setSitUrl() + "medical/showProvinceByCountryName.php",
                                    new MedicalAsy("startAddPro", "emptyAddData", "okPro"),
                                    hashMap));
                    setDataStartMedical.execute();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * When roleAdminOver holds, a dialog asks how to file the entry. Otherwise an active user
     * submits as owner, and for any other user the tap has no effect.
     */
    private void checkAllData(View view) {
        if (CheckAllApp.checkInternet(AddDirectoryMedicalByOwner.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(AddDirectoryMedicalByOwner.this, true)) {
                if (checkUser.roleAdminOver()) {
                    setTypeAddStart();
                } else if (checkUser.checkUserActive()) {
                    checkNameMedical("owner");
                }
            }
        } else {
            Snackbar.make(view, getString(R.string.no_ntwork), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    private boolean checkTypeBus() {
        if (businessId == 0) {
            Toast.makeText(this, getString(R.string.but_type_business),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Passes when a province is chosen or the country is known to have none.
     */
    private boolean checkProvinceId() {
        if (provinceId == 0 && !notProvince) {
            Toast.makeText(this, getString(R.string.select_province),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * The positive button submits as owner and the neutral button as admin; that choice is sent as
     * roleType.
     */
    private void setTypeAddStart() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(getString(R.string.type_add_med));

        alert.setPositiveButton(getString(R.string.my_med_add), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                checkNameMedical("owner");
            }
        });

        alert.setNeutralButton(getString(R.string.general), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkNameMedical("admin");
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    /**
     * Checks run in order and the first failure stops the chain. The order is: Arabic name with
     * limits 3 and 60, English name with limits 3 and 60, note with limits 10 and 250, then
     * business, country and province. For example, a 2-character Arabic name fails the first check
     * and no request is sent.
     */
    private void checkNameMedical(String roleType) {
        if (CheckAllApp.texLength(AddDirectoryMedicalByOwner.this, edeitNameBusAr.getText().toString().trim(),
                R.string.nota_name_business_ar, 3, 60,
                R.string.text_ar_short, R.string.text_ar_long)) {
            if (CheckAllApp.texIsEmpty(AddDirectoryMedicalByOwner.this, edeitNameBusEn.getText().toString().trim(), 3, 60,
                    R.string.text_empty_en_short, R.string.text_en_long)) {
                if (CheckAllApp.texIsEmpty(AddDirectoryMedicalByOwner.this, editAddNotaMedBranch.getText().toString().trim(), 10, 250,
                        R.string.summary_empty_short, R.string.summary_long)) {
                    if (checkTypeBus()) {
                        if (checkCountry()) {
                            if (checkProvinceId()) {
                                // provinceId is sent as "0" when notProvince has allowed the
                                // province to be skipped.
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("userId", String.valueOf(checkUser.userId()));
                                hashMap.put("businessId", String.valueOf(businessId));
                                hashMap.put("provinceId", String.valueOf(provinceId));
                                hashMap.put("nameAr", edeitNameBusAr.getText().toString().trim());
                                hashMap.put("nameEn", edeitNameBusEn.getText().toString().trim());
                                hashMap.put("roleType", roleType);
                                hashMap.put("note", editAddNotaMedBranch.getText().toString().trim());
                                hashMap.put("arabicName", textCountryNameAr.getText().toString().trim());
                                hashMap.put("englishName", textCountryNameEn.getText().toString().trim());
                                // The local date and time from CheckAllApp are sent with the
                                // entry.
                                String dateCal = CheckAllApp.setDateFore();
                                String timeCal = CheckAllApp.setTime();
                                hashMap.put("varDate", dateCal);
                                hashMap.put("varTime", timeCal);

                                SetDataStartMedical setDataStartMedical = new SetDataStartMedical(this,
                                        new ModelMedical("setAddNewMedical",
                                                checkApp.setSitUrl() + "medical/addNewDataMedicalAndBranch.php",
                                                new MedicalAsy("startAddPro", "emptyAddData", "okPro"),
                                                hashMap));
                                setDataStartMedical.execute();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getModelMedical(ModelMedical mMedical) {
        // Selections made while paused are dropped, not queued like server messages.
        if (startMyActivity) {
            switch (mMedical.getStrKey()) {
                // Applies the same reset as an empty province response, marking the country as
                // having no provinces, but shows its own message.
                case "setNotProvinceId":
                    notProvince = true;
                    textNameArMedProvince.setText("");
                    textNameEnMedProvince.setText("");
                    textNameArMedProvince.setVisibility(View.GONE);
                    textNameEnMedProvince.setVisibility(View.GONE);
                    provinceId = 0;
                    RequestMedical.allMessageString(this, getString(R.string.not_but_province));
                    break;
                case "setBusinessId":
                    // The id comes from the MedicalAsy and the label from the data name.
                    // showNameBusiness must already hold the dialog opened by showNameBus or
                    // getResultBus.
                    businessId = mMedical.getMedicalAsy().getAsyId1();
                    typeNameMedicalBus.setText(mMedical.getDataName1());
                    showNameBusiness.dismiss();
                    break;
                case "setAddNowProvinceId": {
                    // Both language names come from the MedicalAsy, and the labels become visible
                    // only now.
                    provinceId = mMedical.getMedicalAsy().getAsyId1();
                    textNameArMedProvince.setText(mMedical.getMedicalAsy().getAsyName1());
                    textNameEnMedProvince.setText(mMedical.getMedicalAsy().getAsyName2());
                    textNameArMedProvince.setVisibility(View.VISIBLE);
                    textNameEnMedProvince.setVisibility(View.VISIBLE);
                    addNewProvinceMedicalDialog.dismiss();
                    break;
                }
            }
        }
    }

    /**
     * A positive integer in the response is the new record id. It is passed as medicalId to the
     * next screen, and this screen finishes so that back does not return to the filled form. Zero
     * or less shows the server's message, and parse errors are only logged.
     */
    private void getResultAddNew(String setResult) {
        try {
            if (MedJson.getInt(setResult) > 0) {
                Intent addAccNew = new Intent(this, UpdateNameMedicalComplete.class);
                addAccNew.putExtra("medicalId", MedJson.getInt(setResult));
                startActivity(addAccNew);
                finish();
            } else {
                MedJson.showResult(this, setResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "result" field is either a status string or an array of business rows. A failure status
     * toasts only for okPro, so the startup prefetch fails silently. Example: the cache holds id 3
     * and the response has ids 3 and 5, so only 5 is added.
     */
    private void getResultBus(String setResult, String startPro) {
        try {
            JSONObject jsonObject = new JSONObject(setResult);
            if (jsonObject.getString("result").equals("FAILE") ||
                    jsonObject.getString("result").equals("EMPTY") ||
                    jsonObject.getString("result").equals("NOT_DATA")) {
                if (startPro.equals("okPro")) {
                    Toast.makeText(this, getString(R.string.not_conect_notwark),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                // For any other status string, getJSONArray throws, and the catch only logs it.
                if (jsonObject.getJSONArray("result").length() > 0) {
                    for (int index = 0; index < jsonObject.getJSONArray("result").length(); index++) {
                        if (checkBusId(jsonObject.getJSONArray("result").getJSONObject(index).getInt("businessId"))) {
                            arrayListBus.add(new ModelMedArray(
                                    jsonObject.getJSONArray("result").getJSONObject(index).getInt("businessId"),
                                    jsonObject.getJSONArray("result").getJSONObject(index).getString("name_ar"),
                                    jsonObject.getJSONArray("result").getJSONObject(index).getString("name_en")));
                        }
                    }

                    // The picker opens only for a user-started okPro fetch; the startup prefetch
                    // just fills the cache.
                    if (startPro.equals("okPro")) {
                        if (arrayListBus.size() > 0) {
                            showNameBusiness = new ShowNameBusiness(this, arrayListBus);
                            showNameBusiness.show();
                        }
                    }
                } else {
                    if (startPro.equals("okPro")) {
                        Toast.makeText(this, getString(R.string.not_conect_notwark),
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the id is already cached, which keeps repeated fetches from adding
     * duplicates.
     */
    private synchronized boolean checkBusId(int idBus) {
        boolean okId = true;
        if (arrayListBus.size() > 0) {
            for (ModelMedArray busiCheck : arrayListBus) {
                if (busiCheck.getIdA1() == idBus) {
                    okId = false;
                    break;
                }
            }
        }
        return okId;
    }

    /**
     * NOT_DATA means the country has no provinces: the flag is set, the province is cleared and a
     * message is shown. Otherwise a non-empty array goes to setArrayProv and anything else to
     * showResult.
     */
    private void getResultArrayProvince(String setResult) {
        try {
            arrayProvince.clear();

            if (MedJson.okStrNow(setResult, "NOT_DATA")) {
                notProvince = true;
                textNameArMedProvince.setText("");
                textNameEnMedProvince.setText("");
                textNameArMedProvince.setVisibility(View.GONE);
                textNameEnMedProvince.setVisibility(View.GONE);
                provinceId = 0;
                RequestMedical.allMessageString(this, getString(R.string.not_province));
            } else {
                if (MedJson.checkLenList(setResult)) {
                    setArrayProv(MedJson.jsonArrayThrows(setResult));
                } else {
                    MedJson.showResult(this, setResult);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each row carries the province id, country id and both names. On a JSON error partway
     * through, the rows already added stay, but the picker is not opened.
     */
    private void setArrayProv(JSONArray jsonArray) {
        try {
            for (int index = 0; index < jsonArray.length(); index++) {
                arrayProvince.add(new ModelMedArray(jsonArray.getJSONObject(index).getInt("provinceId"),
                        jsonArray.getJSONObject(index).getInt("countryId"),
                        jsonArray.getJSONObject(index).getString("nameProvinceAr"),
                        jsonArray.getJSONObject(index).getString("nameProvinceEn")));
            }

            startAddNewProvinceMedicalDialog(arrayProvince);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list is treated the same as a NOT_DATA reply, so the user can still submit without
     * a province.
     */
    private void startAddNewProvinceMedicalDialog(ArrayList<ModelMedArray> arrayModel) {
        if (arrayModel.size() > 0) {
            addNewProvinceMedicalDialog = new AddNewProvinceMedicalDialog(this, arrayModel);
            addNewProvinceMedicalDialog.show();
        } else {
            notProvince = true;
            textNameArMedProvince.setText("");
            textNameEnMedProvince.setText("");
            textNameArMedProvince.setVisibility(View.GONE);
            textNameEnMedProvince.setVisibility(View.GONE);
            provinceId = 0;
            RequestMedical.allMessageString(this, getString(R.string.not_province));
        }
    }

    /**
     * Every request passes through here three ways: the start message, the empty-key message on
     * failure, and the result under the request's own key. Each result case hides the progress bar
     * before parsing.
     */
    private void getDataInterMedical(ModelMedical mMedical) {
        // A response landing after onPause is kept and handled again in onResume, including the
        // progress bar reset.
        if (!startMyActivity) {
            pendingMedical.add(mMedical);
        } else {
            switch (mMedical.getStrKey()) {
                case "startAddPro": {
                    // Only user-started calls show progress; the startup business prefetch uses
                    // notPro.
                    if (mMedical.getMedicalAsy().getAsyName1().equals("okPro")) {
                        findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "emptyAddData": {
                    // A failed request hides the progress bar and toasts only for okPro calls.
                    findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.GONE);
                    if (mMedical.getMedicalAsy().getAsyName1().equals("okPro")) {
                        Toast.makeText(this, getString(R.string.not_conect_notwark),
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case "butGetBusiness": {
                    findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.GONE);
                    getResultBus(mMedical.getDataName1(), mMedical.getMedicalAsy().getAsyName1());
                    break;
                }
                case "butGetProvince": {
                    findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.GONE);
                    getResultArrayProvince(mMedical.getDataName1());
                    break;
                }
                case "setAddNewMedical": {
                    findViewById(R.id.linearProgressAddMedicalId).setVisibility(View.GONE);
                    getResultAddNew(mMedical.getDataName1());
                    break;
                }
            }
        }
    }

    /**
     * Runs one POST off the main thread. A weak reference is used so that a pending task does not
     * keep the activity alive. Every callback is skipped once the activity is gone or finishing.
     */
    public static class SetDataStartMedical extends AsyncTask<Void, Void, String> {
        private final WeakReference<AddDirectoryMedicalByOwner> activityReference;
        final ModelMedical modelMedical;

        SetDataStartMedical(AddDirectoryMedicalByOwner context, ModelMedical medical) {
            activityReference = new WeakReference<>(context);
            this.modelMedical = medical;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request and sends the start message, which may
            // show the progress bar.
            AddDirectoryMedicalByOwner activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.getDataInterMedical(
                        new ModelMedical(modelMedical.getMedicalAsy().getAsyStartPro(),
                                modelMedical.getMedicalAsy()));
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The data name of the stored model is the url; the hashMap holds the form fields.
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestException(modelMedical.getDataName1(),
                    modelMedical.getHashMap());
        }

        @Override
        protected void onPostExecute(String setResult) {
            super.onPostExecute(setResult);
            AddDirectoryMedicalByOwner activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // A response passing checkResultRequest is sent under the request's key with the
                // body as data name. Otherwise the empty key is used, so the progress bar is
                // hidden in either case.
                if (SetAllMethodApp.checkResultRequest(setResult)) {
                    activity.getDataInterMedical(new ModelMedical(modelMedical.getStrKey(), setResult,
                            modelMedical.getMedicalAsy()));
                } else {
                    activity.getDataInterMedical(new ModelMedical(modelMedical.getMedicalAsy().getAsyEmpty(),
                            modelMedical.getMedicalAsy()));
                }
            }
        }
    }
}
