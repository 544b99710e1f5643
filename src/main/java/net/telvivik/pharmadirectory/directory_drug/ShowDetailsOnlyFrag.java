/*
 * Fragment that shows the names of one scientific, proxy or company record, chosen by a type
 * string and a numeric id, with close and share buttons. The creator passes a callback, the type
 * and the id through the package-private constructor. onViewCreated binds the views and calls
 * startOnDataDetailOnly, which resets the labels, sets headings for the type and loads the model
 * from SetDrugSQLite. Sharing reuses the same type and id checks and reports a matching share key
 * with the id to the callback. Closing removes the fragment through the parent fragment manager.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;

public class ShowDetailsOnlyFrag extends Fragment {
    /**
     * Receives share requests as a key plus an id; it is null only when the no-arg constructor
     * built the fragment.
     */
    private final InterFaceSetKeyId interFaceSetKeyId;
    /**
     * Selects which record kind is shown. Only the three case labels in the switches do anything;
     * any other string shows nothing and shares nothing.
     */
    private final String typeLinkId;
    private final int linkId;
    private TextView textNoteBranchDetails, textNameBranchEn, textNameBranchAr;
    private TextView textNoteOfficeDetails, textNameOfficeEn, textNameOfficeAr;
    /**
     * Row holding the second heading and its two texts; it is hidden for proxies, which fill only
     * the first field.
     */
    private LinearLayout linearNoteBranchDetails;

    public ShowDetailsOnlyFrag() {
        this(null, null, 0);
    }

    /**
     * The arguments are held in fields instead of a Bundle, so this constructor must be used. A
     * copy the system recreates with the no-arg constructor removes itself.
     */
    ShowDetailsOnlyFrag(InterFaceSetKeyId interFaceSetKeyId, String typeLinkId, int linkId) {
        this.interFaceSetKeyId = interFaceSetKeyId;
        this.typeLinkId = typeLinkId;
        this.linkId = linkId;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.show_details_only_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or link
        if (interFaceSetKeyId == null || typeLinkId == null) {
            setRemoveDetailsOnlyFrag();
            return;
        }

        LinearLayout linearButCloseDetailsOnlyFrag = view.findViewById(R.id.linearButCloseDetailsOnlyFragId);
        LinearLayout linearButShareDetailsOnlyFrag = view.findViewById(R.id.linearButShareDetailsOnlyFragId);
         textNoteOfficeDetails = view.findViewById(R.id.textNoteOfficeDetailsOnlyFragId);
         textNameOfficeEn = view.findViewById(R.id.textNameOfficeEnDetailsOnlyFragId);
         textNameOfficeAr = view.findViewById(R.id.textNameOfficeArDetailsOnlyFragId);
        linearNoteBranchDetails = view.findViewById(R.id.linearBranchDetailsOnlyFragId);
         textNoteBranchDetails = view.findViewById(R.id.textNoteBranchDetailsOnlyFragId);
         textNameBranchEn = view.findViewById(R.id.textNameBranchEnDetailsOnlyFragId);
         textNameBranchAr = view.findViewById(R.id.textNameBranchArDetailsOnlyFragId);

        linearButCloseDetailsOnlyFrag.setOnClickListener(v -> setRemoveDetailsOnlyFrag());
        linearButShareDetailsOnlyFrag.setOnClickListener(v -> setShareDataTab());

        // Reads the final fields, so the same type and id drive both display and sharing.
        startOnDataDetailOnly(typeLinkId, linkId);

    }

    /**
     * empty Data Share
     */
    private void setEmptyDataShare() {
        // Runs first on every load, so a type matching no case, or an id rejected by the guard,
        // leaves the headings blank and the second row hidden.
        linearNoteBranchDetails.setVisibility(View.GONE);
        textNoteOfficeDetails.setText("");
        textNoteBranchDetails.setText("");
    }
    private void startOnDataDetailOnly(String type, int getId) {
        setEmptyDataShare();
        // Requires a type accepted by checkBooStr and an id above zero other than 10; for example,
        // id 0 or 10 skips the switch and leaves only the cleared state.
        if (CheckAllApp.checkBooStr(type) && getId>0 && getId != 10) {
            switch (type) {
                case "setByScientificId":
                    linearNoteBranchDetails.setVisibility(View.VISIBLE);
                    textNoteOfficeDetails.setText(getString(R.string.composition_name));
                    textNoteBranchDetails.setText(getString(R.string.indications));
                    startOnDataDetailsScientificOnly(getId);
                    break;
                case "setByProxyId":
                    linearNoteBranchDetails.setVisibility(View.GONE);
                    textNoteOfficeDetails.setText(getString(R.string.proxy));
                    textNoteBranchDetails.setText("");
                    startOnDataDetailsProxyOnly(getId);
                    break;
                case "setByCompanyId":
                    linearNoteBranchDetails.setVisibility(View.VISIBLE);
                    textNoteOfficeDetails.setText(getString(R.string.production_no));
                    textNoteBranchDetails.setText(getString(R.string.country_production));
                    startOnDataDetailsCompanyOnly(getId);
                    break;
                default:
                    break;
            }
        }
    }

    private void startOnDataDetailsScientificOnly(int getId) {
        // A null model leaves the name views as inflated, although the headings for the type are
        // already set.
        ModelScientific modelScientific = SetDrugSQLite.setModelScientificById(getActivity(), getId);
        if (modelScientific != null) {
            CheckAllApp.checkStrText(textNameOfficeEn,
                    modelScientific.getScientificId(), modelScientific.getScientificNameEn());
            CheckAllApp.checkStrText(textNameOfficeAr,
                    modelScientific.getScientificId(), modelScientific.getScientificNameAr());
            // Only Arabic indications are shown, and the English branch view is hidden for this
            // type.
            CheckAllApp.checkStrText(textNameBranchAr,
                    modelScientific.getScientificId(), modelScientific.getIndicationsAr());
            textNameBranchEn.setVisibility(View.GONE);
        }
    }

    private void startOnDataDetailsProxyOnly(int getId) {
        ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(getActivity(), getId);
        if (modelProxy != null) {
            CheckAllApp.checkStrText(textNameOfficeEn, modelProxy.getProxyId(),
                    modelProxy.getProxyNameEn());
            CheckAllApp.checkStrText(textNameOfficeAr, modelProxy.getProxyId(),
                    modelProxy.getProxyNameAr());
        }
    }

    private void startOnDataDetailsCompanyOnly(int getId) {
        ModelCompany modelCompany = SetDrugSQLite.setModelCompanyById(getActivity(), getId);
        if (modelCompany != null) {
            CheckAllApp.checkStrText(textNameOfficeEn, modelCompany.getCompanyId(),
                    modelCompany.getCompanyNameEn());
            CheckAllApp.checkStrText(textNameOfficeAr, modelCompany.getCompanyId(),
                    modelCompany.getCompanyNameAr());
            // The two-view overload fills the English and Arabic country in one call.
            CheckAllApp.checkStrText(textNameBranchEn,textNameBranchAr, modelCompany.getCompanyId(),
                    modelCompany.getCountryEn(),modelCompany.getCountryAr());
        }
    }

    private void setShareDataTab() {
        // Same guard as startOnDataDetailOnly, so the share button does nothing when nothing was
        // loaded.
        if (CheckAllApp.checkBooStr(typeLinkId) && linkId >0 && linkId != 10 ) {
            switch (typeLinkId) {
                case "setByScientificId":
                    // Each display type maps to its own share key, and the callback receives that
                    // key with the unchanged id.
                    interFaceSetKeyId.onSetKeyId("setShareScientificById", linkId);
                    break;
                case "setByProxyId":
                    interFaceSetKeyId.onSetKeyId("setShareProxyById", linkId);
                    break;
                case "setByCompanyId":
                    interFaceSetKeyId.onSetKeyId("setShareCompanyById", linkId);
                    break;
                default:
                    break;
            }
        }
    }

    private void setRemoveDetailsOnlyFrag() {
        // The commit is asynchronous, so the view can remain briefly after the close click before
        // the removal is applied.
        getParentFragmentManager().beginTransaction()
                .remove(ShowDetailsOnlyFrag.this).commit();

    }
}
