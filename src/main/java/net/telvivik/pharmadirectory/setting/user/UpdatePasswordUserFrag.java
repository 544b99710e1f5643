/*
 * Lets an active user change their password by checking the old password, the new one and its
 * confirmation, then posting them to the server. onViewCreated binds the views, clears the fields
 * and puts each password field in show/hide state 1. After that, each eye icon toggles its own
 * field from a stored state. The send button runs nested checks and, when every check passes,
 * sends an async request whose reply setDataAsync routes by key id. On success the new password is
 * handed to CheckProfileUser, and the outcome is reported through InterFaceSetting before the
 * fragment removes itself.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordUserFrag extends Fragment {
    private final InterFaceSetting interFaceSetting;
    private LinearLayout linearActivity, linearProgress;
    private TextView textErrorAction;
    private EditText editPasswordOld, editPasswordNew, editPasswordNewAgain;
    private ImageView imageVisibilityPasswordOld, imageVisibilityPasswordNew,
            imageVisibilityPasswordNewAgain;
    /**
     * Hold the current show/hide state of each password field as returned by
     * CheckAllApp.setShowHideIdImagePassword. Each tap passes the stored value in and keeps the
     * returned one, so without the assignment the icon would toggle from a stale state.
     */
    private int passwordOldShowHideId, passwordNewShowHideId, passwordNewAgainShowHideId;

    /**
     * The framework uses a public no-argument constructor when it re-creates a fragment, and this
     * path leaves the callback null.
     */
    public UpdatePasswordUserFrag() {
        this(null);
    }

    public UpdatePasswordUserFrag(InterFaceSetting interFaceSetting) {
        this.interFaceSetting = interFaceSetting;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_password_user_frag, container, false);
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
        linearActivity = view.findViewById(R.id.linearUpdatePasswordUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        CardView cardButtonSets = view.findViewById(R.id.cardViewUpdatePasswordUserFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearClosePasswordUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdatePasswordUserFragId);
        editPasswordOld = view.findViewById(R.id.editPasswordOldUserFragId);
        imageVisibilityPasswordOld = view.findViewById(R.id.imageVisibilityPasswordOldUserFragId);
        editPasswordNew = view.findViewById(R.id.editPasswordNewUserFragId);
        imageVisibilityPasswordNew = view.findViewById(R.id.imageVisibilityPasswordNewUserFragId);
        editPasswordNewAgain = view.findViewById(R.id.editPasswordNewAgainUserFragId);
        imageVisibilityPasswordNewAgain = view.findViewById(R.id.imageVisibilityPasswordNewAgainUserFragId);
        // Runs before the listeners are attached, so a user who is not active is reported as
        // failure before any input is possible.
        setCheckDataUserUpdate();
        linearClose.setOnClickListener(view14 -> setRemoveFrag("closeFrag"));
        imageVisibilityPasswordOld.setOnClickListener(view1 -> setImageVisibilityPasswordOld());
        imageVisibilityPasswordNew.setOnClickListener(view12 -> setImageVisibilityPasswordNew());
        imageVisibilityPasswordNewAgain.setOnClickListener(view13 -> setImageVisibilityPasswordNewAgain());
        cardButtonSets.setOnClickListener(view15 -> setDataCheckAction());
    }

    /**
     * Clears all three passwords and forces each field into show/hide state 1, so every field
     * starts from the same known state whenever the view is created.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        editPasswordOld.setText("");
        editPasswordNew.setText("");
        editPasswordNewAgain.setText("");
        passwordOldShowHideId = CheckAllApp.setShowHideIdImagePassword(1, imageVisibilityPasswordOld,
                editPasswordOld);
        passwordNewShowHideId = CheckAllApp.setShowHideIdImagePassword(1, imageVisibilityPasswordNew,
                editPasswordNew);
        passwordNewAgainShowHideId = CheckAllApp.setShowHideIdImagePassword(1, imageVisibilityPasswordNewAgain,
                editPasswordNewAgain);
    }

    /**
     * Only an active user may keep the form open; otherwise the fragment reports failure and
     * removes itself.
     */
    private void setCheckDataUserUpdate() {
        checkEmptyData();
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            linearActivity.setVisibility(View.VISIBLE);
        } else {
            setRemoveFrag("failure");
        }
    }

    /**
     * Each toggle method updates only its own field, icon and stored state.
     */
    private void setImageVisibilityPasswordOld() {
        passwordOldShowHideId = CheckAllApp.setShowHideIdImagePassword(passwordOldShowHideId,
                imageVisibilityPasswordOld, editPasswordOld);
    }

    private void setImageVisibilityPasswordNew() {
        passwordNewShowHideId = CheckAllApp.setShowHideIdImagePassword(passwordNewShowHideId,
                imageVisibilityPasswordNew, editPasswordNew);
    }

    private void setImageVisibilityPasswordNewAgain() {
        passwordNewAgainShowHideId = CheckAllApp.setShowHideIdImagePassword(passwordNewAgainShowHideId,
                imageVisibilityPasswordNewAgain, editPasswordNewAgain);
    }

    /**
     * Stops at the first failing check, with each step running only if the one before returns
     * true. The old password must be accepted by checkBooStr. The new one goes through
     * checkBoolTextGoneNotEmpty with bounds 8 and 50, using text_password_new_short or
     * text_password_new_long as the messages. The confirmation must then equal the new password.
     */
    private void setDataCheckAction() {
        setCheckLinearSend(0, "");
        CheckActivityUser checkActivityUser = new CheckActivityUser(getActivity());
        if (checkActivityUser.checkUserActive()) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.inter_password_user_old),
                    CheckAllApp.checkBooStr(editPasswordOld.getText().toString().trim()))) {
                if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,
                        editPasswordNew.getText().toString().trim(),
                        getString(R.string.inter_new_password_user),
                        8, 50,
                        getString(R.string.text_password_new_short),
                        getString(R.string.text_password_new_long))) {
                    // Both sides pass through checkStrTrim, the same form setHashMapUpdate sends,
                    // so the comparison matches what the server receives.
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_str_equel_password_new),
                            CheckAllApp.checkStrTrim(editPasswordNewAgain.getText().toString().trim())
                                    .equals(CheckAllApp.checkStrTrim(editPasswordNew.getText().toString().trim())))) {
                        setHashMapUpdate();
                    }
                }
            }
        } else {
            setRemoveFrag("failure");
        }
    }

    private void setHashMapUpdate() {
        setCheckLinearSend(0, "");
        HashMap<String, String> data = new HashMap<>();
        data.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        // passwordLast carries the old password and password carries the new one, both trimmed
        // exactly as they were validated.
        data.put("passwordLast", CheckAllApp.checkStrTrim(editPasswordOld.getText().toString().trim()));
        data.put("password", CheckAllApp.checkStrTrim(editPasswordNew.getText().toString().trim()));
        if (CheckAllApp.checkInternet(getActivity())) {
            // Key id 87744 tags this request. setDataAsync ignores any reply with a different key
            // id, so both values must change together.
            ModelAsyncData modelAsyncData = new ModelAsyncData(87744,
                    new CheckVersionApp(getActivity()).setSitUrl() +
                            "checkDataProfileUser/updatePasswordUser.php", data);
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelAsyncData).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * The isAdded check stops a late reply from calling getString or touching views once the
     * fragment has left its activity. Async state 1 switches the view to state 1, and state 2
     * carries the response text. State 3, zero or a negative state show the contact error, while
     * any other positive state changes nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            if (modelAsyncData.getKeyId() == 87744) {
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
     * On success the new password is read from the field again and passed with true to
     * setResultDataUser, whereas the date-of-birth fragment passes false and an empty string. Any
     * exception while storing shows the not_connect_option text.
     */
    private void resultSetDataUser(String strJSON) {
        try {
            if (CheckProfileUser.checkResultDataUser(strJSON)) {
                CheckProfileUser.setResultDataUser(getActivity(), strJSON,
                        true, CheckAllApp.checkStrTrim(editPasswordNew.getText().toString().trim()));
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
     * failure closes the fragment, NOT_DATA shows the generic text, and other values show the text
     * CheckJsonUser derives from the reply.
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
     * The single place that drives the form, progress and error views: state 0 before sending,
     * state 1 when the async state is 1, and state 3 with an error message.
     */
    private void setCheckLinearSend(int position, String textError) {
        CheckViewAction.checkLinearActionTextSend(position, linearActivity,
                linearProgress, textErrorAction, textError);
    }

    /**
     * Reports the outcome tag to the callback first, then removes the fragment.
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, for example when it is triggered by an async reply.
     */
    private void setRemoveFrag(String typeFace) {
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(typeFace));
        getParentFragmentManager().beginTransaction().remove(UpdatePasswordUserFrag.this).commitAllowingStateLoss();
    }
}
