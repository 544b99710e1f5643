/*
 * Shows an edit form for one drug record and lets the proxy user stage a change to it, kept apart
 * from the directory record. The host activity, which must implement InterFaceProxy, opens the
 * form with setAddDataDrugByProxy when the drug has no staged row yet, or with
 * setDataUpdateDrugByProxy to edit a staged row. Each call clears the form, stores the mode
 * string, fills the name and pack fields, then fills the scientific and company panels. Picker
 * taps go to the host as ModelProxy commands, and the host answers through the public setSelected
 * methods. Saving trims and validates the fields, runs three duplicate checks, then inserts or
 * updates the staged row according to the mode. The fields id, scientificId and companyId carry
 * state between these calls, and 10 marks a link with no directory id chosen.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAll;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.setting.company.CheckPro;

import static net.telvivik.pharmadirectory.SetAllMethodApp.checkStr;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setCheckBool;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setMesShowDialog;
import static net.telvivik.pharmadirectory.SetAllMethodApp.setMesToastLong;
import static net.telvivik.pharmadirectory.SetAllMethodApp.strLenEmp;
import static net.telvivik.pharmadirectory.SetAllMethodApp.texIsEmpty;
import static net.telvivik.pharmadirectory.SetAllMethodApp.texLength;

/**
 * All views are looked up in onCreateView and every public method writes to them, so the host must
 * not call those methods before the view has been created.
 */
public class UpdateDataDrugByProxyFrag extends Fragment {

    /**
     * The host activity, cast in onCreateView; every button and dialog action reaches the host by
     * passing a command string to onProxyData.
     */
    InterFaceProxy interFaceProxy;
    /**
     * Container of the whole form. closeLinearNewAddData hides it, and it is shown again only when
     * a loaded record passes every ownership check.
     */
    LinearLayout linearAllNewDrugData;
    LinearLayout linearSelectedFormDrugUpdateData,linearSelectedPackDrugUpdateData;
    LinearLayout linearSelectedScientificDrugUpdateData,linearSelectedCompanyDrugUpdateData;
    EditText editNameDrugEnUpdateData,editNameDrugArUpdateData,editPackDrugUpdateData;
    TextView textScientificNameEnUpdateData,textScientificNameArUpdateData;
    TextView textScientificTheUesUpdateData,textScientificTheUesNotaUpdateData;
    TextView textCompanyNameEnUpdateData,textCompanyNameArUpdateData;
    TextView textCountryNameNotaUpdateData,textCountryNameEnUpdateData,textCountryNameArUpdateData;
    /**
     * Save button; a tap runs setButSaevDataNewDrug, which dispatches on typeNewDrugData.
     */
    LinearLayout butSaevDataDrug;
    /**
     * Close button; it sends the current mode with the close command so the host can tell which
     * flow is closing.
     */
    LinearLayout imageButDataFrag;

    /**
     * Mode string. "startNewUpDrugDataByProxy" stages a first change to a drug and
     * "startUpdateDrugDataByProxy" edits a staged row. Any other non-empty value makes save show a
     * toast, and an empty or null value makes save do nothing. The reset sets it to an empty
     * string.
     */
    String typeNewDrugData;
    /**
     * id is the loaded drug, and 0 blocks every picker and save. scientificId and companyId are
     * the chosen links. They are 10 both when nothing is chosen and when the panel shows a staged
     * new-name row, so no directory link is saved then.
     */
    int id,scientificId,companyId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.update_data_drug_by_proxy_frag,container,false);

        // The cast throws ClassCastException when the host activity does not implement
        // InterFaceProxy, so the fragment can only be placed in such an activity.
        interFaceProxy= (InterFaceProxy) getActivity();

        linearAllNewDrugData =view.findViewById(R.id.linearAllUpdateDrugByProxyId);
        linearSelectedFormDrugUpdateData=view.findViewById(R.id.linearSelectedFormDrugUpdateByProxyId);
        linearSelectedPackDrugUpdateData = view.findViewById(R.id.linearSelectedPackDrugUpdateByProxyId);
        linearSelectedScientificDrugUpdateData=view.findViewById(R.id.linearSelectedScientificDrugUpdateByProxyId);
        linearSelectedCompanyDrugUpdateData=view.findViewById(R.id.linearSelectedCompanyDrugUpdateByProxyId);

        editNameDrugEnUpdateData=view.findViewById(R.id.editNameDrugEnUpdateByProxyId);
        editNameDrugArUpdateData=view.findViewById(R.id.editNameDrugArUpdateByProxyId);
        editPackDrugUpdateData=view.findViewById(R.id.editPackDrugUpdateByProxyId);

        textScientificNameEnUpdateData=view.findViewById(R.id.textScientificNameEnUpdateByProxyId);
        textScientificNameArUpdateData=view.findViewById(R.id.textScientificNameArUpdateByProxyId);
        textScientificTheUesUpdateData=view.findViewById(R.id.textScientificTheUesUpdateByProxyId);
        textScientificTheUesNotaUpdateData=view.findViewById(R.id.textScientificTheUesNotaUpdateByProxyId);

        textCompanyNameEnUpdateData=view.findViewById(R.id.textCompanyNameEnUpdateByProxyId);
        textCompanyNameArUpdateData=view.findViewById(R.id.textCompanyNameArUpdateByProxyId);
        textCountryNameNotaUpdateData=view.findViewById(R.id.textCountryNameNotaUpdateByProxyId);
        textCountryNameEnUpdateData=view.findViewById(R.id.textCountryNameEnUpdateByProxyId);
        textCountryNameArUpdateData=view.findViewById(R.id.textCountryNameArUpdateByProxyId);

        butSaevDataDrug=view.findViewById(R.id.linearButSaevDataDrugUpdateByProxyId);

        imageButDataFrag = view.findViewById(R.id.linearImageButDrugUpdateByProxyId);



        // The form and pack pickers are opened by the host without any check here; their results
        // come back through setSelectedFormDrug and setSelectedPackDrug.
        linearSelectedFormDrugUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceProxy.onProxyData(new ModelProxy("setUpSelectedFormDrugByProxy"));
            }
        });

        linearSelectedPackDrugUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceProxy.onProxyData(new ModelProxy("setUpSelectedPackNameByProxy"));
            }
        });

        // The scientific and company pickers first go through a check, because a staged new name
        // for this drug locks that selection.
        linearSelectedScientificDrugUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSelectedScientificIdByProxy();
            }
        });
        linearSelectedCompanyDrugUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startUpSelectedCompanyIdByProxy();
            }
        });

        butSaevDataDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setButSaevDataNewDrug();
            }
        });

        imageButDataFrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeNewDrugData is read at tap time, so after a reset the host receives an empty
                // string.
                interFaceProxy.onProxyData(new ModelProxy("closeFragUpdateDrugDataByProxy", new ModStr(typeNewDrugData)));
            }
        });


        return view;
    }
    /**
     * Puts every field back to blank before a record is loaded, so data from the previous drug
     * never carries over: mode empty, id 0, both link ids 10, form hidden, and both panels showing
     * the no-name placeholder with their secondary texts hidden.
     */
    private void closeLinearNewAddData() {
        typeNewDrugData="";
        id=0;
        // The value is 10 rather than 0 to match notExtScientificId and notExtCompanyId, which the
        // selection checks treat as no link.
        scientificId=10;
        companyId=10;

        linearAllNewDrugData.setVisibility(View.GONE);

        editNameDrugEnUpdateData.setText("");
        editNameDrugArUpdateData.setText("");
        editPackDrugUpdateData.setText("");

        textScientificNameEnUpdateData.setText(getString(R.string.show_not_name));
        textScientificNameArUpdateData.setText("");
        textScientificNameArUpdateData.setVisibility(View.GONE);

        textScientificTheUesUpdateData.setText("");
        textScientificTheUesUpdateData.setVisibility(View.GONE);
        textScientificTheUesNotaUpdateData.setVisibility(View.GONE);

        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
        textCountryNameNotaUpdateData.setVisibility(View.GONE);

        textCompanyNameArUpdateData.setText("");
        textCompanyNameArUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setText("");
        textCountryNameEnUpdateData.setVisibility(View.GONE);
        textCountryNameArUpdateData.setText("");
        textCountryNameArUpdateData.setVisibility(View.GONE);
    }
    //Start New UpdateData Add Drug
    public void setAddDataDrugByProxy(int drugId, String typeNewDrug) {
        // Loads a drug that has no staged change. It needs checkUpdateDrugId to return 0, a
        // positive drugId, the mode "startNewUpDrugDataByProxy", and a directory record whose
        // getId1 equals drugId and whose getId3 equals the current proxyUserId. Example: drugId 7
        // whose record has getId3 3 while proxyUserId is 5 leaves id at 0 and the form hidden.
        closeLinearNewAddData();
        typeNewDrugData=typeNewDrug;
        // A nonzero result shows a dialog and leaves the form hidden, because this path is only
        // for drugs without a staged row.
        if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),drugId)==0){
            if (drugId>0){
                if (typeNewDrugData!=null&&!typeNewDrugData.isEmpty()&&typeNewDrugData.equals("startNewUpDrugDataByProxy")){
                    ModelDirDrug modelDirDrug= CheckAll.setDrugDetailsConUser(getActivity(),drugId);
                    if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0
                            &&modelDirDrug.getModDirInt().getId1()==drugId
                            &&modelDirDrug.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()){
                        // id is set only after all checks pass; every later picker, selection and
                        // save method depends on it.
                        id=modelDirDrug.getModDirInt().getId1();
                        linearAllNewDrugData.setVisibility(View.VISIBLE);

                        editNameDrugEnUpdateData.setText(checkStr(modelDirDrug.getModDirStr().getName1()));
                        editNameDrugArUpdateData.setText(checkStr(modelDirDrug.getModDirStr().getName2()));
                        editPackDrugUpdateData.setText(checkStr(modelDirDrug.getModDirStr().getName3()));
                        // Both panel loaders receive the drug id, not a scientific or company id.
                        // Each first looks for a staged new name for that drug, then falls back to
                        // the drug's own links.
                        setSelectedNewAddScientificId(modelDirDrug.getModDirInt().getId1());
                        setSelectedAddNewNowCompanyId(modelDirDrug.getModDirInt().getId1());

                    }
                }
            }
        }else {
            setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.row_data_ext_list_you));
        }
    }
    //Start New Update Drug
    public void setDataUpdateDrugByProxy(int drugId, String typeNewDrug) {
        // Reopens a staged row for editing. The row from setModRowUpDrugId must match drugId, the
        // current proxy user (getId3), the current user (getId5) and carry the tag
        // "updateDataDrug", which the save paths write. A null row or any mismatch leaves the form
        // hidden and id at 0.
        closeLinearNewAddData();
        typeNewDrugData=typeNewDrug;
        if (drugId>0){
            if (typeNewDrugData!=null&&!typeNewDrugData.isEmpty()&&typeNewDrugData.equals("startUpdateDrugDataByProxy")){
                ModelProxy modelProxy=CheckSQLiteProxy.setModRowUpDrugId(getActivity(),drugId);
                if (modelProxy!=null
                        &&modelProxy.getModInt().getId1()==drugId
                        &&modelProxy.getModInt().getId3()==new CheckUser(getActivity()).proxyUserId()
                        &&modelProxy.getModInt().getId5()==new CheckUser(getActivity()).userId()
                        &&modelProxy.getModStr().getName4()!=null&&!modelProxy.getModStr().getName4().isEmpty()
                        &&modelProxy.getModStr().getName4().equals("updateDataDrug")){
                    id=modelProxy.getModInt().getId1();
                    linearAllNewDrugData.setVisibility(View.VISIBLE);

                    // The fields take the staged values, not the directory values, so the user
                    // continues from the pending edit.
                    editNameDrugEnUpdateData.setText(checkStr(modelProxy.getModStr().getName1()));
                    editNameDrugArUpdateData.setText(checkStr(modelProxy.getModStr().getName2()));
                    editPackDrugUpdateData.setText(checkStr(modelProxy.getModStr().getName3()));
                    setSelectedNewAddScientificId(modelProxy.getModInt().getId1());
                    setSelectedAddNewNowCompanyId(modelProxy.getModInt().getId1());

                }
            }
        }
    }
    //Selected
    public void setSelectedFormDrug(String nameEn, String nameAr) {
    // A form pick is applied only when both names are non-null; otherwise it is ignored.
    // checkAddFromDataDrugEnAr merges the names into the fields that already hold text.
    if (nameEn!=null&&nameAr!=null){
        checkAddFromDataDrugEnAr(nameEn,nameAr);

    }
    }
    public void setSelectedPackDrug(String pack) {
        if (pack!=null){
            // The picked pack replaces the field text through checkStr; a null pick leaves the
            // field untouched.
            trimNamePack();
            editPackDrugUpdateData.setText(checkStr(pack));
        }
    }
    //Check Add Or Selecte
    private void startSelectedScientificIdByProxy() {
        // Does nothing while id is 0. When a staged new scientific name exists for this drug, a
        // dialog explains that selection is locked; otherwise the host is asked to open the picker
        // for this drug id.
        if (id>0){
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(),id)>0){
                setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_sc));
            }else {
                interFaceProxy.onProxyData(new ModelProxy("setUpSelectedScientificIdByProxy",new ModInt(id)));
            }
        }
    }
    private void startUpSelectedCompanyIdByProxy() {
        // Same rule as the scientific picker, using the staged new-company check for this drug.
        if (id>0){
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(),id)>0){
                setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_com));
            }else {
                interFaceProxy.onProxyData(new ModelProxy("setUpSelectedCompanyIdByProxy",new ModInt(id)));
            }
        }
    }
    /**
     * Decides how to offer a new scientific name for the loaded drug, which must be positive and
     * exist per checkRowDrugById. With no rows from rowAddNewScientificIdByProxy, a yes/no dialog
     * is shown and no clears the panel. With some rows, a dialog is shown if this drug already has
     * one; otherwise a variant dialog offers only adding.
     */
    public void setCheckSelectOrAddScientific() {
        if (id>0&& CheckAll.checkRowDrugById(getActivity(),id)>0){
            // This count is not tied to the drug; the per-drug check on the next line decides
            // between the lock dialog and the variant prompt.
            if (CheckSQLiteProxy.rowAddNewScientificIdByProxy(getActivity())>0){
                if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(),id)>0){
                    setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_sc));
                }else {
                    setSelectOrAddScientificNotEqu(id, getString(R.string.add_yes_sc_not_equ), getString(R.string.yes_add_name_not_equ), getString(R.string.alright));

                }
            }else {
                setSelectOrAddScientific(id, getString(R.string.add_yes_sc), getString(R.string.yes), getString(R.string.no));
            }

        }
    }
    /**
     * Id is captured when the dialog is built, so later changes to the id field do not change the
     * command. The negative button does nothing and keeps the current selection.
     */
    private void setSelectOrAddScientificNotEqu(int Id,String test_alert,String yes,String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(test_alert);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                interFaceProxy.onProxyData(new ModelProxy("addNewScientificNameByProxy",new ModInt(Id)));
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }
    /**
     * The positive button sends the same add command as the variant dialog. The negative button
     * calls notExtScientificId, so scientificId goes back to 10 and the panel shows the
     * placeholder.
     */
    private void setSelectOrAddScientific(int Id,String test_alert,String yes,String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(test_alert);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interFaceProxy.onProxyData(new ModelProxy("addNewScientificNameByProxy",new ModInt(Id)));
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                notExtScientificId();
            }
        });
        builder.create().show();
    }

    /**
     * Company version of setCheckSelectOrAddScientific. It uses
     * rowAddUpdateCompanyIdProxyTypeAddNewOnly for the count and
     * checkDrugIdByCompanyAddNewComByDrugId for the lock on this drug.
     */
    public void setCheckSelectOrAddCompany() {
        if (id>0&& CheckAll.checkRowDrugById(getActivity(),id)>0){
            if (CheckSQLiteProxy.rowAddUpdateCompanyIdProxyTypeAddNewOnly(getActivity())>0){
                if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(),id)>0){
                    setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_com));
                }else {
                    setSelectOrAddCompanyNotEqu(id, getString(R.string.add_yes_com_not_equ), getString(R.string.yes_add_name_not_equ), getString(R.string.alright));

                }
            }else {
                setSelectOrAddCompany(id, getString(R.string.add_yes_com), getString(R.string.yes), getString(R.string.no));
            }
        }
    }
    /**
     * The negative button does nothing, so an existing company selection stays.
     */
    private void setSelectOrAddCompanyNotEqu(int Id,String test_alert,String yes,String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(test_alert);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interFaceProxy.onProxyData(new ModelProxy("addNewCompanyNameOfDrugByProxy",new ModInt(Id)));
            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * The negative button calls notExtCompanyId, which sets companyId to 10 and clears the company
     * and country texts.
     */
    private void setSelectOrAddCompany(int Id,String test_alert,String yes,String no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(test_alert);
        builder.setPositiveButton(yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interFaceProxy.onProxyData(new ModelProxy("addNewCompanyNameOfDrugByProxy",new ModInt(Id)));

            }
        });
        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notExtCompanyId();

            }
        });
        builder.create().show();
    }
    //Ext Selected
    public void setSelectedScientificId(int scientificIdSel) {
        // Applies a scientific id returned by the picker. A staged new scientific name for the
        // drug refuses the pick with a dialog; with no drug loaded, the panel is reset.
        if (id>0){
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(),id)>0){
                setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_sc));
            }else {
                setCheckSelectedScientificId(scientificIdSel);
            }
        }else {
            notExtScientificId();
        }
    }
    /**
     * drugId must be positive and equal the loaded id, or nothing changes. A staged new-name row
     * for the drug takes priority: its names are shown and scientificId becomes 10. If there is no
     * such row, or its getId2 is not drugId, the link is resolved from the drug instead.
     */
    public void setSelectedNewAddScientificId(int drugId) {
        if (id>0&&drugId>0&&id==drugId){
            if (CheckSQLiteProxy.checkDrugIdByScientificNewById(getActivity(),drugId)>0){
                ModelProxy modelProxy=CheckSQLiteProxy.setModRowScientificByDrugId(getActivity(),drugId);
                if (modelProxy!=null&&modelProxy.getModInt().getId1()>0
                        &&modelProxy.getModInt().getId2()>0
                        &&modelProxy.getModInt().getId2()==drugId ){
                    scientificId=10;

                    if (modelProxy.getModStr().getName1()!=null&&!modelProxy.getModStr().getName1().isEmpty()){
                        // The English name is replaced only when present; otherwise the text
                        // already shown stays, which after a reset is the placeholder.
                        textScientificNameEnUpdateData.setText(strLenEmp(modelProxy.getModStr().getName1(),300));
                    }
                    if (modelProxy.getModStr().getName2()!=null&&!modelProxy.getModStr().getName2().isEmpty()){
                        textScientificNameArUpdateData.setText(strLenEmp(modelProxy.getModStr().getName2(),300));
                        textScientificNameArUpdateData.setVisibility(View.VISIBLE);
                    }else {
                        textScientificNameArUpdateData.setText("");
                        textScientificNameArUpdateData.setVisibility(View.GONE);
                    }
                    // getName4 fills the uses text. Its label and value are shown or hidden
                    // together, so the label never appears without a value.
                    if (modelProxy.getModStr().getName4()!=null&&!modelProxy.getModStr().getName4().isEmpty()){
                        textScientificTheUesNotaUpdateData.setVisibility(View.VISIBLE);
                        textScientificTheUesUpdateData.setText(strLenEmp(modelProxy.getModStr().getName4(),300));
                        textScientificTheUesUpdateData.setVisibility(View.VISIBLE);
                    }else {
                        textScientificTheUesNotaUpdateData.setVisibility(View.GONE);
                        textScientificTheUesUpdateData.setText("");
                        textScientificTheUesUpdateData.setVisibility(View.GONE);
                    }
                }else {
                    getSetScientificIdByDrugId(drugId);
                }
            }else {
                getSetScientificIdByDrugId(drugId);
            }
        }
    }

    /**
     * Finds the drug's current scientific id. With no staged row, it uses getId2 of the directory
     * record; with a staged row, it uses getId2 of that row, so a pending edit is shown. Every
     * failed check ends in notExtScientificId.
     */
    private void getSetScientificIdByDrugId(int drugId) {
        if (CheckAll.checkRowDrugById(getActivity(),drugId)>0){
            if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),drugId)==0){
                ModelDirDrug modelDirDrug= CheckAll.setDrugDetailsConUser(getActivity(),drugId);
                if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0
                        &&modelDirDrug.getModDirInt().getId1()==drugId){

                    setCheckSelectedScientificId(modelDirDrug.getModDirInt().getId2());

                }else {
                    notExtScientificId();
                }
            }else if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),drugId)>0)
            {
                // checkUpdateDrugId runs a second time here. A positive result means the staged
                // row holds the scientific id last saved by the user.
                ModelProxy modelProxy=CheckSQLiteProxy.setModRowUpDrugId(getActivity(),drugId);
                if (modelProxy!=null&&modelProxy.getModInt().getId1()>0
                        &&modelProxy.getModInt().getId1()==drugId ){

                    setCheckSelectedScientificId(modelProxy.getModInt().getId2());

                }else {
                    notExtScientificId();
                }
            }else {
                // Reached only when checkUpdateDrugId returns a negative value.
                notExtScientificId();
            }

        }else {
            notExtScientificId();
        }
    }
    /**
     * Ids of 0 or less, and 10, are rejected and the panel is reset. The stored scientificId comes
     * from getId1 of the record setModScienOnlyId returns, not from the argument. Example:
     * selScientificId 10 calls notExtScientificId and scientificId stays 10.
     */
    public void setCheckSelectedScientificId(int selScientificId){
        if (selScientificId>0&&selScientificId!=10){
            ModelDirDrug modelDirDrug=CheckAll.setModScienOnlyId(getActivity(),selScientificId);
            if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0){
                scientificId=modelDirDrug.getModDirInt().getId1();

                if (modelDirDrug.getModDirStr().getName1()!=null&&!modelDirDrug.getModDirStr().getName1().isEmpty()){
                    textScientificNameEnUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName1(),300));
                }
                if (modelDirDrug.getModDirStr().getName2()!=null&&!modelDirDrug.getModDirStr().getName2().isEmpty()){
                    textScientificNameArUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName2(),300));
                    textScientificNameArUpdateData.setVisibility(View.VISIBLE);
                }else {
                    textScientificNameArUpdateData.setText("");
                    textScientificNameArUpdateData.setVisibility(View.GONE);
                }
                if (modelDirDrug.getModDirStr().getName4()!=null&&!modelDirDrug.getModDirStr().getName4().isEmpty()){
                    textScientificTheUesNotaUpdateData.setVisibility(View.VISIBLE);
                    textScientificTheUesUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName4(),300));
                    textScientificTheUesUpdateData.setVisibility(View.VISIBLE);
                }else {
                    textScientificTheUesNotaUpdateData.setVisibility(View.GONE);
                    textScientificTheUesUpdateData.setText("");
                    textScientificTheUesUpdateData.setVisibility(View.GONE);
                }

            }else {
                notExtScientificId();
            }
        }else {
            notExtScientificId();
        }
    }
    /**
     * Resets only the scientific part of the form; the company panel and the entered fields are
     * not touched.
     */
    private void notExtScientificId() {
        scientificId=10;
        textScientificNameEnUpdateData.setText(getString(R.string.show_not_name));
        textScientificNameArUpdateData.setText("");
        textScientificNameArUpdateData.setVisibility(View.GONE);

        textScientificTheUesNotaUpdateData.setVisibility(View.GONE);
        textScientificTheUesUpdateData.setText("");
        textScientificTheUesUpdateData.setVisibility(View.GONE);
    }

    /**
     * Applies a company id returned by the picker; a staged new company name for the loaded drug
     * refuses the pick with a dialog.
     */
    public void setSelectedCompanyId(int selCompanyId) {
        if (id>0){
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(),id)>0){
                setMesShowDialog(getActivity(),getString(R.string.close),getString(R.string.ext_up_drug_com));
            }else {
                setCheckSelectedCompanyId(selCompanyId);
            }
        }else {
            notExtScientificId();
        }

    }
    /**
     * Ids of 0 or less, and 10, are rejected and the company is cleared; otherwise companyId comes
     * from getId1 of the loaded record. The English name is replaced only when present, and when
     * both names are empty the placeholder is shown instead.
     */
    public void setCheckSelectedCompanyId(int selCompanyId) {
        if (selCompanyId>0&&selCompanyId!=10){
            ModelDirDrug modelDirDrug= CheckAll.setModCompanyOnlyId(getActivity(),selCompanyId);
            if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0){
                companyId=modelDirDrug.getModDirInt().getId1();
                if (modelDirDrug.getModDirStr().getName1()!=null&&!modelDirDrug.getModDirStr().getName1().isEmpty()
                        ||modelDirDrug.getModDirStr().getName2()!=null&&!modelDirDrug.getModDirStr().getName2().isEmpty()){

                    if (modelDirDrug.getModDirStr().getName1()!=null&&!modelDirDrug.getModDirStr().getName1().isEmpty()){
                        textCompanyNameEnUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName1(),200));
                    }
                    if (modelDirDrug.getModDirStr().getName2()!=null&&!modelDirDrug.getModDirStr().getName2().isEmpty()){
                        textCompanyNameArUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName2(),200));
                        textCompanyNameArUpdateData.setVisibility(View.VISIBLE);
                    }else {
                        textCompanyNameArUpdateData.setText("");
                        textCompanyNameArUpdateData.setVisibility(View.GONE);
                    }
                }else {
                    textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
                    textCompanyNameArUpdateData.setText("");
                    textCompanyNameArUpdateData.setVisibility(View.GONE);
                }

                // Country texts need both getName3 and getName4. Example: getName3 present with
                // getName4 empty hides the label and both texts.
                if (modelDirDrug.getModDirStr().getName3()!=null&&!modelDirDrug.getModDirStr().getName3().isEmpty()
                        &&modelDirDrug.getModDirStr().getName4()!=null&&!modelDirDrug.getModDirStr().getName4().isEmpty()){
                    textCountryNameNotaUpdateData.setVisibility(View.VISIBLE);

                    textCountryNameEnUpdateData.setVisibility(View.VISIBLE);
                    textCountryNameArUpdateData.setVisibility(View.VISIBLE);

                    textCountryNameEnUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName3(),100));
                    textCountryNameArUpdateData.setText(strLenEmp(modelDirDrug.getModDirStr().getName4(),100));

                }else {
                    textCountryNameNotaUpdateData.setVisibility(View.GONE);

                    textCountryNameEnUpdateData.setVisibility(View.GONE);
                    textCountryNameArUpdateData.setVisibility(View.GONE);

                    textCountryNameEnUpdateData.setText("");
                    textCountryNameArUpdateData.setText("");
                }
            }else {
                notExtCompanyId();
            }
        }else {
            notExtCompanyId();
        }
    }
    /**
     * Company version of setSelectedNewAddScientificId. A staged new-company row for the drug
     * shows its names and country and sets companyId to 10; otherwise getSetCompanyIdByDrugId
     * resolves the link.
     */
    public void setSelectedAddNewNowCompanyId(int drugId) {
        if (id>0&&drugId>0&&id==drugId){
            if (CheckSQLiteProxy.checkDrugIdByCompanyAddNewComByDrugId(getActivity(),drugId)>0){
                ModelProxy modelProxy=CheckSQLiteProxy.setModRowCompanyAddNewComByDrugId(getActivity(),drugId);
                if (modelProxy!=null&&modelProxy.getModInt().getId1()>0
                        &&modelProxy.getModInt().getId2()>0
                        &&modelProxy.getModInt().getId2()==drugId ){
                    // Set to 10 so a save does not store a directory company link while the staged
                    // new company is shown.
                    companyId=10;

                    if (modelProxy.getModStr().getName1()!=null&&!modelProxy.getModStr().getName1().isEmpty()
                            ||modelProxy.getModStr().getName2()!=null&&!modelProxy.getModStr().getName2().isEmpty()){

                        if (modelProxy.getModStr().getName1()!=null&&!modelProxy.getModStr().getName1().isEmpty()){
                            textCompanyNameEnUpdateData.setText(strLenEmp(modelProxy.getModStr().getName1(),200));
                        }
                        if (modelProxy.getModStr().getName2()!=null&&!modelProxy.getModStr().getName2().isEmpty()){
                            textCompanyNameArUpdateData.setText(strLenEmp(modelProxy.getModStr().getName2(),200));
                            textCompanyNameArUpdateData.setVisibility(View.VISIBLE);
                        }else {
                            textCompanyNameArUpdateData.setText("");
                            textCompanyNameArUpdateData.setVisibility(View.GONE);
                        }
                    }else {
                        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
                        textCompanyNameArUpdateData.setText("");
                        textCompanyNameArUpdateData.setVisibility(View.GONE);
                    }

                    if (modelProxy.getModStr().getName3()!=null&&!modelProxy.getModStr().getName3().isEmpty()
                            &&modelProxy.getModStr().getName4()!=null&&!modelProxy.getModStr().getName4().isEmpty()){

                        textCountryNameNotaUpdateData.setVisibility(View.VISIBLE);

                        textCountryNameEnUpdateData.setVisibility(View.VISIBLE);
                        textCountryNameArUpdateData.setVisibility(View.VISIBLE);

                        textCountryNameEnUpdateData.setText(strLenEmp(modelProxy.getModStr().getName3(),100));
                        textCountryNameArUpdateData.setText(strLenEmp(modelProxy.getModStr().getName4(),100));

                    }else {
                        textCountryNameNotaUpdateData.setVisibility(View.GONE);

                        textCountryNameEnUpdateData.setVisibility(View.GONE);
                        textCountryNameArUpdateData.setVisibility(View.GONE);

                        textCountryNameEnUpdateData.setText("");
                        textCountryNameArUpdateData.setText("");
                    }
                }else {
                    getSetCompanyIdByDrugId(drugId);
                }
            }else {
                getSetCompanyIdByDrugId(drugId);
            }
        }
    }
    /**
     * Same resolution as getSetScientificIdByDrugId, except the company id is read from getId4 of
     * the directory record or of the staged row.
     */
    private void getSetCompanyIdByDrugId(int drugId) {
        if (CheckAll.checkRowDrugById(getActivity(),drugId)>0){
            if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),drugId)==0){
                ModelDirDrug modelDirDrug= CheckAll.setDrugDetailsConUser(getActivity(),drugId);
                if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0
                        &&modelDirDrug.getModDirInt().getId1()==drugId){

                    setCheckSelectedCompanyId(modelDirDrug.getModDirInt().getId4());

                }else {
                    notExtCompanyId();
                }
            }else if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),drugId)>0)
            {
                ModelProxy modelProxy=CheckSQLiteProxy.setModRowUpDrugId(getActivity(),drugId);
                if (modelProxy!=null&&modelProxy.getModInt().getId1()>0
                        &&modelProxy.getModInt().getId1()==drugId ){

                    setCheckSelectedCompanyId(modelProxy.getModInt().getId4());

                }else {
                    notExtCompanyId();
                }
            }else {
                // Reached only when checkUpdateDrugId returns a negative value.
                notExtCompanyId();
            }

        }else {
            notExtCompanyId();
        }
    }
    /**
     * Resets only the company part: companyId becomes 10, the name shows the placeholder, and the
     * country label and both country texts are cleared and hidden.
     */
    private void notExtCompanyId() {
        companyId=10;
        textCompanyNameEnUpdateData.setText(getString(R.string.show_not_name));
        textCompanyNameArUpdateData.setText("");
        textCompanyNameArUpdateData.setVisibility(View.GONE);
        textCountryNameNotaUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setVisibility(View.GONE);
        textCountryNameArUpdateData.setVisibility(View.GONE);
        textCountryNameEnUpdateData.setText("");
        textCountryNameArUpdateData.setText("");
    }
    //update drug
    private void checkAddFromDataDrugEnAr(String nameEn, String nameAr) {
        // Trims both name fields first. If both are then empty, the pick is refused with a toast,
        // so the user must type a name before a form can be applied. Each non-empty field is
        // rewritten with checkStr of its text and the matching form name; an empty field stays
        // empty.
        trimNameEn();trimNameAr();
        if (editNameDrugEnUpdateData.getText().toString().trim().isEmpty()&&
                editNameDrugArUpdateData.getText().toString().trim().isEmpty()){
            setMesToastLong(getActivity(),R.string.info_name_ar_en_fires);
        }else {
            if (!editNameDrugEnUpdateData.getText().toString().trim().isEmpty()){
                editNameDrugEnUpdateData.setText(checkStr(editNameDrugEnUpdateData.getText().toString().trim(),nameEn));
            }
            if (!editNameDrugArUpdateData.getText().toString().trim().isEmpty()){
                editNameDrugArUpdateData.setText(checkStr(editNameDrugArUpdateData.getText().toString().trim(),nameAr));
            }

        }

    }
    /**
     * Collapses runs of spaces by replacing runs of 5, 4, 3 and 2 spaces with one space in that
     * order, trimming after each. Example: "A" plus seven spaces plus "B" becomes three spaces
     * after the first pass and "A B" after the third. Only the space character is matched, so tabs
     * inside the text stay.
     */
    private void trimNameEn() {
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {5}"," ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {4}"," ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {3}"," ").trim());
        editNameDrugEnUpdateData.setText(editNameDrugEnUpdateData.getText().toString().replaceAll(" {2}"," ").trim());
    }
    /**
     * Same space collapsing as trimNameEn, applied to the Arabic name field.
     */
    private void trimNameAr() {
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {5}"," ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {4}"," ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {3}"," ").trim());
        editNameDrugArUpdateData.setText(editNameDrugArUpdateData.getText().toString().replaceAll(" {2}"," ").trim());
    }
    /**
     * Same space collapsing as trimNameEn, applied to the pack field.
     */
    private void trimNamePack() {
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {5}"," ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {4}"," ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {3}"," ").trim());
        editPackDrugUpdateData.setText(editPackDrugUpdateData.getText().toString().replaceAll(" {2}"," ").trim());
    }

    /**
     * Trims all three fields, then needs at least one name. It then checks each name with limits 2
     * and 250 and the pack with 1 and 50, along with their short and long messages. Because of &&,
     * later checks run only after earlier ones pass. Last, it picks the insert or update path from
     * the mode.
     */
    private void setButSaevDataNewDrug() {

        trimNameEn();trimNameAr();trimNamePack();
        /*No Empty*/
        if (editNameDrugEnUpdateData.getText().toString().trim().isEmpty()&&
                editNameDrugArUpdateData.getText().toString().trim().isEmpty()){
            setMesToastLong(getActivity(),getString(R.string.info_add_name_ar_en));
        }else if (texIsEmpty(getActivity(), editNameDrugEnUpdateData.getText().toString().trim(),2,250, R.string.text_en_short, R.string.text_en_long)&&
                texIsEmpty(getActivity(), editNameDrugArUpdateData.getText().toString().trim(),2,250, R.string.text_ar_short, R.string.text_ar_long)&&
                texLength(getActivity(), editPackDrugUpdateData.getText().toString().trim(),R.string.text_pack_empty,1,50, R.string.text_pack_short, R.string.text_pack_long)){
                if (typeNewDrugData!=null&&!typeNewDrugData.isEmpty()){
                    switch (typeNewDrugData){
                        case "startNewUpDrugDataByProxy":{
                            setAddUpdateData();
                            break;
                        }
                        case "startUpdateDrugDataByProxy":{
                            setUpdateUpdateData();
                            break;
                        }
                        default:{
                            setMesToastLong(getActivity(),getString(R.string.not_conect_option_new));
                            break;
                        }
                    }
                }
        }
    }


//Save Add Data Or Update

    private void setAddUpdateData() {
        // Inserts a staged change. It needs checkAdminOverAndProxyId to pass, a positive id, a
        // directory record matching id and the current proxyUserId, and no staged row yet. Any
        // failed check returns without a message from this method.
        if (CheckPro.checkAdminOverAndProxyId(getActivity())){
            if (id>0){
                ModelDirDrug modelDirDrug= CheckAll.setDrugDetailsConUser(getActivity(),id);
                if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0
                        &&modelDirDrug.getModDirInt().getId1()==id
                        &&modelDirDrug.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()){
                    if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),id)==0){
                        // Three duplicate queries, each passed to checkNewData as a result
                        // compared to 0 together with its message. The first two send both link
                        // ids as strings, the proxy user id and the trimmed fields; the third
                        // sends only the names and pack. && stops at the first false.
                        if (
                                checkNewData(getString(R.string.date_equ_data_list), CheckAll.setRowEqDrugByIdUpdate(getActivity(),id,String.valueOf(scientificId),String.valueOf(new CheckUser(getActivity()).proxyUserId()),String.valueOf(companyId), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                        &&checkNewData(getString(R.string.eix_drug_proxy), CheckAll.setRowEqDrugNotOnlyDataId(getActivity(),id,String.valueOf(scientificId),String.valueOf(new CheckUser(getActivity()).proxyUserId()),String.valueOf(companyId), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                        &&checkNewData(getString(R.string.eix_up_row_drug_proxy), CheckSQLiteProxy.setRowUpEqDrugProxyNotId(getActivity(),id,new CheckUser(getActivity()).proxyUserId(), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                ){
                            // The row count is read before the insert; the host is notified only
                            // if the count has grown afterwards, so an insert that adds no row
                            // sends nothing.
                            int row=CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity());
                            // The tag "updateDataDrug" is stored with the row;
                            // setDataUpdateDrugByProxy requires this tag when it reopens the row.
                            CheckSQLiteProxy.insertUpdateDataDrugByProxy(getActivity(),
                                    id,
                                    scientificId,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    companyId,
                                    new CheckUser(getActivity()).userId(),
                                    editNameDrugEnUpdateData.getText().toString().trim(),
                                    editNameDrugArUpdateData.getText().toString().trim(),
                                    editPackDrugUpdateData.getText().toString().trim(),
                                    "updateDataDrug");

                            if (CheckSQLiteProxy.rowUpdateDrugIdByProxy(getActivity())>row){
                                interFaceProxy.onProxyData(new ModelProxy("startNewUpDrugDataByProxy"));
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Rewrites an existing staged row. It runs the same ownership and duplicate checks as
     * setAddUpdateData, but needs checkUpdateDrugId to report a staged row for id.
     */
    private void setUpdateUpdateData() {
        if (CheckPro.checkAdminOverAndProxyId(getActivity())){
            if (id>0){
                ModelDirDrug modelDirDrug= CheckAll.setDrugDetailsConUser(getActivity(),id);
                if (modelDirDrug!=null&&modelDirDrug.getModDirInt().getId1()>0
                        &&modelDirDrug.getModDirInt().getId1()==id
                        &&modelDirDrug.getModDirInt().getId3()==new CheckUser(getActivity()).proxyUserId()){
                    if (CheckSQLiteProxy.checkUpdateDrugId(getActivity(),id)>0){
                        if (
                                checkNewData(getString(R.string.date_equ_data_list), CheckAll.setRowEqDrugByIdUpdate(getActivity(),id,String.valueOf(scientificId),String.valueOf(new CheckUser(getActivity()).proxyUserId()),String.valueOf(companyId), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                        &&checkNewData(getString(R.string.eix_drug_proxy), CheckAll.setRowEqDrugNotOnlyDataId(getActivity(),id,String.valueOf(scientificId),String.valueOf(new CheckUser(getActivity()).proxyUserId()),String.valueOf(companyId), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                        &&checkNewData(getString(R.string.eix_up_row_drug_proxy), CheckSQLiteProxy.setRowUpEqDrugProxyNotId(getActivity(),id,new CheckUser(getActivity()).proxyUserId(), editNameDrugEnUpdateData.getText().toString().trim(), editNameDrugArUpdateData.getText().toString().trim(), editPackDrugUpdateData.getText().toString().trim())==0)
                                ){
                            CheckSQLiteProxy.updateAddDataDrugByProxy(getActivity(),
                                    id,
                                    scientificId,
                                    new CheckUser(getActivity()).proxyUserId(),
                                    companyId,
                                    new CheckUser(getActivity()).userId(),
                                    editNameDrugEnUpdateData.getText().toString().trim(),
                                    editNameDrugArUpdateData.getText().toString().trim(),
                                    editPackDrugUpdateData.getText().toString().trim(),
                                    "updateDataDrug");
                            // Unlike the insert path, no row count is compared, so the host is
                            // notified whenever the update call returns.
                            interFaceProxy.onProxyData(new ModelProxy("startUpdateDrugDataByProxy"));

                        }
                    }
                }
            }
        }
    }


    /**
     * Passes the message and the condition to setCheckBool with the current activity; its return
     * value is what gates each save step.
     */
    private boolean checkNewData(String str, boolean b) {
        return setCheckBool(getActivity(),str,b);
    }


}
