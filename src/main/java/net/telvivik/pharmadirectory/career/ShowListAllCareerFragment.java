/*
 * Shows a read-only list of career details that the host supplies as an
 * AdapterAllQuaExpPhoneEmail. A no-data panel appears when the adapter is empty, and a close
 * button asks the host through InterCareerFace.getBackFrag to dismiss the list.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class ShowListAllCareerFragment extends Fragment {
    LinearLayout linearListCareerAll;
    ListView listQualification;
    InterCareerFace interCareerFace;
    ImageButton imageButShowClose;
    LinearLayout careerNotData;

    public ShowListAllCareerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.show_list_all_career_fragment, container, false);
        // The host must implement InterCareerFace or this cast throws.
        interCareerFace = (InterCareerFace) getActivity();
        linearListCareerAll = root.findViewById(R.id.linearListCareerAllShowQuaExpPhoneEmailFragId);
        listQualification = root.findViewById(R.id.listCareerAllShowQuaExpPhoneEmailFragId);
        imageButShowClose = root.findViewById(R.id.imageButtonShowCareerAllId);
        careerNotData = root.findViewById(R.id.careerAllNotDataQuaExpPhoneEmailId);
        careerNotData.setVisibility(View.GONE);

        imageButShowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeThisFrag();
            }
        });

        return root;
    }

    /**
     * Must be called after onCreateView. A count above zero shows the list with this adapter; a
     * count of zero hides the list and shows the no-data panel, leaving any earlier adapter
     * attached.
     */
    public void listDataShow(AdapterAllQuaExpPhoneEmail adapterAllQuaExpPhoneEmail) {
        if (adapterAllQuaExpPhoneEmail.getCount() > 0) {
            linearListCareerAll.setVisibility(View.VISIBLE);
            listQualification.setVisibility(View.VISIBLE);
            careerNotData.setVisibility(View.GONE);

            listQualification.setAdapter(adapterAllQuaExpPhoneEmail);
        } else {
            linearListCareerAll.setVisibility(View.GONE);
            listQualification.setVisibility(View.GONE);
            careerNotData.setVisibility(View.VISIBLE);
        }
    }

    private void closeThisFrag() {
        // Uses the key "closeListAllByFab", distinct from the "closeByFab" key of
        // ShowListUserCareerFragment; the int argument is always 0.
        interCareerFace.getBackFrag("closeListAllByFab", 0);
    }

    /**
     * Hides the list and its container but leaves the no-data panel as it was.
     */
    public void getTypeVisibility() {
        linearListCareerAll.setVisibility(View.GONE);
        listQualification.setVisibility(View.GONE);
    }
}
