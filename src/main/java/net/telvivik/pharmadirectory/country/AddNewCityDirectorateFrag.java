/*
 * Shows a form for adding a city or directorate under one country and province, sends it to the
 * server, and hands the saved record back through a callback. The country and province ids and
 * names come in through the constructor and stay fixed. The country and province names are only
 * displayed, while the two ids and both typed names are posted with the user id. Validation runs
 * first and the request goes out only if it passes. The reply is matched by key 180: status
 * strings show an error or close the form, and a one-row result array goes to the callback, after
 * which the fragment removes itself.
 */
package net.telvivik.pharmadirectory.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelDirectorate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewCityDirectorateFrag extends Fragment {

    /**
     * Only dereferenced on the success path, which needs both ids above 0. With the no-argument
     * constructor it is null, but that path is never reached because the ids are 0.
     */
    private final FaceAddCityDirectorate faceAddCityDirectorate;
    /**
     * Both must be above 0; the check is made when the view is created and again before each send.
     */
    private final int countryId, provinceId;
    /**
     * Used only for display in the country and province blocks, never sent to the server.
     */
    private final String nameCountryAr, nameCountryEn, nameProvinceAr, nameProvinceEn;

    private LinearLayout linearAllData;
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    private LinearLayout linearDataCountry;
    private TextView textCountryAr, textCountryEn;
    private LinearLayout linearDataProvince;
    private TextView textProvinceAr, textProvinceEn;
    private EditText editCityDirectorateAr, editCityDirectorateEn;
    /**
     * Passed with linearAllData to CheckViewAction, which switches between the form and this wait
     * view by style code.
     */
    private LinearLayout linearProgress;

    /**
     * Its arguments are held in final fields instead of a Bundle. The no-argument constructor, used
     * when the system recreates the fragment, leaves both ids at 0, so the form closes itself once
     * its view is created.
     */
    public AddNewCityDirectorateFrag()
    {
        this(null, 0, 0, null, null, null, null);
    }

    public AddNewCityDirectorateFrag(FaceAddCityDirectorate faceAddCityDirectorate,
                                     int countryId, int provinceId,
                                     String nameCountryAr, String nameCountryEn,
                                     String nameProvinceAr, String nameProvinceEn)
    {
        this.faceAddCityDirectorate = faceAddCityDirectorate;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.nameCountryAr = nameCountryAr;
        this.nameCountryEn = nameCountryEn;
        this.nameProvinceAr = nameProvinceAr;
        this.nameProvinceEn = nameProvinceEn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflated without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.add_new_city_sirectorate_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        linearAllData = view.findViewById(R.id.linearAddNewCityDirectorateFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        linearDataCountry = view.findViewById(R.id.linearDataCountryAddNewCityDirectorateFragId);
        textCountryAr = view.findViewById(R.id.textCountryNameArAddNewCityDirectorateFragId);
        textCountryEn = view.findViewById(R.id.textCountryNameEnAddNewCityDirectorateFragId);
        linearDataProvince = view.findViewById(R.id.linearDataProvinceAddNewCityDirectorateFragId);
        textProvinceAr = view.findViewById(R.id.textProvinceNameArAddNewCityDirectorateFragId);
        textProvinceEn = view.findViewById(R.id.textProvinceNameEnAddNewCityDirectorateFragId);
        editCityDirectorateAr = view.findViewById(R.id.editNameCityDirectorateArAddNewCityDirectorateFragId);
        editCityDirectorateEn = view.findViewById(R.id.editNameCityDirectorateEnAddNewCityDirectorateFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        // Runs before the buttons are wired. With an invalid id pair this queues the removal, and
        // the lines below still run on the inflated views.
        setCheckAddNewCityDirectorateFrag(countryId, provinceId,
                nameCountryAr, nameCountryEn,
                nameProvinceAr, nameProvinceEn
        );



        // Gives the action button the "add" label and icon and the close button the forward-arrow
        // icon; the flags and zeros are read by CheckViewAction.
        setCheckLayoutButAction();

        // Closing removes the fragment without calling the callback, so the caller gets nothing.
        linearButClose.setOnClickListener(v -> setRemoveFrag());

        linearButAction.setOnClickListener(v -> setCheckDataSendAddNewDirectorate());
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(
                getActivity(),
                linearButAction,
                linearButClose,
                textButAction,
                textErrorAction,
                imageButAction,
                imageButClose,
                viewAction,
                getString(R.string.action_add),
                true,
                true,
                true,
                0,
                0,
                R.drawable.ic_add_circle_black,
                R.drawable.ic_arrow_forward_black);
    }

    /**
     * Resets the send display to style 0 with no message, hides both name blocks and their four
     * text views, and clears both inputs, so only what the caller fills in afterwards is shown.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        linearDataCountry.setVisibility(View.GONE);
        linearDataProvince.setVisibility(View.GONE);

        textCountryAr.setText("");
        textCountryEn.setText("");
        textProvinceAr.setText("");
        textProvinceEn.setText("");

        textCountryAr.setVisibility(View.GONE);
        textCountryEn.setVisibility(View.GONE);
        textProvinceAr.setVisibility(View.GONE);
        textProvinceEn.setVisibility(View.GONE);
        editCityDirectorateAr.setText("");
        editCityDirectorateEn.setText("");
    }

    private void setCheckAddNewCityDirectorateFrag(int countryIdC, int provinceIdC,
                                                   String nameCountryArC, String nameCountryEnC,
                                                   String nameProvinceArC, String nameProvinceEnC
    ) {
        // Cleared first, so a block whose two names both fail checkBooStr stays hidden and empty.
        emptyData();
        // A block is shown when at least one of its two names passes checkBooStr. For example, an
        // Arabic country name with a null English one shows the country block, and both values
        // still go to checkStrText.
        if (countryIdC > 0 && provinceIdC > 0) {
            if (CheckAllApp.checkBooStr(nameCountryArC)
                    || CheckAllApp.checkBooStr(nameCountryEnC)) {
                linearDataCountry.setVisibility(View.VISIBLE);
                CheckAllApp.checkStrText(textCountryAr, nameCountryArC);
                CheckAllApp.checkStrText(textCountryEn, nameCountryEnC);
            } else {
                linearDataCountry.setVisibility(View.GONE);
            }

            if (CheckAllApp.checkBooStr(nameProvinceArC)
                    || CheckAllApp.checkBooStr(nameProvinceEnC)) {
                linearDataProvince.setVisibility(View.VISIBLE);
                CheckAllApp.checkStrText(textProvinceAr, nameProvinceArC);
                CheckAllApp.checkStrText(textProvinceEn, nameProvinceEnC);
            } else {
                linearDataProvince.setVisibility(View.GONE);
            }
        } else {
            // An invalid id pair shows a toast and closes the form instead of leaving an unusable
            // form open.
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void setCheckDataSendAddNewDirectorate() {

        // Same id guard as on creation. With ids at 0, a tap only shows a toast and sends nothing.
        if (countryId > 0 && provinceId > 0) {
            // Clears any earlier message before the checks below write a new one.
            setCheckLinearSend(0, "");
            // The && chain short-circuits: the Arabic name (the variant given an empty-text
            // message), then the English name (the variant with no empty message), then
            // connectivity. The first failure stops the rest, so textErrorAction holds a single
            // error. Both names are trimmed, and both checks receive the bounds 1 and 251.
            if(CheckAllApp.checkBoolTextGoneNotEmpty(
                    getActivity(),
                    textErrorAction,
                    editCityDirectorateAr.getText().toString().trim(),
                    R.string.text_ar_empty,
                    1,
                    251,
                    R.string.text_ar_short,
                    R.string.text_ar_long)
                    && CheckAllApp.checkBoolTextGoneOkEmpty(
                    getActivity(),
                    textErrorAction,
                    editCityDirectorateEn.getText().toString().trim(),
                    1,
                    251,
                    R.string.text_en_short,
                    R.string.text_en_long)
                    && CheckAllApp.setCheckBool(textErrorAction,
                    getString(R.string.not_internet), CheckAllApp.checkInternet(getActivity())))
            {
                addDirectorateByCountryId();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
        }
    }

    private void addDirectorateByCountryId() {
        setCheckLinearSend(0, "");
        // Connectivity is checked again here on its own; if it fails, the form shows style 3 with
        // the not_internet message and nothing is sent.
        if (CheckAllApp.checkInternet(getActivity())) {

            // The keys must match what the server script reads, and every value is a string. The
            // names are trimmed exactly as in validation, so the text that was checked is the text
            // that is sent.
            final HashMap<String, String> sendData = new HashMap<>();
            sendData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            sendData.put("countryId", String.valueOf(countryId));
            sendData.put("provinceId", String.valueOf(provinceId));
            sendData.put("nameDirectorateAr", editCityDirectorateAr.getText().toString().trim());
            sendData.put("nameDirectorateEn", editCityDirectorateEn.getText().toString().trim());

            // Key 180 tags this request and must match the check in setDataAsync. The URL is the
            // base from CheckVersionApp plus the script path, and the reply comes back through the
            // method reference.
            SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap =
                    new SetAsyncDataServiceByHashMap(
                            getActivity(),
                            this::setDataAsync,
                            new ModelAsyncData(
                                    180,
                                    new CheckVersionApp(getActivity()).setSitUrl()
                                            + "country/setInsertDirectorateNameArById.php",
                                    sendData
                            )
                    );
            setAsyncDataServiceByHashMap.execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Ignores a null reply, any other key, and any reply that arrives after the fragment is
        // detached. Without the isAdded check, getString and the view updates below would run
        // against a fragment with no host.
        if (modelAsyncData != null && isAdded()
                && modelAsyncData.getKeyId() == 180)
        {

            // State 1 shows style 1. State 2 parses the body only if checkResultRequest accepts
            // it. State 3, or any value of 0 or below, shows the retry message. Values above 3
            // match no case and leave the display unchanged.
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {

                    case 1:
                        setCheckLinearSend(1, "");
                        break;

                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataDirectorate(modelAsyncData.getStrJSON());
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

    private void resultSetDataDirectorate(String strJSON) {
        try {
            // "result" holds either a status string or an array. An array read with getString
            // matches none of the strings, so it falls through to getJSONArray. An unknown status
            // string makes getJSONArray throw, which ends in the retry message.
            JSONObject jsonObject = new JSONObject(strJSON);
            // The three "not existing" codes show the same message and also close the form.
            if (jsonObject.getString("result").equals("notExistingCountry")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
                setRemoveFrag();
            } else  if (jsonObject.getString("result").equals("notExistingProvince")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
                setRemoveFrag();
            } else  if (jsonObject.getString("result").equals("notExistingCountryProvince")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
                setRemoveFrag();
            } else if (jsonObject.getString("result").equals("nameDirectorateArEnEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_ar_en_empty));
            } else if (jsonObject.getString("result").equals("nameDirectorateArEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_ar_empty));
            } else  if (jsonObject.getString("result").equals("nameDirectorateEnEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_en_empty));
            } else  if (jsonObject.getString("result").equals("nameDirectorateArShort")) {
                setCheckLinearSend(3, getString(R.string.text_ar_short));
            } else if (jsonObject.getString("result").equals("nameDirectorateArLong")) {
                setCheckLinearSend(3, getString(R.string.text_ar_long));
            } else  if (jsonObject.getString("result").equals("nameDirectorateEnShort")) {
                setCheckLinearSend(3, getString(R.string.text_en_short));
            } else  if (jsonObject.getString("result").equals("nameDirectorateEnLong")) {
                setCheckLinearSend(3, getString(R.string.text_en_long));
            } else if (jsonObject.getString("result").equals("NOT_ACTION")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else  if (jsonObject.getString("result").equals("NOT_DATA")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else  if (jsonObject.getJSONArray("result").length() > 0) {
                JSONArray jsonArrayResult = jsonObject.getJSONArray("result");
                // Exactly one row is accepted. For example, a reply with two rows shows a toast
                // and closes the form without calling the callback.
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonObjectResult = jsonArrayResult.getJSONObject(0);
                    // The callback gets the tag "setDataModelDirectorate" and a model built from
                    // the row's five fields. If any field is missing, getInt or getString throws
                    // before the call, so the callback never runs and the catch shows the retry
                    // message with the form still open.
                    faceAddCityDirectorate.onDataDirectorate("setDataModelDirectorate",
                            new ModelDirectorate(
                                    jsonObjectResult.getInt("directorateId"),
                                    jsonObjectResult.getInt("countryId"),
                                    jsonObjectResult.getInt("provinceId"),
                                    jsonObjectResult.getString("nameDirectorateAr"),
                                    jsonObjectResult.getString("nameDirectorateEn")
                            )
                    );
                    // Removal is queued after the callback, so the caller receives the record
                    // before the form goes away.
                    setRemoveFrag();
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }

            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * Every status change in this class goes through here; the style codes used are 0, 1 and 3,
     * along with an optional message.
     */
    private void setCheckLinearSend(int styleData, String strT) {
        CheckViewAction.checkLinearActionTextSend(styleData, linearAllData, linearProgress, textErrorAction, strT);
    }

    /**
     * commitAllowingStateLoss is used rather than commitNow, so the removal is queued, code after
     * this call still runs, and a reply that arrives after the state is saved does not crash.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddNewCityDirectorateFrag.this).commitAllowingStateLoss();
    }
}
