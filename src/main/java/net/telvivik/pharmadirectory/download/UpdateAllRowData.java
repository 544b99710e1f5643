/*
 * Drives a screen that repairs and updates the local drug database. It works through four row
 * groups, brand names, scientific names, proxy companies and manufacturer companies, one server
 * batch at a time, and shows overall and per-group progress. setDataCheckRowAll first asks the
 * server for the target row count of each group and keeps those counts in static fields. After
 * that, checkDataUpdateCheckAgain picks the first group whose stored progress id is still below
 * its target and requests its next batch. RunDownloadSQLite writes each batch and calls
 * onKeyModel, which loops back until endDownloadData checks the totals and closes the screen.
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
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedDownloadControl;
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

public class UpdateAllRowData extends AppCompatActivity {
    /**
     * Per-group progress bars hold a maximum equal to that group's server target and a value equal
     * to its stored progress id. progressAll instead shows a percentage out of 100.
     */
    private ProgressBar progressAll, progressRowDrug, progressRowScientific,
            progressRowProxy, progressRowCompany;
    /**
     * Two status panels. The please-wait panel is only made INVISIBLE, so it keeps its layout
     * space. The no-connection panel is GONE when hidden and also shows the paid-limit text set in
     * checkDataUpdateCheckAgain and endDownloadData.
     */
    private LinearLayout linearPleaseWaitData, linearNotConnectionData;
    private FrameLayout frameUnifiedNativeAd;
    /**
     * Holds an AdMob native ad only when setShowNativeAdAdmob loaded one. It stays null on the
     * app's own ad path so onDestroy has nothing to release.
     */
    private NativeAd nativeAdmob;
    private TextView textNumAll, textNotConnectionData,
            textRowDrug, textRowScientific,
            textRowProxy, textRowCompany,
            textProDrug, textProScientific,
            textProProxy, textProCompany;
    /**
     * True only while checkWindowPro sees non-zero targets. setFragmentBackPressed reads it to
     * decide between asking for confirmation and closing straight away.
     */
    private boolean checkUpdated;
    /**
     * Server target row counts per group, filled by setResultJSONCheckRowAll. They are static, so
     * they are shared by every instance and outlive a recreated activity until checkStartData sets
     * them back to 0. Their sum, from setRowAll, is zero until the counts arrive.
     */
    private static int updateDrugId = 0, updateScientificId = 0, updateProxyId = 0,
            updateCompanyId = 0;

    @Override
    protected void onCreate(Bundle bundle)
    {
        // All views are bound before checkStartData runs, because that call and the callbacks it
        // starts write to the progress bars and panels straight away.
        super.onCreate(bundle);
        setContentView(R.layout.update_all_row_data);

        TextView textType = findViewById(R.id.textTypeDataDownloadId);
        progressAll = findViewById(R.id.progressDownloadId);
        textNumAll = findViewById(R.id.textNumDownloadId);
        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataDownloadId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataDownloadId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataDownloadId);
        CardView but = findViewById(R.id.butConnectionNotDataDownloadId);

        textRowDrug = findViewById(R.id.textRowDrugDownloadId);
        progressRowDrug = findViewById(R.id.progressRowDrugDownloadId);
        textProDrug = findViewById(R.id.textProDrugDownloadId);

        textRowScientific = findViewById(R.id.textRowScientificDownloadId);
        progressRowScientific = findViewById(R.id.progressRowScientificDownloadId);
        textProScientific = findViewById(R.id.textProScientificDownloadId);

        textRowProxy = findViewById(R.id.textRowProxyDownloadId);
        progressRowProxy = findViewById(R.id.progressRowProxyDownloadId);
        textProProxy = findViewById(R.id.textProProxyDownloadId);

        textRowCompany = findViewById(R.id.textRowCompanyDownloadId);
        progressRowCompany = findViewById(R.id.progressRowCompanyDownloadId);
        textProCompany = findViewById(R.id.textProCompanyDownloadId);

        frameUnifiedNativeAd = findViewById(R.id.frameAdUnifiedNativeDownloadId);

        // Back presses go to setFragmentBackPressed, which can show an exit confirmation while an
        // update is under way.
        new CheckOnBackPressed(UpdateAllRowData.this, this::setFragmentBackPressed).appBackPressed();
        textType.setText(getString(R.string.database_update_and_repair));
        // The retry card restarts from the dispatch step, not from the count request. Targets
        // already loaded are therefore reused, and a new count request is only made when they are
        // still zero.
        but.setOnClickListener(v -> checkDataUpdateCheckAgain());
        checkStartData();
        setShowNativeAdAppAdmob();
    }

    private void checkStartData()
    {
        // Clears any targets left in the static fields by an earlier run, so the first
        // checkWindowPro call sees a zero total and leaves checkUpdated false.
        checkUpdated = false;
        updateDrugId = 0;
        updateScientificId = 0;
        updateProxyId = 0;
        updateCompanyId = 0;
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

        progressAll.setMax(100);
        textNumAll.setText("");
        // Starts the server count request; the rest of the flow carries on from its asynchronous
        // result in setDataAsync.
        setDataCheckRowAll();
        CheckShared.checkDateUpdateAllData(UpdateAllRowData.this);
    }

    /**
     * Hides both status panels and puts back the default connection-failure text, because the
     * paid-limit branches replace that text.
     */
    private void closeAllLinear() {
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
    }

    /**
     * Central dispatcher, run after the counts arrive and after every group finishes or returns
     * DONE. It refreshes the progress display, checks the update-control permission and the
     * connection, and then starts the first group that still has rows left, in the order drug,
     * scientific, proxy, company. When no group qualifies, endDownloadData decides whether the run
     * is complete.
     */
    private void checkDataUpdateCheckAgain() {
        closeAllLinear();
        checkWindowPro();
        if (CheckDownload.checkTrueOneUpdateControl(UpdateAllRowData.this)) {

            if (CheckAllApp.checkInternetToast(UpdateAllRowData.this)) {
                // A zero target total means the server counts were never loaded or were reset, so
                // the count request is repeated instead of dispatching a group.
                if (setRowAll() > 0) {
                    if (checkUpdateDataAgain(1)) {
                        setStartUrlUpdateDrug();
                    } else if (checkUpdateDataAgain(2)) {
                        setStartUrlUpdateScientific();
                    } else if (checkUpdateDataAgain(3)) {
                        setStartUrlUpdateProxy();
                    } else if (checkUpdateDataAgain(4)) {
                        setStartUrlUpdateCompany();
                    } else {
                        endDownloadData();
                    }
                } else {
                    setDataCheckRowAll();
                }
            } else {
                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
            }
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            // The update-control check failed, so the panel shows the paid-limit message and the
            // paid-services notice fragment is placed in the fragment container.
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp
                    .checkStrTrim(CheckDownload.setUpdateTrueOneUserRuleControl(UpdateAllRowData.this))));
        }
    }

    /**
     * Reads the local row summary from SQLite and adds up its four id fields. If the sum is
     * positive, it requests the server's row counts. If the local data is missing or empty, it
     * resets all four stored progress ids to 0, shows a fatal-error toast and closes, because no
     * comparison with the server is possible.
     */
    private void setDataCheckRowAll() {
        closeAllLinear();
        checkWindowPro();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(UpdateAllRowData.this);
        if (modelRowData != null) {
            int rowAll = CheckAllApp.setRowAll(
                    modelRowData.getId(), modelRowData.getScientificId(),
                    modelRowData.getProxyId(), modelRowData.getCompanyId());
            if (rowAll > 0) {
                closeAllLinear();
                if (CheckAllApp.checkInternetToast(UpdateAllRowData.this)) {
                    // The first argument, 1, is the same number that setAsyncStrJSON sends to
                    // setResultJSONCheckRowAll. The URL ends with "rowId=", and the service
                    // completes it itself.
                    new SetAsyncDataServiceByGetId(UpdateAllRowData.this, this::setDataAsync,
                            new ModelAsyncData(
                                    1,
                                    new CheckVersionApp(UpdateAllRowData.this).setSitUrl()
                                            + "downloadPaid/getRowAllDrugUpdateById.php?rowId=",
                                    "6"))
                            .execute();
                } else {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                }
            } else {
                // Resetting the stored progress ids means the next repair starts every group from
                // the beginning.
                CheckShared.updateSharedDrugId(UpdateAllRowData.this, 0);
                CheckShared.updateSharedScientificId(UpdateAllRowData.this, 0);
                CheckShared.updateSharedProxyId(UpdateAllRowData.this, 0);
                CheckShared.updateSharedCompanyId(UpdateAllRowData.this, 0);

                CheckAllApp.setMesToastLong(UpdateAllRowData.this, getString(R.string.fatal_error));
                finish();
            }
        } else {
            CheckShared.updateSharedDrugId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedScientificId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedProxyId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedCompanyId(UpdateAllRowData.this, 0);
            CheckAllApp.setMesToastLong(UpdateAllRowData.this, getString(R.string.fatal_error));
            finish();
        }
    }

    /**
     * Runs only when CheckFragment.checkRemoveFragActivityFinishIfZero returns true. It then asks
     * before leaving if an update is in progress, and finishes at once otherwise.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkUpdated) {
                setExitActivityUpdate();
            } else {
                finish();
            }
        }
    }

    /**
     * Called after a drug batch has been written. It continues with drugs while rows remain and
     * the role control allows it, and otherwise goes back to the dispatcher to move on to the next
     * group.
     */
    private void checkUpdateDrug() {
        checkWindowPro();
        if (checkUpdateDataAgain(1)) {
            setStartUrlUpdateDrug();
        } else {
            checkDataUpdateCheckAgain();
        }
    }

    private void checkUpdateScientific() {
        checkWindowPro();
        if (checkUpdateDataAgain(2)) {
            setStartUrlUpdateScientific();
        } else {
            checkDataUpdateCheckAgain();
        }
    }

    private void checkUpdateProxy() {
        checkWindowPro();
        if (checkUpdateDataAgain(3)) {
            setStartUrlUpdateProxy();
        } else {
            checkDataUpdateCheckAgain();
        }
    }

    /**
     * Company is the last group in the dispatch order. When it has nothing more to fetch, the run
     * goes straight to endDownloadData instead of back through the dispatcher.
     */
    private void checkUpdateCompany() {
        checkWindowPro();
        if (checkUpdateDataAgain(4)) {
            setStartUrlUpdateCompany();
        } else {
            endDownloadData();
        }
    }

    /**
     * Requests the next drug batch. The body is built from the stored drug progress id, so the
     * server continues from where the last written batch stopped. Unlike the count request, this
     * connection check is the variant without the toast suffix.
     */
    private void setStartUrlUpdateDrug() {
        if (CheckAllApp.checkInternet(UpdateAllRowData.this)) {
            // The first argument, 2, is the number that setAsyncStrJSON sends to
            // setResultJSONRowDrug. The three other groups use 3, 4 and 5 in the same way.
            new SetAsyncDataServiceByHashMap(UpdateAllRowData.this, this::setDataAsync,
                    new ModelAsyncData(
                            2,
                            new CheckVersionApp(UpdateAllRowData.this).setSitUrl()
                                    + "downloadPaid/update/updateRowIdDrugById.php",
                            CheckDownload.setHashMapDataDownload(
                                    UpdateAllRowData.this, CheckShared.sizeUpdateDrugId(UpdateAllRowData.this)))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlUpdateScientific() {
        if (CheckAllApp.checkInternet(UpdateAllRowData.this)) {
            new SetAsyncDataServiceByHashMap(UpdateAllRowData.this, this::setDataAsync,
                    new ModelAsyncData(
                            3,
                            new CheckVersionApp(UpdateAllRowData.this).setSitUrl()
                                    + "downloadPaid/update/updateRowIdScientificById.php",
                            CheckDownload.setHashMapDataDownload(
                                    UpdateAllRowData.this, CheckShared.sizeUpdateScientificId(UpdateAllRowData.this)))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlUpdateProxy() {
        if (CheckAllApp.checkInternet(UpdateAllRowData.this)) {
            new SetAsyncDataServiceByHashMap(UpdateAllRowData.this, this::setDataAsync,
                    new ModelAsyncData(
                            4,
                            new CheckVersionApp(UpdateAllRowData.this).setSitUrl()
                                    + "downloadPaid/update/updateRowIdProxyById.php",
                            CheckDownload.setHashMapDataDownload(UpdateAllRowData.this,
                                    CheckShared.sizeUpdateProxyId(UpdateAllRowData.this)))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlUpdateCompany() {
        if (CheckAllApp.checkInternet(UpdateAllRowData.this)) {
            new SetAsyncDataServiceByHashMap(UpdateAllRowData.this, this::setDataAsync,
                    new ModelAsyncData(
                            5,
                            new CheckVersionApp(UpdateAllRowData.this).setSitUrl()
                                    + "downloadPaid/update/updateRowIdCompanyById.php",
                            CheckDownload.setHashMapDataDownload(UpdateAllRowData.this,
                                    CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this)))).execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared callback for every request on this screen. An async id of 1 shows the please-wait
     * panel. An id of 2 whose result string passes CheckAllApp.checkResultRequest is parsed
     * further. Any other id, a null model, or a key or async id of zero or below shows the
     * no-connection panel.
     */
    private void setDataAsync(ModelAsyncData asyncData) {
        if (asyncData != null && asyncData.getKeyId() > 0 && asyncData.getAsyncId() > 0) {
            switch (asyncData.getAsyncId()) {
                case 1:
                    closeAllLinear();
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;

                case 2:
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
     * Sends the response to its parser by key id. Key 1 is the row-count response and keys 2 to 5
     * are the batches for drug, scientific, proxy and company. An unknown key or a string rejected
     * by checkBooStr shows the no-connection panel.
     */
    private void setAsyncStrJSON(ModelAsyncData asyncData) {
        if (asyncData != null && asyncData.getKeyId() > 0 && CheckAllApp.checkBooStr(asyncData.getStrJSON())) {
            switch (asyncData.getKeyId()) {
                case 1:
                    setResultJSONCheckRowAll(asyncData.getStrJSON());
                    break;

                case 2:
                    setResultJSONRowDrug(asyncData.getStrJSON());
                    break;

                case 3:
                    setResultJSONRowScientific(asyncData.getStrJSON());
                    break;

                case 4:
                    setResultJSONRowProxy(asyncData.getStrJSON());
                    break;

                case 5:
                    setResultJSONRowCompany(asyncData.getStrJSON());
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
     * Parses the server's row-count response. "result" is either the text NOT_DATA or an array
     * that must contain exactly one object. Android's getString turns an array into its JSON text,
     * so an array result does not match NOT_DATA and falls through to the array test.
     */
    private void setResultJSONCheckRowAll(String resultJSON) {
        if (CheckAllApp.checkBooStr(resultJSON)) {
            try {
                JSONObject jsonObject = new JSONObject(resultJSON);
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject jsonObjectRow = jsonObject.getJSONArray("result").getJSONObject(0);
                    ModelRowData activeRowBase = SetDrugSQLite.setModelRowAll(UpdateAllRowData.this);
                    if (activeRowBase != null) {
                        // All four counts must be positive. A zero count for any group is treated
                        // as a failed response, and nothing is stored.
                        if (jsonObjectRow.getInt("rowDrug") > 0 && jsonObjectRow.getInt("rowScientific") > 0
                                && jsonObjectRow.getInt("rowProxy") > 0 && jsonObjectRow.getInt("rowCompany") > 0) {
                            // These static targets feed setRowAll, checkUpdateDataAgain and the
                            // progress bar maximums.
                            updateDrugId = jsonObjectRow.getInt("rowDrug");
                            updateScientificId = jsonObjectRow.getInt("rowScientific");
                            updateProxyId = jsonObjectRow.getInt("rowProxy");
                            updateCompanyId = jsonObjectRow.getInt("rowCompany");

                            // Keeps the server counts, the price count, the five TriUrl values and
                            // the download-control result in shared storage. endDownloadData later
                            // copies the TriUrl values into the TriMain entries once the run is
                            // complete.
                            CheckShared.updateSharedRowDrug(UpdateAllRowData.this, jsonObjectRow.getInt("rowDrug"));
                            CheckShared.updateSharedRowPrice(UpdateAllRowData.this, jsonObjectRow.getInt("rowPrice"));
                            CheckShared.updateSharedRowScientific(UpdateAllRowData.this, jsonObjectRow.getInt("rowScientific"));
                            CheckShared.updateSharedRowProxy(UpdateAllRowData.this, jsonObjectRow.getInt("rowProxy"));
                            CheckShared.updateSharedRowCompany(UpdateAllRowData.this, jsonObjectRow.getInt("rowCompany"));
                            CheckShared.updateSharedTriUrlDrug(UpdateAllRowData.this,
                                    jsonObjectRow.getInt("rowTriUrlDrugId"));
                            CheckShared.updateSharedTriUrlPrice(UpdateAllRowData.this,
                                    jsonObjectRow.getInt("rowTriUrlPriceId"));
                            CheckShared.updateSharedTriUrlScientific(UpdateAllRowData.this,
                                    jsonObjectRow.getInt("rowTriUrlScientificId"));
                            CheckShared.updateSharedTriUrlProxy(UpdateAllRowData.this,
                                    jsonObjectRow.getInt("rowTriUrlProxyId"));
                            CheckShared.updateSharedTriUrlCompany(UpdateAllRowData.this,
                                    jsonObjectRow.getInt("rowTriUrlCompanyId"));
                            CheckSharedDownloadControl.setResultDownloadDataControl(
                                    UpdateAllRowData.this, jsonObjectRow.getString(
                                            "resultDownloadDataDrugControl"));
                            // Compares the server total with the local total. Example: server
                            // counts 100, 50, 20 and 10 give 180. A local sum of 150 means the
                            // server has new rows, a local sum of 180 means a repair of the
                            // existing rows, and a local sum of 200 means the local data is ahead
                            // of the server.
                            if (setRowStartAll(jsonObjectRow.getInt("rowDrug"),
                                    jsonObjectRow.getInt("rowScientific"),
                                    jsonObjectRow.getInt("rowProxy"),
                                    jsonObjectRow.getInt("rowCompany"))
                                    > CheckAllApp.setRowAll(activeRowBase.getId(),
                                    activeRowBase.getScientificId(),
                                    activeRowBase.getProxyId(),
                                    activeRowBase.getCompanyId())) {
                                // The server has new rows. The repair only goes ahead when
                                // checkSharedDownloadRowDataPaidPlus allows it; otherwise the user
                                // is sent to the new-data download screen first.
                                if (CheckDownload.checkSharedDownloadRowDataPaidPlus(UpdateAllRowData.this)) {
                                    checkRowIdAll(jsonObjectRow.getInt("rowDrug"),
                                            jsonObjectRow.getInt("rowScientific"),
                                            jsonObjectRow.getInt("rowProxy"),
                                            jsonObjectRow.getInt("rowCompany"));
                                    checkDataUpdateCheckAgain();
                                } else {
                                    CheckAllApp.setMesToastLong(UpdateAllRowData.this,
                                            getString(R.string.new_data_downloaded_first));
                                    CheckDownload.setIntentDownloadRowNewData(UpdateAllRowData.this,
                                            3, true);
                                }
                            } else {
                                if (CheckAllApp.setRowAll(activeRowBase.getId(),
                                        activeRowBase.getScientificId(),
                                        activeRowBase.getProxyId(),
                                        activeRowBase.getCompanyId())
                                        == setRowStartAll(jsonObjectRow.getInt("rowDrug"),
                                        jsonObjectRow.getInt("rowScientific"),
                                        jsonObjectRow.getInt("rowProxy"),
                                        jsonObjectRow.getInt("rowCompany"))) {
                                    // The totals match. Stored progress is lowered to the targets
                                    // before dispatching, so a group can never start past its
                                    // server count.
                                    checkRowIdAll(jsonObjectRow.getInt("rowDrug"),
                                            jsonObjectRow.getInt("rowScientific"),
                                            jsonObjectRow.getInt("rowProxy"),
                                            jsonObjectRow.getInt("rowCompany"));
                                    checkDataUpdateCheckAgain();
                                } else if (CheckAllApp.setRowAll(activeRowBase.getId(),
                                        activeRowBase.getScientificId(),
                                        activeRowBase.getProxyId(),
                                        activeRowBase.getCompanyId())
                                        > setRowStartAll(jsonObjectRow.getInt("rowDrug"),
                                        jsonObjectRow.getInt("rowScientific"),
                                        jsonObjectRow.getInt("rowProxy"),
                                        jsonObjectRow.getInt("rowCompany"))) {
                                    // The local data is ahead of the server, so all progress is
                                    // discarded and the screen closes with a fatal-error toast.
                                    CheckShared.updateSharedDrugId(UpdateAllRowData.this, 0);
                                    CheckShared.updateSharedScientificId(UpdateAllRowData.this, 0);
                                    CheckShared.updateSharedProxyId(UpdateAllRowData.this, 0);
                                    CheckShared.updateSharedCompanyId(UpdateAllRowData.this, 0);
                                    CheckAllApp.setMesToastLong(UpdateAllRowData.this,
                                            getString(R.string.fatal_error));
                                    finish();
                                } else {
                                    CheckAllApp.setMesToastLong(UpdateAllRowData.this,
                                            getString(R.string.fatal_error));
                                    closeAllLinear();
                                    finish();
                                }
                            }
                        } else {
                            closeAllLinear();
                            linearNotConnectionData.setVisibility(View.VISIBLE);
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
                // A response that is not valid JSON, or that has missing fields, restarts the
                // count request. This can repeat for as long as the server keeps returning bad
                // data.
                setDataCheckRowAll();
            }
        } else {
            setDataCheckRowAll();
        }
    }

    /**
     * Caps each stored progress id at the server count for its group. Example: a stored drug id of
     * 120 with a server count of 100 is lowered to 100, so checkUpdateDataAgain then treats drugs
     * as finished. Ids at or below their count are left as they are.
     */
    private void checkRowIdAll(int rowDrugId, int rowScientificId, int rowProxyId,
                               int rowCompanyId) {
        if (CheckShared.sizeUpdateDrugId(UpdateAllRowData.this) > rowDrugId) {
            CheckShared.updateSharedDrugId(UpdateAllRowData.this, rowDrugId);
        }
        if (CheckShared.sizeUpdateScientificId(UpdateAllRowData.this) > rowScientificId) {
            CheckShared.updateSharedScientificId(UpdateAllRowData.this, rowScientificId);
        }
        if (CheckShared.sizeUpdateProxyId(UpdateAllRowData.this) > rowProxyId) {
            CheckShared.updateSharedProxyId(UpdateAllRowData.this, rowProxyId);
        }
        if (CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this) > rowCompanyId) {
            CheckShared.updateSharedCompanyId(UpdateAllRowData.this, rowCompanyId);
        }
    }

    /**
     * Handles one drug batch. DONE or DONE_CONTROL sends control back to the dispatcher. A
     * non-empty array is handed to RunDownloadSQLite with the stored drug progress id, the key
     * updateRowDrug, and the drug counter text and bar. An empty array shows the no-connection
     * panel, and bad JSON restarts the count request.
     */
    private void setResultJSONRowDrug(String resultJSON) {
        if (resultJSON != null && !resultJSON.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resultJSON);

                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataUpdateCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);
                    // onKeyModel is given as the callback, and its updateRowDrug case carries on
                    // with checkUpdateDrug. The same pattern holds for the other three groups and
                    // their keys.
                    new RunDownloadSQLite(UpdateAllRowData.this, this::onKeyModel,
                            CheckShared.sizeUpdateDrugId(UpdateAllRowData.this),
                            "updateRowDrug", jsonObject.getJSONArray("result"),
                            textProDrug, progressRowDrug).run();
                } else {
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
     * Same handling as the drug batch, using the scientific progress id, the key
     * updateRowScientific and the scientific views.
     */
    private void setResultJSONRowScientific(String resultJSON) {
        if (resultJSON != null && !resultJSON.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resultJSON);

                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataUpdateCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);
                    new RunDownloadSQLite(UpdateAllRowData.this, this::onKeyModel, CheckShared.sizeUpdateScientificId(UpdateAllRowData.this),
                            "updateRowScientific", jsonObject.getJSONArray("result"),
                            textProScientific, progressRowScientific).run();
                } else {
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
     * Same handling as the drug batch, using the proxy progress id, the key updateRowProxy and the
     * proxy views.
     */
    private void setResultJSONRowProxy(String resultJSON) {
        if (resultJSON != null && !resultJSON.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resultJSON);

                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataUpdateCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);
                    new RunDownloadSQLite(UpdateAllRowData.this, this::onKeyModel,
                            CheckShared.sizeUpdateProxyId(UpdateAllRowData.this),
                            "updateRowProxy", jsonObject.getJSONArray("result"),
                            textProProxy, progressRowProxy).run();
                } else {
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
     * Same handling as the drug batch, using the company progress id, the key updateRowCompany and
     * the company views.
     */
    private void setResultJSONRowCompany(String resultJSON) {
        if (resultJSON != null && !resultJSON.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(resultJSON);

                if (jsonObject.getString("result").equals("DONE") || jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataUpdateCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);
                    new RunDownloadSQLite(UpdateAllRowData.this, this::onKeyModel, CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this),
                            "updateRowCompany", jsonObject.getJSONArray("result"),
                            textProCompany, progressRowCompany).run();
                } else {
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
     * Continues the loop after RunDownloadSQLite reports a key. The four group keys go back to
     * their per-group check. notRow and strTypeEmptyNull end the run. Any other key matches no
     * case, so nothing further is started.
     */
    private void onKeyModel(String keyModel) {
        if (CheckAllApp.checkBooStr(keyModel)) {
            switch (keyModel) {
                case "updateRowDrug":
                    checkUpdateDrug();
                    break;

                case "updateRowScientific":
                    checkUpdateScientific();
                    break;

                case "updateRowProxy":
                    checkUpdateProxy();
                    break;

                case "updateRowCompany":
                    checkUpdateCompany();
                    break;

                case "notRow":
                case "strTypeEmptyNull":
                    endDownloadData();
                    break;
            }
        }
    }

    /**
     * Redraws every progress view from the stored progress ids and the static targets. Any
     * exception is caught and only printed, so a failed redraw never stops the download flow that
     * calls it.
     */
    private void checkWindowPro() {
        try {
            int sizeUpdateDrugId = CheckShared.sizeUpdateDrugId(UpdateAllRowData.this);
            int sizeUpdateScientificId = CheckShared.sizeUpdateScientificId(UpdateAllRowData.this);
            int sizeUpdateProxyId = CheckShared.sizeUpdateProxyId(UpdateAllRowData.this);
            int sizeUpdateCompanyId = CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this);
            if (setRowAll() > 0) {
                // Non-zero targets mean an update is under way, which makes the back button ask
                // for confirmation.
                checkUpdated = true;
                // Overall percentage is sizeUpdateAllId times 100 divided by the target total.
                // Example: 90 of 180 gives 50.0, which setDobLongStrInt turns into the int shown
                // and set on progressAll, followed by the hndrid string.
                double numAllDob = (((double) CheckShared.sizeUpdateAllId(UpdateAllRowData.this) * 100) / setRowAll());
                int setDobLongStrInt = CheckAllApp.setDobLongStrInt(String.valueOf(numAllDob));
                progressAll.setProgress(setDobLongStrInt);
                textNumAll.setText(MessageFormat.format("{0}{1}", String.valueOf(setDobLongStrInt),
                        getString(R.string.hndrid)));
                checkProRowByRoleUserPaid(textRowDrug,
                        1, getString(R.string.brand_names), updateDrugId, sizeUpdateDrugId);
                // Each group bar uses its server target as the maximum and its stored progress id
                // as the value.
                progressRowDrug.setMax(updateDrugId);
                progressRowDrug.setProgress(sizeUpdateDrugId);
                textProDrug.setText(String.valueOf(sizeUpdateDrugId));
                checkProRowByRoleUserPaid(textRowScientific, 2,
                        getString(R.string.scientific_names), updateScientificId, sizeUpdateScientificId);
                progressRowScientific.setMax(updateScientificId);
                progressRowScientific.setProgress(sizeUpdateScientificId);
                textProScientific.setText(String.valueOf(sizeUpdateScientificId));
                checkProRowByRoleUserPaid(textRowProxy, 3, getString(R.string.proxy_companies),
                        updateProxyId, sizeUpdateProxyId);
                progressRowProxy.setMax(updateProxyId);
                progressRowProxy.setProgress(sizeUpdateProxyId);
                textProProxy.setText(String.valueOf(sizeUpdateProxyId));
                checkProRowByRoleUserPaid(textRowCompany, 4, getString(R.string.company_companies),
                        updateCompanyId, sizeUpdateCompanyId);
                progressRowCompany.setMax(updateCompanyId);
                progressRowCompany.setProgress(sizeUpdateCompanyId);
                textProCompany.setText(String.valueOf(sizeUpdateCompanyId));
            } else {
                checkUpdated = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A group qualifies for another batch only when its target is positive, its stored progress is
     * still below the target, and the role-control check for that group allows the current
     * progress. Example: target 100 with progress 100 gives false. Any positionType other than 1
     * to 4 gives false.
     */
    private boolean checkUpdateDataAgain(int positionType) {
        boolean check = false;
        switch (positionType) {
            case 1:
                if (updateDrugId > 0 && updateDrugId > CheckShared.sizeUpdateDrugId(UpdateAllRowData.this)
                        && CheckSharedDownloadControl.checkRowDrugUserRoleControl(UpdateAllRowData.this,
                        CheckShared.sizeUpdateDrugId(UpdateAllRowData.this))) {
                    check = true;
                }
                break;

            case 2:
                if (updateScientificId > 0 && updateScientificId > CheckShared.sizeUpdateScientificId(UpdateAllRowData.this)
                        && CheckSharedDownloadControl.checkRowScientificUserRoleControl(UpdateAllRowData.this,
                        CheckShared.sizeUpdateScientificId(UpdateAllRowData.this))) {
                    check = true;
                }
                break;

            case 3:
                if (updateProxyId > 0 && updateProxyId > CheckShared.sizeUpdateProxyId(UpdateAllRowData.this)
                        && CheckSharedDownloadControl.checkRowProxyUserRoleControl(UpdateAllRowData.this,
                        CheckShared.sizeUpdateProxyId(UpdateAllRowData.this))) {
                    check = true;
                }
                break;

            case 4:
                if (updateCompanyId > 0 && updateCompanyId > CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this)
                        && CheckSharedDownloadControl.checkRowCompanyUserRoleControl(UpdateAllRowData.this,
                        CheckShared.sizeUpdateCompanyId(UpdateAllRowData.this))) {
                    check = true;
                }
                break;
        }
        return check;
    }

    /**
     * Users who pass checkPaidRoleAll get the standard row label. Everyone else gets the
     * controlled label, which also takes that group's control size from
     * CheckSharedDownloadControl.
     */
    private void checkProRowByRoleUserPaid(TextView textViewProRow, int typeId, String textNameRow,
                                           int rowUpdateId, int sizeUpdateRowId) {
        if (CheckRolePaid.checkPaidRoleAll(UpdateAllRowData.this)) {
            CheckDownload.setCheckRowDownloadData(UpdateAllRowData.this,
                    textViewProRow, textNameRow, rowUpdateId, sizeUpdateRowId);
        } else {
            checkProRowType(textViewProRow, typeId, textNameRow, rowUpdateId, sizeUpdateRowId);
        }
    }

    private void checkProRowType(TextView textViewProRow, int typeId, String textNameRow,
                                 int rowUpdateId, int sizeUpdateRowId) {
        switch (typeId) {
            case 1:
                CheckDownload.setCheckRowDownloadDataControl(UpdateAllRowData.this,
                        textViewProRow, textNameRow, rowUpdateId, sizeUpdateRowId,
                        CheckSharedDownloadControl.sizeRowDrugControl(UpdateAllRowData.this));
                break;

            case 2:
                CheckDownload.setCheckRowDownloadDataControl(UpdateAllRowData.this,
                        textViewProRow, textNameRow, rowUpdateId, sizeUpdateRowId,
                        CheckSharedDownloadControl.sizeRowScientificControl(UpdateAllRowData.this));
                break;

            case 3:
                CheckDownload.setCheckRowDownloadDataControl(UpdateAllRowData.this,
                        textViewProRow, textNameRow, rowUpdateId, sizeUpdateRowId,
                        CheckSharedDownloadControl.sizeRowProxyControl(UpdateAllRowData.this));
                break;

            case 4:
                CheckDownload.setCheckRowDownloadDataControl(UpdateAllRowData.this,
                        textViewProRow, textNameRow, rowUpdateId, sizeUpdateRowId,
                        CheckSharedDownloadControl.sizeRowCompanyControl(UpdateAllRowData.this));
                break;
        }
    }

    /**
     * Sum of the four server targets. It is zero before the counts arrive and after
     * checkStartData, and several callers use that to tell the count-loading stage from the batch
     * stage.
     */
    private int setRowAll() {
        return (updateDrugId + updateScientificId + updateProxyId + updateCompanyId);
    }

    /**
     * Closes the run. When the stored total reaches the target total, stored progress is cleared,
     * the TriUrl values are copied into TriMain, and a done toast is shown before finishing. If
     * the totals differ but the all-update control passes, the screen just closes. Otherwise the
     * paid-limit notice is shown.
     */
    private void endDownloadData() {
        if (setRowAll() == CheckShared.sizeUpdateAllId(UpdateAllRowData.this)) {
            CheckShared.updateSharedDrugId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedProxyId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedScientificId(UpdateAllRowData.this, 0);
            CheckShared.updateSharedCompanyId(UpdateAllRowData.this, 0);


            // The four group TriMain values are only copied when the update control allows it. The
            // price value depends instead on the paid-all role.
            if (CheckDownload.checkTrueOneUpdateControl(UpdateAllRowData.this)) {
                CheckShared.updateSharedTriMainDrug(UpdateAllRowData.this,
                        CheckShared.sizeRowTriUrlDrug(UpdateAllRowData.this));
                CheckShared.updateSharedTriMainScientific(UpdateAllRowData.this,
                        CheckShared.sizeRowTriUrlScientific(UpdateAllRowData.this));
                CheckShared.updateSharedTriMainProxy(UpdateAllRowData.this,
                        CheckShared.sizeRowTriUrlProxy(UpdateAllRowData.this));
                CheckShared.updateSharedTriMainCompany(UpdateAllRowData.this,
                        CheckShared.sizeRowTriUrlCompany(UpdateAllRowData.this));
            }

            if (CheckRolePaid.checkPaidRoleAll(UpdateAllRowData.this)) {
                CheckShared.updateSharedTriMainPrice(UpdateAllRowData.this,
                        CheckShared.sizeRowTriUrlPrice(UpdateAllRowData.this));
            }

            checkUpdated = false;
            CheckAllApp.setMesToastLong(UpdateAllRowData.this,
                    getString(R.string.done_repair_update));
            finish();
        }else if (CheckDownload.checkTrueAllUpdateControl(UpdateAllRowData.this)){

            checkUpdated = false;
            finish();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp
                    .checkStrTrim(CheckDownload.setUpdateTrueOneUserRuleControl(UpdateAllRowData.this))));
        }
    }

    private void setExitActivityUpdate() {
        // Confirmation dialog with the resume message and the exit and retreat labels. The
        // activity closes only when the callback receives true; otherwise the update stays on
        // screen.
        CheckAllApp.setShowDialog(UpdateAllRowData.this,
                boo -> {
                    if (boo) {
                        finish();
                    }
                },
                getString(R.string.resume_the_update), getString(R.string.exit),
                getString(R.string.retreat));
    }

    @Override
    protected void onDestroy() {
        // Releases the AdMob native ad when one was loaded; on the app's own ad path this field is
        // null.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows a fragment in the screen's fragment container, replacing any fragment already there. A
     * null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameUpdateAllRowDataId, fragment).commit();
        }
    }

    private void setShowNativeAdAppAdmob() {
        // Placement 6 decides between the app's own native ad and AdMob. On the app path the AdMob
        // field is cleared so no earlier ad is kept.
        boolean checkAds = new CheckAppAd().checkShowAdsMainOrAdsAdmob(UpdateAllRowData.this, 6);
        if (checkAds) {
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(UpdateAllRowData.this,
                intPosition -> {
                    // A positive position from the app-ad callback hides the ad frame.
                    if (intPosition > 0) {
                        frameUnifiedNativeAd.setVisibility(View.GONE);
                    }
                }, frameUnifiedNativeAd,
                ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(), false, 0);
    }

    private void setShowNativeAdAdmob() {
        // Only loads when checkPaidAd passes and a connection is available. The returned ad is
        // kept so onDestroy can release it.
        if (CheckAd.checkPaidAd(UpdateAllRowData.this)) {
            if (CheckAllApp.checkInternet(UpdateAllRowData.this)) {
                CheckNativeAdFrame checkNativeAdFrame = new CheckNativeAdFrame(UpdateAllRowData.this,
                        nativeAdmob, "ca-app-pub-0000000000000000/0000000000", frameUnifiedNativeAd, 0);
                nativeAdmob = checkNativeAdFrame.checkNativeAdShow();
            }
        }
    }

    /**
     * Sum of the four server counts, compared in setResultJSONCheckRowAll against the local total
     * computed by CheckAllApp.setRowAll.
     */
    private int setRowStartAll(int rowDrug, int rowScientific, int rowProxy, int rowCompany) {
        return (rowDrug + rowScientific + rowProxy + rowCompany);
    }
}
