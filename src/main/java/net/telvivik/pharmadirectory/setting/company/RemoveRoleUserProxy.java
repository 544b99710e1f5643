/*
 * An activity that lets the signed-in user give up their own proxy role after typing a reason.
 * onCreate checks that the user holds the admin-or-over proxy role and configures the action
 * button. A tap re-checks the role, validates the reason and posts the user id, proxy user id and
 * reason to removeUserYouRoleProxy.php as request 150. setDataAsync routes the request's state
 * callbacks, and checkRoleProxyJson applies a valid reply to the local SQLite user record. Every
 * parsed reply, good or bad, ends the screen with a toast.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoveRoleUserProxy extends AppCompatActivity {

    // View
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;
    private EditText editRemoveCauseYour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_role_user_proxy);

        // setFllScreen
        CheckAllApp.setWindowInsetsFllScreen(this);

        // Xml
        linearActivity = findViewById(R.id.linearActivityRemoveRoleUserProxyId);
        linearProgress = findViewById(R.id.linearProgressWaitId);
        linearButAction = findViewById(R.id.linearButActionId);
        textButAction = findViewById(R.id.textButActionId);
        imageButAction = findViewById(R.id.imageButActionId);
        linearButClose = findViewById(R.id.linearButCloseId);
        imageButClose = findViewById(R.id.imageButCloseId);
        textErrorAction = findViewById(R.id.textErrorActionId);
        viewAction = findViewById(R.id.viewActionId);
        editRemoveCauseYour = findViewById(R.id.editRemoveCauseYourId);
        // Both values are in pixels and bound the reason box while it grows with its text.
        editRemoveCauseYour.setMinHeight(100);
        editRemoveCauseYour.setMaxHeight(400);

        // What you want to delete
        setCheckLayoutButAction();

        linearButClose.setOnClickListener(v -> setFinish());

        // Button_Action
        linearButAction.setOnClickListener(v -> setSendDataCheck());
    }

    // setCheckLayoutButAction
    private void setCheckLayoutButAction() {

        // setCheckLinearActionTextSend
        setCheckLinearSend(0, "");

        // What you want to delete
        if (new CheckUser(RemoveRoleUserProxy.this).roleProxyAdminOver()) {
            // If the user lacks the admin-or-over proxy role, the screen closes right away with an
            // error toast instead of showing the form.
            CheckViewAction.checkLayoutButAction(RemoveRoleUserProxy.this, linearButAction,
                    linearButClose, textButAction, textErrorAction, imageButAction, imageButClose,
                    viewAction, getString(R.string.you_remove), true, true,
                    true, 0, 0, R.drawable.ic_delete, 0);
        } else {
            CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this, getString(R.string.error_app_exception));
            finish();
        }
    }

    // setFinish
    private void setFinish() {
        finish();
    }

    // setSendDataCheck
    private void setSendDataCheck() {
        // set_Linear_Send
        setCheckLinearSend(0, "");
        // what you want to delete
        if (new CheckUser(RemoveRoleUserProxy.this).roleProxyAdminOver()) {
            // cause_your_action
            if (CheckAllApp.checkBoolTextGoneNotEmpty(RemoveRoleUserProxy.this,
                    textErrorAction, editRemoveCauseYour.getText().toString().trim(),
                    R.string.add_cause, 19, 251,
                    R.string.reason_action_short,
                    R.string.reason_action_long)) {
                // setAsyncSetData
                setAsyncSetData();
            }
        } else {
            CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this, getString(R.string.error_app_exception));
            finish();
        }
    }

    // setAsyncSetData
    private void setAsyncSetData() {
        // The status area is reset before each attempt. Without internet, state 3 shows the
        // message and no request is made.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(RemoveRoleUserProxy.this)) {

            // The reason is read and trimmed again here, giving the same text that just passed
            // validation.
            HashMap<String, String> mapList = new HashMap<>();
            // userId
            mapList.put("userId", String.valueOf(new CheckUser(RemoveRoleUserProxy.this).userId()));
            // proxyUserId
            mapList.put("proxyUserId", String.valueOf(new CheckUser(RemoveRoleUserProxy.this).proxyUserId()));
            // causeRoleProxy
            mapList.put("causeRoleProxy", editRemoveCauseYour.getText().toString().trim());
            // set_Build
            new SetAsyncDataServiceByHashMap(RemoveRoleUserProxy.this, this::setDataAsync,
                    new ModelAsyncData(150, new CheckVersionApp(RemoveRoleUserProxy.this)
                            .setSitUrl() + "checkUserProxy/removeUserYouRoleProxy.php", mapList)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    // setDataAsync
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Callbacks tagged with any key other than 150 are ignored. A non-positive asyncId is
        // treated as an error.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 150) {

            // getAsyncId
            if (modelAsyncData.getAsyncId() > 0) {

                // State 1 shows progress, state 2 carries the server text, and state 3 is a
                // failure.
                switch (modelAsyncData.getAsyncId()) {
                    default:
                    case 0:
                        break;

                    case 3:
                        // Error
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;

                    case 2:
                        // onPostExecute
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            checkRoleProxyJson(modelAsyncData.getStrJSON());
                        } else {
                            // Error
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;

                    case 1:
                        // onPreExecute
                        setCheckLinearSend(1, "");
                        break;
                }
            } else {
                // Error
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    // checkRoleProxyJson
    private void checkRoleProxyJson(String strJSON) {

        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // org.json's getString turns an array into its JSON text, so a successful array reply
            // fails both comparisons and falls through to getJSONArray.
            if (jsonObject.getString("result").equals("FAILE") ||
                    jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this,
                        getString(R.string.error_app_exception));
                finish();
            } else {
                JSONArray jsonArray = jsonObject.getJSONArray("result");

                // Exactly one result object is accepted, and zero or several are treated as an
                // error.
                if (jsonArray.length() != 1) {
                    CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this,
                            getString(R.string.error_app_exception));
                    finish();
                } else {

                    JSONObject search_results = jsonArray.getJSONObject(0);
                    // The reply must name the same positive userId as the signed-in user.
                    // Otherwise the local record is left unchanged.
                    if ((search_results.getInt("userId") <= 0) || (search_results.getInt("userId") != new CheckUser(RemoveRoleUserProxy.this).userId())) {
                        CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this,
                                getString(R.string.error_app_exception));
                        finish();
                    } else {

                        // userId, proxyUserId, role, roleProxy, branchProxyId , branchProxyName, functionProxyId , functionProxyName
                        SetSQLiteUser.updateUserProxyRole(RemoveRoleUserProxy.this, search_results.getInt("userId"), search_results.getInt("proxyUserId"),
                                search_results.getString("role"), search_results.getString("roleProxy"),
                                search_results.getString("branchProxyId"), search_results.getString("branchProxyName"),
                                search_results.getString("functionProxyId"), search_results.getString("functionProxyName"));

                        CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this, getString(R.string.ok_option_action));
                        finish();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CheckAllApp.setMesToastLong(RemoveRoleUserProxy.this, getString(R.string.error_app_exception));
            finish();
        }
    }

    // setCheckLinearSend
    private void setCheckLinearSend(int sendCheck, String errorReq) {
        // This class passes state 0 to reset, state 1 while the request runs, and state 3 with a
        // message on failure.
        CheckViewAction.checkLinearActionTextSend(sendCheck, linearActivity, linearProgress, textErrorAction, errorReq);
    }
}
