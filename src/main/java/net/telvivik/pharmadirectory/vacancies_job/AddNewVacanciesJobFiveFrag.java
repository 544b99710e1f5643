/*
 * Runs the fifth step of a multi-step form for adding a job vacancy, where the user gives a phone
 * number and its type, a street, an extra address, a map location and a website. A host passes a
 * callback, a typeKey and a shared HashMap that holds the answers from earlier steps.
 * onViewCreated checks that map, clears the views and refills them from any saved values. Child
 * fragments for choosing a phone type or a map point report back through onStartDataFrag and
 * onSetUpMaps. Next validates the inputs, writes them into the same map and hands it to the
 * callback with "nextOpenSex". Previous returns to the last earlier step whose data is valid. In
 * each case the fragment then removes itself.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.InterFaceHashMap;
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.maps.MapsUpdateFrag;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelInt;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;

/**
 * Keeps no copy of the step data: every read and write goes straight to the map it was given, so
 * the host sees this step's answers in the same object it passed in.
 */
public class AddNewVacanciesJobFiveFrag extends Fragment {
    /**
     * Receives the map and a step key when the user leaves this step. A null value is taken to
     * mean the system re-created the fragment, and the view then removes itself.
     */
    private final InterFaceHashMap interFaceHashMap;
    /**
     * Must be "nextOpenFive" or "previousOpenSex", or checkDataHashMapFive rejects the data and
     * the fragment closes with a toast.
     */
    private final String typeKey;
    /**
     * Shared across all steps: it is read for the account type, job type, name, post, country and
     * province, and written with phoneNumber, phoneType, streetName, extraAddress, mapLat, mapLong
     * and webSite.
     */
    private final HashMap<String, String> hashMapFive;
    private TextView textErrorAction, textErrorSelectFirst, textButSelectFirst, textTypePhone,
            textErrorSelectSecond, textButSelectSecond, textMapsLatitudeLongitude,
            textLatitude, textLongitude;
    /**
     * Holds "phone", "mobile", "fax" or "" and is the only source of the stored phoneType.
     * emptyData sets it to "", checkStrPhone sets it from saved data, and the picker callbacks set
     * or clear it. Next is refused while ConfigPhoneEmail.checkTypePhone rejects it.
     */
    private String phoneType;
    private LinearLayout linearButSelectFirst, linearPersonalAndJobType,
            linearButSelectSecond, linearDeleteMaps;
    private ImageView imgButSelectFirst, imgButSelectSecond;
    private EditText editAddPhone, editStreetVacanciesJob,
            editExtraAddressVacanciesJob, editWebSiteVacanciesJob;
    private CountryCodePicker ccpAddPhone;

    /**
     * The no-argument form, used when the system re-creates the fragment, leaves all three final
     * fields null. onViewCreated detects this and removes the fragment instead of showing an empty
     * form.
     */
    public AddNewVacanciesJobFiveFrag() {
        this(null, null, null);
    }

    AddNewVacanciesJobFiveFrag(InterFaceHashMap interFaceHashMap, String typeKey,
                               HashMap<String, String> hashMapFive) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapFive = hashMapFive;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_new_vacancies_job_five_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            setRemoveFrag();
            return;
        }
        // Every view must be bound before setCheckDataVacanciesJob runs, because emptyData and the
        // refill code write to these fields directly.
        textErrorAction = itemView.findViewById(R.id.textErrorAddNewVacanciesJobFiveFragId);

        editAddPhone = itemView.findViewById(R.id.editPhoneAddNewVacanciesJobFiveFragId);
        ccpAddPhone = itemView.findViewById(R.id.ccpPhoneAddNewVacanciesJobFiveFragId);

        textErrorSelectFirst = itemView.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = itemView.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = itemView.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = itemView.findViewById(R.id.imgButSelectFirstId);
        textTypePhone = itemView.findViewById(R.id.textTypePhoneAddNewVacanciesJobFiveFragId);

        linearPersonalAndJobType = itemView.findViewById(R.id.linearPersonalAndJobTypeAddNewVacanciesJobFiveFragId);

        textErrorSelectSecond = itemView.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = itemView.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = itemView.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = itemView.findViewById(R.id.imgButSelectSecondId);

        editStreetVacanciesJob = itemView.findViewById(R.id.editStreetAddNewVacanciesJobFiveFragId);
        editExtraAddressVacanciesJob = itemView.findViewById(R.id.editExtraAddressAddNewVacanciesJobFiveFragId);
        textMapsLatitudeLongitude = itemView.findViewById(R.id.textMapsLatitudeLongitudeAddNewVacanciesJobFiveFragId);
        textLatitude = itemView.findViewById(R.id.textLatitudeAddNewVacanciesJobFiveFragId);
        textLongitude = itemView.findViewById(R.id.textLongitudeAddNewVacanciesJobFiveFragId);
        linearDeleteMaps = itemView.findViewById(R.id.linearDeleteMapsAddNewVacanciesJobFiveFragId);
        editWebSiteVacanciesJob = itemView.findViewById(R.id.editWebSiteAddNewVacanciesJobFiveFragId);

        // The view with the Preview id is the one wired to the Next action further down.
        LinearLayout linearActionNext = itemView.findViewById(R.id.linearActionPreviewAddNewVacanciesJobFiveFragId);
        LinearLayout linearActionPrevious = itemView.findViewById(R.id.linearActionPreviousAddNewVacanciesJobFiveFragId);

        CheckLayoutParams.setBackgroundColorCarrierNumberEditText(getActivity(),
                ccpAddPhone, R.color.white, editAddPhone);

        setCheckLayoutButAction();
        // Runs before the click listeners are set. If the data check fails, the fragment shows a
        // toast and schedules its own removal here.
        setCheckDataVacanciesJob(typeKey, hashMapFive);

        linearButSelectFirst.setOnClickListener(view -> setLinearSelectedTypePhone());
        // The lambda passes the field map, so the map screen is pre-filled with the job name
        // already stored by an earlier step.
        linearButSelectSecond.setOnClickListener(view -> setLinearAddMaps(hashMapFive));
        linearDeleteMaps.setOnClickListener(view -> setLinearDeleteMaps());

        linearActionNext.setOnClickListener(view -> setLinearButActionNext());

        linearActionPrevious.setOnClickListener(view -> setLinearButActionPrevious());
    }

    private void setCheckLayoutButAction() {
        // Sets both select-style buttons to their hint text, colours and drawables: the first asks
        // for a phone type and the second opens the map picker.
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst,
                textButSelectFirst, imgButSelectFirst, getString(R.string.select_phone_type),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);

        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectSecond, linearButSelectSecond,
                textButSelectSecond, imgButSelectSecond, getString(R.string.inter_maps_here),
                R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_maps_place_red);
    }

    /**
     * Returns the views to a blank state so refilled data never mixes with stale values. Resetting
     * phoneType to "" means Next fails the type check until a type is restored or chosen. The
     * phone EditText is not cleared here.
     */
    private void emptyData() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        phoneType = "";
        textTypePhone.setVisibility(View.GONE);
        linearPersonalAndJobType.setVisibility(View.GONE);

        textMapsLatitudeLongitude.setVisibility(View.GONE);
        textLatitude.setVisibility(View.GONE);
        textLongitude.setVisibility(View.GONE);
        linearDeleteMaps.setVisibility(View.GONE);

        textTypePhone.setText("");
        textLatitude.setText("");
        textLongitude.setText("");
        editStreetVacanciesJob.setText("");
        editExtraAddressVacanciesJob.setText("");
        editWebSiteVacanciesJob.setText("");
    }

    /**
     * Either fills the form or closes it: valid step data leads to refilling the fields, and
     * anything else shows a generic error toast and removes the fragment.
     */
    private void setCheckDataVacanciesJob(String typeKey, HashMap<String, String> hashMapFive) {
        emptyData();

        if (checkDataHashMapFive(typeKey, hashMapFive)) {
            setCheckDataHashMapOpenFive(hashMapFive);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    // Checks the data of the earlier steps ("vacanciesJobAccountType","vacanciesJobType",
    //"nameVacanciesJob","postVacanciesJob","countryId","provinceId")
    //and that typeKey is "nextOpenFive" or "previousOpenSex"
    private boolean checkDataHashMapFive(String typeKey, HashMap<String, String> hashMapFive) {
        // The && chain short-circuits left to right, so typeKey is known to be non-blank before
        // equals is called on it at the end.
        return CheckAllApp.checkBooStr(typeKey) &&
                CheckDataHashMap.checkHashMap(hashMapFive) &&
                CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "vacanciesJobAccountType")) &&
                CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "vacanciesJobType")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "nameVacanciesJob")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "postVacanciesJob")) &&
                CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "countryId")) > 0 &&
                CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "provinceId")) > 0 &&
                (typeKey.equals("nextOpenFive") ||
                        typeKey.equals("previousOpenSex"));
    }

    // Check Data of the first step (account type)
    private boolean checkDataHashMapFirst() {
        return CheckDataHashMap.checkHashMap(hashMapFive)
                && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFive,
                "vacanciesJobAccountType"));
    }

    // Check Data of the second step (job type)
    private boolean checkDataHashMapSecond() {
        return CheckDataHashMap.checkHashMap(hashMapFive)
                && CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFive,
                "vacanciesJobType"));
    }

    // Check Data of the third step (name and post)
    private boolean checkDataHashMapThird() {
        return CheckDataHashMap.checkHashMap(hashMapFive)
                && CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                "nameVacanciesJob")) &&
                CheckAllApp.checkBooStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "postVacanciesJob"));
    }

    // Check Data of the fourth step (country and province)
    private boolean checkDataHashMapFour() {
        return CheckDataHashMap.checkHashMap(hashMapFive)
                && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFive,
                "countryId")) > 0
                && CheckAllApp.retSetNumber(CheckDataHashMap.setHashMapValue(hashMapFive,
                "provinceId")) > 0;
    }

    // Shows the layout by account and job type, then fills the saved data
    private void setCheckDataHashMapOpenFive(HashMap<String, String> hashMapFive) {
        // The switch runs only after both values pass their checks. Personal with job type "job"
        // hides the extra block; personal with any other job type, or institution, shows it. Any
        // other account type leaves the block GONE, as emptyData set it.
        if (CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMapFive,
                "vacanciesJobAccountType")) &&
                CheckVacanciesJob.checkVacanciesJobType(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "vacanciesJobType"))) {

            switch (CheckDataHashMap.setHashMapValue(hashMapFive, "vacanciesJobAccountType")) {
                case "personal":
                    if (CheckDataHashMap.setHashMapValue(hashMapFive,
                            "vacanciesJobType").equals("job"))
                        linearPersonalAndJobType.setVisibility(View.GONE);
                    else
                        linearPersonalAndJobType.setVisibility(View.VISIBLE);
                    break;
                case "institution":
                    linearPersonalAndJobType.setVisibility(View.VISIBLE);
                    break;
            }

            // Saved values are restored only when the account and job types are valid, so a map
            // that fails them leaves the blank form from emptyData.
            setCheckPreviousOpenFive(hashMapFive);
        }
    }

    // Fills the fields from the saved data
    private void setCheckPreviousOpenFive(HashMap<String, String> hashMapFive) {

        // Both the number and the type are trimmed before checkStrPhone, which needs both to be
        // non-blank before it restores anything.
        checkStrPhone(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "phoneNumber")),
                CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFive,
                        "phoneType")));

        editStreetVacanciesJob.setText(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFive,
                "streetName")));
        editExtraAddressVacanciesJob.setText(CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFive,
                "extraAddress")));

        // A location is restored only when both mapLat and mapLong parse to values greater than
        // zero. For example, mapLat "30.0444" with mapLong "31.2357" is shown, while a zero or
        // negative coordinate leaves the location hidden.
        if (CheckAllApp.setDoubleStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                "mapLat")) > 0 && CheckAllApp.setDoubleStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                "mapLong")) > 0)
            onSetUpMaps(CheckAllApp.setDoubleStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                    "mapLat")),
                    CheckAllApp.setDoubleStr(CheckDataHashMap.setHashMapValue(hashMapFive,
                            "mapLong")));

        // The saved website goes back into the field only if the one-argument URL check accepts
        // it; otherwise the field stays empty.
        if (CheckAllApp.checkWebSiteUrl(CheckDataHashMap.setHashMapValue(hashMapFive,
                "webSite")))
            editWebSiteVacanciesJob.setText(CheckDataHashMap.setHashMapValue(hashMapFive,
                    "webSite"));
    }

    /**
     * Restores a saved phone. When either value is blank nothing changes, so phoneType keeps the
     * "" set by emptyData.
     */
    private void checkStrPhone(String value, String type) {
        if (CheckAllApp.checkBooStr(value) &&
                CheckAllApp.checkBooStr(type)) {
            editAddPhone.setText(CheckAllApp.checkStrTrim(value));

            // phone || mobile || fax
            if (ConfigPhoneEmail.checkTypePhone(type)) {

                // The default branch covers a type that ConfigPhoneEmail accepts but that is not
                // one of the three handled names, and it clears the selection.
                switch (type) {
                    case "phone":
                        phoneType = "phone";
                        textTypePhone.setText(getString(R.string.phone_name));
                        textTypePhone.setVisibility(View.VISIBLE);
                        break;
                    case "mobile":
                        phoneType = "mobile";
                        textTypePhone.setText(getString(R.string.mobile));
                        textTypePhone.setVisibility(View.VISIBLE);
                        break;
                    case "fax":
                        phoneType = "fax";
                        textTypePhone.setText(getString(R.string.fax));
                        textTypePhone.setVisibility(View.VISIBLE);
                        break;
                    default:
                        phoneType = "";
                        textTypePhone.setText("");
                        textTypePhone.setVisibility(View.GONE);
                        break;
                }

            } else {
                phoneType = "";
                textTypePhone.setText("");
                textTypePhone.setVisibility(View.GONE);
            }

        }
    }

    // Goes back to the last step whose data is valid
    private void setLinearButActionPrevious() {
        // Each branch passes the map to the callback first and then removes this fragment, so the
        // host always gets the map before this view goes away.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        // Picks the furthest step whose data holds. For example, a map with valid account and job
        // types but a blank nameVacanciesJob fails checks three and four but passes the first two,
        // so it sends "previousOpenThird". With no valid account type it sends "nextOpenFirst" and
        // a null map.
        if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird() && checkDataHashMapFour()) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenFive", hashMapFive);
            setRemoveFrag();
        } else {
            if (checkDataHashMapFirst() && checkDataHashMapSecond() && checkDataHashMapThird()) {
                interFaceHashMap.onDataInterFaceHashMap("previousOpenFour", hashMapFive);
                setRemoveFrag();
            } else {
                if (checkDataHashMapFirst() && checkDataHashMapSecond()) {
                    interFaceHashMap.onDataInterFaceHashMap("previousOpenThird", hashMapFive);
                    setRemoveFrag();
                } else {
                    if (checkDataHashMapFirst()) {
                        interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond", hashMapFive);
                        setRemoveFrag();
                    } else {
                        interFaceHashMap.onDataInterFaceHashMap("nextOpenFirst", null);
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * Rechecks the incoming step data before reading the inputs. If the map no longer passes, it
     * shows a toast and falls back to the Previous cascade instead of saving.
     */
    private void setLinearButActionNext() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        if (checkDataHashMapFive(typeKey, hashMapFive)) {
            setSendAddNewDataCheck();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setLinearButActionPrevious();
        }
    }

    /**
     * Reads the number from the picker, which includes the country code and a plus sign, not the
     * raw EditText text. It passes 6 and 19 as length bounds with their too-short and too-long
     * messages. The phone type is checked only after the number passes, and the helpers show any
     * error in textErrorAction.
     */
    private void setSendAddNewDataCheck() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                ccpAddPhone.getFullNumberWithPlus(), R.string.phone_number_empty,
                6, 19, R.string.phone_number_short,
                R.string.phone_number_long) && CheckAllApp.setCheckBool(textErrorAction,
                getString(R.string.select_phone_type),
                ConfigPhoneEmail.checkTypePhone(phoneType))) {

            setCheckDataStreetWebSiteExtraAddress();
        }
    }

    /**
     * When the combined account-and-job-type check passes, street, extra address and website are
     * saved without validation. Otherwise street and extra address go through the length check
     * with bounds 2 and 251, and the website through the URL check, before anything is saved.
     */
    private void setCheckDataStreetWebSiteExtraAddress() {
        if (CheckVacanciesJob.checkByVacanciesJobAccountPersonalTypeAndJobType(CheckDataHashMap.setHashMapValue(hashMapFive,
                "vacanciesJobAccountType"), CheckDataHashMap.setHashMapValue(hashMapFive,
                "vacanciesJobType"))) {
            sendDataHashMapFive();
        } else {
            if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),
                    textErrorAction, editStreetVacanciesJob.getText().toString().trim(),
                    2, 251, R.string.street_text_short,
                    R.string.street_text_long) && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),
                    textErrorAction, editExtraAddressVacanciesJob.getText().toString().trim(),
                    2, 251, R.string.additional_address_text_short,
                    R.string.additional_address_text_long) && CheckAllApp.checkWebSiteUrl(getActivity(),
                    textErrorAction, editWebSiteVacanciesJob.getText().toString().trim())) {
                sendDataHashMapFive();
            }
        }
    }

    /**
     * Writes this step's keys into the shared map, which changes the object the host also holds,
     * and then hands it on. mapLat and mapLong come from the TextViews, so a cleared location
     * stores the trimmed empty text, not a number.
     */
    private void sendDataHashMapFive() {
        setKeyHashMapFive("phoneNumber", ccpAddPhone.getFullNumberWithPlus());
        setKeyHashMapFive("phoneType", phoneType);

        setKeyHashMapFive("streetName",
                CheckAllApp.checkStrTrim(editStreetVacanciesJob.getText().toString().trim()));
        setKeyHashMapFive("extraAddress",
                CheckAllApp.checkStrTrim(editExtraAddressVacanciesJob.getText().toString().trim()));

        setKeyHashMapFive("mapLat", CheckAllApp.checkStrTrim(textLatitude.getText().toString().trim()));
        setKeyHashMapFive("mapLong", CheckAllApp.checkStrTrim(textLongitude.getText().toString().trim()));
        setKeyHashMapFive("webSite",
                CheckAllApp.checkStrTrim(editWebSiteVacanciesJob.getText().toString().trim()));

        // "nextOpenSex" is the key the host receives when this step completes.
        interFaceHashMap.onDataInterFaceHashMap("nextOpenSex", hashMapFive);
        setRemoveFrag();
    }

    /**
     * The helper's return code decides the write: 2 adds a new key, 1 replaces an existing key,
     * and any other code leaves the map unchanged.
     */
    private void setKeyHashMapFive(String key, String value) {
        switch (CheckDataHashMap.setRowCheckKeyHashMap(hashMapFive, key, value)) {
            // Add New Key
            case 2:
                hashMapFive.put(key, value);
                break;
            // Replace Key
            case 1:
                // HashMap.replace is only available from API 24, so older devices remove the key
                // and then put it, which gives the same result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    hashMapFive.replace(key, value);
                else {
                    hashMapFive.remove(key);
                    hashMapFive.put(key, value);
                }
                break;
        }
    }

    /**
     * The map picker opens with the current coordinates parsed from the TextViews, so it starts at
     * the location already chosen. It also receives the job name, or "" when the map is null or
     * empty, and the extra address text. Its result comes back through onSetUpMaps.
     */
    private void setLinearAddMaps(HashMap<String, String> hashMapFive) {
        MapsUpdateFrag mapsUpdateFrag = new MapsUpdateFrag(this::onSetUpMaps,
                CheckAllApp.setDoubleStr(textLatitude.getText().toString().trim()),
                CheckAllApp.setDoubleStr(textLongitude.getText().toString().trim()),
                hashMapFive != null && hashMapFive.size() > 0 ?
                        CheckAllApp.checkStrTrim(CheckDataHashMap.setHashMapValue(hashMapFive,
                                "nameVacanciesJob")) : "",
                CheckAllApp.checkStrTrim(editExtraAddressVacanciesJob.getText().toString().trim()));
        getByFragment(mapsUpdateFrag);
    }

    /**
     * Used both when restoring saved data and as the map picker's callback. A location counts as
     * set only when both values are greater than zero. For example, 30.0444 and 31.2357 are shown
     * as "30.0444" and "31.2357", and sendDataHashMapFive later stores those strings. A pair with
     * a zero or negative value clears the display.
     */
    private void onSetUpMaps(double latitude, double longitude) {
        if (latitude > 0 && longitude > 0) {
            textMapsLatitudeLongitude.setVisibility(View.VISIBLE);
            textLatitude.setText(String.valueOf(latitude));
            textLongitude.setText(String.valueOf(longitude));
            textLatitude.setVisibility(View.VISIBLE);
            textLongitude.setVisibility(View.VISIBLE);
            linearDeleteMaps.setVisibility(View.VISIBLE);
        } else {
            textLatitude.setText("");
            textLongitude.setText("");
            textMapsLatitudeLongitude.setVisibility(View.GONE);
            textLatitude.setVisibility(View.GONE);
            textLongitude.setVisibility(View.GONE);
            linearDeleteMaps.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the same views as the else branch of onSetUpMaps. After this, Next stores the empty
     * coordinate text, and the next map picker starts from the parsed empty values.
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
     * The ids 1, 2 and 3 stand for mobile, phone and fax. setDataSelectedTypePhone maps them back
     * by these ids, so the order here and the switch there must change together.
     */
    private void setLinearSelectedTypePhone() {
        ArrayList<ModelGeneral> modelList = new ArrayList<>();
        modelList.add(new ModelGeneral(new ModelInt(1), new ModelStr(getString(R.string.mobile))));
        modelList.add(new ModelGeneral(new ModelInt(2), new ModelStr(getString(R.string.phone_name))));
        modelList.add(new ModelGeneral(new ModelInt(3), new ModelStr(getString(R.string.fax))));

        // The picker is tagged "setSelectedTypePhone", and onStartDataFrag only acts on results
        // that carry that key.
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setSelectedTypePhone", 1, 1, true,
                        false, false), modelList));
    }

    /**
     * Ignores a null result or one with a blank key. A name of "setNotData" with the phone-type
     * key clears the current selection; any other name is passed to setDataSelectedTypePhone.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedTypePhone"))
                    setDataSelectedTypePhone(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
            } else {
                if (modelGeneral.getKeyModel().equals("setSelectedTypePhone")) {
                    phoneType = "";
                    textTypePhone.setText("");
                    textTypePhone.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * For example, id 2 with a non-blank label sets phoneType to "phone" and shows the localized
     * phone label. An id of 0 or less, a blank label, or an id above 3 clears the type.
     */
    private void setDataSelectedTypePhone(int position, String lang) {
        if (position > 0 && CheckAllApp.checkBooStr(lang)) {
            switch (position) {
                case 1:
                    phoneType = "mobile";
                    textTypePhone.setText(getString(R.string.mobile));
                    textTypePhone.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    phoneType = "phone";
                    textTypePhone.setText(getString(R.string.phone_name));
                    textTypePhone.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    phoneType = "fax";
                    textTypePhone.setText(getString(R.string.fax));
                    textTypePhone.setVisibility(View.VISIBLE);
                    break;
                default:
                    phoneType = "";
                    textTypePhone.setText("");
                    textTypePhone.setVisibility(View.GONE);
                    break;
            }
        } else {
            phoneType = "";
            textTypePhone.setText("");
            textTypePhone.setVisibility(View.GONE);
        }
    }

    /**
     * The removal is committed asynchronously on the parent manager, so code after a call still
     * runs against the attached fragment.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Child screens replace one another inside this fragment's own frame, so only one picker is
     * shown at a time and it goes away with this fragment.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null)
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameAddNewVacanciesJobFiveFragId, fragment).commit();
    }
}
