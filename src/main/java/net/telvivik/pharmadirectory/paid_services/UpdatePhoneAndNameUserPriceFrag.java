/*
 * Lets a paid user change their stored name and phone number and send both to the server. It
 * pre-fills the name from the ModelDataPaidUser passed in at construction, checks the name, phone
 * and connection, then posts the price id, name and phone through SetAsyncDataServiceByHashMap.
 * The async callback switches between the input form and a progress layout, and it restores the
 * form with a message on most failures. When the result is a single row, it builds a new
 * ModelDataPaidUser, hands it to the listener, refreshes the billing preferences and removes
 * itself.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneAndNameUserPriceFrag extends Fragment {

    /**
     * Receives the updated user model on success. Only the package-private constructor sets it,
     * and the public no-argument one leaves it null.
     */
    private final InterUpdatePhoneAndNameFrag interUpdatePhoneAndNameFrag;
    /**
     * Used only to pre-fill the name field; a null value makes the fragment show an error and
     * remove itself as soon as its views are bound.
     */
    private final ModelDataPaidUser modelDataPaidUser;
    private CardView butStartUpdateNowPhoneUserPrice;

    private EditText editUserName;
    private CountryCodePicker ccpCouPhone;
    /**
     * The first layout holds the input form and the second is visible only between async stage 1
     * and stage 2 of the update request.
     */
    private LinearLayout linearStartUpdateNamePhoneUser, linearProUpdateNamePhoneUser;

    /**
     * Implemented by the host, which gets the model rebuilt from the server's reply.
     */
    interface InterUpdatePhoneAndNameFrag {
        void onUpModelDataPaidUser(ModelDataPaidUser modelDataPaidUser);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so an instance built
     * this way has no model or listener and closes itself in setDatUpdatePaidFrag.
     */
    public UpdatePhoneAndNameUserPriceFrag() {
        this(null, null);
    }

    UpdatePhoneAndNameUserPriceFrag(UpdatePhoneAndNameUserPriceFrag.InterUpdatePhoneAndNameFrag interUpdatePhoneAndNameFrag, ModelDataPaidUser modelDataPaidUser) {
        this.interUpdatePhoneAndNameFrag = interUpdatePhoneAndNameFrag;
        this.modelDataPaidUser = modelDataPaidUser;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_phone_and_name_user_price_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearClose = view.findViewById(R.id.linearCloseUpdatePhoneAndNameFragId);

        butStartUpdateNowPhoneUserPrice = view.findViewById(R.id.cardStartUpdateNowPhoneUserPriceFragId);

        editUserName = view.findViewById(R.id.updateUserNamePriceWietFragId);

        EditText editPhoneNumber = view.findViewById(R.id.editPhoneByCountryCodeGeneralId);
        ccpCouPhone = view.findViewById(R.id.interPhoneByCountryCodeGeneralId);
        // Passes the picker and the phone field together. The number that is validated and sent
        // later is read from the picker with getFullNumberWithPlus, not from editPhoneNumber.
        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(), ccpCouPhone, R.color.white, editPhoneNumber);

        linearStartUpdateNamePhoneUser = view.findViewById(R.id.linearStartUpdateNamePhoneUserFragId);
        linearProUpdateNamePhoneUser = view.findViewById(R.id.linearProUpdateNamePhoneUserFragId);

        butStartUpdateNowPhoneUserPrice.setOnClickListener(moveNam -> setStartNowUpdateNameOrPhonePrice());

        linearClose.setOnClickListener(moveCl -> setRemoveFrag());

        // Must run after the views are found, because it writes into editUserName or removes the
        // fragment.
        setDatUpdatePaidFrag(modelDataPaidUser);


    }

    private void setDatUpdatePaidFrag(ModelDataPaidUser modelDataPaidUser) {

        if (modelDataPaidUser != null) {
            editUserName.setText(CheckAllApp.checkStrTrim(modelDataPaidUser.getUserName()));
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            // A missing model leaves nothing to edit, so the fragment closes right away instead of
            // showing an empty form.
            setRemoveFrag();
        }

    }

    private void setStartNowUpdateNameOrPhonePrice() {

        getDataAllUpdateEnd();

    }


    private void getDataAllUpdateEnd() {

        // The checks short-circuit in order: the trimmed name against bounds 5 and 251, then the
        // full number with its plus sign against 10 and 19, then connectivity. Each check gets its
        // own message resources, and no request is sent unless all three pass. For example,
        // "+96512345678" is 12 characters, which lies between 10 and 19.
        if (CheckAllApp.texLength(getActivity(), editUserName.getText().toString().trim(), R.string.tru_name_thr, 5, 251, R.string.name_your_short, R.string.name_your_larg) &&
                CheckAllApp.texLength(getActivity(), ccpCouPhone.getFullNumberWithPlus(), R.string.phone_number_empty, 10, 19, R.string.phone_number_short, R.string.phone_number_long) && CheckAllApp.checkInternetToast(getActivity())) {

            // The price id comes from CheckPaidUser's stored data, not from modelDataPaidUser.
            setSetDataNewPriceUpdateUser(String.valueOf(new CheckPaidUser(getActivity()).getPriceId()), editUserName.getText().toString().trim(), ccpCouPhone.getFullNumberWithPlus());
        }


    }

    private void setSetDataNewPriceUpdateUser(String priceId, String userName, String userPhone) {
        // Tags the request so the callback can recognise its own result. setDataAsyncFrag compares
        // against the same literal, so the two must change together.
        final int KEY = 1821620;

        final HashMap<String, String> hms = new HashMap<>();

        hms.put("priceId", priceId);
        hms.put("userName", userName);
        hms.put("userPhone", userPhone);

        final CheckVersionApp chVe = new CheckVersionApp(getActivity());

        // The URL is the site base from CheckVersionApp plus the service path. The callback is
        // this::setDataAsyncFrag, which is invoked for each async stage.
        final SetAsyncDataServiceByHashMap setAsync = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsyncFrag, new ModelAsyncData(KEY, chVe.setSitUrl() + "userService/updateNamePhoneUser.php", hms));
        setAsync.execute();

    }


    private void setDataAsyncFrag(ModelAsyncData modelAsyncData) {
        // The reply can arrive after the fragment is detached, and getString would then throw
        // IllegalStateException, so such replies are dropped.
        if (!isAdded()) return;
        if (modelAsyncData != null) {
            if (modelAsyncData.getKeyId() == 1821620) {
                if (modelAsyncData.getAsyncId() > 0) {
                    // Stage 1 swaps the form for the progress layout. Stage 2 carries the response
                    // body. Any other stage, a non-positive id, a foreign key or a null model all
                    // restore the form with a retry message.
                    switch (modelAsyncData.getAsyncId()) {
                        case 1:
                            butStartUpdateNowPhoneUserPrice.setVisibility(View.GONE);
                            linearStartUpdateNamePhoneUser.setVisibility(View.GONE);
                            linearProUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            linearProUpdateNamePhoneUser.setVisibility(View.GONE);
                            // A body that fails checkResultRequest is treated like a lost
                            // connection, and the user can resend.
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                getDataAddResult(modelAsyncData.getStrJSON());
                            } else {
                                setNotInterNet();
                                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
                            }

                            break;
                        default:
                            setNotInterNet();
                            linearProUpdateNamePhoneUser.setVisibility(View.GONE);
                            linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                            butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    setNotInterNet();
                    linearProUpdateNamePhoneUser.setVisibility(View.GONE);
                    linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                    butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
                }
            } else {
                setNotInterNet();
                linearProUpdateNamePhoneUser.setVisibility(View.GONE);
                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
            }
        } else {
            setNotInterNet();
            linearProUpdateNamePhoneUser.setVisibility(View.GONE);
            linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
            butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
        }
    }

    private void setNotInterNet() {
        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
    }


    /**
     * The "result" field is either a status string or an array of rows. The status strings are
     * tested first, and an array is coerced to its JSON text by getString, so it matches none of
     * them. A missing field or an unparsable body ends in the catch block, which only prints the
     * trace.
     */
    private void getDataAddResult(String strJSON) {

        try {
            JSONObject jsonObject = new JSONObject(strJSON);

            // FAILE closes the fragment instead of offering a retry.
            if (jsonObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("NAME_EMPTY")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.tru_name_thr));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
            } else if (jsonObject.getString("result").equals("PHONE_EMPTY")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.phone_number_empty));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);

            } else if (jsonObject.getString("result").equals("NOT_USER")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.not_user_price));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);

            } else if (jsonObject.getString("result").equals("PHONE_EXISTING")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.exis_up_phone));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);

            } else if (jsonObject.getString("result").equals("NAME_EXISTING")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.exis_up_name));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);

            } else if (jsonObject.getString("result").equals("NOT_UPDATE")) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.not_dont_updaet));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);

            } else if (jsonObject.getJSONArray("result").length() == 1) {

                JSONObject jsonRows = jsonObject.getJSONArray("result").getJSONObject(0);

                // All thirteen fields must be present with the right types. Otherwise getInt or
                // getString throws, the listener is not called and the fragment stays open.
                interUpdatePhoneAndNameFrag.onUpModelDataPaidUser(new ModelDataPaidUser(jsonRows.getInt("priceId"), jsonRows.getString("userName"), jsonRows.getString("userPhone"),
                        jsonRows.getString("userSerialNumber"), jsonRows.getString("userMacAddress"), jsonRows.getString("codeUserPrice"), jsonRows.getString("securityCode"),
                        jsonRows.getInt("startYear"), jsonRows.getInt("startMonth"), jsonRows.getInt("startDay"), jsonRows.getString("rolePriceUser"), jsonRows.getInt("rowDay"),
                        jsonRows.getString("post")));

                // Runs after the listener is notified and reads whatever CheckRolePaid returns at
                // that moment.
                checkBillingPhoneNotEquals();

                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.dont_updaet));

                setRemoveFrag();

            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));

                linearStartUpdateNamePhoneUser.setVisibility(View.VISIBLE);
                butStartUpdateNowPhoneUserPrice.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void checkBillingPhoneNotEquals() {
        // Stores the wait flag, the trimmed user price code and the trimmed phone from
        // CheckRolePaid into the shared billing data.
        SharedBilling.setUpdateSharedServiceDatePhoneNotEquals(getActivity(),
                CheckRolePaid.booCheckUserPriceWait(getActivity()),
                CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(getActivity())),
                CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(getActivity())));
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets this run from async callbacks after the activity has saved
        // its state without throwing IllegalStateException.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
