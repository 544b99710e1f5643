/*
 * Shows the locally stored proxy price rows in a RecyclerView and lets the user send them to the
 * server or delete them. On creation the list is bound empty, and startSendPrice sends at once
 * when CheckSQLiteProxy reports rows waiting and the device is online. onStart reloads the rows,
 * and a broadcast receiver registered for the ui_update_broadcast action reloads them again
 * whenever that broadcast arrives. butBackSend runs broaRece, which sends pending rows and hides
 * the button behind a progress bar for about five seconds through startRunSetDataDrug and handler.
 * butDelete runs showChekenDelet, which asks for confirmation while unsent rows remain and then
 * clears the table through DawonCreatNowData.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class SandPriceDrugByProxyAdminOver extends AppCompatActivity {
    ProgressBar proSend;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerShowStartSendPriceDrugByProxy adapter;
    ArrayList<ModelProxy> arraySendList = new ArrayList<>();
    ImageButton butDelete, butBackSend;
    BroadcastReceiver broadcastReceiver;
    CheckVersionApp checkApp;
    /**
     * Tick counter for startRunSetDataDrug; broaRece resets it to 0 before starting the countdown.
     */
    private int coun;
    /**
     * Created along with the activity on the main thread, so its posted runnables run on the UI
     * thread, where they may change views.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_price_drug_by_proxy_admin_over);
        checkApp = new CheckVersionApp(this);
        proSend = findViewById(R.id.progressSandPriceByProxyId);
        recyclerView = findViewById(R.id.recyclerViewAllListPriceByProxyId);
        butDelete = findViewById(R.id.butDeleteAllListPriceByProxyId);
        butBackSend = findViewById(R.id.butBackAllListPriceByProxyId);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Bound to the still-empty list so the RecyclerView has an adapter before the first reload
        // in onStart.
        adapter = new RecyclerShowStartSendPriceDrugByProxy(this, arraySendList);
        recyclerView.setAdapter(adapter);
        coun = 0;
        proSend.setVisibility(View.GONE);
        // The list is only filled in onStart, so this automatic send checks the database directly
        // rather than arraySendList.
        startSendPrice();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    readDbLocalDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        butBackSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broaRece();
            }
        });

        butDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChekenDelet();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        readDbLocalDatabase();

        try {
            // Registered here and unregistered in onStop; the try blocks absorb a double register
            // or unregister from an unpaired lifecycle.
            registerReceiver(broadcastReceiver, new IntentFilter("net.telvivik.pharmadirectory.ui_update_broadcast"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    private void readDbLocalDatabase() {
        // clear empties the list object the current adapter was built on, and then arraySendList
        // is pointed at the fresh query result. Both branches then build a new adapter around that
        // result; the empty branch also shows a toast.
        arraySendList.clear();

        arraySendList = CheckSQLiteProxy.showAllDataPriceLast(this);
        int getCheck = arraySendList.size();
        if (getCheck > 0) {
            adapter = new RecyclerShowStartSendPriceDrugByProxy(this, arraySendList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new RecyclerShowStartSendPriceDrugByProxy(this, arraySendList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SetAllMethodApp.setMesToastLong(this, getString(R.string.dont_data));
        }

    }


    // Keeps the progress bar shown for a few seconds after a send, then restores the send button.
    final Runnable startRunSetDataDrug = new Runnable() {
        @Override
        public void run() {
            // broaRece calls run directly with coun at 0, which posts the next tick. coun then
            // climbs 1, 2, 3, 4, 5 at one-second steps, so the tick that sees 5 arrives about five
            // seconds later and restores the views.
            if (coun < 5) {
                synchronized (this) {
                    coun++;
                    handler.postDelayed(startRunSetDataDrug, 1000);
                }
            } else {
                handler.removeCallbacks(startRunSetDataDrug);
                butBackSend.setVisibility(View.VISIBLE);
                proSend.setVisibility(View.GONE);
            }
        }
    };


    public void startSendPrice() {
        // Sending needs three things: a non-zero count from rowPriceSyncSendByProxy, a non-empty
        // list from checkAllDataPriceLast, and an internet connection reported by a new
        // CheckVersionApp.
        int getCheck = CheckSQLiteProxy.rowPriceSyncSendByProxy(this);
        if (getCheck > 0) {
            List<ModelProxy> getChecPrice = CheckSQLiteProxy.checkAllDataPriceLast(this);
            if (getChecPrice.size() > 0 && new CheckVersionApp(this).checkInternetConnection()) {
                SendDataProxy.getCheckDataProxy(this, checkApp.setSitUrl());
            }
        }
    }

    public void broaRece() {

            // The displayed list must be non-empty and checkAllDataPriceLast must still return
            // rows. When the list has rows but checkAllDataPriceLast returns none, a dialog is
            // shown instead; when checkConnection fails, nothing happens at all.
            if (arraySendList.size() > 0) {
                List<ModelProxy> getChecPrice = CheckSQLiteProxy.checkAllDataPriceLast(this);
                if (getChecPrice.size() > 0) {
                    if (checkApp.checkConnection()) {
                        SendDataProxy.getCheckDataProxy(this, checkApp.setSitUrl());
                        coun = 0;
                        // Calling run directly starts the countdown at once. The views are then
                        // swapped, and the tick about five seconds later swaps them back.
                        startRunSetDataDrug.run();
                        butBackSend.setVisibility(View.GONE);
                        proSend.setVisibility(View.VISIBLE);
                    }

                } else {
                    SetAllMethodApp.setMesShowDialog(this,
                            getString(R.string.close), getString(R.string.ok_data_sand));
                }

            } else {
                SetAllMethodApp.setMesToastLong(this, getString(R.string.list_not_data));
            }


    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the in-memory list and the price table and rebinds an empty adapter. It closes the
     * activity only when rowPriceByProxy then returns 0.
     */
    public void DawonCreatNowData() {
        arraySendList.clear();
        CheckRowSQLiteDataProxy.deleteTablePriceLastDrugByProxy(this);
        adapter = new RecyclerShowStartSendPriceDrugByProxy(this, arraySendList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        int getCheckD = CheckSQLiteProxy.rowPriceByProxy(this);
        if (getCheckD == 0) {
            finish();
        }
    }

    public void showChekenDelet() {
        // An empty list shows a toast. If checkAllDataPriceLast still returns rows, deletion waits
        // for confirmation through dataNoSandAll; otherwise it runs straight away.
        if (arraySendList.size() > 0) {
            List<ModelProxy> getChecPrice = CheckSQLiteProxy.checkAllDataPriceLast(this);
            if (getChecPrice.size() > 0) {
                dataNoSandAll();
            } else {
                DawonCreatNowData();
            }

        } else {
            SetAllMethodApp.setMesToastLong(this, getString(R.string.delet_zero_drug));
        }
    }

    private void dataNoSandAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.not_sand_data));
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DawonCreatNowData();
            }
        });
        // The negative button does nothing beyond the dialog's own dismissal, so the data stays in
        // place.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
