/*
 * Lists the signed-in user's pending contributions from the local database in a RecyclerView and
 * lets the user edit or delete them. Adapter row clicks arrive in onSetConRecycler: update clicks
 * open an editor fragment inside this fragment's own container, and delete clicks confirm through
 * a dialog first. Editors report back through onSetStartDataConData, which inserts or refreshes
 * rows in arrayUpdateDrug. Each list change ends by passing setRunApp to SetRunSyncApp, and
 * setRunApp rebuilds the adapter. After adds and deletes, setRunApp also tells the host callback,
 * when one was supplied, with "setActionNotice".
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.models.ModelRun;

public class ShowAllUpAddConUserFrag extends Fragment{

    private RecyclerView recyclerUpdateDrug;

    /**
     * Starts empty, then setRowShowCoUpdateConDrugByUserFrag replaces it with the database result.
     * After that it is changed in place by insert, set and remove calls, each followed by the
     * matching adapter notify call, so positions in the list and the adapter stay aligned.
     */
    private ArrayList<ModelConAll> arrayUpdateDrug = new ArrayList<>();

    private RecyclerAllConUserUpAddUser adapterUpdateDrug;

    /**
     * May be null when the framework recreated the fragment, so setRunApp checks it before each
     * use.
     */
    private final InterFaceConUser interFaceConUser;

    /**
     * The framework uses the no-arg constructor to rebuild this fragment after process death or a
     * configuration change; in that case no host callback is set.
     */
    public ShowAllUpAddConUserFrag(){
        this.interFaceConUser = null;
    }

    /**
     * Package-private: the host passes the callback that receives "setActionNotice" after rows are
     * added or deleted.
     */
    ShowAllUpAddConUserFrag(InterFaceConUser interFaceConUser){
        this.interFaceConUser = interFaceConUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return  inflater.inflate(R.layout.show_all_up_add_con_user_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerUpdateDrug = view.findViewById(R.id.recyclerUpAddByUserId);
        recyclerUpdateDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This first adapter wraps the still-empty list; the next call loads the rows and installs
        // a replacement adapter.
        adapterUpdateDrug = new RecyclerAllConUserUpAddUser(getActivity(), this::onSetConRecycler, arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
        setRowShowCoUpdateConDrugByUserFrag();
    }

    private void setRowShowCoUpdateConDrugByUserFrag(){
        arrayUpdateDrug = CheckSQLiteUser.showAllUpAddCoUser(getActivity());
        adapterUpdateDrug = new RecyclerAllConUserUpAddUser(getActivity(), this::onSetConRecycler, arrayUpdateDrug);
        recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
    }

    /**
     * Entry point for the host to refresh one row by id. It acts only when the id occurs exactly
     * once; with row ids [5, 7, 5], idTr 5 counts 2 and nothing is refreshed, while idTr 7
     * refreshes position 1.
     */
    void setUpdateCoDrugNotifyData(int idTr){
        if(checkItemOnlyId(idTr) && arrayUpdateDrug.size() > 0) {
            for (int i = 0; i < arrayUpdateDrug.size(); i++) {
                if (arrayUpdateDrug.get(i).getModConInt().getId1() == idTr) {
                    notifyAdapterRowAllUpAddCoUser(i, idTr);
                    break;
                }
            }
        }
    }

    /**
     * Counts rows whose id1 equals idTr; a non-positive id or an empty list gives 0 and so false.
     */
    private synchronized boolean checkItemOnlyId(int idTr) {
        int count = 0;
        if(idTr > 0 && arrayUpdateDrug.size() > 0){
            for (ModelConAll item : arrayUpdateDrug) {
                if (item.getModConInt().getId1() == idTr) {
                    count++;
                }
            }
        }
        return count == 1;
    }

    private void notifyAdapterRowAllUpAddCoUser(int pos, int idTr){
        // The row is replaced only when the database still holds a matching row and building its
        // model returns non-null; otherwise the old row stays on screen.
        if (CheckSQLiteUser.checkRowNumUpOnlyKeyUserId(getActivity(), idTr) > 0) {
            ModelConAll upAddCoUser = CheckSQLiteUser.setModelUpAddCoUser(getActivity(), idTr);
            if (upAddCoUser != null) {
                arrayUpdateDrug.set(pos, upAddCoUser);
                adapterUpdateDrug.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Callback given to every editor fragment this class opens, so their results come back through
     * onSetConDataAll.
     */
    private void onSetStartDataConData(ModelConAll model){
        onSetConDataAll(model);
    }


    /**
     * Results from editors. The two add-name keys open a further editor with the same id1 and id2
     * and the "updateMySQLite" tag, replacing the current one. "endDirSQLiteData" inserts the
     * newest saved row at the top, and "endMySQLiteData" refreshes the row whose id1 matches.
     * Unknown keys and null models are ignored.
     */
    private void onSetConDataAll(ModelConAll model) {
        if (model != null && CheckAllApp.checkBooStr(model.getModKey())) {
            switch (model.getModKey()) {
                case "addCompanyName":
                    getByFragment(new AddCompanyNameConUpDrugFrag(this::onSetStartDataConData, new ModelConAll("addCompanyName",
                            new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                            new ModConStr("updateMySQLite"))));
                    break;

                case "addScientificName":
                    getByFragment(new AddScientificNameConUpDrugFrag(this::onSetStartDataConData, new ModelConAll("addScientificName",
                            new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                            new ModConStr("updateMySQLite"))));
                    break;

                case "endDirSQLiteData":
                    setAddUpdateData();
                    break;

                case "endMySQLiteData":
                    setUpdateAddDrug(model.getModConInt().getId1());
                    break;
            }
        }
    }


    /**
     * Clicks from the adapter; rows with id1 of 0 or below are ignored for both edit and delete.
     */
    private void onSetConRecycler(ModelConAll model) {
        if (model != null && CheckAllApp.checkBooStr(model.getModKey())) {
            switch (model.getModKey()) {
                case "setRecyclerUpdateConDrugUser":
                    if (model.getModConInt().getId1() > 0) {
                        checkOnClickUpdateRecycler(model);
                    }
                    break;

                case "setRecyclerDeleteConUser":
                    if(model.getModConInt().getId1() > 0){
                        setMesShowDeleteSetSendFires(model.getModConInt().getId1());
                    }
                    break;
            }
        }
    }


    /**
     * Chooses the editor from the field name in name1. For the first three groups, the editor
     * opens only if checkUserRoleReasonAction returns true and then setCheckBool, given the
     * not_tab_up text and whether exactly one waiting contribution matches id2, the current user
     * id and this field name, also returns true. Because && short-circuits, the database count is
     * skipped when the role check fails.
     */
    private void checkOnClickUpdateRecycler(ModelConAll model) {
        switch (model.getModConStr().getName1()) {
            case "countryName":
            case "theUseName":
            case "nameCompanyEn":
            case "nameCompanyAr":
                if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                        CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up),
                                CheckSQLiteUser.checkAllTypeContributeWait(getActivity(), model.getModConInt().getId2(),
                                        new CheckUser(getActivity()).userId(), model.getModConStr().getName1()) == 1)) {

                    getByFragment(new AddUpdateConScientificCompanyFrag(this::onSetStartDataConData, new ModelConAll(model.getModConStr().getName1(),
                            new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                            new ModConStr("updateMySQLite"))));
                }
                break;

            case "updaetCompDrugId":
            case "updaetScientificDrugId":
                if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                        CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up),
                                CheckSQLiteUser.checkAllTypeContributeWait(getActivity(), model.getModConInt().getId2(),
                                        new CheckUser(getActivity()).userId(), model.getModConStr().getName1()) == 1)) {

                    getByFragment(new SelectedIdScientificCompanyFrag(this::onSetStartDataConData, new ModelConAll(model.getModConStr().getName1(),
                            new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                            new ModConStr("updateMySQLite"))));
                }
                break;

            case "packName":
            case "drugNameEn":
            case "drugNameAr":
                if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) &&
                        CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_tab_up),
                                CheckSQLiteUser.checkAllTypeContributeWait(getActivity(), model.getModConInt().getId2(),
                                        new CheckUser(getActivity()).userId(), model.getModConStr().getName1()) == 1)) {

                    getByFragment(new AddUpdateNameEnArAndPackDrugFrag(this::onSetStartDataConData, new ModelConAll(model.getModConStr().getName1(),
                            new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                            new ModConStr("updateMySQLite"))));
                }
                break;


            // The two add-name cases open their editors without the role or waiting-count check.
            case "addCompanyName":
                getByFragment(new AddCompanyNameConUpDrugFrag(this::onSetStartDataConData, new ModelConAll("addCompanyName",
                        new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                        new ModConStr("updateMySQLite"))));
                break;

            case "addScientificName":
                getByFragment(new AddScientificNameConUpDrugFrag(this::onSetStartDataConData, new ModelConAll("addScientificName",
                        new ModConInt(model.getModConInt().getId1(), model.getModConInt().getId2()),
                        new ModConStr("updateMySQLite"))));
                break;
        }
    }


    /**
     * Scrolling first keeps position 0, where the newest row is inserted, in view. The inserted
     * row is the one setModelUpAddCoUserKeyIdDesc reads back from the database.
     */
    private void setAddUpdateData() {
        recyclerUpdateDrug.scrollToPosition(0);
        arrayUpdateDrug.add(0,CheckSQLiteUser.setModelUpAddCoUserKeyIdDesc(getActivity()));
        adapterUpdateDrug.notifyItemInserted(0);
        new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("add", 1, 0)).run();
    }

    /**
     * Only the first row with a matching id1 is refreshed; an id of 0 or below, or an empty list,
     * does nothing.
     */
    private void setUpdateAddDrug(int idTr) {
        if (idTr > 0 && arrayUpdateDrug.size() > 0) {
            for (int i = 0; i < arrayUpdateDrug.size(); i++) {
                if (arrayUpdateDrug.get(i).getModConInt().getId1() == idTr) {
                    notifyAdapterUpdate(i, idTr);
                    break;
                }
            }
        }
    }

    private void notifyAdapterUpdate(int pos, int idTr) {
        // The scroll happens even when the database check below fails and the row is left
        // unchanged.
        recyclerUpdateDrug.scrollToPosition(pos);
        if (CheckSQLiteUser.checkRowNumUpOnlyKeyUserId(getActivity(), idTr) > 0) {
            arrayUpdateDrug.set(pos, CheckSQLiteUser.setModelUpAddCoUser(getActivity(), idTr));
            adapterUpdateDrug.notifyItemChanged(pos);
            // The changed position goes into the ModelRun, and its "update" key is the case
            // setRunApp handles without notifying the host.
            new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, pos)).run();
        }
    }

    /**
     * Both branches end in the same delete on confirmation and differ only in the dialog text. The
     * stored row's id9 is compared with ConfigCon.syncSendFires to pick the message, and if no
     * stored row is found, no dialog is shown.
     */
    private void setMesShowDeleteSetSendFires(int id) {
        if (id > 0) {
            ModelConAll upAddCoUser = CheckSQLiteUser.setModelUpAddCoUser(getActivity(), id);
            if (upAddCoUser != null) {
                if (upAddCoUser.getModConInt().getId9() == ConfigCon.syncSendFires) {
                    setMesShowDelete(id);
                }else {
                    setHowMesShowDelete(id);
                }
            }
        }
    }

    private void setMesShowDelete(int id) {
        CheckAllApp.setShowDialog(getActivity(),
                aBoolean -> {
                    if (aBoolean) {
                        setStartUpConDelete(id);
                    }
                },
                getString(R.string.not_send_data_role_wiet), getString(R.string.yes), getString(R.string.retreat)
        );
    }

    private void setHowMesShowDelete(int id) {
        CheckAllApp.setShowDialog(getActivity(),
                aBoolean -> {
                    if (aBoolean) {
                        setStartUpConDelete(id);
                    }
                },
                getString(R.string.how_delete_data_item), getString(R.string.yes), getString(R.string.retreat)
        );
    }


    /**
     * The position is looked up by id when the user confirms, not when the row was clicked, so it
     * matches the list as it is at that moment.
     */
    private void setStartUpConDelete(int id) {
        if (id > 0) {
            for (int i = 0; i < arrayUpdateDrug.size(); i++) {
                if (arrayUpdateDrug.get(i).getModConInt().getId1() == id) {
                    notifyAdapterDeleteDrugProxy(i, id);
                    break;
                }
            }
        }
    }


    /**
     * The database row is deleted before the list entry, so the removal is stored even if a later
     * step throws. Any exception is printed and not rethrown, and the steps after it are skipped.
     */
    private void notifyAdapterDeleteDrugProxy(int pos,int id){
        try {
            CheckSQLiteUser.deleteUpAddConUserKeyId(getActivity(), id);
            recyclerUpdateDrug.scrollToPosition(CheckAllApp.setPositionId(pos));
            arrayUpdateDrug.remove(pos);
            adapterUpdateDrug.notifyItemRemoved(pos);
            new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, CheckAllApp.setPositionId(pos))).run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Runs as the completion callback of SetRunSyncApp. The "add" and "delete" keys rebuild the
     * adapter and notify the host; "update" only rebuilds it.
     */
    private void setRunApp(ModelRun model) {
        if (model != null && CheckAllApp.checkBooStr(model.getRunKey())) {
            switch (model.getRunKey()) {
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

    /**
     * The adapter is rebuilt on the same list only when the list is non-empty; with an empty list
     * the current adapter, which has already been told of the removal, is kept.
     */
    private void checkSizeListNotifyDataSetChanged() {
        if(arrayUpdateDrug.size() > 0) {
            adapterUpdateDrug = new RecyclerAllConUserUpAddUser(getActivity(), this::onSetConRecycler, arrayUpdateDrug);
            recyclerUpdateDrug.setAdapter(adapterUpdateDrug);
        }
    }

    /**
     * Uses the child fragment manager, so editors live inside this fragment's container, and each
     * call replaces the editor shown before; commit schedules the transaction rather than running
     * it at once.
     */
    private void getByFragment(final Fragment fragment) {
        if(fragment != null){
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowAllUpAddConUserFragId, fragment).commit();
        }
    }

}
