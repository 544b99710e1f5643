/*
 * Shows the paid-subscription status that the server returns for the locally stored paid user, and
 * lets that user enter an activation code, renew, refresh, update name or phone, or drop the local
 * registration. startCheckData sends one of two status requests tagged with key 4587112, and
 * activation or renewal requests are tagged with key 8455551. Every response comes back through
 * setDataAsync, which uses the key to pick a handler. Handlers pass JSON to getDataShowRoleResult,
 * which either shows an error or builds a ModelDataPaidUser. checkModelAllGetDataUserId then
 * stores that model in the local SQLite table and startShowDataModelPaid shows the sections for
 * its role. The key also decides how failures appear: status lookups use dialogs or close the
 * screen, while activation and renewal show an inline error and keep the screen open.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.download.CheckDownload;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views that response handlers toggle later are kept as fields, found once in onCreate. Views that
 * only need a click listener stay local to onCreate.
 */
public class ShowRolePaidUser extends AppCompatActivity {

    /**
     * Holds the typed activation code. In the waiting role, checkBillingProductClientPaid may also
     * prefill it from stored data.
     */
    private  EditText editPriceCode;

    /**
     * Supplies the priceId sent with every request, the stored code used for renewal, and the
     * serial check that picks the active-role message.
     */
    private CheckPaidUser checkPrice;

    /**
     * Null until a parsed response passes through checkModelAllGetDataUserId.
     * setUpdateNameOrPhonePrice does nothing while it is null.
     */
    private ModelDataPaidUser modelPaid;

    /**
     * The root layout and the inline error text. setCheckLinearSend passes the root layout, with
     * the three connection panels below, to CheckViewAction.
     */
    private LinearLayout linearGeneralAll;
    private TextView textErrorRoleAllUserPrice;

    private LinearLayout linearConnection;
    private LinearLayout linearProgress;
    private LinearLayout linearErrorConnection;
    private LinearLayout linearUserPriceWait;
    /**
     * Made visible only for the active role, when rowDay is above 330 (see
     * checkDayRolePriceActive).
     */
    private LinearLayout linearUpdatePriceActive;
    private LinearLayout linearUserPriceExpired;
    private TextView textUserName;
    private TextView textUserPhone;
    private TextView textSecurityCodeUser;
    private TextView textRoleUserCheckDataPrice;
    private TextView textDateNumPriceDay;
    private TextView textDateAllPrice;
    /**
     * Refresh control that re-runs startCheckData. It is shown for the waiting, expired and
     * disabled roles and hidden for the active role.
     */
    private LinearLayout interUpdate;
    private TextView textAppServicePriceBank;
    private LinearLayout linearShowAppService;
    private CardView cardShowUserAppServiceBank;
    private CardView cardShowInfoServicesPaid;
    private CardView cardShowUserSolveTheProblem;
    /**
     * Starts empty and is filled only in startShowDataModelPaid, so copying before data arrives
     * passes an empty string.
     */
    private String strCopySecurityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_role_paid_user);

        // checkPrice must exist before startCheckData runs, because every request reads its
        // priceId.
        checkPrice = new CheckPaidUser(this);
        strCopySecurityCode = "";
        modelPaid = null;

        linearGeneralAll = findViewById(R.id.linearRoleAllUserPriceId);

        textErrorRoleAllUserPrice = findViewById(R.id.textErrorRoleAllUserPriceId);

        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);
        linearUserPriceWait = findViewById(R.id.linearUserPriceWaitId);
        linearUpdatePriceActive = findViewById(R.id.linearUserUpdatePriceActiveId);
        linearUserPriceExpired = findViewById(R.id.linearUserPriceExpiredId);

        textUserName = findViewById(R.id.userNamePriceRoleId);
        textUserPhone = findViewById(R.id.phoneUserPriceRoleId);
        textSecurityCodeUser = findViewById(R.id.securityCodeUserPriceRoleId);
        CardView cardCopeSecurityCodeUser = findViewById(R.id.cardCopeSecurityCodeUserPriceRoleId);

        textRoleUserCheckDataPrice = findViewById(R.id.roleUserCheckDataPriceRoleId);
        textDateNumPriceDay = findViewById(R.id.dateDayNumUserPriceRoleId);
        textDateAllPrice = findViewById(R.id.dateAllUserPriceRoleId);

        editPriceCode = findViewById(R.id.editPriceCodeNewActiveId);
        CardView cardInterCodeActive = findViewById(R.id.cardInterCodeActiveNewPriceId);
        CardView cardInterCodeRenewal = findViewById(R.id.cardInterCodeRenewalPriceId);

        interUpdate = findViewById(R.id.linearInterUpdateId);
        LinearLayout linearInterColMy = findViewById(R.id.linearInterColMyId);
        LinearLayout linearInterDelete = findViewById(R.id.linearInterDeleteId);
        CardView cardInterUpdatePriceActive = findViewById(R.id.cardInterUpdatePriceActiveId);
        CardView cardInterUpdateRepairAll = findViewById(R.id.cardInterUpdateRepairAllDataActiveId);

        textAppServicePriceBank = findViewById(R.id.textAppServicePriceBankId);
        linearShowAppService = findViewById(R.id.linearShowAppServicePriceBankId);
        cardShowUserAppServiceBank = findViewById(R.id.cardShowUserAppServiceBankId);
        CardView cardUpdateNameOrPhonePrice = findViewById(R.id.cardUpdateNameOrPhonePriceId);

        cardShowInfoServicesPaid = findViewById(R.id.cardInfoServicesPaidBanId);
        cardShowUserSolveTheProblem = findViewById(R.id.cardShowUserSolveTheProblemId);

        new CheckHandleBackPressed(this, 2).appBackPressed();

        // Hides all role-specific sections before the first request, so nothing from the layout
        // defaults is shown until a response picks a role.
        setCheckLinearSend(0,"");
        linearUserPriceWait.setVisibility(View.GONE);
        linearUpdatePriceActive.setVisibility(View.GONE);
        linearUserPriceExpired.setVisibility(View.GONE);
        interUpdate.setVisibility(View.GONE);

        linearShowAppService.setVisibility(View.GONE);

        cardShowUserSolveTheProblem.setVisibility(View.GONE);

        // Runs the first status lookup at once. The error panel and the refresh control both call
        // this same method to retry.
        startCheckData();

        linearErrorConnection.setOnClickListener(view -> startCheckData());

        // Activation sends the typed code. Renewal, on the next listener, sends the stored code
        // and first passes the phone-permission gate.
        cardInterCodeActive.setOnClickListener(view -> setStartCodeActive());

        cardInterCodeRenewal.setOnClickListener(view -> butStartStartRenewal());

        interUpdate.setOnClickListener(view -> startCheckData());

        linearInterColMy.setOnClickListener(view -> setInterColMy());

        linearInterDelete.setOnClickListener(view -> setInterDelete());

        cardInterUpdatePriceActive.setOnClickListener(view -> setInterUpdatePrice());

        cardInterUpdateRepairAll.setOnClickListener(view -> setInterUpdateRepairAllData());

        cardUpdateNameOrPhonePrice.setOnClickListener(view -> setUpdateNameOrPhonePrice());

        cardShowUserAppServiceBank.setOnClickListener(view -> setShowAppServiceBan());

        cardCopeSecurityCodeUser.setOnClickListener(view -> setCopySecurityCodeUser());

        cardShowInfoServicesPaid.setOnClickListener(view -> setCardShowInfoServicesPaid());

        cardShowUserSolveTheProblem.setOnClickListener(view -> setCardShowUserSolveTheProblem());
    }

    private void setCardShowUserSolveTheProblem() {

        // getByFragment places the fragment in the frame inside this layout, so this screen stays
        // open underneath it.
        PaidSolveTheProblemFrag frag = new PaidSolveTheProblemFrag();
        getByFragment(frag);
    }

    private void setCardShowInfoServicesPaid() {

        Intent intent = new Intent(this, InfoServicesPaidUser.class);
        // The typeClassId extra of 1 is passed to InfoServicesPaidUser unchanged. Its meaning is
        // decided by that activity.
        intent.putExtra("typeClassId", 1);
        startActivity(intent);
    }

    private void setCopySecurityCodeUser() {

        CopyText.setCopyStr(this, strCopySecurityCode);
    }

    private void setShowAppServiceBan() {

        // Leaving for the bank-service screen finishes this activity, but only when the internet
        // check passes. Otherwise the user stays here.
        if (CheckAllApp.checkInternetToast(this)) {

            Intent intent = new Intent(this, ShowAppServiceBankApp.class);
            startActivity(intent);
            finish();
        }
    }

    private void setInterColMy() {

        if (CheckAllApp.checkInternetToast(this)) {

            Intent intent = new Intent(this, ContactDirectoryTeam.class);
            startActivity(intent);
            finish();
        }
    }

    private void setUpdateNameOrPhonePrice() {

        // The fragment gets checkModelAllGetDataUserId as its callback, so a model it returns is
        // stored and redisplayed through the same path as a server response.
        if (modelPaid != null) {

            UpdatePhoneAndNameUserPriceFrag frag = new UpdatePhoneAndNameUserPriceFrag(this::checkModelAllGetDataUserId, modelPaid);
            getByFragment(frag);
        }
    }

    private void setInterDelete() {

        // The dialog callback receives true only for the confirming button, and only then is local
        // data removed.
        CheckAllApp.setShowDialog(this, value -> {

            if (value) {

                setUserDeleteDataBaseUserPaid();
            }
        }, getString(R.string.remove_my_price), getString(R.string.yes), getString(R.string.retreat));
    }

    private void setUserDeleteDataBaseUserPaid() {

        // Order matters: the SQLite row and the shared serial number are removed before moving to
        // the login screen. Once the row is gone, a later startCheckData also goes to login,
        // because checkRowPaidPrice would fail.
        SetPaidUserSQLite.deleteDataBaseUserPaid(this);
        SharedPaidUser.clearSharedPaidSerialNumber(this);
        setToLogInSignPaid();
    }

    private void startCheckData() {

        // Resets the panels to state 0 before each attempt, so a previous error or result does not
        // stay visible during the new lookup.
        setCheckLinearSend(0,"");

        if (CheckAllApp.checkInternetToast(this)) {

            // Without a locally stored paid row there is no user to look up, so the user goes
            // straight to the login screen.
            if (SetPaidUserSQLite.checkRowPaidPrice(this)) {

                checkPaidSerialNumberUnknown();

            } else {

                setCheckLinearSend(3, "");
                setToLogInSignPaid();
            }

        } else {

            // No connection shows state 3. The error panel shown for that state is the one whose
            // click calls this method again.
            setCheckLinearSend(3,"");
        }
    }

    private void checkPaidSerialNumberUnknown() {

        // The choice here decides which endpoint is used. Both branches send key 4587112, so their
        // responses are handled the same way.
        if (CheckRolePaid.checkPaidSerialNumberUnknownOrZero(this)) {

            setShowRolePaidBySerialNumberUnknown();

        } else {

            setShowRolePaidByNormal();
        }
    }

    private void butStartStartRenewal() {

        // Renewal continues only when this check returns true. Otherwise the flow continues from
        // onRequestPermissionsResult, which calls this method again.
        if (CheckDirectory.checkSerialNullPermissionReadPhone(this)) {

            setStartRenewal();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code reaching this activity shows the not_new_red_phone dialog instead
        // of retrying.
        if (requestCode == Config.READ_PHONE_STATE_CODE) {

            // Calls butStartStartRenewal again rather than setStartRenewal, so the permission
            // check runs once more before the request is sent.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                butStartStartRenewal();

            } else {

                CheckAllApp.setShowDialog(this, getString(R.string.not_new_red_phone_new));
            }

        } else {

            CheckAllApp.setShowDialog(this, getString(R.string.not_new_red_phone));
        }
    }

    private void setShowRolePaidBySerialNumberUnknown() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("priceId", String.valueOf(checkPrice.getPriceId()));
        // Sends the serial value returned by SharedPaidUser alongside priceId. The other status
        // request sends priceId only.
        hashMap.put("userSerialNumber", SharedPaidUser.setUpdateSharedPaidSerialNumber(this));

        ModelAsyncData asyncData = new ModelAsyncData(4587112, new CheckVersionApp(this).setSitUrl() + "userService/setUpdateSerialNumberByShowUser.php", hashMap);
        // The response arrives in setDataAsync. Key 4587112 sends it on to setAsyncNormalId.
        new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();
    }

    private void setShowRolePaidByNormal() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("priceId", String.valueOf(checkPrice.getPriceId()));

        ModelAsyncData asyncData = new ModelAsyncData(4587112, new CheckVersionApp(this).setSitUrl() + "userService/showUserPriceRole.php", hashMap);
        new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();
    }

    private void setStartCodeActive() {

        setCheckLinearSend(0, "");

        // The code is trimmed both for this check and when sent, so surrounding spaces never reach
        // the server. A blank field shows enter_code inline with no request.
        if (CheckAllApp.checkBooStr(editPriceCode.getText().toString().trim())) {

            if (CheckAllApp.checkInternetToast(this)) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("priceId", String.valueOf(checkPrice.getPriceId()));
                hashMap.put("codeUserPrice", editPriceCode.getText().toString().trim());

                ModelAsyncData asyncData = new ModelAsyncData(8455551, new CheckVersionApp(this).setSitUrl() + "userService/setUserPriceActive.php", hashMap);
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();

            } else {

                // Without a connection, the message goes through key 8455551, so it appears inline
                // and the screen stays open.
                setCheckKeyModel(8455551, getString(R.string.unable_to_contact_try_again));
            }

        } else {

            setCheckKeyModel(8455551, getString(R.string.enter_code));
        }
    }

    private void setStartRenewal() {

        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternetToast(this)) {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("priceId", String.valueOf(checkPrice.getPriceId()));
            // Renewal sends the code held by checkPrice instead of the text field, so the user
            // does not retype it.
            hashMap.put("codeUserPrice", checkPrice.codeUserPrice());

            ModelAsyncData asyncData = new ModelAsyncData(8455551, new CheckVersionApp(this).setSitUrl() + "userService/addUserPriceNewCodeRenewal.php", hashMap);
            new SetAsyncDataServiceByHashMap(this, this::setDataAsync, asyncData).execute();

        } else {

            setCheckKeyModel(8455551, getString(R.string.unable_to_contact_try_again));
        }
    }

    private void setDataAsync(ModelAsyncData asyncData) {

        // A null result or a key of zero or below is treated as a failed request: error toast,
        // then the activity closes.
        if (asyncData != null && asyncData.getKeyId() > 0) {

            // These two literals must match the keys given to ModelAsyncData above. Any other
            // positive key also closes the screen.
            if (asyncData.getKeyId() == 4587112) {

                setAsyncNormalId(asyncData);

            } else if (asyncData.getKeyId() == 8455551) {

                setAsyncCodeActiveRenewalId(asyncData);

            } else {

                setCheckLinearSend(3, "");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }

        } else {

            setCheckLinearSend(3, "");
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void setAsyncNormalId(ModelAsyncData asyncData) {

        if (asyncData != null && asyncData.getKeyId() == 4587112) {

            // Only asyncId 1 and 2 are handled specially. For example, asyncId 3 gives state 3,
            // while 0 or below closes the activity with a toast.
            if (asyncData.getAsyncId() > 0) {

                switch (asyncData.getAsyncId()) {

                    case 1 :

                        setCheckLinearSend(1, "");

                        break;

                    case 2 :

                        // JSON is parsed only when checkResultRequest accepts it. Otherwise the
                        // connection-error state is shown and the screen stays open.
                        if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {

                            getDataShowRoleResult(asyncData.getStrJSON(), asyncData.getKeyId());

                        } else {

                            setCheckLinearSend(3,"");
                        }

                        break;

                    default :

                        setCheckLinearSend(3, "");

                        break;
                }

            } else {

                setCheckLinearSend(3,"");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();
            }

        } else {

            setCheckLinearSend(3, "");
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * Mirrors setAsyncNormalId, but every failure goes through setCheckKeyModel with key 8455551,
     * so errors show inline and the activity is never closed here.
     */
    private void setAsyncCodeActiveRenewalId(ModelAsyncData asyncData) {

        if (asyncData != null && asyncData.getKeyId() == 8455551) {

            if (asyncData.getAsyncId() > 0) {

                switch (asyncData.getAsyncId()) {

                    case 1 :

                        setCheckLinearSend(1, "");

                        break;

                    case 2 :

                        if (CheckAllApp.checkResultRequest(asyncData.getStrJSON())) {

                            getDataShowRoleResult(asyncData.getStrJSON(), asyncData.getKeyId());

                        } else {

                            setCheckKeyModel(asyncData.getKeyId(), getString(R.string.unable_to_contact_try_again));
                        }

                        break;

                    default :

                        setCheckKeyModel(asyncData.getKeyId(), getString(R.string.unable_to_contact_try_again));

                        break;
                }

            } else {

                setCheckKeyModel(asyncData.getKeyId(), getString(R.string.unable_to_contact_try_again));
            }

        } else {

            setCheckKeyModel(8455551, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Reads the result field, which is either a status string or a JSON array holding one user
     * record. keyId is passed through so each error reaches the right kind of message in
     * setCheckKeyModel.
     */
    private void getDataShowRoleResult(String strJSON, int keyId) {

        try {

            JSONObject jsonObject = new JSONObject(strJSON);

            // FAILE is the only status that closes the screen. The two serial statuses show a
            // dialog and keep the screen open.
            if (jsonObject.getString("result").equals("FAILE")) {

                setCheckLinearSend(0, "");
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();

            } else if (jsonObject.getString("result").equals("CODE_EMPTY")) {

                setCheckKeyModel(keyId, getString(R.string.empty_code_pr));

            } else if (jsonObject.getString("result").equals("SERIAL_MAC_EMPTY")) {

                setCheckLinearSend(0, "");
                CheckAllApp.setShowDialog(this, getString(R.string.not_per_red_phone));

            } else if (jsonObject.getString("result").equals("SERIAL_MAC_NOT_ONLY")) {

                setCheckLinearSend(0, "");
                CheckAllApp.setShowDialog(this, getString(R.string.serial_mac_no_only));

            } else if (jsonObject.getString("result").equals("NOT_PRICE_USER")) {

                setCheckKeyModel(keyId, getString(R.string.not_exit_data));

            } else if (jsonObject.getString("result").equals("NOT_USER")) {

                setCheckKeyModel(keyId, getString(R.string.not_user_price));

            } else if (jsonObject.getString("result").equals("CODE_NOT_TRUE")) {

                setCheckKeyModel(keyId, getString(R.string.code_user_not_true));

            } else if (jsonObject.getString("result").equals("NOT_ROLE_USER_PRICE")) {

                setCheckKeyModel(keyId, getString(R.string.role_not_eq));

            } else if (jsonObject.getString("result").equals("NOT_UPDATE_ROLE")) {

                setCheckKeyModel(keyId, getString(R.string.not_connect_option));

            } else if (jsonObject.getString("result").equals("NOT_RENEWAL")) {

                setCheckKeyModel(keyId, getString(R.string.not_connect_option));

            } else if (jsonObject.getString("result").equals("NOT_DATA")) {

                setCheckKeyModel(keyId, getString(R.string.done_data));

            } else if (jsonObject.getJSONArray("result").length() == 1) {

                // An array result fails every string comparison above and is handled here. A
                // string status not listed makes getJSONArray throw JSONException, which leads to
                // the catch block, a toast and finish.
                JSONObject jsonDataUser = jsonObject.getJSONArray("result").getJSONObject(0);

                // Every listed key must be present with a compatible type. A missing field throws
                // JSONException and closes the screen. This local model shadows the field, which
                // is set only inside checkModelAllGetDataUserId.
                ModelDataPaidUser modelPaid = new ModelDataPaidUser(
                        jsonDataUser.getInt("priceId"),
                        jsonDataUser.getString("userName"),
                        jsonDataUser.getString("userPhone"),
                        jsonDataUser.getString("userSerialNumber"),
                        jsonDataUser.getString("userMacAddress"),
                        jsonDataUser.getString("codeUserPrice"),
                        jsonDataUser.getString("securityCode"),
                        jsonDataUser.getInt("startYear"),
                        jsonDataUser.getInt("startMonth"),
                        jsonDataUser.getInt("startDay"),
                        jsonDataUser.getString("rolePriceUser"),
                        jsonDataUser.getInt("rowDay"),
                        jsonDataUser.getString("post"));

                checkModelAllGetDataUserId(modelPaid);

            } else {

                // An array with zero or more than one record is treated as unusable and shown as a
                // connection message.
                setCheckKeyModel(keyId, getString(R.string.unable_to_contact_try_again));
            }

        } catch (JSONException e) {

            e.printStackTrace();
            setCheckLinearSend(0,"");
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    private void checkDayRolePriceActive(int rowDay) {

        // Strict comparison: a rowDay of 331 shows the panel, while 330 hides it.
        if (rowDay > 330) {

            linearUpdatePriceActive.setVisibility(View.VISIBLE);

        } else {

            linearUpdatePriceActive.setVisibility(View.GONE);
        }
    }

    private void setInterUpdatePrice() {

        if (CheckAllApp.checkInternetToast(this)) {

            // Both update actions pass true to CheckDownload and run only after the internet check
            // passes.
            CheckDownload.setIntentCheckUpdateAllRowPrice(this, true);
        }
    }

    private void setInterUpdateRepairAllData() {

        if (CheckAllApp.checkInternetToast(this)) {

            CheckDownload.setIntentCheckUpdateAllRowData(this, true);
        }
    }

    private void checkModelAllGetDataUserId(ModelDataPaidUser modelPaid) {

        // The field is set even when the model is null, so a null result also disables the
        // name/phone fragment.
        this.modelPaid = modelPaid;

        // A local paid row must still exist. If the user removed it in the meantime, the screen
        // goes to login instead of showing data.
        if (modelPaid != null && SetPaidUserSQLite.checkRowPaidPrice(this)) {

            // Both branches end in startShowDataModelPaid. The result of
            // checkDeleteRowPaidByPriceId only decides whether checkDeleteThenNewInsertData runs
            // first.
            if (SetPaidUserSQLite.checkDeleteRowPaidByPriceId(this, modelPaid.getPriceId())) {

                startShowDataModelPaid(modelPaid);

            } else {

                checkDeleteThenNewInsertData(modelPaid);
            }

        } else {

            setCheckLinearSend(0, "");
            setToLogInSignPaid();
        }
    }

    private void startShowDataModelPaid(ModelDataPaidUser modelPaid) {

        // Stores the model in SQLite before any view changes, so local data matches what is shown
        // even if the role turns out to be unknown.
        SetPaidUserSQLite.checkInsertUpdateUserPrice(this, modelPaid.getPriceId(), modelPaid.getUserName(), modelPaid.getUserPhone(), modelPaid.getUserSerialNumber(), modelPaid.getUserMacAddress(), modelPaid.getCodeUserPrice(), modelPaid.getStartYear(), modelPaid.getStartMonth(), modelPaid.getStartDay(), modelPaid.getRolePriceUser());

        // State 2 is set before the role switch, so the default case can still toast and finish
        // after the panels were switched.
        setCheckLinearSend(2, "");

        textUserName.setText(CheckAllApp.checkStrTrim(modelPaid.getUserName()));
        textUserPhone.setText(CheckAllApp.checkStrTrim(modelPaid.getUserPhone()));
        textSecurityCodeUser.setText(CheckAllApp.checkStrTrim(modelPaid.getSecurityCode()));
        strCopySecurityCode = modelPaid.getSecurityCode();

        // A switch on a String throws NullPointerException if getRolePriceUser returns null. Any
        // other unlisted role goes to the default case.
        switch (modelPaid.getRolePriceUser()) {

            case "userPriceActive" :

                interUpdate.setVisibility(View.GONE);
                // Only the active role can show the renewal panel. The other cases hide it
                // explicitly, so switching roles leaves no stale panel.
                checkDayRolePriceActive(modelPaid.getRowDay());
                linearUserPriceWait.setVisibility(View.GONE);
                linearUserPriceExpired.setVisibility(View.GONE);

                // The role can be active while the local serial check fails. In that case the text
                // turns red and the problem-solving card appears.
                if (checkPrice.checkUserSerial()) {

                    textRoleUserCheckDataPrice.setText(getString(R.string.ad_active));
                    CheckLayoutParams.setTextDataColor(this, textRoleUserCheckDataPrice, R.color.myColor52);
                    cardShowUserSolveTheProblem.setVisibility(View.GONE);

                } else {

                    textRoleUserCheckDataPrice.setText(getString(R.string.ad_active_problem_role_disabled));
                    CheckLayoutParams.setTextDataColor(this, textRoleUserCheckDataPrice, R.color.myColorRed);
                    cardShowUserSolveTheProblem.setVisibility(View.VISIBLE);
                }

                textDateNumPriceDay.setVisibility(View.VISIBLE);
                textDateAllPrice.setVisibility(View.VISIBLE);

                textDateNumPriceDay.setText(MessageFormat.format("{0} {1}", getString(R.string.num_day_price), String.valueOf(modelPaid.getRowDay())));
                // Formats the start date from separate integers without padding. For example,
                // 2023, 4 and 7 become the label followed by "2023 - 4 - 7".
                textDateAllPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}", getString(R.string.action_date), String.valueOf(modelPaid.getStartYear()), String.valueOf(modelPaid.getStartMonth()), String.valueOf(modelPaid.getStartDay())));

                linearShowAppService.setVisibility(View.VISIBLE);

                textAppServicePriceBank.setVisibility(View.VISIBLE);
                textAppServicePriceBank.setText(CheckAllApp.checkStrTrim(modelPaid.getPost()));
                cardShowUserAppServiceBank.setVisibility(View.GONE);
                cardShowInfoServicesPaid.setVisibility(View.GONE);

                // Only the active role calls this billing cleanup, after the role text and dates
                // are set.
                checkBillingDeleteSharedBillingDateDayAndCodeUserPrice();

                break;

            case "userPriceWait" :

                interUpdate.setVisibility(View.VISIBLE);
                linearUpdatePriceActive.setVisibility(View.GONE);
                linearUserPriceWait.setVisibility(View.VISIBLE);
                linearUserPriceExpired.setVisibility(View.GONE);
                cardShowUserSolveTheProblem.setVisibility(View.GONE);

                textRoleUserCheckDataPrice.setText(getString(R.string.paid_wait));
                // In the waiting role, stored billing data may prefill the activation field, so
                // the user can submit without retyping.
                checkBillingProductClientPaid();
                CheckLayoutParams.setTextDataColor(this, textRoleUserCheckDataPrice, R.color.myColorAccent);

                textDateNumPriceDay.setVisibility(View.GONE);
                textDateAllPrice.setVisibility(View.GONE);

                textDateNumPriceDay.setText("");
                textDateAllPrice.setText("");

                linearShowAppService.setVisibility(View.GONE);

                textAppServicePriceBank.setVisibility(View.GONE);
                textAppServicePriceBank.setText("");
                // Waiting users see the bank-service entry instead of the post text, because no
                // service post is shown before activation.
                cardShowUserAppServiceBank.setVisibility(View.VISIBLE);
                cardShowInfoServicesPaid.setVisibility(View.VISIBLE);

                break;

            case "userPriceExpired" :

                interUpdate.setVisibility(View.VISIBLE);
                linearUpdatePriceActive.setVisibility(View.GONE);
                linearUserPriceWait.setVisibility(View.GONE);
                linearUserPriceExpired.setVisibility(View.VISIBLE);
                cardShowUserSolveTheProblem.setVisibility(View.GONE);

                textRoleUserCheckDataPrice.setText(getString(R.string.ad_end));
                CheckLayoutParams.setTextDataColor(this, textRoleUserCheckDataPrice, R.color.myColorRed);

                textDateNumPriceDay.setVisibility(View.VISIBLE);
                textDateAllPrice.setVisibility(View.VISIBLE);

                // Expired users still see the day count and start date, like active users, but the
                // renewal panel stays hidden.
                textDateNumPriceDay.setText(MessageFormat.format("{0} {1}", getString(R.string.num_day_price), String.valueOf(modelPaid.getRowDay())));
                textDateAllPrice.setText(MessageFormat.format("{0} {1} - {2} - {3}", getString(R.string.action_date), String.valueOf(modelPaid.getStartYear()), String.valueOf(modelPaid.getStartMonth()), String.valueOf(modelPaid.getStartDay())));

                linearShowAppService.setVisibility(View.VISIBLE);

                textAppServicePriceBank.setVisibility(View.VISIBLE);
                textAppServicePriceBank.setText(CheckAllApp.checkStrTrim(modelPaid.getPost()));
                cardShowUserAppServiceBank.setVisibility(View.GONE);
                cardShowInfoServicesPaid.setVisibility(View.VISIBLE);

                break;





            case "userPriceDisabled" :
            // Both disabled values share one branch and the same role_disabled text.
            case "userPriceDisabledByDataApp" :

                interUpdate.setVisibility(View.VISIBLE);
                linearUpdatePriceActive.setVisibility(View.GONE);
                linearUserPriceWait.setVisibility(View.GONE);
                linearUserPriceExpired.setVisibility(View.GONE);
                cardShowUserSolveTheProblem.setVisibility(View.GONE);

                textRoleUserCheckDataPrice.setText(getString(R.string.role_disabled));
                CheckLayoutParams.setTextDataColor(this, textRoleUserCheckDataPrice, R.color.myColorRed);

                textDateNumPriceDay.setVisibility(View.GONE);
                textDateAllPrice.setVisibility(View.GONE);

                textDateNumPriceDay.setText("");
                textDateAllPrice.setText("");

                linearShowAppService.setVisibility(View.VISIBLE);

                textAppServicePriceBank.setVisibility(View.VISIBLE);
                textAppServicePriceBank.setText(CheckAllApp.checkStrTrim(modelPaid.getPost()));
                cardShowUserAppServiceBank.setVisibility(View.GONE);
                cardShowInfoServicesPaid.setVisibility(View.VISIBLE);

                break;





            default :

                // An unknown role closes the screen, even though the data was already stored
                // above.
                CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
                finish();

                break;
        }
    }

    private void checkDeleteThenNewInsertData(ModelDataPaidUser modelPaid) {

        // A null model or a priceId of zero or below skips both the store and the display, so
        // nothing changes on screen.
        if (modelPaid != null && modelPaid.getPriceId() > 0) {

            SetPaidUserSQLite.checkInsertUpdateUserPrice(this, modelPaid.getPriceId(), modelPaid.getUserName(), modelPaid.getUserPhone(), modelPaid.getUserSerialNumber(), modelPaid.getUserMacAddress(), modelPaid.getCodeUserPrice(), modelPaid.getStartYear(), modelPaid.getStartMonth(), modelPaid.getStartDay(), modelPaid.getRolePriceUser());

            startShowDataModelPaid(modelPaid);
        }
    }

    private void checkBillingProductClientPaid() {

        // The trimmed stored code and phone are passed. Only a true result copies that code into
        // the activation field.
        if (SharedBilling.setCheckSharedServiceDateDayAndCodeUserPrice(this, CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)), CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(this)))) {

            editPriceCode.setText(CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)));
        }
    }

    private void checkBillingDeleteSharedBillingDateDayAndCodeUserPrice() {

        // Passes whether the local role counts as active, together with the trimmed stored code
        // and phone. SharedBilling decides what to remove.
        SharedBilling.setUpdateDeleteSharedServiceDateDayAndCodeUserPrice(this, CheckRolePaid.booCheckUserPriceActive(this), CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)), CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(this)));
    }

    private void setCheckKeyModel(int keyId, String strMsg) {

        // An empty message never reaches the inline text and falls back to state 3.
        if (CheckAllApp.checkBooStr(strMsg)) {

            // Activation and renewal keep the user on the form with the message inline, while
            // status lookups show it in a dialog over state 3.
            if (keyId == 8455551) {

                setCheckLinearSend(4, strMsg);

            } else if (keyId == 4587112) {

                CheckAllApp.setShowDialog(this, strMsg);
                setCheckLinearSend(3, "");

            } else {

                setCheckLinearSend(3, "");
            }

        } else {

            setCheckLinearSend(3, "");
        }
    }

    private void setCheckLinearSend(int code, String strTvError) {

        // Code 4 is local to this activity: with a message it becomes panel state 2 plus the error
        // text, and without one it becomes state 3. Any other code is passed through with the
        // error text cleared.
        if (code == 4) {

            if (CheckAllApp.checkBooStr(strTvError)) {

                textErrorRoleAllUserPrice.setText(strTvError);
                textErrorRoleAllUserPrice.setVisibility(View.VISIBLE);
                CheckViewAction.checkLinearConnectionSend(2, linearGeneralAll, linearConnection, linearProgress, linearErrorConnection);

            } else {

                textErrorRoleAllUserPrice.setText("");
                textErrorRoleAllUserPrice.setVisibility(View.GONE);
                CheckViewAction.checkLinearConnectionSend(3, linearGeneralAll, linearConnection, linearProgress, linearErrorConnection);
            }

        } else {

            textErrorRoleAllUserPrice.setText("");
            textErrorRoleAllUserPrice.setVisibility(View.GONE);
            CheckViewAction.checkLinearConnectionSend(code, linearGeneralAll, linearConnection, linearProgress, linearErrorConnection);
        }
    }

    private void setToLogInSignPaid() {

        // Always finishes this activity after starting login, so back navigation does not return
        // to a screen with no paid data.
        Intent intent = new Intent(this, LogInSignPaid.class);
        startActivity(intent);
        finish();
    }

    private void getByFragment(Fragment fragment) {

        // A null fragment is ignored. The transaction replaces whatever is in the frame and is
        // committed without addToBackStack.
        if (fragment != null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frameShowRolePaidUserFragId, fragment);
            ft.commit();
        }
    }
}
