/*
 * Adds, updates or deletes one branch of a business. The typeKey passed in ("add", "update" or
 * "delete") chooses the mode, and a role check in CheckUserBusiness must pass, or the fragment
 * shows an error toast and removes itself. The country comes from the country code picker. The
 * province and the directorate come from child fragments shown in a frame inside this layout, and
 * their callbacks write the shared countryId, provinceId and directorateId; map coordinates come
 * back from MapsUpdateFrag in the same way. The three ids form a chain: a new country resets
 * province and directorate, and a new province resets the directorate. The action button checks
 * the role again, validates the form, posts a HashMap under async key 150, and on an "OK" reply
 * notifies faceBusiness and closes.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.MapsUpdateFrag;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelDirectorate;
import net.telvivik.pharmadirectory.models.ModelProvince;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor arguments never change after construction, while the location ids and the
 * countryEn name change as the user picks values. Every network call goes through
 * setAsyncSetDataAddUpdateBranch, and every child screen goes through getByFragment.
 */
public class AddUpdateDeleteBranchBusinessFrag extends Fragment {

    private LinearLayout
            linearActivity,
            linearProgress,
            linearButAction,
            linearButClose;
    private TextView textButAction, textErrorAction, textWarningRadioAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    /**
     * Receives one of the "setEnd…DataBusinessBranch" keys, always with a null second argument,
     * after the server accepts the action.
     */
    private final FaceBusiness faceBusiness;
    /**
     * Compared with "add", "update" and "delete" in several places; any other value, or one that
     * fails checkBooStr, ends in the error toast and self-removal.
     */
    private final String typeKey;
    private final ModelBusiness modelBusiness;
    /**
     * Passed on unchanged to CheckSharedIntent.updateBusinessBranchOnStartIntentId after a
     * successful request.
     */
    private final int intentId;
    private TextView textTypeActionAddUpdateBranch;
    private LinearLayout linearAddUpdateBranchBusiness;
    private TextView textNoteRadioAction;
    /**
     * Exactly one of these must be checked before sending; a checked head-office radio maps to
     * branchType "headOffice", and anything else maps to "branch".
     */
    private RadioButton radioTypeHeadOfficeAddUpBranch, radioTypeBranchAddUpBranch;
    private CountryCodePicker ccpCountry;
    private TextView textCountryArAddUpBranch, textCountryEnAddUpBranch,
            textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textProvinceArAddUpBranch, textProvinceEnAddUpBranch,
            textErrorSelectSecond;
    private LinearLayout linearButSelectSecond;
    private TextView textButSelectSecond;
    private ImageView imgButSelectSecond;
    private TextView textCityDirectorateArAddUpBranch, textCityDirectorateEnAddUpBranch;
    private EditText editStreetAddUpBranch, editExtraAddressAddUpBranch;
    private TextView textErrorSelectThird;
    private LinearLayout linearButSelectThird;
    private TextView textButSelectThird;
    private ImageView imgButSelectThird;
    private TextView textMapsLatitudeLongitudeAddUpBranch, textLatitudeAddUpBranch, textLongitudeAddUpBranch;
    private LinearLayout linearDeleteMapsAddUpBranch;
    private EditText editWebSiteAddUpBranch;
    private EditText editNoteAddUpBranch;
    /**
     * A value of 0 means not chosen. provinceId is only meaningful for the current countryId, and
     * directorateId only for the current countryId and provinceId; the callbacks below keep that
     * order.
     */
    private int countryId;
    private int provinceId;
    private int directorateId;
    /**
     * The last English country name accepted from the picker, kept so that a picker event for the
     * same country does not wipe the province and directorate.
     */
    private String countryEn;

    /**
     * Android uses the public no-argument constructor when it re-creates a fragment, so such an
     * instance has a null business and typeKey and closes itself in setCheckDataBranch.
     */
    public AddUpdateDeleteBranchBusinessFrag() {
        this(null, null, null, 0);
    }

    /**
     * Package-private, so screens outside this package cannot open it with arguments; the four
     * values are final and cannot be swapped later.
     */
    AddUpdateDeleteBranchBusinessFrag(FaceBusiness faceBusiness,
                                      String typeKey,
                                      ModelBusiness modelBusiness, int intentId) {
        this.faceBusiness = faceBusiness;
        this.typeKey = typeKey;
        this.modelBusiness = modelBusiness;
        this.intentId = intentId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_delete_data_branch_business_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All lookups must finish before setCheckDataBranch further down, because emptyData and
        // the update pre-fill write to these views at once.
        linearActivity = view.findViewById(R.id.linearActivityAddUpBranchBusinessFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        textTypeActionAddUpdateBranch = view.findViewById(R.id.textTypeActionAddUpdateBranchBusinessFragId);
        linearAddUpdateBranchBusiness = view.findViewById(R.id.linearAddUpdateBranchBusinessFragId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioTypeHeadOfficeAddUpBranch = view.findViewById(R.id.radioHorizontalForeForeId);
        radioTypeBranchAddUpBranch = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);

        // The picker gives a country name, not an id, which is why a picker change clears
        // countryId and the province lookup can go by English name.
        ccpCountry = view.findViewById(R.id.ccyCountryAddUpBranchBusinessFragId);
        textCountryArAddUpBranch = view.findViewById(R.id.nameCountryArAddUpBranchBusinessFragId);
        textCountryEnAddUpBranch = view.findViewById(R.id.nameCountryEnAddUpBranchBusinessFragId);

        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textProvinceArAddUpBranch = view.findViewById(R.id.textProvinceArAddUpBranchBusinessFragId);
        textProvinceEnAddUpBranch = view.findViewById(R.id.textProvinceEnAddUpBranchBusinessFragId);

        textErrorSelectSecond = view.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = view.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = view.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = view.findViewById(R.id.imgButSelectSecondId);
        textCityDirectorateArAddUpBranch = view.findViewById(R.id.textCityDirectorateArAddUpBranchBusinessFragId);
        textCityDirectorateEnAddUpBranch = view.findViewById(R.id.textCityDirectorateEnAddUpBranchBusinessFragId);

        editStreetAddUpBranch = view.findViewById(R.id.editStreetAddUpBranchBusinessFragId);
        editExtraAddressAddUpBranch = view.findViewById(R.id.editExtraAddressAddUpBranchBusinessFragId);

        textErrorSelectThird = view.findViewById(R.id.textErrorSelectThirdId);
        linearButSelectThird = view.findViewById(R.id.linearButSelectThirdId);
        textButSelectThird = view.findViewById(R.id.textButSelectThirdId);
        imgButSelectThird = view.findViewById(R.id.imgButSelectThirdId);
        textMapsLatitudeLongitudeAddUpBranch = view.findViewById(R.id.textMapsLatitudeLongitudeAddUpBranchBusinessFragId);
        textLatitudeAddUpBranch = view.findViewById(R.id.textLatitudeAddUpBranchBusinessFragId);
        textLongitudeAddUpBranch = view.findViewById(R.id.textLongitudeAddUpBranchBusinessFragId);
        linearDeleteMapsAddUpBranch = view.findViewById(R.id.linearDeleteMapsAddUpBranchBusinessFragId);

        editWebSiteAddUpBranch = view.findViewById(R.id.editWebSiteAddUpBranchBusinessFragId);
        editNoteAddUpBranch = view.findViewById(R.id.editNoteAddUpBranchBusinessFragId);
        // Starting from an empty name makes the first non-empty picker selection count as a
        // change.
        this.countryEn = "";


        // Runs before any listener is attached; if it removes the fragment, the removal commits
        // later, so the lines below still run on the detaching view.
        setCheckDataBranch(typeKey, modelBusiness);

        linearButClose.setOnClickListener(view1 -> setRemoveFrag());

        // ccp
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(),
                ccpCountry,
                R.color.white);
        // Fires on each picker change with the English name, used as the comparison key, and the
        // picker's display name, shown in the second text view.
        ccpCountry.setOnCountryChangeListener(() ->
                checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName()
                        , ccpCountry.getSelectedCountryName()));
        linearButSelectFirst.setOnClickListener(view1 -> setLinearProvinceAddBranch());
        linearButSelectSecond.setOnClickListener(view1 -> setLinearCityDirectorateAddBranch());
        // Passes the constructor's business so the map screen can title itself with the business
        // name.
        linearButSelectThird.setOnClickListener(view1 -> setLinearAddMapsAddBranch(modelBusiness));
        linearDeleteMapsAddUpBranch.setOnClickListener(view1 -> setLinearDeleteMapsAddBranch());
        linearButAction.setOnClickListener(view1 -> setSendDataCheckAddBranch());
        // TextView heights are in pixels, so the note field grows from 100 to at most 400 pixels
        // before it scrolls.
        editNoteAddUpBranch.setMinHeight(100);
        editNoteAddUpBranch.setMaxHeight(400);
    }

    /**
     * Called only from setCheckDataBranch once the mode and role are accepted. It styles the
     * action and close buttons with the mode's label and icon, then puts each of the three select
     * rows (province, directorate, map) back to its prompt text and arrow or map icon.
     */
    private void setCheckLayoutButAction(String txtAction, int ic) {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction
                , linearButClose
                , textButAction
                , textErrorAction
                , imageButAction
                , imageButClose
                , viewAction
                , txtAction
                , true
                , true, true
                , 0
                , 0
                , ic
                , 0);
        CheckViewAction.checkLinearSelect(getActivity()
                , textErrorSelectFirst
                , linearButSelectFirst
                , textButSelectFirst
                , imgButSelectFirst
                , getString(R.string.inter_select_province_territory)
                , R.color.myColorRed
                , R.drawable.shape_white_radius_5_stroke_2
                , R.color.myColor5
                , R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity()
                , textErrorSelectSecond
                , linearButSelectSecond
                , textButSelectSecond
                , imgButSelectSecond
                , getString(R.string.inter_select_directorate_city)
                , R.color.myColorRed
                , R.drawable.shape_white_radius_5_stroke_2
                , R.color.myColor5
                , R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity()
                , textErrorSelectThird
                , linearButSelectThird
                , textButSelectThird
                , imgButSelectThird
                , getString(R.string.inter_maps_here)
                , R.color.myColorRed
                , R.drawable.shape_white_radius_5_stroke_2
                , R.color.myColor5
                , R.drawable.ic_maps_place_red);
    }

    /**
     * Both names are shown whenever the English name passes checkBooStr; an empty English name
     * changes nothing, not even the displayed country.
     */
    private void checkDataSelectedCountryEnglishName(String strCheck, String strCountryName) {
        if (CheckAllApp.checkBooStr(strCheck)) {
            CheckAllApp.checkStrText(textCountryEnAddUpBranch, strCheck);
            CheckAllApp.checkStrText(textCountryArAddUpBranch, strCountryName);
            // Only a real change resets state. For example, with countryEn "A" and countryId 4,
            // picking "B" sets countryId, provinceId and directorateId to 0, so the next province
            // request goes by the name "B" instead of by id.
            if (!this.countryEn.equals(strCheck)) {
                // new country: reset province and directorate
                this.countryEn = strCheck;
                // countryId is zeroed too, because the old numeric id belongs to the previous
                // country and would send the province lookup to the wrong country.
                countryId = 0;
                provinceId = 0;
                directorateId = 0;
                textProvinceArAddUpBranch.setText("");
                textProvinceEnAddUpBranch.setText("");
                textCityDirectorateArAddUpBranch.setText("");
                textCityDirectorateEnAddUpBranch.setText("");
                textProvinceArAddUpBranch.setVisibility(View.GONE);
                textProvinceEnAddUpBranch.setVisibility(View.GONE);
                textCityDirectorateArAddUpBranch.setVisibility(View.GONE);
                textCityDirectorateEnAddUpBranch.setVisibility(View.GONE);
            }
        }
    }

    // empty
    private void emptyData() {
        // State 0 is passed before any action in this file; here it clears any previous error or
        // progress display.
        setCheckLinearSend(0, "");
        countryId = 0;
        provinceId = 0;
        directorateId = 0;
        countryEn = "";
        textTypeActionAddUpdateBranch.setText("");
        linearAddUpdateBranchBusiness.setVisibility(View.GONE);
        textCountryEnAddUpBranch.setText("");
        textCountryArAddUpBranch.setText("");
        textProvinceArAddUpBranch.setText("");
        textProvinceEnAddUpBranch.setText("");
        textCityDirectorateArAddUpBranch.setText("");
        textCityDirectorateEnAddUpBranch.setText("");
        textLatitudeAddUpBranch.setText("");
        textLongitudeAddUpBranch.setText("");
        textCountryEnAddUpBranch.setVisibility(View.GONE);
        textCountryArAddUpBranch.setVisibility(View.GONE);
        textProvinceArAddUpBranch.setVisibility(View.GONE);
        textProvinceEnAddUpBranch.setVisibility(View.GONE);
        textCityDirectorateArAddUpBranch.setVisibility(View.GONE);
        textCityDirectorateEnAddUpBranch.setVisibility(View.GONE);
        textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
        textLatitudeAddUpBranch.setVisibility(View.GONE);
        textLongitudeAddUpBranch.setVisibility(View.GONE);
        linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
        editStreetAddUpBranch.setText("");
        editExtraAddressAddUpBranch.setText("");
        editWebSiteAddUpBranch.setText("");
        editNoteAddUpBranch.setText("");
        // The radio prompt and labels are set in code, with both radios left as they are in the
        // layout until the update pre-fill checks one.
        textNoteRadioAction.setText(getString(R.string.select_type_business_branch));
        radioTypeHeadOfficeAddUpBranch.setText(getString(R.string.head_office));
        radioTypeBranchAddUpBranch.setText(getString(R.string.branch));
        textWarningRadioAction.setVisibility(View.GONE);
    }

    /**
     * Checks the business, then switches on the mode. A switch on a null String throws
     * NullPointerException, so typeKey must pass checkBooStr before the switch. Each mode uses its
     * own CheckUserBusiness role test, and every failure path shows the same error_app_exception
     * toast and removes the fragment.
     */
    private void setCheckDataBranch(String typeKey, ModelBusiness modelBusiness) {
        emptyData();
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0
                && CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "add":
                    // The add mode only needs the role check; the form is shown empty for the user
                    // to fill.
                    if (CheckUserBusiness.roleUserAdminOverBusinessManager(getActivity(), modelBusiness)) {
                        setCheckLayoutButAction(
                                getString(R.string.action_add)
                                , R.drawable.ic_add_circle_black);
                        textTypeActionAddUpdateBranch.setText(getString(R.string.add_new_branch));
                        linearAddUpdateBranchBusiness.setVisibility(View.VISIBLE);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "update":
                    if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
                        setCheckLayoutButAction(
                                getString(R.string.update_user)
                                , R.drawable.ic_edit_update);
                        textTypeActionAddUpdateBranch.setText(getString(R.string.update_data_branch));
                        linearAddUpdateBranchBusiness.setVisibility(View.VISIBLE);
                        // Fills the form from the business's branch JSON; this can still fail and
                        // close the fragment if that JSON does not describe a branch of this
                        // business.
                        setCheckUpdateBranch(modelBusiness);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                // Delete needs stored branch JSON that parses into a branch with a positive id
                // whose businessId matches the business. For example, branch businessId 12 against
                // business 15 is rejected.
                case "delete":
                    // delete
                    if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())
                            && CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {
                        ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                        if (modelBranch != null && modelBranch.getBranchId() > 0
                                && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                            setCheckLayoutButAction(
                                    getString(R.string.remove)
                                    , R.drawable.ic_delete);
                            textTypeActionAddUpdateBranch.setText(getString(R.string.delete_data_branch));
                            // In delete mode the form stays hidden, so only the heading and the
                            // remove button are visible.
                            linearAddUpdateBranchBusiness.setVisibility(View.GONE);
                        } else {
                            CheckAllApp.setMesToastLong(getActivity()
                                    , getString(R.string.error_app_exception));
                            setRemoveFrag();
                        }
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity()
                            , getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Rebuilds the form from the stored branch. Location fields are nested so a province is only
     * loaded under a known country, and a directorate only under a known province; this keeps the
     * id chain in order.
     */
    private void setCheckUpdateBranch(ModelBusiness modelBusiness) {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0
                    && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                // Any type other than "headOffice", including an unknown value, checks the branch
                // radio. An empty type leaves both unchecked, so sending is blocked until the user
                // picks one.
                if (CheckAllApp.checkBooStr(modelBranch.getBranchType())) {
                    if (modelBranch.getBranchType().equals("headOffice")) {
                        radioTypeHeadOfficeAddUpBranch.setChecked(true);
                    } else {
                        radioTypeBranchAddUpBranch.setChecked(true);
                    }
                }
                if (modelBranch.getCountryId() > 0) {
                    CheckAllApp.checkStrText(textCountryArAddUpBranch
                            , CheckModelCountry.setCountryNameAr(modelBranch.getCountryId()
                                    , modelBranch.getResultCountry()));
                    CheckAllApp.checkStrText(textCountryEnAddUpBranch
                            , CheckModelCountry.setCountryNameEn(modelBranch.getCountryId()
                                    , modelBranch.getResultCountry()));
                    countryId = modelBranch.getCountryId();
                    // countryEn is set to the stored country's English name so that a later picker
                    // event for that same name does not clear the loaded province and directorate.
                    countryEn = CheckModelCountry.setCountryNameEn(modelBranch.getCountryId()
                            , modelBranch.getResultCountry());
                    if (modelBranch.getProvinceId() > 0) {
                        // The 250 passed with each name is the same length argument used for every
                        // province and directorate label in this file.
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddUpBranch
                                , CheckModelCountry.setProvinceNameAr(modelBranch.getCountryId()
                                        , modelBranch.getProvinceId()
                                        , modelBranch.getResultProvince())
                                , 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddUpBranch
                                , CheckModelCountry.setProvinceNameEn(modelBranch.getCountryId()
                                        , modelBranch.getProvinceId()
                                        , modelBranch.getResultProvince())
                                , 250);
                        provinceId = modelBranch.getProvinceId();
                        if (modelBranch.getDirectorateId() > 0) {
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateArAddUpBranch
                                    , CheckModelCountry.setDirectorateNameAr(modelBranch.getCountryId()
                                            , modelBranch.getProvinceId()
                                            , modelBranch.getDirectorateId()
                                            , modelBranch.getResultDirectorate())
                                    , 250);
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEnAddUpBranch
                                    , CheckModelCountry.setDirectorateNameEn(modelBranch.getCountryId()
                                            , modelBranch.getProvinceId()
                                            , modelBranch.getDirectorateId()
                                            , modelBranch.getResultDirectorate())
                                    , 250);
                            directorateId = modelBranch.getDirectorateId();
                        }
                    }
                }
                // Trimmed stored values replace whatever emptyData left in the edit fields.
                editExtraAddressAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranch.getExtraAddress()));
                editStreetAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranch.getStreetName()));
                editWebSiteAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranch.getWebSite()));
                // Coordinates are shown only when both stored values are present.
                setCheckUpMaps(modelBranch.getMapLat(), modelBranch.getMapLong());
                editNoteAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranch.getNote()));
            } else {
                CheckAllApp.setMesToastLong(getActivity()
                        , getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Shows the coordinate row and its delete button only when both latitude and longitude pass
     * checkBooStr. If either is missing, both are cleared, so the form never keeps just one of the
     * pair.
     */
    private void setCheckUpMaps(String mapLat, String mapLong) {
        if (CheckAllApp.checkBooStr(mapLat)
                && CheckAllApp.checkBooStr(mapLong)) {
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLatitudeAddUpBranch.setText(CheckAllApp.checkStrTrim(mapLat));
            textLongitudeAddUpBranch.setText(CheckAllApp.checkStrTrim(mapLong));
            textLatitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            linearDeleteMapsAddUpBranch.setVisibility(View.VISIBLE);
        } else {
            textLatitudeAddUpBranch.setText("");
            textLongitudeAddUpBranch.setText("");
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
            textLatitudeAddUpBranch.setVisibility(View.GONE);
            textLongitudeAddUpBranch.setVisibility(View.GONE);
            linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
        }
    }

    // select linear
    private void setLinearProvinceAddBranch() {
        setCheckLinearSend(0, "");
        // Both routes need either a country id or a non-empty English country name; the message is
        // handed to setCheckBool with that condition.
        if (CheckAllApp.setCheckBool(textErrorAction
                , getString(R.string.first_select_name_country)
                , countryId > 0 || CheckAllApp.checkBooStr(textCountryEnAddUpBranch.getText().toString().trim()))) {
            if (countryId > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("countryId", String.valueOf(countryId));
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag
                        , 1
                        , "country/showProvinceByCountryId.php"
                        , getString(R.string.show_province)
                        , map, true));
            } else if (CheckAllApp.checkBooStr(textCountryEnAddUpBranch.getText().toString().trim())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("englishName", textCountryEnAddUpBranch.getText().toString().trim());
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag
                        , 1
                        , "country/showProvinceByCountryName.php"
                        , getString(R.string.show_province)
                        , map, true));
            } else {
                setCheckLinearSend(3, getString(R.string.first_select_name_country));
            }
        }
    }

    /**
     * Opens the directorate list, tagged with type 2, for the current country and province. Both
     * ids must be positive, so a directorate can only be chosen after a province.
     */
    private void setLinearCityDirectorateAddBranch() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.setCheckBool(textErrorAction
                , getString(R.string.first_select_province_territory)
                , countryId > 0 && provinceId > 0)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("countryId", String.valueOf(countryId));
            map.put("provinceId", String.valueOf(provinceId));
            getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag
                    , 2
                    , "country/showDirectorateByCountryProvinceId.php"
                    , getString(R.string.show_city_directorate)
                    , map, true));
        }
    }

    /**
     * Callback from the list fragments. A positive count means the user picked a row from the
     * list, and a count of 0 means the list was empty and the user is offered to create an entry
     * instead. Rows without the required positive ids are ignored.
     */
    private void onConnectionFrag(int typeId, int count, ModelConnectionData connectionData) {
        if (typeId > 0) {
            if (count > 0) {
                if (connectionData != null) {
                    if (typeId == 1 && connectionData.getFirstId() > 0 && connectionData.getSecondId() > 0) {
                        // province
                        if (connectionData.getFirstId() != provinceId) {
                            // clear directorate
                            setEmptyDirectorate();
                        }
                        // For provinces, the row's secondId is the country and its firstId the
                        // province. This is how a country picked only by name gets its numeric id,
                        // for example row (first 9, second 4) sets countryId 4 and provinceId 9.
                        countryId = connectionData.getSecondId();
                        provinceId = connectionData.getFirstId();
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddUpBranch
                                , connectionData.getFirstName()
                                , 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddUpBranch
                                , connectionData.getSecondName()
                                , 250);
                    } else if (typeId == 2 && connectionData.getFirstId() > 0 && connectionData.getSecondId() > 0
                            && connectionData.getThirdId() > 0) {
                        // A directorate row carries its country in secondId and its province in
                        // thirdId, and it is taken only if both still match the current selection.
                        // A list opened before the province changed therefore cannot set a
                        // directorate under the wrong province.
                        if (connectionData.getSecondId() == countryId
                                && connectionData.getThirdId() == provinceId) {
                            // directorate
                            directorateId = connectionData.getFirstId();
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateArAddUpBranch
                                    , connectionData.getFirstName()
                                    , 250);
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEnAddUpBranch
                                    , connectionData.getSecondName()
                                    , 250);
                        }
                    }
                }
            } else {
                // no province or directorate
                if (typeId == 1) {
                    // add province
                    getByFragment(new AddNewProvinceFrag(this::onSetDataProvince
                            , setTypeAddProvince(), countryId
                            , textCountryArAddUpBranch.getText().toString().trim()
                            , textCountryEnAddUpBranch.getText().toString().trim()));
                } else if (typeId == 2) {
                    // ask before adding a city or directorate
                    CheckAllApp.setShowDialog(getActivity()
                            , z -> {
                                // z is the dialog's answer; "retreat" does nothing, and the
                                // directorate stays empty, which sending allows.
                                if (z) {
                                    // add city or directorate
                                    setAddNewDirectorateCity();
                                }
                            }
                            , getString(R.string.add_new_note_directorate_city)
                            , getString(R.string.yes)
                            , getString(R.string.retreat));
                }
            }
        }
    }

    /**
     * Opens the creation form with the current ids and both language names of the country and
     * province; the result comes back through onSetDataDirectorate.
     */
    private void setAddNewDirectorateCity() {
        getByFragment(new AddNewCityDirectorateFrag(this::onSetDataDirectorate, countryId, provinceId
                , textCountryArAddUpBranch.getText().toString().trim()
                , textCountryEnAddUpBranch.getText().toString().trim()
                , textProvinceArAddUpBranch.getText().toString().trim()
                , textProvinceEnAddUpBranch.getText().toString().trim()));
    }

    /**
     * Result of AddNewProvinceFrag, taken only with the key "setDataModelProvince" and positive
     * ids. With no country id yet (the name route), the new province's country id is adopted.
     * Otherwise the country must match, for example countryId 3 and a province of country 5 is
     * ignored.
     */
    private void onSetDataProvince(String geData, ModelProvince modelProvince) {
        if (CheckAllApp.checkBooStr(geData) && modelProvince != null
                && geData.equals("setDataModelProvince")
                && modelProvince.getCountryId() > 0
                && modelProvince.getProvinceId() > 0) {
            // A province that is taken and differs from the current one clears the directorate.
            if (countryId == 0) {
                // The directorate is cleared before provinceId is overwritten, because the
                // comparison needs the old province.
                if (modelProvince.getProvinceId() != provinceId) setEmptyDirectorate();
                countryId = modelProvince.getCountryId();
                provinceId = modelProvince.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddUpBranch
                        , modelProvince.getNameProvinceAr()
                        , 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddUpBranch
                        , modelProvince.getNameProvinceEn()
                        , 250);
            } else if (modelProvince.getCountryId() == countryId) {
                if (modelProvince.getProvinceId() != provinceId) setEmptyDirectorate();
                provinceId = modelProvince.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceArAddUpBranch
                        , modelProvince.getNameProvinceAr()
                        , 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEnAddUpBranch
                        , modelProvince.getNameProvinceEn()
                        , 250);
            }
        }
    }

    /**
     * Clears only the directorate level; country and province are kept.
     */
    private void setEmptyDirectorate() {
        directorateId = 0;
        textCityDirectorateArAddUpBranch.setText("");
        textCityDirectorateEnAddUpBranch.setText("");
        textCityDirectorateArAddUpBranch.setVisibility(View.GONE);
        textCityDirectorateEnAddUpBranch.setVisibility(View.GONE);
    }

    /**
     * Result of AddNewCityDirectorateFrag. It is accepted only with the "setDataModelDirectorate"
     * key, positive ids, and a country and province equal to the current ones; anything else
     * leaves the directorate unchanged.
     */
    private void onSetDataDirectorate(String geData, ModelDirectorate modelDirectorate) {
        if (CheckAllApp.checkBooStr(geData) && modelDirectorate != null
                && geData.equals("setDataModelDirectorate")
                && modelDirectorate.getCountryId() > 0
                && modelDirectorate.getProvinceId() > 0
                && modelDirectorate.getDirectorateId() > 0
                && modelDirectorate.getCountryId() == countryId
                && modelDirectorate.getProvinceId() == provinceId) {
            directorateId = modelDirectorate.getDirectorateId();
            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateArAddUpBranch
                    , modelDirectorate.getNameDirectorateAr()
                    , 250);
            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEnAddUpBranch
                    , modelDirectorate.getNameDirectorateEn()
                    , 250);

        }
    }

    /**
     * Tells AddNewProvinceFrag how the country is identified: by id when known, otherwise by the
     * English name on screen, and "" when there is neither.
     */
    private String setTypeAddProvince() {
        if (countryId > 0) {
            return "insertProvinceByCountryId";
        } else if (CheckAllApp.checkBooStr(textCountryEnAddUpBranch.getText().toString().trim())) {
            return "insertProvinceByCountryName";
        } else {
            return "";
        }
    }

    /**
     * Hands the current coordinates, parsed from the on-screen text by setDoubleStr, to the map
     * screen with a title built from the business's two names (empty without a business) and the
     * extra address text.
     */
    private void setLinearAddMapsAddBranch(ModelBusiness modelBusiness) {
        getByFragment(new MapsUpdateFrag(this::onSetUpMaps
                , CheckAllApp.setDoubleStr(textLatitudeAddUpBranch.getText().toString().trim())
                , CheckAllApp.setDoubleStr(textLongitudeAddUpBranch.getText().toString().trim())
                , modelBusiness != null ? CheckAllApp.checkStrTrim(CheckAllApp.setStrForeSecond(modelBusiness.getFirstBusinessName()
                , modelBusiness.getSecondBusinessName())) : ""
                , CheckAllApp.checkStrTrim(editExtraAddressAddUpBranch.getText().toString().trim())));
    }

    /**
     * Both values must be strictly greater than 0.0 to be kept. For example, latitude 15.3 with
     * longitude 0.0 clears both texts and hides the coordinate row and its delete button.
     */
    private void onSetUpMaps(double latitude, double longitude) {
        if (latitude > 0.0 && longitude > 0.0) {
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLatitudeAddUpBranch.setText(String.valueOf(latitude));
            textLongitudeAddUpBranch.setText(String.valueOf(longitude));
            textLatitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            linearDeleteMapsAddUpBranch.setVisibility(View.VISIBLE);
        } else {
            textLatitudeAddUpBranch.setText("");
            textLongitudeAddUpBranch.setText("");
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
            textLatitudeAddUpBranch.setVisibility(View.GONE);
            textLongitudeAddUpBranch.setVisibility(View.GONE);
            linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
        }
    }

    /**
     * The cleared texts are what the send methods read, so after this an add or update sends empty
     * mapLat and mapLong.
     */
    private void setLinearDeleteMapsAddBranch() {
        textLatitudeAddUpBranch.setText("");
        textLongitudeAddUpBranch.setText("");
        textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
        textLatitudeAddUpBranch.setVisibility(View.GONE);
        textLongitudeAddUpBranch.setVisibility(View.GONE);
        linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
    }

    // check data Branch
    private void setSendDataCheckAddBranch() {
        setCheckLinearSend(0, "");
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0
                && CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "add":
                    if (CheckUserBusiness.roleUserAdminOverBusinessManager(getActivity(), modelBusiness)) {
                        setSendAddUpdateDataCheckAddBranch();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "update":
                    if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
                        setSendAddUpdateDataCheckAddBranch();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                case "delete":
                    // Delete repeats the branch-ownership check from setCheckDataBranch before
                    // building the request.
                    if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())) {
                        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {
                            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                            if (modelBranch != null && modelBranch.getBranchId() > 0
                                    && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                                sendDataDeleteBranch();
                            } else {
                                CheckAllApp.setMesToastLong(getActivity()
                                        , getString(R.string.error_app_exception));
                                setRemoveFrag();
                            }
                        } else {
                            CheckAllApp.setMesToastLong(getActivity()
                                    , getString(R.string.error_app_exception));
                            setRemoveFrag();
                        }
                    } else {
                        CheckAllApp.setMesToastLong(getActivity()
                                , getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity()
                            , getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Each check receives textErrorAction and its own message or limits, and && stops at the first
     * one that returns false. The order is: branch type, country, province, street (2 to 251),
     * extra address (2 to 251), website, then note (2 to 1000). A name-only country passes the
     * second check, but the province check then needs countryId, which a chosen province supplies.
     * The directorate is not checked, so directorateId 0 can be sent.
     */
    private void setSendAddUpdateDataCheckAddBranch() {
        setCheckLinearSend(0, "");
        if (CheckAllApp.setCheckBool(textErrorAction
                , getString(R.string.select_type_business_branch)
                , setCheckTypeBranch())
                && CheckAllApp.setCheckBool(textErrorAction
                , getString(R.string.select_name_country)
                , countryId > 0 || CheckAllApp.checkBooStr(textCountryEnAddUpBranch.getText().toString().trim()))
                && CheckAllApp.setCheckBool(textErrorAction
                , getString(R.string.select_province_territory)
                , countryId > 0 && provinceId > 0)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity()
                , textErrorAction
                , editStreetAddUpBranch.getText().toString().trim()
                , 2
                , 251
                , R.string.street_text_short
                , R.string.street_text_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity()
                , textErrorAction
                , editExtraAddressAddUpBranch.getText().toString().trim()
                , 2
                , 251
                , R.string.additional_address_text_short
                , R.string.additional_address_text_long)
                && CheckAllApp.checkWebSiteUrl(getActivity()
                , textErrorAction
                , editWebSiteAddUpBranch.getText().toString().trim())
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity()
                , textErrorAction
                , editNoteAddUpBranch.getText().toString().trim()
                , 2
                , 1000
                , R.string.brief_text_short
                , R.string.brief_text_long)) {
            // Reached only when every check above returned true.
            setCheckSandDataBranch();
        }
    }

    /**
     * Dispatches a validated form to the add or update request; delete never comes through here.
     */
    private void setCheckSandDataBranch() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "add":
                    // add
                    sendDataAddBranch();
                    break;
                case "update":
                    // update
                    sendDataUpdateBranch();
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity()
                            , getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Gate for the first validation step; it is true when either radio is checked.
     */
    private boolean setCheckTypeBranch() {
        return radioTypeHeadOfficeAddUpBranch.isChecked() || radioTypeBranchAddUpBranch.isChecked();
    }

    /**
     * Called only after setCheckTypeBranch has passed, so an unchecked head-office radio here
     * means the branch radio is checked.
     */
    private String setTypeBranch() {
        if (radioTypeHeadOfficeAddUpBranch.isChecked()) {
            return "headOffice";
        } else {
            return "branch";
        }
    }

    /**
     * Builds the insert request from the current ids, the radio choice and the trimmed field
     * texts, with the user id taken from CheckUser. There is no branchId because the branch does
     * not exist yet.
     */
    private void sendDataAddBranch() {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
            map.put("businessId", String.valueOf(modelBusiness.getBusinessId()));
            map.put("countryId", String.valueOf(countryId));
            map.put("provinceId", String.valueOf(provinceId));
            map.put("directorateId", String.valueOf(directorateId));
            map.put("branchType", setTypeBranch());
            // Both branch name keys are always sent empty from this screen.
            map.put("firstBranchName", "");
            map.put("secondBranchName", "");
            map.put("streetName", CheckAllApp.checkStrTrim(editStreetAddUpBranch.getText().toString().trim()));
            map.put("webSite", CheckAllApp.checkStrTrim(editWebSiteAddUpBranch.getText().toString().trim()));
            // Coordinates are sent as the text shown on screen, so an empty row sends empty
            // strings.
            map.put("mapLat", CheckAllApp.checkStrTrim(textLatitudeAddUpBranch.getText().toString().trim()));
            map.put("mapLong", CheckAllApp.checkStrTrim(textLongitudeAddUpBranch.getText().toString().trim()));
            map.put("extraAddress", CheckAllApp.checkStrTrim(editExtraAddressAddUpBranch.getText().toString().trim()));
            map.put("note", CheckAllApp.checkStrTrim(editNoteAddUpBranch.getText().toString().trim()));
            setAsyncSetDataAddUpdateBranch(map, "businesses/branch/setAddNewBranch.php");
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Same fields as the add request plus branchId. businessId is taken from the parsed branch,
     * and the preceding check guarantees it equals the business's id.
     */
    private void sendDataUpdateBranch() {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0
                    && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                map.put("branchId", String.valueOf(modelBranch.getBranchId()));
                map.put("businessId", String.valueOf(modelBranch.getBusinessId()));
                map.put("countryId", String.valueOf(countryId));
                map.put("provinceId", String.valueOf(provinceId));
                map.put("directorateId", String.valueOf(directorateId));
                map.put("branchType", setTypeBranch());
                map.put("firstBranchName", "");
                map.put("secondBranchName", "");
                map.put("streetName", CheckAllApp.checkStrTrim(editStreetAddUpBranch.getText().toString().trim()));
                map.put("webSite", CheckAllApp.checkStrTrim(editWebSiteAddUpBranch.getText().toString().trim()));
                map.put("mapLat", CheckAllApp.checkStrTrim(textLatitudeAddUpBranch.getText().toString().trim()));
                map.put("mapLong", CheckAllApp.checkStrTrim(textLongitudeAddUpBranch.getText().toString().trim()));
                map.put("extraAddress", CheckAllApp.checkStrTrim(editExtraAddressAddUpBranch.getText().toString().trim()));
                map.put("note", CheckAllApp.checkStrTrim(editNoteAddUpBranch.getText().toString().trim()));
                setAsyncSetDataAddUpdateBranch(map, "businesses/branch/setUpdateBranch.php");
            } else {
                CheckAllApp.setMesToastLong(getActivity()
                        , getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * The delete request carries only the user, branch and business ids; no form field is read.
     */
    private void sendDataDeleteBranch() {
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0
                    && modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
                map.put("branchId", String.valueOf(modelBranch.getBranchId()));
                map.put("businessId", String.valueOf(modelBranch.getBusinessId()));
                setAsyncSetDataAddUpdateBranch(map, "businesses/branch/setDeleteBranch.php");
            } else {
                CheckAllApp.setMesToastLong(getActivity()
                        , getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity()
                    , getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * All three modes end here. The request is tagged with key 150, and its URL is the base from
     * CheckVersionApp.setSitUrl() plus the relative script path. With no connection, state 3 shows
     * the not_internet message and nothing is sent.
     */
    private void setAsyncSetDataAddUpdateBranch(HashMap<String, String> map,
                                                String strUrlApp) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity()
                    , this::setDataAsync
                    , new ModelAsyncData(150
                    , new CheckVersionApp(getActivity()).setSitUrl() + strUrlApp
                    , map)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    /**
     * Receives every phase of the request. Results with another key are ignored, and isAdded() is
     * checked because getString throws IllegalStateException once the fragment is detached, for
     * example after the close button was pressed mid-request.
     */
    private void setDataAsync(ModelAsyncData resultModelAsync) {
        if (resultModelAsync != null && isAdded() && resultModelAsync.getKeyId() == 150) {
            // asyncId 1 is the start of the request and shows progress (state 1), 2 is the
            // finished response, and 3 is a failure. A positive id other than these changes
            // nothing, while a value of 0 or less shows the retry message.
            if (resultModelAsync.getAsyncId() > 0) {
                // get id data
                switch (resultModelAsync.getAsyncId()) {
                    case 1:
                        // pre
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        // end
                        if (CheckAllApp.checkResultRequest(resultModelAsync.getStrJSON())) {
                            resultSetDataAddUpdateBranch(resultModelAsync.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        // failed
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * new JSONObject runs first, so malformed text throws JSONException and lands in the catch
     * with not_connect_option. Only a return value of 3 from CheckJson.checkJSONObject for
     * "result" moves on to reading that key.
     */
    private void resultSetDataAddUpdateBranch(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                // Any result other than "OK" is turned into a user message by CheckStrBusinessJson
                // and shown as state 3, leaving the form open for another try.
                if (jsonObject.getString("result").equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity()
                            , getString(R.string.ok_option_action));
                    // add or update or delete
                    CheckSharedIntent.updateBusinessBranchOnStartIntentId(getActivity(), 1, intentId);
                    // typeKey was accepted as one of the three modes before any request, so
                    // exactly one of these branches runs, notifies faceBusiness with the mode's
                    // key and closes the fragment.
                    if (typeKey.equals("add")) {
                        // add
                        faceBusiness.onDataBusiness("setEndAddDataBusinessBranch", null);
                        setRemoveFrag();
                    }
                    if (typeKey.equals("update")) {
                        // update
                        faceBusiness.onDataBusiness("setEndUpdateDataBusinessBranch", null);
                        setRemoveFrag();
                    }
                    if (typeKey.equals("delete")) {
                        // delete
                        faceBusiness.onDataBusiness("setEndDeleteDataBusinessBranch", null);
                        setRemoveFrag();
                    }
                } else {
                    setCheckLinearSend(3
                            , new CheckStrBusinessJson()
                                    .setCheckResultJSONObjectBusiness(getActivity()
                                            , strJSON, "result"));
                }

            } else {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    // message
    private void setCheckLinearSend(int getId, String strWarning) {
        CheckViewAction.checkLinearActionTextSend(getId, linearActivity, linearProgress, textErrorAction, strWarning);
    }

    // fragment
    private void setRemoveFrag() {
        // Removal goes through the parent manager because this fragment was added there, not to
        // its own child manager.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * replace keeps at most one helper screen (list, creation form or map) in the inner frame at a
     * time, and a null fragment is ignored. A plain commit is used here, which throws if called
     * after the state has been saved.
     */
    private void getByFragment(Fragment frag) {
        if (frag != null) {
            getChildFragmentManager().beginTransaction().replace(
                    R.id.frameAddUpdateDataBranchBusinessFragId, frag).commit();
        }
    }

}
