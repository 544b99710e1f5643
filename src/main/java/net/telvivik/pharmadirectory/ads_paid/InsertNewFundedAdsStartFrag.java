/*
 * Runs the first step of creating a paid ad. It reads the business or proxy context from the map
 * it was created with and checks that the user has an active paid service. It then shows radio
 * groups for the ad type and the title placement, checks the campaign name, and posts the request
 * to the server. Finally it parses the JSON reply and reports the outcome to the InterFaceAdsMain
 * callback before removing itself. The fields businessId, proxyId, branchId, statusRealAd and
 * businessProxyName are set during loading and read again when Next is clicked. Views must be
 * bound before setCheckDataInsertAds runs, because the first thing it does is reset them.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertNewFundedAdsStartFrag extends Fragment {
    private RadioButton radioTypeAdsBusinessProxyId;
    private RadioButton radioTypeAdsSpecial;
    private TextView textWarningRadioVerticalFore;
    private RadioButton radioBusinessAboveTitle;
    private RadioButton radioBusinessInsteadTitle;
    private RadioButton radioTitleOnly;
    private TextView textWarningRadioVerticalSecond;
    /**
     * Input map with the keys businessId, proxyId, branchId, statusRealAd, statusBusinessProxy and
     * businessProxyName; it is null when the no-argument constructor is used.
     */
    private final HashMap<String, String> hashMapFrag;
    private LinearLayout linearFundedInsertAds, linearProgress, linearRadioTypeInsertAds;
    private TextView textErrorFundedInsertAds, textNameBusinessProxyInsertAds;
    private LinearLayout linearRadioTypeAds, linearRadioBusinessTitleAds, linearRadioStatusTitle;
    private EditText editAdCampaignNameFundedInsertAds;
    /**
     * Receives one of the operations "faceAdCancel", "faceAdFailure" or "faceAdOkInsert", together
     * with the created ad on success.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * After setDataParamThis runs, at most one of businessId and proxyId is non-zero: the business
     * branch zeroes proxyId, the proxy branch zeroes businessId, and the non branch zeroes both.
     */
    private int businessId;
    private int proxyId;
    private int branchId;
    private String statusRealAd;
    private String businessProxyName;

    /**
     * Used when the system re-creates the fragment; it leaves the callback null, so onViewCreated
     * removes the fragment straight away.
     */
    public InsertNewFundedAdsStartFrag() {
        this(null, null);
    }

    /**
     * Normal way to build the step, with the parent's callback and the context map.
     */
    InsertNewFundedAdsStartFrag(InterFaceAdsMain interFaceAdsMain, HashMap<String, String> hashMapFrag) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.hashMapFrag = hashMapFrag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insert_new_funded_ads_start_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            // Returning here skips binding views and loading data, and any later call to
            // setRemoveFaceHashMapFrag, which would dereference the null callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearFundedInsertAds = view.findViewById(R.id.linearFundedInsertAdsStartFragId);
        textErrorFundedInsertAds = view.findViewById(R.id.textErrorFundedInsertAdsStartFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        editAdCampaignNameFundedInsertAds = view.findViewById(R.id.editAdCampaignNameFundedInsertAdsStartFragId);
        linearRadioTypeInsertAds = view.findViewById(R.id.linearRadioTypeAdsInsertAdsStartFragId);
        textNameBusinessProxyInsertAds = view.findViewById(R.id.textNameBusinessProxyInsertAdsStartFragId);

        // First shared radio group: its first button means an ad for this business or proxy, its
        // second a special ad.
        CheckViewAction.setRadioVerticalFore(view, 2);
        linearRadioTypeAds = view.findViewById(R.id.linearRadioVerticalForeId);
        radioTypeAdsBusinessProxyId = view.findViewById(R.id.radioVerticalForeForeId);
        radioTypeAdsSpecial = view.findViewById(R.id.radioVerticalSecondForeId);
        textWarningRadioVerticalFore = view.findViewById(R.id.textWarningRadioVerticalForeId);
        linearRadioBusinessTitleAds = view.findViewById(R.id.linearRadioBusinessTitleAdsStartFragId);

        // Second shared radio group, with three title placements: business above the title,
        // business instead of the title, or title only.
        CheckViewAction.setRadioVerticalSecond(view, 3);
        linearRadioStatusTitle = view.findViewById(R.id.linearRadioVerticalSecondId);
        radioBusinessAboveTitle = view.findViewById(R.id.radioVerticalForeSecondId);
        radioBusinessInsteadTitle = view.findViewById(R.id.radioVerticalSecondSecondId);
        radioTitleOnly = view.findViewById(R.id.radioVerticalThirdSecondId);
        textWarningRadioVerticalSecond = view.findViewById(R.id.textWarningRadioVerticalSecondId);

        LinearLayout linearCancel = view.findViewById(R.id.linearCancelInsertNewFundedAdsStartFragId);
        LinearLayout linearNext = view.findViewById(R.id.linearNextInsertNewFundedAdsStartFragId);

        linearCancel.setOnClickListener(v -> setRemoveFaceHashMapFrag("faceAdCancel", null));

        radioTypeAdsBusinessProxyId.setOnClickListener(v -> setRadioTypeAdsBusinessProxyId());
        radioTypeAdsSpecial.setOnClickListener(v -> setRadioTypeAdsSpecial());

        // The lambda reads the fields when the click happens, so it sends the values left by the
        // latest load rather than those at binding time.
        linearNext.setOnClickListener(v -> setCheckLinearNext(businessId, proxyId, branchId, statusRealAd, businessProxyName));

        setCheckDataInsertAds(hashMapFrag);
    }

    /**
     * A special ad hides both title-placement groups; the business radio's own listener shows them
     * again.
     */
    private void setRadioTypeAdsSpecial() {
        if (radioTypeAdsSpecial.isChecked()) {
            linearRadioBusinessTitleAds.setVisibility(View.GONE);
            linearRadioStatusTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title groups again only if CheckAdsPaid.checkStatusBusinessProxyNameId accepts the
     * name with businessId or with proxyId; otherwise their visibility is left as it is.
     */
    private void setRadioTypeAdsBusinessProxyId() {
        if (radioTypeAdsBusinessProxyId.isChecked()) {
            if (CheckAdsPaid.checkStatusBusinessProxyNameId(businessProxyName, businessId)) {
                linearRadioBusinessTitleAds.setVisibility(View.VISIBLE);
                linearRadioStatusTitle.setVisibility(View.VISIBLE);
            } else if (CheckAdsPaid.checkStatusBusinessProxyNameId(businessProxyName, proxyId)) {
                linearRadioBusinessTitleAds.setVisibility(View.VISIBLE);
                linearRadioStatusTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears every field and hides every section so that each load starts from one known state;
     * statusRealAd is cleared as well and is set again from the map.
     */
    private void setEmptyDataInsertAds() {
        businessId = 0;
        proxyId = 0;
        branchId = 0;
        statusRealAd = "";
        businessProxyName = "";
        linearFundedInsertAds.setVisibility(View.GONE);
        textErrorFundedInsertAds.setVisibility(View.GONE);
        textErrorFundedInsertAds.setText("");
        linearProgress.setVisibility(View.GONE);

        editAdCampaignNameFundedInsertAds.setText("");
        linearRadioTypeInsertAds.setVisibility(View.GONE);
        textNameBusinessProxyInsertAds.setVisibility(View.GONE);
        textNameBusinessProxyInsertAds.setText("");

        linearRadioTypeAds.setVisibility(View.GONE);
        radioTypeAdsBusinessProxyId.setText(getString(R.string.add_ads_this_business));
        radioTypeAdsSpecial.setText(getString(R.string.add_ads_special));
        textWarningRadioVerticalFore.setVisibility(View.GONE);
        textWarningRadioVerticalFore.setText("");

        linearRadioBusinessTitleAds.setVisibility(View.GONE);
        linearRadioStatusTitle.setVisibility(View.GONE);
        radioBusinessAboveTitle.setText(getString(R.string.add_ads_on_title_business));
        radioBusinessInsteadTitle.setText(getString(R.string.add_ads_instead_of_title_business));
        radioTitleOnly.setText(getString(R.string.add_ads_title));
        textWarningRadioVerticalSecond.setVisibility(View.GONE);
        textWarningRadioVerticalSecond.setText("");
    }

    /**
     * Access is refused only when both CheckAdsPaid.checkUserActiveServicePaid and
     * CheckPaidUserContext.setCheckPaidUser return false; a refusal shows a toast, reports
     * "faceAdFailure" and removes the fragment.
     */
    private void setCheckDataInsertAds(HashMap<String, String> hashMap) {
        setEmptyDataInsertAds();
        if (!CheckAdsPaid.checkUserActiveServicePaid(getActivity()) && !CheckPaidUserContext.setCheckPaidUser(getActivity())) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFaceHashMapFrag("faceAdFailure", null);
        } else {
            setCheckDataMapPreviousAdsSecond(hashMap);
        }
    }

    /**
     * If CheckDataHashMap.checkHashMap rejects the map, the step fails the same way as a missing
     * paid service; if it accepts it, the paid check is made again before the values are read.
     */
    private void setCheckDataMapPreviousAdsSecond(HashMap<String, String> hashMap) {
        if (CheckDataHashMap.checkHashMap(hashMap)) {
            if (!CheckAdsPaid.checkUserActiveServicePaid(getActivity()) && !CheckPaidUserContext.setCheckPaidUser(getActivity())) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFaceHashMapFrag("faceAdFailure", null);
            } else {
                // CheckAllApp.retSetNumber turns the three id strings into ints;
                // statusBusinessProxy is not stored in a field and is only used to derive the
                // integer mode.
                setCheckDataHashMapValue(CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "businessId")),
                        CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "proxyId")),
                        CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "branchId")),
                        CheckDataHashMap.setHashMapValue(hashMap, "statusRealAd"),
                        CheckDataHashMap.setHashMapValue(hashMap, "statusBusinessProxy"),
                        CheckDataHashMap.setHashMapValue(hashMap, "businessProxyName")
                );
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFaceHashMapFrag("faceAdFailure", null);
        }
    }

    private void setCheckDataHashMapValue(int businessId, int proxyId, int branchId, String statusRealAd,
                                          String statusBusinessProxy, String businessProxyName) {
        this.businessId = businessId;
        this.proxyId = proxyId;
        this.branchId = branchId;
        this.statusRealAd = statusRealAd;
        this.businessProxyName = businessProxyName;

        // The integer from CheckAdsPaid.setIntStatusBusinessProxy chooses the branch taken in
        // setDataParamThis.
        setDataHashMapValue(businessId, proxyId, CheckAdsPaid.setIntStatusBusinessProxy(statusBusinessProxy, businessProxyName, businessId, proxyId), businessProxyName);
    }

    private void setDataHashMapValue(int businessId, int proxyId, int statusBusinessProxyId, String businessProxyName) {
        setDataParamThis(businessId, proxyId, statusBusinessProxyId, businessProxyName);
    }

    /**
     * Chooses one of three display modes: 1 shows the business, 2 shows the proxy, and any other
     * value, or one rejected by CheckAdsPaid.setStatusBusinessProxyId, falls back to a special ad.
     * For example, mode 2 with proxyId 7 and a non-empty name leaves proxyId 7 and businessId 0.
     */
    private void setDataParamThis(int businessId, int proxyId, int statusBusinessProxyId, String businessProxyName) {
        // Resets the error and progress state before the form is rebuilt.
        setCheckLinearSend(0, "");
        if (!CheckAdsPaid.setStatusBusinessProxyId(statusBusinessProxyId)) {
            setDataMapParamNon();
        } else {
            if (statusBusinessProxyId == 1) {
                setDataMapParamBusiness(businessId, businessProxyName);
            } else if (statusBusinessProxyId == 2) {
                setDataMapParamProxy(proxyId, businessProxyName);
            } else {
                setDataMapParamNon();
            }
        }
    }

    /**
     * Needs a positive id and a name that CheckAllApp.checkBooStr accepts; otherwise it falls back
     * to the special-ad mode.
     */
    private void setDataMapParamBusiness(int businessId, String businessProxyName) {
        if (businessId > 0 && CheckAllApp.checkBooStr(businessProxyName)) {

            this.businessId = businessId;
            this.proxyId = 0;
            this.businessProxyName = businessProxyName;

            linearRadioTypeInsertAds.setVisibility(View.VISIBLE);

            linearRadioTypeAds.setVisibility(View.VISIBLE);
            radioTypeAdsBusinessProxyId.setChecked(true);
            radioTypeAdsSpecial.setChecked(false);

            linearRadioBusinessTitleAds.setVisibility(View.VISIBLE);
            linearRadioStatusTitle.setVisibility(View.VISIBLE);
            // The business name is shown through CheckAllApp.strLenEmpTextView with a length
            // argument of 100.
            CheckAllApp.strLenEmpTextView(textNameBusinessProxyInsertAds, businessProxyName, 100);

        } else {
            setDataMapParamNon();
        }
    }

    /**
     * Same as the business branch but keyed on proxyId; businessId is cleared so that the request
     * carries only the proxy.
     */
    private void setDataMapParamProxy(int proxyId, String businessProxyName) {
        if (proxyId > 0 && CheckAllApp.checkBooStr(businessProxyName)) {

            this.proxyId = proxyId;
            this.businessId = 0;
            this.businessProxyName = businessProxyName;

            linearRadioTypeInsertAds.setVisibility(View.VISIBLE);

            linearRadioTypeAds.setVisibility(View.VISIBLE);
            radioTypeAdsBusinessProxyId.setChecked(true);
            radioTypeAdsSpecial.setChecked(false);

            linearRadioBusinessTitleAds.setVisibility(View.VISIBLE);
            linearRadioStatusTitle.setVisibility(View.VISIBLE);
            CheckAllApp.strLenEmpTextView(textNameBusinessProxyInsertAds, businessProxyName, 100);

        } else {
            setDataMapParamNon();
        }
    }

    /**
     * Special-ad mode: clears both ids and the name, hides the ad-type and title choices, and
     * checks the special radio so that later status lookups return "nonBusinessProxy".
     */
    private void setDataMapParamNon() {
        proxyId = 0;
        businessId = 0;
        businessProxyName = "";

        linearRadioTypeInsertAds.setVisibility(View.GONE);

        linearRadioTypeAds.setVisibility(View.GONE);
        radioTypeAdsBusinessProxyId.setChecked(false);
        radioTypeAdsSpecial.setChecked(true);

        linearRadioBusinessTitleAds.setVisibility(View.GONE);
        linearRadioStatusTitle.setVisibility(View.GONE);

        textNameBusinessProxyInsertAds.setText("");
        textNameBusinessProxyInsertAds.setVisibility(View.GONE);
    }

    /**
     * The trimmed campaign name must pass CheckAllApp.checkBoolTextGoneNotEmpty with bounds 3 and
     * 100; any error text goes to textErrorFundedInsertAds.
     */
    private boolean checkEditAdCampaignName() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorFundedInsertAds, editAdCampaignNameFundedInsertAds.getText().toString().trim(),
                getString(R.string.inter_ad_campaign_name), 3, 100, getString(R.string.ad_campaign_name_short), getString(R.string.ad_campaign_name_long));
    }

    /**
     * Turns the radio state into a status string. For example, with the business radio checked and
     * a name that matches a positive businessId, the result is "business"; if the name matches
     * neither id, the result is "nonBusinessProxy".
     */
    private String setRadioTypeAdsSpecialStatusBusinessProxy(String businessProxyName, int businessId, int proxyId) {
        if (radioTypeAdsSpecial.isChecked()) {
            return "nonBusinessProxy";
        } else if (radioTypeAdsBusinessProxyId.isChecked()) {
            if (CheckAdsPaid.checkStatusBusinessProxyNameId(businessProxyName, businessId)) {
                return "business";
            } else if (CheckAdsPaid.checkStatusBusinessProxyNameId(businessProxyName, proxyId)) {
                return "proxy";
            } else {
                return "nonBusinessProxy";
            }
        } else {
            return "nonBusinessProxy";
        }
    }

    /**
     * The status string is kept only if CheckAdsPaid.checkStatusBusinessProxyOnly accepts it;
     * otherwise "nonBusinessProxy" is sent.
     */
    private String setDataEndStatusBusinessProxy(String businessProxyName, int businessId, int proxyId) {
        if (CheckAdsPaid.checkStatusBusinessProxyOnly(setRadioTypeAdsSpecialStatusBusinessProxy(businessProxyName, businessId, proxyId))) {
            return setRadioTypeAdsSpecialStatusBusinessProxy(businessProxyName, businessId, proxyId);
        } else {
            return "nonBusinessProxy";
        }
    }

    private void setCheckLinearNext(int businessId, int proxyId, int branchId, String statusRealAd, String businessProxyName) {
        // statusRealAd passes through CheckAdsPaid.setStrStatusRealAd before it is sent.
        setLinearNext(businessId, proxyId, branchId, CheckAdsPaid.setStrStatusRealAd(statusRealAd), setDataEndStatusBusinessProxy(businessProxyName, businessId, proxyId));
    }

    /**
     * The internet check comes first; the campaign name is checked before the title choice, and
     * the || short-circuit means the title error appears only once the name is valid.
     */
    private void setLinearNext(int businessId, int proxyId, int branchId, String statusRealAd, String statusBusinessProxy) {
        setCheckLinearSend(0, "");
        if (!CheckAllApp.checkInternet(getActivity())) {
            setCheckLinearSend(3, getString(R.string.not_internet));
        } else {
            if (!checkEditAdCampaignName() || !checkRadioStatusTitleVisibility(statusBusinessProxy)) return;
            setHashMapNextOpenSecond(businessId, proxyId, branchId,
                    CheckAllApp.checkStrTrim(editAdCampaignNameFundedInsertAds.getText().toString().trim()),
                    statusRealAd, statusBusinessProxy, setRadioStatusTitle(statusBusinessProxy));
        }
    }

    /**
     * Builds the request map. projectLanguageId is fixed to "1" and userAuthId is sent empty; the
     * ids are sent as decimal strings, so a cleared id is sent as "0".
     */
    private void setHashMapNextOpenSecond(int businessId, int proxyId, int branchId, String adCampaignName, String statusRealAd, String statusBusinessProxy, String statusTitle) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(getActivity())));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("projectId", String.valueOf(ConfigAdsPaid.projectIdApp));
        hashMap.put("projectLanguageId", "1");
        hashMap.put("userAuthId", "");
        hashMap.put("adCampaignName", adCampaignName);
        hashMap.put("statusRealAd", statusRealAd);
        hashMap.put("statusBusinessProxy", statusBusinessProxy);
        hashMap.put("statusTitle", statusTitle);

        // Connectivity is checked again here, just before sending.
        if (!CheckAllApp.checkInternet(getActivity())) {
            setCheckLinearSend(3, getString(R.string.not_internet));
        } else {
            // Key 115250 tags this request, and setDataAsync ignores any result that carries a
            // different key.
            ModelAsyncData modelAsyncData = new ModelAsyncData(115250,
                    new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/setInsertAdsPaidMainFirst.php", hashMap);
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData).execute();
        }
    }

    /**
     * The isAdded check stops a late reply from touching a fragment that has been removed, where
     * getString would throw IllegalStateException.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData == null || !isAdded()) return;
        if (modelAsyncData.getKeyId() == 115250) {
            if (modelAsyncData.getAsyncId() > 0) {
                // asyncId 1 switches to mode 1, 2 carries the reply body, and 3 or any value of
                // zero or below shows an error; any other positive value is ignored.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;

                    case 2:
                        // The body is parsed only if CheckAllApp.checkResultRequest accepts it;
                        // otherwise the generic retry message is shown.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                            resultSetDataInsertNewFundedAds(modelAsyncData.getStrJSON());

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

    /**
     * Branches on the integer CheckJson.checkJSONObject returns for the "result" key: 1 reads it
     * as an object, 2 as an array that must hold exactly one item, and 3 as a string. Success in
     * either model path needs a non-null ModelAdMain with adsId above 0.
     */
    private void resultSetDataInsertNewFundedAds(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (CheckJson.checkJSONObject(jsonStr, "result") == 1) {

                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    setRemoveFaceHashMapFrag("faceAdOkInsert", modelAdMain);
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }

            } else if (CheckJson.checkJSONObject(jsonStr, "result") == 2) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                if (jsonArray.length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                        setRemoveFaceHashMapFrag("faceAdOkInsert", modelAdMain);
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(jsonStr, "result") == 3) {

                // "failure" ends the whole step through the callback; "NOT_DATA" only shows an
                // inline error; any other string is turned into a message by CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFaceHashMapFrag("faceAdFailure", null);
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), jsonStr));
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
     * A title choice is required only when the status is accepted by
     * CheckAdsPaid.checkStatusBusinessProxyOnly and the business radio is checked. When it is
     * missing, the groups are made visible so the user can fix it.
     */
    private boolean checkRadioStatusTitleVisibility(String statusBusinessProxy) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkStatusBusinessProxyOnly(statusBusinessProxy) && radioTypeAdsBusinessProxyId.isChecked()) {
            if (radioBusinessAboveTitle.isChecked() || radioBusinessInsteadTitle.isChecked() || radioTitleOnly.isChecked()) {
                return true;
            } else {
                textErrorFundedInsertAds.setVisibility(View.VISIBLE);
                linearRadioBusinessTitleAds.setVisibility(View.VISIBLE);
                linearRadioStatusTitle.setVisibility(View.VISIBLE);
                textErrorFundedInsertAds.setText(getString(R.string.select_ads_title));
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Defaults to "titleOnly", which covers both the title-only radio and every special ad.
     */
    private String setRadioStatusTitle(String statusBusinessProxy) {
        String strSet = "titleOnly";
        if (CheckAdsPaid.checkStatusBusinessProxyOnly(statusBusinessProxy) && radioTypeAdsBusinessProxyId.isChecked()) {
            if (radioBusinessAboveTitle.isChecked()) {
                strSet = "businessAboveTitle";
            } else if (radioBusinessInsteadTitle.isChecked()) {
                strSet = "businessInsteadTitle";
            }
        }
        return strSet;
    }

    /**
     * The callback is told first and the fragment is removed afterwards. commitAllowingStateLoss
     * lets the removal commit even after the activity has saved its state.
     */
    private void setRemoveFaceHashMapFrag(String operation, ModelAdMain modelAdMain) {
        interFaceAdsMain.setDataAdsMain(operation, modelAdMain);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Shared switch for the form, progress and error views; this class passes mode 0 to reset, 1
     * when the request starts and 3 with an error message.
     */
    private void setCheckLinearSend(int status, String message) {
        CheckViewAction.checkLinearActionTextSend(status, linearFundedInsertAds, linearProgress, textErrorFundedInsertAds, message);
    }
}
