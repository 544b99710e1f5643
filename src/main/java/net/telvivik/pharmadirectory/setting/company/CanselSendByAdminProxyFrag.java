/*
 * Shows the details of a pending proxy-role send and lets a proxy admin cancel it. The host
 * activity feeds it data and async states, and it reports user actions back through
 * InterfaceSearchProxy. setCheckDataCanselSendFrag first clears the views, then fills and shows
 * them only for the key "canselOkSendByProxyAdmin" and a user with the proxy-admin role. The
 * cancel button re-checks the stored model and the user before asking the host to cancel. The host
 * then reports progress and the reply through setCanselVisibleGoneProgressFrag, and this fragment
 * hands the JSON back for the host to handle.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

public class CanselSendByAdminProxyFrag extends Fragment {
    /**
     * Set from the host activity in onCreateView. The cast throws ClassCastException if the
     * activity does not implement InterfaceSearchProxy.
     */
    private InterfaceSearchProxy interfaceSearchProxy;
    private LinearLayout linearButClose, linearOkCancel, linearAllCanselSendByAdmin, linearProgress;
    private TextView textTypeRoleProxy, textUserRoleProxy, textUserName, textAdminName, textNotInterNetSend,
            textProxyNameAr, textBranchName, textFunctionName;
    /**
     * The record now shown. It is null after a reset, which makes the cancel button do nothing.
     */
    private ModelGeneral model;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cansel_send_by_admin_proxy_frag, container, false);
        interfaceSearchProxy = (InterfaceSearchProxy) getActivity();
        linearAllCanselSendByAdmin = v.findViewById(R.id.linearAllCanselSendByAdminProxyFragId);
        linearButClose = v.findViewById(R.id.linearButCloseCanselSendByAdminProxyFragId);
        linearOkCancel = v.findViewById(R.id.linearButCancelOkSendByAdminProxyFragId);
        textTypeRoleProxy = v.findViewById(R.id.textTypeRoleProxyNameSendProxyFragId);
        textUserRoleProxy = v.findViewById(R.id.textUserRoleProxyNameSendProxyFragId);
        textUserName = v.findViewById(R.id.textUserNameSendProxyFragId);
        textAdminName = v.findViewById(R.id.textAdminNameSendProxyFragId);
        textProxyNameAr = v.findViewById(R.id.textProxyNameArSendProxyFragId);
        textBranchName = v.findViewById(R.id.textUserBranchNameSendProxyFragId);
        textFunctionName = v.findViewById(R.id.textUserFunctionNameSendProxyFragId);
        textNotInterNetSend = v.findViewById(R.id.textNotInterNetSendProxyFragId);
        linearProgress = v.findViewById(R.id.linearProCanselSendByAdminProxyFragId);
        // Close does not hide the fragment itself; it asks the host to do so.
        linearButClose.setOnClickListener(view -> interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeSendByAdminProxyFrag")));
        linearOkCancel.setOnClickListener(view -> setLinearOkCancel());
        return v;
    }

    /**
     * Resets every field before each new fill, so a rejected model leaves no stale text and no
     * model that could be cancelled.
     */
    private void closeEmptyData() {
        model = null;
        linearAllCanselSendByAdmin.setVisibility(View.GONE);
        textUserRoleProxy.setText("");
        textTypeRoleProxy.setText("");
        textUserName.setText("");
        textAdminName.setText("");
        textProxyNameAr.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");
        textNotInterNetSend.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
    }

    /**
     * Package-private entry point for the host. The panel becomes visible only if the key matches
     * and the role check passes; setCheckBool also receives a "no permission" message string.
     */
    void setCheckDataCanselSendFrag(ModelGeneral modelGeneral) {
        closeEmptyData();
        model = modelGeneral;
        if (model != null && model.getKeyModel() != null && !model.getKeyModel().isEmpty()) {
            if (model.getKeyModel().equals("canselOkSendByProxyAdmin")) {
                if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_user_permission), new CheckUser(getActivity()).roleProxyAdmin())) {
                    linearAllCanselSendByAdmin.setVisibility(View.VISIBLE);
                    setDataGenaral(model);
                }

            }
        }
    }

    private void setDataGenaral(ModelGeneral modelGeneral) {
        // Each line pairs a label resource with a ModelStr field and passes 150 as the length
        // argument. name1 and name2 are used below for the role texts.
        textProxyNameAr.setText(CheckAllApp.strLenEmp(getString(R.string.production_note), modelGeneral.getModelStr().getName5(), 150));
        textAdminName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note), modelGeneral.getModelStr().getName3(), 150));
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.user_this_action), modelGeneral.getModelStr().getName4(), 150));
        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), modelGeneral.getModelStr().getName6(), 150));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_note), modelGeneral.getModelStr().getName7(), 150));
        checkTypeRoleProxy(modelGeneral.getModelStr().getName1());
        checkUserRoleProxy(modelGeneral.getModelStr().getName2());
    }

    private void checkTypeRoleProxy(String strType) {
        // A null or empty type leaves the text at the empty value set by closeEmptyData.
        if (strType != null && !strType.isEmpty()) {
            switch (strType) {
                case "sandRoleProxyOver":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_over));
                    break;
                case "sandRoleProxyOverByPro":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_over_by_pro));
                    break;
                case "sandRoleProxyAdmin":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_admin));
                    break;
                case "sandRoleProxyAdminByPro":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_admin_by_pro));
                    break;
                default:
                    textTypeRoleProxy.setText("");
                    break;
            }
        }
    }

    private void checkUserRoleProxy(String strProxy) {
        textUserRoleProxy.setText(CheckAllApp.checkRoleProxy(getActivity(), getString(R.string.role_proxy_now), strProxy));
    }

    private void setLinearOkCancel() {
        textNotInterNetSend.setVisibility(View.GONE);
        if (model != null && model.getKeyModel() != null && !model.getKeyModel().isEmpty()) {
            if (model.getKeyModel().equals("canselOkSendByProxyAdmin")) {
                // Ids 1 to 3 must be positive, and id3 must not be 10, before anything is sent.
                if (model.getModelInt().getId1() > 0 && model.getModelInt().getId2() > 0 && model.getModelInt().getId3() > 0
                        && model.getModelInt().getId3() != 10) {
                    if (CheckAllApp.checkInternetToast(getActivity())) {
                        // Id3 must match the current user's proxyUserId. Only then does the host
                        // receive the request, with id1 as the record to cancel.
                        if (new CheckUser(getActivity()).checkUserActive() && new CheckUser(getActivity()).roleProxyAdmin()
                                && new CheckUser(getActivity()).userId() > 0 && model.getModelInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setCanselSendByProxyAdmin", model.getModelInt().getId1()));
                        }
                    }
                }
            }
        }
    }

    /**
     * The host calls this with the state of the cancel request, and it toggles the views to match.
     */
    void setCanselVisibleGoneProgressFrag(String strAsync, String strJSON) {
        if (CheckAllApp.checkBooStr(strAsync)) {
            switch (strAsync) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE hides the buttons during the request but keeps
                    // the layout from shifting.
                    linearButClose.setVisibility(View.INVISIBLE);
                    linearOkCancel.setVisibility(View.INVISIBLE);
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    textNotInterNetSend.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    // A reply that fails checkResultRequest shows the connection error, and the
                    // buttons stay usable for a retry.
                    if (CheckAllApp.checkResultRequest(strJSON)) {
                        checkCanselJsonFrag(strJSON);
                    } else {
                        textNotInterNetSend.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            // A null or empty state string shows a toast and asks the host to close the fragment.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeSendByAdminProxyFrag"));
        }
    }


    private void checkCanselJsonFrag(String strJSON) {
        // The JSON is not parsed here; the host receives it under its own key.
        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setResultCanselSendByProxyAdminJson", strJSON));
    }


}
