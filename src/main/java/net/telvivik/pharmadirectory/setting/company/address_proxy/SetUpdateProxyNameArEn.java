/*
 * Screen that lets a proxy admin rename their proxy in Arabic and in English. On start it checks
 * the user's role, loads the proxy from local SQLite by the user's proxy id and fills both fields;
 * otherwise it shows a toast and closes. Each language has its own action button that rechecks the
 * role, validates that one field and posts only that name to its own PHP endpoint. setDataAsync
 * receives the async stages for request key 1501, and resultUpdateName turns the server's "result"
 * value into either the success panel or an error message. Every status change goes through
 * setCheckLinearSend.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpdateProxyNameArEn extends AppCompatActivity {
    private EditText editProxyNameAr, editProxyNameEn;
    /**
     * linearAllView holds the form and linearOkDone the success panel; exactly one of them is
     * shown after loading or after an "OK" reply.
     */
    private LinearLayout linearActivity,
            linearAllView,
            linearOkDone,
            linearProgress;
    private TextView textError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_update_proxy_name_ar_en);

        textError = findViewById(R.id.textErrorUpdateProxyNameId);

        linearActivity = findViewById(R.id.linearActivityUpdateProxyNameId);
        linearAllView = findViewById(R.id.linearAllViewUpdateProxyNameId);

        editProxyNameAr = findViewById(R.id.editTextUpdateProxyNameArId);
        LinearLayout linearActionAr = findViewById(R.id.linearActionUpdateProxyNameArId);

        editProxyNameEn = findViewById(R.id.editTextUpdateProxyNameEnId);
        LinearLayout linearActionEn = findViewById(R.id.linearActionUpdateProxyNameEnId);

        linearOkDone = findViewById(R.id.linearOkDoneUpdateProxyNameId);
        LinearLayout linearBackFace = findViewById(R.id.linearBackFaceUpdateProxyNameId);

        linearProgress = findViewById(R.id.linearProgressWaitId);

        // Must run after all the findViewById calls above, because it writes into the edit fields
        // and status views.
        checkDataUserProxyUpdateName();

        linearActionAr.setOnClickListener(view -> setLinearActionAr());

        linearActionEn.setOnClickListener(view -> setLinearActionEn());

        linearBackFace.setOnClickListener(view -> setLinearBackFace());
    }

    private void checkDataUserProxyUpdateName() {
        // Starts in form mode: form visible, success panel hidden, status reset with code 0 and no
        // message.
        linearAllView.setVisibility(View.VISIBLE);
        linearOkDone.setVisibility(View.GONE);
        setCheckLinearSend(0, "");
        if (CheckUserActivity.roleProxyAdminOver(this)) {
            ModelProxy proxy = SetDrugSQLite.setModelProxyById(this, CheckUserActivity.proxyUserId(this));
            // The loaded record must have a positive id equal to the user's proxy id, so a missing
            // or mismatched local row is treated as an error.
            if (proxy != null && proxy.getProxyId() > 0 && CheckUserActivity.proxyUserId(this) == proxy.getProxyId()) {
                editProxyNameAr.setText(CheckAllApp.checkStr(proxy.getProxyNameAr()));
                editProxyNameEn.setText(CheckAllApp.checkStr(proxy.getProxyNameEn()));
            } else {
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                // finish() does not return from onCreate, so the click listeners below are still
                // attached.
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setLinearBackFace() {
        finish();
    }

    private void setLinearActionAr() {
        // The role is checked again on each click, not only at start, before any request is sent.
        if (CheckUserActivity.roleProxyAdminOver(this))
            checkSendNameAr();
        else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setLinearActionEn() {
        if (CheckUserActivity.roleProxyAdminOver(this))
            checkSendNameEn();
        else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void checkSendNameAr() {
        // Clears the previous status before validating, so an old error does not stay beside a new
        // result.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(this)) {
            // Validates the trimmed text against bounds 2 and 250 with separate empty, short and
            // long messages written into textError. The request is sent only when this helper
            // returns true.
            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                    textError,
                    editProxyNameAr.getText().toString().trim(),
                    getString(R.string.text_ar_empty), 2, 250, getString(R.string.text_ar_short), getString(R.string.text_ar_long)
            ))
                setSendDataUpdate(CheckAllApp.checkStr(editProxyNameAr.getText().toString().trim()), CheckAllApp.checkStr("addressProxy/setUpdateNameProxyAr.php"));
        } else
            setCheckLinearSend(3, getString(R.string.not_internet));
    }

    private void checkSendNameEn() {
        // Same flow as the Arabic action, but with the English field, messages and endpoint.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(this)) {
            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                    textError,
                    editProxyNameEn.getText().toString().trim(),
                    getString(R.string.text_en_empty), 2, 250, getString(R.string.text_en_short), getString(R.string.text_en_long)
            ))
                setSendDataUpdate(CheckAllApp.checkStr(editProxyNameEn.getText().toString().trim()), CheckAllApp.checkStr("addressProxy/setUpdateNameProxyEn.php"));
        } else
            setCheckLinearSend(3, getString(R.string.not_internet));
    }

    /**
     * Sends proxyId and userId of the current user plus the new name. The URL is setSitUrl()
     * joined with the relative path, for example the base plus
     * "addressProxy/setUpdateNameProxyAr.php". Key 1501 lets setDataAsync pick out this request's
     * responses.
     */
    private void setSendDataUpdate(String name, String linkData) {
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("proxyId", String.valueOf(CheckUserActivity.proxyUserId(this)));
        arguments.put("userId", String.valueOf(CheckUserActivity.userId(this)));
        arguments.put("nameProxy", name);

        new SetAsyncDataServiceByHashMap(this, this::setDataAsync,
                new ModelAsyncData(1501, new CheckVersionApp(this).setSitUrl() + CheckAllApp.checkStr(linkData), arguments)
        ).execute();
    }

    private void setDataAsync(ModelAsyncData asyncData) {
        // Responses with any other key are ignored. A non-positive async id shows the contact
        // error, and a positive id other than 1, 2 or 3 changes nothing.
        if (asyncData != null && asyncData.getKeyId() == 1501) {
            if (asyncData.getAsyncId() > 0) {
                switch (asyncData.getAsyncId()) {
                    // Stage 1 only passes status code 1 to the view helper; the reply body is not
                    // read until stage 2.
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // The body is parsed only when checkResultRequest accepts it; otherwise
                        // the same contact error as stage 3 is shown.
                        if (CheckAllApp.checkResultRequest(asyncData.getStrJSON()))
                            resultUpdateName(asyncData.getStrJSON());
                        else
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void resultUpdateName(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // Requires checkJSONObject to report code 3 for the "result" key and a non-empty
            // value. "FAILE" closes the screen with a toast, "OK" switches to the success panel,
            // and "NOT_ACTION" or any other value shows not_connect_option.
            if (CheckJson.checkJSONObject(strJSON, "result") == 3 && CheckAllApp.checkBooStr(jsonObject.getString("result"))) {
                if (jsonObject.getString("result").equals("FAILE")) {
                    CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                    finish();
                } else if (jsonObject.getString("result").equals("OK")) {
                    setCheckLinearSend(0, "");
                    linearAllView.setVisibility(View.GONE);
                    linearOkDone.setVisibility(View.VISIBLE);
                } else if (jsonObject.getString("result").equals("NOT_ACTION"))
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                else
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else
                setCheckLinearSend(3, getString(R.string.not_connect_option));
        } catch (JSONException e) {
            // Malformed JSON ends in the same not_connect_option message as an unrecognised
            // result.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Codes 0 and 1 carry an empty message, and code 3 carries an error text to show in textError.
     */
    private void setCheckLinearSend(int result, String mes) {
        CheckViewAction.checkLinearActionTextSend(result, linearActivity, linearProgress, textError, mes);
    }
}
