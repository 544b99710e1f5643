/*
 * Lets an active user view and change their stored date of birth and gender, then sends the change
 * to the server. onViewCreated binds the views into fields that every later method reads, clears
 * them, and shows the stored birth date and gender. The date picker fills the year, month and day
 * fields. The send button runs a nested chain of checks and, if every check passes, posts a
 * HashMap asynchronously. setDataAsync routes the reply by its key id and async state, and the
 * outcome is either shown as error text or reported through InterFaceSetting before the fragment
 * removes itself.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckDate;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDateBirthGenderUserFrag extends Fragment {
    /**
     * Receives the outcome tag from setRemoveFrag. It is null only when the no-argument
     * constructor was used, and onViewCreated treats that as a reason to remove the fragment at
     * once.
     */
    private final InterFaceSetting interFaceSetting;
    private LinearLayout linearActivity, linearProgress, linearRadioTypeAds;
    private TextView textErrorAction, textNoteDateBirthOld, textWarningRadioVerticalFore;
    private EditText editYear, editMonth, editDay;
    private RadioButton radioGenderMale, radioGenderFemale;

    /**
     * The framework uses a public no-argument constructor when it re-creates a fragment, and this
     * path leaves the callback null.
     */
    public UpdateDateBirthGenderUserFrag() {
        this(null);
    }

    public UpdateDateBirthGenderUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_date_birth_gender_user_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null) {
            // Returning before any view is bound or any listener is set means setRemoveFrag, which
            // calls the callback, can never run with a null callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        linearActivity = view.findViewById(R.id.linearUpdateDateBirthGenderUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseDateBirthGenderUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateDateBirthGenderUserFragId);
        textNoteDateBirthOld = view.findViewById(R.id.textNoteDateBirthOldGenderUserFragId);
        editYear = view.findViewById(R.id.editYearDateBirthGenderUserFragId);
        editMonth = view.findViewById(R.id.editMonthDateBirthGenderUserFragId);
        editDay = view.findViewById(R.id.editDayDateBirthGenderUserFragId);
        CardView cardButtonShow = view.findViewById(R.id.buttonShowDateBirthGenderUserFragId);
        CheckViewAction.setRadioVerticalFore(view, 2);
        linearRadioTypeAds = view.findViewById(R.id.linearRadioVerticalForeId);
        // The radio ids come from a shared radio layout, and its first and second radios serve as
        // male and female here.
        radioGenderMale = view.findViewById(R.id.radioVerticalForeForeId);
        radioGenderFemale = view.findViewById(R.id.radioVerticalSecondForeId);
        textWarningRadioVerticalFore = view.findViewById(R.id.textWarningRadioVerticalForeId);
        CardView cardButtonSets = view.findViewById(R.id.cardViewUpdateDateBirthGenderUserFragId);
        // Runs before the listeners are attached, so a user who is not active is reported as
        // failure before any input is possible.
        setCheckDataUserUpdate();
        linearClose.setOnClickListener(view14 -> setRemoveFrag("closeFrag"));
        cardButtonShow.setOnClickListener(view1 -> setButtonShowDateBirth());
        cardButtonSets.setOnClickListener(view12 -> setDataCheckAction());
    }

    /**
     * Resets the form so that no text from an earlier state shows. setCheckDataUserUpdate calls it
     * first and then overwrites the note and radios with stored data.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        CheckHtmlColor.checkTextViewStrColor(textNoteDateBirthOld, getString(R.string.date_birth),
                "", "0000FF", "000000");
        editYear.setText("");
        editMonth.setText("");
        editDay.setText("");
        linearRadioTypeAds.setVisibility(View.VISIBLE);
        radioGenderMale.setText(getString(R.string.male));
        radioGenderFemale.setText(getString(R.string.female));
        textWarningRadioVerticalFore.setVisibility(View.GONE);
        textWarningRadioVerticalFore.setText("");
    }

    /**
     * The birth date comes from the local user database through SetSQLiteUser and passes through
     * CheckAllApp.checkStr before display. The gender comes from CheckActivityUser.
     */
    private void setCheckDataUserUpdate() {
        checkEmptyData();
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            linearActivity.setVisibility(View.VISIBLE);
            CheckHtmlColor.checkTextViewStrColor(textNoteDateBirthOld, getString(R.string.date_birth),
                    CheckAllApp.checkStr(SetSQLiteUser.setDateBirthUser(getActivity())), "0000FF",
                    "000000");
            setCheckRadioGenderMaleFemale(checkActivityUser.setUserGender());
        } else {
            setRemoveFrag("failure");
        }
    }

    /**
     * Checks a radio only when the stored gender exactly equals the localized male or female
     * string. Any other value, or one rejected by checkBooStr, leaves both radios unchecked, so
     * the send check will ask for a gender.
     */
    private void setCheckRadioGenderMaleFemale(String genderUser) {
        if (CheckAllApp.checkBooStr(genderUser)) {
            if (genderUser.equals(getString(R.string.male))) {
                radioGenderMale.setChecked(true);
            } else if (genderUser.equals(getString(R.string.female))) {
                radioGenderFemale.setChecked(true);
            }
        }
    }

    /**
     * Opens the shared date picker with position 1. setFaceDatePickerAll ignores any other
     * position, so the two values must stay equal.
     */
    private void setButtonShowDateBirth() {
        CheckAllApp.setInterDatePickerDialog(getActivity(), this::setFaceDatePickerAll, 1,
                getString(R.string.select_date));
    }

    private void setFaceDatePickerAll(int position, int year, int month, int day) {
        if (position == 1) {
            // A picked date fills the fields only when year, month and day are all positive;
            // otherwise the current text stays.
            if ((year > 0) && (month > 0) && (day > 0)) {
                editYear.setText(String.valueOf(year));
                editMonth.setText(String.valueOf(month));
                editDay.setText(String.valueOf(day));
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure. Each CheckAllApp.setCheckBool
     * call receives the error text for its rule, and the next check runs only if that call returns
     * true. Example: year 1799 passes the first test but fails the test for more than 1800 with
     * year_old_error, so month, day and gender are never checked.
     */
    private void setDataCheckAction() {
        setCheckLinearSend(0, "");
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.year_error),
                    CheckAllApp.retSetNumber(editYear.getText().toString().trim()) > 0)) {
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.year_old_error),
                        CheckAllApp.retSetNumber(editYear.getText().toString().trim()) > 1800)) {
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.month_error),
                            (CheckAllApp.retSetNumber(editMonth.getText().toString().trim()) > 0) &&
                            (CheckAllApp.retSetNumber(editMonth.getText().toString().trim()) <= 12))) {
                        // The range checks alone accept day 31 for any month. Only the
                        // checkDateBirth test below looks at the whole date.
                        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.day_error),
                                (CheckAllApp.retSetNumber(editDay.getText().toString().trim()) > 0) &&
                                (CheckAllApp.retSetNumber(editDay.getText().toString().trim()) <= 31))) {
                            // The whole date must give a checkDateBirth result above 4749. The
                            // three fields are parsed again for this call.
                            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.date_check_birth),
                                    (new CheckDate().checkDateBirth(CheckAllApp.retSetNumber(
                                            editYear.getText().toString().trim()),
                                            CheckAllApp.retSetNumber(editMonth.getText().toString().trim()),
                                            CheckAllApp.retSetNumber(editDay.getText().toString().trim())) > 4749))) {
                                // A gender is required here, so strGender is never reached with no
                                // radio checked.
                                if (CheckAllApp.setCheckBool(textErrorAction,
                                        getString(R.string.select_gender), (radioGenderMale.isChecked() ||
                                                radioGenderFemale.isChecked()))) {
                                    setHashMapUpdate();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            setRemoveFrag("failure");
        }
    }

    /**
     * Returns the same localized strings that setCheckRadioGenderMaleFemale compares against, so a
     * value sent from here matches again when it is loaded.
     */
    private String strGender() {
        String genderName = "";
        if (radioGenderMale.isChecked()) {
            genderName = getString(R.string.male);
        } else if (radioGenderFemale.isChecked()) {
            genderName = getString(R.string.female);
        }
        return genderName;
    }

    private void setHashMapUpdate() {
        setCheckLinearSend(0, "");
        HashMap<String, String> data = new HashMap<>();
        data.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        data.put("year", String.valueOf(CheckAllApp.retSetNumber(editYear.getText().toString().trim())));
        data.put("month", String.valueOf(CheckAllApp.retSetNumber(editMonth.getText().toString().trim())));
        data.put("day", String.valueOf(CheckAllApp.retSetNumber(editDay.getText().toString().trim())));
        data.put("gender", strGender());
        if (CheckAllApp.checkInternet(getActivity())) {
            // Key id 7845510 tags this request. setDataAsync ignores any reply with a different
            // key id, so both values must change together.
            ModelAsyncData modelAsyncData = new ModelAsyncData(7845510,
                    new CheckVersionApp(getActivity()).setSitUrl() +
                            "checkDataProfileUser/updateDateBirthGenderUser.php", data);
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * The isAdded check stops a reply that arrives after the fragment has left its activity from
     * calling getString or touching views, which would fail. Async state 1 switches the view to
     * state 1, and state 2 carries the response text. State 3, zero or a negative state show the
     * contact error, while any other positive state changes nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 7845510) {
                if (modelAsyncData.getAsyncId() > 0) {
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;
                        case 2:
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
    }

    /**
     * A reply accepted by CheckProfileUser.checkResultDataUser is stored through setResultDataUser
     * with false and an empty string, and the fragment then closes with doneUpdateDataUser. Any
     * exception while storing shows the not_connect_option text.
     */
    private void resultSetDataUser(String strJSON) {
        try {
            if (CheckProfileUser.checkResultDataUser(strJSON)) {
                CheckProfileUser.setResultDataUser(getActivity(), strJSON,
                        false, "");
                setRemoveFrag("doneUpdateDataUser");
            } else {
                resultSetDataStrErrorUser(strJSON);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Reads the result field only when CheckJson.checkJSONObject returns 3 for it. A value of
     * failure closes the fragment, NOT_DATA shows the generic not_connect_option text, and any
     * other value shows the text CheckJsonUser derives from the reply. Malformed JSON also ends in
     * the generic text.
     */
    private void resultSetDataStrErrorUser(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                if (jsonObject.getString("result").equals("failure")) {
                    setRemoveFrag("failure");
                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3,
                            CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strJSON));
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
     * The single place that drives the form, progress and error views through CheckViewAction.
     * This class uses state 0 before sending, state 1 when the async state is 1, and state 3
     * together with an error message.
     */
    private void setCheckLinearSend(int position, String textError) {
        CheckViewAction.checkLinearActionTextSend(position, linearActivity,
                linearProgress, textErrorAction, textError);
    }

    /**
     * Reports the outcome tag (closeFrag, failure or doneUpdateDataUser) to the callback before
     * removing itself. commitAllowingStateLoss lets the removal go through even after the activity
     * has saved its state, for example when it is triggered by an async reply.
     */
    private void setRemoveFrag(String typeFace) {
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(typeFace));
        getParentFragmentManager().beginTransaction().remove(UpdateDateBirthGenderUserFrag.this).commitAllowingStateLoss();
    }
}
