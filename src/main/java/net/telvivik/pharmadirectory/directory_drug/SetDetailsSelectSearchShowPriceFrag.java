/*
 * Shows a closable panel that summarizes the chosen price-search settings: a proxy picked by id
 * and a search type picked by number. Once the layout is inflated, onViewCreated binds the text
 * views, makes the close image remove this fragment, and then fills the panel from the two ids. A
 * proxy id of zero or below, or of 10, or an id that the SQLite lookup cannot resolve, shows only
 * the "all" text. Any other id passes the proxy's Arabic and English names to
 * CheckAllApp.checkStrText.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelProxy;

public class SetDetailsSelectSearchShowPriceFrag extends Fragment {

    private TextView textNameSelectSearchDetails, textProxyAllSelectDetails, textProxyArSelectDetails,
            textProxyEnSelectDetails;
    /**
     * These ids are fixed at construction and read once, in onViewCreated.
     */
    private final int typeProxyId, typeSearchId;

    public SetDetailsSelectSearchShowPriceFrag() {
        // Both ids are 0, so the panel shows the "all" proxy text and the default drug_name_en
        // label.
        this(0, 0);
    }

    /**
     * The framework rebuilds this fragment from saved state through the no-argument constructor,
     * with both ids 0; the ids live only in these final fields.
     */
    SetDetailsSelectSearchShowPriceFrag(int typeProxyId, int typeSearchId) {
        this.typeProxyId = typeProxyId;
        this.typeSearchId = typeSearchId;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is passed only for layout params, because the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.set_details_select_search_show_price_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageClose = view.findViewById(R.id.imageByCloseSelectDetailsFragId);
        textNameSelectSearchDetails = view.findViewById(R.id.textNameSelectSearchDetailsFragId);
        textProxyAllSelectDetails = view.findViewById(R.id.textProxyAllSelectDetailsFragId);
        textProxyArSelectDetails = view.findViewById(R.id.textProxyArSelectDetailsFragId);
        textProxyEnSelectDetails = view.findViewById(R.id.textProxyEnSelectDetailsFragId);

        imageClose.setOnClickListener(v -> setRemoveDetailsSelectSearchFrag());
        // This must come after the findViewById calls, because the helpers write to those fields.
        startOnDataDetailShow(typeProxyId, typeSearchId);
    }

    /**
     * All three proxy texts are hidden here so that each branch of checkNameProxy starts from the
     * same state; the "all" text comes back only in the fallback branches.
     */
    private void setEmptyData() {
        textProxyArSelectDetails.setText("");
        textProxyEnSelectDetails.setText("");
        textProxyAllSelectDetails.setVisibility(View.GONE);
        textProxyArSelectDetails.setVisibility(View.GONE);
        textProxyEnSelectDetails.setVisibility(View.GONE);

    }

    private void startOnDataDetailShow(int typeProxyId, int typeSearchId) {
        setEmptyData();
        checkNameProxy(typeProxyId);
        checkNameTypeSearchId(typeSearchId);
    }

    private void checkNameProxy(int typeProxyId) {
        // For example, an id of 0 or 10 skips the database lookup entirely.
        if (typeProxyId <= 0 || typeProxyId == 10) {
            textProxyAllSelectDetails.setVisibility(View.VISIBLE);
            textProxyArSelectDetails.setVisibility(View.GONE);
            textProxyEnSelectDetails.setVisibility(View.GONE);
            return;
        }

        ModelProxy dataProxy = SetDrugSQLite.setModelProxyById(getActivity(), typeProxyId);
        if (dataProxy != null) {
            CheckAllApp.checkStrText(textProxyArSelectDetails, dataProxy.getProxyNameAr());
            CheckAllApp.checkStrText(textProxyEnSelectDetails, dataProxy.getProxyNameEn());
        } else {
            textProxyAllSelectDetails.setVisibility(View.VISIBLE);
            textProxyArSelectDetails.setVisibility(View.GONE);
            textProxyEnSelectDetails.setVisibility(View.GONE);
        }
    }

    private void checkNameTypeSearchId(int typeSearchId) {
        if (typeSearchId == 2) {
            textNameSelectSearchDetails.setText(getString(R.string.by_name_drug_scientific));
        } else if (typeSearchId == 3) {
            textNameSelectSearchDetails.setText(getString(R.string.by_name_drug_scientific_proxy));
        } else {
            // Any value other than 2 or 3, including 0 from the no-argument constructor, lands
            // here.
            textNameSelectSearchDetails.setText(getString(R.string.drug_name_en));
        }
    }

    private void setRemoveDetailsSelectSearchFrag() {
        // commit schedules the removal rather than running it at once.
        getParentFragmentManager().beginTransaction().remove(SetDetailsSelectSearchShowPriceFrag.this).commit();
    }
}
