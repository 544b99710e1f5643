/*
 * Lists the locally stored new-drug rows returned by CheckSQLiteProxy and lets the user add, edit
 * and delete them. Adds and edits happen in an AddNewDrugCartByProxyFrag placed in this fragment's
 * child frame. That form and the list adapter both report back through onSetAllByProxy, and the
 * action string picks the handler. Each handler changes the database or reloads a row, then
 * patches arrayAddNewDrug and the adapter at the matching position. It then starts a SetRunSyncApp
 * whose callback, setRunApp, rebuilds the adapter and, after adds and deletes, tells the host
 * through interFaceByProxy.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class ShowAddNewDrugByProxyFrag extends Fragment {
    private RecyclerView recyclerAddNewDrug;
    private RecyclerAddNewDrugByProxy adapterAddNewDrug;
    /**
     * Starts empty and is replaced by the database list when the view is built. Every later
     * insert, replacement and removal uses positions in this list, so those positions must match
     * the adapter's.
     */
    private ArrayList<ModelDataProxy> arrayAddNewDrug = new ArrayList<>();
    /**
     * Null only when the fragment was built through the no-argument constructor; in that case
     * onViewCreated stops before any listener can use it.
     */
    private final InterFaceByProxy interFaceByProxy;

    /**
     * Public no-argument form that the fragment framework uses when it re-creates the fragment. It
     * leaves the callback null, so the fragment removes itself.
     */
    public ShowAddNewDrugByProxyFrag() {
        this(null);
    }

    ShowAddNewDrugByProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_new_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy == null) {
            // commitAllowingStateLoss lets the removal go through even after the host's state has
            // been saved, where plain commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        LinearLayout linearButCartAddNewDrug = view.findViewById(R.id.linearButCartAddNewDrugSQLiteByProxyId);
        LinearLayout linearButByExcelAddNewDrugSQLiteByProxyId = view.findViewById(R.id.linearButByExcelAddNewDrugSQLiteByProxyId);
        recyclerAddNewDrug = view.findViewById(R.id.recyclerAddNewDrugSQLiteFragByProxyId);
        recyclerAddNewDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This first adapter is bound to an empty list; showAddNewDrugByProxy replaces both the
        // list and the adapter right after.
        adapterAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), this::onSetAllByProxy
                , arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
        // go to fragment cart add new to do by inser
        linearButCartAddNewDrug.setOnClickListener(v -> setLinearButCartAddNewDrug());
        // The Excel import is not handled here; the action string goes straight to the host with
        // id 0.
        linearButByExcelAddNewDrugSQLiteByProxyId.setOnClickListener(v -> interFaceByProxy.onSetActionProxy("setButByExcelAddNewDrug", 0));
        // show List all new drug
        showAddNewDrugByProxy();
    }
    // go to fragment cart add new to do by inser
    private void setLinearButCartAddNewDrug() {
        // Opens the form in add mode with item id 0, unlike the edit path, which passes the row's
        // id. The form answers through onSetAllByProxy.
        AddNewDrugCartByProxyFrag addNewDrugCartByProxyFrag = new AddNewDrugCartByProxyFrag(this::onSetAllByProxy, "startDrugAddNewCartByProxy", 0);
        getByFragment(addNewDrugCartByProxyFrag);
    }

    // show List all new drug
    private void showAddNewDrugByProxy() {
        // Reassigning the field means the adapter built below receives the same list object that
        // all later edits change.
        arrayAddNewDrug = CheckSQLiteProxy.listAllDataAddNewDrugId(getActivity());
        adapterAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), this::onSetAllByProxy
                , arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
    }

    /**
     * Single entry point given to the list adapter and to every cart form this fragment opens. It
     * passes the action on only when CheckAllApp.checkBooStr accepts the action string.
     */
    private void onSetAllByProxy(String action, int itemId) {
        if (CheckAllApp.checkBooStr(action)) {
            onSetByProxy(action, itemId);
        }
    }

    private void onSetByProxy(String action, int itemId) {
        if (!CheckAllApp.checkBooStr(action)) {
            return;
        }
        // Any action string not listed here is ignored. For example, "itemAddNewDrugDeleteByProxy"
        // with id 12 leads to setDeleteDrugByProxy(12).
        switch (action) {
            case "endDrugAddNewCartByProxy":
                setAddNewDrugByProxy();
                break;
            case "itemAddNewDrugUpdateByProxy":
                // to update
                setByItemAddNewDrugUpdateByProxy(itemId);
                break;
            case "endDrugUpdateAddNewCartByProxy":
                // to update End
                setUpdateAddDrugByProxy(itemId);
                break;
            case "itemAddNewDrugDeleteByProxy":
                // to delete
                setDeleteDrugByProxy(itemId);
                break;
        }
    }

    private void setByItemAddNewDrugUpdateByProxy(int itemId) {
        // The edit form opens only if the row still exists in the database and
        // CheckAllApp.setCheckBool returns true for the warning text and for whether the row's
        // send flag is positive.
        if (itemId > 0){
            if (CheckSQLiteProxy.rowAddNewDrugIdByProxyById(getActivity(), itemId) > 0) {
                boolean checkTap = CheckSQLiteProxy.rowAddNewDrugIdByProxySendById(getActivity(), itemId) > 0;
                if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up_con_delete), checkTap)) {
                    AddNewDrugCartByProxyFrag addNewDrugCartByProxyFrag = new AddNewDrugCartByProxyFrag(this::onSetAllByProxy, "startDrugUpdateAddNewCartByProxy", itemId);
                    getByFragment(addNewDrugCartByProxyFrag);
                }
            }
        }
    }

    private void setAddNewDrugByProxy() {
        int itemId = 0;
        // Scrolls to the top first because the new row is inserted at index 0.
        recyclerAddNewDrug.scrollToPosition(itemId);
        // Inserts the row that CheckSQLiteProxy.setNewModRowNewDrugIdDesc returns, and
        // notifyItemInserted keeps the adapter's positions in step with the list.
        arrayAddNewDrug.add(itemId, CheckSQLiteProxy.setNewModRowNewDrugIdDesc(getActivity()));
        adapterAddNewDrug.notifyItemInserted(itemId);
        // The run key "add" selects the branch in setRunApp that rebuilds the adapter and notifies
        // the host.
        SetRunSyncApp syncApp = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("add", 1, 0));
        syncApp.run();
    }

    void setUpdateAddDrugByProxy(int itemId) {
        // Does nothing unless exactly one row in the list carries this id, so the loop's first
        // match is also the only one.
        if (itemId > 0 && checkItemOnlyId(itemId) && arrayAddNewDrug.size() > 0) {
            for (int i = 0; i < arrayAddNewDrug.size(); i++) {
                if (arrayAddNewDrug.get(i).getModInt().getId1() == itemId) {
                    notifyAdapterUpdateDrugProxy(i, itemId);
                    break;
                }
            }
        }
    }

    // metod with use kyeWord synchronized to not call 2 metod on one time
    private synchronized boolean checkItemOnlyId(int itemId) {
        // Counts the rows whose getId1 equals itemId and returns true only for a count of exactly
        // one. For example, ids 5, 7, 5 with itemId 5 give a count of 2 and return false. An empty
        // list or a non-positive id gives 0 and also returns false.
        boolean booCheck = false;
        int sizeCh = 0;
        if (itemId > 0 && arrayAddNewDrug.size() > 0) {
            for (ModelDataProxy clickData : arrayAddNewDrug) {
                if (clickData.getModInt().getId1() == itemId) {
                    sizeCh++;
                }
            }
        }
        if (sizeCh == 1) {
            booCheck = true;
        }
        return booCheck;
    }

    private void notifyAdapterUpdateDrugProxy(int EditPosition, int itemId) {
        int itemPosition = EditPosition;
        recyclerAddNewDrug.scrollToPosition(itemPosition);
        // Replaces the entry in place with a fresh copy of the row from the database, then redraws
        // only that position.
        arrayAddNewDrug.set(itemPosition, CheckSQLiteProxy.setModRowNewDrugId(getActivity(), itemId));
        adapterAddNewDrug.notifyItemChanged(itemPosition);
        // The "update" key only rebuilds the adapter in setRunApp; unlike add and delete, the host
        // is not notified.
        SetRunSyncApp syncApp = new SetRunSyncApp(getActivity(), this::setRunApp,
                new ModelRun("update", 1, itemPosition));
        syncApp.run();

    }


    /**
     * Asks first when the row still waits to be sent (syncSend 1); a sent or refused row is deleted
     * at once. A missing row or non-positive id does nothing.
     */
    private void setDeleteDrugByProxy(int itemId) {
        if (itemId > 0) {
            // 1 check if the row id for new drug exists-----------------------
            int rowId = CheckSQLiteProxy.rowAddNewDrugIdByProxyById(getActivity(), itemId);
            if (rowId > 0) {
                // 2 to check if send data to server but not response ----------------------------------------------
                int checkSend = CheckSQLiteProxy.rowAddNewDrugIdByProxySendById(getActivity(), itemId);
                if (checkSend == 0) {
                    deleteRowAddNewDrug(itemId);
                } else {
                    // 4 dialog
                    infoCheckDelete(itemId);
                }
            }
        }
    }

    private void infoCheckDelete(int itemId) {
        if (itemId > 0) {
            // The row is deleted only when the dialog reports true; otherwise nothing changes.
            CheckAllApp.setShowDialog(getActivity(), (confData) -> {
                        if (confData)
                            deleteRowAddNewDrug(itemId);
                    }, getString(R.string.del_not_send_data), getString(R.string.yes),
                    getString(R.string.retreat));
        }
    }

    private void deleteRowAddNewDrug(int itemId) {
        if (itemId > 0) {
            // Only the first matching position is used. If the id is not in the list, the database
            // row is not deleted either, because that delete happens inside
            // notifyAdapterDeleteDrugProxy.
            for (int i = 0; i < arrayAddNewDrug.size(); i++) {
                if (arrayAddNewDrug.get(i).getModInt().getId1() == itemId) {
                    notifyAdapterDeleteDrugProxy(i, itemId);
                    break;
                }
            }
        }
    }

    private void notifyAdapterDeleteDrugProxy(int EditPosition, int itemId) {
        try {
            int itemPosition = EditPosition;
            // The database delete runs first, then the list removal and notifyItemRemoved at the
            // same position. Any exception is printed and swallowed, and steps already done are
            // not undone.
            CheckSQLiteProxy.deleteAddNewDrugId(getActivity(), itemId);
            recyclerAddNewDrug.scrollToPosition(CheckAllApp.setPositionId(itemPosition));
            arrayAddNewDrug.remove(itemPosition);
            adapterAddNewDrug.notifyItemRemoved(itemPosition);
            SetRunSyncApp syncApp = new SetRunSyncApp(getActivity(), this::setRunApp,
                    new ModelRun("delete", 1, CheckAllApp.setPositionId(EditPosition)));
            syncApp.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRunApp(ModelRun modelRun) {
        // Reached as the callback given to SetRunSyncApp; the run key names which list change has
        // just happened.
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            String stringRunKey = modelRun.getRunKey();
            switch (stringRunKey) {
                case "add":
                    // 1- check size
                    checkSizeListNotifyDataSetChanged();
                    interFaceByProxy.onSetActionProxy("setActionNotice", 0);
                    break;
                case "update":
                    checkSizeListNotifyDataSetChanged();
                    break;
                case "delete":
                    checkSizeListNotifyDataSetChanged();
                    // update notice
                    interFaceByProxy.onSetActionProxy("setActionNotice", 0);
                    break;
                default:
                    break;
            }
        }
    }


    private void checkSizeListNotifyDataSetChanged() {
        // A new adapter is built over the current list; with an empty list the old adapter stays
        // bound.
        if (arrayAddNewDrug.size() > 0) {
            adapterAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), this::onSetAllByProxy
                    , arrayAddNewDrug);
            recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
        }
    }

    void afterClearListDeleteData() {
        // Clears the shared list in place and always binds a new adapter, even when the list is
        // now empty, a case that checkSizeListNotifyDataSetChanged skips.
        arrayAddNewDrug.clear();
        adapterAddNewDrug = new RecyclerAddNewDrugByProxy(getActivity(), this::onSetAllByProxy,
                arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
    }

    private void getByFragment(@Nullable Fragment fragment) {
        if (fragment != null) {
            // replace removes any form already shown in the child frame. The commit is scheduled
            // rather than run at once, so the child appears after this method returns.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAddNewDrugByProxyFragId, fragment)
                    .commit();
        }
    }

}
