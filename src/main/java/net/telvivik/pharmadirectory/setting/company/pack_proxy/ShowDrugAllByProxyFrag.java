/*
 * Lists the drugs of a given proxy, with a search box that filters on six name fields. From the
 * list the user can open an edit form or queue a drug for removal in the local update table. The
 * adapter and UpdateDataDrugByProxyFrag both report through onShowDrugAll using key strings.
 * Finishing an edit or queuing a removal is reported to the host through interFaceByProxy, and
 * this fragment then removes itself. When it is built with a positive itemDrugId, the edit form
 * for that drug opens right after the list loads.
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

public class ShowDrugAllByProxyFrag extends Fragment {
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Proxy whose drugs are loaded; it is 0 when the fragment is re-created through the public
     * constructor.
     */
    private final int proxyId;
    /**
     * When positive, this drug's edit form opens as soon as the list has been shown; 0 skips that
     * step.
     */
    private final int itemDrugId;
    private RecyclerView recyclerShowAllDrug;
    private RecyclerShowDrugByProxy adapterShowAllDrug;

    public ShowDrugAllByProxyFrag() {
        this(null, 0, 0);
    }

    ShowDrugAllByProxyFrag(InterFaceByProxy interFaceByProxy, int proxyId, int itemDrugId) {
        this.interFaceByProxy = interFaceByProxy;
        this.proxyId = proxyId;
        this.itemDrugId = itemDrugId;
    }

    /**
     * Full loaded list, which searches filter without modifying.
     */
    private ArrayList<ModelDirDrug> arrayShowAllDrug = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_drug_all_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy == null) {
            setRemoveFrag();
            return;
        }
        recyclerShowAllDrug = view.findViewById(R.id.recyclerShowDrugSQLiteFragByProxyId);
        SearchView searchShowAllDrug = view.findViewById(R.id.searchShowDrugSQLiteFragByProxyId);

        recyclerShowAllDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchManager searchManager = (SearchManager)
                requireActivity().getSystemService(Context.SEARCH_SERVICE);

        searchShowAllDrug.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchShowAllDrug.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                setSearchArray(s);
                return false;
            }
        });

        showAllDrugByProxyFrag(proxyId, itemDrugId);
    }

    private void showAllDrugByProxyFrag(int proxyId, int itemDrugId) {
        arrayShowAllDrug = SetDrugSQLite.setDrugByProxyIdOnly(getActivity(), proxyId);
        adapterShowAllDrug = new RecyclerShowDrugByProxy(getActivity(), this::onShowDrugAll, arrayShowAllDrug);
        recyclerShowAllDrug.setAdapter(adapterShowAllDrug);
        // Goes through the same checks as a user tap, so an already queued or unknown drug id does
        // not open the form.
        checkUpdateItemDrugId(itemDrugId);
    }

    private void checkUpdateItemDrugId(int itemDrugId) {
        if (itemDrugId > 0) {
            checkOfListUpdateDrugByProxy(itemDrugId);
        }
    }

    /**
     * Passed as the callback to both the adapter and the edit form, so all of their events reach
     * onShowDrug.
     */
    private void onShowDrugAll(String keyValueName, int modelDrugId) {
        onShowDrug(keyValueName, modelDrugId);
    }

    private void onShowDrug(String keyValueName, int modelDrugId) {
        if (CheckAllApp.checkBooStr(keyValueName)) {
            switch (keyValueName) {
                // These keys only notify the host with "setActionNotice"; the fragment stays open.
                case "endAddNewCompanyNameOfDrugByProxy":
                case "endAddNewScientificNameByProxy":
                    interFaceByProxy.onSetActionProxy("setActionNotice", 0);
                    break;
                case "setOfListUpdateDrugByProxy":
                    checkOfListUpdateDrugByProxy(modelDrugId);
                    break;
                case "endOfUpdateDrugByProxy":
                    // The drug id is forwarded to the host before the fragment removes itself.
                    interFaceByProxy.onSetActionProxy("endOfUpdateDrugByProxy", modelDrugId);
                    setRemoveFrag();
                    break;
                case "setOfListRemoveDrugByProxy":
                    checkOfListRemoveDrugByProxy(modelDrugId);
                    break;

            }
        }
    }

    private void checkOfListUpdateDrugByProxy(int modelDrugId) {
        // The form opens only for a positive id that is not already in the update table
        // (checkUpdateDrugId returns 0) and that exists in the drug table; the drug-table query
        // runs only after the queue check passes.
        if (modelDrugId > 0 && CheckAllApp.setCheckBool(getActivity(),
                getString(R.string.id_drug_ext_list),
                CheckSQLiteProxy.checkUpdateDrugId(getActivity(), modelDrugId) == 0)
                && SetDrugSQLite.checkDrugId(getActivity(), modelDrugId) > 0) {
            getByFragment(new UpdateDataDrugByProxyFrag(this::onShowDrugAll, "setOfListUpdateDrugByProxy", modelDrugId));
        }
    }

    private void checkOfListRemoveDrugByProxy(int modelDrugId) {
        // Removal uses the same queue check and then asks for confirmation before anything is
        // written.
        if (modelDrugId > 0 && CheckAllApp.setCheckBool(getActivity(),
                getString(R.string.id_drug_ext_list),
                CheckSQLiteProxy.checkUpdateDrugId(getActivity(), modelDrugId) == 0)) {
            checkRemoveDrugOfProxy(modelDrugId);
        }
    }

    private void checkRemoveDrugOfProxy(int id_drug) {
        CheckAllApp.setShowDialog(getActivity(), yes -> {
            if (yes) {
                startRemoveDrugOfProxy(id_drug);
            }
        }, getString(R.string.ok_delete_proxy), getString(R.string.yes), getString(R.string.retreat));
    }

    private void startRemoveDrugOfProxy(int id_drug) {
        // The queue check is repeated after the dialog closes, right before the insert.
        if (CheckAllApp.setCheckBool(getActivity(),
                getString(R.string.id_drug_ext_list),
                CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id_drug) == 0)) {
            ModelDirDrug modD = SetDrugSQLite.setDrugDetailsConUser(getActivity(), id_drug);
            // Only a drug whose loaded id equals the requested id and whose id3 equals the current
            // proxy user id is queued; in any other case nothing happens.
            if (modD != null && modD.getModDirInt().getId1() > 0
                    && modD.getModDirInt().getId1() == id_drug
                    && modD.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                // The row count is taken before the insert so that success can be detected: for
                // example, 4 rows before and 5 after means the insert worked, the host is told
                // "setOfRemoveDrugByProxy", and the fragment closes; an unchanged count does
                // nothing.
                int rU = CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity());
                // The drug's current values are copied together with the current user id and the
                // action key "deleteProxyDrug".
                CheckSQLiteProxy.insertUpdateDataDrugByProxy(getActivity(), id_drug, modD.getModDirInt().getId2(),
                        modD.getModDirInt().getId3(), modD.getModDirInt().getId4(), new CheckUser(getActivity()).userId(),
                        modD.getModDirStr().getName1(), modD.getModDirStr().getName2(), modD.getModDirStr().getName3(), "deleteProxyDrug");

                if (CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity()) > rU) {
                    interFaceByProxy.onSetActionProxy("setOfRemoveDrugByProxy", id_drug);
                    setRemoveFrag();
                }
            }
        }
    }

    private void setSearchArray(String str) {
        ArrayList<ModelDirDrug> listSearch = new ArrayList<>();
        for (ModelDirDrug modeD : arrayShowAllDrug) {
            // Matches on name1, name2 and name4 to name7; name3 is not searched.
            if (CheckSearchContains.checkContainsStrListParamString(str, modeD.getModDirStr().getName1(),
                    modeD.getModDirStr().getName2(), modeD.getModDirStr().getName4(),
                    modeD.getModDirStr().getName5(), modeD.getModDirStr().getName6(),
                    modeD.getModDirStr().getName7())) {
                listSearch.add(modeD);
            }
        }
        adapterShowAllDrug = new RecyclerShowDrugByProxy(getActivity(), this::onShowDrugAll, listSearch);
        recyclerShowAllDrug.setAdapter(adapterShowAllDrug);
    }

    /**
     * Removes this fragment from the parent's manager; the host has already been notified on the
     * paths that call this after an action.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * A null fragment is ignored; otherwise it replaces the content of the child frame.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameShowDrugAllByProxyFragId, fragment).commit();
        }
    }
}
