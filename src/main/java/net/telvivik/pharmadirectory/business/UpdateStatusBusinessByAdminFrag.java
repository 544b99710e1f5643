/*
 * Lets an admin switch a business between the "active" and "inactive" states. When the view is
 * created, the code checks for a positive business id and the admin role, then pre-checks the
 * radio that matches the current status. When the current status is "active" and the second radio
 * is chosen, a reason field appears, and its text must pass the length check before sending.
 * Sending posts the user id, business id, chosen status and reason under key 150. setDataAsync
 * follows the request, and an "OK" result notifies FaceUpdateStatusBusinessByAdmin and closes the
 * fragment.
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

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusBusinessByAdminFrag extends Fragment {
    private LinearLayout linearActivity, linearProgress, linearButAction, linearButClose, linearReason;
    private TextView textButAction, textErrorAction, textNoteRadioAction, textWarningRadioAction;
    private RadioButton radioActionFirst, radioActionSecond;
    private ImageView imageButAction, imageButClose;
    private EditText editReason;
    private View viewAction;
    /**
     * Must be positive. The view setup and the send handler check it again before each use,
     * together with the admin role.
     */
    private final int businessId;
    /**
     * The status as it was when the fragment was built, compared as "active" or "inactive". The
     * radio handlers and the reason check read this value, not the current selection.
     */
    private final String statusBusiness;
    /**
     * Is null under the no-arg constructor. It is only called after a successful send, and that
     * needs businessId > 0.
     */
    private final FaceUpdateStatusBusinessByAdmin faceUpdateStatusBusinessByAdmin;

    public interface FaceUpdateStatusBusinessByAdmin {
        void onDataUpdateStatusBusinessByAdmin(String action);
    }

    /**
     * Framework re-creation uses this constructor. Id 0 makes setCheckDataStatus show an error and
     * remove the fragment.
     */
    public UpdateStatusBusinessByAdminFrag() {
        this(null, 0, null);
    }

    UpdateStatusBusinessByAdminFrag(FaceUpdateStatusBusinessByAdmin faceUpdateStatusBusinessByAdmin,
                                    int businessId, String statusBusiness) {
        this.faceUpdateStatusBusinessByAdmin = faceUpdateStatusBusinessByAdmin;
        this.businessId = businessId;
        this.statusBusiness = statusBusiness;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_status_business_by_admin_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearActivity = view.findViewById(R.id.linearActivityUpdateStatusBusinessByAdminFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioActionFirst = view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionSecond = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);
        linearReason = view.findViewById(R.id.linearReasonUpdateStatusBusinessByAdminFragId);
        editReason = view.findViewById(R.id.editReasonUpdateStatusBusinessByAdminFragId);
        // These values are in pixels. They keep the reason box between a small and a moderate
        // height as text is entered.
        editReason.setMinHeight(100);
        editReason.setMaxHeight(400);

        setCheckLayoutButAction();

        // Runs after the button setup. It resets the form through emptyData before choosing a
        // radio.
        setCheckDataStatus(businessId, statusBusiness);

        // Both radios share one handler and pass the original status, so the reason field depends
        // on the pair of old status and new choice.
        radioActionFirst.setOnClickListener(view1 -> checkDataRadioRole(statusBusiness));
        radioActionSecond.setOnClickListener(view1 -> checkDataRadioRole(statusBusiness));
        // Close is wired here and removes the fragment the same way a successful send does.
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());
        // Passes the same captured id and status, so the checks at send time use the values the
        // screen opened with.
        linearButAction.setOnClickListener(view1 -> setSendDataCheckStatus(businessId, statusBusiness));
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction,
                linearButClose, textButAction, textErrorAction, imageButAction,
                imageButClose, viewAction, getString(R.string.action_add), true, true, true, 0,
                0, R.drawable.ic_add_circle_black, 0);
    }

    private void emptyData() {
        setCheckLinearSend(0, "");
        // Sets the labels in code: the first radio means active and the second means inactive.
        // setStrRadioStatus relies on this order.
        textNoteRadioAction.setText(getString(R.string.select_status_business));
        radioActionFirst.setText(getString(R.string.status_active));
        radioActionSecond.setText(getString(R.string.status_inactive));
        textWarningRadioAction.setVisibility(View.GONE);
        // The reason starts hidden and empty. Only checkDataRadioRole or checkReasonByRadioRole
        // show it.
        linearReason.setVisibility(View.GONE);
        editReason.setText("");
    }

    private void setCheckDataStatus(int businessId, String statusBusiness) {
        emptyData();
        // Needs a positive business id, an admin-or-higher role and a positive user id. Failing
        // any of these closes the fragment.
        if (businessId > 0 && new CheckUser(getActivity()).roleAdminOver() &&
                new CheckUser(getActivity()).userId() > 0) {

            if (CheckAllApp.checkBooStr(statusBusiness)) {
                // A status other than "active" or "inactive" leaves both radios unchecked, and
                // sending fails until the admin picks one.
                if (statusBusiness.equals("active")) {
                    radioActionFirst.setChecked(true);
                } else if (statusBusiness.equals("inactive")) {
                    radioActionSecond.setChecked(true);
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    // send the new status after the checks
    private void setSendDataCheckStatus(int businessId, String statusBusiness) {
        setCheckLinearSend(0, "");
        // Checks the admin role again when sending, because the user state may have changed since
        // the screen opened.
        if (businessId > 0 && new CheckUser(getActivity()).roleAdminOver() &&
                new CheckUser(getActivity()).userId() > 0) {

            // Sending is blocked until one radio is checked. The "select status" message and
            // textErrorAction are passed to setCheckBool to report it.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_status_business), setCheckRadioStatus())) {
                // Needs a valid reason only when an active business is being set to inactive. In
                // every other case it returns true.
                if (checkReasonByRadioRole(statusBusiness)) {
                    if (CheckAllApp.checkInternet(getActivity())) {
                        HashMap<String, String> parameters = new HashMap<>();
                        parameters.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                        parameters.put("businessId", String.valueOf(businessId));
                        parameters.put("statusBusiness", setStrRadioStatus());
                        // The reason is always sent. The radio handlers clear it whenever they
                        // hide the field, so a status change that needs no reason usually sends an
                        // empty string.
                        parameters.put("reasonAction", CheckAllApp.checkStrTrim(editReason.getText().toString().trim()));

                        ModelAsyncData modelAsyncData = new ModelAsyncData(150,
                                new CheckVersionApp(getActivity()).setSitUrl() + "businesses/business/setUpdateStatusBusinessAdmin.php", parameters);
                        // Uses SetAsyncDataServiceByHashMap with no timeout argument. Results
                        // still come back through setDataAsync with key 150.
                        new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData).execute();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_internet));
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private boolean setCheckRadioStatus() {
        return radioActionFirst.isChecked() || radioActionSecond.isChecked();
    }

    private String setStrRadioStatus() {
        // The first radio gives "active" and anything else gives "inactive". This is only reached
        // after setCheckRadioStatus has confirmed that one radio is checked.
        if (radioActionFirst.isChecked()) {
            return "active";
        } else {
            return "inactive";
        }
    }

    /**
     * Acts only when the original status is "active". Picking inactive shows an empty reason
     * field, and picking active hides it. Both branches clear the text, so switching radios
     * discards a reason already typed.
     */
    private void checkDataRadioRole(String statusBusiness) {    // for - status business
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(statusBusiness) && statusBusiness.equals("active")) {
            if (radioActionSecond.isChecked()) {
                linearReason.setVisibility(View.VISIBLE);
                editReason.setText("");
            } else {
                linearReason.setVisibility(View.GONE);
                editReason.setText("");
            }
        }
    }

    /**
     * Example: the original status is "active" and the second radio is checked. The trimmed reason
     * is then checked with 10 and 251 as the bounds, plus the empty, short and long messages. If
     * the original status is "inactive", this returns true with no reason.
     */
    private boolean checkReasonByRadioRole(String statusBusiness) {   // for - status business
        if (CheckAllApp.checkBooStr(statusBusiness) && statusBusiness.equals("active")) {
            if (radioActionSecond.isChecked()) {
                // Shows the field again before validating, so any error message appears next to a
                // visible input.
                linearReason.setVisibility(View.VISIBLE);
                return CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                        editReason.getText().toString().trim(), R.string.reason_action_empty,
                        10, 251, R.string.reason_action_short,
                        R.string.reason_action_long);
            }
        }
        return true;
    }

    // async request state: 1 = started, 2 = data received, 3 = error
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Skips callbacks that arrive after the fragment is detached, because getString would
        // throw there.
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 150) {
                // Zero or a negative async id counts as a failed contact. An unknown positive id
                // does nothing.
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                resultSetDataStatus(modelAsyncData.getStrJSON());
                            } else {
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            }
                            break;
                        case 3:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            }
        }
    }

    private void resultSetDataStatus(String strResult) {
        try {
            JSONObject jsonObject = new JSONObject(strResult);
            int checkResult = CheckJson.checkJSONObject(strResult, "result");
            // Only a check code of 3 reads "result". Other codes, and the JSONException path, show
            // the connection message.
            if (checkResult == 3) {
                if (jsonObject.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));    //result ok
                    // Passes the fixed flags 1 and 1 to the shared intent store so that other
                    // screens can react to the changed business.
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, 1);
                    faceUpdateStatusBusinessByAdmin.onDataUpdateStatusBusinessByAdmin("setEndAddOrUpdateData");
                    setRemoveFrag();
                } else {
                    // A non-"OK" result is turned into a user message by CheckStrBusinessJson,
                    // which reads the "result" key.
                    setCheckLinearSend(3,
                            new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(),
                                    strResult, "result"));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int i, String str) {
        // As used here, mode 0 clears, mode 1 shows progress when a request starts, and mode 3
        // shows the given error text.
        CheckViewAction.checkLinearActionTextSend(i, linearActivity, linearProgress, textErrorAction, str);
    }

    // remove frag when add or update is success
    private void setRemoveFrag() {
        // commitAllowingStateLoss allows removal from a late async callback or a validation
        // failure, even after the activity has saved its state.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
