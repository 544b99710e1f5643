/*
 * Shows, in a RecyclerView, the proxy entries the current user has added, loaded from the local
 * SQLite helper, and handles row actions that the adapter reports back as string-keyed models.
 * Every action reaches onSetStartDataConData. An update request opens an edit child fragment in a
 * frame and passes it this same callback, so its "setUpdateNewProxy" reply reloads that row from
 * the database. A delete request checks for linked drug rows, asks for confirmation, then removes
 * the row from the database, the list and the adapter. After an update or delete, a SetRunSyncApp
 * is run; its callback rebuilds the adapter and, for add or delete, notifies the parent listener.
 * Rows are located by scanning arrayAddNewProxy for a matching id1.
 */
package net.telvivik.pharmadirectory.contribute_user;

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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.models.ModelRun;

public class ShowAddNewProxyCoUserFrag extends Fragment {

    /**
     * Rows on screen; the database load replaces this list with a new object, so the adapter must
     * be recreated after each load.
     */
    private ArrayList<ModelConAll> arrayAddNewProxy;
    private RecyclerAddNewProxyConUser adapterAddNewProxy;
    /**
     * Null when the system recreates the fragment through the no-argument constructor, which is
     * why setRunApp checks it before calling.
     */
    private final InterFaceConUser interFaceConUser;
    private RecyclerView recyclerAddNewProxy;

    /**
     * Required by the system to recreate the fragment; the listener is left unset in that case.
     */
    public ShowAddNewProxyCoUserFrag() {
        this(null);
    }

    /**
     * Not public and takes a callback; it is built by code that supplies the listener.
     */
    ShowAddNewProxyCoUserFrag(InterFaceConUser interFaceConUser) {
        arrayAddNewProxy = new ArrayList<>();
        this.interFaceConUser = interFaceConUser;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_new_proxy_co_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerAddNewProxy = view.findViewById(R.id.recyclerNewAddProxyByUserId);
        recyclerAddNewProxy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the empty list is attached first, and the database load right after
        // replaces it.
        adapterAddNewProxy = new RecyclerAddNewProxyConUser(this::onSetStartDataConData, arrayAddNewProxy);
        recyclerAddNewProxy.setAdapter(adapterAddNewProxy);
        // set all co new Add Pro By User ID
        setRowShowCoAddNewProxyDrugByUserFrag();
    }

    // load the user's added proxies from the local database
    private void setRowShowCoAddNewProxyDrugByUserFrag() {
        // The field now points at a new list that the old adapter never saw, so a fresh adapter is
        // built and set.
        arrayAddNewProxy = CheckSQLiteUser.showAllCoAddProxyUser(getActivity());
        adapterAddNewProxy = new RecyclerAddNewProxyConUser(this::onSetStartDataConData, arrayAddNewProxy);
        recyclerAddNewProxy.setAdapter(adapterAddNewProxy);
    }


    // refresh the row of the given proxy id
    void setAddNewProxyCoDrugNotifyData(int addProxyId) {
        // Acts only when the id appears exactly once in the list; e.g. id 7 in two rows gives a
        // count of 2, and nothing is refreshed.
        if (checkItemOnlyId(addProxyId) && arrayAddNewProxy.size() > 0) {
            for (int i = 0; i < arrayAddNewProxy.size(); i++) {
                if (arrayAddNewProxy.get(i).getModConInt().getId1() == addProxyId) {
                    notifyAdapterRowAddNewProxyConUser(i, addProxyId);
                    break;
                }
            }
        }
    }

    // check item Only Id
    private synchronized boolean checkItemOnlyId(int paId) {
        // Counts the rows with this id; ids of 0 or below and an empty list give 0, so the result
        // is false.
        int lengthId = 0;
        if (paId > 0 && arrayAddNewProxy.size() > 0) {
            for (ModelConAll modCoUser : arrayAddNewProxy) {
                if (modCoUser.getModConInt().getId1() == paId) {
                    ++lengthId;
                }
            }
        }
        return lengthId == 1;
    }

    // notifyAdapterRowAddNewProxyConUser
    private void notifyAdapterRowAddNewProxyConUser(int posList, int addNewId) {
        CheckUser checkUser = new CheckUser(getActivity());
        // The row is reloaded only if the database reports at least one proxy row with this id for
        // the current user id; otherwise the row stays as it is.
        if (CheckSQLiteUser.checkRowNumOnlyProxyKeyUserId(getActivity(), addNewId, checkUser.userId()) > 0) {
            arrayAddNewProxy.set(posList, CheckSQLiteUser.setProxyFree(getActivity(), addNewId));
            adapterAddNewProxy.notifyItemChanged(posList);
        }
    }

    // set No Notify Data
    private void onSetStartDataConData(ModelConAll modCoUse) {
        onSetConDataAll(modCoUse);
    }

    // get Con Data All
    private void onSetConDataAll(ModelConAll modCoUse) {
        // A null model is ignored, and keys not listed in the switch fall through without effect.
        if (modCoUse != null && CheckAllApp.checkBooStr(modCoUse.getModKey())) {
            switch (modCoUse.getModKey()) {

                case "recyclerAddNewProxyUpdate":
                    if (modCoUse.getModConInt().getId1() > 0) {
                        // The editor opens only when id2 equals ConfigCon.syncWietAddDrug; any
                        // other value shows a toast instead.
                        if (modCoUse.getModConInt().getId2() == ConfigCon.syncWietAddDrug) {
                            getByFragment(new AddProxyNewConByUserFrag(this::onSetStartDataConData, "setUpdateNewProxy", modCoUse.getModConInt().getId1()));
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_tab_up));
                        }
                    }
                    break;

                case "setUpdateNewProxy":
                    // Update Add new proxy Co User Frag
                    if (modCoUse.getModConInt().getId1() > 0) {
                        setUpdateAddNewByProxy(modCoUse.getModConInt().getId1());
                    }
                    break;

                case "recyclerDeleteAddNewProxy":
                    // The id is passed unchecked, and setDeleteNewByProxy ignores ids of 0 or
                    // below.
                    setDeleteNewByProxy(modCoUse.getModConInt().getId1());
                    break;

            }
        }
    }


    // Start Update add New Proxy
    private void setUpdateAddNewByProxy(int addPriceProxyId) {
        if (addPriceProxyId > 0 && arrayAddNewProxy.size() > 0) {
            for (int i = 0; i < arrayAddNewProxy.size(); i++) {
                if (arrayAddNewProxy.get(i).getModConInt().getId1() == addPriceProxyId) {
                    notifyAdapterUpdateNewProxy(i, addPriceProxyId);
                    break;
                }
            }
        }
    }

    // notifyAdapterUpdateNewProxy
    private void notifyAdapterUpdateNewProxy(int posList, int addPriceProxyId) {
        CheckUser checkUser = new CheckUser(getActivity());
        if (CheckSQLiteUser.checkRowNumOnlyProxyKeyUserId(getActivity(), addPriceProxyId, checkUser.userId()) > 0) {
            // Unlike the plain refresh path, this scrolls to the row and runs a sync tagged
            // "update", whose callback rebuilds the adapter.
            recyclerAddNewProxy.scrollToPosition(posList);
            arrayAddNewProxy.set(posList, CheckSQLiteUser.setProxyFree(getActivity(), addPriceProxyId));
            adapterAddNewProxy.notifyItemChanged(posList);
            // Start SetRunSyncApp for the update
            SetRunSyncApp runSync = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, posList));
            runSync.run();
        }
    }


    // delete New Proxy
    private void setDeleteNewByProxy(int addPricePId) {
        if (addPricePId > 0) {
            // check link drug co pr
            if (CheckSQLiteUser.setRowDrugByProxyKey(getActivity(), addPricePId) == 0) {
                ModelConAll modCoUser = CheckSQLiteUser.setProxyFree(getActivity(), addPricePId);
                // Confirmation is asked only if the database lookup returns a model carrying the
                // same id.
                if (modCoUser != null && modCoUser.getModConInt().getId1() == addPricePId) {
                    setInfoCheckDelete(addPricePId);
                }
            } else {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.not_delete_proxy_link_pro));
            }
        }
    }

    // setInfoCheckDelete
    private void setInfoCheckDelete(int addPricePId) {
        // The delete runs only inside the dialog callback when the user confirms; declining
        // changes nothing.
        CheckAllApp.setShowDialog(getActivity(), confirmed -> {
            if (confirmed) {
                checkStartDeleteRowAddNewDrug(addPricePId);
            }
        }, getString(R.string.how_delete_data_item), getString(R.string.yes), getString(R.string.retreat));
    }

    private void checkStartDeleteRowAddNewDrug(int addPriceProxyId) {
        if (addPriceProxyId > 0 && arrayAddNewProxy.size() > 0) {
            // The size is read once, and the loop stops at the first match, so the list shrinks
            // only after the loop ends.
            int arraySize = arrayAddNewProxy.size();
            for (int i = 0; i < arraySize; i++) {
                if (arrayAddNewProxy.get(i).getModConInt().getId1() == addPriceProxyId) {
                    notifyAdapterDeleteNewProxy(i, addPriceProxyId);
                    break;
                }
            }
        }
    }

    private void notifyAdapterDeleteNewProxy(int posList, int addPriceProxyId) {
        try {
            // The database delete comes first, followed by the scroll, the list removal and the
            // adapter notification; if any step throws, the remaining steps are skipped and the
            // stack trace is printed.
            CheckSQLiteUser.deleteNewAddProxyConId(getActivity(), addPriceProxyId);
            recyclerAddNewProxy.scrollToPosition(CheckAllApp.setPositionId(posList));
            arrayAddNewProxy.remove(posList);
            adapterAddNewProxy.notifyItemRemoved(posList);
            // Start SetRunSyncApp for the delete
            SetRunSyncApp runSync = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, CheckAllApp.setPositionId(posList)));
            runSync.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // SetRunSyncApp
    private void setRunApp(ModelRun modelRun) {
        // "add" and "delete" rebuild the adapter and send "setActionNotice" to the listener,
        // "update" only rebuilds, and other keys are ignored.
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            switch (modelRun.getRunKey()) {
                case "add":
                case "delete":
                    checkSizeListNotifyDataSetChanged();
                    if (interFaceConUser != null) {
                        interFaceConUser.onConData(new ModelConAll("setActionNotice"));
                    }
                    break;
                case "update":
                    checkSizeListNotifyDataSetChanged();
                    break;
            }
        }
    }

    // checkSizeListNotifyDataSetChanged
    private void checkSizeListNotifyDataSetChanged() {
        // The adapter is not rebuilt when the list is empty, so after the last row is deleted the
        // existing adapter, already told of the removal, stays attached.
        if (arrayAddNewProxy.size() > 0) {
            adapterAddNewProxy = new RecyclerAddNewProxyConUser(this::onSetStartDataConData, arrayAddNewProxy);
            recyclerAddNewProxy.setAdapter(adapterAddNewProxy);
        }
    }

    // send data start Edit
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // Replaces whatever fragment is in the frame; commit() schedules the transaction
            // rather than running it at once.
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowAddNewProxyCoUserFragId, fragment).commit();
        }
    }

}
