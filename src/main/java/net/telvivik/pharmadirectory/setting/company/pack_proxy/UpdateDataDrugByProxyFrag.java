/*
 * Shows a form for editing a drug's English and Arabic names, pack, scientific name and company on
 * behalf of a proxy user, and saves the edit as a pending row through CheckSQLiteProxy. The caller
 * supplies a callback, a type key and a drug id. onViewCreated wires the clicks, then
 * checkDataDrugByProxy fills the form from the drug directory row (key
 * "setOfListUpdateDrugByProxy") or from an existing proxy edit row (key
 * "setUpdateDrugUpdateByProxy"). Pickers open as child fragments and report back through
 * onStartDataFrag or checkDataFrag, updating scientificId and companyId. When every check in
 * setButAddDataNewDrug passes, those ids and the edited texts are inserted or updated, the
 * callback is told, and the fragment removes itself.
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

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class UpdateDataDrugByProxyFrag extends Fragment {
    /**
     * Receives the end keys from checkDataFrag (with 0) and the end-of-save keys (with the drug
     * id). It is null only when the no-argument constructor was used, and onViewCreated then
     * removes the fragment before any callback can run.
     */
    private final InterFaceByProxy interFaceByProxy;
    /**
     * Id of the drug being edited. Every lookup, picker and save is gated on id_2 > 0, so the 0
     * set by the no-argument constructor turns all of them into no-ops.
     */
    private final int id_2;
    /**
     * Chooses both the load path in checkDataDrugByProxy and the save path in
     * setButAddDataNewDrug. Only "setOfListUpdateDrugByProxy" and "setUpdateDrugUpdateByProxy" are
     * acted on.
     */
    private final String typeKey;

    private LinearLayout linearAllNewDrugData;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private ImageView imageButAction;
    private LinearLayout linearButClose;
    private ImageView imageButClose;
    private TextView textErrorAction;
    private View viewAction;

    private EditText editNameDrugEnUpdateData;
    private EditText editNameDrugArUpdateData;
    private EditText editPackDrugUpdateData;

    private TextView textScientificNameEnUpdateData;
    private TextView textScientificNameArUpdateData;
    private TextView textScientificTheUesUpdateData;
    private TextView textScientificTheUesNoteUpdateData;

    private TextView textCompanyNameEnUpdateData;
    private TextView textCompanyNameArUpdateData;
    private TextView textCountryNameNoteUpdateData;
    private TextView textCountryNameEnUpdateData;
    private TextView textCountryNameArUpdateData;

    /**
     * The two ids written by the insert or update. They are reset to 10 by closeLinearNewAddData
     * and the notExt methods, and also when a pending added row is displayed. Otherwise they take
     * the id1 of the looked-up directory row. setCheckSelected methods reject 10 the same way they
     * reject ids of 0 or less.
     */
    private int scientificId;
    private int companyId;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor. This one
     * leaves the callback and key null, which onViewCreated checks for.
     */
    public UpdateDataDrugByProxyFrag() {
        this(null, null, 0);
    }

    /**
     * The arguments live only in final fields, not in a Bundle, so a system re-creation loses them
     * and goes through the constructor above instead.
     */
    UpdateDataDrugByProxyFrag(InterFaceByProxy interFaceByProxy, String typeKey, int id_2) {
        this.interFaceByProxy = interFaceByProxy;
        this.typeKey = typeKey;
        this.id_2 = id_2;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.update_data_drug_by_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or type
        if (interFaceByProxy == null || typeKey == null) {
            // Returns before any findViewById, so no view field is assigned and no listener is set
            // on this path.
            setRemoveFrag();
            return;
        }

        linearAllNewDrugData = view.findViewById(R.id.linearAllUpdateDrugByProxyId);
        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        LinearLayout linearFormDrugUpdateData = view.findViewById(R.id.linearButItemSelectedFormDrugId);
        LinearLayout linearPackDrugUpdateData = view.findViewById(R.id.linearButItemSelectedPackDrugId);
        LinearLayout linearScientificUpdateData = view.findViewById(R.id.linearSelectedScientificDrugUpdateByProxyId);
        LinearLayout linearCompanyUpdateData = view.findViewById(R.id.linearSelectedCompanyDrugUpdateByProxyId);

        editNameDrugEnUpdateData = view.findViewById(R.id.editNameDrugEnUpdateByProxyId);
        editNameDrugArUpdateData = view.findViewById(R.id.editNameDrugArUpdateByProxyId);
        editPackDrugUpdateData = view.findViewById(R.id.editTextItemSelectedPackDrugId);

        textScientificNameEnUpdateData = view.findViewById(R.id.textScientificNameEnUpdateByProxyId);
        textScientificNameArUpdateData = view.findViewById(R.id.textScientificNameArUpdateByProxyId);
        textScientificTheUesUpdateData = view.findViewById(R.id.textScientificTheUesUpdateByProxyId);
        textScientificTheUesNoteUpdateData = view.findViewById(R.id.textScientificTheUesNoteUpdateByProxyId);

        textCompanyNameEnUpdateData = view.findViewById(R.id.textCompanyNameEnUpdateByProxyId);
        textCompanyNameArUpdateData = view.findViewById(R.id.textCompanyNameArUpdateByProxyId);
        textCountryNameNoteUpdateData = view.findViewById(R.id.textCountryNameNoteUpdateByProxyId);
        textCountryNameEnUpdateData = view.findViewById(R.id.textCountryNameEnUpdateByProxyId);
        textCountryNameArUpdateData = view.findViewById(R.id.textCountryNameArUpdateByProxyId);

        // The four picker rows each open a search fragment in the child frame; their results come
        // back to onStartDataFrag.
        linearFormDrugUpdateData.setOnClickListener(view1 -> setLinearSelectedFormDrugUpdateData());
        linearPackDrugUpdateData.setOnClickListener(view1 -> setLinearSelectedPackDrugUpdateData());
        linearScientificUpdateData.setOnClickListener(view1 -> setLinearSelectedScientificDrugUpdateData());
        linearCompanyUpdateData.setOnClickListener(view1 -> setLinearSelectedCompanyDrugUpdateData());

        // The action button runs the whole validation and save chain; the close button only
        // removes this fragment, without saving anything.
        linearButAction.setOnClickListener(view1 -> setButAddDataNewDrug());
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());

        // Loading runs last because its load methods write into the view fields assigned above.
        setCheckLayoutButAction();
        checkDataDrugByProxy(typeKey, id_2);
    }

    private void setCheckLayoutButAction() {
        // Labels the action button with the add string; the remaining flags and zeros are passed
        // on to CheckViewAction as they are.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose,
                textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.action_add), true,
                true, true, 0,
                0, 0, 0
        );
    }

    /**
     * Returns the form to a blank, hidden state: both ids become 10, edits are cleared and names
     * show the placeholder. Both load methods call this first, so a failed lookup leaves the form
     * hidden rather than showing stale data.
     */
    private void closeLinearNewAddData() {
        scientificId = 10;
        companyId = 10;
        linearAllNewDrugData.setVisibility(View.GONE);

        editNameDrugEnUpdateData.setText("");
        editNameDrugArUpdateData.setText("");
        editPackDrugUpdateData.setText("");

        textScientificNameEnUpdateData.setText(getString(R.string.show_not_name));
        textScientificNameArUpdateData.setText("");
        textScientificNameArUpdateData.setVisibility(View.GONE);
        textScientificTheUesUpdateData.setText("");
        textScientificTheUesUpdateData.setVisibility(View.GONE);
        textScientificTheUesNoteUpdateData.setVisibility(View.GONE);

        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
        textCountryNameNoteUpdateData.setVisibility(View.GONE);

        textCompanyNameArUpdateData.setText("");
        textCompanyNameArUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setText("");
        textCountryNameEnUpdateData.setVisibility(View.GONE);
        textCountryNameArUpdateData.setText("");
        textCountryNameArUpdateData.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the type key. An unknown key or an id of 0 or less does nothing, leaving the
     * views exactly as inflated.
     */
    private void checkDataDrugByProxy(String type, int id) {
        if (CheckAllApp.checkBooStr(type) && id > 0) {
            switch (type) {
                case "setOfListUpdateDrugByProxy":
                    setAddDataDrugByProxy(id);
                    break;
                case "setUpdateDrugUpdateByProxy":
                    setDataUpdateDrugByProxy(id);
                    break;
            }
        }
    }

    /**
     * Loads from the drug directory. It only runs when no proxy edit row exists yet for this drug
     * (checkUpdateDrugId returns 0); otherwise it shows a dialog and leaves the form blank.
     */
    private void setAddDataDrugByProxy(int id) {
        closeLinearNewAddData();
        if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id) == 0) {
            if (id > 0) {
                ModelDirDrug modelDirDrugDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), id);
                // The form is shown only when the returned row is this drug and its id3 equals the
                // current proxy user id, so drugs of other proxy users stay hidden.
                if (modelDirDrugDrug != null && modelDirDrugDrug.getModDirInt().getId1() > 0 &&
                        modelDirDrugDrug.getModDirInt().getId1() == id &&
                        modelDirDrugDrug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId()) {

                    linearAllNewDrugData.setVisibility(View.VISIBLE);

                    editNameDrugEnUpdateData.setText(CheckAllApp.checkStrTrim(modelDirDrugDrug.getModDirStr().getName1()));
                    editNameDrugArUpdateData.setText(CheckAllApp.checkStrTrim(modelDirDrugDrug.getModDirStr().getName2()));
                    editPackDrugUpdateData.setText(CheckAllApp.checkStrTrim(modelDirDrugDrug.getModDirStr().getName3()));

                    // Both calls receive the drug id, not a scientific or company id. They only
                    // act when it equals id_2, and they resolve the selection by drug id, trying a
                    // pending added row first.
                    setSelectedNewAddScientificId(modelDirDrugDrug.getModDirInt().getId1());
                    setSelectedAddNewNowCompanyId(modelDirDrugDrug.getModDirInt().getId1());
                }
            }
        } else {
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.row_data_ext_list_you));
        }
    }

    /**
     * Loads an existing proxy edit row. It must match the drug, the proxy user (id3) and the
     * current user (id5), and carry the name4 marker "updateDataDrug", which is the marker
     * setAddUpdateData inserts.
     */
    private void setDataUpdateDrugByProxy(int id) {
        closeLinearNewAddData();
        if (id > 0) {
            ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowUpDrugId(getActivity(), id);
            if (modelDataProxy != null && modelDataProxy.getModInt().getId1() == id && modelDataProxy.getModInt().getId3() == new CheckUser(getActivity()).proxyUserId() &&
                    modelDataProxy.getModInt().getId5() == new CheckUser(getActivity()).userId() && CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName4()) &&
                    modelDataProxy.getModStr().getName4().equals("updateDataDrug")) {

                linearAllNewDrugData.setVisibility(View.VISIBLE);

                editNameDrugEnUpdateData.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName1()));
                editNameDrugArUpdateData.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName2()));
                editPackDrugUpdateData.setText(CheckAllApp.checkStrTrim(modelDataProxy.getModStr().getName3()));

                setSelectedNewAddScientificId(modelDataProxy.getModInt().getId1());
                setSelectedAddNewNowCompanyId(modelDataProxy.getModInt().getId1());
            }
        }
    }

    /**
     * Opens the form-type picker over a list from SetReadRowJsonFile. Its result key leads
     * onStartDataFrag to setSelectedFormDrug.
     */
    private void setLinearSelectedFormDrugUpdateData() {
        getByFragment(new SearchGeneralFrag(this::onStartDataFrag, new ModelData("setUpSelectedFormDrugByProxy", 2, 2, true, true, false), SetReadRowJsonFile.listFromDrug(getActivity())));
    }

    private void setLinearSelectedPackDrugUpdateData() {
        // Opens the pack picker. Its result key leads onStartDataFrag to setSelectedPackDrug.
        getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData("setUpSelectedPackNameByProxy", 1, 1, false, true, false), "listPackDrug", 0));
    }

    /**
     * Picking is refused with a dialog while a pending added scientific row exists for this drug,
     * because that row already decides the scientific display.
     */
    private void setLinearSelectedScientificDrugUpdateData() {
        if(id_2>0) {
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(), id_2) > 0) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_sc));
            } else {
                startSelectedScientificIdByProxy();
            }
        }
    }

    /**
     * Same rule for companies: a pending added company row for this drug blocks the picker.
     */
    private void setLinearSelectedCompanyDrugUpdateData() {
        if(id_2>0) {
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(), id_2) > 0) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_com));
            } else {
                startUpSelectedCompanyIdByProxy();
            }
        }
    }

    /**
     * A real pick returns through onStartDataFrag to setSelectedScientificId. A "setNotData"
     * result instead starts setCheckSelectOrAddScientific.
     */
    private void startSelectedScientificIdByProxy() {
        if(id_2>0) {
            getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData("setUpSelectedScientificIdByProxy", 2, 2, true, true, true), "listScientificEnArOtherTen", 0));
        }
    }

    /**
     * A real pick returns through onStartDataFrag to setSelectedCompanyId. A "setNotData" result
     * instead starts setCheckSelectOrAddCompany.
     */
    private void startUpSelectedCompanyIdByProxy() {
        if(id_2>0) {
            getByFragment(new SearchGeneralRunFrag(this::onStartDataFrag, new ModelData("setUpSelectedCompanyIdByProxy", 4, 4, true, true, true), "listCompanyAllOtherTen", 0));
        }
    }

    /**
     * Both form names must pass checkBooStr. A pick with only one language is ignored, and the
     * edits are left unchanged.
     */
    private void setSelectedFormDrug(String nameEn, String nameAr) {
        if (CheckAllApp.checkBooStr(nameEn) && CheckAllApp.checkBooStr(nameAr)) {
            checkAddFromDataDrugEnAr(nameEn, nameAr);
        }
    }

    /**
     * Normalises the current pack text first, then replaces it with the picked pack.
     */
    private void setSelectedPackDrug(String pack) {
        if (CheckAllApp.checkBooStr(pack)) {
            trimNamePack();
            editPackDrugUpdateData.setText(CheckAllApp.checkStrTrim(pack));
        }
    }

    /**
     * Runs when the scientific picker returned no choice, and only for a drug present in the
     * directory. If pending added scientific rows exist, one for this drug blocks with a dialog;
     * otherwise the "not equ" wording is offered. With no such rows at all, a plain yes/no dialog
     * is shown.
     */
    private void setCheckSelectOrAddScientific() {
        if (id_2 > 0) {
            if (SetDrugSQLite.checkDrugId(getActivity(), id_2) > 0) {
                if (CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity()) > 0) {
                    if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(), id_2) > 0) {
                        CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_sc));
                    } else {
                        setSelectOrAddScientificNotEqu(id_2, getString(R.string.add_yes_sc_not_equ), getString(R.string.yes_add_name_not_equ), getString(R.string.alright));
                    }
                } else {
                    setSelectOrAddScientific(id_2, getString(R.string.add_yes_sc), getString(R.string.yes), getString(R.string.no));
                }
            }
        }
    }

    /**
     * Both dialog helpers behave the same apart from the strings passed in. Only a true status
     * opens the add fragment; a false one does nothing.
     */
    private void setSelectOrAddScientificNotEqu(int id, String title, String cancel, String ok) {
        CheckAllApp.setShowDialog(getActivity(), isStatus -> {
            if (isStatus) {
                getSelectOrAddScientific(id);
            }
        }, title, cancel, ok);
    }

    private void setSelectOrAddScientific(int id, String title, String cancel, String ok) {
        CheckAllApp.setShowDialog(getActivity(), isStatus -> {
            if (isStatus) {
                getSelectOrAddScientific(id);
            }
        }, title, cancel, ok);
    }

    /**
     * The add fragment gets the drug id and reports back to checkDataFrag, which then shows the
     * new row.
     */
    private void getSelectOrAddScientific(int id) {
        getByFragment(new AddScientificNameDrugByProxyFrag(this::checkDataFrag, "addNewScientificNameByProxy", id, 0));
    }

    /**
     * Company counterpart of setCheckSelectOrAddScientific, gated on the count of pending
     * added-company rows instead.
     */
    private void setCheckSelectOrAddCompany() {
        if (id_2 > 0) {
            if (SetDrugSQLite.checkDrugId(getActivity(), id_2) > 0) {
                if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxyTypeAddNewOnly(getActivity()) > 0) {
                    if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(), id_2) > 0) {
                        CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_com));
                    } else {
                        setSelectOrAddCompanyNotEqu(id_2, getString(R.string.add_yes_com_not_equ), getString(R.string.yes_add_name_not_equ), getString(R.string.alright));
                    }
                } else {
                    setSelectOrAddCompany(id_2, getString(R.string.add_yes_com), getString(R.string.yes), getString(R.string.no));
                }
            }
        }
    }

    private void setSelectOrAddCompanyNotEqu(int id, String title, String cancel, String ok) {
        CheckAllApp.setShowDialog(getActivity(), isStatus -> {
            if (isStatus) {
                getSelectOrAddCompany(id);
            }
        }, title, cancel, ok);
    }

    private void setSelectOrAddCompany(int id, String title, String cancel, String ok) {
        CheckAllApp.setShowDialog(getActivity(), isStatus -> {
            if (isStatus) {
                getSelectOrAddCompany(id);
            }
        }, title, cancel, ok);
    }

    /**
     * The drug id goes in the fourth argument; the result returns to checkDataFrag under
     * "endAddNewCompanyNameOfDrugByProxy".
     */
    private void getSelectOrAddCompany(int id) {
        getByFragment(new AddNewOrUpdateCompanyNameDrugByProxyFrag(this::checkDataFrag, "addNewCompanyNameOfDrugByProxy",
                0, id, 0));
    }

    /**
     * Handles results from the add fragments. The end key is forwarded to the callback with 0
     * before the display is refreshed. The id is treated as a drug id, so a refresh only happens
     * when it equals id_2. Other keys, or ids of 0 or less, are ignored.
     */
    private void checkDataFrag(String key, int id) {
        if (CheckAllApp.checkBooStr(key) && id > 0) {
            switch (key) {
                case "endAddNewScientificNameByProxy":
                    interFaceByProxy.onSetActionProxy(key, 0);
                    setSelectedNewAddScientificId(id);
                    break;
                case "endAddNewCompanyNameOfDrugByProxy":
                    interFaceByProxy.onSetActionProxy(key, 0);
                    setSelectedAddNewNowCompanyId(id);
                    break;
            }
        }
    }

    /**
     * Handles a real scientific pick. It re-checks for a pending added row before looking the id
     * up, so a row added meanwhile still blocks the pick. With no drug id, the scientific display
     * is reset.
     */
    private void setSelectedScientificId(int id) {
        if (id_2 > 0) {
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(), id_2) > 0) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_sc));
            } else {
                setCheckSelectedScientificId(id);
            }
        } else {
            notExtScientificId();
        }
    }

    /**
     * Chooses between two sources by drug id. A pending added scientific row for id_2 is shown
     * with scientificId set to 10 instead of a directory id. If there is no such row, or it does
     * not match this drug, getSetScientificIdByDrugId takes the scientific id from the drug
     * itself.
     */
    private void setSelectedNewAddScientificId(int idDrug) {
        if (id_2 > 0 && idDrug > 0 && id_2 == idDrug) {
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(), idDrug) > 0) {
                ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowScientificByDrugId(getActivity(), idDrug);
                if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 &&
                        modelDataProxy.getModInt().getId2() > 0 && modelDataProxy.getModInt().getId2() == idDrug) {
                    scientificId = 10;
                    if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName1())) {
                        // An unaccepted English name keeps whatever text is already there, usually
                        // the placeholder. The Arabic name below is cleared and hidden instead.
                        textScientificNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName1(), 300));
                    }
                    if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName2())) {
                        textScientificNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName2(), 300));
                        textScientificNameArUpdateData.setVisibility(View.VISIBLE);
                    } else {
                        textScientificNameArUpdateData.setText("");
                        textScientificNameArUpdateData.setVisibility(View.GONE);
                    }

                    // name4 drives the note label and the use text together, so the label never
                    // shows without its text.
                    if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName4())) {
                        textScientificTheUesNoteUpdateData.setVisibility(View.VISIBLE);
                        textScientificTheUesUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName4(), 300));
                        textScientificTheUesUpdateData.setVisibility(View.VISIBLE);
                    } else {
                        textScientificTheUesNoteUpdateData.setVisibility(View.GONE);
                        textScientificTheUesUpdateData.setText("");
                        textScientificTheUesUpdateData.setVisibility(View.GONE);
                    }
                } else {
                    getSetScientificIdByDrugId(idDrug);
                }
            } else {
                getSetScientificIdByDrugId(idDrug);
            }
        }
    }

    /**
     * Company counterpart of setSelectedNewAddScientificId: a pending added company row for id_2
     * wins and sets companyId to 10; otherwise getSetCompanyIdByDrugId resolves the company from
     * the drug.
     */
    private void setSelectedAddNewNowCompanyId(int idDrug) {
        if (id_2 > 0 && idDrug > 0 && id_2 == idDrug) {
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(), idDrug) > 0) {
                ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowCompanyAddNewComByDrugId(getActivity(), idDrug);
                if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 &&
                        modelDataProxy.getModInt().getId2() > 0 && modelDataProxy.getModInt().getId2() == idDrug) {
                    companyId = 10;
                    // If neither name is accepted, the placeholder is shown. If only Arabic is,
                    // the English text keeps its previous value.
                    if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName1()) || CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName2())) {

                        if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName1())) {
                            textCompanyNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName1(), 200));
                        }

                        if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName2())) {
                            textCompanyNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName2(), 200));
                            textCompanyNameArUpdateData.setVisibility(View.VISIBLE);
                        } else {
                            textCompanyNameArUpdateData.setText("");
                            textCompanyNameArUpdateData.setVisibility(View.GONE);
                        }
                    } else {
                        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
                        textCompanyNameArUpdateData.setText("");
                        textCompanyNameArUpdateData.setVisibility(View.GONE);
                    }

                    // Country is shown only when both name3 and name4 are accepted; otherwise the
                    // note and both texts are hidden and cleared together.
                    if (CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName3()) && CheckAllApp.checkBooStr(modelDataProxy.getModStr().getName4())) {
                        textCountryNameNoteUpdateData.setVisibility(View.VISIBLE);
                        textCountryNameEnUpdateData.setVisibility(View.VISIBLE);
                        textCountryNameArUpdateData.setVisibility(View.VISIBLE);

                        textCountryNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName3(), 100));
                        textCountryNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDataProxy.getModStr().getName4(), 100));
                    } else {
                        textCountryNameNoteUpdateData.setVisibility(View.GONE);
                        textCountryNameEnUpdateData.setVisibility(View.GONE);
                        textCountryNameArUpdateData.setVisibility(View.GONE);
                        textCountryNameEnUpdateData.setText("");
                        textCountryNameArUpdateData.setText("");
                    }
                } else {
                    getSetCompanyIdByDrugId(idDrug);
                }
            } else {
                getSetCompanyIdByDrugId(idDrug);
            }
        }
    }

    /**
     * With no pending edit row, the scientific id comes from the directory drug's id2. With a
     * pending edit row, it comes from that row's id2. A negative count, or a row that does not
     * match the drug, resets the display. checkUpdateDrugId is queried up to twice.
     */
    private void getSetScientificIdByDrugId(int idDrug) {
        if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(), idDrug) == 0) {
            ModelDirDrug modelDirDrugDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), idDrug);
            if (modelDirDrugDrug != null && modelDirDrugDrug.getModDirInt().getId1() > 0 && modelDirDrugDrug.getModDirInt().getId1() == idDrug) {
                setCheckSelectedScientificId(modelDirDrugDrug.getModDirInt().getId2());
            } else {
                notExtScientificId();
            }
        } else if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(), idDrug) > 0) {
            ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowUpDrugId(getActivity(), idDrug);
            if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 && modelDataProxy.getModInt().getId1() == idDrug) {
                setCheckSelectedScientificId(modelDataProxy.getModInt().getId2());
            } else {
                notExtScientificId();
            }
        } else {
            notExtScientificId();
        }
    }

    /**
     * Rejects ids of 0 or less and 10. For example, a drug whose stored scientific id is 10 ends
     * in notExtScientificId with the placeholder. On success scientificId is taken from the found
     * row's id1, not from the argument.
     */
    private void setCheckSelectedScientificId(int id) {
        if (id > 0 && id != 10) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setModScientificOnlyId(getActivity(), id);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0) {
                scientificId = modelDirDrug.getModDirInt().getId1();

                if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName1())) {
                    textScientificNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 300));
                }
                if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName2())) {
                    textScientificNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 300));
                    textScientificNameArUpdateData.setVisibility(View.VISIBLE);
                } else {
                    textScientificNameArUpdateData.setText("");
                    textScientificNameArUpdateData.setVisibility(View.GONE);
                }

                if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName4())) {
                    textScientificTheUesNoteUpdateData.setVisibility(View.VISIBLE);
                    textScientificTheUesUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 300));
                    textScientificTheUesUpdateData.setVisibility(View.VISIBLE);
                } else {
                    textScientificTheUesNoteUpdateData.setVisibility(View.GONE);
                    textScientificTheUesUpdateData.setText("");
                    textScientificTheUesUpdateData.setVisibility(View.GONE);
                }
            } else {
                notExtScientificId();
            }
        } else {
            notExtScientificId();
        }
    }

    /**
     * Resets only the scientific part of the form; the company views and companyId are not
     * touched.
     */
    private void notExtScientificId() {
        scientificId = 10;
        textScientificNameEnUpdateData.setText(getString(R.string.show_not_name));
        textScientificNameArUpdateData.setText("");
        textScientificNameArUpdateData.setVisibility(View.GONE);
        textScientificTheUesNoteUpdateData.setVisibility(View.GONE);
        textScientificTheUesUpdateData.setText("");
        textScientificTheUesUpdateData.setVisibility(View.GONE);
    }

    /**
     * Handles a real company pick, refusing it with a dialog while a pending added company row
     * exists for id_2.
     */
    private void setSelectedCompanyId(int id) {
        if (id_2 > 0) {
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(), id_2) > 0) {
                CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.ext_up_drug_com));
            } else {
                setCheckSelectedCompanyId(id);
            }
        } else {
            notExtScientificId();
        }
    }

    /**
     * Same filtering as the scientific version, with cut-offs of 200 for company names and 100 for
     * countries. companyId comes from the found row's id1.
     */
    private void setCheckSelectedCompanyId(int id) {
        if (id > 0 && id != 10) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setModCompanyOnlyId(getActivity(), id);
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId1() > 0) {
                companyId = modelDirDrug.getModDirInt().getId1();
                if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName1()) || CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName2())) {

                    if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName1())) {
                        textCompanyNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 200));
                    }

                    if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName2())) {
                        textCompanyNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 200));
                        textCompanyNameArUpdateData.setVisibility(View.VISIBLE);
                    } else {
                        textCompanyNameArUpdateData.setText("");
                        textCompanyNameArUpdateData.setVisibility(View.GONE);
                    }
                } else {
                    textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
                    textCompanyNameArUpdateData.setText("");
                    textCompanyNameArUpdateData.setVisibility(View.GONE);
                }

                if (CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName3()) && CheckAllApp.checkBooStr(modelDirDrug.getModDirStr().getName4())) {
                    textCountryNameNoteUpdateData.setVisibility(View.VISIBLE);
                    textCountryNameEnUpdateData.setVisibility(View.VISIBLE);
                    textCountryNameArUpdateData.setVisibility(View.VISIBLE);

                    textCountryNameEnUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 100));
                    textCountryNameArUpdateData.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName4(), 100));
                } else {
                    textCountryNameNoteUpdateData.setVisibility(View.GONE);
                    textCountryNameEnUpdateData.setVisibility(View.GONE);
                    textCountryNameArUpdateData.setVisibility(View.GONE);
                    textCountryNameEnUpdateData.setText("");
                    textCountryNameArUpdateData.setText("");
                }
            } else {
                notExtCompanyId();
            }
        } else {
            notExtCompanyId();
        }
    }

    /**
     * Same source choice as getSetScientificIdByDrugId, but reads the company from id4 of the
     * directory row or the pending edit row.
     */
    private void getSetCompanyIdByDrugId(int idDrug) {
        if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(), idDrug) == 0) {
            ModelDirDrug modelDirDrugDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), idDrug);
            if (modelDirDrugDrug != null && modelDirDrugDrug.getModDirInt().getId1() > 0 && modelDirDrugDrug.getModDirInt().getId1() == idDrug) {
                setCheckSelectedCompanyId(modelDirDrugDrug.getModDirInt().getId4());
            } else {
                notExtCompanyId();
            }
        } else if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(), idDrug) > 0) {
            ModelDataProxy modelDataProxy = CheckSQLiteProxy.setModRowUpDrugId(getActivity(), idDrug);
            if (modelDataProxy != null && modelDataProxy.getModInt().getId1() > 0 && modelDataProxy.getModInt().getId1() == idDrug) {
                setCheckSelectedCompanyId(modelDataProxy.getModInt().getId4());
            } else {
                notExtCompanyId();
            }
        } else {
            notExtCompanyId();
        }
    }

    /**
     * Resets only the company and country views and companyId.
     */
    private void notExtCompanyId() {
        companyId = 10;
        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
        textCompanyNameArUpdateData.setText("");
        textCompanyNameArUpdateData.setVisibility(View.GONE);
        textCountryNameNoteUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setVisibility(View.GONE);
        textCountryNameArUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setText("");
        textCountryNameArUpdateData.setText("");
    }

    /**
     * Adds a picked form to the names. At least one name must be non-empty after normalising,
     * otherwise setCheckBool is given the info_name_ar_en_fires string. A form is added only to a
     * name that is non-empty, so an empty Arabic field stays empty even though nameAr was picked.
     */
    private void checkAddFromDataDrugEnAr(String nameEn, String nameAr) {
        trimNameEn();
        trimNameAr();
        if (CheckAllApp.setCheckBool(textErrorAction,
                getString(R.string.info_name_ar_en_fires),
                CheckAllApp.checkBooStr(editNameDrugEnUpdateData.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArUpdateData.getText().toString().trim()))) {

            if (CheckAllApp.checkBooStr(editNameDrugEnUpdateData.getText().toString().trim())) {
                editNameDrugEnUpdateData.setText(CheckAllApp.checkStrAddMore(editNameDrugEnUpdateData.getText().toString().trim(), nameEn));
            }

            if (CheckAllApp.checkBooStr(editNameDrugArUpdateData.getText().toString().trim())) {
                editNameDrugArUpdateData.setText(CheckAllApp.checkStrAddMore(editNameDrugArUpdateData.getText().toString().trim(), nameAr));
            }
        }
    }

    /**
     * Normalises all three fields before validating, so the checks and the later save see the same
     * collapsed text. The checks are joined by &&, so once one returns false the later ones,
     * including the typeKey check, do not run.
     */
    private void setButAddDataNewDrug() {
        trimNameEn();
        trimNameAr();
        trimNamePack();

        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.info_add_name_ar_en),
                CheckAllApp.checkBooStr(editNameDrugEnUpdateData.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editNameDrugArUpdateData.getText().toString().trim())) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editNameDrugEnUpdateData.getText().toString().trim(), 2, 250, getString(R.string.text_en_short), getString(R.string.text_en_long)) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editNameDrugArUpdateData.getText().toString().trim(), 2, 250, getString(R.string.text_ar_short), getString(R.string.text_ar_long)) &&
                CheckAllApp.checkBoolTextGoneNotEmpty(textErrorAction, editPackDrugUpdateData.getText().toString().trim(), getString(R.string.text_pack_empty), 1, 50, getString(R.string.text_pack_short), getString(R.string.text_pack_long)) &&
                CheckAllApp.checkBooStr(typeKey)) {

            // typeKey picks the save path: insert a new pending edit or update the existing one.
            // Any other non-empty key only reaches setCheckBool with false.
            switch (typeKey) {
                case "setOfListUpdateDrugByProxy":
                    setAddUpdateData();
                    break;
                case "setUpdateDrugUpdateByProxy":
                    setUpdateUpdateData();
                    break;
                default:
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.not_connect_option_new), false);
                    break;
            }
        }
    }

    /**
     * Inserts a pending edit. It requires the proxy role check, a directory drug owned by this
     * proxy user, and no existing edit row. Then three row-count queries over the current ids and
     * texts must each return 0; a non-zero count stops the save and passes its string to
     * setCheckBool.
     */
    private void setAddUpdateData() {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && id_2 > 0) {
            ModelDirDrug modelDirDrugDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), id_2);
            if (modelDirDrugDrug != null && modelDirDrugDrug.getModDirInt().getId1() > 0 && modelDirDrugDrug.getModDirInt().getId1() == id_2 &&
                    modelDirDrugDrug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId() && CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id_2) == 0 &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.date_equ_data_list),
                            SetDrugSQLite.setRowEqDrugByIdUpdate(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(), companyId,
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_drug_proxy),
                            SetDrugSQLite.setRowEqDrugNotOnlyDataId(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(), companyId,
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_up_row_drug_proxy),
                            CheckSQLiteProxy.setRowUpEqDrugProxyNotId(getActivity(), id_2, new CheckUser(getActivity()).proxyUserId(),
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0
                    )
            ) {
                // Success is judged by the row count. If it goes from 4 before the insert to 5
                // after, the callback gets "endOfUpdateDrugByProxy" with id_2 and the form closes.
                // If the count does not grow, nothing else happens and the form stays open.
                int rowCheck = CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity());
                CheckSQLiteProxy.insertUpdateDataDrugByProxy(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(), companyId,
                        new CheckUser(getActivity()).userId(), editNameDrugEnUpdateData.getText().toString().trim(),
                        editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim(), "updateDataDrug");

                if (CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity()) > rowCheck) {
                    interFaceByProxy.onSetActionProxy("endOfUpdateDrugByProxy", id_2);
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * Updates the pending edit. It uses the same checks as setAddUpdateData, except that an edit
     * row must already exist (count > 0).
     */
    private void setUpdateUpdateData() {
        if (CheckUserContext.roleProxyAdminOverProxyUserId(getActivity()) && id_2 > 0) {
            ModelDirDrug modelDirDrugDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), id_2);
            if (modelDirDrugDrug != null && modelDirDrugDrug.getModDirInt().getId1() > 0 && modelDirDrugDrug.getModDirInt().getId1() == id_2 &&
                    modelDirDrugDrug.getModDirInt().getId3() == new CheckUser(getActivity()).proxyUserId() && CheckSQLiteProxy.checkUpdateDrugId(getActivity(), id_2) > 0 &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.date_equ_data_list),
                            SetDrugSQLite.setRowEqDrugByIdUpdate(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(),
                                    companyId,
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_drug_proxy),
                            SetDrugSQLite.setRowEqDrugNotOnlyDataId(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(),
                                    companyId,
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0) &&
                    CheckAllApp.setCheckBool(textErrorAction, getString(R.string.eix_up_row_drug_proxy),
                            CheckSQLiteProxy.setRowUpEqDrugProxyNotId(getActivity(), id_2, new CheckUser(getActivity()).proxyUserId(),
                                    editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                            ) == 0
                    )
            ) {
                // The update's outcome is not checked here, so the callback and the removal below
                // always follow it.
                CheckSQLiteProxy.updateAddDataDrugByProxy(getActivity(), id_2, scientificId, new CheckUser(getActivity()).proxyUserId(), companyId,
                        new CheckUser(getActivity()).userId(), editNameDrugEnUpdateData.getText().toString().trim(),
                        editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim()
                );
                interFaceByProxy.onSetActionProxy("setEndUpdateDrugByProxy", id_2);
                setRemoveFrag();
            }
        }
    }

    /**
     * Trims, then replaces runs of 5, 4, 3 and 2 spaces with one, trimming after each pass; only
     * the plain space character is matched. For example, 7 spaces become 3 after the first pass,
     * the 4-space pass finds nothing, and the 3-space pass leaves 1. Each pass is written back to
     * the edit.
     */
    private void trimNameEn() {
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space collapsing for the Arabic name, so the two names are normalised identically
     * before checks and saves.
     */
    private void trimNameAr() {
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space collapsing for the pack text. It is also called by setSelectedPackDrug before the
     * picked pack replaces the text.
     */
    private void trimNamePack() {
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {5}", " ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {4}", " ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {3}", " ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Routes picker results by key. A name1 of "setNotData" means nothing was picked: for
     * scientific and company it starts the add flow, and for form and pack it does nothing.
     * Scientific and company ids must be greater than 0; unknown keys are ignored.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                switch (modelGeneral.getKeyModel()) {
                    case "setUpSelectedFormDrugByProxy":
                        setSelectedFormDrug(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2());
                        break;
                    case "setUpSelectedPackNameByProxy":
                        setSelectedPackDrug(modelGeneral.getModelStr().getName1());
                        break;
                    case "setUpSelectedScientificIdByProxy":
                        if (modelGeneral.getModelInt().getId1() > 0) {
                            setSelectedScientificId(modelGeneral.getModelInt().getId1());
                        }
                        break;
                    case "setUpSelectedCompanyIdByProxy":
                        if (modelGeneral.getModelInt().getId1() > 0) {
                            setSelectedCompanyId(modelGeneral.getModelInt().getId1());
                        }
                        break;
                }
            } else {
                switch (modelGeneral.getKeyModel()) {
                    case "setUpSelectedScientificIdByProxy":
                        setCheckSelectOrAddScientific();
                        break;
                    case "setUpSelectedCompanyIdByProxy":
                        setCheckSelectOrAddCompany();
                        break;
                }
            }
        }
    }

    /**
     * Removes this fragment from its parent manager; commit() schedules the removal, so code after
     * the call still runs.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * replace() keeps at most one picker or add fragment in the child frame, dropping the previous
     * one; a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdateDataDrugByProxyFragId, fragment).commit();
        }
    }
}
