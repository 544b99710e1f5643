/*
 * Shows a form for adding or editing a company name, in English and Arabic plus a country, as a
 * proxy-owned record, in one of four modes chosen by typeKey: company add, company update,
 * drug-linked add or drug-linked update. onViewCreated binds the views and calls
 * setAddNewCompanyNameFrag, which clears the form and pre-fills it from SQLite for the chosen
 * mode. Pressing the action button runs setStartButStartCompanyOnly, which tidies and validates
 * the inputs and then dispatches on the same typeKey to one of the end* methods. Each end* method
 * repeats the ownership and duplicate checks, writes through CheckSQLiteProxy, reports to
 * interFaceByProxy.onSetActionProxy and removes the fragment.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

/**
 * Every piece of state the fragment needs comes through the constructor and is kept in final
 * fields, so each instance serves exactly one mode and one set of ids for its whole life.
 */
public class AddNewOrUpdateCompanyNameDrugByProxyFrag extends Fragment {
    /**
     * Receives a mode-specific action key and an id once a save succeeds; it is null only on an
     * instance built through the no-argument constructor.
     */
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Chooses the mode in both switches; only the four case strings in setAddNewCompanyNameFrag
     * and startCheckUpAddCompDrugId lead to any action, and any other value does nothing.
     */
    private final String typeKey;
    /**
     * keyId is the proxy row being edited in the update modes, checked against
     * getModInt().getId1(); drugId is used only by the drug modes and companyId only by the
     * company modes, and any id left unused is passed as 0.
     */
    private final int keyId, drugId, companyId;
    /**
     * Set to true by the not-country card, reset to false whenever the form is cleared, and handed
     * to the country check on submit.
     */
    private boolean nonCountry;
    private LinearLayout linearButClose, linearButAction;
    private ImageView imageButClose, imageButAction;
    private TextView textButAction, textErrorAction;
    private View viewAction;
    private TextView nameDrugEn, nameDrugAr, namePack;
    private View viewInfo;
    private EditText editNameEnAddNewCompany, editNameArAddNewCompany;
    private CountryCodePicker ccpCountryConFrag;
    private TextView textNameCountryEn, textNameCountryAr;

    /**
     * Public no-argument constructor for the fragment manager; it leaves interFaceByProxy and
     * typeKey null, so onViewCreated removes the instance straight away.
     */
    public AddNewOrUpdateCompanyNameDrugByProxyFrag() {
        this(null, null, 0, 0, 0);
    }

    /**
     * Package-private, so only code in this package can open the form with a callback, a mode and
     * ids.
     */
    AddNewOrUpdateCompanyNameDrugByProxyFrag(InterFaceByProxy interFaceByProxy,
                                             String typeKey, int keyId, int drugId, int companyId) {
        this.interFaceByProxy = interFaceByProxy;
        this.typeKey = typeKey;
        this.keyId = keyId;
        this.drugId = drugId;
        this.companyId = companyId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_or_update_company_name_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Every view reference is assigned below the guard, so the early return leaves all the
        // view fields null and no listener is attached.
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or type
        if (interFaceByProxy == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);
        nameDrugEn = view.findViewById(R.id.textDrugNameEnCmNewByProxyOnlyId);
        nameDrugAr = view.findViewById(R.id.textDrugNameArCmNewByProxyOnlyId);
        namePack = view.findViewById(R.id.textDrugPackCmNewByProxyOnlyId);
        viewInfo = view.findViewById(R.id.viewInfoCmNewByProxyOnlyId);
        editNameEnAddNewCompany = view.findViewById(R.id.editNameEnAddNewCompanyByProxyOnlyId);
        editNameArAddNewCompany = view.findViewById(R.id.editNameArAddNewCompanyByProxyOnlyId);
        CardView butNotCountry = view.findViewById(R.id.butNotCountryByProxyOnlyId);
        textNameCountryEn = view.findViewById(R.id.textNameCountryEnByProxyOnlyId);
        textNameCountryAr = view.findViewById(R.id.textNameCountryArByProxyOnlyId);
        ccpCountryConFrag = view.findViewById(R.id.ccyCountrySelectedByProxyOnlyId);
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountryConFrag, R.color.white);
        // Keeps the two read-only country labels in step with the picker, filling the English name
        // and the name in the picker's own language; these labels are the country values that are
        // validated and stored.
        ccpCountryConFrag.setOnCountryChangeListener(() -> {
            textNameCountryEn.setText(ccpCountryConFrag.getSelectedCountryEnglishName());
            textNameCountryAr.setText(ccpCountryConFrag.getSelectedCountryName());
        });
        // The close button removes the fragment without saving anything.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearButAction.setOnClickListener(v -> setButStartCompanyOnly());
        butNotCountry.setOnClickListener(v -> setNotCountry());
        // Sets up the action and close buttons with the add label before the mode-specific loading
        // runs.
        setCheckLayoutButAction();
        // The final fields are passed as arguments; the called method's parameters carry the same
        // names and shadow the fields.
        setAddNewCompanyNameFrag(typeKey, keyId, drugId, companyId);
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction,
                textErrorAction, imageButAction, imageButClose, viewAction, getString(R.string.action_add),
                true, true, true, 0, 0, 0, 0);
    }

    /**
     * Resets the form to an empty state (hidden drug info, blank names and country, nonCountry
     * false) so each mode starts from the same baseline before it pre-fills.
     */
    private void closeEmptyTypeLinear() {
        nonCountry = false;
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        viewInfo.setVisibility(View.GONE);
        editNameEnAddNewCompany.setText("");
        editNameArAddNewCompany.setText("");
        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
    }

    /**
     * The form is always cleared first; when typeKey is empty or not one of the four cases, it
     * stays blank and hidden.
     */
    private void setAddNewCompanyNameFrag(String typeKey, int keyId, int drugId, int companyId) {
        closeEmptyTypeLinear();
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "addCompanyNameByProxy": {
                    setAddCompanyNameByProxy(companyId);
                    break;
                }
                case "updateCompanyNameByProxy": {
                    setUpdateCompanyNameByProxy(keyId, companyId);
                    break;
                }
                case "addNewCompanyNameOfDrugByProxy": {
                    setAddNewCompanyNameOfDrugByProxy(drugId);
                    break;
                }
                case "updateNewCompanyNameOfDrugByProxy": {
                    setUpdateNewCompanyNameOfDrugByProxy(keyId, drugId);
                    break;
                }
            }
        }
    }

    /**
     * Drug-linked add mode: shows the drug's details only when the drug has no company row yet and
     * belongs to the current proxy user; the name fields stay empty for the user to type.
     */
    private void setAddNewCompanyNameOfDrugByProxy(int drugId) {
        // The condition goes into CheckAllApp.setCheckBool together with textErrorAction and a
        // message, and the block runs only when the call returns true; drugId 0 or a count other
        // than 0 from checkDrugIdByCompany stops here.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_row_up_com),
                drugId > 0 && CheckSQLiteProxy.checkDrugIdByCompany(getActivity(), drugId) == 0)) {
            ModelDirDrug modDirDr = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            // getId1 of the loaded drug must equal the requested drugId, and getId3 must equal the
            // current proxy user id, so a drug owned by another proxy shows nothing.
            if (modDirDr != null && modDirDr.getModDirInt().getId1() > 0 && modDirDr.getModDirInt().getId1() == drugId
                    && modDirDr.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                // Each drug label is limited to 150 through strLenEmp before display.
                nameDrugEn.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName1(),
                        150));
                nameDrugAr.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName2(),
                        150));
                namePack.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName3(),
                        150));
                nameDrugEn.setVisibility(View.VISIBLE);
                nameDrugAr.setVisibility(View.VISIBLE);
                namePack.setVisibility(View.VISIBLE);
                viewInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Drug-linked update mode: loads both the drug and the existing proxy row keyId, and fills the
     * form only when every id agrees.
     */
    private void setUpdateNewCompanyNameOfDrugByProxy(int keyId, int drugId) {
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_up_data_sc),
                CheckSQLiteProxy.checkDrugIdByCompanyNew(getActivity(), keyId, drugId) > 0)) {
            ModelDirDrug modDirDr = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            if (modDirDr != null && modDirDr.getModDirInt().getId1() > 0 && modDirDr.getModDirInt().getId1() == drugId
                    && modDirDr.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                // The proxy row is read only after the drug passes its ownership check.
                ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowCompanyId(getActivity(), keyId);
                // On a ModelDataProxy the ids are matched as id1 to keyId, id2 to drugId and id3
                // to the proxy user id, so a key from another drug or another proxy fills nothing.
                if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 &&
                        modelDataProxy.getModInt().getId1() == keyId &&
                        modelDataProxy.getModInt().getId2() == drugId &&
                        modelDataProxy.getModInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                    nameDrugEn.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName1(),
                            150));
                    nameDrugAr.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName2(),
                            150));
                    namePack.setText(CheckAllApp.strLenEmp(modDirDr.getModDirStr().getName3(),
                            150));
                    // The stored proxy values are put back into the edit fields and country labels
                    // so the user edits the current entry instead of retyping it.
                    editNameEnAddNewCompany.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName1()));
                    editNameArAddNewCompany.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName2()));
                    textNameCountryEn.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName3()));
                    textNameCountryAr.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName4()));
                    nameDrugEn.setVisibility(View.VISIBLE);
                    nameDrugAr.setVisibility(View.VISIBLE);
                    namePack.setVisibility(View.VISIBLE);
                    viewInfo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Company add mode has no drug, so the drug labels stay hidden and blank.
     */
    private void setAddCompanyNameByProxy(int companyId) {
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        viewInfo.setVisibility(View.GONE);
        // Ids of 0 or below and the id 10 are excluded here and again at save time in
        // endAddCompanyNameByProxy.
        if (companyId > 0 && companyId != 10) {
            // The first gate needs a positive result from setCompanyIdByDrugAndProxyId for the
            // current proxy user; the second needs zero proxy rows for companyId, so adding is
            // offered only while the company has no proxy entry.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_exit_data),
                    SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                            new CheckUser(getActivity()).proxyUserId()) > 0)) {
                if (CheckAllApp.setCheckBool(textErrorAction,
                        getString(R.string.ext_row_add_com),
                        CheckSQLiteProxy.setRowCompanyByComId(getActivity(), companyId) == 0)) {
                    // The edit fields start from the company's existing directory record, read by
                    // companyId through SetDrugSQLite.
                    ModelDirDrug modDirDr = SetDrugSQLite.setModCompanyOnlyId(getActivity(), companyId);
                    if (modDirDr != null && modDirDr.getModDirInt().getId1() > 0 && modDirDr.getModDirInt().getId1() != 10) {
                        editNameEnAddNewCompany.setText(CheckAllApp.checkStrTrim(modDirDr.getModDirStr().getName1()));
                        editNameArAddNewCompany.setText(CheckAllApp.checkStrTrim(modDirDr.getModDirStr().getName2()));
                        textNameCountryEn.setText(CheckAllApp.checkStrTrim(modDirDr.getModDirStr().getName3()));
                        textNameCountryAr.setText(CheckAllApp.checkStrTrim(modDirDr.getModDirStr().getName4()));
                    }
                }
            }
        }
    }

    /**
     * Company update mode: fills the form from the proxy row keyId, but only when that row belongs
     * to companyId and to the current proxy user.
     */
    private void setUpdateCompanyNameByProxy(int keyId, int companyId) {
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        nameDrugEn.setVisibility(View.GONE);
        nameDrugAr.setVisibility(View.GONE);
        namePack.setVisibility(View.GONE);
        viewInfo.setVisibility(View.GONE);
        // keyId must be positive here as well, and companyId follows the same rule as add mode:
        // positive and not 10.
        if (keyId > 0 && companyId > 0 && companyId != 10) {
            // Only the first condition goes through setCheckBool and can set an error message; the
            // next two need exactly one proxy row for the company and exactly one for the keyId
            // and companyId pair, and because of && they are queried only when the earlier checks
            // pass.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_exit_data),
                    SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                            new CheckUser(getActivity()).proxyUserId()) > 0) &&
                    CheckSQLiteProxy.setRowCompanyByComId(getActivity(), companyId) == 1 &&
                    CheckSQLiteProxy.setRowCompanyByComKeyId(getActivity(), keyId, companyId) == 1) {
                ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowCompanyId(getActivity(),
                        keyId);
                // Here id4 is the company id; id3 and id4 must also be positive, so a row with a
                // zero owner or company never pre-fills.
                if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 &&
                        modelDataProxy.getModInt().getId1() == keyId &&
                        modelDataProxy.getModInt().getId3() > 0 &&
                        modelDataProxy.getModInt().getId3() == new CheckUser(getActivity()).proxyUserId() &&
                        modelDataProxy.getModInt().getId4() > 0 &&
                        modelDataProxy.getModInt().getId4() == companyId) {
                    editNameEnAddNewCompany.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName1()));
                    editNameArAddNewCompany.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName2()));
                    textNameCountryEn.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName3()));
                    textNameCountryAr.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName4()));
                }
            }
        }
    }

    /**
     * The action button's click handler; it only passes control on.
     */
    private void setButStartCompanyOnly() {
        setStartButStartCompanyOnly();
    }

    /**
     * The order matters: the two trim calls rewrite the edit fields first, so the checks below and
     * the later database calls, which all read getText again, see the tidied text.
     */
    private void setStartButStartCompanyOnly() {
        trimNameEnAddNewCompany();
        trimNameArAddNewCompany();
        // The country check receives nonCountry together with the trimmed country labels, so
        // choosing no country is an input to the country rule alongside the picker result.
        if (CheckAllApp.setCheckCountry(textErrorAction, getString(R.string.vov_name_city_non),
                nonCountry, textNameCountryEn.getText().toString().trim(),
                textNameCountryAr.getText().toString().trim())) {
            // At least one of the two names must be non-empty, as judged by
            // CheckAllApp.checkBooStr, before the length checks run.
            if (CheckAllApp.setCheckBool(textErrorAction,
                    getString(R.string.name_ar_en_com),
                    CheckAllApp.checkBooStr(editNameEnAddNewCompany.getText().toString().trim()) ||
                            CheckAllApp.checkBooStr(editNameArAddNewCompany.getText().toString().trim()))) {
                // Each name is checked on its own with the bounds 2 and 200 and its own pair of
                // messages; && means the Arabic name is checked only when the English name passes.
                if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                        editNameEnAddNewCompany.getText().toString().trim(), 2, 200,
                        getString(R.string.sh_name_en_pro), getString(R.string.lang_name_en_pro)) &&
                        CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                                editNameArAddNewCompany.getText().toString().trim(), 2, 200,
                                getString(R.string.sh_name_ar_pro), getString(R.string.long_name_ar_pro))) {
                    // The final fields go into the dispatch, so the save always uses the mode and
                    // ids the fragment was built with.
                    startCheckUpAddCompDrugId(typeKey, keyId, drugId, companyId);
                }
            }
        }
    }

    /**
     * Sends the submit to the save method for the mode; the four case strings match those in
     * setAddNewCompanyNameFrag, so loading and saving always use the same branch.
     */
    private void startCheckUpAddCompDrugId(String typeKey, int keyId, int drugId, int companyId) {
        // An empty typeKey sets the not_connect_option_new message, and an unmatched one does
        // nothing.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_connect_option_new),
                CheckAllApp.checkBooStr(typeKey))) {
            switch (typeKey) {
                case "addCompanyNameByProxy": {
                    endAddCompanyNameByProxy(companyId);
                    break;
                }
                case "updateCompanyNameByProxy": {
                    endSetUpdateCompanyNameByProxy(keyId, companyId);
                    break;
                }
                case "addNewCompanyNameOfDrugByProxy": {
                    endStartAddNewCompanyNameOfDrugByProxy(drugId);
                    break;
                }
                case "updateNewCompanyNameOfDrugByProxy": {
                    endUpdateNewCompanyNameOfDrugByProxy(keyId, drugId);
                    break;
                }
            }
        }
    }

    /**
     * Saves a new company name attached to drugId; on success it reports drugId to the callback.
     */
    private void endStartAddNewCompanyNameOfDrugByProxy(int drugId) {
        // Each save method starts with this role check, and when it returns false the method
        // returns without setting any message.
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity())) {
            // The drug checks from loading run again here, so a company row for the drug added
            // since the form opened blocks the insert.
            if (drugId > 0 && CheckSQLiteProxy.checkDrugIdByCompany(getActivity(), drugId) == 0) {
                ModelDirDrug modDirDr = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
                if (modDirDr != null && modDirDr.getModDirInt().getId1() > 0 && modDirDr.getModDirInt().getId1() == drugId
                        && modDirDr.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                    // The typed names and country are first checked against SetDrugSQLite, where
                    // the count must be zero or the ext_name_cm message is set, and then against
                    // the proxy table.
                    if (CheckAllApp.setCheckBool(textErrorAction,
                            getString(R.string.ext_name_cm),
                            SetDrugSQLite.setRowEqCompany(getActivity(),
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim()) == 0)) {
                        // When the proxy table already has a row with the same four values, a
                        // dialog is shown instead and nothing is written.
                        if (CheckSQLiteProxy.setRowEqCompany(getActivity(),
                                editNameEnAddNewCompany.getText().toString().trim(),
                                editNameArAddNewCompany.getText().toString().trim(),
                                textNameCountryEn.getText().toString().trim(),
                                textNameCountryAr.getText().toString().trim()) == 0) {
                            // rowAddUpdateCompanyIdProxy is read before and after the insert; only
                            // a larger value afterwards counts as success, so for example a value
                            // of 7 that is still 7 after the insert leaves the fragment open and
                            // the callback is not called.
                            int rowIdItem = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity());
                            // Arguments in order: drugId, proxy user id, companyId as 0 because
                            // this row is tied to the drug, acting user id, the four texts, and
                            // the tag addNewProduction.
                            CheckSQLiteProxy.insertAddCompanyByProxy(getActivity(),
                                    drugId,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    0,
                                    new CheckUser(getActivity()).userId(),
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim(),
                                    "addNewProduction");
                            if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity()) > rowIdItem) {
                                interFaceByProxy.onSetActionProxy(
                                        "endAddNewCompanyNameOfDrugByProxy",
                                        drugId);
                                setRemoveFrag();
                            }
                        } else {
                            CheckAllApp.setMesShowDialog(getActivity(),
                                    getString(R.string.close),
                                    getString(R.string.ext_your_com));
                        }
                    }
                }
            }
        }
    }

    /**
     * Rewrites the proxy row keyId for drugId; keyId and drugId must both be positive along with
     * the role check.
     */
    private void endUpdateNewCompanyNameOfDrugByProxy(int keyId, int drugId) {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && keyId > 0 && drugId > 0) {
            // checkDrugIdByCompanyNew must report that the pair (keyId, drugId) exists before
            // anything is overwritten.
            if (CheckSQLiteProxy.checkDrugIdByCompanyNew(getActivity(), keyId, drugId) > 0) {
                ModelDirDrug modDirDr = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
                if (modDirDr != null && modDirDr.getModDirInt().getId1() > 0 && modDirDr.getModDirInt().getId1() == drugId
                        && modDirDr.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                    if (CheckAllApp.setCheckBool(textErrorAction,
                            getString(R.string.ext_name_cm),
                            SetDrugSQLite.setRowEqCompany(getActivity(),
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim()) == 0)) {
                        // This duplicate check also receives keyId; if it finds a row, the
                        // ext_your_com dialog is shown and nothing is written.
                        if (CheckSQLiteProxy.setRowEqCompanyById(getActivity(),
                                keyId,
                                editNameEnAddNewCompany.getText().toString().trim(),
                                editNameArAddNewCompany.getText().toString().trim(),
                                textNameCountryEn.getText().toString().trim(),
                                textNameCountryAr.getText().toString().trim()) == 0) {
                            // Arguments in order: keyId, drugId, proxy user id, 0 for companyId,
                            // acting user id, then the four texts.
                            CheckSQLiteProxy.updateCompanyByProxy(getActivity(),
                                    keyId,
                                    drugId,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    0,
                                    new CheckUser(getActivity()).userId(),
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim());
                            // Unlike the add paths, the callback and removal follow as soon as the
                            // update call returns, with no row count compared before and after.
                            interFaceByProxy.onSetActionProxy(
                                    "endUpdateNewCompanyNameOfDrugByProxy",
                                    keyId);
                            setRemoveFrag();
                        } else {
                            CheckAllApp.setMesShowDialog(getActivity(),
                                    getString(R.string.close),
                                    getString(R.string.ext_your_com));
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves a proxy entry for an existing company, reporting 0 as the id once the insert is
     * confirmed.
     */
    private void endAddCompanyNameByProxy(int companyId) {

        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && companyId > 0 && companyId != 10) {
            // All three gates go through setCheckBool and run in order, stopping at the first
            // failure: the proxy user must have a positive result from
            // setCompanyIdByDrugAndProxyId, the company must have no proxy row yet, and the
            // directory check by companyId on the typed values must return 0.
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_exit_data),
                    SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                            new CheckUser(getActivity()).proxyUserId()) > 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_row_add_com),
                            CheckSQLiteProxy.setRowCompanyByComId(getActivity(), companyId) == 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_name_cm),
                            SetDrugSQLite.setRowEqCompanyById(getActivity(),
                                    companyId,
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim()) == 0)) {
                // The proxy-table duplicate check runs last, and a match shows the ext_your_com
                // dialog instead of inserting.
                if (CheckSQLiteProxy.setRowEqCompany(getActivity(),
                        editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(),
                        textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim()) == 0) {
                    int rowIdItem = CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity());
                    // Mirrors the drug insert with the ids swapped: drugId is 0, companyId is set,
                    // and the tag is updateProduction.
                    CheckSQLiteProxy.insertAddCompanyByProxy(getActivity(),
                            0,
                            new CheckUser(getActivity()).proxyUserId(),
                            companyId,
                            new CheckUser(getActivity()).userId(),
                            editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim(),
                            "updateProduction");
                    // The same before-and-after comparison of rowAddUpdateCompanyIdProxy decides
                    // whether to notify and close.
                    if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxy(getActivity()) > rowIdItem) {
                        interFaceByProxy.onSetActionProxy("endAddCompanyNameByProxy",
                                0);
                        setRemoveFrag();
                    }
                } else {
                    CheckAllApp.setMesShowDialog(getActivity(),
                            getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Updates the existing proxy row keyId for companyId and reports keyId to the callback.
     */
    private void endSetUpdateCompanyNameByProxy(int keyId, int companyId) {

        // Same id rules as the company update loading: a positive keyId, a positive companyId
        // other than 10, and the role check.
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && keyId > 0 && companyId > 0 && companyId != 10) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_exit_data),
                    SetDrugSQLite.setCompanyIdByDrugAndProxyId(getActivity(),
                            new CheckUser(getActivity()).proxyUserId()) > 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_row_add_com),
                            CheckSQLiteProxy.setRowCompanyByComId(getActivity(), companyId) > 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_name_cm),
                            SetDrugSQLite.setRowEqCompanyById(getActivity(),
                                    companyId,
                                    editNameEnAddNewCompany.getText().toString().trim(),
                                    editNameArAddNewCompany.getText().toString().trim(),
                                    textNameCountryEn.getText().toString().trim(),
                                    textNameCountryAr.getText().toString().trim()) == 0)) {
                // The proxy duplicate check takes keyId and must return 0; otherwise the
                // ext_your_com dialog appears.
                if (CheckSQLiteProxy.setRowEqCompanyById(getActivity(),
                        keyId,
                        editNameEnAddNewCompany.getText().toString().trim(),
                        editNameArAddNewCompany.getText().toString().trim(),
                        textNameCountryEn.getText().toString().trim(),
                        textNameCountryAr.getText().toString().trim()) == 0) {
                    // Arguments in order: keyId, 0 for drugId, proxy user id, companyId, acting
                    // user id, and the four texts.
                    CheckSQLiteProxy.updateCompanyByProxy(getActivity(),
                            keyId,
                            0,
                            new CheckUser(getActivity()).proxyUserId(),
                            companyId,
                            new CheckUser(getActivity()).userId(),
                            editNameEnAddNewCompany.getText().toString().trim(),
                            editNameArAddNewCompany.getText().toString().trim(),
                            textNameCountryEn.getText().toString().trim(),
                            textNameCountryAr.getText().toString().trim());
                    // The callback runs with keyId right after the update call, with no success
                    // count checked.
                    interFaceByProxy.onSetActionProxy("endUpdateCompanyNameByProxy",
                            keyId);
                    setRemoveFrag();
                } else {
                    CheckAllApp.setMesShowDialog(getActivity(),
                            getString(R.string.close),
                            getString(R.string.ext_your_com));
                }
            }
        }
    }

    /**
     * Collapses runs of spaces by replacing runs of five, then four, three and two with a single
     * space, writing the text back after each pass; for example, seven spaces become three after
     * the five-space pass and one after the three-space pass.
     */
    private void trimNameEnAddNewCompany() {
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().trim());
        // Each replaceAll works on non-overlapping runs from left to right, and the trim after
        // every pass removes any space left at either end.
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {5}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {4}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {3}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same passes as the English name; for example, six spaces become two after the five-space
     * pass and one after the two-space pass.
     */
    private void trimNameArAddNewCompany() {
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {5}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {4}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {3}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * The only place nonCountry becomes true.
     */
    private void setNotCountry() {
        nonCountry = true;
    }

    /**
     * commit schedules the removal on the parent fragment manager rather than running it at once,
     * and this is the only way the fragment closes itself, whether on close, on a successful save
     * or when the guard in onViewCreated fails.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddNewOrUpdateCompanyNameDrugByProxyFrag.this)
                .commit();
    }
}
