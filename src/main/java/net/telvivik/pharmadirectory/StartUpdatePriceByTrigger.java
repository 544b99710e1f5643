/*
 * Runs an incremental price update against a server. It first fetches the server's row counts and
 * compares them with the local counts. From there it either sends the user to a download screen,
 * or fetches price rows past the locally known price size and applies them to the local database
 * one at a time while a progress bar fills. The current step is kept in keyLevel, alongside the
 * counters and the downloaded list. onSaveInstanceState bundles these so that onCreate can resume
 * at the same step through checkOnPause. Network work runs in two AsyncTasks that hold the
 * activity weakly and deliver results on the UI thread to getJsonLenTab and startGetDataDrug.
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

public class StartUpdatePriceByTrigger extends AppCompatActivity {
    CheckVersionApp checkApp;
    CheckMyShared checkMyShared;
    /**
     * arrayRowList only ever carries a single ModelAllRow snapshot, used to move the counters
     * through the saved-state Bundle; arrayRowDrugList holds the downloaded price rows waiting to
     * be applied.
     */
    ArrayList<ModelAllRow> arrayRowList = new ArrayList<>();
    ArrayList<ModelDownloadUpdate> arrayRowDrugList = new ArrayList<>();
    ThreadDrugStart threadDrugStart;

    /**
     * True from updateAll until the apply loop ends or the activity finishes; while it is set,
     * onBackPressed only shows a toast instead of closing.
     */
    private boolean startDown;

    CheckDataBase checkDataBase;
    /**
     * Set to this activity so the background threads can reach runOnUiThread.
     */
    Activity myActivity;

    LinearLayout linearProStart;
    LinearLayout linearProCheckDown;
    LinearLayout linearTextCheckWait;
    TextView numCheck;
    TextView numRowDrugAll;
    TextView numDrugProgress;

    RelativeLayout relativeCon;
    ProgressBar progressAllCon;
    ProgressBar progressBar;
    ProgressBar progressDrugBar;

    MyStartThread myStartThread;

    /**
     * countDrug is the index of the next row to apply. startTh counts the 2-second waits done by
     * MyStartThread. rowNumDrug is the offset sent as upSize. rowUpdatePrice keeps the server's
     * rowPrice.
     */
    private int countDrug, startTh, rowNumDrug, rowUpdatePrice;
    /**
     * Held as a double so checkLevel divides in floating point; it is the expected number of price
     * rows, the server rowPrice minus the local size.
     */
    private double numRowAll;
    /**
     * keyLevel takes one of "startLevel", "lenTabLevel", "getRowDrugLevel", "getCheckDataLevel" or
     * "getStartThreadDataLevel"; JOSN_DRUG caches the raw count response so it can be parsed again
     * after a restore or a retry.
     */
    private String keyLevel, JOSN_DRUG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_update_price_by_trigger);
        checkDataBase = new CheckDataBase(this);
        checkApp = new CheckVersionApp(this);
        checkMyShared = new CheckMyShared(this);

        linearProStart = findViewById(R.id.linearProgressStartPriceId);
        relativeCon = findViewById(R.id.connectionNotStartAllDrugNowPriceId);
        progressAllCon = findViewById(R.id.progressStartAllDrugNowPriceId);
        linearProCheckDown = findViewById(R.id.linearStartProCheckDownPriceId);
        linearTextCheckWait = findViewById(R.id.linearTextCheckWaitPriceId);

        numRowDrugAll = findViewById(R.id.numDrugDownloadPriceId);
        numDrugProgress = findViewById(R.id.connectionDrugDownloadPriceId);
        progressDrugBar = findViewById(R.id.progressDrugDownloadPriceId);

        numCheck = findViewById(R.id.numCheckDownPriceId);
        progressBar = findViewById(R.id.progressCheckDownPriceId);

        // A restore is attempted only when both list keys were saved; any other case starts the
        // whole update from the beginning.
        if (savedInstanceState == null) {
            startSetNowUpdate();
        } else {
            if (savedInstanceState.containsKey("keyArrayRow") && savedInstanceState.containsKey("keyArrayDrug")) {
                setAllData(savedInstanceState);
            } else {
                startSetNowUpdate();
            }
        }

        // The retry view is shown after a failed or empty response; clicking it re-enters the step
        // named by keyLevel instead of starting over.
        relativeCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectionNotStartAllDrugNow();
            }
        });
    }

    /**
     * Order matters: views and lists are cleared and counters reset by getAllRowTabDataBis before
     * myOnStart sends the first request, so its result lands on clean state.
     */
    private void startSetNowUpdate() {
        linearProStart.setVisibility(View.GONE);
        relativeCon.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);
        linearProCheckDown.setVisibility(View.GONE);
        linearTextCheckWait.setVisibility(View.GONE);
        // رح ننظف ونلغي كل البيانات
        arrayRowDrugList.clear();
        arrayRowList.clear();

        startDown = false;
        myActivity = this;
        progressBar.setMax(100);
        numCheck.setText("");
        getAllRowTabDataBis();
        myOnStart();
    }

    private void getStartSetNowUpdate() {
        //رح ننظف ونلغي كل البيانات
        startSetNowUpdate();
    }

    /**
     * Resets every counter and sets the level back to "startLevel", then overwrites rowNumDrug
     * with the local price size so downloading begins right after the rows already held.
     */
    private void getAllRowTabDataBis() {
        countDrug = 0;
        startTh = 0;
        keyLevel = "startLevel";
        JOSN_DRUG = "";
        numRowAll = 0;
        rowNumDrug = 0;
        rowUpdatePrice = 0;
        rowNumDrug = checkMyShared.sizeMainPrice();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // saveAllData must run before the put calls, so that arrayRowList holds exactly one
        // snapshot of the current counters.
        saveAllData();
        outState.putParcelableArrayList("keyArrayRow", arrayRowList);
        outState.putParcelableArrayList("keyArrayDrug", arrayRowDrugList);
        super.onSaveInstanceState(outState);
    }

    private void saveAllData() {
        arrayRowList.clear();
        arrayRowList.add(new ModelAllRow(startDown, keyLevel, JOSN_DRUG,
                numRowAll, rowNumDrug, rowUpdatePrice, countDrug, startTh));
    }

    private void setAllData(Bundle savedInstanceState) {
        // Reads back the snapshot written by saveAllData; an empty list falls back to a fresh
        // start.
        arrayRowList = savedInstanceState.getParcelableArrayList("keyArrayRow");
        if (arrayRowList.size() > 0) {
            startDown = arrayRowList.get(0).isStartDown();
            keyLevel = arrayRowList.get(0).getKeyLevel();
            JOSN_DRUG = arrayRowList.get(0).getJsonDrug();
            numRowAll = arrayRowList.get(0).getNumRowAll();
            rowNumDrug = arrayRowList.get(0).getRowNumDrug();
            rowUpdatePrice = arrayRowList.get(0).getRowUpdateDrug();
            countDrug = arrayRowList.get(0).getCountDrug();
            startTh = arrayRowList.get(0).getStartTh();
            myActivity = this;
            progressBar.setMax(100);
            arrayRowDrugList = savedInstanceState.getParcelableArrayList("keyArrayDrug");
            // The level is passed on only after every counter and the row list are restored,
            // because each branch of checkOnPause reads them.
            checkOnPause(arrayRowList.get(0).getKeyLevel());
        } else {
            startSetNowUpdate();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving during the apply loop would abandon the ModelDownloadUpdate rows partway, so
        // back is refused while startDown is set.
        if (startDown) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    private void myOnStart() {
        // Without internet only a dialog appears and no request starts; the step is not recorded,
        // so nothing resumes on its own.
        if (CheckAllApp.checkInternet(StartUpdatePriceByTrigger.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            new GetStartJSON(this, checkApp.setSitUrl()).execute();
        } else {
            CheckAllApp.setShowDialog(StartUpdatePriceByTrigger.this, R.string.not_internet);
        }
    }

    /**
     * Maps a restored level to a resume action. For example, restored at "getRowDrugLevel" with 40
     * rows already downloaded, it goes straight to checkSizeAllArray; with none, it asks again
     * from offset rowNumDrug.
     */
    private void checkOnPause(String level) {
        switch (level) {
            case "startLevel":
                getStartSetNowUpdate();
                break;
            // The cached count response is parsed again instead of refetched; an empty cache means
            // the first request never completed, so the update restarts.
            case "lenTabLevel":
                if (!JOSN_DRUG.isEmpty()) {
                    progressAllCon.setVisibility(View.VISIBLE);
                    getJsonLenTab(JOSN_DRUG);
                } else {
                    startSetNowUpdate();
                }
                break;
            case "getRowDrugLevel":
                if (arrayRowDrugList.size() > 0) {
                    checkSizeAllArray();
                } else {
                    progressAllCon.setVisibility(View.VISIBLE);
                    startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug);
                }
                break;
            case "getCheckDataLevel":
                checkSizeAllArray();
                break;
            // countDrug and startTh come back from the snapshot, so applying resumes at the saved
            // index, and the start delay is skipped once startTh has reached 2.
            case "getStartThreadDataLevel":
                updateAll();
                break;
            default:
                startSetNowUpdate();
                break;
        }
    }

    private void connectionNotStartAllDrugNow() {
        if (CheckAllApp.checkInternet(StartUpdatePriceByTrigger.this)) {
            relativeCon.setVisibility(View.GONE);
            linearTextCheckWait.setVisibility(View.VISIBLE);
            progressAllCon.setVisibility(View.VISIBLE);
            checkNotConnected(keyLevel);
        } else {
            CheckAllApp.setShowDialog(StartUpdatePriceByTrigger.this, R.string.not_internet);
        }
    }

    /**
     * Same idea as checkOnPause, but limited to the steps that make network calls; a later level
     * restarts the update.
     */
    private void checkNotConnected(String keyLevel) {
        switch (keyLevel) {
            case "startLevel":
                getStartSetNowUpdate();
                break;
            case "lenTabLevel":
                if (!JOSN_DRUG.isEmpty()) {
                    getJsonLenTab(JOSN_DRUG);
                } else {
                    startSetNowUpdate();
                }
                break;
            case "getRowDrugLevel":
                startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug);
                break;
            default:
                startSetNowUpdate();
                break;
        }
    }

    /**
     * Percentage of rows downloaded out of those expected: for example, 30 rows with numRowAll 120
     * gives 25, shown as "25" followed by the hndrid string.
     */
    private void checkLevel() {
        double sizeRowStart = arrayRowDrugList.size();
        int progress = (int) ((sizeRowStart * 100) / numRowAll);
        progressBar.setProgress(progress);
        numCheck.setText(MessageFormat.format("{0}{1}",
                String.valueOf(progress), getString(R.string.hndrid)));
        linearProCheckDown.setVisibility(View.VISIBLE);
    }

    /**
     * Parses the row-count reply, whose "result" is either a text marker or an array that must
     * hold exactly one object.
     */
    private void getJsonLenTab(String JOSN) {
        try {
            progressAllCon.setVisibility(View.VISIBLE);
            DBtestmy db = new DBtestmy(this);
            JSONObject json1 = new JSONObject(JOSN);

            // JSONObject.getString turns a non-string value into text, so an array result fails
            // both equality tests and falls through to the array checks.
            if (json1.getString("result").equals("EMPTY") || json1.getString("result").equals("NOT_SET_DATA")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (json1.getJSONArray("result").length() != 1) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else {
                JSONObject jObj = json1.getJSONArray("result").getJSONObject(0);
                // checkRow above 0 means the drug, scientific, proxy or company table is behind
                // the server; in that case all counts are stored and a download screen is offered
                // instead of a price update.
                if (checkRow(jObj.getInt("rowDrug"), db.getModelRowProduct().getCurDrug(),
                        jObj.getInt("rowScientific"), db.getModelRowProduct().getCurScientific(),
                        jObj.getInt("rowProxy"), db.getModelRowProduct().getCurProxy(),
                        jObj.getInt("rowCompany"), db.getModelRowProduct().getCurCompany()) > 0) {
                    progressAllCon.setVisibility(View.GONE);
                    linearProStart.setVisibility(View.GONE);
                    checkMyShared.drugRows(jObj.getInt("rowDrug"));
                    checkMyShared.scientificRows(jObj.getInt("rowScientific"));
                    checkMyShared.proxyRows(jObj.getInt("rowProxy"));
                    checkMyShared.companyRows(jObj.getInt("rowCompany"));
                    checkMyShared.updateUlrPrice(jObj.getInt("rowPrice"));
                    checkMyShared.updateUlrUpdateDrug(jObj.getInt("rowUpdateDrug"));
                    checkMyShared.updateUlrUpdateScientific(jObj.getInt("rowUpdateScientific"));
                    checkMyShared.updateUlrUpdateProxy(jObj.getInt("rowUpdateProxy"));
                    checkMyShared.updateUlrUpdateProduct(jObj.getInt("rowUpdateProduct"));
                    // A gap above 2001 rows goes to DownloadNewFiresDataBase, otherwise to
                    // DownloadLestDataBase; for example, server drug 5000 against local 2500 with
                    // the other tables equal gives 2500, so the first is chosen.
                    if (checkRow(jObj.getInt("rowDrug"), db.getModelRowProduct().getCurDrug(),
                            jObj.getInt("rowScientific"), db.getModelRowProduct().getCurScientific(),
                            jObj.getInt("rowProxy"), db.getModelRowProduct().getCurProxy(),
                            jObj.getInt("rowCompany"), db.getModelRowProduct().getCurCompany()) > 2001) {
                        goDownloadFiresDrug();
                    } else {
                        goDownloadLestDrug();
                    }
                } else {
                    // All four tables match, so only the price and update counters are stored
                    // before the price gap is checked.
                    checkMyShared.updateUlrPrice(jObj.getInt("rowPrice"));
                    checkMyShared.updateUlrUpdateDrug(jObj.getInt("rowUpdateDrug"));
                    checkMyShared.updateUlrUpdateScientific(jObj.getInt("rowUpdateScientific"));
                    checkMyShared.updateUlrUpdateProxy(jObj.getInt("rowUpdateProxy"));
                    checkMyShared.updateUlrUpdateProduct(jObj.getInt("rowUpdateProduct"));
                    rowUpdatePrice = jObj.getInt("rowPrice");
                    // For example, rowPrice 1300 against a local size of 1000 gives a gap of 300.
                    // That is at most 1000, so numRowAll becomes 300, progress shows 0, and the
                    // request asks from offset 1000. A gap of 1500 opens the full-update dialog
                    // instead.
                    if (jObj.getInt("rowPrice") > checkMyShared.sizeMainPrice()) {
                        rowNumDrug = checkMyShared.sizeMainPrice();
                        if (checkLargDataUpdate(jObj.getInt("rowPrice"), checkMyShared.sizeMainPrice()) > 1000) {
                            goToAllUpdateDrug();
                        } else {
                            numRowAll = jObj.getInt("rowPrice") - checkMyShared.sizeMainPrice();
                            checkLevel();
                            startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
            // The database is closed once all reads are done. The level is set to "lenTabLevel"
            // afterwards, so a restore before the next step parses JOSN_DRUG again.
            db.dbtestInfo.close();
            keyLevel = "lenTabLevel";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles one reply from the price request. "DONE_PRICE" means the server has no more rows, a
     * non-empty array is merged and applied, and an empty array triggers another request from the
     * advanced offset.
     */
    public void startGetDataDrug(String JoshData) {
        try {
            JSONObject json = new JSONObject(JoshData);
            if (json.getString("result").equals("DONE_PRICE")) {
                checkSizeAllArray();
            } else {
                if (json.getJSONArray("result").length() > 0) {
                    JSONArray jsonArray = json.getJSONArray("result");
                    againDownloadDrug(jsonArray);
                } else {
                    // The offset skips rows already held; for example, rowNumDrug 1000 with 250
                    // rows downloaded sends upSize 1250.
                    startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug + arrayRowDrugList.size());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends only rows whose triId is not already in the list, so a repeated reply adds no
     * duplicates, then hands over to checkSizeArrayDrug.
     */
    private void againDownloadDrug(JSONArray jArray2) {
        try {
            if (jArray2.length() > 0) {
                JSONObject obj1;
                for (int i = 0; i < jArray2.length(); i++) {
                    obj1 = jArray2.getJSONObject(i);
                    if (checkArrayDrug(obj1.getInt("triId"))) {
                        arrayRowDrugList.add(new ModelDownloadUpdate(obj1.getInt("triId"),
                                obj1.getString("id"),obj1.getString("price"),
                                obj1.getString("cashBonus"),
                                obj1.getString("yupBonus"),
                                obj1.getString("spare1")));
                    }
                }
                // The level is recorded before moving on, so a restore from here reuses the
                // downloaded rows instead of fetching them again.
                keyLevel = "getRowDrugLevel";
                checkSizeArrayDrug();
            } else {
                startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug + arrayRowDrugList.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkSizeArrayDrug() {
        if (arrayRowDrugList.size() > 0) {
            checkSizeAllArray();
        } else {
            startGetDrugJSON(checkApp.setSitUrl(), rowNumDrug + arrayRowDrugList.size());
        }
    }

    /**
     * Hides the loading views and either starts applying rows or, when nothing was downloaded,
     * calls updateMainEqualsUrlPrice, shows dont_data and finishes.
     */
    private void checkSizeAllArray() {
        checkLevel();
        linearProStart.setVisibility(View.GONE);
        progressAllCon.setVisibility(View.GONE);
        if (arrayRowDrugList.size() > 0) {
            updateAll();
            // updateAll has just set "getStartThreadDataLevel", so this assignment leaves
            // "getCheckDataLevel"; restoring at that level reruns checkSizeAllArray, which starts
            // updateAll again.
            keyLevel = "getCheckDataLevel";
        } else {
            startDown = false;
            checkMyShared.updateMainEqualsUrlPrice();
            Toast.makeText(this, getString(R.string.dont_data), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Sets startDown, sizes progressDrugBar to the list length so countDrug maps directly onto it,
     * shows the row count, then starts MyStartThread.
     */
    private void updateAll() {
        progressAllCon.setVisibility(View.GONE);
        checkLevel();
        startDown = true;
        if (arrayRowDrugList.size() > 0) {
            linearProStart.setVisibility(View.VISIBLE);
            String numD = MessageFormat.format("{0} {1}",
                    getString(R.string.dow_up_price), String.valueOf(arrayRowDrugList.size()));
            progressDrugBar.setMax(arrayRowDrugList.size());
            numRowDrugAll.setText(numD);
            numDrugProgress.setText(String.valueOf(arrayRowDrugList.size()));
        } else {
            linearProStart.setVisibility(View.GONE);
        }
        myStartThread = new MyStartThread();
        myStartThread.start();
        keyLevel = "getStartThreadDataLevel";
    }

    /**
     * Sleeps 2 seconds per loop until startTh reaches 2, then switches to the UI thread for
     * setUpdateDrugStart; startTh survives a restore, so a resumed run may skip the wait.
     */
    private class MyStartThread extends Thread {
        @Override
        public void run() {
            while (startTh < 2) {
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
                    setUpdateDrugStart();
                }
            });
        }
    }

    private void setUpdateDrugStart() {
        // Starts ThreadDrugStart only while rows remain past countDrug; otherwise it clears
        // startDown and finishes through updateOkDrug at once.
        if (countDrug < arrayRowDrugList.size() && arrayRowDrugList.size() > 0) {
            // The per-row delay depends on how many rows there are to apply; see getRowSleep.
            threadDrugStart = new ThreadDrugStart(numDrugProgress, progressDrugBar, getRowSleep(arrayRowDrugList.size()));
            threadDrugStart.start();
            keyLevel = "getStartThreadDataLevel";
        } else {
            startDown = false;
            updateOkDrug();
        }
    }

    /**
     * Runs a background loop that sleeps checkSleep milliseconds per pass and posts one
     * getUpdateDrug call onto the progress bar's UI queue, so every database write and view update
     * happens on the UI thread.
     */
    private class ThreadDrugStart extends Thread {
        final TextView numTexPRo;
        final ProgressBar pro;
        final int checkSleep;

        ThreadDrugStart(TextView numProgress, ProgressBar progress, int rowCheck) {
            numTexPRo = numProgress;
            pro = progress;
            checkSleep = rowCheck;
        }

        @Override
        public void run() {
            // countDrug is only advanced inside the posted runnables, so this loop ends once the
            // UI thread has applied the last row.
            while (countDrug < arrayRowDrugList.size()) {
                try {
                    sleep(checkSleep);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                pro.post(new Runnable() {
                    public void run() {
                        synchronized (this) {
                            try {
                                // On success countDrug becomes the next index; if the call throws,
                                // the exception is printed and countDrug keeps its value.
                                countDrug = getUpdateDrug(countDrug);
                                numTexPRo.setText(String.valueOf(countDrug));
                                pro.setProgress(countDrug);
                            } catch (Exception msg) {
                                msg.printStackTrace();
                            }
                        }
                    }
                });
            }
            // Back on the UI thread after the loop, startDown is cleared before the final step so
            // the activity may be closed again.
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
     * Passes the five text fields of the row at count to startUpdateCheckPriceDrug and returns
     * count + 1, the index of the next row.
     */
    private int getUpdateDrug(int count) {
        checkDataBase.startUpdateCheckPriceDrug(arrayRowDrugList.get(count).getName1(),
                arrayRowDrugList.get(count).getName2(), arrayRowDrugList.get(count).getName3(),
                arrayRowDrugList.get(count).getName4(), arrayRowDrugList.get(count).getName5());
        return (count + 1);
    }

    /**
     * Final step for every successful path: calls updateMainEqualsUrlPrice, shows up_drug_now and
     * closes the activity.
     */
    private void updateOkDrug() {
        checkMyShared.updateMainEqualsUrlPrice();
        Toast.makeText(this, getString(R.string.up_drug_now), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Both buttons finish this activity; the positive one first opens StartUpdateAllPriceNow.
     */
    private void goToAllUpdateDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartUpdatePriceByTrigger.this);
        builder.setMessage(getString(R.string.larg_update));
        builder.setPositiveButton(getString(R.string.updates_new), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent rr = new Intent(StartUpdatePriceByTrigger.this, StartUpdateAllPriceNow.class);
                startActivity(rr);
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Offers a single button that opens DownloadNewFiresDataBase and finishes this activity.
     */
    private void goDownloadFiresDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartUpdatePriceByTrigger.this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent rr = new Intent(StartUpdatePriceByTrigger.this, DownloadNewFiresDataBase.class);
                startActivity(rr);
                finish();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same as goDownloadFiresDrug, but opens DownloadLestDataBase.
     */
    private void goDownloadLestDrug() {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartUpdatePriceByTrigger.this);
        builder.setMessage(R.string.row_drug);
        builder.setPositiveButton(R.string.dowan, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent rr = new Intent(StartUpdatePriceByTrigger.this, DownloadLestDataBase.class);
                startActivity(rr);
                finish();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Returns true when no stored row has this triId; a linear scan, so merging m rows into n
     * costs about n times m comparisons.
     */
    private synchronized boolean checkArrayDrug(int idCheck) {
        boolean check = true;
        if (arrayRowDrugList.size() > 0) {
            for (ModelDownloadUpdate obj : arrayRowDrugList) {
                if (obj.getId1() == idCheck) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Posts upSize, the row offset, to updatePriceDrugByTrigger.php; the weak reference lets a
     * finished or collected activity skip the result.
     */
    private static class GetDrugJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdatePriceByTrigger> activity1Josn;

        final String setSitUrl;
        final int nuDrug;

        GetDrugJSON(StartUpdatePriceByTrigger activity, String setUrlSit, int nuName) {
            activity1Josn = new WeakReference<>(activity);
            setSitUrl = setUrlSit;
            nuDrug = nuName;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartUpdatePriceByTrigger activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.progressAllCon.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> params = new HashMap<>();
            params.put("upSize", String.valueOf(nuDrug));
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "updatePriceAllTrigger/updatePriceDrugByTrigger.php", params);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartUpdatePriceByTrigger activity = activity1Josn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Invalid replies show the retry view through checkTh and stop here, leaving keyLevel
            // as it was for the retry.
            if (activity.checkTh(s)) {
                activity.startGetDataDrug(s);
                // Refreshes the percentage after the reply has been merged into arrayRowDrugList.
                activity.checkLevel();
            }
        }
    }

    /**
     * When offline, shows the retry view that leads to connectionNotStartAllDrugNow and tells the
     * caller to send nothing.
     */
    private boolean checkConnection() {
        if (CheckAllApp.checkInternet(StartUpdatePriceByTrigger.this)) {
            return true;
        } else {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Accepts a reply only if it is non-empty and contains the text "result"; otherwise it shows
     * the same retry view as checkConnection.
     */
    private boolean checkTh(String str) {
        if (str.isEmpty() || !str.contains("result")) {
            progressAllCon.setVisibility(View.GONE);
            relativeCon.setVisibility(View.VISIBLE);
            linearTextCheckWait.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }

    private void startGetDrugJSON(String setSit, int upSize) {
        if (checkConnection()) {
            new GetDrugJSON(this, setSit, upSize).execute();
        }
    }

    /**
     * Sends the first request for the server's row counts to getRowAllDrugUpdate.php.
     */
    private static class GetStartJSON extends AsyncTask<Void, Void, String> {
        private final WeakReference<StartUpdatePriceByTrigger> activityJosn;
        final String setSitUrl;

        GetStartJSON(StartUpdatePriceByTrigger activity, String setUrlSit) {
            activityJosn = new WeakReference<>(activity);
            setSitUrl = setUrlSit;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            StartUpdatePriceByTrigger activity = activityJosn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.progressAllCon.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            StartUpdatePriceByTrigger activity = activityJosn.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (activity.checkTh(s)) {
                // The raw reply is cached before parsing so that checkOnPause and
                // checkNotConnected can parse it again later.
                activity.JOSN_DRUG = s;
                activity.getJsonLenTab(s);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            HashMap<String, String> params = new HashMap<>();
            params.put("keyRow", "keyRowUpdate");
            return new RequestHandler().sendPostRequestLongTime(setSitUrl + "noticeAllInfo/getRowAllDrugUpdate.php", params);
        }
    }

    /**
     * Gap of server rows over local rows, never negative; for example, 1300 and 1000 give 300,
     * while 900 and 1000 give 0.
     */
    private int checkLargDataUpdate(int rowUpdate, int rowPriceAll) {
        if (rowUpdate > rowPriceAll) {
            return rowUpdate - rowPriceAll;
        } else {
            return 0;
        }
    }

    // Sums how many rows the server has beyond the local copy for each table
    private int checkRow(int rowDrug, int rowUDrug, int rowScientific, int rowUScientific,
                         int rowProxy, int rowUProxy, int rowCompany, int rowUCompany) {
        // Only tables where the server is ahead add to the total; for example, drug 100 against 90
        // and scientific 50 against 60 give 10 + 0 = 10.
        int checkSizeRow = 0;
        if (rowDrug > rowUDrug) {
            checkSizeRow = checkSizeRow + rowDrug;
            checkSizeRow = checkSizeRow - rowUDrug;
        }
        if (rowScientific > rowUScientific) {
            checkSizeRow = checkSizeRow + rowScientific;
            checkSizeRow = checkSizeRow - rowUScientific;
        }
        if (rowProxy > rowUProxy) {
            checkSizeRow = checkSizeRow + rowProxy;
            checkSizeRow = checkSizeRow - rowUProxy;
        }
        if (rowCompany > rowUCompany) {
            checkSizeRow = checkSizeRow + rowCompany;
            checkSizeRow = checkSizeRow - rowUCompany;
        }
        return checkSizeRow;
    }

    /**
     * More rows means a shorter delay per row: for example, 50 rows wait 500 ms each (about 25 s
     * in all), 150 rows 250 ms, 300 rows 150 ms, 800 rows 100 ms and 1500 rows 30 ms.
     */
    private int getRowSleep(int rowSize) {
        if (rowSize < 100) {
            return 500;
        } else if (rowSize > 100 && rowSize < 200) {
            return 250;
        } else if (rowSize > 200 && rowSize < 500) {
            return 150;
        } else if (rowSize > 500 && rowSize < 1000) {
            return 100;
        } else {
            return 30;
        }
    }
}
