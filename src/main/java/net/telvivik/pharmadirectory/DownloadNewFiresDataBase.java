/*
 * Downloads four server tables (drugs, scientific names, proxies, companies) into the local
 * database, resuming from the row counts already stored there. A first request fetches each
 * table's total row count. startSetCheckDataNexet then compares those totals with the local counts
 * and asks for the first table that is still short, in the fixed order drug, scientific, proxy,
 * company. Each batch reply is either a DONE sentinel, which moves on to the next table, or an
 * array that a worker thread inserts one row at a time on the UI thread. When a batch finishes,
 * startSetCheckDataNexet runs again and picks the next request, until every table is complete and
 * the activity closes.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadNewFiresDataBase extends AppCompatActivity{

    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;
    /**
     * Worker threads use this reference to post their final callback back onto the UI thread.
     */
    Activity myActivity;
    CheckDataBase checkDataBase;
    TextView numDrugProgress;
    TextView numScientificProgress;
    TextView numProxyProgress;
    TextView numCompanyProgress;
    TextView numCheck;
    ProgressBar progressBar;
    TextView numRowDrugAll;
    TextView numRowProxyAll;
    TextView numRowCompanyAll;
    TextView numRowScientificAll;
    ProgressBar progressDrugBar;
    ProgressBar progressScientificBar;
    ProgressBar progressCompanyBar;
    ProgressBar progressProxyBar;
    /**
     * Each field holds the most recently started worker of its kind; the download chain never
     * starts two batches at once.
     */
    MyDrugThread myDrugThread;
    MyScientificThread myScientificThread;
    MyProxyThread myProxyThread;
    MyCompanyThread myCompanyThread;
    LinearLayout linearNotConnection;
    LinearLayout linearProgressAllCon;
    LinearLayout linearStartProDown;
    LinearLayout linearDownloadAll;
    Button butNotConnection;
    /**
     * Holds the raw row-count reply from GetStartJSON. The retry button reparses it rather than
     * asking the server for the totals again, so it stays empty until that first reply passes
     * checkTh.
     */
    private String JOSN_DRUG;
    /**
     * Each countX is both the number of rows of the current batch already inserted and the index
     * of the next row to insert. startSetCheckDataNexet sets it back to 0 before every new
     * request, because a batch array always starts at index 0.
     */
    private int countDrug;
    private int countCompany;
    private int countProxy;
    private int countScientific;
    /**
     * Each rowNumX is the server total for that table. It is first set from the row-count reply,
     * and a batch can overwrite it with the rowX value found in its first object.
     */
    private int rowNumDrug;
    private int rowNumCompany;
    private int rowNumProxy;
    private int rowNumScientific;
    /**
     * Set in checkDataListDrug once a download is under way, and cleared in startSetNowUpdate and
     * dontDown; onBackPressed reads it to decide whether the activity may close.
     */
    boolean startDown;//Cheack Is Start Down Date

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_new_fires_data_base);
        checkApp = new CheckVersionApp(DownloadNewFiresDataBase.this);
        checkMyShared = new CheckMyShared(DownloadNewFiresDataBase.this);
        checkDataBase = new CheckDataBase(DownloadNewFiresDataBase.this);
        // Starts false so Back closes the screen until checkDataListDrug shows that something has
        // to be downloaded.
        startDown=false;
        myActivity = DownloadNewFiresDataBase.this;
        linearNotConnection = findViewById(R.id.linearConnectionNotDownloadDrugNowNewId);
        butNotConnection = findViewById(R.id.butNotConnectionDowNewId);
        linearDownloadAll= findViewById(R.id.linearDownloadAllDrugNowNewId);
        linearProgressAllCon = findViewById(R.id.linearProgressStartDownloadAllDrugNewId);
        linearStartProDown = findViewById(R.id.linearStartProDownNewId);
        numRowDrugAll = findViewById(R.id.numDrugDownloadNewId);
        numDrugProgress = findViewById(R.id.connectionDrugDownloadNewId);
        progressDrugBar= findViewById(R.id.progressDrugDownloadNewId);
        numRowScientificAll= findViewById(R.id.numScientificDownloadNewId);
        numScientificProgress = findViewById(R.id.connectionScientificDownloadNewId);
        progressScientificBar= findViewById(R.id.progressScientificDownloadNewId);
        numRowProxyAll = findViewById(R.id.numProxyDownloadNewId);
        numProxyProgress= findViewById(R.id.connectionProxyDownloadNewId);
        progressProxyBar= findViewById(R.id.progressProxyDownloadNewId);
        numRowCompanyAll = findViewById(R.id.numCompanyDownloadNewId);
        numCompanyProgress = findViewById(R.id.connectionCompanyDownloadNewId);
        progressCompanyBar= findViewById(R.id.progressCompanyDownloadNewId);
        numCheck= findViewById(R.id.numDownNewId);
        progressBar= findViewById(R.id.progressDownNewId);
        progressBar.setMax(100);
        numCheck.setText("");
        // Kicks off the whole chain: reset the state, then request the row counts if the device is
        // online.
        startSetNowUpdate();
        // The retry button lives on the no-connection panel, which checkConnection, checkTh and
        // the JSON error paths make visible.
        butNotConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });
    }
//Start Set For Start Down Update
    private void startSetNowUpdate() {
        // Hides every panel so that only the progress spinner shown by myOnStart or GetStartJSON
        // is visible while the counts load.
        linearNotConnection.setVisibility(View.GONE);
        linearProgressAllCon.setVisibility(View.INVISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        linearStartProDown.setVisibility(View.GONE);
        startDown = false;
        myActivity = DownloadNewFiresDataBase.this;
        progressBar.setMax(100);
        numCheck.setText("");
        // An empty JOSN_DRUG makes checkOnConn restart from here instead of reparsing an old
        // reply.
        JOSN_DRUG="";
        // All counters and totals go back to zero, so a restart begins without leftovers from an
        // earlier attempt.
        rowNumDrug = 0;
        countDrug=0;
        rowNumScientific=0;
        countScientific=0;
        rowNumProxy=0;
        countProxy=0;
        rowNumCompany=0;
        countCompany=0;
        myOnStart();
    }
    private void myOnStart() {
        //Check Is Open InterNet
        if(CheckAllApp.checkInternet(DownloadNewFiresDataBase.this)) {
            // When online, show the spinner and send the row-count request; when offline, only a
            // dialog appears and nothing is queued, so the user has to reopen the screen.
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllCon.setVisibility(View.VISIBLE);
            GetStartJSON getStartJSON = new GetStartJSON(DownloadNewFiresDataBase.this,checkApp.setSitUrl());
            getStartJSON.execute();
        }else CheckAllApp.setShowDialog(DownloadNewFiresDataBase.this, R.string.not_internet);
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only while a download is running and the retry panel is hidden. Once a
        // connection error shows that panel, the user may leave even in the middle of a download.
        if(startDown && linearNotConnection.getVisibility() != View.VISIBLE){
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        }else {
            finish();
        }
    }
    //No Internet Con
    private void connectionNotStartAllDrugNow() {
        // Retry path: the device must be online again before the spinner returns and the chain
        // resumes through checkOnConn.
        if(CheckAllApp.checkInternet(DownloadNewFiresDataBase.this)) {
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllCon.setVisibility(View.VISIBLE);
            checkOnConn();
        }else CheckAllApp.setShowDialog(DownloadNewFiresDataBase.this, R.string.not_internet);
    }

    private void checkOnConn() {
        // If the totals were already received, reparse them so startSetCheckDataNexet can resume
        // from the local counts. Otherwise nothing was received at all and the whole start
        // sequence runs again.
        if(!JOSN_DRUG.isEmpty()){
            getJsonLenTab(JOSN_DRUG);
        }else {
            startSetNowUpdate();
        }
    }

    //Rows Of Tabel
    private void getJsonLenTab(String response) {
        try {
            // A reply whose result is one of the two sentinels, or is not an array of exactly one
            // object, toasts an error and closes the screen. Malformed JSON is only logged.
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getString("result").equals("EMPTY") && !jsonObject.getString("result").equals("NOT_SET_DATA")) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonobject = jsonObject.getJSONArray("result").getJSONObject(0);

                    // These totals are kept in fields because the worker threads and
                    // startGetDataCompany later pass them back into startSetCheckDataNexet.
                    rowNumDrug = jsonobject.getInt("rowDrug");
                    rowNumScientific = jsonobject.getInt("rowScientific");
                    rowNumProxy = jsonobject.getInt("rowProxy");
                    rowNumCompany = jsonobject.getInt("rowCompany");
                  //Start Set Row In Object CheckMyShared
                    if (checkMyShared.sizeDrugRows() < jsonobject.getInt("rowDrug")) {
                        checkMyShared.drugRows(jsonobject.getInt("rowDrug"));
                    }
                    if (checkMyShared.sizeScientificRows() < jsonobject.getInt("rowScientific")) {
                        checkMyShared.scientificRows(jsonobject.getInt("rowScientific"));
                    }
                    if (checkMyShared.sizeProxyRows() < jsonobject.getInt("rowProxy")) {
                        checkMyShared.proxyRows(jsonobject.getInt("rowProxy"));
                    }
                    if (checkMyShared.sizeCompanyRows() < jsonobject.getInt("rowCompany")) {
                        checkMyShared.companyRows(jsonobject.getInt("rowCompany"));
                    }
                    // The totals just parsed decide which table, if any, is requested first.
                    startSetCheckDataNexet(jsonobject.getInt("rowDrug"), jsonobject.getInt("rowScientific"), jsonobject.getInt("rowProxy"), jsonobject.getInt("rowCompany"));
                } else {
                    Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }else {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //On Start Check Model Statr Down In TAb Of Producat
   private void startSetCheckDataNexet(int rowNewDrug, int rowNewScientific, int rowNewProxy, int rowNewCompany) {
        try {
            // A fresh DBtestmy is opened on every call and its dbtestInfo is closed before the
            // method returns, unless an exception skips that close.
            DBtestmy db;
            db = new DBtestmy(this);
            // ModelRowProduct supplies the current local row count of each table, and every
            // decision below compares against these numbers.
            ModelRowProduct modelRowProduct = db.getModelRowProduct();
            // Zeroing the batch counters here is needed: each worker thread indexes its JSONArray
            // with countX, so a stale value would skip rows of the next batch.
            countDrug = 0;
            countScientific = 0;
            countProxy = 0;
            countCompany = 0;
            // Start With every tab
            if (modelRowProduct != null) {
                // Nothing to download when every server total is at or below its local count. The
                // local counts are written to checkMyShared, which may lower a value raised in
                // getJsonLenTab, and the screen closes.
                if (rowNewDrug <= modelRowProduct.getCurDrug() && rowNewScientific <= modelRowProduct.getCurScientific() && rowNewProxy <= modelRowProduct.getCurProxy() && rowNewCompany <= modelRowProduct.getCurCompany()) {
                    checkMyShared.drugRows(modelRowProduct.getCurDrug());
                    checkMyShared.scientificRows(modelRowProduct.getCurScientific());
                    checkMyShared.proxyRows(modelRowProduct.getCurProxy());
                    checkMyShared.companyRows(modelRowProduct.getCurCompany());
                    dontDown();
                } else {
                    // Some table is short, so the progress panel is drawn and startDown is set
                    // before a request goes out.
                    checkDataListDrug(rowNewDrug, rowNewScientific, rowNewProxy, rowNewCompany, modelRowProduct.getCurDrug(), modelRowProduct.getCurScientific(), modelRowProduct.getCurProxy(), modelRowProduct.getCurCompany());
                    // Download the first table that is still incomplete
                    if (modelRowProduct.getCurDrug() != 0 && rowNewDrug <= modelRowProduct.getCurDrug()) {
                        if (modelRowProduct.getCurScientific() != 0 && rowNewScientific <= modelRowProduct.getCurScientific()) {
                            if (modelRowProduct.getCurProxy() != 0 && rowNewProxy <= modelRowProduct.getCurProxy()) {
                                if (modelRowProduct.getCurCompany() != 0 && rowNewCompany <= modelRowProduct.getCurCompany()) {
                                    checkMyShared.drugRows(modelRowProduct.getCurDrug());
                                    checkMyShared.scientificRows(modelRowProduct.getCurScientific());
                                    checkMyShared.proxyRows(modelRowProduct.getCurProxy());
                                    checkMyShared.companyRows(modelRowProduct.getCurCompany());
                                    dontDown();
                                } else {
                                    // Only the company table is short, so only nuCompany is needed
                                    // for the request.
                                    startGetCompanyJSON(checkApp.setSitUrl(), modelRowProduct.getCurCompany());
                                }
                            } else {
                                // The proxy request also carries the company count, so the chain
                                // can continue into companies after DONE_PROXY.
                                startGetProxyJSON(checkApp.setSitUrl(), modelRowProduct.getCurProxy(), modelRowProduct.getCurCompany());
                            }
                        } else {
                           // The scientific request carries the remaining counts for the later
                           // stages.
                           startGetScientificJSON(checkApp.setSitUrl(), modelRowProduct.getCurScientific(), modelRowProduct.getCurProxy(), modelRowProduct.getCurCompany());
                        }
                    } else {
                        // The drug table is short, so all four local counts travel with the
                        // request and are passed on at every later step of the chain.
                        startGetDrugJSON(checkApp.setSitUrl(), modelRowProduct.getCurDrug(), modelRowProduct.getCurScientific(), modelRowProduct.getCurProxy(), modelRowProduct.getCurCompany());
                    }
                }
            } else {
                // A null ModelRowProduct leaves nothing to compare against, so an error toast is
                // shown and the screen closes.
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
            // The database is released after reading; the worker threads insert through
            // checkDataBase, not through this DBtestmy.
            db.dbtestInfo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Start Set Progress
    private void checkDataListDrug(int rowDrug, int rowScientific, int rowProxy, int rowCompany, int curDrug, int curScientific, int curProxy, int curCompany) {
        // From here on onBackPressed shows the wait toast instead of finishing.
        startDown = true;
        linearStartProDown.setVisibility(View.VISIBLE);
        // Doubles keep the percentage from truncating too early. Example: totals 1000+200+50+100 =
        // 1350 with local 500+0+0+0 = 500 gives 500*100/1350 = 37.03, shown as 37.
        double iDS = rowDrug+rowScientific+rowProxy+rowCompany;
        double iDC = curDrug+curScientific+curProxy+curCompany;
        int i = (int) (iDC*100/iDS );
        progressBar.setProgress(i);
        // Passing String.valueOf into MessageFormat avoids the grouping separators it would add to
        // a raw number, so 1350 does not appear as 1,350.
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(i),getString(R.string.hndrid)));
        linearDownloadAll.setVisibility(View.VISIBLE);
        // An incomplete table's bar runs from the local count up to the server total. A complete
        // table gets max equal to its own count, so the bar shows full, and its label adds the
        // done text.
        if( rowDrug>curDrug) {
            String textDr = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_drug) ,String.valueOf(rowDrug));
            numRowDrugAll.setText(textDr);
            progressDrugBar.setMax(rowDrug);
            progressDrugBar.setProgress(curDrug);
            numDrugProgress.setText(String.valueOf(curDrug));
        }else {
            String textDr = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_drug) ,String.valueOf(curDrug),getString(R.string.dowen_done));
            numRowDrugAll.setText(textDr);
            progressDrugBar.setMax(curDrug);
            progressDrugBar.setProgress(curDrug);
            numDrugProgress.setText(String.valueOf(curDrug));
        }
        // Same incomplete-or-done display as drugs, for the scientific table.
        if( rowScientific>curScientific) {
            String textSc = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_scientific), String.valueOf(rowScientific));
            numRowScientificAll.setText(textSc);
            progressScientificBar.setMax(rowScientific);
            progressScientificBar.setProgress(curScientific);
            numScientificProgress.setText(String.valueOf(curScientific));
        }else {
            String textSc = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_scientific) ,String.valueOf(curScientific),getString(R.string.dowen_done));
            numRowScientificAll.setText(textSc);
            progressScientificBar.setMax(curScientific);
            progressScientificBar.setProgress(curScientific);
            numScientificProgress.setText(String.valueOf(curScientific));
        }
        // Same display rule for the proxy table.
        if( rowProxy>curProxy) {
            String textPr = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_proxy) ,String.valueOf(rowProxy));
            numRowProxyAll.setText(textPr);
            progressProxyBar.setMax(rowProxy);
            progressProxyBar.setProgress(curProxy);
            numProxyProgress.setText(String.valueOf(curProxy));
        }else {
            String textPr = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_proxy) ,String.valueOf(curProxy),getString(R.string.dowen_done));
            numRowProxyAll.setText(textPr);
            progressProxyBar.setMax(curProxy);
            progressProxyBar.setProgress(curProxy);
            numProxyProgress.setText(String.valueOf(curProxy));
        }
        // Same display rule for the company table.
        if( rowCompany>curCompany) {
            String textCom = MessageFormat.format("{0}  {1}", getString(R.string.dow_fires_company) ,String.valueOf(rowCompany));
            numRowCompanyAll.setText(textCom);
            progressCompanyBar.setMax(rowCompany);
            progressCompanyBar.setProgress(curCompany);
            numCompanyProgress.setText(String.valueOf(curCompany));
        }else {
            String textCom = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_fires_company) ,String.valueOf(curCompany),getString(R.string.dowen_done));
            numRowCompanyAll.setText(textCom);
            progressCompanyBar.setMax(curCompany);
            progressCompanyBar.setProgress(curCompany);
            numCompanyProgress.setText(String.valueOf(curCompany));
        }
    }

    //Call Back Every JSON 
    public void startGetDataDrug(String response, int nuDrug, int nuScientific, int nuProxy, int nuCompany) {
        try {
            // The spinner is hidden first, so any outcome, including the parse failure below,
            // leaves it off.
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonObject = new JSONObject(response);
            // The drug stage passes only the scientific, proxy and company counts on; the drug
            // count is no longer needed once the server reports it finished.
            if (jsonObject.getString("result").equals("DONE_DRUG")) {
                startGetScientificJSON(checkApp.setSitUrl(), nuScientific, nuProxy, nuCompany);
            } else if(jsonObject.getJSONArray("result").length()>0){
                againDownloadDrug(jsonObject.getJSONArray("result"),nuDrug,nuScientific,nuProxy,nuCompany);
            }else {
                startGetDrugJSON(checkApp.setSitUrl(), nuDrug, nuScientific, nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same three outcomes as startGetDataDrug, with DONE_SCIENTIFIC as the sentinel that moves on
     * to proxies.
     */
    public void startGetDataScientific(String response, int nuScientific,  int nuProxy, int nuCompany) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("result").equals("DONE_SCIENTIFIC")) {
                startGetProxyJSON(checkApp.setSitUrl(), nuProxy, nuCompany);
            } else if(jsonObject.getJSONArray("result").length()>0){
                againDownloadScientific(jsonObject.getJSONArray("result"),nuScientific,nuProxy,nuCompany);
            }else {
                startGetScientificJSON(checkApp.setSitUrl(), nuScientific,nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same three outcomes, with DONE_PROXY moving on to companies, the last table.
     */
    public void startGetDataProxy(String response, int nuProxy, int nuCompany) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("result").equals("DONE_PROXY")) {
                startGetCompanyJSON(checkApp.setSitUrl(), nuCompany);
            } else if(jsonObject.getJSONArray("result").length()>0){
                againDownloadProxy(jsonObject.getJSONArray("result"),nuProxy,nuCompany);
            }else {
                startGetProxyJSON(checkApp.setSitUrl(), nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same three outcomes for companies. DONE_PRODUCT does not close the screen directly: it
     * reruns the check with the stored totals, which reaches dontDown once every local count
     * covers its total.
     */
    public void startGetDataCompany(String response, int nuCompany) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("result").equals("DONE_PRODUCT")) {
                startSetCheckDataNexet(rowNumDrug,rowNumScientific,rowNumProxy,rowNumCompany);
            } else if(jsonObject.getJSONArray("result").length()>0){
                againDownloadCompany(jsonObject.getJSONArray("result"),nuCompany);
            }else {
                startGetCompanyJSON(checkApp.setSitUrl(), nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    private void againDownloadDrug(JSONArray drugAgain, int nuDrug, int nuScientific, int nuProxy, int nuCompany) {
        try {
            // The caller already checked for a non-empty array; the else branch would request the
            // same offset again.
            if (drugAgain.length()>0) {
                linearDownloadAll.setVisibility(View.VISIBLE);
                // The first object of the batch carries the server drug total, which replaces the
                // one from the row-count reply for later checks.
                rowNumDrug=drugAgain.getJSONObject(0).getInt("rowDrug");
                // nuDrug, the local count before this batch, is the offset the progress bar adds
                // to countDrug. The sleep per row comes from getRowSleep, based on the batch size.
                myDrugThread = new MyDrugThread(drugAgain,drugAgain.getJSONObject(0).getInt("rowDrug"),nuDrug,numDrugProgress,progressDrugBar,getRowSleep(drugAgain.length()));
                myDrugThread.start();
            }else{
                startGetDrugJSON(checkApp.setSitUrl(), nuDrug, nuScientific, nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scientific counterpart of againDownloadDrug: it takes the total from rowScientific in the
     * first object and starts MyScientificThread.
     */
    private void againDownloadScientific(JSONArray scientificAgain,int nuScientific,int nuProxy, int nuCompany) {
        try {
            if (scientificAgain.length()>0) {
                linearDownloadAll.setVisibility(View.VISIBLE);
                rowNumScientific= scientificAgain.getJSONObject(0).getInt("rowScientific");
                myScientificThread = new MyScientificThread(scientificAgain,scientificAgain.getJSONObject(0).getInt("rowScientific"),nuScientific,numScientificProgress,progressScientificBar,getRowSleep(scientificAgain.length()));
                myScientificThread.start();
            }else{
                startGetScientificJSON(checkApp.setSitUrl(),nuScientific,nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Proxy counterpart: it takes the total from rowProxy in the first object and starts
     * MyProxyThread.
     */
    private void againDownloadProxy(JSONArray proxyAgain, int nuProxy, int nuCompany) {
        try {
            if (proxyAgain.length() > 0) {
                linearDownloadAll.setVisibility(View.VISIBLE);
                rowNumProxy = proxyAgain.getJSONObject(0).getInt("rowProxy");
                myProxyThread = new MyProxyThread(proxyAgain, proxyAgain.getJSONObject(0).getInt("rowProxy"), nuProxy, numProxyProgress, progressProxyBar,getRowSleep(proxyAgain.length()));
                myProxyThread.start();
            } else {
                startGetProxyJSON(checkApp.setSitUrl(), nuProxy, nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Company counterpart: it takes the total from rowCompany in the first object and starts
     * MyCompanyThread.
     */
    private void againDownloadCompany(JSONArray companyAgain,int nuCompany) {
        try {
            if (companyAgain.length() > 0) {
                linearDownloadAll.setVisibility(View.VISIBLE);
                rowNumCompany =companyAgain.getJSONObject(0).getInt("rowCompany");
                myCompanyThread = new MyCompanyThread(companyAgain,companyAgain.getJSONObject(0).getInt("rowCompany"),nuCompany,numCompanyProgress,progressCompanyBar,getRowSleep(companyAgain.length()));
                myCompanyThread.start();
            }else{
                startGetCompanyJSON(checkApp.setSitUrl(), nuCompany);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //Insert New Date in table drugList -------------------------------------------------------------------------------------
    private int startDownloadDrug(JSONObject jsonobject,int countDrug){
        try {
            // All fields are read as strings and handed to checkDataBase in this order. A missing
            // key throws before the insert, so that row is not written.
            checkDataBase.startInsertDrugAll(jsonobject.getString("id"),
                    jsonobject.getString("drugName_en"),
                    jsonobject.getString("drugName_ar"),
                    jsonobject.getString("scientificDrugId"),
                    jsonobject.getString("proxyDrugId"),
                    jsonobject.getString("prodCompDrugId"),
                    jsonobject.getString("pack"),
                    jsonobject.getString("unit"),
                    jsonobject.getString("price"),
                    jsonobject.getString("cashBonus"),
                    jsonobject.getString("yupBonus"),
                    jsonobject.getString("spare1"),
                    jsonobject.getString("spare2"),
                    jsonobject.getString("spare3")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The count advances even when the insert was skipped, so a row with a missing key does
        // not stop the worker loop from reaching the end of the array.
        return (countDrug+1);
    }

    //Insert New Date in table scientificList --------------------------------------------------------------------------------------
    private int startDownloadScientific(JSONObject jsonobject,int countScientific){
        try {
            // Scientific rows are keyed by idScien. Like the drug insert, the count still advances
            // if a key is missing.
            checkDataBase.startInsertScientificAll(jsonobject.getString("idScien"),
                    jsonobject.getString("scientificName_en"),
                    jsonobject.getString("scientificName_ar"),
                    jsonobject.getString("theUse_en"),
                    jsonobject.getString("theUse_ar")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (countScientific+1);
    }

    //Insert New Date in table proxyList -------------------------------------------------------------------------------------------
    private int startDownloadProxy(JSONObject jsonobject,int countProxy){
        try {
            // Proxy rows are keyed by Proxy_id. Note that the Arabic name comes before the English
            // one here, unlike in the other inserts.
            checkDataBase.startInsertProxyAll(jsonobject.getString("Proxy_id"),
                    jsonobject.getString("proxyName_ar"),
                    jsonobject.getString("proxyName_en"),
                    jsonobject.getString("shortProxyName_ar"),
                    jsonobject.getString("shortProxyName_en"),
                    jsonobject.getString("proxyAddress_ar"),
                    jsonobject.getString("proxyAddress_en")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (countProxy+1);
    }

    //Insert New Date in table companyList --------------------------------------------------------------------------------------------
    private int startDownloadCompany(JSONObject jsonobject,int countCompany){
        try {
            // Company rows are keyed by idproduct.
            checkDataBase.startInsertCompanyAll(jsonobject.getString("idproduct"),
                    jsonobject.getString("companyName_en"),
                    jsonobject.getString("companyName_ar"),
                    jsonobject.getString("country_en"),
                    jsonobject.getString("country_ar")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (countCompany+1);
    }
    private void dontDown() {
        // Clearing the flag lets Back work, in case finish() does not close the screen at once.
        startDown = false;
        Toast.makeText(this, getString(R.string.don_download), Toast.LENGTH_LONG).show();
        finish();
    }

    //get JSON
    private void startGetDrugJSON(String setSitUrl,int nuDrug, int nuScientific, int nuProxy, int nuCompany) {
        // When offline, no task starts and the retry panel appears. Pressing retry later resumes
        // through checkOnConn, not from this request.
        if(checkConnection()) {
            GetDrugJSON getJSON = new GetDrugJSON(DownloadNewFiresDataBase.this,setSitUrl, nuDrug, nuScientific, nuProxy, nuCompany);
            getJSON.execute();
        }

    }

    private void startGetScientificJSON(String setSitUrl,int nuScientific, int nuProxy, int nuCompany) {
        if(checkConnection()) {
            GetScientificJSON getScientificJSON = new GetScientificJSON(DownloadNewFiresDataBase.this, setSitUrl, nuScientific,nuProxy, nuCompany);
            getScientificJSON.execute();
        }
    }

    private void startGetProxyJSON(String setSitUrl, int nuProxy, int nuCompany) {
        if(checkConnection()) {
            GetProxyJSON getProxyJSON = new GetProxyJSON(DownloadNewFiresDataBase.this, setSitUrl, nuProxy, nuCompany);
            getProxyJSON.execute();
        }
    }

    private void startGetCompanyJSON(String setSitUrl, int nuCompany) {
        if(checkConnection()) {
            GetCompanyJSON getCompanyJSON = new GetCompanyJSON(DownloadNewFiresDataBase.this, setSitUrl, nuCompany);
            getCompanyJSON.execute();
        }
    }


    /**
     * Shared offline check for the four stage requests. A false result leaves the chain paused
     * with the retry panel visible.
     */
    private boolean checkConnection() {
        if(CheckAllApp.checkInternet(DownloadNewFiresDataBase.this)) {
            return true;
        }else {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
            return false;
        }
    }

    //Check String Json After Get
    private boolean checkTh(String response) {
        // Every reply has to contain the text result somewhere. Empty replies, or replies without
        // it, show the retry panel, and the caller then drops them without parsing.
        if(response.isEmpty()|| !response.contains("result")){
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Sets the pause between single-row inserts from the batch size, so bigger batches run faster
     * per row. Example: 50 rows get 100 ms each, about 5 s in total; 150 get 80 ms; 300 get 70 ms;
     * 800 get 60 ms, about 48 s.
     */
    private int getRowSleep(int lenArray) {
        if(lenArray<100){
            return 100;
        } else if(lenArray>100&&lenArray<200){
            return 80;
        }else if(lenArray>200&&lenArray<500){
            return 70;
        }else {
            return 60;
        }
    }

    /**
     * Background pacer for a drug batch. It never touches the database itself: every insert and
     * widget update is posted to the UI thread through the progress bar, and once all rows are in
     * it asks startSetCheckDataNexet for the next step.
     */
    private class MyDrugThread extends Thread{
        final JSONArray resultDrug;
        final int rowNewDrug;
        /**
         * The local row count before this batch; the displayed progress is this value plus
         * countDrug.
         */
        final int modelDrug;
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;
        MyDrugThread(JSONArray resultNew,int rowNewDrug,int modelDrug,TextView numTex,ProgressBar pr, int checkSleep){
            this.resultDrug = resultNew;
            this.rowNewDrug = rowNewDrug;
            this.modelDrug=modelDrug;
            this.numTexPRo=numTex;
            this.pro=pr;
            this.checkSleep=checkSleep;
        }
        @Override
        public void run() {
            // countDrug is advanced only inside the posted UI-thread task, so this loop keeps
            // sleeping and posting until the UI thread has inserted the last row of the array.
            while (countDrug<resultDrug.length()){
                try {
                    // An interruption is only logged, and the loop goes on to post the next row.
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // View.post runs the task on the UI thread, where the insert and the TextView and
                // ProgressBar updates happen together.
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                // The current countDrug is used as the array index, and
                                // startDownloadDrug returns it plus one. Example: with countDrug 3
                                // it inserts element 3, then countDrug becomes 4 and the bar shows
                                // 4 plus modelDrug.
                                countDrug = startDownloadDrug(resultDrug.getJSONObject(countDrug), countDrug);
                                numTexPRo.setText(String.valueOf(countDrug + modelDrug));
                                pro.setProgress((countDrug + modelDrug));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // The new drug total from this batch is passed in, while the other tables keep their
            // stored totals. The check then rereads local counts and either fetches the next drug
            // batch or moves on.
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startSetCheckDataNexet(rowNewDrug,rowNumScientific,rowNumProxy,rowNumCompany);
                }
            });
        }
    }

    /**
     * Same pacing and posting scheme as MyDrugThread, for scientific rows, ending with a recheck
     * that uses rowNewScientific.
     */
    private class MyScientificThread extends Thread{
        final JSONArray resultScientific;
        final int rowNewScientific;
        final int modelScientific;
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;
        MyScientificThread(JSONArray resultNew,int rowNewScientific,int modelScientific,TextView numTex,ProgressBar pr, int checkSleep){
            this.resultScientific = resultNew;
            this.rowNewScientific = rowNewScientific;
            this.modelScientific=modelScientific;
            this.numTexPRo=numTex;
            this.pro=pr;
            this.checkSleep=checkSleep;
        }
        @Override
        public void run() {
            while (countScientific<resultScientific.length()){
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countScientific = startDownloadScientific(resultScientific.getJSONObject(countScientific), countScientific);
                                numTexPRo.setText(String.valueOf(countScientific + modelScientific));
                                pro.setProgress((countScientific + modelScientific));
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
                    // Only the scientific total comes from this batch; the rest are the stored
                    // totals.
                    startSetCheckDataNexet(rowNumDrug,rowNewScientific,rowNumProxy,rowNumCompany);
                }
            });
        }
    }

    /**
     * Same scheme as MyDrugThread, for proxy rows, ending with a recheck that uses rowNewProxy.
     */
    private class MyProxyThread extends Thread{
        final JSONArray resultProxy;
        final int rowNewProxy;
        final int modelProxy;
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;
        MyProxyThread(JSONArray resultNew,int rowNewProxy,int modelProxy,TextView numTex,ProgressBar pr, int checkSleep){
            this.resultProxy = resultNew;
            this.rowNewProxy = rowNewProxy;
            this.modelProxy=modelProxy;
            this.numTexPRo=numTex;
            this.pro=pr;
            this.checkSleep=checkSleep;
        }
        @Override
        public void run() {
            while (countProxy<resultProxy.length()){
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countProxy = startDownloadProxy(resultProxy.getJSONObject(countProxy), countProxy);
                                numTexPRo.setText(String.valueOf(countProxy + modelProxy));
                                pro.setProgress((countProxy + modelProxy));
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
                    startSetCheckDataNexet(rowNumDrug,rowNumScientific,rowNewProxy,rowNumCompany);
                }
            });
        }
    }

    /**
     * Same scheme as MyDrugThread, for company rows, ending with a recheck that uses
     * rowNewCompany.
     */
    private class MyCompanyThread extends Thread{
        final JSONArray resultCompany;
        final int rowNewCompany;
        final int modelCompany;
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;
        MyCompanyThread(JSONArray resultNew,int rowNewCompany,int modelCompany,TextView numTex,ProgressBar pr, int checkSleep){
            this.resultCompany = resultNew;
            this.rowNewCompany = rowNewCompany;
            this.modelCompany=modelCompany;
            this.numTexPRo=numTex;
            this.pro=pr;
            this.checkSleep=checkSleep;
        }
        @Override
        public void run() {
            while (countCompany<resultCompany.length()){
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countCompany = startDownloadCompany(resultCompany.getJSONObject(countCompany), countCompany);
                                numTexPRo.setText(String.valueOf(countCompany + modelCompany));
                                pro.setProgress((countCompany + modelCompany));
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
                    startSetCheckDataNexet(rowNumDrug,rowNumScientific,rowNumProxy,rowNewCompany);
                }
            });
        }
    }


    /**
     * Fetches the four server row totals. A weak reference keeps the task from holding the
     * activity, and the callbacks return early if it is gone or finishing.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadNewFiresDataBase> activityDrug;
        final String setSitUrl;

        GetStartJSON(DownloadNewFiresDataBase context, String setSitUrl) {
            activityDrug = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadNewFiresDataBase activity = activityDrug.get();
            // Returns early when the activity is gone or finishing, so no hidden screen gets its
            // spinner changed.
            if (activity == null || activity.isFinishing()) return;
            activity.linearProgressAllCon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // The count endpoint is a POST with the single form field keyRow.
            HashMap<String, String> params = new HashMap<>();
            params.put("keyRow", "keyRowUpdate");
            RequestHandler rh = new RequestHandler();
            return rh.sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            DownloadNewFiresDataBase activity = activityDrug.get();
            if (activity == null||activity.isFinishing()) return;
            // Only a reply that passes checkTh is stored in JOSN_DRUG for later retries and
            // parsed. A failed one leaves JOSN_DRUG empty, so retry starts over.
            if(activity.checkTh(s)) {
                activity.JOSN_DRUG = s;
                activity.getJsonLenTab(s);
            }
        }
    }

    /**
     * Fetches a drug batch starting after the nuDrug rows already stored. It carries the other
     * three counts so the callback can continue the chain without reading the database again.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadNewFiresDataBase> activity1Josn;
        final String setSitUrl;
        final int nuDrug;
        final int nuScientific;
        final int nuProxy;
        final int nuCompany;

        GetDrugJSON(DownloadNewFiresDataBase context,String setSitUrl,int nuDrug, int nuScientific, int nuProxy, int nuCompany) {
            activity1Josn = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.nuDrug = nuDrug;
            this.nuScientific = nuScientific;
            this.nuProxy = nuProxy;
            this.nuCompany = nuCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadNewFiresDataBase activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) return;
            activity.linearProgressAllCon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            // The local count is sent as the upSize query value; that is how the server knows
            // where this batch starts.
            return rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllDrugById.php?upSize=", String.valueOf(nuDrug));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            DownloadNewFiresDataBase activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) return;
            // Replies that fail checkTh never reach startGetDataDrug; the retry panel is already
            // showing by then.
            if(activity.checkTh(s)) {
                activity.startGetDataDrug(s, nuDrug, nuScientific, nuProxy, nuCompany);
            }
        }
    }

    /**
     * Scientific batch fetch, offset by nuScientific, carrying the proxy and company counts
     * forward.
     */
    private static class GetScientificJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadNewFiresDataBase> activityScientific;
        final String setSitUrl;
        final int nuScientific;
        final int nuProxy;
        final int nuCompany;

        GetScientificJSON(DownloadNewFiresDataBase context,String setSitUrl,int nuScientific, int nuProxy, int nuCompany) {
            activityScientific = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.nuScientific = nuScientific;
            this.nuProxy = nuProxy;
            this.nuCompany = nuCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadNewFiresDataBase activity = activityScientific.get();
            if (activity == null || activity.isFinishing()) return;
            activity.linearProgressAllCon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            return rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllScientificById.php?upSize=", String.valueOf(nuScientific));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            DownloadNewFiresDataBase activity = activityScientific.get();
            if (activity == null||activity.isFinishing()) return;
            if(activity.checkTh(s)) {
                activity.startGetDataScientific(s, nuScientific, nuProxy, nuCompany);
            }
        }
    }

    /**
     * Proxy batch fetch, offset by nuProxy, carrying the company count forward.
     */
    private static class GetProxyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadNewFiresDataBase> activityProxy;
        final String setSitUrl;
        final int nuProxy;
        final int nuCompany;

        GetProxyJSON(DownloadNewFiresDataBase context,String setSitUrl,int nuProxy, int nuCompany) {
            activityProxy = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.nuProxy = nuProxy;
            this.nuCompany = nuCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadNewFiresDataBase activity = activityProxy.get();
            if (activity == null || activity.isFinishing()) return;
            activity.linearProgressAllCon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            return rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllProxyById.php?upSize=", String.valueOf(nuProxy));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            DownloadNewFiresDataBase activity = activityProxy.get();
            if (activity == null||activity.isFinishing()) return;
            if(activity.checkTh(s)) {
                activity.startGetDataProxy(s, nuProxy, nuCompany);
            }
        }
    }

    /**
     * Company batch fetch, offset by nuCompany. Its callback closes the chain with a full recheck
     * on DONE_PRODUCT.
     */
    private static class GetCompanyJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<DownloadNewFiresDataBase> activityCompany;
        final String setSitUrl;
        final int nuCompany;

        GetCompanyJSON(DownloadNewFiresDataBase context,String setSitUrl, int nuCompany) {
            activityCompany = new WeakReference<>(context);
            this.setSitUrl=setSitUrl;
            this.nuCompany = nuCompany;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DownloadNewFiresDataBase activity = activityCompany.get();
            if (activity == null || activity.isFinishing()) return;
            activity.linearProgressAllCon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... voids) {
            RequestHandler rh = new RequestHandler();
            return rh.sendGetRequestParamLongTimeById(setSitUrl + "downloadAllDrug/getDownloadAllCompanyById.php?upSize=", String.valueOf(nuCompany));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            DownloadNewFiresDataBase activity = activityCompany.get();
            if (activity == null||activity.isFinishing()) return;
            if(activity.checkTh(s)) {
                activity.startGetDataCompany(s, nuCompany);
            }
        }
    }
}
