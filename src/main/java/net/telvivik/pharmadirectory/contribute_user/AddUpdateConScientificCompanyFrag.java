/*
 * Shows a form where a signed-in user contributes one field of a drug record: the scientific use
 * text, the English company name, the Arabic company name or the country. The model's key picks
 * which section is shown. Its string name1 picks the mode: "addDirSQLite" fills the form from the
 * directory record in SetDrugSQLite and inserts a new row through CheckSQLiteUser, and
 * "updateMySQLite" fills it from an existing contribution row and updates it. onViewCreated binds
 * the views, wires listeners and fills the form, and the action button runs the same dispatch to
 * validate, write, notify interFaceConUser and remove the fragment. The final modelConAll field is
 * the shared state that both the fill path and the save path read.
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

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddUpdateConScientificCompanyFrag extends Fragment {

    /**
     * Receives "endDirSQLiteData" after a successful insert, or "endMySQLiteData" with the row id
     * after an update, just before the fragment removes itself.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Action-bar views, handed together to CheckViewAction in setCheckLayoutButAction;
     * textErrorAction also receives validation messages on save.
     */
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;
    /**
     * Scientific-use section: two read-only text views for the English and Arabic names, and one
     * edit field holding the text the user contributes.
     */
    private LinearLayout linearAddUpScientificConByUserOnly;
    private TextView textNameEnAddUpScientificConByUserOnly, textNameArAddUpScientificConByUserOnly;
    private EditText editTheUserArAddUpScientificConByUserOnly;

    /**
     * Company section with four sub-rows: the read-only country row, the English name edit row,
     * the Arabic name edit row and the country picker row; each fill method shows a different
     * subset of them.
     */
    private LinearLayout linearAddUpNameCompanyConByUserOnly, linearCountryAddUpConByUserOnly, linearNameEnAddUpCompanyConByUserOnly, linearNameArAddUpCompanyConByUserOnly,
            linearCcyCountrySelectedAddUpConByUserOnly;
    /**
     * The company name views show whichever name is not being edited; the two Ccy views hold the
     * picked country's names and are the only input the country save path reads.
     */
    private TextView textNameEnAddUpCompanyConByUserOnly, textNameArAddUpCompanyConByUserOnly, textNameCountryAddUpEnConByUserOnly, textNameCountryAddUpArConByUserOnly,
            textCcyNameCountryAddUpEnConByUserOnly, textCcyNameCountryAddUpArConByUserOnly;
    private EditText editNameEnAddUpCompanyConByUserOnly, editNameArAddUpCompanyConByUserOnly;
    /**
     * Bound to the view id "ccyCountrySelectedAddUpConByUserOnlyId"; its change listener copies
     * the selection into the two Ccy text views.
     */
    private CountryCodePicker ccpCountryAddUpConFrag;


    /**
     * Package-private entry point; the model must carry a key, a ModConStr whose name1 selects the
     * mode, and a ModConInt whose id1 and id2 are positive for the chosen mode.
     */
    AddUpdateConScientificCompanyFrag(InterFaceConUser interFaceConUser, ModelConAll modelConAll) {
        this.interFaceConUser = interFaceConUser;
        this.modelConAll = modelConAll;
    }

    /**
     * Used by the fragment manager when it recreates this fragment. With no model the form stays
     * blank and can only be closed.
     */
    public AddUpdateConScientificCompanyFrag() {
        // Both final fields become null here, so every modelConAll null check in the fill and save
        // paths takes its empty branch.
        this(null, null);
    }

    /**
     * Read by both the fill path in onViewCreated and the click handler; being final and set only
     * in the constructors, the save path always works on the same model that filled the form.
     */
    private final ModelConAll modelConAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_con_scientific_company_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view field must be bound before the listeners and the fill call below, since both
        // read these fields directly.
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        linearAddUpScientificConByUserOnly = view.findViewById(R.id.linearAddUpScientificConByUserOnlyId);
        textNameEnAddUpScientificConByUserOnly = view.findViewById(R.id.textNameEnAddUpScientificConByUserOnlyId);
        textNameArAddUpScientificConByUserOnly = view.findViewById(R.id.textNameArAddUpScientificConByUserOnlyId);
        editTheUserArAddUpScientificConByUserOnly = view.findViewById(R.id.editTheUserArAddUpScientificConByUserOnlyId);

        linearAddUpNameCompanyConByUserOnly = view.findViewById(R.id.linearAddUpNameCompanyConByUserOnlyId);

        textNameEnAddUpCompanyConByUserOnly = view.findViewById(R.id.textNameEnAddUpCompanyConByUserOnlyId);

        textNameArAddUpCompanyConByUserOnly = view.findViewById(R.id.textNameArAddUpCompanyConByUserOnlyId);


        linearCountryAddUpConByUserOnly = view.findViewById(R.id.linearCountryAddUpConByUserOnlyId);

        textNameCountryAddUpEnConByUserOnly = view.findViewById(R.id.textNameCountryAddUpEnConByUserOnlyId);
        textNameCountryAddUpArConByUserOnly = view.findViewById(R.id.textNameCountryAddUpArConByUserOnlyId);


        linearNameEnAddUpCompanyConByUserOnly = view.findViewById(R.id.linearNameEnAddUpCompanyConByUserOnlyId);

        editNameEnAddUpCompanyConByUserOnly = view.findViewById(R.id.editNameEnAddUpCompanyConByUserOnlyId);


        linearNameArAddUpCompanyConByUserOnly = view.findViewById(R.id.linearNameArAddUpCompanyConByUserOnlyId);

        editNameArAddUpCompanyConByUserOnly = view.findViewById(R.id.editNameArAddUpCompanyConByUserOnlyId);


        ccpCountryAddUpConFrag = view.findViewById(R.id.ccyCountrySelectedAddUpConByUserOnlyId);
        linearCcyCountrySelectedAddUpConByUserOnly = view.findViewById(R.id.linearCcyCountrySelectedAddUpConByUserOnlyId);

        textCcyNameCountryAddUpArConByUserOnly = view.findViewById(R.id.textCcyNameCountryAddUpArConByUserOnlyId);
        textCcyNameCountryAddUpEnConByUserOnly = view.findViewById(R.id.textCcyNameCountryAddUpEnConByUserOnlyId);


        // Sets the picker's dialog background to white through CheckLayoutParams before the user
        // can open it.
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountryAddUpConFrag, R.color.white);
        // Copies the picked country's English name and the picker's display-language name into the
        // two Ccy text views; the country save methods fail with the sel_country message until
        // both hold text.
        ccpCountryAddUpConFrag.setOnCountryChangeListener(() -> {
            textCcyNameCountryAddUpEnConByUserOnly.setText(ccpCountryAddUpConFrag.getSelectedCountryEnglishName());
            textCcyNameCountryAddUpArConByUserOnly.setText(ccpCountryAddUpConFrag.getSelectedCountryName());
        });
        // Closing removes the fragment without calling interFaceConUser, so the caller gets no
        // result on cancel.
        linearButClose.setOnClickListener((View but_close) -> setRemoveFrag());

        // Saving goes through setAddConScientificCompany, which re-reads modelConAll instead of
        // taking data from the listener.
        linearButAction.setOnClickListener((View butStartAddCom) -> setAddConScientificCompany());

        // The action bar is styled before the form is filled; filling first calls
        // closeLinearAddUpConScCom, which resets every section but leaves the action bar as set
        // here.
        setCheckLayoutButAction();
        setAddUpdateConScientificCompany(modelConAll);
    }

    private void setCheckLayoutButAction() {

        // Labels the action button with action_add; the booleans and zeros are passed to
        // CheckViewAction unchanged.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction,
                imageButClose, viewAction, getString(R.string.action_add), true, true, true, 0, 0, 0, 0);
    }

    /**
     * Hides every section and row and clears all texts, so only the branch chosen by the key
     * becomes visible afterwards; textErrorAction and the picker's own selection are not touched
     * here.
     */
    private void closeLinearAddUpConScCom() {
        linearAddUpScientificConByUserOnly.setVisibility(View.GONE);
        linearAddUpNameCompanyConByUserOnly.setVisibility(View.GONE);

        textNameEnAddUpScientificConByUserOnly.setText("");
        textNameArAddUpScientificConByUserOnly.setText("");
        editTheUserArAddUpScientificConByUserOnly.setText("");

        textNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);

        textNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

        textNameEnAddUpCompanyConByUserOnly.setText("");

        textNameArAddUpCompanyConByUserOnly.setText("");

        linearCountryAddUpConByUserOnly.setVisibility(View.GONE);

        textNameCountryAddUpEnConByUserOnly.setText("");
        textNameCountryAddUpArConByUserOnly.setText("");

        linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);

        editNameEnAddUpCompanyConByUserOnly.setText("");


        linearNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

        editNameArAddUpCompanyConByUserOnly.setText("");


        linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.GONE);

        textCcyNameCountryAddUpEnConByUserOnly.setText("");
        textCcyNameCountryAddUpArConByUserOnly.setText("");
    }

    /**
     * Resets the form, then shows one section by key. For example, key "nameCompanyAr" hides the
     * scientific section, shows the company section and fills it. Any other key leaves everything
     * hidden.
     */
    private void setAddUpdateConScientificCompany(ModelConAll modelConAll) {
        closeLinearAddUpConScCom();

        // A null model, or a key that fails checkBooStr, leaves the form blank; the action button
        // stays usable, but the save path rejects the same model.
        if ((modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey()))) {
            //nothing
        } else {
            switch (modelConAll.getModKey()) {
                case "nameCompanyEn": {
                    linearAddUpScientificConByUserOnly.setVisibility(View.GONE);
                    linearAddUpNameCompanyConByUserOnly.setVisibility(View.VISIBLE);
                    checkAddUpNameCompanyEn(modelConAll);
                }
                break;
                case "nameCompanyAr": {
                    linearAddUpScientificConByUserOnly.setVisibility(View.GONE);
                    linearAddUpNameCompanyConByUserOnly.setVisibility(View.VISIBLE);
                    checkAddUpNameCompanyAr(modelConAll);
                }
                break;
                case "countryName": {
                    linearAddUpScientificConByUserOnly.setVisibility(View.GONE);
                    linearAddUpNameCompanyConByUserOnly.setVisibility(View.VISIBLE);
                    checkAddUpCountryName(modelConAll);
                }
                break;
                case "theUseName": {
                    linearAddUpScientificConByUserOnly.setVisibility(View.VISIBLE);
                    linearAddUpNameCompanyConByUserOnly.setVisibility(View.GONE);
                    checkAddUpNameScientificUes(modelConAll);
                }
                break;
            }
        }
    }

    /**
     * Second dispatch on name1. "addDirSQLite" needs id1 > 0 as the directory drug id.
     * "updateMySQLite" needs id1 and id2 > 0, passed as the directory id and the contribution row
     * id. Other name1 values fill nothing.
     */
    private void checkAddUpNameScientificUes(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            //nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    // getModConInt() is read without a null check, so a model with a valid name1
                    // must also carry a ModConInt.
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        //nothing
                    } else {
                        checkDirSQLiteNameScientificUes(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        checkMySQLiteNameScientificUes(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Same gates as the scientific dispatch, routed to the English company-name fillers.
     */
    private void checkAddUpNameCompanyEn(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            //nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        //nothing
                    } else {
                        checkDirSQLiteNameCompanyEn(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        checkMySQLiteNameCompanyEn(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Same gates again, routed to the Arabic company-name fillers.
     */
    private void checkAddUpNameCompanyAr(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            //nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        //nothing
                    } else {
                        checkDirSQLiteNameCompanyAr(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        checkMySQLiteNameCompanyAr(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Same gates again, routed to the country fillers.
     */
    private void checkAddUpCountryName(ModelConAll modelConAll) {

        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            //nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        //nothing
                    } else {
                        checkDirSQLiteCountryName(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        checkMySQLiteCountryName(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * In add mode the scientific names come from the directory record and the edit field stays
     * empty from the reset, so the user starts with blank text; a missing record leaves both names
     * blank.
     */
    private void checkDirSQLiteNameScientificUes(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            ModelDirDrug modelDir = SetDrugSQLite.setModScientificOnlyId(getActivity(), idDrugInDirSQLite);
            if (modelDir == null) {
                // nothing
            } else {
                textNameEnAddUpScientificConByUserOnly.setText(CheckAllApp.checkStrTrim(modelDir.getModDirStr().getName1()));
                textNameArAddUpScientificConByUserOnly.setText(CheckAllApp.checkStrTrim(modelDir.getModDirStr().getName2()));
            }
        }
    }

    /**
     * The English name is being contributed, so its read-only text view is hidden and the empty
     * English edit row is shown, while the Arabic name (name2) is displayed. checkAndLinearText
     * fills the country row from name3 and name4.
     */
    private void checkDirSQLiteNameCompanyEn(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
            if (modelDir == null) {
                // nothing
            } else {
                //Company
                textNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);
                textNameArAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);

                linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);
                linearNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

                linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.GONE);

                textNameArAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(modelDir.getModDirStr().getName2()));
                // country
                CheckAllApp.checkAndLinearText(linearCountryAddUpConByUserOnly, textNameCountryAddUpEnConByUserOnly,
                        textNameCountryAddUpArConByUserOnly, modelDir.getModDirStr().getName3(), modelDir.getModDirStr().getName4());
            }
        }
    }

    /**
     * Mirror of the English case: the English name (name1) is displayed, and the empty Arabic edit
     * row is shown for input.
     */
    private void checkDirSQLiteNameCompanyAr(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
            if (modelDir == null) {
                // nothing
            } else {
                //Company
                textNameEnAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);
                textNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

                linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);
                linearNameArAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);

                linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.GONE);

                textNameEnAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(modelDir.getModDirStr().getName1()));
                // country
                CheckAllApp.checkAndLinearText(linearCountryAddUpConByUserOnly, textNameCountryAddUpEnConByUserOnly,
                        textNameCountryAddUpArConByUserOnly, modelDir.getModDirStr().getName3(), modelDir.getModDirStr().getName4());
            }
        }
    }

    /**
     * Unlike the name cases, this also requires the record's id1 > 0. It hides the name edit rows
     * and the country row and shows the picker row, with both company names displayed through
     * checkStrText.
     */
    private void checkDirSQLiteCountryName(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
            if (modelDir == null || modelDir.getModDirInt().getId1() <= 0) {
                // nothing
            } else {
                linearCountryAddUpConByUserOnly.setVisibility(View.GONE);

                linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);

                linearNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

                // country
                linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.VISIBLE);

                //Company
                CheckAllApp.checkStrText(textNameEnAddUpCompanyConByUserOnly, modelDir.getModDirStr().getName1());
                CheckAllApp.checkStrText(textNameArAddUpCompanyConByUserOnly, modelDir.getModDirStr().getName2());
            }
        }
    }

    /**
     * Loads the contribution row by its own id and accepts it only when its id1 equals that id and
     * its id6 equals the directory id. For example, model id1=57 and id2=3 needs row 3 with id1=3
     * and id6=57. name2 is pre-filled for editing, and name3 and name4 are shown as the names.
     */
    private void checkMySQLiteNameScientificUes(int idDrugInDirSQLite, int idDrugInMySQLite) {
        ModelConAll MODEL_CON_ALL = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
        if (MODEL_CON_ALL == null || MODEL_CON_ALL.getModConInt().getId1() <= 0 || MODEL_CON_ALL.getModConInt().getId1() != idDrugInMySQLite ||
                MODEL_CON_ALL.getModConInt().getId6() != idDrugInDirSQLite) {
            // nothing
        } else {
            editTheUserArAddUpScientificConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName2()));
            textNameEnAddUpScientificConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName3()));
            textNameArAddUpScientificConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName4()));
        }
    }

    /**
     * Company rows link to the directory id through id8 rather than id6. Here name2 is the
     * editable English name, name3 the displayed Arabic name, and name4 and name5 feed the country
     * row.
     */
    private void checkMySQLiteNameCompanyEn(int idDrugInDirSQLite, int idDrugInMySQLite) {
        ModelConAll MODEL_CON_ALL = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
        if (MODEL_CON_ALL == null || MODEL_CON_ALL.getModConInt().getId1() <= 0 || MODEL_CON_ALL.getModConInt().getId1() != idDrugInMySQLite ||
                MODEL_CON_ALL.getModConInt().getId8() != idDrugInDirSQLite) {
            // nothing
        } else {
            //Company
            textNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);
            textNameArAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);

            linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);
            linearNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

            linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.GONE);

            textNameArAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName3()));
            editNameEnAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName2()));
            // country
            CheckAllApp.checkAndLinearText(linearCountryAddUpConByUserOnly, textNameCountryAddUpEnConByUserOnly,
                    textNameCountryAddUpArConByUserOnly, MODEL_CON_ALL.getModConStr().getName4(), MODEL_CON_ALL.getModConStr().getName5());

        }
    }

    /**
     * Same link check as the English case; name3 is shown as the English name and name2 goes into
     * the Arabic edit field.
     */
    private void checkMySQLiteNameCompanyAr(int idDrugInDirSQLite, int idDrugInMySQLite) {
        ModelConAll MODEL_CON_ALL = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
        if (MODEL_CON_ALL == null || MODEL_CON_ALL.getModConInt().getId1() <= 0 || MODEL_CON_ALL.getModConInt().getId1() != idDrugInMySQLite ||
                MODEL_CON_ALL.getModConInt().getId8() != idDrugInDirSQLite) {
            // nothing
        } else {
            //Company
            textNameEnAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);
            textNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

            linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);
            linearNameArAddUpCompanyConByUserOnly.setVisibility(View.VISIBLE);

            linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.GONE);

            textNameEnAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName3()));
            editNameArAddUpCompanyConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName2()));
            // country
            CheckAllApp.checkAndLinearText(linearCountryAddUpConByUserOnly, textNameCountryAddUpEnConByUserOnly,
                    textNameCountryAddUpArConByUserOnly, MODEL_CON_ALL.getModConStr().getName4(), MODEL_CON_ALL.getModConStr().getName5());
        }
    }

    /**
     * Pre-fills the two Ccy text views from name2 and name3, so the save check passes without a
     * new pick; the picker widget's own selection is not changed. name4 and name5 show the company
     * names.
     */
    private void checkMySQLiteCountryName(int idDrugInDirSQLite, int idDrugInMySQLite) {
        ModelConAll MODEL_CON_ALL = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
        if (MODEL_CON_ALL == null || MODEL_CON_ALL.getModConInt().getId1() <= 0 || MODEL_CON_ALL.getModConInt().getId1() != idDrugInMySQLite ||
                MODEL_CON_ALL.getModConInt().getId8() != idDrugInDirSQLite) {
            // nothing
        } else {
            linearCountryAddUpConByUserOnly.setVisibility(View.GONE);

            linearNameEnAddUpCompanyConByUserOnly.setVisibility(View.GONE);

            linearNameArAddUpCompanyConByUserOnly.setVisibility(View.GONE);

            // country
            linearCcyCountrySelectedAddUpConByUserOnly.setVisibility(View.VISIBLE);

            textCcyNameCountryAddUpEnConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName2()));
            textCcyNameCountryAddUpArConByUserOnly.setText(CheckAllApp.checkStrTrim(MODEL_CON_ALL.getModConStr().getName3()));

            //Company
            CheckAllApp.checkStrText(textNameEnAddUpCompanyConByUserOnly, MODEL_CON_ALL.getModConStr().getName4());
            CheckAllApp.checkStrText(textNameArAddUpCompanyConByUserOnly, MODEL_CON_ALL.getModConStr().getName5());

        }
    }


    /**
     * Clears any message left by an earlier failed attempt before validating again; a rejected
     * model leaves the error area hidden.
     */
    private void setAddConScientificCompany() {
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);

        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else {
            // All three company keys share one handler, which switches on the key a second time.
            switch (modelConAll.getModKey()) {
                case "nameCompanyEn":
                case "nameCompanyAr":
                case "countryName": {
                    setButStartCompanyAddUpConByUserOnly(modelConAll);
                }
                break;
                case "theUseName": {
                    setButStartAddUpScientificConByUserOnly(modelConAll);
                }
                break;
            }
        }
    }

    /**
     * Re-checks that the key is "theUseName", then applies the same name1 and id gates as the fill
     * path, so a model that filled nothing also saves nothing.
     */
    private void setButStartAddUpScientificConByUserOnly(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            // nothing
        } else if (!modelConAll.getModKey().equals("theUseName") ||
                modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            // nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        // nothing
                    } else {
                        setDirSQLiteNowAddUpScientificConByUserOnly(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        setMySQLiteNowAddUpScientificConByUserOnly(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Routes each company key to its own save method; keys outside the three listed are ignored.
     */
    private void setButStartCompanyAddUpConByUserOnly(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else {
            switch (modelConAll.getModKey()) {
                case "nameCompanyEn": {
                    setAddUpNowNameCompanyEn(modelConAll);
                }
                break;
                case "nameCompanyAr": {
                    setAddUpNowNameCompanyAr(modelConAll);
                }
                break;
                case "countryName": {
                    setAddUpNowNameCountry(modelConAll);
                }
                break;
            }
        }
    }

    /**
     * Same gates as checkAddUpNameCompanyEn, routed to the English-name insert or update.
     */
    private void setAddUpNowNameCompanyEn(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            // nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        // nothing
                    } else {
                        setDirSQLiteAddUpNowNameCompanyEn(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        setMySQLiteAddUpNowNameCompanyEn(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Same gates as checkAddUpNameCompanyAr, routed to the Arabic-name insert or update.
     */
    private void setAddUpNowNameCompanyAr(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            // nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        // nothing
                    } else {
                        setDirSQLiteAddUpNowNameCompanyAr(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        setMySQLiteAddUpNowNameCompanyAr(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Same gates as checkAddUpCountryName, routed to the country insert or update.
     */
    private void setAddUpNowNameCountry(ModelConAll modelConAll) {
        if (modelConAll == null || !CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            //nothing
        } else if (modelConAll.getModConStr() == null || !CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            // nothing
        } else {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0) {
                        // nothing
                    } else {
                        setDirSQLiteAddUpNowNameCountry(modelConAll.getModConInt().getId1());
                    }
                }
                break;
                case "updateMySQLite": {
                    if (modelConAll.getModConInt().getId1() <= 0 || modelConAll.getModConInt().getId2() <= 0) {
                        // nothing
                    } else {
                        setMySQLiteAddUpNowNameCountry(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
                break;
            }
        }
    }

    /**
     * Insert path for the scientific text: collapse the spaces, check length between 10 and 400
     * (empty, short and long messages go to textErrorAction), reload the directory record, then
     * insert.
     */
    private void setDirSQLiteNowAddUpScientificConByUserOnly(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            // Collapsing runs before the length check, so the limits apply to the cleaned text,
            // and the field shows the cleaned text even when validation fails.
            trimNameUesAddUpScientific();
            if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editTheUserArAddUpScientificConByUserOnly.getText().toString().trim(), R.string.text_the_user_empty_ar, 10, 400,
                    R.string.text_the_user_short, R.string.text_the_user_long)) {
                ModelDirDrug modelDir = SetDrugSQLite.setModScientificOnlyId(getActivity(), idDrugInDirSQLite);
                // Saving is skipped when the record is missing, when its id1 equals 10, or when no
                // user id above zero is available.
                if (modelDir == null || modelDir.getModDirInt().getId1() == 10 || new CheckUser(getActivity()).userId() <= 0) {
                    // nothing
                } else {
                    // The row count is read before the insert and compared after it; only growth
                    // is treated as success, so a failed insert leaves the fragment open with no
                    // callback.
                    int countRowUpData = CheckSQLiteUser.setRowUpData(getActivity());
                    CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId(), 0, modelDir.getModDirInt().getId1(), 0,
                            0, "theUseName", editTheUserArAddUpScientificConByUserOnly.getText().toString().trim(), modelDir.getModDirStr().getName1(),
                            modelDir.getModDirStr().getName2(), "");
                    if (CheckSQLiteUser.setRowUpData(getActivity()) <= countRowUpData) {
                        // nothing
                    } else {
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * Insert path for the English company name, with a length range of 2 to 200. The directory
     * company id goes in the fifth int argument, followed by the Arabic name (name2) and the
     * country strings name3 and name4.
     */
    private void setDirSQLiteAddUpNowNameCompanyEn(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            trimNameEnAddUpCompany();
            if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editNameEnAddUpCompanyConByUserOnly.getText().toString().trim(), R.string.text_name_empty, 2, 200,
                    R.string.sh_name_en_pro, R.string.lang_name_en_pro)) {
                ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
                if (modelDir == null || modelDir.getModDirInt().getId1() == 10 || new CheckUser(getActivity()).userId() <= 0) {
                    // nothing
                } else {
                    int countRowUpData = CheckSQLiteUser.setRowUpData(getActivity());
                    CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId(), 0, 0, 0,
                            modelDir.getModDirInt().getId1(), "nameCompanyEn", editNameEnAddUpCompanyConByUserOnly.getText().toString().trim(),
                            modelDir.getModDirStr().getName2(), modelDir.getModDirStr().getName3(), modelDir.getModDirStr().getName4());
                    if (CheckSQLiteUser.setRowUpData(getActivity()) <= countRowUpData) {
                        // nothing
                    } else {
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * Mirror of the English insert, with the same 2 to 200 range; the stored companion name is the
     * English name1 instead of name2.
     */
    private void setDirSQLiteAddUpNowNameCompanyAr(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else {
            trimNameArAddUpCompany();
            if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                    editNameArAddUpCompanyConByUserOnly.getText().toString().trim(), R.string.text_name_empty, 2, 200,
                    R.string.sh_name_ar_pro, R.string.long_name_ar_pro)) {
                ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
                if (modelDir == null || modelDir.getModDirInt().getId1() == 10 || new CheckUser(getActivity()).userId() <= 0) {
                    // nothing
                } else {
                    int countRowUpData = CheckSQLiteUser.setRowUpData(getActivity());
                    CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId(), 0, 0, 0,
                            modelDir.getModDirInt().getId1(), "nameCompanyAr", editNameArAddUpCompanyConByUserOnly.getText().toString().trim(),
                            modelDir.getModDirStr().getName1(), modelDir.getModDirStr().getName3(), modelDir.getModDirStr().getName4());
                    if (CheckSQLiteUser.setRowUpData(getActivity()) <= countRowUpData) {
                        // nothing
                    } else {
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }
                }
            }
        }
    }

    /**
     * The country has no typed input: both Ccy text views must pass checkBooStr, otherwise
     * setCheckBool receives the sel_country message. Both country names are stored, followed by
     * the company names name1 and name2.
     */
    private void setDirSQLiteAddUpNowNameCountry(int idDrugInDirSQLite) {
        if (idDrugInDirSQLite <= 0) {
            // nothing
        } else if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.sel_country),
                CheckAllApp.checkBooStr(textCcyNameCountryAddUpEnConByUserOnly.getText().toString().trim()) &&
                        CheckAllApp.checkBooStr(textCcyNameCountryAddUpArConByUserOnly.getText().toString().trim()))) {

            ModelDirDrug modelDir = SetDrugSQLite.setModCompanyOnlyId(getActivity(), idDrugInDirSQLite);
            if (modelDir == null || modelDir.getModDirInt().getId1() == 10 || new CheckUser(getActivity()).userId() <= 0) {
                // nothing
            } else {
                int countRowUpData = CheckSQLiteUser.setRowUpData(getActivity());
                CheckSQLiteUser.insertUpdataAddConUser(getActivity(), new CheckUser(getActivity()).userId(), 0, 0, 0,
                        modelDir.getModDirInt().getId1(), "countryName", textCcyNameCountryAddUpEnConByUserOnly.getText().toString().trim(), textCcyNameCountryAddUpArConByUserOnly.getText().toString().trim(),
                        modelDir.getModDirStr().getName1(), modelDir.getModDirStr().getName2());
                if (CheckSQLiteUser.setRowUpData(getActivity()) <= countRowUpData) {
                    // nothing
                } else {
                    interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * Update path for the scientific text. After the same cleaning and 10 to 400 check, the stored
     * row must match the row id and the directory id (id6), and its id3 must equal the current
     * user's id above zero, so a user can only change their own row.
     */
    private void setMySQLiteNowAddUpScientificConByUserOnly(int idDrugInDirSQLite, int idDrugInMySQLite) {
        trimNameUesAddUpScientific();
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                editTheUserArAddUpScientificConByUserOnly.getText().toString().trim(), R.string.text_the_user_empty_ar, 10, 400,
                R.string.text_the_user_short, R.string.text_the_user_long)) {
            ModelConAll MODEL_CON_ALL_OLD = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);

            if (MODEL_CON_ALL_OLD == null || MODEL_CON_ALL_OLD.getModConInt().getId1() != idDrugInMySQLite || MODEL_CON_ALL_OLD.getModConInt().getId6() <= 0 ||
                    MODEL_CON_ALL_OLD.getModConInt().getId6() != idDrugInDirSQLite || new CheckUser(getActivity()).userId() != MODEL_CON_ALL_OLD.getModConInt().getId3()
                    || new CheckUser(getActivity()).userId() <= 0) {
                // nothing
            } else {

                // There is no row-count comparison on updates: once the ownership checks pass, the
                // callback fires and the fragment closes whatever updateNameOnly did.
                CheckSQLiteUser.updateNameOnly(getActivity(), idDrugInMySQLite, editTheUserArAddUpScientificConByUserOnly.getText().toString().trim());
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                        new ModConInt(MODEL_CON_ALL_OLD.getModConInt().getId1())));
                setRemoveFrag();
            }
        }
    }

    /**
     * Update path for the English company name: 2 to 200 characters, linked through id8, and owned
     * by the current user through id3.
     */
    private void setMySQLiteAddUpNowNameCompanyEn(int idDrugInDirSQLite, int idDrugInMySQLite) {

        trimNameEnAddUpCompany();
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                editNameEnAddUpCompanyConByUserOnly.getText().toString().trim(), R.string.text_name_empty, 2, 200,
                R.string.sh_name_en_pro, R.string.lang_name_en_pro)) {

            ModelConAll MODEL_CON_ALL_OLD = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
            if (MODEL_CON_ALL_OLD == null || MODEL_CON_ALL_OLD.getModConInt().getId1() != idDrugInMySQLite || MODEL_CON_ALL_OLD.getModConInt().getId8() <= 0
                    || MODEL_CON_ALL_OLD.getModConInt().getId8() != idDrugInDirSQLite || new CheckUser(getActivity()).userId() != MODEL_CON_ALL_OLD.getModConInt().getId3()
                    || new CheckUser(getActivity()).userId() <= 0) {
                // nothing
            } else {

                CheckSQLiteUser.updateNameOnly(getActivity(), idDrugInMySQLite, editNameEnAddUpCompanyConByUserOnly.getText().toString().trim());
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                        new ModConInt(MODEL_CON_ALL_OLD.getModConInt().getId1())));
                setRemoveFrag();
            }
        }
    }

    /**
     * Same checks as the English update, writing the Arabic edit field's cleaned text.
     */
    private void setMySQLiteAddUpNowNameCompanyAr(int idDrugInDirSQLite, int idDrugInMySQLite) {

        trimNameArAddUpCompany();
        if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction,
                editNameArAddUpCompanyConByUserOnly.getText().toString().trim(), R.string.text_name_empty, 2, 200,
                R.string.sh_name_ar_pro, R.string.long_name_ar_pro)) {

            ModelConAll MODEL_CON_ALL_OLD = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);
            if (MODEL_CON_ALL_OLD == null || MODEL_CON_ALL_OLD.getModConInt().getId1() != idDrugInMySQLite || MODEL_CON_ALL_OLD.getModConInt().getId8() <= 0
                    || MODEL_CON_ALL_OLD.getModConInt().getId8() != idDrugInDirSQLite || new CheckUser(getActivity()).userId() != MODEL_CON_ALL_OLD.getModConInt().getId3() ||
                    new CheckUser(getActivity()).userId() <= 0) {
                // nothing
            } else {

                CheckSQLiteUser.updateNameOnly(getActivity(), idDrugInMySQLite, editNameArAddUpCompanyConByUserOnly.getText().toString().trim());
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                        new ModConInt(MODEL_CON_ALL_OLD.getModConInt().getId1())));
                setRemoveFrag();
            }
        }
    }

    /**
     * Country update: needs both Ccy texts (picked, or pre-filled by checkMySQLiteCountryName) and
     * the same id8 and owner checks, then calls the two-string updateNameOnly with the English and
     * Arabic names.
     */
    private void setMySQLiteAddUpNowNameCountry(int idDrugInDirSQLite, int idDrugInMySQLite) {
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.sel_country),
                CheckAllApp.checkBooStr(textCcyNameCountryAddUpEnConByUserOnly.getText().toString().trim()) &&
                        CheckAllApp.checkBooStr(textCcyNameCountryAddUpArConByUserOnly.getText().toString().trim()))) {

            ModelConAll MODEL_CON_ALL_OLD = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), idDrugInMySQLite);

            if (MODEL_CON_ALL_OLD == null || MODEL_CON_ALL_OLD.getModConInt().getId1() != idDrugInMySQLite || MODEL_CON_ALL_OLD.getModConInt().getId8() <= 0
                    || MODEL_CON_ALL_OLD.getModConInt().getId8() != idDrugInDirSQLite || new CheckUser(getActivity()).userId() != MODEL_CON_ALL_OLD.getModConInt().getId3()
                    || new CheckUser(getActivity()).userId() <= 0) {
                // nothing
            } else {

                CheckSQLiteUser.updateNameOnly(getActivity(), idDrugInMySQLite, textCcyNameCountryAddUpEnConByUserOnly.getText().toString().trim(),
                         textCcyNameCountryAddUpArConByUserOnly.getText().toString().trim());
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                        new ModConInt(MODEL_CON_ALL_OLD.getModConInt().getId1())));
                setRemoveFrag();
            }
        }
    }

    /**
     * Trims, then collapses runs of 5, 4, 3 and 2 spaces in turn, trimming after each step. For
     * example, "a" followed by 7 spaces and "b": the 5-step leaves 3 spaces, the 3-step leaves 1,
     * and the result is "a b".
     */
    private void trimNameUesAddUpScientific() {
        editTheUserArAddUpScientificConByUserOnly.setText(editTheUserArAddUpScientificConByUserOnly.getText().toString().trim());
        editTheUserArAddUpScientificConByUserOnly.setText(editTheUserArAddUpScientificConByUserOnly.getText().toString().replaceAll(" {5}", " ").trim());
        editTheUserArAddUpScientificConByUserOnly.setText(editTheUserArAddUpScientificConByUserOnly.getText().toString().replaceAll(" {4}", " ").trim());
        editTheUserArAddUpScientificConByUserOnly.setText(editTheUserArAddUpScientificConByUserOnly.getText().toString().replaceAll(" {3}", " ").trim());
        editTheUserArAddUpScientificConByUserOnly.setText(editTheUserArAddUpScientificConByUserOnly.getText().toString().replaceAll(" {2}", " ").trim());

    }

    /**
     * Same trim-and-collapse sequence for the English company name; each pass writes back into the
     * field, so the next pass reads the already shortened text.
     */
    private void trimNameEnAddUpCompany() {
        ///Name En
        editNameEnAddUpCompanyConByUserOnly.setText(editNameEnAddUpCompanyConByUserOnly.getText().toString().trim());
        editNameEnAddUpCompanyConByUserOnly.setText(editNameEnAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {5}", " ").trim());
        editNameEnAddUpCompanyConByUserOnly.setText(editNameEnAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {4}", " ").trim());
        editNameEnAddUpCompanyConByUserOnly.setText(editNameEnAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {3}", " ").trim());
        editNameEnAddUpCompanyConByUserOnly.setText(editNameEnAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {2}", " ").trim());

    }

    /**
     * Same sequence for the Arabic company name field.
     */
    private void trimNameArAddUpCompany() {
        ///Name Ar
        editNameArAddUpCompanyConByUserOnly.setText(editNameArAddUpCompanyConByUserOnly.getText().toString().trim());
        editNameArAddUpCompanyConByUserOnly.setText(editNameArAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {5}", " ").trim());
        editNameArAddUpCompanyConByUserOnly.setText(editNameArAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {4}", " ").trim());
        editNameArAddUpCompanyConByUserOnly.setText(editNameArAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {3}", " ").trim());
        editNameArAddUpCompanyConByUserOnly.setText(editNameArAddUpCompanyConByUserOnly.getText().toString().replaceAll(" {2}", " ").trim());
    }


    /**
     * Removal goes through the parent fragment manager in its own transaction; every successful
     * save sends its interFaceConUser callback before calling this.
     */
    private void setRemoveFrag() {
        getParentFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
    }
}
