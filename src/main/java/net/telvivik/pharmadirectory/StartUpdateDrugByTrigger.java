/*
 * Downloads pending server updates for four local tables (drug, scientific, proxy and
 * company/product) and applies them one row at a time while showing progress. A first request
 * returns table sizes and update counts, and getJsonLenTab then does one of three things: sends
 * the user to another download activity, finishes, or starts a chain of AsyncTasks that fetches
 * each table in turn into four lists unique by triId. Once fetching ends, a short delay thread and
 * then one worker thread per non-empty list write the rows through CheckDataBase on the UI thread,
 * in the order drug, scientific, proxy, company. The keyLevel string records the current stage, so
 * checkOnPause can resume it after a state restore or a retry tap.
 */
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
 * All run state lives in plain fields of this activity. The static AsyncTasks reach it through
 * weak references, while the inner worker threads read and write the fields directly.
 */
public class StartUpdateDrugByTrigger extends AppCompatActivity {

    LinearLayout linearProStart, linearDrugStar, linearScientificStar, linearProxyStar, linearCompanyStar,
                                                                linearProCheckDown,linearTextCheckWait;
    RelativeLayout relativeCon;
    ProgressBar progressAllCon;

    TextView numRowDrugAll, numDrugProgress;
    ProgressBar progressDrugBar;

    TextView numRowScientificAll, numScientificProgress;
    ProgressBar progressScientificBar;

    TextView numRowProxyAll, numProxyProgress;
    ProgressBar progressProxyBar;

    TextView numRowCompanyAll, numCompanyProgress;
    ProgressBar progressCompanyBar;

    TextView numCheck;
    ProgressBar progressBar;

    /**
     * Raw reply of the first size request. Keeping it lets the lenTabLevel stage be parsed again
     * after a restore without a new request.
     */
    private String JOSN_DRUG;
    /**
     * Counts two-second ticks of MyStartThread. It is saved with the state, so a restored run
     * waits only for the ticks that remain.
     */
    private int startTh;
    /**
     * Index of the next row to apply in each list. Each value also drives its progress bar and
     * text, and it survives a restore so a worker resumes where it stopped.
     */
    private int countDrug, countScientific, countProxy, countCompany;
    /**
     * Stage name read by checkOnPause: startLevel, lenTabLevel, getRowDrugLevel,
     * getRowScientificLevel, getRowProxyLevel, getRowProductLevel, getCheckDataLevel or
     * getStartThreadDataLevel.
     */
    private String keyLevel;

    /**
     * Update rows already applied for each table, as read from CheckMyShared. Added to the
     * matching list size, this gives the upSize offset sent with the next request for that table.
     */
    private int rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany;
    /**
     * Total rows to fetch in this run and the denominator of the overall percentage in checkLevel.
     * Being a double, the division there keeps its fraction until the int cast.
     */
    private double numRowAll;
    /**
     * Server-side update count for each table, taken from the first reply. A non-zero value stops
     * fetching for a table once the offset reaches it.
     */
    private int rowUpdateDrug, rowUpdateScientific, rowUpdateProxy, rowUpdateProduct;
    /**
     * True while rows are being written. It makes onBackPressed show a wait toast instead of
     * finishing.
     */
    private boolean startDown;

    /**
     * Holds a single ModelAllRow snapshot of the scalar fields, used only to carry them through
     * the saved-state Bundle.
     */
    ArrayList<ModelAllRow> arrayRowList = new ArrayList<>();

    /**
     * Set to this on both start paths. The inner threads use it to run code on the UI thread.
     */
    Activity myActivity;
    /**
     * Fetched rows for each table, each entry unique by triId (its getId1 value). The
     * againDownload methods fill them, and the worker threads read them by index.
     */
    ArrayList<ModelDownloadUpdate> arrayRowDrugList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowScientificList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowProxyList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowCompanyList = new ArrayList<>();

    /**
     * Kept so that onDestroy can interrupt whichever delay or worker thread is running.
     */
    MyStartThread myStartThread;
    ThreadDrugStart threadDrugStart;
    ThreadScientificStart threadScientificStart;
    ThreadProxyStart threadProxyStart;
    ThreadCompanyStart threadCompanyStart;

    CheckDataBase checkDataBase;
    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_update_drug_by_trigger);

        // The helpers are built before either start path, because startSetNowUpdate and setAllData
        // both use them at once.
        checkDataBase = new CheckDataBase(this);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);

        linearProStart = findViewById(R.id.linearProgressStartTriId);
        relativeCon = findViewById(R.id.connectionNotStartAllDrugNowTriId);
        progressAllCon = findViewById(R.id.progressStartAllDrugNowTriId);

        linearDrugStar = findViewById(R.id.linearDrugStarTriId);
        linearScientificStar = findViewById(R.id.linearScientificStarTriId);
        linearProxyStar = findViewById(R.id.linearProxyStarTriId);
        linearCompanyStar = findViewById(R.id.linearCompanyStarTriId);
        linearProCheckDown = findViewById(R.id.linearStartProCheckDownTriId);
        linearTextCheckWait = findViewById(R.id.linearTextCheckWaitTriId);

        numRowDrugAll = findViewById(R.id.numDrugDownloadTriId);
        numDrugProgress = findViewById(R.id.connectionDrugDownloadTriId);
        progressDrugBar = findViewById(R.id.progressDrugDownloadTriId);

        numRowScientificAll = findViewById(R.id.numScientificDownloadTriId);
        numScientificProgress = findViewById(R.id.connectionScientificDownloadTriId);
        progressScientificBar = findViewById(R.id.progressScientificDownloadTriId);

        numRowProxyAll = findViewById(R.id.numProxyDownloadTriId);
        numProxyProgress = findViewById(R.id.connectionProxyDownloadTriId);
        progressProxyBar = findViewById(R.id.progressProxyDownloadTriId);

        numRowCompanyAll = findViewById(R.id.numCompanyDownloadTriId);
        numCompanyProgress = findViewById(R.id.connectionCompanyDownloadTriId);
        progressCompanyBar = findViewById(R.id.progressCompanyDownloadTriId);

        numCheck = findViewById(R.id.numCheckDownTriId);
        progressBar = findViewById(R.id.progressCheckDownTriId);

        // A fresh launch runs the whole flow. A restore needs all five saved lists, and if any key
        // is missing the run starts over.
        if (savedInstanceState == null) {
            this.startSetNowUpdate();
        } else {
            if (savedInstanceState.containsKey("keyArrayRow") && savedInstanceState.containsKey("keyArrayDrug") &&
                    savedInstanceState.containsKey("keyArrayScientific") && savedInstanceState.containsKey("keyArrayProxy") &&
                    savedInstanceState.containsKey("keyArrayProduct")) {
                this.setAllData(savedInstanceState);
            } else {
                this.startSetNowUpdate();
            }
        }

        // The retry area appears after a lost connection or a reply without a result. Tapping it
        // resumes the saved stage instead of resetting the run.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });
    }

    /**
     * Resets the run: hides every panel, empties all lists, reloads the starting offsets and sends
     * the first request. It is also the fallback for an unknown or unusable stage.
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


        // The lists must be emptied because the triId checks and the upSize offsets both depend on
        // their contents and sizes.
        arrayRowDrugList.clear();
        arrayRowScientificList.clear();
        arrayRowProxyList.clear();
        arrayRowCompanyList.clear();

        arrayRowList.clear();
        startDown = false;

        myActivity = this;

        // Overall progress is shown as a percentage, so the check bar runs from 0 to 100.
        progressBar.setMax(100);
        numCheck.setText("");


        getAllRowTabDataBis();
        myOnStart();
    }

    /**
     * Thin wrapper used by the startLevel case of checkOnPause to restart from scratch.
     */
    private void getStartSetNowUpdatae() {
        this.startSetNowUpdate();
    }

    /**
     * Zeroes every counter and stage field, then reads how many update rows each table has already
     * applied. These reads become the paging offsets.
     */
    private void getAllRowTabDataBis() {
        countDrug = 0;
        countScientific = 0;
        countProxy = 0;
        countCompany = 0;
        startTh = 0;
        keyLevel = "startLevel";

        JOSN_DRUG = "";
        numRowAll = 0.0;
        rowNumDrug = 0;
        rowNumScientific = 0;
        rowNumProxy = 0;
        rowNumCompany = 0;

        rowUpdateDrug = 0;
        rowUpdateScientific = 0;
        rowUpdateProxy = 0;
        rowUpdateProduct = 0;

        // These reads replace the zeros set above. For example, if 40 drug updates were already
        // applied, the first drug request asks from offset 40.
        rowNumDrug = checkMyShared.sizeMainUpdateDrug();
        rowNumScientific = checkMyShared.sizeMainUpdateScientific();
        rowNumProxy = checkMyShared.sizeMainUpdateProxy();
        rowNumCompany = checkMyShared.sizeMainUpdateProduct();
    }

    /**
     * Takes a snapshot of the scalars into arrayRowList first, then stores it and the four row
     * lists. onCreate checks for exactly these five keys.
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
     * An interrupt stops a thread at its current or next sleep. Each run method then returns
     * without posting the next stage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myStartThread != null) myStartThread.interrupt();
        if (threadDrugStart != null) threadDrugStart.interrupt();
        if (threadScientificStart != null) threadScientificStart.interrupt();
        if (threadProxyStart != null) threadProxyStart.interrupt();
        if (threadCompanyStart != null) threadCompanyStart.interrupt();
    }

    /**
     * Clears the list before adding, so the snapshot list always holds exactly one entry.
     */
    private void saveAllData() {

        arrayRowList.clear();
        arrayRowList.add(new ModelAllRow(startDown,keyLevel,JOSN_DRUG,
                numRowAll,rowNumDrug,rowNumScientific,rowNumProxy,rowNumCompany,
                rowUpdateDrug,rowUpdateScientific,rowUpdateProxy,rowUpdateProduct,
                countDrug,countScientific,countCompany,countProxy,startTh));
    }

    /**
     * Restores the scalar fields from the snapshot, then the four row lists, and resumes at the
     * saved stage. An empty snapshot starts the run over.
     */
    private void setAllData(Bundle savedInstanceState) {

        arrayRowList = savedInstanceState.getParcelableArrayList("keyArrayRow");

        if (arrayRowList.size() > 0) {

            startDown = arrayRowList.get(0).isStartDown();
            keyLevel = arrayRowList.get(0).getKeyLevel();
            JOSN_DRUG = arrayRowList.get(0).getJsonDrug();
            numRowAll = arrayRowList.get(0).getNumRowAll();
            rowNumDrug = arrayRowList.get(0).getRowNumDrug();
            rowNumScientific = arrayRowList.get(0).getRowNumScientific();
            rowNumProxy = arrayRowList.get(0).getRowNumProxy();
            rowNumCompany = arrayRowList.get(0).getRowNumCompany();

            rowUpdateDrug = arrayRowList.get(0).getRowUpdateDrug();
            rowUpdateScientific = arrayRowList.get(0).getRowUpdateScientific();
            rowUpdateProxy = arrayRowList.get(0).getRowUpdateProxy();
            rowUpdateProduct = arrayRowList.get(0).getRowUpdateProduct();

            countDrug = arrayRowList.get(0).getCountDrug();
            countScientific = arrayRowList.get(0).getCountScientific();
            countProxy = arrayRowList.get(0).getCountProxy();
            countCompany = arrayRowList.get(0).getCountCompany();
            startTh = arrayRowList.get(0).getStartTh();

            // myActivity is not part of the snapshot, so it is set again here for the worker
            // threads.
            myActivity = this;

            progressBar.setMax(100);

            // The row lists are replaced by the restored ones, so entries and counters stay
            // consistent with the saved indices.
            arrayRowDrugList = savedInstanceState.getParcelableArrayList("keyArrayDrug");
            arrayRowScientificList = savedInstanceState.getParcelableArrayList("keyArrayScientific");
            arrayRowProxyList = savedInstanceState.getParcelableArrayList("keyArrayProxy");
            arrayRowCompanyList = savedInstanceState.getParcelableArrayList("keyArrayProduct");

            // Resumes from the saved stage. Stages after lenTabLevel reuse the restored lists and
            // offsets and do not fetch again what is already held.
            checkOnPause(arrayRowList.get(0).getKeyLevel());
        } else {
            this.startSetNowUpdate();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving while rows are written is blocked only by this flag. Once workers finish, it is
        // set back to false before updateOkDrug finishes the activity.
        if (startDown) {
            Toast.makeText(this,getString(R.string.wait),Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * Sends the first request for table sizes when a connection exists. Offline, only a dialog is
     * shown and nothing else runs until the retry path.
     */
    private void myOnStart() {
        if (CheckAllApp.checkInternet(StartUpdateDrugByTrigger.this)) {

            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);

            progressAllCon.setVisibility(View.VISIBLE);

            // checkApp.setSitUrl() supplies the base URL, and each request adds its own script
            // path to it.
            GetStartJSON getStartJSON = new GetStartJSON(this, checkApp.setSitUrl());
            getStartJSON.execute();
        } else {
            CheckAllApp.setShowDialog(StartUpdateDrugByTrigger.this, R.string.not_internet);
        }
    }

    /**
     * Retry handler for relativeCon. It checks the connection again and resumes from keyLevel
     * instead of resetting lists and counters.
     */
    private void connectionNotStartAllDrugNow() {

        if (CheckAllApp.checkInternet(StartUpdateDrugByTrigger.this)) {

            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);

            progressAllCon.setVisibility(View.VISIBLE);

            checkOnPause(keyLevel);
        } else {
            CheckAllApp.setShowDialog(StartUpdateDrugByTrigger.this, R.string.not_internet);
        }
    }

    /**
     * Maps a stage name back to the call that continues it. In a fetch stage, a non-empty list for
     * that table means its reply was already merged, so the next table is requested. An empty list
     * means the same table is requested again from its offset.
     */
    private void checkOnPause(String KeyLevel) {
        switch (KeyLevel) {
            case "startLevel":
                getStartSetNowUpdatae();
                break;
            case "lenTabLevel":
                // The stored first reply is needed to rebuild the decision. Without it the whole
                // run restarts.
                if (!JOSN_DRUG.isEmpty()) {
                    progressAllCon.setVisibility(View.VISIBLE);
                    getJsonLenTab(JOSN_DRUG);
                } else {
                    startSetNowUpdate();
                }
                break;
            case "getRowDrugLevel":
                // Redraws the overall percentage from the restored lists before the next request
                // goes out.
                checkLevel();
                progressAllCon.setVisibility(View.VISIBLE);
                if (arrayRowDrugList.size() > 0) {
                    startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));
                } else {
                    startGetDrugJSON(checkApp.setSitUrl(),(rowNumDrug + arrayRowDrugList.size()));
                }
                break;
            case "getRowScientificLevel":
                checkLevel();
                progressAllCon.setVisibility(View.VISIBLE);
                if (arrayRowScientificList.size() > 0) {
                    startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));
                } else {
                    startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));
                }
                break;
            case "getRowProxyLevel":
                checkLevel();
                progressAllCon.setVisibility(View.VISIBLE);
                if (arrayRowProxyList.size() > 0) {
                    startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));
                } else {
                    startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));
                }
                break;
            // The last fetch stage goes to checkSizeAllArray once company rows exist, because
            // nothing is left to fetch.
            case "getRowProductLevel":
                checkLevel();
                if (arrayRowCompanyList.size() > 0) {
                    checkSizeAllArray();
                } else {
                    startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));
                }
                break;
            case "getCheckDataLevel":
                checkSizeAllArray();
                break;
            // Rebuilds the progress panels and starts a new delay thread. The counters keep their
            // saved values, so workers skip rows already written.
            case "getStartThreadDataLevel":
                updateAll();
                break;
            default:
                startSetNowUpdate();
                break;
        }
    }

    /**
     * Called from every AsyncTask's onPreExecute. It records the stage and shows only the busy
     * spinner while a request is in flight.
     */
    private void closeLinearCheck(String key) {
        keyLevel = key;

        progressAllCon.setVisibility(View.VISIBLE);
        linearProStart.setVisibility(View.GONE);

        linearDrugStar.setVisibility(View.GONE);
        linearScientificStar.setVisibility(View.GONE);
        linearProxyStar.setVisibility(View.GONE);
        linearCompanyStar.setVisibility(View.GONE);
    }

    /**
     * Computes overall fetch progress as the share of numRowAll already held in the four lists.
     */
    private void checkLevel() {

        int row = arrayRowDrugList.size() + arrayRowScientificList.size() + arrayRowProxyList.size()
                + arrayRowCompanyList.size();

        // Example: 30 rows held with numRowAll at 120 gives (30*100)/120.0 = 25.0, cast to 25.
        int rowTwo = (int) ((row * 100) / numRowAll);

        progressBar.setProgress(rowTwo);
        // Shows the number followed by the R.string.hndrid suffix.
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(rowTwo), getString(R.string.hndrid)));

        linearProCheckDown.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the first reply and picks the path. If the server has more base rows than the local
     * database, a dialog leads to a full download. With no new updates, the activity finishes. If
     * any one table has more than 500 pending updates, a dialog offers a full update. Otherwise
     * the paged fetch starts with drugs.
     */
    private void getJsonLenTab(String Josn) {
        try {
            closeLinearCheck("lenTabLevel");

            DBtestmy openD = new DBtestmy(this);
            JSONObject jsonObject = new JSONObject(Josn);
            // The result is either a marker string or an array. On Android, getString turns an
            // array into its JSON text, so an array passes this test.
            if (!jsonObject.getString("result").equals("EMPTY") && !jsonObject.getString("result").equals("NOT_SET_DATA")) {

                // Exactly one summary object is expected. Any other count ends the activity with
                // the err_not_can toast.
                if (jsonObject.getJSONArray("result").length() == 1) {

                    JSONObject productsVersions1 = jsonObject.getJSONArray("result").getJSONObject(0);

                    // Sum, over the four tables, of rows the server has beyond the local counts
                    // from DBtestmy. Example: server 1000/50/20/10 against local 990/50/20/12
                    // gives 10.
                    int rowSize = checkRow(productsVersions1.getInt("rowDrug"),openD.getModelRowProduct().getCurDrug(),
                            productsVersions1.getInt("rowScientific"),openD.getModelRowProduct().getCurScientific(),
                            productsVersions1.getInt("rowProxy"),openD.getModelRowProduct().getCurProxy(),
                            productsVersions1.getInt("rowCompany"),openD.getModelRowProduct().getCurCompany());

                    // Missing base rows take priority over updates. The new totals and update
                    // counts are stored, and the user is sent to a download activity.
                    if(rowSize > 0) {
                        progressAllCon.setVisibility(View.GONE);
                        checkMyShared.drugRows(productsVersions1.getInt("rowDrug"));
                        checkMyShared.scientificRows(productsVersions1.getInt("rowScientific"));
                        checkMyShared.proxyRows(productsVersions1.getInt("rowProxy"));
                        checkMyShared.companyRows(productsVersions1.getInt("rowCompany"));
                        checkMyShared.updateUlrPrice(productsVersions1.getInt("rowPrice"));

                        checkMyShared.updateUlrUpdateDrug(productsVersions1.getInt("rowUpdateDrug"));
                        checkMyShared.updateUlrUpdateScientific(productsVersions1.getInt("rowUpdateScientific"));
                        checkMyShared.updateUlrUpdateProxy(productsVersions1.getInt("rowUpdateProxy"));
                        checkMyShared.updateUlrUpdateProduct(productsVersions1.getInt("rowUpdateProduct"));

                        // Same sum computed again. More than 2001 missing rows selects
                        // DownloadNewFiresDataBase, and 2001 or fewer selects
                        // DownloadLestDataBase.
                        if(checkRow(productsVersions1.getInt("rowDrug"),openD.getModelRowProduct().getCurDrug(),
                                productsVersions1.getInt("rowScientific"),openD.getModelRowProduct().getCurScientific(),
                                productsVersions1.getInt("rowProxy"),openD.getModelRowProduct().getCurProxy(),
                                productsVersions1.getInt("rowCompany"),openD.getModelRowProduct().getCurCompany()) > 2001){
                            goDownloadFiresDrug();
                        }else{
                            goDownloadLestDrug();
                        }
                    }else{
                        // No base rows are missing, so only the price and update counts are
                        // stored. The update counts also become the fetch limits used by the
                        // startGet methods.
                        checkMyShared.updateUlrPrice(productsVersions1.getInt("rowPrice"));

                        checkMyShared.updateUlrUpdateDrug(productsVersions1.getInt("rowUpdateDrug"));
                        checkMyShared.updateUlrUpdateScientific(productsVersions1.getInt("rowUpdateScientific"));
                        checkMyShared.updateUlrUpdateProxy(productsVersions1.getInt("rowUpdateProxy"));
                        checkMyShared.updateUlrUpdateProduct(productsVersions1.getInt("rowUpdateProduct"));

                        rowUpdateDrug = productsVersions1.getInt("rowUpdateDrug");
                        rowUpdateScientific = productsVersions1.getInt("rowUpdateScientific");
                        rowUpdateProxy = productsVersions1.getInt("rowUpdateProxy");
                        rowUpdateProduct = productsVersions1.getInt("rowUpdateProduct");

                        // rowUrl is the server's total update count and rowMain the count already
                        // applied. For example, 120 against 100 leaves 20 rows to fetch.
                        int rowUrl = productsVersions1.getInt("rowUpdateDrug") + productsVersions1.getInt("rowUpdateScientific") +
                                productsVersions1.getInt("rowUpdateProxy") + productsVersions1.getInt("rowUpdateProduct");

                        int rowMain = checkMyShared.sizeMainUpdateDrug() + checkMyShared.sizeMainUpdateScientific() +
                                checkMyShared.sizeMainUpdateProxy() + checkMyShared.sizeMainUpdateProduct();

                        // An equal or smaller server total means nothing new, so the run ends with
                        // the dont_data toast.
                        if(rowUrl > rowMain) {

                            // The paging offsets start at the applied counts for each table.
                            rowNumDrug = checkMyShared.sizeMainUpdateDrug();
                            rowNumScientific = checkMyShared.sizeMainUpdateScientific();
                            rowNumProxy = checkMyShared.sizeMainUpdateProxy();
                            rowNumCompany = checkMyShared.sizeMainUpdateProduct();

                            // Gap per table, never negative (see checkLargDataUpdate). One table
                            // over 500 is enough to offer a full update instead of paging.
                            int rowUrlSizeMainDrug = checkLargDataUpdate(productsVersions1.getInt("rowUpdateDrug"),checkMyShared.sizeMainUpdateDrug());
                            int rowUrlSizeMainScientific = checkLargDataUpdate(productsVersions1.getInt("rowUpdateScientific"),checkMyShared.sizeMainUpdateScientific());
                            int rowUrlSizeMainProxy = checkLargDataUpdate(productsVersions1.getInt("rowUpdateProxy"),checkMyShared.sizeMainUpdateProxy());
                            int rowUrlSizeMainProduct = checkLargDataUpdate(productsVersions1.getInt("rowUpdateProduct"),checkMyShared.sizeMainUpdateProduct());

                            if((rowUrlSizeMainDrug > 500) || rowUrlSizeMainScientific > 500 || rowUrlSizeMainProxy > 500 || rowUrlSizeMainProduct > 500){
                                goToAllUpdateDrug();
                            }else {
                                // numRowAll is set before checkLevel so the percentage has its
                                // denominator. With 120 and 100 it is 20.
                                numRowAll = rowUrl - rowMain;
                                checkLevel();
                                startGetDrugJSON(checkApp.setSitUrl(), (rowNumDrug + arrayRowDrugList.size()));
                            }
                        }else {
                            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }else{
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
            openD.dbtestInfo.close();
            // Set again after the branches, so a retry or restore at this point parses the stored
            // reply instead of requesting it again.
            keyLevel = "lenTabLevel";
        } catch (JSONException e) {
            // A malformed reply is only logged. No further stage is started from here.
            e.printStackTrace();
        }
    }

    /**
     * Offers a full replacement through UpdateNewDataBaseAllDrug. Either button ends this
     * activity.
     */
    private void goToAllUpdateDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.larg_update));
        builder.setPositiveButton(getString(R.string.updates_new), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int id) {

                Intent intentNotice = new Intent(StartUpdateDrugByTrigger.this, UpdateNewDataBaseAllDrug.class);
                startActivity(intentNotice);
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int id) {
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Has only a positive button, which opens DownloadNewFiresDataBase and finishes this activity.
     * It is chosen when more than 2001 base rows are missing.
     */
    private void goDownloadFiresDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int id) {

                Intent intentNotice = new Intent(StartUpdateDrugByTrigger.this, DownloadNewFiresDataBase.class);
                startActivity(intentNotice);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same dialog, but it opens DownloadLestDataBase. It is chosen when 2001 or fewer base rows
     * are missing.
     */
    private void goDownloadLestDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int id) {

                Intent intentNotice = new Intent(StartUpdateDrugByTrigger.this, DownloadLestDataBase.class);
                startActivity(intentNotice);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Handles one drug reply. The DONE_DRUG marker moves on to scientific rows, a non-empty array
     * is merged, and an empty array repeats the drug request at the same offset.
     */
    public void startGetDataDrug(String JSON) {
        try {

            JSONObject object = new JSONObject(JSON);
            if (object.getString("result").equals("DONE_DRUG")) {

                startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));

            } else {
                // Any other string result makes getJSONArray throw, which the catch below only
                // logs.
                if(object.getJSONArray("result").length() > 0) {
                    againDownloadDrug(object.getJSONArray("result"));
                }else{
                    startGetDrugJSON(checkApp.setSitUrl(),(rowNumDrug + arrayRowDrugList.size()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rows whose triId is not yet held, records the stage, then requests scientific rows.
     * After one merged reply it moves on and does not ask for another drug page.
     */
    private void againDownloadDrug(JSONArray productsVersions) {
        try {
            if (productsVersions.length() > 0) {
                for (int a = 0; a < productsVersions.length(); a++) {

                    JSONObject product = productsVersions.getJSONObject(a);
                    // Skips a triId already in the list, so a repeated reply adds nothing.
                    if(checkArrayDrug(product.getInt("triId"))) {

                        arrayRowDrugList.add(new ModelDownloadUpdate(
                                product.getInt("triId"),
                                product.getString("id"),
                                product.getString("drugName_en"),
                                product.getString("drugName_ar"),
                                product.getString("scientificDrugId"),
                                product.getString("proxyDrugId"),

                                product.getString("prodCompDrugId"),
                                product.getString("pack"),
                                product.getString("unit"),
                                product.getString("spare2"),
                                product.getString("spare3")));
                    }
                }
                // The stage is set before the next request, so a restore keeps these drug rows and
                // resumes with scientific.
                keyLevel = "getRowDrugLevel";
                startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));

            }else{
                startGetDrugJSON(checkApp.setSitUrl(),(rowNumDrug + arrayRowDrugList.size()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three-way handling as startGetDataDrug for scientific replies, with DONE_SCIENTIFIC
     * moving on to proxy rows.
     */
    public void startGetDataScientific(String JSON) {
        try {

            JSONObject object = new JSONObject(JSON);
            if (object.getString("result").equals("DONE_SCIENTIFIC")) {

                startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));

            } else {
                if(object.getJSONArray("result").length() > 0) {
                    againDownloadScientific(object.getJSONArray("result"));
                }else{
                    startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges scientific rows unique by triId, then moves on to proxy rows. An empty array repeats
     * the scientific request.
     */
    private void againDownloadScientific(JSONArray productsVersions) {
        try {
            if (productsVersions.length() > 0) {
                for (int a = 0; a < productsVersions.length(); a++) {

                    JSONObject product = productsVersions.getJSONObject(a);
                    if(checkArrayScientific(product.getInt("triId"))) {
                        arrayRowScientificList.add(new ModelDownloadUpdate(
                                product.getInt("triId"),
                                product.getString("idScien"),
                                product.getString("scientificName_en"),
                                product.getString("scientificName_ar"),
                                product.getString("theUse_en"),
                                product.getString("theUse_ar")));
                    }
                }
                // Recorded before the proxy request, so a restore keeps these rows and continues
                // with proxy.
                keyLevel = "getRowScientificLevel";
                startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));

            }else{
                startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Proxy replies: DONE_PROXY moves on to company rows, a non-empty array is merged, and an
     * empty one is requested again.
     */
    public void startGetDataProxy(String JSON) {
        try {

            JSONObject object = new JSONObject(JSON);
            if (object.getString("result").equals("DONE_PROXY")) {

                startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));

            } else {
                if(object.getJSONArray("result").length() > 0) {
                    againDownloadProxy(object.getJSONArray("result"));
                }else{
                    startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges proxy rows unique by triId, then requests company rows from their offset.
     */
    private void againDownloadProxy(JSONArray productsVersions) {
        try {
            if (productsVersions.length() > 0) {
                for (int a = 0; a < productsVersions.length(); a++) {

                    JSONObject product = productsVersions.getJSONObject(a);
                    if(checkArrayProxy(product.getInt("triId"))) {
                        arrayRowProxyList.add(new ModelDownloadUpdate(
                                product.getInt("triId"),
                                product.getString("Proxy_id"),
                                product.getString("proxyName_ar"),
                                product.getString("proxyName_en"),
                                product.getString("shortProxyName_ar"),
                                product.getString("shortProxyName_en"),
                                product.getString("proxyAddress_ar"),
                                product.getString("proxyAddress_en")));
                    }
                }
                keyLevel = "getRowProxyLevel";
                startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));

            }else{
                startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Company replies: DONE_PRODUCT ends fetching and goes to the apply step through
     * checkSizeAllArray.
     */
    public void startGetDataCompany(String JSON) {
        try {

            JSONObject object = new JSONObject(JSON);
            if (object.getString("result").equals("DONE_PRODUCT")) {

                checkSizeAllArray();

            } else {
                if(object.getJSONArray("result").length() > 0) {
                    againDownloadCompany(object.getJSONArray("result"));
                }else{
                    startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges company rows unique by triId. Company is the last table, so a merged reply goes
     * straight to the apply step.
     */
    private void againDownloadCompany(JSONArray productsVersions) {
        try {
            if (productsVersions.length() > 0) {
                for (int a = 0; a < productsVersions.length(); a++) {

                    JSONObject product = productsVersions.getJSONObject(a);
                    if(checkArrayCompany(product.getInt("triId"))) {
                        arrayRowCompanyList.add(new ModelDownloadUpdate(
                                product.getInt("triId"),
                                product.getString("idproduct"),
                                product.getString("companyName_en"),
                                product.getString("companyName_ar"),
                                product.getString("country_en"),
                                product.getString("country_ar")));
                    }
                }
                keyLevel = "getRowProductLevel";
                checkSizeAllArray();

            }else{
                startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gate between fetching and writing. With all four lists empty, it calls the four
     * CheckMyShared update methods, shows dont_data and finishes. Otherwise it starts the write
     * phase.
     */
    private void checkSizeAllArray() {
        checkLevel();

        linearProStart.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);

        if((arrayRowDrugList.size()) <= 0 && (arrayRowScientificList.size() <= 0) &&
                (arrayRowProxyList.size() <= 0) && (arrayRowCompanyList.size() <= 0)){

            startDown = false;

            checkMyShared.updateMainEqualsUrlUpdateDrug();
            checkMyShared.updateMainEqualsUrlUpdateScientific();
            checkMyShared.updateMainEqualsUrlUpdateProxy();
            checkMyShared.updateMainEqualsUrlUpdateProduct();

            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            finish();
        }else{
            updateAll();
            // updateAll has just set getStartThreadDataLevel, so the stored stage ends here as
            // getCheckDataLevel. On restore that routes back through this method.
            keyLevel ="getCheckDataLevel";
        }
    }

    /**
     * Shows a panel only for each non-empty list, sets its bar range to the list length, then
     * starts MyStartThread, which picks the first worker.
     */
    private void updateAll() {

        checkLevel();

        startDown = true;
        linearProStart.setVisibility(View.GONE);

        if (arrayRowDrugList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearDrugStar.setVisibility(View.VISIBLE);

            String allDrug = MessageFormat.format("{0} {1}", getString(R.string.dow_up_drug), String.valueOf(arrayRowDrugList.size()));
            progressDrugBar.setMax(arrayRowDrugList.size());
            numRowDrugAll.setText(allDrug);
            // The counter first shows the list size. The worker replaces it with the applied count
            // as each row is written.
            numDrugProgress.setText(String.valueOf(arrayRowDrugList.size()));
        } else {
            linearDrugStar.setVisibility(View.GONE);
        }

        if (arrayRowScientificList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearScientificStar.setVisibility(View.VISIBLE);

            String rowSc = MessageFormat.format("{0} {1}", getString(R.string.dow_up_scientific), String.valueOf(arrayRowScientificList.size()));
            progressScientificBar.setMax(arrayRowScientificList.size());
            numRowScientificAll.setText(rowSc);
            numScientificProgress.setText(String.valueOf(arrayRowScientificList.size()));
        } else {
            linearScientificStar.setVisibility(View.GONE);
        }

        if (arrayRowProxyList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearProxyStar.setVisibility(View.VISIBLE);

            String rowProxy = MessageFormat.format("{0} {1}", getString(R.string.dow_up_proxy), String.valueOf(arrayRowProxyList.size()));
            progressProxyBar.setMax(arrayRowProxyList.size());
            numRowProxyAll.setText(rowProxy);
            numProxyProgress.setText(String.valueOf(arrayRowProxyList.size()));
        } else {
            linearProxyStar.setVisibility(View.GONE);
        }

        if (arrayRowCompanyList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            linearCompanyStar.setVisibility(View.VISIBLE);

            String addCompany = MessageFormat.format("{0} {1}", getString(R.string.dow_up_company), String.valueOf(arrayRowCompanyList.size()));
            progressCompanyBar.setMax(arrayRowCompanyList.size());
            numRowCompanyAll.setText(addCompany);
            numCompanyProgress.setText(String.valueOf(arrayRowCompanyList.size()));
        } else {
            linearCompanyStar.setVisibility(View.GONE);
        }

        // A new delay thread is created on every call. With startTh restored at 2, it skips the
        // wait and goes straight to the workers.
        myStartThread = new MyStartThread();
        myStartThread.start();
        keyLevel = "getStartThreadDataLevel";
    }

    /**
     * Starts the worker for the first table that still has unwritten rows, in drug, scientific,
     * proxy, company order, and finishes the run when none remain. After a restore this skips
     * finished tables, for example when countDrug equals the drug list size.
     */
    private void setUpdateDrugStart() {
        if (countDrug < arrayRowDrugList.size() && (arrayRowDrugList.size() > 0)) {
            threadDrugStart = new ThreadDrugStart(numDrugProgress, progressDrugBar, getRowSleep(arrayRowDrugList.size()));
            threadDrugStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countScientific < arrayRowScientificList.size() && (arrayRowScientificList.size() > 0)) {
            threadScientificStart = new ThreadScientificStart(numScientificProgress, progressScientificBar, getRowSleep(arrayRowScientificList.size()));
            threadScientificStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countProxy < arrayRowProxyList.size() && (arrayRowProxyList.size() > 0)) {
            threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
            threadProxyStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else if (countCompany < arrayRowCompanyList.size() && (arrayRowCompanyList.size() > 0)) {
            threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList.size()));
            threadCompanyStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else {
            startDown = false;
            updateOkDrug();
        }
    }

    /**
     * Final step of a run that wrote rows. It calls the four CheckMyShared update methods, shows
     * up_drug_now and finishes.
     */
    private void updateOkDrug() {

        checkMyShared.updateMainEqualsUrlUpdateDrug();
        checkMyShared.updateMainEqualsUrlUpdateScientific();
        checkMyShared.updateMainEqualsUrlUpdateProxy();
        checkMyShared.updateMainEqualsUrlUpdateProduct();

        Toast.makeText(this, getString(R.string.up_drug_now), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Writes the drug row at index countD through CheckDataBase and returns the next index. An
     * index past the end throws before the increment, and the worker's catch handles it.
     */
    private int getUpdateDrug(int countD) {
        checkDataBase.startUpdateCheckDrug(arrayRowDrugList.get(countD).getName1(),
                arrayRowDrugList.get(countD).getName2(),
                arrayRowDrugList.get(countD).getName3(),
                arrayRowDrugList.get(countD).getName4(),
                arrayRowDrugList.get(countD).getName5(),
                arrayRowDrugList.get(countD).getName6(),
                arrayRowDrugList.get(countD).getName7(),
                arrayRowDrugList.get(countD).getName8(),
                arrayRowDrugList.get(countD).getName9(),
                arrayRowDrugList.get(countD).getName10());

        countD++;
        return countD;
    }

    /**
     * Same as getUpdateDrug for the scientific row at countS, passing five fields.
     */
    private int getUpdateScientific(int countS) {
        checkDataBase.startUpdateCheckScientific(arrayRowScientificList.get(countS).getName1(),
                arrayRowScientificList.get(countS).getName2(),
                arrayRowScientificList.get(countS).getName3(),
                arrayRowScientificList.get(countS).getName4(),
                arrayRowScientificList.get(countS).getName5());

        countS++;
        return countS;
    }

    /**
     * Same as getUpdateDrug for the proxy row at countP, passing seven fields.
     */
    private int getUpdateProxy(int countP) {
        checkDataBase.startUpdateCheckProxy(arrayRowProxyList.get(countP).getName1(),
                arrayRowProxyList.get(countP).getName2(),
                arrayRowProxyList.get(countP).getName3(),
                arrayRowProxyList.get(countP).getName4(),
                arrayRowProxyList.get(countP).getName5(),
                arrayRowProxyList.get(countP).getName6(),
                arrayRowProxyList.get(countP).getName7());

        countP++;
        return countP;
    }

    /**
     * Same as getUpdateDrug for the company row at countC, passing five fields.
     */
    private int getUpdateCompany(int countC) {
        checkDataBase.startUpdateCheckCompany(arrayRowCompanyList.get(countC).getName1(),
                arrayRowCompanyList.get(countC).getName2(),
                arrayRowCompanyList.get(countC).getName3(),
                arrayRowCompanyList.get(countC).getName4(),
                arrayRowCompanyList.get(countC).getName5());

        countC++;
        return countC;
    }

    /**
     * Linear search of the drug list by getId1. It returns true when triId is absent and the row
     * should be added, and true at once for an empty list.
     */
    private synchronized boolean checkArrayDrug(int triId) {
        boolean addData = true;
        if (arrayRowDrugList.size() > 0) {
            for (ModelDownloadUpdate row : arrayRowDrugList) {
                if (row.getId1() == triId) {
                    addData = false;
                    break;
                }
            }
        }
        return addData;
    }

    /**
     * Same triId search for the scientific list.
     */
    private synchronized boolean checkArrayScientific(int triId) {
        boolean addData = true;
        if (arrayRowScientificList.size() > 0) {
            for (ModelDownloadUpdate row : arrayRowScientificList) {
                if (row.getId1() == triId) {
                    addData = false;
                    break;
                }
            }
        }
        return addData;
    }

    /**
     * Same triId search for the proxy list.
     */
    private synchronized boolean checkArrayProxy(int triId) {
        boolean addData = true;
        if (arrayRowProxyList.size() > 0) {
            for (ModelDownloadUpdate row : arrayRowProxyList) {
                if (row.getId1() == triId) {
                    addData = false;
                    break;
                }
            }
        }
        return addData;
    }

    /**
     * Same triId search for the company list.
     */
    private synchronized boolean checkArrayCompany(int triId) {
        boolean addData = true;
        if (arrayRowCompanyList.size() > 0) {
            for (ModelDownloadUpdate row : arrayRowCompanyList) {
                if (row.getId1() == triId) {
                    addData = false;
                    break;
                }
            }
        }
        return addData;
    }

    /**
     * Requests the next drug page from offset rowDrug while the update count is above it. At or
     * below the count, drugs are skipped and scientific is tried. A zero count skips the
     * comparison and always requests. Example: count 120 with offset 100 sends a request, and
     * offset 120 moves on.
     */
    private void startGetDrugJSON(String sitUrl,int rowDrug) {

        if(rowUpdateDrug > 0) {
            if(rowUpdateDrug > rowDrug) {
                // Offline, checkConnection shows the retry area and nothing is sent. The retry tap
                // later resumes from keyLevel.
                if(checkConnection()){
                    GetDrugJSON getDrugJSON = new GetDrugJSON(this, sitUrl, rowDrug);
                    getDrugJSON.execute();
                }
            }else{
                startGetScientificJSON(checkApp.setSitUrl(),(rowNumScientific + arrayRowScientificList.size()));
            }
        }else{
            if(checkConnection()){
                GetDrugJSON getDrugJSON = new GetDrugJSON(this, sitUrl, rowDrug);
                getDrugJSON.execute();
            }
        }
    }

    /**
     * Same limit logic as startGetDrugJSON for scientific rows, falling through to proxy when the
     * offset reaches rowUpdateScientific.
     */
    private void startGetScientificJSON(String sitUrl,int rowScientific) {

        if(rowUpdateScientific > 0){
            if(rowUpdateScientific > rowScientific) {
                if(checkConnection()){
                    GetScientificJSON getScientificJSON = new GetScientificJSON(this, sitUrl, rowScientific);
                    getScientificJSON.execute();
                }
            }else{
                startGetProxyJSON(checkApp.setSitUrl(),(rowNumProxy + arrayRowProxyList.size()));
            }
        }else{
            if(checkConnection()){
                GetScientificJSON getScientificJSON = new GetScientificJSON(this, sitUrl, rowScientific);
                getScientificJSON.execute();
            }
        }
    }

    /**
     * Same limit logic for proxy rows, falling through to company when the offset reaches
     * rowUpdateProxy.
     */
    private void startGetProxyJSON(String sitUrl,int rowProxy) {

        if(rowUpdateProxy > 0){
            if(rowUpdateProxy > rowProxy) {
                if(checkConnection()){
                    GetProxyJSON getProxyJSON = new GetProxyJSON(this, sitUrl, rowProxy);
                    getProxyJSON.execute();
                }
            }else{
                startGetCompanyJSON(checkApp.setSitUrl(),(rowNumCompany + arrayRowCompanyList.size()));
            }
        }else{
            if(checkConnection()){
                GetProxyJSON getProxyJSON = new GetProxyJSON(this, sitUrl, rowProxy);
                getProxyJSON.execute();
            }
        }
    }

    /**
     * Same limit logic for company rows. Company is last, so reaching the limit moves to the apply
     * gate.
     */
    private void startGetCompanyJSON(String sitUrl,int rowCompany) {

        if(rowUpdateProduct > 0){
            if(rowUpdateProduct > rowCompany) {
                if(checkConnection()){
                    GetCompanyJSON getCompanyJSON = new GetCompanyJSON(this, sitUrl, rowCompany);
                    getCompanyJSON.execute();
                }
            }else{
                checkSizeAllArray();
            }
        }else{
            if(checkConnection()){
                GetCompanyJSON getCompanyJSON = new GetCompanyJSON(this, sitUrl, rowCompany);
                getCompanyJSON.execute();
            }
        }
    }

    /**
     * Posts upSize to the drug script off the UI thread and passes the reply to startGetDataDrug.
     * The weak reference lets the activity be collected while a request is pending.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartUpdateDrugByTrigger> activity1Josn;
        final String setSitUrl;
        final int nuDrug;

        GetDrugJSON(StartUpdateDrugByTrigger myActivity, String SitUrl, int rowDrug) {
            activity1Josn = new WeakReference<>(myActivity);
            setSitUrl = SitUrl;
            nuDrug = rowDrug;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the UI thread, so updating views here is allowed. It skips an
            // activity that is gone or finishing.
            StartUpdateDrugByTrigger activity = activity1Josn.get();
            boolean condition = true;
            if (activity == null || activity.isFinishing()) {
                condition = false;
            }

            if (condition) {
                activity.closeLinearCheck("getRowDrugLevel");
            }
        }

        @Override
        protected void onPostExecute(String JSON) {
            super.onPostExecute(JSON);

            StartUpdateDrugByTrigger activity = activity1Josn.get();
            boolean conditionJosn = true;
            // isDestroyed is also checked, because the reply can arrive after the activity has
            // been torn down.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                conditionJosn = false;
            }
            if (conditionJosn) {
                // checkTh rejects an empty reply or one without the text result and shows the
                // retry area instead.
                if(activity.checkTh(JSON)) {
                    activity.startGetDataDrug(JSON);
                    // Runs after the reply is handled, so the percentage includes rows just
                    // merged.
                    activity.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            // upSize is the offset of rows already covered: the applied count plus the current
            // list size.
            params.put("upSize", String.valueOf(nuDrug));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestLongTime(setSitUrl+"updateDrugAllTrigger/updateDrugByTrigger.php", params);

        }
    }

    /**
     * Scientific counterpart of GetDrugJSON, posting to the scientific script and feeding
     * startGetDataScientific.
     */
    private static class GetScientificJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartUpdateDrugByTrigger> activityScientific;
        final String setSitUrl;
        final int nuScientific;

        GetScientificJSON(StartUpdateDrugByTrigger myActivity, String SitUrl, int rowScientific) {
            activityScientific = new WeakReference<>(myActivity);
            setSitUrl = SitUrl;
            nuScientific = rowScientific;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateDrugByTrigger activity = activityScientific.get();
            boolean condition = true;
            if (activity == null || activity.isFinishing()) {
                condition = false;
            }

            if (condition) {
                activity.closeLinearCheck("getRowScientificLevel");
            }
        }

        @Override
        protected void onPostExecute(String JSON) {
            super.onPostExecute(JSON);

            StartUpdateDrugByTrigger activity = activityScientific.get();
            boolean conditionJosn = true;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                conditionJosn = false;
            }
            if (conditionJosn) {
                if(activity.checkTh(JSON)) {
                    activity.startGetDataScientific(JSON);
                    activity.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuScientific));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestLongTime(setSitUrl+"updateDrugAllTrigger/updateScientificByTrigger.php", params);
        }
    }

    /**
     * Proxy counterpart of GetDrugJSON, posting to the proxy script and feeding startGetDataProxy.
     */
    private static class GetProxyJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartUpdateDrugByTrigger> activityProxy;
        final String setSitUrl;
        final int nuProxy;

        GetProxyJSON(StartUpdateDrugByTrigger myActivity, String SitUrl, int rowProxy) {
            activityProxy = new WeakReference<>(myActivity);
            setSitUrl = SitUrl;
            nuProxy = rowProxy;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateDrugByTrigger activity = activityProxy.get();
            boolean condition = true;
            if (activity == null || activity.isFinishing()) {
                condition = false;
            }

            if (condition) {
                activity.closeLinearCheck("getRowProxyLevel");
            }
        }

        @Override
        protected void onPostExecute(String JSON) {
            super.onPostExecute(JSON);

            StartUpdateDrugByTrigger activity = activityProxy.get();
            boolean conditionJosn = true;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                conditionJosn = false;
            }
            if (conditionJosn) {
                if(activity.checkTh(JSON)) {
                    activity.startGetDataProxy(JSON);
                    activity.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuProxy));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestLongTime(setSitUrl+"updateDrugAllTrigger/updateProxyByTrigger.php", params);
        }
    }

    /**
     * Company counterpart of GetDrugJSON, posting to the product script and feeding
     * startGetDataCompany.
     */
    private static class GetCompanyJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartUpdateDrugByTrigger> activityCompany;
        final String setSitUrl;
        final int nuCompany;

        GetCompanyJSON(StartUpdateDrugByTrigger myActivity, String SitUrl, int rowCompany) {
            activityCompany = new WeakReference<>(myActivity);
            setSitUrl = SitUrl;
            nuCompany = rowCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateDrugByTrigger activity = activityCompany.get();
            boolean condition = true;
            if (activity == null || activity.isFinishing()) {
                condition = false;
            }

            if (condition) {
                activity.closeLinearCheck("getRowProductLevel");
            }
        }

        @Override
        protected void onPostExecute(String JSON) {
            super.onPostExecute(JSON);

            StartUpdateDrugByTrigger activity = activityCompany.get();
            boolean conditionJosn = true;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                conditionJosn = false;
            }
            if (conditionJosn) {
                if(activity.checkTh(JSON)) {
                    activity.startGetDataCompany(JSON);
                    activity.checkLevel();
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuCompany));
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestLongTime(setSitUrl+"updateDrugAllTrigger/updateProductByTrigger.php", params);
        }
    }

    /**
     * Waits until startTh reaches 2, sleeping two seconds per tick (about four seconds from zero),
     * then picks the first worker on the UI thread.
     */
    private class MyStartThread extends Thread {
        @Override
        public void run() {
            while (startTh < 2) {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Returning on interrupt means a destroyed activity never receives
                    // setUpdateDrugStart from this thread.
                    return;
                }
                startTh++;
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
     * Paces drug writes. Each tick sleeps checkSleep milliseconds and posts one write to the UI
     * thread, where countDrug advances. When the loop ends, it starts the next non-empty table's
     * worker or finishes the run.
     */
    private class ThreadDrugStart extends Thread {

        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadDrugStart(TextView numTex, ProgressBar proBar, int CheckSleep) {
            numTexPRo = numTex;
            pro = proBar;
            checkSleep = CheckSleep;
        }

        @Override
        public void run() {
            while (countDrug < arrayRowDrugList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // Posting through the bar's view runs the database write and the view updates on
                // the UI thread.
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countDrug = getUpdateDrug(countDrug);

                                numTexPRo.setText(String.valueOf(countDrug));
                                pro.setProgress(countDrug);
                            } catch (Exception e) {
                                // A failed write is logged and the count stays the same, so the
                                // same index is tried again on a later tick.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // The next table is chosen by list emptiness alone, in scientific, proxy, company
            // order. The new worker's loop then exits at once if its counter is already at the
            // end.
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (arrayRowScientificList.size() > 0) {

                        threadScientificStart = new ThreadScientificStart(numScientificProgress,
                                progressScientificBar, getRowSleep(arrayRowScientificList.size()));
                        threadScientificStart.start();
                    } else if (arrayRowProxyList.size() > 0) {

                        threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
                        threadProxyStart.start();
                    } else if (arrayRowCompanyList.size() > 0) {

                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList.size()));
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
     * Scientific worker, paced and posted like ThreadDrugStart. When done, it hands off to proxy,
     * then company, or finishes.
     */
    private class ThreadScientificStart extends Thread {

        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadScientificStart(TextView numTex, ProgressBar proBar, int CheckSleep) {
            numTexPRo = numTex;
            pro = proBar;
            checkSleep = CheckSleep;
        }

        @Override
        public void run() {
            while (countScientific < arrayRowScientificList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countScientific = getUpdateScientific(countScientific);
                                numTexPRo.setText(String.valueOf(countScientific));
                                pro.setProgress(countScientific);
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
                    if (arrayRowProxyList.size() > 0) {

                        threadProxyStart = new ThreadProxyStart(numProxyProgress, progressProxyBar, getRowSleep(arrayRowProxyList.size()));
                        threadProxyStart.start();
                    } else if (arrayRowCompanyList.size() > 0) {

                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList.size()));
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
     * Proxy worker, paced and posted like ThreadDrugStart. When done, it hands off to company or
     * finishes.
     */
    private class ThreadProxyStart extends Thread {

        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadProxyStart(TextView numTex, ProgressBar proBar, int CheckSleep) {
            numTexPRo = numTex;
            pro = proBar;
            checkSleep = CheckSleep;
        }

        @Override
        public void run() {
            while (countProxy < arrayRowProxyList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countProxy = getUpdateProxy(countProxy);
                                numTexPRo.setText(String.valueOf(countProxy));
                                pro.setProgress(countProxy);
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
                    if (arrayRowCompanyList.size() > 0) {

                        threadCompanyStart = new ThreadCompanyStart(numCompanyProgress, progressCompanyBar, getRowSleep(arrayRowCompanyList.size()));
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
     * Company worker, paced and posted like ThreadDrugStart.
     */
    private class ThreadCompanyStart extends Thread {

        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadCompanyStart(TextView numTex, ProgressBar proBar, int CheckSleep) {
            numTexPRo = numTex;
            pro = proBar;
            checkSleep = CheckSleep;
        }

        @Override
        public void run() {
            while (countCompany < arrayRowCompanyList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countCompany = getUpdateCompany(countCompany);
                                numTexPRo.setText(String.valueOf(countCompany));
                                pro.setProgress(countCompany);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Company is the last table, so the end of this worker always completes the run.
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startDown = false;
                    updateOkDrug();
                }
            });
        }
    }

    /**
     * First request of a run. It posts keyRow to the notice script for table sizes and update
     * counts, then passes the reply to getJsonLenTab.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {

        private final WeakReference<StartUpdateDrugByTrigger> activityJosn;
        final String setSitUrl;

        GetStartJSON(StartUpdateDrugByTrigger myActivity, String SitUrl) {
            activityJosn = new WeakReference<>(myActivity);
            setSitUrl = SitUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            StartUpdateDrugByTrigger activity = activityJosn.get();
            boolean condition = true;
            if (activity == null || activity.isFinishing()) {
                condition = false;
            }

            if (condition) {
                activity.closeLinearCheck("startLevel");
            }
        }

        @Override
        protected void onPostExecute(String JSON) {
            super.onPostExecute(JSON);

            StartUpdateDrugByTrigger activity = activityJosn.get();
            boolean conditionJosn = true;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                conditionJosn = false;
            }
            if (conditionJosn) {
                if(activity.checkTh(JSON)) {
                    // Saved before parsing, so a restore at lenTabLevel can parse it again without
                    // a new request.
                    activity.JOSN_DRUG = JSON;
                    activity.getJsonLenTab(JSON);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> params = new HashMap<>();
            params.put("keyRow", "keyRowUpdate");
            RequestHandler requestHandler = new RequestHandler();
            return requestHandler.sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }
    }

    /**
     * Offline, it returns false and swaps the spinner for the retry area. Callers then send
     * nothing and wait for the tap.
     */
    private boolean checkConnection() {
        if (CheckAllApp.checkInternet(StartUpdateDrugByTrigger.this)) {
            return true;
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Minimal reply check: the reply must be non-empty and contain the text result. Passing does
     * not mean valid JSON, and parse errors fall to the callers' catch blocks.
     */
    private boolean checkTh(String JSON) {
        if (JSON.isEmpty() || (!JSON.contains("result"))) {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gap between the server and applied update counts, clamped at zero. Example: 700 and 150 give
     * 550, which is over 500 and brings up the full-update dialog.
     */
    private int checkLargDataUpdate(int rowUrlUpdateAll, int rowMainUpdate){

        if(rowUrlUpdateAll > rowMainUpdate){

            return (rowUrlUpdateAll - rowMainUpdate);
        }else {
            return 0;
        }
    }

    // Counts how many rows the server has beyond the local database, per table.
    private int checkRow(int rowDrug, int curDrug, int rowScientific, int curScientific,
                         int rowProxy, int curProxy, int rowCompany, int curCompany) {

        // Only positive differences are added, so a table with more local rows adds nothing
        // instead of reducing the total.
        int row = 0;
        if (rowDrug > curDrug) {
            row += rowDrug - curDrug;
        }

        if (rowScientific > curScientific) {
            row += rowScientific - curScientific;
        }

        if (rowProxy > curProxy) {
            row += rowProxy - curProxy;
        }

        if (rowCompany > curCompany) {
            row += rowCompany - curCompany;
        }
        return row;
    }

    /**
     * Delay in milliseconds between row writes, shorter for longer lists. For example, 50 rows
     * wait 500 each (about 25 seconds in all), 150 wait 250, 300 wait 150, 700 wait 100, and 2000
     * keep the 30 default.
     */
    private int getRowSleep(int rowAll) {
        int sleep = 30;
        if (rowAll < 100) {
            sleep = 500;
        } else if (rowAll > 100 && rowAll < 200) {
            sleep = 250;
        } else if (rowAll > 200 && rowAll < 500) {
            sleep = 150;
        } else if (rowAll > 500 && rowAll < 1000) {
            sleep = 100;
        }
        return sleep;
    }
}
