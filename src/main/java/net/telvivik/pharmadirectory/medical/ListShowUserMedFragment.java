/*
 * Shows a list of phones and emails for one medical branch, or a no-data panel when the list is
 * empty. The host activity first lets the view be created, then calls listDataShow with a filled
 * adapter and the ids to remember. The close button reports back to the host through
 * InterShowUserMedBr, tagged "phoneEmailClose", along with those ids.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class ListShowUserMedFragment extends Fragment {
    /**
     * Both ids hold only what the last listDataShow call passed in; they exist so the close
     * callback can tell the host which branch was shown.
     */
    int medicalId;
    int branchId;

    LinearLayout linearListMedAll,medNotData;
    ListView listPhoneEmail;
    ImageButton imageButShowUser;

    InterShowUserMedBr interShowUserMedBr;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.list_show_user_med_fragment, container, false);

        // The host activity must implement InterShowUserMedBr, or this cast throws
        // ClassCastException when the view is created.
        interShowUserMedBr=(InterShowUserMedBr)getActivity();

        linearListMedAll=view.findViewById(R.id.linearListMedPhoneEmailShowUserFragId);
        listPhoneEmail=view.findViewById(R.id.listMedPhoneEmailShowUserFragId);
        imageButShowUser=view.findViewById(R.id.imageButtonListMedShowUserId);

        medNotData=view.findViewById(R.id.notDataPhoneEmailShowUserId);
        // The no-data panel starts hidden, so nothing shows until listDataShow picks a state.
        medNotData.setVisibility(View.GONE);
        // Reset on every view creation, so closing before listDataShow runs reports 0 for both
        // ids.
        medicalId=0;
        branchId=0;
        imageButShowUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeThisFrag();
            }
        });
        return view;
    }

    /**
     * Must be called after onCreateView, because the views used below are only looked up there; an
     * earlier call hits null fields.
     */
    public void listDataShow(AdapterShowUserMedPhoneEmail adapterShowUserMedPhoneEmail, int medicalId, int branchId) {
        this.medicalId=medicalId;
        this.branchId=branchId;
        // Example: an adapter with 3 items shows the list and hides the panel. An empty adapter
        // hides the list and shows the panel.
        if(adapterShowUserMedPhoneEmail.getCount()>0) {
            linearListMedAll.setVisibility(View.VISIBLE);
            listPhoneEmail.setVisibility(View.VISIBLE);
            medNotData.setVisibility(View.GONE);
            // The adapter is attached only when it has items. In the empty branch the ListView
            // keeps any earlier adapter but stays hidden.
            listPhoneEmail.setAdapter(adapterShowUserMedPhoneEmail);
        }else{
            linearListMedAll.setVisibility(View.GONE);
            listPhoneEmail.setVisibility(View.GONE);
            medNotData.setVisibility(View.VISIBLE);
        }
    }

    private void closeThisFrag(){
        // Sends the tag with the ids stored by the last listDataShow call; the fragment does not
        // remove itself, so closing is left to the host.
        interShowUserMedBr.onShowUser(new ModelMedical("phoneEmailClose",new MedicalAsy(medicalId, branchId)));
    }
}
