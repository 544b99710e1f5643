/*
 * Runs the admin review screen for a user's pending scientific-composition contribution to a drug.
 * The host activity calls setAddNewScientificByAdmin with the contribution, which loads the row
 * and its drug through the SQLite helpers and fills the labels and edit fields. The admin then
 * either picks an existing composition in a child search fragment or chooses the no-data option to
 * type a new one. Accept or cancel writes the decision back and reports to the activity through
 * InterFaceConUser. The fields modelScAdmin, scientificId, selectedScientific and theNonUesSc
 * carry this state between the click handlers.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class AddScientificConByAdminFrag extends Fragment {

    /**
     * Host activity callback, taken from getActivity() in onCreateView, so the host must implement
     * InterFaceConUser or the cast throws ClassCastException; it receives the close and end keys.
     */
    private InterFaceConUser interFaceConUser;

    private TextView textUserName, textProxyName,
            textTypeScCon, textNameDrugEn, textNameDrugAr, textSelectedScientific, textNoteInfoScientific;
    private EditText editNameEnAddNewScientific, editNameArAddNewScientific,
            editNameTheUseAddNewScientific;

    /**
     * The contribution passed to setAddNewScientificByAdmin; accept and cancel do nothing while it
     * is null, so that method must run before either button has any effect.
     */
    private ModelConAll modelScAdmin;
    /**
     * Id of the existing composition picked in the search fragment; 0 when none is picked or the
     * new-entry path was chosen. Ids equal to 10 are never stored here.
     */
    private int scientificId;
    /**
     * True after the search fragment returns "setNotData", which sends accept into validation of a
     * new composition. setScientificId turns it back to false, so the last choice wins.
     */
    private boolean selectedScientific;

    /**
     * Set by the card click and passed to CheckAllApp.setCheckIndications during validation; only
     * setEmptyAllDataSc resets it.
     */
    private boolean theNonUesSc;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public AddScientificConByAdminFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built fresh here, but the labels stay empty until the host calls
        // setAddNewScientificByAdmin.
        View view = inflater.inflate(R.layout.add_scientific_con_by_admin_frag, container, false);

        interFaceConUser = (InterFaceConUser) getActivity();

        //----------------------------------------------------------------------------------------------------------------------------
        //<editor-fold desc="General Find Id xml">
        //هنا يتم - عمل متغيرو واعطائهم قيمتهم - عمل كائن لـ- ربط البيانات بالأدوات 
        LinearLayout linearImageButCloseAddScientificConByAdminOnly =
                view.findViewById(R.id.linearImageButCloseAddScientificConByAdminOnlyId);
        LinearLayout linearButAcceptDataAddScientificByAdmin =
                view.findViewById(R.id.linearButAcceptDataAddScientificConByAdminOnlyId);
        LinearLayout linearButCancelDataAddScientificByAdmin =
                view.findViewById(R.id.linearButCancelDataAddScientificConByAdminOnlyId);
        //Text
        textUserName = view.findViewById(R.id.textUserNameScConByAdminOnlyId);
        textProxyName = view.findViewById(R.id.textProxyNameScConByAdminOnlyId);
        textTypeScCon = view.findViewById(R.id.textTypeScConByAdminOnlyId);
        textNameDrugEn = view.findViewById(R.id.textNameDrugEnConByAdminOnlyId);
        textNameDrugAr = view.findViewById(R.id.textNameDrugArConByAdminOnlyId);
        textSelectedScientific = view.findViewById(R.id.textSelectedScientificConByAdminOnlyId);
        LinearLayout linearSelectedScientificConByAdminOnly = view.findViewById(R.id.linearSelectedScientificConByAdminOnlyId);
        //EditText
        editNameEnAddNewScientific = view.findViewById(R.id.editNameEnAddNewScientificConByAdminOnlyId);
        editNameArAddNewScientific = view.findViewById(R.id.editNameArAddNewScientificConByAdminOnlyId);
        editNameTheUseAddNewScientific = view.findViewById(R.id.editTheUserArAddNewScientificConByAdminOnlyId);
        //Text
        textNoteInfoScientific = view.findViewById(R.id.textNoteInfoScientificConByAdminOnlyId);
        //CardView
        CardView cardButNonUesScientificUser = view.findViewById(R.id.butNonUesScientificConByAdminOnlyId);
        // </editor-fold>
        //----------------------------------------------------------------------------------------------------------------------------
        //<editor-fold desc="viw CardView">
        cardButNonUesScientificUser.setOnClickListener(v -> setNonUesScientificTheUse());
        // </editor-fold>
//----------------------------------------------------------------------------------------------------------------------------
//<editor-fold desc="view button">
        linearButAcceptDataAddScientificByAdmin.setOnClickListener(v -> setAcceptDataAddScientific());
        //--------------------- add New Scientific
        linearSelectedScientificConByAdminOnly.setOnClickListener(v -> getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag,
                new ModelData("selectedAddNewScientificByAdmin", 2, 2,
                        true, true, true), "listScientificEnArOtherTen", 0)));
        //---------------------
        linearButCancelDataAddScientificByAdmin.setOnClickListener(v -> dataCancelDialog());
        // Closing only sends the close key to the host; unlike accept or cancel, no database row
        // is updated.
        linearImageButCloseAddScientificConByAdminOnly.setOnClickListener(v ->
                interFaceConUser.onConData(new ModelConAll("closeAddNewScientificByAdmin")));
        // </editor-fold>
//----------------------------------------------------------------------------------------------------------------------------

        return view;
    }

    //----------------------------------------------------------------------------------------------------------------------------
//<editor-fold desc="Start Data">
    //==========================================================================================
    //1 = هنا لوعوز مسح كل البيانات
    private void setEmptyAllDataSc() {
        // Passes the child fragment manager, which also hosts the search fragment opened by
        // getByFragment, to CheckFragment.removeFragActivityOne before the state is reset.
        CheckFragment.removeFragActivityOne(getChildFragmentManager());
        //غير متغيرات
        modelScAdmin = null;
        selectedScientific = false;
        theNonUesSc = false;
        scientificId = 0;
        //غير محتوى الأدوات
        textUserName.setText("");
        textProxyName.setText("");
        textProxyName.setVisibility(View.GONE);
        textTypeScCon.setText("");
        textNameDrugEn.setText("");
        textNameDrugAr.setText("");
        textSelectedScientific.setText("");
        editNameEnAddNewScientific.setText("");
        editNameArAddNewScientific.setText("");
        editNameTheUseAddNewScientific.setText("");
        //Note
        textNoteInfoScientific.setText(getString(R.string.rad_inp_sc_input));
        // These heights are in pixels, so the use field restarts between 100 and 400 pixels tall
        // for each new record.
        editNameTheUseAddNewScientific.setMinHeight(100);
        editNameTheUseAddNewScientific.setMaxHeight(400);
    }

    //----------------------------------------
    //2 = هنا لوعوز أضافة البيانات
    void setAddNewScientificByAdmin(ModelConAll listUserName) {
        // Everything is cleared first so that nothing from an earlier record stays on screen, even
        // if the lookups below fail and fill nothing.
        setEmptyAllDataSc();

        modelScAdmin = listUserName;
        if (modelScAdmin != null) {
            // The row is looked up again by the passed model's id1. Its id4 names the drug and its
            // id6 the proxy, and the screen fills only when both the row and the drug have a
            // positive id1.
            ModelConAll model_scientificConUser = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(),
                    modelScAdmin.getModConInt().getId1());
            if (model_scientificConUser != null && model_scientificConUser.getModConInt().getId1() > 0) {
                ModelDirDrug drugDetails = SetDrugSQLite.setDrugDetailsConUser(getActivity(),
                        model_scientificConUser.getModConInt().getId4());

                if (drugDetails != null && drugDetails.getModDirInt().getId1() > 0) {
                    if (model_scientificConUser.getModConInt().getId4() > 0) {
                        //Final
                        textTypeScCon.setText(getString(R.string.add_name_sic));
                        textUserName.setText(CheckAllApp.strLenEmp(getString(R.string.name_note),
                                model_scientificConUser.getModConStr().getName6(), 100));
                        //Proxy
                        checkNameProxyFrag(model_scientificConUser.getModConInt().getId6());
                        //Name Drug
                        textNameDrugEn.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_en_no),
                                drugDetails.getModDirStr().getName1(), 150));
                        textNameDrugAr.setText(CheckAllApp.strLenEmp(getString(R.string.drug_name_ar_no),
                                drugDetails.getModDirStr().getName2(), 150));
                        //Data From User
                        if (model_scientificConUser.getModConStr().getName2() != null
                                && !model_scientificConUser.getModConStr().getName2().isEmpty()) {
                            editNameEnAddNewScientific.setText(model_scientificConUser.getModConStr().getName2());
                        }
                        if (model_scientificConUser.getModConStr().getName3() != null
                                && !model_scientificConUser.getModConStr().getName3().isEmpty()) {
                            editNameArAddNewScientific.setText(model_scientificConUser.getModConStr().getName3());
                        }
                        if (model_scientificConUser.getModConStr().getName4() != null
                                && !model_scientificConUser.getModConStr().getName4().isEmpty()) {
                            editNameTheUseAddNewScientific.setText(model_scientificConUser.getModConStr().getName4());
                        }
                    }
                }
            }
        }
    }

    //----------------------------------------
    private void checkNameProxyFrag(int idProxy) {
        // The proxy line shows only for a positive id that resolves to a record; every other case
        // hides it and clears its text.
        if (idProxy > 0) {
            ModelDirDrug modelProxy = SetDrugSQLite.getProxyOnlyArEn(getActivity(), idProxy);
            if (modelProxy != null) {
                textProxyName.setVisibility(View.VISIBLE);
                textProxyName.setText(CheckAllApp.setStrForeSecond(getString(R.string.proxy_note),
                        modelProxy.getModDirStr().getName1(), modelProxy.getModDirStr().getName2(), 100));
            } else {
                textProxyName.setVisibility(View.GONE);
                textProxyName.setText("");
            }
        } else {
            textProxyName.setVisibility(View.GONE);
            textProxyName.setText("");
        }
    }

    //----------------------------------------
    private void setScientificId(int id) {
        // The id is checked before the lookup and the returned id1 after it. Both must be positive
        // and not 10, or the earlier selection and text stay unchanged.
        if (id > 0 && id != 10) {
            ModelDirDrug modelDrugAdmin = SetDrugSQLite.setModScientificOnlyId(getActivity(), id);
            if (modelDrugAdmin != null && modelDrugAdmin.getModDirInt().getId1() > 0
                    && modelDrugAdmin.getModDirInt().getId1() != 10) {
                //set id
                scientificId = modelDrugAdmin.getModDirInt().getId1();
                //end selected Scientific
                selectedScientific = false;
                //====================== first String
                String item1 = CheckAllApp.strLenEmp(getString(R.string.this_composition_name)
                        + "\n" + modelDrugAdmin.getModDirStr().getName1()
                        + "\n" + modelDrugAdmin.getModDirStr().getName2(), 600) + "\n";
                //====================== two String
                String item2 = CheckAllApp.strLenEmp(getString(R.string.the_use_note)
                        + "\n" + modelDrugAdmin.getModDirStr().getName4(), 200);
                //====================== setText
                textSelectedScientific.setText(MessageFormat.format("{0}{1}", item1, item2));
            }
        }
    }

    //----------------------------------------
    //بعض الأدوية لا تحتاج للمادة العلمية مثل (منظار)
    private void setNotScientificId() {
        //end selected Scientific
        selectedScientific = true;
        //set Id
        scientificId = 0;
        //set text
        textSelectedScientific.setText("");
    }

    //----------------------------------------
    //= 3 هنا يتم قبول البيانات
    private void setAcceptDataAddScientific() {
        // selectedScientific wins over any stored id. Otherwise the update branch also needs a
        // non-empty label, which only setScientificId fills. With neither, a toast asks the admin
        // to pick a composition.
        if (selectedScientific) {
            checkAddNewScientific();
        } else if (scientificId > 0 && scientificId != 10 && !textSelectedScientific.getText().toString().isEmpty()) {
            setUpdaetScientificDrugId();
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.sear_name_sic));
        }
    }

    //----------------------------------------
    //هنا يتم مطابقة البيانات المدخلة بالقواعد
    private void checkAddNewScientific() {
        // The three fields are trimmed and their space runs shortened first, so the checks below
        // and the values saved later see the same text.
        trimNameEnAddNewScientific();
        trimNameArAddNewScientific();
        trimNameUesAddNewScientific();
        //=========================================
        //1
        if (!CheckAllApp.setCheckIndications(getActivity(), getString(R.string.add_non_this_use), theNonUesSc,
                editNameTheUseAddNewScientific.getText().toString().trim())) {
            return;
        }
        //=========================================
        //2
        if (CheckAllApp.texLength(getActivity(), editNameEnAddNewScientific.getText().toString().trim(),
                R.string.vov_name_en_sci, 2, 400,
                R.string.text_scienti_en_short, R.string.text_scienti_en_long)) {
            if (CheckAllApp.texIsEmpty(getActivity(), editNameArAddNewScientific.getText().toString().trim(),
                    2, 400,
                    R.string.text_scienti_ar_short, R.string.text_scienti_ar_long)) {
                if (CheckAllApp.texIsEmpty(getActivity(), editNameTheUseAddNewScientific.getText().toString().trim(),
                        10, 400,
                        R.string.text_the_user_short, R.string.text_the_user_long)) {
                    setAddNewScientificDrugId();
                }
            }
        }
    }

    //----------------------------------------
    //هنا يتم إضافة المادة العلمية
    private void setAddNewScientificDrugId() {
        // Writes only for a user that passes roleAdminOver and a row that still resolves. If any
        // check fails, nothing is written, no message is shown and the screen stays open.
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (modelScAdmin != null) {
                ModelConAll model_scientificConUser = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(),
                        modelScAdmin.getModConInt().getId1());
                if (model_scientificConUser != null && model_scientificConUser.getModConInt().getId1() > 0) {
                    // Stores the reviewing user's id with the three trimmed texts against the
                    // contribution row; the host then gets "endAddNewScientificByAdmin".
                    CheckSQLiteUser.updateAddNewScientificAcceptAddUpDrugByAdmin(getActivity(),
                            model_scientificConUser.getModConInt().getId1(),
                            new CheckUser(getActivity()).userId(),
                            editNameEnAddNewScientific.getText().toString().trim(),
                            editNameArAddNewScientific.getText().toString().trim(),
                            editNameTheUseAddNewScientific.getText().toString().trim());
                    interFaceConUser.onConData(new ModelConAll("endAddNewScientificByAdmin"));
                }
            }
        }
    }

    //----------------------------------------
    //هنا يتم تعديل المادة العلمية
    private void setUpdaetScientificDrugId() {
        // Same guards as the add path, but the stored value is the chosen scientificId in place of
        // the typed names.
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (modelScAdmin != null) {
                ModelConAll model_scientificConUser = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(),
                        modelScAdmin.getModConInt().getId1());
                if (model_scientificConUser != null && model_scientificConUser.getModConInt().getId1() > 0) {
                    CheckSQLiteUser.updateNameScientificAcceptAddUpDrugByAdmin(getActivity(),
                            model_scientificConUser.getModConInt().getId1(),
                            new CheckUser(getActivity()).userId(), scientificId);
                    interFaceConUser.onConData(new ModelConAll("endAddNewScientificByAdmin"));
                }
            }
        }
    }

    //----------------------------------------
    //هنا يتم تأكيد الإلغاء
    private void dataCancelDialog() {
        // The cancel only goes ahead when the dialog callback reports true. Any other answer
        // leaves the record untouched.
        CheckAllApp.setShowDialog(getActivity(), isData -> {
            if (isData) {
                setCancelDataAddScientific();
            }
        }, getString(R.string.yes_role), getString(R.string.yes), getString(R.string.ignore));
    }

    //----------------------------------------
    //هنا يتم إلغاء المادة العلمية
    private void setCancelDataAddScientific() {
        if (new CheckUser(getActivity()).roleAdminOver()) {
            if (modelScAdmin != null) {
                ModelConAll model_scientificConUser = CheckSQLiteUser.modelAddUpdateDrugAdmin(getActivity(),
                        modelScAdmin.getModConInt().getId1());
                if (model_scientificConUser != null && model_scientificConUser.getModConInt().getId1() > 0) {
                    // Marks the contribution row with the status string "cancelAdmin" and the
                    // reviewer's id, then ends the screen with the same key used by accept.
                    CheckSQLiteUser.updateAcceptOrCancelAddUpDrugByAdmin(getActivity(), model_scientificConUser.getModConInt().getId1(),
                            new CheckUser(getActivity()).userId(), "cancelAdmin");
                    interFaceConUser.onConData(new ModelConAll("endAddNewScientificByAdmin"));
                }
            }
        }
    }

    //----------------------------------------
    //Remove white Space
    //مسافة واحدة
    private void trimNameEnAddNewScientific() {
        // Each pass trims the text, then replaces every run of exactly N spaces, from 5 down to 2,
        // with a single space. For example, seven spaces become three after the 5 pass, then one
        // after the 3 pass; the text is written back into the field after every step.
        editNameEnAddNewScientific.setText(editNameEnAddNewScientific.getText().toString().trim());
        editNameEnAddNewScientific.setText(editNameEnAddNewScientific.getText().toString()
                .replaceAll(" {5}", " ").trim());
        editNameEnAddNewScientific.setText(editNameEnAddNewScientific.getText().toString()
                .replaceAll(" {4}", " ").trim());
        editNameEnAddNewScientific.setText(editNameEnAddNewScientific.getText().toString()
                .replaceAll(" {3}", " ").trim());
        editNameEnAddNewScientific.setText(editNameEnAddNewScientific.getText().toString()
                .replaceAll(" {2}", " ").trim());
    }

    //----------------------------------------
    //Remove white Space
    //مسافة واحدة
    private void trimNameArAddNewScientific() {
        // Same space-shortening sequence as the English name, applied to the Arabic name field.
        editNameArAddNewScientific.setText(editNameArAddNewScientific.getText().toString().trim());
        editNameArAddNewScientific.setText(editNameArAddNewScientific.getText().toString()
                .replaceAll(" {5}", " ").trim());
        editNameArAddNewScientific.setText(editNameArAddNewScientific.getText().toString()
                .replaceAll(" {4}", " ").trim());
        editNameArAddNewScientific.setText(editNameArAddNewScientific.getText().toString()
                .replaceAll(" {3}", " ").trim());
        editNameArAddNewScientific.setText(editNameArAddNewScientific.getText().toString()
                .replaceAll(" {2}", " ").trim());
    }

    //----------------------------------------
    //Remove white Space
    //مسافة واحدة
    private void trimNameUesAddNewScientific() {
        // Same sequence again, applied to the use field, whose trimmed text the indication and
        // length checks read.
        editNameTheUseAddNewScientific.setText(editNameTheUseAddNewScientific.getText().toString().trim());
        editNameTheUseAddNewScientific.setText(editNameTheUseAddNewScientific.getText().toString()
                .replaceAll(" {5}", " ").trim());
        editNameTheUseAddNewScientific.setText(editNameTheUseAddNewScientific.getText().toString()
                .replaceAll(" {4}", " ").trim());
        editNameTheUseAddNewScientific.setText(editNameTheUseAddNewScientific.getText().toString()
                .replaceAll(" {3}", " ").trim());
        editNameTheUseAddNewScientific.setText(editNameTheUseAddNewScientific.getText().toString()
                .replaceAll(" {2}", " ").trim());
    }

    //==========================================================================================
    // </editor-fold>
//----------------------------------------------------------------------------------------------------------------------------
//<editor-fold desc="Setting Scientific">
    //هنا - يتم عمل ميدودز خاصة لكثرة استخدامها
    //==========================================================================================
    //Non Scientific this use (SetNonUesScientificTheUse)
    private void setNonUesScientificTheUse() {
        // Only sets the flag; nothing on screen changes, and it stays set until setEmptyAllDataSc
        // clears it.
        theNonUesSc = true;
    }

    //==========================================================================================
    // </editor-fold>
//----------------------------------------------------------------------------------------------------------------------------
//<editor-fold desc="All Other Fragments">
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        // Results with other keys are ignored. "setNotData" in name1 selects the new-entry path;
        // otherwise a positive id1 is sent to setScientificId, and a zero id leaves the current
        // choice as it is.
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            if (modelGeneral.getKeyModel().equals("selectedAddNewScientificByAdmin")) {
                if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                    if (modelGeneral.getModelInt().getId1() > 0) {
                        setScientificId(modelGeneral.getModelInt().getId1());
                    }
                } else {
                    setNotScientificId();
                }
            }
        }
    }

//==========================================================================================

    private void getByFragment(Fragment fragment) {
        // replace() swaps out any search fragment already in the frame, so at most one is shown
        // there; a null fragment is ignored.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddScientificConByAdminFragId, fragment).commit();
        }
    }
    // </editor-fold>

}
