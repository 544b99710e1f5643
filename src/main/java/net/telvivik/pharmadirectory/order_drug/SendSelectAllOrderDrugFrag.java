/*
 * Shows the user's saved drug-order rows from a local SQLite store and lets the user filter them,
 * then delete, update, send or total either the checked rows or the whole list. Which rows load is
 * chosen by a key: all orders, good, note, or one proxy group whose id must be above 0.
 * onViewCreated binds the views and buttons and shows a loading panel. It then starts
 * RunSyncAppBySecond, whose callback with id 1 reads the rows into arraySendList and switches to
 * the list panel. Search only gives the adapter a filtered copy, and each row's check flag lives
 * on its shared model, so the list actions always work on the full arraySendList, hidden rows
 * included. Results go to the host through InterFaceSendSelect, and checkRun blocks all five
 * buttons while a large delete runs in RunAddDeleteMyOrder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class SendSelectAllOrderDrugFrag extends Fragment {
    /**
     * Only read for the "orderByProxyId" key, where it must be above 0; it picks the proxy group
     * to load and to name in the title.
     */
    private final int idIntentClass;
    /**
     * Selects both the title and icon in setCheckKeyIntentClassDataStart and the query in
     * setCheckKeyIntentClassData; its trimmed form is also passed to every adapter and to
     * setOnTotalAllOrder.
     */
    private final String keyIntentClass;
    /**
     * Null when the no-arg constructor is used; only setErrorRemoveFrag checks for null before
     * calling it.
     */
    private final InterFaceSendSelect interFaceSendSelect;
    private LinearLayout linearSendSelectAllOrderDrug, linearRunSyncListData, linearProAddRun;
    private TextView textViewRunSyncListData, textPro, textBarOrder;
    private ImageView imgIconRunSyncListData;
    private SearchView searchSendOrder;
    private RecyclerView recycler;
    private ProgressBar proStart;
    private RecyclerSendSelectMyAllOrderDrug adapter;
    /**
     * The full loaded list. Loading replaces it with the list the database returns, and the search
     * never replaces it, so the delete, update, send and total paths all read from it.
     */
    private ArrayList<ModelUserDrugOrder> arraySendList = new ArrayList<>();
    /**
     * False only while RunAddDeleteMyOrder deletes a large list; checkBoolRun reads it, and
     * onSetOrderRunDelete sets it back to true.
     */
    private boolean checkRun;

    /**
     * The system uses this constructor when it recreates the fragment. No key or listener is
     * set then, so the fragment shows the error toast and removes itself.
     */
    public SendSelectAllOrderDrugFrag() {
        this(null, 0, null);
    }

    /**
     * The arguments are kept only in fields. If the system recreates the fragment, these values
     * are not restored from a Bundle.
     */
    SendSelectAllOrderDrugFrag(InterFaceSendSelect interFaceSendSelect, int id, String key) {
        this.interFaceSendSelect = interFaceSendSelect;
        this.idIntentClass = id;
        this.keyIntentClass = key;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.send_select_all_order_drug_frag, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearSendSelectAllOrderDrug = view.findViewById(R.id.linearSendSelectAllOrderDrugFragId);
        linearRunSyncListData = view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = view.findViewById(R.id.imgIconRunSyncListDataId);
        textBarOrder = view.findViewById(R.id.textBarOrderFragId);

        recycler = view.findViewById(R.id.recyclerSendStartAllMyOrderFragId);

        LinearLayout linearButInfo = view.findViewById(R.id.linearButInfoRoleAllMyOrderFragId);
        LinearLayout linearUpdatePrice = view.findViewById(R.id.linearUpdatePriceAndQuantityAllMyOrderFragId);
        LinearLayout linearButSend = view.findViewById(R.id.linearButSendDataAllMyOrderFragId);
        LinearLayout linearButDelete = view.findViewById(R.id.linearButDeleteDataAllMyOrderFragId);
        LinearLayout linearButTotal = view.findViewById(R.id.linearButTotalAllMyOrderFragId);

        searchSendOrder = view.findViewById(R.id.searchSendStartAllMyOrderFragId);

        linearProAddRun = view.findViewById(R.id.linearRunRoleAddRunMyOrderFragId);
        textPro = view.findViewById(R.id.textProAddRunMyOrderFragId);
        proStart = view.findViewById(R.id.progressAddRunMyOrderFragId);

        // Reset on each new view so the buttons are usable again after the view is recreated.
        checkRun = true;

        // Hidden until a large delete hands this panel, its text and its progress bar to
        // RunAddDeleteMyOrder.
        linearProAddRun.setVisibility(View.GONE);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first adapter holds the still-empty list so the recycler has an adapter before the
        // rows are loaded; loading replaces it when rows arrive.
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Takes the searchable configuration from the host activity's own component.
        searchSendOrder.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchSendOrder.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering happens on
                // every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Rebuilds the adapter from arraySendList on each keystroke, so the filter is
                // never applied on top of an earlier filter.
                setSearchArray(newText);
                return false;
            }
        });

        linearButInfo.setOnClickListener(v -> infoAllOrder());
        linearButSend.setOnClickListener(v -> butCheckShartData());
        linearButDelete.setOnClickListener(v -> butCheckDeletData());
        linearUpdatePrice.setOnClickListener(v -> addArrayPriceQuUint());
        linearButTotal.setOnClickListener(v -> butSetTotalAllOrder());

        // Starts the load from the fields set by the constructor.
        setCheckKeyIntentClassDataStart(idIntentClass, keyIntentClass);
    }

    /**
     * Clears the list, shows the loading panel with a title and icon for the key, and starts
     * RunSyncAppBySecond with the same arguments in every valid case; its callback setSyncRunId
     * then does the database read. A key rejected by CheckAllApp.checkBooStr, an unknown key, or a
     * proxy key with id 0 or less goes to setErrorRemoveFrag instead.
     */
    private void setCheckKeyIntentClassDataStart(int id, String key) {
        // Also empties the list held by the first adapter, so nothing old shows while loading.
        arraySendList.clear();
        linearSendSelectAllOrderDrug.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");

        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "allOrderGeneral":
                    textBarOrder.setText(getString(R.string.your_order));
                    textViewRunSyncListData.setText(getString(R.string.your_order));
                    imgIconRunSyncListData.setImageResource(R.mipmap.your_order);
                    RunSyncAppBySecond runUserDrugOrder = new RunSyncAppBySecond(getActivity(), this::setSyncRunId, 1, 0, 1, 500);
                    runUserDrugOrder.run();
                    break;
                case "orderByGood":
                    textBarOrder.setText(getString(R.string.pro_good));
                    textViewRunSyncListData.setText(getString(R.string.pro_good));
                    imgIconRunSyncListData.setImageResource(R.mipmap.necessary);
                    RunSyncAppBySecond runUserDrugOrderGood = new RunSyncAppBySecond(getActivity(), this::setSyncRunId, 1, 0, 1, 500);
                    runUserDrugOrderGood.run();
                    break;
                case "orderByNote":
                    textBarOrder.setText(getString(R.string.pro_note));
                    textViewRunSyncListData.setText(getString(R.string.pro_note));
                    imgIconRunSyncListData.setImageResource(R.mipmap.img_note);
                    RunSyncAppBySecond runUserDrugOrderNote = new RunSyncAppBySecond(getActivity(), this::setSyncRunId, 1, 0, 1, 500);
                    runUserDrugOrderNote.run();
                    break;
                case "orderByProxyId":
                    if (id > 0) {
                        // nameProxyGroup opens and closes its own database each time, so these two
                        // lines read the name twice.
                        textBarOrder.setText(CheckAllApp.strLenEmp(nameProxyGroup(id), 100));
                        textViewRunSyncListData.setText(CheckAllApp.strLenEmp(nameProxyGroup(id), 100));
                        imgIconRunSyncListData.setImageResource(R.mipmap.icon_search_proxy);
                        RunSyncAppBySecond runUserDrugOrderId = new RunSyncAppBySecond(getActivity(), this::setSyncRunId
                                , 1, 0, 1, 500);
                        runUserDrugOrderId.run();
                    } else {
                        setErrorRemoveFrag();
                    }
                    break;
                default:
                    setErrorRemoveFrag();
                    break;
            }
        } else {
            setErrorRemoveFrag();
        }
    }

    /**
     * Only id 1 starts the load, and position is ignored. The load reads the fields, not the
     * arguments.
     */
    private void setSyncRunId(int id, int position) {
        if (id == 1) {
            setCheckKeyIntentClassData(idIntentClass, keyIntentClass);
        }
    }

    /**
     * Opens a database, replaces arraySendList with the list for the key, switches from the
     * loading panel to the list panel, and closes the database. This runs the same key checks as
     * setCheckKeyIntentClassDataStart.
     */
    private void setCheckKeyIntentClassData(int id, String key) {
        DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(getActivity());
        if (CheckAllApp.checkBooStr(key)) {
            switch (key) {
                case "allOrderGeneral":
                    arraySendList = db.getShowAllOrderDrug();
                    break;
                case "orderByGood":
                    arraySendList = db.getShowDrugGoodDrug();
                    break;
                case "orderByNote":
                    arraySendList = db.getShowDrugNoteDrug();
                    break;
                case "orderByProxyId":
                    if (id > 0) {
                        arraySendList = db.getShowDrugByProxyId(id);
                    } else {
                        setErrorRemoveFrag();
                    }
                    break;
                default:
                    setErrorRemoveFrag();
                    break;
            }
        } else {
            setErrorRemoveFrag();
        }

        // The panels switch whether or not any rows came back.
        linearSendSelectAllOrderDrug.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.GONE);

        // On an empty result checkSize shows the done_data toast, and the first adapter stays in
        // place over the list cleared at load start.
        if (checkSize(arraySendList.size())) {
            // A new adapter is needed because arraySendList is now a different list object from
            // the one the first adapter holds.
            adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                    , CheckAllApp.checkStrTrim(key));
            recycler.setAdapter(adapter);
        }

        // Closed only after all reads in this method are done.
        db.dbMyOrder.close();
    }

    /**
     * When a host listener is set, it is told to remove with id 1 before this fragment removes
     * itself.
     */
    private void setErrorRemoveFrag() {
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
        if (interFaceSendSelect != null) {
            interFaceSendSelect.setOnRemoveFrag(1);
        }
        setRemoveFrag();
    }

    /**
     * Returns an empty string for an id of 0 or less without touching the database; otherwise it
     * reads the name by id and passes it through CheckAllApp.checkStr.
     */
    private @NonNull
    String nameProxyGroup(int id) {
        String name = "";
        if (id > 0) {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(getActivity());
            name = CheckAllApp.checkStr(db.setNameProxyGroupDrugById(id));
            db.dbMyOrder.close();
        }

        return name;
    }

    /**
     * Completion callback from RunAddDeleteMyOrder. Only the "moveOfOrderAll" key clears the list
     * and re-enables the buttons; any other key leaves checkRun false.
     */
    private void onSetOrderRunDelete(String keyOrder) {
        if (CheckAllApp.checkBooStr(keyOrder) && keyOrder.equals("moveOfOrderAll")) {
            setArrayMoveAllClear();
            checkRun = true;
        }
    }

    /**
     * Row callback from the adapter. It forwards only the "showDrugByScientificId" key with an id
     * above 0 to the host, and position is unused.
     */
    private void setOnRecyclerSendOrder(String proKey, int scientificId, int position) {
        if (CheckAllApp.checkBooStr(proKey) && scientificId > 0 && proKey.equals("showDrugByScientificId")) {
            interFaceSendSelect.setOnSelectByScientificId(proKey, scientificId);
        }
    }

    /**
     * Update-price button. With checked rows it sends only those at once. With no checks, fewer
     * than 5 rows go straight on, and 5 or more first ask for confirmation. For example, 1600
     * unchecked rows pass the uint_all_slect dialog, then the row_larg dialog (1500 or more), and
     * then, being over 100, reach the host as key and id only.
     */
    private void addArrayPriceQuUint() {
        if (checkBoolRun() && checkSize(arraySendList.size())) {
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

    /**
     * Copies ten fields of each checked row into a ModelQuantityUint and clears its check, so the
     * next action starts with no selection.
     */
    private void addRowByBoxOfUpdateQuUnit() {
        ArrayList<ModelQuantityUint> list = new ArrayList<>();
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                list.add(new ModelQuantityUint(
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
                ));
                arraySendList.get(i).setCheckOrder(false);
            }
        }

        // Sends the checked rows with key "updateByCheckBox" and position 0.
        interFaceSendSelect.setOnUpdatePriceQuantityUnitList("updateByCheckBox", 0, list);

        // Clearing a non-blank query also passes through the query listener, so the full list is
        // shown again before the final rebuild.
        if (CheckAllApp.checkBooStr(searchSendOrder.getQuery().toString().trim())) {
            searchSendOrder.setQuery("", true);
        }
        // Rebuilt so the cleared checkboxes show as unchecked.
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * On yes this continues to quUintCheckLargArray; on the other button nothing happens.
     */
    private void startAllDrugUpdateQuUnit() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        quUintCheckLargArray();
                    }
                }
                , getString(R.string.uint_all_slect)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Lists of 1500 rows or more need a second confirmation through updateQuUnitDataLarg.
     */
    private void quUintCheckLargArray() {
        if (arraySendList.size() < 1500) {
            addRowSizeOfUpdateQuUnit();
        } else {
            updateQuUnitDataLarg();
        }
    }

    private void updateQuUnitDataLarg() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        addRowSizeOfUpdateQuUnit();
                    }
                }
                , getString(R.string.row_larg)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Over 100 rows, the host gets only the key and id and no list is built. Up to 100, every row
     * is copied and sent whether checked or not.
     */
    private void addRowSizeOfUpdateQuUnit() {
        ArrayList<ModelQuantityUint> list = new ArrayList<>();
        if (arraySendList.size() > 100) {
            interFaceSendSelect.setOnUpdatePriceQuantityUnit(keyIntentClass, idIntentClass);
        } else {
            for (int i = 0; i < arraySendList.size(); i++) {
                list.add(new ModelQuantityUint(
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
                ));
            }
            // Uses the same key and position as the checked-row path, so the host receives both
            // kinds of list the same way.
            interFaceSendSelect.setOnUpdatePriceQuantityUnitList("updateByCheckBox", 0, list);
        }
    }

    /**
     * Delete button. With checked rows, a confirmation deletes only those. With no checks, every
     * row is deleted after a confirmation whose message differs for fewer than 8 rows and for 8 or
     * more.
     */
    private void butCheckDeletData() {
        if (checkBoolRun() && checkSize(arraySendList.size())) {
            if (checkBox()) {
                startNotCheckBoxAllDelete();
            } else {
                if (arraySendList.size() < 8) {
                    startNotCheckBoxDelete(getString(R.string.remov_row_to_delete));
                } else {
                    startNotCheckBoxDelete(getString(R.string.delat_all_masg_order));
                }
            }
        }
    }

    private void startNotCheckBoxAllDelete() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        startDeleteByCheckBox();
                    }
                }
                , getString(R.string.remov_box_row_to_delete)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Checks size and selection again because the list may have changed between the click and the
     * dialog answer.
     */
    private void startDeleteByCheckBox() {
        if (checkSize(arraySendList.size()) && checkBox()) {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(getActivity());
            // Walks from the end so that removing index i never shifts a row not yet visited. For
            // example, with three rows where 0 and 2 are checked, i=2 is removed, i=1 is skipped,
            // i=0 is removed, and one row remains.
            for (int i = arraySendList.size() - 1; i >= 0; i--) {
                try {
                    if (arraySendList.get(i).isCheckOrder()) {
                        int id = arraySendList.get(i).getId();
                        String drugNameEn = arraySendList.get(i).getDrugNameEn();
                        String drugNameAr = arraySendList.get(i).getDrugNameAr();
                        int scientificId = arraySendList.get(i).getScientificId();
                        int proxyId = arraySendList.get(i).getProxyId();
                        String pack = arraySendList.get(i).getPack();
                        String unit = arraySendList.get(i).getUnit();
                        String price = arraySendList.get(i).getPrice();
                        String cashBonus = arraySendList.get(i).getCashBonus();
                        String yupBonus = arraySendList.get(i).getYupBonus();
                        String scientificNameEn = arraySendList.get(i).getScientificNameEn();
                        String proxyName = arraySendList.get(i).getProxyName();
                        String shortProxyName = arraySendList.get(i).getShortProxyName();
                        String orderQuantity = arraySendList.get(i).getOrderQuantity();
                        String orderGood = arraySendList.get(i).getOrderGood();
                        String orderNote = arraySendList.get(i).getOrderNote();

                        // Each field of the row is handed to checkTabDeleteId before the row
                        // itself is deleted by its id as a string.
                        db.checkTabDeleteId(id, drugNameEn, drugNameAr, scientificId, proxyId, pack, unit, price, cashBonus
                                , yupBonus, scientificNameEn, proxyName, shortProxyName, orderQuantity, orderGood, orderNote);
                        String rowId = String.valueOf(arraySendList.get(i).getId());
                        db.deleteRowOfOrder(rowId);
                        deleteRowArrayAdapter(i);
                    }
                } catch (Exception e) {
                    // A failing row is logged and skipped; the loop goes on to the next lower
                    // index.
                    e.printStackTrace();
                }
                // This sits outside the try, so the adapter rebuild, database close and toast
                // still happen when the last row throws.
                if (i <= 0) {
                    adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                            , CheckAllApp.checkStrTrim(keyIntentClass));
                    recycler.setAdapter(adapter);
                    db.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
                    break;
                }
            }

        }
    }

    /**
     * Removes only from arraySendList. The adapter is not notified here, which is why the delete
     * loops rebuild it when they finish.
     */
    private void deleteRowArrayAdapter(int position) {
        arraySendList.remove(position);
    }

    private void startNotCheckBoxDelete(String mesActionCheckBox) {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        checkMoveSize();
                    }
                }
                , mesActionCheckBox
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * More than 80 rows go to RunAddDeleteMyOrder with the progress views; 80 or fewer are deleted
     * in place.
     */
    private void checkMoveSize() {
        if (arraySendList.size() > 80) {
            startMoveAllLarg();
        } else {
            startMoveSimpleAll();
        }
    }

    private void startMoveAllLarg() {
        // Blocks all buttons until onSetOrderRunDelete receives "moveOfOrderAll".
        checkRun = false;
        RunAddDeleteMyOrder runAddDeleteMyOrder = new RunAddDeleteMyOrder(getActivity(), this::onSetOrderRunDelete
                , "moveOfOrderAll", arraySendList, linearProAddRun, textPro, proStart);
        runAddDeleteMyOrder.run();
    }

    /**
     * Same reverse loop as startDeleteByCheckBox, but it deletes every row regardless of its check
     * flag.
     */
    private void startMoveSimpleAll() {
        if (checkSize(arraySendList.size())) {
            DataBaseMyOrderSQLite db = new DataBaseMyOrderSQLite(getActivity());
            for (int i = arraySendList.size() - 1; i >= 0; i--) {
                try {
                    int id = arraySendList.get(i).getId();
                    String drugNameEn = arraySendList.get(i).getDrugNameEn();
                    String drugNameAr = arraySendList.get(i).getDrugNameAr();
                    int scientificId = arraySendList.get(i).getScientificId();
                    int proxyId = arraySendList.get(i).getProxyId();
                    String pack = arraySendList.get(i).getPack();
                    String unit = arraySendList.get(i).getUnit();
                    String price = arraySendList.get(i).getPrice();
                    String cashBonus = arraySendList.get(i).getCashBonus();
                    String yupBonus = arraySendList.get(i).getYupBonus();
                    String scientificNameEn = arraySendList.get(i).getScientificNameEn();
                    String proxyName = arraySendList.get(i).getProxyName();
                    String shortProxyName = arraySendList.get(i).getShortProxyName();
                    String orderQuantity = arraySendList.get(i).getOrderQuantity();
                    String orderGood = arraySendList.get(i).getOrderGood();
                    String orderNote = arraySendList.get(i).getOrderNote();

                    db.checkTabDeleteId(id, drugNameEn, drugNameAr, scientificId, proxyId, pack, unit, price, cashBonus
                            , yupBonus, scientificNameEn, proxyName, shortProxyName, orderQuantity, orderGood, orderNote);
                    String rowId = String.valueOf(arraySendList.get(i).getId());
                    db.deleteRowOfOrder(rowId);
                    deleteRowArrayAdapter(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (i <= 0) {
                    adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                            , CheckAllApp.checkStrTrim(keyIntentClass));
                    recycler.setAdapter(adapter);
                    db.dbMyOrder.close();
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
                    break;
                }
            }
        }
    }

    /**
     * Runs after a large delete: it empties the list, shows the empty list and tells the user the
     * delete is done.
     */
    private void setArrayMoveAllClear() {
        arraySendList.clear();

        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);

        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dot_delete));
    }

    /**
     * Send button. Checked rows are sent at once when each has a unit and a quantity; otherwise
     * the user is asked first. With no checks, a single row goes straight on, and two or more
     * first ask through the sand_all_slect dialog.
     */
    private void butCheckShartData() {
        if (checkBoolRun() && checkSize(arraySendList.size())) {
            if (checkBox()) {
                if (checkSendByBox()) {
                    nowStartSendDataByBox();
                } else {
                    startNotUpdateQuUnitByBoxSend();
                }
            } else {
                if (arraySendList.size() < 2) {
                    sendCheckLargArray();
                } else {
                    checkNotUpdateQuUnitByBoxSend();
                }
            }
        }
    }

    /**
     * On yes, the whole list goes on to the size check in sendCheckLargArray.
     */
    private void checkNotUpdateQuUnitByBoxSend() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        sendCheckLargArray();
                    }
                }
                , getString(R.string.sand_all_slect)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Warns that some checked rows lack a unit or quantity; yes sends them anyway.
     */
    private void startNotUpdateQuUnitByBoxSend() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        nowStartSendDataByBox();
                    }
                }
                , getString(R.string.num_uint_empty)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Warns that some rows lack a unit or quantity; yes sends the whole list anyway.
     */
    private void startNotUpdateQuUnitByAllSend() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        nowStartSendDataAll();
                    }
                }
                , getString(R.string.num_uint_empty)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Lists of 1500 rows or more need the row_larg confirmation before the unit and quantity
     * check.
     */
    private void sendCheckLargArray() {
        if (arraySendList.size() < 1500) {
            setCheckShartAllData();
        } else {
            sendDataLarg();
        }
    }

    /**
     * When every row has a unit and quantity the list is sent at once; otherwise the
     * num_uint_empty dialog asks first.
     */
    private void setCheckShartAllData() {
        if (checkSendAll()) {
            nowStartSendDataAll();
        } else {
            startNotUpdateQuUnitByAllSend();
        }
    }

    private void sendDataLarg() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        setCheckShartAllData();
                    }
                }
                , getString(R.string.row_larg)
                , getString(R.string.yes)
                , getString(R.string.retreat));
    }

    /**
     * Builds a five-field ModelQuantityUint for each checked row: a name from retSetNameArFires
     * over the Arabic and English names, the unit, the short proxy name, the quantity with empty
     * turned into "0", and an empty last field. Each check is cleared as its row is taken.
     */
    private void nowStartSendDataByBox() {
        ArrayList<ModelQuantityUint> list = new ArrayList<>();
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                list.add(new ModelQuantityUint(
                        CheckAllApp.retSetNameArFires(arraySendList.get(i).getDrugNameAr(), arraySendList.get(i).getDrugNameEn()),
                        arraySendList.get(i).getUnit(),
                        arraySendList.get(i).getShortProxyName(),
                        checkQuantityEmpty(arraySendList.get(i).getOrderQuantity()),
                        ""
                ));
                arraySendList.get(i).setCheckOrder(false);
            }
        }
        // For a proxy-group list the name sent is the first row's proxy name, taken from the full
        // list even when that row is not checked.
        if (CheckAllApp.checkStrTrim(keyIntentClass).equals("orderByProxyId")) {
            interFaceSendSelect.setOnSharingMyOrderFrag("shartOrderById", list
                    , arraySendList.get(0).getProxyName());
        } else {
            interFaceSendSelect.setOnSharingMyOrderFrag("shartOrderAll", list, "");
        }

        // Clears a non-blank search so the full list is shown, then rebuilds the adapter so the
        // cleared checks show.
        if (CheckAllApp.checkBooStr(searchSendOrder.getQuery().toString().trim())) {
            searchSendOrder.setQuery("", true);
        }
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * Same row mapping as nowStartSendDataByBox but over every row. Nothing is checked on this
     * path, so the checks, search and adapter are left as they are.
     */
    private void nowStartSendDataAll() {
        ArrayList<ModelQuantityUint> list = new ArrayList<>();
        for (int i = 0; i < arraySendList.size(); i++) {
            list.add(new ModelQuantityUint(
                    CheckAllApp.retSetNameArFires(arraySendList.get(i).getDrugNameAr(), arraySendList.get(i).getDrugNameEn()),
                    arraySendList.get(i).getUnit(),
                    arraySendList.get(i).getShortProxyName(),
                    checkQuantityEmpty(arraySendList.get(i).getOrderQuantity()),
                    ""
            ));
        }

        if (CheckAllApp.checkStrTrim(keyIntentClass).equals("orderByProxyId")) {
            interFaceSendSelect.setOnSharingMyOrderFrag("shartOrderById", list
                    , arraySendList.get(0).getProxyName());
        } else {
            interFaceSendSelect.setOnSharingMyOrderFrag("shartOrderAll", list, "");
        }
    }

    /**
     * Total button. This checks the size before checkRun, unlike the other buttons. Checked rows
     * are checked for price and quantity first; with no checks, more than 3 rows need a
     * not_total_box confirmation, and 1 to 3 rows go straight on.
     */
    private void butSetTotalAllOrder() {
        if (checkSize(arraySendList.size()) && checkBoolRun()) {
            if (checkBox()) {
                setTotalByBoxStart();
            } else {
                if (arraySendList.size() > 3) {
                    checkTotalNotBox();
                } else {
                    setTotalAllStart();
                }
            }
        }
    }

    /**
     * Sums quantity times price over checked rows whose price is above 0, as a long, and builds
     * one ModelArrayListQuantity per such row. For example, a price parsed to 250 and a quantity
     * parsed to 4 add 1000 to the total and give a row total of "1000".
     */
    private void setTotalOrderByBox() {
        ArrayList<ModelArrayListQuantity> list = new ArrayList<>();
        long orderALlPrice = 0;
        for (ModelUserDrugOrder model : arraySendList) {
            if (model.isCheckOrder()) {
                // Rows priced at 0 are left out of both the sum and the list, but their checks are
                // still cleared below.
                if (CheckAllApp.retSetLang(model.getPrice()) > 0) {
                    // The quantity is read with retSetLangOne here, while the checks before
                    // totalling read it with retSetLang.
                    orderALlPrice += CheckAllApp.retSetLangOne(model.getOrderQuantity()) * CheckAllApp.retSetLang(model.getPrice());
                    list.add(new ModelArrayListQuantity(
                            model.getId(),
                            CheckAllApp.retSetNameArFires(model.getDrugNameAr(), model.getDrugNameEn()),
                            String.valueOf(CheckAllApp.retSetLangOne(model.getOrderQuantity())),
                            model.getUnit(),
                            String.valueOf(CheckAllApp.retSetLang(model.getPrice())),
                            String.valueOf(CheckAllApp.retSetLangOne(model.getOrderQuantity()) * CheckAllApp.retSetLang(model.getPrice()))
                    ));
                }
                model.setCheckOrder(false);
            }
        }

        // The host gets the trimmed key, the first row's proxy name only for a proxy-group list,
        // the total as a decimal string, and "byCheckBoxOrder".
        if (CheckAllApp.checkStrTrim(keyIntentClass).equals("orderByProxyId")) {
            interFaceSendSelect.setOnTotalAllOrder(CheckAllApp.checkStrTrim(keyIntentClass), arraySendList.get(0)
                    .getProxyName(), String.valueOf(orderALlPrice), "byCheckBoxOrder", list);
        } else {
            interFaceSendSelect.setOnTotalAllOrder(CheckAllApp.checkStrTrim(keyIntentClass), ""
                    , String.valueOf(orderALlPrice), "byCheckBoxOrder", list);
        }

        if (CheckAllApp.checkBooStr(searchSendOrder.getQuery().toString().trim())) {
            searchSendOrder.setQuery("", true);
        }
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, arraySendList
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    /**
     * Same sum and row list as setTotalOrderByBox but over every row, sent with
     * "notByCheckBoxOrder"; it leaves the checks, search and adapter as they are.
     */
    private void setTotalOrderAll() {
        ArrayList<ModelArrayListQuantity> list = new ArrayList<>();
        long orderALlPrice = 0;
        for (ModelUserDrugOrder model : arraySendList) {
            if (CheckAllApp.retSetLang(model.getPrice()) > 0) {
                orderALlPrice += CheckAllApp.retSetLangOne(model.getOrderQuantity()) * CheckAllApp.retSetLang(model.getPrice());
                list.add(new ModelArrayListQuantity(
                        model.getId(),
                        CheckAllApp.retSetNameArFires(model.getDrugNameAr(), model.getDrugNameEn()),
                        String.valueOf(CheckAllApp.retSetLangOne(model.getOrderQuantity())),
                        model.getUnit(),
                        String.valueOf(CheckAllApp.retSetLang(model.getPrice())),
                        String.valueOf(CheckAllApp.retSetLangOne(model.getOrderQuantity()) * CheckAllApp.retSetLang(model.getPrice()))
                ));
            }
        }

        if (CheckAllApp.checkStrTrim(keyIntentClass).equals("orderByProxyId")) {
            interFaceSendSelect.setOnTotalAllOrder(CheckAllApp.checkStrTrim(keyIntentClass), arraySendList.get(0)
                    .getProxyName(), String.valueOf(orderALlPrice), "notByCheckBoxOrder", list);
        } else {
            interFaceSendSelect.setOnTotalAllOrder(CheckAllApp.checkStrTrim(keyIntentClass), ""
                    , String.valueOf(orderALlPrice), "notByCheckBoxOrder", list);
        }
    }

    /**
     * Totals at once only when every checked row has both a price and a quantity; otherwise
     * checkPriceQuantityByBox has already shown a dialog that may total later.
     */
    private void setTotalByBoxStart() {
        if (checkPriceQuantityByBox()) {
            setTotalOrderByBox();
        }
    }

    private void setTotalAllStart() {
        if (checkPriceQuantity()) {
            setTotalOrderAll();
        }
    }

    /**
     * Yes runs the same checks as a short list; the other button is labelled close and does
     * nothing.
     */
    private void checkTotalNotBox() {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        setTotalAllStart();
                    }
                }
                , getString(R.string.not_total_box)
                , getString(R.string.yes)
                , getString(R.string.close));
    }

    /**
     * Returns true only when every checked row has a price and a quantity. If no checked row has a
     * price, it shows a message with no way to continue. For the other three gaps it shows a
     * dialog whose yes totals the priced rows anyway. For example, checked rows priced 100 and 0
     * with quantities 2 and 0 show order_price_quantity_by_box, and yes gives a total from the
     * first row only.
     */
    private synchronized boolean checkPriceQuantityByBox() {
        if (!checkNotRowPriceByBox()) {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close)
                    , getString(R.string.order_not_price_by_box));
            return false;
        } else if (!checkRowPriceByBox() && !checkRowQuantityByBox()) {
            checkNotPriceQuantityByBox(getString(R.string.order_price_quantity_by_box));
            return false;
        } else if (!checkRowPriceByBox() && checkRowQuantityByBox()) {
            checkNotPriceQuantityByBox(getString(R.string.order_som_not_price_by_box));
            return false;
        } else if (!checkRowQuantityByBox() && checkRowPriceByBox()) {
            checkNotPriceQuantityByBox(getString(R.string.order_som_quantity_by_box));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same four cases as checkPriceQuantityByBox, applied to every row, with their own messages;
     * yes in a dialog totals through setTotalOrderAll.
     */
    private synchronized boolean checkPriceQuantity() {
        if (!checkNotRowPriceAll()) {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close)
                    , getString(R.string.order_not_price));
            return false;
        } else if (!checkRowPrice() && !checkRowQuantity()) {
            checkNotPriceQuantity(getString(R.string.order_price_quantity));
            return false;
        } else if (!checkRowPrice() && checkRowQuantity()) {
            checkNotPriceQuantity(getString(R.string.order_som_not_price));
            return false;
        } else if (!checkRowQuantity() && checkRowPrice()) {
            checkNotPriceQuantity(getString(R.string.order_som_quantity));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The dialog answer arrives later, which is why the checks above return false after showing
     * it; only yes computes the total.
     */
    private void checkNotPriceQuantityByBox(String mes) {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        setTotalOrderByBox();
                    }
                }
                , mes
                , getString(R.string.yes)
                , getString(R.string.close));
    }

    private void checkNotPriceQuantity(String mes) {
        CheckAllApp.setShowDialog(getActivity(),
                confirmed -> {
                    if (confirmed) {
                        setTotalOrderAll();
                    }
                }
                , mes
                , getString(R.string.yes)
                , getString(R.string.close));
    }

    /**
     * True when at least one checked row has a price above 0. The loop does not stop early, which
     * does not change the result.
     */
    private synchronized boolean checkNotRowPriceByBox() {
        boolean check = false;
        for (ModelUserDrugOrder model : arraySendList) {
            if (model.isCheckOrder()) {
                if (CheckAllApp.retSetLang(model.getPrice()) > 0) {
                    check = true;
                }
            }
        }
        return check;
    }

    /**
     * False as soon as one checked row has a price of 0; with no checked rows it stays true, but
     * callers reach it only after checkBox found a check.
     */
    private synchronized boolean checkRowPriceByBox() {
        boolean check = true;
        for (ModelUserDrugOrder model : arraySendList) {
            if (model.isCheckOrder()) {
                if (CheckAllApp.retSetLang(model.getPrice()) == 0) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * False as soon as one checked row's quantity, read with retSetLang, is 0.
     */
    private synchronized boolean checkRowQuantityByBox() {
        boolean check = true;
        for (ModelUserDrugOrder model : arraySendList) {
            if (model.isCheckOrder()) {
                if (CheckAllApp.retSetLang(model.getOrderQuantity()) == 0) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * True when any row has a price above 0; checked flags are ignored.
     */
    private synchronized boolean checkNotRowPriceAll() {
        boolean check = false;
        for (ModelUserDrugOrder model : arraySendList) {
            if (CheckAllApp.retSetLang(model.getPrice()) > 0) {
                check = true;
                break;
            }
        }
        return check;
    }

    /**
     * False as soon as any row's price reads as 0.
     */
    private synchronized boolean checkRowPrice() {
        boolean check = true;
        for (ModelUserDrugOrder model : arraySendList) {
            if (CheckAllApp.retSetLang(model.getPrice()) == 0) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * False as soon as any row's quantity reads as 0.
     */
    private synchronized boolean checkRowQuantity() {
        boolean check = true;
        for (ModelUserDrugOrder model : arraySendList) {
            if (CheckAllApp.retSetLang(model.getOrderQuantity()) == 0) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Replaces a value rejected by CheckAllApp.checkBooStr with "0" and returns any other value
     * unchanged, so "" becomes "0" and "3" stays "3".
     */
    private String checkQuantityEmpty(String value) {
        String quantity = "0";
        if (CheckAllApp.checkBooStr(value)) {
            quantity = value;
        }
        return quantity;
    }

    /**
     * False as soon as a checked row has an empty unit or quantity string; with no checked rows it
     * returns true.
     */
    private boolean checkSendByBox() {
        boolean check = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).isCheckOrder()) {
                if (arraySendList.get(i).getUnit().isEmpty()
                        || arraySendList.get(i).getOrderQuantity().isEmpty()) {
                    check = false;
                    break;
                }
            }
        }

        return check;
    }

    /**
     * Same test as checkSendByBox, over every row.
     */
    private boolean checkSendAll() {
        boolean check = true;
        for (int i = 0; i < arraySendList.size(); i++) {
            if (arraySendList.get(i).getUnit().isEmpty()
                    || arraySendList.get(i).getOrderQuantity().isEmpty()) {
                check = false;
                break;
            }
        }

        return check;
    }

    /**
     * Any size of 0 or less gives the done_data toast and false.
     */
    private boolean checkSize(int size) {
        if (size > 0) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_data));
            return false;
        }
    }

    /**
     * True when any row in the full list is checked, including rows the current search hides.
     */
    private synchronized boolean checkBox() {
        boolean check = false;
        for (ModelUserDrugOrder model : arraySendList) {
            if (model.isCheckOrder()) {
                check = true;
                break;
            }
        }

        return check;
    }

    /**
     * Keeps the rows where CheckSearchContains matches the text against the English name, Arabic
     * name, scientific name or proxy name. The new adapter gets the filtered copy, while
     * arraySendList keeps every row.
     */
    private void setSearchArray(String value) {
        ArrayList<ModelUserDrugOrder> list = new ArrayList<>();
        for (ModelUserDrugOrder model : arraySendList) {
            if (CheckSearchContains.checkContainsStrListParamString(value, model.getDrugNameEn(), model.getDrugNameAr()
                    , model.getScientificNameEn(), model.getProxyName())) {
                list.add(model);
            }
        }
        adapter = new RecyclerSendSelectMyAllOrderDrug(getActivity(), this::setOnRecyclerSendOrder, list
                , CheckAllApp.checkStrTrim(keyIntentClass));
        recycler.setAdapter(adapter);
    }

    private void infoAllOrder() {
        if (checkBoolRun()) {
            CheckAllApp.setShowDialog(getActivity(), getString(R.string.info_show_order));
        }
    }

    /**
     * While a large delete runs, this shows the wait toast and returns false.
     */
    private boolean checkBoolRun() {
        boolean canRun = false;
        if (checkRun) {
            canRun = true;
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.wait));
        }
        return canRun;
    }

    /**
     * Removes this fragment through the parent manager. It may run from the delayed load after
     * onSaveInstanceState, so state loss is allowed.
     */
    private void setRemoveFrag() {
        Fragment fragment = this;
        getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Callbacks to the host. setOnUpdatePriceQuantityUnit gets only the key and id when more than
     * 100 rows would be updated. setOnUpdatePriceQuantityUnitList always gets "updateByCheckBox"
     * and position 0. setOnSharingMyOrderFrag gets "shartOrderById" or "shartOrderAll".
     * setOnTotalAllOrder gets the total as a decimal string and "byCheckBoxOrder" or
     * "notByCheckBoxOrder".
     */
    public interface InterFaceSendSelect {
        void setOnUpdatePriceQuantityUnit(String key, int id);

        void setOnSelectByScientificId(String key, int idDrug);

        void setOnUpdatePriceQuantityUnitList(String key, int idPosition, ArrayList<ModelQuantityUint> list);

        void setOnSharingMyOrderFrag(String key, ArrayList<ModelQuantityUint> list, String name);

        void setOnTotalAllOrder(String key, String name, String totalOrder, String valueCase, ArrayList<ModelArrayListQuantity> list);

        /**
         * Called only with 1, just before the fragment removes itself after a load error.
         */
        void setOnRemoveFrag(int id);
    }
}
