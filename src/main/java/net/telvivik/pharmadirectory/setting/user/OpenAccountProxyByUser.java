/*
 * Collects a request to open an account with a proxy, then sends it to a server. onCreate binds
 * the views and resets the form. setStartOpenAccountProxyByUser then checks the user's role and
 * active state. Only then does it show CheckOpenAccountListProxyFrag, whose callback either shows
 * the proxy list, moves to AcceptCancelSendRoleProxy or finishes. Tapping the action card runs
 * validations in a fixed order and then asks for privacy-policy consent. After that it posts a
 * HashMap to a PHP endpoint; setDataAsync and resultDownloadDataAll turn the reply into screen
 * changes. The proxyId and isPrivacyPolicyRed fields, plus the picked function and branch labels,
 * carry state between the picker callbacks and the submit path.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.PrivacyPolicyDataFrag;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every picker and dialog fragment goes into the single frame container through getByFragment.
 * Each one reports back through a method reference to a private method here.
 */
public class OpenAccountProxyByUser extends AppCompatActivity {
    private LinearLayout linearAll;
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;

    private TextView textErrorAction;
    private TextView textWarningOpenAccount;

    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;

    private TextView textErrorSelectSecond;
    private LinearLayout linearButSelectSecond;
    private TextView textButSelectSecond;
    private ImageView imgButSelectSecond;

    private TextView textErrorSelectThird;
    private LinearLayout linearButSelectThird;
    private TextView textButSelectThird;
    private ImageView imgButSelectThird;

    private TextView textNameProxyAr;
    private TextView textNameProxyEn;
    private TextView textWarningNumberPhone;
    private EditText editUserName;
    private CountryCodePicker codePickerNumberPhone;
    private EditText editNumberPhone;

    private TextView textNameFunction;
    private EditText editNameFunction;
    private TextView textNameBranch;
    private EditText editNameBranch;
    /**
     * Zero means no proxy is picked. It is set only by setInterFaceModelProxy, and only to ids
     * above 0 other than 10. setCardViewAction requires that same condition before it submits.
     */
    private int proxyId;
    /**
     * Becomes true only when the privacy fragment reports success 1 with its check set.
     * checkDataOpenAccount resets it, so each fresh form asks for consent again.
     */
    private boolean isPrivacyPolicyRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_account_proxy_by_user);

        linearAll = findViewById(R.id.linearAllOpenAccountProxyByUserId);
        linearActivity = findViewById(R.id.linearOpenAccountProxyByUserId);
        linearProgress = findViewById(R.id.linearProgressWaitId);
        CardView cardViewAction = findViewById(R.id.cardViewActionOpenAccountProxyByUserId);

        textErrorAction = findViewById(R.id.textErrorOpenAccountProxyByUserId);
        textWarningOpenAccount = findViewById(R.id.textWarningOpenAccountProxyByUserId);

        textErrorSelectFirst = findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = findViewById(R.id.imgButSelectFirstId);

        textErrorSelectSecond = findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = findViewById(R.id.imgButSelectSecondId);

        textErrorSelectThird = findViewById(R.id.textErrorSelectThirdId);
        linearButSelectThird = findViewById(R.id.linearButSelectThirdId);
        textButSelectThird = findViewById(R.id.textButSelectThirdId);
        imgButSelectThird = findViewById(R.id.imgButSelectThirdId);

        textNameProxyAr = findViewById(R.id.textNameProxyArOpenAccountProxyByUserId);
        textNameProxyEn = findViewById(R.id.textNameProxyEnOpenAccountProxyByUserId);

        textWarningNumberPhone = findViewById(R.id.textWarningNumberPhoneOpenAccountProxyByUserId);
        editUserName = findViewById(R.id.editUserNameOpenAccountProxyByUserId);

        codePickerNumberPhone = findViewById(R.id.codePickerNumberPhoneOpenAccountProxyByUserId);
        editNumberPhone = findViewById(R.id.editNumberPhoneOpenAccountProxyByUserId);

        textNameFunction = findViewById(R.id.textNameFunctionOpenAccountProxyByUserId);
        editNameFunction = findViewById(R.id.editFunctionNameOpenAccountProxyByUserId);
        textNameBranch = findViewById(R.id.textNameBranchOpenAccountProxyByUserId);
        editNameBranch = findViewById(R.id.editBranchNameOpenAccountProxyByUserId);
        new CheckHandleBackPressed(OpenAccountProxyByUser.this, 3).appBackPressed();

        // The picker and the phone edit field are passed together. Later code reads the phone
        // number from the picker's full number, not from editNumberPhone.
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(this, codePickerNumberPhone, R.color.white, editNumberPhone);

        // Must run after every findViewById above, because it first resets all these views and
        // then may finish the activity.
        setStartOpenAccountProxyByUser();

        // Submitting goes through setCardViewAction. The three selection rows below each open a
        // picker fragment whose callback fills the matching field.
        cardViewAction.setOnClickListener(view -> setCardViewAction());

        linearButSelectFirst.setOnClickListener(view -> setLinearSelectNameProxy());
        linearButSelectSecond.setOnClickListener(view -> setLinearSelectNameFunction());
        linearButSelectThird.setOnClickListener(view -> setLinearSelectNameBranch());
    }

    /**
     * Puts the screen into its empty starting state. The outer form stays GONE until
     * setListNameProxy makes it visible. The function and branch labels and edit fields all start
     * GONE. Until the user opens a picker, the function and branch checks therefore test empty
     * edit text and fail.
     */
    private void checkDataOpenAccount() {
        setCheckLinearSend(0, "");
        proxyId = 0;
        isPrivacyPolicyRed = false;

        linearAll.setVisibility(View.GONE);
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);

        textNameProxyAr.setText("");
        textNameProxyEn.setText("");
        textNameProxyEn.setVisibility(View.GONE);
        textNameProxyAr.setVisibility(View.GONE);

        textNameFunction.setVisibility(View.GONE);
        textNameFunction.setText("");
        editNameFunction.setVisibility(View.GONE);
        editNameFunction.setText("");

        textNameBranch.setVisibility(View.GONE);
        textNameBranch.setText("");
        editNameBranch.setVisibility(View.GONE);
        editNameBranch.setText("");

        editUserName.setText("");
        editNumberPhone.setText("");

        // Restores each of the three selection rows with its own prompt string, using the same red
        // error colour, border shape, text colour and drop-down arrow.
        CheckViewAction.checkLinearSelect(OpenAccountProxyByUser.this, textErrorSelectFirst, linearButSelectFirst,
                textButSelectFirst, imgButSelectFirst, getString(R.string.inter_select_name_proxy),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

        CheckViewAction.checkLinearSelect(OpenAccountProxyByUser.this, textErrorSelectSecond, linearButSelectSecond,
                textButSelectSecond, imgButSelectSecond, getString(R.string.inter_select_fun_proxy),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

        CheckViewAction.checkLinearSelect(OpenAccountProxyByUser.this, textErrorSelectThird, linearButSelectThird,
                textButSelectThird, imgButSelectThird, getString(R.string.inter_select_address_branch_proxy),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

        // Each warning is drawn from two strings: the note prefix in red (FF0000) and the body in
        // blue (0000FF).
        String keySubTitle1 = getString(R.string.warning_note);
        String keySubTitle2 = getString(R.string.warning_open_account);
        CheckHtmlColor.checkTextViewStrColor(textWarningOpenAccount, keySubTitle1, keySubTitle2, "FF0000", "0000FF");

        String keySubTitleP1 = getString(R.string.warning_note);
        String keySubTitleP2 = getString(R.string.inter_your_mobile_whats_app_order);
        CheckHtmlColor.checkTextViewStrColor(textWarningNumberPhone, keySubTitleP1, keySubTitleP2, "FF0000", "0000FF");
    }

    /**
     * Runs the checks in a fixed order: internet, proxy, name, phone, function, branch, consent.
     * Each check writes its own message and returns false, which stops the chain. Values are read
     * only after every check passes. The privacy callback calls this method again, so the whole
     * chain re-runs with the current field values.
     */
    private void setCardViewAction() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(OpenAccountProxyByUser.this)) {
            // Uses the same proxy condition as setInterFaceModelProxy, so a proxyId of 0 (never
            // picked) shows the select-proxy message on the first row.
            if (CheckViewAction.checkClearDataTextGeneralErrorSelect(proxyId > 0 && proxyId != 10,
                    getString(R.string.select_name_proxy_note), textErrorAction, textErrorSelectFirst)) {
                if (checkEditNameUser()) {
                    if (checkNumberPhone()) {
                        if (checkTextEditNameFunction()) {
                            if (checkTextEditNameBranch()) {
                                if (isPrivacyPolicyRed) {
                                    String userName = editUserName.getText().toString().trim();
                                    // Country name and number come from the picker. The number
                                    // includes the plus sign and country code, and both pass
                                    // through CheckAllApp.checkStr first.
                                    String countryName = CheckAllApp.checkStr(codePickerNumberPhone.getSelectedCountryName());
                                    String numberPhone = CheckAllApp.checkStr(codePickerNumberPhone.getFullNumberWithPlus());
                                    // These helpers return the picked label when there is one and
                                    // the typed text otherwise, in the same precedence the checks
                                    // used.
                                    String functionName = setTextEditNameFunction();
                                    String nameBranch = setTextEditNameBranch();
                                    checkConnectionOpenAccountProxyByUser(proxyId, userName, countryName, numberPhone, functionName, nameBranch);
                                } else {
                                    // Consent is still missing, so the policy fragment opens
                                    // instead of sending; setPrivacyData continues the submit on
                                    // acceptance.
                                    setButStartRedPolicy();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Opens the policy fragment with a title and body, and passes setPrivacyData as its result
     * callback.
     */
    private void setButStartRedPolicy() {
        String keyTitle = getString(R.string.privacy_policy_note);
        String keySubTitle = getString(R.string.privacy_policy_open_order);
        PrivacyPolicyDataFrag frag = new PrivacyPolicyDataFrag(this::setPrivacyData, keyTitle, keySubTitle);
        getByFragment(frag);
    }

    /**
     * On acceptance the flag becomes true before setCardViewAction is called again. The re-entry
     * therefore reaches the send branch instead of reopening the policy. On decline the flag is
     * false, and the next tap on the card shows the policy again.
     */
    private void setPrivacyData(int success, boolean isCheck) {
        isPrivacyPolicyRed = success == 1 && isCheck;
        if (success == 1 && isCheck) {
            setCardViewAction();
        }
    }

    /**
     * The length range of 6 to 19 applies to the full number with plus sign and country code. For
     * example, "+9647701234567" has 14 characters and passes. This overload takes the context and
     * string resource ids, while the other checks pass resolved strings.
     */
    private boolean checkNumberPhone() {
        int textMax = 19;
        int textMin = 6;
        return CheckAllApp.checkBoolTextGoneNotEmpty(OpenAccountProxyByUser.this, textErrorAction,
                codePickerNumberPhone.getFullNumberWithPlus(), R.string.phone_number_empty,
                textMin, textMax, R.string.phone_number_short, R.string.phone_number_long);
    }

    /**
     * The trimmed name must be 5 to 249 characters long. A four-character name fails with the
     * short-name message and stops setCardViewAction at this step.
     */
    private boolean checkEditNameUser() {
        setCheckLinearSend(0, "");
        int textMin = 5;
        int textMax = 249;
        return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editUserName.getText().toString().trim(),
                getString(R.string.text_name_empty), textMin, textMax,
                getString(R.string.text_name_short), getString(R.string.text_name_long));
    }

    /**
     * A picked function label passes at once, and the edit field is not looked at. Otherwise the
     * typed text must first pass checkBooStr, which shows the message against the second selection
     * row. It then must pass the 1 to 249 length check.
     */
    private boolean checkTextEditNameFunction() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(textNameFunction.getText().toString().trim())) {
            return true;
        } else {
            if (CheckViewAction.checkClearDataTextGeneralErrorSelect(CheckAllApp.checkBooStr(editNameFunction.getText().toString().trim()),
                    getString(R.string.select_or_add_function_proxy), textErrorAction, textErrorSelectSecond)) {
                int textMin = 1;
                int textMax = 249;
                return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editNameFunction.getText().toString().trim(),
                        getString(R.string.select_or_add_function_proxy), textMin, textMax,
                        getString(R.string.user_function_short), getString(R.string.user_function_long));
            } else {
                return false;
            }
        }
    }

    /**
     * Gives the same precedence as checkTextEditNameFunction, so the value sent is the one that
     * was validated.
     */
    private String setTextEditNameFunction() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(textNameFunction.getText().toString().trim())) {
            return textNameFunction.getText().toString().trim();
        } else {
            return editNameFunction.getText().toString().trim();
        }
    }

    /**
     * Same scheme as the function check, but the error is shown against the third selection row
     * and the branch messages are used.
     */
    private boolean checkTextEditNameBranch() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(textNameBranch.getText().toString().trim())) {
            return true;
        } else {
            if (CheckViewAction.checkClearDataTextGeneralErrorSelect(CheckAllApp.checkBooStr(editNameBranch.getText().toString().trim()),
                    getString(R.string.select_or_add_branch_proxy), textErrorAction, textErrorSelectThird)) {
                int textMin = 1;
                int textMax = 249;
                return CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editNameBranch.getText().toString().trim(),
                        getString(R.string.select_or_add_branch_proxy), textMin, textMax,
                        getString(R.string.wiat_edit_branch_short), getString(R.string.wiat_edit_branch_long));
            } else {
                return false;
            }
        }
    }

    /**
     * Prefers the picked province label over the typed branch, matching the precedence in
     * checkTextEditNameBranch.
     */
    private String setTextEditNameBranch() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(textNameBranch.getText().toString().trim())) {
            return textNameBranch.getText().toString().trim();
        } else {
            return editNameBranch.getText().toString().trim();
        }
    }

    /**
     * The form is reset first. Then a user who passes roleProxyAdminOver, or who is not active,
     * gets a toast and the activity finishes. Only other users reach the fragment that decides the
     * next step.
     */
    private void setStartOpenAccountProxyByUser() {
        checkDataOpenAccount();
        if (!CheckUserActivity.roleProxyAdminOver(OpenAccountProxyByUser.this)) {
            if (CheckUserActivity.checkUserActive(OpenAccountProxyByUser.this)) {
                CheckOpenAccountListProxyFrag checkOpenAccountListProxyFrag = new CheckOpenAccountListProxyFrag(this::setOpenAccountUserProxy);
                getByFragment(checkOpenAccountListProxyFrag);
            } else {
                CheckAllApp.setMesToastLong(OpenAccountProxyByUser.this, getString(R.string.error_not_set_data));
                finish();
            }
        } else {
            CheckAllApp.setMesToastLong(OpenAccountProxyByUser.this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * Codes from CheckOpenAccountListProxyFrag: 1 opens the proxy list, 2 means a request already
     * exists and moves on, 3 closes. Any other value does nothing and leaves the form hidden.
     */
    private void setOpenAccountUserProxy(int i) {
        switch (i) {
            case 1:
                setListNameProxy();
                break;
            case 2:
                setIntentExistSend();
                break;
            case 3:
                finish();
                break;
        }
    }

    /**
     * Makes the form visible before showing the list. The first selection row reuses this method,
     * so the user can pick the proxy again at any time.
     */
    private void setListNameProxy() {
        linearAll.setVisibility(View.VISIBLE);

        ShowListNameProxyFrag frag = new ShowListNameProxyFrag(this::setInterFaceModelProxy);
        getByFragment(frag);
    }

    private void setLinearSelectNameProxy() {
        setListNameProxy();
    }

    /**
     * The key "setSelectedFunction" is returned in ModelGeneral.getKeyModel, which lets
     * onSetStartData route the result. The branch picker uses the same arguments with its own key
     * and the province list.
     */
    private void setLinearSelectNameFunction() {
        String key = "setSelectedFunction";
        int keyPosition = 1;
        boolean isOneLine = true;
        ModelData sData = new ModelData(key, keyPosition, keyPosition, isOneLine, false, isOneLine);

        SearchGeneralFrag frag = new SearchGeneralFrag(this::onSetStartData, sData,
                SetReadRowJsonFile.listFunction(OpenAccountProxyByUser.this));
        getByFragment(frag);
    }

    private void setLinearSelectNameBranch() {
        String key = "setSelectedProvince";
        int keyPosition = 1;
        boolean isOneLine = true;
        ModelData sData = new ModelData(key, keyPosition, keyPosition, isOneLine, false, isOneLine);

        SearchGeneralFrag frag = new SearchGeneralFrag(this::onSetStartData, sData,
                SetReadRowJsonFile.listProvince(OpenAccountProxyByUser.this));
        getByFragment(frag);
    }

    /**
     * Results with a null model or a null or empty key are ignored. For each known key, the name
     * "setNotData" switches that field to free typing; any other name is applied with its id.
     */
    private void onSetStartData(ModelGeneral md) {
        if (md != null && md.getKeyModel() != null && !md.getKeyModel().isEmpty()) {
            switch (md.getKeyModel()) {
                case "setSelectedFunction": {
                    if (!md.getModelStr().getName1().equals("setNotData")) {
                        setSelectFunctionStart(md.getModelInt().getId1(), md.getModelStr().getName1());
                    } else {
                        setNotFunction();
                    }
                }
                break;
                case "setSelectedProvince": {
                    if (!md.getModelStr().getName1().equals("setNotData")) {
                        setSelectProvinceStart(md.getModelInt().getId1(), md.getModelStr().getName1());
                    } else {
                        setNotProvince();
                    }
                }
                break;
            }
        }
    }

    /**
     * Only a positive id with a name that passes checkBooStr counts as a pick. It shows the label
     * and clears and hides the edit field. For example, id 0 or an unaccepted name falls back to
     * setNotFunction.
     */
    private void setSelectFunctionStart(int id, String textName) {
        if (id > 0) {
            if (CheckAllApp.checkBooStr(textName)) {
                textNameFunction.setText("");
                textNameFunction.setText(textName);
                textNameFunction.setVisibility(View.VISIBLE);

                editNameFunction.setText("");
                editNameFunction.setVisibility(View.GONE);
            } else {
                setNotFunction();
            }
        } else {
            setNotFunction();
        }
    }

    /**
     * Mirrors setSelectFunctionStart for the branch label and branch edit field.
     */
    private void setSelectProvinceStart(int id, String textName) {
        if (id > 0) {
            if (CheckAllApp.checkBooStr(textName)) {
                textNameBranch.setText("");
                textNameBranch.setText(textName);
                textNameBranch.setVisibility(View.VISIBLE);

                editNameBranch.setText("");
                editNameBranch.setVisibility(View.GONE);
            } else {
                setNotProvince();
            }
        } else {
            setNotProvince();
        }
    }

    /**
     * The label is cleared and made INVISIBLE, so it keeps its layout space. Because it is empty,
     * checkTextEditNameFunction falls through to the now-visible edit field.
     */
    private void setNotFunction() {
        textNameFunction.setText("");
        textNameFunction.setVisibility(View.INVISIBLE);

        editNameFunction.setText("");
        editNameFunction.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setNotFunction, but for the branch label and edit field used by
     * checkTextEditNameBranch.
     */
    private void setNotProvince() {
        textNameBranch.setText("");
        textNameBranch.setVisibility(View.INVISIBLE);

        editNameBranch.setText("");
        editNameBranch.setVisibility(View.VISIBLE);
    }

    /**
     * Only the key "setModelProxy" with a non-null model and a proxy id above 0 other than 10
     * changes the selection. Anything else leaves the earlier proxyId and labels unchanged. Each
     * name label is shown only when its name passes checkBooStr. The text goes through
     * strLenNotDotEmp with 100.
     */
    private void setInterFaceModelProxy(String key, ModelProxy md) {
        if (CheckAllApp.checkBooStr(key) && key.equals("setModelProxy")) {
            if (md != null) {
                if (md.getProxyId() > 0 && md.getProxyId() != 10) {
                    proxyId = md.getProxyId();

                    if (CheckAllApp.checkBooStr(md.getProxyNameAr())) {
                        textNameProxyAr.setVisibility(View.VISIBLE);
                        textNameProxyAr.setText(CheckAllApp.strLenNotDotEmp(md.getProxyNameAr(), 100));
                    } else {
                        textNameProxyAr.setVisibility(View.GONE);
                        textNameProxyAr.setText("");
                    }

                    if (CheckAllApp.checkBooStr(md.getProxyNameEn())) {
                        textNameProxyEn.setVisibility(View.VISIBLE);
                        textNameProxyEn.setText(CheckAllApp.strLenNotDotEmp(md.getProxyNameEn(), 100));
                    } else {
                        textNameProxyEn.setVisibility(View.GONE);
                        textNameProxyEn.setText("");
                    }
                }
            }
        }
    }

    /**
     * Finishes after starting the next activity, so going back does not return to this form.
     */
    private void setIntentExistSend() {
        Intent intent = new Intent(OpenAccountProxyByUser.this, AcceptCancelSendRoleProxy.class);
        startActivity(intent);
        finish();
    }

    /**
     * The internet is checked again here because this can run after the privacy fragment, some
     * time after the first check in setCardViewAction.
     */
    private void checkConnectionOpenAccountProxyByUser(int proxyId, String userName, String country,
                                                       String numberPhone, String functionName, String nameBranch) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(OpenAccountProxyByUser.this)) {
            setConnectionOpenAccountProxyByUser(proxyId, userName, country, numberPhone, functionName, nameBranch);
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * The user id comes from CheckUserActivity, not from the form. All values are sent as strings
     * under fixed keys, and the URL is the base from CheckVersionApp.setSitUrl plus the relative
     * PHP path.
     */
    private void setConnectionOpenAccountProxyByUser(int proxyId, String userName, String country,
                                                     String numberPhone, String functionName, String nameBranch) {
        String user = String.valueOf(CheckUserActivity.userId(OpenAccountProxyByUser.this));
        String proxy = String.valueOf(proxyId);

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", user);
        postData.put("proxyId", proxy);
        postData.put("fullName", userName);
        postData.put("country", country);
        postData.put("phone", numberPhone);
        postData.put("branchProxy", nameBranch);
        postData.put("functionProxy", functionName);

        // The same number tags the request and is checked in setDataAsync, so replies carrying any
        // other key id are treated as errors.
        int idAsync = 745544;
        String key = "checkUserProxy/setInsertOrderOpenAccountProxyByUser.php";
        ModelAsyncData mAsyncData = new ModelAsyncData(idAsync, (new CheckVersionApp(OpenAccountProxyByUser.this)).setSitUrl() + key, postData);
        SetAsyncDataServiceByHashMap frmAsync = new SetAsyncDataServiceByHashMap(OpenAccountProxyByUser.this, this::setDataAsync, mAsyncData);
        frmAsync.execute();
    }

    /**
     * An asyncId of 1 passes keyRest 1 to setCheckLinearSend. An id of 2 carries the reply body,
     * which must pass checkResultRequest before it is parsed. A null model, a foreign key id, an
     * id of 0 or less, or any other id shows the retry message.
     */
    private void setDataAsync(ModelAsyncData mData) {
        if (mData != null && mData.getKeyId() == 745544) {
            if (mData.getAsyncId() > 0) {
                switch (mData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(mData.getStrJSON())) {
                            resultDownloadDataAll(mData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    default:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * The body is parsed only when CheckJson.checkJSONObject returns 3 for "result". The result
     * string is first mapped to an index, and the index then picks the action. For example,
     * {"result":"existSend"} maps to 2 and opens AcceptCancelSendRoleProxy. The match is
     * case-sensitive, so "ok" maps to -1.
     */
    private void resultDownloadDataAll(String jsonResult) {
        if (CheckJson.checkJSONObject(jsonResult, "result") == 3) {
            try {
                JSONObject jsonObject = new JSONObject(jsonResult);
                if (CheckAllApp.checkBooStr(jsonObject.getString("result"))) {
                    int resultValues = -1;
                    switch (jsonObject.getString("result")) {
                        case "OK":
                            resultValues = 0;
                            break;
                        case "NOT":
                            resultValues = 1;
                            break;
                        case "existSend":
                            resultValues = 2;
                            break;
                        case "emptyUserName":
                            resultValues = 3;
                            break;
                        case "emptyPhone":
                            resultValues = 4;
                            break;
                        case "NOT_DATA":
                            resultValues = 5;
                            break;
                        // "existOrder" (6), "FAILE" (7) and any unlisted string (-1) have no case
                        // of their own in the next switch. All of them fall to default, which
                        // clears the status and finishes the activity.
                        case "existOrder":
                            resultValues = 6;
                            break;
                        case "FAILE":
                            resultValues = 7;
                            break;
                    }
                    switch (resultValues) {
                        case 0:
                            // The form is hidden before the success dialog, so it cannot be
                            // submitted again while the dialog is shown.
                            linearAll.setVisibility(View.GONE);
                            setOkOrderShowDialog();
                            break;
                        case 1:
                            setCheckLinearSend(3, getString(R.string.not_connect_option));
                            break;
                        case 2:
                            setIntentExistSend();
                            break;
                        case 3:
                            setCheckLinearSend(3, getString(R.string.name_user_empty));
                            break;
                        case 4:
                            setCheckLinearSend(3, getString(R.string.phone_number_empty));
                            break;
                        case 5:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                        default:
                            setCheckLinearSend(3, "");
                            finish();
                            break;
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } catch (JSONException e) {
                // A parse failure shows the same retry message as a rejected reply, so the user
                // can tap the card again.
                e.printStackTrace();
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Shows the success message with two buttons; either choice closes the activity.
     */
    private void setOkOrderShowDialog() {
        String key1 = getString(R.string.ok_send_order);
        String key2 = getString(R.string.alright);
        String key3 = getString(R.string.close);
        CheckAllApp.setShowDialog(OpenAccountProxyByUser.this, (onSetUse) -> {
            if (onSetUse) {
                finish();
            } else {
                finish();
            }
        }, key1, key2, key3);
    }

    /**
     * Each call first clears the error views of the action area and all three selection rows, then
     * applies keyRest with the message. This is why every check starts with setCheckLinearSend(0,
     * ""): it wipes the messages from the previous attempt.
     */
    private void setCheckLinearSend(int keyRest, String message) {
        CheckViewAction.setClearDataTextGeneralErrorSelect(0, "", textErrorAction, textErrorSelectFirst, textErrorSelectSecond, textErrorSelectThird);
        CheckViewAction.checkLinearActionTextSend(keyRest, linearActivity, linearProgress, textErrorAction, message);
    }

    /**
     * A null fragment is ignored. replace keeps at most one fragment in the frame, and commit
     * schedules the transaction, so the fragment is not attached by the time this returns.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameOpenAccountProxyByUserId, fragment).commit();
        }
    }
}
