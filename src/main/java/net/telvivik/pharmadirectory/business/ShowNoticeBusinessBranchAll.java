/*
 * Shows a paged list of business and branch notices that it fetches from the server, and opens a
 * notice's old or new details in a fragment. onCreate reads the notice type and a decrypted
 * business key from the intent extras and starts the first request. Each request posts the user
 * id, the optional notice type and the current list size; setDataAsync then passes the JSON reply
 * into the shared arrayList, skipping notices whose id is already held. The adapter's callback
 * comes back through setUserBusinessBranchNotice, which flags the end of the list or opens a
 * detail fragment; isMoreData and setActionConnection track load state.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchNotice;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowNoticeBusinessBranchAll extends AppCompatActivity {

    private TextView  textNoteShowNotice;

    /**
     * Status panels toggled together by setActionConnection; tapping linearNotInternet or
     * linearDetails starts a new request.
     */
    private LinearLayout linearNotInternet, linearDetails, linearNotMore, linearProgress;

    private RecyclerView recyclerView;

    /**
     * keyShowBusiness holds the decrypted, trimmed key from the extras; noticeType is sent as-is
     * and also picks the header text.
     */
    private String keyShowBusiness,noticeType;

    /**
     * Set to true at the start of each request and cleared only by a NOT_DATA reply; checkEndList
     * reads it to decide whether to change the status view at the end of the list.
     */
    private boolean isMoreData;

    /**
     * Single list shared by every adapter instance built here; its size doubles as the paging
     * offset sent in each request.
     */
    private final ArrayList<ModelBusinessBranchNotice>arrayList=new ArrayList<>();

    private RecyclerNoticeBusinessBranchAll adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_notice_business_branch_all);

        CheckAllApp.setWindowInsetsFllScreen(this);

        textNoteShowNotice = findViewById(R.id.textNoteShowNoticeBusinessBranchAllId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore=findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        // Without extras both values become empty strings, so no noticeType is posted and the
        // header uses the combined business/branch text.
        if (getIntent().getExtras() != null) {

            noticeType=getIntent().getExtras().getString("noticeType");

            keyShowBusiness =CheckAllApp.checkStrTrim(CheckCrypto.getDeCrypto(getIntent().getExtras()
                    .getString("keyShowBusiness")));

        }else{

            noticeType="";
            keyShowBusiness ="";

        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The method reference routes the adapter's method-name callbacks into
        // setUserBusinessBranchNoticeAll.
        adapter=new RecyclerNoticeBusinessBranchAll(this, this::setUserBusinessBranchNoticeAll, arrayList);
        recyclerView.setAdapter(adapter);

        isMoreData=true;

        setCheckTextNoteShowNotice(noticeType);

        setConnectionUserNotice(noticeType, keyShowBusiness);

        linearNotInternet.setOnClickListener(v-> setConnectionUserNotice(noticeType, keyShowBusiness));

        linearDetails.setOnClickListener(v-> setConnectionUserNotice(noticeType, keyShowBusiness));

    }

    private void setCheckTextNoteShowNotice(String noticeType) {

        // Only "business" and "branch" get their own heading; any other value, and an empty or
        // failing string check, fall back to the combined heading.
        if (CheckAllApp.checkBooStr(noticeType)) {

            if (noticeType.equals("business")) {

                textNoteShowNotice.setText(getString(R.string.action_manager_business));

            } else if (noticeType.equals("branch")) {

                textNoteShowNotice.setText(getString(R.string.action_manager_branch));

            } else {

                textNoteShowNotice.setText(getString(R.string.action_business_branch));
            }

        }else{

            textNoteShowNotice.setText(getString(R.string.action_business_branch));
        }

    }

    private void setConnectionUserNotice(String noticeType, String keyShowBusiness) {

        // Status 0 is set before the connectivity check, so a missing connection switches it
        // straight to 3.
        setActionConnection(0);

        isMoreData = true;

        if (CheckAllApp.checkInternetToast(ShowNoticeBusinessBranchAll.this)) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", String.valueOf(new CheckUser(ShowNoticeBusinessBranchAll.this).userId()));

            if (CheckAllApp.checkBooStr(noticeType)) {

                hashMap.put("noticeType", noticeType);
            }

            // Sends how many notices are already held, e.g. "0" on the first load and "20" after
            // twenty notices, so each request carries the current offset.
            hashMap.put("rowId", String.valueOf(arrayList.size()));

            // Request key 150 is checked again in setDataAsync, so replies tagged with another key
            // are ignored there.
            new SetAsyncDataServiceByHashMap(ShowNoticeBusinessBranchAll.this,
                    this::setDataAsync,
                    new ModelAsyncData(150, new CheckVersionApp(ShowNoticeBusinessBranchAll.this)
                            .setSitUrl()+ CheckDataBusiness.setUrlNoticeBusinessBranchAll(ShowNoticeBusinessBranchAll.this,
                            keyShowBusiness),
                            hashMap)).execute();

        } else {

            setActionConnection(3);
        }

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {

        // A null reply or another key id changes nothing; asyncId 1 maps to status 1, 2 is parsed,
        // and 3 or a non-positive id maps to status 3; other positive ids leave the views
        // unchanged.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {

            if (modelAsyncData.getAsyncId() > 0) {

                switch (modelAsyncData.getAsyncId()) {

                    case 1: setActionConnection(1);
                        break;

                    // The body is parsed only after checkResultRequest accepts it; otherwise
                    // status 3 is shown just as for a failed request.
                    case 2: if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){

                                resultSetDataBusiness(modelAsyncData.getStrJSON());

                            }else{

                                setActionConnection(3);
                            }

                        break;

                    case 3: setActionConnection(3);
                        break;
                }

            }else{

                setActionConnection(3);
            }

        }

    }

    private void resultSetDataBusiness(String strJSON) {

        try {

            JSONObject jsonObject = new JSONObject(strJSON);

            // The "result" field may be the text NOT_DATA or an array; getString turns either into
            // text, so the NOT_DATA check runs first and the array is read only when that check
            // fails.
            if (jsonObject.getString("result").equals("NOT_DATA")) {

                // Clearing isMoreData makes checkEndList ignore end-of-list callbacks until the
                // next request resets it.
                isMoreData = false;

                setActionConnection(4);

            } else {

                if (jsonObject.getJSONArray("result").length() > 0) {

                    JSONArray jsonArray = jsonObject.getJSONArray("result");

                    setActionConnection(0);

                    // An empty list means this is the first page; otherwise the new rows are
                    // appended and the view scrolls to where they begin.
                    if (arrayList.size() > 0) {

                        resultListSize(jsonArray, arrayList.size());

                    } else {

                        resultListSizeZero(jsonArray);
                    }

                }

            }

        } catch (JSONException e) {

            // A malformed body or a missing "result" field lands here and shows status 3; the list
            // keeps its earlier rows.
            e.printStackTrace();

            setActionConnection(3);
        }

    }

    private void resultListSizeZero(@NonNull JSONArray jsonArray) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // The duplicate check drops any notice id already in the list, including repeats
                // within the same reply.
                if (checkItemArray(jsonObject.getInt("noticeId"))) {

                    arrayList.add(new ModelBusinessBranchNotice(
                            jsonObject.getInt("noticeId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("adminId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("actionTableId"),
                            jsonObject.getString("actionType"),
                            jsonObject.getString("userNameAdmin"),
                            jsonObject.getString("userImageAdmin"),
                            jsonObject.getString("userNameAffected"),
                            jsonObject.getString("userImageAffected"),
                            jsonObject.getString("userStatusBusiness"),
                            jsonObject.getString("userStatusBranch"),
                            jsonObject.getString("resultUserAffectedBusiness"),
                            jsonObject.getString("resultUserAffectedBranch"),
                            jsonObject.getString("reasonAction"),
                            jsonObject.getString("businessAccountType"),
                            jsonObject.getString("resultBusinessType"),
                            jsonObject.getString("firstBusinessName"),
                            jsonObject.getString("secondBusinessName"),
                            jsonObject.getString("iconBusiness"),
                            jsonObject.getString("statusBusiness"),
                            jsonObject.getString("firstBranchName"),
                            jsonObject.getString("secondBranchName"),
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultNoticeNew"),
                            jsonObject.getString("resultNoticeOld"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime")
                    ));
                }

            }

            // The adapter is rebuilt over the same list instead of being notified of changes.
            adapter=new RecyclerNoticeBusinessBranchAll(this, this::setUserBusinessBranchNoticeAll, arrayList);
            recyclerView.setAdapter(adapter);

            // Called only after a first-page load, never from resultListSize.
            CheckUserBusiness.sharedShowNoticeBusinessUserAdmin(this, keyShowBusiness, noticeType);

        } catch (JSONException e) {

            e.printStackTrace();

            // getInt and getString throw on a missing or mistyped field; notices added before the
            // bad entry stay in arrayList, but the adapter is not rebuilt for them.
            setActionConnection(3);
        }

    }

    private void resultListSize(@NonNull JSONArray jsonArray, int size) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (checkItemArray(jsonObject.getInt("noticeId"))) {

                    // Inserting at arrayList.size() appends to the end, keeping server order after
                    // the existing rows.
                    arrayList.add(arrayList.size(), new ModelBusinessBranchNotice(
                            jsonObject.getInt("noticeId"),
                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("adminId"),
                            jsonObject.getInt("userId"),
                            jsonObject.getInt("actionTableId"),
                            jsonObject.getString("actionType"),
                            jsonObject.getString("userNameAdmin"),
                            jsonObject.getString("userImageAdmin"),
                            jsonObject.getString("userNameAffected"),
                            jsonObject.getString("userImageAffected"),
                            jsonObject.getString("userStatusBusiness"),
                            jsonObject.getString("userStatusBranch"),
                            jsonObject.getString("resultUserAffectedBusiness"),
                            jsonObject.getString("resultUserAffectedBranch"),
                            jsonObject.getString("reasonAction"),
                            jsonObject.getString("businessAccountType"),
                            jsonObject.getString("resultBusinessType"),
                            jsonObject.getString("firstBusinessName"),
                            jsonObject.getString("secondBusinessName"),
                            jsonObject.getString("iconBusiness"),
                            jsonObject.getString("statusBusiness"),
                            jsonObject.getString("firstBranchName"),
                            jsonObject.getString("secondBranchName"),
                            jsonObject.getString("resultCountry"),
                            jsonObject.getString("resultProvince"),
                            jsonObject.getString("resultNoticeNew"),
                            jsonObject.getString("resultNoticeOld"),
                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime")
                    ));

                }

            }

            // Setting a new adapter resets the scroll position, which is why the scroll below is
            // needed.
            adapter=new RecyclerNoticeBusinessBranchAll(this, this::setUserBusinessBranchNoticeAll, arrayList);
            recyclerView.setAdapter(adapter);

            // size is the count before this page, so with 20 old and 10 new rows this scrolls to
            // index 20, the first new notice.
            recyclerView.scrollToPosition(size);

        } catch (JSONException e) {

            e.printStackTrace();

            setActionConnection(3);
        }

    }

    // true when no notice with this id is in the list yet
    private synchronized boolean checkItemArray(int noticeId) {

        // Linear scan over the whole list for every incoming notice, so a page of m rows onto n
        // held rows costs about n times m comparisons.
        boolean check = true;

        if (arrayList.size() > 0) {

            for (ModelBusinessBranchNotice arrUser : arrayList) {

                if (arrUser.getNoticeId() == noticeId) {

                    check = false;
                    break;
                }

            }

        }

        return check;
    }

    /**
     * Callbacks with an empty or failing method name are dropped before reaching the switch.
     */
    private void setUserBusinessBranchNoticeAll(String methodName, ModelBusinessBranchNotice model) {

        if (CheckAllApp.checkBooStr(methodName)) {

            setUserBusinessBranchNotice(methodName, model);
        }

    }

    private void setUserBusinessBranchNotice(String methodName, ModelBusinessBranchNotice model) {

        if (CheckAllApp.checkBooStr(methodName)) {

            switch (methodName) {

                // Unknown method names fall through the switch with no effect.
                case "setEndList": checkEndList();
                    break;

                // Old details open only for a real business id, a non-empty action type other than
                // updateIconBusiness, and old-result JSON that passes checkResultNoticeJson.
                case "dataOld": if (model != null
                        && model.getBusinessId() > 0
                        && CheckAllApp.checkBooStr(model.getActionType())
                        && !model.getActionType().equals("updateIconBusiness")
                        && CheckModelNoticeJson.checkResultNoticeJson(model.getResultNoticeOld())) {

                    // methodName is handed to the fragment so it can tell the old snapshot from
                    // the new one it receives.
                    getByFragment(new NoticeBusinessBranchFrag(
                            model.getBusinessId(),
                            model.getBranchId(),
                            model.getActionType(),
                            methodName,
                            model.getResultNoticeOld(),
                            model.getFirstBusinessName(),
                            model.getSecondBusinessName()
                    ));
                    }

                    break;

                // Same guards as dataOld, but checked against and built from the new-result JSON.
                case "dataNew": if (model != null
                        && model.getBusinessId() > 0
                        && CheckAllApp.checkBooStr(model.getActionType())
                        && !model.getActionType().equals("updateIconBusiness")
                        && CheckModelNoticeJson.checkResultNoticeJson(model.getResultNoticeNew())) {

                    getByFragment(new NoticeBusinessBranchFrag(
                            model.getBusinessId(),
                            model.getBranchId(),
                            model.getActionType(),
                            methodName,
                            model.getResultNoticeNew(),
                            model.getFirstBusinessName(),
                            model.getSecondBusinessName()
                    ));
                }

                    break;
            }

        }

    }

    private void checkEndList() {

        // Needs at least one loaded notice and no NOT_DATA reply since the last request; otherwise
        // the end-of-list callback is ignored.
        if (arrayList.size() > 0 && isMoreData) {

            setActionConnection(2);
        }

    }

    /**
     * replace swaps out any detail fragment already in the frame, so only one notice detail is
     * shown at a time.
     */
    private void getByFragment(Fragment fragment) {

        if (fragment != null) {

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameShowNoticeBusinessBranchAllId, fragment)
                    .commit();
        }

    }

    private void setActionConnection(int actionId) {

        // Each action id selects the progress, details, no-more or no-internet state of the four
        // panels.
        CheckViewAction.checkLinearSend(actionId, linearProgress, linearDetails, linearNotMore, linearNotInternet);

    }

}
