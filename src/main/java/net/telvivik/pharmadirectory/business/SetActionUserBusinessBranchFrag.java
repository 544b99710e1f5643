/*
 * Shows one confirmation form for managing a user's link to a business or branch, in one of nine
 * modes chosen by typeKey: an admin removing a user, a user leaving, an admin changing a user's
 * role or function, or an admin sending an invitation. The host builds it through the
 * package-private constructor. onViewCreated binds the views, and setCheckDataActionUser checks
 * the passed models and shows only the widgets that mode needs; when the data do not fit, it
 * removes the fragment with an error toast. A tap on the action button validates the role,
 * function and reason inputs, re-checks permissions in setSetActionUserType, and then a send
 * method packs a string map for one server script. The async reply comes back through setDataAsync
 * and resultSetDataAddUpdateBranch, which on an OK result tells the host through the callback and
 * removes the fragment; sendUserId and radioCheckRole are set while the form is filled and read
 * again when validating and sending.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelUser;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

import org.json.JSONException;
import org.json.JSONObject;

public class SetActionUserBusinessBranchFrag extends Fragment {


    /**
     * Receives the mode key after a successful server result; it is final and set only by the
     * constructor, and the no-argument constructor passes null here.
     */
    private final FaceActionUserBusinessBranch faceActionUserBusinessBranch;

    /**
     * Host callback, called from resultSetDataAddUpdateBranch with the mode key that ran, so one
     * listener can tell the nine modes apart; the fragment removes itself right after calling it.
     */
    public interface FaceActionUserBusinessBranch {
        void onDataActionUserBusinessBranch(String typeKeyFace);
    }

    /**
     * Containers handed to CheckViewAction: the form body and progress view through
     * setCheckLinearSend, and the action and close buttons through setCheckLayoutButAction.
     */
    private LinearLayout linearActivity, linearProgress, linearButAction, linearButClose;
    /**
     * textErrorAction receives every validation and server error message, and
     * textTypeSetActionUserBusinessBranch holds the mode title set in setCheckDataActionUser.
     */
    private TextView textButAction, textErrorAction, textTypeSetActionUserBusinessBranch,
            textAffectedSetActionUser;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    /**
     * Mode key chosen by the host; every switch and equals check in this class compares against
     * it, and a key matching no case ends in an error toast and removal.
     */
    private String typeKey;
    /**
     * businessId and branchId are used by the self-removal and invitation modes; the admin modes
     * take their ids from the models instead, and for invitations branchId is sent as given.
     */
    private int businessId;
    private int branchId;

    /**
     * User card views, filled by checkDataModelUser and the role methods and hidden again by
     * emptyData.
     */
    private LinearLayout linearItemDataAndImageUser;
    private TextView textUserName, textUserPhone, textUserEmail, textUserFunction,
            textUserRole, textUserRoleBusinessBranch;
    private ImageView imageUserItem;

    /**
     * Role picker; the rest of the class reads only the checked state, with the first radio
     * meaning manager and the second supervisor, as setStatusUser maps them.
     */
    private LinearLayout linearRadioAction;
    private TextView textNoteRadioAction;
    private RadioButton radioActionFirst, radioActionSecond;
    /**
     * Red warning under the radios, shown by checkWarningRadioRole when manager is picked for
     * someone not already a manager.
     */
    private TextView textWarningRadioAction;

    /**
     * Function editor, shown for the invitation and function-update modes and prefilled from the
     * model for updates.
     */
    private LinearLayout linearUserFunction;
    private EditText editUserFunction;

    /**
     * Reason box, shown for the removal modes and for a manager moved down to supervisor; its text
     * feeds every non-empty reasonAction value.
     */
    private LinearLayout linearReason;
    private EditText editReason;

    /**
     * Id of the user the action targets, set only by checkDataModelUser when the model passes its
     * checks; it stays 0 otherwise, and the admin and invitation cases in setSetActionUserType
     * then refuse to send.
     */
    private int sendUserId;
    /**
     * Role the user held when the form opened: 1 manager, 2 supervisor, 0 none or unknown, as for
     * a new invitation. It is compared with the live radio state to decide when a reason or
     * warning appears.
     */
    private int radioCheckRole;
    private ModelUserBusiness modelUserBusiness;
    private ModelUserBranch modelUserBranch;
    /**
     * Passed to CheckSharedIntent together with the value 1 after a successful action.
     */
    private int intentId;
    private String invitationType;
    private ModelUser modelUser;

    /**
     * Passes null for the callback, key, invitation type and models, and 0 for every id.
     */
    public SetActionUserBusinessBranchFrag() {
        this(null, null, 0, 0, 0, null, null, null, null);
    }

    /**
     * This constructor is not public and is meant to be called only from this package. A copy
     * recreated by the system through the no-argument constructor has no typeKey, so
     * setCheckDataActionUser removes it.
     */
    SetActionUserBusinessBranchFrag(FaceActionUserBusinessBranch faceActionUserBusinessBranch,
                                    String typeKey, int businessId, int branchId,
                                    int intentId, String invitationType, ModelUserBusiness modelUserBusiness,
                                    ModelUserBranch modelUserBranch, ModelUser modelUser) {
        this.faceActionUserBusinessBranch = faceActionUserBusinessBranch;
        this.typeKey = typeKey;
        this.businessId = businessId;
        this.branchId = branchId;
        this.intentId = intentId;
        this.invitationType = invitationType;
        this.modelUserBusiness = modelUserBusiness;
        this.modelUserBranch = modelUserBranch;
        this.modelUser = modelUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.set_action_user_business_branch_frag,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views are bound before setCheckDataActionUser runs below, because it writes to them
        // directly.
        linearActivity = view.findViewById(R.id.linearActivitySetActionUserBusinessBranchFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textTypeSetActionUserBusinessBranch = view.findViewById(R.id.textTypeSetActionUserBusinessBranchFragId);
        textAffectedSetActionUser = view.findViewById(R.id.textAffectedSetActionUserBusinessBranchFragId);

        linearItemDataAndImageUser = view.findViewById(R.id.linearItemDataAndImageUserId);
        textUserName = view.findViewById(R.id.textUserNameItemDataAndImageUserId);
        textUserPhone = view.findViewById(R.id.textUserPhoneItemDataAndImageUserId);
        textUserEmail = view.findViewById(R.id.textUserEmailItemDataAndImageUserId);
        textUserFunction = view.findViewById(R.id.textUserFunctionItemDataAndImageUserId);
        textUserRole = view.findViewById(R.id.textUserRoleItemDataAndImageUserId);
        textUserRoleBusinessBranch = view.findViewById(R.id.textUserRoleBusinessItemDataAndImageUserId);
        imageUserItem = view.findViewById(R.id.imageItemDataAndImageUserId);

        linearRadioAction = view.findViewById(R.id.linearRadioHorizontalForeId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioActionFirst = view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionSecond = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);

        linearUserFunction = view.findViewById(R.id.linearUserFunctionSetActionUserBusinessBranchFragId);
        editUserFunction = view.findViewById(R.id.editUserFunctionSetActionUserBusinessBranchFragId);

        linearReason = view.findViewById(R.id.linearReasonSetActionUserBusinessBranchFragId);
        editReason = view.findViewById(R.id.editReasonSetActionUserBusinessBranchFragId);
        // Keeps the reason box between 100 and 400 pixels high, whatever the length of the typed
        // reason.
        editReason.setMinHeight(100);
        editReason.setMaxHeight(400);

        // Fills the form for the current mode. It may already remove the fragment here when the
        // data do not fit; the listeners below are still attached, but the view is then going
        // away.
        setCheckDataActionUser(typeKey, businessId, branchId, invitationType,
                modelUserBusiness, modelUserBranch, modelUser);

        // Close removes the fragment without any request; the action button starts validation and
        // sending.
        linearButClose.setOnClickListener(v -> setRemoveFrag());

        linearButAction.setOnClickListener(v -> setSetActionUser());

        // Both radios rerun the reason and warning checks on a user tap. setChecked calls made
        // while filling the form do not fire these click listeners, so the initial role selection
        // shows neither.
        radioActionFirst.setOnClickListener(v -> checkDataRadioRole());
        radioActionSecond.setOnClickListener(v -> checkDataRadioRole());

    }

    /**
     * Applies the mode's label and icon to the action button. Only strActive and the drawable src
     * vary between modes, for example R.string.remove with ic_cancel_black for the removal modes;
     * the other arguments are fixed.
     */
    private void setCheckLayoutButAction(String strActive, int src) {
        CheckViewAction.checkLayoutButAction(
                getActivity(),
                linearButAction, linearButClose,
                textButAction,
                textErrorAction,
                imageButAction, imageButClose,
                viewAction,
                strActive, true, true, true,
                0, 0, src, 0);
    }

    /**
     * Puts the form back to a blank state before a mode is applied. It clears the status area,
     * resets sendUserId and radioCheckRole to 0, hides the card lines, radio group, function and
     * reason sections, and restores the radio labels. Each mode case then turns on only what it
     * needs, so any section a case does not mention stays hidden.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");

        sendUserId = 0;
        radioCheckRole = 0;

        textTypeSetActionUserBusinessBranch.setText("");
        textAffectedSetActionUser.setVisibility(View.GONE);

        linearItemDataAndImageUser.setVisibility(View.GONE);
        textUserPhone.setVisibility(View.GONE);
        textUserEmail.setVisibility(View.GONE);
        textUserFunction.setVisibility(View.GONE);
        textUserRole.setVisibility(View.GONE);
        textUserRoleBusinessBranch.setVisibility(View.GONE);

        textUserPhone.setText("");
        textUserEmail.setText("");
        textUserFunction.setText("");
        textUserRole.setText("");
        textUserRoleBusinessBranch.setText("");

        linearRadioAction.setVisibility(View.GONE);
        textNoteRadioAction.setText(getString(R.string.select_role));
        radioActionFirst.setText(getString(R.string.manager));
        radioActionSecond.setText(getString(R.string.supervisor));

        // The warning text and its red colour are set once here; checkWarningRadioRole later only
        // toggles its visibility.
        textWarningRadioAction.setText(getString(R.string.warning_select_manager));
        CheckLayoutParams.setTextDataColor(getActivity(),
                textWarningRadioAction,
                R.color.myColorRed);
        textWarningRadioAction.setVisibility(View.GONE);

        linearUserFunction.setVisibility(View.GONE);
        editUserFunction.setText("");

        linearReason.setVisibility(View.GONE);
        editReason.setText("");

    }

    /**
     * Each case proceeds only if its inputs pass. Admin cases need a non-null model accepted by
     * CheckUserBusiness, self-removal needs positive ids, and the invitation needs a user, a
     * positive businessId and an invitation type accepted by checkInvitationType. A case that
     * fails leaves typeData false, as a key matching no case does, and the fragment closes with an
     * error toast. The parameters shadow the same-named fields, and onViewCreated passes in those
     * fields.
     */
    private void setCheckDataActionUser(String typeKey, int businessId, int branchId, String invitationType,
                                        ModelUserBusiness modelUserBusiness,
                                        ModelUserBranch modelUserBranch, ModelUser modelUser) {
        emptyData();

        if (CheckAllApp.checkBooStr(typeKey)) {

            boolean typeData = false;
            switch (typeKey) {
                // Admin removal from a business, allowed only when
                // checkResultUserAdminShowBusinessManager accepts the model; it shows the target's
                // card and the reason box.
                case "setTypeRemoveUserBusinessByAdmin": {
                    if (modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                            modelUserBusiness)) {
                        typeData = true;
                        setCheckLayoutButAction(getString(R.string.remove),
                                R.drawable.ic_cancel_black);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.remove_status_role_business));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBusiness(modelUserBusiness);

                        linearReason.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "setTypeRemoveUserBranchByAdmin": {
                    // Branch modes pass when either
                    // checkResultUserAdminShowBusinessByModelBranchAll or
                    // checkResultUserAdminShowBranchManager accepts the model, and the same pair
                    // is checked again before sending.
                    if (modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                            modelUserBranch) ||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                    modelUserBranch))) {
                        typeData = true;

                        setCheckLayoutButAction(getString(R.string.remove),
                                R.drawable.ic_cancel_black);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.remove_status_role_branch));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBranch(modelUserBranch);

                        linearReason.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Self-removal needs no model. The card stays hidden, and the request later uses
                // the signed-in user's id from CheckUser, so only the ids are checked.
                case "setTypeRemoveUserBusinessByUser": {
                    if (businessId > 0) {
                        typeData = true;
                        setCheckLayoutButAction(getString(R.string.you_remove),
                                R.drawable.ic_cancel_black);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.your_remove_business));
                        linearItemDataAndImageUser.setVisibility(View.GONE);

                        linearReason.setVisibility(View.VISIBLE);

                    }
                    break;
                }
                case "setTypeRemoveUserBranchByUser": {
                    // Leaving a branch needs both ids above zero; with branchId 0 this case fails
                    // and the fragment closes.
                    if (businessId > 0 && branchId > 0) {
                        typeData = true;
                        setCheckLayoutButAction(getString(R.string.you_remove),
                                R.drawable.ic_cancel_black);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.your_remove_branch));
                        linearItemDataAndImageUser.setVisibility(View.GONE);

                        linearReason.setVisibility(View.VISIBLE);

                    }
                    break;
                }
                // Shows the radio group; checkDataModelUserBusiness pre-checks the radio for the
                // current role through checkRoleBusiness, which also records radioCheckRole.
                case "setTypeUpdateStatusUserBusiness": {
                    if (modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                            modelUserBusiness)) {
                        typeData = true;

                        setCheckLayoutButAction(getString(R.string.update_user),
                                R.drawable.ic_edit_update);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.update_status_role_business));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBusiness(modelUserBusiness);

                        linearRadioAction.setVisibility(View.VISIBLE);

                    }
                    break;
                }
                case "setTypeUpdateStatusUserBranch": {
                    if (modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                            modelUserBranch) ||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                    modelUserBranch))) {
                        typeData = true;

                        setCheckLayoutButAction(getString(R.string.update_user),
                                R.drawable.ic_edit_update);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.update_status_role_branch));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBranch(modelUserBranch);

                        linearRadioAction.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // checkDataModelUserBusiness prefills editUserFunction with the current function,
                // so the admin edits the existing text.
                case "setTypeUpdateFunctionUserBusiness": {
                    if (modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                            modelUserBusiness)) {
                        typeData = true;

                        setCheckLayoutButAction(getString(R.string.update_user),
                                R.drawable.ic_edit_update);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.update_name_function));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBusiness(modelUserBusiness);

                        linearUserFunction.setVisibility(View.VISIBLE);

                    }
                    break;
                }
                case "setTypeUpdateFunctionUserBranch": {
                    if (modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                            modelUserBranch) ||
                            CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                    modelUserBranch))) {
                        typeData = true;

                        setCheckLayoutButAction(getString(R.string.update_user),
                                R.drawable.ic_edit_update);
                        textTypeSetActionUserBusinessBranch.setText(getString(R.string.update_name_function));
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUserBranch(modelUserBranch);

                        linearUserFunction.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Both numInvitationType calls pick the title: 1 means a business invitation and 2
                // a branch one, and any other number leaves the title blank from emptyData.
                // checkDataModelUser runs with userId 0, so any valid user is accepted and only
                // the email line is shown. radioCheckRole stays 0 because no role method runs
                // here.
                case "setTypeAddNewInvitation": {
                    if (modelUser != null &&
                            businessId > 0 &&
                            CheckDataBusiness.checkInvitationType(businessId,
                            branchId,
                            invitationType)) {
                        typeData = true;
                        setCheckLayoutButAction(getString(R.string.send),
                                R.drawable.ic_send);
                        if (CheckDataBusiness.numInvitationType(businessId,
                                branchId,
                                invitationType) == 1) {
                            textTypeSetActionUserBusinessBranch.setText(getString(R.string.sand_invitation_business));
                        } else if (CheckDataBusiness.numInvitationType(businessId,
                                branchId,
                                invitationType) == 2) {
                            textTypeSetActionUserBusinessBranch.setText(getString(R.string.sand_invitation_branch));
                        }
                        linearItemDataAndImageUser.setVisibility(View.VISIBLE);

                        checkDataModelUser(modelUser, 0, true);

                        linearRadioAction.setVisibility(View.VISIBLE);
                        linearUserFunction.setVisibility(View.VISIBLE);

                    }
                    break;
                }
            }

            // Reached both when the key matched no case and when the matched case's checks failed.
            if (!typeData) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }

    }

    /**
     * Fills the card for an admin business mode. Every id must be positive, the embedded user
     * result must pass checkBooStr and the status must pass checkStatusUserAll; otherwise nothing
     * is filled, sendUserId stays 0 and sending is refused later. The user parsed from
     * getResultUser must carry the membership's user id, and the third argument decides whether
     * phone and email are shown.
     */
    private void checkDataModelUserBusiness(ModelUserBusiness modelUserBusiness) {
        if (modelUserBusiness != null &&
                modelUserBusiness.getUserBusinessId() > 0 &&
                modelUserBusiness.getBusinessId() > 0 &&
                modelUserBusiness.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelUserBusiness.getResultUser()) &&
                CheckUserBusiness.checkStatusUserAll(modelUserBusiness.getStatusUser())) {
            checkDataModelUser(CheckModelBusiness.setResultModelUser(modelUserBusiness.getResultUser()),
                    modelUserBusiness.getUserId(),
                    CheckUserBusiness.checkResultUserAdminOverShowBusinessManager(getActivity(),
                            modelUserBusiness));


            // The current function is both displayed on the card and copied into the edit box, so
            // an unchanged submit sends the old value back.
            CheckAllApp.strCheckInfoStrTextView(textUserFunction,
                    getString(R.string.function_note),
                    modelUserBusiness.getUserFunction(),
                    150);
            editUserFunction.setText(CheckAllApp.checkStrTrim(modelUserBusiness.getUserFunction()));

            // Sets the role line, its colour and the matching radio, and records radioCheckRole.
            checkRoleBusiness(modelUserBusiness);

        }
    }

    /**
     * Branch version of checkDataModelUserBusiness. It also needs a positive branch id, and the
     * contact lines are shown when either of two over-admin checks passes on the branch model.
     */
    private void checkDataModelUserBranch(ModelUserBranch modelUserBranch) {
        if (modelUserBranch != null &&
                modelUserBranch.getUserBranchId() > 0 &&
                modelUserBranch.getBranchId() > 0 &&
                modelUserBranch.getBusinessId() > 0 &&
                modelUserBranch.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelUserBranch.getResultUser()) &&
                CheckUserBusiness.checkStatusUserAll(modelUserBranch.getStatusUser())) {
            checkDataModelUser(CheckModelBusiness.setResultModelUser(modelUserBranch.getResultUser()),
                    modelUserBranch.getUserId(),
                    CheckUserBusiness.checkResultUserAdminOverShowBusinessByModelBranchAll(getActivity(),
                            modelUserBranch) ||
                            CheckUserBusiness.checkResultUserAdminOverShowBranchManager(getActivity(),
                                    modelUserBranch));


            CheckAllApp.strCheckInfoStrTextView(textUserFunction,
                    getString(R.string.function_note),
                    modelUserBranch.getUserFunction(),
                    150);
            editUserFunction.setText(CheckAllApp.checkStrTrim(modelUserBranch.getUserFunction()));

            checkRoleBranch(modelUserBranch);

        }
    }

    /**
     * Accepts the user only if its id is positive, its role is adminTop, userOver or userEnabled,
     * and, when userId is above 0, its id equals userId; userId 0, as the invitation passes, skips
     * that match. On acceptance sendUserId is set, which the send step relies on. With userId
     * above 0 and checkUser true, both phone and email appear; with userId 0 and checkUser true,
     * only email. With checkUser false neither appears, so a row with userId 7 and checkUser false
     * shows only name and picture.
     */
    private void checkDataModelUser(ModelUser modelUser, int userId, boolean checkUser) {
        if (modelUser != null &&
                modelUser.getUserId() > 0 &&
                (modelUser.getRole().equals("adminTop") ||
                        modelUser.getRole().equals("userOver") ||
                        modelUser.getRole().equals("userEnabled"))
                && (userId == 0 || (userId > 0 && modelUser.getUserId() == userId))) {

            sendUserId = modelUser.getUserId();

            CheckAllApp.strLenEmpTextView(textUserName, modelUser.getUserName(), 150);

            checkImageUser(modelUser);

            if (userId > 0 && checkUser) {
                CheckAllApp.strLenEmpTextView(textUserPhone, modelUser.getUserPhone(), 150);
                CheckAllApp.strLenEmpTextView(textUserEmail, modelUser.getUserEmail(), 150);
            } else if (userId == 0 && checkUser) {
                CheckAllApp.strLenEmpTextView(textUserEmail, modelUser.getUserEmail(), 150);
            }

        }
    }

    /**
     * Turns the stored image value into a URL through CheckUserActivity and loads it as a 70 by 70
     * circular picture into imageUserItem.
     */
    private void checkImageUser(ModelUser modelUser) {
        if (modelUser != null) {
            String urlImage = CheckUserActivity.checkImageUser(getActivity(),
                    modelUser.getImageUser());
            CheckDataFile.setPicassoImageCircular(getActivity(),
                    imageUserItem, 70, 70, urlImage);
        }

    }

    /**
     * Maps the status text "manager" to the first radio and radioCheckRole 1, and "supervisor" to
     * the second radio and 2. Any other accepted status, or a model failing the checks, hides the
     * role line and leaves radioCheckRole at the 0 set by emptyData.
     */
    private void checkRoleBusiness(ModelUserBusiness modelUserBusiness) {
        if (modelUserBusiness != null &&
                modelUserBusiness.getUserBusinessId() > 0 &&
                modelUserBusiness.getBusinessId() > 0 &&
                modelUserBusiness.getUserId() > 0 &&
                CheckUserBusiness.checkStatusUserAll(modelUserBusiness.getStatusUser())) {
            if (modelUserBusiness.getStatusUser().equals("manager")) {
                radioActionFirst.setChecked(true);
                radioCheckRole = 1;

                CheckAllApp.checkStrText(textUserRoleBusinessBranch, getString(R.string.business_manager));
                CheckLayoutParams.setTextDataColor(getActivity(),
                        textUserRoleBusinessBranch, R.color.myColor52);

            } else if (modelUserBusiness.getStatusUser().equals("supervisor")) {
                radioActionSecond.setChecked(true);
                radioCheckRole = 2;

                CheckAllApp.checkStrText(textUserRoleBusinessBranch, getString(R.string.business_supervisor));
                CheckLayoutParams.setTextDataColor(getActivity(),
                        textUserRoleBusinessBranch, R.color.myColor53);

            } else {
                textUserRoleBusinessBranch.setVisibility(View.GONE);
                textUserRoleBusinessBranch.setText("");
            }
        } else {
            textUserRoleBusinessBranch.setVisibility(View.GONE);
            textUserRoleBusinessBranch.setText("");
        }
    }

    /**
     * Branch version of checkRoleBusiness with branch labels; the same colours and radioCheckRole
     * values 1 and 2 are used.
     */
    private void checkRoleBranch(ModelUserBranch modelUserBranch) {
        if (modelUserBranch != null &&
                modelUserBranch.getUserBranchId() > 0 &&
                modelUserBranch.getBranchId() > 0 &&
                modelUserBranch.getUserId() > 0 &&
                CheckUserBusiness.checkStatusUserAll(modelUserBranch.getStatusUser())) {
            if (modelUserBranch.getStatusUser().equals("manager")) {
                radioActionFirst.setChecked(true);
                radioCheckRole = 1;

                CheckAllApp.checkStrText(textUserRoleBusinessBranch, getString(R.string.branch_manager));
                CheckLayoutParams.setTextDataColor(getActivity(),
                        textUserRoleBusinessBranch, R.color.myColor52);

            } else if (modelUserBranch.getStatusUser().equals("supervisor")) {
                radioActionSecond.setChecked(true);
                radioCheckRole = 2;

                CheckAllApp.checkStrText(textUserRoleBusinessBranch, getString(R.string.branch_supervisor));
                CheckLayoutParams.setTextDataColor(getActivity(),
                        textUserRoleBusinessBranch, R.color.myColor53);

            } else {
                textUserRoleBusinessBranch.setVisibility(View.GONE);
                textUserRoleBusinessBranch.setText("");
            }
        } else {
            textUserRoleBusinessBranch.setVisibility(View.GONE);
            textUserRoleBusinessBranch.setText("");
        }
    }

    /**
     * Runs on each radio tap. The two checks touch different views, so their order does not change
     * the result.
     */
    private void checkDataRadioRole() {
        checkReasonByRadioRole();
        checkWarningRadioRole();
    }

    /**
     * Only the two status-update modes react here. The reason box appears for a manager moved
     * down: radioCheckRole 1 with the second radio checked, as when a manager is tapped to
     * supervisor. Any other combination hides it. The text is cleared both ways, so tapping away
     * and back discards a typed reason.
     */
    private void checkReasonByRadioRole() {
        if (CheckAllApp.checkBooStr(typeKey) &&
                (typeKey.equals("setTypeUpdateStatusUserBusiness") ||
                        typeKey.equals("setTypeUpdateStatusUserBranch"))) {
            if (radioCheckRole == 1 && radioActionSecond.isChecked()) {
                linearReason.setVisibility(View.VISIBLE);

                editReason.setText("");

            } else {
                linearReason.setVisibility(View.GONE);

                editReason.setText("");
            }
        }
    }

    /**
     * Shows the red warning when manager is picked for someone not already a manager:
     * radioCheckRole 0, as for a new invitation, or 2, a supervisor, with the first radio checked.
     * For a current manager (1) the warning stays hidden whatever is tapped.
     */
    private void checkWarningRadioRole() {

        if (CheckAllApp.checkBooStr(typeKey) &&
                (typeKey.equals("setTypeAddNewInvitation") ||
                        typeKey.equals("setTypeUpdateStatusUserBusiness") ||
                        typeKey.equals("setTypeUpdateStatusUserBranch"))) {
            if ((radioCheckRole == 0 || radioCheckRole == 2) && radioActionFirst.isChecked()) {
                textWarningRadioAction.setVisibility(View.VISIBLE);
            } else {
                textWarningRadioAction.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Click handler for the action button. The three checks run in order with short-circuit &&, so
     * only the first failing one writes its message to textErrorAction, and later inputs are not
     * checked until it passes. Each check also re-shows its own section.
     */
    private void setSetActionUser() {

        // Clears any earlier error before validating.
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkBooStr(typeKey)) {

            if (setStartCheckStatusUser() && checkStrUserFunction() && checkStrReason()) {

                setSetActionUserType();

            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }

    }

    /**
     * Re-checks each mode's setup conditions before sending. The admin and invitation modes now
     * also require sendUserId above 0. A failure closes the fragment with an error toast instead
     * of sending. Admin requests take business and branch ids from the model rather than from the
     * fields.
     */
    private void setSetActionUserType() {
        setCheckLinearSend(0, "");

        if (CheckAllApp.checkBooStr(typeKey)) {

            boolean typeOk = false;
            switch (typeKey) {
                case "setTypeRemoveUserBranchByUser": {

                    if (businessId > 0 && branchId > 0) {
                        typeOk = true;
                        sendRemoveUserBranchByUser(businessId, branchId);
                    }

                    break;
                }
                case "setTypeRemoveUserBusinessByUser": {

                    if (businessId > 0) {
                        typeOk = true;
                        sendRemoveUserBusinessByUser(businessId);
                    }

                    break;
                }
                case "setTypeRemoveUserBranchByAdmin": {

                    // sendUserId above 0 shows that checkDataModelUserBranch accepted the model
                    // during setup.
                    if (sendUserId > 0 && modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                                    modelUserBranch) ||
                                    CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                            modelUserBranch))) {
                        typeOk = true;
                        sendRemoveUserBranchByAdmin(sendUserId,
                                modelUserBranch.getBusinessId(),
                                modelUserBranch.getBranchId());
                    }

                    break;
                }
                case "setTypeRemoveUserBusinessByAdmin": {

                    if (sendUserId > 0 && modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                                    modelUserBusiness)) {
                        typeOk = true;
                        sendRemoveUserBusinessByAdmin(sendUserId,
                                modelUserBusiness.getBusinessId());
                    }

                    break;
                }
                case "setTypeUpdateStatusUserBranch": {
                    if (sendUserId > 0 && modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                                    modelUserBranch) ||
                                    CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                            modelUserBranch))) {
                        typeOk = true;
                        sendUpdateStatusUserBranch(sendUserId,
                                modelUserBranch.getBusinessId(),
                                modelUserBranch.getBranchId());
                    }

                    break;
                }
                case "setTypeUpdateStatusUserBusiness": {
                    if (sendUserId > 0 && modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                                    modelUserBusiness)) {
                        typeOk = true;
                        sendUpdateStatusUserBusiness(sendUserId,
                                modelUserBusiness.getBusinessId());
                    }

                    break;
                }
                case "setTypeUpdateFunctionUserBranch": {

                    if (sendUserId > 0 && modelUserBranch != null &&
                            (CheckUserBusiness.checkResultUserAdminShowBusinessByModelBranchAll(getActivity(),
                                    modelUserBranch) ||
                                    CheckUserBusiness.checkResultUserAdminShowBranchManager(getActivity(),
                                            modelUserBranch))) {
                        typeOk = true;
                        sendUpdateFunctionUserBranch(sendUserId,
                                modelUserBranch.getBusinessId(),
                                modelUserBranch.getBranchId());
                    }

                    break;
                }
                case "setTypeUpdateFunctionUserBusiness": {

                    if (sendUserId > 0 && modelUserBusiness != null &&
                            CheckUserBusiness.checkResultUserAdminShowBusinessManager(getActivity(),
                                    modelUserBusiness)) {
                        typeOk = true;
                        sendUpdateFunctionUserBusiness(sendUserId,
                                modelUserBusiness.getBusinessId());
                    }

                    break;
                }
                case "setTypeAddNewInvitation": {
                    // Here sendUserId comes from checkDataModelUser called with userId 0 during
                    // setup.
                    if (sendUserId > 0 && modelUser != null &&
                            businessId > 0 &&
                            CheckDataBusiness.checkInvitationType(businessId,
                                    branchId,
                                    invitationType)) {
                        typeOk = true;
                        sendAddNewInvitation(sendUserId,
                                businessId,
                                branchId,
                                invitationType);
                    }

                    break;
                }
            }

            if (!typeOk) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Applies to the invitation and status modes. setStatusUser gives manager, supervisor or
     * neither from the radios, and boolData is true only for the first two. setCheckBool receives
     * textErrorAction and the select_role message, and its result is returned, so with neither
     * radio checked the send is stopped.
     */
    private boolean setStartCheckStatusUser() {

        if (typeKey.equals("setTypeAddNewInvitation") ||
                typeKey.equals("setTypeUpdateStatusUserBusiness") ||
                typeKey.equals("setTypeUpdateStatusUserBranch")) {

            linearRadioAction.setVisibility(View.VISIBLE);

            boolean boolData = false;

            if (CheckAllApp.checkBooStr(setStatusUser()) &&
                    (setStatusUser().equals("manager") || setStatusUser().equals("supervisor"))) {
                boolData = true;
            }

            return CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_role), boolData);

        } else {
            return true;
        }

    }

    /**
     * Reads the role from the radios, testing the first radio before the second; the result goes
     * into status requests and the invitation payload.
     */
    private String setStatusUser() {
        if (radioActionFirst.isChecked()) {
            return "manager";
        } else if (radioActionSecond.isChecked()) {
            return "supervisor";
        } else {
            return "";
        }
    }

    /**
     * The invitation and function-update modes check the trimmed function text. The numbers 3 and
     * 30 are passed alongside the short and long messages as its length limits; other modes pass
     * without this check.
     */
    private boolean checkStrUserFunction() {
        if (typeKey.equals("setTypeAddNewInvitation") ||
                typeKey.equals("setTypeUpdateFunctionUserBusiness") ||
                typeKey.equals("setTypeUpdateFunctionUserBranch")) {

            linearUserFunction.setVisibility(View.VISIBLE);

            return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editUserFunction.getText().toString().trim(), R.string.user_function_empty,
                    3, 30, R.string.user_function_short, R.string.user_function_long);
        } else {
            return true;
        }
    }

    /**
     * Every removal mode requires a reason. A status update requires one only for a manager moved
     * down, the same condition checkReasonByRadioRole uses to show the box. Both branches pass 10
     * and 251 with the reason messages as length limits, and all other modes pass without a
     * reason.
     */
    private boolean checkStrReason() {
        if (typeKey.equals("setTypeRemoveUserBusinessByAdmin") ||
                typeKey.equals("setTypeRemoveUserBranchByAdmin") ||
                typeKey.equals("setTypeRemoveUserBusinessByUser") ||
                typeKey.equals("setTypeRemoveUserBranchByUser")) {
            linearReason.setVisibility(View.VISIBLE);

            return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editReason.getText().toString().trim(), R.string.reason_action_empty,
                    10, 251, R.string.reason_action_short, R.string.reason_action_long);
        } else if ((typeKey.equals("setTypeUpdateStatusUserBusiness") ||
                typeKey.equals("setTypeUpdateStatusUserBranch")) &&
                radioCheckRole == 1 && radioActionSecond.isChecked()) {
            // a manager being moved down to supervisor needs a reason
            linearReason.setVisibility(View.VISIBLE);

            return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editReason.getText().toString().trim(), R.string.reason_action_empty,
                    10, 251, R.string.reason_action_short, R.string.reason_action_long);
        } else {
            return true;
        }
    }

    /**
     * Invitation payload: adminId is the signed-in user from CheckUser, userId the invited user,
     * and statusBusinessBranch the role read again from the radios at send time.
     */
    private void sendAddNewInvitation(int sendUserId,
                                      int businessId,
                                      int branchId,
                                      String invitationType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("invitationType", invitationType);
        hashMap.put("statusBusinessBranch", setStatusUser());
        hashMap.put("userFunction", CheckAllApp.checkStrTrim(editUserFunction.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/invitation/setAddNewInvitationByAdmin.php");
    }

    /**
     * Function updates send an empty reasonAction, as no reason is collected in these modes.
     */
    private void sendUpdateFunctionUserBusiness(int sendUserId,
                                                int businessId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("userFunction", CheckAllApp.checkStrTrim(editUserFunction.getText().toString().trim()));
        hashMap.put("reasonAction", "");

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setUpdateFunctionUserBusiness.php");
    }

    private void sendUpdateFunctionUserBranch(int sendUserId,
                                              int businessId,
                                              int branchId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("userFunction", CheckAllApp.checkStrTrim(editUserFunction.getText().toString().trim()));
        hashMap.put("reasonAction", "");

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setUpdateFunctionUserBranch.php");
    }

    /**
     * statusUser comes from the radios at send time. reasonAction carries the reason box text,
     * which is normally empty unless a manager was moved down, since the box is cleared whenever
     * it is toggled.
     */
    private void sendUpdateStatusUserBusiness(int sendUserId,
                                              int businessId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("statusUser", setStatusUser());
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setUpdateStatusUserBusiness.php");
    }

    private void sendUpdateStatusUserBranch(int sendUserId,
                                            int businessId,
                                            int branchId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("statusUser", setStatusUser());
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setUpdateStatusUserBranch.php");
    }

    /**
     * Admin removal: adminId is the signed-in user and userId the removed member.
     */
    private void sendRemoveUserBusinessByAdmin(int sendUserId,
                                               int businessId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setRemoveUserBusinessByAdmin.php");
    }

    private void sendRemoveUserBranchByAdmin(int sendUserId,
                                             int businessId,
                                             int branchId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("userId", String.valueOf(sendUserId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setRemoveUserBranchByAdmin.php");
    }

    /**
     * Self-removal sends the signed-in user as userId and no adminId.
     */
    private void sendRemoveUserBusinessByUser(int businessId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setRemoveUserBusinessByUser.php");
    }

    private void sendRemoveUserBranchByUser(int businessId, int branchId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

        setAsyncSetDataAddUpdateBranch(hashMap,
                "businesses/userBusinessBranch/setRemoveUserBranchByUser.php");
    }

    /**
     * Shared sender for every mode, despite its name. It clears the status area, and without
     * internet it shows not_internet and sends nothing. Otherwise it posts the map to the base URL
     * from CheckVersionApp joined with the relative script path, tagged with key 150 so
     * setDataAsync can pick out this request's updates.
     */
    private void setAsyncSetDataAddUpdateBranch(HashMap<String, String> hashMapData, String sitUrl) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(),
                    this::setDataAsync,
                    new ModelAsyncData(150,
                            new CheckVersionApp(getActivity()).setSitUrl() + sitUrl,
                            hashMapData)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Progress callback from SetAsyncDataServiceByHashMap. Updates are ignored unless the key is
     * 150 and the fragment is still added, since getString and the views need an attached
     * fragment. A finished call whose text fails checkResultRequest, a failed call, and an id of 0
     * or below all show unable_to_contact_try_again; an id above 3 matches no case and changes
     * nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {

        // asyncId: 1 started, 2 finished, 3 failed

        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {

            if (modelAsyncData.getAsyncId() > 0) {

                switch (modelAsyncData.getAsyncId()) {
                    case 1: {
                        setCheckLinearSend(1, "");

                        break;
                    }
                    case 2: {
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                            resultSetDataAddUpdateBranch(modelAsyncData.getStrJSON());

                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }

                        break;
                    }
                    case 3: {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));

                        break;
                    }
                }

            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }

        }

    }

    /**
     * Success needs a parseable object whose result field gives 3 from CheckJson and equals OK.
     * The steps then run in order: toast, shared-intent update with 1 and intentId, host callback
     * with typeKey, and only then removal, so the host is told before the fragment goes. Any other
     * result is turned into a message by CheckStrBusinessJson. A bad result field or unparseable
     * text shows not_connect_option.
     */
    private void resultSetDataAddUpdateBranch(String strJSON) {

        try {
            // Unparseable text throws here, before the CheckJson test, and lands in the catch
            // below.
            JSONObject jsonObject = new JSONObject(strJSON);

            boolean typeJsonSyntax = true;
            if (CheckJson.checkJSONObject(strJSON, "result") != 3) {
                typeJsonSyntax = false;
            }

            if (typeJsonSyntax) {
                if (jsonObject.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(),
                            getString(R.string.ok_option_action));

                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, intentId);
                    faceActionUserBusinessBranch.onDataActionUserBusinessBranch(typeKey);

                    setRemoveFrag();

                } else {
                    setCheckLinearSend(3, new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(),
                            strJSON,
                            "result"));
                }

            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }

    }

    /**
     * numTypeText 0 with empty text serves as a reset before each step, 1 is passed when the
     * request starts, and 3 with a message on errors. CheckViewAction decides how linearActivity,
     * linearProgress and textErrorAction show each of these.
     */
    private void setCheckLinearSend(int numTypeText, String strText) {

        CheckViewAction.checkLinearActionTextSend(numTypeText,
                linearActivity, linearProgress, textErrorAction, strText);

    }

    private void setRemoveFrag() {
        // Used both on success and when the input is invalid; the success path runs from a server
        // reply that may arrive after the host has saved its state, so state loss is allowed.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
