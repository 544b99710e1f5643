/*
 * Loads the full list of proxy names from the server in successive pages, shows them in a
 * RecyclerView, and passes the one the user taps to the InterFaceModelProxy given at construction
 * before the fragment removes itself. Each request sends the current list size as the rowId
 * offset, and each non-empty page is appended (skipping proxyIds already held) and at once
 * triggers the next request, until the server answers NOT_DATA. That answer sets fallRowId to 1,
 * which shows the search box and allows selection, so a tap before then only shows a toast. Search
 * filters the held list in memory and attaches a new adapter over the matching items.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSearchContains;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.models.ModelProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowListNameProxyFrag extends Fragment {
    /**
     * Every proxy loaded so far, in arrival order; its size is the offset for the next page and
     * the scroll target after an append. Search results go into separate lists, so this one only
     * ever grows.
     */
    private final ArrayList<ModelProxy> arrayList = new ArrayList<>();
    /**
     * Receives the chosen proxy; null when the fragment was built through the public no-argument
     * constructor.
     */
    private final InterFaceModelProxy interFaceModelProxy;
    private RecyclerView recyclerView;
    private LinearLayout linearNotInternet,linearNotMore,linearDetails,linearProgress;
    private RecyclerProxyNameSearch adapter;
    private SearchView searchAdminOverProxyUser;
    /**
     * Set true at the start of each load and on each failure, and set false only by async code 1.
     * The details view reloads, and the end-of-list state appears, only while it is true.
     */
    private boolean checkProNotNet;
    /**
     * Stays 0 while pages are still being fetched and becomes 1 once NOT_DATA arrives with a
     * non-empty list; until then selection is refused and the search box stays hidden.
     */
    private int fallRowId;
    public ShowListNameProxyFrag() {
        this(null);
    }
    ShowListNameProxyFrag(InterFaceModelProxy interFaceModelProxy) {
        this.interFaceModelProxy = interFaceModelProxy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_list_name_proxy_frag,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceModelProxy == null) {
            setRemoveFrag();
            return;
        }

        recyclerView=view.findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet=view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails=view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress=view.findViewById(R.id.linearProgressShowDataByInternetId);

        checkProNotNet=false;
        fallRowId=0;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports both taps and reaching the end of the list through
        // setInterFaceModelProxy, told apart by an action string.
        adapter = new RecyclerProxyNameSearch(this::setInterFaceModelProxy,arrayList);
        recyclerView.setAdapter(adapter);

        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        searchAdminOverProxyUser=view.findViewById(R.id.searchViewShowListNameProxyFragId);

        searchAdminOverProxyUser.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

        searchAdminOverProxyUser.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change of text rebuilds the adapter from the full list; returning false
                // leaves the default SearchView handling in place.
                setSearchArray(s);
                return false;
            }
        });

        linearNotInternet.setOnClickListener(v -> startShowRowProxyName());
        linearDetails.setOnClickListener(v -> {
            if (checkProNotNet) startShowRowProxyName();
        });

        startShowRowProxyName();
    }

    private void startShowRowProxyName() {
        // The search box is hidden for every load and shown again only after the last page, once
        // fallRowId is 1.
        searchAdminOverProxyUser.setVisibility(View.GONE);
        setActionConnection(0);
        checkProNotNet=true;
        if (CheckAllApp.checkInternetToast(getActivity())) {
            // Key 14522 tags this request so setDataAsync can ignore other results. The offset is
            // the current list size: 0 on the first call, 20 after a first page of 20 rows.
            new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync, new ModelAsyncData(14522,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkUserProxy/showAllNameProxyRowId.php?rowId=",
                    String.valueOf(arrayList.size()))).execute();
        }else setActionConnection(3);
    }

    private void setDataAsync (ModelAsyncData modelAsyncData){
        // isAdded stops a late result from touching views or getActivity after the fragment has
        // been removed.
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 14522) {
                // Only code 2 reads the response body. Code 3, unknown positive codes and values
                // of 0 or below all end in state 3 with checkProNotNet true, so tapping the
                // details view retries.
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 3:
                            checkProNotNet = true;
                            setActionConnection(3);
                            break;
                        case 2:
                            checkProNotNet=true;
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                                resultShowAllNameProxy(modelAsyncData.getStrJSON());
                            }else setActionConnection(3);
                            break;
                        case 1:
                            checkProNotNet = false;
                            setActionConnection(1);
                            break;
                        default:
                            checkProNotNet = true;
                            setActionConnection(3);
                            break;
                    }
                } else {
                    checkProNotNet = true;
                    setActionConnection(3);
                }
            }
        }
    }

    private void resultShowAllNameProxy (String strJSON){
        try {
            JSONObject jsonObject=new JSONObject(strJSON);
            // NOT_DATA ends paging with no further request. With a non-empty list it opens search
            // and selection; with an empty list fallRowId stays 0 and taps keep showing the
            // connection toast.
            if (jsonObject.getString("result").equals("NOT_DATA")){
                setActionConnection(4);
                if (arrayList.size()>0) {
                    fallRowId = 1;
                    searchAdminOverProxyUser.setVisibility(View.VISIBLE);
                }
            }else if (jsonObject.getJSONArray("result").length()>0){
                JSONArray jsonArray=jsonObject.getJSONArray("result");
                setActionConnection(0);
                // Clearing the query fires onQueryTextChange with an empty string before the full
                // list is rebuilt below.
                searchAdminOverProxyUser.setQuery("",true);
                if (arrayList.size()>0) resultListSize(jsonArray,arrayList.size());
                else resultListSizeZero(jsonArray);
            }
        }catch (JSONException e){
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSizeZero (JSONArray jsonArray){
        try {
            for (int p=0;p<jsonArray.length();p++){
                JSONObject jsonObject=jsonArray.getJSONObject(p);
                // Rows whose proxyId is already in the list are dropped, so an overlapping page
                // adds no duplicates.
                if (checkItemArray(jsonObject.getInt("proxyId"))) {
                    arrayList.add(new ModelProxy(jsonObject.getInt("proxyId"),
                            jsonObject.getString("proxyNameAr"),
                            jsonObject.getString("proxyNameEn")
                            ));
                }
            }
            // A new adapter over the whole list replaces whatever adapter is attached, including a
            // filtered one left by setSearchArray.
            adapter = new RecyclerProxyNameSearch(this::setInterFaceModelProxy,arrayList);
            recyclerView.setAdapter(adapter);
            // While fallRowId is 0, each page at once requests the next. For example, pages of 20,
            // 20 and 7 rows lead to requests at offsets 0, 20, 40 and 47, and the last is answered
            // by NOT_DATA.
            if (fallRowId==0)startShowRowProxyName();
            else searchAdminOverProxyUser.setVisibility(View.VISIBLE);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void resultListSize (JSONArray jsonArray,int proxyRow){
        try {
            for (int p=0;p<jsonArray.length();p++){
                JSONObject jsonObject=jsonArray.getJSONObject(p);
                if (checkItemArray(jsonObject.getInt("proxyId"))) {
                    arrayList.add(arrayList.size(),new ModelProxy(jsonObject.getInt("proxyId"),
                            jsonObject.getString("proxyNameAr"),
                            jsonObject.getString("proxyNameEn")));
                }
            }
            adapter = new RecyclerProxyNameSearch(this::setInterFaceModelProxy,arrayList);
            recyclerView.setAdapter(adapter);
            // proxyRow is the size before this page was appended, so with 20 rows held and 15 new
            // the view scrolls to index 20, the first new row.
            recyclerView.scrollToPosition(proxyRow);
            if (fallRowId==0)startShowRowProxyName();
            else searchAdminOverProxyUser.setVisibility(View.VISIBLE);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Linear scan by proxyId: returns false when the id is already present and true otherwise,
     * including for an empty list. It costs one pass over the list per incoming row.
     */
    private synchronized boolean checkItemArray (int proxyId){
        if (arrayList.size()>0){
            for (ModelProxy m:arrayList){
                if (m.getProxyId()==proxyId)return false;
            }
            return true;
        }else return true;
    }

    /**
     * Matching is left to CheckSearchContains over proxyNameEn and proxyNameAr; hits go into a new
     * list, so arrayList is never narrowed.
     */
    private void setSearchArray (String search){
        ArrayList<ModelProxy> arrayListSearch=new ArrayList<>();
        for (ModelProxy m:arrayList){
            if (CheckSearchContains.checkContainsStrListParamString(search,m.getProxyNameEn(),m.getProxyNameAr()))
                arrayListSearch.add(m);
        }
        adapter = new RecyclerProxyNameSearch(this::setInterFaceModelProxy,arrayListSearch);
        recyclerView.setAdapter(adapter);
    }

    private void setInterFaceModelProxy(String action, ModelProxy modelProxy) {
        // The switch runs only after CheckAllApp.checkBooStr accepts the action; unknown actions
        // are ignored.
        if (CheckAllApp.checkBooStr(action)){
            switch (action) {
                case "setModelProxy":
                    // A selection counts only once the whole list has loaded. Ids of 0 or less and
                    // id 10 are ignored without a message, and an accepted choice is passed on
                    // before the fragment removes itself.
                    if (fallRowId==1){
                        if (modelProxy != null&& modelProxy.getProxyId() > 0 &&
                                modelProxy.getProxyId()!=10){
                            interFaceModelProxy.setOnInterFaceModelProxy(action, modelProxy);
                            setRemoveFrag();
                        }
                    }else CheckAllApp.setMesToastLong(getActivity(), getString(R.string.conn_get));
                    break;
                case "setEndList":
                    checkEndList();
                    break;
                default:
                    break;
            }
        }
    }

    private void checkEndList() {
        // State 2 appears only when rows exist and checkProNotNet is still true, which async code
        // 1 clears.
        if (arrayList.size()>0&& checkProNotNet)
            setActionConnection(2);
    }

    private void setActionConnection (int setAction){
        // The code picks which of the four status views CheckViewAction shows. This class uses 0
        // when a load starts, 1 and 2 as above, 3 for failures and 4 for NOT_DATA.
        CheckViewAction.checkLinearSend(setAction,linearProgress,linearDetails,linearNotMore,
                linearNotInternet);
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
