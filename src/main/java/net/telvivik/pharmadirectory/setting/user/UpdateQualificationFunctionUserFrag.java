/*
 * Shows a form with the user's qualification and function, filled from the locally stored profile,
 * and sends the edited values to the server. A click on the update card validates both fields and
 * posts them with the user id in a background request. The reply passes through setDataAsync, then
 * resultSetDataUser, then resultSetDataStrErrorUser. Progress and error states all go through
 * setCheckLinearSend, which hands the shared layout, progress view and error text to
 * CheckViewAction. Every exit goes through setRemoveFrag, which reports a result string to the
 * InterFaceSetting callback and then removes the fragment, so the callback must be present before
 * any view work starts.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

public class UpdateQualificationFunctionUserFrag extends Fragment
{
    /**
     * Receives the result string from setRemoveFrag; it is null only for an instance built through
     * the no-argument constructor.
     */
    private final InterFaceSetting interFaceSetting;
    public UpdateQualificationFunctionUserFrag()
    {
        this(null);
    }
    /**
     * Takes the callback through a non-default constructor; a copy re-created by the framework
     * without it removes itself.
     */
    public UpdateQualificationFunctionUserFrag(InterFaceSetting interFaceSetting)
    {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.update_qualification_function_user_frag, container, false);
    }

    /**
     * Assigned only after the callback check in onViewCreated; every method that reads them is
     * reached from that point, directly or through the listeners and the async callback.
     */
    private LinearLayout linearActivity, linearProgress;
    private TextView textErrorAction;
    private EditText editQualification, editFunction;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null)
        {
            // Removes directly instead of calling setRemoveFrag, which would dereference the null
            // callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateQualificationFunctionUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        CardView cardViewUpdate = view.findViewById(R.id.cardViewUpdateQualificationFunctionUserFragId);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseQualificationFunctionUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateQualificationFunctionUserFragId);
        editQualification = view.findViewById(R.id.editUpdateQualificationUserFragId);
        editFunction = view.findViewById(R.id.editUpdateFunctionUserFragId);

        // Fills the fields before the click listeners are attached; if no user is active, this
        // already removes the fragment with "failure".
        setCheckDataUserUpdate();

        // Closing reports "closeFrag" to the callback without sending anything.
        linearClose.setOnClickListener(v -> setRemoveFrag("closeFrag"));

        cardViewUpdate.setOnClickListener(v -> setDataCheckAction());
    }

    /**
     * Blanks both fields and hides the error, so no earlier text remains if the stored values come
     * back empty or the user check fails.
     */
    private void checkEmptyData()
    {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        editQualification.setText("");
        editFunction.setText("");
    }

    private void setCheckDataUserUpdate()
    {
        checkEmptyData();

        // A fresh CheckActivityUser is built for each check, so the active state is read at that
        // moment rather than cached in the fragment.
        if(new CheckActivityUser(getActivity()).checkUserActive())
        {
            linearActivity.setVisibility(View.VISIBLE);
            editQualification.setText(CheckAllApp.checkStr(SetSQLiteUser.setQualificationUser(getActivity())));
            editFunction.setText(CheckAllApp.checkStr(SetSQLiteUser.setFunctionUser(getActivity())));
        }else
        {
            setRemoveFrag("failure");
        }
    }

    private void setDataCheckAction()
    {
        // Type 0 with an empty message is applied before the validators run, so their writes to
        // textErrorAction come after it.
        setCheckLinearSend(0, "");

        if(new CheckActivityUser(getActivity()).checkUserActive())
        {
            // Both trimmed fields are checked with the bounds 3 and 251 and their own short and
            // long messages. && stops at the first failing field, so the second is then not
            // checked and no request is sent.
            if(CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editQualification.getText().toString().trim(), 3, 251, getString(R.string.text_qualification_short), getString(R.string.text_qualification_long))
                    && CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editFunction.getText().toString().trim(), 3, 251, getString(R.string.user_function_short), getString(R.string.user_function_long)))
            {
                setHashMapUpdate();
            }
        }else
        {
            // An inactive user ends the fragment with "failure" instead of showing a field error.
            setRemoveFrag("failure");
        }
    }

    private void setHashMapUpdate()
    {
        setCheckLinearSend(0, "");

        // Text is trimmed here and then passed through checkStrTrim; the user id is sent as its
        // decimal string, for example 42 becomes "42".
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        postData.put("qualification", CheckAllApp.checkStrTrim(editQualification.getText().toString().trim()));
        postData.put("function", CheckAllApp.checkStrTrim(editFunction.getText().toString().trim()));

        // Without a connection no request is made, and the not-internet message is shown with type
        // 3.
        if(CheckAllApp.checkInternet(getActivity()))
        {
            // 454574 tags this request, and setDataAsync drops any callback whose key id differs.
            // The endpoint is the base address from CheckVersionApp with the script path appended.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(454574,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkDataProfileUser/updateQualificationFunctionUser.php", postData)).execute();
        }else
        {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData model)
    {
        // isAdded guards getString and getActivity, which need an attached fragment; a reply that
        // arrives after the fragment is gone is ignored.
        if(model != null && isAdded() && model.getKeyId() == 454574)
        {
            // A non-positive async id is treated as a failed request.
            if(model.getAsyncId() > 0)
            {
                 // Id 1 switches the views to type 1, id 2 carries the reply body and id 3 is a
                 // failure; any other positive id does nothing.
                 switch(model.getAsyncId())
                 {
                     case 1: setCheckLinearSend(1, ""); break;

                     case 2:
                         // Bodies rejected by checkResultRequest never reach the JSON handling
                         // below.
                         if(CheckAllApp.checkResultRequest(model.getStrJSON()))
                         {
                             resultSetDataUser(model.getStrJSON());
                         }else
                         {
                             setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                         }
                         break;

                     case 3: setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again)); break;
                 }
            }else
            {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    private void resultSetDataUser(String strResultSet)
    {
        try {
            // An accepted reply is saved through setResultDataUser before the fragment closes, so
            // the stored profile is already updated when the callback receives
            // "doneUpdateDataUser".
            if(CheckProfileUser.checkResultDataUser(strResultSet))
            {
                CheckProfileUser.setResultDataUser(getActivity(), strResultSet, false, "");
                setRemoveFrag("doneUpdateDataUser");
            }else
            {
                resultSetDataStrErrorUser(strResultSet);
            }

        }
        catch (Exception e)
        {
            // Any exception from the profile helpers, not only a JSON error, ends here and shows
            // the generic connect message instead of closing the fragment.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void resultSetDataStrErrorUser(String strResultSet)
    {
        try {
            JSONObject jsonObject = new JSONObject(strResultSet);
            // The result field is read only when CheckJson returns 3 for it; any other answer
            // shows the generic connect message.
            if(CheckJson.checkJSONObject(strResultSet, "result") == 3)
            {
                // "failure" closes the fragment, "NOT_DATA" shows the generic message, and any
                // other result text is turned into a message by CheckJsonUser.
                if(jsonObject.getString(("result")).equals("failure"))
                {
                    setRemoveFrag("failure");
                }else
                {
                    if(jsonObject.getString(("result")).equals(("NOT_DATA")))
                    {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }else
                    {
                        setCheckLinearSend(3, CheckJsonUser.setCheckResultJSONObjectUser(getActivity(), strResultSet));
                    }
                }
            }else
            {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            // Malformed JSON falls back to the same generic message as the other unreadable
            // replies.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int typeSend, String strError)
    {
        // Every visible state change goes through this one call; 0, 1 and 3 are the only types
        // passed here.
        CheckViewAction.checkLinearActionTextSend(typeSend, linearActivity, linearProgress, textErrorAction, strError);
    }

    private void setRemoveFrag(String strResultSet)
    {
        // The callback runs, with the result passed through checkStr, before the removal is even
        // queued.
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strResultSet));

        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        // commitAllowingStateLoss lets the removal proceed even when a reply arrives after the
        // activity has saved its state, where commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
