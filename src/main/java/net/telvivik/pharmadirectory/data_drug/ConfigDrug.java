/*
 * Central table of constants for the drug-data package: integer sync states, string keys for drug,
 * company, proxy and scientific fields, intent and fragment tags, and relative server script
 * paths. Every string except the script paths holds its own constant name, so a tag's value can be
 * read straight off its name. Constants marked public can be reached from other packages; the rest
 * are package-private and visible only inside data_drug. There are no methods and no mutable
 * state; other classes read these values directly. All fields are static final literals, so Java
 * inlines them into callers at compile time, and changing one means recompiling every class that
 * uses it.
 */
package net.telvivik.pharmadirectory.data_drug;

/**
 * Holds only static final fields and no methods; a value matters only where another class compares
 * against it, so changing one changes those comparisons in every user.
 */
public class ConfigDrug {

    // sync state => 0: sent, 1: Fires send, 2: Ava send

    // key check
    public static final int syncOk = 0;
    /**
     * Keep the three sync values distinct; otherwise a check that compares against them could not
     * tell the states apart.
     */
    public static final int syncSendFires = 1;
    public static final int syncSendAva = 2;

    /**
     * Package-private and numbered 3, just past the public states 0 to 2, so it never equals any
     * of them.
     */
    static final int syncWietAddOrUpDrug = 3;
    /**
     * Plain key strings; each value equals its name, for example syncSend holds "syncSend".
     */
    public static final String keyId = "keyId";
    public static final String syncSend = "syncSend";
    public static final String typeDataSend = "typeDataSend";


    // fragments
    static final String itemIdFrag = "itemIdFrag";

    /**
     * Intent tags are public, so classes outside this package can send or read them.
     */
    public static final String showDBSQLitWietOnlyIntent = "showDBSQLitWietOnlyIntent";
    public static final String showDBSQLitAddByProxyIntent = "showDBSQLitAddByProxyIntent";
    public static final String showAllDrugDBSQLitDirectoryIntent = "showAllDrugDBSQLitDirectoryIntent";

    public static final String addNewProductionSQLAppIntent = "addNewProductionSQLAppIntent";
    public static final String addNewScientificSQLAppIntent = "addNewScientificSQLAppIntent";
    public static final String addNewProxySQLAppIntent = "addNewProxySQLAppIntent";

    public static final String updateProductionSQLAppIntent = "updateProductionSQLAppIntent";
    public static final String updateScientificSQLAppIntent = "updateScientificSQLAppIntent";
    public static final String updateProxySQLAppIntent = "updateProxySQLAppIntent";

    public static final String updateDrugSQLAppIntent = "updateDrugSQLAppIntent";

    /**
     * Key names for an id and a type that travel with an intent; their values repeat the names.
     */
    public static final String idKeyIntent = "idKeyIntent";
    public static final String keyTypeIntent = "keyTypeIntent";

    //drug
    public static final String drugName_en = "drugName_en";
    /**
     * Drug field keys, all public; language-suffixed fields come in _en and _ar pairs, continuing
     * from drugName_en just above.
     */
    public static final String drugName_ar = "drugName_ar";
    public static final String price = "price";
    public static final String id = "id";
    public static final String yupBonus = "yupBonus";
    public static final String userId = "userId";
    public static final String cashBonus = "cashBonus";
    /**
     * wietYesProxyId is public here, while the sibling wiet...Id keys further down are
     * package-private.
     */
    public static final String wietYesProxyId = "wietYesProxyId";
    public static final String proxyId = "proxyId";
    public static final String idproduct = "idproduct";
    public static final String pack = "pack";

    //proxy and company
    public static final String companyName_en = "companyName_en";
    /**
     * Company and proxy field keys, again in _en and _ar pairs; shortProxyName adds a second pair
     * for the same proxy.
     */
    public static final String companyName_ar = "companyName_ar";
    public static final String country_en = "country_en";
    public static final String country_ar = "country_ar";
    public static final String proxyName_en = "proxyName_en";
    public static final String proxyName_ar = "proxyName_ar";
    public static final String shortProxyName_en = "shortProxyName_en";
    public static final String shortProxyName_ar = "shortProxyName_ar";

    /**
     * Scientific field keys; idScien is this group's id key, alongside id and idproduct among the
     * drug keys.
     */
    public static final String idScien = "idScien";
    public static final String scientificName_en = "scientificName_en";
    public static final String scientificName_ar = "scientificName_ar";
    public static final String theUse_en = "theUse_en";
    public static final String theUse_ar = "theUse_ar";
    public static final String unit = "unit";
    /**
     * spare1 to spare3 are keys with no other role in this class.
     */
    public static final String spare1 = "spare1";
    public static final String spare2 = "spare2";
    public static final String spare3 = "spare3";

    static final String updateDataDrug = "updateDataDrug";


    /**
     * Script paths with no host, so a base address has to be joined in front before any request;
     * all four share the setDataDrug folder.
     */
    public static final String addOrUpdateDrug = "setDataDrug/addOrUpdateDrug.php";
    public static final String addOrUpdateProxy = "setDataDrug/addOrUpdateProxy.php";
    public static final String addOrUpdateScientific = "setDataDrug/addOrUpdateScientific.php";
    public static final String addOrUpdateProduction = "setDataDrug/addOrUpdateProduction.php";

    public static final String NOT = "NOT";

    //******* Constant interface ****************
    static final String showProductionOfSQLWiet = "showProductionOfSQLWiet";
    /**
     * Package-private tag groups for production, proxy and scientific rows, each with show and
     * select tags followed by its id keys.
     */
    static final String selectProductionOfSQLWiet = "selectProductionOfSQLWiet";
    static final String wietProductionId = "wietProductionId";
    static final String nonItemProductionId = "nonItemProductionId";
    static final String wietYesProductionId = "wietYesProductionId";
    static final String wietNoProductionId = "wietNoProductionId";

    static final String showProxyOfSQLWiet = "showProxyOfSQLWiet";
    static final String selectProxyOfSQLWiet = "selectProxyOfSQLWiet";
    static final String wietProxyId = "wietProxyId";
    /**
     * The proxy group has no wietYes key of its own; wietYesProxyId is the public one declared
     * among the drug keys.
     */
    static final String wietNoProxyId = "wietNoProxyId";
    static final String nonItemProxyId = "nonItemProxyId";

    static final String showScientificOfSQLWiet = "showScientificOfSQLWiet";
    static final String selectScientificOfSQLWiet = "selectScientificOfSQLWiet";
    static final String wietScientificId = "wietScientificId";
    static final String wietYesScientificId = "wietYesScientificId";
    static final String wietNoScientificId = "wietNoScientificId";
    static final String nonItemScientificId = "nonItemScientificId";

    /**
     * One list tag for each record kind, matching the three groups above.
     */
    static final String listAddUpProductionFrag = "listAddUpProductionFrag";
    static final String listAddUpProxyFrag = "listAddUpProxyFrag";
    static final String listAddUpScientificFrag = "listAddUpScientificFrag";

    /**
     * Two parallel sets of four table tags, drug, company, scientific and proxy, kept in the same
     * order in both sets.
     */
    static final String tableNumDrug = "tableNumDrug";
    static final String tableNumCompany = "tableNumCompany";
    static final String tableNumScientific = "tableNumScientific";
    static final String tableNumProxy = "tableNumProxy";

    static final String tableAddUpdateDrug = "tableAddUpdateDrug";
    static final String tableAddUpdateCompany = "tableAddUpdateCompany";
    static final String tableAddUpdateScientific = "tableAddUpdateScientific";
    static final String tableAddUpdateProxy = "tableAddUpdateProxy";

    static final String setCloseFragDrug = "setCloseFragDrug";
    static final String setCloseFragScieProdProxy = "setCloseFragScieProdProxy";

    static final String setDeleteTabItem = "setDeleteTabItem";


    static final String addNewProxy = "addNewProxy";
    static final String updateProxy = "updateProxy";

    /**
     * One startSet tag for each drug attribute; startSetScientificDrug is declared a little apart
     * from the rest of the set.
     */
    static final String startSetNewPriceDrug = "startSetNewPriceDrug";
    static final String startSetCashBonusDrug = "startSetCashBonusDrug";
    static final String startSetYupBonusDrug = "startSetYupBonusDrug";
    static final String startSetPackDrug = "startSetPackDrug";
    static final String startSetPriceDrug = "startSetPriceDrug";
    static final String startSetForumDrug = "startSetForumDrug";
    static final String startSetProductionDrug = "startSetProductionDrug";
    static final String startSetProxyDrug = "startSetProxyDrug";

    static final String startSetScientificDrug = "startSetScientificDrug";

    /**
     * addNewNewDrug and addNewDrugByProxy each have a matching end marker at the bottom of the
     * class.
     */
    static final String addNewDrug = "addNewDrug";
    static final String addNewNewDrug = "addNewNewDrug";
    static final String addNewDrugByProxy = "addNewDrugByProxy";

    /**
     * addNewProduction is public, while updateProduction and the other add and update tags beside
     * it are package-private.
     */
    public static final String addNewProduction = "addNewProduction";
    static final String updateProduction = "updateProduction";

    static final String addNewScientific = "addNewScientific";
    static final String updateScientific = "updateScientific";

    /**
     * Values keep the DataBaes spelling character for character; any other spelling would be a
     * different string to an equals check.
     */
    static final String setScientificDataBaes = "setScientificDataBaes";
    static final String setProductionDataBaes = "setProductionDataBaes";
    static final String setProxyDataBaes = "setProxyDataBaes";
    static final String setDrugLastDataBaes = "setDrugLastDataBaes";
    static final String setPriceDataBaes = "setPriceDataBaes";

    /**
     * Update tags come in SQLApp and SQLWiet pairs for drug, proxy and scientific here, and for
     * production further down.
     */
    static final String updateDrugOfSQLApp = "updateDrugOfSQLApp";
    static final String updateDrugOfSQLWiet = "updateDrugOfSQLWiet";
    static final String updateProxyOfSQLApp = "updateProxyOfSQLApp";
    static final String updateProxyOfSQLWiet = "updateProxyOfSQLWiet";

    static final String updateScientificOfSQLApp = "updateScientificOfSQLApp";
    static final String updateScientificOfSQLWiet = "updateScientificOfSQLWiet";


    static final String deleteTabFrag = "deleteTabFrag";
    static final String deleteDrugFrag = "deleteDrugFrag";


    static final String updateProductionOfSQLApp = "updateProductionOfSQLApp";
    static final String updateProductionOfSQLWiet = "updateProductionOfSQLWiet";

    static final String showProxyByScientificId = "showProxyByScientificId";


    static final String showProxyByProductionId = "showProxyByProductionId";

    /**
     * One row-count tag for each table, plus the general setCheckNumRow below.
     */
    static final String setCheckNumRowDrug = "setCheckNumRowDrug";
    static final String setCheckNumRowProduction = "setCheckNumRowProduction";
    static final String setCheckNumRowScientific = "setCheckNumRowScientific";
    static final String setCheckNumRowProxy = "setCheckNumRowProxy";


    static final String setCheckNumRow = "setCheckNumRow";

    static final String updateListRecyclerDrug = "updateListRecyclerDrug";
    static final String deleteListRecyclerDrug = "deleteListRecyclerDrug";


    /**
     * Each path ends in ?tabId= so the id is appended directly: downloadDrugById + 42 gives
     * setDataDrug/downloadDrugById.php?tabId=42.
     */
    static final String downloadDrugById = "setDataDrug/downloadDrugById.php?tabId=";
    static final String downloadCompanyById = "setDataDrug/downloadCompanyById.php?tabId=";
    static final String downloadScientificById = "setDataDrug/downloadScientificById.php?tabId=";
    static final String downloadProxyById = "setDataDrug/downloadProxyById.php?tabId=";


    // end markers
    static final String endAddNewNewDrug = "endAddNewNewDrug";
    /**
     * Each end marker is its start tag's name with end in front, pairing with addNewNewDrug,
     * addNewDrugByProxy, updateDrugOfSQLWiet and updateDrugOfSQLApp.
     */
    static final String endAddNewDrugByProxy = "endAddNewDrugByProxy";
    static final String endUpdateDrugOfSQLWiet = "endUpdateDrugOfSQLWiet";
    static final String endUpdateDrugOfSQLApp = "endUpdateDrugOfSQLApp";


}
