/*
 * Runs a screen where a proxy administrator changes or removes another user's proxy role, branch
 * and function, and sends the change to the server. The creator passes a callback and a
 * ModelProProxy; the model's key picks update or delete mode, and its data fills the form. Branch
 * and function can be picked in a child SearchGeneralFrag, whose choice returns through
 * onStartDataFrag. Confirming runs the validation, then the CheckUser gates, then an
 * AsyncSetDataServiceByHashMap POST whose phases come back to onSetAsync. The JSON reply decides
 * the toast, any local SQLite update, the callback key and whether the fragment removes itself.
 * The role held at opening (superStrRoleProxy) and the role chosen by the radios
 * (radioStrRoleProxy) are shared across these steps and decide whether a cause must be typed.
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
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpdateOrRemoveRoleProxyByAdminProxyFrag extends Fragment {
    /**
     * Receives a ModelProProxy keyed "setErrorData" or "setOkSendDone" just before this fragment
     * removes itself. It is null when the system re-creates the fragment through the no-argument
     * constructor.
     */
    private final InterfaceSearchProxy interfaceSearchProxy;
    private LinearLayout linearButClose;
    private LinearLayout linearAllViewUpdate;
    private LinearLayout linearAllViewDelete;

    private TextView textUserName;
    private TextView textRoleProxyName;

    private LinearLayout linearUpdateCauseRoleProxy;

    private LinearLayout linearOkUpdate;
    private LinearLayout linearOkDelete;
    private TextView textBranchName;
    private TextView textFunctionName;
    private RadioButton radioRoleAdmin;
    private RadioButton radioRoleOver;
    private TextView errorSelectedRoleProxy;
    private TextView textNotInterNetRole;

    private EditText editBranchName;
    private EditText editFunctionName;
    private EditText editUpdateCauseRoleProxy;
    private EditText editDeleteCauseRoleProxy;
    private TextView errorBranchName;
    private TextView errorFunctionName;
    private TextView errorUpdateCauseRoleProxy;
    private TextView errorDeleteCauseRoleProxy;
    private LinearLayout linearProgress;
    /**
     * The role the radios currently select: "proxyAdmin", "proxyOver" or "". It is sent as the
     * roleProxy POST field and is compared with superStrRoleProxy.
     */
    private String radioStrRoleProxy;
    /**
     * Source data for the screen. Its strKey picks the mode, getId1 is sent as userId, and getId2
     * must match the signed-in user's proxyUserId. dataName1 to dataName4 hold the name, role,
     * branch and function.
     */
    private final ModelProProxy modelProProxy;
    /**
     * The role the user held when the screen opened, copied from dataName2. closeEmptyData resets
     * it to "". Comparing it with radioStrRoleProxy decides whether a cause is needed.
     */
    private String superStrRoleProxy;
    /**
     * These tag the two requests so onSetAsync can route each reply. They serve as switch case
     * labels, so they must stay compile-time constants.
     */
    private static final String startUpdateRoleProxy = "startUpdateRoleProxy";
    private static final String startDeleteRoleProxy = "startDeleteRoleProxy";

    /**
     * The system needs this no-argument constructor to re-create the fragment. It leaves both
     * final fields null, and onViewCreated detects that and removes the fragment.
     */
    public SetUpdateOrRemoveRoleProxyByAdminProxyFrag() {
        this(null, null);
    }

    /**
     * The package-private constructor the opening screen uses to supply the callback and the data
     * to edit.
     */
    SetUpdateOrRemoveRoleProxyByAdminProxyFrag(InterfaceSearchProxy interfaceSearchProxy, ModelProProxy modelProProxy) {
        this.interfaceSearchProxy = interfaceSearchProxy;
        this.modelProProxy = modelProProxy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.update_or_remove_role_proxy_by_admin_proxy_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or model
        if (interfaceSearchProxy == null || modelProProxy == null) {
            // The method returns before any view is bound or any listener is attached, so no other
            // handler here can run against the null fields.
            setRemoveFrag();
            return;
        }
        // Every view field is bound here before any handler can read it. The branch and function
        // selector rows stay local because only their listeners use them.
        linearButClose = view.findViewById(R.id.linearButCloseUpdateOrDeleteByAdminProxyFragId);
        linearAllViewUpdate = view.findViewById(R.id.linearAllViewUpdateOkByAdminProxyFragId);
        linearAllViewDelete = view.findViewById(R.id.linearAllViewDeleteOkByAdminProxyFragId);
        linearUpdateCauseRoleProxy = view.findViewById(R.id.linearUpdateCauseReduceOverRoleProxyFragId);
        linearOkUpdate = view.findViewById(R.id.linearButUpdateByAdminProxyFragId);
        linearOkDelete = view.findViewById(R.id.linearButDeleteByAdminProxyFragId);
        textUserName = view.findViewById(R.id.textUserNameUpdateOrDeleteProxyFragId);
        textRoleProxyName = view.findViewById(R.id.textUseRoleProxyNameUpdateOrDeleteProxyFragId);
        textBranchName = view.findViewById(R.id.textUserBranchNameUpdateOrDeleteProxyFragId);
        textFunctionName = view.findViewById(R.id.textUserFunctionNameUpdateOrDeleteProxyFragId);
        textNotInterNetRole = view.findViewById(R.id.textNotInterNetUpdateOrDeleteProxyFragId);
        radioRoleAdmin = view.findViewById(R.id.radioRoleAdminUpdateByProxyAdminId);
        radioRoleOver = view.findViewById(R.id.radioRoleOverUpdateByProxyAdminId);
        errorSelectedRoleProxy = view.findViewById(R.id.errorSelectedRoleProxyUpdateByAdminProxyFragId);
        LinearLayout linearSelectedBranch = view.findViewById(R.id.linearSelectedBranchUpdateByAdminProxyFragId);
        LinearLayout linearSelectedFunction = view.findViewById(R.id.linearSelectedFunctionUpdateByAdminProxyFragId);
        editBranchName = view.findViewById(R.id.editBranchUpdateByAdminProxyFragId);
        editFunctionName = view.findViewById(R.id.editFunctionUpdateByAdminProxyFragId);
        editUpdateCauseRoleProxy = view.findViewById(R.id.editUpdateCauseReduceOverRoleProxyFragId);
        editDeleteCauseRoleProxy = view.findViewById(R.id.editDeleteCauseRoleProxyFragId);
        errorBranchName = view.findViewById(R.id.errorBranchUpdateByAdminProxyFragId);
        errorFunctionName = view.findViewById(R.id.errorFunctionUpdateByAdminProxyFragId);
        errorUpdateCauseRoleProxy = view.findViewById(R.id.errorUpdateCauseReduceOverRoleProxyFragId);
        errorDeleteCauseRoleProxy = view.findViewById(R.id.errorDeleteCauseRoleProxyFragId);
        linearProgress = view.findViewById(R.id.linearProUpdateOrDeleteByAdminProxyFragId);

        // Update validates straight away. Delete goes through a confirmation dialog first, in
        // okDeleteUserRoleProxy.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearSelectedBranch.setOnClickListener(v -> setLinearSelectedBranch());
        linearSelectedFunction.setOnClickListener(v -> setLinearSelectedFunction());
        linearOkUpdate.setOnClickListener(v -> setLinearOkUpdate());
        linearOkDelete.setOnClickListener(v -> okDeleteUserRoleProxy());
        radioRoleAdmin.setOnClickListener(v -> setRadioRoleAdmin());
        radioRoleOver.setOnClickListener(v -> setRadioRoleOver());
        // This runs last because closeEmptyData, which it calls first, touches every bound view
        // field.
        setCheckDataUpdateOrDeleteRoleProxyFrag(modelProProxy);
    }

    /**
     * Puts the screen back to a blank state. Both mode panels and both confirm buttons are hidden,
     * texts and errors are cleared, and superStrRoleProxy is emptied. The close button, the radios
     * and radioStrRoleProxy are left as they are. Because it runs first in
     * setCheckDataUpdateOrDeleteRoleProxyFrag, only the branch for a recognised key reveals a
     * panel again.
     */
    private void closeEmptyData() {
        superStrRoleProxy = "";
        linearAllViewUpdate.setVisibility(View.GONE);
        linearAllViewDelete.setVisibility(View.GONE);
        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
        linearOkUpdate.setVisibility(View.GONE);
        linearOkDelete.setVisibility(View.GONE);
        textUserName.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");
        textNotInterNetRole.setVisibility(View.GONE);
        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.GONE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.GONE);
        editUpdateCauseRoleProxy.setText("");
        editDeleteCauseRoleProxy.setText("");
        errorUpdateCauseRoleProxy.setText("");
        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
        errorDeleteCauseRoleProxy.setText("");
        errorDeleteCauseRoleProxy.setVisibility(View.INVISIBLE);
        errorBranchName.setText("");
        errorBranchName.setVisibility(View.INVISIBLE);
        errorFunctionName.setText("");
        errorFunctionName.setVisibility(View.INVISIBLE);
        linearProgress.setVisibility(View.GONE);
    }

    private void setLinearSelectedBranch() {
        // Replaces the child container with a picker over the province list, tagged
        // "setSelectedProvince". The ModelData arguments are passed through unchanged. The user's
        // choice comes back to onStartDataFrag.
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedProvince",
                        1, 1, true,
                        false, true),
                SetReadRowJsonFile.listProvince(getActivity())));
    }

    private void setLinearSelectedFunction() {
        // Same picker as for branches, but over the function list and tagged
        // "setSelectedFunction". Its result also lands in onStartDataFrag.
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedFunction",
                        1, 1, true,
                        false, true),
                SetReadRowJsonFile.listFunction(getActivity())));
    }

    /**
     * Selects the mode from the model key. "updateOkRoleProxyByProxyAdmin" shows the update panel
     * and button, and "deleteOkRoleProxyByProxyAdmin" shows the delete panel and button. A null
     * model, a key rejected by checkBooStr or any other key leaves everything hidden except the
     * close button, which closeEmptyData never touches.
     */
    private void setCheckDataUpdateOrDeleteRoleProxyFrag(ModelProProxy modelProProxy) {
        closeEmptyData();
        if (modelProProxy != null && CheckAllApp.checkBooStr(modelProProxy.getStrKey())) {
            switch (modelProProxy.getStrKey()) {
                case "updateOkRoleProxyByProxyAdmin":
                    setDataGeneral(modelProProxy);
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.VISIBLE);
                    linearAllViewDelete.setVisibility(View.GONE);
                    linearOkDelete.setVisibility(View.GONE);
                    break;
                case "deleteOkRoleProxyByProxyAdmin":
                    setDataGeneral(modelProProxy);
                    linearAllViewDelete.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.GONE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    linearOkDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * A branch is accepted only when the id is above 0 and checkBooStr accepts the name. For
     * example, id 4 with a valid name fills both the label and the hidden edit field, while id 0
     * drops into setNotProvince. The name goes into editBranchName as well because validation and
     * the request read that field, not the label.
     */
    private void setSelectBranch(int idBranch, String strNameBranch) {
        if (idBranch > 0) {
            if (CheckAllApp.checkBooStr(strNameBranch)) {
                textBranchName.setText("");
                editBranchName.setText("");
                textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), strNameBranch));
                editBranchName.setText(strNameBranch);
                errorBranchName.setText("");
                errorBranchName.setVisibility(View.INVISIBLE);
                // The edit field stays hidden while it holds a picked name. It becomes visible
                // again only through setNotProvince, for manual entry.
                editBranchName.setVisibility(View.GONE);
            } else {
                setNotProvince();
            }
        } else {
            setNotProvince();
        }
    }

    /**
     * Works the same way as setSelectBranch. A positive id with an accepted name fills the label
     * and the hidden editFunctionName; anything else shows the manual-entry error state.
     */
    private void setSelectFunction(int idFunction, String strNameFunction) {
        if (idFunction > 0) {
            if (CheckAllApp.checkBooStr(strNameFunction)) {
                textFunctionName.setText("");
                editFunctionName.setText("");
                textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), strNameFunction));
                editFunctionName.setText(strNameFunction);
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
     * Clears the label, shows the R.string.py_fun_proxy_user error and reveals an empty
     * editFunctionName so the function can be typed. The later 1-to-250 check then reads whatever
     * was typed.
     */
    private void setNotFunction() {
        textFunctionName.setText("");
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }

    /**
     * The branch counterpart of setNotFunction. It shows the R.string.py_bai_proxy error and
     * reveals an empty editBranchName for typing.
     */
    private void setNotProvince() {
        textBranchName.setText("");
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the form from the model. The name label passes 150 as an extra argument. The branch
     * and function go into both labels and edit fields, so confirming without re-picking resends
     * the current values. superStrRoleProxy takes the opening role here and keeps it for the later
     * comparisons.
     */
    private void setDataGeneral(ModelProProxy modelProProxy) {
        superStrRoleProxy = modelProProxy.getDataName2();
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelProProxy.getDataName1(), 150));
        checkRoleProxyFrag(modelProProxy.getDataName2());

        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), modelProProxy.getDataName3()));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), modelProProxy.getDataName4()));
        editBranchName.setText(modelProProxy.getDataName3());
        editFunctionName.setText(modelProProxy.getDataName4());

    }

    /**
     * Checks the radio that matches the opening role and records it in radioStrRoleProxy.
     * setChecked does not fire the radios' OnClickListener, so checkRoleUpdateCause does not run
     * and the cause panel stays hidden. An unknown or blank role leaves the radios alone and
     * empties the label and radioStrRoleProxy.
     */
    private void checkRoleProxyFrag(String strRoleProxy) {
        if (CheckAllApp.checkBooStr(strRoleProxy)) {
            switch (strRoleProxy) {
                case "proxyAdmin":
                    radioRoleAdmin.setChecked(true);
                    radioStrRoleProxy = "proxyAdmin";
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note),
                            getString(R.string.admin)));
                    break;
                case "proxyOver":
                    radioRoleOver.setChecked(true);
                    radioStrRoleProxy = "proxyOver";
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note),
                            getString(R.string.over)));
                    break;
                default:
                    radioStrRoleProxy = "";
                    textRoleProxyName.setText("");
                    break;
            }
        } else {
            radioStrRoleProxy = "";
            textRoleProxyName.setText("");
        }
    }

    private void setRadioRoleAdmin() {
        // This handler runs on a click, so isChecked is true by then. The guard still makes sure
        // only a checked state updates the chosen role before the cause rules are re-evaluated.
        if (radioRoleAdmin.isChecked()) {
            radioStrRoleProxy = "proxyAdmin";
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note),
                    getString(R.string.admin)));
            checkRoleUpdateCause("proxyAdmin");
        }
    }

    /**
     * The mirror of setRadioRoleAdmin for "proxyOver". It records the choice, updates the label
     * and re-evaluates whether a cause is needed.
     */
    private void setRadioRoleOver() {
        if (radioRoleOver.isChecked()) {
            radioStrRoleProxy = "proxyOver";
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note),
                    getString(R.string.over)));
            checkRoleUpdateCause("proxyOver");
        }
    }

    /**
     * Decides the cause panel from the opening role and the newly clicked role. If they are the
     * same, the panel is hidden and the literal "causeRoleProxy" is written into the cause field.
     * Going from "proxyAdmin" to "proxyOver" shows the panel with an empty field so a cause must
     * be typed. Going from "proxyOver" to "proxyAdmin" hides the panel and writes the literal, but
     * shows the R.string.dnger_proxy message. Any other pairing shows that message with an empty
     * field.
     */
    private void checkRoleUpdateCause(String strRoleProxyRadio) {
        if (CheckAllApp.checkBooStr(strRoleProxyRadio) && CheckAllApp.checkBooStr(superStrRoleProxy)) {
            if ((superStrRoleProxy.equals("proxyAdmin") || superStrRoleProxy.equals("proxyOver")) &&
                    (strRoleProxyRadio.equals("proxyAdmin") || strRoleProxyRadio.equals("proxyOver"))) {
                if (superStrRoleProxy.equals(strRoleProxyRadio)) {
                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                    errorUpdateCauseRoleProxy.setText("");
                    editUpdateCauseRoleProxy.setText("causeRoleProxy");
                    errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                    errorSelectedRoleProxy.setText("");
                } else {
                    // Example: opened as "proxyAdmin", the user taps Over, so the panel appears
                    // empty. Tapping Admin again takes the equal branch above, which hides the
                    // panel and refills the literal.
                    if (superStrRoleProxy.equals("proxyAdmin")) {
                        linearUpdateCauseRoleProxy.setVisibility(View.VISIBLE);
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
                        editUpdateCauseRoleProxy.setText("");
                        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                        errorSelectedRoleProxy.setText("");
                    } else {
                        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
                        editUpdateCauseRoleProxy.setText("causeRoleProxy");
                        errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                        errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
                    }
                }
            } else {
                linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                errorUpdateCauseRoleProxy.setText("");
                editUpdateCauseRoleProxy.setText("");
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
            }
        } else {
            linearUpdateCauseRoleProxy.setVisibility(View.GONE);
            errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
            errorUpdateCauseRoleProxy.setText("");
            editUpdateCauseRoleProxy.setText("");
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
        }
    }

    /**
     * Clears the role, branch and function errors before a new validation pass, so only the
     * failures of this attempt remain visible. The cause error is handled inside the check that
     * uses it.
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
     * The order matters. Spacing is normalised before the text is read, and the && chain stops at
     * the first failing check. checkRoleProxy runs first because it may remove the whole fragment.
     * The branch and function texts are then checked with 1 and 250 as the numeric arguments. Only
     * when every check passes does setCheckLinearOkUpdate decide whether to send.
     */
    private void setLinearOkUpdate() {
        setCloseTextError();
        trimNameBranchUser();
        trimNameFunctionUser();
        textNotInterNetRole.setVisibility(View.GONE);
        if (checkRoleProxy() &&
                CheckAllApp.checkBoolByViewInVisible(getActivity(), errorBranchName,
                        editBranchName.getText().toString().trim(),
                        R.string.select_proxy, 1, 250,
                        R.string.wiat_edit_branch_short,
                        R.string.wiat_edit_branch_long) &&
                CheckAllApp.checkBoolByViewInVisible(getActivity(), errorFunctionName,
                        editFunctionName.getText().toString().trim(),
                        R.string.select_fun_proxy, 1, 250,
                        R.string.user_function_short,
                        R.string.user_function_long)) {
            setCheckLinearOkUpdate();
        }
    }

    /**
     * These are the last gates before sending. The key must be the update key, both ids must be
     * positive, and getId2 must not be 10. The internet check shows its own toast. CheckUser must
     * report an active proxy-admin user with a positive id whose proxyUserId equals getId2. Each
     * CheckUser call builds a new instance. Every value sent is passed through checkStrTrim.
     */
    private void setCheckLinearOkUpdate() {
        if (modelProProxy != null &&
                CheckAllApp.checkBooStr(modelProProxy.getStrKey()) &&
                modelProProxy.getStrKey().equals("updateOkRoleProxyByProxyAdmin") &&
                modelProProxy.getId1() > 0 && modelProProxy.getId2() > 0 &&
                modelProProxy.getId2() != 10 &&
                CheckAllApp.checkInternetToast(getActivity()) &&
                new CheckUser(getActivity()).checkUserActive() &&
                new CheckUser(getActivity()).roleProxyAdmin() &&
                new CheckUser(getActivity()).userId() > 0 &&
                modelProProxy.getId2() == new CheckUser(getActivity()).proxyUserId()) {
            setDataUpdateByProxyAdmin(modelProProxy.getId1(), modelProProxy.getId2(),
                    CheckAllApp.checkStrTrim(radioStrRoleProxy),
                    CheckAllApp.checkStrTrim(editBranchName.getText().toString().trim()),
                    CheckAllApp.checkStrTrim(editFunctionName.getText().toString().trim()),
                    CheckAllApp.checkStrTrim(setCauseRoleProxy()));
        }
    }

    /**
     * Returns the trimmed typed cause. When checkBooStr rejects it, the literal "causeRoleProxy"
     * is returned instead, so a role change that needs no cause still sends a non-blank value.
     */
    private String setCauseRoleProxy() {
        if (CheckAllApp.checkBooStr(editUpdateCauseRoleProxy.getText().toString().trim())) {
            return editUpdateCauseRoleProxy.getText().toString().trim();
        } else {
            return "causeRoleProxy";
        }
    }

    /**
     * This runs only after the delete dialog is confirmed. It clears the old error, normalises the
     * spacing and checks the cause with 19 and 250 as the numeric arguments. Only a passing cause
     * reaches the delete gates.
     */
    private void setLinearOkDelete() {
        errorDeleteCauseRoleProxy.setText("");
        errorDeleteCauseRoleProxy.setVisibility(View.INVISIBLE);
        trimStrDeleteCause();
        if (CheckAllApp.checkBoolByViewInVisible(getActivity(), errorDeleteCauseRoleProxy,
                editDeleteCauseRoleProxy.getText().toString().trim(),
                R.string.add_cause, 19, 250,
                R.string.reason_action_short,
                R.string.reason_action_long)) {
            setCheckLinearOkDelete();
        }
    }

    private void okDeleteUserRoleProxy() {
        // Shows a yes/retreat dialog with the R.string.ok_delete_proxy_role text. Validation and
        // the request run only when the callback receives true; otherwise nothing changes.
        CheckAllApp.setShowDialog(getActivity(), aBoolean -> {
            if (aBoolean) {
                setLinearOkDelete();
            }
        }, getString(R.string.ok_delete_proxy_role),
                getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Applies the same gates as the update path, except that the key must be the delete key. The
     * no-internet note is hidden first, so a note left from an earlier attempt does not linger.
     */
    private void setCheckLinearOkDelete() {
        textNotInterNetRole.setVisibility(View.GONE);
        if (modelProProxy != null &&
                CheckAllApp.checkBooStr(modelProProxy.getStrKey()) &&
                modelProProxy.getStrKey().equals("deleteOkRoleProxyByProxyAdmin") &&
                modelProProxy.getId1() > 0 && modelProProxy.getId2() > 0 &&
                modelProProxy.getId2() != 10 &&
                CheckAllApp.checkInternetToast(getActivity()) &&
                new CheckUser(getActivity()).checkUserActive() &&
                new CheckUser(getActivity()).roleProxyAdmin() &&
                new CheckUser(getActivity()).userId() > 0 &&
                modelProProxy.getId2() == new CheckUser(getActivity()).proxyUserId()) {
            setDataDeleteByProxyAdmin(modelProProxy.getId1(), modelProProxy.getId2(),
                    CheckAllApp.checkStrTrim(editDeleteCauseRoleProxy.getText().toString().trim()));
        }
    }

    /**
     * Re-checks the proxy-admin role and the proxyUserId match right before building the POST.
     * adminId and proxyUserId come from the signed-in user, and userId is the edited user. The URL
     * is setSitUrl plus the update script path, and the reply returns to onSetAsync tagged
     * startUpdateRoleProxy.
     */
    private void setDataUpdateByProxyAdmin(int idUserLocal, int proxyUserIdLocal,
                                           String strType, String strBranchName,
                                           String strFunction, String strCause) {
        if (new CheckUser(getActivity()).roleProxyAdmin() &&
                new CheckUser(getActivity()).proxyUserId() == proxyUserIdLocal) {
            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
            postDataParams.put("userId", String.valueOf(idUserLocal));
            postDataParams.put("proxyUserId", String.valueOf(new CheckUser(getActivity()).proxyUserId()));
            postDataParams.put("roleProxy", strType);
            postDataParams.put("branchProxyName", strBranchName);
            postDataParams.put("functionProxyName", strFunction);
            postDataParams.put("causeRoleProxy", strCause);

            new AsyncSetDataServiceByHashMap(getActivity(), this::onSetAsync,
                    new ModelAsync(startUpdateRoleProxy,
                            new CheckVersionApp(getActivity()).setSitUrl()
                                    + "checkUserProxy/updateDataRoleProxyUserByAdminProxy.php",
                            postDataParams)).execute();
        }
    }

    /**
     * The delete request sends only adminId, userId, proxyUserId and causeRoleProxy, with the same
     * ownership re-check. Its reply is tagged startDeleteRoleProxy.
     */
    private void setDataDeleteByProxyAdmin(int idUserLocal, int proxyUserIdLocal, String strCause) {
        if (new CheckUser(getActivity()).roleProxyAdmin() &&
                new CheckUser(getActivity()).proxyUserId() == proxyUserIdLocal) {
            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
            postDataParams.put("userId", String.valueOf(idUserLocal));
            postDataParams.put("proxyUserId", String.valueOf(new CheckUser(getActivity()).proxyUserId()));
            postDataParams.put("causeRoleProxy", strCause);

            new AsyncSetDataServiceByHashMap(getActivity(), this::onSetAsync,
                    new ModelAsync(startDeleteRoleProxy,
                            new CheckVersionApp(getActivity()).setSitUrl()
                                    + "checkUserProxy/deleteRoleProxyByAdminProxy.php",
                            postDataParams)).execute();
        }
    }

    /**
     * Ignores replies whose model checkModelOnTypeKey rejects. It also ignores replies that arrive
     * once the fragment is no longer added, because getString and getActivity need an attached
     * fragment. It then routes by the request tag.
     */
    private void onSetAsync(ModelAsync modelAsync) {
        if (CheckAllApp.checkModelOnTypeKey(modelAsync) && isAdded()) {
            switch (modelAsync.getTypeKey()) {
                case startUpdateRoleProxy:
                    setUpdateVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
                case startDeleteRoleProxy:
                    setDeleteVisibleGoneProgressFrag(modelAsync.getStrAsync(), modelAsync.getStrJSON());
                    break;
            }
        }
    }

    /**
     * The phase string drives the screen. "onAsyncProgress" hides the form and the close button
     * (GONE) while the request runs. "onAsyncPost" restores the form and parses the reply if
     * checkResultRequest accepts it; otherwise it shows the no-internet note. "onAsyncEmpty"
     * restores the form with the note. A blank phase shows a toast and restores the form. Any
     * other phase string changes nothing.
     */
    private void setUpdateVisibleGoneProgressFrag(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    linearOkUpdate.setVisibility(View.INVISIBLE);
                    linearAllViewDelete.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.VISIBLE);
                    linearAllViewDelete.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        setUpdateRoleDataJson(strJSON);
                    } else {
                        textNotInterNetRole.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.VISIBLE);
                    linearAllViewDelete.setVisibility(View.GONE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(),
                    getString(R.string.unable_to_contact_try_again));
            setEmptyDataUpdate();
        }

    }

    /**
     * The delete counterpart of setUpdateVisibleGoneProgressFrag. One difference: during progress
     * the close button is INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void setDeleteVisibleGoneProgressFrag(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    linearAllViewDelete.setVisibility(View.GONE);
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.INVISIBLE);
                    linearOkDelete.setVisibility(View.INVISIBLE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkDelete.setVisibility(View.VISIBLE);
                    linearAllViewDelete.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        setDeleteRoleDataJson(strJSON);
                    } else {
                        textNotInterNetRole.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearAllViewDelete.setVisibility(View.VISIBLE);
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkDelete.setVisibility(View.VISIBLE);
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    break;
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(),
                    getString(R.string.unable_to_contact_try_again));
            setEmptyDataDelete();
        }

    }

    /**
     * Handles each "result" code of the update reply. "FAILE" or "NOT" report the error through
     * the callback and close the screen, and "OK" reports "setOkSendDone" and closes. "EMPTY",
     * "USER_NOT_ROLE_PROXY", "NOT_EXIST_USER" and "NOT_DATA" show a toast and restore the form for
     * another try. "EMPTY_ROLE_PROXY" only shows a toast.
     */
    private void setUpdateRoleDataJson(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.error_not_set_data));
                setEmptyDataUpdate();
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.voe_data_back));
                setEmptyDataUpdate();
            } else if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
                setEmptyDataUpdate();
            } else if (jsonObject.getString("result").equals("EMPTY_ROLE_PROXY")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
            } else if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.dont_upda));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setOkSendDone"));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("NOT_EXIST_USER")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.data_user_not));
                setEmptyDataUpdate();
            } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
                setEmptyDataUpdate();
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject json_data = jsonObject.getJSONArray("result").getJSONObject(0);
                // The local SQLite role record is rewritten only when the returned row is the
                // signed-in user's own. The columns are passed in the argument order
                // updateUserProxyRole takes. A row for any other user shows the not_connect_option
                // toast and restores the form.
                if (json_data.getInt("userId") > 0 &&
                        json_data.getInt("userId") == new CheckUser(getActivity()).userId()) {
                    SetSQLiteUser.updateUserProxyRole(getActivity(),
                            json_data.getInt("userId"),
                            json_data.getInt("proxyUserId"),
                            json_data.getString("role"),
                            json_data.getString("roleProxy"),
                            json_data.getString("branchProxyId"),
                            json_data.getString("branchProxyName"),
                            json_data.getString("functionProxyId"),
                            json_data.getString("functionProxyName"));
                    CheckAllApp.setMesToastLong(getActivity(),
                            getString(R.string.dont_upda));

                    interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setOkSendDone"));
                    setRemoveFrag();
                } else {
                    CheckAllApp.setMesToastLong(getActivity(),
                            getString(R.string.not_connect_option));
                    setEmptyDataUpdate();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
                setEmptyDataUpdate();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles each "result" code of the delete reply. "FAILE" or "NOT" report an error through the
     * callback and close, and "OK" reports success and closes. "EMPTY", "NOT_EXIST_USER",
     * "NOT_DELETE_YOUR", "USER_NOT_ROLE_PROXY" and any other value show a toast and restore the
     * form. Text that is not a JSON object fails in the constructor and is only logged.
     */
    private void setDeleteRoleDataJson(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("NOT")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.error_not_set_data));
                setEmptyDataDelete();
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("EMPTY")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.voe_data_back));
                setEmptyDataDelete();
            } else if (jsonObject.getString("result").equals("NOT_EXIST_USER")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.data_user_not));
                setEmptyDataDelete();
            } else if (jsonObject.getString("result").equals("NOT_DELETE_YOUR")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.your_delete_role_proxy));
                setEmptyDataDelete();
            } else if (jsonObject.getString("result").equals("USER_NOT_ROLE_PROXY")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
                setEmptyDataDelete();
            } else if (jsonObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.ok_remove));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setOkSendDone"));
                setRemoveFrag();
            } else {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.not_connect_option));
                setEmptyDataDelete();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Trims the text and collapses runs of spaces into single spaces.
    private void trimNameBranchUser() {
        editBranchName.setText(editBranchName.getText().toString().trim());
        // Each pass writes back to the field, so the next pass reads the result. Example: "a" then
        // 9 spaces then "b". The {5} pass leaves 5 spaces, the {4} pass leaves 2, the {3} pass
        // finds nothing, and the {2} pass leaves 1.
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Runs the same five passes on the function field before it is validated and sent.
     */
    private void trimNameFunctionUser() {
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Runs the same five passes on the update cause. checkCauseUpdate calls it just before
     * checking the length.
     */
    private void trimStrUpdateCause() {
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().trim());
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {5}", " ").trim());
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {4}", " ").trim());
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {3}", " ").trim());
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Runs the same five passes on the delete cause before setLinearOkDelete checks it.
     */
    private void trimStrDeleteCause() {
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().trim());
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {5}", " ").trim());
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {4}", " ").trim());
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {3}", " ").trim());
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Validates the role part of an update. An opening role other than the two known ones reports
     * "setErrorData", removes the fragment and returns false, which stops the && chain in
     * setLinearOkUpdate. A chosen role that is blank or unknown shows the R.string.select_role
     * error. An unchanged role, or a change from "proxyOver" to "proxyAdmin", writes the literal
     * cause and returns true. A change from "proxyAdmin" to "proxyOver" passes only if
     * checkCauseUpdate accepts the typed cause.
     */
    private boolean checkRoleProxy() {
        if (CheckAllApp.checkBooStr(superStrRoleProxy)) {
            if (!superStrRoleProxy.equals("proxyAdmin") && !superStrRoleProxy.equals("proxyOver")) {
                CheckAllApp.setMesToastLong(getActivity(),
                        getString(R.string.error_not_set_data));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));
                setRemoveFrag();
                return false;
            }
            if (CheckAllApp.checkBooStr(radioStrRoleProxy)) {
                if (radioStrRoleProxy.equals("proxyAdmin") || radioStrRoleProxy.equals("proxyOver")) {
                    if (radioStrRoleProxy.equals(superStrRoleProxy)) {
                        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                        editUpdateCauseRoleProxy.setText("causeRoleProxy");
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
                        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                        errorSelectedRoleProxy.setText("");
                        return true;
                    } else {
                        if (superStrRoleProxy.equals("proxyAdmin")) {
                            return checkCauseUpdate();
                        } else if (superStrRoleProxy.equals("proxyOver")) {
                            linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                            editUpdateCauseRoleProxy.setText("causeRoleProxy");
                            errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                            errorUpdateCauseRoleProxy.setText("");
                            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                            errorSelectedRoleProxy.setText("");
                            return true;
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(),
                                    getString(R.string.error_not_set_data));
                            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));
                            setRemoveFrag();
                            return false;
                        }
                    }
                } else {
                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                    editUpdateCauseRoleProxy.setText("");
                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                    errorUpdateCauseRoleProxy.setText("");
                    errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                    errorSelectedRoleProxy.setText(getString(R.string.select_role));
                    return false;
                }
            } else {
                linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                editUpdateCauseRoleProxy.setText("");
                errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                errorUpdateCauseRoleProxy.setText("");
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.select_role));
                return false;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(),
                    getString(R.string.error_not_set_data));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setErrorData"));
            setRemoveFrag();
            return false;
        }

    }

    /**
     * Normalises the spacing of the update cause and then checks it with 19 and 250 as the numeric
     * arguments, showing any error in errorUpdateCauseRoleProxy. Its result becomes the result of
     * checkRoleProxy for the case from "proxyAdmin" to "proxyOver".
     */
    private boolean checkCauseUpdate() {
        trimStrUpdateCause();
        return CheckAllApp.checkBoolByViewInVisible(getActivity(), errorUpdateCauseRoleProxy,
                editUpdateCauseRoleProxy.getText().toString().trim(),
                R.string.add_cause, 19, 250,
                R.string.reason_action_short,
                R.string.reason_action_long);
    }

    /**
     * Restores the update form after a failed or refused request: the progress is hidden, the
     * close and confirm buttons come back and the no-internet note is shown. The typed values stay
     * in place, so the user can retry straight away.
     */
    private void setEmptyDataUpdate() {
        linearProgress.setVisibility(View.GONE);
        linearAllViewDelete.setVisibility(View.GONE);
        linearButClose.setVisibility(View.VISIBLE);
        linearOkUpdate.setVisibility(View.VISIBLE);
        linearAllViewUpdate.setVisibility(View.VISIBLE);
        textNotInterNetRole.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the delete form after a failed or refused request, keeping the typed cause for a
     * retry.
     */
    private void setEmptyDataDelete() {
        linearProgress.setVisibility(View.GONE);
        linearAllViewUpdate.setVisibility(View.GONE);
        linearButClose.setVisibility(View.VISIBLE);
        linearOkDelete.setVisibility(View.VISIBLE);
        linearAllViewDelete.setVisibility(View.VISIBLE);
        textNotInterNetRole.setVisibility(View.VISIBLE);
    }

    private void setRemoveFrag() {
        // Removes only this fragment from its parent manager. commitAllowingStateLoss does not
        // throw if the host has already saved its state, which can happen when a reply or the
        // re-creation check closes the screen.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void getByFragment(Fragment fragment) {
        // Each picker replaces whatever sits in the child container, so at most one picker is
        // shown at a time. A null fragment is ignored.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragDateUpDelDataRoleProxyByAdminProxyFragId,
                    fragment).commit();
        }
    }

    /**
     * Receives the picker's choice and routes it by key to the branch or function handler. When
     * name1 equals "setNotData", the manual-entry error state for that field is shown instead. A
     * null model, a key rejected by checkBooStr or any other key is ignored.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            switch (modelGeneral.getKeyModel()) {
                case "setSelectedProvince":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        setSelectBranch(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                    } else {
                        setNotProvince();
                    }
                    break;
                case "setSelectedFunction":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        setSelectFunction(modelGeneral.getModelInt().getId1(),
                                modelGeneral.getModelStr().getName1());
                    } else {
                        setNotFunction();
                    }
                    break;

            }
        }
    }


}
