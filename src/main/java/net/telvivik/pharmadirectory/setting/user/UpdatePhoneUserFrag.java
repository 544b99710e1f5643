/*
 * Lets an active user edit their phone number and send it to the server. onViewCreated binds the
 * views and pre-fills the field through setCheckDataUserUpdate. The action card then runs
 * setDataCheckAction, which validates the number and calls setHashMapUpdate to post userId and the
 * number. The async service reports back to setDataAsync under key 4755189. An accepted reply is
 * stored through CheckProfileUser, after which the fragment reports "doneUpdateDataUser" to the
 * InterFaceSetting listener and removes itself. Other outcomes show an error through
 * setCheckLinearSend or report "failure". Every exit except the null-listener guard goes through
 * setRemoveFrag.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneUserFrag extends Fragment {
    private final InterFaceSetting interFaceSetting;
    private LinearLayout linearActivity, linearProgress;
    private TextView textErrorAction;
    private CountryCodePicker codePickerNumberPhone;
    private EditText editUserNumberPhone;

    public UpdatePhoneUserFrag() {
        this(null);
    }

    /**
     * The listener is held in a final field; a copy recreated by the framework through the no-arg
     * constructor has none and removes itself.
     */
    public UpdatePhoneUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_phone_user_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null) {
            // Removal is committed with state loss allowed so it also goes through after state has
            // been saved. The return skips the view lookups and every path that would call the
            // null listener.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdatePhoneUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        CardView cardViewAction = view.findViewById(R.id.cardViewUpdatePhoneUserFragId);
        LinearLayout linearCloseAction = view.findViewById(R.id.linearClosePhoneUserFragId);

        textErrorAction = view.findViewById(R.id.textErrorUpdatePhoneUserFragId);
        codePickerNumberPhone = view.findViewById(R.id.codePickerUpdatePhoneUserFragId);
        editUserNumberPhone = view.findViewById(R.id.editUpdatePhoneUserFragId);

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(),
                codePickerNumberPhone, R.color.white, editUserNumberPhone);

        // Must follow the findViewById calls, because checkEmptyData and the pre-fill write to
        // these fields.
        setCheckDataUserUpdate();

        linearCloseAction.setOnClickListener(view12 -> setRemoveFrag("closeFrag"));

        cardViewAction.setOnClickListener(view1 -> setDataCheckAction());
    }

    /**
     * Puts the form in its start state: the action area is visible, the error text is hidden and
     * empty, and the phone field is blank until the pre-fill.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        editUserNumberPhone.setText("");
    }

    private void setCheckDataUserUpdate() {
        checkEmptyData();

        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());

        if (checkActivityUser.checkUserActive()) {
            // user active

            linearActivity.setVisibility(View.VISIBLE);

            // Pre-fills the field with the phone number stored for the active user.
            editUserNumberPhone.setText(CheckAllApp.checkStr(checkActivityUser.setUserPhone()));

        } else {
            // With no active user, the listener receives "failure" and the fragment removes itself
            // before any input is taken.
            setRemoveFrag("failure");
        }

    }

    private void setDataCheckAction() {
        // check data user

        setCheckLinearSend(0, "");

        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            // user active

            if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, codePickerNumberPhone.getFullNumberWithPlus(), 9,
                    19, getString(R.string.phone_number_short), getString(R.string.phone_number_long))) {
                // Reached only when CheckAllApp.checkBoolTextGoneOkEmpty accepts the picker's full
                // number (country code plus field) against the bounds 9 and 19, with the too-short
                // and too-long messages and the error view.
                setHashMapUpdate();
            }

        } else {
            setRemoveFrag("failure");
        }

    }

    private void setHashMapUpdate() {

        setCheckLinearSend(0, "");

        HashMap<String, String> userHashMap = new HashMap<>();
        // The number sent is the picker's full number with the plus prefix, not the raw field
        // text.
        userHashMap.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        userHashMap.put("userPhone", CheckAllApp.checkStr(codePickerNumberPhone.getFullNumberWithPlus()));

        if (CheckAllApp.checkInternet(getActivity())) {
            // Key 4755189 tags this request, so setDataAsync drops any reply that carries another
            // key.
            ModelAsyncData modelAsyncData = new ModelAsyncData(4755189, new CheckVersionApp(getActivity()).setSitUrl()
                    + "checkDataProfileUser/updateNumberPhoneUser.php", userHashMap);
            SetAsyncDataServiceByHashMap setAsyncDataService = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData);
            setAsyncDataService.execute();
        } else {
            // With no connection, the action views get state 3 with the no-internet message and
            // nothing is sent.
            setCheckLinearSend(3, getString(R.string.not_internet));
        }

    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {

        // isAdded drops replies that arrive after the fragment was removed. getString and the
        // fragment manager need an attached fragment.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 4755189) {

            // Status 1 moves the views to state 1. Status 2 carries the body. Status 3 or a
            // non-positive status shows the retry message. Any status above 3 matches no case and
            // leaves the views unchanged.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:

                        setCheckLinearSend(1, "");

                        break;
                    case 2:

                        // The body must pass CheckAllApp.checkResultRequest before it is parsed at
                        // all.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataUser(modelAsyncData.getStrJSON());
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

    private void resultSetDataUser(String strJson) {
        try {

            // An accepted reply is written to the stored profile first, so the listener sees the
            // updated data when it gets "doneUpdateDataUser".
            if (CheckProfileUser.checkResultDataUser(strJson)) {
                // data user ok

                CheckProfileUser.setResultDataUser(getActivity(), strJson, false, "");

                setRemoveFrag("doneUpdateDataUser");

            } else {
                resultSetDataStrErrorUser(strJson);
            }

        } catch (Exception e) {
            // Any exception thrown while checking or storing the reply ends in the
            // not_connect_option message instead of closing the fragment.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void resultSetDataStrErrorUser(String strJson) {
        try {

            JSONObject dataJsonObj = new JSONObject(strJson);

            // The body is read only when CheckJson returns 3 for "result". "failure" closes the
            // fragment, "NOT_DATA" shows not_connect_option, and any other value shows the text
            // built by CheckJsonUser.
            if (CheckJson.checkJSONObject(strJson, "result") == 3) {

                if (dataJsonObj.getString("result").equals("failure")) {

                    setRemoveFrag("failure");

                } else if (dataJsonObj.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strJson));
                }

            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int checkSend, String textErrorSend) {
        // Every state change of the update action goes through here: the action area, progress
        // view and error text switch together for the given state code.
        CheckViewAction.checkLinearActionTextSend(checkSend, linearActivity, linearProgress, textErrorAction, textErrorSend);
    }

    private void setRemoveFrag(String strDone) {
        // The listener is told the outcome before the removal is committed.
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strDone));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
