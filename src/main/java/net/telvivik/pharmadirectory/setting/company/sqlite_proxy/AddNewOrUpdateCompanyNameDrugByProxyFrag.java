/*
 * A fragment form where a proxy user adds or edits a company name, in English and Arabic with a
 * country, either for one drug or for a product id, writing through CheckSQLiteProxy. The host
 * first calls setAddNewCompanyNameFrag with a mode string, which clears the form and then
 * pre-fills it only if that mode's lookups pass. The start button trims the names, checks the
 * country and names, and then dispatches on the same stored mode to an end method. That method
 * repeats the checks, inserts or updates, and reports to the host activity through
 * InterFaceProxy.onProxyData with a string tag. onCreateView must run before
 * setAddNewCompanyNameFrag, because the reset and pre-fill write to the views it binds.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.setting.company.CheckPro;

/**
 * The views, the mode string and the three ids are shared across calls: the pre-fill methods write
 * them and the submit path reads them back.
 */
public class AddNewOrUpdateCompanyNameDrugByProxyFrag extends Fragment {
    /**
     * Callback to the host activity, set by casting getActivity() in onCreateView; every close or
     * finished save leaves the fragment through its onProxyData.
     */
    InterFaceProxy interFaceProxy;
    TextView nameDrugEn;
    TextView nameDrugAr;
    TextView namePack;
    /**
     * A LinearLayout used as the close control; its click asks the host to close the form rather
     * than closing it here.
     */
    LinearLayout imgButCompany;
    EditText editNameEnAddNewCompany;
    EditText editNameArAddNewCompany;
    CountryCodePicker ccpCountryConFrag;
    Button nonButCountry;
    LinearLayout butStartAddNewCompany;
    TextView textNameCountryEn;
    TextView textNameCountryAr;
    /**
     * Set to true only by the no-country button and back to false on each reset; while true, an
     * empty country does not block saving.
     */
    boolean nonCountry;
    /**
     * Mode chosen by the host; it selects both the pre-fill path and the save path, so the two
     * must agree on these four string values.
     */
    String typeAddCompany;
    /**
     * The ids below start at 0 after each reset and get a value only when a pre-fill passes all
     * its checks, so a failed pre-fill leaves 0s that make the later positive-id checks fail.
     */
    int keyId;
    int id;
    int idproduct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.add_new_or_update_company_name_drug_by_proxy_frag,
                container, false);
        // The host activity must implement InterFaceProxy, or this cast throws ClassCastException
        // when the view is created.
        interFaceProxy = (InterFaceProxy) getActivity();
        nameDrugEn = view.findViewById(R.id.textDrugNameEnCmNewByProxyOnlyId);
        nameDrugAr = view.findViewById(R.id.textDrugNameArCmNewByProxyOnlyId);
        namePack = view.findViewById(R.id.textDrugPackCmNewByProxyOnlyId);
        imgButCompany = view.findViewById(R.id.linearImgButAddComNewByProxyOnlyId);
        editNameEnAddNewCompany = view.findViewById(R.id.editNameEnAddNewCompanyByProxyOnlyId);
        editNameArAddNewCompany = view.findViewById(R.id.editNameArAddNewCompanyByProxyOnlyId);
        nonButCountry = view.findViewById(R.id.butNotCountryByProxyOnlyId);
        butStartAddNewCompany = view.findViewById(R.id.linearButStartCompanyByProxyOnlyId);
        textNameCountryEn = view.findViewById(R.id.textNameCountryEnByProxyOnlyId);
        textNameCountryAr = view.findViewById(R.id.textNameCountryArByProxyOnlyId);
        ccpCountryConFrag = view.findViewById(R.id.ccyCountrySelectedByProxyOnlyId);
        // Each country pick overwrites both country labels, the English name and the picker's
        // localized name, which are the values later saved and compared.
        ccpCountryConFrag.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                textNameCountryEn.setText(ccpCountryConFrag.getSelectedCountryEnglishName());
                textNameCountryAr.setText(ccpCountryConFrag.getSelectedCountryName());
            }
        });

        imgButCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current mode along so the host knows which form is closing; it can
                // still be null if setAddNewCompanyNameFrag has never been called.
                interFaceProxy.onProxyData(new ModelProxy("closeFragAddUpCompanyOfDrugByProxy",
                        new ModStr(typeAddCompany)));
            }
        });

        butStartAddNewCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButStartCompanyOnly();
            }
        });

        nonButCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNotCountry();
            }
        });
        return view;
    }
    /**
     * Returns every field and view to its empty state, so nothing from the previous mode or record
     * carries into the next one; the drug labels are hidden until a drug mode shows them again.
     */
    private void closeEmptyTypeLinear() {
        keyId = 0;
        id = 0;
        idproduct = 0;
        typeAddCompany = "";
        nonCountry = false;
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        editNameEnAddNewCompany.setText("");
        editNameArAddNewCompany.setText("");
        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
    }

    /**
     * The host's entry point. It resets first and then stores the mode, so a call with a null,
     * empty or unknown mode leaves a blank form that matches no case here or on save.
     */
    public void setAddNewCompanyNameFrag(int keyId, int id, int idProduct, String typeAddCompany) {
        closeEmptyTypeLinear();
        this.typeAddCompany = typeAddCompany;
        if (this.typeAddCompany != null && !this.typeAddCompany.isEmpty()) {
            switch (this.typeAddCompany) {
                case "addNewCompanyNameOfDrugByProxy":
                    setAddNewCompanyNameOfDrugByProxy(id);
                    break;
                case "updateNewCompanyNameOfDrugByProxy":
                    setUpdateNewCompanyNameOfDrugByProxy(keyId, id);
                    break;
                case "addCompanyNameByProxy":
                    setAddCompanyNameByProxy(idProduct);
                    break;
                case "updateCompanyNameByProxy":
                    setUpdateCompanyNameByProxy(keyId, idProduct);
                    break;
            }
        }
    }

    /**
     * Add-for-drug mode: it needs a positive drug id that CheckSQLiteProxy.checkDrugIdByCompany
     * reports as 0 before it loads and shows the drug.
     */
    private void setAddNewCompanyNameOfDrugByProxy(int id) {
        // checkCmData passes the message and the combined condition to
        // SetAllMethodApp.setCheckBool; the drug is loaded only if that returns true.
        if (checkCmData(getString(R.string.ext_row_up_com), id > 0 &&
                CheckSQLiteProxy.checkDrugIdByCompany(getActivity(), id) == 0)) {
            ModelDirDrug modelDirDrug = CheckAll.setDrugDetailsConUser(getActivity(), id);
            // The loaded drug must match the requested id and its third int must equal the current
            // proxy user id; otherwise nothing is shown and this.id stays 0.
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 &&
                    modelDirDrug.getModDirInt().getId1() == id && modelDirDrug.getModDirInt().getId3() ==
                    new CheckUser(getActivity()).proxyUserId()) {
                // This is the only place where the add-drug mode sets this.id, and the save path
                // later reads it back.
                this.id = modelDirDrug.getModDirInt().getId1();
                nameDrugEn.setVisibility(View.VISIBLE);
                nameDrugAr.setVisibility(View.VISIBLE);
                namePack.setVisibility(View.VISIBLE);
                // The drug names and pack are passed through strLenEmp with a limit of 150 before
                // display.
                nameDrugEn.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 150));
                nameDrugAr.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 150));
                namePack.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 150));
            }
        }
    }

    /**
     * Update-for-drug mode: the proxy row keyId must be linked to drug id, with
     * checkDrugIdByCompanyNew returning more than 0, before the drug and the stored row are
     * loaded.
     */
    private void setUpdateNewCompanyNameOfDrugByProxy(int keyId, int id) {
        if (checkCmData(getString(R.string.not_up_data_sc), CheckSQLiteProxy.
                checkDrugIdByCompanyNew(getActivity(), keyId, id) > 0)) {
            ModelDirDrug modelDirDrug = CheckAll.setDrugDetailsConUser(getActivity(), id);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 &&
                    modelDirDrug.getModDirInt().getId1() == id && modelDirDrug.getModDirInt().getId3() ==
                    new CheckUser(getActivity()).proxyUserId()) {
                // Loads the stored proxy row by keyId; the row's first int must be keyId, its
                // second int the drug id and its third int the current proxy user.
                ModelProxy modelProxy = CheckSQLiteProxy.setModRowCompanyId(getActivity(), keyId);
                if (modelProxy != null && modelProxy.getModInt().getId1() > 0 &&
                        modelProxy.getModInt().getId1() == keyId &&
                        modelProxy.getModInt().getId2() == id && modelProxy.getModInt().getId3()
                        == new CheckUser(getActivity()).proxyUserId()) {
                    // Both ids come from the loaded row, and the form is filled from it so that
                    // the user edits the saved values.
                    this.keyId = modelProxy.getModInt().getId1();
                    this.id = modelProxy.getModInt().getId2();
                    nameDrugEn.setVisibility(View.VISIBLE);
                    nameDrugAr.setVisibility(View.VISIBLE);
                    namePack.setVisibility(View.VISIBLE);
                    nameDrugEn.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 150));
                    nameDrugAr.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 150));
                    namePack.setText(SetAllMethodApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 150));
                    editNameEnAddNewCompany.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName1()));
                    editNameArAddNewCompany.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName2()));
                    textNameCountryEn.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName3()));
                    textNameCountryAr.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName4()));
                }
            }
        }
    }

    /**
     * Product-level add mode; the drug labels are hidden because this mode has no drug.
     */
    private void setAddCompanyNameByProxy(int idProduct) {
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        // Product ids of 0 or less and the value 10 are refused before any lookup.
        if (idProduct > 0 && idProduct != 10) {
            // Three checks joined by &&, so they short-circuit: the product row exists, the proxy
            // user has a company id, and setRowCompanyByComId returns 0 for this product. Each
            // check carries its own message.
            if (checkCmData(getString(R.string.not_exit_data),
                    CheckAll.setRowCompany(getActivity(), idProduct) > 0)
                    && checkCmData(getString(R.string.not_exit_data), CheckAll.setCompanyIdByDrugAndProxyId(
                    getActivity(),
                    String.valueOf(new CheckUser(getActivity()).proxyUserId())) > 0)
                    && checkCmData(getString(R.string.ext_row_add_com),
                    CheckSQLiteProxy.setRowCompanyByComId(getActivity(), idProduct) == 0)) {
                // The form is pre-filled from the directory company record itself, so the proxy
                // entry starts as a copy of the existing names and country.
                ModelDirDrug modelDirDrug = CheckAll.setModCompanyOnlyId(getActivity(), idProduct);
                if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 &&
                        modelDirDrug.getModDirInt().getId1() != 10) {
                    this.idproduct = modelDirDrug.getModDirInt().getId1();
                    editNameEnAddNewCompany.setText(SetAllMethodApp.checkStr(modelDirDrug.getModDirStr().getName1()));
                    editNameArAddNewCompany.setText(SetAllMethodApp.checkStr(modelDirDrug.getModDirStr().getName2()));
                    textNameCountryEn.setText(SetAllMethodApp.checkStr(modelDirDrug.getModDirStr().getName3()));
                    textNameCountryAr.setText(SetAllMethodApp.checkStr(modelDirDrug.getModDirStr().getName4()));
                }
            }
        }
    }

    /**
     * Product-level update mode: it needs a positive keyId and an allowed product id, with exactly
     * one proxy row for the product and exactly one for that keyId and product pair.
     */
    private void setUpdateCompanyNameByProxy(int keyId, int idProduct) {
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        // The last two checks are not wrapped in checkCmData, so if they fail no message is passed
        // and the form stays empty.
        if (keyId > 0 && idProduct > 0 && idProduct != 10) {
            if (checkCmData(getString(R.string.not_exit_data),
                    CheckAll.setRowCompany(getActivity(), idProduct) > 0)
                    && checkCmData(getString(R.string.not_exit_data), CheckAll.setCompanyIdByDrugAndProxyId(
                    getActivity(),
                    String.valueOf(new CheckUser(getActivity()).proxyUserId())) > 0)
                    && CheckSQLiteProxy.setRowCompanyByComId(getActivity(), idProduct) == 1
                    && CheckSQLiteProxy.setRowCompanyByComKeyId(getActivity(), keyId, idProduct) == 1) {
                // The stored row must match on keyId, on the current proxy user in its third int,
                // and on the product id in its fourth int.
                ModelProxy modelProxy = CheckSQLiteProxy.setModRowCompanyId(getActivity(), keyId);
                if (modelProxy != null && modelProxy.getModInt().getId1() > 0 &&
                        modelProxy.getModInt().getId1() == keyId &&
                        modelProxy.getModInt().getId3() > 0 && modelProxy.getModInt().getId3()
                        == new CheckUser(getActivity()).proxyUserId() &&
                        modelProxy.getModInt().getId4() > 0 && modelProxy.getModInt().getId4() == idProduct) {
                    // The row's own ids are stored for the save step, and the text fields are
                    // filled from the proxy copy, not from the directory.
                    this.keyId = modelProxy.getModInt().getId1();
                    this.idproduct = modelProxy.getModInt().getId4();
                    editNameEnAddNewCompany.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName1()));
                    editNameArAddNewCompany.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName2()));
                    textNameCountryEn.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName3()));
                    textNameCountryAr.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName4()));
                }
            }
        }
    }

    /**
     * Start-button handler; it only delegates.
     */
    private void setButStartCompanyOnly() {
        setStartButStartCompanyOnly();
    }

    /**
     * Submit path: it trims first so that every later check and write sees the cleaned text that
     * is now in the fields.
     */
    private void setStartButStartCompanyOnly() {
        trimNameEnAddNewCompany();
        trimNameArAddNewCompany();
        // The country check runs before the name checks, so a missing country stops the save
        // before the names are looked at.
        if (setCheckConCountry()) {
            // If both names are blank, a single toast asks for a name and nothing further runs.
            if (editNameEnAddNewCompany.getText().toString().trim().isEmpty()
                    && editNameArAddNewCompany.getText().toString().trim().isEmpty()) {
                SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.name_ar_en_com));
            } else if (SetAllMethodApp.texIsEmpty(getActivity(), editNameEnAddNewCompany
                    .getText().toString().trim(), 2, 200, R.string.sh_name_en_pro, R.string.lang_name_en_pro)
                    && SetAllMethodApp.texIsEmpty(getActivity(), editNameArAddNewCompany
                            .getText().toString().trim(), 2, 200, R.string.sh_name_ar_pro,
                    R.string.long_name_ar_pro)) {
                // Sends the ids that the pre-fill stored; in modes that never set an id, that id
                // is still 0 and is ignored by the dispatch below.
                startCheckUpAddCompDrugId(keyId, id, idproduct);
            }
        }
    }

    /**
     * Save dispatch on the stored mode; a null or empty mode fails the first check, and an unknown
     * mode matches no case, so nothing is saved.
     */
    private void startCheckUpAddCompDrugId(int keyId, int id, int idProduct) {
        // checkCmData receives the message together with the non-empty test of the mode.
        if (checkCmData(getString(R.string.not_conect_option_new), typeAddCompany != null && !typeAddCompany.isEmpty())) {
            switch (typeAddCompany) {
                case "addNewCompanyNameOfDrugByProxy":
                    endStartAddNewCompanyNameOfDrugByProxy(id);
                    break;
                case "updateNewCompanyNameOfDrugByProxy":
                    endUpdateNewCompanyNameOfDrugByProxy(keyId, id);
                    break;
                case "addCompanyNameByProxy":
                    endAddCompanyNameByProxy(idProduct);
                    break;
                case "updateCompanyNameByProxy":
                    endSetUpdateCompanyNameByProxy(keyId, idProduct);
                    break;
            }
        }
    }

    /**
     * Add-for-drug save: it repeats the pre-fill checks after the admin or proxy check, then
     * requires that no directory company with the same four texts exists.
     */
    private void endStartAddNewCompanyNameOfDrugByProxy(int id) {
        if (CheckPro.checkAdminOverAndProxyId(getActivity()) && id > 0 && id > 0
                && CheckSQLiteProxy.checkDrugIdByCompany(getActivity(), id) == 0) {
            ModelDirDrug modelDirDrug = CheckAll.setDrugDetailsConUser(getActivity(), id);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() == id
                    && modelDirDrug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()
                    && checkCmData(getString(R.string.ext_name_cm),
                    CheckAll.setRowEqCompany(getActivity(), editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(), textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim()) == 0)) {
                // A second duplicate check on the proxy table; if it finds a match, a dialog is
                // shown instead of saving.
                if (CheckSQLiteProxy.setRowEqCompany(getActivity(), editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(),
                        textNameCountryEn.getText().toString().trim(), textNameCountryAr.getText().toString().trim()) == 0) {
                    // The value of rowAddUpdateCompanyIdProxy is read before the insert so that
                    // the insert can be detected. For example, 4 before and 5 after notifies the
                    // host, while 4 both times sends nothing.
                    int addRoles = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity());
                    // Inserts with the drug id, the proxy user id and product 0, marked
                    // "addNewProduction", and records the acting user id.
                    CheckSQLiteProxy.insertAddCompanyByProxy(getActivity(), id,
                            new CheckUser(getActivity()).proxyUserId(), 0,
                            new CheckUser(getActivity()).userId(), editNameEnAddNewCompany
                                    .getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim(), "addNewProduction");
                    // The host receives the drug id only when the value grew after the insert.
                    if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity()) > addRoles)
                        interFaceProxy.onProxyData(new ModelProxy("endAddNewCompanyNameOfDrugByProxy",
                                new ModInt(id)));
                } else {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Update-for-drug save: keyId and drug id must both be positive and still linked before the
     * duplicate checks run.
     */
    private void endUpdateNewCompanyNameOfDrugByProxy(int keyId, int id) {
        if (CheckPro.checkAdminOverAndProxyId(getActivity()) && keyId > 0 && id > 0
                && CheckSQLiteProxy.checkDrugIdByCompanyNew(getActivity(), keyId, id) > 0) {
            ModelDirDrug modelDirDrug = CheckAll.setDrugDetailsConUser(getActivity(), id);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() == id
                    && modelDirDrug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()
                    && checkCmData(getString(R.string.ext_name_cm),
                    CheckAll.setRowEqCompany(getActivity(), editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(), textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim()) == 0)) {
                // The proxy-side duplicate check takes keyId, so the row being edited is compared
                // by its own key.
                if (CheckSQLiteProxy.setRowEqCompanyById(getActivity(), keyId,
                        editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(), textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim()) == 0) {
                    // The update passes product 0 and the acting user id, and the host is told
                    // right afterwards, with no before-and-after check as the insert paths have.
                    CheckSQLiteProxy.updateCompanyByProxy(getActivity(), keyId, id,
                            new CheckUser(getActivity()).proxyUserId(), 0,
                            new CheckUser(getActivity()).userId(), editNameEnAddNewCompany
                                    .getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim());
                    interFaceProxy.onProxyData(new ModelProxy("endUpdateNewCompanyNameOfDrugByProxy"));
                } else {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Product-level add save: it repeats the three pre-fill checks and adds a directory check that
     * these texts differ from the stored ones for this product.
     */
    private void endAddCompanyNameByProxy(int idProduct) {
        if (CheckPro.checkAdminOverAndProxyId(getActivity()) && idProduct > 0 && idProduct != 10) {
            if (checkCmData(getString(R.string.not_exit_data),
                    CheckAll.setRowCompany(getActivity(), idProduct) > 0)
                    && checkCmData(getString(R.string.not_exit_data), CheckAll.setCompanyIdByDrugAndProxyId(
                    getActivity(),
                    String.valueOf(new CheckUser(getActivity()).proxyUserId())) > 0)
                    && checkCmData(getString(R.string.ext_row_add_com),
                    CheckSQLiteProxy.setRowCompanyByComId(getActivity(), idProduct) == 0)
                    && checkCmData(getString(R.string.ext_name_cm),
                    CheckAll.setRowEqCompanyById(getActivity(), idProduct,
                            editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim()) == 0)) {
                // The proxy-side duplicate check is over the whole proxy table, not limited to
                // this product.
                if (CheckSQLiteProxy.setRowEqCompany(getActivity(), editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(),
                        textNameCountryEn.getText().toString().trim(), textNameCountryAr.getText().toString().trim()) == 0) {
                    // The same before-and-after read as the drug add, used to confirm that the
                    // insert happened.
                    int addRoles = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity());
                    // Inserts with drug 0 and the product id, marked "updateProduction", which
                    // keeps it apart from drug-linked rows.
                    CheckSQLiteProxy.insertAddCompanyByProxy(getActivity(), 0,
                            new CheckUser(getActivity()).proxyUserId(), idProduct,
                            new CheckUser(getActivity()).userId(), editNameEnAddNewCompany
                                    .getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim(), "updateProduction");
                    if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity()) > addRoles)
                        interFaceProxy.onProxyData(new ModelProxy("endAddCompanyNameByProxy"));
                } else {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Product-level update save: it needs a positive keyId and an allowed product id, as the
     * pre-fill does.
     */
    private void endSetUpdateCompanyNameByProxy(int keyId, int idProduct) {
        // Unlike the add path, this requires setRowCompanyByComId to return more than 0, meaning a
        // proxy row for the product must already exist.
        if (CheckPro.checkAdminOverAndProxyId(getActivity()) && keyId > 0 && idProduct > 0 && idProduct != 10) {
            if (checkCmData(getString(R.string.not_exit_data),
                    CheckAll.setRowCompany(getActivity(), idProduct) > 0)
                    && checkCmData(getString(R.string.not_exit_data), CheckAll.setCompanyIdByDrugAndProxyId(
                    getActivity(),
                    String.valueOf(new CheckUser(getActivity()).proxyUserId())) > 0)
                    && checkCmData(getString(R.string.ext_row_add_com),
                    CheckSQLiteProxy.setRowCompanyByComId(getActivity(), idProduct) > 0)
                    && checkCmData(getString(R.string.ext_name_cm),
                    CheckAll.setRowEqCompanyById(getActivity(), idProduct,
                            editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim()) == 0)) {
                // The duplicate check is keyed by keyId, as in the drug update.
                if (CheckSQLiteProxy.setRowEqCompanyById(getActivity(), keyId,
                        editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(), textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim()) == 0) {
                    // Updates with drug 0 and the product id, then notifies the host
                    // unconditionally.
                    CheckSQLiteProxy.updateCompanyByProxy(getActivity(), keyId, 0,
                            new CheckUser(getActivity()).proxyUserId(), idProduct,
                            new CheckUser(getActivity()).userId(), editNameEnAddNewCompany
                                    .getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim());
                    interFaceProxy.onProxyData(new ModelProxy("endUpdateCompanyNameByProxy"));
                } else {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Returns true when no-country was chosen or when either country label has text. Both labels
     * empty with the flag false shows a toast and blocks the save.
     */
    private boolean setCheckConCountry() {
        if (!nonCountry && textNameCountryEn.getText().toString().isEmpty() &&
                textNameCountryAr.getText().toString().isEmpty()) {
            SetAllMethodApp.setMesToastLong(getActivity(), R.string.vov_name_city_non);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Trims and then collapses runs of spaces in passes of 5, 4, 3 and 2, writing back to the
     * field after each pass. For example, 7 spaces become 3 after the 5-pass (one space plus two
     * left over) and then 1 after the 3-pass.
     */
    private void trimNameEnAddNewCompany(){
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {5}",
                " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {4}",
                " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {3}",
                " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {2}",
                " ").trim());
    }
    /**
     * The same space collapsing as for the English name, applied to the Arabic field.
     */
    private void trimNameArAddNewCompany(){
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {5}",
                " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {4}",
                " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {3}",
                " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {2}",
                " ").trim());
    }

    /**
     * Lets the user save without picking a country; the flag lasts until the next reset.
     */
    private void setNotCountry() {
        this.nonCountry = true;
    }

    /**
     * Routes every gated condition through SetAllMethodApp.setCheckBool together with the message
     * to use, and returns its result unchanged.
     */
    private boolean checkCmData(String con, boolean b) {
        return SetAllMethodApp.setCheckBool(getActivity(), con, b);
    }
}
