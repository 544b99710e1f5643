/*
 * Runs a form where an admin completes a proxy-role assignment for a user. The host activity, cast
 * to InterFaceAdmin, pushes a ModelAdmin in through setCheckDataRoleProxyFrag and later pushes the
 * chosen proxy, branch and function through setSelectProxy, setSelectBranch and setSelectFunction.
 * Clicks never act on their own; each one is reported to the activity as a ModelAdmin with a
 * string key, and OK validates role, branch, function, proxy and the signed-in user before sending
 * a "setAddSendNewRoleProxyByAdmin" request. The fields model, proxyId and radioStrRoleProxy hold
 * the state these steps share, and closeEmptyData resets all of them first.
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
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddSendProxyUserByAdminFrag extends Fragment {
    private LinearLayout linearButClose,linearAllView,linearOk,linearProgress;
    private TextView textUserName,textRoleUserName,textRoleProxyName,textBranchName,textFunctionName,textNotInterNetRole;
    private TextView errorBranchName,errorFunctionName,textNameProxyAddAr,errorSelectedNameProxy;
    private RadioButton radioRoleAdmin,radioRoleOver;
    private TextView errorSelectedRoleProxy;
    private EditText editBranchName,editFunctionName;
    private InterFaceAdmin interFaceAdmin;
    /**
     * Data pushed in by the activity; only the key "sendAddNewOkRoleProxyByAdmin" makes it usable,
     * and its id1 and id2 are read again at submit time.
     */
    private ModelAdmin model;
    /**
     * Role sent with the request: "proxyAdmin", "proxyOver", or "" when the incoming role is
     * unknown, which checkRoleProxy rejects.
     */
    private String radioStrRoleProxy;
    /**
     * Selected proxy id; 0 means none, and submit fails until setSelectProxy stores a positive id
     * other than 10 that has a database row.
     */
    private int proxyId;
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.add_send_proxy_user_by_admin_frag,container,false);
        // Throws ClassCastException if the host activity does not implement InterFaceAdmin; every
        // click below goes through this reference.
        interFaceAdmin= (InterFaceAdmin) getActivity();


        linearButClose=view.findViewById(R.id.linearButCloseSendNewUserByAdminFragId);
        linearAllView=view.findViewById(R.id.linearAllViewSendNewUserOkByAdminFragId);
        linearOk=view.findViewById(R.id.linearButSendNewUserByAdminFragId);
        textUserName=view.findViewById(R.id.textUserNameSendNewUserByAdminFragId);
        textRoleUserName=view.findViewById(R.id.textUseRoleUserNameSendNewUserByAdminFragId);
        textRoleProxyName=view.findViewById(R.id.textUseRoleProxyNameSendNewUserByAdminFragId);
        textBranchName=view.findViewById(R.id.textUserBranchNameSendNewUserByAdminFragId);
        textFunctionName=view.findViewById(R.id.textUserFunctionNameSendNewUserByAdminFragId);
        textNotInterNetRole=view.findViewById(R.id.textNotInterNetSendNewUserByAdminFragId);


        radioRoleAdmin=view.findViewById(R.id.radioRoleAdminSendNewUserByAdminFragId);
        radioRoleOver=view.findViewById(R.id.radioRoleOverSendNewUserByAdminFragId);
        errorSelectedRoleProxy=view.findViewById(R.id.errorSelectedRoleProxySendNewUserByAdminFragId);
        // These three selector rows stay local because only their listeners need them; the picking
        // happens in the activity, which answers through the setSelect methods.
        LinearLayout linearSelectedNameProxy=view.findViewById(R.id.linearSelectedNameProxySendNewUserByAdminFragId);
        LinearLayout linearSelectedBranch=view.findViewById(R.id.linearSelectedBranchSendNewUserByAdminFragId);
        LinearLayout linearSelectedFunction=view.findViewById(R.id.linearSelectedFunctionSendNewUserByAdminFragId);
        editBranchName =view.findViewById(R.id.editBranchSendNewUserByAdminFragId);
        editFunctionName =view.findViewById(R.id.editFunctionSendNewUserByAdminFragId);
        errorBranchName =view.findViewById(R.id.errorBranchSendNewUserByAdminFragId);
        errorFunctionName =view.findViewById(R.id.errorFunctionSendNewUserByAdminFragId);
        textNameProxyAddAr=view.findViewById(R.id.textNameProxyRoleProxySendNewUserByAdminFragId);
        errorSelectedNameProxy=view.findViewById(R.id.errorNameProxySendNewUserByAdminFragId);

        linearProgress=view.findViewById(R.id.linearProSendNewUserByAdminFragId);

        linearButClose.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("closeAddSendNewByAdminFrag")));
        linearSelectedNameProxy.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("selectedNameProxyAddSendNewByAdminFrag")));
        linearSelectedBranch.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("selectedBraAddSendNewByAdminFrag")));
        linearSelectedFunction.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("selectedFunAddSendNewByAdminFrag")));
        // OK runs the whole validation chain in setLinearOk, while the radio listeners only update
        // radioStrRoleProxy and its label.
        linearOk.setOnClickListener(view1 -> setLinearOk());
        radioRoleAdmin.setOnClickListener(view1 -> setRadioRoleAdmin());
        radioRoleOver.setOnClickListener(view1 -> setRadioRoleOver());


        return view;
    }
    /**
     * Resets every field and view to the empty state: no model, no proxy, role defaulted to
     * proxyOver, and content and OK hidden so nothing can be submitted until valid data arrives.
     */
    private void closeEmptyData(){
        model=null;
        proxyId=0;

        radioRoleAdmin.setChecked(false);
        radioRoleOver.setChecked(true);
        radioStrRoleProxy="proxyOver";
        textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.over_prod)));
        linearAllView.setVisibility(View.GONE);
        linearOk.setVisibility(View.GONE);
        textUserName.setText("");
        textRoleUserName.setText("");
        textNameProxyAddAr.setText("");
        textBranchName.setText("");
        textFunctionName.setText("");
        textNotInterNetRole.setVisibility(View.GONE);
        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
        errorSelectedNameProxy.setVisibility(View.INVISIBLE);
        textNameProxyAddAr.setVisibility(View.GONE);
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
     * Resets first so values from a previous user never carry over. The model is stored even when
     * its key doesn't match, but then the content stays hidden and setCheckLinearOk rejects it on
     * the same key test.
     */
    void setCheckDataRoleProxyFrag(ModelAdmin mod){
        closeEmptyData();
        model=mod;
        if (model!=null&&model.getModKey()!=null&&!model.getModKey().isEmpty()&&model.getModKey().equals("sendAddNewOkRoleProxyByAdmin")){
           setDataGenaral(model);
            linearAllView.setVisibility(View.VISIBLE);
            linearOk.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Accepts the id only if it is positive, not 10, has a row per SetDrugSQLite.setRowProxyId,
     * and the loaded record carries the same id; for example idProxy 0 or 10 goes straight to
     * emptyDateProxy, which clears proxyId and shows the proxy error.
     */
    void setSelectProxy(int idProxy){
        if (idProxy>0&&idProxy!=10&&SetDrugSQLite.setRowProxyId(getActivity(),idProxy)>0){
            ModelDirDrug modProxy=SetDrugSQLite.getProxyOnlyArEn(getActivity(),idProxy);
            if (modProxy!=null&&modProxy.getModDirInt()!=null&&modProxy.getModDirInt().getId1()>0&&modProxy.getModDirInt().getId1()!=10&&modProxy.getModDirInt().getId1()==idProxy){
                proxyId=modProxy.getModDirInt().getId1();
                // Label built from the proxy_note string and the record's two names, with a limit
                // of 100 passed to CheckAllApp.setStrForeSecond.
                textNameProxyAddAr.setText(CheckAllApp.setStrForeSecond(getString(R.string.proxy_note),modProxy.getModDirStr().getName1(),modProxy.getModDirStr().getName2(),100));
                textNameProxyAddAr.setVisibility(View.VISIBLE);
                errorSelectedNameProxy.setVisibility(View.INVISIBLE);
            }else emptyDateProxy();
        }else emptyDateProxy();
    }

    /**
     * Shared failure path for proxy selection and checkDataProxy; clearing proxyId here is what
     * makes a later submit fail.
     */
    private void emptyDateProxy() {
        proxyId=0;
        textNameProxyAddAr.setText("");
        textNameProxyAddAr.setVisibility(View.GONE);
        errorSelectedNameProxy.setVisibility(View.VISIBLE);
    }

    /**
     * A valid pick copies the name into the hidden editBranchName, because submit reads the branch
     * from that field, not from the label; a non-positive id or empty name falls back to
     * setNotProvince so the admin can type one.
     */
    void setSelectBranch(int idBranch,String strBranch){
        if (idBranch>0){
            if (strBranch!=null&&!strBranch.isEmpty()){
                textBranchName.setText("");
                editBranchName.setText("");
                 textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note),strBranch));
                 editBranchName.setText(strBranch);
                 errorBranchName.setText("");
                 errorBranchName.setVisibility(View.INVISIBLE);
                 editBranchName.setVisibility(View.GONE);
            }else setNotProvince();
        }else setNotProvince();
    }
    /**
     * Same pattern as setSelectBranch: the hidden editFunctionName carries the value into the
     * request, and a non-positive id or empty name opens free-text entry through setNotFunction.
     */
    void setSelectFunction(int idFun,String strFun){
        if (idFun>0){
            if (strFun!=null&&!strFun.isEmpty()){
                textFunctionName.setText("");
                editFunctionName.setText("");
                textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not),strFun));
                editFunctionName.setText(strFun);
                errorFunctionName.setText("");
                errorFunctionName.setVisibility(View.INVISIBLE);
                editFunctionName.setVisibility(View.GONE);
            }else setNotFunction();
        }else setNotFunction();
    }
    /**
     * Shows the edit box empty with an error, so the function must then be typed by hand.
     */
    public void setNotFunction() {
        textFunctionName.setText("");
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }
    /**
     * Branch counterpart of setNotFunction, clearing and showing editBranchName with its error.
     */
    public void setNotProvince() {
        textBranchName.setText("");
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }
    /**
     * Fills the labels from the model's strings: name1 is the user name (limit 150 passed to
     * strLenEmp), name2 the user's current role, name3 the proxy role to preselect; branch and
     * function start empty so they must be chosen again.
     */
    private void setDataGenaral(ModelAdmin model){

        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),model.getModAStr().getName1(),150));
        checkRole(model.getModAStr().getName2());
        checkRoleProxyFrag(model.getModAStr().getName3());
        textBranchName.setText(getString(R.string.this_branch_note));
        textFunctionName.setText(getString(R.string.function_user_not));
        editBranchName.setText("");
        editFunctionName.setText("");
    }
    /**
     * Maps a role key to a label; an unknown, null or empty key shows only the bare sand_user_role
     * prefix.
     */
    private void checkRole(String strRole){
        if (strRole!=null&&!strRole.isEmpty()){
            switch (strRole) {
                case "adminTop":
                    textRoleUserName.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.admin_general)));
                    break;
                case "userEnabled":
                    textRoleUserName.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.user)));
                    break;
                case "userOver":
                    textRoleUserName.setText(CheckAllApp.strLenEmp(getString(R.string.sand_user_role), getString(R.string.over_general)));
                    break;
                default:
                    textRoleUserName.setText(getString(R.string.sand_user_role));
                    break;
            }
        }else textRoleUserName.setText(getString(R.string.sand_user_role));
    }
    /**
     * Preselects the radio button from the incoming proxy role; anything other than proxyAdmin or
     * proxyOver leaves radioStrRoleProxy empty, so submit is blocked until the admin taps a role,
     * while the radio checks stay as closeEmptyData set them.
     */
    private void checkRoleProxyFrag(String strRoleProxy){
        if (strRoleProxy!=null&&!strRoleProxy.isEmpty()){
            switch (strRoleProxy) {
                case "proxyAdmin":
                    radioRoleAdmin.setChecked(true);
                    radioRoleOver.setChecked(false);
                    radioStrRoleProxy="proxyAdmin";
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.admin_prod)));
                    break;
                case "proxyOver":
                    radioRoleAdmin.setChecked(false);
                    radioRoleOver.setChecked(true);
                    radioStrRoleProxy= "proxyOver";
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.over_prod)));
                    break;
                default:
                    radioStrRoleProxy="";
                    textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.non_role)));
                    break;
            }
        }else {
            radioStrRoleProxy="";
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.non_role)));
        }
    }


    /**
     * The isChecked test skips clicks that leave the button unchecked. Choosing admin also shows
     * the dnger_admin string in the role error view, which setRadioRoleOver hides again.
     */
    private void setRadioRoleAdmin() {
        if (radioRoleAdmin.isChecked()){
            radioStrRoleProxy="proxyAdmin";
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.admin_prod)));
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_admin));
        }
    }
    private void setRadioRoleOver() {
        if (radioRoleOver.isChecked()){
            radioStrRoleProxy="proxyOver";
            textRoleProxyName.setText(CheckAllApp.strLenEmp(getString(R.string.role_pr),getString(R.string.over_prod)));
            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
            errorSelectedRoleProxy.setText("");
        }
    }
    /**
     * Clears the three error texts so each submit starts fresh; the proxy error is left alone
     * because checkDataProxy sets it itself.
     */
    private void setCloseTextError(){
        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
        errorBranchName.setText("");
        errorBranchName.setVisibility(View.INVISIBLE);
        errorFunctionName.setText("");
        errorFunctionName.setVisibility(View.INVISIBLE);
    }
    /**
     * Submit order: clear errors, normalize both text fields, then check role, branch and function
     * in turn, stopping at the first failure so only that error shows. Normalizing must come first
     * because the checks read the edit text.
     */
    private void setLinearOk(){
        setCloseTextError();
        trimNameBranchUser();
        trimNameFunctionUser();
        textNotInterNetRole.setVisibility(View.GONE);
        if (checkRoleProxy()){
            // Passes the branch text to CheckAllApp.checkBoolByViewInVisible with bounds 1 and 250
            // and three message ids, along with errorBranchName for any message; its result
            // decides whether to continue.
            if (CheckAllApp.checkBoolByViewInVisible(getActivity(),errorBranchName,editBranchName.getText().toString().trim(),R.string.select_proxy,1,250,R.string.wiat_edit_branch_short,R.string.wiat_edit_branch_long)){
                if (CheckAllApp.checkBoolByViewInVisible(getActivity(),errorFunctionName,editFunctionName.getText().toString().trim(),
                        R.string.select_fun_proxy,1,250,R.string.user_function_short,R.string.user_function_long)){
                    setCheckLinearOk();
                }
            }
        }
    }
    /**
     * Second stage: proxy still in the database, model key and id1 valid, a connection present,
     * and the signed-in user active, with roleAdminOver and a positive user id. Any failed test
     * ends the method without sending.
     */
    private void setCheckLinearOk(){
        if (checkDataProxy()&&model!=null&&model.getModKey()!=null&&!model.getModKey().isEmpty()
                &&model.getModKey().equals("sendAddNewOkRoleProxyByAdmin")&&model.getModAInt().getId1()>0){
            if (CheckAllApp.checkInternetToast(getActivity())){
                if (new CheckUser(getActivity()).checkUserActive()
                        &&new CheckUser(getActivity()).roleAdminOver()
                        &&new CheckUser(getActivity()).userId()>0){
                    // The request goes out only when id2 is 0; ModAInt carries the model's id1 and
                    // proxyId, ModAStr the role key and the normalized branch and function text.
                    if (model.getModAInt().getId2()==0){
                        interFaceAdmin.onAdminData(new ModelAdmin("setAddSendNewRoleProxyByAdmin",
                                new ModAInt(model.getModAInt().getId1(),proxyId),
                                new ModAStr(radioStrRoleProxy,editBranchName.getText().toString().trim(),editFunctionName.getText().toString().trim())));
                    }
                }
            }
        }
    }
    /**
     * Re-checks the stored proxyId against the database at submit time, so a row gone since
     * selection clears the choice and shows the proxy error.
     */
    private boolean checkDataProxy() {
        if (proxyId>0&&proxyId!=10&&SetDrugSQLite.setRowProxyId(getActivity(),proxyId)>0){
            textNameProxyAddAr.setVisibility(View.VISIBLE);
            errorSelectedNameProxy.setVisibility(View.INVISIBLE);
            return true;
        }else {
            emptyDateProxy();
            return false;
        }
    }

    /**
     * Called by the activity around the request. onAsyncProgress hides the form and close button;
     * onAsyncPost restores them and forwards a reply accepted by CheckAllApp.checkResultRequest,
     * else shows the no-internet text; onAsyncEmpty restores and shows that text. Any other key
     * changes nothing.
     */
    void setVisibleGoneProgressFrag(String key,String json){
        if (key!=null&&!key.isEmpty()){
            switch (key) {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the button's space in the layout while
                    // loading.
                    linearOk.setVisibility(View.INVISIBLE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.VISIBLE);
                    linearOk.setVisibility(View.VISIBLE);
                    if (CheckAllApp.checkResultRequest(json))checkJsonFrag(json);
                    else textNotInterNetRole.setVisibility(View.VISIBLE);
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNetRole.setVisibility(View.VISIBLE);
                    linearOk.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            // A null or empty key ends the screen: a long toast, then the same close request the
            // close button sends.
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeAddSendNewByAdminFrag"));

        }
    }
    /**
     * The reply is not parsed here; the raw JSON goes back to the activity under its own key.
     */
    private void checkJsonFrag(String json) {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultAddSendNewRoleProxyByAdminJson",
                new ModAStr(json)));
    }
    // collapses runs of spaces in the entered text to single spaces
    private void trimNameBranchUser() {
        // Each pass also trims. Example: nine spaces become one plus four after the {5} pass, then
        // one plus one after {4}, then one after {2}.
        editBranchName.setText(editBranchName.getText().toString().trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}"," ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}"," ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}"," ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}"," ").trim());
    }
    /**
     * Same passes as trimNameBranchUser, applied to the function field.
     */
    private void trimNameFunctionUser() {
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}"," ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}"," ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}"," ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}"," ").trim());
    }

    /**
     * Accepts only the two known role keys and otherwise shows the select_role message; on success
     * the error view is set GONE rather than INVISIBLE.
     */
    private boolean checkRoleProxy(){
        if (radioStrRoleProxy!=null&&!radioStrRoleProxy.isEmpty()) {
            if (radioStrRoleProxy.equals("proxyAdmin")||radioStrRoleProxy.equals("proxyOver")) {
                errorSelectedRoleProxy.setVisibility(View.GONE);
                errorSelectedRoleProxy.setText("");
               return true;
            } else{
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.select_role));
                return false;
            }
        }else{
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.select_role));
            return false;
        }
    }
}
