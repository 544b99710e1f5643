/*
 * Loads one paid ad by the id passed in the intent extras, checks it against the current user,
 * then fills six frames with sub-views built from it. Control runs from checkShowAdMainByAdsId
 * through a server request tagged 1870810, then setDataAsync, resultSetDataShowAdMainByAdsId and
 * setCheckModelAdMainByUser, and ends in setModelAdMainByUser. The sub-views and the fragments
 * opened here report user actions as string codes through onDataAdsMainAdAll. Those codes open
 * further fragments, reload the ad, or leave the screen. The fields adsId, intentId and
 * modelAdMain are shared by all these steps, and isIntentFinish sets a shared counter that onStart
 * reads.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.billing.CheckStatusBillingActiveFrag;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdMainByAdsIdUserPaid extends AppCompatActivity {

    private LinearLayout linearAll;
    private LinearLayout linearConnection, linearProgress, linearErrorConnection;
    /**
     * Each frame hosts one sub-view, built by setModelAdMainByUser.
     */
    private FrameLayout frameAllMainAd, frameAmountAd, frameCampaignNameAd, frameCampaignCodeAd, frameStatisticsReportsAd, framePaymentAd;
    /**
     * Both come from the intent extras, or are 0 when there are none; with adsId 0 every load
     * attempt ends in state 3.
     */
    private int adsId, intentId;
    /**
     * Set only after a fetched ad passes the id check in setCheckModelAdMainByUser; stays null if
     * loading fails.
     */
    private ModelAdMain modelAdMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_ad_main_by_ads_id_user_paid);
        linearAll = findViewById(R.id.linearShowAdMainByAdsIdUserPaidId);
        LinearLayout linearDelete = findViewById(R.id.linearDeleteShowAdMainByAdsIdUserId);
        frameAllMainAd = findViewById(R.id.frameMainByAdsIdUserPaidId);
        frameAmountAd = findViewById(R.id.frameAmountAdShowAdMainByAdsIdUserPaidId);
        frameCampaignNameAd = findViewById(R.id.frameCampaignNameAdShowAdMainByAdsIdUserPaidId);
        frameCampaignCodeAd = findViewById(R.id.frameCampaignCodeAdShowAdMainByAdsIdUserPaidId);
        frameStatisticsReportsAd = findViewById(R.id.frameStatisticsReportsAdShowAdMainByAdsIdUserPaidId);
        framePaymentAd = findViewById(R.id.framePaymentAdShowAdMainByAdsIdUserPaidId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);
        // Without extras both ids are 0, so the load call that follows is made with 0 and sets
        // state 3 instead of sending a request.
        if (getIntent().getExtras() != null) {
            adsId = getIntent().getExtras().getInt("adsId");
            intentId = getIntent().getExtras().getInt("intentId");
            checkShowAdMainByAdsId(getIntent().getExtras().getInt("adsId"));
        } else {
            adsId = 0;
            intentId = 0;
            checkShowAdMainByAdsId(0);
        }
        // The back key goes to setFragmentBackPressed, so open fragments are handled before the
        // activity closes.
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();
        modelAdMain = null;
        // The lambda reads the field at click time, so it uses whatever ad has been stored by
        // then; with none stored, the delete fragment gets the raw adsId and an empty status.
        linearDelete.setOnClickListener(view -> setDataDeleteAdsMainFrag(modelAdMain, adsId));
        // Tapping the error view retries the same request with the stored adsId.
        linearErrorConnection.setOnClickListener(view -> checkShowAdMainByAdsId(adsId));
    }

    @Override
    protected void onStart() {
        // Reloads when the shared counter read from CheckSharedIntent is above zero;
        // isIntentFinish and the update and delete codes set it to 1. onStart also runs right
        // after onCreate, so if the counter is still above zero then, the ad is requested a second
        // time.
        if (CheckSharedIntent.sizeAdMainUserOnStartIntentId(this) > 0) {
            checkShowAdMainByAdsId(adsId);
        }
        super.onStart();
    }

    private void checkShowAdMainByAdsId(int id) {
        // State 0 is set first; if the role check fails, nothing else runs and the view stays in
        // state 0 with no request sent.
        setCheckLinearSend(0);
        if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, false)) {
            if (CheckAllApp.checkInternetToast(this)) {
                // A missing connection or an id of 0 or less both end in state 3 without a
                // request.
                if (id > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("adsId", String.valueOf(id));
                    map.put("userId", String.valueOf(CheckUserActivity.userId(this)));
                    map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(this)));
                    // The request posts adsId, userId and paidId; the key 1870810 lets
                    // setDataAsync reject results that carry any other key.
                    new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                            new ModelAsyncData(1870810, new CheckVersionApp(this).setSitUrl()
                                    + "adsPaid/ads/showAdMainAdsIdUserPaid.php", map)).execute();
                } else {
                    setCheckLinearSend(3);
                }
            } else {
                setCheckLinearSend(3);
            }
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null result or one with another key ends in state 3.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 1870810) {
            if (modelAsyncData.getAsyncId() > 0) {
                // Async id 1 gives state 1 and 3 gives state 3. Id 2 passes the body to the parser
                // only if CheckAllApp.checkResultRequest accepts it. Ids of 0 or less give state
                // 3, and ids above 3 match no case and change nothing.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataShowAdMainByAdsId(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3);
                        break;
                }
            } else {
                setCheckLinearSend(3);
            }
        } else {
            setCheckLinearSend(3);
        }
    }

    private void resultSetDataShowAdMainByAdsId(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // The code from CheckJson selects how "result" is read: 1 as an object, 2 as an array,
            // 3 as a string; any other code gives state 3.
            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                // get ModelAdMain result
                setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result")));
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                // The array must hold exactly one ad; for example an empty array or one with two
                // items gives state 3.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    // get ModelAdMain result
                    setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result")));
                } else {
                    setCheckLinearSend(3);
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // The text "failure" shows a toast and closes the screen; "NOT_DATA" or any other
                // text gives state 3 and leaves the screen open for a retry.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    isIntentFinish(intentId, true);
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3);
                } else {
                    setCheckLinearSend(3);
                }
            } else {
                setCheckLinearSend(3);
            }
        } catch (JSONException e) {
            // Malformed JSON, or a "result" of a type the getter cannot read, lands here and gives
            // state 3.
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void setCheckModelAdMainByUser(ModelAdMain modelAdMain) {
        // The fetched ad must be valid and carry the requested id. For example, if adsId 42 is
        // requested and the server returns ad 41, the user sees a toast and the screen closes.
        if (adsId > 0) {
            if (CheckAdsPaid.checkModelAdMain(modelAdMain) && modelAdMain.getAdsId() == adsId) {
                this.modelAdMain = modelAdMain;
                // An ad still under construction for this user is not shown here. The counter is
                // set first, without finishing, and then the add/update screen is opened for the
                // ad.
                if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(this, modelAdMain)) {
                    isIntentFinish(intentId, false);
                    CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, modelAdMain.getAdsId(), true);
                } else if (CheckAdsPaid.checkModelAdMainAdminUser(this, modelAdMain)) {
                    setModelAdMainByUser(modelAdMain);
                } else {
                    setCheckLinearSend(3);
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    isIntentFinish(intentId, true);
                }
            } else {
                setCheckLinearSend(3);
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                isIntentFinish(intentId, true);
            }
        } else {
            setCheckLinearSend(3);
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            isIntentFinish(intentId, true);
        }
    }

    private void setModelAdMainByUser(ModelAdMain modelAdMain) {
        // State 2 is set before the six frames are filled. The payment view gets its setting
        // derived from the ad id and the ad's payment result.
        setCheckLinearSend(2);
        setCheckShowViewAllMainAds(modelAdMain);
        setCheckViewAmountAd(modelAdMain);
        setCampaignNameAd(modelAdMain);
        setCampaignCodeAd(modelAdMain);
        setCheckViewStatisticsReportsAd(modelAdMain);
        setCheckViewPaymentSettingAd(modelAdMain.getStatus(), CheckModelAdsPaid.setResultPayment(modelAdMain.getAdsId(), modelAdMain.getResultPayment()));
    }

    private void setCheckShowViewAllMainAds(ModelAdMain modelAdMain) {
        // This view and the amount view get onDataAdsMainAdAll as their callback; the campaign
        // name, code, statistics and payment views are built without a callback.
        new ShowViewAllMainAds(this, this::onDataAdsMainAdAll, frameAllMainAd, modelAdMain).checkOnCreateView();
    }

    private void setCheckViewAmountAd(ModelAdMain modelAdMain) {
        new ShowViewStatusAmountValue(this, this::onDataAdsMainAdAll, frameAmountAd, modelAdMain, true).checkOnCreateView();
    }

    private void setCampaignNameAd(ModelAdMain modelAdMain) {
        new ShowViewCampaignNameAd(this, frameCampaignNameAd, modelAdMain).checkOnCreateView();
    }

    private void setCampaignCodeAd(ModelAdMain modelAdMain) {
        new ShowViewCampaignCodeAd(this, frameCampaignCodeAd, modelAdMain).checkOnCreateView();
    }

    private void setCheckViewStatisticsReportsAd(ModelAdMain modelAdMain) {
        new ShowViewStatisticsReportsAd(this, frameStatisticsReportsAd, modelAdMain).checkOnCreateView();
    }

    private void setCheckViewPaymentSettingAd(String status, ModelPaymentSetting paymentSetting) {
        new ShowViewPaymentSettingAd(this, framePaymentAd, status, paymentSetting).checkOnCreateView();
    }

    private void setCheckLinearSend(int checkLinearByView) {
        // The code is forwarded to CheckViewAction along with the four layouts: 0 is set before
        // loading, 1 by async id 1, 2 when the ad is shown, and 3 on every failure path.
        CheckViewAction.checkLinearConnectionSend(checkLinearByView, linearAll, linearConnection, linearProgress, linearErrorConnection);
    }

    private void onDataAdsMainAdAll(String actionStr, ModelAdMain modelAdMain) {
        // Single callback handed to every sub-view and fragment here; a string rejected by
        // CheckAllApp.checkBooStr is ignored.
        if (CheckAllApp.checkBooStr(actionStr)) {
            onDataAdsMainAd(actionStr, modelAdMain);
        }
    }

    private void onDataAdsMainAd(String actionStr, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkBooStr(actionStr)) {
            // Unknown action codes match no case and are ignored.
            switch (actionStr) {
                case "faceAdErrorViewBannerNativeAd":
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    break;
                case "faceAdInfoPaymentStatusActive":
                    getByFragment(new InfoPaymentStatusActiveAdFrag(this::onDataAdsMainAdAll, modelAdMain));
                    break;
                case "faceCheckAdUpdateStatusActiveBillingGood":
                    setAdBillingProductClientPaidMainAds(modelAdMain);
                    break;
                case "faceAdBillingProductClientPaidMainAds":
                    // If shared billing data marks this ad as active, the counter is set and the
                    // active-status screen opens, while this activity stays open. Otherwise a
                    // fragment checks the ad before billing and reports back through the same
                    // callback.
                    if (SharedBilling.checkSharedDateAndActiveMainAdsId(this, modelAdMain.getAdsId())) {
                        isIntentFinish(intentId, false);
                        CheckAdsPaid.intentActionStatusAdMainActiveByUser(this, modelAdMain.getAdsId());
                    } else {
                        getByFragment(new CheckAdActiveBeforeBillingFrag(this::onDataAdsMainAdAll, modelAdMain.getAdsId()));
                    }
                    break;
                case "faceAdPublishStatusUnderApproval":
                    setPublishStatusUnderApproval(modelAdMain);
                    break;
                // All seven status codes open the same status-update fragment for the current ad.
                case "faceAdUnderApprovalAdminAction":
                case "faceAdUnderPaidAction":
                case "faceAdActiveAction":
                case "faceAdDisabledAction":
                case "faceAdExpiredAction":
                case "faceAdCompletedFinishedAction":
                case "faceAdUnderConstructionAction":
                    // set action btn modelAdMain ad
                    getByFragment(new UpdateStatusAdFrag(this::onDataAdsMainAdAll, modelAdMain, false));
                    break;
                case "faceAdUpdatePublish":
                    // Re-requests the ad from the server.
                    checkShowAdMainByAdsId(adsId);
                    break;
                case "faceAdUpdateDone":
                case "faceAdUpdatePublishDone":
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
                    // Re-runs validation and rendering with the returned model, without a network
                    // request, but only if its id matches the one this screen was opened with.
                    if (modelAdMain.getAdsId() > 0 && adsId == modelAdMain.getAdsId()) {
                        setCheckModelAdMainByUser(modelAdMain);
                    }
                    break;
                case "faceAdOkDeleteDone":
                    // After a delete, the counter is set and the screen closes.
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
                    isIntentFinish(intentId, true);
                    break;
                case "faceAdFailure":
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                    isIntentFinish(intentId, true);
                    break;
            }
        }
    }

    private void setAdBillingProductClientPaidMainAds(ModelAdMain modelAdMain) {
        // Both the role check and the shared billing check must pass; otherwise nothing happens.
        if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, false) && CheckAdsPaid.checkSharedBillingProductClientPaidMainAds(this, modelAdMain)) {
            getByFragment(new CheckStatusBillingActiveFrag(newSubscription -> {
                // Only a positive subscription value leads to the billing screen, and the activity
                // is not finished first.
                if (newSubscription > 0) {
                    isIntentFinish(intentId, false);
                    CheckAdsPaid.intentBillingProductClientPaidMainAds(this, modelAdMain);
                }
            }));
        }
    }

    private void setFragmentBackPressed() {
        // CheckFragment decides whether to remove a fragment or report that none remain; when it
        // returns true the activity closes.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            isIntentFinish(intentId, true);
        }
    }

    private void setPublishStatusUnderApproval(ModelAdMain modelAdMain) {
        // An ad that fails the admin/user check or the status check shows a toast and closes the
        // screen.
        if (CheckAdsPaid.checkModelAdMainAdminUser(this, modelAdMain) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
            // Only these two statuses open the publish fragment; other valid statuses do nothing.
            if (modelAdMain.getStatus().equals("underConstruction")
                    || modelAdMain.getStatus().equals("underApprovalAdmin")) {
                getByFragment(new PublishStatusUnderApprovalFrag(this::onDataAdsMainAdAll, modelAdMain));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            isIntentFinish(intentId, true);
        }
    }

    private void setDataDeleteAdsMainFrag(ModelAdMain modelAdMain, int adsId) {
        // The delete fragment opens only when CheckFragment.intChildSizeFrag reports 0 for the
        // fragment manager.
        if (CheckFragment.intChildSizeFrag(getSupportFragmentManager()) == 0) {
            if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                getByFragment(new DeleteAdsMainFrag(this::onDataAdsMainAdAll,
                        modelAdMain.getAdsId(),
                        CheckAllApp.checkStrTrim(modelAdMain.getStatus()), false));
            } else {
                getByFragment(new DeleteAdsMainFrag(this::onDataAdsMainAdAll,
                        adsId,
                        "",
                        false));
            }
        }
    }

    private void isIntentFinish(int intentId, boolean finish) {
        // Only a positive intentId sets the shared counter to 1, whether or not the screen
        // finishes; with intentId 0 the counter is never touched here.
        if (intentId > 0) {
            CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
        }
        if (finish) {
            finish();
        }
    }

    private void getByFragment(Fragment fragment) {
        // Each fragment replaces whatever is in the host frame, no back stack entry is added here,
        // and null is ignored.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameShowAdMainByAdsIdId, fragment)
                    .commit();
        }
    }
}
