/*
 * Lets an admin settle which company a proxy's drug belongs to, either by proposing a new company
 * name with a country or by picking an existing company row. The host activity first calls
 * setDataNewAddCompanyAdmin with a request keyed "addNewCompanyByProxy". That call resets the
 * screen, checks the proxy and drug rows in local SQLite and fills the views.
 * setNewSelectedCompanyId and setNotExitSelectedCompanyId then switch the save mode between
 * "updateCompanyDrug" and "addNewProduction". Save re-checks the stored ids, validates the input
 * and sends an "end..." event to the host through InterFaceAdmin. The host reports request
 * progress back through the three set...VisibleGone... methods, which toggle the progress views
 * and pass JSON results back to the host.
 */
package net.telvivik.pharmadirectory.setting.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

/**
 * Holds no data of its own between requests: every setDataNewAddCompanyAdmin call wipes the
 * fields, and all outgoing actions are string-keyed ModelAdmin events sent to the host activity.
 */
public class AddNewCompanyProxyByAdminFrag extends Fragment {

    /**
     * Last request handed to setDataNewAddCompanyAdmin; save and cancel compare its ids against
     * the copied fields below, so a request whose ids no longer match sends nothing.
     */
    private ModelAdmin modelAdmin;
    /**
     * The host activity cast to the callback interface; every event leaving this fragment goes
     * through its onAdminData.
     */
    private InterFaceAdmin interFaceAdmin;

    /**
     * searchCompany becomes true only in setNotExitSelectedCompanyId, and the add path refuses to
     * save until it is true; notCountry is set by the no-country button and cleared only by
     * emptyDataCom.
     */
    private boolean searchCompany, notCountry;
    /**
     * companyId 0 means no company is chosen, and 10 is treated the same way by every check;
     * proxyId is taken from the proxy row, not from the request.
     */
    private int id_2, userId, drugId, proxyId, companyId;
    /**
     * Empty after a reset, otherwise "addNewProduction" or "updateCompanyDrug"; it decides which
     * save branch addNewOrUpdateIdScOfDrug runs.
     */
    private String typeAddUpdateProduction;

    private LinearLayout linearAllView, linearProgress, linearAddNewCompany;
    private LinearLayout linearUpdateCompany;

    private TextView textNameProxyAr, textNotInterNot;
    private TextView textNameDrugEn, textNameDrugAr, textNamePack;

    private EditText editNameCompanyEn, editNameCompanyAr;

    private TextView textCompanyNameEn, textCompanyNameAr, textCountryNota;
    private TextView textNameCountryEn, textNameCountryAr, textCountryUpEn, textCountryUpAr;

    private CountryCodePicker ccpCountryConFrag;

    public AddNewCompanyProxyByAdminFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.add_new_company_proxy_by_admin_frag, container, false);

        // The cast needs the host activity to implement InterFaceAdmin, or onCreateView throws
        // ClassCastException.
        interFaceAdmin = (InterFaceAdmin) getActivity();
        interFaceAdmin = (InterFaceAdmin) getActivity();

        linearAllView = view.findViewById(R.id.linearAllAddNewCompByAdminId);
        linearProgress = view.findViewById(R.id.linearProAcceptOrCanselAddNewCompByAdminId);
        textNameProxyAr = view.findViewById(R.id.textNameProxyArAddNewCompByAdminId);
        textNotInterNot = view.findViewById(R.id.textNotInterNetAddNewCompByAdminId);
        LinearLayout linearSelectedCompany = view.findViewById(R.id.linearSelectedCompanyAddNewCompByAdminId);
        textCompanyNameEn = view.findViewById(R.id.textCompanyNameEnAddNewCompByAdminId);
        textCompanyNameAr = view.findViewById(R.id.textCompanyNameArAddNewCompByAdminId);
        textCountryNota = view.findViewById(R.id.textCountryNameNotaAddNewCompByAdminId);
        textCountryUpEn = view.findViewById(R.id.textCountryNameEnAddNewCompByAdminId);
        textCountryUpAr = view.findViewById(R.id.textCountryNameArAddNewCompByAdminId);
        LinearLayout linearButSave = view.findViewById(R.id.linearButSaevDataAddNewCompByAdminId);
        LinearLayout linearImageButClose = view.findViewById(R.id.linearImageButCloseAddNewCompByAdminId);
        LinearLayout linearImageButCancel = view.findViewById(R.id.linearImageButCanselAddNewCompByAdminId);
        textNameDrugEn = view.findViewById(R.id.textDrugNameEnAddNewCompByAdminId);
        textNameDrugAr = view.findViewById(R.id.textDrugNameArAddNewCompByAdminId);
        textNamePack = view.findViewById(R.id.textDrugPackAddNewCompByAdminId);
        linearAddNewCompany = view.findViewById(R.id.leniarAddNewNameCompanyAddNewCompByAdminId);
        linearUpdateCompany = view.findViewById(R.id.linearUpdateCompanyAddNewCompByAdminId);
        editNameCompanyEn = view.findViewById(R.id.editNameEnAddNewCompanyAddNewCompByAdminId);
        editNameCompanyAr = view.findViewById(R.id.editNameArAddNewCompanyAddNewCompByAdminId);
        CardView butNotCountry = view.findViewById(R.id.butNotCountryAddNewCompByAdminId);
        textNameCountryEn = view.findViewById(R.id.textNameCountryEnSelAddNewCompByAdminId);
        textNameCountryAr = view.findViewById(R.id.textNameCountryArSelAddNewCompByAdminId);
        ccpCountryConFrag = view.findViewById(R.id.ccyCountrySelectedAddNewCompByAdminId);
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountryConFrag, R.color.white);

        // The click only notifies the host; this fragment's company state changes later, when
        // setNewSelectedCompanyId or setNotExitSelectedCompanyId is called.
        linearSelectedCompany.setOnClickListener(view12 -> interFaceAdmin.onAdminData(new ModelAdmin("setNewSelectedCompanyIdAdmin")));
        linearImageButClose.setOnClickListener(view1 -> interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewCompanyByAdmin")));
        // Cancel goes through a confirmation dialog before anything is sent.
        linearImageButCancel.setOnClickListener(view13 -> setButCanselFrag());
        linearButSave.setOnClickListener(view14 -> butAddNewOrUpdateIdScOfDrug());

        // The button only sets notCountry to true, and nothing here sets it back except a full
        // reset.
        butNotCountry.setOnClickListener(view15 -> setNotCountry());
        // The picker writes into the same two country labels that setDataNewAddCompanyAdmin fills
        // from Name6 and Name7 and that setAddNewCompany reads, so the last writer wins.
        ccpCountryConFrag.setOnCountryChangeListener(() -> {
            textNameCountryEn.setText(ccpCountryConFrag.getSelectedCountryEnglishName());
            textNameCountryAr.setText(ccpCountryConFrag.getSelectedCountryName());
        });

        return view;
    }

    /**
     * Clears every id, flag and label so nothing from an earlier request carries over;
     * linearAllView is left as it was, and the country labels of the update panel keep their
     * visibility.
     */
    private void emptyDataCom()
    {
        id_2 = 0; userId = 0; drugId = 0; proxyId = 0; companyId = 0;
        searchCompany = false; typeAddUpdateProduction = "";
        linearProgress.setVisibility(View.GONE);
        linearUpdateCompany.setVisibility(View.GONE);
        linearAddNewCompany.setVisibility(View.GONE);
        notCountry = false;

        textNameProxyAr.setText("");
        textNotInterNot.setVisibility(View.GONE);

        textNameDrugEn.setText("");
        textNameDrugAr.setText("");
        textNamePack.setText("");

        textCompanyNameEn.setText(getString(R.string.show_not_name));
        textCompanyNameAr.setText("");
        textCompanyNameAr.setVisibility(View.GONE);

        textCountryNota.setVisibility(View.GONE);
        textCountryUpEn.setText("");
        textCountryUpAr.setText("");

        editNameCompanyEn.setText("");
        editNameCompanyAr.setText("");

        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
    }

    /**
     * Entry point for a new request. The fields are reset first and modelAdmin is stored even when
     * the guard fails, in which case the screen stays blank and save cannot pass its id
     * comparison. For example, ids (5, 3, 12, 7) with an empty Name4 but Name5 set pass, provided
     * proxy row 7 exists and drug 12 is linked to proxy 7.
     */
    void setDataNewAddCompanyAdmin(ModelAdmin modelAdmin)
    {
        emptyDataCom();
        this.modelAdmin = modelAdmin;
        // The request must carry the expected key and four positive ids, and at least one proposed
        // name (Name4 or Name5) must be non-empty. The parentheses keep that OR from swallowing
        // the SQLite checks that follow. Both database lookups must return a positive count.
        if(modelAdmin != null
                && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()
                && modelAdmin.getModKey().equals("addNewCompanyByProxy")
                && modelAdmin.getModAInt().getId1() > 0
                && modelAdmin.getModAInt().getId2() > 0
                && modelAdmin.getModAInt().getId3() > 0
                && modelAdmin.getModAInt().getId4() > 0

                && (modelAdmin.getModAStr().getName4() != null && !modelAdmin.getModAStr().getName4().isEmpty()
                || modelAdmin.getModAStr().getName5() != null && !modelAdmin.getModAStr().getName5().isEmpty())

                && SetDrugSQLite.setRowProxyId(getActivity(), modelAdmin.getModAInt().getId4()) > 0
                && SetDrugSQLite.checkRowDrugByIdAndByProxyIdAdminOnly(
                        getActivity(), modelAdmin.getModAInt().getId3(), modelAdmin.getModAInt().getId4()) > 0)
        {

            // The proxy's names and its row id come from SQLite, not from the request.
            ModelDirDrug proxyOnlyArEn = SetDrugSQLite.getProxyOnlyArEn(getActivity(),
                    modelAdmin.getModAInt().getId4());

            typeAddUpdateProduction = "addNewProduction";
            searchCompany = false;

            linearAllView.setVisibility(View.VISIBLE);
            linearProgress.setVisibility(View.GONE);
            linearAddNewCompany.setVisibility(View.VISIBLE);
            linearUpdateCompany.setVisibility(View.GONE);

            // The proxy label is built from the proxy row's two names through
            // CheckAllApp.setStrForeSecond with a limit argument of 100.
            textNameProxyAr.setText(CheckAllApp.setStrForeSecond(proxyOnlyArEn.getModDirStr().getName1(), proxyOnlyArEn.getModDirStr().getName2(), 100));

            this.id_2 = modelAdmin.getModAInt().getId1();
            this.userId = modelAdmin.getModAInt().getId2();
            this.drugId = modelAdmin.getModAInt().getId3();
            // proxyId comes from the proxy row, while save compares it with the request's getId4,
            // so the two must agree for save to go ahead.
            this.proxyId = proxyOnlyArEn.getModDirInt().getId1();
            // The request starts in add mode with no company and searchCompany false, so save
            // shows the search prompt until the host calls setNotExitSelectedCompanyId or a
            // company is selected.
            this.companyId = 0;
            typeAddUpdateProduction = "addNewProduction";
            searchCompany = false;

            // Drug labels are passed through CheckAllApp.strLenEmp with 150.
            textNameDrugEn.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName1(), 150));
            textNameDrugAr.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName2(), 150));
            textNamePack.setText(CheckAllApp.strLenEmp(modelAdmin.getModAStr().getName3(), 150));

            // The edit boxes and country labels are pre-filled with the names proposed in the
            // request (Name4 to Name7), and the admin can change them before saving.
            editNameCompanyEn.setText(modelAdmin.getModAStr().getName4());
            editNameCompanyAr.setText(modelAdmin.getModAStr().getName5());

            textNameCountryEn.setText(modelAdmin.getModAStr().getName6());
            textNameCountryAr.setText(modelAdmin.getModAStr().getName7());
        }
    }

    /**
     * Switches to update mode only when selectNum is positive, is not 10, exists in SQLite and the
     * loaded row's id equals selectNum. Each failing branch only blanks the company labels and
     * leaves companyId and the mode unchanged. For example, selectNum 10 goes to the outer else,
     * and a previous "updateCompanyDrug" choice stays in force.
     */
    void setNewSelectedCompanyId(int selectNum) {
        if (selectNum > 0 && selectNum != 10) {
            if (SetDrugSQLite.checkCompanyId(getActivity(), selectNum) > 0) {
                ModelDirDrug company = SetDrugSQLite.setModCompanyOnlyId(getActivity(), selectNum);
                if (company != null && company.getModDirInt().getId1() > 0
                        && company.getModDirInt().getId1() != 10
                        && company.getModDirInt().getId1() == selectNum)
                {

                    // Setting companyId and the mode together lets checkSearchCompany's update
                    // branch pass on save.
                    this.companyId = company.getModDirInt().getId1();
                    this.searchCompany = false;
                    this.typeAddUpdateProduction = "updateCompanyDrug";

                    linearUpdateCompany.setVisibility(View.VISIBLE);
                    linearAddNewCompany.setVisibility(View.GONE);

                    // When the row's English name is empty, the label keeps whatever it showed
                    // before.
                    if (company.getModDirStr().getName1() != null && !company.getModDirStr().getName1().isEmpty()) {
                        textCompanyNameEn.setText(CheckAllApp.strLenEmp(company.getModDirStr().getName1(), 200));
                    }

                    if (company.getModDirStr().getName2() != null && !company.getModDirStr().getName2().isEmpty()) {
                        textCompanyNameAr.setText(CheckAllApp.strLenEmp(company.getModDirStr().getName2(), 200));
                        textCompanyNameAr.setVisibility(View.VISIBLE);
                    } else {
                        textCompanyNameAr.setText("");
                        textCompanyNameAr.setVisibility(View.GONE);
                    }

                    // The country is shown only when both country names in the row are non-empty;
                    // otherwise all three country views are hidden and cleared.
                    if(company.getModDirStr().getName3() != null && !company.getModDirStr().getName3().isEmpty()
                            && company.getModDirStr().getName4() != null && !company.getModDirStr().getName4().isEmpty())
                    {
                        textCountryNota.setVisibility(View.VISIBLE);
                        textCountryUpEn.setVisibility(View.VISIBLE);
                        textCountryUpAr.setVisibility(View.VISIBLE);

                        textCountryUpEn.setText(CheckAllApp.strLenEmp(company.getModDirStr().getName3(), 100));
                        textCountryUpAr.setText(CheckAllApp.strLenEmp(company.getModDirStr().getName4(), 100));
                    }
                    else {
                        textCountryNota.setVisibility(View.GONE);
                        textCountryUpEn.setVisibility(View.GONE);
                        textCountryUpAr.setVisibility(View.GONE);

                        textCountryUpEn.setText("");
                        textCountryUpAr.setText("");
                    }
                }
                else {
                    textCompanyNameEn.setText(getString(R.string.show_not_name));
                    textCompanyNameAr.setText("");
                    textCompanyNameAr.setVisibility(View.GONE);

                    textCountryNota.setVisibility(View.GONE);
                    textCountryUpEn.setVisibility(View.GONE);
                    textCountryUpAr.setVisibility(View.GONE);

                    textCountryUpEn.setText("");
                    textCountryUpAr.setText("");
                }
            } else {
                textCompanyNameEn.setText(getString(R.string.show_not_name));
                textCompanyNameAr.setText("");
                textCompanyNameAr.setVisibility(View.GONE);

                textCountryNota.setVisibility(View.GONE);
                textCountryUpEn.setVisibility(View.GONE);
                textCountryUpAr.setVisibility(View.GONE);

                textCountryUpEn.setText("");
                textCountryUpAr.setText("");
            }
        } else {
            textCompanyNameEn.setText(getString(R.string.show_not_name));
            textCompanyNameAr.setText("");
            textCompanyNameAr.setVisibility(View.GONE);

            textCountryNota.setVisibility(View.GONE);
            textCountryUpEn.setVisibility(View.GONE);
            textCountryUpAr.setVisibility(View.GONE);

            textCountryUpEn.setText("");
            textCountryUpAr.setText("");
        }
    }

    /**
     * Called when the searched company does not exist. It drops any chosen company, returns to add
     * mode and sets searchCompany, which is the flag the add path needs. The edit boxes and
     * country labels are kept.
     */
    void setNotExitSelectedCompanyId()
    {
        this.companyId = 0;
        this.searchCompany = true;
        this.typeAddUpdateProduction = "addNewProduction";

        textCompanyNameEn.setText(getString(R.string.show_not_name));
        textCompanyNameAr.setText("");
        textCompanyNameAr.setVisibility(View.GONE);

        textCountryNota.setVisibility(View.GONE);
        textCountryUpEn.setVisibility(View.GONE);
        textCountryUpAr.setVisibility(View.GONE);

        textCountryUpEn.setText("");
        textCountryUpAr.setText("");
    }

    /**
     * Save handler. It re-checks that the request still has the expected key and that its four ids
     * equal the copies taken when the screen was filled. It also checks that the proxy and drug
     * rows still exist and that the proxy row's id equals getId4. If any check fails, nothing
     * happens and no message is shown.
     */
    private void butAddNewOrUpdateIdScOfDrug()
    {
        if(modelAdmin != null
                && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()
                && modelAdmin.getModKey().equals("addNewCompanyByProxy")
                && modelAdmin.getModAInt().getId1() > 0
                && modelAdmin.getModAInt().getId2() > 0
                && modelAdmin.getModAInt().getId3() > 0
                && modelAdmin.getModAInt().getId4() > 0

                && modelAdmin.getModAInt().getId1() == id_2
                && modelAdmin.getModAInt().getId2() == userId
                && modelAdmin.getModAInt().getId3() == drugId
                && modelAdmin.getModAInt().getId4() == proxyId

                && SetDrugSQLite.setRowProxyId(getActivity(), modelAdmin.getModAInt().getId4()) > 0
                && SetDrugSQLite.checkRowDrugByIdAndByProxyIdAdminOnly(
                getActivity(), modelAdmin.getModAInt().getId3(), modelAdmin.getModAInt().getId4()) > 0)
        {
            ModelDirDrug proxyOnlyArEn = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelAdmin.getModAInt().getId4());
            if(proxyOnlyArEn != null && proxyOnlyArEn.getModDirInt().getId1() > 0
                    && proxyOnlyArEn.getModDirInt().getId1() == modelAdmin.getModAInt().getId4())
            {
                addNewOrUpdateIdScOfDrug();
            }
        }
    }


    /**
     * checkSearchCompany already shows a toast for an empty or unknown mode, so the switch needs
     * no default.
     */
    private void addNewOrUpdateIdScOfDrug()
    {
        if (checkSearchCompany())
        {
            switch(typeAddUpdateProduction)
            {
                case "addNewProduction":
                    checkAddNewCompany();
                    break;
                case "updateCompanyDrug":
                    setUpdateAddCompany();
                    break;
            }
        }
    }

    /**
     * Spaces are collapsed before validation, so the length checks and the values sent see the
     * normalised text. The search flag and the country check must both pass. A message is shown
     * when both names are empty. Otherwise both CheckAllApp.texIsEmpty calls, with bounds 2 and
     * 200, must return true before the add event is sent.
     */
    private void checkAddNewCompany()
    {
        trimNameEnAddNewCompany();
        trimNameArAddNewCompany();

        if(checkSearchAddNewCompany() &&
                CheckAllApp.setCheckCountry(getActivity(), getString(R.string.vov_name_city_non), notCountry,
                        textNameCountryEn.getText().toString().trim(), textNameCountryAr.getText().toString().trim()))
        {
            if(editNameCompanyEn.getText().toString().trim().isEmpty() && editNameCompanyAr.getText().toString().trim().isEmpty())
            {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.name_ar_en_com));
            }
            else {
                if(CheckAllApp.texIsEmpty(getActivity(), editNameCompanyEn.getText().toString().trim(),
                        2, 200, R.string.sh_name_en_pro, R.string.lang_name_en_pro)
                        && CheckAllApp.texIsEmpty(getActivity(), editNameCompanyAr.getText().toString().trim(),
                        2, 200, R.string.sh_name_ar_pro, R.string.long_name_ar_pro))
                {
                    setAddNewCompany();
                }
            }
        }

    }


    /**
     * Gate for the selected mode. Add mode needs searchCompany, and update mode needs a companyId
     * that is positive and not 10. Each failure shows its own toast and returns false.
     */
    private boolean checkSearchCompany()
    {
        if(typeAddUpdateProduction != null && !typeAddUpdateProduction.isEmpty())
        {
            if(typeAddUpdateProduction.equals("addNewProduction"))
            {
                if (searchCompany)
                {
                    return true;
                }
                else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_com));
                    return false;
                }
            }
            else if (typeAddUpdateProduction.equals("updateCompanyDrug"))
            {
                if (companyId > 0 && companyId != 10)
                {
                    return true;
                }
                else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
                    return false;
                }
            }
            else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
                return false;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
            return false;
        }
    }

    /**
     * Add-only version of the gate. When reached from checkAddNewCompany the mode is already
     * "addNewProduction", so it comes down to the searchCompany test.
     */
    private boolean checkSearchAddNewCompany()
    {
        if(typeAddUpdateProduction != null && !typeAddUpdateProduction.isEmpty())
        {
            if(typeAddUpdateProduction.equals("addNewProduction"))
            {
                if (searchCompany)
                {
                    return true;
                }
                else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_com));
                    return false;
                }
            }
            else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
                return false;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
            return false;
        }
    }

    /**
     * Update-only version of the gate, checked again inside setUpdateAddCompany before sending.
     */
    private boolean checkSearchUpdateCompany()
    {
        if(typeAddUpdateProduction != null && !typeAddUpdateProduction.isEmpty())
        {
            if (typeAddUpdateProduction.equals("updateCompanyDrug"))
            {
                if (companyId > 0 && companyId != 10)
                {
                    return true;
                }
                else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
                    return false;
                }
            }
            else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
                return false;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sle_name_production));
            return false;
        }
    }

    /**
     * Sends the four ids with the trimmed English and Arabic names and the two country labels. If
     * any id is 0 or less, nothing is sent.
     */
    private void setAddNewCompany()
    {
        if(id_2 > 0 && userId > 0 && drugId > 0 && proxyId > 0)
        {
            interFaceAdmin.onAdminData(new ModelAdmin("endAddNewCompanyByAdmin", new ModAInt(id_2, userId, drugId, proxyId),
                    new ModAStr(editNameCompanyEn.getText().toString().trim(), editNameCompanyAr.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(), textNameCountryAr.getText().toString().trim())));
        }
    }

    /**
     * The guard already excludes 0 and 10, so setRowId returns companyId unchanged here. For
     * example, companyId 37 is sent as 37 in the fifth id slot.
     */
    private void setUpdateAddCompany()
    {
        if (checkSearchUpdateCompany() && id_2 > 0 && userId > 0 && drugId > 0 && companyId > 0
                && companyId != 10 && proxyId > 0)
        {
            interFaceAdmin.onAdminData(new ModelAdmin("endUpdateAddCompanyByAdmin",
                    new ModAInt(id_2, userId, drugId, proxyId, setRowId(companyId))));
        }
    }

    private void setButCanselFrag()
    {
        okCanselFrag();
    }

    /**
     * The dialog callback gets a boolean, and only true goes on to the cancel request.
     */
    private void okCanselFrag()
    {
        CheckAllApp.setShowDialog(getActivity(), text -> {if(text) {startNowCanselFrag();}},
                getString(R.string.how_yes_cancel_add_drug), getString(R.string.yes), getString(R.string.retreat));
    }

    /**
     * Cancel needs a stored request whose first id equals id_2 and is positive; its key is not
     * compared. Only id_2 is sent to the host.
     */
    private void startNowCanselFrag()
    {
        if(modelAdmin != null
                && modelAdmin.getModKey() != null && !modelAdmin.getModKey().isEmpty()
                && modelAdmin.getModAInt().getId1() > 0
                && id_2 > 0 && modelAdmin.getModAInt().getId1() == id_2)
        {
            textNotInterNot.setVisibility(View.GONE);
            interFaceAdmin.onAdminData(new ModelAdmin("canselAddNewCompanyByProxy", new ModAInt(id_2)));
        }

    }

    /**
     * Progress callback for the add request. "onAsyncProgress" hides the form behind the spinner,
     * "onAsyncPost" restores it and checks the JSON, and "onAsyncEmpty" shows the no-connection
     * text. When CheckAllApp.checkBooStr rejects re, a toast is shown and the host is asked to
     * close this fragment. Any other re value changes nothing.
     */
    void setAddNewCompanyVisibleGoneProFrag(int idSnc, String re, String strJson)
    {
        if(CheckAllApp.checkBooStr(re))
        {
            switch (re)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);
                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.GONE);
                    // A result that passes CheckAllApp.checkResultRequest is handed back to the
                    // host with its idSnc; otherwise the no-connection text is shown.
                    if(CheckAllApp.checkResultRequest(strJson))
                    {
                        checkAddNewCompanyJsonFrag(idSnc, strJson);
                    }
                    else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewCompanyByAdmin"));
        }
    }

    /**
     * Same state handling as the add callback, but a good result is forwarded under the update
     * key.
     */
    void setUpdateAddCompanyVisibleGoneProFrag(int idSnc, String re, String strJson)
    {
        if(CheckAllApp.checkBooStr(re))
        {
            switch (re)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);
                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.GONE);
                    if(CheckAllApp.checkResultRequest(strJson))
                    {
                        checkUpdateAddCompanyJsonFrag(idSnc, strJson);
                    }
                    else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewCompanyByAdmin"));
        }
    }

    /**
     * Same state handling for the cancel request; str1 is the state and str2 is the JSON.
     */
    void setCanselAddNewCompanyVisibleGoneProgressFrag(int idSnc, String str1, String str2)
    {
        if(CheckAllApp.checkBooStr(str1))
        {
            switch (str1)
            {
                case "onAsyncProgress":
                    linearProgress.setVisibility(View.VISIBLE);
                    linearAllView.setVisibility(View.GONE);
                    textNotInterNot.setVisibility(View.GONE);
                    break;
                case "onAsyncPost":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.GONE);
                    if(CheckAllApp.checkResultRequest(str2))
                    {
                        checkAddNewCompanyCanselJsonFrag(idSnc, str2);
                    }
                    else {
                        textNotInterNot.setVisibility(View.VISIBLE);
                    }
                    break;
                case "onAsyncEmpty":
                    linearProgress.setVisibility(View.GONE);
                    linearAllView.setVisibility(View.VISIBLE);
                    textNotInterNot.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.unable_to_contact_try_again));
            interFaceAdmin.onAdminData(new ModelAdmin("closeFragAddNewCompanyByAdmin"));
        }
    }

    /**
     * These three forwarders do no parsing; they tag the JSON and idSnc with a result key for the
     * host.
     */
    private void checkAddNewCompanyJsonFrag(int idSnc, String strJson)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultAddNewCompanyOKJson",
                new ModAInt(idSnc), new ModAStr(strJson)));
    }

    private void checkUpdateAddCompanyJsonFrag(int idSnc, String strJson)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultUpdateAddCompanyOKJson",
                new ModAInt(idSnc), new ModAStr(strJson)));
    }

    private void checkAddNewCompanyCanselJsonFrag(int idSnc, String strJson)
    {
        interFaceAdmin.onAdminData(new ModelAdmin("setResultCanselAddNewCompanyJson",
                new ModAInt(idSnc), new ModAStr(strJson)));
    }

    /**
     * The replacements run from five spaces down to two, trimming after each. For example, seven
     * spaces between words become three after the five-space pass and one after the three-space
     * pass. Tabs and other whitespace inside the text are left alone.
     */
    private void trimNameEnAddNewCompany()
    {
        editNameCompanyEn.setText(editNameCompanyEn.getText().toString().trim());
        editNameCompanyEn.setText(editNameCompanyEn.getText().toString().replaceAll(" {5}", " ").trim());
        editNameCompanyEn.setText(editNameCompanyEn.getText().toString().replaceAll(" {4}", " ").trim());
        editNameCompanyEn.setText(editNameCompanyEn.getText().toString().replaceAll(" {3}", " ").trim());
        editNameCompanyEn.setText(editNameCompanyEn.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space collapsing as the English name, applied to the Arabic edit box.
     */
    private void trimNameArAddNewCompany()
    {
        editNameCompanyAr.setText(editNameCompanyAr.getText().toString().trim());
        editNameCompanyAr.setText(editNameCompanyAr.getText().toString().replaceAll(" {5}", " ").trim());
        editNameCompanyAr.setText(editNameCompanyAr.getText().toString().replaceAll(" {4}", " ").trim());
        editNameCompanyAr.setText(editNameCompanyAr.getText().toString().replaceAll(" {3}", " ").trim());
        editNameCompanyAr.setText(editNameCompanyAr.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Only marks the country as deliberately absent for CheckAllApp.setCheckCountry; the country
     * labels are not cleared.
     */
    private void setNotCountry() {
        notCountry = true;
    }

    /**
     * Maps 0, negatives and 10 to 10, and returns any other id as is. For example, 0 becomes 10
     * and 37 stays 37.
     */
    private int setRowId(int id) {
        return id > 0 && id != 10 ? id : 10;
    }

}
