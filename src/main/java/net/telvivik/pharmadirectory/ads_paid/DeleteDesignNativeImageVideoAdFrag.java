/*
 * Deletes one design of a paid native image/video ad as soon as its view is created, with no
 * confirmation step. The ad and design ids come from the constructor. checkDeleteDesign validates
 * them and posts them with the user and paid ids, and the card repeats the same request. The async
 * reply is parsed into a ModelAdMain and handed to the host as "faceAdUpdateDone", or a failure is
 * reported; in both cases the fragment removes itself. Other replies leave an error on screen so
 * the user can retry.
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
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteDesignNativeImageVideoAdFrag extends Fragment {
    private final InterFaceAdsMain interFaceAdsMain;
    private final int adsId;
    private final int designId;
    private LinearLayout linearActivity, linearProgress;
    private TextView textErrorAction;

    /**
     * Framework re-creation path; the null callback makes onViewCreated remove the fragment before
     * any request is made.
     */
    public DeleteDesignNativeImageVideoAdFrag() {
        this(null, 0, 0);
    }

    DeleteDesignNativeImageVideoAdFrag(InterFaceAdsMain interFaceAdsMain, int adsId, int designId) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.adsId = adsId;
        this.designId = designId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delete_design_native_image_video_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }
        linearActivity = view.findViewById(R.id.linearDeleteDesignNativeImageVideoAdFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        textErrorAction = view.findViewById(R.id.textErrorDeleteDesignNativeImageVideoAdFragId);
        CardView cardViewDesign = view.findViewById(R.id.cardViewDeleteDesignNativeImageVideoAdFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseDeleteDesignNativeImageVideoAdFragId);

        // Fires the delete request immediately; the card click below resends it, which serves as a
        // retry after an error.
        checkDeleteDesign(adsId, designId);

        cardViewDesign.setOnClickListener(v -> checkDeleteDesign(adsId, designId));
        linearClose.setOnClickListener(v -> setRemoveFrag());
    }

    /**
     * Both ids must be positive; otherwise the host gets faceAdFailure and the fragment closes
     * without contacting the server. Example: adsId 5 with designId 0 takes the failure branch.
     */
    private void checkDeleteDesign(int adsId, int designId) {
        // The panel is hidden and the error cleared before state 0 is applied, so a retry starts
        // from a blank view.
        linearActivity.setVisibility(View.GONE);
        textErrorAction.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        textErrorAction.setText("");

        setCheckLinearSend(0, "");
        if (adsId > 0 && designId > 0) {
            setHashMapDelete(adsId, designId);
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            setRemoveFrag();
        }
    }

    /**
     * Posts adsId, userId, paidId and designId; with no connection nothing is sent, and
     * not_internet is passed with state 3.
     */
    private void setHashMapDelete(int adsId, int designId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("adsId", String.valueOf(adsId));
        map.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        map.put("designId", String.valueOf(designId));

        if (CheckAllApp.checkInternet(getActivity())) {
            // 448144 tags this request, so setDataAsync handles only its own replies.
            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync, new ModelAsyncData(448144,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/deleteDataDesignAd.php", map)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Replies are ignored once the fragment is detached. Stage 1 passes state 1 to the view
     * helper, and stage 2 parses an accepted body. Stage 3, a non-positive id, or a rejected body
     * show unable_to_contact_try_again.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 448144) {
                if (modelAsyncData.getAsyncId() > 0) {
                    int asyncId = modelAsyncData.getAsyncId();
                    switch (asyncId) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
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
     * CheckModelAdsPaid turns both the object form and a one-element array into a ModelAdMain, and
     * a model with adsId above zero is sent to the host as the updated ad. keyId is the value
     * already matched in setDataAsync, so its check in the array branch passes for this request.
     */
    private void resultSetDataAds(String strJSON, int keyId) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                if (jsonArray.length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonArray);
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0 && keyId > 0) {
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // "failure" reports faceAdFailure and closes. "NOT_DATA" and any other string keep
                // the fragment open with a message, and CheckJsonAdsPaid words the message for
                // other strings.
                if (jsonObject.getString("result").equals("failure")) {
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

    private void setCheckLinearSend(int i, String err) {
        CheckViewAction.checkLinearActionTextSend(i, linearActivity, linearProgress, textErrorAction, err);
    }

    /**
     * Allows state loss, so removal from the async callback does not throw after the activity has
     * saved its state.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
