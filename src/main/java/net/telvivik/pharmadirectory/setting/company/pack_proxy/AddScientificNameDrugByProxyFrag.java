/*
 * Shows a form where a proxy user attaches a scientific name, an Arabic name and a use text to a
 * drug, or edits one already attached, then stores it through CheckSQLiteProxy and reports back
 * through InterFaceByProxy. The mode string and the ids are fixed at construction. onViewCreated
 * binds the views, clears the form and, by mode, fills the drug labels (and in update mode the
 * saved texts) only after checking that the drug and row belong to the current proxy user. Saving
 * runs in order: collapse spaces, validate, repeat the ownership checks, run the duplicate-name
 * checks, then insert or update. After a successful save the callback gets the matching end key
 * and the fragment removes itself.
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddScientificNameDrugByProxyFrag extends Fragment {

    /**
     * Receives the end key and an id once a save succeeds; it is null only through the no-arg
     * constructor, which onViewCreated treats as a cue to remove the fragment.
     */
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Selects the mode by matching ConfigSQLiteProxy.addNewScientificNameByProxy or
     * updateNewScientificNameByProxy; any other value leaves the form blank and makes save write
     * nothing.
     */
    private final String typeKey;
    /**
     * Drug id; every load and save path requires it to be above 0 and to belong to a drug whose
     * id3 equals the current proxy user id.
     */
    private final int id_2;
    /**
     * Id of the scientific-name row being edited; it is read only in update mode, where it must be
     * above 0.
     */
    private final int scientificId;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;
    private TextView nameDrugEn;
    private TextView nameDrugAr;
    private TextView namePack;
    private EditText editNameScientificEn;
    private EditText editNameScientificAr;
    private EditText editNameTheUseScientific;
    private TextView textNoteInfoScientific;

    /**
     * Set by the card button and cleared only by startAddScNewDrug; passed with the use text into
     * setCheckIndications when saving.
     */
    private boolean theNonUesScien;

    /**
     * The system calls this public no-arg constructor when it re-creates the fragment; the null
     * mode and callback make onViewCreated remove it at once.
     */
    public AddScientificNameDrugByProxyFrag() {
        this(null, null, 0, 0);
    }

    /**
     * Mode and ids live only in final fields and are not written to a Bundle, so they last only as
     * long as this instance.
     */
    AddScientificNameDrugByProxyFrag(InterFaceByProxy interFaceByProxy, String typeKey, int id_2, int scientificId) {
        this.interFaceByProxy = interFaceByProxy;
        this.typeKey = typeKey;
        this.id_2 = id_2;
        this.scientificId = scientificId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_scientific_name_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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

        nameDrugEn = view.findViewById(R.id.textDrugNameEnScNewByProxyOnlyId);
        nameDrugAr = view.findViewById(R.id.textDrugNameArScNewByProxyOnlyId);
        namePack = view.findViewById(R.id.textDrugPackScNewByProxyOnlyId);

        editNameScientificEn = view.findViewById(R.id.editNameEnAddNewScientificByProxyOnlyId);
        editNameScientificAr = view.findViewById(R.id.editNameArAddNewScientificByProxyOnlyId);
        editNameTheUseScientific = view.findViewById(R.id.editTheUserArAddNewScientificByProxyOnlyId);

        textNoteInfoScientific = view.findViewById(R.id.textNoteInfoScientificByProxyOnlyId);

        CardView cardButNonUes = view.findViewById(R.id.butNonUesScientificByProxyOnlyId);

        // Close removes the fragment without calling the callback; the action button starts
        // validation, and the card only sets a flag.
        linearButClose.setOnClickListener(view12 -> setRemoveFrag());
        cardButNonUes.setOnClickListener(view1 -> setButNonUesScientificTheUse());
        linearButAction.setOnClickListener(view13 -> setButSaevAddScNew());
        setCheckLayoutButAction();
        // Runs last so that every view it writes to is already bound.
        setStartAddNewScientificDrug(typeKey, id_2, scientificId);
    }

    private void setCheckLayoutButAction() {
        // Sets up the action and close buttons through CheckViewAction with the add label; the
        // boolean flags and zeros are passed as they stand.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose,
                viewAction, getString(R.string.action_add),
                true, true, true, 0,
                0, 0, 0);
    }

    private void startAddScNewDrug() {
        textNoteInfoScientific.setText(getString(R.string.add_con_new_sc_info));

        // Labels and editors are blanked before any mode fills them, so a failed ownership check
        // leaves an empty form instead of stale text.
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");

        editNameScientificEn.setText("");
        editNameScientificAr.setText("");
        editNameTheUseScientific.setText("");

        // Resets the no-use flag so each new form starts with it off.
        theNonUesScien = false;
        // TextView heights are in pixels, so the use editor is kept between 100 and 400 pixels
        // high.
        editNameTheUseScientific.setMinHeight(100);
        editNameTheUseScientific.setMaxHeight(400);
    }

    private void setStartAddNewScientificDrug(String typeKey, int id_2, int scientificId) {
        // Clears first, then fills by mode; update mode needs both ids above 0, e.g. a
        // scientificId of 0 leaves the form blank.
        startAddScNewDrug();
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case ConfigSQLiteProxy.addNewScientificNameByProxy:
                    setNewAddScientificDrugId(id_2);
                    break;
                case ConfigSQLiteProxy.updateNewScientificNameByProxy:
                    if (scientificId > 0 && id_2 > 0) {
                        setUpdateNewScientificDrugId(id_2, scientificId);
                    }
                    break;
            }
        }
    }

    private void setNewAddScientificDrugId(int drugId) {
        // setCheckBool receives the error view, the ext_row_add text and the condition; labels are
        // filled only when it returns true, which here needs drugId above 0 and
        // checkDrugIdByScientificNew to return 0 for that drug.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_row_add), drugId > 0 &&
                CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), drugId) == 0)) {
            ModelDirDrug drug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            // The loaded drug must echo the requested id and carry the current proxy user's id in
            // id3, so a drug that is not the user's never fills the form.
            if (drug != null && drug.getModDirInt().getId1() > 0 && drug.getModDirInt().getId1() == drugId &&
                    drug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                nameDrugEn.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName1(), 150));
                nameDrugAr.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName2(), 150));
                namePack.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName3(), 150));
            }
        }
    }

    private void setUpdateNewScientificDrugId(int id_2, int scientificId) {
        // Update mode needs checkDrugIdByScientificNew, given the row id and the drug id, to
        // return above 0, the opposite of the add-mode test.
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_up_data_sc),
                CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), scientificId, id_2) > 0)) {
            ModelDirDrug drug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), id_2);
            if (drug != null && drug.getModDirInt().getId1() > 0 && drug.getModDirInt().getId1() == id_2 &&
                    drug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {

                ModelDataProxy proxy = CheckSQLiteProxy.setModRowScientificId(getActivity(), scientificId);

                // The row's id1, id2 and id3 must match scientificId, the drug id and the proxy
                // user id; only then are the saved English, Arabic and use texts put back into the
                // editors.
                if (proxy != null && proxy.getModInt().getId1() > 0 && proxy.getModInt().getId1() == scientificId &&
                        proxy.getModInt().getId2() == id_2 && proxy.getModInt().getId3() ==
                        new CheckUser(getActivity()).proxyUserId()) {
                    nameDrugEn.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName1(), 150));
                    nameDrugAr.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName2(), 150));
                    namePack.setText(CheckAllApp.strLenEmp(drug.getModDirStr().getName3(), 150));
                    editNameScientificEn.setText(CheckAllApp.checkStrTrim(proxy.getModStr().getName1()));
                    editNameScientificAr.setText(CheckAllApp.checkStrTrim(proxy.getModStr().getName2()));
                    editNameTheUseScientific.setText(CheckAllApp.checkStrTrim(proxy.getModStr().getName3()));
                }
            }
        }
    }

    private void checkAddNewScientific() {
        // Collapses spaces in all three editors before any check, so each length is measured on
        // the cleaned text.
        trimNameEnAddNewScientific();
        trimNameArAddNewScientific();
        trimNameUesAddNewScientific();

        // The checks are joined with &&, so the first failure stops the rest and the save: the
        // no-use flag with the use text, the English name at 2 to 400, the Arabic name at 2 to
        // 400, then the use text at 10 to 400.
        if (CheckAllApp.setCheckIndications(textErrorAction,
                getString(R.string.add_non_this_use), theNonUesScien,
                editNameTheUseScientific.getText().toString().trim()) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),
                        textErrorAction, editNameScientificEn.getText().toString().trim(),
                        R.string.vov_name_en_sci, 2, 400,
                        R.string.text_scienti_en_short, R.string.text_scienti_en_long) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),
                        textErrorAction, editNameScientificAr.getText().toString().trim(),
                        2, 400, R.string.text_scienti_ar_short, R.string.text_scienti_ar_long) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),
                        textErrorAction, editNameTheUseScientific.getText().toString().trim(),
                        10, 400, R.string.text_the_user_short,
                        R.string.text_the_user_long)) {

            // Writes the trimmed text back so the editors hold exactly what the save paths read
            // again.
            editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
            editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
            editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());

            startCheckUpAddScientificId();
        }
    }

    private void startCheckUpAddScientificId() {
        // Mode and drug id are checked again because save can be pressed whatever the load step
        // found.
        if (id_2 > 0 && CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case ConfigSQLiteProxy.addNewScientificNameByProxy:
                    startAddNewScientificNameByProxy(id_2);
                    break;
                case ConfigSQLiteProxy.updateNewScientificNameByProxy:
                    if (scientificId > 0) {
                        startUpdateNewScientificNameByProxy(id_2, scientificId);
                    }
                    break;
            }
        }
    }

    private void startAddNewScientificNameByProxy(int drugId) {
        // Repeats the load-time tests and adds the roleProxyAdminOverProxyUserId role check, since
        // the stored data may have changed after the form was filled.
        if (CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), drugId) == 0 &&
                CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && drugId > 0) {
            ModelDirDrug drug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            if (drug != null && drug.getModDirInt().getId1() > 0 && drug.getModDirInt().getId1() == drugId &&
                    drug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {
                // Two duplicate checks on the English name: setRowEqScientific must return 0 (its
                // result goes through setCheckBool with ext_name_sc), and
                // setRowAddNewEqScientificProxy must return 0, or a dialog with ext_your_sc is
                // shown.
                if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_name_sc),
                        SetDrugSQLite.setRowEqScientific(getActivity(),
                                editNameScientificEn.getText().toString().trim()) == 0)) {

                    if (CheckSQLiteProxy.setRowAddNewEqScientificProxy(getActivity(),
                            editNameScientificEn.getText().toString().trim()) == 0) {

                        // The count is taken before the insert, and success is judged by a rise:
                        // e.g. 4 before and 5 after sends endAddNewScientificNameByProxy with the
                        // drug id and closes the fragment, while 4 and 4 leaves the form open with
                        // no message.
                        int rowAddNewScientificIdByProxy = CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity());

                        CheckSQLiteProxy.insertAddNewScientificByProxy(getActivity(), drugId,
                                new CheckUser(getActivity()).proxyUserId(),
                                new CheckUser(getActivity()).userId(),
                                editNameScientificEn.getText().toString().trim(),
                                editNameScientificAr.getText().toString().trim(),
                                editNameTheUseScientific.getText().toString().trim());

                        if (CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity()) > rowAddNewScientificIdByProxy) {
                            interFaceByProxy.onSetActionProxy(ConfigSQLiteProxy.endAddNewScientificNameByProxy, drugId);
                            setRemoveFrag();
                        }
                    } else {
                        CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                                getString(R.string.ext_your_sc));
                    }
                }
            }
        }
    }

    private void startUpdateNewScientificNameByProxy(int drugId, int scientificId) {
        // Same gating as the add path, but it requires an existing row for this scientific id and
        // drug instead of none, plus the role check.
        if (CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), scientificId, drugId) > 0 &&
                CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && drugId > 0) {

            ModelDirDrug drug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            if (drug != null && drug.getModDirInt().getId1() > 0 && drug.getModDirInt().getId1() == drugId &&
                    drug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {

                ModelDataProxy proxy = CheckSQLiteProxy.setModRowScientificId(getActivity(), scientificId);

                if (proxy != null && proxy.getModInt().getId1() > 0 && proxy.getModInt().getId1() == scientificId
                        && proxy.getModInt().getId2() == drugId && proxy.getModInt().getId3() ==
                        new CheckUser(getActivity()).proxyUserId()) {

                    if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.ext_name_sc),
                            SetDrugSQLite.setRowEqScientific(getActivity(),
                                    editNameScientificEn.getText().toString().trim()) == 0)) {

                        // This duplicate check receives scientificId as well as the English name.
                        if (CheckSQLiteProxy.setRowAddNewEqScientificByIdProxy(getActivity(), scientificId,
                                editNameScientificEn.getText().toString().trim()) == 0) {

                            // There is no before-and-after count here: once the update call
                            // returns, the callback gets endUpdateNewScientificNameByProxy with
                            // the scientific id, not the drug id, and the fragment closes.
                            CheckSQLiteProxy.updateNewScientificByProxy(getActivity(), scientificId, drugId,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    new CheckUser(getActivity()).userId(),
                                    editNameScientificEn.getText().toString().trim(),
                                    editNameScientificAr.getText().toString().trim(),
                                    editNameTheUseScientific.getText().toString().trim());
                            interFaceByProxy.onSetActionProxy(ConfigSQLiteProxy.endUpdateNewScientificNameByProxy, scientificId);
                            setRemoveFrag();
                        } else {
                            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close),
                                    getString(R.string.ext_your_sc));
                        }
                    }
                }

            }
        }
    }

    private void setButSaevAddScNew() {
        checkAddNewScientific();
    }

    private void trimNameEnAddNewScientific() {
        editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
        // Each pass replaces runs of that many spaces with one space, longest first: 7 spaces
        // become 1+2=3 after the 5 pass, are skipped by the 4 pass and become 1 after the 3 pass.
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {2}", " ").trim());
    }

    private void trimNameArAddNewScientific() {
        editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
        // Same space collapsing as for the English name, applied to the Arabic editor.
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {2}", " ").trim());
    }

    private void trimNameUesAddNewScientific() {
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());
        // Same space collapsing again, applied to the use editor whose length is checked against
        // 10 to 400.
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {5}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {4}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {3}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {2}", " ").trim());
    }

    private void setButNonUesScientificTheUse() {
        // Only switches the flag on; nothing turns it off again until startAddScNewDrug resets the
        // form.
        theNonUesScien = true;
    }

    private void setRemoveFrag() {
        // Removes this fragment through the parent manager; commit schedules the removal instead
        // of running it at once, so code after the call still runs.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
