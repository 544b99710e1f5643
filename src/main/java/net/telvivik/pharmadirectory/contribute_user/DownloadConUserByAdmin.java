/*
 * Downloads the contributed changes waiting for the admin, in batches, for three tables: drug
 * updates, new proxies and new drugs. It shows progress for each table and overall. It first asks
 * the server for each table's target row count (asyncStartJson → onSetAsync → getJsonLenTab) and
 * keeps the larger of the stored and reported counts. startSetCheckDataNexet then picks the first
 * table, in fixed order, whose local row count is below its target, and requests the next batch
 * with that local count as rowSize; each batch goes to RunCheckNewRowAdminSQLite with a step key
 * that onConData switches on to redraw and request more. The targets live in static fields and the
 * first reply in resultJosn; both are written to the saved state so a recreated activity can
 * continue from getJsonLenTab. With no connection or an empty reply, the progress panels give way
 * to a retry card.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.connection.AsyncDataServiceById;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InterFaceConUser so that onConData receives the step keys (startRunTab…,
 * strTabNonData, strTypeEmptyOrNull) that drive the batch loop.
 */
public class DownloadConUserByAdmin extends AppCompatActivity implements InterFaceConUser {

    /**
     * The coun… views show the bare local row count of each table and the overall percentage. The
     * num… views show the table label with that count, plus the done text once the target is
     * reached.
     */
    private TextView counDownloadAll, counUpdateDrugCon, numUpdateDrugCon, counNewProxyCon;
    private TextView counNewDrugCon, numNewDrugCon, numNewProxyCon;
    /**
     * The first three layouts make up the progress panel and linearConnectionNotDataCon is the
     * retry panel; most state changes show one group and hide the other.
     */
    private LinearLayout linearStartProDownload, linearDownloadAllDrug, linearProgressStartLop;
    private LinearLayout linearConnectionNotDataCon;


    private ProgressBar progressDownloadAllCon, progressUpdateDrugCon;
    private ProgressBar progressNewProxyCon, progressNewDrugCon;

    /**
     * True while a batch download is under way: checkWindowList sets it, and it is cleared when
     * all tables are done or a fresh start begins. While it is true the back key only shows a wait
     * toast.
     */
    private boolean startDown;
    /**
     * Target row counts per table, taken from the server. Being static, they are shared by every
     * instance of this activity and outlive any one instance; they are also written to the saved
     * state.
     */
    private static int countUpdateDrug, countNewProxy, countNewDrug;

    /**
     * Raw reply of the first count request, kept so that the retry button and a recreated activity
     * can replay getJsonLenTab instead of asking the server again.
     */
    private String resultJosn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_con_user_by_admin);

        linearStartProDownload = findViewById(R.id.linearStartProDownloadConId);
        linearDownloadAllDrug = findViewById(R.id.linearDownloadAllDrugConByAdminId);
        linearProgressStartLop = findViewById(R.id.linearProgressStartLopConAdminId);
        linearConnectionNotDataCon = findViewById(R.id.linearConnectionNotDataConByAdminId);

        progressDownloadAllCon = findViewById(R.id.progressDownloadAllConId);
        progressUpdateDrugCon = findViewById(R.id.progressUpdateDrugConDownloadId);
        progressNewProxyCon = findViewById(R.id.progressNewProxyConConDownloadId);
        progressNewDrugCon = findViewById(R.id.progressNewDrugConDownloadId);

        numUpdateDrugCon = findViewById(R.id.numUpdateDrugConDownloadId);
        numNewProxyCon = findViewById(R.id.numNewProxyConDownloadId);
        numNewDrugCon = findViewById(R.id.numNewDrugConDownloadId);

        counDownloadAll = findViewById(R.id.counDownloadAllConId);
        counUpdateDrugCon = findViewById(R.id.counUpdateDrugConDownloadId);
        counNewProxyCon = findViewById(R.id.counNewProxyConDownloadId);
        counNewDrugCon = findViewById(R.id.counNewDrugConDownloadId);

        CardView butConnectionNotData = findViewById(R.id.butConnectionNotDataConByAdminId);

        // setFragmentBackPressed is handed over as the back-press action, so a running download
        // cannot be left with the back key.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        // A saved reply and its targets are restored only when CheckAllApp.checkBooStr accepts the
        // saved string; otherwise everything starts over from the count request.
        if (savedInstanceState != null) {
            if (CheckAllApp.checkBooStr(savedInstanceState.getString("resultJosn"))) {
                resultJosn = savedInstanceState.getString("resultJosn");
                countUpdateDrug = savedInstanceState.getInt("countUpdateDrug");
                countNewProxy = savedInstanceState.getInt("countNewProxy");
                countNewDrug = savedInstanceState.getInt("countNewDrug");
                // Replaying the reply recomputes what is left against the current local rows, so
                // batches already stored are not requested again.
                getJsonLenTab(resultJosn);
            } else {
                startDowData();
            }
        } else {
            startDowData();
        }

        // The retry card goes through checkOnConn, which reuses the stored reply when there is
        // one.
        butConnectionNotData.setOnClickListener(v -> checkOnConn());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the reply and the three targets so that onCreate can pass them back to
        // getJsonLenTab after recreation.
        outState.putString("resultJosn", resultJosn);
        outState.putInt("countUpdateDrug", countUpdateDrug);
        outState.putInt("countNewProxy", countNewProxy);
        outState.putInt("countNewDrug", countNewDrug);
    }

    /**
     * Retry path. With a stored reply it skips the count request and goes straight to choosing the
     * next table; with none it restarts the whole download.
     */
    private void checkOnConn() {
        if (resultJosn != null && !resultJosn.isEmpty()) {
            getJsonLenTab(resultJosn);
        } else {
            startDowData();
        }
    }


    /**
     * Clears startDown, the reply and all three targets before a fresh start, so that checkSendRow
     * in getJsonLenTab takes the server counts unchanged.
     */
    private void startDowData() {

        startDown = false;
        resultJosn = "";
        countUpdateDrug = 0;
        countNewProxy = 0;
        countNewDrug = 0;

        linearStartProDownload.setVisibility(View.VISIBLE);
        linearDownloadAllDrug.setVisibility(View.VISIBLE);
        linearProgressStartLop.setVisibility(View.VISIBLE);
        linearConnectionNotDataCon.setVisibility(View.GONE);

        // The overall bar works in percent, so its maximum is fixed at 100 and checkWindowList
        // feeds it a 0-based percentage.
        progressDownloadAllCon.setMax(100);

        counDownloadAll.setText("");
        myOnStart();
    }

    /**
     * Without a connection, only the retry panel is shown and no request is made. With one, the
     * per-table rows are drawn from local counts before the count request goes out.
     */
    private void myOnStart() {
        if (CheckAllApp.checkInternetToast(this)) {

            linearStartProDownload.setVisibility(View.VISIBLE);
            linearDownloadAllDrug.setVisibility(View.VISIBLE);
            linearProgressStartLop.setVisibility(View.VISIBLE);
            linearConnectionNotDataCon.setVisibility(View.GONE);

            checkWindowFore();
            asyncStartJson();
        } else {

            linearStartProDownload.setVisibility(View.GONE);
            linearDownloadAllDrug.setVisibility(View.GONE);
            linearProgressStartLop.setVisibility(View.GONE);
            linearConnectionNotDataCon.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Back finishes the activity only when no download is running.
     */
    private void setFragmentBackPressed() {
        if (startDown) {
            Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * Handles the count reply. result is either the string FAILE or NOT_DATA, both of which end
     * the activity with a toast, or an array that must hold exactly one object with rowUpdateDrug,
     * rowNewProxy and rowNewDrug. The three counts are stored through CheckSQLiteConAll and each
     * target becomes the larger of the stored and reported value. The download goes on only if
     * some table has fewer local rows than its target.
     */
    private void getJsonLenTab(String resultJosn) {
        try {
            JSONObject jObjectJson = new JSONObject(resultJosn);

            if (jObjectJson.getString("result").equals("FAILE")) {
                Toast.makeText(DownloadConUserByAdmin.this, getString(R.string.error_not_set_data), Toast.LENGTH_LONG).show();
                finish();

            } else if (jObjectJson.getString("result").equals("NOT_DATA")) {

                Toast.makeText(DownloadConUserByAdmin.this, getString(R.string.not_data), Toast.LENGTH_LONG).show();
                finish();

            } else {

                // An array of any other length, including an empty one, is treated as an error and
                // ends the activity.
                if (jObjectJson.getJSONArray("result").length() == 1) {

                    final JSONObject jObject = jObjectJson.getJSONArray("result").getJSONObject(0);

                    CheckSQLiteConAll.updateSharedAddUpDrug(this, jObject.getInt("rowUpdateDrug"));
                    CheckSQLiteConAll.updateSharedAddNewProxy(this, jObject.getInt("rowNewProxy"));
                    CheckSQLiteConAll.updateSharedAddNewDrug(this, jObject.getInt("rowNewDrug"));

                    // Example: stored targets 0,0,0 and a reply of 10,5,5 give targets 10,5,5.
                    // With local rows 4,5,7, checkRow returns 6, so the download continues with
                    // the drug-update table.
                    int countDown = checkRow(checkSendRow(countUpdateDrug, jObject.getInt("rowUpdateDrug")), CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this),
                            checkSendRow(countNewProxy, jObject.getInt("rowNewProxy")), CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this),
                            checkSendRow(countNewDrug, jObject.getInt("rowNewDrug")), CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this));

                    // Targets are raised only when there is work left; when countDown is 0, the
                    // not_data toast ends the activity.
                    if (countDown > 0) {
                        countUpdateDrug = checkSendRow(countUpdateDrug, jObject.getInt("rowUpdateDrug"));
                        countNewProxy = checkSendRow(countNewProxy, jObject.getInt("rowNewProxy"));
                        countNewDrug = checkSendRow(countNewDrug, jObject.getInt("rowNewDrug"));

                        startSetCheckDataNexet();

                    } else {
                        Toast.makeText(DownloadConUserByAdmin.this, getString(R.string.not_data), Toast.LENGTH_LONG).show();
                        finish();
                    }

                } else {

                    Toast.makeText(DownloadConUserByAdmin.this, getString(R.string.error_not_set_data), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } catch (JSONException e) {
            // A malformed reply or a missing key only prints the stack trace. The screen stays as
            // it was, with no retry panel and no further request.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the larger of the stored target and the server's count, so a smaller count reported on
     * replay never lowers a target; for example, stored 12 and sent 10 gives 12.
     */
    private int checkSendRow(int storge, int send) {
        return Math.max(send, storge);
    }

    /**
     * Draws the three per-table rows from local counts before any batch arrives. It does not touch
     * the overall bar or startDown.
     */
    private void checkWindowFore() {
        try {
            int rowUpDrug = CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this);
            int rowNewProxy = CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this);
            int rowNewDrug = CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this);

            linearDownloadAllDrug.setVisibility(View.VISIBLE);

            // While local rows are below the target, the bar's maximum is the target. Once the
            // target is reached, the label gains the done text and the maximum is set to the local
            // count, so the bar is full. Example: target 10 with 4 local rows shows 4 of 10;
            // target 3 with 3 local rows shows a full bar marked done.
            if (countUpdateDrug > rowUpDrug) {
                String UpProName = MessageFormat.format("{0}  {1}", getString(R.string.update_drug_con), String.valueOf(rowUpDrug));
                numUpdateDrugCon.setText(UpProName);
                progressUpdateDrugCon.setMax(countUpdateDrug);
            } else {
                String UpProName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.update_drug_con), String.valueOf(rowUpDrug), getString(R.string.dowen_done));
                numUpdateDrugCon.setText(UpProName);
                progressUpdateDrugCon.setMax(rowUpDrug);
            }
            progressUpdateDrugCon.setProgress(rowUpDrug);
            counUpdateDrugCon.setText(String.valueOf(rowUpDrug));

            if (countNewProxy > rowNewProxy) {
                String newProName = MessageFormat.format("{0}  {1}", getString(R.string.new_proxy_con), String.valueOf(rowNewProxy));
                numNewProxyCon.setText(newProName);
                progressNewProxyCon.setMax(countNewProxy);
            } else {
                String newProName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.new_proxy_con), String.valueOf(rowNewProxy), getString(R.string.dowen_done));
                numNewProxyCon.setText(newProName);
                progressNewProxyCon.setMax(rowNewProxy);
            }
            progressNewProxyCon.setProgress(rowNewProxy);
            counNewProxyCon.setText(String.valueOf(rowNewProxy));

            if (countNewDrug > rowNewDrug) {
                String newDruName = MessageFormat.format("{0}  {1}", getString(R.string.new_drug_con), String.valueOf(rowNewDrug));
                numNewDrugCon.setText(newDruName);
                progressNewDrugCon.setMax(countNewDrug);
            } else {
                String newDruName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.new_drug_con), String.valueOf(rowNewDrug), getString(R.string.dowen_done));
                numNewDrugCon.setText(newDruName);
                progressNewDrugCon.setMax(rowNewDrug);
            }
            progressNewDrugCon.setProgress(rowNewDrug);
            counNewDrugCon.setText(String.valueOf(rowNewDrug));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same per-table drawing as checkWindowFore, plus marking the download as running and updating
     * the overall percentage; it runs before each batch request.
     */
    private void checkWindowList() {

        startDown = true;

        linearStartProDownload.setVisibility(View.VISIBLE);
        linearProgressStartLop.setVisibility(View.VISIBLE);

        try {
            int rowUpDrug = CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this);
            int rowNewProxy = CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this);
            int rowNewDrug = CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this);

            // Overall progress as a percentage of all rows to download
            double countMax = countUpdateDrug + countNewProxy + countNewDrug;
            double countRN = rowUpDrug + rowNewProxy + rowNewDrug;

            // Truncated integer percent of local rows over the summed targets. Targets 10+5+5 = 20
            // and local rows 4+1+0 = 5 give 25.
            int count = (int) ((countRN * 100) / (countMax));
            progressDownloadAllCon.setProgress(count);
            counDownloadAll.setText(MessageFormat.format("{0}{1}", String.valueOf(count), getString(R.string.hndrid)));

            linearDownloadAllDrug.setVisibility(View.VISIBLE);

            if (countUpdateDrug > rowUpDrug) {
                String UpProName = MessageFormat.format("{0}  {1}", getString(R.string.update_drug_con), String.valueOf(rowUpDrug));
                numUpdateDrugCon.setText(UpProName);
                progressUpdateDrugCon.setMax(countUpdateDrug);
            } else {
                String UpProName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.update_drug_con), String.valueOf(rowUpDrug), getString(R.string.dowen_done));
                numUpdateDrugCon.setText(UpProName);
                progressUpdateDrugCon.setMax(rowUpDrug);
            }
            progressUpdateDrugCon.setProgress(rowUpDrug);
            counUpdateDrugCon.setText(String.valueOf(rowUpDrug));

            if (countNewProxy > rowNewProxy) {
                String newProName = MessageFormat.format("{0}  {1}", getString(R.string.new_proxy_con), String.valueOf(rowNewProxy));
                numNewProxyCon.setText(newProName);
                progressNewProxyCon.setMax(countNewProxy);
            } else {
                String newProName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.new_proxy_con), String.valueOf(rowNewProxy), getString(R.string.dowen_done));
                numNewProxyCon.setText(newProName);
                progressNewProxyCon.setMax(rowNewProxy);
            }
            progressNewProxyCon.setProgress(rowNewProxy);
            counNewProxyCon.setText(String.valueOf(rowNewProxy));

            if (countNewDrug > rowNewDrug) {
                String newDruName = MessageFormat.format("{0}  {1}", getString(R.string.new_drug_con), String.valueOf(rowNewDrug));
                numNewDrugCon.setText(newDruName);
                progressNewDrugCon.setMax(countNewDrug);
            } else {
                String newDruName = MessageFormat.format("{0}  {1}  {2}", getString(R.string.new_drug_con), String.valueOf(rowNewDrug), getString(R.string.dowen_done));
                numNewDrugCon.setText(newDruName);
                progressNewDrugCon.setMax(rowNewDrug);
            }
            progressNewDrugCon.setProgress(rowNewDrug);
            counNewDrugCon.setText(String.valueOf(rowNewDrug));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the next table in fixed order (drug updates, then new proxies, then new drugs) whose
     * local row count is below its target, and requests its next batch using that count as
     * rowSize. A later table is not started while an earlier one is still short. When all three
     * are at or above target, the run ends: startDown is cleared, a done toast is shown and the
     * activity finishes.
     */
    private void startSetCheckDataNexet() {

        try {

            int rowUpDrug = CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this);
            int rowNewProxy = CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this);
            int rowNewDrug = CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this);

            if (countUpdateDrug > rowUpDrug) {

                checkWindowList();
                startGetUpdateDrugJSON(rowUpDrug);
            } else if (countNewProxy > rowNewProxy) {

                checkWindowList();
                startGetNewProxyJSON(rowNewProxy);
            } else if (countNewDrug > rowNewDrug) {
                checkWindowList();
                startGetNewDrugJSON(rowNewDrug);
            } else {
                startDown = false;

                Toast.makeText(this, getString(R.string.don_download), Toast.LENGTH_LONG).show();
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Count request, tagged startAllDataJson so that onSetAsync routes its reply to getJsonLenTab.
     * The URL ends in userId= and the current user's id travels in the model alongside it.
     */
    private void asyncStartJson() {

        ModelAsync model = new ModelAsync(
                "startAllDataJson"
                , new CheckVersionApp(this).setSitUrl() + "contributeUser/setRowAllConWaitByAdmin.php?userId="
                , new CheckUser(this).userId()
        );
        new AsyncDataServiceById(this, this::onSetAsync, model).execute();
    }

    /**
     * Requests the next batch of drug updates. rowSize carries how many rows are already stored
     * locally, and the reply comes back through onSetAsync under resultJsonDataUrl1. When offline,
     * it switches to the retry panel without sending anything.
     */
    private void startGetUpdateDrugJSON(int row) {

        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("rowSize", String.valueOf(row));

            ModelAsync model = new ModelAsync(
                    "resultJsonDataUrl1",
                    new CheckVersionApp(this).setSitUrl() + "contributeUser/setRowUpdateDrugWaitByAdmin.php",
                    map);
            new AsyncSetDataServiceByHashMap(this, this::onSetAsync, model).execute();
        } else {

            linearStartProDownload.setVisibility(View.GONE);
            linearDownloadAllDrug.setVisibility(View.GONE);
            linearProgressStartLop.setVisibility(View.GONE);
            linearConnectionNotDataCon.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same as startGetUpdateDrugJSON for the new-proxy table, tagged resultJsonDataUrl2.
     */
    private void startGetNewProxyJSON(int row) {

        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("rowSize", String.valueOf(row));

            ModelAsync model = new ModelAsync(
                    "resultJsonDataUrl2",
                    new CheckVersionApp(this).setSitUrl() + "contributeUser/setRowNewProxyWaitByAdmin.php",
                    map);
            new AsyncSetDataServiceByHashMap(this, this::onSetAsync, model).execute();
        } else {

            linearStartProDownload.setVisibility(View.GONE);
            linearDownloadAllDrug.setVisibility(View.GONE);
            linearProgressStartLop.setVisibility(View.GONE);
            linearConnectionNotDataCon.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same for the new-drug table, tagged resultJsonDataUrl3.
     */
    private void startGetNewDrugJSON(int row) {

        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("rowSize", String.valueOf(row));

            ModelAsync model = new ModelAsync(
                    "resultJsonDataUrl3",
                    new CheckVersionApp(this).setSitUrl() + "contributeUser/setRowNewDrugWaitByAdmin.php",
                    map);
            new AsyncSetDataServiceByHashMap(this, this::onSetAsync, model).execute();
        } else {

            linearStartProDownload.setVisibility(View.GONE);
            linearDownloadAllDrug.setVisibility(View.GONE);
            linearProgressStartLop.setVisibility(View.GONE);
            linearConnectionNotDataCon.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Step callback from InterFaceConUser. A startRunTab key redraws progress and asks for the
     * next batch of that table from its current local count. strTabNonData moves on to the next
     * table, and strTypeEmptyOrNull takes the retry path. A null, empty or unknown key does
     * nothing.
     */
    @Override
    public void onConData(ModelConAll modConAll) {
        if (modConAll != null && modConAll.getModKey() != null && !modConAll.getModKey().isEmpty()) {

            switch (modConAll.getModKey()) {

                case "startRunTabUpdateDrug":
                    checkWindowList();

                    // No target check is made here. If the reply's result is DONE_UP_DRUG,
                    // startGetDataUpDrug hands over to startSetCheckDataNexet.
                    int rowUpDrug = CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this);
                    startGetUpdateDrugJSON(rowUpDrug);
                    break;

                case "startRunTabNewProxy":
                    checkWindowList();

                    int rowNewProxy = CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this);
                    startGetNewProxyJSON(rowNewProxy);
                    break;
                case "startRunTabNewDrug":
                    checkWindowList();

                    int rowNewDrug = CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this);
                    startGetNewDrugJSON(rowNewDrug);

                    break;

                case "strTabNonData":
                    startSetCheckDataNexet();
                    break;

                case "strTypeEmptyOrNull":
                    checkOnConn();
                    break;
            }
        }
    }

    /**
     * Single callback for every request on this screen, and the model must first pass
     * CheckAllApp.checkModelOnTypeKeyAndStrAsync. onAsyncProgress shows the progress panel and
     * onAsyncPost routes the JSON by type key. Any other state, or JSON that
     * CheckAllApp.checkBooStr rejects, shows the retry panel.
     */
    private void onSetAsync(ModelAsync modAsync) {

        if (setOnAsyncEmpty(CheckAllApp.checkModelOnTypeKeyAndStrAsync(modAsync))) {
            if (modAsync.getStrAsync().equals("onAsyncProgress")) {
                setOnAsyncProgress();
            } else if (modAsync.getStrAsync().equals("onAsyncPost")) {

                switch (modAsync.getTypeKey()) {

                    case "startAllDataJson":
                        if (setOnAsyncEmpty(CheckAllApp.checkBooStr(modAsync.getStrJSON()))) {
                            // Stored before parsing so that the retry button can replay it.
                            resultJosn = modAsync.getStrJSON();
                            getJsonLenTab(modAsync.getStrJSON());
                        }
                        break;

                    case "resultJsonDataUrl1":
                        if (setOnAsyncEmpty(CheckAllApp.checkBooStr(modAsync.getStrJSON()))) {
                            startGetDataUpDrug(modAsync.getStrJSON());
                        }

                        break;

                    case "resultJsonDataUrl2":
                        if (setOnAsyncEmpty(CheckAllApp.checkBooStr(modAsync.getStrJSON()))) {
                            startGetDataNewProxy(modAsync.getStrJSON());
                        }

                        break;

                    case "resultJsonDataUrl3":
                        if (setOnAsyncEmpty(CheckAllApp.checkBooStr(modAsync.getStrJSON()))) {
                            startGetDataNewDrug(modAsync.getStrJSON());
                        }
                        break;
                }

            } else {

                setOnAsyncEmpty(false);
            }

        } else {

            setOnAsyncEmpty(false);
        }

    }


    private void setOnAsyncProgress() {

        linearStartProDownload.setVisibility(View.VISIBLE);
        linearDownloadAllDrug.setVisibility(View.VISIBLE);
        linearProgressStartLop.setVisibility(View.VISIBLE);
        linearConnectionNotDataCon.setVisibility(View.GONE);
    }

    /**
     * Guard helper that returns its argument; when the argument is false, it also swaps to the
     * retry panel, so callers can test and fall back in one expression.
     */
    private boolean setOnAsyncEmpty(boolean strEmpty) {

        if (strEmpty) {
            return true;
        } else {

            linearStartProDownload.setVisibility(View.GONE);
            linearDownloadAllDrug.setVisibility(View.GONE);
            linearProgressStartLop.setVisibility(View.GONE);
            linearConnectionNotDataCon.setVisibility(View.VISIBLE);
            return false;
        }

    }

    /**
     * Handles a drug-update batch. A result of DONE_UP_DRUG or an empty array moves on to the next
     * table. Otherwise the whole array goes to RunCheckNewRowAdminSQLite together with the local
     * count, the step key startRunTabUpdateDrug, and this table's counter and bar.
     */
    private void startGetDataUpDrug(String resultJosn) {
        try {
            JSONObject jObjectJson = new JSONObject(resultJosn);

            if (jObjectJson.getString("result").equals("DONE_UP_DRUG")) {
                startSetCheckDataNexet();

            } else {

                if (jObjectJson.getJSONArray("result").length() > 0) {
                    // Overwrites the target with the batch's value instead of keeping the larger
                    // one, as getJsonLenTab does.
                    countUpdateDrug = jObjectJson.getJSONArray("result").getJSONObject(0).getInt("rowUpdateDrug");

                    RunCheckNewRowAdminSQLite runTabUpdateDrug = new RunCheckNewRowAdminSQLite(this
                            , CheckSQLiteUser.setRowByWaitUpdateDrugAdmin(this)
                            , "startRunTabUpdateDrug"
                            , jObjectJson.getJSONArray("result")
                            , counUpdateDrugCon
                            , progressUpdateDrugCon
                    );
                    runTabUpdateDrug.run();

                } else {
                    startSetCheckDataNexet();
                }
            }

        } catch (JSONException e) {
            // A bad batch reply only logs; no further request is made, so the download loop stops
            // here.
            e.printStackTrace();
        }
    }

    /**
     * Same handling for new-proxy batches, ending on DONE_NEW_PROXY and using the step key
     * startRunTabNewProxy.
     */
    private void startGetDataNewProxy(String resultJosn) {
        try {
            JSONObject jObjectJson = new JSONObject(resultJosn);

            if (jObjectJson.getString("result").equals("DONE_NEW_PROXY")) {
                startSetCheckDataNexet();

            } else {
                if (jObjectJson.getJSONArray("result").length() > 0) {

                    countNewProxy = jObjectJson.getJSONArray("result").getJSONObject(0).getInt("rowNewProxy");


                    RunCheckNewRowAdminSQLite runTabNewProxy = new RunCheckNewRowAdminSQLite(this
                            , CheckSQLiteUser.setRowByWaitAddNewProxyAdmin(this)
                            , "startRunTabNewProxy"
                            , jObjectJson.getJSONArray("result")
                            , counNewProxyCon
                            , progressNewProxyCon
                    );

                    runTabNewProxy.run();
                } else {
                    startSetCheckDataNexet();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling for new-drug batches, ending on DONE_NEW_DRUG and using the step key
     * startRunTabNewDrug.
     */
    private void startGetDataNewDrug(String resultJosn) {
        try {
            JSONObject jObjectJson = new JSONObject(resultJosn);

            if (jObjectJson.getString("result").equals("DONE_NEW_DRUG")) {
                startSetCheckDataNexet();

            } else {
                if (jObjectJson.getJSONArray("result").length() > 0) {
                    countNewDrug = jObjectJson.getJSONArray("result").getJSONObject(0).getInt("rowNewDrug");

                    RunCheckNewRowAdminSQLite runTabNewDrug = new RunCheckNewRowAdminSQLite(this
                            , CheckSQLiteUser.setRowByWaitAddNewDrugAdmin(this)
                            , "startRunTabNewDrug"
                            , jObjectJson.getJSONArray("result")
                            , counNewDrugCon
                            , progressNewDrugCon
                    );

                    runTabNewDrug.run();
                } else {
                    startSetCheckDataNexet();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Total number of rows still to download across the three tables
    private int checkRow(int upJson, int upWhite, int newProJson, int newProWhite, int newDruJson, int newDruWhite) {

        // Only shortfalls are added, so a table with more local rows than its target adds nothing.
        // Example: targets 10,5,5 against local rows 4,5,7 give 6+0+0 = 6.
        int rows = 0;

        if (upJson > upWhite) {
            rows += (upJson - upWhite);
        }
        if (newProJson > newProWhite) {
            rows += (newProJson - newProWhite);
        }
        if (newDruJson > newDruWhite) {
            rows += (newDruJson - newDruWhite);
        }
        return rows;
    }

}
