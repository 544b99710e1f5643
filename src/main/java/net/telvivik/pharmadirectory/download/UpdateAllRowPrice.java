/*
 * Updates every locally stored drug price row against the server in batches and shows overall and
 * per-row progress. On start it sums the local row counts read from SQLite, asks the server for
 * its row totals and stores them, and takes the server's price row count as the target in
 * updatePriceId. It goes on only when the server total is not below the local total. Each batch is
 * requested from the stored price position read through CheckShared.sizeUpdatePriceId and written
 * by RunDownloadSQLite, whose key triggers the next request until the position reaches the target
 * or the server answers DONE. Failures show the no-connection panel, whose button resumes through
 * checkDataUpdateCheckAgain.
 */
package net.telvivik.pharmadirectory.download;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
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

public class UpdateAllRowPrice extends AppCompatActivity {
    /**
     * Target number of price rows reported by the server. It is static, so it is shared by every
     * instance, and checkStartData sets it back to 0 on each start. A value of 0 means no target
     * is known yet.
     */
    private static int updatePriceId = 0;
    private TextView textNumAll, textNotConnectionData, textRowPrice, textProPrice;
    private ProgressBar progressAll, progressRowPrice;
    private LinearLayout linearPleaseWaitData, linearNotConnectionData;
    /**
     * True once a target is known; while true, back press asks for confirmation instead of
     * closing.
     */
    private boolean checkUpdated = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_all_row_price);

        TextView textTypeData = findViewById(R.id.textTypeDataDownloadPriceId);
        progressAll = findViewById(R.id.progressDataDownloadPriceId);
        textNumAll = findViewById(R.id.textNumDataDownloadPriceId);
        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataDownloadPriceId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataDownloadPriceId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataDownloadPriceId);
        CardView buttonConnectionNot = findViewById(R.id.butConnectionNotDataDownloadPriceId);
        textRowPrice = findViewById(R.id.textRowDataDownloadPriceId);
        progressRowPrice = findViewById(R.id.progressRowDataDownloadPriceId);
        textProPrice = findViewById(R.id.textProDataDownloadPriceId);

        // Back press is routed through setFragmentBackPressed so an open notice fragment or a
        // running update is handled first.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        textTypeData.setText(getString(R.string.update_all_price));
        // The no-connection panel's button resumes from the stored position rather than
        // restarting.
        buttonConnectionNot.setOnClickListener(view -> checkDataUpdateCheckAgain());

        checkStartData();
    }

    /**
     * Resets progress state and starts the row-count check that will set updatePriceId again.
     */
    private void checkStartData() {
        checkUpdated = false;
        updatePriceId = 0;
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
        progressAll.setMax(100);
        textNumAll.setText("");
        setDataCheckRowAll();
        CheckShared.checkDateUpdateAllDataPrice(this);
    }
    /**
     * Hides both status panels and restores the default connection message, which the paid-control
     * branches overwrite.
     */
    private void closeAllLinear(){
        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));
    }
    /**
     * Central resume step. It refreshes progress and checks the paid control and the connection,
     * then requests the next batch, finishes, or refetches the target when none is known yet.
     */
    private void checkDataUpdateCheckAgain(){
        closeAllLinear();
        checkWindowPro();
        if (CheckDownload.checkUpdatePriceControl(this)){
            if (CheckAllApp.checkInternetToast(this)){
                // With no target (updatePriceId of 0), the server row totals must be fetched
                // before any batch can be requested.
                if (updatePriceId > 0) {
                    // False once the stored position reaches the target or the role limit stops
                    // further rows, so the run ends through endDownloadData.
                    if (checkUpdateDataAgain()) {
                        setStartUrlUpdatePrice();
                    } else {
                        if (updatePriceId == CheckShared.sizeUpdatePriceId(this)) {
                            endDownloadData();
                        } else {
                            endDownloadData();
                        }
                    }
                } else {
                    setDataCheckRowAll();
                }
            } else {
                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
            }
        } else {
            // Paid control failed: show the notice fragment with the user's rule text and keep the
            // activity open.
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setUpdatePriceUserRuleControl(this))));
        }
    }

    /**
     * Checks the local row counts and asks the server for its totals. The reply reaches
     * setResultJSONCheckRowAll through setDataAsync with key 1.
     */
    private void setDataCheckRowAll() {
        closeAllLinear();
        checkWindowPro();
        // A null model or a local sum of 0 or less is treated as fatal: the stored price position
        // is reset to 0 and the activity closes.
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);
        if (modelRowData != null) {
            if (CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId()) > 0) {
                closeAllLinear();
                if (CheckAllApp.checkInternetToast(this)) {
                    // Async id 1 only shows the waiting panel; the server answer arrives later
                    // with async id 2.
                    new SetAsyncDataServiceByGetId(this,
                            this::setDataAsync,
                            new ModelAsyncData(1,
                                    new CheckVersionApp(this).setSitUrl()
                                            + "downloadPaid/getRowAllDrugUpdateById.php?rowId=",
                                    "6"))
                            .execute();
                } else {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                }
            } else {
                CheckShared.updateSharedPriceId(UpdateAllRowPrice.this, 0);
                CheckAllApp.setMesToastLong(UpdateAllRowPrice.this, getString(R.string.fatal_error));
                finish();
            }
        } else {
            CheckShared.updateSharedPriceId(UpdateAllRowPrice.this, 0);
            CheckAllApp.setMesToastLong(UpdateAllRowPrice.this, getString(R.string.fatal_error));
            finish();
        }
    }

    /**
     * Closes the screen directly when CheckFragment returns true and nothing is being updated;
     * during an update it asks before exiting.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())){
            if (checkUpdated){
                setExitActivityUpdate();
            } else {
                finish();
            }
        }
    }

    /**
     * Called after each finished batch to request the next one, or to fall back to the full resume
     * check.
     */
    private void checkUpdateDataPrice() {
        checkWindowPro();
        if (checkUpdateDataAgain()) {
            setStartUrlUpdatePrice();
        } else {
            checkDataUpdateCheckAgain();
        }
    }

    /**
     * Sends the stored price position to the update endpoint so the server returns the rows that
     * follow it. The reply comes back with key 2.
     */
    private void setStartUrlUpdatePrice() {
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(this,
                    this::setDataAsync,
                    new ModelAsyncData(2,
                            new CheckVersionApp(this).setSitUrl()
                                    + "downloadPaid/update/updateRowIdPriceById.php",
                            CheckDownload.setHashMapDataDownload(this,
                                    CheckShared.sizeUpdatePriceId(this))))
                    .execute();
        } else {
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires a non-null model with a positive key and a positive async id. Any other async id,
     * or a missing model, shows the no-connection panel.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0
                && modelAsyncData.getAsyncId() > 0) {
            switch (modelAsyncData.getAsyncId()){
                case 1:
                    closeAllLinear();
                    linearPleaseWaitData.setVisibility(View.VISIBLE);
                    break;
                // Async id 2 carries the response text, which must pass checkResultRequest before
                // it is parsed.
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

    /**
     * Routes the response by key: 1 is the row-total check and 2 is a price batch.
     */
    private void setAsyncStrJSON(ModelAsyncData modelAsyncData){
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0
                && CheckAllApp.checkBooStr(modelAsyncData.getStrJSON())) {
            switch (modelAsyncData.getKeyId()){
                case 1:
                    setResultJSONCheckRowAll(modelAsyncData.getStrJSON());
                    break;
                case 2:
                    setResultJSONRowPrice(modelAsyncData.getStrJSON());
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
     * Parses the server totals, stores them, and compares the server sum with the local sum to
     * decide whether the price update may run.
     */
    private void setResultJSONCheckRowAll(String responsePriceId) {
        if (CheckAllApp.checkBooStr(responsePriceId)) {
            try {
                JSONObject jsonObject = new JSONObject(responsePriceId);
                // The result is compared as text first, so a plain NOT_DATA marker is told apart
                // from the usual one-element result array.
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);
                } else {
                    // Exactly one totals object is expected. An empty or larger array is treated
                    // like a failed connection.
                    if (jsonObject.getJSONArray("result").length() == 1) {
                        JSONObject objectRes = jsonObject.getJSONArray("result").getJSONObject(0);
                        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(UpdateAllRowPrice.this);
                        if (modelRowData != null) {
                            // All four server counts must be positive; otherwise nothing is stored
                            // and the no-connection panel appears.
                            if (objectRes.getInt("rowDrug") > 0
                                    && objectRes.getInt("rowScientific") > 0
                                    && objectRes.getInt("rowProxy") > 0
                                    && objectRes.getInt("rowCompany") > 0) {
                                // The server price row count becomes the target that
                                // checkWindowPro and checkUpdateDataAgain compare against.
                                updatePriceId = objectRes.getInt("rowPrice");
                                CheckShared.updateSharedRowDrug(UpdateAllRowPrice.this, objectRes.getInt("rowDrug"));
                                CheckShared.updateSharedRowPrice(UpdateAllRowPrice.this, objectRes.getInt("rowPrice"));
                                CheckShared.updateSharedRowScientific(UpdateAllRowPrice.this, objectRes.getInt("rowScientific"));
                                CheckShared.updateSharedRowProxy(UpdateAllRowPrice.this, objectRes.getInt("rowProxy"));
                                CheckShared.updateSharedRowCompany(UpdateAllRowPrice.this, objectRes.getInt("rowCompany"));
                                CheckShared.updateSharedTriUrlDrug(UpdateAllRowPrice.this, objectRes.getInt("rowTriUrlDrugId"));
                                CheckShared.updateSharedTriUrlPrice(UpdateAllRowPrice.this, objectRes.getInt("rowTriUrlPriceId"));
                                CheckShared.updateSharedTriUrlScientific(UpdateAllRowPrice.this, objectRes.getInt("rowTriUrlScientificId"));
                                CheckShared.updateSharedTriUrlProxy(UpdateAllRowPrice.this, objectRes.getInt("rowTriUrlProxyId"));
                                CheckShared.updateSharedTriUrlCompany(UpdateAllRowPrice.this, objectRes.getInt("rowTriUrlCompanyId"));
                                CheckSharedDownloadControl.setResultDownloadDataControl(UpdateAllRowPrice.this, objectRes.getString("resultDownloadDataDrugControl"));
                                // Compares sums. For example, server 100+20+30+10=160 against a
                                // local 150 means the server has rows the device lacks. This path
                                // continues only if the paid check passes; otherwise it sends the
                                // user to download new rows first.
                                if (setRowStartAll(objectRes.getInt("rowDrug"), objectRes.getInt("rowScientific"), objectRes.getInt("rowProxy"), objectRes.getInt("rowCompany")) > CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(),
                                        modelRowData.getProxyId(), modelRowData.getCompanyId())) {
                                    if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this)) {
                                        checkRowIdAll(objectRes.getInt("rowPrice"));
                                        checkDataUpdateCheckAgain();
                                    } else {
                                        CheckAllApp.setMesToastLong(UpdateAllRowPrice.this, getString(R.string.new_data_downloaded_first));
                                        CheckDownload.setIntentDownloadRowNewData(this, 2, true);
                                    }
                                } else if (CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(),
                                        modelRowData.getProxyId(), modelRowData.getCompanyId()) == setRowStartAll(objectRes.getInt("rowDrug"), objectRes.getInt("rowScientific"), objectRes.getInt("rowProxy"), objectRes.getInt("rowCompany"))) {
                                    checkRowIdAll(objectRes.getInt("rowPrice"));
                                    checkDataUpdateCheckAgain();
                                } else if (CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(),
                                        modelRowData.getProxyId(), modelRowData.getCompanyId()) > setRowStartAll(objectRes.getInt("rowDrug"), objectRes.getInt("rowScientific"), objectRes.getInt("rowProxy"), objectRes.getInt("rowCompany"))) {
                                    CheckShared.updateSharedPriceId(UpdateAllRowPrice.this, 0);
                                    CheckAllApp.setMesToastLong(UpdateAllRowPrice.this, getString(R.string.fatal_error));
                                    finish();
                                } else {
                                    CheckAllApp.setMesToastLong(UpdateAllRowPrice.this, getString(R.string.fatal_error));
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
     * Clamps the stored position to the server's row count. For example, a stored 900 against
     * rowPrice 850 becomes 850, so the progress never exceeds the target.
     */
    private void checkRowIdAll(int rowId) {
        if (CheckShared.sizeUpdatePriceId(this) > rowId) {
            CheckShared.updateSharedPriceId(this, rowId);
        }
    }

    /**
     * Handles one price batch. DONE or DONE_CONTROL ends the batching, a non-empty array is
     * written locally, and bad JSON restarts from the row-total check.
     */
    private void setResultJSONRowPrice(String response) {
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (!jsonObject.getString("result").equals("DONE") && !jsonObject.getString("result").equals("DONE_CONTROL")) {
                    if (jsonObject.getJSONArray("result").length() > 0) {
                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        // RunDownloadSQLite gets the stored position, the array and the row
                        // progress views. When it finishes it reports a key to onKeyModel.
                        new RunDownloadSQLite(UpdateAllRowPrice.this,
                                this::onKeyModel,
                                CheckShared.sizeUpdatePriceId(UpdateAllRowPrice.this),
                                "updateRowPrice",
                                jsonObject.getJSONArray("result"),
                                textProPrice,
                                progressRowPrice)
                                .run();
                    } else {
                        closeAllLinear();
                        linearNotConnectionData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The server has nothing more to send, so the resume check decides between
                    // finishing and showing the control notice.
                    checkDataUpdateCheckAgain();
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
     * Keys other than the three handled here, and blank keys, are ignored and leave the screen as
     * it is.
     */
    private void onKeyModel(String strKeyId){
        if (CheckAllApp.checkBooStr(strKeyId)){
            switch (strKeyId){
                case "updateRowPrice":
                    checkUpdateDataPrice();
                    break;
                // Both keys end the run through endDownloadData, which checks whether the target
                // was reached.
                case "notRow":
                case "strTypeEmptyNull":
                    endDownloadData();
                    break;
            }
        }
    }

    /**
     * Refreshes both progress displays from the stored position and the target, and marks an
     * update as running when a target is known.
     */
    private void checkWindowPro() {
        try {
            int oldUpdateId = CheckShared.sizeUpdatePriceId(UpdateAllRowPrice.this);
            if (updatePriceId > 0) {
                checkUpdated = true;
                // Share of price rows already updated, in percent
                double doubleNum = ((double) CheckShared.sizeUpdatePriceId(UpdateAllRowPrice.this) * 100) / (double) updatePriceId;
                // For example, a stored position of 250 and a target of 1000 give 25.0, which is
                // converted to the integer percent shown.
                int percentAll = CheckAllApp.setDobLongStrInt(String.valueOf(doubleNum));
                progressAll.setProgress(percentAll);
                textNumAll.setText(MessageFormat.format("{0}{1}", String.valueOf(percentAll), getString(R.string.hndrid)));
                checkProRowType(textRowPrice, getString(R.string.only_price),
                        updatePriceId,
                        oldUpdateId);

                // The row bar uses absolute counts: max is the target and progress is the stored
                // position.
                progressRowPrice.setMax(updatePriceId);
                progressRowPrice.setProgress(oldUpdateId);
                textProPrice.setText(String.valueOf(oldUpdateId));
            } else {
                checkUpdated = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a target exists, the stored position is still below it, and the role-based
     * control allows rows beyond the current position.
     */
    private boolean checkUpdateDataAgain() {
        return updatePriceId > 0
                && updatePriceId > CheckShared.sizeUpdatePriceId(this)
                && CheckSharedDownloadControl.checkRowPriceUserRoleControl(this, CheckShared.sizeUpdatePriceId(this));
    }

    /**
     * Paid users get the plain row text. Others get the control version, limited by the stored
     * price control size.
     */
    private void checkProRowType(TextView textData, String strType, int allSize, int oldSize) {
        if (CheckRolePaid.checkPaidRoleAll(this)) {
            CheckDownload.setCheckRowDownloadData(this, textData, strType, allSize, oldSize);
        } else {
            CheckDownload.setCheckRowDownloadDataControl(this, textData, strType, allSize, oldSize,
                    CheckSharedDownloadControl.sizeRowPriceControl(this));
        }
    }

    /**
     * Reaching the target counts as success: the stored position is reset to 0 and, for paid
     * users, the main price marker is copied from the stored price URL value.
     */
    private void endDownloadData() {
        if (updatePriceId == CheckShared.sizeUpdatePriceId(this)) {
            checkUpdated = false;
            CheckAllApp.setMesToastLong(this, getString(R.string.updated));
            CheckShared.updateSharedPriceId(this, 0);
            if (CheckRolePaid.checkPaidRoleAll(this)) {
                CheckShared.updateSharedTriMainPrice(this, CheckShared.sizeRowTriUrlPrice(this));
            }
            finish();
        } else {
            // Short of the target but allowed by control: close without resetting, so the stored
            // position lets a later run resume.
            if (CheckDownload.checkUpdatePriceControl(this)) {
                checkUpdated = false;
                finish();
            } else {
                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
                textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
                getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setUpdatePriceUserRuleControl(this))));
            }
        }
    }

    /**
     * Asks whether to leave during an update; only the positive answer closes the activity.
     */
    private void setExitActivityUpdate() {
        CheckAllApp.setShowDialog(this,
                this::onClickPosNegDialog,
                getString(R.string.resume_the_update),
                getString(R.string.exit),
                getString(R.string.retreat));
    }

    /**
     * A false answer keeps the update screen open with its state unchanged.
     */
    private void onClickPosNegDialog(boolean click){
        if (click){
            finish();
        }
    }

    /**
     * Replaces whatever is in the notice frame. A null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameUpdateAllRowPriceId, fragment)
                    .commit();
        }
    }
    /**
     * Sums the four counts so the server and local totals can be compared as one number. For
     * example, 100, 20, 30 and 10 give 160.
     */
    private int setRowStartAll(int rowDrug, int rowScientific, int rowProxy, int rowCompany){
        return rowDrug + rowScientific + rowProxy + rowCompany;
    }
}
