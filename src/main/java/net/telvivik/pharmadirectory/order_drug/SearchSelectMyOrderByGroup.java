/*
 * Shows the saved drug order rows for one group, chosen by the "proxyId" extra, and lets the user
 * filter them with a search box and add new rows to that group. onCreate reads the extras and
 * shows a loading strip with the group name, then starts RunSyncApp, whose callback setSyncRunId
 * loads the rows from DataBaseUserOrderSQLite into arrayList and attaches a
 * RecyclerAddNewRowOfMyOrder adapter. Each search change builds a filtered copy and a new adapter,
 * while arrayList keeps the full group list that position lookups and appends use. Row actions
 * come back through onSetRecyclerOrder as string keys, and the details, add and paid-notice
 * fragments all replace the content of one frame. The banner ad follows the activity's pause,
 * resume and destroy calls.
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

public class SearchSelectMyOrderByGroup extends AppCompatActivity {

    private LinearLayout linearSearchSelectMyOrderByGroup, linearAd, linearRunSyncListData;
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    private AdView adView;

    /**
     * Group id from the extras, or 0 when there are none; setSyncRunId loads nothing from the
     * database unless this is above 0.
     */
    private int proxyId;
    private FrameLayout frameSearchSelectMyOrderByGroup;
    private SearchView searchDrug;
    private RecyclerView recyclerView;
    private TextView textBarNameProxyDrug;

    /**
     * Full, unfiltered rows of the group: replaced by the database load and appended to by
     * addNewItemInserted, while search results live only in the adapter they build.
     */
    private ArrayList<ModelUserDrugOrder> arrayList = new ArrayList<>();
    /**
     * The adapter currently on the list; most paths replace it with a new instance instead of
     * changing its data.
     */
    private RecyclerAddNewRowOfMyOrder adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_select_my_order_by_group);

        linearSearchSelectMyOrderByGroup = findViewById(R.id.linearSearchSelectMyOrderByGroupId);
        linearAd = findViewById(R.id.linearAdViewSelectGroupOrderId);
        adView = findViewById(R.id.adViewSelectGroupOrderId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        frameSearchSelectMyOrderByGroup = findViewById(R.id.frameSearchSelectMyOrderByGroupId);
        ImageView imgAddNewSearch = findViewById(R.id.imgAddNewSearchSelectMyOrderByGroupId);
        searchDrug = findViewById(R.id.searchSearchSelectMyOrderByGroupId);
        recyclerView = findViewById(R.id.listSearchSelectMyOrderByGroupId);
        textBarNameProxyDrug = findViewById(R.id.textBarListSearchSelectMyOrderByGroupId);

        // The field is set before showAllDrugByProxyId because setSyncRunId reads the field, not
        // the id passed here.
        if (getIntent().getExtras() != null) {
            proxyId = getIntent().getExtras().getInt("proxyId");
            showAllDrugByProxyId(getIntent().getExtras().getInt("proxyId"), CheckAllApp.checkStrTrim(getIntent().getExtras().getString("proxyName")));
        } else {
            proxyId = 0;
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchDrug.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Submit returns false and does nothing else, so filtering happens only on text change,
        // once for each edit.
        searchDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                setSearchArrayDrug(s);
                return false;
            }
        });
        imgAddNewSearch.setOnClickListener(view -> addNewMyOrderDrugGroup());

        // The ad strip starts hidden; the ad listener gets the view and the strip before
        // loadBanner asks for an ad.
        linearAd.setVisibility(View.GONE);
        new CheckAdListenerApp(this, adView, linearAd).setCheckAdListener();
        loadBanner();
    }

    /**
     * For a positive id, hides the list, shows the loading strip with the group name cut by the
     * CheckAllApp helpers to 100, and starts RunSyncApp with code 1, which calls setSyncRunId. For
     * id 0 or less it only shows a toast, and the list section stays hidden.
     */
    private void showAllDrugByProxyId(int id, String groupName) {
        linearSearchSelectMyOrderByGroup.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.GONE);
        if (id > 0) {
            textBarNameProxyDrug.setText(CheckAllApp.strLenEmp(groupName, 100));
            linearSearchSelectMyOrderByGroup.setVisibility(View.GONE);
            linearRunSyncListData.setVisibility(View.VISIBLE);
            textViewRunSyncListData.setText("");
            textViewRunSyncListData.setText(CheckAllApp.strLenNotDotEmp(groupName, 100));
            imgIconRunSyncListData.setImageResource(R.mipmap.img_add_group_index_user);
            new RunSyncApp(this, this::setSyncRunId, 1).run();
        } else {
            CheckAllApp.setMesToastLong(SearchSelectMyOrderByGroup.this, getString(R.string.done_data));
        }
    }

    /**
     * Loads only when the code is 1 and proxyId is positive: for example, proxyId 7 fetches the
     * rows of group 7, closes the database, swaps the loading strip for the list and attaches an
     * adapter. Any other case attaches an adapter over the current arrayList, empty unless filled
     * earlier, and shows a toast.
     */
    private void setSyncRunId(int runCodeScreen) {
        if (runCodeScreen == 1 && proxyId > 0) {
            DataBaseUserOrderSQLite dataBaseUserOrderSQLiteSearch = new DataBaseUserOrderSQLite(SearchSelectMyOrderByGroup.this);
            arrayList = dataBaseUserOrderSQLiteSearch.setShowDrugArrayByGroupId(proxyId);
            dataBaseUserOrderSQLiteSearch.dbUserOrder.close();

            linearSearchSelectMyOrderByGroup.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapter = new RecyclerAddNewRowOfMyOrder(this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
            recyclerView.setAdapter(adapter);

            // An empty group still gets an adapter, so later inserts have one to notify; the toast
            // only tells the user the list is empty.
            if (arrayList.size() == 0) {
                CheckAllApp.setMesToastLong(SearchSelectMyOrderByGroup.this, getString(R.string.done_data));
            }
        } else {
            adapter = new RecyclerAddNewRowOfMyOrder(this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
            recyclerView.setAdapter(adapter);
            CheckAllApp.setMesToastLong(SearchSelectMyOrderByGroup.this, getString(R.string.done_data));
        }
    }

    /**
     * Checks the English and Arabic drug names, the scientific name and the proxy name of each row
     * against the text through CheckSearchContains, then shows the matches with a fresh adapter;
     * arrayList itself is never changed.
     */
    private void setSearchArrayDrug(String newText) {
        ArrayList<ModelUserDrugOrder> arrayResult = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            ModelUserDrugOrder model = arrayList.get(i);
            if (CheckSearchContains.checkContainsStrListParamString(newText, model.getDrugNameEn(), model.getDrugNameAr(),
                    model.getScientificNameEn(), model.getProxyName())) {
                arrayResult.add(model);
            }
        }
        adapter = new RecyclerAddNewRowOfMyOrder(this, this::onSetRecyclerOrder, arrayResult, "recyclerByGroupId");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Routes adapter and fragment callbacks by key; a key that passes checkBooStr but matches no
     * case is ignored.
     */
    private void onSetRecyclerOrder(String orderKey, int orderId, int viewId) {
        if (CheckAllApp.checkBooStr(orderKey)) {
            switch (orderKey) {
                case "showDrugByScientificId":
                    setOrderMyFrag(orderId);
                    break;
                case "setItemNotifyDataSetChangedById":
                    setItemDataSetChangedById(orderId);
                    break;
                case "setDrugDetailsByOrder":
                    setShowDrugDetailsOnly(orderId);
                    break;
                case "setCheckPaidAddOrder":
                    // The add-limit notice uses frame code 10, the same code as the scientific
                    // fragment.
                    getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))), 10);
                    break;
            }
        }
    }

    /**
     * Opens the drug details screen only for a positive id, passed as the "id" extra.
     */
    private void setShowDrugDetailsOnly(int drugId) {
        if (drugId > 0) {
            Intent intent = new Intent(SearchSelectMyOrderByGroup.this, ShowDrugScientificDetails.class);
            intent.putExtra("id", drugId);
            startActivity(intent);
        }
    }

    /**
     * Searches arrayList for the first row with this id and refreshes only that position; nothing
     * happens for an id of 0 or less or when no row matches.
     */
    private void setItemDataSetChangedById(int id) {
        if (id > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getId() == id) {
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * The scientific-id fragment opens only when the database lookup returns a count above 0,
     * otherwise a toast shows; the database is closed after either branch.
     */
    private void setOrderMyFrag(int drugId) {
        DataBaseUserOrderSQLite dataBaseScientific = new DataBaseUserOrderSQLite(SearchSelectMyOrderByGroup.this);
        int rowScientific = dataBaseScientific.setShowDrugByScienIdBool(drugId);
        if (rowScientific > 0) {
            getByFragment(new ShowAddDataByScientificFrag(this::onSetRecyclerOrder, drugId, 2), 10);
        } else {
            CheckAllApp.setMesToastLong(SearchSelectMyOrderByGroup.this, getString(R.string.done_data));
        }
        dataBaseScientific.dbUserOrder.close();
    }

    /**
     * Two paid-service checks give three results: the add form with frame code 10, a notice for
     * the search-all row limit with code 11, or a notice for the user row limit with code 12.
     */
    private void addNewMyOrderDrugGroup() {
        if (CheckPaidOrder.checkAddRowUser(this)) {
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(this)) {
                getByFragment(new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder, "addNewAfterByListGroup", 0, proxyId), 10);
            } else {
                getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))), 11);
            }
        } else {
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this))), 12);
        }
    }

    /**
     * Clearing the query with submit true fires onQueryTextChange, which refilters; the adapter is
     * then rebuilt over the full arrayList so that the notifyItemInserted call that follows refers
     * to the list that actually grows.
     */
    private void setOnDrugOrder(String intentKey, ModelUserDrugOrder modelUserDrugOrder) {
        if (CheckAllApp.checkBooStr(intentKey) && modelUserDrugOrder != null) {
            if (intentKey.equals("addNewAfterByListGroup")) {
                searchDrug.setQuery("", true);
                adapter = new RecyclerAddNewRowOfMyOrder(this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
                recyclerView.setAdapter(adapter);
                addNowNewDrugByListGroup(modelUserDrugOrder.getScientificId(), modelUserDrugOrder.getProxyId(), modelUserDrugOrder.getDrugNameEn(), modelUserDrugOrder.getDrugNameAr(), modelUserDrugOrder.getPack(), modelUserDrugOrder.getUnit(), modelUserDrugOrder.getPrice(), modelUserDrugOrder.getCashBonus(), modelUserDrugOrder.getYupBonus(), modelUserDrugOrder.getScientificNameEn());
            }

        }
    }

    private void addNowNewDrugByListGroup(int scienId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn) {

        DataBaseUserOrderSQLite dataBaseProxy = new DataBaseUserOrderSQLite(SearchSelectMyOrderByGroup.this);
        // The count is taken before the insert so that growth can be detected afterwards.
        int rowDrug = dataBaseProxy.setRowDrug();
        dataBaseProxy.insertDrugAuto(drugNameEn, drugNameAr, scienId, proxyId, pack, unit, price, cashBonus, yupBonus, scientificNameEn);
        // a higher row count means the insert went through
        if (dataBaseProxy.setRowDrug() > rowDrug) {
            addNewItemInserted(dataBaseProxy.setRowLastDrugDesc(), proxyId);
        }
        dataBaseProxy.dbUserOrder.close();
    }

    /**
     * Appends the new row only if its id is positive and its proxy id equals the one the insert
     * used. With 3 rows shown, it scrolls to position 3, adds the model at index 3 and notifies
     * insertion at 3, then runs SetRunSyncApp with an "add" ModelRun whose callback is setRunApp.
     */
    private void addNewItemInserted(ModelUserDrugOrder model, int proxyId) {
        if (model != null) {
            if (model.getId() > 0) {
                if (model.getProxyId() == proxyId) {
                    CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(this, model.getId());
                    recyclerView.scrollToPosition(arrayList.size());
                    arrayList.add(arrayList.size(), model);
                    adapter.notifyItemInserted(arrayList.size() - 1);
                    new SetRunSyncApp(this, this::setRunApp, new ModelRun("add", 1, 1)).run();
                }
            }
        }
    }


    /**
     * On the "add" key, rebuilds the adapter over the full list when it is not empty and plays the
     * click sound; other keys and a null model are ignored.
     */
    private void setRunApp(ModelRun model) {
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getRunKey()) && model.getRunKey().equals("add")) {
                if (arrayList.size() > 0) {
                    adapter = new RecyclerAddNewRowOfMyOrder(this, this::onSetRecyclerOrder, arrayList, "recyclerByGroupId");
                    recyclerView.setAdapter(adapter);
                }
                CheckMediaPlayer.setSoundPoolFore(this, R.raw.button_click_true);
            }
        }
    }

    /**
     * The frame margin is set from codeFrag even when frag is null; the fragment replaces whatever
     * the frame holds and is not added to the back stack.
     */
    private void getByFragment(Fragment frag, int codeFrag) {
        CheckLayoutParams.setMarginLayoutViewGroup(frameSearchSelectMyOrderByGroup, codeFrag);
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameSearchSelectMyOrderByGroupId, frag).commit();
        }
    }

    /**
     * Requests an ad only when there is internet and CheckAd.checkPaidAd allows it; otherwise the
     * strip is passed to checkLinearAdView with false.
     */
    private void loadBanner() {
        if (CheckAllApp.checkInternet(this) && CheckAd.checkPaidAd(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(this, linearAd, false);
        }
    }

    @Override
    public void onPause() {
        // The null check covers a layout without the ad view; pausing happens before super, and
        // resuming after super in onResume.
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
            // The ad view is destroyed before super.onDestroy so it does not outlive the activity.
            adView.destroy();
        }
        super.onDestroy();
    }
}
