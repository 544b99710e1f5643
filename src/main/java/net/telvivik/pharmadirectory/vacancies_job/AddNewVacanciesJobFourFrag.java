/*
 * Runs one step of a multi-step form for adding a job vacancy. It receives a shared string map and
 * a step key from the parent, rejects the step unless the map already holds valid account type,
 * job type, name and post, and then fills its views from any location, gender, age and year values
 * already stored. The user picks a country with the picker, and picks a province and a
 * city/directorate through child fragments that query server scripts or offer to add a missing
 * entry. The ids countryId, provinceId and directorateId are kept consistent, so changing a higher
 * level clears the levels below it. Next writes the values back into the same map and returns it
 * through the callback with "nextOpenFive". Previous returns the map with a key for the furthest
 * earlier step whose data is still valid, and every exit removes the fragment after calling the
 * callback.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Build;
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
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceHashMap;
import net.telvivik.pharmadirectory.check.ShowDataByConnectionFrag;
import net.telvivik.pharmadirectory.country.AddNewCityDirectorateFrag;
import net.telvivik.pharmadirectory.country.AddNewProvinceFrag;
import net.telvivik.pharmadirectory.models.ModelConnectionData;
import net.telvivik.pharmadirectory.models.ModelDirectorate;
import net.telvivik.pharmadirectory.models.ModelProvince;

/**
 * The three location ids use 0 to mean "not chosen", and every check tests them with > 0, so a
 * level counts as selected only when its id is positive.
 */
public class AddNewVacanciesJobFourFrag extends Fragment {

    // id country, province and city_directorate
    private int countryId, provinceId, directorateId;

    /**
     * English name of the country last applied. A picker event that reports the same name leaves
     * province and directorate alone, and "" means no country has been applied yet.
     */
    private String countryEn; // to check empty text view country en

    // hashMap for vacancies job
    private final HashMap<String, String> hashMapFour;
    /**
     * Receives the step key and the map when this step ends. It is null only through the
     * no-argument constructor, and onViewCreated treats that case as a reason to remove itself.
     */
    private final InterFaceHashMap interFaceHashMap;
    /**
     * Tells how this step was opened; checkDataHashMapFour accepts only "nextOpenFour" or
     * "previousOpenFive".
     */
    private final String typeKey;

    // error message
    private TextView textErrorAction;

    // country
    private CountryCodePicker ccpCountry;
    private TextView textCountryAr, textCountryEn; // name country en and ar;

    // province
    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst; // select province button text
    private ImageView imgButSelectFirst;
    private TextView textProvinceAr, textProvinceEn;

    // city and directorate
    private TextView textErrorSelectSecond;
    private LinearLayout linearButSelectSecond;
    private TextView textButSelectSecond; // select city directorate button text
    private ImageView imgButSelectSecond;
    private TextView textCityDirectorateAr, textCityDirectorateEn;

    // vacancies job gender
    private LinearLayout linearPersonalAndJobType;
    private TextView textNoteRadioAction, textWarningRadioAction;
    private RadioButton radioActionMale, radioActionFemale;

    // year and AEG for vacancies job
    private EditText editAegVacanciesJob, editOutYearVacanciesJob, editExperienceYearVacanciesJob;

    /**
     * The fragment framework needs this constructor to recreate the fragment. It leaves the
     * callback, key and map null, so the view setup stops and the fragment removes itself.
     */
    public AddNewVacanciesJobFourFrag() {
        this(null, null, null);
    }

    /**
     * The map is stored by reference. Every setKeyHashMapFour write therefore changes the caller's
     * map, and that same object is handed back on next or previous.
     */
    AddNewVacanciesJobFourFrag(InterFaceHashMap interFaceHashMap, String typeKey, HashMap<String, String> hashMapFour) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapFour = hashMapFour;
    }

    // inflate the layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_new_vacancies_job_four_frag, container, false);
    }

    // we link the android element to the variable
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            setRemoveFrag();
            return;
        }

        // error message
        textErrorAction = view.findViewById(R.id.textErrorAddNewVacanciesJobFourFragId);

        // country
        ccpCountry = view.findViewById(R.id.ccyCountryAddNewVacanciesJobFourFragId);
        textCountryAr = view.findViewById(R.id.nameCountryArAddNewVacanciesJobFourFragId);
        textCountryEn = view.findViewById(R.id.nameCountryEnAddNewVacanciesJobFourFragId);

        // province
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textProvinceAr = view.findViewById(R.id.textProvinceArAddNewVacanciesJobFourFragId);
        textProvinceEn= view.findViewById(R.id.textProvinceEnAddNewVacanciesJobFourFragId);

        // city and directorate
        textErrorSelectSecond = view.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = view.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = view.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = view.findViewById(R.id.imgButSelectSecondId);
        textCityDirectorateAr = view.findViewById(R.id.textCityDirectorateArAddNewVacanciesJobFourFragId);
        textCityDirectorateEn = view.findViewById(R.id.textCityDirectorateEnAddNewVacanciesJobFourFragId);

        // vacancies job gender
        linearPersonalAndJobType = view.findViewById(R.id.linearPersonalAndJobTypeAddNewVacanciesJobFourFragId);
        textNoteRadioAction = view.findViewById(R.id.textNoteRadioHorizontalForeId);
        radioActionMale = view.findViewById(R.id.radioHorizontalForeForeId);
        radioActionFemale = view.findViewById(R.id.radioHorizontalSecondForeId);
        textWarningRadioAction = view.findViewById(R.id.textWarningRadioHorizontalForeId);

        // year and AEG for vacancies job
        editAegVacanciesJob = view.findViewById(R.id.editAegAddNewVacanciesJobFourFragId);
        editOutYearVacanciesJob = view.findViewById(R.id.editOutYearAddNewVacanciesJobFourFragId);
        editExperienceYearVacanciesJob = view.findViewById(R.id.editExperienceYearAddNewVacanciesJobFourFragId);

        // for button select
        LinearLayout linearActionNext = view.findViewById(R.id.linearActionNextAddNewVacanciesJobFourFragId);
        LinearLayout linearActionPrevious = view.findViewById(R.id.linearActionPreviousAddNewVacanciesJobFourFragId);

        // empty the views and load the data from hashMap
        countryEn = "";
        // The select buttons are styled before loading so that restored province and directorate
        // texts appear next to already prepared buttons.
        setCheckLayoutButAction();
        setCheckDataVacanciesJob(typeKey, hashMapFour);

        // select country
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountry, R.color.white);
        // The picker's English name is compared with countryEn, and its display name goes to the
        // Arabic text view. Choosing a different country resets all three ids to 0.
        ccpCountry.setOnCountryChangeListener(() ->
                checkDataSelectedCountryEnglishName(ccpCountry.getSelectedCountryEnglishName(), ccpCountry.getSelectedCountryName()));

        // for button select
        linearButSelectFirst.setOnClickListener(v -> setLinearProvince());
        linearButSelectSecond.setOnClickListener(v -> setLinearCityDirectorate());

        // for button action next or previous
        linearActionNext.setOnClickListener(v -> setLinearButActionNext());
        linearActionPrevious.setOnClickListener(v -> setLinearButActionPrevious());
    }

    // set up the select buttons for province and city directorate
    private void setCheckLayoutButAction() {
        // for button select
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst,
                textButSelectFirst, imgButSelectFirst, getString(R.string.inter_select_province_territory),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5,
                R.drawable.ic_arrow_drop_down);

        // Same styling as the province button, with the directorate prompt.
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectSecond, linearButSelectSecond,
                textButSelectSecond, imgButSelectSecond, getString(R.string.inter_select_directorate_city),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2, R.color.myColor5,
                R.drawable.ic_arrow_drop_down);
    }

    // check data selected country en and ar
    private void checkDataSelectedCountryEnglishName(String name_en, String name_ar) {
        // Any error left over from an earlier action is cleared on each country change.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        // An empty English name is ignored, so the views and ids keep their values.
        if (CheckAllApp.checkBooStr(name_en)) {
            CheckAllApp.checkStrText(textCountryEn, name_en);
            CheckAllApp.checkStrText(textCountryAr, name_ar);

            // Example: the step opens with stored country "Yemen" and countryId 5. Picking "Egypt"
            // resets all ids and clears province and directorate. A picker event for "Yemen"
            // itself changes nothing and keeps id 5.
            if (!countryEn.equals(name_en)) {
                countryEn = name_en;
                // id country, province and city_directorate
                countryId = 0;
                provinceId = 0;
                directorateId = 0;

                // province
                textProvinceAr.setText("");
                textProvinceEn.setText("");

                // city and directorate
                textCityDirectorateAr.setText("");
                textCityDirectorateEn.setText("");

                textProvinceAr.setVisibility(View.GONE);
                textProvinceEn.setVisibility(View.GONE);

                textCityDirectorateAr.setVisibility(View.GONE);
                textCityDirectorateEn.setVisibility(View.GONE);
            }
        }
    }

    // empty data first
    private void emptyData() {
        // Brings the whole screen back to "nothing selected" before any stored data is applied.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // id country city_directorate
        countryId = 0;
        provinceId = 0;
        directorateId = 0;
        countryEn = "";

        textCountryEn.setText("");
        textCountryAr.setText("");

        // province
        textProvinceAr.setText("");
        textProvinceEn.setText("");

        // city and directorate
        textCityDirectorateAr.setText("");
        textCityDirectorateEn.setText("");

        textCountryEn.setVisibility(View.GONE);
        textCountryAr.setVisibility(View.GONE);

        textProvinceAr.setVisibility(View.GONE);
        textProvinceEn.setVisibility(View.GONE);

        textCityDirectorateAr.setVisibility(View.GONE);
        textCityDirectorateEn.setVisibility(View.GONE);

        // vacancies job gender
        linearPersonalAndJobType.setVisibility(View.GONE);
        textNoteRadioAction.setText(getString(R.string.select_gender));
        radioActionMale.setText(getString(R.string.male));
        radioActionFemale.setText(getString(R.string.female));
        textWarningRadioAction.setVisibility(View.GONE);

        // year and AEG for vacancies job
        editAegVacanciesJob.setText("");
        editOutYearVacanciesJob.setText("");
        editExperienceYearVacanciesJob.setText("");
    }

    /**
     * The views are emptied first so no earlier values remain. If the map fails validation, a
     * toast is shown and the fragment removes itself without calling the callback.
     */
    private void setCheckDataVacanciesJob(String typeKey, HashMap<String, String> hashMapFour) {
        emptyData();
        if (checkDataHashMapFour(typeKey, hashMapFour)) {
            setCheckDataHashMapOpenFour(hashMapFour);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    // to check data hashMapFour
    private boolean checkDataHashMapFour(String typeKey, HashMap<String, String> hashMapFour) {
        // True only when all of these hold: typeKey is non-empty, the map passes checkHashMap,
        // CheckVacanciesJob accepts the account type and the job type, name and post are
        // non-empty, and typeKey is one of the two keys that open this step.
        return CheckAllApp.checkBooStr(typeKey) && CheckDataHashMap.checkHashMap(hashMapFour) &&
                CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType")) &&
                CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(this.hashMapFour, "nameVacanciesJob")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(this.hashMapFour, "postVacanciesJob")) &&
                (typeKey.equals("nextOpenFour") || typeKey.equals("previousOpenFive"));
    }

    // to check data hashMapFirst
    private boolean checkDataHashMapFirst() {
        // Checks the keys of the first step (account type) only. The previous button uses it to
        // find how far back the data is still valid.
        return CheckDataHashMap.checkHashMap(hashMapFour) &&
                CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType"));
    }

    // to check data hashMapSecond
    private boolean checkDataHashMapSecond() {
        // Checks the job type key only. Previous combines it with checkDataHashMapFirst.
        return CheckDataHashMap.checkHashMap(hashMapFour) &&
                CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType"));
    }

    // to check data hashMapThird
    private boolean checkDataHashMapThird() {
        // Checks that name and post are both non-empty. Previous needs this together with the
        // first two checks before returning to the step just before this one.
        return CheckDataHashMap.checkHashMap(hashMapFour) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFour, "nameVacanciesJob")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFour, "postVacanciesJob"));
    }

    // set data by on result check type account
    private void setCheckDataHashMapOpenFour(HashMap<String, String> hashMapFour) {
        // check account type and job type are valid
        if (CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType"))
                && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType"))) {
            // Only the "personal" account with job type "job" shows the gender panel.
            // "institution" and any other accepted value leave it hidden, the default keeping the
            // hidden state set by emptyData.
            switch (CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType")) {
                case "personal":// to check for personal
                    if (CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType").equals("job")) {
                        linearPersonalAndJobType.setVisibility(View.VISIBLE);
                    } else {
                        linearPersonalAndJobType.setVisibility(View.GONE);
                    }
                    break;
                case "institution":
                    linearPersonalAndJobType.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // check data hashMap
            setCheckPreviousOpenFour(hashMapFour);
        }
    }

    // to check data previous open four
    private void setCheckPreviousOpenFour(HashMap<String, String> hashMapFour) {
        // set data country, province and city_directorate
        if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "countryId")) > 0) {
            // set id country
            countryId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "countryId"));
            // The stored English name becomes countryEn, so a picker event for that same name does
            // not wipe the province and directorate restored below.
            countryEn = CheckDataHashMap.setHashMapValue(hashMapFour, "englishName");

            // country select
            CheckAllApp.checkStrText(textCountryAr, CheckDataHashMap.setHashMapValue(hashMapFour, "arabicName"));
            // The stored levels are nested. A directorate id is applied only under a positive
            // province id, and a province id only under a positive country id, so a broken chain
            // restores just its valid top part.
            CheckAllApp.checkStrText(textCountryEn, CheckDataHashMap.setHashMapValue(hashMapFour, "englishName"));

            // set data province and city_directorate
            if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "provinceId")) > 0) {
                // to set id and data text
                // set id province
                provinceId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "provinceId"));

                // set data text
                CheckAllApp.checkStrText(textProvinceAr, CheckDataHashMap.setHashMapValue(hashMapFour, "nameProvinceAr"));
                CheckAllApp.checkStrText(textProvinceEn, CheckDataHashMap.setHashMapValue(hashMapFour, "nameProvinceEn"));

                // set data directorate
                if (CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "directorateId")) > 0) {
                    // to set id and data text
                    // set id directorate city
                    directorateId = CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "directorateId"));

                    // set data text
                    CheckAllApp.checkStrText(textCityDirectorateAr, CheckDataHashMap.setHashMapValue(hashMapFour, "nameDirectorateAr"));
                    CheckAllApp.checkStrText(textCityDirectorateEn, CheckDataHashMap.setHashMapValue(hashMapFour, "nameDirectorateEn"));
                }
            }
        }

        // set gender
        getVacanciesJobGender(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFour, "gender")));

        // set age and year for vacancies job
        if ((CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "aeg")) > 0)) {
            // A stored value is restored only when retSetNumber turns it into a number above 0.
            // For example, "0" leaves the age field empty.
            editAegVacanciesJob.setText(CheckDataHashMap.setHashMapValue(hashMapFour, "aeg"));
        }

        if ((CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "outYear")) > 0)) {
            editOutYearVacanciesJob.setText(CheckDataHashMap.setHashMapValue(hashMapFour, "outYear"));
        }

        if ((CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFour, "experienceYear")) > 0)) {
            editExperienceYearVacanciesJob.setText(CheckDataHashMap.setHashMapValue(hashMapFour, "experienceYear"));
        }
    }

    // to get data gender vacancies job
    private void getVacanciesJobGender(String gender) {
        // A gender other than "male" or "female" leaves both radio buttons unchecked.
        if (CheckAllApp.checkBooStr(gender)) {
            if (gender.equals("male")) {
                radioActionMale.setChecked(true);
            } else if (gender.equals("female")) {
                radioActionFemale.setChecked(true);
            }
        }
    }

    // we create a button action to return to the last frag
    private void setLinearButActionPrevious() {
        // Previous always removes this fragment. It chooses the return key by checking from the
        // most complete earlier data down to the least.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // Example: the map has valid account type and job type but an empty post. The first test
        // fails and the second passes, so the callback gets "previousOpenThird".
        if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenFour", hashMapFour);
            setRemoveFrag();
        } else if (checkDataHashMapFirst() && checkDataHashMapSecond()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenThird", hashMapFour);
            setRemoveFrag();
        } else if (checkDataHashMapFirst()) {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond", hashMapFour);
            setRemoveFrag();
        } else {
            // Without a valid account type the map is dropped: the callback gets null so the flow
            // restarts at the first step.
            interFaceHashMap.onDataInterFaceHashMap("nextOpenFirst", null);
            setRemoveFrag();
        }
    }

    // we create a button action to open a new frag
    private void setLinearButActionNext() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        // The map is checked again before saving. On failure a toast is shown and the previous
        // routing picks the step to return to.
        if (checkDataHashMapFour(typeKey, hashMapFour)) {
            setSendAddNewDataCheck();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setLinearButActionPrevious();
        }
    }

    // check country, province and gender, then pass the data to the next step
    private void setSendAddNewDataCheck() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // setCheckBool gets the error view, the message and the condition, and each nested level
        // runs only if the level above returned true. A country shown by name alone passes here,
        // but the province check below also needs countryId > 0, which a province result supplies.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_name_country),
                (countryId > 0 || CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())))) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_province_territory),
                    (countryId > 0 && provinceId > 0))) {
                // The gender check can also clear the age and year fields, which happens before
                // sendDataHashMapFour reads them.
                if (CheckAllApp.setCheckBool(textErrorAction,
                        getString(R.string.select_gender), checkVacanciesJobGender())) {
                    // send data hashMapFour
                    sendDataHashMapFour();
                }
            }
        }
    }

    private void sendDataHashMapFour() {
        // set key and value for hashMapFour
        setKeyHashMapFour("countryId", String.valueOf(countryId));
        setKeyHashMapFour("provinceId", String.valueOf(provinceId));
        setKeyHashMapFour("directorateId", String.valueOf(directorateId));

        // country data
        setKeyHashMapFour("arabicName", CheckAllApp.checkStrTrim(textCountryAr.getText().toString().trim()));
        setKeyHashMapFour("englishName", CheckAllApp.checkStrTrim(textCountryEn.getText().toString().trim()));

        // province data
        setKeyHashMapFour("nameProvinceAr", CheckAllApp.checkStrTrim(textProvinceAr.getText().toString().trim()));
        setKeyHashMapFour("nameProvinceEn", CheckAllApp.checkStrTrim(textProvinceEn.getText().toString().trim()));

        // city_directorate data
        setKeyHashMapFour("nameDirectorateAr", CheckAllApp.checkStrTrim(textCityDirectorateAr.getText().toString().trim()));
        setKeyHashMapFour("nameDirectorateEn", CheckAllApp.checkStrTrim(textCityDirectorateEn.getText().toString().trim()));

        // set data age year and gender for vacancies job
        setKeyHashMapFour("gender", CheckAllApp.checkStrTrim(setDataGenderByType()));
        // Each number field goes through its own CheckVacanciesJob converter, and the result is
        // stored as its string form.
        setKeyHashMapFour("aeg", String.valueOf(CheckVacanciesJob.setCheckAeg(editAegVacanciesJob.getText().toString().trim())));
        setKeyHashMapFour("outYear", String.valueOf(CheckVacanciesJob.setCheckOutYear(editOutYearVacanciesJob.getText().toString().trim())));
        setKeyHashMapFour("experienceYear", String.valueOf(CheckVacanciesJob.setCheckExperienceYear(editExperienceYearVacanciesJob.getText().toString().trim())));

        // send data to interFace hashMap
        interFaceHashMap.onDataInterFaceHashMap("nextOpenFive", hashMapFour);
        setRemoveFrag();
    }

    // to set key and value for hashMapFour
    private void setKeyHashMapFour(String key, String value) {
        // setRowCheckKeyHashMap decides the write: 1 replaces an existing key, 2 adds a new one,
        // and any other result leaves the map unchanged for that key.
        switch (CheckDataHashMap.setRowCheckKeyHashMap(hashMapFour, key, value)) {
            case 1:
                // HashMap.replace exists only from API 24. Older devices remove the key and put it
                // again, which gives the same result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hashMapFour.replace(key, value);
                } else {
                    hashMapFour.remove(key);
                    hashMapFour.put(key, value);
                }
                break;
            case 2:
                hashMapFour.put(key, value);
                break;
            default:
                break;
        }
    }

    // check view vacancies jobs gender
    private boolean checkVacanciesJobGender() {
        // A gender choice is required only for the account and job type pair that
        // CheckVacanciesJob selects. For every other pair the check passes, and the age and year
        // fields are blanked so they are saved as empty input.
        if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(
                CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType"),
                CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType"))) {
            return (radioActionMale.isChecked() || radioActionFemale.isChecked());
        } else {
            editAegVacanciesJob.setText("");
            editOutYearVacanciesJob.setText("");
            editExperienceYearVacanciesJob.setText("");
            return true;
        }
    }

    // to get data gender by view
    private String setDataGenderByType() {
        // The stored gender comes from CheckVacanciesJob, which gets the account type, the job
        // type and the radio choice.
        return CheckVacanciesJob.setGenderByType(CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobAccountType"),
                CheckDataHashMap.setHashMapValue(hashMapFour, "vacanciesJobType"), setVacanciesJobGender());
    }

    // to check data vacancies job gender
    private String setVacanciesJobGender() {
        // Returns "" when neither radio button is checked.
        if (radioActionMale.isChecked())
            return "male";
        else if (radioActionFemale.isChecked())
            return "female";
        else return "";
    }

    // we create a button action to select province
    private void setLinearProvince() {
        // Lookups use request type 1, whose result comes back to onConnectionFrag. A known
        // countryId is used when present, and otherwise the shown English name.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // A country counts as chosen if it has an id or at least a shown English name.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_name_country),
                (countryId > 0 || CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())))) {
            if (countryId > 0) {
                // set hashMap province
                HashMap<String, String> hashMap = new HashMap<>();

                hashMap.put("countryId", String.valueOf(countryId));

                // select show
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1,
                        "country/showProvinceByCountryId.php", getString(R.string.show_province),
                        hashMap, true));

            } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
                // set hashMap province
                HashMap<String, String> hashMap = new HashMap<>();

                hashMap.put("englishName", textCountryEn.getText().toString().trim());

                // select show
                getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 1,
                        "country/showProvinceByCountryName.php", getString(R.string.show_province),
                        hashMap, true));

            } else {
                textErrorAction.setVisibility(View.VISIBLE);
                textErrorAction.setText(getString(R.string.first_select_name_country));
            }
        }
    }

    // we create a city and directorate button to select
    private void setLinearCityDirectorate() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // Directorates can be listed only when both the country id and the province id are known.
        // A country picked by name passes this check only after a province result has set
        // countryId.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.first_select_province_territory), (countryId > 0 && provinceId > 0))) {
            // set hashMap city and directorate
            HashMap<String, String> hashMap = new HashMap<>();

            // The ids are sent as strings under the same key names the map uses.
            hashMap.put("countryId", String.valueOf(countryId));
            hashMap.put("provinceId", String.valueOf(provinceId));

            // select show
            getByFragment(new ShowDataByConnectionFrag(this::onConnectionFrag, 2,
                    "country/showDirectorateByCountryProvinceId.php", getString(R.string.show_city_directorate),
                    hashMap, true));

        }
    }

    // to call the connection frag data on click view
    private void onConnectionFrag(int typeKey, int result, ModelConnectionData modelConnectionData) {
        // typeKey 1 is a province result and 2 a directorate result. A positive result means an
        // item was chosen, and any other value means nothing was found, which leads to the add
        // flows below.
        if (typeKey > 0) {
            if (result > 0) {
                if (modelConnectionData != null) {
                    // For provinces, firstId is the province and secondId its country. Example:
                    // provinceId is 3 and the user picks province 7, so the directorate is
                    // cleared. Picking 3 again keeps the directorate.
                    if (typeKey == 1 && modelConnectionData.getFirstId() > 0 && modelConnectionData.getSecondId() > 0) {
                        if (provinceId != modelConnectionData.getFirstId()) {
                            setEmptyDirectorate();
                        }
                        // Taking countryId from the result fills it in when the country was picked
                        // by name only.
                        countryId = modelConnectionData.getSecondId();
                        provinceId = modelConnectionData.getFirstId();

                        // send data province
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, modelConnectionData.getFirstName(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, modelConnectionData.getSecondName(), 250);

                    } else if (typeKey == 2 && modelConnectionData.getFirstId() > 0 && modelConnectionData.getSecondId() > 0 && modelConnectionData.getThirdId() > 0) {
                        // A directorate is accepted only when its country (secondId) and province
                        // (thirdId) match the current ids, so a result that no longer fits the
                        // selection is dropped.
                        if (modelConnectionData.getSecondId() == countryId && modelConnectionData.getThirdId() == provinceId) {
                            directorateId = modelConnectionData.getFirstId();

                            // send data directorate
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateAr, modelConnectionData.getFirstName(), 250);
                            CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEn, modelConnectionData.getSecondName(), 250);
                        }
                    }
                }
            } else { // no data found, offer to add new data
                // When no province was found, the add-province form opens with the mode from
                // setTypeAddProvince, the current countryId (possibly 0) and the shown country
                // names.
                if (typeKey == 1) {
                    // select add new province
                    getByFragment(new AddNewProvinceFrag(this::onSetDataProvince, setTypeAddProvince(), countryId,
                            textCountryAr.getText().toString().trim(), textCountryEn.getText().toString().trim()));

                } else if (typeKey == 2) {
                    // select add new directorate
                    CheckAllApp.setShowDialog(getActivity(), isResult -> {
                        // When no directorate was found, a confirmation dialog opens, and only
                        // "yes" opens the add form.
                        if (isResult) { setAddNewDirectorateCity(); }
                    }, getString(R.string.add_new_note_directorate_city), getString(R.string.yes), getString(R.string.retreat));
                }
            }
        }
    }

    // set add new city and directorate
    private void setAddNewDirectorateCity() {
        // The add form gets the current ids and the shown names, and its result returns through
        // onSetDataDirectorate.
        getByFragment(new AddNewCityDirectorateFrag(this::onSetDataDirectorate, countryId, provinceId,
                textCountryAr.getText().toString().trim(), textCountryEn.getText().toString().trim(),
                textProvinceAr.getText().toString().trim(), textProvinceEn.getText().toString().trim()));
    }

    // to call the interface on province add frag to set data
    private void onSetDataProvince(String typeKey, ModelProvince modelProvince) {
        // Only the "setDataModelProvince" key with positive country and province ids is applied.
        // Any other call is ignored.
        if (CheckAllApp.checkBooStr(typeKey) && modelProvince != null) {
            if (typeKey.equals("setDataModelProvince")) {
                if (modelProvince.getCountryId() > 0 && modelProvince.getProvinceId() > 0) {
                    // A country picked by name has countryId 0, so the new province's country id
                    // is adopted along with its own id.
                    if (countryId == 0) {
                        setEmptyDirectorate();
                        countryId = modelProvince.getCountryId();
                        provinceId = modelProvince.getProvinceId();
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, modelProvince.getNameProvinceAr(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, modelProvince.getNameProvinceEn(), 250);
                    } else {
                        // With a known country, a province from a different country is ignored. In
                        // both accepted cases the old directorate is cleared first.
                        if (modelProvince.getCountryId() == countryId) {
                            setEmptyDirectorate();
                            provinceId = modelProvince.getProvinceId();
                            CheckAllApp.strLenEmpNotDotTextView(textProvinceAr, modelProvince.getNameProvinceAr(), 250);
                            CheckAllApp.strLenEmpNotDotTextView(textProvinceEn, modelProvince.getNameProvinceEn(), 250);
                        }
                    }
                }
            }
        }
    }

    // a directorate belongs to one province, so a new province clears it
    private void setEmptyDirectorate() {
        // Clears the directorate id and both directorate text views.
        directorateId = 0;
        textCityDirectorateAr.setText("");
        textCityDirectorateEn.setText("");
        textCityDirectorateAr.setVisibility(View.GONE);
        textCityDirectorateEn.setVisibility(View.GONE);
    }

    // to call the interface on directorate add frag to set data
    private void onSetDataDirectorate(String typeKey, ModelDirectorate modelDirectorate) {
        // Only the "setDataModelDirectorate" key with all three ids positive is applied.
        if (CheckAllApp.checkBooStr(typeKey) && modelDirectorate != null) {
            if (typeKey.equals("setDataModelDirectorate")) {
                if (modelDirectorate.getCountryId() > 0 && modelDirectorate.getProvinceId() > 0 && modelDirectorate.getDirectorateId() > 0) {
                    // The new directorate is kept only if it belongs to the country and province
                    // still selected.
                    if (modelDirectorate.getCountryId() == countryId && modelDirectorate.getProvinceId() == provinceId) {
                        directorateId = modelDirectorate.getDirectorateId();
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateAr, modelDirectorate.getNameDirectorateAr(), 250);
                        CheckAllApp.strLenEmpNotDotTextView(textCityDirectorateEn, modelDirectorate.getNameDirectorateEn(), 250);
                    }
                }
            }
        }
    }

    // to set type add for insert province
    private String setTypeAddProvince() {
        // The insert mode follows what is known: the id if present, otherwise the English name,
        // and "" when neither is set.
        if (countryId > 0) {
            return "insertProvinceByCountryId";
        } else if (CheckAllApp.checkBooStr(textCountryEn.getText().toString().trim())) {
            return "insertProvinceByCountryName";
        } else {
            return "";
        }
    }

    // to remove current Fragment
    private void setRemoveFrag() {
        // commit schedules the removal rather than running it at once, so code after the call
        // still runs.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    // to add a fragment to the layout
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            // Each child fragment replaces the one in the frame, so only one picker or add form is
            // shown at a time. A null fragment is ignored.
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewVacanciesJobFourFragId, fragment).commit();
        }
    }
}
