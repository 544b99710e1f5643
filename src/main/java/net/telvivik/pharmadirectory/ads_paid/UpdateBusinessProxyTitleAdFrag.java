/*
 * Lets the user edit a paid ad that is under construction and sends the changes to the server. The
 * editable parts are the ad's link to a business or proxy, its title mode and its two title texts.
 * onViewCreated binds the views, blanks them with checkEmptyData and fills them from the model. It
 * also copies businessId, proxyId and businessProxyName into fields that the radio handlers and
 * status builders read later. The action row checks connectivity, re-checks the model, validates
 * the choices and posts a map asynchronously. setDataAsync and resultSetDataAds then either pass
 * an updated model to the callback and remove the fragment, or show an error line.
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

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything shown comes from the model given to the three-argument constructor. After re-creation
 * through the no-argument constructor, the fragment removes itself instead of showing an empty
 * form.
 */
public class UpdateBusinessProxyTitleAdFrag extends Fragment {

    /**
     * Receives the outcome: "faceAdUpdateDone" with the model parsed from the server reply, or
     * "faceAdFailure" with null. It is null only when the fragment is built through the
     * no-argument constructor.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * Selects the heading text in checkStrTypeItem. The values 1, 2 and 3 pick their own strings,
     * and any other value, such as the 0 of the no-argument constructor, picks the combined one.
     */
    private final int typeItemId;
    /**
     * Ad being edited. Its values seed the form, its ads id is the one sent with the update, and
     * it is checked again with checkModelAdMainUnderConstructionByUser before each send.
     */
    private final ModelAdMain modelAdMain;
    /**
     * checkEmptyData resets these to 0, and they are copied from the model only once it passes the
     * under-construction check. The radio handlers and setStrStatusBusinessProxy read these fields
     * rather than the model.
     */
    private int businessId, proxyId;
    /**
     * Empty until copied from the model. Together with a positive id, it decides whether the
     * business or proxy link can be offered at all.
     */
    private String businessProxyName;

    /**
     * Form container. It is handed with linearProgress and textErrorAction to CheckViewAction so
     * that the send states can switch between them.
     */
    private LinearLayout linearActivity;
    private TextView textTypeItem;
    private LinearLayout linearProgress;
    private TextView textErrorAction;
    private TextView textStatusBusiness;
    private TextView textNameBusinessProxy;
    /**
     * Two-choice group for the ad type: linked to the business or proxy, or special.
     */
    private LinearLayout linearRadioTypeAds;
    private RadioButton radioTypeAdsBusinessProxy, radioTypeAdsSpecial;
    private TextView textWarningRadioVerticalFore;
    private LinearLayout linearEditTitle;
    private EditText editTitle;
    private LinearLayout linearEditTitleAdditionalAd;
    private EditText editTitleAdditionalAd;
    /**
     * Wraps the title-status group, which is shown only while the ad can link to a business or
     * proxy.
     */
    private LinearLayout linearSelectedStatusTitle;
    private LinearLayout linearRadioStatusTitle;
    /**
     * Title-status choices that setStrStatusTitle turns into "businessAboveTitle",
     * "businessInsteadTitle" or "titleOnly".
     */
    private RadioButton radioBusinessAboveTitle, radioBusinessInsteadTitle, radioTitleOnly;
    private TextView textWarningRadioVerticalSecond;

    /**
     * Needed for system re-creation. It leaves the callback and the model null, so onViewCreated
     * removes the fragment.
     */
    public UpdateBusinessProxyTitleAdFrag() {
        this(null, 0, null);
    }

    /**
     * Constructor used to open the form. The fields are final, so editing another ad needs a new
     * fragment.
     */
    UpdateBusinessProxyTitleAdFrag(InterFaceAdsMain interFaceAdsMain, int typeItemId, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.typeItemId = typeItemId;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager attaches the view to its
        // container itself.
        return inflater.inflate(R.layout.update_business_proxy_title_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            // Returning before the listeners are set means no handler can run against the unbound
            // view fields.
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateBusinessProxyTitleAdFragId);
        textTypeItem = view.findViewById(R.id.textTypeItemUpdateBusinessProxyTitleAdFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearAction = view.findViewById(R.id.linearActionUpdateBusinessProxyTitleAdFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseUpdateBusinessProxyTitleAdFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateBusinessProxyTitleAdFragId);

        textStatusBusiness = view.findViewById(R.id.textStatusBusinessUpdateBusinessProxyTitleAdFragId);
        textNameBusinessProxy = view.findViewById(R.id.textNameBusinessProxyUpdateBusinessProxyTitleAdFragId);

        // The shared vertical radio group is prepared with 2 before its views are looked up; this
        // form uses two of its buttons for the ad type.
        CheckViewAction.setRadioVerticalFore(view, 2);
        linearRadioTypeAds = view.findViewById(R.id.linearRadioVerticalForeId);
        // The ids come from the shared radio layout. Its first button stands for the business or
        // proxy link and its second for a special ad.
        radioTypeAdsBusinessProxy = view.findViewById(R.id.radioVerticalForeForeId);
        radioTypeAdsSpecial = view.findViewById(R.id.radioVerticalSecondForeId);
        textWarningRadioVerticalFore = view.findViewById(R.id.textWarningRadioVerticalForeId);

        linearEditTitle = view.findViewById(R.id.linearEditTitleUpdateBusinessProxyTitleAdFragId);
        editTitle = view.findViewById(R.id.editTitleUpdateBusinessProxyTitleAdFragId);
        linearEditTitleAdditionalAd = view.findViewById(R.id.linearEditTitleUpdateBusinessProxyTitleAdditionalAdFragId);
        editTitleAdditionalAd = view.findViewById(R.id.editTitleUpdateBusinessProxyTitleAdditionalAdFragId);

        linearSelectedStatusTitle = view.findViewById(R.id.linearSelectedStatusTitleUpdateBusinessProxyTitleAdFragId);
        // The second shared radio group is prepared with 3 for the three title-status choices
        // bound just below.
        CheckViewAction.setRadioVerticalSecond(view, 3);

        linearRadioStatusTitle = view.findViewById(R.id.linearRadioVerticalSecondId);
        radioBusinessAboveTitle = view.findViewById(R.id.radioVerticalForeSecondId);
        radioBusinessInsteadTitle = view.findViewById(R.id.radioVerticalSecondSecondId);
        radioTitleOnly = view.findViewById(R.id.radioVerticalThirdSecondId);

        textWarningRadioVerticalSecond = view.findViewById(R.id.textWarningRadioVerticalSecondId);

        // Must run only after every view is bound, because it first blanks them all in
        // checkEmptyData and then fills them from the model.
        setCheckAdUnderConstruction(typeItemId, modelAdMain);

        // Closing this way does not notify interFaceAdsMain; only the reply handling does.
        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        // The model captured here is the constructor's, and the send path checks it again before
        // building the request.
        linearAction.setOnClickListener(view1 -> setSendDataCheckAction(modelAdMain));
        // The radio handlers only change visibility or checks. The values sent are read back from
        // the radio states at send time.
        radioTypeAdsSpecial.setOnClickListener(view1 -> setRadioTypeAdsSpecial());
        radioTypeAdsBusinessProxy.setOnClickListener(view1 -> setRadioTypeAdsBusiness());
        radioBusinessAboveTitle.setOnClickListener(view1 -> setRadioBusinessAboveTitle());
        radioBusinessInsteadTitle.setOnClickListener(view1 -> setRadioBusinessInsteadTitle());
        radioTitleOnly.setOnClickListener(view1 -> setRadioTitleOnly());

    }


    /**
     * Puts the shared fields and every view into a known blank state: ids 0, empty name, both
     * radio groups unchecked and hidden, both edits empty and hidden. setCheckAdUnderConstruction
     * relies on this, because its branches only switch what they need. For example, the
     * "businessAboveTitle" branch never fills editTitleAdditionalAd, so that edit keeps the empty
     * text set here.
     */
    private void checkEmptyData() {

        businessId = 0;
        proxyId = 0;
        businessProxyName = "";

        linearActivity.setVisibility(View.VISIBLE);

        textTypeItem.setText("");

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        linearProgress.setVisibility(View.GONE);

        textStatusBusiness.setText("");
        // Colour goes back to black because the special-ad branches switch it to myColor5.
        CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.black);
        textNameBusinessProxy.setText("");
        textNameBusinessProxy.setVisibility(View.GONE);

        linearRadioTypeAds.setVisibility(View.GONE);
        // The radio ids are the shared generic ones, so this form sets its own labels on them.
        radioTypeAdsBusinessProxy.setText(getString(R.string.add_ads_this_business));
        radioTypeAdsSpecial.setText(getString(R.string.add_ads_special));
        radioTypeAdsBusinessProxy.setChecked(false);
        radioTypeAdsSpecial.setChecked(false);
        textWarningRadioVerticalFore.setVisibility(View.GONE);
        textWarningRadioVerticalFore.setText("");

        linearEditTitle.setVisibility(View.GONE);
        editTitle.setText("");
        linearEditTitleAdditionalAd.setVisibility(View.GONE);
        editTitleAdditionalAd.setText("");

        linearSelectedStatusTitle.setVisibility(View.GONE);
        linearRadioStatusTitle.setVisibility(View.GONE);
        radioBusinessAboveTitle.setText(getString(R.string.add_ads_on_title_business));
        radioBusinessInsteadTitle.setText(getString(R.string.add_ads_instead_of_title_business));
        radioTitleOnly.setText(getString(R.string.add_ads_title));
        radioBusinessAboveTitle.setVisibility(View.GONE);
        radioBusinessInsteadTitle.setVisibility(View.GONE);
        radioTitleOnly.setVisibility(View.GONE);
        radioBusinessAboveTitle.setChecked(false);
        radioBusinessInsteadTitle.setChecked(false);
        radioTitleOnly.setChecked(false);
        textWarningRadioVerticalSecond.setVisibility(View.GONE);
        textWarningRadioVerticalSecond.setText("");

    }

    /**
     * Fills the form from the model in two stages. This method picks the ad type and the business
     * or proxy status. It then hands a status string built by CheckAdsPaid.setStatusBusinessProxy
     * to checkDataStatusTitleUnderConstructionFrag for the title part. A model that fails the
     * under-construction check gets a toast and removal.
     */
    private void setCheckAdUnderConstruction(int typeItemId, ModelAdMain modelAdMain) {
        checkEmptyData();
        checkStrTypeItem(typeItemId);

        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {

            // Copied whatever the status check below decides, so later clicks on the type radios
            // and setStrStatusBusinessProxy work from these values.
            businessId = modelAdMain.getBusinessId();
            proxyId = modelAdMain.getProxyId();
            businessProxyName = modelAdMain.getBusinessProxyName();

            if (CheckAdsPaid.checkStatusBusinessProxyUnderConstruction(modelAdMain.getStatusBusinessProxy(), modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId())) {

                linearActivity.setVisibility(View.VISIBLE);

                // The first two cases show the type group with the link preselected.
                // "nonBusinessProxy" shows the group only when a link is available, and any other
                // status is shown as a special ad with the group hidden.
                switch (modelAdMain.getStatusBusinessProxy()) {
                    case "proxy":
                    case "business":

                        CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.black);
                        textStatusBusiness.setText(getString(R.string.select_status_business_proxy_ad));

                        linearRadioTypeAds.setVisibility(View.VISIBLE);
                        radioTypeAdsBusinessProxy.setChecked(true);
                        radioTypeAdsSpecial.setChecked(false);

                        // The link counts only with a positive id and a name that passes
                        // checkBooStr. For example, businessId 12 with an empty name falls to the
                        // else branch: the link radio stays checked, but the title part is built
                        // as for a special ad.
                        if ((modelAdMain.getBusinessId() > 0 || modelAdMain.getProxyId() > 0) && CheckAllApp.checkBooStr(modelAdMain.getBusinessProxyName())) {

                            // The name is shown through strLenEmpNotDotTextView with the limit
                            // 100.
                            CheckAllApp.strLenEmpNotDotTextView(textNameBusinessProxy, modelAdMain.getBusinessProxyName(), 100);

                            // The model's own status is passed on here, so the title radios will
                            // be offered.
                            checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy(modelAdMain.getStatusBusinessProxy(), modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId()));

                        } else {
                            checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy("nonBusinessProxy", "", 0, 0));
                        }

                        break;
                    // A special ad that still has a valid link. The type group is shown with
                    // special checked, so the user may switch to the link. The title part is built
                    // with "nonBusinessProxy", so no title radios appear until the user does
                    // switch.
                    case "nonBusinessProxy":

                        radioTypeAdsBusinessProxy.setChecked(false);
                        radioTypeAdsSpecial.setChecked(true);

                        if ((modelAdMain.getBusinessId() > 0 || modelAdMain.getProxyId() > 0) && CheckAllApp.checkBooStr(modelAdMain.getBusinessProxyName())) {

                            CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.black);
                            textStatusBusiness.setText(getString(R.string.select_status_business_proxy_ad));

                            linearRadioTypeAds.setVisibility(View.VISIBLE);

                            CheckAllApp.strLenEmpNotDotTextView(textNameBusinessProxy, modelAdMain.getBusinessProxyName(), 100);

                            checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy("nonBusinessProxy", modelAdMain.getBusinessProxyName(), modelAdMain.getBusinessId(), modelAdMain.getProxyId()));

                        } else {
                            // myColor5 with the special-ad text marks an ad that has no link to
                            // offer; the type group stays hidden from checkEmptyData.
                            CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.myColor5);
                            textStatusBusiness.setText(getString(R.string.add_ads_special));

                            checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy("nonBusinessProxy", "", 0, 0));
                        }

                        break;
                    // Unknown status strings fall here and are shown as special ads.
                    default:

                        radioTypeAdsBusinessProxy.setChecked(false);
                        radioTypeAdsSpecial.setChecked(true);

                        CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.myColor5);
                        textStatusBusiness.setText(getString(R.string.add_ads_special));

                        checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy("nonBusinessProxy", "", 0, 0));

                        break;
                }
            } else {

                // A status that fails checkStatusBusinessProxyUnderConstruction is handled like an
                // unknown one: special checked, group hidden.
                radioTypeAdsBusinessProxy.setChecked(false);
                radioTypeAdsSpecial.setChecked(true);

                CheckLayoutParams.setTextDataColor(getActivity(), textStatusBusiness, R.color.myColor5);
                textStatusBusiness.setText(getString(R.string.add_ads_special));

                checkDataStatusTitleUnderConstructionFrag(modelAdMain, CheckAdsPaid.setStatusBusinessProxy("nonBusinessProxy", "", 0, 0));
            }
        } else {
            // The toast is shown before removal. Removal is committed allowing state loss, so it
            // also works while the view is still being set up.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));

            setRemoveFrag();
        }
    }

    /**
     * Sets the title-status radios and both title edits from the model's status title. The radio
     * group is offered only when CheckAdsPaid.strStatusBusinessProxy of strStatusBusinessProxyAdd
     * gives "business" or "proxy". Edit visibility follows the radio handlers: above shows only
     * the title, instead shows only the additional title, and title only shows both.
     */
    private void checkDataStatusTitleUnderConstructionFrag(ModelAdMain modelAdMain, String strStatusBusinessProxyAdd) {

        if (CheckAdsPaid.checkStatusTitle(modelAdMain.getStatusTitle())) {
            switch (modelAdMain.getStatusTitle()) {
                case "businessInsteadTitle":


                    // Without a link, "businessInsteadTitle" cannot stand, so the else branch
                    // falls back to title only with the main title edit shown.
                    if (CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("business") || CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("proxy")) {

                        linearSelectedStatusTitle.setVisibility(View.VISIBLE);
                        linearRadioStatusTitle.setVisibility(View.VISIBLE);
                        radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                        radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                        radioTitleOnly.setVisibility(View.VISIBLE);

                        radioBusinessAboveTitle.setChecked(false);
                        radioBusinessInsteadTitle.setChecked(true);
                        radioTitleOnly.setChecked(false);

                        linearEditTitle.setVisibility(View.GONE);
                        // The title is loaded even though its edit is hidden, so switching to
                        // another status brings back the stored text.
                        editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));

                    } else {
                        linearSelectedStatusTitle.setVisibility(View.GONE);
                        linearRadioStatusTitle.setVisibility(View.GONE);
                        radioBusinessAboveTitle.setVisibility(View.GONE);
                        radioBusinessInsteadTitle.setVisibility(View.GONE);
                        radioTitleOnly.setVisibility(View.GONE);

                        radioBusinessAboveTitle.setChecked(false);
                        radioBusinessInsteadTitle.setChecked(false);
                        radioTitleOnly.setChecked(true);

                        linearEditTitle.setVisibility(View.VISIBLE);
                        editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));

                    }
                    linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
                    editTitleAdditionalAd.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAdditionalAd()));

                    break;
                case "businessAboveTitle":

                    if (CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("business") || CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("proxy")) {

                        linearSelectedStatusTitle.setVisibility(View.VISIBLE);
                        linearRadioStatusTitle.setVisibility(View.VISIBLE);
                        radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                        radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                        radioTitleOnly.setVisibility(View.VISIBLE);

                        radioBusinessAboveTitle.setChecked(true);
                        radioBusinessInsteadTitle.setChecked(false);
                        radioTitleOnly.setChecked(false);

                    } else {
                        linearSelectedStatusTitle.setVisibility(View.GONE);
                        linearRadioStatusTitle.setVisibility(View.GONE);
                        radioBusinessAboveTitle.setVisibility(View.GONE);
                        radioBusinessInsteadTitle.setVisibility(View.GONE);
                        radioTitleOnly.setVisibility(View.GONE);

                        radioBusinessAboveTitle.setChecked(false);
                        radioBusinessInsteadTitle.setChecked(false);
                        radioTitleOnly.setChecked(true);
                    }
                    // Both the linked and unlinked cases show the title edit. The additional-title
                    // edit is hidden and not filled, so it keeps the empty text from
                    // checkEmptyData.
                    linearEditTitle.setVisibility(View.VISIBLE);
                    editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));

                    linearEditTitleAdditionalAd.setVisibility(View.GONE);
                    break;
                case "titleOnly":

                    // Hides the group first and reopens it below only with a link, so the checks
                    // set here stay the same either way.
                    linearSelectedStatusTitle.setVisibility(View.GONE);
                    linearRadioStatusTitle.setVisibility(View.GONE);
                    radioBusinessAboveTitle.setVisibility(View.GONE);
                    radioBusinessInsteadTitle.setVisibility(View.GONE);
                    radioTitleOnly.setVisibility(View.GONE);

                    radioBusinessAboveTitle.setChecked(false);
                    radioBusinessInsteadTitle.setChecked(false);
                    radioTitleOnly.setChecked(true);

                    linearEditTitle.setVisibility(View.VISIBLE);
                    editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));
                    linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
                    editTitleAdditionalAd.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAdditionalAd()));

                    if (CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("business") || CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("proxy")) {

                        linearSelectedStatusTitle.setVisibility(View.VISIBLE);
                        linearRadioStatusTitle.setVisibility(View.VISIBLE);
                        radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                        radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                        radioTitleOnly.setVisibility(View.VISIBLE);
                    }
                    break;
                // A status title that passes checkStatusTitle but matches no case is shown as
                // title only.
                default:

                    if (CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("business") || CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("proxy")) {

                        linearSelectedStatusTitle.setVisibility(View.VISIBLE);
                        linearRadioStatusTitle.setVisibility(View.VISIBLE);
                        radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                        radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                        radioTitleOnly.setVisibility(View.VISIBLE);

                    } else {
                        linearSelectedStatusTitle.setVisibility(View.GONE);
                        linearRadioStatusTitle.setVisibility(View.GONE);
                        radioBusinessAboveTitle.setVisibility(View.GONE);
                        radioBusinessInsteadTitle.setVisibility(View.GONE);
                        radioTitleOnly.setVisibility(View.GONE);

                    }

                    radioBusinessAboveTitle.setChecked(false);
                    radioBusinessInsteadTitle.setChecked(false);
                    radioTitleOnly.setChecked(true);

                    linearEditTitle.setVisibility(View.VISIBLE);
                    editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));
                    linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
                    editTitleAdditionalAd.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAdditionalAd()));
                    break;
            }
        } else {
            // A status title that fails the check is handled the same way as the default case.
            linearSelectedStatusTitle.setVisibility(View.GONE);
            linearRadioStatusTitle.setVisibility(View.GONE);
            radioBusinessAboveTitle.setVisibility(View.GONE);
            radioBusinessInsteadTitle.setVisibility(View.GONE);
            radioTitleOnly.setVisibility(View.GONE);

            radioBusinessAboveTitle.setChecked(false);
            radioBusinessInsteadTitle.setChecked(false);
            radioTitleOnly.setChecked(true);

            linearEditTitle.setVisibility(View.VISIBLE);
            editTitle.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAd()));
            linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
            editTitleAdditionalAd.setText(CheckAllApp.checkStrTrim(modelAdMain.getTitleAdditionalAd()));

            if (CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("business") || CheckAdsPaid.strStatusBusinessProxy(strStatusBusinessProxyAdd).equals("proxy")) {

                linearSelectedStatusTitle.setVisibility(View.VISIBLE);
                linearRadioStatusTitle.setVisibility(View.VISIBLE);
                radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                radioTitleOnly.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sets the heading only; typeItemId has no other effect in this fragment. For example, 2 shows
     * the title-ad label and 7 shows the combined label.
     */
    private void checkStrTypeItem(int typeItemId) {
        if (typeItemId == 1) {
            textTypeItem.setText(getString(R.string.status_business_proxy_ad));
        } else if (typeItemId == 2) {
            textTypeItem.setText(getString(R.string.text_title_ad));
        } else if (typeItemId == 3) {
            textTypeItem.setText(getString(R.string.text_title_additional_ad));
        } else {
            textTypeItem.setText(getString(R.string.status_business_proxy_title_additional_ad));
        }
    }

    /**
     * Runs on a click of the link radio and only changes visibility, never which title radio is
     * checked. With a link available, it shows the title radios and sets the edits from the title
     * radio already checked; if none is checked, the edits stay as they are. Coming from special,
     * title only is checked, so both edits show.
     */
    private void setRadioTypeAdsBusiness() {
        if (radioTypeAdsBusinessProxy.isChecked()) {

            if ((businessId > 0 || proxyId > 0) && CheckAllApp.checkBooStr(businessProxyName)) {

                linearSelectedStatusTitle.setVisibility(View.VISIBLE);

                linearRadioStatusTitle.setVisibility(View.VISIBLE);
                radioBusinessAboveTitle.setVisibility(View.VISIBLE);
                radioBusinessInsteadTitle.setVisibility(View.VISIBLE);
                radioTitleOnly.setVisibility(View.VISIBLE);

                if (radioBusinessAboveTitle.isChecked()) {

                    linearEditTitle.setVisibility(View.VISIBLE);
                    linearEditTitleAdditionalAd.setVisibility(View.GONE);

                } else if (radioBusinessInsteadTitle.isChecked()) {

                    linearEditTitle.setVisibility(View.GONE);
                    linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);

                } else if (radioTitleOnly.isChecked()) {

                    linearEditTitle.setVisibility(View.VISIBLE);
                    linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
                }


            } else {

                // Without a positive id and a name the link cannot be used, so the title radios
                // stay hidden. setStrStatusBusinessProxy will then still return
                // "nonBusinessProxy".
                linearSelectedStatusTitle.setVisibility(View.GONE);

                linearRadioStatusTitle.setVisibility(View.GONE);
                radioBusinessAboveTitle.setVisibility(View.GONE);
                radioBusinessInsteadTitle.setVisibility(View.GONE);
                radioTitleOnly.setVisibility(View.GONE);

            }
        }
    }

    /**
     * A special ad has no link, so title only is the only usable status. Checking it here keeps
     * setStrStatusTitle and the validation in step with what is shown.
     */
    private void setRadioTypeAdsSpecial() {
        if (radioTypeAdsSpecial.isChecked()) {

            linearSelectedStatusTitle.setVisibility(View.GONE);

            linearRadioStatusTitle.setVisibility(View.GONE);
            radioBusinessAboveTitle.setVisibility(View.GONE);
            radioBusinessInsteadTitle.setVisibility(View.GONE);
            radioTitleOnly.setVisibility(View.GONE);

            radioBusinessAboveTitle.setChecked(false);
            radioBusinessInsteadTitle.setChecked(false);
            radioTitleOnly.setChecked(true);

            linearEditTitle.setVisibility(View.VISIBLE);
            linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three title-radio handlers apply the same edit visibility as
     * checkDataStatusTitleUnderConstructionFrag. Each acts only when its radio ends up checked.
     */
    private void setRadioBusinessAboveTitle() {
        if (radioBusinessAboveTitle.isChecked()) {

            linearEditTitle.setVisibility(View.VISIBLE);
            linearEditTitleAdditionalAd.setVisibility(View.GONE);

        }
    }

    private void setRadioBusinessInsteadTitle() {
        if (radioBusinessInsteadTitle.isChecked()) {

            linearEditTitle.setVisibility(View.GONE);
            linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);

        }
    }

    private void setRadioTitleOnly() {
        if (radioTitleOnly.isChecked()) {

            linearEditTitle.setVisibility(View.VISIBLE);
            linearEditTitleAdditionalAd.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds the business status sent to the server from the type radios and the shared fields.
     * businessId is tested before proxyId, so when both are positive the result is "business". A
     * missing name gives "nonBusinessProxy" whatever the ids are. For example, link checked with
     * businessId 0, proxyId 7 and a non-empty name gives "proxy".
     */
    private String setStrStatusBusinessProxy() {

        if (radioTypeAdsBusinessProxy.isChecked()) {

            if (businessId > 0) {
                if (CheckAllApp.checkBooStr(businessProxyName)) {
                    return "business";
                } else {
                    return "nonBusinessProxy";
                }
            } else if (proxyId > 0) {
                if (CheckAllApp.checkBooStr(businessProxyName)) {
                    return "proxy";
                } else {
                    return "nonBusinessProxy";
                }
            } else {
                return "nonBusinessProxy";
            }

        } else if (radioTypeAdsSpecial.isChecked()) {
            return "nonBusinessProxy";
        } else {
            return "nonBusinessProxy";
        }
    }

    /**
     * Builds the status title from the title radios. Either linked choice is downgraded to
     * "titleOnly" when setStrStatusBusinessProxy gives neither "business" nor "proxy". For
     * example, above checked with both ids 0 gives "titleOnly". With no title radio checked, the
     * result is also "titleOnly".
     */
    private String setStrStatusTitle() {

        if (radioBusinessAboveTitle.isChecked()) {

            if (CheckAllApp.checkStr(setStrStatusBusinessProxy()).equals("business") || CheckAllApp.checkStr(setStrStatusBusinessProxy()).equals("proxy")) {
                return "businessAboveTitle";
            } else {
                return "titleOnly";
            }

        } else if (radioBusinessInsteadTitle.isChecked()) {


            if (CheckAllApp.checkStr(setStrStatusBusinessProxy()).equals("business") || CheckAllApp.checkStr(setStrStatusBusinessProxy()).equals("proxy")) {
                return "businessInsteadTitle";
            } else {
                return "titleOnly";
            }

        } else if (radioTitleOnly.isChecked()) {

            return "titleOnly";

        } else {
            return "titleOnly";
        }
    }

    /**
     * Validates the status title and the texts it requires. The && chains stop at the first
     * failing check, so textErrorAction gets one message at a time through the CheckAllApp
     * helpers. Every text check passes the bounds 5 and 59 together with its short and long
     * messages.
     */
    private boolean checkStatusTitleAndEditTextTitle() {
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.status_text_title_ad), CheckAdsPaid.checkStatusTitle(setStrStatusTitle()))) {

            // setStrStatusTitle is computed again here. It gives the same answer as in the check
            // above, since it only reads the radios and fields.
            switch (setStrStatusTitle()) {
                case "businessAboveTitle":

                    // With the business above the title, the main title is required (NotEmpty) and
                    // the additional title is not checked.
                    return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editTitle.getText().toString().trim(), getString(R.string.text_title_ad_empty), 5, 59, getString(R.string.text_title_ad_short), getString(R.string.text_title_ad_long));

                case "businessInsteadTitle":

                    // Instead of the title, the link radio must be checked with a positive id. The
                    // main title is not checked, and the additional title may be empty (OkEmpty)
                    // but must meet the bounds when given.
                    return CheckAllApp.setCheckBool(textErrorAction, getString(R.string.status_business_instead_title), (radioTypeAdsBusinessProxy.isChecked() && (businessId > 0 || proxyId > 0))) && CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editTitleAdditionalAd.getText().toString().trim(), 5, 59, getString(R.string.text_title_additional_ad_short), getString(R.string.text_title_additional_ad_long));

                case "titleOnly":

                    // Title only passes only while the special radio is checked, so a linked ad
                    // must choose above or instead. After that, the title is required and the
                    // additional title is optional.
                    return CheckAllApp.setCheckBool(textErrorAction, getString(R.string.status_business_only_title), radioTypeAdsSpecial.isChecked()) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editTitle.getText().toString().trim(), getString(R.string.text_title_ad_empty), 5, 59, getString(R.string.text_title_ad_short), getString(R.string.text_title_ad_long)) && CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editTitleAdditionalAd.getText().toString().trim(), 5, 59, getString(R.string.text_title_additional_ad_short), getString(R.string.text_title_additional_ad_long));

                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Click handler for the action row. It first clears any earlier error state with 0, then
     * checks connectivity before any validation, so an offline user sees only the no-internet
     * message.
     */
    private void setSendDataCheckAction(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(getActivity())) {

            setDataCheckActionType(modelAdMain);

        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    /**
     * Re-checks the model on every send; a model that no longer passes closes the form with a
     * toast. Otherwise it validates the business status and then the title. Only if both pass does
     * it build the request from the values read back from the radios and edits.
     */
    private void setDataCheckActionType(ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {

            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_status_business_proxy_ad), CheckAdsPaid.checkStatusBusinessProxy(setStrStatusBusinessProxy())) && checkStatusTitleAndEditTextTitle()) {

                // Texts are trimmed and passed through checkStr before sending, so the values sent
                // match what the validation measured.
                setHashMapUpdate(modelAdMain.getAdsId(), setStrStatusBusinessProxy(), setStrStatusTitle(), CheckAllApp.checkStr(editTitle.getText().toString().trim()), CheckAllApp.checkStr(editTitleAdditionalAd.getText().toString().trim()));
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));

            setRemoveFrag();
        }
    }

    /**
     * Packs the update as string pairs: the ads id, the user and paid ids read through the
     * activity, both status strings and both titles. Connectivity is checked again because this is
     * the step that actually starts the request.
     */
    private void setHashMapUpdate(int adsId, String statusBusinessProxyAdd, String statusTitle, String titleAd, String titleAdditionalAd) {
        setCheckLinearSend(0, "");

        HashMap<String, String> hashMapUpdate = new HashMap<>();
        hashMapUpdate.put("adsId", String.valueOf(adsId));
        hashMapUpdate.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMapUpdate.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        hashMapUpdate.put("statusBusinessProxy", statusBusinessProxyAdd);
        hashMapUpdate.put("statusTitle", statusTitle);
        hashMapUpdate.put("titleAd", titleAd);
        hashMapUpdate.put("titleAdditionalAd", titleAdditionalAd);

        if (CheckAllApp.checkInternet(getActivity())) {

            // The key given to ModelAsyncData is compared in setDataAsync, so results carrying
            // another key are ignored. The URL is the site URL from CheckVersionApp followed by
            // the endpoint path.
            SetAsyncDataServiceByHashMap setAsync = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(87841754, new CheckVersionApp(getActivity()).setSitUrl() + "adsPaid/ads/updateStatusBusinessProxyTitle.php", hashMapUpdate));
            setAsync.execute();

        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Callback for the request. isAdded is tested first because getString on a detached fragment
     * throws, and a reply can arrive after the fragment is gone. By asyncId: 1 shows the progress
     * state, 2 carries the reply, 3 or any value of 0 or below shows the contact error, and other
     * positive values are ignored.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 87841754) {

                if (modelAsyncData.getAsyncId() > 0) {

                    switch (modelAsyncData.getAsyncId()) {
                        case 1:

                            setCheckLinearSend(1, "");

                            break;
                        case 2:

                            // checkResultRequest screens the raw reply before parsing. A reply
                            // that fails it is shown like a connection error.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                                resultSetDataAds(modelAsyncData.getStrJSON());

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
    }

    /**
     * Turns the server reply into an outcome. CheckJson.checkJSONObject classifies the "result"
     * entry, and the branches read it as an object for 1, an array for 2 and a string for 3. A
     * model with a positive ads id goes to the callback as "faceAdUpdateDone" and the form closes;
     * other outcomes keep the form open with a message, except "failure".
     */
    private void resultSetDataAds(String response) {
        try {
            // Parsing first means a reply that is not a JSON object ends in the catch below with
            // the generic message.
            JSONObject jsonObj = new JSONObject(response);

            if (CheckJson.checkJSONObject(response, "result") == 1) {

                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObj.getJSONObject("result"));

                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {

                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);

                    setRemoveFrag();

                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }

            } else if (CheckJson.checkJSONObject(response, "result") == 2) {

                // An array is accepted only with exactly one element; zero or several elements
                // show the generic message.
                if (jsonObj.getJSONArray("result").length() == 1) {

                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObj.getJSONArray("result"));

                    if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);

                        setRemoveFrag();

                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(response, "result") == 3) {

                // "failure" also closes the form, after telling the parent through
                // interFaceAdsMain with a null model.
                if (jsonObj.getString("result").equals("failure")) {

                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));

                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);

                    setRemoveFrag();

                } else if (jsonObj.getString("result").equals("NOT_DATA")) {

                    setCheckLinearSend(3, getString(R.string.not_connect_option));

                } else {
                    // Any other result string gets its message from CheckJsonAdsPaid, which reads
                    // the whole reply.
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(getActivity(), response));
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
     * All send states pass through here. This fragment uses 0 with an empty text before work, 1
     * while the request runs and 3 with a message on errors; CheckViewAction applies them to the
     * form, progress and error views.
     */
    private void setCheckLinearSend(int asyncId, String strError) {
        CheckViewAction.checkLinearActionTextSend(asyncId, linearActivity, linearProgress, textErrorAction, strError);
    }

    private void setRemoveFrag() {
        // Committed allowing state loss, so it does not throw when called after the activity has
        // saved its state, for example from a late reply. The same call closes the form and drops
        // a fragment re-created without its callback.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
