/*
 * Shows a form where the signed-in user proposes a scientific name in English and Arabic, plus a
 * use text, for one drug, and saves it as a contribution row. The injected ModelConAll picks the
 * mode. With key "addScientificName" and name1 "addDirSQLite", it loads the drug by id1 and
 * inserts a new row; with name1 "updateMySQLite", it also loads the existing row id2 into the
 * fields and later updates it. onViewCreated fills the form; the action button then tidies spaces,
 * validates, dispatches again on the same mode and writes through CheckSQLiteUser. On success it
 * reports to InterFaceConUser and removes itself from the parent fragment manager.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddScientificNameConUpDrugFrag extends Fragment {

    /**
     * Callback told when a save finishes; it is only reached on paths that have already required
     * modelConAll to be non-null.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Mode and ids for this screen, read once when filling the form and again when saving, so both
     * steps act on the same drug and row.
     */
    private final ModelConAll modelConAll;

    private LinearLayout linearButAction;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private View viewAction;

    private TextView nameDrugEn, nameDrugAr, namePack;
    private EditText editNameScientificEn, editNameScientificAr, editNameTheUseScientific;
    private TextView textNoteInfoScientific;
    /**
     * Set by the non-use card and passed, with the use text, to CheckAllApp.setCheckIndications
     * during validation; only closeEmptyTypeLinear clears it.
     */
    private boolean theNonUesScien=false;



    //=============================================
    public AddScientificNameConUpDrugFrag() {
        // The no-argument form leaves both fields null, so filling and saving skip every branch
        // and the form stays blank.
        this(null, null);
    }

    /**
     * Entry used to hand over the callback and mode directly; the values live only in these final
     * fields.
     */
    AddScientificNameConUpDrugFrag(InterFaceConUser interFaceConUser, ModelConAll modelConAll) {
        this.interFaceConUser = interFaceConUser;
        this.modelConAll = modelConAll;
    }
    //=============================================


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_scientific_name_con_up_drug_frag, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        nameDrugEn = view.findViewById(R.id.textDrugNameEnScNewConByUserOnlyId);
        nameDrugAr = view.findViewById(R.id.textDrugNameArScNewConByUserOnlyId);
        namePack = view.findViewById(R.id.textDrugPackScNewConByUserOnlyId);
        editNameScientificEn = view.findViewById(R.id.editNameEnAddNewScientificConByUserOnlyId);
        editNameScientificAr = view.findViewById(R.id.editNameArAddNewScientificConByUserOnlyId);
        editNameTheUseScientific = view.findViewById(R.id.editTheUserArAddNewScientificConByUserOnlyId);
        textNoteInfoScientific = view.findViewById(R.id.textNoteInfoScientificConByUserOnlyId);
        // Kept as a local because the card is only needed for its click listener.
        CardView cardButNonUes = view.findViewById(R.id.butNonUesScientificConByUserOnlyId);


        //=============================================
        linearButClose.setOnClickListener(v -> setRemoveFrag());

        cardButNonUes.setOnClickListener(v -> setButNonUesScientificTheUse());

        //اضفة الاسم العلمي
        linearButAction.setOnClickListener(v-> checkAddNewScientific());
        //=============================================



        //=============================================
        setCheckLayoutButAction();
        // Runs after the listeners and button setup; it first clears the form, then fills it for
        // the mode in modelConAll.
        setStartAddNewScientificDrug(modelConAll);
        //=============================================
    }




    /**
     * Delegates the look of the action and close buttons to the shared helper, labelled with the
     * add string; the flag and zero arguments are passed as that helper expects.
     */
    private void setCheckLayoutButAction(){
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction, getString(R.string.action_add), true, true, true, 0,0,0,0);
    }




    //المتغيرات للحالية
    private void closeEmptyTypeLinear(){
        // Resets every field and the flag, so a mode that matches no case below leaves an empty
        // form rather than stale text.
        textNoteInfoScientific.setText(getString(R.string.add_con_new_sc_info));
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        editNameScientificEn.setText("");
        editNameScientificAr.setText("");
        editNameTheUseScientific.setText("");
        // Height bounds for the use box in pixels: at least 100, growing to at most 400.
        editNameTheUseScientific.setMinHeight(100);
        editNameTheUseScientific.setMaxHeight(400);
        theNonUesScien=false;
    }


    //Start Add New Scientific Drug Start
    private void setStartAddNewScientificDrug(ModelConAll modelConAll){
        closeEmptyTypeLinear();
        // Both the key and name1 must match; getModConStr() is dereferenced once the key equals
        // "addScientificName", so it must be non-null then.
        if (modelConAll!=null && CheckAllApp.checkBooStr(modelConAll.getModKey()) && modelConAll.getModKey().equals("addScientificName")
                &&  CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            switch (modelConAll.getModConStr().getName1()){
                case "addDirSQLite":
                    // The drug id must be positive; a zero id1 ends here with a blank form.
                    if (modelConAll.getModConInt().getId1() > 0 ) {
                        setNewUpdaetScientificDrugId(modelConAll.getModConInt().getId1());
                    }
                    break;
                    case "updateMySQLite":
                    // Update mode needs both the drug id (id1) and the contribution row id (id2)
                    // to be positive.
                    if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                        setMyUpdateUpdaetScientificDrugId(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2());
                    }
                    break;
                }
            }
        }



    //new add scientific for initial addition
    private void setNewUpdaetScientificDrugId(int mDrugId1){
        // Shows only the drug's three name fields, each passed through strLenEmp with a limit of
        // 150; if the lookup returns null, the labels stay empty.
        ModelDirDrug modelDetailsDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(),mDrugId1);
        if (modelDetailsDrug!=null){
            nameDrugEn.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName1(),150));
            nameDrugAr.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName2(),150));
            namePack.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName3(),150));
        }
    }



    //my drug for modify and update
    private void setMyUpdateUpdaetScientificDrugId(int mDrugId1,int mConUserId1){
        ModelDirDrug modelDetailsDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(),mDrugId1);
        ModelConAll modelUpdateAdd = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), mConUserId1);
        // Loads the form only when the stored row and the drug agree. Row id1 must equal the
        // requested row, its id5 must equal the drug id, and the drug's id1 must match with id2
        // equal to 10. Any mismatch leaves the form blank.
        if (modelDetailsDrug!=null && modelUpdateAdd !=null && modelUpdateAdd.getModConInt().getId1() == mConUserId1
                && modelUpdateAdd.getModConInt().getId5() == mDrugId1 && modelDetailsDrug.getModDirInt().getId1() == mDrugId1 && modelDetailsDrug.getModDirInt().getId2() == 10){
            nameDrugEn.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName1(),150));
            nameDrugAr.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName2(),150));
            namePack.setText(CheckAllApp.strLenEmp(modelDetailsDrug.getModDirStr().getName3(),150));
            setStrTextNewScientific(modelUpdateAdd);
        }
    }



    //Fill the edit fields with the saved scientific name data
    private void setStrTextNewScientific(ModelConAll mModelUpdateAdd){
        // The saved row's name2, name3 and name4 are mapped to the English name, Arabic name and
        // use fields, each passed through checkStrTrim.
        editNameScientificEn.setText(CheckAllApp.checkStrTrim(mModelUpdateAdd.getModConStr().getName2()));
        editNameScientificAr.setText(CheckAllApp.checkStrTrim(mModelUpdateAdd.getModConStr().getName3()));
        editNameTheUseScientific.setText(CheckAllApp.checkStrTrim(mModelUpdateAdd.getModConStr().getName4()));
    }
    //Start Add New Scientific Drug End



    //اضفة اسم علمي للدواء -- Start
    private void checkAddNewScientific(){
        // Clears the previous error before a new round of checks.
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);
        // Spaces are collapsed in the fields first, so the lengths checked below are those of the
        // tidied text.
        trimNameEnAddNewScientific();
        trimNameArAddNewScientific();
        trimNameUesAddNewScientific();

        // The checks run left to right and stop at the first false. The order is the use/non-use
        // rule, then the English name (2 to 400), the Arabic name (2 to 400) and the use text (10
        // to 400), each with its own short and long message ids.
        if (CheckAllApp.setCheckIndications(textErrorAction,getString(R.string.add_non_this_use),theNonUesScien,editNameTheUseScientific.getText().toString().trim())
                && CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),textErrorAction,editNameScientificEn.getText().toString().trim(), R.string.vov_name_en_sci,2,400,R.string.text_scienti_en_short,R.string.text_scienti_en_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction,editNameScientificAr.getText().toString().trim() ,2,400,R.string.text_scienti_ar_short,R.string.text_scienti_ar_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),textErrorAction,editNameTheUseScientific.getText().toString().trim() , 10,400,R.string.text_the_user_short,  R.string.text_the_user_long)) {
            editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
            editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
            editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());
            // Saving reads modelConAll again rather than reusing anything from the fill step.
            startCheckUpAddScientificId();
        }
    }





    private void startCheckUpAddScientificId(){
        // Same dispatch as setStartAddNewScientificDrug; a mode that matches neither case makes
        // the button do nothing after validation passes.
        if (modelConAll!=null && CheckAllApp.checkBooStr(modelConAll.getModKey()) && modelConAll.getModKey().equals("addScientificName")
        &&  CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())) {
            switch (modelConAll.getModConStr().getName1()){
                case "addDirSQLite":
                    if (modelConAll.getModConInt().getId1() > 0 ) {
                        startDirSQLiteCheckUpAddScientificId(modelConAll.getModConInt().getId1());
                    }
                    break;
                case "updateMySQLite":
                    if (modelConAll.getModConInt().getId1() > 0 && modelConAll.getModConInt().getId2() > 0) {
                        startMySQLiteCheckUpAddScientificId(modelConAll.getModConInt().getId1(),modelConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }




    private void startDirSQLiteCheckUpAddScientificId(int mDrugId){
        ModelDirDrug dirDetailsDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(),mDrugId);
        // Inserting needs the drug's id2 to be 10 and a signed-in user with a positive id.
        if (dirDetailsDrug!=null && dirDetailsDrug.getModDirInt().getId2() == 10 && new CheckUser(getActivity()).userId() > 0){
            // Row count before the insert; the insert call returns nothing, so success is judged
            // by comparing this count with the one taken afterwards.
            int rowPast = CheckSQLiteUser.setRowUpData(getActivity());
            CheckSQLiteUser.insertUpdataAddConUser(getActivity(),
                    new CheckUser(getActivity()).userId(),
                    dirDetailsDrug.getModDirInt().getId1(),
                    10,//النوع الرسالة
                    dirDetailsDrug.getModDirInt().getId3(),
                    dirDetailsDrug.getModDirInt().getId4(),
                    "addScientificName",//النشاط
                    editNameScientificEn.getText().toString().trim(),//Name Scientific EN
                    editNameScientificAr.getText().toString().trim(),//Name Scientific AR
                    editNameTheUseScientific.getText().toString().trim(),//The Use
                    //رقم
                    ""
            );
            int rowNew = CheckSQLiteUser.setRowUpData(getActivity());
            // Only a grown row count closes the screen. For example, 4 before and 5 after reports
            // endDirSQLiteData and removes the fragment, while 4 and 4 leaves it open with no
            // message.
            if (rowNew>rowPast){
                interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                setRemoveFrag();}
        }
    }




    private void startMySQLiteCheckUpAddScientificId(int mDrugId1,int mConUserId1){
        ModelConAll modelUpdateAdd = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), mConUserId1);
        // The row must belong to the current user (its id3), be the requested row (id1) and point
        // to this drug (id5) before the drug itself is checked.
        if (modelUpdateAdd!=null && new CheckUser(getActivity()).userId() == modelUpdateAdd.getModConInt().getId3()
                && modelUpdateAdd.getModConInt().getId1() == mConUserId1 && modelUpdateAdd.getModConInt().getId5() == mDrugId1){
            ModelDirDrug modelDetailsDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(),mDrugId1);
            if (modelDetailsDrug!=null && modelDetailsDrug.getModDirInt().getId1() == mDrugId1 && modelDetailsDrug.getModDirInt().getId2() == 10 && new CheckUser(getActivity()).userId() > 0){
                CheckSQLiteUser.updateAllDrugScientificId(getActivity(),
                        mConUserId1,
                        editNameScientificEn.getText().toString().trim(),//Name Scientific EN
                        editNameScientificAr.getText().toString().trim(),//Name Scientific AR
                        editNameTheUseScientific.getText().toString().trim()//The Use
                );
                // Unlike the insert path, there is no row-count check here: after the update call,
                // the callback gets endMySQLiteData with the row id and the screen closes.
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData", new ModConInt(modelUpdateAdd.getModConInt().getId1())));
                setRemoveFrag();
            }
        }
    }




    private void trimNameEnAddNewScientific(){
        editNameScientificEn.setText(editNameScientificEn.getText().toString().trim());
        // Each pass turns runs of the given length into one space, longest first. For example, a
        // run of 7 spaces becomes 3 after the five-space pass, is untouched by the four-space pass
        // and ends as 1 after the three-space pass.
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificEn.setText(editNameScientificEn.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same collapse of space runs as for the English field, applied to the Arabic name.
     */
    private void trimNameArAddNewScientific(){
        editNameScientificAr.setText(editNameScientificAr.getText().toString().trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {5}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {4}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {3}", " ").trim());
        editNameScientificAr.setText(editNameScientificAr.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same collapse of space runs, applied to the use text.
     */
    private void trimNameUesAddNewScientific(){
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {5}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {4}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {3}", " ").trim());
        editNameTheUseScientific.setText(editNameTheUseScientific.getText().toString().replaceAll(" {2}", " ").trim());
    }



    /**
     * Only sets the flag; nothing is saved until the action button passes validation.
     */
    private void setButNonUesScientificTheUse(){
        theNonUesScien=true;
    }
    //اضفة اسم علمي للدواء -- End

    //غلق الواجهة
    private void setRemoveFrag(){
        // Removes just this fragment through the parent manager; commit schedules the removal
        // rather than running it at once.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
