/*
 * Downloads new rows for five scientific data tables (info, class, family, disease, pregnancy)
 * into local SQLite storage and shows overall and per-table progress. It first requests the
 * server's row counts as request key 1 and stores them in the static counters and in shared
 * preferences. It then walks the tables in a fixed order, requesting batches with keys 2 to 6
 * while a table's server count is above the local value and its download-control check passes.
 * Each batch goes to RunDownloadSQLiteScientificData, whose result key returns through onKeyModel
 * to continue the same table or move to the next. When no table qualifies, endDownloadData either
 * closes the screen or shows a paid-service notice, and a native ad is loaded alongside.
 */
package net.telvivik.pharmadirectory.download;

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
import net.telvivik.pharmadirectory.check.CheckSharedDownloadControl;
import net.telvivik.pharmadirectory.check.CheckSharedNotUserRolePaid;
import net.telvivik.pharmadirectory.check.CheckSharedScientificData;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;
import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network reply, insertion result and retry click goes back through the same few decision
 * methods, so the download is driven by callbacks rather than by a loop.
 */
public class DownloadRowNewScientificData extends AppCompatActivity {

    /**
     * Server-reported row totals for the five tables. checkStartData resets them to zero, and they
     * are filled from the count response or from the first element of each batch. Being static,
     * they are shared by all instances of this activity. A zero in any of them makes
     * setRowCheckAll false, which sends checkDataRowCheckAgain back to the count request.
     */
    private static int rowInfo, rowClass, rowFamily, rowDisease, rowPregnancy;
    /**
     * isCheckDownload is true only while checkWindowPro finds rows still missing, and it makes
     * back press ask for confirmation. isNotificationsRowDownload comes from the launching intent
     * and changes how row labels are written and how the download ends.
     */
    private boolean isCheckDownload, isNotificationsRowDownload;

    private TextView textNumAll, textRowInfo, textProInfo, textNotConnectionData;
    private TextView textRowClass, textProClass, textRowFamily, textProFamily;
    private TextView textRowDisease, textProDisease, textRowPregnancy, textProPregnancy;
    private ProgressBar progressAll, progressRowInfo, progressRowClass;
    private ProgressBar progressRowFamily, progressRowDisease, progressRowPregnancy;
    private LinearLayout linearPleaseWaitData, linearNotConnectionData;
    private FrameLayout frameUnifiedNativeAd;
    private NativeAd nativeAdmob;
    /**
     * Launch mode read from the intent extras. The value 1 makes checkIntentFinish hand off to
     * CheckDownload instead of calling finish().
     */
    private int intentId;

    /**
     * Binds the views, reads the launch extras, registers back handling and the retry button, then
     * starts the download and the ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_row_new_scientific_data);
        TextView textTypeData = findViewById(R.id.textTypeDataScientificDownloadId);
        progressAll = findViewById(R.id.progressDataScientificDownloadId);
        textNumAll = findViewById(R.id.textNumDataScientificDownloadId);
        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataScientificDownloadId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataScientificDownloadId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataInfoDownloadId);
        CardView butConnectionNotData = findViewById(R.id.butConnectionNotDataScientificDownloadId);
        textRowInfo = findViewById(R.id.textRowInfoDataScientificDownloadId);
        progressRowInfo = findViewById(R.id.progressRowInfoDataScientificDownloadId);
        textProInfo = findViewById(R.id.textProInfoDataScientificDownloadId);
        textRowClass = findViewById(R.id.textRowClassDataScientificDownloadId);
        progressRowClass = findViewById(R.id.progressRowClassDataScientificDownloadId);
        textProClass = findViewById(R.id.textProClassDataScientificDownloadId);
        textRowFamily = findViewById(R.id.textRowFamilyDataScientificDownloadId);
        progressRowFamily = findViewById(R.id.progressRowFamilyDataScientificDownloadId);
        textProFamily = findViewById(R.id.textProFamilyDataScientificDownloadId);
        textRowDisease = findViewById(R.id.textRowDiseaseDataScientificDownloadId);
        progressRowDisease = findViewById(R.id.progressRowDiseaseDataScientificDownloadId);
        textProDisease = findViewById(R.id.textProDiseaseDataScientificDownloadId);
        textRowPregnancy = findViewById(R.id.textRowPregnancyDataScientificDownloadId);
        progressRowPregnancy = findViewById(R.id.progressRowPregnancyDataScientificDownloadId);
        textProPregnancy = findViewById(R.id.textProPregnancyDataScientificDownloadId);

        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeDataScientificDownloadId);

        // Without extras the screen behaves as if opened from a notification: intentId is 0, so it
        // finishes normally, and isNotificationsRowDownload is true.
        if (getIntent().getExtras() != null) {
            intentId = getIntent().getExtras().getInt("intentId");
            isNotificationsRowDownload = getIntent().getExtras().getBoolean("notificationsRowDownload");
        } else {
            intentId = 0;
            isNotificationsRowDownload = true;
        }

        // Back presses go through setFragmentBackPressed, so a shown notice fragment and a running
        // download are handled before the activity closes.
        new CheckOnBackPressed(DownloadRowNewScientificData.this, this::setFragmentBackPressed).appBackPressed();
        textTypeData.setText(getString(R.string.download_row_data));

        // The retry button resumes rather than restarts. checkDataRowCheckAgain reuses the counts
        // already held and only asks for them again when any is still zero.
        butConnectionNotData.setOnClickListener(v -> checkDataRowCheckAgain());
        // checkStartData must run after every view above is bound, because it updates them at once
        // and may start the count request.
        checkStartData();
        setShowNativeAdAppAdmob();
    }

    /**
     * Resets the counters and the panels, then starts the count request. isCheckDownload starts
     * false, so back press exits directly until progress shows rows still missing.
     */
    private void checkStartData() {
        isCheckDownload = false;
        rowInfo = 0;
        rowClass = 0;
        rowFamily = 0;
        rowDisease = 0;
        rowPregnancy = 0;

        // The please-wait panel is made INVISIBLE, keeping its space, while the error panel is
        // GONE.
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

        // progressAll shows a percentage, so its maximum is 100.
        progressAll.setMax(100);
        textNumAll.setText("");
        setDataCheckRowAll();
    }

    /**
     * Hides both status panels so that each caller can then show exactly the one it needs.
     */
    private void closeAllLinear() {
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
    }

    /* create my url */
    private void setDataCheckRowAll() {
        // Requests the five server row counts as request key 1. The answer comes to setDataAsync
        // and, on success, to setResultJSONCheckRowAll. checkWindowPro runs first so any progress
        // already stored locally is shown while waiting. With no connection the retry panel is
        // shown and nothing is sent.
        closeAllLinear();
        checkWindowPro();
        if (CheckAllApp.checkInternetToast(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByGetId(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(1, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/getRowAllDrugUpdateById.php?rowId=", "6")).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
        }
    }

    /**
     * Picks the next table in the fixed order info, class, family, disease, pregnancy. The first
     * table whose server count is above its local value and whose control check passes gets a
     * request. Example: if info's local value equals its count of 40 and class holds 3 of 10,
     * class is requested. When no table qualifies, endDownloadData decides how to finish.
     */
    private void checkDataRowCheckAgain() {
        closeAllLinear();
        checkWindowPro();
        // The download-control check gates everything. When it fails, the retry panel shows the
        // paid-control message and the paid-service notice fragment is placed over the screen.
        if (CheckDownload.checkTrueOneScientificDataAllDownloadControl(DownloadRowNewScientificData.this)) {
            ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
            // If any count is still unknown (zero) or no local model can be read, the counts are
            // fetched again before any table is chosen.
            if (setRowCheckAll() && modelScientificData != null) {
                if (checkRowDataAgain(1, rowInfo, modelScientificData.getScientificId())) {
                    setStartUrlRowInfo(modelScientificData.getScientificId());
                } else if (checkRowDataAgain(2, rowClass, modelScientificData.getScientificClassId())) {
                    setStartUrlRowClass(modelScientificData.getScientificClassId());
                } else if (checkRowDataAgain(3, rowFamily, modelScientificData.getScientificFamilyId())) {
                    setStartUrlRowFamily(modelScientificData.getScientificFamilyId());
                } else if (checkRowDataAgain(4, rowDisease, modelScientificData.getDiseaseId())) {
                    setStartUrlRowDisease(modelScientificData.getDiseaseId());
                } else if (checkRowDataAgain(5, rowPregnancy, modelScientificData.getPregnancyId())) {
                    setStartUrlRowPregnancy(modelScientificData.getPregnancyId());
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
            // The notice text comes from CheckDownload's rule string, trimmed by
            // CheckAllApp.checkStrTrim.
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneDownloadScientificDataAllUserRuleControl(DownloadRowNewScientificData.this))));
        }
    }

    /**
     * Sum of the five server totals. checkWindowPro and endDownloadData compare it with the sum of
     * local values from the overload below.
     */
    private int setRowAll() {
        return rowInfo + rowClass + rowFamily + rowDisease + rowPregnancy;
    }

    /**
     * Sums the five local values read from ModelScientificData. Callers pass them in the same
     * table order as the first overload's fields.
     */
    private int setRowAll(int modelRowInfo, int modelRowClass, int modelRowFamily,
                          int modelRowDisease, int modelRowPregnancy) {
        return modelRowInfo + modelRowClass + modelRowFamily + modelRowDisease + modelRowPregnancy;
    }

    /**
     * True only when every server count is positive, that is, after a count response has been
     * accepted.
     */
    private boolean setRowCheckAll() {
        return rowInfo > 0 && rowClass > 0 && rowFamily > 0 && rowDisease > 0 && rowPregnancy > 0;
    }

    /**
     * Acts only when CheckFragment.checkRemoveFragActivityFinishIfZero returns true. Then a
     * download still in progress asks for confirmation through a dialog, and otherwise the screen
     * closes through checkIntentFinish(true).
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (isCheckDownload) {
                setAlertDialogOnBackPressed();
            } else {
                checkIntentFinish(true);
            }
        }
    }

    /* set data background */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Single callback for every request. Both ids must be positive. Async id 1 shows the
        // please-wait panel. Async id 2 passes the body on only when
        // CheckAllApp.checkResultRequest accepts it. Any other id, a non-positive id or a null
        // model shows the retry panel.
        if (modelAsyncData != null && (modelAsyncData.getKeyId() > 0 && modelAsyncData.getAsyncId() > 0)) {
            switch (modelAsyncData.getAsyncId()) {
                case 1:
                    closeAllLinear();
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        setAsyncStrJSON(modelAsyncData);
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

    /* set end string json -> run data */
    private void setAsyncStrJSON(ModelAsyncData modelAsyncData) {
        // Routes a body by request key. Key 1 is the count response, and keys 2 to 6 are the five
        // table batches, matching the first ModelAsyncData argument used when each request was
        // built. Each table handler also receives the local id from SetSQLiteScientificData, which
        // it hands to RunDownloadSQLiteScientificData.
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0
                && CheckAllApp.checkBooStr(modelAsyncData.getStrJSON())) {
            switch (modelAsyncData.getKeyId()) {
                case 1:
                    setResultJSONCheckRowAll(modelAsyncData.getStrJSON());
                    break;
                case 2:
                    setResultJSONRowInfo(SetSQLiteScientificData.rowScientificInfoId(DownloadRowNewScientificData.this), modelAsyncData.getStrJSON());
                    break;
                case 3:
                    setResultJSONRowClass(SetSQLiteScientificData.rowScientificClassId(DownloadRowNewScientificData.this), modelAsyncData.getStrJSON());
                    break;
                case 4:
                    setResultJSONRowFamily(SetSQLiteScientificData.rowScientificFamilyId(DownloadRowNewScientificData.this), modelAsyncData.getStrJSON());
                    break;
                case 5:
                    setResultJSONRowDisease(SetSQLiteScientificData.rowScientificDiseaseId(DownloadRowNewScientificData.this), modelAsyncData.getStrJSON());
                    break;
                case 6:
                    setResultJSONRowPregnancy(SetSQLiteScientificData.rowScientificPregnancyId(DownloadRowNewScientificData.this), modelAsyncData.getStrJSON());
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

    /* JSON check all by row */
    private void setResultJSONCheckRowAll(String strJSON) {
        // Handles the count response. "result" holds either the text NOT_DATA or an array. Only an
        // array of exactly one element with all five counts positive is accepted; anything else
        // shows the retry panel and leaves the counters unchanged. A JSON error or an empty body
        // repeats the count request.
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else {
                    if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject explrObject = jsonObject.getJSONArray("result").getJSONObject(0);
                        if (explrObject.getInt("rowScientificInfo") > 0 && explrObject.getInt("rowScientificClass") > 0 && explrObject.getInt("rowScientificFamily") > 0
                                && explrObject.getInt("rowScientificDisease") > 0 && explrObject.getInt("rowScientificPregnancy") > 0) {
                            // The counts go to the fields, for this screen's comparisons, and to
                            // shared preferences through CheckSharedScientificData. The control
                            // string and the not-paid-role record are updated before the first
                            // table is chosen.
                            rowInfo = explrObject.getInt("rowScientificInfo");
                            rowClass = explrObject.getInt("rowScientificClass");
                            rowFamily = explrObject.getInt("rowScientificFamily");
                            rowDisease = explrObject.getInt("rowScientificDisease");
                            rowPregnancy = explrObject.getInt("rowScientificPregnancy");
                            CheckSharedScientificData.updateRowScientificInfo(DownloadRowNewScientificData.this, explrObject.getInt("rowScientificInfo"));
                            CheckSharedScientificData.updateRowScientificClass(DownloadRowNewScientificData.this, explrObject.getInt("rowScientificClass"));
                            CheckSharedScientificData.updateRowScientificFamily(DownloadRowNewScientificData.this, explrObject.getInt("rowScientificFamily"));
                            CheckSharedScientificData.updateRowScientificDisease(DownloadRowNewScientificData.this, explrObject.getInt("rowScientificDisease"));
                            CheckSharedScientificData.updateRowScientificPregnancy(DownloadRowNewScientificData.this, explrObject.getInt("rowScientificPregnancy"));
                            CheckSharedDownloadControl.setResultDownloadDataControl(DownloadRowNewScientificData.this, explrObject.getString("resultDownloadDataDrugControl"));
                            CheckSharedNotUserRolePaid.updateSharedRowNewDownloadDataScientificNotRolePaid(DownloadRowNewScientificData.this);
                            // All counts are now positive, so this call starts the first table
                            // download instead of looping back to the count request.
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

    /* check by order la click by row */
    private void checkRowInfo() {
        // Runs after an info batch is stored. It refreshes progress, then continues with info
        // while rows remain. Otherwise checkDataRowCheckAgain moves on, finding info finished and
        // testing the following tables.
        checkWindowPro();
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null && checkRowDataAgain(1, rowInfo, modelScientificData.getScientificId())) {
            setStartUrlRowInfo(modelScientificData.getScientificId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same as checkRowInfo for the class table. When class is finished, checkDataRowCheckAgain
     * skips the finished info and class tables and tests the later ones.
     */
    private void checkRowClass() {
        checkWindowPro();
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null && checkRowDataAgain(2, rowClass, modelScientificData.getScientificClassId())) {
            setStartUrlRowClass(modelScientificData.getScientificClassId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same as checkRowInfo for the family table, falling back to checkDataRowCheckAgain when
     * family has no more rows.
     */
    private void checkRowFamily() {
        checkWindowPro();
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null && checkRowDataAgain(3, rowFamily, modelScientificData.getScientificFamilyId())) {
            setStartUrlRowFamily(modelScientificData.getScientificFamilyId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same as checkRowInfo for the disease table, falling back to checkDataRowCheckAgain when
     * disease has no more rows.
     */
    private void checkRowDisease() {
        checkWindowPro();
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null && checkRowDataAgain(4, rowDisease, modelScientificData.getDiseaseId())) {
            setStartUrlRowDisease(modelScientificData.getDiseaseId());
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Pregnancy is last in the order, so when it has no more rows the download ends directly
     * instead of going through checkDataRowCheckAgain.
     */
    private void checkRowPregnancy() {
        checkWindowPro();
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null && checkRowDataAgain(5, rowPregnancy, modelScientificData.getPregnancyId())) {
            setStartUrlRowPregnancy(modelScientificData.getPregnancyId());
        } else {
            endDownloadData();
        }
    }

    /**
     * Requests the next info batch as request key 2, posting the parameters that
     * CheckDownload.setHashMapDataDownload builds from the local value. The reply returns through
     * setDataAsync. Without a connection the retry panel is shown.
     */
    private void setStartUrlRowInfo(int rowScientificInfo) {
        if (CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByHashMap(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(2, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/download/downloadScientificInfoById.php",
                            CheckDownload.setHashMapDataDownload(DownloadRowNewScientificData.this, rowScientificInfo))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setStartUrlRowInfo, with request key 3 and the class endpoint.
     */
    private void setStartUrlRowClass(int rowScientificClass) {
        if (CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByHashMap(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(3, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/download/downloadScientificClassById.php",
                            CheckDownload.setHashMapDataDownload(DownloadRowNewScientificData.this, rowScientificClass))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setStartUrlRowInfo, with request key 4 and the family endpoint.
     */
    private void setStartUrlRowFamily(int rowScientificFamily) {
        if (CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByHashMap(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(4, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/download/downloadScientificFamilyById.php",
                            CheckDownload.setHashMapDataDownload(DownloadRowNewScientificData.this, rowScientificFamily))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setStartUrlRowInfo, with request key 5 and the disease endpoint.
     */
    private void setStartUrlRowDisease(int rowScientificDisease) {
        if (CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByHashMap(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(5, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/download/downloadScientificDiseaseById.php",
                            CheckDownload.setHashMapDataDownload(DownloadRowNewScientificData.this, rowScientificDisease))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setStartUrlRowInfo, with request key 6 and the pregnancy endpoint.
     */
    private void setStartUrlRowPregnancy(int rowScientificPregnancy) {
        if (CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            new SetAsyncDataServiceByHashMap(DownloadRowNewScientificData.this, this::setDataAsync,
                    new ModelAsyncData(6, new CheckVersionApp(DownloadRowNewScientificData.this).setSitUrl()
                            + "downloadPaid/download/downloadScientificPregnancyById.php",
                            CheckDownload.setHashMapDataDownload(DownloadRowNewScientificData.this, rowScientificPregnancy))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /* JSON per row -> model sqlite data -> set row las id */
    private void setResultJSONRowInfo(int rowId, String strJSON) {
        // Handles an info batch. DONE or DONE_CONTROL means the server gives nothing more for this
        // table, so the next table is chosen. A non-empty array is stored, and an empty array
        // shows the retry panel. A JSON error or an empty body restarts from the count request.
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        // The first element carries the current server total for the table. It
                        // replaces the earlier count so progress and the next comparison use the
                        // latest figure.
                        rowInfo = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificInfo");
                        CheckSharedScientificData.updateRowScientificInfo(DownloadRowNewScientificData.this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificInfo"));
                        // The batch is inserted under the key insertScientificInfo, with this
                        // table's text and bar showing progress. The key comes back through
                        // onKeyModel, which calls checkRowInfo for the next batch.
                        new RunDownloadSQLiteScientificData(DownloadRowNewScientificData.this, this::onKeyModel,
                                rowId, "insertScientificInfo", jsonObject.getJSONArray("result"),
                                textProInfo, progressRowInfo).run();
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
     * Same handling as setResultJSONRowInfo for the class table: it updates rowClass and inserts
     * under insertScientificClass.
     */
    private void setResultJSONRowClass(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowClass = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificClass");
                        CheckSharedScientificData.updateRowScientificClass(DownloadRowNewScientificData.this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificClass"));
                        new RunDownloadSQLiteScientificData(DownloadRowNewScientificData.this, this::onKeyModel,
                                rowId, "insertScientificClass", jsonObject.getJSONArray("result"),
                                textProClass, progressRowClass).run();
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
     * Same handling as setResultJSONRowInfo for the family table: it updates rowFamily and inserts
     * under insertScientificFamily.
     */
    private void setResultJSONRowFamily(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowFamily = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificFamily");
                        CheckSharedScientificData.updateRowScientificFamily(DownloadRowNewScientificData.this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificFamily"));
                        new RunDownloadSQLiteScientificData(DownloadRowNewScientificData.this, this::onKeyModel,
                                rowId, "insertScientificFamily", jsonObject.getJSONArray("result"),
                                textProFamily, progressRowFamily).run();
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
     * Same handling as setResultJSONRowInfo for the disease table: it updates rowDisease and
     * inserts under insertScientificDisease.
     */
    private void setResultJSONRowDisease(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowDisease = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificDisease");
                        CheckSharedScientificData.updateRowScientificDisease(DownloadRowNewScientificData.this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificDisease"));
                        new RunDownloadSQLiteScientificData(DownloadRowNewScientificData.this, this::onKeyModel,
                                rowId, "insertScientificDisease", jsonObject.getJSONArray("result"),
                                textProDisease, progressRowDisease).run();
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
     * Same handling as setResultJSONRowInfo for the pregnancy table: it updates rowPregnancy and
     * inserts under insertScientificPregnancy.
     */
    private void setResultJSONRowPregnancy(int rowId, String strJSON) {
        if (CheckAllApp.checkBooStr(strJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(strJSON);
                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        rowPregnancy = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificPregnancy");
                        CheckSharedScientificData.updateRowScientificPregnancy(DownloadRowNewScientificData.this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowScientificPregnancy"));
                        new RunDownloadSQLiteScientificData(DownloadRowNewScientificData.this, this::onKeyModel,
                                rowId, "insertScientificPregnancy", jsonObject.getJSONArray("result"),
                                textProPregnancy, progressRowPregnancy).run();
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

    /* key per row */
    private void onKeyModel(String keyResult) {
        // Dispatches the insertion result. notRow and strTypeEmptyNull end the download, and each
        // insert key continues with its own table. Any other key, or one rejected by checkBooStr,
        // is ignored and leaves the screen as it is.
        if (CheckAllApp.checkBooStr(keyResult)) {
            switch (keyResult) {
                case "notRow":
                case "strTypeEmptyNull":
                    endDownloadData();
                    break;
                case "insertScientificInfo":
                    checkRowInfo();
                    break;
                case "insertScientificClass":
                    checkRowClass();
                    break;
                case "insertScientificFamily":
                    checkRowFamily();
                    break;
                case "insertScientificDisease":
                    checkRowDisease();
                    break;
                case "insertScientificPregnancy":
                    checkRowPregnancy();
                    break;
            }
        }
    }

    /* update the overall and per-row download progress while rows remain */
    private void checkWindowPro() {
        // Shows progress only while the server total is above the local total, and sets
        // isCheckDownload to match. While the counters are still zero and the local values are
        // non-negative, the branch is skipped, which keeps the division from running on a zero
        // total. Exceptions are only printed, so a failure leaves the previous display in place.
        try {
            ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
            if (modelScientificData != null && (setRowAll() > setRowAll(modelScientificData.getScientificId(), modelScientificData.getScientificClassId(),
                    modelScientificData.getScientificFamilyId(), modelScientificData.getDiseaseId(), modelScientificData.getPregnancyId()))) {
                isCheckDownload = true;
                // Percentage is the local sum times 100 divided by the server sum. With counts
                // summing to 200 and local values summing to 50, this gives 25.0, which becomes
                // the int 25 and is shown with the hndrid string after it.
                double resultPro = (double) (setRowAll(modelScientificData.getScientificId(), modelScientificData.getScientificClassId(), modelScientificData.getScientificFamilyId(),
                        modelScientificData.getDiseaseId(), modelScientificData.getPregnancyId())) * 100.0d / (double) (setRowAll());
                int useFirstPro = CheckAllApp.setDobLongStrInt(String.valueOf(resultPro));
                progressAll.setProgress(useFirstPro);
                textNumAll.setText(MessageFormat.format("{0}{1}", String.valueOf(useFirstPro), getString(R.string.hndrid)));

                // Each table's label comes from checkProRowByRoleUserPaid with its key from 1 to
                // 5. Its bar uses the server count as the maximum and the local value as the
                // progress.
                checkProRowByRoleUserPaid(textRowInfo, 1, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), "1"), rowInfo, modelScientificData.getScientificId());
                progressRowInfo.setMax(rowInfo);
                progressRowInfo.setProgress(modelScientificData.getScientificId());
                textProInfo.setText(String.valueOf(modelScientificData.getScientificId()));
                checkProRowByRoleUserPaid(textRowClass, 2, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), "2"), rowClass, modelScientificData.getScientificClassId());
                progressRowClass.setMax(rowClass);
                progressRowClass.setProgress(modelScientificData.getScientificClassId());
                textProClass.setText(String.valueOf(modelScientificData.getScientificClassId()));
                checkProRowByRoleUserPaid(textRowFamily, 3, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), "3"), rowFamily, modelScientificData.getScientificFamilyId());
                progressRowFamily.setMax(rowFamily);
                progressRowFamily.setProgress(modelScientificData.getScientificFamilyId());
                textProFamily.setText(String.valueOf(modelScientificData.getScientificFamilyId()));
                checkProRowByRoleUserPaid(textRowDisease, 4, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), "4"), rowDisease, modelScientificData.getDiseaseId());
                progressRowDisease.setMax(rowDisease);
                progressRowDisease.setProgress(modelScientificData.getDiseaseId());
                textProDisease.setText(String.valueOf(modelScientificData.getDiseaseId()));
                checkProRowByRoleUserPaid(textRowPregnancy, 5, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), "5"), rowPregnancy, modelScientificData.getPregnancyId());
                progressRowPregnancy.setMax(rowPregnancy);
                progressRowPregnancy.setProgress(modelScientificData.getPregnancyId());
                textProPregnancy.setText(String.valueOf(modelScientificData.getPregnancyId()));
            } else {
                isCheckDownload = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the table with this key (1 info through 5 pregnancy) has a positive server count
     * above the local value and its CheckSharedDownloadControl role check accepts the local value.
     * An unknown key gives false. Example: rowId 40 and modelRowId 40 give false, so that table
     * counts as finished.
     */
    private boolean checkRowDataAgain(int keyId, int rowId, int modelRowId) {
        boolean isCheck = false;
        switch (keyId) {
            case 1:
                if (rowId > 0 && rowId > modelRowId &&
                        CheckSharedDownloadControl.checkRowScientificInfoUserRoleControl(DownloadRowNewScientificData.this, modelRowId)) {
                    isCheck = true;
                }
                break;
            case 2:
                if (rowId > 0 && rowId > modelRowId &&
                        CheckSharedDownloadControl.checkRowScientificClassUserRoleControl(DownloadRowNewScientificData.this, modelRowId)) {
                    isCheck = true;
                }
                break;
            case 3:
                if (rowId > 0 && rowId > modelRowId &&
                        CheckSharedDownloadControl.checkRowScientificFamilyUserRoleControl(DownloadRowNewScientificData.this, modelRowId)) {
                    isCheck = true;
                }
                break;
            case 4:
                if (rowId > 0 && rowId > modelRowId &&
                        CheckSharedDownloadControl.checkRowScientificDiseaseUserRoleControl(DownloadRowNewScientificData.this, modelRowId)) {
                    isCheck = true;
                }
                break;
            case 5:
                if (rowId > 0 && rowId > modelRowId &&
                        CheckSharedDownloadControl.checkRowScientificPregnancyUserRoleControl(DownloadRowNewScientificData.this, modelRowId)) {
                    isCheck = true;
                }
                break;
        }
        return isCheck;
    }

    /**
     * Chooses how a row label is written. Users passing CheckRolePaid.checkPaidRoleAll get the
     * plain label. Others get the notification variant when the screen was opened that way, or the
     * control variant from checkProRowType.
     */
    private void checkProRowByRoleUserPaid(TextView textView, int keyId, String strRow, int rowId, int modelRowId) {
        if (CheckRolePaid.checkPaidRoleAll(DownloadRowNewScientificData.this)) {
            CheckDownload.setCheckRowDownloadData(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId);
        } else {
            if (isNotificationsRowDownload) {
                CheckDownload.setCheckRowDownloadDataByNotifications(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId);
            } else {
                checkProRowType(textView, keyId, strRow, rowId, modelRowId);
            }
        }
    }

    /**
     * Passes the table's control size from CheckSharedDownloadControl to CheckDownload together
     * with the counts. Keys outside 1 to 5 leave the label untouched.
     */
    private void checkProRowType(TextView textView, int keyId, String strRow, int rowId, int modelRowId) {
        switch (keyId) {
            case 1:
                CheckDownload.setCheckRowDownloadDataControl(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId,
                        CheckSharedDownloadControl.sizeRowScientificInfoControl(DownloadRowNewScientificData.this));
                break;
            case 2:
                CheckDownload.setCheckRowDownloadDataControl(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId,
                        CheckSharedDownloadControl.sizeRowScientificClassControl(DownloadRowNewScientificData.this));
                break;
            case 3:
                CheckDownload.setCheckRowDownloadDataControl(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId,
                        CheckSharedDownloadControl.sizeRowScientificFamilyControl(DownloadRowNewScientificData.this));
                break;
            case 4:
                CheckDownload.setCheckRowDownloadDataControl(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId,
                        CheckSharedDownloadControl.sizeRowScientificDiseaseControl(DownloadRowNewScientificData.this));
                break;
            case 5:
                CheckDownload.setCheckRowDownloadDataControl(DownloadRowNewScientificData.this, textView, strRow, rowId, modelRowId,
                        CheckSharedDownloadControl.sizeRowScientificPregnancyControl(DownloadRowNewScientificData.this));
                break;
        }
    }

    /**
     * Decides how the download finishes. Nothing happens when no local model can be read.
     */
    private void endDownloadData() {
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(DownloadRowNewScientificData.this);
        if (modelScientificData != null) {
            // Equal server and local sums mean every row is present, so the downloaded toast is
            // shown and the screen closes.
            if (setRowAll() == setRowAll(modelScientificData.getScientificId(), modelScientificData.getScientificClassId(), modelScientificData.getScientificFamilyId(),
                    modelScientificData.getDiseaseId(), modelScientificData.getPregnancyId())) {
                isCheckDownload = false;
                CheckAllApp.setMesToastLong(DownloadRowNewScientificData.this, getString(R.string.downloaded));
                checkIntentFinish(true);
            } else {
                // A notification launch also finishes with the downloaded toast even when rows
                // remain.
                if (isNotificationsRowDownload) {
                    isCheckDownload = false;
                    CheckAllApp.setMesToastLong(DownloadRowNewScientificData.this, getString(R.string.downloaded));
                    checkIntentFinish(true);
                } else {
                    // Otherwise the screen closes silently if the all-data control check passes.
                    // If it fails, the paid-control message and the notice fragment are shown
                    // instead.
                    if (CheckDownload.checkTrueAllScientificDataAllDownloadControl(DownloadRowNewScientificData.this)) {
                        isCheckDownload = false;
                        checkIntentFinish(true);
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                        textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
                        getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneDownloadScientificDataAllUserRuleControl(DownloadRowNewScientificData.this))));
                    }
                }
            }
        }
    }


    /**
     * Confirmation on back press during a download. Only a positive answer closes, and it passes
     * false, so the screen always calls finish() rather than the intentId 1 hand-off.
     */
    private void setAlertDialogOnBackPressed() {
        CheckAllApp.setShowDialog(DownloadRowNewScientificData.this, result -> {
            if (result) {
                checkIntentFinish(false);
            }
        }, getString(R.string.download_back_pressed), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * With intentId 1, a normal finish is handed to CheckDownload with this activity. Every other
     * case, including the dialog exit, calls finish().
     */
    private void checkIntentFinish(boolean isTrue) {
        if (isTrue && intentId == 1) {
            CheckDownload.setCheckIntentUpdateTriggerDataNewRowScientificData(DownloadRowNewScientificData.this, true);
        } else {
            finish();
        }
    }

    /**
     * Releases the AdMob native ad if one was loaded. It is null on the in-app ad path.
     */
    @Override
    protected void onDestroy() {
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    /**
     * Places a fragment in the screen's fragment frame, replacing any earlier one. A null fragment
     * is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameDownloadRowNewScientificDataId, fragment)
                    .commit();
        }
    }

    /**
     * CheckAppAd chooses, with argument 6, between the app's own native ad and AdMob. The in-app
     * path clears nativeAdmob so onDestroy has nothing to release.
     */
    private void setShowNativeAdAppAdmob() {
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(DownloadRowNewScientificData.this, 6)) {
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    /**
     * Shows an in-app native image or video ad in the ad frame and reports the outcome through
     * showShowNoAdData.
     */
    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(DownloadRowNewScientificData.this, this::showShowNoAdData,
                frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(), false, 0);
    }

    /**
     * A positive key from the ad loader hides the ad frame. Zero or below leaves it visible.
     */
    private void showShowNoAdData(int keyId) {
        if (keyId > 0) {
            frameUnifiedNativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an AdMob native ad into the frame only when CheckAd.checkPaidAd allows it and a
     * connection exists. The returned ad is kept so onDestroy can destroy it.
     */
    private void setShowNativeAdAdmob() {
        if (CheckAd.checkPaidAd(DownloadRowNewScientificData.this) && CheckAllApp.checkInternet(DownloadRowNewScientificData.this)) {
            nativeAdmob = new CheckNativeAdFrame(DownloadRowNewScientificData.this,
                    nativeAdmob, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", frameUnifiedNativeAd, 0).checkNativeAdShow();
        }
    }

}
