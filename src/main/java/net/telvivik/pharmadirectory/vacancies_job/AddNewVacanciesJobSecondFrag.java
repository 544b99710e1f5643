/*
 * Second step of a multi-step add flow: the user picks one of five entry kinds with radio buttons,
 * and the choice is stored under "vacanciesJobType" in a map the host hands over. The
 * package-private constructor supplies a callback, a step key and the shared map. The step refuses
 * to show unless the key is accepted and the map already holds a valid account type. Next and
 * Previous each report a new key, with the map or null, through the callback and then remove this
 * fragment from its parent manager.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.InterFaceHashMap;

public class AddNewVacanciesJobSecondFrag extends Fragment {
    private TextView textErrorAction;
    private RadioButton radioJob, radioVacancies, radioRequestLicense, radioSubmitLicense, radioGeneral;


    /**
     * Callback to the host. It is null only when the no-argument constructor was used, and
     * onViewCreated then removes the fragment.
     */
    private final InterFaceHashMap interFaceHashMap;
    private final String typeKey;
    /**
     * The shared map is changed in place by setKeyHashMapSecond and passed on as the same
     * instance, so the next step sees the stored choice.
     */
    private final HashMap<String, String> hashMapSecond;

    /**
     * The framework needs a public no-argument constructor to re-create fragments; this one leaves
     * all three fields null.
     */
    public AddNewVacanciesJobSecondFrag() {
        this(null, null, null);
    }

    AddNewVacanciesJobSecondFrag(InterFaceHashMap interFaceHashMap, String typeKey, HashMap<String, String> hashMap) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapSecond = hashMap;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.add_new_vacancies_job_second_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            setRemoveFrag();
            return;
        }
        textErrorAction = view.findViewById(R.id.textErrorAddNewVacanciesJobSecondFragId);
        radioJob = view.findViewById(R.id.radioJobAddNewVacanciesJobSecondFragId);
        radioVacancies = view.findViewById(R.id.radioVacanciesAddNewVacanciesJobSecondFragId);
        radioRequestLicense = view.findViewById(R.id.radioRequestLicenseAddNewVacanciesJobSecondFragId);
        radioSubmitLicense = view.findViewById(R.id.radioSubmitLicenseAddNewVacanciesJobSecondFragId);
        radioGeneral = view.findViewById(R.id.radioGeneralAddNewVacanciesJobSecondFragId);
        LinearLayout linearButNext = view.findViewById(R.id.linearActionNextAddNewVacanciesJobSecondFragId);
        LinearLayout linearButPrevious = view.findViewById(R.id.linearActionPreviousAddNewVacanciesJobSecondFragId);


        // Validates the incoming key and map and, on success, restores an earlier choice into the
        // radios before the buttons become active.
        setCheckDataVacanciesJob(typeKey, hashMapSecond);


        linearButNext.setOnClickListener(v -> setLinearButActionNext());
        linearButPrevious.setOnClickListener(v -> setLinearButActionPrevious());

    }

    /**
     * The error text is cleared first. An unaccepted key or map shows a generic toast and removes
     * the fragment instead of showing an empty step.
     */
    private void setCheckDataVacanciesJob(String type, HashMap<String, String> hashMap) {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        if (checkDataHashMapSecond(type, hashMap)) {
            setCheckDataHashMapOpenSecond(hashMap);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }

    }

    /**
     * Accepts only "nextOpenSecond" and "previousOpenThird", and AddNewVacanciesJobThirdFrag sends
     * both when going back. The map must also pass checkHashMap and carry an account type that
     * checkVacanciesJobAccountType accepts.
     */
    private boolean checkDataHashMapSecond(String type, HashMap<String, String> hashMap) {
        return CheckAllApp.checkBooStr(type) && CheckDataHashMap.checkHashMap(hashMap) && CheckVacanciesJob.checkVacanciesJobAccountType(CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobAccountType")) && (type.equals("nextOpenSecond") || type.equals("previousOpenThird"));
    }

    private void setCheckDataHashMapOpenSecond(HashMap<String, String> hashMap) {
        String vacanciesJobType = CheckDataHashMap.setHashMapValue(hashMap, "vacanciesJobType");
        // Only a value accepted by checkVacanciesJobType reaches the switch; otherwise no radio is
        // preselected.
        if (CheckVacanciesJob.checkVacanciesJobType(vacanciesJobType)) {
            switch (vacanciesJobType) {
                case "job":
                    radioJob.setChecked(true);
                    break;
                case "vacancies":
                    radioVacancies.setChecked(true);
                    break;
                case "requestLicense":
                    radioRequestLicense.setChecked(true);
                    break;
                case "submitLicense":
                    radioSubmitLicense.setChecked(true);
                    break;
                case "general":
                    radioGeneral.setChecked(true);
                    break;

            }
        }
    }

    /**
     * A valid state hands the map back with "previousOpenSecond". Otherwise the host gets
     * "nextOpenFirst" with null, so the map is not passed back.
     */
    private void setLinearButActionPrevious() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        if (checkDataHashMapSecond(typeKey, hashMapSecond)) {
            interFaceHashMap.onDataInterFaceHashMap("previousOpenSecond", hashMapSecond);
            setRemoveFrag();
        } else {
            interFaceHashMap.onDataInterFaceHashMap("nextOpenFirst", null);
            setRemoveFrag();
        }
    }

    private void setLinearButActionNext() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");

        if (checkDataHashMapSecond(typeKey, hashMapSecond)) {
            // Both checks show the same message. The first needs some radio checked; the second
            // needs the derived string, e.g. "requestLicense", to pass checkVacanciesJobType.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_type_vacancies_job), checkVacanciesJobTypeFrag()) && CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_type_vacancies_job), CheckVacanciesJob.checkVacanciesJobType(setVacanciesJobType()))) {
                setKeyHashMapSecond(setVacanciesJobType());
                interFaceHashMap.onDataInterFaceHashMap("nextOpenThird", hashMapSecond);
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            // A map that no longer passes the check falls through to the Previous logic, which
            // sends "nextOpenFirst" with null.
            setLinearButActionPrevious();
        }
    }

    private void setKeyHashMapSecond(String value) {
        // A result of 1 overwrites the existing entry and 2 adds it; any other code leaves the map
        // unchanged.
        int type = CheckDataHashMap.setRowCheckKeyHashMap(hashMapSecond, "vacanciesJobType", value);
        // 1: key already present, 2: key missing
        switch (type) {
            case 1:
                // HashMap.replace is a Map method available only from API level 24 (N); older
                // devices get the same effect with remove and then put.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hashMapSecond.replace("vacanciesJobType", value);
                } else {
                    hashMapSecond.remove("vacanciesJobType");
                    hashMapSecond.put("vacanciesJobType", value);
                }
                break;
            case 2:
                hashMapSecond.put("vacanciesJobType", value);
                break;
        }
    }

    private boolean checkVacanciesJobTypeFrag() {
        return radioVacancies.isChecked() || radioJob.isChecked() || radioRequestLicense.isChecked() || radioSubmitLicense.isChecked() || radioGeneral.isChecked();
    }

    /**
     * Tests the radios in a fixed order and returns the key of the first checked one, or "" when
     * none is checked.
     */
    private String setVacanciesJobType() {
        String retValue = "";
        if (radioVacancies.isChecked()) {
            retValue = "vacancies";
        } else if (radioJob.isChecked()) {
            retValue = "job";
        } else if (radioRequestLicense.isChecked()) {
            retValue = "requestLicense";
        } else if (radioSubmitLicense.isChecked()) {
            retValue = "submitLicense";
        } else if (radioGeneral.isChecked()) {
            retValue = "general";
        }
        return retValue;
    }

    /**
     * Removes this fragment from the parent's manager; commit() schedules the transaction rather
     * than running it at once.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddNewVacanciesJobSecondFrag.this).commit();
    }

}
