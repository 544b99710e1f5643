/*
 * Loads order lines, each with an id, unit, price and quantity, either from the order SQLite
 * database by a selection key or from a list handed in by the caller. It shows them in a
 * RecyclerView and lets the user change a row's price or quantity through a child number-entry
 * fragment, then writes every row back to the database. Loading runs onViewCreated →
 * checkAddArrayByAllOrByCheckBoxStart → RunSyncAppBySecond callback →
 * checkAddArrayByAllOrByCheckBox → addArrayAllDrug or addArrayByCheckBox → adapter binding. Saving
 * runs inline for up to 100 rows and through RunUpdatePriceQuantityUintMyOrder above that. The
 * flag checkRunPriceQuantityUnit blocks clicks while a save runs, and each result goes to the
 * parent as a string key through the callback, after which the fragment removes itself.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.ShowNumberOnlyFrag;

public class UpdatePriceQuantityUnitOrderFrag extends Fragment {
    /**
     * True means no save is running. It is set false just before a save and back to true when the
     * inline loop ends or onUpdatePriceQuantity is called; checkBoolRun reads it.
     */
    private boolean checkRunPriceQuantityUnit;
    private LinearLayout linearUpdatePriceQuantityUnitOrder,linearRunSyncListData;
    private TextView textViewRunSyncListData, textRunPriceQuantityUnit;
    private ImageView imgIconRunSyncListData;
    private final int typeId;
    /**
     * "updateByCheckBox" means use listQuantityUintList, and any other key is matched against the
     * database cases in addArrayAllDrug. typeId is the id handed to the scientific-id and proxy-id
     * queries.
     */
    private final String typeKey;
    private RecyclerView recycler;
    /**
     * arrayQuantityUintList is the list that the adapter, the edits and the save all work on;
     * loading replaces it rather than refilling it. listQuantityUintList is set only by the
     * four-argument constructor and stays null otherwise.
     */
    private ArrayList<ModelQuantityUint> arrayQuantityUintList = new ArrayList<>(),listQuantityUintList;
    /**
     * Receives the keys "setKeyRemoveFrag", "updateByCheckBox" and
     * "okGenaralUpdatePriceQuantityUint".
     */
    private final InterUpdatePriceQuantityOrder interUpdatePriceQuantityOrder;
    private LinearLayout linearRunPriceQuantityUnit;
    private ProgressBar progressRunPriceQuantityUnit;
    private RecyclerListUnitPriceQuantityOrder adapter;

    /**
     * Leaves the callback null, which onViewCreated answers by removing the fragment.
     */
    public UpdatePriceQuantityUnitOrderFrag() {
        this(null, null, 0);
    }

    /**
     * Used for the database-loaded keys; listQuantityUintList stays null here.
     */
    UpdatePriceQuantityUnitOrderFrag(InterUpdatePriceQuantityOrder interUpdatePriceQuantityOrder, String typeKey, int typeId) {
        this.interUpdatePriceQuantityOrder = interUpdatePriceQuantityOrder;
        this.typeKey = typeKey;
        this.typeId = typeId;
    }

    /**
     * Used for "updateByCheckBox", where the rows come from the caller instead of the database.
     */
    UpdatePriceQuantityUnitOrderFrag(InterUpdatePriceQuantityOrder interUpdatePriceQuantityOrder, String typeKey, int typeId, ArrayList<ModelQuantityUint> listQuantityUintList) {
        this.interUpdatePriceQuantityOrder = interUpdatePriceQuantityOrder;
        this.typeKey = typeKey;
        this.typeId = typeId;
        this.listQuantityUintList = listQuantityUintList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_price_quantity_unit_order_frag,container,false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interUpdatePriceQuantityOrder == null) {
            setRemoveFrag();
            return;
        }

        linearUpdatePriceQuantityUnitOrder = view.findViewById(R.id.linearUpdatePriceQuantityUnitOrderFragId);
        linearRunSyncListData = view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = view.findViewById(R.id.imgIconRunSyncListDataId);

        LinearLayout linearButInfoOrderQuantityUnitShare = view.findViewById(R.id.linearButInfoOrderQuantityUnitShareId);
        LinearLayout linearButDateStartQuantityUnit = view.findViewById(R.id.linearButDateStartQuantityUnitId);

        linearRunPriceQuantityUnit = view.findViewById(R.id.linearRunUpdateOrderQuantityUintId);
        textRunPriceQuantityUnit = view.findViewById(R.id.textRunUpdateOrderQuantityUintId);
        progressRunPriceQuantityUnit = view.findViewById(R.id.progressRunUpdateOrderQuantityUintId);
        // The flag starts as ready, and the progress row stays hidden until a background save is
        // handed these views.
        checkRunPriceQuantityUnit = true;
        linearRunPriceQuantityUnit.setVisibility(View.GONE);

        recycler = view.findViewById(R.id.recyclerUpdateOrderQuantityUintId);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds an adapter to the still-empty list so the RecyclerView has one before loading
        // finishes; checkSizeArray or addArrayByCheckBox later binds a new one.
        adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), this::setOnOrderQuantity,arrayQuantityUintList);
        recycler.setAdapter(adapter);

        linearButInfoOrderQuantityUnitShare.setOnClickListener(view1 -> instUpOrderShare());
        linearButDateStartQuantityUnit.setOnClickListener(view1 -> checkUpdateDateStart());

        // Loading starts last because every loading step touches the views found above.
        checkAddArrayByAllOrByCheckBoxStart(typeKey);
    }

    //___________________________________________________________________________________sync model card

    private void checkAddArrayByAllOrByCheckBoxStart(String typeKey) {
        // The list is cleared, and the loading panel replaces the main panel until a loader
        // switches them back.
        arrayQuantityUintList.clear();
        linearUpdatePriceQuantityUnitOrder.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);

        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.update_price_quantity_unit));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        if (CheckAllApp.checkBooStr(typeKey)) {
            // The actual load is deferred to setSyncRunId, which this runner calls back.
            new RunSyncAppBySecond(getActivity(), this::setSyncRunId, 1, 0, 1, 500)
                    .run();

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            // A blank key is reported to the parent with "setKeyRemoveFrag" before the fragment
            // removes itself.
            interUpdatePriceQuantityOrder.onSetOrder("setKeyRemoveFrag");
            setRemoveFrag();
        }

    }

    /**
     * Acts only when the first argument is 1; any other value leaves the loading panel showing.
     */
    private void setSyncRunId(int modelRunInsert, int runId) {
        if (modelRunInsert == 1) {
            checkAddArrayByAllOrByCheckBox(typeKey,typeId,listQuantityUintList);
        }
    }

    private void checkAddArrayByAllOrByCheckBox(String typeKey,int typeId,ArrayList<ModelQuantityUint> listQuantityUintList) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            // Only an exact match on "updateByCheckBox" uses the passed list; every other key goes
            // to the database path.
            if (typeKey.equals("updateByCheckBox")) {
                addArrayByCheckBox(typeKey,listQuantityUintList);
            }else {
                addArrayAllDrug(typeKey,typeId);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interUpdatePriceQuantityOrder.onSetOrder("setKeyRemoveFrag");
            setRemoveFrag();
        }
    }

    /**
     * The string parameter carries the selection key, and the int carries the id for the two
     * id-based queries. A key matching none of the five cases loads nothing and calls no
     * checkSizeArray, so the panels stay as they are.
     */
    private void addArrayAllDrug(String typeId, int inSearchOrder) {
        DataBaseMyOrderSQLite dbMyOrderLite = new DataBaseMyOrderSQLite(getActivity());
        if (CheckAllApp.checkBooStr(typeId)) {
            switch (typeId) {
                case "allOrderGeneral":

                    arrayQuantityUintList = dbMyOrderLite.setAllOrderOfUnitQuantity();
                    checkSizeArray();
                    break;

                case "orderByGood":
                    arrayQuantityUintList = dbMyOrderLite.setGoodOnlyOfUnitQuantity();
                    checkSizeArray();
                    break;

                case "orderByNote":
                    arrayQuantityUintList = dbMyOrderLite.setNoteOnlyOfUnitQuantity();
                    checkSizeArray();
                    break;

                case "orderByScientificId":
                    arrayQuantityUintList = dbMyOrderLite.setOfUnitQuantityByScientificId(inSearchOrder);
                    checkSizeArray();
                    break;

                case "orderByProxyId":
                    arrayQuantityUintList = dbMyOrderLite.setOfUnitQuantityByProxyId(inSearchOrder);
                    checkSizeArray();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            interUpdatePriceQuantityOrder.onSetOrder("setKeyRemoveFrag");
            setRemoveFrag();
        }
        // The database is closed after whichever branch ran, including the blank-key branch.
        dbMyOrderLite.dbMyOrder.close();
    }

    private void addArrayByCheckBox(String typeKey,ArrayList<ModelQuantityUint> listQuantityUintList) {
        // Assigns the caller's list by reference, so later price and quantity edits change the
        // caller's objects too.
        arrayQuantityUintList = listQuantityUintList;
        linearUpdatePriceQuantityUnitOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        if (CheckAllApp.checkBooStr(typeKey)) {

            if (typeKey.equals("updateByCheckBox")) {
                // With an empty list only a toast is shown, and the adapter bound in onViewCreated
                // stays in place.
                if (arrayQuantityUintList.size() > 0) {
                    adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), this::setOnOrderQuantity,listQuantityUintList);
                    recycler.setAdapter(adapter);
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            interUpdatePriceQuantityOrder.onSetOrder("setKeyRemoveFrag");
            setRemoveFrag();
        }
    }

    /**
     * Finds the position by a linear scan of item ids, where the first match wins and no match
     * changes nothing. For example, with ids [7, 12, 30] and setListId 12, row 1 is updated.
     */
    private void getIdUpPrice(int setNewPrice, int setListId) {
        for (int i = 0; i < arrayQuantityUintList.size(); i++) {
            if (arrayQuantityUintList.get(i).getId() == setListId) {
                notifyAdapterUpdatePriceDrug(setNewPrice, i);
                break;
            }
        }
    }

    private void getIdUpQuantity(int setNewQuantity, int setListId) {
        for (int i = 0; i < arrayQuantityUintList.size(); i++) {
            if (arrayQuantityUintList.get(i).getId() == setListId) {
                notifyAdapterUpdateQuantityDrug(setNewQuantity, i);
                break;
            }
        }
    }

    /**
     * Shows the main panel even when the list is empty; only a non-empty list gets a new adapter
     * bound to the current list object.
     */
    private void checkSizeArray() {
        linearUpdatePriceQuantityUnitOrder.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);
        if (arrayQuantityUintList.size() > 0) {
            adapter = new RecyclerListUnitPriceQuantityOrder(getActivity(), this::setOnOrderQuantity,arrayQuantityUintList);
            recycler.setAdapter(adapter);

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
        }
    }

    /**
     * Price is stored as text, so a new value of 45 becomes "45", and notifyItemChanged redraws
     * only that row.
     */
    private void notifyAdapterUpdatePriceDrug(int setNewPrice, int setPosition) {
        arrayQuantityUintList.get(setPosition).setPrice(String.valueOf(setNewPrice));
        adapter.notifyItemChanged(setPosition);
    }

    private void notifyAdapterUpdateQuantityDrug(int setNewQuantity, int setPosition) {
        arrayQuantityUintList.get(setPosition).setQuantity(String.valueOf(setNewQuantity));
        adapter.notifyItemChanged(setPosition);
    }

    //_______________________________________________________________________________________________update date order

    private void checkUpdateDateStart() {
        // Checks run in this order: no save running, key present, list not empty. Then 101 rows go
        // to the background runner, while 100 rows take the inline loop.
        if (checkBoolRun()) {
            if (CheckAllApp.checkBooStr(typeKey)) {
                if (arrayQuantityUintList.size() > 0) {
                    if (arrayQuantityUintList.size() > 100) {
                        updateDateByRun();
                    } else {
                        updateDateByFrag();
                    }
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            }
        }
    }

    private void updateDateByFrag() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            DataBaseMyOrderSQLite dbMyOrderLite = new DataBaseMyOrderSQLite(getActivity());
            if (arrayQuantityUintList.size() > 0) {
                // The flag is lowered around the loop and raised after the database closes.
                checkRunPriceQuantityUnit = false;
                for (int i = 0; i < arrayQuantityUintList.size(); i++) {
                    // Each row is updated by its id, with the unit, price and quantity passed
                    // through CheckAllApp.checkStrTrim.
                    dbMyOrderLite.updatePriceUnitQuantityOrder(arrayQuantityUintList.get(i).getId(),CheckAllApp.checkStrTrim(arrayQuantityUintList.get(i).getUint()),
                            CheckAllApp.checkStrTrim(arrayQuantityUintList.get(i).getPrice()),CheckAllApp.checkStrTrim(arrayQuantityUintList.get(i).getQuantity()));
                }

                dbMyOrderLite.dbMyOrder.close();
                checkRunPriceQuantityUnit = true;
                // In checkbox mode the parent gets "updateByCheckBox" and a done toast is shown;
                // other modes send the general key with no toast.
                if (typeKey.equals("updateByCheckBox")) {
                    interUpdatePriceQuantityOrder.onSetOrder("updateByCheckBox");
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_done));
                    setRemoveFrag();
                } else {
                    interUpdatePriceQuantityOrder.onSetOrder("okGenaralUpdatePriceQuantityUint");
                    setRemoveFrag();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
        }
    }

    private void updateDateByRun() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            if (arrayQuantityUintList.size() > 0) {
                checkRunPriceQuantityUnit = false;
                // The runner gets the progress views to display, and the flag stays false until it
                // calls onUpdatePriceQuantity.
                new RunUpdatePriceQuantityUintMyOrder(getActivity(), typeKey, this::onUpdatePriceQuantity, arrayQuantityUintList, linearRunPriceQuantityUnit, textRunPriceQuantityUnit, progressRunPriceQuantityUnit).run();

            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
        }
    }

    /**
     * The flag is reset before the key is checked, so a blank key still unblocks the screen while
     * the fragment stays open.
     */
    private void onUpdatePriceQuantity(String typeKey) {
        checkRunPriceQuantityUnit = true;
        if (CheckAllApp.checkBooStr(typeKey)){
        if (typeKey.equals("updateByCheckBox")) {
            interUpdatePriceQuantityOrder.onSetOrder("updateByCheckBox");
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_done));
            setRemoveFrag();

        } else {
            interUpdatePriceQuantityOrder.onSetOrder("okGenaralUpdatePriceQuantityUint");
            setRemoveFrag();

        }
        }
    }


    //________________________________________________________________________Start Dialog.......................start

    private void instUpOrderShare() {
        // The info dialog opens only while no save is running.
        if (checkBoolRun()) {
            CheckAllApp.setShowDialog(getActivity(),getString(R.string.info_up_ui_qe));
        }
    }


    /**
     * Row-click handler from the adapter. positionId is the row's item id and is carried into the
     * number dialog so the result can be matched back by id.
     */
    private void setOnOrderQuantity(String typeClick, int positionId, int clickPos) {
        if (CheckAllApp.checkBooStr(typeClick)){
        switch (typeClick) {
            case "startDialogUpPrice":
                if (checkBoolRun()) {
                    // Opens the number-entry fragment in the child frame. The key tells
                    // onStartDataQuantity which field to change, and the entered value comes back
                    // through that method.
                    getByFragment(new ShowNumberOnlyFrag(this::onStartDataQuantity
                            , new ModelGeneral("setDialogUpdatePrice"
                            , new ModelInt(positionId), new ModelStr("byIdByPosition"))));
                }
                break;

            case "startDialogUpQuantity":
                if (checkBoolRun()) {
                    getByFragment(new ShowNumberOnlyFrag(this::onStartDataQuantity
                            , new ModelGeneral("setDialogUpdateQuantity"
                            , new ModelInt(positionId), new ModelStr("byIdByPosition"))));
                }
                break;

        }
        }
    }

    /**
     * The returned model echoes the request key. getId1 is the new number and getId2 the item id,
     * matching the parameter order of getIdUpPrice and getIdUpQuantity.
     */
    private void onStartDataQuantity(ModelGeneral setModel) {
        if (setModel != null){
        if (CheckAllApp.checkBooStr(setModel.getKeyModel())){
            switch (setModel.getKeyModel()) {
                case "setDialogUpdatePrice":
                    // The flag is checked again because a save may have started while the dialog
                    // was open.
                    if (checkBoolRun()) {getIdUpPrice(setModel.getModelInt().getId1()
                                , setModel.getModelInt().getId2());}
                    break;

                case "setDialogUpdateQuantity":
                    if (checkBoolRun()) {getIdUpQuantity(setModel.getModelInt().getId1()
                                    , setModel.getModelInt().getId2());}
                    break;
            }
        }
        }
    }

    //_________________________________________________________________________________________Start Fragment.........

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal go ahead without throwing even if the host's state
        // has already been saved.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void getByFragment(Fragment setFr) {
        if (setFr != null){
        // replace keeps at most one number dialog in the frame, so a second row click swaps it
        // out.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameUpdatePriceQuantityUnitOrderFragId, setFr).commit();
        }
    }

    /**
     * When blocked, a wait toast is shown, so every guarded action tells the user why nothing
     * happened.
     */
    private boolean checkBoolRun() {
        if (checkRunPriceQuantityUnit) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.wait));
            return false;
        }
    }

}
