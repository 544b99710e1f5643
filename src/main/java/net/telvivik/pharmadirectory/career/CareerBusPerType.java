/*
 * Lets the user pick personal or business as the kind of career entry and hands the pick to the
 * host activity. The radio click listeners keep the last choice in typeBusPerl. setTypeBusPerl
 * turns that choice into a ModelCareer for the activity, or shows a toast when nothing was chosen.
 * backTypeBusPerl asks the activity to go back.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class CareerBusPerType extends Fragment {
    InterCareerFace interCareerFace;
    RadioButton radioPersonal,radioBusiness;
    boolean checkBusPerl;
    String typeBusPerl;
    public CareerBusPerType(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.career_bus_per_type,container,false);
        // The host activity must implement InterCareerFace, or this cast throws.
        interCareerFace=(InterCareerFace) getActivity();
        // busPerlEmpty marks that no choice has been made yet. setTypeBusPerl answers it with a
        // toast instead of moving on.
        typeBusPerl="busPerlEmpty";
        radioPersonal=view.findViewById(R.id.radioCareerPersonalId);
        radioBusiness=view.findViewById(R.id.radioCareerBusinessId);
        checkBusPerl=false;
        //~~get<------------=> getPersonal work ======================================================
        radioPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a RadioButton leaves it checked, so typeBusPerl ends up holding
                // whichever button was tapped last.
                checkBusPerl=((RadioButton)v).isChecked();
                if (checkBusPerl){
                    typeBusPerl="personal";
                }
            }
        });
        //~~get<------------=> getBusiness work ======================================================
        radioBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBusPerl=((RadioButton)v).isChecked();
                if (checkBusPerl){
                    typeBusPerl="business";
                }
            }
        });
        return view;
    }
    public void setTypeBusPerl(){
        int checkCese;
        // Keys map to indexes first. For example, "business" gives 1, which sends the businessType
        // key with the business container id. An unlisted key gives -1, so no case runs.
        switch (typeBusPerl){
            case "personal":
                checkCese=0;
                break;
            case "business":
                checkCese=1;
                break;
            case "busPerlEmpty":
                checkCese=2;
                break;
            default:
                checkCese=-1;
        }
        switch (checkCese){
            case 0:
                // Each choice sends its own key and container id, with the chosen type as the
                // value.
                interCareerFace.getModelAll(new ModelCareer("personalType",R.id.linearPersonalFragTypeId,typeBusPerl));
                break;
            case 1:
                interCareerFace.getModelAll(new ModelCareer("businessType",R.id.linearBusinessFragTypeId,typeBusPerl));
                break;
            case 2:
                Toast.makeText(getActivity(),getString(R.string.type_start_career_ad),Toast.LENGTH_LONG).show();
                break;

        }
    }
    public void backTypeBusPerl(String typeBus){
        // Passes the given value and this step's container id to the activity.
        interCareerFace.getBackFrag(typeBus,R.id.linearBusPerFragTypeId);
    }
}
