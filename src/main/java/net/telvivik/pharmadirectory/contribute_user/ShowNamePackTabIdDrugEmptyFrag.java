/*
 * Shows a searchable list of drugs that the SetDrugSQLite query chosen by typeKey returns, and
 * lets the user open a drug's details or start a contribution form for it. onViewCreated builds
 * the views over an empty list and starts RunSyncApp. When its callback reports 1, the chosen
 * query runs and a new adapter replaces the old one. Row events from the adapter arrive in
 * onSetRecyclerData, which either starts the details activity or opens a form in a child frame
 * after checks. Results from that form come back through onSetStartDataConData; an end key is
 * passed to interFaceConUser and this fragment then removes itself.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.directory_drug.ShowDrugScientificDetails;

public class ShowNamePackTabIdDrugEmptyFrag extends Fragment {

    /**
     * Holds the list and the search box; it stays hidden while the loading panel is shown and
     * becomes visible once the query result is in place.
     */
    private LinearLayout linearShowNamePackTabIdDrugEmptyFrag;
    //-----------------------------------------------------------------------

    private LinearLayout linearRunSyncListData;
    /**
     * Part of the loading panel that is shown before the list loads; it is filled with the app
     * name and launcher icon during loading.
     */
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    //-----------------------------------------------------------------------
    private final InterFaceConUser interFaceConUser;
    /**
     * Selects both the SetDrugSQLite query and the form that a row opens, and is handed to every
     * adapter so rows can report events under the same key.
     */
    private final String typeKey;
    /**
     * Starts empty, so the first adapter shows no rows. On load the field is reassigned to the
     * query's result rather than filled in place, so an adapter built earlier keeps the old list.
     */
    private ArrayList<ModelDirDrug> arrayDrugUpAddOnly=new ArrayList<>();
    /**
     * Its adapter is replaced on load and again on every change to the search text.
     */
    private RecyclerView recyclerOnlyConUp;
    //-----------------------------------------------------------------------
    private RecyclerShowNamePackTabIdDrugEmptyFrag adapterConDrugFrag;


    /**
     * The null values let onViewCreated recognise this case and remove the fragment before it
     * touches any view.
     */
    public ShowNamePackTabIdDrugEmptyFrag(){
        this(null,null);
    }//end fun
    /**
     * The framework recreates this fragment through the no-argument constructor without these
     * values, and it then removes itself. It must be built and added by code that supplies both
     * values.
     */
    ShowNamePackTabIdDrugEmptyFrag(InterFaceConUser interFaceConUser
            ,String typeKey){
        this.interFaceConUser=interFaceConUser;
        this.typeKey=typeKey;
    }//end fun

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up in onViewCreated, and also the frame that
        // getByFragment fills with child forms.
        return inflater.inflate(R.layout.show_name_pack_tab_id_drug_empty_frag, container, false);
    }//end fun

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or key
        if(interFaceConUser==null||typeKey==null){
            // Returning here leaves every view field null, so no other method that reads them may
            // run on this instance.
            setRemoveFrag();
            return;
        }//end if

        linearShowNamePackTabIdDrugEmptyFrag = view.findViewById(R.id.linearShowNamePackTabIdDrugEmptyFragId);
        //-----------------------------------------------------------------------
        linearRunSyncListData=view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData=view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData=view.findViewById(R.id.imgIconRunSyncListDataId);
        //-----------------------------------------------------------------------
        recyclerOnlyConUp =view.findViewById(R.id.recyclerDrugConUserOnlyFragId);
        SearchView searchViewDrugConUserOnlyFrag =view.findViewById(R.id.searchViewDrugConUserOnlyFragId);
        //-----------------------------------------------------------------------
        
        //-----------------------------------------------------------------------
        recyclerOnlyConUp.setLayoutManager(new LinearLayoutManager(getActivity()));
        //-----------------------------------------------------------------------
        adapterConDrugFrag =new RecyclerShowNamePackTabIdDrugEmptyFrag(getActivity(),this::onSetRecyclerData,typeKey, arrayDrugUpAddOnly);
        // An adapter over the still-empty list is set at once, so the recycler has an adapter
        // before the load finishes.
        recyclerOnlyConUp.setAdapter(adapterConDrugFrag);
        //-----------------------------------------------------------------------
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Uses the host activity's searchable configuration; requireActivity throws if the
        // fragment is no longer attached.
        searchViewDrugConUserOnlyFrag.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        // Filtering happens on each text change. Both callbacks return false, so the SearchView
        // still performs its default submit and suggestion handling.
        searchViewDrugConUserOnlyFrag.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }//end fun

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each call filters the full loaded list again, so deleting characters widens the
                // results back out.
                setSearchArray(newText);
                return false;
            }//end fun
        });
        //-----------------------------------------------------------------------
        setAllSQLitDrugConUpAddUser();
    }//end fun
    //-----------------------------------------------------------------------
    private void setAllSQLitDrugConUpAddUser() {
        // The list is hidden and the loading panel shown until setAllSQLitDrugConUpAddUserFrg
        // swaps them back.
        linearShowNamePackTabIdDrugEmptyFrag.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.app_name));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
        // RunSyncApp receives the activity, setSyncRunId as its callback, and the id 1. The list
        // loads only when that callback is given 1.
        new RunSyncApp(getActivity(), this::setSyncRunId,1).run();
    }//end fun
    //----------------------------------------------------------------------------------------------
    private void setSyncRunId(int id) {
        // Any other id leaves the loading panel on screen and the list empty.
        if(id==1){
            setAllSQLitDrugConUpAddUserFrg(typeKey);
        }//end if
    }//end f

    //********************************************************************************************************

    private void setAllSQLitDrugConUpAddUserFrg(String typeKey) {
        // If typeKey is blank or matches no case, the list keeps its current contents, which are
        // empty on the first load, yet the panel still switches to show the list.
        if(CheckAllApp.checkBooStr(typeKey)){
            switch (typeKey){
                case"drugNameEn":
                    this.arrayDrugUpAddOnly= SetDrugSQLite.setDataDrugNameEnEmpty(getActivity());
                    break;
                case"drugNameAr":
                    this.arrayDrugUpAddOnly=SetDrugSQLite.setDataDrugNameArEmpty(getActivity());
                    break;
                case"packName":
                    this.arrayDrugUpAddOnly=SetDrugSQLite.setDataDrugNamePackEmpty(getActivity());
                    break;
                // Key strings are matched exactly as written, so they must agree with the strings
                // used in setOnInterFaceConUser and by the adapter.
                case"updaetCompDrugId":
                    this.arrayDrugUpAddOnly=SetDrugSQLite.setDataDrugNotCompanyId(getActivity());
                    break;
                case"updaetScientificDrugId":
                    this.arrayDrugUpAddOnly=SetDrugSQLite.setDataDrugNotScientificId(getActivity());
                    break;
            }//end switch
        }//end if
        // A new adapter is needed because the field now refers to a different list object than the
        // one the earlier adapter holds.
        adapterConDrugFrag =new RecyclerShowNamePackTabIdDrugEmptyFrag(getActivity(),this::onSetRecyclerData,typeKey, arrayDrugUpAddOnly);
        recyclerOnlyConUp.setAdapter(adapterConDrugFrag);
        //-----------------------------------------------------------------------
        linearShowNamePackTabIdDrugEmptyFrag.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
    }//end fun

    //*******************************************************************************************************

    private void onSetStartDataConData(ModelConAll modelConAll){
        // Form fragments receive this method as their callback, so every result from a child form
        // enters here.
        onSetConDataAll(modelConAll);
    }//end fun

    //-----------------------------------------------------------------------
    private void onSetConDataAll(ModelConAll modelConAll) {
        // A null model or a blank key is ignored. Keys with no matching case also do nothing.
        if(modelConAll!=null&& CheckAllApp.checkBooStr(modelConAll.getModKey())){
            switch (modelConAll.getModKey()){
                case"endMySQLiteData":
                case"endDirSQLiteData":
                    interFaceConUser.onConData(modelConAll);
                    setRemoveFrag();
                    break;
                case "addCompanyName":
                    // The form gets a fresh ModelConAll that copies the key and both ids and adds
                    // "addDirSQLite". getModConInt must be non-null here, or this line throws.
                    getByFragment(new AddCompanyNameConUpDrugFrag(this::onSetStartDataConData
                            ,new ModelConAll(
                            modelConAll.getModKey(),new ModConInt(
                            modelConAll.getModConInt().getId1(),
                                    modelConAll.getModConInt().getId2())
                            , new ModConStr("addDirSQLite"))));
                    break;
                case "addScientificName":
                    getByFragment(new AddScientificNameConUpDrugFrag(this::onSetStartDataConData
                            ,new ModelConAll(
                            modelConAll.getModKey(),new ModConInt(
                            modelConAll.getModConInt().getId1(),
                                    modelConAll.getModConInt().getId2())
                            , new ModConStr("addDirSQLite"))));
                    break;

            }//end switch
        }//end if
    }//end fun
    //********************************************************************************************************
    private void onSetRecyclerData(ModelConAll modelConAll) {
        // Handles events from list rows. A null model or a blank key is ignored.
        if(modelConAll!=null&&CheckAllApp.checkBooStr(modelConAll.getModKey())){
            switch (modelConAll.getModKey()){
                case"strDetailsDrug":
                    setShowDrugDetailsById(modelConAll.getModConInt().getId1());
                    break;
                case"addConByDataOfRecyclerEmpty":
                    setOnInterFaceConUser(this.typeKey, modelConAll.getModConInt().getId1());
                    break;
            }//end switch
        }//end if
    }//end f
    //-----------------------------------------------------------------------
    private void setOnInterFaceConUser(String typeKey, int drugId) {
        // Every branch applies the same three gates in order: a positive drug id,
        // CheckUserActivity.checkUserRoleReasonAction returning true, and setCheckBool passing
        // with the con_exist_type string when checkDrugTypeContribute returns 0 for the current
        // user, the drug and the key.
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                // The name keys and packName run identical code that opens
                // AddUpdateNameEnArAndPackDrugFrag. They sit in separate blocks only because the
                // switch is split that way.
                case "drugNameEn":
                case "drugNameAr": {
                    if(drugId>0){
                        if(CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)){
                            if(CheckAllApp.setCheckBool(getActivity(),getString(R.string.con_exist_type),
                                    CheckSQLiteUser.checkDrugTypeContribute(getActivity(),new CheckUser(getActivity()).userId(),drugId,typeKey)==0)){
                                // The form receives the key, ids (drugId, 0) and "addDirSQLite".
                                // For example, drug 42 with key "drugNameAr" gives a model with
                                // key "drugNameAr" and ids (42, 0).
                                getByFragment(new AddUpdateNameEnArAndPackDrugFrag(this::onSetStartDataConData
                                        ,new ModelConAll(
                                        typeKey,new ModConInt(
                                        drugId,0),
                                        new ModConStr("addDirSQLite"))));
                            }//end if
                        }//end if
                    }//end if
                    break;
                }
                case "packName": {
                    if(drugId>0){
                        if(CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)){
                            if(CheckAllApp.setCheckBool(getActivity(),getString(R.string.con_exist_type),
                                    CheckSQLiteUser.checkDrugTypeContribute(getActivity(),new CheckUser(getActivity()).userId(),drugId,typeKey)==0)){
                                getByFragment(new AddUpdateNameEnArAndPackDrugFrag(this::onSetStartDataConData
                                        ,new ModelConAll(
                                        typeKey,new ModConInt(
                                        drugId,0),
                                        new ModConStr("addDirSQLite"))));
                            }//end if
                        }//end if
                    }//end if
                    break;
                }
                // The three id keys open SelectedIdScientificCompanyFrag instead, after the same
                // three checks.
                case "updaetScientificDrugId":
                case "updaetCompDrugId":
                case "updaetProxyDrugId": {
                    if(drugId>0){
                        if(CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)){
                            if(CheckAllApp.setCheckBool(getActivity(),getString(R.string.con_exist_type),
                                    CheckSQLiteUser.checkDrugTypeContribute(getActivity(),new CheckUser(getActivity()).userId(),drugId,typeKey)==0)){
                                getByFragment(new SelectedIdScientificCompanyFrag(this::onSetStartDataConData
                                        ,new ModelConAll(
                                        typeKey,new ModConInt(
                                        drugId,0),
                                        new ModConStr("addDirSQLite"))));
                            }//end if
                        }//end if
                    }//end if
                    break;
                }
            }//end switch
        }//end if
    }
    //-----------------------------------------------------------------------
    private void setShowDrugDetailsById(int keyId) {
        // Ids of zero or below are ignored. The activity reads the drug id from the "id" extra.
        if(keyId>0){
            //-----------------------------------------------------------------------
            Intent intent=new Intent(getActivity(), ShowDrugScientificDetails.class);
            intent.putExtra("id",keyId);
            startActivity(intent);
        }//end if
    }//end fun
    //-----------------------------------------------------------------------
    private void setRemoveFrag() {
        // Removal goes through the parent manager because that manager holds this fragment. commit
        // only schedules the change, and it throws if the host state has already been saved.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }//end fun
    //-----------------------------------------------------------------------
    private void getByFragment(Fragment fragment) {
        // Forms are placed in a frame inside this fragment through the child manager. replace
        // keeps at most one form there, and nothing is added to the back stack.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameShowNamePackTabIdDrugEmptyFragId, fragment);
            transaction.commit();
        }
    }//end fun
//***************************************************************************************************
private void setSearchArray(String newText) {
    // A fresh list is built for each query text, so the loaded list itself is never changed by
    // searching.
    ArrayList<ModelDirDrug> arrayList=new ArrayList<>();
    for(ModelDirDrug modelDirDrug:arrayDrugUpAddOnly){
        // A drug matches when checkContainsStrListParamString accepts the text against name1,
        // name2 or name4 of its ModDirStr.
        if(CheckSearchContains.checkContainsStrListParamString(newText
                ,modelDirDrug.getModDirStr().getName1()
                ,modelDirDrug.getModDirStr().getName2()
                ,modelDirDrug.getModDirStr().getName4())){
            arrayList.add(modelDirDrug);
        }//end if
    }//end for each
    // The filtered adapter is set directly, while adapterConDrugFrag still refers to the adapter
    // over the full list.
    recyclerOnlyConUp.setAdapter(new RecyclerShowNamePackTabIdDrugEmptyFrag(getActivity()
            ,this::onSetRecyclerData,typeKey, arrayList));

}//end fun
    //********************************************************************************************************

}//end class
