/*
 * Screen where a paid user submits a new phone number and a security code to the server. Pressing
 * send must first pass a read-phone check; both fields are then validated, and phone, serial
 * number, MAC address and code are posted in a HashMap. The answer comes back in setDataAsync
 * under key 121720. PaidServicesJson classifies it into a numeric outcome, and a textual result is
 * mapped to messages or to the renewal screen. Every outcome goes through setCheckLinearSend,
 * which updates the price panel, progress bar and error text together.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class SetUpdatePhoneUserPrice extends AppCompatActivity {

    /**
     * Panel that PaidServicesJson.checkDataPaidPriceUser fills with the stored paid-user data, and
     * that setCheckLinearSend also toggles.
     */
    private LinearLayout linearPrice;
    private LinearLayout linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    /**
     * One error view shared by both field checks and by every server error message.
     */
    private TextView textErrorSetUpdatePhoneUserPrice;

    private EditText editCodeSecurity;

    private CountryCodePicker ccpCouPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts in state 2 with no message before any listener can fire, and fills the price
        // panel from the start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_update_phone_user_price);
        linearPrice = findViewById(R.id.linearUpdatePhoneUserPriceId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        textErrorSetUpdatePhoneUserPrice = findViewById(R.id.textErrorSetUpdatePhoneUserPriceId);
        CardView cardSendData = findViewById(R.id.cardSendDataUpdatePhoneUserPriceId);
        EditText editPhone = findViewById(R.id.editPhoneByCountryCodeGeneralId);
        ccpCouPhone = findViewById(R.id.interPhoneByCountryCodeGeneralId);
        editCodeSecurity = findViewById(R.id.userCodeSecurityUpdatePhoneUserPriceId);
        CardView cardCallUsApp = findViewById(R.id.cardCallUsAppUpdatePhoneUserPriceId);
        CheckHandleBackPressed handleBackPressed = new CheckHandleBackPressed(this, 1);
        handleBackPressed.appBackPressed();
        // The phone EditText is only handed to the picker here; later the number is read as the
        // picker's full number with a plus sign.
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, ccpCouPhone,
                R.color.white, editPhone);
        setCheckLinearSend(2, "");
        cardSendData.setOnClickListener(view -> butDataALogInSignPrice());
        cardCallUsApp.setOnClickListener(view -> setInterColMy());
        PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
    }

    /**
     * Opens the contact screen and closes this one only when the internet check passes.
     */
    private void setInterColMy() {
        if (CheckAllApp.checkInternetToast(this)) {
            startActivity(new Intent(this, ContactDirectoryTeam.class));
            finish();
        }
    }

    /**
     * Sending proceeds only when CheckDirectory's read-phone check returns true.
     */
    private void butDataALogInSignPrice() {
        if (CheckDirectory.checkSerialNullPermissionReadPhone(this)) {
            setDataALogInSignPrice();
        }
    }

    /**
     * A granted READ_PHONE_STATE_CODE request re-runs the send path, so the user need not press
     * send again. A denial, or any other request code, shows an error state and a dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Config.READ_PHONE_STATE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
        setCheckLinearSend(2, "");
        // Both checks report into the same error view, and && stops at the first failure, so the
        // code is checked only after the phone passes. The phone uses the bounds 9 and 19, and the
        // code uses 2 and 251, each with its short and long messages.
        if (CheckAllApp.
                checkBoolTextGoneNotEmpty(textErrorSetUpdatePhoneUserPrice, ccpCouPhone.getFullNumberWithPlus(),
                        getString(R.string.phone_number_empty), 9, 19,
                        getString(R.string.phone_number_short), getString(R.string.phone_number_long)) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(textErrorSetUpdatePhoneUserPrice,
                        editCodeSecurity.getText().toString().trim(), getString(R.string.enter_security_code),
                        2, 251, getString(R.string.enter_code_security_short),
                        getString(R.string.enter_code_security_larg))) {
            if (CheckAllApp.checkInternet(this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userPhone", ccpCouPhone.getFullNumberWithPlus());
                hashMap.put("userSerialNumber", SharedPaidUser.setUpdateSharedPaidSerialNumber(this));
                hashMap.put("userMacAddress", CheckDirectory.getCheckMacAddress(this));
                hashMap.put("securityCode", editCodeSecurity.getText().toString().trim());
                // The key 121720 goes with the request, and setDataAsync checks it so that it
                // handles only this response.
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                        new ModelAsyncData(121720, new CheckVersionApp(this).setSitUrl() +
                                "userService/"+"updatePhoneUserPrice.php", hashMap)).execute();
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        }
    }

    /**
     * asyncId 1 shows state 1, and 2 carries a body to check. An id of 3, or one of 0 or below,
     * shows the retry error. An id above 3 matches no case and leaves the views as they were.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 121720) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            setResultInsertUpdatePaidServices(modelAsyncData.getStrJSON());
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
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Outcomes 1, 2 and 4 give the retry error, and 3 means the body holds a text result to
     * decode. 5 gives the read-phone message, and 6 is success, which refreshes the panel. Any
     * other value shows a toast and closes the screen.
     */
    private void setResultInsertUpdatePaidServices(String result) {
        switch (PaidServicesJson.setIntCheckInsertUpdatePaidServices(this, result)) {
            case 1:
            case 2:
            case 4:
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                break;
            case 3:
                setCheckDataResultString(result);
                break;
            case 5:
                setCheckLinearSend(3, getString(R.string.not_option_action));
                CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                break;
            case 6:
                setCheckLinearSend(2, getString(R.string.ok_option_action));
                PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
                break;
            default:
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
                break;
        }
    }

    /**
     * Proceeds only when the body passes checkResultRequest, CheckJson reports 3 for the result
     * key, and the result string passes checkBooStr. A JSONException falls back to the retry
     * error.
     */
    private void setCheckDataResultString(String result) {
        try {
            if (CheckAllApp.checkResultRequest(result) &&
                    CheckJson.checkJSONObject(result, "result") == 3 &&
                    CheckAllApp.checkBooStr(new JSONObject(result).getString("result"))) {
                setCheckDataString(CheckAllApp.
                        checkStr(new JSONObject(result).getString("result")));
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException ignore) {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Maps the server's result codes to messages; any code not listed is turned into text by
     * PaidServicesJson.strDataPaidResultJson and shown in the error view.
     */
    private void setCheckDataString(String stringResult) {
        if (CheckAllApp.checkBooStr(stringResult)) {
            switch (stringResult) {
                case "PHONE_CODE_SECURITY_NOT_EXISTING":
                    setCheckLinearSend(3, getString(R.string.phone_or_code_security_user_not));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_security_or_phone));
                    break;

                case "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING":
                    setCheckLinearSend(3, getString(R.string.phone_or_code_user_or_code_security_not_true));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_code_price_or_security_or_phone));
                    break;

                case "PHONE_CODE_EXISTING_BY_UPDATE":
                    setPhoneCodeExistingByUpdate();
                    break;

                // Gets the same message and dialog as outcome 5 in
                // setResultInsertUpdatePaidServices.
                case "SERIAL_MAC_EMPTY":
                    setCheckLinearSend(3, getString(R.string.not_option_action));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                    break;

                default:
                    setCheckLinearSend(3, PaidServicesJson.strDataPaidResultJson(this, stringResult));
                    break;
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Sets state 0, then asks whether to go to renewal. Confirming opens
     * CheckUpdatePhoneAndCodeRenewal and closes this screen; declining leaves the user here.
     */
    private void setPhoneCodeExistingByUpdate() {
        setCheckLinearSend(0, "");
        CheckAllApp.setShowDialog(this, True_False -> {
            if (True_False) {
                startActivity(new Intent(this, CheckUpdatePhoneAndCodeRenewal.class));
                finish();
            }
        }, getString(R.string.phone_code_existing_update),
                getString(R.string.renewal_new), getString(R.string.retreat));
    }

    /**
     * The one place that switches the four views. In this class state 3 always comes with an error
     * message, state 2 with an empty message at start and before each send, and state 0 precedes
     * the renewal dialog or closing.
     */
    private void setCheckLinearSend(int anInt, String strMessage) {
        CheckViewAction.checkLinearActionTextProgressOnly(anInt, linearPrice,
                linearConnectionProgressBarOnly, progressBarConnection,
                textErrorSetUpdatePhoneUserPrice, strMessage);
    }
}
