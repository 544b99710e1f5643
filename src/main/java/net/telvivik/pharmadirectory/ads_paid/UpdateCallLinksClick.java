/*
 * Lets a user set how a click on a paid ad under construction reacts (call, WhatsApp, call plus
 * WhatsApp, app install link, website link, email, in-app ad insertion or nothing) and send that
 * choice with its contact data to the server. onCreate reads the ad from the intent, and
 * setCheckAdUnderConstructionClick either prefills the form from the ad's stored click type or
 * opens a picker fragment whose callback fills it. Each setShow method records the numeric type in
 * statusClickId and shows only that type's inputs. The action button then validates by that id,
 * builds the request in setHashMapUpdate and handles the reply through setDataAsync and
 * resultSetDataAds. Closing, back, rejection and a successful save all leave through
 * setRemoveFrag.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelCallLinksClick;
import net.telvivik.pharmadirectory.ads_paid.models.ModelClick;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetInputTypes;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each input group belongs to one or more click types, and the groups are toggled together by
 * every setShow method and by setStatusEmptyData, so adding a type means adding its group to each
 * of them.
 */
public class UpdateCallLinksClick extends AppCompatActivity {

    /**
     * linearAll and linearProgress go to CheckViewAction with textError in setCheckLinearSend; the
     * other rows each wrap the inputs of one or more click types.
     */
    private LinearLayout linearAll, linearProgress,
            linearButSelectFirst, linearPhoneWhatsApp, linearUpdatePhoneWhatsApp, linearSelectRadioTypeNumberPhone,
            linearEditInterNumberPhone, linearEditMessageWhatsApp,
            linearInstallation, linearInsertUpdateInstallationApp,
            linearWebLink, linearEmailAddress, linearUpdateEmailAddress;
    /**
     * textError carries validation and network messages; the two textSelect views show the chosen
     * type's title and details and are hidden while no type is chosen.
     */
    private TextView textTypeAction, textError, textErrorSelectFirst,
            textButSelectFirst, textSelectTitleStatusClick, textSelectDetailsStatusClick,
            textWarningPhoneWhatsApp;
    private ImageView imgButSelectFirst;
    private RadioButton radioMobileTypeNumberPhone, radioPhoneTypeNumberPhone;
    private CountryCodePicker codePickerNumberPhone;
    private EditText editNumberPhone, editPostInterMessageWhatsApp,
            editInstallationLinkApp, editWebLinkFundedInsertAds,
            editEmailAddress;
    /**
     * Numeric click type now shown: 1 call, 2 whatsApp, 3 callWhatsApp, 4 installationLinkApp, 5
     * websiteLink, 6 email, 7 insertAdApp, 8 nonClick, and 0 for none, matching
     * setStrStatusClickId. Only the setShow methods set it above 0; the action button and the
     * radio listeners read it.
     */
    private int statusClickId;
    /**
     * Ad being edited, parsed from the intent; it stays null when the activity starts without
     * extras, and is read again on submit and on leaving.
     */
    private ModelAdMain modelAdMain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_call_links_click);
        linearAll = findViewById(R.id.linearUpdateCallLinksClickId);
        textTypeAction = findViewById(R.id.textTypeActionUpdateCallLinksClickId);
        textError = findViewById(R.id.textErrorUpdateCallLinksClickId);
        linearProgress = findViewById(R.id.linearProgressWaitId);
        textErrorSelectFirst = findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = findViewById(R.id.imgButSelectFirstId);
        textSelectTitleStatusClick = findViewById(R.id.textSelectTitleStatusClickCallLinksClickId);
        textSelectDetailsStatusClick = findViewById(R.id.textSelectDetailsStatusClickCallLinksClickId);
        CheckViewAction.setPhoneWhatsAppMessage(UpdateCallLinksClick.this);
        linearPhoneWhatsApp = findViewById(R.id.linearPhoneWhatsAppAdClickId);
        linearUpdatePhoneWhatsApp = findViewById(R.id.linearUpdatePhoneWhatsAppId);
        textWarningPhoneWhatsApp = findViewById(R.id.textWarningPhoneWhatsAppId);
        linearSelectRadioTypeNumberPhone = findViewById(R.id.linearSelectRadioTypeNumberPhoneId);
        radioMobileTypeNumberPhone = findViewById(R.id.radioMobileTypeNumberPhoneId);
        radioPhoneTypeNumberPhone = findViewById(R.id.radioPhoneTypeNumberPhoneId);
        linearEditInterNumberPhone = findViewById(R.id.linearEditInterNumberPhoneId);
        codePickerNumberPhone = findViewById(R.id.codePickerNumberPhoneId);
        editNumberPhone = findViewById(R.id.editNumberPhoneId);
        linearEditMessageWhatsApp = findViewById(R.id.linearEditMessageWhatsAppId);
        editPostInterMessageWhatsApp = findViewById(R.id.editPostMessageWhatsAppId);
        linearInstallation = findViewById(R.id.linearInstallationUpdateCallLinksClickId);
        linearInsertUpdateInstallationApp = findViewById(R.id.linearInsertUpdateInstallationAppId);
        editInstallationLinkApp = findViewById(R.id.editInstallationLinkAppId);
        linearWebLink = findViewById(R.id.linearWebLinkUpdateCallLinksClickId);
        editWebLinkFundedInsertAds = findViewById(R.id.editWebLinkUpdateCallLinksClickId);
        linearEmailAddress = findViewById(R.id.linearEmailAddressUpdateCallLinksClickId);
        linearUpdateEmailAddress = findViewById(R.id.linearInsertUpdateEmailAddressId);
        editEmailAddress = findViewById(R.id.editEmailAddressId);
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(UpdateCallLinksClick.this, codePickerNumberPhone, R.color.white, editNumberPhone);
        LinearLayout linearClose = findViewById(R.id.linearCloseUpdateCallLinksClickId);
        LinearLayout linearAction = findViewById(R.id.linearActionUpdateCallLinksClickId);
        // With extras present but no jsonModelAdMain key, getString yields null and Gson's
        // fromJson returns null for a null string, so modelAdMain is null in that case too.
        if (getIntent().getExtras() != null) {
            modelAdMain = new Gson().fromJson(getIntent().getExtras().getString("jsonModelAdMain"), ModelAdMain.class);
        } else {
            modelAdMain = null;
        }
        // Back presses are routed to setFragmentBackPressed instead of closing the activity
        // directly.
        new CheckOnBackPressed(UpdateCallLinksClick.this, this::setFragmentBackPressed)
                .appBackPressed();
        // Runs only after modelAdMain is set, because it prefills from that ad and may close the
        // screen when the ad fails the under-construction check.
        setCheckAdUnderConstructionClick(modelAdMain);
        linearClose.setOnClickListener(view -> setRemoveFrag());
        // The lambda reads the statusClickId field when clicked, not when registered, so it always
        // submits the type shown at that moment.
        linearAction.setOnClickListener(view -> setLinearAction(statusClickId));
        linearButSelectFirst.setOnClickListener(view -> setSelectStatusClickInsertAds());
        radioMobileTypeNumberPhone.setOnClickListener(view -> setRadioMobileTypeNumberPhone());
        radioPhoneTypeNumberPhone.setOnClickListener(view -> setRadioPhoneTypeNumberPhone());
        // TextView heights are in pixels, so the WhatsApp message box grows from 100 to at most
        // 400 pixels whatever the screen density.
        editPostInterMessageWhatsApp.setMinHeight(100);
        editPostInterMessageWhatsApp.setMaxHeight(400);
    }

    /**
     * Resets the whole form to its blank state: statusClickId 0, every type's group hidden and
     * emptied, and the input types of the phone, link and email fields reapplied through
     * SetInputTypes. The select-first row is styled through CheckViewAction with the prompt
     * string, red, the stroked white shape and the drop-down arrow.
     */
    private void setEmptyDataAdClick() {
        this.statusClickId = 0;
        linearAll.setVisibility(View.VISIBLE);
        textError.setVisibility(View.GONE);
        textError.setText("");
        linearProgress.setVisibility(View.GONE);
        CheckViewAction.checkLinearSelect(UpdateCallLinksClick.this, textErrorSelectFirst,
                linearButSelectFirst, textButSelectFirst, imgButSelectFirst,
                getString(R.string.inter_select_status_click_ad),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);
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
     * Starts the form from the ad passed in. The blank reset runs first so every branch below
     * begins with no selection. The stored statusClick string is mapped to the same numeric ids as
     * setStrStatusClickId, and the ad's stored link data prefills the matching inputs. An accepted
     * string outside the eight cases falls to setStatusEmptyData; a string rejected by
     * checkStatusClick opens the picker; an ad rejected by checkModelAdMainUnderConstructionByUser
     * gets a toast and the screen leaves.
     */
    private void setCheckAdUnderConstructionClick(ModelAdMain modelAdMainVal) {
        setEmptyDataAdClick();
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(UpdateCallLinksClick.this, modelAdMainVal)) {
            linearAll.setVisibility(View.VISIBLE);
            linearButSelectFirst.setVisibility(View.VISIBLE);
            if (CheckAdsPaid.checkStatusClick(modelAdMainVal.getStatusClick())) {
                // Parsed once here and used by whichever case applies; the insertAdApp and
                // nonClick cases do not read it.
                ModelCallLinksClick modelCallLinksClick = CheckModelAdsPaid.setResultModelCallLinksClick(modelAdMainVal.getAdsId(), modelAdMainVal.getResultCallLinksClick());
                switch (modelAdMainVal.getStatusClick()) {
                    case "websiteLink":
                        setShowWebsiteLink(5, modelAdMainVal.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_website_link_click_ad),
                                getString(R.string.details_website_link_click_ad));
                        break;
                    case "installationLinkApp":
                        setShowLinkInstallationApp(4, modelAdMainVal.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_installation_link_app_click_ad),
                                getString(R.string.details_installation_link_app_click_ad));
                        break;
                    case "call":
                        setShowCallStatusClick(1, modelAdMainVal.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_call_click_ad),
                                getString(R.string.details_call_click_ad));
                        break;
                    case "insertAdApp":
                        // insertAdApp is shown as its own type only to admins; other users see it
                        // as nonClick (8), with the nonClick title used for both title and
                        // details.
                        if (CheckUserActivity.roleAdmin(UpdateCallLinksClick.this)) {
                            setShowNon(7, getString(R.string.title_insert_ad_app_click_ad),
                                    getString(R.string.details_insert_ad_app_click_ad));
                        } else {
                            setShowNon(8, getString(R.string.title_non_click_ad),
                                    getString(R.string.title_non_click_ad));
                        }
                        break;
                    case "email":
                        setShowEmail(6, modelAdMainVal.getAdsId(), modelCallLinksClick,
                                getString(R.string.title_email_click_ad), getString(R.string.details_email_click_ad));
                        break;
                    // whatsApp (2) and callWhatsApp (3) share one layout; only the id and texts
                    // differ, and the id decides the status string later sent.
                    case "whatsApp":
                        setShowCallWhatsAppStatusClick(2, modelAdMainVal.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_whats_app_click_ad),
                                getString(R.string.details_whats_app_click_ad));
                        break;
                    case "callWhatsApp":
                        setShowCallWhatsAppStatusClick(3, modelAdMainVal.getAdsId(),
                                modelCallLinksClick, getString(R.string.title_call_whats_app_click_ad),
                                getString(R.string.details_call_whats_app_click_ad));
                        break;
                    case "nonClick":
                        setShowNon(8, getString(R.string.title_non_click_ad),
                                getString(R.string.title_non_click_ad));
                        break;
                    default:
                        setStatusEmptyData();
                        break;
                }
            } else {
                // No usable stored type: the form is cleared and the picker opened at once, so a
                // type must be picked before submitting.
                this.statusClickId = 0;
                setStatusEmptyData();
                setSelectStatusClickInsertAds();
            }
        } else {
            this.statusClickId = 0;
            setStatusEmptyData();
            CheckAllApp.setMesToastLong(UpdateCallLinksClick.this, getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Resets the send row, then puts the type picker fragment into the frame; the picked
     * ModelClick comes back through setInterStatusClick.
     */
    private void setSelectStatusClickInsertAds() {
        setCheckLinearSend(0, "");
        ShowItemStatusCallLinksClickFrag showItemStatusCallLinksClickFrag =
                new ShowItemStatusCallLinksClickFrag(this::setInterStatusClick);
        getByFragment(showItemStatusCallLinksClickFrag);
    }

    /**
     * Accepts a pick only when it is non-null, has a positive clickId, a status string accepted by
     * checkStatusClick and a title passing checkBooStr; otherwise the current form is left as it
     * is. The clickId itself is used as the numeric type, so the picker's ids must follow the 1–8
     * numbering of setStrStatusClickId.
     */
    private void setInterStatusClick(ModelClick modelClick) {
        if (modelClick != null && modelClick.getClickId() > 0) {
            if (CheckAdsPaid.checkStatusClick(modelClick.getStatusClick())) {
                if (CheckAllApp.checkBooStr(modelClick.getTitleStatusClick())) {
                    setDataSelectedStatusClick(modelClick.getClickId(), modelClick.getTitleStatusClick(),
                            modelClick.getDetailsStatusClick());
                }
            }
        }
    }

    /**
     * Only in the WhatsApp types (2 and 3) does choosing mobile reveal the message box; in call
     * mode (1) the radios just record the phone type read by setRadioPhoneType.
     */
    private void setRadioMobileTypeNumberPhone() {
        if (radioMobileTypeNumberPhone.isChecked()) {
            if (statusClickId == 2 || statusClickId == 3) {
                linearEditMessageWhatsApp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Choosing landline in a WhatsApp type hides the message box and clears it, so choosing mobile
     * again starts from an empty message.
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
     * Fills the form for a type picked in the fragment. Unlike the startup path it passes adsId 0
     * and a null link model in place of the ad's stored link data. A non-positive id or an empty
     * title resets to no selection; for 7 a non-admin again gets nonClick (8) with the nonClick
     * strings rather than the picked ones.
     */
    private void setDataSelectedStatusClick(int statusClick, String titleStatusClick,
                                            String detailsStatusClick) {
        if (statusClick > 0 && CheckAllApp.checkBooStr(titleStatusClick)) {
            switch (statusClick) {
                case 5://"websiteLink"
                    setShowWebsiteLink(statusClick, 0, null,
                            titleStatusClick, detailsStatusClick);
                    break;
                case 6://"email"
                    setShowEmail(statusClick, 0, null,
                            titleStatusClick, detailsStatusClick);
                    break;
                case 1://"call"
                    setShowCallStatusClick(statusClick, 0, null,
                            titleStatusClick, detailsStatusClick);
                    break;
                case 2://"whatsApp"
                case 3://"callWhatsApp"
                    setShowCallWhatsAppStatusClick(statusClick, 0, null,
                            titleStatusClick, detailsStatusClick);
                    break;
                case 4://"installationLinkApp"
                    setShowLinkInstallationApp(statusClick, 0, null,
                            titleStatusClick, detailsStatusClick);
                    break;
                case 7://"insertAdApp"
                    if (CheckUserActivity.roleAdmin(UpdateCallLinksClick.this)) {
                        setShowNon(statusClick, titleStatusClick, detailsStatusClick);
                    } else {
                        setShowNon(8, getString(R.string.title_non_click_ad), getString(R.string.title_non_click_ad));
                    }
                    break;
                case 8://"nonClick"
                    setShowNon(statusClick, titleStatusClick, detailsStatusClick);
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
     * Call layout (id 1): shows the phone group with the mobile and landline radios. Prefill takes
     * the stored number and checks the radio matching a phoneType of mobile or phone; any other or
     * empty phoneType leaves both unchecked, and setRadioPhoneType then sends mobile. Groups of
     * the other types are hidden and emptied so switching types leaves no old text behind.
     */
    private void setShowCallStatusClick(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                        String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);
        linearPhoneWhatsApp.setVisibility(View.VISIBLE);
        linearUpdatePhoneWhatsApp.setVisibility(View.VISIBLE);
        linearSelectRadioTypeNumberPhone.setVisibility(View.VISIBLE);
        linearEditInterNumberPhone.setVisibility(View.VISIBLE);
        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editNumberPhone.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getPhoneNumber()));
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
     * WhatsApp layout (ids 2 and 3): the radio row is hidden and mobile is forced on, because
     * checkPostMessageWhatsApp and setPostMessageWhatsApp accept the number only with mobile
     * checked. The message box shows at once and the hint asks for a mobile number. Prefill copies
     * the stored number and WhatsApp message.
     */
    private void setShowCallWhatsAppStatusClick(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                                String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
        textSelectDetailsStatusClick.setVisibility(View.VISIBLE);
        linearPhoneWhatsApp.setVisibility(View.VISIBLE);
        linearUpdatePhoneWhatsApp.setVisibility(View.VISIBLE);
        linearSelectRadioTypeNumberPhone.setVisibility(View.GONE);
        linearEditInterNumberPhone.setVisibility(View.VISIBLE);
        linearEditMessageWhatsApp.setVisibility(View.VISIBLE);
        radioMobileTypeNumberPhone.setChecked(true);
        radioPhoneTypeNumberPhone.setChecked(false);
        editNumberPhone.setHint(getString(R.string.inter_your_mobile));
        if (CheckAdsPaid.checkModelCallLinksClick(adsId, modelCallLinksClick)) {
            editNumberPhone.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getPhoneNumber()));
            editPostInterMessageWhatsApp.setText(CheckAllApp.checkStrTrim(modelCallLinksClick.getMessageWhatsApp()));
        } else {
            editNumberPhone.setText("");
            editPostInterMessageWhatsApp.setText("");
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
     * Install-link layout (id 4): only the installation group is visible, the phone radios are
     * unchecked and all other inputs emptied; the stored installation link is prefilled when
     * checkModelCallLinksClick accepts the ad id and model.
     */
    private void setShowLinkInstallationApp(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                            String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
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
     * Website layout (id 5): like the install layout but shows linearWebLink alone, with the
     * stored website link prefilled; this type has no separate insert/update row.
     */
    private void setShowWebsiteLink(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                                    String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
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
     * Email layout (id 6): shows the email group with its update row and prefills the stored
     * email.
     */
    private void setShowEmail(int statusClickId, int adsId, ModelCallLinksClick modelCallLinksClick,
                              String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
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
     * Layout for types with no input (7 and 8): records the id and shows title and details while
     * every input group is hidden and emptied, so submit sends the type and the default phone type
     * with all other values empty.
     */
    private void setShowNon(int statusClickId, String titleStatusClick, String detailsStatusClick) {
        this.statusClickId = statusClickId;
        textSelectTitleStatusClick.setText(CheckAllApp.checkStr(titleStatusClick));
        textSelectTitleStatusClick.setVisibility(View.VISIBLE);
        textSelectDetailsStatusClick.setText(CheckAllApp.checkStr(detailsStatusClick));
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
     * Same hiding as setShowNon, but statusClickId becomes 0 and title and details are hidden and
     * cleared; a submit from here stops at checkStatusClickId with the select-type message.
     */
    private void setStatusEmptyData() {
        this.statusClickId = 0;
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
     * Submit path. The ad is checked again, then connectivity, then the inputs for the given type,
     * and the request is built only if all pass. Each setX helper returns a value only for its own
     * type and an empty string otherwise, so the server receives every key with just the chosen
     * type's data filled. A failed ad check shows a toast and leaves, as at startup.
     */
    private void setLinearAction(int modelAdMainStatusClick) {
        setCheckLinearSend(0, "");
        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(UpdateCallLinksClick.this, modelAdMain)) {
            if (CheckAllApp.checkInternet(UpdateCallLinksClick.this)) {
                if (checkStatusClickId(modelAdMainStatusClick, modelAdMain)) {
                    // The arguments are read from the current inputs, left to right, before
                    // setHashMapUpdate runs; validation for this type has already passed.
                    setHashMapUpdate(modelAdMain.getAdsId(), setStrStatusClickId(modelAdMainStatusClick),
                            setNumberPhone(modelAdMainStatusClick), setRadioPhoneType(),
                            setEditInstallationLinkApp(modelAdMainStatusClick),
                            setEditWebLinkFundedInsertAds(modelAdMainStatusClick),
                            setEditEmailAddress(modelAdMainStatusClick),
                            setPostMessageWhatsApp(modelAdMainStatusClick));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        } else {
            CheckAllApp.setMesToastLong(UpdateCallLinksClick.this, getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Routes validation by type id, each check writing its own message into textError. Type 8
     * needs no input; 0 or an id outside 1–8 reports that a type must be selected.
     */
    private boolean checkStatusClickId(int statusClickIdValue, ModelAdMain modelAdMainValue) {
        setCheckLinearSend(0, "");
        if (statusClickIdValue > 0) {
            switch (statusClickIdValue) {
                case 5://"websiteLink"
                    return checkEditWebLinkFundedInsertAds();
                case 6://"email"
                    return checkEditEmailAddress();
                case 4://"installationLinkApp"
                    return checkEditInstallationLinkApp();
                case 1://"call"
                    return checkNumberPhone();
                case 2://"whatsApp"
                case 3://"callWhatsApp"
                    return checkPostMessageWhatsApp(statusClickIdValue);
                case 7://"insertAdApp"
                    return checkStatusClickInsertAdAp(modelAdMainValue);
                case 8://"nonClick"
                    return true;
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
     * Validates the full number read from the code picker, plus sign and country code included,
     * with bounds 6 and 19 and separate empty, short and long messages.
     */
    private boolean checkNumberPhone() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(UpdateCallLinksClick.this, textError,
                codePickerNumberPhone.getFullNumberWithPlus(), R.string.phone_number_empty,
                6, 19, R.string.phone_number_short, R.string.phone_number_long);
    }

    /**
     * The && chain runs in order: a valid number, a WhatsApp id (2 or 3), the mobile radio checked
     * (paired with the phone-equals-mobile message), then the trimmed message with bounds 5 and
     * 250 through the OkEmpty variant. It stops at the first false step, so later checks and their
     * messages are skipped.
     */
    private boolean checkPostMessageWhatsApp(int modelAdMainStatusClick) {
        setCheckLinearSend(0, "");
        return checkNumberPhone() && (modelAdMainStatusClick == 2 || modelAdMainStatusClick == 3) &&
                CheckAllApp.setCheckBool(textError, getString(R.string.type_phone_eq_mobile),
                        radioMobileTypeNumberPhone.isChecked()) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textError,
                        editPostInterMessageWhatsApp.getText().toString().trim(), 5,
                        250, getString(R.string.text_whats_app_post_short),
                        getString(R.string.text_whats_app_post_long));
    }

    /**
     * Validates the trimmed install link through checkWebSiteUrlNotEmpty, supplying distinct
     * messages for empty, malformed, store, short and long input.
     */
    private boolean checkEditInstallationLinkApp() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkWebSiteUrlNotEmpty(UpdateCallLinksClick.this, textError,
                editInstallationLinkApp.getText().toString().trim(), getString(R.string.installation_link_app_empty),
                getString(R.string.installation_link_app_error), getString(R.string.installation_link_app_store_error),
                getString(R.string.installation_link_app_short), getString(R.string.installation_link_app_long));
    }

    /**
     * The website link uses the shorter overload of checkWebSiteUrlNotEmpty, with no messages
     * passed from here.
     */
    private boolean checkEditWebLinkFundedInsertAds() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkWebSiteUrlNotEmpty(UpdateCallLinksClick.this, textError,
                editWebLinkFundedInsertAds.getText().toString().trim());
    }

    /**
     * Two steps on the same trimmed text: bounds 6 and 251 with empty, short and long messages,
     * then checkEmail; the format message is reached only after the length step passes.
     */
    private boolean checkEditEmailAddress() {
        setCheckLinearSend(0, "");
        return CheckAllApp.checkBoolTextGoneNotEmpty(UpdateCallLinksClick.this, textError,
                editEmailAddress.getText().toString().trim(), R.string.email_address_empty, 6,
                251, R.string.email_address_short, R.string.email_address_long) &&
                CheckAllApp.setCheckBool(textError, getString(R.string.email_address_error_data),
                        CheckAllApp.checkEmail(editEmailAddress.getText().toString().trim()));
    }

    /**
     * insertAdApp needs a signed-in user id above 0 that equals the ad's userId, plus the admin
     * role. For example user 12 on an ad owned by 12 passes only as admin, while user 12 on an ad
     * owned by 40 fails even as admin. Failure pairs with the no-permission message.
     */
    private boolean checkStatusClickInsertAdAp(ModelAdMain modelAdMainVal) {
        return CheckAllApp.setCheckBool(textError, getString(R.string.not_user_permission),
                CheckUserActivity.userId(UpdateCallLinksClick.this) > 0 &&
                        CheckUserActivity.userId(UpdateCallLinksClick.this) == modelAdMainVal.getUserId() &&
                        CheckUserActivity.roleAdmin(UpdateCallLinksClick.this));
    }

    /**
     * Sends the picker's full number only for types 1 to 3 and only when it is within bounds 6 and
     * 19; otherwise an empty string.
     */
    private String setNumberPhone(int modelAdMainStatusClick) {
        if (modelAdMainStatusClick == 1 || modelAdMainStatusClick == 2 ||
                modelAdMainStatusClick == 3) {
            if (CheckAllApp.checkBoolTextGoneNotEmpty(codePickerNumberPhone.getFullNumberWithPlus(),
                    6, 19)) {
                return CheckAllApp.checkStrTrim(codePickerNumberPhone.getFullNumberWithPlus());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Sent for every type, not only the phone ones; with neither radio checked, as in types 4 to
     * 8, it falls back to mobile.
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
     * Returns the trimmed message only when all hold: number within 6 and 19, mobile checked, type
     * 2 or 3, and message within 5 and 250. For type 1 this yields an empty string even if the box
     * holds text.
     */
    private String setPostMessageWhatsApp(int modelAdMainStatusClick) {
        if (CheckAllApp.checkBoolTextGoneNotEmpty(codePickerNumberPhone.getFullNumberWithPlus(),
                6, 19)) {
            if (radioMobileTypeNumberPhone.isChecked()) {
                if (modelAdMainStatusClick == 2 || modelAdMainStatusClick == 3) {
                    if (CheckAllApp.checkBoolTextGoneOkEmpty(editPostInterMessageWhatsApp.getText()
                            .toString().trim(), 5, 250)) {
                        return CheckAllApp.checkStrTrim(editPostInterMessageWhatsApp.getText().toString().trim());
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Returns the trimmed install link only for type 4 and only when checkWebSiteUrlNormalLen
     * accepts it; otherwise an empty string.
     */
    private String setEditInstallationLinkApp(int modelAdMainStatusClick) {
        if (modelAdMainStatusClick == 4) {
            if (CheckAllApp.checkWebSiteUrlNormalLen(editInstallationLinkApp.getText().toString().trim())) {
                return CheckAllApp.checkStrTrim(editInstallationLinkApp.getText().toString().trim());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Same rule as the install link, for type 5 and the website field.
     */
    private String setEditWebLinkFundedInsertAds(int modelAdMainStatusClick) {
        if (modelAdMainStatusClick == 5) {
            if (CheckAllApp.checkWebSiteUrlNormalLen(editWebLinkFundedInsertAds.getText().toString().trim())) {
                return CheckAllApp.checkStrTrim(editWebLinkFundedInsertAds.getText().toString().trim());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Type 6 only: the trimmed address is returned when it is within bounds 5 and 251 and
     * checkEmail accepts it, otherwise an empty string.
     */
    private String setEditEmailAddress(int modelAdMainStatusClick) {
        if (modelAdMainStatusClick == 6) {
            if (CheckAllApp.checkBoolTextGoneNotEmpty(editEmailAddress.getText().toString().trim(), 5, 251) &&
                    CheckAllApp.checkEmail(editEmailAddress.getText().toString().trim())) {
                return CheckAllApp.checkStrTrim(editEmailAddress.getText().toString().trim());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Builds the form body with every key always present; adsId, userId and paidId are ints turned
     * into strings at send time. Connectivity is checked again here, and on failure the
     * no-internet message is shown and nothing is sent.
     */
    private void setHashMapUpdate(int adId, String statusClick, String phoneNumber, String phoneType,
                                  String installationLinkApp, String webLinkFundedInsertAds, String emailAddress,
                                  String postMessageWhatsApp) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adId));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(UpdateCallLinksClick.this)));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(UpdateCallLinksClick.this)));
        hashMap.put("statusClick", statusClick);
        hashMap.put("phoneNumber", phoneNumber);
        hashMap.put("phoneType", phoneType);
        hashMap.put("installationLinkApp", installationLinkApp);
        hashMap.put("websiteLink", webLinkFundedInsertAds);
        hashMap.put("email", emailAddress);
        hashMap.put("messageWhatsApp", postMessageWhatsApp);
        if (CheckAllApp.checkInternet(UpdateCallLinksClick.this)) {
            // The target URL is the site base from CheckVersionApp followed by the update script
            // path; key 101010 tags the request so setDataAsync can tell its replies apart.
            SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(UpdateCallLinksClick.this, this::setDataAsync,
                    new ModelAsyncData(101010, new CheckVersionApp(UpdateCallLinksClick.this).setSitUrl()
                            + "adsPaid/ads/updateStatusClickCallLinksByUser.php", hashMap));
            setAsyncDataServiceByHashMap.execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Handles callbacks for key 101010 only; other keys are ignored. asyncId 1 sets state 1 on the
     * send row; 2 carries the response text, passed on only when checkResultRequest accepts it; 3,
     * and any non-positive asyncId, show the contact-again message. A positive id other than 1 to
     * 3 does nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 101010) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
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

    /**
     * Parses the reply by the value CheckJson.checkJSONObject gives for the result key: 1 is read
     * as an object, 2 as an array that must hold exactly one element, 3 as a string. For 1 and 2 a
     * parsed ad with a positive adsId counts as success and the screen leaves; any other outcome
     * shows the not-connect message.
     */
    private void resultSetDataAds(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject
                        .getJSONObject("result"));
                if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMain(jsonObject
                            .getJSONArray("result"));
                    if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                // String results: failure shows a toast and leaves like a rejected ad, NOT_DATA
                // shows the not-connect message, and any other string is turned into a message by
                // CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    CheckAllApp.setMesToastLong(UpdateCallLinksClick.this, getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(UpdateCallLinksClick.this, strJson));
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
     * Single entry point for the send row: state and message go to CheckViewAction with linearAll,
     * linearProgress and textError. Callers pass 0 with an empty message before each step and 3
     * with a message on failure.
     */
    private void setCheckLinearSend(int intState, String strCheck) {
        CheckViewAction.checkLinearActionTextSend(intState, linearAll, linearProgress, textError, strCheck);
    }

    /**
     * Runs on back; when checkRemoveFragActivityFinishIfZero returns true, the screen leaves the
     * same way as the close button.
     */
    private void setFragmentBackPressed() {
        if (CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())) {
            setRemoveFrag();
        }
    }

    /**
     * With a loaded ad of positive id, control goes to that ad's under-construction screen through
     * CheckAdsPaid with the flag true; with no usable ad the activity just finishes.
     */
    private void setRemoveFrag() {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(UpdateCallLinksClick.this,
                    modelAdMain.getAdsId(), true);
        } else {
            finish();
        }
    }

    /**
     * Replaces whatever is in the frame, so opening the picker again leaves a single picker;
     * commit schedules the change rather than running it at once.
     */
    private void getByFragment(Fragment fgAction) {
        if (fgAction != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameUpdateCallLinksClickId, fgAction).commit();
        }
    }

    /**
     * Inverse of the string switch in setCheckAdUnderConstructionClick; 0, negative ids and ids
     * above 8 give an empty string, a case checkStatusClickId already rejects before anything is
     * sent.
     */
    private String setStrStatusClickId(int statusClickIdVal) {
        if (statusClickIdVal > 0) {
            switch (statusClickIdVal) {
                case 5:
                    return "websiteLink";
                case 6:
                    return "email";
                case 1:
                    return "call";
                case 2:
                    return "whatsApp";
                case 3:
                    return "callWhatsApp";
                case 4:
                    return "installationLinkApp";
                case 7:
                    return "insertAdApp";
                case 8:
                    return "nonClick";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }
}
