/*
 * Lists the proxies returned by SetDrugSQLite.getAllNameProxy in a searchable list and opens the
 * drug screen for the chosen one. onCreate installs an empty adapter and the search listener, then
 * readableListSQLite shows a loading panel and runs RunSyncApp. Its callback, setSyncRunId, loads
 * the proxies and swaps in a new adapter. A tap reaches onSetOrder, which fetches the name through
 * SetDrugSQLite and starts ShowRowDrugByProxyIdDirectory, passing the "proxyId" and "proxyName"
 * extras that activity reads, then finishes.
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
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ShowRowProxyDirectory extends AppCompatActivity {
    private RecyclerShowProxyGroup adapterProxy;
    /**
     * Full proxy list from the last load. The search filters this list each time and never stores
     * its result here.
     */
    private ArrayList<ModelGroupOrder> arrayListProxy = new ArrayList<>();
    private LinearLayout linearShowRowProxyDirectory, linearRunSyncListData;
    private RecyclerView recyclerProxy;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_proxy_directory);
        linearShowRowProxyDirectory = findViewById(R.id.linearShowRowProxyDirectoryId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchView = findViewById(R.id.searchOrderNameListByProxyId);
        recyclerProxy = findViewById(R.id.listByProxyNameOrderDirectoryId);

        // Check on click button Back
        new CheckHandleBackPressed(this, 1).appBackPressed();
        recyclerProxy.setLayoutManager(new LinearLayoutManager(this));
        // Empty placeholder until setSyncRunId swaps in the loaded list.
        adapterProxy = new RecyclerShowProxyGroup(ShowRowProxyDirectory.this::onSetOrder, arrayListProxy);
        recyclerProxy.setAdapter(adapterProxy);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change filters from the full list, so the result never narrows
                // cumulatively.
                setSearchArrayProxy(newText);
                return false;
            }
        });

        readableListSQLite();
    }

    /**
     * Shows the loading panel, with a message from two strings and the proxy icon, and starts sync
     * number 1. The list panel reappears only in setSyncRunId.
     */
    private void readableListSQLite() {
        linearShowRowProxyDirectory.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.strCheckInfoStr(getString(R.string.add_all_order_f)
                , getString(R.string.add_order_proxy_l)));

        imgIconRunSyncListData.setImageResource(R.mipmap.icon_search_proxy);
        // عمل مزامنة البيانات
        new RunSyncApp(this, this::setSyncRunId, 1).run();
    }

    /**
     * Only callback id 1 loads; other ids leave the loading panel visible. An empty result still
     * shows the list panel, plus the done_data dialog.
     */
    private void setSyncRunId(int getSyncId) {
        if (getSyncId == 1) {
            arrayListProxy = SetDrugSQLite.getAllNameProxy(this);

            linearShowRowProxyDirectory.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapterProxy = new RecyclerShowProxyGroup(ShowRowProxyDirectory.this::onSetOrder, arrayListProxy);
            recyclerProxy.setAdapter(adapterProxy);

            if (arrayListProxy.size() == 0) {
                CheckAllApp.setMesShowDialog(ShowRowProxyDirectory.this, getString(R.string.close), getString(R.string.done_data));
            }
        }
    }

    // open the drugs of the selected proxy
    private void onSetOrder(String checkStr, int getId, int position) {
        // Requires a positive id and the "showDrugByGroupId" action. Anything else does nothing.
        if (getId > 0) {
            if (CheckAllApp.checkBooStr(checkStr)) {
                if (checkStr.equals("showDrugByGroupId")) {
                    // get ProxyName
                    String proxyName = SetDrugSQLite.setNameProxyAr(ShowRowProxyDirectory.this, getId);
                    Intent dr = new Intent(ShowRowProxyDirectory.this, ShowRowDrugByProxyIdDirectory.class);
                    // These extra keys must match what ShowRowDrugByProxyIdDirectory reads. A
                    // missing "proxyId" would read there as 0 and only show a dialog.
                    dr.putExtra("proxyId", getId);
                    dr.putExtra("proxyName", CheckAllApp.checkStrTrim(proxyName));
                    startActivity(dr);
                    // Ends this list once the drug screen is started, so it does not remain
                    // beneath it.
                    finish();
                }
            }
        }
    }

    /**
     * Keeps the proxies whose getProxyName matches value according to CheckSearchContains, and
     * shows them through a new adapter with the same callback.
     */
    private void setSearchArrayProxy(String value) {
        ArrayList<ModelGroupOrder> result = new ArrayList<>();
        for (ModelGroupOrder dr : arrayListProxy) {
            if (CheckSearchContains.checkContainsStrListParamString(value, dr.getProxyName())) {
                result.add(dr);
            }
        }
        adapterProxy = new RecyclerShowProxyGroup(ShowRowProxyDirectory.this::onSetOrder, result);
        recyclerProxy.setAdapter(adapterProxy);
    }

}
