/*
 * Shows a searchable list of drugs loaded by SetDrugSQLite.setDrugNotProxyIdLinkOnly and passes a
 * chosen row back to the host through InterFaceByProxy. onViewCreated wires up the recycler and
 * the search box, then loads the list. Each keystroke filters the loaded list into a new adapter
 * and leaves the loaded list itself unchanged. When a row with a positive id is picked, the result
 * of CheckAllApp.setCheckBool decides whether the callback fires and the fragment removes itself
 * from its parent manager. A fragment without a callback removes itself as soon as its view
 * exists.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class ShowDrugNotLinkProxyByProxyFrag extends Fragment {

    /**
     * Only the package-private constructor sets this. The public no-arg constructor leaves it
     * null, and onViewCreated treats null as the signal to remove the fragment.
     */
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Holds the full loaded list. setSearchArray only reads it and builds a separate copy, so
     * clearing the query brings every loaded row back.
     */
    private ArrayList<ModelDirDrug> arrayNotLink = new ArrayList<>();
    private RecyclerShowDrugNotLinkProxy adapterNotLink;
    private RecyclerView recyclerNotLink;
//**********************************************************************************************************
    public ShowDrugNotLinkProxyByProxyFrag() {
        this(null);
    }

    ShowDrugNotLinkProxyByProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

//**********************************************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_drug_not_link_proxy_by_proxy_frag, container, false);
    }
//**********************************************************************************************************
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy==null){
            // Removing the fragment before any view setup means no adapter exists, so
            // onSetRecByProxy can never be reached with a null callback.
            setRemoveFrag();
            return;
        }
        recyclerNotLink = view.findViewById(R.id.recyclerDrugNotLinkProxySQLiteFragByProxyId);
        SearchView searchView = view.findViewById(R.id.searchDrugNotLinkProxySQLiteFragByProxyId);
        recyclerNotLink.setLayoutManager(new LinearLayoutManager(getActivity()));
        //*******************************
        adapterNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(),this::onSetRecByProxy,arrayNotLink);
        recyclerNotLink.setAdapter(adapterNotLink);
        //*******************************
        SearchManager searchManagerName = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo searchInfoName = searchManagerName.getSearchableInfo(requireActivity().getComponentName());
        searchView.setSearchableInfo(searchInfoName);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView default, since
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }
        });
        //*******************************
        showDrugNotLinkProxy();
    }
//**********************************************************************************************************
    private void showDrugNotLinkProxy() {
        // Replaces the list field, so the search filter works on this new list from here on. The
        // adapter must be rebuilt because the earlier one still holds the old list.
        arrayNotLink = SetDrugSQLite.setDrugNotProxyIdLinkOnly(getActivity());
        adapterNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(),this::onSetRecByProxy,arrayNotLink);
        recyclerNotLink.setAdapter(adapterNotLink);
        //********************
        if (arrayNotLink.size()==0){
            // For an empty result the toast depends on rowDrugNotProxyIdLinkOnly. A count above
            // zero shows not_data, and a count of zero shows not_drug_not_link_proxy.
            if(SetDrugSQLite.rowDrugNotProxyIdLinkOnly(getActivity())>0){
                CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data));
            }else {
                CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_drug_not_link_proxy));
            }
        }
    }
//**********************************************************************************************************
    private void setSearchArray(String textSearch) {
        ArrayList<ModelDirDrug> modSearch = new ArrayList<>();
        //******************************************************************
        for (ModelDirDrug dataArray : arrayNotLink) {
            String check1 = dataArray.getModDirStr().getName1();
            String check2 = dataArray.getModDirStr().getName2();
            String check4 = dataArray.getModDirStr().getName4();
            String check5 = dataArray.getModDirStr().getName5();
            String check6 = dataArray.getModDirStr().getName6();
            String check7 = dataArray.getModDirStr().getName7();
            // A drug is kept when checkContainsStrListParamString accepts the query against these
            // six name fields. getName3 is not among them.
            boolean checkNameTxt = CheckSearchContains.checkContainsStrListParamString(textSearch,check1,check2,check4,check5,check6,check7);
            if (checkNameTxt) {
                modSearch.add(dataArray);
            }
        }
        //******************************************************************
        adapterNotLink = new RecyclerShowDrugNotLinkProxy(getActivity(),this::onSetRecByProxy,modSearch);
        recyclerNotLink.setAdapter(adapterNotLink);
    }
//**********************************************************************************************************
    private void onSetRecByProxy(String key_where, int id_proxy) {
        // Ids of zero or below are ignored without any message.
        if (id_proxy>0){
            int checkDrug = CheckSQLiteProxy.checkUpdateDrugId(getActivity(),id_proxy);
            // setCheckBool receives id_drug_ext_list and whether checkUpdateDrugId returned 0.
            // Only a true result fires the callback and closes the fragment.
            boolean booCheck = CheckAllApp.setCheckBool(getActivity(),getString(R.string.id_drug_ext_list),checkDrug==0);
            if (booCheck){
                interFaceByProxy.onSetActionProxy(key_where,id_proxy);
                // Removal comes after the callback, so the host gets the choice before this
                // fragment leaves its manager.
                setRemoveFrag();
            }
        }
    }
//**********************************************************************************************************
    private void setRemoveFrag() {
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(ShowDrugNotLinkProxyByProxyFrag.this).commit();
    }
//**********************************************************************************************************

}
