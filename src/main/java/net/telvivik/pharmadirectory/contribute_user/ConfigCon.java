/*
 * Holds the shared constants for the contribute-user screens, as compile-time `static final`
 * fields. It has three kinds of value: string keys, integer status codes, and relative paths to
 * server-side PHP scripts. Every string key other than a path holds exactly its own field name, so
 * any two keys differ. Each status code is a small integer from 0 to 7. Public fields can be read
 * from any package. Fields with no modifier can only be read inside
 * `net.telvivik.pharmadirectory.contribute_user`.
 */
package net.telvivik.pharmadirectory.contribute_user;

/**
 * Declares only static constants and no constructor, so the compiler adds a public no-argument
 * one. Java inlines each constant into the classes that read it, so after changing a value, every
 * user must be recompiled, or it keeps the old value.
 */
public class ConfigCon {

    /**
     * Has the same value as `syncOk` (0), so an int compared against both cannot tell them apart.
     */
    public static final int DEFAULT = 0;
    /**
     * `FAILE` and `FAIL` are different strings, so an `equals` check against one never matches a
     * value set from the other.
     */
    public static final String FAILE = "FAILE";
    public static final String FAIL = "FAIL";
    public static final String NOT_DATA = "NOT_DATA";
    /**
     * These three `DONE_` keys are package-private, unlike the public failure keys above, so only
     * classes in this package can use them.
     */
    static final String DONE_NEW_DRUG = "DONE_NEW_DRUG";
    static final String DONE_NEW_PROXY = "DONE_NEW_PROXY";
    static final String DONE_UP_DRUG = "DONE_UP_DRUG";
    static final String recyclerAddNewProxyUpdate = "recyclerAddNewProxyUpdate";
    static final String recyclerDeleteAddNewProxy = "recyclerDeleteAddNewProxy";
    /**
     * This pair holds two distinct strings, so the "No" and "Yes" variants are never equal.
     */
    public static final String wietNoProxyId = "wietNoProxyId";
    public static final String wietYesProxyId = "wietYesProxyId";
    static final String setUpdateNewProxy = "setUpdateNewProxy";
    static final String setNotSelectedProxy = "setNotSelectedProxy";
    static final String updaetProxyDrugId = "updaetProxyDrugId";
    static final String setShowCheckNewDrugByProxyId = "setShowCheckNewDrugByProxyId";
    /**
     * The record-field keys start here. Each holds its own name, with the language suffix joined
     * by an underscore, as in `drugName_en`.
     */
    public static final String conProxyId = "conProxyId";
    public static final String drugId = "drugId";
    public static final String drugName_en = "drugName_en";
    public static final String drugName_ar = "drugName_ar";
    public static final String scientificId = "scientificId";
    public static final String scientificName_en = "scientificName_en";
    public static final String scientificName_ar = "scientificName_ar";
    /**
     * `pack` and `packName` are separate keys with separate values, not the same key under two
     * names.
     */
    public static final String pack = "pack";
    public static final String packName = "packName";
    public static final String fourthName = "fourthName";
    public static final String foreName = "foreName";
    public static final String companyId = "companyId";
    public static final String companyName_ar = "companyName_ar";
    public static final String companyName_en = "companyName_en";
    public static final String proxyId = "proxyId";
    public static final String proxyName_en = "proxyName_en";
    public static final String proxyName_ar = "proxyName_ar";
    public static final String country_en = "country_en";
    public static final String country_ar = "country_ar";
    public static final String secondName = "secondName";
    public static final String thirdName = "thirdName";
    public static final String theUse_ar = "theUse_ar";
    public static final String imgUser = "imgUser";
    public static final String syncSend = "syncSend";
    /**
     * `resultJsonDataUrl1` to `resultJsonDataUrl3` differ only in the final digit. Each is still a
     * distinct string.
     */
    static final String addDirSQLite = "addDirSQLite";
    static final String updateMySQLite = "updateMySQLite";
    static final String startAllDataJson = "startAllDataJson";
    static final String resultJsonDataUrl1 = "resultJsonDataUrl1";
    static final String resultJsonDataUrl2 = "resultJsonDataUrl2";
    static final String resultJsonDataUrl3 = "resultJsonDataUrl3";
    static final String endDirSQLiteData = "endDirSQLiteData";
    static final String recyclerDeleteSyncSendFires = "recyclerDeleteSyncSendFires";
    static final String addConByDataOfRecyclerEmpty = "addConByDataOfRecyclerEmpty";
    static final String startAddUpDataScientificCompanyByUser = "startAddUpDataScientificCompanyByUser";
    static final String startRunTabNewDrug = "startRunTabNewDrug";
    static final String startRunTabNewProxy = "startRunTabNewProxy";
    static final String startRunTabUpdateDrug = "startRunTabUpdateDrug";
    static final String endMySQLiteData = "endMySQLiteData";
    /**
     * The integer status codes are 0 to 7. In order they are syncOk 0, syncSendFires 1, syncExist
     * 2, syncExistCon 3, syncExistConThisUser and syncExistConYour 4, syncNo 5, syncWietAddDrug 6
     * and syncSendWaitAdmin 7. This field is declared first, but its value 6 sits between syncNo
     * and syncSendWaitAdmin.
     */
    static final int syncWietAddDrug = 6;
    public static final int syncOk = 0;
    public static final int syncSendFires = 1;
    public static final int syncExist = 2;
    public static final int syncExistCon = 3;
    /**
     * Derived rather than written as a literal: 3 + 1 = 4. If `syncExistCon` changes, this value
     * moves with it.
     */
    static final int syncExistConThisUser = syncExistCon + 1;
    /**
     * Gets the same value (3 + 1 = 4) as `syncExistConThisUser` above. A stored 4 cannot show
     * which of the two was meant. Both cannot appear as labels in one `switch`, because Java
     * rejects duplicate case constants.
     */
    public static final int syncExistConYour = syncExistCon + 1;
    public static final int syncNo = 5;
    static final int syncSendWaitAdmin = 7;
    /**
     * `drugNameEn` is a different string from `drugName_en` above. The two keys cannot be swapped
     * without changing which value is looked up.
     */
    public static final String drugNameEn = "drugNameEn";
    public static final String drugNameAr = "drugNameAr";
    static final String selectedProxyAppId = "selectedProxyAppId";
    /**
     * The three proxy-name keys here use no underscore, unlike `proxyName_en` and `proxyName_ar`.
     * They are separate strings.
     */
    public static final String proxyShartNameAr = "proxyShartNameAr";
    public static final String proxyNameEn = "proxyNameEn";
    public static final String proxyNameAr = "proxyNameAr";
    static final String showItemByLink = "showItemByLink";
    public static final String showDataDrugUpdateCoFoMain = "showDataDrugUpdateCoFoMain";
    public static final String showDataDrugNewAddCoFoMain = "showDataDrugNewAddCoFoMain";
    public static final String showDataProxyNewAddCoFoMain = "showDataProxyNewAddCoFoMain";
    static final String syncProxySend = "syncProxySend";
    static final String wietProxyId = "wietProxyId";
    static final String startAddNewCart = "startAddNewCart";
    static final String endAddNewCart = "endAddNewCart";
    static final String startUpdateAddNewCart = "startUpdateAddNewCart";
    static final String endUpdateAddNewCart = "endUpdateAddNewCart";
    static final String setSelectedScientificId = "setSelectedScientificId";
    static final String setNewSelectedScientificId = "setNewSelectedScientificId";
    static final String onUpShowNewAddProxyAdmin = "onUpShowNewAddProxyAdmin";
    /**
     * `resultData`, `result` and `resultJosn` are three unrelated string values, so code reading
     * one key does not see entries stored under another.
     */
    public static final String resultData = "resultData";
    public static final String keyProxyId = "keyProxyId";
    public static final String keyId = "keyId";
    static final String setAddNewProxyByExcel = "setAddNewProxyByExcel";
    static final String setSelectedProxyByDirectoryByExcel = "setSelectedProxyByDirectoryByExcel";
    static final String setSelectedProxyByYourByExcel = "setSelectedProxyByYourByExcel";
    static final String tableUpdataAddConUser = "tableUpdataAddConUser";
    static final String tableAddNewConDrugUser = "tableAddNewConDrugUser";
    static final String tableAddNewConProxyUser = "tableAddNewConProxyUser";
    /**
     * `wait` and `waitAdmin` are separate strings, so a check for one does not match the other.
     */
    public static final String wait = "wait";
    /**
     * These string states sit next to the integer codes `syncExist` (2), `syncExistCon` (3) and
     * `syncExistConYour` (4). Nothing here maps one form to the other, so converting between them
     * needs explicit code.
     */
    public static final String EXIST = "EXIST";
    public static final String EXIST_CON = "EXIST_CON";
    public static final String EXIST_CON_YOUR = "EXIST_CON_YOUR";
    public static final String keyIntent = "keyIntent";
    public static final String idIntent = "idIntent";
    static final String setSelectedCompanyId = "setSelectedCompanyId";
    static final String setAddNewProxyByEdit = "setAddNewProxyByEdit";
    static final String setSelectedProxyByDirectoryByEdit = "setSelectedProxyByDirectoryByEdit";
    static final String setSelectedProxyByYourByEdit = "setSelectedProxyByYourByEdit";
    static final String addNewProxyUser = "addNewProxyUser";
    /**
     * Public keys that any package may read, each holding its own name.
     */
    public static final String rowSize = "rowSize";
    public static final String userName = "userName";
    public static final String countryName = "countryName";
    public static final String nameCompanyEn = "nameCompanyEn";
    public static final String nameCompanyAr = "nameCompanyAr";
    public static final String theUseName = "theUseName";
    public static final String adminId = "adminId";
    public static final String conId = "conId";
    public static final String userId = "userId";
    public static final String typeCheckAdmin = "typeCheckAdmin";
    public static final String varDate = "varDate";
    public static final String varTime = "varTime";
    static final String totalNumCon = "totalNumCon";
    static final String setSelectedProxyByDirectory = "setSelectedProxyByDirectory";
    static final String setSelectedProxyByYour = "setSelectedProxyByYour";
    static final String setRecyclerDeleteConUser = "setRecyclerDeleteConUser";
    static final String setRecyclerUpdateConDrugUser = "setRecyclerUpdateConDrugUser";
    static final String showConUserOnly = "showConUserOnly";
    static final String setRecyclerDeleteConAdmin = "setRecyclerDeleteConAdmin";
    static final String setRecyclerUpdateConDrugAdmin = "setRecyclerUpdateConDrugAdmin";
    static final String setSelectedFormDrug = "setSelectedFormDrug";
    static final String setNewSelectedFormDrug = "setNewSelectedFormDrug";
    static final String setNewSelectedProxyDrug = "setNewSelectedProxyDrug";
    public static final String updaetCompDrugId = "updaetCompDrugId";
    static final String setShowCheckNewDrugAllId = "setShowCheckNewDrugAllId";
    public static final String updaetScientificDrugId = "updaetScientificDrugId";
    static final String conAcceptAll = "conAcceptAll";
    static final String cancelAdmin = "cancelAdmin";
    public static final String accept = "accept";
    public static final String cancel = "cancel";
    static final String tableUpdataAddConAdmin = "tableUpdataAddConAdmin";
    static final String tableAddNewConDrugAdmin = "tableAddNewConDrugAdmin";
    /**
     * The first of the server script paths. They are relative, with no scheme, host or leading
     * slash, under `contributeUser/`. A request needs a base address joined in front before it can
     * be sent.
     */
    static final String setRowUpdateDrugWaitByAdmin = "contributeUser/setRowUpdateDrugWaitByAdmin.php";
    static final String tableAddNewConProxyAdmin = "tableAddNewConProxyAdmin";
    /**
     * Together with `setRowUpdateDrugWaitByAdmin`, these paths are package-private. Other packages
     * cannot reach them, unlike the public `add...ByUser` and `add...ByAdmin` paths below.
     */
    static final String setRowNewDrugWaitByAdmin = "contributeUser/setRowNewDrugWaitByAdmin.php";
    static final String setRowNewProxyWaitByAdmin = "contributeUser/setRowNewProxyWaitByAdmin.php";
    static final String sharedRowCon = "sharedRowCon";
    static final String waitAdmin = "waitAdmin";
    public static final String acceptAdmin = "acceptAdmin";
    static final String selectedAddNewCompanyByAdmin = "selectedAddNewCompanyByAdmin";
    static final String selectedAddNewProxyByAdmin = "selectedAddNewProxyByAdmin";
    static final String selectedAddNewScientificByAdmin = "selectedAddNewScientificByAdmin";
    static final String okAddNewCompanyByAdmin = "okAddNewCompanyByAdmin";
    static final String okAddNewProxyByAdmin = "okAddNewProxyByAdmin";
    static final String okAddNewScientificByAdmin = "okAddNewScientificByAdmin";
    static final String okAddNewDrugByAdmin = "okAddNewDrugByAdmin";
    static final String setNewSelectedFormDrugByAdmin = "setNewSelectedFormDrugByAdmin";
    static final String setNewSelectedPackDrugByAdmin = "setNewSelectedPackDrugByAdmin";
    static final String onUpShowNewAddDrugCartAdmin = "onUpShowNewAddDrugCartAdmin";
    static final String setNewSelectedPackName = "setNewSelectedPackName";
    static final String setSelectedPackName = "setSelectedPackName";
    /**
     * The three `row` keys each hold their own name and differ from the `setRow...` paths above,
     * which point to scripts.
     */
    static final String rowNewProxy = "rowNewProxy";
    static final String rowUpdateDrug = "rowUpdateDrug";
    static final String rowNewDrug = "rowNewDrug";
    static final String okAddUpDrugByAdmin = "okAddUpDrugByAdmin";
    static final String endAddNewCompanyByAdmin = "endAddNewCompanyByAdmin";
    static final String endAddNewScientificByAdmin = "endAddNewScientificByAdmin";
    static final String endAddNewProxyByAdmin = "endAddNewProxyByAdmin";
    static final String endAddNewDrugByAdmin = "endAddNewDrugByAdmin";
    static final String onShowNewAddDrugByClassUpAddDrug = "onShowNewAddDrugByClassUpAddDrug";
    static final String onShowNewAddProxyByClassUpAddDrug = "onShowNewAddProxyByClassUpAddDrug";
    static final String closeFragAddUpDrugByAdmin = "closeFragAddUpDrugByAdmin";
    static final String onUpShowUpAddDrugAdmin = "onUpShowUpAddDrugAdmin";
    /**
     * The three counter keys are separate strings, one each for new drugs, new proxies and drug
     * updates.
     */
    static final String countNewDrug = "countNewDrug";
    static final String countNewProxy = "countNewProxy";
    static final String countUpdateDrug = "countUpdateDrug";
    static final String addExcelAddNewRowProduct = "addExcelAddNewRowProduct";
    static final String endExcelAddNewRowProduct = "endExcelAddNewRowProduct";
    /**
     * `excelH` and `excelX` differ in one letter but are distinct keys.
     */
    static final String excelH = "excelH";
    static final String excelX = "excelX";
    static final String onUpShowUpAddDrug = "onUpShowUpAddDrug";
    static final String closeFragAddNewDrugCartByAdmin = "closeFragAddNewDrugCartByAdmin";
    static final String drugFormSelectedAddUpDrugByAdmin = "drugFormSelectedAddUpDrugByAdmin";
    static final String drugPackSelectedAddUpDrugByAdmin = "drugPackSelectedAddUpDrugByAdmin";
    public static final String typeStatus = "typeStatus";
    public static final String typeProxyStatus = "typeProxyStatus";
    static final String typeProxyUser = "typeProxyUser";
    /**
     * Ends in `?userId=`, so a caller must append the user id value to make a complete query. With
     * no value appended, the parameter is sent empty.
     */
    static final String setRowAllConWaitByAdmin = "contributeUser/setRowAllConWaitByAdmin.php?userId=";
    static final String showProgressConUser = "contributeUser/showProgressConUser.php";
    static final String showUserContributorById = "contributeUser/showUserContributorById.php";
    public static final String typeContribute = "typeContribute";
    public static final String typeProxyContribute = "typeProxyContribute";
    /**
     * These six script paths are public. There are user and admin versions for new drugs, drug
     * updates and new proxies, and each pair differs only in the `ByUser` or `ByAdmin` suffix.
     */
    public static final String addNewDrugByUser = "contributeUser/addNewDrugByUser.php";
    public static final String addUpdateDrugByUser = "contributeUser/addUpdateDrugByUser.php";
    public static final String addNewProxyByUser = "contributeUser/addNewProxyByUser.php";
    public static final String addNewDrugByAdmin = "contributeUser/addNewDrugByAdmin.php";
    public static final String addUpdateDrugByAdmin = "contributeUser/addUpdateDrugByAdmin.php";
    public static final String addNewProxyByAdmin = "contributeUser/addNewProxyByAdmin.php";
    /**
     * These keys pair with `recyclerDeleteAddNewProxy` and `recyclerAddNewProxyUpdate` above. The
     * `Admin` suffix makes each a distinct string.
     */
    static final String recyclerDeleteAddNewProxyAdmin = "recyclerDeleteAddNewProxyAdmin";
    static final String recyclerDeleteAddNewCartAdmin = "recyclerDeleteAddNewCartAdmin";
    static final String recyclerAddNewProxyUpdateAdmin = "recyclerAddNewProxyUpdateAdmin";
    static final String recyclerAddNewCartUpdateAdmin = "recyclerAddNewCartUpdateAdmin";
    static final String recyclerDeleteAddNewCart = "recyclerDeleteAddNewCart";
    /**
     * `resultJosn` holds that exact spelling, so any lookup must use this constant rather than
     * retype the word.
     */
    static final String resultJosn = "resultJosn";
    public static final String result = "result";
    /**
     * `OK` and `NOT` are short public strings. They are distinct from `accept`, `cancel` and the
     * `EXIST` family.
     */
    public static final String OK = "OK";
    public static final String NOT = "NOT";
    static final String addScientificName = "addScientificName";
    static final String addProxyName = "addProxyName";
    static final String addCompanyName = "addCompanyName";
    static final String addDrugName = "addDrugName";
    /**
     * `strTabNonData` is a separate key from `NOT_DATA`, even though both sit among the
     * result-state values.
     */
    static final String strTabNonData = "strTabNonData";
    static final String addDrugNameByProxyId = "addDrugNameByProxyId";
    static final String addDrugNameByNewProxy = "addDrugNameByNewProxy";
    static final String setNewSelectedCompanyId = "setNewSelectedCompanyId";
    static final String closeAddNewCompanyByAdmin = "closeAddNewCompanyByAdmin";
    static final String closeAddNewProxyByAdmin = "closeAddNewProxyByAdmin";
    static final String closeAddNewScientificByAdmin = "closeAddNewScientificByAdmin";
    /**
     * This non-admin key mirrors `recyclerAddNewCartUpdateAdmin` above, and the two values are
     * different strings.
     */
    static final String recyclerAddNewCartUpdate = "recyclerAddNewCartUpdate";
    static final String strDetailsDrug = "strDetailsDrug";
    static final String strTypeEmptyOrNull = "strTypeEmptyOrNull";
    /**
     * The last constant, with no code after it. Adding a new key means adding a field here.
     * Keeping the value equal to the name preserves the rule that every key is unique.
     */
    static final String endFragAddUpDrugByAdmin = "endFragAddUpDrugByAdmin";
}
