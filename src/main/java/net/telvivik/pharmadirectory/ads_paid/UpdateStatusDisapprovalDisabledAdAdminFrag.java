/*
 * Shows an admin-only screen for disabling a paid ad or disapproving one that is awaiting admin
 * approval, and sends the typed reason to the server. The host passes in a callback, an action
 * type and the ad model. On view creation the role, type, ad and status are checked and the action
 * card is shown or an inline error is set. A card tap checks again, validates the reason and posts
 * it asynchronously. The response comes back through setDataAsync and resultSetDataAds, which
 * report "faceAdUpdateDone" or "faceAdFailure" to the callback and remove the fragment.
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
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusDisapprovalDisabledAdAdminFrag extends Fragment {
    /**
     * Receives "faceAdFailure" or "faceAdUpdateDone". It is used without null checks outside
     * onViewCreated, which is only safe because onViewCreated returns early when it is null.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * Expected to be "disabled" or "disapproval". Any other value makes the setup checks fail and
     * removes the fragment.
     */
    private final String typeDisapprovalDisabled;
    private final ModelAdMain modelAdMain;
    private LinearLayout linearActivity, linearCheckActionStatusDisapprovalDisabled, linearProgress;
    private EditText editUpdateStatusDisapprovalDisabled;
    private CardView cardViewDisapprovalDisabled;
    private TextView textDisapprovalDisabled, textErrorAction;

    /**
     * Leaves all three final fields null, so a fragment built this way removes itself in
     * onViewCreated instead of showing anything.
     */
    public UpdateStatusDisapprovalDisabledAdAdminFrag() {
        this(null, null, null);
    }

    /**
     * Package-private, so only code in this package can supply the callback, type and ad model.
     */
    UpdateStatusDisapprovalDisabledAdAdminFrag(InterFaceAdsMain interFaceAdsMain,
                                               String typeDisapprovalDisabled, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.typeDisapprovalDisabled = typeDisapprovalDisabled;
        this.modelAdMain = modelAdMain;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_status_disapproval_disabled_ad_admin_frag,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }
        linearActivity = view.findViewById(R.id.linearUpdateStatusDisapprovalDisabledAdAdminFragId);
        linearCheckActionStatusDisapprovalDisabled = view.findViewById(R.id
                .linearCheckActionStatusDisapprovalDisabledAdAdminFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearCloseUpdateStatusDisapprovalDisabled = view.findViewById(R.id
                .linearCloseUpdateStatusDisapprovalDisabledAdAdminFragId);
        textErrorAction = view.findViewById(R.id.textErrorStatusDisapprovalDisabledAdAdminFragId);
        editUpdateStatusDisapprovalDisabled = view.findViewById(R.id.editUpdateStatusDisapprovalDisabledAdAdminFragId);
        cardViewDisapprovalDisabled = view.findViewById(R.id.cardViewActionStatusDisapprovalDisabledAdAdminFragId);
        textDisapprovalDisabled = view.findViewById(R.id.textActionStatusDisapprovalDisabledAdAdminFragId);
        // Must run after every findViewById above, because checkEmptyData and the checks write to
        // these views straight away.
        setCheckAdUpdateStatusDisapprovalDisable(typeDisapprovalDisabled, modelAdMain);
        linearCloseUpdateStatusDisapprovalDisabled.setOnClickListener(view1 -> setRemoveFrag());
        // Both listeners capture the field values set at construction, so each tap re-checks the
        // same ad model and type.
        cardViewDisapprovalDisabled.setOnClickListener(view1 -> setCardViewDisapprovalDisabled(typeDisapprovalDisabled, modelAdMain));
    }

    /**
     * Puts every view into its neutral state before any check runs: action row and card hidden,
     * label, reason and error text cleared, progress hidden. Each branch below then only has to
     * reveal what it needs.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        linearCheckActionStatusDisapprovalDisabled.setVisibility(View.INVISIBLE);
        cardViewDisapprovalDisabled.setVisibility(View.INVISIBLE);
        textDisapprovalDisabled.setText("");
        editUpdateStatusDisapprovalDisabled.setMinHeight(100);
        editUpdateStatusDisapprovalDisabled.setMaxHeight(400);
        editUpdateStatusDisapprovalDisabled.setText("");
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * Runs four checks in order: admin role, a valid type with an ad model acceptable for this
     * admin, and then a valid ad status. Each failed check takes the same exit: report
     * "faceAdFailure", show a toast, remove the fragment. If all pass, only the type-specific
     * status rule decides between showing the action card and showing an inline error.
     */
    private void setCheckAdUpdateStatusDisapprovalDisable(String typeData, ModelAdMain modelAdMain) {
        checkEmptyData();
        if (CheckUserActivity.roleAdmin(getActivity())) {
            if (checkTypeDisapprovalDisabled(typeData) && CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
                if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                    setCheckLinearSend(0, "");
                    switch (typeData) {
                        // A disable is offered for any valid status except one that is already
                        // "disabled".
                        case "disabled":
                            if (!modelAdMain.getStatus().equals("disabled")) {
                                linearCheckActionStatusDisapprovalDisabled.setVisibility(View.VISIBLE);
                                textDisapprovalDisabled.setText(getString(R.string.disabled_ad));
                                cardViewDisapprovalDisabled.setVisibility(View.VISIBLE);
                            } else {
                                setCheckLinearSend(3, getString(R.string.status_disabled_ad));
                            }
                            break;
                        case "disapproval":
                            // A disapproval is only offered while the status is exactly
                            // "underApprovalAdmin". For example, a status of "disabled" shows the
                            // not-under-approval message instead.
                            if (modelAdMain.getStatus().equals("underApprovalAdmin")) {
                                linearCheckActionStatusDisapprovalDisabled.setVisibility(View.VISIBLE);
                                textDisapprovalDisabled.setText(getString(R.string.disapproval_ad));
                                cardViewDisapprovalDisabled.setVisibility(View.VISIBLE);
                            } else {
                                setCheckLinearSend(3, getString(R.string.not_under_approval_admin));
                            }
                            break;
                        // checkTypeDisapprovalDisabled already limits typeData to the two handled
                        // values, so this branch only acts as a guard.
                        default:
                            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                            setRemoveFrag();
                            break;
                    }
                } else {
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                }
            } else {
                interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /*
     *set Card DisapprovalDisabled
     */

    private void setCardViewDisapprovalDisabled(String typeDaData, ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckUserActivity.roleAdmin(getActivity())) {
            if (checkTypeDisapprovalDisabled(typeDaData) && CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
                switch (typeDaData) {
                    case "disabled":
                        if (!modelAdMain.getStatus().equals("disabled")) {
                            setDataDisabled(modelAdMain.getAdsId());
                        } else {
                            setCheckLinearSend(3, getString(R.string.status_disabled_ad));
                        }
                        break;
                    case "disapproval":
                        if (modelAdMain.getStatus().equals("underApprovalAdmin")) {
                            setDataDisapproval(modelAdMain.getAdsId());
                        } else {
                            setCheckLinearSend(3, getString(R.string.not_under_approval_admin));
                        }
                        break;
                    default:
                        interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                        break;
                }
            } else {
                interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /*
     *Check Type DisapprovalDisabled ->
     * */

    private boolean checkTypeDisapprovalDisabled(String typeData) {
        return CheckAllApp.checkBooStr(typeData) && (typeData.equals("disapproval") || typeData.equals("disabled"));
    }

    /*
     *Set Data DisapprovalDisabled ->
     * */

    private void setDataDisapproval(int adsId) {
        if (adsId > 0) {
            if (checkEditReasonAdDisapprovalDisabled(1)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("adsId", String.valueOf(adsId));
                map.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
                // The reason is trimmed before it is sent, which matches the trimmed text that was
                // just validated.
                map.put("reasonDisapprovalAd", editUpdateStatusDisapprovalDisabled.getText().toString().trim());
                if (CheckAllApp.checkInternet(getActivity())) {
                    // The result comes back through setDataAsync with key 458756. The disable
                    // request below uses the same key, so the callback cannot tell the two
                    // requests apart and handles both the same way.
                    new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                            new ModelAsyncData(458756, new CheckVersionApp(getActivity()).setSitUrl() +
                                    "adsPaid/ads/setActionStatusAdDisapprovalByAdmin.php", map)).execute();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            }
        }
    }

    /**
     * Mirrors setDataDisapproval but posts to the disable endpoint with the field
     * "reasonDisabledAd". Type 2 caps the reason at 250 characters.
     */
    private void setDataDisabled(int adsId) {
        if (adsId > 0) {
            if (checkEditReasonAdDisapprovalDisabled(2)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("adsId", String.valueOf(adsId));
                map.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
                map.put("reasonDisabledAd", editUpdateStatusDisapprovalDisabled.getText().toString().trim());
                if (CheckAllApp.checkInternet(getActivity())) {
                    new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                            new ModelAsyncData(458756, new CheckVersionApp(getActivity()).setSitUrl() +
                                    "adsPaid/ads/setActionStatusAdDisabledByAdmin.php", map)).execute();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            }
        }
    }

    /**
     * Drops the callback when the fragment is no longer added, since getString and the view
     * updates below need an attached fragment. Results carrying any key other than 458756 are
     * ignored.
     */
    private void setDataAsync(ModelAsyncData asyncData) {
        if (asyncData != null && isAdded()) {
            if (asyncData.getKeyId() == 458756) {
                if (asyncData.getAsyncId() > 0) {
                    // Async id 1 puts the screen into its waiting state, 2 hands the body on for
                    // parsing, and 3 shows a contact error. Any other positive id changes nothing.
                    // Zero or negative ids also show the contact error.
                    switch (asyncData.getAsyncId()) {
                        case 1:
                            //wait
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            //done
                            if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {
                                resultSetDataAds(asyncData.getStrJSON());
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
     * Decides on the shape of "result" as reported by CheckJson.checkJSONObject: 1 for an object,
     * 2 for an array, 3 for a string. An object, or an array of exactly one item, parsed into a
     * model with a positive adsId counts as success. Malformed JSON throws in the constructor on
     * the first line and ends in the generic error.
     */
    private void resultSetDataAds(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                //Json Object
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject
                        .getJSONObject("result"));
                // The model returned by the server, not the one passed in, is what the host
                // receives, so the host sees the updated status.
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                //Json Array
                if (jsonObject.getJSONArray("result").length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject
                            .getJSONArray("result"));
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                //Error
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    // Any other result string is turned into a message by CheckJsonAdsPaid and
                    // shown inline.
                    String strResult = new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(),
                            strJson);
                    setCheckLinearSend(3, strResult);
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /****
     * check reason ad disapproval or disabled
     */

    private boolean checkEditReasonAdDisapprovalDisabled(int typeDaEdit) {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,
                editUpdateStatusDisapprovalDisabled.getText().toString().trim(),
                getString(R.string.reason_action_empty), 10, setLenPostTypeId(typeDaEdit),
                getString(R.string.reason_action_short), getString(R.string.reason_action_long));
    }
    /*
     * Other Function
     */

    private int setLenPostTypeId(int typeId) {
        // Any id other than 1 gets 250, so 1 gives 800 (disapproval) and 2 gives 250 (disabled).
        return typeId == 1 ? 800 : 250;
    }

    /**
     * In this class typeId 0 is used to reset before checks, 1 while a request is pending, and 3
     * with an error message to show.
     */
    private void setCheckLinearSend(int typeId, String errorText) {
        CheckViewAction.checkLinearActionTextSend(typeId, linearActivity, linearProgress, textErrorAction, errorText);
    }

    /**
     * Shared exit for the close button, every failed check and a successful update. It removes
     * only this fragment from the parent manager.
     */
    private void setRemoveFrag() {
        // The removal may run after the state has been saved, so it is committed allowing state
        // loss; callbacks that arrive late, when the fragment is detached, can still fail here.
        getParentFragmentManager().beginTransaction().remove(UpdateStatusDisapprovalDisabledAdAdminFrag.this).commitAllowingStateLoss();
    }
}
