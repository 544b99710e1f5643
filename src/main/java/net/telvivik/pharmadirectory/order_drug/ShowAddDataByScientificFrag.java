/*
 * Lists drug order rows for one scientific id, loaded from the drug directory when the type is 1
 * or from the user's order database when it is 2. It first shows a waiting panel headed with the
 * scientific name. It then loads the list once RunSyncAppBySecond calls back with syncStart 1.
 * Typing in the search box filters the loaded rows into a new adapter. Row actions go to
 * InterfaceNewOrder, and an invalid id or type shows a toast and makes the fragment remove itself.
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
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;

public class ShowAddDataByScientificFrag extends Fragment {

    private TextView textNameScientificLinkEn, textNameScientificLinkAr, textViewRunSyncListData;
    private LinearLayout linearShowAddDataByScientific, linearRunSyncShowAddDataByScientific, linearRunSyncListData;
    private RecyclerView recyclerView;
    private ImageView imgIconRunSyncListData;

    private final InterfaceNewOrder interfaceNewOrder;
    private final int scientificId, typeScientificId;
    /**
     * Holds the rows loaded for the current id; the field is replaced by each load, and search
     * always filters from it.
     */
    private ArrayList<ModelUserDrugOrder> arrayList = new ArrayList<>();
    private RecyclerAddOrderByScientific adapter;

    /**
     * Used when the framework recreates the fragment; the zero id and type make
     * checkShowTypeOrderStart toast an error and remove the fragment.
     */
    public ShowAddDataByScientificFrag() {
        this(null, 0, 0);
    }

    ShowAddDataByScientificFrag(InterfaceNewOrder interfaceNewOrder,
                                int scientificId, int typeScientificId) {
        this.interfaceNewOrder = interfaceNewOrder;
        this.scientificId = scientificId;
        this.typeScientificId = typeScientificId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_add_data_by_scientific_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        linearShowAddDataByScientific = v.findViewById(R.id.linearShowAddDataByScientificFragId);
        linearRunSyncShowAddDataByScientific = v.findViewById(R.id.linearRunSyncShowAddDataByScientificFragId);
        linearRunSyncListData = v.findViewById(R.id.linearRunSyncListDataId);
        textViewRunSyncListData = v.findViewById(R.id.textViewRunSyncListDataId);
        imgIconRunSyncListData = v.findViewById(R.id.imgIconRunSyncListDataId);
        textNameScientificLinkEn = v.findViewById(R.id.textNameScientificLinkEnByLinkOrderId);
        textNameScientificLinkAr = v.findViewById(R.id.textNameScientificLinkArByLinkOrderId);
        recyclerView = v.findViewById(R.id.recyclerScienMyOrderId);
        SearchView searchView = v.findViewById(R.id.searchScienMyOrderId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts bound to the still-empty list so the RecyclerView has an adapter
        // before the delayed load replaces it.
        adapter = new RecyclerAddOrderByScientific(getActivity(),
                (strDrug, drugId, typeClass) -> onSetOrderScientific(strDrug, drugId, typeClass)
                , typeScientificId, arrayList);
        recyclerView.setAdapter(adapter);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the default SearchView handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }
        });
        checkShowTypeOrderStart(scientificId, typeScientificId);
    }

    private void checkShowTypeOrderStart(int scientificId, int typeScientificId) {
        // Starts from an empty list and the waiting panel, with both name views hidden, until
        // setSyncRunId triggers the real load.
        arrayList.clear();
        linearShowAddDataByScientific.setVisibility(View.GONE);
        linearRunSyncShowAddDataByScientific.setVisibility(View.VISIBLE);
        linearRunSyncListData.setVisibility(View.VISIBLE);
        textViewRunSyncListData.setText("");
        textViewRunSyncListData.setText(getString(R.string.similar_show));
        imgIconRunSyncListData.setImageResource(R.drawable.ic_combination);
        textNameScientificLinkEn.setVisibility(View.GONE);
        textNameScientificLinkAr.setVisibility(View.GONE);
        if (scientificId > 0 && typeScientificId > 0) {
            // Types 1 and 2 differ only in where the header name comes from; both then wait for
            // the same delayed callback.
            if (typeScientificId == 1) {
                setDataDirectoryByScientificId(scientificId);
                RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(
                        getActivity(),
                        (int syncStart, int doNowInt) -> setSyncRunId(syncStart, doNowInt),
                        1,
                        0,
                        1,
                        500
                );
                runSyncAppBySecond.run();
            } else if (typeScientificId == 2) {
                setDataMyOrderByScientificId(scientificId);
                RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(
                        getActivity(),
                        (int syncStart, int doNowInt) -> setSyncRunId(syncStart, doNowInt),
                        1,
                        0,
                        1,
                        500
                );
                runSyncAppBySecond.run();
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
        }
    }

    /**
     * Only syncStart 1 triggers the load; doNowInt is not used.
     */
    private void setSyncRunId(int syncStart, int doNowInt) {
        if (syncStart == 1) {
            checkShowTypeOrder(scientificId, typeScientificId);
        }
    }

    /**
     * Repeats the id and type check because it runs later, from the sync callback, and the same
     * error path applies.
     */
    private void checkShowTypeOrder(int scientificId, int typeScientificId) {
        if (scientificId > 0 && typeScientificId > 0) {
            switch (typeScientificId) {
                case 1:
                    setAllDirectoryActive(scientificId);
                    break;
                case 2:
                    setMyOrderActive(scientificId);
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveFrag();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
        }
    }


    private void setAllDirectoryActive(int scientificId) {
        // The returned list replaces arrayList, so later searches filter these rows; a new adapter
        // is created rather than notifying the old one.
        arrayList = SetDrugSQLite.setListDrugOrderOnlyByScientificId(getActivity(),
                scientificId);
        linearShowAddDataByScientific.setVisibility(View.VISIBLE);
        linearRunSyncShowAddDataByScientific.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.GONE);
        adapter = new RecyclerAddOrderByScientific(getActivity(),
                (strDrug, drugId, typeClass) -> onSetOrderScientific(strDrug, drugId, typeClass)
                , typeScientificId, arrayList);
        recyclerView.setAdapter(adapter);
    }

    private void setDataDirectoryByScientificId(int scientificId) {
        // For id 10 or non-positive ids no lookup is made, and the waiting text stays at the
        // similar_show default set at start.
        if (scientificId > 0 && scientificId != 10) {
            ModelScientific modelScientific = SetDrugSQLite.setModelScientificById(
                    getActivity(), scientificId);
            // The header uses the name only when the returned model has the same id and its
            // English name passes checkBooStr; otherwise it falls back to similar_show.
            if (modelScientific != null && modelScientific.getScientificId() == scientificId
                    && CheckAllApp.checkBooStr(modelScientific.getScientificNameEn())) {
                textViewRunSyncListData.setText(CheckAllApp.strLenEmp(modelScientific.getScientificNameEn(), 100));
                CheckAllApp.strLenEmpTextView(textNameScientificLinkEn,
                        modelScientific.getScientificNameEn(), 100);
                CheckAllApp.strLenEmpTextView(textNameScientificLinkAr,
                        modelScientific.getScientificNameAr(), 100);
            } else {
                textViewRunSyncListData.setText(getString(R.string.similar_show));
            }
        }
    }

    private void setMyOrderActive(int scientificId) {
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite
                = new DataBaseUserOrderSQLite(getActivity());
        arrayList.clear();
        // The query result replaces the cleared list, and the database is closed once the adapter
        // is set.
        arrayList = dataBaseUserOrderSQLite.setShowDrugAddByScienIdDesc(scientificId);
        linearShowAddDataByScientific.setVisibility(View.VISIBLE);
        linearRunSyncShowAddDataByScientific.setVisibility(View.GONE);
        linearRunSyncListData.setVisibility(View.GONE);
        adapter = new RecyclerAddOrderByScientific(getActivity(),
                (strDrug, drugId, typeClass) -> onSetOrderScientific(strDrug, drugId, typeClass)
                , typeScientificId, arrayList);
        recyclerView.setAdapter(adapter);
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }


    private void setDataMyOrderByScientificId(int scientificId) {
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite
                = new DataBaseUserOrderSQLite(getActivity());
        CheckAllApp.strLenEmpTextView(textNameScientificLinkAr,
                dataBaseUserOrderSQLite.setStrByScientificId(scientificId), 100);
        // Only the Arabic name view is filled here, and the same lookup is repeated for the check
        // and the waiting text; when it fails, the similar_show text is used.
        if (CheckAllApp.checkBooStr(dataBaseUserOrderSQLite.setStrByScientificId(scientificId))) {
            textViewRunSyncListData.setText(
                    CheckAllApp.strLenEmp(dataBaseUserOrderSQLite.setStrByScientificId(scientificId),
                            100)
            );
        } else {
            textViewRunSyncListData.setText(getString(R.string.similar_show));
        }
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }



    /**
     * Filters from the full loaded list, not from the last result, so deleting characters widens
     * the matches again. Each row is tested against its English and Arabic drug names, scientific
     * English name and proxy name.
     */
    private void setSearchArray(String searchStr) {
        ArrayList<ModelUserDrugOrder> arrayListSearch = new ArrayList<>();
        for (ModelUserDrugOrder alModelUserDrugOrder : arrayList) {
            if (CheckSearchContains.checkContainsStrListParamString(searchStr,
                    alModelUserDrugOrder.getDrugNameEn(),
                    alModelUserDrugOrder.getDrugNameAr(),
                    alModelUserDrugOrder.getScientificNameEn(),
                    alModelUserDrugOrder.getProxyName()
            )
            ) {
                arrayListSearch.add(alModelUserDrugOrder);
            }
        }
        adapter = new RecyclerAddOrderByScientific(getActivity(),
                (strDrug, drugId, typeClass) -> onSetOrderScientific(strDrug, drugId, typeClass)
                , typeScientificId, arrayListSearch);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the row's action, drug id and type straight to the InterfaceNewOrder given at
     * construction.
     */
    private void onSetOrderScientific(String strDrug, int drugId, int typeClass) {
        interfaceNewOrder.onSetOrder(strDrug, drugId, typeClass);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved, where a plain commit would throw.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
