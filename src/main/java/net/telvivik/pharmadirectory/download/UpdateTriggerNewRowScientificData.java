/*
 * Drives an update in two phases. First, a GET with keyId 1 fetches the server's row counts and
 * target trigger ids; these go into the static tri fields, are written through
 * CheckSharedScientificData, and are compared with the local totals. Then checkDataRowCheckAgain
 * picks a table and setStartUrlRow posts that table's progress. setDataAsync and setAsyncStrJSON
 * route the answer by keyId, and RunDownloadSQLiteScientificData writes the batch. It reports back
 * through onKeyModel, and checkRow then either continues the same table or selects again. Nearly
 * every step refreshes the views through checkWindowPro, and endDownloadData either closes the
 * screen or shows the paid notice.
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

import java.util.HashMap;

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
 * Screen that brings the five local scientific tables (info, class, family, disease, pregnancy) up
 * to the trigger ids reported by the server, one table at a time in that fixed order, and shows
 * overall and per-table progress. The scientific counterpart of UpdateTriggerDataNewRow; opened by
 * CheckDownload.setCheckIntentUpdateTriggerDataNewRowScientificData without extras.
 */
public class UpdateTriggerNewRowScientificData extends AppCompatActivity {

    /**
     * The five target trigger ids. They are reset to 0 on every onCreate, so a new screen waits
     * for the server's row-all answer before it updates anything.
     */
    private static int triInfoId, triClassId, triFamilyId, triDiseaseId, triPregnancyId;

    /**
     * True while there are targets to reach; back press then asks for confirmation.
     */
    private boolean checkTriUpdate;

    private TextView textNumAll, textNotConnectionData;
    private TextView textRowInfo, textProInfo, textRowClass, textProClass, textRowFamily, textProFamily;
    private TextView textRowDisease, textProDisease, textRowPregnancy, textProPregnancy;
    private ProgressBar progressAll, progressRowInfo, progressRowClass;
    private ProgressBar progressRowFamily, progressRowDisease, progressRowPregnancy;
    private LinearLayout linearPleaseWaitData, linearNotConnectionData;
    private FrameLayout frameUnifiedNativeAd;
    /**
     * The AdMob ad returned when loading starts, destroyed in onDestroy; it is null while the
     * app's own ad is shown or before any AdMob load.
     */
    private NativeAd nativeAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.update_trigger_new_row_scientific_data);
        // The views come from the same included layouts as download_row_new_scientific_data.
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

        // This one frame is filled by either the app's own native ad or the AdMob ad.
        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeDataScientificDownloadId);

        // Back presses go to setFragmentBackPressed, which asks for confirmation while an update
        // is in progress.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        textTypeData.setText(getString(R.string.download_row_data));

        // Retry runs table selection, which itself falls back to the row-all request while the
        // targets are still 0.
        butConnectionNotData.setOnClickListener(v -> checkDataRowCheckAgain());

        // Starts the network work before the ad is requested; neither step waits for the other.
        checkStartData();

        setShowNativeAdAppAdmob();
    }

    /**
     * Clears all state before the first request; the targets stay 0 until the row-all answer.
     */
    private void checkStartData() {
        // Until checkWindowPro finds positive targets, a back press finishes at once.
        checkTriUpdate = false;

        // The targets are static, so without this reset a previous screen's values would carry
        // over into this one.
        triInfoId = 0;
        triClassId = 0;
        triFamilyId = 0;
        triDiseaseId = 0;
        triPregnancyId = 0;

        // INVISIBLE keeps the wait panel's space in the layout, unlike the GONE used for the error
        // panel.
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

        // The overall bar works in percent, so its maximum is 100 whatever the row counts are.
        progressAll.setMax(100);
        textNumAll.setText("");

        setDataCheckRowAll();
    }

    /**
     * Resets both panels and the error text to their defaults; callers then make at most one panel
     * visible.
     */
    private void closeAllLinear() {
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
    }

    /**
     * Picks the first table, in order, that is still below its target and starts its update. When
     * none qualifies, the run ends.
     */
    private void checkDataRowCheckAgain() {
        closeAllLinear();

        // Refreshing first also sets checkTriUpdate from the current targets.
        checkWindowPro();

        // If the paid-control check fails for every table, nothing is requested and the notice
        // fragment shows the rule that blocked the update.
        if (CheckDownload.checkTrueOneUpdateScientificDataAllTriControl(this)) {
            // Without a connection, the error panel is shown and no request is sent.
            if (CheckAllApp.checkInternetToast(this)) {
                // A result of 0 or less ends the run at once, without a request.
                if (CheckSharedScientificData.setRowUpdateTriUrlMainAllDataScientific(this) > 0) {
                    // A zero target sum means the row-all answer has not been loaded yet.
                    if (setRowAll() > 0) {
                        // Scans tables 1 to 5 in order. For example, with info and class at their
                        // targets and family below its target, the loop stops at 3 and
                        // setStartUrlRow(3) posts with keyId 4. If all five tables fail the check,
                        // dataType ends at 6.
                        int dataType = 1;
                        while (dataType <= 5 && !checkRowDataAgain(dataType)) {
                            dataType++;
                        }
                        if (dataType <= 5) {
                            setStartUrlRow(dataType);
                        } else {
                            endDownloadData();
                        }
                    } else {
                        // Requests the row-all answer again instead of ending the run.
                        setDataCheckRowAll();
                    }
                } else {
                    endDownloadData();
                }
            } else {
                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
            }
        } else {
            closeAllLinear();
            // The error panel shows the paid-control message, which is set after closeAllLinear
            // has reset the text.
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            // The notice fragment receives the trimmed rule text and is placed in
            // frameUpdateTriggerNewRowScientificDataId by getByFragment.
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneUpdateDownloadTriScientificDataAllUserRuleControl(this))));
        }
    }

    /**
     * Requests the server's row counts and trigger ids; the answer comes back with keyId 1.
     */
    private void setDataCheckRowAll() {
        // This method is also the retry path for unreadable JSON and for missing targets, so it
        // resets the panels and refreshes the progress itself.
        closeAllLinear();

        checkWindowPro();

        if (CheckAllApp.checkInternet(this)) {
            // The GET URL ends in "getRowAllDrugUpdateById.php?rowId=" followed by "6", and the
            // answer comes back to setDataAsync with keyId 1.
            new SetAsyncDataServiceByGetId(this, this::setDataAsync,
                    new ModelAsyncData(1, new CheckVersionApp(this).setSitUrl()
                            + "downloadPaid/getRowAllDrugUpdateById.php?rowId=", "6")).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setFragmentBackPressed() {
        // The confirmation dialog or the finish happens only when this fragment check returns
        // true.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkTriUpdate) {
                // checkTriUpdate is true only after checkWindowPro has seen positive targets and
                // before endDownloadData clears it.
                setAlertDialogOnBackPressed();
            } else {
                finish();
            }
        }
    }

    /**
     * Called after a batch of table dataType (1 info ... 5 pregnancy) is written: continue the same
     * table, or select again. Pregnancy is the last table, so when it has nothing left the run ends
     * directly.
     */
    private void checkRow(int dataType) {
        checkWindowPro();
        // A table that still needs rows is continued directly, without scanning the tables before
        // it again.
        if (checkRowDataAgain(dataType)) {
            setStartUrlRow(dataType);
        } else if (dataType == 5) {
            endDownloadData();
        } else {
            // Tables 1 to 4 fall through to selection, which may move on to a later table or end
            // the run.
            checkDataRowCheckAgain();
        }
    }

    /**
     * Start Download Data: each request sends the table's local trigger progress as rowId. keyId
     * (dataType + 1) routes the answer in setAsyncStrJSON: 2 info, 3 class, 4 family, 5 disease,
     * 6 pregnancy.
     */
    private void setStartUrlRow(int dataType) {
        if (CheckAllApp.checkInternet(this)) {
            // Indexed by dataType - 1, so 1 picks the info script and 5 the pregnancy script.
            String[] url = {"downloadPaid/updateTrigger/updateScientificInfoByTriggerById.php",
                    "downloadPaid/updateTrigger/updateScientificClassByTriggerById.php",
                    "downloadPaid/updateTrigger/updateScientificFamilyByTriggerById.php",
                    "downloadPaid/updateTrigger/updateScientificDiseaseByTriggerById.php",
                    "downloadPaid/updateTrigger/updateScientificPregnancyByTriggerById.php"};
            // Progress is read again for every batch, so each request reflects what the previous
            // batch wrote.
            HashMap<String, String> hashMapAuthRow = CheckDownload.setHashMapDataDownload(this, sizeRowTriMain(dataType));
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData(dataType + 1, new CheckVersionApp(this).setSitUrl() + url[dataType - 1], hashMapAuthRow)).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * asyncId 1 is before the request runs (wait panel), 2 the finished result. Anything else
     * shows the connection-error panel.
     */
    private void setDataAsync(ModelAsyncData asyncData) {
        // Both the keyId and the asyncId must be positive; a null model or a zero id shows the
        // error panel.
        if (asyncData != null && asyncData.getKeyId() > 0 && asyncData.getAsyncId() > 0) {
            switch (asyncData.getAsyncId()) {
                case 1:
                    closeAllLinear();
                    // Case 1 arrives before the request runs, so the wait panel stays visible
                    // while the request is in flight.
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // CheckAllApp.checkResultRequest rejects the "" that RequestConnection returns
                    // on failure, so a failed request shows the error panel and nothing is parsed.
                    if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                        setAsyncStrJSON(asyncData);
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
     * Keys sent back by RunDownloadSQLiteScientificData when a batch is written.
     */
    private void onKeyModel(String strKey) {
        // An empty key is ignored and the screen is left as it is.
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                // Both keys end the run through endDownloadData, which decides between closing the
                // screen and showing the paid notice.
                case "strTypeEmptyNull":
                case "notRow":
                    endDownloadData();
                    break;
                case "updateTriScientificInfo":
                    // Each table key continues that table through checkRow with its dataType, e.g.
                    // the class key gives 2.
                    checkRow(1);
                    break;
                case "updateTriScientificClass":
                    checkRow(2);
                    break;
                case "updateTriScientificFamily":
                    checkRow(3);
                    break;
                case "updateTriScientificDisease":
                    checkRow(4);
                    break;
                case "updateTriScientificPregnancy":
                    checkRow(5);
                    break;
                default:
                    break;
            }
        }
    }

    private void setAsyncStrJSON(ModelAsyncData asyncData) {
        // A blank body shows the error panel here, unlike the two parse methods, which ask for
        // row-all again.
        if (asyncData != null && asyncData.getKeyId() > 0 && CheckAllApp.checkBooStr(asyncData.getStrJSON())) {
            switch (asyncData.getKeyId()) {
                case 1:
                    setResultJSONCheckRowAll(asyncData.getStrJSON());
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // keyId - 1 recovers the dataType, e.g. keyId 4 gives 3, the family table.
                    setResultJSONRowTri(asyncData.getStrJSON(), asyncData.getKeyId() - 1);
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
     * "result" is NOT_DATA or an array holding exactly one row with the server counts and trigger
     * ids. Unreadable JSON sends the row-all request again.
     */
    private void setResultJSONCheckRowAll(String strResultJson) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                // A missing "result" throws JSONException, and the catch below turns that into a
                // new row-all request.
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonRow = jsonObject.getJSONArray("result").getJSONObject(0);
                    // The local counts come through SetSQLiteScientificData; a null model also
                    // shows the error panel.
                    ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(this);
                    // All five server counts must be positive. Otherwise nothing is stored and the
                    // retry panel is shown.
                    if (modelScientificData != null && jsonRow.getInt("rowScientificInfo") > 0
                            && jsonRow.getInt("rowScientificClass") > 0 && jsonRow.getInt("rowScientificFamily") > 0
                            && jsonRow.getInt("rowScientificDisease") > 0 && jsonRow.getInt("rowScientificPregnancy") > 0) {

                        // Targets are set in memory before the counts and targets are stored, so
                        // checkWindowPro and checkRowDataAgain see them at the next step.
                        triInfoId = jsonRow.getInt("rowTriUrlScientificInfo");
                        triClassId = jsonRow.getInt("rowTriUrlScientificClass");
                        triFamilyId = jsonRow.getInt("rowTriUrlScientificFamily");
                        triDiseaseId = jsonRow.getInt("rowTriUrlScientificDisease");
                        triPregnancyId = jsonRow.getInt("rowTriUrlScientificPregnancy");

                        CheckSharedScientificData.updateRowScientificInfo(this, jsonRow.getInt("rowScientificInfo"));
                        CheckSharedScientificData.updateRowScientificClass(this, jsonRow.getInt("rowScientificClass"));
                        CheckSharedScientificData.updateRowScientificFamily(this, jsonRow.getInt("rowScientificFamily"));
                        CheckSharedScientificData.updateRowScientificDisease(this, jsonRow.getInt("rowScientificDisease"));
                        CheckSharedScientificData.updateRowScientificPregnancy(this, jsonRow.getInt("rowScientificPregnancy"));

                        CheckSharedScientificData.updateRowTriUrlScientificInfo(this, jsonRow.getInt("rowTriUrlScientificInfo"));
                        CheckSharedScientificData.updateRowTriUrlScientificClass(this, jsonRow.getInt("rowTriUrlScientificClass"));
                        CheckSharedScientificData.updateRowTriUrlScientificFamily(this, jsonRow.getInt("rowTriUrlScientificFamily"));
                        CheckSharedScientificData.updateRowTriUrlScientificDisease(this, jsonRow.getInt("rowTriUrlScientificDisease"));
                        CheckSharedScientificData.updateRowTriUrlScientificPregnancy(this, jsonRow.getInt("rowTriUrlScientificPregnancy"));

                        // The download-control result is stored as received, for the role checks
                        // that CheckSharedDownloadControl makes later.
                        CheckSharedDownloadControl.setResultDownloadDataControl(this, jsonRow.getString("resultDownloadDataDrugControl"));

                        // Example: server counts 100, 20, 30, 40 and 10 sum to 200. A local sum of
                        // 200 goes straight to selection, 190 means new rows exist, and 210 closes
                        // the screen as a fatal mismatch.
                        int rowServerAll = jsonRow.getInt("rowScientificInfo") + jsonRow.getInt("rowScientificClass")
                                + jsonRow.getInt("rowScientificFamily") + jsonRow.getInt("rowScientificDisease")
                                + jsonRow.getInt("rowScientificPregnancy");
                        int rowLocalAll = modelScientificData.getScientificId() + modelScientificData.getScientificClassId()
                                + modelScientificData.getScientificFamilyId() + modelScientificData.getDiseaseId()
                                + modelScientificData.getPregnancyId();

                        if (rowServerAll == rowLocalAll) {
                            // With equal totals, the trigger state is updated in
                            // CheckSharedNotUserRolePaid before selection starts.
                            CheckSharedNotUserRolePaid.updateSharedRowUpdateTriggerTriUrlDataScientificNotRolePaid(this);
                            checkDataRowCheckAgain();
                        } else if (rowServerAll > rowLocalAll) {
                            // Fewer local rows can still go on to selection when
                            // checkSharedDownloadRowDataScientificPaidPlus allows it.
                            if (CheckDownload.checkSharedDownloadRowDataScientificPaidPlus(this)) {
                                CheckSharedNotUserRolePaid.updateSharedRowUpdateTriggerTriUrlDataScientificNotRolePaid(this);
                                checkDataRowCheckAgain();
                            } else {
                                // New rows must be downloaded first; intentId 1 comes back here
                                // when that download completes.
                                CheckAllApp.setMesToastLong(this, getString(R.string.new_data_downloaded_first_data));
                                CheckDownload.setIntentDownloadRowNewScientificData(this, 1, true);
                            }
                        } else {
                            CheckAllApp.setMesToastLong(this, getString(R.string.fatal_error));
                            closeAllLinear();
                            // More local rows than the server has closes the screen without
                            // updating anything.
                            finish();
                        }
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                } else {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Unreadable JSON asks for row-all again, and so does a blank body below.
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * "DONE" or "DONE_CONTROL" means no more rows for this table, so selection runs again. A
     * non-empty array is one batch: its first row carries the table's latest trigger id, which
     * replaces the target before the batch is written.
     */
    private void setResultJSONRowTri(String strResultJson, int dataType) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                // Either finish value hands control back to selection without changing the target.
                if (jsonObject.getString("result").equals("DONE") ||
                        jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    // Hides the wait panel while the batch is written, since the write reports
                    // through the table's own progress views.
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);
                    JSONObject jsonFirst = jsonObject.getJSONArray("result").getJSONObject(0);
                    // dataType comes only from keyIds 2 to 6, so here it is always 1 to 5.
                    switch (dataType) {
                        case 1:
                            // Every case follows the same order: set the in-memory target, store
                            // it, then write the batch. The writer receives the table's current
                            // progress, its onKeyModel key, the array and its progress views, and
                            // run() is called directly rather than through a Thread.
                            triInfoId = jsonFirst.getInt("rowTriUrlScientificInfo");
                            CheckSharedScientificData.updateRowTriUrlScientificInfo(this, triInfoId);
                            new RunDownloadSQLiteScientificData(this, this::onKeyModel,
                                    CheckSharedScientificData.sizeRowTriMainScientificInfo(this), "updateTriScientificInfo",
                                    jsonObject.getJSONArray("result"), textProInfo, progressRowInfo).run();
                            break;
                        case 2:
                            triClassId = jsonFirst.getInt("rowTriUrlScientificClass");
                            CheckSharedScientificData.updateRowTriUrlScientificClass(this, triClassId);
                            new RunDownloadSQLiteScientificData(this, this::onKeyModel,
                                    CheckSharedScientificData.sizeRowTriMainScientificClass(this), "updateTriScientificClass",
                                    jsonObject.getJSONArray("result"), textProClass, progressRowClass).run();
                            break;
                        case 3:
                            triFamilyId = jsonFirst.getInt("rowTriUrlScientificFamily");
                            CheckSharedScientificData.updateRowTriUrlScientificFamily(this, triFamilyId);
                            new RunDownloadSQLiteScientificData(this, this::onKeyModel,
                                    CheckSharedScientificData.sizeRowTriMainScientificFamily(this), "updateTriScientificFamily",
                                    jsonObject.getJSONArray("result"), textProFamily, progressRowFamily).run();
                            break;
                        case 4:
                            triDiseaseId = jsonFirst.getInt("rowTriUrlScientificDisease");
                            CheckSharedScientificData.updateRowTriUrlScientificDisease(this, triDiseaseId);
                            new RunDownloadSQLiteScientificData(this, this::onKeyModel,
                                    CheckSharedScientificData.sizeRowTriMainScientificDisease(this), "updateTriScientificDisease",
                                    jsonObject.getJSONArray("result"), textProDisease, progressRowDisease).run();
                            break;
                        case 5:
                            triPregnancyId = jsonFirst.getInt("rowTriUrlScientificPregnancy");
                            CheckSharedScientificData.updateRowTriUrlScientificPregnancy(this, triPregnancyId);
                            new RunDownloadSQLiteScientificData(this, this::onKeyModel,
                                    CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this), "updateTriScientificPregnancy",
                                    jsonObject.getJSONArray("result"), textProPregnancy, progressRowPregnancy).run();
                            break;
                    }
                } else {
                    // An empty array is treated like a failed request.
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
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
     * Refreshes all progress views. The percentage is computed only when the target sum is
     * positive, which also avoids dividing by zero.
     */
    private void checkWindowPro() {
        try {
            // This is also where checkTriUpdate is set, so back-press confirmation follows the
            // targets.
            if (setRowAll() > 0) {
                checkTriUpdate = true;

                // Example: targets summing to 400 with local progress 100 give 25.0, whose text
                // form CheckAllApp.setDobLongStrInt turns into the int used by the bar and the
                // percentage text.
                double division = (double) setRowMainAll() * 100 / (double) setRowAll();
                int setDobLongStrInt = CheckAllApp.setDobLongStrInt(String.valueOf(division));

                progressAll.setProgress(setDobLongStrInt);
                textNumAll.setText(CheckAllApp.setResultPercentage(setDobLongStrInt));

                setProRow(textRowInfo, progressRowInfo, textProInfo, 1, triInfoId);
                setProRow(textRowClass, progressRowClass, textProClass, 2, triClassId);
                setProRow(textRowFamily, progressRowFamily, textProFamily, 3, triFamilyId);
                setProRow(textRowDisease, progressRowDisease, textProDisease, 4, triDiseaseId);
                setProRow(textRowPregnancy, progressRowPregnancy, textProPregnancy, 5, triPregnancyId);
            } else {
                checkTriUpdate = false;
            }
        } catch (Exception e) {
            // An exception stops the refresh partway through and is only logged.
            e.printStackTrace();
        }
    }

    private void setProRow(TextView textRow, ProgressBar progressRow, TextView textPro, int dataType, int triId) {
        int sizeRowTriMain = sizeRowTriMain(dataType);
        // Passes the target as maxData and the local progress as upData to the row text builders.
        checkProRowByRoleUserPaid(textRow, dataType, CheckAllApp.strCheckDataStr(getString(R.string.scientific_data_row_num), String.valueOf(dataType)), triId, sizeRowTriMain);
        // The bar's maximum is the target and its progress the local value, e.g. target 500 with
        // progress 200 fills two fifths.
        progressRow.setMax(triId);
        progressRow.setProgress(sizeRowTriMain);
        textPro.setText(String.valueOf(sizeRowTriMain));
    }

    /**
     * A table still needs rows only when its stored trigger difference is positive, its target is
     * positive and above local progress, and the control check passes for that progress.
     */
    private boolean checkRowDataAgain(int dataType) {
        switch (dataType) {
            case 1:
                // Example for info: target 500 with progress 480 passes the range test, while
                // progress 500 fails it and the table counts as finished.
                return CheckSharedScientificData.setSharedTriRowScientificInfo(this) > 0 &&
                        triInfoId > 0 &&
                        triInfoId > CheckSharedScientificData.sizeRowTriMainScientificInfo(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificInfoUserRoleControl(this,
                                CheckSharedScientificData.sizeRowTriMainScientificInfo(this));
            case 2:
                return CheckSharedScientificData.setSharedTriRowScientificClass(this) > 0 &&
                        triClassId > 0 &&
                        triClassId > CheckSharedScientificData.sizeRowTriMainScientificClass(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificClassUserRoleControl(this,
                                CheckSharedScientificData.sizeRowTriMainScientificClass(this));
            case 3:
                return CheckSharedScientificData.setSharedTriRowScientificFamily(this) > 0 &&
                        triFamilyId > 0 &&
                        triFamilyId > CheckSharedScientificData.sizeRowTriMainScientificFamily(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificFamilyUserRoleControl(this,
                                CheckSharedScientificData.sizeRowTriMainScientificFamily(this));
            case 4:
                return CheckSharedScientificData.setSharedTriRowScientificDisease(this) > 0 &&
                        triDiseaseId > 0 &&
                        triDiseaseId > CheckSharedScientificData.sizeRowTriMainScientificDisease(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificDiseaseUserRoleControl(this,
                                CheckSharedScientificData.sizeRowTriMainScientificDisease(this));
            case 5:
                return CheckSharedScientificData.setSharedTriRowScientificPregnancy(this) > 0 &&
                        triPregnancyId > 0 &&
                        triPregnancyId > CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificPregnancyUserRoleControl(this,
                                CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this));
            default:
                // Any other dataType is reported as having nothing to update.
                return false;
        }
    }

    /**
     * Paid roles get the plain row text; others get text that also reflects the table's control
     * size.
     */
    private void checkProRowByRoleUserPaid(TextView textPro, int dataType, String mes, int maxData, int upData) {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            CheckDownload.setCheckRowDownloadData(this, textPro, mes, maxData, upData);
        } else {
            checkProRowType(textPro, dataType, mes, maxData, upData);
        }
    }

    /**
     * For non-paid roles, looks up the control size of the matching table and passes it to
     * setCheckRowDownloadDataControl with the same text and counts.
     */
    private void checkProRowType(TextView textPro, int dataType, String mes, int maxData, int upData) {
        switch (dataType) {
            case 1:
                CheckDownload.setCheckRowDownloadDataControl(this, textPro, mes, maxData, upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificInfoControl(this));
                break;
            case 2:
                CheckDownload.setCheckRowDownloadDataControl(this, textPro, mes, maxData, upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificClassControl(this));
                break;
            case 3:
                CheckDownload.setCheckRowDownloadDataControl(this, textPro, mes, maxData, upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificFamilyControl(this));
                break;
            case 4:
                CheckDownload.setCheckRowDownloadDataControl(this, textPro, mes, maxData, upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificDiseaseControl(this));
                break;
            case 5:
                CheckDownload.setCheckRowDownloadDataControl(this, textPro, mes, maxData, upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificPregnancyControl(this));
                break;
        }
    }

    /**
     * When all five tables reached their targets the screen closes as updated. If not, and the
     * update-control check fails, the paid-service notice is shown instead of closing.
     */
    private void endDownloadData() {
        // Runs first so the stored main values of finished tables are updated before the sums are
        // compared.
        equalsTriMainUrl();

        // Equal sums mean every table reached its target, e.g. targets totalling 200 with progress
        // totalling 200.
        if (setRowAll() == setRowMainAll()) {
            checkTriUpdate = false;
            CheckAllApp.setMesToastLong(this, getString(R.string.updated));
            finish();
        } else {
            // Even with tables below their targets, the screen closes without the updated toast
            // when this control check passes.
            if (CheckDownload.checkTrueAllUpdateScientificDataAllTriControl(this)) {
                checkTriUpdate = false;
                finish();
            } else {
                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
                textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
                getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneUpdateDownloadTriScientificDataAllUserRuleControl(this))));
            }
        }
    }

    /**
     * A table that reached its target gets its main value set from its stored trigger url value.
     */
    private void equalsTriMainUrl() {
        // Compares the in-memory target with the stored progress; a table below its target keeps
        // its main value.
        if (triInfoId == CheckSharedScientificData.sizeRowTriMainScientificInfo(this)) {
            CheckSharedScientificData.updateRowTriMainScientificInfo(this, CheckSharedScientificData.sizeRowTriUrlScientificInfo(this));
        }
        if (triClassId == CheckSharedScientificData.sizeRowTriMainScientificClass(this)) {
            CheckSharedScientificData.updateRowTriMainScientificClass(this, CheckSharedScientificData.sizeRowTriUrlScientificClass(this));
        }
        if (triFamilyId == CheckSharedScientificData.sizeRowTriMainScientificFamily(this)) {
            CheckSharedScientificData.updateRowTriMainScientificFamily(this, CheckSharedScientificData.sizeRowTriUrlScientificFamily(this));
        }
        if (triDiseaseId == CheckSharedScientificData.sizeRowTriMainScientificDisease(this)) {
            CheckSharedScientificData.updateRowTriMainScientificDisease(this, CheckSharedScientificData.sizeRowTriUrlScientificDisease(this));
        }
        if (triPregnancyId == CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this)) {
            CheckSharedScientificData.updateRowTriMainScientificPregnancy(this, CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(this));
        }
    }

    /**
     * Sum of the five targets; 0 until the row-all answer is parsed.
     */
    private int setRowAll() {
        // Reads the static targets, so the sum reflects the last row-all answer or batch answer in
        // this process.
        return triInfoId + triClassId + triFamilyId + triDiseaseId + triPregnancyId;
    }

    /**
     * The stored local trigger progress of table dataType (1 info ... 5 pregnancy).
     */
    private int sizeRowTriMain(int dataType) {
        switch (dataType) {
            case 1:
                return CheckSharedScientificData.sizeRowTriMainScientificInfo(this);
            case 2:
                return CheckSharedScientificData.sizeRowTriMainScientificClass(this);
            case 3:
                return CheckSharedScientificData.sizeRowTriMainScientificFamily(this);
            case 4:
                return CheckSharedScientificData.sizeRowTriMainScientificDisease(this);
            // The default covers 5 and any other value, so an unknown type reads the pregnancy
            // progress.
            default:
                return CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this);
        }
    }

    /**
     * Sum of the five stored local trigger progress values.
     */
    private int setRowMainAll() {
        // Read again from CheckSharedScientificData on every call, so it includes what the latest
        // batch wrote.
        return CheckSharedScientificData.sizeRowTriMainScientificInfo(this)
                + CheckSharedScientificData.sizeRowTriMainScientificClass(this)
                + CheckSharedScientificData.sizeRowTriMainScientificFamily(this)
                + CheckSharedScientificData.sizeRowTriMainScientificDisease(this)
                + CheckSharedScientificData.sizeRowTriMainScientificPregnancy(this);
    }

    private void setAlertDialogOnBackPressed() {
        // A positive answer finishes the screen; any other answer leaves the update running.
        CheckAllApp.setShowDialog(this, backDialog -> {
            if (backDialog) {
                finish();
            }
        }, getString(R.string.download_back_pressed), getString(R.string.yes), getString(R.string.retreat));
    }

    @Override
    protected void onDestroy() {
        // Only the ad returned when loading started is destroyed here; ads loaded later are
        // destroyed by CheckNativeAdFrame at ON_DESTROY.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    private void getByFragment(Fragment fragment) {
        // replace swaps out any notice fragment already in the container.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameUpdateTriggerNewRowScientificDataId, fragment)
                    .commit();
        }
    }

    /**
     * Native ad: the app's own ad or AdMob, as on the other download screens.
     */
    private void setShowNativeAdAppAdmob() {
        // True selects the app's own ad and drops any AdMob reference.
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(this, 6)) {
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(this, keyId -> {
                    // A positive keyId from the app-ad callback hides the frame; 0 or less leaves
                    // the frame as the app ad set it.
                    if (keyId > 0) {
                        frameUnifiedNativeAd.setVisibility(View.GONE);
                    }
                }, frameUnifiedNativeAd, ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(), false, 0);
    }

    private void setShowNativeAdAdmob() {
        // AdMob is requested only when CheckAd.checkPaidAd and a connection both allow it;
        // otherwise the frame is not touched here.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            // typeId 0 keeps the compact form without media, and the value returned is the ad held
            // when loading starts.
            nativeAdmob = new CheckNativeAdFrame(this, nativeAdmob, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    frameUnifiedNativeAd, 0).checkNativeAdShow();
        }
    }
}
