/*
 * Shows a form for adding a drug to the user's order list or editing one, in one of four modes
 * chosen by keyModel. onViewCreated binds the views and listeners, then checkKeyModel clears the
 * form and fills it from DataBaseUserOrderSQLite for the chosen mode. Tapping the group,
 * scientific name, price or bonus fields opens a picker as a child fragment, which reports back
 * through onStartDataNew. That method writes the value into the form and into the scientificId and
 * proxyId fields. Saving runs the checks in checkDataMyOrder, builds a ModelUserDrugOrder, hands
 * it with keyModel to the callback and removes this fragment; the drug row itself is not written
 * here.
 */
package net.telvivik.pharmadirectory.order_drug;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.model_general.ShowNumberOnlyFrag;
import net.telvivik.pharmadirectory.models.ModelGroupOrder;
import net.telvivik.pharmadirectory.models.ModelUserDrugOrder;
import net.telvivik.pharmadirectory.paid_services.CheckPaidOrder;
import net.telvivik.pharmadirectory.paid_services.ShowNoticeServicesPaidUserFrag;

/**
 * Must be created through the package-private constructor with a callback and a mode. The
 * no-argument constructor leaves both null, and onViewCreated then removes the fragment at once.
 */
public class AddNewOrUpdateDrugOrderFrag extends Fragment {

    private LinearLayout linearShowSelectedGroup,linearButAction,linearButClose;
    private TextView textGroup,textCashBonuse,textYupBonus,textPrice,textErrorAction,textButAction,textMyOrderScientificNameEn;
    private EditText editDrugNameEn,editDrugNameAr,editPack,editUnit;
    private TextView infoNameArEnGroup;
    private ImageView imageButClose,imageButAction;
    private View viewAction;

    /**
     * Id of the chosen scientific name. 0 means none chosen, and at save time numAddOnlyScId turns
     * 0 into 10.
     */
    private int scientificId;
    /**
     * Id of the selected group. It must be above 0 before checkDataMyOrder lets a save through.
     */
    private int proxyId;
    /**
     * Count of scientific rows, read once per view creation. It decides whether the scientific
     * picker can open.
     */
    private int rowScientific;

    /**
     * One of the four mode strings handled in checkKeyModel and checkDataMyOrder. Any other value
     * leaves the form empty, and a save attempt only shows an error and closes.
     */
    private final String keyModel;
    /**
     * Row id of the drug being edited. Update modes need it above 0; add modes never read it.
     */
    private final int id_2;
    private final InterfaceAddNewOrUpdateDrugOrder interfaceAddNewOrUpdateDrugOrder;

    /**
     * Passes nulls so a fragment rebuilt by the system without arguments is detected and removed
     * in onViewCreated.
     */
    public AddNewOrUpdateDrugOrderFrag() {
        this(null, null, 0, 0);
    }

    /**
     * The constructor callers use. proxyId is the starting group, but setEmptyAllData resets it,
     * and only the addNewAfterByListGroup mode restores it, after checking that the group exists.
     */
    AddNewOrUpdateDrugOrderFrag(InterfaceAddNewOrUpdateDrugOrder interfaceAddNewOrUpdateDrugOrder, String keyModel, int id_2, int proxyId) {
        this.interfaceAddNewOrUpdateDrugOrder = interfaceAddNewOrUpdateDrugOrder;
        this.keyModel = keyModel;
        this.id_2 = id_2;
        this.proxyId = proxyId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_new_or_update_drug_order_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or mode
        if (interfaceAddNewOrUpdateDrugOrder == null || keyModel == null) {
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

        editDrugNameEn = view.findViewById(R.id.editDrugNameEnMyOrderId);
        editDrugNameAr = view.findViewById(R.id.editDrugNameArMyOrderId);
        textPrice = view.findViewById(R.id.textPriceMyOrderId);
        textCashBonuse = view.findViewById(R.id.textCashBonuseMyOrderId);
        textYupBonus = view.findViewById(R.id.textYupBonuseMyOrderId);
        editUnit = view.findViewById(R.id.editUnitMyOrderId);
        editPack = view.findViewById(R.id.editPackMyOrderId);
        infoNameArEnGroup = view.findViewById(R.id.infoNameArEnGroupId);

        LinearLayout linearShowSelectedScientific = view.findViewById(R.id.linearShowSelectedScientificMyOrderId);
        linearShowSelectedGroup = view.findViewById(R.id.linearShowSelectedGroupMyOrderNameId);
        textMyOrderScientificNameEn = view.findViewById(R.id.textMyOrderScientificNameEnId);
        textGroup = view.findViewById(R.id.textGroupMyOrderId);

        rowScientific = SetDrugSQLite.rowScientific(getActivity());

        linearShowSelectedGroup.setOnClickListener(vIew -> setLinearShowSelectedGroup());
        linearShowSelectedScientific.setOnClickListener(view1 -> setLinearShowSelectedScientific());
        textPrice.setOnClickListener(view1 -> setOnClickPrice());
        textCashBonuse.setOnClickListener(view1 -> setOnClickCashBon());
        textYupBonus.setOnClickListener(view1 -> setOnClickYupBonus());

        linearButAction.setOnClickListener(view1 -> checkDataMyOrder());
        linearButClose.setOnClickListener(view1 -> setRemoveFrag());

        infoNameArEnGroup.setText("");

        // Sets up the save and close buttons before checkKeyModel fills in the data.
        setCheckLayoutButAction();
        checkKeyModel(keyModel,id_2, proxyId);
    }

    private void setCheckLayoutButAction() {
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.save), true, true, true, 0, 0, R.drawable.ic_save_black, R.drawable.ic_arrow_forward_black);
    }

    /**
     * Clears both ids as well as the text, so a mode whose lookup finds no row leaves a blank form
     * with ids of 0 rather than stale values. The group picker starts hidden; the "all list" modes
     * show it again.
     */
    private void setEmptyAllData() {
        scientificId = 0;
        proxyId = 0;
        editDrugNameEn.setText("");
        editDrugNameAr.setText("");
        textPrice.setText("");
        textCashBonuse.setText("");
        textYupBonus.setText("");
        editUnit.setText("");
        editPack.setText("");
        textMyOrderScientificNameEn.setText("");
        linearShowSelectedGroup.setVisibility(View.GONE);
        textGroup.setText("");
        infoNameArEnGroup.setText("");
    }

    /**
     * Always clears the form first. Only the four known keys fill anything in, so a null, empty or
     * unknown key leaves the form blank.
     */
    private void checkKeyModel(String keyModel, int id, int proxyId2) {
        setEmptyAllData();
        if (CheckAllApp.checkBooStr(keyModel)) {
            switch (keyModel) {
                case "addNewAfterByListGroup":
                    setAddNewAfterByListGroup(proxyId2);
                    break;
                case "addNewAfterByListAll":
                    setAddNewAfterByListAll();
                    break;
                case "updateAfterByListGroup":
                    setUpdateAfterByListGroup(id, proxyId2);
                    break;
                case "updateAfterByListAll":
                    setUpdateAfterByListAll(id);
                    break;
            }
        }
    }

    /**
     * Adding from the full list has no group yet, so the group picker is shown and the user must
     * pick one before saving. The unit gets a default text and the scientific label the fixed
     * placeholder string.
     */
    private void setAddNewAfterByListAll() {
        editUnit.setText(getString(R.string.unit));
        editPack.setText("");
        textMyOrderScientificNameEn.setText("\u063a\u064a\u0631 \u0645\u0635\u0646\u0641");
        linearShowSelectedGroup.setVisibility(View.VISIBLE);
        infoNameArEnGroup.setText(getString(R.string.info_group_name_ar_en));
    }

    /**
     * Adding inside a group keeps the group picker hidden and takes the group from proxyId2, but
     * only if checkProxyId finds it. If not, proxyId stays 0 from setEmptyAllData and the group
     * text stays empty.
     */
    private void setAddNewAfterByListGroup(int proxyId2) {
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(getActivity());
        editUnit.setText(getString(R.string.unit));
        textMyOrderScientificNameEn.setText("\u063a\u064a\u0631 \u0645\u0635\u0646\u0641");
        linearShowSelectedGroup.setVisibility(View.GONE);
        if (dataBaseUserOrderSQLite.checkProxyId(proxyId2) > 0) {
            proxyId = proxyId2;
            textGroup.setText(CheckAllApp.checkStrTrim(dataBaseUserOrderSQLite.setShowGroupOenOnlyById(proxyId).getProxyName()));
        } else {
            textGroup.setText("");
        }
        infoNameArEnGroup.setText(getString(R.string.info_name_ar_en));
        // The database helper is opened per call and closed once the reads are done. Every method
        // here that opens one also closes it.
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }

    /**
     * Loads the drug by its row id alone and shows the group picker so the group can be changed.
     * If no row is found the cleared form stays as it is.
     */
    private void setUpdateAfterByListAll(int id) {
        linearShowSelectedGroup.setVisibility(View.VISIBLE);
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(getActivity());
        ModelUserDrugOrder modelUserDrugOrder = dataBaseUserOrderSQLite.setModelUserDrugRowOneById(id);
        if (modelUserDrugOrder != null) {
            scientificId = modelUserDrugOrder.getScientificId();
            proxyId = modelUserDrugOrder.getProxyId();
            editDrugNameEn.setText(modelUserDrugOrder.getDrugNameEn());
            editDrugNameAr.setText(modelUserDrugOrder.getDrugNameAr());
            textPrice.setText(modelUserDrugOrder.getPrice());
            textCashBonuse.setText(modelUserDrugOrder.getCashBonus());
            textYupBonus.setText(modelUserDrugOrder.getYupBonus());
            editUnit.setText(modelUserDrugOrder.getUnit());
            editPack.setText(modelUserDrugOrder.getPack());
            textMyOrderScientificNameEn.setText(modelUserDrugOrder.getScientificNameEn());
            textGroup.setText(modelUserDrugOrder.getProxyName());
        }
        infoNameArEnGroup.setText("");
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }

    private void setUpdateAfterByListGroup(int id, int proxyId) {
        linearShowSelectedGroup.setVisibility(View.GONE);
        DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(getActivity());
        ModelUserDrugOrder modelUserDrugOrder = dataBaseUserOrderSQLite.setModelUserDrugRowOneByGroupId(id, proxyId);
        if (modelUserDrugOrder != null) {
            scientificId = modelUserDrugOrder.getScientificId();
            this.proxyId = modelUserDrugOrder.getProxyId();
            editDrugNameEn.setText(modelUserDrugOrder.getDrugNameEn());
            editDrugNameAr.setText(modelUserDrugOrder.getDrugNameAr());
            textPrice.setText(modelUserDrugOrder.getPrice());
            textCashBonuse.setText(modelUserDrugOrder.getCashBonus());
            textYupBonus.setText(modelUserDrugOrder.getYupBonus());
            editUnit.setText(modelUserDrugOrder.getUnit());
            editPack.setText(modelUserDrugOrder.getPack());
            textMyOrderScientificNameEn.setText(modelUserDrugOrder.getScientificNameEn());
            textGroup.setText(modelUserDrugOrder.getProxyName());
        }
        infoNameArEnGroup.setText("");
        dataBaseUserOrderSQLite.dbUserOrder.close();
    }

    /**
     * Opens the group search over the user's groups. Its result comes back to onStartDataNew under
     * the key "proxyName".
     */
    private void setLinearShowSelectedGroup() {
        getByFragment(new SearchGeneralFrag(this::onStartDataNew,
                new ModelData("proxyName", 2, 2, true, true, true),
                CheckOrderSQLUser.getModelGeneralShowProxy(getActivity())));
    }

    /**
     * With no scientific rows stored there is nothing to search, so a message dialog is shown
     * instead of the picker.
     */
    private void setLinearShowSelectedScientific() {
        if (rowScientific > 0) {
            getByFragment(new SearchGeneralRunFrag(this::onStartDataNew,
                    new ModelData("scientificName", 1, 1, true, true, true),
                    "listScientificEnArOtherTen", 0));
        } else {
            // Shows the message only; rowScientific is not read again until the view is next
            // created.
            CheckAllApp.setMesShowDialog(getActivity(), getString(R.string.close), getString(R.string.array_scientific_empty));
        }
    }

    /**
     * Opens the number-only input. The key "price" is returned with the value and sends it to
     * textPrice in onStartDataNew.
     */
    private void setOnClickPrice() {
        getByFragment(new ShowNumberOnlyFrag(this::onStartDataNew,
                new ModelGeneral("price", new ModelStr("notIdNotPosition"))));
    }

    private void setOnClickCashBon() {
        getByFragment(new ShowNumberOnlyFrag(this::onStartDataNew,
                new ModelGeneral("cashBonus", new ModelStr("notIdNotPosition"))));
    }

    private void setOnClickYupBonus() {
        getByFragment(new ShowNumberOnlyFrag(this::onStartDataNew,
                new ModelGeneral("yupBonus", new ModelStr("notIdNotPosition"))));
    }

    /**
     * The one callback shared by every picker, dispatched on the key the picker was opened with.
     * Numbers come back in getModelInt().getId1() and are shown as text, so 25 becomes "25". A
     * null model, an empty key or an unknown key is ignored.
     */
    private void onStartDataNew(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            switch (modelGeneral.getKeyModel()) {
                case "price":
                    textPrice.setText(String.valueOf(modelGeneral.getModelInt().getId1()));
                    break;
                case "cashBonus":
                    textCashBonuse.setText(String.valueOf(modelGeneral.getModelInt().getId1()));
                    break;
                case "yupBonus":
                    textYupBonus.setText(String.valueOf(modelGeneral.getModelInt().getId1()));
                    break;
                case "proxyName":
                    // The name "setNotData" means the group search returned no choice, so the user
                    // is offered to create a new group instead.
                    if (modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        setCheckAddNewGroupByNewDrug();
                    } else {
                        setGroupIdAndName(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                    }
                    break;
                case "scientificName":
                    if (modelGeneral.getModelStr().getName1().equals("setNotData")) {
                        // With no scientific choice, id 10 and the placeholder string are set, the
                        // same pair that numAddOnlyScId and checkNameScientific produce for an
                        // unset id.
                        setScientificIdAndName(10, "\u063a\u064a\u0631 \u0645\u0635\u0646\u0641");
                    } else {
                        setScientificIdAndName(modelGeneral.getModelInt().getId1(), modelGeneral.getModelStr().getName1());
                    }
                    break;
            }
        }
    }

    /**
     * Asks before creating a group. Only a yes answer goes on; "not now" leaves the form
     * unchanged.
     */
    private void setCheckAddNewGroupByNewDrug() {
        CheckAllApp.setShowDialog(getActivity(), startAction -> {
            if (startAction) {
                startAddNewGroupByNewDrug(getActivity());
            }
        }, getString(R.string.add_new_group), getString(R.string.yes), getString(R.string.not_now));
    }

    /**
     * Group creation depends on the user's paid allowance from CheckPaidOrder. If it is allowed,
     * the group form opens in "addNewGroup" mode with its result going to
     * setOnGroupOrderByNewDrug; otherwise a notice with CheckPaidOrder's message is shown.
     */
    private void startAddNewGroupByNewDrug(Activity activity) {
        if (CheckPaidOrder.checkAddGroupRowUser(activity)) {
            getByFragment(new AddOrUpGroupFrag(this::setOnGroupOrderByNewDrug,"addNewGroup",0,15));
        } else {
            getByFragment(new ShowNoticeServicesPaidUserFrag(CheckAllApp.checkStrTrim(CheckPaidOrder.setCheckAddGroupRowUser(activity))));
        }
    }

    /**
     * Inserts the new group and checks that it worked by comparing the group row count before and
     * after. For example, 4 rows before and 5 after means the insert worked, so the newest group
     * by descending order is read and selected. If the count did not grow, nothing is selected.
     */
    private void setOnGroupOrderByNewDrug(String keyModel, ModelGroupOrder modelGroupOrder) {
        if (CheckAllApp.checkBooStr(keyModel) && modelGroupOrder != null) {
            if (keyModel.equals("addNewGroup")) {
                DataBaseUserOrderSQLite dataBaseUserOrderSQLite = new DataBaseUserOrderSQLite(getActivity());
                int oldRow = dataBaseUserOrderSQLite.setRowGroup();
                dataBaseUserOrderSQLite.insertProxyAuto(modelGroupOrder.getProxyName(),modelGroupOrder.getShortProxyName());
                int newRow = dataBaseUserOrderSQLite.setRowGroup();
                if (newRow > oldRow) {
                    ModelGroupOrder modelGroupOrderNew = dataBaseUserOrderSQLite.setRowLastGroupDesc();
                    if (modelGroupOrderNew != null && modelGroupOrderNew.getProxyId() > 0) {
                        // Uses the id of the stored row but the name as it came from the group
                        // form.
                        setGroupIdAndName(modelGroupOrderNew.getProxyId(), CheckAllApp.checkStr(modelGroupOrder.getProxyName()));
                    }
                }
                dataBaseUserOrderSQLite.dbUserOrder.close();
            }

        }
    }

    /**
     * Sets the id used at save and the label shown. checkNameScientific later reads this label
     * back for any id other than 0 or 10.
     */
    private void setScientificIdAndName(int scientificId1, String scientificNameEn) {
        scientificId = scientificId1;
        textMyOrderScientificNameEn.setText(scientificNameEn);
    }

    /**
     * Sets the group used by the first check in checkDataMyOrder and shows its name.
     */
    private void setGroupIdAndName(int proxyId1, String proxyName1) {
        this.proxyId = proxyId1;
        textGroup.setText(proxyName1);
    }

    /**
     * The checks run in order and && stops at the first one that fails, whose message is written
     * into textErrorAction. The group is checked first, then that at least one of the two names is
     * filled in. After that come length checks: 2 to 200 for each name, 1 to 150 for pack and
     * unit, and at most 10 characters for price and both bonuses.
     */
    private void checkDataMyOrder() {
        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.slecte_name_group), proxyId > 0) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.name_ar_en_empty), CheckAllApp.checkBooStr(editDrugNameEn.getText().toString().trim()) ||
                        CheckAllApp.checkBooStr(editDrugNameAr.getText().toString().trim())) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editDrugNameEn.getText().toString().trim(), 2, 200, getString(R.string.text_en_short), getString(R.string.text_en_long)) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editDrugNameAr.getText().toString().trim(), 2, 200, getString(R.string.text_ar_short), getString(R.string.text_ar_long)) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editPack.getText().toString().trim(), 1, 150, getString(R.string.text_pack_short), getString(R.string.text_pack_long)) &&
                CheckAllApp.checkBoolTextGoneOkEmpty(textErrorAction, editUnit.getText().toString().trim(), 1, 150, getString(R.string.text_uint_short), getString(R.string.text_uint_long)) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.text_price_long), textPrice.getText().toString().trim().length() <= 10) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.text_cah_bon_long), textCashBonuse.getText().toString().trim().length() <= 10) &&
                CheckAllApp.setCheckBool(textErrorAction, getString(R.string.text_yup_bon_long), textYupBonus.getText().toString().trim().length() <= 10)
        ) {
            // The mode alone decides between a new entry and an update. Add modes build the model
            // without a row id; update modes need id_2.
            if (keyModel.equals("addNewAfterByListAll") || keyModel.equals("addNewAfterByListGroup")) {
                setNowInfoDataNew();
            } else if (keyModel.equals("updateAfterByListAll") || keyModel.equals("updateAfterByListGroup")) {
                setUpdateDrugNow();
            } else {
                // A form that passed the checks but has no known mode cannot be saved, so the user
                // is told and the fragment closes.
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
                setRemoveFrag();
            }
        }
    }

    /**
     * Gets the mode string with the model, so the receiver can tell add from update and list from
     * group.
     */
    public interface InterfaceAddNewOrUpdateDrugOrder {
        void onSetDrugOrder(String keyModel, ModelUserDrugOrder modelUserDrugOrder);
    }

    /**
     * Builds the new entry without a row id. A scientific id of 0 is stored as 10, and empty or
     * zero amounts are stored as empty strings. The fragment removes itself only after handing the
     * model over.
     */
    private void setNowInfoDataNew() {
        interfaceAddNewOrUpdateDrugOrder.onSetDrugOrder(keyModel, new ModelUserDrugOrder(numAddOnlyScId(scientificId),
                proxyId,
                editDrugNameEn.getText().toString().trim(),
                editDrugNameAr.getText().toString().trim(),
                editPack.getText().toString().trim(),
                editUnit.getText().toString().trim(),
                priceBon(textPrice.getText().toString().trim()),
                priceBon(textCashBonuse.getText().toString().trim()),
                priceBon(textYupBonus.getText().toString().trim()),
                checkNameScientific(scientificId)));
        setRemoveFrag();
    }

    /**
     * Same model as the add path but carrying id_2 as its row id. When id_2 is 0 or less, numUpId
     * has already shown an error and closed the fragment, so nothing is sent.
     */
    private void setUpdateDrugNow() {
        if (numUpId(id_2)) {
            interfaceAddNewOrUpdateDrugOrder.onSetDrugOrder(keyModel, new ModelUserDrugOrder(id_2, numAddOnlyScId(scientificId),
                    proxyId,
                    editDrugNameEn.getText().toString().trim(),
                    editDrugNameAr.getText().toString().trim(),
                    editPack.getText().toString().trim(),
                    editUnit.getText().toString().trim(),
                    priceBon(textPrice.getText().toString().trim()),
                    priceBon(textCashBonuse.getText().toString().trim()),
                    priceBon(textYupBonus.getText().toString().trim()),
                    checkNameScientific(scientificId)));
            setRemoveFrag();
        }
    }

    /**
     * Keeps only a positive amount and returns an empty string otherwise. For example, "120" stays
     * "120", while "", "0" and "-5" all become "". The "0" test comes before parsing, so zero
     * returns without calling parseInt.
     */
    private String priceBon(String priceStr) {
        if (CheckAllApp.checkBooStr(priceStr) && !priceStr.equals("0") && Integer.parseInt(priceStr) > 0) {
            return priceStr;
        } else {
            return "";
        }
    }

    /**
     * Has side effects when it fails: it shows a toast and removes the fragment before returning
     * false.
     */
    private boolean numUpId(int upId) {
        if (upId > 0) {
            return true;
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data));
            setRemoveFrag();
            return false;
        }
    }

    /**
     * Ids 0 and 10 both give the placeholder string, matching numAddOnlyScId. Any other id gives
     * the label on screen, for example id 37 gives the name the scientific picker last set.
     */
    private String checkNameScientific(int scId) {
        if (scId > 0) {
            if (scId == 10) {
                return "\u063a\u064a\u0631 \u0645\u0635\u0646\u0641";
            } else {
                return textMyOrderScientificNameEn.getText().toString().trim();
            }
        } else {
            return "\u063a\u064a\u0631 \u0645\u0635\u0646\u0641";
        }
    }


    /**
     * Removes this fragment through the parent's manager. It is used for close, for a successful
     * save, for an unknown mode and for a system rebuild without arguments.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    // id 10 stands for an unclassified scientific name
    private int numAddOnlyScId(int scId) {
        // For example, 0 or a negative id gives 10, while 37 stays 37.
        if (scId > 0) {
            return scId;
        } else {
            return 10;
        }
    }

    /**
     * Pickers replace one another in the same frame of this fragment's layout, so only one child
     * shows at a time. A null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutAddNewOrUpdateDrugOrderFragId, fragment).commit();
        }
    }

}
