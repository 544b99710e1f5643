/*
 * Lists the groups returned by DataBaseUserOrderSQLite.setShowProxyDesc in a searchable list and
 * opens the orders of the chosen group. onCreate installs an empty adapter and the search
 * listener, then readableListSQLite shows a loading panel and runs RunSyncApp. Its callback,
 * setSyncRunId, reads the groups and swaps in a new adapter. A tap reaches onSetOrder, which looks
 * up the group's name and starts SearchSelectMyOrderByGroup with "proxyId" and "proxyName" extras
 * before finishing this activity.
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

public class ShowRowGroupUser extends AppCompatActivity {
    private RecyclerShowProxyGroup adapterGroup;
    /**
     * Full list from the last load. Search always filters this list, and the filtered result is
     * held only by its adapter.
     */
    private ArrayList<ModelGroupOrder> arrayListGroup = new ArrayList<>();
    private LinearLayout linearShowRowGroupUser, linearRunSyncListData;
    private RecyclerView recyclerGroup;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_row_group_user);
        linearShowRowGroupUser = findViewById(R.id.linearShowRowGroupUserId);

        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);

        SearchView searchView = findViewById(R.id.searchOrderNameListByGroupUserId);
        recyclerGroup = findViewById(R.id.listByGroupUserNameOrderId);

        // Check on click button Back
        new CheckHandleBackPressed(this, 1).appBackPressed();
        recyclerGroup.setLayoutManager(new LinearLayoutManager(this));
        // Empty placeholder until the sync callback replaces it, so a search typed before loading
        // ends finds nothing.
        adapterGroup = new RecyclerShowProxyGroup(ShowRowGroupUser.this::onSetOrder, arrayListGroup);
        recyclerGroup.setAdapter(adapterGroup);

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
                // Each change refilters from the full list, so shortening the query restores rows.
                setSearchArrayProxy(newText);
                return false;
            }
        });

        // عمل مزامنة للبيانات
        readableListSQLite();
    }

    /**
     * Hides the list panel and shows the loading panel, with a message built by
     * CheckAllApp.strCheckInfoStr from two strings. It then starts sync number 1, and setSyncRunId
     * reverses the panels.
     */
    private void readableListSQLite() {
        linearShowRowGroupUser.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.strCheckInfoStr(getString(R.string.add_all_order_f)
                , getString(R.string.add_my_order_by_group_l)));

        imgIconRunSyncListData.setImageResource(R.mipmap.img_add_group_index_user);
        // عمل مزامنة البيانات
        new RunSyncApp(this, this::setSyncRunId, 1).run();
    }

    /**
     * Only callback id 1 does anything; other ids leave the loading panel showing. The helper's
     * dbUserOrder is closed after the read and the adapter swap, whether or not rows came back. An
     * empty result shows the list panel together with a dialog.
     */
    private void setSyncRunId(int getSyncId) {
        if (getSyncId == 1) {
            DataBaseUserOrderSQLite dbUserOrSQL = new DataBaseUserOrderSQLite(ShowRowGroupUser.this);
            arrayListGroup = dbUserOrSQL.setShowProxyDesc();

            linearShowRowGroupUser.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapterGroup = new RecyclerShowProxyGroup(ShowRowGroupUser.this::onSetOrder, arrayListGroup);
            recyclerGroup.setAdapter(adapterGroup);

            if (arrayListGroup.size() == 0) {
                CheckAllApp.setMesShowDialog(ShowRowGroupUser.this, getString(R.string.close), getString(R.string.done_data));
            }
            dbUserOrSQL.dbUserOrder.close();
        }
    }

    // open the orders of the selected group
    private void onSetOrder(String checkStr, int getId, int position) {
        // Acts only on a positive id with the "showDrugByGroupId" action. Any other action, or an
        // id of 0 or below, is ignored.
        if (getId > 0) {
            if (CheckAllApp.checkBooStr(checkStr)) {
                if (checkStr.equals("showDrugByGroupId")) {
                    // get ProxyName
                    DataBaseUserOrderSQLite dbUserOrSQL = new DataBaseUserOrderSQLite(ShowRowGroupUser.this);
                    String proxyName = dbUserOrSQL.setSearchNameGroupById(getId);
                    dbUserOrSQL.dbUserOrder.close();
                    Intent dr = new Intent(ShowRowGroupUser.this, SearchSelectMyOrderByGroup.class);
                    dr.putExtra("proxyId", getId);
                    dr.putExtra("proxyName", CheckAllApp.checkStrTrim(proxyName));
                    startActivity(dr);
                    // Ends this activity after starting the next one, so it does not stay beneath
                    // it.
                    finish();
                }
            }
        }
    }

    /**
     * Keeps the groups whose getProxyName matches value according to CheckSearchContains, and
     * shows them through a fresh adapter with the same onSetOrder callback.
     */
    private void setSearchArrayProxy(String value) {
        ArrayList<ModelGroupOrder> result = new ArrayList<>();
        for (ModelGroupOrder dr : arrayListGroup) {
            if (CheckSearchContains.checkContainsStrListParamString(value, dr.getProxyName())) {
                result.add(dr);
            }
        }
        adapterGroup = new RecyclerShowProxyGroup(ShowRowGroupUser.this::onSetOrder, result);
        recyclerGroup.setAdapter(adapterGroup);
    }

}
