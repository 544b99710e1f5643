/*
 * Shows a form where a signed-in user adds a new drug entry under a chosen proxy, or edits one
 * they saved before, and stores it in the user's local tables through CheckSQLiteUser. The host
 * passes a ModelConAll through the constructor; its mod key picks add mode ("startAddNewCart") or
 * edit mode ("startUpdateAddNewCart"), and the same key picks the save path when the action button
 * is pressed. Form, pack, scientific name and company are chosen in search fragments opened in a
 * child frame, and each one reports back through onStartDataFrag. scientificId and companyId hold
 * the current picks between those callbacks and the save. After a save, the fragment reports to
 * InterFaceConUser and removes itself from its parent fragment manager.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteUser;
import net.telvivik.pharmadirectory.contribute_user.CheckSQLiteConAll;
import net.telvivik.pharmadirectory.contribute_user.InterFaceConUser;
import net.telvivik.pharmadirectory.contribute_user.ModelConAll;
import net.telvivik.pharmadirectory.contribute_user.ModConInt;
import net.telvivik.pharmadirectory.contribute_user.ModConStr;

public class AddNewDrugCartConByUserFrag extends Fragment {

    /**
     * Action and close button views, plus the error text and divider; CheckViewAction lays them
     * out, and every validation message goes to textErrorAction.
     */
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;
    /**
     * Host callback; it gets the proxy-selection request and the end-of-save keys.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Request model; its mod key and ids steer both the loading of the form and the save.
     */
    private final ModelConAll modelConAll;

    /**
     * The framework re-creates fragments through this public no-arg constructor, so a re-created
     * instance has neither model nor callback, and onViewCreated handles that case.
     */
    public AddNewDrugCartConByUserFrag() {
        this(null, null);
    }

    /**
     * Package-private entry point that the host uses to supply the callback and the request model.
     */
    AddNewDrugCartConByUserFrag(InterFaceConUser interFaceConUser, ModelConAll modelConAll) {
        this.interFaceConUser = interFaceConUser;
        this.modelConAll = modelConAll;
    }

    /**
     * Form container, hidden until a load finds its data, and the proxy name row whose tap hands
     * proxy selection back to the host.
     */
    private LinearLayout linearAllNewDrugCart, linearSelectedNameProxy;
    private TextView textNameProxyAr;

    private EditText editNameDrugEnConByUserAddNewCart,
            editNameDrugArConByUserAddNewCart, editPackDrugConByUserAddNewCart;
    private TextView textScientificNameEnConByUserAddNewCart,
            textScientificNameArConByUserAddNewCart,
            textScientificTheUesConByUserAddNewCart, textScientificTheUesNotaConByUserAddNewCart,
            textCompanyNameEnConByUserAddNewCart, textCompanyNameArConByUserAddNewCart,
            textCountryNameNoteConByUserAddNewCart, textCountryNameEnConByUserAddNewCart,
            textCountryNameArConByUserAddNewCart;
    /**
     * Ids of the current scientific and company picks, with 0 meaning none; inserts and updates
     * write them as they stand at save time.
     */
    private int scientificId, companyId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_drug_cart_con_by_user_frag, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its model or callback
        if (modelConAll == null || interFaceConUser == null) {
            // Returns before any view is looked up, so none of the view fields are set on this
            // path.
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

        linearAllNewDrugCart = view.findViewById(R.id.linearAllNewDrugCartId);
        textNameProxyAr = view.findViewById(R.id.textNameProxyArDrugConByUserAddNewCartId);
        linearSelectedNameProxy = view.findViewById(R.id.linearSelectedProxyConByUserAddNewCartId);
        LinearLayout linearButItemSelectedFormDrug = view.findViewById(R.id.linearButItemSelectedFormDrugId);
        LinearLayout linearButItemSelectedPackDrug = view.findViewById(R.id.linearButItemSelectedPackDrugId);
        LinearLayout linearSelectedScientificDrugCon = view.findViewById(R.id.linearSelectedScientificDrugConByUserAddNewCartId);
        LinearLayout linearSelectedCompanyDrugCon = view.findViewById(R.id.linearSelectedCompanyDrugConByUserAddNewCartId);


        editNameDrugEnConByUserAddNewCart = view.findViewById(R.id.editNameDrugEnConByUserAddNewCartId);
        editNameDrugArConByUserAddNewCart = view.findViewById(R.id.editNameDrugArConByUserAddNewCartId);
        editPackDrugConByUserAddNewCart = view.findViewById(R.id.editTextItemSelectedPackDrugId);

        textScientificNameEnConByUserAddNewCart = view.findViewById(R.id.textScientificNameEnConByUserAddNewCartId);
        textScientificNameArConByUserAddNewCart = view.findViewById(R.id.textScientificNameArConByUserAddNewCartId);
        textScientificTheUesConByUserAddNewCart = view.findViewById(R.id.textScientificTheUesConByUserAddNewCartId);
        textScientificTheUesNotaConByUserAddNewCart = view.findViewById(R.id.textScientificTheUesNotaConByUserAddNewCartId);
        textCompanyNameEnConByUserAddNewCart = view.findViewById(R.id.textCompanyNameEnConByUserAddNewCartId);
        textCompanyNameArConByUserAddNewCart = view.findViewById(R.id.textCompanyNameArConByUserAddNewCartId);
        textCountryNameNoteConByUserAddNewCart = view.findViewById(R.id.textCountryNameNotaConByUserAddNewCartId);
        textCountryNameEnConByUserAddNewCart = view.findViewById(R.id.textCountryNameEnConByUserAddNewCartId);
        textCountryNameArConByUserAddNewCart = view.findViewById(R.id.textCountryNameArConByUserAddNewCartId);

        // Each picker row opens its own search fragment in the child frame; the proxy row goes
        // back to the host instead.
        linearSelectedNameProxy.setOnClickListener(v -> setLinearSelectedNameProxy());
        linearButItemSelectedFormDrug.setOnClickListener(v -> setLinearNewSelectedFormDrug());
        linearButItemSelectedPackDrug.setOnClickListener(v -> setLinearNewSelectedPackName());
        linearSelectedScientificDrugCon.setOnClickListener(v -> setLinearNewSelectedSelectedScientificId());
        linearSelectedCompanyDrugCon.setOnClickListener(v -> setLinearNewSelectedCompanyId());

        linearButAction.setOnClickListener(v -> setButSaevDataNewDrug());
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        // The buttons are laid out before the data loads, so the action button exists even when no
        // branch fills the form.
        setCheckLayoutButAction();
        // Loads the form from the constructor's model, which starts every view from the cleared
        // state.
        checkDataAddNewOrUpdateCartDrug(modelConAll);
    }

    /**
     * Sets the action button label to action_add through CheckViewAction, with its flags and zero
     * values passed through as given.
     */
    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(),
                linearButAction, linearButClose, textButAction, textErrorAction,
                imageButAction, imageButClose, viewAction, getString(R.string.action_add),
                true, true, true, 0, 0, 0, 0);
    }

    /**
     * Returns every input, id and label to its empty state and hides the whole form; text labels
     * fall back to show_not_name and the optional rows go GONE.
     */
    private void closeLinearNewAddCart() {
        scientificId = 0;
        companyId = 0;
        textNameProxyAr.setVisibility(View.GONE);
        textNameProxyAr.setText("");
        linearSelectedNameProxy.setVisibility(View.GONE);
        linearAllNewDrugCart.setVisibility(View.GONE);
        editNameDrugEnConByUserAddNewCart.setText("");
        editNameDrugArConByUserAddNewCart.setText("");
        editPackDrugConByUserAddNewCart.setText("");
        textScientificTheUesConByUserAddNewCart.setText("");
        textScientificTheUesConByUserAddNewCart.setVisibility(View.GONE);

        textScientificNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
        textScientificNameArConByUserAddNewCart.setText("");
        textScientificNameArConByUserAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaConByUserAddNewCart.setVisibility(View.GONE);

        textCompanyNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
        textCountryNameNoteConByUserAddNewCart.setVisibility(View.GONE);
        textCompanyNameArConByUserAddNewCart.setText("");
        textCompanyNameArConByUserAddNewCart.setVisibility(View.GONE);
        textCountryNameEnConByUserAddNewCart.setText("");
        textCountryNameEnConByUserAddNewCart.setVisibility(View.GONE);
        textCountryNameArConByUserAddNewCart.setText("");
        textCountryNameArConByUserAddNewCart.setVisibility(View.GONE);
    }

    /**
     * Clears first, so a model with an unknown key, or a failed lookup, leaves the form hidden and
     * empty.
     */
    private void checkDataAddNewOrUpdateCartDrug(ModelConAll modelConAll) {
        closeLinearNewAddCart();
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey()))
            switch (modelConAll.getModKey()) {
                case "startAddNewCart":
                     setDataNewAddCartDrug(modelConAll);
                    break;
                case "startUpdateAddNewCart":
                     setDataUpdateAddCartDrug(modelConAll);
                    break;
            }
    }

    /**
     * Add mode needs a positive id1 and a source tag in name1; any other model returns and leaves
     * the form hidden.
     */
    private void setDataNewAddCartDrug(ModelConAll modelConAll) {
        if (modelConAll == null || modelConAll.getModConInt() == null || modelConAll.getModConStr() == null ||
                modelConAll.getModConInt().getId1() <= 0 ||
                !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1()))
            return;

        switch (modelConAll.getModConStr().getName1()) {
            // The id points at a proxy in the drug database; the form opens only when
            // SetDrugSQLite returns a row with a positive id.
            case "selectedProxyAppId":
                ModelDirDrug modDirDrugProxyApp = SetDrugSQLite.getProxyOnlyArEn(getActivity(),
                        modelConAll.getModConInt().getId1());
                if (modDirDrugProxyApp != null && modDirDrugProxyApp.getModDirInt().getId1() > 0) {
                    linearAllNewDrugCart.setVisibility(View.VISIBLE);
                    // The shown proxy name is built by setStrForeSecond from the two names the row
                    // holds, with 100 passed as the length argument.
                    CheckAllApp.checkStrText(textNameProxyAr, CheckAllApp.setStrForeSecond(
                            modDirDrugProxyApp.getModDirStr().getName1(),
                            modDirDrugProxyApp.getModDirStr().getName2(), 100));
                    linearSelectedNameProxy.setVisibility(View.VISIBLE);
                    editNameDrugEnConByUserAddNewCart.setText("");
                    editNameDrugArConByUserAddNewCart.setText("");
                    editPackDrugConByUserAddNewCart.setText("");
                }
                break;
            // The id points at a proxy this user added. At least one matching row must exist for
            // this id and user, and the fetched row must carry the same id in id1 and the current
            // user in id3.
            case "addNewProxyUser":

                if (CheckSQLiteUser.setNumRowProxyWietDrug(getActivity(),
                        modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId()) > 0) {
                    ModelConAll modelProxyUser = CheckSQLiteUser.setRowWietProxyIdUserId(getActivity(),
                            modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId());
                    if (modelProxyUser != null &&
                            modelProxyUser.getModConInt().getId1() == modelConAll.getModConInt().getId1() &&
                            modelProxyUser.getModConInt().getId3() == new CheckUser(getActivity()).userId()) {
                        linearAllNewDrugCart.setVisibility(View.VISIBLE);
                        // Rows from the user table keep the proxy names in name2 and name3, one
                        // slot later than drug database rows.
                        CheckAllApp.checkStrText(textNameProxyAr,
                                CheckAllApp.setStrForeSecond(modelProxyUser.getModConStr().getName2(),
                                        modelProxyUser.getModConStr().getName3(), 100));
                        linearSelectedNameProxy.setVisibility(View.VISIBLE);
                        editNameDrugEnConByUserAddNewCart.setText("");
                        editNameDrugArConByUserAddNewCart.setText("");
                        editPackDrugConByUserAddNewCart.setText("");
                    }
                }

                break;
        }

    }

    /**
     * Edit mode looks up the saved row by id1 and the current user, and fills the form only when
     * that row's id1 matches and its id5 is the current user.
     */
    private void setDataUpdateAddCartDrug(ModelConAll modelConAll) {
        if (modelConAll == null || modelConAll.getModConInt() == null ||
                modelConAll.getModConInt().getId1() <= 0)
            return;

        ModelConAll modelConAllAdd = CheckSQLiteUser.setRowDrugIdKeyUserId(getActivity(),
                modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId());

        if (modelConAllAdd != null && modelConAllAdd.getModConInt().getId1() == modelConAll.getModConInt().getId1()
                && modelConAllAdd.getModConInt().getId5() == new CheckUser(getActivity()).userId()) {
            linearAllNewDrugCart.setVisibility(View.VISIBLE);
            setCheckTypeAndNameProxy(modelConAllAdd);
            // Loading the saved scientific and company ids here also sets the fields, so a save
            // without a new pick writes the same ids back. For example, a stored id8 of 42 that
            // resolves sets scientificId to the database id returned for it.
            if (modelConAllAdd.getModConInt().getId8() > 0)
                setNewSelectedScientificId(modelConAllAdd.getModConInt().getId8());
            if (modelConAllAdd.getModConInt().getId10() > 0)
                setNewSelectedCompanyId(modelConAllAdd.getModConInt().getId10());
            // The saved English name, Arabic name and pack come from name2, name3 and name4, each
            // passed through checkStrTrim.
            editNameDrugEnConByUserAddNewCart.setText(
                    CheckAllApp.checkStrTrim(modelConAllAdd.getModConStr().getName2()));
            editNameDrugArConByUserAddNewCart.setText(
                    CheckAllApp.checkStrTrim(modelConAllAdd.getModConStr().getName3()));
            editPackDrugConByUserAddNewCart.setText(
                    CheckAllApp.checkStrTrim(modelConAllAdd.getModConStr().getName4()));
        }
    }

    /**
     * name5 records where the proxy came from, and that decides which id slot and which table give
     * the proxy name; any other value leaves the proxy label as cleared.
     */
    private void setCheckTypeAndNameProxy(ModelConAll modelConAllAdd) {
        if (modelConAllAdd == null || modelConAllAdd.getModConStr() == null ||
                !CheckAllApp.checkBooStr(modelConAllAdd.getModConStr().getName5()))
            return;

        switch (modelConAllAdd.getModConStr().getName5()) {
            // User-added proxy: its id is kept in id2 and resolved against this user's proxy rows.
            case "wietYesProxyId":
                if (modelConAllAdd.getModConInt().getId2() > 0)
                    setWietYesProxyId(modelConAllAdd.getModConInt().getId2());
                break;
            // Drug database proxy: its id is kept in id9.
            case "wietNoProxyId":
                if (modelConAllAdd.getModConInt().getId9() > 0)
                    setWietNoProxyId(modelConAllAdd.getModConInt().getId9());
                break;
        }
    }

    /**
     * Shows the proxy name from the user's own proxy rows, taking name2 and name3 as on the add
     * path.
     */
    private void setWietYesProxyId(int id) {
        if (id <= 0)
            return;

        ModelConAll modelProxyUser = CheckSQLiteUser.setRowWietProxyIdUserId(getActivity(),
                id, new CheckUser(getActivity()).userId());

        if (modelProxyUser != null && modelProxyUser.getModConStr() != null)
            CheckAllApp.checkStrText(textNameProxyAr,
                    CheckAllApp.setStrForeSecond(modelProxyUser.getModConStr().getName2(),
                            modelProxyUser.getModConStr().getName3(), 100));
    }

    private void setWietNoProxyId(int id) {
        // An id of 10 is skipped like a non-positive one, so the label keeps its cleared text.
        if (id <= 0 || id == 10)
            return;

        ModelDirDrug modDirDrugProxy = SetDrugSQLite.getProxyOnlyArEn(getActivity(), id);
        if (modDirDrugProxy != null && modDirDrugProxy.getModDirStr() != null)
            CheckAllApp.checkStrText(textNameProxyAr, CheckAllApp.setStrForeSecond(
                    modDirDrugProxy.getModDirStr().getName1(),
                    modDirDrugProxy.getModDirStr().getName2(), 100));
    }

    /**
     * Form picker: a SearchGeneralFrag over the list from SetReadRowJsonFile.listFromDrug, tagged
     * with the key that onStartDataFrag switches on.
     */
    private void setLinearNewSelectedFormDrug() {
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("setNewSelectedFormDrug", 2, 2,
                        true, true, false), SetReadRowJsonFile.listFromDrug(getActivity())));
    }

    /**
     * Pack picker: the search fragment loads the list named "listPackDrug" itself, and its result
     * fills the pack field.
     */
    private void setLinearNewSelectedPackName() {
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData(
                "setNewSelectedPackName", 1, 1, false, true,
                false), "listPackDrug", 0));
    }

    /**
     * Scientific picker over "listScientificEnArOtherTen"; the result carries the chosen id in
     * id1.
     */
    private void setLinearNewSelectedSelectedScientificId() {
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData(
                "setNewSelectedScientificId", 2, 2, true,
                true, true), "listScientificEnArOtherTen", 0));
    }

    /**
     * Company picker over "listCompanyAllOtherTen"; the result also carries its id in id1.
     */
    private void setLinearNewSelectedCompanyId() {
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData(
                "setNewSelectedCompanyId", 4, 4, true, true,
                true), "listCompanyAllOtherTen", 0));
    }

    private void setLinearSelectedNameProxy() {
        // Only the key is sent, with none of the typed text. The host runs proxy selection and
        // this fragment is removed at once.
        interFaceConUser.onConData(new ModelConAll("setNewSelectedProxyDrug"));
        setRemoveFrag();
    }

    /**
     * Result callback shared by all four pickers; the key is the first ModelData argument given
     * when the picker was opened.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            // "setNotData" in name1 means nothing was picked. Form and pack get empty strings,
            // which their setters ignore, while scientific and company get 0, which clears the
            // pick.
            if (modelGeneral.getModelStr().getName1().equals("setNotData")) {
                switch (modelGeneral.getKeyModel()) {
                    case "setNewSelectedFormDrug":
                        setNewSelectedFormDrug("", "");
                        break;
                    case "setNewSelectedPackName":
                        setNewSelectedPackDrug("");
                        break;
                    case "setNewSelectedScientificId":
                        setNewSelectedScientificId(0);
                        break;
                    case "setNewSelectedCompanyId":
                        setNewSelectedCompanyId(0);
                        break;
                }
            } else {
                switch (modelGeneral.getKeyModel()) {
                    case "setNewSelectedFormDrug":
                        setNewSelectedFormDrug(modelGeneral.getModelStr().getName1(),
                                modelGeneral.getModelStr().getName2());
                        break;
                    case "setNewSelectedPackName":
                        setNewSelectedPackDrug(modelGeneral.getModelStr().getName1());
                        break;
                    case "setNewSelectedScientificId":
                        // Negative ids are lifted to 0 so they take the clearing path. For
                        // example, -3 becomes 0 and scientificId is reset.
                        setNewSelectedScientificId(Math.max(modelGeneral.getModelInt().getId1(), 0));
                        break;
                    case "setNewSelectedCompanyId":
                        setNewSelectedCompanyId(Math.max(modelGeneral.getModelInt().getId1(), 0));
                        break;
                }
            }
        }
    }

    /**
     * Needs both the English and the Arabic form strings; if either fails checkBooStr, the names
     * stay untouched.
     */
    private void setNewSelectedFormDrug(String strForeEn, String strSecondAr) {
        if (!CheckAllApp.checkBooStr(strForeEn) || !CheckAllApp.checkBooStr(strSecondAr))
            return;

        checkAddFromCartDrugEnAr(strForeEn, strSecondAr);

    }

    private void setNewSelectedPackDrug(String strForePackDrug) {
        if (!CheckAllApp.checkBooStr(strForePackDrug))
            return;

        // Normalises the current pack text before the pick replaces it.
        trimNamePack();
        editPackDrugConByUserAddNewCart.setText(strForePackDrug);
    }

    private void setNewSelectedScientificId(int id1) {
        // Ids of 0 or less, and 10, clear the scientific pick; a failed lookup further down clears
        // the same views.
        if (id1 <= 0 || id1 == 10) {
            scientificId = 0;
            textScientificNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
            textScientificNameArConByUserAddNewCart.setText("");
            textScientificNameArConByUserAddNewCart.setVisibility(View.GONE);
            textScientificTheUesNotaConByUserAddNewCart.setVisibility(View.GONE);
            textScientificTheUesConByUserAddNewCart.setText("");
            textScientificTheUesConByUserAddNewCart.setVisibility(View.GONE);
            return;
        }

        ModelDirDrug modDirDrugScientific = SetDrugSQLite.setModScientificOnlyId(getActivity(), id1);

        if (modDirDrugScientific != null && modDirDrugScientific.getModDirInt().getId1() > 0) {
            // Keeps the id from the returned row rather than the argument, and shows the names
            // with 300 passed as the length argument.
            scientificId = modDirDrugScientific.getModDirInt().getId1();
            textScientificNameEnConByUserAddNewCart.setText(
                    CheckAllApp.strLenEmp(modDirDrugScientific.getModDirStr().getName1(), 300));
            CheckAllApp.strLenEmpTextView(textScientificNameArConByUserAddNewCart,
                    modDirDrugScientific.getModDirStr().getName2(), 300);
            // The use row and its note are shown only when the row has text in name4.
            if (CheckAllApp.checkBooStr(modDirDrugScientific.getModDirStr().getName4())) {
                textScientificTheUesNotaConByUserAddNewCart.setVisibility(View.VISIBLE);
                textScientificTheUesConByUserAddNewCart.setText(
                        CheckAllApp.strLenEmp(modDirDrugScientific.getModDirStr().getName4(), 300));
                textScientificTheUesConByUserAddNewCart.setVisibility(View.VISIBLE);
            } else {
                textScientificTheUesNotaConByUserAddNewCart.setVisibility(View.GONE);
                textScientificTheUesConByUserAddNewCart.setText("");
                textScientificTheUesConByUserAddNewCart.setVisibility(View.GONE);
            }
        } else {
            scientificId = 0;
            textScientificNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
            textScientificNameArConByUserAddNewCart.setText("");
            textScientificNameArConByUserAddNewCart.setVisibility(View.GONE);
            textScientificTheUesNotaConByUserAddNewCart.setVisibility(View.GONE);
            textScientificTheUesConByUserAddNewCart.setText("");
            textScientificTheUesConByUserAddNewCart.setVisibility(View.GONE);
        }
    }

    private void setNewSelectedCompanyId(int id1) {
        // Ids of 0 or less, and 10, clear the company and both country rows, matching the
        // failed-lookup branch at the end.
        if (id1 <= 0 || id1 == 10) {
            companyId = 0;
            textCompanyNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
            textCompanyNameArConByUserAddNewCart.setText("");
            textCompanyNameArConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameNoteConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameEnConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameArConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameEnConByUserAddNewCart.setText("");
            textCountryNameArConByUserAddNewCart.setText("");
            return;
        }

        ModelDirDrug modDirDrugCompany = SetDrugSQLite.setModCompanyOnlyId(getActivity(), id1);
        if (modDirDrugCompany != null && modDirDrugCompany.getModDirInt().getId1() > 0) {
            companyId = modDirDrugCompany.getModDirInt().getId1();
            // When the row has neither name, both name labels are blanked and the Arabic one is
            // hidden, instead of showing show_not_name.
            if (!CheckAllApp.checkBooStr(modDirDrugCompany.getModDirStr().getName1()) &&
                    !CheckAllApp.checkBooStr(modDirDrugCompany.getModDirStr().getName2())) {
                textCompanyNameEnConByUserAddNewCart.setText("");
                textCompanyNameArConByUserAddNewCart.setText("");
                textCompanyNameArConByUserAddNewCart.setVisibility(View.GONE);
            } else {
                CheckAllApp.strLenEmpTextView(textCompanyNameEnConByUserAddNewCart,
                        modDirDrugCompany.getModDirStr().getName1(), 200);
                CheckAllApp.strLenEmpTextView(textCompanyNameArConByUserAddNewCart,
                        modDirDrugCompany.getModDirStr().getName2(), 200);
            }
            // The country rows need both name3 and name4; if either is missing, all three rows are
            // hidden and emptied.
            if (!CheckAllApp.checkBooStr(modDirDrugCompany.getModDirStr().getName3()) ||
                    !CheckAllApp.checkBooStr(modDirDrugCompany.getModDirStr().getName4())) {
                textCountryNameNoteConByUserAddNewCart.setVisibility(View.GONE);
                textCountryNameEnConByUserAddNewCart.setVisibility(View.GONE);
                textCountryNameArConByUserAddNewCart.setVisibility(View.GONE);
                textCountryNameEnConByUserAddNewCart.setText("");
                textCountryNameArConByUserAddNewCart.setText("");
            } else {
                textCountryNameNoteConByUserAddNewCart.setVisibility(View.VISIBLE);
                textCountryNameEnConByUserAddNewCart.setVisibility(View.VISIBLE);
                textCountryNameArConByUserAddNewCart.setVisibility(View.VISIBLE);
                textCountryNameEnConByUserAddNewCart.setText(
                        CheckAllApp.strLenEmp(modDirDrugCompany.getModDirStr().getName3(), 100));
                textCountryNameArConByUserAddNewCart.setText(
                        CheckAllApp.strLenEmp(modDirDrugCompany.getModDirStr().getName4(), 100));
            }
        } else {
            companyId = 0;
            textCompanyNameEnConByUserAddNewCart.setText(getString(R.string.show_not_name));
            textCompanyNameArConByUserAddNewCart.setText("");
            textCompanyNameArConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameNoteConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameEnConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameArConByUserAddNewCart.setVisibility(View.GONE);
            textCountryNameEnConByUserAddNewCart.setText("");
            textCountryNameArConByUserAddNewCart.setText("");
        }
    }

    /**
     * Applies a picked form to the names already typed. At least one name must be non-empty, or
     * info_name_ar_en_fires goes to the error text and nothing changes.
     */
    private void checkAddFromCartDrugEnAr(String strForeEn, String strSecondAr) {
        trimNameEn();
        trimNameAr();
        if (!CheckAllApp.setCheckBool(textErrorAction, getString(R.string.info_name_ar_en_fires),
                CheckAllApp.checkBooStr(editNameDrugEnConByUserAddNewCart.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArConByUserAddNewCart.getText().toString().trim())))
            return;

        // Each non-empty name is replaced by what strCheckTotStr returns for that name and its
        // form string; an empty name stays empty.
        if (CheckAllApp.checkBooStr(editNameDrugEnConByUserAddNewCart.getText().toString().trim()))
            editNameDrugEnConByUserAddNewCart.setText(CheckAllApp.strCheckTotStr(
                    editNameDrugEnConByUserAddNewCart.getText().toString().trim(), strForeEn));
        if (CheckAllApp.checkBooStr(editNameDrugArConByUserAddNewCart.getText().toString().trim()))
            editNameDrugArConByUserAddNewCart.setText(CheckAllApp.strCheckTotStr(
                    editNameDrugArConByUserAddNewCart.getText().toString().trim(), strSecondAr));

    }

    /**
     * Save button handler. It clears the old error, normalises all three inputs, and then runs the
     * checks in order, stopping at the first that fails so only one message shows.
     */
    private void setButSaevDataNewDrug() {
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);
        trimNameEn();
        trimNameAr();
        trimNamePack();
        // Requires at least one of the two names. Because one may still be empty, the name length
        // checks below take no empty-text message.
        if (!CheckAllApp.setCheckBool(textErrorAction, getString(R.string.info_add_name_ar_en),
                CheckAllApp.checkBooStr(editNameDrugEnConByUserAddNewCart.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArConByUserAddNewCart.getText().toString().trim())))
            return;

        // Both name checks pass 2 and 250 as bounds with short and long messages. The pack check
        // also passes text_pack_empty, with 1 and 50 as bounds.
        if (!CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
                editNameDrugEnConByUserAddNewCart.getText().toString().trim(), 2, 250,
                R.string.text_en_short, R.string.text_en_long))
            return;

        if (!CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction,
                editNameDrugArConByUserAddNewCart.getText().toString().trim(), 2, 250,
                R.string.text_ar_short, R.string.text_ar_long))
            return;

        if (!CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                editPackDrugConByUserAddNewCart.getText().toString().trim(), R.string.text_pack_empty, 1,
                50, R.string.text_pack_short, R.string.text_pack_long))
            return;


        // Saves through the constructor's model, so the save path always follows the mode the form
        // was opened in.
        endCheckModelAddBut(modelConAll);
    }

    /**
     * Uses the same two keys as checkDataAddNewOrUpdateCartDrug; any other key saves nothing.
     */
    private void endCheckModelAddBut(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey()))
            return;

        switch (modelConAll.getModKey()) {
            case "startAddNewCart":
                 setAddNewCart(modelConAll);
                break;
            case "startUpdateAddNewCart":
                 setUpdateAddNewCart(modelConAll);
                break;
        }
    }

    /**
     * Insert path for add mode. The model is checked again the same way as on load, since the save
     * may run well after the form was filled.
     */
    private void setAddNewCart(ModelConAll modelConAll) {
        if (modelConAll == null || modelConAll.getModConInt() == null ||
                modelConAll.getModConStr() == null ||
                modelConAll.getModConInt().getId1() <= 0 ||
                !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1()))
            return;

        switch (modelConAll.getModConStr().getName1()) {
            case "selectedProxyAppId":
                ModelDirDrug modDirDrugProxyApp = SetDrugSQLite.getProxyOnlyArEn(getActivity(),
                        modelConAll.getModConInt().getId1());
                // A drug database proxy is stored in the second id slot with 0 in the first, and
                // only after the proxy still resolves.
                if (modDirDrugProxyApp != null && modDirDrugProxyApp.getModDirInt().getId1() > 0)
                    startInsertAddNewConDrug(0, modDirDrugProxyApp.getModDirInt().getId1(),
                            "selectedProxyAppId");
                break;
            case "addNewProxyUser":
                // For a user-added proxy, this user must still have at least one row for it.
                // Otherwise not_data_add_wait_proxy is passed to setCheckBool on the activity and
                // nothing is inserted.
                if (!CheckAllApp.setCheckBool(getActivity(), getString(R.string.not_data_add_wait_proxy),
                        CheckSQLiteUser.setNumRowProxyWietDrug(getActivity(),
                                modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId()) > 0))
                    return;
                // A user-added proxy is stored in the first id slot with 0 in the second, the
                // reverse of the app-proxy case.
                startInsertAddNewConDrug(modelConAll.getModConInt().getId1(), 0,
                        "addNewProxyUser");
                break;
        }
    }

    /**
     * Update path for edit mode. It stops quietly when the saved row can no longer be found by id
     * and user.
     */
    private void setUpdateAddNewCart(ModelConAll modelConAll) {
        if (modelConAll == null || modelConAll.getModConInt() == null ||
                modelConAll.getModConInt().getId1() <= 0)
            return;

        ModelConAll modelConAllAdd = CheckSQLiteUser.setRowDrugIdKeyUserId(getActivity(),
                modelConAll.getModConInt().getId1(), new CheckUser(getActivity()).userId());
        if (modelConAllAdd == null || modelConAllAdd.getModConInt().getId1() <= 0)
            return;

        // Stops with the check_inp_app message when another row of this user has the same names
        // and pack. It passes only when that count is 0; the row being edited is not counted.
        if (!checkNewData(getString(R.string.check_inp_app),
                CheckSQLiteUser.setRowAddNewEqModelDrug(getActivity(),
                        modelConAllAdd.getModConInt().getId1(), new CheckUser(getActivity()).userId(),
                        editNameDrugEnConByUserAddNewCart.getText().toString().trim(),
                        editNameDrugArConByUserAddNewCart.getText().toString().trim(),
                        editPackDrugConByUserAddNewCart.getText().toString().trim()) == 0))
            return;

        // Writes the current names, pack and the two picked ids to the row with the request's id,
        // trimming the text again.
        CheckSQLiteUser.updateAddNewConDrugUser(getActivity(), modelConAll.getModConInt().getId1(), scientificId,
                companyId,
                editNameDrugEnConByUserAddNewCart.getText().toString().trim(),
                editNameDrugArConByUserAddNewCart.getText().toString().trim(),
                editPackDrugConByUserAddNewCart.getText().toString().trim());

        // Reports the updated id to the host. Unlike the insert path, no row count is checked
        // before the fragment removes itself.
        interFaceConUser.onConData(new ModelConAll("endUpdateAddNewCart",
                new ModConInt(modelConAll.getModConInt().getId1())));
        setRemoveFrag();
    }

    /**
     * Inserts a new row for this user, with id1 and id2 as the two exclusive proxy slots and type
     * naming the source.
     */
    private void startInsertAddNewConDrug(int id1, int id2, String type) {
        // A non-zero count of this user's rows with the same names and pack stops the insert, with
        // no message from this method.
        if (CheckSQLiteUser.setRowAddNewEqDrug(getActivity(),
                new CheckUser(getActivity()).userId(),
                editNameDrugEnConByUserAddNewCart.getText().toString().trim(),
                editNameDrugArConByUserAddNewCart.getText().toString().trim(),
                editPackDrugConByUserAddNewCart.getText().toString().trim()) != 0)
            return;
        // Row count before the insert; the insert's success is judged only by this count growing.
        int numRowAddNewDrug = CheckSQLiteUser.setRowAddNewData(getActivity());

        // The source type is stored twice, once through typeAddProxy and once through
        // typeDrugWietYesNoProxyId; both take the same string.
        CheckSQLiteUser.insertAddNewConDrugUser(getActivity(), id1,
                new CheckUser(getActivity()).userId(), scientificId, id2, companyId,
                CheckSQLiteConAll.typeAddProxy(type),
                editNameDrugEnConByUserAddNewCart.getText().toString().trim(),
                editNameDrugArConByUserAddNewCart.getText().toString().trim(),
                editPackDrugConByUserAddNewCart.getText().toString().trim(),
                CheckSQLiteConAll.typeDrugWietYesNoProxyId(type));
        // For example, 7 rows before and 8 after means the row was written, so the host gets
        // "endAddNewCart" with the type and the fragment closes. If the count stays at 7, the form
        // stays open.
        if (CheckSQLiteUser.setRowAddNewData(getActivity()) > numRowAddNewDrug) {
            interFaceConUser.onConData(new ModelConAll("endAddNewCart",
                    new ModConStr(type)));
            setRemoveFrag();
        }

    }

    /**
     * Trims the English name and shrinks runs of spaces in passes of 5, 4, 3 and 2, trimming after
     * each pass. For example, 7 spaces become 3 after the first pass and 1 after the third.
     */
    private void trimNameEn() {
        editNameDrugEnConByUserAddNewCart.setText(editNameDrugEnConByUserAddNewCart.getText().toString().trim());
        editNameDrugEnConByUserAddNewCart.setText(editNameDrugEnConByUserAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugEnConByUserAddNewCart.setText(editNameDrugEnConByUserAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugEnConByUserAddNewCart.setText(editNameDrugEnConByUserAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugEnConByUserAddNewCart.setText(editNameDrugEnConByUserAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same passes for the Arabic name. The text is written back to the field after each step, so
     * later reads see the normalised value.
     */
    private void trimNameAr() {
        editNameDrugArConByUserAddNewCart.setText(editNameDrugArConByUserAddNewCart.getText().toString().trim());
        editNameDrugArConByUserAddNewCart.setText(editNameDrugArConByUserAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugArConByUserAddNewCart.setText(editNameDrugArConByUserAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugArConByUserAddNewCart.setText(editNameDrugArConByUserAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugArConByUserAddNewCart.setText(editNameDrugArConByUserAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same passes for the pack text; it runs before saving and before a picked pack is set.
     */
    private void trimNamePack() {
        editPackDrugConByUserAddNewCart.setText(editPackDrugConByUserAddNewCart.getText().toString().trim());
        editPackDrugConByUserAddNewCart.setText(editPackDrugConByUserAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editPackDrugConByUserAddNewCart.setText(editPackDrugConByUserAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editPackDrugConByUserAddNewCart.setText(editPackDrugConByUserAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editPackDrugConByUserAddNewCart.setText(editPackDrugConByUserAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Shows the error through setCheckBool with the activity rather than the error view, and
     * returns its result for the caller to stop on.
     */
    private boolean checkNewData(String error, boolean check) {
        return CheckAllApp.setCheckBool(getActivity(), error, check);
    }

    /**
     * Removes this fragment through the parent manager. commit() schedules the removal rather than
     * running it at once, so code after the call still runs.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Every picker goes into the same child frame, and replace keeps only the most recent picker
     * there.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment == null) return;

        getChildFragmentManager().beginTransaction().replace(R.id.frameAddNewDrugCartConByUserFragId,
                fragment).commit();
    }
}
