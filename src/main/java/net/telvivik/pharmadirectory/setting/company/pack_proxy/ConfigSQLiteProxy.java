/*
 * Holds the shared constants of the proxy package: int sync codes, string result markers,
 * field-name keys, and mode and event keys. The mode keys choose what a screen does, e.g.
 * AddScientificNameDrugByProxyFrag switches on addNewScientificNameByProxy and
 * updateNewScientificNameByProxy. The end keys come back through InterFaceByProxy.onSetActionProxy
 * when a save finishes. Each string constant's value is the same text as its own name.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

public class ConfigSQLiteProxy {
    /**
     * Public int codes 0 through 3, one per sync state; they must stay distinct so that
     * comparisons against them can tell the states apart.
     */
    public static final int syncOk = 0;
    public static final int syncSendFires = 1;
    public static final int syncExist = 2;
    public static final int syncSendAva = 3;
    /**
     * Public result markers that are compared as strings, so their exact text matters wherever
     * they are matched.
     */
    public static final String NOT = "NOT";
    public static final String EXIST = "EXIST";
    public static final String OK = "OK";
    /**
     * Public key names whose values equal their own names, e.g. drugId holds the text "drugId".
     */
    public static final String id = "id";
    public static final String userId = "userId";
    public static final String scientificId = "scientificId";
    public static final String companyId = "companyId";
    public static final String proxyId = "proxyId";
    public static final String drugId = "drugId";
    public static final String typeDataSend = "typeDataSend";
    public static final String resultData = "resultData";
    public static final String result = "result";
    public static final String foreName = "foreName";
    public static final String secondName = "secondName";
    public static final String thirdName = "thirdName";
    public static final String fourthName = "fourthName";

    /**
     * Constants from here on are package-private, so only classes in pack_proxy can reach the keys
     * below.
     */
    static final String addExcelAddNewRowProductByProxy = "addExcelAddNewRowProductByProxy";
    static final String endExcelAddNewRowProductByProxy = "endExcelAddNewRowProductByProxy";
    static final String setOfListRemoveDrugByProxy = "setOfListRemoveDrugByProxy";
    static final String noticeRowAddNewDrugIdByProxy = "noticeRowAddNewDrugIdByProxy";
    static final String setOfRemoveDrugByProxy = "setOfRemoveDrugByProxy";

    static final String itemAddNewDrugDeleteByProxy = "itemAddNewDrugDeleteByProxy";

    static final String setOfListUpdateDrugByProxy = "setOfListUpdateDrugByProxy";
    static final String noticeRowUpdateDrugIdByProxy = "noticeRowUpdateDrugIdByProxy";
    static final String setNewSelectedFormDrugByProxy = "setNewSelectedFormDrugByProxy";
    static final String setUpSelectedFormDrugByProxy = "setUpSelectedFormDrugByProxy";
    static final String setNewSelectedPackNameByProxy = "setNewSelectedPackNameByProxy";
    static final String setUpSelectedPackNameByProxy = "setUpSelectedPackNameByProxy";
    static final String itemUpdateDrugDeleteByProxy = "itemUpdateDrugDeleteByProxy";
    static final String itemUpdateDrugUpdateByProxy = "itemUpdateDrugUpdateByProxy";
    static final String endOfUpdateDrugByProxy = "endOfUpdateDrugByProxy";

    static final String setUpdateCompanyDrugLinkByProxy = "setUpdateCompanyDrugLinkByProxy";
    static final String itemUpdateCompanyDrugByProxy = "itemUpdateCompanyDrugByProxy";
    static final String itemDeleteCompanyDrugByProxy = "itemDeleteCompanyDrugByProxy";
    static final String setNewSelectedCompanyIdByProxy = "setNewSelectedCompanyIdByProxy";
    static final String setUpSelectedCompanyIdByProxy = "setUpSelectedCompanyIdByProxy";

    static final String setButByExcelAddNewDrug = "setButByExcelAddNewDrug";
    static final String setEndUpdateDrugByProxy = "setEndUpdateDrugByProxy";
    static final String setAddNotLinkProxyDrugByProxy = "setAddNotLinkProxyDrugByProxy";
    static final String setNewSelectedScientificIdByProxy = "setNewSelectedScientificIdByProxy";
    static final String setUpSelectedScientificIdByProxy = "setUpSelectedScientificIdByProxy";
    static final String itemAddNewDrugUpdateByProxy = "itemAddNewDrugUpdateByProxy";
    static final String setUpdateDrugUpdateByProxy = "setUpdateDrugUpdateByProxy";
    static final String endDrugAddNewCartByProxy = "endDrugAddNewCartByProxy";
    static final String endDrugUpdateAddNewCartByProxy = "endDrugUpdateAddNewCartByProxy";
    static final String startDrugAddNewCartByProxy = "startDrugAddNewCartByProxy";
    static final String startDrugUpdateAddNewCartByProxy = "startDrugUpdateAddNewCartByProxy";
    static final String excelH = "excelH";
    static final String excelX = "excelX";

    /**
     * Add and update keys for company names, each paired with an end key of the same pattern.
     */
    static final String updateCompanyNameByProxy = "updateCompanyNameByProxy";
    static final String addCompanyNameByProxy = "addCompanyNameByProxy";
    static final String endUpdateCompanyNameByProxy = "endUpdateCompanyNameByProxy";
    static final String endAddCompanyNameByProxy = "endAddCompanyNameByProxy";
    static final String noticeRowAddUpdateCompanyIdProxy = "noticeRowAddUpdateCompanyIdProxy";

    static final String updateNewCompanyNameOfDrugByProxy = "updateNewCompanyNameOfDrugByProxy";
    static final String endUpdateNewCompanyNameOfDrugByProxy = "endUpdateNewCompanyNameOfDrugByProxy";
    static final String addNewCompanyNameOfDrugByProxy = "addNewCompanyNameOfDrugByProxy";
    static final String endAddNewCompanyNameOfDrugByProxy = "endAddNewCompanyNameOfDrugByProxy";
    static final String itemUpdateAddNewScientificDrugByProxy = "itemUpdateAddNewScientificDrugByProxy";
    static final String itemDeleteAddNewScientificDrugByProxy = "itemDeleteAddNewScientificDrugByProxy";

    /**
     * AddScientificNameDrugByProxyFrag sends this with the scientific id once an update call
     * returns.
     */
    static final String endUpdateNewScientificNameByProxy = "endUpdateNewScientificNameByProxy";
    /**
     * Used as case labels in a switch, so these must stay compile-time constants and the add and
     * update values must differ, or that switch no longer compiles.
     */
    static final String updateNewScientificNameByProxy = "updateNewScientificNameByProxy";
    static final String addNewScientificNameByProxy = "addNewScientificNameByProxy";
    /**
     * Sent with the drug id only after an insert raises rowAddNewScientificIdByProxy's count.
     */
    static final String endAddNewScientificNameByProxy = "endAddNewScientificNameByProxy";

    static final String noticeRowAddNewScientificIdByProxy = "noticeRowAddNewScientificIdByProxy";
}
