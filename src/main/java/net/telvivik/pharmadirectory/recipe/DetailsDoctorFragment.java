/*
 * Dialog that collects a doctor's name, specialty, province and country, validates them, and hands
 * them to the host activity. Choosing a country fills two labels with its names. Tapping the form
 * row runs the checks in order and, only when all of them pass, builds a ModelAllRecipe tagged
 * "detailsDoctor", passes it through InterCommFace and closes itself. The host activity must
 * implement InterCommFace.
 */
package net.telvivik.pharmadirectory.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class DetailsDoctorFragment extends DialogFragment {

    CountryCodePicker ccpStartCountry;
    TextView textCountryNameEn, textCountryNameAr;
    EditText editNameArDoctor, editNameSpecialty, editNameArProvince;
    LinearLayout linearFormFragToAddRecipe;

    InterCommFace interCommFace;

    CheckVersionApp checkApp;

    public DetailsDoctorFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.details_doctor_fragment, container,
                false);

        // The cast happens as soon as the view is created, so a host that does not implement
        // InterCommFace fails here with ClassCastException rather than later on a tap.
        interCommFace = (InterCommFace) getActivity();
        checkApp = new CheckVersionApp(getActivity());

        ccpStartCountry = view.findViewById(R.id.ccyCountryAddRecipeSelectedFraId);
        textCountryNameEn = view.findViewById(R.id.nameCountryAddRecipeEnFraId);
        textCountryNameAr = view.findViewById(R.id.nameCountryAddRecipeArFraId);

        editNameArDoctor = view.findViewById(R.id.editNameArDoctorAddRecipeFraId);
        editNameSpecialty = view.findViewById(R.id.editNameAllocatedAddRecipeFraId);
        editNameArProvince = view.findViewById(R.id.editNameProvinceArAddRecipeFraId);

        linearFormFragToAddRecipe = view.findViewById(R.id.linearFormFragToAddRecipeId);


        ccpStartCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                // Both labels are written together, so after any selection neither is empty, which
                // is what checkCountry relies on.
                textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());
                textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());

            }
        });

        linearFormFragToAddRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkSandData();

            }
        });

        return view;

    }

    /**
     * Returns true only when both country labels hold non-blank text; otherwise it shows a long
     * toast and returns false. Whitespace-only text counts as empty because of trim.
     */
    private boolean checkCountry() {

        if (!textCountryNameEn.getText().toString().trim().isEmpty() &&
                !textCountryNameAr.getText().toString().trim().isEmpty()) {

            return true;
        }
        Toast.makeText(getActivity(), getString(R.string.cont_you),
                Toast.LENGTH_LONG).show();

        return false;
    }


    /**
     * The doctor name and specialty are checked against bounds 2 and 30 and the province against 1
     * and 30, each with its own message ids for empty, short and long input.
     */
    private void checkSandData() {

        // each check runs only if the previous one passed
        //name Doctor
        boolean checkDoctor = CheckAllApp.texLength(getActivity(), editNameArDoctor.getText().toString().trim(),
                R.string.name_doctor_empty,2,30,R.string.name_doctor_short,
                R.string.name_doctor_long);
        //name specialty
        boolean checkSpecialty = checkDoctor && CheckAllApp.texLength(getActivity(), editNameSpecialty.getText().
                        toString().trim(),
                R.string.name_allocated_empty,2,30,R.string.name_allocated_short,
                R.string.name_allocated_long);
        //name province
        boolean checkProvinceName = checkSpecialty && CheckAllApp.texLength(getActivity(), editNameArProvince.getText().toString().trim(),
                R.string.province_all_empty,1,30,R.string.province_all_short,
                R.string.province_all_long);
        // The country is checked last, so its toast appears only once all three text fields have
        // passed.
        boolean checkCountry = checkProvinceName && checkCountry();

        // Each flag already includes the ones before it, so checkCountry being true already means
        // all four checks passed.
        if (checkDoctor && checkSpecialty && checkProvinceName && checkCountry) {

            // Values are trimmed again here so the model carries exactly the strings that were
            // validated.
            ModelAllRecipe recIn = new ModelAllRecipe("detailsDoctor",
                    textCountryNameEn.getText().toString().trim(),
                    textCountryNameAr.getText().toString().trim(),
                    editNameArDoctor.getText().toString().trim(),
                    editNameSpecialty.getText().toString().trim(),
                    editNameArProvince.getText().toString().trim());


            //send interface and get data
            interCommFace.getModelAll(recIn);

            // On any failed check this line is not reached, so the dialog stays open with the
            // user's input intact.
            dismiss();
        }

    }

}
