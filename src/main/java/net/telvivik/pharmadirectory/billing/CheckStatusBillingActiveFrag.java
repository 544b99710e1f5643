/*
 * Shows a panel that asks the server whether billing is active for this app. On view creation it
 * checks connectivity and starts an asynchronous request. The reply goes through setDataAsync,
 * then a JSON parser that accepts a single object or a one-element array. An active status with a
 * reachable version code is reported once through InterFaceStatusBilling, and the fragment removes
 * itself. An inactive status, or a required version above this app's, shows a message panel
 * instead. Every failure path sets connection state 3, and tapping the error view retries.
 */
package net.telvivik.pharmadirectory.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckStatusBillingActiveFrag extends Fragment {
    // Linear Billing
    private LinearLayout linearAll;
    private LinearLayout linearConnection;
    private LinearLayout linearProgress;
    private LinearLayout linearErrorConnection;
    private LinearLayout linearInactiveStatusBilling;
    private TextView textMessageInactiveStatusBilling;
    private LinearLayout linearVersionAppCodeCheckBilling;

    /**
     * Receives the active result. It is null when the no-argument constructor was used, and
     * onViewCreated handles that by removing the fragment.
     */
    private final InterFaceStatusBilling interFaceStatusBilling;

    public CheckStatusBillingActiveFrag() {
        this(null);
    }

    public CheckStatusBillingActiveFrag(InterFaceStatusBilling StatusBilling) {
        interFaceStatusBilling = StatusBilling;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_status_billing_active_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceStatusBilling == null) {
            setRemoveFrag();
            return;
        }

        linearAll = view.findViewById(R.id.linearCheckStatusBillingActiveFragId);
        linearConnection = view.findViewById(R.id.linearConnectionId);
        linearProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = view.findViewById(R.id.linearErrorConnectionId);
        linearInactiveStatusBilling = view.findViewById(R.id.linearInactiveCheckStatusBillingActiveFragId);
        textMessageInactiveStatusBilling = view.findViewById(R.id.textMessageInactiveCheckStatusBillingActiveFragId);
        linearVersionAppCodeCheckBilling = view.findViewById(R.id.linearVersionAppCodeCheckStatusBillingActiveFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseCheckStatusBillingActiveFragId);
        CardView cardViewVersionAppCode = view.findViewById(R.id.cardViewVersionAppCodeInactiveCheckStatusBillingActiveFragId);

        // Starts the first query as soon as the views are bound, so every view that
        // setCheckStartLinearSend touches must be assigned above this call.
        checkStartConnectionDataBilling();

        // The error view also acts as a retry button, rerunning the connectivity check and the
        // request.
        linearErrorConnection.setOnClickListener(view1 -> checkStartConnectionDataBilling());

        cardViewVersionAppCode.setOnClickListener(view12 -> setCardViewVersionAppCode());

        linearClose.setOnClickListener(v -> setRemoveFrag());
    }

    /**
     * Hides both message panels and clears the inactive text. It runs before every state change,
     * so an earlier message never stays on screen.
     */
    private void emptyDataStatusBilling() {
        linearInactiveStatusBilling.setVisibility(View.GONE);
        textMessageInactiveStatusBilling.setText("");
        linearVersionAppCodeCheckBilling.setVisibility(View.GONE);
    }

    private void setCardViewVersionAppCode() {
        // Runs CheckActionIntent.appEvaluates for the current activity, then closes the panel.
        CheckActionIntent.appEvaluates(getActivity());
        setRemoveFrag();
    }

    /**
     * Sets state 0 first. Without connectivity it goes straight to state 3 and sends no request.
     */
    private void checkStartConnectionDataBilling() {
        setCheckStartLinearSend(0);
        if (CheckAllApp.checkInternet(getActivity())) {
            setStartConnectionDataBilling();
        }else {
            setCheckStartLinearSend(3);
        }
    }

    private void setStartConnectionDataBilling() {
        // The key 14557 comes back in ModelAsyncData and is checked in setDataAsync, so both
        // places must change together. The URL is the site URL from CheckVersionApp plus the
        // status endpoint path.
        new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync,
        // Start Connection
        new ModelAsyncData(14557, new CheckVersionApp(getActivity())
                .setSitUrl() + ConfigBilling.setStatusBillingPaidByAppId, "1")
        ).execute();
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null reply, or one carrying another key, counts as a failure.
        if (modelAsyncData == null || modelAsyncData.getKeyId() != 14557) {
            setCheckStartLinearSend(3);
            return;
        }
        if (modelAsyncData.getAsyncId() > 0) {
            // Async id 1 maps to state 1 and id 2 carries the response body. Any other positive
            // id, or a non-positive one, ends in state 3.
            switch (modelAsyncData.getAsyncId()) {
                case 1:
                    setCheckStartLinearSend(1);
                    break;
                case 2:
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        resultDownloadDataAll(modelAsyncData.getStrJSON());
                    }else {
                        setCheckStartLinearSend(3);
                    }
                    break;
                default :
                    setCheckStartLinearSend(3);
                    break;
            }
        }else {
            setCheckStartLinearSend(3);
        }
    }

    private void resultDownloadDataAll(String requestJson) {
        try {
            JSONObject rootObject = new JSONObject(requestJson);

            // checkJSONObject is run again for each branch. 1 means result is an object, 2 means
            // an array, and any other value fails.
            if (CheckJson.checkJSONObject(requestJson, "result") == 1) {// Object
                setResultDownloadDataObjectAll(rootObject.getJSONObject("result"));

            }else if (CheckJson.checkJSONObject(requestJson, "result") == 2) {// Array
                // An array is accepted only with exactly one element; an empty or longer array
                // gives state 3.
                if (rootObject.getJSONArray("result").length() == 1) {
                    resultDownloadDataArrayAll(rootObject.getJSONArray("result"));
                }else {
                    setCheckStartLinearSend(3);
                }
            }else if (CheckJson.checkJSONObject(requestJson, "result") == 3) {// Not Array and Object
                setCheckStartLinearSend(3);
            }else {// Not Array and Object
                setCheckStartLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }
    }

    private void resultDownloadDataArrayAll(JSONArray jsonArray) {
        try {
            // Element 0 must itself be an object. Otherwise getJSONObject throws, and the catch
            // sets state 3.
            if (jsonArray != null && jsonArray.length() == 1) {
                setResultDownloadDataObjectAll(jsonArray.getJSONObject(0));
            }else {
                setCheckStartLinearSend(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckStartLinearSend(3);
        }
    }

    private void setResultDownloadDataObjectAll(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {

                // All three fields must be present, because getInt and getString throw
                // JSONException on a missing key, which leads to state 3. A zero or negative app
                // id or version code also fails.
                if (jsonObject.getInt(ConfigBilling.billingAppId) > 0 &&
                        jsonObject.getInt(ConfigBilling.versionAppCode) > 0 &&
                        CheckAllApp.checkBooStr(jsonObject.getString(ConfigBilling.status))) {

                    // The active case passes only while 61 is at least the server's
                    // versionAppCode. A required 60 or 61 reports active, while 62 shows the
                    // version panel.
                    if (jsonObject.getString(ConfigBilling.status).equals(ConfigBilling.active)) {

                        // This app's version code must reach the required one
                        if (61 >= jsonObject.getInt(ConfigBilling.versionAppCode)) {

                            // Reports status 1, then removes the panel. No view state is set here
                            // because the fragment is being removed.
                            interFaceStatusBilling.onStatusBilling(1);
                            setRemoveFrag();
                        }else {
                            // setCheckStartLinearSend clears the panels first, so the visibility
                            // changes below must come after it or they would be undone.
                            setCheckStartLinearSend(2);
                            linearInactiveStatusBilling.setVisibility(View.GONE);
                            textMessageInactiveStatusBilling.setText("");
                            linearVersionAppCodeCheckBilling.setVisibility(View.VISIBLE);
                        }
                    }else if (jsonObject.getString(ConfigBilling.status).equals(ConfigBilling.inactive)) {

                        // Inactive is shown only when the message passes CheckAllApp.checkBooStr;
                        // otherwise it is treated as a failure.
                        if (CheckAllApp.checkBooStr(jsonObject.getString(ConfigBilling.message))) {
                            setCheckStartLinearSend(2);
                            linearInactiveStatusBilling.setVisibility(View.VISIBLE);
                            textMessageInactiveStatusBilling.setText(jsonObject.getString(ConfigBilling.message));
                            linearVersionAppCodeCheckBilling.setVisibility(View.GONE);
                        }else {
                            setCheckStartLinearSend(3);
                        }
                    }else {
                        setCheckStartLinearSend(3);
                    }
                }else {
                    setCheckStartLinearSend(3);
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
     * Every state change goes through here: the panels are reset, then CheckViewAction sets the
     * connection views for the given state number.
     */
    private void setCheckStartLinearSend(int check) {
        emptyDataStatusBilling();
        CheckViewAction.checkLinearConnectionSend(check, linearAll, linearConnection, linearProgress, linearErrorConnection);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal run even after the host has saved its state,
        // where commit would throw.
        getParentFragmentManager().beginTransaction().remove(CheckStatusBillingActiveFrag.this).commitAllowingStateLoss();
    }

}
