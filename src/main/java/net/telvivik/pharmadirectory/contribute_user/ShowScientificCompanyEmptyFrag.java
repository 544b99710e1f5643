/*
 * Shows a searchable list of scientific-name or company rows that the SetDrugSQLite query chosen
 * by typeKey returns. Rows can open the drugs linked to an item or start a contribution form in a
 * child frame. As in the drug version, onViewCreated shows a loading panel and starts RunSyncApp,
 * and its callback with 1 loads the list. Row events and child-form results both pass through
 * onSetStartDataConData into one dispatcher. End keys reach interFaceConUser as a model carrying
 * only the key, after which the fragment removes itself.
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
import net.telvivik.pharmadirectory.directory_drug.ActivityShowDrugByLinkedItems;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class ShowScientificCompanyEmptyFrag extends Fragment {

    /**
     * Holds the list and the search box; it stays hidden until the query result is shown.
     */
    private LinearLayout linearShowScientificCompanyEmptyFrag;
    //-----------------------------------------------------------------------

    private LinearLayout linearRunSyncListData;
    /**
     * Filled with the app name while loading; its panel is hidden once the list is in place.
     */
    private TextView textViewRunSyncListData;
    private ImageView imgIconRunSyncListData;
    //-----------------------------------------------------------------------
    private final InterFaceConUser interFaceConUser;
    /**
     * Selects the query, the contribution check and the form model key. It also tells the adapter
     * which field the rows represent.
     */
    private final String typeKey;
    /**
     * Starts empty and is reassigned, not filled in place, by the query for typeKey.
     */
    private ArrayList<ModelDirDrug> arrayScientificCompany=new ArrayList<>();
    private RecyclerView recyclerScientificCompany;

    /**
     * Refers to the adapter built at start and on load; search results use separate adapters that
     * are not stored here.
     */
    private RecyclerShowScientificCompanyEmptyFrag adapterScientificCompanyFrag;

    //-----------------------------------------------------------------------

    public ShowScientificCompanyEmptyFrag(){
        // The nulls mark a system re-creation, and onViewCreated then removes the fragment.
        this(null,null);
    }//end fun

    ShowScientificCompanyEmptyFrag(InterFaceConUser interFaceConUser
            ,String typeKey){
        // Both values are used only after the view exists; they must be non-null or the fragment
        // removes itself.
        this.interFaceConUser=interFaceConUser;
        this.typeKey=typeKey;
    }//end fun

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout must include the frame id that getByFragment uses for child forms.
        return inflater.inflate(R.layout.show_scientific_company_empty_frag, container, false);
    }//end fun

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or key
        if(interFaceConUser==null||typeKey==null){
            // The return leaves every view field unset, so nothing further may use them on this
            // instance.
            setRemoveFrag();
            return;
        }//end if

        linearShowScientificCompanyEmptyFrag = view.findViewById(R.id.linearShowScientificCompanyEmptyFragId);
        //-----------------------------------------------------------------------
        linearRunSyncListData=view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData=view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData=view.findViewById(R.id.imgIconRunSyncListDataId);
        //-----------------------------------------------------------------------
        recyclerScientificCompany =view.findViewById(R.id.recyclerScientificCompanyOnlyFragId);
        SearchView searchViewScientificCompanyOnlyFrag =view.findViewById(R.id.searchViewScientificCompanyOnlyFragId);
        //-----------------------------------------------------------------------

        //-----------------------------------------------------------------------
        recyclerScientificCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        //-----------------------------------------------------------------------
        adapterScientificCompanyFrag =new RecyclerShowScientificCompanyEmptyFrag(getActivity(),this::onSetStartDataConData,typeKey, arrayScientificCompany);
        // Unlike the drug list, rows report straight to onSetStartDataConData, so row taps and
        // form results share one dispatcher.
        recyclerScientificCompany.setAdapter(adapterScientificCompanyFrag);
        //-----------------------------------------------------------------------
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchViewScientificCompanyOnlyFrag.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        // Each text change filters the list; returning false keeps the SearchView's default
        // handling.
        searchViewScientificCompanyOnlyFrag.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }//end fun

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }//end fun
        });
        //-----------------------------------------------------------------------

        setAllSQLitDrugConUpAddUser();
    }//end fun
    //-----------------------------------------------------------------------
    private void setAllSQLitDrugConUpAddUser() {
        // The loading panel stays up until setSyncRunId receives 1 and the list is loaded.
        linearShowScientificCompanyEmptyFrag.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.app_name));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);
        // The list loads only when RunSyncApp calls setSyncRunId with 1.
        new RunSyncApp(getActivity(), this::setSyncRunId,1).run();
    }//end fun
    //----------------------------------------------------------------------------------------------
    private void setSyncRunId(int id) {
        // Any other id leaves the loading panel visible.
        if(id==1){
            setAllSQLitScientificCompanyConUpAddUserFrg(typeKey);
        }//end if
    }//end f

    //********************************************************************************************************

    private void setAllSQLitScientificCompanyConUpAddUserFrg(String typeKey) {
        // A blank key, or one with no case, keeps the current list, which is empty on the first
        // load.
        if(CheckAllApp.checkBooStr(typeKey)){
            switch (typeKey){
                case"nameCompanyEn":
                    this.arrayScientificCompany=SetDrugSQLite.checkCompanyNotEmptyNameEn(getActivity());
                    break;
                case"nameCompanyAr":
                    this.arrayScientificCompany=SetDrugSQLite.checkCompanyNotEmptyNameAr(getActivity());
                    break;
                case"countryName":
                    this.arrayScientificCompany=SetDrugSQLite.checkCompanyNotEmptyNameCountry(getActivity());
                    break;
                // "theUseName" reads scientific rows, while the other three keys read company
                // rows. This split matches the one used in setCheckDrugByLinkedItems and
                // checkAddUpdateConScientificCompany.
                case"theUseName":
                    this.arrayScientificCompany =SetDrugSQLite.checkScientificNotUes(getActivity());
                    break;
            }//end switch
        }//end if
        // A new adapter is required because the list field now holds a different object.
        adapterScientificCompanyFrag =new RecyclerShowScientificCompanyEmptyFrag(getActivity(),this::onSetStartDataConData,typeKey, arrayScientificCompany);
        recyclerScientificCompany.setAdapter(adapterScientificCompanyFrag);
        //-----------------------------------------------------------------------
        linearRunSyncListData.setVisibility(View.GONE);
        linearShowScientificCompanyEmptyFrag.setVisibility(View.VISIBLE);
    }//end fun

    //*******************************************************************************************************

    private void onSetStartDataConData(ModelConAll modelConAll){
        onSetConDataAll(modelConAll);
    }//end fun

    //-----------------------------------------------------------------------
    private void onSetConDataAll(ModelConAll modelConAll) {
        // A null model or a blank key is ignored. Unmatched keys also do nothing.
        if(modelConAll!=null&& CheckAllApp.checkBooStr(modelConAll.getModKey())){
            switch (modelConAll.getModKey()){
                case "showItemByLink":
                    setCheckDrugByLinkedItems(modelConAll);
                    break;
                case"endMySQLiteData":
                case"endDirSQLiteData":
                    interFaceConUser.onConData(new ModelConAll(modelConAll.getModKey()));
                    setRemoveFrag();
                    break;
                case"startAddUpDataScientificCompanyByUser":
                    checkAddUpdateConScientificCompany(modelConAll.getModConInt().getId1());
                    break;
            }//end switch
        }//end if
    }//end fun

    //-----------------------------------------------------------------------
    private void setCheckDrugByLinkedItems(ModelConAll modelConAll) {
        // Every part is checked for null here, because a row can send this key without them.
        if(modelConAll!=null&&modelConAll.getModConStr()!=null&&modelConAll.getModConInt()!=null){
            if(CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())){
                // The id must be positive and not 10. For example, with id 5 and name1
                // "countryName", the activity opens with "setByCompanyId" and 5.
                if(modelConAll.getModConInt().getId1()>0&&modelConAll.getModConInt().getId1()!=10){
                    switch (modelConAll.getModConStr().getName1()){
                        case"nameCompanyEn":
                        case"nameCompanyAr":
                        case"countryName":
                            setShowDrugByLinkedItems(modelConAll.getModConInt().getId1(),"setByCompanyId");
                            break;
                        // Scientific rows link by scientific id, while the three company keys link
                        // by company id.
                        case"theUseName":
                            setShowDrugByLinkedItems(modelConAll.getModConInt().getId1(),"setByScientificId");
                            break;
                    }//end switch
                }//end if
            }//end f

        }//end if
    }//end fun
    //-----------------------------------------------------------------------
    private void setShowDrugByLinkedItems(int idLinked,String typeLinkId) {
        // Repeats the caller's id checks, so direct calls are filtered the same way.
        if(idLinked>0&&idLinked!=10){
            if(CheckAllApp.checkBooStr(typeLinkId)){
                Intent intent=new Intent(getActivity(), ActivityShowDrugByLinkedItems.class);
                intent.putExtra("typeLinkId",typeLinkId);
                intent.putExtra("linkId",idLinked);
                startActivity(intent);
            }//end if
        }//end if
    }//end fun

    //********************************************************************************************************
    private void checkAddUpdateConScientificCompany(int id) {
        // The gates run in order: a positive id, a non-blank typeKey, then the role check. Only
        // after these does the switch pick which contribution lookup must return 0.
        if(id>0){
            if(CheckAllApp.checkBooStr(typeKey)){
                if(CheckUserActivity.checkUserRoleReasonAction(getActivity(),true)){
                    switch (typeKey){
                        case "theUseName":
                            // Scientific rows are checked with checkScientificTypeContribute, and
                            // company rows with checkCompanyTypeContribute. Both paths open the
                            // same form with key typeKey, ids (id, 0) and "addDirSQLite".
                            if(CheckAllApp.setCheckBool(getActivity(),getString(R.string.con_exist_type),
                                    CheckSQLiteUser.checkScientificTypeContribute(getActivity(),new CheckUser(getActivity()).userId(),id,typeKey)==0)){
                                getByFragment(new AddUpdateConScientificCompanyFrag(this::onSetStartDataConData
                                        ,new ModelConAll(
                                        typeKey,new ModConInt(
                                        id,0),
                                        new ModConStr("addDirSQLite"))));
                            }//end if
                            break;
                        case "nameCompanyEn":
                        case "nameCompanyAr":
                        case "countryName":
                            if(CheckAllApp.setCheckBool(getActivity(),getString(R.string.con_exist_type),
                                    CheckSQLiteUser.checkCompanyTypeContribute(getActivity(),new CheckUser(getActivity()).userId(),id,typeKey)==0)){
                                getByFragment(new AddUpdateConScientificCompanyFrag(this::onSetStartDataConData
                                        ,new ModelConAll(
                                        typeKey,new ModConInt(
                                        id,0),
                                        new ModConStr("addDirSQLite"))));
                            }//end if
                            break;
                    }//end switch
                }//end if
            }//end if
        }//end if
    }//end fun
    //-----------------------------------------------------------------------
    private void setRemoveFrag() {
        // commit schedules the removal through the manager that holds this fragment, and it throws
        // if the host state has already been saved.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }//end fun
    //-----------------------------------------------------------------------
    private void getByFragment(Fragment fragment) {
        // A form replaces whatever is in the child frame, and it is not added to the back stack.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameShowScientificCompanyEmptyFragId, fragment);
            transaction.commit();
        }
    }//end fun
    //-----------------------------------------------------------------------
    private void setSearchArray(String newText) {
        // A new list is built for each query text, which keeps the full loaded list intact for the
        // next search.
        ArrayList<ModelDirDrug> arrayList=new ArrayList<>();
        for(ModelDirDrug modelDirDrug:arrayScientificCompany){
            // Only name1 and name2 are matched here, unlike the drug list, which also checks
            // name4.
            if(CheckSearchContains.checkContainsStrListParamString(newText
                    ,modelDirDrug.getModDirStr().getName1()
                    ,modelDirDrug.getModDirStr().getName2())){
                arrayList.add(modelDirDrug);
            }//end if
        }//end for each
        // The filtered adapter is set without updating adapterScientificCompanyFrag, which keeps
        // the full-list adapter.
        recyclerScientificCompany.setAdapter(new RecyclerShowScientificCompanyEmptyFrag(getActivity()
                ,this::onSetStartDataConData,typeKey, arrayList));

    }//end fun
    //********************************************************************************************************
}
