/*
 * Downloads new rows for four kinds of data (drug, scientific names, proxies and companies),
 * stores them locally and shows overall and per-table progress. It first asks the server for the
 * four row totals and keeps them in static counters and in shared preferences. It then compares
 * each total with the local ids read through SetDrugSQLite.setModelRowAll, in that fixed order, to
 * pick the next table still behind. Every request reports back to setDataAsync, which routes the
 * JSON by key to a parser; the parser hands the batch to RunDownloadSQLite, and its completion key
 * in onKeyModel loops back to the next table check. Paid-role controls and the launch extras
 * decide where the loop stops and how the screen closes, and isCheckDownload tells the back
 * handler whether to ask before leaving.
 */
package net.telvivik.pharmadirectory.download;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckAppAd;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckNativeAdFrame;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedDownloadControl;
import net.telvivik.pharmadirectory.check.CheckSharedNotUserRolePaid;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelRowData;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadRowNewData extends AppCompatActivity {

    /**
     * isCheckDownload is set to true only in checkWindowPro, when the server totals exceed the
     * local figure, and is cleared on the closing paths; the back handler reads it to choose
     * between a confirm dialog and leaving at once. isNotificationsRowDownload comes from the
     * launch extras and defaults to true when there are none.
     */
    private boolean isCheckDownload, isNotificationsRowDownload;
    /**
     * Launch extra that selects what checkIntentFinish does at the end: 1 also writes a shared
     * flag, 2 to 5 hand over to CheckDownload, and 0 or any other value just finishes.
     */
    private int intentId;
    // all
    private TextView textNumAll, textNotConnectionData;
    private ProgressBar progressAll;
    private LinearLayout linearPleaseWaitData, linearNotConnectionData;
    /**
     * Server row totals per table. They are static, so every instance of this activity sees the
     * same values, which is why checkStartData zeroes them on each creation. A zero in any of them
     * makes setRowCheckAll false and sends the flow back to fetch the totals.
     */
    private static int rowDrug = 0, rowScientific = 0, rowProxy = 0, rowCompany = 0;
    // drug
    private TextView textRowDrug, textProDrug;
    private ProgressBar progressRowDrug;
    // scientific
    private TextView textRowScientific, textProScientific;
    private ProgressBar progressRowScientific;
    // proxy
    private TextView textRowProxy, textProProxy;
    private ProgressBar progressRowProxy;
    // company
    private TextView textRowCompany, textProCompany;
    private ProgressBar progressRowCompany;
    // ad
    private NativeAd nativeAdmob;
    /**
     * Hosts whichever native ad setShowNativeAdAppAdmob chooses, the app's own or the Google
     * Mobile Ads one.
     */
    private FrameLayout frameUnifiedNativeAd;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_row_new_data);
        CardView butConnectionNotData;
        // all
        TextView textTypeDataDownload = findViewById(R.id.textTypeDataDownloadId);
        progressAll = findViewById(R.id.progressDownloadId);
        textNumAll = findViewById(R.id.textNumDownloadId);
        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataDownloadId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataDownloadId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataDownloadId);
        butConnectionNotData = findViewById(R.id.butConnectionNotDataDownloadId);
        // drug
        textRowDrug = findViewById(R.id.textRowDrugDownloadId);
        progressRowDrug = findViewById(R.id.progressRowDrugDownloadId);
        textProDrug = findViewById(R.id.textProDrugDownloadId);
        // scientific
        textRowScientific = findViewById(R.id.textRowScientificDownloadId);
        progressRowScientific = findViewById(R.id.progressRowScientificDownloadId);
        textProScientific = findViewById(R.id.textProScientificDownloadId);
        // proxy
        textRowProxy = findViewById(R.id.textRowProxyDownloadId);
        progressRowProxy = findViewById(R.id.progressRowProxyDownloadId);
        textProProxy = findViewById(R.id.textProProxyDownloadId);
        // company
        textRowCompany = findViewById(R.id.textRowCompanyDownloadId);
        progressRowCompany = findViewById(R.id.progressRowCompanyDownloadId);
        textProCompany = findViewById(R.id.textProCompanyDownloadId);
        // ad
        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeDownloadId);
        // Without extras the screen acts as a notification download: intentId 0 ends in a plain
        // finish, and unpaid users get the notification labels and the notification closing path.
        if (getIntent().getExtras() != null) {
            intentId = getIntent().getExtras().getInt("intentId");
            isNotificationsRowDownload = getIntent().getExtras().getBoolean("notificationsRowDownload");
        } else {
            intentId = 0;
            isNotificationsRowDownload = true;
        }
        // The back handler is registered before loading starts, so a press during the first
        // request already goes through setFragmentBackPressed.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();
        textTypeDataDownload.setText(getString(R.string.download_row_data));
        // The retry button resumes from the table loop rather than from the totals request; the
        // loop falls back to fetching totals by itself while any of them is still zero.
        butConnectionNotData.setOnClickListener(v -> checkDataRowCheckAgain());
        checkStartData();
        setShowNativeAdAppAdmob();
    }

    /**
     * Zeroes the static totals so that values left by an earlier instance are never taken as known
     * totals, puts the overall bar on a 0 to 100 scale, and then requests fresh totals.
     */
    private void checkStartData() {
        isCheckDownload = false;
        rowDrug = 0;
        rowScientific = 0;
        rowProxy = 0;
        rowCompany = 0;
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
        // checkWindowPro writes a percentage into this bar, so its maximum must stay 100.
        progressAll.setMax(100);
        textNumAll.setText("");
        setDataCheckRowAll();
    }

    /**
     * Hides both status panels and restores the default connection-error text, because the
     * control-failure paths overwrite it; callers then show whichever panel applies.
     */
    private void closeAllLinear() {
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
    }

    /**
     * First stage of the loop: requests the four server totals under key 1, which the case comment
     * in setAsyncStrJSON ties to this script. With no connection the retry panel is shown instead,
     * and nothing moves until the user presses its button.
     */
    private void setDataCheckRowAll() {
        closeAllLinear();
        checkWindowPro();
        if (CheckAllApp.checkInternetToast(this)) {
            new SetAsyncDataServiceByGetId(this, this::setDataAsync, new ModelAsyncData(1, new CheckVersionApp(this).setSitUrl() + "downloadPaid/getRowAllDrugUpdateById.php?rowId=", "6")).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void checkDataRowCheckAgain() {
        closeAllLinear();
        checkWindowPro();
        // When the one-download control refuses, no request is made: the error panel shows the
        // control message and a paid-services notice fragment fills the screen's container.
        if (CheckDownload.checkTrueOneDownloadControl(this)) {
            ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
            // Missing totals or no local row model means the totals must be fetched again before
            // any table can be compared.
            if (setRowCheckAll() && modelRowData != null) {
                if (checkRowDataAgain(1, rowDrug, modelRowData.getId())) {
                    setStartUrlRowDrug(modelRowData.getId());
                } else if (checkRowDataAgain(2, rowScientific, modelRowData.getScientificId())) {
                    setStartUrlRowScientific(modelRowData.getScientificId());
                } else if (checkRowDataAgain(3, rowProxy, modelRowData.getProxyId())) {
                    setStartUrlRowProxy(modelRowData.getProxyId());
                } else if (checkRowDataAgain(4, rowCompany, modelRowData.getCompanyId())) {
                    setStartUrlRowCompany(modelRowData.getCompanyId());
                } else {
                    endDownloadData();
                }
            } else {
                setDataCheckRowAll();
            }
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneDownloadUserRuleControl(DownloadRowNewData.this))));
        }
    }

    /**
     * Sum of the four server totals, for example 1000 + 200 + 50 + 30 = 1280; it is 0 right after
     * checkStartData.
     */
    private int setRowAll() {
        return rowDrug + rowScientific + rowProxy + rowCompany;
    }

    /**
     * True only when all four totals are positive; the zeroes from checkStartData and any failed
     * totals reply keep it false.
     */
    private boolean setRowCheckAll() {
        return rowDrug > 0 && rowScientific > 0 && rowProxy > 0 && rowCompany > 0;
    }

    /**
     * CheckFragment is checked first, and the activity acts only when it returns true: a confirm
     * dialog while a download is in progress, otherwise the normal closing path.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (isCheckDownload) {
                setAlertDialogOnBackPressed();
            } else {
                // Nothing is in progress, so the screen closes the same way as after a completed
                // download, including the intentId follow-up.
                checkIntentFinish(true);
            }
        }
    }

    /**
     * Shared callback for every request. asyncId 1 only shows the waiting panel, and asyncId 2
     * carries the reply, which goes on to setAsyncStrJSON when CheckAllApp.checkResultRequest
     * accepts it. A null result, non-positive ids or any other asyncId shows the retry panel and
     * stops the loop until the user retries.
     */
    private void setDataAsync(ModelAsyncData result) {
        if (result != null && result.getKeyId() > 0 && result.getAsyncId() > 0) {
            switch (result.getAsyncId()) {
                case 1:
                    closeAllLinear();
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(result.getStrJSON())) {
                        setAsyncStrJSON(result);
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a reply by its key: 1 is the totals reply, and 2 to 5 are batches for drug,
     * scientific, proxy and company. Each batch parser also receives a value read from
     * SetDrugSQLite at this moment, which is passed on unchanged to RunDownloadSQLite.
     */
    private void setAsyncStrJSON(ModelAsyncData asyncData) {
        if (asyncData != null && asyncData.getKeyId() > 0 && CheckAllApp.checkBooStr(asyncData.getStrJSON())) {
            switch (asyncData.getKeyId()) {
                case 1://getRowAllDrugUpdateById
                    setResultJSONCheckRowAll(asyncData.getStrJSON());
                    break;
                case 2://downloadNewRowDrugById
                    setResultJSONRowDrug(SetDrugSQLite.rowDrug(this), asyncData.getStrJSON());
                    break;
                case 3://downloadNewRowScientificById
                    setResultJSONRowScientific(SetDrugSQLite.rowScientific(this), asyncData.getStrJSON());
                    break;
                case 4://downloadNewRowProxyById
                    setResultJSONRowProxy(SetDrugSQLite.rowProxy(this), asyncData.getStrJSON());
                    break;
                case 5://downloadNewRowCompanyById
                    setResultJSONRowCompany(SetDrugSQLite.rowCompany(this), asyncData.getStrJSON());
                    break;
                default:
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects result to be either the marker NOT_DATA or an array holding exactly one object with
     * four counts. getString turns an array into its JSON text, so only the literal marker takes
     * the first branch. A blank string or a parse error requests the totals again.
     */
    private void setResultJSONCheckRowAll(String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonMain = new JSONObject(strJSON);
                if (jsonMain.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else {
                    if (jsonMain.getJSONArray("result").length() == 1) {
                        JSONObject object = jsonMain.getJSONArray("result").getJSONObject(0);
                        // All four counts must be positive before any is stored; if one is zero
                        // the old counters stay as they are and retry is shown, so the counters
                        // are never filled from part of this reply.
                        if (object.getInt("rowDrug") > 0 && object.getInt("rowScientific") > 0 && object.getInt("rowProxy") > 0 && object.getInt("rowCompany") > 0) {
                            rowDrug = object.getInt("rowDrug");
                            rowScientific = object.getInt("rowScientific");
                            rowProxy = object.getInt("rowProxy");
                            rowCompany = object.getInt("rowCompany");
                            // The totals and the download-control string are also written to
                            // shared preferences, so they persist beyond this activity.
                            CheckShared.updateSharedRowDrug(this, object.getInt("rowDrug"));
                            CheckShared.updateSharedRowScientific(this, object.getInt("rowScientific"));
                            CheckShared.updateSharedRowProxy(this, object.getInt("rowProxy"));
                            CheckShared.updateSharedRowCompany(this, object.getInt("rowCompany"));
                            CheckSharedDownloadControl.setResultDownloadDataControl(this, object.getString("resultDownloadDataDrugControl"));
                            CheckSharedNotUserRolePaid.updateSharedRowNewDownloadAllNotRolePaid(this);

                            // With the totals known, the table loop starts.
                            checkDataRowCheckAgain();
                        } else {
                            closeAllLinear();
                            linearNotConnectionData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Runs after a drug batch is stored. It refreshes progress and, if drug rows are still behind
     * the total and allowed, requests the next batch from the new local id; otherwise
     * checkDataRowCheckAgain moves on to the next table in order.
     */
    private void checkRowDrug() {
        checkWindowPro();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null && checkRowDataAgain(1, rowDrug, modelRowData.getId())) {
            setStartUrlRowDrug(modelRowData.getId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same continuation as checkRowDrug, for scientific rows.
     */
    private void checkRowScientific() {
        checkWindowPro();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null && checkRowDataAgain(2, rowScientific, modelRowData.getScientificId())) {
            setStartUrlRowScientific(modelRowData.getScientificId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same continuation as checkRowDrug, for proxy rows.
     */
    private void checkRowProxy() {
        checkWindowPro();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null && checkRowDataAgain(3, rowProxy, modelRowData.getProxyId())) {
            setStartUrlRowProxy(modelRowData.getProxyId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Company is the last table in the order, so when it has nothing left the download ends here
     * directly instead of scanning the tables again.
     */
    private void checkRowCompany() {
        checkWindowPro();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null && checkRowDataAgain(4, rowCompany, modelRowData.getCompanyId())) {
            setStartUrlRowCompany(modelRowData.getCompanyId());
        } else {
            endDownloadData();
        }
    }

    /**
     * Posts the parameter map that CheckDownload builds for the given local id under key 2, the
     * drug script; the reply comes back through setDataAsync. Here a missing connection is checked
     * with checkInternet, where the totals request uses checkInternetToast.
     */
    private void setStartUrlRowDrug(int rowId) {
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(2, new CheckVersionApp(this).setSitUrl() + "downloadPaid/download/downloadNewRowDrugById.php", CheckDownload.setHashMapDataDownload(DownloadRowNewData.this, rowId))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request under key 3, for scientific rows.
     */
    private void setStartUrlRowScientific(int rowId) {
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(3, new CheckVersionApp(this).setSitUrl() + "downloadPaid/download/downloadNewRowScientificById.php", CheckDownload.setHashMapDataDownload(DownloadRowNewData.this, rowId))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request under key 4, for proxy rows.
     */
    private void setStartUrlRowProxy(int rowId) {
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(4, new CheckVersionApp(this).setSitUrl() + "downloadPaid/download/downloadNewRowProxyById.php", CheckDownload.setHashMapDataDownload(DownloadRowNewData.this, rowId))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same request under key 5, for company rows.
     */
    private void setStartUrlRowCompany(int rowId) {
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(5, new CheckVersionApp(this).setSitUrl() + "downloadPaid/download/downloadNewRowCompanyById.php", CheckDownload.setHashMapDataDownload(DownloadRowNewData.this, rowId))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A result of DONE or DONE_CONTROL means this request has nothing more to give, and the loop
     * scans the tables again. Otherwise result is an array of rows; the rowDrug field of the first
     * row replaces the drug total in memory and in shared preferences, so later checks and
     * progress use the server's latest figure. The array then goes to RunDownloadSQLite with the
     * key insertRowDrug, which returns through onKeyModel. An empty array shows retry, and a parse
     * error or blank reply refetches the totals.
     */
    private void setResultJSONRowDrug(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonMain = new JSONObject(strJSON);
                if (jsonMain.getString("result").equals("DONE") || jsonMain.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonMain.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowDrug = jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowDrug");
                        CheckShared.updateSharedRowDrug(this, jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowDrug"));
                        new RunDownloadSQLite(this, this::onKeyModel, rowId, "insertRowDrug", jsonMain.getJSONArray("result"), textProDrug, progressRowDrug).run();
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Same handling as the drug parser, reading rowScientific and passing the key
     * insertRowScientific.
     */
    private void setResultJSONRowScientific(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonMain = new JSONObject(strJSON);
                if (jsonMain.getString("result").equals("DONE") || jsonMain.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonMain.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowScientific = jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowScientific");
                        CheckShared.updateSharedRowScientific(this, jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowScientific"));
                        new RunDownloadSQLite(this, this::onKeyModel, rowId, "insertRowScientific", jsonMain.getJSONArray("result"), textProScientific, progressRowScientific).run();
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Same handling as the drug parser, reading rowProxy and passing the key insertRowProxy.
     */
    private void setResultJSONRowProxy(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonMain = new JSONObject(strJSON);
                if (jsonMain.getString("result").equals("DONE") || jsonMain.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonMain.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowProxy = jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowProxy");
                        CheckShared.updateSharedRowProxy(this, jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowProxy"));
                        new RunDownloadSQLite(this, this::onKeyModel, rowId, "insertRowProxy", jsonMain.getJSONArray("result"), textProProxy, progressRowProxy).run();
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Same handling as the drug parser, reading rowCompany and passing the key insertRowCompany.
     */
    private void setResultJSONRowCompany(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonMain = new JSONObject(strJSON);
                if (jsonMain.getString("result").equals("DONE") || jsonMain.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonMain.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowCompany = jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowCompany");
                        CheckShared.updateSharedRowCompany(this, jsonMain.getJSONArray("result").getJSONObject(0).getInt("rowCompany"));
                        new RunDownloadSQLite(this, this::onKeyModel, rowId, "insertRowCompany", jsonMain.getJSONArray("result"), textProCompany, progressRowCompany).run();
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Completion keys from RunDownloadSQLite. Each insert key resumes the matching table check,
     * notRow and strTypeEmptyNull end the download, and a blank or unknown key is ignored, which
     * leaves the screen as it is.
     */
    private void onKeyModel(String result) {
        if (CheckAllApp.checkBooStr(result)) {
            switch (result) {
                case "insertRowDrug":
                    checkRowDrug();
                    break;
                case "insertRowScientific":
                    checkRowScientific();
                    break;
                case "insertRowProxy":
                    checkRowProxy();
                    break;
                case "insertRowCompany":
                    checkRowCompany();
                    break;
                case "notRow":
                case "strTypeEmptyNull":
                    endDownloadData();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void checkWindowPro() {
        try {
            ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
            if (modelRowData != null) {
                // The divisor setRowAll() is strictly greater than the local figure in this
                // branch, so it is above zero whenever that figure is non-negative.
                if (setRowAll() > CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId())) {
                    isCheckDownload = true;
                    double dobRow = (double) CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId());
                    double d = ((double) 100) * dobRow;
                    double dobAll = d / (double) setRowAll();
                    int sizePro = CheckAllApp.setDobLongStrInt(String.valueOf(dobAll));
                    progressAll.setProgress(sizePro);
                    textNumAll.setText(MessageFormat.format("{0}{1}", String.valueOf(sizePro), getString(R.string.hndrid)));
                    // drug
                    checkProRowByRoleUserPaid(textRowDrug, 1, getString(R.string.brand_names), rowDrug, modelRowData.getId());
                    progressRowDrug.setMax(rowDrug);
                    progressRowDrug.setProgress(modelRowData.getId());
                    textProDrug.setText(String.valueOf(modelRowData.getId()));
                    // scientific
                    checkProRowByRoleUserPaid(textRowScientific, 2, getString(R.string.scientific_names), rowScientific, modelRowData.getScientificId());
                    progressRowScientific.setMax(rowScientific);
                    progressRowScientific.setProgress(modelRowData.getScientificId());
                    textProScientific.setText(String.valueOf(modelRowData.getScientificId()));
                    // proxy
                    checkProRowByRoleUserPaid(textRowProxy, 3, getString(R.string.proxy_companies), rowProxy, modelRowData.getProxyId());
                    progressRowProxy.setMax(rowProxy);
                    progressRowProxy.setProgress(modelRowData.getProxyId());
                    textProProxy.setText(String.valueOf(modelRowData.getProxyId()));
                    // company
                    checkProRowByRoleUserPaid(textRowCompany, 4, getString(R.string.company_companies), rowCompany, modelRowData.getCompanyId());
                    progressRowCompany.setMax(rowCompany);
                    progressRowCompany.setProgress(modelRowData.getCompanyId());
                    textProCompany.setText(String.valueOf(modelRowData.getCompanyId()));
                } else {
                    isCheckDownload = false;
                }
            } else {
                isCheckDownload = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when table typeRow still needs rows: its server total oldRow is positive, exceeds the
     * local id, and the role control for that table accepts id. Example: oldRow 200 and id 120
     * give true if the control accepts 120, while id 200 gives false. Any typeRow outside 1 to 4
     * returns false.
     */
    private boolean checkRowDataAgain(int typeRow, int oldRow, int id) {
        boolean isRowDone = false;
        switch (typeRow) {
            case 1:
                if (oldRow > 0 && oldRow > id && CheckSharedDownloadControl.checkRowDrugUserRoleControl(this, id)) {
                    isRowDone = true;
                }
                break;
            case 2:
                if (oldRow > 0 && oldRow > id && CheckSharedDownloadControl.checkRowScientificUserRoleControl(this, id)) {
                    isRowDone = true;
                }
                break;
            case 3:
                if (oldRow > 0 && oldRow > id && CheckSharedDownloadControl.checkRowProxyUserRoleControl(this, id)) {
                    isRowDone = true;
                }
                break;
            case 4:
                if (oldRow > 0 && oldRow > id && CheckSharedDownloadControl.checkRowCompanyUserRoleControl(this, id)) {
                    isRowDone = true;
                }
                break;
            default:
                break;
        }
        return isRowDone;
    }

    /**
     * Chooses the label text for one table. Paid users get the full-download text, unpaid users of
     * a notification download (which includes a launch without extras) get the notification text,
     * and other unpaid users get text limited by that table's control size.
     */
    private void checkProRowByRoleUserPaid(TextView strType, int typeRow, String strTypeRow, int oldRow, int id) {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            CheckDownload.setCheckRowDownloadData(this, strType, strTypeRow, oldRow, id);
        } else {
            if (isNotificationsRowDownload){
                CheckDownload.setCheckRowDownloadDataByNotifications(this, strType, strTypeRow, oldRow, id);
            }else {
                checkProRowType(strType, typeRow, strTypeRow, oldRow, id);
            }
        }
    }

    /**
     * Maps typeRow 1 to 4 to the matching control size from CheckSharedDownloadControl; other
     * values leave the label unchanged.
     */
    private void checkProRowType(TextView strType, int typeRow, String strTypeRow, int oldRow, int id) {
        switch (typeRow) {
            case 1:
                CheckDownload.setCheckRowDownloadDataControl(this, strType, strTypeRow, oldRow, id, CheckSharedDownloadControl.sizeRowDrugControl(this));
                break;
            case 2:
                CheckDownload.setCheckRowDownloadDataControl(this, strType, strTypeRow, oldRow, id, CheckSharedDownloadControl.sizeRowScientificControl(this));
                break;
            case 3:
                CheckDownload.setCheckRowDownloadDataControl(this, strType, strTypeRow, oldRow, id, CheckSharedDownloadControl.sizeRowProxyControl(this));
                break;
            case 4:
                CheckDownload.setCheckRowDownloadDataControl(this, strType, strTypeRow, oldRow, id, CheckSharedDownloadControl.sizeRowCompanyControl(this));
                break;
            default:
                break;
        }
    }

    /**
     * Decides how the loop closes. If the server totals equal the local figure, or this is a
     * notification download, it shows the downloaded toast and closes through checkIntentFinish.
     * Otherwise, if the all-download control passes, it closes without a toast, and if not it
     * shows the control message and the paid-services notice. With no local row model it does
     * nothing and the screen stays open.
     */
    private void endDownloadData() {
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null) {
            if (setRowAll() == CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId())) {
                // Cleared before closing so a later back press no longer asks for confirmation.
                isCheckDownload = false;
                CheckAllApp.setMesToastLong(this, getString(R.string.downloaded));
                checkIntentFinish(true);
            }else {
                if (isNotificationsRowDownload){
                    isCheckDownload = false;
                    CheckAllApp.setMesToastLong(this, getString(R.string.downloaded));
                    checkIntentFinish(true);
                }else {
                    if (CheckDownload.checkTrueAllDownloadControl(this)) {
                        isCheckDownload = false;
                        checkIntentFinish(true);
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                        textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
                        getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneDownloadUserRuleControl(DownloadRowNewData.this))));
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm leaving during a download; yes finishes without the intentId
     * follow-up, and the other answer leaves the download running.
     */
    private void setAlertDialogOnBackPressed() {
        CheckAllApp.setShowDialog(this, check -> {
            if (check) {
                checkIntentFinish(false);
            }
        }, getString(R.string.download_back_pressed), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * intentId 1 first writes a shared flag for the main screen. After a completed or idle close,
     * intentId 2 to 5 pass control to the matching CheckDownload method with true instead of
     * finishing here, while 0, 1 and other values just finish. Leaving from the confirm dialog
     * always finishes.
     */
    private void checkIntentFinish(boolean isIntentDone) {
        checkUpdateSharedIntentMainActivity();
        if (isIntentDone) {
            if (intentId > 0) {
                switch (intentId) {
                    case 2:
                        CheckDownload.setIntentCheckUpdateAllRowPrice(this, true);
                        break;
                    case 3:
                        CheckDownload.setIntentCheckUpdateAllRowData(this, true);
                        break;
                    case 4:
                        CheckDownload.setIntentCheckUpdateTriggerPriceNewRow(this, true);
                        break;
                    case 5:
                        CheckDownload.setIntentCheckUpdateTriggerDataNewRow(this, true);
                        break;
                    default:
                        finish();
                        break;
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void checkUpdateSharedIntentMainActivity() {
        if (intentId == 1) {
            CheckShared.updateSharedIntentMainActivity(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    /**
     * Replaces whatever is in the screen's fragment container and ignores a null fragment. The
     * back handler's CheckFragment check runs on this same fragment manager.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameDownloadRowNewDataId, fragment).commit();
        }
    }

    // ads
    private void setShowNativeAdAppAdmob() {
        // Picks a single ad source for the frame, passing 6 to CheckAppAd: the app's own native
        // ad, with any Google Mobile Ads reference cleared, or else a Google Mobile Ads native ad.
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(this, 6)) {
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    /**
     * Shows the app's own image or video native ad in the frame; the callback hides the frame when
     * it reports a count above zero.
     */
    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(this, adCount -> {
            if (adCount > 0) {
                frameUnifiedNativeAd.setVisibility(View.GONE);
            }
        }, frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(), ModelBannerNative.setModelViewNativeVideo0(), false, 0);
    }

    /**
     * Loads a Google Mobile Ads native ad into the frame only when CheckAd.checkPaidAd passes and
     * a connection exists; the returned ad is kept so onDestroy can release it.
     */
    private void setShowNativeAdAdmob() {
        if (CheckAd.checkPaidAd(this)) {
            if (CheckAllApp.checkInternet(this)) {
                nativeAdmob = new CheckNativeAdFrame(this, nativeAdmob, "ca-app-pub-0000000000000000/0000000000", frameUnifiedNativeAd, 0).checkNativeAdShow();
            }
        }
    }

}
