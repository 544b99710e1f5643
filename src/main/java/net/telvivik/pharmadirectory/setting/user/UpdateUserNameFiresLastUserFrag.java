/*
 * Shows a form with the user's first and last name, taken from the active-user record, and posts
 * edited values to the server. The update card validates both names and sends them with the user
 * id in a background request tagged with its own key. The reply is routed through setDataAsync,
 * resultSetDataUser and resultSetDataStrErrorUser. Views change state only through
 * setCheckLinearSend. Every way out goes through setRemoveFrag, which passes a result string to
 * the InterFaceSetting callback before removing the fragment, so an instance without a callback
 * removes itself before touching any view.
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

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserNameFiresLastUserFrag extends Fragment
{
    /**
     * Target of every result string from setRemoveFrag; it stays null only when the no-argument
     * constructor was used.
     */
    private final InterFaceSetting interFaceSetting;
    public UpdateUserNameFiresLastUserFrag()
    {
        this(null);
    }
    /**
     * Takes the callback through a non-default constructor; a copy re-created by the framework
     * without it removes itself.
     */
    public UpdateUserNameFiresLastUserFrag(InterFaceSetting interFaceSetting)
    {
        this.interFaceSetting = interFaceSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The container is passed for layout parameters only, since the fragment manager attaches
        // the view.
        return inflater.inflate(R.layout.update_user_name_fires_last_user_frag, container, false);
    }

    /**
     * Assigned only after the callback check in onViewCreated; all later uses come through the
     * listeners or the async callback set up from there.
     */
    private LinearLayout linearActivity, linearProgress;
    private TextView textErrorAction;
    private EditText editUserNameFires, editUserNameLast;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceSetting == null)
        {
            // Bypasses setRemoveFrag, because that method would dereference the missing callback.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        linearActivity = view.findViewById(R.id.linearUpdateUserNameFiresLastUserFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        CardView cardViewUpdate = view.findViewById(R.id.cardViewUpdateUserNameFiresLastUserFragId);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseUserNameFiresLastUserFragId);
        textErrorAction = view.findViewById(R.id.textErrorUpdateUserNameFiresLastUserFragId);
        editUserNameFires = view.findViewById(R.id.editUpdateUserNameFiresUserFragId);
        editUserNameLast = view.findViewById(R.id.editUpdateUserNameLastUserFragId);

        // Runs before the listeners exist, and an inactive user removes the fragment here with
        // "failure".
        setCheckDataUserUpdate();

        // The close control reports "closeFrag" without sending any data.
        linearClose.setOnClickListener(v -> setRemoveFrag("closeFrag"));

        cardViewUpdate.setOnClickListener(v -> setDataCheckAction());
    }

    /**
     * Clears both names and hides the error so that nothing from an earlier state shows if the
     * record is empty or the user is inactive.
     */
    private void checkEmptyData()
    {
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        editUserNameFires.setText("");
        editUserNameLast.setText("");
    }

    private void setCheckDataUserUpdate()
    {
        checkEmptyData();

        // A single CheckActivityUser supplies the active check and both stored names, unlike the
        // per-call instances elsewhere in this class.
        CheckActivityUser activityUser = new CheckActivityUser(getActivity());
        if(activityUser.checkUserActive())
        {
            linearActivity.setVisibility(View.VISIBLE);
            editUserNameFires.setText(CheckAllApp.checkStr(activityUser.firesUserName()));
            editUserNameLast.setText(CheckAllApp.checkStr(activityUser.lastUserName()));
        }else
        {
            setRemoveFrag("failure");
        }
    }

    private void setDataCheckAction()
    {
        // Applied before validation, so any message the validators write to textErrorAction
        // follows it.
        setCheckLinearSend(0, "");

        if(new CheckActivityUser(getActivity()).checkUserActive())
        {
            // Each trimmed name is checked with an extra prompt message and the bounds 2 and 30;
            // && skips the last name once the first name fails, leaving the first name's result in
            // textErrorAction.
            if(CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editUserNameFires.getText().toString().trim(), getString(R.string.inter_fires_user_name), 2, 30, getString(R.string.fires_user_name_short), getString(R.string.fires_user_name_long))
                    && CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editUserNameLast.getText().toString().trim(), getString(R.string.inter_last_user_name), 2, 30, getString(R.string.last_user_name_short), getString(R.string.last_user_name_long)))
            {
                setHashMapUpdate();
            }
        }else
        {
            // An inactive user closes the fragment with "failure" rather than showing a validation
            // error.
            setRemoveFrag("failure");
        }
    }

    private void setHashMapUpdate()
    {
        setCheckLinearSend(0, "");

        // Posted fields are userId, firesUserName and lastUserName; names are trimmed and then
        // passed through checkStrTrim, and the id is converted with String.valueOf.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckActivityUser(getActivity()).userId()));
        postData.put("firesUserName", CheckAllApp.checkStrTrim(editUserNameFires.getText().toString().trim()));
        postData.put("lastUserName", CheckAllApp.checkStrTrim(editUserNameLast.getText().toString().trim()));

        // With no connection nothing is sent and the not-internet text is shown with type 3.
        if(CheckAllApp.checkInternet(getActivity()))
        {
            // 1215355 is the key that setDataAsync compares against, so replies carrying any other
            // key are dropped. The script path is appended to the base address from
            // CheckVersionApp.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(1215355,
                    new CheckVersionApp(getActivity()).setSitUrl() + "checkDataProfileUser/updateUserNameFiresLastUser.php", postData)).execute();
        }else
        {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData model)
    {
        // A reply for a fragment that is no longer added is dropped, because getString and
        // getActivity would fail without an attached context.
        if(model != null && isAdded() && model.getKeyId() == 1215355)
        {
            // Zero or negative ids count as a failed request.
            if(model.getAsyncId() > 0)
            {
                 // 1 switches the views to type 1, 2 delivers the body and 3 reports failure;
                 // other positive values leave the views unchanged.
                 switch(model.getAsyncId())
                 {
                     case 1: setCheckLinearSend(1, ""); break;

                     case 2:
                         // Only bodies that pass checkResultRequest are parsed further.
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
            // The profile is stored through setResultDataUser before "doneUpdateDataUser" is sent,
            // so the caller sees the saved names.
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
            // Catches every exception from the profile helpers and keeps the fragment open with
            // the generic connect message.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void resultSetDataStrErrorUser(String strResultSet)
    {
        try {
            JSONObject jsonObject = new JSONObject(strResultSet);
            // The helper must return 3 before the result field is read; otherwise the generic
            // connect message is shown.
            if(CheckJson.checkJSONObject(strResultSet, "result") == 3)
            {
                // Three outcomes: "failure" closes the fragment, "NOT_DATA" shows the generic
                // message, and other text is mapped by CheckJsonUser.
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
            // A body that is not valid JSON gets the generic message like the other unreadable
            // replies.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int typeSend, String strError)
    {
        // The single point where type codes 0, 1 and 3 and error text reach CheckViewAction.
        CheckViewAction.checkLinearActionTextSend(typeSend, linearActivity, linearProgress, textErrorAction, strError);
    }

    private void setRemoveFrag(String strResultSet)
    {
        // Reports the result through checkStr before building the removal transaction.
        interFaceSetting.onDataInterFaceSetting(CheckAllApp.checkStr(strResultSet));

        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        // The removal still goes through if the activity has already saved its state, as can
        // happen when a late reply arrives.
        transaction.commitAllowingStateLoss();
    }
}
