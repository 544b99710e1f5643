/*
 * Lists the locally stored scientific-name rows returned by CheckSQLiteProxy and lets the user
 * edit or delete them; there is no add path. The list adapter reports taps through setRecSciProxy
 * with an action, a row id and a third number. Edits open AddScientificNameDrugByProxyFrag in the
 * child frame, and that form answers through onUpdateScientificProxy. After a row is reloaded or
 * deleted, the list and adapter are patched at its position and a SetRunSyncApp run starts with
 * setRunApp as its callback. setRunApp rebuilds the adapter and, after deletes, notifies the host
 * through interFaceByProxy.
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

public class ShowAddNewScientificDrugByProxyFrag extends Fragment {
    private RecyclerView recyclerAddNewScientific;
    private RecyclerAddNewScientificDrugByProxy adapterAddNewScientific;
    /**
     * Starts empty until showUpdateScientificByProxyFrag swaps in the database list. Positions in
     * it must match the adapter's for the in-place updates and removals below.
     */
    private ArrayList<ModelDataProxy> arrayAddNewScientific = new ArrayList<>();
    /**
     * Null only after re-creation through the no-argument constructor; in that case onViewCreated
     * removes the fragment before any handler is wired.
     */
    private final InterFaceByProxy interFaceByProxy;

    /**
     * Public no-argument form needed when the framework re-creates the fragment; with no callback,
     * the fragment removes itself.
     */
    public ShowAddNewScientificDrugByProxyFrag() {
        this(null);
    }

    ShowAddNewScientificDrugByProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_new_scientific_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy == null) {
            // commitAllowingStateLoss lets the removal proceed even after the host's state was
            // saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        recyclerAddNewScientific = view.findViewById(R.id.recyclerAddNewScientificSQLiteFragByProxyId);
        recyclerAddNewScientific.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Bound to an empty list only until showUpdateScientificByProxyFrag replaces both the list
        // and the adapter.
        adapterAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), this::setRecSciProxy
                , arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapterAddNewScientific);
        // show update scientific
        showUpdateScientificByProxyFrag();
    }

    private void showUpdateScientificByProxyFrag() {
        // After this reassignment, the new adapter and all later edits use the same list object.
        arrayAddNewScientific = CheckSQLiteProxy.listAllDataAddNewScientificId(getActivity());
        adapterAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), this::setRecSciProxy,
                arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapterAddNewScientific);
    }

    /**
     * Callback handed to every adapter this fragment builds. Any action string not listed is
     * ignored, and the third argument is passed on only for updates.
     */
    private void setRecSciProxy(String action, int itemId, int editPosition) {
        if (CheckAllApp.checkBooStr(action)) {
            switch (action) {
                case "itemUpdateAddNewScientificDrugByProxy":
                    // to update
                    setItemUpdateAddNewScientificDrugByProxy(itemId, editPosition);
                    break;
                case "itemDeleteAddNewScientificDrugByProxy":
                    // to delete
                    setItemDeleteAddNewScientificDrugByProxy(itemId);
                    break;
            }
        }
    }

    private void setItemUpdateAddNewScientificDrugByProxy(int itemId, int editPosition) {
        // editPosition carries the row's drug id (getId2), not a list position; the edit form
        // needs it above 0.
        if (itemId > 0 && editPosition > 0){
            // Before the edit form opens, the row must still exist in the database and
            // CheckAllApp.setCheckBool must return true for the warning text and for whether the
            // row's send flag is positive.
            if (CheckSQLiteProxy.checkAddNewScientificId(getActivity(), itemId) > 0) {
                int rowSend = CheckSQLiteProxy.rowAddNewScientificIdSendById(getActivity(), itemId);
                boolean checkTap = rowSend > 0;
                if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up_con_delete), checkTap)) {
                    // The form receives the drug id before the row id and answers through
                    // onUpdateScientificProxy, not setRecSciProxy.
                    AddScientificNameDrugByProxyFrag addScientificNameDrugByProxyFrag =
                            new AddScientificNameDrugByProxyFrag(this::onUpdateScientificProxy,
                                    "updateNewScientificNameByProxy", editPosition, itemId);
                    getByFragment(addScientificNameDrugByProxyFrag);
                }
            }
        }
    }

    private void onUpdateScientificProxy(String action, int itemId) {
        // Only "endUpdateNewScientificNameByProxy" with a positive id triggers a refresh; any
        // other answer from the form is ignored.
        if (itemId > 0 && CheckAllApp.checkBooStr(action)) {
            if (action.equals("endUpdateNewScientificNameByProxy")) {
                setEndUpdateNewScientificNameByProxy(itemId);
            }
        }
    }

    void setEndUpdateNewScientificNameByProxy(int itemId) {
        // Runs only when exactly one list row carries this id, so the first match found is that
        // row.
        if (itemId > 0 && checkItemOnlyId(itemId) && arrayAddNewScientific.size() > 0) {
            for (int i = 0; i < arrayAddNewScientific.size(); i++) {
                if (arrayAddNewScientific.get(i).getModInt().getId1() == itemId) {
                    notifyAdapterRowUpdateScientificByProxy(i, itemId);
                    break;
                }
            }
        }
    }
    // metod with use kyeWord synchronized to not call 2 metod on one time
    private synchronized boolean checkItemOnlyId(int itemId) {
        // Counts the rows whose getId1 equals itemId and returns true only for exactly one. An
        // empty list or a non-positive id gives 0 and returns false; ids 3, 3 with itemId 3 give 2
        // and also return false.
        boolean booCheck = false;
        int sizeCh = 0;
        if (itemId > 0 && arrayAddNewScientific.size() > 0) {
            for (ModelDataProxy clickData : arrayAddNewScientific) {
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

    private void notifyAdapterRowUpdateScientificByProxy(int editPosition, int itemId) {
        int itemPosition = editPosition;
        recyclerAddNewScientific.scrollToPosition(itemPosition);
        // Replaces the entry with the row as reloaded from the database and redraws only that
        // position.
        arrayAddNewScientific.set(itemPosition, CheckSQLiteProxy.setModRowScientificId(getActivity(), itemId));
        adapterAddNewScientific.notifyItemChanged(itemPosition);
        // The "update" key makes setRunApp rebuild the adapter without notifying the host.
        SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(), this::setRunApp,
                new ModelRun("update", 1, itemPosition));
        setRunSyncApp.run();
    }

    /**
     * A positive send flag asks for confirmation in a dialog, and a zero flag deletes at once. A
     * row missing from the database or a non-positive id does nothing.
     */
    private void setItemDeleteAddNewScientificDrugByProxy(int itemId) {
        if (itemId > 0){
            // 1 check if the row id for new scientific name exists-----------------------
            int rowId = CheckSQLiteProxy.checkAddNewScientificId(getActivity(), itemId);
            if (rowId > 0) {
                // 2 to check if send data to server but not response ----------------------------------------------
                int checkSend = CheckSQLiteProxy.rowAddNewScientificIdSendById(getActivity(), itemId);
                if (checkSend == 0) {
                    deleteRowAddScientific(itemId);
                } else {
                    // 4 dialog
                    infoCheckDelete(itemId);
                }
            }
        }
    }

    private void infoCheckDelete(int itemId) {
        // Deletes only when the dialog reports true; the caller has already checked that the id is
        // positive.
        CheckAllApp.setShowDialog(getActivity(), (confData) -> {
                    if (confData)
                        deleteRowAddScientific(itemId);
                }, getString(R.string.del_not_send_data), getString(R.string.yes),
                getString(R.string.retreat));
    }

    private void deleteRowAddScientific(int itemId) {
        // Only the first match is removed. An id missing from the list leaves the database row in
        // place as well, because the delete happens in notifyAdapterDelete.
        for (int i = 0; i < arrayAddNewScientific.size(); i++) {
            if (arrayAddNewScientific.get(i).getModInt().getId1() == itemId) {
                notifyAdapterDelete(i, itemId);
                break;
            }
        }
    }

    private void notifyAdapterDelete(int editPosition, int itemId) {
        try {
            int itemPosition = editPosition;
            // The database delete comes first, then removal from the list and adapter at the same
            // position. Any exception is printed and swallowed without undoing the earlier steps.
            CheckSQLiteProxy.deleteAddNewScientificId(getActivity(), itemId);
            recyclerAddNewScientific.scrollToPosition(CheckAllApp.setPositionId(itemPosition));
            arrayAddNewScientific.remove(itemPosition);
            adapterAddNewScientific.notifyItemRemoved(itemPosition);
            SetRunSyncApp syncApp = new SetRunSyncApp(getActivity(), this::setRunApp,
                    new ModelRun("delete", 1,
                            CheckAllApp.setPositionId(editPosition)));
            syncApp.run();
        } catch (Exception e) {
            e.printStackTrace();
    }
    }

    private void setRunApp(ModelRun modelRun) {
        // Handles only "update" and "delete". Both rebuild the adapter, and only a delete tells
        // the host.
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            String stringRunKey = modelRun.getRunKey();
            switch (stringRunKey) {
                case "update":
                    checkSizeListNotifyDataSetChanged();
                    break;
                case "delete":
                    checkSizeListNotifyDataSetChanged();
                    interFaceByProxy.onSetActionProxy("setActionNotice", 0);
                    break;
            }
        }
    }

    private void checkSizeListNotifyDataSetChanged() {
        // With an empty list the previous adapter stays bound.
        if (arrayAddNewScientific.size() > 0){
            adapterAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), this::setRecSciProxy,
                    arrayAddNewScientific);
            recyclerAddNewScientific.setAdapter(adapterAddNewScientific);
        }
    }

    void afterClearListDeleteData() {
        // Empties the list in place and binds a new adapter even when nothing is left.
        arrayAddNewScientific.clear();
        adapterAddNewScientific = new RecyclerAddNewScientificDrugByProxy(getActivity(), this::setRecSciProxy,
                arrayAddNewScientific);
        recyclerAddNewScientific.setAdapter(adapterAddNewScientific);
    }

    private void getByFragment(@Nullable Fragment fragment) {
        if (fragment != null) {
            // replace swaps out any edit form already in the child frame; the transaction is
            // scheduled rather than run at once.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAddNewScientificDrugByProxyFragId, fragment)
                    .commit();
        }
    }
}
