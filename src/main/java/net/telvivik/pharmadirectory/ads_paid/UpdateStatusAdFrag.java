/*
 * Shows the current status of one paid ad and runs the single step that status allows: handing the
 * ad back through InterFaceAdsMain with a string key, opening the ad editor, or posting a form to
 * a server endpoint. On creation the ad is validated and setStatusMainPaid fills the views and
 * decides which of the three action cards appear. A click on the main card goes through
 * setCardViewActionUpdate to setSandStatusMainPaidSitUrl, which picks a setHashMap* request; the
 * reply comes back through setDataAsync to resultSetDataAds, which reports to the interface and
 * removes this fragment. The ad model and the role flag are fixed at construction and shared by
 * every step. An expired ad can be renewed only after a phone identifier exists; otherwise a child
 * fragment collects one and its callback restarts the renewal.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.check.phone_identifier.InsertPhoneIdentifierFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusAdFrag extends Fragment {
    /**
     * Receives every outcome as a string key plus an ad model, or null for failures. It is null
     * only when the no-argument constructor ran, and onViewCreated removes the fragment in that
     * case.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * The ad whose status drives both the displayed text and the action taken. It is never
     * replaced, so updated models from the server are passed on through the interface and not
     * stored here.
     */
    private final ModelAdMain modelAdMain;
    /**
     * Passed as setAllowAction to every helper. Admin-only cards and admin requests need it to be
     * true and also need CheckUserActivity.roleAdmin to hold.
     */
    private final boolean isRoleAction;
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;
    private TextView textErrorAction;
    private TextView textStatusAd;
    private TextView textNotaActionUpdate;
    private EditText editCampaignName;
    private CardView cardViewDisapproval;
    private CardView cardViewDisabled;
    private LinearLayout linearCampaignName;
    private CardView cardViewActionUpdate;
    private TextView textActionUpdate;

    /**
     * Needed so the system can re-create the fragment. It leaves the callback, model and flag
     * empty.
     */
    public UpdateStatusAdFrag() {
        this(null, null, false);
    }

    /**
     * Package-private, so only classes in this package can supply the callback, ad and permission
     * flag.
     */
    UpdateStatusAdFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain, boolean isRoleAction) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
        this.isRoleAction = isRoleAction;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.update_status_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            // Returning here leaves every view field unset, so no handler below may run after this
            // branch.
            setRemoveFrag();
            return;
        }
        linearActivity = view.findViewById(R.id.linearUpdateStatusAdFragId);
        textStatusAd = view.findViewById(R.id.textStatusUpdateStatusAdFragId);
        cardViewDisapproval = view.findViewById(R.id.cardViewDisapprovalUpdateStatusFragId);
        cardViewDisabled = view.findViewById(R.id.cardViewDisabledUpdateStatusFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseUpdateStatusAdFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateStatusAdFragId);
        textNotaActionUpdate = view.findViewById(R.id.textNotaActionUpdateStatusAdFragId);
        linearCampaignName = view.findViewById(R.id.linearEditCampaignActionUpdateStatusAdFragId);
        editCampaignName = view.findViewById(R.id.editCampaignActionUpdateStatusAdFragId);
        cardViewActionUpdate = view.findViewById(R.id.cardViewActionUpdateStatusAdFragId);
        textActionUpdate = view.findViewById(R.id.textActionUpdateStatusAdFragId);
        // Runs before the listeners are attached. If validation fails here, the fragment is
        // removed before any click can reach the handlers.
        setCheckAdUnderConstruction(modelAdMain, isRoleAction);
        linearClose.setOnClickListener(v -> setRemoveFrag());
        // Each listener passes the final fields, so every click acts on the same ad and flag that
        // were given at construction.
        cardViewDisabled.setOnClickListener(v -> setCardViewDisabled(modelAdMain, isRoleAction));
        cardViewDisapproval.setOnClickListener(v -> setCardViewDisapproval(modelAdMain, isRoleAction));
        cardViewActionUpdate.setOnClickListener(v -> setCardViewActionUpdate(modelAdMain, isRoleAction));

    }

    /**
     * Resets every view to a neutral state. The action cards become INVISIBLE and keep their
     * space, while the campaign-name group becomes GONE. A status that passes checkStatus but
     * matches no case in setStatusMainPaid keeps this blank look with no action card.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        linearProgress.setVisibility(View.GONE);
        textStatusAd.setText("");
        cardViewDisapproval.setVisibility(View.INVISIBLE);
        cardViewDisabled.setVisibility(View.INVISIBLE);
        textNotaActionUpdate.setText(getString(R.string.do_action_this));
        linearCampaignName.setVisibility(View.GONE);
        editCampaignName.setText("");
        cardViewActionUpdate.setVisibility(View.INVISIBLE);
        textActionUpdate.setText("");
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * Only a model accepted by CheckAdsPaid.checkModelAdMainAdminUser is displayed. A rejected one
     * gives a long toast and closes the fragment, so the later handlers never see it.
     */
    private void setCheckAdUnderConstruction(ModelAdMain modelAdMain, boolean setAllowAction) {
        checkEmptyData();
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
            setStatusMainPaid(modelAdMain, setAllowAction);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Sets the label, colour and three card states for each known status. With underApprovalAdmin,
     * an admin with the flag set sees the disapprove, disable and action cards, and the action
     * card is labelled under_paid_to_ad; any other user sees none of the three cards.
     */
    private void setStatusMainPaid(ModelAdMain modelAdMain, boolean setAllowAction) {
        if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
            linearActivity.setVisibility(View.VISIBLE);
            textNotaActionUpdate.setText(getString(R.string.do_action_this));
            linearCampaignName.setVisibility(View.GONE);
            switch (modelAdMain.getStatus()) {
                case "underConstruction":
                    textStatusAd.setText(getString(R.string.under_construction));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColor64);
                    // An ad still under construction can't be disapproved. Its action card always
                    // shows (errorInt 2), whatever the role.
                    setCardViewDisapprovalVisibility(0, false);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    // The button label depends on this check. The same check in
                    // setSandStatusMainPaidSitUrl decides whether a click publishes the ad or
                    // reopens the editor.
                    if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(getActivity(), modelAdMain)) {
                        textNotaActionUpdate.setText(getString(R.string.ad_you_ready_publish_ad));
                        setCardViewActionUpdateVisibilityText(2, true, getString(R.string.publish_ad));
                    } else {
                        setCardViewActionUpdateVisibilityText(2, true, getString(R.string.complete_data_ad));
                    }
                    break;
                case "underApprovalAdmin":
                    textStatusAd.setText(getString(R.string.under_approval));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColor63);
                    setCardViewDisapprovalVisibility(1, setAllowAction);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    setCardViewActionUpdateVisibilityText(1, setAllowAction, getString(R.string.under_paid_to_ad));
                    break;
                case "underPaid":
                    textStatusAd.setText(getString(R.string.paid_wait));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColor53);
                    setCardViewDisapprovalVisibility(0, false);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    setCardViewActionUpdateVisibilityText(2, true, getString(R.string.amount_paid));
                    break;
                case "active":
                    textStatusAd.setText(getString(R.string.ad_active));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColor5);
                    setCardViewDisapprovalVisibility(0, false);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    textNotaActionUpdate.setText(getString(R.string.not_action_update_ad));
                    // Active and finished ads get no action card, only the explanatory note.
                    setCardViewActionUpdateVisibilityText(0, false, "");
                    break;
                case "completedFinished":
                    textStatusAd.setText(getString(R.string.ad_completed_finished));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColorFas);
                    setCardViewDisapprovalVisibility(0, false);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    textNotaActionUpdate.setText(getString(R.string.not_action_update_ad));
                    setCardViewActionUpdateVisibilityText(0, false, "");
                    break;
                case "expired":
                    textStatusAd.setText(getString(R.string.ad_expired));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColor62);
                    setCardViewDisapprovalVisibility(0, false);
                    setCardViewDisabledVisibility(1, setAllowAction);
                    textNotaActionUpdate.setText(getString(R.string.insert_new_ad_similar));
                    // Only the expired case reveals the campaign-name input.
                    // checkEditAdCampaignName later validates it before a renewal request is
                    // built.
                    linearCampaignName.setVisibility(View.VISIBLE);
                    setCardViewActionUpdateVisibilityText(2, true, getString(R.string.new_ad_similar));
                    break;
                case "disabled":
                    textStatusAd.setText(getString(R.string.role_disabled));
                    CheckLayoutParams.setTextDataColor(getActivity(), textStatusAd, R.color.myColorRed);
                    setCardViewDisapprovalVisibility(0, false);
                    // A disabled ad can't be disabled again, so only the repair action remains,
                    // and only admins allowed to act can see it.
                    setCardViewDisabledVisibility(0, false);
                    setCardViewActionUpdateVisibilityText(1, setAllowAction, getString(R.string.repair));
                    break;

            }
        }
    }

    /**
     * Performs the action for the current status, using the same status keys as setStatusMainPaid.
     * Some cases resolve locally by handing the model to the interface and closing. Others start a
     * network request whose reply arrives later in setDataAsync.
     */
    private void setSandStatusMainPaidSitUrl(ModelAdMain modelAdMain, boolean setAllowAction) {
        if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
            switch (modelAdMain.getStatus()) {
                case "underConstruction":
                    if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(getActivity(), modelAdMain)) {
                        // A complete ad is handed over for publication, and the fragment closes.
                        // An incomplete ad instead reopens the editor for this ad id.
                        interFaceAdsMain.setDataAdsMain("faceAdPublishStatusUnderApproval", modelAdMain);
                        setRemoveFrag();
                    } else {
                        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(getActivity(), modelAdMain.getAdsId(), true);
                    }
                    break;
                case "underApprovalAdmin":
                    if (CheckUserActivity.roleAdmin(getActivity())) {
                        if (setAllowAction) {
                            // A demo-bonus ad is sent to the demo-bonus activation endpoint. Any
                            // other ad is sent to the under-paid endpoint.
                            if (CheckAdsPaid.isStatusRealAdDemoBonus(modelAdMain.getStatusRealAd())) {
                                setHashMapUpdateActiveAdByAdminDemoBonus(modelAdMain.getAdsId(), modelAdMain.getUserId(), modelAdMain.getPaidId());
                            } else {
                                setHashMapUpdateAdUnderPaidByAdmin(modelAdMain.getAdsId());
                            }
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_user_permission));
                        }
                    } else {
                        // A non-admin reaching this case is reported as a failure and the screen
                        // closes.
                        interFaceAdsMain.setDataAdsMain("faceAdFailure", modelAdMain);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                    }
                    break;
                case "underPaid":
                    // An admin allowed to act activates the ad on the server. Any other user is
                    // routed to the payment-info view through the faceAdInfoPaymentStatusActive
                    // key.
                    if (CheckUserActivity.roleAdmin(getActivity()) && setAllowAction) {
                        setHashMapUpdateActiveAdByAdmin(modelAdMain.getAdsId(), modelAdMain.getUserId(), modelAdMain.getPaidId());
                    } else {
                        interFaceAdsMain.setDataAdsMain("faceAdInfoPaymentStatusActive", modelAdMain);
                        setRemoveFrag();
                    }
                    break;
                case "active":
                case "completedFinished":
                    // There is no server call here, only the message that no update is possible.
                    setCheckLinearSend(3, getString(R.string.not_action_update_ad));
                    break;
                case "expired":
                    // Renewal uses the campaign name and phone identifier, handled in
                    // checkDataRenewalExpiredAd.
                    checkDataRenewalExpiredAd(modelAdMain.getAdsId());
                    break;
                case "disabled":
                    if (CheckUserActivity.roleAdmin(getActivity())) {
                        if (setAllowAction) {
                            setHashMapUpdateAdRepairUnblockByAdmin(modelAdMain.getAdsId());
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_user_permission));
                        }
                    } else {
                        interFaceAdsMain.setDataAdsMain("faceAdFailure", modelAdMain);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                    }
                    break;

            }
        }
    }

    // errorInt 2 always shows the action; 1 shows it only to an admin allowed to act
    private void setCardViewActionUpdateVisibilityText(int errorInt, boolean setAllowAction, String text) {
        // errorInt 0, or 1 without admin rights, hides the card and clears its label. A stale
        // label therefore never remains behind an invisible card.
        if (errorInt == 2 || (errorInt == 1 && CheckUserActivity.roleAdmin(getActivity()) && setAllowAction)) {
            cardViewActionUpdate.setVisibility(View.VISIBLE);
            textActionUpdate.setText(CheckAllApp.checkStr(text));
        } else {
            cardViewActionUpdate.setVisibility(View.INVISIBLE);
            textActionUpdate.setText("");
        }
    }

    private void setCardViewDisapprovalVisibility(int errorInt, boolean setAllowAction) {
        // All three conditions must hold, and any errorInt above 0 counts the same. INVISIBLE
        // keeps the card's layout space.
        if (setAllowAction && CheckUserActivity.roleAdmin(getActivity()) && errorInt > 0) {
            cardViewDisapproval.setVisibility(View.VISIBLE);
        } else {
            cardViewDisapproval.setVisibility(View.INVISIBLE);
        }
    }

    private void setCardViewDisabledVisibility(int errorInt, boolean setAllowAction) {
        if (setAllowAction && CheckUserActivity.roleAdmin(getActivity()) && errorInt > 0) {
            cardViewDisabled.setVisibility(View.VISIBLE);
        } else {
            cardViewDisabled.setVisibility(View.INVISIBLE);
        }
    }

    private void setCardViewDisapproval(ModelAdMain modelAdMain, boolean setAllowAction) {
        // Clears any earlier message before this attempt.
        setCheckLinearSend(0, "");
        // Visibility is checked again at click time, and CheckAdsPaid.checkModelAdMainAdmin is
        // applied as well. A failure here closes the fragment instead of leaving a message.
        if (setAllowAction && CheckUserActivity.roleAdmin(getActivity()) && CheckAdsPaid.checkModelAdMainAdmin(getActivity(), modelAdMain)) {
            // Only an ad awaiting admin approval can be disapproved. The decision itself is passed
            // to the interface under faceAdDisapprovalActionByAdmin.
            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus()) && modelAdMain.getStatus().equals("underApprovalAdmin")) {
                interFaceAdsMain.setDataAdsMain("faceAdDisapprovalActionByAdmin", modelAdMain);
                setRemoveFrag();
            } else {
                setCheckLinearSend(3, getString(R.string.not_under_approval_admin));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    private void setCardViewDisabled(ModelAdMain modelAdMain, boolean setAllowAction) {
        setCheckLinearSend(0, "");
        if (setAllowAction && CheckUserActivity.roleAdmin(getActivity()) && CheckAdsPaid.checkModelAdMainAdmin(getActivity(), modelAdMain)) {
            // Any recognised status except disabled can be disabled. An ad that is already
            // disabled gets the status_disabled_ad message instead.
            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus()) && !modelAdMain.getStatus().equals("disabled")) {
                interFaceAdsMain.setDataAdsMain("faceAdDisabledActionByAdmin", modelAdMain);
                setRemoveFrag();
            } else {
                setCheckLinearSend(3, getString(R.string.status_disabled_ad));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    private void setCardViewActionUpdate(ModelAdMain modelAdMain, boolean setAllowAction) {
        setCheckLinearSend(0, "");
        // The ad is validated again before acting. A failure here gives a toast and closes the
        // fragment.
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
            setSandStatusMainPaidSitUrl(modelAdMain, setAllowAction);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Requires, in order, a connection, a valid campaign name and an identifier greater than 0. An
     * invalid name stops the flow here with no request sent. An identifier of 0 or less opens the
     * child fragment, and the request waits for its callback.
     */
    private void checkDataRenewalExpiredAd(int adsId) {
        if (CheckAllApp.checkInternet(getActivity())) {
            if (checkEditAdCampaignName()) {
                if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0) {
                    setHashMapUpdateExpiredAd(adsId);
                } else {
                    setInsertPhoneIdentifierFrag();
                }
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setInsertPhoneIdentifierFrag() {
        // The method reference becomes the child's callback, so its result returns to
        // setPhoneIdentifier.
        getByFragment(new InsertPhoneIdentifierFrag(this::setPhoneIdentifier));
    }

    /**
     * On success the whole renewal check runs again through setCheckStatusExpiredAd. If the
     * identifier still isn't above 0, the child fragment is shown once more.
     */
    private void setPhoneIdentifier(boolean successIdentifier) {
        if (successIdentifier) {
            setCheckStatusExpiredAd(modelAdMain);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            // Failures from this path pass null in place of the ad model, so the interface gets no
            // model.
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }

    }

    /**
     * The ad is validated again and must still be expired before the renewal continues. Anything
     * else is reported as a failure and closes the fragment.
     */
    private void setCheckStatusExpiredAd(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())
            && modelAdMain.getStatus().equals("expired")) {
            checkDataRenewalExpiredAd(modelAdMain.getAdsId());
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * Builds the renewal form from the current user's identifier, user and paid ids and the
     * trimmed campaign name. For example, adsId 42 becomes the pair "adsId"="42".
     * projectLanguageId is always 1.
     */
    private void setHashMapUpdateExpiredAd(int adsId) {
        setCheckLinearSend(0, "");
        int projectId = ConfigAdsPaid.projectIdApp;
        int projectLanguageId = Integer.parseInt("1");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(getActivity())));
        stringHashMap.put("adsId", String.valueOf(adsId));
        stringHashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        stringHashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        stringHashMap.put("projectId", String.valueOf(projectId));
        stringHashMap.put("projectLanguageId", String.valueOf(projectLanguageId));
        stringHashMap.put("adCampaignName", CheckAllApp.checkStrTrim(editCampaignName.getText().toString().trim()));
        // The connection is checked again just before the request is sent.
        if (CheckAllApp.checkInternet(getActivity())) {
            // Key 785211 tags this request. resultSetDataAds reads it to open the editor for the
            // ad id the server returns, instead of reporting an update.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(785211, new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/setActionNewAdRenewalExpired.php",
                    stringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setHashMapUpdateAdUnderPaidByAdmin(int adsId) {
        setCheckLinearSend(0, "");
        // Sends only the ad id and the current user's id as adminId. The reply carries key 450114,
        // shared by every admin status request.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("adsId", String.valueOf(adsId));
        stringHashMap.put("adminId", String.valueOf(CheckUserActivity.userId(getActivity())));
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(450114, new CheckVersionApp(getActivity()).setSitUrl()
                + "adsPaid/ads/setActionStatusAdUnderPaidByAdmin.php",
                    stringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setHashMapUpdateActiveAdByAdminDemoBonus(int adsId, int userId, int paidId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("adsId", String.valueOf(adsId));
        stringHashMap.put("adminId", String.valueOf(CheckUserActivity.userId(getActivity())));
        // The userId and paidId here come from the ad model, not from the current user. The same
        // fields go to the non-bonus endpoint in setHashMapUpdateActiveAdByAdmin.
        stringHashMap.put("userId", String.valueOf(userId));
        stringHashMap.put("paidId", String.valueOf(paidId));
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(450114,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/setActionStatusAdActiveDemoBonus.php",
                    stringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void setHashMapUpdateActiveAdByAdmin(int adsId, int userId, int paidId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("adsId", String.valueOf(adsId));
        stringHashMap.put("adminId", String.valueOf(CheckUserActivity.userId(getActivity())));
        stringHashMap.put("userId", String.valueOf(userId));
        stringHashMap.put("paidId", String.valueOf(paidId));
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(450114,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/setActionStatusAdActive.php",
                    stringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setHashMapUpdateAdRepairUnblockByAdmin(int adsId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("adsId", String.valueOf(adsId));
        // The repair request, unlike the activation requests, sends the current user's id and the
        // paid id from CheckPaidUserContext.
        stringHashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        stringHashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(450114,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/setActionStatusAdRepairUnblockByAdmin.php",
                    stringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }


    /**
     * Every request in this fragment reports here. The isAdded check drops replies that arrive
     * after removal, when getString and the views could no longer be used. Keys other than 450114
     * and 785211 are ignored.
     */
    private void setDataAsync(@Nullable ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 450114 || modelAsyncData.getKeyId() == 785211) {
                if (modelAsyncData.getAsyncId() > 0) {
                    // asyncId 1 sets state 1. Id 2 carries a reply, id 3 and ids of 0 or less show
                    // the retry message, and other positive ids are ignored.
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            // Only a reply accepted by CheckAllApp.checkResultRequest is parsed.
                            // Any other reply shows the retry message.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataAds(modelAsyncData.getStrJSON(), modelAsyncData.getKeyId());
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
     * Branches on the code CheckJson.checkJSONObject returns for "result". The branch for code 1
     * reads it as an object, the branch for code 2 as an array and the branch for code 3 as a
     * string. Any JSONException falls to the generic not_connect_option message.
     */
    private void resultSetDataAds(String strJSON, int setKeyId) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    // A successful renewal opens the editor for the ad id the server returns and
                    // closes this screen. Every other key marks the user's ad list and passes the
                    // updated model under faceAdUpdateDone.
                    if (setKeyId == 785211) {
                        CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(getActivity(), modelAdMain.getAdsId(), true);
                        setRemoveFrag();
                    } else {
                        CheckSharedIntent.updateAdMainUserOnStartIntentId(getActivity(), 1);
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                        setRemoveFrag();
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }

            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // Only an array with exactly one element is accepted. An empty or longer array
                // shows not_connect_option.
                if (jsonArray.length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));
                    // setKeyId > 0 always holds here, because setDataAsync only lets through the
                    // two positive keys.
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0 && setKeyId > 0) {
                        if (setKeyId == 785211) {
                            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(getActivity(), modelAdMain.getAdsId(), true);
                            setRemoveFrag();
                        } else {
                            CheckSharedIntent.updateAdMainUserOnStartIntentId(getActivity(), 1);
                            interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                            setRemoveFrag();
                        }
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // For example, {"result":"failure"} gives a toast, reports faceAdFailure with a
                // null model and closes. "NOT_DATA" leaves the screen open with a message. Other
                // strings are turned into a message by CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    CheckJsonAdsPaid checkJsonAdsPaid = new CheckJsonAdsPaid();
                    String strResultJson = checkJsonAdsPaid.setCheckResultJSONObjectAdsPaid(getActivity(), strJSON);
                    setCheckLinearSend(3, strResultJson);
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
     * Two calls get the same trimmed text and the same 3 and 39 limits. The first targets the edit
     * field and the second targets textErrorAction. Only the second call's result decides whether
     * the renewal goes on.
     */
    private boolean checkEditAdCampaignName() {
        setCheckLinearSend(0, "");
        CheckAllApp.checkBoolTextGoneNotEmpty(editCampaignName, editCampaignName.getText().toString().trim(),
                getString(R.string.inter_ad_campaign_name), 3, 39, getString(R.string.ad_campaign_name_short),
                getString(R.string.ad_campaign_name_long));
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editCampaignName.getText().toString().trim(),
                getString(R.string.inter_ad_campaign_name), 3, 39, getString(R.string.ad_campaign_name_short),
                getString(R.string.ad_campaign_name_long));
    }

    /**
     * One path for switching between the activity, progress and error views. Handlers pass 0 to
     * reset before an action and 3 with an error text, and setDataAsync passes 1 when the request
     * reports asyncId 1.
     */
    private void setCheckLinearSend(@IntRange(from = 0, to = 3) int setVisibility, String strTxt) {
        CheckViewAction.checkLinearActionTextSend(setVisibility, linearActivity, linearProgress, textErrorAction, strTxt);
    }

    /*********************Set Fragment*******************/

    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameUpdateStatusAdFragId, fragment).commit();

        }
    }

    /**
     * commitAllowingStateLoss lets removal run from async callbacks after the activity has saved
     * its state, where a plain commit would throw IllegalStateException.
     */
    private void setRemoveFrag() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this).commitAllowingStateLoss();
    }


}
