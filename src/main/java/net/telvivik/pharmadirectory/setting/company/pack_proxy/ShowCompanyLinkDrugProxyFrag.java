/*
 * Shows the drugs loaded for the current proxy user, with a search box that filters them by two
 * name fields. Picking a row with the key "setUpdateCompanyDrugLinkByProxy" runs a set of checks
 * and then opens AddNewOrUpdateCompanyNameDrugByProxyFrag in add mode inside a child frame. That
 * form reports back through the same onSetRecByProxy callback. On "endAddCompanyNameByProxy" the
 * key is forwarded to the host and this fragment removes itself.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class ShowCompanyLinkDrugProxyFrag extends Fragment {
    private final InterFaceByProxy interFaceByProxy;
    private RecyclerView recyclerNotLink;
    private RecyclerShowCompanyLinkProxy adapterNotLink;

    public ShowCompanyLinkDrugProxyFrag() {
        this(null);
    }

    ShowCompanyLinkDrugProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

    /**
     * Holds the full loaded list; searches build separate filtered lists from it and never change
     * it.
     */
    private ArrayList<ModelDirDrug> arrayNotLink = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_company_link_drug_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy == null) {
            setRemoveFrag();
            return;
        }
        recyclerNotLink = view.findViewById(R.id.recyclerCompanyLinkProxySQLiteFragByProxyId);
        SearchView searchComNotLink = view.findViewById(R.id.searchCompanyLinkProxySQLiteFragByProxyId);
        recyclerNotLink.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds an adapter over the empty starting list; showDrugNotLinkProxy later swaps in one
        // over the loaded data.
        adapterNotLink = new RecyclerShowCompanyLinkProxy(this::onSetRecByProxy, arrayNotLink);
        recyclerNotLink.setAdapter(adapterNotLink);

        SearchManager searchManager = (SearchManager)
                requireActivity().getSystemService(Context.SEARCH_SERVICE);

        // The searchable configuration is taken from the hosting activity's component.
        searchComNotLink.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchComNotLink.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The list is filtered again on every text change; returning false leaves the
                // SearchView's own handling in place.
                setSearchArray(s);
                return false;
            }
        });
        showDrugNotLinkProxy();
    }

    private void showDrugNotLinkProxy() {
        arrayNotLink = SetDrugSQLite.setNameCompanyDrugByProxyId(getActivity(),
                new CheckUser(getActivity()).proxyUserId());
        adapterNotLink = new RecyclerShowCompanyLinkProxy(this::onSetRecByProxy, arrayNotLink);
        recyclerNotLink.setAdapter(adapterNotLink);
        // When nothing loads, the toast depends on a second query for the proxy user: a count
        // above zero shows not_data, otherwise not_comp_drug_not_link_proxy is shown.
        if (arrayNotLink.size() == 0) {
            if (SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                    new CheckUser(getActivity()).proxyUserId()) > 0) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_comp_drug_not_link_proxy));
            }
        }
    }

    /**
     * Each call builds a new filtered list from arrayNotLink and binds a new adapter to it, so
     * clearing the query filters from the full list again.
     */
    private void setSearchArray(String str) {
        ArrayList<ModelDirDrug> listSearch = new ArrayList<>();
        for (ModelDirDrug modeD : arrayNotLink) {
            if (CheckSearchContains.checkContainsStrListParamString(str, modeD.getModDirStr().getName1(), modeD.getModDirStr().getName2())) {
                listSearch.add(modeD);
            }
        }
        adapterNotLink = new RecyclerShowCompanyLinkProxy(this::onSetRecByProxy, listSearch);
        recyclerNotLink.setAdapter(adapterNotLink);
    }

    /**
     * Both the list adapter and the add form call this method; the int argument is passed on as
     * the company id.
     */
    private void onSetRecByProxy(String keyValueName, int proxyId) {
        if (CheckAllApp.checkBooStr(keyValueName)) {
            switch (keyValueName) {
                case "endAddCompanyNameByProxy":
                    interFaceByProxy.onSetActionProxy(keyValueName, 0);
                    setRemoveFrag();
                    break;
                case "setUpdateCompanyDrugLinkByProxy":
                    checkUpdateCompanyDrugLinkByProxy(proxyId);
                    break;
            }
        }
    }

    private void checkUpdateCompanyDrugLinkByProxy(int proxyId) {
        // Returns silently for a non-positive id, for the value 10, or for an id that
        // checkCompanyId does not find. The next two checks require that the proxy user has
        // company-linked drugs and that no add-company row exists yet for this id.
        if (proxyId > 0 && proxyId != 10 && SetDrugSQLite.checkCompanyId(getActivity(), proxyId) > 0) {
            if (CheckAllApp.setCheckBool(getActivity(),
                    getString(R.string.not_exit_data),
                    SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                            new CheckUser(getActivity()).proxyUserId()) > 0)
                    &&
                    CheckAllApp.setCheckBool(getActivity(),
                            getString(R.string.ext_row_add_com),
                            CheckSQLiteProxy.setRowCompanyByComId(getActivity(), proxyId) == 0)) {
                // Opens the form in "addCompanyNameByProxy" mode with 0 for the row id and
                // position; the company id travels in the last argument.
                getByFragment(new AddNewOrUpdateCompanyNameDrugByProxyFrag(this::onSetRecByProxy,
                        "addCompanyNameByProxy", 0, 0, proxyId));
            }
        }
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowCompanyLinkDrugProxyFragId, fragment).commit();
        }
    }

}
