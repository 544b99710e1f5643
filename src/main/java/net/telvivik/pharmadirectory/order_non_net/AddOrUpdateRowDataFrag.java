/*
 * Fragment form for adding or editing one drug row: English and Arabic names, pack, unit, price,
 * two bonus values, a scientific name and a group. The host activity first calls one of the four
 * start methods to set the mode key, the row id and the group id (proxyId). It may later push
 * picked values back through startPriceOrBon, startScientificIdAndName and startGroupIdAndName.
 * Taps on the group, scientific-name, price and bonus views only send request keys to the host.
 * Saving runs a chain of checks, then sends an add or update ModelOrderAll through
 * InterfaceMyOrder.onMyOrder, or "FAILE" for an unknown mode.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class AddOrUpdateRowDataFrag extends Fragment {
    String keyModel;
    EditText editDrugNameEn;
    EditText editDrugNameAr;
    TextView textPrice;
    TextView textCashBonuse;
    TextView textYupBonus;
    EditText editUnit;
    EditText editPack;
    /**
     * Scientific-name id; 10 marks the unclassified entry, and a value of 0 or below is saved as
     * 10 by numAddOnlyScId.
     */
    int scientificId;
    TextView infoNameArEnGroup;
    Button butSaevAndUpdate;
    int id;
    /**
     * Group id; 0 means no group is chosen, and checkNameEnAndArAndProxyId blocks saving while it
     * stays 0.
     */
    int proxyId;
    LinearLayout linearShowSelectedScientific;
    LinearLayout linearShowSelectedGroup;
    TextView textMyOrderScientificNameEn;
    TextView textGroup;

    InterfaceMyOrder interfaceMyOrder;
    CheckVersionApp checkApp;

    public AddOrUpdateRowDataFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_or_update_row_data, container, false);
        // The host activity must implement InterfaceMyOrder, or this cast throws
        // ClassCastException.
        interfaceMyOrder = (InterfaceMyOrder) getActivity();
        checkApp = new CheckVersionApp(getActivity());
        keyModel = "";
        id = 0;
        scientificId = 0;
        proxyId = 0;
        editDrugNameEn = view.findViewById(R.id.editDrugNameEnMyOrderId);
        editDrugNameAr = view.findViewById(R.id.editDrugNameArMyOrderId);
        textPrice = view.findViewById(R.id.textPriceMyOrderId);
        textCashBonuse = view.findViewById(R.id.textCashBonuseMyOrderId);
        textYupBonus = view.findViewById(R.id.textYupBonuseMyOrderId);
        editUnit = view.findViewById(R.id.editUnitMyOrderId);
        editPack = view.findViewById(R.id.editPackMyOrderId);
        infoNameArEnGroup = view.findViewById(R.id.infoNameArEnGroupId);
        linearShowSelectedScientific = view.findViewById(R.id.linearShowSelectedScientificMyOrderId);
        linearShowSelectedGroup = view.findViewById(R.id.linearShowSelectedGroupMyOrderNameId);
        textMyOrderScientificNameEn = view.findViewById(R.id.textMyOrderScientificNameEnId);
        textGroup = view.findViewById(R.id.textGroupMyOrderId);
        butSaevAndUpdate = view.findViewById(R.id.butSaevAndUpdateMyOrderId);
        linearShowSelectedGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("proxyName"));
            }
        });
        linearShowSelectedScientific.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("scientificName"));
            }
        });
        textPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price and bonus taps share one shape: their key plus the marker
                // "notIdNotPosition"; the same keys are the cases in startPriceOrBon, which writes
                // a returned number back into the matching view.
                interfaceMyOrder.onMyOrder(new ModelOrderAll("price", new ModStr("notIdNotPosition")));

            }
        });
        textCashBonuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("cashBonus", new ModStr("notIdNotPosition")));
            }
        });
        textYupBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("yupBonus", new ModStr("notIdNotPosition")));

            }
        });

        butSaevAndUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDataMyOrder();
            }
        });

        infoNameArEnGroup.setText("");
        return view;
    }

    /**
     * Add mode from the full list: no group is preset, so the group row stays visible and proxyId
     * 0 forces a group choice before saving; the scientific name starts at id 10 with the fixed
     * unclassified label.
     */
    public void startAddNewByListAll(String keyModelA) {
        keyModel = keyModelA;
        id = 0;
        scientificId = 10;
        proxyId = 0;
        editDrugNameEn.setText("");
        editDrugNameAr.setText("");
        textPrice.setText("");
        textCashBonuse.setText("");
        textYupBonus.setText("");
        editUnit.setText(getString(R.string.unit));
        editPack.setText("");
        textMyOrderScientificNameEn.setText("غير مصنف");
        linearShowSelectedGroup.setVisibility(View.VISIBLE);
        textGroup.setText("");
        infoNameArEnGroup.setText(getString(R.string.info_group_name_ar_en));
    }

    /**
     * Add mode inside one group: proxyId comes from the caller, the group picker is hidden, and
     * only the group's display name is read from the database, left empty when no row has that id.
     */
    public void startAddNewByListGroup(String keyModelA, int proxyIdA) {
        DataBaseUserSQLite dbHe = new DataBaseUserSQLite(getActivity());
        keyModel = keyModelA;
        id = 0;
        scientificId = 10;
        proxyId = proxyIdA;
        editDrugNameEn.setText("");
        editDrugNameAr.setText("");
        textPrice.setText("");
        textCashBonuse.setText("");
        textYupBonus.setText("");
        editUnit.setText(getString(R.string.unit));
        editPack.setText("");
        textMyOrderScientificNameEn.setText("غير مصنف");
        linearShowSelectedGroup.setVisibility(View.GONE);
        if (dbHe.getShowProxyOenOnlyById(proxyId) != null) {
            ModelOrderAll showOne = dbHe.getShowProxyOenOnlyById(proxyId);
            textGroup.setText(showOne.getModStr().getName1());
        } else {
            textGroup.setText("");
        }

        infoNameArEnGroup.setText(getString(R.string.info_name_ar_en));
        dbHe.dbUser.close();
    }

    /**
     * Edit mode from the full list. The row is loaded by id, and its names map as name1 English,
     * name2 Arabic, name3 pack, name4 unit, name5 price, name6 cash bonus, name7 the other bonus,
     * name8 scientific name and name9 group. id2 gives the scientific id and id3 the group id. If
     * no row is found, the fields and both ids keep their earlier values.
     */
    public void startUpdateByListAll(String keyModelA, int idA) {
        keyModel = keyModelA;
        id = idA;
        linearShowSelectedGroup.setVisibility(View.VISIBLE);
        DataBaseUserSQLite dbHe = new DataBaseUserSQLite(getActivity());
        ModelOrderAll modelRowDrug = dbHe.setModelDrugRowOneById(id);
        if (modelRowDrug != null) {
            scientificId = modelRowDrug.getModInt().getId2();
            proxyId = modelRowDrug.getModInt().getId3();
            editDrugNameEn.setText(modelRowDrug.getModStr().getName1());
            editDrugNameAr.setText(modelRowDrug.getModStr().getName2());
            textPrice.setText(modelRowDrug.getModStr().getName5());
            textCashBonuse.setText(modelRowDrug.getModStr().getName6());
            textYupBonus.setText(modelRowDrug.getModStr().getName7());
            editUnit.setText(modelRowDrug.getModStr().getName4());
            editPack.setText(modelRowDrug.getModStr().getName3());
            textMyOrderScientificNameEn.setText(modelRowDrug.getModStr().getName8());
            textGroup.setText(modelRowDrug.getModStr().getName9());
        }
        infoNameArEnGroup.setText("");
        dbHe.dbUser.close();
    }

    /**
     * Like startUpdateByListAll, but the lookup uses both the row id and the given group id, and
     * the picker stays hidden; after a hit, proxyId is replaced by the id3 stored on the row.
     */
    public void startUpdateByListGroup(String keyModelA, int idA, int proxyIdA) {
        keyModel = keyModelA;
        id = idA;
        proxyId = proxyIdA;
        linearShowSelectedGroup.setVisibility(View.GONE);
        DataBaseUserSQLite dbHe = new DataBaseUserSQLite(getActivity());
        ModelOrderAll modelRowDrug = dbHe.setModelDrugRowOneByGroupId(id, proxyId);
        if (modelRowDrug != null) {
            scientificId = modelRowDrug.getModInt().getId2();
            proxyId = modelRowDrug.getModInt().getId3();
            editDrugNameEn.setText(modelRowDrug.getModStr().getName1());
            editDrugNameAr.setText(modelRowDrug.getModStr().getName2());
            textPrice.setText(modelRowDrug.getModStr().getName5());
            textCashBonuse.setText(modelRowDrug.getModStr().getName6());
            textYupBonus.setText(modelRowDrug.getModStr().getName7());
            editUnit.setText(modelRowDrug.getModStr().getName4());
            editPack.setText(modelRowDrug.getModStr().getName3());
            textMyOrderScientificNameEn.setText(modelRowDrug.getModStr().getName8());
            textGroup.setText(modelRowDrug.getModStr().getName9());
        }
        infoNameArEnGroup.setText("");
        dbHe.dbUser.close();
    }

    /**
     * An empty key or any other key leaves every field unchanged; for example "cashBonus" with 25
     * sets the cash bonus text to "25".
     */
    public void startPriceOrBon(String key, int priceAndBon) {
        if (!key.isEmpty()) {

            switch (key) {
                case "price":
                    textPrice.setText(String.valueOf(priceAndBon));
                    break;
                case "cashBonus":
                    textCashBonuse.setText(String.valueOf(priceAndBon));
                    break;
                case "yupBonus":
                    textYupBonus.setText(String.valueOf(priceAndBon));
            }

        }
    }

    public void startScientificIdAndName(int id, String name) {
        scientificId = id;
        textMyOrderScientificNameEn.setText(name);
    }

    public void startGroupIdAndName(int proxyId, String gruopName) {
        this.proxyId = proxyId;
        textGroup.setText(gruopName);
    }

    /**
     * The checks run in a fixed order, and the first failure stops the save. First come the group
     * and at least one name, then each name with bounds 2 and 200, then pack and unit with bounds
     * 1 and 150, then the price and bonus lengths. Only then does the mode key choose between add
     * and update.
     */
    private void checkDataMyOrder() {
        if (checkNameEnAndArAndProxyId()) {
            if (checkApp.texIsEmpty(editDrugNameEn.getText().toString().trim(), 2, 200, R.string.text_en_short, R.string.text_en_long)) {
                if (checkApp.texIsEmpty(editDrugNameAr.getText().toString().trim(), 2, 200, R.string.text_ar_short, R.string.text_ar_long)) {
                    if (checkApp.texIsEmpty(editPack.getText().toString().trim(), 1, 150, R.string.text_pack_short, R.string.text_pack_long)) {
                        if (checkApp.texIsEmpty(editUnit.getText().toString().trim(), 1, 150, R.string.text_uint_short, R.string.text_uint_long)) {
                            if (checkPriceAndBon()) {
                                if (keyModel.equals("addNewAfterByListAll") || keyModel.equals("addNewAfterByListGroup")) {
                                    setNowInfoDataNew();
                                } else if (keyModel.equals("updateAfterByListAll") || keyModel.equals("updateAfterByListGroup")) {
                                    setUpdateDrugNow();

                                } else {
                                    interfaceMyOrder.onMyOrder(new ModelOrderAll("FAILE"));
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    private void setNowInfoDataNew() {
        // The ModStr arguments follow the name1 to name8 order used by the update loaders
        // (English, Arabic, pack, unit, price, cash bonus, other bonus, scientific name); the add
        // record's ModInt carries only the scientific and group ids, with no row id.
        interfaceMyOrder.onMyOrder(new ModelOrderAll(
                keyModel,
                new ModInt(numAddOnlyScId(scientificId), proxyId),
                new ModStr(
                        editDrugNameEn.getText().toString().trim(),
                        editDrugNameAr.getText().toString().trim(),
                        editPack.getText().toString().trim(),
                        editUnit.getText().toString().trim(),
                        priceBon(textPrice.getText().toString().trim()),
                        priceBon(textCashBonuse.getText().toString().trim()),
                        priceBon(textYupBonus.getText().toString().trim()),
                        checkNameScientific(scientificId)
                )
        ));
    }

    private void setUpdateDrugNow() {
        // An update needs a positive row id; the add modes leave id at 0, so numUpId sends "FAILE"
        // instead. This ModInt leads with the row id, unlike the add record.
        if (numUpId(id)) {
            interfaceMyOrder.onMyOrder(new ModelOrderAll(keyModel,
                    new ModInt(id, numAddOnlyScId(scientificId), proxyId),
                    new ModStr(
                            editDrugNameEn.getText().toString().trim(),
                            editDrugNameAr.getText().toString().trim(),
                            editPack.getText().toString().trim(),
                            editUnit.getText().toString().trim(),
                            priceBon(textPrice.getText().toString().trim()),
                            priceBon(textCashBonuse.getText().toString().trim()),
                            priceBon(textYupBonus.getText().toString().trim()),
                            checkNameScientific(scientificId)
                    )));
        }
    }

    private boolean checkNameEnAndArAndProxyId() {
        if (proxyId == 0) {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.slecte_name_group));
            return false;
        } else {
            // This check fails only when both names are empty; a single filled name passes here,
            // and each name is still judged by the length checks that follow.
            if (editDrugNameEn.getText().toString().trim().isEmpty() && editDrugNameAr.getText().toString().trim().isEmpty()) {
                SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.name_ar_en_empty));
                return false;
            } else {
                return true;
            }
        }

    }

    private boolean checkPriceAndBon() {
        // More than 10 characters is rejected: "12345678901" (11) fails, while "2147483647" (10)
        // passes.
        if (textPrice.getText().toString().trim().length() > 10) {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.text_price_long));
            return false;
        }
        if (textCashBonuse.getText().toString().trim().length() > 10) {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.text_cah_bon_long));
            return false;
        }
        if (textYupBonus.getText().toString().trim().length() > 10) {
            SetAllMethodApp.setMesToastLong(getActivity(), getString(R.string.text_yup_bon_long));
            return false;
        }

        return true;
    }

    /**
     * Normalises a price or bonus text: an empty string, "0" or a negative number becomes "", and
     * a positive one is kept as typed; for example "-3" gives "" and "007" gives "007".
     */
    private String priceBon(String str) {
        String priceBon = "";
        if (!str.isEmpty() && !str.equals("0")) {
            if (Integer.parseInt(str) > 0) {
                priceBon = str;
            }
        }
        return priceBon;
    }

    /**
     * Returns true only for a positive id; for 0 or below it sends "FAILE" to the host itself and
     * returns false.
     */
    private boolean numUpId(int id) {
        boolean num = false;
        if (id > 0) {
            num = true;
        } else {
            interfaceMyOrder.onMyOrder(new ModelOrderAll("FAILE"));
        }
        return num;
    }

    /**
     * Gives the fixed unclassified label for id 10 or any id of 0 or below, which matches how
     * numAddOnlyScId turns those ids into 10; for another id, such as 7, it returns the name now
     * shown in the scientific-name view.
     */
    private String checkNameScientific(int scientificIda) {
        if (scientificIda > 0) {
            if (scientificIda == 10) {
                return "غير مصنف";
            } else {
                return textMyOrderScientificNameEn.getText().toString().trim();
            }
        } else {
            return "غير مصنف";
        }

    }

    // 10 is the id of the unclassified scientific name
    private int numAddOnlyScId(int scientificIda) {
        // Example: 0 or -1 becomes 10, while 7 is returned unchanged.
        if (scientificIda > 0) {
            return scientificIda;
        } else {
            return 10;
        }
    }
}
