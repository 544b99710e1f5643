/*
 * A screen where a proxy administrator accepts or cancels a user's pending order. The host
 * activity passes the order in through setCheckDataAcceptOrCanselOroderFrag, which resets the view
 * and picks accept or cancel mode from the model's key. The action buttons check the input and
 * send a request model back through InterfaceSearchProxy.onUserProxySearch. The host then reports
 * request progress and the JSON result through setAcceptVisibleGoneProgressFrag or
 * setCanselVisibleGoneProgressFrag, and the fragment passes the result back to the host. Branch
 * and function are chosen in a child SearchGeneralFrag that answers through onStartDataFrag, while
 * the fields model and radioStrRoleProxy hold the current order and chosen role between these
 * calls.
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;

public class AcceptOrCancelOroderByAdminProxyFrag extends Fragment {
    /**
     * Role picked with the radio buttons, either "proxyAdmin" or "proxyOver". closeEmptyData
     * resets it to empty, so checkRoleProxy fails on accept until a radio is tapped again.
     */
    private String radioStrRoleProxy;
    /**
     * The host activity, cast in onCreateView; every result, close request and server request
     * leaves this fragment through it.
     */
    private InterfaceSearchProxy interfaceSearchProxy;
    private LinearLayout linearButClose;
    private LinearLayout linearOkAccept;
    private LinearLayout linearOkCancel;
    private TextView textUserName;
    private TextView textFullName;
    private TextView textBranchName;
    private TextView textFunctionName;
    private TextView textNotInterNetOrder;
    /**
     * Order currently shown, set by setCheckDataAcceptOrCanselOroderFrag and cleared by
     * closeEmptyData; both send paths check its key and ids again before sending.
     */
    private ModelProProxy model;
    private LinearLayout linearAllViewAcceptOk;
    private RadioButton radioRoleAdmin;
    private RadioButton radioRoleOver;
    private TextView errorSelectedRoleProxy;
    private EditText editBranchName;
    private EditText editFunctionName;
    private TextView errorBranchName;
    private TextView errorFunctionName;
    private LinearLayout linearProgress;
    public AcceptOrCancelOroderByAdminProxyFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.accept_or_cancel_oroder_by_admin_proxy_frag,
                container, false);
        // The cast throws ClassCastException if the host activity does not implement
        // InterfaceSearchProxy.
        interfaceSearchProxy  = (InterfaceSearchProxy) getActivity();
        linearButClose = v.findViewById(R.id.
                linearButCloseAcceptOrCanselOroderByAdminProxyFragId);
        linearOkAccept = v.findViewById(R.id.
                linearButAcceptOkOroderByAdminProxyFragId);
        linearOkCancel = v.findViewById(R.id.
                linearButCancelOkOroderByAdminProxyFragId);
        textUserName = v.findViewById(R.id.
                textUserNameOrderProxyFragId);
        textFullName = v.findViewById(R.id.
                textUserFllNameOrderProxyFragId);
        textBranchName = v.findViewById(R.id.
                textUserBranchNameOrderProxyFragId);
        textFunctionName = v.findViewById(R.id.
                textUserFunctionNameOrderProxyFragId);
        textNotInterNetOrder = v.findViewById(R.id.
                textNotInterNetOrderProxyFragId);
        linearAllViewAcceptOk = v.findViewById(R.id.
                linearAllViewAcceptOkOroderByAdminProxyFragId);
         radioRoleAdmin = v.findViewById(R.id
                .radioRoleAdminOrderByProxyAdminId);
        radioRoleOver = v.findViewById(R.id
                .radioRoleOverOrderByProxyAdminId);
        errorSelectedRoleProxy = v.findViewById(R.id.
                errorSelectedRoleProxyOroderByAdminProxyFragId);
        // The two picker rows are kept as locals because only their click listeners use them.
        LinearLayout linearSelectBranch = v.findViewById(R.id.
                linearSelectedBranchOroderByAdminProxyFragId);
        LinearLayout linearSelectFunction = v.findViewById(R.id.
                linearSelectedFunctionOroderByAdminProxyFragId);
        editBranchName = v.findViewById(R.id.
                editBranchAcceptOroderByAdminProxyFragId);
        editFunctionName = v.findViewById(R.id.
                editFunctionAcceptOroderByAdminProxyFragId);
        errorBranchName = v.findViewById(R.id
                .errorBranchAcceptOroderByAdminProxyFragId);
        errorFunctionName = v.findViewById(R.id.
                errorFunctionAcceptOroderByAdminProxyFragId);
        linearProgress = v.findViewById(R.id
                .linearProAcceptOrCanselOroderByAdminProxyFragId);

        // button close
        linearButClose.setOnClickListener(view -> interfaceSearchProxy.
                onUserProxySearch(new ModelProProxy("closeOroderByAdminProxyFrag")));
        // select branch
        linearSelectBranch.setOnClickListener(view -> getByFragment(new SearchGeneralFrag(this::
                onStartDataFrag, new ModelData("setSelectedProvince", 1, 1, true, false, true),
                SetReadRowJsonFile.listProvince(getActivity()))));
        // select function
        linearSelectFunction.setOnClickListener(view -> getByFragment(new SearchGeneralFrag(this::
                onStartDataFrag, new ModelData("setSelectedFunction", 1, 1, true, false, true),
                SetReadRowJsonFile.listFunction(getActivity()))));
        // ok accept order
        linearOkAccept.setOnClickListener(view -> setLinearOkAccept());
        // ok cansel order
        linearOkCancel.setOnClickListener(view -> setLinearOkCancel());
        // select radio
        radioRoleAdmin.setOnClickListener(view -> setRadioRoleAdmin());
        // Roles are recorded in click listeners, so radioStrRoleProxy changes only when the user
        // taps a radio; a call to setChecked from code would leave it unchanged.
        radioRoleOver.setOnClickListener(view -> setRadioRoleOver());
        return v;
    }

    /**
     * Returns the screen to a blank state before a new order is loaded. It removes any open picker
     * child fragment, clears the model and role, hides both action buttons, the accept section,
     * the progress row and the no-internet notice, and empties all labels, edits and errors.
     */
    private void closeEmptyData(){
        CheckFragment.removeFragActivityOne(getChildFragmentManager());
        model = null;
        radioStrRoleProxy = "";
        linearOkAccept.setVisibility(View.GONE);
        linearOkCancel.setVisibility(View.GONE);
        textUserName.setText("");
        textFullName.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");
        textNotInterNetOrder.setVisibility(View.GONE);
        linearAllViewAcceptOk.setVisibility(View.GONE);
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
    /**
     * Entry point from the host. Reset runs first, so data from an earlier order never leaks. Key
     * "acceptOkOrderByProxyAdmin" shows the accept button and the role/branch/function section;
     * "canselOkOrderByProxyAdmin" shows only the cancel button. A null model, an empty key or any
     * other key leaves the screen blank with both buttons hidden, although a non-null model is
     * still stored.
     */
    void setCheckDataAcceptOrCanselOroderFrag(ModelProProxy model) {
        closeEmptyData();
            this.model = model;
            if (this.model != null && this.model.getStrKey()
                    != null && !this.model.getStrKey().isEmpty()) {
                switch (this.model.getStrKey()) {
                    case "acceptOkOrderByProxyAdmin":
                        setDataGenaral(this.model);
                        linearOkAccept.setVisibility(View.VISIBLE);
                        linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                        linearOkCancel.setVisibility(View.GONE);
                        break;

                    case "canselOkOrderByProxyAdmin":
                        setDataGenaral(this.model);
                        linearOkCancel.setVisibility(View.VISIBLE);
                        linearOkAccept.setVisibility(View.GONE);
                        linearAllViewAcceptOk.setVisibility(View.GONE);
                        break;
                }
            }
    }

    /**
     * Called from onStartDataFrag after a branch is picked. A positive id with a non-empty name
     * writes the label and the hidden edit, then clears the error; otherwise setNotProvince asks
     * for manual entry.
     */
    private void setSelectBranch (int statusInt, String statusStr){
            if (statusInt > 0){
                if (statusStr != null && !statusStr.isEmpty()) {
                    textBranchName.setText("");
                    editBranchName.setText("");
                    textBranchName.setText(CheckAllApp
                            .strLenEmp(getString(R.string.this_branch_note), statusStr));
                    // The edit stays GONE but still holds the value that setCheckLinearOkAccept
                    // sends as the branch.
                    editBranchName.setText(statusStr);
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
     * Same flow as setSelectBranch for the function picker: a positive id with a non-empty name
     * fills the label and the hidden edit, and anything else falls back to setNotFunction.
     */
    private void setSelectFunction (int statusInt, String statusStr){
        if (statusInt > 0){
            if (statusStr != null && !statusStr.isEmpty()) {
                textFunctionName.setText("");
                editFunctionName.setText("");
                textFunctionName.setText(CheckAllApp
                        .strLenEmp(getString(R.string.function_user_not), statusStr));
                editFunctionName.setText(statusStr);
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
     * Used when no function came from the picker. It shows the error, then empties and reveals the
     * edit so the user can type a function, which accept then checks.
     */
    private void setNotFunction(){
        textFunctionName.setText("");
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }
    /**
     * Branch counterpart of setNotFunction: shows the branch error and reveals an empty edit for
     * manual entry.
     */
    private void setNotProvince(){
        textBranchName.setText("");
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the labels from the order. The two name fields pass a limit of 150 to strLenEmp, while
     * branch and function use its two-argument form. Branch and function are also copied into the
     * hidden edits, so accept sends the order's own values if the user never opens a picker.
     */
    private void setDataGenaral(ModelProProxy model) {
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                model.getDataName1(),150));
        textFullName.setText(CheckAllApp.strLenEmp(getString(R.string.name_vief),
                model.getDataName2(), 150));
        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note),
                model.getDataName3()));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not),
                model.getDataName4()));
        editBranchName.setText(model.getDataName3());
        editFunctionName.setText(model.getDataName4());
    }
    /**
     * Choosing the admin role uses the error view to show a warning without blocking. The warning
     * goes away when accept is pressed, because setCloseTextError and then checkRoleProxy hide it.
     */
    private void setRadioRoleAdmin() {
        if (radioRoleAdmin.isChecked()){
            radioStrRoleProxy = "proxyAdmin";
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
        }
    }
    private void setRadioRoleOver(){
        if (radioRoleOver.isChecked()){
            radioStrRoleProxy = "proxyOver";
            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
            errorSelectedRoleProxy.setText("");
        }
    }

    /**
     * Clears all three error views before checking, so only failures from the current attempt are
     * shown.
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
     * Spaces are normalised first so the checked text and the sent text match. The && chain stops
     * at the first failing check, so only that field's error is shown. Branch and function are
     * each checked against bounds 1 and 250, with separate message ids for the empty, short and
     * long cases.
     */
    private void setLinearOkAccept() {
            setCloseTextError();
            trimNameBranchUser();
            trimNameFunctionUser();
            textNotInterNetOrder.setVisibility(View.GONE);
            if (checkRoleProxy()
                    && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorBranchName,
                    editBranchName.getText().toString().trim(), R.string.select_proxy,
                    1, 250, R.string.wiat_edit_branch_short,
                    R.string.wiat_edit_branch_long)
                    && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorFunctionName,
                    editFunctionName.getText().toString().trim(), R.string.select_fun_proxy,
                    1, 250, R.string.user_function_short,
                    R.string.user_function_long)) {
                setCheckLinearOkAccept();
            }
    }
    /**
     * Checks again that the screen is in accept mode, that id1, id2 and id3 are positive, that id3
     * is not 10 and equals the current user's proxyUserId, and that there is internet and the user
     * is an active proxy admin. If any check fails, nothing is sent. On success it sends the role,
     * the trimmed branch and function, id1 and id2.
     */
    private void setCheckLinearOkAccept(){
        if (model != null && model.getStrKey()
                != null && !model.getStrKey().isEmpty()
                && model.getStrKey().equals("acceptOkOrderByProxyAdmin")
                && model.getId1() > 0 && model.getId2() > 0
                && model.getId3() > 0 && model.getId3() != 10
                && CheckAllApp.checkInternetToast(getActivity())
                && new CheckUser(getActivity()).checkUserActive()
                && new CheckUser(getActivity()).roleProxyAdmin()
                && new CheckUser(getActivity()).userId() > 0
                && model.getId3() == new CheckUser(getActivity()).proxyUserId()){
            interfaceSearchProxy .
                    onUserProxySearch(new ModelProProxy("setAcceptOrderByProxyAdmin",
                            radioStrRoleProxy, editBranchName.getText().toString().trim(),
                            editFunctionName.getText().toString().trim(),
                            model.getId1(), model.getId2()));
        }
    }
    /**
     * Cancel runs no role, branch or function checks. It uses the same order and user checks as
     * accept, but with the cancel key, and sends only id1.
     */
    private void setLinearOkCancel() {
            textNotInterNetOrder.setVisibility(View.GONE);
            if (model != null && model.getStrKey() != null && !model.getStrKey().isEmpty()
                    && model.getStrKey().equals("canselOkOrderByProxyAdmin")
                    && model.getId1() > 0 && model.getId2() > 0
                    && model.getId3() > 0 && model.getId3() != 10
                    && CheckAllApp.checkInternetToast(getActivity())
                    && new CheckUser(getActivity()).checkUserActive()
                    && new CheckUser(getActivity()).roleProxyAdmin()
                    && new CheckUser(getActivity()).userId() > 0
                    && model.getId3() == new CheckUser(getActivity()).proxyUserId()) {
                interfaceSearchProxy.
                        onUserProxySearch(new ModelProProxy("setCanselOrderByProxyAdmin",
                                model.getId1()));
            }
    }

    /**
     * Driven by the host during the accept request. "onAsyncProgress" shows the spinner and hides
     * close and the accept controls. "onAsyncPost" brings them back and forwards the JSON if
     * checkResultRequest accepts it, or else shows the no-internet notice. "onAsyncEmpty" brings
     * them back and shows the notice. Any other text that passes checkBooStr changes nothing. Text
     * that fails checkBooStr shows a toast and asks the host to close.
     */
    void setAcceptVisibleGoneProgressFrag(String onAsyncProgress, String jsonFrag) {
            if (CheckAllApp.checkBooStr(onAsyncProgress)) {
                switch (onAsyncProgress) {
                    case "onAsyncPost":
                        linearProgress.setVisibility(View.GONE);
                        linearButClose.setVisibility(View.VISIBLE);
                        linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                        linearOkAccept.setVisibility(View.VISIBLE);
                        // check data result Json Frag
                        if (CheckAllApp.checkResultRequest(jsonFrag)) {
                            checkAcceptJsonFrag(jsonFrag);
                        } else {
                            textNotInterNetOrder.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "onAsyncProgress":
                        linearProgress.setVisibility(View.VISIBLE);
                        linearButClose.setVisibility(View.GONE);
                        linearAllViewAcceptOk.setVisibility(View.GONE);
                        // INVISIBLE rather than GONE keeps the button's space, so the layout does
                        // not move while the request runs.
                        linearOkAccept.setVisibility(View.INVISIBLE);
                        break;
                    case "onAsyncEmpty":
                        linearProgress.setVisibility(View.GONE);
                        linearButClose.setVisibility(View.VISIBLE);
                        linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                        textNotInterNetOrder.setVisibility(View.VISIBLE);
                        linearOkAccept.setVisibility(View.VISIBLE);
                        break;

                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
                interfaceSearchProxy .
                        onUserProxySearch(new ModelProProxy("closeOroderByAdminProxyFrag"));
            }
    }
    /**
     * Cancel version of the progress handler. It never touches linearAllViewAcceptOk, since cancel
     * mode keeps that section hidden.
     */
    void setCanselVisibleGoneProgressFrag(String onAsyncProgress, String jsonFrag) {
        if (CheckAllApp.checkBooStr(onAsyncProgress)) {
            switch (onAsyncProgress) {
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    // check data result Json Frag
                    if (CheckAllApp.checkResultRequest(jsonFrag)) {
                        checkCanselJsonFrag(jsonFrag);
                    } else {
                        textNotInterNetOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.INVISIBLE);
                    linearOkCancel.setVisibility(View.INVISIBLE);
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    textNotInterNetOrder.setVisibility(View.VISIBLE);
                    break;

            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interfaceSearchProxy .
                    onUserProxySearch(new ModelProProxy("closeOroderByAdminProxyFrag"));
        }
    }
    /**
     * The fragment does not read the result itself; the host gets the raw JSON under the
     * accept-result key.
     */
    private void checkAcceptJsonFrag(String jsonFrag) {
        interfaceSearchProxy .
                onUserProxySearch(new ModelProProxy("setResultAcceptOrderByProxyAdminJson",
                        jsonFrag));
    }
    /**
     * Sends the cancel result's raw JSON to the host under its own key.
     */
    private void checkCanselJsonFrag(String jsonFrag) {
        interfaceSearchProxy .
                onUserProxySearch(new ModelProProxy("setResultCanselOrderByProxyAdminJson",
                        jsonFrag));
    }

    // مسح البيانات
    private void trimNameBranchUser() {
        // Passes from 5 down to 2 shrink runs of spaces, rewriting the field each time. Example:
        // "a" plus seven spaces plus "b" turns into three spaces after the {5} pass and one after
        // the {3} pass, giving "a b". Only the space character is matched, not tabs.
        editBranchName.setText(editBranchName.getText().toString().trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}", " ").trim());
    }
    private void trimNameFunctionUser() {
        // The same space-collapsing passes as trimNameBranchUser, applied to the function edit
        // before it is checked and sent.
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * Only the two role strings set by the radio listeners pass. An empty role, which is the state
     * after reset, or any other value shows the select_role error.
     */
    private boolean checkRoleProxy() {
        if (radioStrRoleProxy == null || radioStrRoleProxy.isEmpty()) {
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.select_role));
            return false;
        } else if (radioStrRoleProxy.equals("proxyAdmin")
                || radioStrRoleProxy.equals("proxyOver")){
            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
            errorSelectedRoleProxy.setText("");
            return true;
        } else {
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.select_role));
            return false;
        }
    }
    /**
     * Callback from the SearchGeneralFrag pickers opened in onCreateView; the keys match the
     * ModelData keys passed there. A picked name of "setNotData" goes to manual entry; otherwise
     * the row's id1 and name1 go to the matching setter.
     */
    private void onStartDataFrag(ModelGeneral model) {
        if (model != null && model.getKeyModel() != null
                && !model.getKeyModel().isEmpty()) {
            switch (model.getKeyModel()) {
                case "setSelectedProvince":
                    if (!model.getModelStr().getName1().equals("setNotData")) {
                        setSelectBranch(model.getModelInt().getId1(),
                                model.getModelStr().getName1());

                    } else {
                        setNotProvince();
                    }
                    break;
                case "setSelectedFunction":
                    if (!model.getModelStr().getName1().equals("setNotData")) {
                        setSelectFunction(model.getModelInt().getId1(),
                                model.getModelStr().getName1());

                    } else {
                        setNotFunction();
                    }
                    break;

            }
        }
    }

    /**
     * replace keeps at most one picker in the child frame; closeEmptyData removes it through
     * CheckFragment. commit is asynchronous, so the picker appears after this call returns.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null){
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameAcceptOrCanselOroderByAdminProxyFragId, fragment)
                    .commit();
        }
    }
}
