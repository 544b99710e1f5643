/*
 * Lists the user's groups from the local order database and lets the user search, open, add, edit
 * and delete them, with a banner ad at the top. Each time the activity starts, a loading panel is
 * shown while RunSyncAppBySecond runs; its callback fills arrayGroupList and rebuilds the adapter.
 * Row actions come back from the adapter through onSetRecyclerOrder as string keys, and results
 * from the add/edit fragment come back through setOnGroupOrder. Each change writes the database
 * first, then patches arrayGroupList at a list position and notifies the adapter. It then runs
 * SetRunSyncApp, whose callback setRunApp rebuilds the adapter over the patched list.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.check.ump.CheckAdListenerApp;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelRun;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ShowMyDataAllGroup extends AppCompatActivity {

    private LinearLayout linearShowMyDataAllGroup, linearAd, linearRunSyncListData
            ,linearBarAllOrder;
    private AdView adView;
    private TextView textViewRunSyncListData,textBarAllOrder;
    private ImageView imgIconRunSyncListData;
    private RecyclerView recyclerListGroup;
    private SearchView searchGroup;
    private RecyclerSearchMyGroup adapterGroup;
    /**
     * Master list of groups and the source for search filtering and position lookups. It starts
     * empty so the adapter built in onCreate has a list to show before loading finishes.
     * showAllGroupDesc later replaces it with a new list object.
     */
    private ArrayList<ModelGroupOrder> arrayGroupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_my_data_all_group);
        CheckOrderSQLUser.checkDeleteInsert(ShowMyDataAllGroup.this);
        linearShowMyDataAllGroup = findViewById(R.id.linearShowMyDataAllGroupId);
        linearAd = findViewById(R.id.linearAdViewAddUpdateGroupByMyOrderId);
        adView = findViewById(R.id.adViewAddUpdateGroupByMyOrderId);
        linearRunSyncListData = findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = findViewById(R.id.imgIconRunSyncListDataId);
        recyclerListGroup = findViewById(R.id.recyclerListGroupDataId);
        searchGroup = findViewById(R.id.searchListGroupDataId);
        LinearLayout linearAddNewGroup
                = findViewById(R.id.linearAddNewListGroupDataId);
        LinearLayout linearAddNewGroupExcel
                = findViewById(R.id.linearAddNewListGroupByExcelDataId);

        linearBarAllOrder
                = findViewById(R.id.linearBarAllOrderId);
        textBarAllOrder
                = findViewById(R.id.textBarAllOrderId);

        new CheckHandleBackPressed(ShowMyDataAllGroup.this,2)
                .appBackPressed();

        // An adapter over the still-empty list is attached right away, so the RecyclerView already
        // has one before the first load callback arrives.
        recyclerListGroup.setLayoutManager(new LinearLayoutManager(ShowMyDataAllGroup.this));
        adapterGroup = new RecyclerSearchMyGroup(
                ShowMyDataAllGroup.this,ShowMyDataAllGroup.this::onSetRecyclerOrder,arrayGroupList);
        recyclerListGroup.setAdapter(adapterGroup);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchGroup.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchGroup.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering is done only
                // on text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke rebuilds the adapter over a filtered list.
                setSearchArrayGroup(newText);
                return false;
            }
        });

        // The ad container starts hidden; CheckAdListenerApp is handed both the AdView and this
        // container.
        linearAd.setVisibility(View.GONE);
        new CheckAdListenerApp(ShowMyDataAllGroup.this,adView,linearAd).setCheckAdListener();

        loadBanner();

        linearAddNewGroup.setOnClickListener(view -> {
            startAddNewGroup();
        });

        linearAddNewGroupExcel.setOnClickListener(view -> {
            setAddGroupExcel();
        });

    }

    @Override
    protected void onStart() {
        // Runs before super.onStart, so the list is reloaded from the database each time the
        // activity becomes visible again, for example after returning from
        // ShowMyProductionByGroup.
        showAllGroupStart();
        super.onStart();
    }

    private void setAddGroupExcel(){
        // When the group check passes, the Excel import activity opens with these extras and this
        // activity finishes. Otherwise the notice fragment shows the trimmed message returned by
        // CheckPaidOrder.
        if(CheckPaidOrder.checkAddGroupRowUser(ShowMyDataAllGroup.this)){
            Intent intent = new Intent(ShowMyDataAllGroup.this,
                    ImportMyDataOfFileExcelAction.class);
            intent.putExtra("idIntentClass",0);
            intent.putExtra("keyIntentClass","addExcelRowGroup");
            startActivity(intent);
            finish();
        }else{
            getGroupFragment(new ShowNoticeServicesPaidUserFrag(
                    CheckAllApp.checkStrTrim(
                            CheckPaidOrder.setCheckAddGroupRowUser(
                                    ShowMyDataAllGroup.this))));
        }
    }


    private void showAllGroupStart(){
        // Hides the list and shows the loading panel until setSyncRunId reacts to run id 1.
        linearShowMyDataAllGroup.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.show_group));
        imgIconRunSyncListData.setImageResource(R.mipmap.img_group_index_user);
        new RunSyncAppBySecond(
                ShowMyDataAllGroup.this,
                ShowMyDataAllGroup.this::setSyncRunId,
                1,0,1,500)
                .run();
    }
    private void setSyncRunId(int runId,int runUserId){
        // Only run id 1 triggers the load; any other id leaves the loading panel showing.
        if(runId == 1){
            showAllGroupDesc();
        }
    }
    private void showAllGroupDesc(){
        CheckOrder.getDataClassBar(ShowMyDataAllGroup.this,"barListGroup"
                ,0,linearBarAllOrder,textBarAllOrder);
        DataBaseUserOrderSQLite db
                = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
        // This assigns a new list object, so the adapter below must be rebuilt. The previous
        // adapter was created over the old list, and later edits to arrayGroupList would not reach
        // it.
        arrayGroupList = db.setShowProxyDesc();
        db.dbUserOrder.close();
        linearShowMyDataAllGroup.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        adapterGroup = new RecyclerSearchMyGroup(
                ShowMyDataAllGroup.this,ShowMyDataAllGroup.this::onSetRecyclerOrder,arrayGroupList);
        recyclerListGroup.setAdapter(adapterGroup);

    }

    private void showAllDataProductionByGroupId(int groupId){
        // The id must be positive and appear exactly once in arrayGroupList. A non-empty query is
        // cleared before the group's products activity opens; this activity stays on the back
        // stack.
        if(groupId > 0 && checkItemOnlyId(groupId)){
            if(CheckAllApp.checkBooStr(searchGroup.getQuery().toString().trim())){
                searchGroup.setQuery("",true);
            }
            Intent intent = new Intent(ShowMyDataAllGroup.this,
                    ShowMyProductionByGroup.class);
            intent.putExtra("groupId",groupId);
            startActivity(intent);
        }
    }

    private void setOnGroupOrder(String key,ModelGroupOrder modelOrder){
        // The key comes from AddOrUpGroupFrag. An update needs an id that is found exactly once in
        // the list. An add carries no id, so only the names are used.
        if(CheckAllApp.checkBooStr(key) && modelOrder != null){
            switch (key){
                case "upRowGroup" :
                    if(modelOrder.getProxyId() > 0 && checkItemOnlyId(modelOrder.getProxyId())){
                        if(CheckAllApp.checkBooStr(searchGroup.getQuery().toString().trim())){
                            // setQuery makes the SearchView report the text change, so
                            // setSearchArrayGroup runs with empty text and the full list is shown
                            // before the list is edited by position.
                            searchGroup.setQuery("",true);
                        }
                        updateNowGroup(modelOrder.getProxyId(),
                                modelOrder.getProxyName(),modelOrder.getShortProxyName());
                    }
                    break;
                case  "addNewGroup" :
                    if(CheckAllApp.checkBooStr(searchGroup.getQuery().toString().trim())){
                        searchGroup.setQuery("",true);
                    }
                    addNowNewGroup(modelOrder.getProxyName(),modelOrder.getShortProxyName());
                    break;
            }
        }
    }
    /**
     * Dispatches adapter actions by key, and unknown keys are ignored. Keys that carry an id pass
     * through checkItemOnlyId before anything opens. For example, with list ids [3, 5, 3], a
     * request for id 3 is dropped because it appears twice.
     */
    private void onSetRecyclerOrder(String key,int idGroup,int position){
        if(CheckAllApp.checkBooStr(key)){
            switch (key){
                case "showDrugByGroupId":
                    if(idGroup > 0 && checkItemOnlyId(idGroup)){
                        showAllDataProductionByGroupId(idGroup);
                    }
                    break;
                case "recyclerUpdateGroup":
                    if(idGroup > 0 && checkItemOnlyId(idGroup)){
                        // Opens the shared add/edit fragment in update mode for this id; its
                        // result returns through setOnGroupOrder with key upRowGroup.
                        getGroupFragment(new AddOrUpGroupFrag(
                                ShowMyDataAllGroup.this::setOnGroupOrder
                                ,"upRowGroup",idGroup,0));
                    }
                    break;
                case "recyclerDeleteGroup":
                    if(idGroup > 0 && checkItemOnlyId(idGroup)){
                        getDeleteGroupDialog(idGroup);
                    }
                    break;
                case "setCheckPaidAddOrder":
                    getGroupFragment(new ShowNoticeServicesPaidUserFrag(
                            CheckAllApp.checkStrTrim(
                                    CheckPaidOrder.setCheckRowOrderAddAddBySearchAll(
                                            ShowMyDataAllGroup.this))));
                    break;
            }
        }
    }
    private void addNowNewGroup(String proxyName,String shortName){
        DataBaseUserOrderSQLite db
                = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
        // Success is detected by comparing group row counts around the insert. For example, 4
        // before and 5 after puts the row from setRowLastGroupDesc at index 0 and notifies the
        // adapter of that one insertion. If the count does not grow, the list and adapter stay as
        // they are.
        int beforeInsert = db.setRowGroup();
        db.insertProxyAuto(proxyName,shortName);
        int afterInsert = db.setRowGroup();
        if(afterInsert > beforeInsert){
            // Scrolling to the top first keeps the newly inserted first row in view.
            recyclerListGroup.scrollToPosition(0);
            arrayGroupList.add(0,db.setRowLastGroupDesc());
            adapterGroup.notifyItemInserted(0);
            new SetRunSyncApp(ShowMyDataAllGroup.this,
                    this::setRunApp,
                    new ModelRun("add",1,1)
            ).run();
        }

        db.dbUserOrder.close();
    }

    private void updateNowGroup(int idGroupUp,String groupName,String groupShortName){
        DataBaseUserOrderSQLite db = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
        db.updateRowAllProxy(idGroupUp,groupName,groupShortName);
        // The stored row is checked with checkProxyId after the update. Only when that returns a
        // positive value is the list position for this id found and that one element refreshed. If
        // the id is not in the list, only the database changes.
        int currentLoc = db.checkProxyId(idGroupUp);
        if(currentLoc > 0){
            for(int x = 0 ; x < arrayGroupList.size() ;x++){
                if(arrayGroupList.get(x).getProxyId() == idGroupUp){
                    notifyAdapterUpdateGroup(x,idGroupUp);
                    break;
                }
            }
        }
        db.dbUserOrder.close();
    }
    private void notifyAdapterUpdateGroup(int position,int idGroup){
        // A second database helper is opened here while the caller's helper is still open; each
        // one closes its own handle.
        DataBaseUserOrderSQLite db
                = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
        recyclerListGroup.scrollToPosition(position);
        // The element is replaced by a fresh read from the database, so the row shows the stored
        // names rather than the values typed in the fragment.
        arrayGroupList.set(position,db.setShowGroupOenOnlyById(idGroup));
        adapterGroup.notifyItemChanged(position);
        new SetRunSyncApp(ShowMyDataAllGroup.this,
                this::setRunApp,
                new ModelRun("update",1,1)
        ).run();
        db.dbUserOrder.close();
    }
    private void getDeleteGroupDialog(int idGroup){
        // The delete goes ahead only when the dialog reports a confirmed choice; a retreat does
        // nothing.
        CheckAllApp.setShowDialog(
                ShowMyDataAllGroup.this,isCheck -> {
                    if(isCheck){
                        getDeleteRowDataGroup(idGroup);
                    }
                },getString(R.string.delet_yes_group_now),
                getString(R.string.yes),
                getString(R.string.retreat));
    }

    private void getDeleteRowDataGroup(int idGroup){
        if(CheckAllApp.checkBooStr(searchGroup.getQuery().toString().trim())){
            searchGroup.setQuery("",true);
        }
        DataBaseUserOrderSQLite db
                = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
        int checkRowGroup = db.setRowGroup();
        // Deletion is refused when the table holds one group or fewer, so the last group cannot be
        // removed. It is also refused while any drug rows still reference the group. For example,
        // with 3 groups and 0 drugs in group 7, deleting 7 proceeds; with 2 drugs in it, a message
        // dialog is shown instead.
        if(checkRowGroup > 1){
            int setRowDrugByGroupId
                    = db.getRowDrugByGroupId(idGroup);
            if(setRowDrugByGroupId <= 0){
                // The list position for the id is found by scanning. If it is not present, nothing
                // is deleted, because the database delete happens only inside
                // notifyAdapterDeleteGroup.
                for(int x = 0 ; x < arrayGroupList.size() ;x++){
                    if(arrayGroupList.get(x).getProxyId() == idGroup){
                        notifyAdapterDeleteGroup(x,idGroup);
                        break;
                    }
                }
            }else{
                CheckAllApp.setMesShowDialog(ShowMyDataAllGroup.this,
                        getString(R.string.close),getString(R.string.up_delet_pro_group));
            }
        }else{
            CheckAllApp.setMesShowDialog(ShowMyDataAllGroup.this,
                    getString(R.string.close),getString(R.string.not_delete_group_row));
        }
        db.dbUserOrder.close();
    }
    private void notifyAdapterDeleteGroup(int position,int idGroup){
        try{
            // The database row is deleted before the list entry is removed. Any exception is
            // printed and swallowed, and the remaining steps after the failing one do not run.
            DataBaseUserOrderSQLite db = new DataBaseUserOrderSQLite(ShowMyDataAllGroup.this);
            db.deleteProxyId(idGroup);
            // The scroll target comes from CheckAllApp.setPositionId rather than the removed
            // position itself.
            recyclerListGroup.scrollToPosition(CheckAllApp.setPositionId(position));
            arrayGroupList.remove(position);
            adapterGroup.notifyItemRemoved(position);
            new SetRunSyncApp(ShowMyDataAllGroup.this,
                    this::setRunApp,
                    new ModelRun("delete",1,1)
            ).run();
            db.dbUserOrder.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void startAddNewGroup(){
        if(CheckPaidOrder.checkAddGroupRowUser(ShowMyDataAllGroup.this)){
            // The fragment opens in add mode with zero ids, and the list scrolls to the top, where
            // addNowNewGroup places the new row.
            getGroupFragment(new AddOrUpGroupFrag(ShowMyDataAllGroup.this::setOnGroupOrder
                    ,"addNewGroup",0,0));
            recyclerListGroup.scrollToPosition(0);
        }else{
            getGroupFragment(new ShowNoticeServicesPaidUserFrag(
                    CheckAllApp.checkStrTrim(
                            CheckPaidOrder.setCheckAddGroupRowUser(
                                    ShowMyDataAllGroup.this))));
        }
    }
    private void setRunApp(ModelRun modelRun){
        // Runs after each add, update or delete; a null model, an empty key or a run id of zero or
        // less is ignored.
        if(modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())
                && modelRun.getRunId() > 0){
            switch (modelRun.getRunKey()){
                case "add" :
                case "update" :
                case "delete" :
                    listGroupNotifyDataSetChanged();
                    break;
            }
        }
    }
    private void listGroupNotifyDataSetChanged(){
        // An empty list leaves the current adapter in place.
        if(arrayGroupList.size() > 0){
            adapterGroup = new RecyclerSearchMyGroup(
                    ShowMyDataAllGroup.this,ShowMyDataAllGroup.this::onSetRecyclerOrder,arrayGroupList);
            recyclerListGroup.setAdapter(adapterGroup);
        }
    }

    private void setSearchArrayGroup(String newText){
        ArrayList<ModelGroupOrder> arrayModel = new ArrayList<>();
        // Groups are matched on their name through CheckSearchContains. The filtered list is a
        // separate copy, so its positions do not line up with arrayGroupList.
        for(ModelGroupOrder modelB : arrayGroupList){
            if(CheckSearchContains.
                    checkContainsStrListParamString(newText,modelB.getProxyName())){
                arrayModel.add(modelB);
            }
        }
        adapterGroup = new RecyclerSearchMyGroup(
                ShowMyDataAllGroup.this,ShowMyDataAllGroup.this::onSetRecyclerOrder,
                newText.isEmpty() ? arrayGroupList : arrayModel);
        recyclerListGroup.setAdapter(adapterGroup);
    }

    private boolean checkItemOnlyId(int id){
        boolean isCheck = false;
        int countList = 0;
        // Counts matches instead of stopping at the first. The result is true only for exactly one
        // match, so a missing id or a duplicated id both return false.
        if(arrayGroupList.size() > 0){
            for(ModelGroupOrder modelG : arrayGroupList){
                if(modelG.getProxyId() == id){
                    countList = countList +1;
                }
            }
        }
        if(countList == 1){
            isCheck = true;
        }
        return isCheck;
    }
    private void getGroupFragment(Fragment frag){
        // A null fragment is ignored; otherwise it replaces whatever the fragment container
        // already holds.
        if(frag != null){
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragShowMyDataAllGroupDataId,frag).commit();
        }
    }

    private void loadBanner() {
        // An ad is requested only when there is a connection and CheckAd.checkPaidAd allows it.
        // Otherwise CheckAd.checkLinearAdView is called on the container with false.
        if (CheckAllApp.checkInternet(ShowMyDataAllGroup.this)
                && CheckAd.checkPaidAd(ShowMyDataAllGroup.this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            CheckAd.checkLinearAdView(ShowMyDataAllGroup.this,linearAd,false);
        }
    }

    @Override
    public void onPause() {
        // The AdView follows the activity lifecycle: paused before super.onPause here, resumed
        // after super.onResume below, and destroyed before super.onDestroy.
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if(adView != null){
            adView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Releases the AdView before the activity itself is torn down.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
