/*
 * Lets an admin review one drug-addition request that a user contributed, edit its names and pack,
 * and then accept or cancel it. setDataNewAddCartDrug clears the screen, loads the request row by
 * id through CheckSQLiteUser, and fills the drug, scientific, company and proxy views from it and
 * from the drug directory tables. Picker and list screens open as child fragments in one frame and
 * report back through onStartDataFrag. Accepting normalizes and validates the text, then writes
 * it. Accepting, cancelling and closing each end by sending a keyed ModelConAll to the host
 * activity.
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

/**
 * Keeps the request being reviewed in conNewId and proxyId, which load, accept and cancel all
 * share, so the load step must run before accept or cancel can do anything.
 */
public class AddNewDrugConByAdminFrag extends Fragment {

    private InterFaceConUser interFaceConUser;
    private TextView textUserName, textTypeCon, textNameProxyAr, textNameProxyEn;
    private EditText editNameDrugEnConByAdminAddNewCart, editNameDrugArConByAdminAddNewCart, editPackDrugConByAdminAddNewCart;
    private TextView textScientificNameEnConByAdminAddNewCart, textScientificNameArConByAdminAddNewCart,
            textScientificTheUesConByAdminAddNewCart, textScientificTheUesNotaConByAdminAddNewCart;
    private TextView textCompanyNameEnConByAdminAddNewCart, textCompanyNameArConByAdminAddNewCart,
            textCountryNameNotaConByAdminAddNewCart, textCountryNameEnConByAdminAddNewCart, textCountryNameArConByAdminAddNewCart;

    /**
     * conNewId is the request row id, and 0 means nothing is loaded. proxyId is set only for
     * requests that name a proxy already in the directory, and it stays 0 otherwise.
     */
    private int conNewId, proxyId;


    /**
     * The framework re-creates fragments through this constructor, so the request to show arrives
     * later through setDataNewAddCartDrug rather than as an argument.
     */
    public AddNewDrugConByAdminFrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_new_drug_con_by_admin_frag, container, false);

        // The host activity must implement InterFaceConUser or this cast throws
        // ClassCastException; every result of this screen leaves through that interface.
        interFaceConUser = (InterFaceConUser) getActivity();

        textUserName = rootView.findViewById(R.id.textUserNameNewDrugConByAdminOnlyId);
        textTypeCon = rootView.findViewById(R.id.textTypeNewDrugConByAdminOnlyId);
        textNameProxyAr = rootView.findViewById(R.id.textNameProxyArNewDrugConByAdminOnlyId);
        textNameProxyEn = rootView.findViewById(R.id.textNameProxyEnNewDrugConByAdminOnlyId);

        LinearLayout linearButAcceptDataAdd = rootView.findViewById(R.id.linearButAcceptDataAddAddNewDrugConByAdminOnlyId);
        LinearLayout linearButCancelDataAdd = rootView.findViewById(R.id.linearButCancelDataAddNewDrugConByAdminOnlyId);
        LinearLayout linearImageButClose = rootView.findViewById(R.id.linearImageButCloseAddNewDrugConByAdminOnlyId);

        LinearLayout linearCheckConDrugAllByProxy = rootView.findViewById(R.id.linearCheckConDrugAllByProxyId),
                linearCheckConDrugAll = rootView.findViewById(R.id.linearCheckConDrugAllId);

        LinearLayout linearSelectedFormDrugConByAdminAddNewCart = rootView.findViewById(R.id.linearSelectedFormDrugConByAdminAddNewCartId),
                linearSelectedPackDrugConByAdminAddNewCart = rootView.findViewById(R.id.linearSelectedPackDrugConByAdminAddNewCartId);

        editNameDrugEnConByAdminAddNewCart = rootView.findViewById(R.id.editNameDrugEnConByAdminAddNewCartId);
        editNameDrugArConByAdminAddNewCart = rootView.findViewById(R.id.editNameDrugArConByAdminAddNewCartId);
        editPackDrugConByAdminAddNewCart = rootView.findViewById(R.id.editPackDrugConByAdminAddNewCartId);

        textScientificNameEnConByAdminAddNewCart = rootView.findViewById(R.id.textScientificNameEnConByAdminAddNewCartId);
        textScientificNameArConByAdminAddNewCart = rootView.findViewById(R.id.textScientificNameArConByAdminAddNewCartId);
        textScientificTheUesConByAdminAddNewCart = rootView.findViewById(R.id.textScientificTheUesConByAdminAddNewCartId);
        textScientificTheUesNotaConByAdminAddNewCart = rootView.findViewById(R.id.textScientificTheUesNotaConByAdminAddNewCartId);

        textCompanyNameEnConByAdminAddNewCart = rootView.findViewById(R.id.textCompanyNameEnConByAdminAddNewCartId);
        textCompanyNameArConByAdminAddNewCart = rootView.findViewById(R.id.textCompanyNameArConByAdminAddNewCartId);
        textCountryNameNotaConByAdminAddNewCart = rootView.findViewById(R.id.textCountryNameNotaConByAdminAddNewCartId);
        textCountryNameEnConByAdminAddNewCart = rootView.findViewById(R.id.textCountryNameEnConByAdminAddNewCartId);
        textCountryNameArConByAdminAddNewCart = rootView.findViewById(R.id.textCountryNameArConByAdminAddNewCartId);

        // Both pickers pass this::onStartDataFrag as their callback, and the key in ModelData is
        // what onStartDataFrag later switches on to route the chosen value.
        linearSelectedFormDrugConByAdminAddNewCart.setOnClickListener(view -> {
            ModelData modelData = new ModelData("setNewSelectedFormDrugByAdmin",
                    2, 2, true, true, false);
            // The form picker gets its rows from SetReadRowJsonFile.listFromDrug, while the pack
            // picker below asks SearchGeneralRunFrag for the list named "listPackDrug".
            getByFragment(new SearchGeneralFrag(this::onStartDataFrag, modelData, SetReadRowJsonFile.listFromDrug(getActivity())));
        });

        linearSelectedPackDrugConByAdminAddNewCart.setOnClickListener(view -> {
            ModelData modelData = new ModelData("setNewSelectedPackDrugByAdmin",
                    1, 1, false, true, false);
            getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, modelData, "listPackDrug", 0));
        });

        linearCheckConDrugAllByProxy.setOnClickListener(view -> setLinearCheckConDrugAllByProxy());

        linearCheckConDrugAll.setOnClickListener(view -> setLinearCheckConDrugAll());

        linearButAcceptDataAdd.setOnClickListener(view -> setButAddNewDrugAccept());

        linearButCancelDataAdd.setOnClickListener(view -> dataCancelDialog());

        // Closing only tells the activity to close the screen; the fields and ids are not reset
        // here, and the next load resets them instead.
        linearImageButClose.setOnClickListener(view -> interFaceConUser.onConData(new ModelConAll("closeFragAddNewDrugCartByAdmin")));

        return rootView;
    }
    /**
     * Ignores a null result. A first name equal to "setNotData" means nothing was chosen and
     * leaves the fields as they are. Only the form and pack keys have a case, so results under any
     * other key return without change.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            switch (modelGeneral.getKeyModel()) {
                case "setNewSelectedFormDrugByAdmin":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        setNewSelectedFormDrug(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2());
                    }
                    break;
                case "setNewSelectedPackDrugByAdmin":
                    if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        setNewSelectedPackDrug(modelGeneral.getModelStr().getName1());
                    }
                    break;
            }
        }
    }

    private void setNewSelectedFormDrug(String nameEn, String nameAr) {
        if (nameEn != null && nameAr != null) {
            checkAddFromCartDrugEnAr(nameEn,nameAr);
        }
    }

    /**
     * The chosen pack name replaces the pack field's whole text.
     */
    private void setNewSelectedPackDrug(String namePack) {
        if (namePack != null) {
            trimNamePack();
            editPackDrugConByAdminAddNewCart.setText(namePack);
        }
    }

    /**
     * replace() swaps out whatever child fragment is in the frame, so only one picker or list is
     * shown at a time.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewDrugConByAdminFragId, fragment).commit();
        }
    }



    /**
     * The per-proxy check list needs proxyId > 0, which only a loaded "addDrugNameByProxyId"
     * request provides; in any other case it shows the not_data toast.
     */
    private void setLinearCheckConDrugAllByProxy() {
        if (proxyId > 0) {
            ModelData modelData = new ModelData("setShowCheckNewDrugByProxyId",
                    4, 4, false, true, false);
            getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, modelData, "listDrugProxyOtherTenByProxyId", proxyId));
        } else {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data));
        }
    }

    /**
     * Opens the list named "listDrugProxy" with 0 as its id, so it does not depend on which
     * request is loaded.
     */
    private void setLinearCheckConDrugAll() {
        ModelData modelData = new ModelData("setShowCheckNewDrugAllId",
                4, 4, false, true, false);
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, modelData, "listDrugProxy", 0));
    }

    /**
     * Returns the screen to its empty state by removing the child fragment, zeroing both ids,
     * clearing the text fields and hiding the optional scientific, company and country rows. The
     * English scientific and company names show the show_not_name placeholder instead of being
     * hidden.
     */
    private void closeLinearNewAddCart() {
        CheckFragment.removeFragActivityOne(getChildFragmentManager());

        conNewId = 0;
        proxyId = 0;
        textUserName.setText("");
        textTypeCon.setText("");
        editNameDrugEnConByAdminAddNewCart.setText("");
        editNameDrugArConByAdminAddNewCart.setText("");
        editPackDrugConByAdminAddNewCart.setText("");
        textScientificNameEnConByAdminAddNewCart.setText(getString(R.string.show_not_name));
        textScientificNameArConByAdminAddNewCart.setText("");
        textScientificNameArConByAdminAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaConByAdminAddNewCart.setVisibility(View.GONE);
        textScientificTheUesConByAdminAddNewCart.setText("");
        textScientificTheUesConByAdminAddNewCart.setVisibility(View.GONE);
        textCompanyNameEnConByAdminAddNewCart.setText(getString(R.string.show_not_name));
        textCountryNameNotaConByAdminAddNewCart.setVisibility(View.GONE);
        textCompanyNameArConByAdminAddNewCart.setText("");
        textCompanyNameArConByAdminAddNewCart.setVisibility(View.GONE);
        textCountryNameEnConByAdminAddNewCart.setText("");
        textCountryNameEnConByAdminAddNewCart.setVisibility(View.GONE);
        textCountryNameArConByAdminAddNewCart.setText("");
        textCountryNameArConByAdminAddNewCart.setVisibility(View.GONE);

        textNameProxyAr.setText("");
        textNameProxyEn.setText("");
    }

    /**
     * Runs the reset first so that data from an earlier request cannot remain when the new row is
     * missing or only partly filled. Each step is gated by checkNewData: for example, rowAdminNote
     * 0 fails the first check, so nothing is read and the screen stays empty. It uses views set in
     * onCreateView, so it must run after the view exists.
     */
    void setDataNewAddCartDrug(int rowAdminNote) {
        closeLinearNewAddCart();
        conNewId = rowAdminNote;
        if (checkNewData(getString(R.string.not_stand_add), conNewId > 0)) {
            ModelConAll modelConAll = CheckSQLiteUser.setAddNewDrugAdminById(getActivity(), conNewId);
            if (checkNewData(getString(R.string.not_stand_add), modelConAll != null)) {
                if (checkNewData(getString(R.string.not_stand_add), modelConAll.getModConInt().getId1() > 0)) {
                    // Ids 6 and 8 of the row point to a scientific entry and a company entry, and
                    // each is looked up only when it is positive and not 10.
                    if (modelConAll.getModConInt().getId6() > 0 && modelConAll.getModConInt().getId6() != 10) {
                        setScientificDrug(modelConAll.getModConInt().getId6());
                    }
                    if (modelConAll.getModConInt().getId8() > 0 && modelConAll.getModConInt().getId8() != 10) {
                        setCompanyDrug(modelConAll.getModConInt().getId8());
                    }
                    // The row's first string picks how the proxy is found; any other value leaves
                    // only the scientific and company parts filled.
                    switch (modelConAll.getModConStr().getName1()) {
                        case "addDrugNameByNewProxy":
                            // Here the proxy is itself a pending contribution: id 2 is its request
                            // row, and its Arabic and English names come from that row's second
                            // and third strings. proxyId stays 0 in this branch.
                            if (checkNewData(getString(R.string.not_stand_add), modelConAll.getModConInt().getId2() > 0)) {
                                ModelConAll modelConAll1 = CheckSQLiteUser.setRowAddNewProxyAdminById(getActivity(), modelConAll.getModConInt().getId2());
                                if (checkNewData(getString(R.string.not_data), modelConAll1 != null && modelConAll1.getModConInt().getId1() > 0)) {
                                    textNameProxyAr.setText(modelConAll1.getModConStr().getName2());
                                    textNameProxyEn.setText(modelConAll1.getModConStr().getName3());
                                    textTypeCon.setText(MessageFormat.format("{0} {1}", getString(R.string.type_input_note), getString(R.string.input_add_new_drug_by_proxy_id)));
                                    // In both branches the contributor's name is string 5 of the
                                    // request row, passed to strLenEmp with a limit of 100.
                                    // Strings 2, 3 and 4 below seed the English name, the Arabic
                                    // name and the pack.
                                    textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName5(), 100));

                                    editNameDrugEnConByAdminAddNewCart.setText(modelConAll.getModConStr().getName2());
                                    editNameDrugArConByAdminAddNewCart.setText(modelConAll.getModConStr().getName3());
                                    editPackDrugConByAdminAddNewCart.setText(modelConAll.getModConStr().getName4());
                                }
                            }
                            break;
                        case "addDrugNameByProxyId":
                            // Here the proxy already exists in the directory: id 7 is looked up
                            // with getProxyOnlyArEn, and its id becomes proxyId, which enables the
                            // per-proxy check list.
                            if (checkNewData(getString(R.string.not_stand_add), modelConAll.getModConInt().getId7() > 0 && modelConAll.getModConInt().getId7() != 10)) {
                                ModelDirDrug modelDirDrug = SetDrugSQLite.getProxyOnlyArEn(getActivity(), modelConAll.getModConInt().getId7());
                                if (checkNewData(getString(R.string.not_data), modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0)) {
                                    proxyId = modelDirDrug.getModDirInt().getId1();
                                    textNameProxyAr.setText(modelDirDrug.getModDirStr().getName1());
                                    textNameProxyEn.setText(modelDirDrug.getModDirStr().getName2());
                                    textTypeCon.setText(MessageFormat.format("{0} {1}", getString(R.string.type_input_note), getString(R.string.input_add_new_drug_by_proxy_id)));
                                    textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note), modelConAll.getModConStr().getName5(), 100));

                                    editNameDrugEnConByAdminAddNewCart.setText(modelConAll.getModConStr().getName2());
                                    editNameDrugArConByAdminAddNewCart.setText(modelConAll.getModConStr().getName3());
                                    editPackDrugConByAdminAddNewCart.setText(modelConAll.getModConStr().getName4());
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fills the scientific block only when the lookup returns an entry whose id is positive and
     * not 10; otherwise the placeholder from the reset stays. Names and uses are passed to
     * strLenEmp with a limit of 300.
     */
    private void setScientificDrug(int scientificId) {
        ModelDirDrug modelDirDrug = SetDrugSQLite.setModScientificOnlyId(getActivity(), scientificId);
        if (modelDirDrug != null) {
            if (modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() != 10) {

                textScientificNameEnConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 300));
                textScientificNameArConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 300));
                textScientificNameArConByAdminAddNewCart.setVisibility(View.VISIBLE);
                textScientificTheUesNotaConByAdminAddNewCart.setVisibility(View.VISIBLE);
                textScientificTheUesConByAdminAddNewCart.setVisibility(View.VISIBLE);
                textScientificTheUesConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 300));
            }
        }
    }

    /**
     * Same guard as the scientific lookup, with a limit of 200. The country line and its label
     * appear only when both the English and Arabic country strings are non-empty.
     */
    private void setCompanyDrug(int companyId) {
        ModelDirDrug modelDirDrug = SetDrugSQLite.setModCompanyOnlyId(getActivity(), companyId);
        if (modelDirDrug != null) {
            if (modelDirDrug.getModDirInt().getId1() > 0 && modelDirDrug.getModDirInt().getId1() != 10) {

                textCompanyNameEnConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 200));
                textCompanyNameArConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 200));
                textCompanyNameArConByAdminAddNewCart.setVisibility(View.VISIBLE);
                if (!modelDirDrug.getModDirStr().getName3().isEmpty() && !modelDirDrug.getModDirStr().getName4().isEmpty()) {
                    textCountryNameNotaConByAdminAddNewCart.setVisibility(View.VISIBLE);
                    textCountryNameEnConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 200));
                    textCountryNameArConByAdminAddNewCart.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 200));
                    textCountryNameEnConByAdminAddNewCart.setVisibility(View.VISIBLE);
                    textCountryNameArConByAdminAddNewCart.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Normalizes both name fields first, so the checkBooStr tests see the cleaned text. Each field
     * that passes checkBooStr is combined with the chosen name through strCheckTotStr. When
     * neither field passes, no field changes and the info_name_ar_en_fires toast is shown.
     */
    private void checkAddFromCartDrugEnAr(String nameEn,String nameAr) {
        trimNameEn();
        trimNameAr();
        if (CheckAllApp.checkBooStr(editNameDrugEnConByAdminAddNewCart.getText().toString().trim()) || CheckAllApp.checkBooStr(editNameDrugArConByAdminAddNewCart.getText().toString().trim())) {
            if (CheckAllApp.checkBooStr(editNameDrugEnConByAdminAddNewCart.getText().toString().trim())) {
                editNameDrugEnConByAdminAddNewCart.setText(CheckAllApp.strCheckTotStr(editNameDrugEnConByAdminAddNewCart.getText().toString().trim(), nameEn));
            }
            if (CheckAllApp.checkBooStr(editNameDrugArConByAdminAddNewCart.getText().toString().trim())) {
                editNameDrugArConByAdminAddNewCart.setText(CheckAllApp.strCheckTotStr(editNameDrugArConByAdminAddNewCart.getText().toString().trim(), nameAr));
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), R.string.info_name_ar_en_fires);
        }
    }

    /**
     * Trims all three fields before validating, so the lengths are measured on normalized text.
     * With both names empty it stops with a toast. Otherwise the checks run in order: English name
     * 2 to 250, Arabic name 2 to 250, then pack 1 to 50. The first failing check ends it, and a
     * request must also be loaded.
     */
    private void setButAddNewDrugAccept() {
        trimNameEn();
        trimNameAr();
        trimNamePack();
        if (editNameDrugEnConByAdminAddNewCart.getText().toString().trim().isEmpty() && editNameDrugArConByAdminAddNewCart.getText().toString().trim().isEmpty()) {
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.info_add_name_ar_en));
        } else {
            if (CheckAllApp.texIsEmpty(getActivity(), editNameDrugEnConByAdminAddNewCart.getText().toString().trim(), 2, 250, R.string.text_en_short, R.string.text_en_long)) {
                if (CheckAllApp.texIsEmpty(getActivity(), editNameDrugArConByAdminAddNewCart.getText().toString().trim(), 2, 250, R.string.text_ar_short, R.string.text_ar_long)) {
                    if (CheckAllApp.texLength(getActivity(), editPackDrugConByAdminAddNewCart.getText().toString().trim(), R.string.text_pack_empty,1, 50, R.string.text_pack_short, R.string.text_pack_long)) {
                        if (checkNewData(getString(R.string.not_stand_add), conNewId > 0)) {
                            updateAddNewDrugAccept();
                        }
                    }
                }
            }
        }
    }

    /**
     * Rechecks the admin role and reloads the row by conNewId, so nothing is written if the role
     * check fails or the row cannot be found. The write carries the row id, the current user id
     * and the trimmed field text, and only then is the activity told the review ended.
     */
    private void updateAddNewDrugAccept() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (conNewId > 0) {
                ModelConAll modelConAll = CheckSQLiteUser.setAddNewDrugAdminById(getActivity(), conNewId);
                if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                    CheckSQLiteUser.updateAddNewDrugAcceptByAdmin(getActivity(), modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId(),
                            editNameDrugEnConByAdminAddNewCart.getText().toString().trim(), editNameDrugArConByAdminAddNewCart.getText().toString().trim(),
                            editPackDrugConByAdminAddNewCart.getText().toString().trim());
                    interFaceConUser.onConData(new ModelConAll("endAddNewDrugByAdmin"));
                }
            }
        }
    }

    /**
     * The cancel runs only when the dialog reports a positive answer; any other answer leaves the
     * request untouched.
     */
    private void dataCancelDialog() {
        CheckAllApp.setShowDialog(getActivity(), isOk -> {
                    if (isOk) {
                        setCancelDataAddNewDrug();
                    }
                }, getString(R.string.yes_role), getString(R.string.yes),
                getString(R.string.ignore));
    }

    /**
     * Uses the same role and row checks as accepting, but marks the request cancelled with the
     * admin's user id and does not write the edited fields.
     */
    private void setCancelDataAddNewDrug() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (conNewId > 0) {
                ModelConAll modelConAll = CheckSQLiteUser.setAddNewDrugAdminById(getActivity(), conNewId);
                if (modelConAll != null && modelConAll.getModConInt().getId1() > 0) {
                    CheckSQLiteUser.updateCancelNewDrugByAdmin(getActivity(), modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId());
                    interFaceConUser.onConData(new ModelConAll("endAddNewDrugByAdmin"));
                }
            }
        }
    }

    /**
     * Trims the ends, then replaces runs of exactly 5, 4, 3 and 2 spaces with one space, in that
     * order, trimming after each pass. For example, "a" followed by 7 spaces and "b": the 5 pass
     * leaves 3 spaces, the 4 pass finds no match, and the 3 pass leaves "a b". Only the space
     * character is matched, so tabs inside the text stay.
     */
    private void trimNameEn() {
        editNameDrugEnConByAdminAddNewCart.setText(editNameDrugEnConByAdminAddNewCart.getText().toString().trim());    // Check Space Front and End
        editNameDrugEnConByAdminAddNewCart.setText(editNameDrugEnConByAdminAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugEnConByAdminAddNewCart.setText(editNameDrugEnConByAdminAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugEnConByAdminAddNewCart.setText(editNameDrugEnConByAdminAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugEnConByAdminAddNewCart.setText(editNameDrugEnConByAdminAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space handling as trimNameEn, applied to the Arabic name field.
     */
    private void trimNameAr() {
        editNameDrugArConByAdminAddNewCart.setText(editNameDrugArConByAdminAddNewCart.getText().toString().trim());    // Check Space Front and End
        editNameDrugArConByAdminAddNewCart.setText(editNameDrugArConByAdminAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugArConByAdminAddNewCart.setText(editNameDrugArConByAdminAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugArConByAdminAddNewCart.setText(editNameDrugArConByAdminAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugArConByAdminAddNewCart.setText(editNameDrugArConByAdminAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space handling as trimNameEn, applied to the pack field, which the pack picker and the
     * accept check both rely on.
     */
    private void trimNamePack() {
        editPackDrugConByAdminAddNewCart.setText(editPackDrugConByAdminAddNewCart.getText().toString().trim());    // Check Space Front and End
        editPackDrugConByAdminAddNewCart.setText(editPackDrugConByAdminAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editPackDrugConByAdminAddNewCart.setText(editPackDrugConByAdminAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editPackDrugConByAdminAddNewCart.setText(editPackDrugConByAdminAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editPackDrugConByAdminAddNewCart.setText(editPackDrugConByAdminAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }


    /**
     * Returns the result of CheckAllApp.setCheckBool for the condition and message; callers use it
     * to decide whether to go on to the next step.
     */
    private boolean checkNewData(String checkText, boolean boolId) {
        return CheckAllApp.setCheckBool(getActivity(),checkText, boolId);
    }
}
