/*
 * Shows the current user's rows from the last-price table and sends them to the server. On create
 * it starts a SendSQLitePriceFace sender and then loads the list, with the filter chosen by the
 * user's role. The sender reports back with a keyId, and only the matching list row is re-read
 * from SQLite and redrawn. The send button restarts the sender and hides the back image behind a
 * progress bar until RunSyncApp calls back with 5. The delete button empties the list and the
 * table, and asks first when the user still has rows that rowPriceDrugSyncSendUserId counts.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.connection_wait.SendSQLitePriceFace;
import net.telvivik.pharmadirectory.models.ModelPrice;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class SendPriceBonsDrug extends AppCompatActivity {

    /**
     * Shared by the adapter, the sender callback and both buttons. setShowDataAllPriceLast may
     * replace it with a new list, so an adapter is rebuilt after every replacement.
     */
    private ArrayList<ModelPrice> arraySendList = new ArrayList<>();

    private ImageView imgButBackPrice;
    private ProgressBar progressSand;
    private RecyclerView recyclerView;
    private RecyclerSendPriceBonsDrug adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_price_bons_drug);
        LinearLayout linearSandDataPrice = findViewById(R.id.linearSandDataSendPriceBonsDrugId);
        imgButBackPrice = findViewById(R.id.imageCheckSendListSendPriceBonsDrugId);
        progressSand = findViewById(R.id.progressSendSendPriceBonsDrugId);
        recyclerView = findViewById(R.id.recyclerViewSendPriceBonsDrugId);
        LinearLayout linearDeleteListSand = findViewById(R.id.linearDeleteListSendPriceBonsDrugId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // This adapter only gives the RecyclerView something to bind before the data loads;
        // setShowDataAllPriceLast replaces it.
        adapter = new RecyclerSendPriceBonsDrug(this, arraySendList);
        recyclerView.setAdapter(adapter);
        progressSand.setVisibility(View.GONE);

        // The sender starts before the list is filled. A report that arrives while the list is
        // still empty fails checkItemOnlyId and is dropped.
        startSendDataPriceDrugBySyncSend();
        setShowDataAllPriceLast();

        linearSandDataPrice.setOnClickListener(v -> setSandDataPrice());
        linearDeleteListSand.setOnClickListener(v -> showCheckDelete());
    }

    /**
     * An admin sees rows filtered by userId, and a proxy admin by userId plus proxyUserId. Any
     * other role has the table cleared and the screen closed. When the count for a role is zero,
     * checkRowDeleteTablePriceLastDrug runs and the list stays empty.
     */
    private void setShowDataAllPriceLast() {
        if (CheckUserActivity.roleAdminOver(this)) {
            if (SetSQLitePriceDrug.rowLastPriceUserId(this, CheckUserActivity.userId(this)) > 0) {
                arraySendList = SetSQLitePriceDrug.showDataAllPriceLastByUserId(this, CheckUserActivity.userId(this));
            } else {
                SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(this);
            }
        } else if (CheckUserActivity.roleProxyAdminOver(this)) {
            if (SetSQLitePriceDrug.rowLastPriceUserProxyId(this, CheckUserActivity.userId(this), CheckUserActivity.proxyUserId(this)) > 0) {
                arraySendList = SetSQLitePriceDrug.showDataAllPriceLastByUserProxyId(this, CheckUserActivity.userId(this), CheckUserActivity.proxyUserId(this));
            } else {
                SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(this);
            }
        } else {
            SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(this);
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            // finish() only schedules the close, so the lines below still run: the adapter is
            // rebuilt over the empty list, and the done_data toast follows the error toast.
            finish();
        }
        // The list may now be a different object from the one the old adapter holds, so a fresh
        // adapter is bound to it.
        adapter = new RecyclerSendPriceBonsDrug(this, arraySendList);
        recyclerView.setAdapter(adapter);
        if (arraySendList.size() == 0) {
            CheckAllApp.setMesToastLong(this, getString(R.string.done_data));
        }
    }

    /**
     * Sending needs three things: a non-empty list, at least one row counted by
     * rowPriceDrugSyncSendUserId for this user, and a connection check that shows its own toast on
     * failure. Without the counted rows a dialog appears instead, and an empty list gives a toast.
     */
    private void setSandDataPrice() {
        if (arraySendList.size() > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(this, CheckUserActivity.userId(this)) > 0) {
                if (CheckAllApp.checkInternetToast(this)) {
                    imgButBackPrice.setVisibility(View.GONE);
                    progressSand.setVisibility(View.VISIBLE);
                    startSendDataPriceDrugBySyncSend();
                    // The id 5 given here is the value setSyncRunId waits for before it restores
                    // the back image.
                    new RunSyncApp(this, this::setSyncRunId, 5).run();
                }
            } else {
                CheckAllApp.setMesShowDialog(this,
                        getString(R.string.close),
                        getString(R.string.ok_data_sand));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.list_not_data));
        }
    }

    /**
     * Any other id leaves the progress bar showing, so only a callback with 5 ends the busy state.
     */
    private void setSyncRunId(int num) {
        if (num == 5) {
            imgButBackPrice.setVisibility(View.VISIBLE);
            progressSand.setVisibility(View.GONE);
        }
    }

    private void startSendDataPriceDrugBySyncSend() {
        new SendSQLitePriceFace(this, this::setConnectionSendPrice).checkDataPriceSQLiteWaitFace();
    }

    /**
     * Only the "resultDataPriceNotifyItem" message with a positive key refreshes a row, and only
     * when exactly one list entry has that key. Example: with keys [4, 7, 7], a report for 7
     * counts 2 and is ignored, while a report for 4 refreshes index 0.
     */
    private void setConnectionSendPrice(String str, int subReturnKeyId) {
        if (CheckAllApp.checkBooStr(str) && subReturnKeyId > 0) {
            if (str.equals("resultDataPriceNotifyItem")) {
                if (checkItemOnlyId(subReturnKeyId)) {
                    for (int index = 0; index < arraySendList.size(); index++) {
                        if (arraySendList.get(index).getKeyId() == subReturnKeyId) {
                            notifyAdapterRowUpdatePrice(index, subReturnKeyId);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void notifyAdapterRowUpdatePrice(int index, int subReturnKeyId) {
        // The row is refreshed only when rowPriceDrugNotSyncSend returns exactly 1 for the key.
        // The row is then re-read and put back at the same index, so only that position redraws. A
        // null model leaves the old row in place.
        if (SetSQLitePriceDrug.rowPriceDrugNotSyncSend(this, subReturnKeyId) == 1) {
            ModelPrice modelPrice = SetSQLitePriceDrug.setModelDataPriceLastByKeyId(this, subReturnKeyId);
            if (modelPrice != null) {
                arraySendList.set(index, modelPrice);
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Synchronized on the activity instance. The method counts every match rather than stopping at
     * the first, so duplicates can be rejected.
     */
    private synchronized boolean checkItemOnlyId(int subReturnKeyId) {
        int num = 0;
        if (arraySendList.size() > 0) {
            for (ModelPrice modelPrice : arraySendList) {
                if (modelPrice.getKeyId() == subReturnKeyId) num++;
            }
        }
        return (num == 1);
    }

    /**
     * When the user still has counted rows, a confirm dialog comes first. Otherwise the list is
     * cleared at once, and an empty list only shows a toast.
     */
    private void showCheckDelete() {
        if (arraySendList.size() > 0) {
            if (SetSQLitePriceDrug.rowPriceDrugSyncSendUserId(this, CheckUserActivity.userId(this)) > 0) {
                dataNoSandAll();
            } else {
                DawonCreatNowData();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.delete_zero_drug));
        }
    }

    /**
     * Clears the list object the adapter holds and then the table. The new adapter makes the
     * RecyclerView redraw as empty.
     */
    private void DawonCreatNowData() {
        arraySendList.clear();
        SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(this);
        adapter = new RecyclerSendPriceBonsDrug(this, arraySendList);
        recyclerView.setAdapter(adapter);
    }

    private void dataNoSandAll() {
        // The callback gets the user's choice, and only true clears. Retreating keeps both the
        // list and the table.
        CheckAllApp.setShowDialog(this, confirmDawon -> {
            if (confirmDawon) {
                DawonCreatNowData();
            }
        }, getString(R.string.not_sand_data),
                getString(R.string.accept),
                getString(R.string.retreat));
    }

}
