/*
 * Lets the user pick one of five kinds of career entry (rendering, demand, renderingRole,
 * demandRole or general) and hands the pick to the host activity. Each radio button's listener
 * stores its key in typeRenDem. setTypeRenDem forwards a valid key in a ModelCareer, or shows a
 * toast when none was chosen, and backTypeRenDem asks the activity to go back. The choice lives
 * only in the field, which is reset to renDemEmpty each time the view is created.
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

public class CareerRenDemType extends Fragment {
    InterCareerFace interCareerFace;
    RadioButton rendering,demand,renderingRole,demandRole,radioOrder;
    String typeRenDem;
    boolean checkRenDem;
    public CareerRenDemType(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rendering_or_demand_type,container,false);
        // The host activity must implement InterCareerFace, or this cast throws
        // ClassCastException.
        interCareerFace=(InterCareerFace) getActivity();
        rendering=view.findViewById(R.id.radioRenderingId);
        demand=view.findViewById(R.id.radioDemandId);
        renderingRole=view.findViewById(R.id.radioCareerRenderingRoleId);
        demandRole=view.findViewById(R.id.radioCareerDemandRoleId);
        radioOrder=view.findViewById(R.id.radioCareerOrderId);
        // renDemEmpty is the no-choice marker that setTypeRenDem turns into the select_career
        // toast.
        typeRenDem="renDemEmpty";
        checkRenDem=false;
        rendering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a RadioButton leaves it checked, so the guard passes and the last button
                // tapped decides typeRenDem.
                checkRenDem=((RadioButton)v).isChecked();
                if (checkRenDem){
                    typeRenDem="rendering";
                }
            }
        });
        //~~get<------------<=> RenDem Rendering type ===================================================
        demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRenDem=((RadioButton)v).isChecked();
                if (checkRenDem){
                    typeRenDem="demand";
                }
            }
        });
        //~~get<------------<=> RenDem Demand type ===================================================
        renderingRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRenDem=((RadioButton)v).isChecked();
                if (checkRenDem){
                    typeRenDem="renderingRole";
                }
            }
        });
        //~~get<------------<=> RenDem RenderingRole type =======================================================
        demandRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRenDem=((RadioButton)v).isChecked();
                if (checkRenDem){
                    typeRenDem="demandRole";
                }
            }
        });
        //~~get<------------<=> RenDem DemandRole type =======================================================
        radioOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRenDem=((RadioButton)v).isChecked();
                if (checkRenDem){
                    // radioOrder stores the key "general", which setTypeRenDem maps to index 4.
                    typeRenDem="general";
                }
            }
        });
        return view;
    }
    public void setTypeRenDem(){
        int checkCase;
        // Keys map to indexes 0 to 5 first. For example, "demandRole" gives 3, which falls through
        // with 0 to 4 into one call. A key not listed gives -1, so no case runs and nothing
        // happens.
        switch (typeRenDem){
            case "rendering":
                checkCase=0;
                break;
            case "demand":
                checkCase=1;
                break;
            case "renderingRole":
                checkCase=2;
                break;
            case "demandRole":
                checkCase=3;
                break;
            case "general":
                checkCase=4;
                break;
            case "renDemEmpty":
                checkCase=5;
                break;
            default:
                checkCase=-1;
            break;
        }
        switch (checkCase){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // All five choices share one key, renDemType, and one container id,
                // linearBusPerFragTypeId, and only the third value tells them apart. The personal
                // and business step instead sends a separate key and container per choice.
                interCareerFace.getModelAll(new ModelCareer("renDemType",R.id.linearBusPerFragTypeId,typeRenDem));
                break;
            case 5:
                Toast.makeText(getActivity(),getString(R.string.select_career),Toast.LENGTH_LONG).show();
                break;

        }
    }
    public void backTypeRenDem(String typeBus){
        // Passes the given value with this step's own container id, linearRenDemFragTypeId.
        interCareerFace.getBackFrag(typeBus,R.id.linearRenDemFragTypeId);
    }
}
