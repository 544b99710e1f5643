/*
 * Shows a paged list of ad budget amounts loaded from the server and hands the amount the user
 * picks back to the caller that created the fragment. onViewCreated binds the views and starts the
 * first request. setConnectionData posts the current list size as the row offset. setDataAsync
 * filters replies by key 1720 and passes good ones to resultSetData, which appends rows with new
 * budget ids and rebuilds the adapter. The adapter reports taps and end-of-list through one
 * callback; a valid tap goes to interfaceAmountBudgetAds, and then the fragment removes itself.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAmountBudget;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdsPaidAmountBudgetFrag extends Fragment {

    private TextView textNoteShowAdsPaidAmountBudget;
    private RecyclerShowAdsPaidAmountBudget adapter;
    private RecyclerView recyclerView;
    /**
     * Holds every page received so far. Its size is also the server row offset, and each adapter
     * built here is given this same instance.
     */
    private final ArrayList<ModelAmountBudget> arrayList = new ArrayList<>();
    private LinearLayout linearProgress, linearNotMore, linearDetails, linearNotInternet;
    /**
     * Set to true when each request starts and to false only when the server answers NOT_DATA.
     * checkEndList reads it to decide whether to offer more rows.
     */
    private boolean isMoreData;
    private final InterfaceAmountBudgetAds interfaceAmountBudgetAds;
    /**
     * A value of 0 makes the note text visible; the no-argument constructor supplies 0.
     */
    private final int checkBudgetId;

    /**
     * The framework recreates fragments through this public no-argument constructor, which leaves
     * the callback null; onViewCreated treats that as a reason to close.
     */
    public ShowAdsPaidAmountBudgetFrag() {
        this(null, 0);
    }

    ShowAdsPaidAmountBudgetFrag(InterfaceAmountBudgetAds interfaceAmountBudgetAds, int checkBudgetId) {
        this.interfaceAmountBudgetAds = interfaceAmountBudgetAds;
        this.checkBudgetId = checkBudgetId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_ads_paid_amount_budget_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A copy recreated by the system has no callback to return a choice to, so it closes.
        if (interfaceAmountBudgetAds == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowAdsPaidAmountBudgetFragId);

        textNoteShowAdsPaidAmountBudget = view.findViewById(R.id.textNoteShowAdsPaidAmountBudgetFragId);
        recyclerView = view.findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = view.findViewById(R.id.linearProgressShowDataByInternetId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares arrayList, and both item taps and the end-of-list signal come back
        // through setInterfaceAmountBudgetAds.
        adapter = new RecyclerShowAdsPaidAmountBudget(this::setInterfaceAmountBudgetAds, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        checkTxtNoteShowAdsPaidAmountBudget(checkBudgetId);

        linearClose.setOnClickListener(view1 -> setRemoveFrag());

        setConnectionData();

        // Either status layout repeats the request with the current list size. After a failure
        // that retries the same offset; after a loaded page it asks for the next one.
        linearNotInternet.setOnClickListener(view12 -> setConnectionData());
        linearDetails.setOnClickListener(view13 -> setConnectionData());
    }

    private void checkTxtNoteShowAdsPaidAmountBudget(int checkBudgetId) {
        if (checkBudgetId == 0) {
            textNoteShowAdsPaidAmountBudget.setVisibility(View.VISIBLE);
        } else {
            textNoteShowAdsPaidAmountBudget.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the status views to code 0 and asks for the next page, using the count already held
     * as rowId. For example, with 20 budgets loaded the server is asked from row 20. Without
     * connectivity, code 3 is shown and no request is sent.
     */
    private void setConnectionData() {
        setActionConnection(0);
        isMoreData = true;

        if (CheckAllApp.checkInternetToast(getActivity())) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("tableName", "adsAdminPaidAmountBudget");
            hashMap.put("rowId", String.valueOf(arrayList.size()));


            // Key 1720 is returned on the result, so setDataAsync can ignore replies that belong
            // to other requests.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1720,
                            new CheckVersionApp(getActivity()).setSitUrl()
                                    + "adsPaid/ads/showSelectItemAdsPaid.php",
                            hashMap)).execute();

        } else {
            setActionConnection(3);
        }


    }

    /**
     * Acts only on results tagged 1720 and only while the fragment is added, so a late reply
     * touches no views. Async id 1 shows code 1. Id 2 is parsed if CheckAllApp.checkResultRequest
     * accepts the reply, otherwise it shows code 3. Id 3 and non-positive ids show code 3, and
     * other positive ids do nothing.
     */
    private void setDataAsync(ModelAsyncData asyncData) {

        if (asyncData != null && isAdded() && asyncData.getKeyId() == 1720) {

            if (asyncData.getAsyncId() > 0) {
                switch (asyncData.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                            resultSetData(asyncData.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }
                        break;
                    case 3:
                        setActionConnection(3);
                        break;
                }
            } else {
                setActionConnection(3);
            }
        }
    }

    /**
     * A "NOT_DATA" result ends paging, a non-empty array is appended, and an empty array changes
     * nothing further. A missing result, or a string other than NOT_DATA, makes getJSONArray
     * throw, and code 3 is shown.
     */
    private void resultSetData(String strJson) {

        try {
            JSONObject jsonObject = new JSONObject(strJson);

            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else if (jsonObject.getJSONArray("result").length() > 0) {

                JSONArray jsonArray = jsonObject.getJSONArray("result");

                setActionConnection(0);

                // When rows are already present, the append path also scrolls to the first new
                // row; for an empty list it only fills it.
                if (arrayList.size() > 0) {
                    resultListSize(jsonArray, arrayList.size());
                } else {
                    resultListSizeZero(jsonArray);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Fills the first page, skipping ids repeated within it, then replaces the adapter so every
     * row is drawn. A malformed item stops the loop with code 3 and leaves any earlier items in
     * arrayList.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("budgetId"))) {
                    arrayList.add(new ModelAmountBudget(jsonObject.getInt("budgetId"), jsonObject.getDouble("amountValue"),
                            jsonObject.getString("amountKey")));
                }
            }

            adapter = new RecyclerShowAdsPaidAmountBudget(this::setInterfaceAmountBudgetAds, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    private void resultListSize(JSONArray jsonArray, int arrayListSizeOld) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("budgetId"))) {

                    arrayList.add(arrayList.size(), new ModelAmountBudget(jsonObject.getInt("budgetId"), jsonObject.getDouble("amountValue"),
                            jsonObject.getString("amountKey")));
                }
            }

            adapter = new RecyclerShowAdsPaidAmountBudget(this::setInterfaceAmountBudgetAds, arrayList);
            recyclerView.setAdapter(adapter);
            // The old size is the index of the first appended row. For example, with 10 rows held
            // and 5 new ones, position 10 is scrolled into view.
            recyclerView.scrollToPosition(arrayListSizeOld);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Scans the list for the same budgetId and returns true only when the id is new, which
     * includes the case of an empty list. Each incoming row costs one pass over the list.
     */
    private synchronized boolean checkItemArray(int budgetId) {
        if (arrayList.size() > 0) {

            for (ModelAmountBudget modelNews : arrayList) {
                if (modelNews.getBudgetId() == budgetId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    private void setInterfaceAmountBudgetAds(String keyStr, ModelAmountBudget modelAmountBudget) {
        setInterfaceAmountBudgetAdsAll(keyStr, modelAmountBudget);
    }

    /**
     * "setDataItem" is forwarded only for a model with a positive budget id and a positive amount,
     * and then the fragment closes; other models are ignored. "setEndList" is sent when the
     * adapter reaches its last row.
     */
    private void setInterfaceAmountBudgetAdsAll(String keyStr, ModelAmountBudget modelAmountBudget) {

        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "setDataItem":

                    if (modelAmountBudget != null && modelAmountBudget.getBudgetId() > 0
                            && modelAmountBudget.getAmountValue() > 0) {

                        interfaceAmountBudgetAds.setOnInterfaceAmountBudgetAds(keyStr, modelAmountBudget);
                        setRemoveFrag();

                    }

                    break;
                case "setEndList":
                    checkEndList();
                    break;

            }


        }

    }

    /**
     * Shows code 2 only when rows are loaded and NOT_DATA has not yet arrived, so an empty list or
     * an exhausted source never offers more.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Passes the state code and the four status layouts to CheckViewAction.checkLinearSend, which
     * sets their visibility. The codes used here are 0 while requesting, 1 from the async result,
     * 2 at the end of the list, 3 on failure and 4 when there is no more data.
     */
    private void setActionConnection(int keyId) {
        CheckViewAction.checkLinearSend(keyId,
                linearProgress,
                linearDetails,
                linearNotMore,
                linearNotInternet);
    }

    /**
     * Removes this fragment through the parent manager; commit schedules the transaction rather
     * than running it at once.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
