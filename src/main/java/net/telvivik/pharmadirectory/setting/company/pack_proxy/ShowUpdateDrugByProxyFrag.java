/*
 * Lists pending drug update records from CheckSQLiteProxy.listAllDataUpDrugId and lets each row be
 * edited or deleted. Row taps reach onShowUpDrug as key strings. An edit opens
 * UpdateDataDrugByProxyFrag in the child frame, and its result keys come back to
 * onActionDrugByProxy to refresh one row. A delete removes both the stored record and the list
 * entry, asking first when rowUpDrugIdByProxySendById is non-zero. After each single-row change, a
 * SetRunSyncApp run calls setRunApp, which rebinds the adapter and, after a delete, notifies the
 * host. arrayUpdateDrug is the one list shared by the adapter, the lookups and the deletes, so
 * every position refers to it.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.models.ModelRun;

    public class ShowUpdateDrugByProxyFrag extends Fragment {

    private final InterFaceByProxy interFaceByProxy;
    /**
     * Positions passed to notify and remove index into this list. setRowShowUpdateDrugByProxyFrag
     * replaces it outright, while set, remove and clear change it in place.
     */
    private ArrayList<ModelDataProxy> arrayUpdateDrug = new ArrayList<>();
    private RecyclerUpdateDrugByProxy adapterUpdateDrug;
    private RecyclerView recyclerUpdateDrug;
  //************************************************************************
    public ShowUpdateDrugByProxyFrag() {
        this(null);
    }

    ShowUpdateDrugByProxyFrag(InterFaceByProxy interFaceByProxy) {
        this.interFaceByProxy = interFaceByProxy;
    }

    //************************************************************************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_update_drug_by_proxy_frag, container, false);
    }

  //************************************************************************
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceByProxy==null){
            // commitAllowingStateLoss lets this removal go ahead even if the host state has
            // already been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        recyclerUpdateDrug = view.findViewById(R.id.recyclerUpdateDrugSQLiteFragByProxyId);
        recyclerUpdateDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        //****************************
        adapterUpdateDrug = new RecyclerUpdateDrugByProxy(getActivity(),this::onShowUpDrug,arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
        //****************************
        setRowShowUpdateDrugByProxyFrag();
    }
  //***************************************************************************************
    private void setRowShowUpdateDrugByProxyFrag() {
        // Loads a fresh list object, so the adapter built above no longer matches and must be
        // replaced.
        arrayUpdateDrug = CheckSQLiteProxy.listAllDataUpDrugId(getActivity());
        //***************************************
        adapterUpdateDrug = new RecyclerUpdateDrugByProxy(getActivity(),this::onShowUpDrug,arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
    }
 //***************************************************************************************
    private void onShowUpDrug(String key_show, int id) {
        // Blank keys and non-positive ids are dropped. Keys that match neither case fall through
        // the switch and do nothing.
        if (CheckAllApp.checkBooStr(key_show) && id > 0) {
            switch (key_show) {
                case "itemUpdateDrugUpdateByProxy":
                    setItemUpdateDrugUpdateByProxy(id);
                    break;
                case "itemUpdateDrugDeleteByProxy":
                    setItemUpdateDrugDeleteByProxy(id);
                    break;
            }
        }
    }
//***************************************************************************************
    private void setItemUpdateDrugUpdateByProxy(int id) {
        if (id>0){// Show update drug form
            int checkUpDrug = CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id);
            // The form opens only when checkUpdateDrugId is above zero and setCheckBool returns
            // true. setCheckBool is passed whether rowUpDrugIdByProxySendById is above zero.
            // Because && short-circuits, setCheckBool is not called when the record check fails.
            boolean booCheckM = (checkUpDrug>0)&& CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up_con_delete), CheckSQLiteProxy.rowUpDrugIdByProxySendById(getActivity(),id)>0);
            if (booCheckM){
                // The form reports back through onActionDrugByProxy, which is how an edit leads to
                // a refreshed row.
                UpdateDataDrugByProxyFrag upDrugByProxyFrag = new UpdateDataDrugByProxyFrag(this::onActionDrugByProxy,"setUpdateDrugUpdateByProxy",id);
                getByFragment(upDrugByProxyFrag);
            }
        }
    }
//***************************************************************************************
    private void setItemUpdateDrugDeleteByProxy(int id) {
        if (id > 0) {
            int numCheckDeleteId = CheckSQLiteProxy.checkUpdateDrugId(getActivity(),id);
            if (numCheckDeleteId > 0){
                int checkRowDeleteId = CheckSQLiteProxy.rowUpDrugIdByProxySendById(getActivity(),id);
                // A zero count deletes at once. Any other count opens a del_not_send_data dialog
                // that must be accepted first.
                if (checkRowDeleteId ==0){
                    deleteRowUpDrug(id);
                }else {
                    infoCheckDelete(id);
                }
            }
        }
    }
//***************************************************************************************
    private void onActionDrugByProxy(String key_show, int id) {
        if (CheckAllApp.checkBooStr(key_show)) {
            switch (key_show) {
                case "setEndUpdateDrugByProxy":
                    setUpdateDrugNotifyData(id);
                    break;
                case "endAddNewCompanyNameOfDrugByProxy":
                case "endAddNewScientificNameByProxy":
                    // Adding a company or scientific name only sends setActionNotice to the host,
                    // with id 0. No row is refreshed.
                    interFaceByProxy.onSetActionProxy("setActionNotice",0);
                    break;
            }
        }
    }
//***************************************************************************************
    void setUpdateDrugNotifyData(int id) {
        // Refreshes only when the id occurs exactly once. For example, with ids [4,7,4], id 4
        // counts 2 and nothing is refreshed, while id 7 counts 1 and position 1 is replaced.
        if (id > 0 && (checkItemOnlyId(id) && arrayUpdateDrug.size() > 0)) {
            for (int c = 0; c < arrayUpdateDrug.size(); c++) {
                int id_data = arrayUpdateDrug.get(c).getModInt().getId1();
                if (id_data == id) {
                    notifyAdapterRowUpdateDrugByProxy(c,id);
                    break;
                }
            }
        }
    }
//***************************************************************************************
    private synchronized boolean checkItemOnlyId(int id) {
        boolean booCheckOnlyItem = false;
        int num;
        if (id > 0 && (arrayUpdateDrug.size() > 0)) {
            num = 0;
            for (ModelDataProxy calcRemove : arrayUpdateDrug) {
                int id_calcRemove = calcRemove.getModInt().getId1();
                if (id_calcRemove == id) {
                    num += 1;
                }
            }
        }else {
            num = 0;
        }
        if (num==1){
            booCheckOnlyItem = true;
        }
        return booCheckOnlyItem;
    }
 //***************************************************************************************
    private void notifyAdapterRowUpdateDrugByProxy(int position, int id) {
        //***************************
        int checkUpDrug = CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id);
        if (checkUpDrug > 0) {
            ModelDataProxy modelRowUpDrug = CheckSQLiteProxy.setModRowUpDrugId(getActivity(), id);
            if (modelRowUpDrug != null) {
                recyclerUpdateDrug.scrollToPosition(position);
                arrayUpdateDrug.set(position, modelRowUpDrug);
                adapterUpdateDrug.notifyItemChanged(position);
                //********************************
                ModelRun modeRun = new ModelRun("update", 1, position);
                SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(),this::setRunApp,modeRun);
                setRunSyncApp.run();
            }
        }
    }

 //***************************************************************************************
    private void infoCheckDelete(int id_rec) {
        // Deletion happens only when the dialog callback reports true. Otherwise nothing changes.
        CheckAllApp.setShowDialog(getActivity(), (boolean getBoo) -> {
            if (getBoo) {
                deleteRowUpDrug(id_rec);
            }
        },getString(R.string.del_not_send_data),getString(R.string.yes),getString(R.string.retreat));
    }
//***************************************************************************************
    private void deleteRowUpDrug(int id) {
        if (id > 0) {
            // Only the first row with a matching id is removed.
            for (int c = 0; c < arrayUpdateDrug.size(); c++) {
                int id_data = arrayUpdateDrug.get(c).getModInt().getId1();
                if (id_data == id) {
                    notifyAdapterDelete(c, id);
                    break;
                }
            }
        }
    }
 //***************************************************************************************
    private void notifyAdapterDelete(int position, int id) {
        try {
            // The stored record is deleted before the list entry. If any step throws, the
            // exception is printed and the steps after it are skipped, so a failed database delete
            // leaves the list unchanged.
            CheckSQLiteProxy.deleteUpDrugId(getActivity(), id);
            recyclerUpdateDrug.scrollToPosition(CheckAllApp.setPositionId(position));
            arrayUpdateDrug.remove(position);
            adapterUpdateDrug.notifyItemRemoved(position);
            //*************************************
            ModelRun modeRun = new ModelRun("delete", 1, CheckAllApp.setPositionId(position));
            SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(),this::setRunApp,modeRun);
            setRunSyncApp.run();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
 //***************************************************************************************
    private void setRunApp(ModelRun modelRun) {
        if (modelRun!=null){
            if (CheckAllApp.checkBooStr(modelRun.getRunKey())){
                switch (modelRun.getRunKey()){
                    case "update":
                        // Both keys rebind the adapter, but only a delete also notifies the host
                        // through setActionNotice.
                        checkSizeListNotifyDataSetChanged();
                        break;
                    case "delete":
                        checkSizeListNotifyDataSetChanged();
                        interFaceByProxy.onSetActionProxy("setActionNotice",0);
                        break;
                }
            }
        }
    }
 //***************************************************************************************
    private void checkSizeListNotifyDataSetChanged() {
        // An empty list keeps the current adapter, which already shows nothing after the removals.
        if (arrayUpdateDrug.size() > 0) {
            adapterUpdateDrug = new RecyclerUpdateDrugByProxy(getActivity(),this::onShowUpDrug,arrayUpdateDrug);
            recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
        }
    }

 //***************************************************************************************
    void afterClearListDeleteData() {
        // Clears the shared list in place and binds a new adapter to it, so later lookups see no
        // rows.
        arrayUpdateDrug.clear();
        adapterUpdateDrug = new RecyclerUpdateDrugByProxy(getActivity(),this::onShowUpDrug,arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
    }

 //***************************************************************************************
    private void getByFragment(Fragment setFrag) {
        // A null fragment is ignored. replace swaps out any form already showing in the child
        // frame.
        if (setFrag != null) {
            FragmentManager getFrag = getChildFragmentManager();
            FragmentTransaction FrgTr = getFrag.beginTransaction();
            FrgTr.replace(R.id.frameShowUpdateDrugByProxyFragId, setFrag).commit();
        }
    }
  //***************************************************************************************
}
