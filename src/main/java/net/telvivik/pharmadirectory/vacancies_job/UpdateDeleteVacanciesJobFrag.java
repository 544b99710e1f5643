/*
 * Hosts the screen for changing, re-statusing or deleting one vacancy job record, chosen by the
 * typeKey mode string ("update", "updateStatus" or "delete"). onViewCreated binds every view, then
 * checkDataUpdateDeleteFrag resets the form through emptyData and fills only the panel the mode
 * needs. The action button re-validates the input, builds a HashMap payload and posts it to one of
 * three server paths through SetAsyncDataServiceByHashMap. Results come back to setDataAsync with
 * request key 150, and an "OK" result is passed to FaceVacanciesJob as an end code before the
 * fragment removes itself. Pickers for nature type, province, directorate and map location open as
 * child fragments in one frame and report back through onConnectionFrag, onSetDataProvince,
 * onSetDataDirectorate and onSetUpMaps. Those callbacks share the fields natureTypeId, countryId,
 * provinceId, directorateId and countryEn.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.maps.MapsUpdateFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelDirectorate;
import net.telvivik.pharmadirectory.models.ModelProvince;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDeleteVacanciesJobFrag extends Fragment {
    /**
     * Record being edited. It is read for its id and for its account and job type on every
     * validation and payload step, and is never replaced.
     */
    private final ModelVacanciesJob modelVacanciesJob;
    /**
     * Only "update", "updateStatus" and "delete" are acted on. Any other value, including null,
     * ends in an error toast and removal in both checkDataUpdateDeleteFrag and
     * setButActionDataUpdateDeleteFrag.
     */
    private final String typeKey;
    /**
     * Receives one of "setEndUpdateData", "setEndUpdateStatus" or "setEndDeleteVacanciesJob", with
     * a null second argument, once the server answers "OK".
     */
    private final FaceVacanciesJob faceVacanciesJob;

    /**
     * Passing three nulls leaves faceVacanciesJob null, which is what makes onViewCreated remove
     * the instance at once.
     */
    public UpdateDeleteVacanciesJobFrag(){
        this(null,null,null);
    }

    /**
     * The fragment keeps the listener, mode and model passed in here in final fields and has no
     * Bundle arguments, so callers must build it through this constructor. The no-arg constructor
     * is for re-creation by the fragment manager only; with no mode the fragment removes itself.
     */
    UpdateDeleteVacanciesJobFrag (FaceVacanciesJob faceVacanciesJob, String typeKey
            , ModelVacanciesJob modelVacanciesJob){
        this.faceVacanciesJob=faceVacanciesJob;
        this.typeKey=typeKey;
        this.modelVacanciesJob=modelVacanciesJob;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching. The layout also has to supply
        // frameUpdateDeleteVacanciesJobFragId, the container getByFragment puts pickers into.
        return inflater.inflate(R.layout.update_delete_vacancies_job_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob==null){
            setRemoveFrag();
            return;
        }

        // Every lookup must finish before the reset-and-fill call further down, because emptyData
        // touches nearly all of these views and would throw on a null field.
        linearActivity=view.findViewById(R.id.linearActivityUpdateDeleteVacanciesJobFragId);
        linearProgress=view.findViewById(R.id.linearProgressWaitId);
        linearButAction=view.findViewById(R.id.linearButActionId);
        textButAction=view.findViewById(R.id.textButActionId);
        imageButAction=view.findViewById(R.id.imageButActionId);
        linearButClose=view.findViewById(R.id.linearButCloseId);
        imageButClose=view.findViewById(R.id.imageButCloseId);
        textErrorAction=view.findViewById(R.id.textErrorActionId);
        viewAction=view.findViewById(R.id.viewActionId);
        textTypeAction=view.findViewById(R.id.textTypeActionUpdateDeleteVacanciesJobFragId);

        // The status pair reuses the generic horizontal radio row ids. The first button stands for
        // "active" and the second for "inactive" in setStrRadioStatus and checkDataStatus.
        linearUpdateStatus=view.findViewById(R.id.linearUpdateStatusVacanciesJobFragId);
        textNoteRadioActionStatus=view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioActionActive=view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionInActive=view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioActionStatus=view.findViewById(R.id.textWarningRadioHorizontalForeId);

        linearUpdateData=view.findViewById(R.id.linearUpdateDataVacanciesJobFragId);
        linearNatureType=view.findViewById(R.id.linearNatureTypeVacanciesJobUpdateFragId);
        textErrorSelectFirst=view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst=view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst=view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst=view.findViewById(R.id.imgButSelectFirstId);
        textNatureTypeAr=view.findViewById(R.id.textNatureTypeArVacanciesJobUpdateFragId);
        textNatureTypeEn=view.findViewById(R.id.textNatureTypeEnVacanciesJobUpdateFragId);

        textNoteNameVacanciesJob=view.findViewById(R.id.textNoteNameVacanciesJobVacanciesJobUpdateFragId);
        editNameVacanciesJob=view.findViewById(R.id.editNameVacanciesJobVacanciesJobUpdateFragId);
        editPostVacanciesJob =view.findViewById(R.id.editPostVacanciesJobVacanciesJobUpdateFragId);

        ccpCountry=view.findViewById(R.id.ccyCountryVacanciesJobUpdateFragId);
        textCountryAr=view.findViewById(R.id.nameCountryArVacanciesJobUpdateFragId);
        textCountryEn=view.findViewById(R.id.nameCountryEnVacanciesJobUpdateFragId);

        textErrorSelectSecond=view.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond=view.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond=view.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond=view.findViewById(R.id.imgButSelectSecondId);
        textProvinceAr=view.findViewById(R.id.textProvinceArVacanciesJobUpdateFragId);
        textProvinceEn=view.findViewById(R.id.textProvinceEnVacanciesJobUpdateFragId);

        textErrorSelectThird=view.findViewById(R.id.textErrorSelectThirdId);
        linearButSelectThird=view.findViewById(R.id.linearButSelectThirdId);
        textButSelectThird=view.findViewById(R.id.textButSelectThirdId);
        imgButSelectThird=view.findViewById(R.id.imgButSelectThirdId);
        textCityDirectorateAr=view.findViewById(R.id.textCityDirectorateArVacanciesJobUpdateFragId);
        textCityDirectorateEn=view.findViewById(R.id.textCityDirectorateEnVacanciesJobUpdateFragId);

        linearTypeInstitution=view.findViewById(R.id.linearInstitutionTypeVacanciesJobUpdateFragId);
        textErrorSelectFour=view.findViewById(R.id.textErrorSelectFourId);
        linearButSelectFour=view.findViewById(R.id.linearButSelectFourId);
        textButSelectFour=view.findViewById(R.id.textButSelectFourId);
        imgButSelectFour=view.findViewById(R.id.imgButSelectFourId);
        editStreetVacanciesJob =view.findViewById(R.id.editStreetVacanciesJobUpdateFragId);
        editExtraAddressVacanciesJob =view.findViewById(R.id.editExtraAddressVacanciesJobUpdateFragId);

        textMapsLatitudeLongitude=view.findViewById(R.id.textMapsLatitudeLongitudeVacanciesJobUpdateFragId);
        textLatitude=view.findViewById(R.id.textLatitudeVacanciesJobUpdateFragId);
        textLongitude=view.findViewById(R.id.textLongitudeVacanciesJobUpdateFragId);
        linearDeleteMaps=view.findViewById(R.id.linearDeleteMapsVacanciesJobUpdateFragId);
        editWebSiteVacanciesJob =view.findViewById(R.id.editWebSiteVacanciesJobUpdateFragId);

        // The gender row reuses the second generic radio row. Its first button maps to "male" and
        // its second to "female" in getVacanciesJobGender and setVacanciesJobGender.
        linearPersonalJobType=view.findViewById(R.id.linearPersonalJobTypeVacanciesJobUpdateFragId);
        textNoteRadioActionGender=view.findViewById(R.id.textNoteRadioHorizontalSecondId);
        radioActionMale=view.findViewById(R.id.radioHorizontalForeSecondId);
        radioActionFemale=view.findViewById(R.id.radioHorizontalSecondSecondId);
        textWarningRadioActionGender=view.findViewById(R.id.textWarningRadioHorizontalSecondId);
        editAegVacanciesJob =view.findViewById(R.id.editAegVacanciesJobUpdateFragId);
        editOutYearVacanciesJob =view.findViewById(R.id.editOutYearVacanciesJobUpdateFragId);
        editExperienceYearVacanciesJob =view.findViewById(R.id.editExperienceYearVacanciesJobUpdateFragId);

        // countryEn must be non-null before any country change can reach
        // checkDataSelectedCountryEnglishName, which calls countryEn.equals on it.
        countryEn="";
        // Runs before any listener is attached, so the fill from the model completes before the
        // country picker or buttons can change the shared ids.
        checkDataUpdateDeleteFrag(typeKey,modelVacanciesJob);
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(),ccpCountry,R.color.white);

        // The English name drives the reset logic. The localized name is only displayed in
        // textCountryAr.
        ccpCountry.setOnCountryChangeListener(() -> checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName()
                ,ccpCountry.getSelectedCountryName()));

        // Province and directorate pickers check their parent ids before opening. Nature type and
        // map pickers open unconditionally.
        linearButSelectSecond.setOnClickListener(v -> setLinearProvince());
        linearButSelectThird.setOnClickListener(v -> setLinearCityDirectorate());
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearButAction.setOnClickListener(v->setButActionDataUpdateDeleteFrag());
        linearButSelectFirst.setOnClickListener(v -> setLinearNatureBusiness());
        linearButSelectFour.setOnClickListener(v -> setLinearMaps());
        linearDeleteMaps.setOnClickListener(v -> setLinearDeleteMaps());
        // setMinHeight and setMaxHeight take pixels, so the post box grows between 100 and 400 px
        // with its text.
        editPostVacanciesJob.setMinHeight(100);
        editPostVacanciesJob.setMaxHeight(400);
    }

    private LinearLayout linearActivity,linearButAction,linearButClose,linearProgress;
    private ImageView imageButAction,imageButClose;
    private TextView textButAction,textErrorAction,textTypeAction;
    private View viewAction;

    /**
     * Sets the action button label and icon for the current mode. It then restyles the four
     * selector rows with their prompt strings, the red error colour, the stroked white background
     * and either a drop-down arrow or a map pin. It is called once from each of the three mode
     * branches.
     */
    private void setCheckLayoutButAction(String strActionAr,int image) {
        CheckViewAction.checkLayoutButAction(getActivity(),linearButAction,linearButClose,textButAction,textErrorAction,
                imageButAction,imageButClose,viewAction,strActionAr,true,true
                ,true,0,0,image,0);
        CheckViewAction.checkLinearSelect(getActivity(),textErrorSelectFirst,linearButSelectFirst
                ,textButSelectFirst,imgButSelectFirst, getString(R.string.inter_select_nature_business)
                , R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,R.color.myColor5
                ,R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(),textErrorSelectSecond,linearButSelectSecond
                ,textButSelectSecond,imgButSelectSecond, getString(R.string.inter_select_province_territory)
                , R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,R.color.myColor5
                ,R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(),textErrorSelectThird,linearButSelectThird
                ,textButSelectThird,imgButSelectThird, getString(R.string.inter_select_directorate_city)
                , R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,R.color.myColor5
                ,R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(),textErrorSelectFour,linearButSelectFour
                ,textButSelectFour,imgButSelectFour, getString(R.string.inter_maps_here)
                , R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,R.color.myColor5
                ,R.drawable.ic_maps_place_red);
    }

    private LinearLayout linearUpdateStatus,linearUpdateData;
    private TextView textNoteRadioActionStatus,textWarningRadioActionStatus;
    private RadioButton radioActionActive,radioActionInActive;

    private LinearLayout linearNatureType,linearButSelectFirst,linearButSelectSecond,linearButSelectThird,linearButSelectFour;

    private TextView textErrorSelectFirst,textButSelectFirst,textNatureTypeAr,textNatureTypeEn;
    private ImageView imgButSelectFirst;

    private TextView textNoteNameVacanciesJob;
    private EditText editNameVacanciesJob,editPostVacanciesJob;

    private CountryCodePicker ccpCountry;
    private TextView textCountryAr,textCountryEn;

    private TextView textErrorSelectSecond,textButSelectSecond,textProvinceAr,textProvinceEn;
    private ImageView imgButSelectSecond;

    private TextView textErrorSelectThird,textButSelectThird,textCityDirectorateAr,textCityDirectorateEn;
    private ImageView imgButSelectThird;

    private LinearLayout linearTypeInstitution,linearDeleteMaps;
    private TextView textErrorSelectFour,textButSelectFour,textMapsLatitudeLongitude,textLatitude,textLongitude;
    private ImageView imgButSelectFour;
    private EditText editStreetVacanciesJob,editExtraAddressVacanciesJob,editWebSiteVacanciesJob;

    private LinearLayout linearPersonalJobType;
    private TextView textNoteRadioActionGender,textWarningRadioActionGender;
    private RadioButton radioActionMale,radioActionFemale;
    private EditText editAegVacanciesJob,editOutYearVacanciesJob,editExperienceYearVacanciesJob;

    /**
     * Returns the form to a blank state: every shared id goes to 0, countryEn to "", and all
     * optional sections are hidden. The mode branches then only turn on what they need. With
     * natureTypeId at 0, an institution record fails checkNatureType until a nature type is loaded
     * or picked.
     */
    private void emptyData() {
        setCheckLinearSend(0,"");
        natureTypeId=0;
        countryId=0;
        provinceId=0;
        directorateId=0;
        countryEn="";

        // Both panels start hidden. "update" shows only the data panel, "updateStatus" only the
        // status panel, and "delete" neither.
        linearUpdateStatus.setVisibility(View.GONE);
        linearUpdateData.setVisibility(View.GONE);
        textTypeAction.setText("");
        textNoteRadioActionStatus.setText(getString(R.string.select_status_vacancies_job));
        radioActionActive.setText(getString(R.string.status_active));
        radioActionInActive.setText(getString(R.string.status_inactive));

        linearNatureType.setVisibility(View.GONE);
        textNatureTypeAr.setText("");
        textNatureTypeEn.setText("");
        textNatureTypeAr.setVisibility(View.GONE);
        textNatureTypeEn.setVisibility(View.GONE);

        textNoteNameVacanciesJob.setText("");
        editNameVacanciesJob.setHint("");
        editNameVacanciesJob.setText("");
        editPostVacanciesJob.setText("");

        textCountryEn.setText("");
        textCountryAr.setText("");
        textProvinceAr.setText("");
        textProvinceEn.setText("");
        textCityDirectorateAr.setText("");
        textCityDirectorateEn.setText("");
        textCountryEn.setVisibility(View.GONE);
        textCountryAr.setVisibility(View.GONE);
        textProvinceAr.setVisibility(View.GONE);
        textProvinceEn.setVisibility(View.GONE);
        textCityDirectorateAr.setVisibility(View.GONE);
        textCityDirectorateEn.setVisibility(View.GONE);
        textWarningRadioActionStatus.setVisibility(View.GONE);

        linearTypeInstitution.setVisibility(View.GONE);
        textMapsLatitudeLongitude.setVisibility(View.GONE);
        textLatitude.setVisibility(View.GONE);
        textLongitude.setVisibility(View.GONE);
        linearDeleteMaps.setVisibility(View.GONE);
        textLatitude.setText("");
        textLongitude.setText("");
        editStreetVacanciesJob.setText("");
        editExtraAddressVacanciesJob.setText("");
        editWebSiteVacanciesJob.setText("");

        linearPersonalJobType.setVisibility(View.GONE);
        textNoteRadioActionGender.setText(getString(R.string.select_gender));
        radioActionMale.setText(getString(R.string.male));
        radioActionFemale.setText(getString(R.string.female));
        textWarningRadioActionGender.setVisibility(View.GONE);
        editAegVacanciesJob.setText("");
        editOutYearVacanciesJob.setText("");
        editExperienceYearVacanciesJob.setText("");
    }

    /**
     * English country name last applied, from the model or the picker. It is compared on each
     * picker change to decide whether the location ids are still valid.
     */
    private String countryEn;
    /**
     * Skips everything when the English name fails checkBooStr. Otherwise it always shows both
     * names, but resets ids only when the name differs from countryEn. For example, a model with
     * countryId 5 and a matching name survives re-selecting that same country. Choosing another
     * country sets countryId, provinceId and directorateId to 0, which sends the next province
     * lookup to the by-name endpoint.
     */
    private void checkDataSelectedCountryEnglishName(String nameEnglishCountry,String nameArabicCountry) {
        // Clears any earlier validation message so it does not stay on screen after the location
        // changes.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        if (CheckAllApp.checkBooStr(nameEnglishCountry)) {
            CheckAllApp.checkStrText(textCountryEn,nameEnglishCountry);
            CheckAllApp.checkStrText(textCountryAr,nameArabicCountry);
            if(!countryEn.equals(nameEnglishCountry)){
                countryEn=nameEnglishCountry;
                countryId=0;
                provinceId=0;
                directorateId=0;
                textProvinceAr.setText("");
                textProvinceEn.setText("");
                textCityDirectorateAr.setText("");
                textCityDirectorateEn.setText("");
                textProvinceAr.setVisibility(View.GONE);
                textProvinceEn.setVisibility(View.GONE);
                textCityDirectorateAr.setVisibility(View.GONE);
                textCityDirectorateEn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the mode and the model through checkVacanciesJobAll before touching the view. A
     * failure or an unknown mode hides the screen, toasts and removes the fragment, so no branch
     * leaves a half-built form.
     */
    private void checkDataUpdateDeleteFrag(String typeKey, ModelVacanciesJob modelVacanciesJob) {
        emptyData();
        if (CheckAllApp.checkBooStr(typeKey)
                &&CheckVacanciesJob.checkVacanciesJobAll(getActivity(),modelVacanciesJob)) {

                switch (typeKey) {
                    case "update":
                        linearActivity.setVisibility(View.VISIBLE);
                        setCheckLayoutButAction( getString(R.string.update_user), R.drawable.ic_edit_update);
                        textTypeAction.setText(getString(R.string.update_data_vacancies_job));

                        linearUpdateStatus.setVisibility(View.GONE);
                        linearUpdateData.setVisibility(View.VISIBLE);

                        // Only the update mode copies model data into the editable fields. Status
                        // and delete modes show no record fields.
                        checkDataUpdateFrag(typeKey,modelVacanciesJob);
                        break;
                    case "updateStatus":
                        // Role is checked here for display and again on every button press, so a
                        // lost role also blocks the request.
                        if (new CheckUser(getActivity()).roleAdminOver()) {
                            linearActivity.setVisibility(View.VISIBLE);
                            setCheckLayoutButAction( getString(R.string.update_user), R.drawable.ic_edit_update);
                            textTypeAction.setText(getString(R.string.update_status_vacancies_job));
                            // Preselects the radio matching the stored status. Any other status
                            // leaves both unchecked, and the button then asks for a choice.
                            checkDataStatus(modelVacanciesJob.getStatus());

                            linearUpdateStatus.setVisibility(View.VISIBLE);
                            linearUpdateData.setVisibility(View.GONE);
                        }else {
                            linearActivity.setVisibility(View.GONE);
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                            setRemoveFrag();
                        }
                        break;
                    case "delete":
                        linearActivity.setVisibility(View.VISIBLE);
                        setCheckLayoutButAction( getString(R.string.remove), R.drawable.ic_delete);
                        textTypeAction.setText(getString(R.string.delete_data_vacancies_job));

                        // Delete shows neither panel, only the action button relabelled with the
                        // remove string and delete icon.
                        linearUpdateStatus.setVisibility(View.GONE);
                        linearUpdateData.setVisibility(View.GONE);
                        break;
                    default:
                        linearActivity.setVisibility(View.GONE);
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                        break;
                }

        }else {
            // Reached for a blank mode or a model rejected by checkVacanciesJobAll.
            linearActivity.setVisibility(View.GONE);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * Repeats the mode and model checks so it cannot fill fields for other modes. The order
     * matters: nature type sets the name label and hint, location sets ids and countryEn, then
     * name and post text, then the personal-or-institution section.
     */
    private void checkDataUpdateFrag(String typeKey, ModelVacanciesJob modelVacanciesJob) {
        if (CheckAllApp.checkBooStr(typeKey)&&typeKey.equals("update")
                &&CheckVacanciesJob.checkVacanciesJobAll(getActivity(),modelVacanciesJob)){
            checkTypeVacanciesJobNatureType(modelVacanciesJob);
            checkDataCountryProvinceDirectorate(modelVacanciesJob);
            editNameVacanciesJob.setText(CheckAllApp.checkStrTrim(modelVacanciesJob.getNameVacanciesJob()));
            editPostVacanciesJob.setText(CheckAllApp.checkStrTrim(modelVacanciesJob.getPostVacanciesJob()));
            checkTypeVacanciesJobPersonalJobAndInstitution(modelVacanciesJob);
        }
    }

    /**
     * "personal" relabels the name field and hides nature type. "institution" shows nature type
     * and takes natureTypeId only when the helper returns a positive id. Any other account type
     * leaves the blank labels set by emptyData.
     */
    private void checkTypeVacanciesJobNatureType(ModelVacanciesJob modelVacanciesJob) {
        switch (modelVacanciesJob.getVacanciesJobAccountType()){
            case "personal":
                textNoteNameVacanciesJob.setText(getString(R.string.tru_name_thr));
                editNameVacanciesJob.setHint(getString(R.string.tru_name_thr));
                linearNatureType.setVisibility(View.GONE);
                break;
            case "institution":
                textNoteNameVacanciesJob.setText(getString(R.string.inter_name_business));
                editNameVacanciesJob.setHint(getString(R.string.inter_name_business));
                linearNatureType.setVisibility(View.VISIBLE);
                if (CheckVacanciesJob.setCheckDataNatureTypeId(modelVacanciesJob)>0) {
                    natureTypeId=CheckVacanciesJob.setCheckDataNatureTypeId(modelVacanciesJob);
                    CheckAllApp.checkStrText(textNatureTypeAr
                            ,CheckVacanciesJob.setCheckDataNatureTypeNameAr(modelVacanciesJob));
                    CheckAllApp.checkStrText(textNatureTypeEn
                            ,CheckVacanciesJob.setCheckDataNatureTypeNameEn(modelVacanciesJob));
                }
                break;
        }
    }

    /**
     * Each level is read only when its parent id is positive, so a stored provinceId always has a
     * countryId and a stored directorateId always has both. countryEn is set to the same English
     * name the picker would report, so re-picking that country does not wipe these ids. Names are
     * passed to strLenEmpNotDotTextView with a 250 limit argument.
     */
    private void checkDataCountryProvinceDirectorate(ModelVacanciesJob modelVacanciesJob) {
        if (modelVacanciesJob.getCountryId()>0){
            CheckAllApp.checkStrText(textCountryAr,CheckModelCountry.setCountryNameAr(modelVacanciesJob.getCountryId()
                    ,modelVacanciesJob.getResultCountry()));
            CheckAllApp.checkStrText(textCountryEn,CheckModelCountry.setCountryNameEn(modelVacanciesJob.getCountryId()
                    ,modelVacanciesJob.getResultCountry()));
            countryId=modelVacanciesJob.getCountryId();
            countryEn=CheckModelCountry.setCountryNameEn(modelVacanciesJob.getCountryId()
                            ,modelVacanciesJob.getResultCountry());

            if (modelVacanciesJob.getProvinceId()>0){
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr,CheckModelCountry
                        .setProvinceNameAr(modelVacanciesJob.getCountryId(),modelVacanciesJob.getProvinceId()
                                ,modelVacanciesJob.getResultProvince()),250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn,CheckModelCountry
                        .setProvinceNameEn(modelVacanciesJob.getCountryId(),modelVacanciesJob.getProvinceId()
                                ,modelVacanciesJob.getResultProvince()),250);
                provinceId=modelVacanciesJob.getProvinceId();

                if (modelVacanciesJob.getDirectorateId()>0){
                    CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateAr,CheckModelCountry
                            .setDirectorateNameAr(modelVacanciesJob.getCountryId(),modelVacanciesJob.getProvinceId()
                                    ,modelVacanciesJob.getDirectorateId(),modelVacanciesJob.getResultDirectorate())
                            ,250);
                    CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEn,CheckModelCountry
                            .setDirectorateNameEn(modelVacanciesJob.getCountryId(),modelVacanciesJob.getProvinceId()
                                    ,modelVacanciesJob.getDirectorateId(),modelVacanciesJob.getResultDirectorate())
                            ,250);
                    directorateId=modelVacanciesJob.getDirectorateId();
                }
            }
        }
    }

    /**
     * The helper decides from account type and job type whether the record is a personal job. That
     * case shows gender, age, graduation year and experience. Every other case shows street, extra
     * address, website and map coordinates. Coordinates go through onSetUpMaps, which hides them
     * unless both are positive.
     */
    private void checkTypeVacanciesJobPersonalJobAndInstitution(ModelVacanciesJob modelVacanciesJob) {
        if(CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType
                (modelVacanciesJob.getVacanciesJobAccountType()
                        ,modelVacanciesJob.getVacanciesJobType())){
            linearTypeInstitution.setVisibility(View.GONE);
            linearPersonalJobType.setVisibility(View.VISIBLE);
            getVacanciesJobGender(modelVacanciesJob.getGender());
            editAegVacanciesJob.setText(CheckVacanciesJob.setCheckStrAeg(modelVacanciesJob.getAeg()));
            editOutYearVacanciesJob.setText(CheckVacanciesJob.setCheckStrOutYear(modelVacanciesJob.getOutYear()));
            editExperienceYearVacanciesJob.setText(CheckVacanciesJob
                    .setCheckStrExperienceYear(modelVacanciesJob.getExperienceYear()));
        }else {
            linearPersonalJobType.setVisibility(View.GONE);
            linearTypeInstitution.setVisibility(View.VISIBLE);
            editStreetVacanciesJob.setText(CheckAllApp.checkStrTrim(modelVacanciesJob.getStreetName()));
            editExtraAddressVacanciesJob.setText(CheckAllApp.checkStrTrim(modelVacanciesJob.getExtraAddress()));
            editWebSiteVacanciesJob.setText(CheckAllApp.checkStrTrim(modelVacanciesJob.getWebSite()));

            onSetUpMaps(CheckAllApp.setDoubleStr(modelVacanciesJob.getMapLat())
                    ,CheckAllApp.setDoubleStr(modelVacanciesJob.getMapLong()));
        }
    }

    /**
     * Only the exact strings "male" and "female" check a radio. Anything else leaves both
     * unchecked, so a personal-job update then fails checkVacanciesJobGender until one is chosen.
     */
    private void getVacanciesJobGender(String userGender) {
        if (CheckAllApp.checkBooStr(userGender)){
            if (userGender.equals("male")){
                radioActionMale.setChecked(true);
            }else if (userGender.equals("female")){
                radioActionFemale.setChecked(true);
            }
        }
    }

    /**
     * Guards updateStatusVacanciesJobHashMap, which would otherwise read "inactive" from an empty
     * selection.
     */
    private boolean setCheckRadioStatus() {
        return radioActionActive.isChecked()||radioActionInActive.isChecked();
    }

    /**
     * Falls back to "inactive" when the first radio is not checked. It is only called after
     * setCheckRadioStatus confirmed one of the two is checked.
     */
    private String setStrRadioStatus() {
        if (radioActionActive.isChecked()){
            return  "active";
        }
        return "inactive";
    }

    /**
     * Same mapping as setStrRadioStatus in reverse. Unknown values leave both radios unchecked.
     */
    private void checkDataStatus(String status) {
        if (CheckAllApp.checkBooStr(status)){
            if (status.equals("active")){
                radioActionActive.setChecked(true);
            }else if (status.equals("inactive")){
                radioActionInActive.setChecked(true);
            }
        }
    }

    /**
     * Re-validates mode and model on every press instead of trusting the state from onViewCreated,
     * then routes to the validation or payload method for that mode.
     */
    private void setButActionDataUpdateDeleteFrag() {
        setCheckLinearSend(0,"");
        if (CheckAllApp.checkBooStr(typeKey)
                &&CheckVacanciesJob.checkVacanciesJobAll(getActivity(),modelVacanciesJob)) {
            switch (typeKey) {
                case "update":
                    checkSandUpdateDataVacanciesJob();
                    break;
                case "delete":
                    deleteVacanciesJobHashMap();
                    break;
                case "updateStatus":
                    if (new CheckUser(getActivity()).roleAdminOver()) {
                        // The status request is sent only when a radio is selected. The
                        // select_status_vacancies_job message goes to textErrorAction through
                        // setCheckBool.
                        if (CheckAllApp.setCheckBool(textErrorAction
                                , getString(R.string.select_status_vacancies_job)
                                , setCheckRadioStatus())) {
                            updateStatusVacanciesJobHashMap();
                        }
                    }else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                    break;
            }
        }else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    /**
     * The checks are joined with &&, so they stop at the first false and only that check gets to
     * report to textErrorAction. Name must be 5 to 250 characters and post 10 to 1000 after
     * trimming. Nature type is required only for institutions. Country accepts either a stored id
     * or a shown English name, but province needs both countryId and provinceId positive. The
     * directorate is never required.
     */
    private void checkSandUpdateDataVacanciesJob() {
        setCheckLinearSend(0,"");
        if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,editNameVacanciesJob.getText().toString().trim()
                ,getString(R.string.text_name_empty)
                ,5,250,getString(R.string.text_name_short)
                ,getString(R.string.text_name_long))
                &&CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,editPostVacanciesJob.getText().toString().trim()
                ,getString(R.string.text_post_empty)
                ,10,1000,getString(R.string.text_post_short)
                ,getString(R.string.text_post_long))
                &&CheckAllApp.setCheckBool(textErrorAction
                        ,getString(R.string.inter_select_nature_business)
                        ,checkNatureType())

                &&CheckAllApp.setCheckBool(textErrorAction
                        ,getString(R.string.select_name_country)
                        ,countryId>0||CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim()))
                &&CheckAllApp.setCheckBool(textErrorAction
                        ,getString(R.string.select_province_territory)
                        ,countryId>0&&provinceId>0)
                &&CheckAllApp.setCheckBool(textErrorAction
                        ,getString(R.string.select_gender)
                        ,checkVacanciesJobGender())) {

            setCheckDataStreetWebSiteExtraAddress();
        }
    }

    /**
     * Personal-job records skip the address checks and submit at once. Other records must pass
     * street and extra-address length checks, each 2 to 251 characters, and the website URL check
     * before submitting.
     */
    private void setCheckDataStreetWebSiteExtraAddress() {
        if(CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType
                (modelVacanciesJob.getVacanciesJobAccountType()
                        ,modelVacanciesJob.getVacanciesJobType())){

            updateDataVacanciesJobHashMap();
        }else {
            if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction
                    ,editStreetVacanciesJob.getText().toString().trim()
                    ,2,251,R.string.street_text_short
                    ,R.string.street_text_long)
                    &&CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction
                    ,editExtraAddressVacanciesJob.getText().toString().trim()
                    ,2,251,R.string.additional_address_text_short
                    ,R.string.additional_address_text_long)
                    &&CheckAllApp.checkWebSiteUrl(getActivity(),textErrorAction
                    ,editWebSiteVacanciesJob.getText().toString().trim())) {

                updateDataVacanciesJobHashMap();
            }
        }
    }

    /**
     * Sends every field whatever the record type, so hidden sections still contribute their
     * current text, usually empty after emptyData or checkVacanciesJobGender. Location ids may be
     * 0 when unset. Coordinates are taken from the text views, so they are empty after
     * setLinearDeleteMaps.
     */
    private void updateDataVacanciesJobHashMap() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("vacanciesJobId", String.valueOf(modelVacanciesJob.getVacanciesJobId()));
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));

        postData.put("countryId", String.valueOf(countryId));
        postData.put("provinceId", String.valueOf(provinceId));
        postData.put("directorateId", String.valueOf(directorateId));
        postData.put("natureTypeId", String.valueOf(natureTypeId));

        postData.put("nameVacanciesJob", CheckAllApp.checkStrTrim(editNameVacanciesJob.getText().toString().trim()));
        postData.put("postVacanciesJob", CheckAllApp.checkStrTrim(editPostVacanciesJob.getText().toString().trim()));
        // Gender is resolved by CheckVacanciesJob.setGenderByType from both record types and the
        // selected radio, not sent straight from the radios.
        postData.put("gender", CheckAllApp.checkStrTrim(setDataGenderByType()));
        // Age, graduation year and experience go through CheckVacanciesJob converters before being
        // turned into strings, so blank fields are still converted, not sent raw.
        postData.put("aeg", String.valueOf(CheckVacanciesJob.setCheckAeg(editAegVacanciesJob.getText().toString().trim())));
        postData.put("outYear", String.valueOf(CheckVacanciesJob
                .setCheckOutYear(editOutYearVacanciesJob.getText().toString().trim())));
        postData.put("experienceYear", String.valueOf(CheckVacanciesJob
                .setCheckExperienceYear(editExperienceYearVacanciesJob.getText().toString().trim())));

        postData.put("streetName", CheckAllApp.checkStrTrim(editStreetVacanciesJob.getText().toString().trim()));
        postData.put("extraAddress", CheckAllApp.checkStrTrim(editExtraAddressVacanciesJob.getText().toString().trim()));
        postData.put("mapLat", CheckAllApp.checkStrTrim(textLatitude.getText().toString().trim()));
        postData.put("mapLong", CheckAllApp.checkStrTrim(textLongitude.getText().toString().trim()));
        postData.put("webSite", CheckAllApp.checkStrTrim(editWebSiteVacanciesJob.getText().toString().trim()));

        setAsyncSetDataUpdateDelete(postData,"vacanciesJob/setUpdateVacanciesJob.php");
    }

    /**
     * Carries only the acting user, the record id and "active" or "inactive". It is sent to the
     * admin-only status path.
     */
    private void updateStatusVacanciesJobHashMap() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        postData.put("vacanciesJobId", String.valueOf(modelVacanciesJob.getVacanciesJobId()));
        postData.put("status", setStrRadioStatus());

        setAsyncSetDataUpdateDelete(postData,"vacanciesJob/setUpdateStatusVacanciesJobByAdmin.php");
    }

    /**
     * A delete needs only the acting user and the record id. No form fields are sent.
     */
    private void deleteVacanciesJobHashMap() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        postData.put("vacanciesJobId", String.valueOf(modelVacanciesJob.getVacanciesJobId()));

        setAsyncSetDataUpdateDelete(postData,"vacanciesJob/setDeleteVacanciesJob.php");
    }

    /**
     * The request key 150 is what setDataAsync later matches, so both numbers must change
     * together. The URL is the base from CheckVersionApp followed by the relative path given by
     * the caller. Without internet nothing is sent and state 3 shows the not_internet message.
     */
    private void setAsyncSetDataUpdateDelete(HashMap<String, String> postData, String php) {
        setCheckLinearSend(0,"");
        if (CheckAllApp.checkInternet(getActivity())) {
            SetAsyncDataServiceByHashMap postDataService=new SetAsyncDataServiceByHashMap(getActivity()
                    ,this::setDataAsync,new ModelAsyncData(150
                    , new CheckVersionApp(getActivity()).setSitUrl() + php,postData));
            postDataService.execute();
        }else {
            setCheckLinearSend(3,getString(R.string.not_internet));
        }
    }

    /**
     * Drops results that are null, arrive after the fragment was detached (isAdded false) or carry
     * another request key. asyncId 1 switches to state 1. asyncId 2 passes the body on only when
     * checkResultRequest accepts it. asyncId 3, or any id of 0 or below, shows the retry message.
     * Other positive ids change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData!=null&&isAdded()&&modelAsyncData.getKeyId()==150){
            if (modelAsyncData.getAsyncId()>0){
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1,"");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                            resultSetDataUpdateDelete(modelAsyncData.getStrJSON());
                        }else {
                            setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
                        break;
                }
            }else {
                setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    /**
     * Continues only when CheckJson.checkJSONObject returns 3 for the "result" key. "OK" sets the
     * shared vacancies job flag to 1, toasts, sends the end code for the current mode to
     * faceVacanciesJob and removes the fragment. Any other result text is turned into a message by
     * CheckStrJsonVacanciesJob. A body that fails to parse gets the not_connect_option message.
     */
    private void resultSetDataUpdateDelete(String StrJSON) {
        try {
            JSONObject jsonObject = new JSONObject(StrJSON);

            if (CheckJson.checkJSONObject(StrJSON,"result")==3){
                if ((jsonObject.getString("result")).equals("OK")) {
                    CheckSharedIntent.updateVacanciesJobOnStartIntentId(getActivity(),1);
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));

                    // The three checks are separate ifs, but typeKey is fixed for the fragment, so
                    // at most one of them runs per response.
                    if (typeKey.equals("update")) {
                        faceVacanciesJob.onDataVacanciesJob("setEndUpdateData",null);
                        setRemoveFrag();
                    }
                    if (typeKey.equals("updateStatus")) {
                        faceVacanciesJob.onDataVacanciesJob("setEndUpdateStatus",null);
                        setRemoveFrag();
                    }
                    if (typeKey.equals("delete")) {
                        faceVacanciesJob.onDataVacanciesJob("setEndDeleteVacanciesJob",null);
                        setRemoveFrag();
                    }
                } else {
                    setCheckLinearSend(3,CheckStrJsonVacanciesJob
                            .setCheckResultJSONObjectVacanciesJob(getActivity(),StrJSON));
                }
            }else {
                setCheckLinearSend(3,getString(R.string.not_connect_option));
            }
        } catch (JSONException e) {e.printStackTrace();
            setCheckLinearSend(3,getString(R.string.not_connect_option));
        }
    }

    /**
     * Picker type 1 in onConnectionFrag. It sends no post data, so the full nature type list is
     * requested.
     */
    private void setLinearNatureBusiness() {
        getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag,1
                ,"vacanciesJob/setShowVacanciesJobNatureType.php"
                ,getString(R.string.show_business),null,true));
    }

    /**
     * Prefers the stored countryId. When a picker change has cleared it, the English country name
     * is sent to the by-name endpoint instead. For example, with countryId 0 and "Jordan" shown,
     * the request carries englishName=Jordan, and the chosen row later supplies the numeric
     * country id.
     */
    private void setLinearProvince() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        if (CheckAllApp.setCheckBool(textErrorAction,getString(R.string.first_select_name_country)
                ,countryId>0||CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim()))){

            if (countryId>0) {
                HashMap<String, String> dataPost = new HashMap<>();
                dataPost.put("countryId", String.valueOf(countryId));
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 2
                        , "country/showProvinceByCountryId.php"
                        , getString(R.string.show_province), dataPost, true));
            }else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())){
                HashMap<String, String> dataPost = new HashMap<>();
                dataPost.put("englishName", textCountryEn.getText().toString().trim());
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 2
                        , "country/showProvinceByCountryName.php"
                        , getString(R.string.show_province), dataPost, true));
            }else {
                textErrorAction.setVisibility(View.VISIBLE);
                textErrorAction.setText(getString(R.string.first_select_name_country));
            }
        }
    }

    /**
     * Directorates are listed per country and province pair, so both ids must be positive and are
     * both posted.
     */
    private void setLinearCityDirectorate() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        if (CheckAllApp.setCheckBool(textErrorAction,getString(R.string.first_select_province_territory)
                ,countryId>0&&provinceId>0)){
            HashMap<String, String> dataPost=new HashMap<>();
            dataPost.put("countryId", String.valueOf(countryId));
            dataPost.put("provinceId", String.valueOf(provinceId));
            getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag,3
                    ,"country/showDirectorateByCountryProvinceId.php"
                    ,getString(R.string.show_city_directorate),dataPost,true));
        }
    }

    /**
     * typeId names the picker: 1 nature type, 2 province, 3 directorate. A positive valueId means
     * a row was chosen from modelConnectionData. Otherwise the user asked to add a new entry, or
     * for nature type to clear it. For provinces, the first id is the province and the second its
     * country. Choosing province 12 in country 3 while provinceId is 0 clears the directorate and
     * sets countryId 3 and provinceId 12.
     */
    private void onConnectionFrag(int typeId, int valueId, ModelConnectionData modelConnectionData) {
        if (typeId > 0) {
            if (valueId>0){
                if (modelConnectionData!=null){
                    if (typeId==1&&modelConnectionData.getFirstId()>0) {
                        natureTypeId = modelConnectionData.getFirstId();
                        CheckAllApp.strLenEmpNotDotTextView(textNatureTypeAr, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textNatureTypeEn, modelConnectionData.getSecondName(), 250);
                    } else if (typeId==2&&modelConnectionData.getFirstId() > 0 && modelConnectionData.getSecondId() > 0) {
                        // A directorate belongs to its province, so it is dropped only when the
                        // province really changes. Re-picking the same province keeps it.
                        if (provinceId!=modelConnectionData.getFirstId()) {
                            setEmptyDirectorate();
                        }
                        countryId = modelConnectionData.getSecondId();
                        provinceId = modelConnectionData.getFirstId();
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, modelConnectionData.getSecondName(), 250);
                    } else if (typeId==3&&modelConnectionData.getFirstId()>0&&modelConnectionData.getSecondId()>0
                            &&modelConnectionData.getThirdId()>0&&modelConnectionData.getSecondId()==countryId
                            &&modelConnectionData.getThirdId()==provinceId) {

                        directorateId = modelConnectionData.getFirstId();
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateAr, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEn, modelConnectionData.getSecondName(), 250);
                    }
                }
            }else {
                if (typeId==1){
                    // Clearing the nature type sets natureTypeId to 1, not 0, so checkNatureType
                    // still passes while no nature names are shown.
                    natureTypeId=1;
                    textNatureTypeAr.setText("");
                    textNatureTypeEn.setText("");
                    textNatureTypeAr.setVisibility(View.GONE);
                    textNatureTypeEn.setVisibility(View.GONE);
                }else if (typeId==2){
                    // The add-province screen gets a mode string from setTypeAddProvince plus the
                    // current country id and both country names. Its result comes back through
                    // onSetDataProvince.
                    getByFragment(new AddNewProvinceFrag(this::onSetDataProvince,setTypeAddProvince()
                            ,countryId,textCountryAr.getText().toString().trim()
                            ,textCountryEn.getText().toString().trim()));

                }else if(typeId==3){
                    // The add-directorate screen opens only when the confirmation dialog returns
                    // true. A retreat leaves the selection unchanged.
                    CheckAllApp.setShowDialog(getActivity(),b -> {
                        if (b){
                            setAddNewDirectorateCity();
                        }
                    },getString(R.string.add_new_note_directorate_city)
                            ,getString(R.string.yes),getString(R.string.retreat));
                }
            }
        }
    }

    /**
     * Seeds the map picker with the shown coordinates, parsed through setDoubleStr, plus the name
     * and extra address for display. The result comes back through onSetUpMaps.
     */
    private void setLinearMaps() {
        getByFragment(new MapsUpdateFrag(this::onSetUpMaps
                ,CheckAllApp.setDoubleStr(textLatitude.getText().toString().trim())
                ,CheckAllApp.setDoubleStr(textLongitude.getText().toString().trim())
                ,CheckAllApp.checkStrTrim(editNameVacanciesJob.getText().toString().trim())
                ,CheckAllApp.checkStrTrim(editExtraAddressVacanciesJob.getText().toString().trim())));
    }

    /**
     * Coordinates are kept only when both are above zero, otherwise both are cleared and hidden.
     * For example, 15.3 and 44.2 are shown with the delete control. A latitude of -33.9 or a
     * longitude of 0 clears the pair, so the payload sends empty mapLat and mapLong.
     */
    private void onSetUpMaps(double latitude, double longitude) {
        if (latitude>0&&longitude>0){
            textMapsLatitudeLongitude.setVisibility(View.VISIBLE);
            textLatitude.setText(String.valueOf(latitude));
            textLongitude.setText(String.valueOf(longitude));
            textLatitude.setVisibility(View.VISIBLE);
            textLongitude.setVisibility(View.VISIBLE);
            linearDeleteMaps.setVisibility(View.VISIBLE);
        }else {
            textLatitude.setText("");
            textLongitude.setText("");

            textMapsLatitudeLongitude.setVisibility(View.GONE);
            textLatitude.setVisibility(View.GONE);
            textLongitude.setVisibility(View.GONE);

            linearDeleteMaps.setVisibility(View.GONE);
        }
    }

    /**
     * Same visible result as the clearing branch of onSetUpMaps. After this,
     * updateDataVacanciesJobHashMap sends empty coordinate strings.
     */
    private void setLinearDeleteMaps() {
        textLatitude.setText("");
        textLongitude.setText("");

        textMapsLatitudeLongitude.setVisibility(View.GONE);
        textLatitude.setVisibility(View.GONE);
        textLongitude.setVisibility(View.GONE);

        linearDeleteMaps.setVisibility(View.GONE);
    }

    /**
     * For personal-job records, a gender radio must be checked. For other records it empties the
     * age, graduation year and experience fields as a side effect and passes. Because it sits last
     * in the && chain, that clearing only happens once every earlier check has passed.
     */
    private boolean checkVacanciesJobGender() {
        if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType
                (modelVacanciesJob.getVacanciesJobAccountType()
                        ,modelVacanciesJob.getVacanciesJobType())) {

            if (radioActionMale.isChecked() || radioActionFemale.isChecked()) {
                return true;
            } else {
                return false;
            }
        }else {
            editAegVacanciesJob.setText("");
            editOutYearVacanciesJob.setText("");
            editExperienceYearVacanciesJob.setText("");
        }
        return true;
    }

    /**
     * Hands the account type, job type and selected radio to CheckVacanciesJob.setGenderByType,
     * which produces the value sent as "gender".
     */
    private String setDataGenderByType() {
        return CheckVacanciesJob.setGenderByType(modelVacanciesJob.getVacanciesJobAccountType()
                ,modelVacanciesJob.getVacanciesJobType()
                ,setVacanciesJobGender());
    }

    /**
     * Returns "" when neither radio is checked, which is possible for non-personal records where
     * gender is not required.
     */
    private String setVacanciesJobGender() {
        if (radioActionMale.isChecked()){
            return "male";
        } else if (radioActionFemale.isChecked()) {
            return "female";
        }else {
            return "";
        }
    }

    /**
     * Only reachable from picker type 3, whose list required positive countryId and provinceId.
     * Those ids, and the names currently shown, seed the new directorate form.
     */
    private void setAddNewDirectorateCity() {
        getByFragment(new AddNewCityDirectorateFrag(this::onSetDataDirectorate
                ,countryId,provinceId,textCountryAr.getText().toString().trim()
                ,textCountryEn.getText().toString().trim()
                ,textProvinceAr.getText().toString().trim()
                ,textProvinceEn.getText().toString().trim()));
    }

    /**
     * Accepts only the "setDataModelProvince" reply with positive ids. With countryId 0, after a
     * name-only country change, it adopts both the country and province ids. With a matching
     * country it replaces only the province. A province from another country is ignored. Both
     * accepted paths clear the directorate first.
     */
    private void onSetDataProvince(String typeBack, ModelProvince modelProvince) {
        if (CheckAllApp.checkBooStr(typeBack)&&modelProvince!=null
                &&typeBack.equals("setDataModelProvince")&&modelProvince.getCountryId()>0
                &&modelProvince.getProvinceId()>0){

            if (countryId==0){
                setEmptyDirectorate();
                countryId=modelProvince.getCountryId();
                provinceId=modelProvince.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr
                        , modelProvince.getNameProvinceAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn
                        , modelProvince.getNameProvinceEn(), 250);
            }else if (modelProvince.getCountryId()==countryId){
                setEmptyDirectorate();
                provinceId=modelProvince.getProvinceId();
                CheckAllApp.strLenEmpNotDotTextView(textProvinceAr
                        , modelProvince.getNameProvinceAr(), 250);
                CheckAllApp.strLenEmpNotDotTextView(textProvinceEn
                        , modelProvince.getNameProvinceEn(), 250);

            }
        }
    }

    // a directorate belongs to one province, so a new province clears it
    private void setEmptyDirectorate() {
        directorateId=0;
        textCityDirectorateAr.setText("");
        textCityDirectorateEn.setText("");
        textCityDirectorateAr.setVisibility(View.GONE);
        textCityDirectorateEn.setVisibility(View.GONE);
    }

    /**
     * A new directorate is taken only when its country and province ids equal the current
     * selection, so a result that arrives after the user changed province is dropped.
     */
    private void onSetDataDirectorate(String typeBack, ModelDirectorate modelDirectorate) {
        if (CheckAllApp.checkBooStr(typeBack)&&modelDirectorate!=null
                &&typeBack.equals("setDataModelDirectorate")&&modelDirectorate.getCountryId()>0
                &&modelDirectorate.getProvinceId()>0&&modelDirectorate.getDirectorateId()>0
                &&modelDirectorate.getCountryId()==countryId&&modelDirectorate.getProvinceId()==provinceId){

            directorateId=modelDirectorate.getDirectorateId();
            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateAr
                    , modelDirectorate.getNameDirectorateAr(), 250);
            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEn
                    , modelDirectorate.getNameDirectorateEn(), 250);
        }
    }

    /**
     * Picks how the add-province screen identifies the country: by id when one is stored, by
     * English name when only the name is shown. It returns "" when neither is available.
     */
    private String setTypeAddProvince() {
        if (countryId>0){
            return "insertProvinceByCountryId";
        }else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())){
            return "insertProvinceByCountryName";
        }
        return "";
    }

    /**
     * Shared selection state, where 0 means not chosen. Country and province changes reset their
     * children, and the values are sent as-is in the update payload.
     */
    private int natureTypeId,countryId,provinceId,directorateId;
    /**
     * Only records whose account type is exactly "institution" need a positive natureTypeId. Every
     * other account type passes.
     */
    private boolean checkNatureType() {
        if (CheckAllApp.checkBooStr(modelVacanciesJob.getVacanciesJobAccountType())
                &&modelVacanciesJob.getVacanciesJobAccountType()
                .equals("institution")) {
            return natureTypeId > 0;
        }else {
            return true;
        }
    }

    /**
     * Every request step funnels its display state through here. Id 0 is used before validating or
     * sending, 1 when the request starts, and 3 with a message on any failure.
     */
    private void setCheckLinearSend(int showDataId,String resultAction) {
        CheckViewAction.checkLinearActionTextSend(showDataId,linearActivity,linearProgress
                ,textErrorAction,resultAction);
    }

    /**
     * commitAllowingStateLoss lets removal run from onViewCreated or an async callback even after
     * the host saved its state, with the risk that the removal is lost if that state is later
     * restored.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Each picker replaces the previous child in the same frame, so only one picker is open at a
     * time. Nulls are skipped. Unlike setRemoveFrag this uses plain commit, which throws if called
     * after the state has been saved.
     */
    private void getByFragment(Fragment fragment){
        if (fragment!=null){
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameUpdateDeleteVacanciesJobFragId
                            ,fragment).commit();
        }
    }
}
