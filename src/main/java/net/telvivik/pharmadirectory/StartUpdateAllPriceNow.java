/*
 * An activity that brings the local price data up to date from a server, applying the rows to the
 * database one at a time. It first checks connectivity and asks the server for a summary of remote
 * row counts. If any local drug, scientific, proxy or company table is behind, it sends the user
 * to a download screen instead. Otherwise it fetches price rows in pages, using the current list
 * size as the offset, and queues rows whose ids are not already queued. A Handler-driven Runnable
 * applies the queued rows every 60 ms while progress views update. Async results come back through
 * onSetAsync, keyed by a type string and a phase. After each step, startSetCheckDataNexet decides
 * whether to fetch more, keep applying, or finish.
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
import java.util.Map;

import net.telvivik.pharmadirectory.async.AsyncAll;
import net.telvivik.pharmadirectory.async.AsyncInt;
import net.telvivik.pharmadirectory.async.AsyncTaskById;
import net.telvivik.pharmadirectory.async.AsyncTaskHashMap;
import net.telvivik.pharmadirectory.async.InterFaceAsync;
import net.telvivik.pharmadirectory.model_url.ModelDownloadUpdate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartUpdateAllPriceNow extends AppCompatActivity implements InterFaceAsync {
    private LinearLayout linearNotConnection;
    private LinearLayout linearProgressAllWietCon;
    private LinearLayout linearDownloadAll;
    private CheckDataBase checkDataBase;
    private CheckMyShared checkMyShared;
    private TextView numRowDrugAll;
    private TextView numDrugProgress;
    private TextView numCheck;
    private ProgressBar progressDrugBar;
    /**
     * Raw summary JSON from the first request. Empty means no summary has arrived yet, and
     * checkOnConn uses that to choose between re-parsing it and starting over.
     */
    private String JOSN_DRUG;
    Button butNotConnection;
    /**
     * Total number of price rows the server reports (rowStartPrice). It is the target for progress
     * and for deciding whether another page is needed, and stays zero until a summary or page sets
     * it.
     */
    private int rowNumPrice;
    private ProgressBar progressBar;
    private CheckVersionApp checkApp;
    /**
     * True while an update is running. onBackPressed refuses to leave in that state, and only
     * updateOkPrice clears it again after checkDataListDrug sets it.
     */
    boolean startDown;
    private LinearLayout linearStartProDown;
    /**
     * Queue of rows downloaded so far, appended page by page and cleared only by
     * startSetNowUpdate. Its size is sent to the server as the offset for the next page.
     */
    private final ArrayList<ModelDownloadUpdate> arrayRowPriceList = new ArrayList<>();
    /**
     * Index of the next queued row to apply. Being static, it is shared by every instance of this
     * activity and is reset to zero in getAllRowTabDataBis.
     */
    private static int countPrice;
    private final Handler handler = new Handler();
    /**
     * Each run applies one row and reposts itself after 60 ms. Once the index reaches the queue
     * size, it stops and hands control back to startSetCheckDataNexet, which either fetches the
     * next page or finishes.
     */
    final Runnable startUpdateDataDownload = new Runnable() {
        @Override
        public void run() {
            if (countPrice < arrayRowPriceList.size()) {
                // Locks on the Runnable instance itself, not on the activity.
                synchronized (this) {
                    try {
                        // The index only advances when getUpdateDrug returns normally. If it
                        // throws, the assignment is skipped and the same row is retried on the
                        // next tick.
                        countPrice = getUpdateDrug(countPrice);
                        numDrugProgress.setText(String.valueOf(countPrice));
                        progressDrugBar.setProgress(countPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reposting happens even after an exception, so the loop keeps going until the
                    // queue is exhausted.
                    handler.postDelayed(startUpdateDataDownload, 60);
                }
            } else {
                // Drops any pending repost before control moves on, so two loops cannot run at
                // once.
                handler.removeCallbacks(startUpdateDataDownload);
                startSetCheckDataNexet();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_update_all_price_now);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        checkDataBase = new CheckDataBase(this);


        startDown = false;
        linearNotConnection = findViewById(R.id.linearConnectionNotPriceUpdateId);
        linearDownloadAll = findViewById(R.id.linearProgressPriceStartUpdateId);
        butNotConnection = findViewById(R.id.butNotConnectionPriceUpdateId);
        linearProgressAllWietCon = findViewById(R.id.linearProgressStartPriceUpdateId);
        linearStartProDown = findViewById(R.id.linearStartProPriceUpdateId);

        numRowDrugAll = findViewById(R.id.numPriceUpdateId);
        numDrugProgress = findViewById(R.id.connectionPriceUpdateId);
        progressDrugBar = findViewById(R.id.progressPriceUpdateId);
        numCheck = findViewById(R.id.numDownPriceUpdateId);
        progressBar = findViewById(R.id.progressPriceNotUpdateId);
        // This bar shows a percentage, so its max is fixed at 100. The row bar's max is instead
        // set from the row counts in checkDataListDrug.
        progressBar.setMax(100);
        numCheck.setText("");

        // Kicks off the summary request as soon as the views are bound.
        startSetNowUpdate();

        // The retry button shown on connection failures resumes from whatever state has already
        // been reached.
        butNotConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });
    }

    /**
     * Hides every panel and clears all download state before requesting the summary. It is called
     * from onCreate and from checkOnConn when no summary has been received.
     */
    private void startSetNowUpdate() {
        linearNotConnection.setVisibility(View.GONE);
        linearProgressAllWietCon.setVisibility(View.INVISIBLE);
        linearDownloadAll.setVisibility(View.GONE);
        linearStartProDown.setVisibility(View.GONE);
        arrayRowPriceList.clear();
        startDown = false;

        progressBar.setMax(100);
        numCheck.setText("");

        getAllRowTabDataBis();
        myOnStart();
    }

    /**
     * Resets the counters. Setting JOSN_DRUG to empty is what marks the summary as missing.
     */
    private void getAllRowTabDataBis() {
        countPrice = 0;
        JOSN_DRUG = "";
        rowNumPrice = 0;
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked only while startDown is true. Otherwise back closes the screen.
        if (startDown) {
            Toast.makeText(StartUpdateAllPriceNow.this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    private void myOnStart() {
        // With no connection, a dialog is shown and nothing is requested. The retry panel is not
        // made visible on this path.
        if (CheckAllApp.checkInternet(StartUpdateAllPriceNow.this)) {
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllWietCon.setVisibility(View.VISIBLE);
            asyncStartJson();
        } else {
            CheckAllApp.setShowDialog(StartUpdateAllPriceNow.this, R.string.not_internet);
        }
    }

    /**
     * Sends the keyRow map to the row-summary endpoint. The type key "startAllDataJsonPrice" is
     * what routes the result back into the first branch of onSetAsync.
     */
    private void asyncStartJson() {
        HashMap<String, String> mapSend = new HashMap<>();
        mapSend.put("keyRow", "keyRowUpdate");
        AsyncAll asyncAll = new AsyncAll("startAllDataJsonPrice",
                checkApp.setSitUrl() + "noticeAllInfo/getRowAllPriceUpdate.php",
                mapSend);
        new AsyncTaskHashMap(StartUpdateAllPriceNow.this, asyncAll).execute();
    }

    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(StartUpdateAllPriceNow.this)) {
            linearNotConnection.setVisibility(View.GONE);
            linearProgressAllWietCon.setVisibility(View.VISIBLE);
            checkOnConn();
        } else {
            CheckAllApp.setShowDialog(StartUpdateAllPriceNow.this, R.string.not_internet);
        }
    }

    private void checkOnConn() {
        // Re-parses the stored summary if it was already received. Otherwise the whole flow
        // restarts from the summary request.
        if (!JOSN_DRUG.isEmpty()) {
            getJsonLenTab(JOSN_DRUG);
        } else {
            startSetNowUpdate();
        }
    }

    @Override
    public void onSetAsync(AsyncAll asyncAll) {
        if (asyncAll != null) {
            switch (asyncAll.getTypeKey()) {
                case "startAllDataJsonPrice":
                    switch (asyncAll.getAsyncStr().getStrKey()) {
                        case "onEmpty":
                            linearProgressAllWietCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                        case "onPre":
                            linearProgressAllWietCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            // The body is kept so that a later retry can re-parse it without
                            // another request.
                            JOSN_DRUG = asyncAll.getAsyncStr().getName1();
                            getJsonLenTab(asyncAll.getAsyncStr().getName1());
                            break;
                    }
                    break;
                case "priceDrugJson":
                    switch (asyncAll.getAsyncStr().getStrKey()) {
                        case "onEmpty":
                            linearProgressAllWietCon.setVisibility(View.INVISIBLE);
                            linearNotConnection.setVisibility(View.VISIBLE);
                            break;
                        case "onPre":
                            linearProgressAllWietCon.setVisibility(View.VISIBLE);
                            linearNotConnection.setVisibility(View.GONE);
                            break;
                        case "onPost":
                            startGetDataDrug(asyncAll.getAsyncStr().getName1());
                            break;

                    }
                    break;
            }
        }
    }

    /**
     * Parses the summary. "result" holds either an EMPTY or NOT_SET_DATA marker or an array. Both
     * markers, and any array whose length is not exactly one, close the activity with an error
     * toast.
     */
    private void getJsonLenTab(String jsonLenTab) {
        try {
            DBtestmy dBtestmy = new DBtestmy(this);

            JSONObject jsonObject1 = new JSONObject(jsonLenTab);
            if (!jsonObject1.getString("result").equals("EMPTY") && !jsonObject1.getString("result").equals("NOT_SET_DATA")) {
                if (jsonObject1.getJSONArray("result").length() == 1) {
                    JSONObject jsonObject = jsonObject1.getJSONArray("result").getJSONObject(0);
                    // checkRow sums how far each local table is behind the server. A total above
                    // zero means the local catalogue is out of date, so a download is offered
                    // instead of the price update.
                    if  (checkRow(jsonObject.getInt("rowDrug"), dBtestmy.getModelRowProduct().getCurDrug(),
                            jsonObject.getInt("rowScientific"), dBtestmy.getModelRowProduct().getCurScientific(),
                            jsonObject.getInt("rowProxy"), dBtestmy.getModelRowProduct().getCurProxy(),
                            jsonObject.getInt("rowCompany"), dBtestmy.getModelRowProduct().getCurCompany())>0){
                        // The server's counts are stored unconditionally here, before the user
                        // picks a download.
                        checkMyShared.drugRows(jsonObject.getInt("rowDrug"));
                        checkMyShared.scientificRows(jsonObject.getInt("rowScientific"));
                        checkMyShared.proxyRows(jsonObject.getInt("rowProxy"));
                        checkMyShared.companyRows(jsonObject.getInt("rowCompany"));
                        // A total gap above 2001 leads to the full download screen, and 1 to 2001
                        // leads to the partial one. Example: a drug gap of 3000 goes to
                        // DownloadNewFiresDataBase, while a gap of 500 goes to
                        // DownloadLestDataBase.
                        if (checkRow(jsonObject.getInt("rowDrug"), dBtestmy.getModelRowProduct().getCurDrug(),
                                jsonObject.getInt("rowScientific"), dBtestmy.getModelRowProduct().getCurScientific(),
                                jsonObject.getInt("rowProxy"), dBtestmy.getModelRowProduct().getCurProxy(),
                                jsonObject.getInt("rowCompany"), dBtestmy.getModelRowProduct().getCurCompany())>2001){
                            goDownloadFiresDrug();
                        } else {
                            goDownloadLestDrug();
                        }
                    }else {
                        // No table is behind, so the price target is recorded. Each stored count
                        // is raised only when the server's value is larger, so stored counts never
                        // decrease here. Then price paging begins.
                        rowNumPrice = jsonObject.getInt("rowStartPrice");
                        if (checkMyShared.sizeDrugRows() < jsonObject.getInt("rowDrug")) {
                            checkMyShared.drugRows(jsonObject.getInt("rowDrug"));
                        }
                        if (checkMyShared.sizeScientificRows() < jsonObject.getInt("rowScientific")) {
                            checkMyShared.scientificRows(jsonObject.getInt("rowScientific"));
                        }
                        if (checkMyShared.sizeProxyRows() < jsonObject.getInt("rowProxy")) {
                            checkMyShared.proxyRows(jsonObject.getInt("rowProxy"));
                        }
                        if (checkMyShared.sizeCompanyRows() < jsonObject.getInt("rowCompany")) {
                            checkMyShared.companyRows(jsonObject.getInt("rowCompany"));
                        }
                        startSetCheckDataNexet();
                    }
                }else {
                    Toast.makeText(StartUpdateAllPriceNow.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                    finish();
                }
            }else {
                Toast.makeText(StartUpdateAllPriceNow.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            }
            // Closes the helper's connection once the summary has been handled, including after
            // finish() has been called.
            dBtestmy.dbtestInfo.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Decides the next step from the queue size, the applied index and the target. An empty queue
     * fetches the first page at offset 0. Unapplied rows resume the Runnable. If everything queued
     * is applied but the target is higher, the next page is fetched. The remaining branches both
     * finish. Example: target 250 with a first page of 100 rows; after applying them the index is
     * 100, so the next request uses upSize 100.
     */
    private void startSetCheckDataNexet() {
        // Cancels any pending tick first so this decision is the only thing driving the flow.
        handler.removeCallbacks(startUpdateDataDownload);
        linearProgressAllWietCon.setVisibility(View.INVISIBLE);
        linearNotConnection.setVisibility(View.GONE);
        if (arrayRowPriceList.size() == 0) {
            checkDataListDrug();
            startGetPriceJSON(checkApp.setSitUrl(), arrayRowPriceList.size());
        } else if (arrayRowPriceList.size() > countPrice) {
            checkDataListDrug();
            startUpdateDataDownload.run();
        } else if (rowNumPrice > countPrice) {
            checkDataListDrug();
            startGetPriceJSON(checkApp.setSitUrl(), arrayRowPriceList.size());
        } else if (countPrice == rowNumPrice && arrayRowPriceList.size() == rowNumPrice) {
            checkDataListDrug();
            updateOkPrice();
        } else {
            checkDataListDrug();
            updateOkPrice();
        }
    }

    /**
     * Marks the update as running and refreshes both progress displays from the index and the
     * target.
     */
    private void checkDataListDrug() {
        startDown = true;
        linearStartProDown.setVisibility(View.VISIBLE);
        linearDownloadAll.setVisibility(View.VISIBLE);
        // Uses double division, so a zero target does not throw; 0/0 becomes NaN, which casts to
        // 0. Example: index 50 of target 200 gives 25 percent.
        int percent = (int) ((countPrice * 100.0) / rowNumPrice);
        progressBar.setProgress(percent);
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(percent), getString(R.string.hndrid)));
        if (rowNumPrice > countPrice) {
            String strTo = MessageFormat.format("{0} {1}", getString(R.string.update_all_price_nota),
                    String.valueOf(rowNumPrice));
            progressDrugBar.setMax(rowNumPrice);
            progressDrugBar.setProgress(countPrice);
            numRowDrugAll.setText(strTo);
            numDrugProgress.setText(String.valueOf(countPrice));
        } else {
            String strTo = MessageFormat.format("{0} {1}",
                    getString(R.string.update_all_price_nota),
                    String.valueOf(countPrice));
            numRowDrugAll.setText(strTo);

            progressDrugBar.setMax(countPrice);
            progressDrugBar.setProgress(countPrice);
            numDrugProgress.setText(String.valueOf(countPrice));
        }
    }

    /**
     * Handles one page response. The DONE_PRICE marker goes straight to the decision step, a
     * non-empty array is merged into the queue, and an empty array requests the same offset again.
     */
    public void startGetDataDrug(String fullJson) {
        JSONArray jsonArray;
        try {
            JSONObject jsonObject1 = new JSONObject(fullJson);
            if (jsonObject1.getString("result").equals("DONE_PRICE")) {
                startSetCheckDataNexet();
            } else if (jsonObject1.getJSONArray("result").length() > 0) {
                jsonArray = jsonObject1.getJSONArray("result");
                againDownloadDrug(jsonArray);
            } else {
                startGetPriceJSON(checkApp.setSitUrl(), arrayRowPriceList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the target from the first element, so it follows the server's latest count. Only
     * ids not already queued are added, using a linear scan for each incoming row.
     */
    private void againDownloadDrug(JSONArray jsonArray) {
        JSONObject jsonObject;
        try {
            if (jsonArray.length() > 0) {
                rowNumPrice = jsonArray.getJSONObject(0).getInt("rowStartPrice");
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    if (checkArrayDrug(jsonObject.getInt("id"))) {
                        arrayRowPriceList.add(new ModelDownloadUpdate(jsonObject.getInt("id"),
                                jsonObject.getString("id"),
                                jsonObject.getString("price"),
                                jsonObject.getString("cashBonus"),
                                jsonObject.getString("yupBonus"),
                                jsonObject.getString("spare1")));
                    }
                }
                // If a page added nothing new, the same offset is requested again rather than
                // deciding.
                if (arrayRowPriceList.size() > 0) {
                    startSetCheckDataNexet();
                } else {
                    startGetPriceJSON(checkApp.setSitUrl(), arrayRowPriceList.size());
                }
            } else {
                startGetPriceJSON(checkApp.setSitUrl(), arrayRowPriceList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the loop, clears the running flag so back works, records in shared preferences that
     * prices match the server, then closes.
     */
    private void updateOkPrice() {
        handler.removeCallbacks(startUpdateDataDownload);
        startDown = false;
        checkMyShared.updateMainEqualsUrlPrice();
        Toast.makeText(StartUpdateAllPriceNow.this, getString(R.string.up_drug_now), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Writes the five string fields captured in againDownloadDrug for the row at the given index.
     * The parameter shadows the static field, and the method returns the next index for the
     * Runnable to store.
     */
    private int getUpdateDrug(int countPrice) {
        checkDataBase.startUpdateCheckPriceDrug(arrayRowPriceList.get(countPrice).getName1(),
                arrayRowPriceList.get(countPrice).getName2(),
                arrayRowPriceList.get(countPrice).getName3(),
                arrayRowPriceList.get(countPrice).getName4(),
                arrayRowPriceList.get(countPrice).getName5());
        return countPrice + 1;
    }


    /**
     * Returns true when the id is not yet queued, which is the condition for adding it. An empty
     * queue always returns true.
     */
    private synchronized boolean checkArrayDrug(int idDrug) {
        boolean no = true;
        if (arrayRowPriceList.size() > 0) {
            for (ModelDownloadUpdate val : arrayRowPriceList) {
                if (val.getId1() == idDrug) {
                    no = false;
                    break;
                }
            }
        }
        return no;
    }

    /**
     * The dialog's only button opens the full download screen and closes this one.
     */
    private void goDownloadFiresDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(StartUpdateAllPriceNow.this, DownloadNewFiresDataBase.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert;
        alert = builder.create();
        alert.show();
    }

    /**
     * Same dialog as above, but the button opens the partial download screen.
     */
    private void goDownloadLestDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(StartUpdateAllPriceNow.this, DownloadLestDataBase.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert;
        alert = builder.create();
        alert.show();
    }
    /**
     * The URL ends with the upSize parameter name, and the offset travels separately in an
     * AsyncInt handed to AsyncTaskById. Replies come back under "priceDrugJson". Without a
     * connection the retry panel is shown instead.
     */
    private void startGetPriceJSON(String url, int numRow) {
        if (CheckAllApp.checkInternet(StartUpdateAllPriceNow.this)) {
            AsyncAll asyncAll = new AsyncAll("priceDrugJson",
                    url + "updatePriceAllTrigger/getUpdateAllPriceById.php?upSize=",
                    new AsyncInt(numRow));
            new AsyncTaskById(StartUpdateAllPriceNow.this, asyncAll).execute();
        } else {
            linearProgressAllWietCon.setVisibility(View.INVISIBLE);
            linearNotConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds up row-count gaps from four pairs: each adds when the server's count (first) exceeds
     * the local one (second). Example: drug 1200 vs 1000 plus scientific 50 vs 60 gives 200.
     */
    private int checkRow(int rowDrugFir, int rowDrugSec, int rowSciFir, int rowSciSec, int rowProFir, int rowProSec,
                                int rowCoFir, int rowCoSec) {
        // Tables where the local count is equal or higher add nothing, so the total is never
        // negative.
        int totalRow = 0;
        if (rowDrugFir > rowDrugSec) {
            totalRow = totalRow + rowDrugFir - rowDrugSec;
        }
        if (rowSciFir > rowSciSec) {
            totalRow = totalRow + rowSciFir - rowSciSec;
        }
        if (rowProFir > rowProSec) {
            totalRow = totalRow + rowProFir - rowProSec;
        }
        if (rowCoFir > rowCoSec) {
            totalRow = totalRow + rowCoFir - rowCoSec;
        }
        return totalRow;
    }
}
