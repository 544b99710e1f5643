/*
 * Lets a signed-in user edit the free-text "about" field of their profile and send it to the
 * server. onViewCreated binds the views, fills the text box from the locally stored value and
 * wires the close and send buttons. A send click checks that the user is still active, validates
 * the trimmed text, then posts the user id and text through SetAsyncDataServiceByHashMap. The
 * reply comes back to setDataAsync, which passes a success to CheckProfileUser and turns every
 * other outcome into a message shown through setCheckLinearSend. After setup, each closing path
 * goes through setRemoveFrag, which reports a result string to the host callback and removes the
 * fragment.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceSetting;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAboutUserFrag extends Fragment {

    /**
     * Host callback that receives the result string. It is final, so an instance built without it
     * stays without it, which onViewCreated checks before anything else.
     */
    private final InterFaceSetting interFaceSetting;

    /**
     * The form and the wait indicator; setCheckLinearSend hands both to CheckViewAction so they
     * switch together.
     */
    private LinearLayout linearActivity, linearProgress;

    private TextView textErrorAction;
    private EditText editUserAbout;

    public UpdateAboutUserFrag() {
        this(null);
    }

    /**
     * The host passes the callback here; a copy recreated by the framework through the
     * no-argument constructor has none and removes itself.
     */
    public UpdateAboutUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_about_user_frag, container, false);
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

        linearActivity = view.findViewById(R.id.linearUpdateAboutUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        CardView cardViewAction = view.findViewById(R.id.cardViewUpdateAboutUserFragId);
        LinearLayout linearFailure = view.findViewById(R.id.linearCloseAboutUserFragId);

        textErrorAction = view.findViewById(R.id.textErrorUpdateAboutUserFragId);

        editUserAbout = view.findViewById(R.id.editUpdateAboutUserFragId);

        // Loads the stored text before the buttons are wired, so a send can never act on an
        // unfilled box.
        setCheckDataUserUpdate();

        linearFailure.setOnClickListener(view2 -> setRemoveFrag("closeFrag"));

        cardViewAction.setOnClickListener(view1 -> setDataCheckAction());
    }

    /**
     * Resets the form: the error is hidden and cleared, the box emptied and held between 100 and
     * 400 pixels tall. Unlike the error, the form itself is left visible here.
     */
    private void checkEmptyData() {

        linearActivity.setVisibility(View.VISIBLE);

        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        editUserAbout.setText("");

        editUserAbout.setMinHeight(100);
        editUserAbout.setMaxHeight(400);
    }

    private void setCheckDataUserUpdate() {

        checkEmptyData();

        if (new CheckActivityUser(getActivity()).checkUserActive()) {

            linearActivity.setVisibility(View.VISIBLE);

            // The value read from local storage goes through checkStr before it reaches the box.
            editUserAbout.setText(CheckAllApp.checkStr(SetSQLiteUser.setAboutUser(getActivity())));

        } else {

            setRemoveFrag("failure");
        }
    }

    private void setDataCheckAction() {

        setCheckLinearSend(0, "");

        if (new CheckActivityUser(getActivity()).checkUserActive()) {

            // The trimmed text is checked together with 5, 251 and the too-short and too-long
            // messages, which may end up in textErrorAction; only a true result goes on to the
            // upload.
            if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                    editUserAbout.getText().toString().trim(),
                    5,
                    251,
                    getString(R.string.text_about_short),
                    getString(R.string.text_about_long))) {

                setHashMapUpdate();
            }
        } else {
            setRemoveFrag("failure");
        }
    }

    private void setHashMapUpdate() {

        setCheckLinearSend(0, "");

        HashMap<String, String> userRegisterMap = new HashMap<>();
        // The user id is read again from CheckActivityUser at send time rather than kept in a
        // field.
        userRegisterMap.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        userRegisterMap.put("aboutUser", CheckAllApp.checkStrTrim(editUserAbout.getText().toString().trim()));

        // Connection is checked just before sending; without it, code 3 shows not_internet and no
        // request is made.
        if (CheckAllApp.checkInternet(getActivity())) {

            // The key 45124 must equal the one setDataAsync compares against, or every reply to
            // this request is ignored.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(
                    45124,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkDataProfileUser/updateStringAboutUser.php",
                    userRegisterMap)).execute();

        } else {

            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData getModelAsyncData) {

        // isAdded drops a reply that arrives after the fragment was removed, when getString and
        // getParentFragmentManager would fail.
        if (getModelAsyncData != null && isAdded()) {
            if (getModelAsyncData.getKeyId() == 45124) {

                // Async id 1 switches to code 1 with no message, 2 inspects the body, 3 or any id
                // of zero or below shows unable_to_contact_try_again, and any other positive id
                // changes nothing.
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

            // On success CheckProfileUser stores the reply and the host is told
            // "doneUpdateDataUser"; any other reply goes to the error parser.
            if (CheckProfileUser.checkResultDataUser(strUser)) {

                CheckProfileUser.setResultDataUser(getActivity(), strUser, false, "");

                setRemoveFrag("doneUpdateDataUser");
            } else {

                resultSetDataStrErrorUser(strUser);
            }

        } catch (Exception e) {

            // Any exception thrown while checking or storing the reply leaves the form open with
            // not_connect_option.
            e.printStackTrace();

            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void resultSetDataStrErrorUser(String strUser) {

        try {

            JSONObject jsonObject = new JSONObject(strUser);

            // The result field is read only when CheckJson returns 3; any other value, or a body
            // that is not a JSON object, gives not_connect_option.
            if (CheckJson.checkJSONObject(strUser, "result") == 3) {

                // "failure" closes the screen and tells the host; "NOT_DATA" shows the generic
                // message; any other result gets its text from CheckJsonUser.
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

        // Code 0 with an empty string starts each attempt, 1 follows async id 1, and 3 comes with
        // every error message.
        CheckViewAction.checkLinearActionTextSend(intId,
                linearActivity,
                linearProgress,
                textErrorAction,
                strError);
    }

    private void setRemoveFrag(String strData) {

        // Reached only after onViewCreated passed its null check, so the callback is set; the host
        // receives "closeFrag", "failure" or "doneUpdateDataUser".
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strData));

        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
