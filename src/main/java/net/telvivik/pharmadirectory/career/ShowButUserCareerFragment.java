/*
 * Shows a row of career-detail buttons (qualification, experience, phone, email) and forwards the
 * chosen one to the hosting activity through InterCareerFace. Clicking a button disables it and
 * enables the other three, so the disabled button marks the current choice. It then sends a
 * ModelCareer whose key names that choice. The host calls setTypeBusPerl after the view exists to
 * decide which buttons are shown and whether they start enabled; qualification and experience only
 * appear for the "personal" type.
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

public class ShowButUserCareerFragment extends Fragment {
    InterCareerFace interCareerFace;
    LinearLayout linearPerOnleButUser;
    Button buttonQualificationPer;
    Button buttonExperiencesPer;
    Button buttonPhonePer;
    Button buttonEmailPer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.show_but_user_career_fragment, container, false);
        // The host activity must implement InterCareerFace; any other host makes this cast throw
        // ClassCastException.
        interCareerFace = (InterCareerFace) getActivity();

        linearPerOnleButUser = root.findViewById(R.id.linearPerOnleButUserCareerId);
        buttonQualificationPer = root.findViewById(R.id.buttonQualificationPerUpId);
        buttonExperiencesPer = root.findViewById(R.id.buttonExperiencesPerUpId);
        buttonPhonePer = root.findViewById(R.id.buttonPhonePerUpId);
        buttonEmailPer = root.findViewById(R.id.buttonEmailPerUpId);

        // The personal-only controls start hidden until setTypeBusPerl reports a personal card;
        // phone and email keep the visibility set in the layout.
        linearPerOnleButUser.setVisibility(View.GONE);
        buttonQualificationPer.setVisibility(View.GONE);
        buttonExperiencesPer.setVisibility(View.GONE);

        buttonQualificationPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(false);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(true);

                // The key string is the only thing that tells the host which detail to show; the
                // other three handlers differ only in their key and in which button they disable.
                interCareerFace.getModelAll(new ModelCareer("showQualification"));
            }
        });
        buttonExperiencesPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(false);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(true);
                interCareerFace.getModelAll(new ModelCareer("showExperience"));
            }
        });
        buttonPhonePer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(false);
                buttonEmailPer.setEnabled(true);
                interCareerFace.getModelAll(new ModelCareer("showPhone"));
            }
        });

        buttonEmailPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonQualificationPer.setEnabled(true);
                buttonExperiencesPer.setEnabled(true);
                buttonPhonePer.setEnabled(true);
                buttonEmailPer.setEnabled(false);
                interCareerFace.getModelAll(new ModelCareer("showEmail"));
            }
        });

        return root;
    }

    /**
     * Must run after onCreateView, because the view fields are null before it. Example:
     * ("personal", false) shows all four buttons, disabled; any other type, such as ("company",
     * true), hides qualification and experience and leaves only phone and email enabled.
     */
    public void setTypeBusPerl(String typeBusPer , boolean workTypeCard) {
        if (typeBusPer.equals("personal")){
            linearPerOnleButUser.setVisibility(View.VISIBLE);
            buttonQualificationPer.setVisibility(View.VISIBLE);
            buttonExperiencesPer.setVisibility(View.VISIBLE);

            // workTypeCard alone decides whether the buttons start clickable, so no button is
            // pre-disabled as the current choice.
            buttonQualificationPer.setEnabled(workTypeCard);
            buttonExperiencesPer.setEnabled(workTypeCard);
            buttonPhonePer.setEnabled(workTypeCard);
            buttonEmailPer.setEnabled(workTypeCard);
        }else {
            linearPerOnleButUser.setVisibility(View.GONE);
            buttonQualificationPer.setVisibility(View.GONE);
            buttonExperiencesPer.setVisibility(View.GONE);

            buttonQualificationPer.setEnabled(false);
            buttonExperiencesPer.setEnabled(false);
            buttonPhonePer.setEnabled(workTypeCard);
            buttonEmailPer.setEnabled(workTypeCard);
        }
    }
}
