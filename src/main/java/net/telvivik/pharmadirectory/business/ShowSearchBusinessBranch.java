/*
 * Shows the branches of a single business in a paged RecyclerView, with the business name and icon
 * from the launching intent in a header above the list. Each fetch posts the current list size as
 * rowId to businesses/branch/showBranch.php; setDataAsync receives the reply and appends rows
 * whose branchId is not already listed. Row actions come back through setDataBusiness:
 * "setEndList" asks for a load-more panel, and the phone, email, web site and maps actions run
 * either at once or after a rewarded ad. A shared counter (id 2) makes onStart clear the list and
 * reload from the start.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSearchBusinessBranch extends AppCompatActivity {

    /**
     * Apart from the header linearItemTextImage, these four panels are only toggled together
     * through setActionConnection, which hands them all to CheckViewAction.checkLinearSend with
     * one state key.
     */
    private LinearLayout linearItemTextImage, linearNotInternet, linearDetails,
            linearNotMore, linearProgress;
    private TextView textFirstBusinessName, textSecondBusinessName;
    private ImageView imageIconBusiness;
    private RecyclerView recyclerView;

    /**
     * Copied from the intent extras in onCreate; they fill only the header, while the rows carry
     * their own names from the server.
     */
    private String firstBusinessName, secondBusinessName, iconBusiness;
    private int businessId;
    /**
     * Set true before every request and false only when the server answers "NOT_DATA", so
     * checkEndList stops offering more rows once the server reports none left.
     */
    private boolean isMoreData;
    /**
     * Holds a loaded ad, or null before loading, after a failed load and after each show;
     * checkShowRewarded and checkLoadRewardedAd both test it for null.
     */
    private RewardedAd rewardedAd;

    private RecyclerShowSearchBusinessBranch adapter;
    /**
     * The one list instance is passed to every adapter this activity builds, so clearing or
     * appending here changes what the next adapter shows.
     */
    private final ArrayList<ModelBusiness> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_search_business_branch);
        CheckAllApp.setWindowInsetsFllScreen(this);

        linearItemTextImage = findViewById(R.id.linearItemTextImageId);
        textFirstBusinessName = findViewById(R.id.textForeNameItemTextImageId);
        textSecondBusinessName = findViewById(R.id.textSecondNameItemTextImageId);
        imageIconBusiness = findViewById(R.id.imageItemTextImageId);
        recyclerView = findViewById(R.id.recyclerShowDataByInternetId);
        linearNotInternet = findViewById(R.id.linearNotDataShowDataByInternetId);
        linearDetails = findViewById(R.id.linearDetailsShowDataByInternetId);
        linearNotMore = findViewById(R.id.linearNotMoreShowDataByInternetId);
        linearProgress = findViewById(R.id.linearProgressShowDataByInternetId);
        // With no extras, businessId 0 and empty names keep checkBusinessId from showing the
        // header, and the request still goes out with businessId "0".
        if (getIntent().getExtras() != null) {
            businessId = getIntent().getExtras().getInt("businessId");
            firstBusinessName = getIntent().getExtras().getString("firstBusinessName");
            secondBusinessName = getIntent().getExtras().getString("secondBusinessName");
            iconBusiness = getIntent().getExtras().getString("iconBusiness");

        } else {
            businessId = 0;
            firstBusinessName = "";
            secondBusinessName = "";
            iconBusiness = "";
        }

        new CheckHandleBackPressed(this,2).appBackPressed();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // this::setDataBusiness is the route by which row taps and the end-of-list signal come
        // back from the adapter.
        adapter = new RecyclerShowSearchBusinessBranch(this, businessId,
                false, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);
        isMoreData = true;
        // Both panels retry the same fetch, which sends the current list size, so after a failed
        // or partial load it continues from the rows already held.
        linearNotInternet.setOnClickListener(v -> setConnectionDataSearchBusinessBranch(businessId));
        linearDetails.setOnClickListener(v -> setConnectionDataSearchBusinessBranch(businessId));

        CheckLayoutParams.setTextDataColor(this, textFirstBusinessName, R.color.myColor5);
        CheckLayoutParams.setTextDataColor(this, textSecondBusinessName, R.color.myColor5);

        // Resets the shared counter for id 2 before the first fetch, so the onStart that follows
        // this onCreate does not clear and reload the list a second time.
        CheckSharedIntent.updateBusinessBranchOnStartIntentId(this, 0, 2);

        checkBusinessId(businessId);
        // Loading the list comes first; the rewarded ad is only requested after it, and only when
        // CheckAd.checkPaidAd and the internet check both pass.
        setConnectionDataSearchBusinessBranch(businessId);
        initAdMobAds();
    }

    @Override
    protected void onStart() {
        // A positive counter means the list must be rebuilt: it is cleared, fetched again from row
        // 0, then the counter is set back to 0 so the reload happens once.
        if ((CheckSharedIntent.sizeBusinessBranchOnStartIntentId(this, 2) > 0)) {
            setCheckIntentId();
            setConnectionDataSearchBusinessBranch(businessId);
            CheckSharedIntent.updateBusinessBranchOnStartIntentId(this, 0, 2);
        }
        super.onStart();
    }

    /**
     * Clearing arrayList before the fetch makes rowId 0 and empties checkItemArray's duplicate
     * check, so every branch can be listed again.
     */
    private void setCheckIntentId() {
        setActionConnection(0);
        isMoreData = true;
        arrayList.clear();
        adapter = new RecyclerShowSearchBusinessBranch(this, businessId,
                false, this::setDataBusiness, arrayList);
        recyclerView.setAdapter(adapter);
    }

    private void initAdMobAds() {
        if ((CheckAd.checkPaidAd(this)) && (CheckAllApp.checkInternet(this))) {
            checkLoadRewardedAd();
        }
    }

    private void checkBusinessId(int businessId) {
        // The header is shown only for a positive businessId and when checkBooStr accepts at least
        // one of the two names; otherwise it is hidden.
        if (businessId > 0 && (CheckAllApp.checkBooStr(firstBusinessName) || CheckAllApp.checkBooStr(secondBusinessName))){

            linearItemTextImage.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(textFirstBusinessName,firstBusinessName,100);
            CheckAllApp.strLenEmpTextView(textSecondBusinessName,secondBusinessName,100);

            if (CheckAllApp.checkBooStr(iconBusiness)) {
                imageIconBusiness.setVisibility(View.VISIBLE);
                final String SITE_SERVER = new CheckVersionApp(this).setSitUrl();
                // The icon path from the extras is passed through
                // CheckDataBusiness.checkUrlIconBusiness and prefixed with the server base, then
                // loaded as a 70 by 70 circular image.
                String urlIcon = SITE_SERVER + CheckDataBusiness.checkUrlIconBusiness(iconBusiness);
                CheckDataFile.setPicassoImageCircular(this, imageIconBusiness,70,70, urlIcon);

            } else {
                imageIconBusiness.setVisibility(View.GONE);
            }
        } else {
            linearItemTextImage.setVisibility(View.GONE);
        }
    }

    private void setConnectionDataSearchBusinessBranch(int businessId) {
        // State 0 is applied before the internet check; with no connection it becomes 3 and no
        // request is sent.
        setActionConnection(0);
        isMoreData = true;
        if (CheckAllApp.checkInternetToast(this)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(new CheckUser(this).userId()));
            map.put("businessId", String.valueOf(businessId));
            map.put("branchId", String.valueOf(0));
            // rowId is the number of rows already held, for example 20 after one batch of 20, so
            // each request follows on from the list's end.
            map.put("rowId", String.valueOf(arrayList.size()));
            map.put("typeSearch", "showBranchAllByBusinessId");
            final String SITE_SERVER = new CheckVersionApp(this).setSitUrl();
            final String URL = SITE_SERVER + "businesses/branch/showBranch.php";
            // Key 150 tags this request; setDataAsync ignores any reply that carries a different
            // key.
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData(150, URL, map)).execute();

        } else {
            setActionConnection(3);
        }
    }

    private void setDataAsync(ModelAsyncData data) {
        // asyncId 1 sets state 1, asyncId 2 means a reply body to parse, and 3, 0 or below all set
        // error state 3; null data or another key changes nothing.
        if (data != null && data.getKeyId() == 150) {
            if (data.getAsyncId() > 0) {
                switch (data.getAsyncId()) {
                    case 1:
                        setActionConnection(1);
                        break;
                    case 2:
                        // Bodies rejected by CheckAllApp.checkResultRequest go to the error state
                        // without any JSON parsing.
                        if (CheckAllApp.checkResultRequest(data.getStrJSON())) {
                            resultSetDataBusinessBranch(data.getStrJSON());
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

    private void resultSetDataBusinessBranch(String strJSON) {
        try {
            JSONObject jsonResult = new JSONObject(strJSON);
            // A "result" of "NOT_DATA" means no further rows; any other value is read as an array,
            // and an empty array changes neither the list nor the panel state.
            if (jsonResult.getString("result").equals("NOT_DATA")) {
                isMoreData = false;
                setActionConnection(4);
            } else {
                if (jsonResult.getJSONArray("result").length() > 0) {
                    final JSONArray arrayBusinessData = jsonResult.getJSONArray("result");
                    setActionConnection(0);
                    // The first batch and later batches take separate paths; only appending a
                    // later batch also scrolls to where the old rows ended.
                    if (arrayList.size() > 0) {
                        resultListSize(arrayBusinessData, arrayList.size());
                    } else {
                        resultListSizeZero(arrayBusinessData);
                    }
                }
            }
        } catch (JSONException ex) {
            // Any parse failure, for example a missing "result" key, leaves the list unchanged and
            // shows error state 3.
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Builds the list from the first batch, dropping any item whose branchId is already present,
     * even a repeat inside this batch, then attaches a new adapter.
     */
    private void resultListSizeZero(JSONArray businessData) {
        try {
            for (int i = 0; i < businessData.length(); i++) {
                JSONObject itemResult = businessData.getJSONObject(i);
                if (checkItemArray(itemResult.getInt("branchId"))) {
                    arrayList.add(new ModelBusiness(itemResult.getInt("businessId"),
                            itemResult.getInt("branchId"), itemResult.getInt("businessTypeId"),
                            itemResult.getInt("rowBranchAll"), itemResult.getInt("rowBranchNotHeadOffice"),
                            itemResult.getInt("rowUserBusinessAll"), itemResult.getString("businessAccountType"),
                            itemResult.getString("firstBusinessName"), itemResult.getString("secondBusinessName"),
                            itemResult.getString("firstSummaryBusinessName"),
                            itemResult.getString("secondSummaryBusinessName"),
                            itemResult.getString("iconBusiness"), itemResult.getString("statusBusiness"),
                            itemResult.getString("resultBusinessType"), itemResult.getString("resultUserBusiness"),
                            itemResult.getString("resultBranch")));
                }
            }
            // A fresh adapter is built over the filled list instead of notifying the old one.
            adapter = new RecyclerShowSearchBusinessBranch(this, businessId,
                    false, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);

        } catch (JSONException ex) {
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * SIZE is the list size from before this batch. With 20 rows held and 10 new ones added, the
     * list grows to 30 and the view scrolls to index 20, the first new row.
     */
    private void resultListSize(JSONArray businessData, int SIZE) {
        try {
            for (int i = 0; i < businessData.length(); i++) {
                JSONObject itemResult = businessData.getJSONObject(i);
                if (checkItemArray(itemResult.getInt("branchId"))) {
                    // Inserting at index arrayList.size() appends, so earlier rows keep their
                    // positions.
                    arrayList.add((arrayList.size()), new ModelBusiness(itemResult.getInt("businessId"),
                            itemResult.getInt("branchId"), itemResult.getInt("businessTypeId"),
                            itemResult.getInt("rowBranchAll"), itemResult.getInt("rowBranchNotHeadOffice"),
                            itemResult.getInt("rowUserBusinessAll"), itemResult.getString("businessAccountType"),
                            itemResult.getString("firstBusinessName"), itemResult.getString("secondBusinessName"),
                            itemResult.getString("firstSummaryBusinessName"),
                            itemResult.getString("secondSummaryBusinessName"),
                            itemResult.getString("iconBusiness"), itemResult.getString("statusBusiness"),
                            itemResult.getString("resultBusinessType"), itemResult.getString("resultUserBusiness"),
                            itemResult.getString("resultBranch")));
                }
            }
            adapter = new RecyclerShowSearchBusinessBranch(this, businessId,
                    false, this::setDataBusiness, arrayList);
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(SIZE);

        } catch (JSONException ex) {
            ex.printStackTrace();
            setActionConnection(3);
        }
    }

    /**
     * Linear scan over the whole list for each incoming item; returns true when no held row has
     * this branchId, so a batch of m items costs about m times the list size.
     */
    private synchronized boolean checkItemArray(int branchId) {
        boolean isItemArrayList = true;
        if (arrayList.size() > 0) {
            for (ModelBusiness model : arrayList) {
                if (model.getBranchId() == branchId) {
                    isItemArrayList = false;
                    break;
                }
            }
        }
        return isItemArrayList;
    }

    /**
     * Empty action keys are ignored. Every key except "setEndList" goes through the ad gate first,
     * then on to setDataBusinessAll.
     */
    private void setDataBusiness(String actionKey, ModelBusiness model) {
        if (CheckAllApp.checkBooStr(actionKey)) {
            if (actionKey.equals("setEndList")) {
                checkEndList();

            } else {
                // showRewardedVideoAd is reached only when checkShowRewarded returns false, which
                // needs a paid-ad setting and a non-null rewardedAd, so the ad is present when
                // shown.
                if (checkShowRewarded()) {
                    setDataBusinessAll(actionKey, model);

                } else {
                    showRewardedVideoAd(actionKey, model);
                }
            }
        }
    }

    private void setDataBusinessAll(String actionKey, ModelBusiness model) {
        if (model != null && CheckAllApp.checkBooStr(actionKey)) {
            // Unknown keys and a null model do nothing; web site and maps are handed to
            // CheckDataBusiness, while phone and email open a fragment here.
            switch (actionKey) {
                case "setItemShowRowBusinessPhone":
                    resultSetDataPhone(model);
                    break;
                case "setItemShowRowBusinessEmail":
                    resultSetDataEmail(model);
                    break;
                case "setItemShowWebSite":
                    CheckDataBusiness.setCheckShowWebSite(this, model);
                    break;
                case "setItemShowMaps":
                    CheckDataBusiness.setCheckShowMaps(this, model);
                    break;
            }
        }
    }

    // start set branch data cell
    private void resultSetDataPhone(ModelBusiness model) {
        // The row's resultBranch text is parsed into a ModelBranch, which must have positive ids,
        // the same businessId as the row and a phone string before anything is shown.
        try {
            if (model != null && model.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(model.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0
                        && (modelBranch.getBusinessId() == model.getBusinessId())
                        && modelBranch.getBranchId() > 0
                        && CheckAllApp.checkBooStr(modelBranch.getResultPhoneBranch())){
                    // "NOT_DATA" gives a toast; any other text must parse as a non-empty JSON
                    // array, or no fragment opens. A parse failure is only printed and leaves the
                    // screen as it was.
                    if (modelBranch.getResultPhoneBranch().equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                    } else {
                        if (new JSONArray(modelBranch.getResultPhoneBranch()).length() > 0) {
                            // The fragment gets an empty callback, so its actions never reach this
                            // activity; the two zero arguments and false are passed unchanged from
                            // here.
                            getByFragment(new ShowBranchBusinessPhoneFrag(false,
                                    (actionKey, branchId, branchPostision, modelBusiness, modelBranch1) -> {

                                    }, model, 0, 0, modelBranch.getResultPhoneBranch(),
                                    CheckAllApp.checkStrTrim(model.getFirstBusinessName()),
                                    CheckAllApp.checkStrTrim(model.getSecondBusinessName())));
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same checks and flow as resultSetDataPhone, but it reads the branch's email result and opens
     * ShowBranchBusinessEmailFrag.
     */
    private void resultSetDataEmail(ModelBusiness model) {
        try {
            if (model != null && model.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(model.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0
                        && (modelBranch.getBusinessId() == model.getBusinessId())
                        && modelBranch.getBranchId() > 0
                        && CheckAllApp.checkBooStr(modelBranch.getResultEmailBranch())){
                    if (modelBranch.getResultEmailBranch().equals("NOT_DATA")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.not_data));
                    } else {
                        if (new JSONArray(modelBranch.getResultEmailBranch()).length() > 0) {
                            getByFragment(new ShowBranchBusinessEmailFrag(false,
                                    (actionKey, branchId, branchPostision, modelBusiness, modelBranch1) -> {

                                    }, model, 0, 0, modelBranch.getResultEmailBranch(),
                                    CheckAllApp.checkStrTrim(model.getFirstBusinessName()),
                                    CheckAllApp.checkStrTrim(model.getSecondBusinessName())));
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private void checkEndList() {
        // Only sets panel state 2 and sends no request; the next page loads when linearDetails or
        // linearNotInternet is clicked, and nothing happens on an empty list or after "NOT_DATA".
        if (arrayList.size() > 0 && isMoreData) {
            setActionConnection(2);
        }
    }

    // Start Fragment
    private void getByFragment(Fragment getFragment) {
        if (getFragment != null) {
            // replace() swaps out any fragment already in the frame, so only one phone or email
            // view is open at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.
                    frameShowSearchBusinessBranchId, getFragment).commit();
        }
    }


    private void setActionConnection(int key) {
        CheckViewAction.checkLinearSend(key, linearProgress, linearDetails,
                linearNotMore, linearNotInternet);
    }


    // start RewardedVideo Ad
    private void checkLoadRewardedAd() {
        // The null check stops a second load while an ad is already held; this is only called
        // through initAdMobAds from onCreate.
        if (CheckAd.checkPaidAd(this) && CheckAllApp.checkInternet(this) && (rewardedAd == null)) {
            loadRewardedAd();
        }
    }

    private void loadRewardedAd() {
        String REWARDED_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

        // The callbacks only store the loaded ad or clear it; nothing else waits for the result,
        // so an action started before loading ends runs without an ad.
        RewardedAd.load(this, REWARDED_UNIT_ID,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    private void showRewardedVideoAd(String actionKey, ModelBusiness model) {
        // Both a failed show and a dismissal clear the ad and then run the stored action, so the
        // action runs whether or not the ad is watched to the end.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                rewardedAd = null;
                setDataBusinessAll(actionKey, model);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                setDataBusinessAll(actionKey, model);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        // CheckAd.endUpdateSharedRewardedAd is called only for a reward with a positive amount;
        // the action itself is left to the content callback.
        rewardedAd.show(this, rewardItem -> {
            if (rewardItem.getAmount() > 0) {
                CheckAd.endUpdateSharedRewardedAd(this);
            }
        });
    }

    /**
     * Returns true, meaning run at once, when CheckAd.checkPaidAd is false or no ad is loaded;
     * otherwise the answer comes from CheckAd.checkSharedRewardedAd.
     */
    private boolean checkShowRewarded() {
        boolean RESULT = true;
        if (CheckAd.checkPaidAd(this) && (rewardedAd != null)) {
            RESULT = CheckAd.checkSharedRewardedAd(this);
        }
        return RESULT;
    }
}
