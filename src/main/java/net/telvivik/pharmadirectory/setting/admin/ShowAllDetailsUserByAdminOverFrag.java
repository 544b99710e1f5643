/*
 * Shows one user's full profile to an admin or supervisor and turns button taps into requests for
 * the host activity. The host calls setCheckUserDataFrag with a ModelGeneral. That method first
 * wipes every view through closeEmptyData, then stores the model and fills the labels, the
 * proxy-role section and the contributor bar from its numbered id and name slots. Each click
 * handler later reads that stored model, rechecks the fields it needs and passes an action string
 * with the chosen values to the activity through InterFaceAdmin.onAdminData. Because
 * setCheckUserDataFrag writes to view fields that onCreateView assigns, it can only run after the
 * view has been created.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;

public class ShowAllDetailsUserByAdminOverFrag extends Fragment {

    /**
     * linearAllProfile stays hidden until a model with a positive id1 is loaded.
     * linearButUpdateUserOnly is shown only when the viewing user has the admin role.
     */
    private LinearLayout linearAllProfile, linearButUpdateUserOnly;

    private TextView nameUser;
    private TextView textViewRole, textEmailUser, textDateBirth, textGender;
    private TextView textDateTime;

    private TextView textPhoneUser;
    private TextView textResidenceUser, textCountry;
    private TextView textProvinceUser;
    private TextView textFunctionUser;

    private TextView textQualificationUser,textAboutNota,textAbout;


    private ImageView imgStartUser;
    private ImageView imgUpdateDataUserOrSendNewRoleProxy;



    /**
     * Proxy-role section. It shows the displayed user's proxy role, name, function and branch, and
     * is visible only when that user holds proxyAdmin or proxyOver.
     */
    private LinearLayout linearRoleProxy;
    private TextView textRoleProxyUser, textProxyNameAr, textFunctionProxyName, textBranchProxyName ;
    private TextView textUpdateOrSendDataUserProxy;

    /**
     * linearUpdateOrSendRoleProxy is one button that does two jobs: it updates an existing proxy
     * role or asks for a new one, depending on the model. linearDeleteRoleProxy appears only when
     * there is an existing proxy role.
     */
    private LinearLayout linearUpdateOrSendRoleProxy,linearDeleteRoleProxy;

    /**
     * Contributor section: a count (id3) and a progress bar whose maximum is id4. It is visible
     * only when both values are positive.
     */
    private LinearLayout linearYourContributor;
    private TextView textNumYourCon;
    private ProgressBar proContributor;

    /**
     * The user currently displayed, or null after closeEmptyData. Every click handler reads it
     * when clicked and rechecks its nested objects, so a tap before any data arrives does nothing
     * or shows a toast.
     */
    private ModelGeneral model;
    /**
     * The host activity, through which every user action leaves this fragment. Each action is
     * identified by the string inside ModelAdmin.
     */
    private InterFaceAdmin interFaceAdmin;

    public ShowAllDetailsUserByAdminOverFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.show_all_details_user_by_admin_over_frag, container, false);

        // The cast throws ClassCastException if the host activity does not implement
        // InterFaceAdmin. It would also fail with a NullPointerException on first use if the
        // fragment were not attached.
        interFaceAdmin = (InterFaceAdmin) getActivity();

        linearAllProfile = view.findViewById(R.id.linearAllProfileDataUserByAdminId);
        linearButUpdateUserOnly = view.findViewById(R.id.linearButUpdateUserOnlyByAdminId);
        // These local views never change their content, so the code keeps no field for them and
        // only attaches a click listener.
        LinearLayout linearCopyCodeEmail = view.findViewById(R.id.linearFragCopyCodeEmailUserByAdminId);

        imgStartUser = view.findViewById(R.id.imgStartUserYourProfileByAdminId);

        nameUser = view.findViewById(R.id.firesAndLastNameUserByAdminId);

        linearUpdateOrSendRoleProxy = view.findViewById(R.id.linearUpdateDataUserOrSendNewRoleProxyByAdminId);

        linearDeleteRoleProxy = view.findViewById(R.id.linearDeleteRoleProxyUserByAdminId);


        imgUpdateDataUserOrSendNewRoleProxy =view.findViewById(R.id.imgUpdateDataUserOrSendNewRoleProxyByAdminId);

        linearYourContributor = view.findViewById(R.id.linearUserContributorProByAdminId);
        proContributor = view.findViewById(R.id.proYourContributorPorByAdminId);
        textNumYourCon = view.findViewById(R.id.numYourConProByAdminId);
        CardView butShowYourCon = view.findViewById(R.id.butShowYourConProByAdminId);

        textViewRole = view.findViewById(R.id.textViewRoleProFileByAdminId);
        textEmailUser = view.findViewById(R.id.textViewEmailUserByAdminId);
        textDateBirth = view.findViewById(R.id.dateBirthProfileUserByAdminId);
        textGender = view.findViewById(R.id.textViewGenderByAdminId);
        textDateTime = view.findViewById(R.id.textDateTimeUserByAdminId);
        textPhoneUser = view.findViewById(R.id.phoneUserProfileByAdminId);
        textResidenceUser = view.findViewById(R.id.residenceProfileByAdminId);
        textCountry = view.findViewById(R.id.yourUserCountryProfileByAdminId);
        textProvinceUser = view.findViewById(R.id.provinceUserProfileByAdminId);
        textFunctionUser = view.findViewById(R.id.functionUserProfileByAdminId);
        textQualificationUser = view.findViewById(R.id.qualificationUserProfileByAdminId);
        textAboutNota = view.findViewById(R.id.textViewAboutUserNotaByAdminId);
        textAbout = view.findViewById(R.id.textViewAboutUserByAdminId);


        linearRoleProxy = view.findViewById(R.id.linearRoleProxyAdminOverUserProfileByAdminId);

        textRoleProxyUser = view.findViewById(R.id.roleProxyUserProfileByAdminId);
        textProxyNameAr = view.findViewById(R.id.proxyNameProfilRoleUserByAdminId);

        textFunctionProxyName = view.findViewById(R.id.functionProxyNameProfilUserByAdminId);

        textBranchProxyName = view.findViewById(R.id.branchProxyNameProfileUserByAdminId);

        textUpdateOrSendDataUserProxy = view.findViewById(R.id.textUpdateDataUserOrSendNewRoleProxyByAdminId);


        ImageView imageButCloseShowDataUser = view.findViewById(R.id.imageButCloseShowDataUserByAdminId);
        // Closing sends a bare action name with no ids; the activity decides how to remove or hide
        // this fragment.
        imageButCloseShowDataUser.setOnClickListener(v ->
                interFaceAdmin.onAdminData(new ModelAdmin("closeDetailsAllDataUserAdminFrag")));

        // Listeners are attached once here. Since they read the model field only when tapped, they
        // always act on the user from the latest setCheckUserDataFrag call.
        linearUpdateOrSendRoleProxy.setOnClickListener(v-> setCheckUpdateOrSandRoleProxy());
        linearButUpdateUserOnly.setOnClickListener(v -> setCheckUpdatUserByAdminOnly());
        butShowYourCon.setOnClickListener(v-> setButShowYourCon());
        linearCopyCodeEmail.setOnClickListener(v-> setLinearCopyCodeEmail());
        linearDeleteRoleProxy.setOnClickListener(v-> setLinearDeleteRoleProxy());



        return view;

    }

    /**
     * Resets every text to empty, hides every optional section and drops the model. This keeps
     * details of a previously shown user from staying on screen when the new model is invalid, and
     * makes the handlers' model checks fail until new data is stored.
     */
    private void closeEmptyData(){
        model = null;
        linearAllProfile.setVisibility(View.GONE);

        nameUser.setText("");

        textViewRole.setText("");

        textEmailUser.setText("");

        textDateBirth.setText("");
        textGender.setText("");
        textDateTime.setText("");
        textPhoneUser.setText("");
        textResidenceUser.setText("");
        textCountry.setText("");

        textProvinceUser.setText("");

        textFunctionUser.setText("");

        textQualificationUser.setText("");

        textAboutNota.setVisibility(View.GONE);
        textAbout.setVisibility(View.GONE);
        textAboutNota.setText("");
        textAbout.setText("");


        textNumYourCon.setText("");
        textRoleProxyUser.setText("");
        textProxyNameAr.setText("");
        textFunctionProxyName.setText("");
        textBranchProxyName.setText("");
        textUpdateOrSendDataUserProxy.setText("");
        linearButUpdateUserOnly.setVisibility(View.GONE);
        linearYourContributor.setVisibility(View.GONE);
        linearRoleProxy.setVisibility(View.GONE);

        linearUpdateOrSendRoleProxy.setVisibility(View.GONE);
        linearDeleteRoleProxy.setVisibility(View.GONE);

        textNumYourCon.setText("");
        // The progress bar's maximum is reset along with its progress, so the next user's bar
        // starts from an empty scale.
        proContributor.setMax(0);
        proContributor.setProgress(0);
    }

    /**
     * Called by the host. The model is stored even when it fails the checks below; in that case
     * the profile stays hidden and the handlers refuse to act. For example, a model with id1 = 0
     * leaves the screen blank, and a later tap on the email-code button sends nothing because it
     * also requires id1 > 0.
     */
    void setCheckUserDataFrag(ModelGeneral model) {
        closeEmptyData();
        this.model = model;
        if(this.model != null && this.model.getModelInt() != null && this.model.getModelStr() != null){

            if(this.model.getModelInt().getId1() > 0) {

                linearAllProfile.setVisibility(View.VISIBLE);

                // Depends on the viewer's role, not on the displayed user's role.
                checkThisUserAdminOrOver();
                // name14 holds the displayed user's role key; checkRole turns it into a localized
                // label.
                checkRole(textViewRole,this.model.getModelStr().getName14());

                // Slot mapping, by label: name1 full name, name2 email, name3 phone, name4 birth
                // date, name10 gender, name6 residence, name7 country, name8 province, name9
                // function, name5 qualification.
                nameUser.setText(CheckAllApp.checkStrTrim(model.getModelStr().getName1()));
                textEmailUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.email_note),model.getModelStr().getName2()));

                textPhoneUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.phone_note),model.getModelStr().getName3()));
                textDateBirth.setText(CheckAllApp.strCheckInfoStr(getString(R.string.date_birth),model.getModelStr().getName4()));


                textGender.setText(CheckAllApp.strCheckInfoStr(getString(R.string.ware_you_not),model.getModelStr().getName10()));

                textResidenceUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.residence_user_not),model.getModelStr().getName6()));
                textCountry.setText(CheckAllApp.strCheckInfoStr(getString(R.string.country_not),model.getModelStr().getName7()));
                textProvinceUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.province_user_note),model.getModelStr().getName8()));
                textFunctionUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.function_user_not),model.getModelStr().getName9()));
                textQualificationUser.setText(CheckAllApp.strCheckInfoStr(getString(R.string.qualification_note),model.getModelStr().getName5()));




                // The about section appears only for a non-empty name12. A string of only spaces
                // still counts as non-empty, so the note label would show above a text that
                // checkStrTrim may reduce.
                if (this.model.getModelStr().getName12() != null && !this.model.getModelStr().getName12().isEmpty()) {
                    textAboutNota.setVisibility(View.VISIBLE);
                    textAbout.setVisibility(View.VISIBLE);

                    textAboutNota.setText(getString(R.string.nont_you_not));
                    textAbout.setText(CheckAllApp.checkStrTrim(model.getModelStr().getName12()));
                } else {
                    textAboutNota.setVisibility(View.GONE);
                    textAbout.setVisibility(View.GONE);

                    textAboutNota.setText("");
                    textAbout.setText("");
                }



                // name13 is shown under the date label.
                textDateTime.setText(CheckAllApp.strCheckInfoStr(getString(R.string.date_user_not),model.getModelStr().getName13()));

                // Argument order matters: id1 is the user id, id2 the proxy role id, name14 the
                // user role, name16 the proxy role key, name17 the proxy name. name19 is passed as
                // the function and name18 as the branch, the reverse of their numeric order.
                checkLinearRoleProxy(linearUpdateOrSendRoleProxy,linearRoleProxy,linearDeleteRoleProxy,textUpdateOrSendDataUserProxy,imgUpdateDataUserOrSendNewRoleProxy,
                        textRoleProxyUser, textProxyNameAr, textFunctionProxyName, textBranchProxyName ,
                        this.model.getModelInt().getId1(),this.model.getModelInt().getId2()
                        ,this.model.getModelStr().getName14(),
                        this.model.getModelStr().getName16(),
                        this.model.getModelStr().getName17(),
                        this.model.getModelStr().getName19(),
                        this.model.getModelStr().getName18());


                // The image is loaded at 250×250. The path or URL comes from checkImageUser
                // applied to name11.
                CheckDataFile.setPicassoImage(imgStartUser, 250,250,
                        CheckUserActivity.checkImageUser(getActivity(),this.model.getModelStr().getName11()));

                // id3 is the contributor count and id4 the maximum for the progress bar.
                checkExitContUser(linearYourContributor,textNumYourCon,proContributor,this.model.getModelInt().getId3(),this.model.getModelInt().getId4());

            }

        }

    }



    /**
     * Needs two checks. The viewer must be both active and admin, re-read from CheckUser on each
     * tap. The displayed user needs a positive id1 and a non-empty role in name14. If any check
     * fails, the tap is ignored without a toast, unlike the proxy-role handlers.
     */
    private void setCheckUpdatUserByAdminOnly(){
        if (new CheckUser(getActivity()).checkUserActive()
                && new CheckUser(getActivity()).roleAdmin()) {

            if(model != null && model.getModelInt() != null && model.getModelStr() != null
                    && this.model.getModelInt().getId1() > 0
                    && this.model.getModelStr().getName14() != null && !this.model.getModelStr().getName14().isEmpty()) {

                // Sends the user id together with the name and current role, so the activity can
                // offer a role change for this user.
                interFaceAdmin.onAdminData(new ModelAdmin("updateDataOkRoleUserByAdmin",
                        new ModAInt(this.model.getModelInt().getId1()),
                        new ModAStr(this.model.getModelStr().getName1(),this.model.getModelStr().getName14())));}
        }
    }

    /**
     * The button visibility is set both ways, so after a viewer's role changes, reloading a user
     * updates it.
     */
    private void checkThisUserAdminOrOver(){
        if (new CheckUser(getActivity()).roleAdmin()) {
            linearButUpdateUserOnly.setVisibility(View.VISIBLE);
        } else {
            linearButUpdateUserOnly.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the five known role keys to localized names and adds each one to the role label. Any
     * other key, null or empty string shows only the bare label. For example, "userChilled" gives
     * the label combined with the attended string.
     */
    private void checkRole(TextView textView,String roleUser) {
        if (roleUser != null && !roleUser.isEmpty()) {
            switch (roleUser) {

                case "adminTop":
                    textView.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.admin_general)));
                    break;
                case "userOver":
                    textView.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.over_general)));
                    break;

                case "userEnabled":
                    textView.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.user)));
                    break;

                case "userChilled":
                    textView.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.attended)));
                    break;

                case "userNotEnabled":
                    textView.setText(CheckAllApp.strCheckInfoStr(getString(R.string.sand_user_role),
                            getString(R.string.inactive)));
                    break;
                default:
                    textView.setText(getString(R.string.sand_user_role));
            }
        }else textView.setText(getString(R.string.sand_user_role));
    }

    // Shows the proxy role details with update/delete buttons, or the "add role" button when the user has none.
    private void checkLinearRoleProxy(LinearLayout linearUpdateOrSend,LinearLayout linearRole,LinearLayout linearDelete,TextView textUpdateOrSend,ImageView imgUpdateOrSend,
                                      TextView textRole, TextView textProxyName, TextView textFunctionProxy, TextView textBranchProxy,
                                      int idUserAdmin, int idRole,String roleUser,
                                      String roleProxy, String proxyName, String functionProxy, String branchProxy) {
        // idUserAdmin is the displayed user's id1. A non-positive id hides the whole proxy area,
        // including the update/send button.
        if (idUserAdmin > 0) {
            linearUpdateOrSend.setVisibility(View.VISIBLE);
            // With a null or empty proxy key, nothing about proxy roles can be decided, so the
            // button row is hidden as well.
            if (roleProxy != null && !roleProxy.isEmpty()) {

                // Existing-proxy case. It needs a positive role id other than 10 and one of the
                // two proxy keys. For example, idRole = 10 with "proxyAdmin" fails here and falls
                // to the else branch, where the key is not "NotRoleProxy", so the text and icon
                // are hidden.
                if (idRole > 0 && idRole != 10
                        && (roleProxy.equals("proxyAdmin") || roleProxy.equals("proxyOver"))) {

                    linearRole.setVisibility(View.VISIBLE);
                    linearDelete.setVisibility(View.VISIBLE);

                    textUpdateOrSend.setText(getString(R.string.up_role_pro_by_admin));
                    imgUpdateOrSend.setImageResource(R.drawable.ic_more_details);

                    textProxyName.setText(CheckAllApp.strCheckInfoStr(getString(R.string.proxy_note), proxyName));

                    textFunctionProxy.setText(CheckAllApp.strCheckInfoStr(getString(R.string.fun_proxy_not), functionProxy));

                    textBranchProxy.setText(CheckAllApp.strCheckInfoStr(getString(R.string.this_branch_note), branchProxy));

                    switch (roleProxy) {
                        case "proxyAdmin":
                            textRole.setText(CheckAllApp.strCheckInfoStr(getString(R.string.role_pr), getString(R.string.admin_prod)));
                            break;
                        case "proxyOver":
                            textRole.setText(CheckAllApp.strCheckInfoStr(getString(R.string.role_pr), getString(R.string.over_prod)));
                            break;
                        default:
                            textRole.setText("");
                    }

                } else {
                    // Eligible-for-new-proxy case. The user must have an active role (not
                    // userNotEnabled or userChilled), no role id (0) and the "NotRoleProxy" key.
                    // The role details and delete button stay hidden from closeEmptyData; only the
                    // label and icon change to the "add" form.
                    if(roleUser != null && !roleUser.isEmpty() && !roleUser.equals("userNotEnabled") && !roleUser.equals("userChilled") &&
                            idRole == 0 && roleProxy.equals("NotRoleProxy")) {
                        textUpdateOrSend.setText(getString(R.string.sand_admin_com));
                        imgUpdateOrSend.setImageResource(R.drawable.ic_add_circle_black);
                    }else{
                        // In this fallback the outer button row stays visible but its text is
                        // cleared and its icon hidden.
                        linearRole.setVisibility(View.GONE);
                        linearDelete.setVisibility(View.GONE);
                        textUpdateOrSend.setText("");
                        imgUpdateOrSend.setVisibility(View.GONE);}
                }
            } else {
                linearRole.setVisibility(View.GONE);
                linearDelete.setVisibility(View.GONE);
                linearUpdateOrSend.setVisibility(View.GONE);}
        } else {
            linearRole.setVisibility(View.GONE);
            linearDelete.setVisibility(View.GONE);
            linearUpdateOrSend.setVisibility(View.GONE);}
    }

    /**
     * Uses the same two conditions as checkLinearRoleProxy so that the tap matches the label
     * shown. An existing proxy sends "updateOkRoleProxyByAdmin" with both ids and name1, name17,
     * name16, name18, name19. An eligible user sends "sendAddNewOkRoleProxyByAdmin" with name1,
     * name14, name16. Anything else shows the long not_data_id toast.
     */
    private void setCheckUpdateOrSandRoleProxy(){

        if (model != null &&  model.getModelInt() != null && model.getModelStr() != null
                && this.model.getModelInt().getId1() > 0
                && this.model.getModelStr().getName16() != null && !this.model.getModelStr().getName16().isEmpty()) {

            if(this.model.getModelInt().getId2() > 0 && this.model.getModelInt().getId2() != 10
                    && (this.model.getModelStr().getName16().equals("proxyAdmin")
                    || this.model.getModelStr().getName16().equals("proxyOver"))){

                interFaceAdmin.onAdminData(new ModelAdmin("updateOkRoleProxyByAdmin",
                        new ModAInt(this.model.getModelInt().getId1(),this.model.getModelInt().getId2()),
                        new ModAStr(this.model.getModelStr().getName1(),
                                this.model.getModelStr().getName17(),this.model.getModelStr().getName16()
                                ,this.model.getModelStr().getName18(),this.model.getModelStr().getName19())));


                } else if (this.model.getModelStr().getName14() != null && !this.model.getModelStr().getName14().isEmpty()
                    && !this.model.getModelStr().getName14().equals("userNotEnabled")  && !this.model.getModelStr().getName14().equals("userChilled") &&
                    this.model.getModelInt().getId2() == 0 && this.model.getModelStr().getName16().equals("NotRoleProxy")){

                interFaceAdmin.onAdminData(new ModelAdmin("sendAddNewOkRoleProxyByAdmin",
                        new ModAInt(this.model.getModelInt().getId1(),this.model.getModelInt().getId2()),
                        new ModAStr(this.model.getModelStr().getName1(),this.model.getModelStr().getName14(),this.model.getModelStr().getName16())));


            }else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data_id));

        }else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data_id));

    }


    /**
     * Deleting is allowed only for the existing-proxy case, tested exactly as in the update
     * handler. The payload has the same ids and strings as the update request; only the action
     * name differs.
     */
    private void setLinearDeleteRoleProxy(){

        if (model != null &&  model.getModelInt() != null && model.getModelStr() != null
                && this.model.getModelInt().getId1() > 0
                && this.model.getModelStr().getName16() != null && !this.model.getModelStr().getName16().isEmpty()) {

            if(this.model.getModelInt().getId2() > 0 && this.model.getModelInt().getId2() != 10
                    && (this.model.getModelStr().getName16().equals("proxyAdmin")
                    || this.model.getModelStr().getName16().equals("proxyOver"))){

                interFaceAdmin.onAdminData(new ModelAdmin("deleteOkRoleProxyByAdmin",
                        new ModAInt(this.model.getModelInt().getId1(),this.model.getModelInt().getId2()),
                        new ModAStr(this.model.getModelStr().getName1(),
                                this.model.getModelStr().getName17(),this.model.getModelStr().getName16()
                                ,this.model.getModelStr().getName18(),this.model.getModelStr().getName19())));


            }else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data_id));

        }else CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data_id));

    }



    /**
     * Both values must be positive. For example, 3 contributors out of 10 shows "3" and a bar at 3
     * of 10. Either value at 0 clears and hides the section. If the count is above the maximum,
     * ProgressBar caps the drawn progress at the maximum.
     */
    private void checkExitContUser(LinearLayout linearContributor, TextView textNumber, ProgressBar progressBar,int numExitUser,int maxUser){
        if(numExitUser > 0 && maxUser > 0){
            linearContributor.setVisibility(View.VISIBLE);
            textNumber.setText(String.valueOf(numExitUser));
            progressBar.setMax(maxUser);
            progressBar.setProgress(numExitUser);
        }else{
            textNumber.setText("");
            progressBar.setMax(0);
            progressBar.setProgress(0);
            linearContributor.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same id3 > 0 and id4 > 0 test that makes the contributor section visible, so a tap
     * acts only while the section is shown. Only id1 is sent, under "showConUserClass".
     */
    private void setButShowYourCon() {

        if(model != null && model.getModelInt() != null && model.getModelInt().getId1() > 0){
            if(this.model.getModelInt().getId3() > 0 && this.model.getModelInt().getId4() > 0) {
                interFaceAdmin.onAdminData(new ModelAdmin("showConUserClass", new ModAInt(this.model.getModelInt().getId1())));
            }
        }
    }


    /**
     * Needs a positive id1 and a non-empty name15. It sends the user's name1, the email in name2
     * and name15 under "setUserCopyCodeEmail"; otherwise the tap is ignored silently.
     */
    private void setLinearCopyCodeEmail(){

        if(model != null && model.getModelInt() != null && model.getModelStr() != null
                && model.getModelInt().getId1() > 0
                && model.getModelStr().getName15() != null && !model.getModelStr().getName15().isEmpty()){
            interFaceAdmin.onAdminData(new ModelAdmin("setUserCopyCodeEmail",
                    new ModAStr(model.getModelStr().getName1(),model.getModelStr().getName2(),
                            model.getModelStr().getName15())));
        }

    }
}
