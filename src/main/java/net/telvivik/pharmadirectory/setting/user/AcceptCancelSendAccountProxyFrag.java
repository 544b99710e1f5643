/*
 * Shows the current user's pending proxy-account invitation and lets them accept or reject it. On
 * view creation the fragment clears its state and runs checks on role, active account and
 * connectivity. It then requests the invitation from the server through
 * SetAsyncDataServiceByGetId. setDataAsync and the resultDownloadData methods parse the reply and
 * fill the detail views. Accepting hands the stored ids to the InterFaceSendAccountProxy callback.
 * Rejecting sends a cancel request after a confirmation dialog. Closing and every fatal error
 * report code 3 to the callback and remove the fragment.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen fragment whose stored ids double as the state machine: all zero means nothing loaded yet,
 * positive ids mean details are on screen and the action cards are usable.
 */
public class AcceptCancelSendAccountProxyFrag extends Fragment {

    private LinearLayout linearAll, linearConnection, linearProgress, linearErrorConnection, linearDetailsAcceptCancelSend;
    private TextView textUserName, textProxyName, textRoleProxy, textBranchProxy, textFunctionProxy, textWarningUpdateData;
    private CardView cardViewActionAccept, cardViewActionCansel;

    /**
     * Ids of the invitation being shown, filled only by setDataAcceptSendAccountProxy; typeSendId
     * picks the next request, 0 to load details and 1 to cancel.
     */
    private int sendId, proxyId, typeSendId, sendUserId;
    private String proxyName;
    /**
     * Owner callback, receiving either the accepted invitation or code 3 when the screen closes
     * without accepting.
     */
    private final InterFaceSendAccountProxy interFaceSendAccountProxy;

    /**
     * Used when the system re-instantiates the fragment; the null callback makes onViewCreated
     * remove the fragment at once.
     */
    public AcceptCancelSendAccountProxyFrag(){
        this(null);
    }

    /**
     * Constructor the owning screen uses to supply the callback that this fragment reports to.
     */
    AcceptCancelSendAccountProxyFrag(InterFaceSendAccountProxy interFaceSendAccountProxy){
        this.interFaceSendAccountProxy = interFaceSendAccountProxy;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accept_cancel_send_account_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSendAccountProxy == null){
            setRemoveFrag();
            return;
        }

        // View lookups happen only after the callback check, so a fragment that is being removed
        // never touches its layout.
        linearAll = view.findViewById(R.id.linearAcceptCancelSendAccountProxyFragId);
        linearConnection = view.findViewById(R.id.linearConnectionId);
        linearProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = view.findViewById(R.id.linearErrorConnectionId);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseAcceptCancelSendAccountProxyFragId);

        linearDetailsAcceptCancelSend = view.findViewById(R.id.linearDetailsAcceptCancelSendAccountProxyFragId);

        textUserName = view.findViewById(R.id.textUserNameSendSendAcceptCancelSendAccountProxyFragId);
        textProxyName = view.findViewById(R.id.textProxyNameControlSendAcceptCancelSendAccountProxyFragId);
        textRoleProxy = view.findViewById(R.id.textRoleProxySendAcceptCancelSendAccountProxyFragId);
        textBranchProxy = view.findViewById(R.id.textBranchProxySendAcceptCancelSendAccountProxyFragId);
        textFunctionProxy = view.findViewById(R.id.textFunctionProxySendAcceptCancelSendAccountProxyFragId);
        textWarningUpdateData = view.findViewById(R.id.textWarningUpdateDataSendAcceptCancelSendAccountProxyFragId);

        cardViewActionAccept = view.findViewById(R.id.cardViewActionAcceptSendAcceptCancelSendAccountProxyFragId);
        cardViewActionCansel = view.findViewById(R.id.cardViewActionCanselSendAcceptCancelSendAccountProxyFragId);

        // Resetting first leaves sendId and typeSendId at 0, so the initial request always loads
        // the invitation details rather than cancelling.
        emptyDataOpenAccount();
        setStartShowSendConnectionData(sendId, typeSendId);

        // Retry reuses the stored sendId and typeSendId, so it repeats whichever request those
        // fields currently select.
        linearErrorConnection.setOnClickListener(view1 -> setStartShowSendConnectionData(sendId, typeSendId));

        // The lambdas read the fields at click time, so they use the ids stored by the latest
        // successful load.
        cardViewActionAccept.setOnClickListener(view1 -> setCardViewActionAccept(sendId, proxyId, sendUserId, proxyName));

        cardViewActionCansel.setOnClickListener(view1 -> setCardViewActionCanselWarning(sendId));

        linearClose.setOnClickListener(view1 -> setLinearClose());
    }

    /**
     * Reports code 3 before removing, so the owner learns the screen closed without an accepted
     * invitation.
     */
    private void setLinearClose() {
        interFaceSendAccountProxy.onCheckSendAccountProxy(3);
        setRemoveFrag();
    }

    /**
     * Zeroes the invitation ids and hides every detail view and both action cards, so nothing can
     * be accepted until a valid reply arrives.
     */
    private void emptyDataOpenAccount(){

        sendId = 0;
        proxyId = 0;
        typeSendId = 0;
        sendUserId = 0;
        proxyName = "";

        linearDetailsAcceptCancelSend.setVisibility(View.GONE);
        textUserName.setText("");
        textUserName.setVisibility(View.GONE);
        textProxyName.setText("");
        textProxyName.setVisibility(View.GONE);
        textRoleProxy.setText("");
        textRoleProxy.setVisibility(View.GONE);
        textBranchProxy.setText("");
        textBranchProxy.setVisibility(View.GONE);
        textFunctionProxy.setText("");
        textFunctionProxy.setVisibility(View.GONE);
        textWarningUpdateData.setText("");
        textWarningUpdateData.setVisibility(View.GONE);
        cardViewActionAccept.setVisibility(View.GONE);
        cardViewActionCansel.setVisibility(View.GONE);
    }

    /**
     * Accepts only when all three ids are positive; otherwise typeSendId is reset and details are
     * reloaded instead of sending incomplete data to the callback.
     */
    private void setCardViewActionAccept(int sendId, int proxyId, int sendUserId, String proxyName) {
        if (sendId > 0 && proxyId > 0 && sendUserId > 0){
            interFaceSendAccountProxy.onSendAccountProxy(sendId, proxyId, sendUserId, proxyName);
            setRemoveFrag();
        }else {
            typeSendId = 0;
            setStartShowSendConnectionData(sendId, 0);
        }
    }

    /**
     * Opens a yes/retreat dialog; only a positive answer proceeds to the cancel request, and
     * dismissing leaves the screen unchanged.
     */
    private void setCardViewActionCanselWarning(int sendId) {
        if (sendId > 0){
            CheckAllApp.setShowDialog(getActivity(), inputCode -> {
                if (inputCode){
                    setCardViewActionCansel(sendId);
                }
            },
                    getString(R.string.check_reject_invitation),
                    getString(R.string.yes),
                    getString(R.string.retreat));
        }else {
            typeSendId = 0;
            setStartShowSendConnectionData(sendId, 0);
        }
    }

    /**
     * Sets typeSendId to 1 so both this request and a later retry from the error view send the
     * cancel request.
     */
    private void setCardViewActionCansel(int sendId) {
        if (sendId > 0){
            typeSendId = 1;
            setStartShowSendConnectionData(sendId, 1);
        }else {
            typeSendId = 0;
            setStartShowSendConnectionData(sendId, 0);
        }
    }

    /**
     * Gatekeeper before any network call: when roleProxyAdminOver reports true or the user is not
     * active, the screen closes with code 3 and an error toast; no internet only shows view state
     * 3, allowing retry.
     */
    private void setStartShowSendConnectionData(int sendId, int typeSendId) {

        // State 0 is applied before the checks so the previous result is replaced while the
        // request starts.
        setCheckStartLinearSend(0);
        if (!CheckUserActivity.roleProxyAdminOver(getActivity())){
            if (CheckUserActivity.checkUserActive(getActivity())){
                if (CheckAllApp.checkInternet(getActivity())){

                    setCheckShowDataSendConnectionData(sendId, typeSendId);

                }else {
                    setCheckStartLinearSend(3);
                }
            }else {
                interFaceSendAccountProxy.onCheckSendAccountProxy(3);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();
            }
        }else {
            interFaceSendAccountProxy.onCheckSendAccountProxy(3);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
        }
    }

    /**
     * Routes by typeSendId only when an invitation is loaded; with sendId 0 it forces the details
     * request, so a cancel can never run without a loaded invitation. Any type other than 0 or 1
     * closes the screen.
     */
    private void setCheckShowDataSendConnectionData(int sendId, int typeSendId) {
        if (sendId > 0){

            switch (typeSendId){
                case 0:
                    setShowDataSendConnectionData();
                    break;
                case 1:
                    setCancelSendConnectionData();
                    break;
                default:
                    interFaceSendAccountProxy.onCheckSendAccountProxy(3);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveFrag();
            }
        }else {
            this.typeSendId = 0;
            setShowDataSendConnectionData();
        }
    }

    /**
     * Requests the invitation details for the logged-in user id; the reply arrives in setDataAsync
     * tagged with key 45157.
     */
    private void setShowDataSendConnectionData(){
        new SetAsyncDataServiceByGetId(getActivity(),
                this::setDataAsync,
                new ModelAsyncData(45157,
                        new CheckVersionApp(getActivity()).setSitUrl() + "checkUserProxy/setShowDataSendProxyByUserId.php?userId=",
                        String.valueOf(CheckUserActivity.userId(getActivity()))))
                .execute();
    }

    /**
     * Cancel request is keyed by the user id only, not by sendId, and shares key 45157 and
     * setDataAsync with the details request.
     */
    private void setCancelSendConnectionData(){
        new SetAsyncDataServiceByGetId(getActivity(),
                this::setDataAsync,
                new ModelAsyncData(45157,
                        new CheckVersionApp(getActivity()).setSitUrl() + "checkUserProxy/setCanselSendByUserId.php?userId=",
                        String.valueOf(CheckUserActivity.userId(getActivity()))))
                .execute();
    }

    /**
     * Single async callback for both requests; replies without key 45157 or without a positive
     * async id are treated as connection errors (state 3).
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {

        if (modelAsyncData != null && modelAsyncData.getKeyId() == 45157){
            if (modelAsyncData.getAsyncId() > 0){
                switch (modelAsyncData.getAsyncId()){
                    // Async id 1 maps to view state 1; only async id 2 carries a body worth
                    // parsing.
                    case 1:
                        setCheckStartLinearSend(1);
                        break;
                    case 2:
                        // The body is parsed only after CheckAllApp.checkResultRequest accepts it;
                        // otherwise state 3 lets the user retry.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                            resultDownloadDataAll(modelAsyncData.getStrJSON());
                        else setCheckStartLinearSend(3);
                        break;
                    default:
                        setCheckStartLinearSend(3);
                }
            }else {
                setCheckStartLinearSend(3);
            }
        }else {
            setCheckStartLinearSend(3);
        }

    }

    /**
     * Reads "result" in the form CheckJson reports: case 1 as an object, case 2 as an array, case
     * 3 as a string status.
     */
    private void resultDownloadDataAll(String strJSON) {

        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            switch (CheckJson.checkJSONObject(strJSON, "result")){
                case 1:
                    setResultDownloadDataObjectAll(jsonObject.getJSONObject("result"));
                    break;
                case 2:
                    // An array must hold exactly one element; zero or several invitations are
                    // treated as an error rather than picking one.
                    if (jsonObject.getJSONArray("result").length() == 1)
                        resultDownloadDataArrayAll(jsonObject.getJSONArray("result"));
                    else setCheckStartLinearSend(3);
                    break;
                case 3:
                    // "NOT_DATA" and "NOT" stay on screen in the retryable state, while "FAILE"
                    // and "existRoleProxy" close the screen with an error toast.
                    if (jsonObject.getString("result").equals("NOT_DATA")){
                        setCheckStartLinearSend(3);
                    }else if (jsonObject.getString("result").equals("FAILE") || jsonObject.getString("result").equals("existRoleProxy")){
                        interFaceSendAccountProxy.onCheckSendAccountProxy(3);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                        setRemoveFrag();
                    }else if (jsonObject.getString("result").equals("NOT")){
                        setCheckStartLinearSend(3);
                    }else if (jsonObject.getString("result").equals("doneCancelSend")){
                        interFaceSendAccountProxy.onCheckSendAccountProxy(3);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.done_sand_cancel));
                        setRemoveFrag();
                    }else {
                        setCheckStartLinearSend(3);
                    }
                    break;
                default:
                    setCheckStartLinearSend(3);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }
    }

    /**
     * Checks the single-element rule again, then unwraps that element as the invitation object.
     */
    private void resultDownloadDataArrayAll(JSONArray resultArray) {

        try {
            if (resultArray != null && resultArray.length() == 1){

                setResultDownloadDataObjectAll(resultArray.getJSONObject(0));

            }else {
                setCheckStartLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }

    }

    /**
     * Validates the invitation before showing it: sendId, userId, proxyId and sendUserId must be
     * positive and userId must equal the logged-in user. For example userId 12 in the reply while
     * the session holds 15 closes the screen with an error. A missing key throws JSONException and
     * falls to state 3.
     */
    private void setResultDownloadDataObjectAll(JSONObject jsonObject) {

        try {
            if (jsonObject != null){

                if (jsonObject.getInt("sendId") > 0 &&
                        jsonObject.getInt("userId") > 0 &&
                        jsonObject.getInt("proxyId") > 0 &&
                        jsonObject.getInt("sendUserId") > 0 &&
                        jsonObject.getInt("userId") == CheckUserActivity.userId(getActivity())){

                    setDataAcceptSendAccountProxy(jsonObject.getInt("sendId"), jsonObject.getInt("proxyId"), jsonObject.getInt("sendUserId"), jsonObject.getString("proxyName"), jsonObject.getString("userName"), jsonObject.getString("roleProxy"), jsonObject.getString("branchProxy"), jsonObject.getString("functionProxy"));

                }else {
                    interFaceSendAccountProxy.onCheckSendAccountProxy(3);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                    setRemoveFrag();
                }

            }else {
                setCheckStartLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }
    }

    /**
     * Stores the accepted ids, switches the view to state 2 and fills each detail line, hiding any
     * line whose value CheckAllApp.checkBooStr rejects.
     */
    private void setDataAcceptSendAccountProxy(int sendId, int proxyId, int sendUserId, String proxyName, String userName, String roleProxy, String branchProxy, String functionProxy) {

        if (sendId > 0 && proxyId > 0 && sendUserId > 0){

            setCheckStartLinearSend(2);
            // From here typeSendId is 1, so a retry from the error view issues the cancel request.
            typeSendId = 1;
            this.sendId = sendId;
            this.proxyId = proxyId;
            this.sendUserId = sendUserId;
            this.proxyName = proxyName;

            if (CheckAllApp.checkBooStr(userName)){
                textUserName.setVisibility(View.VISIBLE);
                // Each line is built as HTML with the label in black (000000) and the value in
                // blue (0000FF), the value first passed through CheckAllApp.strLenEmp with 70.
                CheckHtmlColor.checkTextFromHtmlColor(textUserName, CheckHtmlColor.setParaColorHtml(getString(R.string.sand_done_user), "000000")
                        + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(userName, 70), "0000FF"));
            }else {
                textUserName.setText("");
                textUserName.setVisibility(View.GONE);
            }

            if (CheckAllApp.checkBooStr(proxyName)){
                textProxyName.setVisibility(View.VISIBLE);
                CheckHtmlColor.checkTextFromHtmlColor(textProxyName, CheckHtmlColor.setParaColorHtml(getString(R.string.control_account_proxy), "000000")
                        + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(proxyName, 70), "0000FF"));
            }else {
                textProxyName.setText("");
                textProxyName.setVisibility(View.GONE);
            }

            // Only the two roles from CheckData.getProxyAdmin and getProxyOver are displayed, each
            // with its matching warning note; any other role hides both the role line and the
            // warning.
            if (CheckAllApp.checkBooStr(roleProxy)){
                if (roleProxy.equals(CheckData.getProxyAdmin())){
                    textRoleProxy.setVisibility(View.VISIBLE);
                    textWarningUpdateData.setVisibility(View.VISIBLE);
                    CheckHtmlColor.checkTextFromHtmlColor(textRoleProxy, CheckHtmlColor.setParaColorHtml(getString(R.string.sand_role), "000000")
                            + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(getString(R.string.admin_prod), 70), "0000FF"));
                    CheckHtmlColor.checkTextFromHtmlColor(textWarningUpdateData, CheckHtmlColor.setParaColorHtml(getString(R.string.note_do), "000000")
                            + " " + CheckHtmlColor.setParaColorHtml(getString(R.string.update_data_proxy_branch_function_admin), "0000FF"));
                }else if (roleProxy.equals(CheckData.getProxyOver())){
                    textRoleProxy.setVisibility(View.VISIBLE);
                    textWarningUpdateData.setVisibility(View.VISIBLE);
                    CheckHtmlColor.checkTextFromHtmlColor(textRoleProxy, CheckHtmlColor.setParaColorHtml(getString(R.string.sand_role), "000000")
                            + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(getString(R.string.over_prod), 70), "0000FF"));
                    CheckHtmlColor.checkTextFromHtmlColor(textWarningUpdateData, CheckHtmlColor.setParaColorHtml(getString(R.string.note_do), "000000")
                            + " " + CheckHtmlColor.setParaColorHtml(getString(R.string.update_data_proxy_branch_function_over), "0000FF"));
                }else {
                    textRoleProxy.setText("");
                    textRoleProxy.setVisibility(View.GONE);
                    textWarningUpdateData.setText("");
                    textWarningUpdateData.setVisibility(View.GONE);
                }
            }else {
                textRoleProxy.setText("");
                textRoleProxy.setVisibility(View.GONE);
                textWarningUpdateData.setText("");
                textWarningUpdateData.setVisibility(View.GONE);
            }

            if (CheckAllApp.checkBooStr(branchProxy)){
                textBranchProxy.setVisibility(View.VISIBLE);
                CheckHtmlColor.checkTextFromHtmlColor(textBranchProxy, CheckHtmlColor.setParaColorHtml(getString(R.string.this_branch_note), "000000")
                        + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(branchProxy, 70), "0000FF"));
            }else {
                textBranchProxy.setText("");
                textBranchProxy.setVisibility(View.GONE);
            }

            if (CheckAllApp.checkBooStr(functionProxy)){
                textFunctionProxy.setVisibility(View.VISIBLE);
                CheckHtmlColor.checkTextFromHtmlColor(textFunctionProxy, CheckHtmlColor.setParaColorHtml(getString(R.string.function_user_note), "000000")
                        + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.strLenEmp(functionProxy, 70), "0000FF"));
            }else {
                textFunctionProxy.setText("");
                textFunctionProxy.setVisibility(View.GONE);
            }

            // The details block and both action cards become visible only here, after all ids were
            // checked positive.
            linearDetailsAcceptCancelSend.setVisibility(View.VISIBLE);
            cardViewActionAccept.setVisibility(View.VISIBLE);
            cardViewActionCansel.setVisibility(View.VISIBLE);

        }else {
            setCheckStartLinearSend(3);
        }

    }

    /**
     * Passes the state code plus the four container views to CheckViewAction; 0 is set before a
     * request, 1 for async id 1, 2 after details load and 3 for every recoverable failure.
     */
    private void setCheckStartLinearSend(int typeView){
        CheckViewAction.checkLinearConnectionSend(typeView, linearAll, linearConnection, linearProgress, linearErrorConnection);
    }

    /**
     * commitAllowingStateLoss lets removal proceed even after the activity saved its state, where
     * plain commit would throw; the removal may then be lost if that state is restored.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().
                remove(AcceptCancelSendAccountProxyFrag.this).commitAllowingStateLoss();
    }
}
