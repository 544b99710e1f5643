/*
 * Lists one of three lookup tables from the local SQLite database: production companies,
 * scientific names or proxies. typeKey picks which table to show, and it also fixes how row events
 * are handled. onViewCreated loads the chosen table into arrayTabList, which search, refresh and
 * delete all read from. Row taps either hand an update or selection back through
 * interListTabSQLite and then remove the fragment, or delete the row. A delete skips confirmation
 * only when the row's id2 and id4 match a sync state from ConfigDrug. setResultDataTab reloads one
 * row after an edit made elsewhere.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.SetRunSyncApp;
import net.telvivik.pharmadirectory.models.ModelRun;

public class ListTabSQLiteAllFrag extends Fragment {

    /**
     * Replaced when the table loads and after each sync run; search results use their own unstored
     * adapter.
     */
    private RecyclerListTabSQLiteAllFrag adapterTab;
    /**
     * Receives update and select events and is null when the framework recreates the fragment, a
     * case onViewCreated handles by removing itself.
     */
    private final InterListTabSQLite interListTabSQLite;
    private RecyclerView recyclerViewTab;
    private SearchView searchTabSql;

    /**
     * A "show…" or "select…" key naming the table; it decides which loader runs and which delete
     * branch applies.
     */
    private final String typeKey;
    /**
     * Full rows of the chosen table. It is replaced by the database result on load, and search
     * filters from it without changing it.
     */
    private ArrayList<ModelDataDrug> arrayTabList = new ArrayList<>();

    public ListTabSQLiteAllFrag() {
        this(null, null);
    }

    ListTabSQLiteAllFrag(InterListTabSQLite interListTabSQLite, String typeKey) {
        this.interListTabSQLite = interListTabSQLite;
        this.typeKey = typeKey;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_tab_sqlite_all_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or key
        if (interListTabSQLite == null || typeKey == null) {
            setRemoveFrag();
            return;
        }

        searchTabSql = view.findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerViewTab = view.findViewById(R.id.recyclerSearchRecyclerViewForeId);
        recyclerViewTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the empty list is attached so the RecyclerView has one before the table
        // loads.
        adapterTab = new RecyclerListTabSQLiteAllFrag(getActivity(), this::onRecyclerTab, typeKey, arrayTabList);
        recyclerViewTab.setAdapter(adapterTab);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchTabSql.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        searchTabSql.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                setSearchArray(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        // Must run after searchTabSql and recyclerViewTab are assigned, because the loader clears
        // the search text and sets the adapter.
        setAllTabSQLitWietData(typeKey);
    }

    /**
     * Each "show…"/"select…" pair loads the same table. Clearing the query first resets the
     * visible filter, and the old list is cleared before the database result replaces it. A key
     * matching no case leaves the list untouched but still closes the connection.
     */
    private void setAllTabSQLitWietData(String tabType) {
        if (CheckAllApp.checkBooStr(tabType)) {
            DBSQLiteDrug db = new DBSQLiteDrug(getActivity());
            switch (tabType) {
                case "showProductionOfSQLWiet":
                case "selectProductionOfSQLWiet":
                    searchTabSql.setQuery("", true);
                    arrayTabList.clear();
                    arrayTabList = db.showAllAddUpdateCompany();
                    startAdapterNotifyData();
                    break;
                case "showScientificOfSQLWiet":
                case "selectScientificOfSQLWiet":
                    searchTabSql.setQuery("", true);
                    arrayTabList.clear();
                    arrayTabList = db.showAllAddUpdateScientific();
                    startAdapterNotifyData();
                    break;
                case "showProxyOfSQLWiet":
                case "selectProxyOfSQLWiet":
                    searchTabSql.setQuery("", true);
                    arrayTabList.clear();
                    arrayTabList = db.showAllAddUpdateProxy();
                    startAdapterNotifyData();
                    break;
            }
            db.dbDrug.close();
        }
    }

    /**
     * An empty table shows a toast but still gets an adapter, so the view clearly has no rows.
     */
    private void startAdapterNotifyData() {
        if (arrayTabList.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), R.string.done_data);
        }
        adapterTab = new RecyclerListTabSQLiteAllFrag(getActivity(), this::onRecyclerTab, typeKey, arrayTabList);
        recyclerViewTab.setAdapter(adapterTab);
    }

    /**
     * Delete and select events are acted on only for positions above zero. Update events are
     * always forwarded with their result, after which the fragment removes itself; a select
     * forwards 0 as the result.
     */
    private void onRecyclerTab(String tabKey, int position, int result) {
        if (CheckAllApp.checkBooStr(tabKey)) {
            switch (tabKey) {
                case "setDeleteTabItem":
                    if (position > 0) {
                        deleteTabItem(position);
                    }
                    break;
                case "updateProductionOfSQLWiet":
                case "updateScientificOfSQLWiet":
                case "updateProxyOfSQLWiet":
                    interListTabSQLite.onListTabSQLite(tabKey, position, result);
                    setRemoveFrag();
                    break;
                case "selectProductionOfSQLWiet":
                case "selectScientificOfSQLWiet":
                case "selectProxyOfSQLWiet":
                    if (position > 0) {
                        interListTabSQLite.onListTabSQLite(tabKey, position,0);
                        setRemoveFrag();
                    }
                    break;
            }
        }
    }

    /**
     * Chooses the reloader by the admin result key; empty keys and non-positive ids are ignored.
     */
    void setResultDataTab(String resultTab, int position) {
        if (CheckAllApp.checkBooStr(resultTab) && position > 0) {
            switch (resultTab) {
                case "resultDataScientificAdmin":
                    setResultDataScientific(position);
                    break;
                case "resultDataProxyAdmin":
                    setResultDataProxy(position);
                    break;
                case "resultDataCompanyAdmin":
                    setResultDataCompany(position);
                    break;
            }
        }
    }

    /**
     * Reloads the scientific row whose id1 equals the given id, only when exactly one loaded row
     * has it. For id 5 among ids [2, 5], index 1 is refreshed.
     */
    private void setResultDataScientific(int position) {
        if (position > 0 && checkItemOnlyId(position) && arrayTabList.size() > 0) {
            for (int i = 0; i < arrayTabList.size(); i++) {
                if (arrayTabList.get(i).getModDaInt().getId1() == position) {
                    notifyAdapterRowScientificFrag(i, position);
                    break;
                }
            }
        }
    }

    private void notifyAdapterRowScientificFrag(int position, int result_Id) {

        // The row at the same index is replaced only when the database reports an update and
        // returns the row; the connection closes either way.
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        int upRes = dbSQLiteDrug.setRowScientificById(result_Id);
        if (upRes > 0) {
            ModelDataDrug modelDataDrug = dbSQLiteDrug.setScientificOnly(result_Id);
            if (modelDataDrug != null) {
                recyclerViewTab.scrollToPosition(position);
                arrayTabList.set(position, modelDataDrug);
                adapterTab.notifyItemChanged(position);
                // The sync callback rebuilds the adapter over the full list, which replaces any
                // search filter on screen.
                new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, position)).run();
            }
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Same unique-id check as the scientific path, applied to proxy rows.
     */
    private void setResultDataProxy(int position) {
        if (position > 0 && checkItemOnlyId(position) && arrayTabList.size() > 0) {
            for (int i = 0; i < arrayTabList.size(); i++) {
                if (arrayTabList.get(i).getModDaInt().getId1() == position) {
                    notifyAdapterRowProxyFrag(i, position);
                    break;
                }
            }
        }
    }

    private void notifyAdapterRowProxyFrag(int position, int result_Id) {

        // Proxy counterpart of notifyAdapterRowScientificFrag, using the proxy row queries.
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        int upRes = dbSQLiteDrug.setRowProxyById(result_Id);
        if (upRes > 0) {
            ModelDataDrug modelDataDrug = dbSQLiteDrug.setProxyOnly(result_Id);
            if (modelDataDrug != null) {
                recyclerViewTab.scrollToPosition(position);
                arrayTabList.set(position, modelDataDrug);
                adapterTab.notifyItemChanged(position);
                new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, position)).run();
            }
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Same unique-id check as the scientific path, applied to company rows.
     */
    private void setResultDataCompany(int position) {
        if (position > 0 && checkItemOnlyId(position) && arrayTabList.size() > 0) {
            for (int i = 0; i < arrayTabList.size(); i++) {
                if (arrayTabList.get(i).getModDaInt().getId1() == position) {
                    notifyAdapterRowCompanyFrag(i, position);
                    break;
                }
            }
        }
    }

    private void notifyAdapterRowCompanyFrag(int position, int result_Id) {

        // Company counterpart of notifyAdapterRowScientificFrag, using the company row queries.
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        int upRes = dbSQLiteDrug.setRowCompanyById(result_Id);
        if (upRes > 0) {
            ModelDataDrug modelDataDrug = dbSQLiteDrug.setCompanyOnly(result_Id);
            if (modelDataDrug != null) {
                recyclerViewTab.scrollToPosition(position);
                arrayTabList.set(position, modelDataDrug);
                adapterTab.notifyItemChanged(position);
                new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, position)).run();
            }
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Returns true only when exactly one row's id1 equals idTab; zero matches, duplicates,
     * non-positive ids and an empty list all give false.
     */
    private synchronized boolean checkItemOnlyId(int idTab) {
        boolean val = false;

        int x1 = 0;
        if (idTab > 0 && arrayTabList.size() > 0) {

            for (ModelDataDrug modelDataDrug : arrayTabList) {
                if (modelDataDrug.getModDaInt().getId1() == idTab) {
                    x1++;
                }
            }
        }
        if (x1 == 1) {
            val = true;
        }

        return val;
    }

    /**
     * Matches the given value against id1 and passes both the index found and the id on; only the
     * first match is used.
     */
    private void deleteTabItem(int position) {
        if (position > 0) {
            for (int i = 0; i < arrayTabList.size(); i++) {
                if (arrayTabList.get(i).getModDaInt().getId1() == position) {
                    checkTabSyncAndId(i, position);
                    break;
                }
            }
        }
    }

    /**
     * Deletes without asking when id4 equals ConfigDrug.syncSendAva, or when id2 is positive and
     * id4 equals ConfigDrug.syncOk. For example, a row with id4 equal to syncOk but id2 of 0 goes
     * to the confirmation dialog instead.
     */
    private void checkTabSyncAndId(int arrayPos, int result_Id) {
        if (arrayTabList.get(arrayPos).getModDaInt().getId4() == ConfigDrug.syncSendAva
                || (arrayTabList.get(arrayPos).getModDaInt().getId2() > 0 && arrayTabList.get(arrayPos).getModDaInt().getId4() == ConfigDrug.syncOk)) {
            deleteWietYesDrug(arrayPos, result_Id);
        } else {
            setMessDialogFrag(arrayPos, result_Id);
        }
    }

    /**
     * The dialog's callback deletes only on a positive answer, using the index and id captured at
     * the time of the tap.
     */
    private void setMessDialogFrag(int arrayPos, int result_Id) {
        CheckAllApp.setShowDialog(getActivity(), ok -> {
                    if (ok) {
                        deleteWietYesDrug(arrayPos, result_Id);
                    }
                },
                getString(R.string.will_delete_drug),
                getString(R.string.yes),
                getString(R.string.retreat)
        );
    }

    /**
     * For each table, the lookup row is deleted and then the matching drug rows are updated
     * through upDrugItemDelete…. Only after that are the list entry and the adapter changed in the
     * same order, so their sizes agree. An unknown typeKey deletes nothing; any exception is only
     * printed.
     */
    private void deleteWietYesDrug(int i, int result_Id) {
        try {
            DBSQLiteDrug db = new DBSQLiteDrug(getActivity());
            if (CheckAllApp.checkBooStr(typeKey)) {
                switch (typeKey) {
                    case "selectScientificOfSQLWiet":
                    case "showScientificOfSQLWiet":
                        db.deleteScientificKeyId(result_Id);
                        db.upDrugItemDeleteScientific(result_Id);

                        // The sync run takes the value from CheckAllApp.setPositionId, while the
                        // list removal uses the raw index i.
                        int x = CheckAllApp.setPositionId(i);
                        recyclerViewTab.scrollToPosition(x);
                        arrayTabList.remove(i);
                        adapterTab.notifyItemRemoved(i);
                        new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, x)).run();
                        break;

                    case "selectProxyOfSQLWiet":
                    case "showProxyOfSQLWiet":
                        db.deleteProxyKeyId(result_Id);
                        db.upDrugItemDeleteProxy(result_Id);

                        int x2 = CheckAllApp.setPositionId(i);
                        recyclerViewTab.scrollToPosition(x2);
                        arrayTabList.remove(i);
                        adapterTab.notifyItemRemoved(i);
                        new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, x2)).run();

                        break;
                    case "selectProductionOfSQLWiet":
                    case "showProductionOfSQLWiet":
                        db.deleteCompanyKeyId(result_Id);
                        db.upDrugItemDeleteProduction(result_Id);
                        int x3 = CheckAllApp.setPositionId(i);
                        recyclerViewTab.scrollToPosition(x3);
                        arrayTabList.remove(i);
                        adapterTab.notifyItemRemoved(i);
                        new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, x3)).run();
                        break;
                }
            }
            db.dbDrug.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For "delete" and "update" keys it rebuilds the adapter; other keys and a null model do
     * nothing.
     */
    private void setRunApp(ModelRun modelRun) {
        if (modelRun != null) {
            if (CheckAllApp.checkBooStr(modelRun.getRunKey())) {
                switch (modelRun.getRunKey()) {
                    case "delete":
                    case "update":
                        checkSizeListNotifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * When the list has become empty, the current adapter, already notified of the removal, is
     * kept.
     */
    private void checkSizeListNotifyDataSetChanged() {
        if (arrayTabList.size() > 0) {
            adapterTab = new RecyclerListTabSQLiteAllFrag(getActivity(), this::onRecyclerTab, typeKey, arrayTabList);
            recyclerViewTab.setAdapter(adapterTab);
        }
    }

    /**
     * Clears the shared list in place and shows an empty adapter.
     */
    void afterClearListDeleteData() {
        arrayTabList.clear();
        adapterTab = new RecyclerListTabSQLiteAllFrag(getActivity(), this::onRecyclerTab, typeKey, arrayTabList);
        recyclerViewTab.setAdapter(adapterTab);
    }

    /**
     * Matches the query against both name fields of each row and displays the matches in a new,
     * unstored adapter; arrayTabList keeps every row.
     */
    private void setSearchArray(String result) {
        ArrayList<ModelDataDrug> list = new ArrayList<>();

        for (ModelDataDrug run : arrayTabList) {
            if (CheckSearchContains.checkContainsStrListParamString(result,
                    run.getModDaStr().getName1(),
                    run.getModDaStr().getName2())) {
                list.add(run);
            }
        }
        recyclerViewTab.setAdapter(new RecyclerListTabSQLiteAllFrag(getActivity(), this::onRecyclerTab, typeKey, list));
    }

    /**
     * Removes this fragment from its parent's manager; it is used after an update, a select, or
     * when the fragment was recreated without its callback or key.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
