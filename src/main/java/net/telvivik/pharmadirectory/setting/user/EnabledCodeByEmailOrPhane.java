/*
 * Screen where a user whose account is not yet enabled enters a code from the server, asks for a
 * new one, or signs out. onCreate binds the views, installs the back handler and greets a free
 * user by name. Both network actions post userId and emailPhonEnabled through
 * SetAsyncDataServiceByHashMap and share one callback, setDataAsync. It routes each reply by key
 * to a stage handler and then to a JSON parser. An accepted reply rewrites the stored user from
 * the returned record; after verification the stored role decides whether CheckProfileUser takes
 * over.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Random;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class EnabledCodeByEmailOrPhane extends AppCompatActivity {

    /**
     * linearsindUrl is the content panel; together with the progress-only panel, the bar and the
     * error text it forms the set of views that setCheckLinearSend toggles.
     */
    private LinearLayout linearsindUrl, linearConnectionProgressBarOnly;
    private ProgressBar progressBarConnection;
    private EditText editInterCode;
    private TextView textErrorEnabledCodeByEmailOrPhane,textUserName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enabled_code_by_email_or_phane);

        linearsindUrl = findViewById(R.id.linearsindUrlId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        CardView cardNew = findViewById(R.id.repSandVerifyId);
        CardView cardSignOut = findViewById(R.id.signOutLoginEnabledId);
        CardView cardOkCode = findViewById(R.id.okCodeEnableUserId);
        editInterCode = findViewById(R.id.interCodeId);
        textUserName = findViewById(R.id.textUserNameCodeId);
        textErrorEnabledCodeByEmailOrPhane = findViewById(R.id.textErrorEnabledCodeByEmailOrPhaneId);

        // The back handler is registered once, before any user data is read.
        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(this, 1);
        checkHandleBackPressed.appBackPressed();

        checkDataUserStart();

        cardNew.setOnClickListener(view -> checkSendNewEmailEnabled());
        cardSignOut.setOnClickListener(view -> signOutLogin());
        cardOkCode.setOnClickListener(view -> checkVerifyEmail());

    }

    private void checkDataUserStart() {
        // Key 2 is used only here, at start-up; every other call uses 0, 1 or 3.
        setCheckLinearSend(2, "");
        CheckActivityUser checkActivityUser = new CheckActivityUser(this);
        // Only a free user gets the greeting, which joins the welcome text, first name and last
        // name with single spaces; otherwise the field is emptied and removed from the layout.
        if (checkActivityUser.checkFreeUser()) {
            textUserName.setVisibility(View.VISIBLE);
            textUserName.setText(MessageFormat.format("{0} {1} {2}", getString(R.string.you_are_welcome),
                    checkActivityUser.firesUserName(),
                    checkActivityUser.lastUserName()));
        }else {
            textUserName.setVisibility(View.GONE);
            textUserName.setText("");

        }
    }

    private void checkSendNewEmailEnabled() {
        setCheckLinearSend(0, "");

        // The internet check happens before the user check, and again inside sendNewEmailEnabled
        // just before the request.
        if (CheckAllApp.checkInternet(this)) {
            CheckActivityUser checkActivityUser = new CheckActivityUser(this);
            if (checkActivityUser.checkFreeUser()) {
                // A free user with a non-positive id, or a user who is not free, gets an error
                // toast and the activity closes without sending anything.
                if (checkActivityUser.freeUserId() > 0) {
                    sendNewEmailEnabled(checkActivityUser.freeUserId());
                } else {
                    CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                            , getString(R.string.error_not_set_data));
                    finish();
                }
            } else {
                CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                        , getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void signOutLogin() {
        // Sign-out is local only: the stored user tables and shared data are cleared and the
        // activity finishes without contacting the server.
        SetSQLiteUser.deleteTableSQLiteAndSharedUser(this);
        finish();
    }

    private void checkVerifyEmail() {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(this)) {
            CheckActivityUser checkActivityUser = new CheckActivityUser(this);
            if (checkActivityUser.checkFreeUser()) {
                if (checkActivityUser.freeUserId() > 0) {
                    // A code that is empty after trimming never reaches the server; the error
                    // panel asks for a code instead.
                    if (CheckAllApp.checkBooStr(editInterCode.getText().toString().trim())) {
                        setVerifyEmail(checkActivityUser.freeUserId(), editInterCode.getText().toString().trim());
                    } else {
                        setCheckLinearSend(3, getString(R.string.enter_code));
                    }
                } else {
                    CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                            , getString(R.string.error_not_set_data));
                    finish();
                }
            } else {
                CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                        , getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void sendNewEmailEnabled(int userId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(userId));
        // Every resend request carries a fresh value from setRandEmailEnabled under the same key
        // that the verify request uses for the typed code.
        hashMap.put("emailPhonEnabled", setRandEmailEnabled());

        if (CheckAllApp.checkInternet(this)) {

            // setDataAsync matches this number to send the reply to setDataAsyncCodeEnableUser.
            int rou = 325777;
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData(rou, new CheckVersionApp(this).setSitUrl()
                            + "checkUser/" + "sendStartNewEmailEnabled.php", hashMap))
                    .execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * email carries the trimmed code the user typed, not an address.
     */
    private void setVerifyEmail(int userId, String email) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(userId));
        hashMap.put("emailPhonEnabled", email);

        if (CheckAllApp.checkInternet(this)) {
            // setDataAsync matches this number to send the reply to setDataAsyncVerifyEmail.
            int rou = 589771;
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                    new ModelAsyncData(rou, new CheckVersionApp(this).setSitUrl()
                            + "checkUser/" + "updateEnabledUser.php", hashMap))
                    .execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Replies are routed by key, and a null model, a non-positive key or an unknown key shows
        // the retry message.
        if (modelAsyncData != null && modelAsyncData.getKeyId() > 0) {
            if (modelAsyncData.getKeyId() == 325777) {
                setDataAsyncCodeEnableUser(modelAsyncData);
            } else if (modelAsyncData.getKeyId() == 589771) {
                setDataAsyncVerifyEmail(modelAsyncData);
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void setDataAsyncCodeEnableUser(ModelAsyncData modelAsyncData) {
        // Repeats the key check from setDataAsync. asyncId 1 only moves the panel to key 1 and 2
        // carries the reply text. 3 and any non-positive id show the retry message, and ids above
        // 3 leave the screen unchanged.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 325777) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetNewEnabled(modelAsyncData.getStrJSON());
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

    private void setDataAsyncVerifyEmail(ModelAsyncData modelAsyncData) {
        // Same stage handling as setDataAsyncCodeEnableUser, but an accepted reply goes to
        // resultEnabled.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 589771) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultEnabled(modelAsyncData.getStrJSON());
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

    private void resultEnabled(String strJsonEnabled) {
        try {
            // The fixed codes are compared in order. If none match, "result" must hold a JSON
            // array with exactly one user record, or the retry message shows. A missing key or a
            // wrong type throws JSONException, and the catch below shows the same message.
            JSONObject jsonObject = new JSONObject(strJsonEnabled);
            // FAILE closes the activity with a toast; EMPTY, NOT_EQUALS_CODE and
            // NOT_UPDATE_ENABLED keep it open, each with its own message.
            if (jsonObject.getString("result").equals("FAILE")) {
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                        , getString(R.string.error_not_set_data));
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                setCheckLinearSend(3, getString(R.string.voe_data_back));
            } else if (jsonObject.getString("result").equals("NOT_EQUALS_CODE")) {
                setCheckLinearSend(3, getString(R.string.not_code_error));
            } else if (jsonObject.getString("result").equals("NOT_UPDATE_ENABLED")) {
                setCheckLinearSend(3, getString(R.string.not_update_your_code));
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                jsonObject = jsonObject.getJSONArray("result").getJSONObject(0);
                // A record with a non-positive userId is handled like FAILE.
                if (jsonObject.getInt("userId") > 0) {
                    // Every listed key must be present, because getString and getInt throw on a
                    // missing one. The arguments follow this fixed order, and the local user is
                    // written before the role is read.
                    new CheckActivityUser(this).startInsertAndUpdateUserByUserId(
                            jsonObject.getInt("userId"), jsonObject.getString("userAuthId"),
                            jsonObject.getString("firesUserName"),
                            jsonObject.getString("lastUserName"), jsonObject.getString("emailUser"),
                            jsonObject.getString("phoneUser"), jsonObject.getString("password"),
                            jsonObject.getString("dateBirth"), jsonObject.getString("qualification"),
                            jsonObject.getString("residence"), jsonObject.getString("yourCountry"),
                            jsonObject.getString("province"), jsonObject.getString("function"),
                            jsonObject.getString("gender"), jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("imgUser"), jsonObject.getString("aboutUser"),
                            jsonObject.getString("dateUser"), jsonObject.getString("timeUser"),
                            jsonObject.getString("role"), jsonObject.getString("emailPhonEnabled")
                            , jsonObject.getString("roleProxy")
                            , jsonObject.getString("branchProxyId"), jsonObject.getString("branchProxyName")
                            , jsonObject.getString("functionProxyId"), jsonObject.getString("functionProxyName"));
                    // The role is taken from the record that was just stored.
                    registerGood(jsonObject.getString("role"));
                } else {
                    setCheckLinearSend(0, "");
                    CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                            , getString(R.string.error_not_set_data));
                    finish();
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private String setRandEmailEnabled() {
        Random rand = new SecureRandom();
        // nextInt(10000) gives 0 to 9999 with no padding, so the suffix has one to four digits.
        // For x = 42 the result is the string resource, then the time code, then "42". x is made a
        // String first, so MessageFormat applies no number grouping.
        int x = rand.nextInt(10000);
        return MessageFormat.format("{0}{1}{2}", getString(R.string.email_enabled_user)
                , CheckAllApp.getTimeAndDateCode(), String.valueOf(x));
    }

    private void resultSetNewEnabled(String strJsonResultNewEnabled) {
        try {
            // Parsed like resultEnabled, with NOT_SEND_CODE as the extra fixed code. On success
            // the user is stored and a dialog confirms the code was sent, and the activity stays
            // open for the code to be entered.
            JSONObject jsonObject = new JSONObject(strJsonResultNewEnabled);
            if (jsonObject.getString("result").equals("FAILE")) {
                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                        , getString(R.string.error_not_set_data));
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                setCheckLinearSend(3, getString(R.string.voe_data_back));
            } else if (jsonObject.getString("result").equals("NOT_SEND_CODE")) {
                setCheckLinearSend(3, getString(R.string.not_send_code));
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                jsonObject = jsonObject.getJSONArray("result").getJSONObject(0);
                if (jsonObject.getInt("userId") > 0) {
                    new CheckActivityUser(this).startInsertAndUpdateUserByUserId(
                            jsonObject.getInt("userId"), jsonObject.getString("userAuthId"),
                            jsonObject.getString("firesUserName"),
                            jsonObject.getString("lastUserName"), jsonObject.getString("emailUser"),
                            jsonObject.getString("phoneUser"), jsonObject.getString("password"),
                            jsonObject.getString("dateBirth"), jsonObject.getString("qualification"),
                            jsonObject.getString("residence"), jsonObject.getString("yourCountry"),
                            jsonObject.getString("province"), jsonObject.getString("function"),
                            jsonObject.getString("gender"), jsonObject.getInt("proxyUserId"),
                            jsonObject.getString("imgUser"), jsonObject.getString("aboutUser"),
                            jsonObject.getString("dateUser"), jsonObject.getString("timeUser"),
                            jsonObject.getString("role"), jsonObject.getString("emailPhonEnabled")
                            , jsonObject.getString("roleProxy")
                            , jsonObject.getString("branchProxyId"), jsonObject.getString("branchProxyName")
                            , jsonObject.getString("functionProxyId"), jsonObject.getString("functionProxyName"));
                    setCheckLinearSend(0, "");
                    CheckAllApp.setShowDialog(EnabledCodeByEmailOrPhane.this
                            , getString(R.string.ok_send_code_your_email));

                } else {
                    setCheckLinearSend(0, "");
                    CheckAllApp.setMesToastLong(EnabledCodeByEmailOrPhane.this
                            , getString(R.string.error_not_set_data));
                    finish();
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void registerGood(String role) {
        // Only the two roles from CheckData are handled; any other role leaves the panel as the
        // last stage set it.
        if (role.equals(CheckData.getUserEnabled())) {
            okCode();
        } else if (role.equals(CheckData.getUserNotEnabled())) {
            setCheckLinearSend(3, getString(R.string.not_update_your_code));
        }
    }

    private void okCode() {
        setCheckLinearSend(0, "");
        // The confirm answer and the close answer both call setIntentStartLogInSignUpUser with
        // true.
        CheckAllApp.setShowDialog(this,
                isOk -> {
                    if (isOk) {
                        CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
                    } else {
                        CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
                    }
                }, getString(R.string.ok_code)
                , getString(R.string.alright), getString(R.string.close));
    }

    private void setCheckLinearSend(int key, String text) {
        // Unlike the fragment's version, this also passes the ProgressBar to CheckViewAction along
        // with the key and text.
        CheckViewAction.checkLinearActionTextProgressOnly(key
                , linearsindUrl, linearConnectionProgressBarOnly
                , progressBarConnection, textErrorEnabledCodeByEmailOrPhane, text);
    }
}
