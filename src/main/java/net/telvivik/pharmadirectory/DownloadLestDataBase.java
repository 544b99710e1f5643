/*
 * Brings the local drug database up to date by fetching only the rows added on the server since
 * the last sync, showing progress as it goes. myOnStart resets the shared state and fires GetJSON
 * for the server's row counts. getJsonLenTab compares those counts with the local ones; if each of
 * the four tables lacks at most 500 rows, a chain of four AsyncTasks (drug, scientific, proxy,
 * company) fetches new rows, each storing its raw answer in a static JOSN_* string.
 * showALLDrugDownload then parses the answers, and MyStartThread hands off to per-table worker
 * threads that insert one row per tick on the UI thread and chain to the next non-empty table.
 * okOrNotNewData records the final local counts and closes the screen, while startDown blocks the
 * back button during insertion.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadLestDataBase extends AppCompatActivity {

    /**
     * Counter that MyStartThread increments once per one-second sleep until it reaches 1;
     * myOnStart sets it back to 0 so each run waits exactly one tick.
     */
    static int startTh;
    /**
     * True from startDownloadAllDrugNow until the last table thread finishes or startDrugThread
     * finds nothing to insert; while true, onBackPressed only shows a toast.
     */
    boolean startDown;

    /**
     * Local row counts per table, read from DBtestmy in getJsonLenTab and sent as the upSize
     * parameter of each fetch, including a fetch restarted from the retry panel.
     */
    static int rowDrug;
    static int rowScientific;
    static int rowProxy;
    static int rowCompany;
    /**
     * Raw server answers for the count request and the four table fetches; an empty string means
     * that step has not succeeded yet, which lets the retry handler resume at the first missing
     * step. They are static so the static AsyncTask classes can write them directly.
     */
    static String JOSN_START;
    static String JOSN_DRUG;
    static String JOSN_SCIENTIFIC;
    static String JOSN_PROXY;
    static String JOSN_COMPANY;

    LinearLayout linearTextDownload;
    LinearLayout linearTextCheckWait;

    ProgressBar progressAllCon;
    ProgressBar progressBar;
    ProgressBar progressDrugBar;
    ProgressBar progressScientificBar;
    ProgressBar progressProxyBar;
    ProgressBar progressCompanyBar;

    TextView numCheck;
    TextView numDrugProgress;
    TextView numScientificProgress;
    TextView numProxyProgress;
    TextView numCompanyProgress;
    TextView numRowDrugAll;
    TextView numRowScientificAll;
    TextView numRowProxyAll;
    TextView numRowCompanyAll;

    LinearLayout linearDownloadAll;
    RelativeLayout relativeCon;

    LinearLayout linearDrugStar;
    LinearLayout linearScientificStar;
    LinearLayout linearProxyStar;
    LinearLayout linearCompanyStar;

    LinearLayout linearStartProDownLest;

    /**
     * Index of the next row to insert from each result array; the worker thread's loop reads it
     * and the runnable posted to the UI thread advances it.
     */
    static int countDrug;
    static int countScientific;
    static int countProxy;
    static int countCompany;

    Activity myActivity;
    MyDrugThread myDrugThread;
    MyStartThread myStartThread;
    MyScientificThread myScientificThread;
    MyProxyThread myProxyThread;
    MyCompanyThread myCompanyThread;

    /**
     * Parsed "result" arrays set by showALLDrugDownload and read by startDownloadAllDrugNow,
     * startDrugThread and the worker threads.
     */
    JSONArray resultJsonDrug;
    JSONArray resultJsonScientific;
    JSONArray resultJsonProxy;
    JSONArray resultJsonCompany;

    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;
    CheckDataBase checkDataBase;

    /**
     * Inflates the layout, creates the helpers, binds every view, wires the retry panel to
     * connectionNotStartDownloadAllDrugNow, and then starts the sync through myOnStart.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_lest_data_base);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        checkDataBase = new CheckDataBase(this);

        startDown = false;

        myActivity = this;

        linearTextDownload = findViewById(R.id.linearTextDownloadAllDrugNow2LestId);
        linearDownloadAll = findViewById(R.id.linearDownloadAllDrugNowLestId);
        relativeCon = findViewById(R.id.connectionNotDownloadAllDrugNowLestId);
        linearTextCheckWait = findViewById(R.id.linearTextDownloadAllDrugNow1LestId);
        progressAllCon = findViewById(R.id.progressStartDownloadAllDrugLestId);

        linearDrugStar = findViewById(R.id.leniarStartNewDrugLestId);
        linearScientificStar = findViewById(R.id.leniarStartNewScientificLestId);
        linearProxyStar = findViewById(R.id.leniarStartNewProxyLestId);
        linearCompanyStar = findViewById(R.id.leniarStartNewCompanyLestId);
        linearStartProDownLest = findViewById(R.id.linearStartProDownLestId);

        numRowDrugAll = findViewById(R.id.numDrugDownloadLestId);
        numDrugProgress = findViewById(R.id.connectionDrugDownloadLestId);
        progressDrugBar = findViewById(R.id.progressDrugDownloadLestId);

        numRowScientificAll = findViewById(R.id.numScientificDownloadLestId);
        numScientificProgress = findViewById(R.id.connectionScientificDownloadLestId);
        progressScientificBar = findViewById(R.id.progressScientificDownloadLestId);

        numRowProxyAll = findViewById(R.id.numProxyDownloadLestId);
        numProxyProgress = findViewById(R.id.connectionProxyDownloadLestId);
        progressProxyBar = findViewById(R.id.progressProxyDownloadLestId);

        numRowCompanyAll = findViewById(R.id.numCompanyDownloadLestId);
        numCompanyProgress = findViewById(R.id.connectionCompanyDownloadLestId);
        progressCompanyBar = findViewById(R.id.progressCompanyDownloadLestId);

        numCheck = findViewById(R.id.numDownLestId);
        progressBar = findViewById(R.id.progressDownLestId);
        // A maximum of 100 matches the 25, 50, 75 and 100 steps that checkLevel writes into this
        // bar.
        progressBar.setMax(100);
        numCheck.setText("");

        // Tapping the connection-error panel resumes the sync at the first step whose response is
        // still empty.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectionNotStartDownloadAllDrugNow();
            }
        });

        myOnStart();
    }

    /**
     * Puts the screen and every static counter and response string back to the starting state
     * before the first request. The reset matters because static fields keep their values from an
     * earlier instance of this screen in the same process.
     */
    private void myOnStart() {
        startDown = false;
        myActivity = this;
        progressBar.setMax(100);
        numCheck.setText("");

        // Every panel starts hidden; later steps reveal the waiting text, the retry panel or the
        // per-table progress rows as needed.
        linearTextDownload.setVisibility(View.INVISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        relativeCon.setVisibility(View.GONE);
        linearTextCheckWait.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);

        linearDrugStar.setVisibility(View.GONE);
        linearScientificStar.setVisibility(View.GONE);
        linearProxyStar.setVisibility(View.GONE);
        linearCompanyStar.setVisibility(View.GONE);
        linearStartProDownLest.setVisibility(View.GONE);

        countDrug = 0;
        countScientific = 0;
        countProxy = 0;
        countCompany = 0;

        startTh = 0;

        rowDrug = 0;
        rowScientific = 0;
        rowProxy = 0;
        rowCompany = 0;

        JOSN_START = "";
        JOSN_DRUG = "";
        JOSN_SCIENTIFIC = "";
        JOSN_PROXY = "";
        JOSN_COMPANY = "";

        // Only when online is the spinner shown and the count request sent. Offline, a dialog is
        // shown and the retry panel stays hidden, unlike the failure path in checkConnection.
        if (CheckAllApp.checkInternet(DownloadLestDataBase.this)) {
            progressAllCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            // The base address comes from checkApp.setSitUrl(); GetJSON appends its own endpoint
            // path.
            new DownloadLestDataBase.GetJSON(this, checkApp.setSitUrl()).execute();
        } else {
            CheckAllApp.setShowDialog(DownloadLestDataBase.this, R.string.not_internet);
        }
    }

    /**
     * Leaving is refused while rows are being inserted, so the screen cannot close between a
     * worker's loop and its final hand-off.
     */
    public void onBackPressed() {
        if (startDown) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * Resumes the request chain at its first unfinished step. For example, if the drug and
     * scientific answers are stored but the proxy fetch failed, JOSN_PROXY is empty and
     * startGetProxyJSON(rowProxy) runs again, after which the chain continues to the company fetch
     * as usual. If all five strings are filled, no request is sent.
     */
    private void connectionNotStartDownloadAllDrugNow() {
        if (CheckAllApp.checkInternet(DownloadLestDataBase.this)) {
            relativeCon.setVisibility(View.GONE);
            progressAllCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            // The checks run in the same order as the request chain, so only one step is
            // restarted.
            if (JOSN_START.isEmpty()) {
                new DownloadLestDataBase.GetJSON(this, checkApp.setSitUrl()).execute();
            } else if (JOSN_DRUG.isEmpty()) {
                startGetDrugJSON(rowDrug);
            } else if (JOSN_SCIENTIFIC.isEmpty()) {
                startGetScientificJSON(rowScientific);
            } else if (JOSN_PROXY.isEmpty()) {
                startGetProxyJSON(rowProxy);
            } else if (JOSN_COMPANY.isEmpty()) {
                startGetCompanyJSON(rowCompany);
            }
        } else {
            CheckAllApp.setShowDialog(DownloadLestDataBase.this, R.string.not_internet);
        }
    }

    /**
     * Handles the count answer, in which "result" is either the marker "EMPTY" or "NOT_SET_DATA",
     * or an array that must hold exactly one object with the four server counts. Either marker, or
     * an array of any other size, shows an error and closes the screen. A JSONException is only
     * logged, and the screen then stays on the waiting view.
     */
    private void getJsonLenTab(String s) {
        try {
            DBtestmy myDBHelper = new DBtestmy(this);
            JSONObject jsonObject;
            jsonObject = new JSONObject(s);
            if (jsonObject.getString("result").equals("EMPTY") || jsonObject.getString("result").equals("NOT_SET_DATA")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else {
                // Exactly one count object is accepted.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonDrug = jsonObject.getJSONArray("result").getJSONObject(0);
                    // Local counts become the offsets sent with each table fetch.
                    rowDrug = myDBHelper.getModelRowProduct().getCurDrug();
                    rowScientific = myDBHelper.getModelRowProduct().getCurScientific();
                    rowProxy = myDBHelper.getModelRowProduct().getCurProxy();
                    rowCompany = myDBHelper.getModelRowProduct().getCurCompany();

                    // The server counts are passed to checkMyShared before any row is fetched;
                    // checkAllStartShared later overwrites them with the local counts once
                    // insertion ends.
                    checkMyShared.drugRows(jsonDrug.getInt("rowDrug"));
                    checkMyShared.scientificRows(jsonDrug.getInt("rowScientific"));
                    checkMyShared.proxyRows(jsonDrug.getInt("rowProxy"));
                    checkMyShared.companyRows(jsonDrug.getInt("rowCompany"));

                    // more than 500 missing rows in any table switches to the full download
                    if (checkLarg(jsonDrug.getInt("rowDrug"), myDBHelper.getModelRowProduct().getCurDrug()) <= 500 &&
                            checkLarg(jsonDrug.getInt("rowScientific"), myDBHelper.getModelRowProduct().getCurScientific()) <= 500 &&
                            checkLarg(jsonDrug.getInt("rowProxy"), myDBHelper.getModelRowProduct().getCurProxy()) <= 500 &&
                            checkLarg(jsonDrug.getInt("rowCompany"), myDBHelper.getModelRowProduct().getCurCompany()) <= 500) {
                        // Reached only when every gap is within the limit. Example: server 1200
                        // drug rows, local 1000, so the gap is 200 and the incremental fetch
                        // starts at offset 1000; with only 600 local rows the gap is 600 and
                        // DownloadNewFiresDataBase is opened instead.
                        startGetDrugJSON(rowDrug);
                    } else {
                        startActivity(new Intent(this, DownloadNewFiresDataBase.class));
                        finish();
                    }
                    // The helper opened at the top of this method is closed on both branches of
                    // the size check.
                    myDBHelper.dbtestInfo.close();
                } else {
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the overall bar from which responses have arrived, treating them as a prefix in chain
     * order. For example, drug and scientific filled with proxy and company empty gives 50. Any
     * combination that is not a prefix, such as drug empty, leaves the bar unchanged.
     */
    private void checkLevel(String startDrug, String startScientific, String startProxy, String startCompany) {
        linearStartProDownLest.setVisibility(View.VISIBLE);
        if (!startDrug.isEmpty() && startScientific.isEmpty() && startProxy.isEmpty() && startCompany.isEmpty()) {
            progressBar.setProgress(25);
            numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(25), getString(R.string.hndrid)));
        } else if (!startDrug.isEmpty() && !startScientific.isEmpty() && startProxy.isEmpty() && startCompany.isEmpty()) {
            progressBar.setProgress(50);
            numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(50), getString(R.string.hndrid)));
        } else if (!startDrug.isEmpty() && !startScientific.isEmpty() && !startProxy.isEmpty() && startCompany.isEmpty()) {
            progressBar.setProgress(75);
            numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(75), getString(R.string.hndrid)));
        } else if (!startDrug.isEmpty() && !startScientific.isEmpty() && !startProxy.isEmpty() && !startCompany.isEmpty()) {
            progressBar.setProgress(100);
            numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(100), getString(R.string.hndrid)));
        }
    }

    /**
     * Runs after the company fetch. It parses all four stored answers and keeps their arrays. If
     * any array has rows, the insertion phase starts; if all are empty, the sync ends at once with
     * the completion message.
     */
    private void showALLDrugDownload() {
        JSONObject jsonObjectDrug;
        JSONObject jsonObjectScientific;
        JSONObject jsonObjectProxy;
        JSONObject jsonObjectCompany;
        try {
            progressAllCon.setVisibility(View.GONE);
            // If any stored answer is not a JSON object with a "result" array, the JSONException
            // is only logged and nothing further runs.
            jsonObjectDrug = new JSONObject(JOSN_DRUG);
            jsonObjectScientific = new JSONObject(JOSN_SCIENTIFIC);
            jsonObjectProxy = new JSONObject(JOSN_PROXY);
            jsonObjectCompany = new JSONObject(JOSN_COMPANY);
            resultJsonDrug = jsonObjectDrug.getJSONArray("result");
            resultJsonScientific = jsonObjectScientific.getJSONArray("result");
            resultJsonProxy = jsonObjectProxy.getJSONArray("result");
            resultJsonCompany = jsonObjectCompany.getJSONArray("result");

            // At least one table has new rows.
            if (jsonObjectDrug.getJSONArray("result").length() > 0 ||
                    jsonObjectScientific.getJSONArray("result").length() > 0 ||
                    jsonObjectProxy.getJSONArray("result").length() > 0 ||
                    jsonObjectCompany.getJSONArray("result").length() > 0) {
                startDownloadAllDrugNow();
            } else if (jsonObjectDrug.getJSONArray("result").length() == 0 &&
                    jsonObjectScientific.getJSONArray("result").length() == 0 &&
                    jsonObjectProxy.getJSONArray("result").length() == 0 &&
                    jsonObjectCompany.getJSONArray("result").length() == 0) {
                okOrNotNewData();
            } else {
                linearTextCheckWait.setVisibility(View.INVISIBLE);
                relativeCon.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one progress row per table that has new rows, with its label and row count, and sets
     * that bar's maximum to the array length so setProgress(count) reaches full on the last row.
     * Tables without rows keep their row hidden. Then it marks the insertion as running and starts
     * MyStartThread, which later calls startDrugThread.
     */
    private void startDownloadAllDrugNow() {
        progressAllCon.setVisibility(View.GONE);
        linearDownloadAll.setVisibility(View.VISIBLE);
        linearTextDownload.setVisibility(View.VISIBLE);

        if (resultJsonDrug.length() > 0) {
            linearDownloadAll.setVisibility(View.VISIBLE);
            linearDrugStar.setVisibility(View.VISIBLE);
            String text = MessageFormat.format("{0}  {1}", getString(R.string.dow_new_drug), String.valueOf(resultJsonDrug.length()));
            numRowDrugAll.setText(text);
            progressDrugBar.setMax(resultJsonDrug.length());
        } else {
            linearDrugStar.setVisibility(View.GONE);
        }
        if (resultJsonScientific.length() > 0) {
            linearDownloadAll.setVisibility(View.VISIBLE);
            linearScientificStar.setVisibility(View.VISIBLE);
            String textSci = MessageFormat.format("{0}  {1}", getString(R.string.dow_new_scientific), String.valueOf(resultJsonScientific.length()));
            numRowScientificAll.setText(textSci);
            progressScientificBar.setMax(resultJsonScientific.length());
        } else {
            linearScientificStar.setVisibility(View.GONE);
        }
        if (resultJsonProxy.length() > 0) {
            linearDownloadAll.setVisibility(View.VISIBLE);
            linearProxyStar.setVisibility(View.VISIBLE);
            String textPro = MessageFormat.format("{0}  {1}", getString(R.string.dow_new_proxy), String.valueOf(resultJsonProxy.length()));
            numRowProxyAll.setText(textPro);
            progressProxyBar.setMax(resultJsonProxy.length());
        } else {
            linearProxyStar.setVisibility(View.GONE);
        }
        if (resultJsonCompany.length() > 0) {
            linearDownloadAll.setVisibility(View.VISIBLE);
            linearCompanyStar.setVisibility(View.VISIBLE);
            String textCom = MessageFormat.format("{0}  {1}", getString(R.string.dow_new_company), String.valueOf(resultJsonCompany.length()));
            numRowCompanyAll.setText(textCom);
            progressCompanyBar.setMax(resultJsonCompany.length());
        } else {
            linearCompanyStar.setVisibility(View.GONE);
        }
        // Set before any worker starts, so back presses are blocked for the whole insertion phase.
        startDown = true;
        myStartThread = new MyStartThread();
        myStartThread.start();
    }

    /**
     * Starts the worker for the first non-empty table in the fixed order drug, scientific, proxy,
     * company; each worker then starts the later tables itself. When all four are empty it clears
     * startDown and finishes.
     */
    private void startDrugThread() {
        linearDownloadAll.setVisibility(View.VISIBLE);
        linearTextDownload.setVisibility(View.VISIBLE);
        if (resultJsonDrug.length() > 0) {
            // The tick delay depends on the table size through getRowSleep.
            myDrugThread = new DownloadLestDataBase.MyDrugThread(numDrugProgress, progressDrugBar, getRowSleep(resultJsonDrug.length()));
            myDrugThread.start();
        } else if (resultJsonScientific.length() > 0) {
            myScientificThread = new DownloadLestDataBase.MyScientificThread(numScientificProgress, progressScientificBar, getRowSleep(resultJsonScientific.length()));
            myScientificThread.start();
        } else if (resultJsonProxy.length() > 0) {
            myProxyThread = new DownloadLestDataBase.MyProxyThread(numProxyProgress, progressProxyBar, getRowSleep(resultJsonProxy.length()));
            myProxyThread.start();
        } else if (resultJsonCompany.length() > 0) {
            myCompanyThread = new DownloadLestDataBase.MyCompanyThread(numCompanyProgress, progressCompanyBar, getRowSleep(resultJsonCompany.length()));
            myCompanyThread.start();
        } else {
            startDown = false;
            okOrNotNewData();
        }
    }

    /**
     * Passes the fourteen drug fields of one row to checkDataBase for insertion and returns count
     * + 1. The increment also happens when a field is missing and getString throws, so such a row
     * is skipped rather than retried and the loop still moves forward.
     */
    private int startDownloadDrug(JSONObject json , int count) {
        try {
            checkDataBase.startInsertDrugAll(
                    json.getString("id"),
                    json.getString("drugName_en"),
                    json.getString("drugName_ar"),
                    json.getString("scientificDrugId"),
                    json.getString("proxyDrugId"),
                    json.getString("prodCompDrugId"),
                    json.getString("pack"),
                    json.getString("unit"),
                    json.getString("price"),
                    json.getString("cashBonus"),
                    json.getString("yupBonus"),
                    json.getString("spare1"),
                    json.getString("spare2"),
                    json.getString("spare3")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ++count;
    }

    /**
     * Same pattern as startDownloadDrug for the five scientific fields: insert, then return count
     * + 1 even if a key is missing.
     */
    private int startDownloadScientific(JSONObject json , int count) {
        try {
            checkDataBase.startInsertScientificAll(
                    json.getString("idScien"),
                    json.getString("scientificName_en"),
                    json.getString("scientificName_ar"),
                    json.getString("theUse_en"),
                    json.getString("theUse_ar")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ++count;
    }

    /**
     * Same pattern for the seven proxy fields. The Arabic name is read before the English one
     * here, in the order startInsertProxyAll receives them.
     */
    private int startDownloadProxy(JSONObject json , int count) {
        try {
            checkDataBase.startInsertProxyAll(
                    json.getString("Proxy_id"),
                    json.getString("proxyName_ar"),
                    json.getString("proxyName_en"),
                    json.getString("shortProxyName_ar"),
                    json.getString("shortProxyName_en"),
                    json.getString("proxyAddress_ar"),
                    json.getString("proxyAddress_en")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ++count;
    }

    /**
     * Same pattern for the five company fields, keyed by "idproduct".
     */
    private int startDownloadCompany(JSONObject json , int count) {
        try {
            checkDataBase.startInsertCompanyAll(
                    json.getString("idproduct"),
                    json.getString("companyName_en"),
                    json.getString("companyName_ar"),
                    json.getString("country_en"),
                    json.getString("country_ar")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ++count;
    }

    /**
     * Common end of every successful path: saves the current local counts, shows the completion
     * toast and closes the screen.
     */
    private void okOrNotNewData() {
        checkAllStartShared();
        Toast.makeText(this, getString(R.string.don_download), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Reads the table sizes after insertion from a fresh DBtestmy and passes them to
     * checkMyShared, replacing the server counts stored in getJsonLenTab.
     */
    private void checkAllStartShared() {
        DBtestmy myDBHelper = new DBtestmy(this);
        checkMyShared.drugRows(myDBHelper.getModelRowProduct().getCurDrug());
        checkMyShared.scientificRows(myDBHelper.getModelRowProduct().getCurScientific());
        checkMyShared.proxyRows(myDBHelper.getModelRowProduct().getCurProxy());
        checkMyShared.companyRows(myDBHelper.getModelRowProduct().getCurCompany());
        myDBHelper.dbtestInfo.close();
    }

    /**
     * Each fetch starter sends its request only when online; otherwise checkConnection shows the
     * retry panel and the chain waits for a tap on it.
     */
    private void startGetDrugJSON(int upSite) {
        if (checkConnection()) {
            new DownloadLestDataBase.GetDrugJSON(this, checkApp.setSitUrl(), upSite).execute();
        }
    }

    private void startGetScientificJSON(int upSite) {
        if (checkConnection()) {
            new DownloadLestDataBase.GetScientificJSON(this, checkApp.setSitUrl(), upSite).execute();
        }
    }

    private void startGetProxyJSON(int upSite) {
        if (checkConnection()) {
            new DownloadLestDataBase.GetProxyJSON(this, checkApp.setSitUrl(), upSite).execute();
        }
    }

    private void startGetCompanyJSON(int upSite) {
        if (checkConnection()) {
            new DownloadLestDataBase.GetCompanyJSON(this, checkApp.setSitUrl(), upSite).execute();
        }
    }

    /**
     * Returns whether the device is online. When it is not, it swaps the spinner and waiting text
     * for the retry panel, which is the shared failure view also used by checkTh.
     */
    private boolean checkConnection() {
        if (CheckAllApp.checkInternet(DownloadLestDataBase.this)) {
            return true;
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Accepts a server answer only when it is non-empty and contains the substring "result".
     * Anything else, such as an empty body, shows the retry panel and stops the chain until the
     * user taps it.
     */
    private boolean checkTh(String string) {
        if (!string.isEmpty()) {
            if (string.contains("result")) {
                return true;
            }
        }
        progressAllCon.setVisibility(View.GONE);
        relativeCon.setVisibility(View.VISIBLE);
        linearTextCheckWait.setVisibility(View.GONE);
        return false;
    }

    /**
     * Background request for the server's row counts. It holds the activity only through a
     * WeakReference so a pending request does not keep a closed screen in memory.
     */
    private static class GetJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<DownloadLestDataBase> activityGetJson;
        final String setSitUrl;

        GetJSON(DownloadLestDataBase context, String setSitUrl) {
            activityGetJson = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            // The count endpoint receives this fixed key and value as its only parameter.
            params.put("keyRow", "keyRowUpdate");
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            DownloadLestDataBase activity = activityGetJson.get();
            // Results that arrive after the screen was destroyed or is closing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (activity.checkTh(string)) {
                // Stored before parsing so the retry handler skips this step on a later tap.
                JOSN_START = string;
                activity.getJsonLenTab(string);
            }
        }
    }

    /**
     * Fetches the drug rows beyond the local count, sending that count as upSize. On success it
     * stores the answer, updates the overall bar and starts the scientific fetch.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadLestDataBase> activityDrug;
        final String setSitUrl;
        final int nuDrug;

        GetDrugJSON(DownloadLestDataBase context, String setSitUrl, int nuDrug) {
            activityDrug = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuDrug = nuDrug;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuDrug));
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "downloadAllDrug/getDownloadLastDrug.php", params);
        }

        @Override
        protected void onPostExecute(String bs) {
            super.onPostExecute(bs);
            DownloadLestDataBase activity = activityDrug.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (activity.checkTh(bs)) {
                JOSN_DRUG = bs;
                // bs is the same value just stored in JOSN_DRUG, so this reports 25 percent when
                // the later answers are still empty.
                activity.checkLevel(bs, JOSN_SCIENTIFIC, JOSN_PROXY, JOSN_COMPANY);
                // The next step in the chain receives its own table's local offset.
                activity.startGetScientificJSON(rowScientific);
            }
        }
    }

    /**
     * Second link in the chain: scientific rows from offset nuScientific, then the proxy fetch.
     */
    private static class GetScientificJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadLestDataBase> activityScientific;
        final String setSitUrl;
        final int nuScientific;

        GetScientificJSON(DownloadLestDataBase context, String setSitUrl, int nuScientific) {
            activityScientific = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuScientific = nuScientific;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuScientific));
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "downloadAllDrug/getDownloadLastScientific.php", params);
        }

        @Override
        protected void onPostExecute(String bs) {
            super.onPostExecute(bs);
            DownloadLestDataBase activity = activityScientific.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (activity.checkTh(bs)) {
                JOSN_SCIENTIFIC = bs;
                activity.checkLevel(JOSN_DRUG, JOSN_SCIENTIFIC, JOSN_PROXY, JOSN_COMPANY);
                // Called only after a valid answer, so a failure here leaves JOSN_PROXY empty for
                // the retry handler.
                activity.startGetProxyJSON(rowProxy);
            }
        }
    }

    /**
     * Third link: proxy rows from offset nuProxy, then the company fetch.
     */
    private static class GetProxyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadLestDataBase> activityProxy;
        final String setSitUrl;
        final int nuProxy;

        GetProxyJSON(DownloadLestDataBase context, String setSitUrl, int nuProxy) {
            activityProxy = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuProxy = nuProxy;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuProxy));
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "downloadAllDrug/getDownloadLastProxy.php", params);
        }

        @Override
        protected void onPostExecute(String bs) {
            super.onPostExecute(bs);
            DownloadLestDataBase activity = activityProxy.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (activity.checkTh(bs)) {
                JOSN_PROXY = bs;
                activity.checkLevel(JOSN_DRUG, JOSN_SCIENTIFIC, JOSN_PROXY, JOSN_COMPANY);
                activity.startGetCompanyJSON(rowCompany);
            }
        }
    }

    /**
     * Last link: company rows from offset nuCompany. On success it hands all four answers to
     * showALLDrugDownload.
     */
    private static class GetCompanyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadLestDataBase> activityCompany;
        final String setSitUrl;
        final int nuCompany;

        GetCompanyJSON(DownloadLestDataBase context, String setSitUrl, int nuCompany) {
            activityCompany = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuCompany = nuCompany;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuCompany));
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "downloadAllDrug/getDownloadLastCompany.php", params);
        }

        @Override
        protected void onPostExecute(String bs) {
            super.onPostExecute(bs);
            DownloadLestDataBase activity = activityCompany.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The spinner and waiting text are hidden before validation. On failure, checkTh then
            // brings up the retry panel.
            activity.progressAllCon.setVisibility(View.GONE);
            activity.linearTextCheckWait.setVisibility(View.INVISIBLE);
            if (activity.checkTh(bs)) {
                JOSN_COMPANY = bs;
                activity.checkLevel(JOSN_DRUG, JOSN_SCIENTIFIC, JOSN_PROXY, bs);
                activity.showALLDrugDownload();
            }
        }
    }

    /**
     * Number of rows the server has beyond the local count, never negative. For example, (1200,
     * 1000) returns 200, while (900, 1000) returns 0 because an equal or larger local table counts
     * as up to date.
     */
    private int checkLarg(int rWI, int rECVI) {
        int result = 0;
        if (rWI > rECVI) {
            result = rWI - rECVI;
        }
        return result;
    }

    /**
     * Milliseconds between inserted rows; bigger tables get shorter ticks. For example, 150 rows
     * gives 250 ms, about 37 seconds in all. The exact values 100, 200, 500 and anything from 1000
     * up fall through every strict comparison to the 30 ms branch.
     */
    private int getRowSleep(int row) {
        int sleep;
        if (row < 100) {
            sleep = 500;
        } else if (row > 100 && row < 200) {
            sleep = 250;
        } else if (row > 200 && row < 500) {
            sleep = 150;
        } else if (row > 500 && row < 1000) {
            sleep = 100;
        } else {
            sleep = 30;
        }
        return sleep;
    }

    /**
     * Worker for the company table, the last in the chain. Its loop runs on a background thread
     * and only sleeps and posts; each insert, label update and bar update runs in the posted
     * runnable on the UI thread, which is also where countCompany advances.
     */
    private class MyCompanyThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyCompanyThread(TextView numTexPRo, ProgressBar pro, int checkSleep){
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (countCompany < resultJsonCompany.length()) {
                try {
                    // The sleep paces the UI updates; an interrupt is only logged and the loop
                    // goes on.
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Posting through the progress bar puts the database insert and view updates on
                // the main thread, in the order they were posted.
                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                countCompany = startDownloadCompany(resultJsonCompany.getJSONObject(countCompany),
                                countCompany);
                                numTexPRo.setText(String.valueOf(countCompany));
                                pro.setProgress(countCompany);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Company is the last table, so once its loop ends the sync is finished.
            myActivity.runOnUiThread(new Runnable() {
                public void run() {
                    startDown = false;
                    okOrNotNewData();
                }
            });
        }
    }

    /**
     * Worker for the proxy table, with the same loop and posting pattern as the company worker.
     * After its loop it starts the company worker, or finishes when there are no company rows.
     */
    private class MyProxyThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyProxyThread(TextView numTexPRo, ProgressBar pro, int checkSleep){
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (countProxy < resultJsonProxy.length()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Unlike the other workers, this runnable catches only JSONException.
                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                countProxy = startDownloadProxy(resultJsonProxy.getJSONObject(countProxy),
                                        countProxy);
                                numTexPRo.setText(String.valueOf(countProxy));
                                pro.setProgress(countProxy);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // The hand-off runs on the UI thread, where the next worker's views and fields are
            // read.
            myActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (resultJsonCompany.length() > 0) {
                        myCompanyThread = new DownloadLestDataBase.MyCompanyThread(numCompanyProgress, progressCompanyBar, getRowSleep(resultJsonCompany.length()));
                        myCompanyThread.start();
                    } else {
                        startDown = false;
                        okOrNotNewData();
                    }
                }
            });
        }
    }

    /**
     * Worker for the scientific table. After its loop it starts the first non-empty table among
     * proxy and company, or finishes the sync.
     */
    private class MyScientificThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyScientificThread(TextView numTexPRo, ProgressBar pro, int checkSleep){
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (countScientific < resultJsonScientific.length()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                countScientific = startDownloadScientific(resultJsonScientific.getJSONObject(countScientific),
                                        countScientific);
                                numTexPRo.setText(String.valueOf(countScientific));
                                pro.setProgress(countScientific);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Skipping empty tables here mirrors startDrugThread, so a table with no new rows
            // never gets a worker.
            myActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (resultJsonProxy.length() > 0) {
                        myProxyThread = new DownloadLestDataBase.MyProxyThread(numProxyProgress, progressProxyBar, getRowSleep(resultJsonProxy.length()));
                        myProxyThread.start();
                    } else if (resultJsonCompany.length() > 0) {
                        myCompanyThread = new DownloadLestDataBase.MyCompanyThread(numCompanyProgress, progressCompanyBar, getRowSleep(resultJsonCompany.length()));
                        myCompanyThread.start();
                    } else {
                        startDown = false;
                        okOrNotNewData();
                    }
                }
            });
        }
    }

    /**
     * Worker for the drug table, the first in the order used by startDrugThread. Its hand-off
     * checks scientific, proxy and company in turn.
     */
    private class MyDrugThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyDrugThread(TextView numTexPRo, ProgressBar pro, int checkSleep){
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (countDrug < resultJsonDrug.length()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                // countDrug is both the index of the row read and, once
                                // incremented, the value shown in the label and bar, so after the
                                // last row the bar equals its maximum of resultJsonDrug.length().
                                countDrug = startDownloadDrug(resultJsonDrug.getJSONObject(countDrug), countDrug);
                                numTexPRo.setText(String.valueOf(countDrug));
                                pro.setProgress(countDrug);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // The first non-empty later table gets the next worker; when none remain, the
            // back-button guard is released and the screen closes.
            myActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (resultJsonScientific.length() > 0) {
                        myScientificThread = new DownloadLestDataBase.MyScientificThread(numScientificProgress, progressScientificBar, getRowSleep(resultJsonScientific.length()));
                        myScientificThread.start();
                    } else if (resultJsonProxy.length() > 0) {
                        myProxyThread = new DownloadLestDataBase.MyProxyThread(numProxyProgress, progressProxyBar, getRowSleep(resultJsonProxy.length()));
                        myProxyThread.start();
                    } else if (resultJsonCompany.length() > 0) {
                        myCompanyThread = new DownloadLestDataBase.MyCompanyThread(numCompanyProgress, progressCompanyBar, getRowSleep(resultJsonCompany.length()));
                        myCompanyThread.start();
                    } else {
                        startDown = false;
                        okOrNotNewData();
                    }
                }
            });
        }
    }

    /**
     * Delays the start of insertion by one-second sleeps until startTh reaches 1, then runs
     * startDrugThread on the UI thread so the progress rows set by startDownloadAllDrugNow are on
     * screen first.
     */
    private class MyStartThread extends Thread {
        public void run() {
            // Because myOnStart resets startTh to 0, this loop runs exactly once; a value already
            // at 1 or above would skip the wait.
            while (startTh < 1) {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ++startTh;
            }
            myActivity.runOnUiThread(new Runnable() {
                public void run() {
                    startDrugThread();
                }
            });
        }
    }

}
