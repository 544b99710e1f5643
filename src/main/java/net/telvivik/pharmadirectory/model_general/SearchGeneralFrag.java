/*
 * Shows a searchable, selectable list of ModelGeneral items handed in at construction, and reports
 * the chosen item to the caller through InterSearchGeneralFrag. onViewCreated wires the
 * RecyclerSearchFrag adapter, the SearchView and two buttons. ModelData decides whether the search
 * bar and the not-available card are shown, and how many name fields a query is matched against.
 * Each text change builds a filtered copy from the full list and swaps in a new adapter, so the
 * original list is never altered. A picked row, the not-available card and the close area each end
 * in setRemoveFrag, so the fragment removes itself from its parent manager.
 */
package net.telvivik.pharmadirectory.model_general;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;

public class SearchGeneralFrag extends Fragment {

    /**
     * Full source list. Every filter pass reads from it rather than from the previous filtered
     * result, so each query is matched against all items.
     */
    private final ArrayList<ModelGeneral> arrayGeneralList;
    private final ModelData modelData;
    /**
     * Receives the selected item. It is called before the fragment schedules its own removal.
     */
    private final InterSearchGeneralFrag interSearchGeneralFrag;

    private RecyclerView recyclerGeneral;
    /**
     * Replaced by a new instance on every filter pass instead of being updated in place.
     */
    private RecyclerSearchFrag adapter;

    public interface InterSearchGeneralFrag {
        void onStartGeneralFrag(ModelGeneral mGeneralList);
    }

    /**
     * Public no-argument constructor for the fragment framework. With all three fields null, the
     * guard in onViewCreated applies.
     */
    public SearchGeneralFrag() {
        this(null, null, null);
    }

    public SearchGeneralFrag(InterSearchGeneralFrag inter, ModelData model, ArrayList<ModelGeneral> generalList) {
        this.interSearchGeneralFrag = inter;
        this.modelData = model;
        this.arrayGeneralList = generalList;
    }

    public View onCreateView(LayoutInflater f_inflater, ViewGroup f_container, Bundle f_savedInstanceState) {
        return f_inflater.inflate(R.layout.search_general_frag, f_container, false);
    }

    public void onViewCreated(View f_view, Bundle savedInstanceState) {
        super.onViewCreated(f_view, savedInstanceState);
        // re-created by the system without its callback, model and list
        if (interSearchGeneralFrag == null || modelData == null || arrayGeneralList == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose, linearSearchView;
        CardView butCardNotGeneral;
        SearchView searchViewGeneral;

        recyclerGeneral = f_view.findViewById(R.id.listRecyclerGeneralSearchFragId);

        linearClose = f_view.findViewById(R.id.linearCloseGeneralSearchFragId);

        butCardNotGeneral = f_view.findViewById(R.id.cardNotGeneralSearchFragId);

        linearSearchView = f_view.findViewById(R.id.linearSearchViewGeneralSearchFragId);

        searchViewGeneral = f_view.findViewById(R.id.searchGeneralSearchFragId);


        if (modelData.isSearchVisible()) {
            linearSearchView.setVisibility(View.VISIBLE);
        } else {
            linearSearchView.setVisibility(View.GONE);
        }

        if (modelData.isShowButUnavailable()) {
            butCardNotGeneral.setVisibility(View.VISIBLE);
        } else {
            butCardNotGeneral.setVisibility(View.GONE);
        }

        recyclerGeneral.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setRecycler is handed to the adapter as its callback. It forwards the item it receives
        // and closes the fragment.
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayGeneralList);
        recyclerGeneral.setAdapter(adapter);

        // Binds the SearchView to the host activity's searchable configuration. Because
        // onQueryTextSubmit returns false, pressing submit is left to the SearchView's default
        // handling.
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchViewGeneral.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        searchViewGeneral.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // getSearchNumber picks how many name fields take part: 1 matches getName1 only,
                // and each higher value adds the next field up to getName4. For example, 3 passes
                // getName1, getName2 and getName3 to CheckSearchContains. Zero, negative values
                // and values above 4 leave the current list as it is.
                if (modelData.getSearchNumber() > 0) {
                    switch (modelData.getSearchNumber()) {
                        case 1:
                            setSearchArrayForeName(modelData, newText);
                            break;
                        case 2:
                            setSearchArraySecondName(modelData, newText);
                            break;
                        case 3:
                            setSearchArrayThirdName(modelData, newText);
                            break;
                        case 4:
                            setSearchArrayFourthName(modelData, newText);
                            break;
                    }
                }
                return false;
            }
        });

        butCardNotGeneral.setOnClickListener(v -> {
            // Sends a fresh item built from the model's key and a ModelStr marked "setNotData"
            // instead of a list entry, then closes the fragment.
            interSearchGeneralFrag.onStartGeneralFrag(new ModelGeneral(modelData.getKeyModel(), new ModelStr("setNotData")));
            setRemoveFrag();
        });

        linearClose.setOnClickListener(v -> setRemoveFrag());

    }

    /**
     * Keeps each item whose getName1 passes CheckSearchContains for the typed text, in source
     * order, and installs a new adapter over that copy. The other three variants differ only in
     * how many name fields they pass.
     */
    private void setSearchArrayForeName(ModelData modelData, String newText) {
        ArrayList<ModelGeneral> arrayList = new ArrayList<>();
        for (ModelGeneral modelGeneral : arrayGeneralList) {
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelGeneral.getModelStr().getName1())) {
                arrayList.add(modelGeneral);
            }
        }
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayList);
        recyclerGeneral.setAdapter(adapter);
    }

    private void setSearchArraySecondName(ModelData modelData, String newText) {
        ArrayList<ModelGeneral> arrayList = new ArrayList<>();
        for (ModelGeneral modelGeneral : arrayGeneralList) {
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2())) {
                arrayList.add(modelGeneral);
            }
        }
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayList);
        recyclerGeneral.setAdapter(adapter);
    }

    private void setSearchArrayThirdName(ModelData modelData, String newText) {
        ArrayList<ModelGeneral> arrayList = new ArrayList<>();
        for (ModelGeneral modelGeneral : arrayGeneralList) {
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3())) {
                arrayList.add(modelGeneral);
            }
        }
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayList);
        recyclerGeneral.setAdapter(adapter);
    }

    private void setSearchArrayFourthName(ModelData modelData, String newText) {
        ArrayList<ModelGeneral> arrayList = new ArrayList<>();
        for (ModelGeneral modelGeneral : arrayGeneralList) {
            if (CheckSearchContains.checkContainsStrListParamString(newText, modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2(), modelGeneral.getModelStr().getName3(), modelGeneral.getModelStr().getName4())) {
                arrayList.add(modelGeneral);
            }
        }
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayList);
        recyclerGeneral.setAdapter(adapter);
    }

    /**
     * Adapter callback. The receiver runs first, and only then is the fragment's removal
     * scheduled.
     */
    private void setRecycler(ModelGeneral modelGeneral) {
        interSearchGeneralFrag.onStartGeneralFrag(modelGeneral);
        setRemoveFrag();
    }

    /**
     * commit() schedules the removal on the parent FragmentManager rather than performing it at
     * once.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(SearchGeneralFrag.this).commit();
    }

}
