/*
 * Lists the current user's added drug entries read from CheckSQLiteUser and lets the user add more
 * through a cart form or an Excel import, both tied to a chosen proxy. The two buttons use the
 * stored proxy if one is set, and otherwise open a proxy picker in the embedded frame. Child
 * fragments and the list adapter all report back through onSetStartDataConData with a ModelConAll
 * whose key selects the action. After an add, update or delete, the list and adapter are patched
 * in place and a SetRunSyncApp run is started with setRunApp as its callback, which rebuilds the
 * adapter and, for adds and deletes, notifies the parent through interFaceConUser.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Intent;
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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelRun;

public class ShowAddNewDrugCoByUserFrag extends Fragment {
    /**
     * Rows shown by the adapter; it starts empty and is replaced by the database list once the
     * view is created. Every notify call indexes into this list, so it and adapterAddNewDrug must
     * always refer to the same data.
     */
    private ArrayList<ModelConAll> arrayAddNewDrug = new ArrayList<>();
    private RecyclerAddNewDrugCoByUser adapterAddNewDrug;
    private final InterFaceConUser interFaceConUser;
    private RecyclerView recyclerAddNewDrug;
    /**
     * Id of the proxy the next drug is added under; 0 means none is chosen, and the buttons then
     * open the proxy picker.
     */
    private int proxyKeyId;
    /**
     * Kind of the chosen proxy: "selectedProxyAppId" for a directory proxy or "addNewProxyUser"
     * for one of the user's own proxies; an empty string means none.
     */
    private String nameTypeProxy;

    /**
     * Receives the parent callback that setRunApp uses to send "setActionNotice" after an add or
     * delete.
     */
    ShowAddNewDrugCoByUserFrag(InterFaceConUser interFaceConUser) {
        this.interFaceConUser = interFaceConUser;
    }

    /**
     * No-arg constructor: the callback stays null, and setRunApp then skips the parent notice.
     */
    public ShowAddNewDrugCoByUserFrag() {
        this.interFaceConUser = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_new_drug_co_by_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearButCartAddNewDrug = view.findViewById(R.id.linearButCartAddNewDrugSQLiteCoByUserId);
        LinearLayout linearButByExcelAddNewDrug = view.findViewById(R.id.linearButByExcelAddNewDrugSQLiteCoByUserId);

        recyclerAddNewDrug = view.findViewById(R.id.recyclerNewAddCartByUserId);
        recyclerAddNewDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A first adapter over the empty list, so the RecyclerView has an adapter before
        // showAddNewDrugCoByUserFrag swaps in the loaded rows.
        adapterAddNewDrug = new RecyclerAddNewDrugCoByUser(getActivity(), this::onSetStartDataConData, this.arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapterAddNewDrug);

        linearButCartAddNewDrug.setOnClickListener(view1 -> setLinearCartAddNewDrug());
        linearButByExcelAddNewDrug.setOnClickListener(view1 -> setLinearButByExcelAddNewDrug());

        // The proxy choice is cleared each time the view is built, so the first button press after
        // that always goes through the picker.
        setEmptyData();
        showAddNewDrugCoByUserFrag();
    }

    private void setEmptyData() {
        proxyKeyId = 0;
        nameTypeProxy = "";
    }

    /**
     * Loads all rows and rebuilds the adapter around the new list, keeping the list and adapter in
     * step.
     */
    private void showAddNewDrugCoByUserFrag() {
        arrayAddNewDrug = CheckSQLiteUser.showAllAddNewDrugCoUser(getActivity());
        adapterAddNewDrug = new RecyclerAddNewDrugCoByUser(getActivity(), this::onSetStartDataConData, arrayAddNewDrug);
        recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
    }

    private void setLinearCartAddNewDrug() {
        // Example: proxyKeyId 5 with "addNewProxyUser" opens the cart with
        // ModelConAll("startAddNewCart", 5, "addNewProxyUser"). With proxyKeyId 0 the picker opens
        // with key "setAddNewProxyByEdit", and its reply comes back through onSetConDataAll.
        if (this.proxyKeyId > 0 && checkNameTypeProxy(this.nameTypeProxy)) {
            getByFragment(new AddNewDrugCartConByUserFrag(this::onSetStartDataConData,
                    new ModelConAll("startAddNewCart", new ModConInt(proxyKeyId), new ModConStr(nameTypeProxy))));
        } else {
            getByFragment(new AddProxyNewConByUserFrag(this::onSetStartDataConData, "setAddNewProxyByEdit", 0));
        }
    }

    private void setLinearButByExcelAddNewDrug() {
        // Same test as the cart button; the Excel activity gets the proxy through the "idIntent"
        // and "keyIntent" extras, and the picker is told "setAddNewProxyByExcel" so its answer
        // leads to the import.
        if (this.proxyKeyId > 0 && checkNameTypeProxy(this.nameTypeProxy)) {
            Intent intent = new Intent(getActivity(), StartAddNewDrugImportFileExcelConUser.class);
            intent.putExtra("idIntent", proxyKeyId);
            intent.putExtra("keyIntent", nameTypeProxy);
            startActivity(intent);
        } else {
            getByFragment(new AddProxyNewConByUserFrag(this::onSetStartDataConData, "setAddNewProxyByExcel", 0));
        }
    }

    /**
     * Accepts only the two kinds written by setSelectProxyDir and setAddNewProxyByYour.
     */
    private boolean checkNameTypeProxy(String nameTypeProxy) {
        return CheckAllApp.checkBooStr(nameTypeProxy) &&
                (nameTypeProxy.equals("selectedProxyAppId") || nameTypeProxy.equals("addNewProxyUser"));
    }

    /**
     * Package-private entry point that refreshes one row by key id. It works only when exactly one
     * row holds that id.
     */
    void setAddNewDrugCoNotifyData(int addNewDrugKeyId) {
        if (checkItemOnlyId(addNewDrugKeyId) && this.arrayAddNewDrug.size() > 0) {
            for (int z = 0; z < this.arrayAddNewDrug.size(); z++) {
                if (this.arrayAddNewDrug.get(z).getModConInt().getId1() == addNewDrugKeyId) {
                    notifyAdapterRowAddNewDrugCoByUser(z, addNewDrugKeyId);
                    return;
                }
            }
        }
    }

    /**
     * Counts rows whose id1 equals the key and returns true only for a count of one. Example: ids
     * [7, 3, 7] with key 7 give 2, so false. A key of 0 or less, or an empty list, gives 0.
     */
    private synchronized boolean checkItemOnlyId(int addNewDrugKeyId) {
        int item = 0;
        if (addNewDrugKeyId > 0 && this.arrayAddNewDrug.size() > 0) {
            for (ModelConAll re : this.arrayAddNewDrug) {
                if (re.getModConInt().getId1() == addNewDrugKeyId) {
                    item += 1;
                }
            }
        }
        return item == 1;
    }

    private void notifyAdapterRowAddNewDrugCoByUser(int item, int addNewDrugKeyId) {
        // The row is reloaded only if the database still has that key for the current user. If the
        // reload returns null, the old row stays in place.
        if (CheckSQLiteUser.checkRowNumAddNewOnlyKeyUserId(getActivity(), addNewDrugKeyId, new CheckUser(getActivity()).userId()) > 0) {
            ModelConAll modelDrug = CheckSQLiteUser.setModelConAddNewByKeyId(getActivity(), addNewDrugKeyId);
            if (modelDrug != null) {
                arrayAddNewDrug.set(item, modelDrug);
                adapterAddNewDrug.notifyItemChanged(item);
            }
        }
    }

    private void onSetStartDataConData(ModelConAll modelConAll) {
        onSetConDataAll(modelConAll);
    }

    /**
     * Dispatches on the model's key. A null model or a key rejected by checkBooStr is ignored, as
     * is any key not listed below.
     */
    private void onSetConDataAll(ModelConAll modelConAll) {
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            switch (modelConAll.getModKey()) {
                case "recyclerAddNewCartUpdate":
                    // An id of 0 or less is ignored; otherwise the cart opens in update mode for
                    // that entry, and its "endUpdateAddNewCart" reply refreshes the row.
                    if (modelConAll.getModConInt().getId1() > 0) {
                        getByFragment(new AddNewDrugCartConByUserFrag(this::onSetStartDataConData,
                                new ModelConAll("startUpdateAddNewCart", new ModConInt(modelConAll.getModConInt().getId1()))));
                    }
                    break;

                case "endAddNewCart":
                    // The cart has saved a new entry, so the newest row is put at the top.
                    setAddNewDrugByProxy();
                    break;

                case "setSelectedProxyByDirectoryByExcel":
                case "setSelectedProxyByDirectoryByEdit":
                    // A directory proxy was picked. The key is passed on so setSelectProxyDir can
                    // choose between the cart and the Excel import.
                    setSelectProxyDir(modelConAll.getModKey(), modelConAll.getModConInt().getId1());
                    break;

                case "setSelectedProxyByYourByExcel":
                case "setSelectedProxyByYourByEdit":
                case "setAddNewProxyByExcel":
                case "setAddNewProxyByEdit":
                    // One of the user's own proxies was picked or just created. All four keys
                    // share one validation, and the Edit/Excel suffix picks the next screen.
                    setAddNewProxyByYour(modelConAll.getModKey(), modelConAll.getModConInt().getId1());
                    break;

                case "setNewSelectedProxyDrug":
                    // Forgets the current proxy so the user can choose again, then reopens the
                    // picker in edit mode.
                    this.proxyKeyId = 0;
                    this.nameTypeProxy = "";
                    getByFragment(new AddProxyNewConByUserFrag(this::onSetStartDataConData, "setAddNewProxyByEdit", 0));
                    break;

                case "recyclerDeleteAddNewCart":
                    // Asks for confirmation first. An id of 0 or less is stopped later in
                    // deleteRowAddNewDrug.
                    setCheckShowNewDelete(modelConAll.getModConInt().getId1());
                    break;

                case "recyclerDeleteSyncSendFires":
                    if (modelConAll.getModConInt().getId1() > 0) {
                        // Same delete flow as above, but shown with a different dialog message.
                        setMesShowNewDelete(modelConAll.getModConInt().getId1());
                    }
                    break;

                case "setNotSelectedProxy":
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
                    break;

                case "endUpdateAddNewCart":
                    setUpdateAddDrugByProxy(modelConAll.getModConInt().getId1());
                    break;
            }
        }
    }

    private void setSelectProxyDir(String nameTypeKey, int proxyKeyId) {
        if (CheckAllApp.checkBooStr(nameTypeKey) && proxyKeyId > 0) {
            // Continues only if the role check passes and the current user id is positive.
            // setCheckBool gets a message along with each condition, and its result decides
            // whether to go on.
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckAllApp.setCheckBool(getActivity(),
                    getString(R.string.not_user_permission), new CheckUser(getActivity()).userId() > 0)) {
                ModelDirDrug rowDir = SetDrugSQLite.getProxyOnlyArEn(getActivity(), proxyKeyId);
                // The directory row must exist and its id1 must equal the requested proxy id
                // before the id is accepted.
                if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_search),
                        rowDir != null && rowDir.getModDirInt().getId1() > 0 && rowDir.getModDirInt().getId1() == proxyKeyId)) {
                    // The proxy is stored before moving on, so later presses of either button skip
                    // the picker.
                    this.proxyKeyId = proxyKeyId;
                    this.nameTypeProxy = "selectedProxyAppId";
                    switch (nameTypeKey) {
                        case "setSelectedProxyByDirectoryByEdit":
                            getByFragment(new AddNewDrugCartConByUserFrag(this::onSetStartDataConData,
                                    new ModelConAll("startAddNewCart", new ModConInt(proxyKeyId), new ModConStr("selectedProxyAppId"))));
                            break;
                        case "setSelectedProxyByDirectoryByExcel":
                            Intent intent = new Intent(getActivity(), StartAddNewDrugImportFileExcelConUser.class);
                            intent.putExtra("idIntent", proxyKeyId);
                            intent.putExtra("keyIntent", "selectedProxyAppId");
                            startActivity(intent);
                            break;
                    }
                }
            }
        }
    }

    private void setAddNewProxyByYour(String nameTypeKey, int proxyKeyId) {
        if (CheckAllApp.checkBooStr(nameTypeKey) && proxyKeyId > 0) {
            if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true) && CheckAllApp.setCheckBool(getActivity(),
                    getString(R.string.not_user_permission), new CheckUser(getActivity()).userId() > 0)) {
                ModelConAll modelUserPro = CheckSQLiteUser.setRowProxyIdUserId(getActivity(), proxyKeyId, new CheckUser(getActivity()).userId());
                // Besides the id match, id3 of the row must equal the current user id, so only a
                // proxy row belonging to this user is accepted.
                if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_search),
                        modelUserPro != null && modelUserPro.getModConInt().getId1() == proxyKeyId &&
                                modelUserPro.getModConInt().getId3() == new CheckUser(getActivity()).userId())) {
                    this.proxyKeyId = proxyKeyId;
                    this.nameTypeProxy = "addNewProxyUser";
                    switch (nameTypeKey) {
                        case "setSelectedProxyByYourByEdit":
                        case "setAddNewProxyByEdit":
                            getByFragment(new AddNewDrugCartConByUserFrag(this::onSetStartDataConData,
                                    new ModelConAll("startAddNewCart", new ModConInt(proxyKeyId), new ModConStr("addNewProxyUser"))));
                            break;
                        case "setSelectedProxyByYourByExcel":
                        case "setAddNewProxyByExcel":
                            Intent intent = new Intent(getActivity(), StartAddNewDrugImportFileExcelConUser.class);
                            intent.putExtra("idIntent", proxyKeyId);
                            intent.putExtra("keyIntent", "addNewProxyUser");
                            startActivity(intent);
                            break;
                    }
                }
            }
        }
    }

    private void setAddNewDrugByProxy() {
        // Scrolls to the top before inserting at position 0, so the new row is visible.
        recyclerAddNewDrug.scrollToPosition(0);
        // The row from setModelConAddNewKeyIdDesc is always placed first, matching where a new
        // entry is expected.
        arrayAddNewDrug.add(0, CheckSQLiteUser.setModelConAddNewKeyIdDesc(getActivity()));
        adapterAddNewDrug.notifyItemInserted(0);
        // ModelRun "add" sends setRunApp back to rebuild the adapter and notify the parent.
        SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("add", 1, 0));
        setRunSyncApp.run();
    }

    /**
     * Only the first row with the key is updated; an unknown key or an empty list does nothing.
     */
    private void setUpdateAddDrugByProxy(int addNewDrugKeyId) {
        if (addNewDrugKeyId > 0 && this.arrayAddNewDrug.size() > 0) {
            for (int z = 0; z < this.arrayAddNewDrug.size(); z++) {
                if (this.arrayAddNewDrug.get(z).getModConInt().getId1() == addNewDrugKeyId) {
                    notifyAdapterUpdateDrugProxy(z, addNewDrugKeyId);
                    return;
                }
            }
        }
    }

    private void notifyAdapterUpdateDrugProxy(int item, int addNewDrugKeyId) {
        recyclerAddNewDrug.scrollToPosition(item);
        // Replaces the row at the found position with a fresh database copy, then notifies just
        // that position.
        arrayAddNewDrug.set(item, CheckSQLiteUser.setModelConAddNewByKeyId(getActivity(), addNewDrugKeyId));
        adapterAddNewDrug.notifyItemChanged(item);
        // The "update" run carries the row position and only leads to an adapter rebuild in
        // setRunApp, with no parent notice.
        SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, item));
        setRunSyncApp.run();
    }

    private void setCheckShowNewDelete(int addNewDrugKeyId) {
        // On confirm (true) the row is deleted; any other answer leaves everything as it is.
        CheckAllApp.setShowDialog(getActivity(), data -> {
            if (data) {
                deleteRowAddNewDrug(addNewDrugKeyId);
            }
        }, getString(R.string.how_delete_data_item), getString(R.string.yes), getString(R.string.retreat));
    }

    private void setMesShowNewDelete(int addNewDrugKeyId) {
        // Identical to setCheckShowNewDelete apart from the dialog message string.
        CheckAllApp.setShowDialog(getActivity(), data -> {
            if (data) {
                deleteRowAddNewDrug(addNewDrugKeyId);
            }
        }, getString(R.string.not_send_data_role_wiet), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Finds the first row with the key. A key of 0 or less, or a key not in the list, deletes
     * nothing.
     */
    private void deleteRowAddNewDrug(int addNewDrugKeyId) {
        if (addNewDrugKeyId > 0) {
            for (int z = 0; z < this.arrayAddNewDrug.size(); z++) {
                if (this.arrayAddNewDrug.get(z).getModConInt().getId1() == addNewDrugKeyId) {
                    notifyAdapterDeleteDrugProxy(z, addNewDrugKeyId);
                    return;
                }
            }
        }
    }

    private void notifyAdapterDeleteDrugProxy(int item, int addNewDrugKeyId) {
        // The database delete runs first. If it throws, the list and adapter are left untouched
        // because the remaining steps are skipped.
        try {
            CheckSQLiteUser.deleteNewAddDrugConUserKeyId(getActivity(), addNewDrugKeyId);
            recyclerAddNewDrug.scrollToPosition(CheckAllApp.setPositionId(item));
            // The list removal must happen before notifyItemRemoved, so the adapter's count
            // matches the removed position.
            arrayAddNewDrug.remove(item);
            adapterAddNewDrug.notifyItemRemoved(item);
            SetRunSyncApp setRunSyncApp = new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, CheckAllApp.setPositionId(item)));
            setRunSyncApp.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for SetRunSyncApp. "add" and "delete" rebuild the adapter and tell the parent to
     * refresh its notice. "update" only rebuilds. A null run or any other key does nothing.
     */
    private void setRunApp(ModelRun modelRun) {
        if (modelRun != null && CheckAllApp.checkBooStr(modelRun.getRunKey())) {
            switch (modelRun.getRunKey()) {
                case "add":
                case "delete":
                    checkSizeListNotifyDataSetChanged();
                    if (this.interFaceConUser != null) {
                        this.interFaceConUser.onConData(new ModelConAll("setActionNotice"));
                    }
                    break;
                case "update":
                    checkSizeListNotifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Rebuilds the adapter only when the list has rows. If the last row was deleted, the old
     * adapter stays, and it has already been told about the removal.
     */
    private void checkSizeListNotifyDataSetChanged() {
        if (arrayAddNewDrug.size() > 0) {
            adapterAddNewDrug = new RecyclerAddNewDrugCoByUser(getActivity(), this::onSetStartDataConData, arrayAddNewDrug);
            recyclerAddNewDrug.setAdapter(adapterAddNewDrug);
        }
    }

    /**
     * Swaps the screen shown in the embedded frame through the child fragment manager. A null
     * fragment is ignored, and commit schedules the change rather than running it at once.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAddNewDrugCoByUserFragId, fragment)
                    .commit();
        }
    }

}
