/*
 * Like SearchGeneralFrag, shows a searchable list of ModelGeneral items and reports a selection
 * through its own InterSearchGeneralFrag, but it loads the list itself instead of receiving it.
 * onViewCreated first wires the views with an empty adapter. startCheckGeneralFrag then shows a
 * waiting panel and starts a RunSyncApp task. When that task's callback arrives with id 1, the
 * fragment fetches items from SetModelList by typeKey and typeId. Once the items are loaded, the
 * list panel replaces the waiting panel, and ModelData decides whether the search bar and
 * not-available card appear. Each query filters the loaded list into a new adapter, and a
 * selection, the card or the close area removes the fragment.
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
import net.telvivik.pharmadirectory.check.RunSyncApp;

public class SearchGeneralRunFrag extends Fragment {

    /**
     * Only this field is checked in onViewCreated. modelData may be null and is guarded where it
     * is read for visibility and search.
     */
    private final InterSearchGeneralFrag interSearchGeneralFrag;
    private final ModelData modelData;
    /**
     * typeKey selects the data source in SetModelList.checkDataModelList, and typeId is passed to
     * it as the id. The no-argument constructor leaves them null and 0.
     */
    private final String typeKey;
    private final int typeId;
    /**
     * Starts empty and is replaced, not filled, when loading finishes. A query typed before then
     * filters this empty list and shows nothing.
     */
    private ArrayList<ModelGeneral> arrayGeneralList = new ArrayList<>();

    private LinearLayout linearSearchGeneralRun, linearSearchView, linearWietGeneralRun;
    private RecyclerView recyclerGeneral;
    private CardView butCardNotItem;
    private RecyclerSearchFrag adapter;

    public interface InterSearchGeneralFrag {
        void onStartGeneralFrag(ModelGeneral mGeneralList);
    }

    public SearchGeneralRunFrag() {
        this(null, null, null, 0);
    }

    public SearchGeneralRunFrag(InterSearchGeneralFrag inter, ModelData model, String typeKey, int typeId) {
        this.interSearchGeneralFrag = inter;
        this.modelData = model;
        this.typeKey = typeKey;
        this.typeId = typeId;
    }

    public View onCreateView(LayoutInflater f_inflater, ViewGroup f_container, Bundle f_savedInstanceState) {
        return f_inflater.inflate(R.layout.search_general_run_frag, f_container, false);
    }

    public void onViewCreated(View f_view, Bundle savedInstanceState) {
        super.onViewCreated(f_view, savedInstanceState);
        // re-created by the system without its callback
        if (interSearchGeneralFrag == null) {
            setRemoveFrag();
            return;
        }

        SearchView searchViewGeneral;
        LinearLayout linearClose;

        linearSearchGeneralRun = f_view.findViewById(R.id.linearSearchGeneralRunFragId);
        linearWietGeneralRun = f_view.findViewById(R.id.linearWietGeneralRunFragId);
        recyclerGeneral = f_view.findViewById(R.id.recyclerSearchGeneralRunFragId);

        linearClose = f_view.findViewById(R.id.linearCloseSearchGeneralRunFragId);

        butCardNotItem = f_view.findViewById(R.id.cardViewNonSearchGeneralRunFragId);

        linearSearchView = f_view.findViewById(R.id.linearSearchViewGeneralRunFragId);

        searchViewGeneral = f_view.findViewById(R.id.searchViewGeneralRunFragId);

        recyclerGeneral.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is set up front, so the RecyclerView already has
        // one before the data arrives.
        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayGeneralList);
        recyclerGeneral.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchViewGeneral.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        searchViewGeneral.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change goes through setCheckSearchArray, which ignores it when
                // modelData is null.
                setCheckSearchArray(modelData, newText);
                return false;
            }
        });

        butCardNotItem.setOnClickListener(v -> {
            // The card starts hidden, and only setCheckSearchAndCardViewVisible can show it, and
            // only when modelData is non-null. So getKeyModel is reached with a model present.
            interSearchGeneralFrag.onStartGeneralFrag(new ModelGeneral(modelData.getKeyModel(), new ModelStr("setNotData")));
            setRemoveFrag();
        });

        linearClose.setOnClickListener(v -> setRemoveFrag());

        // Loading starts last, after every view field and listener is in place, because its
        // callback writes to those fields.
        startCheckGeneralFrag();

    }

    /**
     * Puts the screen in its waiting state: the waiting panel is shown, and the list panel, search
     * bar and card are hidden. The task gets setSyncRunId as its callback and request id 1.
     */
    private void startCheckGeneralFrag() {
        linearSearchGeneralRun.setVisibility(View.GONE);
        linearWietGeneralRun.setVisibility(View.VISIBLE);
        linearSearchView.setVisibility(View.GONE);
        butCardNotItem.setVisibility(View.GONE);

        RunSyncApp task = new RunSyncApp(getActivity(), this::setSyncRunId, 1);
        task.run();
    }

    /**
     * Only request id 1, the one passed in startCheckGeneralFrag, triggers loading. Any other id
     * is ignored.
     */
    private void setSyncRunId(int reqId) {
        if (reqId == 1) {
            setDataModelList();
        }
    }

    /**
     * Replaces the field with the loaded list so later filters search it, then switches visibility
     * back from the waiting state. When SetModelList finds nothing, it returns an empty list and
     * the panel shows no rows.
     */
    private void setDataModelList() {
        arrayGeneralList = SetModelList.checkDataModelList(getActivity(), typeKey, typeId);

        adapter = new RecyclerSearchFrag(getActivity(), this::setRecycler, modelData, arrayGeneralList);
        recyclerGeneral.setAdapter(adapter);

        setCheckSearchAndCardViewVisible(modelData);

        linearSearchGeneralRun.setVisibility(View.VISIBLE);
        linearWietGeneralRun.setVisibility(View.GONE);

    }

    /**
     * With a null modelData, both views keep their current visibility, which after
     * startCheckGeneralFrag is hidden.
     */
    private void setCheckSearchAndCardViewVisible(ModelData modelData) {
        if (modelData != null) {
            if (modelData.isSearchVisible()) {
                linearSearchView.setVisibility(View.VISIBLE);
            } else {
                linearSearchView.setVisibility(View.GONE);
            }
            if (modelData.isShowButUnavailable()) {
                butCardNotItem.setVisibility(View.VISIBLE);
            } else {
                butCardNotItem.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Dispatches on getSearchNumber: values 1 to 4 choose how many name fields are matched, for
     * example 2 checks getName1 and getName2. Any other value leaves the current adapter in place.
     */
    private void setCheckSearchArray(ModelData modelData, String newText) {
        if (modelData != null) {
            if (modelData.getSearchNumber() > 0) {
                switch (this.modelData.getSearchNumber()) {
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
        }
    }


    /**
     * Filters the loaded list into a new list by getName1 and swaps in a new adapter. The three
     * variants that follow add getName2, getName3 and getName4 in turn.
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
     * Adapter callback. It forwards the item, then removes the fragment.
     */
    private void setRecycler(ModelGeneral modelGeneral) {
        interSearchGeneralFrag.onStartGeneralFrag(modelGeneral);
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(SearchGeneralRunFrag.this).commit();
    }

}
