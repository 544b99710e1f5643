/*
 * Lets a user edit one text field of a paid ad and send the new value to a server script. The
 * field is the campaign name, the banner post or the native post, picked by the typeItem string
 * given at construction. onViewCreated binds the views and calls setCheckAdUnderConstruction,
 * which resets the form, checks the type and the model, and shows only the matching input, filled
 * from the ModelAdMain. The action button runs setSendDataCheckAction, then
 * setDataCheckActionType, which checks the input length and sends a HashMap through
 * SetAsyncDataServiceByHashMap under key 1154540. setDataAsync receives the replies, and
 * resultSetDataAds parses them, passes the server's model back through InterFaceAdsMain and
 * removes the fragment; other failures either show a message in the form or toast and remove the
 * fragment.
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

public class UpdateCampaignNamePostAdFrag extends Fragment {

    /**
     * Picks which input is shown and which script is called; the handled values are
     * "itemAdCampaignName", "itemPostBannerAd" and "itemPostNativeAd", and any other value toasts
     * and removes the fragment.
     */
    private final String typeItem;
    /**
     * The ad being edited: its adsId goes into every request and its current field values fill the
     * inputs.
     */
    private final ModelAdMain modelAdMain;
    /**
     * Receives "faceAdUpdateDone" with the server's model or "faceAdFailure" with null; when it is
     * null, onViewCreated treats the fragment as re-created and removes it.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private LinearLayout linearActivity, linearProgress, linearCampaignName, linearPost;
    private TextView textErrorAction, textTypeAction, textPost;
    private EditText editCampaignName, editPost;

    /**
     * The system re-creates fragments through this constructor, which leaves all three final
     * fields null.
     */
    public UpdateCampaignNamePostAdFrag() {
        this(null, null, null);
    }

    /**
     * The arguments live only in fields, not in a Bundle, so they last only as long as this
     * instance.
     */
    UpdateCampaignNamePostAdFrag(InterFaceAdsMain interFaceAdsMain, String typeItem, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.typeItem = typeItem;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_campaign_name_post_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateCampaignNamePostAdFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        LinearLayout linearAction = view.findViewById(R.id.linearActionUpdateCampaignNamePostAdFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseCampaignNamePostAdFragId);

        textErrorAction = view.findViewById(R.id.textErrorUpdateCampaignNamePostAdFragId);
        textTypeAction = view.findViewById(R.id.textTypeActionUpdateCampaignNamePostAdFragId);

        linearCampaignName = view.findViewById(R.id.linearEditCampaignUpdateCampaignNamePostAdFragId);
        editCampaignName = view.findViewById(R.id.editCampaignUpdateCampaignNamePostAdFragId);

        linearPost = view.findViewById(R.id.linearEditPostUpdateCampaignNamePostAdFragId);

        textPost = view.findViewById(R.id.textPostUpdateCampaignNamePostAdFragId);
        editPost = view.findViewById(R.id.editPostUpdateCampaignNamePostAdFragId);

        // Must come after every findViewById above, because checkEmptyData and the switch write to
        // all of these views.
        setCheckAdUnderConstruction(typeItem, modelAdMain);

        linearClose.setOnClickListener(v -> setRemoveFrag());

        // Each click reads the same final typeItem and modelAdMain, so every send checks and
        // targets the same ad and field.
        linearAction.setOnClickListener(v -> setSendDataCheckAction(typeItem, modelAdMain));

    }

    /**
     * Puts the form back to a blank state and hides both input groups, so only the group chosen
     * next is visible; the post box is held between 100 and 400 pixels high.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);

        textTypeAction.setText("");
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        linearProgress.setVisibility(View.GONE);

        linearCampaignName.setVisibility(View.GONE);
        linearPost.setVisibility(View.GONE);

        editCampaignName.setText("");

        textPost.setVisibility(View.GONE);
        editPost.setMinHeight(100);
        editPost.setMaxHeight(400);
        textPost.setText("");
        editPost.setText("");
    }

    private void setCheckAdUnderConstruction(String typeItem, ModelAdMain modelAdMain) {
        checkEmptyData();
        // Because && short-circuits, the model check runs only when typeItem passes checkBooStr,
        // and the equals calls below run only when both pass.
        if (CheckAllApp.checkBooStr(typeItem) && CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            if (typeItem.equals("itemAdCampaignName") || typeItem.equals("itemPostBannerAd") || typeItem.equals("itemPostNativeAd")) {
                linearActivity.setVisibility(View.VISIBLE);
                switch (typeItem) {
                    case "itemAdCampaignName":
                        textTypeAction.setText(getString(R.string.ad_campaign));
                        linearCampaignName.setVisibility(View.VISIBLE);
                        editCampaignName.setText(CheckAllApp.checkStr(modelAdMain.getAdCampaignName()));
                        break;
                    case "itemPostBannerAd":
                        textTypeAction.setText(getString(R.string.post_banner_ad));
                        linearPost.setVisibility(View.VISIBLE);
                        // Shape 1 adds the banner length hint; the native case below passes 2.
                        setTextPostStrLinShape(1);
                        editPost.setText(CheckAllApp.checkStr(modelAdMain.getPostBannerAd()));
                        break;
                    case "itemPostNativeAd":
                        textTypeAction.setText(getString(R.string.post_native_ad));
                        linearPost.setVisibility(View.VISIBLE);
                        setTextPostStrLinShape(2);
                        editPost.setText(CheckAllApp.checkStr(modelAdMain.getPostNativeAd()));
                        break;
                    default:
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Shape 1 shows the banner hint built with 100 and shapes 2 and 3 show the native hint built
     * with 500; any other value leaves textPost hidden, as checkEmptyData set it.
     */
    private void setTextPostStrLinShape(int shapeInt) {
        if (shapeInt == 1) {
            textPost.setVisibility(View.VISIBLE);
            textPost.setText(CheckAllApp.strCheckInfoStr(getString(R.string.str_len_banner), String.valueOf(100)));
        } else if (shapeInt == 2 || shapeInt == 3) {
            textPost.setVisibility(View.VISIBLE);
            textPost.setText(CheckAllApp.strCheckInfoStr(getString(R.string.str_len_native), String.valueOf(500)));
        }
    }

    private void setSendDataCheckAction(String typeItem, ModelAdMain modelAdMain) {
        // Each step starts by calling setCheckLinearSend with shape 0 and an empty message; shape
        // 3 carries an error text and shape 1 is used when a request reports async id 1.
        setCheckLinearSend(0, "");
        // The connection is checked here and again in each request builder just before the request
        // is built.
        if (CheckAllApp.checkInternet(getActivity())) {
            setDataCheckActionType(typeItem, modelAdMain);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataCheckActionType(String typeItem, ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        // The same type and model checks as on opening run again on each click, so a model that
        // fails them at send time toasts and closes instead of sending.
        if (CheckAllApp.checkBooStr(typeItem) && CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            if (typeItem.equals("itemAdCampaignName") || typeItem.equals("itemPostBannerAd") || typeItem.equals("itemPostNativeAd")) {
                switch (typeItem) {
                    case "itemAdCampaignName":
                        if (checkEditAdCampaignName()) {
                            // Both the length check and the sent value use the trimmed text, so
                            // leading and trailing spaces never count toward the limits.
                            setHashMapUpdateAdCampaignName(modelAdMain.getAdsId(),
                                    CheckAllApp.checkStrTrim(editCampaignName.getText().toString().trim()));
                        }
                        break;
                    case "itemPostBannerAd":
                        if (checkEditPost("itemPostBannerAd")) {
                            setHashMapUpdateBannerPostAd(modelAdMain.getAdsId(),
                                    CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
                        }
                        break;
                    case "itemPostNativeAd":
                        if (checkEditPost("itemPostNativeAd")) {
                            setHashMapUpdateNativePostAd(modelAdMain.getAdsId(),
                                    CheckAllApp.checkStrTrim(editPost.getText().toString().trim()));
                        }
                        break;
                    default:
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                        setRemoveFrag();
                        break;
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Passes the trimmed name, the limits 3 and 39 and the empty, too-short and too-long messages
     * to checkBoolTextGoneNotEmpty, which is given textErrorAction for the message; its boolean
     * alone decides whether a request is built.
     */
    private boolean checkEditAdCampaignName() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editCampaignName.getText().toString().trim(),
                getString(R.string.inter_ad_campaign_name), 3, 39,
                getString(R.string.ad_campaign_name_short), getString(R.string.ad_campaign_name_long));
    }

    /**
     * shapeMediaStr picks the limits: banner text is checked against 10 and 99, native text
     * against 10 and 499, with the same three messages; any other value shows the not_shape_media
     * message with shape 3 and returns false.
     */
    private boolean checkEditPost(String shapeMediaStr) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(shapeMediaStr)) {
            if (shapeMediaStr.equals("itemPostBannerAd")) {
                return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPost.getText().toString().trim(),
                        getString(R.string.text_post_ad_empty), 10, 99,
                        getString(R.string.text_post_ad_short), getString(R.string.text_post_ad_long));
            } else if (shapeMediaStr.equals("itemPostNativeAd")) {
                return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPost.getText().toString().trim(),
                        getString(R.string.text_post_ad_empty), 10, 499,
                        getString(R.string.text_post_ad_short), getString(R.string.text_post_ad_long));
            } else {
                setCheckLinearSend(3, getString(R.string.not_shape_media_native_fore_post));
                return false;
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_shape_media_native_fore_post));
            return false;
        }
    }

    /**
     * Each of the three request builders sends adsId, userId and paidId plus one field named after
     * the edited value; only that field name and the script path differ. userId and paidId are
     * read from the activity at send time.
     */
    private void setHashMapUpdateAdCampaignName(int adsId, String adCampaignName) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));

        hashMap.put("adCampaignName", adCampaignName);

        if (CheckAllApp.checkInternet(getActivity())) {
            // The URL is the base from setSitUrl plus the script path; key 1154540 travels with
            // the request so setDataAsync can drop replies with any other key.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1154540, new CheckVersionApp(getActivity()).setSitUrl()
                            + "adsPaid/ads/updateAdCampaignNameAdByUser.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setHashMapUpdateBannerPostAd(int adsId, String postBannerAd) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));

        hashMap.put("postBannerAd", postBannerAd);

        if (CheckAllApp.checkInternet(getActivity())) {
            // Same request as the campaign-name builder, with postBannerAd as the field and the
            // banner script as the target.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1154540, new CheckVersionApp(getActivity()).setSitUrl()
                            + "adsPaid/ads/updatePostBannerAdByUser.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setHashMapUpdateNativePostAd(int adsId, String postNativeAd) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));

        hashMap.put("postNativeAd", postNativeAd);

        if (CheckAllApp.checkInternet(getActivity())) {
            // Same request again, with postNativeAd as the field and the native script as the
            // target.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                    new ModelAsyncData(1154540, new CheckVersionApp(getActivity()).setSitUrl()
                            + "adsPaid/ads/updatePostNativeAdByUser.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }


    /**
     * Drops null data, replies that arrive when the fragment is no longer added, and other keys.
     * Async id 1 sets shape 1, id 2 checks the body with checkResultRequest before parsing, while
     * id 3, zero or a negative id shows the "unable to contact" message; ids above 3 change
     * nothing.
     */
    private void setDataAsync(ModelAsyncData myAsyncData) {
        if (myAsyncData != null && isAdded() && myAsyncData.getKeyId() == 1154540) {
            if (myAsyncData.getAsyncId() > 0) {
                switch (myAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(myAsyncData.getStrJSON())) {
                            resultSetDataAds(myAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    default:
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Branches on the code checkJSONObject gives for "result": 1 is read as an object, 2 as an
     * array, 3 as a string, and any other code shows not_connect_option.
     */
    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObjectResult);
                // A model is accepted only when it is non-null with adsId above 0; otherwise the
                // form stays open with a message.
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    // The model built from the reply, not the local modelAdMain field, is handed
                    // back, so the caller sees what the server stored.
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // The array must hold exactly one element; for example, a reply with two elements
                // shows not_connect_option and sends nothing back.
                if (jsonArray.length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonArray);
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // "failure" toasts, reports faceAdFailure with null and closes, "NOT_DATA" only
                // shows a message, and any other string gets its text from CheckJsonAdsPaid,
                // leaving the form open.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    CheckJsonAdsPaid checkJsonAdsPaid = new CheckJsonAdsPaid();
                    String messageError = checkJsonAdsPaid.setCheckResultJSONObjectAdsPaid(getActivity(), strJSON);
                    setCheckLinearSend(3, messageError);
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
     * All progress, form and error visibility changes go through this one helper, so
     * linearActivity, linearProgress and textErrorAction are always set together.
     */
    private void setCheckLinearSend(int shapeInt, String strMessageError) {
        CheckViewAction.checkLinearActionTextSend(shapeInt, linearActivity, linearProgress, textErrorAction, strMessageError);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss does not throw when the host has already saved its state, but a
        // removal committed then can be lost if that state is restored.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
