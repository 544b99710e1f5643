/*
 * Lists the signed-in user's paid ads, fetched page by page from a server script and optionally
 * filtered by a status chosen in the spinner or passed in the launching intent's "status" extra.
 * setConnectionData posts the filter, user id, paid id and the current list size. setDataAsync
 * accepts only the reply whose key matches the latest request and hands its JSON to the parsers,
 * which append ads not already held and rebuild the recycler adapter. Changing the filter, a
 * delete reported by the adapter, or a raised shared counter seen in onStart first empties the
 * list through setCheckIntentId and then reloads. Row callbacks from the adapter arrive in
 * onDataAdsMain, which opens edit or detail screens, shows a restore reason fragment or asks for
 * the next page.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.check.CheckSetting;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowTitlePostFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdsMainAllByUser extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerShowAdsMainAllByUserPaid adapter;
    /**
     * Holds every ad shown, and the same list object is handed to each adapter built here. Its
     * size is also sent as rowId, so it is cleared only when a fresh load is wanted.
     */
    private final ArrayList<ModelAdMain> arrayList = new ArrayList<>();

    private String statusAd;
    private TextView textNoteInsertShowAd;
    private LinearLayout linearNotInternet;
    private LinearLayout linearDetails;
    private LinearLayout linearNotMore;
    private LinearLayout linearProgress;
    private ImageView imageSettingAdApp;

    private Spinner spinner;
    private ArrayAdapter<CharSequence> adapterSpinner;

    /**
     * Starts at 0 and becomes 1 once a status filter is chosen or any ads are loaded; nothing sets
     * it back to 0 for this activity instance. While it is 0, an empty result shows
     * textNoteInsertShowAd.
     */
    private int isListInsertId;

    /**
     * Set true by each request and by setCheckIntentId, and false once the server answers
     * NOT_DATA; checkEndList reads it before offering another page.
     */
    private boolean isMoreData;

    /**
     * Key of the latest request; raised before each request so only the newest reply is accepted.
     */
    private int keyAsyncId = 1745050;


    /**
     * Wires the views and the spinner, then starts the first load with the intent's status extra,
     * or an unfiltered load when the intent has no extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_ads_main_all_by_user);

        textNoteInsertShowAd = findViewById(R.id.textNoteInsertShowAdsMainAllByUserPaidId);
        LinearLayout linearInsertAdPaid = findViewById(R.id.linearInsertShowAdsMainAllByUserPaidId);
        spinner = findViewById(R.id.spinnerShowAdsMainAllByUserPaidId);
        imageSettingAdApp = findViewById(R.id.imageSettingShowHideAdsMainAllByUserPaidId);

        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports row actions back through onDataAdsMainAll as a face string plus the
        // ad concerned.
        adapter = new RecyclerShowAdsMainAllByUserPaid(this, this::onDataAdsMainAll, arrayList);
        recyclerView.setAdapter(adapter);

        adapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.type_show_ads_user, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapterSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter item ids equal positions, so index is the spinner position.
                getResultSpinner((int) adapterSpinner.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the spinner returns to position 0, which getResultSpinner
                // ignores.
                spinner.setSelection(0);
            }
        });

        // Sets the shared counter that onStart tests to 0 before the first load, so the onStart
        // that follows creation does not clear and reload a second time.
        CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 0);

        // For connection
        isMoreData = true;
        isListInsertId = 0;
        textNoteInsertShowAd.setVisibility(View.GONE);
        // statusAd keeps the filter so retries and next-page requests from the panel clicks reuse
        // it. When extras exist but lack "status", both statusAd and the posted status are null.
        if (getIntent().getExtras() != null) {
            statusAd = getIntent().getExtras().getString("status");
            setConnectionData(getIntent().getExtras().getString("status"));
        } else {
            statusAd = "";
            setConnectionData("");
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        // Both panels re-run the request with the current filter without clearing the list, so the
        // request continues from the current list size instead of restarting.
        linearNotInternet.setOnClickListener(view -> setConnectionData(statusAd));
        linearDetails.setOnClickListener(view -> setConnectionData(statusAd));

        linearInsertAdPaid.setOnClickListener(view -> setLinearInsertAdPaid());

        imageSettingAdApp.setOnClickListener(view -> CheckSetting.intentActionCheckSetting(this, "intentMainPaidAdApp", true));

    }

    /**
     * When the shared counter is above zero, the list is emptied and reloaded unfiltered. The
     * counter is then set back to 0, so one raised counter causes one reload.
     */
    @Override
    protected void onStart() {
        if (CheckSharedIntent.sizeAdMainUserOnStartIntentId(this) > 0) {
            setCheckIntentId();
            statusAd = "";
            setConnectionData("");

            CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 0);
        }
        super.onStart();
    }


    /**
     * Re-evaluated before each request: the settings icon is hidden when
     * checkRowShowOrHideAdMainAppByRoleUser returns true and shown otherwise.
     */
    private void setShowImageSettingAdApp() {
        boolean isRow = CheckSharedAdsMain.checkRowShowOrHideAdMainAppByRoleUser(this);
        if (isRow) {
            imageSettingAdApp.setVisibility(View.GONE);
        } else {
            imageSettingAdApp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the note, then opens the new funded ad screen with all ids set to zero.
     */
    private void setLinearInsertAdPaid() {
        textNoteInsertShowAd.setVisibility(View.GONE);
        CheckAdsPaid.intentNewFundedAds(this, 0, 0, 0, 0, "realPaid", "nonBusinessProxy", false);
    }

    /**
     * Starts one page request and never clears arrayList. Callers that want a fresh list call
     * setCheckIntentId first, while retries and paging append to what is held.
     */
    private void setConnectionData(String status) {
        // Raised before the role check, so even a request that is never sent turns any pending
        // reply into a stale one. Example: a request sent with key k is followed by a filter
        // change that uses k+1; the late reply tagged k no longer matches and setDataAsync drops
        // it.
        keyAsyncId++;
        textNoteInsertShowAd.setVisibility(View.GONE);

        setShowImageSettingAdApp();

        // When checkUserRoleReasonActionServicePaid returns false, nothing is sent and the panels
        // stay as they were.
        if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, false)) {
            setActionConnection(0);
            isMoreData = true;

            // When offline, panel code 3 is shown and no request is queued.
            if (CheckAllApp.checkInternetToast(this)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("status", status);
                map.put("userId", String.valueOf(CheckUserActivity.userId(this)));
                map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(this)));
                // rowId carries the number of ads already held: 20 listed ads send "20", and a
                // list just emptied by setCheckIntentId sends "0". Replies are appended after
                // those rows.
                map.put("rowId", String.valueOf(arrayList.size()));

                // The request carries keyAsyncId so that setDataAsync can match the reply to it.
                ModelAsyncData mAsync = new ModelAsyncData(keyAsyncId,
                        new CheckVersionApp(this).setSitUrl() + "adsPaid/ads/showAdsMainAllByUserPaid.php", map);
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync, mAsync).execute();
            } else {
                setActionConnection(3);
            }
        }
    }

    /**
     * Positions 1 to 7 each empty the list and reload: position 1 unfiltered, the others with one
     * fixed status string. That string is also kept in statusAd for later retries and pages.
     */
    private void getResultSpinner(int index) {
        // Position 0 and any position above 7 start nothing, so the spinner's automatic first
        // selection adds no request on top of the one onCreate started.
        if (index > 0) {
            switch (index) {
                case 1:
                    statusAd = "";
                    setCheckIntentId();
                    setConnectionData("");
                    break;
                case 2:
                    // Choosing any status filter sets isListInsertId to 1, so an empty filtered
                    // result never shows the note; position 1 leaves the flag as it was.
                    isListInsertId = 1;
                    statusAd = "underConstruction";
                    setCheckIntentId();
                    setConnectionData("underConstruction");
                    break;
                case 3:
                    isListInsertId = 1;
                    statusAd = "underApprovalAdmin";
                    setCheckIntentId();
                    setConnectionData("underApprovalAdmin");
                    break;
                case 4:
                    isListInsertId = 1;
                    statusAd = "underPaid";
                    setCheckIntentId();
                    setConnectionData("underPaid");
                    break;
                case 5:
                    isListInsertId = 1;
                    statusAd = "active";
                    setCheckIntentId();
                    setConnectionData("active");
                    break;
                case 6:
                    isListInsertId = 1;
                    statusAd = "expired";
                    setCheckIntentId();
                    setConnectionData("expired");
                    break;
                case 7:
                    isListInsertId = 1;
                    statusAd = "completedFinished";
                    setCheckIntentId();
                    setConnectionData("completedFinished");
                    break;
            }
        }
    }

    /**
     * Reply codes from the async service: 1 gives panel code 1, and 2 is a reply whose JSON is
     * checked and parsed. Code 3, or any code at or below zero, gives panel code 3, and other
     * codes change nothing.
     */
    private void setDataAsync(ModelAsyncData mAsync) {
        // A null model, or a reply carrying an older key, is dropped without touching the panels.
        if (mAsync != null && mAsync.getKeyId() == keyAsyncId) {
            if (mAsync.getAsyncId() > 0) {

                int getAsyncId = mAsync.getAsyncId();
                if (getAsyncId != 1) {

                    if (getAsyncId != 2) {

                        if (getAsyncId == 3) {
                            setActionConnection(3);
                        }

                    } else {

                        // A body that checkResultRequest rejects is handled the same way as a
                        // failed connection.
                        if (CheckAllApp.checkResultRequest(mAsync.getStrJSON())) {
                            resultSetDataMaidAds(mAsync.getStrJSON());
                        } else {
                            setActionConnection(3);
                        }

                    }

                } else {
                    setActionConnection(1);
                }

            } else {
                setActionConnection(3);
            }

        }
    }

    /**
     * The "result" field is either the text NOT_DATA or an array of ad objects. Any JSON error,
     * including a missing field in one ad, ends in panel code 3.
     */
    private void resultSetDataMaidAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // NOT_DATA stops further page offers through isMoreData and shows code 4. The note
            // then appears only if the list is still empty and isListInsertId is still 0.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);

                checkShowTextListInsertId(arrayList.size());

            } else if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArrayResult = jsonObject.getJSONArray("result");

                setActionConnection(0);

                // A non-empty list means this reply is a later page, which is appended and
                // scrolled to; an empty list means it is a first page.
                if (arrayList.size() > 0) {
                    isListInsertId = 1;
                    resultListSize(jsonArrayResult, arrayList.size());
                } else {
                    resultListSizeZero(jsonArrayResult);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Builds one ModelAdMain per array entry, reading every field by name. Entries whose adsId is
     * already listed are skipped, so a repeated page or a repeated entry adds no duplicate rows.
     */
    private void resultListSizeZero(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (checkItemArray(jsonObject.getInt("adsId"))) {

                    arrayList.add(new ModelAdMain(
                            jsonObject.getInt("adsId"),
                            jsonObject.getInt("identifierId"),

                            jsonObject.getInt("userId"),
                            jsonObject.getInt("paidId"),

                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("proxyId"),

                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("projectId"),
                            jsonObject.getInt("projectLanguageId"),
                            jsonObject.getInt("budgetId"),

                            jsonObject.getString("userAuthId"),

                            jsonObject.getString("logoIcon"),

                            jsonObject.getString("adCampaignCode"),
                            jsonObject.getString("adCampaignActiveCode"),
                            jsonObject.getString("adCampaignName"),

                            jsonObject.getString("titleAd"),
                            jsonObject.getString("titleAdditionalAd"),
                            jsonObject.getString("postBannerAd"),
                            jsonObject.getString("postNativeAd"),

                            jsonObject.getString("status"),
                            jsonObject.getString("statusClick"),
                            jsonObject.getString("statusRealAd"),

                            jsonObject.getString("statusInstall"),

                            jsonObject.getString("statusBusinessProxy"),
                            jsonObject.getString("statusTitle"),

                            jsonObject.getString("businessProxyName"),

                            jsonObject.getString("resultAdAdminShapeMediaList"),
                            jsonObject.getString("resultAdShapeMediaList"),
                            jsonObject.getString("resultDesignList"),

                            jsonObject.getString("resultCallLinksClick"),
                            jsonObject.getString("resultPayment"),
                            jsonObject.getString("resultAmountBudget"),

                            jsonObject.getString("resultProjectName"),
                            jsonObject.getString("resultProjectLanguage"),

                            jsonObject.getString("resultExpectedShowDay"),
                            jsonObject.getString("resultStatistics"),

                            jsonObject.getString("resultRestoreUnderConstruction"),

                            jsonObject.getString("resultAdsAdminPaidControl"),

                            jsonObject.getString("startDate"),
                            jsonObject.getString("startTime"),
                            jsonObject.getString("endDate"),
                            jsonObject.getString("endTime"),

                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"),

                            jsonObject.getString("statusUpdateDate"),

                            jsonObject.getString("dateCheckNow")
                    ));
                }
            }

            ///////// start set array ///////////////
            adapter = new RecyclerShowAdsMainAllByUserPaid(this, this::onDataAdsMainAll, arrayList);
            recyclerView.setAdapter(adapter);

            // Once any entry has been added, the list is non-empty and isListInsertId is set to 1.
            if (arrayList.size() > 0) {
                isListInsertId = 1;
            } else {
                checkShowTextListInsertId(arrayList.size());
            }
            ///////// end set array ///////////////

        } catch (JSONException e) {
            // If a field is missing partway through, the ads added before it stay in the list
            // while code 3 is shown.
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Appends a later page. size is the list length before this page, so scrolling to it brings
     * the first new row into view. Example: with 20 ads held and 10 new ones arriving, indexes 20
     * to 29 are filled and the view scrolls to 20.
     */
    private void resultListSize(JSONArray jsonArray, int size) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (checkItemArray(jsonObject.getInt("adsId"))) {

                    // Adding at index arrayList.size() places the ad at the end, exactly as a
                    // plain add would.
                    arrayList.add(arrayList.size(), new ModelAdMain(
                            jsonObject.getInt("adsId"),
                            jsonObject.getInt("identifierId"),

                            jsonObject.getInt("userId"),
                            jsonObject.getInt("paidId"),

                            jsonObject.getInt("businessId"),
                            jsonObject.getInt("proxyId"),

                            jsonObject.getInt("branchId"),
                            jsonObject.getInt("projectId"),
                            jsonObject.getInt("projectLanguageId"),
                            jsonObject.getInt("budgetId"),

                            jsonObject.getString("userAuthId"),

                            jsonObject.getString("logoIcon"),

                            jsonObject.getString("adCampaignCode"),
                            jsonObject.getString("adCampaignActiveCode"),
                            jsonObject.getString("adCampaignName"),

                            jsonObject.getString("titleAd"),
                            jsonObject.getString("titleAdditionalAd"),
                            jsonObject.getString("postBannerAd"),
                            jsonObject.getString("postNativeAd"),

                            jsonObject.getString("status"),
                            jsonObject.getString("statusClick"),
                            jsonObject.getString("statusRealAd"),

                            jsonObject.getString("statusInstall"),

                            jsonObject.getString("statusBusinessProxy"),
                            jsonObject.getString("statusTitle"),

                            jsonObject.getString("businessProxyName"),

                            jsonObject.getString("resultAdAdminShapeMediaList"),
                            jsonObject.getString("resultAdShapeMediaList"),
                            jsonObject.getString("resultDesignList"),

                            jsonObject.getString("resultCallLinksClick"),
                            jsonObject.getString("resultPayment"),
                            jsonObject.getString("resultAmountBudget"),

                            jsonObject.getString("resultProjectName"),
                            jsonObject.getString("resultProjectLanguage"),

                            jsonObject.getString("resultExpectedShowDay"),
                            jsonObject.getString("resultStatistics"),

                            jsonObject.getString("resultRestoreUnderConstruction"),

                            jsonObject.getString("resultAdsAdminPaidControl"),

                            jsonObject.getString("startDate"),
                            jsonObject.getString("startTime"),
                            jsonObject.getString("endDate"),
                            jsonObject.getString("endTime"),

                            jsonObject.getString("varDate"),
                            jsonObject.getString("varTime"),

                            jsonObject.getString("statusUpdateDate"),

                            jsonObject.getString("dateCheckNow")

                    ));

                }
            }
            adapter = new RecyclerShowAdsMainAllByUserPaid(this, this::onDataAdsMainAll, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(size);

            isListInsertId = 1;

        } catch (JSONException e) {
            e.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Returns false when an ad with this adsId is already listed and true otherwise, including for
     * an empty list. It locks on the activity instance and scans linearly, so each page costs list
     * size times page size comparisons.
     */
    private synchronized boolean checkItemArray(int adId) {
        if (arrayList.size() > 0) {
            for (ModelAdMain my : arrayList) {
                if (my.getAdsId() == adId) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows the note only for an empty list while isListInsertId is 0; every other combination
     * hides it.
     */
    private void checkShowTextListInsertId(int size) {
        if (size == 0 && isListInsertId == 0) {
            textNoteInsertShowAd.setVisibility(View.VISIBLE);
        } else {
            textNoteInsertShowAd.setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables paging, resets the panels to code 0 and empties the list, then attaches a new
     * adapter over the emptied list. Callers then set statusAd and call setConnectionData.
     */
    private void setCheckIntentId() {
        setActionConnection(0);
        isMoreData = true;

        arrayList.clear();
        adapter = new RecyclerShowAdsMainAllByUserPaid(this, this::onDataAdsMainAll, arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Entry point for adapter callbacks. Faces that CheckAllApp.checkBooStr rejects are dropped
     * here, before onDataAdsMain applies the same check again.
     */
    private void onDataAdsMainAll(String face, ModelAdMain my) {
        if (CheckAllApp.checkBooStr(face)) {
            onDataAdsMain(face, my);
        }
    }

    private void onDataAdsMain(String face, ModelAdMain my) {
        if (CheckAllApp.checkBooStr(face)) {
            switch (face) {
                case "faceAdActiveAction":
                case "faceAdShowAdByAdsId":
                case "faceAdUnderConstructionAction":
                case "faceAdCompletedFinishedAction":
                case "faceAdDisabledAction":
                case "faceAdExpiredAction":
                case "faceAdUnderPaidAction":
                case "faceAdUnderApprovalAdminAction":
                case "faceAdInfoPaymentStatusActive":
                    // An ad that passes the under-construction check opens the edit screen.
                    // Otherwise, an ad passing the admin-user check opens its detail screen, and
                    // one passing neither is ignored.
                    if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(this, my)) {
                        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, my.getAdsId(), false);
                    } else if (CheckAdsPaid.checkModelAdMainAdminUser(this, my)) {
                        CheckAdsPaid.intentShowAdPaidMainByAdsIdUser(this, my.getAdsId(), 1, false);
                    }

                    break;

                // After a delete, the list is rebuilt unfiltered from offset 0. The shared counter
                // is then cleared so that onStart does not reload again.
                case "faceAdOkDeleteDone":
                    setCheckIntentId();
                    statusAd = "";
                    setConnectionData("");

                    CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 0);

                    break;

                // A failure face shows a toast and closes this screen.
                case "faceAdFailure":
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    finish();
                    break;

                // A banner or native view error only shows the toast and keeps the screen open.
                case "faceAdErrorViewBannerNativeAd":
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    break;

                case "faceAdShowReasonRestoreUnderConstruction":
                    setCheckRestoreUnderConstruction(my);
                    break;

                // Sent by the adapter when the end of the list is reached; checkEndList may then
                // show panel code 2.
                case "setEndList":
                    checkEndList();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows a restore reason only for an ad whose status is exactly underConstruction and which
     * carries a restore result string.
     */
    private void setCheckRestoreUnderConstruction(ModelAdMain my) {
        if (CheckAdsPaid.checkModelAdMain(my)) {
            if (CheckAllApp.checkBooStr(my.getResultRestoreUnderConstruction())
                    && CheckAdsPaid.checkStatus(my.getStatus())
                    && my.getStatus().equals("underConstruction")
            ) {

                ModelRestoreUnderConstruction mRestore = CheckAdsPaid.setModelRestoreUnderConstruction(my.getAdsId(), my.getStatus(), my.getResultRestoreUnderConstruction());
                // The parsed restore record must have a positive restore id, belong to this same
                // adsId and hold a post reason; otherwise nothing is shown.
                if (mRestore != null && mRestore.getAdsRestoreId() > 0
                        && my.getAdsId() > 0 && my.getAdsId() == mRestore.getAdsId()
                        && CheckAllApp.checkBooStr(mRestore.getPostReason())) {

                    getByFragment(new ShowTitlePostFrag(
                            getString(R.string.reason_restore_under_construction_ad),
                            mRestore.getPostReason(), 0, 0, 0, 0, 0));

                }
            }
        }
    }

    /**
     * Panel code 2 is set only when some ads are listed and the last reply was not NOT_DATA. With
     * an empty list, or after NOT_DATA has ended paging, the panels stay as they are.
     */
    private void checkEndList() {
        if (arrayList.size() > 0) {
            if (isMoreData) {
                setActionConnection(2);
            }
        }
    }

    /**
     * Passes one state code together with the four panels to checkLinearSend. The codes used here
     * are 0 on a new request or arriving data, 1 for reply code 1, 2 at the list end while more
     * pages may exist, 3 for failures or no connection, and 4 for NOT_DATA.
     */
    private void setActionConnection(int action) {
        CheckViewAction.checkLinearSend(action, linearProgress, linearDetails, linearNotMore, linearNotInternet);
    }

    ////////////// start fragment //////////////////
    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces whatever fragment occupies
        // frameShowAdsMainAllByUserId, so a second reason shown replaces the first.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAdsMainAllByUserId, fragment)
                    .commit();
        }
    }
    ////////////// end fragment //////////////////
}
