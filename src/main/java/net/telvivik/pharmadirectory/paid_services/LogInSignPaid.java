/*
 * Activity where a paid-service user signs in with an international phone number and a security
 * code. A send first passes CheckDirectory's read-phone check, possibly resumed from
 * onRequestPermissionsResult. It then validates the form and posts phone, serial number, MAC
 * address and code to setDataLogInSignNewPrice.php through SetAsyncDataServiceByHashMap. The reply
 * comes back to setDataAsync and is routed through setResultInsertUpdatePaidServices, and for
 * string results through setCheckDataResultString and setCheckDataString. Every change of what the
 * screen shows goes through setCheckLinearSend and its four shared views, while the other buttons
 * open related screens and finish this one.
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

public class LogInSignPaid extends AppCompatActivity {
    /**
     * Container handed both to the shared view switcher and to
     * PaidServicesJson.checkDataPaidPriceUser, at start-up and again after a successful sign-in.
     */
    private LinearLayout linearPrice;
    /**
     * These views and textErrorAction are the four views setCheckLinearSend hands on; they are
     * fields because callbacks that run after onCreate need them.
     */
    private LinearLayout linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private TextView textErrorAction;
    /**
     * Kept as a field because validation and the request both read its full number with the plus
     * sign rather than the raw phone EditText.
     */
    private CountryCodePicker ccpCouPhone;

    /**
     * Read twice in setDataALogInSignPrice, trimmed each time: once to validate and once to send.
     */
    private EditText editSecurityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_in_sign_price);

        linearPrice = findViewById(R.id.linearSignPriceId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        textErrorAction = findViewById(R.id.textErrorInsertLogInSignPaidId);


        CardView cardSendDataSignPrice = findViewById(R.id.cardSendDataSignPriceId);
        CardView cardSendDataRegNewUser = findViewById(R.id.cardSendDataRegNewUserId);

        EditText editPhoneByCountryCodeGeneral = findViewById(R.id.editPhoneByCountryCodeGeneralId);
        ccpCouPhone = findViewById(R.id.interPhoneByCountryCodeGeneralId);

        editSecurityCode = findViewById(R.id.userCodeSignSecurityPriceId);

        CardView cardCallUsAppLogInSignUser = findViewById(R.id.cardCallUsAppLogInSignUserId);
        CardView cardInfoServicesPaidLogInSignUser = findViewById(R.id.cardInfoServicesPaidLogInSignUserId);

        LinearLayout linearButUpdatePhonePrice = findViewById(R.id.linearButUpdatePhonePriceId);

        // Back-press handling is set up with mode 1; what that mode does is decided inside
        // CheckHandleBackPressed.
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(this, 1);
        checkHandleBackPressed.appBackPressed();

        // Puts the screen in mode 2 with no message before anything is sent; the same call opens
        // each new send attempt.
        setCheckLinearSend(2, "");

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, ccpCouPhone, R.color.white, editPhoneByCountryCodeGeneral);


        // Sending goes through the permission check in butDataALogInSignPrice first, not straight
        // to the request.
        cardSendDataSignPrice.setOnClickListener(view -> butDataALogInSignPrice());
        cardSendDataRegNewUser.setOnClickListener(view -> setClassNewPriceRegisterUser());
        linearButUpdatePhonePrice.setOnClickListener(view -> setClassSetUpdatePhoneUserPrice());
        cardCallUsAppLogInSignUser.setOnClickListener(view -> setInterColMy());
        cardInfoServicesPaidLogInSignUser.setOnClickListener(view -> setInfoServicesPaid());

        // Runs once at creation with linearPrice, and again in setResultInsertUpdatePaidServices
        // after a result of 6.
        PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
    }

    /**
     * Opens the contact screen only when CheckAllApp.checkInternetToast returns true; otherwise
     * this screen stays open.
     */
    private void setInterColMy() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intentSoiral = new Intent(this, ContactDirectoryTeam.class);
            startActivity(intentSoiral);
            finish();
        }
    }

    /**
     * Passes typeClassId 1 as an extra; like the other navigation methods it finishes the current
     * screen after starting the next, so back does not return here.
     */
    private void setInfoServicesPaid() {
        Intent intent = new Intent(this, InfoServicesPaidUser.class);
        intent.putExtra("typeClassId", 1);
        startActivity(intent);
        finish();
    }

    private void setClassSetUpdatePhoneUserPrice() {
        Intent intent = new Intent(this, SetUpdatePhoneUserPrice.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same start-then-finish pattern, leading to registration of a new paid user.
     */
    private void setClassNewPriceRegisterUser() {
        Intent intentSoiral = new Intent(this, PaidRegisterUser.class);
        startActivity(intentSoiral);
        finish();
    }

    /**
     * Sends only when CheckDirectory.checkSerialNullPermissionReadPhone returns true; on false
     * nothing happens here. onRequestPermissionsResult calls this again when a
     * READ_PHONE_STATE_CODE request is granted.
     */
    private void butDataALogInSignPrice() {
        boolean bool = CheckDirectory.checkSerialNullPermissionReadPhone(this);
        if (bool) {
            setDataALogInSignPrice();
        }
    }

    /**
     * A granted READ_PHONE_STATE_CODE result re-enters butDataALogInSignPrice, which repeats the
     * check before sending. A denial, or an empty grantResults array, shows the short message and
     * a dialog, and any other request code gets the call-us variants instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,

                                           String[] permissions,

                                           int[] grantResults) {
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

    /**
     * Resets to mode 2 with no message, then validates before touching the network. The pairs 9/19
     * and 2/251 are passed alongside the short and long messages for the phone and the security
     * code.
     */
    private void setDataALogInSignPrice() {
        setCheckLinearSend(2, "");
        boolean boolCodePrice = CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, ccpCouPhone.getFullNumberWithPlus(), getString(R.string.phone_number_empty), 9, 19, getString(R.string.phone_number_short), getString(R.string.phone_number_long));
        // The && skips the security-code check entirely when the phone check has already failed.
        boolean boolCodeSecurity = boolCodePrice && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editSecurityCode.getText().toString().trim(), getString(R.string.enter_security_code), 2, 251, getString(R.string.enter_code_security_short), getString(R.string.enter_code_security_larg));

        if (boolCodePrice && boolCodeSecurity) {
            // Unlike setInterColMy this uses checkInternet and reports a missing connection
            // through the mode-3 message instead.
            boolean internet = CheckAllApp.checkInternet(this);
            if (internet) {

                // Four request fields, each value passed through CheckAllApp.checkStr first; the
                // serial number comes from SharedPaidUser and the MAC address from CheckDirectory,
                // not from the form.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("userPhone", CheckAllApp.checkStr(ccpCouPhone.getFullNumberWithPlus()));
                hashMap.put("userSerialNumber", CheckAllApp.checkStr(SharedPaidUser.setUpdateSharedPaidSerialNumber(this)));
                hashMap.put("userMacAddress", CheckAllApp.checkStr(CheckDirectory.getCheckMacAddress(this)));
                hashMap.put("securityCode", CheckAllApp.checkStr(editSecurityCode.getText().toString().trim()));

                // The key 15478878 given here is the same literal setDataAsync checks, so a
                // callback carrying any other key is reported as a contact failure. The URL is the
                // site base from CheckVersionApp plus the service path.
                ModelAsyncData modelAsyncData = new ModelAsyncData(15478878, new CheckVersionApp(this).setSitUrl() + "userService/setDataLogInSignNewPrice.php", hashMap);
                SetAsyncDataServiceByHashMap httpsPostHashAsync = new SetAsyncDataServiceByHashMap(this, this::setDataAsync, modelAsyncData);
                // Results arrive in setDataAsync through the method reference passed above.
                httpsPostHashAsync.execute();
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        }
    }

    /**
     * Handles each async callback by asyncId: 1 switches to mode 1 with no message, 2 carries the
     * server JSON, and 3 shows the retry message, as do an id of zero or less, a null model or a
     * wrong key. Positive ids other than 1 to 3 match no case and leave the view unchanged.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 15478878) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2: // يتفقد النتائج وجود مشكلة
                        // The JSON goes on only if CheckAllApp.checkResultRequest accepts it.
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
     * Routes on the number from PaidServicesJson.setIntCheckInsertUpdatePaidServices: 6 shows the
     * success message and refreshes linearPrice, 5 shows a dialog, 3 hands the raw JSON to
     * setCheckDataResultString, and 1, 2 and 4 ask to retry.
     */
    private void setResultInsertUpdatePaidServices(String resultJson) {

        switch (PaidServicesJson.setIntCheckInsertUpdatePaidServices(this, resultJson)) {
            case 6:
                setCheckLinearSend(2, getString(R.string.ok_option_action));
                PaidServicesJson.checkDataPaidPriceUser(this, linearPrice);
                break;
            case 5: // ليس لديك سماحية لإستخدام رقم هاتف مختلف
                setCheckLinearSend(3, getString(R.string.not_option_action));
                CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                break;
            case 3: // رمز سعر اية كان إستجابتلة
                setCheckDataResultString(resultJson);
                break;
            case 2:
            case 4:
            case 1: // هناك مشكلة قم مرة اخرى
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                break;
            // Any other value, for example 0 or 7, shows a long toast and closes the screen
            // instead of leaving a message on it.
            default:
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
                break;
        }
    }

    /**
     * Proceeds only if the JSON passes checkResultRequest again and CheckJson.checkJSONObject
     * returns 3 for the result key; the JSON is then parsed anew to read that string. Every
     * failure, including a JSONException, ends in the same retry message.
     */
    private void setCheckDataResultString(String resultJson) {
        try {
            if (CheckAllApp.checkResultRequest(resultJson)) {
                int checkResultInt = CheckJson.checkJSONObject(resultJson, "result");
                if (checkResultInt == 3) {
                    boolean checkRes = CheckAllApp.checkBooStr(new JSONObject(resultJson).getString("result"));
                    if (checkRes) {
                        setCheckDataString(CheckAllApp.checkStr(new JSONObject(resultJson).getString("result")));
                    } else {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Maps the server's status strings to messages and dialogs. Two statuses share the offer to
     * update the phone, and an unknown string becomes a message through
     * PaidServicesJson.strDataPaidResultJson rather than the generic error.
     */
    private void setCheckDataString(String resultJson) {

        if (CheckAllApp.checkBooStr(resultJson)) {
            switch (resultJson) {
                case "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING": // حساب المستخدم سعر و كود الامان غير موجود
                    setCheckLinearSend(3, getString(R.string.phone_or_code_user_or_code_security_not_true));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_code_price_or_security_or_phone));
                    break;
                case "NOT_PRICE_USER": // المستخدم ليس لدية سعر
                case "SERIAL_MAC_NOT_EXISTING": // الرقم التسلسلي غير موجود
                    setSerialMacExitNotSignPhoneByUpdate();
                    break;
                case "SERIAL_MAC_EMPTY": // الرقم التسلسلي غير موجود
                    setCheckLinearSend(3, getString(R.string.not_option_action));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));
                    break;
                case "PHONE_CODE_SECURITY_NOT_EXISTING": // حساب المستخدم و كود الامان غير موجود
                    setCheckLinearSend(3, getString(R.string.phone_or_code_security_user_not));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_security_or_phone));
                    break;
                default:
                    setCheckLinearSend(3, PaidServicesJson.strDataPaidResultJson(this, resultJson));
                    break;
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Sets mode 3 first, then shows a two-choice dialog; only a confirmed answer opens
     * SetUpdatePhoneUserPrice, which also finishes this screen, and a false answer leaves the
     * screen as it is.
     */
    private void setSerialMacExitNotSignPhoneByUpdate() {
        setCheckLinearSend(3, getString(R.string.not_option_action));
        CheckAllApp.setShowDialog(this, confirmed -> {
            if (confirmed) setClassSetUpdatePhoneUserPrice();
        }, getString(R.string.serial_mac_exit_not_sign), getString(R.string.update_data_phone), getString(R.string.retreat));
    }

    /**
     * Single point for view state: forwards the mode and message, with the four shared views, to
     * CheckViewAction.checkLinearActionTextProgressOnly. This class uses mode 0, 1, 2 with an
     * empty or success message, and 3 with each error message.
     */
    private void setCheckLinearSend(int mainIntId, String serverError) {
        CheckViewAction.checkLinearActionTextProgressOnly(mainIntId, linearPrice, linearConnectionProgressBarOnly, progressBarConnection, textErrorAction, serverError);
    }
}
