/*
 * Shows a cart bar made of five list rows, a row-add row, a type spinner, and send and delete
 * buttons with a progress bar. Each user action becomes a ModelDataDrug that carries a fixed
 * command string. That object is passed to the host activity through InterFaceDrug. The host
 * drives the display back in two ways: getDataLinearVisibility swaps the send button for the
 * progress bar, and checkButAddDrug refreshes the count badges from SQLite row counts. All view
 * fields are assigned in onCreateView, so both public methods must only be called after the view
 * exists.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class BarDrugCartDataFrag extends Fragment {

    /**
     * The five "Last" rows each send a command for one data list, and linearRowSQLitAdd sends the
     * row-count command; all of them react to clicks, not to their badge buttons.
     */
    LinearLayout linearDrugLast, linearScientificLast, linearPriceLast,
            linearProxyLast, linearProductionLast, linearRowSQLitAdd;
    /**
     * Small badges show counts from 1 to 9 for the matching row; checkButAddDrug never leaves both
     * the small and the large badge of a row visible at once.
     */
    Button butDrugLastSmol, butScientificLastSmol,
            butPriceLastSmol, butProxyLastSmol, butProductionLastSmol,
            butAddRowSQLitAddSmol;
    /**
     * Large badges take over for counts of 10 or more, so two-digit numbers fit.
     */
    Button butDrugLastLarg, butScientificLastLarg,
            butPriceLastLarg, butProxyLastLarg, butProductionLastLarg,
            butAddRowSQLitAddLarg;

    /**
     * Position 0 acts as a resting entry: choosing it sends nothing, and every real choice returns
     * the spinner to it.
     */
    Spinner spinnerCart;
    ArrayAdapter<CharSequence> adapterSpinnerCart;

    /**
     * The send button and the progress bar stand in for each other: one is VISIBLE while the other
     * is GONE.
     */
    ImageButton butImgDeleteAllDataSQLitWit, butImgSendAllDataSQLitWit;
    ProgressBar proBarSendAllDataSQLitWit;
    

    /**
     * Holds the host activity, cast in onCreateView; every command in this fragment goes out
     * through it.
     */
    InterFaceDrug interFaceDrug;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bar_drug_cart_data_frag, container, false);

        // Throws ClassCastException if the activity does not implement InterFaceDrug; this must
        // run before the listeners below, because they all call it.
        interFaceDrug = (InterFaceDrug) getActivity();

        linearDrugLast = view.findViewById(R.id.linearAddListDrugCartId);
        linearScientificLast = view.findViewById(R.id.linearAddListScientificCartId);
        linearPriceLast = view.findViewById(R.id.linearAddListPriceCartId);
        linearProxyLast = view.findViewById(R.id.linearAddListProxyCartId);
        linearProductionLast = view.findViewById(R.id.linearAddListProductionCartId);
        linearRowSQLitAdd = view.findViewById(R.id.linearRowSQLitAddId);

        butDrugLastLarg = view.findViewById(R.id.butAddListDrugCartLargId);
        butScientificLastLarg = view.findViewById(R.id.butAddListScientificCartLargId);
        butPriceLastLarg = view.findViewById(R.id.butAddListPriceCartLargId);
        butProxyLastLarg = view.findViewById(R.id.butAddListProxyCartLargId);
        butProductionLastLarg = view.findViewById(R.id.butAddListProductionCartLargId);
        butAddRowSQLitAddLarg = view.findViewById(R.id.butAddRowSQLitAddLargId);

        butDrugLastSmol = view.findViewById(R.id.butAddListDrugCartSmolId);
        butScientificLastSmol = view.findViewById(R.id.butAddListScientificCartSmolId);
        butPriceLastSmol = view.findViewById(R.id.butAddListPriceCartSmolId);
        butProxyLastSmol = view.findViewById(R.id.butAddListProxyCartSmolId);
        butProductionLastSmol = view.findViewById(R.id.butAddListProductionCartSmolId);
        butAddRowSQLitAddSmol = view.findViewById(R.id.butAddRowSQLitAddSmolId);

        spinnerCart = view.findViewById(R.id.spinnerAddTypeTabCartFragId);

        butImgDeleteAllDataSQLitWit = view.findViewById(R.id.butImgDeleteAllDataSQLitWitId);
        butImgSendAllDataSQLitWit = view.findViewById(R.id.butImgSendAllDataSQLitWitId);
        proBarSendAllDataSQLitWit = view.findViewById(R.id.proBarSendAllDataSQLitWitId);

        // Starts in the idle state (send button shown, progress hidden), the same state
        // getDataLinearVisibility(false) gives.
        butImgSendAllDataSQLitWit.setVisibility(View.VISIBLE);
        proBarSendAllDataSQLitWit.setVisibility(View.GONE);

        // Entries come from the type_add_cart_array resource; their order decides which command
        // each position triggers in setStartOnSpinnerCart.
        adapterSpinnerCart = ArrayAdapter.createFromResource(getActivity(),
                R.array.type_add_cart_array, android.R.layout.simple_spinner_item);
        adapterSpinnerCart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCart.setAdapter(adapterSpinnerCart);

        spinnerCart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {// STRAT SPINNER
                // ArrayAdapter.getItemId returns the position itself, so picking the third entry
                // (position 2) passes 2 and sends setScientificCart.
                setStartOnSpinnerCart((int) adapterSpinnerCart.getItemId(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the resting entry when the selection disappears.
                spinnerCart.setSelection(0);
            }
        });

        // Row clicks only send a command string; loading or showing the list is left to the host.
        linearDrugLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setDrugLastDataBaes"));
            }
        });

        linearPriceLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setPriceDataBaes"));
            }
        });

        linearScientificLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setScientificDataBaes"));
            }
        });

        linearProxyLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setProxyDataBaes"));
            }
        });

        linearProductionLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceDrug.onDrugData(new ModelDataDrug("setProductionDataBaes"));
            }
        });

        linearRowSQLitAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list rows, this row asks the host for the row-count view through
                // setCheckNumRow.
                interFaceDrug.onDrugData(new ModelDataDrug("setCheckNumRow"));
            }
        });

        // SEND ALL DATA TAB
        butImgSendAllDataSQLitWit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not switch to the progress bar here; that happens only when the
                // host calls getDataLinearVisibility(true).
                interFaceDrug.onDrugData(new ModelDataDrug("setSendAllDataBaes"));
            }
        });

        // DELETE ALL DATA TAB SQLITE
        butImgDeleteAllDataSQLitWit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Badges are not cleared here; they change only when the host next calls
                // checkButAddDrug.
                interFaceDrug.onDrugData(new ModelDataDrug("setDeleteAllDataBaes"));
            }
        });

        return view;
    }

    /**
     * Maps a spinner id to a cart command: ids 1 to 4 each reset the spinner and send one command,
     * while 0 and any id above 4 do nothing. The reset lets the same entry be chosen again, since
     * a Spinner does not report reselecting the current item. The reset itself fires
     * onItemSelected with 0, which the guard below ignores, so no second command is sent.
     */
    private void setStartOnSpinnerCart(int selectItemSpinner) {
        if (selectItemSpinner > 0) {
            switch (selectItemSpinner) {
                case 1:
                    spinnerCart.setSelection(0);
                    interFaceDrug.onDrugData(new ModelDataDrug("setDrugCart"));
                    break;
                case 2:
                    spinnerCart.setSelection(0);
                    interFaceDrug.onDrugData(new ModelDataDrug("setScientificCart"));
                    break;
                case 3:
                    spinnerCart.setSelection(0);
                    interFaceDrug.onDrugData(new ModelDataDrug("setProxyCart"));
                    break;
                case 4:
                    spinnerCart.setSelection(0);
                    interFaceDrug.onDrugData(new ModelDataDrug("setProductionCart"));
                    break;
            }
        }
    }

    /**
     * Pass true while sending: the send button is hidden and the progress bar shown, so it cannot
     * be pressed again. Pass false to restore the idle state.
     */
    public void getDataLinearVisibility(boolean isVisibility){
        if(isVisibility){
            butImgSendAllDataSQLitWit.setVisibility(View.GONE);
            proBarSendAllDataSQLitWit.setVisibility(View.VISIBLE);
        } else {
            butImgSendAllDataSQLitWit.setVisibility(View.VISIBLE);
            proBarSendAllDataSQLitWit.setVisibility(View.GONE);
        }
    }

    /**
     * Reads six row counts and sets one badge pair for each. A count of 0 or less hides both
     * badges, 1 to 9 shows the small badge and 10 or more shows the large one. For example, 7 drug
     * rows show "7" on butDrugLastSmol, and 12 show "12" on butDrugLastLarg.
     */
    public void checkButAddDrug() {
        // NUMBER ON BUTTON
        final int numRowDataDrug = CheckRowSQLiteDataAdminOver.setRowDrug(getActivity());
        final int numRowDataScientific = CheckRowSQLiteDataAdminOver.setRowScientific(getActivity());
        // The price count comes from setCheckRowPriceDrug, the only name here that does not follow
        // the setRow pattern.
        final int numRowDataPrice = CheckRowSQLiteDataAdminOver.setCheckRowPriceDrug(getActivity());
        final int numRowDataProxy = CheckRowSQLiteDataAdminOver.setRowProxy(getActivity());
        // The company count drives the badge of the production row.
        final int numRowDataCompany = CheckRowSQLiteDataAdminOver.setRowCompany(getActivity());
        // The row-add badge gets its count from CheckNumSQLitApp, not from
        // CheckRowSQLiteDataAdminOver.
        final int numRowDataTab = CheckNumSQLitApp.setRowAllNumTab(getActivity());

        // DRUG DATA
        if (numRowDataDrug > 0) {
            // Ten is the width limit: counts below 10 fit the small badge.
            if (numRowDataDrug < 10) {
                butDrugLastLarg.setVisibility(View.GONE);
                butDrugLastSmol.setVisibility(View.VISIBLE);
                butDrugLastSmol.setText(String.valueOf(numRowDataDrug));
            } else {
                butDrugLastLarg.setVisibility(View.VISIBLE);
                butDrugLastSmol.setVisibility(View.GONE);
                butDrugLastLarg.setText(String.valueOf(numRowDataDrug));
            }
        } else {
            butDrugLastLarg.setVisibility(View.GONE);
            // The small badge is INVISIBLE, not GONE, so it keeps its place in the layout when the
            // count is empty; the large one is GONE and frees its space.
            butDrugLastSmol.setVisibility(View.INVISIBLE);
        }
        // SCIENTIFIC DATA
        if (numRowDataScientific > 0) {
            if (numRowDataScientific < 10) {
                butScientificLastLarg.setVisibility(View.GONE);
                butScientificLastSmol.setVisibility(View.VISIBLE);
                butScientificLastSmol.setText(String.valueOf(numRowDataScientific));
            } else {
                butScientificLastLarg.setVisibility(View.VISIBLE);
                butScientificLastSmol.setVisibility(View.GONE);
                butScientificLastLarg.setText(String.valueOf(numRowDataScientific));
            }
        } else {
            butScientificLastLarg.setVisibility(View.GONE);
            butScientificLastSmol.setVisibility(View.INVISIBLE);
        }
        // PRICE DATA
        if (numRowDataPrice > 0) {
            if (numRowDataPrice < 10) {
                butPriceLastLarg.setVisibility(View.GONE);
                butPriceLastSmol.setVisibility(View.VISIBLE);
                butPriceLastSmol.setText(String.valueOf(numRowDataPrice));
            } else {
                butPriceLastLarg.setVisibility(View.VISIBLE);
                butPriceLastSmol.setVisibility(View.GONE);
                butPriceLastLarg.setText(String.valueOf(numRowDataPrice));
            }
        } else {
            butPriceLastLarg.setVisibility(View.GONE);
            butPriceLastSmol.setVisibility(View.INVISIBLE);
        }
        // PROXY DATA
        if (numRowDataProxy > 0) {
            if (numRowDataProxy < 10) {
                butProxyLastLarg.setVisibility(View.GONE);
                butProxyLastSmol.setVisibility(View.VISIBLE);
                butProxyLastSmol.setText(String.valueOf(numRowDataProxy));
            } else {
                butProxyLastLarg.setVisibility(View.VISIBLE);
                butProxyLastSmol.setVisibility(View.GONE);
                butProxyLastLarg.setText(String.valueOf(numRowDataProxy));
            }
        } else {
            butProxyLastLarg.setVisibility(View.GONE);
            butProxyLastSmol.setVisibility(View.INVISIBLE);
        }
        // PRODUTION DATA
        if (numRowDataCompany > 0) {
            if (numRowDataCompany < 10) {
                butProductionLastLarg.setVisibility(View.GONE);
                butProductionLastSmol.setVisibility(View.VISIBLE);
                butProductionLastSmol.setText(String.valueOf(numRowDataCompany));
            } else {
                butProductionLastLarg.setVisibility(View.VISIBLE);
                butProductionLastSmol.setVisibility(View.GONE);
                butProductionLastLarg.setText(String.valueOf(numRowDataCompany));
            }
        } else {
            butProductionLastLarg.setVisibility(View.GONE);
            butProductionLastSmol.setVisibility(View.INVISIBLE);
        }

        // The row-add badge follows the same three cases, using the total from CheckNumSQLitApp.
        if (numRowDataTab > 0) {
            if (numRowDataTab < 10) {
                butAddRowSQLitAddLarg.setVisibility(View.GONE);
                butAddRowSQLitAddSmol.setVisibility(View.VISIBLE);
                butAddRowSQLitAddSmol.setText(String.valueOf(numRowDataTab));
            } else {
                butAddRowSQLitAddLarg.setVisibility(View.VISIBLE);
                butAddRowSQLitAddSmol.setVisibility(View.GONE);
                butAddRowSQLitAddLarg.setText(String.valueOf(numRowDataTab));
            }
        } else {
            butAddRowSQLitAddLarg.setVisibility(View.GONE);
            butAddRowSQLitAddSmol.setVisibility(View.INVISIBLE);
        }
    }

}
