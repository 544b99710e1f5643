/*
 * Lets the user attach a payment setting to a paid ad that is still under construction and send
 * that choice to the server. When the view is created, the ad is checked. Then either the setting
 * already stored on the ad is shown, or a child picker fragment opens. A setting picked in the
 * picker is drawn into a frame and submitted at once, while the update button submits whatever
 * setting is held. The shared field paymentSettingId holds the id of the last setting that passed
 * validation and is zero otherwise. A successful server reply hands the updated ad back through
 * the interface and removes the fragment.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePaymentAdFrag extends Fragment {
    private LinearLayout linearActivity, linearProgress;
    /**
     * Receives "faceAdUpdateDone" with the updated ad after a successful update, or
     * "faceAdFailure" with null when the server answers "failure".
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;
    private FrameLayout framePaymentSetting;
    private TextView textErrorAction, textWarningTotalYourAdViewsClicks, textErrorSelectFirst, textButSelectFirst;
    private LinearLayout linearButSelectFirst;
    private ImageView imgButSelectFirst;
    /**
     * Zero means no valid setting is held. The send step refuses to build a request while it is
     * zero, so every failed validation resets it.
     */
    private int paymentSettingId;

    /**
     * A copy recreated by the system from saved state goes through the no-argument constructor,
     * has neither value and removes itself.
     */
    UpdatePaymentAdFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    /**
     * The system needs this public no-argument constructor to recreate the fragment. It passes
     * nulls, so onViewCreated removes the recreated copy.
     */
    public UpdatePaymentAdFrag() {
        this(null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_payment_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning here skips every view lookup and listener, so no later method runs against
        // null views in a copy with no ad.
        if (interFaceAdsMain == null || modelAdMain == null) {
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdatePaymentAdFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearActionUpdate = view.findViewById(R.id.linearActionUpdatePaymentAdFragId);
        LinearLayout linearCloseUpdate = view.findViewById(R.id.linearCloseUpdatePaymentAdFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdatePaymentAdFragId);
        textWarningTotalYourAdViewsClicks = view.findViewById(R.id.textWarningTotalYourAdViewsClicksUpdatePaymentAdFragId);
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        framePaymentSetting = view.findViewById(R.id.framePaymentSettingSelectShowUpdatePaymentAdFragId);

        // This must run after all views are looked up, because checkEmptyData writes to most of
        // them.
        setCheckAdUnderConstruction(modelAdMain);

        linearCloseUpdate.setOnClickListener(v -> setRemoveFrag());

        linearActionUpdate.setOnClickListener(v ->
                setSendDataCheckAction(modelAdMain)
        );

        linearButSelectFirst.setOnClickListener(v -> setLinearSelectAdsPaymentSetting());
    }

    /**
     * Puts the form in its empty state: content shown, no setting held, error text hidden and
     * cleared, progress hidden, the select button back to its prompt and the note text restyled.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);

        paymentSettingId = 0;

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);

        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst,
                textButSelectFirst, imgButSelectFirst,
                getString(R.string.inter_payment_setting_ad), R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5,
                R.drawable.ic_arrow_drop_down);

        CheckHtmlColor.checkTextViewStrColor(textWarningTotalYourAdViewsClicks,
                getString(R.string.note_do), getString(R.string.info_view_click_your_ad),
                "0000FF", "000000");
    }

    private void setCheckAdUnderConstruction(ModelAdMain modelAdMain) {
        checkEmptyData();

        // An ad that fails this check is not edited here. The user gets a toast and the fragment
        // closes.
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            linearActivity.setVisibility(View.VISIBLE);

            // If a payment exists and its view-click status passes, the stored setting is loaded
            // as type 0 and waits for the update button. If a payment exists but the status fails,
            // nothing is loaded and the user must press the select button. With no payment, the
            // picker opens straight away.
            if (CheckAdsPaid.checkPayment(modelAdMain.getAdsId(), modelAdMain.getResultPayment())) {
                if (CheckAdsPaid.checkPaymentStatusViewClick(modelAdMain.getAdsId(), modelAdMain.getResultPayment())) {
                    checkDataPaymentSetting(0,
                            modelAdMain.getStatus(),
                            CheckModelAdsPaid.setResultPayment(modelAdMain.getAdsId(), modelAdMain.getResultPayment())
                    );
                }
            } else {
                setLinearSelectAdsPaymentSetting();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    private void setLinearSelectAdsPaymentSetting() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            // The picker is a child fragment placed in this fragment's own frame. It reports back
            // through setInterShowModelPaymentSetting.
            getByFragment(new ShowAdsPaymentSettingFrag(this::setInterShowModelPaymentSetting));
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setInterShowModelPaymentSetting(String send, ModelPaymentSetting modelPaymentSetting) {
        // checkBooStr guards send before equals is called. Only "setDataItem" is acted on, and
        // every other value from the picker is ignored.
        if (CheckAllApp.checkBooStr(send)) {
            if (send.equals("setDataItem")) {
                checkDataPaymentSetting(1, "", modelPaymentSetting);
            }
        }
    }

    // type 0: setting already stored on the ad, type 1: setting just picked by the user
    private void checkDataPaymentSetting(int type, String status, ModelPaymentSetting modelPaymentSetting) {
        // Both branches differ only in the validator used: checkModelPayment for a stored setting,
        // checkModelPaymentSetting for a picked one. Example: a stored setting sets the id to 5,
        // then the user picks one whose status check fails; the id drops to 0 and pressing update
        // shows the check_payment_setting_ad error instead of sending 5.
        if (type == 0) {
            if (CheckAdsPaid.checkModelPayment(modelPaymentSetting)) {
                if (CheckAdsPaid.checkStatusPaymentSetting(modelPaymentSetting.getStatusViewClick())) {
                    paymentSettingId = modelPaymentSetting.getPaymentSettingId();
                    setCheckViewPaymentSettingAd(type, status, modelPaymentSetting);
                } else {
                    paymentSettingId = 0;
                }
            } else {
                paymentSettingId = 0;
            }

        } else if (type == 1) {
            if (CheckAdsPaid.checkModelPaymentSetting(modelPaymentSetting)) {
                if (CheckAdsPaid.checkStatusPaymentSetting(modelPaymentSetting.getStatusViewClick())) {
                    paymentSettingId = modelPaymentSetting.getPaymentSettingId();
                    setCheckViewPaymentSettingAd(type, status, modelPaymentSetting);
                } else {
                    paymentSettingId = 0;
                }
            } else {
                paymentSettingId = 0;
            }
        } else {
            paymentSettingId = 0;
        }
    }

    private void setCheckViewPaymentSettingAd(int type, String status, ModelPaymentSetting modelPaymentSetting) {
        // The view is rebuilt in the frame for each accepted setting. A picked setting arrives
        // with an empty status string.
        ShowViewPaymentSettingAd showViewPaymentSettingAd = new ShowViewPaymentSettingAd(getActivity(),
                framePaymentSetting, status, modelPaymentSetting);
        showViewPaymentSettingAd.checkOnCreateView();

        // A picked setting is sent without waiting for the button. A stored one is only displayed.
        if (type == 1) {
            setSendDataCheckAction(modelAdMain);
        }
    }

    private void setSendDataCheckAction(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            setDataCheckActionType(modelAdMain);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataCheckActionType(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        // The ad's state is checked again at send time, with the same toast-and-close outcome as
        // at view creation.
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {

            // The request is built only when setCheckBool returns true for the condition
            // paymentSettingId > 0.
            if (CheckAllApp.setCheckBool(textErrorAction,
                    getString(R.string.check_payment_setting_ad), paymentSettingId > 0)) {

                setHashMapUpdate(modelAdMain.getAdsId(), paymentSettingId);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    private void setHashMapUpdate(int adsId, int paymentSettingId) {
        setCheckLinearSend(0, "");

        // The server receives every value as a string. The user and paid ids come from the helpers
        // at the moment of sending, not from the ad model.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        hashMap.put("paymentSettingId", String.valueOf(paymentSettingId));
        // Internet is checked again just before the request. A caller may have checked earlier,
        // but the state can change.
        if (CheckAllApp.checkInternet(getActivity())) {
            // 2604477 identifies this request's response in setDataAsync
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(2604477,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/updatePaymentSettingAdByUser.php", hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData asyncData) {
        // isAdded stops a reply that lands after the fragment is detached from calling getString
        // or the fragment managers. Replies carrying another key id are ignored.
        if (asyncData != null && isAdded()) {
            if (asyncData.getKeyId() == 2604477) {
                if (asyncData.getAsyncId() > 0) {
                    // asyncId 1 marks the request start and switches to the progress state. 2
                    // carries the reply body, and 3 is a failed call. Other positive values fall
                    // through with no change, and zero or below counts as failure.
                    switch (asyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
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

    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject object = new JSONObject(strJSON);

            // The branches read "result" as an object, an array and a string in turn. So
            // checkJSONObject's codes 1, 2 and 3 select those shapes, and any other code gets the
            // generic message.
            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(object.getJSONObject("result"));

                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                // Only an array holding exactly one ad is accepted. An empty array or one with
                // several ads leaves the form open with an error.
                if (object.getJSONArray("result").length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(object.getJSONArray("result"));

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

                // Only "failure" closes the fragment and tells the host. "NOT_DATA" keeps the form
                // open, and any other string is turned into a message by CheckJsonAdsPaid.
                if (object.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (object.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), strJSON));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }

        } catch (JSONException e) {
            // A body that is not valid JSON, or a "result" whose type does not match the branch
            // that reads it, ends here with the generic message and the form left open.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Type 0 is passed before each action, type 1 when the request starts and type 3 with an error
     * text. CheckViewAction maps each type onto the content, progress and error views.
     */
    private void setCheckLinearSend(int type, String error) {
        CheckViewAction.checkLinearActionTextSend(type, linearActivity, linearProgress, textErrorAction, error);
    }

    private void setRemoveFrag() {
        // Allows state loss so a response that arrives after the host state is saved can still
        // remove the fragment.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * A null fragment is ignored. Unlike removal, this commit does not allow state loss.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdatePaymentAdFragId, fragment).commit();
        }
    }
}
