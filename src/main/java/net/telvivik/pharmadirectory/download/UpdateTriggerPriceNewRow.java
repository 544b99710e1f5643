/*
 * Brings local drug prices up to date by working through the server's price trigger rows in
 * batches. On start it fetches the server's row counts and its latest price trigger id, and stores
 * them in shared preferences. It then compares the server's total row count with the local totals
 * read through SetDrugSQLite, and moves to price batches only when the local data is not behind.
 * Each batch request carries the local applied position, and the returned rows go to
 * RunDownloadSQLite, whose result key sends control back to checkRowPrice until the local position
 * reaches triPriceId or a paid-role control check stops the loop. The static triPriceId,
 * checkTriUpdate and the shared-preference counters are the state every step reads, and
 * checkWindowPro redraws progress from them before each step.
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

public class UpdateTriggerPriceNewRow extends AppCompatActivity {

    /**
     * Overall percentage bar; checkStartData fixes its max at 100 and checkWindowPro sets it from
     * the ratio of the local position to the server position.
     */
    private ProgressBar progressAll;
    private TextView textNumAll;

    /**
     * Shown when setDataAsync gets async id 1, and hidden again by closeAllLinear and when a batch
     * of rows arrives.
     */
    private LinearLayout linearPleaseWaitData;

    /**
     * Used for connection failures, bad server answers and the paid-control notice alike;
     * closeAllLinear resets textNotConnectionData to the connection message, so the paid message
     * must be set after calling it.
     */
    private LinearLayout linearNotConnectionData;
    private TextView textNotConnectionData;

    /**
     * Per-row price widgets; progressRowPrice takes triPriceId as its max and the local applied
     * position as its progress, and both widgets are handed to RunDownloadSQLite for each batch.
     */
    private TextView textRowPrice;
    private ProgressBar progressRowPrice;
    private TextView textProPrice;
    /**
     * True only while checkWindowPro sees a known server trigger id; it decides whether a back
     * press asks for confirmation.
     */
    private boolean checkTriUpdate;
    /**
     * Static, so it outlives a single activity instance; checkStartData zeroes it on every
     * onCreate, and zero sends checkRowPrice and checkDataRowCheckAgain back to fetching the
     * counts.
     */
    private static int triPriceId;


    /**
     * Binds the views, routes back presses to setFragmentBackPressed, points the retry card at
     * checkDataRowCheckAgain, then starts the first fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_trigger_price_new_row);

        TextView textTypeData = findViewById(R.id.textTypeDataDownloadPriceId);
        progressAll = findViewById(R.id.progressDataDownloadPriceId);
        textNumAll = findViewById(R.id.textNumDataDownloadPriceId);

        linearPleaseWaitData = findViewById(R.id.linearPleaseWaitDataDownloadPriceId);
        linearNotConnectionData = findViewById(R.id.linearNotConnectionDataDownloadPriceId);
        textNotConnectionData = findViewById(R.id.textNotConnectionDataDownloadPriceId);
        CardView butConnectionNotData = findViewById(R.id.butConnectionNotDataDownloadPriceId);


        textRowPrice = findViewById(R.id.textRowDataDownloadPriceId);
        progressRowPrice = findViewById(R.id.progressRowDataDownloadPriceId);
        textProPrice = findViewById(R.id.textProDataDownloadPriceId);

        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        textTypeData.setText(getString(R.string.done_price));

        // Retry runs the full control and internet checks rather than a bare fetch, so pressing it
        // can also end the screen or show the paid notice.
        butConnectionNotData.setOnClickListener(view -> checkDataRowCheckAgain());

        checkStartData();

    }

    //...............................................................checkStartData
    private void checkStartData() {

        // Clears state left by an earlier run before the first request, needed because triPriceId
        // is static.
        checkTriUpdate = false;
        triPriceId = 0;

        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

        progressAll.setMax(100);
        textNumAll.setText("");

        setDataCheckRowAll();
    }

    /**
     * Hides both panels and restores the default connection message; most steps call it first so
     * that at most one panel is visible.
     */
    private void closeAllLinear() {

        linearPleaseWaitData.setVisibility(View.INVISIBLE);
        linearNotConnectionData.setVisibility(View.GONE);
        textNotConnectionData.setText(getString(R.string.unable_to_connect_resume_operation));

    }

    //..................................................checkDataRowCheckAgain
    private void checkDataRowCheckAgain() {

        // Picks the next step after the counts are known or a batch is done, checking in order the
        // paid price-update control, internet access (with a toast), a positive local price
        // trigger row, a known server id, and finally checkRowDataAgain.
        closeAllLinear();
        checkWindowPro();

        if (CheckDownload.checkUpdatePriceTriControl(this)) {

            if (CheckAllApp.checkInternetToast(this)) {

                if (CheckShared.setSharedTriRowDrugPrice(this) > 0) {

                    if (triPriceId > 0) {

                        if (checkRowDataAgain()) {

                            setStartUrlRowPrice();

                        } else {

                            // Both outcomes end the download; endDownloadData itself tells a
                            // completed update apart from one stopped by control.
                            if (CheckShared.sizeRowTriMainPrice(this) == triPriceId ||

                                    CheckShared.sizeRowTriMainPrice(this) == CheckShared.sizeRowTriUrlPrice(this)) {

                                endDownloadData();//تم اكتمال التحديث

                            } else {

                                endDownloadData();//تم اكتمال التحديث
                            }
                        }

                    } else {

                        // The server trigger id is not known yet, so the counts are fetched first.
                        setDataCheckRowAll();

                    }

                } else {

                    // No local price trigger row, so there is nothing to update.
                    endDownloadData();//تم اكتمال التحديث

                }

            } else {

                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
            }

        } else {

            // Control refused: show the failure panel with the paid message, then the notice
            // fragment holding the trimmed rule text from CheckDownload.
            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);
            textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setUpdateDownloadTriPriceUserRuleControl(this))));
        }

    }

    //..................................................setDataCheckRowAll
    private void setDataCheckRowAll() {

        // Requests the server counts; the leading 1 lines up with key id case 1 in
        // setAsyncStrJSON, which passes the reply to setResultJSONCheckRowAll.
        closeAllLinear();
        checkWindowPro();

        if (CheckAllApp.checkInternet(this)) {

            ModelAsyncData modelAsyncData = new ModelAsyncData(1,

                    new CheckVersionApp(this).setSitUrl() + "downloadPaid/getRowAllDrugUpdateById.php?rowId=", "6"

            );

            new SetAsyncDataServiceByGetId(this, this::setDataAsync, modelAsyncData).execute();

        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);

        }
    }

    //..................................................setFragmentBackPressed
    private void setFragmentBackPressed() {

        // Acts only when CheckFragment reports true; while an update is running, leaving needs
        // confirmation.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {

            if (checkTriUpdate) {

                setAlertDialogOnBackPressed();

            } else {

                finish();
            }

        }
    }

    //..................................................checkRowPrice
    private void checkRowPrice() {

        // Runs after each batch; it continues with another batch while checkRowDataAgain allows
        // it, and otherwise ends the download.
        checkWindowPro();

        if (triPriceId > 0) {

            if (checkRowDataAgain()) {

                setStartUrlRowPrice();

            } else {

                endDownloadData();//تم اكتمال التحديث
            }

        } else {

            checkDataRowCheckAgain();
        }

    }

    //..................................................setStartUrlRowPrice

    private void setStartUrlRowPrice() {

        // Posts the next price batch; the body is built from the local applied position, so each
        // request resumes where the last batch stopped, and key 2 routes the reply to
        // setResultJSONRowPrice.
        if (CheckAllApp.checkInternet(this)) {

            ModelAsyncData modelAsyncData = new ModelAsyncData(2,
                    new CheckVersionApp(this).setSitUrl() + "downloadPaid/updateTrigger/updatePriceByTriggerById.php",
                    CheckDownload.setHashMapDataDownload(this, CheckShared.sizeRowTriMainPrice(this))
            );

            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, modelAsyncData).execute();

        } else {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);

        }

    }

    /**
     * @param modelAsyncData: رقم المهمة + رابط النت + البيانات
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {

        // A null model or a non-positive id counts as a failure. Async id 1 only shows the wait
        // panel, while for async id 2 the JSON must pass checkResultRequest before it is routed by
        // key id.
        if (modelAsyncData == null
                || modelAsyncData.getKeyId() <= 0
                || modelAsyncData.getAsyncId() <= 0) {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);

        } else {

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

        }
    }


    //.....................................................onKeyModel
    private void onKeyModel(String str) {

        // Result key from RunDownloadSQLite: "updateTriRowPrice" loops to the next batch,
        // "strTypeEmptyNull" and "notRow" finish, and any other or blank key is ignored and leaves
        // the screen as it is.
        if (CheckAllApp.checkBooStr(str)) {

            switch (str) {

                case "strTypeEmptyNull":

                    endDownloadData();

                    break;

                case "updateTriRowPrice":

                    checkRowPrice();

                    break;

                case "notRow":

                    endDownloadData();

                    break;
            }

        }
    }

    // Routes the JSON result to its parser by the request key id
    private void setAsyncStrJSON(ModelAsyncData modelAsyncData) {

        if (modelAsyncData == null

                || modelAsyncData.getKeyId() <= 0

                || !CheckAllApp.checkBooStr(modelAsyncData.getStrJSON())) {

            closeAllLinear();
            linearNotConnectionData.setVisibility(View.VISIBLE);

        } else {

            switch (modelAsyncData.getKeyId()) {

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

        }
    }

    //............................................................setResultJSONCheckRowAll
    private void setResultJSONCheckRowAll(String strJSON) {

        // Handles the counts reply: "NOT_DATA" or a result array whose length is not 1 shows the
        // failure panel, while a blank or unparsable reply restarts the fetch.
        if (CheckAllApp.checkBooStr(strJSON)) {

            try {

                JSONObject jsonObject = new JSONObject(strJSON);

                if (jsonObject.getString("result").equals("NOT_DATA")) {

                    closeAllLinear();
                    linearNotConnectionData.setVisibility(View.VISIBLE);

                } else if (jsonObject.getJSONArray("result").length() == 1) {

                    JSONObject jsonObjectResult = jsonObject.getJSONArray("result").getJSONObject(0);

                    // Local totals are needed for the comparison; without them the failure panel
                    // is shown.
                    ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(this);

                    if (modelRowData != null) {

                        // All four server counts must be positive; only then are they and the
                        // trigger ids written to shared preferences and triPriceId set as the
                        // target for the price loop.
                        if (jsonObjectResult.getInt("rowDrug") > 0
                                && jsonObjectResult.getInt("rowScientific") > 0
                                && jsonObjectResult.getInt("rowProxy") > 0
                                && jsonObjectResult.getInt("rowCompany") > 0) {

                            triPriceId = jsonObjectResult.getInt("rowTriUrlPriceId");

                            CheckShared.updateSharedRowDrug(this, jsonObjectResult.getInt("rowDrug"));
                            CheckShared.updateSharedRowPrice(this, jsonObjectResult.getInt("rowPrice"));
                            CheckShared.updateSharedRowScientific(this, jsonObjectResult.getInt("rowScientific"));
                            CheckShared.updateSharedRowProxy(this, jsonObjectResult.getInt("rowProxy"));
                            CheckShared.updateSharedRowCompany(this, jsonObjectResult.getInt("rowCompany"));

                            CheckShared.updateSharedTriUrlDrug(this, jsonObjectResult.getInt("rowTriUrlDrugId"));
                            CheckShared.updateSharedTriUrlPrice(this, jsonObjectResult.getInt("rowTriUrlPriceId"));
                            CheckShared.updateSharedTriUrlScientific(this, jsonObjectResult.getInt("rowTriUrlScientificId"));
                            CheckShared.updateSharedTriUrlProxy(this, jsonObjectResult.getInt("rowTriUrlProxyId"));
                            CheckShared.updateSharedTriUrlCompany(this, jsonObjectResult.getInt("rowTriUrlCompanyId"));

                            //.............................setResultDownloadDataControl
                            CheckSharedDownloadControl.setResultDownloadDataControl(this, jsonObjectResult.getString("resultDownloadDataDrugControl"));

                            // Compares the server total with the local total, each a sum of four
                            // values. Example: a server total of 100+20+10+5 = 135 against a local
                            // total of 130 is larger, so prices are updated only if
                            // checkSharedDownloadRowDataPaidPlus passes; otherwise a toast shows
                            // and setIntentDownloadRowNewData opens the row download.
                            if (setRowStartAll(jsonObjectResult.getInt("rowDrug"),
                                    jsonObjectResult.getInt("rowScientific"),
                                    jsonObjectResult.getInt("rowProxy"),
                                    jsonObjectResult.getInt("rowCompany")) > CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId())) {

                                if (CheckDownload.checkSharedDownloadRowDataPaidPlus(this)) {


                                    // Records the not-paid price position before restarting the
                                    // step chain, which then begins the price batches.
                                    updateRowTriUrlUpdatePriceNotRolePaid();

                                    checkDataRowCheckAgain();

                                } else {

                                    CheckAllApp.setMesToastLong(this, getString(R.string.new_data_downloaded_first));

                                    CheckDownload.setIntentDownloadRowNewData(this, 4, true);

                                }

                            } else if (CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId())

                                    == (setRowStartAll(jsonObjectResult.getInt("rowDrug"),
                                    jsonObjectResult.getInt("rowScientific"),
                                    jsonObjectResult.getInt("rowProxy"),
                                    jsonObjectResult.getInt("rowCompany")))) {

                                // Local rows match the server, so the chain goes straight on to
                                // the price updates.
                                updateRowTriUrlUpdatePriceNotRolePaid();

                                checkDataRowCheckAgain();

                            } else if (CheckAllApp.setRowAll(modelRowData.getId(), modelRowData.getScientificId(), modelRowData.getProxyId(), modelRowData.getCompanyId())

                                    > (setRowStartAll(jsonObjectResult.getInt("rowDrug"),
                                    jsonObjectResult.getInt("rowScientific"),
                                    jsonObjectResult.getInt("rowProxy"),
                                    jsonObjectResult.getInt("rowCompany")))) {

                                // More local rows than on the server leaves no consistent base to
                                // update from, so the screen closes with an error toast.
                                CheckAllApp.setMesToastLong(this, getString(R.string.fatal_error));

                                finish();

                            } else {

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

            } catch (JSONException e) {

                // A parse failure retries the counts request.
                e.printStackTrace();

                setDataCheckRowAll();
            }

        } else {

            setDataCheckRowAll();

        }

    }

    //..................................................setResultJSONRowPrice
    private void setResultJSONRowPrice(String strJSON) {

        // Handles a batch reply; "DONE" or "DONE_CONTROL" goes back to checkDataRowCheckAgain,
        // which re-checks the loop conditions and ends the download when they fail.
        if (CheckAllApp.checkBooStr(strJSON)) {

            try {

                JSONObject jsonObject = new JSONObject(strJSON);

                if (jsonObject.getString("result").equals("DONE")
                        || jsonObject.getString("result").equals("DONE_CONTROL")) {

                    checkDataRowCheckAgain();

                } else {

                    if (jsonObject.getJSONArray("result").length() > 0) {

                        linearPleaseWaitData.setVisibility(View.INVISIBLE);
                        // The first row's rowTriUrlPriceId replaces both triPriceId and the stored
                        // value, so the progress display and the loop condition follow it.
                        triPriceId = jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlPriceId");
                        CheckShared.updateSharedTriUrlPrice(this, jsonObject.getJSONArray("result").getJSONObject(0).getInt("rowTriUrlPriceId"));

                        // Hands the rows to RunDownloadSQLite together with the local position,
                        // the "updateTriRowPrice" key and the price widgets; its result key comes
                        // back through onKeyModel.
                        RunDownloadSQLite downloadSQLite = new RunDownloadSQLite(this, this::onKeyModel, CheckShared.sizeRowTriMainPrice(this), "updateTriRowPrice", jsonObject.getJSONArray("result"), textProPrice, progressRowPrice);
                        downloadSQLite.run();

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

    //..................................................checkWindowPro
    private void checkWindowPro() {

        // Redraws progress from the local applied position against triPriceId. Example: a local
        // position of 150 with triPriceId 600 gives 150 * 100.0 / 600 = 25.0, which
        // setDobLongStrInt converts for the bar and the label. Exceptions are printed and
        // swallowed, so a drawing failure does not stop the step chain.
        try {

            int rowMainPrice = CheckShared.sizeRowTriMainPrice(this);

            // Guards the division; with no server id nothing is drawn, and a back press then exits
            // without asking.
            if (triPriceId > 0) {

                checkTriUpdate = true;

                double ww = CheckShared.sizeRowTriMainPrice(this) * 100.0 / triPriceId;

                progressAll.setProgress(CheckAllApp.setDobLongStrInt(String.valueOf(ww)));

                textNumAll.setText(MessageFormat.format("{0}{1}", String.valueOf(CheckAllApp.setDobLongStrInt(String.valueOf(ww))), getString(R.string.hndrid)));

                checkProRowType(textRowPrice, getString(R.string.dow_up_price), triPriceId, rowMainPrice);
                progressRowPrice.setMax(triPriceId);
                progressRowPrice.setProgress(rowMainPrice);
                textProPrice.setText(String.valueOf(rowMainPrice));

            } else {

                checkTriUpdate = false;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //..................................................endDownloadData
    private void endDownloadData() {

        // Syncs the stored main position first. If the local position has reached triPriceId, the
        // updated toast shows; otherwise the screen closes quietly while control still allows
        // updates, or shows the paid notice when control has stopped them.
        equalsTriMainUrl();

        if (triPriceId == CheckShared.sizeRowTriMainPrice(this)) {

            checkTriUpdate = false;
            CheckAllApp.setMesToastLong(this, getString(R.string.updated));
            finish();

        } else {

            if (CheckDownload.checkUpdatePriceTriControl(this)) {

                checkTriUpdate = false;
                finish();

            } else {

                closeAllLinear();
                linearNotConnectionData.setVisibility(View.VISIBLE);
                textNotConnectionData.setText(getString(R.string.paid_download_data_fall_control));

                getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckDownload.setUpdateDownloadTriPriceUserRuleControl(this))));
            }
        }
    }

    //.............................................................................equalsTriMainUrl
    private void equalsTriMainUrl() {

        // Only when the local position equals the server id is the stored URL price value copied
        // into the main price value.
        if (triPriceId == CheckShared.sizeRowTriMainPrice(this)) {

            CheckShared.updateSharedTriMainPrice(this, CheckShared.sizeRowTriUrlPrice(this));
        }

    }

    /**
     * Paid-role users get the plain row text; other users get a text that also takes the stored
     * control limit for price trigger ids.
     */
    private void checkProRowType(TextView textView, String textType, int allPrice, int rowMainPrice) {

        if (CheckRolePaid.checkPaidRoleAll(this)) {

            CheckDownload.setCheckRowDownloadData(this, textView, textType, allPrice, rowMainPrice);

        } else {

            CheckDownload.setCheckRowDownloadDataControl(this, textView, textType, allPrice, rowMainPrice, CheckSharedDownloadControl.sizeRowTriUrlPriceIdControl(this));
        }
    }

    //.............................................................................checkRowDataAgain
    private boolean checkRowDataAgain() {

        // True only when a local price trigger row exists, the server id is known and ahead of the
        // local position, and the role control allows updating from that position. Example:
        // triPriceId 600 with a local position of 450 asks control with 450, while at 600 it
        // returns false and the loop ends.
        if (CheckShared.setSharedTriRowDrugPrice(this) > 0) {

            if (triPriceId > 0) {

                if (triPriceId > CheckShared.sizeRowTriMainPrice(this)) {

                    return CheckSharedDownloadControl.checkRowTriUrlPriceIdUserRoleControl(this, CheckShared.sizeRowTriMainPrice(this));//تحقق إذا سمحت صلاحية بالتحديث
                }
            }
        }

        return false;
    }

    ///......................................................setAlertDialogOnBackPressed
    private void setAlertDialogOnBackPressed() {

        // Confirming finishes the activity; declining leaves the update running.
        CheckAllApp.setShowDialog(this, confirmed -> {

            if (confirmed) {

                finish();
            }

        }, getString(R.string.download_back_pressed), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Runs only when the price-update control check fails, and stores the URL price position as
     * the not-paid position.
     */
    private void updateRowTriUrlUpdatePriceNotRolePaid() {

        if (!CheckDownload.checkUpdatePriceTriControl(this)) {

            CheckSharedNotUserRolePaid.updateSharedRowTriPriceIdNotRolePaid(this, CheckShared.sizeRowTriUrlPrice(this));

        }

    }

    //.............................................................getByFragment
    private void getByFragment(Fragment fragment) {

        // Replaces whatever the frame container holds; a null fragment is ignored.
        if (fragment != null) {

            getSupportFragmentManager().beginTransaction()

                    .replace(R.id.frameUpdateTriggerPriceNewRowId, fragment)

                    .commit();
        }

    }

    //..............................................setRowStartAll
    private int setRowStartAll(int rowDrug,
                               int rowScientific,
                               int rowProxy,
                               int rowCompany) {

        // Example: 100 + 20 + 10 + 5 = 135, which setResultJSONCheckRowAll compares with
        // CheckAllApp.setRowAll of the local ids.
        return rowDrug + rowScientific + rowProxy + rowCompany;
    }
}
