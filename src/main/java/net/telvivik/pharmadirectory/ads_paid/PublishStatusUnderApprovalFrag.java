/*
 * Shows the publish state of one paid ad and lets its owner send it for admin approval. When the
 * view is created, the ad model is validated and its status picks one of two panels:
 * underConstruction shows the publish action, underApprovalAdmin shows the under-approval panel,
 * and any other status takes the failure path. Tapping publish first requires accepting a privacy
 * policy shown in a child fragment. It then posts the ad, user and paid ids to the server, and a
 * reply that returns the ad as underApprovalAdmin switches the panels and tells the host. Every
 * handler shares the host callback, the current model, underApprovalId and the policy flag, and
 * closing reports a completed submission only when underApprovalId is above zero.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.PrivacyPolicyDataFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishStatusUnderApprovalFrag extends Fragment {
    /**
     * Host callback that receives the faceAdFailure, faceAdUpdatePublish and
     * faceAdUpdatePublishDone events. It is null only when the no-argument constructor was used,
     * which onViewCreated answers by removing the fragment.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * The ad being shown; resultSetDataAds replaces it with the server's copy after a successful
     * publish.
     */
    private ModelAdMain modelAdMain;
    private LinearLayout linearActivity, linearProgress, linearActionPublish, linearUnderApproval;
    private TextView textErrorAction;
    /**
     * 0 while the ad is under construction and 1 once it is under admin approval; it decides
     * whether closing reports a completed submission to the host.
     */
    private int underApprovalId;
    /**
     * Set only when the policy child fragment reports action 1 with acceptance, so later publish
     * taps skip the policy screen; checkEmptyData resets it.
     */
    private boolean isPrivacyPolicyRed;

    /**
     * Used when the system re-creates the fragment; it passes nulls so onViewCreated can detect
     * the missing callback and model.
     */
    public PublishStatusUnderApprovalFrag() {
        this(null, null);
    }

    PublishStatusUnderApprovalFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(LayoutInflater inflaterT, ViewGroup containerT, Bundle bundleT) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflaterT.inflate(R.layout.publish_status_under_approval_frag, containerT, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearPublishStatusUnderApprovalFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearClosePublish = view.findViewById(R.id.linearClosePublishStatusUnderApprovalFragId);

        textErrorAction = view.findViewById(R.id.textErrorPublishStatusUnderApprovalFragId);
        linearActionPublish = view.findViewById(R.id.linearActionPublishStatusUnderApprovalFragId);
        CardView cardActionPublish = view.findViewById(R.id.cardViewActionPublishStatusUnderApprovalFragId);
        linearUnderApproval = view.findViewById(R.id.linearUnderApprovalPublishStatusUnderApprovalFragId);

        CardView cardOutUnderApproval = view.findViewById(R.id.cardOutUnderApprovalStatusUnderApprovalFragId);

        // Runs before the listeners are attached; on the failure path the removal is only queued,
        // so the listeners below are still set on the view.
        setCheckAdUnderApprovalPublish(modelAdMain);

        // underApprovalId and modelAdMain here are the fields, read when the user taps and not
        // when the listener is created, so a later successful publish changes what close sends.
        linearClosePublish.setOnClickListener(view1 -> setCardViewCloseOutUnderApproval(underApprovalId, modelAdMain));

        cardActionPublish.setOnClickListener(view12 -> setCardViewActionPublish(modelAdMain));

        cardOutUnderApproval.setOnClickListener(view13 -> setCardViewCloseOutUnderApproval(underApprovalId, modelAdMain));

    }

    /**
     * Resets the panels, the error text, the policy flag and underApprovalId to a neutral start,
     * so only the status branch that follows decides what is visible.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        isPrivacyPolicyRed = false;
        underApprovalId = 0;
        linearActionPublish.setVisibility(View.GONE);
        linearUnderApproval.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * Checks the model for the current user and for its under-approval errors. If either check
     * fails, it takes the failure path used throughout this class: a long toast, faceAdFailure
     * with a null model to the host, then removal.
     */
    private void setCheckAdUnderApprovalPublish(ModelAdMain modelAdMain) {
        checkEmptyData();
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
            if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(getActivity(), modelAdMain)) {
                setStatusMainPaid(modelAdMain);
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * Only the two known statuses produce a screen; a status that passes checkStatus but is
     * neither of them fails the same way as an invalid model.
     */
    private void setStatusMainPaid(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
            switch (modelAdMain.getStatus()) {
                case "underConstruction" -> {
                    linearActivity.setVisibility(View.VISIBLE);
                    linearActionPublish.setVisibility(View.VISIBLE);
                    linearUnderApproval.setVisibility(View.GONE);
                    underApprovalId = 0;
                }
                case "underApprovalAdmin" -> {
                    linearActivity.setVisibility(View.VISIBLE);
                    linearActionPublish.setVisibility(View.GONE);
                    linearUnderApproval.setVisibility(View.VISIBLE);
                    underApprovalId = 1;
                }
                default -> {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * Example: the first tap with the flag false opens the policy, and after acceptance a second
     * tap goes straight to setViewActionPublish.
     */
    private void setCardViewActionPublish(ModelAdMain modelAdMain) {
        if (isPrivacyPolicyRed) {
            setViewActionPublish(modelAdMain);
        } else {
            setPrivacyPolicyViewActionPublish();
        }
    }

    /**
     * The policy fragment reports back through setPrivacyAdsPublish with an action code and an
     * accept flag.
     */
    private void setPrivacyPolicyViewActionPublish() {
        PrivacyPolicyDataFrag privacyPolicyDataFrag = new PrivacyPolicyDataFrag(this::setPrivacyAdsPublish
                , getString(R.string.ads_privacy_policy_note), getString(R.string.ads_privacy_policy));
        getByFragment(privacyPolicyDataFrag);
    }

    /**
     * Example: (1, true) sets the flag and publishes at once, while (1, false) or any other action
     * clears the flag and sends nothing, so the next tap shows the policy again.
     */
    private void setPrivacyAdsPublish(int actionFrag, boolean booAccept) {
        isPrivacyPolicyRed = actionFrag == 1 && booAccept;
        if (actionFrag == 1 && booAccept) {
            setViewActionPublish(modelAdMain);
        }
    }

    /**
     * Repeats the model and status checks at tap time, because the model may have been replaced
     * since the view was built. Only underConstruction sends the request; underApprovalAdmin just
     * shows the approval panel without a network call.
     */
    private void setViewActionPublish(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkModelAdMainAdminUser(getActivity(), modelAdMain)) {
            if (CheckAdsPaid.checkModelErrorUnderApprovalUserByUser(getActivity(), modelAdMain)) {
                if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                    switch (modelAdMain.getStatus()) {
                        case "underConstruction" -> {
                            linearActivity.setVisibility(View.VISIBLE);
                            linearActionPublish.setVisibility(View.VISIBLE);
                            linearUnderApproval.setVisibility(View.GONE);
                            underApprovalId = 0;
                            sendDataActionPublish(modelAdMain);
                        }
                        case "underApprovalAdmin" -> {
                            linearActivity.setVisibility(View.VISIBLE);
                            linearActionPublish.setVisibility(View.GONE);
                            linearUnderApproval.setVisibility(View.VISIBLE);
                            underApprovalId = 1;
                        }
                        default -> {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                            setRemoveFrag();
                        }
                    }
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * Builds the form values as strings from the ad id, the stored user id and the paid id, then
     * posts them to the site URL plus the approval script path. 87244 is the key the reply must
     * carry for setDataAsync to accept it. Without internet no request is made, and state 3 shows
     * the no-internet text.
     */
    private void sendDataActionPublish(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(modelAdMain.getAdsId()));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));

        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync
                    , new ModelAsyncData(87244, new CheckVersionApp(getActivity()).setSitUrl()
                    + "adsPaid/ads/setActionStatusAdUnderApprovalAdmin.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Ignores null replies, replies that arrive after the fragment is detached and replies for
     * another key. asyncId 2 carries the body, which is parsed only if checkResultRequest accepts
     * it; 1 passes state 1 to the view helper; 3, and any value of zero or less, show the retry
     * text; other positive values do nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 87244) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 2 -> {
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAds(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                    }
                    case 1 -> setCheckLinearSend(1, "");
                    case 3 -> setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Parses the body as a JSON object first, so a body that isn't one goes to the catch.
     * CheckJson.checkJSONObject tells which shape result has: for 1 it is read as an object, for 2
     * as an array and for 3 as a string, and any other code shows the not-connected text.
     */
    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                // Accepted only when the returned ad is valid and now underApprovalAdmin; the host
                // gets faceAdUpdatePublish, but the fragment stays open until it is closed.
                if (CheckAdsPaid.checkModelAdMain(modelAdMain) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())
                        && modelAdMain.getStatus().equals("underApprovalAdmin")) {
                    setCheckLinearSend(0, "");
                    linearActivity.setVisibility(View.VISIBLE);
                    linearActionPublish.setVisibility(View.GONE);
                    linearUnderApproval.setVisibility(View.VISIBLE);
                    underApprovalId = 1;
                    this.modelAdMain = modelAdMain;
                    CheckSharedIntent.updateAdMainUserOnStartIntentId(getActivity(), 1);
                    interFaceAdsMain.setDataAdsMain("faceAdUpdatePublish", null);
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                // Only a one-element array is read as the ad; an empty or longer array shows the
                // not-connected text and leaves the current state as it was.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));
                    if (CheckAdsPaid.checkModelAdMain(modelAdMain) && CheckAdsPaid.checkStatus(modelAdMain.getStatus())
                            && modelAdMain.getStatus().equals("underApprovalAdmin")) {
                        setCheckLinearSend(0, "");
                        linearActivity.setVisibility(View.VISIBLE);
                        linearActionPublish.setVisibility(View.GONE);
                        linearUnderApproval.setVisibility(View.VISIBLE);
                        underApprovalId = 1;
                        this.modelAdMain = modelAdMain;
                        CheckSharedIntent.updateAdMainUserOnStartIntentId(getActivity(), 1);
                        interFaceAdsMain.setDataAdsMain("faceAdUpdatePublish", null);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                        setRemoveFrag();
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // failure closes the fragment like an invalid model, NOT_DATA shows the
                // not-connected text, and CheckJsonAdsPaid turns any other string into a message.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    CheckJsonAdsPaid checkJsonAdsPaid = new CheckJsonAdsPaid();
                    setCheckLinearSend(3, checkJsonAdsPaid.setCheckResultJSONObjectAdsPaid(getActivity(), strJSON));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            // A parse error or a field of the wrong type keeps the fragment open with the
            // not-connected text.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * When underApprovalId is above zero, the shared intent id is set to 1 and the host receives
     * faceAdUpdatePublishDone with the current model. Otherwise the fragment is removed without
     * notifying the host.
     */
    private void setCardViewCloseOutUnderApproval(int underApprovalId, ModelAdMain modelAdMain) {
        if (underApprovalId > 0) {
            CheckSharedIntent.updateAdMainUserOnStartIntentId(getActivity(), 1);
            interFaceAdsMain.setDataAdsMain("faceAdUpdatePublishDone", modelAdMain);
            setRemoveFrag();
        } else {
            setRemoveFrag();
        }
    }

    /**
     * Single entry point to the shared progress and error display; this class passes 0 with empty
     * text before work, 1 for asyncId 1, and 3 with a message on errors.
     */
    private void setCheckLinearSend(int checkSendData, String textAction) {
        CheckViewAction.checkLinearActionTextSend(checkSendData, linearActivity, linearProgress, textErrorAction, textAction);
    }

    private void setRemoveFrag() {
        // Uses commitAllowingStateLoss, not commitNow, so the removal happens after this callback
        // returns and a late reply does not throw. Code that runs after setRemoveFrag still runs on
        // the still-attached fragment.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Replaces whatever is in the child frame, so only one policy fragment is shown at a time; a
     * null fragment is ignored.
     */
    private void getByFragment(Fragment fragmentT) {
        if (fragmentT != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.framePublishStatusUnderApprovalFragId, fragmentT).commit();
        }
    }

}
