/*
 * Activity that lists the proxy groups from the local order database and lets the user filter them
 * by name and open one. onCreate wires the views, an empty adapter and the search listener, then
 * calls readableListSQLite, which shows a sync panel and starts RunSyncApp. Its callback,
 * setSyncRunId, loads the list, swaps the panels and replaces the adapter. Search filters whatever
 * arrayListProxy holds, so typing before the callback filters an empty list. Tapping a row opens
 * SendSelectAllOrderDrug for that proxy and closes this screen.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ShowSearchProxyNameOrder extends AppCompatActivity {

    /**
     * Starts empty so the adapter and the search filter work before loading. setSyncRunId replaces
     * this reference rather than filling the list, which is why a new adapter must be built there.
     */
    private ArrayList<ModelGroupOrder> arrayListProxy = new ArrayList<>();
    private RecyclerShowProxyGroup adapter;
    private LinearLayout linearShowSearchProxyNameOrder, linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    private RecyclerView recyclerProxy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_search_proxy_name_order);

        linearShowSearchProxyNameOrder = findViewById(R.id.linearShowSearchProxyNameOrderId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        recyclerProxy = findViewById(R.id.recyclerviewNameProxyByProxyId);
        SearchView searchView = findViewById(R.id.searchProxyOrderId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        recyclerProxy.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder adapter so the RecyclerView has one until the data arrives.
        adapter = new RecyclerShowProxyGroup(this::onSetOrder, arrayListProxy);
        recyclerProxy.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke, and each call builds a new adapter.
                setSearchArrayProxy(s);
                return false;
            }
        });

        readableListSQLite(); //check sync list
    }

    //check sync list
    private void readableListSQLite() {
        // Hide the list and show the sync panel until setSyncRunId swaps them back.
        linearShowSearchProxyNameOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.strCheckInfoStr(
                getString(R.string.your_order_proxy_group_f),
                getString(R.string.your_order_proxy_group_l)));


        imgIconRunSyncListData.setImageResource(R.mipmap.icon_search_proxy);

        // Loading resumes in setSyncRunId when RunSyncApp calls back.
        new RunSyncApp(this, this::setSyncRunId, 1).run();
    }

    private void setSyncRunId(int idSyncRun) {
        // Only id 1 loads data; any other id leaves the sync panel showing.
        if (idSyncRun == 1) {
            DataBaseMyOrderSQLite dataBase = new DataBaseMyOrderSQLite(this);
            arrayListProxy = dataBase.getDataShowOrderProxyOnlyHaving();

            linearShowSearchProxyNameOrder.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            // A new adapter is needed because arrayListProxy now points at a different list
            // object.
            adapter = new RecyclerShowProxyGroup(this::onSetOrder, arrayListProxy);
            recyclerProxy.setAdapter(adapter);

            // An empty result shows a dialog, but the empty list panel stays visible.
            if (arrayListProxy.size() == 0) {
                CheckAllApp.setMesShowDialog(this, getString(R.string.close), getString(R.string.not_start_order));
            }

            // Closed right after the read; nothing else here uses the database.
            dataBase.dbMyOrder.close();
        }
    }

    private void setSearchArrayProxy(String query) {
        // Rebuilt on each query. For example, with three groups where only one name matches, the
        // adapter gets a single row.
        ArrayList<ModelGroupOrder> arrayCollectPro = new ArrayList<>();
        for (ModelGroupOrder item : arrayListProxy) {
            if (CheckSearchContains.checkContainsStrListParamString(query, item.getProxyName())) {
                arrayCollectPro.add(item);
            }
        }
        adapter = new RecyclerShowProxyGroup(this::onSetOrder, arrayCollectPro);
        recyclerProxy.setAdapter(adapter);
    }

    private void onSetOrder(String check, int idProxy, int add) {
        // Only the "showDrugByGroupId" action with a positive id opens orders; other callbacks are
        // ignored.
        if (idProxy > 0 && CheckAllApp.checkBooStr(check) && check.equals("showDrugByGroupId")) {
            Intent intent = new Intent(this, SendSelectAllOrderDrug.class);
            intent.putExtra("idIntentClass", idProxy);
            // The key tells the target activity that idIntentClass holds a proxy id.
            intent.putExtra("keyIntentClass", "orderByProxyId");
            startActivity(intent);
            // Closing this screen means back navigation from the order screen does not return
            // here.
            finish();
        }
    }
}
