/*
 * Shows every drug row stored in the local SQLite database in a searchable RecyclerView and routes
 * row taps to edit or delete actions. onViewCreated wires the list and the search box, then
 * setAllSQLitWietData loads the rows into arrayDrugListSql, which every later step reads and
 * changes in place. Row events arrive in setOnRecAll. A delete passes through a confirmation
 * dialog, then the database, then the callback. An edit is handed to the callback before the
 * fragment removes itself. After an edit made elsewhere, setResultDataDrug reloads that single row
 * from the database.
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

public class ListDrugSQLiteAllFrag extends Fragment {

    /**
     * Rebuilt over arrayDrugListSql whenever the rows are reloaded or a sync run finishes; search
     * results are shown through a separate adapter that is not stored here.
     */
    private RecyclerListDrugSQLiteAllFrag adapter;
    /**
     * Receives "deleteDrugFrag" after a delete and "updateDrugOfSQLWiet" with the position before
     * an edit; it is null when the framework recreates the fragment.
     */
    private final InterListDrugSQLiteAll interListDrugSQLiteAll;
    private RecyclerView recyclerView;

    /**
     * The full, unfiltered rows. It starts empty and is replaced by the database result in
     * setAllSQLitWietData, and search always filters from this list.
     */
    private ArrayList<ModelDataDrug> arrayDrugListSql = new ArrayList<>();

    /**
     * Used by the framework when it recreates the fragment; an edit tap then only removes it.
     */
    public ListDrugSQLiteAllFrag() {
        this(null);
    }

    ListDrugSQLiteAllFrag(InterListDrugSQLiteAll interListDrugSQLiteAll) {
        this.interListDrugSQLiteAll = interListDrugSQLiteAll;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_drug_sqlite_all_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SearchView searchView = view.findViewById(R.id.searchSearchRecyclerViewForeId);
        recyclerView = view.findViewById(R.id.recyclerSearchRecyclerViewForeId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached first, so the RecyclerView has one
        // before the database read below replaces it.
        adapter = new RecyclerListDrugSQLiteAllFrag(getActivity(), this::setOnRecAll, arrayDrugListSql);
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Links the search box to the searchable configuration of the hosting activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs on every text change rather than on submit; returning false keeps
                // the default SearchView handling.
                setSearchArray(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }


        });

        // Runs last because it attaches an adapter to recyclerView, which must already be assigned
        // above.
        setAllSQLitWietData();
    }

    private void setAllSQLitWietData() {

        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        // The database result becomes a new list object, so the adapter built in onViewCreated no
        // longer shares it; that is why a new adapter is attached below.
        arrayDrugListSql = dbSQLiteDrug.showAllAddUpdateDrug();
        // The connection is closed right after the read, since every later database step opens its
        // own DBSQLiteDrug.
        dbSQLiteDrug.dbDrug.close();

        if (arrayDrugListSql.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), R.string.done_data);
        }

        adapter = new RecyclerListDrugSQLiteAllFrag(getActivity(), this::setOnRecAll, arrayDrugListSql);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Refreshes the row whose id1 equals result, but only when exactly one loaded row has that id.
     * For result 7 with ids [3, 7, 9], it finds index 1 and reloads that row; a missing or
     * duplicated 7 does nothing.
     */
    void setResultDataDrug(int result) {
        if (result > 0 && checkItemOnlyId(result) && arrayDrugListSql.size() > 0) {
            for (int i = 0; i < arrayDrugListSql.size(); i++) {
                if (arrayDrugListSql.get(i).getModDaInt().getId1() == result) {
                    notifyAdapterRowUpdateDrugFrag(i, result);
                    break;
                }
            }
        }
    }

    /**
     * Counts the rows whose id1 equals idDrug and returns true only for a count of exactly one.
     * Zero or negative ids and an empty list give false.
     */
    private synchronized boolean checkItemOnlyId(int idDrug) {
        boolean ok = false;

        int x1 = 0;
        if (idDrug > 0 && arrayDrugListSql.size() > 0) {

            for (ModelDataDrug modelDataDrug : arrayDrugListSql) {
                if (modelDataDrug.getModDaInt().getId1() == idDrug) {
                    x1++;
                }
            }
        }
        if (x1 == 1) {
            ok = true;
        }

        return ok;
    }

    private void notifyAdapterRowUpdateDrugFrag(int position, int result_Id) {

        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        int upRes = dbSQLiteDrug.setRowDrugById(result_Id);
        // The in-memory entry is swapped at the same index only when setRowDrugById reports a
        // positive count and the row reloads as non-null, so the list and the adapter stay
        // aligned. The connection is closed in every case.
        if (upRes > 0) {
            ModelDataDrug modelDataDrug = dbSQLiteDrug.setAddUpdateDrugOnly(result_Id);
            if (modelDataDrug != null) {
                recyclerView.scrollToPosition(position);
                arrayDrugListSql.set(position, modelDataDrug);
                adapter.notifyItemChanged(position);
                // The sync run gets setRunApp as its callback; the "update" branch there rebuilds
                // the adapter over the full list.
                new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("update", 1, position)).run();
            }
        }
        dbSQLiteDrug.dbDrug.close();
    }

    private void deleteItemDrug(int position) {
        // The delete runs only on a positive answer; the value passed on is later matched against
        // id1, not used as a list index.
        CheckAllApp.setShowDialog(getActivity(), ok -> {
            if (ok) {
                deleteDrugItem(position);
            }
        }, getString(R.string.delet_yes_pro_now), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Deletes the first row whose id1 equals the given value, using the matching index for the
     * list; values of zero or below are ignored.
     */
    private void deleteDrugItem(int position) {
        if (position > 0) {
            for (int i = 0; i < arrayDrugListSql.size(); i++) {
                if (arrayDrugListSql.get(i).getModDaInt().getId1() == position) {
                    deleteNotifyAdapterDeleteDrug(i, position);
                    break;
                }
            }
        }
    }

    private void deleteNotifyAdapterDeleteDrug(int position, int result_Id) {
        try {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
            // The database row is removed first, then the list entry, then notifyItemRemoved, so
            // the adapter's notice matches the list's new size.
            dbSQLiteDrug.deleteDrugKeyId(result_Id);

            recyclerView.scrollToPosition(CheckAllApp.setPositionId(position));
            arrayDrugListSql.remove(position);
            adapter.notifyItemRemoved(position);
            new SetRunSyncApp(getActivity(), this::setRunApp, new ModelRun("delete", 1, CheckAllApp.setPositionId(position))).run();


            dbSQLiteDrug.dbDrug.close();

            interListDrugSQLiteAll.onListDrugSQLiteAll("deleteDrugFrag", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback from SetRunSyncApp. For "delete" and "update" keys it rebuilds the adapter, which
     * also replaces any search-filtered display with the full list.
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
     * With an empty list, the current adapter, which was already told of the removal, stays in
     * place.
     */
    private void checkSizeListNotifyDataSetChanged() {
        if (arrayDrugListSql.size() > 0) {
            adapter = new RecyclerListDrugSQLiteAllFrag(getActivity(), this::setOnRecAll, arrayDrugListSql);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Empties the shared list in place and attaches a fresh adapter, so the view shows no rows.
     */
    void afterClearListDeleteData() {
        arrayDrugListSql.clear();
        adapter = new RecyclerListDrugSQLiteAllFrag(getActivity(), this::setOnRecAll, arrayDrugListSql);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a filtered copy by matching the query against both name fields and shows it with a
     * new adapter that is not stored, so arrayDrugListSql is never narrowed.
     */
    private void setSearchArray(String result) {
        ArrayList<ModelDataDrug> list = new ArrayList<>();

        for (ModelDataDrug run : arrayDrugListSql) {

            if (CheckSearchContains.checkContainsStrListParamString(result,
                    run.getModDaStr().getName1(),
                    run.getModDaStr().getName2())) {
                list.add(run);
            }
        }
        recyclerView.setAdapter(new RecyclerListDrugSQLiteAllFrag(getActivity(), this::setOnRecAll, list));
    }

    /**
     * Dispatches row events from the adapter by their type string; unknown types are ignored.
     */
    private void setOnRecAll(String type, int position, int status, int idDrug) {
        if (CheckAllApp.checkBooStr(type)) {
            switch (type) {
                case "deleteListRecyclerDrug":
                    deleteItemDrug(position);
                    break;
                case "updateListRecyclerDrug":
                    undateItemDrug(position, status, idDrug);
                    break;
            }
        }
    }

    private void undateItemDrug(int position, int status, int idDrug) {
        // The edit proceeds only when status is 0 and idDrug is 1; any other pair shows a toast
        // instead. The callback is skipped when the fragment was recreated without one, but the
        // fragment is still removed.
        if (status == 0 && idDrug == 1) {
            if (interListDrugSQLiteAll != null)
                interListDrugSQLiteAll.onListDrugSQLiteAll("updateDrugOfSQLWiet", position);
            setRemoveFrag();

        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.not_update_row_wiet);
        }

    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
