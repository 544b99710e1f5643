/*
 * Shows the saved drug-order rows for one scientific id, loaded from the local order database, and
 * lets the user search, select, delete, send, re-price or total them. A host supplies the
 * callback, the id and a key through the package-private constructor. onViewCreated wires the
 * views, then a delayed load fills arraySendList, which every action reads. Most button handlers
 * first check checkRun and a non-empty list, then branch on whether any row is checked, often
 * through one or two confirmation dialogs whose yes-callback continues the same path. Results
 * leave through the callback interface, while deletions go straight to the database and then
 * shrink arraySendList.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

/**
 * In this class the adapter is never notified in place; after every change to the list a new
 * adapter is built over the current list and set on the recycler, so any new edit to arraySendList
 * needs the same rebuild to become visible.
 */
public class SendSelectAllOrderDrugByScientificIdFrag extends Fragment {
    /**
     * Host callback that receives every result of this fragment; it is null only when the no-arg
     * constructor was used.
     */
    private final InterFaceSendSelectByScientificId interFaceSendSelectByScientificId;
    /**
     * The first layout holds the list and buttons, the second is the loading strip shown until the
     * delayed load finishes, and the third is the progress area handed to the large delete.
     */
    private LinearLayout linearSendSelectAllOrderDrugByScientificId, linearRunSyncListData, linearProAddRun;
    private RecyclerView recycler;
    private RecyclerSendSelectMyAllOrderDrug adapter;
    /**
     * True once the view is created and false while the large delete runs; checkBoolRun reads it
     * to block the buttons meanwhile.
     */
    private boolean checkRun;
    /**
     * Full, unfiltered list of rows; setCheckKeyIntentClassData replaces this reference with the
     * database result, so an adapter built on the earlier list does not see the loaded rows.
     */
    private ArrayList<ModelUserDrugOrder> arraySendList = new ArrayList<>();
    /**
     * Key from the host; it must pass CheckAllApp.checkBooStr, or the fragment reports an error
     * and removes itself.
     */
    private final String keyIntentClass;
    /**
     * Scientific id used to load rows and the title; it must be above zero, or the fragment
     * removes itself.
     */
    private final int idIntentClass;
    private ImageView imgIconRunSyncListData;
    private TextView textViewRunSyncListData;
    private TextView textBarOrder;
    private SearchView searchSendOrder;
    // Progress Add Update
    private TextView textPro;
    private ProgressBar proStart;

    /**
     * Public no-arg constructor, which the framework uses to re-create a fragment; it leaves the
     * callback, id and key empty, and onViewCreated then removes the fragment.
     */
    public SendSelectAllOrderDrugByScientificIdFrag() {
        this(null, 0, null);
    }

    /**
     * Constructor the host uses to pass the callback, the scientific id and the key; all three are
     * final for the fragment's lifetime.
     */
    SendSelectAllOrderDrugByScientificIdFrag(InterFaceSendSelectByScientificId mInterFaceSendSelectByScientificId,
                                             int idIntentClass, String keyIntentClass) {
        this.interFaceSendSelectByScientificId = mInterFaceSendSelectByScientificId;
        this.idIntentClass = idIntentClass;
        this.keyIntentClass = keyIntentClass;
    }

    /**
     * Contract with the host; each method below is reached only from this fragment's button,
     * dialog or row paths.
     */
    public interface InterFaceSendSelectByScientificId {
        /**
         * Called with 1 from setErrorRemoveFrag just before the fragment removes itself.
         */
        void setOnScientificRemoveFrag(int removeFrag);

        /**
         * Used when more than 100 rows would be edited: the host gets the literal key
         * "keyIntentClass" and the fragment's id instead of a row list.
         */
        void setOnScientificUpdatePriceQuantityUnit(String keyIntentClass, int idIntentClass);

        /**
         * Receives copies of rows to edit; this fragment always passes key "updateByCheckBox" and
         * id 0, both for checked rows and for a whole list of up to 100 rows.
         */
        void setOnScientificUpdatePriceQuantityUnitList(String keyIntentClass, int idIntentClass,
                                                        ArrayList<ModelQuantityUint> checkRowItemUpRow);

        /**
         * Reached from a row tap only when the adapter reports the key "showDrugByScientificId"
         * and a positive id.
         */
        void setOnScientificSelectByScientificId(String keyIntentClass, int idIntentClass);

        /**
         * Receives short rows (display name, unit, short proxy name, quantity with "0" for empty)
         * under key "shartOrderAll", with an empty title.
         */
        void setOnScientificShartMyOrderFrag(String keyIntentClass, ArrayList<ModelQuantityUint> setMyOrder,
                                             String titleBar);

        /**
         * Called with the trimmed key, the first row's scientific name, the total as a decimal
         * string, and "byCheckBoxOrder" or "notByCheckBoxOrder" for the selection mode.
         */
        void setOnScientificTotalAllOrder(String keyIntentClass, String keyIntentClass2,
                                          String keyIntentClass3, String keyIntentClass4,
                                          ArrayList<ModelArrayListQuantity> checkRowItemUpRow);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.send_select_all_order_drug_by_scientific_id_frag, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSendSelectByScientificId == null) {
            setRemoveFrag();
            return;
        }
        linearSendSelectAllOrderDrugByScientificId = view.findViewById(R.id.linearSendSelectAllOrderDrugByScientificIdFragId);
        linearRunSyncListData = view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = view.findViewById(R.id.imgIconRunSyncListDataId);

        textBarOrder = view.findViewById(R.id.textBarOrderScFragId);
        recycler = view.findViewById(R.id.recyclerSendStartMyOrderScFragId);

        LinearLayout linearButInfoRoleMyOrder = view.findViewById(R.id.linearButInfoRoleMyOrderScFragId);
        LinearLayout linearButSendDataMyOrder = view.findViewById(R.id.linearButSendDataMyOrderScFragId);
        LinearLayout linearButDeleteDataMyOrder = view.findViewById(R.id.linearButDeleteDataMyOrderScFragId);
        LinearLayout linearUpdatePriceAndQuantityMyOrder = view.findViewById(R.id.linearUpdatePriceAndQuantityMyOrderScFragId);
        LinearLayout linearButTotalMyOrder = view.findViewById(R.id.linearButTotalMyOrderScFragId);
        searchSendOrder = view.findViewById(R.id.searchSendStartMyOrderScFragId);

        // Progress Add Update
        linearProAddRun = view.findViewById(R.id.linearRunRoleAddRunMyOrderScFragId);
        textPro = view.findViewById(R.id.textProAddRunMyOrderScFragId);
        proStart = view.findViewById(R.id.progressAddRunMyOrderScFragId);

        // Reset on every view creation, so a new view starts unblocked; the progress area stays
        // hidden until the large delete is handed these views.
        checkRun = true;
        linearProAddRun.setVisibility(View.GONE);

        // Show RecyclerView
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds an adapter over the still-empty list so the recycler has one before the delayed
        // load replaces it.
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);

        // searchView
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Takes the searchable configuration from the hosting activity's component; filtering
        // itself is done by the listener below.
        searchSendOrder.setSearchableInfo(searchManager.getSearchableInfo(
                requireActivity().getComponentName()));
        searchSendOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke refilters the full arraySendList, so clearing the query restores
                // rows from the full list.
                setSearchArray(newText);
                return false;
            }
        });

        // Listener OnClick
        linearButInfoRoleMyOrder.setOnClickListener(view1 -> infoAllOrder());
        linearButSendDataMyOrder.setOnClickListener(view1 -> butCheckShartData());
        linearButDeleteDataMyOrder.setOnClickListener(view1 -> butCheckDeletData());
        linearUpdatePriceAndQuantityMyOrder.setOnClickListener(view1 -> addArrayQuUint());
        linearButTotalMyOrder.setOnClickListener(view1 -> butSetTotalAllOrder());


        // Order All
        setCheckKeyIntentClassDataStart(idIntentClass, keyIntentClass);
    }// End OnViewCreated

    /**
     * Shows the loading strip, checks the id and key, sets the title and loading text from the
     * database, and starts the delayed load whose callback is setSyncRunId.
     */
    private void setCheckKeyIntentClassDataStart(int idIntentClass, String keyIntentClass) {
        linearSendSelectAllOrderDrugByScientificId.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        // Cleared so the first adapter shows no stale rows while loading.
        arraySendList.clear();

        // Same guard as setCheckKeyIntentClassData; an id of 0 or a key rejected by checkBooStr
        // goes to setErrorRemoveFrag without touching the database.
        if (idIntentClass > 0 && CheckAllApp.checkBooStr(keyIntentClass)) {
            // nameScientific opens and closes the database each time, so the title and the loading
            // text read it twice; 100 is the length passed to strLenEmp.
            textBarOrder.setText(
                    CheckAllApp.strLenEmp(nameScientific(idIntentClass), 100)
            );
            textViewRunSyncListData.setText(
                    CheckAllApp.strLenEmp(nameScientific(idIntentClass), 100)
            );
            imgIconRunSyncListData.setImageResource(R.drawable.ic_combination);

            // Load the list after a short delay
            RunSyncAppBySecond asyncTaskRunSecondSale = new RunSyncAppBySecond(
                    getActivity(), this::setSyncRunId, 1,
                    0, 1, 500);
            // setSyncRunId receives the result of this run.
            asyncTaskRunSecondSale.run();
        } else {
            // Removes the fragment when the host gave no usable id or key.
            setErrorRemoveFrag();
        }
    }

    /**
     * Loads the list only when the first value is 1; any other value leaves the loading strip
     * showing.
     */
    private void setSyncRunId(int id, int id1) {
        if (id == 1) {
            setCheckKeyIntentClassData(idIntentClass, keyIntentClass);
        }
    }

    /**
     * Reads the rows from the database, swaps the loading strip for the content and rebuilds the
     * adapter when rows exist; the database handle is closed in both outcomes of the size check.
     */
    private void setCheckKeyIntentClassData(int idIntentClass, String keyIntentClass) {
        if (idIntentClass > 0 && CheckAllApp.checkBooStr(keyIntentClass)) {
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(getActivity());
            // Assigns a new list object; from here on every action and the search filter use this
            // list.
            arraySendList = dataBaseMyOrderSQLite.getShowDrugByScientificId(idIntentClass);

            linearSendSelectAllOrderDrugByScientificId.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);

            // With no rows, checkSize shows its toast and the recycler keeps the earlier adapter
            // over the cleared list, so the screen shows an empty list.
            if (checkSize(arraySendList.size())) {
                // Show RecyclerView
                adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                        arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
                recycler.setAdapter(adapter);
            }
            dataBaseMyOrderSQLite.dbMyOrder.close();
        } else {
            setErrorRemoveFrag();
        }
    }

    /**
     * Tells the host to drop the fragment (value 1), then removes it here too, after a long toast.
     */
    private void setErrorRemoveFrag() {
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
        interFaceSendSelectByScientificId.setOnScientificRemoveFrag(1);
        setRemoveFrag();
    }

    /**
     * Returns "" for an id of 0 or less without opening the database; otherwise the stored name
     * passed through checkStr.
     */
    private String nameScientific(int idIntentClassMain) {
        String nameScientific = "";
        if (idIntentClassMain > 0) {
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(getActivity());
            nameScientific = CheckAllApp.checkStr(dataBaseMyOrderSQLite.setNameScientificDrugById(idIntentClassMain));
            dataBaseMyOrderSQLite.dbMyOrder.close();
        }
        return nameScientific;
    }

    /**
     * Row-tap handler given to every adapter; it forwards to the host only for the
     * "showDrugByScientificId" key with a positive id.
     */
    private void setOnRecyclerSendOrder(String keyIntentClass, int idIntentClass, int position) {
        if (CheckAllApp.checkBooStr(keyIntentClass) && idIntentClass > 0 && keyIntentClass.equals("showDrugByScientificId")) {
            interFaceSendSelectByScientificId.setOnScientificSelectByScientificId(keyIntentClass, idIntentClass);
        }
    }


    /**
     * Completion callback of the large delete; only the "moveOfOrderAll" key empties the list and
     * lifts the checkRun block.
     */
    private void onSetOrderRunDelete(String getKeyIntentClass) {
        if (CheckAllApp.checkBooStr(getKeyIntentClass) && getKeyIntentClass.equals("moveOfOrderAll")) {
            setArrayMoveAllClear();
            checkRun = true;
        }
    }

    /**
     * Price/quantity edit button. With checked rows only those go out; otherwise under 5 rows skip
     * confirmation, and 5 or more ask first. For example 3 unchecked rows go straight to
     * quUintCheckLargArray, while 12 open the uint_all_slect dialog.
     */
    private void addArrayQuUint() {
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    addRowByBoxOfUpdateQuUnit();
                } else {
                    if (arraySendList.size() < 5) {
                        quUintCheckLargArray();
                    } else {
                        startAllDrugUpdateQuUnit();
                    }
                }
            }
        }
    }

    // Update Price Quantity Order By Check Box
    private void addRowByBoxOfUpdateQuUnit() {// By Check Box
        // Copies each checked row's fields into a ModelQuantityUint, clears its check mark and
        // hands the copies to the host in one call.
        ArrayList<ModelQuantityUint> checkRowItemUpRow = new ArrayList<>();
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                checkRowItemUpRow.add(new ModelQuantityUint(
                                arraySendList.get(i).getId(),
                                arraySendList.get(i).getDrugNameEn(),
                                arraySendList.get(i).getDrugNameAr(),
                                arraySendList.get(i).getPack(),
                                arraySendList.get(i).getUnit(),
                                arraySendList.get(i).getPrice(),
                                arraySendList.get(i).getCashBonus(),
                                arraySendList.get(i).getYupBonus(),
                                arraySendList.get(i).getProxyName(),
                                arraySendList.get(i).getOrderQuantity()
                        )
                );
                // Unchecking inside the loop means the rebuilt adapter below shows no boxes ticked
                // after the hand-off.
                arraySendList.get(i).setCheckOrder(false);
            }
        }

        // Id 0 tells nothing about one row; the rows themselves carry their ids.
        interFaceSendSelectByScientificId.setOnScientificUpdatePriceQuantityUnitList(
                "updateByCheckBox", 0, checkRowItemUpRow
        );

        // searchView
        String textSearch = searchSendOrder.getQuery().toString().trim();
        if (CheckAllApp.checkBooStr(textSearch)) {
            // Clearing the query fires the text-change listener, which refilters; the adapter
            // rebuilt next shows the full list either way.
            searchSendOrder.setQuery("", true);
        }

        // Notify show
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        // Rebuilt over the full list so cleared check marks and any earlier filter are reset.
        recycler.setAdapter(adapter);
    }

    // Update Price Quantity Order By All
    private void startAllDrugUpdateQuUnit() {
        // Confirmation before editing every row; only "yes" continues, and "retreat" leaves the
        // list untouched.
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        quUintCheckLargArray();
                    }
                },
                getString(R.string.uint_all_slect), getString(R.string.yes), getString(R.string.retreat)
        );
    }

    /**
     * Below 1500 rows it continues at once; 1500 or more asks the row_larg question first.
     */
    private void quUintCheckLargArray() {
        if (arraySendList.size() < 1500) {
            addRowSizeOfUpdateQuUnit();
        } else {
            updateQuUnitDataLarg();
        }
    }

    /**
     * Second confirmation for very large lists, reached only with 1500 or more rows.
     */
    private void updateQuUnitDataLarg() {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        addRowSizeOfUpdateQuUnit();
                    }
                },
                getString(R.string.row_larg), getString(R.string.yes), getString(R.string.retreat)
        );
    }

    /**
     * Edits every row, with no check marks involved.
     */
    private void addRowSizeOfUpdateQuUnit() {// By All
        ArrayList<ModelQuantityUint> checkRowItemUpRow = new ArrayList<>();
        // Over 100 rows the host is given the id rather than copies, so the list built above stays
        // empty. For example 150 rows send ("keyIntentClass", id), while 40 rows send 40 copies.
        if (arraySendList.size() > 100) {
            interFaceSendSelectByScientificId.setOnScientificUpdatePriceQuantityUnit(
                    "keyIntentClass", idIntentClass
            );

        } else {
            for (int i = 0; i < arraySendList.size(); i++) {
                checkRowItemUpRow.add(new ModelQuantityUint(
                                arraySendList.get(i).getId(),
                                arraySendList.get(i).getDrugNameEn(),
                                arraySendList.get(i).getDrugNameAr(),
                                arraySendList.get(i).getPack(),
                                arraySendList.get(i).getUnit(),
                                arraySendList.get(i).getPrice(),
                                arraySendList.get(i).getCashBonus(),
                                arraySendList.get(i).getYupBonus(),
                                arraySendList.get(i).getProxyName(),
                                arraySendList.get(i).getOrderQuantity()
                        )
                );
            }
            interFaceSendSelectByScientificId.setOnScientificUpdatePriceQuantityUnitList(
                    "updateByCheckBox", 0, checkRowItemUpRow
            );
        }

    }

    /**
     * Delete button. With checked rows only those are deleted after one confirmation; otherwise
     * every row is deleted after a confirmation whose wording depends on size (under 8 versus 8 or
     * more).
     */
    private void butCheckDeletData() {
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    startNotCheckBoxAllDelete();
                } else {
                    // Both messages lead to the same checkMoveSize; only the text differs.
                    if (arraySendList.size() < 8) {
                        startNotCheckBoxDelete(getString(R.string.remov_row_to_delete));
                    } else {
                        startNotCheckBoxDelete(getString(R.string.delat_all_masg_order));
                    }
                }
            }
        }
    }

    /**
     * Confirmation for deleting only the checked rows.
     */
    private void startNotCheckBoxAllDelete() {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        startDeleteByCheckBox();
                    }
                },
                getString(R.string.remov_box_row_to_delete), getString(R.string.yes), getString(R.string.retreat)
        );
    }

    /**
     * Rechecks size and selection because the dialog answer arrives later; each checked row is
     * passed in full to checkTabDeleteId, deleted from the order table by id, then removed from
     * the list.
     */
    private void startDeleteByCheckBox() {
        if (checkSize(arraySendList.size())) {
            if (checkBox()) {
                DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(getActivity());
                // Walking from the end keeps the indices of unvisited rows valid while rows are
                // removed from the list.
                for (int i = arraySendList.size() - 1; i >= 0; i--) {
                    try {
                        if (arraySendList.get(i).isCheckOrder()) {
                            dataBaseMyOrderSQLite.checkTabDeleteId(arraySendList.get(i).getId(),
                                    arraySendList.get(i).getDrugNameEn(), arraySendList.get(i).getDrugNameAr(),
                                    arraySendList.get(i).getScientificId(), arraySendList.get(i).getProxyId(),
                                    arraySendList.get(i).getPack(), arraySendList.get(i).getUnit(),
                                    arraySendList.get(i).getPrice(), arraySendList.get(i).getCashBonus(),
                                    arraySendList.get(i).getYupBonus(), arraySendList.get(i).getScientificNameEn(),
                                    arraySendList.get(i).getProxyName(), arraySendList.get(i).getShortProxyName(),
                                    arraySendList.get(i).getOrderQuantity(), arraySendList.get(i).getOrderGood(),
                                    arraySendList.get(i).getOrderNote()
                            );

                            // The row id is passed as a string; the list row is removed only after
                            // both database calls return, so a row whose calls throw stays in the
                            // list.
                            dataBaseMyOrderSQLite.deleteRowOfOrder(String.valueOf(arraySendList.get(i).getId()));
                            deleteRowArrayAdapter(i);
                        }
                    } catch (Exception e) {
                        // A failure on one row is only logged and the loop goes on with the next
                        // index.
                        e.printStackTrace();
                    }
                    // After index 0 has been handled the adapter is rebuilt, the database closed
                    // and a toast shown; the break ends the loop there.
                    if (i <= 0) {
                        // Show RecyclerView
                        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
                        recycler.setAdapter(adapter);
                        dataBaseMyOrderSQLite.dbMyOrder.close();
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Confirmation for deleting every row; mes is the size-dependent text from butCheckDeletData.
     */
    private void startNotCheckBoxDelete(String mes) {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        checkMoveSize();
                    }
                },
                mes, getString(R.string.yes), getString(R.string.retreat)
        );
    }

    /**
     * More than 80 rows go to the background runner with its progress views; 80 or fewer are
     * deleted here in a single loop.
     */
    private void checkMoveSize() {
        if (arraySendList.size() > 80) {
            startMoveAllLarg();
        } else {
            startMoveSimpleAll();
        }

    }

    /**
     * Large delete; checkRun becomes false first so other buttons show the wait toast, and only
     * onSetOrderRunDelete with "moveOfOrderAll" sets it back.
     */
    private void startMoveAllLarg() {
        checkRun = false;

        RunAddDeleteMyOrder runAddDeleteMyOrder = new RunAddDeleteMyOrder(getActivity(),
                this::onSetOrderRunDelete, "moveOfOrderAll", arraySendList,
                linearProAddRun, textPro, proStart);
        // The runner gets the same arraySendList object; the fragment empties its own list only in
        // the completion callback.
        runAddDeleteMyOrder.run();
    }

    /**
     * Deletes every row inline: for each row the full field set goes to checkTabDeleteId, then the
     * row is deleted by id and removed from the list.
     */
    private void startMoveSimpleAll() {
        if (checkSize(arraySendList.size())) {
            DataBaseMyOrderSQLite dataBaseMyOrderSQLite = new DataBaseMyOrderSQLite(getActivity());
            int id;
            String drugNameEn, drugNameAr;
            int ScientificId, proxyId;
            String pack, unit, price, cashBonus, yupBonus, ScientificNameEn, proxyName, shortProxyName,
                    orderQuantity, orderGood, orderNote;
            // Reverse order, as in startDeleteByCheckBox, so removals do not shift rows still to
            // be visited.
            for (int i = arraySendList.size() - 1; i >= 0; i--) {
                try {
                    id = arraySendList.get(i).getId();
                    drugNameEn = arraySendList.get(i).getDrugNameEn();
                    drugNameAr = arraySendList.get(i).getDrugNameAr();
                    ScientificId = arraySendList.get(i).getScientificId();
                    proxyId = arraySendList.get(i).getProxyId();
                    pack = arraySendList.get(i).getPack();
                    unit = arraySendList.get(i).getUnit();
                    price = arraySendList.get(i).getPrice();
                    cashBonus = arraySendList.get(i).getCashBonus();
                    yupBonus = arraySendList.get(i).getYupBonus();
                    ScientificNameEn = arraySendList.get(i).getScientificNameEn();
                    proxyName = arraySendList.get(i).getProxyName();
                    shortProxyName = arraySendList.get(i).getShortProxyName();
                    orderQuantity = arraySendList.get(i).getOrderQuantity();
                    orderGood = arraySendList.get(i).getOrderGood();
                    orderNote = arraySendList.get(i).getOrderNote();

                    dataBaseMyOrderSQLite.checkTabDeleteId(id, drugNameEn, drugNameAr,
                            ScientificId, proxyId, pack, unit, price, cashBonus, yupBonus,
                            ScientificNameEn, proxyName, shortProxyName, orderQuantity,
                            orderGood, orderNote
                    );

                    // Deleted by id only after checkTabDeleteId has received the row's fields.
                    dataBaseMyOrderSQLite.deleteRowOfOrder(String.valueOf(arraySendList.get(i).getId()));
                    deleteRowArrayAdapter(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs once index 0 is done, showing the emptied (or partly emptied, if some rows
                // threw) list and closing the shared database handle.
                if (i <= 0) {
                    // Show RecyclerView
                    adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                            arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
                    recycler.setAdapter(adapter);
                    dataBaseMyOrderSQLite.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
                    break;
                }
            }
        }
    }


    /**
     * Removes by index, so callers must pass indices from a walk that stays valid after removal.
     */
    private void deleteRowArrayAdapter(int position) {
        arraySendList.remove(position);
    }

    /**
     * Called after the large delete finishes; the list is emptied here rather than row by row.
     */
    private void setArrayMoveAllClear() {
        arraySendList.clear();
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
    }

    /**
     * Send button. Checked rows are sent directly when all of them have unit and quantity,
     * otherwise after a num_uint_empty warning. Without checks a single row goes straight on, and
     * two or more ask sand_all_slect first.
     */
    private void butCheckShartData() {
        if (checkBoolRun()) {
            if (checkSize(arraySendList.size())) {
                if (checkBox()) {
                    if (checkSendByBox()) {
                        nowStartSendDataByBox();
                    } else {
                        startNotUpdatQuUintByBoxSend();
                    }
                } else {
                    // For example 1 row skips the dialog, while 2 rows need a "yes" before
                    // sendCheckLargArray.
                    if (arraySendList.size() < 2) {
                        sendCheckLargArray();
                    } else {
                        checkNotUpdatQuUintByBoxSend();
                    }
                }
            }
        }
    }

    /**
     * Confirmation before sending every row, shown when nothing is checked and the list has 2 or
     * more rows.
     */
    private void checkNotUpdatQuUintByBoxSend() {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        sendCheckLargArray();
                    }
                },
                getString(R.string.sand_all_slect), getString(R.string.yes),
                getString(R.string.retreat));
    }

    /**
     * Warning that some checked rows lack unit or quantity; "yes" sends them anyway, with empty
     * quantities turned into "0".
     */
    private void startNotUpdatQuUintByBoxSend() {

        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        nowStartSendDataByBox();
                    }
                },
                getString(R.string.num_uint_empty), getString(R.string.yes),
                getString(R.string.retreat));
    }

    /**
     * Same warning for the whole list; "yes" sends every row.
     */
    private void startNotUpdatQuUintByAllSend() {

        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        nowStartSendDataAll();
                    }
                },
                getString(R.string.num_uint_empty), getString(R.string.yes),
                getString(R.string.retreat));
    }

    /**
     * Same 1500-row threshold as the edit path: smaller lists go on, larger ones ask row_larg
     * first.
     */
    private void sendCheckLargArray() {
        if (arraySendList.size() < 1500) {
            setCheckShartAllData();
        } else {
            sendDataLarg();
        }
    }

    /**
     * Sends at once when every row has unit and quantity, otherwise warns first.
     */
    private void setCheckShartAllData() {
        if (checkSendAll()) {
            nowStartSendDataAll();
        } else {
            startNotUpdatQuUintByAllSend();
        }
    }


    /**
     * Extra confirmation for 1500 or more rows before the completeness check.
     */
    private void sendDataLarg() {

        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        setCheckShartAllData();
                    }
                },
                getString(R.string.row_larg), getString(R.string.yes),
                getString(R.string.retreat));
    }

    /**
     * Builds the short send rows from the checked rows only, unchecks them, hands them to the host
     * and resets the search and adapter.
     */
    private void nowStartSendDataByBox() {
        ArrayList<ModelQuantityUint> checkRowItemUpRow = new ArrayList<>();

        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                // The five-argument ModelQuantityUint holds the display name chosen by
                // retSetNameArFires, the unit, the short proxy name, the quantity and an empty
                // last field.
                checkRowItemUpRow.add(new ModelQuantityUint(
                        CheckAllApp.retSetNameArFires(arraySendList.get(i).getDrugNameAr(), arraySendList.get(i).getDrugNameEn()),
                        arraySendList.get(i).getUnit(),
                        arraySendList.get(i).getShortProxyName(),
                        checkQuantityEmpty(arraySendList.get(i).getOrderQuantity()),
                        ""
                       ));
                // Unchecked in the same pass, so the rebuilt adapter shows a clean selection.
                arraySendList.get(i).setCheckOrder(false);
            }
        }


        // Same key and empty title as nowStartSendDataAll; the host cannot tell the two paths
        // apart from these arguments.
        interFaceSendSelectByScientificId.setOnScientificShartMyOrderFrag(
                "shartOrderAll", checkRowItemUpRow, ""
        );
        // searchView
        String textSearch = searchSendOrder.getQuery().toString().trim();
        if (CheckAllApp.checkBooStr(textSearch)) {
            searchSendOrder.setQuery("", true);
        }
        // Notify show
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * Sends every row of arraySendList, including rows hidden by the current search filter, and
     * leaves check marks and the adapter unchanged.
     */
    private void nowStartSendDataAll() {
        ArrayList<ModelQuantityUint> checkRowItemUpRow = new ArrayList<>();
        for (int i = 0; i < arraySendList.size(); i++) {
            checkRowItemUpRow.add(new ModelQuantityUint(
                    CheckAllApp.retSetNameArFires(arraySendList.get(i).getDrugNameAr(), arraySendList.get(i).getDrugNameEn()),
                    arraySendList.get(i).getUnit(),
                    arraySendList.get(i).getShortProxyName(),
                    checkQuantityEmpty(arraySendList.get(i).getOrderQuantity()),
                    ""
            ));
        }

        // Called even when the list has become empty meanwhile, with an empty row list.
        interFaceSendSelectByScientificId.setOnScientificShartMyOrderFrag(
                "shartOrderAll", checkRowItemUpRow, ""
        );
    }

    /**
     * Total button. It checks list size before checkRun, the reverse of the other buttons. Checked
     * rows are totalled after price/quantity checks; without checks, more than 3 rows ask
     * not_total_box first.
     */
    private void butSetTotalAllOrder() {
        if (checkSize(arraySendList.size())) {
            if (checkBoolRun()) {
                if (checkBox()) {
                    setTotalByBoxStart();
                } else {
                    // For example 3 rows go straight to setTotalAllStart, while 4 need
                    // confirmation.
                    if (arraySendList.size() > 3) {
                        checkTotalNotBox();
                    } else {
                        setTotalAllStart();
                    }
                }
            }
        }
    }

    /**
     * Sums price times quantity over checked rows, lists each priced row with its line total,
     * unchecks every checked row and resets the search and adapter.
     */
    private void setTotalOrderByBox() {
        ArrayList<ModelArrayListQuantity> arrayQuantity = new ArrayList<>();
        long txtPrice;
        long quantity;
        long allTotal = 0;

        for (ModelUserDrugOrder i : arraySendList) {
            if (i.isCheckOrder()) {
                // Rows whose price reads as 0 or less are left out of both the sum and the list,
                // but are still unchecked below.
                txtPrice = CheckAllApp.retSetLang(i.getPrice());
                if (txtPrice > 0) {
                    // Quantity comes from retSetLangOne, while the checks in checkRowQuantityByBox
                    // use retSetLang; keep the two in step when changing either.
                    quantity = CheckAllApp.retSetLangOne(i.getOrderQuantity());
                    // If retSetLang gives 250 and retSetLangOne gives 4, the row adds 1000 to
                    // allTotal and its line total string is "1000".
                    allTotal = allTotal + (quantity * txtPrice);
                    arrayQuantity.add(new ModelArrayListQuantity(
                            i.getId(), CheckAllApp.retSetNameArFires(i.getDrugNameAr(), i.getDrugNameEn()),
                            String.valueOf(CheckAllApp.retSetLangOne(i.getOrderQuantity())),
                            i.getUnit(), String.valueOf(txtPrice),
                            String.valueOf((CheckAllApp.retSetLangOne(i.getOrderQuantity()) * txtPrice))
                    ));
                }
                // Applies to every checked row, priced or not.
                i.setCheckOrder(false);
            }
        }

        // The name comes from row 0 of the full list, so it needs at least one row; the mode tag
        // tells the host that only checked rows were counted.
        interFaceSendSelectByScientificId.setOnScientificTotalAllOrder(
                CheckAllApp.checkStrTrim(keyIntentClass),
                arraySendList.get(0).getScientificNameEn(),
                String.valueOf(allTotal), "byCheckBoxOrder", arrayQuantity
        );
        // searchView
        String textSearch = searchSendOrder.getQuery().toString().trim();
        if (CheckAllApp.checkBooStr(textSearch)) {
            searchSendOrder.setQuery("", true);
        }
        // Notify show
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                arraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * Same sum as setTotalOrderByBox over every row, regardless of check marks, without touching
     * marks or the adapter.
     */
    private void setTotalOrderAll() {
        ArrayList<ModelArrayListQuantity> arrayQuantity = new ArrayList<>();
        long txtPrice;
        long quantity;
        long allTotal = 0;

        for (ModelUserDrugOrder i : arraySendList) {
            txtPrice = CheckAllApp.retSetLang(i.getPrice());
            if (txtPrice > 0) {
                quantity = CheckAllApp.retSetLangOne(i.getOrderQuantity());

                allTotal = allTotal + (quantity * txtPrice);

                arrayQuantity.add(new ModelArrayListQuantity(
                        i.getId(), CheckAllApp.retSetNameArFires(i.getDrugNameAr(), i.getDrugNameEn()),
                        String.valueOf(CheckAllApp.retSetLangOne(i.getOrderQuantity())),
                        i.getUnit(), String.valueOf(txtPrice),
                        String.valueOf((CheckAllApp.retSetLangOne(i.getOrderQuantity()) * txtPrice))
                ));
            }
        }

        // "notByCheckBoxOrder" marks a total over the whole list; as above, row 0 supplies the
        // scientific name.
        interFaceSendSelectByScientificId.setOnScientificTotalAllOrder(
                CheckAllApp.checkStrTrim(keyIntentClass),
                arraySendList.get(0).getScientificNameEn(), String.valueOf(allTotal),
                "notByCheckBoxOrder", arrayQuantity
        );
    }

    /**
     * Totals checked rows at once only when all of them pass the price and quantity checks;
     * otherwise checkPriceQuantityByBox's dialog decides.
     */
    private void setTotalByBoxStart() {
        if (checkPriceQuantityByBox()) {
            setTotalOrderByBox();
        }
    }

    /**
     * Same gate for the whole list.
     */
    private void setTotalAllStart() {
        if (checkPriceQuantity()) {
            setTotalOrderAll();
        }
    }

    /**
     * Confirmation that nothing is checked, so the whole list will be totalled.
     */
    private void checkTotalNotBox() {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        setTotalAllStart();
                    }
                },
                getString(R.string.not_total_box), getString(R.string.yes),
                getString(R.string.close));
    }


    // Box
    private synchronized boolean checkPriceQuantityByBox() {
        // Returns true only when some checked row has a price, every checked row has a price and
        // every checked row has a quantity. Mixed cases open a dialog whose "yes" totals anyway
        // and return false, so the caller does not total twice. With no priced checked row, a
        // plain message is shown and nothing is totalled.
        if (checkNotRowPriceByBox()) {
            if (!checkRowPriceByBox() && !checkRowQuantityByBox()) {
                checkNotPriceQuantityByBox(getString(R.string.order_price_quantity_by_box));
                return false;
            } else if (!checkRowPriceByBox() && checkRowQuantityByBox()) {
                checkNotPriceQuantityByBox(getString(R.string.order_som_not_price_by_box));
                return false;
            } else if (!checkRowQuantityByBox() && checkRowPriceByBox()) {
                checkNotPriceQuantityByBox(getString(R.string.order_som_quantity_by_box));
                return false;
            }
        } else {
            // No checked row has a price, so there is nothing to sum; this dialog only informs.
            CheckAllApp.setMesShowDialog(
                    getActivity(), getString(R.string.close),
                    getString(R.string.order_not_price_by_box));
            return false;
        }

        // Reached only when neither price nor quantity is missing on any checked row.
        return true;
    }

    /**
     * Same decision as checkPriceQuantityByBox, applied to every row with the whole-list messages.
     */
    private synchronized boolean checkPriceQuantity() {
        if (checkNotRowPriceAll()) {
            if (!checkRowPrice() && !checkRowQuantity()) {
                checkNotPriceQuantity(getString(R.string.order_price_quantity));
                return false;
            } else if (!checkRowPrice() && checkRowQuantity()) {
                checkNotPriceQuantity(getString(R.string.order_som_not_price));
                return false;
            } else if (!checkRowQuantity() && checkRowPrice()) {
                checkNotPriceQuantity(getString(R.string.order_som_quantity));
                return false;
            }
        } else {
            CheckAllApp.setMesShowDialog(
                    getActivity(), getString(R.string.close), getString(R.string.order_not_price));
            return false;
        }

        return true;
    }

    /**
     * On "yes" the checked rows are totalled even though some lack price or quantity; unpriced
     * rows are skipped in the sum.
     */
    private void checkNotPriceQuantityByBox(String getStrMes) {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        setTotalOrderByBox();
                    }
                },
                getStrMes, getString(R.string.yes),
                getString(R.string.close));
    }

    /**
     * Whole-list form of the same dialog; "yes" runs setTotalOrderAll.
     */
    private void checkNotPriceQuantity(String getStrMes) {
        CheckAllApp.setShowDialog(getActivity(), z -> {
                    if (z) {
                        setTotalOrderAll();
                    }
                },
                getStrMes, getString(R.string.yes),
                getString(R.string.close));
    }


    /**
     * True when at least one checked row has a positive price; it keeps scanning after a match,
     * which gives the same result as stopping.
     */
    private synchronized boolean checkNotRowPriceByBox() {
        boolean checkSim = false;

        for (ModelUserDrugOrder i : arraySendList) {
            if (i.isCheckOrder()) {
                if (CheckAllApp.retSetLang(i.getPrice()) > 0) {
                    checkSim = true;
                }
            }
        }

        return checkSim;
    }

    /**
     * False as soon as a checked row's price reads as 0; unchecked rows are ignored, and no
     * checked rows gives true.
     */
    private synchronized boolean checkRowPriceByBox() {
        boolean checkSim = true;
        for (ModelUserDrugOrder i : arraySendList) {
            if (i.isCheckOrder()) {
                if (CheckAllApp.retSetLang(i.getPrice()) == 0) {
                    checkSim = false;
                    break;
                }
            }
        }

        return checkSim;
    }

    /**
     * False as soon as a checked row's quantity reads as 0 through retSetLang.
     */
    private synchronized boolean checkRowQuantityByBox() {
        boolean checkSim = true;
        for (ModelUserDrugOrder i : arraySendList) {
            if (i.isCheckOrder()) {
                if (CheckAllApp.retSetLang(i.getOrderQuantity()) == 0) {
                    checkSim = false;
                    break;
                }
            }
        }

        return checkSim;
    }

    /**
     * True when any row has a positive price; an empty list gives false.
     */
    private synchronized boolean checkNotRowPriceAll() {
        boolean checkSim = false;
        for (ModelUserDrugOrder i : arraySendList) {
            if (CheckAllApp.retSetLang(i.getPrice()) > 0) {
                checkSim = true;
                break;
            }
        }

        return checkSim;
    }

    /**
     * False on the first row whose price reads as 0; an empty list gives true.
     */
    private synchronized boolean checkRowPrice() {
        boolean checkSim = true;
        for (ModelUserDrugOrder i : arraySendList) {
            if (CheckAllApp.retSetLang(i.getPrice()) == 0) {
                checkSim = false;
                break;
            }
        }

        return checkSim;
    }

    /**
     * False on the first row whose quantity reads as 0; an empty list gives true.
     */
    private synchronized boolean checkRowQuantity() {
        boolean checkSim = true;
        for (ModelUserDrugOrder i : arraySendList) {
            if (CheckAllApp.retSetLang(i.getOrderQuantity()) == 0) {
                checkSim = false;
                break;
            }
        }

        return checkSim;
    }

    /**
     * Returns "0" when checkBooStr rejects the quantity, so the host never receives an empty
     * quantity in send rows.
     */
    private String checkQuantityEmpty(String orderQuantity) {
        String orderQuantityMain = "0";
        if (CheckAllApp.checkBooStr(orderQuantity)) {
            orderQuantityMain = orderQuantity;
        }
        return orderQuantityMain;
    }


    /**
     * True unless a checked row has an empty unit or quantity; with no checked rows it also
     * returns true, but callers reach it only after checkBox found one.
     */
    private boolean checkSendByBox() {
        boolean checkEmp = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                // Uses String.isEmpty, so a value of spaces counts as filled here.
                if (arraySendList.get(i).getUnit().isEmpty() || arraySendList.get(i).getOrderQuantity().isEmpty()) {
                    checkEmp = false;
                    break;
                } else {
                    checkEmp = true;
                }
            }
        }

        return checkEmp;
    }

    /**
     * Whole-list version: false on the first row with an empty unit or quantity, true for an empty
     * list.
     */
    private boolean checkSendAll() {
        boolean checkEmp = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).getUnit().isEmpty() || arraySendList.get(i).getOrderQuantity().isEmpty()) {
                checkEmp = false;
                break;
            } else {
                checkEmp = true;
            }
        }

        return checkEmp;
    }


    /**
     * Guard used before most actions; zero rows shows the done_data toast and stops the action.
     */
    private boolean checkSize(int arraySize) {
        boolean check_size;
        if (arraySize > 0) {
            check_size = true;
        } else {
            check_size = false;
            CheckAllApp.setMesToastLong(
                    getActivity(),
                    getString(R.string.done_data)
            );
        }
        return check_size;
    }

    /**
     * True when at least one row of the full list is checked, including rows hidden by the search
     * filter.
     */
    private synchronized boolean checkBox() {
        boolean chechBut = false;
        for (ModelUserDrugOrder i : arraySendList) {
            if (i.isCheckOrder()) {
                chechBut = true;
                break;
            }
        }
        return chechBut;
    }

    /**
     * Builds a new list of matching rows and shows it through a fresh adapter, without changing
     * arraySendList.
     */
    private void setSearchArray(String getTextSearch) {
        ArrayList<ModelUserDrugOrder> searchArraySendList = new ArrayList<>();
        // The filtered list holds the same row objects as arraySendList, so check marks set on
        // visible rows are seen by the full-list loops in this class.
        for (ModelUserDrugOrder i : arraySendList) {
            // A row matches when the helper finds the query in the English or Arabic drug name,
            // the scientific name or the proxy name.
            if (CheckSearchContains.checkContainsStrListParamString(getTextSearch,
                    i.getDrugNameEn(), i.getDrugNameAr(), i.getScientificNameEn(), i.getProxyName())
            ) {
                searchArraySendList.add(i);
            }
        }

        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder,
                searchArraySendList, CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * Shows the info_show_order dialog unless the large delete is still running.
     */
    private void infoAllOrder() {
        if (checkBoolRun()) {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.info_show_order));
        }
    }

    /**
     * Shows the wait toast when blocked, so callers only need to stop on false.
     */
    private boolean checkBoolRun() {// false while a large delete is running
        boolean checkReterrn = false;

        if (checkRun) {
            checkReterrn = true;
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.wait));
        }

        return checkReterrn;
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state, at the cost that the removal may not survive a restore of that state.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}// End Class
