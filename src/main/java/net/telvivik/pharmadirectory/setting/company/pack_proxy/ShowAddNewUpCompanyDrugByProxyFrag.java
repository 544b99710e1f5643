/*
 * Lists the locally stored rows of pending company-name changes and lets the user either edit a
 * row or delete it. Adapter events reach onSetSciProxy as key strings. An edit opens
 * AddNewOrUpdateCompanyNameDrugByProxyFrag in a child frame, and its completion callback reloads
 * only the affected row. A delete removes the row from the database, the list and the adapter.
 * After an update or a delete, SetRunSyncApp is handed setRunApp as its callback; setRunApp
 * rebuilds the adapter and, after a delete, notifies the host through interFaceByProxy. Every path
 * shares arrayUpdateCompany, so each index or position refers to that list.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.models.ModelRun;

public class ShowAddNewUpCompanyDrugByProxyFrag extends Fragment {
    /**
     * Host callback; it is null when the system re-creates the fragment through the public
     * constructor.
     */
    private final InterFaceByProxy interFaceByProxy;
    private RecyclerView recyclerUpdateCompany;
    private RecyclerAddNewUpCompanyDrugByProxy adapterUpdateCompany;

    /**
     * Starts empty and is replaced by the database result in showUpdateCompanyByProxyFrag; the
     * update and delete paths search it by id1 and use its indexes as adapter positions.
     */
    private ArrayList<ModelDataProxy> arrayUpdateCompany = new ArrayList<>();

    /**
     * The public no-argument constructor lets the framework re-create the fragment; it leaves the
     * callback null.
     */
    public ShowAddNewUpCompanyDrugByProxyFrag() {
        this(null);
    }

    ShowAddNewUpCompanyDrugByProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_new_up_company_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy == null) {
            // commitAllowingStateLoss lets the removal go through even if the host state has
            // already been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        recyclerUpdateCompany = view.findViewById(R.id.recyclerUpdateCompanySQLiteFragByProxyId);
        recyclerUpdateCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler gets an adapter over the empty starting list first;
        // showUpdateCompanyByProxyFrag then swaps in one over the loaded data.
        adapterUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), this::onSetSciProxy, arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapterUpdateCompany);

        showUpdateCompanyByProxyFrag();
    }


    private void showUpdateCompanyByProxyFrag() {
        // The query returns a new list object, so a new adapter is built around it instead of
        // notifying the old one.
        arrayUpdateCompany = CheckSQLiteProxy.listAllDataAddNewUpCompanyId(getActivity());
        adapterUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), this::onSetSciProxy, arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapterUpdateCompany);
    }

    /**
     * Unknown keys, and keys rejected by checkBooStr, are ignored.
     */
    private void onSetSciProxy(String keyValue, String strDate, int id1, int position, int position2) {
        if (CheckAllApp.checkBooStr(keyValue)) {
            switch (keyValue) {
                case "itemUpdateCompanyDrugByProxy":
                    setItemUpdateCompanyDrugByProxy(strDate, id1, position, position2);
                    break;
                case "itemDeleteCompanyDrugByProxy":
                    setItemDeleteCompanyDrugByProxy(id1);
                    break;

            }
        }
    }

    private void setItemUpdateCompanyDrugByProxy(String strDate, int id1, int position, int position2) {
        // The conditions short-circuit left to right, so each database query runs only if the
        // checks before it passed. The form opens only for a positive id, a date string that
        // passes checkBooStr, a row that exists in the add-company table, and a positive
        // rowAddCompanyIdSendById count. Each setCheckBool pairs its condition with a message
        // resource.
        if (id1 > 0 && CheckAllApp.checkBooStr(strDate)
                && CheckAllApp.setCheckBool(getActivity(),
                getString(R.string.not_up_data_com),
                CheckSQLiteProxy.checkAddCompanyId(getActivity(), id1) > 0)
                && CheckAllApp.setCheckBool(getActivity(),
                getString(R.string.not_tab_up_con_delete),
                CheckSQLiteProxy.rowAddCompanyIdSendById(getActivity(), id1) > 0)) {
            getByFragment(new AddNewOrUpdateCompanyNameDrugByProxyFrag(this::onUpdateCompanyProxy,
                    strCheckUpdateCompany(strDate), id1, position, position2));
        }
    }

    /**
     * Maps the row's stored action to the form's mode key, for example "addNewProduction" gives
     * "updateNewCompanyNameOfDrugByProxy"; any other or blank value yields an empty string.
     */
    private String strCheckUpdateCompany(String str) {
        if (CheckAllApp.checkBooStr(str)) {
            switch (str) {
                case "addNewProduction":
                    return "updateNewCompanyNameOfDrugByProxy";
                case "updateProduction":
                    return "updateCompanyNameByProxy";
            }
        }
        return "";
    }

    /**
     * Both completion keys from the form lead to the same single-row refresh.
     */
    private void onUpdateCompanyProxy(String keyValue, int id1) {
        if (id1 > 0 && CheckAllApp.checkBooStr(keyValue)) {
            switch (keyValue) {
                case "endUpdateNewCompanyNameOfDrugByProxy":
                case "endUpdateCompanyNameByProxy":
                    setEndUpdateCompanyNameByProxy(id1);
                    break;
            }
        }
    }

    /**
     * The row is refreshed only when id1 occurs exactly once in the list; if the id is missing or
     * duplicated, nothing changes.
     */
    void setEndUpdateCompanyNameByProxy(int id1) {
        if (checkItemOnlyId(id1) && arrayUpdateCompany.size() > 0) {
            for (int i = 0; i < arrayUpdateCompany.size(); i++) {
                if (arrayUpdateCompany.get(i).getModInt().getId1() == id1) {
                    notifyAdapterRowUpdateCompanyByProxy(i, id1);
                    break;
                }
            }
        }
    }

    /**
     * Counts the list entries whose id1 matches and returns true only for a count of exactly one;
     * for example, two matches give false.
     */
    private synchronized boolean checkItemOnlyId(int id1) {
        int r = 0;
        if (id1 > 0 && arrayUpdateCompany.size() > 0) {
            for (ModelDataProxy modelDataProxy : arrayUpdateCompany) {
                if (modelDataProxy.getModInt().getId1() == id1) {
                    r++;
                }
            }
        }
        return r == 1;
    }

    private void notifyAdapterRowUpdateCompanyByProxy(int position, int id1) {
        recyclerUpdateCompany.scrollToPosition(position);
        // The entry at the same index is replaced with a fresh row read from the database before
        // the adapter is told that this position changed.
        arrayUpdateCompany.set(position, CheckSQLiteProxy.setModRowCompanyId(getActivity(), id1));
        adapterUpdateCompany.notifyItemChanged(position);
        new SetRunSyncApp(getActivity(),
                this::setRunApp, new ModelRun("update", 1, position)).run();
    }

    /**
     * If rowAddCompanyIdSendById returns 0, the row is deleted at once. Any other count first
     * shows a confirmation dialog with the del_not_send_data message.
     */
    private void setItemDeleteCompanyDrugByProxy(int id1) {
        if (id1 > 0 && CheckSQLiteProxy.checkAddCompanyId(getActivity(), id1) > 0) {
            if (CheckSQLiteProxy.rowAddCompanyIdSendById(getActivity(), id1) == 0) {
                deleteRowAddCompany(id1);
            } else {
                infoCheckDelete(id1);
            }
        }
    }

    private void infoCheckDelete(int id1) {
        // Only a true answer deletes; the retreat button leaves everything as it was.
        CheckAllApp.setShowDialog(getActivity(), Yes -> {
            if (Yes) {
                deleteRowAddCompany(id1);
            }
        }, getString(R.string.del_not_send_data), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Only the first matching index is used. If the id is not in the list, notifyAdapterDelete
     * never runs, so the database row also stays.
     */
    private void deleteRowAddCompany(int id1) {
        for (int i = 0; i < arrayUpdateCompany.size(); i++) {
            if (arrayUpdateCompany.get(i).getModInt().getId1() == id1) {
                notifyAdapterDelete(i, id1);
                break;
            }
        }
    }

    private void notifyAdapterDelete(int i, int id1) {
        // Any exception thrown in these steps is printed and swallowed.
        try {
            CheckSQLiteProxy.deleteAddCompanyId(getActivity(), id1);
            // The scroll target comes from CheckAllApp.setPositionId(i), and the same value is
            // passed to ModelRun; the list removal and the adapter notification use i itself.
            int position = CheckAllApp.setPositionId(i);
            recyclerUpdateCompany.scrollToPosition(position);
            // The entry is removed from the list before notifyItemRemoved, so the adapter's item
            // count already matches when it is notified.
            arrayUpdateCompany.remove(i);
            adapterUpdateCompany.notifyItemRemoved(i);
            new SetRunSyncApp(getActivity(),
                    this::setRunApp, new ModelRun("delete", 1, position)).run();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both run keys rebuild the adapter; only "delete" also sends "setActionNotice" with 0 to the
     * host.
     */
    private void setRunApp(ModelRun modelRun) {
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            switch (modelRun.getRunKey()) {
                case "delete":
                    checkSizeListNotifyDataSetChanged();
                    interFaceByProxy.onSetActionProxy("setActionNotice", 0);

                    break;
                case "update":
                    checkSizeListNotifyDataSetChanged();

                    break;

            }
        }
    }

    private void checkSizeListNotifyDataSetChanged() {
        // The adapter is rebuilt only while the list still has entries; once the list is empty,
        // the current adapter stays in place.
        if (arrayUpdateCompany.size() > 0) {
            adapterUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), this::onSetSciProxy, arrayUpdateCompany);
            recyclerUpdateCompany.setAdapter(adapterUpdateCompany);
        }
    }

    /**
     * Package-level hook that empties the list and binds a new adapter over it, so the screen
     * shows no rows.
     */
    void afterClearListDeleteData() {
        arrayUpdateCompany.clear();
        adapterUpdateCompany = new RecyclerAddNewUpCompanyDrugByProxy(getActivity(), this::onSetSciProxy, arrayUpdateCompany);
        recyclerUpdateCompany.setAdapter(adapterUpdateCompany);
    }


    /**
     * A null fragment is ignored; otherwise it replaces whatever the child frame currently holds.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAddNewUpCompanyDrugByProxyFragId, fragment).commit();

        }
    }

}
