/*
 * Shows the details of a role-proxy send request and lets an admin cancel it, passing every action
 * to the hosting activity through InterFaceAdmin. The host fills the panel with
 * setCheckDataCanselSendFrag, which clears the old data first and shows the panel only for the key
 * "canselOkSendByAdmin" and when the role check passes. Pressing OK re-checks the stored model and
 * the user, then asks the host with "setCanselSendByAdmin". The host reports request states back
 * through setCanselVisibleGoneProgressFrag, and a good result goes back to the host as
 * "setResultCanselSendByAdminJson".
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

public class CanselSendRoleProxyByAdminFrag extends Fragment {

    private InterFaceAdmin interFaceAdmin;
    private LinearLayout linearAllCanselSendByAdmin, linearButClose, linearProgress, linearOkCancel;
    private TextView textTypeRoleProxy, textUserRoleProxy, textUserName, textAdminName,
            textProxyNameAr, textBranchName, textFunctionName, textNotInterNetSend;
    /**
     * Holds the item passed to setCheckDataCanselSendFrag. setLinearOkCancel reads its ids, and
     * closeEmptyData resets it to null.
     */
    private ModelGeneral model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cansel_send_role_proxy_by_admin_frag, container, false);
        // The cast needs the hosting activity to implement InterFaceAdmin; any other host throws
        // ClassCastException here.
        interFaceAdmin = (InterFaceAdmin) getActivity();
        linearAllCanselSendByAdmin = view.findViewById(R.id.linearAllCanselSendByAdminFragId);
        linearButClose = view.findViewById(R.id.linearButCloseCanselSendByAdminFragId);
        linearOkCancel = view.findViewById(R.id.linearButCancelOkSendByAdminFragId);
        textTypeRoleProxy = view.findViewById(R.id.textTypeRoleProxyNameSendByAdminFragId);
        textUserRoleProxy = view.findViewById(R.id.textUserRoleProxyNameSendByAdminFragId);
        textUserName = view.findViewById(R.id.textUserNameSendByAdminFragId);
        textAdminName = view.findViewById(R.id.textAdminNameSendByAdminFragId);
        textProxyNameAr = view.findViewById(R.id.textProxyNameArSendByAdminFragId);
        textBranchName = view.findViewById(R.id.textUserBranchNameSendByAdminFragId);
        textFunctionName = view.findViewById(R.id.textUserFunctionNameSendByAdminFragId);
        textNotInterNetSend = view.findViewById(R.id.textNotInterNetSendByAdminFragId);
        linearProgress = view.findViewById(R.id.linearProCanselSendByAdminFragId);
        // Closing is done by the host, which receives the key "closeSendByAdminFrag".
        linearButClose.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("closeSendByAdminFrag")));
        linearOkCancel.setOnClickListener(view1 -> setLinearOkCancel());
        return view;
    }

    /**
     * Hides and empties every field so that text from an earlier request never shows beside a new
     * one. setCheckDataCanselSendFrag calls it before storing the new model.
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

    void setCheckDataCanselSendFrag(ModelGeneral model) {
        closeEmptyData();
        // The model is stored even when its key does not match, so setLinearOkCancel checks the
        // key again before sending.
        this.model = model;
        if (this.model != null && this.model.getKeyModel() != null && !this.model.getKeyModel().isEmpty()
                && this.model.getKeyModel().equals("canselOkSendByAdmin")) {
            // The panel becomes visible only when CheckAllApp.setCheckBool accepts the
            // roleAdminOver result; the not_user_permission string is passed with it.
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_user_permission), new CheckUser(getActivity()).roleAdminOver())) {
                linearAllCanselSendByAdmin.setVisibility(View.VISIBLE);
                setDataGenaral(this.model);
            }
        }
    }

    /**
     * Each label is built by strLenEmp from a prefix string, one name field and the limit 150.
     * name5 fills the proxy, name3 the admin, name4 the user, name6 the branch and name7 the
     * function. name1 and name2 are codes, translated by the two helpers below.
     */
    private void setDataGenaral(ModelGeneral model) {
        textProxyNameAr.setText(CheckAllApp.strLenEmp(getString(R.string.production_note), model.getModelStr().getName5(), 150));
        textAdminName.setText(CheckAllApp.strLenEmp(getString(R.string.action_by_note), model.getModelStr().getName3(), 150));
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.user_this_action), model.getModelStr().getName4(), 150));
        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), model.getModelStr().getName6(), 150));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_note), model.getModelStr().getName7(), 150));
        checkTypeRoleProxy(model.getModelStr().getName1());
        checkUserRoleProxy(model.getModelStr().getName2());

    }

    /**
     * A null or empty code leaves the text as closeEmptyData set it (empty). An unknown non-empty
     * code also clears it.
     */
    private void checkTypeRoleProxy(String name1) {
        if (name1 != null && !name1.isEmpty()) {
            switch (name1) {
                case "sandRoleProxyAdmin":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_admin));
                    break;
                case "sandRoleProxyAdminByPro":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_admin_by_pro));
                    break;
                case "sandRoleProxyOver":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_over));
                    break;
                case "sandRoleProxyOverByPro":
                    textTypeRoleProxy.setText(getString(R.string.ty_sand_over_by_pro));
                    break;
                default:
                    textTypeRoleProxy.setText("");
                    break;
            }
        }
    }

    private void checkUserRoleProxy(String name2) {
        textUserRoleProxy.setText(CheckAllApp.checkRoleProxy(getActivity(), getString(R.string.role_proxy_now), name2));
    }

    private void setLinearOkCancel() {
        textNotInterNetSend.setVisibility(View.GONE);
        if (model != null && model.getKeyModel() != null && !model.getKeyModel().isEmpty() && model.getKeyModel().equals("canselOkSendByAdmin")) {
            // id1, id2 and id3 must all be positive, and id3 must not be 10. Only id1 and id3 are
            // sent to the host; id2 is checked but not passed on.
            if (model.getModelInt().getId1() > 0 && model.getModelInt().getId2() > 0 && model.getModelInt().getId3() > 0 && model.getModelInt().getId3() != 10) {
                // The checks run in order: internet, active user, admin-or-over role, then a
                // positive user id. If any check fails, the request is not sent.
                if (CheckAllApp.checkInternetToast(getActivity())) {
                    if (new CheckUser(getActivity()).checkUserActive()) {
                        if (new CheckUser(getActivity()).roleAdminOver()) {
                            if (new CheckUser(getActivity()).userId() > 0)
                                interFaceAdmin.onAdminData(new ModelAdmin("setCanselSendByAdmin",
                                        new ModAInt(model.getModelInt().getId1(), model.getModelInt().getId3())));

                        }
                    }
                }
            }
        }
    }

    /**
     * "onAsyncProgress" hides the buttons with INVISIBLE so the layout keeps their space.
     * "onAsyncEmpty" brings them back and shows the no-internet text. "onAsyncPost" brings them
     * back and either passes the result on or shows that text. Any other non-empty value changes
     * nothing.
     */
    void setCanselVisibleGoneProgressFrag(String typeRequest, String result) {
        if (CheckAllApp.checkBooStr(typeRequest)) {
            switch (typeRequest) {
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    textNotInterNetSend.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.INVISIBLE);
                    linearOkCancel.setVisibility(View.INVISIBLE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    if (CheckAllApp.checkResultRequest(result))
                        checkCanselJsonFrag(result);
                    else textNotInterNetSend.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // If checkBooStr rejects typeRequest, the user sees a message and the host is asked to
            // close this panel.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeSendByAdminFrag"));
        }
    }

    /**
     * The raw result string is wrapped in ModAStr and given to the host, which does the parsing.
     */
    private void checkCanselJsonFrag(String result) {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultCanselSendByAdminJson", new ModAStr(result)));
    }
}
