/*
 * Shared constants for the price package: keys for intent extras, request parameters and
 * SharedPreferences, status strings, sync codes, and server script paths that are appended to the
 * site URL from CheckVersionApp. Most values are matched exactly by stored data, other screens or
 * the server, so changing a string value breaks those matches.
 */
package net.telvivik.pharmadirectory.price_drug;

public class ConfigPrice {

    /**
     * The two refresh type codes must stay distinct.
     */
    static final int refreshDataColumn = 0;
    static final int refreshDataRow = 1;

    public static final String refreshDataType = "refreshDataType";

    public static final String OK = "OK";
    public static final String NOT = "NOT";
    public static final String strResponse = "strResponse";

    /**
     * The sync states 0 to 3 are distinct codes and must keep unique values.
     */
    public static final int syncOk = 0;
    public static final int syncSendFires = 1;
    public static final int syncExist = 2;
    public static final int syncSendAva = 3;

    /**
     * proxyId and priceRiyalType are also used as intent extra keys in
     * CheckPrice.setCheckIntentUpdatePriceDrug, and userId is used as a request parameter name in
     * setUpdateNoticeAdmin.
     */
    public static final String priceId = "priceId";
    public static final String priceRiyalType = "priceRiyalType";
    public static final String price = "price";

    public static final String varDate = "varDate";
    public static final String varTime = "varTime";

    public static final String productId = "productId";
    public static final String drugNameAr = "drugNameAr";
    public static final String drugNameEn = "drugNameEn";

    public static final String proxyId = "proxyId";
    public static final String proxyNameAr = "proxyNameAr";
    public static final String proxyNameEn = "proxyNameEn";

    public static final String userId = "userId";
    public static final String userName = "userName";
    public static final String role = "role";

    public static final String proxyUserId = "proxyUserId";
    public static final String roleProxy = "roleProxy";
    public static final String adminId = "adminId";

    public static final String spare1 = "spare1";
    public static final String spare2 = "spare2";
    public static final String spare3 = "spare3";

    public static final String cashBonus = "cashBonus";
    public static final String deferredBonus = "deferredBonus";

    public static final String rowId = "rowId";
    public static final String keyId = "keyId";

    public static final String existing = "existing";
    public static final String notExisting = "notExisting";

    public static final String notUserPermission = "notUserPermission";

    public static final String selectPriceRiyalType = "selectPriceRiyalType";
    /**
     * These are the only values checkPriceRiyalType accepts, compared with equals, so spelling and
     * case must match.
     */
    public static final String riyalOld = "riyalOld";
    public static final String riyalNew = "riyalNew";

    // region price notice
    static final String typeNotice = "typeNotice";
    /**
     * Sent as the typeNotice value by CheckPrice.setUpdateNoticeAdmin.
     */
    static final String rowPriceNoticeByAdminId = "rowPriceNoticeByAdminId";
    static final String rowPriceNoticeByProxyId = "rowPriceNoticeByProxyId";

    // region start send up check price
    static final String rowSharedPriceRiyalType = "rowSharedPriceRiyalType";
    static final String startSendEndUpPrice = "startSendEndUpPrice";
    static final String startSendEndUpPriceNon = "startSendEndUpPriceNon";

    // region download update price
    static final String showUpdatePriceAllUserByProductId = "pricingDrugProduct/showUpdatePriceAllUserByProductId.php?" + rowId + "=";
    /**
     * Like the path above it, this one ends in a query string whose parameter name is rowId, so
     * the caller appends only the id value, e.g. "...?rowId=42".
     */
    static final String showUpdatePriceUserAllByProxyId = "pricingDrugProduct/showUpdatePriceUserAllByProxyId.php?" + rowId + "=";

    /**
     * These paths, unlike the two above, carry no query string.
     */
    static final String showUpdatePriceAdminByProxyId = "pricingDrugProduct/showUpdatePriceAdminByProxyId.php";
    static final String showUpdatePriceProxyByProxyId = "pricingDrugProduct/showUpdatePriceProxyByProxyId.php";

    static final String showUpdatePriceAdminByUserProductId = "pricingDrugProduct/showUpdatePriceAdminByUserProductId.php";
    static final String showUpdatePriceProxyByUserProductId = "pricingDrugProduct/showUpdatePriceProxyByUserProductId.php";

    public static final String updateDrugPriceProduct = "pricingDrugProduct/updateDrugPriceProduct.php";
    /**
     * Appended to CheckVersionApp.setSitUrl() when posting the admin notice.
     */
    static final String updateNotificationsByAdmin = "notificationsAdmin/updateNotificationsByAdmin.php";

    static final String setUpdateDrugClassPrice = "setUpdateDrugClassPrice";

    static final String setDataProductPriceByAdmin = "setDataProductPriceByAdmin";
    static final String setUpdateAllItemPrice = "setUpdateAllItemPrice";

    static final String setNewUpdatePrice = "setNewUpdatePrice";
    static final String setNewUpdateCashBonus = "setNewUpdateCashBonus";
    static final String setNewUpdateDeferredBonus = "setNewUpdateDeferredBonus";
    static final String setNewUpdateNewRelPrice = "setNewUpdateNewRelPrice";
    static final String setArrayProduct = "setArrayProduct";
    /**
     * The SharedPreferences file name used by CheckSharedPrice. If it is changed, reads look in a
     * new file and return the default 0, which selects the old riyal.
     */
    static final String setSharedPreferencesPriceDrug = "setSharedPreferencesPriceDrug";
}
