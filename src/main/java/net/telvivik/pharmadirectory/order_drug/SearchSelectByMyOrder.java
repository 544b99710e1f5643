/*
 * An Android screen that lists the user's saved drug orders from a local SQLite table, filters
 * them as the search text changes, and adds new orders through a fragment. onCreate wires the
 * views and calls readableListSQLite, which shows a loading panel and runs RunSyncApp; its
 * callback setSyncRunId fills arrayList and binds the adapter. Row events from the adapter and
 * from ShowAddDataByScientificFrag come back through onSetRecyclerOrder as string keys. To add an
 * order, setButImgAddNewOrder checks the paid limits and opens AddNewOrUpdateDrugOrderFrag, whose
 * callback inserts the row and appends it to arrayList. All fragments are placed in one frame
 * through getByFragment.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.directory_drug.ShowDrugScientificDetails;
import net.telvivik.pharmadirectory.models.ModelRun;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class SearchSelectByMyOrder extends AppCompatActivity {
    private AdView adView;
    private RecyclerView recyclerView;
    /**
     * Rebuilt on every search change and after each add, so at any time it may wrap either the
     * filtered copy or the full arrayList.
     */
    private RecyclerAddNewRowOfMyOrder adapter;
    /**
     * The full, unfiltered order list. setSyncRunId replaces it and addNewItemInserted appends to
     * it; searching reads it but never changes it.
     */
    private ArrayList<ModelUserDrugOrder> arrayList = new ArrayList<>();
    private SearchView searchMyOrder;

    private LinearLayout linearAd, linearSearchSelectByMyOrder, linearRunSyncListData;
    private FrameLayout frameSearchSelectByMyOrder;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_select_by_my_order);

        linearSearchSelectByMyOrder = findViewById(R.id.linearSearchSelectByMyOrderId);
        linearAd = findViewById(R.id.linearAdViewSearchSelectByMyOrderId);
        adView = findViewById(R.id.adViewSearchSelectByMyOrderId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        ImageView imgAddNewMyOrder = findViewById(R.id.imgAddNewMyOrderId);
        searchMyOrder = findViewById(R.id.searchAllMyOrderId);
        ImageView imgInfoAddMyOrder = findViewById(R.id.imgInfoAddMyOrderId);
        recyclerView = findViewById(R.id.recyclerAllMyOrderId);
        frameSearchSelectByMyOrder = findViewById(R.id.frameSearchSelectByMyOrderId);
        new CheckHandleBackPressed(SearchSelectByMyOrder.this, 2).appBackPressed();
        // Runs before readableListSQLite reads the order table below.
        CheckOrderSQLUser.checkDeleteInsert(SearchSelectByMyOrder.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(SearchSelectByMyOrder.this));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMyOrder.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchMyOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String strQuery) {
                // Returning false leaves submission to the SearchView itself, because filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String strQuery) {
                // Each keystroke rebuilds the filtered list from the full arrayList.
                setSearchArray(strQuery);
                return false;
            }
        });
        // The banner container starts hidden. loadBanner and the ad listener created at the end of
        // onCreate decide whether it shows later.
        linearAd.setVisibility(View.GONE);

        imgInfoAddMyOrder.setOnClickListener(view -> setButImgInfoOrder());
        imgAddNewMyOrder.setOnClickListener(view -> setButImgAddNewOrder());
        readableListSQLite();
        loadBanner();
        new CheckAdListenerApp(SearchSelectByMyOrder.this, adView, linearAd).setCheckAdListener();
    }

    private void readableListSQLite() {
        // Swaps the list panel for a loading panel. setSyncRunId swaps them back once the read
        // finishes.
        linearSearchSelectByMyOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.strCheckInfoStr(getString(R.string.add_all_order_f),
                getString(R.string.add_my_order_l)));
        imgIconRunSyncListData.setImageResource(R.mipmap.img_add_product_user);
        // setSyncRunId is the callback and only acts when it receives 1.
        new RunSyncApp(SearchSelectByMyOrder.this, this::setSyncRunId, 1).run();
    }

    private void setSyncRunId(int sync) {
        if (sync == 1) {
            DataBaseUserOrderSQLite sqLite = new DataBaseUserOrderSQLite(SearchSelectByMyOrder.this);
            arrayList = sqLite.setShowDrugArrayAll();
            // The database handle is closed as soon as the rows are read, so later operations open
            // their own DataBaseUserOrderSQLite.
            sqLite.dbUserOrder.close();
            linearSearchSelectByMyOrder.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapter = new RecyclerAddNewRowOfMyOrder(SearchSelectByMyOrder.this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
            recyclerView.setAdapter(adapter);
            // An empty table still shows the empty list, with a toast added.
            if (arrayList.size() == 0) {
                CheckAllApp.setMesToastLong(SearchSelectByMyOrder.this, getString(R.string.done_data));
            }
        }
    }

    /**
     * The meaning of id depends on the key: a drug id for the details screen, a row id for a
     * refresh, or a scientific id for the grouped fragment. Blank keys (per checkBooStr) and
     * unknown keys are ignored.
     */
    private void onSetRecyclerOrder(String nameData, int id, int position) {
        if (CheckAllApp.checkBooStr(nameData)) {
            switch (nameData) {
                case "setDrugDetailsByOrder":
                    setShowDrugDetailsOnly(id);
                    break;

                case "setCheckPaidAddOrder":
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim
                            (CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(SearchSelectByMyOrder.this))), 10);
                    break;

                case "setItemNotifyDataSetChangedById":
                    setItemDataSetChangedById(id);
                    break;

                case "showDrugByScientificId":
                    setOrderMyFrag(id);
                    break;
                default:
                    break;
            }
        }
    }

    private void setShowDrugDetailsOnly(int id) {
        // Ids of zero or below do nothing, so no details screen opens.
        if (id > 0) {
            Intent intent = new Intent(SearchSelectByMyOrder.this, ShowDrugScientificDetails.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    private void setItemDataSetChangedById(int id) {
        if (id > 0) {
            // Finds the first element whose id matches and refreshes that index. For example, row
            // id 42 stored at index 3 gives notifyItemChanged(3).
            for (int ii = 0; ii < arrayList.size(); ii++) {
                if (arrayList.get(ii).getId() == id) {
                    adapter.notifyItemChanged(ii);
                    break;
                }
            }
        }
    }

    private void setOrderMyFrag(int scientificId) {
        DataBaseUserOrderSQLite sqLite = new DataBaseUserOrderSQLite(SearchSelectByMyOrder.this);
        // The fragment opens only when the table holds rows for this scientific id. Otherwise a
        // toast appears, and the handle is closed in both cases.
        if (sqLite.setShowDrugByScienIdBool(scientificId) > 0) {
            getByFragment(new ShowAddDataByScientificFrag(this::onSetRecyclerOrder, scientificId, 2), 10);
        } else {
            CheckAllApp.setMesToastLong(SearchSelectByMyOrder.this, getString(R.string.done_data));
        }
        sqLite.dbUserOrder.close();
    }

    /**
     * Matches on four fields: English drug name, Arabic drug name, English scientific name and
     * proxy name. The result is a separate list, so arrayList stays complete for the next query.
     */
    private void setSearchArray(String strQuery) {
        ArrayList<ModelUserDrugOrder> arraySearch = new ArrayList<>();
        for (ModelUserDrugOrder bean : arrayList) {
            String getDrugNameEn = bean.getDrugNameEn();
            String getDrugNameAr = bean.getDrugNameAr();
            String getScientificNameEn = bean.getScientificNameEn();
            String getProxyName = bean.getProxyName();
            if (CheckSearchContains.checkContainsStrListParamString(strQuery,
                    getDrugNameEn, getDrugNameAr, getScientificNameEn, getProxyName)) {
                arraySearch.add(bean);
            }
        }
        adapter = new RecyclerAddNewRowOfMyOrder(SearchSelectByMyOrder.this, this::onSetRecyclerOrder, arraySearch, "recyclerByGroupId");
        recyclerView.setAdapter(adapter);
    }

    private void setButImgAddNewOrder() {
        // Two gates in order: the general add-row check, then the search-all order check.
        // Whichever fails opens the paid-services notice, with text from its matching setCheck
        // method.
        if (CheckPaidOrder.checkAddRowUser(SearchSelectByMyOrder.this)) {
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(SearchSelectByMyOrder.this)) {
                // The key "addNewAfterByListAll" is echoed back to setOnDrugOrder, which acts only
                // on that key and a non-null bean.
                getByFragment(new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "addNewAfterByListAll",
                        0, 0), 15);
            } else {
                getByFragment(new ShowNoticeServicesPaidUserFrag
                        (CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(SearchSelectByMyOrder.this))), 10);
            }
        } else {
            getByFragment(new ShowNoticeServicesPaidUserFrag
                    (CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(SearchSelectByMyOrder.this))), 10);
        }
    }

    private void setOnDrugOrder(String nameData, ModelUserDrugOrder bean) {
        if (CheckAllApp.checkBooStr(nameData) && bean != null) {
            if (nameData.equals("addNewAfterByListAll")) {
                // Clears the query and rebinds the full arrayList, so the row appended next lands
                // in the list on screen rather than in a stale filtered copy.
                searchMyOrder.setQuery("", true);
                adapter = new RecyclerAddNewRowOfMyOrder(SearchSelectByMyOrder.this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
                recyclerView.setAdapter(adapter);
                addNowNewDrugByListAll(bean.getScientificId(), bean.getProxyId(), bean.getDrugNameEn(),
                        bean.getDrugNameAr(), bean.getPack(), bean.getUnit(), bean.getPrice(), bean.getCashBonus(),
                        bean.getYupBonus(), bean.getScientificNameEn());
            }
        }
    }

    private void addNowNewDrugByListAll(int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack,
                                        String unit, String price, String cashBonus, String yupBonus, String scientificNameEn) {
        DataBaseUserOrderSQLite sqLite = new DataBaseUserOrderSQLite(SearchSelectByMyOrder.this);
        // The row count is taken before and after the insert, and the last row is fetched only
        // when the count grew. For example, 7 rows before and 8 after means the new row is read
        // back with its generated id.
        int rowLong = sqLite.setRowDrug();
        sqLite.insertDrugAuto(drugNameEn, drugNameAr, scientificId, proxyId, pack, unit, price, cashBonus,
                yupBonus, scientificNameEn);
        int newRowCount = sqLite.setRowDrug();
        if (newRowCount > rowLong) {
            addNewItemInserted(sqLite.setRowLastDrugDesc());
        }
        sqLite.dbUserOrder.close();
    }

    private void addNewItemInserted(ModelUserDrugOrder bean) {
        if (bean != null && bean.getId() > 0) {
            CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(SearchSelectByMyOrder.this, bean.getId());
            // The bean is appended at the end of arrayList, which the adapter bound in
            // setOnDrugOrder also shows.
            recyclerView.scrollToPosition(arrayList.size());
            arrayList.add(arrayList.size(), bean);
            adapter.notifyItemInserted(arrayList.size());
            // The "add" key sends control to setRunApp, which rebinds the adapter and plays the
            // confirmation sound.
            new SetRunSyncApp(SearchSelectByMyOrder.this, this::setRunApp, new ModelRun("add", 1, 1)).run();
        }
    }

    /**
     * Only the "add" key is handled. The adapter is rebuilt only when the list is non-empty, while
     * the sound plays whenever the key matches.
     */
    private void setRunApp(ModelRun bean) {
        if (bean != null && CheckAllApp.checkBooStr(bean.getRunKey())) {
            if (bean.getRunKey().equals("add")) {
                if (arrayList.size() > 0) {
                    adapter = new RecyclerAddNewRowOfMyOrder(SearchSelectByMyOrder.this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
                    recyclerView.setAdapter(adapter);
                }
                CheckMediaPlayer.setSoundPoolFore(SearchSelectByMyOrder.this, R.raw.button_click_true);
            }
        }
    }

    private void getByFragment(Fragment fragment, int value) {
        // The frame margin is set before the replace, and is applied even when fragment is null.
        // Callers pass 15 for the add form and 10 otherwise.
        CheckLayoutParams.setMarginLayoutViewGroup(frameSearchSelectByMyOrder, value);
        if (fragment != null) {
            // replace swaps out whichever fragment the frame held, so only one of the notice, add
            // or scientific-id fragments is shown at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameSearchSelectByMyOrderId, fragment).commit();
        }
    }

    private void setButImgInfoOrder() {
        CheckAllApp.setMesShowDialog(SearchSelectByMyOrder.this, getString(R.string.close),
                getString(R.string.info_add_item_order));
    }

    private void loadBanner() {
        // Requests a banner only when there is a connection and CheckAd.checkPaidAd allows ads.
        // Otherwise checkLinearAdView is called with false.
        if (CheckAllApp.checkInternet(SearchSelectByMyOrder.this) && CheckAd.checkPaidAd(SearchSelectByMyOrder.this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(SearchSelectByMyOrder.this, linearAd, false);
        }
    }

    @Override
    public void onPause() {
        // Forwards the activity lifecycle to the AdView: pause before super.onPause, resume after
        // super.onResume and destroy before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
