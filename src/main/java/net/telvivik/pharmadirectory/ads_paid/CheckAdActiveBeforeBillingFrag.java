/*
 * Runs a server-side check, before billing, that one paid ad is still in the "underPaid" state and
 * belongs to the current user, then reports the outcome to the caller and removes itself. The
 * creator passes a callback and an ad id. The check queries the server, parses the JSON reply into
 * a ModelAdMain and validates it. Every finished path calls interFaceAdsMain.setDataAdsMain with
 * either "faceAdFailure" or "faceCheckAdUpdateStatusActiveBillingGood" and then removes the
 * fragment. Error states show a retry button, which reruns the whole check, and a close button.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckAdActiveBeforeBillingFrag extends Fragment {
    private LinearLayout linearAll, linearProgress, linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;

    /**
     * Both fields are set only through the package-private constructor; the public no-argument one
     * leaves the callback null and the id 0, and onViewCreated checks for that null callback.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private final int adsId;

    public CheckAdActiveBeforeBillingFrag() {
        this(null, 0);
    }

    CheckAdActiveBeforeBillingFrag(InterFaceAdsMain interFaceAdsMain, int adsId) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.adsId = adsId;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_ad_active_before_billing_frag, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }
        linearAll = view.findViewById(R.id.linearCheckAdActiveBeforeBillingFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitCheckAdActiveBeforeBillingFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        // The button layout is configured before the first check because the check immediately
        // switches the visibility of these same views.
        setCheckLayoutButAction();
        setDataCheckAdActiveBeforeBillingFrag(adsId);
        linearButAction.setOnClickListener(v -> setDataCheckAdActiveBeforeBillingFrag(adsId));
        linearButClose.setOnClickListener(v -> setRemoveFrag());
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction,
                imageButClose, viewAction, getString(R.string.try_again), true, true, false,
                0, 0, R.drawable.ic_sync_black, 0);
    }

    private void emptyData() {
        linearAll.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * Each attempt first hides the content and progress views and resets the state to 0. A
     * non-positive id or a user without an active paid service fails at once without any network
     * call. With no connection it shows error state 3, which leaves the retry button usable.
     */
    private void setDataCheckAdActiveBeforeBillingFrag(int adsId) {
        emptyData();
        setCheckLinearSend(0, "");
        if (adsId <= 0 || !CheckAdsPaid.checkUserActiveServicePaid(getActivity())) {
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        } else if (CheckAllApp.checkInternet(getActivity()))
            setHashMapCheckAdActiveBeforeBilling(adsId);
        else
            setCheckLinearSend(3, getString(R.string.not_internet));
    }

    private void setHashMapCheckAdActiveBeforeBilling(int adsId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("adsId", String.valueOf(adsId));
        // adminId is always sent as "0" from this screen; the user and paid ids come from the
        // current user context.
        query.put("adminId", "0");
        query.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        query.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));

        // The key 802144 travels with the request and comes back in the reply, so setDataAsync can
        // tell this reply apart from others.
        new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(802144, new CheckVersionApp(getActivity()).
                setSitUrl() + "adsPaid/ads/checkStatusAdActiveBeforeBilling.php", query)).execute();
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Replies with another key are ignored. asyncId 1 moves the view to state 1, 2 carries the
        // response body, and 3 or any value of 0 or below shows the retry error. Other positive
        // values change nothing.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 802144) {
            if (modelAsyncData.getAsyncId() > 0)
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // A body that fails checkResultRequest is treated the same as a failed
                        // connection.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                            resultSetDataAdsActive(modelAsyncData.getStrJSON());
                        else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void resultSetDataAdsActive(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // The branch follows what checkJSONObject returns for "result": 1 reads it as an
            // object, 2 as an array, and 3 as a plain string.
            if (CheckJson.checkJSONObject(strJSON, "result") == 1)
                //ADS
                checkModelAdMainAdsActive(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result")));
            else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                // Only an array with exactly one element is accepted. An empty array or one with
                // several ads shows the error instead.
                if (jsonObject.getJSONArray("result").length() == 1)
                    checkModelAdMainAdsActive(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result")));
                else setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                //RESULT DI FAILURE
                if (jsonObject.getString("result").equals("failure")) {
                    // The string "failure" ends the flow as a failed ad, while "NOT_DATA" and any
                    // other string leave the fragment open with an error message.
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA"))
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                else
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), strJSON));
            } else setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
        catch (JSONException e) {
            // A malformed reply is not retried; it resets the view, reports failure and removes
            // the fragment.
            e.printStackTrace();
            setCheckLinearSend(0, "");
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    private void checkModelAdMainAdsActive(ModelAdMain modelAdMain) {
        // The ad must pass the admin/user check and have a positive id equal to the requested
        // adsId, for example 57 requested and 57 returned. Its campaign code and status must pass
        // checkBooStr, and its status must be exactly "underPaid". Any miss is reported as
        // failure.
        if (!CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain) ||
                modelAdMain.getAdsId() <= 0 || modelAdMain.getAdsId() != adsId ||
                !CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode()) ||
                !CheckAllApp.checkBooStr(modelAdMain.getStatus()) ||
                !modelAdMain.getStatus().equals("underPaid")) {
            setCheckLinearSend(0, "");
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        } else if (CheckAdsPaid.checkDataAdBudgetAmountKey(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget())) {
            interFaceAdsMain.setDataAdsMain("faceCheckAdUpdateStatusActiveBillingGood", modelAdMain);
            setRemoveFrag();
        } else {
            setCheckLinearSend(0, "");
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * r selects the view state through checkLinearActionTextSend. Only state 3, used for every
     * error with a message, also shows the close button; every other state hides it.
     */
    private void setCheckLinearSend(int r, String errore) {
        CheckViewAction.checkLinearActionTextSend(r, linearAll, linearButAction, linearProgress, textErrorAction, errore);
        if (r == 3) linearButClose.setVisibility(View.VISIBLE);
        else linearButClose.setVisibility(View.GONE);
    }

    /**
     * Called from both the UI and async callbacks; it uses commitAllowingStateLoss, not commitNow, so
     * removal happens on a later pass of the fragment manager and a late reply does not throw.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
