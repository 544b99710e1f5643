/*
 * Shows a row of buttons that switch which part of a career post the host displays:
 * qualifications, experiences, phone or email. Each click disables the pressed button, enables the
 * other three, and sends the host a ModelCareer tagged with the matching "showAll" string through
 * InterCareerFace. setTypeBusPerl must be called after onCreateView, because it uses the views
 * bound there. It shows the qualification and experience buttons only for "personal" posts and
 * sets the enabled states from its flag.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class ShowButAllCareerFragment extends Fragment {
    LinearLayout linearPerOnleBut;
    Button buttonQualificationPer,buttonExperiencesPer,buttonPhonePer,buttonEmailPer;
    InterCareerFace interCareerFace;

    public ShowButAllCareerFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.show_but_all_career_fragment, container, false);

        // The host activity must implement InterCareerFace, otherwise this cast throws
        // ClassCastException.
        interCareerFace=(InterCareerFace)getActivity();
        linearPerOnleBut=view.findViewById(R.id.linearPerOnleButAllCareerId);
        buttonQualificationPer=view.findViewById(R.id.buttonAllQualificationPerUpId);
        buttonExperiencesPer=view.findViewById(R.id.buttonAllExperiencesPerUpId);
        buttonPhonePer=view.findViewById(R.id.buttonAllPhonePerUpId);
        buttonEmailPer=view.findViewById(R.id.buttonAllEmailPerUpId);


        // The personal-only row and its two buttons start hidden, and setTypeBusPerl reveals them
        // for personal posts.
        linearPerOnleBut.setVisibility(View.GONE);
        buttonQualificationPer.setVisibility(View.GONE);
        buttonExperiencesPer.setVisibility(View.GONE);


        buttonQualificationPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed button is disabled, which marks the current section and stops it
                // from being requested again until another button is pressed.
                buttonQualificationPer.setEnabled(false);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(true);
                interCareerFace.getModelAll(new ModelCareer("showAllQualification"));
            }
        });
        buttonExperiencesPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(false);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(true);
                interCareerFace.getModelAll(new ModelCareer("showAllExperience"));
            }
        });
        buttonPhonePer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(false);
                buttonEmailPer.setEnabled(true);
                interCareerFace.getModelAll(new ModelCareer("showAllPhone"));
            }
        });
        buttonEmailPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(false);
                interCareerFace.getModelAll(new ModelCareer("showAllEmail"));
            }
        });


        return  view;
    }

    /**
     * offOn sets the enabled state of every visible button at once, overriding whichever button a
     * click had disabled. For non-personal posts the two hidden buttons are always disabled, so
     * only phone and email follow offOn.
     */
    public  void  setTypeBusPerl(String careerPersonalCompanyType,boolean offOn){


        if(careerPersonalCompanyType.equals("personal")) {

            linearPerOnleBut.setVisibility(View.VISIBLE);
            buttonQualificationPer.setVisibility(View.VISIBLE);
            buttonExperiencesPer.setVisibility(View.VISIBLE);
            buttonQualificationPer.setEnabled(offOn);
            buttonExperiencesPer.setEnabled(offOn);
            buttonPhonePer.setEnabled(offOn);
            buttonEmailPer.setEnabled(offOn);
        }else {
            linearPerOnleBut.setVisibility(View.GONE);
            buttonQualificationPer.setVisibility(View.GONE);
            buttonExperiencesPer.setVisibility(View.GONE);
            buttonQualificationPer.setEnabled(false);
            buttonExperiencesPer.setEnabled(false);
            buttonPhonePer.setEnabled(offOn);
            buttonEmailPer.setEnabled(offOn);
        }
    }

}
