/*
 * Lets the user pick a search mode with three radio buttons and, optionally, a proxy. It reports
 * both to the InterFaceSetDrug callback under the key setProxyIdPriceOnly. Choosing a proxy opens
 * SearchNameProxyPriceOnlyFrag as a child inside this fragment, and its result comes back through
 * onSetDrugList, which looks the proxy up by id and shows its names. Confirming sends the current
 * proxy id and mode, both 0 if never chosen, and removes the fragment; closing removes it without
 * sending.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelProxy;

public class SelectSearchDrugPriceFrag extends Fragment {

    private RadioButton radioSelectSearchNameDrug;
    private RadioButton radioSelectSearchNameDrugScientific;
    private RadioButton radioSelectSearchNameDrugScientificProxy;

    /**
     * 0 means no proxy picked or no mode clicked; emptySelectData restores both on every view
     * creation.
     */
    private int setProxyId, radioId;
    private TextView textSelectSearchProxyNameAr;
    private TextView textSelectSearchProxyNameEn;

    private final InterFaceSetDrug interFaceSetDrug;

    public SelectSearchDrugPriceFrag() {
        this(null);
    }

    SelectSearchDrugPriceFrag(InterFaceSetDrug interFaceSetDrug) {
        this.interFaceSetDrug = interFaceSetDrug;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saved) {
        return inflater.inflate(R.layout.select_search_drug_price_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CardView butCardSelectSearch = view.findViewById(R.id.butCardSelectSearchFragId);
        ImageView imgCloseSelectSearch = view.findViewById(R.id.imgCloseSelectSearchFragId);

        CardView cardViewSelectSearchProxy = view.findViewById(R.id.cardViewSelectSearchProxyId);

        radioSelectSearchNameDrug = view.findViewById(R.id.radioSelectSearchNameDrugFragId);
        radioSelectSearchNameDrugScientific = view.findViewById(R.id.radioSelectSearchNameDrugScientificFragId);
        radioSelectSearchNameDrugScientificProxy = view.findViewById(R.id.radioSelectSearchNameDrugScientificProxyFragId);
        textSelectSearchProxyNameAr = view.findViewById(R.id.textSelectSearchProxyNameArId);
        textSelectSearchProxyNameEn = view.findViewById(R.id.textSelectSearchProxyNameEnId);

        emptySelectData();

        radioSelectSearchNameDrug.setOnClickListener(v -> {
            // Each button sets its own code (1, 2 or 3) only when it is checked after the click,
            // so radioId holds the code of the last checked button clicked.
            if (radioSelectSearchNameDrug.isChecked()) {
                radioId = 1;
            }
        });
        radioSelectSearchNameDrugScientific.setOnClickListener(v -> {
            if (radioSelectSearchNameDrugScientific.isChecked()) {
                radioId = 2;
            }
        });
        radioSelectSearchNameDrugScientificProxy.setOnClickListener(v -> {
            if (radioSelectSearchNameDrugScientificProxy.isChecked()) {
                radioId = 3;
            }
        });

        imgCloseSelectSearch.setOnClickListener(v -> setRemoveFrag());

        butCardSelectSearch.setOnClickListener(v -> setCardSelectSearch());

        // Each tap builds a new picker that replaces any earlier one in the child container, so
        // the picker is removed together with this fragment.
        cardViewSelectSearchProxy.setOnClickListener(v -> loadParentTopFragment(new SearchNameProxyPriceOnlyFrag(this::onSetDrugList)));
    }

    private void emptySelectData() {
        setProxyId = 0;
        radioId = 0;

        textSelectSearchProxyNameAr.setText("");
        textSelectSearchProxyNameEn.setText("");

        textSelectSearchProxyNameAr.setVisibility(View.GONE);
        textSelectSearchProxyNameEn.setVisibility(View.GONE);
    }

    private void setCardSelectSearch() {
        // A fragment built without a callback, as through the no-argument constructor, still
        // closes but reports nothing.
        if (interFaceSetDrug != null) {
            interFaceSetDrug.onSetDrug("setProxyIdPriceOnly", setProxyId, radioId);
        }
        setRemoveFrag();
    }

    private void onSetDrugList(String str, int id) {
        if (CheckAllApp.checkBooStr(str)) {
            // Only the key setProxyIdPriceOnly with a positive id other than 10 is acted on; any
            // other result leaves the current selection unchanged.
            if (str.equals("setProxyIdPriceOnly") && id > 0 && id != 10) {
                // A null lookup keeps the previous proxy id and names.
                ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(getContext(), id);
                if (modelProxy != null) {
                    // Both names are cleared first, so a proxy lacking one language does not keep
                    // showing the previous proxy's name in it.
                    textSelectSearchProxyNameAr.setVisibility(View.GONE);
                    textSelectSearchProxyNameEn.setVisibility(View.GONE);

                    textSelectSearchProxyNameAr.setText("");
                    textSelectSearchProxyNameEn.setText("");

                    // The stored id is the one read from the database record, not the id argument.
                    setProxyId = modelProxy.getProxyId();
                    if (CheckAllApp.checkBooStr(modelProxy.getProxyNameAr())) {
                        textSelectSearchProxyNameAr.setVisibility(View.VISIBLE);
                        textSelectSearchProxyNameAr.setText(CheckAllApp.checkStrTrim(modelProxy.getProxyNameAr()));
                    }
                    if (CheckAllApp.checkBooStr(modelProxy.getProxyNameEn())) {
                        textSelectSearchProxyNameEn.setVisibility(View.VISIBLE);
                        textSelectSearchProxyNameEn.setText(CheckAllApp.checkStrTrim(modelProxy.getProxyNameEn()));
                    }
                }

            }
        }

    }

    private void loadParentTopFragment(Fragment fragment) {
        if (fragment != null) {
            // Using the child manager keeps the picker inside this fragment's own container, with
            // at most one picker there at a time.
            getChildFragmentManager().beginTransaction().replace(R.id.fragSelectSearchDrugPriceFragId, fragment).commit();
        }
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
