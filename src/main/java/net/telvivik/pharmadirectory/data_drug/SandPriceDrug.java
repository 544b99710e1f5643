/*
 * Shows drug price entries read from a local SQLite table, with a status icon on each row, and
 * lets the user send or delete them. onStart reloads the list and registers a receiver for the
 * app's UI-update broadcast; each broadcast reloads the list again, and onStop unregisters the
 * receiver. The send button calls CheckAndSendData when a second query still returns rows and a
 * connection is available. It then hides itself behind a progress bar for about five seconds,
 * timed by a background thread and the static counter x. The delete button clears the table, and
 * asks first when that second query returns rows.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class SandPriceDrug extends AppCompatActivity {

    CheckVersionApp checkApp;
    ProgressBar proSend;
    RecyclerView recyclerView;
    Button butDelete,butBackSend;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Holds the rows on screen. readDbLocalDatabase swaps this reference for a fresh list on each
     * reload, so the adapter built in onCreate keeps pointing at the first list object.
     */
    ArrayList<ModelDataDrug> arraySendList = new ArrayList<>();
    RecyclerShowStartSendPriceDrug adapter;

    Activity myActivity;

/**
 * Tick counter for myires: broaRece resets it to 0, and the thread raises it once per second until
 * it reaches 5. Because it is static, every instance of this screen and every thread shares it.
 */
static int x;

myires syncThread;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sand_price_drug);
        // to check version app
        checkApp=new CheckVersionApp(this);
        proSend=findViewById(R.id.progressSandPricePrId);
        recyclerView=findViewById(R.id.recyclerViewAllListPricePrId);
        butDelete=findViewById(R.id.butDeleteAllListPricePrId);
        butBackSend=findViewById(R.id.butBackAllListPricePrId);
        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter=new SandPriceDrug.RecyclerShowStartSendPriceDrug(arraySendList);
        recyclerView.setAdapter(adapter);

        // Kept so the background thread can post view changes back to the main thread.
        myActivity=this;
        // The progress bar starts hidden and is shown only during the wait after a send.
        proSend.setVisibility(View.GONE);

        // Reloads the list from the database whenever the update broadcast arrives. Any exception
        // from the reload is logged rather than thrown out of onReceive.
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
        // The receiver is not registered while the screen is stopped, so reloading here picks up
        // changes made during that time.
        readDbLocalDatabase();

        try {
            // The receiver is registered in onStart and unregistered in onStop, so it only gets
            // updates while the screen is visible. Both calls are wrapped in try/catch
            // so a register or unregister that does not match its pair is logged and does not
            // crash.
            registerReceiver(broadcastReceiver, new IntentFilter("net.telvivik.pharmadirectory.ui_update_broadcast"));
        } catch (Exception e) {
            e.printStackTrace();
        }
     }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Rebuilds the list from showAllDataPriceLast and installs a new adapter on every call,
     * whether or not rows came back. With zero rows the list shows empty and a long toast reports
     * that there is no data.
     */
    private void readDbLocalDatabase() {
        DBSQLiteDrug dbSQLite=new DBSQLiteDrug(this);
        // Empties the old list that the current adapter still holds, before the reference is
        // replaced.
        arraySendList.clear();
        arraySendList=dbSQLite.showAllDataPriceLast();
        if(arraySendList.size()>0){
            adapter=new SandPriceDrug.RecyclerShowStartSendPriceDrug(arraySendList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            adapter=new SandPriceDrug.RecyclerShowStartSendPriceDrug(arraySendList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SetAllMethodApp.setMesToastLong(this,getString(R.string.dont_data));
        }
        // Each method opens its own DBSQLiteDrug helper and closes its database before returning.
        dbSQLite.dbDrug.close();
    }

    class RecyclerShowStartSendPriceDrug extends RecyclerView.Adapter<RecyclerShowStartSendPriceDrug.MyViewHolder>{

        private final ArrayList<ModelDataDrug> arrayItemList;

        RecyclerShowStartSendPriceDrug(ArrayList<ModelDataDrug> arrayItemList) {
            this.arrayItemList=arrayItemList;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_recycler_send_price_drug,parent,false);
            return new MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            holder.textDrugNamEn.setText(arrayItemList.get(position).getModDaStr().getName1());
            holder.textDrugNamAr.setText(arrayItemList.get(position).getModDaStr().getName2());
            // The price line joins four parts with single spaces: a label, the name3 value, a
            // second label, then the name6 value. The bonus line below uses two spaces between its
            // parts.
            holder.textPrice.setText(MessageFormat.format("{0} {1} {2} {3}", getString(R.string.price_nota), arrayItemList.get(position).getModDaStr().getName3(), getString(R.string.price_new_re_nota), arrayItemList.get(position).getModDaStr().getName6()));
            holder.textBonus.setText(MessageFormat.format("{0}  {1}  {2}  {3}", getString(R.string.cashBonus_nota), arrayItemList.get(position).getModDaStr().getName4(), getString(R.string.yupBonus_nota), arrayItemList.get(position).getModDaStr().getName5()));
            // id4 selects the row icon: 0 shows done, 1 shows wait and 2 shows the not-sent image.
            if (arrayItemList.get(position).getModDaInt().getId4() == 0) {
                holder.imageSync.setImageResource(R.drawable.done);
            } else if (arrayItemList.get(position).getModDaInt().getId4() == 1) {
                holder.imageSync.setImageResource(R.drawable.wait);
            } else if (arrayItemList.get(position).getModDaInt().getId4() == 2) {
                holder.imageSync.setImageResource(R.drawable.not_send_item);
            }
        }
        @Override
        public int getItemCount() {
            return arrayItemList.size();
        }
        class MyViewHolder extends RecyclerView.ViewHolder{
            private final TextView textDrugNamEn;
            private final TextView textDrugNamAr;
            private final TextView textPrice;
            private final TextView textBonus;
            private final ImageView imageSync;

            MyViewHolder(View itemView) {
                super(itemView);
                textDrugNamEn=itemView.findViewById(R.id.drugNameEnSendId);
                textDrugNamAr=itemView.findViewById(R.id.drugNameArSendId);
                textPrice=itemView.findViewById(R.id.priceDrugSendId);
                textBonus=itemView.findViewById(R.id.bonusDrugSendId);
                imageSync=itemView.findViewById(R.id.imageViewUsrSyncId);

            }
        }
    }

    /**
     * A send starts only when three checks pass: the shown list is non-empty,
     * checkAllDataPriceLast returns at least one row, and checkConnection passes. Without a
     * connection nothing is shown. When that query returns no rows, the dataOkAll dialog appears
     * instead, and an empty list gives a toast.
     */
    public void broaRece() {
        DBSQLiteDrug dbSQLite=new DBSQLiteDrug(this);
        if(arraySendList.size()>0) {
            ArrayList<ModelDataDrug> arrayModelDrug = dbSQLite.checkAllDataPriceLast();
            if(arrayModelDrug.size()>0) {
                if (checkApp.checkConnection()) {
                    CheckAndSendData.getCheckDataAll(this, checkApp.setSitUrl());
                    // The counter is reset before the thread starts, so the thread counts a full
                    // five ticks.
                    x=0;
                    // Hiding the button during the wait keeps the user from starting another send
                    // while one is running.
                    butBackSend.setVisibility(View.GONE);
                    proSend.setVisibility(View.VISIBLE);
                    syncThread=new SandPriceDrug.myires();
                    syncThread.start();
                }
            }
            else {
                dataOkAll();
            }
        }
        else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.list_not_data));
        }
        dbSQLite.dbDrug.close();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart. A call that has no matching registration is
        // logged instead of crashing.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //Delete Table Sqlite
    public void DawonCreatNowData() {
        // Clears the in-memory rows, then the table, then installs a new adapter on the empty
        // list. The screen empties at once without reading the database again.
        arraySendList.clear();
        CheckSQLiteWietAll.deleteTablePriceLastDrug(this);
        adapter=new SandPriceDrug.RecyclerShowStartSendPriceDrug(arraySendList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
    /**
     * Handles three cases. An empty list gives a toast. Rows on screen plus rows from
     * checkAllDataPriceLast bring up a confirmation dialog. Rows on screen with none from that
     * query are deleted straight away.
     */
    public void showChekenDelet() {
        DBSQLiteDrug dbSQLite=new DBSQLiteDrug(this);
        if(arraySendList.size()>0) {
            ArrayList<ModelDataDrug> arrayModelDrug = dbSQLite.checkAllDataPriceLast();
            if(arrayModelDrug.size()>0) {
                dataNoSandAll();

            }
            else {
                DawonCreatNowData();
            }
        }
        else {
            SetAllMethodApp.setMesToastLong(this,getString(R.string.delet_zero_drug));
        }
        dbSQLite.dbDrug.close();
    }

    /**
     * An information dialog whose only button closes it.
     */
    public void dataOkAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.ok_data_sand);
        builder.setPositiveButton(R.string.alright, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Accept deletes through DawonCreatNowData. Ignore just closes the dialog and keeps the data.
     */
    private void dataNoSandAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.not_sand_data));
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                DawonCreatNowData();
            }
        });
        builder.setNegativeButton(getString(R.string.ignore), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }




    /**
     * Waits off the main thread, then brings back the send button and hides the progress bar
     * through runOnUiThread, since views may only be changed on the UI thread.
     */
    private class myires extends Thread {
        @Override
        public void run() {

            // Worked example: x starts at 0 and the loop runs for x = 0 to 4, giving five sleeps
            // of 1000 ms, about five seconds. An interrupted sleep is logged and the loop goes on,
            // so the wait can end sooner.
            while (x < 5){
                x++;
                try {
                    sleep(1000);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            myActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    butBackSend.setVisibility(View.VISIBLE);
                    proSend.setVisibility(View.GONE);
                }
            });
        }
    }

}
