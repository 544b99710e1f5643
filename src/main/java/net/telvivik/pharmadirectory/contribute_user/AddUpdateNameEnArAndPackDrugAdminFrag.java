/*
 * Drives an admin screen for reviewing one user contribution to the drug directory, then accepting
 * it, rejecting it or closing the screen. The host activity calls setCheckDataUpdatDrugModelAdmin
 * with a contribution. Its mode key picks a check method, which reloads the stored contribution by
 * id along with the drug, scientific or company record it points at, and fills the text views and,
 * in editable modes, the name box. The accept button routes by the same key to an update method
 * that repeats those lookups, checks the admin role, the target field and the edited text, then
 * writes the decision through CheckSQLiteUser. Child search fragments for dosage form and pack
 * report picks back through onStartDataFrag, which edits the name box; modelUpAdmin is the state
 * all of these share.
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
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class AddUpdateNameEnArAndPackDrugAdminFrag extends Fragment {

    /**
     * Host callback, taken from getActivity() in onCreateView. It receives
     * closeFragAddUpDrugByAdmin when the screen is closed and endFragAddUpDrugByAdmin after a
     * successful accept or reject.
     */
    private InterFaceConUser interFaceConUser;
    /**
     * Contribution under review. Only its mode key and getModConInt().getId1() are read; every
     * check and update method reloads the full record from SQLite with that id. It is null before
     * the first load and right after emptyAndCloseAllView, and setAcceptData and setCancelData do
     * nothing while it is null.
     */
    private ModelConAll modelUpAdmin;

    private TextView textUserNameConByAdminOnly;// اسم المساهم
    /**
     * Shown only when the contribution carries a positive proxy id that resolves to a record; see
     * checkNameProxyFrag.
     */
    private TextView textProxyNameConByAdminOnly;
    /**
     * Names the kind of change under review. It is set before the mode's check method runs, and
     * emptyAndCloseAllView only clears it and never hides it.
     */
    private TextView textTypeConByAdminOnly;
    /**
     * These four context lines carry different data per mode: for example, the drug's
     * other-language name and pack in the drug-name modes, or the company names and country values
     * in the company modes.
     */
    private TextView textForeConByAdminOnly;
    private TextView textSecondConByAdminOnly;
    private TextView textThirdConByAdminOnly;
    private TextView textFourthConByAdminOnly;
    /**
     * Hint line under the name box, naming the field that the edited text is meant for.
     */
    private TextView textNotaConByAdminOnly;

    /**
     * Editable proposed value. The editable modes fill it from the contribution's getName2(), and
     * the update methods that save text read it trimmed.
     */
    private EditText editNameConByAdminOnly;

    /**
     * Container of the name box, made visible only by the modes in which the admin may edit the
     * proposed text.
     */
    private LinearLayout linearEditTextDataConByAdminOnly;
    /**
     * Opens the dosage-form search; made visible only by the drugNameEn and drugNameAr modes.
     */
    private LinearLayout linearSelectedFormConByAdminOnly;
    /**
     * Opens the pack search; made visible only by the packName mode.
     */
    private LinearLayout linearSelectedPackConByAdminOnly;


    /**
     * Inflates the layout, binds the views once and wires the five click targets. No data appears
     * until the host calls setCheckDataUpdatDrugModelAdmin.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.add_update_name_en_ar_and_pack_drug_admin_frag, container, false);


        // The host activity must implement InterFaceConUser; otherwise this cast throws
        // ClassCastException when the view is created.
        interFaceConUser = (InterFaceConUser) getActivity();


        // Close, accept and cancel only need click listeners, so they stay local rather than
        // becoming fields.
        LinearLayout linearImageButClose = view.findViewById(R.id.linearImageButCloseAddUpNamePackConByAdminOnlyId);
        LinearLayout linearButAcceptFragmentRep = view.findViewById(R.id.linearButAcceptDataAddUpDrugConByAdminOnlyId);
        LinearLayout linearButCancelFragmentRep = view.findViewById(R.id.linearButCancelDataAddUpDrugConByAdminOnlyId);

        textUserNameConByAdminOnly = view.findViewById(R.id.textUserNameConByAdminOnlyId);
        textProxyNameConByAdminOnly = view.findViewById(R.id.textProxyNameConByAdminOnlyId);
        textTypeConByAdminOnly = view.findViewById(R.id.textTypeConByAdminOnlyId);
        textForeConByAdminOnly = view.findViewById(R.id.textForeConByAdminOnlyId);
        textSecondConByAdminOnly = view.findViewById(R.id.textSecondConByAdminOnlyId);
        textThirdConByAdminOnly = view.findViewById(R.id.textThirdConByAdminOnlyId);
        textFourthConByAdminOnly = view.findViewById(R.id.textFourthConByAdminOnlyId);

        linearEditTextDataConByAdminOnly = view.findViewById(R.id.linearEditTextDataConByAdminOnlyId);

        textNotaConByAdminOnly = view.findViewById(R.id.textNotaConByAdminOnlyId);
        editNameConByAdminOnly = view.findViewById(R.id.editNameConByAdminOnlyId);

        linearSelectedFormConByAdminOnly = view.findViewById(R.id.linearSelectedFormConByAdminOnlyId);
        linearSelectedPackConByAdminOnly = view.findViewById(R.id.linearSelectedPackConByAdminOnlyId);

        // Each selector builds a new child search fragment, which replaces whatever search is
        // already open in the frame.
        linearSelectedFormConByAdminOnly.setOnClickListener(v -> setLinearSelectedFormConByAdminOnly());
        linearSelectedPackConByAdminOnly.setOnClickListener(v -> setLinearSelectedPackConByAdminOnly());

        // Accept dispatches by mode key and cancel first asks for confirmation. Close leaves the
        // stored contribution untouched and only notifies the host.
        linearButAcceptFragmentRep.setOnClickListener(v -> setAcceptData());
        linearImageButClose.setOnClickListener(v -> interFaceConUser.onConData(new ModelConAll("closeFragAddUpDrugByAdmin")));
        linearButCancelFragmentRep.setOnClickListener(v -> dataCancelDialog());


        return view;
    }


    /**
     * Resets the screen to a blank state so one contribution's data never shows under another. It
     * passes the child fragment manager to CheckFragment.removeFragActivityOne, drops the current
     * contribution and hides every optional view; each check method then turns on only the views
     * its mode uses.
     */
    private void emptyAndCloseAllView() {
        CheckFragment.removeFragActivityOne(getChildFragmentManager());
        // From here until the next load, accept and cancel clicks are ignored.
        modelUpAdmin = null;

        linearEditTextDataConByAdminOnly.setVisibility(View.GONE);
        linearSelectedFormConByAdminOnly.setVisibility(View.GONE);
        linearSelectedPackConByAdminOnly.setVisibility(View.GONE);

        // The type and contributor labels are left visible and only cleared below.
        textForeConByAdminOnly.setVisibility(View.GONE);
        textSecondConByAdminOnly.setVisibility(View.GONE);
        textThirdConByAdminOnly.setVisibility(View.GONE);
        textFourthConByAdminOnly.setVisibility(View.GONE);
        textProxyNameConByAdminOnly.setVisibility(View.GONE);

        textNotaConByAdminOnly.setVisibility(View.GONE);

        textUserNameConByAdminOnly.setText("");
        textProxyNameConByAdminOnly.setText("");
        textTypeConByAdminOnly.setText("");
        textForeConByAdminOnly.setText("");
        textSecondConByAdminOnly.setText("");
        textThirdConByAdminOnly.setText("");
        textFourthConByAdminOnly.setText("");
        textNotaConByAdminOnly.setText("");

        // The edit box is emptied too, so a half-typed value from the last contribution cannot be
        // accepted for the next.
        editNameConByAdminOnly.setText("");

    }


    /**
     * Opens the dosage-form search over the list that SetReadRowJsonFile.listFromDrug reads. The
     * pick comes back to onStartDataFrag under the key drugFormSelectedAddUpDrugByAdmin.
     */
    private void setLinearSelectedFormConByAdminOnly() {
        Fragment fragment = new SearchGeneralFrag(this::onStartDataFrag, new ModelData("drugFormSelectedAddUpDrugByAdmin", 2, 2,
                true, false, false), SetReadRowJsonFile.listFromDrug(getActivity()));
        // getByFragment places the search in this fragment's own frame through the child fragment
        // manager, so emptyAndCloseAllView can remove it along with the rest of the screen.
        getByFragment(fragment);
    }


    /**
     * Opens the pack search fed by the listPackDrug source. The pick comes back to onStartDataFrag
     * under the key drugPackSelectedAddUpDrugByAdmin.
     */
    private void setLinearSelectedPackConByAdminOnly() {
        Fragment fragment = new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData("drugPackSelectedAddUpDrugByAdmin", 1, 1, false, true, false),
                "listPackDrug", 0);
        getByFragment(fragment);
    }


    /**
     * Entry point for the host: loads a contribution into the screen, choosing one of nine labels
     * and check methods by mode key. With an unknown key only the cleared screen remains, although
     * modelUpAdmin stays set. The key strings, including the spellings updaetScientificDrugId and
     * updaetCompDrugId, must match those in setAcceptData exactly.
     */
    void setCheckDataUpdatDrugModelAdmin(ModelConAll modelConAll) {
        // Clearing must come first, because it nulls modelUpAdmin; assigning afterwards keeps the
        // new contribution.
        emptyAndCloseAllView();

        modelUpAdmin = modelConAll;

        // A null contribution stops here. checkDrug hands the condition and the
        // not_connect_option_new text to CheckAllApp.setCheckBool, and the switch runs only if
        // that returns true.
        if (checkDrug(getString(R.string.not_connect_option_new), modelUpAdmin != null)) {

            switch (modelUpAdmin.getModKey()) {

                // Each case sets the type label before its check method runs, so the label appears
                // even when the stored records fail the checks and nothing else is shown.
                case "drugNameEn":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.input_name_pro_add_en)));
                    checkDrugNameEn();
                    break;

                case "drugNameAr":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.input_name_pro_add_ar)));
                    checkDrugNameAr();
                    break;

                case "packName":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.type_input_pack_add)));
                    checkPackName();
                    break;

                case "updaetScientificDrugId":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.rol_name_scientific)));
                    checkUpdaetScientificDrugId();
                    break;

                case "theUseName":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.type_input_ues_add)));
                    checkTheUseName();
                    break;

                case "updaetCompDrugId":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.rol_name_pro)));
                    checkUpdaetCompDrugId();
                    break;

                case "nameCompanyEn":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.input_com_add_en)));
                    checkNameCompanyEn();
                    break;

                case "nameCompanyAr":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.input_com_add_ar)));
                    checkNameCompanyAr();
                    break;

                case "countryName":
                    textTypeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.type_input_note),
                            getString(R.string.type_input_con_add)));
                    checkCountryName();
                    break;
            }

        }
    }


    /**
     * Handles a pack pick. The box is normalised and then overwritten with the chosen pack name,
     * so in packName mode a pick discards whatever the admin had typed.
     */
    private void getDataPackDrug(String packName) {
        editName();
        editNameConByAdminOnly.setText(packName);
    }


    /**
     * Handles a dosage-form pick, which carries both an English and an Arabic name; the mode
     * decides which one is appended. In any other mode, or with no contribution loaded, the pick
     * is ignored.
     */
    private void getFormConDrugEnAr(String nameEn, String nameAr) {
        if (modelUpAdmin != null) {
            switch (modelUpAdmin.getModKey()) {
                case "drugNameEn":
                    // Spacing is normalised before appending, so the result has a single space
                    // between the name and the form.
                    editName();
                    checkAddFromDrug(nameEn);
                    break;

                case "drugNameAr":
                    editName();
                    checkAddFromDrug(nameAr);
                    break;
            }
        }
    }


    /**
     * Shows the proxy line for a positive proxy id that SetDrugSQLite.getProxyOnlyArEn resolves,
     * built by CheckAllApp.setStrForeSecond from the proxy's name1 and name2 with 100. A zero or
     * negative id, or no record, hides and clears the line instead.
     */
    private void checkNameProxyFrag(int proxyId) {
        if (proxyId > 0) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(getActivity(), proxyId);

            if (modelDirDrug != null) {
                textProxyNameConByAdminOnly.setVisibility(View.VISIBLE);
                textProxyNameConByAdminOnly.setText(CheckAllApp.setStrForeSecond(getString(R.string.proxy_note),
                        modelDirDrug.getModDirStr().getName1(), modelDirDrug.getModDirStr().getName2(), 100));

            } else {
                textProxyNameConByAdminOnly.setVisibility(View.GONE);
                textProxyNameConByAdminOnly.setText("");
            }

        } else {
            textProxyNameConByAdminOnly.setVisibility(View.GONE);
            textProxyNameConByAdminOnly.setText("");
        }
    }


    /**
     * Loads an English drug-name contribution. The contribution is reloaded by id and its getId4()
     * is used as the drug key. The screen fills only if the contribution id, the drug key and the
     * loaded drug's own id are all positive; it then shows the drug's Arabic name and pack as
     * context and puts the proposed English name in the box.
     */
    private void checkDrugNameEn() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (checkDrug(getString(R.string.not_connect_option_new), modelConAll != null)) {
            // Each condition goes through checkDrug in turn, so the first one that fails stops the
            // load and leaves the cleared screen.
            if (checkDrug(getString(R.string.not_connect_option_new), modelConAll.getModConInt().getId1() > 0)) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                if (checkDrug(getString(R.string.not_connect_option_new), modelDirDrug != null)) {
                    // The ternary yields true only when both the loaded drug's id and the drug key
                    // are positive.
                    if (checkDrug(getString(R.string.not_connect_option_new), (modelDirDrug.getModDirInt().getId1() <= 0 || modelConAll.getModConInt().getId4() <= 0) ? false : true)) {

                        // The proxy id comes from the contribution's getId6().
                        checkNameProxyFrag(modelConAll.getModConInt().getId6());

                        // Every mode labels the contributor from the contribution's getName6().
                        textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                        // In this mode the only inputs are the name box and the form selector.
                        linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);
                        linearSelectedFormConByAdminOnly.setVisibility(View.VISIBLE);

                        textForeConByAdminOnly.setVisibility(View.VISIBLE);
                        textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                        textNotaConByAdminOnly.setVisibility(View.VISIBLE);

                        textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_ar_no), modelDirDrug.getModDirStr().getName2(), 150));
                        textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.pack_note), modelDirDrug.getModDirStr().getName3(), 100));

                        textNotaConByAdminOnly.setText(getString(R.string.name_share_en));

                        // The proposed value stored in the contribution's getName2() is pre-filled
                        // for the admin to edit.
                        editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
                    }
                }
            }
        }
    }


    /**
     * Works like checkDrugNameEn, but with plain conditions instead of checkDrug and with the
     * languages swapped: the drug's English name is shown as context and the hint names the Arabic
     * field.
     */
    private void checkDrugNameAr() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0 && modelConAll.getModConInt().getId4() > 0) {

                checkNameProxyFrag(modelConAll.getModConInt().getId6());

                textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);
                linearSelectedFormConByAdminOnly.setVisibility(View.VISIBLE);

                textForeConByAdminOnly.setVisibility(View.VISIBLE);
                textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                textNotaConByAdminOnly.setVisibility(View.VISIBLE);

                textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_en_no), modelDirDrug.getModDirStr().getName1(), 150));
                textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.pack_note), modelDirDrug.getModDirStr().getName3(), 100));

                textNotaConByAdminOnly.setText(getString(R.string.name_share_ar));

                editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
            }
        }
    }


    /**
     * Loads a pack-name contribution. The drug's English and Arabic names are shown as context,
     * and the pack selector takes the place of the form selector. The drug key in getId4() must be
     * positive before the lookup runs.
     */
    private void checkPackName() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId4() > 0) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0) {

                    checkNameProxyFrag(modelConAll.getModConInt().getId6());

                    textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                    linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);
                    linearSelectedPackConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setVisibility(View.VISIBLE);
                    textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                    textNotaConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_en_no), modelDirDrug.getModDirStr().getName1(), 150));
                    textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_ar_no), modelDirDrug.getModDirStr().getName2(), 150));

                    textNotaConByAdminOnly.setText(getString(R.string.pack_name));

                    editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
                }
            }
        }
    }


    /**
     * Loads a change of the drug's scientific record. getId5() must be positive and not 10 before
     * the scientific lookup, and the loaded record's own id must meet the same rule. No edit box
     * is shown: the admin sees the drug names, the proposed composition and its use text, and can
     * only accept or reject.
     */
    private void checkUpdaetScientificDrugId() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId4() > 0 && modelConAll.getModConInt().getId5() > 0 && modelConAll.getModConInt().getId5() != 10) {
                // Both lookups run before either result is tested; if either returns null, nothing
                // is shown.
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                ModelDirDrug modelDirScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), modelConAll.getModConInt().getId5());
                if (modelDirDrug != null && modelDirScientific != null) {
                    if (modelDirDrug.getModDirInt().getId1() > 0 && modelDirScientific.getModDirInt().getId1() > 0 && modelDirScientific.getModDirInt().getId1() != 10) {

                        checkNameProxyFrag(modelConAll.getModConInt().getId6());

                        textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                        textForeConByAdminOnly.setVisibility(View.VISIBLE);
                        textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                        textThirdConByAdminOnly.setVisibility(View.VISIBLE);
                        textFourthConByAdminOnly.setVisibility(View.VISIBLE);

                        textForeConByAdminOnly.setText(modelDirDrug.getModDirStr().getName1());
                        textSecondConByAdminOnly.setText(modelDirDrug.getModDirStr().getName2());

                        // The composition label and the scientific record's name1 and name2 sit on
                        // separate lines and are passed to strLenEmp with 600. The fourth line
                        // below starts with a newline to set it apart from this one.
                        textThirdConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.this_composition_name) + "\n" +
                                modelDirScientific.getModDirStr().getName1() + "\n" +
                                modelDirScientific.getModDirStr().getName2(), 600));

                        textFourthConByAdminOnly.setText(CheckAllApp.strLenEmp("\n" +
                                getString(R.string.the_use_note) + "\n" +
                                modelDirScientific.getModDirStr().getName4(), 200));

                    }
                }

            }
        }
    }


    /**
     * Loads a change of the drug's company link. getId7() is the company key and must be positive
     * and not 10, as must the loaded company's own id. As in the scientific mode, nothing is
     * editable.
     */
    private void checkUpdaetCompDrugId() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId4() > 0 && modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                if (modelDirDrug != null && modelDirCompany != null) {
                    if (modelDirDrug.getModDirInt().getId1() > 0 && modelDirCompany.getModDirInt().getId1() > 0 && modelDirCompany.getModDirInt().getId1() != 10) {

                        checkNameProxyFrag(modelConAll.getModConInt().getId6());

                        textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                        textForeConByAdminOnly.setVisibility(View.VISIBLE);
                        textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                        textThirdConByAdminOnly.setVisibility(View.VISIBLE);
                        textFourthConByAdminOnly.setVisibility(View.VISIBLE);

                        textForeConByAdminOnly.setText(modelDirDrug.getModDirStr().getName1());
                        textSecondConByAdminOnly.setText(modelDirDrug.getModDirStr().getName2());

                        // Company name1 and name2 go under the production_country_note label, and
                        // name3 and name4 under country_pro_note below.
                        textThirdConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.production_country_note) + "\n" +
                                modelDirCompany.getModDirStr().getName1() + "\n" +
                                modelDirCompany.getModDirStr().getName2(), 400));

                        textFourthConByAdminOnly.setText(CheckAllApp.strLenEmp("\n" +
                                getString(R.string.country_pro_note) + "\n" +
                                modelDirCompany.getModDirStr().getName3() + "\n" +
                                modelDirCompany.getModDirStr().getName4(), 200));

                    }
                }
            }
        }
    }


    /**
     * Loads a contribution that sets the use text of a scientific record. Only getId5() and the
     * scientific record are checked: there is no drug lookup, and the proxy line is not refreshed,
     * so it stays hidden from emptyAndCloseAllView. The record's two names are shown as context
     * and the proposed text goes into the box.
     */
    private void checkTheUseName() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId5() > 0 && modelConAll.getModConInt().getId5() != 10) {
                ModelDirDrug modelDirScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), modelConAll.getModConInt().getId5());
                if (modelDirScientific != null && modelDirScientific.getModDirInt().getId1() > 0
                        && modelDirScientific.getModDirInt().getId1() != 10) {

                    textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                    linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setVisibility(View.VISIBLE);
                    textSecondConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirScientific.getModDirStr().getName1(), 300));
                    textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirScientific.getModDirStr().getName2(), 300));

                    textNotaConByAdminOnly.setText(getString(R.string.the_use_name));

                    editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
                }
            }
        }
    }

    /**
     * Loads a company English-name contribution. It shows company name2, name3 and name4 as
     * context, leaving out name1, which updateNameCompanyEn requires to be empty.
     */
    private void checkNameCompanyEn() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                        && modelDirCompany.getModDirInt().getId1() != 10) {

                    textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                    linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setVisibility(View.VISIBLE);
                    textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                    textThirdConByAdminOnly.setVisibility(View.VISIBLE);
                    textNotaConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName2(), 200));
                    textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName3(), 200));
                    textThirdConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName4(), 200));

                    textNotaConByAdminOnly.setText(getString(R.string.pro_name_en));

                    // The admin edits the proposed name here before accepting.
                    editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
                }
            }
        }
    }


    /**
     * Arabic twin of checkNameCompanyEn. It shows name1, name3 and name4, leaving out name2, which
     * updateNameCompanyAr requires to be empty.
     */
    private void checkNameCompanyAr() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                        && modelDirCompany.getModDirInt().getId1() != 10) {

                    textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                    linearEditTextDataConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setVisibility(View.VISIBLE);
                    textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                    textThirdConByAdminOnly.setVisibility(View.VISIBLE);
                    textNotaConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName1(), 200));
                    textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName3(), 200));
                    textThirdConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName4(), 200));

                    textNotaConByAdminOnly.setText(getString(R.string.pro_name_ar));

                    editNameConByAdminOnly.setText(modelConAll.getModConStr().getName2());
                }
            }
        }
    }


    /**
     * Loads a country contribution for a company. The company's two names are shown beside the
     * contribution's own getName2() and getName3(). No edit box is shown, so the stored values are
     * accepted or rejected as they are.
     */
    private void checkCountryName() {
        ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
        if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
            if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                        && modelDirCompany.getModDirInt().getId1() != 10) {

                    textUserNameConByAdminOnly.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName6(), 100));

                    textForeConByAdminOnly.setVisibility(View.VISIBLE);
                    textSecondConByAdminOnly.setVisibility(View.VISIBLE);
                    textThirdConByAdminOnly.setVisibility(View.VISIBLE);
                    textFourthConByAdminOnly.setVisibility(View.VISIBLE);

                    textForeConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName1(), 200));
                    textSecondConByAdminOnly.setText(CheckAllApp.strLenEmp(modelDirCompany.getModDirStr().getName2(), 200));
                    textThirdConByAdminOnly.setText(CheckAllApp.strLenEmp(modelConAll.getModConStr().getName2(), 200));
                    textFourthConByAdminOnly.setText(CheckAllApp.strLenEmp(modelConAll.getModConStr().getName3(), 200));

                }
            }
        }
    }


    /**
     * Accept-button handler that dispatches on the same nine keys as
     * setCheckDataUpdatDrugModelAdmin. Nothing happens when no contribution is loaded or the key
     * is unknown.
     */
    private void setAcceptData() {
        if (modelUpAdmin != null) {
            switch (modelUpAdmin.getModKey()) {
                case "drugNameEn":
                    updateDrugNameEn();
                    break;

                case "drugNameAr":
                    updateDrugNameAr();
                    break;

                case "packName":
                    updatePackName();
                    break;

                case "updaetScientificDrugId":
                    updateScientificDrugId();
                    break;

                case "updaetCompDrugId":
                    updateUpdaetCompDrugId();
                    break;

                case "theUseName":
                    updateTheUseName();
                    break;


                case "nameCompanyEn":
                    updateNameCompanyEn();
                    break;

                case "nameCompanyAr":
                    updateNameCompanyAr();
                    break;


                case "countryName":
                    updateCountryName();
                    break;

            }
        }
    }


    /**
     * Accepts an English drug name. Every stored fact is re-read rather than taken from the
     * screen, so a record that changed after loading is judged afresh. The gates run in this
     * order: admin role, contribution id, drug lookup, the drug's name1 still empty, then
     * texLength on the edited text with 2 and 250. Only after all of them pass is the text written
     * with the admin's user id and the host told to end the screen.
     */
    private void updateDrugNameEn() {
        // roleAdminOver is read from a fresh CheckUser on each click. Without that role this
        // method writes nothing and shows nothing.
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                if (modelDirDrug != null) {
                    // Spacing is normalised before the checks, so the length test and the saved
                    // value use the same collapsed text. The box keeps this form even if a later
                    // check fails.
                    editName();
                    // The condition passed in is isEmpty(), so a drug that already has an English
                    // name blocks the accept.
                    if (modelDirDrug.getModDirInt().getId1() > 0 && modelConAll.getModConInt().getId4() > 0
                            && checkDrug(getString(R.string.eixet_data), modelDirDrug.getModDirStr().getName1().isEmpty())) {

                        // The trimmed text is what gets measured. texLength also receives the
                        // empty, short and long message ids.
                        if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(), R.string.text_general_empty,
                                2, 250, R.string.text_general_short, R.string.text_general_long)) {

                            CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                    new CheckUser(getActivity()).userId(),
                                    editNameConByAdminOnly.getText().toString().trim());

                            // The host hears only about a completed write. Every failed gate
                            // leaves the screen open with the admin's text in place.
                            interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                        }

                    }
                }
            }
        }
    }


    /**
     * Arabic counterpart of updateDrugNameEn: the drug's name2 must still be empty, and the limits
     * are again 2 and 250.
     */
    private void updateDrugNameAr() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                if (modelDirDrug != null) {
                    editName();
                    if (modelDirDrug.getModDirInt().getId1() > 0 && modelConAll.getModConInt().getId4() > 0
                            && checkDrug(getString(R.string.eixet_data), modelDirDrug.getModDirStr().getName2().isEmpty())) {

                        if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(), R.string.text_general_empty,
                                2, 250, R.string.text_general_short, R.string.text_general_long)) {

                            CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                    new CheckUser(getActivity()).userId(),
                                    editNameConByAdminOnly.getText().toString().trim());

                            interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                        }

                    }
                }
            }
        }
    }


    /**
     * Pack counterpart: the drug's name3 must still be empty, and texLength gets 1 and 50 instead
     * of 2 and 250.
     */
    private void updatePackName() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                if (modelDirDrug != null) {
                    editName();
                    if (modelDirDrug.getModDirInt().getId1() > 0 && modelConAll.getModConInt().getId4() > 0
                            && checkDrug(getString(R.string.eixet_data), modelDirDrug.getModDirStr().getName3().isEmpty())) {

                        if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(), R.string.text_general_empty,
                                1, 50, R.string.text_general_short, R.string.text_general_long)) {

                            CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                    new CheckUser(getActivity()).userId(),
                                    editNameConByAdminOnly.getText().toString().trim());

                            interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                        }

                    }
                }
            }
        }
    }


    /**
     * Accepts a scientific-link change with no text. After the same role and id checks as
     * checkUpdaetScientificDrugId, it writes the acceptAdmin decision for the contribution id; the
     * box is never read.
     */
    private void updateScientificDrugId() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId4() > 0 && modelConAll.getModConInt().getId5() > 0
                        && modelConAll.getModConInt().getId5() != 10) {
                    ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                    ModelDirDrug modelDirScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), modelConAll.getModConInt().getId5());
                    if (modelDirDrug != null && modelDirScientific != null
                            && modelDirDrug.getModDirInt().getId1() > 0
                            && modelDirScientific.getModDirInt().getId1() > 0
                            && modelDirScientific.getModDirInt().getId1() != 10) {

                        // Only the contribution id, the admin id and acceptAdmin are passed, so
                        // the stored contribution itself must carry the change.
                        CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                new CheckUser(getActivity()).userId(), "acceptAdmin");

                        interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                    }

                }
            }
        }
    }


    /**
     * Company-link counterpart of updateScientificDrugId, with getId7() and the company lookup in
     * place of the scientific ones.
     */
    private void updateUpdaetCompDrugId() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId4() > 0 && modelConAll.getModConInt().getId7() > 0
                        && modelConAll.getModConInt().getId7() != 10) {
                    ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), modelConAll.getModConInt().getId4());
                    ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                    if (modelDirDrug != null && modelDirCompany != null
                            && modelDirDrug.getModDirInt().getId1() > 0
                            && modelDirCompany.getModDirInt().getId1() > 0
                            && modelDirCompany.getModDirInt().getId1() != 10) {

                        CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                new CheckUser(getActivity()).userId(), "acceptAdmin");

                        interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                    }

                }
            }
        }
    }


    /**
     * Accepts use text for a scientific record, but only while that record's name4 is still empty.
     * The text goes to texLength with 10 and 400, the widest limits in this screen.
     */
    private void updateTheUseName() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId5() > 0 && modelConAll.getModConInt().getId5() != 10) {
                    ModelDirDrug modelDirScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), modelConAll.getModConInt().getId5());
                    if (modelDirScientific != null && modelDirScientific.getModDirInt().getId1() > 0
                            && modelDirScientific.getModDirInt().getId1() != 10) {
                        // Normalising runs only after both records pass, unlike the drug-name
                        // methods, which normalise before the drug id check.
                        editName();
                        if (checkDrug(getString(R.string.eixet_data), modelDirScientific.getModDirStr().getName4().isEmpty())) {

                            if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(),
                                    R.string.text_general_empty, 10, 400, R.string.text_general_short,
                                    R.string.text_general_long)) {

                                CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                        new CheckUser(getActivity()).userId(),
                                        editNameConByAdminOnly.getText().toString().trim());

                                interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Accepts a company English name while the company's name1 is still empty, with texLength
     * limits of 2 and 200.
     */
    private void updateNameCompanyEn() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                    ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                    if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                            && modelDirCompany.getModDirInt().getId1() != 10) {
                        editName();
                        if (checkDrug(getString(R.string.eixet_data), modelDirCompany.getModDirStr().getName1().isEmpty())) {

                            if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(),
                                    R.string.text_general_empty, 2, 200, R.string.text_general_short,
                                    R.string.text_general_long)) {

                                CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                        new CheckUser(getActivity()).userId(),
                                        editNameConByAdminOnly.getText().toString().trim());

                                interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Arabic counterpart of updateNameCompanyEn, gated on the company's name2 instead of name1.
     */
    private void updateNameCompanyAr() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                    ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                    if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                            && modelDirCompany.getModDirInt().getId1() != 10) {
                        editName();
                        if (checkDrug(getString(R.string.eixet_data), modelDirCompany.getModDirStr().getName2().isEmpty())) {

                            if (CheckAllApp.texLength(getActivity(), editNameConByAdminOnly.getText().toString().trim(),
                                    R.string.text_general_empty, 2, 200, R.string.text_general_short,
                                    R.string.text_general_long)) {

                                CheckSQLiteUser.updateNameAcceptAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                        new CheckUser(getActivity()).userId(),
                                        editNameConByAdminOnly.getText().toString().trim());

                                interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Accepts a country contribution with no text, and only while the company has neither name3
     * nor name4.
     */
    private void updateCountryName() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId1() > 0) {
                if (modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10) {
                    ModelDirDrug modelDirCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), modelConAll.getModConInt().getId7());
                    if (modelDirCompany != null && modelDirCompany.getModDirInt().getId1() > 0
                            && modelDirCompany.getModDirInt().getId1() != 10) {
                        // Both fields must be empty; one filled field is enough to block the
                        // accept.
                        if (checkDrug(getString(R.string.eixet_data),
                                modelDirCompany.getModDirStr().getName3().isEmpty() && modelDirCompany.getModDirStr().getName4().isEmpty())) {

                            // No box text is passed here, only the contribution id, the admin id
                            // and acceptAdmin.
                            CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                                    new CheckUser(getActivity()).userId(), "acceptAdmin");

                            interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                        }

                    }
                }
            }
        }
    }


    /**
     * Appends a chosen dosage form to the name in the box: for example, "Paracetamol" plus the
     * form "Tablet" gives "Paracetamol Tablet". An empty box is refused with the info_name_form
     * toast, so a name must be typed before a form can be added.
     */
    private void checkAddFromDrug(String nameForm) {

        if (!editNameConByAdminOnly.getText().toString().trim().isEmpty()) {

            if (!editNameConByAdminOnly.getText().toString().trim().isEmpty()) {
                // MessageFormat joins the trimmed text and the form name with a single space.
                // Picking twice appends twice, for example "Paracetamol Tablet Tablet".
                editNameConByAdminOnly.setText(MessageFormat.format("{0} {1}", editNameConByAdminOnly.getText().toString().trim(), nameForm));
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.info_name_form);
        }

    }


    /**
     * Asks for confirmation before rejecting. Only a positive answer reaches setCancelData, so
     * dismissing the dialog writes nothing.
     */
    private void dataCancelDialog() {
        CheckAllApp.setShowDialog(getActivity(), confirm -> {
            if (confirm) {
                setCancelData();
            }
        }, getString(R.string.yes_role), getString(R.string.yes), getString(R.string.ignore));
    }


    /**
     * Rejects the contribution in any mode. If the user has the admin role and the loaded
     * contribution still exists by id, it writes cancelAdmin with the admin's user id and tells
     * the host to end the screen.
     */
    private void setCancelData() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (modelUpAdmin != null) {
                ModelConAll modelConAll = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(), modelUpAdmin.getModConInt().getId1());
                if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {

                    CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(),
                            new CheckUser(getActivity()).userId(), "cancelAdmin");

                    interFaceConUser.onConData(new ModelConAll("endFragAddUpDrugByAdmin"));
                }

            }
        }
    }


    /**
     * Receives picks from both child searches. The key tells which search answered, matching the
     * key each selector put in its ModelData.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            switch (modelGeneral.getKeyModel()) {
                case "drugFormSelectedAddUpDrugByAdmin":
                    // A name1 of setNotData means nothing was picked, so the box is left as it is.
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        getFormConDrugEnAr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2());
                    }
                    break;

                case "drugPackSelectedAddUpDrugByAdmin":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        getDataPackDrug(modelGeneral.getModelStr().getName1());
                    }
                    break;
            }
        }
    }


    /**
     * Collapses runs of spaces in the box and trims it, writing the text back after each step. The
     * passes go from five spaces down to two. Six spaces between words become two after the
     * five-space pass (five replaced by one, plus the leftover one), then one after the two-space
     * pass. Nine spaces go 9 to 5, then to 2 after the four-space pass, then to 1.
     */
    private void editName() {
        editNameConByAdminOnly.setText(editNameConByAdminOnly.getText().toString().trim());
        editNameConByAdminOnly.setText(editNameConByAdminOnly.getText().toString().replaceAll(" {5}", " ").trim());
        editNameConByAdminOnly.setText(editNameConByAdminOnly.getText().toString().replaceAll(" {4}", " ").trim());
        editNameConByAdminOnly.setText(editNameConByAdminOnly.getText().toString().replaceAll(" {3}", " ").trim());
        editNameConByAdminOnly.setText(editNameConByAdminOnly.getText().toString().replaceAll(" {2}", " ").trim());
    }


    /**
     * Sends a condition and a message string through CheckAllApp.setCheckBool. Callers continue
     * only when it returns true.
     */
    private boolean checkDrug(String key, boolean setCheck) {
        return CheckAllApp.setCheckBool(getActivity(), key, setCheck);
    }


    /**
     * Shows a child search in the frame, replacing any earlier one. commit() schedules the
     * transaction rather than running it at once, and a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameAddUpdateNameEnArAndPackDrugAdminFragId, fragment).
                    commit();
        }
    }

}
