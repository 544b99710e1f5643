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

public class AcceptOrCanselOroderByAdminFrag extends Fragment {

    private TextView errorSelectedRoleProxy;
    private RadioButton radioRoleAdmin;
    private RadioButton radioRoleOver;
    private String radioStrRoleProxy;


    private InterFaceAdmin interFaceAdmin;// To know what happens in the fragment
    private LinearLayout linearAllViewAcceptOk;
    private LinearLayout linearButClose;
    private LinearLayout linearOkAccept;// Accept order
    private LinearLayout linearOkCancel;// Cancel request

    private TextView textUserName;
    private TextView textFullName;
    private TextView textBranchName;
    private TextView textFunctionName;
    private TextView textNotInterNetOrder; // Device not connected to the Internet
    private EditText editBranchName;
    private EditText editFunctionName;
    private TextView errorBranchName;
    private TextView errorFunctionName;

    private ModelAdmin model;
    private LinearLayout linearProgress;//progress

    public AcceptOrCanselOroderByAdminFrag() {
    }// End


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Define the layout
        View rootView = inflater.inflate(R.layout.accept_or_cansel_oroder_by_admin_frag, container, false);

        // A reference to the interface, so that it can use its functions
        interFaceAdmin = (InterFaceAdmin) getActivity();

        // Creating a reference to the layout
        linearButClose = rootView.findViewById(R.id.linearButCloseAcceptOrCanselOroderByAdminFragId);
        linearOkAccept = rootView.findViewById(R.id.linearButAcceptOkOroderByAdminFragId);
        linearOkCancel = rootView.findViewById(R.id.linearButCancelOkOroderByAdminFragId);

        textUserName = rootView.findViewById(R.id.textUserNameOrderByAdminFragId);
        textFullName = rootView.findViewById(R.id.textUserFllNameOrderByAdminFragId);
        textBranchName = rootView.findViewById(R.id.textUserBranchNameOrderByAdminFragId);
        textFunctionName = rootView.findViewById(R.id.textUserFunctionNameOrderByAdminFragId);
        textNotInterNetOrder = rootView.findViewById(R.id.textNotInterNetOrderByAdminFragId);

        //At the end of the order and before sending it, the type of data supervisor is determined
        linearAllViewAcceptOk = rootView.findViewById(R.id.linearAllViewAcceptOkOroderByAdminFragId);
        radioRoleAdmin = rootView.findViewById(R.id.radioRoleAdminOrderByAdminFragId);
        radioRoleOver = rootView.findViewById(R.id.radioRoleOverOrderByAdminFragId);
        errorSelectedRoleProxy = rootView.findViewById(R.id.errorSelectedRoleProxyOroderByAdminFragId);

        //selected Branch and function
        LinearLayout linearSelectedBranch = rootView.findViewById(R.id.linearSelectedBranchOroderByAdminFragId);
        LinearLayout linearSelectedFunction = rootView.findViewById(R.id.linearSelectedFunctionOroderByAdminFragId);
        editBranchName = rootView.findViewById(R.id.editBranchAcceptOroderByAdminFragId);
        editFunctionName = rootView.findViewById(R.id.editFunctionAcceptOroderByAdminFragId);
        errorBranchName = rootView.findViewById(R.id.errorBranchAcceptOroderByAdminFragId);
        errorFunctionName = rootView.findViewById(R.id.errorFunctionAcceptOroderByAdminFragId);

        // progress
        linearProgress = rootView.findViewById(R.id.linearProAcceptOrCanselOroderByAdminFragId);

        // Click off the fragment
        linearButClose.setOnClickListener(v -> interFaceAdmin.onAdminData(new ModelAdmin("closeOroderByAdminFrag")));

        // Select branch
        linearSelectedBranch.setOnClickListener(v -> interFaceAdmin.onAdminData(new ModelAdmin("selectedBraOroderByAdminFrag")));

        // select function
        linearSelectedFunction.setOnClickListener(v -> interFaceAdmin.onAdminData(new ModelAdmin("selectedFunOroderByAdminFrag")));

        // Order acceptance
        linearOkAccept.setOnClickListener(v -> setLinearOkAccept());

        // Order cancellation
        linearOkCancel.setOnClickListener(v -> setLinearOkCancel());

        // Supervisor permissions
        radioRoleAdmin.setOnClickListener(v -> setRadioRoleAdmin());
        radioRoleOver.setOnClickListener(v -> setRadioRoleOver());

        // return the object
        return rootView;
    }// End onCreateView




    /**
     * VOID  Method ( Method closeEmptyData )
     *
     * Description: When opening Fragment , (to close the Data)
     *
     */
    private void closeEmptyData() {

        model = null;

        // An empty role string makes checkRoleProxy fail until one of the radio buttons is
        // clicked. Because of this, a radio button left checked from an earlier order still has to
        // be clicked again.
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

    }// End closeEmptyData()












    /**
     * VOID  Method ( Method setCheckDataAcceptOrCanselOroderFrag )
     *
     * Description: Establishment of data for customer requests (whether accepted or excluded)
     *
     */
    void setCheckDataAcceptOrCanselOroderFrag(ModelAdmin mooModelAdmin) {
        // Everything is reset before the new model is stored, so a key other than the two handled
        // here leaves a blank screen with both action buttons hidden.
        closeEmptyData();
        model = mooModelAdmin;

        // A null model, or one with a missing or empty key, leaves the fragment in the cleared
        // state with no visible action.
        if (model != null && model.getModKey() != null && !model.getModKey().isEmpty()) {
            switch (model.getModKey()) {

                case "acceptOkOrderByAdmin":
                    // Define requests to accept
                    setDataGenaral(model);
                    // Only the accept path shows the role, branch and function area. The cancel
                    // path keeps it hidden, because cancelling does not need those values.
                    linearOkAccept.setVisibility(View.VISIBLE);
                    linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.GONE);
                    break;

                case "canselOkOrderByAdmin":
                    //Define the order cancellation
                    setDataGenaral(model);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    linearOkAccept.setVisibility(View.GONE);
                    linearAllViewAcceptOk.setVisibility(View.GONE);
                    break;
            }
        }

    }// End setCheckDataAcceptOrCanselOroderFrag()








    /**
     * VOID  Method ( setSelectBranch )
     *
     * Description: Take the branch number and name
     *
     */
    void setSelectBranch(int intID, String strName) {
        // Both a positive id and a non-empty name are required. Otherwise the branch error is
        // shown and the edit field is opened so the user can type a name instead.
        if (intID > 0) {
            if (strName != null && !strName.isEmpty()) {

                // The text fields are cleared before they are set again. The id itself is not
                // kept, and only the name reaches the request.
                textBranchName.setText("");
                editBranchName.setText("");

                textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), strName));
                editBranchName.setText(strName);
                errorBranchName.setText("");
                errorBranchName.setVisibility(View.INVISIBLE);
                editBranchName.setVisibility(View.GONE);
            } else {
                setNotProvince();
            }
        } else {
            setNotProvince();
        }
    }// End SetSelectBranch







    /**
     * VOID  Method ( setSelectFunction )
     *
     * Description: Take the function number and name
     *
     */

    void setSelectFunction(int intID, String strName) {
        // This follows the same rule as setSelectBranch: a zero or negative id, or an empty name,
        // shows the function error and opens the edit field.
        if (intID > 0) {
            if (strName != null && !strName.isEmpty()) {

                textFunctionName.setText("");
                editFunctionName.setText("");

                textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), strName));
                editFunctionName.setText(strName);
                errorFunctionName.setText("");
                errorFunctionName.setVisibility(View.INVISIBLE);
                editFunctionName.setVisibility(View.GONE);
            } else {
                setNotFunction();
            }
        } else {
            setNotFunction();
        }

    }// End setSelectFunction







    /**
     * VOID  Method ( setNotFunction )
     *
     * Description: If the user did not choose a functional name, then the error must be displayed
     *
     */
    public void setNotFunction() {

        textFunctionName.setText("");
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }// End setNotFunction









    /**
     * VOID  Method ( setNotProvince )
     *
     * Description: If the user did not choose a branch name, then the error must be displayed
     *
     */
    public void setNotProvince() {

        textBranchName.setText("");
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);

    }// End setNotProvince









    /**
     * VOID  Method ( setDataGenaral )
     *
     * Description: Displays the data of the user in the order
     *
     */
    private void setDataGenaral(ModelAdmin modelAdmin) {

        // The name lines are passed a limit of 150, while the branch and function lines use the
        // two-argument form of strLenEmp.
        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelAdmin.getModAStr().getName1(), 150));
        textFullName.setText(CheckAllApp.strLenEmp(getString(R.string.name_vief), modelAdmin.getModAStr().getName2(), 150));
        textBranchName.setText(CheckAllApp.strLenEmp(getString(R.string.this_branch_note), modelAdmin.getModAStr().getName3()));
        textFunctionName.setText(CheckAllApp.strLenEmp(getString(R.string.function_user_not), modelAdmin.getModAStr().getName4()));

        // The edit fields are pre-filled with the model's names, so the accept request can go
        // through without any selection when both names already pass validation.
        editBranchName.setText(modelAdmin.getModAStr().getName3());
        editFunctionName.setText(modelAdmin.getModAStr().getName4());

    }// End setDataGenaral









    /**
     * VOID  Method ( setRadioRoleAdmin )
     *
     * Description: When selecting the supervisor role (supervisor)
     *
     */

    private void setRadioRoleAdmin() {

        // Choosing the admin role shows a warning text in the error slot. checkRoleProxy later
        // hides it again when validation succeeds.
        if (radioRoleAdmin.isChecked()) {
            radioStrRoleProxy = "proxyAdmin";
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_admin));
        }
    }//End setRadioRoleAdmin









    /**
     * VOID  Method ( setRadioRoleOver )
     *
     * Description: When selecting the supervisor role (representative)
     *
     */
    private void setRadioRoleOver() {

        if (radioRoleOver.isChecked()) {
            radioStrRoleProxy = "proxyOver";
            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
            errorSelectedRoleProxy.setText("");

        }
    }// End setRadioRoleOver










    /**
     * VOID  Method ( setCloseTextError )
     *
     * Description: User Text Error (Closing Text Error)
     *
     */
    private void setCloseTextError() {

        errorSelectedRoleProxy.setText("");
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
        errorBranchName.setText("");
        errorBranchName.setVisibility(View.INVISIBLE);
        errorFunctionName.setText("");
        errorFunctionName.setVisibility(View.INVISIBLE);
    }// setCloseTextError









    /**
     * VOID  Method ( setLinearOkAccept )
     *
     * Description: When the button is pressed to accept the order
     *
     */
    private void setLinearOkAccept() {

        // Earlier errors are cleared first, so only the messages from this attempt remain on
        // screen.
        setCloseTextError();

        // Deleting each of the empty spaces that do not give a value when the user selected write the data
        trimNameBranchUser();
        // Deleting each of the empty spaces that give no value when the user selected the function
        trimNameFunctionUser();

        textNotInterNetOrder.setVisibility(View.GONE);

        // The validation factor role
        if (checkRoleProxy()) {

            // The branch name must be between 1 and 250 characters after trimming. On failure the
            // error text is shown in errorBranchName and the function check is skipped.
            if (CheckAllApp.checkBoolByViewInVisible(
                    getActivity(),
                    errorBranchName,
                    editBranchName.getText().toString().trim(),
                    R.string.select_proxy,
                    1,
                    250,
                    R.string.wiat_edit_branch_short,
                    R.string.wiat_edit_branch_long)) {

                // The validation role of the function factor
                if (CheckAllApp.checkBoolByViewInVisible(
                        getActivity(),
                        errorFunctionName,
                        editFunctionName.getText().toString().trim(),
                        R.string.select_fun_proxy,
                        1,
                        250,
                        R.string.user_function_short,
                        R.string.user_function_long)) {

                    // Complete the rest of the process
                    setCheckLinearOkAccept();
                }
            }
        }
    }// End setLinearOkAccept








    /**
     * VOID  Method ( setCheckLinearOkAccept )
     *
     * Description: When the button is pressed to accept the order when it has been confirmed that the roles, branch and function are true
     *
     */
    private void setCheckLinearOkAccept() {

        // Acceptance is only sent when the fragment was opened with the accept key. A model left
        // over from a cancel request, or cleared by closeEmptyData, stops here without any
        // message.
        if (model != null && model.getModKey() != null && !model.getModKey().isEmpty() && model.getModKey().equals("acceptOkOrderByAdmin")) {
            // Check if the order numbers are greater than zero, i.e. there are
            if (model.getModAInt().getId1() > 0 && model.getModAInt().getId2() > 0 && model.getModAInt().getId3() > 0
                    && model.getModAInt().getId3() != 10) {
                // Check the Internet connection
                if (CheckAllApp.checkInternetToast(getActivity())) {
                    // The user has logged in and their data is not corrupted
                    if (new CheckUser(getActivity()).checkUserActive() && new CheckUser(getActivity()).roleAdminOver() && new CheckUser(getActivity()).userId() > 0) {
                        // The payload carries the role string, plus the trimmed branch and
                        // function names read back from the edit fields. The branch and function
                        // names are therefore the last values written by setSelectBranch,
                        // setSelectFunction, setDataGenaral or the user, not the values originally
                        // held in the model.
                        interFaceAdmin.onAdminData(new ModelAdmin("setAcceptOrderAdmin",
                                new ModAInt(model.getModAInt().getId1(), model.getModAInt().getId2(), model.getModAInt().getId3()),
                                new ModAStr(radioStrRoleProxy, editBranchName.getText().toString().trim(),
                                        editFunctionName.getText().toString().trim())));
                    }
                }
            }
        }
    }//End setCheckLinearOkAccept








    /**
     * VOID  Method ( setLinearOkCancel )
     *
     * Description: When the button is pressed to cancel the request
     *
     */
    private void setLinearOkCancel() {

        textNotInterNetOrder.setVisibility(View.GONE);

        // Cancel is only allowed for a model opened with the cancel key, which mirrors the key
        // check in setCheckLinearOkAccept.
        if (model != null && model.getModKey() != null && !model.getModKey().isEmpty() && model.getModKey().equals("canselOkOrderByAdmin")) {
            // Check if the order numbers are greater than zero, i.e. there are
            if (model.getModAInt().getId1() > 0 && model.getModAInt().getId2() > 0 && model.getModAInt().getId3() > 0
                    && model.getModAInt().getId3() != 10) {
                // Check the Internet connection
                if (CheckAllApp.checkInternetToast(getActivity())) {
                    // The user has logged in and their data is not corrupted
                    if (new CheckUser(getActivity()).checkUserActive() && new CheckUser(getActivity()).roleAdminOver() && new CheckUser(getActivity()).userId() > 0) {
                        // Cancelling sends only the first and third ids. It needs no role, branch
                        // or function.
                        interFaceAdmin.onAdminData(new ModelAdmin("setCanselOrderAdmin",
                                new ModAInt(model.getModAInt().getId1(), model.getModAInt().getId3())));
                    }
                }
            }
        }

    }// End setLinearOkCancel()







    /**
     * VOID  Method ( setAcceptVisibleGoneProgressFrag )
     *
     * Description: progress bar
     *
     */
    void setAcceptVisibleGoneProgressFrag(String strKey, String strText) {

        // When the key is not valid, the fragment is closed with a toast instead of changing any
        // views.
        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {

                case "onAsyncProgress":
                    //progress
                    linearProgress.setVisibility(View.VISIBLE);
                    linearButClose.setVisibility(View.GONE);
                    linearAllViewAcceptOk.setVisibility(View.GONE);
                    // The accept button is made invisible rather than gone while the request runs,
                    // so the layout keeps its size and the button cannot be pressed twice.
                    linearOkAccept.setVisibility(View.INVISIBLE);
                    break;

                case "onAsyncPost":
                    //continue
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                    linearOkAccept.setVisibility(View.VISIBLE);
                    // A result that fails checkResultRequest is treated like a connection failure,
                    // and the no-internet text is shown.
                    if (CheckAllApp.checkResultRequest(strText)) {
                        // Analysis of Json
                        checkAcceptJsonFrag(strText);
                    } else {
                        textNotInterNetOrder.setVisibility(View.VISIBLE);
                    }
                    break;

                case "onAsyncEmpty":
                    //continue
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearAllViewAcceptOk.setVisibility(View.VISIBLE);
                    textNotInterNetOrder.setVisibility(View.VISIBLE);
                    // When the result is empty, the buttons come back so the admin can retry the
                    // same request.
                    linearOkAccept.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeOroderByAdminFrag"));
        }

    }// End setAcceptVisibleGoneProgressFrag










    /**
     * VOID  Method ( setCanselVisibleGoneProgressFrag )
     *
     * Description: progress bar for canceling a user's request
     *
     */
    void setCanselVisibleGoneProgressFrag(String strKey, String strText) {

        if (CheckAllApp.checkBooStr(strKey)) {
            switch (strKey) {

                case "onAsyncProgress":
                    //progress
                    linearProgress.setVisibility(View.VISIBLE);
                    // Close and cancel are both hidden during the request, so the fragment cannot
                    // be dismissed while the cancel call is in progress.
                    linearButClose.setVisibility(View.INVISIBLE);
                    linearOkCancel.setVisibility(View.INVISIBLE);
                    break;

                case "onAsyncPost":
                    //continue
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);

                    // The raw response is passed back to the activity for parsing. This fragment
                    // itself never reads the JSON.
                    if (CheckAllApp.checkResultRequest(strText)) {
                        // Analysis of Json
                        checkCanselJsonFrag(strText);
                    } else {
                        textNotInterNetOrder.setVisibility(View.VISIBLE);
                    }
                    break;

                case "onAsyncEmpty":
                    //continue
                    linearProgress.setVisibility(View.GONE);
                    linearButClose.setVisibility(View.VISIBLE);
                    linearOkCancel.setVisibility(View.VISIBLE);
                    textNotInterNetOrder.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeOroderByAdminFrag"));
        }

    }// End setCanselVisibleGoneProgressFrag









    /**
     * VOID  Method ( checkAcceptJsonFrag )
     *
     * Description: Passes the server response Json String on | (Order Acceptance)
     *
     */
    private void checkAcceptJsonFrag(String strJson) {

        //Callback Function to Config Json Format text data and display results to User
        interFaceAdmin.onAdminData(new ModelAdmin("setResultAcceptOrderByAdminJson", new ModAStr(strJson)));

    }// End checkAcceptJsonFrag








    /**
     * VOID  Method ( checkCanselJsonFrag )
     *
     * Description: Passes the server response Json String on | (refusal of applying)
     *
     */
    private void checkCanselJsonFrag(String strJson) {

        //Callback Function to Config Json Format text data and display results to User
        interFaceAdmin.onAdminData(new ModelAdmin("setResultCanselOrderByAdminJson", new ModAStr(strJson)));

    }// End CanselJsonFrag








    /**
     * VOID  Method ( Trim Name Branch User )
     *
     * Description: * Each of the empty spaces that do not give a value when the user selected write the data
     * This is Work after selecting and not typing on the keyboard
     *
     */
    private void trimNameBranchUser() {

        // Deleting each of the empty spaces that do not give values when the user is registering at the beginning
        editBranchName.setText(editBranchName.getText().toString().trim());
        // Deleting each of the empty spaces that do not give values when the user is registering
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}", " ").trim());
        // Each pass turns runs of that many spaces into one, from five down to two. Runs longer
        // than five are only partly shortened: ten spaces become two after the five pass and then
        // one after the two pass, but eleven spaces become three singles and a space, ending as
        // two spaces after all passes depending on grouping. The order from longest to shortest
        // matters, because reversing it would collapse short runs first and leave longer gaps made
        // of several replacements.
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}", " ").trim());
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}", " ").trim());

    }//End







    /**
     * VOID  Method ( Trim Name Function User )
     *
     * Description: * Each of the empty spaces that do not give a value when the user selected to write the data
     * This is Work after selecting and not typing on the keyboard
     *
     */
    private void trimNameFunctionUser() {

        // Deleting each of the empty spaces that do not give values when the user is registering at the beginning
        editFunctionName.setText(editFunctionName.getText().toString().trim());
        // Deleting each of the empty spaces that do not give values when the user is registering
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}", " ").trim());
        // Same shrinking passes as for the branch name, from five spaces down to two, so the
        // function name sent to the server has single spaces between words in the usual cases.
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}", " ").trim());
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}", " ").trim());

    }//End






    /**
     * BOOLEAN  Method ( checkRoleProxy )
     *
     * Description: The validation factor role
     *
     */
    private boolean checkRoleProxy() {

        // Only the two fixed role strings are accepted. Any other value, including the empty value
        // set on reset, shows the select-role error.
        if (radioStrRoleProxy != null && !radioStrRoleProxy.isEmpty()) {
            if (radioStrRoleProxy.equals("proxyAdmin") || radioStrRoleProxy.equals("proxyOver")) {
                errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                errorSelectedRoleProxy.setText("");
                return true;
            } else {
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.select_role));
                return false;
            }
        } else {

            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.select_role));
            return false;

        }

    }// end checkRoleProxy
















}// End AcceptOrCanselOroderByAdminFrag
