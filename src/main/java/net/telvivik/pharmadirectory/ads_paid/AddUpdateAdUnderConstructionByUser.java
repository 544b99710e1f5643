/*
 * Shows a paid ad that its owner is still building as a checklist of sixteen rows, loads the ad
 * from the server, and sends each row tap to an editing fragment or another screen. onCreate reads
 * the ad id and calls checkAddUpdateDataAdsPaidMain. Its response comes back through setDataAsync,
 * is parsed in resultSetDataAddUpdateDataAdsPaidMain and accepted in setCheckModelAdMainByUser,
 * which fills listItemAd, rebuilds the adapter and starts a sync whose callback scrolls to the
 * first incomplete row and updates the readiness panel. Fragments report back through string face
 * keys to onDataAdsMainAll and setOnDataMainItemAdsAll, which reload the ad, open another screen
 * or finish. The fields modelAdMain, adsId and isPublishAd are shared by these handlers, and once
 * isPublishAd is set the main callbacks redirect to the ad's show screen instead of editing.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCheckItemAd;
import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;
import net.telvivik.pharmadirectory.ads_paid.models.ModelRestoreUnderConstruction;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppObjectBySecond;
import net.telvivik.pharmadirectory.check.ShowTitlePostFrag;
import net.telvivik.pharmadirectory.check.check_file.CheckUploadFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity hosting the under-construction checklist; editing fragments are placed into a single
 * frame by getByFragment, so only one editor is shown at a time.
 */
public class AddUpdateAdUnderConstructionByUser extends AppCompatActivity {
    /**
     * Last model that passed setCheckModelAdMainByUser; it stays null until the first successful
     * load, and the preview and restore click handlers read it at click time.
     */
    private ModelAdMain modelAdMain;
    /**
     * Ad id taken from the intent extras, or 0 without extras; a loaded model is accepted only
     * when its own id equals this value.
     */
    private int adsId;
    /**
     * One-shot guard for the back-press redirect: 0 until the first back press after publishing,
     * then 1, so the redirect happens only once.
     */
    private int publishAdId;
    /**
     * Set only by the faceAdUpdatePublish callback; when true, reloads, row taps and fragment
     * callbacks open the ad's show screen instead of editing.
     */
    private boolean isPublishAd;

    /**
     * Backing list of checklist rows shared with every adapter instance created here; it is
     * cleared and refilled on each accepted load, so rows never duplicate.
     */
    private final ArrayList<ModelCheckItemAd> listItemAd = new ArrayList<>();

    private RecyclerView recyclerView;
    private RecyclerAdUnderConstruction adapter;

    private LinearLayout linearAll;

    /**
     * Readiness panel: it is either hidden, shown in ready style with a clickable preview link, or
     * shown in incomplete style without the link, as chosen by setLayoutPreviewReady.
     */
    private LinearLayout linearReadyAdUnderApproval;
    private TextView textTitleTypePreview;
    private TextView textDetailsTypePreviewFore;
    private ProgressBar progressPreview;
    private TextView textProgressNumPreview;
    private ImageView imageCorrectionOrError;
    private LinearLayout linearAdPreviewReadyAd;

    /**
     * Section that shows the reason the ad was returned to construction; its card opens the full
     * text when the reason is too long to show inline.
     */
    private LinearLayout linearRestoreUnderConstruction;
    private TextView textRestoreUnderConstruction;
    private CardView cardViewRestoreUnderConstruction;

    /**
     * The connection, progress and error containers are switched together with linearAll by
     * setCheckLinearSend.
     */
    private LinearLayout linearConnection;
    private LinearLayout linearProgress;
    private LinearLayout linearErrorConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_update_ad_under_construction_by_user);

        linearAll = findViewById(R.id.linearAddUpdateAdUnderConstructionByUserId);

        linearReadyAdUnderApproval = findViewById(R.id.linearReadyAdUnderApprovalByUserId);
        textTitleTypePreview = findViewById(R.id.textTitleTypePreviewReadyAdUnderConstructionId);
        textDetailsTypePreviewFore = findViewById(R.id.textDetailsTypePreviewReadyAdUnderConstructionId);
        progressPreview = findViewById(R.id.progressPreviewReadyAdUnderConstructionId);
        textProgressNumPreview = findViewById(R.id.textProgressNumPreviewReadyAdUnderConstructionId);
        imageCorrectionOrError = findViewById(R.id.imagePreviewReadyCorrectionOrErrorAdUnderConstructionId);
        linearAdPreviewReadyAd = findViewById(R.id.linearAdPreviewReadyAdUnderApprovalByUserId);

        linearRestoreUnderConstruction = findViewById(R.id.linearRestoreUnderConstructionShowAdsId);
        textRestoreUnderConstruction = findViewById(R.id.textRestoreUnderConstructionAdsId);
        cardViewRestoreUnderConstruction = findViewById(R.id.cardViewRestoreUnderConstructionAdsId);

        recyclerView = findViewById(R.id.recyclerAddUpdateAdUnderConstructionByUserId);

        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);

        // The load is started before the fields below are reset and before the adapter exists; the
        // response is handled in setDataAsync.
        if (getIntent().getExtras() != null) {
            adsId = getIntent().getExtras().getInt("adsId");
            checkAddUpdateDataAdsPaidMain(getIntent().getExtras().getInt("adsId"), false);
        } else {
            adsId = 0;
            checkAddUpdateDataAdsPaidMain(0, false);
        }

        modelAdMain = null;
        isPublishAd = false;
        publishAdId = 0;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first adapter gets a null model so the list can be attached before any data arrives;
        // setCheckModelAdMainByUser replaces it once a model is accepted.
        adapter = new RecyclerAdUnderConstruction(
                AddUpdateAdUnderConstructionByUser.this, this::setOnDataMainItemAdsAll, null, listItemAd);
        recyclerView.setAdapter(adapter);

        // The progress bar runs 0 to 100 and checkProgressTextPreview maps the completed-item
        // count onto that range.
        progressPreview.setMax(100);
        textProgressNumPreview.setText(getString(R.string.num_row));
        // The panel starts hidden until a model has been checked.
        setLayoutPreviewReady(0, 0);

        // Back presses go to setFragmentBackPressed, which closes an open editor first and
        // finishes the activity only when the fragment helper reports so.
        new CheckOnBackPressed(AddUpdateAdUnderConstructionByUser.this,
                this::setFragmentBackPressed).appBackPressed();

        // Tapping the error view retries the load with the current id; if the ad was published
        // meanwhile, the retry redirects to the show screen instead.
        linearErrorConnection.setOnClickListener(view ->
                checkAddUpdateDataAdsPaidMain(adsId, isPublishAd));

        // The listener reads the fields when tapped, so it uses whatever model and publish flag
        // are current at that moment.
        linearAdPreviewReadyAd.setOnClickListener(view ->
                setLinearAdPreviewReadyAd(modelAdMain, adsId, isPublishAd));

        cardViewRestoreUnderConstruction.setOnClickListener(view ->
                setClickCardViewRestoreUnderConstruction(modelAdMain));
    }

    /**
     * Hides the restore-reason section and clears its text so a stale reason from an earlier load
     * is not shown while a new load runs.
     */
    private void emptyDataRestore() {
        linearRestoreUnderConstruction.setVisibility(View.GONE);
        textRestoreUnderConstruction.setText("");
        textRestoreUnderConstruction.setVisibility(View.GONE);
        cardViewRestoreUnderConstruction.setVisibility(View.GONE);
    }

    /**
     * Loads the ad unless it has been published. The publish case redirects at once. Otherwise it
     * shows state 0, and only a user whose role passes the paid-service check, who has internet
     * and who gives a positive id gets a request. A failed role check leaves the screen in state 0
     * with nothing more done.
     */
    private void checkAddUpdateDataAdsPaidMain(int ads_Id, boolean isPublishAd) {
        emptyDataRestore();
        if (isPublishAd) {
            setIntentShowAdPaidMainByAdsIdUser(modelAdMain, ads_Id);
        } else {
            setCheckLinearSend(0);
            if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(
                    AddUpdateAdUnderConstructionByUser.this, false)) {
                if (CheckAllApp.checkInternetToast(AddUpdateAdUnderConstructionByUser.this)) {
                    if (ads_Id > 0) {
                        HashMap<String, String> map = new HashMap<>();
                        // The server is asked for the ad in underConstruction status, scoped to
                        // the signed-in user and their paid id.
                        map.put("status", "underConstruction");
                        map.put("adsId", String.valueOf(ads_Id));
                        map.put("userId", String.valueOf(CheckUserActivity.userId(AddUpdateAdUnderConstructionByUser.this)));
                        map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(AddUpdateAdUnderConstructionByUser.this)));

                        // Key 157810 tags this request; setDataAsync ignores any result that
                        // carries another key.
                        new SetAsyncDataServiceByHashMap(AddUpdateAdUnderConstructionByUser.this, this::setDataAsync,
                                new ModelAsyncData(157810, new CheckVersionApp(AddUpdateAdUnderConstructionByUser.this).setSitUrl() +
                                        "adsPaid/ads/showAdsPaidMainUnderConstructionByUser.php", map)).execute();
                    } else {
                        // A zero or negative id cannot be loaded, so the error state is shown and
                        // the user can tap it to retry.
                        setCheckLinearSend(3);
                    }
                } else {
                    setCheckLinearSend(3);
                }
            }
        }
    }


    /**
     * Handles a tap on the preview link in the ready panel. Once published it redirects; otherwise
     * it opens the preview fragment for the loaded model, or toasts and closes the activity when
     * no model has loaded yet.
     */
    private void setLinearAdPreviewReadyAd(ModelAdMain modelAdMain, int adsId, boolean isPublishAd) {
        if (isPublishAd) {
            setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
        } else {
            if (modelAdMain != null) {
                getByFragment(new PreviewReadyUnderConstructionFrag(this::onDataAdsMainAll, modelAdMain));
            } else {
                CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                finish();
            }
        }
    }

    /**
     * Maps the request callback onto screen states: async id 1 shows state 1, async id 2 parses
     * the body if CheckAllApp.checkResultRequest accepts it, and every other case, including a
     * null result or a foreign key, shows error state 3.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() == 157810) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1);
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataAddUpdateDataAdsPaidMain(modelAsyncData.getStrJSON());
                            } else {
                                setCheckLinearSend(3);
                            }
                            break;
                        default:
                            setCheckLinearSend(3);
                            break;
                    }
                } else {
                    setCheckLinearSend(3);
                }
            } else {
                setCheckLinearSend(3);
            }
        } else {
            setCheckLinearSend(3);
        }
    }

    /**
     * The "result" member is read as an object when the type check gives 1, as an array when it
     * gives 2 and as a string when it gives 3. An array is accepted only with exactly one element;
     * with two elements, for example, the error state is shown.
     */
    private void resultSetDataAddUpdateDataAdsPaidMain(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result")));
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result")));
                } else {
                    setCheckLinearSend(3);
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // A "failure" string closes the screen with a toast, while "NOT_DATA" and any
                // other string leave the retryable error state.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                    finish();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3);
                } else {
                    setCheckLinearSend(3);
                }
            } else {
                setCheckLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    /**
     * Accepts a freshly loaded or updated model. Once published it redirects; otherwise the model
     * must pass the under-construction check and have the same id as the intent, or the screen
     * toasts and finishes.
     */
    private void setCheckModelAdMainByUser(ModelAdMain modelAdMain) {
        if (isPublishAd) {
            setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
        } else {
            if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(AddUpdateAdUnderConstructionByUser.this, modelAdMain) &&
                    modelAdMain.getAdsId() == adsId) {
                // Stored only after validation, so the click handlers never see a model for
                // another ad.
                this.modelAdMain = modelAdMain;
                setCheckLinearSend(2);
                listItemAd.clear();
                // Each row's key equals a case in setOnDataMainItemAds, and its position in the
                // list (index 0 for itemStatus through index 15 for itemDeleteAd) matches the
                // values returned by setIntModelErrorItemAd.
                listItemAd.add(new ModelCheckItemAd(1, "itemStatus"));
                listItemAd.add(new ModelCheckItemAd(2, "itemStatusRealAd"));
                listItemAd.add(new ModelCheckItemAd(3, "itemAdCampaignName"));
                listItemAd.add(new ModelCheckItemAd(4, "itemBudget"));
                listItemAd.add(new ModelCheckItemAd(5, "itemStatusBusinessProxy"));
                listItemAd.add(new ModelCheckItemAd(6, "itemStatusTitle"));
                listItemAd.add(new ModelCheckItemAd(7, "itemTitleAdditionalAd"));
                listItemAd.add(new ModelCheckItemAd(8, "itemLogoIcon"));
                listItemAd.add(new ModelCheckItemAd(9, "itemShapeMedia"));
                listItemAd.add(new ModelCheckItemAd(10, "itemPostBannerAd"));
                listItemAd.add(new ModelCheckItemAd(11, "itemPostNativeAd"));
                listItemAd.add(new ModelCheckItemAd(12, "itemDesignNativeImageAd"));
                listItemAd.add(new ModelCheckItemAd(13, "itemDesignNativeVideoAd"));
                listItemAd.add(new ModelCheckItemAd(14, "itemStatusClickLinks"));
                listItemAd.add(new ModelCheckItemAd(15, "itemPayment"));
                listItemAd.add(new ModelCheckItemAd(16, "itemDeleteAd"));

                // A new adapter is built with the accepted model instead of reusing the one from
                // onCreate, which was created with a null model.
                adapter = new RecyclerAdUnderConstruction(
                        AddUpdateAdUnderConstructionByUser.this, this::setOnDataMainItemAdsAll, modelAdMain, listItemAd);
                recyclerView.setAdapter(adapter);

                // Sync id 1 and the model are handed back to setSyncRunObjectId, together with a
                // size value that must be positive there; listItemAd.size() is 16 here.
                new RunSyncAppObjectBySecond(AddUpdateAdUnderConstructionByUser.this,
                        this::setSyncRunObjectId, 1, modelAdMain,
                        listItemAd.size(), 1, 50).run();

                // The restore-reason section is refreshed from the same model after the list is
                // rebuilt.
                setCheckRestoreUnderConstruction(modelAdMain);
            } else {
                setCheckLinearSend(0);
                CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                finish();
            }
        }
    }

    /**
     * Callback of the sync started in setCheckModelAdMainByUser; only sync id 1 with a non-null
     * ModelAdMain and a positive size leads to the scroll and panel update.
     */
    private void setSyncRunObjectId(int syncId, Object valueObject, int sizeVal) {
        if (syncId == 1) {
            if (valueObject != null && sizeVal > 0) {
                if (valueObject instanceof ModelAdMain) {
                    setRecyclerScrollToPosition((ModelAdMain) valueObject, sizeVal);
                }
            }
        }
    }

    /**
     * Rebuilds the adapter and scrolls based on the first incomplete item. A result from 1 to 14
     * scrolls to that value plus one; for example, a missing budget returns 3 and scrolls to
     * position 4. A result of 15, meaning everything is complete, scrolls to the top. A result of
     * 16, meaning there is no model, does not scroll. The readiness panel is updated in every
     * case.
     */
    private void setRecyclerScrollToPosition(ModelAdMain modelAdMain, int viewId) {
        int idObject = setIntModelErrorItemAd(modelAdMain);
        if (idObject > 0 && viewId > 0) {
            if (idObject <= 14) {
                adapter = new RecyclerAdUnderConstruction(
                        AddUpdateAdUnderConstructionByUser.this, this::setOnDataMainItemAdsAll, modelAdMain, listItemAd);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition((idObject + 1));
            } else if (idObject == 15) {
                adapter = new RecyclerAdUnderConstruction(
                        AddUpdateAdUnderConstructionByUser.this, this::setOnDataMainItemAdsAll, modelAdMain, listItemAd);
                recyclerView.setAdapter(adapter);
                recyclerView.scrollToPosition(0);
            }
        }
        checkModelErrorUnderApproval(modelAdMain);
    }

    /**
     * Resets the panel and shows it again only for a model with a positive id: in ready style when
     * CheckAdsPaid.checkModelErrorUnderApprovalUserByUser passes, otherwise in incomplete style.
     * The progress value is computed from the completed count either way.
     */
    private void checkModelErrorUnderApproval(ModelAdMain modelAdMain) {
        setLayoutPreviewReady(0, 0);
        if (modelAdMain != null) {
            if (modelAdMain.getAdsId() > 0) {
                int adId;
                if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(AddUpdateAdUnderConstructionByUser.this, modelAdMain)) {
                    setLayoutPreviewReady(1, 1);
                    adId = setIntModelTrueItemAd(modelAdMain);
                    checkProgressTextPreview(adId);
                } else {
                    setLayoutPreviewReady(1, 0);
                    adId = setIntModelTrueItemAd(modelAdMain);
                    checkProgressTextPreview(adId);
                }
            }
        }
    }

    /**
     * Converts the completed count, out of 15, to a percentage and truncates it: 7 gives 700 / 15
     * = 46.67, shown as 46, and 15 gives 100. Counts outside 1 to 15, or an empty list, leave the
     * bar unchanged.
     */
    private void checkProgressTextPreview(int adId) {
        if (listItemAd.size() > 0) {
            if (adId > 0 && adId <= 15) {
                double e = 100;
                double d = 15;
                double s = (e * adId) / d;
                int re = (int) s;
                progressPreview.setProgress(re);
                textProgressNumPreview.setText(CheckAllApp.setResultPercentage(re));
            }
        }
    }

    // Returns the list position of the first incomplete item, 15 when all items are complete, 16 without a model.
    private synchronized int setIntModelErrorItemAd(ModelAdMain modelMainAd) {
        // The checks run in checklist order and the first failing one decides the result, so a
        // later missing item is reported only once every earlier item is complete.
        if (modelMainAd != null) {
            // The campaign name must pass checkBoolTextGoneNotEmpty with the bounds 3 and 100.
            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelMainAd.getAdCampaignName(), 3, 100)) {
                if (CheckAdsPaid.checkDataAdBudget(modelMainAd.getBudgetId(), modelMainAd.getResultAmountBudget())) {
                    if (CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(
                            modelMainAd.getStatusBusinessProxy(), modelMainAd.getBusinessProxyName(),
                            modelMainAd.getBusinessId(), modelMainAd.getProxyId())) {
                        if (CheckAdsPaid.checkStatusTitleUnderConstruction(modelMainAd.getStatusTitle(),
                                modelMainAd.getTitleAd(), modelMainAd.getStatusBusinessProxy(),
                                modelMainAd.getBusinessProxyName(), modelMainAd.getBusinessId(),
                                modelMainAd.getProxyId())) {
                            if (CheckAdsPaid.checkTitleAdditionalAdUnderConstruction(
                                    modelMainAd.getStatusTitle(), modelMainAd.getTitleAdditionalAd())) {
                                // Here the logo counts as present when it is not null or empty;
                                // setIntModelTrueItemAd uses checkBooStr for the same field.
                                if (!CheckAllApp.strCheckBoolNullOrEmpty(modelMainAd.getLogoIcon())) {
                                    if (CheckAdsPaid.checkAdShapeMediaUnderConstructionAll(modelMainAd)) {
                                        if (CheckAdsPaid.checkPostBannerAd(modelMainAd)) {
                                            if (CheckAdsPaid.checkPostNativeAd(modelMainAd)) {
                                                if (CheckAdsPaid.checkDesignNativeImageShapeMediaAdUnderConstruction(modelMainAd)) {
                                                    if (CheckAdsPaid.checkDesignNativeVideoShapeMediaAdUnderConstruction(modelMainAd)) {
                                                        if (CheckAdsPaid.checkStatusClickLinks(AddUpdateAdUnderConstructionByUser.this, modelMainAd)) {
                                                            // Payment is checked last; its result decides
                                                            // between 15 (all complete) and 14 (the payment row
                                                            // at index 14).
                                                            if (CheckAdsPaid.checkPaymentCheckStatusClick(modelMainAd.getAdsId(),
                                                                    modelMainAd.getStatusClick(), modelMainAd.getResultPayment())) {
                                                                return 15;
                                                            }
                                                            return 14;
                                                        }
                                                        return 13;
                                                    }
                                                    return 12;
                                                }
                                                return 11;
                                            }
                                            return 10;
                                        }
                                        return 9;
                                    }
                                    return 8;
                                }
                                return 7;
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 16;
    }

    // Counts the completed items, starting from the two status rows.
    private synchronized int setIntModelTrueItemAd(ModelAdMain modelMainAd) {
        // Starts at 2 and can reach 15: the campaign name sets 3, and twelve further checks each
        // add one. With only the name and budget complete, for example, the count is 4, which
        // shows as 26 percent.
        int adsId = 2;
        if (modelMainAd != null) {
            // This step assigns 3 rather than adding one; because the count is always 2 at this
            // point, the effect is the same.
            if (CheckAllApp.checkBoolTextGoneNotEmpty(modelMainAd.getAdCampaignName(), 3, 100)) {
                adsId = 3;
            }

            if (CheckAdsPaid.checkDataAdBudget(modelMainAd.getBudgetId(), modelMainAd.getResultAmountBudget())) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(modelMainAd.getStatusBusinessProxy(),
                    modelMainAd.getBusinessProxyName(), modelMainAd.getBusinessId(), modelMainAd.getProxyId())) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkStatusTitleUnderConstruction(modelMainAd.getStatusTitle(),
                    modelMainAd.getTitleAd(), modelMainAd.getStatusBusinessProxy(), modelMainAd.getBusinessProxyName(),
                    modelMainAd.getBusinessId(), modelMainAd.getProxyId())) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkTitleAdditionalAdUnderConstruction(modelMainAd.getStatusTitle(), modelMainAd.getTitleAdditionalAd())) {
                adsId += 1;
            }
            if (CheckAllApp.checkBooStr(modelMainAd.getLogoIcon())) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkAdShapeMediaUnderConstructionAll(modelMainAd)) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkPostBannerAd(modelMainAd)) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkPostNativeAd(modelMainAd)) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkDesignNativeImageShapeMediaAdUnderConstruction(modelMainAd)) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkDesignNativeVideoShapeMediaAdUnderConstruction(modelMainAd)) {
                adsId += 1;
            }
            if (CheckAdsPaid.checkStatusClickLinks(AddUpdateAdUnderConstructionByUser.this, modelMainAd)) {
                adsId += 1;
            }
            // Unlike setIntModelErrorItemAd, every check is evaluated here regardless of earlier
            // failures, so the count can include items after the first missing one.
            if (CheckAdsPaid.checkPaymentCheckStatusClick(modelMainAd.getAdsId(),
                    modelMainAd.getStatusClick(), modelMainAd.getResultPayment())) {
                adsId += 1;
            }
        }
        return adsId;
    }

    /**
     * Entry point for fragment callbacks. After publishing, any callback redirects to the show
     * screen; otherwise a non-empty face key is dispatched by onDataAdsMain.
     */
    private void onDataAdsMainAll(String faceMsg, ModelAdMain modelAdMain) {
        if (isPublishAd) {
            setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
        } else {
            if (CheckAllApp.checkBooStr(faceMsg)) {
                onDataAdsMain(faceMsg, modelAdMain);
            }
        }
    }

    /**
     * Entry point for adapter row taps, gated by the publish flag in the same way as
     * onDataAdsMainAll.
     */
    private void setOnDataMainItemAdsAll(String faceAction, ModelAdMain modelAdMain) {
        if (isPublishAd) {
            setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
        } else {
            if (CheckAllApp.checkBooStr(faceAction)) {
                setOnDataMainItemAds(faceAction, modelAdMain);
            }
        }
    }

    /**
     * Opens the editor for a tapped row key. The campaign name, banner post and native post rows
     * share one fragment that is told which field to edit, and the business proxy, title and
     * additional title rows share another fragment selected by mode 1, 2 or 3. The status rows and
     * any unknown key do nothing.
     */
    private void setOnDataMainItemAds(String faceAction, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkBooStr(faceAction)) {
            switch (faceAction) {
                case "itemAdCampaignName":
                    getByFragment(new UpdateCampaignNamePostAdFrag(this::onDataAdsMainAll, "itemAdCampaignName", modelAdMain));
                    break;
                case "itemBudget":
                    getByFragment(new UpdateAmountBudgetAdFrag(this::onDataAdsMainAll, modelAdMain));
                    break;
                case "itemStatusBusinessProxy":
                    getByFragment(new UpdateBusinessProxyTitleAdFrag(this::onDataAdsMainAll, 1, modelAdMain));
                    break;
                case "itemStatusTitle":
                    getByFragment(new UpdateBusinessProxyTitleAdFrag(this::onDataAdsMainAll, 2, modelAdMain));
                    break;
                case "itemTitleAdditionalAd":
                    getByFragment(new UpdateBusinessProxyTitleAdFrag(this::onDataAdsMainAll, 3, modelAdMain));
                    break;
                case "itemLogoIcon":
                    // The logo editor is started only for a model with a positive id; it receives
                    // the trimmed current logo value.
                    if (modelAdMain != null) {
                        if (modelAdMain.getAdsId() > 0) {
                            CheckAdsPaid.intentUpdateLogoIconMainAd(AddUpdateAdUnderConstructionByUser.this,
                                    modelAdMain.getAdsId(), CheckAllApp.checkStrTrim(modelAdMain.getLogoIcon()));
                        }
                    }
                    break;
                case "itemShapeMedia":
                    getByFragment(new UpdateShapeMediaAdFrag(this::onDataAdsMainAll, modelAdMain));
                    break;
                case "itemPostBannerAd":
                    getByFragment(new UpdateCampaignNamePostAdFrag(this::onDataAdsMainAll, "itemPostBannerAd", modelAdMain));
                    break;
                case "itemPostNativeAd":
                    getByFragment(new UpdateCampaignNamePostAdFrag(this::onDataAdsMainAll, "itemPostNativeAd", modelAdMain));
                    break;
                case "itemDesignNativeImageAd":
                    setCheckUpdateDesign(modelAdMain, "itemDesignNativeImageAd");
                    break;
                case "itemDesignNativeVideoAd":
                    setCheckUpdateDesign(modelAdMain, "itemDesignNativeVideoAd");
                    break;
                case "itemStatusClickLinks":
                    CheckAdsPaid.intentUpdateCallLinksClick(AddUpdateAdUnderConstructionByUser.this, modelAdMain);
                    break;
                case "itemPayment":
                    getByFragment(new UpdatePaymentAdFrag(this::onDataAdsMainAll, modelAdMain));
                    break;
                // Deletion uses the activity's id as a fallback when the model has no positive id.
                case "itemDeleteAd":
                    setDataDeleteAdsMainFrag(modelAdMain, adsId);
                    break;
                case "faceItemFailure":
                    CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                    finish();
                    break;
            }
        }
    }

    /**
     * Reacts to the result keys sent by fragments. Construction and design updates reload from the
     * server, and faceAdUpdateDone re-accepts the returned model without a request. Some status
     * changes move to the admin or user show screen, while deletion and failures close the
     * activity.
     */
    private void onDataAdsMain(String faceMsg, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkBooStr(faceMsg)) {
            switch (faceMsg) {
                case "faceAdUnderConstructionAction":
                case "faceAdUpdateDoneDesignAd":
                    if (modelAdMain != null) {
                        if (modelAdMain.getAdsId() > 0) {
                            // The reload passes the current publish flag, so after publishing it
                            // redirects instead of sending a request.
                            checkAddUpdateDataAdsPaidMain(modelAdMain.getAdsId(), isPublishAd);
                        }
                    }
                    break;
                case "faceAdUnderApprovalAdminAction":
                case "faceAdDisabledAction":
                case "faceAdActiveAction":
                    // Opens the admin show screen only for an admin; for any other user nothing
                    // happens and the screen stays as it is.
                    setIntentShowAdPaidMainByAdsIdAdmin(modelAdMain, adsId);
                    break;
                case "faceAdExpiredAction":
                case "faceAdCompletedFinishedAction":
                case "faceAdUnderPaidAction":
                    setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
                    break;
                case "faceAdUpdateDone":
                    setCheckModelAdMainByUser(modelAdMain);
                    break;
                case "faceAdOkDeleteDone":
                    // Before finishing, CheckSharedIntent.updateAdMainUserOnStartIntentId is
                    // called with 1.
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(AddUpdateAdUnderConstructionByUser.this, 1);
                    finish();
                    break;
                case "faceAdFailure":
                case "faceAdErrorViewBannerNativeAd":
                    CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                    finish();
                    break;

                case "faceAdPublishStatusUnderApproval":
                    getByFragment(new PublishStatusUnderApprovalFrag(this::onDataAdsMainAll, modelAdMain));
                    break;

                // Only sets the flag; the redirect then happens on the next callback or on the
                // first back press handled by setFragmentBackPressed.
                case "faceAdUpdatePublish":
                    isPublishAd = true;
                    break;
                case "faceAdUpdatePublishDone":
                    setIntentShowAdPaidMainByAdsIdUser(modelAdMain, adsId);
                    break;
            }
        }
    }

    /**
     * Forwards the state value to the shared view helper. Every state except 2, which is the value
     * set on a successful load, also hides the readiness panel so it never shows over a progress
     * or error view.
     */
    private void setCheckLinearSend(int visibility) {
        CheckViewAction.checkLinearConnectionSend(visibility, linearAll, linearConnection, linearProgress, linearErrorConnection);
        if (visibility != 2) {
            setLayoutPreviewReady(0, 0);
        }
    }

    /**
     * Opens the native image or native video design editor, but only for a model that passes the
     * under-construction check. An existing design list opens its viewer fragment; an empty list
     * goes straight to the add-design screen, with type 2 for image and type 3 for video. Any
     * invalid input toasts and finishes.
     */
    private void setCheckUpdateDesign(ModelAdMain modelAdMain, String itemId) {
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(AddUpdateAdUnderConstructionByUser.this, modelAdMain)) {
            if (CheckAllApp.checkBooStr(itemId)) {
                switch (itemId) {
                    case "itemDesignNativeImageAd":
                        if (CheckAdsPaid.checkListModelDesignBackgroundAdImage(modelAdMain)) {
                            getByFragment(new ShowDesignNativeImageAdFrag(this::onDataModelDesign, modelAdMain));
                        } else {
                            CheckAdsPaid.intentAddUpdateDesignMainAd(
                                    AddUpdateAdUnderConstructionByUser.this, modelAdMain.getAdsId(),
                                    2, 0, "", "");
                        }
                        break;
                    case "itemDesignNativeVideoAd":
                        if (CheckAdsPaid.checkListModelDesignVideo(modelAdMain)) {
                            getByFragment(new ShowDesignNativeVideoAdFrag(this::onDataModelDesign, modelAdMain));
                        } else {
                            CheckAdsPaid.intentAddUpdateDesignMainAd(
                                    AddUpdateAdUnderConstructionByUser.this,
                                    modelAdMain.getAdsId(), 3, 0, "", "");
                        }
                        break;
                    default:
                        CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                        finish();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(AddUpdateAdUnderConstructionByUser.this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    /**
     * Handles only the delete keys for image and video designs from the design viewers; the delete
     * fragment opens only when both the ad id and the design id are positive.
     */
    private void onDataModelDesign(String faceAction, ModelDesign modelDesign) {
        if (CheckAllApp.checkBooStr(faceAction)) {
            if (faceAction.equals("faceAdDeleteDesignImage") || faceAction.equals("faceAdDeleteDesignVideo")) {
                if (modelDesign != null) {
                    if (modelDesign.getAdsId() > 0 && modelDesign.getDesignId() > 0) {
                        getByFragment(new DeleteDesignNativeImageVideoAdFrag(
                                this::onDataAdsMainAll, modelDesign.getAdsId(), modelDesign.getDesignId()));
                    }
                }
            }
        }
    }

    /**
     * Uploads are stopped first on every back press. The first back press after publishing sets
     * publishAdId to 1 so this runs once, removes an open fragment if there is one, and redirects
     * through checkAddUpdateDataAdsPaidMain with the publish flag. Every other back press removes
     * the top fragment and finishes when the helper returns true.
     */
    private void setFragmentBackPressed() {
        CheckUploadFile.setStopActivityOnBackDestroy(AddUpdateAdUnderConstructionByUser.this);
        if (isPublishAd && publishAdId == 0) {
            publishAdId = 1;
            if (CheckFragment.checkChildSizeFrag(getSupportFragmentManager())) {
                CheckFragment.removeFragActivityFinishIfZero(getSupportFragmentManager());
            }
            checkAddUpdateDataAdsPaidMain(adsId, true);
        } else {
            if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
                finish();
            }
        }
    }

    /**
     * Opens the user show screen for the model's id when that is positive, and otherwise for the
     * activity's id, so a null or empty model still leads to a screen.
     */
    private void setIntentShowAdPaidMainByAdsIdUser(ModelAdMain modelAdMain, int adsId) {
        if (modelAdMain != null) {
            if (modelAdMain.getAdsId() > 0) {
                CheckAdsPaid.intentShowAdPaidMainByAdsIdUser(AddUpdateAdUnderConstructionByUser.this, modelAdMain.getAdsId(), 0, true);
            } else {
                CheckAdsPaid.intentShowAdPaidMainByAdsIdUser(AddUpdateAdUnderConstructionByUser.this, adsId, 0, true);
            }
        } else {
            CheckAdsPaid.intentShowAdPaidMainByAdsIdUser(AddUpdateAdUnderConstructionByUser.this, adsId, 0, true);
        }
    }

    /**
     * Same id fallback as the user variant, but allowed only when CheckUserActivity.roleAdmin
     * passes.
     */
    private void setIntentShowAdPaidMainByAdsIdAdmin(ModelAdMain modelAdMain, int adsId) {
        if (CheckUserActivity.roleAdmin(AddUpdateAdUnderConstructionByUser.this)) {
            if (modelAdMain != null) {
                if (modelAdMain.getAdsId() > 0) {
                    CheckAdsPaid.intentShowAdPaidMainByAdsIdByAdmin(
                            AddUpdateAdUnderConstructionByUser.this, modelAdMain.getAdsId(), 0, true);
                } else {
                    CheckAdsPaid.intentShowAdPaidMainByAdsIdByAdmin(AddUpdateAdUnderConstructionByUser.this, adsId, 0, true);
                }
            } else {
                CheckAdsPaid.intentShowAdPaidMainByAdsIdByAdmin(AddUpdateAdUnderConstructionByUser.this, adsId, 0, true);
            }
        }
    }

    /**
     * Opens the delete confirmation only when no child fragment is open, so a delete dialog is
     * never stacked over another editor. Without a usable model it sends the activity's id and an
     * empty status.
     */
    private void setDataDeleteAdsMainFrag(ModelAdMain modelAdMain, int adsId) {
        if (CheckFragment.intChildSizeFrag(getSupportFragmentManager()) == 0) {
            if (modelAdMain != null) {
                if (modelAdMain.getAdsId() > 0) {
                    getByFragment(new DeleteAdsMainFrag(this::onDataAdsMainAll,
                            modelAdMain.getAdsId(), CheckAllApp.checkStrTrim(modelAdMain.getStatus()), false));
                } else {
                    getByFragment(new DeleteAdsMainFrag(this::onDataAdsMainAll,
                            adsId, "", false));
                }
            } else {
                getByFragment(new DeleteAdsMainFrag(this::onDataAdsMainAll, adsId, "", false));
            }
        }
    }

    /**
     * A visibility of 0 hides the panel. With visibility above 0, an adId above 0 shows the
     * congratulation text, the done icon and the clickable preview link, while an adId of 0 shows
     * the incomplete text and the error icon and hides the link.
     */
    private void setLayoutPreviewReady(int visibility, int adId) {
        if (visibility > 0) {
            if (adId > 0) {
                CheckLayoutParams.setViewBackgroundDrawable(AddUpdateAdUnderConstructionByUser.this,
                        linearReadyAdUnderApproval, R.drawable.shape_white_radius_5);
                textTitleTypePreview.setText(getString(R.string.congratulation_you));
                CheckLayoutParams.setTextDataColor(AddUpdateAdUnderConstructionByUser.this,
                        textDetailsTypePreviewFore, R.color.myColor5);
                textDetailsTypePreviewFore.setText(getString(R.string.ad_you_ready));
                imageCorrectionOrError.setImageResource(R.drawable.ic_done_all_blue);
                CheckLayoutParams.setViewBackgroundDrawable(AddUpdateAdUnderConstructionByUser.this,
                        linearAdPreviewReadyAd, R.drawable.shape21);
                linearAdPreviewReadyAd.setVisibility(View.VISIBLE);
            } else {
                CheckLayoutParams.setViewBackgroundDrawable(AddUpdateAdUnderConstructionByUser.this,
                        linearReadyAdUnderApproval, R.drawable.shape_white_radius_5);
                textTitleTypePreview.setText(getString(R.string.ready_done_ad));
                CheckLayoutParams.setTextDataColor(AddUpdateAdUnderConstructionByUser.this,
                        textDetailsTypePreviewFore, R.color.black);
                textDetailsTypePreviewFore.setText(getString(R.string.integration_ad));
                imageCorrectionOrError.setImageResource(R.drawable.ic_error_ad);
                linearAdPreviewReadyAd.setVisibility(View.GONE);
            }
            linearReadyAdUnderApproval.setVisibility(View.VISIBLE);
        } else {
            linearReadyAdUnderApproval.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same model and restore checks as setCheckRestoreUnderConstruction, but on a card
     * tap it shows the whole reason in a title-and-post fragment; if the checks fail at tap time,
     * the section is hidden.
     */
    private void setClickCardViewRestoreUnderConstruction(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain) &&
                CheckAllApp.checkBooStr(modelAdMain.getResultRestoreUnderConstruction()) &&
                CheckAdsPaid.checkStatus(modelAdMain.getStatus()) &&
                modelAdMain.getStatus().equals("underConstruction")) {
            ModelRestoreUnderConstruction modelRUC = CheckAdsPaid.setModelRestoreUnderConstruction(
                    modelAdMain.getAdsId(), modelAdMain.getStatus(), modelAdMain.getResultRestoreUnderConstruction());
            // The parsed restore record must have a positive restore id, the same ad id as the
            // model, and a non-empty reason before anything is shown.
            if (modelRUC != null &&
                    modelRUC.getAdsRestoreId() > 0 &&
                    modelAdMain.getAdsId() > 0 &&
                    modelAdMain.getAdsId() == modelRUC.getAdsId() &&
                    CheckAllApp.checkBooStr(modelRUC.getPostReason())) {
                String title = getString(R.string.reason_restore_under_construction_ad);
                getByFragment(new ShowTitlePostFrag(title, modelRUC.getPostReason(),
                        0, 0, 0, 0, 0));
            } else {
                linearRestoreUnderConstruction.setVisibility(View.GONE);
                textRestoreUnderConstruction.setText("");
                textRestoreUnderConstruction.setVisibility(View.GONE);
                cardViewRestoreUnderConstruction.setVisibility(View.GONE);
            }
        } else {
            linearRestoreUnderConstruction.setVisibility(View.GONE);
            textRestoreUnderConstruction.setText("");
            textRestoreUnderConstruction.setVisibility(View.GONE);
            cardViewRestoreUnderConstruction.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the restore reason only for an ad whose status is underConstruction and whose parsed
     * restore record matches the ad and has a non-empty reason. The text view gets the reason with
     * a limit of 250, and the more card appears only when the reason is longer than that; a
     * 300-character reason shows the card, while a 250-character one does not.
     */
    private void setCheckRestoreUnderConstruction(ModelAdMain modelAdMain) {
        emptyDataRestore();
        if (CheckAdsPaid.checkModelAdMain(modelAdMain) &&
                CheckAllApp.checkBooStr(modelAdMain.getResultRestoreUnderConstruction()) &&
                CheckAdsPaid.checkStatus(modelAdMain.getStatus()) &&
                modelAdMain.getStatus().equals("underConstruction")) {
            ModelRestoreUnderConstruction modelRUC = CheckAdsPaid.setModelRestoreUnderConstruction(
                    modelAdMain.getAdsId(), modelAdMain.getStatus(), modelAdMain.getResultRestoreUnderConstruction());
            if (modelRUC != null &&
                    modelRUC.getAdsRestoreId() > 0 &&
                    modelAdMain.getAdsId() > 0 &&
                    modelAdMain.getAdsId() == modelRUC.getAdsId() &&
                    CheckAllApp.checkBooStr(modelRUC.getPostReason())) {
                linearRestoreUnderConstruction.setVisibility(View.VISIBLE);
                CheckAllApp.strLenEmpTextView(textRestoreUnderConstruction, modelRUC.getPostReason(), 250);
                if (modelRUC.getPostReason().length() > 250) {
                    cardViewRestoreUnderConstruction.setVisibility(View.VISIBLE);
                } else {
                    cardViewRestoreUnderConstruction.setVisibility(View.GONE);
                }
            } else {
                linearRestoreUnderConstruction.setVisibility(View.GONE);
                textRestoreUnderConstruction.setText("");
                textRestoreUnderConstruction.setVisibility(View.GONE);
                cardViewRestoreUnderConstruction.setVisibility(View.GONE);
            }
        } else {
            linearRestoreUnderConstruction.setVisibility(View.GONE);
            textRestoreUnderConstruction.setText("");
            textRestoreUnderConstruction.setVisibility(View.GONE);
            cardViewRestoreUnderConstruction.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces whatever is in the activity's frame with the given fragment without adding a
     * back-stack entry, so back presses are handled by setFragmentBackPressed rather than by the
     * fragment back stack.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.frameAddUpdateAdUnderConstructionByUserId, fragment).commit();
        }
    }
}
