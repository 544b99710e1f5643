/*
 * Screen where a paid user sends a phone number, a price code and a security code to the server. A
 * tap on the send card first passes a serial/permission check, then validates the three fields,
 * then posts them with the device serial and MAC address. The reply comes back through
 * setDataAsync and is turned into a status code by PaidServicesJson. Every outcome goes through
 * setCheckLinearSend, which switches the shared form, progress and error views. On success the
 * price data in linearPrice is loaded again.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdatePhoneAndCodeRenewal extends AppCompatActivity {
    /**
     * Views kept as fields because the click, permission and network callbacks reach them after
     * onCreate returns.
     */
    private EditText editCodeSecurity, editCodeUserPrice;
    private TextView textErrorCheckUpdatePhoneAndCodeRenewal;
    private LinearLayout linearPrice, linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private CountryCodePicker ccpCouPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.check_update_phone_and_code_renewal);

        linearPrice = findViewById(R.id.linearUpdatePhoneAndCodeRenewalId);
        textErrorCheckUpdatePhoneAndCodeRenewal = findViewById(R.id.textErrorCheckUpdatePhoneAndCodeRenewalId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);

        CardView cardSendData = findViewById(R.id.cardSendDataUpdatePhoneAndCodeRenewalId);
        EditText editPhone = findViewById(R.id.editPhoneByCountryCodeGeneralId);
        ccpCouPhone = findViewById(R.id.interPhoneByCountryCodeGeneralId);
        editCodeUserPrice = findViewById(R.id.userCodeUserPriceUpdatePhoneAndCodeRenewalId);
        editCodeSecurity = findViewById(R.id.userCodeSecurityUpdatePhoneAndCodeRenewalId);
        CardView cardCallUsAppData = findViewById(R.id.cardCallUsAppDataUpdatePhoneAndCodeRenewalId);


        // setBackPressed
        new CheckHandleBackPressed(this, 1).appBackPressed();

        // style the phone input
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, ccpCouPhone, R.color.white, editPhone);

        // setCheckLinearSend
        setCheckLinearSend(2, "");

        // OnClick

        cardSendData.setOnClickListener(v -> butDataALogInSignPrice());

        cardCallUsAppData.setOnClickListener(v -> setInterColMy());

        // getData
        PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
    }

    /**
     * Leaves for the contact screen only when a connection is present and closes this one; when
     * offline the user stays on the form.
     */
    private void setInterColMy() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intent = new Intent(this, ContactDirectoryTeam.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The send only goes ahead when CheckDirectory's check returns true; after a grant,
     * onRequestPermissionsResult calls this same entry point again.
     */
    private void butDataALogInSignPrice() {
        // checkRequestSerialNumber
        if (CheckDirectory.checkSerialNullPermissionReadPhone(this))
            setDataALogInSignPrice();
    }

    /**
     * A grant for READ_PHONE_STATE_CODE retries the send. A denial, an empty result array or any
     * other request code shows an error and a dialog instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantRes) {
        super.onRequestPermissionsResult(requestCode, permissions, grantRes);
        if (requestCode == Config.READ_PHONE_STATE_CODE) {
            if (grantRes.length > 0 && grantRes[0] == PackageManager.PERMISSION_GRANTED) {
                butDataALogInSignPrice();
            } else {
                setCheckLinearSend(3, getString(R.string.not_new_red_phone_short));
                CheckAllApp.setShowDialog(this, getString(R.string.not_new_red_phone_new));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_new_red_phone_call_us_short));
            CheckAllApp.setShowDialog(this, getString(R.string.not_new_red_phone));
        }
    }

    private void setDataALogInSignPrice() {
        // Resets the status area before validation so an earlier error text does not stay on
        // screen.
        setCheckLinearSend(2, "");

        // The three checks are joined with && and share one error TextView, so the first field
        // that fails stops the rest and its message is the one shown. Each check gets its own
        // length bounds with matching too-short and too-long messages: phone 9 to 19 (full number
        // with the plus sign), price code 12 to 251, security code 2 to 251.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorCheckUpdatePhoneAndCodeRenewal, ccpCouPhone.getFullNumberWithPlus(),
                getString(R.string.phone_number_empty), 9, 19,
                getString(R.string.phone_number_short), getString(R.string.phone_number_long)) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(textErrorCheckUpdatePhoneAndCodeRenewal, editCodeUserPrice.getText().toString().trim(),
                        getString(R.string.enter_code), 12, 251,
                        getString(R.string.enter_code_short), getString(R.string.enter_code_larg)) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(textErrorCheckUpdatePhoneAndCodeRenewal, editCodeSecurity.getText().toString().trim(),
                        getString(R.string.enter_security_code), 2, 251,
                        getString(R.string.enter_code_security_short), getString(R.string.enter_code_security_larg))) {

            // check_Internet
            if (CheckAllApp.checkInternet(this)) {
                // Request body: the phone in international form, the stored device serial, the MAC
                // address, and both codes trimmed exactly as they were validated.
                HashMap<String, String> dataHashMap = new HashMap<>();
                dataHashMap.put("userPhone", ccpCouPhone.getFullNumberWithPlus());
                dataHashMap.put("userSerialNumber", SharedPaidUser.setUpdateSharedPaidSerialNumber(this));
                dataHashMap.put("userMacAddress", CheckDirectory.getCheckMacAddress(this));
                dataHashMap.put("codeUserPrice", editCodeUserPrice.getText().toString().trim());
                dataHashMap.put("securityCode", editCodeSecurity.getText().toString().trim());

                // the result comes back through setDataAsync
                SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                        new ModelAsyncData(
                                14545778,
                                new CheckVersionApp(this).setSitUrl() + ConfigPaid.updatePhoneAndCodeRenewal,
                                dataHashMap
                        ));
                // The reply arrives later in setDataAsync. The key 14545778 set on the model lets
                // that callback reject data from any other request.
                setAsyncDataServiceByHashMap.execute();
            } else setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * asyncId 1 switches the views to the in-progress state, 2 carries the JSON reply and 3 is a
     * failed call. A null model, a different key or an id of zero or less shows the generic
     * failure. A positive id other than 1 to 3 leaves the views unchanged.
     */
    private void setDataAsync(ModelAsyncData modAsynData) {
        if (modAsynData != null && modAsynData.getKeyId() == 14545778) {
            if (modAsynData.getAsyncId() > 0) {
                switch (modAsynData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // A reply that fails checkResultRequest is treated as a failed connection
                        // and is not parsed.
                        if (CheckAllApp.checkResultRequest(modAsynData.getStrJSON()))
                            setResultInsertUpdatePaidServices(modAsynData.getStrJSON());
                        else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
    }

    /**
     * Acts on the integer PaidServicesJson makes from the reply. Code 3 means the "result" text
     * must be read further, 5 shows the phone-permission dialog and 6 reports success and reloads
     * the price data. Codes 1, 2 and 4 show the generic failure; any other value shows a toast and
     * closes the screen.
     */
    private void setResultInsertUpdatePaidServices(String strJSON) {
        switch (PaidServicesJson.setIntCheckInsertUpdatePaidServices(this, strJSON)) {
            case 3:
                setCheckDataResultString(strJSON);
                break;
            case 5:
                setCheckLinearSend(3, getString(R.string.not_option_action));
                CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                break;
            case 6:
                setCheckLinearSend(2, getString(R.string.ok_option_action));
                PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
                break;
            case 1:
            case 2:
            case 4:
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                break;
            default:
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
                break;
        }
    }

    /**
     * Reaches setCheckDataString only when the reply passes checkResultRequest, CheckJson rates
     * its "result" field as 3, and that field passes checkBooStr. A parse error gets the same
     * failure message as a reply of the wrong shape.
     */
    private void setCheckDataResultString(String strJson) {
        try {
            if (CheckAllApp.checkResultRequest(strJson) && CheckJson.checkJSONObject(strJson, "result") == 3 &&
                    CheckAllApp.checkBooStr(new JSONObject(strJson).getString("result")))
                setCheckDataString(CheckAllApp.checkStr(new JSONObject(strJson).getString("result")));
            else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));

        } catch (JSONException e) {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * The known ConfigPaid codes get fixed messages and dialogs. Any other non-empty text goes to
     * PaidServicesJson.strDataPaidResultJson to build the message shown.
     */
    private void setCheckDataString(String strData) {
        if (CheckAllApp.checkBooStr(strData))
            switch (strData) {
                case ConfigPaid.SERIAL_MAC_EMPTY:
                    setCheckLinearSend(3, getString(R.string.not_option_action));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                    break;
                case ConfigPaid.PHONE_CODE_SECURITY_NOT_EXISTING:
                    setCheckLinearSend(3, getString(R.string.phone_or_code_security_user_not));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_security_or_phone));
                    break;
                case ConfigPaid.PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING:
                    setCheckLinearSend(3, getString(R.string.phone_or_code_user_or_code_security_not_true));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_code_price_or_security_or_phone));
                    break;
                default:
                    setCheckLinearSend(3, PaidServicesJson.strDataPaidResultJson(this, strData));
                    break;
            }
        else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
    }

    /**
     * The one place that drives the shared views. This class uses state 2 before sending and after
     * success, 1 while the request runs, 3 with an error message, and 0 just before finish().
     */
    private void setCheckLinearSend(int linValue, String strMes) {
        CheckViewAction.checkLinearActionTextProgressOnly(linValue, linearPrice, linearConnectionProgressBarOnly,
                progressBarConnection, textErrorCheckUpdatePhoneAndCodeRenewal, strMes);
    }
}
