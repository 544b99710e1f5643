/*
 * Lets an administrator change another user's role and submit that change through the host
 * activity. The host first passes the target user to setCheckDataRoleUserFrag, which clears all
 * earlier state and shows the user's name and current role. Picking a spinner entry records the
 * target role key in roleUser and shows or hides the cause field by comparing it with the current
 * role. The OK button validates the choice, derives typeRole and the cause string, and sends them
 * to the host. The host then reports request progress through setUpRoleUserVisibleGoneProFrag,
 * which hands a usable response back to the host for parsing.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class UpdateDataRoleUserByAdminFrag extends Fragment {

    /**
     * Obtained by casting the host activity in onCreateView, so the activity must implement
     * InterFaceAdmin or that cast throws ClassCastException.
     */
    private InterFaceAdmin interFaceAdmin;
    private LinearLayout linearAllViewUpdate, linearOkUpdate, linearButClose, linearProgress, linearUpdateCause;
    private EditText editUpdateCause;
    private TextView textSelectedRoleUser, errorSelectedSelSpinner, textUserName, textRoleUser, textNotInterNetRole,
            errorUpdateCause, textDangSelAdminSpinner;
    private Spinner spinnerRoleUser;
    private ArrayAdapter<CharSequence> adapterSpinner;
    /**
     * Target user set by setCheckDataRoleUserFrag: getModAInt().getId1() is the id sent on submit,
     * getName1() is the displayed name and getName2() is the current role key compared against
     * every selection.
     */
    private ModelAdmin model;
    /**
     * roleUser is the role key from the spinner, and typeRole is only derived at submit time by
     * checkStartSetData; closeEmptyData resets both to "".
     */
    private String roleUser, typeRole;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UpdateDataRoleUserByAdminFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_data_role_user_by_admin_frag, container, false);
        interFaceAdmin = (InterFaceAdmin) getActivity();
        linearButClose = view.findViewById(R.id.linearButCloseRoleUserOnlyByAdminId);
        linearAllViewUpdate = view.findViewById(R.id.linearAllViewRoleUserOnlyByAdminId);
        linearOkUpdate = view.findViewById(R.id.linearButUpdateRoleUserOnlyByAdminId);
        linearUpdateCause = view.findViewById(R.id.linearUpdateCauseRoleUserOnlyByAdminId);
        textUserName = view.findViewById(R.id.textUserNameRoleUserOnlyByAdminId);
        textRoleUser = view.findViewById(R.id.textRoleRoleUserOnlyByAdminId);
        textNotInterNetRole = view.findViewById(R.id.textNotInterNetRoleUserOnlyByAdminId);
        editUpdateCause = view.findViewById(R.id.editUpdateCauseRoleUserOnlyByAdminId);
        editUpdateCause = view.findViewById(R.id.editUpdateCauseRoleUserOnlyByAdminId);
        errorUpdateCause = view.findViewById(R.id.errorUpdateCauseRoleUserOnlyByAdminId);
        spinnerRoleUser = view.findViewById(R.id.spinnerSelRoleUserOnlyByAdminId);
        textSelectedRoleUser = view.findViewById(R.id.textSelectedSpinnerRoleUserOnlyByAdminId);
        errorSelectedSelSpinner = view.findViewById(R.id.errorSpinnerSelRoleUserOnlyByAdminId);
        textDangSelAdminSpinner = view.findViewById(R.id.textDangSelAdminSpinnerSelRoleUserOnlyByAdminId);
        linearProgress = view.findViewById(R.id.linearProRoleUserOnlyByAdminId);
        // Positions in the role array resource must line up with getResultSpinnerType: 0 is a
        // no-action entry and 1 to 5 map to userEnabled, userNotEnabled, userChilled, userOver and
        // adminTop.
        adapterSpinner = ArrayAdapter.createFromResource(requireActivity(),
                R.array.select_role_user_by_admin, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRoleUser.setAdapter(adapterSpinner);
        spinnerRoleUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so idSpinner is the selected
                // index.
                int idSpinner = (int) adapterSpinner.getItemId(position);
                getResultSpinnerType(idSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the no-action entry at position 0.
                spinnerRoleUser.setSelection(0);
            }
        });
        // Closing is delegated to the host, which receives the action key inside a ModelAdmin.
        linearButClose.setOnClickListener(v -> interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateRoleUserByAdminFrag")));
        linearOkUpdate.setOnClickListener(v -> setLinearOkUpdateRoleUser());
        return view;
    }

    /**
     * Returns the fragment to its empty state, clearing the model, role keys, texts and error
     * labels and hiding the optional sections. Selecting position 0 last only reaches the
     * no-action branch of the listener.
     */
    private void closeEmptyData() {
        model = null;
        roleUser = "";
        typeRole = "";
        linearAllViewUpdate.setVisibility(View.GONE);
        linearUpdateCause.setVisibility(View.GONE);
        editUpdateCause.setText("");
        errorUpdateCause.setText("");
        errorUpdateCause.setVisibility(View.INVISIBLE);
        textUserName.setText("");
        textRoleUser.setText("");
        textNotInterNetRole.setVisibility(View.GONE);
        errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
        errorSelectedSelSpinner.setText("");
        linearProgress.setVisibility(View.GONE);
        textSelectedRoleUser.setVisibility(View.GONE);
        textSelectedRoleUser.setText("");
        textDangSelAdminSpinner.setVisibility(View.GONE);
        spinnerRoleUser.setSelection(0);
    }

    /**
     * Called by the host to load a user. closeEmptyData runs first so a previous user's selection
     * and cause text cannot carry over. The details section appears only when both the int and
     * string parts are present; the id and role are checked later by checkModelData.
     */
    void setCheckDataRoleUserFrag(ModelAdmin o) {
        closeEmptyData();
        model = o;
        if (model != null) {
            if (model.getModAInt() != null && model.getModAStr() != null) {
                linearAllViewUpdate.setVisibility(View.VISIBLE);
                textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                        model.getModAStr().getName1(), 150));
                checkRole(textRoleUser, model.getModAStr().getName2());
            }
        }
    }

    /**
     * Maps a stored role key to the role label plus a localized role name. A null, empty or
     * unknown key shows the bare label.
     */
    private void checkRole(TextView view, String role) {
        if (role != null && !role.isEmpty()) {
            switch (role) {
                case "userEnabled":
                    view.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.user)));
                    break;
                case "userOver":
                    view.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.over_general)));
                    break;
                case "adminTop":
                    view.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.admin_general)));
                    break;
                case "userChilled":
                    view.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.attended)));
                    break;
                case "userNotEnabled":
                    view.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.inactive)));
                    break;
                default:
                    view.setText(getString(R.string.sand_user_role));
                    break;
            }
        } else {
            view.setText(getString(R.string.sand_user_role));
        }
    }

    /**
     * Each handled position stores the key in roleUser, shows its label, then runs the matching
     * setCheck method against the current role. Position 0 leaves roleUser unchanged; after
     * closeEmptyData it is "", so pressing OK then shows the select-role toast.
     */
    private void getResultSpinnerType(int idSpinner) {
        switch (idSpinner) {
            case 0:
            default:
                break;
            case 1:
                roleUser = "userEnabled";
                textSelectedRoleUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                        getString(R.string.user)));
                setCheckUserEnabled();
                break;
            case 2:
                roleUser = "userNotEnabled";
                textSelectedRoleUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                        getString(R.string.inactive)));
                setCheckUserNotEnabled();
                break;
            case 3:
                roleUser = "userChilled";
                textSelectedRoleUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                        getString(R.string.attended)));
                setCheckUserChilled();
                break;
            case 4:
                roleUser = "userOver";
                textSelectedRoleUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                        getString(R.string.over_general)));
                setCheckUserOver();
                break;
            case 5:
                roleUser = "adminTop";
                textSelectedRoleUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                        getString(R.string.admin_general)));
                setCheckUserAdminTop();
                break;
        }
    }

    /**
     * Every setCheck method follows one pattern: choosing the current role shows the same-value
     * error and hides the cause, and the cause field is shown only where the matching check at
     * submit calls checkCauseUpdate. Here that is a demotion from userOver or adminTop. A role key
     * outside the listed cases leaves the views as they were.
     */
    private void setCheckUserEnabled() {
        if (checkModelData()) {
            switch (model.getModAStr().getName2()) {
                case "userEnabled":
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "userNotEnabled":
                case "userChilled":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "userOver":
                case "adminTop":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(true);
                    break;
            }
        }
    }

    /**
     * The cause is required when going from userEnabled, userOver or adminTop, but not from
     * userChilled, matching checkUserNotEnabled.
     */
    private void setCheckUserNotEnabled() {
        if (checkModelData()) {
            switch (model.getModAStr().getName2()) {
                case "userNotEnabled":
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "userEnabled":
                case "userOver":
                case "adminTop":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(true);
                    break;
                case "userChilled":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
            }
        }
    }

    /**
     * Any change to userChilled from another known role requires a cause, matching
     * checkUserChilled.
     */
    private void setCheckUserChilled() {
        if (checkModelData()) {
            switch (model.getModAStr().getName2()) {
                case "userNotEnabled":
                case "userEnabled":
                case "userOver":
                case "adminTop":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(true);
                    break;
                case "userChilled":
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
            }
        }
    }

    /**
     * Only a move down from adminTop needs a cause; promotions from the lower roles do not.
     */
    private void setCheckUserOver() {
        if (checkModelData()) {
            switch (model.getModAStr().getName2()) {
                case "userOver":
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "userNotEnabled":
                case "userEnabled":
                case "userChilled":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "adminTop":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(true);
                    break;
            }
        }
    }

    /**
     * Promotion to adminTop never asks for a cause, but from a non-admin role it shows the
     * textDangSelAdminSpinner warning instead.
     */
    private void setCheckUserAdminTop() {
        if (checkModelData()) {
            switch (model.getModAStr().getName2()) {
                case "adminTop":
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                    textDangSelAdminSpinner.setVisibility(View.GONE);
                    closeViewCause(false);
                    break;
                case "userNotEnabled":
                case "userEnabled":
                case "userOver":
                case "userChilled":
                    errorSelectedSelSpinner.setVisibility(View.INVISIBLE);
                    errorSelectedSelSpinner.setText("");
                    textDangSelAdminSpinner.setVisibility(View.VISIBLE);
                    closeViewCause(false);
                    break;
            }
        }
    }

    /**
     * checkStartSetData sets typeRole as a side effect, and checkStrCause reads it, so validation
     * must run before the ModelAdmin is built. Example: current role userOver and selection
     * userEnabled gives typeRole "reduceUser" and sends the trimmed cause text.
     */
    private void setLinearOkUpdateRoleUser() {
        if (checkStartSetData()) {
            interFaceAdmin.onAdminData(new ModelAdmin("setDataUpdateRoleUserNowByAdmin",
                    new ModAInt(model.getModAInt().getId1()),
                    new ModAStr(roleUser, typeRole, checkStrCause())));
        }
    }

    /**
     * Rejects a missing user, an empty selection (toast) or a selection equal to the current role
     * (inline error). Otherwise it dispatches to the per-role check, which sets typeRole and
     * decides whether a cause is required.
     */
    private boolean checkStartSetData() {
        if (checkModelData()) {
            if (roleUser != null && !roleUser.isEmpty()) {
                if (!roleUser.equals(model.getModAStr().getName2())) {
                    switch (roleUser) {
                        case "userEnabled":
                            return checkUserEnabled();
                        case "userNotEnabled":
                            return checkUserNotEnabled();
                        case "userChilled":
                            return checkUserChilled();
                        case "userOver":
                            return checkUserOver();
                        case "adminTop":
                            // Promotion to admin needs no cause check, and checkStrCause turns
                            // "upAdmin" into "upRole".
                            typeRole = "upAdmin";
                            return true;
                        default:
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
                            return false;
                    }
                } else {
                    errorSelectedSelSpinner.setVisibility(View.VISIBLE);
                    errorSelectedSelSpinner.setText(getString(R.string.date_equ_list));
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_role_user));
            }
        }
        return false;
    }

    /**
     * Reactivation from userNotEnabled or userChilled passes without a cause; a demotion from
     * userOver or adminTop records "reduceUser" and needs a valid cause.
     */
    private boolean checkUserEnabled() {
        switch (model.getModAStr().getName2()) {
            case "userNotEnabled":
            case "userChilled":
                typeRole = "activation";
                return true;
            case "userOver":
            case "adminTop":
                typeRole = "reduceUser";
                return checkCauseUpdate();
            default:
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
                break;
        }
        return false;
    }

    /**
     * Both branches set "reactivate", but only the move from userChilled skips the cause check.
     */
    private boolean checkUserNotEnabled() {
        switch (model.getModAStr().getName2()) {
            case "userChilled":
                typeRole = "reactivate";
                return true;
            case "userOver":
            case "userEnabled":
            case "adminTop":
                typeRole = "reactivate";
                return checkCauseUpdate();
            default:
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
                break;
        }
        return false;
    }

    /**
     * Every accepted move to userChilled is typed "attended" and needs a valid cause.
     */
    private boolean checkUserChilled() {
        switch (model.getModAStr().getName2()) {
            case "userOver":
            case "userNotEnabled":
            case "userEnabled":
            case "adminTop":
                typeRole = "attended";
                return checkCauseUpdate();
            default:
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
                break;
        }
        return false;
    }

    /**
     * Promotion from a lower role is "upOver" with no cause; a move down from adminTop is
     * "reduceOver" and needs a cause.
     */
    private boolean checkUserOver() {
        switch (model.getModAStr().getName2()) {
            case "userNotEnabled":
            case "userEnabled":
            case "userChilled":
                typeRole = "upOver";
                return true;
            case "adminTop":
                typeRole = "reduceOver";
                return checkCauseUpdate();
            default:
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
                break;
        }
        return false;
    }

    /**
     * Builds the third ModAStr value. Upgrade types send the fixed "upRole", types that required a
     * cause send the trimmed field text, and an empty or unrecognised typeRole falls through to
     * "causeRole".
     */
    private String checkStrCause() {
        if (typeRole != null && !typeRole.isEmpty()) {
            switch (typeRole) {
                case "activation":
                case "upAdmin":
                case "upOver":
                    return "upRole";
                case "attended":
                case "reactivate":
                case "reduceUser":
                case "reduceOver":
                    return editUpdateCause.getText().toString().trim();
            }
        }
        return "causeRole";
    }

    // States: onAsyncProgress, onAsyncEmpty, onAsyncPost
    void setUpRoleUserVisibleGoneProFrag(String str, String url) {
        // A null or empty state is treated as a failed request: the user gets a toast and the host
        // is asked to close this fragment.
        if (str != null && !str.isEmpty()) {
            switch (str) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllViewUpdate.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the button row's space in the layout while
                    // the request runs.
                    linearOkUpdate.setVisibility(View.INVISIBLE);
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
                    // The form comes back so the admin can retry, with the no-connection message
                    // shown.
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
                    linearOkUpdate.setVisibility(View.VISIBLE);
                    // The second argument is the response text; only if
                    // CheckAllApp.checkResultRequest accepts it is it passed to the host for
                    // parsing, otherwise the no-connection message is shown.
                    if (CheckAllApp.checkResultRequest(url))
                        checkUpRoleProxyJsonFrag(url);
                    else
                        textNotInterNetRole.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeUpdateRoleUserByAdminFrag"));
        }
    }

    /**
     * Wraps the response in a ModAStr under the action key the host handles for the update result.
     */
    private void checkUpRoleProxyJsonFrag(String url) {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultUpdateRoleUserByAdminJson", new ModAStr(url)));
    }

    /**
     * Collapses runs of spaces with successive passes, each written back to the field so the admin
     * sees the result. Example: 9 spaces become 5 after the {5} pass (5 replaced by 1, plus 4
     * left), 2 after the {4} pass, then 1 after the {2} pass. Tabs and line breaks are not
     * touched.
     */
    private void trimStrUpdateCause() {
        editUpdateCause.setText(editUpdateCause.getText().toString().trim());
        editUpdateCause.setText(editUpdateCause.getText().toString().replaceAll(" {5}", " ").trim());
        editUpdateCause.setText(editUpdateCause.getText().toString().replaceAll(" {4}", " ").trim());
        editUpdateCause.setText(editUpdateCause.getText().toString().replaceAll(" {3}", " ").trim());
        editUpdateCause.setText(editUpdateCause.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Normalises the cause first, then leaves validation to CheckAllApp.checkBoolByViewInVisible
     * with errorUpdateCause as the error view, the add_cause message, the numbers 19 and 250 and
     * the reason_action_short and reason_action_long messages.
     */
    private boolean checkCauseUpdate() {
        trimStrUpdateCause();
        return CheckAllApp.checkBoolByViewInVisible(getActivity(),
                errorUpdateCause, editUpdateCause.getText().toString().trim(), R.string.add_cause, 19, 250,
                R.string.reason_action_short, R.string.reason_action_long);
    }

    /**
     * true shows the cause field with empty text; false hides it and also clears any cause error,
     * so stale messages do not reappear when it is shown again.
     */
    private void closeViewCause(boolean bol) {
        if (bol) {
            linearUpdateCause.setVisibility(View.VISIBLE);
            editUpdateCause.setText("");
        } else {
            linearUpdateCause.setVisibility(View.GONE);
            editUpdateCause.setText("");
            errorUpdateCause.setText("");
            errorUpdateCause.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires a positive id and non-empty name and role. Because every setCheck method and the
     * submit path call this, a missing or incomplete user shows the not_data_id toast even on a
     * plain spinner change.
     */
    private boolean checkModelData() {
        if (model != null && model.getModAInt() != null && model.getModAStr() != null) {
            if (model.getModAInt().getId1() > 0 && model.getModAStr().getName1() != null
                    && !model.getModAStr().getName1().isEmpty() && model.getModAStr().getName2() != null
                    && !model.getModAStr().getName2().isEmpty()) {
                return true;
            }
        }
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_id));
        return false;
    }
}
