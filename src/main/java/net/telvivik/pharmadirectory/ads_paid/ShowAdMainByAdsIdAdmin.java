/*
 * Loads one ad by id for an admin, lays it out in six sections, and then routes the actions
 * reported back. onCreate reads the adsId and intentId extras and sends a request, which needs
 * admin role, internet and a positive id. Replies are tagged with 18707410 and go to setDataAsync,
 * which drives the connection panel and parses the JSON into a ModelAdMain. A model whose id
 * matches the requested one is stored and drawn. Two section views and most action fragments
 * report back through onDataAdsMainAdAll.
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
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAdMainByAdsIdAdmin extends AppCompatActivity {

    /**
     * Both come from the intent extras and are 0 without them. adsId is the id every reload
     * requests and the one a returned model must match. A positive intentId makes isIntentFinish
     * update the shared on-start flag.
     */
    private int adsId, intentId;

    // Progress connection
    private LinearLayout linearAll, linearConnection, linearProgress, linearErrorConnection;
    private FrameLayout frameAllMainAd, frameAmountAd, frameCampaignNameAd, frameCampaignCodeAd, frameStatisticsReportsAd, framePaymentAd;

    /**
     * Holds the last model that passed setCheckModelAdMainByUser and is null until then. While it
     * is null, the delete button falls back to adsId with an empty status.
     */
    private ModelAdMain modelAdMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_ad_main_by_ads_id_admin);

        linearAll = findViewById(R.id.linearShowAdMainByAdsIdAdminId);
        frameAllMainAd = findViewById(R.id.frameMainByAdsIdAdminId);
        frameAmountAd = findViewById(R.id.frameAmountAdShowAdMainByAdsIdAdminId);
        frameCampaignNameAd = findViewById(R.id.frameCampaignNameAdShowAdMainByAdsIdAdminPaidId);
        frameCampaignCodeAd = findViewById(R.id.frameCampaignCodeAdShowAdMainByAdsIdAdminPaidId);
        frameStatisticsReportsAd = findViewById(R.id.frameStatisticsReportsAdShowAdMainByAdsIdAdminId);
        framePaymentAd = findViewById(R.id.framePaymentAdShowAdMainByAdsIdAdminId);

        LinearLayout linearDelete = findViewById(R.id.linearDeleteShowAdMainByAdsIdAdminId);

        /// Progress connection
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);

        // Check intent
        if (getIntent().getExtras() != null) {
            adsId = getIntent().getExtras().getInt("adsId");
            intentId = getIntent().getExtras().getInt("intentId");
            // Reads the extra again instead of the field; it holds the same adsId just stored.
            checkShowAdMainByAdsId(getIntent().getExtras().getInt("adsId"));
        } else {
            adsId = 0;
            intentId = 0;
            // With no extras the id is 0, so an admin with internet gets the error panel, and
            // tapping it retries with 0 again.
            checkShowAdMainByAdsId(0);
        }

        // Check on back pressed
        CheckOnBackPressed checkOnBackPressed = new CheckOnBackPressed(
                this, this::setFragmentBackPressed);
        checkOnBackPressed.appBackPressed();

        modelAdMain = null;

        // Listener on action
        linearDelete.setOnClickListener(view -> setDataDeleteAdsMainFrag(
                modelAdMain, adsId));

        // Tapping the error panel resends the request for the stored adsId.
        linearErrorConnection.setOnClickListener(view -> checkShowAdMainByAdsId(adsId));
    }

    @Override
    protected void onStart() {
        // This also runs on the first start right after onCreate, so if the shared flag is already
        // above 0, a second request goes out. This class writes that flag through
        // updateAdMainUserOnStartIntentId(this, 1).
        if (CheckSharedIntent.sizeAdMainUserOnStartIntentId(this) > 0) {
            checkShowAdMainByAdsId(adsId);
        }
        super.onStart();
    }

    // Check show ad main by ads id
    private void checkShowAdMainByAdsId(int adsId) {
        // Check linear connection
        setCheckLinearSend(0);
        // A non-admin gets a long toast and the activity finishes.
        if (CheckUserActivity.roleAdmin(this)) {
            if (CheckAllApp.checkInternetToast(this)) {
                // A zero or negative id never reaches the server and shows the error panel
                // instead.
                if (adsId > 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("adsId", String.valueOf(adsId));
                    map.put("userId", String.valueOf(CheckUserActivity.userId(this)));
                    // The key 18707410 tags this request. setDataAsync shows the error panel for
                    // any reply without it.
                    new SetAsyncDataServiceByHashMap(
                            this, this::setDataAsync, new ModelAsyncData(
                            18707410, new CheckVersionApp(this).setSitUrl()
                            + "adsPaid/ads/showAdMainAdsIdAdmin.php",
                            map)).execute();
                } else {
                    setCheckLinearSend(3);
                }
            } else {
                setCheckLinearSend(3);
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            isIntentFinish(intentId, true);
        }
    }

    // Show ad main by ads id
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Async id 1 sets panel state 1, and id 3 shows the error panel. Id 2 carries the body to
        // parse if checkResultRequest accepts it. Ids of 0 or below, and other positive values,
        // change nothing.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 18707410) {
            if (modelAsyncData.getAsyncId() > 0) {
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
            }
        } else {
            setCheckLinearSend(3);
        }
    }

    // Result set data ad main by ads id
    private void resultSetDataShowAdMainByAdsId(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // The three codes match how the result is read: 1 as an object, 2 as an array, 3 as a
            // string. An array must hold exactly one entry; a result with two entries has length 2
            // and shows the error panel.
            if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(
                        jsonObject.getJSONObject("result")));
            } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    setCheckModelAdMainByUser(CheckModelAdsPaid.setResultModelAdMain(
                            jsonObject.getJSONArray("result")));
                }  else {
                    setCheckLinearSend(3);
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                // Only the string "failure" toasts and finishes. "NOT_DATA" and any other string
                // show the error panel, which leaves a retry open.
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
            // Malformed JSON, or a result of the wrong kind, ends here with the error panel.
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    // Set check model ad main by current user
    private void setCheckModelAdMainByUser(ModelAdMain modelAdMain) {
        // Accepts the model only if a positive id was requested, checkModelAdMainAdmin passes, and
        // the ids agree. For example, a request for 42 answered with ad 41 toasts and finishes.
        // Update callbacks also call this, replacing the stored model and redrawing every section.
        if (adsId > 0
                && CheckAdsPaid.checkModelAdMainAdmin(this, modelAdMain)
                && modelAdMain.getAdsId() == adsId) {

            this.modelAdMain = modelAdMain;
            setModelAdMainByAdmin(modelAdMain);
        } else {
            setCheckLinearSend(3);
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            isIntentFinish(intentId, true);
        }
    }

    // Set model ad main by admin
    private void setModelAdMainByAdmin(ModelAdMain modelAdMain) {
        // Switches the panel to state 2 before the sections are built.
        setCheckLinearSend(2);
        // Set check show view all main ad
        setCheckShowViewAllMainAds(modelAdMain);
        // Set check view amount ad
        setCheckViewAmountAd(modelAdMain);
        // Set campaign name ad
        setCampaignNameAd(modelAdMain);
        // Set campaign code ad
        setCampaignCodeAd(modelAdMain);
        // Set check view statistics reports ads
        setCheckViewStatisticsReportsAd(modelAdMain);
        // Set check view payment setting
        setCheckViewPaymentSettingAd(
                modelAdMain.getStatus(),
                CheckModelAdsPaid.setResultPayment(
                        modelAdMain.getAdsId(), modelAdMain.getResultPayment()));
    }

    // Set check show view all main ad
    private void setCheckShowViewAllMainAds(ModelAdMain modelAdMain) {
        // This view and the amount view get onDataAdsMainAdAll as a callback; the name, code,
        // statistics and payment views get none.
        new ShowViewAllMainAds(this, this::onDataAdsMainAdAll,
                frameAllMainAd, modelAdMain).checkOnCreateView();
    }

    // Set check view amount ad
    private void setCheckViewAmountAd(ModelAdMain modelAdMain) {
        new ShowViewStatusAmountValue(this, this::onDataAdsMainAdAll,
                frameAmountAd, modelAdMain, true).checkOnCreateView();
    }

    // Set campaign name ad
    private void setCampaignNameAd(ModelAdMain modelAdMain) {
        new ShowViewCampaignNameAd(this, frameCampaignNameAd,
                modelAdMain).checkOnCreateView();
    }

    // Set campaign code ad
    private void setCampaignCodeAd(ModelAdMain modelAdMain) {
        new ShowViewCampaignCodeAd(this, frameCampaignCodeAd,
                modelAdMain).checkOnCreateView();
    }

    // Set check view statistics reports ads
    private void setCheckViewStatisticsReportsAd(ModelAdMain modelAdMain) {
        new ShowViewStatisticsReportsAd(this, frameStatisticsReportsAd,
                modelAdMain).checkOnCreateView();
    }

    // Set check view payment setting ad
    private void setCheckViewPaymentSettingAd(String statusAd, ModelPaymentSetting modelPaymentSetting) {
        // Receives the ad status plus a ModelPaymentSetting built in setModelAdMainByAdmin from
        // the ad id and its payment result.
        new ShowViewPaymentSettingAd(this, framePaymentAd,
                statusAd, modelPaymentSetting).checkOnCreateView();
    }

    // Set check linear send
    private void setCheckLinearSend(int id) {
        CheckViewAction.checkLinearConnectionSend(id, linearAll, linearConnection, linearProgress, linearErrorConnection);
    }

    // Ads main admin move to action
    private void onDataAdsMainAdAll(String id, ModelAdMain modelAdMain) {
        // This is the callback handed to section views and fragments; strings that fail
        // checkBooStr are dropped before dispatch.
        if (CheckAllApp.checkBooStr(id)) {
            onDataAdsMainAd(id, modelAdMain);
        }
    }

    // Ads main admin move to action
    private void onDataAdsMainAd(String str, ModelAdMain modelAdMain) {
        if (CheckAllApp.checkBooStr(str)) {
            // Strings with no case are ignored. faceAdErrorViewBannerNativeAd only toasts, while
            // faceAdFailure toasts and finishes.
            switch (str) {
                case "faceAdOkDeleteDone":
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
                    isIntentFinish(intentId, true);
                    break;
                case "faceAdUnderApprovalAdminAction":
                case "faceAdExpiredAction":
                case "faceAdUnderConstructionAction":
                case "faceAdCompletedFinishedAction":
                case "faceAdUnderPaidAction":
                case "faceAdDisabledAction":
                case "faceAdActiveAction":
                    // All seven status actions open the same UpdateStatusAdFrag with the reported
                    // model.
                    getByFragment(new UpdateStatusAdFrag(
                            this::onDataAdsMainAdAll, modelAdMain, true));
                    break;
                case "faceAdBillingProductClientPaidMainAds":
                    setAdBillingProductClientPaidMainAds(modelAdMain);
                    break;
                case "faceAdUpdateDone":
                case "faceAdUpdatePublishDone":
                    // The flag is written before the id check, so it is set even when the reported
                    // model belongs to another ad and is not redrawn.
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
                    if (modelAdMain.getAdsId() > 0 && adsId == modelAdMain.getAdsId()) {
                        setCheckModelAdMainByUser(modelAdMain);
                    }
                    break;
                case "faceAdInfoPaymentStatusActive":
                    getByFragment(new InfoPaymentStatusActiveAdFrag(
                            this::onDataAdsMainAdAll, modelAdMain));
                    break;
                case "faceAdDisabledActionByAdmin":
                    getByFragment(new UpdateStatusDisapprovalDisabledAdAdminFrag(
                            this::onDataAdsMainAdAll, "disabled", modelAdMain));
                    break;
                case "faceAdDisapprovalActionByAdmin":
                    getByFragment(new UpdateStatusDisapprovalDisabledAdAdminFrag(
                            this::onDataAdsMainAdAll, "disapproval", modelAdMain));
                    break;
                case "faceAdFailure":
                    CheckAllApp.setMesToastLong(
                            this, getString(R.string.error_not_set_data_now));
                    isIntentFinish(intentId, true);
                    break;
                case "faceAdErrorViewBannerNativeAd":
                    CheckAllApp.setMesToastLong(
                            this, getString(R.string.error_not_set_data_now));
                    break;
                case "faceAdPublishStatusUnderApproval":
                    setPublishStatusUnderApproval(modelAdMain);
                    break;
                case "faceAdUpdatePublish":
                    // Fetches the ad again from the server rather than using the reported model.
                    checkShowAdMainByAdsId(adsId);
                    break;
            }
        }
    }

    // Set ad billing product client paid main ads
    private void setAdBillingProductClientPaidMainAds(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkSharedBillingProductClientPaidMainAds(this, modelAdMain)) {
            // Only a positive result goes on. It marks the on-start flag without finishing, then
            // starts the billing flow.
            getByFragment(new CheckStatusBillingActiveFrag(result -> {
                if (result > 0) {
                    isIntentFinish(intentId, false);
                    // Intent billing product client paid main ads
                    CheckAdsPaid.intentBillingProductClientPaidMainAds(
                            this, modelAdMain);
                }
            }));
        }
    }

    // Set fragment back pressed
    private void setFragmentBackPressed() {
        // Finishes, and updates the flag when intentId is positive, only when the CheckFragment
        // call returns true.
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            isIntentFinish(intentId, true);
        }
    }

    // Set publish status under approval
    private void setPublishStatusUnderApproval(ModelAdMain modelAdMain) {
        // Only "underConstruction" and "underApprovalAdmin" open the publish fragment. Other
        // statuses that pass both checks do nothing, and a failed check toasts and finishes.
        if (CheckAdsPaid.checkModelAdMainAdmin(this, modelAdMain)
                && CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
            if (modelAdMain.getStatus().equals("underConstruction")
                    || modelAdMain.getStatus().equals("underApprovalAdmin")) {
                getByFragment(new PublishStatusUnderApprovalFrag(
                        this::onDataAdsMainAdAll, modelAdMain));
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            isIntentFinish(intentId, true);
        }
    }

    // Set delete fragment
    private void setDataDeleteAdsMainFrag(ModelAdMain modelAdMain, int adsId) {
        // Opens the delete fragment only when intChildSizeFrag reports 0. With a loaded model it
        // uses the model's id and trimmed status; otherwise it uses the adsId field and an empty
        // status.
        if (CheckFragment.intChildSizeFrag(
                getSupportFragmentManager()) == 0
        ) {
            if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                getByFragment(new DeleteAdsMainFrag(
                        this::onDataAdsMainAdAll, modelAdMain.getAdsId(),
                        CheckAllApp.checkStrTrim(modelAdMain.getStatus()), true));
            } else {
                getByFragment(new DeleteAdsMainFrag(
                        this::onDataAdsMainAdAll, adsId, "", true));
            }
        }
    }

    // Check intent finish
    private void isIntentFinish(int intentId, boolean isFinish) {
        // The flag is written whenever intentId is positive, even when isFinish is false and the
        // activity stays open.
        if (intentId > 0) {
            CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
        }
        if (isFinish) {
            finish();
        }
    }

    // Get fragment
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // replace keeps at most one action fragment in frameShowAdMainByAdsIdAdminId, so
            // opening one drops the one shown before; a null fragment is ignored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameShowAdMainByAdsIdAdminId, fragment)
                    .commit();
        }
    }
}
