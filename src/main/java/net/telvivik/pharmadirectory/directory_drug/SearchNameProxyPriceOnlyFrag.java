/*
 * Shows a searchable list of proxies loaded from SetDrugSQLite.listProxyIdNameDrugPriceOnly once
 * the view exists. As the query text changes, it filters the list by matching the English or
 * Arabic proxy name. Tapping a row sends that row's string and id to the InterFaceSetKeyId
 * callback and then removes the fragment; the close button removes it without a result. The loaded
 * list is kept apart from filtered results, so each query starts again from every loaded proxy.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import net.telvivik.pharmadirectory.models.ModelProxy;

public class SearchNameProxyPriceOnlyFrag extends Fragment {

    private RecyclerView recyclerOnlyPrice;
    /**
     * Full loaded list; filtering never changes it, only which adapter is shown.
     */
    private ArrayList<ModelProxy> arrayProxyOnlyPrice = new ArrayList<>();
    private RecyclerNameProxyPriceOnlyFrag adapterPriceFrag;
    /**
     * Set through a constructor argument, so a fragment recreated by the system would not have it.
     * A fragment recreated without it removes itself.
     */
    private final InterFaceSetKeyId interFaceSetKeyId;

    public SearchNameProxyPriceOnlyFrag() {
        this(null);
    }

    SearchNameProxyPriceOnlyFrag(InterFaceSetKeyId interFaceSetKeyId) {
        this.interFaceSetKeyId = interFaceSetKeyId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (interFaceSetKeyId == null) {
            setRemoveProxyPriceFrag();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saved) {
        return inflater.inflate(R.layout.search_name_proxy_price_only_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerOnlyPrice = view.findViewById(R.id.recyclerPriceOnlyFragId);
        SearchView searchViewPriceOnly = view.findViewById(R.id.searchViewPriceOnlyFragId);
        LinearLayout butLinearImage = view.findViewById(R.id.linearImageButPriceOnlyFragId);

        recyclerOnlyPrice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached at once, then replaced when the data
        // loads.
        adapterPriceFrag = new RecyclerNameProxyPriceOnlyFrag(this::onSetDrug, arrayProxyOnlyPrice);
        recyclerOnlyPrice.setAdapter(adapterPriceFrag);


        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // Takes the searchable configuration registered for the hosting activity.
        searchViewPriceOnly.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        searchViewPriceOnly.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // Each keystroke refilters; returning false leaves the SearchView's default
                // handling in place.
                setSearchArray(str);
                return false;
            }

        });

        butLinearImage.setOnClickListener(v -> setRemoveProxyPriceFrag());

        setAllSQLitProxyPriceOnlyFrg();
    }


    private void setAllSQLitProxyPriceOnlyFrg() {
        // The list reference is replaced, not filled in place, so a new adapter must be built over
        // it.
        arrayProxyOnlyPrice = SetDrugSQLite.listProxyIdNameDrugPriceOnly(getActivity());
        adapterPriceFrag = new RecyclerNameProxyPriceOnlyFrag(this::onSetDrug, arrayProxyOnlyPrice);
        recyclerOnlyPrice.setAdapter(adapterPriceFrag);

        // An empty result only shows a toast; the fragment stays open with an empty list.
        if (arrayProxyOnlyPrice.size() == 0) {
            CheckAllApp.setMesToastLong(getActivity(), R.string.done_data);
        }
    }


    /**
     * The callback runs before removal, so the receiver gets the choice while this fragment is
     * still attached; commit is asynchronous, so the removal happens afterwards.
     */
    private void onSetDrug(String str, int id) {
        interFaceSetKeyId.onSetKeyId(str, id);
        setRemoveProxyPriceFrag();
    }

    private void setSearchArray(String searchKey) {
        ArrayList<ModelProxy> arrayProxyDrugSearch = new ArrayList<>();
        // Linear scan over the full list: with 500 proxies, every keystroke checks all 500 and
        // builds a fresh adapter over the matches.
        for (int x = 0; x < arrayProxyOnlyPrice.size(); x++) {
            ModelProxy listProxy = arrayProxyOnlyPrice.get(x);
            if (CheckSearchContains.checkContainsStrListParamString(searchKey, listProxy.getProxyNameEn(), listProxy.getProxyNameAr())) {
                arrayProxyDrugSearch.add(listProxy);
            }
        }
        adapterPriceFrag = new RecyclerNameProxyPriceOnlyFrag(this::onSetDrug, arrayProxyDrugSearch);
        recyclerOnlyPrice.setAdapter(adapterPriceFrag);
    }

    private void setRemoveProxyPriceFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
