/*
 * Lets a signed-in user change the country, residence and city or province of their profile and
 * send them to the server. Two CountryCodePicker views each copy the picked country name into a
 * label, and each has a switch that, when on, clears that label and makes the field go out as an
 * empty string. A send click checks the connection, that the user is still active, both country
 * fields and the trimmed city text, then posts the user id and the three values through
 * SetAsyncDataServiceByHashMap. setDataAsync passes a successful reply to CheckProfileUser and
 * turns errors into messages through setCheckLinearSend. setRemoveFrag reports the outcome to the
 * host and removes the fragment.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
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
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCountryResidenceProvinceUserFrag extends Fragment {

    /**
     * Host callback; final, so a framework-recreated instance has none, and onViewCreated removes
     * it before binding anything.
     */
    private final InterFaceSetting interFaceSetting;

    private LinearLayout linearActivity, linearProgress;

    private TextView textErrorAction, textCountry, textResidence;
    private EditText editUpdateCityProvince;

    /**
     * The pickers' choices reach the request only through the labels kept in sync by the change
     * listeners.
     */
    private CountryCodePicker countryPicker, residencePicker;

    /**
     * When a switch is checked, its field skips validation and is sent as an empty string.
     */
    private SwitchCompat switchNotCountry,switchNotResidence;

    public UpdateCountryResidenceProvinceUserFrag() {
        this(null);
    }

    public UpdateCountryResidenceProvinceUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_country_residence_province_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null) {
            // Returning here leaves every view field unset and no listener wired, so no other
            // method of this instance can run.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateCountryResidenceProvinceUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        CardView cardViewAction = view.findViewById(R.id.cardViewUpdateCountryResidenceProvinceUserFragId);
        LinearLayout linearFailure = view.findViewById(R.id.linearCloseCountryResidenceProvinceUserFragId);

        textErrorAction = view.findViewById(R.id.textErrorUpdateCountryResidenceProvinceUserFragId);

        countryPicker = view.findViewById(R.id.codePickerUpdateCountryUserFragId);

        switchNotCountry = view.findViewById(R.id.switchUpdateNoteCountryUserFragId);

        textCountry = view.findViewById(R.id.textCountryUserFragId);

        residencePicker = view.findViewById(R.id.codePickerUpdateResidenceUserFragId);

        switchNotResidence = view.findViewById(R.id.switchUpdateNoteResidenceUserFragId);

        textResidence = view.findViewById(R.id.textResidenceUserFragId);

        editUpdateCityProvince = view.findViewById(R.id.editUpdateCityProvinceUserFragId);

        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), countryPicker, R.color.white);
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), residencePicker, R.color.white);

        // These listeners are the only way a picker's choice reaches its label, which lets
        // setNameCountry tell a new pick from the stored value.
        countryPicker.setOnCountryChangeListener(() -> textCountry.setText(countryPicker.getSelectedCountryName()));

        residencePicker.setOnCountryChangeListener(() -> textResidence.setText(residencePicker.getSelectedCountryName()));


        // Labels are filled after the listeners are attached; setting label text does not fire a
        // picker listener, so stored names stay until the user picks.
        setCheckDataUserUpdate();

        linearFailure.setOnClickListener(view2 -> setRemoveFrag("closeFrag"));

        cardViewAction.setOnClickListener(view1 -> setSendDataCheckAction());

        switchNotCountry.setOnClickListener(view1 -> setSwitchNotCountry());

        switchNotResidence.setOnClickListener(view1 -> setSwitchNotResidence());
    }

    /**
     * Only turning the switch on clears the label. Turning it off again leaves the label empty, so
     * the send then falls back to the picker's current name.
     */
    private void setSwitchNotCountry() {

        if (switchNotCountry.isChecked()) {
            textCountry.setText("");
        }
    }

    private void setSwitchNotResidence() {

        if (switchNotResidence.isChecked()) {
            textResidence.setText("");
        }
    }

    /**
     * Unlike the about screen, the form starts hidden and is shown only once the user is confirmed
     * active; the switches are forced off and the labels emptied.
     */
    private void checkEmptyData() {

        linearActivity.setVisibility(View.GONE);

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        linearProgress.setVisibility(View.GONE);

        editUpdateCityProvince.setText("");

        textCountry.setText("");
        textResidence.setText("");

        switchNotCountry.setChecked(false);
        switchNotResidence.setChecked(false);
    }

    private void setCheckDataUserUpdate() {

        checkEmptyData();

        if (new CheckActivityUser(getActivity()).checkUserActive()) {

            linearActivity.setVisibility(View.VISIBLE);

            // Each stored value passes through checkStr before display.
            textCountry.setText(CheckAllApp.checkStr(SetSQLiteUser.setCountryUser(getActivity())));
            textResidence.setText(CheckAllApp.checkStr(SetSQLiteUser.setResidenceUser(getActivity())));
            editUpdateCityProvince.setText(CheckAllApp.checkStr(SetSQLiteUser.setProvinceUser(getActivity())));

        } else {

            setRemoveFrag("failure");
        }
    }

    /**
     * Connection is checked before validation, so an offline user sees not_internet rather than
     * field errors; setHashMapUpdate checks it again before sending.
     */
    private void setSendDataCheckAction() {

        setCheckLinearSend(0, "");

        if (CheckAllApp.checkInternet(getActivity())) {

            setDataCheckAction();

        } else {

            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Checks run country, residence, city in that order, and the first failure stops the chain
     * with its message in textErrorAction.
     */
    private void setDataCheckAction() {

        setCheckLinearSend(0, "");

        if (new CheckActivityUser(getActivity()).checkUserActive()) {

            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_error_update_country_user), checkNameCountry())) {

                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_error_update_residence_user), checkNameResidence())) {

                    // The trimmed city text is checked with 2, 200 and the short and long
                    // messages; only a true result sends.
                    if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                            editUpdateCityProvince.getText().toString().trim(),
                            2,
                            200,
                            getString(R.string.text_province_city_short),
                            getString(R.string.text_province_city_long))) {

                        setHashMapUpdate();
                    }
                }
            }
        } else {
            setRemoveFrag("failure");
        }
    }

    /**
     * With the switch on this returns true unchecked; otherwise the picker's selected name, not
     * the label, must pass checkBooStr.
     */
    private boolean checkNameCountry() {

        if (!switchNotCountry.isChecked()) {

            return CheckAllApp.checkBooStr(countryPicker.getSelectedCountryName());
        }
        return true;
    }

    private boolean checkNameResidence() {

        if (!switchNotResidence.isChecked()) {

            return CheckAllApp.checkBooStr(residencePicker.getSelectedCountryName());
        }
        return true;
    }

    /**
     * The value sent is the label, which holds the stored name until a country is picked, so an
     * untouched picker does not replace the stored country; an empty label sends the picker name.
     */
    private String setNameCountry() {

        if (!switchNotCountry.isChecked()) {

            return CheckAllApp.checkBooStr(textCountry.getText().toString()) ? textCountry.getText().toString()
                    : CheckAllApp.checkStr(countryPicker.getSelectedCountryName());
        }
        return "";
    }

    /**
     * Mirrors setNameCountry. An untouched picker sends the stored residence from the label; a new
     * pick first lands in the label via the listener and is sent; with the switch on, "" is sent.
     */
    private String setNameResidence() {

        if (!switchNotResidence.isChecked()) {

            return CheckAllApp.checkBooStr(textResidence.getText().toString()) ? textResidence.getText().toString()
                    : CheckAllApp.checkStr(residencePicker.getSelectedCountryName());
        }
        return "";
    }

    private void setHashMapUpdate() {

        setCheckLinearSend(0, "");

        HashMap<String, String> userRegisterMap = new HashMap<>();
        userRegisterMap.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        // Country and residence may be empty strings here when their switches are on; validation
        // allowed that.
        userRegisterMap.put("country",setNameCountry());
        userRegisterMap.put("residence", setNameResidence());
        userRegisterMap.put("province", CheckAllApp.checkStrTrim(editUpdateCityProvince.getText().toString().trim()));

        if (CheckAllApp.checkInternet(getActivity())) {

            // The key 4547101 must equal the one setDataAsync compares against, or replies to this
            // request are ignored.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(
                    4547101,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkDataProfileUser/updateCountryResidenceProvinceUser.php",
                    userRegisterMap)).execute();

        } else {

            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData getModelAsyncData) {

        // isAdded drops a reply that arrives after removal, when getString and the fragment
        // manager would fail.
        if (getModelAsyncData != null && isAdded()) {
            if (getModelAsyncData.getKeyId() == 4547101) {

                // Async id 1 switches to code 1, 2 inspects the body, 3 or any id of zero or below
                // shows unable_to_contact_try_again, and other positive ids change nothing.
                if (getModelAsyncData.getAsyncId() > 0) {
                    switch (getModelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
                            if (CheckAllApp.checkResultRequest(getModelAsyncData.getStrJSON())) {
                                resultSetDataUser(getModelAsyncData.getStrJSON());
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

    private void resultSetDataUser(String strUser) {

        try {

            // On success CheckProfileUser stores the reply and the host receives
            // "doneUpdateDataUser"; otherwise the error parser decides what to show.
            if (CheckProfileUser.checkResultDataUser(strUser)) {

                CheckProfileUser.setResultDataUser(getActivity(), strUser, false, "");

                setRemoveFrag("doneUpdateDataUser");
            } else {

                resultSetDataStrErrorUser(strUser);
            }

        } catch (Exception e) {

            // Any exception while checking or storing the reply leaves the form open with
            // not_connect_option.
            e.printStackTrace();

            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void resultSetDataStrErrorUser(String strUser) {

        try {

            JSONObject jsonObject = new JSONObject(strUser);

            // The result field is read only when CheckJson returns 3; any other value, or a body
            // that is not a JSON object, shows not_connect_option.
            if (CheckJson.checkJSONObject(strUser, "result") == 3) {

                // "failure" closes the screen, "NOT_DATA" shows the generic message, and any other
                // result is turned into text by CheckJsonUser.
                if (jsonObject.getString("result").equals("failure")) {

                    setRemoveFrag("failure");

                } else if (jsonObject.getString("result").equals("NOT_DATA")) {

                    setCheckLinearSend(3, getString(R.string.not_connect_option));

                } else {

                    setCheckLinearSend(3, CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strUser));
                }

            } else {

                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }

        } catch (JSONException e) {

            e.printStackTrace();

            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int intId, String strError) {

        // Code 0 with empty text starts each attempt, 1 follows async id 1, and 3 carries every
        // error message.
        CheckViewAction.checkLinearActionTextSend(intId,
                linearActivity,
                linearProgress,
                textErrorAction,
                strError);
    }

    /**
     * The callback runs before removal; the removal allows state loss, since a late reply may
     * arrive after the state has been saved.
     */
    private void setRemoveFrag(String strData) {

        // Only reached after the null check in onViewCreated, so the callback is present; it
        // receives "closeFrag", "failure" or "doneUpdateDataUser".
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strData));

        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
