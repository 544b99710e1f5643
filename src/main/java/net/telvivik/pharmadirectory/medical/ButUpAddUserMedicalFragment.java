/*
 * Offers phone and email toggle buttons that send the host activity a ModelMedical request for a
 * medical branch user identified by medical, branch and position ids. A click disables its own
 * button, enables the other and passes "showPhone" or "showEmail" with the current ids through
 * InterMedicalFace.getModelMedical. setIdMedBr stores new ids and must come after onCreateView,
 * since the buttons are null before then.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class ButUpAddUserMedicalFragment extends Fragment {

    Button  buttonPhone,buttonEmail;
    InterMedicalFace interMedicalFace;
    int medicalId,branchId,positionId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.but_up_add_user_medical_fragment, container, false);
        // The cast fails with ClassCastException if the activity does not implement
        // InterMedicalFace.
        interMedicalFace=(InterMedicalFace) getActivity();
        buttonPhone = view.findViewById(R.id.butPhoneMedBrUpId);
        buttonEmail = view.findViewById(R.id.butEmailMedBrUpId);
        medicalId=0;
        branchId=0;
        // All three ids reset to 0 whenever the view is recreated, until setIdMedBr supplies real
        // ones.
        positionId=0;

        buttonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one button is disabled at a time: the one whose detail was last requested,
                // so it cannot be resent until the other is pressed or ids change.
                buttonPhone.setEnabled(false);
                buttonEmail.setEnabled(true);
                // The three-argument MedicalAsy carries positionId as well, unlike the
                // two-argument form used elsewhere.
                MedicalAsy medicalAsy=new MedicalAsy(medicalId,branchId,positionId);
                ModelMedical modelMedical=new ModelMedical("showPhone",medicalAsy);
                interMedicalFace.getModelMedical(modelMedical);

            }
        });


        buttonEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonPhone.setEnabled(true);
                buttonEmail.setEnabled(false);
                MedicalAsy medicalAsy=new MedicalAsy(medicalId,branchId,positionId);
                ModelMedical modelMedical=new ModelMedical("showEmail",medicalAsy);
                interMedicalFace.getModelMedical(modelMedical);
            }
        });

        return view;
    }

    // استقبال الارقام القادمة من شاشة العرض لاستخدامها في معرفة المستخدم
    public void setIdMedBr(int medId,int bravId,int posId){
      medicalId=medId;
      branchId=bravId;
      positionId=posId;
      // Both buttons become enabled again so that either detail can be fetched for the newly given
      // ids.
      buttonPhone.setEnabled(true);
      buttonEmail.setEnabled(true);
    }
}
