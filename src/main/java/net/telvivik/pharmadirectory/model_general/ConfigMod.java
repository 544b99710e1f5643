/*
 * Groups string constants whose values spell their own names, so setCloseFrag holds
 * "setCloseFrag". Each is a compile-time constant, so it can serve as a case label in a switch
 * over a string or be compared by content with equals. The class holds no instance state and
 * nothing but these constants.
 */
package net.telvivik.pharmadirectory.model_general;

public class ConfigMod {

    public static final String setCloseFrag = "setCloseFrag";

    public static final String setSelectedFunction = "setSelectedFunction";
    public static final String setSelectedProvince = "setSelectedProvince";

    /**
     * Every value here is distinct, because the names are distinct and each value copies its name.
     * No two constants compare equal, and renaming a field without also changing its value breaks
     * that pattern.
     */
    public static final String notIdNotPosition = "notIdNotPosition";
    public static final String byIdByPosition = "byIdByPosition";


    public static final String setListProxyAll = "setListProxyAll";
    public static final String setListProxyAllOtherTen = "setListProxyAllOtherTen";
    public static final String updateShowDataDrug = "updateShowDataDrug";

    public static final String listDrugProxyOtherTenByProxyId = "listDrugProxyOtherTenByProxyId";
    public static final String listCompanyLinkByProxyId = "listCompanyLinkByProxyId";

    public static final String listScientificAllOtherTen = "listScientificAllOtherTen";
    public static final String listScientificEnArOtherTen = "listScientificEnArOtherTen";
    public static final String listScientificLinkByProxyId = "listScientificLinkByProxyId";
    public static final String listCompanyAllOtherTen = "listCompanyAllOtherTen";

    public static final String listCompanyDrugPriceByProxyId = "listCompanyDrugPriceByProxyId";

    // الأصناف
    public static final String listDrugProxy = "listDrugProxy";
    public static final String addOrUpdateDrugProxy = "addOrUpdateDrugProxy";
    public static final String selectOfData = "selectOfData";
    public static final String listDataAddUpdate = "listDataAddUpdate";
    public static final String listPackDrug = "listPackDrug";

    public static final String setNotData = "setNotData";

    /**
     * The old and new price keys are separate values, so a branch testing one will not match the
     * other.
     */
    public static final String priceDrugProxyOld = "priceDrugProxyOld";
    public static final String priceDrugProxyNew = "priceDrugProxyNew";

    // إضافة أو تحديث الصيدلاني
    public static final String updateProxy = "updateProxy";
    // إضافة أو تحديث العنوان
    public static final String updateAddressProxy = "updateAddressProxy";

    // إضافة أو تحديث الجهة العلمية
    public static final String updateScientific = "updateScientific";

    // إضافة أو تحديث الجهة المنتجة
    public static final String updateProduction = "updateProduction";


}
