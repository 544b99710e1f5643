/*
 * Shows a confirmation panel for deleting one paid ad and posts the delete to the server. The ad
 * id, status and role flag come in through the constructor. onViewCreated resets the views and
 * picks the warning text and which controls show, and the delete card reruns the same branch
 * checks before sending. An active ad needs a typed reason that passes a length check, while other
 * statuses send an empty reason. The async callback hands the server reply to resultSetDataAds,
 * which reports "faceAdOkDeleteDone" or "faceAdFailure" to the host through InterFaceAdsMain and
 * removes this fragment.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAdsMainFrag extends Fragment {
    /**
     * Host callback that receives the outcome keys; it is null only when the no-argument
     * constructor built the fragment.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private final int adsId;
    /**
     * Compared with "active" to decide whether a reason must be typed; checkBooStr is consulted
     * before equals is called on it.
     */
    private final String status;
    /**
     * Combined with the current user's admin role: when both hold for an active ad, deleting is
     * blocked and the action card is hidden.
     */
    private final boolean isRoleAction;
    private LinearLayout linearEditDelete, linearActivity, linearProgress;
    private CardView cardViewActionDelete;
    private TextView textErrorAction, textWarningDelete;
    private EditText editDeleteAd;

    /**
     * Framework re-creation path; the null callback makes onViewCreated remove the fragment at
     * once.
     */
    public DeleteAdsMainFrag() {
        this(null, 0, null, false);
    }

    /**
     * Package-private, so only code in this package supplies the callback and the ad's values.
     */
    DeleteAdsMainFrag(InterFaceAdsMain interFaceAdsMain, int adsId, String status, boolean isRoleAction) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.adsId = adsId;
        this.status = status;
        this.isRoleAction = isRoleAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delete_ads_main_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }
        linearActivity = view.findViewById(R.id.linearDeleteAdsMainFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseDeleteAdsMainFragId);
        linearEditDelete = view.findViewById(R.id.linearEditDeleteAdsMainFragId);
        textErrorAction = view.findViewById(R.id.textErrorDeleteAdsMainFragId);

        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        textWarningDelete = view.findViewById(R.id.textWarningDeleteAdsMainFragId);
        editDeleteAd = view.findViewById(R.id.editDeleteAdsMainFragId);

        cardViewActionDelete = view.findViewById(R.id.cardViewActionDeleteAdsMainFragId);

        // Runs before the click listeners are set, so the panel already shows the right warning
        // and controls; a zero or negative id ends here with a failure report and removal.
        checkDeleteAdsMain(adsId, status, isRoleAction);

        linearClose.setOnClickListener(v -> setRemoveFrag());

        // The click handler repeats the checks of checkDeleteAdsMain rather than trusting the
        // visible state, and the admin role is read again from the activity at click time.
        cardViewActionDelete.setOnClickListener(v -> setCardViewActionDelete(adsId, status, isRoleAction));
    }

    /**
     * A valid id has three outcomes: an active ad with isRoleAction and the admin role hides both
     * the reason box and the action card, any other active ad shows both, and a non-active or
     * empty status shows only the card because no reason is needed. Example: status "paused" with
     * adsId 12 gives the plain delete warning and a visible card.
     */
    private void checkDeleteAdsMain(int adsId, String status, boolean isRoleAction) {
        // Resets every view first, so each branch below only switches on what it needs.
        checkEmptyData();
        if (adsId > 0) {
            if (CheckAllApp.checkBooStr(status) && status.equals("active")) {
                if (isRoleAction && (CheckUserActivity.roleAdmin(getActivity()))) {
                    setCheckLinearSend(0, "");
                    textWarningDelete.setText(getString(R.string.warning_not_admin_delete_active_ad));
                    linearEditDelete.setVisibility(View.GONE);

                    cardViewActionDelete.setVisibility(View.GONE);
                } else {
                    setCheckLinearSend(0, "");
                    textWarningDelete.setText(getString(R.string.warning_delete_active_ad));
                    linearEditDelete.setVisibility(View.VISIBLE);

                    cardViewActionDelete.setVisibility(View.VISIBLE);
                }
            } else {
                setCheckLinearSend(0, "");
                textWarningDelete.setText(getString(R.string.warning_delete_ad));
                linearEditDelete.setVisibility(View.GONE);

                cardViewActionDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // The host is told of the failure before the toast and the removal.
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Default state: panel shown, reason box and action card hidden, error and progress hidden,
     * all texts cleared. The reason box height is held between 100 and 400 pixels.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        linearEditDelete.setVisibility(View.GONE);
        cardViewActionDelete.setVisibility(View.GONE);
        textWarningDelete.setText("");

        editDeleteAd.setMinHeight(100);
        editDeleteAd.setMaxHeight(400);
        editDeleteAd.setText("");

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
    }

    private void setCardViewActionDelete(int adsId, String status, boolean isRoleAction) {
        setCheckLinearSend(0, "");
        if (adsId > 0) {
            if (CheckAllApp.checkBooStr(status) && status.equals("active")) {
                if (isRoleAction && (CheckUserActivity.roleAdmin(getActivity()))) {
                    setCheckLinearSend(3, getString(R.string.warning_not_admin_delete_active_ad));
                    linearEditDelete.setVisibility(View.GONE);
                    cardViewActionDelete.setVisibility(View.GONE);
                } else {
                    linearEditDelete.setVisibility(View.VISIBLE);
                    // The request goes out only when the check returns true, and it carries the
                    // trimmed text.
                    if (checkEditReasonAdDisabled()) {
                        setSendHashDelete(adsId, editDeleteAd.getText().toString().trim());
                    }
                }
            } else {
                // Non-active ads are deleted without a reason, so an empty reason is passed.
                setSendHashDelete(adsId, "");
            }
        } else {
            cardViewActionDelete.setVisibility(View.GONE);
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Builds the form posted to the delete endpoint: ad id, the current user id, the paid id from
     * CheckPaidUserContext, and the reason. Without a connection nothing is sent, and not_internet
     * is passed with state 3.
     */
    private void setSendHashDelete(int adsId, String textReason) {
        setCheckLinearSend(0, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("adsId", String.valueOf(adsId));
        map.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        map.put("reasonDeleteAd", CheckAllApp.checkStrTrim(textReason));

        if (CheckAllApp.checkInternet(getActivity())) {
            // The number 785466 tags this request; setDataAsync ignores replies that carry any
            // other key.
            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync,
                    new ModelAsyncData(785466, new CheckVersionApp(getActivity()).setSitUrl() +
                            "adsPaid/ads/setActionDeleteAdByUserAdmin.php", map)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Async callback. isAdded drops replies that arrive after the fragment is detached, so views
     * and getString are not touched then. Stage 1 passes state 1 to the view helper, and stage 2
     * carries the response body, which is parsed only if checkResultRequest accepts it. Stage 3,
     * an id of zero or below, or a rejected body all show unable_to_contact_try_again. Other
     * positive ids fall through the switch with no change.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 785466) {
                if (modelAsyncData.getAsyncId() > 0) {
                    int asyncId = modelAsyncData.getAsyncId();
                    switch (asyncId) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataAds(modelAsyncData.getStrJSON());
                            } else {
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            }
                            break;
                        case 3:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            }
        }
    }

    /**
     * Each branch reads "result" in the form its code implies: an object for 1, an array for 2, a
     * string for 3. Success needs adsId above zero and checkAction equal to "okDelete", and the
     * array form counts only with exactly one element. Example:
     * {"result":[{"adsId":12,"checkAction":"okDelete"}]} takes branch 2 and reports
     * faceAdOkDeleteDone.
     */
    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                if (jsonObjectResult.getInt("adsId") > 0
                        && CheckAllApp.checkBooStr(jsonObjectResult.getString("checkAction"))
                        && jsonObjectResult.getString("checkAction").equals("okDelete")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_remove));
                    interFaceAdsMain.setDataAdsMain("faceAdOkDeleteDone", null);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                if (jsonArray.length() == 1) {
                    JSONObject jsonObjectResult = jsonArray.getJSONObject(0);
                    if (jsonObjectResult.getInt("adsId") > 0
                            && CheckAllApp.checkBooStr(jsonObjectResult.getString("checkAction"))
                            && jsonObjectResult.getString("checkAction").equals("okDelete")) {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_remove));
                        interFaceAdsMain.setDataAdsMain("faceAdOkDeleteDone", null);
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // "failure" ends the flow with faceAdFailure and removal, "NOT_DATA" keeps the
                // panel open with an error, and any other string is turned into a message by
                // CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), strJSON));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Validates the trimmed reason through CheckAllApp with the bounds 10 and 250 and the empty,
     * short and long messages, passing textErrorAction. The view state is reset first, so an
     * earlier error is cleared.
     */
    private boolean checkEditReasonAdDisabled() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editDeleteAd.getText().toString().trim(),
                getString(R.string.reason_action_empty), 10, 250,
                getString(R.string.reason_action_short), getString(R.string.reason_action_long));
    }

    /**
     * Single route for switching between the panel, progress and error views; the codes used here
     * are 0, 1 and 3, and a message is given only with code 3.
     */
    private void setCheckLinearSend(int i, String err) {
        CheckViewAction.checkLinearActionTextSend(i, linearActivity, linearProgress, textErrorAction, err);
    }

    /**
     * commitAllowingStateLoss lets removal run from async callbacks even after the activity has
     * saved its state.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
