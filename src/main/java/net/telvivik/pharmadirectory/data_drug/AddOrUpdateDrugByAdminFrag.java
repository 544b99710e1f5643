/*
 * Lets an admin fill in, or edit, one drug record and store it in the local table that
 * DBSQLiteDrug manages. The typeKey given at construction picks both how the form is filled
 * (empty, with a proxy preset, from a row read through SetDrugSQLite, or from a row in
 * DBSQLiteDrug) and which DBSQLiteDrug write runs on save. Child picker fragments are opened in
 * this fragment's frame, and each sends its result back through onStartDataFrag or onListTab,
 * which update the shared fields and views. For scientific, proxy and production, the chosen id is
 * kept with a typeWiet key that records which of the two sources it came from, and that key is
 * saved with the row. Saving checks the text fields and the admin role, writes, reports an end key
 * to interAddUpdateSQLite and then removes this fragment.
 */
package net.telvivik.pharmadirectory.data_drug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.ModelStr;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;
import net.telvivik.pharmadirectory.model_general.ShowNumberOnlyFrag;

@SuppressWarnings("ALL")
public class AddOrUpdateDrugByAdminFrag extends Fragment {

    /**
     * Gets the close key, the end-of-save keys and any onListTab key that this class does not
     * handle itself; it is null only when the no-argument constructor was used.
     */
    private final InterAddUpdateSQLite interAddUpdateSQLite;
    /**
     * Read both when the form is filled in getDataAddOrUpdateAll and when saving in
     * setAddOrUpdateDrugFrag, so one key decides the load path and the write path together.
     */
    private final String typeKey;
    /**
     * Row or proxy id handed to the loader that typeKey selects; it is ignored for
     * "addNewNewDrug".
     */
    private final int typeId;
    /**
     * Set only by getDataUpdateDrugSQLWiet, from the loaded row's first id; on every other path
     * setEmptyDataAll leaves it at 0 before it reaches the DBSQLiteDrug write calls.
     */
    private int keyId;
    /**
     * Id of the drug being edited, or 0 for a new drug; checkDatePriceOld and checkDatePriceNew
     * only consider taking a new value when it is 0.
     */
    private int id_2;
    /**
     * Chosen scientific id; the "not set" paths store 10 here, and setTabId turns any value of 0
     * or below into 10 on save.
     */
    private int scientificId;
    private int proxyId;
    private int productionId;
    /**
     * Unit carried over from the loaded row and written back as is; setUnitFrag replaces null or
     * empty with R.string.unit.
     */
    private String strUnit;
    /**
     * Carried from column name8 of the loaded row and saved again unless checkDatePriceOld returns
     * a fresh value instead.
     */
    private String strSpare1;
    /**
     * Carried from column name10 of the loaded row; checkDatePriceNew decides whether it is saved
     * or replaced.
     */
    private String strSpare3;
    /**
     * "wietYesScientificId" when scientificId was read through DBSQLiteDrug, "wietNoScientificId"
     * when read through SetDrugSQLite or not set; the proxy and production keys below follow the
     * same rule.
     */
    private String typeWietScientificId;
    private String typeWietProxyId;
    private String typeWietProductionId;

    /**
     * Price and bonus block: shown for new drugs and for DBSQLiteDrug edits, hidden for updates of
     * a row read through SetDrugSQLite.
     */
    private LinearLayout linearAddNewDrugPriceBon;
    private EditText editNameEnDrug, editNameArDrug, editPackDrug;
    private TextView textProxyNameEnDrug, textProxyNameArDrug;
    private TextView textScientificNameEnDrug, textScientificNameArDrug;
    private TextView textProductionEnDrug, textProductionArDrug;
    private TextView textPriceDrug, textNewPriceDrug, textCashBonusDrug, textYupBonusDrug;

    /**
     * A Fragment needs a public no-argument constructor so the system can re-create it; this one
     * leaves the callback and key null, and onViewCreated then removes the fragment.
     */
    public AddOrUpdateDrugByAdminFrag() {
        this(null, null, 0);
    }

    /**
     * Package-private, so only code in this package can pass the callback, key and id the form
     * needs.
     */
    AddOrUpdateDrugByAdminFrag(InterAddUpdateSQLite interAddUpdateSQLite, String typeKey, int typeId) {
        this.interAddUpdateSQLite = interAddUpdateSQLite;
        this.typeKey = typeKey;
        this.typeId = typeId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates without attaching (false), because the fragment manager adds the returned view
        // to the parent itself.
        return inflater.inflate(R.layout.add_or_update_drug_by_admin_frag, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootViewStatic, Bundle savedInstanceState) {
        super.onViewCreated(rootViewStatic, savedInstanceState);
        // re-created by the system without its callback or key
        if (interAddUpdateSQLite == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        // data drug
        editNameEnDrug = rootViewStatic.findViewById(R.id.editNameEnDrugByAdminOnlyId);
        editNameArDrug = rootViewStatic.findViewById(R.id.editNameArDrugByAdminOnlyId);
        LinearLayout linearSelectedFormDrug = rootViewStatic.findViewById(R.id.linearSelectedFormDrugByAdminOnlyId);
        // price
        textPriceDrug = rootViewStatic.findViewById(R.id.textPriceDrugByAdminOnlyId);
        textNewPriceDrug = rootViewStatic.findViewById(R.id.textNewPriceDrugByAdminOnlyId);
        textCashBonusDrug = rootViewStatic.findViewById(R.id.textCashBonusDrugByAdminOnlyId);
        textYupBonusDrug = rootViewStatic.findViewById(R.id.textYupBonusDrugByAdminOnlyId);
        // tab pack
        editPackDrug = rootViewStatic.findViewById(R.id.editPackDrugByAdminOnlyId);
        LinearLayout linearSelectedPackDrug = rootViewStatic.findViewById(R.id.linearSelectedPackDrugByAdminOnlyId);
        // proxyId
        LinearLayout linearSelectedProxy = rootViewStatic.findViewById(R.id.linearSelectedProxyDrugByAdminOnlyId);
        textProxyNameEnDrug = rootViewStatic.findViewById(R.id.textProxyNameEnDrugByAdminOnlyId);
        textProxyNameArDrug = rootViewStatic.findViewById(R.id.textProxyNameArDrugByAdminOnlyId);
        // scientificId
        LinearLayout linearSelectedScientific = rootViewStatic.findViewById(R.id.linearSelectedScientificDrugByAdminOnlyId);
        textScientificNameEnDrug = rootViewStatic.findViewById(R.id.textScientificNameEnDrugByAdminOnlyId);
        textScientificNameArDrug = rootViewStatic.findViewById(R.id.textScientificNameArDrugByAdminOnlyId);
        // productionId
        LinearLayout linearSelectedProduction = rootViewStatic.findViewById(R.id.linearSelectedProductionDrugByAdminOnlyId);
        textProductionEnDrug = rootViewStatic.findViewById(R.id.textProductionEnDrugByAdminOnlyId);
        textProductionArDrug = rootViewStatic.findViewById(R.id.textProductionArDrugByAdminOnlyId);
        // buttons
        CardView buSaveData = rootViewStatic.findViewById(R.id.butSaevDataDrugByAdminOnlyId);
        CardView buClose = rootViewStatic.findViewById(R.id.butCloseDrugByAdminOnlyId);
        // linearAddNewDrugPriceBonId
        linearAddNewDrugPriceBon = rootViewStatic.findViewById(R.id.linearAddNewDrugPriceBonId);
        // click listeners
        linearSelectedFormDrug.setOnClickListener(view -> {
            setLinearSelectedFormDrug();
        });
        linearSelectedPackDrug.setOnClickListener(view -> {
            setLinearSelectedPackDrug();
        });
        // price
        textPriceDrug.setOnClickListener(view -> {
            setPriceDrugOld();
        });
        textNewPriceDrug.setOnClickListener(view -> {
            setPriceDrugNew();
        });
        textCashBonusDrug.setOnClickListener(view -> {
            setCashBonusDrug();
        });
        textYupBonusDrug.setOnClickListener(view -> {
            setYupBonusDrug();
        });

        linearSelectedScientific.setOnClickListener(view -> {
            setLinearSelectedScientificDrug();
        });
        linearSelectedProxy.setOnClickListener(view -> {
            setLinearSelectedProxyDrug();
        });
        linearSelectedProduction.setOnClickListener(view -> {
            setLinearSelectedProductionDrug();
        });
        // click butSaveData
        buSaveData.setOnClickListener(view -> {
            butSaevDataDrug();
        });
        // close
        buClose.setOnClickListener(view -> {
            // Tells the host that the form was dismissed without saving before the fragment
            // removes itself.
            interAddUpdateSQLite.onAddUpdate("setCloseFragDrug", 0, 0);
            setRemoveFrag();
        });
        // get data add new drug proxy, update drug sqlite
        getDataAddOrUpdateAll(typeKey, typeId);


    }

    /**
     * Resets every id and text to the state of an empty form, with the type keys set to the "No"
     * values and the ids set to 0; the "No" keys and 0 ids are what the fallbacks on save expect.
     */
    private void setEmptyDataAll() {

        keyId = 0;
        id_2 = 0;
        scientificId = 0;
        proxyId = 0;
        productionId = 0;
        strUnit = "";
        strSpare1 = "";
        strSpare3 = "";
        typeWietScientificId = "wietNoScientificId";
        typeWietProxyId = "wietNoProxyId";
        typeWietProductionId = "wietNoProductionId";

        editNameEnDrug.setText("");
        editNameArDrug.setText("");
        editPackDrug.setText("");
        textPriceDrug.setText("");
        textNewPriceDrug.setText("");
        textCashBonusDrug.setText("");
        textYupBonusDrug.setText("");

        textScientificNameEnDrug.setText("");
        textScientificNameArDrug.setText("");
        textProxyNameArDrug.setText("");
        textProxyNameEnDrug.setText("");
        textProductionEnDrug.setText("");
        textProductionArDrug.setText("");
    }

    /**
     * Chooses how the form is first filled. The four add or update keys reset the form first, but
     * the three "wietYes..." keys only load one linked row, so the other fields keep their Java
     * defaults (0 and null) and the price block keeps its layout visibility; the null-tolerant
     * helpers used on save cover those nulls. An unknown key leaves the form untouched.
     */
    private void getDataAddOrUpdateAll(String type, int id) {
        if (CheckAllApp.checkBooStr(type)) {
            switch (type) {
                case "addNewNewDrug":
                    setEmptyDataAll();
                    // A brand-new drug shows the price and bonus block so an initial price can be
                    // entered.
                    linearAddNewDrugPriceBon.setVisibility(View.VISIBLE);
                    break;
                case "addNewDrugByProxy":
                    getDataAddNewDrugByProxy(id);
                    break;
                case "updateDrugOfSQLApp":
                    getDataUpdateDrugSQLApp(id);
                    break;
                case "updateDrugOfSQLWiet":
                    getDataUpdateDrugSQLWiet(id);
                    break;
                case "wietYesScientificId":
                    setDataScientificWiet(type, id);
                    break;
                case "wietYesProxyId":
                    setDataProxyWiet(type, id);
                    break;
                case "wietYesProductionId":
                    setDataProductionWiet(type, id);
                    break;
            }
        }
    }

    /**
     * Starts an empty new-drug form with only the proxy filled in, read through SetDrugSQLite.
     */
    private void getDataAddNewDrugByProxy(int proxyId) {
        setEmptyDataAll();
        linearAddNewDrugPriceBon.setVisibility(View.VISIBLE);
        if (proxyId > 0) {
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataProxyById(getActivity(), proxyId);
            // The row is accepted only when its own id equals the one asked for, so a null or
            // mismatched result leaves proxyId at 0 and the proxy texts empty.
            if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == proxyId) {
                this.proxyId = modelDataDrug.getModDaInt().getId1();
                textProxyNameArDrug.setText(modelDataDrug.getModDaStr().getName1());
                textProxyNameEnDrug.setText(modelDataDrug.getModDaStr().getName2());
            }
        } else {
            textProxyNameArDrug.setText("");
            textProxyNameEnDrug.setText("");
        }
    }

    /**
     * Fills the form from a drug read through SetDrugSQLite.setQuickDrugByIdAdminOnly; id2, id3
     * and id4 of that row are the scientific, proxy and production ids, and each is looked up only
     * when positive.
     */
    private void getDataUpdateDrugSQLApp(int id) {
        setEmptyDataAll();
        // Prices are hidden on this path, so the saved price texts are the ones loaded from the
        // row.
        linearAddNewDrugPriceBon.setVisibility(View.GONE);

        if (id > 0) {
            ModelDataDrug modelDataDrug = SetDrugSQLite.setQuickDrugByIdAdminOnly(getActivity(), id);
            if (modelDataDrug != null && modelDataDrug.getModDaInt().getId1() == id) {
                // Marks the form as an edit of an existing drug; a non-zero id_2 makes the price
                // checks keep strSpare1 and strSpare3.
                this.id_2 = id;
                if (modelDataDrug.getModDaInt().getId2() > 0) {
                    setDataScientificApp(modelDataDrug.getModDaInt().getId2());
                }
                if (modelDataDrug.getModDaInt().getId3() > 0) {
                    setDataProxyApp(modelDataDrug.getModDaInt().getId3());
                }
                if (modelDataDrug.getModDaInt().getId4() > 0) {
                    setDataProductionApp(modelDataDrug.getModDaInt().getId4());
                }
                // Column map used by both update loaders: name1 English name, name2 Arabic name,
                // name3 pack, name4 unit, name5 price, name9 new price, name6 cash bonus, name7
                // yup bonus, name8 and name10 the spare values.
                editNameEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                editNameArDrug.setText(modelDataDrug.getModDaStr().getName2());
                editPackDrug.setText(modelDataDrug.getModDaStr().getName3());
                strUnit = modelDataDrug.getModDaStr().getName4();

                textPriceDrug.setText(modelDataDrug.getModDaStr().getName5());
                textNewPriceDrug.setText(modelDataDrug.getModDaStr().getName9());

                textCashBonusDrug.setText(modelDataDrug.getModDaStr().getName6());
                textYupBonusDrug.setText(modelDataDrug.getModDaStr().getName7());
                strSpare1 = modelDataDrug.getModDaStr().getName8();
                strSpare3 = modelDataDrug.getModDaStr().getName10();
            }
        }
    }

    /**
     * Fills the form from a row of DBSQLiteDrug.setAddUpdateDrugOnly, where id1 is the row key,
     * id2 the drug id, id3 to id5 the scientific, proxy and production ids, and name11 to name13
     * the matching type keys.
     */
    private void getDataUpdateDrugSQLWiet(int id) {
        setEmptyDataAll();
        linearAddNewDrugPriceBon.setVisibility(View.VISIBLE);

        if (id > 0) {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
            ModelDataDrug modelDataDrug = dbSQLiteDrug.setAddUpdateDrugOnly(id);
            if (id == modelDataDrug.getModDaInt().getId1()) {
                keyId = modelDataDrug.getModDaInt().getId1();
                this.id_2 = modelDataDrug.getModDaInt().getId2();
                // Scientific
                if (modelDataDrug.getModDaInt().getId3() > 0) {
                    if (modelDataDrug.getModDaStr().getName11().equals("wietYesScientificId")) {
                        setDataScientificWiet(modelDataDrug.getModDaStr().getName11(), modelDataDrug.getModDaInt().getId3());
                    } else if (modelDataDrug.getModDaStr().getName11().equals("wietNoScientificId")) {
                        setDataScientificApp(modelDataDrug.getModDaInt().getId3());
                    } else {
                        setDataScientificApp(10);
                    }
                } else {
                    setDataScientificApp(10);
                }
                // proxy
                if (modelDataDrug.getModDaInt().getId4() > 0) {
                    if (modelDataDrug.getModDaStr().getName12().equals("wietYesProxyId")) {
                        setDataProxyWiet(modelDataDrug.getModDaStr().getName12(), modelDataDrug.getModDaInt().getId4());
                    } else if (modelDataDrug.getModDaStr().getName12().equals("wietNoProxyId")) {
                        setDataProxyApp(modelDataDrug.getModDaInt().getId4());
                    } else {
                        setDataProxyApp(10);
                    }
                } else {
                    setDataProxyApp(10);
                }
                // productionId
                if (modelDataDrug.getModDaInt().getId5() > 0) {
                    if (modelDataDrug.getModDaStr().getName13().equals("wietYesProductionId")) {
                        setDataProductionWiet(modelDataDrug.getModDaStr().getName13(), modelDataDrug.getModDaInt().getId5());
                    } else if (modelDataDrug.getModDaStr().getName13().equals("wietNoProductionId")) {
                        setDataProductionApp(modelDataDrug.getModDaInt().getId5());
                    } else {
                        setDataProductionApp(10);
                    }
                } else {
                    setDataProductionApp(10);
                }

                editNameEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                editNameArDrug.setText(modelDataDrug.getModDaStr().getName2());
                editPackDrug.setText(modelDataDrug.getModDaStr().getName3());
                strUnit = modelDataDrug.getModDaStr().getName4();

                textPriceDrug.setText(modelDataDrug.getModDaStr().getName5());
                textNewPriceDrug.setText(modelDataDrug.getModDaStr().getName9());

                textCashBonusDrug.setText(modelDataDrug.getModDaStr().getName6());
                textYupBonusDrug.setText(modelDataDrug.getModDaStr().getName7());
                strSpare1 = modelDataDrug.getModDaStr().getName8();
                strSpare3 = modelDataDrug.getModDaStr().getName10();
                // scientific, proxy, production source types
                typeWietScientificId = modelDataDrug.getModDaStr().getName11();
                typeWietProxyId = modelDataDrug.getModDaStr().getName12();
                typeWietProductionId = modelDataDrug.getModDaStr().getName13();
            }
            // The helper is closed after the lookups because each setData...Wiet call opens its
            // own DBSQLiteDrug.
            dbSQLiteDrug.dbDrug.close();
        }
    }

    /**
     * Reads one scientific row through DBSQLiteDrug and shows it; a null or id-mismatched result
     * stores 10 with the "No" key, and the name texts are not changed on that path. Its own helper
     * is opened and closed here.
     */
    private void setDataScientificWiet(String type, int scientificId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug = dbSQLiteDrug.setScientificOnly(scientificId);
        if (modelDataDrug != null) {
            if (modelDataDrug.getModDaInt().getId1() == scientificId) {
                this.scientificId = modelDataDrug.getModDaInt().getId1();
                textScientificNameEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                textScientificNameArDrug.setText(modelDataDrug.getModDaStr().getName2());
                typeWietScientificId = type;
            } else {
                this.scientificId = 10;
                typeWietScientificId = "wietNoScientificId";
            }
        } else {
            this.scientificId = 10;
            typeWietScientificId = "wietNoScientificId";
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Same rule as setDataScientificWiet for a proxy row; note that name1 goes into the Arabic
     * text and name2 into the English one.
     */
    private void setDataProxyWiet(String type, int proxyId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug = dbSQLiteDrug.setProxyOnly(proxyId);
        if (modelDataDrug != null) {
            if (modelDataDrug.getModDaInt().getId1() == proxyId) {
                this.proxyId = modelDataDrug.getModDaInt().getId1();
                textProxyNameArDrug.setText(modelDataDrug.getModDaStr().getName1());
                textProxyNameEnDrug.setText(modelDataDrug.getModDaStr().getName2());
                typeWietProxyId = type;
            } else {
                this.proxyId = 10;
                typeWietProxyId = "wietNoProxyId";
            }
        } else {
            this.proxyId = 10;
            typeWietProxyId = "wietNoProxyId";
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Same rule as setDataScientificWiet for a production row, read through setCompanyOnly.
     */
    private void setDataProductionWiet(String type, int productionId) {
        DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
        ModelDataDrug modelDataDrug = dbSQLiteDrug.setCompanyOnly(productionId);
        if (modelDataDrug != null) {
            if (modelDataDrug.getModDaInt().getId1() == productionId) {
                this.productionId = modelDataDrug.getModDaInt().getId1();
                textProductionEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                textProductionArDrug.setText(modelDataDrug.getModDaStr().getName2());
                typeWietProductionId = type;
            } else {
                this.productionId = 10;
                typeWietProductionId = "wietNoProductionId";
            }
        } else {
            this.productionId = 10;
            typeWietProductionId = "wietNoProductionId";
        }
        dbSQLiteDrug.dbDrug.close();
    }

    /**
     * Reads a scientific row through SetDrugSQLite. Ids of 0 or below, and the value 10 itself,
     * skip the lookup and go straight to setNotDataScientificApp; for example 10 shows the "not
     * set" name, while 37 is looked up and kept only if the row's id1 is 37.
     */
    private void setDataScientificApp(int scientificId) {
        if (scientificId > 0 && scientificId != 10) {
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataScientificById(getActivity(), scientificId);
            if (modelDataDrug != null) {
                if (modelDataDrug.getModDaInt().getId1() == scientificId) {
                    this.scientificId = modelDataDrug.getModDaInt().getId1();
                    textScientificNameEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                    textScientificNameArDrug.setText(modelDataDrug.getModDaStr().getName2());
                    // A row found through SetDrugSQLite is always marked with the "No" key, so a
                    // save records where the id came from.
                    typeWietScientificId = "wietNoScientificId";
                } else {
                    setNotDataScientificApp();
                }
            } else {
                setNotDataScientificApp();
            }
        } else {
            setNotDataScientificApp();
        }
    }

    /**
     * Same rule as setDataScientificApp for a proxy, with name1 in the Arabic text as in the other
     * proxy loaders.
     */
    private void setDataProxyApp(int proxyId) {
        if (proxyId > 0 && proxyId != 10) {
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataProxyById(getActivity(), proxyId);
            if (modelDataDrug != null) {
                if (modelDataDrug.getModDaInt().getId1() == proxyId) {
                    this.proxyId = modelDataDrug.getModDaInt().getId1();
                    textProxyNameArDrug.setText(modelDataDrug.getModDaStr().getName1());
                    textProxyNameEnDrug.setText(modelDataDrug.getModDaStr().getName2());
                    typeWietProxyId = "wietNoProxyId";
                } else {
                    setNotDataProxyApp();
                }
            } else {
                setNotDataProxyApp();
            }
        } else {
            setNotDataProxyApp();
        }
    }

    /**
     * Same rule as setDataScientificApp for a production row, read through
     * setModelDataCompanyById.
     */
    private void setDataProductionApp(int productionId) {
        if (productionId > 0 && productionId != 10) {
            ModelDataDrug modelDataDrug = SetDrugSQLite.setModelDataCompanyById(getActivity(), productionId);
            if (modelDataDrug != null) {
                if (modelDataDrug.getModDaInt().getId1() == productionId) {
                    this.productionId = modelDataDrug.getModDaInt().getId1();
                    textProductionEnDrug.setText(modelDataDrug.getModDaStr().getName1());
                    textProductionArDrug.setText(modelDataDrug.getModDaStr().getName2());
                    typeWietProductionId = "wietNoProductionId";
                } else {
                    setNotDataProductionApp();
                }
            } else {
                setNotDataProductionApp();
            }
        } else {
            setNotDataProductionApp();
        }
    }


    /**
     * Puts the scientific part in the "not set" state: id 10, the show_not_name text in both
     * languages, and the "No" key. setDataScientificApp treats 10 the same as "not set", so this
     * state loads back the same way.
     */
    private void setNotDataScientificApp() {
        this.scientificId = 10;
        textScientificNameEnDrug.setText(getString(R.string.show_not_name));
        textScientificNameArDrug.setText(getString(R.string.show_not_name));
        typeWietScientificId = "wietNoScientificId";
    }

    private void setNotDataProxyApp() {
        this.proxyId = 10;
        textProxyNameArDrug.setText(getString(R.string.show_not_name));
        textProxyNameEnDrug.setText(getString(R.string.show_not_name));
        typeWietProxyId = "wietNoProxyId";
    }

    private void setNotDataProductionApp() {
        this.productionId = 10;
        textProductionEnDrug.setText(getString(R.string.show_not_name));
        textProductionArDrug.setText(getString(R.string.show_not_name));
        typeWietProductionId = "wietNoProductionId";
    }

    /**
     * Opens the drug-form list read by SetReadRowJsonFile.listFromDrug; the picked form reaches
     * onStartDataFrag under "startSetForumDrug".
     */
    private void setLinearSelectedFormDrug() {
        SearchGeneralFrag searchGeneralFrag = new SearchGeneralFrag(this::onStartDataFrag,
                new ModelData("startSetForumDrug", 2, 2, true, true, false),
                SetReadRowJsonFile.listFromDrug(getActivity()));
        getByFragment(searchGeneralFrag);
    }

    /**
     * Opens the pack list by the name "listPackDrug"; the chosen text is written into the pack
     * field.
     */
    private void setLinearSelectedPackDrug() {
        SearchGeneralRunFrag searchGeneralRunFrag = new SearchGeneralRunFrag(this::onStartDataFrag,
                new ModelData("startSetPackDrug", 1, 1, false, true, false),
                "listPackDrug", 0);
        getByFragment(searchGeneralRunFrag);
    }

    /**
     * The "startSetScientificDrug" result either loads the picked row or, when nothing was picked,
     * asks whether to choose from the DBSQLiteDrug table.
     */
    private void setLinearSelectedScientificDrug() {
        SearchGeneralRunFrag searchGeneralRunFrag = new SearchGeneralRunFrag(this::onStartDataFrag,
                new ModelData("startSetScientificDrug", 2, 4, true, true, true),
                "listScientificAllOtherTen", 0);
        getByFragment(searchGeneralRunFrag);
    }

    /**
     * The "startSetProxyDrug" result is handled like the scientific one.
     */
    private void setLinearSelectedProxyDrug() {
        SearchGeneralRunFrag searchGeneralRunFrag = new SearchGeneralRunFrag(this::onStartDataFrag,
                new ModelData("startSetProxyDrug", 2, 2, true, true, true),
                "setListProxyAllOtherTen", 0);
        getByFragment(searchGeneralRunFrag);
    }

    /**
     * The "startSetProductionDrug" result is handled like the scientific one.
     */
    private void setLinearSelectedProductionDrug() {
        SearchGeneralRunFrag searchGeneralRunFrag = new SearchGeneralRunFrag(this::onStartDataFrag,
                new ModelData("startSetProductionDrug", 4, 4, true, true, true),
                "listCompanyAllOtherTen", 0);
        getByFragment(searchGeneralRunFrag);
    }

    // price
    private void setPriceDrugOld() {
        // Opens a number entry; the entered value comes back as getModelInt().getId1() under
        // "startSetPriceDrug".
        ShowNumberOnlyFrag showNumberOnlyFrag = new ShowNumberOnlyFrag(this::onStartDataFrag,
                new ModelGeneral("startSetPriceDrug", new ModelStr("notIdNotPosition")));
        getByFragment(showNumberOnlyFrag);
    }

    private void setPriceDrugNew() {
        // Same number entry for the new price, handled by getNewPrice.
        ShowNumberOnlyFrag showNumberOnlyFrag = new ShowNumberOnlyFrag(this::onStartDataFrag,
                new ModelGeneral("startSetNewPriceDrug", new ModelStr("notIdNotPosition")));
        getByFragment(showNumberOnlyFrag);
    }

    private void setCashBonusDrug() {
        // Same number entry for the cash bonus, handled by getCashBonus.
        ShowNumberOnlyFrag showNumberOnlyFrag = new ShowNumberOnlyFrag(this::onStartDataFrag,
                new ModelGeneral("startSetCashBonusDrug", new ModelStr("notIdNotPosition")));
        getByFragment(showNumberOnlyFrag);
    }

    private void setYupBonusDrug() {
        // Same number entry for the yup bonus, handled by getYupBonus.
        ShowNumberOnlyFrag showNumberOnlyFrag = new ShowNumberOnlyFrag(this::onStartDataFrag,
                new ModelGeneral("startSetYupBonusDrug", new ModelStr("notIdNotPosition")));
        getByFragment(showNumberOnlyFrag);
    }

    /**
     * Combines the picked form names with the typed drug names, each through
     * CheckAllApp.strCheckTotStr, and writes the result back into the same field. The names are
     * tidied first so the checks see trimmed text. A name field that is blank is left as is, and
     * if both are blank a toast asks for a name first.
     */
    private void getFormDrugEnAr(String nameEn, String nameAr) {
        // chek data name en , ar
        chcekDeleteSpaceNameDrug();
        if (!CheckAllApp.checkBooStr(editNameEnDrug.getText().toString().trim()) &&
                !CheckAllApp.checkBooStr(editNameArDrug.getText().toString().trim())) {

            CheckAllApp.setMesToastLong(getActivity(), R.string.info_name_ar_en_fires);
        } else {
            if (CheckAllApp.checkBooStr(editNameEnDrug.getText().toString().trim())) {
                String nameEnForm = CheckAllApp.strCheckTotStr(editNameEnDrug.getText().toString().trim(), nameEn);
                editNameEnDrug.setText(nameEnForm);
            }
            if (CheckAllApp.checkBooStr(editNameArDrug.getText().toString().trim())) {
                String nameArForm = CheckAllApp.strCheckTotStr(editNameArDrug.getText().toString().trim(), nameAr);
                editNameArDrug.setText(nameArForm);
            }
        }
    }

    /**
     * Replaces, not appends, the pack text with the picked value.
     */
    private void getDataPackDrug(String packDrug) {
        editPackDrug.setText(packDrug);
    }

    /**
     * One callback for every picker opened by this fragment; the key string sent with each picker
     * picks the case. A null model, an unknown key or a key that fails checkBooStr is ignored.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            if (CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
                switch (modelGeneral.getKeyModel()) {
                    case "startSetForumDrug":
                        // "setNotData" in name1 marks a picker that returned nothing, and the form
                        // is then left unchanged.
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            getFormDrugEnAr(modelGeneral.getModelStr().getName1(), modelGeneral.getModelStr().getName2());
                        }
                        break;
                    case "startSetProductionDrug":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            // A picked row with an id of 0 or below is ignored, so the current
                            // production stays.
                            if (modelGeneral.getModelInt().getId1() > 0) {
                                setDataProductionApp(modelGeneral.getModelInt().getId1());
                            }
                        } else {
                            // Nothing was picked from the app list, so the admin is asked whether
                            // to choose from the DBSQLiteDrug production table.
                            setSelectRowTabWiet("nonItemProductionId");
                        }
                        break;
                    case "startSetScientificDrug":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            if (modelGeneral.getModelInt().getId1() > 0) {
                                setDataScientificApp(modelGeneral.getModelInt().getId1());
                            }
                        } else {
                            setSelectRowTabWiet("nonItemScientificId");
                        }
                        break;
                    case "startSetPriceDrug":
                        // Numbers arrive as ints; the get... helpers below turn them into text.
                        getPrice(modelGeneral.getModelInt().getId1());
                        break;
                    case "startSetNewPriceDrug":
                        getNewPrice(modelGeneral.getModelInt().getId1());
                        break;
                    case "startSetCashBonusDrug":
                        getCashBonus(modelGeneral.getModelInt().getId1());
                        break;
                    case "startSetYupBonusDrug":
                        getYupBonus(modelGeneral.getModelInt().getId1());
                        break;
                    case "startSetProxyDrug":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            if (modelGeneral.getModelInt().getId1() > 0) {
                                setDataProxyApp(modelGeneral.getModelInt().getId1());
                            }
                        } else {
                            setSelectRowTabWiet("nonItemProxyId");
                        }
                        break;
                    case "startSetPackDrug":
                        if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                            getDataPackDrug(modelGeneral.getModelStr().getName1());
                        }
                        break;
                }
            }
        }

    }

    /**
     * Shows a positive price as plain decimal text, for example 250 becomes "250", while 0 or a
     * negative value clears the field; the text, not a number, is what gets saved.
     */
    private void getPrice(int price) {
        if (price > 0) {
            textPriceDrug.setText(String.valueOf(price));
        } else {
            textPriceDrug.setText("");
        }
    }

    private void getNewPrice(int price) {
        if (price > 0) {
            textNewPriceDrug.setText(String.valueOf(price));
        } else {
            textNewPriceDrug.setText("");
        }
    }

    private void getCashBonus(int cashBonus) {
        if (cashBonus > 0) {
            textCashBonusDrug.setText(String.valueOf(cashBonus));
        } else {
            textCashBonusDrug.setText("");
        }
    }

    private void getYupBonus(int yubBonus) {
        if (yubBonus > 0) {
            textYupBonusDrug.setText(String.valueOf(yubBonus));
        } else {
            textYupBonusDrug.setText("");
        }
    }

    /**
     * Tidies the spaces before saving so the length checks measure the stored text.
     */
    private void butSaevDataDrug() {
        chcekDeleteSpaceNameDrug();
        setAddOrUpdateDrugFrag();
    }

    /**
     * Yes/no dialog asking whether to choose from the DBSQLiteDrug table; the answer and the same
     * item key are passed on to one of the two methods below.
     */
    private void setSelectRowTabWiet(String keyItem) {
        CheckAllApp.setShowDialog(getActivity(), check -> {
            if (check) {
                checkModelSelectItem(keyItem);
            } else {
                checkNotModelSelectItem(keyItem);
            }
        }, getString(R.string.select_db_wiet), getString(R.string.yes), getString(R.string.not_now));
    }

    /**
     * On "yes", opens the table list for the item; its pick returns through onListTab with the
     * matching "select...OfSQLWiet" key.
     */
    private void checkModelSelectItem(String keyItem) {
        if (CheckAllApp.checkBooStr(keyItem)) {
            switch (keyItem) {
                case "nonItemProductionId":
                    getByFragment(new ListTabSQLiteAllFrag(this::onListTab,
                            "selectProductionOfSQLWiet"));
                    break;
                case "nonItemScientificId":
                    getByFragment(new ListTabSQLiteAllFrag(this::onListTab,
                            "selectScientificOfSQLWiet"));
                    break;
                case "nonItemProxyId":
                    getByFragment(new ListTabSQLiteAllFrag(this::onListTab,
                            "selectProxyOfSQLWiet"));
                    break;
            }
        }
    }

    /**
     * On "no", puts the item in its "not set" state, id 10 with the "No" key.
     */
    private void checkNotModelSelectItem(String keyItem) {
        if (CheckAllApp.checkBooStr(keyItem)) {
            switch (keyItem) {
                case "nonItemProductionId":
                    setNotDataProductionApp();
                    break;
                case "nonItemScientificId":
                    setNotDataScientificApp();
                    break;
                case "nonItemProxyId":
                    setNotDataProxyApp();
                    break;
            }
        }
    }

    /**
     * Callback of ListTabSQLiteAllFrag. The three select keys load the picked row by frag_id
     * through DBSQLiteDrug with a "wietYes" key; prod_id is only used by the default case, which
     * passes every other key on to the host unchanged.
     */
    private void onListTab(String typeKey, int frag_id, int prod_id) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "selectScientificOfSQLWiet":
                    typeWietScientificId = "wietYesScientificId";
                    setDataScientificWiet("wietYesScientificId", frag_id);
                    break;
                case "selectProxyOfSQLWiet":
                    typeWietProxyId = "wietYesProxyId";
                    setDataProxyWiet("wietYesProxyId", frag_id);
                    break;
                case "selectProductionOfSQLWiet":
                    typeWietProductionId = "wietYesProductionId";
                    setDataProductionWiet("wietYesProductionId", frag_id);
                    break;
                default:
                    interAddUpdateSQLite.onAddUpdate(typeKey, frag_id, prod_id);
                    break;
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure: both names blank, the English name
     * against 2 to 200, the Arabic name against 2 to 200, the pack against 1 to 100, and then the
     * admin role. The short and long message ids go to CheckAllApp.texIsEmpty with each range, and
     * only a true result lets the next check run.
     */
    private void setAddOrUpdateDrugFrag() {
        if (editNameEnDrug.getText().toString().trim().isEmpty() && editNameArDrug.getText().toString().trim().isEmpty()) {
            CheckAllApp.setMesToastLong(getActivity(), R.string.name_ar_en_empty);
        } else {
            if (CheckAllApp.texIsEmpty(getActivity(), editNameEnDrug.getText().toString().trim(), 2, 200,
                    R.string.text_en_short, R.string.text_en_long)) {
                if (CheckAllApp.texIsEmpty(getActivity(), editNameArDrug.getText().toString().trim(), 2, 200,
                        R.string.text_ar_short, R.string.text_ar_long)) {
                    if (CheckAllApp.texIsEmpty(getActivity(), editPackDrug.getText().toString().trim(), 1, 100,
                            R.string.text_pack_short, R.string.text_pack_long)) {
                        CheckUser checkUser = new CheckUser(getActivity());
                        if (checkUser.roleAdminOver()) {
                            // add or update
                            if (CheckAllApp.checkBooStr(typeKey)) {
                                // "addNewDrugByProxy" and "updateDrugOfSQLApp" share one write,
                                // checkTabAddUpDrugBeforAddOrUpId; an unknown key writes nothing
                                // and keeps the form open.
                                switch (typeKey) {
                                    case "addNewNewDrug":
                                        addNewNewDrugInsert();
                                        break;
                                    case "addNewDrugByProxy":
                                    case "updateDrugOfSQLApp":
                                        addDrugByProxyOrUpdate();
                                        break;
                                    case "updateDrugOfSQLWiet":
                                        updateTabAddUpDrugWiet();
                                        break;
                                }
                            }
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(), R.string.not_user_permission);
                        }
                    }
                }
            }
        }
    }


    /**
     * Inserts a new row without a key: ids of 0 or below become 10 through setTabId, and null or
     * empty type keys and unit get their fallbacks. The helper is closed before the host is told,
     * so the write has finished when the end key arrives.
     */
    private void addNewNewDrugInsert() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
            dbSQLiteDrug.addTabAddUpDrugInsert(id_2, setTabId(scientificId), setTabId(proxyId), setTabId(productionId),
                    new CheckUser(getActivity()).userId(), editNameEnDrug.getText().toString().trim(),
                    editNameArDrug.getText().toString().trim(), editPackDrug.getText().toString().trim(),
                    setUnitFrag(strUnit), textPriceDrug.getText().toString().trim(),
                    textCashBonusDrug.getText().toString().trim(), textYupBonusDrug.getText().toString().trim(),
                    checkDatePriceOld(id_2), textNewPriceDrug.getText().toString().trim(),
                    checkDatePriceNew(id_2),
                    setTypeWietScientificId(typeWietScientificId),
                    setTypeWietProxyId(typeWietProxyId),
                    setTypeWietProductionId(typeWietProductionId)
            );
            dbSQLiteDrug.dbDrug.close();
            setEndAddOrUpdateDrug();
        }
    }

    /**
     * Same argument list as the insert plus keyId, which is 0 on both paths that reach here
     * because only getDataUpdateDrugSQLWiet sets it.
     */
    private void addDrugByProxyOrUpdate() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
            dbSQLiteDrug.checkTabAddUpDrugBeforAddOrUpId(keyId, id_2, setTabId(scientificId), setTabId(proxyId), setTabId(productionId),
                    new CheckUser(getActivity()).userId(), editNameEnDrug.getText().toString().trim(),
                    editNameArDrug.getText().toString().trim(), editPackDrug.getText().toString().trim(),
                    setUnitFrag(strUnit), textPriceDrug.getText().toString().trim(),
                    textCashBonusDrug.getText().toString().trim(), textYupBonusDrug.getText().toString().trim(),
                    checkDatePriceOld(id_2), textNewPriceDrug.getText().toString().trim(),
                    checkDatePriceNew(id_2),
                    setTypeWietScientificId(typeWietScientificId),
                    setTypeWietProxyId(typeWietProxyId),
                    setTypeWietProductionId(typeWietProductionId)
            );
            dbSQLiteDrug.dbDrug.close();
            setEndAddOrUpdateDrug();
        }
    }

    /**
     * Updates the DBSQLiteDrug row whose key was loaded into keyId, with the same argument list as
     * the other writes.
     */
    private void updateTabAddUpDrugWiet() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            DBSQLiteDrug dbSQLiteDrug = new DBSQLiteDrug(getActivity());
            dbSQLiteDrug.updateTabAddUpDrug(keyId, id_2, setTabId(scientificId), setTabId(proxyId), setTabId(productionId),
                    new CheckUser(getActivity()).userId(), editNameEnDrug.getText().toString().trim(),
                    editNameArDrug.getText().toString().trim(), editPackDrug.getText().toString().trim(),
                    setUnitFrag(strUnit), textPriceDrug.getText().toString().trim(),
                    textCashBonusDrug.getText().toString().trim(), textYupBonusDrug.getText().toString().trim(),
                    checkDatePriceOld(id_2), textNewPriceDrug.getText().toString().trim(),
                    checkDatePriceNew(id_2),
                    setTypeWietScientificId(typeWietScientificId),
                    setTypeWietProxyId(typeWietProxyId),
                    setTypeWietProductionId(typeWietProductionId)
            );
            dbSQLiteDrug.dbDrug.close();
            setEndAddOrUpdateDrug();
        }
    }

    /**
     * Sends the end key that matches typeKey, for example "updateDrugOfSQLWiet" gives
     * "endUpdateDrugOfSQLWiet", and then removes this fragment; an unknown key sends nothing and
     * keeps the form.
     */
    private void setEndAddOrUpdateDrug() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "addNewNewDrug":
                    interAddUpdateSQLite.onAddUpdate("endAddNewNewDrug", 0, 0);
                    setRemoveFrag();
                    break;
                case "addNewDrugByProxy":
                    interAddUpdateSQLite.onAddUpdate("endAddNewDrugByProxy", 0, 0);
                    setRemoveFrag();
                    break;
                case "updateDrugOfSQLApp":
                    interAddUpdateSQLite.onAddUpdate("endUpdateDrugOfSQLApp", 0, 0);
                    setRemoveFrag();
                    break;
                case "updateDrugOfSQLWiet":
                    interAddUpdateSQLite.onAddUpdate("endUpdateDrugOfSQLWiet", 0, 0);
                    setRemoveFrag();
                    break;
            }
        }
    }

    /**
     * Trims the three text fields and then shrinks runs of spaces in four passes, five, four,
     * three and two spaces each becoming one. For example seven spaces become three after the
     * first pass and one after the three-space pass, and nine spaces become five, then two, then
     * one.
     */
    private void chcekDeleteSpaceNameDrug() {
        editNameEnDrug.setText(editNameEnDrug.getText().toString().trim());
        editNameArDrug.setText(editNameArDrug.getText().toString().trim());
        editPackDrug.setText(editPackDrug.getText().toString().trim());

        editNameEnDrug.setText(editNameEnDrug.getText().toString().replaceAll(" {5}", " ").trim());
        editNameArDrug.setText(editNameArDrug.getText().toString().replaceAll(" {5}", " ").trim());
        editPackDrug.setText(editPackDrug.getText().toString().replaceAll(" {5}", " ").trim());

        editNameEnDrug.setText(editNameEnDrug.getText().toString().replaceAll(" {4}", " ").trim());
        editNameArDrug.setText(editNameArDrug.getText().toString().replaceAll(" {4}", " ").trim());
        editPackDrug.setText(editPackDrug.getText().toString().replaceAll(" {4}", " ").trim());

        editNameEnDrug.setText(editNameEnDrug.getText().toString().replaceAll(" {3}", " ").trim());
        editNameArDrug.setText(editNameArDrug.getText().toString().replaceAll(" {3}", " ").trim());
        editPackDrug.setText(editPackDrug.getText().toString().replaceAll(" {3}", " ").trim());

        editNameEnDrug.setText(editNameEnDrug.getText().toString().replaceAll(" {2}", " ").trim());
        editNameArDrug.setText(editNameArDrug.getText().toString().replaceAll(" {2}", " ").trim());
        editPackDrug.setText(editPackDrug.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * Falls back to the "No" key for null or empty, which covers forms filled by a "wietYes..."
     * load that never ran setEmptyDataAll.
     */
    private String setTypeWietScientificId(String wiet) {
        if (wiet != null && !wiet.isEmpty()) {
            return wiet;
        } else {
            return "wietNoScientificId";
        }
    }

    private String setTypeWietProxyId(String wiet) {
        if (wiet != null && !wiet.isEmpty()) {
            return wiet;
        } else {
            return "wietNoProxyId";
        }
    }

    private String setTypeWietProductionId(String wiet) {
        if (wiet != null && !wiet.isEmpty()) {
            return wiet;
        } else {
            return "wietNoProductionId";
        }
    }

    /**
     * For a new drug (id 0), returns CheckAllApp.setDateFore() when the price, cash bonus or yup
     * bonus text passes checkBooStr, and otherwise the loaded strSpare1. For an existing drug,
     * strSpare1 is always returned, so its value is saved again unchanged.
     */
    private String checkDatePriceOld(int id) {
        if (id == 0) {
            if (CheckAllApp.checkBooStr(textPriceDrug.getText().toString().trim()) ||
                    CheckAllApp.checkBooStr(textCashBonusDrug.getText().toString().trim()) ||
                    CheckAllApp.checkBooStr(textYupBonusDrug.getText().toString().trim())) {
                return CheckAllApp.setDateFore();
            } else {
                return strSpare1;
            }
        } else {
            return strSpare1;
        }
    }

    /**
     * Same rule as checkDatePriceOld, but checked against the new price and the two bonus texts,
     * with strSpare3 as the kept value.
     */
    private String checkDatePriceNew(int id) {
        if (id == 0) {
            if (CheckAllApp.checkBooStr(textNewPriceDrug.getText().toString().trim()) ||
                    CheckAllApp.checkBooStr(textCashBonusDrug.getText().toString().trim()) ||
                    CheckAllApp.checkBooStr(textYupBonusDrug.getText().toString().trim())) {
                return CheckAllApp.setDateFore();
            } else {
                return strSpare3;
            }
        } else {
            return strSpare3;
        }
    }

    /**
     * Returns the loaded unit, or the R.string.unit text when none was loaded, such as on a new
     * drug where setEmptyDataAll set it to "".
     */
    private String setUnitFrag(String unit) {
        if (unit != null && !unit.isEmpty()) {
            return unit;
        } else {
            return getString(R.string.unit);
        }
    }

    /**
     * Removes this fragment from the manager that holds it; commit() only schedules the removal,
     * so code after the call still runs while the fragment is attached.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(AddOrUpdateDrugByAdminFrag.this).commit();
    }

    /**
     * Each picker replaces whatever is in the child frame, so only one picker is shown at a time;
     * a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddOrUpdateDrugByAdminFragId, fragment).commit();
        }
    }

    /**
     * Maps ids of 0 or below to 10 before a write, for example 0 gives 10 and 37 gives 37, so a
     * stored id is never 0 or negative.
     */
    private int setTabId(int id) {
        if (id > 0) {
            return id;
        } else {
            return 10;
        }
    }


}
