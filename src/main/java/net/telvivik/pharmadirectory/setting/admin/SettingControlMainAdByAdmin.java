/*
 * Loads one settings record for paid ads from the server, shows each value both as a labelled
 * read-only row and as an editable field, and posts the edited values back. onCreate binds the
 * views and starts the first load, and checkStartConnectionDataAdmin clears the screen, checks the
 * admin role and connectivity, then sends the read request. Both the read and the update request
 * report to setDataAsync, which tells them apart by the key given to ModelAsyncData; a successful
 * body then flows through resultDownloadDataAll into setResultDownloadDataObjectAll. The controlId
 * field links the two requests: it is 0 until a load succeeds, and updates are refused while it is
 * 0. A request type flag, 0 for the load and 1 for the update, decides whether failures show on
 * the full-screen start panels or as an inline error message.
 */
package net.telvivik.pharmadirectory.setting.admin;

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
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns every view reference and the single controlId state; each network result
 * comes back to it through the setDataAsync method reference handed to
 * SetAsyncDataServiceByHashMap.
 */
public class SettingControlMainAdByAdmin extends AppCompatActivity {

    /**
     * Two panel groups: the start layouts wrap the initial load and its retry target, while
     * linearActivity, linearProgress and textErrorAction report the state of the edit form.
     * setCheckStartLinearSend drives the first group, and setCheckLinearSend drives the second
     * after forcing the first back to linearStartAll alone.
     */
    private LinearLayout linearStartAll, linearStartConnection, linearStartProgress, linearStartErrorConnection,
            linearActivity, linearProgress;
    private TextView textErrorAction;

    /**
     * Identifier of the loaded settings record, copied from the controlId key of the last accepted
     * response. emptyDataAll resets it to 0, and setSendDataCheckAction rejects any value not
     * above 0, so a failed reload cannot be followed by an update.
     */
    private int controlId;
    // @INT ===========================================================================================
    private TextView textRowValueTrialAdAmount, textRowNumberStatusUnderApprovalAdminAd,
            textRowNumberStatusUnderPaidAd, textRowNumberStatusUnderConstructionAd, textRowNumberStatusRealAdDemoBonus,
            textRowNumberGrantedStatusRealAdBusinessProxy, textRowNumberGrantedStatusRealAdUserFreePaid, textRowNumberDaysAllowedStatusUnderConstructionPaidAd,
            textRowNumberDaysAllowedStatusExpiredCompletedFinishedAd, textRowNumberAllowedMediaBackgroundAdImage, textRowNumberAllowedMediaVideoAd;
    /**
     * Each editable field pairs with the read-only row of the same suffix;
     * setResultDownloadDataObjectAll fills both from one JSON key, and setHashMapUpdateAction
     * reads only these edit fields when building the update.
     */
    private EditText editRowValueTrialAdAmount, editRowNumberStatusUnderApprovalAdminAd,
            editRowNumberStatusUnderPaidAd, editRowNumberStatusUnderConstructionAd, editRowNumberStatusRealAdDemoBonus,
            editRowNumberGrantedStatusRealAdBusinessProxy, editRowNumberGrantedStatusRealAdUserFreePaid, editRowNumberDaysAllowedStatusUnderConstructionPaidAd,
            editRowNumberDaysAllowedStatusExpiredCompletedFinishedAd, editRowNumberAllowedMediaBackgroundAdImage, editRowNumberAllowedMediaVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_control_main_ad_by_admin);

        linearStartAll = findViewById(R.id.linearStartSettingControlMainAdByAdminId);
        linearStartConnection = findViewById(R.id.linearConnectionId);
        linearStartProgress = findViewById(R.id.linearProgressConnectionId);
        linearStartErrorConnection = findViewById(R.id.linearErrorConnectionId);
        linearActivity = findViewById(R.id.linearSettingControlMainAdByAdminId);
        linearProgress = findViewById(R.id.linearProgressWaitId);
        textErrorAction = findViewById(R.id.textErrorSettingControlMainAdByAdminId);

        // @INT ===========================================================================================
        textRowValueTrialAdAmount = findViewById(R.id.textRowValueTrialAdAmountId);
        textRowNumberStatusUnderApprovalAdminAd = findViewById(R.id.textRowNumberStatusUnderApprovalAdminAdId);
        textRowNumberStatusUnderPaidAd = findViewById(R.id.textRowNumberStatusUnderPaidAdId);
        textRowNumberStatusUnderConstructionAd = findViewById(R.id.textRowNumberStatusUnderConstructionAdId);
        textRowNumberStatusRealAdDemoBonus = findViewById(R.id.textRowNumberStatusRealAdDemoBonusId);
        textRowNumberGrantedStatusRealAdBusinessProxy = findViewById(R.id.textRowNumberGrantedStatusRealAdBusinessProxyId);
        textRowNumberGrantedStatusRealAdUserFreePaid = findViewById(R.id.textRowNumberGrantedStatusRealAdUserFreePaidId);
        textRowNumberDaysAllowedStatusUnderConstructionPaidAd = findViewById(R.id.textRowNumberDaysAllowedStatusUnderConstructionPaidAdId);
        textRowNumberDaysAllowedStatusExpiredCompletedFinishedAd = findViewById(R.id.textRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId);
        textRowNumberAllowedMediaBackgroundAdImage = findViewById(R.id.textRowNumberAllowedMediaBackgroundAdImageId);
        textRowNumberAllowedMediaVideoAd = findViewById(R.id.textRowNumberAllowedMediaVideoAdId);

        editRowValueTrialAdAmount = findViewById(R.id.editRowValueTrialAdAmountId);
        editRowNumberStatusUnderApprovalAdminAd = findViewById(R.id.editRowNumberStatusUnderApprovalAdminAdId);
        editRowNumberStatusUnderPaidAd = findViewById(R.id.editRowNumberStatusUnderPaidAdId);
        editRowNumberStatusUnderConstructionAd = findViewById(R.id.editRowNumberStatusUnderConstructionAdId);
        editRowNumberStatusRealAdDemoBonus = findViewById(R.id.editRowNumberStatusRealAdDemoBonusId);
        editRowNumberGrantedStatusRealAdBusinessProxy = findViewById(R.id.editRowNumberGrantedStatusRealAdBusinessProxyId);
        editRowNumberGrantedStatusRealAdUserFreePaid = findViewById(R.id.editRowNumberGrantedStatusRealAdUserFreePaidId);
        editRowNumberDaysAllowedStatusUnderConstructionPaidAd = findViewById(R.id.editRowNumberDaysAllowedStatusUnderConstructionPaidAdId);
        editRowNumberDaysAllowedStatusExpiredCompletedFinishedAd = findViewById(R.id.editRowNumberDaysAllowedStatusExpiredCompletedFinishedAdId);
        editRowNumberAllowedMediaBackgroundAdImage = findViewById(R.id.editRowNumberAllowedMediaBackgroundAdImageId);
        editRowNumberAllowedMediaVideoAd = findViewById(R.id.editRowNumberAllowedMediaVideoAdId);

        // @INT ===========================================================================================
        LinearLayout linearAction = findViewById(R.id.linearActionSettingControlMainAdByAdminId);

        CheckHandleBackPressed checkHandleBackPressed = new CheckHandleBackPressed(this, 1);
        checkHandleBackPressed.appBackPressed();

        // The first load runs on every creation of the activity, before any click can happen.
        checkStartConnectionDataAdmin();

        // The error panel is the retry entry; it calls the same method, so the screen and
        // controlId are cleared again before the new request.
        linearStartErrorConnection.setOnClickListener(view -> checkStartConnectionDataAdmin());

        // The lambda reads the field at click time, so the action uses whatever controlId the most
        // recent accepted response set, or 0 if none did.
        linearAction.setOnClickListener(view -> setSendDataCheckAction(controlId));

    }

    private void emptyDataAll() {
        // Resetting controlId blocks the action button until a new response is accepted, and
        // clearing the rows keeps stale values from an earlier load off the screen during a retry.
        controlId = 0;

        // @INT ===========================================================================================
        textRowValueTrialAdAmount.setText("");
        textRowNumberStatusUnderApprovalAdminAd.setText("");
        textRowNumberStatusUnderPaidAd.setText("");
        textRowNumberStatusUnderConstructionAd.setText("");
        textRowNumberStatusRealAdDemoBonus.setText("");
        textRowNumberGrantedStatusRealAdBusinessProxy.setText("");
        textRowNumberGrantedStatusRealAdUserFreePaid.setText("");
        textRowNumberDaysAllowedStatusUnderConstructionPaidAd.setText("");
        textRowNumberDaysAllowedStatusExpiredCompletedFinishedAd.setText("");
        textRowNumberAllowedMediaBackgroundAdImage.setText("");
        textRowNumberAllowedMediaVideoAd.setText("");

        editRowValueTrialAdAmount.setText("");
        editRowNumberStatusUnderApprovalAdminAd.setText("");
        editRowNumberStatusUnderPaidAd.setText("");
        editRowNumberStatusUnderConstructionAd.setText("");
        editRowNumberStatusRealAdDemoBonus.setText("");
        editRowNumberGrantedStatusRealAdBusinessProxy.setText("");
        editRowNumberGrantedStatusRealAdUserFreePaid.setText("");
        editRowNumberDaysAllowedStatusUnderConstructionPaidAd.setText("");
        editRowNumberDaysAllowedStatusExpiredCompletedFinishedAd.setText("");
        editRowNumberAllowedMediaBackgroundAdImage.setText("");
        editRowNumberAllowedMediaVideoAd.setText("");

    }

    // @CHECK @START =================================================================================
    private void checkStartConnectionDataAdmin() {
        // Order matters: clear, show start state 0, then check the role. A non-admin finishes the
        // activity, and a missing connection leaves start state 3, whose panel click retries.
        emptyDataAll();

        setCheckStartLinearSend(0);

        if (CheckUserActivity.roleAdmin(this)) {
            if (CheckAllApp.checkInternet(this)) {
                setStartConnectionDataAdmin();
            } else {
                setCheckStartLinearSend(3);
            }
        } else {
            finish();
        }
    }

    private void setStartConnectionDataAdmin() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(this)));
        // The read request always asks for controlId 1; the id the server returns, not this
        // constant, is what later updates send.
        hashMap.put("controlId", "1");

        // The first number given to ModelAsyncData is the key setDataAsync compares against to
        // route the callback to the load branch, so both places must use the same value.
        SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(this,
                this::setDataAsync, new ModelAsyncData(1014521,
                new CheckVersionApp(this).setSitUrl() + "adsPaid/ads/setSettingControlMainAdByAdmin.php",
                hashMap));
        setAsyncDataServiceByHashMap.execute();
    }

    private void setSendDataCheckAction(int controlId) {
        // Resets the inline group before the checks, so an earlier error message does not linger.
        setCheckLinearSend(0, "");
        if (CheckUserActivity.roleAdmin(this)) {
            if (CheckAllApp.checkInternet(this)) {
                // Guards the update in the same order as the load: role, connectivity, then a
                // loaded record. With no accepted load controlId is 0, and the inline error shows
                // the control_id_zero string instead of sending.
                if (controlId > 0) {
                    setHashMapUpdateAction(controlId);
                } else {
                    setCheckLinearSend(3, getString(R.string.control_id_zero));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_internet));
            }
        } else {
            finish();
        }
    }

    private void setHashMapUpdateAction(int controlId) {
        setCheckLinearSend(0, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(this)));
        hashMap.put("controlId", String.valueOf(controlId));

        // Values are trimmed but otherwise sent as typed; an empty field goes out as an empty
        // string, as no numeric check is made here.
        hashMap.put("valueTrialAdAmount", editRowValueTrialAdAmount.getText().toString().trim());
        hashMap.put("numberStatusUnderApprovalAdminAd", editRowNumberStatusUnderApprovalAdminAd.getText().toString().trim());
        hashMap.put("numberStatusUnderPaidAd", editRowNumberStatusUnderPaidAd.getText().toString().trim());
        hashMap.put("numberStatusUnderConstructionAd", editRowNumberStatusUnderConstructionAd.getText().toString().trim());
        hashMap.put("numberStatusRealAdDemoBonus", editRowNumberStatusRealAdDemoBonus.getText().toString().trim());
        hashMap.put("numberGrantedStatusRealAdBusinessProxy", editRowNumberGrantedStatusRealAdBusinessProxy.getText().toString().trim());
        hashMap.put("numberGrantedStatusRealAdUserFreePaid", editRowNumberGrantedStatusRealAdUserFreePaid.getText().toString().trim());
        hashMap.put("numberDaysAllowedStatusUnderConstructionPaidAd", editRowNumberDaysAllowedStatusUnderConstructionPaidAd.getText().toString().trim());
        hashMap.put("numberDaysAllowedStatusExpiredCompletedFinishedAd", editRowNumberDaysAllowedStatusExpiredCompletedFinishedAd.getText().toString().trim());
        hashMap.put("numberAllowedMediaBackgroundAdImage", editRowNumberAllowedMediaBackgroundAdImage.getText().toString().trim());
        hashMap.put("numberAllowedMediaVideoAd", editRowNumberAllowedMediaVideoAd.getText().toString().trim());

        // This key routes the callback to the update branch of setDataAsync, which reports through
        // the inline group and passes request type 1.
        SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(this,
                this::setDataAsync, new ModelAsyncData(124715,
                new CheckVersionApp(this).setSitUrl() + "adsPaid/ads/setUpdateSettingControlMainAdByAdmin.php",
                hashMap));
        setAsyncDataServiceByHashMap.execute();

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null result or a non-positive key is reported on the start panels, whichever request
        // it came from.
        if (modelAsyncData == null || modelAsyncData.getKeyId() <= 0) {
            setCheckStartLinearSend(3);
            return;
        }

        if (modelAsyncData.getKeyId() == 1014521) {
            // asyncId picks the phase: 1 and 3 only change panel state, and only 2 carries a body,
            // which must pass checkResultRequest before parsing. Any other positive value matches
            // no case and changes nothing.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckStartLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultDownloadDataAll(modelAsyncData.getStrJSON(), 0);
                        } else {
                            setCheckStartLinearSend(3);
                        }
                        break;
                    case 3:
                        setCheckStartLinearSend(3);
                        break;
                }
            } else {
                setCheckStartLinearSend(3);
            }
        } else if (modelAsyncData.getKeyId() == 124715) {
            // Mirrors the load branch, but every failure is shown as the
            // unable_to_contact_try_again message on the inline group and the body is parsed as
            // request type 1.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultDownloadDataAll(modelAsyncData.getStrJSON(), 1);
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
            // A key matching neither request falls back to the start error panel.
            setCheckStartLinearSend(3);
        }
    }

    private void resultDownloadDataAll(String StrJSON, int requesTypeI) {
        try {
            // The body is parsed once up front, so malformed JSON throws into the catch, which
            // reports on the start panels for both request types.
            JSONObject jsonObject = new JSONObject(StrJSON);
            // CheckJson.checkJSONObject classifies the result key; the branches read it as an
            // object for 1, an array for 2 and a string for 3, and any other value is reported on
            // the start panels.
            if (CheckJson.checkJSONObject(StrJSON, "result") == 1) {
                setResultDownloadDataObjectAll(jsonObject.getJSONObject("result"), requesTypeI);
            } else if (CheckJson.checkJSONObject(StrJSON, "result") == 2) {
                // Only a one-element array is accepted; a two-element result, for example, reports
                // the error for the request type rather than choosing one element.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    resultDownloadDataArrayAll(jsonObject.getJSONArray("result"), requesTypeI);
                } else {
                    setCheckLinearSendByKey(requesTypeI);
                }
            } else if (CheckJson.checkJSONObject(StrJSON, "result") == 3) {
                // String results are matched by value only when checkBooStr accepts them: NOT_DATA
                // gives the error for the request type, notUpdate shows the not_dont_updaet
                // message inline, and notUserPermission shows a toast and closes the activity.
                if (CheckAllApp.checkBooStr(jsonObject.getString("result"))) {
                    if (jsonObject.getString("result").equals("NOT_DATA")) {
                        setCheckLinearSendByKey(requesTypeI);
                    } else if (jsonObject.getString("result").equals("notUpdate")) {
                        setCheckLinearSend(3, getString(R.string.not_dont_updaet));
                    } else if (jsonObject.getString("result").equals("notUserPermission")) {
                        CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
                        finish();
                    } else {
                        // Any other string is an error: on the load it shows the start error
                        // panel, on the update the server text itself becomes the inline message.
                        if (requesTypeI == 0) {
                            setCheckStartLinearSend(3);
                        } else {
                            setCheckLinearSend(3, jsonObject.getString("result"));
                        }
                    }
                } else {
                    setCheckStartLinearSend(3);
                }
            } else {
                setCheckStartLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }
    }

    private void resultDownloadDataArrayAll(JSONArray jsonArray, int requesTypeI) {
        try {
            // Repeats the null and length check, so the method only ever reads element 0 of a
            // one-element array.
            if (jsonArray != null && jsonArray.length() == 1) {
                setResultDownloadDataObjectAll(jsonArray.getJSONObject(0), requesTypeI);
            } else {
                setCheckLinearSendByKey(requesTypeI);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSendByKey(requesTypeI);
        }
    }

    private void setResultDownloadDataObjectAll(JSONObject jsonObject, int requesTypeI) {
        try {
            // A record without a positive controlId is rejected before any view is touched, so
            // controlId keeps its previous value.
            if (jsonObject == null || jsonObject.getInt("controlId") <= 0) {
                setCheckLinearSendByKey(requesTypeI);
                return;
            }

            // controlId is stored before the rows are filled; if a later getInt throws, the id
            // stays set and the rows written so far stay filled while the error path for the
            // request type runs.
            controlId = jsonObject.getInt("controlId");

            // Each of the eleven keys is read with getInt, so a missing or non-integer value
            // throws. The number goes into the labelled row through CheckHtmlColor with the string
            // resource as label, and into the matching edit field as plain text; a
            // valueTrialAdAmount of 5 appears as 5 in both.
            CheckHtmlColor.checkTextViewStrColor(textRowValueTrialAdAmount, getString(R.string.value_trial_ad_amount),
                    String.valueOf(jsonObject.getInt("valueTrialAdAmount")), "0000FF", "000000");
            editRowValueTrialAdAmount.setText(String.valueOf(jsonObject.getInt("valueTrialAdAmount")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberStatusUnderApprovalAdminAd, getString(R.string.number_status_under_approval_admin_ad),
                    String.valueOf(jsonObject.getInt("numberStatusUnderApprovalAdminAd")), "0000FF", "000000");
            editRowNumberStatusUnderApprovalAdminAd.setText(String.valueOf(jsonObject.getInt("numberStatusUnderApprovalAdminAd")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberStatusUnderPaidAd, getString(R.string.number_status_under_paid_ad),
                    String.valueOf(jsonObject.getInt("numberStatusUnderPaidAd")), "0000FF", "000000");
            editRowNumberStatusUnderPaidAd.setText(String.valueOf(jsonObject.getInt("numberStatusUnderPaidAd")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberStatusUnderConstructionAd, getString(R.string.number_status_under_construction_ad),
                    String.valueOf(jsonObject.getInt("numberStatusUnderConstructionAd")), "0000FF", "000000");
            editRowNumberStatusUnderConstructionAd.setText(String.valueOf(jsonObject.getInt("numberStatusUnderConstructionAd")));

            // This row alone passes E91E63 as the last argument instead of 000000.
            CheckHtmlColor.checkTextViewStrColor(textRowNumberStatusRealAdDemoBonus, getString(R.string.number_status_real_ad_demo_bonus),
                    String.valueOf(jsonObject.getInt("numberStatusRealAdDemoBonus")), "0000FF", "E91E63");
            editRowNumberStatusRealAdDemoBonus.setText(String.valueOf(jsonObject.getInt("numberStatusRealAdDemoBonus")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberGrantedStatusRealAdBusinessProxy, getString(R.string.number_granted_status_real_ad_business_proxy),
                    String.valueOf(jsonObject.getInt("numberGrantedStatusRealAdBusinessProxy")), "0000FF", "000000");
            editRowNumberGrantedStatusRealAdBusinessProxy.setText(String.valueOf(jsonObject.getInt("numberGrantedStatusRealAdBusinessProxy")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberGrantedStatusRealAdUserFreePaid, getString(R.string.number_granted_status_real_ad_user_free_paid),
                    String.valueOf(jsonObject.getInt("numberGrantedStatusRealAdUserFreePaid")), "0000FF", "000000");
            editRowNumberGrantedStatusRealAdUserFreePaid.setText(String.valueOf(jsonObject.getInt("numberGrantedStatusRealAdUserFreePaid")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberDaysAllowedStatusUnderConstructionPaidAd, getString(R.string.number_days_allowed_status_under_construction_paid_ad),
                    String.valueOf(jsonObject.getInt("numberDaysAllowedStatusUnderConstructionPaidAd")), "0000FF", "000000");
            editRowNumberDaysAllowedStatusUnderConstructionPaidAd.setText(String.valueOf(jsonObject.getInt("numberDaysAllowedStatusUnderConstructionPaidAd")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberDaysAllowedStatusExpiredCompletedFinishedAd, getString(R.string.number_days_allowed_status_expired_completed_finished_ad),
                    String.valueOf(jsonObject.getInt("numberDaysAllowedStatusExpiredCompletedFinishedAd")), "0000FF", "000000");
            editRowNumberDaysAllowedStatusExpiredCompletedFinishedAd.setText(String.valueOf(jsonObject.getInt("numberDaysAllowedStatusExpiredCompletedFinishedAd")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberAllowedMediaBackgroundAdImage, getString(R.string.number_allowed_media_background_ad_image),
                    String.valueOf(jsonObject.getInt("numberAllowedMediaBackgroundAdImage")), "0000FF", "000000");
            editRowNumberAllowedMediaBackgroundAdImage.setText(String.valueOf(jsonObject.getInt("numberAllowedMediaBackgroundAdImage")));

            CheckHtmlColor.checkTextViewStrColor(textRowNumberAllowedMediaVideoAd, getString(R.string.number_allowed_media_video_ad),
                    String.valueOf(jsonObject.getInt("numberAllowedMediaVideoAd")), "0000FF", "000000");
            editRowNumberAllowedMediaVideoAd.setText(String.valueOf(jsonObject.getInt("numberAllowedMediaVideoAd")));

            // State 2 is set on the inline group after every accepted record, whether from the
            // load or the update, and setCheckLinearSend also shows linearStartAll and hides the
            // other start panels, which is how the first load leaves the start screen.
            setCheckLinearSend(2, "");

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSendByKey(requesTypeI);
        }
    }

    /**
     * Chooses where an error appears: type 0 uses the start panels with their retry tap, type 1
     * the inline text with the not_connect_option string.
     */
    private void setCheckLinearSendByKey(int requesTypeI) {
        if (requesTypeI == 0) {
            setCheckStartLinearSend(3);
        } else {
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }
    // @END [checkAction] ============================================================================

    // @SET [linearCheckSend] ========================================================================
    private void setCheckStartLinearSend(int checkLinearI) {
        // Hands the state code and the four start panels to CheckViewAction; this class uses the
        // codes 0, 1 and 3 here.
        CheckViewAction.checkLinearConnectionSend(checkLinearI, linearStartAll, linearStartConnection,
                linearStartProgress, linearStartErrorConnection);
    }

    private void setCheckLinearSend(int checkLinearI, String errorStrS) {
        // Hides the connection, progress and error start panels before updating the inline group,
        // so the form container is visible in every inline state; the message string is passed on
        // to the helper with the state code.
        linearStartAll.setVisibility(View.VISIBLE);
        linearStartConnection.setVisibility(View.GONE);
        linearStartProgress.setVisibility(View.GONE);
        linearStartErrorConnection.setVisibility(View.GONE);

        CheckViewAction.checkLinearActionTextSend(checkLinearI, linearActivity, linearProgress, textErrorAction, errorStrS);
    }

}
