/*
 * Shows a small form in which a signed-in user proposes an English drug name, an Arabic drug name
 * or a pack name for a directory drug, and saves that proposal into a local user-contribution
 * table. The injected ModelConAll drives all of it: its key picks which of the three names is
 * edited, its first string picks between adding a new row for a directory drug and editing one of
 * the user's earlier rows, and its ints carry the drug id and, when editing, the row id.
 * onViewCreated fills the labels and field through the setCheck, setNew and setMyUpdate methods,
 * and the action button runs the matching startCheckUp, startDirSQLite and startMySQLite methods.
 * The two selector rows open a picker in a child container, whose result comes back through
 * onStartDataFrag. On a successful save the host is told through InterFaceConUser and the fragment
 * removes itself.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Both collaborators are final and set only by a constructor, so the key and mode cannot change
 * while the fragment lives; another drug or row needs a new instance.
 */
public class AddUpdateNameEnArAndPackDrugFrag extends Fragment {

    /**
     * Receives "endDirSQLiteData" after a confirmed insert, or "endMySQLiteData" with the edited
     * row id after an update, just before the fragment removes itself.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Read by both setup and save. getModKey is drugNameEn, drugNameAr or packName;
     * getModConStr().getName1() is addDirSQLite or updateMySQLite; getModConInt().getId1() is the
     * drug id and, in update mode, getId2() is the contribution row id. Any other key or mode
     * falls through every switch, which leaves the form blank and the button inert.
     */
    private final ModelConAll modelConAll;

    /**
     * Android recreates fragments through this public no-argument constructor. An instance built
     * this way has no model and no listener, so setup only clears the form and the action button
     * only hides the error text.
     */
    public AddUpdateNameEnArAndPackDrugFrag() {
        this(null, null);
    }

    /**
     * Package-private, so only callers in contribute_user can supply the model and listener that
     * make the form active.
     */
    AddUpdateNameEnArAndPackDrugFrag(InterFaceConUser interFaceConUser,
                                     ModelConAll modelConAll) {
        this.interFaceConUser = interFaceConUser;
        this.modelConAll = modelConAll;

    }

    /**
     * Both selector rows start hidden. Once the drug is found, the setNew and setMyUpdate methods
     * show exactly one: the form row for the two drug-name keys and the pack row for packName.
     */
    private LinearLayout linearButAction, linearButClose, linearSelectedFormDrug, linearSelectedPackDrug;
    /**
     * textDrugTextFore and textDrugTextSecond display two read-only names of the drug for context,
     * notaNameDrug labels which name is being edited, and textErrorAction receives validation
     * messages.
     */
    private TextView textButAction, textErrorAction, textDrugTextFore, textDrugTextSecond, notaNameDrug;
    private ImageView imageButAction, imageButClose;
    private View viewAction;

    /**
     * A single input shared by all three keys. trimNameDrug normalises its content, picker results
     * may replace or extend it, and its text is what gets inserted or updated.
     */
    private EditText editNameDrug;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_name_en_ar_and_pack_drug_frag,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textDrugTextFore = view.findViewById(R.id.textDrugTextForeConByUserOnlyId);
        textDrugTextSecond = view.findViewById(R.id.textDrugTextSecondConByUserOnlyId);
        notaNameDrug = view.findViewById(R.id.textNoteNameDrugConByUserOnlyId);
        editNameDrug = view.findViewById(R.id.editNameDrugEnArConByUserOnlyId);

        linearSelectedFormDrug = view.findViewById(R.id.linearSelectedFormConByUserOnlyId);
        linearSelectedPackDrug = view.findViewById(R.id.linearSelectedPackConByUserOnlyId);

        // Each selector row opens its own picker in the child container. Only a visible row can be
        // tapped, and the setup methods below decide which one is visible.
        linearSelectedFormDrug.setOnClickListener(view1 -> setLinearSelectedFormDrug());
        linearSelectedPackDrug.setOnClickListener(view1 -> setLinearSelectedPackDrug());

        // Close removes the fragment without calling interFaceConUser, so the host gets no end
        // event on cancel.
        linearButClose.setOnClickListener(view12 -> setRemoveFrag());
        linearButAction.setOnClickListener(view13 -> butCheckAddInfoData());

        // The button is styled before setAddUpDrugConByUser fills the form from the modelConAll
        // field set by the constructor.
        setCheckLayoutButAction();
        setAddUpDrugConByUser(modelConAll);
    }

    private void setCheckLayoutButAction() {
        // Passes the add label with fixed flags and zero values to the shared styler; the same
        // label is used in both add and update mode.
        CheckViewAction.checkLayoutButAction(
                getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction,
                imageButAction, imageButClose, viewAction,
                getString(R.string.action_add),
                true, true, true,
                0, 0, 0, 0);
    }

    /**
     * Resets the form to a blank state, so when the key or mode matches no case nothing from the
     * layout's defaults stays visible.
     */
    private void closeDrugTypeLinear() {

        linearSelectedFormDrug.setVisibility(View.GONE);
        linearSelectedPackDrug.setVisibility(View.GONE);

        textDrugTextFore.setText("");
        textDrugTextSecond.setText("");
        editNameDrug.setText("");
    }

    /**
     * Entry point of setup. After the form is blanked, the key sets the note and hint text and
     * then hands off to a key-specific method that picks the mode. The parameter shadows the field
     * but receives the same object.
     */
    private void setAddUpDrugConByUser(ModelConAll modelConAll) {
        closeDrugTypeLinear();

        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            switch (modelConAll.getModKey()) {
                case "drugNameEn" -> {
                    notaNameDrug.setText(getString(R.string.name_share_en));
                    editNameDrug.setHint(getString(R.string.name_share_en));
                    setCheckDrugNameEn(modelConAll);
                }
                case "drugNameAr" -> {
                    notaNameDrug.setText(getString(R.string.name_share_ar));
                    editNameDrug.setHint(getString(R.string.name_share_ar));
                    setCheckDrugNameAr(modelConAll);
                }
                case "packName" -> {
                    notaNameDrug.setText(getString(R.string.wit_pack_name));
                    editNameDrug.setHint(getString(R.string.wit_pack_name));
                    setCheckDrugNamePack(modelConAll);
                }
            }
        }
    }


    /**
     * Mode dispatch for the English name; the three setCheck methods differ only in their targets.
     * addDirSQLite needs only a positive drug id in getId1, while updateMySQLite also needs a
     * positive row id in getId2. Any non-positive id leaves the form blank; for example, ids 12
     * and 0 in update mode reach no setMyUpdate call.
     */
    private void setCheckDrugNameEn(ModelConAll modelConAll) {
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                && modelConAll.getModConStr() != null
                && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0) {
                        setNewCheckDrugNameEn(modelConAll.getModConInt().getId1());
                    }
                }
                case "updateMySQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                        setMyUpdateCheckDrugNameEn(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
            }
        }
    }

    /**
     * Same dispatch as setCheckDrugNameEn, routed to the Arabic-name loaders.
     */
    private void setCheckDrugNameAr(ModelConAll modelConAll) {
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                && modelConAll.getModConStr() != null
                && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0) {
                        setNewCheckDrugNameAr(modelConAll.getModConInt().getId1());
                    }
                }
                case "updateMySQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                        setMyUpdateCheckDrugNameAr(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
            }
        }
    }

    /**
     * Same dispatch again, routed to the pack-name loaders.
     */
    private void setCheckDrugNamePack(ModelConAll modelConAll) {
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                && modelConAll.getModConStr() != null
                && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            switch (modelConAll.getModConStr().getName1()) {
                case "addDirSQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0) {
                        setNewCheckDrugNamePack(modelConAll.getModConInt().getId1());
                    }
                }
                case "updateMySQLite" -> {
                    if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                        setMyUpdateCheckDrugNamePack(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                }
            }
        }
    }

    /**
     * Add mode for the English name. The field stays empty for the user to type, the form selector
     * is offered, and getName2 and getName3 of the directory drug are shown. A drug id with no
     * details leaves both selectors hidden and the texts empty.
     */
    private void setNewCheckDrugNameEn(int getDrugId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        if (modelDirDrug != null) {
            linearSelectedFormDrug.setVisibility(View.VISIBLE);
            linearSelectedPackDrug.setVisibility(View.GONE);

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName2()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName3()));
        }
    }

    /**
     * Same as the English loader, but it shows getName1 and getName3 of the drug.
     */
    private void setNewCheckDrugNameAr(int getDrugId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        if (modelDirDrug != null) {
            linearSelectedFormDrug.setVisibility(View.VISIBLE);
            linearSelectedPackDrug.setVisibility(View.GONE);

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName1()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName3()));
        }
    }

    /**
     * Pack variant: the pack selector replaces the form selector, and the displayed pair is
     * getName1 and getName2.
     */
    private void setNewCheckDrugNamePack(int getDrugId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        if (modelDirDrug != null) {
            linearSelectedFormDrug.setVisibility(View.GONE);
            linearSelectedPackDrug.setVisibility(View.VISIBLE);

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName1()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName2()));
        }
    }

    /**
     * Update mode for the English name. It loads both the directory drug and the user's stored
     * row, and fills the form only when they agree: the row's getId1 must be the requested row id,
     * its getId5 the requested drug id, and the drug's own getId1 the drug id. For example, row 7
     * stored for drug 12 but opened with drug id 13 fails the getId5 check, and the form stays
     * blank. On a match, the stored name (the row's getName2) is preloaded into the field.
     */
    private void setMyUpdateCheckDrugNameEn(int getDrugId, int getConUserId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        ModelConAll modelConAll =
                CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

        if (modelDirDrug != null && modelConAll != null
                && modelConAll.getModConInt().getId1() == getConUserId
                && modelConAll.getModConInt().getId5() == getDrugId
                && modelDirDrug.getModDirInt().getId1() == getDrugId) {

            linearSelectedFormDrug.setVisibility(View.VISIBLE);
            linearSelectedPackDrug.setVisibility(View.GONE);

            editNameDrug.setText(CheckAllApp.checkStrTrim
                    (modelConAll.getModConStr().getName2()));

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName2()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName3()));

        }
    }

    /**
     * Arabic counterpart of setMyUpdateCheckDrugNameEn with the same three-way id match; only the
     * displayed drug names differ (getName1 and getName3).
     */
    private void setMyUpdateCheckDrugNameAr(int getDrugId, int getConUserId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        ModelConAll modelConAll =
                CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

        if (modelDirDrug != null && modelConAll != null
                && modelConAll.getModConInt().getId1() == getConUserId
                && modelConAll.getModConInt().getId5() == getDrugId
                && modelDirDrug.getModDirInt().getId1() == getDrugId) {

            linearSelectedFormDrug.setVisibility(View.VISIBLE);
            linearSelectedPackDrug.setVisibility(View.GONE);

            editNameDrug.setText(CheckAllApp.checkStrTrim
                    (modelConAll.getModConStr().getName2()));

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName1()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName3()));

        }
    }

    /**
     * Pack counterpart with the same id match, showing the pack selector with getName1 and
     * getName2.
     */
    private void setMyUpdateCheckDrugNamePack(int getDrugId, int getConUserId) {

        ModelDirDrug modelDirDrug =
                SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

        ModelConAll modelConAll =
                CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

        if (modelDirDrug != null && modelConAll != null
                && modelConAll.getModConInt().getId1() == getConUserId
                && modelConAll.getModConInt().getId5() == getDrugId
                && modelDirDrug.getModDirInt().getId1() == getDrugId) {

            linearSelectedFormDrug.setVisibility(View.GONE);
            linearSelectedPackDrug.setVisibility(View.VISIBLE);

            editNameDrug.setText(CheckAllApp.checkStrTrim
                    (modelConAll.getModConStr().getName2()));

            textDrugTextFore.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName1()));

            textDrugTextSecond.setText(CheckAllApp.checkStrTrim
                    (modelDirDrug.getModDirStr().getName2()));

        }
    }

    /**
     * Action button handler. It clears any earlier message first, so a path that stops before
     * validation leaves no stale error visible, then dispatches on the same key that setup used.
     */
    private void butCheckAddInfoData() {

        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);


        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            switch (modelConAll.getModKey()) {
                case "drugNameEn" -> startCheckUpAddDrugNameEn(modelConAll);
                case "drugNameAr" -> startCheckUpAddDrugNameAr(modelConAll);
                case "packName" -> startCheckUpAddDrugNamePack(modelConAll);
            }
        }
    }

    /**
     * Repeats the mode dispatch and id checks of setCheckDrugNameEn for saving, so a save reaches
     * the same branch that filled the form.
     */
    private void startCheckUpAddDrugNameEn(ModelConAll modelConAll) {

            if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                    && modelConAll.getModConStr() != null
                    && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
                switch (modelConAll.getModConStr().getName1()) {
                    case "addDirSQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0) {
                            startDirSQLiteCheckUpAddDrugNameEn(modelConAll.getModConInt().getId1());
                        }
                    }
                    case "updateMySQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                            startMySQLiteCheckUpAddDrugNameEn(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                        }
                    }
                }
            }


    }

    /**
     * Arabic counterpart of startCheckUpAddDrugNameEn.
     */
    private void startCheckUpAddDrugNameAr(ModelConAll modelConAll) {

            if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                    && modelConAll.getModConStr() != null
                    && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
                switch (modelConAll.getModConStr().getName1()) {
                    case "addDirSQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0) {
                            startDirSQLiteCheckUpAddDrugNameAr(modelConAll.getModConInt().getId1());
                        }
                    }
                    case "updateMySQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                            startMySQLiteCheckUpAddDrugNameAr(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                        }
                    }
                }
            }


    }

    /**
     * Pack counterpart of startCheckUpAddDrugNameEn.
     */
    private void startCheckUpAddDrugNamePack(ModelConAll modelConAll) {

            if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())
                    && modelConAll.getModConStr() != null
                    && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
                switch (modelConAll.getModConStr().getName1()) {
                    case "addDirSQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0) {
                            startDirSQLiteCheckUpAddDrugNamePack(modelConAll.getModConInt().getId1());
                        }
                    }
                    case "updateMySQLite" -> {
                        if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                            startMySQLiteCheckUpAddDrugNamePack(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                        }
                    }
                }
            }


    }

    /**
     * Insert path for a new English name. The text is normalised first, so the length check and
     * the stored value see the same string. checkBoolTextGoneNotEmpty gets the empty, short and
     * long messages together with 2 and 250, and the insert happens only when it returns true. The
     * drug is reloaded here rather than kept from setup, and a user id of 0 or less blocks the
     * insert.
     */
    private void startDirSQLiteCheckUpAddDrugNameEn(int getDrugId) {

            trimNameDrug();

            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                    textErrorAction, editNameDrug.getText().toString().trim(),
                    getString(R.string.text_general_empty),
                    2, 250,
                    getString(R.string.text_general_short),
                    getString(R.string.text_general_long))) {


                ModelDirDrug modelDirDrug =
                        SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

                if (modelDirDrug != null && new CheckUser(getActivity()).userId() > 0) {

                    // The row count is read before inserting so that success can be judged by
                    // comparing counts afterwards.
                    int rowDatabase = CheckSQLiteUser.setRowUpData(getActivity());

                    // Stores the current user id, the drug's four int ids, the key, the typed name
                    // and the drug's getName2; the last two strings are empty for the name keys.
                    CheckSQLiteUser.insertUpdataAddConUser(
                            getActivity(),
                            new CheckUser(getActivity()).userId(),
                            modelDirDrug.getModDirInt().getId1(),
                            modelDirDrug.getModDirInt().getId2(),
                            modelDirDrug.getModDirInt().getId3(),
                            modelDirDrug.getModDirInt().getId4(),
                            "drugNameEn",
                            editNameDrug.getText().toString().trim(),
                            modelDirDrug.getModDirStr().getName2(),
                            "",
                            "");

                    // a higher row count means the insert went through
                    if (CheckSQLiteUser.setRowUpData(getActivity()) > rowDatabase) {

                        // The host is told and the fragment removed only after a confirmed insert;
                        // if the count did not grow, the fragment stays open with the text intact.
                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();
                    }

                }
            }

    }

    /**
     * Arabic insert: the same checks and values as the English insert, but it stores key
     * drugNameAr and the drug's getName1.
     */
    private void startDirSQLiteCheckUpAddDrugNameAr(int getDrugId) {

            trimNameDrug();

            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                    textErrorAction, editNameDrug.getText().toString().trim(),
                    getString(R.string.text_general_empty),
                    2, 250,
                    getString(R.string.text_general_short),
                    getString(R.string.text_general_long))) {


                ModelDirDrug modelDirDrug =
                        SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

                if (modelDirDrug != null && new CheckUser(getActivity()).userId() > 0) {

                    int rowDatabase = CheckSQLiteUser.setRowUpData(getActivity());

                    CheckSQLiteUser.insertUpdataAddConUser(
                            getActivity(),
                            new CheckUser(getActivity()).userId(),
                            modelDirDrug.getModDirInt().getId1(),
                            modelDirDrug.getModDirInt().getId2(),
                            modelDirDrug.getModDirInt().getId3(),
                            modelDirDrug.getModDirInt().getId4(),
                            "drugNameAr",
                            editNameDrug.getText().toString().trim(),
                            modelDirDrug.getModDirStr().getName1(),
                            "",
                            "");

                    // a higher row count means the insert went through
                    if (CheckSQLiteUser.setRowUpData(getActivity()) > rowDatabase) {

                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();

                    }

                }
            }


    }

    /**
     * Pack insert: the values passed with the short and long messages are 1 and 50 instead of 2
     * and 250, and both getName1 and getName2 of the drug are stored.
     */
    private void startDirSQLiteCheckUpAddDrugNamePack(int getDrugId) {

            trimNameDrug();

            if (CheckAllApp.checkBoolTextGoneNotEmpty(
                    textErrorAction, editNameDrug.getText().toString().trim(),
                    getString(R.string.text_general_empty),
                    1, 50,
                    getString(R.string.text_general_short),
                    getString(R.string.text_general_long))) {


                ModelDirDrug modelDirDrug =
                        SetDrugSQLite.setDrugDetailsConUser(getActivity(), getDrugId);

                if (modelDirDrug != null && new CheckUser(getActivity()).userId() > 0) {

                    int rowDatabase = CheckSQLiteUser.setRowUpData(getActivity());

                    CheckSQLiteUser.insertUpdataAddConUser(
                            getActivity(),
                            new CheckUser(getActivity()).userId(),
                            modelDirDrug.getModDirInt().getId1(),
                            modelDirDrug.getModDirInt().getId2(),
                            modelDirDrug.getModDirInt().getId3(),
                            modelDirDrug.getModDirInt().getId4(),
                            "packName",
                            editNameDrug.getText().toString().trim(),
                            modelDirDrug.getModDirStr().getName1(),
                            modelDirDrug.getModDirStr().getName2(),
                            "");

                    // a higher row count means the insert went through
                    if (CheckSQLiteUser.setRowUpData(getActivity()) > rowDatabase) {

                        interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                        setRemoveFrag();

                    }

                }
            }


    }

    /**
     * Update path for an English name. The stored row must belong to the signed-in user (its
     * getId3 equals CheckUser.userId) and must match the requested row and drug ids. Ownership is
     * checked before the text, so a mismatch exits silently with the error text still hidden. For
     * example, user 4 opening row 7 owned by user 9 gets no message and no update.
     */
    private void startMySQLiteCheckUpAddDrugNameEn(int getDrugId, int getConUserId) {

        trimNameDrug();

            ModelConAll modelConAll =
                    CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0
                    && new CheckUser(getActivity()).userId() == modelConAll.getModConInt().getId3()
                    && modelConAll.getModConInt().getId1() == getConUserId
                    && modelConAll.getModConInt().getId5() == getDrugId) {

                if (CheckAllApp.checkBoolTextGoneNotEmpty(
                        textErrorAction, editNameDrug.getText().toString().trim(),
                        getString(R.string.text_general_empty),
                        2, 250,
                        getString(R.string.text_general_short),
                        getString(R.string.text_general_long))) {

                    // Only the name of the row found by its getId1 is rewritten. Unlike the insert
                    // path there is no row-count comparison, so once validation passes the host is
                    // notified without checking the write.
                    CheckSQLiteUser.updateNameOnly(getActivity(),
                            modelConAll.getModConInt().getId1(),
                            editNameDrug.getText().toString().trim());

                    // The event carries the updated row id, wrapped in a ModConInt.
                    interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                            new ModConInt(modelConAll.getModConInt().getId1())));
                    setRemoveFrag();

                }

            }

    }

    /**
     * Arabic update: the same ownership, id and length checks as the English update.
     */
    private void startMySQLiteCheckUpAddDrugNameAr(int getDrugId, int getConUserId) {

        trimNameDrug();

            ModelConAll modelConAll =
                    CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0
                    && new CheckUser(getActivity()).userId() == modelConAll.getModConInt().getId3()
                    && modelConAll.getModConInt().getId1() == getConUserId
                    && modelConAll.getModConInt().getId5() == getDrugId) {

                if (CheckAllApp.checkBoolTextGoneNotEmpty(
                        textErrorAction, editNameDrug.getText().toString().trim(),
                        getString(R.string.text_general_empty),
                        2, 250,
                        getString(R.string.text_general_short),
                        getString(R.string.text_general_long))) {

                    CheckSQLiteUser.updateNameOnly(getActivity(),
                            modelConAll.getModConInt().getId1(),
                            editNameDrug.getText().toString().trim());

                    interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                            new ModConInt(modelConAll.getModConInt().getId1())));
                    setRemoveFrag();

                }

            }

    }

    /**
     * Pack update: the same ownership and id checks, with 1 and 50 passed to the text check as in
     * the pack insert.
     */
    private void startMySQLiteCheckUpAddDrugNamePack(int getDrugId, int getConUserId) {

        trimNameDrug();

            ModelConAll modelConAll =
                    CheckSQLiteUser.setUpAddConUserOnly(getActivity(), getConUserId);

            if (modelConAll != null && modelConAll.getModConInt().getId1() > 0
                    && new CheckUser(getActivity()).userId() == modelConAll.getModConInt().getId3()
                    && modelConAll.getModConInt().getId1() == getConUserId
                    && modelConAll.getModConInt().getId5() == getDrugId) {

                if (CheckAllApp.checkBoolTextGoneNotEmpty(
                        textErrorAction, editNameDrug.getText().toString().trim(),
                        getString(R.string.text_general_empty),
                        1, 50,
                        getString(R.string.text_general_short),
                        getString(R.string.text_general_long))) {

                    CheckSQLiteUser.updateNameOnly(getActivity(),
                            modelConAll.getModConInt().getId1(),
                            editNameDrug.getText().toString().trim());

                    interFaceConUser.onConData(new ModelConAll("endMySQLiteData",
                            new ModConInt(modelConAll.getModConInt().getId1())));
                    setRemoveFrag();
                }

            }

    }

    /**
     * Opens the list-based picker with the drug-form list from SetReadRowJsonFile. Its key
     * setSelectedFormDrug is what onStartDataFrag matches to route the choice back.
     */
    private void setLinearSelectedFormDrug() {
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag, new ModelData
                ("setSelectedFormDrug", 2, 2, true, true, false),
                SetReadRowJsonFile.listFromDrug(getActivity())));
    }

    /**
     * Opens the run-based picker with the listPackDrug source; setSelectedPackName is the key that
     * onStartDataFrag matches.
     */
    private void setLinearSelectedPackDrug() {

        getByFragment(new SearchGeneralRunFrag
                (this::onStartDataFrag,
                        new ModelData("setSelectedPackName",
                                1, 1,
                                false,
                                true, false),
                        "listPackDrug", 0));

    }

    /**
     * Callback shared by both pickers. A result with a null model, a blank key or a first name of
     * setNotData is ignored. Pack results replace the field, while form results pass both names so
     * that getFormConDrugEnAr can choose by the current key.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {

        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())
                && !modelGeneral.getModelStr().getName1().equals("setNotData")) {

            switch (modelGeneral.getKeyModel()) {
                case "setSelectedPackName" -> getDataPackDrug(modelGeneral.getModelStr().getName1());
                case "setSelectedFormDrug" -> getFormConDrugEnAr
                        (modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2());
            }
        }

    }

    /**
     * The picked pack name overwrites whatever was typed, so right after a pick the field holds
     * exactly the list entry.
     */
    private void getDataPackDrug(String nameStr) {
        trimNameDrug();
        editNameDrug.setText(nameStr);
    }

    /**
     * Chooses the form name that matches the edited language: the result's getName1 for drugNameEn
     * and its getName2 for drugNameAr. Under packName nothing happens, and the form selector is
     * hidden for that key anyway.
     */
    private void getFormConDrugEnAr(String nameEn, String nameAr) {
        if (modelConAll != null && CheckAllApp.checkBooStr(modelConAll.getModKey())) {
            switch (modelConAll.getModKey()) {
                case "drugNameEn" -> {
                    trimNameDrug();
                    checkAddFromDrug(nameEn);
                }
                case "drugNameAr" -> {
                    trimNameDrug();
                    checkAddFromDrug(nameAr);

                }
            }
        }

    }


    /**
     * Adds the picked form to the typed name. setCheckBool receives the info_name_form message and
     * whether the field holds non-blank text, and only when it returns true is the field replaced
     * with the string that strCheckTotStr builds from the current text and the form.
     */
    private void checkAddFromDrug(String formDrug) {
        if (CheckAllApp.setCheckBool(textErrorAction,
                getString(R.string.info_name_form),
                CheckAllApp.checkBooStr(editNameDrug.getText().toString().trim()))) {
            editNameDrug.setText(CheckAllApp.strCheckTotStr(
                    editNameDrug.getText().toString().trim(),
                    formDrug));
        }
    }

    // collapses runs of spaces in the entered name down to single spaces
    private void trimNameDrug() {
        // Runs of 5, 4, 3 and 2 spaces are replaced in that order, and each pass rewrites the
        // field. For example, a run of 7 spaces becomes 3 after the 5-space pass (one plus the
        // leftover 2), is untouched by the 4-space pass and becomes 1 after the 3-space pass.
        // Every save path and both pick handlers call this first, so length checks and stored
        // values see the normalised text.
        editNameDrug.setText(editNameDrug.getText().toString().trim());
        editNameDrug.setText(editNameDrug.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrug.setText(editNameDrug.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrug.setText(editNameDrug.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrug.setText(editNameDrug.getText().toString().replaceAll(" {2}", " ").trim());
    }


    /**
     * Removes this fragment through its parent's manager. It is called after a successful save and
     * by the close button.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Replacing rather than adding keeps at most one picker in the child container; a null
     * fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameAddUpdateNameEnArAndPackDrugFragId, fragment)
                    .commit();
        }
    }


}
