/*
 * Holds constants only, with no methods or state: four integer sync codes and many string tokens,
 * nearly all equal to their own field names. Other code reads the fields directly, so two places
 * agree on a token only by using the same field, and changing a value changes it for every user at
 * once. Every string value here differs from every other, which is what lets code that compares
 * them tell any two apart.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

public class ConfigSQLiteProxy {
    // get drug price from proxy (int) sync states

    public static final int syncOk = 0;
    /**
     * The sync codes count up from syncOk at zero with no gaps, so the four values are distinct; a
     * new code needs an unused number, because reusing one would make two states compare equal.
     */
    public static final int syncSendFires = 1;
    public static final int syncExist = 2;
    public static final int syncSendAva = 3;

    // get drug price from proxy............................................................................
    // strings drug price Proxy Frag..................................................................................
    public static final String foreName = "foreName";
    /**
     * These keys hold the same text as their names, so price reads as "price" wherever it is
     * written or looked up; renaming a field alone leaves the token unchanged, while editing a
     * value changes what every caller sends and expects.
     */
    public static final String secondName = "secondName";
    public static final String thirdName = "thirdName";
    public static final String fourthName = "fourthName";
    public static final String excelX = "excelX";
    public static final String excelH = "excelH";
    public static final String result = "result";
    public static final String resultData = "resultData";
    /**
     * id, proxyId, userId, price, cashBonus, yupBonus and typeDataSend carry the same text as
     * column names in DBSQLiteDrugProxy, so the two classes stay in step only while both strings
     * match.
     */
    public static final String id = "id";
    public static final String companyId = "companyId";
    public static final String proxyId = "proxyId";
    public static final String scientificId = "scientificId";
    public static final String drugId = "drugId";
    public static final String price = "price";
    public static final String cashBonus = "cashBonus";
    public static final String yupBonus = "yupBonus";
    public static final String typeDataSend = "typeDataSend";
    public static final String userId = "userId";

    // strings add new drug price Proxy Frag.........................................
    public static final String OK = "OK";
    public static final String EXIST = "EXIST";
    public static final String NOT = "NOT";

    // get drug price from proxy............................................................................
    // strings drug price SortDataByProxy Activity..................................................................................
    public static final String fileXlS = ".xls";
    public static final String fileXlSx = ".xlsx";


    // strings get Drug Price By Proxy
    // 1
    public static final String showInfoDataUpPriceByProxy = "showInfoDataUpPriceByProxy";

    /**
     * Tokens in these numbered groups are plain values with no order between them; the numbers in
     * the existing comments only group them and are not read by any code here.
     */
    public static final String closeInfoEndUpPriceByProxy = "closeInfoEndUpPriceByProxy";
    public static final String startSendEndUpPriceByProxy = "startSendEndUpPriceByProxy";

    // 2
    public static final String setArrayProductByProxy = "setArrayProductByProxy";
    public static final String showNewUpDrugDataByProxy = "showNewUpDrugDataByProxy";
    public static final String showNormalUpDrugDataByProxy = "showNormalUpDrugDataByProxy";

    // 3
    public static final String setNewUpdatePriceByProxy = "setNewUpdatePriceByProxy";
    /**
     * The four setNewUpdate tokens differ only in the field named in the middle, so a startsWith
     * check on "setNewUpdate" matches all four; callers need exact matches to tell them apart.
     */
    public static final String setNewUpdateCashBonusByProxy = "setNewUpdateCashBonusByProxy";
    public static final String setNewUpdateYupBonusByProxy = "setNewUpdateYupBonusByProxy";
    public static final String setNewUpdateNewRelPriceByProxy = "setNewUpdateNewRelPriceByProxy";

    // 4
    public static final String setOfListUpdateDrugByProxy = "setOfListUpdateDrugByProxy";

    public static final String closeNotDataInfoEndUpPriceByProxy = "closeNotDataInfoEndUpPriceByProxy";
    /**
     * These three end tokens share their endings with the three endAdd tokens further down and
     * differ only by Update versus Add, so an exact match picks one case and never the other.
     */
    public static final String endUpdateCompanyNameByProxy = "endUpdateCompanyNameByProxy";
    public static final String endUpdateNewScientificNameByProxy = "endUpdateNewScientificNameByProxy";
    public static final String endUpdateNewCompanyNameOfDrugByProxy = "endUpdateNewCompanyNameOfDrugByProxy";


    public static final String setOfListRemoveDrugByProxy = "setOfListRemoveDrugByProxy";

    public static final String endAddCompanyNameByProxy = "endAddCompanyNameByProxy";
    public static final String endAddNewScientificNameByProxy = "endAddNewScientificNameByProxy";
    public static final String endAddNewCompanyNameOfDrugByProxy = "endAddNewCompanyNameOfDrugByProxy";


    public static final String startNewUpDrugDataByProxy = "startNewUpDrugDataByProxy";
    public static final String startUpdateDrugDataByProxy = "startUpdateDrugDataByProxy";
    // strings get Drug Price By Proxy


    // get drug price from proxy............................................................................
    // strings add new drug price Proxy Frag.........................................
    // strings SetDataByProxyFrag .........................................
    public static final String setShowDrugAllByProxyFrag = "setShowDrugAllByProxyFrag";
    /**
     * Tokens below are grouped as a setShow value followed by a closeFrag value; because every
     * value is unique, matching code can tell each setShow value from the closeFrag value beside
     * it.
     */
    public static final String closeFragShowAllDataDrug = "closeFragShowAllDataDrug";

    public static final String setShowAddNewDrugByProxyFrag = "setShowAddNewDrugByProxyFrag";
    public static final String closeFragShowAddNewDataDrug = "closeFragShowAddNewDataDrug";

    public static final String setShowUpdateDrugByProxyFrag = "setShowUpdateDrugByProxyFrag";
    public static final String closeFragShowUpdateDataDrug = "closeFragShowUpdateDataDrug";

    public static final String setShowAddNewUpCompanyDrugByProxyFrag = "setShowAddNewUpCompanyDrugByProxyFrag";
    public static final String closeFragShowUpdateCompany = "closeFragShowUpdateCompany";

    public static final String setShowAddNewScientificDrugByProxyFrag = "setShowAddNewScientificDrugByProxyFrag";
    public static final String closeFragShowAddNewScientific = "closeFragShowAddNewScientific";

    public static final String setShowDrugNotLinkProxyByProxyFrag = "setShowDrugNotLinkProxyByProxyFrag";
    public static final String closeFragShowNotLinkProxyDrug = "closeFragShowNotLinkProxyDrug";

    public static final String setShowCompanyLinkDrugProxyFrag = "setShowCompanyLinkDrugProxyFrag";
    public static final String closeFragShowCompanyLinkProxyDrug = "closeFragShowCompanyLinkProxyDrug";
    // strings DrugAddFileProxyExcelFrag .........................................
    public static final String closeImgShowExcelByProxy = "closeImgShowExcelByProxy";
    public static final String startBackAddFileExcelByProxyFrag = "startBackAddFileExcelByProxyFrag";
    // strings add new drug price Proxy Frag .........................................
    public static final String setButByExcelAddNewDrug = "setButByExcelAddNewDrug";
    public static final String setButCartAddNewDrug = "setButCartAddNewDrug";

    public static final String closeFragAddNewDrugCartByProxy = "closeFragAddNewDrugCartByProxy";
    public static final String startDrugAddNewCartByProxy = "startDrugAddNewCartByProxy";
    public static final String endDrugAddNewCartByProxy = "endDrugAddNewCartByProxy";

    public static final String startDrugUpdateAddNewCartByProxy = "startDrugUpdateAddNewCartByProxy";
    public static final String endDrugUpdateAddNewCartByProxy = "endDrugUpdateAddNewCartByProxy";

    public static final String closeFragUpdateDrugDataByProxy = "closeFragUpdateDrugDataByProxy";

    /**
     * This value differs from the field name: it reads closeFragAddUpCompanyOfDrugByProxy, so code
     * or logs matching the literal text must use that string, and searching for the field name as
     * text will not find it.
     */
    public static final String closeFragAddUpCompanyByProxy = "closeFragAddUpCompanyOfDrugByProxy";
    public static final String addCompanyNameByProxy = "addCompanyNameByProxy";
    public static final String updateCompanyNameByProxy = "updateCompanyNameByProxy";

    public static final String closeFragAddNewDrugScientificByProxy = "closeFragAddNewDrugScientificByProxy";
    public static final String addNewScientificNameByProxy = "addNewScientificNameByProxy";
    public static final String updateNewScientificNameByProxy = "updateNewScientificNameByProxy";

    public static final String addNewCompanyNameOfDrugByProxy = "addNewCompanyNameOfDrugByProxy";
    public static final String updateNewCompanyNameOfDrugByProxy = "updateNewCompanyNameOfDrugByProxy";


    public static final String itemAddNewDrugDeleteByProxy = "itemAddNewDrugDeleteByProxy";
    public static final String itemAddNewDrugUpdateByProxy = "itemAddNewDrugUpdateByProxy";
    // strings add new Excel Row Product Proxy DeleteUp Srv .........................................
    public static final String addExcelAddNewRowProductByProxy = "addExcelAddNewRowProductByProxy";
    public static final String endExcelAddNewRowProductByProxy = "endExcelAddNewRowProductByProxy";
    // strings itemAddNewScientific .........................................
    public static final String itemDeleteAddNewScientificDrugByProxy = "itemDeleteAddNewScientificDrugByProxy";
    public static final String itemUpdateAddNewScientificDrugByProxy = "itemUpdateAddNewScientificDrugByProxy";

    // strings Call ShowItems Proxy Frag .........................................
    public static final String setUpSelectedFormDrugByProxy = "setUpSelectedFormDrugByProxy";
    /**
     * Each setUp token has a setNew twin that differs by Up versus New and nothing else, four
     * pairs in all; exact comparison is what keeps each pair apart.
     */
    public static final String setNewSelectedFormDrugByProxy = "setNewSelectedFormDrugByProxy";
    public static final String setUpSelectedCompanyIdByProxy = "setUpSelectedCompanyIdByProxy";
    public static final String setNewSelectedCompanyIdByProxy = "setNewSelectedCompanyIdByProxy";
    public static final String setUpSelectedScientificIdByProxy = "setUpSelectedScientificIdByProxy";
    public static final String setNewSelectedScientificIdByProxy = "setNewSelectedScientificIdByProxy";
    public static final String setUpSelectedPackNameByProxy = "setUpSelectedPackNameByProxy";
    public static final String setNewSelectedPackNameByProxy = "setNewSelectedPackNameByProxy";

    /**
     * The notice and item tokens that close the class follow the same rule as the rest: unique
     * values equal to their names, so adding one means choosing text no other constant here uses.
     */
    public static final String setAddNotLinkProxyDrugByProxy = "setAddNotLinkProxyDrugByProxy";
    public static final String noticeRowAddUpdateCompanyIdProxy = "noticeRowAddUpdateCompanyIdProxy";
    public static final String setUpdateCompanyDrugLinkByProxy = "setUpdateCompanyDrugLinkByProxy";
    public static final String itemUpdateCompanyDrugByProxy = "itemUpdateCompanyDrugByProxy";
    public static final String itemDeleteCompanyDrugByProxy = "itemDeleteCompanyDrugByProxy";
    public static final String noticeRowAddNewScientificIdByProxy = "noticeRowAddNewScientificIdByProxy";
    public static final String noticeRowAddNewDrugIdByProxy = "noticeRowAddNewDrugIdByProxy";
    public static final String noticeRowUpdateDrugIdByProxy = "noticeRowUpdateDrugIdByProxy";
    public static final String itemUpdateDrugUpdateByProxy = "itemUpdateDrugUpdateByProxy";
    public static final String itemUpdateDrugDeleteByProxy = "itemUpdateDrugDeleteByProxy";
}
