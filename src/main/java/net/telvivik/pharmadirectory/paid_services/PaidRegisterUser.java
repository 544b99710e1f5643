/*
 * Registration screen for the paid service. It collects a name and an international phone number,
 * then requires the read-phone permission and acceptance of the pricing policy before posting the
 * form, the device serial and the MAC address to a server script. When the script answers,
 * setDataAsync passes the JSON to PaidServicesJson, which turns it into an int outcome. A plain
 * string result is mapped either to a message or to a choice fragment. setCheckLinearSend is the
 * one place that switches between form, progress and error states, and fragments are placed in a
 * frame while the form is hidden.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.PrivacyPolicyDataFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class PaidRegisterUser extends AppCompatActivity {
    private LinearLayout linearRegisterPrice,linearConnectionProgressBarOnly;
    private TextView textErrorPaidRegisterUser;
    private ProgressBar progressBarConnection;
    private EditText editUserName;
    private CountryCodePicker ccpCouPhone;
    /**
     * Gate for sending. onCreate sets it to false and setPrivacyRegister updates it.
     * getDataAllRegister sends only while it is true and otherwise opens the policy fragment, so
     * acceptance is lost whenever the activity is created again.
     */
    private boolean isPrivacyPolicyRed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.price_register_user);
        linearRegisterPrice = findViewById(R.id.linearRegisterPriceAddId);
        textErrorPaidRegisterUser = findViewById(R.id.textErrorPaidRegisterUserId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        CardView cardSendData = findViewById(R.id.cardSendDataRegisterPriceAddId);
        CardView cardSignUp = findViewById(R.id.cardSendDataSignUpRegPriceAddId);
        editUserName = findViewById(R.id.userNamePriceAddId);
        EditText editPhone = findViewById(R.id.editPhoneByCountryCodeGeneralId);
        ccpCouPhone = findViewById(R.id.interPhoneByCountryCodeGeneralId);
        // Back presses go to setFragmentBackPressed instead of the default behaviour.
        new CheckOnBackPressed(this,this::setFragmentBackPressed).appBackPressed();
        isPrivacyPolicyRed = false;
        // The first argument picks a view state. This class passes 0 before showing a fragment or
        // finishing, 1 when the request reports stage 1, 2 to reset with an empty message, and 3
        // together with an error text.
        setCheckLinearSend(2,"");
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, ccpCouPhone, R.color.white, editPhone);
        cardSendData.setOnClickListener(view->butDataAllRegister());
        cardSignUp.setOnClickListener(view->setCardSendDataSignUpReg());
        // Runs after the views are bound because it toggles linearRegisterPrice. If a paid row is
        // already stored, this call opens ShowRolePaidUser and finishes before the form is ever
        // used.
        PaidServicesJson.checkDataPaidPriceUser(this,linearRegisterPrice);
    }
    private void butDataAllRegister(){
        // When this returns false nothing is sent here. onRequestPermissionsResult calls this
        // method again once READ_PHONE_STATE_CODE is granted.
        if(CheckDirectory.checkSerialNullPermissionReadPhone(this)){
            getDataAllRegister();
        }
    }
    private void setCardSendDataSignUpReg(){
        // Finishing keeps this registration screen from staying under the login screen.
        startActivity(new Intent(this,LogInSignPaid.class));
        finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String [] permissions, int [] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // 801 is the request code of the phone permission request
        if(requestCode == Config.READ_PHONE_STATE_CODE){
            // Android delivers an empty grantResults array when the request is interrupted, so
            // that case counts as a denial.
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                butDataAllRegister();
            }else{
                setCheckLinearSend(3,getString(R.string.not_new_red_phone_short));
                CheckAllApp.setShowDialog(this,getString(R.string.not_new_red_phone_new));
            }
        }else{
            // Any other request code that reaches this activity is also reported as a
            // phone-permission failure.
            setCheckLinearSend(3,getString(R.string.not_new_red_phone_call_us_short));
            CheckAllApp.setShowDialog(this,getString(R.string.not_new_red_phone));
        }
    }
    private void setFragmentBackPressed(){
        if(CheckFragment.checkRemoveFragActivityFinishIfZero(getSupportFragmentManager())){
            finish();
        }else{
            setCheckLinearSend(2,"");
        }
    }
    private void setButPriceRed() {
        // setPrivacyRegister is handed in as the result callback, together with the note text and
        // the policy text.
        PrivacyPolicyDataFrag dataFrag = new PrivacyPolicyDataFrag(this::setPrivacyRegister,getString(R.string.price_policy_note),getString(R.string.price_policy));
        getByFragment(dataFrag);
    }
    private void setPrivacyRegister(int checkButResult, boolean desIsCheck) {
        // Acceptance needs both the confirm result 1 and the checkbox ticked; anything else clears
        // the flag, so a later submit reopens the policy, and shows the form again.
        isPrivacyPolicyRed = (checkButResult == 1 && desIsCheck);
        // Accepting re-enters the whole chain: the permission check, then validation, and now with
        // the flag set, the send.
        if (checkButResult == 1 && desIsCheck) {
            butDataAllRegister();
        }else {
            setCheckLinearSend(2,"");
        }
    }
    private void getDataAllRegister() {
        // Resets the state with an empty message before validation, so an earlier error stays
        // hidden unless one of the checks below reports a new one.
        setCheckLinearSend(2,"");
        // The name is trimmed and checked with the bounds 4 and 251, using separate messages for
        // empty, too short and too long. The phone check runs only when the name passes.
        if(CheckAllApp.checkBoolTextGoneNotEmpty(
                textErrorPaidRegisterUser,
                editUserName.getText().toString().trim(),
                getString(R.string.tru_name_thr),
                4,
                251,
                getString(R.string.name_your_short),
                getString(R.string.name_your_larg))){
            // The full number including the plus sign and country code is checked against 9 and
            // 19. For example, "+20" followed by a 10-digit number is 13 characters, which lies
            // between them.
            if(CheckAllApp.checkBoolTextGoneNotEmpty(
                    textErrorPaidRegisterUser,
                    ccpCouPhone.getFullNumberWithPlus(),
                    getString(R.string.phone_number_empty),
                    9,
                    19,
                    getString(R.string.phone_number_short),
                    getString(R.string.phone_number_long))){
                // Order of gates: valid fields, then policy acceptance, then connectivity. Only
                // when all three pass is the request built.
                if(isPrivacyPolicyRed){
                    if(CheckAllApp.checkInternet(this)){
                        final HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("userName",editUserName.getText().toString().trim());
                        hashMap.put("userPhone",ccpCouPhone.getFullNumberWithPlus());
                        hashMap.put("userSerialNumber",SharedPaidUser.setUpdateSharedPaidSerialNumber(this));
                        hashMap.put("userMacAddress",CheckDirectory.getCheckMacAddress(this));
                        // Key 12579877 tags this request, and setDataAsync ignores any result that
                        // does not carry it. The URL is the base from CheckVersionApp followed by
                        // the script path.
                        new SetAsyncDataServiceByHashMap(this,this::setDataAsync,new ModelAsyncData(12579877,new CheckVersionApp(this).setSitUrl()+ "userService/addNewPriceRegisterUser.php",hashMap)).execute();
                    }else {
                        setCheckLinearSend(3,getString(R.string.not_internet));
                    }
                }else  {
                    setButPriceRed();
                }
            }
        }
    }
    /**
     * Async ids: 1 shows state 1; 2 carries the response body; 3, any id of zero or less, a null
     * model or a different key all show the generic retry error. Ids above 3 change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData){
        if(modelAsyncData!=null&&modelAsyncData.getKeyId()==12579877){
            if(modelAsyncData.getAsyncId()>0){
                switch (modelAsyncData.getAsyncId()){
                    case 1:
                        setCheckLinearSend(1,"");
                        break;
                    case 2:
                        // The body is checked once here and again inside the classifier, so a body
                        // that fails the check never reaches it.
                        if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                            setResultInsertUpdatePaidServices(modelAsyncData.getStrJSON());
                        }else {
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                }
            }else {
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }else {
            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }
    /**
     * Outcome codes from PaidServicesJson: 1 means the activity or response check failed, 2 means
     * no single result object, 3 means the result is a string, 4 means a priceId that is not
     * positive, 5 means a serial that does not match, and 6 means the row was stored. 0 comes from
     * a JSON error and falls to default, which shows a toast and finishes.
     */
    private void setResultInsertUpdatePaidServices(String dataResultJson){
        switch (PaidServicesJson.setIntCheckInsertUpdatePaidServices(this,dataResultJson)){
            case 1:
            case 2:
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                break;
            case 3:
                setCheckDataResultString(dataResultJson);
                break;
            case 4:
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                break;
            case 5:
                setCheckLinearSend(3,getString(R.string.not_option_action));
                CheckAllApp.setShowDialog(this,getString(R.string.not_per_red_phone));
                break;
            case 6:
                setCheckLinearSend(2,getString(R.string.ok_option_action));
                // Reruns the start-up check. With the row now stored, it opens ShowRolePaidUser
                // and finishes this activity.
                PaidServicesJson.checkDataPaidPriceUser(this,linearRegisterPrice);
                break;
            default:
                setCheckLinearSend(0,"");
                CheckAllApp.setMesToastLong(this,getString(R.string.error_not_set_data));
                finish();
                break;
        }
    }
    private void setCheckDataResultString(String dataResultJson){
        try {
            // Confirms again that "result" is of type 3 before reading it as a string. A type
            // mismatch or a parse error gives the retry message.
            if(CheckAllApp.checkResultRequest(dataResultJson)&& CheckJson.checkJSONObject(dataResultJson,"result")==3){
                final JSONObject jsonObjectResult = new JSONObject(dataResultJson);
                if(CheckAllApp.checkBooStr(jsonObjectResult.getString("result"))){
                    setCheckDataString(CheckAllApp.checkStr(jsonObjectResult.getString("result")));
                }else {
                    setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                }
            }else {
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }catch (JSONException e){
            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }
    private void setCheckDataString(String result){
        if(CheckAllApp.checkBooStr(result)){
            // Only PHONE_EXISTING leads to the choice fragment. The two listed not-existing codes
            // and SERIAL_MAC_EMPTY show a message and a dialog, and every other code is turned
            // into text by strDataPaidResultJson.
            switch (result){
                case "SERIAL_MAC_EMPTY":
                    setCheckLinearSend(3,getString(R.string.not_option_action));
                    CheckAllApp.setShowDialog(this,getString(R.string.not_per_red_phone));
                    break;
                case "PHONE_EXISTING":
                    setCheckLinearSend(0,"");
                    getByFragment(new PaidRegisterUserFrag(this::onPaidRegisterFrag));
                    break;
                case "PHONE_CODE_SECURITY_NOT_EXISTING":
                    setCheckLinearSend(3,getString(R.string.phone_or_code_security_user_not));
                    CheckAllApp.setShowDialog(this, getString(R.string.not_exit_data_security_or_phone));
                    break;
                case "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING":
                    setCheckLinearSend(3,getString(R.string.phone_or_code_user_or_code_security_not_true));
                    CheckAllApp.setShowDialog(this,getString(R.string.not_exit_data_code_price_or_security_or_phone));
                    break;
                default:
                    setCheckLinearSend(3,PaidServicesJson.strDataPaidResultJson(this,result));
                    break;
            }
        }else {
            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Choices 1 to 3 open another screen and finish this one, and 4 only resets the state. Zero,
     * negative values and anything above 4 are ignored.
     */
    private void onPaidRegisterFrag(int fragChoice) {
        if(fragChoice>0){
            switch (fragChoice){
                case 1:startActivity(new Intent(this, SetUpdatePhoneUserPrice.class));finish();break;
                case 2:startActivity(new Intent(this, LogInSignPaid.class));finish();break;
                case 3:startActivity(new Intent(this, ContactDirectoryTeam.class));finish();break;
                case 4:setCheckLinearSend(2,"");break;
            }
        }
    }
    private void setCheckLinearSend(int intCheckLinearRun, String strResultError) {
        CheckViewAction.checkLinearActionTextProgressOnly(intCheckLinearRun,
                linearRegisterPrice,
                linearConnectionProgressBarOnly,
                progressBarConnection,
                textErrorPaidRegisterUser,
                strResultError);
    }
    /**
     * Hides the form and replaces whatever is in the frame. The transaction is not added to the
     * back stack, so back presses are handled only by setFragmentBackPressed.
     */
    private void getByFragment(Fragment fragment){
        if(fragment!=null){
            setCheckLinearSend(0,"");
            linearRegisterPrice.setVisibility(View.GONE);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.framePaidRegisterUserFragId,fragment)
                    .commit();
        }

    }
}
