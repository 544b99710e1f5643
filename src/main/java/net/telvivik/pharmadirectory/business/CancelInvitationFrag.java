/*
 * Shows a panel for cancelling one business or branch invitation and, when the user confirms,
 * posts the cancellation to the server and reports the outcome. The invitation, a FaceInvitation
 * callback and an intent id come in through the constructor. onViewCreated binds the views, sets
 * up the action button and validates the invitation, removing the fragment at once if the checks
 * fail. Tapping the action text runs the same checks again, then sends the current user's id and
 * the invitation id through SetAsyncDataServiceByHashMap under key 150. setDataAsync passes the
 * reply to resultSetDataInvitation, which on an "OK" result updates the shared intent state,
 * notifies the callback and removes the fragment.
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
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelInvitationFrag extends Fragment {
    /**
     * Gets "setEndAddOrUpdateData" with a null payload after a successful cancellation; it is null
     * in an instance built by the no-argument constructor.
     */
    private final FaceInvitation faceInvitation;
    private final ModelBusinessBranchInvitation modelBusinessBranchInvitation;
    /**
     * Passed along with the value 1 to CheckSharedIntent.updateBusinessBranchOnStartIntentId, only
     * after the server answers "OK".
     */
    private final int intentId;
    /**
     * Content panel, hidden whenever validation fails; it is switched together with linearProgress
     * and textErrorAction through setCheckLinearSend.
     */
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;

    /**
     * Lets the framework rebuild the fragment; the invitation is null and the id is 0, so
     * checkDataAllFrag rejects this instance.
     */
    public CancelInvitationFrag() {
        this(null, null, 0);
    }

    /**
     * The invitation and callback come in through the constructor rather than a Bundle, so a copy
     * rebuilt by the framework through the no-argument constructor has no invitation and
     * checkDataAllFrag removes it.
     */
    CancelInvitationFrag(FaceInvitation faceInvitation, ModelBusinessBranchInvitation modelBusinessBranchInvitation, int intentId) {
        this.faceInvitation = faceInvitation;
        this.modelBusinessBranchInvitation = modelBusinessBranchInvitation;
        this.intentId = intentId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cancel_invitation_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view is looked up before setCheckLayoutButAction and checkDataAllFrag run, because
        // both of them read these fields.
        linearActivity = view.findViewById(R.id.linearActivityCancelInvitationFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        setCheckLayoutButAction();
        checkDataAllFrag(modelBusinessBranchInvitation);
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());
        // A tap goes through checkLinearButCancel, which checks the invitation again before any
        // request is sent.
        textButAction.setOnClickListener(view12 -> checkLinearButCancel(modelBusinessBranchInvitation));
    }

    private void setCheckLayoutButAction() {
        // Passes the action and close views to CheckViewAction with the cancel label and the
        // ic_cancel_black icon; the flags and zeros are options of that helper.
        CheckViewAction.checkLayoutButAction(getActivity(),
                linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose,
                viewAction,
                getString(R.string.cancel),
                true, true, false,
                0, 0,
                R.drawable.ic_cancel_black,
                0);
    }

    /**
     * The invitation passes only if it is non-null; its invitation, admin, user and business ids
     * are all positive; checkInvitationType accepts its type for the business and branch ids; both
     * status checks pass; and roleUserAdminBusinessManagerBranchManager accepts it for this
     * activity. If any check fails, the panel is hidden, a long error toast is shown and the
     * fragment removes itself.
     */
    private void checkDataAllFrag(ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        // Code 0 with an empty message resets the panel before the checks run.
        setCheckLinearSend(0, "");
        if (modelBusinessBranchInvitation != null && modelBusinessBranchInvitation.getInvitationId() > 0 &&
                modelBusinessBranchInvitation.getAdminId() > 0 &&
                modelBusinessBranchInvitation.getUserId() > 0 &&
                modelBusinessBranchInvitation.getBusinessId() > 0 &&
                CheckDataBusiness.checkInvitationType(modelBusinessBranchInvitation.getBusinessId(), modelBusinessBranchInvitation.getBranchId(), modelBusinessBranchInvitation.getInvitationType()) &&
                CheckDataBusiness.checkStatusInvitationUnder(modelBusinessBranchInvitation.getStatusInvitation()) &&
                CheckUserBusiness.checkStatusUserAll(modelBusinessBranchInvitation.getStatusBusinessBranch())) {
            if (CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(getActivity(), modelBusinessBranchInvitation)) {
                linearActivity.setVisibility(View.VISIBLE);
            } else {
                linearActivity.setVisibility(View.GONE);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            linearActivity.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Repeats the checks from checkDataAllFrag when the user taps, so the two condition lists must
     * stay the same. With no connection the fragment stays open and shows not_internet with code
     * 3, so the user can try again.
     */
    private void checkLinearButCancel(ModelBusinessBranchInvitation modelBusinessBranchInvitation) {
        setCheckLinearSend(0, "");
        if (modelBusinessBranchInvitation != null && modelBusinessBranchInvitation.getInvitationId() > 0 &&
                modelBusinessBranchInvitation.getAdminId() > 0 &&
                modelBusinessBranchInvitation.getUserId() > 0 &&
                modelBusinessBranchInvitation.getBusinessId() > 0 &&
                CheckDataBusiness.checkInvitationType(modelBusinessBranchInvitation.getBusinessId(), modelBusinessBranchInvitation.getBranchId(), modelBusinessBranchInvitation.getInvitationType()) &&
                CheckDataBusiness.checkStatusInvitationUnder(modelBusinessBranchInvitation.getStatusInvitation()) &&
                CheckUserBusiness.checkStatusUserAll(modelBusinessBranchInvitation.getStatusBusinessBranch())) {
            if (CheckUserBusiness.roleUserAdminBusinessManagerBranchManager(getActivity(), modelBusinessBranchInvitation)) {
                if (CheckAllApp.checkInternet(getActivity())) {
                    HashMap<String, String> VarHashMapStr = new HashMap<>();
                    // The adminId sent is the signed-in user's id from CheckUser, not the
                    // invitation's getAdminId(), which only has to be positive.
                    VarHashMapStr.put("adminId", String.valueOf(new CheckUser(getActivity()).userId()));
                    VarHashMapStr.put("invitationId", String.valueOf(modelBusinessBranchInvitation.getInvitationId()));
                    // Key 150 tags this request, so setDataAsync can ignore callbacks that carry
                    // any other key.
                    SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(
                            getActivity(),
                            this::setDataAsync,
                            new ModelAsyncData(
                                    150,
                                    new CheckVersionApp(getActivity()).setSitUrl() + "businesses/invitation/setCancelInvitationByAdmin.php",
                                    VarHashMapStr));
                    setAsyncDataServiceByHashMap.execute();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }
            } else {
                linearActivity.setVisibility(View.GONE);
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            linearActivity.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // 1 => onProgressUpdate
        // 2 => onPostExecute
        // 3 => fail
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // Only a reply that checkResultRequest accepts is parsed; any other reply
                        // shows the try-again message.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataInvitation(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                // A non-positive async id counts as a failure and shows the same try-again
                // message.
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    private void resultSetDataInvitation(String strJson) {
        try {
            // The reply must parse as a JSON object; if it does not, the catch block shows
            // not_connect_option.
            JSONObject jsonObject = new JSONObject(strJson);
            // The "result" key is read only when checkJSONObject returns 3 for it; any other code
            // shows not_connect_option.
            if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                String resultData = jsonObject.getString("result");
                if (resultData.equals("OK")) {
                    // Set Mes on Toast
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    // On success the steps run in order: toast, shared intent update, callback,
                    // then removal, so the callback runs while the fragment is still attached.
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, intentId);
                    // onDataInvitation
                    faceInvitation.onDataInvitation("setEndAddOrUpdateData", null);
                    // setRemoveFrag
                    setRemoveFrag();
                } else {
                    // Set Mes under linear
                    setCheckLinearSend(3, new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(), strJson, "result"));
                }
            } else {
                // error
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // error
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Codes used in this class: 0 with an empty message to reset, 1 while the request is in
     * progress, and 3 with an error message.
     */
    private void setCheckLinearSend(int idOp, String strMsg) {
        CheckViewAction.checkLinearActionTextSend(idOp, linearActivity, linearProgress, textErrorAction, strMsg);
    }

    private void setRemoveFrag() {
        // The removal runs later on the main thread; it may be called after the host has saved
        // its state, when a late reply arrives, so state loss is allowed here.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
