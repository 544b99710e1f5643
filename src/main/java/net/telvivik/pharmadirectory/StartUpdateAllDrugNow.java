package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
 * Every field below belongs to the activity instance, so a recreated activity starts with new
 * lists and stopThreads false; only what onSaveInstanceState copies into the bundle carries over.
 */
public class StartUpdateAllDrugNow extends AppCompatActivity {
    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;
    CheckDataBase checkDataBase;
    TextView numRowDrugAll, numDrugProgress, numRowScientificAll, numScientificProgress, numRowProxyAll, numProxyProgress, numRowCompanyAll,
            numCompanyProgress, numCheck;
    /**
     * progressBar and numCheck show the overall percent computed by checkLevel, each per-table bar
     * gets its max set to its list size in updateAll, and progressAllCon is the busy spinner shown
     * while a page request is running.
     */
    ProgressBar progressDrugBar, progressScientificBar, progressProxyBar, progressCompanyBar, progressBar, progressAllCon;
    /**
     * True only during the write phase that updateAll starts; while it is true the back key shows
     * a wait toast instead of closing the screen.
     */
    boolean startDown;
    Activity myActivity;
    /**
     * Each countX is the index of the next row to write from its list, advanced on the UI thread;
     * startTh counts the two-second ticks MyStartThread has already waited. All five are saved and
     * restored, so writing resumes at the same row after recreation.
     */
    private int countDrug, countScientific, countCompany, countProxy, startTh;
    RelativeLayout relativeCon;
    LinearLayout linearDrugStar, linearScientificStar, linearProxyStar, linearCompanyStar, linearProCheckDown, linearTextCheckWait,
            linearProStart;
    ThreadCompanyStart threadCompanyStart;
    ThreadProxyStart threadProxyStart;
    ThreadScientificStart threadScientificStart;
    ThreadDrugStart threadDrugStart;
    MyStartThread myStartThread;
    /**
     * Set in onDestroy on the UI thread and read by every worker loop and posted runnable;
     * volatile so the worker threads see that write.
     */
    private volatile boolean stopThreads;
    /**
     * Holds a single ModelAllRow snapshot of the scalar fields, filled only just before state is
     * saved.
     */
    ArrayList<ModelAllRow> arrayRowList = new ArrayList<>();
    /**
     * Rows fetched from the server for each table, appended page by page with duplicate ids
     * skipped; each list's size doubles as the offset sent with the next page request.
     */
    ArrayList<ModelDownloadUpdate> arrayRowDrugList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowScientificList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowProxyList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowCompanyList = new ArrayList<>();
    /**
     * JOSN_DRUG keeps the raw totals reply so the lenTabLevel stage can parse it again after a
     * restore; keyLevel names the current stage that checkOnPause switches on.
     */
    private String JOSN_DRUG, keyLevel;
    /**
     * Server row totals for each table, the target each paged download must reach before the next
     * table starts.
     */
    private int rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany;
    /**
     * Sum of the four totals and the divisor in checkLevel; because it is a double, a zero total
     * makes the division give NaN or infinity instead of throwing.
     */
    private double numRowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_update_all_drug_now);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        checkDataBase = new CheckDataBase(this);
        startDown = false;
        myActivity = this;
        keyLevel = "startLevel";

        linearProStart = findViewById(R.id.linearProgressUpdateId);
        relativeCon = findViewById(R.id.connectionNotStartAllDrugUpdateId);
        progressAllCon = findViewById(R.id.progressStartAllDrugUpdateId);
        linearDrugStar = findViewById(R.id.linearDrugUpdateId);
        linearScientificStar = findViewById(R.id.linearScientificUpdateId);
        linearProxyStar = findViewById(R.id.linearProxyUpdateId);
        linearCompanyStar = findViewById(R.id.linearCompanyUpdateId);
        linearProCheckDown = findViewById(R.id.linearStartProCheckUpdateId);
        linearTextCheckWait = findViewById(R.id.linearTextCheckWaitUpdateId);
        numRowDrugAll = findViewById(R.id.numDrugUpdateId);
        numDrugProgress = findViewById(R.id.connectionDrugUpdateId);
        progressDrugBar = findViewById(R.id.progressDrugUpdateId);
        numRowScientificAll = findViewById(R.id.numScientificUpdateId);
        numScientificProgress = findViewById(R.id.connectionScientificUpdateId);
        progressScientificBar = findViewById(R.id.progressScientificUpdateId);
        numRowProxyAll = findViewById(R.id.numProxyUpdateId);
        numProxyProgress = findViewById(R.id.connectionProxyUpdateId);
        progressProxyBar = findViewById(R.id.progressProxyUpdateId);
        numRowCompanyAll = findViewById(R.id.numCompanyUpdateId);
        numCompanyProgress = findViewById(R.id.connectionCompanyUpdateId);
        progressCompanyBar = findViewById(R.id.progressCompanyUpdateId);
        numCheck = findViewById(R.id.numCheckUpdateId);
        progressBar = findViewById(R.id.progressCheckUpdateId);
        // The overall bar works in percent, which matches the value checkLevel computes.
        progressBar.setMax(100);
        numCheck.setText("");

        // A first start runs the whole flow; a recreated activity restores only if all five saved
        // lists are present, and otherwise starts over.
        if (savedInstanceState == null) {
            startSetNowUpdate();
        } else {
            if (savedInstanceState.containsKey("keyArrayRow") && savedInstanceState.containsKey("keyArrayDrug") &&
                    savedInstanceState.containsKey("keyArrayScientific") && savedInstanceState.containsKey("keyArrayProxy") &&
                    savedInstanceState.containsKey("keyArrayProduct")) {
                setAllData(savedInstanceState);
            } else {
                startSetNowUpdate();
            }
        }
        // Tapping the retry panel resumes from the stage in keyLevel rather than starting over.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });
    }

    /**
     * Resets the screen and every list and counter, then requests the server row totals. This path
     * is taken on a first start, for an unknown stage, for a missing totals reply and when a
     * restore finds no saved snapshot.
     */
    private void startSetNowUpdate() {
        linearProStart.setVisibility(View.GONE);
        relativeCon.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);
        linearDrugStar.setVisibility(View.GONE);
        linearScientificStar.setVisibility(View.GONE);
        linearProxyStar.setVisibility(View.GONE);
        linearCompanyStar.setVisibility(View.GONE);
        linearProCheckDown.setVisibility(View.GONE);
        linearTextCheckWait.setVisibility(View.GONE);

        // The lists must be empty before the totals request, because their sizes become the page
        // offsets.
        arrayRowDrugList.clear();
        arrayRowScientificList.clear();
        arrayRowProxyList.clear();
        arrayRowCompanyList.clear();
        arrayRowList.clear();
        startDown = false;
        myActivity = this;
        progressBar.setMax(100);
        numCheck.setText("");
        getAllRowTabDataBis();
        myOnStart();
    }

    /**
     * Forwarder reached from the startLevel case of checkOnPause.
     */
    private void getStartSetNowUpdatae() {
        startSetNowUpdate();
    }

    /**
     * Zeros the write indices, the wait ticks and the server totals, clears the stored reply and
     * sets the stage back to startLevel; the caller clears the lists separately.
     */
    private void getAllRowTabDataBis() {
        countDrug = 0;
        countScientific = 0;
        countProxy = 0;
        countCompany = 0;
        startTh = 0;
        keyLevel = "startLevel";
        JOSN_DRUG = "";
        numRowAll = 0;
        rowNumDrug = 0;
        rowNumScientific = 0;
        rowNumProxy = 0;
        rowNumCompany = 0;
    }

    /**
     * The scalars go into one ModelAllRow and the four row lists are stored as they are, so a
     * restore can continue in the middle of a download or a write phase; the company list is
     * stored under keyArrayProduct, which is the key onCreate checks for.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        saveAllData();
        outState.putParcelableArrayList("keyArrayRow", arrayRowList);
        outState.putParcelableArrayList("keyArrayDrug", arrayRowDrugList);
        outState.putParcelableArrayList("keyArrayScientific", arrayRowScientificList);
        outState.putParcelableArrayList("keyArrayProxy", arrayRowProxyList);
        outState.putParcelableArrayList("keyArrayProduct", arrayRowCompanyList);
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds the snapshot on every save, so the list never holds more than one entry.
     */
    private void saveAllData() {
        arrayRowList.clear();
        arrayRowList.add(new ModelAllRow(startDown, keyLevel, JOSN_DRUG, numRowAll, rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany,
                countDrug, countScientific, countCompany, countProxy, startTh));
    }

    /**
     * Restores the scalars from the snapshot, swaps in the saved row lists and resumes the saved
     * stage through checkOnPause; an empty snapshot list starts the flow over.
     */
    private void setAllData(Bundle saveInstance) {
        arrayRowList = saveInstance.getParcelableArrayList("keyArrayRow");
        if (arrayRowList.size() > 0) {
            startDown = arrayRowList.get(0).isStartDown();
            keyLevel = arrayRowList.get(0).getKeyLevel();
            JOSN_DRUG = arrayRowList.get(0).getJsonDrug();
            numRowAll = arrayRowList.get(0).getNumRowAll();
            rowNumDrug = arrayRowList.get(0).getRowNumDrug();
            rowNumScientific = arrayRowList.get(0).getRowNumScientific();
            rowNumProxy = arrayRowList.get(0).getRowNumProxy();
            rowNumCompany = arrayRowList.get(0).getRowNumCompany();
            countDrug = arrayRowList.get(0).getCountDrug();
            countScientific = arrayRowList.get(0).getCountScientific();
            countProxy = arrayRowList.get(0).getCountProxy();
            countCompany = arrayRowList.get(0).getCountCompany();
            startTh = arrayRowList.get(0).getStartTh();
            myActivity = this;
            progressBar.setMax(100);

            // Replaces the field lists with the bundle's lists; the parse methods and worker
            // threads read these fields, so later appends and writes use the restored lists.
            arrayRowDrugList = saveInstance.getParcelableArrayList("keyArrayDrug");
            arrayRowScientificList = saveInstance.getParcelableArrayList("keyArrayScientific");
            arrayRowProxyList = saveInstance.getParcelableArrayList("keyArrayProxy");
            arrayRowCompanyList = saveInstance.getParcelableArrayList("keyArrayProduct");
            // Resumes at the stage taken from the snapshot, the same value just copied into
            // keyLevel.
            checkOnPause(arrayRowList.get(0).getKeyLevel());
        } else {
            startSetNowUpdate();
        }
    }

    /**
     * Back is blocked only while the database write phase runs; during page downloads the screen
     * can still be closed.
     */
    @Override
    public void onBackPressed() {
        if (startDown) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * Setting the flag ends the worker loops and makes any write runnable already posted return
     * without touching the database; no thread is interrupted, so a worker may first finish its
     * current sleep.
     */
    @Override
    protected void onDestroy() {
        stopThreads = true;
        super.onDestroy();
    }

    /**
     * When online, starts the totals request; when offline it only shows a dialog, and the retry
     * panel stays hidden because startSetNowUpdate hid it.
     */
    private void myOnStart() {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            new GetStartJSON(this, checkApp.setSitUrl()).execute();
        } else {
            CheckAllApp.setShowDialog(StartUpdateAllDrugNow.this, R.string.not_internet);
        }
    }

    /**
     * Retry handler: when online it hides the retry panel, shows the spinner and resumes the
     * recorded stage; when offline it shows the no-internet dialog again.
     */
    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            checkOnPause(keyLevel);
        } else {
            CheckAllApp.setShowDialog(StartUpdateAllDrugNow.this, R.string.not_internet);
        }
    }

    /**
     * Resume dispatcher shared by restore and retry. Each download stage either continues paging
     * its own table from the current list size or, when that table already holds exactly its
     * total, requests the next table. For example, at getRowDrugLevel with rowNumDrug 250 and 250
     * drug rows it requests scientific rows from offset arrayRowScientificList.size().
     */
    private void checkOnPause(String level) {
        switch (level) {
            case "startLevel":
                getStartSetNowUpdatae();
                break;
            case "lenTabLevel":
                // Without a stored totals reply there is nothing to parse again, so the flow
                // starts over.
                if (!JOSN_DRUG.isEmpty()) {
                    getJsonLenTab(JOSN_DRUG);
                } else {
                    startSetNowUpdate();
                }
                break;
            case "getRowDrugLevel":
                // Each download case first redraws the overall percent panel from the restored
                // lists.
                checkLevel();
                if (rowNumDrug > 0 && arrayRowDrugList.size() > 0 && rowNumDrug == arrayRowDrugList.size()) {
                    startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
                } else {
                    startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
                }
                break;
            case "getRowScientificLevel":
                checkLevel();
                if (rowNumScientific > 0 && arrayRowScientificList.size() > 0 && rowNumScientific ==
                        arrayRowScientificList.size()) {
                    startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
                } else {
                    startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
                }
                break;
            case "getRowProxyLevel":
                checkLevel();
                if (rowNumProxy > 0 && arrayRowProxyList.size() > 0 && rowNumProxy == arrayRowProxyList.size()) {
                    startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
                } else {
                    startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
                }
                break;
            case "getRowProductLevel":
                checkLevel();
                // A complete company list goes to the final check of all four lists instead of
                // making another request.
                if (rowNumCompany > 0 && arrayRowCompanyList.size() > 0 && rowNumCompany == arrayRowCompanyList.size()) {
                    checkSizeAllArray();
                } else {
                    startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
                }
                break;
            case "getCheckDataLevel":
                // getCheckDataLevel is set just before updateAll runs, so resuming at it repeats
                // the final check and then starts the write phase.
                checkSizeAllArray();
                break;
            // Resuming the write phase rebuilds the panels and starts a new start thread; the
            // restored startTh lets it skip ticks already waited, and the restored counters let
            // each worker continue from its saved row.
            case "getStartThreadDataLevel":
                updateAll();
                break;
            // Any unknown stage name resets the whole flow.
            default:
                startSetNowUpdate();
                break;
        }
    }

    /**
     * Called from each request's onPreExecute: records the stage that request belongs to and swaps
     * the per-table panels for the busy spinner.
     */
    private void closeLinearCheck(String level) {
        keyLevel = level;
        progressAllCon.setVisibility(View.VISIBLE);
        linearProStart.setVisibility(View.GONE);
        linearDrugStar.setVisibility(View.GONE);
        linearScientificStar.setVisibility(View.GONE);
        linearProxyStar.setVisibility(View.GONE);
        linearCompanyStar.setVisibility(View.GONE);
    }

    /**
     * Overall percent is the number of rows fetched across all four lists times 100 over
     * numRowAll, truncated by the int cast; for example 150 fetched rows of a 600 total give 25,
     * shown with the hndrid suffix.
     */
    private void checkLevel() {
        double rowSize = arrayRowDrugList.size() + arrayRowScientificList.size() + arrayRowProxyList.size() + arrayRowCompanyList.size();
        int progress = (int) (rowSize * 100 / numRowAll);
        progressBar.setProgress(progress);
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(progress), getString(R.string.hndrid)));
        linearProCheckDown.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the totals reply. A status of EMPTY or NOT_SET_DATA, or an array that does not hold
     * exactly one element, ends the screen with an error toast. Otherwise the server totals are
     * compared with the local database's current counts: if any table has more rows on the server,
     * the user is sent to a database download screen, and only when no table is behind does paged
     * fetching start, beginning with drug rows.
     */
    private void getJsonLenTab(String jsonString) {
        try {
            closeLinearCheck("lenTabLevel");
            // Opened to read the four local counts and closed once the reply has been handled.
            DBtestmy myDB = new DBtestmy(this);
            JSONObject jsonObj = new JSONObject(jsonString);
            // Status strings are compared first; any other reply is read as an array under result.
            if (jsonObj.getString("result").equals("EMPTY") || jsonObj.getString("result").equals("NOT_SET_DATA")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else {
                // A usable totals reply is an array holding exactly one object with the four row
                // counts.
                if (jsonObj.getJSONArray("result").length() == 1) {
                    JSONObject c = jsonObj.getJSONArray("result").getJSONObject(0);
                    // Number of rows the local tables lack, summed over the tables that are
                    // behind; e.g. server drug 120 against local 100 and server scientific 50
                    // against local 60 gives 20.
                    int rowAllNewDAta = checkRow(c.getInt("rowDrug"), myDB.getModelRowProduct().getCurDrug(), c.getInt("rowScientific"),
                            myDB.getModelRowProduct().getCurScientific(), c.getInt("rowProxy"), myDB.getModelRowProduct().getCurProxy(),
                            c.getInt("rowCompany"), myDB.getModelRowProduct().getCurCompany());
                    if (rowAllNewDAta > 0) {
                        progressAllCon.setVisibility(View.GONE);
                        // The server totals are stored in shared settings before the user is
                        // offered the download screen.
                        checkMyShared.drugRows(c.getInt("rowDrug"));
                        checkMyShared.scientificRows(c.getInt("rowScientific"));
                        checkMyShared.proxyRows(c.getInt("rowProxy"));
                        checkMyShared.companyRows(c.getInt("rowCompany"));

                        // Computes the same sum again from the same inputs. More than 2001 missing
                        // rows offers the full download, otherwise the partial one; 2001 missing
                        // rows picks the partial screen and 2002 the full one.
                        int rowAllNewDAtaFire = checkRow(c.getInt("rowDrug"), myDB.getModelRowProduct().getCurDrug(), c.getInt("rowScientific"),
                                myDB.getModelRowProduct().getCurScientific(), c.getInt("rowProxy"), myDB.getModelRowProduct().getCurProxy(),
                                c.getInt("rowCompany"), myDB.getModelRowProduct().getCurCompany());
                        if (rowAllNewDAtaFire > 2001) {
                            goDownloadFiresDrug();
                        } else {
                            goDownloadLestDrug();
                        }
                    } else {
                        // No table is behind, so the server totals become the targets for the
                        // paged download.
                        rowNumDrug = c.getInt("rowDrug");
                        rowNumScientific = c.getInt("rowScientific");
                        rowNumProxy = c.getInt("rowProxy");
                        rowNumCompany = c.getInt("rowCompany");
                        // The four totals summed, e.g. 250, 80, 20 and 50 give 400 as the percent
                        // divisor.
                        numRowAll = c.getInt("rowDrug") + c.getInt("rowScientific") + c.getInt("rowProxy") + c.getInt("rowCompany");

                        // Stored totals are only raised here, never lowered.
                        if (checkMyShared.sizeDrugRows() < c.getInt("rowDrug")) {
                            checkMyShared.drugRows(c.getInt("rowDrug"));
                        }
                        if (checkMyShared.sizeScientificRows() < c.getInt("rowScientific")) {
                            checkMyShared.scientificRows(c.getInt("rowScientific"));
                        }
                        if (checkMyShared.sizeProxyRows() < c.getInt("rowProxy")) {
                            checkMyShared.proxyRows(c.getInt("rowProxy"));
                        }
                        if (checkMyShared.sizeCompanyRows() < c.getInt("rowCompany")) {
                            checkMyShared.companyRows(c.getInt("rowCompany"));
                        }
                        // Shows the overall check panel, which reads 0 percent right after a
                        // reset.
                        checkLevel();
                        // First drug page; the offset is the current list size, which is 0 after a
                        // reset.
                        startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
            myDB.dbtestInfo.close();
            // startGetDrugJSON has already run its onPreExecute and set getRowDrugLevel, so this
            // overwrites it; the stage reads lenTabLevel until a valid drug reply is handled, and
            // a restore or retry before then parses the totals again.
            keyLevel = "lenTabLevel";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one drug page reply: DONE_DRUG moves on to scientific rows, a non-empty array is
     * merged, and an empty array asks again from the same offset. A result that is neither that
     * status nor an array throws JSONException, which is printed, and no further request is made.
     */
    public void startGetDataDrug(String startUpDate) {
        try {
            JSONObject jObj = new JSONObject(startUpDate);
            if (jObj.getString("result").equals("DONE_DRUG")) {
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            } else if (jObj.getJSONArray("result").length() > 0) {
                againDownloadDrug(jObj.getJSONArray("result"));
            } else {
                startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the drug handler, except that an empty array moves on to proxy rows instead of
     * retrying.
     */
    public void startGetDataScientific(String startUpDate) {
        try {
            JSONObject jObj = new JSONObject(startUpDate);
            if (jObj.getString("result").equals("DONE_SCIENTIFIC")) {
                startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
            } else if (jObj.getJSONArray("result").length() > 0) {
                againDownloadScientific(jObj.getJSONArray("result"));
            } else {
                startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty array moves on to company rows, just as DONE_PROXY does.
     */
    public void startGetDataProxy(String startUpDate) {
        try {
            JSONObject jObj = new JSONObject(startUpDate);
            if (jObj.getString("result").equals("DONE_PROXY")) {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            } else if (jObj.getJSONArray("result").length() > 0) {
                againDownloadProxy(jObj.getJSONArray("result"));
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * DONE_PRODUCT ends paging and runs the final check; an empty array asks again from the same
     * company offset.
     */
    public void startGetDataCompany(String startUpDate) {
        try {
            JSONObject jObj = new JSONObject(startUpDate);
            if (jObj.getString("result").equals("DONE_PRODUCT")) {
                checkSizeAllArray();
            } else if (jObj.getJSONArray("result").length() > 0) {
                againDownloadCompany(jObj.getJSONArray("result"));
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each drug row whose integer id is not yet in the list, so a page that overlaps
     * earlier pages adds only new rows; the id is passed both as a number, which checkArrayDrug
     * compares, and as text. checkRowDrugComplete then picks the next request.
     */
    private void againDownloadDrug(JSONArray result) {
        try {
            if (result.length() > 0) {
                JSONObject c;
                for (int i = 0; i < result.length(); i++) {
                    c = result.getJSONObject(i);
                    // Each check scans the whole list, so merging a page costs about list size
                    // times page size comparisons.
                    if (checkArrayDrug(c.getInt("id"))) {
                        arrayRowDrugList.add(new ModelDownloadUpdate(c.getInt("id"), c.getString("id"), c.getString("drugName_en"),
                                c.getString("drugName_ar"), c.getString("scientificDrugId"), c.getString("proxyDrugId"),
                                c.getString("prodCompDrugId"), c.getString("pack"), c.getString("unit"), c.getString("price"),
                                c.getString("cashBonus"), c.getString("yupBonus"), c.getString("spare1"), c.getString("spare2"),
                                c.getString("spare3")));
                    }
                }
                checkRowDrugComplete();
            } else {
                startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge for scientific rows, keyed by idScien.
     */
    private void againDownloadScientific(JSONArray result) {
        try {
            if (result.length() > 0) {
                JSONObject c;
                for (int i = 0; i < result.length(); i++) {
                    c = result.getJSONObject(i);
                    if (checkArrayScientific(c.getInt("idScien"))) {
                        arrayRowScientificList.add(new ModelDownloadUpdate(c.getInt("idScien"), c.getString("idScien"), c.getString("scientificName_en"),
                                c.getString("scientificName_ar"), c.getString("theUse_en"), c.getString("theUse_ar")));
                    }
                }
                checkRowScientificComplete();
            } else {
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge for proxy rows, keyed by Proxy_id, with seven text fields stored after the
     * number.
     */
    private void againDownloadProxy(JSONArray result) {
        try {
            if (result.length() > 0) {
                JSONObject c;
                for (int i = 0; i < result.length(); i++) {
                    c = result.getJSONObject(i);
                    if (checkArrayProxy(c.getInt("Proxy_id"))) {
                        arrayRowProxyList.add(new ModelDownloadUpdate(c.getInt("Proxy_id"), c.getString("Proxy_id"), c.getString("proxyName_ar"),
                                c.getString("proxyName_en"), c.getString("shortProxyName_ar"), c.getString("shortProxyName_en"),
                                c.getString("proxyAddress_ar"), c.getString("proxyAddress_en")));
                    }
                }
                checkRowProxyComplete();
            } else {
                startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same merge for company rows, keyed by idproduct.
     */
    private void againDownloadCompany(JSONArray result) {
        try {
            if (result.length() > 0) {
                JSONObject c;
                for (int i = 0; i < result.length(); i++) {
                    c = result.getJSONObject(i);
                    if (checkArrayCompany(c.getInt("idproduct"))) {
                        arrayRowCompanyList.add(new ModelDownloadUpdate(c.getInt("idproduct"), c.getString("idproduct"), c.getString("companyName_en"),
                                c.getString("companyName_ar"), c.getString("country_en"), c.getString("country_ar")));
                    }
                }
                checkRowCompanyComplete();
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the drug stage and picks the next request. Fewer rows than the total fetch the next
     * page from the new size (100 of 250 requests offset 100), and an equal or larger count moves
     * on to scientific rows; the last branch, which asks for drug rows again, is reached only when
     * both the total and the list are zero.
     */
    private void checkRowDrugComplete() {
        keyLevel = "getRowDrugLevel";
        if (rowNumDrug > arrayRowDrugList.size()) {
            startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
        } else if (rowNumDrug > 0 && arrayRowDrugList.size() > 0 && rowNumDrug == arrayRowDrugList.size()) {
            startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
        } else if (arrayRowDrugList.size() > rowNumDrug) {
            startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
        } else {
            startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
        }
    }

    /**
     * Same decision for scientific rows; a complete or overfull list moves on to proxy rows.
     */
    private void checkRowScientificComplete() {
        keyLevel = "getRowScientificLevel";
        if (rowNumScientific > arrayRowScientificList.size()) {
            startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
        } else if (rowNumScientific > 0 && arrayRowScientificList.size() > 0 && rowNumScientific == arrayRowScientificList.size()) {
            startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
        } else if (arrayRowScientificList.size() > rowNumScientific) {
            startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
        } else {
            startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
        }
    }

    /**
     * Same decision for proxy rows; a complete or overfull list moves on to company rows.
     */
    private void checkRowProxyComplete() {
        keyLevel = "getRowProxyLevel";
        if (rowNumProxy > arrayRowProxyList.size()) {
            startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
        } else if (rowNumProxy > 0 && arrayRowProxyList.size() > 0 && rowNumProxy == arrayRowProxyList.size()) {
            startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
        } else if (arrayRowProxyList.size() > rowNumProxy) {
            startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
        } else {
            startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
        }
    }

    /**
     * Same decision for company rows; a complete or overfull list goes to the final check of all
     * four lists.
     */
    private void checkRowCompanyComplete() {
        keyLevel = "getRowProductLevel";
        if (rowNumCompany > arrayRowCompanyList.size()) {
            startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
        } else if (rowNumCompany > 0 && arrayRowCompanyList.size() > 0 && rowNumCompany == arrayRowCompanyList.size()) {
            checkSizeAllArray();
        } else if (arrayRowCompanyList.size() > rowNumCompany) {
            checkSizeAllArray();
        } else {
            startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
        }
    }

    /**
     * Gatekeeper for the write phase: every table needs a non-zero server total and at least one
     * fetched row, or the screen ends with an error toast. A server whose totals include an empty
     * table therefore never reaches the write phase.
     */
    private void checkSizeAllArray() {
        checkLevel();
        linearProStart.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);
        if (rowNumDrug > 0 && rowNumScientific > 0 && rowNumProxy > 0 && rowNumCompany > 0 && arrayRowDrugList.size() > 0 && arrayRowScientificList.size() > 0 &&
                arrayRowProxyList.size() > 0 && arrayRowCompanyList.size() > 0) {
            keyLevel = "getCheckDataLevel";
            updateAll();
        } else {
            startDown = false;
            Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Sets up the write phase: shows a panel for each non-empty list, with its bar's max set to
     * the list size and the row count as its text, then starts the delay thread. It is also where
     * getStartThreadDataLevel resumes, and resuming works because it leaves the counters as they
     * are.
     */
    private void updateAll() {
        checkLevel();
        // Set before any thread starts so back stays blocked for the whole write phase; it is
        // cleared when writing completes, when the final check fails or on a reset.
        startDown = true;
        // The outer panel is hidden first and shown again by whichever table has rows.
        linearProStart.setVisibility(View.GONE);
        if (arrayRowDrugList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearDrugStar.setVisibility(View.VISIBLE);
            String theD = MessageFormat.format("{0} {1}", getString(R.string.dow_up_drug), String.valueOf(arrayRowDrugList.size()));
            progressDrugBar.setMax(arrayRowDrugList.size());
            numRowDrugAll.setText(theD);
            // The count text starts at the list size; the worker replaces it with its running
            // index after each write.
            numDrugProgress.setText(String.valueOf(arrayRowDrugList.size()));
        } else {
            linearDrugStar.setVisibility(View.GONE);
        }
        if (arrayRowScientificList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearScientificStar.setVisibility(View.VISIBLE);
            String theSC = MessageFormat.format("{0} {1}", getString(R.string.dow_up_scientific), String.valueOf(arrayRowScientificList.size()));
            progressScientificBar.setMax(arrayRowScientificList.size());
            numRowScientificAll.setText(theSC);
            numScientificProgress.setText(String.valueOf(arrayRowScientificList.size()));
        } else {
            linearScientificStar.setVisibility(View.GONE);
        }
        if (arrayRowProxyList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearProxyStar.setVisibility(View.VISIBLE);
            String thePX = MessageFormat.format("{0} {1}", getString(R.string.dow_up_proxy), String.valueOf(arrayRowProxyList.size()));
            progressProxyBar.setMax(arrayRowProxyList.size());
            numRowProxyAll.setText(thePX);
            numProxyProgress.setText(String.valueOf(arrayRowProxyList.size()));
        } else {
            linearProxyStar.setVisibility(View.GONE);
        }
        if (arrayRowCompanyList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearCompanyStar.setVisibility(View.VISIBLE);
            String theCP = MessageFormat.format("{0} {1}", getString(R.string.dow_up_company), String.valueOf(arrayRowCompanyList.size()));
            progressCompanyBar.setMax(arrayRowCompanyList.size());
            numRowCompanyAll.setText(theCP);
            numCompanyProgress.setText(String.valueOf(arrayRowCompanyList.size()));
        } else {
            linearCompanyStar.setVisibility(View.GONE);
        }

        // Each call starts a new start thread.
        myStartThread = new MyStartThread();
        myStartThread.start();
        keyLevel = "getStartThreadDataLevel";
    }

    /**
     * Waits two ticks of two seconds, about four seconds in all, before writing begins. Ticks are
     * counted in startTh so a resume skips the ticks already waited, and an interrupted sleep
     * still counts as a tick.
     */
    private class MyStartThread extends Thread {
        @Override
        public void run() {
            while (!stopThreads && startTh < 2) {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startTh++;
            }
            // No writes start once the activity has been destroyed.
            if (stopThreads) {
                return;
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpdateDrugStart();
                }
            });
        }
    }

    /**
     * Starts the worker for the first table, in the order drug, scientific, proxy, company, that
     * still has unwritten rows; each worker chains to the following tables itself. When every
     * counter is already at its list size, the update completes at once.
     */
    private void setUpdateDrugStart() {
        if (countDrug < arrayRowDrugList.size() && arrayRowDrugList.size() > 0) {
            // The pace comes from the table size, e.g. 300 drug rows give 150 ms between writes.
            threadDrugStart = new ThreadDrugStart(numDrugProgress, progressDrugBar, getRowSleep(arrayRowDrugList.size()));
            threadDrugStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countScientific < arrayRowScientificList.size() && arrayRowScientificList.size() > 0) {
            threadScientificStart = new ThreadScientificStart(numScientificProgress, progressScientificBar, getRowSleep(arrayRowScientificList.size()));
            threadScientificStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countProxy < arrayRowProxyList.size() && arrayRowProxyList.size() > 0) {
            threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
            threadProxyStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countCompany < arrayRowCompanyList.size() && arrayRowCompanyList.size() > 0) {
            threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList.size()));
            threadCompanyStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else {
            startDown = false;
            updateOkDrug();
        }
    }

    /**
     * Marks all four tables as updated in shared settings, then shows the success toast and closes
     * the screen.
     */
    private void updateOkDrug() {
        checkMyShared.updateMainEqualsUrlUpdateDrug();
        checkMyShared.updateMainEqualsUrlUpdateScientific();
        checkMyShared.updateMainEqualsUrlUpdateProxy();
        checkMyShared.updateMainEqualsUrlUpdateProduct();
        Toast.makeText(this, getString(R.string.done_repair_update), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Worker for the drug table. It paces writes by sleeping checkSleep milliseconds between
     * posts, while the database write and the counter update run on the UI thread through the
     * progress bar's post. When the counter reaches the list size it starts the next non-empty
     * table or finishes the update.
     */
    private class ThreadDrugStart extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadDrugStart(TextView tv, ProgressBar progressBar, int row) {
            this.numTexPRo = tv;
            this.pro = progressBar;
            this.checkSleep = row;
        }

        @Override
        public void run() {
            // The condition reads countDrug, which only the posted runnables advance, so the loop
            // ends once the UI thread has written the last row.
            while (!stopThreads && countDrug < arrayRowDrugList.size()) {
                try {
                    ThreadDrugStart.sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Writes run on the UI thread, the same thread that saves state, so a saved
                // counter always matches the rows already written.
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        // A runnable queued before onDestroy returns here instead of writing.
                        if (stopThreads) {
                            return;
                        }
                        // The monitor taken here is the posted runnable itself, a new object for
                        // each post.
                        synchronized (this) {
                            try {
                                // getUpdateDrug writes row countDrug into the local database and
                                // returns the next index. If that call throws, the counter still
                                // moves past the row.
                                countDrug = getUpdateDrug(countDrug);
                                // The text and the bar show the number of rows written so far.
                                numTexPRo.setText(String.valueOf(countDrug));
                                pro.setProgress(countDrug);
                            } catch (Exception e) {
                                e.printStackTrace();
                                countDrug++;
                            }
                        }
                    }
                });
            }
            // A stopped worker neither starts the next table nor marks the update done.
            if (stopThreads) {
                return;
            }
            // The next table is chosen by list size alone; a table whose counter is already at its
            // size ends its own loop at once and chains on.
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (arrayRowScientificList.size() > 0) {
                        threadScientificStart = new ThreadScientificStart(numScientificProgress, progressScientificBar, getRowSleep
                                (arrayRowScientificList.size()));
                        threadScientificStart.start();
                    } else if (arrayRowProxyList.size() > 0) {
                        threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
                        threadProxyStart.start();
                    } else if (arrayRowCompanyList.size() > 0) {
                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList
                                .size()));
                        threadCompanyStart.start();
                    } else {
                        startDown = false;
                        updateOkDrug();
                    }
                }
            });
        }
    }

    /**
     * Worker for the scientific table, paced and updated the same way as the drug worker, using
     * countScientific.
     */
    private class ThreadScientificStart extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadScientificStart(TextView tv, ProgressBar progressBar, int row) {
            this.numTexPRo = tv;
            this.pro = progressBar;
            this.checkSleep = row;
        }

        @Override
        public void run() {
            while (!stopThreads && countScientific < arrayRowScientificList.size()) {
                try {
                    ThreadScientificStart.sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopThreads) {
                            return;
                        }
                        synchronized (this) {
                            try {
                                countScientific = getUpdateScientific(countScientific);
                                numTexPRo.setText(String.valueOf(countScientific));
                                pro.setProgress(countScientific);
                            } catch (Exception e) {
                                e.printStackTrace();
                                countScientific++;
                            }
                        }
                    }
                });
            }
            if (stopThreads) {
                return;
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When scientific rows are done it chains to proxy, then company, skipping
                    // empty lists, or finishes the update.
                    if (arrayRowProxyList.size() > 0) {
                        threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
                        threadProxyStart.start();
                    } else if (arrayRowCompanyList.size() > 0) {
                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList
                                .size()));
                        threadCompanyStart.start();
                    } else {
                        startDown = false;
                        updateOkDrug();
                    }
                }
            });
        }
    }

    /**
     * Worker for the proxy table, paced and updated the same way, using countProxy.
     */
    private class ThreadProxyStart extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadProxyStart(TextView tv, ProgressBar progressBar, int row) {
            this.numTexPRo = tv;
            this.pro = progressBar;
            this.checkSleep = row;
        }

        @Override
        public void run() {
            while (!stopThreads && countProxy < arrayRowProxyList.size()) {
                try {
                    ThreadProxyStart.sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopThreads) {
                            return;
                        }
                        synchronized (this) {
                            try {
                                countProxy = getUpdateProxy(countProxy);
                                numTexPRo.setText(String.valueOf(countProxy));
                                pro.setProgress(countProxy);
                            } catch (Exception e) {
                                e.printStackTrace();
                                countProxy++;
                            }
                        }
                    }
                });
            }
            if (stopThreads) {
                return;
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When proxy rows are done it chains to company rows if there are any,
                    // otherwise it finishes the update.
                    if (arrayRowCompanyList.size() > 0) {
                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList
                                .size()));
                        threadCompanyStart.start();
                    } else {
                        startDown = false;
                        updateOkDrug();
                    }
                }
            });
        }
    }

    /**
     * Worker for the company table, the last in the chain, using countCompany.
     */
    private class ThreadCompanyStart extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadCompanyStart(TextView tv, ProgressBar progressBar, int row) {
            this.numTexPRo = tv;
            this.pro = progressBar;
            this.checkSleep = row;
        }

        @Override
        public void run() {
            while (!stopThreads && countCompany < arrayRowCompanyList.size()) {
                try {
                    ThreadCompanyStart.sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        if (stopThreads) {
                            return;
                        }
                        synchronized (this) {
                            try {
                                countCompany = getUpdateCompany(countCompany);
                                numTexPRo.setText(String.valueOf(countCompany));
                                pro.setProgress(countCompany);
                            } catch (Exception e) {
                                e.printStackTrace();
                                countCompany++;
                            }
                        }
                    }
                });
            }
            if (stopThreads) {
                return;
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Company is the last table, so unless stopped it always marks the update
                    // done.
                    startDown = false;
                    updateOkDrug();
                }
            });
        }
    }

    /**
     * Writes the fetched row at index id by passing its fourteen text fields to
     * startUpdateCheckDrugAll, and returns the next index. An id at or past the list size throws
     * IndexOutOfBoundsException, which the caller's catch turns into a skip.
     */
    private int getUpdateDrug(int id) {
        checkDataBase.startUpdateCheckDrugAll(arrayRowDrugList.get(id).getName1(), arrayRowDrugList.get(id).getName2(), arrayRowDrugList.get(id)
                .getName3(), arrayRowDrugList.get(id).getName4(), arrayRowDrugList.get(id).getName5(), arrayRowDrugList.get(id).getName6(),
                arrayRowDrugList.get(id).getName7(), arrayRowDrugList.get(id).getName8(), arrayRowDrugList.get(id).getName9(),
                arrayRowDrugList.get(id).getName10(), arrayRowDrugList.get(id).getName11(), arrayRowDrugList.get(id).getName12(), arrayRowDrugList.get
                        (id).getName13(), arrayRowDrugList.get(id).getName14());
        return id + 1;
    }

    /**
     * Writes one scientific row, five text fields, and returns the next index.
     */
    private int getUpdateScientific(int id) {
        checkDataBase.startUpdateCheckScientific(arrayRowScientificList.get(id).getName1(), arrayRowScientificList.get(id).getName2
                (), arrayRowScientificList.get(id).getName3(), arrayRowScientificList.get(id).getName4(), arrayRowScientificList.get(id).getName5());
        return id + 1;
    }

    /**
     * Writes one proxy row, seven text fields, and returns the next index.
     */
    private int getUpdateProxy(int id) {
        checkDataBase.startUpdateCheckProxy(arrayRowProxyList.get(id).getName1(), arrayRowProxyList.get(id).getName2(), arrayRowProxyList.get(id)
                .getName3(), arrayRowProxyList.get(id).getName4(), arrayRowProxyList.get(id).getName5(), arrayRowProxyList.get(id)
                .getName6(), arrayRowProxyList.get(id).getName7());
        return id + 1;
    }

    /**
     * Writes one company row, five text fields, and returns the next index.
     */
    private int getUpdateCompany(int id) {
        checkDataBase.startUpdateCheckCompany(arrayRowCompanyList.get(id).getName1(), arrayRowCompanyList.get(id).getName2(), arrayRowCompanyList
                .get(id).getName3(), arrayRowCompanyList.get(id).getName4(), arrayRowCompanyList.get(id).getName5());
        return id + 1;
    }

    /**
     * Returns true when no stored row has this integer id, meaning the row should be added; an
     * empty list always gives true. Linear scan, synchronized on the activity.
     */
    private synchronized boolean checkArrayDrug(int id) {
        boolean check = true;
        if (arrayRowDrugList.size() > 0) {
            for (ModelDownloadUpdate drugWad : arrayRowDrugList) {
                if (drugWad.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayScientific(int id) {
        boolean check = true;
        if (arrayRowScientificList.size() > 0) {
            for (ModelDownloadUpdate scientificWad : arrayRowScientificList) {
                if (scientificWad.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayProxy(int id) {
        boolean check = true;
        if (arrayRowProxyList.size() > 0) {
            for (ModelDownloadUpdate proxyWad : arrayRowProxyList) {
                if (proxyWad.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    private synchronized boolean checkArrayCompany(int id) {
        boolean check = true;
        if (arrayRowCompanyList.size() > 0) {
            for (ModelDownloadUpdate companyWad : arrayRowCompanyList) {
                if (companyWad.getId1() == id) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Offered when the local tables lack more than 2001 rows; the only button opens
     * DownloadNewFiresDataBase and closes this screen.
     */
    private void goDownloadFiresDrug() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.row_drug);
        builder1.setPositiveButton(R.string.dowan,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent ii = new Intent(StartUpdateAllDrugNow.this, DownloadNewFiresDataBase.class);
                        startActivity(ii);
                        finish();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Same dialog for 2001 missing rows or fewer, opening DownloadLestDataBase instead.
     */
    private void goDownloadLestDrug() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.row_drug);
        builder1.setPositiveButton(R.string.dowan,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent ii = new Intent(StartUpdateAllDrugNow.this, DownloadLestDataBase.class);
                        startActivity(ii);
                        finish();
                    }
                });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * When online it starts a drug page request from offset nuDrug; when offline it shows the
     * retry panel and leaves keyLevel unchanged, so tapping the panel resumes this stage.
     */
    private void startGetDrugJSON(String offerUrl, int nuDrug) {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            new GetDrugJSON(this, offerUrl, nuDrug).execute();
        } else {
            progressAllCon.setVisibility(View.GONE);
            // The retry panel replaces the spinner and the wait text.
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
        }
    }

    private void startGetScientificJSON(String offerUrl, int nuScientific) {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            new GetScientificJSON(this, offerUrl, nuScientific).execute();
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
        }
    }

    private void startGetProxyJSON(String offerUrl, int nuProxy) {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            new GetProxyJSON(this, offerUrl, nuProxy).execute();
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
        }
    }

    private void startGetCompanyJSON(String offerUrl, int nuCompany) {
        if (CheckAllApp.checkInternet(StartUpdateAllDrugNow.this)) {
            new GetCompanyJSON(this, offerUrl, nuCompany).execute();
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the four server row totals. It holds the activity through a WeakReference so the
     * task does not keep a closed screen alive, and each callback checks that the activity is
     * still usable before touching it.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdateAllDrugNow> activityJosn;
        final String setSitUrl;

        GetStartJSON(StartUpdateAllDrugNow context, String url) {
            activityJosn = new WeakReference<>(context);
            this.setSitUrl = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateAllDrugNow activity = activityJosn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.closeLinearCheck("startLevel");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            StartUpdateAllDrugNow activity = activityJosn.get();
            // onPostExecute also checks isDestroyed, because the reply can arrive after the
            // activity is gone.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // Only a reply that passes checkTh is kept for later parsing and parsed now; a failed
            // one leaves the retry panel showing.
            if (activity.checkTh(s)) {
                activity.JOSN_DRUG = s;
                activity.getJsonLenTab(s);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // keyRow is the only parameter sent with the totals request.
            HashMap<String, String> params = new HashMap<>();
            params.put("keyRow", "keyRowUpdate");
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }
    }

    /**
     * Requests one page of drug rows from offset nuDrug, sent as upSize; the client sends no page
     * size, so the page length is whatever the server returns.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdateAllDrugNow> activity1Josn;
        final String setSitUrl;
        final int nuDrug;

        GetDrugJSON(StartUpdateAllDrugNow context, String url, int nuD) {
            activity1Josn = new WeakReference<>(context);
            this.setSitUrl = url;
            this.nuDrug = nuD;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateAllDrugNow activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // This runs on the UI thread inside execute(), so the stage is set before the request
            // goes out.
            activity.closeLinearCheck("getRowDrugLevel");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            StartUpdateAllDrugNow activity = activity1Josn.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // After the reply is handled, the overall percent is redrawn and the check panel is
            // shown.
            if (activity.checkTh(s)) {
                activity.startGetDataDrug(s);
                activity.checkLevel();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            // upSize carries the number of drug rows already fetched.
            int upsize = nuDrug;
            params.put("upSize", String.valueOf(upsize));
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "updateAllDrug/getUpdateAllDrug.php", params);
        }
    }

    /**
     * Same request pattern for scientific rows, setting the getRowScientificLevel stage.
     */
    private static class GetScientificJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdateAllDrugNow> activityScientific;
        final String setSitUrl;
        final int nuScientific;

        GetScientificJSON(StartUpdateAllDrugNow context, String url, int nuS) {
            activityScientific = new WeakReference<>(context);
            this.setSitUrl = url;
            this.nuScientific = nuS;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateAllDrugNow activity = activityScientific.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.closeLinearCheck("getRowScientificLevel");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            StartUpdateAllDrugNow activity = activityScientific.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (activity.checkTh(s)) {
                activity.startGetDataScientific(s);
                activity.checkLevel();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            int upsize = nuScientific;
            params.put("upSize", String.valueOf(upsize));
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "updateAllDrug/getUpdateAllScientific.php", params);
        }
    }

    /**
     * Same request pattern for proxy rows, setting the getRowProxyLevel stage.
     */
    private static class GetProxyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdateAllDrugNow> activityProxy;
        final String setSitUrl;
        final int nuProxy;

        GetProxyJSON(StartUpdateAllDrugNow context, String url, int nuP) {
            activityProxy = new WeakReference<>(context);
            this.setSitUrl = url;
            this.nuProxy = nuP;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateAllDrugNow activity = activityProxy.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.closeLinearCheck("getRowProxyLevel");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            StartUpdateAllDrugNow activity = activityProxy.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (activity.checkTh(s)) {
                activity.startGetDataProxy(s);
                activity.checkLevel();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            int upsize = nuProxy;
            params.put("upSize", String.valueOf(upsize));
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "updateAllDrug/getUpdateAllProxy.php", params);
        }
    }

    /**
     * Same request pattern for company rows, setting the getRowProductLevel stage.
     */
    private static class GetCompanyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdateAllDrugNow> activityCompany;
        final String setSitUrl;
        final int nuCompany;

        GetCompanyJSON(StartUpdateAllDrugNow context, String url, int nuC) {
            activityCompany = new WeakReference<>(context);
            this.setSitUrl = url;
            this.nuCompany = nuC;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateAllDrugNow activity = activityCompany.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.closeLinearCheck("getRowProductLevel");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            StartUpdateAllDrugNow activity = activityCompany.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (activity.checkTh(s)) {
                activity.startGetDataCompany(s);
                activity.checkLevel();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            int upsize = nuCompany;
            params.put("upSize", String.valueOf(upsize));
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "updateAllDrug/getUpdateAllCompany.php", params);
        }
    }

    /**
     * Accepts a reply only if it is non-empty and contains the text result somewhere. Otherwise it
     * swaps the spinner for the retry panel and returns false, which leaves keyLevel at the stage
     * of the failed request.
     */
    private boolean checkTh(String result) {
        boolean checkPro = true;
        if (result.isEmpty() || !result.contains("result")) {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            checkPro = false;
        }
        return checkPro;
    }

    /**
     * Adds up only the positive gaps, so a table that is ahead locally cannot cancel out another
     * that is behind; four equal pairs give 0.
     */
    private int checkRow(int rowDrug, int curDrug, int rowScientific, int curScientific, int rowProxy, int curProxy, int rowCompany, int
            curCompany) {
        int checkA = 0;
        if (rowDrug > curDrug) {
            checkA = checkA + rowDrug - curDrug;
        }
        if (rowScientific > curScientific) {
            checkA = checkA + rowScientific - curScientific;
        }
        if (rowProxy > curProxy) {
            checkA = checkA + rowProxy - curProxy;
        }
        if (rowCompany > curCompany) {
            checkA = checkA + rowCompany - curCompany;
        }
        return checkA;
    }

    /**
     * Delay in milliseconds between row writes, shorter for bigger tables: under 100 rows 500, 101
     * to 199 250, 201 to 499 150, 501 to 999 100, and 30 for everything else, which includes
     * exactly 100, 200 and 500 and anything from 1000 up. For example, 300 rows at 150 ms spend
     * about 45 seconds in pacing.
     */
    private int getRowSleep(int row) {
        int sl = 30;
        if (row < 100) {
            sl = 500;
        } else if (row > 100 && row < 200) {
            sl = 250;
        } else if (row > 200 && row < 500) {
            sl = 150;
        } else if (row > 500 && row < 1000) {
            sl = 100;
        }
        return sl;
    }

}
