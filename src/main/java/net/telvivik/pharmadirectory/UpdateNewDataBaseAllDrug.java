/*
 * Refreshes the local drug, scientific-name, proxy and company tables from the server in four
 * stages. A summary request first returns the server row totals. If those exceed the local counts,
 * the user is sent to a separate full or partial download screen. Otherwise rows are fetched in
 * batches, collected in per-table lists and applied one per handler tick through CheckDataBase.
 * startSetCheckDataNexet is the hub that every step returns to: it reads the lists, applied
 * counters and totals to choose the next fetch, apply loop or stage, and at the end marks the
 * update done in shared preferences.
 */
package net.telvivik.pharmadirectory;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.telvivik.pharmadirectory.async.AsyncAll;
import net.telvivik.pharmadirectory.async.AsyncInt;
import net.telvivik.pharmadirectory.async.AsyncTaskById;
import net.telvivik.pharmadirectory.async.AsyncTaskHashMap;
import net.telvivik.pharmadirectory.async.InterFaceAsync;
import net.telvivik.pharmadirectory.model_url.ModelDownloadUpdate;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that drives the whole chain on the main thread. Requests are started through
 * AsyncTaskHashMap and AsyncTaskById, and each one reports its phases back through the
 * InterFaceAsync callback onSetAsync, which routes them by request key.
 */
public class UpdateNewDataBaseAllDrug extends AppCompatActivity implements InterFaceAsync {

    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;
    CheckDataBase checkDataBase;

    /**
     * Panels switched per state. The retry panel shows after a failed, empty or offline step. The
     * small progress panel shows while a request is in flight. The download panels appear once the
     * first stage starts and stay visible.
     */
    LinearLayout linearNotConnection, linearDownloadAll, linearProgressAllCon, linearStartProDown;
    Button butNotConnection;
    ProgressBar progressBar;
    TextView numCheck;


    /**
     * Label, counter text and bar for each table. checkWindowList rewrites all of them every time
     * the state machine moves.
     */
    TextView numRowDrugAll, numRowScientificAll, numRowProxyAll, numRowCompanyAll;
    TextView numDrugProgress, numScientificProgress, numProxyProgress, numCompanyProgress;
    ProgressBar progressDrugBar, progressScientificBar, progressProxyBar, progressCompanyBar;

    /**
     * Raw text of the last summary response. An empty string means none has arrived yet, which
     * makes the retry button restart from scratch instead of replaying it.
     */
    private String JOSN_DRUG;
    /**
     * Server totals for each table. They are filled only on the path where no rows are missing,
     * and they are the targets the applied counters are compared against; elsewhere they stay
     * zero.
     */
    private int rowNumDrug, rowNumScientific, rowNumProxy, rowNumCompany;

    /**
     * Rows from each list already written to the database. They are static, so they are shared
     * across instances; startSetNowUpdate zeroes them on every creation of the screen.
     */
    private static int countDrug, countScientific, countProxy, countCompany;

    /**
     * Created on the main thread during field initialisation, so the apply runnables posted to it
     * run on the main thread; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();

    /**
     * Rows fetched so far for each table, kept across batches with duplicate ids skipped. A list's
     * size doubles as the upSize offset of the next batch request, so these lists must only be
     * cleared together with the counters.
     */
    private final ArrayList<ModelDownloadUpdate> arrayRowDrugList = new ArrayList<>();
    private final ArrayList<ModelDownloadUpdate> arrayRowScientificList = new ArrayList<>();
    private final ArrayList<ModelDownloadUpdate> arrayRowProxyList = new ArrayList<>();
    private final ArrayList<ModelDownloadUpdate> arrayRowCompanyList = new ArrayList<>();

    /**
     * True from the first progress refresh until updateOkDrug runs; onBackPressed reads it to
     * refuse leaving mid-update.
     */
    boolean startDown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_new_data_base_all_drug);


        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        checkDataBase = new CheckDataBase(this);

        startDown = false;


        linearNotConnection = findViewById(R.id.linearConnectionNotUpdateNewDrugBaseId);
        linearDownloadAll = findViewById(R.id.linearUpdateNewDrugBaseId);
        linearProgressAllCon = findViewById(R.id.linearProgressStartUpdateNewDrugBaseId);
        linearStartProDown = findViewById(R.id.linearStartProUpdateNewDrugBaseId);
        butNotConnection = findViewById(R.id.butNotConnectionUpdateNewDrugBaseId);


        numRowDrugAll = findViewById(R.id.numDrugUpdateNewDrugBaseId);
        numDrugProgress = findViewById(R.id.connectionDrugUpdateNewDrugBaseId);
        progressDrugBar = findViewById(R.id.progressDrugUpdateNewDrugBaseId);

        numRowScientificAll = findViewById(R.id.numScientificUpdateNewDrugBaseId);
        numScientificProgress = findViewById(R.id.connectionScientificUpdateNewDrugBaseId);
        progressScientificBar = findViewById(R.id.progressScientificUpdateNewDrugBaseId);

        numRowProxyAll = findViewById(R.id.numProxyUpdateNewDrugBaseId);
        numProxyProgress = findViewById(R.id.connectionProxyUpdateNewDrugBaseId);
        progressProxyBar = findViewById(R.id.progressProxyUpdateNewDrugBaseId);

        numRowCompanyAll = findViewById(R.id.numCompanyUpdateNewDrugBaseId);
        numCompanyProgress = findViewById(R.id.connectionCompanyUpdateNewDrugBaseId);
        progressCompanyBar = findViewById(R.id.progressCompanyUpdateNewDrugBaseId);


        numCheck = findViewById(R.id.numUpdateNewDrugBaseId);
        progressBar = findViewById(R.id.progressUpdateNewDrugBaseId);
        // The overall bar works in percent; checkWindowList feeds it a 0–100 value computed from
        // all four tables.
        progressBar.setMax(100);
        numCheck.setText("");
        // Resets every list, counter and panel and, when online, sends the summary request.
        startSetNowUpdate();

        // With a saved summary the retry button replays it; without one it restarts completely.
        butNotConnection.setOnClickListener(view -> connectionNotStartAllDrugNow());
    }


    /**
     * Restores the initial state. Lists and counters are reset together because
     * startSetCheckDataNexet treats list sizes as fetch offsets and counters as progress, and a
     * mismatch would resume mid-table.
     */
    private void startSetNowUpdate() {
        linearNotConnection.setVisibility(View.GONE);
        linearProgressAllCon.setVisibility(View.INVISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        linearStartProDown.setVisibility(View.GONE);
        arrayRowDrugList.clear();
        arrayRowScientificList.clear();
        arrayRowProxyList.clear();
        arrayRowCompanyList.clear();
        startDown = false;
        progressBar.setMax(100);
        numCheck.setText("");
        JOSN_DRUG = "";
        rowNumDrug = 0;
        rowNumScientific = 0;
        rowNumProxy = 0;
        rowNumCompany = 0;
        countDrug = 0;
        countScientific = 0;
        countProxy = 0;
        countCompany = 0;
        myOnStart();
    }


    private void myOnStart() {
        // Offline, only a dialog is shown: nothing is scheduled and the retry panel stays hidden.
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllCon.setVisibility(View.VISIBLE);
            asyncStartJson();
        } else {
            CheckAllApp.setShowDialog(UpdateNewDataBaseAllDrug.this, R.string.not_internet);
        }
    }

    /**
     * Leaving is refused while a download or apply step is active, so the state is not left
     * half-updated; once a step fails and the retry panel shows, back closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (startDown && linearNotConnection.getVisibility() != View.VISIBLE) {
            Toast.makeText(UpdateNewDataBaseAllDrug.this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending apply tick so no runnable touches views or the database after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Retry handler. With a connection it hides the retry panel and resumes; otherwise it shows
     * only the no-internet dialog.
     */
    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllCon.setVisibility(View.VISIBLE);
            checkOnConn();
        } else {
            CheckAllApp.setShowDialog(UpdateNewDataBaseAllDrug.this, R.string.not_internet);
        }
    }

    private void checkOnConn() {
        // Replaying the stored summary keeps the lists and counters. When it leads to the refresh
        // path, startSetCheckDataNexet resumes at the table and offset where the failure happened
        // instead of starting over.
        if (!JOSN_DRUG.isEmpty()) {
            getJsonLenTab(JOSN_DRUG);
        } else {
            startSetNowUpdate();
        }

    }


    /**
     * Asks the server for the current row totals. The reply arrives in onSetAsync under the key
     * startUpAllDataJson and is then parsed by getJsonLenTab.
     */
    private void asyncStartJson() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyRow", "keyRowUpdate");
        new AsyncTaskHashMap(UpdateNewDataBaseAllDrug.this, new AsyncAll("startUpAllDataJson", checkApp.setSitUrl() + "noticeAllInfo/getRowAllDrugUpdate.php", map)).execute();
    }


    /**
     * Chooses between leaving and refreshing. A result of EMPTY or NOT_SET_DATA, or an array not
     * holding exactly one object, closes the screen with an error toast.
     */
    private void getJsonLenTab(String str) {
        try {
            DBtestmy db = new DBtestmy(UpdateNewDataBaseAllDrug.this);
            JSONObject jsonR = new JSONObject(str);
            if (jsonR.getString("result").equals("EMPTY") || jsonR.getString("result").equals("NOT_SET_DATA")) {
                Toast.makeText(UpdateNewDataBaseAllDrug.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else {
                if (jsonR.getJSONArray("result").length() == 1) {
                    JSONObject obj = jsonR.getJSONArray("result").getJSONObject(0);
                    // Sums how far each server total exceeds the local count read from DBtestmy.
                    // For example, 5000 vs 4000 drugs, 300 vs 300 names, 50 vs 48 proxies and 100
                    // vs 90 companies give 1000 + 0 + 2 + 10 = 1012.
                    int checkNewRow = checkRow(obj.getInt("rowDrug"), db.getModelRowProduct().getCurDrug(),
                            obj.getInt("rowScientific"), db.getModelRowProduct().getCurScientific(),
                            obj.getInt("rowProxy"), db.getModelRowProduct().getCurProxy(),
                            obj.getInt("rowCompany"), db.getModelRowProduct().getCurCompany());
                    // Missing rows send the user to a download screen. The server totals are
                    // written to shared preferences before the dialog appears.
                    if (checkNewRow > 0) {
                        checkMyShared.drugRows(obj.getInt("rowDrug"));
                        checkMyShared.scientificRows(obj.getInt("rowScientific"));
                        checkMyShared.proxyRows(obj.getInt("rowProxy"));
                        checkMyShared.companyRows(obj.getInt("rowCompany"));
                        // The count is taken again after the preference writes and compared with
                        // 2001. Above it (e.g. 2500) the full download screen is offered; at 2001
                        // or fewer (e.g. the 1012 above) the partial one.
                        int checkNewRow22 = checkRow(obj.getInt("rowDrug"), db.getModelRowProduct().getCurDrug(),
                                obj.getInt("rowScientific"), db.getModelRowProduct().getCurScientific(),
                                obj.getInt("rowProxy"), db.getModelRowProduct().getCurProxy(),
                                obj.getInt("rowCompany"), db.getModelRowProduct().getCurCompany());
                        if (checkNewRow22 > 2001) {
                            goDownloadFiresDrug();
                        } else {
                            goDownloadLestDrug();
                        }
                    } else {
                        // No rows are missing, so the server totals become the targets of the
                        // in-place refresh below.
                        rowNumDrug = obj.getInt("rowDrug");
                        rowNumScientific = obj.getInt("rowScientific");
                        rowNumProxy = obj.getInt("rowProxy");
                        rowNumCompany = obj.getInt("rowCompany");

                        // Stored totals are only ever raised here, never lowered.
                        if (checkMyShared.sizeDrugRows() < obj.getInt("rowDrug")) {
                            checkMyShared.drugRows(obj.getInt("rowDrug"));
                        }
                        if (checkMyShared.sizeScientificRows() < obj.getInt("rowScientific")) {
                            checkMyShared.scientificRows(obj.getInt("rowScientific"));
                        }
                        if (checkMyShared.sizeProxyRows() < obj.getInt("rowProxy")) {
                            checkMyShared.proxyRows(obj.getInt("rowProxy"));
                        }
                        if (checkMyShared.sizeCompanyRows() < obj.getInt("rowCompany")) {
                            checkMyShared.companyRows(obj.getInt("rowCompany"));
                        }

                        // Starts the refresh with the drug table, since all lists are empty at
                        // this point on a first run.
                        startSetCheckDataNexet();
                    }
                } else {
                    Toast.makeText(UpdateNewDataBaseAllDrug.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
            db.dbtestInfo.close();
        } catch (JSONException e) {
            // A malformed summary is only logged. The panels keep their current state, and no
            // retry panel or next step follows.
            e.printStackTrace();
        }
    }


    /**
     * One apply tick for the drug list. It writes the row at countDrug through CheckDataBase,
     * advances the counter and bar, and reposts itself until every fetched row is applied, then
     * hands back to startSetCheckDataNexet. For example, 100 fetched rows take 100 ticks, about
     * six seconds.
     */
    final Runnable startRunnableUpdateDrug = new Runnable() {
        @Override
        public void run() {
            if (countDrug < arrayRowDrugList.size()) {
                synchronized (this) {
                    try {
                        // If the write throws, the counter keeps its value, so the same row is
                        // attempted again on the next tick.
                        countDrug = getUpdateDrug(countDrug);
                        numDrugProgress.setText(String.valueOf(countDrug));
                        progressDrugBar.setProgress(countDrug);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The 60 ms gap returns control to the main thread between rows, so views can
                    // redraw while long tables are written.
                    handler.postDelayed(startRunnableUpdateDrug, 60);
                }
            } else {
                handler.removeCallbacks(startRunnableUpdateDrug);
                startSetCheckDataNexet();
            }
        }
    };

    /**
     * Same tick loop for the scientific-name list, driven by countScientific.
     */
    final Runnable startRunnableUpdateScientific = new Runnable() {
        @Override
        public void run() {
            if (countScientific < arrayRowScientificList.size()) {
                synchronized (this) {
                    try {
                        countScientific = getUpdateScientific(countScientific);
                        numScientificProgress.setText(String.valueOf(countScientific));
                        progressScientificBar.setProgress(countScientific);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.postDelayed(startRunnableUpdateScientific, 60);
                }
            } else {
                handler.removeCallbacks(startRunnableUpdateScientific);
                startSetCheckDataNexet();
            }
        }
    };


    /**
     * Same tick loop for the proxy list, driven by countProxy.
     */
    final Runnable startRunnableUpdateProxy = new Runnable() {
        @Override
        public void run() {
            if (countProxy < arrayRowProxyList.size()) {
                synchronized (this) {
                    try {
                        countProxy = getUpdateProxy(countProxy);
                        numProxyProgress.setText(String.valueOf(countProxy));
                        progressProxyBar.setProgress(countProxy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.postDelayed(startRunnableUpdateProxy, 60);
                }
            } else {
                handler.removeCallbacks(startRunnableUpdateProxy);
                startSetCheckDataNexet();
            }
        }
    };

    /**
     * Same tick loop for the company list, driven by countCompany.
     */
    final Runnable startRunnableUpdateCompany = new Runnable() {
        @Override
        public void run() {
            if (countCompany < arrayRowCompanyList.size()) {
                synchronized (this) {
                    try {
                        countCompany = getUpdateCompany(countCompany);
                        numCompanyProgress.setText(String.valueOf(countCompany));
                        progressCompanyBar.setProgress(countCompany);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.postDelayed(startRunnableUpdateCompany, 60);
                }
            } else {
                handler.removeCallbacks(startRunnableUpdateCompany);
                startSetCheckDataNexet();
            }
        }
    };


    /**
     * State machine re-entered after every fetch and every finished apply loop. It cancels pending
     * ticks, then walks the tables in the order drug, scientific, proxy, company. The first table
     * with work decides the action: an empty list fetches at offset 0, unapplied rows start its
     * tick loop, and a counter still below the server total fetches the next batch at the list
     * size. Only when all four are complete does updateOkDrug run.
     */
    private void startSetCheckDataNexet() {
        handler.removeCallbacks(startRunnableUpdateDrug);
        handler.removeCallbacks(startRunnableUpdateScientific);
        handler.removeCallbacks(startRunnableUpdateProxy);
        handler.removeCallbacks(startRunnableUpdateCompany);
        linearProgressAllCon.setVisibility(View.INVISIBLE);
        linearNotConnection.setVisibility(View.GONE);

        // Trace with 250 drugs, where each reply adds 100 new rows: fetch upSize 0, apply to 100,
        // fetch 100, apply to 200, fetch 200, apply to 250. Since 250 is not above 250, the
        // scientific table starts.
        if (arrayRowDrugList.size() == 0) {
            checkWindowList();
            startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
        } else if (arrayRowDrugList.size() > countDrug) {
            checkWindowList();
            // Calling run directly applies the first row at once; later rows follow through
            // postDelayed.
            startRunnableUpdateDrug.run();
        } else if (countDrug ==0 || rowNumDrug > countDrug) {
            checkWindowList();
            startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
        } else {
            // Reached only once the drug counter has reached its total; the proxy and company
            // blocks below follow the same pattern.
            if (arrayRowScientificList.size() == 0) {
                checkWindowList();
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            } else if (arrayRowScientificList.size() > countScientific) {
                checkWindowList();
                startRunnableUpdateScientific.run();
            } else if (countScientific == 0 || rowNumScientific > countScientific) {
                checkWindowList();
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            } else {
                if (arrayRowProxyList.size() == 0) {
                    checkWindowList();
                    startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
                } else if (arrayRowProxyList.size() > countProxy) {
                    checkWindowList();
                    startRunnableUpdateProxy.run();
                } else if (countProxy == 0 || rowNumProxy > countProxy) {
                    checkWindowList();
                    startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
                } else {
                    if (arrayRowCompanyList.size() == 0) {
                        checkWindowList();
                        startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
                    } else if (arrayRowCompanyList.size() > countCompany) {
                        checkWindowList();
                        startRunnableUpdateCompany.run();
                    } else if (countCompany == 0 || rowNumCompany > countCompany) {
                        checkWindowList();
                        startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
                    } else {
                        // All four tables are fetched and applied, so the completion step runs.
                        checkWindowList();
                        updateOkDrug();
                    }
                }
            }
        }
    }


    /**
     * Shows the download panels and refreshes overall and per-table progress from the counters.
     */
    private void checkWindowList() {
        // Marks the update as active from here on, which onBackPressed checks.
        startDown = true;
        linearStartProDown.setVisibility(View.VISIBLE);
        linearDownloadAll.setVisibility(View.VISIBLE);
        double rowAll = rowNumDrug + rowNumScientific + rowNumProxy + rowNumCompany;
        double curAll = countDrug + countScientific + countProxy + countCompany;
        // Applied rows over all server totals, in percent. For example, totals of 450 with 225
        // applied give 50. When every total and counter is zero, 0/0 yields NaN, which the int
        // cast turns into 0.
        int wait = (int) (curAll * 100 / rowAll);
        progressBar.setProgress(wait);
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(wait), getString(R.string.hndrid)));
        linearDownloadAll.setVisibility(View.VISIBLE);

        // A table still below its total shows that total and a bar scaled to it. A finished table
        // shows its applied count with the done text, and its bar is filled by using the count as
        // the maximum.
        if (rowNumDrug > countDrug) {
            String strD = MessageFormat.format("{0}  {1}", getString(R.string.dow_up_drug), String.valueOf(rowNumDrug));
            numRowDrugAll.setText(strD);
            progressDrugBar.setMax(rowNumDrug);
            progressDrugBar.setProgress(countDrug);
            numDrugProgress.setText(String.valueOf(countDrug));
        } else {
            String strD = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_up_drug), String.valueOf(countDrug), getString(R.string.dowen_done));
            numRowDrugAll.setText(strD);
            progressDrugBar.setMax(countDrug);
            progressDrugBar.setProgress(countDrug);
            numDrugProgress.setText(String.valueOf(countDrug));
        }

        if (rowNumScientific > countScientific) {
            String strD = MessageFormat.format("{0}  {1}", getString(R.string.dow_up_scientific), String.valueOf(rowNumScientific));
            numRowScientificAll.setText(strD);
            progressScientificBar.setMax(rowNumScientific);
            progressScientificBar.setProgress(countScientific);
            numScientificProgress.setText(String.valueOf(countScientific));
        } else {
            String strD = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_up_scientific), String.valueOf(countScientific), getString(R.string.dowen_done));
            numRowScientificAll.setText(strD);
            progressScientificBar.setMax(countScientific);
            progressScientificBar.setProgress(countScientific);
            numScientificProgress.setText(String.valueOf(countScientific));
        }

        if (rowNumProxy > countProxy) {
            String strD = MessageFormat.format("{0}  {1}", getString(R.string.dow_up_proxy), String.valueOf(rowNumProxy));
            numRowProxyAll.setText(strD);
            progressProxyBar.setMax(rowNumProxy);
            progressProxyBar.setProgress(countProxy);
            numProxyProgress.setText(String.valueOf(countProxy));
        } else {
            String strD = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_up_proxy), String.valueOf(countProxy), getString(R.string.dowen_done));
            numRowProxyAll.setText(strD);
            progressProxyBar.setMax(countProxy);
            progressProxyBar.setProgress(countProxy);
            numProxyProgress.setText(String.valueOf(countProxy));
        }

        if (rowNumCompany > countCompany) {
            String strD = MessageFormat.format("{0}  {1}", getString(R.string.dow_up_company), String.valueOf(rowNumCompany));
            numRowCompanyAll.setText(strD);
            progressCompanyBar.setMax(rowNumCompany);
            progressCompanyBar.setProgress(countCompany);
            numCompanyProgress.setText(String.valueOf(countCompany));
        } else {
            String strD = MessageFormat.format("{0}  {1}  {2}", getString(R.string.dow_up_company), String.valueOf(countCompany), getString(R.string.dowen_done));
            numRowCompanyAll.setText(strD);
            progressCompanyBar.setMax(countCompany);
            progressCompanyBar.setProgress(countCompany);
            numCompanyProgress.setText(String.valueOf(countCompany));
        }
    }


    /**
     * Handles a drug batch reply. The marker DONE_DRUG returns to the state machine, a non-empty
     * array is merged into the list, and an empty array re-requests the same offset. Invalid JSON
     * or a missing result shows the retry panel.
     */
    public void startGetDataDrug(String str) {
        try {
            JSONObject jsonR = new JSONObject(str);
            if (jsonR.getString("result").equals("DONE_DRUG")) {
                startSetCheckDataNexet();
            } else if (jsonR.getJSONArray("result").length() > 0) {
                againDownloadDrug(jsonR.getJSONArray("result"));
            } else {
                startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same handling for scientific names, with the marker DONE_SCIENTIFIC. The progress panel is
     * hidden before parsing.
     */
    public void startGetDataScientific(String str) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonR = new JSONObject(str);
            if (jsonR.getString("result").equals("DONE_SCIENTIFIC")) {
                startSetCheckDataNexet();
            } else if (jsonR.getJSONArray("result").length() > 0) {
                againDownloadScientific(jsonR.getJSONArray("result"));
            } else {
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same handling for proxies, with the marker DONE_PROXY.
     */
    public void startGetDataProxy(String str) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonR = new JSONObject(str);
            if (jsonR.getString("result").equals("DONE_PROXY")) {
                startSetCheckDataNexet();
            } else if (jsonR.getJSONArray("result").length() > 0) {
                againDownloadProxy(jsonR.getJSONArray("result"));
            } else {
                startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same handling for companies, whose completion marker is DONE_PRODUCT.
     */
    public void startGetDataCompany(String str) {
        try {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            JSONObject jsonR = new JSONObject(str);
            if (jsonR.getString("result").equals("DONE_PRODUCT")) {
                startSetCheckDataNexet();
            } else if (jsonR.getJSONArray("result").length() > 0) {
                againDownloadCompany(jsonR.getJSONArray("result"));
            } else {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Turns a drug batch into ModelDownloadUpdate rows keyed by id. Ids already in the list are
     * skipped, so a repeated batch does not grow the list or the next offset.
     */
    private void againDownloadDrug(JSONArray jsonA) {
        try {
            if (jsonA.length() > 0) {
                // A missing field or non-numeric id throws out of the loop. Rows parsed before it
                // stay in the list, the rest are dropped, and nothing further is scheduled.
                for (int i = 0; i < jsonA.length(); i++) {
                    JSONObject jsonO = jsonA.getJSONObject(i);
                    if (checkArrayDrug(jsonO.getInt("id"))) {
                        ModelDownloadUpdate model = new ModelDownloadUpdate(jsonO.getInt("id"),
                                jsonO.getString("id"), jsonO.getString("drugName_en"), jsonO.getString("drugName_ar"),
                                jsonO.getString("scientificDrugId"), jsonO.getString("proxyDrugId"), jsonO.getString("prodCompDrugId"),
                                jsonO.getString("pack"), jsonO.getString("unit"), jsonO.getString("price"), jsonO.getString("cashBonus"),
                                jsonO.getString("yupBonus"), jsonO.getString("spare1"), jsonO.getString("spare2"),
                                jsonO.getString("spare3"));
                        arrayRowDrugList.add(model);
                    }
                }
                // This tests the whole accumulated list, not only the rows added from this batch.
                // An empty list re-requests offset 0.
                if (arrayRowDrugList.size() > 0) {
                    startSetCheckDataNexet();
                } else {
                    startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
                }
            } else {
                startGetDrugJSON(checkApp.setSitUrl(), arrayRowDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same merge for scientific names, keyed by idScien.
     */
    private void againDownloadScientific(JSONArray jsonA) {
        try {
            if (jsonA.length() > 0) {
                for (int i = 0; i < jsonA.length(); i++) {
                    JSONObject jsonO = jsonA.getJSONObject(i);
                    if (checkArrayScientific(jsonO.getInt("idScien"))) {
                        ModelDownloadUpdate model = new ModelDownloadUpdate(jsonO.getInt("idScien"),
                                jsonO.getString("idScien"), jsonO.getString("scientificName_en"), jsonO.getString("scientificName_ar"),
                                jsonO.getString("theUse_en"), jsonO.getString("theUse_ar"));
                        arrayRowScientificList.add(model);
                    }
                }

                if (arrayRowScientificList.size() > 0) {
                    startSetCheckDataNexet();
                } else {
                    startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
                }

            } else {
                startGetScientificJSON(checkApp.setSitUrl(), arrayRowScientificList.size());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same merge for proxies, keyed by Proxy_id. Here the Arabic name is passed before the English
     * one, unlike the drug, scientific and company rows.
     */
    private void againDownloadProxy(JSONArray jsonA) {
        try {
            if (jsonA.length() > 0) {
                for (int i = 0; i < jsonA.length(); i++) {
                    JSONObject jsonO = jsonA.getJSONObject(i);
                    if (checkArrayProxy(jsonO.getInt("Proxy_id"))) {
                        ModelDownloadUpdate model = new ModelDownloadUpdate(jsonO.getInt("Proxy_id"),
                                jsonO.getString("Proxy_id"), jsonO.getString("proxyName_ar"), jsonO.getString("proxyName_en"),
                                jsonO.getString("shortProxyName_ar"), jsonO.getString("shortProxyName_en"),
                                jsonO.getString("proxyAddress_ar"), jsonO.getString("proxyAddress_en"));
                        arrayRowProxyList.add(model);
                    }
                }

                if (arrayRowProxyList.size() > 0) {
                    startSetCheckDataNexet();
                } else {
                    startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
                }

            } else {
                startGetProxyJSON(checkApp.setSitUrl(), arrayRowProxyList.size());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same merge for companies, keyed by idproduct.
     */
    private void againDownloadCompany(JSONArray jsonA) {
        try {
            if (jsonA.length() > 0) {
                for (int i = 0; i < jsonA.length(); i++) {
                    JSONObject jsonO = jsonA.getJSONObject(i);
                    if (checkArrayCompany(jsonO.getInt("idproduct"))) {
                        ModelDownloadUpdate model = new ModelDownloadUpdate(jsonO.getInt("idproduct"),
                                jsonO.getString("idproduct"), jsonO.getString("companyName_en"), jsonO.getString("companyName_ar"),
                                jsonO.getString("country_en"), jsonO.getString("country_ar"));
                        arrayRowCompanyList.add(model);
                    }
                }

                if (arrayRowCompanyList.size() > 0) {
                    startSetCheckDataNexet();
                } else {
                    startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
                }


            } else {
                startGetCompanyJSON(checkApp.setSitUrl(), arrayRowCompanyList.size());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the drug row at index wait through CheckDataBase and returns wait + 1. The tick loop
     * calls it only while wait is below the list size.
     */
    private int getUpdateDrug(int wait) {
        checkDataBase.startUpdateCheckDrugAll(
                arrayRowDrugList.get(wait).getName1(),
                arrayRowDrugList.get(wait).getName2(),
                arrayRowDrugList.get(wait).getName3(),
                arrayRowDrugList.get(wait).getName4(),
                arrayRowDrugList.get(wait).getName5(),
                arrayRowDrugList.get(wait).getName6(),
                arrayRowDrugList.get(wait).getName7(),
                arrayRowDrugList.get(wait).getName8(),
                arrayRowDrugList.get(wait).getName9(),
                arrayRowDrugList.get(wait).getName10(),
                arrayRowDrugList.get(wait).getName11(),
                arrayRowDrugList.get(wait).getName12(),
                arrayRowDrugList.get(wait).getName13(),
                arrayRowDrugList.get(wait).getName14());


        return wait + 1;
    }

    /**
     * Writes the scientific row at index wait and returns the next index.
     */
    private int getUpdateScientific(int wait) {
        checkDataBase.startUpdateCheckScientific(
                arrayRowScientificList.get(wait).getName1(),
                arrayRowScientificList.get(wait).getName2(),
                arrayRowScientificList.get(wait).getName3(),
                arrayRowScientificList.get(wait).getName4(),
                arrayRowScientificList.get(wait).getName5());


        return wait + 1;
    }


    /**
     * Writes the proxy row at index wait and returns the next index.
     */
    private int getUpdateProxy(int wait) {
        checkDataBase.startUpdateCheckProxy(
                arrayRowProxyList.get(wait).getName1(),
                arrayRowProxyList.get(wait).getName2(),
                arrayRowProxyList.get(wait).getName3(),
                arrayRowProxyList.get(wait).getName4(),
                arrayRowProxyList.get(wait).getName5(),
                arrayRowProxyList.get(wait).getName6(),
                arrayRowProxyList.get(wait).getName7());


        return wait + 1;
    }


    /**
     * Writes the company row at index wait and returns the next index.
     */
    private int getUpdateCompany(int wait) {
        checkDataBase.startUpdateCheckCompany(
                arrayRowCompanyList.get(wait).getName1(),
                arrayRowCompanyList.get(wait).getName2(),
                arrayRowCompanyList.get(wait).getName3(),
                arrayRowCompanyList.get(wait).getName4(),
                arrayRowCompanyList.get(wait).getName5());

        return wait + 1;
    }


    /**
     * Single callback for every request. The type key picks the request, and the phase key picks
     * onPre (show the small progress panel), onPost (parse the body held in getName1) or onEmpty
     * (show the retry panel). A null argument or an unknown key does nothing.
     */
    @Override
    public void onSetAsync(AsyncAll async) {
        if (async != null) {
            switch (async.getTypeKey()) {
                case "startUpAllDataJson":
                    switch (async.getAsyncStr().getStrKey()) {
                        case "onPre":
                            linearProgressAllCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            // The summary is stored before parsing so the retry button can replay
                            // it without another request.
                            JOSN_DRUG = async.getAsyncStr().getName1();
                            getJsonLenTab(async.getAsyncStr().getName1());
                            break;
                        case "onEmpty":
                            linearProgressAllCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;

                case "updateDrugJson":
                    switch (async.getAsyncStr().getStrKey()) {
                        case "onPre":
                            linearProgressAllCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            startGetDataDrug(async.getAsyncStr().getName1());
                            break;
                        case "onEmpty":
                            linearProgressAllCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;

                case "updateScientificJson":
                    switch (async.getAsyncStr().getStrKey()) {
                        case "onPre":
                            linearProgressAllCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            startGetDataScientific(async.getAsyncStr().getName1());
                            break;
                        case "onEmpty":
                            linearProgressAllCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;

                case "updateProxyJson":
                    switch (async.getAsyncStr().getStrKey()) {
                        case "onPre":
                            linearProgressAllCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            startGetDataProxy(async.getAsyncStr().getName1());
                            break;
                        case "onEmpty":
                            linearProgressAllCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;


                case "updateCompanyJson":
                    switch (async.getAsyncStr().getStrKey()) {
                        case "onPre":
                            linearProgressAllCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            startGetDataCompany(async.getAsyncStr().getName1());
                            break;
                        case "onEmpty":
                            linearProgressAllCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }
    }


    /**
     * Starts one drug batch request, with rowIndex carried as an AsyncInt next to the URL ending
     * in upSize=. Its reply comes back under updateDrugJson. Offline, the retry panel appears and
     * lists and counters stay as they are, ready to resume.
     */
    private void startGetDrugJSON(String url, int rowIndex) {
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            new AsyncTaskById(UpdateNewDataBaseAllDrug.this, new AsyncAll(
                    "updateDrugJson", url + "downloadAllDrug/getDownloadAllDrugById.php?upSize=", new AsyncInt(rowIndex))).execute();
        } else {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request for scientific names, answered under updateScientificJson.
     */
    private void startGetScientificJSON(String url, int rowIndex) {
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            new AsyncTaskById(UpdateNewDataBaseAllDrug.this, new AsyncAll(
                    "updateScientificJson", url + "downloadAllDrug/getDownloadAllScientificById.php?upSize=", new AsyncInt(rowIndex))).execute();
        } else {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request for proxies, answered under updateProxyJson.
     */
    private void startGetProxyJSON(String url, int rowIndex) {
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            new AsyncTaskById(UpdateNewDataBaseAllDrug.this, new AsyncAll(
                    "updateProxyJson", url + "downloadAllDrug/getDownloadAllProxyById.php?upSize=", new AsyncInt(rowIndex))).execute();
        } else {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request for companies, answered under updateCompanyJson.
     */
    private void startGetCompanyJSON(String url, int rowIndex) {
        if (CheckAllApp.checkInternet(UpdateNewDataBaseAllDrug.this)) {
            new AsyncTaskById(UpdateNewDataBaseAllDrug.this, new AsyncAll(
                    "updateCompanyJson", url + "downloadAllDrug/getDownloadAllCompanyById.php?upSize=", new AsyncInt(rowIndex))).execute();
        } else {
            linearProgressAllCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns true when no fetched drug row has this id, meaning the row may be added. Each call
     * scans the whole list, so merging a batch costs list size times batch size comparisons.
     */
    private synchronized boolean checkArrayDrug(int id) {
        boolean con = true;
        if (arrayRowDrugList.size() > 0) {
            for (ModelDownloadUpdate item : arrayRowDrugList) {
                if (item.getId1() == id) {
                    con = false;
                    break;
                }
            }
        }
        return con;
    }

    /**
     * Same id check for the scientific list.
     */
    private synchronized boolean checkArrayScientific(int id) {
        boolean con = true;
        if (arrayRowScientificList.size() > 0) {
            for (ModelDownloadUpdate item : arrayRowScientificList) {
                if (item.getId1() == id) {
                    con = false;
                    break;
                }
            }
        }
        return con;
    }


    /**
     * Same id check for the proxy list.
     */
    private synchronized boolean checkArrayProxy(int id) {
        boolean con = true;
        if (arrayRowProxyList.size() > 0) {
            for (ModelDownloadUpdate item : arrayRowProxyList) {
                if (item.getId1() == id) {
                    con = false;
                    break;
                }
            }
        }
        return con;
    }


    /**
     * Same id check for the company list.
     */
    private synchronized boolean checkArrayCompany(int id) {
        boolean con = true;
        if (arrayRowCompanyList.size() > 0) {
            for (ModelDownloadUpdate item : arrayRowCompanyList) {
                if (item.getId1() == id) {
                    con = false;
                    break;
                }
            }
        }
        return con;
    }


    /**
     * Shown when more than 2001 rows are missing. Its only button opens DownloadNewFiresDataBase
     * and closes this screen.
     */
    private void goDownloadFiresDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateNewDataBaseAllDrug.this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, (dialog, which) -> {
            Intent intent = new Intent(UpdateNewDataBaseAllDrug.this, DownloadNewFiresDataBase.class);
            startActivity(intent);
            finish();
        });
        builder.create().show();
    }

    /**
     * Shown for 1 to 2001 missing rows. Its only button opens DownloadLestDataBase and closes this
     * screen.
     */
    private void goDownloadLestDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateNewDataBaseAllDrug.this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, (dialog, which) -> {
            Intent intent = new Intent(UpdateNewDataBaseAllDrug.this, DownloadLestDataBase.class);
            startActivity(intent);
            finish();
        });
        builder.create().show();
    }


    /**
     * Final step once all four tables are applied. It stops the ticks, clears the active flag so
     * back works again, records each table as up to date in shared preferences and closes the
     * screen. The price flag is recorded only when CheckRolePaid accepts the user.
     */
    private void updateOkDrug() {
        handler.removeCallbacks(startRunnableUpdateDrug);
        handler.removeCallbacks(startRunnableUpdateScientific);
        handler.removeCallbacks(startRunnableUpdateProxy);
        handler.removeCallbacks(startRunnableUpdateCompany);
        startDown = false;
        checkMyShared.updateMainEqualsUrlUpdateDrug();
        checkMyShared.updateMainEqualsUrlUpdateScientific();
        checkMyShared.updateMainEqualsUrlUpdateProxy();
        checkMyShared.updateMainEqualsUrlUpdateProduct();
        if (CheckRolePaid.checkPaidRoleAll(UpdateNewDataBaseAllDrug.this)) {
            checkMyShared.updateMainEqualsUrlPrice();
        }
        Toast.makeText(UpdateNewDataBaseAllDrug.this,
                getString(R.string.done_repair_update), Toast.LENGTH_LONG).show();
        finish();
    }


    /**
     * Adds, over the four tables, how far the server total exceeds the local count; a table whose
     * local count is equal or higher adds nothing. For example, new 10 vs old 12 drugs and new 5
     * vs old 3 proxies give 0 + 2 = 2.
     */
    private int checkRow(int newDrug, int oldDrug, int newScientific, int oldScientific, int newProxy, int oldProxy, int newCompany, int oldCompany) {
        int row = 0;
        if (newDrug > oldDrug) {
            row = row + newDrug - oldDrug;
        }
        if (newScientific > oldScientific) {
            row = row + newScientific - oldScientific;
        }
        if (newProxy > oldProxy) {
            row = row + newProxy - oldProxy;
        }
        if (newCompany > oldCompany) {
            row = row + newCompany - oldCompany;
        }
        return row;
    }

}
