/*
 * Shows one of four server lists (drug, scientific name, proxy, company) in a RecyclerView, chosen
 * by a spinner, and loads it in pages. A spinner choice or reload tap calls getDataRequest, which
 * posts the current list size to the matching PHP endpoint. onSetAsync receives the reply and
 * passes it to getCheckTypeData, which hands the JSON to a per-type parser. The parser appends new
 * rows to arrayAllList and rebuilds the adapter. The static flags checkAsync and notMoreData are
 * shared by these steps and by onShowUserData, and decide whether another page may be requested
 * and which footer panel shows. A separate download button checks for new rows through
 * CheckDownload, or asks the user first in a dialog.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity implements InterFaceUserUpAdd so that onShowUserData can receive the "endAllList"
 * key and switch the footer panels.
 */
public class ShowUpDrugScientificProxyCompany extends AppCompatActivity implements InterFaceUserUpAdd {
    /**
     * Type key attached to every request's ModelAsync. onSetAsync only handles replies that carry
     * this same key.
     */
    private static final String setStartShowUpDrugScientificProxyCompany = "setStartShowUpDrugScientificProxyCompany";
    private ArrayAdapter<CharSequence> adapterDrug;
    /**
     * Holds the list type the last request was sent for. The reply is parsed with this value
     * rather than typeData, which the spinner may change while a request is in flight.
     */
    private String setStartTypeData;
    /**
     * Rebuilt after every parsed page, so this field always points at the adapter currently
     * attached to ListShow.
     */
    private RecyclerShowAllUpDrug adapter;
    /**
     * True when no request is running. It turns false on the progress callback and back to true
     * when the request ends. While it is false, spinner changes are refused and onShowUserData
     * leaves the footer unchanged.
     */
    private static boolean checkAsync;
    /**
     * True while more pages may exist. It turns false when the server answers "NOT_DATA", and is
     * reset to true whenever the list type changes or a non-empty page arrives.
     */
    private static boolean notMoreData;
    private LinearLayout linearProgress, linearDetails,
            linearNotMoreData, linearConnection;
    private RecyclerView ListShow;
    private Spinner spinnerDrug;
    /**
     * Holds rows of one type only: the first element's key model decides the type. It is cleared
     * whenever rows of another type are requested or parsed. Its size is sent as upSize, so it
     * acts as the paging offset.
     */
    private final ArrayList<ModelGeneral> arrayAllList = new ArrayList<>();
    /**
     * Only the latest raw server reply, saved for state restore. After a restore, only that last
     * page is rebuilt, not every page loaded before.
     */
    private static String JOSN_DRUG;
    /**
     * Static type of the currently shown list. It is reused by the reload taps on linearConnection
     * and linearDetails, and saved on state change.
     */
    private static String typeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.show_up_drug_scientific_proxy_company);// call page  main list show and update
        // All Layout
        linearProgress = findViewById(R.id.linearProgressUpdateAllId);
        linearDetails = findViewById(R.id.linearDetailsUpdateAllId);
        linearNotMoreData = findViewById(R.id.linearNotMoreDataUpdateAllDetailsId);
        linearConnection = findViewById(R.id.linearConnectionNotUpdateAllId);
        // All View
        ListShow = findViewById(R.id.showUpdateAllListId);
        spinnerDrug = findViewById(R.id.spinnerTypeAllUpdateDrugShowId);
        LinearLayout linearDownload = findViewById(R.id.linearDownloadUpdateTriggerShowDataNewRowId);
      // check back pressed
        new CheckHandleBackPressed(this, 1).appBackPressed();
        notMoreData = true;// check exist data
        checkAsync = true;// check async
        // Empty until the first request sets it in setSetAllDataDrug.
        setStartTypeData = "";
        // Progress
        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);
        // set Adapter recycler view
        ListShow.setLayoutManager(new LinearLayoutManager(this));
        // Starts with the empty list under the "showUpDrug" key. The parsers replace this adapter
        // once data arrives.
        adapter = new RecyclerShowAllUpDrug(this, "showUpDrug", arrayAllList, CheckAd.checkPaidAd(this));
        ListShow.setAdapter(adapter);
        //String
        JOSN_DRUG = "";
        // On recreation the saved reply is parsed again instead of refetched. Both saved strings
        // must pass checkBooStr, otherwise the drug list is fetched from the start.
        if (savedInstanceState != null) {
            // check index
            if (CheckAllApp.checkBooStr(savedInstanceState.getString("JSON_DRUG")) &&
                    CheckAllApp.checkBooStr(savedInstanceState.getString("typeData"))) {
                JOSN_DRUG = savedInstanceState.getString("JSON_DRUG");// restore saved json
                typeData = savedInstanceState.getString("typeData");// restore saved type
                // The list is empty in a new instance, so getCheckTypeData takes its empty-list
                // branch and shows just the saved page.
                getCheckTypeData(CheckAllApp.checkStrTrim(savedInstanceState.getString("JSON_DRUG")),
                        CheckAllApp.checkStrTrim(savedInstanceState.getString("typeData")));
            } else {
                typeData = "showUpDrug";
                getDataRequest("showUpDrug");// get all data from server
            }
        } else {
            typeData = "showUpDrug";
            getDataRequest("showUpDrug");// get all data from server
        }
        // All spinner
        adapterDrug = ArrayAdapter.createFromResource(this, R.array.type_show_update_all_drug, android.R.layout.simple_spinner_item);
        adapterDrug.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDrug.setAdapter(adapterDrug);
        //set  spinnerDrug
        spinnerDrug.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so num equals the selected
                // index.
                checkRowSpinner((int) adapterDrug.getItemId(position));// all get From Server
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the neutral index 0, which checkRowSpinner ignores.
                spinnerDrug.setSelection(0);
            }
        });
        //set  linearDownload Update Table Trigger  and get new row data
        linearDownload.setOnClickListener(v -> startUpdateDownloadTri());
        // set Reload
        linearConnection.setOnClickListener(view -> getDataRequest(typeData));
        // set Reload
        linearDetails.setOnClickListener(view -> getDataRequest(typeData));

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the most recent reply. Together with typeData it is enough for onCreate to
        // rebuild that page.
        outState.putString("JSON_DRUG", JOSN_DRUG);// save json
        outState.putString("typeData", typeData);// save type
    }

    /**
     * Chooses the endpoint for the given type and whether to continue the current list or start
     * over. If arrayAllList already holds this type, its size is sent so the next page follows.
     * Example: 20 drug rows held, so upSize "20". For any other type, the list is cleared and
     * upSize is "0". Without a network connection it shows the reload panel and sends nothing.
     */
    private void getDataRequest(String typeData) {
        // View
        linearProgress.setVisibility(View.GONE);
        linearDetails.setVisibility(View.GONE);
        linearNotMoreData.setVisibility(View.GONE);
        linearConnection.setVisibility(View.GONE);

        if (CheckAllApp.checkInternetToast(this)) {// check network connection
            switch (typeData) {
                case "showUpDrug"://case Drug
                    // Keeps the spinner in step with the requested type. This matters when the
                    // call comes from a reload tap rather than the spinner.
                    spinnerDrug.setSelection(1);
                    if (arrayAllList.size() > 0) {
                        if (arrayAllList.get(0).getKeyModel().equals("showUpDrug")) {
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllDrug.php", arrayAllList.size(), typeData);// get all data from server to update
                        } else {
                            // A type change may have more data again, so the end flag is reset
                            // before the list is cleared.
                            notMoreData = true;
                            arrayAllList.clear();// clear array all data to download all data again
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllDrug.php", arrayAllList.size(), typeData);// get all data from server
                        }
                    } else {
                        // An empty list always starts a fresh fetch, so the end flag is reset.
                        notMoreData = true;
                        setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllDrug.php", arrayAllList.size(), typeData);// get all data from server
                    }
                    break;
                // Same continue-or-restart logic as the drug case, against the scientific
                // endpoint.
                case "showUpScientific"://case Scintific
                    spinnerDrug.setSelection(2);
                    if (arrayAllList.size() > 0) {
                        if (arrayAllList.get(0).getKeyModel().equals("showUpScientific")) {
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllScientific.php", arrayAllList.size(), typeData);// get all data from server to update
                        } else {
                            notMoreData = true;
                            arrayAllList.clear();// clear array all data to download all data again
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllScientific.php", arrayAllList.size(), typeData);// get all data from server
                        }
                    } else {
                        notMoreData = true;
                        setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllScientific.php", arrayAllList.size(), typeData);// get all data from server
                    }
                    break;
                // Same logic, against the proxy endpoint.
                case "showUpProxy"://case Proxy
                    spinnerDrug.setSelection(3);
                    if (arrayAllList.size() > 0) {
                        if (arrayAllList.get(0).getKeyModel().equals("showUpProxy")) {
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProxy.php", arrayAllList.size(), typeData);// get all data from server to update
                        } else {
                            notMoreData = true;
                            arrayAllList.clear();// clear array all data to download all data again
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProxy.php", arrayAllList.size(), typeData);// get all data from server
                        }
                    } else {
                        notMoreData = true;
                        setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProxy.php", arrayAllList.size(), typeData);// get all data from server
                    }
                    break;
                // Same logic. The company type posts to the product endpoint.
                case "showUpCompany"://case Company
                    spinnerDrug.setSelection(4);
                    if (arrayAllList.size() > 0) {
                        if (arrayAllList.get(0).getKeyModel().equals("showUpCompany")) {
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProduct.php", arrayAllList.size(), typeData);// get all data from server to update
                        } else {
                            notMoreData = true;
                            arrayAllList.clear();// clear array all data to download all data again
                            setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProduct.php", arrayAllList.size(), typeData);// get all data from server
                        }
                    } else {
                        notMoreData = true;
                        setSetAllDataDrug("updateDrugAllTrigger/showUpdateAllProduct.php", arrayAllList.size(), typeData);// get all data from server
                    }
                    break;
                default:
                    // An unknown type makes no request and only resets the spinner to index 0.
                    spinnerDrug.setSelection(0);
            }
        } else {
            linearConnection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Maps spinner index to list type and fetches it. Index 0 and negative values do nothing.
     * While a request is running (checkAsync false), the choice is refused with a toast and the
     * spinner goes back to 0, so two replies cannot mix into one list.
     */
    private void checkRowSpinner(int num) {//check type spinner name
        if (num > 0) {
            if (checkAsync) {
                switch (num) {
                    case 1:
                        typeData = "showUpDrug";
                        getDataRequest("showUpDrug");
                        break;
                    case 2:
                        typeData = "showUpScientific";
                        getDataRequest("showUpScientific");
                        break;
                    case 3:
                        typeData = "showUpProxy";
                        getDataRequest("showUpProxy");
                        break;
                    case 4:
                        typeData = "showUpCompany";
                        getDataRequest("showUpCompany");
                        break;
                    default:
                        // Indexes above 4 make no request.
                        spinnerDrug.setSelection(0);

                }
            } else {
                Toast.makeText(this, getString(R.string.conn_get), Toast.LENGTH_LONG).show();
                spinnerDrug.setSelection(0);
            }
        }
    }


    @Override
    public void onShowUserData(String typeKey) {// check end data
        if (CheckAllApp.checkBooStr(typeKey) && typeKey.equals("endAllList")) {
            if (checkAsync) {
                if (arrayAllList.size() > 0 && notMoreData) {
                    linearNotMoreData.setVisibility(View.GONE);
                    linearDetails.setVisibility(View.VISIBLE);
                } else {
                    linearNotMoreData.setVisibility(View.VISIBLE);
                    linearDetails.setVisibility(View.GONE);
                }
            }
        }
    }

    // post DATA TO COUNT
    private void setSetAllDataDrug(String php, int arrayList, String typeData) {
        // Recorded before the request starts, so the reply is parsed for the type it was sent for.
        setStartTypeData = typeData;
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("upSize", String.valueOf(arrayList));
        AsyncSetDataServiceByHashMap mAsync = new AsyncSetDataServiceByHashMap(this,
                this::onSetAsync,
                new ModelAsync(
                        setStartShowUpDrugScientificProxyCompany,
                        new CheckVersionApp(this).setSitUrl() + php
                        , stringStringHashMap));
        mAsync.execute();
    }


    /**
     * Handles the request's life cycle events. "onAsyncProgress" shows the spinner panel and
     * blocks new requests. "onAsyncPost" hides it, keeps a valid reply for restore and parses it,
     * or shows the reload panel if checkResultRequest rejects it, and then allows requests again.
     * Any other event string falls through the switch without a change.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKeyAndStrAsync(modelAsync)
                && modelAsync.getTypeKey().equals(setStartShowUpDrugScientificProxyCompany)) {
            switch (modelAsync.getStrAsync()) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    checkAsync = false;
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(modelAsync.getStrJSON())) {
                        JOSN_DRUG = modelAsync.getStrJSON();// keep json for restore
                        getCheckTypeData(modelAsync.getStrJSON(), setStartTypeData);// show received data
                    } else {
                        linearConnection.setVisibility(View.VISIBLE);
                    }
                    checkAsync = true;
                    break;
            }
        } else {
            linearProgress.setVisibility(View.GONE);
            linearConnection.setVisibility(View.VISIBLE);
            checkAsync = true;
        }
    }

    /**
     * Routes a JSON reply to the parser for its type. It first makes sure arrayAllList holds only
     * that type: rows of another type are cleared and the end flag and footers are reset, while
     * rows of the same type are kept so the new page is appended. An unknown type only resets the
     * spinner.
     */
    private void getCheckTypeData(String jsonString, String typeData) {
        switch (typeData) {
            case "showUpDrug"://case Drug
                // Also restores the spinner position after a state restore, since this path runs
                // from onCreate.
                spinnerDrug.setSelection(1);
                if (arrayAllList.size() > 0) {
                    if (arrayAllList.get(0).getKeyModel().equals("showUpDrug")) {
                        getResultDrug(jsonString, typeData);// append to current list
                    } else {
                        notMoreData = true;
                        // Both footers are hidden so the parser alone decides which one to show
                        // for the new list.
                        linearNotMoreData.setVisibility(View.GONE);
                        linearDetails.setVisibility(View.GONE);
                        arrayAllList.clear();// clear list of another type
                        getResultDrug(jsonString, typeData);
                    }
                } else {
                    notMoreData = true;
                    linearNotMoreData.setVisibility(View.GONE);
                    linearDetails.setVisibility(View.GONE);
                    getResultDrug(jsonString, typeData);
                }
                break;
            case "showUpScientific"://case Scintific
                // Same clearing rules as the drug case, for scientific rows.
                spinnerDrug.setSelection(2);
                if (arrayAllList.size() > 0) {
                    if (arrayAllList.get(0).getKeyModel().equals("showUpScientific")) {
                        getResultScientific(jsonString, typeData);// append to current list
                    } else {
                        notMoreData = true;
                        linearNotMoreData.setVisibility(View.GONE);
                        linearDetails.setVisibility(View.GONE);
                        arrayAllList.clear();// clear list of another type
                        getResultScientific(jsonString, typeData);
                    }
                } else {
                    notMoreData = true;
                    linearNotMoreData.setVisibility(View.GONE);
                    linearDetails.setVisibility(View.GONE);
                    getResultScientific(jsonString, typeData);
                }
                break;
            case "showUpProxy"://case Proxy
                // Same clearing rules, for proxy rows.
                spinnerDrug.setSelection(3);
                if (arrayAllList.size() > 0) {
                    if (arrayAllList.get(0).getKeyModel().equals("showUpProxy")) {
                        getResultProxy(jsonString, typeData);// append to current list
                    } else {
                        notMoreData = true;
                        linearNotMoreData.setVisibility(View.GONE);
                        linearDetails.setVisibility(View.GONE);
                        arrayAllList.clear();// clear list of another type
                        getResultProxy(jsonString, typeData);
                    }
                } else {
                    notMoreData = true;
                    linearNotMoreData.setVisibility(View.GONE);
                    linearDetails.setVisibility(View.GONE);
                    getResultProxy(jsonString, typeData);
                }
                break;
            case "showUpCompany"://case Company
                // Same clearing rules, for company rows.
                spinnerDrug.setSelection(4);
                if (arrayAllList.size() > 0) {
                    if (arrayAllList.get(0).getKeyModel().equals("showUpCompany")) {
                        getResultCompany(jsonString, typeData);// append to current list
                    } else {
                        notMoreData = true;
                        linearNotMoreData.setVisibility(View.GONE);
                        linearDetails.setVisibility(View.GONE);
                        arrayAllList.clear();// clear list of another type
                        getResultCompany(jsonString, typeData);
                    }
                } else {
                    notMoreData = true;
                    linearNotMoreData.setVisibility(View.GONE);
                    linearDetails.setVisibility(View.GONE);
                    getResultCompany(jsonString, typeData);
                }
                break;
            default:
                spinnerDrug.setSelection(0);

        }
    }

    /**
     * Parses a drug reply. "result" is either the string "NOT_DATA", which ends paging, or an
     * array of rows. Each row whose triId is not yet listed becomes a ModelGeneral keyed by
     * typeData with the drug's fields, and its date and time are joined with a space. An empty
     * array shows the reload panel. Any parse error is only printed: rows added before the error
     * stay in the list, but the adapter is not rebuilt.
     */
    private void getResultDrug(String jsonString, String typeData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Checked first so that the end marker is not parsed as an array.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                // Stops onShowUserData from offering another page.
                notMoreData = false;// check exist data
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;// check exist data
                    JSONArray jsonArray1 = jsonObject.getJSONArray("result");
                    for (int shos = 0; shos < jsonArray1.length(); shos++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(shos);
                        // Skips rows already in the list, so repeating a page request does not
                        // duplicate rows.
                        if (checkAllId(jsonObject1.getInt("triId"), typeData)) {
                            arrayAllList.add(new ModelGeneral(typeData,
                                    new ModelInt(jsonObject1.getInt("triId")),
                                    new ModelStr(
                                            jsonObject1.getString("drugName_en"),
                                            jsonObject1.getString("drugName_ar"),
                                            jsonObject1.getString("pack"),
                                            jsonObject1.getString("unit"),
                                            jsonObject1.getString("price"),
                                            jsonObject1.getString("cashBonus"),
                                            jsonObject1.getString("yupBonus"),
                                            jsonObject1.getString("scientificName_en"),
                                            jsonObject1.getString("scientificName_ar"),
                                            jsonObject1.getString("proxyName_ar"),
                                            jsonObject1.getString("proxyName_en"),
                                            jsonObject1.getString("companyName_en"),
                                            jsonObject1.getString("companyName_ar"),
                                            jsonObject1.getString("varDate") + " " + jsonObject1.getString("varTime"))));
                        }
                    }
                    // For lists over 10 rows, the view scrolls to the start of the new page: item
                    // count minus the reply's row count. Example: if the adapter reports 30 items
                    // and the reply had 10 rows, it scrolls to position 20. Shorter lists stay at
                    // the top.
                    if (arrayAllList.size() > 10) {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                        ListShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());// scroll to first new row
                    } else {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                    }
                    // The details panel acts as the load-more prompt after a successful page.
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array is handled like a failed request, offering a reload.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            // The exception is swallowed, so no panel changes and the progress panel was already
            // hidden by onSetAsync.
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as getResultDrug for scientific-name rows, storing the English and Arabic names,
     * the Arabic use text and the joined date and time.
     */
    private void getResultScientific(String jsonString, String typeData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;// check exist data

            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;// check exist data
                    JSONArray jsonArray1 = jsonObject.getJSONArray("result");
                    for (int shos = 0; shos < jsonArray1.length(); shos++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(shos);
                        // Duplicate triIds are skipped, as in the drug parser.
                        if (checkAllId(jsonObject1.getInt("triId"), typeData)) {
                            arrayAllList.add(new ModelGeneral(typeData,
                                    new ModelInt(jsonObject1.getInt("triId")),
                                    new ModelStr(
                                            jsonObject1.getString("scientificName_en"),
                                            jsonObject1.getString("scientificName_ar"),
                                            jsonObject1.getString("theUse_ar"),
                                            jsonObject1.getString("varDate") + " " + jsonObject1.getString("varTime"))));
                        }
                    }
                    // Same scroll rule: lists of more than 10 items jump to the first row of the
                    // new page.
                    if (arrayAllList.size() > 10) {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                        ListShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());// scroll to first new row
                    } else {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                    }
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array shows the reload panel.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as getResultDrug for proxy rows, storing the Arabic and English names, the short
     * Arabic name and the joined date and time.
     */
    private void getResultProxy(String jsonString, String typeData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.getString("result").equals("NOT_DATA")) {// check exist data
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;
            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;// check exist data
                    JSONArray jsonArray1 = jsonObject.getJSONArray("result");
                    for (int shos = 0; shos < jsonArray1.length(); shos++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(shos);
                        // Duplicate triIds are skipped, as in the other parsers.
                        if (checkAllId(jsonObject1.getInt("triId"), typeData)) {
                            arrayAllList.add(new ModelGeneral(typeData,
                                    new ModelInt(jsonObject1.getInt("triId")),
                                    new ModelStr(
                                            jsonObject1.getString("proxyName_ar"),
                                            jsonObject1.getString("proxyName_en"),
                                            jsonObject1.getString("shortProxyName_ar"),
                                            jsonObject1.getString("varDate") + " " + jsonObject1.getString("varTime"))));
                        }
                    }
                    // Same scroll rule for lists over 10 items.
                    if (arrayAllList.size() > 10) {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                        ListShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());// scroll to first new row
                    } else {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                    }
                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array shows the reload panel.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as getResultDrug for company rows, storing the English and Arabic names, the
     * country in both languages and the joined date and time.
     */
    private void getResultCompany(String jsonString, String typeData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.getString("result").equals("NOT_DATA")) {// check exist data
                linearNotMoreData.setVisibility(View.VISIBLE);
                notMoreData = false;

            } else {
                if (jsonObject.getJSONArray("result").length() > 0) {
                    notMoreData = true;// check exist data
                    JSONArray jsonArray1 = jsonObject.getJSONArray("result");
                    for (int shos = 0; shos < jsonArray1.length(); shos++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(shos);
                        // Duplicate triIds are skipped, as in the other parsers.
                        if (checkAllId(jsonObject1.getInt("triId"), typeData)) {
                            arrayAllList.add(new ModelGeneral(typeData,
                                    new ModelInt(jsonObject1.getInt("triId")),
                                    new ModelStr(
                                            jsonObject1.getString("companyName_en"),
                                            jsonObject1.getString("companyName_ar"),
                                            jsonObject1.getString("country_en"),
                                            jsonObject1.getString("country_ar"),
                                            jsonObject1.getString("varDate") + " " + jsonObject1.getString("varTime"))));
                        }
                    }
                    // Same scroll rule for lists over 10 items.
                    if (arrayAllList.size() > 10) {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                        ListShow.scrollToPosition(adapter.getItemCount() - jsonObject.getJSONArray("result").length());// scroll to first new row
                    } else {
                        adapter = new RecyclerShowAllUpDrug(this, typeData, arrayAllList, CheckAd.checkPaidAd(this));
                        ListShow.setAdapter(adapter);
                    }

                    linearDetails.setVisibility(View.VISIBLE);
                    linearNotMoreData.setVisibility(View.GONE);
                } else {
                    // An empty array shows the reload panel.
                    linearConnection.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // false when the id is already listed or the list holds another type
    private synchronized boolean checkAllId(int triId, String typeData) {
        // An empty list accepts any id. Otherwise every element is scanned, so each parsed page
        // costs list size times page size comparisons. A single element of another type makes
        // every id in the page rejected.
        if (arrayAllList.size() > 0) {
            for (ModelGeneral modelGeneral : arrayAllList) {
                if (modelGeneral.getModelInt().getId1() == triId || !modelGeneral.getKeyModel().equals(typeData)) {
                    return false;
                }
            }
        }
        return true;
    }


    private void startUpdateDownloadTri() {
        // Every branch needs a network connection. Without one, checkInternetToast decides what
        // the user sees and nothing else happens.
        if (CheckAllApp.checkInternetToast(this)) {
            // When the CheckDownload check passes, the trigger update for new rows opens directly,
            // with no dialog.
            if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this)) {// check paid app
                CheckDownload.setIntentCheckUpdateTriggerDataNewRow(this, true);// Get New Row Drug
            } else {
                getCheckUpdate();
            }
        }
    }


    /**
     * Asks the user with a download or not-now dialog. Only a positive answer starts
     * downloadDrugDataAll, and declining does nothing.
     */
    private void getCheckUpdate() {
        CheckAllApp.setShowDialog(this, update -> {
                    if (update) {// if Update
                        downloadDrugDataAll();// download New Drug Pro
                    }
                }, getString(R.string.chcek_new_pro),
                getString(R.string.download), getString(R.string.not_now));
    }


    /**
     * Checks the network again because the dialog may stay open while the connection changes. It
     * then opens the download page, passing 0 and true as the arguments CheckDownload expects.
     */
    private void downloadDrugDataAll() {// open page download
        if (CheckAllApp.checkInternetToast(this)) {
            CheckDownload.setIntentDownloadRowNewData(this, 0, true);// download new data
        }
    }


}
