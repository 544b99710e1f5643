/*
 * Downloads four tables of rows (drugs, scientific entries, proxies and companies) from a web
 * service into in-memory lists, then inserts them one row at a time into the local database while
 * per-table progress bars update. A first POST fetches the four row totals. Paged GET requests
 * then fill each list in turn, each page asked for from the list's current size, until every list
 * reaches its total. After preparing the local tables, a short delay thread starts four insert
 * threads one after another, and each hands over to the next only when the local row count equals
 * its list size. The current step is kept in keyLevel and, with the counters and lists, saved in
 * the instance state, so a recreated activity resumes at the same step through checkOnPause.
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
import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.model_url.ModelAllRow;
import net.telvivik.pharmadirectory.model_url.ModelDownloadUpdate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network steps run on AsyncTask subclasses and insert loops run on plain threads. Every view
 * change and every write to the insert counters happens on the main thread; the worker threads
 * only sleep, read the counters and post work back.
 */
public class DownloadFiresDataBase extends AppCompatActivity {

    CheckVersionApp checkApp;
    /**
     * checkMyShared receives each table's row count twice: first the server totals from
     * getJsonLenTab, then the local count once that table's insert loop has finished.
     */
    CheckMyShared checkMyShared;
    /**
     * checkDataBase performs the single-row inserts called from startDownloadDrug and its three
     * siblings.
     */
    CheckDataBase checkDataBase;

    /**
     * Used only in checkRowTables, and only for tables whose local row count was zero when the run
     * began.
     */
    UpdateAllDataBase updateAllDataBase;
    /**
     * True from the moment the insert display starts until dontDown or a fresh restart clears it;
     * while true, the back button shows a toast instead of closing the screen.
     */
    boolean startDown;

    /**
     * Worker threads reach the main thread through this reference with runOnUiThread; it is reset
     * to this on every restart and restore.
     */
    Activity myActivity;
    /**
     * These references are only assigned and started; stopping them goes through the stopThreads
     * flag, not through these fields.
     */
    MyDrugThread myDrugThread;
    MyScientificThread myScientificThread;
    MyProxyThread myProxyThread;
    MyCompanyThread myCompanyThread;
    MyStartThread myStartThread;
    /**
     * Set once this activity is destroyed, so its waiting and insert threads stop and leave the
     * work to a recreated activity.
     */
    private volatile boolean stopThreads;

    /**
     * Raw body of the totals response, stored before parsing so that resuming at "lenTabLevel" can
     * parse it again without a network call; an empty value there forces a fresh run.
     */
    private String JOSN_DRUG;
    /**
     * Names the step in progress. checkOnPause maps each value set in this class back to the
     * method that continues that step, and any other value restarts from scratch.
     */
    private String keyLevel;

    /**
     * Sum of the four server totals and the denominator of the overall percentage in checkLevel;
     * it stays zero until the totals response is parsed.
     */
    private double numRowAll;

    /**
     * Server totals per table, first set from the totals response and then overwritten from the
     * first row of every downloaded page.
     */
    private int rowNumDrug;
    private int rowNumScientific;
    private int rowNumProxy;
    private int rowNumCompany;
    /**
     * Row counts already present in the local tables when the run began. They serve as the
     * baseline subtracted in the progress displays and decide which local tables checkRowTables
     * prepares.
     */
    private int rowModDrug;
    private int rowModScientific;
    private int rowModProxy;
    private int rowModCompany;
    /**
     * Index of the next list row to insert. It starts equal to the baseline so rows the local
     * table already holds are skipped. For example, with a baseline of 300 and a list of 1000,
     * inserts begin at index 300 and progress reads count minus 300 out of 700.
     */
    private int countDrug;
    private int countScientific;
    private int countProxy;
    private int countCompany;
    /**
     * Ticks counted by MyStartThread, from zero up to 2; because it is saved with the rest of the
     * state, a resumed run does not wait again.
     */
    private int startTh;

    TextView numCheck;
    ProgressBar progressBar;
    /**
     * Holds at most one ModelAllRow, the snapshot of the scalar state that saveAllData builds for
     * the Bundle.
     */
    ArrayList<ModelAllRow> arrayRowList = new ArrayList<>();
    /**
     * The four lists keep downloaded rows in arrival order with one entry per id. Each list's size
     * is both the offset sent in the next page request and the bound of that table's insert loop.
     */
    ArrayList<ModelDownloadUpdate> arrayDrugList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayScientificList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayProxyList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayCompanyList = new ArrayList<>();

    RelativeLayout relativeCon;
    LinearLayout linearDownloadAll;
    LinearLayout linearStartProDown;
    LinearLayout linearTextWietDownload;
    LinearLayout linearTextDownload;
    ProgressBar progressAllCon;
    TextView numRowDrugAll;
    TextView numDrugProgress;
    ProgressBar progressDrugBar;
    TextView numRowScientificAll;
    TextView numScientificProgress;
    ProgressBar progressScientificBar;
    TextView numRowProxyAll;
    TextView numProxyProgress;
    ProgressBar progressProxyBar;
    TextView numRowCompanyAll;
    TextView numCompanyProgress;
    ProgressBar progressCompanyBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_fires_data_base);

        checkApp = new CheckVersionApp(this);
        updateAllDataBase = new UpdateAllDataBase(this);
        checkMyShared = new CheckMyShared(this);
        checkDataBase = new CheckDataBase(this);
        startDown = false;
        myActivity = this;

        keyLevel = "startLevel";
        relativeCon = findViewById(R.id.connectionNotDownloadAllDrugNowId);
        linearTextDownload = findViewById(R.id.linearTextDownloadAllDrugNow2Id);
        linearDownloadAll = findViewById(R.id.linearDownloadAllDrugNowId);
        progressAllCon = findViewById(R.id.progressStartDownloadAllDrugId);
        linearStartProDown = findViewById(R.id.linearStartProDownId);
        linearTextWietDownload = findViewById(R.id.linearTextDownloadAllDrugNow1Id);
        numRowDrugAll = findViewById(R.id.numDrugDownloadId);
        numDrugProgress = findViewById(R.id.connectionDrugDownloadId);
        progressDrugBar = findViewById(R.id.progressDrugDownloadId);
        numRowScientificAll = findViewById(R.id.numScientificDownloadId);
        numScientificProgress = findViewById(R.id.connectionScientificDownloadId);
        progressScientificBar = findViewById(R.id.progressScientificDownloadId);
        numRowProxyAll = findViewById(R.id.numProxyDownloadId);
        numProxyProgress = findViewById(R.id.connectionProxyDownloadId);
        progressProxyBar = findViewById(R.id.progressProxyDownloadId);
        numRowCompanyAll = findViewById(R.id.numCompanyDownloadId);
        numCompanyProgress = findViewById(R.id.connectionCompanyDownloadId);
        progressCompanyBar = findViewById(R.id.progressCompanyDownloadId);
        numCheck = findViewById(R.id.numDownId);
        progressBar = findViewById(R.id.progressDownId);
        // The maximum is 100 because checkLevel writes a whole-number percentage into this bar.
        progressBar.setMax(100);
        numCheck.setText("");

        // With no saved state the run starts fresh; a restore needs all five list keys written by
        // onSaveInstanceState, and if any is missing the run also starts fresh.
        if (savedInstanceState == null) {
            startSetNowUpdate();
        } else {
            if (savedInstanceState.containsKey("keyArrayRow") && savedInstanceState.containsKey("keyArrayDrug")
                    && savedInstanceState.containsKey("keyArrayScientific") && savedInstanceState.containsKey("keyArrayProxy")
                    && savedInstanceState.containsKey("keyArrayProduct")) {
                setAllData(savedInstanceState);
            } else {
                startSetNowUpdate();
            }
        }

        // The retry panel appears after a failed connection or an unusable response, and tapping
        // it resumes at the recorded step instead of restarting.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });

    }

    /**
     * Returns the screen, lists and counters to the state of a fresh run, then reads the local
     * baselines and begins with the totals request. rowModelDataBase must run after the counters
     * are zeroed because it overwrites the baselines and insert cursors, and myOnStart must come
     * last because its request depends on them.
     */
    private void startSetNowUpdate() {
        relativeCon.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);
        linearTextDownload.setVisibility(View.INVISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        linearStartProDown.setVisibility(View.GONE);
        arrayDrugList.clear();
        arrayScientificList.clear();
        arrayProxyList.clear();
        arrayCompanyList.clear();
        arrayRowList.clear();

        startDown = false;
        myActivity = this;
        progressBar.setMax(100);
        numCheck.setText("");
        JOSN_DRUG = "";
        keyLevel = "startLevel";

        numRowAll = 0;

        rowNumDrug = 0;
        countDrug = 0;
        rowModDrug = 0;

        rowNumScientific = 0;
        countScientific = 0;
        rowModScientific = 0;

        rowNumProxy = 0;
        countProxy = 0;
        rowModProxy = 0;

        rowNumCompany = 0;
        countCompany = 0;
        rowModCompany = 0;

        startTh = 0;
        rowModelDataBase();
        myOnStart();
    }


    /**
     * Used by checkOnPause for "startLevel"; it only delegates.
     */
    private void getStartSetNowUpdatae() {
        startSetNowUpdate();
    }

    /**
     * Reads the current local row count of each table and stores it both as the baseline and as
     * the insert cursor, so the insert loops start after rows that already exist. The dbtestInfo
     * handle is closed after all four reads.
     */
    private void rowModelDataBase() {
        DBtestmy dBtestmy = new DBtestmy(this);
        rowModDrug = dBtestmy.getModelRowProduct().getCurDrug();
        countDrug = dBtestmy.getModelRowProduct().getCurDrug();

        rowModScientific = dBtestmy.getModelRowProduct().getCurScientific();
        countScientific = dBtestmy.getModelRowProduct().getCurScientific();

        rowModProxy = dBtestmy.getModelRowProduct().getCurProxy();
        countProxy = dBtestmy.getModelRowProduct().getCurProxy();

        rowModCompany = dBtestmy.getModelRowProduct().getCurCompany();
        countCompany = dBtestmy.getModelRowProduct().getCurCompany();
        dBtestmy.dbtestInfo.close();
    }

    /**
     * With a connection, the wait spinner is shown and GetStartJSON is started against the base
     * URL from checkApp.setSitUrl(). Without one, only a dialog is shown and nothing further is
     * started here.
     */
    private void myOnStart() {
        if (CheckAllApp.checkInternet(DownloadFiresDataBase.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            new GetStartJSON(this, checkApp.setSitUrl()).execute();
        } else {
            CheckAllApp.setShowDialog(DownloadFiresDataBase.this, R.string.not_internet);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // The snapshot is built first so that the "keyArrayRow" entry reflects the current
        // counters; the company list is stored under "keyArrayProduct", the key onCreate and
        // setAllData also use.
        saveAllData();
        state.putParcelableArrayList("keyArrayRow", arrayRowList);
        state.putParcelableArrayList("keyArrayDrug", arrayDrugList);
        state.putParcelableArrayList("keyArrayScientific", arrayScientificList);
        state.putParcelableArrayList("keyArrayProxy", arrayProxyList);
        state.putParcelableArrayList("keyArrayProduct", arrayCompanyList);
        super.onSaveInstanceState(state);
    }

    private void saveAllData() {
        // Clearing first keeps exactly one snapshot in the list, and setAllData reads only index
        // 0.
        arrayRowList.clear();
        arrayRowList.add(new ModelAllRow(
                startDown,
                keyLevel,
                JOSN_DRUG,
                numRowAll,
                rowNumDrug,
                rowNumScientific,
                rowNumProxy,
                rowNumCompany,
                rowModDrug,
                rowModScientific,
                rowModProxy,
                rowModCompany,
                countDrug,
                countScientific,
                countCompany,
                countProxy,
                startTh));

    }

    /**
     * Restores the scalar state from the snapshot, replaces the four lists with the restored ones,
     * and continues at the saved step. If the snapshot list is empty, the run starts fresh
     * instead.
     */
    private void setAllData(Bundle state) {
        arrayRowList = state.getParcelableArrayList("keyArrayRow");
        if (arrayRowList.size() > 0) {
            startDown = arrayRowList.get(0).isStartDown();
            keyLevel = arrayRowList.get(0).getKeyLevel();
            JOSN_DRUG = arrayRowList.get(0).getJsonDrug();
            numRowAll = arrayRowList.get(0).getNumRowAll();

            rowNumDrug = arrayRowList.get(0).getRowNumDrug();
            rowNumScientific = arrayRowList.get(0).getRowNumScientific();
            rowNumProxy = arrayRowList.get(0).getRowNumProxy();
            rowNumCompany = arrayRowList.get(0).getRowNumCompany();

            rowModDrug = arrayRowList.get(0).getRowUpdateDrug();
            rowModScientific = arrayRowList.get(0).getRowUpdateScientific();
            rowModProxy = arrayRowList.get(0).getRowUpdateProxy();
            rowModCompany = arrayRowList.get(0).getRowUpdateProduct();

            countDrug = arrayRowList.get(0).getCountDrug();
            countScientific = arrayRowList.get(0).getCountScientific();
            countProxy = arrayRowList.get(0).getCountProxy();
            countCompany = arrayRowList.get(0).getCountCompany();
            startTh = arrayRowList.get(0).getStartTh();

            myActivity = this;
            progressBar.setMax(100);

            // The lists are restored before checkOnPause runs because its row-level checks compare
            // each server total with the matching list size.
            arrayDrugList = state.getParcelableArrayList("keyArrayDrug");
            arrayScientificList = state.getParcelableArrayList("keyArrayScientific");
            arrayProxyList = state.getParcelableArrayList("keyArrayProxy");
            arrayCompanyList = state.getParcelableArrayList("keyArrayProduct");

            checkOnPause(arrayRowList.get(0).getKeyLevel());

        } else {
            startSetNowUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        stopThreads = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // startDown is only true during the insert phase, so leaving during the download phase
        // simply finishes the activity.
        if (startDown) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else
            finish();
    }

    /**
     * The retry path checks the connection again and, if it is up, continues from keyLevel;
     * without a connection it shows the same dialog and the retry panel stays in place.
     */
    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(DownloadFiresDataBase.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            checkOnPause(keyLevel);
        } else {
            CheckAllApp.setShowDialog(DownloadFiresDataBase.this, R.string.not_internet);
        }
    }

    /**
     * Dispatcher for resuming. Each row level first refreshes the percentage. If that table's list
     * already equals its nonzero total, it moves on to the next table; otherwise it requests more
     * rows from the current list size. For example, at "getRowProxyLevel" with a proxy total of 40
     * and 40 rows held, companies are requested from offset arrayCompanyList.size().
     */
    private void checkOnPause(String key) {
        switch (key) {
            case "startLevel":
                getStartSetNowUpdatae();
                break;
            case "lenTabLevel":
                // Reuses the stored totals response; without one the whole run restarts.
                if (!JOSN_DRUG.isEmpty())
                    getJsonLenTab(JOSN_DRUG);
                else
                    startSetNowUpdate();
                break;
            case "getRowDrugLevel":
                checkLevel();
                if (rowNumDrug > 0 && arrayDrugList.size() > 0 && rowNumDrug == arrayDrugList.size()) {
                    startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
                } else {
                    startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());
                }
                break;
            case "getRowScientificLevel":
                checkLevel();
                if (rowNumScientific > 0 && arrayScientificList.size() > 0 && rowNumScientific == arrayScientificList.size()) {
                    startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
                } else {
                    startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
                }
                break;
            case "getRowProxyLevel":
                checkLevel();
                if (rowNumProxy > 0 && arrayProxyList.size() > 0 && rowNumProxy == arrayProxyList.size()) {
                    startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
                } else {
                    startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
                }
                break;
            case "getRowProductLevel":
                checkLevel();
                if (rowNumCompany > 0 && arrayCompanyList.size() > 0 && rowNumCompany == arrayCompanyList.size()) {
                    checkSizeAllArray();
                } else {
                    startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
                }
                break;
            case "getCheckDataLevel":
                checkSizeAllArray();
                break;
            // Resuming in the insert phase relabels the bars and starts the delay thread again,
            // and the insert cursors continue from their restored values.
            case "getStartThreadDataLevel":
                startDownloadAllDrugNow();
                break;
            default:
                startSetNowUpdate();
                break;
        }
    }

    /**
     * Called from each request's onPreExecute, so the step recorded (and saved) is the one whose
     * request is in flight, and a resume repeats it.
     */
    private void closeLinearCheck(String key) {
        keyLevel = key;
        progressAllCon.setVisibility(View.VISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        linearTextDownload.setVisibility(View.GONE);
    }


    /**
     * Overall download progress as the share of downloaded rows in numRowAll. For example, 600
     * rows of 1600 gives 60000 / 1600 = 37.5, which casts to 37. Before any totals exist, 0 / 0.0
     * yields NaN, which casts to 0.
     */
    private void checkLevel() {
        linearStartProDown.setVisibility(View.VISIBLE);
        double useTableCount = arrayDrugList.size() +
                arrayScientificList.size() +
                arrayProxyList.size()
                + arrayCompanyList.size();
        int percentage = (int) ((useTableCount * 100) / numRowAll);
        progressBar.setProgress(percentage);
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(percentage), getString(R.string.hndrid)));
    }

    /**
     * Parses the totals response. The status strings "EMPTY" and "NOT_SET_DATA" close the screen
     * with an error toast. A result array with exactly one object supplies the four totals and
     * starts the drug paging; any other array length also closes the screen.
     */
    private void getJsonLenTab(String json) {
        try {
            closeLinearCheck("lenTabLevel");
            JSONObject j = new JSONObject(json);
            // On Android's org.json, getString on an array value returns its text, so an array
            // result fails these comparisons and reaches the array branch.
            if (j.getString("result").equals("EMPTY") || j.getString("result").equals("NOT_SET_DATA")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (j.getJSONArray("result").length() == 1) {
                JSONObject jsonObject = j.getJSONArray("result").getJSONObject(0);

                rowNumDrug = jsonObject.getInt("rowDrug");
                rowNumScientific = jsonObject.getInt("rowScientific");
                rowNumProxy = jsonObject.getInt("rowProxy");
                rowNumCompany = jsonObject.getInt("rowCompany");

                // The same totals are also recorded through checkMyShared, next to the fields used
                // by the completion checks.
                checkMyShared.drugRows(jsonObject.getInt("rowDrug"));
                checkMyShared.scientificRows(jsonObject.getInt("rowScientific"));
                checkMyShared.proxyRows(jsonObject.getInt("rowProxy"));
                checkMyShared.companyRows(jsonObject.getInt("rowCompany"));

                // For example, totals of 1200, 300, 40 and 60 give numRowAll = 1600, the
                // denominator for every later percentage.
                numRowAll = jsonObject.getInt("rowDrug") + jsonObject.getInt("rowScientific") +
                        jsonObject.getInt("rowProxy") + jsonObject.getInt("rowCompany");

                checkLevel();

                // The offset is the current drug list size: zero on a fresh run, or the restored
                // size after a restore.
                startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());

            } else {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Entry point used by GetDrugJSON.onPostExecute; a JSONException from parsing is printed and
     * the paging chain makes no further request.
     */
    public void startGetDataDrug(String json) {
        try {
            retrieveDrugJSON(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "DONE_DRUG" means no more drug pages, so scientific paging starts. A non-empty array is
     * merged into the list. An empty array asks again for drugs from the same offset.
     */
    private void retrieveDrugJSON(String json) throws JSONException {
        JSONObject j = new JSONObject(json);
        if (j.getString("result").equals("DONE_DRUG")) {
            startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
        } else {
            if (j.getJSONArray("result").length() > 0) {
                againDownloadDrug(j.getJSONArray("result"));
            } else {
                startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());
            }
        }
    }


    public void startGetDataScientific(String json) {
        try {
            retrieveScientificJSON(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the drug step, except that an empty array moves on to proxies instead of
     * asking again.
     */
    private void retrieveScientificJSON(String json) throws JSONException {
        JSONObject j = new JSONObject(json);
        if (j.getString("result").equals("DONE_SCIENTIFIC")) {
            startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
        } else {
            if (j.getJSONArray("result").length() > 0) {
                againDownloadScientific(j.getJSONArray("result"));
            } else {
                startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
            }
        }
    }


    public void startGetDataProxy(String json) {
        try {
            retrieveProxyJSON(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "DONE_PROXY" and an empty array both move on to companies; a non-empty array is merged
     * first.
     */
    private void retrieveProxyJSON(String json) throws JSONException {
        JSONObject j = new JSONObject(json);
        if (j.getString("result").equals("DONE_PROXY")) {
            startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
        } else {
            if (j.getJSONArray("result").length() > 0) {
                againDownloadProxy(j.getJSONArray("result"));
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
            }
        }
    }


    public void startGetDataCompany(String json) {
        try {
            retrieveCompanyJSON(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "DONE_PRODUCT" ends the download phase through checkSizeAllArray, while an empty array asks
     * again for companies from the same offset.
     */
    private void retrieveCompanyJSON(String json) throws JSONException {
        JSONObject j = new JSONObject(json);
        if (j.getString("result").equals("DONE_PRODUCT")) {
            checkSizeAllArray();
        } else {
            if (j.getJSONArray("result").length() > 0) {
                againDownloadCompany(j.getJSONArray("result"));
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
            }
        }
    }

    /**
     * Refreshes the drug total from the first row of the page, then appends only rows whose
     * numeric id is not yet in the list, so a page that overlaps earlier ones adds only new ids.
     * The numeric id goes in first because checkArrayDrug compares it through getId1; the id text
     * and the remaining columns follow as strings. checkRowDrugComplete then picks the next
     * request.
     */
    private void againDownloadDrug(JSONArray j) {
        try {
            if (j.length() > 0) {
                rowNumDrug = j.getJSONObject(0).getInt("rowDrug");
                for (int i = 0; i < j.length(); i++) {
                    JSONObject jsonObject = j.getJSONObject(i);
                    if (checkArrayDrug(jsonObject.getInt("id"))) {
                        arrayDrugList.add(new ModelDownloadUpdate(
                                jsonObject.getInt("id"),
                                jsonObject.getString("id"),
                                jsonObject.getString("drugName_en"),
                                jsonObject.getString("drugName_ar"),
                                jsonObject.getString("scientificDrugId"),
                                jsonObject.getString("proxyDrugId"),
                                jsonObject.getString("prodCompDrugId"),
                                jsonObject.getString("pack"),
                                jsonObject.getString("unit"),
                                jsonObject.getString("price"),
                                jsonObject.getString("cashBonus"),
                                jsonObject.getString("yupBonus"),
                                jsonObject.getString("spare1"),
                                jsonObject.getString("spare2"),
                                jsonObject.getString("spare3")
                        ));
                    }
                }
                checkRowDrugComplete();
            } else {
                startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge as for drugs, keyed on "idScien", with five text columns stored after the numeric
     * id.
     */
    private void againDownloadScientific(JSONArray j) {
        try {
            if (j.length() > 0) {
                rowNumScientific = j.getJSONObject(0).getInt("rowScientific");
                for (int i = 0; i < j.length(); i++) {
                    JSONObject jsonObject = j.getJSONObject(i);
                    if (checkArrayScientific(jsonObject.getInt("idScien"))) {
                        arrayScientificList.add(new ModelDownloadUpdate(
                                jsonObject.getInt("idScien"),
                                jsonObject.getString("idScien"),
                                jsonObject.getString("scientificName_en"),
                                jsonObject.getString("scientificName_ar"),
                                jsonObject.getString("theUse_en"),
                                jsonObject.getString("theUse_ar")
                        ));
                    }
                }
                checkRowScientificComplete();
            } else {
                startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge keyed on "Proxy_id", with seven text columns in the order written here.
     */
    private void againDownloadProxy(JSONArray j) {
        try {
            if (j.length() > 0) {
                rowNumProxy = j.getJSONObject(0).getInt("rowProxy");
                for (int i = 0; i < j.length(); i++) {
                    JSONObject jsonObject = j.getJSONObject(i);
                    if (checkArrayProxy(jsonObject.getInt("Proxy_id"))) {
                        arrayProxyList.add(new ModelDownloadUpdate(
                                jsonObject.getInt("Proxy_id"),
                                jsonObject.getString("Proxy_id"),
                                jsonObject.getString("proxyName_ar"),
                                jsonObject.getString("proxyName_en"),
                                jsonObject.getString("shortProxyName_ar"),
                                jsonObject.getString("shortProxyName_en"),
                                jsonObject.getString("proxyAddress_ar"),
                                jsonObject.getString("proxyAddress_en")
                        ));
                    }
                }
                checkRowProxyComplete();
            } else {
                startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge keyed on "idproduct", with five text columns stored after the numeric id.
     */
    private void againDownloadCompany(JSONArray j) {
        try {
            if (j.length() > 0) {
                rowNumCompany = j.getJSONObject(0).getInt("rowCompany");
                for (int i = 0; i < j.length(); i++) {
                    JSONObject jsonObject = j.getJSONObject(i);
                    if (checkArrayCompany(jsonObject.getInt("idproduct"))) {
                        arrayCompanyList.add(new ModelDownloadUpdate(
                                jsonObject.getInt("idproduct"),
                                jsonObject.getString("idproduct"),
                                jsonObject.getString("companyName_en"),
                                jsonObject.getString("companyName_ar"),
                                jsonObject.getString("country_en"),
                                jsonObject.getString("country_ar")
                        ));
                    }
                }
                checkRowCompanyComplete();
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses the next request after a drug page. For example, with a total of 250 and 100 rows
     * held, drugs are requested again from offset 100. With 250 held, or more rows than the total,
     * scientific paging starts. The final branch is only reached when both the total and the list
     * are zero, and it asks for drugs again.
     */
    private void checkRowDrugComplete() {
        keyLevel = "getRowDrugLevel";
        if (rowNumDrug > arrayDrugList.size()) {
            startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());
        } else if (rowNumDrug > 0 && arrayDrugList.size() > 0 && rowNumDrug == arrayDrugList.size()) {
            startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
        } else if (arrayDrugList.size() > rowNumDrug) {
            startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
        } else {
            startGetDrugJSON(checkApp.setSitUrl(),arrayDrugList.size());
        }
    }

    /**
     * Same decision for scientific rows, handing over to proxy paging.
     */
    private void checkRowScientificComplete() {
        keyLevel = "getRowScientificLevel";
        if (rowNumScientific > arrayScientificList.size()) {
            startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
        } else if (rowNumScientific > 0 && arrayScientificList.size() > 0 && rowNumScientific == arrayScientificList.size()) {
            startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
        } else if (arrayScientificList.size() > rowNumScientific) {
            startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
        } else {
            startGetScientificJSON(checkApp.setSitUrl(),arrayScientificList.size());
        }
    }

    /**
     * Same decision for proxy rows, handing over to company paging.
     */
    private void checkRowProxyComplete() {
        keyLevel = "getRowProxyLevel";
        if (rowNumProxy > arrayProxyList.size()) {
            startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
        } else if (rowNumProxy > 0 && arrayProxyList.size() > 0 && rowNumProxy == arrayProxyList.size()) {
            startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
        } else if (arrayProxyList.size() > rowNumProxy) {
            startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
        } else {
            startGetProxyJSON(checkApp.setSitUrl(),arrayProxyList.size());
        }
    }

    /**
     * Same decision for company rows, handing over to checkSizeAllArray instead of another table.
     */
    private void checkRowCompanyComplete() {
        keyLevel = "getRowProductLevel";
        if (rowNumCompany > arrayCompanyList.size()) {
            startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
        } else if (rowNumCompany > 0 && arrayCompanyList.size() > 0 && rowNumCompany == arrayCompanyList.size()) {
            checkSizeAllArray();
        } else if (arrayCompanyList.size() > rowNumCompany) {
            checkSizeAllArray();
        } else {
            startGetCompanyJSON(checkApp.setSitUrl(),arrayCompanyList.size());
        }
    }

    /**
     * The download phase counts as complete only when every total and every list is nonzero.
     * Otherwise the retry panel is shown, and tapping it resumes from keyLevel, which at this
     * point still names the last row level.
     */
    private void checkSizeAllArray() {
        checkLevel();
        if (rowNumDrug > 0 && rowNumScientific > 0 && rowNumProxy > 0 && rowNumCompany > 0
                &&
                arrayDrugList.size() > 0 && arrayScientificList.size() > 0 && arrayProxyList.size() > 0 && arrayCompanyList.size() > 0) {
            progressAllCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.INVISIBLE);
            keyLevel = "getCheckDataLevel";
            checkRowTables();
        } else {
            linearTextWietDownload.setVisibility(View.INVISIBLE);
            relativeCon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Prepares the local tables using the baselines read at the start. When all four baselines are
     * zero, sqLiteTableDrugBuild runs before the delete calls. Each table whose baseline is zero
     * then gets its delete call, all before any inserts. Tables that already held rows are left as
     * they are and are only added to, starting at their baseline index.
     */
    private void checkRowTables() {
        checkLevel();
        progressAllCon.setVisibility(View.GONE);
        linearTextWietDownload.setVisibility(View.INVISIBLE);

        if (rowModDrug == 0 && rowModScientific == 0 && rowModProxy == 0 && rowModCompany == 0) {
            updateAllDataBase.sqLiteTableDrugBuild();
        }
        if (rowModScientific == 0)
            updateAllDataBase.deleteDataBaseScientific();

        if (rowModProxy == 0)
            updateAllDataBase.deleteDataBaseProxy();

        if (rowModCompany == 0)
            updateAllDataBase.deleteDataBaseCompany();

        if (rowModDrug == 0)
            updateAllDataBase.deleteDataBaseDrug();
        keyLevel = "getCheckDataLevel";
        startDownloadAllDrugNow();
    }

    /**
     * Labels each table for the insert phase. With a list of 1000 and a baseline of 300, the label
     * shows 700 and the bar's maximum is 700. When the list size equals the baseline, the label
     * shows the size with the done text and the bar is full at the baseline. Then the insert phase
     * is marked as running and the delay thread starts; any exception is only printed.
     */
    private void startDownloadAllDrugNow() {

        try {
            checkLevel();
            progressAllCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.INVISIBLE);
            linearDownloadAll.setVisibility(View.VISIBLE);
            linearTextDownload.setVisibility(View.VISIBLE);

            if (arrayDrugList.size() != rowModDrug) {
                String rowDrug = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_drug),
                        String.valueOf(arrayDrugList.size() - rowModDrug));
                numRowDrugAll.setText(rowDrug);
                progressDrugBar.setMax(arrayDrugList.size() - rowModDrug);
            } else {
                String rowDrug = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_drug),
                        String.valueOf(arrayDrugList.size()), getString(R.string.dowen_done));
                numRowDrugAll.setText(rowDrug);
                progressDrugBar.setMax(rowModDrug);
                progressDrugBar.setProgress(rowModDrug);
                numDrugProgress.setText(String.valueOf(rowModDrug));
            }

            if (arrayScientificList.size() != rowModScientific) {
                String rowDrug = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_scientific),
                        String.valueOf(arrayScientificList.size() - rowModScientific));
                numRowScientificAll.setText(rowDrug);
                progressScientificBar.setMax(arrayScientificList.size() - rowModScientific);
            } else {
                String rowDrug = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_scientific),
                        String.valueOf(arrayScientificList.size()), getString(R.string.dowen_done));
                numRowScientificAll.setText(rowDrug);
                progressScientificBar.setMax(rowModScientific);
                progressScientificBar.setProgress(rowModScientific);
                numScientificProgress.setText(String.valueOf(rowModScientific));
            }

            if (arrayProxyList.size() != rowModProxy) {
                String rowDrug = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_proxy),
                        String.valueOf(arrayProxyList.size() - rowModProxy));
                numRowProxyAll.setText(rowDrug);
                progressProxyBar.setMax(arrayProxyList.size() - rowModProxy);
            } else {
                String rowDrug = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_proxy),
                        String.valueOf(arrayProxyList.size()), getString(R.string.dowen_done));
                numRowProxyAll.setText(rowDrug);
                progressProxyBar.setMax(rowModProxy);
                progressProxyBar.setProgress(rowModProxy);
                numProxyProgress.setText(String.valueOf(rowModProxy));
            }

            if (arrayCompanyList.size() != rowModCompany) {
                String rowDrug = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_company),
                        String.valueOf(arrayCompanyList.size() - rowModCompany));
                numRowCompanyAll.setText(rowDrug);
                progressCompanyBar.setMax(arrayCompanyList.size() - rowModCompany);
            } else {
                String rowDrug = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_company),
                        String.valueOf(arrayCompanyList.size()), getString(R.string.dowen_done));
                numRowCompanyAll.setText(rowDrug);
                progressCompanyBar.setMax(rowModCompany);
                progressCompanyBar.setProgress(rowModCompany);
                numCompanyProgress.setText(String.valueOf(rowModCompany));
            }

            startDown = true;
            myStartThread = new MyStartThread();
            myStartThread.start();
            // Set after the thread starts so that a save from here on resumes in the insert phase.
            keyLevel = "getStartThreadDataLevel";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Waits up to two 2-second ticks, counted in startTh so a resumed run skips ticks already
     * spent, then starts the drug insert loop on the main thread unless the activity was
     * destroyed. An interrupted sleep is printed and still counts as a tick.
     */
    private class MyStartThread extends Thread {
        public void run() {
            while (!stopThreads && startTh < 2) {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startTh++;
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopThreads) return;
                    startDrugThread();
                }
            });
        }
    }

    /**
     * The tick length comes from getRowSleep on the drug list size; for example, 1000 rows gives
     * 50 ms and 150 rows gives 250 ms.
     */
    private void startDrugThread() {
        progressAllCon.setVisibility(View.GONE);
        linearTextWietDownload.setVisibility(View.INVISIBLE);
        linearStartProDown.setVisibility(View.GONE);
        linearDownloadAll.setVisibility(View.VISIBLE);
        linearTextDownload.setVisibility(View.VISIBLE);
        myDrugThread = new MyDrugThread(numDrugProgress, progressDrugBar, getRowSleep(arrayDrugList.size()));
        myDrugThread.start();
        keyLevel = "getStartThreadDataLevel";
    }

    /**
     * Insert loop for drugs: numTexPRo and pro are the count label and bar it updates, and
     * checkSleep is the pause between ticks in milliseconds.
     */
    private class MyDrugThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyDrugThread(TextView numTexPRo, ProgressBar pro, int checkSleep) {
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            // countDrug is read here on the worker but advanced only by the posted runnables on
            // the main thread, so the loop ends once the inserts have caught up with the list size
            // or the activity is destroyed.
            while (!stopThreads && countDrug < arrayDrugList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Each queued runnable inserts the row at the then-current cursor and advances it
                // by one, so rows go in list order. A runnable that runs after the cursor has
                // reached the end throws inside startDownloadDrug, and the catch prints it.
                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                if (stopThreads) return;
                                countDrug = startDownloadDrug(countDrug);
                                // Shows rows inserted in this run, which is the cursor minus the
                                // baseline, matching the bar maximum set in
                                // startDownloadAllDrugNow.
                                numTexPRo.setText(String.valueOf(countDrug - rowModDrug));
                                pro.setProgress(countDrug - rowModDrug);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Runs on the main thread after the loop; its stopThreads check keeps a destroyed
            // activity from starting the next table.
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopThreads) return;
                    endDownloadDrug(arrayDrugList.size());

                }
            });

        }


    }

    /**
     * Hands over to the scientific loop only when the local drug count equals the list size, for
     * example 1000 and 1000, and records that count first; if the counts differ, no next loop is
     * started. The dbtestInfo handle is closed in both cases.
     */
    private void endDownloadDrug(int arrayList) {
        DBtestmy dBtestmy = new DBtestmy(this);
        if (arrayList == dBtestmy.getModelRowProduct().getCurDrug()) {
            checkMyShared.drugRows(dBtestmy.getModelRowProduct().getCurDrug());
            myScientificThread = new MyScientificThread(numScientificProgress, progressScientificBar, getRowSleep(arrayScientificList.size()));
            myScientificThread.start();
            keyLevel = "getStartThreadDataLevel";
        }
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Insert loop for scientific rows, with the same cursor, posting and handover rules as
     * MyDrugThread.
     */
    private class MyScientificThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyScientificThread(TextView numTexPRo, ProgressBar pro, int checkSleep) {
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (!stopThreads && countScientific < arrayScientificList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                if (stopThreads) return;
                                // Inserts the row at the current scientific cursor and advances it
                                // by one on the main thread.
                                countScientific = startDownloadScientific(countScientific);
                                numTexPRo.setText(String.valueOf(countScientific - rowModScientific));
                                pro.setProgress(countScientific - rowModScientific);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopThreads) return;
                    endDownloadScientific(arrayScientificList.size());

                }
            });
        }
    }

    /**
     * Starts the proxy loop only when the local scientific count equals the list size, after
     * recording that count.
     */
    private void endDownloadScientific(int arrayList) {
        DBtestmy dBtestmy = new DBtestmy(this);
        if (arrayList == dBtestmy.getModelRowProduct().getCurScientific()) {
            checkMyShared.scientificRows(dBtestmy.getModelRowProduct().getCurScientific());
            myProxyThread = new MyProxyThread(numProxyProgress, progressProxyBar, getRowSleep(arrayProxyList.size()));
            myProxyThread.start();
            keyLevel = "getStartThreadDataLevel";
        }
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Insert loop for proxy rows, with the same rules as the other insert loops.
     */
    private class MyProxyThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyProxyThread(TextView numTexPRo, ProgressBar pro, int checkSleep) {
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (!stopThreads && countProxy < arrayProxyList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                if (stopThreads) return;
                                // Inserts the row at the current proxy cursor; the bar shows rows
                                // added in this run.
                                countProxy = startDownloadProxy(countProxy);
                                numTexPRo.setText(String.valueOf(countProxy - rowModProxy));
                                pro.setProgress(countProxy - rowModProxy);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopThreads) return;
                    endDownloadProxy(arrayProxyList.size());

                }
            });
        }
    }

    /**
     * Starts the company loop only when the local proxy count equals the list size, after
     * recording that count.
     */
    private void endDownloadProxy(int arrayList) {
        DBtestmy dBtestmy = new DBtestmy(this);
        if (arrayList == dBtestmy.getModelRowProduct().getCurProxy()) {
            checkMyShared.proxyRows(dBtestmy.getModelRowProduct().getCurProxy());
            myCompanyThread = new MyCompanyThread(numCompanyProgress, progressCompanyBar, getRowSleep(arrayCompanyList.size()));
            myCompanyThread.start();
            keyLevel = "getStartThreadDataLevel";
        }
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Insert loop for company rows; it is the last table, so its end handler finishes the whole
     * run instead of starting another loop.
     */
    private class MyCompanyThread extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        MyCompanyThread(TextView numTexPRo, ProgressBar pro, int checkSleep) {
            this.numTexPRo = numTexPRo;
            this.pro = pro;
            this.checkSleep = checkSleep;
        }

        public void run() {
            while (!stopThreads && countCompany < arrayCompanyList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                if (stopThreads) return;
                                // Inserts the row at the current company cursor and advances it by
                                // one.
                                countCompany = startDownloadCompany(countCompany);
                                numTexPRo.setText(String.valueOf(countCompany - rowModCompany));
                                pro.setProgress(countCompany - rowModCompany);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stopThreads) return;
                    endDownloadCompanyAndAll(arrayCompanyList.size());

                }
            });
        }
    }

    /**
     * When the local company count equals the list size, that count is recorded, and if
     * getCheckRowAllDrug() reports a positive value the screen moves on through dontDown;
     * otherwise it stays on this screen.
     */
    private void endDownloadCompanyAndAll(int arrayList) {
        DBtestmy dBtestmy = new DBtestmy(this);
        if (arrayList == dBtestmy.getModelRowProduct().getCurCompany()) {
            checkMyShared.companyRows(dBtestmy.getModelRowProduct().getCurCompany());
            if (dBtestmy.getCheckRowAllDrug() > 0) {
                dontDown();
            }
        }
        dBtestmy.dbtestInfo.close();
    }

    /**
     * Passes the fourteen stored text columns of row i to the insert in getName1 to getName14
     * order and returns i + 1 as the new cursor; i must be below the list size.
     */
    private int startDownloadDrug(int i) {
        checkDataBase.startInsertDrugAll(arrayDrugList.get(i).getName1(), arrayDrugList.get(i).getName2(), arrayDrugList.get(i).getName3(), arrayDrugList.get(i).getName4(), arrayDrugList.get(i).getName5(),
                arrayDrugList.get(i).getName6(), arrayDrugList.get(i).getName7(), arrayDrugList.get(i).getName8(), arrayDrugList.get(i).getName9(), arrayDrugList.get(i).getName10(),
                arrayDrugList.get(i).getName11(), arrayDrugList.get(i).getName12(), arrayDrugList.get(i).getName13(), arrayDrugList.get(i).getName14());
        return i + 1;
    }

    /**
     * Inserts scientific row i from its five text columns and returns the next index.
     */
    private int startDownloadScientific(int i) {
        checkDataBase.startInsertScientificAll(arrayScientificList.get(i).getName1(), arrayScientificList.get(i).getName2(),
                arrayScientificList.get(i).getName3(), arrayScientificList.get(i).getName4(), arrayScientificList.get(i).getName5());
        return i + 1;
    }

    /**
     * Inserts proxy row i from its seven text columns and returns the next index.
     */
    private int startDownloadProxy(int i) {
        checkDataBase.startInsertProxyAll(arrayProxyList.get(i).getName1(), arrayProxyList.get(i).getName2(),
                arrayProxyList.get(i).getName3(), arrayProxyList.get(i).getName4(), arrayProxyList.get(i).getName5(),
                arrayProxyList.get(i).getName6(), arrayProxyList.get(i).getName7());
        return i + 1;
    }

    /**
     * Inserts company row i from its five text columns and returns the next index.
     */
    private int startDownloadCompany(int i) {
        checkDataBase.startInsertCompanyAll(arrayCompanyList.get(i).getName1(), arrayCompanyList.get(i).getName2(),
                arrayCompanyList.get(i).getName3(), arrayCompanyList.get(i).getName4(), arrayCompanyList.get(i).getName5());
        return i + 1;
    }

    /**
     * Clears startDown before leaving so the back-button guard no longer applies, then opens
     * MainActivity and finishes this screen.
     */
    private void dontDown() {
        startDown = false;
        Toast.makeText(this, getString(R.string.don_download), Toast.LENGTH_LONG).show();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns true when no held drug row has this id, so the row may be added. It is a linear
     * scan, and an empty list returns true at once. It is synchronized on the activity.
     */
    private synchronized boolean checkArrayDrug(int id) {
        boolean check = true;
        if (arrayDrugList.size() > 0) {
            for (ModelDownloadUpdate m : arrayDrugList) {
                if (m.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayScientific(int id) {
        boolean check = true;
        if (arrayScientificList.size() > 0) {
            for (ModelDownloadUpdate m : arrayScientificList) {
                if (m.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayProxy(int id) {
        boolean check = true;
        if (arrayProxyList.size() > 0) {
            for (ModelDownloadUpdate m : arrayProxyList) {
                if (m.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayCompany(int id) {
        boolean check = true;
        if (arrayCompanyList.size() > 0) {
            for (ModelDownloadUpdate m : arrayCompanyList) {
                if (m.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Fetches the four totals. The WeakReference keeps the task from holding the activity, and
     * results are dropped if the activity is gone or finishing.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadFiresDataBase> activityDrug;
        final String setSitUrl;

        GetStartJSON(DownloadFiresDataBase context, String setSitUrl) {
            this.activityDrug = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadFiresDataBase context = activityDrug.get();
            if (context != null && !context.isFinishing())
                context.closeLinearCheck("startLevel");

        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            DownloadFiresDataBase context = activityDrug.get();
            if (context != null && !context.isFinishing()) {
                // checkTh must pass before the body is stored, so a failed response leaves the
                // previously stored body in place and shows the retry panel.
                if (context.checkTh(json)) {
                    context.JOSN_DRUG = json;
                    context.getJsonLenTab(json);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The body is sent as a POST with the single parameter keyRow, to a path under the
            // base URL taken when the task was created.
            HashMap<String, String> params = new HashMap<>();
            params.put("keyRow", "keyRowUpdate");
            return new RequestHandler()
                    .sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }
    }

    /**
     * Fetches one page of drug rows starting at offset nuDrug, which is the drug list size when
     * the request was made.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadFiresDataBase> activity1Josn;
        final String setSitUrl;
        final int nuDrug;

        GetDrugJSON(DownloadFiresDataBase context,String setSitUrl, int nuDrug) {
            this.activity1Josn = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuDrug = nuDrug;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadFiresDataBase context = activity1Josn.get();
            if (context != null && !context.isFinishing())
                context.closeLinearCheck("getRowDrugLevel");
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            DownloadFiresDataBase context = activity1Josn.get();
            if (context != null && !context.isFinishing()) {
                if (context.checkTh(json)) {
                    context.startGetDataDrug(json);
                    // Runs after parsing so the overall percentage includes the rows just merged.
                    context.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            // The offset is appended as the upSize query value, so the server returns rows after
            // those already held.
            String jsonDrug = rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllDrugById.php?upSize=", String.valueOf(nuDrug));
            return jsonDrug;
        }

    }

    /**
     * Fetches one page of scientific rows from offset nuScientific; the result handling has the
     * same shape as GetDrugJSON.
     */
    private static class GetScientificJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadFiresDataBase> activityScientific;
        final String setSitUrl;
        final int nuScientific;

        GetScientificJSON(DownloadFiresDataBase context,String setSitUrl, int nuScientific) {
            this.activityScientific = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuScientific = nuScientific;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadFiresDataBase context = activityScientific.get();
            if (context != null && !context.isFinishing())
                context.closeLinearCheck("getRowScientificLevel");
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            DownloadFiresDataBase context = activityScientific.get();
            if (context != null && !context.isFinishing()) {
                if (context.checkTh(json)) {
                    context.startGetDataScientific(json);
                    context.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            String jsonScientific = rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllScientificById.php?upSize=", String.valueOf(nuScientific));
            return jsonScientific;
        }

    }

    /**
     * Fetches one page of proxy rows from offset nuProxy.
     */
    private static class GetProxyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadFiresDataBase> activityProxy;
        final String setSitUrl;
        final int nuProxy;

        GetProxyJSON(DownloadFiresDataBase context,String setSitUrl, int nuProxy) {
            this.activityProxy = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuProxy = nuProxy;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadFiresDataBase context = activityProxy.get();
            if (context != null && !context.isFinishing())
                context.closeLinearCheck("getRowProxyLevel");
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            DownloadFiresDataBase context = activityProxy.get();
            if (context != null && !context.isFinishing()) {
                if (context.checkTh(json)) {
                    context.startGetDataProxy(json);
                    context.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            String jsonProxy = rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllProxyById.php?upSize=", String.valueOf(nuProxy));
            return jsonProxy;
        }

    }

    /**
     * Fetches one page of company rows from offset nuCompany.
     */
    private static class GetCompanyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadFiresDataBase> activityCompany;
        final String setSitUrl;
        final int nuCompany;

        GetCompanyJSON(DownloadFiresDataBase context,String setSitUrl, int nuCompany) {
            this.activityCompany = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.nuCompany = nuCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            final DownloadFiresDataBase context = activityCompany.get();

            if (context != null && !context.isFinishing()) {
                context.closeLinearCheck("getRowProductLevel");
            }
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            DownloadFiresDataBase context = activityCompany.get();
            if (context != null && !context.isFinishing()) {
                if (context.checkTh(json)) {
                    context.startGetDataCompany(json);
                    context.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            String jsonCompany = rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllCompanyById.php?upSize=", String.valueOf(nuCompany));
            return jsonCompany;
        }

    }

    /**
     * Each page request starts only with a connection; without one, checkConnection shows the
     * retry panel, which resumes from the level the last request recorded.
     */
    private void startGetDrugJSON(String sitUrl,int nuDrug) {
        if (checkConnection())
            new GetDrugJSON(this,sitUrl,nuDrug).execute();
    }

    private void startGetScientificJSON(String sitUrl,int nuScientific) {
        if (checkConnection())
            new GetScientificJSON(this,sitUrl,nuScientific).execute();
    }

    private void startGetProxyJSON(String sitUrl,int nuProxy) {
        if (checkConnection())
            new GetProxyJSON(this,sitUrl,nuProxy).execute();
    }

    private void startGetCompanyJSON(String sitUrl,int nuCompany) {
        if (checkConnection())
            new GetCompanyJSON(this,sitUrl,nuCompany).execute();
    }

    /**
     * Returns whether a connection is available, and shows the retry panel in place of the spinner
     * when it is not.
     */
    private boolean checkConnection() {
        boolean check = false;
        if (CheckAllApp.checkInternet(DownloadFiresDataBase.this)) {
            check = true;
        } else {
            progressAllCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.INVISIBLE);
            relativeCon.setVisibility(View.VISIBLE);
        }
        return check;
    }

    /**
     * Accepts a body that is non-empty and contains the text "result" anywhere; actual JSON
     * parsing happens later in the caller's handler. A rejected body hides the spinner and shows
     * the retry panel.
     */
    private boolean checkTh(String json) {
        boolean check = false;
        if (json.isEmpty() || !json.contains("result")) {
            progressAllCon.setVisibility(View.GONE);
            linearTextWietDownload.setVisibility(View.INVISIBLE);
            relativeCon.setVisibility(View.VISIBLE);
        } else {
            check = true;
        }
        return check;
    }

    /**
     * Chooses the insert tick length in milliseconds from a list size: under 100 gives 500, 101 to
     * 199 gives 250, 201 to 499 gives 150, and 501 to 999 gives 100. All other sizes, including
     * exactly 100, 200, 500 and anything from 1000 up, fall to the last branch and get 50.
     */
    private int getRowSleep(int numCheck) {
        if (numCheck < 100)
            return 500;
        else if (numCheck > 100 && numCheck < 200)
            return 250;
        else if (numCheck > 200 && numCheck < 500)
            return 150;
        else if (numCheck > 500 && numCheck < 1000)
            return 100;
        else
            return 50;
    }

}
