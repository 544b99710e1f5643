/*
 * Menu of contribution tasks. Each of the ten clickable rows calls its own private method, and
 * each method sends a distinct key string to the host activity through InterFaceConUser.onConData,
 * leaving the host to open the matching screen. The fragment keeps no data, so each tap amounts to
 * sending one fixed ModelConAll key. checkViewAllCoNot changes only the country row's visibility
 * and depends on onCreateView having run first.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class StartUpAddConUserFrag extends Fragment {

    InterFaceConUser interFaceConUser;
    /**
     * Ten tappable rows from the layout, each bound to exactly one private sender method below.
     */
    LinearLayout linearAddNewDrugConByProxyOrNotProxy, linearAddDrugNameEnEmptyCon, linearAddDrugNameArEmptyCon, linearAddDrugNamePackEmptyCon, linearAddDrugNotScientificIdCon, linearAddDrugNotCompanyIdCon, linearAddScientificNotUesCon, linearAddCompanyNotEmptyNameEnCon, linearAddCompanyNotEmptyNameArCon, linearAddCompanyNotEmptyNameCountryCon;

    public StartUpAddConUserFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.start_up_add_con_user_frag, container, false);
        // The host activity must implement InterFaceConUser, or this cast throws
        // ClassCastException and no row can report a tap.
        interFaceConUser = (InterFaceConUser) getActivity();

        linearAddNewDrugConByProxyOrNotProxy = view.findViewById(R.id.linearAddNewDrugConByProxyOrNotProxyId);
        linearAddDrugNameEnEmptyCon = view.findViewById(R.id.linearAddDrugNameEnEmptyConId);
        linearAddDrugNameArEmptyCon = view.findViewById(R.id.linearAddDrugNameArEmptyConId);
        linearAddDrugNamePackEmptyCon = view.findViewById(R.id.linearAddDrugNamePackEmptyConId);
        linearAddDrugNotScientificIdCon = view.findViewById(R.id.linearAddDrugNotScientificIdConId);
        linearAddDrugNotCompanyIdCon = view.findViewById(R.id.linearAddDrugNotCompanyIdConId);
        linearAddScientificNotUesCon = view.findViewById(R.id.linearAddScientificNotUesConId);
        linearAddCompanyNotEmptyNameEnCon = view.findViewById(R.id.linearAddCompanyNotEmptyNameEnConId);
        linearAddCompanyNotEmptyNameArCon = view.findViewById(R.id.linearAddCompanyNotEmptyNameArConId);
        linearAddCompanyNotEmptyNameCountryCon = view.findViewById(R.id.linearAddCompanyNotEmptyNameCountryConId);

        // Each listener only forwards to a private method, so the key a row sends can be changed
        // in one place without touching the wiring.
        linearAddNewDrugConByProxyOrNotProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddNewDrugConByProxyOrNotProxy();
            }
        });

        linearAddDrugNameEnEmptyCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddDrugNameEnEmptyCon();
            }
        });

        linearAddDrugNameArEmptyCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddDrugNameArEmptyCon();
            }
        });

        linearAddDrugNamePackEmptyCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddDrugNamePackEmptyCon();
            }
        });

        linearAddDrugNotScientificIdCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddDrugNotScientificIdCon();
            }
        });

        linearAddDrugNotCompanyIdCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddDrugNotCompanyIdCon();
            }
        });

        linearAddScientificNotUesCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddScientificNotUesCon();
            }
        });

        linearAddCompanyNotEmptyNameEnCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddCompanyNotEmptyNameEnCon();
            }
        });
        linearAddCompanyNotEmptyNameArCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddCompanyNotEmptyNameArCon();
            }
        });
        linearAddCompanyNotEmptyNameCountryCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAddCompanyNotEmptyNameCountryCon();
            }
        });

        return view;
    }

    /**
     * Only forces the country row to VISIBLE and never hides it; it reads a field set in
     * onCreateView, so calling it earlier throws NullPointerException.
     */
    public void checkViewAllCoNot() {
        linearAddCompanyNotEmptyNameCountryCon.setVisibility(View.VISIBLE);
    }

    private void setAddNewDrugConByProxyOrNotProxy() {
        // A new ModelConAll is built per tap and carries only the key; no drug data goes with it.
        interFaceConUser.onConData(new ModelConAll("addDrugNameFrag"));
    }

    private void setAddDrugNameEnEmptyCon() {
        // Sent from the English drug name row; the host tells it from the Arabic request only by
        // the key.
        interFaceConUser.onConData(new ModelConAll("drugNameEnFrag"));
    }

    private void setAddDrugNameArEmptyCon() {
        interFaceConUser.onConData(new ModelConAll("drugNameArFrag"));
    }

    private void setAddDrugNamePackEmptyCon() {
        // Sent from the pack name row.
        interFaceConUser.onConData(new ModelConAll("packNameFrag"));
    }

    private void setAddDrugNotScientificIdCon() {
        // The key is sent exactly as written, and the host can only match this row by that
        // spelling.
        interFaceConUser.onConData(new ModelConAll("updaetScientificDrugIdFrag"));
    }

    private void setAddDrugNotCompanyIdCon() {
        // The company counterpart of the scientific id request above, with its own key.
        interFaceConUser.onConData(new ModelConAll("updaetCompDrugIdFrag"));
    }

    private void setAddScientificNotUesCon() {
        // Sent from the scientific row; the key differs from the "theUseName" key used when
        // listing drugs by scientific id.
        interFaceConUser.onConData(new ModelConAll("theUseNameFrag"));
    }

    private void setAddCompanyNotEmptyNameEnCon() {
        // The first of three company rows, each sending its own key for the English name, Arabic
        // name and country.
        interFaceConUser.onConData(new ModelConAll("nameCompanyEnFrag"));
    }

    private void setAddCompanyNotEmptyNameArCon() {
        interFaceConUser.onConData(new ModelConAll("nameCompanyArFrag"));
    }

    private void setAddCompanyNotEmptyNameCountryCon() {
        // Sent from the country row, the same row that checkViewAllCoNot makes visible.
        interFaceConUser.onConData(new ModelConAll("countryNameFrag"));
    }

}
