/*
 * Shows a connection screen while it makes sure the device has a stored identifier, then reports
 * through InterFacePhoneIdentifier and removes itself. It starts with
 * CheckPhoneIdentifier.setCheckIdentifierId. With no stored id, it posts the
 * checkHashMapPhoneIdentifierId parameters to the insert endpoint, stores the parsed reply through
 * checkInsertAndUpdatePhoneIdentifier and checks the table again. The four LinearLayouts are
 * switched by CheckViewAction.checkLinearConnectionSend. State 3 marks every failure, and tapping
 * the error layout retries the whole check.
 */
package net.telvivik.pharmadirectory.check.phone_identifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertPhoneIdentifierFrag extends Fragment
{
    private final InterFacePhoneIdentifier interFacePhoneIdentifier;

    /**
     * Android calls this no-argument constructor when it recreates the fragment. The callback is
     * then null, and onViewCreated handles that by removing the fragment.
     */
    public InsertPhoneIdentifierFrag()
    {
        this(null);
    }

    public InsertPhoneIdentifierFrag(InterFacePhoneIdentifier interFacePhoneIdentifier)
    {
        this.interFacePhoneIdentifier = interFacePhoneIdentifier;
    }

    private LinearLayout linearConnection, linearProgress, linearErrorConnection, linearAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.insert_phone_identifier_frag, container,
                false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        linearAll = v.findViewById(R.id.linearInsertPhoneIdentifierId);
        linearConnection = v.findViewById(R.id.linearConnectionId);
        linearProgress = v.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = v.findViewById(R.id.linearErrorConnectionId);
        // A retry restarts from the local check, so a record saved in the meantime is reported
        // without a new request.
        linearErrorConnection.setOnClickListener(v1 -> checkStartIdentifierId());

        // Recreated by the system, the fragment has no callback, so it removes itself.
        if(interFacePhoneIdentifier == null)
        {
            setRemoveFrag();
            return;
        }

        checkStartIdentifierId();
    }

    private void checkStartIdentifierId()
    {
        // State 0 is set before the check and is also the state set on success.
        setCheckLinearSend(0);

        // 0 means there is no single stored record with a positive id. If the table held
        // duplicates, this call has just emptied it.
        if(CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) == 0)
        {
            if(CheckAllApp.checkInternet(getActivity()))
            {
                setConnectionInsertPhoneIdentifierId();
            }
            else
            {
                setCheckLinearSend(3);
            }
        }
        else
        {
            // The table is read a second time. The first call was not 0, so the true branch is the
            // expected one.
            if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0)
            {
                interFacePhoneIdentifier.onPhoneIdentifier(true);
                setRemoveFrag();
            }
            else
            {
                interFacePhoneIdentifier.onPhoneIdentifier(false);
                setRemoveFrag();
            }
        }
    }

    private void setConnectionInsertPhoneIdentifierId()
    {
        // Key 124100 tags this request so that setDataAsync ignores replies carrying any other
        // key. The parameters are built at call time, so a retry takes its check code from the
        // current table.
        new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync,
                new ModelAsyncData(124100, new CheckVersionApp(getActivity()).setSitUrl()
                + ConfigPhoneIdentifier.insertPhoneIdentifierId,
                CheckPhoneIdentifier.checkHashMapPhoneIdentifierId(getActivity()))).execute();
    }

    private void setDataAsync(ModelAsyncData modelAsyncData)
    {
        // isAdded drops replies that arrive after the fragment was removed, when getActivity would
        // return null.
        if(modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 124100)
        {
            if(modelAsyncData.getAsyncId() > 0)
            {
                // asyncId 1 maps to view state 1, 2 carries the response body in getStrJSON, and 3
                // is a failure. Any other positive value leaves the view as it is.
                switch (modelAsyncData.getAsyncId())
                {
                    case 1 :
                        setCheckLinearSend(1);
                        break;
                    case 2 :
                        if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                        {
                            resultSetDataPhoneIdentifier(modelAsyncData.getStrJSON());
                        }
                        else
                        {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 3 :
                        setCheckLinearSend(3);
                        break;
                }
            }
            else
            {
                setCheckLinearSend(3);
            }
        }
    }

    /**
     * The reply is an object whose "result" is either the text "NOT_DATA" or an array holding the
     * record; getString coerces an array to text, so an array reaches the else branch. Only a
     * one-element array with a positive identifierId is stored. Every other shape, and any
     * JSONException, shows state 3 without calling the callback.
     */
    private void resultSetDataPhoneIdentifier(String result)
    {
        try
        {
            if(CheckAllApp.checkResultRequest(result))
            {
                JSONObject jsonObject = new JSONObject(result);

                if(jsonObject.getString("result").equals("NOT_DATA"))
                {
                    setCheckLinearSend(3);
                }
                else
                {
                    if(jsonObject.getJSONArray("result").length() == 1)
                    {
                        JSONObject jsonObjectId = jsonObject.getJSONArray("result").getJSONObject(0);

                        if(jsonObjectId.getInt(ConfigPhoneIdentifier.identifierId) > 0)
                        {
                            CheckPhoneIdentifier.checkInsertAndUpdatePhoneIdentifier(getActivity(),
                                    jsonObjectId.getInt(ConfigPhoneIdentifier.identifierId),
                                    jsonObjectId.getInt(ConfigPhoneIdentifier.userId),
                                    jsonObjectId.getInt(ConfigPhoneIdentifier.paidId),
                                    jsonObjectId.getString(ConfigPhoneIdentifier.phoneIdentifierId),
                                    jsonObjectId.getString(ConfigPhoneIdentifier.identifierDate),
                                    jsonObjectId.getString(ConfigPhoneIdentifier.identifierTime));

                            // Success is judged from the local table, not from the reply. The
                            // callback gets true only when the write left exactly one row with a
                            // positive id.
                            if (CheckPhoneIdentifier.setCheckIdentifierId(getActivity()) > 0)
                            {
                                setCheckLinearSend(0);

                                interFacePhoneIdentifier.onPhoneIdentifier(true);
                                setRemoveFrag();
                            }
                            else
                            {
                                setCheckLinearSend(3);
                            }
                        }
                        else
                        {
                            setCheckLinearSend(3);
                        }
                    }
                    else
                    {
                        setCheckLinearSend(3);
                    }
                }
            }
            else
            {
                setCheckLinearSend(3);
            }
        }

        catch (JSONException e)
        {
            e.printStackTrace();

            setCheckLinearSend(3);
        }
    }

    private void setCheckLinearSend(int check)
    {
        CheckViewAction.checkLinearConnectionSend(check, linearAll, linearConnection,
                linearProgress, linearErrorConnection);
    }

    private void setRemoveFrag()
    {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, as can happen when an async reply arrives.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
