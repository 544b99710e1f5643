/*
 * Checks the drug prices and bonuses stored in the local SQLite database against the server and
 * writes the rows that differ. A first request returns the server's row counts for drugs,
 * scientific names, proxies and companies. If the local tables hold at least that many rows, drug
 * prices are fetched in pages, each requested at an offset equal to the number of entries
 * collected so far; otherwise the user is offered a full download in another activity. Once the
 * collected count equals the server's drug count, the two lists are compared by position. The
 * changed rows are then written one at a time on the UI thread, paced by a background thread,
 * while a progress bar counts them. Much of the state lives in static fields that onCreate resets,
 * and the retry button resumes from whichever step that state shows was reached.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartUpdatePrice extends AppCompatActivity {
    /**
     * Server price entries gathered page by page; its size is both the progress count and the
     * offset sent with the next page request.
     */
    final static ArrayList<ContactPrice> arrayPriceStartList = new ArrayList<>();
    /**
     * Server's drug row count taken from the start response; paging is complete when
     * arrayPriceStartList reaches this size.
     */
    private static int rowNumDrug;
    /**
     * Local prices read from the database, compared by position with arrayPriceStartList.
     */
    ArrayList<ContactPrice> arrayList = new ArrayList<>();
    /**
     * Only the server entries whose id, price or bonus fields differ from the local row at the
     * same position; these are the rows written back.
     */
    final ArrayList<ContactPrice> arrayPriceUpList = new ArrayList<>();
    /**
     * Milliseconds ThreadPriceStart waits between two row writes, chosen by getRowPriceSleep from
     * the number of changes.
     */
    static int sleepPriceMy;
    /**
     * Index of the next row of arrayPriceUpList to write; the writing loop ends when it equals
     * that list's size.
     */
    static int countPrice;
    /**
     * Same value as rowNumDrug, held as a double so checkLevel divides in floating point.
     */
    private static double numRowAll;
    /**
     * Counts MyStartThread's two-second waits before the writing starts.
     */
    static int startTh;
    /**
     * True from the comparison until the writes finish; while set, the back button only shows a
     * wait message.
     */
    boolean startDown;
    CheckMyShared checkMyShared;
    CheckVersionApp checkApp;
    ProgressBar progressBar;
    ProgressBar progressStartBar;
    TextView numProgress;
    TextView numRow1;
    TextView numCheck;
    Activity myMaiActivity;
    ThreadPriceStart threadPriceStart;
    MyStartThread myStartThread;
    Activity myStartActivity;
    static String JOSN_DRUG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every optional section starts hidden; myOnStart and the request callbacks reveal the one
        // that matches the current step.
        setContentView(R.layout.start_update_price);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);
        findViewById(R.id.linearProgressPriceStartId).setVisibility(View.GONE);
        findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.GONE);
        findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.GONE);
        findViewById(R.id.linearStartProPriceId).setVisibility(View.GONE);
        progressBar = findViewById(R.id.progressDownPriceId);
        numProgress = findViewById(R.id.connectionPriceStartId);
        numRow1 = findViewById(R.id.numPriceStart1Id);
        progressStartBar = findViewById(R.id.progressPriceStartId);
        numCheck = findViewById(R.id.numDownPriceId);
        // Scale 0 to 100 because checkLevel reports a percentage, not a row count.
        progressBar.setMax(100);
        numCheck.setText("");
        startDown = false;
        myMaiActivity = this;
        myStartActivity = this;
        // The lists and counters are largely static and keep values from an earlier instance in
        // the same process, so they are cleared before any request is made.
        emptyArray();
        emptyData();
        findViewById(R.id.connectionNotStartPriceAllDrugNowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connectionNotStartAllDrugNow();
            }
        });
        myOnStart();
    }

    /**
     * Puts the shared counters back to their starting values; an empty JOSN_DRUG tells the retry
     * handler that no start response has been received yet.
     */
    private void emptyData() {
        numRowAll = 0;
        rowNumDrug = 0;
        sleepPriceMy = 100;
        countPrice = 0;
        startTh = 0;
        JOSN_DRUG = "";
    }

    private void emptyArray() {
        arrayList.clear();
        arrayPriceStartList.clear();
        arrayPriceUpList.clear();
    }

    @Override
    public void onBackPressed() {
        if (startDown) {
            Toast.makeText(StartUpdatePrice.this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    private void checkLevel() {
        findViewById(R.id.linearStartProPriceId).setVisibility(View.VISIBLE);
        // Percentage of server entries collected, e.g. 250 of 1000 rows gives 250*100/1000 = 25;
        // the cast drops any fraction.
        double intz = (((double) arrayPriceStartList.size() * (double) 100) / numRowAll);
        int proinfoStart = (int) intz;
        progressBar.setProgress(proinfoStart);
        numCheck.setText(MessageFormat.format("{0}{1}", String.valueOf(proinfoStart), getString(R.string.hndrid)));
    }

    /**
     * Local prices are loaded before the start request is sent, because the later comparison needs
     * arrayList filled.
     */
    private void myOnStart() {
        if (CheckAllApp.checkInternet(StartUpdatePrice.this)) {
            findViewById(R.id.linearProgressPriceStartId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.GONE);
            findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
            findViewById(R.id.priceWaitId).setVisibility(View.VISIBLE);
            showAllDrugThis();
            GetStartJSON gs = new GetStartJSON(this, checkApp.setSitUrl(), checkApp.setPacUrl());
            gs.execute();
        } else {
            findViewById(R.id.linearProgressPriceStartId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
            findViewById(R.id.priceWaitId).setVisibility(View.GONE);
            CheckAllApp.setShowDialog(StartUpdatePrice.this, R.string.not_internet);
        }
    }

    /**
     * Retry handler: it picks its step from the saved state instead of starting over, so pages
     * already collected are kept.
     */
    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(StartUpdatePrice.this)) {
            findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.GONE);
            findViewById(R.id.priceWaitId).setVisibility(View.VISIBLE);
            findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
            // The start request is asynchronous, so JOSN_DRUG is still empty right after it is
            // sent. The other branches are skipped and its response continues the work.
            if (JOSN_DRUG.isEmpty()) {
                deleteAndClearDrug();
                GetStartJSON gs = new GetStartJSON(this, checkApp.setSitUrl(), checkApp.setPacUrl());
                gs.execute();
            } else if (arrayPriceStartList.size() == 0) {
                deleteAndClearDrug();
                getJsonLenTab(JOSN_DRUG);
            } else if (arrayPriceStartList.size() > 0 && rowNumDrug > 0 && arrayPriceStartList.size() < rowNumDrug) {
                GetDrugJSON getDrug = new GetDrugJSON(this, checkApp.setSitUrl(), arrayPriceStartList.size());
                getDrug.execute();
            } else if (arrayPriceStartList.size() > 0 && rowNumDrug > 0 && arrayPriceStartList.size() == rowNumDrug) {
                checkSizeAllArray();
            }
        } else {
            findViewById(R.id.linearProgressPriceStartId).setVisibility(View.GONE);
            findViewById(R.id.priceWaitId).setVisibility(View.GONE);
            findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
            CheckAllApp.setShowDialog(StartUpdatePrice.this, R.string.not_internet);
        }
    }

    /**
     * Replaces arrayList with the database's price list; if reading throws, the list stays empty
     * after the clear.
     */
    private void showAllDrugThis() {
        try {
            arrayList.clear();
            DBtestmy dBtest = new DBtestmy(this);
            arrayList = dBtest.getCheckPriceDrug();
            dBtest.dbtestInfo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the start response and decides between a price update and a full database download.
     * The four cursors are opened only to get their row counts.
     */
    private void getJsonLenTab(String result) {
        try {
            DBtestmy dBtestmy = new DBtestmy(this);
            SQLiteDatabase db = dBtestmy.dbtestInfo.getReadableDatabase();
            Cursor cursor = dBtestmy.readDataBaseDrug(db);
            Cursor cursorSci = dBtestmy.readDataScientific(db);
            Cursor cursorProxy = dBtestmy.readDataBaseDownProy(db);
            Cursor cursorCom = dBtestmy.readDataCompany(db);
            JSONObject jsonObject = new JSONObject(result);
            // Anything other than exactly one result object makes this method do nothing except
            // close the database.
            if (jsonObject.getJSONArray("result").length() == 1) {
                // The local tables must hold at least as many rows as the server reports for all
                // four tables, otherwise price rows might not exist locally to update.
                if (jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowDrug") <= cursor.getCount()
                        && jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientific") <= cursorSci.getCount()
                        && jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowProxy") <= cursorProxy.getCount()
                        && jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowCompany") <= cursorCom.getCount()) {
                    numRowAll = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowDrug");
                    rowNumDrug = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowDrug");
                    // First page request; offset is the current list size, zero after a fresh
                    // start.
                    GetDrugJSON getDrug = new GetDrugJSON(this, checkApp.setSitUrl(), arrayPriceStartList.size());
                    getDrug.execute();
                    checkLevel();
                } else {
                    findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.GONE);
                    // Records the server's counts in shared preferences before the download is
                    // offered.
                    checkMyShared.drugRows(jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowDrug"));
                    checkMyShared.scientificRows(jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientific"));
                    checkMyShared.proxyRows(jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowProxy"));
                    checkMyShared.companyRows(jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowCompany"));
                    // Positive whenever a server count exceeds its local one, which is what brings
                    // control into this branch.
                    int drug_row = checkRow(jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowDrug"),
                            cursor.getCount(), jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientific"), cursorSci.getCount(),
                            jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowProxy"), cursorProxy.getCount(),
                            jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowCompany"), cursorCom.getCount());
                    if (drug_row > 0) {
                        goDownloadNewDrug();
                    }
                }
            }
            cursor.close();
            cursorSci.close();
            cursorProxy.close();
            cursorCom.close();
            db.close();
            dBtestmy.dbtestInfo.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one page response: "result" is either the string DONE, a non-empty array of entries,
     * or an empty array.
     */
    public void startGetDataDrug(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject.getString("result").equals("DONE")) {
                // DONE with the wrong count throws away what was collected and restarts paging
                // from offset zero.
                if (arrayPriceStartList.size() == rowNumDrug) {
                    checkSizeAllArray();
                } else {
                    arrayPriceStartList.clear();
                    GetDrugJSON getDrug = new GetDrugJSON(this, checkApp.setSitUrl(), arrayPriceStartList.size());
                    getDrug.execute();
                }
            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                if (arrayPriceStartList.size() < rowNumDrug) {
                    againDownloadDrug(jsonArray);
                } else if (arrayPriceStartList.size() > rowNumDrug) {
                    arrayPriceStartList.clear();
                    GetDrugJSON getDrug = new GetDrugJSON(this, checkApp.setSitUrl(), arrayPriceStartList.size());
                    getDrug.execute();
                } else if (arrayPriceStartList.size() == rowNumDrug) {
                    checkSizeAllArray();
                }
            } else {
                // An empty page with too few entries sends no further request.
                if (arrayPriceStartList.size() == rowNumDrug) {
                    checkSizeAllArray();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the page's entries and asks for the next page, e.g. rowNumDrug 1000 and 200 entries
     * appended to an empty list makes the next request at offset 200. Entries with an id above
     * rowNumDrug are skipped, so the list cannot grow past the reported count through them.
     */
    private void againDownloadDrug(JSONArray jsonArray) {
        JSONObject jsonObject;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getInt("id") <= rowNumDrug) {
                    arrayPriceStartList.add(new ContactPrice(
                            jsonObject.getString("id"),
                            jsonObject.getString("price"),
                            jsonObject.getString("cashBonus"),
                            jsonObject.getString("yupBonus"),
                            jsonObject.getString("spare1")));
                }
            }
            GetDrugJSON getDrug = new GetDrugJSON(this, checkApp.setSitUrl(), arrayPriceStartList.size());
            getDrug.execute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkSizeAllArray() {
        if (rowNumDrug == arrayPriceStartList.size()) {
            arrayPriceEquals();
        }
    }

    /**
     * Pairs server and local rows by position, so both lists must hold the same ids in the same
     * order. Any exception, such as a local list shorter than the server's, is printed and
     * updateAll is not reached.
     */
    private void arrayPriceEquals() {
        try {
            startDown = true;
            arrayPriceUpList.clear();
            for (int i = 0; i < arrayPriceStartList.size(); i++) {
                if (!arrayPriceStartList.get(i).getId().equals(arrayList.get(i).getId())
                        || !arrayPriceStartList.get(i).getPrice().equals(arrayList.get(i).getPrice())
                        || !arrayPriceStartList.get(i).getCashBonus().equals(arrayList.get(i).getCashBonus())
                        || !arrayPriceStartList.get(i).getYupBonus().equals(arrayList.get(i).getYupBonus())
                        || !arrayPriceStartList.get(i).getSpare1().equals(arrayList.get(i).getSpare1())
                ) {
                    arrayPriceUpList.add(new ContactPrice(
                            arrayPriceStartList.get(i).getId(),
                            arrayPriceStartList.get(i).getPrice(),
                            arrayPriceStartList.get(i).getCashBonus(),
                            arrayPriceStartList.get(i).getYupBonus(),
                            arrayPriceStartList.get(i).getSpare1()));
                }
            }
            updateAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no differences the prices are marked as matching in shared preferences and the screen
     * closes; otherwise the progress section is set up and the delayed writing thread is started.
     */
    private void updateAll() {
        if (arrayPriceUpList.size() == 0) {
            startDown = false;
            checkMyShared.updateMainEqualsUrlPrice();
            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            finish();
        } else {
            findViewById(R.id.linearStartProPriceId).setVisibility(View.GONE);
            findViewById(R.id.linearProgressPriceStartId).setVisibility(View.VISIBLE);
            findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.GONE);
            String up_price_now = MessageFormat.format("{0} {1}", getString(R.string.dow_up_price), String.valueOf(arrayPriceUpList.size()));
            progressStartBar.setMax(arrayPriceUpList.size());
            numProgress.setText(String.valueOf(arrayPriceUpList.size()));
            // The pacing must be set before MyStartThread starts, since ThreadPriceStart reads
            // sleepPriceMy on every loop.
            getRowPriceSleep(arrayPriceUpList.size());
            numRow1.setText(up_price_now);
            myStartThread = new MyStartThread();
            myStartThread.start();
        }
    }

    /**
     * Offers the full database download; choosing it opens that activity and closes this one.
     */
    private void goDownloadNewDrug() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StartUpdatePrice.this);
        alertDialogBuilder.setMessage(R.string.row_drug).setPositiveButton(
                R.string.dowan,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent m = new Intent(StartUpdatePrice.this, DownloadLestDataBase.class);
                        startActivity(m);
                        finish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Fetches one page of server prices starting at offset nuDrug. The activity is held through a
     * WeakReference so a task that outlives it does not keep it, and a result arriving after the
     * activity is gone or finishing is dropped.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        final int nuDrug;
        final String setSitUrl;
        private final WeakReference<StartUpdatePrice> activity1Josn;

        GetDrugJSON(StartUpdatePrice startUpdatePrice, String setSitUrl, int nuDrug) {
            this.activity1Josn = new WeakReference<>(startUpdatePrice);
            this.setSitUrl = setSitUrl;
            this.nuDrug = nuDrug;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            StartUpdatePrice activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // An empty response is treated as a failed connection and shows the retry view.
            if (!aVoid.isEmpty()) {
                activity.startGetDataDrug(aVoid);
                activity.checkLevel();
            } else {
                activity.findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.GONE);
                activity.findViewById(R.id.priceWaitId).setVisibility(View.GONE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            return new RequestHandler().sendGetRequestParamDown((setSitUrl + "updatePriceAllTrigger/getPriceDrug.php?numDrug="), String.valueOf(nuDrug));
        }
    }

    /**
     * Fetches the server's row counts for the package name in setPacUrl.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {
        final String setSitUrl;
        final String setPacUrl;
        private final WeakReference<StartUpdatePrice> activityDrug;

        GetStartJSON(StartUpdatePrice startUpdatePrice, String setSitUrl, String setPacUrl) {
            this.activityDrug = new WeakReference<>(startUpdatePrice);
            this.setSitUrl = setSitUrl;
            this.setPacUrl = setPacUrl;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            StartUpdatePrice activity = activityDrug.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (!aVoid.isEmpty()) {
                // The raw response is kept so a retry can parse it again without another request.
                JOSN_DRUG = aVoid;
                activity.getJsonLenTab(aVoid);
            } else {
                activity.findViewById(R.id.connectionNotStartPriceAllDrugNowId).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.progressStartPriceAllDrugNowId).setVisibility(View.GONE);
                activity.findViewById(R.id.priceWaitId).setVisibility(View.GONE);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            return new RequestHandler().sendGetRequestParamDown((setSitUrl + "noticeAllInfo/getRowCheckDownloadDrugById.php?namePac="), setPacUrl);
        }
    }

    /**
     * Writes the row at index mCountPrice of arrayPriceUpList to the database, opening and closing
     * the database for this single row, and returns the next index.
     */
    private int getUpdatePriceAndBonus(int mCountPrice) {
        DBtestmy dBtestmy = new DBtestmy(this);
        SQLiteDatabase dbtest = dBtestmy.dbtestInfo.getWritableDatabase();
        dBtestmy.updatePriceDrug(arrayPriceUpList.get(mCountPrice).getId(), arrayPriceUpList.get(mCountPrice).getPrice(),
                arrayPriceUpList.get(mCountPrice).getCashBonus(), arrayPriceUpList.get(mCountPrice).getYupBonus(),
                arrayPriceUpList.get(mCountPrice).getSpare1(), dbtest);
        dbtest.close();
        dBtestmy.dbtestInfo.close();
        return mCountPrice + 1;
    }

    private void setUpdatePriceStart() {
        threadPriceStart = new ThreadPriceStart(numProgress, progressStartBar);
        threadPriceStart.start();
    }

    /**
     * Fewer changes get a longer pause: 50 rows wait 500 ms each, 300 rows 150 ms. Sizes of
     * exactly 100, 200 or 500 match none of the ranged branches and get 30 ms, as does 1000 or
     * more.
     */
    private void getRowPriceSleep(int size) {
        if (size < 100) {
            sleepPriceMy = 500;
        } else if (size > 100 && size < 200) {
            sleepPriceMy = 250;
        } else if (size > 200 && size < 500) {
            sleepPriceMy = 150;
        } else if (size > 500 && size < 1000) {
            sleepPriceMy = 100;
        } else {
            sleepPriceMy = 30;
        }
    }

    /**
     * Both this method and goToPriceMain repeat the same count check; when it holds, the price
     * state is marked as matching, a toast is shown and the screen closes.
     */
    private void updateOkPrice(int countPrice) {
        if (countPrice == arrayPriceUpList.size()) {
            checkMyShared.updateMainEqualsUrlPrice();
            goToPriceMain(countPrice);
        }
    }

    private void goToPriceMain(int countPrice) {
        if (countPrice == arrayPriceUpList.size()) {
            Toast.makeText(this, getString(R.string.up_drug_now), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Resets paging so the next page request starts at offset zero.
     */
    private void deleteAndClearDrug() {
        arrayPriceStartList.clear();
        rowNumDrug = 0;
    }

    // Sums how many rows the server has beyond the local tables.
    private int checkRow(int dr, int drug, int sci, int scientific, int proxy, int proxy1, int cos, int comp) {
        // E.g. server 1200 drugs against 1000 local and 50 scientific against 60 local gives 200;
        // a table with more local rows adds nothing.
        int rt = 0;
        if (dr > drug) {
            rt += (dr - drug);
        }
        if (sci > scientific) {
            rt += (sci - scientific);
        }
        if (proxy > proxy1) {
            rt += (proxy - proxy1);
        }
        if (cos > comp) {
            rt += (cos - comp);
        }
        return rt;
    }

    /**
     * Waits in two-second steps until startTh reaches 2, about four seconds after emptyData set it
     * to zero, then starts the writer on the UI thread.
     */
    private class MyStartThread extends Thread {
        public void run() {
            while (startTh < 2) {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startTh++;
            }
            myMaiActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpdatePriceStart();
                }
            });
        }
    }

    /**
     * Paces the row writes: the background loop only sleeps and posts, while each posted runnable
     * does the database write and view updates on the UI thread.
     */
    private class ThreadPriceStart extends Thread {
        final ProgressBar pro;
        final TextView numTexPRo;

        ThreadPriceStart(TextView numTexPRo, ProgressBar pro) {
            this.numTexPRo = numTexPRo;
            this.pro = pro;
        }

        public void run() {
            // countPrice is advanced only inside the posted runnable, so this check sees the count
            // that earlier posts have reached.
            while (countPrice < arrayPriceUpList.size()) {
                try {
                    sleep(sleepPriceMy);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (this) {
                            try {
                                countPrice = getUpdatePriceAndBonus(countPrice);
                                numTexPRo.setText(String.valueOf(countPrice));
                                pro.setProgress(countPrice);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            // After the loop, back on the UI thread, the back button is released and the finish
            // check runs with the full list size.
            myStartActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startDown = false;
                    updateOkPrice(arrayPriceUpList.size());
                }
            });
        }
    }
}
