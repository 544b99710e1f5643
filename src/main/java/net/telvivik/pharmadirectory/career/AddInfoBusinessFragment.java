/*
 * Form for a business profile: a country, a business type name and a business name. Picking a
 * country writes its English and localized names into two text views. The business name is either
 * chosen through the host, which onCreateView's click handler asks for with "showBusinessId" and
 * which arrives back through setBusinessName, or typed after notBusinessName opens the edit field.
 * setTypeDataBusiness validates everything and sends an "infoBusiness" ModelCareer, aimed at the
 * post section, to the host activity.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AddInfoBusinessFragment extends Fragment {
    InterCareerFace interCareerFace;
    TextView textSlectNameBus, textCountryNameEn, textCountryNameAr;
    LinearLayout linearSlecteTypyNameBus, linearEdeitNameTypeBus;
    EditText edeitNameTypeBus, edeitNameBusinessAr;
    CountryCodePicker ccpStartCountry;
    CheckVersionApp checkApp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_info_business_fragment, container, false);

        interCareerFace = (InterCareerFace) getActivity();
        checkApp = new CheckVersionApp(getContext());

        linearSlecteTypyNameBus = view.findViewById(R.id.linearSlecteTypyNameBusinessFragId);
        textSlectNameBus = view.findViewById(R.id.textSlectNameBusStartId);
        linearEdeitNameTypeBus = view.findViewById(R.id.linearEdeitNotNameBusinessId);
        edeitNameTypeBus = view.findViewById(R.id.edeitNameTypeBusId);
        edeitNameBusinessAr = view.findViewById(R.id.edeitNotNameBusinessId);
        textCountryNameEn = view.findViewById(R.id.nameCountryTypeBusEnId);
        textCountryNameAr = view.findViewById(R.id.nameCountryTypeBusArId);
        ccpStartCountry = view.findViewById(R.id.ccyCountryTypeBusId);

        // Neither the chosen-name label nor the manual entry shows until the host calls
        // setBusinessName or notBusinessName.
        textSlectNameBus.setVisibility(View.GONE);
        linearEdeitNameTypeBus.setVisibility(View.GONE);
        linearSlecteTypyNameBus.setOnClickListener(click -> {
            showBusinessName();
        });
        // The two country-name texts are written only here, so checkCountry passes once a country
        // has been picked.
        ccpStartCountry.setOnCountryChangeListener(() -> {
            textCountryNameEn.setText(ccpStartCountry.getSelectedCountryEnglishName());// get En name country
            textCountryNameAr.setText(ccpStartCountry.getSelectedCountryName());// get Ar name country
        });

        return view;
    }

    /**
     * Both trimmed names must be non-empty; otherwise a long toast is shown and false is returned.
     */
    private boolean checkCountry() {
        if (!textCountryNameEn.getText().toString().trim().isEmpty() &&
                !textCountryNameAr.getText().toString().trim().isEmpty()) {
            return true;
        } else {
            Toast.makeText(getActivity(), getString(R.string.cont_you), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public void setTypeDataBusiness() {
        // Checks run left to right and stop at the first failure: country, then type name within 3
        // to 60 characters, then business name within 2 to 100.
        if (checkCountry() && CheckAllApp.texLength(getActivity(), edeitNameTypeBus.getText().toString().trim(),
                R.string.text_name_business, 3, 60, R.string.text_name_short, R.string.text_name_long)
                && CheckAllApp.texLength(getActivity(), edeitNameBusinessAr.getText().toString().trim(),
                R.string.wet_slect_type_business, 2, 100,
                R.string.name_business_short, R.string.name_business_long)) {
            // edeitNameBusinessAr is read whether the name was chosen or typed, because
            // setBusinessName copies the chosen name into it. The argument order is type name,
            // business name, localized country, English country.
            interCareerFace.getModelAll(new ModelCareer("infoBusiness", R.id.linearCareerPostFragId,
                    edeitNameTypeBus.getText().toString().trim(), edeitNameBusinessAr.getText().toString().trim(),
                    textCountryNameAr.getText().toString().trim(), textCountryNameEn.getText().toString().trim()));
        }
    }

    // When Edit Linar Visibilty VISIBILITY

    public void notBusinessName() {
        // Clears any previously chosen name from both the label and the field, so the typed value
        // starts empty.
        linearEdeitNameTypeBus.setVisibility(View.VISIBLE);
        textSlectNameBus.setVisibility(View.GONE);
        textSlectNameBus.setText("");
        edeitNameBusinessAr.setText("");

    }

    public void setBusinessName(String textName) {
        // An empty name is ignored and leaves the current mode and text as they were.
        if (!textName.isEmpty()) {
            linearEdeitNameTypeBus.setVisibility(View.GONE);
            textSlectNameBus.setVisibility(View.VISIBLE);
            textSlectNameBus.setText(textName);
            edeitNameBusinessAr.setText(textName);
        }
    }

    private void showBusinessName() {
        interCareerFace.getModelAll(new ModelCareer("showBusinessId"));
    }


    public void backBusiness(String nameTag) {
        interCareerFace.getBackFrag(nameTag, R.id.linearBusinessFragTypeId);
    }
}
