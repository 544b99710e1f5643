/*
 * Shows one business or branch invitation addressed to the signed-in user and lets that user
 * accept or reject it. onViewCreated binds the views and hands the invitation to checkDataAllFrag,
 * which checks it and fills the admin, role, business and branch sections, or shows a toast and
 * removes the fragment. Accept sends its request at once, while reject first asks for
 * confirmation; both go through setAsyncSetDataInvitation. The async reply comes back to
 * setDataAsync, is matched by key 150, and its JSON is handled by resultSetDataInvitation, which
 * on "OK" notifies the FaceInvitation callback and removes the fragment. setCheckLinearSend
 * switches the activity, progress and error views throughout.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are final and set only by the constructors, so every path reads the same invitation;
 * nothing is restored from savedInstanceState.
 */
public class AcceptedRejectInvitationByUserFrag extends Fragment {

    /**
     * Receives "setEndAddOrUpdateData" with a null payload after a successful accept or reject; it
     * is null in a recreated instance, but that instance fails every invitation check before any
     * request is sent.
     */
    private final FaceInvitation faceInvitation;
    private final ModelBusinessBranchInvitation modelBusinessBranchInvitation;
    /**
     * Passed unchanged, together with the value 1, to CheckSharedIntent after the server answers
     * "OK"; it is 0 when built through the no-argument constructor.
     */
    private final int intentId;

    /**
     * Public no-argument form that fragment recreation needs; it chains to the three-argument
     * constructor so the final fields are still assigned.
     */
    public AcceptedRejectInvitationByUserFrag(){
        this(null,null,0);
    }

    /**
     * The callback, invitation and intentId exist only in these fields. A copy recreated by the
     * system through the no-argument constructor has no invitation, so checkDataAllFrag removes it.
     */
    AcceptedRejectInvitationByUserFrag(FaceInvitation faceInvitation,
                                       ModelBusinessBranchInvitation modelBusinessBranchInvitation,
                                       int intentId){
        this.faceInvitation = faceInvitation;
        this.modelBusinessBranchInvitation=modelBusinessBranchInvitation;
        this.intentId = intentId;
    }

    /**
     * All view fields stay null until onViewCreated binds them, so the check and request methods
     * must only run after that point.
     */
    private LinearLayout linearActivity;
    private TextView textErrorAction,
            textAdminUserName,
            textTypeStatus,
            textUserFunction,
            textDateTime,
            textFirstBusinessName,
            textSecondBusinessName,
            textBranchCountryProvinceName;
    private ImageView imageAdmin,
            imageIconBusiness;
    private LinearLayout linearBusiness,
            linearBranch,
            linearProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.accepted_reject_invitation_by_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearActivity = view.findViewById(R.id.linearActivityInvitationByUserFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseInvitationByUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorInvitationByUserFragId);
        imageAdmin = view.findViewById(R.id.imageAdminInvitationByUserFragId);
        textAdminUserName = view.findViewById(R.id.textUserNameAdminInvitationByUserFragId);
        textTypeStatus = view.findViewById(R.id.textTypeStatusInvitationByUserFragId);
        textUserFunction = view.findViewById(R.id.textUserFunctionInvitationByUserFragId);
        textDateTime = view.findViewById(R.id.textDateTimeItemInvitationByUserFragId);
        linearBusiness = view.findViewById(R.id.linearBusinessInvitationByUserFragId);
        // These ids are looked up from the whole fragment view, so each must appear only once in
        // the inflated layout for the business name, second name and icon to land in the right
        // views.
        textFirstBusinessName = view.findViewById(R.id.textForeNameItemTextImageId);
        textSecondBusinessName = view.findViewById(R.id.textSecondNameItemTextImageId);
        imageIconBusiness = view.findViewById(R.id.imageItemTextImageId);
        linearBranch = view.findViewById(R.id.linearBranchInvitationByUserFragId);
        textBranchCountryProvinceName = view.findViewById(R.id.textBranchCountryProvinceNameInvitationByUserFragId);
        LinearLayout linearAccepted = view.findViewById(R.id.linearAcceptedInvitationByUserFragId);
        LinearLayout linearReject = view.findViewById(R.id.linearRejectInvitationByUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        // Validation and filling run before the click listeners are attached; if the invitation is
        // rejected here, the removal is already committed while the listeners below are still set
        // on views that are going away.
        checkDataAllFrag(modelBusinessBranchInvitation);

        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        // Accept uses the invitation from the field and needs no confirmation, unlike reject.
        linearAccepted.setOnClickListener(view1 ->
                checkLinearButAccepted(modelBusinessBranchInvitation));
        linearReject.setOnClickListener(view1 -> setDialogCheckReject());
    }

    private void checkDataAllFrag(ModelBusinessBranchInvitation invitation){
        // The reset comes first so an earlier error message or progress state never stays visible
        // when the checks fail and the fragment is removed.
        CheckLayoutParams.setTextDataColor(getActivity(), textFirstBusinessName, R.color.myColor5);
        CheckLayoutParams.setTextDataColor(getActivity(), textSecondBusinessName, R.color.myColor5);
        linearActivity.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);
        // The invitation is shown only if its ids are positive, its user id equals the signed-in
        // user's id, its type fits its business and branch ids, and both statuses pass their
        // checks. For example, an invitation for user 12 opened while CheckUser reports 7 fails
        // here, shows the error toast and removes the fragment.
        if(invitation!=null && invitation.getInvitationId()>0
                && invitation.getAdminId()>0 && invitation.getUserId()>0
                && new CheckUser(getActivity()).userId()==invitation.getUserId()
                && invitation.getBusinessId()>0
                && CheckDataBusiness.checkInvitationType(invitation.getBusinessId(),
                invitation.getBranchId(), invitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(invitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(invitation.getStatusBusinessBranch())){

            linearActivity.setVisibility(View.VISIBLE);
            // The role label starts hidden and cleared; checkRoleBusinessBranch shows it again
            // only for a recognised type and role.
            textTypeStatus.setVisibility(View.GONE);
            textTypeStatus.setText("");
            CheckAllApp.strLenEmpTextView(textAdminUserName, invitation.getUserNameAdmin(), 150);
            CheckDataFile.setPicassoImageCircular(getActivity(), imageAdmin, 70, 70,
                    CheckUserActivity.checkImageUser(getActivity(), invitation.getUserImageAdmin()));
            CheckAllApp.strCheckInfoStrTextView(textUserFunction, getString(R.string.function_note),
                    invitation.getUserFunction(), 250);

            checkRoleBusinessBranch(invitation.getBusinessId(), invitation.getBranchId(),
                    invitation.getInvitationType(), invitation.getStatusBusinessBranch());

            // The business section appears when checkBooStr accepts either name; otherwise the
            // branch line is hidden too, because checkDetailsBranch is only reached from inside
            // this branch.
            if(CheckAllApp.checkBooStr(invitation.getFirstBusinessName())
                    || CheckAllApp.checkBooStr(invitation.getSecondBusinessName())){
                linearBusiness.setVisibility(View.VISIBLE);
                linearBranch.setVisibility(View.GONE);
                CheckAllApp.strLenEmpTextView(textFirstBusinessName, invitation.getFirstBusinessName(), 200);
                CheckAllApp.strLenEmpTextView(textSecondBusinessName, invitation.getSecondBusinessName(), 200);
                // The icon address is the site base from setSitUrl followed by the path that
                // checkUrlIconBusiness returns for the stored icon value.
                CheckDataFile.setPicassoImageCircular(getActivity(), imageIconBusiness, 70, 70,
                        new CheckVersionApp(getActivity()).setSitUrl()
                                +CheckDataBusiness.checkUrlIconBusiness(invitation.getIconBusiness()));
                checkDetailsBranch(invitation);
            }else{
                linearBusiness.setVisibility(View.GONE);
                linearBranch.setVisibility(View.GONE);
            }

            // Date and time are written whether or not the business section is shown.
            CheckAllApp.setStrDateTimeText(textDateTime, invitation.getVarTime(),
                    invitation.getVarDate(), 100);
        }else{
            linearActivity.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Repeats the type and status checks before picking a label. Type "business" or "branch"
     * paired with "manager" gives the matching manager string in myColor52, and with "supervisor"
     * the supervisor string in myColor53; any other pair hides the label. For example, "branch"
     * with "supervisor" shows the branch supervisor text in myColor53.
     */
    private void checkRoleBusinessBranch(int businessId, int branchId, String invitationType,
                                         String statusBusinessBranch){
        if(businessId>0
                && CheckDataBusiness.checkInvitationType(businessId, branchId, invitationType)
                && CheckUserBusiness.checkStatusUserAll(statusBusinessBranch)){
            switch (invitationType){
                case "business":
                    if(statusBusinessBranch.equals("manager")){
                        textTypeStatus.setVisibility(View.VISIBLE);
                        textTypeStatus.setText(getString(R.string.business_manager));
                        CheckLayoutParams.setTextDataColor(getActivity(), textTypeStatus, R.color.myColor52);
                    }else if(statusBusinessBranch.equals("supervisor")){
                        textTypeStatus.setVisibility(View.VISIBLE);
                        textTypeStatus.setText(getString(R.string.business_supervisor));
                        CheckLayoutParams.setTextDataColor(getActivity(), textTypeStatus, R.color.myColor53);
                    }else{
                        textTypeStatus.setVisibility(View.GONE);
                    }
                    break;
                case "branch":
                    if(statusBusinessBranch.equals("manager")){
                        textTypeStatus.setVisibility(View.VISIBLE);
                        textTypeStatus.setText(getString(R.string.branch_manager));
                        CheckLayoutParams.setTextDataColor(getActivity(), textTypeStatus, R.color.myColor52);
                    }else if(statusBusinessBranch.equals("supervisor")){
                        textTypeStatus.setVisibility(View.VISIBLE);
                        textTypeStatus.setText(getString(R.string.branch_supervisor));
                        CheckLayoutParams.setTextDataColor(getActivity(), textTypeStatus, R.color.myColor53);
                    }else{
                        textTypeStatus.setVisibility(View.GONE);
                    }
                    break;
                default:
                    textTypeStatus.setVisibility(View.GONE);
                    break;
            }
        }else{
            textTypeStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The branch row needs a positive branch id and type "branch" on top of the user checks. It is
     * shown only when the country name from setCountryNameArOrEn passes checkBooStr, and the
     * province name is written after it on the same line.
     */
    private void checkDetailsBranch(ModelBusinessBranchInvitation invitation){
        if(invitation!=null && invitation.getInvitationId()>0
                && invitation.getAdminId()>0 && invitation.getUserId()>0
                && new CheckUser(getActivity()).userId()==invitation.getUserId()
                && invitation.getBusinessId()>0 && invitation.getBranchId()>0
                && invitation.getInvitationType().equals("branch")){
            if(CheckAllApp.checkBooStr(CheckModelCountry.setCountryNameArOrEn(invitation.getResultCountry()))){
                linearBranch.setVisibility(View.VISIBLE);
                CheckAllApp.strCheckInfoStrForeSecondByArrowTextView(textBranchCountryProvinceName,
                        getString(R.string.branch),
                        CheckModelCountry.setCountryNameArOrEn(invitation.getResultCountry()),
                        CheckModelCountry.setProvinceNameArOrEn(invitation.getResultProvince()), 200);
            }else {
                linearBranch.setVisibility(View.GONE);
            }
        }else {
            linearBranch.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any earlier error first, then checks the invitation again at click time before
     * sending the accept request.
     */
    private void checkLinearButAccepted(ModelBusinessBranchInvitation invitation){
        setCheckLinearSend(0, "");
        if(invitation!=null && invitation.getInvitationId()>0
                && invitation.getAdminId()>0 && invitation.getUserId()>0
                && new CheckUser(getActivity()).userId()==invitation.getUserId()
                && CheckDataBusiness.checkInvitationType(invitation.getBusinessId(),
                invitation.getBranchId(), invitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(invitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(invitation.getStatusBusinessBranch())){

            // The endpoint path is relative; setAsyncSetDataInvitation prefixes it with the site
            // base address.
            setAsyncSetDataInvitation(invitation.getInvitationId(),
                    "businesses/invitation/setAcceptedInvitationByUser.php");

        }else{
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Reject runs only when the dialog callback reports true; choosing the retreat button leaves
     * the screen unchanged.
     */
    private void setDialogCheckReject(){
        CheckAllApp.setShowDialog(getActivity(),
                resultBoolean -> {
                    if (resultBoolean){
                        checkLinearButReject(modelBusinessBranchInvitation);
                    }
                }, getString(R.string.ok_reject_invitation), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Same checks as accept, plus a positive business id, before the reject request is sent.
     */
    private void checkLinearButReject(ModelBusinessBranchInvitation invitation){
        setCheckLinearSend(0, "");
        if(invitation!=null && invitation.getInvitationId()>0
                && invitation.getAdminId()>0 && invitation.getUserId()>0
                && new CheckUser(getActivity()).userId()==invitation.getUserId()
                && invitation.getBusinessId()>0
                && CheckDataBusiness.checkInvitationType(invitation.getBusinessId(),
                invitation.getBranchId(), invitation.getInvitationType())
                && CheckDataBusiness.checkStatusInvitationUnder(invitation.getStatusInvitation())
                && CheckUserBusiness.checkStatusUserAll(invitation.getStatusBusinessBranch())){

            setAsyncSetDataInvitation(invitation.getInvitationId(),
                    "businesses/invitation/setRejectInvitationByUser.php");

        }else{
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Sends the signed-in user's id and the invitation id. Key 150 tags the request so
     * setDataAsync can tell its reply apart; when checkInternet fails, no request is made and view
     * type 3 shows the no-internet message.
     */
    private void setAsyncSetDataInvitation(int invitationId, String urlPath){
        setCheckLinearSend(0, "");
        if(CheckAllApp.checkInternet(getActivity())){

            HashMap<String, String> values = new HashMap<>();
            values.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            values.put("invitationId",  String.valueOf(invitationId));

            SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(
                    getActivity(), this::setDataAsync,
                    new ModelAsyncData(150,
                            new CheckVersionApp(getActivity()).setSitUrl()+urlPath,
                            values));
            // execute returns before the reply; the result arrives later through setDataAsync.
            setAsyncDataServiceByHashMap.execute();

        }else{
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData){
        // isAdded guards against a reply that arrives after the fragment was removed, since
        // getString needs an attached fragment.
        if(modelAsyncData!=null && isAdded()){
            if(modelAsyncData.getKeyId()==150){
                if(modelAsyncData.getAsyncId()>0){
                    // asyncId 3 and any value of zero or less show the retry message, 1 is passed
                    // to setCheckLinearSend as view type 1, and 2 carries a body that must pass
                    // checkResultRequest before it is parsed; other positive values change
                    // nothing.
                    switch (modelAsyncData.getAsyncId()){
                        case 3:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                                resultSetDataInvitation(modelAsyncData.getStrJSON());
                            }else{
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            }
                            break;
                    }
                }else{
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            }
        }
    }

    private void resultSetDataInvitation(String strJSON){
        try {
            // The JSONObject is built first, so a malformed body throws and ends in the
            // not_connect_option message before the result key is read.
            JSONObject jsonObject = new JSONObject(strJSON);
            // Continues only when CheckJson.checkJSONObject returns 3 for the "result" key; any
            // other value is treated as a failed call.
            if(CheckJson.checkJSONObject(strJSON, "result")==3){
                if(jsonObject.getString("result").equals("OK")){
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    // Success runs in this order: toast, shared intent update, callback, removal;
                    // the callback therefore fires while the fragment is still attached.
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(),
                            1, intentId);
                    faceInvitation.onDataInvitation("setEndAddOrUpdateData", null);
                    setRemoveFrag();
                }else{
                    // A result other than "OK" is turned into a message by CheckStrBusinessJson
                    // and shown as view type 3, and the fragment stays open so the user can try
                    // again.
                    setCheckLinearSend(3,
                            new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(),
                                    strJSON, "result"));
                }
            }else{
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        }catch (JSONException e){
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * View type 0 with an empty message clears the state before each attempt, and 3 with text
     * shows an error; CheckViewAction decides which of the three views are visible.
     */
    private void setCheckLinearSend(int viewTypeId, String strMes){
        CheckViewAction.checkLinearActionTextSend(viewTypeId, linearActivity, linearProgress,
                textErrorAction, strMes);
    }

    /**
     * The removal may run after the host has saved its state, for example when a late network
     * response arrives, so state loss is allowed here.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
