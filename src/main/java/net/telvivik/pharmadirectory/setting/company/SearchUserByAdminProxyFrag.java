/*
 * Shows a form in which a proxy admin picks a proxy role, a branch and a function for one user and
 * sends them to the server. The host passes a callback and a ModelProProxy through the
 * constructor. onViewCreated binds the views and fills the form from the model, but only when the
 * model's key is sendNewOkRoleProxyByProxyAdmin. Branch and function come from a SearchGeneralFrag
 * shown in a child frame, with the pick returning through onSetStartData, or they are typed when
 * nothing is picked. The send button trims and validates the fields, checks the stored user state
 * and posts them with AsyncSetDataServiceByHashMap, and the server's reply decides whether the
 * callback is told and the fragment removed.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.AsyncSetDataServiceByHashMap;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchUserByAdminProxyFrag extends Fragment {
    /**
     * Type key attached to the request so onSetAsync reacts only to replies from this send.
     */
    private static final String startAddSendRoleProxy = "startAddSendRoleProxy";
    /**
     * Both this and the model stay null when the framework rebuilds the fragment through the
     * no-argument constructor; onViewCreated checks this before touching any view.
     */
    private final InterfaceSearchProxy interfaceSearchProxy;
    private final ModelProProxy modelProProxy;
    private LinearLayout linearButSend, linearButClose, linearAllView, linearProgress;
    private TextView textUserName, textRoleUserName, textRoleProxyName, textBranchName, textFunctionName,
            textNotInterNetRole, errorSelectedRoleProxy, errorBranchName, errorFunctionName;
    private EditText editBranchName, editFunctionName;
    private RadioButton radioRoleAdmin, radioRoleOver;

    /**
     * Proxy role sent to the server: proxyAdmin, proxyOver or empty. It is set first from the
     * model by checkRoleProxyFrag and then by the radio buttons, and checkRoleProxy rejects any
     * other value.
     */
    private String radioStrRoleProxy;

    /**
     * Chains to the two-argument constructor with nulls, so a copy made through this constructor
     * is removed as soon as its view exists.
     */
    public SearchUserByAdminProxyFrag() {
        this(null, null);
    }

    /**
     * The callback and model are taken through the constructor, not arguments, so a copy the
     * framework recreates has neither and removes itself.
     */
    SearchUserByAdminProxyFrag(InterfaceSearchProxy interfaceSearchProxy, ModelProProxy modelProProxy) {
        this.interfaceSearchProxy = interfaceSearchProxy;
        this.modelProProxy = modelProProxy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_user_by_admin_proxy_frag, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or model
        if (interfaceSearchProxy == null || modelProProxy == null) {
            // Returning here matters: every view field below stays null and no listener that would
            // use them is set.
            setRemoveFrag();
            return;
        }
        linearButSend = view.findViewById(R.id.linearButSendByAdminProxyFragId);
        linearButClose = view.findViewById(R.id.linearButCloseByAdminProxyFragId);
        linearAllView = view.findViewById(R.id.linearAllViewSendNewUserOkByAdminProxyFragId);

        textUserName = view.findViewById(R.id.textUserNameSendNewUserProxyFragId);
        textRoleUserName = view.findViewById(R.id.textUseRoleUserNameSendNewUserProxyFragId);
        textRoleProxyName = view.findViewById(R.id.textUseRoleProxyNameSendNewUserProxyFragId);
        textBranchName = view.findViewById(R.id.textUserBranchNameSendNewUserProxyFragId);
        textFunctionName = view.findViewById(R.id.textUserFunctionNameSendNewUserProxyFragId);
        textNotInterNetRole = view.findViewById(R.id.textNotInterNetSendNewUserProxyFragId);

        radioRoleAdmin = view.findViewById(R.id.radioRoleAdminSendNewUserByProxyAdminId);
        radioRoleOver = view.findViewById(R.id.radioRoleOverSendNewUserByProxyAdminId);

        errorSelectedRoleProxy = view.findViewById(R.id.errorSelectedRoleProxySendNewUserByAdminProxyFragId);

        LinearLayout linearSelectedProvince = view.findViewById(R.id.linearSelectedBranchSendNewUserByAdminProxyFragId);
        LinearLayout linearSelectedFunction = view.findViewById(R.id.linearSelectedFunctionSendNewUserByAdminProxyFragId);

        editBranchName = view.findViewById(R.id.editBranchSendNewUserByAdminProxyFragId);
        editFunctionName = view.findViewById(R.id.editFunctionSendNewUserByAdminProxyFragId);

        errorBranchName = view.findViewById(R.id.errorBranchSendNewUserByAdminProxyFragId);
        errorFunctionName = view.findViewById(R.id.errorFunctionSendNewUserByAdminProxyFragId);

        linearProgress = view.findViewById(R.id.linearProSendNewUserByAdminProxyFragId);

        // Each listener only delegates. A send starts at setLinearOk, and the branch and function
        // pickers open through getByFragment.
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());

        linearSelectedProvince.setOnClickListener(view1 -> setLinearSelectedProvince());

        linearSelectedFunction.setOnClickListener(view1 -> setLinearSelectedFunction());

        linearButSend.setOnClickListener(view1 -> setLinearOk());

        radioRoleAdmin.setOnClickListener(view1 -> setRadioRoleAdmin());

        radioRoleOver.setOnClickListener(view1 -> setRadioRoleOver());

        // Fills the form, which stays hidden by closeEmptyData unless the model has the expected
        // key.
        setCheckDataRoleProxyFrag(modelProProxy);
    }

    /**
     * Resets the form to hidden and empty, with every error cleared and the typed branch and
     * function fields hidden; the close button is left as it was.
     */
    private void closeEmptyData() {
        linearAllView.setVisibility(View.GONE);
        linearButSend.setVisibility(View.GONE);

        textUserName.setText("");
        textRoleUserName.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");

        textNotInterNetRole.setVisibility(View.GONE);

        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);

        editBranchName.setText("");
        editBranchName.setVisibility(View.GONE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.GONE);

        errorBranchName.setText("");
        errorBranchName.setVisibility(View.INVISIBLE);
        errorFunctionName.setText("");
        errorFunctionName.setVisibility(View.INVISIBLE);

        linearProgress.setVisibility(View.GONE);
    }

    private void setCheckDataRoleProxyFrag(ModelProProxy modelProProxy) {
        closeEmptyData();

        // Any other key, or a null model, leaves the form hidden after closeEmptyData, so the user
        // can only close it.
        if (modelProProxy != null && CheckAllApp.checkBooStr(modelProProxy.getStrKey())
                && modelProProxy.getStrKey().equals("sendNewOkRoleProxyByProxyAdmin")) {

            textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelProProxy.getDataName1(), 150));

            // DataName2 holds the user's current role code and DataName3 the proxy role already
            // held, which also seeds radioStrRoleProxy.
            checkRole(modelProProxy.getDataName2());
            checkRoleProxyFrag(modelProProxy.getDataName3());

            textBranchName.setText(getString(R.string.this_branch_note));
            textFunctionName.setText(getString(R.string.function_user_not));
            // Branch and function start empty, so a send without a pick or typed text fails
            // validation.
            editBranchName.setText("");
            editFunctionName.setText("");

            linearAllView.setVisibility(View.VISIBLE);
            linearButSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the role code to a label placed after the role prefix. userEnabled, adminTop and
     * userOver have labels, and any other or empty code shows the prefix alone.
     */
    private void checkRole(String role) {
        if (CheckAllApp.checkBooStr(role)) {
            switch (role) {
                case "userEnabled":

                    textRoleUserName.setText(
                            CheckAllApp.strLenEmp(
                                    getString(R.string.sand_user_role), getString(R.string.user)));

                    break;
                case "adminTop":

                    textRoleUserName.setText(
                            CheckAllApp.strLenEmp(
                                    getString(R.string.sand_user_role), getString(R.string.admin_general)));

                    break;
                case "userOver":

                    textRoleUserName.setText(
                            CheckAllApp.strLenEmp(
                                    getString(R.string.sand_user_role), getString(R.string.over_general)));

                    break;
                default:

                    textRoleUserName.setText(getString(R.string.sand_user_role));

                    break;
            }
        } else {
            textRoleUserName.setText(getString(R.string.sand_user_role));
        }
    }

    /**
     * Sets both the label and radioStrRoleProxy from the proxy role code. For example, proxyOver
     * sets radioStrRoleProxy to proxyOver, while an unknown code sets it empty, and checkRoleProxy
     * rejects that until a radio button is pressed.
     */
    private void checkRoleProxyFrag(String roleName) {
        if (CheckAllApp.checkBooStr(roleName)) {
            switch (roleName) {
                case "proxyAdmin":

                    radioStrRoleProxy = "proxyAdmin";

                    textRoleProxyName.setText(
                            CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.admin_prod)));
                    break;
                case "proxyOver":

                    radioStrRoleProxy = "proxyOver";

                    textRoleProxyName.setText(
                            CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.over_prod)));
                    break;
                default:

                    radioStrRoleProxy = "";

                    textRoleProxyName.setText(
                            CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.non_role)));
                    break;
            }
        } else {
            radioStrRoleProxy = "";

            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.non_role)));
        }
    }

    /**
     * Opens the function list in the child frame; the key setSelectedFunction tells onSetStartData
     * where the pick belongs.
     */
    private void setLinearSelectedFunction() {
        getByFragment(new SearchGeneralFrag(this::onSetStartData,
                new ModelData("setSelectedFunction", 1, 1, true, false, true),
                SetReadRowJsonFile.listFunction(getActivity())));
    }

    /**
     * Works like the function picker but uses the province list, whose pick fills the branch.
     */
    private void setLinearSelectedProvince() {
        getByFragment(new SearchGeneralFrag(this::onSetStartData,
                new ModelData("setSelectedProvince", 1, 1, true, false, true),
                SetReadRowJsonFile.listProvince(getActivity())));
    }

    /**
     * Routes a pick from SearchGeneralFrag by its key. A name of setNotData means no row was
     * chosen, so the matching field is opened for typing with its error shown. Other keys and a
     * null model are ignored.
     */
    private void onSetStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            switch (modelGeneral.getKeyModel()) {
                case "setSelectedFunction":

                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {

                        setSelectFunction(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());

                    } else {
                        setNotFunction();
                    }

                    break;
                case "setSelectedProvince":

                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {

                        setSelectBranch(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());

                    } else {
                        setNotProvince();
                    }

                    break;
            }
        }
    }

    /**
     * Accepts a pick only with a positive id and a non-empty name; otherwise the branch falls back
     * to typing through setNotProvince. The chosen name is stored in the hidden edit field, which
     * is what validation and the request read.
     */
    private void setSelectBranch(int id1, String strProvinceName) {
        if (id1 > 0) {
            if (CheckAllApp.checkBooStr(strProvinceName)) {

                textBranchName.setText("");
                editBranchName.setText("");

                textBranchName.setText(CheckAllApp.strLenEmp(
                        getString(R.string.this_branch_note), strProvinceName));

                editBranchName.setText(strProvinceName);

                errorBranchName.setText("");
                errorBranchName.setVisibility(View.INVISIBLE);
                editBranchName.setVisibility(View.GONE);

            } else {
                setNotProvince();
            }
        } else {
            setNotProvince();
        }
    }

    /**
     * Mirrors setSelectBranch for the function: a positive id and a non-empty name fill the label
     * and the hidden edit field, and anything else opens the field for typing.
     */
    private void setSelectFunction(int id1, String strFunName) {
        if (id1 > 0) {

            if (CheckAllApp.checkBooStr(strFunName)) {

                textFunctionName.setText("");
                editFunctionName.setText("");

                textFunctionName.setText(CheckAllApp.strLenEmp(
                        getString(R.string.function_user_not), strFunName));

                editFunctionName.setText(strFunName);

                errorFunctionName.setText("");
                errorFunctionName.setVisibility(View.INVISIBLE);
                editFunctionName.setVisibility(View.GONE);

            } else {
                setNotFunction();
            }
        } else {
            setNotFunction();
        }
    }

    /**
     * Shows the edit field so the user can type a function when the list gave none, with a prompt
     * in the error view.
     */
    private void setNotFunction() {
        textFunctionName.setText("");

        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);

        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the edit field so the user can type a branch when the list gave none, with a prompt in
     * the error view.
     */
    private void setNotProvince() {
        textBranchName.setText("");

        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);

        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }

    /**
     * Choosing the admin proxy role stores proxyAdmin and shows a warning text in the role error
     * view. That text is not a validation error, but setLinearOk clears it along with the rest.
     */
    private void setRadioRoleAdmin() {
        if (radioRoleAdmin.isChecked()) {

            radioStrRoleProxy = "proxyAdmin";

            textRoleProxyName.setText(
                    CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.admin_prod)));

            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
        }
    }

    /**
     * Choosing the over proxy role stores proxyOver and hides any warning left by the admin
     * choice.
     */
    private void setRadioRoleOver() {
        if (radioRoleOver.isChecked()) {

            radioStrRoleProxy = "proxyOver";

            textRoleProxyName.setText(
                    CheckAllApp.strLenEmp(getString(R.string.role_pr), getString(R.string.over_prod)));

            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
            errorSelectedRoleProxy.setText("");
        }
    }

    /**
     * Hides all three error views so only errors from the current send attempt stay visible.
     */
    private void setCloseTextError() {
        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);

        errorBranchName.setText("");
        errorBranchName.setVisibility(View.INVISIBLE);
        errorFunctionName.setText("");
        errorFunctionName.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs when the send button is pressed. Trimming comes before validation so the text that is
     * checked is the same text later sent. The && chain stops at the first failing check, so the
     * checks after it (role first, then branch, then function) do not run on that press.
     */
    private void setLinearOk() {
        setCloseTextError();

        trimNameBranchUser();
        trimNameFunctionUser();

        // Hides the no-connection text left from an earlier failed attempt.
        textNotInterNetRole.setVisibility(View.GONE);

        // Each field check gets its error view, the trimmed text, a prompt, the numbers 1 and 250
        // and two further messages.
        if (checkRoleProxy() && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorBranchName, editBranchName.getText().toString().trim()
                , R.string.select_proxy, 1, 250, R.string.wiat_edit_branch_short, R.string.wiat_edit_branch_long)
                && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorFunctionName, editFunctionName.getText().toString().trim()
                , R.string.select_fun_proxy, 1, 250, R.string.user_function_short, R.string.user_function_long)) {

            setCheckLinearOk();
        }
    }

    /**
     * Sends only when the model still carries the send key with a positive id1 and an id2 of 0,
     * and a connection is available. The stored user must also be active, be a proxy admin, have a
     * positive user id, and have a proxy user id that is positive and not 10. If any check fails,
     * nothing is sent.
     */
    private void setCheckLinearOk() {
        if (modelProProxy != null && CheckAllApp.checkBooStr(modelProProxy.getStrKey())
                && modelProProxy.getStrKey().equals("sendNewOkRoleProxyByProxyAdmin")
                && modelProProxy.getId1() > 0

                && new CheckUser(getActivity()).proxyUserId() != 10
                && new CheckUser(getActivity()).proxyUserId() > 0

                && CheckAllApp.checkInternetToast(getActivity())

                && new CheckUser(getActivity()).checkUserActive()
                && new CheckUser(getActivity()).roleProxyAdmin()

                && new CheckUser(getActivity()).userId() > 0 && modelProProxy.getId2() == 0

                && modelProProxy.getId1() > 0) {

            // Each value goes through checkStrTrim before being sent; radioStrRoleProxy has
            // already passed checkRoleProxy.
            setDataSendByProxyAdmin(modelProProxy.getId1(),
                    CheckAllApp.checkStrTrim(radioStrRoleProxy),
                    CheckAllApp.checkStrTrim(editBranchName.getText().toString().trim()),
                    CheckAllApp.checkStrTrim(editFunctionName.getText().toString().trim()));
        }
    }

    /**
     * Repeats the role and proxy id checks, then builds the request body from the acting admin's
     * ids in CheckUser, the target user id and the three chosen values. The reply arrives in
     * onSetAsync, tagged with startAddSendRoleProxy.
     */
    private void setDataSendByProxyAdmin(int userId, String strRadioRoleProxy, String strEditBranch, String strEditFunction) {

        if (new CheckUser(getActivity()).roleProxyAdmin()
                && new CheckUser(getActivity()).proxyUserId() > 0
                && new CheckUser(getActivity()).proxyUserId() != 10) {

            HashMap<String, String> hashMapUser = new HashMap<>();

            hashMapUser.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
            hashMapUser.put("userId", String.valueOf(userId));

            hashMapUser.put("proxyUserId", String.valueOf(new CheckUser(getActivity()).proxyUserId()));
            hashMapUser.put("roleProxy", strRadioRoleProxy);

            hashMapUser.put("branchProxyName", strEditBranch);
            hashMapUser.put("functionProxyName", strEditFunction);

            // The address is the base returned by CheckVersionApp followed by the endpoint path.
            new AsyncSetDataServiceByHashMap(getActivity(), this::onSetAsync, new ModelAsync(startAddSendRoleProxy,
                    new CheckVersionApp(getActivity()).setSitUrl()
                            + "checkUserProxy/addSandUserAdminOverProxyByAdminProxy.php", hashMapUser)).execute();
        }
    }

    /**
     * isAdded guards against a reply that arrives after the fragment was removed, when its views
     * and getString can no longer be used.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync) && isAdded()) {

            if (modelAsync.getTypeKey().equals(startAddSendRoleProxy)) {

                setVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
            }
        }
    }

    /**
     * Follows the request phases. onAsyncProgress hides the form and the close button behind the
     * progress view, and onAsyncPost restores them and reads the result. onAsyncEmpty or a missing
     * phase shows the no-connection state with a toast, and any other phase name changes nothing.
     */
    private void setVisibleGoneProgressFrag(String process, String result) {
        if (CheckAllApp.checkBooStr(process)) {
            switch (process) {
                case "onAsyncProgress":

                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the send button's space, so the layout does
                    // not shift while the request runs.
                    linearButSend.setVisibility(View.INVISIBLE);

                    break;
                case "onAsyncPost":

                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.VISIBLE);
                    linearButSend.setVisibility(View.VISIBLE);

                    // A result that fails checkResultRequest shows the no-connection text and
                    // leaves the form ready for another try.
                    if (CheckAllApp.checkResultRequest(result)) {
                        setSendRoleDataJson(result);
                    } else {
                        textNotInterNetRole.setVisibility(View.VISIBLE);
                    }

                    break;
                case "onAsyncEmpty":

                    setEmptyDataConnect();

                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));

                    break;
            }
        } else {
            setEmptyDataConnect();

            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Acts on the server's result code. FAILE and NOT tell the caller setErrorData and close the
     * fragment; OK tells the caller setOkSendDone and closes it. Every other code keeps the form
     * open in the no-connection state with a toast or dialog, so the user can change the choice
     * and send again. A reply that is not JSON with a result string is only printed, leaving the
     * form as onAsyncPost set it.
     */
    private void setSendRoleDataJson(String result) {
        try {
            JSONObject json = new JSONObject(result);

            if (json.getString("result").equals("FAILE") || json.getString("result").equals("NOT")) {

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setEmptyDataConnect();

                // The callback is told before removal, while this fragment is still attached.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));

                setRemoveFrag();
            } else if (json.getString("result").equals("EMPTY")) {

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.voe_data_back));
                setEmptyDataConnect();
            } else if (json.getString("result").equals("USER_NOT_ROLE")) {

                setEmptyDataConnect();

                // USER_NOT_ROLE, EXIST_ROLE_PROXY, EXIST_SEND_ROLE_ARRAY and
                // EXIST_ORDER_ROLE_ARRAY each open a dialog with a close button and a message of
                // its own.
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.un_acti));
            } else if (json.getString("result").equals("EXIST_ROLE_PROXY")) {

                setEmptyDataConnect();
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.eix_admin_proxy));
            } else if (json.getString("result").equals("EXIST_SEND_ROLE_ARRAY")) {

                setEmptyDataConnect();

                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.eix_tab_sand));
            } else if (json.getString("result").equals("EXIST_ORDER_ROLE_ARRAY")) {

                setEmptyDataConnect();

                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                        getString(R.string.exit_order_user));
            } else if (json.getString("result").equals("EMPTY_ROLE_PROXY")) {

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_connect_option));

                setEmptyDataConnect();
            } else if (json.getString("result").equals("OK")) {

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sand_done_add));

                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setOkSendDone"));

                setRemoveFrag();
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_connect_option));
                setEmptyDataConnect();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the form after a failed or rejected send and shows the no-connection text, which
     * setLinearOk hides again on the next attempt.
     */
    private void setEmptyDataConnect() {

        linearProgress.setVisibility(View.GONE);
        linearButClose.setVisibility(View.VISIBLE);
        linearAllView.setVisibility(View.VISIBLE);

        textNotInterNetRole.setVisibility(View.VISIBLE);

        linearButSend.setVisibility(View.VISIBLE);
    }

    // Trims the text and collapses runs of spaces into single spaces
    private void trimNameBranchUser() {
        // The passes run from five spaces down to two, once each. A run of seven spaces becomes
        // three after the five-space pass (five replaced by one, two left over) and one after the
        // three-space pass. A run of four becomes one in the four-space pass.
        editBranchName.setText(editBranchName.getText().toString().trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}", " ").trim());
    }

    // Trims the text and collapses runs of spaces into single spaces
    private void trimNameFunctionUser() {
        // Uses the same passes as trimNameBranchUser; for example, three spaces between two words
        // become one in the three-space pass.
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Only proxyAdmin and proxyOver pass. An empty or other value shows the select-role error and
     * stops the send in setLinearOk.
     */
    private boolean checkRoleProxy() {
        if (CheckAllApp.checkBooStr(radioStrRoleProxy)) {
            if (radioStrRoleProxy.equals("proxyAdmin") || radioStrRoleProxy.equals("proxyOver")) {
                // GONE here, where other paths use INVISIBLE, makes the error view give up its
                // space once the role is valid.
                errorSelectedRoleProxy.setVisibility(View.GONE);
                errorSelectedRoleProxy.setText("");
                return true;
            }else {
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.select_role));
                return false;
            }
        } else {
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.select_role));
            return false;
        }
    }

    /**
     * commitAllowingStateLoss lets removal run from the async callback or the startup check even
     * after the activity's state was saved, where commit would throw.
     */
    private void setRemoveFrag() {
        getParentFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    /**
     * Puts the picker in the child frame inside this fragment, replacing any earlier picker; a
     * null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameSearchUserByAdminProxyFragId, fragment)
                    .commit();
        }
    }
}
