/*
 * Shows a form for adding a province to a country and sends it to the server. The values passed to
 * the constructor pick one of two request modes through typeKey. onViewCreated binds the views and
 * styles the action bar, then checkAddNewProvince validates those values and fills the country
 * header, removing the fragment when the mode is bad. A tap on the action button validates the two
 * name fields, and setAddNewProvince rechecks the mode and connectivity before building the
 * request parameters. setAsyncSetDataProvince starts a request tagged 180, and setDataAsync routes
 * its callback to resultSetDataProvince, which reports the new province through FaceAddProvince
 * and closes the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.models.ModelProvince;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewProvinceFrag extends Fragment {

    /**
     * These view references are assigned in onViewCreated and read by the methods below, which run
     * from onViewCreated or from the click and request callbacks it sets up.
     */
    private LinearLayout linearAllData, linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    private LinearLayout linearDataCountry;
    private TextView textCountryAr, textCountryEn;
    private EditText editProvinceAr, editProvinceEn;
    private LinearLayout linearProgress;
    // -----------------------------------------------------------------------------------
    private final FaceAddProvince faceAddProvince;
    /**
     * Selects the request: "insertProvinceByCountryId" sends countryId, and
     * "insertProvinceByCountryName" sends nameCountryEn; any other value leads to the generic
     * error toast and removal of the fragment.
     */
    private final String typeKey;
    private final int countryId;
    private final String nameCountryAr, nameCountryEn;


    /**
     * Passes null strings, a zero id and no callback, so the form can only do its job with values
     * from the five-argument constructor.
     */
    public AddNewProvinceFrag() {
        this(null, null, 0, null, null);
    }// AddNewProvinceFrag


    /**
     * Stores the caller's values in final fields rather than in fragment arguments, so they are
     * not restored if the system rebuilds the fragment through the no-argument constructor.
     */
    public AddNewProvinceFrag(
            FaceAddProvince faceAddProvince,
            String typeKey,
            int countryId,
            String nameCountryAr,
            String nameCountryEn) {
        this.faceAddProvince = faceAddProvince;
        this.typeKey = typeKey;
        this.countryId = countryId;
        this.nameCountryAr = nameCountryAr;
        this.nameCountryEn = nameCountryEn;
    }// AddNewProvinceFrag


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_new_province_frag, container, false);
    }// onCreateView


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearAllData = view.findViewById(R.id.linearAddNewProvinceFragId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        linearDataCountry = view.findViewById(R.id.linearDataCountryAddNewProvinceFragId);
        textCountryAr = view.findViewById(R.id.textCountryNameArAddNewProvinceFragId);
        textCountryEn = view.findViewById(R.id.textCountryNameEnAddNewProvinceFragId);

        editProvinceAr = view.findViewById(R.id.editNameProvinceArAddNewProvinceFragId);
        editProvinceEn = view.findViewById(R.id.editNameProvinceEnAddNewProvinceFragId);

        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        // -----------------------------------------------------------------------------------

        setCheckLayoutButAction();
        // Runs only after every view is bound, because emptyData and the header code write to
        // them; on a bad mode it shows a toast and removes the fragment while the view is still
        // being created.
        checkAddNewProvince(typeKey, countryId, nameCountryAr, nameCountryEn);
        // -----------------------------------------------------------------------------------

        linearButClose.setOnClickListener(v -> setRemoveFrag());

        linearButAction.setOnClickListener(v -> setCheckDataSendAddNewProvince());
    }// onViewCreated


    /**
     * Gives checkAddNewProvince a known blank starting state, so the country header stays hidden
     * unless a mode branch turns it on.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");

        linearDataCountry.setVisibility(View.GONE);
        textCountryAr.setText("");
        textCountryEn.setText("");
        textCountryAr.setVisibility(View.GONE);
        textCountryEn.setVisibility(View.GONE);

        editProvinceAr.setText("");
        editProvinceEn.setText("");
    }// emptyData


    /**
     * By-id mode needs countryId above 0, and it shows the header when either name passes
     * checkBooStr. By-name mode needs nameCountryEn, because that value is sent to the server
     * later. A failed check, or a typeKey that is rejected or unknown, shows the generic error
     * toast and removes the fragment.
     */
    private void checkAddNewProvince(String typeKey, int countryId, String nameCountryAr, String nameCountryEn) {
        emptyData();
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "insertProvinceByCountryId":
                    if (countryId > 0) {
                        // With a valid id the header is optional, since the request sends only
                        // countryId and not the names.
                        if (CheckAllApp.checkBooStr(nameCountryAr) || CheckAllApp.checkBooStr(nameCountryEn)) {
                            linearDataCountry.setVisibility(View.VISIBLE);
                            CheckAllApp.checkStrText(textCountryAr, nameCountryAr);
                            CheckAllApp.checkStrText(textCountryEn, nameCountryEn);
                        } else {
                            linearDataCountry.setVisibility(View.GONE);
                        }
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "insertProvinceByCountryName":
                    if (CheckAllApp.checkBooStr(nameCountryEn)) {
                        linearDataCountry.setVisibility(View.VISIBLE);
                        CheckAllApp.checkStrText(textCountryAr, nameCountryAr);
                        CheckAllApp.checkStrText(textCountryEn, nameCountryEn);
                    } else {
                        linearDataCountry.setVisibility(View.GONE);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }// switch (typeKey)
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// checkAddNewProvince


    /**
     * Clears the status, then checks the trimmed Arabic name with the not-empty helper and the
     * trimmed English name with the ok-empty helper. Both checks use bounds 1 and 251 and their
     * own short and long messages. Only the Arabic check is given an empty-text message,
     * text_ar_empty. setAddNewProvince runs only when both checks pass.
     */
    private void setCheckDataSendAddNewProvince() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBoolTextGoneNotEmpty(
                getActivity(),
                textErrorAction,
                editProvinceAr.getText().toString().trim(),
                R.string.text_ar_empty,
                1, 251,
                R.string.text_ar_short,
                R.string.text_ar_long
        )) {
            if (CheckAllApp.checkBoolTextGoneOkEmpty(
                    getActivity(),
                    textErrorAction,
                    editProvinceEn.getText().toString().trim(),
                    1, 251,
                    R.string.text_en_short,
                    R.string.text_en_long
            )) {
                setAddNewProvince();
            }// if nameProvinceEn
        }// if nameProvinceAr
    }// setCheckDataSendAddNewProvince


    /**
     * Repeats the mode checks from checkAddNewProvince at send time. It then gates on
     * CheckAllApp.checkInternet through setCheckBool with the not_internet text, and only after
     * that builds the request for the mode.
     */
    private void setAddNewProvince() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "insertProvinceByCountryId":
                    if (countryId > 0) {
                        if (CheckAllApp.setCheckBool(
                                textErrorAction,
                                getString(R.string.not_internet),
                                CheckAllApp.checkInternet(getActivity())
                        )) {
                            addProvinceByCountryId();
                        }// if checkInternet
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "insertProvinceByCountryName":
                    if (CheckAllApp.checkBooStr(nameCountryEn)) {
                        if (CheckAllApp.setCheckBool(
                                textErrorAction,
                                getString(R.string.not_internet),
                                CheckAllApp.checkInternet(getActivity())
                        )) {
                            addProvinceByCountryName();
                        }// if checkInternet
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }// switch (typeKey)
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }// setAddNewProvince


	// --------------------------------------------------------------------------------------------
	// addProvinceByCountryId
    private void addProvinceByCountryId() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        parameters.put("countryId", String.valueOf(countryId));
        // The names are read and trimmed again here the same way as in validation, so the sent
        // values match the ones that passed the checks.
        parameters.put("nameProvinceAr", editProvinceAr.getText().toString().trim());
        parameters.put("nameProvinceEn", editProvinceEn.getText().toString().trim());
        // The relative script path is appended to the base URL inside setAsyncSetDataProvince.
        setAsyncSetDataProvince(parameters, "country/setInsertProvinceNameArById.php");
    }// addProvinceByCountryId


    private void addProvinceByCountryName() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        // Sends the country's English name instead of an id; checkAddNewProvince and
        // setAddNewProvince both require it to pass checkBooStr before this runs.
        parameters.put("englishName", nameCountryEn);
        parameters.put("nameProvinceAr", editProvinceAr.getText().toString().trim());
        parameters.put("nameProvinceEn", editProvinceEn.getText().toString().trim());
        setAsyncSetDataProvince(parameters, "country/setInsertProvinceNameArByCountryName.php");
    }// addProvinceByCountryName



    /**
     * Clears the status, and if checkInternet passes, starts the request with key 180 and a URL
     * made by joining the base from CheckVersionApp.setSitUrl with scriptPhpUrl. Otherwise it
     * shows not_internet with code 3. The outcome comes back through setDataAsync.
     */
    private void setAsyncSetDataProvince(HashMap<String, String> parameters,String scriptPhpUrl) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            String urlApp = new CheckVersionApp(getActivity()).setSitUrl();
            SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(
                    getActivity(), this::setDataAsync,
                    new ModelAsyncData(180,urlApp + scriptPhpUrl, parameters)
            );
            setAsyncDataServiceByHashMap.execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }// setAsyncSetDataProvince


    /**
     * Ignores a null result and any result that arrives after the fragment is detached, because
     * getString and the views need it attached. Only key 180 is handled, which is the key
     * setAsyncSetDataProvince uses.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded()) {
            switch (modelAsyncData.getKeyId()) {
                case 180:
                    // Async id 1 sets status code 1. Id 2 hands the JSON to resultSetDataProvince
                    // only if checkResultRequest accepts it. Id 3, an id of 0 or below, or a
                    // rejected body shows unable_to_contact_try_again. Other positive ids do
                    // nothing.
                    if (modelAsyncData.getAsyncId() > 0) {
                        switch (modelAsyncData.getAsyncId()) {
                            case 1:
                                setCheckLinearSend(1, "");
                                break;
                            case 2:
                                if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                                    resultSetDataProvince(modelAsyncData.getStrJSON());
                                } else {
                                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                                }
                                break;
                            case 3:
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                                break;
                        }// switch (modelAsyncData.getAsyncId())
                    } else {
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                    }
                    break;
            }// switch (modelAsyncData.getKeyId())
        }// if modelAsyncData
    }// setDataAsync


    /**
     * Compares the result field against server codes in turn. Each validation code maps to the
     * matching local message and leaves the form open for another try, while notExistingCountry
     * also closes the fragment. NOT_ACTION and NOT_DATA share one message.
     */
    private void resultSetDataProvince(String strJSON) {
        try {
            JSONObject resultJson = new JSONObject(strJSON);
            if (resultJson.getString("result").equals("notExistingCountry")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
                setRemoveFrag();
            } else if (resultJson.getString("result").equals("nameProvinceArEnEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_ar_en_empty));
            } else if (resultJson.getString("result").equals("nameProvinceArEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_ar_empty));
            } else if (resultJson.getString("result").equals("nameProvinceEnEmpty")) {
                setCheckLinearSend(3, getString(R.string.text_en_empty));
            } else if (resultJson.getString("result").equals("nameProvinceArShort")) {
                setCheckLinearSend(3, getString(R.string.text_ar_short));
            } else if (resultJson.getString("result").equals("nameProvinceArLong")) {
                setCheckLinearSend(3, getString(R.string.text_ar_long));
            } else if (resultJson.getString("result").equals("nameProvinceEnShort")) {
                setCheckLinearSend(3, getString(R.string.text_en_short));
            } else if (resultJson.getString("result").equals("nameProvinceEnLong")) {
                setCheckLinearSend(3, getString(R.string.text_en_long));
            } else if (resultJson.getString("result").equals("NOT_ACTION")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else  if (resultJson.getString("result").equals("NOT_DATA")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else if (resultJson.getJSONArray("result").length() > 0) {
                JSONArray contctArray = resultJson.getJSONArray("result");
                // Exactly one row is the created province; it goes to faceAddProvince with key
                // setDataModelProvince before the fragment removes itself. Two or more rows, like
                // an empty array, end with the generic error toast and removal.
                if (contctArray.length() == 1) {
                    JSONObject jsonObject = contctArray.getJSONObject(0);
                    faceAddProvince.onDataProvince("setDataModelProvince",new ModelProvince(
                            jsonObject.getInt("provinceId"),
                            jsonObject.getInt("countryId"),
                            jsonObject.getString("nameProvinceAr"),
                            jsonObject.getString("nameProvinceEn")
                    ));
                    setRemoveFrag();
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }// if result.equals
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
        }// catch
    }// resultSetDataProvince
	// --------------------------------------------------------------------------------------------


    // --------------------------------------------------------------------------------------------
    private void setCheckLinearSend(int siNe, String textError) {
        CheckViewAction.checkLinearActionTextSend(
                siNe,
                linearAllData,
              linearProgress,
                textErrorAction,
                textError
        );
    } // setCheckLinearSend


    /**
     * Sets up the action and close buttons through CheckViewAction with the add label and icons;
     * it is called once, from onViewCreated, before the mode check.
     */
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
                0, 0,
                R.drawable.ic_add_circle_black,
                R.drawable.ic_arrow_forward_black
        );
    }// setCheckLayoutButAction


    /**
     * Removes this fragment through the parent manager with commitAllowingStateLoss(). It is also called from
     * onViewCreated when the arguments are invalid.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddNewProvinceFrag.this).commitAllowingStateLoss();
    }// setRemoveFrag
	// --------------------------------------------------------------------------------------------

}// Main Class
