/*
 * Runs a screen that brings the local drug directory up to date in four categories (brand names,
 * scientific names, proxies, companies) by pulling rows from the server in batches. onCreate
 * resets the static target ids and asks the server for per-category counts and target ids. Every
 * network reply comes back through setDataAsync, which dispatches by key to a result parser.
 * checkDataRowCheckAgain then picks the first category whose local size is still below its target,
 * posts a batch request, and hands the returned rows to RunDownloadSQLite. Its completion key
 * loops back through onKeyModel to fetch the next batch, until endDownloadData records the
 * finished categories and either closes the screen or shows a paid-service notice.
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

import java.util.HashMap;

/**
 * Screen that shows overall and per-category progress while rows are downloaded, with a retry
 * panel for connection or control failures and a native ad frame below.
 */
public class UpdateTriggerDataNewRow extends AppCompatActivity {

    /**
     * Shown while a request is in flight (pre-execute) and hidden again once rows start being
     * written or an error panel is shown.
     */
    private LinearLayout linearPleaseWaitData;
    /**
     * Error panel with a retry button. Its message text defaults to the "unable to connect" string
     * and is replaced only when a paid-control limit stops the download.
     */
    private LinearLayout linearNotConnectionData;
    private TextView textNotConnectionData;

    private ProgressBar progressAll;
    private TextView textNumAll;

    /**
     * Target ids per category, taken from the server. They are static, so they outlive a single
     * activity instance, but checkStartData zeroes them on every onCreate. While their sum
     * (setRowAll) is zero, the targets are treated as unknown and the overall row request is
     * issued again.
     */
    private static int triDrugId;
    private TextView textRowDrug;
    private ProgressBar progressRowDrug;
    private TextView textProDrug;

    private static int triScientificId;
    private TextView textRowScientific;
    private ProgressBar progressRowScientific;
    private TextView textProScientific;

    private static int triProxyId;
    private TextView textRowProxy;
    private ProgressBar progressRowProxy;
    private TextView textProProxy;

    private static int triCompanyId;
    private TextView textRowCompany;
    private ProgressBar progressRowCompany;
    private TextView textProCompany;


    /**
     * True while targets are known and a download is under way. When set, the back button asks for
     * confirmation instead of finishing at once.
     */
    private boolean checkTriUpdate;

    private FrameLayout frameUnifiedNativeAd;
    /**
     * Held only so onDestroy can release it. It stays null when the app's own ad is chosen instead
     * of AdMob.
     */
    private NativeAd nativeAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_trigger_data_new_row);

        TextView textTypeData = findViewById(R.id.textTypeDataDownloadId);

        progressAll = findViewById(R.id.progressDownloadId);
        textNumAll = findViewById(R.id.textNumDownloadId);

        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataDownloadId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataDownloadId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataDownloadId);
        CardView buttonConnectionNotData = findViewById(R.id.butConnectionNotDataDownloadId);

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

        // Routes the back button through setFragmentBackPressed, so an open fragment is removed
        // first and a running download asks before leaving.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        textTypeData.setText(getString(R.string.download_row_data));

        // Retry resumes from the stored state rather than restarting. If the targets are still
        // zero, checkDataRowCheckAgain falls back to re-fetching them.
        buttonConnectionNotData.setOnClickListener(v -> checkDataRowCheckAgain());

        // Starts the download flow. The ad is requested afterwards and does not depend on the
        // download's outcome.
        checkStartData();

        setShowNativeAdAppAdmob();

    }

    /**
     * Fresh start for this screen: clears the in-progress flag and all four static targets, resets
     * both panels, sets the overall bar to a 0..100 scale and then requests the server's row
     * counts.
     */
    private void checkStartData() {

        checkTriUpdate = false;

        triDrugId = 0;
        triScientificId = 0;
        triCompanyId = 0;
        triProxyId = 0;

        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

        progressAll.setMax(100);
        textNumAll.setText("");

        setDataCheckRowAll();
    }

    /**
     * Hides both panels and restores the default error text. Every path that shows the error panel
     * calls this first, so a previous paid-control message never lingers.
     */
    private void closeAllLinear() {
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
    }

    /**
     * Central step after each state change. It refreshes the bars, then checks the download
     * control, internet and the stored main-URL row count in that order. With known targets it
     * resumes the first category that still needs rows, in the fixed order drug, scientific,
     * proxy, company. If no category needs rows, or the main-URL count is zero, it ends the
     * download. If the targets are zero, it re-fetches them.
     */
    private void checkDataRowCheckAgain() {
        closeAllLinear();

        checkWindowPro();

        // A failed control check stops here with the paid-control message and a notice fragment
        // built from the trimmed user-rule string from CheckDownload.
        if (CheckDownload.checkTrueOneUpdateDownloadTriControl(this)) {
            if (CheckAllApp.checkInternetToast(this)) {
                if (CheckShared.setRowUpdateTriUrlMain(this) > 0) {
                    if (setRowAll() > 0) {
                        if (checkRowDataAgain(1)) {
                            setStartUrlRowDrug();
                        } else if (checkRowDataAgain(2)) {
                            setStartUrlRowScientific();
                        } else if (checkRowDataAgain(3)) {
                            setStartUrlRowProxy();
                        } else if (checkRowDataAgain(4)) {
                            setStartUrlRowCompany();
                        } else {
                            endDownloadData();
                        }
                    } else {
                        // Targets are unknown (for example, a retry before the first count reply
                        // arrived), so the counts request is sent again instead of guessing a
                        // category.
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
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneUpdateDownloadTriUserRuleControl(this))));
        }
    }

    /**
     * Requests the server's overall row counts and target ids. The reply reaches
     * setResultJSONCheckRowAll through setDataAsync and setAsyncStrJSON.
     */
    private void setDataCheckRowAll() {
        closeAllLinear();

        checkWindowPro();

        if (CheckAllApp.checkInternet(this)) {

            String urlRowAll = "downloadPaid/getRowAllDrugUpdateById.php?rowId=";
            ModelAsyncData asyncData =
                    new ModelAsyncData(
                            1,
                            new CheckVersionApp(this).setSitUrl() + urlRowAll,
                            "6");

            new SetAsyncDataServiceByGetId(this, this::setDataAsync, asyncData).execute();

        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Back handling: only when the fragment helper returns true does the activity decide between
     * asking (download running) and finishing directly.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            if (checkTriUpdate) {
                setAlertDialogOnBackPressed();
            } else {
                finish();
            }
         }
    }

    /**
     * Follow-up after a drug batch is written: requests the next batch while the drug category
     * still needs rows, otherwise goes back to checkDataRowCheckAgain to move to the next
     * category.
     */
    private void checkRowDrug() {
        checkWindowPro();
        if (checkRowDataAgain(1)) {
            setStartUrlRowDrug();
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Same as checkRowDrug for scientific names. When done, control returns to
     * checkDataRowCheckAgain, which moves on to proxies or companies.
     */
    private void checkRowScientific() {
        checkWindowPro();
        if (checkRowDataAgain(2)) {
            setStartUrlRowScientific();
        } else {
            checkDataRowCheckAgain();
        }
    }

    private void checkRowProxy() {
        checkWindowPro();
        if (checkRowDataAgain(3)) {
            setStartUrlRowProxy();
        } else {
            checkDataRowCheckAgain();
        }
    }

    /**
     * Companies are the last category in the order, so when they need no more rows the flow goes
     * straight to endDownloadData instead of re-checking every category.
     */
    private void checkRowCompany() {
        checkWindowPro();
        if (checkRowDataAgain(4)) {
            setStartUrlRowCompany();
        } else {
            endDownloadData();
        }
    }

    // Start Download Data
    private void setStartUrlRowDrug() {
        // Each batch request carries a parameter map built from the current local drug size, so
        // the server can continue from where the local data stops. Key 2 routes the reply to
        // setResultJSONRowDrug.
        if (CheckAllApp.checkInternet(this)) {
            HashMap<String, String> hashMapAuthRow = CheckDownload.setHashMapDataDownload(this, CheckShared.sizeRowTriMainDrug(this));

            ModelAsyncData asyncData =
                    new ModelAsyncData(
                            2,
                            new CheckVersionApp(this).setSitUrl() + "downloadPaid/updateTrigger/updateDrugByTriggerById.php",
                            hashMapAuthRow);

            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();

        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlRowScientific() {
        if (CheckAllApp.checkInternet(this)) {
            // Same request shape as the drug batch, built from the local scientific size. Key 3
            // routes the reply to setResultJSONRowScientific.
            HashMap<String, String> hashMapAuthRow = CheckDownload.setHashMapDataDownload(this, CheckShared.sizeRowTriMainScientific(this));

            ModelAsyncData asyncData =
                    new ModelAsyncData(
                            3,
                            new CheckVersionApp(this).setSitUrl() + "downloadPaid/updateTrigger/updateScientificByTriggerById.php",
                            hashMapAuthRow);

            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();


        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlRowProxy() {
        if (CheckAllApp.checkInternet(this)) {
            // Built from the local proxy size. Key 4 routes the reply to setResultJSONRowProxy.
            HashMap<String, String> hashMapAuthRow = CheckDownload.setHashMapDataDownload(this, CheckShared.sizeRowTriMainProxy(this));

            ModelAsyncData asyncData =
                    new ModelAsyncData(
                            4,
                            new CheckVersionApp(this).setSitUrl() + "downloadPaid/updateTrigger/updateProxyByTriggerById.php",
                            hashMapAuthRow);

            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();


        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    private void setStartUrlRowCompany() {
        if (CheckAllApp.checkInternet(this)) {
            // Built from the local company size. Key 5 routes the reply to
            // setResultJSONRowCompany.
            HashMap<String, String> hashMapAuthRow = CheckDownload.setHashMapDataDownload(this, CheckShared.sizeRowTriMainCompany(this));

            ModelAsyncData asyncData =
                    new ModelAsyncData(
                            5,
                            new CheckVersionApp(this).setSitUrl() + "downloadPaid/updateTrigger/updateCompanyByTriggerById.php",
                            hashMapAuthRow);

            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();


        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Single callback for every request on this screen. Only a non-null model with positive key
     * and async ids is handled; anything else, including an unknown stage, shows the retry panel.
     */
    private void setDataAsync(ModelAsyncData asyncData) {

        if (asyncData != null && asyncData.getKeyId() > 0 && asyncData.getAsyncId() > 0) {
            switch (asyncData.getAsyncId()) {
                case 1:
                    //PRE EXECUTE
                    closeAllLinear();
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //POST EXECUTE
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

    // Start of Result Data
    private void onKeyModel(String strKey) {
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {
                case "strTypeEmptyNull":
                case "notRow":
                    endDownloadData();
                    break;
                case "updateTriRowDrug":
                    checkRowDrug();
                    break;
                case "updateTriRowScientific":
                    checkRowScientific();
                    break;
                case "updateTriRowProxy":
                    checkRowProxy();
                    break;
                case "updateTriRowCompany":
                    checkRowCompany();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Dispatches a parsed reply by the key the request was created with: 1 is the counts reply, 2
     * to 5 are batch replies for drug, scientific, proxy and company. Any other key or empty JSON
     * shows the retry panel.
     */
    private void setAsyncStrJSON(ModelAsyncData asyncData) {
        if (asyncData != null && asyncData.getKeyId() > 0 && CheckAllApp.checkBooStr(asyncData.getStrJSON())) {
            switch (asyncData.getKeyId()){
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
     * Parses the counts reply. "result" is either the string NOT_DATA (retry panel) or an array
     * that must hold exactly one object. When all four counts are positive, it stores the static
     * targets, the shared counts and target ids (including price), and the download-control value.
     * It then compares the server's total against the local total. Equal totals continue the
     * download. A larger server total continues only if the paid-plus check allows, otherwise it
     * hands over to the new-row download screen. A smaller server total is treated as fatal.
     */
    private void setResultJSONCheckRowAll(String strResultJson) {
        /**
         * LOAD ROW STATIC VALUE
         */
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                // JSONObject.getString coerces an array value to its JSON text, so an array result
                // falls through to the else branch rather than throwing here.
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else {
                    if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject jsonRow = jsonObject.getJSONArray("result").getJSONObject(0);
                        /*
                         * Main
                         */
                        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
                        if (modelRowData != null) {
                            // Every count must be positive. Zero in any category means the reply
                            // cannot be used, and the retry panel is shown.
                            if (jsonRow.getInt("rowDrug") > 0 &&
                                    jsonRow.getInt("rowScientific") > 0 &&
                                    jsonRow.getInt("rowProxy") > 0 &&
                                    jsonRow.getInt("rowCompany") > 0) {

                                /**
                                 * static
                                 */
                                triDrugId = jsonRow.getInt("rowTriUrlDrugId");
                                triScientificId = jsonRow.getInt("rowTriUrlScientificId");
                                triProxyId = jsonRow.getInt("rowTriUrlProxyId");
                                triCompanyId = jsonRow.getInt("rowTriUrlCompanyId");
                                /**
                                 * Main
                                 */
                                CheckShared.updateSharedRowDrug(this, jsonRow.getInt("rowDrug"));
                                CheckShared.updateSharedRowPrice(this, jsonRow.getInt("rowPrice"));
                                CheckShared.updateSharedRowScientific(this, jsonRow.getInt("rowScientific"));
                                CheckShared.updateSharedRowProxy(this, jsonRow.getInt("rowProxy"));
                                CheckShared.updateSharedRowCompany(this, jsonRow.getInt("rowCompany"));
                                /**
                                 * Update TriUrl Main
                                 */
                                CheckShared.updateSharedTriUrlDrug(this, jsonRow.getInt("rowTriUrlDrugId"));
                                CheckShared.updateSharedTriUrlPrice(this, jsonRow.getInt("rowTriUrlPriceId"));
                                CheckShared.updateSharedTriUrlScientific(this, jsonRow.getInt("rowTriUrlScientificId"));
                                CheckShared.updateSharedTriUrlProxy(this, jsonRow.getInt("rowTriUrlProxyId"));
                                CheckShared.updateSharedTriUrlCompany(this, jsonRow.getInt("rowTriUrlCompanyId"));
                                /**
                                 * download paid update
                                 */
                                CheckSharedDownloadControl.setResultDownloadDataControl(this, jsonRow.getString("resultDownloadDataDrugControl"));

                                /**
                                 * Check
                                 */
                                if (setRowStartAll(jsonRow.getInt("rowDrug"),
                                        jsonRow.getInt("rowScientific"),
                                        jsonRow.getInt("rowProxy"),
                                        jsonRow.getInt("rowCompany")) ==
                                        CheckAllApp.setRowAll(modelRowData.getId(),
                                                modelRowData.getScientificId(),
                                                modelRowData.getProxyId(),
                                                modelRowData.getCompanyId())) {

                                    // Totals match, for example 300+120+40+60 = 520 on both sides,
                                    // so the local base is current and the trigger-update download
                                    // can start.
                                    CheckSharedNotUserRolePaid.updateSharedUpdateTriggerRowTriUrlNotRolePaid(this);

                                    checkDataRowCheckAgain();
                                } else if (setRowStartAll(jsonRow.getInt("rowDrug"),
                                        jsonRow.getInt("rowScientific"),
                                        jsonRow.getInt("rowProxy"),
                                        jsonRow.getInt("rowCompany")) >
                                        CheckAllApp.setRowAll(modelRowData.getId(),
                                                modelRowData.getScientificId(),
                                                modelRowData.getProxyId(),
                                                modelRowData.getCompanyId())) {

                                    // Server total is larger than the local total, so new rows
                                    // exist that are not local yet. Unless the paid-plus check
                                    // passes, those rows are downloaded first on another screen
                                    // (opened with 5 and true), and this screen does not continue.
                                    if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this)) {
                                        CheckSharedNotUserRolePaid.updateSharedUpdateTriggerRowTriUrlNotRolePaid(this);
                                        checkDataRowCheckAgain();
                                    } else {
                                        CheckAllApp.setMesToastLong(this, getString(R.string.new_data_downloaded_first));
                                        CheckDownload.setIntentDownloadRowNewData(this, 5, true);

                                    }

                                } else {
                                    // Local total larger than the server total has no recovery
                                    // here, so the screen closes.
                                    CheckAllApp.setMesToastLong(this, getString(R.string.fatal_error));
                                    closeAllLinear();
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
     * Handles a drug batch reply. "DONE" or "DONE_CONTROL" means the server has nothing more for
     * this category, so the flow moves on. A non-empty array updates the drug target from its
     * first element and writes the rows through RunDownloadSQLite, which reports back with the key
     * "updateTriRowDrug". An empty array shows the retry panel. A string result other than the two
     * done values makes getJSONArray throw, which restarts from the counts request.
     */
    private void setResultJSONRowDrug(String strResultJson) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                if (jsonObject.getString("result").equals("DONE") ||
                        jsonObject.getString("result").equals("DONE_CONTROL")) {

                    checkDataRowCheckAgain();

                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);

                    // The first row of each batch carries the current target, so the target can
                    // move between batches. The static id and shared value are updated together so
                    // the progress bar max and checkRowDataAgain see the same number.
                    triDrugId = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlDrugId");

                    CheckShared.updateSharedTriUrlDrug(this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlDrugId"));

                    RunDownloadSQLite runDownloadSQLite =
                            new RunDownloadSQLite(
                                    this,
                                    this::onKeyModel,
                                    CheckShared.sizeRowTriMainDrug(this),
                                    "updateTriRowDrug",
                                    jsonObject.getJSONArray("result"),
                                    textProDrug,
                                    progressRowDrug);

                    // run() is called directly on this object, and the progress text and bar
                    // passed in belong to the drug row.
                    runDownloadSQLite.run();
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
     * Same handling as the drug reply for scientific names, with its own target field, shared key,
     * progress views and completion key "updateTriRowScientific".
     */
    private void setResultJSONRowScientific(String strResultJson) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                if (jsonObject.getString("result").equals("DONE") ||
                        jsonObject.getString("result").equals("DONE_CONTROL")) {

                    checkDataRowCheckAgain();

                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);

                    triScientificId = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlScientificId");

                    CheckShared.updateSharedTriUrlScientific(this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlScientificId"));

                    RunDownloadSQLite runDownloadSQLite =
                            new RunDownloadSQLite(
                                    this,
                                    this::onKeyModel,
                                    CheckShared.sizeRowTriMainScientific(this),
                                    "updateTriRowScientific",
                                    jsonObject.getJSONArray("result"),
                                    textProScientific,
                                    progressRowScientific);

                    runDownloadSQLite.run();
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
     * Same handling as the drug reply for proxies, completing with "updateTriRowProxy".
     */
    private void setResultJSONRowProxy(String strResultJson) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                if (jsonObject.getString("result").equals("DONE") ||
                        jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();
                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);

                    triProxyId = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlProxyId");

                    CheckShared.updateSharedTriUrlProxy(this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlProxyId"));

                    RunDownloadSQLite runDownloadSQLite =
                            new RunDownloadSQLite(
                                    this,
                                    this::onKeyModel,
                                    CheckShared.sizeRowTriMainProxy(this),
                                    "updateTriRowProxy",
                                    jsonObject.getJSONArray("result"),
                                    textProProxy,
                                    progressRowProxy);

                    runDownloadSQLite.run();
                } else {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();

            }
        } else {
            setDataCheckRowAll();

        }
    }

    /**
     * Same handling as the drug reply for companies, completing with "updateTriRowCompany". That
     * key leads to checkRowCompany, which ends the download once companies are complete.
     */
    private void setResultJSONRowCompany(String strResultJson) {
        if (CheckAllApp.checkBooStr(strResultJson)) {
            try {
                JSONObject jsonObject = new JSONObject(strResultJson);
                if (jsonObject.getString("result").equals("DONE") ||
                        jsonObject.getString("result").equals("DONE_CONTROL")) {
                    checkDataRowCheckAgain();

                } else if (jsonObject.getJSONArray("result").length() > 0) {
                    linearPleaseWaitData.setVisibility(View.INVISIBLE);

                    triCompanyId = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlCompanyId");

                    CheckShared.updateSharedTriUrlCompany(this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlCompanyId"));

                    RunDownloadSQLite runDownloadSQLite =
                            new RunDownloadSQLite(
                                    this,
                                    this::onKeyModel,
                                    CheckShared.sizeRowTriMainCompany(this),
                                    "updateTriRowCompany",
                                    jsonObject.getJSONArray("result"),
                                    textProCompany,
                                    progressRowCompany);

                    runDownloadSQLite.run();
                } else {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);

                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
                setDataCheckRowAll();

            }
        } else {
            setDataCheckRowAll();

        }
    }


    /**
     * Redraws every progress view from the static targets and the stored local sizes, and sets
     * checkTriUpdate according to whether targets are known. Any exception is caught and printed,
     * so a display problem never stops the download flow.
     */
    private void checkWindowPro() {
        try {

            int sizeRowTriMainDrug = CheckShared.sizeRowTriMainDrug(this);
            int sizeRowTriMainScientific = CheckShared.sizeRowTriMainScientific(this);
            int sizeRowTriMainProxy = CheckShared.sizeRowTriMainProxy(this);
            int sizeRowTriMainCompany = CheckShared.sizeRowTriMainCompany(this);

            if (setRowAll() > 0) {
                checkTriUpdate = true;

                double rowAllDouble = setRowAll();
                double rowMainAllDouble = setRowMainAll();

                // Overall percentage done. For example, local sizes summing to 450 against targets
                // summing to 600 give 450*100/600 = 75.0. This is converted through
                // CheckAllApp.setDobLongStrInt before it is applied to the 0..100 bar.
                double division = rowMainAllDouble * 100 / rowAllDouble;


                int setDobLongStrInt = CheckAllApp.setDobLongStrInt(String.valueOf(division));

                progressAll.setProgress(setDobLongStrInt);
                textNumAll.setText(CheckAllApp.setResultPercentage(setDobLongStrInt));

                checkProRowByRoleUserPaid(textRowDrug, 1, getString(R.string.brand_names), triDrugId, sizeRowTriMainDrug);
                // Each category bar uses its target as max and the local size as progress. A
                // target of 0 gives an empty scale until the counts reply arrives.
                progressRowDrug.setMax(triDrugId);
                progressRowDrug.setProgress(sizeRowTriMainDrug);
                textProDrug.setText(String.valueOf(sizeRowTriMainDrug));


                checkProRowByRoleUserPaid(textRowScientific, 2, getString(R.string.scientific_names), triScientificId, sizeRowTriMainScientific);
                progressRowScientific.setMax(triScientificId);
                progressRowScientific.setProgress(sizeRowTriMainScientific);
                textProScientific.setText(String.valueOf(sizeRowTriMainScientific));

                checkProRowByRoleUserPaid(textRowProxy, 3, getString(R.string.proxy_companies), triProxyId, sizeRowTriMainProxy);
                progressRowProxy.setMax(triProxyId);
                progressRowProxy.setProgress(sizeRowTriMainProxy);
                textProProxy.setText(String.valueOf(sizeRowTriMainProxy));

                checkProRowByRoleUserPaid(textRowCompany, 4, getString(R.string.company_companies), triCompanyId, sizeRowTriMainCompany);
                progressRowCompany.setMax(triCompanyId);
                progressRowCompany.setProgress(sizeRowTriMainCompany);
                textProCompany.setText(String.valueOf(sizeRowTriMainCompany));

            } else {
                checkTriUpdate = false;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A category still needs rows only when its stored trigger count and its target are positive,
     * the target is above the local size, and the role control allows the local size. For example,
     * target 500 with local size 500 returns false. Any value other than 1 to 4 returns false.
     */
    private boolean checkRowDataAgain(int dataType) {
        switch (dataType) {
            case 1:
                return CheckShared.setSharedTriRowDrug(this) > 0 &&
                        triDrugId > 0 &&
                        triDrugId > CheckShared.sizeRowTriMainDrug(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlDrugIdUserRoleControl(
                                this,
                                CheckShared.sizeRowTriMainDrug(this));
            case 2:
                return CheckShared.setSharedTriRowScientific(this) > 0 &&
                        triScientificId > 0 &&
                        triScientificId > CheckShared.sizeRowTriMainScientific(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlScientificIdUserRoleControl(
                                this,
                                CheckShared.sizeRowTriMainScientific(this));
            case 3:
                return CheckShared.setSharedTriRowProxy(this) > 0 &&
                        triProxyId > 0 &&
                        triProxyId > CheckShared.sizeRowTriMainProxy(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlProxyIdUserRoleControl(
                                this,
                                CheckShared.sizeRowTriMainProxy(this));
            case 4:
                return CheckShared.setSharedTriRowCompany(this) > 0 &&
                        triCompanyId > 0 &&
                        triCompanyId > CheckShared.sizeRowTriMainCompany(this) &&
                        CheckSharedDownloadControl.checkRowTriUrlCompanyIdUserRoleControl(
                                this,
                                CheckShared.sizeRowTriMainCompany(this));
            default:
                return false;
        }
    }

    /**
     * Paid users see plain progress text. Other users see text that also reflects their
     * per-category control limit.
     */
    private void checkProRowByRoleUserPaid(
            TextView textPro, int dataType, String mes, int maxData, int upData) {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            CheckDownload.setCheckRowDownloadData(this, textPro, mes, maxData, upData);

        } else {
            checkProRowType(textPro, dataType, mes, maxData, upData);
        }
    }

    /**
     * Picks the control size that matches the category. A dataType outside 1 to 4 leaves the text
     * unchanged.
     */
    private void checkProRowType(
            TextView textPro, int dataType, String mes, int maxData, int upData) {
        switch (dataType) {
            case 1:
                CheckDownload.setCheckRowDownloadDataControl(
                        this,
                        textPro,
                        mes,
                        maxData,
                        upData,
                        CheckSharedDownloadControl.sizeRowTriUrlDrugIdControl(this));
                break;
            case 2:
                CheckDownload.setCheckRowDownloadDataControl(
                        this,
                        textPro,
                        mes,
                        maxData,
                        upData,
                        CheckSharedDownloadControl.sizeRowTriUrlScientificIdControl(this));
                break;
            case 3:
                CheckDownload.setCheckRowDownloadDataControl(
                        this,
                        textPro,
                        mes,
                        maxData,
                        upData,
                        CheckSharedDownloadControl.sizeRowTriUrlProxyIdControl(this));
                break;
            case 4:
                CheckDownload.setCheckRowDownloadDataControl(
                        this,
                        textPro,
                        mes,
                        maxData,
                        upData,
                        CheckSharedDownloadControl.sizeRowTriUrlCompanyIdControl(this));
                break;
        }
    }

    /**
     * Closes the download. Finished categories are recorded first, because the end decision and
     * later runs read those shared values. If the local total equals the targets' total, the
     * update is reported complete. If not all targets were reached, the screen closes quietly only
     * when the all-control check passes; otherwise the paid notice is shown, as in
     * checkDataRowCheckAgain.
     */
    private void endDownloadData() {
        equalsTriMainUrl();

        if (setRowAll() == setRowMainAll()) {
            checkTriUpdate = false;
            CheckAllApp.setMesToastLong(this, getString(R.string.updated));
            finish();
        } else {
            if (CheckDownload.checkTrueAllUpdateDownloadTriControl(this)) {
                checkTriUpdate = false;
                finish();
            } else {

                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
                textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));

                getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setTrueOneUpdateDownloadTriUserRuleControl(this))));

            }

        }
    }

    /**
     * For each category whose local size exactly equals its target, copies the stored trigger-URL
     * size into the trigger-main value. A category that stopped short of its target keeps its
     * previous main value.
     */
    private void equalsTriMainUrl() {

        if (triDrugId == CheckShared.sizeRowTriMainDrug(this)) {
            CheckShared.updateSharedTriMainDrug(this, CheckShared.sizeRowTriUrlDrug(this));
        }

        if (triScientificId == CheckShared.sizeRowTriMainScientific(this)) {
            CheckShared.updateSharedTriMainScientific(this, CheckShared.sizeRowTriUrlScientific(this));
        }

        if (triProxyId == CheckShared.sizeRowTriMainProxy(this)) {
            CheckShared.updateSharedTriMainProxy(this, CheckShared.sizeRowTriUrlProxy(this));
        }

        if (triCompanyId == CheckShared.sizeRowTriMainCompany(this)) {
            CheckShared.updateSharedTriMainCompany(this, CheckShared.sizeRowTriUrlCompany(this));
        }


    }

    /**
     * Sum of the four static targets. Zero means the targets are not loaded, which several callers
     * use to decide between resuming and re-fetching.
     */
    private int setRowAll() {
        return triDrugId + triScientificId + triProxyId + triCompanyId;
    }


    /**
     * Sum of the four local sizes, read from shared storage on each call, so it always reflects
     * rows written so far.
     */
    private int setRowMainAll() {
        return CheckShared.sizeRowTriMainDrug(this) +
                CheckShared.sizeRowTriMainScientific(this) +
                CheckShared.sizeRowTriMainProxy(this) +
                CheckShared.sizeRowTriMainCompany(this);
    }


    /**
     * Shown only while a download is running. Leaving happens only on the affirmative answer, and
     * the other button keeps the screen open.
     */
    private void setAlertDialogOnBackPressed() {
        CheckAllApp.setShowDialog(
                this,
                backDialog -> {
                    if (backDialog) {
                        finish();
                    }
                },
                getString(R.string.download_back_pressed),
                getString(R.string.yes),
                getString(R.string.retreat)
        );
    }





    @Override
    protected void onDestroy() {
        // Releases the AdMob ad, if one was loaded, before the activity is torn down.
        if (nativeAdmob != null) {
            nativeAdmob.destroy();
        }
        super.onDestroy();
    }


    // Start Method Fragment

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameUpdateTriggerDataNewRowId, fragment)
                    .commit();
        }
    }

    /**
     * Native ad: app's own ad or AdMob
     */
    private void setShowNativeAdAppAdmob() {
        // Slot 6 decides between the app's own ad and AdMob. nativeAdmob is cleared on the own-ad
        // path so onDestroy has nothing to release.
        if (new CheckAppAd().checkShowAdsMainOrAdsAdmob(this, 6)) {
            nativeAdmob = null;
            setShowNativeAdApp();
        } else {
            setShowNativeAdAdmob();
        }
    }

    private void setShowNativeAdApp() {
        new CheckAppAd().showAppNativeImageVideoAdByShared(
                this,
                ok -> {
                    // A positive value from the own-ad loader hides the ad frame.
                    if (ok > 0) {
                        frameUnifiedNativeAd.setVisibility(View.GONE);
                    }
                },
                frameUnifiedNativeAd,
                ModelBannerNative.setModelViewNativeImage0(),
                ModelBannerNative.setModelViewNativeVideo0(),
                false,
                0
        );
    }


    private void setShowNativeAdAdmob() {
        // AdMob is requested only when the ad check passes and a connection exists. The returned
        // ad is kept for onDestroy.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this)) {
            CheckNativeAdFrame nativeAdFrame =
                    new CheckNativeAdFrame(
                            this,
                            nativeAdmob,
                            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            frameUnifiedNativeAd,
                            0);
            nativeAdmob = nativeAdFrame.checkNativeAdShow();
        }

    }


    /**
     * Sums the four server-reported category counts, for comparison with the local total built by
     * CheckAllApp.setRowAll.
     */
    private int setRowStartAll(int drugRow, int scientificRow, int proxyRow, int companyRow) {
        return drugRow + scientificRow + proxyRow + companyRow;
    }



}
