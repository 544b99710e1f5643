/*
 * Lets an admin settle a user contribution that proposes a company for a drug. The admin can link
 * the drug to an existing company, submit a new English/Arabic company name, or cancel the
 * contribution. The host calls setAddCompanyAdmin, which clears the view and fills it from the
 * SQLite record found by the contribution id. Tapping the company selector loads
 * SearchGeneralRunFrag into a child container. Its result comes back through onStartDataFrag,
 * which either stores an existing companyId or switches to new-company mode through
 * selectedCompany. Accept branches on those two fields, and every path writes through
 * CheckSQLiteUser and then reports to the host activity with a string-keyed ModelConAll message.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class AddCompanyConAdminFrag extends Fragment {

    /**
     * Id of the existing company chosen in the search; 0 means none. The value 10 is rejected
     * wherever an id is accepted.
     */
    private int companyId;
    /**
     * True only after the search reported setNotData, meaning the admin will type a new company.
     * setCompanyId clears it and setNotCompanyId zeroes companyId, so the two modes never overlap.
     */
    private boolean selectedCompany;
    /**
     * Contribution handed in by the host. Only its first int id is used, to re-read the stored
     * record before each display or write.
     */
    private ModelConAll modelCoAdmin;
    /**
     * Set by casting the host activity, so a host that does not implement InterFaceConUser fails
     * with ClassCastException in onCreateView.
     */
    private InterFaceConUser interFaceConUser;

    private TextView textUserName;
    private TextView textProxyName;
    private TextView textTypeCoCon;
    private TextView textNameDrugEn;
    private TextView textNameDrugAr;
    private TextView textSelectedCompany;

    private EditText editNameEnAddNewCompany;
    private EditText editNameArAddNewCompany;
    private TextView textNameCountryEn;
    private TextView textNameCountryAr;


    public AddCompanyConAdminFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_company_con_admin_frag,
                container, false);

        // The cast happens on every view creation, so the reference follows the current host
        // activity.
        interFaceConUser = (InterFaceConUser) getActivity();

        LinearLayout linearButCloseAddComCoAdmin = view.findViewById(R.id.linearImageButCloseAddCompanyConByAdminOnlyId);
        LinearLayout linearAcceptDataAddComCoAdmin = view.findViewById(R.id.linearButAcceptDataAddCompanyConByAdminOnlyId);
        LinearLayout linearCancelDataAddComCoAdmin = view.findViewById(R.id.linearButCancelDataAddCompanyConByAdminOnlyId);

        textUserName = view.findViewById(R.id.textUserNameCoConByAdminOnlyId);
        textProxyName = view.findViewById(R.id.textProxyNameCoConByAdminOnlyId);
        textTypeCoCon = view.findViewById(R.id.textTypeCoConByAdminOnlyId);
        textNameDrugEn = view.findViewById(R.id.textNameDrugEnCoConByAdminOnlyId);
        textNameDrugAr = view.findViewById(R.id.textNameDrugArCoConByAdminOnlyId);


        textSelectedCompany = view.findViewById(R.id.textSelectedCompanyConByAdminOnlyId);
        LinearLayout linearSelectedCompany = view.findViewById(R.id.linearSelectedCompanyConByAdminOnlyId);
        editNameEnAddNewCompany = view.findViewById(R.id.editNameEnAddNewCompanyConByAdminOnlyId);
        editNameArAddNewCompany = view.findViewById(R.id.editNameArAddNewCompanyConByAdminOnlyId);
        textNameCountryEn = view.findViewById(R.id.textNameCountryEnConByAdminOnlyId);
        textNameCountryAr = view.findViewById(R.id.textNameCountryArConByAdminOnlyId);


        linearAcceptDataAddComCoAdmin.setOnClickListener(view1 -> setAcceptDataAddCompany());
        // The key "selectedAddNewCompanyByAdmin" in this ModelData is compared in onStartDataFrag,
        // so the two strings must match or search results are ignored.
        linearSelectedCompany.setOnClickListener(view1 -> getByFragment(new SearchGeneralRunFrag(ModelGeneral -> onStartDataFrag(ModelGeneral),
                new ModelData("selectedAddNewCompanyByAdmin", 4, 4, true, true, true),
                "listCompanyAllOtherTen", 0)));

        linearCancelDataAddComCoAdmin.setOnClickListener(view1 -> dataCancelDialog());
        // Closing only sends a message to the host; no stored record is changed.
        linearButCloseAddComCoAdmin.setOnClickListener(view1 -> interFaceConUser.onConData
                (new ModelConAll("closeAddNewCompanyByAdmin")));

        return view;
    }


    /**
     * Runs first in setAddCompanyAdmin, so a previous contribution's child search fragment,
     * selection state and texts never carry over to the next one.
     */
    private void setEmptyAllDataCo() {
        CheckFragment.removeFragActivityOne(getChildFragmentManager());
        modelCoAdmin = null;
        selectedCompany = false;
        companyId = 0;
        textUserName.setText("");
        textProxyName.setText("");
        textProxyName.setVisibility(View.GONE);
        textTypeCoCon.setText("");
        textNameDrugEn.setText("");
        textNameDrugAr.setText("");

        textSelectedCompany.setText("");
        editNameEnAddNewCompany.setText("");
        editNameArAddNewCompany.setText("");
        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
    }

    /**
     * Package-private entry called by the host. Text is filled only when the record is found with
     * a positive id, its id4 is positive and the drug lookup returns a row with a positive id.
     * Otherwise the view stays blank, but modelCoAdmin is still stored, so accept and cancel can
     * still re-check it.
     */
    void setAddCompanyAdmin(ModelConAll modelCoAdmin) {
        setEmptyAllDataCo();
        this.modelCoAdmin = modelCoAdmin;
        if (this.modelCoAdmin != null) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(this.getActivity(), this.modelCoAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                ModelDirDrug modDirDrug = SetDrugSQLite.setDrugDetailsConUser(this.getActivity(),
                        modelConAll.getModConInt().getId4());
                if (modDirDrug != null && modDirDrug.getModDirInt().getId1() > 0 && modelConAll.getModConInt().getId4() > 0) {
                    textTypeCoCon.setText(getString(R.string.add_name_com));
                    // The label and value go through strLenEmp with limit 100; the drug name lines
                    // below use 150.
                    textUserName.setText(CheckAllApp.strLenEmp(this.getString(R.string.name_note),
                            modelConAll.getModConStr().getName6(), 100));
                    checkNameProxyFrag(modelConAll.getModConInt().getId6());
                    textNameDrugEn.setText(CheckAllApp.strLenEmp(this.getString(R.string.drug_name_en_no),
                            modDirDrug.getModDirStr().getName1(), 150));
                    textNameDrugAr.setText(CheckAllApp.strLenEmp(this.getString(R.string.drug_name_ar_no),
                            modDirDrug.getModDirStr().getName2(), 150));

                    // Only non-empty stored names are pre-filled; otherwise each field keeps the
                    // empty text set by setEmptyAllDataCo.
                    if (modelConAll.getModConStr().getName2() != null && !modelConAll.getModConStr().getName2().isEmpty())
                        editNameEnAddNewCompany.setText(modelConAll.getModConStr().getName2());

                    if (modelConAll.getModConStr().getName3() != null && !modelConAll.getModConStr().getName3().isEmpty())
                        editNameArAddNewCompany.setText(modelConAll.getModConStr().getName3());

                    if (modelConAll.getModConStr().getName4() != null && !modelConAll.getModConStr().getName4().isEmpty())
                        textNameCountryEn.setText(modelConAll.getModConStr().getName4());

                    if (modelConAll.getModConStr().getName5() != null && !modelConAll.getModConStr().getName5().isEmpty())
                        textNameCountryAr.setText(modelConAll.getModConStr().getName5());
                }
            }
        }
    }

    /**
     * The proxy line is shown only when proxyId is positive and the proxy lookup returns a row; in
     * every other case it is hidden and emptied.
     */
    private void checkNameProxyFrag(int proxyId) {
        if (proxyId > 0) {
            ModelDirDrug modDir = SetDrugSQLite.getProxyOnlyArEn(this.getActivity(), proxyId);
            if (modDir != null) {
                textProxyName.setVisibility(View.VISIBLE);
                textProxyName.setText(CheckAllApp.setStrForeSecond(getString(R.string.proxy_note),
                        modDir.getModDirStr().getName1(), modDir.getModDirStr().getName2(), 100));
            } else {
                textProxyName.setVisibility(View.GONE);
                textProxyName.setText("");
            }
        } else {
            textProxyName.setVisibility(View.GONE);
            textProxyName.setText("");
        }
    }


    /**
     * The contribution is cancelled only when the dialog callback reports true; ignoring the
     * dialog leaves everything unchanged.
     */
    private void dataCancelDialog() {
        CheckAllApp.setShowDialog(this.getActivity(), callback -> {
                    if (callback)
                        setCancelDataAddCompany();
                },
                this.getString(R.string.yes_role), this.getString(R.string.yes),
                this.getString(R.string.ignore)
        );
    }

    private void setCancelDataAddCompany() {
        // The admin role is checked and the record re-read right before writing, so a record
        // deleted since display is not updated and the host is not told the flow ended.
        if (new CheckUser(this.getActivity()).roleAdminOver() && modelCoAdmin != null) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(this.getActivity(), modelCoAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(this.getActivity(), modelConAll.getModConInt().getId1(),
                        new CheckUser(this.getActivity()).userId(), "cancelAdmin");
                interFaceConUser.onConData(new ModelConAll("endAddNewCompanyByAdmin"));
            }
        }
    }


/**************************************************************************************************************************************
 ************************************************* Access to Access / search company list *********************************************
 **************************************************************************************************************************************/

    private void setCompanyId(int comId) {
        // The id 10 is refused both as input and as the id of the returned row. A refused or
        // unknown id leaves the previous selection in place.
        if (comId > 0 && comId != 10) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setModCompanyOnlyId(this.getActivity(), comId);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() != 10) {
                companyId = modelDirDrug.getModDirInt().getId1();
                selectedCompany = false;
                // The label, both names and both country names are cut by strLenEmp with limits
                // 400 and 200. The resulting non-empty text is one of the conditions for accepting
                // an existing company.
                String strName = CheckAllApp.strLenEmp(getString(R.string.production_name) + "\n" + modelDirDrug.getModDirStr().getName1()
                        + "\n" + modelDirDrug.getModDirStr().getName2(), 400) + "\n";

                String strCountry = CheckAllApp.strLenEmp(getString(R.string.country_production) + "\n" + modelDirDrug.getModDirStr().getName3()
                        + "\n" + modelDirDrug.getModDirStr().getName4(), 200) + "\n";

                textSelectedCompany.setText(MessageFormat.format("{0}{1}", strName, strCountry));
            }
        }
    }

    /**
     * Clears any earlier selection, so accept then takes the new-company path.
     */
    private void setNotCompanyId() {
        selectedCompany = true;
        companyId = 0;
        textSelectedCompany.setText("");
    }

    /**
     * New-company mode is checked first. For example, after setNotCompanyId, selectedCompany is
     * true and companyId is 0, so checkAddNewCompany runs. With no selection at all, the toast
     * asks the admin to search for a company.
     */
    private void setAcceptDataAddCompany() {
        if (selectedCompany)
            checkAddNewCompany();
        else if (companyId > 0 && companyId != 10 && !textSelectedCompany.getText().toString().isEmpty())
            setUpdaetCompanyDrugId();
        else
            CheckAllApp.setMesToastLong(this.getActivity(), getString(R.string.sear_name_com));

    }

    /**
     * The names are normalised first and written back into the fields. The toast appears only when
     * both names are empty; otherwise both must pass texIsEmpty with bounds 2 and 200 before
     * anything is saved.
     */
    private void checkAddNewCompany() {
        trimNameEnAddNewCompany();
        trimNameArAddNewCompany();
        if (editNameEnAddNewCompany.getText().toString().trim().isEmpty() && editNameArAddNewCompany.getText().toString().trim().isEmpty())
            CheckAllApp.setMesToastLong(this.getActivity(), getString(R.string.name_ar_en_com));
        else {
            // min = 2 / max = 200
            if (CheckAllApp.texIsEmpty(this.getActivity(), editNameEnAddNewCompany.getText().toString().trim(),
                    2, 200, R.string.sh_name_en_pro, R.string.lang_name_en_pro))
                if (CheckAllApp.texIsEmpty(this.getActivity(), editNameArAddNewCompany.getText().toString().trim(),
                        2, 200, R.string.sh_name_ar_pro, R.string.long_name_ar_pro))
                    setAddNewCompanyDrugId();
        }
    }

    /**
     * Country names are taken from the text views filled from the stored record; this screen gives
     * no way to edit them.
     */
    private void setAddNewCompanyDrugId() {
        if (new CheckUser(this.getActivity()).roleAdminOver() && modelCoAdmin != null) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(this.getActivity(), modelCoAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                CheckSQLiteUser.updateAddNewCompanyAcceptAddUpDrugByAdmin(this.getActivity(), modelConAll.getModConInt().getId1(),
                        new CheckUser(this.getActivity()).userId(),
                        editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(),
                        textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim()
                );
                interFaceConUser.onConData(new ModelConAll("endAddNewCompanyByAdmin"));
            }
        }
    }

    private void setUpdaetCompanyDrugId() {
        if (new CheckUser(this.getActivity()).roleAdminOver() && modelCoAdmin != null) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(this.getActivity(), modelCoAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                CheckSQLiteUser.updateNameCompanyAcceptAddUpDrugByAdmin(this.getActivity(), modelConAll.getModConInt().getId1(),
                        new CheckUser(this.getActivity()).userId(), companyId
                );
                interFaceConUser.onConData(new ModelConAll("endAddNewCompanyByAdmin"));
            }
        }
    }

    /**
     * Collapses space runs by replacing runs of 5, then 4, 3 and 2 spaces with one space. For
     * example, 7 spaces become 3 after the first pass, nothing matches 4, and the pass for 3
     * leaves 1.
     */
    private void trimNameEnAddNewCompany() {
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().
                replaceAll(" {5}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().
                replaceAll(" {4}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().
                replaceAll(" {3}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().
                replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space collapsing as for the English name, applied to the Arabic field.
     */
    private void trimNameArAddNewCompany() {
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().
                replaceAll(" {5}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().
                replaceAll(" {4}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().
                replaceAll(" {3}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().
                replaceAll(" {2}", " ").trim());
    }

/**************************************************************************************************************************************
 ************************************************* Fragment *** SearchGeneralRunFrag **************************************************
 **************************************************************************************************************************************/


    /**<<< Fragment >>> ListenerFragment : ModelGeneral, getByFragment, SearchGeneralRunFrag**/
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        // A name1 of "setNotData" switches to new-company mode; any other reply selects a company
        // only when its first int id is positive.
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel()))
            if (modelGeneral.getKeyModel().equals("selectedAddNewCompanyByAdmin"))
                if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                    if (modelGeneral.getModelInt().getId1() > 0)
                        setCompanyId(modelGeneral.getModelInt().getId1());
                } else setNotCompanyId();
    }


    /**
     * Each call replaces whatever fragment is already in the child container, so repeated taps
     * never stack search screens.
     */
    private void getByFragment(Fragment newFrag) {
        if (newFrag != null)
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddCompanyConAdminFragId, newFrag).commit();
    }

}
