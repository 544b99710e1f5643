/*
 * Form for a personal profile: a name, a country, a gender from a spinner, plus age,
 * graduation-year and experience-year fields. The country picker fills English and localized
 * country texts. The spinner stores the chosen index, where 0 counts as no choice.
 * setTypeDataPersonal checks country, gender and name length, then sends an "infoPersonal"
 * ModelCareer, aimed at the post section, to the host activity.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AddInfoPersonalFragment extends Fragment {
    InterCareerFace interCareerFace;
    CheckVersionApp checkApp;
    EditText edeitNameTypePerl;

    TextView textCountryNameEn, textCountryNameAr;
    // create spinner for Section
    boolean genStart;// true and flase to stable error gender
    /**
     * Index of the selected gender, 0 by default; 0 means no valid choice.
     */
    private int SectionGender;
    TextView errorGender;
    Spinner spinnerPer;
    ArrayAdapter<CharSequence> adaptrSection;
    CountryCodePicker ccpStartCountry;
    EditText editAeg, editOutYear, editExperienceYear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_info_personal_fragment, container, false);
        interCareerFace = (InterCareerFace) getActivity();
        checkApp = new CheckVersionApp(getContext());
        edeitNameTypePerl = view.findViewById(R.id.edeitNameTypePerlId);
        spinnerPer = view.findViewById(R.id.spinnerGenderPersonalId);

        textCountryNameEn = view.findViewById(R.id.nameCountryTypePerlEnId);
        textCountryNameAr = view.findViewById(R.id.nameCountryTypePerlArId);
        errorGender = view.findViewById(R.id.personalErrorGenderId);
        ccpStartCountry = view.findViewById(R.id.ccyCountryTypePerlId);
        editAeg = view.findViewById(R.id.editAegId);
        editOutYear = view.findViewById(R.id.editOutYearId);
        editExperienceYear = view.findViewById(R.id.editExperienceYearId);
        errorGender.setVisibility(View.INVISIBLE);

        genStart = false;
        //spnner Section
        adaptrSection = ArrayAdapter.createFromResource(getContext(), R.array.selecgender, android.R.layout.simple_spinner_item);
        adaptrSection.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPer.setAdapter(adaptrSection);
        spinnerPer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter.getItemId returns the position itself, so picking the third entry
                // stores 2, and getItem(2) later gives that entry's text.
                SectionGender = (int) adaptrSection.getItemId(position);
                startError(SectionGender);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first entry, which counts as no choice.
                spinnerPer.setSelection(0);
            }
        });

        ccpStartCountry.setOnCountryChangeListener(() -> {
            textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());// get En name country
            textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());// get Ar name country
        });
        return view;
    }

    public void backPersonal(String nameTag) {
        interCareerFace.getBackFrag(nameTag, R.id.linearPersonalFragTypeId);
    }

    /**
     * Shows the error label and a toast when index 0 is selected.
     */
    private Boolean slectGender() {
        if (SectionGender == 0) {
            errorGender.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), getString(R.string.nu_ware_you), Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only acts after a submit has set genStart; the label shows for index 0 and hides for any
     * other choice.
     */
    private void startError(int genId) {
        if (genStart) {
            if (genId == 0) {
                errorGender.setVisibility(View.VISIBLE);
            } else {
                errorGender.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both country texts must be non-empty; otherwise a toast is shown and the method falls
     * through to false.
     */
    private boolean checkCountry() {
        if (!textCountryNameEn.getText().toString().trim().isEmpty() &&
                !textCountryNameAr.getText().toString().trim().isEmpty()) {
            return true;
        } else {

            Toast.makeText(getContext(), getString(R.string.cont_you), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    public void setTypeDataPersonal() {
        // Set before the checks, so a failed submit still makes later spinner changes show or hide
        // the gender error.
        genStart = true;
        if (checkCountry() && slectGender()) {
            // The name must fall within 4 to 60 trimmed characters; age and the two year fields
            // are sent as trimmed text without checks here.
            if (CheckAllApp.texLength(getActivity(), edeitNameTypePerl.getText().toString().trim(), R.string.tru_name_thr,
                    4, 60, R.string.name_your_shart, R.string.name_your_larg_to)) {
                // Argument order differs from the business form: name, localized country, English
                // country, gender text, age, graduation year, experience years.
                interCareerFace.getModelAll(new ModelCareer("infoPersonal", R.id.linearCareerPostFragId,
                        edeitNameTypePerl.getText().toString().trim(), textCountryNameAr.getText().toString().trim(),
                        textCountryNameEn.getText().toString().trim(), String.valueOf(adaptrSection.getItem(SectionGender)),
                        editAeg.getText().toString().trim(), editOutYear.getText().toString().trim(),
                        editExperienceYear.getText().toString().trim()));
            }
        }
    }

}
