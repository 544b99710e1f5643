/*
 * Shows one career's qualifications, experiences, phones or emails from an
 * AdapterUserQuaExpPhoneEmail, and offers an add button only to the owner of that career.
 * listDataShow stores the career id, owner id and list type, fills or empties the list, and labels
 * the add button. A click re-checks ownership and sends the host the matching "addDia" key through
 * InterCareerFace. The close button asks the host to dismiss the fragment.
 */
package net.telvivik.pharmadirectory.career;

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

public class ShowListUserCareerFragment extends Fragment {
    LinearLayout linearListCareerAll;
    ListView listQualification;
    InterCareerFace interCareerFace;
    ImageButton imageButShowUser;
    Button addNewCareer;
    LinearLayout careerNotData;
    CheckUser checkUser;
    /**
     * careerId, userId and typeName are reset in onCreateView to 0, 0 and "NOT_DATA", so the add
     * button sends nothing until listDataShow supplies real values.
     */
    int careerId;
    int userId;
    String typeName;


    public ShowListUserCareerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.show_list_user_career_fragment, container, false);
        interCareerFace = (InterCareerFace) getActivity();
        checkUser = new CheckUser(getActivity());
        careerId = 0;
        userId = 0;
        typeName = "NOT_DATA";

        linearListCareerAll = root.findViewById(R.id.linearListCareerUserShowQuaExpPhoneEmailFragId);
        listQualification = root.findViewById(R.id.listCareerShowQuaExpPhoneEmailFragId);
        imageButShowUser = root.findViewById(R.id.imageButtonShowCareerUserId);
        addNewCareer = root.findViewById(R.id.addQuaExpPhoneEmailNewCareerId);
        careerNotData = root.findViewById(R.id.careerNotDataQuaExpPhoneEmailId);
        // The add button stays hidden until listDataShow confirms that the viewer owns the career.
        addNewCareer.setVisibility(View.GONE);
        careerNotData.setVisibility(View.GONE);

        imageButShowUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeThisFrag();
            }
        });

        addNewCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheckAddNewRow(careerId, userId, typeName);
            }
        });

        return root;
    }

    /**
     * Must be called after onCreateView; the arguments are kept for the add button's click.
     * Example: careerId 5, userId 12 and "startPhone", with signed-in user 12, shows the button
     * labelled for adding a phone; with signed-in user 7, or careerId 0, the button is hidden.
     */
    public void listDataShow(AdapterUserQuaExpPhoneEmail adapterUserQuaExpPhoneEmail, int careerId, int userId, String typeName) {
        this.careerId = careerId;
        this.userId = userId;
        this.typeName = typeName;
        if (adapterUserQuaExpPhoneEmail.getCount() > 0) {
            linearListCareerAll.setVisibility(View.VISIBLE);
            listQualification.setVisibility(View.VISIBLE);
            careerNotData.setVisibility(View.GONE);

            listQualification.setAdapter(adapterUserQuaExpPhoneEmail);
        } else {
            linearListCareerAll.setVisibility(View.GONE);
            listQualification.setVisibility(View.GONE);
            careerNotData.setVisibility(View.VISIBLE);
        }
        // Ownership rule: every id must be positive and the list's owner must equal the signed-in
        // user.
        if (careerId > 0 && checkUser.userId() > 0 && userId > 0 && userId == checkUser.userId()) {
            addNewCareer.setVisibility(View.VISIBLE);
            checkNameCart(typeName);
        } else {
            addNewCareer.setVisibility(View.GONE);
        }
    }

    private void checkNameCart(String typeName) {
        // Unknown types leave the label unchanged; "NOT_DATA" shows the raw type text in a toast.
        switch (typeName) {
            case "startQualification": {
                addNewCareer.setText(getString(R.string.add_qualification));
                break;
            }
            case "startExperience": {
                addNewCareer.setText(getString(R.string.add_experience));
                break;
            }
            case "startPhone": {
                addNewCareer.setText(getString(R.string.add_phone));
                break;
            }
            case "startEmail": {
                addNewCareer.setText(getString(R.string.add_email));
                break;
            }
            case "NOT_DATA": {
                Toast.makeText(getContext(), typeName , Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    private void setCheckAddNewRow(int careerId, int userId, String typeName) {
        // The same ownership check is repeated at click time, so default or stale field values
        // send nothing. Each "startX" type maps to "addDiaX" with the career and owner ids; for
        // example, "startEmail" with 5 and 12 sends "addDiaEmail", 5, 12.
        if (careerId > 0 && checkUser.userId() > 0 && userId > 0 && userId == checkUser.userId()) {
            switch (typeName) {
                case "startQualification": {
                    interCareerFace.getModelAll(new ModelCareer("addDiaQualification", careerId, userId));
                    break;
                }
                case "startExperience": {
                    interCareerFace.getModelAll(new ModelCareer("addDiaExperience", careerId, userId));
                    break;
                }
                case "startPhone": {
                    interCareerFace.getModelAll(new ModelCareer("addDiaPhone", careerId, userId));
                    break;
                }
                case "startEmail": {
                    interCareerFace.getModelAll(new ModelCareer("addDiaEmail", careerId, userId));
                    break;
                }
                case "NOT_DATA": {
                    Toast.makeText(getContext(), typeName , Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
    }


    private void closeThisFrag() {
        // Sends the key "closeByFab" with 0; the host handles it through getBackFrag.
        interCareerFace.getBackFrag("closeByFab", 0);
    }

    public void getTypeVisibility() {
        // Hides the list and its container but leaves the add button and the no-data panel
        // unchanged.
        linearListCareerAll.setVisibility(View.GONE);
        listQualification.setVisibility(View.GONE);
    }
}
