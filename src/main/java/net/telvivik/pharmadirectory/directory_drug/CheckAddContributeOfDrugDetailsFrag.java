/*
 * Shows radio buttons for the fields of one drug record that a user may contribute, and opens the
 * contribution screen for the chosen field. When the view is created, the drug is loaded by id
 * through SetDrugSQLite, every radio is hidden, and only those whose field passes its emptiness or
 * id test are shown again. Each radio click stores a code from 1 to 10 in radioId. Tapping the
 * card runs the user, data and update checks, reloads the drug and dispatches on radioId to a
 * per-field method. That method checks the id and any existing contribution, starts
 * StartUpdateAddConUser with the id and a type key, then removes this fragment; tapping the outer
 * layout only removes it.
 */
package net.telvivik.pharmadirectory.directory_drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckDrugActivity;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.StartUpdateAddConUser;
import net.telvivik.pharmadirectory.models.ModelAllDrug;

public class CheckAddContributeOfDrugDetailsFrag extends Fragment {

    /**
     * One radio per contributable field; these references are valid only after onViewCreated has
     * bound them, so every method that touches them runs from that point on.
     */
    private RadioButton radioNameDrugEn, radioNameDrugAr, radioNameScientific, radioNameProxy,
            radioNameCompany, radioNameCompanyEn, radioNameCompanyAr,
            radioIndications, radioNameCountry, radioPack;

    /**
     * Drug id used both to decide which radios are shown and to reload the record on submit; the
     * no-argument constructor, which the fragment framework uses when it re-creates a fragment,
     * leaves it at 0.
     */
    private final int id_2;
    /**
     * Code of the last checked radio, 1 to 10, in the same order as the switch in
     * setStartCheckCardAddConDrug; 0 means nothing is chosen.
     */
    private int radioId;

    public CheckAddContributeOfDrugDetailsFrag() {
        this(0);
    }

    /**
     * Package-private so only code in directory_drug can pass the drug id; the value is kept in a
     * field, not in fragment arguments.
     */
    CheckAddContributeOfDrugDetailsFrag(int id_2) {
        this.id_2 = id_2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_add_contribute_of_drug_details_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearLayout = view.findViewById(R.id.linearCloseAddConDrugDetailsFragId);
        CardView cardView = view.findViewById(R.id.cardAddConDrugDetailsFragId);

        radioNameDrugEn = view.findViewById(R.id.radioNameDrugEnConDetailsFragId);
        radioNameDrugAr = view.findViewById(R.id.radioNameDrugArConDetailsFragId);
        radioNameScientific = view.findViewById(R.id.radioScientificNameConDetailsFragId);
        radioNameProxy = view.findViewById(R.id.radioNameProxyConDetailsFragId);
        radioNameCompany = view.findViewById(R.id.radioCompanyNameConDetailsFragId);
        radioNameCompanyEn = view.findViewById(R.id.radioCompanyNameEnConDetailsFragId);
        radioNameCompanyAr = view.findViewById(R.id.radioCompanyNameArConDetailsFragId);
        radioIndications = view.findViewById(R.id.radioTheUserNameConDetailsFragId);
        radioNameCountry = view.findViewById(R.id.radioCountryNameConDetailsFragId);
        radioPack = view.findViewById(R.id.radioPackNameConDetailsFragId);

        // Must run after all ten findViewById calls, because it sets the visibility of every radio
        // and would hit null references otherwise.
        setCheckCardContribute(id_2);

        // Each listener sets radioId only while its radio is checked, so the value always names
        // the most recently checked radio, e.g. tapping the pack radio gives 10.
        radioNameDrugEn.setOnClickListener(v -> {
            if (radioNameDrugEn.isChecked()) {
                radioId = 1;
            }
        });
        radioNameDrugAr.setOnClickListener(v -> {
            if (radioNameDrugAr.isChecked()) {
                radioId = 2;
            }
        });
        radioNameScientific.setOnClickListener(v -> {
            if (radioNameScientific.isChecked()) {
                radioId = 3;
            }
        });
        radioNameProxy.setOnClickListener(v -> {
            if (radioNameProxy.isChecked()) {
                radioId = 4;
            }
        });
        radioNameCompany.setOnClickListener(v -> {
            if (radioNameCompany.isChecked()) {
                radioId = 5;
            }
        });
        radioNameCompanyEn.setOnClickListener(v -> {
            if (radioNameCompanyEn.isChecked()) {
                radioId = 6;
            }
        });
        radioNameCompanyAr.setOnClickListener(v -> {
            if (radioNameCompanyAr.isChecked()) {
                radioId = 7;
            }
        });
        radioIndications.setOnClickListener(v -> {
            if (radioIndications.isChecked()) {
                radioId = 8;
            }
        });
        radioNameCountry.setOnClickListener(v -> {
            if (radioNameCountry.isChecked()) {
                radioId = 9;
            }
        });
        radioPack.setOnClickListener(v -> {
            if (radioPack.isChecked()) {
                radioId = 10;
            }
        });

        // Tapping the surrounding layout removes the fragment without submitting; tapping the card
        // starts the guarded submit path.
        linearLayout.setOnClickListener(v -> setRemoveContributeDetailsFrag());
        cardView.setOnClickListener(v -> setCardAddConDrug());
    }

    /**
     * Hides every radio first, then shows a radio for each field that passes its test, so a drug
     * that fails to load (null) leaves all radios hidden.
     */
    private void setCheckCardContribute(int idDrug) {
        setEmptyRadioGone();
        ModelAllDrug modelDrug = SetDrugSQLite.setModelDrugDetailsOnly(getActivity(), idDrug);
        if (modelDrug != null) {
            if (CheckAllApp.strCheckBoolNullOrEmpty(modelDrug.getDrugNameEn())) {
                radioNameDrugEn.setVisibility(View.VISIBLE);
            }
            if (CheckAllApp.strCheckBoolNullOrEmpty(modelDrug.getDrugNameAr())) {
                radioNameDrugAr.setVisibility(View.VISIBLE);
            }
            // For the scientific, proxy and company radios the case is chosen when the related id
            // equals 10; the company-name, indications and country radios use the opposite test
            // through isStrContribute.
            if (modelDrug.getScientificId() == 10) {
                radioNameScientific.setVisibility(View.VISIBLE);
            }
            if (modelDrug.getProxyId() == 10) {
                radioNameProxy.setVisibility(View.VISIBLE);
            }
            if (modelDrug.getCompanyId() == 10) {
                radioNameCompany.setVisibility(View.VISIBLE);
            }
            // Example: companyId 10 shows radioNameCompany but hides both company-name radios and
            // the country radio; companyId 4 with an accepted English name shows
            // radioNameCompanyEn instead.
            if (isStrContribute(modelDrug.getCompanyId(), modelDrug.getCompanyNameEn())) {
                radioNameCompanyEn.setVisibility(View.VISIBLE);
            }
            if (isStrContribute(modelDrug.getCompanyId(), modelDrug.getCompanyNameAr())) {
                radioNameCompanyAr.setVisibility(View.VISIBLE);
            }
            if (isStrContribute(modelDrug.getScientificId(), modelDrug.getIndicationsAr())) {
                radioIndications.setVisibility(View.VISIBLE);
            }
            if (isStrContributeCountry(modelDrug.getCompanyId(), modelDrug.getCountryEn(), modelDrug.getCountryAr())) {
                radioNameCountry.setVisibility(View.VISIBLE);
            }
            if (CheckAllApp.strCheckBoolNullOrEmpty(modelDrug.getPack())) {
                radioPack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also resets radioId to 0, so a stale choice cannot survive a reload of the visible radios.
     */
    private void setEmptyRadioGone() {
        radioId = 0;
        radioNameDrugEn.setVisibility(View.GONE);
        radioNameDrugAr.setVisibility(View.GONE);
        radioNameScientific.setVisibility(View.GONE);
        radioNameProxy.setVisibility(View.GONE);
        radioNameCompany.setVisibility(View.GONE);
        radioNameCompanyEn.setVisibility(View.GONE);
        radioNameCompanyAr.setVisibility(View.GONE);
        radioIndications.setVisibility(View.GONE);
        radioNameCountry.setVisibility(View.GONE);
        radioPack.setVisibility(View.GONE);
    }

    /**
     * True only when emId is not 10 and CheckAllApp.strCheckBoolNullOrEmpty accepts strName; emId
     * 10 gives false whatever the string is.
     */
    private boolean isStrContribute(int emId, String strName) {
        return emId != 10 && CheckAllApp.strCheckBoolNullOrEmpty(strName);
    }

    /**
     * Like isStrContribute, but both the English and the Arabic country values must be accepted,
     * so one accepted value alone keeps the country radio hidden.
     */
    private boolean isStrContributeCountry(int companyId, String strEn, String strAr) {
        return companyId != 10 && CheckAllApp.strCheckBoolNullOrEmpty(strEn) && CheckAllApp.strCheckBoolNullOrEmpty(strAr);
    }

    /**
     * The three checks run in order and short-circuit: the role check, then the row-data check,
     * then the update check with the dow_up_new_con message; the submit runs only when all three
     * pass.
     */
    private void setCardAddConDrug() {
        if (CheckUserActivity.checkUserRoleReasonAction(getActivity(), true)) {
            if (CheckDrugActivity.checkOkRowDataActivity(getActivity())) {
                if (CheckDrugActivity.checkNewUpdateDate(getActivity(), getString(R.string.dow_up_new_con))) {
                    setStartCheckCardAddConDrug();
                }
            }
        }
    }

    private void setStartCheckCardAddConDrug() {
            // Reloads the drug instead of caching it, so the dispatched ids come from the current
            // stored record for id_2.
            ModelAllDrug modelDrug = SetDrugSQLite.setModelDrugDetailsOnly(getActivity(), id_2);
            if (modelDrug != null) {
                // A null record or radioId 0 falls through to the select_input toast; any chosen
                // case returns right after its method and shows no toast.
                if (radioId > 0) {
                    switch (radioId) {
                        case 1:
                            drugNameEnContributor(modelDrug.getId());
                            break;
                        case 2:
                            drugNameArContributor(modelDrug.getId());
                            break;
                        case 3:
                            scientificNameContributor(modelDrug.getId());
                            break;
                        case 4:
                            proxyNameContributor(modelDrug.getId());
                            break;
                        case 5:
                            companyNameContributor(modelDrug.getId());
                            break;
                        // Cases 6, 7 and 9 pass the drug's companyId and case 8 passes its
                        // scientificId instead of the drug id, because their checks look up
                        // contributions by company or scientific record.
                        case 6:
                            companyNameContributorEn(modelDrug.getCompanyId());
                            break;
                        case 7:
                            companyNameContributorAr(modelDrug.getCompanyId());
                            break;
                        case 8:
                            theUseNameContributor(modelDrug.getScientificId());
                            break;
                        case 9:
                            countryContributor(modelDrug.getCompanyId());
                            break;
                        case 10:
                            packNameContributor(modelDrug.getId());
                            break;
                    }
                    return;
                }
            }
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.select_input));

    }

    // type = "drugNameEn";
    private void drugNameEnContributor(int id) {
        // First guard requires a positive id, with not_data_id as its message; the second requires
        // CheckSQLiteConAll to report 0 contributions of this type by the current user for this
        // id, with con_exist_type as its message.
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(getActivity(), new CheckUser(getActivity()).userId(), id, "drugNameEn") == 0)) {
                // The extras idIntent and keyIntent carry the id and the same type string used in
                // the check above; the two must stay equal for each field.
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "drugNameEn");
                startActivity(intent);
                // Removed only after startActivity, so the fragment stays open when either guard
                // fails.
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "drugNameAr";
    private void drugNameArContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(getActivity(), new CheckUser(getActivity()).userId(), id, "drugNameAr") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "drugNameAr");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "updaetScientificDrugId";
    private void scientificNameContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(getActivity(), new CheckUser(getActivity()).userId(), id, "updaetScientificDrugId") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "updaetScientificDrugId");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    /**
     * Never starts a contribution screen; a positive id only shows the not_con_drug_by_proxy_id
     * toast, and id 0 does nothing.
     */
    private void proxyNameContributor(int id) {
        if (id > 0) {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_con_drug_by_proxy_id));
        }
    }

    // type = "updaetCompDrugId";
    private void companyNameContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(getActivity(), new CheckUser(getActivity()).userId(), id, "updaetCompDrugId") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "updaetCompDrugId");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "nameCompanyEn";
    private void companyNameContributorEn(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            // Uses checkTypeConCompanyIdUser because the id here is a company id, unlike the
            // drug-based check in the methods above.
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(getActivity(), new CheckUser(getActivity()).userId(), id, "nameCompanyEn") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "nameCompanyEn");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "nameCompanyAr";
    private void companyNameContributorAr(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(getActivity(), new CheckUser(getActivity()).userId(), id, "nameCompanyAr") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "nameCompanyAr");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "theUseName"
    private void theUseNameContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            // Looks up existing contributions by scientific id, since theUseNameContributor
            // receives getScientificId from case 8.
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConScientificUser(getActivity(), new CheckUser(getActivity()).userId(), id, "theUseName") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "theUseName");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "countryName"
    private void countryContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConCompanyIdUser(getActivity(), new CheckUser(getActivity()).userId(), id, "countryName") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "countryName");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    // type = "packName";
    private void packNameContributor(int id) {
        if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_id), id > 0)) {
            if (CheckAllApp.setCheckBool(getActivity(), getString(R.string.con_exist_type), CheckSQLiteConAll.checkTypeConDrugUser(getActivity(), new CheckUser(getActivity()).userId(), id, "packName") == 0)) {
                Intent intent = new Intent(getActivity(), StartUpdateAddConUser.class);
                intent.putExtra("idIntent", id);
                intent.putExtra("keyIntent", "packName");
                startActivity(intent);
                setRemoveContributeDetailsFrag();
            }
        }
    }

    /**
     * Removes this instance through the parent fragment manager; commit schedules the removal
     * rather than applying it at once.
     */
    private void setRemoveContributeDetailsFrag() {
        getParentFragmentManager().beginTransaction().remove(CheckAddContributeOfDrugDetailsFrag.this).commit();
    }
}
