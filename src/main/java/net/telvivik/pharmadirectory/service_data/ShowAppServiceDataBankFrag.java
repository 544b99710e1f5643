/*
 * Shows one text entry and lets the user copy or share it. The text is either passed in or fetched
 * from the server by numeric id. onViewCreated binds the views and calls setCheckConstruction.
 * When no usable text was given and the id is positive, an async request calls back setDataAsync,
 * which passes a successful JSON response to resultSetData. The dataBan field holds the current
 * text, and copy, share and retry all read it; closing, copying and sharing remove the fragment.
 */
package net.telvivik.pharmadirectory.service_data;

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
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAppServiceDataBankFrag extends Fragment {


    /**
     * Server row id; only values above zero start a fetch.
     */
    private final int id;
    /**
     * Current text; replaced when a fetch succeeds, so later clicks see the loaded value.
     */
    private String dataBan;

    // Todo ============================================= ============================================= ID Main Fragment Setting
    private LinearLayout linearActivity;

    // Todo ============================================= ============================================= ID Show Connection
    private LinearLayout linearConnection, linearProgress, linearErrorConnection;


    private TextView textServiceDataBank;

    /**
     * Gives id 0 and null text, so unless checkBooStr accepts null the fragment shows an error
     * toast and removes itself as soon as its view is created.
     */
    public ShowAppServiceDataBankFrag() {
        this(0, null);
    }

    public ShowAppServiceDataBankFrag(int id, String dataBan) {

        this.id = id;
        this.dataBan = dataBan;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_app_service_data_bank_frag, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Todo ============================================= ============================================= Find Id Fragment Setting
        linearActivity = view.findViewById(R.id.linearShowAppServiceDataBankFragId);

        // Todo ============================================= Find Id Show Connection
        linearConnection = view.findViewById(R.id.linearConnectionId);
        linearProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = view.findViewById(R.id.linearErrorConnectionId);


        textServiceDataBank = view.findViewById(R.id.textDataShowAppServiceDataBankFragId);

        // Todo ============================================= Find Id Cards
        CardView cardCopy, cardSharing;
        LinearLayout linearClose;

        cardCopy = view.findViewById(R.id.cardCopyShowAppServiceDataBankFragId);
        cardSharing = view.findViewById(R.id.cardSharingShowAppServiceDataBankFragId);
        linearClose = view.findViewById(R.id.linearCloseShowAppServiceDataBankFragId);


        // Todo : Start Function >>>
        checkEmptyData();
        setCheckConstruction(id, dataBan);

        // Todo : Click Function >>>
        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        // Retry reads the fields at click time: with no accepted text it repeats the same lookup,
        // and if text was loaded it simply redisplays it.
        linearErrorConnection.setOnClickListener(v -> setCheckConstruction(id, dataBan));
        // These lambdas read the dataBan field when clicked, not when registered, so they use any
        // text loaded since.
        cardCopy.setOnClickListener(v -> setCopyDataBan(dataBan));
        cardSharing.setOnClickListener(v -> setSharingDataBan(dataBan));
    }

    /**
     * Resets to the main layout with all connection views hidden and the text cleared;
     * setCheckConstruction repeats it so each retry starts from a blank screen.
     */
    private void checkEmptyData() {
        linearActivity.setVisibility(View.VISIBLE);

        linearConnection.setVisibility(View.GONE);
        linearProgress.setVisibility(View.GONE);
        linearErrorConnection.setVisibility(View.GONE);

        textServiceDataBank.setText("");

    }

    /**
     * Picks the source. Text that checkBooStr accepts is shown at once with state 2. Otherwise a
     * positive id starts a fetch if checkInternetToast passes, or shows state 3 if it fails. A
     * non-positive id ends the fragment with a toast.
     */
    private void setCheckConstruction(int id, String dataBan) {
        checkEmptyData();
        setCheckLinearSend(0);

        if (CheckAllApp.checkBooStr(dataBan)) {
            setCheckLinearSend(2);
            this.dataBan = dataBan;
            textServiceDataBank.setText(dataBan);
        } else {
            if (id > 0) {
                // The id is appended as the value of the id query parameter on the site URL;
                // 784510 tags the request so setDataAsync can recognise its reply.
                if (CheckAllApp.checkInternetToast(getActivity()))
                    new SetAsyncDataServiceByGetId(getActivity(), this::setDataAsync, new ModelAsyncData(784510, new CheckVersionApp(getActivity()).setSitUrl() + "checkActionAll/setServiceDataBankPostPhoneEmailWebSiteById.php?id=", String.valueOf(id))).execute();
                else
                    setCheckLinearSend(3);
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                setRemoveFrag();
            }
        }

    }

    private void setDataAsync(ModelAsyncData mAsyncData) {
        // Ignores callbacks that are null, arrive after the fragment is detached, or carry a
        // different key.
        if (mAsyncData != null && isAdded() && mAsyncData.getKeyId() == 784510) {
            // Async id 1 sets state 1 and 2 means a response arrived; 3 or any non-positive id
            // sets state 3, and other positive ids change nothing.
            if (mAsyncData.getAsyncId() > 0)
                switch (mAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(mAsyncData.getStrJSON())) {
                            resultSetData(mAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3);
                        break;
                }
            else
                setCheckLinearSend(3);
        }
    }

    /**
     * Expects a result field: the string NOT_DATA means nothing was found; otherwise it must be an
     * array holding exactly one object, so zero or two matches also give state 3.
     */
    private void resultSetData(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);

            if (jsonObject.getString("result").equals("NOT_DATA"))
                setCheckLinearSend(3);
            else {

                if (jsonObject.getJSONArray("result").length() == 1) {
                    JSONObject dataServiceDataBank = jsonObject.getJSONArray("result").getJSONObject(0);

                    // The row is accepted only with an id above zero and dataBan text that
                    // checkBooStr accepts.
                    if (dataServiceDataBank.getInt("id") > 0 && CheckAllApp.checkBooStr(dataServiceDataBank.getString("dataBan"))) {
                        setCheckLinearSend(2);
                        dataBan = dataServiceDataBank.getString("dataBan");
                        textServiceDataBank.setText(dataServiceDataBank.getString("dataBan"));
                    } else
                        setCheckLinearSend(3);
                } else
                    setCheckLinearSend(3);
            }
        } catch (JSONException e) {
            // Missing keys or malformed JSON end here and show state 3 instead of crashing.
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    private void setCopyDataBan(String dataBan) {
        // Copy does nothing while the text is rejected, for example before a fetch completes; on
        // success it closes the fragment.
        if (CheckAllApp.checkBooStr(dataBan)) {
            CopyText.setCopyStr(getActivity(), dataBan);
            setRemoveFrag();
        }
    }

    private void setSharingDataBan(String dataBan) {
        // Same guard as copy: rejected text leaves the fragment open, accepted text is handed to
        // the share helper and then the fragment closes.
        if (CheckAllApp.checkBooStr(dataBan)) {
            CheckActionIntent.setTextExtra(getActivity(), dataBan);
            setRemoveFrag();
        }
    }

    /**
     * Maps a state number onto the four layouts through CheckViewAction; this class uses 0 at
     * reset, 1 from async id 1, 2 for shown text and 3 for every failure.
     */
    private void setCheckLinearSend(int i) {
        CheckViewAction.checkLinearConnectionSend(i, linearActivity, linearConnection, linearProgress, linearErrorConnection);
    }


    /**
     * Removes this fragment through the parent manager; commit is scheduled asynchronously, so
     * code after the call still runs on the attached fragment.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(ShowAppServiceDataBankFrag.this).commit();
    }

}
