/*
 * Shows the last step of a multi-step job-vacancy form: it takes the answers gathered by earlier
 * steps as a string map, checks them, shows a read-only summary and, when the add button is
 * tapped, posts them to the server. onViewCreated binds the views and listeners, then
 * setCheckDataVacanciesJob clears the summary and either fills it or removes the fragment. Sending
 * is gated by isPrivacyPolicyRed, which is set only after a privacy dialog in the child container
 * is accepted. The reply comes back through setDataAsync and resultSetDataAddUpdateBranch. The
 * close button walks the same checks step by step to tell the host, through interFaceHashMap,
 * which earlier step to reopen.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceHashMap;
import net.telvivik.pharmadirectory.check.PrivacyPolicyDataFrag;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewVacanciesJobSexFrag extends Fragment {
    /**
     * Shared action-bar views passed to CheckViewAction; linearActivity and linearProgress are
     * switched by setCheckLinearSend while a request runs or fails.
     */
    private LinearLayout linearActivity, linearProgress, linearButAction, linearButClose;
    private ImageView imageButAction, imageButClose;
    private TextView textButAction, textErrorAction;
    private View viewAction;
    /**
     * Summary views: emptyData blanks and hides all of them first, and setCheckPreviousOpen then
     * fills only those with data.
     */
    private TextView textVacanciesJobAccountType, textVacanciesJobType, textNameVacanciesJob, textPostVacanciesJob;
    private TextView textNatureTypeName, textNameCountry, textNameProvince, textNameDirectorate, textStreetName, textExtraAddress;
    private TextView textGender, textAeg, textOutYear, textExperienceYear;
    private LinearLayout linearWebSite, linearMaps, linearQualificationExperience;
    /**
     * Icons kept as fields so their images can be switched between the "non" variants and the
     * coloured ones.
     */
    private ImageView imagePhone, imageEmail, imageWebSite, imageMaps, imageQualification, imageExperience;
    private TextView textPhone, textWebSite, textMaps, textNoteAddQualificationExperiences;

    /**
     * Host callback that receives step keys such as "previousOpenFive" or
     * "setEndAddNewVacanciesJob"; it is null when the no-argument constructor was used.
     */
    private final InterFaceHashMap interFaceHashMap;
    /**
     * Must be "nextOpenSex" or "previousOpenEnd", or checkDataHashMapSex rejects the whole map.
     */
    private final String typeKey;
    /**
     * Answers from earlier steps, keyed by names such as "countryId" or "phoneType"; the field
     * holds the caller's map itself, so every handler reads its contents at the moment of the
     * click.
     */
    private final HashMap<String, String> hashMapSex;
    /**
     * True only after the privacy dialog reports id 1 as accepted; emptyData resets it, so each
     * new view starts unaccepted.
     */
    private boolean isPrivacyPolicyRed;

    /**
     * Passes nulls for all three values, so onViewCreated finds no callback and removes the
     * fragment at once.
     */
    public AddNewVacanciesJobSexFrag() {
        this(null, null, null);
    }

    /**
     * The map is used as given and read directly by the click handlers. The constructor takes
     * arguments, so a copy rebuilt by the system has no callback and removes itself.
     */
    AddNewVacanciesJobSexFrag(InterFaceHashMap interFaceHashMap, String typeKey, HashMap<String, String> hashMapSex) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapSex = hashMapSex;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_new_vacancies_job_sex_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            // Returning here leaves every view field null and no listener set, so no handler below
            // can run on this instance.
            setRemoveFrag();
            return;
        }

        linearActivity = view.findViewById(R.id.linearActivityAddNewVacanciesJobSexFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);

        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textVacanciesJobType = view.findViewById(R.id.textVacanciesJobTypeAddNewVacanciesJobSexFragId);
        textNameVacanciesJob = view.findViewById(R.id.textNameVacanciesJobAddNewVacanciesJobSexFragId);
        textVacanciesJobAccountType = view.findViewById(R.id.textAccountTypeAddNewVacanciesJobSexFragId);

        textNatureTypeName = view.findViewById(R.id.textNatureTypeAddNewVacanciesJobSexFragId);
        textPostVacanciesJob = view.findViewById(R.id.textPostVacanciesJobAddNewVacanciesJobSexFragId);
        textNameCountry = view.findViewById(R.id.textCountryAddNewVacanciesJobSexFragId);
        textNameProvince = view.findViewById(R.id.textProvinceAddNewVacanciesJobSexFragId);
        textNameDirectorate = view.findViewById(R.id.textDirectorateAddNewVacanciesJobSexFragId);

        textStreetName = view.findViewById(R.id.textStreetAddNewVacanciesJobSexFragId);
        textExtraAddress = view.findViewById(R.id.textExtraAddressAddNewVacanciesJobSexFragId);

        textGender = view.findViewById(R.id.textGenderAddNewVacanciesJobSexFragId);
        textAeg = view.findViewById(R.id.textAegAddNewVacanciesJobSexFragId);
        textOutYear = view.findViewById(R.id.textOutYearAddNewVacanciesJobSexFragId);
        textExperienceYear = view.findViewById(R.id.textExperienceYearAddNewVacanciesJobSexFragId);

        // Phone and email rows are locals because only their listeners are needed after this
        // method; their icons stay in fields.
        LinearLayout linearPhone = view.findViewById(R.id.linearPhoneButActionBranchId);
        imagePhone = view.findViewById(R.id.imagePhoneButActionBranchId);
        textPhone = view.findViewById(R.id.textPhoneButActionBranchId);

        LinearLayout linearEmail = view.findViewById(R.id.linearEmailButActionBranchId);
        imageEmail = view.findViewById(R.id.imageEmailButActionBranchId);

        linearWebSite = view.findViewById(R.id.linearWebSiteButActionBranchId);
        imageWebSite = view.findViewById(R.id.imageWebSiteButActionBranchId);
        textWebSite = view.findViewById(R.id.textWebSiteButActionBranchId);

        linearMaps = view.findViewById(R.id.linearMapsButActionBranchId);
        imageMaps = view.findViewById(R.id.imageMapsButActionBranchId);
        textMaps = view.findViewById(R.id.textMapsButActionBranchId);

        textNoteAddQualificationExperiences = view.findViewById(R.id.textNoteAddQualificationExperiencesAddNewVacanciesJobSexFragId);
        linearQualificationExperience = view.findViewById(R.id.linearQualificationExperienceButActionId);

        LinearLayout linearQualification = view.findViewById(R.id.linearQualificationButActionId);
        imageQualification = view.findViewById(R.id.imageQualificationButActionId);

        LinearLayout linearExperience = view.findViewById(R.id.linearExperienceButActionId);
        imageExperience = view.findViewById(R.id.imageExperienceButActionId);

        // Both rows only show the same explanatory dialog; this screen collects no qualification
        // or experience data.
        linearQualification.setOnClickListener(v -> setLinearQualificationExperience());
        linearExperience.setOnClickListener(v -> setLinearQualificationExperience());

        linearPhone.setOnClickListener(v -> setLinearPhone());
        // Email opens the explanatory dialog rather than any address; the map holds no email key
        // that this file reads.
        linearEmail.setOnClickListener(v -> setLinearPhoneEmailWebMap());
        linearWebSite.setOnClickListener(v -> setLinearWebSite());
        linearMaps.setOnClickListener(v -> setLinearMap());

        // The action bar is styled before validation, because validation may remove the fragment
        // right away.
        setCheckLayoutButAction();

        // Runs after the row listeners are set and before the close and add listeners are set. If
        // validation fails, the fragment is removed before those last two are attached.
        setCheckDataVacanciesJob(typeKey, hashMapSex);

        // Close leads to the staged back-navigation, and add leads to the privacy gate.
        linearButClose.setOnClickListener(v -> setLinearButActionPrevious());
        linearButAction.setOnClickListener(v -> setSendDataCheckAdd());
    }

    private void setLinearPhone() {
        // The same two conditions as in validation are checked again here, so a tap with a blank
        // number or an unaccepted type does nothing.
        String strPhoneNumber = CheckDataHashMap.setHashMapValue(hashMapSex, "phoneNumber");
        String strPhoneType = CheckDataHashMap.setHashMapValue(hashMapSex, "phoneType");
        if (CheckAllApp.checkBooStr(strPhoneNumber) && ConfigPhoneEmail.checkTypePhone(strPhoneType)) {
            // The phone model gets fixed ids 1 and 1 and two empty trailing strings. The phone
            // screen is opened in "setDataPhoneByModel" mode with a callback that ignores its
            // result.
            ModelBusinessPhone modelBusinessPhone = new ModelBusinessPhone(1, 1, strPhoneNumber, strPhoneType, "", "");
            ShowVacanciesJobPhoneFrag showVacanciesJobPhoneFrag = new ShowVacanciesJobPhoneFrag("setDataPhoneByModel", false, (result, isPrivacyPolicyRed) -> {
            }, new ModelVacanciesJob(1, new CheckUser(getActivity()).userId()), 1, "", modelBusinessPhone);
            // The phone screen is placed in this fragment's own child container, not in the
            // host's.
            getByFragment(showVacanciesJobPhoneFrag);
        }
    }

    private void setLinearWebSite() {
        // Only a non-blank check is applied here, while the summary colours the website icon only
        // after the stricter checkWebSiteUrl passes.
        String strWebSite = CheckDataHashMap.setHashMapValue(hashMapSex, "webSite");
        if (CheckAllApp.checkBooStr(strWebSite))
            CheckActionIntent.setDataAppUrl(getActivity(), strWebSite);
    }

    private void setLinearMap() {
        String strMapLat = CheckDataHashMap.setHashMapValue(hashMapSex, "mapLat");
        String strMapLong = CheckDataHashMap.setHashMapValue(hashMapSex, "mapLong");
        String strExtraAddress = CheckDataHashMap.setHashMapValue(hashMapSex, "extraAddress");
        String strNameVacanciesJob = CheckDataHashMap.setHashMapValue(hashMapSex, "nameVacanciesJob");

        // The coordinates are passed without being checked here; the empty fifth argument is
        // passed as given.
        CheckMaps.setCheckDataShowMaps(getActivity(), strMapLat, strMapLong, strNameVacanciesJob, "", strExtraAddress);
    }

    private void setLinearQualificationExperience() {
        // Shown through CheckAllApp.setShowDialog with a plain string resource and no callback.
        String strDialog = getString(R.string.add_qualification_experiences_after_add);
        CheckAllApp.setShowDialog(getActivity(), strDialog);
    }

    private void setLinearPhoneEmailWebMap() {
        String strDialog = getString(R.string.add_phone_email_web_map_after_add);
        CheckAllApp.setShowDialog(getActivity(), strDialog);
    }

    private void setCheckLayoutButAction() {
        // Sets the button label to the add string and the add icon; the remaining flags and zeros
        // are passed through to CheckViewAction unchanged.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction, getString(R.string.action_add), true, true, true, 0, 0, R.drawable.ic_add_circle_black, 0);
    }

    /**
     * Puts the screen back to a blank baseline before any data is shown, so nothing from an
     * earlier fill stays visible.
     */
    private void emptyData() {
        // State 0 is the reset used before every action; this file also uses 1 for progress and 3
        // for an error with a message.
        setCheckLinearSend(0, "");

        isPrivacyPolicyRed = false;

        textVacanciesJobAccountType.setText("");
        textVacanciesJobType.setText("");
        textNatureTypeName.setText("");
        textNameCountry.setText("");
        textNameProvince.setText("");
        textNameDirectorate.setText("");
        textNameVacanciesJob.setText("");
        textPostVacanciesJob.setText("");

        textGender.setText("");
        textAeg.setText("");
        textOutYear.setText("");
        textExperienceYear.setText("");

        textStreetName.setText("");
        textExtraAddress.setText("");

        // GONE removes the empty summary lines from the layout until setCheckPreviousOpen fills
        // them.
        textVacanciesJobAccountType.setVisibility(View.GONE);
        textVacanciesJobType.setVisibility(View.GONE);
        textNatureTypeName.setVisibility(View.GONE);
        textNameCountry.setVisibility(View.GONE);
        textNameProvince.setVisibility(View.GONE);
        textNameDirectorate.setVisibility(View.GONE);
        textNameVacanciesJob.setVisibility(View.GONE);
        textPostVacanciesJob.setVisibility(View.GONE);

        textGender.setVisibility(View.GONE);
        textAeg.setVisibility(View.GONE);
        textOutYear.setVisibility(View.GONE);
        textExperienceYear.setVisibility(View.GONE);

        textStreetName.setVisibility(View.GONE);
        textExtraAddress.setVisibility(View.GONE);

        textNoteAddQualificationExperiences.setVisibility(View.GONE);
        linearQualificationExperience.setVisibility(View.GONE);

        // INVISIBLE, unlike GONE, keeps the space of the website and map rows, so the phone and
        // email rows keep their place in the personal layout.
        linearWebSite.setVisibility(View.INVISIBLE);
        linearMaps.setVisibility(View.INVISIBLE);

        // Every contact icon starts in its "non" variant and turns coloured only when its data
        // passes a check.
        imagePhone.setImageResource(R.drawable.ic_call_non);
        imageEmail.setImageResource(R.drawable.ic_email_non);
        imageWebSite.setImageResource(R.drawable.ic_web_site_non);
        imageMaps.setImageResource(R.drawable.ic_maps_place_non);

        imageQualification.setImageResource(R.drawable.ic_more_details_non);
        imageExperience.setImageResource(R.drawable.ic_more_details_non);
    }

    /**
     * Validation decides between filling the summary and showing an error toast followed by
     * removing the fragment; the screen is cleared in both cases.
     */
    private void setCheckDataVacanciesJob(String strTypeKey, HashMap<String, String> hashMapSex) {
        emptyData();
        if (checkDataHashMapSex(strTypeKey, hashMapSex))
            setCheckPreviousOpen(hashMapSex);
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private boolean checkDataHashMapSex(String strTypeKey, HashMap<String, String> hashMapSex) {
        // Requires a non-blank key, a valid account type and job type, a non-blank name and post,
        // countryId and provinceId both above 0, and a non-blank phone with an accepted type. For
        // example, countryId "0" fails the whole check. directorateId and natureTypeId are
        // optional. Because the blank test on strTypeKey comes first, a null key stops the chain
        // before equals is called.
        return CheckAllApp.checkBooStr(strTypeKey) && CheckDataHashMap.checkHashMap(hashMapSex) && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobAccountType")) && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobType")) && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "nameVacanciesJob")) && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "postVacanciesJob")) && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapSex, "countryId")) > 0 && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapSex, "provinceId")) > 0 && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "phoneNumber")) && ConfigPhoneEmail.checkTypePhone(CheckDataHashMap.setHashMapValue(hashMapSex, "phoneType")) && (strTypeKey.equals("nextOpenSex") || strTypeKey.equals("previousOpenEnd"));
    }

    private void setCheckPreviousOpen(HashMap<String, String> hashMap) {
        // The job type and account type are turned into display text through CheckVacanciesJob
        // before they are shown.
        CheckAllApp.checkStrText(textVacanciesJobType, CheckVacanciesJob.setVacanciesJobType(getActivity(), CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobType")));
        CheckAllApp.checkStrText(textNameVacanciesJob, CheckDataHashMap.setHashMapValue(hashMap, "nameVacanciesJob"));
        CheckAllApp.checkStrText(textVacanciesJobAccountType, CheckVacanciesJob.setVacanciesJobAccountType(getActivity(), CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType")));

        // The nature type is shown only for the "institution" account type with natureTypeId above
        // 0. Both the Arabic and English names go to setStrForeSecond with 250.
        if (CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType").equals("institution") && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "natureTypeId")) > 0) {
            String strNatureTypeNameAr = CheckDataHashMap.setHashMapValue(hashMap, "natureTypeNameAr");
            String strNatureTypeNameEn = CheckDataHashMap.setHashMapValue(hashMap, "natureTypeNameEn");
            String strNameNatureTypeName = CheckAllApp.setStrForeSecond(strNatureTypeNameAr, strNatureTypeNameEn, 250);
            CheckAllApp.checkStrText(textNatureTypeName, strNameNatureTypeName);
        }

        CheckAllApp.checkStrText(textPostVacanciesJob, CheckDataHashMap.setHashMapValue(hashMap, "postVacanciesJob"));

        // Validation already requires countryId above 0, so this guard only matters if the method
        // is reached some other way.
        if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "countryId")) > 0) {
            int countryId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "countryId"));
            String arabicNameCountry = CheckDataHashMap.setHashMapValue(hashMap, "arabicName");
            String englishNameCountry = CheckDataHashMap.setHashMapValue(hashMap, "englishName");
            String strCountryNameArOrEn = CheckVacanciesJob.setStrCountryNameArOrEn(countryId, arabicNameCountry, englishNameCountry);

            CheckAllApp.checkStrText(textNameCountry, strCountryNameArOrEn);
        }

        if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "provinceId")) > 0) {
            int provinceId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "provinceId"));
            // The province label is built from both the country id and the province id, so
            // countryId is read again here.
            int countryId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "countryId"));
            String arabicNameProvince = CheckDataHashMap.setHashMapValue(hashMap, "nameProvinceAr");
            String englishNameProvince = CheckDataHashMap.setHashMapValue(hashMap, "nameProvinceEn");

            String strProvinceNameArOrEn = CheckVacanciesJob.setStrProvinceNameArOrEn(countryId, provinceId, arabicNameProvince, englishNameProvince);
            CheckAllApp.checkStrText(textNameProvince, strProvinceNameArOrEn);
        }

        // directorateId is optional, so its label is shown only when the id is above 0. The label
        // uses all three ids.
        if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "directorateId")) > 0) {
            int directorateId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "directorateId"));
            int countryId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "countryId"));
            int provinceId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMap, "provinceId"));

            String arabicNameDirectorate = CheckDataHashMap.setHashMapValue(hashMap, "nameDirectorateAr");
            String englishNameDirectorate = CheckDataHashMap.setHashMapValue(hashMap, "nameDirectorateEn");
            String strDirectorateNameArOrEn = CheckVacanciesJob.setStrDirectorateNameArOrEn(countryId, provinceId, directorateId, arabicNameDirectorate, englishNameDirectorate);

            CheckAllApp.checkStrText(textNameDirectorate, strDirectorateNameArOrEn);
        }

        String strVacanciesJobAccountType = CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType");
        String strVacanciesJobType = CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobType");
        // The account type and job type together choose between the personal layout (candidate
        // details) and the other layout (address, website, map).
        boolean isPersonal = CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(strVacanciesJobAccountType, strVacanciesJobType);

        // Personal branch: the website and map rows are hidden but keep their space, and the
        // qualification/experience note is shown.
        if (isPersonal) {
            linearWebSite.setVisibility(View.INVISIBLE);
            linearMaps.setVisibility(View.INVISIBLE);

            textNoteAddQualificationExperiences.setVisibility(View.VISIBLE);
            linearQualificationExperience.setVisibility(View.VISIBLE);

            String dialogStr = getString(R.string.ware_you_not);
            String gender = CheckDataHashMap.setHashMapValue(hashMap, "gender");
            String genderStr = CheckVacanciesJob.setGender(getActivity(), gender);
            // The gender line is always written with its prefix string. Age, graduation year and
            // experience lines appear only when their CheckVacanciesJob check returns above 0.
            CheckAllApp.strCheckInfoStrTextView(textGender, dialogStr, genderStr, 100);

            String aeg = CheckDataHashMap.setHashMapValue(hashMap, "aeg");
            // The raw "aeg" string is shown, not the count; the count only decides whether the
            // line appears.
            int countAge = CheckVacanciesJob.setCheckAeg(aeg);
            if (countAge > 0) {
                String dialogAge = getString(R.string.aeg_note);
                CheckAllApp.strCheckInfoStrTextView(textAeg, dialogAge, aeg, 100);
            }

            String OutYear = CheckDataHashMap.setHashMapValue(hashMap, "outYear");
            int countOutYear = CheckVacanciesJob.setCheckOutYear(OutYear);
            if (countOutYear > 0) {
                String dialogOutYear = getString(R.string.out_year_note);
                CheckAllApp.strCheckInfoStrTextView(textOutYear, dialogOutYear, OutYear, 100);
            }

            String experienceYear = CheckDataHashMap.setHashMapValue(hashMap, "experienceYear");
            int countExperienceYear = CheckVacanciesJob.setCheckExperienceYear(experienceYear);
            if (countExperienceYear > 0) {
                String dialogExperienceYear = getString(R.string.experience_year_note);
                CheckAllApp.strCheckInfoStrTextView(textExperienceYear, dialogExperienceYear, experienceYear, 100);
            }
        } else {
            // Other branch: the website and map rows become visible, and their icons turn coloured
            // only when the data passes.
            linearWebSite.setVisibility(View.VISIBLE);
            linearMaps.setVisibility(View.VISIBLE);

            textNoteAddQualificationExperiences.setVisibility(View.GONE);
            linearQualificationExperience.setVisibility(View.GONE);

            String strWeb = CheckDataHashMap.setHashMapValue(hashMap, "streetName");
            CheckAllApp.checkStrText(textStreetName, strWeb);

            String strExtraAddress = CheckDataHashMap.setHashMapValue(hashMap, "extraAddress");
            CheckAllApp.checkStrText(textExtraAddress, strExtraAddress);

            String strWebSite = CheckDataHashMap.setHashMapValue(hashMap, "webSite");
            // checkWebSiteUrl decides the colour here, while the click handler opens any non-blank
            // value.
            if (CheckAllApp.checkWebSiteUrl(strWebSite)) {
                imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
                CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.black);
            }

            String strMapLat = CheckDataHashMap.setHashMapValue(hashMap, "mapLat");
            String strMapLong = CheckDataHashMap.setHashMapValue(hashMap, "mapLong");
            // The map icon turns red only when checkDoubleStrMaps accepts both coordinate strings.
            boolean isMap = CheckMaps.checkDoubleStrMaps(strMapLat, strMapLong);
            if (isMap) {
                imageMaps.setImageResource(R.drawable.ic_maps_place_red);
                CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.black);
            }
        }
        // This method runs only after checkDataHashMapSex passed, and that check requires these
        // same two conditions, so the phone icon turns green each time it is reached.
        String strPhoneNumber = CheckDataHashMap.setHashMapValue(hashMap, "phoneNumber");
        String strPhoneType = CheckDataHashMap.setHashMapValue(hashMap, "phoneType");
        if (CheckAllApp.checkBooStr(strPhoneNumber) && ConfigPhoneEmail.checkTypePhone(strPhoneType)) {
            imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(getActivity(), textPhone, R.color.black);
        }


    }

    /**
     * The five staged checks match the earlier steps one by one: account type; job type; name and
     * post; country and province; phone number and type.
     */
    private boolean checkDataHashMapFirst() {
        return CheckDataHashMap.checkHashMap(hashMapSex) && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobAccountType"));
    }

    private boolean checkDataHashMapSecond() {
        return CheckDataHashMap.checkHashMap(hashMapSex) && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobType"));
    }

    private boolean checkDataHashMapThird() {
        return CheckDataHashMap.checkHashMap(hashMapSex) && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "nameVacanciesJob")) && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "postVacanciesJob"));
    }

    private boolean checkDataHashMapFour() {
        return CheckDataHashMap.checkHashMap(hashMapSex) && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapSex, "countryId")) > 0 && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapSex, "provinceId")) > 0;
    }

    private boolean checkDataHashMapFive() {
        return CheckDataHashMap.checkHashMap(hashMapSex) && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapSex, "phoneNumber")) && ConfigPhoneEmail.checkTypePhone(CheckDataHashMap.setHashMapValue(hashMapSex, "phoneType"));
    }

    /**
     * Sends the host the key of the deepest earlier step whose checks all pass, then removes the
     * fragment. For example, valid answers for steps one to four with a blank phone give
     * "previousOpenFive". An invalid account type gives "nextOpenFirst" with a null map.
     */
    private void setLinearButActionPrevious() {
        setCheckLinearSend(0, "");
        // The branches go from most complete to least. Each one re-runs the cheaper checks, so
        // their order decides which key wins.
        if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird() && checkDataHashMapFour() && checkDataHashMapFive()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenSex", hashMapSex);
            setRemoveFrag();
        } else if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird() && checkDataHashMapFour()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenFive", hashMapSex);
            setRemoveFrag();
        } else if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenFour", hashMapSex);
            setRemoveFrag();
        } else if (checkDataHashMapFirst() && checkDataHashMapSecond()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenThird", hashMapSex);
            setRemoveFrag();
        } else if (checkDataHashMapFirst()) {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond", hashMapSex);
            setRemoveFrag();
        } else {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenFirst", null);
            setRemoveFrag();
        }
    }

    private void setSendDataCheckAdd() {
        // Without acceptance the privacy dialog opens instead; acceptance then calls this method
        // again and it sends.
        if (isPrivacyPolicyRed) setCheckSendDataCheckAdd();
        else setButVacanciesJobRed();
    }

    /**
     * Re-runs the full validation with the stored typeKey. If it fails, a toast is shown and
     * control goes to the back-navigation instead of the send.
     */
    private void setCheckSendDataCheckAdd() {
        setCheckLinearSend(0, "");
        // With no connection, the error state shows the no-internet message and nothing is sent.
        if (checkDataHashMapSex(typeKey, hashMapSex)) {
            if (CheckAllApp.checkInternet(getActivity())) {
                // The script name is added to the site URL from CheckVersionApp and the
                // "vacanciesJob/" path.
                String CodeSetAdd = "setAddNewVacanciesJob.php";

                HashMap<String, String> hashMapAdd = new HashMap<>();
                // The request map copies every field the server needs, including optional ones.
                // Each value is whatever setHashMapValue returns for that key, and the user id
                // comes from CheckUser.
                hashMapAdd.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));//userId
                hashMapAdd.put("countryId", CheckDataHashMap.setHashMapValue(hashMapSex, "countryId")); // countryId
                hashMapAdd.put("provinceId", CheckDataHashMap.setHashMapValue(hashMapSex, "provinceId")); // provinceId
                hashMapAdd.put("directorateId", CheckDataHashMap.setHashMapValue(hashMapSex, "directorateId"));
                hashMapAdd.put("natureTypeId", CheckDataHashMap.setHashMapValue(hashMapSex, "natureTypeId"));

                hashMapAdd.put("vacanciesJobAccountType", CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobAccountType")); // vacanciesJobAccountType
                hashMapAdd.put("vacanciesJobType", CheckDataHashMap.setHashMapValue(hashMapSex, "vacanciesJobType")); // vacanciesJobType
                hashMapAdd.put("nameVacanciesJob", CheckDataHashMap.setHashMapValue(hashMapSex, "nameVacanciesJob")); // nameVacanciesJob
                hashMapAdd.put("postVacanciesJob", CheckDataHashMap.setHashMapValue(hashMapSex, "postVacanciesJob")); // postVacanciesJob

                hashMapAdd.put("gender", CheckDataHashMap.setHashMapValue(hashMapSex, "gender")); // gender
                hashMapAdd.put("aeg", CheckDataHashMap.setHashMapValue(hashMapSex, "aeg")); // aeg
                hashMapAdd.put("outYear", CheckDataHashMap.setHashMapValue(hashMapSex, "outYear")); // outYear
                hashMapAdd.put("experienceYear", CheckDataHashMap.setHashMapValue(hashMapSex, "experienceYear")); // experienceYear
                hashMapAdd.put("streetName", CheckDataHashMap.setHashMapValue(hashMapSex, "streetName")); // streetName
                hashMapAdd.put("extraAddress", CheckDataHashMap.setHashMapValue(hashMapSex, "extraAddress")); // extraAddress
                hashMapAdd.put("webSite", CheckDataHashMap.setHashMapValue(hashMapSex, "webSite")); // webSite
                hashMapAdd.put("mapLat", CheckDataHashMap.setHashMapValue(hashMapSex, "mapLat")); // mapLat
                hashMapAdd.put("mapLong", CheckDataHashMap.setHashMapValue(hashMapSex, "mapLong")); // mapLong

                hashMapAdd.put("phoneNumber", CheckDataHashMap.setHashMapValue(hashMapSex, "phoneNumber")); // phoneNumber
                hashMapAdd.put("phoneType", CheckDataHashMap.setHashMapValue(hashMapSex, "phoneType")); // phoneType

                // Key 150 tags this request; setDataAsync ignores any result with another key.
                ModelAsyncData modelSetAdd = new ModelAsyncData(150, new CheckVersionApp(getActivity()).setSitUrl() + "vacanciesJob/" + CodeSetAdd, hashMapAdd);

                // Results come back through the method reference setDataAsync, in the order
                // reported by the service.
                SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, modelSetAdd);
                setAsyncDataServiceByHashMap.execute();
            } else setCheckLinearSend(3, getString(R.string.not_internet));
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            // Invalid data at send time takes the same route as the close button, so the user
            // lands on the first step that fails.
            setLinearButActionPrevious();
        }
    }

    private void setButVacanciesJobRed() {
        // Both the title and the policy text come from string resources and are shown in the child
        // container.
        String strTitle = getString(R.string.vacancies_job_privacy_policy_note);
        String strPrivacyPolicy = getString(R.string.vacancies_job_privacy_policy);
        // Acceptance or refusal is reported to setPrivacyVacanciesJob through the method
        // reference.
        PrivacyPolicyDataFrag privacyPolicyDataFrag = new PrivacyPolicyDataFrag(this::setPrivacyVacanciesJob, strTitle, strPrivacyPolicy);
        getByFragment(privacyPolicyDataFrag);
    }

    private void setPrivacyVacanciesJob(int privacyId, boolean privacyAccepted) {
        // Only id 1 together with acceptance sets the flag. The call that follows then goes past
        // the gate and sends; a refusal leaves the flag false and sends nothing.
        isPrivacyPolicyRed = privacyId == 1 && privacyAccepted;
        if (privacyId == 1 && privacyAccepted)
            setSendDataCheckAdd();
    }

    ///////////////////// Start Async
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // isAdded drops results that arrive after the fragment was removed, so no view or string
        // is touched on a detached fragment.
        if (modelAsyncData != null && isAdded()) {
            int keyId = modelAsyncData.getKeyId();
            if (keyId == 150) {
                int async = modelAsyncData.getAsyncId();
                // asyncId 1 shows the progress view, 2 carries the reply body, and 3 means
                // failure. Zero or below shows an error, and any value above 3 is ignored.
                if (async > 0) {

                    switch (async) {
                        case 1:
                            setCheckLinearSend(1, "");
                            break;

                        case 2:
                            String strJson = modelAsyncData.getStrJSON();
                            // The body must pass checkResultRequest before JSON parsing is tried;
                            // otherwise the retry message is shown.
                            boolean CheckResult = CheckAllApp.checkResultRequest(strJson);
                            if (CheckResult)
                                resultSetDataAddUpdateBranch(modelAsyncData.getStrJSON());
                            else
                                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;

                        case 3:
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                            break;
                    }
                } else
                    setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }
    ///////////////////// End Async

    private void resultSetDataAddUpdateBranch(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // Only a code of 3 from checkJSONObject for "result" leads to reading that key as a
            // string; any other code shows the not-connected message.
            int resultId = CheckJson.checkJSONObject(strJSON, "result");
            if (resultId == 3) {
                String resultStr = jsonObject.getString("result");
                // Only an exact, case-sensitive "OK" counts as success. Then the app shows a
                // toast, stores 1 through updateVacanciesJobOnStartIntentId, tells the host
                // "setEndAddNewVacanciesJob" with a null map, and removes the fragment.
                if (resultStr.equals("OK")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));
                    CheckSharedIntent.updateVacanciesJobOnStartIntentId(getActivity(), 1);
                    interFaceHashMap.onDataInterFaceHashMap("setEndAddNewVacanciesJob", null);
                    setRemoveFrag();
                } else
                    setCheckLinearSend(3, CheckStrJsonVacanciesJob.setCheckResultJSONObjectVacanciesJob(getActivity(), strJSON));
            } else setCheckLinearSend(3, getString(R.string.not_connect_option));
        } catch (JSONException e) {
            // A reply that cannot be parsed shows the same message as a reply with an unexpected
            // result code.
            e.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    private void setCheckLinearSend(int CheckLinear, String strError) {
        // The state number and message go to CheckViewAction, which switches between the content,
        // progress and error views.
        CheckViewAction.checkLinearActionTextSend(CheckLinear, linearActivity, linearProgress, textErrorAction, strError);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved, for example when the server reply arrives then; a plain commit would throw there.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void getByFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces whatever is in this fragment's own
        // frame, so only one child screen shows at a time.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewVacanciesJobSexFragId, fragment).commit();
        }
    }
}
