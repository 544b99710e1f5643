/*
 * Shows a list of a medical branch's phone numbers or emails, and lets a signed-in user ask the
 * host activity to add a new one or to close the panel. The host pushes data in through
 * listDataShow, which stores the medical, branch and position ids and two mode strings in fields.
 * The two button listeners later read those fields and report back through the activity's
 * InterMedicalFace.getModelMedical, tagging each request with an action string. The fields start
 * at 0, "" and "NOT_DATA", so a click before any listDataShow call fails the add guard.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;

public class ListUpAddUserMedicalFragment extends Fragment {

    InterMedicalFace interMedicalFace;
    CheckUser checkUser;
    int medicalId,branchId,positionId;
    String typeUser,typeName;
    LinearLayout linearListMedAll,medNotData;
    ListView listPhoneEmail;
    ImageButton imageButShowUser;
    Button addNewMedBranch;
    public ListUpAddUserMedicalFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_up_add_user_medical_fragment, container, false);

        // The host activity must implement InterMedicalFace, or this cast throws
        // ClassCastException.
        interMedicalFace = (InterMedicalFace) getActivity();
        checkUser = new CheckUser(getActivity());

        medicalId = 0;
        branchId = 0;
        positionId = 0;
        typeUser = "";
        typeName = "NOT_DATA";

        linearListMedAll = view.findViewById(R.id.linearListMedUpUserPhoneEmailFragId);
        listPhoneEmail = view.findViewById(R.id.listMedUpPhoneEmailFragId);
        imageButShowUser = view.findViewById(R.id.imageButtonListMedUpUserId);
        addNewMedBranch = view.findViewById(R.id.addPhoneEmailNewBranchId);
        medNotData = view.findViewById(R.id.branchNotDataPhoneEmailId);
        addNewMedBranch.setVisibility(View.GONE);

        medNotData.setVisibility(View.GONE);

        imageButShowUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisFrag();
            }
        });

        addNewMedBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheckAddNewRow(medicalId,branchId, positionId, typeName,typeUser);
            }
        });

        return view;
    }

    /**
     * Must run after onCreateView, since it touches the views and checkUser set up there.
     * xypUpdateType must not be null, because equals is called on it.
     */
    public void listDataShow(AdapterUpUserMedPhoneEmail adapterUserMed, int medId, int branIdd, int position, String pnPhoneEmail, String xypUpdateType){
        medicalId = medId;
        branchId = branIdd;
        positionId = position;
        typeName = pnPhoneEmail;
        typeUser = xypUpdateType;

        // An empty adapter hides the list and shows the no-data panel instead; the adapter is only
        // attached when it has rows.
        if(adapterUserMed.getCount() > 0) {
            linearListMedAll.setVisibility(View.VISIBLE);
            listPhoneEmail.setVisibility(View.VISIBLE);
            medNotData.setVisibility(View.GONE);
            listPhoneEmail.setAdapter(adapterUserMed);
        }else{
            linearListMedAll.setVisibility(View.GONE);
            listPhoneEmail.setVisibility(View.GONE);
            medNotData.setVisibility(View.VISIBLE);
        }

        // Example: medId 5, branIdd 2, a user id of 7, "updateTypeUser" and "startEmail" show the
        // button labelled add_email, while a branch id of 0 hides it.
        if (medId > 0 && branIdd > 0 && checkUser.userId() > 0 && xypUpdateType.equals("updateTypeUser"))
        {
            addNewMedBranch.setVisibility(View.VISIBLE);
            checkNameCart(pnPhoneEmail);
        }else{
            addNewMedBranch.setVisibility(View.GONE);
        }
    }

    private void checkNameCart(String pnPrePhoneEmail){
        // Any value other than these three cases leaves the button's label as it was.
        switch (pnPrePhoneEmail){
            case "startPhone":
                addNewMedBranch.setText(getString(R.string.add_phone));
                break;

            case "startEmail":
                addNewMedBranch.setText(getString(R.string.add_email));
                break;
            case "NOT_DATA":
                Toast.makeText(getContext(),pnPrePhoneEmail, Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void setCheckAddNewRow(int medicalId, int medicalBranch, int bMedicalId, String pnPrePhoneEmail, String xypUpdateType) {
        // The same guard as in listDataShow is checked again at click time, with
        // checkUser.userId() read afresh rather than taken from when the button was shown.
        if (medicalId > 0 && medicalBranch > 0 && checkUser.userId() > 0 && xypUpdateType.equals("updateTypeUser")){
            switch (pnPrePhoneEmail){
                case "startPhone":
                    // The stored position id travels as the third MedicalAsy id.
                    interMedicalFace.getModelMedical(new ModelMedical("addDiaPhone",new MedicalAsy(medicalId,medicalBranch,bMedicalId)));
                    break;

                case "startEmail":
                    interMedicalFace.getModelMedical(new ModelMedical("addDiaEmail",new MedicalAsy(medicalId, medicalBranch, bMedicalId)));
                    break;

                case "NOT_DATA":
                    Toast.makeText(getContext(),pnPrePhoneEmail, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    private void closeThisFrag() {
        // Sends the stored ids with "upPhoneEmailClose"; removing the panel is left to the host.
        interMedicalFace.getModelMedical(new ModelMedical("upPhoneEmailClose",new MedicalAsy(medicalId,branchId,positionId)));
    }
}
