/*
 * Shows the drugs linked to one proxy id in a RecyclerView, with a text filter and a spinner. The
 * spinner switches between the full list and lists narrowed by a scientific name or a production
 * company. Narrowing opens a SearchGeneralRunFrag as a child fragment, and its pick returns
 * through onStartDataGen, which reloads rows from SetDrugSQLite. arrayDrugList holds the last
 * loaded rows; searching filters them into a separate list and never changes them. Tapping a row
 * hands its id to the parent's InterListDrugByProxy and removes this fragment.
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
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ContactDrugUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class ShowListDrugByProxyFrag extends Fragment
{
    /**
     * Holds the most recently loaded rows. It is replaced on each reload and serves as both the
     * search source and the source of the proxy name header.
     */
    private ArrayList<ContactDrugUser> arrayDrugList = new ArrayList<>();
    private RecyclerShowListDrugByProxy adapter;
    private RecyclerView recycler;
    private TextView textNameProxy;
    private final int proxyId;
    private Spinner spinnerDrug;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Null only when the fragment is built by the no-arg constructor. In that case onViewCreated
     * removes the fragment before anything uses this field.
     */
    private final InterListDrugByProxy interListDrugByProxy;

    /**
     * Used when the system recreates the fragment. It leaves no callback and a proxy id of 0.
     */
    public ShowListDrugByProxyFrag()
    {
        this(null, 0);
    }

    ShowListDrugByProxyFrag(InterListDrugByProxy interListDrugByProxy,
                               int proxyId)
    {
        this.interListDrugByProxy = interListDrugByProxy;
        this.proxyId = proxyId;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.show_list_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interListDrugByProxy == null)
        {
            setRemoveFrag();
            return;
        }

        SearchView searchDrugList = view.findViewById(R.id.searchSearchSpinnerViewForeId);
        spinnerDrug = view.findViewById(R.id.spinnerSearchSpinnerViewForeId);
        recycler = view.findViewById(R.id.recyclerGeneralViewForeId);
        textNameProxy = view.findViewById(R.id.textFragNameProxyId);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached first, so the recycler has one before
        // the initial load replaces it.
        adapter = new RecyclerShowListDrugByProxy(getActivity(), this::onByRecycler, arrayDrugList);
        recycler.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchDrugList.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        // Filtering happens on every keystroke. Submit is not handled here and returns false.
        searchDrugList.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                setSearchArray(newText);
                return false;
            }
        });


        adapterSpinner = ArrayAdapter.createFromResource(requireActivity(), R.array.type_select_array, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDrug.setAdapter(adapterSpinner);
        spinnerDrug.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter item ids equal positions, so this passes the selected position: 0
                // does nothing, 1 reloads all rows, and 2 and 3 open a narrowing search.
                setStartOnSpinnerDrugFrag((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerDrug.setSelection(0);
            }

        });

        // Runs after the views and adapter exist, because it attaches a new adapter and sets the
        // header text.
        setStartOnCreateAllFrag(proxyId);



    }

    /**
     * Clears the previous list, replaces the reference with the rows fetched for the proxy, and
     * attaches a new adapter over them.
     */
    private void setStartOnCreateAllFrag(int proxyId)
    {
        arrayDrugList.clear();
        arrayDrugList = SetDrugSQLite.setQuickDrugByProxyIdAdminOnly(getActivity(), proxyId);

        adapter = new RecyclerShowListDrugByProxy(getActivity(), this::onByRecycler, arrayDrugList);
        recycler.setAdapter(adapter);

        setTextNameProxy();
    }

    /**
     * Same reload as setStartOnCreateAllFrag, limited to rows that also match the scientific id.
     */
    private void setStartOnCreateScientificFrag(int proxyId, int scientificId)
    {
        arrayDrugList.clear();
        arrayDrugList = SetDrugSQLite.setQuickDrugAllByProxyAndScientificIdAdminOnly(getActivity(), proxyId, scientificId);

        adapter = new RecyclerShowListDrugByProxy(getActivity(), this::onByRecycler, arrayDrugList);
        recycler.setAdapter(adapter);

        setTextNameProxy();
    }

    /**
     * Same reload as setStartOnCreateAllFrag, limited to rows that also match the production id.
     */
    private void setStartOnCreateCompanyFrag(int proxyId, int productionId)
    {
        arrayDrugList.clear();
        arrayDrugList = SetDrugSQLite.setQuickDrugAllByProxyAndProductionIdAdminOnly(getActivity(), proxyId, productionId);

        adapter = new RecyclerShowListDrugByProxy(getActivity(), this::onByRecycler, arrayDrugList);
        recycler.setAdapter(adapter);

        setTextNameProxy();
    }

    private void setStartOnSpinnerDrugFrag(int position)
    {
        // Position 0 is ignored, so the spinner's default selection does not trigger a reload.
        // Case 1 also needs a positive proxy id.
        if (position > 0)
        {
            switch (position)
            {
                case 1:
                    if (proxyId > 0) setStartOnCreateAllFrag(proxyId); break;

                // The key string set here comes back from the child as getKeyModel() and selects
                // the branch in onStartDataGen.
                case 2: getByFragment(new SearchGeneralRunFrag(this::onStartDataGen,
                        new ModelData("showProxyByScientificId", 2, 4, true, true, true),
                        "listScientificLinkByProxyId", proxyId));      break;

                case 3: getByFragment(new SearchGeneralRunFrag(this::onStartDataGen,
                        new ModelData("showProxyByProductionId", 4, 4, true, true, true),
                        "listCompanyLinkByProxyId", proxyId));     break;

            }
        }
    }

    private void onStartDataGen(ModelGeneral modelGeneral)
    {
        // A null result, a key that fails checkBooStr, or the setNotData name removes this whole
        // fragment. A known key with an id of 0 or below leaves the current list as it is.
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel()))
        {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData"))
            {
                switch (modelGeneral.getKeyModel())
                {
                    case "showProxyByScientificId":
                        if (modelGeneral.getModelInt().getId1() > 0)
                            setStartOnCreateScientificFrag(proxyId, modelGeneral.getModelInt().getId1());     break;

                    case "showProxyByProductionId":
                        if (modelGeneral.getModelInt().getId1() > 0)
                            setStartOnCreateCompanyFrag(proxyId, modelGeneral.getModelInt().getId1());     break;

                }
            }
            else
            {
                setRemoveFrag();
            }
        }
        else
        {
            setRemoveFrag();
        }
    }

    /**
     * Reports the tapped row's id under the fixed key itemIdFrag, then closes this fragment.
     */
    private void onByRecycler(int id)
    {
        interListDrugByProxy.onListDrugByProxy("itemIdFrag", id);
        setRemoveFrag();
    }

    /**
     * Takes the proxy name from the first row, preferring the Arabic name over the English one.
     * Names of 100 characters or more are cut to their first 100 plus " ...", so a 150-character
     * name shows as 104 characters. An empty list leaves the previous text unchanged.
     */
    private void setTextNameProxy()
    {
        if (arrayDrugList.size() > 0)
        {
            if (arrayDrugList.get(0).getProxyName_ar() != null && !arrayDrugList.get(0).getProxyName_ar().isEmpty())
            {
                if (arrayDrugList.get(0).getProxyName_ar().length() < 100)
                {
                    String textRa = arrayDrugList.get(0).getProxyName_ar();
                    textNameProxy.setText(textRa);
                }
                else
                {
                    String textRa = MessageFormat.format("{0}{1}",
                            arrayDrugList.get(0).getProxyName_ar().substring(0, 100), " ...");
                    textNameProxy.setText(textRa);
                }
            }
            else if (arrayDrugList.get(0).getProxyName_en() != null && !arrayDrugList.get(0).getProxyName_en().isEmpty())
            {
                if (arrayDrugList.get(0).getProxyName_en().length() < 100)
                {
                    String textRa = arrayDrugList.get(0).getProxyName_en();
                    textNameProxy.setText(textRa);
                }
                else
                {
                    String textRa = MessageFormat.format("{0}{1}",
                            arrayDrugList.get(0).getProxyName_en().substring(0, 100), " ...");
                    textNameProxy.setText(textRa);
                }
            }
        }
    }

    /**
     * Builds a new list of rows whose drug, company or scientific names match the query and shows
     * it through a new adapter. arrayDrugList stays intact, so each later query starts from the
     * full loaded set.
     */
    private void setSearchArray(String query)
    {
        ArrayList<ContactDrugUser> proxyListFilter = new ArrayList<>();

        for (ContactDrugUser contact : arrayDrugList)
        {
            if (CheckSearchContains.checkContainsStrListParamString(query, contact.getDrugName_en(), contact.getDrugName_ar(), contact.getCompanyName_en(),
                    contact.getCompanyName_ar(), contact.getScientificName_en(), contact.getScientificName_ar()))
            {
                proxyListFilter.add(contact);
            }
        }

        adapter = new RecyclerShowListDrugByProxy(getActivity(), this::onByRecycler, proxyListFilter);
        recycler.setAdapter(adapter);
    }

    /**
     * Removes this fragment through the parent fragment manager that holds it.
     */
    private void setRemoveFrag()
    {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Places the given fragment in this fragment's own frame through the child manager, so it goes
     * away along with this fragment.
     */
    private void getByFragment(Fragment fragment)
    {
        if (fragment != null)
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowListDrugByProxyFragId, fragment).commit();
    }

}
