/*
 * A form fragment where the proxy user adds or edits one scientific name for a single drug: an
 * English name, an Arabic name and a usage text. The host activity casts to InterFaceProxy and
 * must call setStartAddNewScientificDrug after the view exists, because that call resets the form
 * and fills it for the chosen mode. The save button collapses spaces, checks field lengths, and
 * then repeats the ownership and duplicate checks before it inserts or updates through
 * CheckSQLiteProxy. The fields id, idScien, typeAddScientific and theNonUesScien are set when the
 * form is loaded and read again on save, and the outcome goes back to the activity as a named
 * ModelProxy message.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.setting.company.CheckPro;

/**
 * Any view field touched before onCreateView has run is still null, so every method except the
 * constructor depends on onCreateView having run first.
 */
public class AddScientificNameDrugByProxyFrag extends Fragment {
    /**
     * The host activity, cast in onCreateView; if the activity does not implement InterFaceProxy,
     * that cast throws ClassCastException.
     */
    InterFaceProxy interFaceProxy;
    TextView nameDrugEn, nameDrugAr, namePack, textNoteInfoScientific;
    LinearLayout linearImageButAddSc, linearButSaevAddScNew;
    EditText editNameScientificEn, editNameScientificAr, editNameTheUseScientific;
    Button butNonUesScientificTheUse;

    /**
     * id is the drug id and idScien is the scientific row id, both accepted only after the
     * ownership checks pass. Each stays 0 otherwise, and while id is 0 a save does nothing.
     */
    int id, idScien;
    /**
     * Selects the flow, add or update, in both setStartAddNewScientificDrug and
     * startCheckUpAddScientificId; it is empty right after a reset.
     */
    String typeAddScientific;

    /**
     * Set to true by the no-use button, and cleared only by startAddScNewDrug; while true, an
     * empty usage field no longer stops the save at the first check.
     */
    boolean theNonUesScien;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AddScientificNameDrugByProxyFrag() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_scientific_name_drug_by_proxy_frag, container, false);
        interFaceProxy= (InterFaceProxy) getActivity();

        linearImageButAddSc = view.findViewById(R.id.linearImageButAddScNewByProxyOnly);

        linearButSaevAddScNew = view.findViewById(R.id.linearButSaevAddScNewByProxyOnlyId);

        nameDrugEn = view.findViewById(R.id.textDrugNameEnScNewByProxyOnlyId);
        nameDrugAr = view.findViewById(R.id.textDrugNameArScNewByProxyOnlyId);
        namePack = view.findViewById(R.id.textDrugPackScNewByProxyOnlyId);
        
        editNameScientificEn=view.findViewById(R.id.editNameEnAddNewScientificByProxyOnlyId);
        editNameScientificAr=view.findViewById(R.id.editNameArAddNewScientificByProxyOnlyId);
        editNameTheUseScientific=view.findViewById(R.id.editTheUserArAddNewScientificByProxyOnlyId);
        textNoteInfoScientific=view.findViewById(R.id.textNoteInfoScientificByProxyOnlyId);
        butNonUesScientificTheUse=view.findViewById(R.id.butNonUesScientificByProxyOnlyId);

        linearImageButAddSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mode goes along with the close message, so the activity can tell
                // which flow is being closed.
                interFaceProxy.onProxyData(new ModelProxy("closeFragAddNewDrugScientificByProxy", new ModStr(typeAddScientific)));
            }
        });

        butNonUesScientificTheUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButNonUesScientificTheUse();
            }
        });

        linearButSaevAddScNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButSaevAddScNew();
            }
        });
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void startAddScNewDrug() {
        // Clears the ids, the mode and the flag before each load, so the ids from the last drug
        // cannot leak into a later save if the new load fails its checks.
        typeAddScientific="";
        id=0;
        idScien = 0;
        textNoteInfoScientific.setText(getString(R.string.add_con_new_scie));
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");

        editNameScientificEn.setText("");
        editNameScientificAr.setText("");
        editNameTheUseScientific.setText("");

        theNonUesScien=false;
    }

    public void setStartAddNewScientificDrug(int idScientific, int idDrug, String typeAddScientific) {

        startAddScNewDrug();

        this.typeAddScientific=typeAddScientific;

        // A null mode, an empty mode or an unknown mode leaves the form blank, with id at 0.
        if (this.typeAddScientific != null && !this.typeAddScientific.isEmpty()) {
            switch (this.typeAddScientific) {
                case "addNewScientificNameByProxy":
                    setNewAddScientificDrugId(idDrug);
                    break;

                case "updateNewScientificNameByProxy":

                    // An update needs both ids to be positive; otherwise nothing loads, and id
                    // stays 0.
                    if (idScientific > 0 && idDrug > 0) {
                        setUpdateNewScientificDrugId(idScientific, idDrug);
                    }
                    break;
            }
        }
    }

    private void setNewAddScientificDrugId(int idDrug) {
        // The condition holds only for a positive drug id for which checkDrugIdByScientificNew
        // returns 0. setCheckBool receives that condition together with the message, and its
        // result decides whether loading goes on.
        if (checkNewScData(getString(R.string.ext_row_add),
                (idDrug > 0
                        && CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), idDrug)==0))) {

            ModelDirDrug drugScientific= CheckAll.setDrugDetailsConUser(getActivity(),idDrug);
            // The drug details are accepted only when the record exists, its id1 equals the
            // requested drug, and its id3 equals the current proxy user id; only then is id set.
            if(drugScientific!=null && drugScientific.getModDirInt().getId1() > 0
                    && drugScientific.getModDirInt().getId1() == idDrug
                    && drugScientific.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()) {

                id=drugScientific.getModDirInt().getId1();
                // Each drug label goes through strLenEmp with 150 as its limit argument.
                nameDrugEn.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName1(), 150));
                nameDrugAr.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName2(), 150));
                namePack.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName3(), 150));
            }
        }
    }

    private void setUpdateNewScientificDrugId(int idScientific, int idDrug) {
        if (checkNewScData(getString(R.string.not_up_data_sc),
                (CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), idScientific, idDrug) > 0))) {

            ModelDirDrug drugScientific= CheckAll.setDrugDetailsConUser(getActivity(),idDrug);
            if(drugScientific!=null && drugScientific.getModDirInt().getId1() > 0
                    && drugScientific.getModDirInt().getId1() == idDrug
                    && drugScientific.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()) {
                // The scientific row must match the requested scientific id (id1), the same drug
                // (id2) and the same proxy user (id3); a mismatch on any of them leaves idScien
                // and id at 0.
                ModelProxy modelProxy= CheckSQLiteProxy.setModRowScientificId(getActivity(),idScientific);
                if(modelProxy!=null && modelProxy.getModInt().getId1() > 0
                        && modelProxy.getModInt().getId1() == idScientific
                        && modelProxy.getModInt().getId2() == idDrug
                        && modelProxy.getModInt().getId3()==new CheckUser(getActivity()).proxyUserId()){

                    idScien = modelProxy.getModInt().getId1();

                    id=modelProxy.getModInt().getId2();
                    nameDrugEn.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName1(), 150));
                    nameDrugAr.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName2(), 150));
                    namePack.setText(SetAllMethodApp.strLenEmp(drugScientific.getModDirStr().getName3(), 150));

                    // The stored names and usage go back into the edit fields through checkStr, so
                    // the user can edit them.
                    editNameScientificEn.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName1()));
                    editNameScientificAr.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName2()));
                    editNameTheUseScientific.setText(SetAllMethodApp.checkStr(modelProxy.getModStr().getName3()));
                }
            }
        }
    }

    /**
     * Collapsing the spaces first means the length checks below measure the cleaned text.
     */
    private void checkAddNewScientific() {
        trimNameEnAddNewScientific();
        trimNameArAddNewScientific();
        trimNameUesAddNewScientific();
        // An empty usage field stops the save with a toast, unless the no-use button has set
        // theNonUesScien.
        if(editNameTheUseScientific.getText().toString().trim().isEmpty() && !theNonUesScien){
            SetAllMethodApp.setMesToastLong(getActivity(),getString(R.string.add_non_this_use));
        }else {
            // The checks short-circuit in this order: English 2 to 400, Arabic 2 to 400, usage 10
            // to 400. A failure stops the later checks and the save.
            if (SetAllMethodApp.texLength(getActivity(), editNameScientificEn.getText().toString().trim(), R.string.vov_name_en_sci, 2, 400,R.string.text_scienti_en_short,R.string.text_scienti_en_long)
                    && SetAllMethodApp.texIsEmpty(getActivity(), editNameScientificAr.getText().toString().trim(), 2, 400,R.string.text_scienti_ar_short,R.string.text_scienti_ar_long)
                    && SetAllMethodApp.texIsEmpty(getActivity(), editNameTheUseScientific.getText().toString().trim(), 10, 400,R.string.text_the_user_short,R.string.text_the_user_long)) {
                // The trimmed text is written back so that the fields show exactly the values that
                // will be stored.
                editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
                editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
                editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());
                startCheckUpAddScientificId();
            }
        }
    }

    private void startCheckUpAddScientificId() {
        // id is positive only after a successful load, so this gate blocks saving a form that
        // never loaded a drug it owns.
        if(id>0) {
            if (typeAddScientific != null && !typeAddScientific.isEmpty()) {
                switch (typeAddScientific){
                    case "addNewScientificNameByProxy":
                        startAddNewScientificNameByProxy(id);
                        break;

                    case "updateNewScientificNameByProxy":

                        if (idScien > 0 && id > 0) {
                            startUpdateNewScientificNameByProxy(idScien, id);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The load checks are repeated at save time, because the database can change between loading
     * and saving. CheckPro.checkAdminOverAndProxyId must also pass.
     */
    private void startAddNewScientificNameByProxy(int idDrug) {
        if (CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), idDrug) == 0
                && CheckPro.checkAdminOverAndProxyId(getActivity())
        && idDrug>0) {

            ModelDirDrug drugScientific= CheckAll.setDrugDetailsConUser(getActivity(),idDrug);
            if(drugScientific!=null && drugScientific.getModDirInt().getId1() > 0
                    && drugScientific.getModDirInt().getId1() == idDrug
                    && drugScientific.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()
            && checkNewScData(getString(R.string.ext_name_sc),
                    (CheckAll.setRowEqScientific(getActivity(),editNameScientificEn.getText().toString().trim()) == 0))) {

                // A nonzero result here means this English name already exists among the proxy's
                // own entries, so a dialog is shown and nothing is inserted.
                int rowIdOld = CheckSQLiteProxy.setRowAddNewEqScientificProxy(getActivity(), editNameScientificEn.getText().toString().trim());
                if (rowIdOld == 0) {

                    // The row counts are compared before and after the insert, and the activity
                    // hears of the add only if the count grew. For example, a count of 4 before
                    // and 5 after sends endAddNewScientificNameByProxy with the drug id; a count
                    // still at 4 sends nothing.
                    int rowAddNewScientificIdByProxyOld = CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity());
                    CheckSQLiteProxy.insertAddNewScientificByProxy(getActivity(), idDrug, new CheckUser(getActivity()).proxyUserId(),
                            new CheckUser(getActivity()).userId(),
                            editNameScientificEn.getText().toString().trim(),
                            editNameScientificAr.getText().toString().trim(),
                            editNameTheUseScientific.getText().toString().trim());

                    int rowAddNewScientificIdByProxy= CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity());
                    if(rowAddNewScientificIdByProxy>rowAddNewScientificIdByProxyOld) {
                        interFaceProxy.onProxyData(new ModelProxy("endAddNewScientificNameByProxy", new ModInt(idDrug)));
                    }

                } else {
                    SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_your_sc));
                }
            }
        }
    }

    /**
     * This mirrors the add path but also requires the scientific row to match the scientific id,
     * the drug and the proxy user. The duplicate lookup is also given idScientific.
     */
    private void startUpdateNewScientificNameByProxy(int idScientific, int idDrug) {
        if (CheckSQLiteProxy.checkDrugIdByScientificNew(getActivity(), idScientific, idDrug) > 0
                && CheckPro.checkAdminOverAndProxyId(getActivity())
                && idDrug>0) {

            ModelDirDrug drugScientific= CheckAll.setDrugDetailsConUser(getActivity(),idDrug);
            if(drugScientific!=null && drugScientific.getModDirInt().getId1() > 0
                    && drugScientific.getModDirInt().getId1() == idDrug
                    && drugScientific.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()){

                ModelProxy modelProxy= CheckSQLiteProxy.setModRowScientificId(getActivity(),idScientific);
                if(modelProxy!=null && modelProxy.getModInt().getId1() > 0
                        && modelProxy.getModInt().getId1() == idScientific
                        && modelProxy.getModInt().getId2() == idDrug
                        && modelProxy.getModInt().getId3()==new CheckUser(getActivity()).proxyUserId()
                        && checkNewScData(getString(R.string.ext_name_sc),
                        (CheckAll.setRowEqScientific(getActivity(),editNameScientificEn.getText().toString().trim()) == 0))){

                    // A nonzero result leads to the existing-name dialog instead of an update.
                    int rowIdOld = CheckSQLiteProxy.setRowAddNewEqScientificByIdProxy(getActivity(), idScientific, editNameScientificEn.getText().toString().trim());
                    if (rowIdOld == 0) {

                        CheckSQLiteProxy.updateNewScientificByProxy(getActivity(), idScientific, idDrug, new CheckUser(getActivity()).proxyUserId()
                                ,new CheckUser(getActivity()).userId(),
                                editNameScientificEn.getText().toString().trim(),
                                editNameScientificAr.getText().toString().trim(),
                                editNameTheUseScientific.getText().toString().trim());

                        // Unlike the add path, this message is sent right after the update call,
                        // with no before-and-after comparison.
                        interFaceProxy.onProxyData(new ModelProxy("endUpdateNewScientificNameByProxy"));
                    } else {
                        SetAllMethodApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_your_sc));
                    }
                }
            }

        }
    }

    private void setButSaevAddScNew() {
        checkAddNewScientific();
    }

    /**
     * Trims the text, then replaces runs of five, four, three and two spaces with one space, in
     * that order. For example, "a" followed by seven spaces and "b" becomes "a" plus three spaces
     * after the five-space pass, and "a b" after the three-space pass. Only the space character is
     * replaced, not tabs.
     */
    private void trimNameEnAddNewScientific() {
        editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * The same space-collapsing steps, applied to the Arabic name field.
     */
    private void trimNameArAddNewScientific() {
        editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * The same space-collapsing steps, applied to the usage field; this runs before the
     * empty-usage check in checkAddNewScientific.
     */
    private void trimNameUesAddNewScientific() {
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {5}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {4}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {3}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Every check with a message in this fragment goes through here, and its result comes straight
     * from SetAllMethodApp.setCheckBool.
     */
    private boolean checkNewScData(String add, boolean excWhere) {
        return SetAllMethodApp.setCheckBool(getActivity(),add,excWhere);
    }

    /**
     * Only sets the flag; the usage field keeps whatever text it has and is still checked for
     * length when not empty.
     */
    private void setButNonUesScientificTheUse() {
        theNonUesScien=true;
    }
}
