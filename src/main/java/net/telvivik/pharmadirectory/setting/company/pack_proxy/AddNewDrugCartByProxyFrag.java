/*
 * Shows a form where the current user, acting under a proxy user, enters English and Arabic drug
 * names and a pack, links a scientific name and a company, and then saves the result as a new
 * proxy drug row or as an update to an existing one. The typeKey string picks the mode both when
 * the form is filled and when it is saved, and id_2 names the row being edited. Four picker
 * fragments open in a child frame, and each hands its choice back through onStartDataFrag. That
 * method routes the choice by key to a method that fills the matching views, or sets the
 * scientificId and companyId fields. Saving trims the inputs and checks them in turn. It then
 * rejects duplicates through two lookups, writes through CheckSQLiteProxy, reports to the
 * InterFaceByProxy callback and removes the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

/**
 * Form fragment whose state lives in its views and in scientificId and companyId. Both fill modes
 * first reset those ids to 10, and they change only when a picker result or the stored row
 * supplies a usable id. The save methods write whatever the two ids hold at that moment.
 */
@SuppressWarnings({"FieldCanBeLocal", "SameParameterValue"})
public class AddNewDrugCartByProxyFrag extends Fragment {
    // "startDrugAddNewCartByProxy" clears the form and later inserts;
    // "startDrugUpdateAddNewCartByProxy" loads row id_2 and later updates it. Any other value
    // fills nothing, and on save it reaches the default branch with not_connect_option_new.
    private final String typeKey;
    // Row id used only in update mode; a value of 0 or below skips both loading the row and
    // updating it.
    private final int id_2;
    // 10 is the value that every reset path assigns, and the value that setNewSelectedScientificId
    // and setNewSelectedCompanyId refuse as an input id. Both fields are passed unchanged into the
    // insert or update.
    private int scientificId, companyId;
    // Action bar views, styled once by setCheckLayoutButAction; textErrorAction also receives
    // every validation and duplicate message from the save path.
    private View viewAction;
    // Wraps the whole input form; closeLinearNewAddCart hides it, and it is shown again only for a
    // new form or for a stored row that passes the ownership checks.
    private LinearLayout linearAllNewDrugCart;
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private EditText editNameDrugEnAddNewCart, editNameDrugArAddNewCart, editPackDrugAddNewCart;
    private TextView textScientificNameEnAddNewCart, textScientificNameArAddNewCart;
    private TextView textScientificTheUesAddNewCart, textScientificTheUesNotaAddNewCart;
    private TextView textCompanyNameEnAddNewCart, textCompanyNameArAddNewCart;
    private TextView textCountryNameNotaAddNewCart, textCountryNameEnAddNewCart, textCountryNameArAddNewCart;
    // Told once per successful save, with an end key and the row id; inserts report 0.
    private final InterFaceByProxy interFaceByProxy;

    // Passes nulls for the callback and typeKey, so an instance built this way cannot work alone;
    // onViewCreated checks for those nulls and removes the fragment.
    public AddNewDrugCartByProxyFrag() {
        this(null, null, 0);
    }

    // Arguments are held in final fields rather than in a Bundle, so they exist only on the
    // instance built here.
    AddNewDrugCartByProxyFrag(InterFaceByProxy interFaceByProxy, String typeKey, int id_2) {
        this.interFaceByProxy = interFaceByProxy;
        this.typeKey = typeKey;
        this.id_2 = id_2;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.add_new_drug_cart_by_proxy_frag, container, false);
    }

    // Looks up every view, wires the six click targets and styles the action bar before filling
    // the form by mode. The fill methods write into the fields looked up here, so this order must
    // hold.
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // re-created by the system without its callback or type
        if (interFaceByProxy == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        linearAllNewDrugCart = v.findViewById(R.id.linearAllNewDrugCartByProxyId);
        linearButAction = v.findViewById(R.id.linearButActionId);
        textButAction = v.findViewById(R.id.textButActionId);
        imageButAction = v.findViewById(R.id.imageButActionId);
        linearButClose = v.findViewById(R.id.linearButCloseId);
        imageButClose = v.findViewById(R.id.imageButCloseId);
        textErrorAction = v.findViewById(R.id.textErrorActionId);
        viewAction = v.findViewById(R.id.viewActionId);
        LinearLayout linearSelectedFormDrugAddNewCart = v.findViewById(R.id.linearButItemSelectedFormDrugId);
        LinearLayout linearSelectedPackDrugAddNewCart = v.findViewById(R.id.linearButItemSelectedPackDrugId);
        LinearLayout linearSelectedScientificDrugAddNewCart = v.findViewById(R.id.linearSelectedScientificDrugAddNewCartByProxyId);
        LinearLayout linearSelectedCompanyDrugAddNewCart = v.findViewById(R.id.linearSelectedCompanyDrugAddNewCartByProxyId);

        editNameDrugEnAddNewCart = v.findViewById(R.id.editNameDrugEnAddNewCartByProxyId);
        editNameDrugArAddNewCart = v.findViewById(R.id.editNameDrugArAddNewCartByProxyId);
        editPackDrugAddNewCart = v.findViewById(R.id.editTextItemSelectedPackDrugId);
        textScientificNameEnAddNewCart = v.findViewById(R.id.textScientificNameEnAddNewCartByProxyId);
        textScientificNameArAddNewCart = v.findViewById(R.id.textScientificNameArAddNewCartByProxyId);
        textScientificTheUesAddNewCart = v.findViewById(R.id.textScientificTheUesAddNewCartByProxyId);
        textScientificTheUesNotaAddNewCart = v.findViewById(R.id.textScientificTheUesNoteAddNewCartByProxyId);
        textCompanyNameEnAddNewCart = v.findViewById(R.id.textCompanyNameEnAddNewCartByProxyId);
        textCompanyNameArAddNewCart = v.findViewById(R.id.textCompanyNameArAddNewCartByProxyId);
        textCountryNameNotaAddNewCart = v.findViewById(R.id.textCountryNameNotaAddNewCartByProxyId);
        textCountryNameEnAddNewCart = v.findViewById(R.id.textCountryNameEnAddNewCartByProxyId);
        textCountryNameArAddNewCart = v.findViewById(R.id.textCountryNameArAddNewCartByProxyId);

        // Four rows open pickers, the action row saves, and the close row removes the form without
        // calling the callback.
        linearSelectedFormDrugAddNewCart.setOnClickListener(v1 -> setLinearSelectedFormDrugAddNewCart());
        linearSelectedPackDrugAddNewCart.setOnClickListener(v1 -> setLinearSelectedPackDrugAddNewCart());
        linearSelectedScientificDrugAddNewCart.setOnClickListener(v1 -> setLinearSelectedScientificDrugAddNewCart());
        linearSelectedCompanyDrugAddNewCart.setOnClickListener(v1 -> setLinearSelectedCompanyDrugAddNewCart());
        linearButAction.setOnClickListener(v1 -> setButSaevDataNewDrug());
        linearButClose.setOnClickListener(v1 -> setRemoveFrag());

        // Runs after the lookups above, because both calls use the view fields.
        setCheckLayoutButAction();
        setDataNewAddOrUpdateCartDrug(typeKey, id_2);
    }

    // Uses the action_add label in both add and update mode.
    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction,
                linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.action_add), true, true, true, 0, 0, 0, 0);
    }

    // A key that matches neither case leaves the form as the layout inflated it; typeKey was
    // already checked for null in onViewCreated.
    private void setDataNewAddOrUpdateCartDrug(String typeKey, int id_2) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "startDrugAddNewCartByProxy":
                    setDataNewAddCartDrug();
                    break;
                case "startDrugUpdateAddNewCartByProxy":
                    setDataUpdateAddCartDrug(id_2);
                    break;
            }
        }
    }

    // Add mode resets everything, then shows the form with empty fields; the three setText calls
    // repeat what the reset has already done.
    private void setDataNewAddCartDrug() {
        closeLinearNewAddCart();
        linearAllNewDrugCart.setVisibility(View.VISIBLE);
        editNameDrugEnAddNewCart.setText("");
        editNameDrugArAddNewCart.setText("");
        editPackDrugAddNewCart.setText("");
    }

    // Update mode reveals the form only when the loaded row's id1 equals id_2, its id3 equals the
    // current proxy user id and its id5 equals the current user id. For example, a row whose id5
    // belongs to a different user fails the last test, so the form stays hidden after the reset.
    private void setDataUpdateAddCartDrug(int id_2) {
        closeLinearNewAddCart();
        if (id_2 > 0) {
            ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowNewDrugId(getActivity(), id_2);
            if (modelDataProxy != null && modelDataProxy.getModInt().getId1() == id_2
                    && modelDataProxy.getModInt().getId3() == new CheckUser(getActivity()).proxyUserId()
                    && modelDataProxy.getModInt().getId5() == new CheckUser(getActivity()).userId()) {
                linearAllNewDrugCart.setVisibility(View.VISIBLE);
                // id2 and id4 are read here as the scientific and company ids. A value of 0 or
                // below skips the lookup, leaving the reset's 10 and the show_not_name labels in
                // place.
                if (modelDataProxy.getModInt().getId2() > 0) {
                    setNewSelectedScientificId(modelDataProxy.getModInt().getId2());
                }
                if (modelDataProxy.getModInt().getId4() > 0) {
                    setNewSelectedCompanyId(modelDataProxy.getModInt().getId4());
                }
                // Stored names pass through checkStrTrim before they reach the edit fields.
                editNameDrugEnAddNewCart.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName1()));
                editNameDrugArAddNewCart.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName2()));
                editPackDrugAddNewCart.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName3()));
            }
        }
    }

    // Shared starting point for both fill modes, so nothing from an earlier row survives. It sets
    // both ids to 10, hides the form, clears the three edits and puts both panels back to the
    // black show_not_name label with their detail lines hidden.
    private void closeLinearNewAddCart() {
        scientificId = 10;
        companyId = 10;
        linearAllNewDrugCart.setVisibility(View.GONE);
        editNameDrugEnAddNewCart.setText("");
        editNameDrugArAddNewCart.setText("");
        editPackDrugAddNewCart.setText("");
        CheckLayoutParams.setTextDataColor(getActivity(), textScientificNameEnAddNewCart, R.color.black);
        textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
        textScientificNameArAddNewCart.setText("");
        textScientificNameArAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
        textScientificTheUesAddNewCart.setText("");
        textScientificTheUesAddNewCart.setVisibility(View.GONE);

        CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.black);
        textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
        textCountryNameNotaAddNewCart.setVisibility(View.GONE);
        textCompanyNameArAddNewCart.setText("");
        textCompanyNameArAddNewCart.setVisibility(View.GONE);
        textCountryNameEnAddNewCart.setText("");
        textCountryNameEnAddNewCart.setVisibility(View.GONE);
        textCountryNameArAddNewCart.setText("");
        textCountryNameArAddNewCart.setVisibility(View.GONE);
    }

    // The key string given to ModelData matches the case in onStartDataFrag that handles this
    // picker's result. This picker alone takes its list from SetReadRowJsonFile.listFromDrug; the
    // other three name a list for SearchGeneralRunFrag.
    private void setLinearSelectedFormDrugAddNewCart() {
        ModelData m = new ModelData("setNewSelectedFormDrugByProxy", 2,
                2, true, true, false);
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag, m,
                SetReadRowJsonFile.listFromDrug(getActivity())));
    }

    // Result arrives under "setNewSelectedPackNameByProxy", and only its name1 is used.
    private void setLinearSelectedPackDrugAddNewCart() {
        ModelData m = new ModelData("setNewSelectedPackNameByProxy", 1,
                1, false, true, false);
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, m, "listPackDrug", 0));
    }

    // Result arrives under "setNewSelectedScientificIdByProxy"; onStartDataFrag uses its id1, or
    // its setNotData marker.
    private void setLinearSelectedScientificDrugAddNewCart() {
        ModelData m = new ModelData("setNewSelectedScientificIdByProxy", 2,
                2, true, true, true);
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, m, "listScientificEnArOtherTen", 0));
    }

    // Result arrives under "setNewSelectedCompanyIdByProxy"; onStartDataFrag uses its id1, or its
    // setNotData marker.
    private void setLinearSelectedCompanyDrugAddNewCart() {
        ModelData m = new ModelData("setNewSelectedCompanyIdByProxy", 4,
                4, true, true, true);
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, m, "listCompanyAllOtherTen", 0));
    }

    // A form choice is applied only when both its English and its Arabic names are non-empty;
    // checkAddFromCartDrugEnAr then merges them into the typed names.
    private void setNewSelectedFormDrug(String nameEn, String nameAr) {
        if (CheckAllApp.checkBooStr(nameEn) && CheckAllApp.checkBooStr(nameAr)) {
            checkAddFromCartDrugEnAr(nameEn, nameAr);
        }
    }

    // The current pack text is trimmed first, but the chosen name then replaces it completely.
    private void setNewSelectedPackDrug(String name3) {
        if (CheckAllApp.checkBooStr(name3)) {
            trimNamePack();
            editPackDrugAddNewCart.setText(CheckAllApp.checkStrTrim(name3));
        }
    }

    // Ids of 0 or below, and 10, skip the lookup and fall to the reset labels. scientificId
    // changes only when the lookup returns a row with a positive id1. The English label is
    // overwritten only when name1 is present. The Arabic name and the use line (name4) are each
    // shown or hidden, and every text is shortened through strLenEmp with a limit of 300.
    private void setNewSelectedScientificId(int id1) {
        if (id1 > 0 && id1 != 10) {
            ModelDirDrug m = SetDrugSQLite.setModScientificOnlyId(getActivity(), id1);
            if (m != null && m.getModDirInt().getId1() > 0) {
                scientificId = m.getModDirInt().getId1();
                if (CheckAllApp.checkBooStr(m.getModDirStr().getName1())) {
                    CheckLayoutParams.setTextDataColor(getActivity(), textScientificNameEnAddNewCart, R.color.black);
                    textScientificNameEnAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName1(), 300));
                }
                if (CheckAllApp.checkBooStr(m.getModDirStr().getName2())) {
                    textScientificNameArAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName2(), 300));
                    textScientificNameArAddNewCart.setVisibility(View.VISIBLE);
                } else {
                    textScientificNameArAddNewCart.setText("");
                    textScientificNameArAddNewCart.setVisibility(View.GONE);
                }
                if (CheckAllApp.checkBooStr(m.getModDirStr().getName4())) {
                    textScientificTheUesNotaAddNewCart.setVisibility(View.VISIBLE);
                    textScientificTheUesAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName4(), 300));
                    textScientificTheUesAddNewCart.setVisibility(View.VISIBLE);
                } else {
                    textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
                    textScientificTheUesAddNewCart.setText("");
                    textScientificTheUesAddNewCart.setVisibility(View.GONE);
                }
            } else {
                CheckLayoutParams.setTextDataColor(getActivity(), textScientificNameEnAddNewCart, R.color.black);
                textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
                textScientificNameArAddNewCart.setText("");
                textScientificNameArAddNewCart.setVisibility(View.GONE);
                textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
                textScientificTheUesAddNewCart.setText("");
                textScientificTheUesAddNewCart.setVisibility(View.GONE);
            }
        } else {
            CheckLayoutParams.setTextDataColor(getActivity(), textScientificNameEnAddNewCart, R.color.black);
            textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
            textScientificNameArAddNewCart.setText("");
            textScientificNameArAddNewCart.setVisibility(View.GONE);
            textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
            textScientificTheUesAddNewCart.setText("");
            textScientificTheUesAddNewCart.setVisibility(View.GONE);
        }
    }

    // Follows the same id rules as setNewSelectedScientificId. A name label is written when name1
    // or name2 is present, with a limit of 200. The country block needs both name3 and name4, with
    // a limit of 100, and otherwise all three country views are hidden.
    private void setNewSelectedCompanyId(int id1) {
        if (id1 > 0 && id1 != 10) {
            ModelDirDrug m = SetDrugSQLite.setModCompanyOnlyId(getActivity(), id1);
            if (m != null && m.getModDirInt().getId1() > 0) {
                companyId = m.getModDirInt().getId1();
                if (CheckAllApp.checkBooStr(m.getModDirStr().getName1()) ||
                        CheckAllApp.checkBooStr(m.getModDirStr().getName2())) {
                    if (CheckAllApp.checkBooStr(m.getModDirStr().getName1())) {
                        CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.black);
                        textCompanyNameEnAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName1(), 200));
                    }
                    if (CheckAllApp.checkBooStr(m.getModDirStr().getName2())) {
                        textCompanyNameArAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName2(), 200));
                        textCompanyNameArAddNewCart.setVisibility(View.VISIBLE);
                    } else {
                        textCompanyNameArAddNewCart.setText("");
                        textCompanyNameArAddNewCart.setVisibility(View.GONE);
                    }
                } else {
                    CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.black);
                    textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
                    textCompanyNameArAddNewCart.setText("");
                    textCompanyNameArAddNewCart.setVisibility(View.GONE);
                }
                // Both country names are required together; when only one is present, the whole
                // country block is hidden.
                if (CheckAllApp.checkBooStr(m.getModDirStr().getName3()) &&
                        CheckAllApp.checkBooStr(m.getModDirStr().getName4())) {
                    textCountryNameNotaAddNewCart.setVisibility(View.VISIBLE);
                    textCountryNameEnAddNewCart.setVisibility(View.VISIBLE);
                    textCountryNameArAddNewCart.setVisibility(View.VISIBLE);
                    textCountryNameEnAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName3(), 100));
                    textCountryNameArAddNewCart.setText(CheckAllApp.strLenEmp(m.getModDirStr().getName4(), 100));
                } else {
                    textCountryNameNotaAddNewCart.setVisibility(View.GONE);
                    textCountryNameEnAddNewCart.setVisibility(View.GONE);
                    textCountryNameArAddNewCart.setVisibility(View.GONE);
                    textCountryNameEnAddNewCart.setText("");
                    textCountryNameArAddNewCart.setText("");
                }
            } else {
                CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.black);
                textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
                textCompanyNameArAddNewCart.setText("");
                textCompanyNameArAddNewCart.setVisibility(View.GONE);
                textCountryNameNotaAddNewCart.setVisibility(View.GONE);
                textCountryNameEnAddNewCart.setVisibility(View.GONE);
                textCountryNameArAddNewCart.setVisibility(View.GONE);
                textCountryNameEnAddNewCart.setText("");
                textCountryNameArAddNewCart.setText("");
            }
        } else {
            CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.black);
            textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
            textCompanyNameArAddNewCart.setText("");
            textCompanyNameArAddNewCart.setVisibility(View.GONE);
            textCountryNameNotaAddNewCart.setVisibility(View.GONE);
            textCountryNameEnAddNewCart.setVisibility(View.GONE);
            textCountryNameArAddNewCart.setVisibility(View.GONE);
            textCountryNameEnAddNewCart.setText("");
            textCountryNameArAddNewCart.setText("");
        }
    }

    // Runs when the scientific picker reports setNotData. It stores 10 and shows not_sc_name_add
    // in myColor5, which the user can tell apart from the black show_not_name label of a reset.
    private void setNotNewSelectedScientificId() {
        scientificId = 10;
        CheckLayoutParams.setTextDataColor(getActivity(), textScientificNameEnAddNewCart, R.color.myColor5);
        textScientificNameEnAddNewCart.setText(getString(R.string.not_sc_name_add));
        textScientificNameArAddNewCart.setText("");
        textScientificNameArAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
        textScientificTheUesAddNewCart.setText("");
        textScientificTheUesAddNewCart.setVisibility(View.GONE);
    }

    // Company counterpart of setNotNewSelectedScientificId, showing not_com_name_add in myColor5
    // and hiding the Arabic name and country lines.
    private void setNotNewSelectedCompanyId() {
        companyId = 10;
        CheckLayoutParams.setTextDataColor(getActivity(), textCompanyNameEnAddNewCart, R.color.myColor5);
        textCompanyNameEnAddNewCart.setText(getString(R.string.not_com_name_add));
        textCountryNameNotaAddNewCart.setVisibility(View.GONE);
        textCompanyNameArAddNewCart.setText("");
        textCompanyNameArAddNewCart.setVisibility(View.GONE);
        textCountryNameEnAddNewCart.setText("");
        textCountryNameEnAddNewCart.setVisibility(View.GONE);
        textCountryNameArAddNewCart.setText("");
        textCountryNameArAddNewCart.setVisibility(View.GONE);
    }

    // Trims both name fields, then needs at least one of them typed, or info_name_ar_en_fires is
    // shown. Each non-empty field becomes checkStrAddMore of its current text and the chosen form
    // name, and an empty field stays empty. For example, with only "Panadol" typed in English,
    // only the English field changes.
    private void checkAddFromCartDrugEnAr(String nameEn, String nameAr) {
        trimNameEn();
        trimNameAr();
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.info_name_ar_en_fires),
                CheckAllApp.checkBooStr(editNameDrugEnAddNewCart.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArAddNewCart.getText().toString().trim()))) {
            if (CheckAllApp.checkBooStr(editNameDrugEnAddNewCart.getText().toString().trim())) {
                editNameDrugEnAddNewCart.setText(CheckAllApp.checkStrAddMore(editNameDrugEnAddNewCart.getText().toString().trim(), nameEn));
            }
            if (CheckAllApp.checkBooStr(editNameDrugArAddNewCart.getText().toString().trim())) {
                editNameDrugArAddNewCart.setText(CheckAllApp.checkStrAddMore(editNameDrugArAddNewCart.getText().toString().trim(), nameAr));
            }
        }
    }

    // Trims all three fields, then passes gates in order: at least one name, the English name with
    // bounds 2 and 250, the Arabic name with bounds 2 and 250, and the pack with an empty message
    // and bounds 1 and 50. The first gate that fails stops the chain and leaves its message in
    // textErrorAction.
    private void setButSaevDataNewDrug() {
        trimNameEn();
        trimNameAr();
        trimNamePack();
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.info_add_name_ar_en),
                CheckAllApp.checkBooStr(editNameDrugEnAddNewCart.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArAddNewCart.getText().toString().trim()))) {
            if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                    editNameDrugEnAddNewCart.getText().toString().trim(), 2, 250,
                    getString(R.string.text_en_short), getString(R.string.text_en_long))) {
                if (CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction,
                        editNameDrugArAddNewCart.getText().toString().trim(), 2, 250,
                        getString(R.string.text_ar_short), getString(R.string.text_ar_long))) {
                    if (CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction,
                            editPackDrugAddNewCart.getText().toString().trim(), getString(R.string.text_pack_empty),
                            1, 50, getString(R.string.text_pack_short), getString(R.string.text_pack_long))) {
                        // Same two mode keys as setDataNewAddOrUpdateCartDrug, so a form opened in
                        // one mode always saves in that mode.
                        if (CheckAllApp.checkBooStr(typeKey)) {
                            switch (typeKey) {
                                case "startDrugAddNewCartByProxy":
                                    setAddNewCart();
                                    break;
                                case "startDrugUpdateAddNewCartByProxy":
                                    setUpdateAddNewCart();
                                    break;
                                default:
                                    // The result is ignored; setCheckBool is called here only to
                                    // put not_connect_option_new into textErrorAction.
                                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_connect_option_new), false);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    // Insert path. A failed role check stops it with no message from this method. Next,
    // setRowEqDrugProxy must return 0, or eix_drug_proxy is shown. Then setRowAddNewEqDrugProxy
    // must return 0, or eixet_data is shown. All three lookups use the current proxy user id and
    // the trimmed texts.
    private void setAddNewCart() {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity())) {
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_drug_proxy),
                    SetDrugSQLite.setRowEqDrugProxy(getActivity(), new CheckUser(getActivity()).proxyUserId(),
                            editNameDrugEnAddNewCart.getText().toString().trim(),
                            editNameDrugArAddNewCart.getText().toString().trim(),
                            editPackDrugAddNewCart.getText().toString().trim()) == 0)) {
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eixet_data),
                        CheckSQLiteProxy.setRowAddNewEqDrugProxy(getActivity(), new CheckUser(getActivity()).proxyUserId(),
                                editNameDrugEnAddNewCart.getText().toString().trim(),
                                editNameDrugArAddNewCart.getText().toString().trim(),
                                editPackDrugAddNewCart.getText().toString().trim()) == 0)) {
                    // The value of rowAddNewDrugIdByProxy is read before the insert and again
                    // after it, and only a larger value counts as success. For example, 41 before
                    // and 42 after notifies the callback and closes the form; 41 both times leaves
                    // the form open with no message.
                    int getMaxId1 = CheckSQLiteProxy.rowAddNewDrugIdByProxy(getActivity());
                    CheckSQLiteProxy.insertAddNewDrugByProxy(getActivity(), scientificId,
                            new CheckUser(getActivity()).proxyUserId(), companyId, new CheckUser(getActivity()).userId(),
                            editNameDrugEnAddNewCart.getText().toString().trim(),
                            editNameDrugArAddNewCart.getText().toString().trim(),
                            editPackDrugAddNewCart.getText().toString().trim());
                    if (CheckSQLiteProxy.rowAddNewDrugIdByProxy(getActivity()) > getMaxId1) {
                        interFaceByProxy.onSetActionProxy("endDrugAddNewCartByProxy", 0);
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    // Update path, skipped when id_2 is 0 or below. It uses the same role check and the same first
    // duplicate lookup as the insert path, but the second lookup also receives id_2. The update's
    // outcome is not read back, so the callback gets "endDrugUpdateAddNewCartByProxy" with id_2
    // right after the call.
    private void setUpdateAddNewCart() {
        if (id_2 > 0) {
            if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity())) {
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_drug_proxy),
                        SetDrugSQLite.setRowEqDrugProxy(getActivity(), new CheckUser(getActivity()).proxyUserId(),
                                editNameDrugEnAddNewCart.getText().toString().trim(),
                                editNameDrugArAddNewCart.getText().toString().trim(),
                                editPackDrugAddNewCart.getText().toString().trim()) == 0)) {
                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eixet_data),
                            CheckSQLiteProxy.setRowAddNewEqDrugProxyNotId(getActivity(), id_2,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    editNameDrugEnAddNewCart.getText().toString().trim(),
                                    editNameDrugArAddNewCart.getText().toString().trim(),
                                    editPackDrugAddNewCart.getText().toString().trim()) == 0)) {
                        CheckSQLiteProxy.updateAddNewDrugByProxy(getActivity(), id_2, scientificId,
                                new CheckUser(getActivity()).proxyUserId(), companyId, new CheckUser(getActivity()).userId(),
                                editNameDrugEnAddNewCart.getText().toString().trim(),
                                editNameDrugArAddNewCart.getText().toString().trim(),
                                editPackDrugAddNewCart.getText().toString().trim());
                        interFaceByProxy.onSetActionProxy("endDrugUpdateAddNewCartByProxy", id_2);
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    // Trims the English field, then replaces runs of 5, 4, 3 and finally 2 spaces with one space,
    // trimming and writing back to the field after each step. For example, seven spaces become
    // three after the 5-pass, stay three through the 4-pass, and end as one after the 3-pass. Only
    // the space character is matched; tabs are left alone.
    @SuppressWarnings({"RegExpRedundantEscape", "RegExpDuplicateAlternationBranch",
            "RegExpUnexpectedAnchor", "RegExpSimplifiable", "RegExpRedundantEscape"})
    private void trimNameEn() {
        String pattern5 = " {5}";
        String replace5 = " ";
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().trim());
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().
                toString().replaceAll(pattern5, replace5).trim());

        String pattern4 = " {4}";
        String replace4 = " ";
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().
                toString().replaceAll(pattern4, replace4).trim());

        String pattern3 = " {3}";
        String replace3 = " ";
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().
                toString().replaceAll(pattern3, replace3).trim());

        String pattern2 = " {2}";
        String replace2 = " ";
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().
                toString().replaceAll(pattern2, replace2).trim());
    }

    // Applies the same trim and the same 5, 4, 3 and 2 space passes to the Arabic name field.
    @SuppressWarnings({"RegExpRedundantEscape", "RegExpDuplicateAlternationBranch",
            "RegExpUnexpectedAnchor", "RegExpSimplifiable", "RegExpRedundantEscape"})
    private void trimNameAr() {
        String pattern5 = " {5}";
        String replace5 = " ";
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().trim());
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().
                toString().replaceAll(pattern5, replace5).trim());

        String pattern4 = " {4}";
        String replace4 = " ";
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().
                toString().replaceAll(pattern4, replace4).trim());

        String pattern3 = " {3}";
        String replace3 = " ";
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().
                toString().replaceAll(pattern3, replace3).trim());

        String pattern2 = " {2}";
        String replace2 = " ";
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().
                toString().replaceAll(pattern2, replace2).trim());
    }

    // Applies the same trim and space passes to the pack field; setNewSelectedPackDrug also runs
    // it before replacing the text.
    @SuppressWarnings({"RegExpRedundantEscape", "RegExpDuplicateAlternationBranch",
            "RegExpUnexpectedAnchor", "RegExpSimplifiable", "RegExpRedundantEscape"})
    private void trimNamePack() {
        String pattern5 = " {5}";
        String replace5 = " ";
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().trim());
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().
                toString().replaceAll(pattern5, replace5).trim());

        String pattern4 = " {4}";
        String replace4 = " ";
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().
                toString().replaceAll(pattern4, replace4).trim());

        String pattern3 = " {3}";
        String replace3 = " ";
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().
                toString().replaceAll(pattern3, replace3).trim());

        String pattern2 = " {2}";
        String replace2 = " ";
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().
                toString().replaceAll(pattern2, replace2).trim());

    }

    // Ignores a null result or one with an empty key. A name1 of "setNotData" marks a picker that
    // returned no choice. Only the company and scientific keys react to it, by switching to their
    // "not" state, while the form and pack keys leave the form unchanged. Any other result is
    // routed by key to the matching setNewSelected method.
    private void onStartDataFrag(ModelGeneral m) {
        if (m != null && CheckAllApp.checkBooStr(m.getKeyModel())) {
            if (!m.getModelStr().getName1().equals("setNotData")) {
                switch (m.getKeyModel()) {
                    case "setNewSelectedFormDrugByProxy":
                        setNewSelectedFormDrug(m.getModelStr().getName1(), m.getModelStr().getName2());
                        break;
                    case "setNewSelectedPackNameByProxy":
                        setNewSelectedPackDrug(m.getModelStr().getName1());
                        break;
                    case "setNewSelectedScientificIdByProxy":
                        setNewSelectedScientificId(m.getModelInt().getId1());
                        break;
                    case "setNewSelectedCompanyIdByProxy":
                        setNewSelectedCompanyId(m.getModelInt().getId1());
                        break;
                }
            } else {
                switch (m.getKeyModel()) {
                    case "setNewSelectedCompanyIdByProxy":
                        setNotNewSelectedCompanyId();
                        break;
                    case "setNewSelectedScientificIdByProxy":
                        setNotNewSelectedScientificId();
                        break;
                }
            }
        }
    }

    // Removes this fragment from the manager it was added to. commit runs later, so any code after
    // a call here still runs on this instance, which is why onViewCreated returns straight after
    // it.
    private void setRemoveFrag() {
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction().remove(AddNewDrugCartByProxyFrag.this).commit();
    }

    // Uses replace in the child frame, so a new picker takes the place of any picker already open.
    // Because the pickers are child fragments, they go away together with this form.
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frameAddNewDrugCartByProxyFragId, fragment);
            transaction.commit();
        }
    }
}
