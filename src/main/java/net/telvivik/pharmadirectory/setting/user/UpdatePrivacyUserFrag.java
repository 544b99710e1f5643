/*
 * Loads the active user's privacy flags into switches and sends the edited set back to the server.
 * onViewCreated binds the views and calls checkStartConnectionData, which requests the flags by
 * userId under key 7454144. The action card posts every switch as 0 or 1 under key 865647.
 * setDataAsync routes both replies by key to setStartDataAsync or setUpdateDataAsync, and both
 * feed resultSetDataData with action id 1 for the load or 2 for the update. The typeConnect
 * argument of setCheckLinearSend picks the start-up connection views (0) or the update action
 * views. A userId mismatch or a "failure" result reports "failure" to the listener and removes the
 * fragment.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePrivacyUserFrag extends Fragment {
    private final InterFaceSetting interFaceSetting;
    /**
     * The linearStart group shows the state of the initial load. linearActivity, linearProgress
     * and textErrorAction show the update action. linearSwitchRoleProxy is made visible only for
     * roleProxyAdminOver users.
     */
    private LinearLayout linearStartAll, linearStartConnection, linearStartProgress, linearStartErrorConnection, linearActivity, linearProgress, linearSwitchRoleProxy;
    private TextView textErrorAction;
    private SwitchCompat switchCountry, switchResidence, switchRoleProxy, switchPreviousCity, switchFunction, switchQualification, switchDateBirth;
    /**
     * Email and phone use a different switch type from the rest, hence the paired overloads of
     * intSwitchUser and checkPrivacyUser.
     */
    private SwitchMaterial switchEmail, switchPhone;

    public UpdatePrivacyUserFrag() {
        this(null);
    }

    public UpdatePrivacyUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_privacy_user_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null) {
            // Same guard as for the phone fragment: a listener-less copy removes itself before
            // touching any view or the listener.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearStartAll = view.findViewById(R.id.linearStartUpdatePrivacyUserFragId);
        linearStartConnection = view.findViewById(R.id.linearConnectionId);
        linearStartProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearStartErrorConnection = view.findViewById(R.id.linearErrorConnectionId);

        linearActivity = view.findViewById(R.id.linearUpdatePrivacyUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearCloseAction = view.findViewById(R.id.linearClosePrivacyUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdatePrivacyUserFragId);
        linearSwitchRoleProxy = view.findViewById(R.id.linearSwitchUpdatePrivacyProxyUserFragId);

        switchRoleProxy = view.findViewById(R.id.switchUpdatePrivacyProxyUserFragId);
        switchEmail = view.findViewById(R.id.switchUpdatePrivacyEmailUserFragId);
        switchPhone = view.findViewById(R.id.switchUpdatePrivacyPhoneUserFragId);
        switchDateBirth = view.findViewById(R.id.switchUpdatePrivacyDateBirthUserFragId);
        switchCountry = view.findViewById(R.id.switchUpdatePrivacyCountryUserFragId);
        switchResidence = view.findViewById(R.id.switchUpdatePrivacyResidenceUserFragId);
        switchPreviousCity = view.findViewById(R.id.switchUpdatePrivacyPreviousCityUserFragId);
        switchFunction = view.findViewById(R.id.switchUpdatePrivacyFunctionUserFragId);
        switchQualification = view.findViewById(R.id.switchUpdatePrivacyQualificationUserFragId);

        CardView cardViewAction = view.findViewById(R.id.cardViewUpdatePrivacyUserFragId);

        // The flags are fetched at once, so the switches reflect the server before the user can
        // act.
        checkStartConnectionData();

        // Tapping the connection-error view reruns the whole load, including the reset in
        // checkEmptyData.
        linearStartErrorConnection.setOnClickListener(view13 -> checkStartConnectionData());
        linearCloseAction.setOnClickListener(view12 -> setRemoveFrag("closeFrag"));

        cardViewAction.setOnClickListener(view1 -> setSendDataCheckAction());
    }

    private void checkStartConnectionData() {

        // Hides every view first, so only the reply decides what becomes visible.
        checkEmptyData();

        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            // user active

            if (CheckAllApp.checkInternetToast(getActivity())) {
                // The userId is appended to the query string, and the reply is matched back by key
                // 7454144.
                ModelAsyncData modelAsyncData = new ModelAsyncData(7454144, new CheckVersionApp(getActivity()).setSitUrl()
                        + "checkPrivacyUser/setDataPrivacyByUserId.php?userId=", String.valueOf(new CheckActivityUser(getActivity()).userId()));
                SetAsyncDataServiceByGetId setAsyncDataServiceByGetId = new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync, modelAsyncData);
                setAsyncDataServiceByGetId.execute();
            } else {
                // With no connection, the start views get state 3 with no text. The error view
                // there is also the retry tap.
                setCheckLinearSend(3, 0, "");
            }

        } else {
            setRemoveFrag("failure");
        }

    }

    private void checkEmptyData() {

        // The action views are reset to state 0 before everything is hidden explicitly, the
        // role-proxy row included.
        setCheckLinearSend(0, 0, "");
        linearStartAll.setVisibility(View.GONE);
        linearStartConnection.setVisibility(View.GONE);
        linearStartProgress.setVisibility(View.GONE);
        linearStartErrorConnection.setVisibility(View.GONE);
        linearActivity.setVisibility(View.GONE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
        linearSwitchRoleProxy.setVisibility(View.GONE);

    }

    private void setSendDataCheckAction() {

        // No input validation is done here; any combination of switches is sent.
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            // user active

            setHashMapUpdate();

        } else {
            setRemoveFrag("failure");
        }

    }

    private void setHashMapUpdate() {

        // State 0 on the action views, before the map is built.
        setCheckLinearSend(0, 1, "");

        HashMap<String, String> userHashMap = new HashMap<>();
        userHashMap.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        // Each switch is sent as "1" when checked and "0" otherwise. For example, email on and
        // phone off gives userEmailId=1 and userPhoneId=0.
        userHashMap.put("userEmailId", String.valueOf(intSwitchUser(switchEmail)));
        userHashMap.put("userPhoneId", String.valueOf(intSwitchUser(switchPhone)));
        userHashMap.put("dateBirthId", String.valueOf(intSwitchUser(switchDateBirth)));
        userHashMap.put("countryId", String.valueOf(intSwitchUser(switchCountry)));
        userHashMap.put("residenceId", String.valueOf(intSwitchUser(switchResidence)));
        // The previous-city switch travels under the key provinceId.
        userHashMap.put("provinceId", String.valueOf(intSwitchUser(switchPreviousCity)));
        userHashMap.put("functionId", String.valueOf(intSwitchUser(switchFunction)));
        userHashMap.put("qualificationId", String.valueOf(intSwitchUser(switchQualification)));
        // roleProxyId is sent even while its row is hidden. After a successful load, users without
        // roleProxyAdminOver have it unchecked, so it goes as 0.
        userHashMap.put("roleProxyId", String.valueOf(intSwitchUser(switchRoleProxy)));

        if (CheckAllApp.checkInternet(getActivity())) {
            // Key 865647 separates update replies from load replies in setDataAsync.
            ModelAsyncData modelAsyncData = new ModelAsyncData(865647,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkPrivacyUser/updatePrivacyUser.php", userHashMap);
            SetAsyncDataServiceByHashMap setAsyncDataService = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData);
            setAsyncDataService.execute();
        } else {
            // A typeConnect of 2 is non-zero, so this failure lands on the action views with the
            // no-internet text.
            setCheckLinearSend(3, 2, getString(R.string.not_internet));
        }

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Replies for a detached fragment, or with any other key, are ignored.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 7454144) {
            setStartDataAsync(modelAsyncData);
        } else if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 865647) {
            setUpdateDataAsync(modelAsyncData);
        }
    }

    private void setStartDataAsync(ModelAsyncData modelAsyncData) {

        if (modelAsyncData != null && modelAsyncData.getKeyId() == 7454144) {

            // Every load failure puts the start views in state 3 without text, leaving the retry
            // view to the user.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:

                        setCheckLinearSend(1, 0, "");

                        break;
                    case 2:

                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            // Action id 1 tells the shared result path that this was the initial
                            // load.
                            resultSetDataData(modelAsyncData.getStrJSON(), 1);
                        } else {
                            setCheckLinearSend(3, 0, "");
                        }

                        break;
                    case 3:
                        setCheckLinearSend(3, 0, "");
                        break;
                }
            } else {
                setCheckLinearSend(3, 0, "");
            }

        } else {
            setCheckLinearSend(3, 0, "");
        }

    }

    private void setUpdateDataAsync(ModelAsyncData modelAsyncData) {

        if (modelAsyncData != null && modelAsyncData.getKeyId() == 865647) {

            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:

                        // Status 1 drives the action views (typeConnect 1), not the start-up
                        // views.
                        setCheckLinearSend(1, 1, "");

                        break;
                    case 2:

                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            // Action id 2 routes later errors to the action views with a message.
                            resultSetDataData(modelAsyncData.getStrJSON(), 2);
                        } else {
                            setCheckLinearSend(3, 1, getString(R.string.unable_to_contact_try_again));
                        }

                        break;
                    case 3:
                        setCheckLinearSend(3, 1, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, 1, getString(R.string.unable_to_contact_try_again));
            }

        }

    }

    /**
     * A "result" object (code 1) is used directly. An array (code 2) is used only if it holds
     * exactly one element. For example, [{...}] uses element 0, while [] or two elements fall to
     * checkActionConnectionId. Any other code goes to resultSetDataStrErrorUser.
     */
    private void resultSetDataData(String strJson, int checkActionId) {
        try {

            // A body rejected by CheckAllApp.checkBooStr is treated as a connection failure for
            // the given action.
            if (CheckAllApp.checkBooStr(strJson)) {
                // ok

                if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                    // JSONObject

                    JSONObject jsonObject = new JSONObject(strJson);

                    setResultDataPrivacyUser(jsonObject.getJSONObject("result"), checkActionId);

                } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                    // JSONArray

                    JSONObject jsonObject = new JSONObject(strJson);

                    JSONArray jsonArray = jsonObject.getJSONArray("result");

                    if (jsonArray.length() == 1) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        setResultDataPrivacyUser(jsonObject1, checkActionId);
                    } else {
                        checkActionConnectionId(checkActionId);
                    }

                } else {
                    resultSetDataStrErrorUser(strJson, checkActionId);
                }

            } else {
                checkActionConnectionId(checkActionId);
            }

        } catch (Exception e) {
            // Any exception, including a missing key, is reported as a connection failure for the
            // given action.
            e.printStackTrace();
            checkActionConnectionId(checkActionId);
        }
    }

    private void setResultDataPrivacyUser(JSONObject jsonObjectData, int checkAction) {

        try {

            // Both ids must be positive and the reply's userId must equal the stored one. For
            // example, reply userId 12 against stored 15 reports "failure" and closes the
            // fragment.
            if (jsonObjectData.getInt("privacyUserId") > 0 && jsonObjectData.getInt("userId") > 0
                    && new CheckActivityUser(getActivity()).userId() == jsonObjectData.getInt("userId")) {

                // A flag above zero checks the switch, and 0 or a negative value unchecks it. For
                // example, userEmailId 2 checks the email switch.
                checkPrivacyUser(switchEmail, jsonObjectData.getInt("userEmailId"));
                checkPrivacyUser(switchPhone, jsonObjectData.getInt("userPhoneId"));
                checkPrivacyUser(switchDateBirth, jsonObjectData.getInt("dateBirthId"));
                checkPrivacyUser(switchResidence, jsonObjectData.getInt("residenceId"));
                checkPrivacyUser(switchCountry, jsonObjectData.getInt("countryId"));
                checkPrivacyUser(switchPreviousCity, jsonObjectData.getInt("provinceId"));
                checkPrivacyUser(switchQualification, jsonObjectData.getInt("qualificationId"));
                checkPrivacyUser(switchFunction, jsonObjectData.getInt("functionId"));

                // check progress

                setCheckLinearSend(2, 0, "");
                // Both view groups are set to state 2, so after either a load or an update the
                // switches are shown with the action area.
                setCheckLinearSend(2, 1, "");

                // Only roleProxyAdminOver users see and set the role-proxy switch. Other users
                // have it cleared and hidden.
                if (new CheckActivityUser(getActivity()).roleProxyAdminOver()) {
                    checkPrivacyUser(switchRoleProxy, jsonObjectData.getInt("roleProxyId"));
                    linearSwitchRoleProxy.setVisibility(View.VISIBLE);
                } else {
                    switchRoleProxy.setChecked(false);
                    linearSwitchRoleProxy.setVisibility(View.GONE);
                }


            } else {
                setRemoveFrag("failure");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or non-integer field is handled like a connection failure for the same
            // action id.
            checkActionConnectionId(checkAction);
        }

    }

    private void resultSetDataStrErrorUser(String strJson, int checkActionId) {
        try {

            JSONObject dataJsonObj = new JSONObject(strJson);

            // The body is read only when CheckJson returns 3 for "result". "failure" closes the
            // fragment for either action.
            if (CheckJson.checkJSONObject(strJson, "result") == 3) {

                if (dataJsonObj.getString("result").equals("failure")) {

                    setRemoveFrag("failure");

                } else if (dataJsonObj.getString("result").equals("NOT_DATA")) {
                    // "NOT_DATA" during the load shows the bare start error. During an update it
                    // shows not_connect_option on the action views.
                    if (checkActionId == 1) {
                        setCheckLinearSend(3, 0, "");
                    } else if (checkActionId == 2) {
                        setCheckLinearSend(3, 1, getString(R.string.not_connect_option));
                    } else {
                        checkActionConnectionId(checkActionId);
                    }
                } else {
                    if (checkActionId == 1) {
                        setCheckLinearSend(3, 0, "");
                    } else if (checkActionId == 2) {
                        // For any other result text during an update, the message built by
                        // CheckJsonUser is shown.
                        setCheckLinearSend(3, 1, CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strJson));
                    } else {
                        checkActionConnectionId(checkActionId);
                    }
                }

            } else {
                checkActionConnectionId(checkActionId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            checkActionConnectionId(checkActionId);
        }
    }

    private void checkActionConnectionId(int checkAction) {
        // Action id 1 maps to the start error views, and 2 to the action views with
        // not_connect_option. Any other id reports "failure" and closes the fragment.
        if (checkAction == 1) {
            setCheckLinearSend(3, 0, "");
        } else if (checkAction == 2) {
            setCheckLinearSend(3, 1, getString(R.string.not_connect_option));
        } else {
            setRemoveFrag("failure");
        }
    }

    /**
     * Checked maps to 1 and unchecked to 0, matching the values the server returns per flag.
     */
    private int intSwitchUser(SwitchMaterial switchMaterial) {
        if (switchMaterial.isChecked()) {
            return 1;
        } else {
            return 0;
        }
    }

    private void checkPrivacyUser(SwitchMaterial switchMaterial, int userId) {
        // The int is a privacy flag from the reply, not a user id. Values above zero check the
        // switch.
        switchMaterial.setChecked(userId > 0);
    }

    private int intSwitchUser(SwitchCompat switchCompat) {
        // Same mapping as the other overload, for the other switch type.
        if (switchCompat.isChecked()) {
            return 1;
        } else {
            return 0;
        }
    }

    private void checkPrivacyUser(SwitchCompat switchCompat, int userId) {
        // Same rule as the other overload: a value above zero checks the switch.
        switchCompat.setChecked(userId > 0);
    }

    private void setCheckLinearSend(int checkSend, int typeConnect, String textErrorSend) {
        // typeConnect 0 drives the start-up connection views, any other value the update action views
        if (typeConnect == 0) {
            CheckViewAction.checkLinearConnectionSend(checkSend, linearStartAll,
                    linearStartConnection, linearStartProgress, linearStartErrorConnection);
        } else {
            CheckViewAction.checkLinearActionTextSend(checkSend, linearActivity, linearProgress, textErrorAction, textErrorSend);
        }
    }

    private void setRemoveFrag(String strDone) {
        // The listener must be non-null; the null case leaves in onViewCreated before any path can
        // reach here.
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strDone));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
