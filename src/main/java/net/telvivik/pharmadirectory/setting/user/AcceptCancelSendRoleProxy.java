/*
 * Activity through which the signed-in user accepts a proxy role that another account sent them,
 * after entering their name and phone and accepting a privacy notice. On start it refuses users
 * who already hold a proxy admin or over role, and users who are not active. Otherwise it shows
 * AcceptCancelSendAccountProxyFrag, whose callback stores the send, proxy and sender ids in fields
 * and reveals the form. The card click reads those fields, validates the input, gates on the
 * privacy fragment and posts to the server. A matching JSON reply updates the local SQLite user
 * and leads to the profile screen.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.PrivacyPolicyDataFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcceptCancelSendRoleProxy extends AppCompatActivity {

    private EditText editUserName;
    private CountryCodePicker codePickerNumberPhone;
    private EditText editNumberPhone;
    private TextView textWarningNumberPhone;

    private TextView textInfoDataProxy;

    /**
     * linearActivity, linearProgress and textErrorAction are handed to CheckViewAction on every
     * state change. linearAll holds the form and is only made visible once the fragment reports a
     * valid send.
     */
    private LinearLayout linearActivity, linearAll, linearProgress;
    private TextView textErrorAction;

    // asyncData ...
    private int sendId, proxyId, sendUserId;

    //policy ...
    private boolean isPrivacyPolicyRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initAllView looks up views, and checkDataAccount writes to
        // those views, so this order matters.
        setContentView(R.layout.accept_cancel_send_role_proxy);
        initAllView();

        setStartAccountAcceptCanselSendRoleProxyByUser();
    }

    private void initAllView() {
        linearAll = findViewById(R.id.linearAllAcceptSendRoleProxyByUserId);
        linearActivity = findViewById(R.id.linearAcceptSendRoleProxyByUserId);
        linearProgress = findViewById(R.id.linearProgressWaitId);

        // The click lambda bound below reads the sendId, proxyId and sendUserId fields when it
        // runs, not when it is bound, so it sees whatever setAcceptSendAccountProxy stored last.
        CardView cardView = findViewById(R.id.cardViewActionAcceptSendRoleProxyByUserId);
        textErrorAction = findViewById(R.id.textErrorAcceptSendRoleProxyByUserId);

        textInfoDataProxy = findViewById(R.id.textInfoAllDataProxyAcceptSendRoleProxyByUserId);
        textWarningNumberPhone = findViewById(R.id.textWarningNumberPhoneAcceptSendRoleProxyByUserId);
        editUserName = findViewById(R.id.editUserNameAcceptSendRoleProxyByUserId);
        codePickerNumberPhone = findViewById(R.id.codePickerNumberPhoneAcceptSendRoleProxyByUserId);
        editNumberPhone = findViewById(R.id.editNumberPhoneAcceptSendRoleProxyByUserId);

        new CheckHandleBackPressed(this, 3).appBackPressed();

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, codePickerNumberPhone, R.color.white, editNumberPhone);
        CheckShared.updateSharedIntentMainActivity(this, 1);

        //clickCard...
        cardView.setOnClickListener(v -> setCardViewAction(sendId, proxyId, sendUserId));
    }

    // start account ...

    private void checkDataAccount() {
        // Resets every id to zero, so a card click does nothing until the fragment supplies
        // positive ids. It also clears the policy flag and hides the form.
        setCheckLinearSend(0, "");
        sendId = 0;
        proxyId = 0;
        sendUserId = 0;
        isPrivacyPolicyRed = false;
        linearAll.setVisibility(View.GONE);
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);


        textInfoDataProxy.setText("");
        textInfoDataProxy.setVisibility(View.GONE);

        editUserName.setText("");
        editNumberPhone.setText("");

        // Shows the phone warning with the note prefix in red and the message in blue.
        CheckHtmlColor.checkTextViewStrColor(textWarningNumberPhone, getString(R.string.warning_note), getString(R.string.inter_your_mobile_whats_app_send), "FF0000", "0000FF");
    }

    private void setStartAccountAcceptCanselSendRoleProxyByUser() {
        checkDataAccount();
        // Users already holding a proxy admin or over role, and inactive users, get a toast and
        // the activity closes without showing the fragment.
        if (!CheckUserActivity.roleProxyAdminOver(this)) {
            if (CheckUserActivity.checkUserActive(this)) {
                // In the fragment callback, code 3 closes the activity. A send is forwarded only
                // when all three ids are positive.
                getByFragment(new AcceptCancelSendAccountProxyFrag(new InterFaceSendAccountProxy() {
                    @Override
                    public void onCheckSendAccountProxy(int mun) {
                        if (mun == 3) finish();
                    }

                    @Override
                    public void onSendAccountProxy(int sendId1, int proxyId1, int sendUserId1, String str) {
                        if (sendId1 > 0 && proxyId1 > 0 && sendUserId1 > 0)
                            setAcceptSendAccountProxy(sendId1, proxyId1, sendUserId1, str);
                    }
                }));
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    // option account send...

    private void setCardViewAction(int sendId, int proxyId, int sendUserId) {
        // Clears any earlier error before the checks run, because each failing check writes its
        // own message.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(this)) {
            // && short-circuits, so the phone is checked only after the name passes and just one
            // error shows at a time. proxyId 10 is rejected here, and the server reply is checked
            // against the same value.
            if (sendId > 0 && proxyId > 0 && proxyId != 10 && sendUserId > 0 && checkEditNameUser() && checkNumberPhone()) {
                // On the first valid click the policy fragment opens instead of sending. Accepting
                // it calls back into setPrivacyData, which runs this method again with the stored
                // ids.
                if (isPrivacyPolicyRed) {

                    // The name is trimmed. The country name and the full number including the plus
                    // sign go through CheckAllApp.checkStr before sending.
                    checkConnectionAcceptSendAccountProxyByUser(sendId, proxyId, sendUserId, editUserName.getText().toString().trim(), CheckAllApp.checkStr(codePickerNumberPhone.getSelectedCountryName()), CheckAllApp.checkStr(codePickerNumberPhone.getFullNumberWithPlus()));

                } else {
                    setButStartRedPolicy();
                }
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setButStartRedPolicy() {
        // Passes setPrivacyData as the callback that receives the user's answer in the policy
        // fragment.
        getByFragment(new PrivacyPolicyDataFrag(this::setPrivacyData, getString(R.string.privacy_policy_note), getString(R.string.privacy_policy_account_send)));
    }

    private void setPrivacyData(int numCheck, boolean isChecked) {
        // The flag is true only for code 1 with the box checked. Any other answer clears it, so
        // the next click reopens the policy.
        isPrivacyPolicyRed = numCheck == 1 && isChecked;
        if (numCheck == 1 && isChecked) {
            setCardViewAction(sendId, proxyId, sendUserId);
        }
    }

    private boolean checkNumberPhone() {
        // The bounds 6 and 19, together with the empty, short and long messages, are handed to
        // CheckAllApp, which reports a failure through textErrorAction.
        return CheckAllApp.checkBoolTextGoneNotEmpty(this, textErrorAction, codePickerNumberPhone.getFullNumberWithPlus(), R.string.phone_number_empty, 6, 19, R.string.phone_number_short, R.string.phone_number_long);
    }

    private boolean checkEditNameUser() {
        setCheckLinearSend(0, "");
        // Validates the trimmed name against bounds 5 and 249, using the matching empty, short and
        // long name messages.
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editUserName.getText().toString().trim(), getString(R.string.text_name_empty), 5, 249, getString(R.string.text_name_short), getString(R.string.text_name_long));
    }

    //Accept Send Role Proxy ...

    private void setAcceptSendAccountProxy(int sendId1, int proxyId1, int sendUserId1, String str) {
        // Repeats the caller's id guard. Invalid ids close the activity with a toast.
        if (sendId1 > 0 && proxyId1 > 0 && sendUserId1 > 0) {
            setCheckLinearSend(2, "");
            linearAll.setVisibility(View.VISIBLE);

            sendId = sendId1;
            proxyId = proxyId1;
            sendUserId = sendUserId1;
            if (CheckAllApp.checkBooStr(str)) {
                // Details appear only for a non-empty string: a black heading line, then the
                // string shortened by strLenEmp(str, 70) in blue.
                CheckHtmlColor.checkTextFromHtmlColor(textInfoDataProxy, CheckHtmlColor.setParaColorHtml(getString(R.string.details_action_note), "000000") + "<br/>" + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(str, 70), "0000FF"));
            }
        } else {
            setCheckLinearSend(3, "");
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void checkConnectionAcceptSendAccountProxyByUser(int sendId1, int proxyId1, int sendUserId1, String fullName, String country, String phone) {
        setCheckLinearSend(0, "");
        // Internet is checked here again, so a send reached through the policy callback is also
        // guarded.
        if (CheckAllApp.checkInternet(this)) {
            setConnectionAcceptSendAccountProxyByUser(sendId1, proxyId1, sendUserId1, fullName, country, phone);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setConnectionAcceptSendAccountProxyByUser(int sendId1, int proxyId1, int sendUserId1, String fullName, String country, String phone) {

        HashMap<String, String> maps = new HashMap<>();
        // userId comes from the stored current user, not from the fragment. The server reply is
        // later compared with this same value.
        maps.put("userId", String.valueOf(CheckUserActivity.userId(this)));
        maps.put("sendId", String.valueOf(sendId1));
        maps.put("proxyId", String.valueOf(proxyId1));
        maps.put("sendUserId", String.valueOf(sendUserId1));
        maps.put("fullName", fullName);
        maps.put("country", country);
        maps.put("phone", phone);

        // Key 478814 tags this request, and setDataAsync ignores any model carrying another key.
        new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(478814, new CheckVersionApp(this).setSitUrl() + "checkUserProxy/setAcceptSendAccountProxyByUser.php", maps)).execute();
    }

    private void setDataAsync(ModelAsyncData model) {
        // asyncId 1 only updates the state view, 2 carries the response body, and any other value,
        // or a null model, shows the retry message.
        if (model != null && model.getKeyId() == 478814) {
            if (model.getAsyncId() > 0) {
                switch (model.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(model.getStrJSON())) {
                            resultDownloadDataAll(model.getStrJSON());
                        } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    default:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
    }

//********** Json **********

    private void resultDownloadDataAll(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // The result codes are treated as object (1), array (2) or string (3), matching the
            // getter each branch calls.
            if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                setResultDownloadDataObjectAll(jsonObject.getJSONObject("result"));
            } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                // An array is accepted only with exactly one element, which is then handled like a
                // bare object.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    resultDownloadDataArrayAll(jsonObject.getJSONArray("result"));
                } else setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                if (CheckAllApp.checkBooStr(jsonObject.getString("result"))) {
                    // Known string codes map to user messages. "FAILE" and any unrecognized code
                    // close the activity without a message.
                    switch (jsonObject.getString("result")) {
                        case "emptyUserName":
                            setCheckLinearSend(3, getString(R.string.name_user_empty));
                            break;
                        case "emptyPhone":
                            setCheckLinearSend(3, getString(R.string.phone_number_empty));
                            break;
                        case "NOT":
                            setCheckLinearSend(3, getString(R.string.not_connect_option));
                            break;
                        case "NOT_DATA":
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                        case "FAILE":
                        default:
                            setCheckLinearSend(3, "");
                            finish();
                    }
                } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            } else setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void resultDownloadDataArrayAll(JSONArray arr) {
        try {
            // The length is checked again here, so the method is also guarded when called
            // directly.
            if (arr != null && arr.length() == 1) {
                setResultDownloadDataObjectAll(arr.getJSONObject(0));
            } else setCheckLinearSend(3, getString(R.string.not_connect_option));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setResultDownloadDataObjectAll(JSONObject obj) {
        try {
            if (obj != null) {
                // The reply must echo the current userId, and its proxyUserId must be positive,
                // not 10 and equal to the stored proxyId; for example a stored 5 with a reply of 5
                // passes. roleProxy must be admin or over, otherwise the activity closes.
                if (obj.getInt("userId") > 0 && obj.getInt("userId") == CheckUserActivity.userId(this) && obj.getInt("proxyUserId") > 0 && obj.getInt("proxyUserId") != 10 && obj.getInt("proxyUserId") == proxyId && checkRoleProxyUser(obj.getString("roleProxy"))) {

                    // The local user record takes the new role, proxy role, and branch and
                    // function ids and names before the dialog is shown.
                    SetSQLiteUser.updateUserProxyRole(this, obj.getInt("userId"), obj.getInt("proxyUserId"), obj.getString("role"), obj.getString("roleProxy"), obj.getString("branchProxyId"), obj.getString("branchProxyName"), obj.getString("functionProxyId"), obj.getString("functionProxyName"));

                    // Hides the form so the accepted send cannot be submitted a second time while
                    // the dialog is open.
                    linearAll.setVisibility(View.GONE);
                    setOkOrderShowDialog();
                } else {
                    setCheckLinearSend(3, "");
                    finish();
                }
            } else setCheckLinearSend(3, getString(R.string.not_connect_option));
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private boolean checkRoleProxyUser(String str) {
        // Accepts only a non-empty string equal to one of the two roles that CheckData returns.
        return CheckAllApp.checkBooStr(str) && (str.equals(CheckData.getProxyAdmin()) || str.equals(CheckData.getProxyOver()));
    }

    private void setOkOrderShowDialog() {
        // Both dialog answers lead to the profile screen.
        CheckAllApp.setShowDialog(this, isOk -> {
            if (isOk) {
                setStartProfileUser();
            } else {
                setStartProfileUser();
            }
        }, getString(R.string.ok_sand), getString(R.string.alright), getString(R.string.close));
    }

    // start intentProfileUser


    private void setStartProfileUser() {
        CheckProfileUser.setIntentShowProfileUser(this);
    }

    private void setCheckLinearSend(int i, String str) {
        // States used in this activity: 0 before checks, 1 when the request reports progress, 2
        // once a send is loaded, and 3 for errors with an optional message. Their effect on the
        // views lies in CheckViewAction.
        CheckViewAction.checkLinearActionTextSend(i, linearActivity, linearProgress, textErrorAction, str);
    }

    private void getByFragment(Fragment frag) {
        if (frag != null) {
            // The send fragment and the policy fragment share this one frame, so opening the
            // policy replaces the send fragment rather than stacking on it.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameAcceptSendRoleProxyByUserId, frag).commit();
        }
    }
}
