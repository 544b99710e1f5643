/*
 * Runs a two-step password reset screen. The email step checks the typed address, pairs it with a
 * code generated on the device and posts both to the server under request key 325478. A reply of
 * OK_SEND_PASSWORD reveals the password section. The password step checks the email again, checks
 * the typed code and posts it under key 7845544. Both requests report back through setDataAsync,
 * which sends accepted replies to getResponseSendAsync; a one-element result array is stored as
 * the user record, and a later check decides whether the screen closes or login/signup starts.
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNewPasswordUser extends AppCompatActivity {
    private TextView textErrorAction;
    private LinearLayout linearAllSend, linearConnectionProgressBarOnly, linearEmailSend, linearPasswordSend;
    private ProgressBar progressBarConnection;
    private EditText editEmailSend, editPasswordSend;
    private CardView cardEmailSend, cardPasswordSend;
    private TextView textNoteDoneSendEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_new_password_user);
        linearAllSend = findViewById(R.id.linearAllSendNewPasswordUser);
        textErrorAction = findViewById(R.id.textErrorSendNewPasswordUserId);
        linearConnectionProgressBarOnly = findViewById(R.id.linearConnectionProgressBarOnlyId);
        progressBarConnection = findViewById(R.id.progressBarConnectionOnlyId);
        linearEmailSend = findViewById(R.id.linearEmailSendNewPasswordUserId);
        linearPasswordSend = findViewById(R.id.linearPasswordSendNewPasswordUserId);
        editEmailSend = findViewById(R.id.editEmailSendNewPasswordUserId);
        textNoteDoneSendEmail = findViewById(R.id.textNoteSendNewPasswordUserId);
        editPasswordSend = findViewById(R.id.editPasswordSendNewPasswordUserId);
        cardEmailSend = findViewById(R.id.cardViewEmailSendNewPasswordUserId);
        cardPasswordSend = findViewById(R.id.cardViewPasswordSendNewPasswordUserId);
        new CheckHandleBackPressed(this, 1).appBackPressed();
        // The password section stays hidden until the server answers OK_SEND_PASSWORD to the email
        // request, so the code field only appears after the email step succeeds.
        linearPasswordSend.setVisibility(View.GONE);
        // Resets the form first, then opens login/signup when checkFreeUser returns true; the
        // click listeners below are still attached in that case.
        setCheckDataUserUpdate();
        cardEmailSend.setOnClickListener(view -> setCardViewEmailSend());
        cardPasswordSend.setOnClickListener(view -> setCardViewPasswordSend());
    }

    /**
     * Reset the send form state
     **/

    private void checkEmptyData() {
        // State 0 is also set at the start of each request; it passes an empty message so no
        // earlier error text stays on screen.
        setCheckLinearSend(0, "");
        linearEmailSend.setVisibility(View.VISIBLE);
        textNoteDoneSendEmail.setVisibility(View.GONE);
        textNoteDoneSendEmail.setText("");
    }

    private void setCheckDataUserUpdate() {
        checkEmptyData();
        CheckActivityUser checkActivityUser = new CheckActivityUser(this);
        if (checkActivityUser.checkFreeUser()) {
            CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
        }
    }

    /**
     * Send email by user
     **/

    private void setCardViewEmailSend() {
        // Only the email is checked here, with the bounds 6 and 201 and the short and long email
        // messages; when the check fails, nothing is sent and textErrorAction is handed to the
        // helper for the message.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editEmailSend.getText().toString().trim(),
                this.getString(R.string.nu_email), 6, 201,
                this.getString(R.string.email_address_short),
                this.getString(R.string.email_address_long)
        )) {
            setEmailSendMap();
        }
    }

    private void setCardViewPasswordSend() {
        // Both fields must pass, and && short-circuits, so a bad email is reported before the
        // password (bounds 8 and 51) is looked at.
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editEmailSend.getText().toString().trim(),
                this.getString(R.string.nu_email), 6, 201,
                this.getString(R.string.email_address_short),
                this.getString(R.string.email_address_long)
        ) && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPasswordSend.getText().toString().trim(),
                this.getString(R.string.nu_password), 8, 51,
                this.getString(R.string.password_short),
                this.getString(R.string.pass_larg)
        )) {
            setUpdatePasswordNewSendMap();
        }
    }

    private void setEmailSendMap() {
        // Resets to state 0 before the network check, so an earlier error disappears even when no
        // request is sent.
        setCheckLinearSend(0, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("emailUser", CheckAllApp.checkStrTrim(editEmailSend.getText().toString().trim()));
        // The code sent with the email request is generated here, not typed by the user.
        map.put("codeNewPass", CheckAllApp.checkStrTrim(randCodeNewPass()));
        // Without a connection no task is created, and state 3 shows the no-internet message
        // directly.
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(
                    this,
                    this::setDataAsync,
                    new ModelAsyncData(
                            325478,
                            new CheckVersionApp(this).setSitUrl() + "checkUser/setNewPassword.php",
                            map

                    )).execute();
        } else {
            setCheckLinearSend(3, this.getString(R.string.not_internet));
        }
    }

    private void setUpdatePasswordNewSendMap() {
        setCheckLinearSend(0, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("emailUser", CheckAllApp.checkStrTrim(editEmailSend.getText().toString().trim()));
        // Here codeNewPass carries what the user typed into the password field, not a generated
        // value; the same text is later saved locally in getResponseSend.
        map.put("codeNewPass", CheckAllApp.checkStrTrim(editPasswordSend.getText().toString().trim()));
        if (CheckAllApp.checkInternet(this)) {
            new SetAsyncDataServiceByHashMap(
                    this,
                    this::setDataAsync,
                    new ModelAsyncData(
                            7845544,
                            new CheckVersionApp(this).setSitUrl() + "checkUser/updateCodePasswordEmail.php",
                            map

                    )).execute();
        } else {
            setCheckLinearSend(3, this.getString(R.string.not_internet));
        }
    }

    //************************************************** Data send Res *******************************************************//

    /**
     * Data Async start
     **/

    private void setDataAsync(ModelAsyncData model) {
        // Every failure path in this method ends in state 3 with the same retry message: a null
        // model, an unknown key or a non-positive asyncId.
        if (model != null) {
            if (model.getKeyId() == 325478 || model.getKeyId() == 7845544) {
                if (model.getAsyncId() > 0) {
                    // asyncId 1 sets state 1, 2 carries a reply and 3 is a failed call; a value
                    // above 3 matches no case and leaves the view as it is.
                    switch (model.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            // A reply is parsed only when checkResultRequest accepts the raw
                            // string; otherwise it is treated like a failed call.
                            if (CheckAllApp.checkResultRequest(model.getStrJSON())) {
                                getResponseSendAsync(model.getStrJSON(), model.getKeyId());
                            } else {
                                setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
                            }
                            break;
                        case 3:
                            setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                } else {
                    setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
            }
        } else {
            setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Handle the server result of a send request
     **/

    private void getResponseSendAsync(String strJson, int keyId) {
        try {
            // Each branch compares the "result" member to a fixed status string; a missing member
            // or malformed JSON throws and lands in the catch, which shows the retry message.
            JSONObject jsonObject = new JSONObject(strJson);
            // FAILE is one of the statuses that ends the screen: a long toast is shown and the
            // activity finishes.
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(this, this.getString(R.string.error_not_set_data));
                finish();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                setCheckLinearSend(3, this.getString(R.string.voe_data_back));
            } else if (jsonObject.getString("result").equals("NOT_EMAIL")) {
                setCheckLinearSend(3, this.getString(R.string.not_exit_email));
            } else if (jsonObject.getString("result").equals("NO_SEND_PASSWORD")) {
                setCheckLinearSend(3, this.getString(R.string.not_set_pass));
            } else if (jsonObject.getString("result").equals("OK_SEND_PASSWORD")) {
                // OK_SEND_PASSWORD completes the email step: state 2, a dialog, the note text, and
                // the password section made visible so the second step can start.
                setCheckLinearSend(2, "");
                CheckAllApp.setShowDialog(this, this.getString(R.string.ok_set_pass));
                textNoteDoneSendEmail.setVisibility(View.VISIBLE);
                textNoteDoneSendEmail.setText(this.getString(R.string.done_password_new_to_your_email));
                linearPasswordSend.setVisibility(View.VISIBLE);
            } else if (jsonObject.getString("result").equals("NO_UPDATE_PASSWORD")) {
                setCheckLinearSend(3, this.getString(R.string.not_up_pass));
            } else if (jsonObject.getString("result").equals("NOT_PASSWORD")) {
                setCheckLinearSend(3, this.getString(R.string.not_password));
            } else if (jsonObject.getString("result").equals("NOT_EXIT_DATA_USER")) {
                setCheckLinearSend(3, this.getString(R.string.name_error_data_user));
            } else if (jsonObject.getString("result").equals("NO_CODE_PASSWORD_EMAIL")) {
                setCheckLinearSend(3, this.getString(R.string.not_cod_email_pass));
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                setCheckLinearSend(3, this.getString(R.string.done_data));
            } else if (jsonObject.getString("result").equals("WIET")) {
                // WIET counts as success only for the password request (7845544); on the email
                // request it sets state 3 with an empty message, shows a toast and closes the
                // screen.
                if (keyId == 7845544) {
                    setCheckLinearSend(2, "");
                    CheckAllApp.setShowDialog(this, this.getString(R.string.wiet_set_new_password));
                } else {
                    setCheckLinearSend(3, "");
                    CheckAllApp.setMesToastLong(this, this.getString(R.string.error_not_set_data));
                    finish();
                }
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                getResponseSend(jsonObject.getJSONArray("result").getJSONObject(0));
            } else {
                setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, this.getString(R.string.unable_to_contact_try_again));
        }
    }

    private void getResponseSend(JSONObject jsonObject) {
        try {
            // A userId of 0 or less is treated as a failed save, so state 3 is set and the
            // activity finishes right after.
            if (jsonObject.getInt("userId") > 0) {
                CheckActivityUser checkActivityUser = new CheckActivityUser(this);
                // Every argument is read before the call runs, so one missing key throws
                // JSONException and nothing is stored.
                checkActivityUser.startInsertAndUpdateUserByUserId(
                        jsonObject.getInt("userId"),
                        jsonObject.getString("userAuthId"),
                        jsonObject.getString("firesUserName"),
                        jsonObject.getString("lastUserName"),
                        jsonObject.getString("emailUser"),
                        jsonObject.getString("phoneUser"),
                        jsonObject.getString("password"),
                        jsonObject.getString("dateBirth"),
                        jsonObject.getString("qualification"),
                        jsonObject.getString("residence"),
                        jsonObject.getString("yourCountry"),
                        jsonObject.getString("province"),
                        jsonObject.getString("function"),
                        jsonObject.getString("gender"),
                        jsonObject.getInt("proxyUserId"),
                        jsonObject.getString("imgUser"),
                        jsonObject.getString("aboutUser"),
                        jsonObject.getString("dateUser"),
                        jsonObject.getString("timeUser"),
                        jsonObject.getString("role"),
                        jsonObject.getString("emailPhonEnabled"),
                        jsonObject.getString("roleProxy"),
                        jsonObject.getString("branchProxyId"),
                        jsonObject.getString("branchProxyName"),
                        jsonObject.getString("functionProxyId"),
                        jsonObject.getString("functionProxyName")
                );
                // The password stored here is the text typed in the password field, not a value
                // from the reply.
                checkActivityUser.addUserInsertUpdateDataSave(
                        jsonObject.getString("userAuthId"),
                        jsonObject.getString("emailUser"),
                        jsonObject.getString("phoneUser"),
                        editPasswordSend.getText().toString().trim()
                );
                // After storing, the same checkFreeUser test used at startup decides between
                // opening login/signup and closing this screen.
                setCheckNewSaveDataUser();
            } else {
                setCheckLinearSend(3, this.getString(R.string.error_not_set_data));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error here leaves the activity open, unlike the userId ≤ 0 branch.
            setCheckLinearSend(3, this.getString(R.string.error_not_set_data));
        }
    }

    private void setCheckNewSaveDataUser() {
        CheckActivityUser checkActivityUser = new CheckActivityUser(this);
        if (checkActivityUser.checkFreeUser()) {
            CheckProfileUser.setIntentStartLogInSignUpUser(this, true);
        } else {
            finish();
        }
    }

    /**
     * Values used by the callers: 0 to reset at start, 1 when the task reports asyncId 1, 2 on
     * success and 3 with errorMes on an error; the form, progress bar and error text all change
     * only through CheckViewAction with these views.
     */
    private void setCheckLinearSend(int check, String errorMes) {
        CheckViewAction.checkLinearActionTextProgressOnly(
                check,
                linearAllSend,
                linearConnectionProgressBarOnly,
                progressBarConnection,
                textErrorAction,
                errorMes);
    }

    private String randCodeNewPass() {
        // nextInt(10000) yields 0 to 9999 and is appended without padding, so 7 adds "7" and 1234
        // adds "1234"; the code length therefore varies.
        int randomNum = new SecureRandom().nextInt(10000);
        // String.valueOf keeps MessageFormat from applying locale number formatting to the random
        // part, which would turn 1234 into "1,234" in an English locale.
        return MessageFormat.format("{0}{1}", CheckAllApp.getTimeAndDateCode(), String.valueOf(randomNum));
    }
}
