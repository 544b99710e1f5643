/*
 * An activity that lists every drug order row from the drug directory, with live search, an ad
 * banner and overlay fragments shown in a frame. onCreate binds the views and sets an empty
 * adapter. It then starts a timed sync whose callback loads the rows from SQLite and swaps in a
 * filled adapter. The list adapter and child fragments report back through onSetRecyclerOrder,
 * keyed by an action string. The add button checks two paid-usage limits and then opens either the
 * add-drug form or a notice fragment. A submitted drug is inserted, and its success is judged by
 * the row count growing.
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
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.directory_drug.ShowDrugScientificDetails;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class AddOrderOfAllDrugDirectory extends AppCompatActivity {
    private LinearLayout linearAddOrderOfAllDrugDirectory;
    private RecyclerView recyclerView;
   private AdView adView;
   private LinearLayout linearAd;
    private RecyclerAddNewRowOfMyOrder adapter;
    /**
     * Full unfiltered list. It is replaced wholesale by the SQLite load, and every search filters
     * it.
     */
    private ArrayList<ModelUserDrugOrder> arrayListAll = new ArrayList<>();

   private LinearLayout linearRunSyncListData;
   private ImageView imgIconRunSyncListData;
   private TextView textViewRunSyncListData;
   private FrameLayout frameAddOrderOfAllDrugDirectory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_of_all_drug_directory);
        linearAddOrderOfAllDrugDirectory = findViewById(R.id.linearAddOrderOfAllDrugDirectoryId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        linearAd = findViewById(R.id.linearAdViewSearchSelectOrderDrugOrgenalId);
        adView = findViewById(R.id.adViewSearchSelectOrderDrugOrgenalId);
        frameAddOrderOfAllDrugDirectory = findViewById(R.id.frameAddOrderOfAllDrugDirectoryId);

        recyclerView =  findViewById(R.id.listALLOrderOrgnalId);
        ImageView imgInfoAddOrder = findViewById(R.id.imgInfoAddOrderGeneralId);
        ImageView imgAddNewOrder = findViewById(R.id.imgAddNewOrderGeneralId);

        CheckHandleBackPressed checkHandleBackPressed =
                new CheckHandleBackPressed(AddOrderOfAllDrugDirectory.this, 2);
        checkHandleBackPressed.appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty adapter is set so the RecyclerView has one before the timed load swaps in the
        // real data.
        adapter = new RecyclerAddNewRowOfMyOrder(this,this::onSetRecyclerOrder,arrayListAll ,
                "recyclerByProxyId");
        recyclerView.setAdapter(adapter);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = findViewById(R.id.searchOrderGenaralId);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke rebuilds the filtered adapter. Returning false leaves the
                // SearchView's default handling in place.
                setSearchArray(newText);
                return false;
            }
        });

        // The banner container starts hidden and is handed, with the AdView, to
        // CheckAdListenerApp.
        linearAd.setVisibility(View.GONE);
       readableListSQLite();
       loadBanner();
        new CheckAdListenerApp(AddOrderOfAllDrugDirectory.this,
                adView,linearAd).setCheckAdListener();
        imgInfoAddOrder.setOnClickListener(view -> setButImgInfoOrder());

        imgAddNewOrder.setOnClickListener(view -> setAddNewOrderGeneral());

    }

    /**
     * Shared callback for the list adapter and ShowAddDataByScientificFrag. The extra argument is
     * not read, and unknown actions are ignored.
     */
    private void onSetRecyclerOrder(String action, int idDrugOrder, int extra) {
      if (CheckAllApp.checkBooStr(action)) {
          switch (action) {
              case "showDrugByScientificId":
                  setOrderMyFrag(idDrugOrder);
                  break;

              case "setCheckPaidAddOrder":
                  // The notice fragment shows the trimmed message from the search-all row limit
                  // check.
                  getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this))),10);
                  break;

              case "setItemNotifyDataSetChangedById":
                 setItemDataSetChangedById(idDrugOrder);
                break;

              case "setDrugDetailsByOrder":
                 setShowDrugDetailsOnly(idDrugOrder);
                 break;
          }

      }
    }

    /**
     * Ids of zero or less are ignored; otherwise the details screen gets the id under the extra
     * key "id".
     */
    private void setShowDrugDetailsOnly(int idDrugOrder) {

        if (idDrugOrder>0){
            Intent intent = new Intent(this,ShowDrugScientificDetails.class);
            intent.putExtra("id",idDrugOrder);
            startActivity(intent);
        }
    }

    /**
     * The child fragment gets this same dispatcher, so its actions come back through
     * onSetRecyclerOrder; a non-positive id only shows a toast.
     */
    private void setOrderMyFrag(int scientificId) {
        if (scientificId>0) {
            getByFragment(new ShowAddDataByScientificFrag(this::onSetRecyclerOrder,
                    scientificId,1),10);
        }else {
            CheckAllApp.setMesToastLong(this,getString(R.string.done_data));
        }
    }

    /**
     * Scans arrayListAll for the first row with a matching id and refreshes only that adapter
     * position.
     */
    private void setItemDataSetChangedById(int id) {
        if (id>0){
            for (int i = 0; i < arrayListAll.size(); i++) {
                if (arrayListAll.get(i).getId()==id){
                    adapter.notifyItemChanged(i);
                 break;
                }
            }
        }
    }

    /**
     * Hides the list and shows a loading panel with an icon and message until setSyncRunId runs.
     */
    private void readableListSQLite() {
        linearAddOrderOfAllDrugDirectory.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(CheckAllApp.strCheckInfoStr(getString(R.string.add_all_order_f)
                ,getString(R.string.of_order_dictionary)));

        imgIconRunSyncListData.setImageResource(R.mipmap.add_order_orginal);

        RunSyncAppBySecond sync = new RunSyncAppBySecond(AddOrderOfAllDrugDirectory.this,
                this::setSyncRunId,1,0,
                1,500);
        sync.run();
    }

    /**
     * Only id 1 triggers the load. A new adapter is built because the list reference is replaced
     * rather than refilled.
     */
    private void setSyncRunId(int id, int extra) {
        if (id==1){
            arrayListAll = SetDrugSQLite.setListDrugOrderOnly(AddOrderOfAllDrugDirectory.this);
            linearAddOrderOfAllDrugDirectory.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapter = new RecyclerAddNewRowOfMyOrder(this,this::onSetRecyclerOrder,arrayListAll ,
                    "recyclerByProxyId");
            recyclerView.setAdapter(adapter);
        }
    }

    private void setButImgInfoOrder() {
        CheckAllApp.setMesShowDialog(AddOrderOfAllDrugDirectory.this, getString(R.string.close),
                getString(R.string.info_add_item_order));
    }

    /**
     * Each query filters the full list, not the previous result, so deleting characters widens the
     * results again. A model is kept when CheckSearchContains matches the query against its
     * English or Arabic drug name, scientific name or proxy name.
     */
    private void setSearchArray(String charSeq) {
        ArrayList<ModelUserDrugOrder> arrayListSearch = new ArrayList<>();
        for (ModelUserDrugOrder model: arrayListAll) {
             if (CheckSearchContains.checkContainsStrListParamString(charSeq,model.getDrugNameEn(),
                     model.getDrugNameAr(),model.getScientificNameEn(),model.getProxyName())){
                 arrayListSearch.add(model);
             }
        }
        adapter = new RecyclerAddNewRowOfMyOrder(this,this::onSetRecyclerOrder,arrayListSearch ,
                "recyclerByProxyId");
        recyclerView.setAdapter(adapter);
    }

    /**
     * The per-user row limit is checked first, then the search-all order limit. Failing either
     * shows a notice with that check's own message, and passing both opens the add form with
     * margin 15.
     */
    private void setAddNewOrderGeneral() {
        if (CheckPaidOrder.checkAddRowUser(this)){
            if (CheckPaidOrder.checkRowOrderAddBySearchAll(this)){
                getByFragment(new AddNewOrUpdateDrugOrderFrag(this::setOnDrugOrder,
                        "addNewAfterByListAll",0,0),15);
            }else {
                getByFragment(new ShowNoticeServicesPaidUserFrag( CheckAllApp.
                                checkStrTrim(CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(this)))
                        ,10);
            }
        }else {
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.
                            checkStrTrim(CheckPaidOrder.setCheckAddRowUser(this)))
                    ,10);
        }
    }

    /**
     * Insert success is detected by comparing row counts. For example, if 12 rows exist before and
     * 13 after, the last row by descending order is read back and announced. If the count does not
     * grow, nothing is shown.
     */
    private void setOnDrugOrder(String typeNum, ModelUserDrugOrder updateDrugOrder) {
        if (CheckAllApp.checkBooStr(typeNum) && updateDrugOrder!=null) {

            if (typeNum.equals("addNewAfterByListAll")) {
                DataBaseUserOrderSQLite myData = new DataBaseUserOrderSQLite(this);
                int count = myData.setRowDrug();
                myData.insertDrugAuto(updateDrugOrder.getDrugNameEn(),
                        updateDrugOrder.getDrugNameAr(),
                        updateDrugOrder.getScientificId(),
                        updateDrugOrder.getProxyId(),
                        updateDrugOrder.getPack(),updateDrugOrder.getUnit(),
                        updateDrugOrder.getPrice(),
                        updateDrugOrder.getCashBonus(), updateDrugOrder.getYupBonus(),
                        updateDrugOrder.getScientificNameEn());

                if (myData.setRowDrug()>count) {
                    addNewItemInserted(myData.setRowLastDrugDesc());
                }
              myData.dbUserOrder.close();
            }

        }
    }

    private void addNewItemInserted(ModelUserDrugOrder modelUserDrugOrder) {

        // Guards against a missing row or a non-positive id before the order check, toast and
        // sound run.
        if (modelUserDrugOrder!=null && modelUserDrugOrder.getId()>0) {
            CheckDataSQLiteOrder.setCheckInsertDrugByMyOrder(this,modelUserDrugOrder.getId());
            CheckAllApp.setMesToastLong(this, getString(R.string.done_add_new_product_order));
            CheckMediaPlayer.setSoundPoolFore(AddOrderOfAllDrugDirectory.this, R.raw.button_click_true);
        }
    }

    /**
     * The frame margin is applied even when fragment is null. replace keeps at most one overlay
     * fragment in the frame.
     */
    private void getByFragment(Fragment fragment,int marginId) {
        CheckLayoutParams.setMarginLayoutViewGroup(frameAddOrderOfAllDrugDirectory,marginId);
      if(fragment!=null){
          getSupportFragmentManager().beginTransaction()
                  .replace(R.id.frameAddOrderOfAllDrugDirectoryId,fragment)
                  .commit();
      }
    }

    /**
     * A banner is requested only with internet access and when CheckAd.checkPaidAd returns true;
     * otherwise the container is handed to CheckAd with false.
     */
    private void loadBanner() {
        if (CheckAllApp.checkInternet(AddOrderOfAllDrugDirectory.this)
                && CheckAd.checkPaidAd(AddOrderOfAllDrugDirectory.this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            CheckAd.checkLinearAdView(AddOrderOfAllDrugDirectory.this,
                    linearAd,false);
        }
    }

    @Override
    public void onPause() {
        // The AdView is paused before super.onPause and resumed after super.onResume, tying ad
        // activity to the visible lifecycle.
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
        // Releases the AdView before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}//end Class
