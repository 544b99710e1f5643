/*
 * Runs a form for entering a drug record: English and Arabic names, a pack text, and a chosen
 * scientific entry and company. The record is saved through CheckSQLiteProxy as a new row or as an
 * update to an existing one. The host activity, cast to InterFaceProxy, receives every outgoing
 * request as a ModelProxy string: open a picker, close, or done. The public methods are the entry
 * points for opening the form in add or update mode and for passing picked values in.
 * typeNewDrugData, id, scientificId and companyId are the shared state: both setData methods reset
 * them first, the pickers fill them, and the save path reads them to choose insert or update.
 * Every public method touches views bound in onCreateView, so none may run before it.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AddNewDrugCartByProxyFrag extends Fragment {
    InterFaceProxy interFaceProxy;
    LinearLayout linearAllNewDrugCart;
    LinearLayout linearSelectedFormDrugAddNewCart;
    LinearLayout linearSelectedPackDrugAddNewCart;
    LinearLayout linearSelectedScientificDrugAddNewCart;
    LinearLayout linearSelectedCompanyDrugAddNewCart;
    EditText editNameDrugEnAddNewCart;
    EditText editNameDrugArAddNewCart;
    EditText editPackDrugAddNewCart;
    TextView textScientificNameEnAddNewCart;
    TextView textScientificNameArAddNewCart;
    TextView textScientificTheUesAddNewCart;
    TextView textScientificTheUesNotaAddNewCart;
    TextView textCompanyNameEnAddNewCart;
    TextView textCompanyNameArAddNewCart;
    TextView textCountryNameNotaAddNewCart;
    TextView textCountryNameEnAddNewCart;
    TextView textCountryNameArAddNewCart;
    LinearLayout butSaevDataDrug;
    LinearLayout imageButCartFrag;
    /**
     * Mode string stored by the setData methods. setButSaevDataNewDrug dispatches on it, and the
     * close button sends it back to the host. It stays null until a setData method has run, and
     * while it is null or empty a save click does nothing.
     */
    String typeNewDrugData;
    /**
     * Id of the row being edited. It becomes nonzero only after setDataUpdateAddCartDrug finds a
     * matching row, and setUpdateAddNewCart will not run while it is 0.
     */
    int id;
    /**
     * Scientific id written on insert or update. 10 is what the reset and
     * setNotNewSelectedScientificId store, and setNewSelectedScientificId refuses it, so in this
     * file it marks no scientific choice. Before the first reset it holds Java's default 0.
     */
    int scientificId;
    /**
     * Company counterpart of scientificId, with the same use of 10 by the reset,
     * setNotNewSelectedCompanyId and setNewSelectedCompanyId.
     */
    int companyId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.add_new_drug_cart_by_proxy_frag, container, false);
        // The cast throws ClassCastException unless the host activity implements InterFaceProxy;
        // every click handler below depends on this reference.
        interFaceProxy = (InterFaceProxy) getActivity();
        linearAllNewDrugCart = (LinearLayout) root.findViewById(R.id.linearAllNewDrugCartByProxyId);
        linearSelectedFormDrugAddNewCart = (LinearLayout) root.findViewById(R.id.linearSelectedFormDrugAddNewCartByProxyId);
        linearSelectedPackDrugAddNewCart = (LinearLayout) root.findViewById(R.id.linearSelectedPackDrugAddNewCartByProxyId);
        linearSelectedScientificDrugAddNewCart = (LinearLayout) root.findViewById(R.id.linearSelectedScientificDrugAddNewCartByProxyId);
        linearSelectedCompanyDrugAddNewCart = (LinearLayout) root.findViewById(R.id.linearSelectedCompanyDrugAddNewCartByProxyId);
        editNameDrugEnAddNewCart = (EditText) root.findViewById(R.id.editNameDrugEnAddNewCartByProxyId);
        editNameDrugArAddNewCart = (EditText) root.findViewById(R.id.editNameDrugArAddNewCartByProxyId);
        editPackDrugAddNewCart = (EditText) root.findViewById(R.id.editPackDrugAddNewCartByProxyId);
        textScientificNameEnAddNewCart = (TextView) root.findViewById(R.id.textScientificNameEnAddNewCartByProxyId);
        textScientificNameArAddNewCart = (TextView) root.findViewById(R.id.textScientificNameArAddNewCartByProxyId);
        textScientificTheUesAddNewCart = (TextView) root.findViewById(R.id.textScientificTheUesAddNewCartByProxyId);
        textScientificTheUesNotaAddNewCart = (TextView) root.findViewById(R.id.textScientificTheUesNotaAddNewCartByProxyId);
        textCompanyNameEnAddNewCart = (TextView) root.findViewById(R.id.textCompanyNameEnAddNewCartByProxyId);
        textCompanyNameArAddNewCart = (TextView) root.findViewById(R.id.textCompanyNameArAddNewCartByProxyId);
        textCountryNameNotaAddNewCart = (TextView) root.findViewById(R.id.textCountryNameNotaAddNewCartByProxyId);
        textCountryNameEnAddNewCart = (TextView) root.findViewById(R.id.textCountryNameEnAddNewCartByProxyId);
        textCountryNameArAddNewCart = (TextView) root.findViewById(R.id.textCountryNameArAddNewCartByProxyId);
        butSaevDataDrug = (LinearLayout) root.findViewById(R.id.linearButSaevDataDrugAddNewCartByProxyId);
        imageButCartFrag = (LinearLayout) root.findViewById(R.id.linearImageButDrugAddNewCartByProxyId);

        // Each picker row only sends a request string to the host and fills nothing itself; the
        // picked values come in through the public methods further down.
        linearSelectedFormDrugAddNewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewSelectedFormDrugByProxy"));
            }
        });
        linearSelectedPackDrugAddNewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewSelectedPackNameByProxy"));
            }
        });
        linearSelectedScientificDrugAddNewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewSelectedScientificIdByProxy"));
            }
        });
        linearSelectedCompanyDrugAddNewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("setNewSelectedCompanyIdByProxy"));
            }
        });

        // Saving runs trimming, validation and then insert or update, all chosen by
        // typeNewDrugData.
        butSaevDataDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButSaevDataNewDrug();
            }
        });
        // The close request carries the current mode, wrapped in a ModStr, so the host can tell
        // whether an add or an update form was closed.
        imageButCartFrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interFaceProxy.onProxyData(new ModelProxy("closeFragAddNewDrugCartByProxy", new ModStr(typeNewDrugData)));
            }
        });

        return root;
    }

    /**
     * Returns the form to its empty, hidden state. It clears the mode and id, sets both selection
     * ids to 10, and empties the three inputs. It puts the show_not_name placeholder in both name
     * fields and hides every secondary line. Both setData methods call it first, so nothing from
     * an earlier session carries over.
     */
    private void closeLinearNewAddCart(){
        typeNewDrugData = "";
        id = 0;
        scientificId = 10;
        companyId = 10;
        linearAllNewDrugCart.setVisibility(View.GONE);
        editNameDrugEnAddNewCart.setText("");
        editNameDrugArAddNewCart.setText("");
        editPackDrugAddNewCart.setText("");

        textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
        textScientificNameArAddNewCart.setText("");
        textScientificNameArAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
        textScientificTheUesAddNewCart.setText("");
        textScientificTheUesAddNewCart.setVisibility(View.GONE);

        textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
        textCountryNameNotaAddNewCart.setVisibility(View.GONE);
        textCompanyNameArAddNewCart.setText("");
        textCompanyNameArAddNewCart.setVisibility(View.GONE);
        textCountryNameEnAddNewCart.setText("");
        textCountryNameEnAddNewCart.setVisibility(View.GONE);
        textCountryNameArAddNewCart.setText("");
        textCountryNameArAddNewCart.setVisibility(View.GONE);
    }

    public void setDataNewAddCartDrug (String typeNewDrugData){
        closeLinearNewAddCart();
        this.typeNewDrugData=typeNewDrugData;
        // Only the exact add-mode string opens the form. Any other non-empty value leaves it
        // hidden after the reset, but the string is still stored and is later sent back by the
        // close button.
        if (typeNewDrugData!=null&&!typeNewDrugData.isEmpty()){
            if (typeNewDrugData.equals("startDrugAddNewCartByProxy")){
                linearAllNewDrugCart.setVisibility(View.VISIBLE);
                editNameDrugEnAddNewCart.setText("");
                editNameDrugArAddNewCart.setText("");
                editPackDrugAddNewCart.setText("");
            }
        }
    }

    /**
     * Opens the form in update mode, prefilled from the row with the given id; the row is fetched
     * through CheckSQLiteProxy.setModRowNewDrugId.
     */
    public void setDataUpdateAddCartDrug (int id,String typeNewDrugData){
        closeLinearNewAddCart();
        this.typeNewDrugData=typeNewDrugData;
        if (id>0&&typeNewDrugData!=null&&!typeNewDrugData.isEmpty()){
            if (typeNewDrugData.equals("startDrugUpdateAddNewCartByProxy")){
                ModelProxy rowDrug=CheckSQLiteProxy.setModRowNewDrugId(getActivity(),id);
                // The row is used only when its first id equals the requested id and its third and
                // fifth ids equal CheckUser's proxy user id and user id. Otherwise the form stays
                // hidden and this.id stays 0, so a later save cannot reach the update.
                if (rowDrug!=null&&rowDrug.getModInt().getId1()==id
                        &&rowDrug.getModInt().getId3()==new CheckUser(getActivity()).proxyUserId()
                        &&rowDrug.getModInt().getId5()==new CheckUser(getActivity()).userId()){

                    linearAllNewDrugCart.setVisibility(View.VISIBLE);
                    this.id=id;
                    // The second and fourth ids hold the scientific and company ids. A value of 0
                    // or below skips the lookup and keeps the reset placeholder along with the
                    // stored 10.
                    if (rowDrug.getModInt().getId2()>0){
                        setNewSelectedScientificId(rowDrug.getModInt().getId2());
                    }
                    if (rowDrug.getModInt().getId4()>0){
                        setNewSelectedCompanyId(rowDrug.getModInt().getId4());
                    }
                    // The first three string fields fill the English name, Arabic name and pack
                    // inputs, each passed through SetAllMethodApp.checkStr.
                    editNameDrugEnAddNewCart.setText(SetAllMethodApp.checkStr(rowDrug.getModStr().getName1()));
                    editNameDrugArAddNewCart.setText(SetAllMethodApp.checkStr(rowDrug.getModStr().getName2()));
                    editPackDrugAddNewCart.setText(SetAllMethodApp.checkStr(rowDrug.getModStr().getName3()));
                }
            }
        }
    }

    /**
     * Applies a picked drug form to the typed names; a null in either language drops the pick
     * entirely.
     */
    public void setNewSelectedFormDrug(String formEn, String formAr){
        if (formEn!=null&&formAr!=null){
            checkAddFromCartDrugEnAr(formEn,formAr);
        }
    }

    /**
     * Trims the current pack text, then replaces it with the picked pack name passed through
     * SetAllMethodApp.checkStr. A null pick leaves the field as it was.
     */
    public void setNewSelectedPackDrug(String packName){
        if (packName!=null){
            trimNamePack();
            editPackDrugAddNewCart.setText(SetAllMethodApp.checkStr(packName));

        }
    }
    /**
     * Looks up the scientific entry with CheckAll.setModScienOnlyId and shows its English name,
     * Arabic name and uses. 0, negative values and 10 skip the lookup.
     */
    public void setNewSelectedScientificId(int scientificSelectId){
        if (scientificSelectId >0&& scientificSelectId !=10){
            ModelDirDrug rowScientific = CheckAll.setModScienOnlyId(getActivity(), scientificSelectId);
            if (rowScientific != null && rowScientific.getModDirInt().getId1() > 0) {
                // The id is taken from the looked-up row rather than from the argument.
                scientificId = rowScientific.getModDirInt().getId1();
                // An empty English name leaves whatever text the field already had, such as the
                // show_not_name placeholder after a reset. Texts are run through
                // SetAllMethodApp.strLenEmp with 300.
                if (rowScientific.getModDirStr().getName1() != null && !rowScientific.getModDirStr().getName1().isEmpty()) {
                    textScientificNameEnAddNewCart.setText(SetAllMethodApp.strLenEmp(rowScientific.getModDirStr().getName1(), 300));
                }
                if (rowScientific.getModDirStr().getName2() != null && !rowScientific.getModDirStr().getName2().isEmpty()) {
                    textScientificNameArAddNewCart.setText(SetAllMethodApp.strLenEmp(rowScientific.getModDirStr().getName2(), 300));
                    textScientificNameArAddNewCart.setVisibility(View.VISIBLE);
                } else {
                    textScientificNameArAddNewCart.setText("");
                    textScientificNameArAddNewCart.setVisibility(View.GONE);
                }
                // The fourth string controls both the uses text and its label view, which are
                // shown or hidden together.
                if (rowScientific.getModDirStr().getName4() != null && !rowScientific.getModDirStr().getName4().isEmpty()) {
                    textScientificTheUesNotaAddNewCart.setVisibility(View.VISIBLE);
                    textScientificTheUesAddNewCart.setText(SetAllMethodApp.strLenEmp(rowScientific.getModDirStr().getName4(), 300));
                    textScientificTheUesAddNewCart.setVisibility(View.VISIBLE);
                } else {
                    textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
                    textScientificTheUesAddNewCart.setText("");
                    textScientificTheUesAddNewCart.setVisibility(View.GONE);
                }
            } else {
                // The lookup found no usable row. Only the display is reset; scientificId keeps
                // its previous value.
                textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
                textScientificNameArAddNewCart.setText("");
                textScientificNameArAddNewCart.setVisibility(View.GONE);
                textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
                textScientificTheUesAddNewCart.setText("");
                textScientificTheUesAddNewCart.setVisibility(View.GONE);
            }
        } else {
            // The argument was 0, negative or 10. The display is reset the same way, and
            // scientificId is not changed.
            textScientificNameEnAddNewCart.setText(getString(R.string.show_not_name));
            textScientificNameArAddNewCart.setText("");
            textScientificNameArAddNewCart.setVisibility(View.GONE);
            textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
            textScientificTheUesAddNewCart.setText("");
            textScientificTheUesAddNewCart.setVisibility(View.GONE);
        }
    }
    /**
     * Company counterpart of setNewSelectedScientificId, using CheckAll.setModCompanyOnlyId. Names
     * go through strLenEmp with 200 and countries with 100.
     */
    public void setNewSelectedCompanyId(int companySelectId){
        if (companySelectId >0&& companySelectId !=10){
                ModelDirDrug rowCompany = CheckAll.setModCompanyOnlyId(getActivity(), companySelectId);
                if (rowCompany != null && rowCompany.getModDirInt().getId1() > 0) {
                    companyId = rowCompany.getModDirInt().getId1();
                    // The name block is filled when either name is present. With only an Arabic
                    // name, the English field keeps its previous text.
                    if ((rowCompany.getModDirStr().getName1() != null && !rowCompany.getModDirStr().getName1().isEmpty())
                            || (rowCompany.getModDirStr().getName2() != null && !rowCompany.getModDirStr().getName2().isEmpty())) {
                        if (rowCompany.getModDirStr().getName1() != null && !rowCompany.getModDirStr().getName1().isEmpty()) {
                            textCompanyNameEnAddNewCart.setText(SetAllMethodApp.strLenEmp(rowCompany.getModDirStr().getName1(), 200));
                        }
                        if (rowCompany.getModDirStr().getName2() != null && !rowCompany.getModDirStr().getName2().isEmpty()) {
                            textCompanyNameArAddNewCart.setText(SetAllMethodApp.strLenEmp(rowCompany.getModDirStr().getName2(), 200));
                            textCompanyNameArAddNewCart.setVisibility(View.VISIBLE);
                        } else {
                            textCompanyNameArAddNewCart.setText("");
                            textCompanyNameArAddNewCart.setVisibility(View.GONE);
                        }
                    } else {
                        textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
                        textCompanyNameArAddNewCart.setText("");
                        textCompanyNameArAddNewCart.setVisibility(View.GONE);
                    }

                    // The country lines appear only when both the third and fourth strings are
                    // non-empty. If only one is present, all three country views are hidden.
                    if ((rowCompany.getModDirStr().getName3() != null && !rowCompany.getModDirStr().getName3().isEmpty())
                            && (rowCompany.getModDirStr().getName4() != null && !rowCompany.getModDirStr().getName4().isEmpty())) {
                        textCountryNameNotaAddNewCart.setVisibility(View.VISIBLE);
                        textCountryNameEnAddNewCart.setVisibility(View.VISIBLE);
                        textCountryNameArAddNewCart.setVisibility(View.VISIBLE);
                        textCountryNameEnAddNewCart.setText(SetAllMethodApp.strLenEmp(rowCompany.getModDirStr().getName3(), 100));
                        textCountryNameArAddNewCart.setText(SetAllMethodApp.strLenEmp(rowCompany.getModDirStr().getName4(), 100));
                    } else {
                        textCountryNameNotaAddNewCart.setVisibility(View.GONE);
                        textCountryNameEnAddNewCart.setVisibility(View.GONE);
                        textCountryNameArAddNewCart.setVisibility(View.GONE);
                        textCountryNameEnAddNewCart.setText("");
                        textCountryNameArAddNewCart.setText("");
                    }
                } else {
                    // The lookup found no usable row. Only the display is reset; companyId keeps
                    // its previous value.
                    textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
                    textCompanyNameArAddNewCart.setText("");
                    textCompanyNameArAddNewCart.setVisibility(View.GONE);
                    textCountryNameNotaAddNewCart.setVisibility(View.GONE);
                    textCountryNameEnAddNewCart.setVisibility(View.GONE);
                    textCountryNameArAddNewCart.setVisibility(View.GONE);
                    textCountryNameEnAddNewCart.setText("");
                    textCountryNameArAddNewCart.setText("");
                }
        }else {
            // The argument was 0, negative or 10. The display is reset, and companyId is not
            // changed.
            textCompanyNameEnAddNewCart.setText(getString(R.string.show_not_name));
            textCompanyNameArAddNewCart.setText("");
            textCompanyNameArAddNewCart.setVisibility(View.GONE);
            textCountryNameNotaAddNewCart.setVisibility(View.GONE);
            textCountryNameEnAddNewCart.setVisibility(View.GONE);
            textCountryNameArAddNewCart.setVisibility(View.GONE);
            textCountryNameEnAddNewCart.setText("");
            textCountryNameArAddNewCart.setText("");
        }

    }
    /**
     * Marks an explicit choice of no scientific entry by storing 10 and showing not_sc_name_add.
     * That text differs from the show_not_name placeholder used when nothing has been selected
     * yet.
     */
    public void setNotNewSelectedScientificId(){
        scientificId = 10;
        textScientificNameEnAddNewCart.setText(getString(R.string.not_sc_name_add));
        textScientificNameArAddNewCart.setText("");
        textScientificNameArAddNewCart.setVisibility(View.GONE);
        textScientificTheUesNotaAddNewCart.setVisibility(View.GONE);
        textScientificTheUesAddNewCart.setText("");
        textScientificTheUesAddNewCart.setVisibility(View.GONE);
    }

    /**
     * Marks an explicit choice of no company by storing 10 and showing not_com_name_add, and hides
     * the company and country detail lines.
     */
    public void setNotNewSelectedCompanyId(){
        companyId = 10;
        textCompanyNameEnAddNewCart.setText(getString(R.string.not_com_name_add));
        textCountryNameNotaAddNewCart.setVisibility(View.GONE);
        textCompanyNameArAddNewCart.setText("");
        textCompanyNameArAddNewCart.setVisibility(View.GONE);
        textCountryNameEnAddNewCart.setText("");
        textCountryNameEnAddNewCart.setVisibility(View.GONE);
        textCountryNameArAddNewCart.setText("");
        textCountryNameArAddNewCart.setVisibility(View.GONE);
    }

    /**
     * Trims both name fields before checking them, so a field holding only spaces counts as empty.
     */
    private void checkAddFromCartDrugEnAr(String formEn, String formAr) {
        trimNameEn();
        trimNameAr();
        // At least one name must already be typed. Each non-empty name is passed with the
        // same-language form text to SetAllMethodApp.checkStr, and the result is written back. For
        // example, the English name goes with formEn. An empty name stays empty.
        if (editNameDrugEnAddNewCart.getText().toString().trim().isEmpty()
                && editNameDrugArAddNewCart.getText().toString().trim().isEmpty()) {
            SetAllMethodApp.setMesToastLong(getActivity(), R.string.info_name_ar_en_fires);
        } else {
            if (!editNameDrugEnAddNewCart.getText().toString().trim().isEmpty())
                editNameDrugEnAddNewCart.setText(SetAllMethodApp.checkStr(editNameDrugEnAddNewCart.getText().toString().trim(), formEn));
            if (!editNameDrugArAddNewCart.getText().toString().trim().isEmpty())
                editNameDrugArAddNewCart.setText(SetAllMethodApp.checkStr(editNameDrugArAddNewCart.getText().toString().trim(), formAr));
        }
    }

    private void setButSaevDataNewDrug(){
        trimNameEn();
        trimNameAr();
        trimNamePack();
        // At least one of the two names is required. A pack-only entry stops here with a toast.
        if (editNameDrugEnAddNewCart.getText().toString().trim().isEmpty()
                && editNameDrugArAddNewCart.getText().toString().trim().isEmpty()) {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.info_add_name_ar_en));
        } else {
            // Each validator returns false to stop the save. Both names are checked against the
            // range 2 to 250 with their own short and long messages. The pack is checked against 1
            // to 50, with an extra message for an empty pack.
            if (!SetAllMethodApp.texIsEmpty(getActivity(), editNameDrugEnAddNewCart.getText().toString().trim(), 2, 250,
                    R.string.text_en_short, R.string.text_en_long))
                return;
            if (!SetAllMethodApp.texIsEmpty(getActivity(), editNameDrugArAddNewCart.getText().toString().trim(), 2, 250,
                    R.string.text_ar_short, R.string.text_ar_long))
                return;

            if (!SetAllMethodApp.texLength(getActivity(), editPackDrugAddNewCart.getText().toString().trim(), R.string.text_pack_empty, 1, 50,
                    R.string.text_pack_short, R.string.text_pack_long))
                return;

            // A null or empty mode ends the save silently. An unknown mode shows
            // not_conect_option_new.
            if (typeNewDrugData!= null && !typeNewDrugData.isEmpty()) {
                switch (typeNewDrugData) {
                    case "startDrugAddNewCartByProxy":
                        setAddNewCart();
                        break;
                    case "startDrugUpdateAddNewCartByProxy":
                        setUpdateAddNewCart();
                        break;
                    default:
                        SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.not_conect_option_new));
                        break;
                }
            }
        }
    }
    /**
     * Inserts a new row, but only when CheckPro.checkAdminOverAndProxyId passes and both duplicate
     * lookups return 0.
     */
    private void setAddNewCart(){
        if (CheckPro.checkAdminOverAndProxyId(getActivity())) {
            // The two duplicate checks are joined by &&, so the second query runs only if the
            // first passes. checkNewData turns each outcome into the gate through
            // SetAllMethodApp.setCheckBool, each with its own message.
            if (
                    checkNewData(getString(R.string.eix_drug_proxy),
                            CheckAll.setRowEqDrugProxy(getActivity(), String.valueOf(new CheckUser(getActivity()).proxyUserId()),
                                    editNameDrugEnAddNewCart.getText().toString().trim(),
                                    editNameDrugArAddNewCart.getText().toString().trim(),
                                    editPackDrugAddNewCart.getText().toString().trim()) == 0
                    )
                            && checkNewData(getString(R.string.eixet_data),
                            CheckSQLiteProxy.setRowAddNewEqDrugProxy(getActivity(), new CheckUser(getActivity()).proxyUserId(),
                                    editNameDrugEnAddNewCart.getText().toString().trim(),
                                    editNameDrugArAddNewCart.getText().toString().trim(),
                                    editPackDrugAddNewCart.getText().toString().trim()) == 0)
            ) {
                // Row count before the insert, to confirm afterwards that a row was added
                int rowDrug = CheckSQLiteProxy.rowAddNewDrugIdByProxy(getActivity());
                CheckSQLiteProxy.insertAddNewDrugByProxy(getActivity(), scientificId,
                        new CheckUser(getActivity()).proxyUserId(), companyId, new CheckUser(getActivity()).userId(),
                        editNameDrugEnAddNewCart.getText().toString().trim(), editNameDrugArAddNewCart.getText().toString().trim(),
                        editPackDrugAddNewCart.getText().toString().trim());

                // Success is judged by the count growing. For example, 4 rows before and 5 after
                // sends endDrugAddNewCartByProxy. If the insert added nothing, the count stays 4
                // and the host is not told.
                if (CheckSQLiteProxy.rowAddNewDrugIdByProxy(getActivity()) > rowDrug)
                    interFaceProxy.onProxyData(new ModelProxy("endDrugAddNewCartByProxy"));
            }
        }
    }

    /**
     * Updates the row stored in id. The outer check also requires id above 0, which only a matched
     * setDataUpdateAddCartDrug provides.
     */
    private void setUpdateAddNewCart(){
        if (id>0&&CheckPro.checkAdminOverAndProxyId(getActivity())) {
            // These are the same two checks as the add path, except that the second uses the NotId
            // query, which also takes id.
            if (checkNewData(getString(R.string.eix_drug_proxy),
                    CheckAll.setRowEqDrugProxy(getActivity(), String.valueOf(new CheckUser(getActivity()).proxyUserId()),
                            editNameDrugEnAddNewCart.getText().toString().trim(),
                            editNameDrugArAddNewCart.getText().toString().trim(),
                            editPackDrugAddNewCart.getText().toString().trim()) == 0
            )
                    && checkNewData(getString(R.string.eixet_data),
                    CheckSQLiteProxy.setRowAddNewEqDrugProxyNotId(getActivity(),id,new CheckUser(getActivity()).proxyUserId(),
                            editNameDrugEnAddNewCart.getText().toString().trim(),
                            editNameDrugArAddNewCart.getText().toString().trim(),
                            editPackDrugAddNewCart.getText().toString().trim()) == 0)
            ) {
                // The current scientificId and companyId are written as they stand, so a 10 stored
                // by the reset or a setNot method is saved unchanged.
                CheckSQLiteProxy.updateAddNewDrugByProxy(getActivity(),id,scientificId,new CheckUser(getActivity()).proxyUserId(),
                        companyId,new CheckUser(getActivity()).userId(),
                        editNameDrugEnAddNewCart.getText().toString().trim(), editNameDrugArAddNewCart.getText().toString().trim(),
                        editPackDrugAddNewCart.getText().toString().trim());

                // Unlike the add path, there is no before/after count. The end message is sent as
                // soon as the update call returns.
                interFaceProxy.onProxyData(new ModelProxy("endDrugUpdateAddNewCartByProxy"));
            }
        }
    }

    /**
     * Each setText writes the intermediate string back into the field, so each pass reads the
     * previous result. Only the space character is matched, not tabs or other whitespace.
     */
    private void trimNameEn(){
        //  Remove all spaces around the string with trim()
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().trim());
        //  Collapse runs of spaces within the string into one space
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        // Trace of a run of 7 spaces: the 5-space pass leaves 3, this 4-space pass finds none, and
        // the 3-space pass leaves 1.
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugEnAddNewCart.setText(editNameDrugEnAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * Applies the same trim and passes to the Arabic name field. It is called before every form
     * check and before every save.
     */
    private void trimNameAr(){
        //  Remove all spaces around the string with trim()
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().trim());
        //  Collapse runs of spaces within the string into one space
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        // Trace of a run of 6 spaces: the 5-space pass leaves 2, the 4-space pass and this 3-space
        // pass find none, and the 2-space pass leaves 1.
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editNameDrugArAddNewCart.setText(editNameDrugArAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * Applies the same passes to the pack field. It also runs before a picked pack name overwrites
     * the field.
     */
    private void trimNamePack(){
        //  Remove all spaces around the string with trim()
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().trim());
        //  Collapse runs of spaces within the string into one space
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().replaceAll(" {5}", " ").trim());
        // Trace of a run of 9 spaces: the 5-space pass leaves 5, this 4-space pass leaves 2, the
        // 3-space pass finds none, and the 2-space pass leaves 1.
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().replaceAll(" {4}", " ").trim());
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().replaceAll(" {3}", " ").trim());
        editPackDrugAddNewCart.setText(editPackDrugAddNewCart.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Thin wrapper so both save paths pass a message and an outcome to
     * SetAllMethodApp.setCheckBool. Its boolean result decides whether the save goes on.
     */
    private boolean checkNewData(String mes, boolean isOk) {
        return SetAllMethodApp.setCheckBool(getActivity(), mes, isOk);
    }


}
