/*
 * Runs a form that adds a head-office branch to a business held in hashMapBusiness and sends it to
 * the server. A country comes from the CountryCodePicker; province and city/directorate come from
 * list fragments loaded into a child frame, and new ones can be created there when none is chosen.
 * Map coordinates come from a maps fragment, and street, extra address, website and note are typed
 * in. The shared countryId, provinceId and directorateId fields enforce an order: changing the
 * country clears province and directorate, changing the province clears the directorate, and a
 * directorate is accepted only for the current pair. On send, the fields are validated, merged
 * into a copy of the business map and posted to an admin or user endpoint. A success response
 * notifies faceAddNewBusiness and the fragment removes itself.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.country.AddNewCityDirectorateFrag;
import net.telvivik.pharmadirectory.country.AddNewProvinceFrag;
import net.telvivik.pharmadirectory.maps.MapsUpdateFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelDirectorate;
import net.telvivik.pharmadirectory.models.ModelProvince;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created by its parent with a callback, a "user" or "admin" mode and the business data, and shown
 * inside the parent's fragment manager.
 */
public class AddNewBranchBusinessFrag extends Fragment {
    /**
     * Parent callback; told "previousOpen" when closed and "setEndAddDataBusinessBranchHeadOffice"
     * after a successful insert.
     */
    private final FaceAddNewBusiness faceAddNewBusiness;
    /**
     * Must be "user" or "admin", or the fragment removes itself; it also picks the endpoint in
     * sendDataAddBranch.
     */
    private final String dataTypeAction;
    /**
     * Business data from the parent; it must be non-empty, is copied as the base of the request,
     * and supplies the names shown in the maps screen.
     */
    private final HashMap<String, String> hashMapBusiness;
    private LinearLayout linearActivity;
    private LinearLayout linearProgress;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;
    private CountryCodePicker ccpCountry;
    private TextView textCountryArAddNewBranch;
    private TextView textCountryEnAddNewBranch;
    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textProvinceArAddNewBranch;
    private TextView textProvinceEnAddNewBranch;
    private TextView textErrorSelectSecond;
    private LinearLayout linearButSelectSecond;
    private TextView textButSelectSecond;
    private ImageView imgButSelectSecond;
    private TextView textCityDirectorateArAddNewBranch;
    private TextView textCityDirectorateEnAddNewBranch;
    private EditText editStreetAddNewBranch;
    private EditText editExtraAddressAddNewBranch;
    private TextView textErrorSelectThird;
    private LinearLayout linearButSelectThird;
    private TextView textButSelectThird;
    private ImageView imgButSelectThird;
    private TextView textMapsLatitudeLongitudeAddNewBranch;
    private TextView textLatitudeAddNewBranch;
    private TextView textLongitudeAddNewBranch;
    private LinearLayout linearDeleteMapsAddNewBranch;
    private EditText editWebSiteAddNewBranch;
    private EditText editNoteAddNewBranch;
    /**
     * Zero means no country id is known yet; it is filled from a province pick, because the picker
     * gives only names.
     */
    private int countryId;
    /**
     * Zero means no province; any non-zero value belongs to countryId.
     */
    private int provinceId;
    /**
     * Zero means no directorate; it is optional and is sent as "0" when none is chosen.
     */
    private int directorateId;
    /**
     * English name of the last picked country, kept to tell a real country change from a repeat
     * pick.
     */
    private String countryEn;

    /**
     * The no-argument form leaves the map and action null, so setCheckDataBranch shows an error
     * and removes the fragment.
     */
    public AddNewBranchBusinessFrag() {
        this(null, null, null);
    }

    /**
     * Package-private, so only code in this package can supply the callback, mode and business
     * map.
     */
    AddNewBranchBusinessFrag(FaceAddNewBusiness faceAddNewBusiness, String dataTypeAction, HashMap<String, String> hashMapBusiness) {
        this.faceAddNewBusiness = faceAddNewBusiness;
        this.dataTypeAction = dataTypeAction;
        this.hashMapBusiness = hashMapBusiness;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_branch_business_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearActivity = view.findViewById(R.id.linearActivityAddNewBranchBusinessFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        //__linearButAction__
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        //__linearButClose__
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        // set Error Action TextView__View Line
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        //__ccpCountry__
        ccpCountry = view.findViewById(R.id.ccyCountryAddNewBranchBusinessFragId);
        textCountryArAddNewBranch = view.findViewById(R.id.nameCountryArAddNewBranchBusinessFragId);
        textCountryEnAddNewBranch = view.findViewById(R.id.nameCountryEnAddNewBranchBusinessFragId);
        //__Select First___ Province___
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textProvinceArAddNewBranch = view.findViewById(R.id.textProvinceArAddNewBranchBusinessFragId);
        textProvinceEnAddNewBranch = view.findViewById(R.id.textProvinceEnAddNewBranchBusinessFragId);
        //__Select Second___ Directorate __city__
        textErrorSelectSecond = view.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = view.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = view.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = view.findViewById(R.id.imgButSelectSecondId);
        textCityDirectorateArAddNewBranch = view.findViewById(R.id.textCityDirectorateArAddNewBranchBusinessFragId);
        textCityDirectorateEnAddNewBranch = view.findViewById(R.id.textCityDirectorateEnAddNewBranchBusinessFragId);
        //__editStreetAddNewBranch__
        editStreetAddNewBranch = view.findViewById(R.id.editStreetAddNewBranchBusinessFragId);
        editExtraAddressAddNewBranch = view.findViewById(R.id.editExtraAddressAddNewBranchBusinessFragId);
        //__Select Maps__
        textErrorSelectThird = view.findViewById(R.id.textErrorSelectThirdId);
        linearButSelectThird = view.findViewById(R.id.linearButSelectThirdId);
        textButSelectThird = view.findViewById(R.id.textButSelectThirdId);
        imgButSelectThird = view.findViewById(R.id.imgButSelectThirdId);
        textMapsLatitudeLongitudeAddNewBranch = view.findViewById(R.id.textMapsLatitudeLongitudeAddNewBranchBusinessFragId);
        textLatitudeAddNewBranch = view.findViewById(R.id.textLatitudeAddNewBranchBusinessFragId);
        textLongitudeAddNewBranch = view.findViewById(R.id.textLongitudeAddNewBranchBusinessFragId);
        linearDeleteMapsAddNewBranch = view.findViewById(R.id.linearDeleteMapsAddNewBranchBusinessFragId);
        editWebSiteAddNewBranch = view.findViewById(R.id.editWebSiteAddNewBranchBusinessFragId);
        //__editNoteAddNewBranch__
        editNoteAddNewBranch = view.findViewById(R.id.editNoteAddNewBranchBusinessFragId);
        // Set before any picker event, because checkDataSelectedCountryEnglishName calls
        // countryEn.equals and would fail on null.
        countryEn="";
        // Runs only after every view is bound, because it first clears all of them through
        // emptyData and may remove the fragment.
        setCheckDataBranch(dataTypeAction, hashMapBusiness);
        linearButClose.setOnClickListener(view1 -> setLinearClosePreviousOpen());
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountry, R.color.white);
        // Passes both names from the picker: the English name drives change detection and server
        // lookups, and the localized name is only displayed.
        ccpCountry.setOnCountryChangeListener(() -> checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName(), ccpCountry.getSelectedCountryName()));
        linearButSelectFirst.setOnClickListener(view1 -> setLinearProvinceAddBranch());
        linearButSelectSecond.setOnClickListener(view1 -> setLinearCityDirectorateAddBranch());
        linearButSelectThird.setOnClickListener(view1 -> setLinearAddMapsAddBranch(hashMapBusiness));
        linearDeleteMapsAddNewBranch.setOnClickListener(view1 -> setLinearDeleteMapsAddBranch());
        linearButAction.setOnClickListener(view1 -> setSendDataCheckAddBranch());
        // TextView heights are in pixels, so the note field grows from 100 up to 400 px before it
        // scrolls.
        editNoteAddNewBranch.setMinHeight(100);
        editNoteAddNewBranch.setMaxHeight(400);
    }

    /**
     * Hands the original mode and business map back to the parent, so it can restore the previous
     * screen, then removes this fragment.
     */
    private void setLinearClosePreviousOpen() {
        faceAddNewBusiness.onDataNewAddBusiness("previousOpen", dataTypeAction, hashMapBusiness);
        setRemoveFrag();
    }

    /**
     * Sets the add button label and icon and the hint text for the province, directorate and map
     * rows; called only once the input is known to be valid.
     */
    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction, getString(R.string.action_add), true, true, true, 0, 0, R.drawable.ic_add_circle_black, 0);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst, imgButSelectFirst, getString(R.string.inter_select_province_territory), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectSecond, linearButSelectSecond, textButSelectSecond, imgButSelectSecond, getString(R.string.inter_select_directorate_city), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectThird, linearButSelectThird, textButSelectThird, imgButSelectThird, getString(R.string.inter_maps_here), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5, R.drawable.ic_maps_place_red);
    }

    /**
     * Called on each picker change; an empty English name is ignored entirely.
     */
    private void checkDataSelectedCountryEnglishName(String selectedCountryEn, String selectedCountryAr) {
        // Type 0 resets the send/error state before each user action, a pattern repeated by every
        // action method below.
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkBooStr(selectedCountryEn)) {
            CheckAllApp.checkStrText(textCountryEnAddNewBranch, selectedCountryEn);
            CheckAllApp.checkStrText(textCountryArAddNewBranch, selectedCountryAr);
            // The ids are reset only when the name differs, so picking the same country again
            // keeps the chosen province and directorate; the first pick always differs from the
            // initial "".
            if (!countryEn.equals(selectedCountryEn)) {
                countryEn = selectedCountryEn;
                // countryId goes back to 0, so the next province lookup is done by the new country
                // name until a province pick supplies the id.
                countryId = 0;
                provinceId = 0;
                directorateId = 0;
                textProvinceArAddNewBranch.setText("");
                textProvinceEnAddNewBranch.setText("");
                textCityDirectorateArAddNewBranch.setText("");
                textCityDirectorateEnAddNewBranch.setText("");
                textProvinceArAddNewBranch.setVisibility(View.GONE);
                textProvinceEnAddNewBranch.setVisibility(View.GONE);
                textCityDirectorateArAddNewBranch.setVisibility(View.GONE);
                textCityDirectorateEnAddNewBranch.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Resets every id, text and map view to the blank state; called once from setCheckDataBranch
     * before the mode is checked.
     */
    private void emptyData() {
        setCheckLinearSend(0, "");
        countryId = 0;
        provinceId = 0;
        directorateId = 0;
        countryEn = "";
        textCountryEnAddNewBranch.setText("");
        textCountryArAddNewBranch.setText("");
        textProvinceArAddNewBranch.setText("");
        textProvinceEnAddNewBranch.setText("");
        textCityDirectorateArAddNewBranch.setText("");
        textCityDirectorateEnAddNewBranch.setText("");
        textLatitudeAddNewBranch.setText("");
        textLongitudeAddNewBranch.setText("");
        textCountryEnAddNewBranch.setVisibility(View.GONE);
        textCountryArAddNewBranch.setVisibility(View.GONE);
        textProvinceArAddNewBranch.setVisibility(View.GONE);
        textProvinceEnAddNewBranch.setVisibility(View.GONE);
        textCityDirectorateArAddNewBranch.setVisibility(View.GONE);
        textCityDirectorateEnAddNewBranch.setVisibility(View.GONE);
        textMapsLatitudeLongitudeAddNewBranch.setVisibility(View.GONE);
        textLatitudeAddNewBranch.setVisibility(View.GONE);
        textLongitudeAddNewBranch.setVisibility(View.GONE);
        linearDeleteMapsAddNewBranch.setVisibility(View.GONE);
        editStreetAddNewBranch.setText("");
        editExtraAddressAddNewBranch.setText("");
        editWebSiteAddNewBranch.setText("");
        editNoteAddNewBranch.setText("");
    }

    /**
     * Same validity rule as setSendDataCheckAddBranch and sendDataAddBranch: a non-empty map and
     * an action of "user" or "admin". Anything else shows a toast and removes the fragment.
     */
    private void setCheckDataBranch(String action, HashMap<String, String> hmMap) {
        emptyData();
        if (hmMap != null && hmMap.size() > 0 && CheckAllApp.checkBooStr(action) && (action.equals("user") || action.equals("admin"))) {
            setCheckLayoutButAction();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Opens the province list as connection type 1, keyed by countryId when known and otherwise by
     * the English name in the country text view.
     */
    private void setLinearProvinceAddBranch() {
        setCheckLinearSend(0, "");
        // The country check is passed with textErrorAction and a message, and either a numeric id
        // or a shown English name satisfies it.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_name_country), (countryId > 0 || CheckAllApp.checkBooStr(textCountryEnAddNewBranch.getText().toString().trim())))) {
            if (countryId > 0) {
                HashMap<String, String> hmMap = new HashMap<>();
                hmMap.put("countryId", String.valueOf(countryId));
                // The list fragment reports back to onConnectionFrag with type 1; getByFragment
                // replaces any child currently shown.
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryId.php", getString(R.string.show_province), hmMap, true));
            } else if (CheckAllApp.checkBooStr(textCountryEnAddNewBranch.getText().toString().trim())) {
                HashMap<String, String> hmMap = new HashMap<>();
                hmMap.put("englishName", textCountryEnAddNewBranch.getText().toString().trim());
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1, "country/showProvinceByCountryName.php", getString(R.string.show_province), hmMap, true));
            } else {
                setCheckLinearSend(3, getString(R.string.first_select_name_country));
            }
        }
    }

    /**
     * A directorate list needs both ids, so picking a country by name alone is not enough until a
     * province has supplied countryId.
     */
    private void setLinearCityDirectorateAddBranch() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_province_territory), (countryId > 0 && provinceId > 0))) {
            HashMap<String, String> hmMap = new HashMap<>();
            hmMap.put("countryId", String.valueOf(countryId));
            hmMap.put("provinceId", String.valueOf(provinceId));
            // Type 2 tells onConnectionFrag that the returned record is a directorate carrying
            // country and province ids for cross-checking.
            getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 2, "country/showDirectorateByCountryProvinceId.php", getString(R.string.show_city_directorate), hmMap, true));
        }
    }

    /**
     * Receives results from both list fragments. A positive idType with a model is a selection; a
     * non-positive idType instead starts the add-new flow for that type. A typeConnection of 0 or
     * less is ignored.
     */
    private void onConnectionFrag(int typeConnection, int idType, ModelConnectionData modelConnectionData) {
        if (typeConnection > 0) {
            if (idType > 0) {
                if (modelConnectionData != null) {
                    // For provinces, firstId is the province and secondId the country. For
                    // example, with provinceId 5, a record (7, 3) clears the directorate and then
                    // sets provinceId 7 and countryId 3.
                    if (typeConnection == 1 && modelConnectionData.getFirstId() > 0 && modelConnectionData.getSecondId() > 0) {
                        // The directorate is cleared only when the province actually changes, so
                        // re-picking the same province keeps it.
                        if (provinceId != modelConnectionData.getFirstId()) {
                            setEmptyDirectorate();
                        }
                        countryId = modelConnectionData.getSecondId();
                        provinceId = modelConnectionData.getFirstId();
                        // Name fields are passed with a limit of 250; firstName goes to the Arabic
                        // view and secondName to the English view.
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddNewBranch, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddNewBranch, modelConnectionData.getSecondName(), 250);
                    } else if (typeConnection == 2 && modelConnectionData.getFirstId() > 0 && modelConnectionData.getSecondId() > 0 && modelConnectionData.getThirdId() > 0 && modelConnectionData.getSecondId() == countryId && modelConnectionData.getThirdId() == provinceId) {
                        directorateId = modelConnectionData.getFirstId();
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateArAddNewBranch, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEnAddNewBranch, modelConnectionData.getSecondName(), 250);
                    }
                }
            } else if (typeConnection == 1) {
                // Opens the add-province form with the current country id (possibly 0) and both
                // country names; the insert type comes from setTypeAddProvince.
                getByFragment(new AddNewProvinceFrag(this::onSetDataProvince, setTypeAddProvince(), countryId, textCountryArAddNewBranch.getText().toString().trim(), textCountryEnAddNewBranch.getText().toString().trim()));
            } else if (typeConnection == 2) {
                // Adding a directorate first asks for confirmation; only a positive answer opens
                // the form.
                CheckAllApp.setShowDialog(getActivity(), isShow -> {
                    if (isShow) {
                        setAddNewDirectorateCity();
                    }
                }, getString(R.string.add_new_note_directorate_city),getString(R.string.yes), getString(R.string.retreat));
            }
        }
    }

    /**
     * Passes the current ids and the displayed country and province names, which
     * onSetDataDirectorate later checks the new record against.
     */
    private void setAddNewDirectorateCity() {
        getByFragment(new AddNewCityDirectorateFrag(this::onSetDataDirectorate, countryId, provinceId, textCountryArAddNewBranch.getText().toString().trim(), textCountryEnAddNewBranch.getText().toString().trim(), textProvinceArAddNewBranch.getText().toString().trim(), textProvinceEnAddNewBranch.getText().toString().trim()));
    }

    /**
     * Clears only the directorate id and its text and views; the province and country are left
     * untouched.
     */
    private void setEmptyDirectorate() {
        directorateId = 0;
        textCityDirectorateArAddNewBranch.setText("");
        textCityDirectorateEnAddNewBranch.setText("");
        textCityDirectorateArAddNewBranch.setVisibility(View.GONE);
        textCityDirectorateEnAddNewBranch.setVisibility(View.GONE);
    }

    /**
     * Only the "setDataModelProvince" action with positive country and province ids is accepted.
     * When countryId is still 0, the new province also supplies the country id; otherwise the
     * province must belong to the current country or it is ignored.
     */
    private void onSetDataProvince(String action, ModelProvince modelProvince) {
        if (CheckAllApp.checkBooStr(action) && modelProvince != null && action.equals("setDataModelProvince")) {
            if (modelProvince.getCountryId() > 0 && modelProvince.getProvinceId() > 0) {
                if (countryId == 0) {
                    // Any accepted province clears the directorate first, since the old one
                    // belonged to the previous province.
                    setEmptyDirectorate();
                    countryId = modelProvince.getCountryId();
                    provinceId = modelProvince.getProvinceId();
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddNewBranch, modelProvince.getNameProvinceAr(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddNewBranch, modelProvince.getNameProvinceEn(), 250);
                } else if (modelProvince.getCountryId() == countryId) {
                    setEmptyDirectorate();
                    provinceId = modelProvince.getProvinceId();
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddNewBranch, modelProvince.getNameProvinceAr(), 250);
                    CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddNewBranch, modelProvince.getNameProvinceEn(), 250);
                }
            }
        }
    }

    /**
     * A new directorate is accepted only for the "setDataModelDirectorate" action with positive
     * ids that match the current countryId and provinceId, the same rule as a type 2 list pick.
     */
    private void onSetDataDirectorate(String action, ModelDirectorate modelDirectorate) {
        if (CheckAllApp.checkBooStr(action) && modelDirectorate != null && action.equals("setDataModelDirectorate")) {
            if (modelDirectorate.getCountryId() > 0 && modelDirectorate.getProvinceId() > 0 && modelDirectorate.getDirectorateId() > 0 && modelDirectorate.getCountryId() == countryId && modelDirectorate.getProvinceId() == provinceId) {
                directorateId = modelDirectorate.getDirectorateId();
                CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateArAddNewBranch, modelDirectorate.getNameDirectorateAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEnAddNewBranch, modelDirectorate.getNameDirectorateEn(), 250);
            }
        }
    }

    /**
     * Chooses how the new province is tied to its country: by id when known, otherwise by the
     * displayed English name, else an empty string.
     */
    private String setTypeAddProvince() {
        if (countryId > 0) {
            return "insertProvinceByCountryId";
        } else if (CheckAllApp.checkBooStr(textCountryEnAddNewBranch.getText().toString().trim())) {
            return "insertProvinceByCountryName";
        }
        return "";
    }

    /**
     * The current coordinates are parsed from the text views so the map opens at the existing
     * point. The title comes from the two business names when the map is non-empty, together with
     * the extra-address text.
     */
    private void setLinearAddMapsAddBranch(HashMap<String, String> hmMap) {
        getByFragment(new MapsUpdateFrag(this::onSetUpMaps, CheckAllApp.setDoubleStr(textLatitudeAddNewBranch.getText().toString().trim()), CheckAllApp.setDoubleStr(textLongitudeAddNewBranch.getText().toString().trim()), (hmMap != null && hmMap.size() > 0 ? CheckAllApp.checkStrTrim(CheckAllApp.setStrForeSecond(hmMap.get("firstBusinessName"), hmMap.get("secondBusinessName"))) : ""), CheckAllApp.checkStrTrim(editExtraAddressAddNewBranch.getText().toString().trim())));
    }

    /**
     * Only strictly positive latitude and longitude are kept. For example, (15.35, 44.2) is shown
     * with the delete control, while (-33.9, 18.4) or (0, 0) clears the coordinates as if none
     * were chosen.
     */
    private void onSetUpMaps(double lat, double longg) {
        if (lat > 0 && longg > 0) {
            textMapsLatitudeLongitudeAddNewBranch.setVisibility(View.VISIBLE);
            textLatitudeAddNewBranch.setText(String.valueOf(lat));
            textLongitudeAddNewBranch.setText(String.valueOf(longg));
            textLatitudeAddNewBranch.setVisibility(View.VISIBLE);
            textLongitudeAddNewBranch.setVisibility(View.VISIBLE);
            linearDeleteMapsAddNewBranch.setVisibility(View.VISIBLE);
        } else {
            textLatitudeAddNewBranch.setText("");
            textLongitudeAddNewBranch.setText("");
            textMapsLatitudeLongitudeAddNewBranch.setVisibility(View.GONE);
            textLatitudeAddNewBranch.setVisibility(View.GONE);
            textLongitudeAddNewBranch.setVisibility(View.GONE);
            linearDeleteMapsAddNewBranch.setVisibility(View.GONE);
        }
    }

    /**
     * Same clearing as the non-positive branch of onSetUpMaps, so sendDataAddBranch then sends
     * empty mapLat and mapLong.
     */
    private void setLinearDeleteMapsAddBranch() {
        textLatitudeAddNewBranch.setText("");
        textLongitudeAddNewBranch.setText("");
        textMapsLatitudeLongitudeAddNewBranch.setVisibility(View.GONE);
        textLatitudeAddNewBranch.setVisibility(View.GONE);
        textLongitudeAddNewBranch.setVisibility(View.GONE);
        linearDeleteMapsAddNewBranch.setVisibility(View.GONE);
    }

    /**
     * Repeats the mode and map check before validating the form, so a fragment built with bad
     * input never reaches the network.
     */
    private void setSendDataCheckAddBranch() {
        setCheckLinearSend(0, "");
        if (hashMapBusiness != null && hashMapBusiness.size() > 0 && CheckAllApp.checkBooStr(dataTypeAction) && (dataTypeAction.equals("user") || dataTypeAction.equals("admin"))) {
            setSendAddNewDataCheckAddBranch();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * The checks run left to right and && stops at the first failure, so only that field's message
     * goes to textErrorAction. Order: country (id or name), province (both ids), street, extra
     * address, website, note. The directorate is not required.
     */
    private void setSendAddNewDataCheckAddBranch() {
        setCheckLinearSend(0, "");
        // Street and extra address are checked against bounds 2 and 251, and the note against 2
        // and 1000, each with its own short and long message.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_name_country),
                (countryId > 0 || CheckAllApp.checkBooStr(textCountryEnAddNewBranch.getText().toString().trim()))) && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_province_territory), (countryId > 0 && provinceId > 0)) && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editStreetAddNewBranch.getText().toString().trim(), 2, 251, R.string.street_text_short, R.string.street_text_long) && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editExtraAddressAddNewBranch.getText().toString().trim(), 2, 251, R.string.additional_address_text_short, R.string.additional_address_text_long) && CheckAllApp.checkWebSiteUrl(getActivity(), textErrorAction, editWebSiteAddNewBranch.getText().toString().trim()) && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editNoteAddNewBranch.getText().toString().trim(), 2, 1000, R.string.brief_text_short, R.string.brief_text_long)) {
            sendDataAddBranch();
        }
    }

    /**
     * Builds the request from a new HashMap copied from hashMapBusiness, so the puts below never
     * change the parent's map but do override any same-named keys it carries.
     */
    private void sendDataAddBranch() {
        if (hashMapBusiness != null && hashMapBusiness.size() > 0 && CheckAllApp.checkBooStr(dataTypeAction) && (dataTypeAction.equals("user") || dataTypeAction.equals("admin"))) {
            HashMap<String, String> hashMap = new HashMap<>(hashMapBusiness);
            // The user id is read fresh from CheckUser at send time, not stored in the fragment.
            hashMap.put("userId", String.valueOf((new CheckUser(getActivity()).userId())));
            hashMap.put("countryId", String.valueOf(countryId));
            hashMap.put("provinceId", String.valueOf(provinceId));
            hashMap.put("directorateId", String.valueOf(directorateId));
            // This form always creates the head office, so branchType is fixed and both branch
            // names are sent empty.
            hashMap.put("branchType", "headOffice");
            hashMap.put("firstBranchName", "");
            hashMap.put("secondBranchName", "");
            hashMap.put("streetName", CheckAllApp.checkStrTrim(editStreetAddNewBranch.getText().toString().trim()));
            hashMap.put("webSite", CheckAllApp.checkStrTrim(editWebSiteAddNewBranch.getText().toString().trim()));
            hashMap.put("mapLat", CheckAllApp.checkStrTrim(textLatitudeAddNewBranch.getText().toString().trim()));
            hashMap.put("mapLong", CheckAllApp.checkStrTrim(textLongitudeAddNewBranch.getText().toString().trim()));
            hashMap.put("extraAddress", CheckAllApp.checkStrTrim(editExtraAddressAddNewBranch.getText().toString().trim()));
            hashMap.put("note", CheckAllApp.checkStrTrim(editNoteAddNewBranch.getText().toString().trim()));
            // Only "admin" goes to the admin endpoint; the earlier check means anything else here
            // is "user".
            if (dataTypeAction.equals("admin")) {
                setAsyncSetAddNewDateBranch(hashMap, "businesses/business/setAddNewBusinessBranchAdmin.php");
            } else {
                setAsyncSetAddNewDateBranch(hashMap, "businesses/business/setAddNewBusinessBranchUser.php");
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Type 3 with a message is shown when there is no connection, and no request is made.
     */
    private void setAsyncSetAddNewDateBranch(HashMap<String, String> hashMap, String targetURL) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            // Key 150 marks this request so setDataAsync can ignore results that carry any other
            // key; the full URL is the app's base site URL plus targetURL.
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(150, new CheckVersionApp(getActivity()).setSitUrl() + targetURL, hashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Results are dropped unless the key is 150 and the fragment is still added, so a late
     * response after removal touches no views and calls no getString.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                // Async id 1 maps to send state 1, id 2 carries the response body, and id 3 or a
                // non-positive id shows the retry message. Other positive ids fall through with no
                // effect.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // Only a body that passes checkResultRequest is parsed; any other body
                        // shows the same retry message as a failure.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAddNewBusinessBranch(modelAsyncData.getStrJSON());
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

    /**
     * The "result" field is read in the form CheckJson reports: code 1 as an object, code 2 as an
     * array that must hold exactly one element, code 3 as a string. Success needs a positive
     * businessId.
     */
    private void resultSetDataAddNewBusinessBranch(String strJson) {
        try {
            // Parsed before the code check, so a body that is not valid JSON goes straight to the
            // catch block.
            JSONObject jsonObject = new JSONObject(strJson);
            if (CheckJson.checkJSONObject(strJson, "result") == 1) {
                if (jsonObject.getJSONObject("result").getInt("businessId") > 0) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    // On success, the stored start state is updated, the parent is told the head
                    // office was added, and the fragment then removes itself, in that order.
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, 1);
                    faceAddNewBusiness.onDataNewAddBusiness("setEndAddDataBusinessBranchHeadOffice", "", null);
                    setRemoveFrag();
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 2) {
                if (jsonObject.getJSONArray("result").length() == 1) {
                    if (jsonObject.getJSONArray("result").getJSONObject(0).getInt("businessId") > 0) {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                        CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, 1);
                        faceAddNewBusiness.onDataNewAddBusiness("setEndAddDataBusinessBranchHeadOffice", "", null);
                        setRemoveFrag();
                    } else {
                        setCheckLinearSend(3, getString(R.string.not_connect_option));
                    }
                } else {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                }
            } else if (CheckJson.checkJSONObject(strJson, "result") == 3) {
                // "NOT_DATA" gets the generic message; any other string is turned into a message
                // by CheckStrBusinessJson.
                if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));
                } else {
                    setCheckLinearSend(3, new CheckStrBusinessJson().setCheckResultJSONObjectBusiness(getActivity(), strJson, "result"));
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
     * Funnels every progress and error state through one helper. Type 3 always comes with a
     * message, and types 0 and 1 with an empty string.
     */
    private void setCheckLinearSend(int type, String strType) {
        CheckViewAction.checkLinearActionTextSend(type, linearActivity, linearProgress, textErrorAction, strType);
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, such as when a response arrives while the screen is in the background.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Child screens go into this fragment's own frame through the child manager, and replace means
     * at most one is shown at a time. A null fragment is ignored.
     */
    private void getByFragment(Fragment frag) {
        if (frag != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewBranchBusinessFragId, frag).commit();
        }
    }
}
