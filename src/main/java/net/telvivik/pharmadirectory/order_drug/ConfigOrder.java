/*
 * Shared string constants for the order feature: table and column names, intent and action keys,
 * sort and display modes, fixed seed text and export file names. The table names and several
 * column names, such as tabletUserGroup, proxyId, proxyName and shortProxyName, equal the literals
 * written directly into the SQL in CheckOrderSQLUser. Changing one of those values without
 * updating that SQL would make the two disagree. Most key constants simply hold their own name as
 * their value, so two keys never share a value.
 */
package net.telvivik.pharmadirectory.order_drug;

public class ConfigOrder {

    /**
     * Intent extra keys; unlike most members here, they are public, so they can be used outside
     * this package.
     */
    public static final String idIntentClass = "idIntentClass";
    public static final String keyIntentClass = "keyIntentClass";
    /**
     * Table names; they must match the table names written in the raw queries, for example the one
     * used in setRowGroup.
     */
    static final String tabletUserGroup = "tabletUserGroup";
    static final String tabletUserDrug = "tabletUserDrug";
    static final String tabletMyOrder = "tabletMyOrder";
    static final String tabletMyDelete = "tabletMyDelete";
    /**
     * Row keys, one for each of the four tables above.
     */
    static final String rowTabletUserGroup = "rowTabletUserGroup";
    static final String rowTabletUserDrug = "rowTabletUserDrug";
    static final String rowTabletMyOrder = "rowTabletMyOrder";
    static final String rowTabletMyDelete = "rowTabletMyDelete";
    /**
     * Columns of the group table; proxyId is the key read by setDescGroupId and
     * getModelGeneralShowProxy.
     */
    public static final String proxyId = "proxyId";
    static final String proxyName = "proxyName";
    static final String shortProxyName = "shortProxyName";

    /**
     * Columns of the drug and order tables, in the same order as the CREATE TABLE statements in
     * CheckOrderSQLUser.
     */
    public static final String id = "id";
    public static final String drugNameEn = "drugNameEn";
    public static final String drugNameAr = "drugNameAr";
    static final String scientificDrugId = "scientificDrugId";
    static final String proxyDrugId = "proxyDrugId";
    public static final String pack = "pack";
    public static final String unit = "unit";
    public static final String price = "price";
    public static final String cashBonus = "cashBonus";
    public static final String yupBonus = "yupBonus";
    static final String  scientificName = "scientificName";
    /**
     * The schemas shown link drugs to groups through proxyDrugId, not through a column with this
     * name.
     */
    static final String  groupId = "groupId";
    public static final String quantity = "";

    /**
     * Delete-table columns; each one is the matching drug column name with a del prefix, as in
     * deleteDataBaseDelete.
     */
    static final String delId = "delId";
    static final String delDrugNameEn = "delDrugNameEn";
    static final String delDrugNameAr = "delDrugNameAr";
    static final String delScientificDrugId = "delScientificDrugId";
    static final String delProxyDrugId = "delProxyDrugId";
    static final String delPack = "delPack";
    static final String delUnit = "delUnit";
    static final String delPrice = "delPrice";
    static final String delCashBonus = "delCashBonus";
    static final String delYupBonus = "delYupBonus";
    static final String delScientificName = "delScientificName";

    /**
     * Group-name columns copied into delete rows, matching proxyName and shortProxyName in the
     * order table.
     */
    static final String delProxyName = "delProxyName";
    static final String delShortProxyName = "delShortProxyName";

    static final String delQuantity = "delQuantity";
    static final String delGood = "delGood";
    static final String delNote = "delNote";

    /**
     * Order-table columns that hold the values entered for each line.
     */
    static final String orderQuantity = "orderQuantity";
    static final String orderGood = "orderGood";
    static final String orderNote = "orderNote";

    /**
     * Sort keys; only orderByGood and orderByNote are visible outside the package.
     */
    static final String orderByProxyId = "orderByProxyId";
    static final String orderByScientificId = "orderByScientificId";
    public static final String orderByGood = "orderByGood";
    public static final String orderByNote = "orderByNote";
    static final String orderTotalDrug = "orderTotalDrug";

    /**
     * Action keys; each value equals its own name, so these can be compared as plain strings.
     */
    static final String deleteOfEndAll = "deleteOfEndAll";
    static final String addNewGroup = "addNewGroup";
    static final String setOrderItemNameProxyOnlyFileExcel = "setOrderItemNameProxyOnlyFileExcel";

    /**
     * Row-check keys that go with the count helpers in CheckOrderSQLUser.
     */
    static final String setCheckNumRowGroup = "setCheckNumRowGroup";
    static final String setCheckNumOnlyRowGroup = "setCheckNumOnlyRowGroup";
    static final String setCheckNumRowStart = "setCheckNumRowStart";
    static final String setCheckNumRowProduct = "setCheckNumRowProduct";
    static final String setCheckNumRowProductByGroup = "setCheckNumRowProductByGroup";

    static final String setCheckPaidAddOrder = "setCheckPaidAddOrder";
    static final String setCheckNumRowNotPaidGroup = "setCheckNumRowNotPaidGroup";
    static final String setCheckNumRowNotPaidProduct = "setCheckNumRowNotPaidProduct";

    static final String setAllOrderItemOkNameProxyFileExcel = "setAllOrderItemOkNameProxyFileExcel";
    static final String setAllOrderItemNotNameProxyFileExcel = "setAllOrderItemNotNameProxyFileExcel";
    static final String okAddFileExcelFrag = "okAddFileExcelFrag";

    /**
     * Unlike the keys around it, this is a file name ending in .db rather than a key.
     */
    static final String backUpDataUserBD = "backUpBdDataUser.db";
    static final String setAllOrderItemOkNameProxy = "setAllOrderItemOkNameProxy";
    static final String setAllOrderItemNotNameProxy = "setAllOrderItemNotNameProxy";
    static final String okGenaralUpdatePriceQuantityUint = "okGenaralUpdatePriceQuantityUint";
    static final String setOrderItemNameProxyOnly = "setOrderItemNameProxyOnly";
    static final String byCheckBoxOrder = "byCheckBoxOrder";
    static final String notByCheckBoxOrder = "notByCheckBoxOrder";
    static final String showGroupOnly = "showGroupOnly";

    /**
     * Mode keys for showing and ordering drugs, by id, group, scientific id or all rows.
     */
    static final String shartOrderById = "shartOrderById";
    static final String shartOrderAll = "shartOrderAll";
    static final String showDrugByScientificId = "showDrugByScientificId";
    static final String showDrugOfAllRow = "showDrugOfAllRow";
    static final String showDrugByGroupId = "showDrugByGroupId";
    static final String showAllData = "showAllData";
    static final String orderAllData = "orderAllData";
    static final String typeEmpty = "typeEmpty";
    static final String setDrugDetailsByOrder = "setDrugDetailsByOrder";

    /**
     * Keys for the list bar's state.
     */
    static final String barListGroup = "barListGroup";
    static final String barListAll = "barListAll";
    static final String barListDrugByGroup = "barListDrugByGroup";
    static final String barListDrugByScientific = "barListDrugByScientific";

    static final String restoringOfOrderAll = "restoringOfOrderAll";
    static final String moveOfOrderAll = "moveOfOrderAll";

    /**
     * Dialog start keys for quantity and price.
     */
    static final String startDialogUpQuantity = "startDialogUpQuantity";
    static final String startDialogUpPrice = "startDialogUpPrice";

    static final String updateByCheckBox = "updateByCheckBox";
    static final String setDialogUpdatePrice = "setDialogUpdatePrice";
    static final String setDialogUpdateQuantity = "setDialogUpdateQuantity";

    /**
     * Reply keys whose values are the short words OK and NO, not their own names.
     */
    static final String keyOK = "OK";
    static final String keyNO = "NO";

    static final String setKeyRemoveFrag = "setKeyRemoveFrag";

    /**
     * Recycler keys, split by action (update, delete) and by whether the list is filtered by group
     * or shows all rows.
     */
    static final String recyclerUpdateDrugByListAll = "recyclerUpdateDrugByListAll";
    static final String recyclerUpdateDrugByListGroup = "recyclerUpdateDrugByListGroup";
    static final String recyclerUpdateGroup = "recyclerUpdateGroup";
    static final String recyclerDeleteGroup = "recyclerDeleteGroup";
    static final String recyclerDeleteDrug = "recyclerDeleteDrug";

    /**
     * Keys for what happens after an add or update, split the same way by group list and full
     * list.
     */
    static final String addNewAfterByListGroup = "addNewAfterByListGroup";
    static final String addNewAfterByListAll = "addNewAfterByListAll";
    static final String updateAfterByListGroup = "updateAfterByListGroup";
    static final String updateAfterByListAll = "updateAfterByListAll";
    static final String recyclerByGroupId = "recyclerByGroupId";
    static final String recyclerByProxyId = "recyclerByProxyId";

    static final String addExcelRowProductByGroup = "addExcelRowProductByGroup";

    static final String setItemNotifyDataSetChangedById = "setItemNotifyDataSetChangedById";

    /**
     * Public keys, visible outside this package.
     */
    public static final String allOrderGeneral = "allOrderGeneral";
    public static final String checkSizeArrPaidLarg = "checkSizeArrPaidLarg";
    public static final String checkSizeArrPaidLow = "checkSizeArrPaidLow";

    /**
     * Fixed text values for a first group and a first product entry; the group names, the Arabic
     * product name and the unit are Arabic text, while the English product name and pack are plain
     * text.
     */
    static final String proxyNameNumberOne = "المجموعة الأولى غير مصنفة";
    static final String shortProxyNameNumberOne = "المجموعة الأولى";
    static final String unclassified = "غير مصنف";
    static final String drugNameNumberOneAr = "منتج تجريبي رقم واحد اقراص";
    static final String drugNameNumberOneEn = "Product pilot number one Tablets";
    static final String packNumberOne = "10Tablets";
    static final String unitNumberOne = "باكت";
    /**
     * Keys for the Excel handling, alongside the backup and sharing keys that follow.
     */
    static final String excelH = "excelH";
    static final String excelX = "excelX";
    static final String setInfoItemSharingSendOrderByProxy = "setInfoItemSharingSendOrderByProxy";
    static final String backUpRestoreDataUser = "backUpRestoreDataUser";

    static final String setInfoItemSendAllOrder = "setInfoItemSendAllOrder";

    /**
     * Keys for updating a group row and adding group or product rows from Excel.
     */
    static final String upRowGroup = "upRowGroup";
    static final String addExcelRowGroup = "addExcelRowGroup";
    static final String addExcelRowProduct = "addExcelRowProduct";
    static final String strAndroid = "Android";

    /**
     * Names used for shared order files; the first ends in .xls and the other three in .xlsx.
     */
    static final String sharingNotProxyOrder = "الطلبية بدون اسم الوكيل.xls";
    static final String sharingProxyOrder = "طلبية شركة.xlsx";
    static final String sharingAllOrder = "الطلبية كاملة.xlsx";
    static final String sharingTotal = "إجمالي الطلبية.xlsx";

}
