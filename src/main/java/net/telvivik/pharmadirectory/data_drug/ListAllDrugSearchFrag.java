/*
 * Fragment that shows a searchable list of every drug. onViewCreated wires the spinner, search box
 * and recycler to an empty list, then shows a progress panel and starts RunSyncApp. When the
 * callback reports 1, the list is loaded from SetDrugSQLite and the panels swap. Each change to
 * the search text filters the cached list into a new one and replaces the adapter, and the
 * spinner's position 2 widens matching to scientific names. Tapping an item sends its drug id
 * through InterAllDrug and removes the fragment.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.RunSyncApp;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelAllDrug;

public class ListAllDrugSearchFrag extends Fragment {

    private LinearLayout linearActivityDrugAllSearch;
    private RecyclerView recyclerDrugAllView;
    private SearchView searchDrugAllView;
    private Spinner spinnerDrugAll;
    private RecyclerListAllDrugSearch adapter;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private LinearLayout linearRunSyncListData;
    /**
     * Search mode taken from the spinner; only 2 widens matching to scientific names.
     */
    private int typeSpinnerId;
    private ImageView imgIconRunSyncListData;
    private TextView textViewRunSyncListData;

    /**
     * Full cached list that every filter reads from; it starts empty, so a search before loading
     * ends shows nothing, and it is replaced, never edited, once data arrives.
     */
    private ArrayList<ModelAllDrug> arrayList = new ArrayList<>();
    /**
     * Receives the picked drug id; null for instances the framework builds.
     */
    private final InterAllDrug interAllDrug;

    /**
     * Package-private, so only classes in data_drug can pass a listener.
     */
    ListAllDrugSearchFrag(InterAllDrug interAllDrug) {
        this.interAllDrug = interAllDrug;
    }

    /**
     * Used by the framework when it recreates the fragment; a pick then only removes it.
     */
    public ListAllDrugSearchFrag() {
        this.interAllDrug = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_all_drug_search_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearActivityDrugAllSearch = view.findViewById(R.id.linearAllDrugSearchFragId);
        linearRunSyncListData = view.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = view.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = view.findViewById(R.id.imgIconRunSyncListDataId);

        searchDrugAllView = view.findViewById(R.id.searchSearchSpinnerViewForeId);
        spinnerDrugAll = view.findViewById(R.id.spinnerSearchSpinnerViewForeId);
        recyclerDrugAllView = view.findViewById(R.id.recyclerGeneralViewForeId);

        recyclerDrugAllView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built at once around the empty list, so the recycler has one before data
        // loads.
        adapter = new RecyclerListAllDrugSearch(getActivity(), this::onSetAllDrug, arrayList);
        recyclerDrugAllView.setAdapter(adapter);
        typeSpinnerId = 0;
        adapterSpinner = ArrayAdapter.createFromResource(requireActivity(), R.array.select_search_quick, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDrugAll.setAdapter(adapterSpinner);
        spinnerDrugAll.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ArrayAdapter item ids equal positions, so the spinner position becomes the
                // search mode; the third entry gives 2.
                setOnTypeSpinnerId((int) adapterSpinner.getItemId(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first entry when nothing is selected.
                spinnerDrugAll.setSelection(0);
            }
        });
        SearchManager manager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchDrugAllView.setSearchableInfo(manager.getSearchableInfo(requireActivity().getComponentName()));
        searchDrugAllView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke; returning false keeps SearchView's default
                // handling.
                setSearchArray(newText);
                return false;
            }
        });
        // Runs last, so every view field is set before the sync callback can reach them.
        readableListSQLite();
    }

    private void readableListSQLite() {
        // Hides the list and shows the progress panel until setSyncRunId reports success.
        linearActivityDrugAllSearch.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.list_row_pro_all));
        imgIconRunSyncListData.setImageResource(R.mipmap.ic_launcher_round);

        // setSyncRunId loads data only when called back with 1; any other value leaves the
        // progress panel showing.
        new RunSyncApp(getActivity(), this::setSyncRunId, 1).run();
    }

    private void setSyncRunId(int syncRunId) {
        if (syncRunId == 1) {
            // Swaps in a new list and builds a new adapter around it rather than notifying the old
            // one.
            arrayList = SetDrugSQLite.listSearchAllByAdminOnly(getActivity());
            linearActivityDrugAllSearch.setVisibility(View.VISIBLE);
            linearRunSyncListData.setVisibility(View.GONE);
            adapter = new RecyclerListAllDrugSearch(getActivity(), this::onSetAllDrug, arrayList);
            recyclerDrugAllView.setAdapter(adapter);
        }
    }

    private void setOnTypeSpinnerId(int typeSpinnerId) {
        this.typeSpinnerId = typeSpinnerId;
        // Clears the typed text on every mode change, so a query typed under the old mode is
        // dropped.
        searchDrugAllView.setQuery("", true);
    }

    private void setSearchArray(String newText) {
        // Mode 2 matches drug or scientific names; 0, 1 and any other value match drug names only.
        if (typeSpinnerId == 2) {
            setSearchArrayDrugScientific(newText);
        } else {
            setSearchArrayDrug(newText);
        }
    }


    private void onSetAllDrug(int drugId) {
        // Skips the callback when no listener was given; the fragment is removed either way.
        if (interAllDrug != null) {
            interAllDrug.onListAllDrug(ConfigDrug.itemIdFrag, drugId);
        }
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        // commit() runs asynchronously and throws if the host's state has already been saved.
        getParentFragmentManager().beginTransaction()
                .remove(this)
                .commit();
    }

    private void setSearchArrayDrugScientific(String newText) {
        // Builds a fresh result list so arrayList keeps every item; deleting letters searches the
        // full list again, not the previous result.
        ArrayList<ModelAllDrug> arrayList2 = new ArrayList<>();
        for (ModelAllDrug modelAllDrug : arrayList) {
            // The matching rules live in CheckSearchContains; here the query is checked against
            // four names.
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelAllDrug.getDrugNameEn(), modelAllDrug.getDrugNameAr(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr()))
                arrayList2.add(modelAllDrug);
        }
        adapter = new RecyclerListAllDrugSearch(getActivity(), this::onSetAllDrug, arrayList2);
        recyclerDrugAllView.setAdapter(adapter);
    }

    private void setSearchArrayDrug(String newText) {
        ArrayList<ModelAllDrug> arrayList2 = new ArrayList<>();
        for (ModelAllDrug modelAllDrug : arrayList) {
            // Same filter as above, but only the two drug names are checked.
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelAllDrug.getDrugNameEn(), modelAllDrug.getDrugNameAr()))
                arrayList2.add(modelAllDrug);
        }
        adapter = new RecyclerListAllDrugSearch(getActivity(), this::onSetAllDrug, arrayList2);
        recyclerDrugAllView.setAdapter(adapter);
    }

}
