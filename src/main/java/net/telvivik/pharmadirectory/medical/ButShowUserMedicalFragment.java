/*
 * Shows two toggle buttons that ask the host activity to display either the phone or the email of
 * a medical branch user. Each click disables the pressed button, re-enables the other, and hands
 * the activity a ModelMedical tagged "showPhone" or "showEmail" holding the ids stored in this
 * fragment. setIdMedBr fills those ids and can only run after onCreateView, because it uses the
 * buttons created there.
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

public class ButShowUserMedicalFragment extends Fragment {

    Button buttonPhone, buttonEmail;
    InterShowUserMedBr interShowUserMedBr;
    int medicalId, branchId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.but_show_bra_user_medical_fragment, container, false);
        // The host activity must implement InterShowUserMedBr, otherwise this cast throws
        // ClassCastException.
        interShowUserMedBr = (InterShowUserMedBr) getActivity();
        buttonPhone = view.findViewById(R.id.butPhoneMedBrShowUserId);
        buttonEmail = view.findViewById(R.id.butEmailMedBrShowUserId);
        // Ids start at 0 each time the view is built, so a click before setIdMedBr sends 0 and 0.
        medicalId = 0;
        branchId = 0;

        buttonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the pressed button marks the current choice and stops the same request
                // being sent twice, while the other stays clickable to switch.
                buttonPhone.setEnabled(false);
                buttonEmail.setEnabled(true);
                // The ids are read at click time, so the request always uses the latest values
                // from setIdMedBr.
                MedicalAsy medicalAsy = new MedicalAsy(medicalId, branchId);
                ModelMedical modelMedical = new ModelMedical("showPhone", medicalAsy);
                interShowUserMedBr.onShowUser(modelMedical);

            }
        });

        buttonEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonPhone.setEnabled(true);
                buttonEmail.setEnabled(false);
                MedicalAsy medicalAsy = new MedicalAsy(medicalId, branchId);
                ModelMedical modelMedical = new ModelMedical("showEmail", medicalAsy);
                interShowUserMedBr.onShowUser(modelMedical);
            }
        });

        return view;
    }


    // استقبال الارقام القادمة من شاشة العرض لاستخدامها في معرفة المستخدم
    public void setIdMedBr(int medId, int bravId) {
        medicalId = medId;
        branchId = bravId;
        // New ids re-enable both buttons so either detail can be requested for the new selection.
        buttonPhone.setEnabled(true);
        buttonEmail.setEnabled(true);
    }
}
