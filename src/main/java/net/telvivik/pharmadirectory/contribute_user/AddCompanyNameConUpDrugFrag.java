/*
 * Provides the screen where a signed-in user proposes a company name and country for a drug stored
 * in the local drug directory. The passed model decides between two paths. "addDirSQLite" loads
 * drug details by id and inserts a new contribution row. "updateMySQLite" loads both the drug and
 * an earlier contribution, pre-fills the form, and overwrites that row. After validation, a
 * successful write reports an end key through the callback interface and the fragment removes
 * itself.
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

import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.ModelDirDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

public class AddCompanyNameConUpDrugFrag extends Fragment {
    /**
     * Receives the completion model once a save succeeds. It is null when the no-argument
     * constructor runs.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Carries the mode key "addCompanyName", the action name in name1 and the ids in id1 and id2.
     * Both onViewCreated and the action button read it again.
     */
    private final ModelConAll modelConAll;
    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction;
    private ImageView imageButAction, imageButClose;
    private TextView textErrorAction,textNameCountryEn,textNameCountryAr,nameDrugEn,nameDrugAr,namePack;
    private View viewAction;
    private EditText editNameEnAddNewCompany,editNameArAddNewCompany;
    /**
     * Set only by the "not country" card and reset each time the form is cleared. It is passed to
     * the country check so that a contribution can go ahead without a country name.
     */
    private boolean nonCountry;
    private CountryCodePicker ccpCountryConFrag;
    /**
     * Used when the system re-creates the fragment. Both dependencies stay null, so onViewCreated
     * removes the fragment before touching any view.
     */
    public AddCompanyNameConUpDrugFrag() {
        this(null,null);
    }
    AddCompanyNameConUpDrugFrag(InterFaceConUser interFaceConUser,ModelConAll modelConAll) {
        this.interFaceConUser=interFaceConUser;
        this.modelConAll=modelConAll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_company_name_con_up_drug_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its model or callback
        if(modelConAll==null||interFaceConUser==null){
            setRemoveFrag();
            return;
        }
        // initButAction
        linearButAction=view.findViewById(R.id.linearButActionId);
        textButAction=view.findViewById(R.id.textButActionId);
        imageButAction=view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose=view.findViewById(R.id.imageButCloseId);
        textErrorAction=view.findViewById(R.id.textErrorActionId);
        viewAction=view.findViewById(R.id.viewActionId);
        //initAddDrugSQLite
        nameDrugEn=view.findViewById(R.id.textDrugNameEnCmNewConByUserOnlyId);
        nameDrugAr=view.findViewById(R.id.textDrugNameArCmNewConByUserOnlyId);
        namePack=view.findViewById(R.id.textDrugPackCmNewConByUserOnlyId);
        editNameEnAddNewCompany=view.findViewById(R.id.editNameEnAddNewCompanyConByUserOnlyId);
        editNameArAddNewCompany=view.findViewById(R.id.editNameArAddNewCompanyConByUserOnlyId);
        CardView cardButNotCountry=view.findViewById(R.id.butNotCountryConByUserOnlyId);
        textNameCountryEn=view.findViewById(R.id.textNameCountryEnConByUserOnlyId);
        textNameCountryAr=view.findViewById(R.id.textNameCountryArConByUserOnlyId);
        ccpCountryConFrag=view.findViewById(R.id.ccyCountrySelectedConByUserOnlyId);
        // Sets the background colour of the picker's dialog before listeners are attached.
        CheckLayoutParams.setViewDialogBackgroundColor(getActivity(), ccpCountryConFrag, R.color.white);
        // Selecting a country copies the English name and the picker's selected name into the two
        // labels. Those label texts are what gets saved, not the picker state.
        ccpCountryConFrag.setOnCountryChangeListener(() -> {
            textNameCountryEn.setText(ccpCountryConFrag.getSelectedCountryEnglishName());
            textNameCountryAr.setText(ccpCountryConFrag.getSelectedCountryName());
        });
        linearButClose.setOnClickListener(view2 -> setRemoveFrag());
        linearButAction.setOnClickListener(view2 -> setButStartCompanyConByUserOnly());
        cardButNotCountry.setOnClickListener(view2 -> setNotCountry());
        setCheckLayoutButAction();
        // The form is cleared first and then filled from the model, so a re-created view never
        // shows stale text.
        setAddNewCompanyNameFrag(modelConAll);

    }
    private void setCheckLayoutButAction(){
        // Passes the "add" label to the shared helper together with its fixed flags and zero
        // values.
        CheckViewAction.checkLayoutButAction(getActivity(),linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction,getString(R.string.action_add),true, true, true, 0, 0, 0, 0);

    }
    /**
     * Resets every shown field and the nonCountry flag. A fill that does not match any case leaves
     * the form empty.
     */
    private void closeEmptyTypeLinear(){
        nonCountry= false;
        nameDrugEn.setText("");
        nameDrugAr.setText("");
        namePack.setText("");
        editNameEnAddNewCompany.setText("");
        editNameArAddNewCompany.setText("");
        textNameCountryEn.setText("");
        textNameCountryAr.setText("");
    }
    private void setAddNewCompanyNameFrag(ModelConAll modelAction){
        closeEmptyTypeLinear();
        // Requires key "addCompanyName" and a non-empty action name. Any other key or action name
        // leaves the form blank, and ids of zero or less are ignored.
        if (modelAction!=null && CheckAllApp.checkBooStr(modelAction.getModKey()) && modelAction.getModKey().equals("addCompanyName") && CheckAllApp.checkBooStr(modelAction.getModConStr().getName1())){
            String nameKeyAction=modelAction.getModConStr().getName1();
            switch (nameKeyAction) {
                case "addDirSQLite":
                    if (modelAction.getModConInt().getId1() > 0){
                        setNewUpdaetCompDrugId(modelAction.getModConInt().getId1());
                    }
                    break;

                case "updateMySQLite":
                    if (modelAction.getModConInt().getId1()>0 && modelAction.getModConInt().getId2()>0){
                        setMyUpdateUpdaetCompDrugId(modelAction.getModConInt().getId1(), modelAction.getModConInt().getId2());
                    }
                    break;
            }
        }
    }
    /**
     * New-contribution path: only the drug's three names are shown, each cut by strLenEmp with
     * 150, and the company fields stay empty. When the drug lookup returns null, nothing is shown.
     */
    private void setNewUpdaetCompDrugId(int drugId){
        ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
        if (modelDirDrug != null) {
            nameDrugEn.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 150));
            nameDrugAr.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 150));
            namePack.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 150));

        }
    }
    /**
     * Update path: loads the drug and the stored contribution for companyId. The local model
     * shadows the field and holds the freshly read row.
     */
    private void setMyUpdateUpdaetCompDrugId(int drugId,int companyId){
        ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
        ModelConAll modelConAll = CheckSQLiteUser.setUpAddConUserOnly(getActivity(),companyId);
        // Drug Details
        if (modelDirDrug != null && modelConAll!=null && modelConAll.getModConInt().getId1()==companyId && modelConAll.getModConInt().getId5()==drugId && modelDirDrug.getModDirInt().getId1() == drugId  && modelDirDrug.getModDirInt().getId4()==10) {
            nameDrugEn.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName1(), 150));
            nameDrugAr.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName2(), 150));
            namePack.setText(CheckAllApp.strLenEmp(modelDirDrug.getModDirStr().getName3(), 150));
            setStrTextNewCompany(modelConAll);
        }
    }
    private void setStrTextNewCompany(ModelConAll mod) {
        editNameEnAddNewCompany.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName2(),150));
        editNameArAddNewCompany.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName3(),150));
        // The country labels are filled only when both names are present. A half-stored country is
        // shown as blank.
        if (CheckAllApp.checkBooStr(mod.getModConStr().getName4()) && CheckAllApp.checkBooStr(mod.getModConStr().getName5())) {
            textNameCountryEn.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName4(),100));
            textNameCountryAr.setText(CheckAllApp.strLenEmp(mod.getModConStr().getName5(),100));
        } else {
            textNameCountryEn.setText("");
            textNameCountryAr.setText("");
        }
    }
    /**
     * Runs on the action button. The error line is cleared first, the inputs are normalised and
     * written back, and then the nested checks run in order.
     */
    private void setButStartCompanyConByUserOnly(){
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);
        trimNameEnAddNewCompany();
        trimNameArAddNewCompany();
        // Order of checks: country (or the nonCountry flag), then at least one of the English or
        // Arabic name, then each name with bounds 2 and 200. Each check gets textErrorAction, and
        // the chain stops at the first one that returns false.
        if(CheckAllApp.setCheckCountry(textErrorAction, getString(R.string.vov_name_city_non), nonCountry, textNameCountryEn.getText().toString().trim(), textNameCountryAr.getText().toString().trim()))
            if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.name_ar_en_com), CheckAllApp.checkBooStr(editNameEnAddNewCompany.getText().toString().trim()) || CheckAllApp.checkBooStr(editNameArAddNewCompany.getText().toString().trim())))
                if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editNameEnAddNewCompany.getText().toString().trim(), 2, 200, R.string.sh_name_en_pro, R.string.lang_name_en_pro))
                    if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editNameArAddNewCompany.getText().toString().trim(), 2, 200, R.string.sh_name_ar_pro, R.string.long_name_ar_pro)){
                        startCheckUpAddCompDrugId();
                    }
    }
    /**
     * Repeats the mode dispatch from setAddNewCompanyNameFrag against the field model, so the save
     * always uses the same ids the form was filled from.
     */
    private void startCheckUpAddCompDrugId(){
        if (modelConAll!=null && CheckAllApp.checkBooStr(modelConAll.getModKey()) && modelConAll.getModKey().equals("addCompanyName") && CheckAllApp.checkBooStr(modelConAll.getModConStr().getName1())){
            String nameKeyAction=modelConAll.getModConStr().getName1();
            switch (nameKeyAction) {
                case "addDirSQLite":
                    if (modelConAll.getModConInt().getId1() > 0){
                        startDirSQLiteCheckUpAddCompDrugId(modelConAll.getModConInt().getId1());
                    }
                    break;

                case "updateMySQLite":
                    if (modelConAll.getModConInt().getId1()>0 && modelConAll.getModConInt().getId2()>0){
                        startMySQLiteCheckUpAddCompDrugId(modelConAll.getModConInt().getId1(), modelConAll.getModConInt().getId2());
                    }
                    break;
            }
        }
    }
    private void startDirSQLiteCheckUpAddCompDrugId(int drugId){
        if (drugId>0) {
            ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            // Drug Details
            if (modelDirDrug != null && modelDirDrug.getModDirInt().getId4()==10 && new CheckUser(getActivity()).userId()>0) {
                // The value is read before the insert and again after it. Only an increase counts
                // as success, so a failed insert sends no callback and keeps the form open.
                int okSql = CheckSQLiteUser.setRowUpData(getActivity());
                // Copies the drug's four ids and the trimmed names and country labels into the new
                // row, tagged with key "addCompanyName".
                CheckSQLiteUser.insertUpdataAddConUser(getActivity(),new CheckUser(getActivity()).userId(),modelDirDrug.getModDirInt().getId1(),modelDirDrug.getModDirInt().getId2(),modelDirDrug.getModDirInt().getId3(),modelDirDrug.getModDirInt().getId4(), "addCompanyName",editNameEnAddNewCompany.getText().toString().trim(),editNameArAddNewCompany.getText().toString().trim(),textNameCountryEn.getText().toString().trim(),textNameCountryAr.getText().toString().trim());
                if (CheckSQLiteUser.setRowUpData(getActivity()) > okSql) {
                    interFaceConUser.onConData(new ModelConAll("endDirSQLiteData"));
                    setRemoveFrag();
                }

            }

        }
    }
    /**
     * Update save: it re-reads the stored row instead of trusting the form, so the same ownership
     * checks as the pre-fill path apply again.
     */
    private void startMySQLiteCheckUpAddCompDrugId(int drugId, int companyId){
        if (drugId>0 && companyId>0) {
            ModelConAll modelConAll = CheckSQLiteUser.setUpAddConUserOnly(getActivity(), companyId);
            ModelDirDrug modelDirDrug = SetDrugSQLite.setDrugDetailsConUser(getActivity(), drugId);
            // Drug Details
            if (modelDirDrug != null && modelConAll!=null && modelDirDrug.getModDirInt().getId4()==10 && modelConAll.getModConInt().getId1()==companyId && modelConAll.getModConInt().getId5()==drugId && modelDirDrug.getModDirInt().getId1() == drugId && new CheckUser(getActivity()).userId()>0) {
                // Overwrites the names and country labels of the row identified by companyId. No
                // return value is checked, so the callback always follows.
                CheckSQLiteUser.updateAllDrugCompanyId(getActivity(),companyId,editNameEnAddNewCompany.getText().toString().trim(),editNameArAddNewCompany.getText().toString().trim(),textNameCountryEn.getText().toString().trim(),textNameCountryAr.getText().toString().trim());
                // Sends the stored row's id1 with "endMySQLiteData" so the receiver can tell which
                // contribution changed.
                interFaceConUser.onConData(new ModelConAll("endMySQLiteData",new ModConInt(modelConAll.getModConInt().getId1())));
                setRemoveFrag();
            }

        }
    }
    /**
     * Collapses runs of spaces by replacing 5, 4, 3 and then 2 spaces with one, trimming each
     * time. Example: 7 spaces become 1 space plus 2 (3 spaces) after the 5-pass, skip the 4-pass,
     * and end as 1 space after the 3-pass.
     */
    private void trimNameEnAddNewCompany() {
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {5}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {4}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {3}", " ").trim());
        editNameEnAddNewCompany.setText(editNameEnAddNewCompany.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Same space collapsing as the English field, applied to the Arabic name before validation
     * reads it.
     */
    private void trimNameArAddNewCompany() {
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {5}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {4}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {3}", " ").trim());
        editNameArAddNewCompany.setText(editNameArAddNewCompany.getText().toString().replaceAll(" {2}", " ").trim());
    }
    private void setNotCountry() {
        nonCountry = true;
    }
    /**
     * Removes this fragment through the parent manager. commit schedules the removal, so code
     * after the call still runs in this method.
     */
    private void setRemoveFrag(){
        this.getParentFragmentManager().beginTransaction().remove(this).commit();
    }


}
