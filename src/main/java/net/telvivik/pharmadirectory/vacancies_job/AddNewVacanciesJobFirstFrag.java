/*
 * Runs the first step of adding a job vacancy, where the user picks a personal or institution
 * account type with two radio buttons. When the view is created, it checks typeKey and prefills
 * the radio buttons from the "vacanciesJobAccountType" entry of hashMapFirst. On Next, it writes
 * the chosen type into that map, or into a new one, and passes it to the callback under
 * "nextOpenSecond" before removing itself. Close removes the fragment without calling back. All
 * state comes from the constructor fields.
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

public class AddNewVacanciesJobFirstFrag extends Fragment {

    private RadioButton radioTypeAccountPersonal,radioTypeAccountInstitution;
    private TextView textErrorAction;

    /**
     * Only "previousOpenSecond" and "nextOpenFirst" are accepted, both on open and on Next; any
     * other value shows a toast and removes the fragment.
     */
    private final String typeKey;
    /**
     * Map shared across steps: when it passes CheckDataHashMap.checkHashMap it is edited in place
     * and handed on as the same object.
     */
    private final HashMap<String,String> hashMapFirst;
    private final InterFaceHashMap interFaceHashMap;

    public AddNewVacanciesJobFirstFrag() {
        // Leaves every field null, so onViewCreated removes the fragment straight away.
        this(null, null, null);
    }

    /**
     * The constructor takes arguments and the state lives only in these fields, so a copy recreated
     * by the framework after process death has no callback and removes itself.
     */
    AddNewVacanciesJobFirstFrag(InterFaceHashMap interFaceHashMap, String typeKey,
                                HashMap<String,String> hashMapFirst) {
        this.interFaceHashMap = interFaceHashMap;
        this.typeKey = typeKey;
        this.hashMapFirst = hashMapFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_vacancies_job_first_frag,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceHashMap == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearCloseAddNewVacanciesJobFirstFragId);
        textErrorAction = view.findViewById(R.id.textErrorAddNewVacanciesJobFirstFragId);
        radioTypeAccountPersonal = view.findViewById(R.id.radioTypeAccountPersonalAddNewVacanciesJobFirstFragId);
        radioTypeAccountInstitution = view.findViewById(R.id.radioTypeAccountInstitutionBusinessAddNewVacanciesJobFirstFragId);
        LinearLayout linearActionNext = view.findViewById(R.id.linearActionAddNewVacanciesJobFirstFragId);

        //check data
        setCheckDataVacanciesJob(typeKey,hashMapFirst);
        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        linearActionNext.setOnClickListener(view1 -> setLinearButActionNext());

    }


    private void setCheckDataVacanciesJob(String typeKey,HashMap<String,String> hashMapFirst) {
        // Clears any earlier error before the key is validated.
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        if (CheckAllApp.checkBooStr(typeKey)
            && (typeKey.equals("previousOpenSecond")
                || typeKey.equals("nextOpenFirst"))) {
            // If the map fails the check, both radio buttons stay unchecked and the user must
            // choose.
            if (CheckDataHashMap.checkHashMap(hashMapFirst)) {
                setCheckDataMapPreviousOpenSecond(hashMapFirst);
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }


    private void setCheckDataMapPreviousOpenSecond(HashMap<String,String> hashMapFirst) {
        String vacanciesJobAccountType = CheckDataHashMap
                .setHashMapValue(hashMapFirst,"vacanciesJobAccountType");
        // Only "personal" or "institution" checks a radio button; any other stored value leaves
        // both unchecked.
        if (CheckVacanciesJob.checkVacanciesJobAccountType(vacanciesJobAccountType)) {
            if (vacanciesJobAccountType.equals("personal")) {
                radioTypeAccountPersonal.setChecked(true);
            } else {
                if (vacanciesJobAccountType.equals("institution")) {
                    radioTypeAccountInstitution.setChecked(true);
                }
            }
        }
    }






    private void setLinearButActionNext() {
        textErrorAction.setVisibility(View.GONE);
        textErrorAction.setText("");
        // Two gates share the select_advertising message on textErrorAction: first that a radio
        // button is checked, then that the derived string passes CheckVacanciesJob.
        if (CheckAllApp.setCheckBool(textErrorAction,
                getString(R.string.select_advertising),setCheckAccountType())) {
            if (CheckAllApp.setCheckBool(textErrorAction,
                getString(R.string.select_advertising),
                    CheckVacanciesJob.checkVacanciesJobAccountType(setAccountType()))) {
                if (CheckAllApp.checkBooStr(typeKey) && (typeKey.equals("previousOpenSecond")
                        || typeKey.equals("nextOpenFirst"))) {
                    // With a usable map, the type is merged into it; otherwise a one-entry map is
                    // built, for example {"vacanciesJobAccountType":"institution"} when
                    // Institution is picked.
                    if (CheckDataHashMap.checkHashMap(hashMapFirst)) {
                        setKeyHashMapFirst(setAccountType());
                        interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond",hashMapFirst);
                        // Removal follows the callback, so this step's view is gone once the data
                        // has been handed on.
                        setRemoveFrag();
                    } else {
                        HashMap<String,String> hashMap = new HashMap<>();
                        hashMap.put("vacanciesJobAccountType",setAccountType());
                        interFaceHashMap.onDataInterFaceHashMap("nextOpenSecond",hashMap);
                        setRemoveFrag();
                    }
                } else {
                    CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
            }
        }
    }

    private void setKeyHashMapFirst(String vacanciesJobAccountType) {
        // The result code chooses the write: 0 leaves the map alone, 1 overwrites the entry, 2
        // adds it, and any other value does nothing.
        switch (CheckDataHashMap.setRowCheckKeyHashMap(hashMapFirst,"vacanciesJobAccountType",vacanciesJobAccountType)) {
            case 0: break;
            case 1: {
                // HashMap.replace exists only from API 24; on older devices, remove followed by
                // put gives the same mapping.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    hashMapFirst.replace("vacanciesJobAccountType",vacanciesJobAccountType);
                } else {
                    hashMapFirst.remove("vacanciesJobAccountType");
                    hashMapFirst.put("vacanciesJobAccountType",vacanciesJobAccountType);
                }
                break;
            }
            case 2: hashMapFirst.put("vacanciesJobAccountType",vacanciesJobAccountType); break;
        }
    }

    private boolean setCheckAccountType() {
        // True when at least one of the two radio buttons is checked; used as the first gate
        // before setAccountType is read.
        return radioTypeAccountPersonal.isChecked() || radioTypeAccountInstitution.isChecked();
    }

    /**
     * Returns "" when neither button is checked; the first gate in setLinearButActionNext stops
     * that case before it reaches a map. If both were checked, "personal" wins because it is
     * tested first.
     */
    private String setAccountType() {
        String accountType = "";
        if (radioTypeAccountPersonal.isChecked()) {
            accountType = "personal";
        } else {
            if (radioTypeAccountInstitution.isChecked()) {
                accountType = "institution";
            }
        }
        return accountType;
    }

    private void setRemoveFrag() {
        // commit() schedules the removal on the fragment manager rather than running it at once,
        // so code after this call in the same method still runs.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
