/*
 * Runs an admin screen that changes or removes a user's proxy role, branch and function. The host
 * activity, cast to InterFaceAdmin, passes a ModelAdmin into
 * setCheckDataUpdateOrDeleteRoleProxyFrag. That method resets every view and then fills either the
 * update panel or the delete panel. Branch and function picks come back in through setSelectBranch
 * and setSelectFunction, and request progress comes in through the two VisibleGoneProgress
 * methods. Button taps trim and validate the inputs, then check the stored model, connectivity and
 * the current user before sending a keyed ModelAdmin out through onAdminData. superStrRoleProxy
 * holds the role as loaded and radioStrRoleProxy holds the role now picked; together they decide
 * whether a change cause is needed.
 */
package net.telvivik.pharmadirectory.setting.admin;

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

/**
 * The host activity must implement InterFaceAdmin, because onCreateView casts getActivity() to it
 * and every outward action, including closing this screen, goes through it.
 */
public class UpdateDataRoleProxyByAdminFrag extends Fragment {

    private InterFaceAdmin interFaceAdmin;
    private LinearLayout linearButClose;
    private LinearLayout linearAllViewUpdate;
    private LinearLayout linearAllViewDelete;
    private LinearLayout linearUpdateCauseRoleProxy;
    private LinearLayout linearOkUpdate;
    private LinearLayout linearOkDelete;
    private TextView textUserName;
    private TextView textProxyArName;
    private TextView textRoleProxyName;
    private TextView textBranchName;
    private TextView textFunctionName;
    private TextView textNotInterNetRole;

    private RadioButton radioRoleAdmin;
    private RadioButton radioRoleOver;
    private TextView errorSelectedRoleProxy;
    private EditText editBranchName;
    private EditText editFunctionName;
    private TextView errorBranchName;
    private TextView errorFunctionName;
   private EditText editUpdateCauseRoleProxy;
    private TextView errorUpdateCauseRoleProxy;
    private EditText editDeleteCauseRoleProxy;
    private TextView errorDeleteCauseRoleProxy;
    private LinearLayout linearProgress;

    /**
     * Holds the ModelAdmin last passed to setCheckDataUpdateOrDeleteRoleProxyFrag, or null after
     * closeEmptyData. Its key and ids are read again when a button is pressed, so a stale or wrong
     * record blocks the request.
     */
    private ModelAdmin model;

    /**
     * Holds the role string read from the loaded record (name3). It is empty until data is set,
     * and checkRoleProxy closes the screen when it is empty or not one of "proxyAdmin" and
     * "proxyOver".
     */
    private String superStrRoleProxy;
    /**
     * Holds the role chosen on the radios: "proxyAdmin", "proxyOver" or empty. This value, not the
     * loaded one, is the role sent in the update request.
     */
    private String radioStrRoleProxy;

    /**
     * The framework can recreate fragments through this no-argument constructor, so data arrives
     * later through the setter methods rather than through constructor arguments.
     */
    public UpdateDataRoleProxyByAdminFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.update_data_role_proxy_by_admin_frag, container, false);
        // The cast throws ClassCastException if the activity does not implement InterFaceAdmin.
        interFaceAdmin = (InterFaceAdmin) getActivity();
        linearButClose = v.findViewById(R.id.linearButCloseUpdateOrDeleteByAdminFragId);
        linearAllViewUpdate = v.findViewById(R.id.linearAllViewUpdateOkByAdminFragId);
        linearAllViewDelete = v.findViewById(R.id.linearAllViewDeleteOkByAdminFragId);
        linearUpdateCauseRoleProxy = v.findViewById(R.id.linearUpdateCauseReduceOverRoleByAdminFragId);
        linearOkUpdate = v.findViewById(R.id.linearButUpdateByAdminFragId);
        linearOkDelete = v.findViewById(R.id.linearButDeleteByAdminFragId);

        textUserName = v.findViewById(R.id.textUserNameUpdateOrDeleteByAdminFragId);
        textProxyArName = v.findViewById(R.id.textProxyArNameUpdateOrDeleteByAdminFragId);
        textRoleProxyName = v.findViewById(R.id.textUseRoleProxyNameUpdateOrDeleteByAdminFragId);
         textBranchName = v.findViewById(R.id.textUserBranchNameUpdateOrDeleteByAdminFragId);
        textFunctionName = v.findViewById(R.id.textUserFunctionNameUpdateOrDeleteByAdminFragId);
        textNotInterNetRole = v.findViewById(R.id.textNotInterNetUpdateOrDeleteByAdminFragId);

        radioRoleAdmin = v.findViewById(R.id.radioRoleAdminUpdateByAdminFragId);
        radioRoleOver = v.findViewById(R.id.radioRoleOverUpdateByAdminFragId);
        errorSelectedRoleProxy = v.findViewById(R.id.errorSelectedRoleProxyUpdateByAdminFragId);
        // The two pickers are kept only as locals because they only forward a key. The chosen
        // values reach this fragment through setSelectBranch and setSelectFunction.
        LinearLayout linearSelectedBranch = v.findViewById(R.id.linearSelectedBranchUpdateByAdminFragId);
        LinearLayout linearSelectedFunction = v.findViewById(R.id.linearSelectedFunctionUpdateByAdminFragId);
        editBranchName = v.findViewById(R.id.editBranchUpdateByAdminFragId);
        editFunctionName = v.findViewById(R.id.editFunctionUpdateByAdminFragId);
        editUpdateCauseRoleProxy = v.findViewById(R.id.editUpdateCauseReduceOverRoleByAdminFragId);
        editDeleteCauseRoleProxy = v.findViewById(R.id.editDeleteCauseRoleByAdminFragId);
        errorBranchName = v.findViewById(R.id.errorBranchUpdateByAdminFragId);
        errorFunctionName = v.findViewById(R.id.errorFunctionUpdateByAdminFragId);
         errorUpdateCauseRoleProxy = v.findViewById(R.id.errorUpdateCauseReduceOverRoleByAdminFragId);
        errorDeleteCauseRoleProxy = v.findViewById(R.id.errorDeleteCauseRoleByAdminFragId);
         linearProgress = v.findViewById(R.id.linearProUpdateOrDeleteByAdminFragId);

        // Close sends only a key with no data; what happens to the fragment is left to the host's
        // onAdminData.
        linearButClose.setOnClickListener(v1 -> interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag")));
        linearSelectedBranch.setOnClickListener(v12 -> interFaceAdmin.onAdminData(new ModelAdmin("selectedBraUpdateByAdminFrag")));
        linearSelectedFunction.setOnClickListener(v13 -> interFaceAdmin.onAdminData(new ModelAdmin("selectedFunUpdateByAdminFrag")));
        // Update validates at once, while delete goes through a confirmation dialog first.
        linearOkUpdate.setOnClickListener(v14 -> setLinearOkUpdate());
        linearOkDelete.setOnClickListener(v15 -> okDeleteUserRoleProxyByAdmin());

        // Click listeners are used rather than checked-change listeners. Because of this, the
        // setChecked calls in closeEmptyData and checkRoleProxyFrag do not run the cause logic in
        // checkRoleUpdateCause.
        radioRoleAdmin.setOnClickListener(v16 -> setRadioRoleAdmin());
        radioRoleOver.setOnClickListener(v17 -> setRadioRoleOver());
        return v;
    }

    /**
     * Resets the screen to a blank state with Over preselected. After it, radioStrRoleProxy is
     * "proxyOver" while superStrRoleProxy is empty, so an update tap before data is loaded fails
     * checkRoleProxy and closes the screen.
     */
    private void closeEmptyData() {
        model = null;
        radioRoleAdmin.setChecked(false);
        radioRoleOver.setChecked(true);
        radioStrRoleProxy = "proxyOver";
        String roleName = getString(R.string.over);
        textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note), roleName));
        superStrRoleProxy = "";

        // Both panels and both action buttons are hidden here; only a recognised model key shows
        // one pair of them again.
        linearAllViewUpdate.setVisibility(View.GONE);
        linearAllViewDelete.setVisibility(View.GONE);
        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
        linearOkUpdate.setVisibility(View.GONE);
        linearOkDelete.setVisibility(View.GONE);

        textUserName.setText("");
        textProxyArName.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");
        textNotInterNetRole.setVisibility(View.GONE);

        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
        editBranchName.setText("");
        // The branch and function edits stay hidden but still hold the values that get sent. They
        // become visible only when setNotProvince or setNotFunction asks the user to type a value.
        editBranchName.setVisibility(View.GONE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.GONE);
        // The update cause is emptied here. checkRoleUpdateCause or checkRoleProxy later fills it
        // with the placeholder "causeRoleProxy" whenever no cause is required.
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


    /**
     * This is the entry point for new data and must run after onCreateView, since closeEmptyData
     * touches the views. Resetting first means nothing from an earlier record stays on screen. A
     * null model, or a null or empty key, leaves the screen blank.
     */
    void setCheckDataUpdateOrDeleteRoleProxyFrag(ModelAdmin model) {
        closeEmptyData();
        // The model is stored even when its key is not one of the two handled below. In that case
        // both panels stay hidden, and the key checks in setCheckLinearOkUpdate and
        // setCheckLinearOkDelete reject any later request.
        this.model = model;
        if (this.model == null || this.model.getModKey() == null || this.model.getModKey().isEmpty()) {
            return;
        }
        // "updateOkRoleProxyByAdmin" shows the update panel and button, and
        // "deleteOkRoleProxyByAdmin" shows the delete ones. Any other key falls through and
        // changes nothing.
        switch (this.model.getModKey()) {
            case "updateOkRoleProxyByAdmin":
                setDataGenaral(this.model);
                linearAllViewUpdate.setVisibility(View.VISIBLE);
                linearOkUpdate.setVisibility(View.VISIBLE);
                linearAllViewDelete.setVisibility(View.GONE);
                linearOkDelete.setVisibility(View.GONE);
                break;
            case "deleteOkRoleProxyByAdmin":
                setDataGenaral(this.model);
                linearAllViewDelete.setVisibility(View.VISIBLE);
                linearOkUpdate.setVisibility(View.GONE);
                linearAllViewUpdate.setVisibility(View.GONE);
                linearOkDelete.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * A positive id together with a non-empty name fills the label and the hidden edit, for
     * example (3, "North"). An id of zero or less, or a null or empty name, goes to
     * setNotProvince, for example (0, "North") or (3, ""). Only the name is kept; the id is used
     * just for this check.
     */
    void setSelectBranch(int provinceId, String provinceName) {

        if (provinceId > 0) {
            if (provinceName != null && !provinceName.isEmpty()) {
                textBranchName.setText("");
                editBranchName.setText("");
                textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), provinceName));
                editBranchName.setText(provinceName);
                errorBranchName.setText("");
                errorBranchName.setVisibility(View.INVISIBLE);
                // The edit is hidden because the value came from the picker. Its text is still
                // what validation reads and what the update sends.
                editBranchName.setVisibility(View.GONE);
            } else {
                setNotProvince();
            }
        } else {
            setNotProvince();
        }
    }

    /**
     * Follows the same rule as setSelectBranch: a positive id and a non-empty name fill the
     * function label and edit, and anything else falls to setNotFunction.
     */
    void setSelectFunction(int surId, String surName) {

        if (surId > 0) {
            if (surName != null && !surName.isEmpty()) {
                textFunctionName.setText("");
                editFunctionName.setText("");
                textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), surName));
                editFunctionName.setText(surName);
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
     * Clears the function label, shows the py_fun_proxy_user error and reveals an empty edit so
     * the function can be typed by hand.
     */
    void setNotFunction() {

        textFunctionName.setText("");
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }

    /**
     * The branch counterpart of setNotFunction: it clears the label, shows the py_bai_proxy error
     * and opens an empty edit for typing.
     */
    void setNotProvince() {
        textBranchName.setText("");
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the record's strings by position: name1 user, name2 proxy, name3 role key, name4
     * branch, name5 function. A null getModAStr() throws NullPointerException here. The name
     * labels pass an extra 150 to CheckAllApp.strLenEmp, while the branch and function labels do
     * not.
     */
    private void setDataGenaral(ModelAdmin model) {
        // The loaded role is saved before the radios are set, so later comparisons can tell
        // whether the admin changed it.
        superStrRoleProxy = model.getModAStr().getName3();
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), model.getModAStr().getName1(), 150));
        textProxyArName.setText(CheckAllApp.strLenEmp(getString(R.string.proxy_note), model.getModAStr().getName2(), 150));
        checkRoleProxyFrag(model.getModAStr().getName3());
        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), model.getModAStr().getName4()));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), model.getModAStr().getName5()));
        // Loading the current branch and function into the hidden edits means an update sends the
        // existing values unless the admin picks or types new ones.
        editBranchName.setText(model.getModAStr().getName4());
        editFunctionName.setText(model.getModAStr().getName5());
    }

    /**
     * Syncs the radios, radioStrRoleProxy and the role label with the loaded role. For an empty or
     * unknown role it clears radioStrRoleProxy and the label but leaves the radios as
     * closeEmptyData set them, so Over can appear checked while the field is empty.
     */
    private void checkRoleProxyFrag(String superStrRole) {
        if (superStrRole != null && !superStrRole.isEmpty()) {
            switch (superStrRole) {
                case "proxyAdmin":
                    radioRoleAdmin.setChecked(true);
                    radioRoleOver.setChecked(false);
                    radioStrRoleProxy = "proxyAdmin";
                    String roleProxy = getString(R.string.admin);
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note), roleProxy));
                    break;
                case "proxyOver":
                    radioRoleAdmin.setChecked(false);
                    radioRoleOver.setChecked(true);
                    radioStrRoleProxy = "proxyOver";
                    String roleName = getString(R.string.over);
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note), roleName));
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
    /**
     * Acts only if the radio is checked after the click. A tap on an already checked radio still
     * sets the role again and re-runs checkRoleUpdateCause.
     */
    private void setRadioRoleAdmin() {
        if (radioRoleAdmin.isChecked()) {
            radioStrRoleProxy = "proxyAdmin";
            String roleProxy = getString(R.string.admin);
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note), roleProxy));
            checkRoleUpdateCause("proxyAdmin");
        }
    }

    private void setRadioRoleOver() {
        if (radioRoleOver.isChecked()) {
            radioStrRoleProxy = "proxyOver";
            String roleName = getString(R.string.over);
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.ad_role_type_note), roleName));
            checkRoleUpdateCause("proxyOver");
        }
    }

    /**
     * Decides whether a change cause is asked for. If both roles are known and equal, the cause
     * panel is hidden and filled with the placeholder. If the loaded role is "proxyAdmin" and
     * "proxyOver" is picked, the panel opens empty for typing. If the loaded role is "proxyOver"
     * and "proxyAdmin" is picked, the panel stays hidden with the placeholder but the dnger_proxy
     * message shows. Any unknown or empty role hides the panel, empties the cause and shows that
     * message.
     */
    private void checkRoleUpdateCause(String strRadioRoleProxy) {
        if (CheckAllApp.checkBooStr(superStrRoleProxy) && CheckAllApp.checkBooStr(strRadioRoleProxy)) {
            if ((superStrRoleProxy.equals("proxyAdmin") || superStrRoleProxy.equals("proxyOver")) && (strRadioRoleProxy.equals("proxyAdmin") || strRadioRoleProxy.equals("proxyOver"))) {
                if (superStrRoleProxy.equals(strRadioRoleProxy)) {
                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                    errorUpdateCauseRoleProxy.setText("");
                    // The placeholder keeps the cause non-empty, so setCauseRoleProxy has a value
                    // to send even when no cause was typed.
                    editUpdateCauseRoleProxy.setText("causeRoleProxy");
                    errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                    errorSelectedRoleProxy.setText("");
                } else {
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
     * Clears only the role, branch and function errors before a new update attempt. The cause
     * errors are reset by checkRoleProxy and the cause checks themselves.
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
     * The edits are trimmed before validation so the checks and the request see the same
     * normalised text. The && chain short-circuits: a failed role check skips the branch and
     * function checks, so their errors stay cleared. Both fields go to
     * CheckAllApp.checkBoolByViewInVisible with the bounds 1 and 250 and their short and long
     * messages.
     */
    private void setLinearOkUpdate() {
        setCloseTextError();
        trimNameBranchUser();
        trimNameFunctionUser();
        // Hides any no-network message left over from an earlier attempt.
        textNotInterNetRole.setVisibility(View.GONE);
        if (checkRoleProxy()
                && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorBranchName, editBranchName.getText().toString().trim(), R.string.select_proxy, 1, 250, R.string.wiat_edit_branch_short, R.string.wiat_edit_branch_long)
                && CheckAllApp.checkBoolByViewInVisible(getActivity(), errorFunctionName, editFunctionName.getText().toString().trim(), R.string.select_fun_proxy, 1, 250, R.string.user_function_short, R.string.user_function_long)) {
            setCheckLinearOkUpdate();
        }
    }


    /**
     * Returns without a message unless the stored model is an update record with positive id1 and
     * id2 and id2 is not 10. It then requires connectivity, with CheckAllApp.checkInternetToast
     * handling the notice. Finally the current CheckUser must be active, pass roleAdminOver and
     * have a positive userId.
     */
    private void setCheckLinearOkUpdate() {
        if (model == null || model.getModKey() == null || model.getModKey().isEmpty() || !model.getModKey().equals("updateOkRoleProxyByAdmin") || model.getModAInt().getId1() <= 0 || model.getModAInt().getId2() <= 0 || model.getModAInt().getId2() == 10) {
            return;
        }
        if (!CheckAllApp.checkInternetToast(getActivity())) {
            return;
        }
        CheckUser user = new CheckUser(getActivity());
        if (!user.checkUserActive() || !user.roleAdminOver() || user.userId() <= 0) {
            return;
        }
        // Sends the two ids, the picked role, the trimmed branch and function, and the cause or
        // its placeholder under "setUpdateRoleProxyByAdmin"; the host carries out the request.
        interFaceAdmin.onAdminData(new ModelAdmin("setUpdateRoleProxyByAdmin", new ModAInt(model.getModAInt().getId1(), model.getModAInt().getId2()), new ModAStr(radioStrRoleProxy, editBranchName.getText().toString().trim(), editFunctionName.getText().toString().trim(), setCauseRoleProxy())));
    }

    /**
     * Returns the trimmed typed cause when CheckAllApp.checkBooStr accepts it, otherwise the
     * placeholder "causeRoleProxy". This covers role changes where the cause panel stayed hidden.
     */
    private String setCauseRoleProxy() {
        if (CheckAllApp.checkBooStr(editUpdateCauseRoleProxy.getText().toString().trim())) {
            return editUpdateCauseRoleProxy.getText().toString().trim();
        } else {
            return "causeRoleProxy";
        }
    }

    /**
     * Delete runs only when the dialog reports confirmation; declining does nothing and keeps the
     * typed cause.
     */
    private void okDeleteUserRoleProxyByAdmin() {
        CheckAllApp.setShowDialog(getActivity(), confirmed -> {
            if (confirmed) {
                setLinearOkDelete();
            }
        }, getString(R.string.ok_delete_proxy_role), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * The delete cause is trimmed and then checked with the bounds 19 and 250. A failure leaves
     * its error under the field and stops before any request.
     */
    private void setLinearOkDelete() {
        errorDeleteCauseRoleProxy.setText("");
        errorDeleteCauseRoleProxy.setVisibility(View.INVISIBLE);
        trimStrDeleteCause();
        if (CheckAllApp.checkBoolByViewInVisible(getActivity(), errorDeleteCauseRoleProxy, editDeleteCauseRoleProxy.getText().toString().trim(), R.string.add_cause, 19, 250, R.string.reason_action_short, R.string.reason_action_long)) {
            setCheckLinearOkDelete();
        }
    }

    /**
     * Uses the same guards as setCheckLinearOkUpdate but requires the key
     * "deleteOkRoleProxyByAdmin". It sends only the two ids and the cause under
     * "setDeleteRoleProxyByAdmin".
     */
    private void setCheckLinearOkDelete() {
        textNotInterNetRole.setVisibility(View.GONE);
        if (model == null || model.getModKey() == null || model.getModKey().isEmpty() || !model.getModKey().equals("deleteOkRoleProxyByAdmin") || model.getModAInt().getId1() <= 0 || model.getModAInt().getId2() <= 0 || model.getModAInt().getId2() == 10) {
            return;
        }
        if (!CheckAllApp.checkInternetToast(getActivity())) {
            return;
        }
        CheckUser user = new CheckUser(getActivity());
        if (!user.checkUserActive() || !user.roleAdminOver() || user.userId() <= 0) {
            return;
        }
        interFaceAdmin.onAdminData(new ModelAdmin("setDeleteRoleProxyByAdmin", new ModAInt(model.getModAInt().getId1(), model.getModAInt().getId2()), new ModAStr(editDeleteCauseRoleProxy.getText().toString().trim())));
    }





    /**
     * Applies update request states pushed in by the host. A null or empty state shows a toast and
     * asks the host to close the screen. States other than the three handled below are ignored.
     */
    void setUpdateVisibleGoneProgressFrag(String updateStr, String updateLastResult) {
        if (updateStr == null || updateStr.isEmpty()) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag"));
            return;
        }
        switch (updateStr) {
            // While the request runs, the spinner replaces the content and the close button. The
            // update button is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            case "onAsyncProgress": {
                linearProgress.setVisibility(View.VISIBLE);
                linearButClose.setVisibility(View.GONE);
                linearAllViewUpdate.setVisibility(View.GONE);
                linearOkUpdate.setVisibility(View.INVISIBLE);
            }
            break;
            // Restores the panel and buttons, then passes a result that
            // CheckAllApp.checkResultRequest accepts to the host. A rejected result only shows the
            // no-network message.
            case "onAsyncPost": {
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearAllViewUpdate.setVisibility(View.VISIBLE);
                linearOkUpdate.setVisibility(View.VISIBLE);
                if (CheckAllApp.checkResultRequest(updateLastResult)) {
                    checkUpdateJsonFrag(updateLastResult);
                } else {
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                }
            }
            break;
            // An empty response restores the controls and shows the no-network message so the
            // admin can try again.
            case "onAsyncEmpty": {
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearAllViewUpdate.setVisibility(View.VISIBLE);
                textNotInterNetRole.setVisibility(View.VISIBLE);
                linearOkUpdate.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * Mirrors setUpdateVisibleGoneProgressFrag for delete. While in progress, the close button
     * here becomes INVISIBLE rather than GONE.
     */
    void setDeleteVisibleGoneProgressFrag(String deleteStr, String deleteLastResult) {
        if (deleteStr == null || deleteStr.isEmpty()) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag"));
            return;
        }
        switch (deleteStr) {
            case "onAsyncProgress":
                linearAllViewDelete.setVisibility(View.GONE);
                linearProgress.setVisibility(View.VISIBLE);
                linearButClose.setVisibility(View.INVISIBLE);
                linearOkDelete.setVisibility(View.INVISIBLE);
                break;
            case "onAsyncPost": {
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearOkDelete.setVisibility(View.VISIBLE);
                linearAllViewDelete.setVisibility(View.VISIBLE);
                if (CheckAllApp.checkResultRequest(deleteLastResult)) {
                    checkDeleteJsonFrag(deleteLastResult);
                } else {
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                }
            }
            break;
            case "onAsyncEmpty":
                linearAllViewDelete.setVisibility(View.VISIBLE);
                linearProgress.setVisibility(View.GONE);
                linearButClose.setVisibility(View.VISIBLE);
                linearOkDelete.setVisibility(View.VISIBLE);
                textNotInterNetRole.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The raw result string is not parsed here; it goes back to the host under its own key for
     * update and for delete.
     */
    private void checkUpdateJsonFrag(String result) {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultUpdateRoleProxyByAdminJson", new ModAStr(result)));
    }
    private void checkDeleteJsonFrag(String result) {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultDeleteRoleProxyByAdminJson", new ModAStr(result)));
    }




    /**
     * Trims the text, then replaces runs of 5, 4, 3 and 2 spaces with one space in that order,
     * trimming after each pass. For example, 9 spaces between words become 5 after the first pass,
     * 2 after the second, stay 2 after the third and become 1 after the last.
     */
    private void trimNameBranchUser() {
        editBranchName.setText(editBranchName.getText().toString().trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}", " ").trim());//To remove the extra space remove completely
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}", " ").trim());//To remove the extra space remove completely
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}", " ").trim());//To remove the extra space remove completely
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}", " ").trim());//To remove the extra space remove completely
    }

    private void trimNameFunctionUser() {
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}", " ").trim());//To remove the extra space remove completely
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}", " ").trim());//To remove the extra space remove completely
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}", " ").trim());//To remove the extra space remove completely
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}", " ").trim());//To remove the extra space remove completely
    }

    /**
     * Called only from checkCauseUpdate, so the update cause is normalised only when a cause is
     * actually required.
     */
    private void trimStrUpdateCause() {
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().trim());
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {5}", " ").trim());//To remove the extra space remove completely
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {4}", " ").trim());//To remove the extra space remove completely
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {3}", " ").trim());//To remove the extra space remove completely
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {2}", " ").trim());//To remove the extra space remove completely
    }

    private void trimStrDeleteCause() {
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().trim());
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {5}", " ").trim());//To remove the extra space remove completely
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {4}", " ").trim());//To remove the extra space remove completely
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {3}", " ").trim());//To remove the extra space remove completely
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {2}", " ").trim());//To remove the extra space remove completely
    }

    /**
     * Returns true only when both roles are known and either match, or the loaded role is
     * "proxyOver"; both cases put the placeholder into the cause. If the loaded role is
     * "proxyAdmin" and a different role is picked, the result depends on checkCauseUpdate. An
     * empty or unknown loaded role shows a toast, closes the screen and returns false. An empty or
     * unknown picked role shows the select_role error and returns false.
     */
    private boolean checkRoleProxy() {
        if (CheckAllApp.checkBooStr(superStrRoleProxy)) {
            if (!superStrRoleProxy.equals("proxyAdmin") && !superStrRoleProxy.equals("proxyOver")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag"));
                return false;
            } else {
                if (CheckAllApp.checkBooStr(radioStrRoleProxy)) {
                    if (!radioStrRoleProxy.equals("proxyAdmin") && !radioStrRoleProxy.equals("proxyOver")) {
                        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                        editUpdateCauseRoleProxy.setText("");
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
                        errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                        errorSelectedRoleProxy.setText(getString(R.string.select_role));
                        return false;
                    } else {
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
                            } else {
                                if (superStrRoleProxy.equals("proxyOver")) {
                                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                                    editUpdateCauseRoleProxy.setText("causeRoleProxy");
                                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                                    errorUpdateCauseRoleProxy.setText("");
                                    errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                                    errorSelectedRoleProxy.setText("");
                                    return true;
                                } else {
                                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                                    interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag"));
                                    return false;
                                }
                            }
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
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateOrDeleteByAdminFrag"));
            return false;
        }
    }

    /**
     * Trims the typed cause, then validates it with the bounds 19 and 250, writing any error into
     * errorUpdateCauseRoleProxy.
     */
    private boolean checkCauseUpdate() {
        trimStrUpdateCause();
        return CheckAllApp.checkBoolByViewInVisible(getActivity(), errorUpdateCauseRoleProxy, editUpdateCauseRoleProxy.getText().toString().trim(), R.string.add_cause, 19, 250, R.string.reason_action_short, R.string.reason_action_long);
    }

}
