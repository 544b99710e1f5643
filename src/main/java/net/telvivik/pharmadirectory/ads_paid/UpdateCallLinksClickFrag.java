/*
 * Edits how a paid ad responds when tapped. The fragment loads the ad's saved click behaviour,
 * lets the user pick another one from a child picker, checks only the inputs that behaviour needs,
 * and posts them to the server. The int statusClickId links these steps. Each setShow method
 * stores it and decides which input groups are visible. The action button then reads it to choose
 * a validator and to fill the request map. The server reply is parsed in resultSetDataAds and
 * handed to the InterFaceAdsMain callback, and the fragment then removes itself from its parent
 * manager.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelClick;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetInputTypes;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * statusClickId codes, as converted by setStrStatusClickId: 1 call, 2 whatsApp, 3 callWhatsApp, 4
 * installationLinkApp, 5 websiteLink, 6 email, 7 insertAdApp, 8 nonClick; 0 means nothing is
 * chosen. The same codes are spelled out in the switches of setCheckAdUnderConstructionClick,
 * setDataSelectedStatusClick and checkStatusClickId, so adding a kind means touching all four
 * places.
 */
public class UpdateCallLinksClickFrag extends Fragment {

    /**
     * View references are bound once in onViewCreated. They stay null when that method returns
     * early, and in that case no listener is attached either.
     */
    private LinearLayout linearAll, linearProgress, linearButSelectFirst, linearSelectRadioTypeNumberPhone,
            linearEditInterNumberPhone, linearEditMessageWhatsApp, linearInstallation, linearInsertUpdateInstallationApp,
            linearWebLink, linearEmailAddress, linearPhoneWhatsApp, linearUpdatePhoneWhatsApp, linearUpdateEmailAddress;
    private TextView textTypeAction, textError, textErrorSelectFirst, textButSelectFirst, textSelectTitleStatusClick, textSelectDetailsStatusClick,
            textWarningPhoneWhatsApp;
    private ImageView imgButSelectFirst;
    private EditText editNumberPhone, editPostInterMessageWhatsApp, editInstallationLinkApp, editWebLinkFundedInsertAds, editEmailAddress;
    private RadioButton radioMobileTypeNumberPhone, radioPhoneTypeNumberPhone;
    private CountryCodePicker codePickerNumberPhone;
    /**
     * Set only by the two-argument constructor. After the system re-creates the fragment through
     * the public constructor, both are null.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;

    /**
     * Current choice code, 0 to 8. Only the setShow methods set it to a positive value.
     * setEmptyDataAdClick, setStatusEmptyData and the failing branches reset it to 0, which
     * checkStatusClickId rejects with the "select status" message.
     */
    private int statusClickId;

    /**
     * The framework re-creates fragments through a public no-argument constructor. This one leaves
     * the callback and ad null, and onViewCreated detects that.
     */
    public UpdateCallLinksClickFrag() {
        this(null, null);
    }

    /**
     * Package-private constructor used when opening the editor: it supplies the callback that
     * receives the updated ad and the ad being edited.
     */
    UpdateCallLinksClickFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.update_call_links_click_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            // Without the callback there is nowhere to deliver a result, so the fragment removes
            // itself before any view is bound.
            setRemoveFrag();
            return;
        }
        linearAll = view.findViewById(R.id.linearUpdateCallLinksClickFragId);
        textTypeAction = view.findViewById(R.id.textTypeActionUpdateCallLinksClickFragId);
        textError = view.findViewById(R.id.textErrorUpdateCallLinksClickFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);

        textSelectTitleStatusClick = view.findViewById(R.id.textSelectTitleStatusClickCallLinksClickFragId);
        textSelectDetailsStatusClick = view.findViewById(R.id.textSelectDetailsStatusClickCallLinksClickFragId);

        CheckViewAction.setPhoneWhatsAppMessage(view);
        linearPhoneWhatsApp = view.findViewById(R.id.linearPhoneWhatsAppAdClickFragId);
        linearUpdatePhoneWhatsApp = view.findViewById(R.id.linearUpdatePhoneWhatsAppId);
        textWarningPhoneWhatsApp = view.findViewById(R.id.textWarningPhoneWhatsAppId);

        linearSelectRadioTypeNumberPhone = view.findViewById(R.id.linearSelectRadioTypeNumberPhoneId);
        radioMobileTypeNumberPhone = view.findViewById(R.id.radioMobileTypeNumberPhoneId);
        radioPhoneTypeNumberPhone = view.findViewById(R.id.radioPhoneTypeNumberPhoneId);

        linearEditInterNumberPhone = view.findViewById(R.id.linearEditInterNumberPhoneId);
        codePickerNumberPhone = view.findViewById(R.id.codePickerNumberPhoneId);
        editNumberPhone = view.findViewById(R.id.editNumberPhoneId);

        linearEditMessageWhatsApp = view.findViewById(R.id.linearEditMessageWhatsAppId);
        editPostInterMessageWhatsApp = view.findViewById(R.id.editPostMessageWhatsAppId);

        linearInstallation = view.findViewById(R.id.linearInstallationUpdateCallLinksClickFragId);
        linearInsertUpdateInstallationApp = view.findViewById(R.id.linearInsertUpdateInstallationAppId);
        editInstallationLinkApp = view.findViewById(R.id.editInstallationLinkAppId);

        linearWebLink = view.findViewById(R.id.linearWebLinkUpdateCallLinksClickFragId);
        editWebLinkFundedInsertAds = view.findViewById(R.id.editWebLinkUpdateCallLinksClickFragId);

        linearEmailAddress = view.findViewById(R.id.linearEmailAddressUpdateCallLinksClickFragId);
        linearUpdateEmailAddress = view.findViewById(R.id.linearInsertUpdateEmailAddressId);
        editEmailAddress = view.findViewById(R.id.editEmailAddressId);

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(), codePickerNumberPhone, R.color.white, editNumberPhone);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseUpdateCallLinksClickFragId);
        LinearLayout linearAction = view.findViewById(R.id.linearActionUpdateCallLinksClickFragId);

        // Must run after every findViewById above. It resets and then fills all of those views
        // from the ad passed in.
        setCheckAdUnderConstructionClick(modelAdMain);

        linearClose.setOnClickListener(v -> setRemoveFrag());

        // The lambda reads the field when tapped, not when created, so it sends whatever choice
        // the latest setShow call stored.
        linearAction.setOnClickListener(v -> setLinearAction(statusClickId));

        // Tapping the selector opens the picker again. A new pick replaces the current choice and
        // its visible inputs.
        linearButSelectFirst.setOnClickListener(v -> setSelectStatusClickInsertAds());

        radioMobileTypeNumberPhone.setOnClickListener(v -> setRadioMobileTypeNumberPhone());

        radioPhoneTypeNumberPhone.setOnClickListener(v -> setRadioPhoneTypeNumberPhone());

        // TextView heights here are in pixels, so the message box grows with its text between 100
        // and 400 pixels.
        editPostInterMessageWhatsApp.setMinHeight(100);
        editPostInterMessageWhatsApp.setMaxHeight(400);
    }

    /**
     * Full reset to "nothing chosen". It is the only method that also restores the selector's
     * prompt look and the input types of the four text fields. setStatusEmptyData clears values
     * and visibility but leaves both of these alone.
     */
    private void setEmptyDataAdClick() {
        statusClickId = 0;

        linearAll.setVisibility(View.VISIBLE);

        textError.setVisibility(View.GONE);
        textError.setText("");
        linearProgress.setVisibility(View.GONE);

        // Puts the selector back to its prompt state with the red prompt text, the stroked white
        // shape and the drop-down arrow.
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst,
                imgButSelectFirst, getString(R.string.inter_select_status_click_ad), R.color.myColorRed,
                R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);

        textTypeAction.setText(getString(R.string.status_data_click_ad));

        textSelectTitleStatusClick.setVisibility(View.GONE);
        textSelectTitleStatusClick.setText("");
        textSelectDetailsStatusClick.setVisibility(View.GONE);
        textSelectDetailsStatusClick.setText("");

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);
        textWarningPhoneWhatsApp.setVisibility(View.GONE);
        textWarningPhoneWhatsApp.setText("");

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");
        // Input types are assigned here once per load, so the fields keep them when later setShow
        // calls only change text and visibility.
        editNumberPhone.setInputType(SetInputTypes.setValueInputType("phone"));

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");
        editInstallationLinkApp.setInputType(SetInputTypes.setValueInputType("textWebEditText"));

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");
        editWebLinkFundedInsertAds.setInputType(SetInputTypes.setValueInputType("textWebEditText"));

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
        editEmailAddress.setInputType(SetInputTypes.setValueInputType("textEmailAddress"));
    }

    /**
     * Entry point for loading the ad. It resets everything, confirms the current user may still
     * edit this ad, and then either restores the saved choice with its saved values or opens the
     * picker at once.
     */
    private void setCheckAdUnderConstructionClick(ModelAdMain modelAdMain) {
        setEmptyDataAdClick();

        // The ad is not editable by this user: a long toast is shown and the fragment closes
        // without calling the callback.
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            linearAll.setVisibility(View.VISIBLE);
            linearButSelectFirst.setVisibility(View.VISIBLE);

            // The stored status string is recognised, so it is mapped back to its code. For
            // example "websiteLink" becomes 5, shows the link group and fills it with the saved
            // URL.
            if (CheckAdsPaid.checkStatusClick(modelAdMain.getStatusClick())) {
                // The saved call-link data is parsed once here. Each branch also receives the ad
                // id, so the fill step can confirm the data belongs to this ad before copying
                // values into the fields.
                ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(modelAdMain.getAdsId(),
                        modelAdMain.getResultCallLinksClick());

                switch (modelAdMain.getStatusClick()) {
                    case "call":
                        setShowCallStatusClick(1, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_call_click_ad),
                                getString(R.string.details_call_click_ad));
                        break;

                    case "whatsApp":
                        setShowCallWhatsAppStatusClick(2, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_whats_app_click_ad),
                                getString(R.string.details_whats_app_click_ad));
                        break;

                    case "callWhatsApp":
                        setShowCallWhatsAppStatusClick(3, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_call_whats_app_click_ad),
                                getString(R.string.details_call_whats_app_click_ad));
                        break;

                    case "installationLinkApp":
                        setShowLinkInstallationApp(4, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_installation_link_app_click_ad),
                                getString(R.string.details_installation_link_app_click_ad));
                        break;

                    case "websiteLink":
                        setShowWebsiteLink(5, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_website_link_click_ad),
                                getString(R.string.details_website_link_click_ad));
                        break;

                    case "email":
                        setShowEmail(6, modelAdMain.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_email_click_ad),
                                getString(R.string.details_email_click_ad));
                        break;

                    // Only an admin keeps code 7. For anyone else the saved "insertAdApp" is shown
                    // as code 8, with the no-click title used as both title and details.
                    case "insertAdApp":
                        if (CheckUserActivity.roleAdmin(getActivity())) {
                            setShowNon(7, getString(R.string.title_insert_ad_app_click_ad),
                                    getString(R.string.details_insert_ad_app_click_ad));
                        } else {
                            setShowNon(8, getString(R.string.title_non_click_ad),
                                    getString(R.string.title_non_click_ad));
                        }
                        break;

                    case "nonClick":
                        setShowNon(8, getString(R.string.title_non_click_ad),
                                getString(R.string.title_non_click_ad));
                        break;

                    // A string that passes checkStatusClick but has no case here is treated as no
                    // choice, and the selector is not opened automatically.
                    default:
                        setStatusEmptyData();
                        break;
                }
            } else {
                // No usable stored status, so the picker is opened straight away to make the user
                // choose one.
                statusClickId = 0;
                setStatusEmptyData();
                setSelectStatusClickInsertAds();
            }
        } else {
            statusClickId = 0;
            setStatusEmptyData();
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Clears any shown error, then puts the picker into the child frame. Because replace is used,
     * opening it again swaps out the earlier picker rather than stacking a second one.
     */
    private void setSelectStatusClickInsertAds() {
        setCheckLinearSend(0, "");

        getByFragment(new ShowItemStatusCallLinksClickFrag(this::setInterStatusClick));
    }

    /**
     * Callback from the picker. A null model, a click id of 0 or less, an unrecognised status or a
     * blank title are all ignored, so the previous choice and its inputs stay on screen.
     */
    private void setInterStatusClick(ModelClick modelClick) {
        if (modelClick != null && modelClick.getClickId() > 0) {
            if (CheckAdsPaid.checkStatusClick(modelClick.getStatusClick())) {
                if (CheckAllApp.checkBooStr(modelClick.getTitleStatusClick())) {
                    setDataSelectedStatusClick(modelClick.getClickId(), modelClick.getTitleStatusClick(), modelClick.getDetailsStatusClick());
                }
            }
        }
    }

    /**
     * Only codes 2 and 3 react. Choosing mobile reveals the message box, and for every other code
     * the radio has no effect here.
     */
    private void setRadioMobileTypeNumberPhone() {
        if (radioMobileTypeNumberPhone.isChecked()) {
            if (statusClickId == 2 || statusClickId == 3) {
                linearEditMessageWhatsApp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For code 3, for example, switching to a landline hides the message box and erases its text.
     * checkPostMessageWhatsApp would reject a non-mobile number anyway.
     */
    private void setRadioPhoneTypeNumberPhone() {
        if (radioPhoneTypeNumberPhone.isChecked()) {
            if (statusClickId == 2 || statusClickId == 3) {
                linearEditMessageWhatsApp.setVisibility(View.GONE);
                editPostInterMessageWhatsApp.setText("");
            }
        }
    }

    /**
     * Applies a fresh pick from the picker. It passes ads id 0 and no model rather than the ad's
     * saved data, so the inputs for the new choice are not filled from what is stored.
     */
    private void setDataSelectedStatusClick(int clickId, String title, String details) {
        if (clickId > 0 && CheckAllApp.checkBooStr(title)) {
            switch (clickId) {
                case 1:
                    setShowCallStatusClick(clickId, 0,
                            null, title, details);
                    break;

                case 2:
                case 3:
                    setShowCallWhatsAppStatusClick(clickId, 0,
                            null, title, details);
                    break;

                case 4:
                    setShowLinkInstallationApp(clickId, 0,
                            null, title, details);
                    break;

                case 5:
                    setShowWebsiteLink(clickId, 0,
                            null, title, details);
                    break;

                case 6:
                    setShowEmail(clickId, 0,
                            null, title, details);
                    break;

                // Same admin rule as when loading: a non-admin who picks code 7 gets code 8 with
                // the no-click texts.
                case 7:
                    if (CheckUserActivity.roleAdmin(getActivity())) {
                        setShowNon(clickId,
                                title, details);
                    } else {
                        setShowNon(8, getString(R.string.title_non_click_ad),
                                getString(R.string.title_non_click_ad));
                    }
                    break;

                case 8:
                    setShowNon(clickId,
                            title, details);
                    break;

                default:
                    setStatusEmptyData();
                    break;
            }
        } else {
            setStatusEmptyData();
        }
    }

    /**
     * Shows the phone number and phone-type groups for code 1, and hides and empties the message,
     * install-link, web-link and email groups. Switching away from another choice therefore leaves
     * none of its text on screen.
     */
    private void setShowCallStatusClick(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                        String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.VISIBLE);
        linearUpdatePhoneWhatsApp.setVisibility(View.VISIBLE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.VISIBLE);

        linearEditInterNumberPhone.setVisibility(View.VISIBLE);

        // Saved values are copied only when the saved data matches this ad. Otherwise the number
        // and both radios start empty.
        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editNumberPhone.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getPhoneNumber()));

            // A phone type other than "mobile" or "phone", or a blank one, leaves both radios
            // unchecked. setRadioPhoneType would then still send "mobile".
            if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType())) {
                if (modelCallLinksClick.getPhoneType().equals("mobile")) {
                    radioMobileTypeNumberPhone.setChecked(true);
                    radioPhoneTypeNumberPhone.setChecked(false);
                } else if (modelCallLinksClick.getPhoneType().equals("phone")) {
                    radioMobileTypeNumberPhone.setChecked(false);
                    radioPhoneTypeNumberPhone.setChecked(true);
                } else {
                    radioMobileTypeNumberPhone.setChecked(false);
                    radioPhoneTypeNumberPhone.setChecked(false);
                }
            } else {
                radioMobileTypeNumberPhone.setChecked(false);
                radioPhoneTypeNumberPhone.setChecked(false);
            }
        } else {
            editNumberPhone.setText("");

            radioMobileTypeNumberPhone.setChecked(false);
            radioPhoneTypeNumberPhone.setChecked(false);
        }

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Used for codes 2 and 3. Unlike code 1, it also shows the message box and fills it with the
     * saved message. The box is shown here whichever radio ends up checked, and only a later tap
     * on the phone radio hides it.
     */
    private void setShowCallWhatsAppStatusClick(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                                String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.VISIBLE);
        linearUpdatePhoneWhatsApp.setVisibility(View.VISIBLE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.VISIBLE);
        linearEditInterNumberPhone.setVisibility(View.VISIBLE);
        linearEditMessageWhatsApp.setVisibility(View.VISIBLE);

        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editNumberPhone.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getPhoneNumber()));

            // Each comparison is guarded by a blank check first, so a missing phone type goes to
            // the else branch, which unchecks both radios.
            if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) && modelCallLinksClick.getPhoneType().equals("mobile")) {
                radioMobileTypeNumberPhone.setChecked(true);
                radioPhoneTypeNumberPhone.setChecked(false);
            } else if (CheckAllApp.checkBooStr(modelCallLinksClick.getPhoneType()) && modelCallLinksClick.getPhoneType().equals("phone")) {
                radioMobileTypeNumberPhone.setChecked(false);
                radioPhoneTypeNumberPhone.setChecked(true);
            } else {
                radioMobileTypeNumberPhone.setChecked(false);
                radioPhoneTypeNumberPhone.setChecked(false);
            }

            editPostInterMessageWhatsApp.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getMessageWhatsApp()));
        } else {
            editNumberPhone.setText("");
            editPostInterMessageWhatsApp.setText("");

            radioMobileTypeNumberPhone.setChecked(false);
            radioPhoneTypeNumberPhone.setChecked(false);
        }

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Code 4 shows only the install-link groups. The phone groups and radios are hidden and
     * cleared, so setNumberPhone and setPostMessageWhatsApp find nothing to send.
     */
    private void setShowLinkInstallationApp(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                            String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.VISIBLE);
        linearInsertUpdateInstallationApp.setVisibility(View.VISIBLE);

        // The install link is filled from the saved data only when it belongs to this ad.
        // Otherwise it starts empty.
        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editInstallationLinkApp.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getInstallationLinkApp()));
        } else {
            editInstallationLinkApp.setText("");
        }

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Code 5 shows only the web-link group, filled from the saved data when it belongs to this ad.
     * Every other group is hidden and emptied.
     */
    private void setShowWebsiteLink(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                    String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.VISIBLE);

        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editWebLinkFundedInsertAds.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getWebsiteLink()));
        } else {
            editWebLinkFundedInsertAds.setText("");
        }

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Code 6 shows only the email groups, filled from the saved data when it belongs to this ad.
     * Every other group is hidden and emptied.
     */
    private void setShowEmail(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                              String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.VISIBLE);
        linearUpdateEmailAddress.setVisibility(View.VISIBLE);

        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editEmailAddress.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getEmail()));
        } else {
            editEmailAddress.setText("");
        }
    }

    /**
     * Codes 7 and 8 need no input. Only the title and details are shown, and every input group is
     * hidden and emptied.
     */
    private void setShowNon(int statusClickId, String titleClick, String detailsClick) {
        this.statusClickId = statusClickId;

        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);

        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Clears the current choice and hides every input group, but keeps the selector look and input
     * types set by setEmptyDataAdClick.
     */
    private void setStatusEmptyData() {
        statusClickId = 0;

        textSelectTitleStatusClick.setText("");
        textSelectTitleStatusClick.setVisibility(View.GONE);

        textSelectDetailsStatusClick.setText("");
        textSelectDetailsStatusClick.setVisibility(View.GONE);

        linearPhoneWhatsApp.setVisibility(View.GONE);
        linearUpdatePhoneWhatsApp.setVisibility(View.GONE);

        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        radioMobileTypeNumberPhone.setChecked(false);
        radioPhoneTypeNumberPhone.setChecked(false);

        linearEditInterNumberPhone.setVisibility(View.GONE);
        editNumberPhone.setText("");

        linearEditMessageWhatsApp.setVisibility(View.GONE);
        editPostInterMessageWhatsApp.setText("");

        linearInstallation.setVisibility(View.GONE);
        linearInsertUpdateInstallationApp.setVisibility(View.GONE);
        editInstallationLinkApp.setText("");

        linearWebLink.setVisibility(View.GONE);
        editWebLinkFundedInsertAds.setText("");

        linearEmailAddress.setVisibility(View.GONE);
        linearUpdateEmailAddress.setVisibility(View.GONE);
        editEmailAddress.setText("");
    }

    /**
     * Runs when the action button is tapped. In order, it checks that the ad is still editable,
     * that the device is online, and that the inputs for the current code are valid. Only after
     * all three pass does it build the request, so a failure at any step leaves one message and
     * sends nothing.
     */
    private void setLinearAction(int statusClickId) {
        setCheckLinearSend(0, "");

        // Editability is checked again at tap time, because the ad's state can change while the
        // editor is open.
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            if (CheckAllApp.checkInternet(getActivity())) {
                if (checkStatusClickId(statusClickId, modelAdMain)) {
                    // Every field is collected for every code, and each collector returns ""
                    // unless its code matches. For code 5, for example, only websiteLink carries
                    // the typed URL; phoneNumber, installationLinkApp, email and messageWhatsApp
                    // are "", and phoneType still holds "mobile" or "phone".
                    setHashMapUpdate(modelAdMain.getAdsId(), setStrStatusClickId(statusClickId), setNumberPhone(statusClickId),
                            setRadioPhoneType(), setEditInstallationLinkApp(statusClickId),
                            setEditWebLinkFundedInsertAds(statusClickId), setEditEmailAddress(statusClickId),
                            setPostMessageWhatsApp(statusClickId));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Builds the form body as strings. Empty strings are sent for the inputs that do not apply,
     * and the status goes as its text name rather than its code.
     */
    private void setHashMapUpdate(int adsId, String statusClickId, String phoneNumber, String phoneType,
                                  String installationLinkApp, String websiteLink, String email, String messageWhatsApp) {
        setCheckLinearSend(0, "");

        HashMap<String, String> map = new HashMap<>();
        map.put("adsId", String.valueOf(adsId));
        // The user id and paid id come from the app's session helpers, not from the edited ad.
        map.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        map.put("statusClick", statusClickId);

        map.put("phoneNumber", phoneNumber);
        map.put("phoneType", phoneType);

        map.put("installationLinkApp", installationLinkApp);
        map.put("websiteLink", websiteLink);
        map.put("email", email);
        map.put("messageWhatsApp", messageWhatsApp);

        // Connectivity is checked once more just before the request, since this method can be
        // reached separately from setLinearAction's own check.
        if (CheckAllApp.checkInternet(getActivity())) {
            // The key 101010 travels with the request data and comes back in the callback, where
            // setDataAsync ignores any result that carries a different key.
            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync,
                    new ModelAsyncData(101010, new CheckVersionApp(getActivity()).setSitUrl() +
                            "adsPaid/ads/updateStatusClickCallLinksByUser.php", map)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Callback for the request. Results are dropped when the fragment is no longer added, because
     * a reply can arrive after the fragment has closed and its views must not be touched then.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 101010) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    // Stage 1 comes before the reply and switches the layout into its sending
                    // state.
                    case 1:
                        setCheckLinearSend(1, "");
                        break;

                    case 2:
                        // Stage 2 carries the reply body, which is parsed only if
                        // checkResultRequest accepts it.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAds(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;

                    // Stage 3, and any non-positive stage, show the retry message. An unlisted
                    // positive stage changes nothing.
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
     * Reads the "result" member in the shape that CheckJson reports: it is read as an object for
     * 1, as an array for 2 and as a string for 3. Any other code, or a JSONException while
     * reading, shows the generic connection-option message.
     */
    private void resultSetDataAds(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            if (CheckJson.checkJSONObject(strJSON, "result") == 1) {
                JSONObject resultObject = jsonObject.getJSONObject("result");

                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(resultObject);

                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    // The updated ad is handed to the callback before removal, so the parent holds
                    // the new data by the time this fragment is gone.
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone", modelAdMain);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJSON, "result") == 2) {
                JSONArray resultArray = jsonObject.getJSONArray("result");

                // Only an array with exactly one entry is accepted. An empty array or one with two
                // or more entries is treated as an unusable reply.
                if (resultArray.length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(resultArray);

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
                // "failure" closes the editor with a toast and sends "faceAdFailure" with no ad to
                // the callback. "NOT_DATA" instead keeps the editor open with an error.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    // Any other result string is turned into a user message by the ads-paid JSON
                    // helper and shown in the error area.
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
     * Picks the validator for the current code. Each validator writes its own message to textError
     * when it fails, and a code of 0 or outside 1 to 8 gets the "select status" message.
     */
    private boolean checkStatusClickId(int statusClickId, ModelAdMain modelAdMain) {
        setCheckLinearSend(0, "");

        if (statusClickId > 0) {
            switch (statusClickId) {
                // Code 7 passes only when the logged-in user id is positive, equals the ad owner's
                // id and has the admin role.
                case 7:
                    return checkStatusClickInsertAdAp(modelAdMain);

                // Code 8 sends no input, so there is nothing to validate.
                case 8:
                    return true;

                case 1:
                    return checkNumberPhone();

                case 2:
                case 3:
                    return checkPostMessageWhatsApp(statusClickId);

                case 4:
                    return checkEditInstallationLinkApp();

                case 5:
                    return checkEditWebLinkFundedInsertAds();

                case 6:
                    return checkEditEmailAddress();

                default:
                    setCheckLinearSend(3, getString(R.string.select_status_click_ad));
                    return false;
            }
        } else {
            setCheckLinearSend(3, getString(R.string.select_status_click_ad));
            return false;
        }
    }

    /**
     * Checks the full number from the country picker, meaning the plus sign, country code and
     * digits together, against bounds 6 and 19. For example, "+1" followed by ten digits is a
     * 12-character string and falls within those bounds.
     */
    private boolean checkNumberPhone() {
        setCheckLinearSend(0, "");

        return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textError, codePickerNumberPhone.getFullNumberWithPlus(),
                R.string.phone_number_empty, 6, 19, R.string.phone_number_short,
                R.string.phone_number_long);
    }

    /**
     * The checks short-circuit in order: number, code 2 or 3, mobile radio checked, then the
     * message with bounds 5 and 250. The first failure leaves its message in textError, so a
     * landline number never reaches the message check.
     */
    private boolean checkPostMessageWhatsApp(int statusClickId) {
        setCheckLinearSend(0, "");

        return checkNumberPhone() &&
                (statusClickId == 2 || statusClickId == 3) &&
                CheckAllApp.setCheckBool(textError, getString(R.string.type_phone_eq_mobile), radioMobileTypeNumberPhone.isChecked()) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textError, editPostInterMessageWhatsApp.getText().toString().trim(),
                        5, 250,
                        getString(R.string.text_whats_app_post_short),
                        getString(R.string.text_whats_app_post_long));
    }

    /**
     * Checks the install link with its own messages for empty, malformed, wrong store, too short
     * and too long.
     */
    private boolean checkEditInstallationLinkApp() {
        setCheckLinearSend(0, "");

        return CheckAllApp.checkWebSiteUrlNotEmpty(getActivity(), textError, editInstallationLinkApp.getText().toString().trim(),
                getString(R.string.installation_link_app_empty),
                getString(R.string.installation_link_app_error),
                getString(R.string.installation_link_app_store_error),
                getString(R.string.installation_link_app_short),
                getString(R.string.installation_link_app_long));
    }

    /**
     * Uses the helper's overload without custom messages, so the wording for a bad web link comes
     * from that helper.
     */
    private boolean checkEditWebLinkFundedInsertAds() {
        setCheckLinearSend(0, "");

        return CheckAllApp.checkWebSiteUrlNotEmpty(getActivity(), textError, editWebLinkFundedInsertAds.getText().toString().trim());
    }

    /**
     * Length is checked first, with bounds 6 and 251, and then the address format. Because of the
     * short-circuit, a too-short address shows only the length message.
     */
    private boolean checkEditEmailAddress() {
        setCheckLinearSend(0, "");

        return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textError, editEmailAddress.getText().toString().trim(),
                R.string.email_address_empty, 6, 251, R.string.email_address_short,
                R.string.email_address_long) &&
                CheckAllApp.setCheckBool(textError, getString(R.string.email_address_error_data),
                        CheckAllApp.checkEmail(editEmailAddress.getText().toString().trim()));
    }

    /**
     * Reads the user id twice from the session helper. All three conditions must hold, or
     * textError shows the permission message.
     */
    private boolean checkStatusClickInsertAdAp(ModelAdMain modelAdMain) {
        return CheckAllApp.setCheckBool(textError, getString(R.string.not_user_permission),
                CheckUserActivity.userId(getActivity()) > 0 &&
                        CheckUserActivity.userId(getActivity()) == modelAdMain.getUserId() &&
                        CheckUserActivity.roleAdmin(getActivity()));
    }

    /**
     * Sends the full picker number only for codes 1 to 3, and only if it meets bounds 6 and 19.
     * Otherwise it sends "".
     */
    private String setNumberPhone(int statusClickId) {
        return (statusClickId == 1 || statusClickId == 2 || statusClickId == 3) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(codePickerNumberPhone.getFullNumberWithPlus(), 6, 19) ?
                CheckAllApp.checkStrTrim(codePickerNumberPhone.getFullNumberWithPlus()) : "";
    }

    /**
     * Never returns empty. With neither radio checked, for example after choosing code 5, the
     * request still carries "mobile".
     */
    private String setRadioPhoneType() {
        if (radioMobileTypeNumberPhone.isChecked()) {
            return "mobile";
        } else if (radioPhoneTypeNumberPhone.isChecked()) {
            return "phone";
        } else {
            return "mobile";
        }
    }

    /**
     * Repeats the validator's conditions without writing messages: valid number, mobile checked,
     * code 2 or 3, and message bounds 5 and 250. When any of them fails, the message is sent as
     * "".
     */
    private String setPostMessageWhatsApp(int statusClickId) {
        return CheckAllApp.checkBoolTextGoneNotEmpty(codePickerNumberPhone.getFullNumberWithPlus(), 6, 19) &&
                radioMobileTypeNumberPhone.isChecked() &&
                (statusClickId == 2 || statusClickId == 3) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(editPostInterMessageWhatsApp.getText().toString().trim(), 5, 250) ?
                CheckAllApp.checkStrTrim(editPostInterMessageWhatsApp.getText().toString().trim()) : "";
    }

    /**
     * Sends the install link only for code 4, and only when the helper's length check accepts it.
     */
    private String setEditInstallationLinkApp(int statusClickId) {
        return statusClickId == 4 &&
                CheckAllApp.checkWebSiteUrlNormalLen(editInstallationLinkApp.getText().toString().trim()) ?
                CheckAllApp.checkStrTrim(editInstallationLinkApp.getText().toString().trim()) : "";
    }

    /**
     * Sends the web link only for code 5, and only when the helper's length check accepts it.
     */
    private String setEditWebLinkFundedInsertAds(int statusClickId) {
        return statusClickId == 5 &&
                CheckAllApp.checkWebSiteUrlNormalLen(editWebLinkFundedInsertAds.getText().toString().trim()) ?
                CheckAllApp.checkStrTrim(editWebLinkFundedInsertAds.getText().toString().trim()) : "";
    }

    /**
     * Sends the email only for code 6, and only when it meets bounds 5 and 251 and passes the
     * format check.
     */
    private String setEditEmailAddress(int statusClickId) {
        return statusClickId == 6 &&
                CheckAllApp.checkBoolTextGoneNotEmpty(editEmailAddress.getText().toString().trim(), 5, 251) &&
                CheckAllApp.checkEmail(editEmailAddress.getText().toString().trim()) ?
                CheckAllApp.checkStrTrim(editEmailAddress.getText().toString().trim()) : "";
    }

    /**
     * The state values used in this class are 0 before each step, 1 when the request starts, and 3
     * together with an error message.
     */
    private void setCheckLinearSend(int type, String message) {
        CheckViewAction.checkLinearActionTextSend(type, linearAll, linearProgress, textError, message);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal run from the network callback even after the
        // activity has saved its state, where a plain commit would throw.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Uses the child manager so the picker lives inside this fragment's frame and is removed along
     * with it.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdateCallLinksClickFragId, fragment).commit();
        }
    }

    /**
     * Turns a code back into the status string the server expects. The names match the case labels
     * in setCheckAdUnderConstructionClick, and any code outside 1 to 8 gives "".
     */
    private String setStrStatusClickId(int statusClick) {
        if (statusClick > 0) {
            switch (statusClick) {
                case 1:
                    return "call";
                case 2:
                    return "whatsApp";
                case 3:
                    return "callWhatsApp";
                case 4:
                    return "installationLinkApp";
                case 5:
                    return "websiteLink";
                case 6:
                    return "email";
                case 7:
                    return "insertAdApp";
                case 8:
                    return "nonClick";
                default:
                    return "";
            }
        }
        return "";
    }
}
