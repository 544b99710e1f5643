/*
 * Holds the key strings that tag directory actions; each value is the same as its constant's name
 * except emptyItem. Constants without public are visible only inside the directory_drug package.
 * Because keys are compared as strings, two constants must never share a value, or their actions
 * could no longer be told apart.
 */
package net.telvivik.pharmadirectory.directory_drug;

public class ConfigDirectory {

    /**
     * Its value does not follow the name pattern of the other keys, so it must not be rebuilt from
     * the constant's name.
     */
    public static final String emptyItem ="emp0";

    public static final String setByCompanyId ="setByCompanyId";

    static final String setByProxyId ="setByProxyId";

    public static final String setByScientificId ="setByScientificId";

    static final String setDrugByScientificId ="setDrugByScientificId";

    public static final String setShareCompanyById ="setShareCompanyById";

    public static final String setShareProxyById ="setShareProxyById";

    public static final String setShareScientificById ="setShareScientificById";

    static final String setLinkAllDrugByCompanyId ="setLinkAllDrugByCompanyId";

    static final String setLinkAllDrugByProxyId ="setLinkAllDrugByProxyId";

    static final String setLinkAllDrugByScientificId ="setLinkAllDrugByScientificId";

    static final String setShareAllLinkById ="setShareAllLinkById";

    static final String setDrugDetails ="setDrugDetails";

    static final String setScientificDetails ="setScientificDetails";

    static final String setNotPaidShowPrice ="setNotPaidShowPrice";

    static final String setCheckPaidAddOrderByList ="setCheckPaidAddOrderByList";

    static final String setTabByLinkDetails ="setTabByLinkDetails";

    static final String setTabByLinkShareList ="setTabByLinkShareList";

    static final String setColumnByScientificId ="setColumnByScientificId";

    static final String setColumnByCompanyId ="setColumnByCompanyId";

    static final String setColumnByProxyId ="setColumnByProxyId";

    static final String setProxyIdPriceOnly ="setProxyIdPriceOnly";
}
