/*
 * Shows a paged list of payment settings loaded from the server and returns the one the user taps
 * to the caller that created the fragment. onViewCreated binds the views and sends the first
 * request, with the list size as the row offset. Replies tagged 1855720 reach setDataAsync, and
 * resultSetData turns them into ModelPaymentSetting rows, skipping ids already held. The adapter
 * reports selections and end-of-list through setInterfaceModelPaymentSettingAll, which hands a
 * valid choice to interPaymentSetting and closes the fragment. arrayList and isMoreData are shared
 * by the request, parsing and end-of-list steps.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdsPaymentSettingFrag extends Fragment {

    private RecyclerShowAdsPaymentSetting adapter;
    private RecyclerView recyclerView;
    /**
     * Holds every page loaded so far. Its size is sent as rowId, and each adapter created here is
     * given this same instance.
     */
    private final ArrayList<ModelPaymentSetting> arrayList = new ArrayList<>();
    private LinearLayout linearProgress, linearNotMore, linearDetails, linearNotInternet;
    /**
     * Reset to true at the start of each request and set to false only on NOT_DATA. It decides
     * whether reaching the end of the list offers more rows.
     */
    private boolean isMoreData;
    private final InterPaymentSetting interPaymentSetting;

    /**
     * The framework rebuilds fragments through this public no-argument constructor, so a rebuilt
     * copy has a null callback and closes itself in onViewCreated.
     */
    public ShowAdsPaymentSettingFrag() {
        this(null);
    }

    ShowAdsPaymentSettingFrag(InterPaymentSetting interPaymentSetting) {
        this.interPaymentSetting = interPaymentSetting;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_ads_payment_setting_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A copy recreated by the system has no callback to return a choice to, so it closes.
        if (interPaymentSetting == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowAdsPaymentSettingFragId);

        recyclerView = view.findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = view.findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = view.findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = view.findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = view.findViewById(R.id.linearProgressShowDataByInternetId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over arrayList and reports both item selection and end-of-list
        // through setInterfaceModelPaymentSettingAll.
        adapter = new RecyclerShowAdsPaymentSetting(getActivity(),
                this::setInterfaceModelPaymentSettingAll, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData = true;

        linearClose.setOnClickListener(view1 -> setRemoveFrag());

        setConnectionData();

        // Tapping either status layout sends the request again with the current size: the same
        // offset after a failure, or the next page after a loaded one.
        linearNotInternet.setOnClickListener(view12 -> setConnectionData());
        linearDetails.setOnClickListener(view13 -> setConnectionData());
    }

    /**
     * Puts the views into code 0 and requests rows starting at the count already held. For
     * example, with 15 settings loaded, rowId is "15". With no connectivity, code 3 is shown and
     * nothing is sent.
     */
    private void setConnectionData() {
        setActionConnection(0);
        isMoreData = true;

        if (CheckAllApp.checkInternetToast(getActivity())) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("tableName", "adsAdminPaidPaymentSetting");
            hashMap.put("rowId", String.valueOf(arrayList.size()));


            // Key 1855720 comes back with the result, so setDataAsync can tell this request's
            // reply apart from others.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1855720,
                            new CheckVersionApp(getActivity()).setSitUrl()
                                    + "adsPaid/ads/showSelectItemAdsPaid.php",
                            hashMap)).execute();

        } else {
            setActionConnection(3);
        }


    }

    /**
     * Ignores results with another key, and results that arrive after the fragment is no longer
     * added. Id 1 shows code 1, and id 2 is parsed when CheckAllApp.checkResultRequest accepts the
     * reply. Id 3, a rejected reply and non-positive ids show code 3, while other positive ids do
     * nothing.
     */
    private void setDataAsync(ModelAsyncData asyncData) {

        if (asyncData != null && isAdded() && asyncData.getKeyId() == 1855720) {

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
     * A "NOT_DATA" result stops paging and shows code 4, and a non-empty array is added to the
     * list. If result is absent, or is a different string, getJSONArray throws and code 3 follows.
     * An empty array causes no further change.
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

                // With rows already held, the append path keeps the scroll position on the new
                // rows; otherwise the list is filled from scratch.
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
     * Reads each item's ten fields by name; a missing or mistyped field throws, which shows code
     * 3, and items read before it stay in arrayList. The adapter is rebuilt only after the whole
     * page is read.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("paymentSettingId"))) {
                    ModelPaymentSetting modelPaymentSetting = new ModelPaymentSetting(jsonObject.getInt("paymentSettingId"),
                            jsonObject.getInt("paymentId"), jsonObject.getInt("adsId"),
                            jsonObject.getInt("numberViewsPhone"), jsonObject.getInt("numberClicksPhone"),
                            jsonObject.getDouble("amountValue"),
                            jsonObject.getString("viewPrice"), jsonObject.getString("clickPrice"),
                            jsonObject.getString("statusViewClick"), jsonObject.getString("status"));

                    arrayList.add(modelPaymentSetting);

                }
            }

            adapter = new RecyclerShowAdsPaymentSetting(getActivity(),
                    this::setInterfaceModelPaymentSettingAll, arrayList);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Same parsing as the first page. Rows are appended at the end, and the view then scrolls to
     * the index where the old list ended.
     */
    private void resultListSize(JSONArray jsonArray, int arrayListSizeOld) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("paymentSettingId"))) {
                    ModelPaymentSetting modelPaymentSetting = new ModelPaymentSetting(jsonObject.getInt("paymentSettingId"),
                            jsonObject.getInt("paymentId"), jsonObject.getInt("adsId"),
                            jsonObject.getInt("numberViewsPhone"), jsonObject.getInt("numberClicksPhone"),
                            jsonObject.getDouble("amountValue"),
                            jsonObject.getString("viewPrice"), jsonObject.getString("clickPrice"),
                            jsonObject.getString("statusViewClick"), jsonObject.getString("status"));

                    arrayList.add(arrayList.size(), modelPaymentSetting);

                }
            }

            adapter = new RecyclerShowAdsPaymentSetting(getActivity(),
                    this::setInterfaceModelPaymentSettingAll, arrayList);
            recyclerView.setAdapter(adapter);

            // For example, 10 settings held and 4 new ones scroll position 10, the first new row,
            // into view.
            recyclerView.scrollToPosition(arrayListSizeOld);
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns false as soon as a held setting has the same paymentSettingId, and true otherwise,
     * including when the list is empty. It is checked for every incoming row.
     */
    private synchronized boolean checkItemArray(int paymentSettingId) {
        if (arrayList.size() > 0) {

            for (ModelPaymentSetting fileAdsPaid : arrayList) {
                if (fileAdsPaid.getPaymentSettingId() == paymentSettingId) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    private void setInterfaceModelPaymentSettingAll(String keyStr, ModelPaymentSetting fileAdsPaid) {
        setInterfaceModelPaymentSetting(keyStr, fileAdsPaid);
    }

    /**
     * "setDataItem" is passed on only for a non-null model with a positive paymentSettingId, after
     * which the fragment closes. "setEndList" arrives when the adapter reaches its last row.
     */
    private void setInterfaceModelPaymentSetting(String keyStr, ModelPaymentSetting fileAdsPaid) {

        if (CheckAllApp.checkBooStr(keyStr)) {
            switch (keyStr) {
                case "setDataItem":

                    if (fileAdsPaid != null && fileAdsPaid.getPaymentSettingId() > 0) {
                        interPaymentSetting.setInterPaymentSetting(keyStr, fileAdsPaid);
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
     * Offers more rows (code 2) only when the list is non-empty and the server has not yet
     * reported NOT_DATA.
     */
    private void checkEndList() {
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    /**
     * Hands the state code and the four status layouts to CheckViewAction.checkLinearSend, which
     * sets their visibility. Code 0 is used while loading, 3 for failures and 4 once no data
     * remains.
     */
    private void setActionConnection(int keyId) {
        CheckViewAction.checkLinearSend(keyId,
                linearProgress,
                linearDetails,
                linearNotMore,
                linearNotInternet);
    }

    /**
     * Removes this fragment via the parent manager; commit queues the transaction to run later.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
