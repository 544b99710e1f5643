package net.telvivik.pharmadirectory.setting.company;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class UpDelDataRoleProxyByAdminProxyFrag extends Fragment {

    //   this is interface to send data to parent activity
    InterfaceSearchProxy interfaceSearchProxy;

//    this is model updat and delete role proxy
    ModelProProxy model;

//    this is linear close all view
    LinearLayout linearButClose;
//    this is linear okay update
    LinearLayout linearOkUpdate;
//    this is linear okay delete
    LinearLayout linearOkDelete;
//    this is linear all view update
    LinearLayout linearAllViewUpdate;
//    this is linear all view delete
    LinearLayout linearAllViewDelete;

    // this is name user when update or delete role proxy
    TextView textUserName;
    // this is role proxy user when update or delete role proxy
    TextView textRoleProxyName;
    // this is radio role admin when update or delete role proxy
    RadioButton radioRoleAdmin;
    // this is radio role over when update or delete role proxy
    RadioButton radioRoleOver;
    // this is strRadioRoleProxy when update or delete role proxy
    String radioStrRoleProxy;
    // this is superStrRoleProxy , previous Role User  when update or delete role proxy
    String superStrRoleProxy;
    // this is text error selected role proxy when update or delete role proxy
    TextView errorSelectedRoleProxy;

    // this is name branch when update or delete role proxy
    TextView textBranchName;
    // this is edit branch name when update or delete role proxy
    EditText editBranchName;
    // this is text error branch name when update or delete role proxy
    TextView errorBranchName;

    // this is name function when update or delete role proxy
    TextView textFunctionName;
    // this is edit function name when update or delete role proxy
    EditText editFunctionName;
    // this is text error function name when update or delete role proxy
    TextView errorFunctionName;
//   this is edit update cause role proxy
   EditText editUpdateCauseRoleProxy;
//   this is error update cause role proxy
   TextView  errorUpdateCauseRoleProxy;
//   this is edit delete cause role proxy
   EditText editDeleteCauseRoleProxy;
//   this is error delete cause role proxy
   TextView errorDeleteCauseRoleProxy;

//    this is linear update cause user
    LinearLayout linearUpdateCauseRoleProxy;

//    this is linear branch when update or delete role proxy
    LinearLayout linearSelectedBranch;
//    this is linear function user when update or delete role proxy
    LinearLayout linearSelectedFunction;

    //   this is textNoInterNet
    TextView textNotInterNetRole;

//  this is Linear Progress
   LinearLayout linearProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.up_del_data_role_proxy_by_admin_proxy_frag, container, false);

        // The host activity must implement InterfaceSearchProxy. Every action here reaches it by
        // sending a ModelProProxy whose key names the request.
        interfaceSearchProxy = (InterfaceSearchProxy) getActivity();

//      this is linear close all view update or delete role proxy
        linearButClose = view.findViewById(R.id.linearButCloseUpdateOrDeleteByAdminProxyFragId);

//      this is linear all view update role proxy
        linearAllViewUpdate = view.findViewById(R.id.linearAllViewUpdateOkByAdminProxyFragId);

//      this is linear all view delete role proxy
        linearAllViewDelete = view.findViewById(R.id.linearAllViewDeleteOkByAdminProxyFragId);


//      this is linear update cause role proxy
        linearUpdateCauseRoleProxy = view.findViewById(R.id.linearUpdateCauseReduceOverRoleProxyFragId);


//      this is linear okay update role proxy
        linearOkUpdate = view.findViewById(R.id.linearButUpdateByAdminProxyFragId);

//      this is linear okay delete role proxy
        linearOkDelete = view.findViewById(R.id.linearButDeleteByAdminProxyFragId);

//          this is name user text when delete or update role proxy
        textUserName = view.findViewById(R.id.textUserNameUpdateOrDeleteProxyFragId);
//          this is name role proxy for user when delete or update role proxy
        textRoleProxyName = view.findViewById(R.id.textUseRoleProxyNameUpdateOrDeleteProxyFragId);
//          this is radio role Admin  when update role proxy
        radioRoleAdmin = view.findViewById(R.id.radioRoleAdminUpdateByProxyAdminId);
//          this is radio role over when update role proxy
        radioRoleOver = view.findViewById(R.id.radioRoleOverUpdateByProxyAdminId);

//          this is error selected role proxy
        errorSelectedRoleProxy = view.findViewById(R.id.errorSelectedRoleProxyUpdateByAdminProxyFragId);


//          this is linear selected branch when update or delete role proxy
        linearSelectedBranch = view.findViewById(R.id.linearSelectedBranchUpdateByAdminProxyFragId);
//          this is branch name user text when update or delete role proxy
        textBranchName = view.findViewById(R.id.textUserBranchNameUpdateOrDeleteProxyFragId);

//          this is edit branch  when update or delete role proxy
        editBranchName = view.findViewById(R.id.editBranchUpdateByAdminProxyFragId);

//         this is error branch user when update or delete role proxy
        errorBranchName = view.findViewById(R.id.errorBranchUpdateByAdminProxyFragId);

//          this is linear selected function user  when update or delete role proxy
        linearSelectedFunction = view.findViewById(R.id.linearSelectedFunctionUpdateByAdminProxyFragId);

//          this is function name user text when update or delete role proxy
        textFunctionName = view.findViewById(R.id.textUserFunctionNameUpdateOrDeleteProxyFragId);

//          this is edit function user when update or delete role proxy
        editFunctionName = view.findViewById(R.id.editFunctionUpdateByAdminProxyFragId);

//         this is error function user when update or delete role proxy
        errorFunctionName = view.findViewById(R.id.errorFunctionUpdateByAdminProxyFragId);

//          this is edit update cause role proxy
        editUpdateCauseRoleProxy = view.findViewById(R.id.editUpdateCauseReduceOverRoleProxyFragId);

//          this is error update cause role proxy
        errorUpdateCauseRoleProxy = view.findViewById(R.id.errorUpdateCauseReduceOverRoleProxyFragId);

//          this is edit delete cause role proxy
        editDeleteCauseRoleProxy = view.findViewById(R.id.editDeleteCauseRoleProxyFragId);

//       this is error delete cause role proxy
        errorDeleteCauseRoleProxy = view.findViewById(R.id.errorDeleteCauseRoleProxyFragId);

//       this is textNoInterNet
        textNotInterNetRole = view.findViewById(R.id.textNotInterNetUpdateOrDeleteProxyFragId);

//       this is Linear Pro when update or delte role
        linearProgress = view.findViewById(R.id.linearProUpdateOrDeleteByAdminProxyFragId);


//          this is lisenr close fragment
        linearButClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is done by the activity, which receives the close key.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
            }
        });

//      this is listener linearSelectedBranch
        linearSelectedBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is picked through the activity, and the answer comes back through
                // setSelectBranch.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("selectedBraUpdateByAdminProxyFrag"));
            }
        });

//      this is listener linearSelectedFunction
        linearSelectedFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The function is picked through the activity, and the answer comes back through
                // setSelectFunction.
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("selectedFunUpdateByAdminProxyFrag"));
            }
        });

//      this is linearOkUpdate click
        linearOkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLinearOkUpdate();
            }
        });

//      this is linearOkDelete click
        linearOkDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the confirmation dialog instead of straight to validation.
                okDeleteUserRoleProxy();
            }
        });

//      this is listener radioRoleAdmin when new proxy admin
        radioRoleAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioRoleAdmin();
            }
        });

        //      this is listener radioRoleOver  when new proxy over
        radioRoleOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRadioRoleOver();
            }
        });


        return view;
    }



//     ========================================================================================
//                                   closeEmptyData
//       this is method closeEmptyData
//     ========================================================================================
    private void closeEmptyData(){

        // Puts the form back to its default state. The role defaults to proxyOver with the
        // original role empty, and both panels and buttons are hidden until a mode is set.
        model = null;
//     this is radio role admin when update role proxy
        radioRoleAdmin.setChecked(false);
//     this is radio role over when update role proxy
        radioRoleOver.setChecked(true);
//      this is radioStrRoleProxy
        radioStrRoleProxy = "proxyOver";
//     this is name role proxy for user when delete or update role proxy
        textRoleProxyName.setText(SetAllMethodApp.strLenEmp(getString(R.string.ad_role_type_nota),getString(R.string.over)));
//     this is superStrRoleProxy
        superStrRoleProxy = "";
//     this is gone linearAllViewUpdate
        linearAllViewUpdate.setVisibility(View.GONE);
//     this is gone linearAllViewDelete
        linearAllViewDelete.setVisibility(View.GONE);
//     this is gone linearUpdateCauseRoleProxy
        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//     this is gone linearOkUpdate
        linearOkUpdate.setVisibility(View.GONE);
//     this is gone linearOkDelete
        linearOkDelete.setVisibility(View.GONE);
//     this is empty name user text when delete or update role proxy
        textUserName.setText("");
//     this is empty branch name user text when delete or update role proxy
        textBranchName.setText("");
//     this is empty function name user text when delete or update role proxy
        textFunctionName.setText("");

//         this is error Not Internet  when update or delete role proxy
        textNotInterNetRole.setVisibility(View.GONE);
//         this is error error Selected Role Proxy empty when update or delete role proxy
        errorSelectedRoleProxy.setText("");
//         this is error error Selected Role Proxy empty when update or delete role proxy
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
//     this is empty edit branch name user when delete or update role proxy
        editBranchName.setText("");
        // The manual branch entry stays hidden until a selection fails.
        editBranchName.setVisibility(View.GONE);
//     this is empty edit function name user when delete or update role proxy
        editFunctionName.setText("");
        // The manual function entry is likewise hidden until a selection fails.
        editFunctionName.setVisibility(View.GONE);

//         this is edit update cause role proxy empty when update or delete role proxy
        editUpdateCauseRoleProxy.setText("");
//         this is edit delete cause role proxy empty when update or delete role proxy
        editDeleteCauseRoleProxy.setText("");

//         this is error error update cause role proxy empty when update or delete role proxy
        errorUpdateCauseRoleProxy.setText("");
//         this is error error update cause role proxy empty when update or delete role proxy
        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
//         this is error error delete cause role proxy empty when update or delete role proxy
        errorDeleteCauseRoleProxy.setText("");
//         this is error error delete cause role proxy empty when update or delete role proxy
        errorDeleteCauseRoleProxy.setVisibility(View.INVISIBLE);

//         this is error branch name empty when update or delete role proxy
        errorBranchName.setText("");
//         this is error branch name empty when update or delete role proxy
        errorBranchName.setVisibility(View.INVISIBLE);
//         this is error function name empty when update or delete role proxy
        errorFunctionName.setText("");
//         this is error function name empty when update or delete role proxy
        errorFunctionName.setVisibility(View.INVISIBLE);
//          this is gone Linear Progress
        linearProgress.setVisibility(View.GONE);

    }
//     ========================================================================================
//                                   closeEmptyData
//       this is method closeEmptyData
//     ========================================================================================


//     ========================================================================================
//                                   setCheckDataUpdateOrDeleteRoleProxyFrag
//       this is method setCheckDataUpdateOrDeleteRoleProxyFrag
//     ========================================================================================
    public void setCheckDataUpdateOrDeleteRoleProxyFrag(ModelProProxy model){
        // The reset has to run first, because it sets model to null. Assigning model before the
        // reset would lose it.
        closeEmptyData();
        // The fragment keeps this model. The later update or delete submit reads its key and ids.
        this.model = model;

        // An unknown or empty key leaves the form in its reset state, with both action buttons
        // hidden.
        if(this.model != null && this.model.getStrKey() != null && ! this.model.getStrKey().isEmpty()){
            switch (this.model.getStrKey()){

//                  this is  update Role Proxy
                case "updateOkRoleProxyByProxyAdmin":{

//                    this is setDataGenaral model
                    setDataGenaral(this.model);

//                    this is view all load update role
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
//                    this is view okay update role
                    linearOkUpdate.setVisibility(View.VISIBLE);
//                    this is gone all view delete role
                    linearAllViewDelete.setVisibility(View.GONE);
//                    this is gone view okay delete role
                    linearOkDelete.setVisibility(View.GONE);


                }break;
//                  this is  delete Role proxy
                case "deleteOkRoleProxyByProxyAdmin":{
//                    this is setDataGenaral model
                    setDataGenaral(this.model);
//                    this is view all load delete role
                    linearAllViewDelete.setVisibility(View.VISIBLE);
//                    this is gone view okay update role
                    linearOkUpdate.setVisibility(View.GONE);
//                    this is gone  view all load update role
                    linearAllViewUpdate.setVisibility(View.GONE);
//                     this is view okay delete role
                    linearOkDelete.setVisibility(View.VISIBLE);
                }break;

            }
        }


    }
//     ========================================================================================
//                                   setCheckDataUpdateOrDeleteRoleProxyFrag
//       this is method setCheckDataUpdateOrDeleteRoleProxyFrag
//     ========================================================================================


//     ========================================================================================
//                                  setSelectBranch
//       this is method setSelectBranch
//     ========================================================================================
    public void setSelectBranch(int result, String selectName){

        // A positive result with a non-empty name accepts the branch. Any other result, including
        // 0, a negative value, null or an empty name, falls back to manual branch entry with an
        // error.
        if(result > 0){

            if(selectName!= null && ! selectName.isEmpty()){
                // Both views are cleared before the new value is set.
                textBranchName.setText("");
                editBranchName.setText("");

                textBranchName.setText(SetAllMethodApp.strLenEmp(getString(R.string.branch_nota),selectName));
                // The edit field holds the submitted branch, while the text view only shows the
                // labelled name.
                editBranchName.setText(selectName);
                errorBranchName.setText("");
                errorBranchName.setVisibility(View.INVISIBLE);
                // The manual entry is hidden again after a successful pick.
                editBranchName.setVisibility(View.GONE);

            }else {
                setNotProvince();
            }
        }else {
            setNotProvince();
        }

    }
//     ========================================================================================
//                                  setSelectBranch
//       this is method setSelectBranch
//     ========================================================================================


//     ========================================================================================
//                                    setSelectFunction
//       this is method setSelectFunction
//     ========================================================================================
    public void setSelectFunction(int result, String selectName){

        // Follows the same rule as the branch: only a positive result and a non-empty name are
        // accepted.
        if(result > 0){
            if(selectName != null && ! selectName.isEmpty()){
                textFunctionName.setText("");
                editFunctionName.setText("");

                textFunctionName.setText(SetAllMethodApp.strLenEmp(getString(R.string.function_user_not),selectName));

                // The hidden edit field carries the selected function into the update request.
                editFunctionName.setText(selectName);

                errorFunctionName.setText("");
                errorFunctionName.setVisibility(View.INVISIBLE);
                editFunctionName.setVisibility(View.GONE);

            }else {
                setNotFunction();
            }
        }else {
            setNotFunction();
        }

    }
//     ========================================================================================
//                                    setSelectFunction
//       this is method setSelectFunction
//     ========================================================================================


//     ========================================================================================
//                                  setNotFunction
//       this is method setNotFunction
//     ========================================================================================
    public void setNotFunction(){
        // Shows an error and an empty, visible function field so the user can type a function by
        // hand.
        textFunctionName.setText("");
        // this is error function user empty
        errorFunctionName.setText(getString(R.string.py_fun_proxy_user));
        errorFunctionName.setVisibility(View.VISIBLE);
        editFunctionName.setText("");
        editFunctionName.setVisibility(View.VISIBLE);
    }
//     ========================================================================================
//                                   setNotFunction
//       this is method setNotFunction
//     ========================================================================================


//     ========================================================================================
//                                setNotProvince
//       this is method setNotProvince
//     ========================================================================================
    public void setNotProvince(){
        // Shows an error and an empty, visible branch field for manual entry.
        textBranchName.setText("");
        // this is error branch user empty
        errorBranchName.setText(getString(R.string.py_bai_proxy));
        errorBranchName.setVisibility(View.VISIBLE);
        editBranchName.setText("");
        editBranchName.setVisibility(View.VISIBLE);
    }
//     ========================================================================================
//                                setNotProvince
//       this is method setNotProvince
//     ========================================================================================


//     ========================================================================================
//                                    setDataGenaral
//       this is method setDataGenaral
//     ========================================================================================
    private void setDataGenaral(ModelProProxy model){
//     this is superStrRoleProxy
        superStrRoleProxy = model.getDataName2();
//     this is name user text when delete or update role proxy
        textUserName.setText(SetAllMethodApp.strLenEmp(getString(R.string.name_note),model.getDataName1(),150));
//     this is name role proxy for user when delete or update role proxy
        checkRoleProxyFrag(model.getDataName2());
//     this is branch name user text when delete or update role proxy
        textBranchName.setText(SetAllMethodApp.strLenEmp(getString(R.string.branch_nota),model.getDataName3()));
//     this is function name user text when delete or update role proxy
        textFunctionName.setText(SetAllMethodApp.strLenEmp(getString(R.string.function_user_not),model.getDataName4()));
//     this is edit branch name user when delete or update role proxy
        editBranchName.setText(model.getDataName3());
//     this is edit function name user when delete or update role proxy
        editFunctionName.setText(model.getDataName4());
    }
//     ========================================================================================
//                                   setDataGenaral
//       this is method setDataGenaral
//     ========================================================================================


//     ========================================================================================
//                                     checkRoleProxyFrag
//       this is method checkRoleProxyFrag
//     ========================================================================================
    private void checkRoleProxyFrag(String role){

        // Syncs the radios, the role string and the label to the loaded role. An unknown or empty
        // role clears the role string and the label and leaves the radios as they were, so
        // checkRoleProxy will later report that no role is selected.
        if(role != null && ! role.isEmpty()){
            switch (role){
//             this is check role proxy Admin
                case "proxyAdmin":{
                    radioRoleAdmin.setChecked(true);
                    radioRoleOver.setChecked(false);
                    radioStrRoleProxy = "proxyAdmin";
                    textRoleProxyName.setText(SetAllMethodApp.strLenEmp(getString(R.string.ad_role_type_nota),getString(R.string.admin)));

                }break;
//             this is check role proxy Over
                case "proxyOver":{
                    radioRoleAdmin.setChecked(false);
                    radioRoleOver.setChecked(true);
                    radioStrRoleProxy = "proxyOver";
                    textRoleProxyName.setText(SetAllMethodApp.strLenEmp(getString(R.string.ad_role_type_nota),getString(R.string.over)));
                }break;
                // For an unknown role the radios keep their reset state, with over checked, while
                // the role string is empty.
                default:{
                    radioStrRoleProxy = "";
                    textRoleProxyName.setText("");
                }break;
            }
        }else{
            radioStrRoleProxy = "";
            textRoleProxyName.setText("");
        }
    }
//     ========================================================================================
//                                     checkRoleProxyFrag
//       this is method checkRoleProxyFrag
//     ========================================================================================


//     ========================================================================================
//                                  setRadioRoleAdmin
//       this is method setRadioRoleAdmin
//     ========================================================================================
    private void setRadioRoleAdmin(){

        // Acts only when the radio is checked after the click, so a click that leaves it unchecked
        // changes nothing.
        if(radioRoleAdmin.isChecked()){
            radioStrRoleProxy = "proxyAdmin";
            textRoleProxyName.setText(SetAllMethodApp.strLenEmp(getString(R.string.ad_role_type_nota),getString(R.string.admin)));
            // Updates the cause box and the warning for the change to admin.
            checkRoleUpdateCause("proxyAdmin");
        }

    }
//     ========================================================================================
//                                  setRadioRoleAdmin
//       this is method setRadioRoleAdmin
//     ========================================================================================


//     ========================================================================================
//                                  setRadioRoleOver
//       this is method setRadioRoleOver
//     ========================================================================================
    private void setRadioRoleOver(){

        // Acts only when the over radio is checked.
        if(radioRoleOver.isChecked()){
            radioStrRoleProxy = "proxyOver";
            textRoleProxyName.setText(SetAllMethodApp.strLenEmp(getString(R.string.ad_role_type_nota),getString(R.string.over)));
            // Updates the cause box and the warning for the change to over, which may reveal the
            // required cause field.
            checkRoleUpdateCause("proxyOver");
        }

    }
//     ========================================================================================
//                                  setRadioRoleOver
//       this is method setRadioRoleOver
//     ========================================================================================


//     ========================================================================================
//                                 checkRoleUpdateCause
//       this is method checkRoleUpdateCause
//     ========================================================================================
    private void checkRoleUpdateCause(String strNewRole){

        // Rearranges the cause field and the warning line to suit the role change just picked on
        // the radio. It only changes visibility and text and never blocks anything; the real gate
        // is checkRoleProxy at submit time.
        if(superStrRoleProxy != null && ! superStrRoleProxy.isEmpty()){

            if(strNewRole != null && ! strNewRole.isEmpty()){

                if(superStrRoleProxy.equals("proxyAdmin") || superStrRoleProxy.equals("proxyOver")){

                    if(strNewRole.equals("proxyAdmin") || strNewRole.equals("proxyOver")){

                        // The same role as before needs no cause. The placeholder keeps the field
                        // non-empty so that setCauseRoleProxy and the update request still carry a
                        // value.
                        if(superStrRoleProxy.equals(strNewRole)){

                            linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                        this is error update cause role proxy empty when update or delete role proxy
                            errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                            errorUpdateCauseRoleProxy.setText("");
                            editUpdateCauseRoleProxy.setText("causeRoleProxy");

//                            this is error slected proxy role
                            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                            errorSelectedRoleProxy.setText("");

                        }else {

                            // A downgrade from admin to over reveals the cause box empty, so the
                            // user has to type a cause of 19 to 250 characters.
                            if(superStrRoleProxy.equals("proxyAdmin") && strNewRole.equals("proxyOver")){

                                linearUpdateCauseRoleProxy.setVisibility(View.VISIBLE);
//                        this is error update cause role proxy empty when update or delete role proxy
                                errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                                errorUpdateCauseRoleProxy.setText("");
                                editUpdateCauseRoleProxy.setText("");
//                            this is error slected proxy role
                                errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                                errorSelectedRoleProxy.setText("");

                            }else {

                                // An upgrade from over to admin hides the cause box and shows the
                                // dnger_proxy warning, but the submit is still allowed.
                                if(superStrRoleProxy.equals("proxyOver") && strNewRole.equals("proxyAdmin")){

                                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                        this is error update cause role proxy empty when update or delete role proxy
                                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                                    errorUpdateCauseRoleProxy.setText("");
                                    editUpdateCauseRoleProxy.setText("causeRoleProxy");

//                            this is error slected proxy role
                                    errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                                    errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));

                                }else {

                                    // Any other pairing shows the warning with an empty cause.
                                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                       this is error update cause role proxy empty when update or delete role proxy
                                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                                    errorUpdateCauseRoleProxy.setText("");
                                    editUpdateCauseRoleProxy.setText("");

//                            this is error slected proxy role
                                    errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                                    errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
                                }

                            }

                        }

                    }else {
                        // The new role is not a known value. The warning is shown and the cause is
                        // emptied.
                        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                 this is error update cause role proxy empty when update or delete role proxy
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
                        editUpdateCauseRoleProxy.setText("");

//                            this is error slected proxy role
                        errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                        errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
                    }

                }else {

                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                 this is error update cause role proxy empty when update or delete role proxy
                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                    errorUpdateCauseRoleProxy.setText("");
                    editUpdateCauseRoleProxy.setText("");

//                            this is error slected proxy role
                    errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                    errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));

                }

            }else {

                // A null or empty new role gets the warning.
                linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                 this is error update cause role proxy empty when update or delete role proxy
                errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                errorUpdateCauseRoleProxy.setText("");
                editUpdateCauseRoleProxy.setText("");

//                            this is error slected proxy role
                errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
            }

        }else {

            // With no original role loaded, every radio click shows the warning.
            linearUpdateCauseRoleProxy.setVisibility(View.GONE);
//                 this is error update cause role proxy empty when update or delete role proxy
            errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
            errorUpdateCauseRoleProxy.setText("");
            editUpdateCauseRoleProxy.setText("");

//                            this is error slected proxy role
            errorSelectedRoleProxy.setVisibility(View.VISIBLE);
            errorSelectedRoleProxy.setText(getString(R.string.dnger_proxy));
        }


    }
//     ========================================================================================
//                                 checkRoleUpdateCause
//       this is method checkRoleUpdateCause
//     ========================================================================================


//     ========================================================================================
//                                 setCloseTextError
//       this is method setCloseTextError
//     ========================================================================================
    private void setCloseTextError(){

//         this is error error Selected Role Proxy empty when update or delete role proxy
        errorSelectedRoleProxy.setText("");
//         this is error error Selected Role Proxy empty when update or delete role proxy
        errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
//         this is error branch name empty when update or delete role proxy
        errorBranchName.setText("");
//         this is error branch name empty when update or delete role proxy
        errorBranchName.setVisibility(View.INVISIBLE);
//         this is error function name empty when update or delete role proxy
        errorFunctionName.setText("");
//         this is error function name empty when update or delete role proxy
        errorFunctionName.setVisibility(View.INVISIBLE);
    }
//     ========================================================================================
//                                 setCloseTextError
//       this is method setCloseTextError
//     ========================================================================================


//     ========================================================================================
//                                 setLinearOkUpdate
//       this is method setLinearOkUpdate
//     ========================================================================================
    private void setLinearOkUpdate(){
     // Errors are cleared and the text fields cleaned before anything is validated, so the
     // messages shown reflect this attempt only.
     setCloseTextError();
     trimNameBranchUser();
     trimNameFunctionUser();
        // The no-internet notice from any earlier attempt is hidden at the start of each submit.
        textNotInterNetRole.setVisibility(View.GONE);

        // The order is role check first, then branch with bounds 1 to 250, then function with the
        // same bounds. The first failure stops the sequence, so only its error is shown.
        if(checkRoleProxy()){

//                 this is  branch name for user function
            if(SetAllMethodApp.checkBoolByView(getActivity(),errorBranchName, editBranchName.getText().toString().trim()
                    , R.string.select_proxy, 1, 250, R.string.wiat_edit_branch_short, R.string.wiat_edit_branch_long)){

//                 this is  function name for user function
                if(SetAllMethodApp.checkBoolByView(getActivity(),errorFunctionName, editFunctionName.getText().toString().trim()
                        , R.string.select_fun_proxy, 1, 250, R.string.empty_fun_email_phone_short, R.string.empty_fun_email_phone_long)){

                   // Reached only when the role and both text fields are valid; the model and
                   // account checks follow inside.
                   setCheckLinearOkUpdate();
                }

            }
        }


    }
//     ========================================================================================
//                                 setLinearOkUpdate
//       this is method setLinearOkUpdate
//     ========================================================================================


//     ========================================================================================
//                                setCheckLinearOkUpdate
//       this is method setCheckLinearOkUpdate
//     ========================================================================================
    private void setCheckLinearOkUpdate() {

        // The update request can only go out while the fragment was opened in update mode. A
        // delete-mode or cleared model sends nothing.
        if(model!= null && model.getStrKey() != null && ! model.getStrKey().isEmpty() && model.getStrKey().equals("updateOkRoleProxyByProxyAdmin") ){

//       this is check first id
            if(model.getId1() > 0){

//           this is check proxy id
                if(model.getId2()> 0 && model.getId2() !=10){
//           this is check connection
                    if(new CheckVersionApp(getActivity()).checkConnection()){

//           this is check empty user
                        if(new CheckUser(getActivity()).checkEmptyUser()){
//           this is check role proxy admin
                            if(new CheckUser(getActivity()).roleProxyAdmin()){
//           this is check userId if equall zero
                                if(new CheckUser(getActivity()).userId() > 0){
//           this is check proxy id of user
                                    if(model.getId2() == new CheckUser(getActivity()).proxyUserId() ){


                                        // The request carries the chosen role, the cleaned branch
                                        // and function, the cause or its placeholder, and both
                                        // model ids.
                                        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setUpdateRoleProxyByProxyAdmin"
                                                ,radioStrRoleProxy , editBranchName.getText().toString().trim(), editFunctionName.getText().toString().trim()
                                                ,setCauseRoleProxy(),model.getId1(), model.getId2()));

                                    }

                                }

                            }

                        }

                    }

                }
            }

        }

    }
//     ========================================================================================
//                                 setCheckLinearOkUpdate
//       this is method setCheckLinearOkUpdate
//     ========================================================================================


//     ========================================================================================
//                                 setCauseRoleProxy
//       this is method setCauseRoleProxy
//     ========================================================================================
    private String setCauseRoleProxy(){
        // Falls back to "causeRoleProxy" when the cause field is empty after trimming, so the
        // update request never carries an empty cause.
        String str = "causeRoleProxy";
        // The trimmed string is never null, so in practice only the emptiness test decides the
        // result.
        if(editUpdateCauseRoleProxy.getText().toString().trim() != null
                && ! editUpdateCauseRoleProxy.getText().toString().trim().isEmpty()){
            str = editUpdateCauseRoleProxy.getText().toString().trim();
        }
        return  str;
    }
//     ========================================================================================
//                                 setCauseRoleProxy
//       this is method setCauseRoleProxy
//     ========================================================================================


//     ========================================================================================
//                                 setLinearOkDelete
//       this is method setLinearOkDelete
//     ========================================================================================
    private void setLinearOkDelete(){
        // The delete cause error is cleared before the cleaning and the check run again.
        errorDeleteCauseRoleProxy.setText("");
        errorDeleteCauseRoleProxy.setVisibility(View.INVISIBLE);
        trimStrDeleteCause();

//           this is check strCause
        if(SetAllMethodApp.checkBoolByView(getActivity(),errorDeleteCauseRoleProxy, editDeleteCauseRoleProxy.getText().toString().trim(), R.string.add_cause
                , 19, 250, R.string.sml_caus, R.string.max_caus)){

            setCheckLinearOkDelete();

        }
    }
//     ========================================================================================
//                                 setLinearOkDelete
//       this is method setLinearOkDelete
//     ========================================================================================


//     ========================================================================================
//                                    okDeleteUserRoleProxy
//       this is method okDeleteUserRoleProxy
//     ========================================================================================
    private void okDeleteUserRoleProxy(){
        // Delete asks for confirmation first. Only the positive button goes on to validation, and
        // the negative button closes the dialog with no action.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.ok_delete_proxy_role));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setLinearOkDelete();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        // here we create the dialog
        AlertDialog dialog = builder.create();
        // now we show the dialog to screen
        dialog.show();

    }
//     ========================================================================================
//                                  okDeleteUserRoleProxy
//       this is method okDeleteUserRoleProxy
//     ========================================================================================


//     ========================================================================================
//                                    setCheckLinearOkDelete
//       this is method setCheckLinearOkDelete
//     ========================================================================================
    private void setCheckLinearOkDelete(){

        // Hides the no-internet notice from a previous attempt before the new one.
        textNotInterNetRole.setVisibility(View.GONE);
        // Only a model in delete mode can send the delete request.
        if(model != null && model.getStrKey() != null && ! model.getStrKey().isEmpty()
                && model.getStrKey().equals("deleteOkRoleProxyByProxyAdmin")){

//       this is check first id
            if(model.getId1()>0){
//           this is check proxy id
                if(model.getId2()> 0 && model.getId2() !=10){
//           this is check connection
                    if(new CheckVersionApp(getActivity()).checkConnection()){
//           this is check empty user
                        if(new CheckUser(getActivity()).checkEmptyUser()){
//           this is check role proxy admin
                            if(new CheckUser(getActivity()).roleProxyAdmin()){
//           this is check userId if equall zero
                                if(new CheckUser(getActivity()).userId() > 0){
//           this is check proxy id of user
                                    if(model.getId2() == new CheckUser(getActivity()).proxyUserId() ){

                                        // The delete request carries the cleaned cause and both
                                        // model ids.
                                        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setDeleteRoleProxyByProxyAdmin"
                                                ,editDeleteCauseRoleProxy.getText().toString().trim(),model.getId1(), model.getId2()));
                                    }

                                }

                            }

                        }

                    }

                }
            }

        }
    }
//     ========================================================================================
//                                  setCheckLinearOkDelete
//       this is method setCheckLinearOkDelete
//     ========================================================================================


//     ========================================================================================
//                                 setUpdateVisibleGoneProgressFrag
//       this is method setUpdateVisibleGoneProgressFrag
//     ========================================================================================
    public void setUpdateVisibleGoneProgressFrag(String result, String strJson){

        // A null or empty phase is treated as a network failure: a toast is shown and the fragment
        // closes.
        if(result!= null && ! result.isEmpty()){

            switch (result){
                // While the request runs, the close button and the form are hidden and the confirm
                // button is made invisible, so the user cannot resubmit or close.
                case "onPre":{
//                        this is linear progress visible
                    linearProgress.setVisibility(View.VISIBLE);
//                        this is linear Button close gone
                    linearButClose.setVisibility(View.GONE);
//                        this is gone linearAllViewUpdate
                    linearAllViewUpdate.setVisibility(View.GONE);
//                         this is linear Button  okay invisible
                    linearOkUpdate.setVisibility(View.INVISIBLE);
                }break;

                // The form is restored before the result is read, so it stays usable whether the
                // result passes or fails.
                case "onPost":{
                    String str = strJson;
//                        this is linear progress gone
                    linearProgress.setVisibility(View.GONE);
//                        this is linear button close visible
                    linearButClose.setVisibility(View.VISIBLE);

//                        this is all view loade update visible
                    linearAllViewUpdate.setVisibility(View.VISIBLE);

//                         this is linear Button  okay VIS
                    linearOkUpdate.setVisibility(View.VISIBLE);

                    // Only a result that passes checkResultRequest is forwarded to the activity.
                    // Anything else shows the no-internet notice and keeps the form open.
                    if(SetAllMethodApp.checkResultRequest(str) == true){
                       checkUpdateJsonFrag(strJson);
                    }else {

                        textNotInterNetRole.setVisibility(View.VISIBLE);
                    }

                }break;
//                 this is empty result
                case "onEmpty":{
//                        this is linear progress gone
                    linearProgress.setVisibility(View.GONE);
//                        this is linear button close VIS
                    linearButClose.setVisibility(View.VISIBLE);

//                      this is linear view update visible
                    linearAllViewUpdate.setVisibility(View.VISIBLE);
//                      this is  error Not Intern et  VIS
                    textNotInterNetRole.setVisibility(View.VISIBLE);

//                         this is linear Button  okay VIS
                    linearOkUpdate.setVisibility(View.VISIBLE);

                }break;

            }

        }else {
            // Same handling as a failed phase: a toast, then closing through the activity.
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.not_conect_notwark));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
        }

    }
//     ========================================================================================
//                                 setUpdateVisibleGoneProgressFrag
//       this is method setUpdateVisibleGoneProgressFrag
//     ========================================================================================


//     ========================================================================================
//                                 setDeleteVisibleGoneProgressFrag
//       this is method setDeleteVisibleGoneProgressFrag
//     ========================================================================================
    public void setDeleteVisibleGoneProgressFrag(String result, String strJson){

        if(result!= null && ! result.isEmpty()){

            switch (result){
                // Delete hides its close button with INVISIBLE rather than GONE, so the layout
                // keeps its space while the request runs.
                case "onPre":{
                    //                        this is all view loade delete gone
                    linearAllViewDelete.setVisibility(View.GONE);
//                        this is linear progress visible
                    linearProgress.setVisibility(View.VISIBLE);
//                        this is linear Button close invisible
                    linearButClose.setVisibility(View.INVISIBLE);

//                         this is linear Button  okay invisible
                    linearOkDelete.setVisibility(View.INVISIBLE);
                }break;

                // Restores the delete controls, then forwards the result or shows the notice.
                case "onPost":{
                    String str = strJson;
//                        this is linear progress gone
                    linearProgress.setVisibility(View.GONE);
//                        this is linear button close visible
                    linearButClose.setVisibility(View.VISIBLE);
//                         this is linear Button  okay VIS
                    linearOkDelete.setVisibility(View.VISIBLE);
                    linearAllViewDelete.setVisibility(View.VISIBLE);

                    // A result is forwarded only when checkResultRequest accepts it.
                    if(SetAllMethodApp.checkResultRequest(str) == true){
                        checkDeleteJsonFrag(strJson);

                    }else{
                        textNotInterNetRole.setVisibility(View.VISIBLE);

                    }

                }break;
//                 this is empty result
                case "onEmpty":{
//                    this is all view delete visible
                    linearAllViewDelete.setVisibility(View.VISIBLE);
//                        this is linear progress gone
                    linearProgress.setVisibility(View.GONE);
//                        this is linear button close VIS
                    linearButClose.setVisibility(View.VISIBLE);
//                         this is linear Button  okay VIS
                    linearOkDelete.setVisibility(View.VISIBLE);
//                      this is  error Not Intern et  VIS
                    textNotInterNetRole.setVisibility(View.VISIBLE);

                }break;

            }

        }else {
            // A missing phase closes the fragment after a toast.
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.not_conect_notwark));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
        }

    }
//     ========================================================================================
//                                 setDeleteVisibleGoneProgressFrag
//       this is method setDeleteVisibleGoneProgressFrag
//     ========================================================================================


    //     ========================================================================================
//                                 checkUpdateJsonFrag
//       this is method checkUpdateJsonFrag
//     ========================================================================================
    private void checkUpdateJsonFrag(String str){
        // Parsing the update result is left to the activity, which gets the raw string under this
        // key.
        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setResultUpdateRoleProxyByProxyAdminJson"
                ,str));
    }

//     ========================================================================================
//                                checkUpdateJsonFrag
//       this is method checkUpdateJsonFrag
//     ========================================================================================


    //     ========================================================================================
//                                  checkDeleteJsonFrag
//       this is method checkDeleteJsonFrag
//     ========================================================================================
    private void checkDeleteJsonFrag(String str){
        // Parsing the delete result is likewise left to the activity.
        interfaceSearchProxy.onUserProxySearch(new ModelProProxy("setResultDeleteRoleProxyByProxyAdminJson"
                ,str));
    }

//     ========================================================================================
//                                 checkDeleteJsonFrag
//       this is method checkDeleteJsonFrag
//     ========================================================================================


//     ========================================================================================
//                                 trimNameBranchUser
//       this is method trimNameBranchUser
//     ========================================================================================
    private void trimNameBranchUser(){
//       this is trim last wait branchName
        editBranchName.setText(editBranchName.getText().toString().trim());

//       this is trim double branchName
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {5}"," ").trim());

//       this is trim double branchName
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {4}"," ").trim());
//       this is trim wait branchName
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {3}"," ").trim());

        //       this is trim wait branchName
        editBranchName.setText(editBranchName.getText().toString().replaceAll(" {2}"," ").trim());
    }
//     ========================================================================================
//                                trimNameBranchUser
//       this is method trimNameBranchUser
//     ========================================================================================


//     ========================================================================================
//                                 trimNameFunctionUser
//       this is method trimNameFunctionUser
//     ========================================================================================
    private void trimNameFunctionUser(){

//       this is trim LAST wait functionName
        editFunctionName.setText(editFunctionName.getText().toString().trim());

//       this is trim double functionName
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {5}"," ").trim());

//       this is trim double functionName
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {4}"," ").trim());

//       this is trim double functionName
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {3}"," ").trim());

//       this is trim wait functionName
        editFunctionName.setText(editFunctionName.getText().toString().replaceAll(" {2}"," ").trim());
    }
//     ========================================================================================
//                                 trimNameFunctionUser
//       this is method trimNameFunctionUser
//     ========================================================================================


    //     ========================================================================================
//                                  trimStrUpdateCause
//       this is method trimStrUpdateCause
//     ========================================================================================
    private void trimStrUpdateCause(){
//       this is trim updateCause
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().trim());
//       this is trim double updateCause
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {5}"," ").trim());
//       this is trim double updateCause
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {4}"," ").trim());
//       this is trim double updateCause
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {3}"," ").trim());
//       this is trim wait updateCause
        editUpdateCauseRoleProxy.setText(editUpdateCauseRoleProxy.getText().toString().replaceAll(" {2}"," ").trim());
    }
//     ========================================================================================
//                                  trimStrUpdateCause
//       this is method trimStrUpdateCause
//     ========================================================================================


    //     ========================================================================================
//                                  trimStrDeleteCause
//       this is method trimStrDeleteCause
//     ========================================================================================
    private void trimStrDeleteCause(){
//       this is trim wait deleteCause
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().trim());
//       this is trim double deleteCause
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {5}"," ").trim());

//       this is trim double deleteCause
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {4}"," ").trim());

//       this is trim double deleteCause
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {3}"," ").trim());

//       this is trim wait deleteCause
        editDeleteCauseRoleProxy.setText(editDeleteCauseRoleProxy.getText().toString().replaceAll(" {2}"," ").trim());
    }
//     ========================================================================================
//                                  trimStrDeleteCause
//       this is method trimStrDeleteCause
//     ========================================================================================


    //     ========================================================================================
//                                  checkRoleProxy
//       this is method checkRoleProxy
//     ========================================================================================
    private boolean checkRoleProxy(){

        // Returns true only when the original role and the radio choice are both proxyAdmin or
        // proxyOver and the pair's cause rule is met. A missing or unknown original role closes
        // the fragment, while an unknown radio value only shows a selection error.
        if(superStrRoleProxy != null && ! superStrRoleProxy.isEmpty()){
            if(superStrRoleProxy.equals("proxyAdmin") || superStrRoleProxy.equals("proxyOver")){

                if(radioStrRoleProxy != null && ! radioStrRoleProxy.isEmpty()){

                    if(radioStrRoleProxy.equals("proxyAdmin") || radioStrRoleProxy.equals("proxyOver")){

                        // An unchanged role passes with no cause required. The cause field is
                        // given the placeholder "causeRoleProxy" so that a later read never sends
                        // an empty cause.
                        if(radioStrRoleProxy.equals(superStrRoleProxy)){

                            linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                            editUpdateCauseRoleProxy.setText("causeRoleProxy");
//      this is error update cause
                            errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                            errorUpdateCauseRoleProxy.setText("");
//      this is error slected role
                            errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                            errorSelectedRoleProxy.setText("");
                            return true;

                        }else{

                            // Lowering a role from proxyAdmin to proxyOver is the only change that
                            // needs a typed cause. It passes only when that cause, after cleaning,
                            // has between 19 and 250 characters.
                            if(superStrRoleProxy.equals("proxyAdmin") && radioStrRoleProxy.equals("proxyOver")){

//     this is method check update cause
                           return checkCauseUpdate();

                            }else {

                                // Raising a role from proxyOver to proxyAdmin passes with the
                                // placeholder cause. This also clears the warning that
                                // checkRoleUpdateCause showed when the radio was clicked, so that
                                // warning never blocks the update.
                                if(superStrRoleProxy.equals("proxyOver") && radioStrRoleProxy.equals("proxyAdmin")){

                                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                                    editUpdateCauseRoleProxy.setText("causeRoleProxy");
//      this is error update cause
                                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                                    errorUpdateCauseRoleProxy.setText("");
//      this is error slected role
                                    errorSelectedRoleProxy.setVisibility(View.INVISIBLE);
                                    errorSelectedRoleProxy.setText("");
                                    return true;
                                }else {
                                    SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.err_not_can));
                                    interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
                                    return false;
                                }

                            }
                        }

                    }else{

                        // The radio value is not one of the two known roles. The user gets a
                        // selection error and can pick again, and the fragment stays open.
                        linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                        editUpdateCauseRoleProxy.setText("");
//      this is error update cause
                        errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                        errorUpdateCauseRoleProxy.setText("");
//      this is error slected role
                        errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                        errorSelectedRoleProxy.setText(getString(R.string.slec_role));
                        return false;
                    }

                }else {

                    // No role is selected yet. As above, an inline error is shown and the method
                    // returns false.
                    linearUpdateCauseRoleProxy.setVisibility(View.GONE);
                    editUpdateCauseRoleProxy.setText("");
//      this is error update cause
                    errorUpdateCauseRoleProxy.setVisibility(View.INVISIBLE);
                    errorUpdateCauseRoleProxy.setText("");
//      this is error slected role
                    errorSelectedRoleProxy.setVisibility(View.VISIBLE);
                    errorSelectedRoleProxy.setText(getString(R.string.slec_role));
                    return false;

                }

            }else{
                // The original role from the model is not a known role, so the fragment closes
                // instead of letting the user fix it.
                SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.err_not_can));
                interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
                return false;
            }
        }else{

            // No original role was loaded, for example when the model's role field was empty. The
            // fragment closes after a toast.
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.err_not_can));
            interfaceSearchProxy.onUserProxySearch(new ModelProProxy("closeUpdateOrDeleteByAdminProxyFrag"));
            return false;
        }

    }
//     ========================================================================================
//                                 checkRoleProxy
//       this is method checkRoleProxy
//     ========================================================================================


//     ========================================================================================
//                                 checkCauseUpdate
//       this is method checkCauseUpdate
//     ========================================================================================
 private boolean checkCauseUpdate(){
        // The cause is cleaned before its length check, so the limits apply to the cleaned text.
        trimStrUpdateCause();
     // Returns the result of the cause check, so a downgrade is blocked until the cause has 19 to
     // 250 characters.
     return  SetAllMethodApp.checkBoolByView(getActivity(),errorUpdateCauseRoleProxy, editUpdateCauseRoleProxy.getText().toString().trim(), R.string.add_cause
                , 19, 250, R.string.sml_caus, R.string.max_caus);

 }
//     ========================================================================================
//                                checkCauseUpdate
//       this is method checkCauseUpdate
//     ========================================================================================

}
