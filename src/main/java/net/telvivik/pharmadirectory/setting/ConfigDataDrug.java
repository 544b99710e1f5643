/*
 * Holds string constants for drug-data roles and actions, each value spelled exactly like its
 * field name, so callers compare or send fixed keys instead of typing literals.
 */
package net.telvivik.pharmadirectory.setting;

public class ConfigDataDrug {

    /**
     * Role keys; comparisons against these must match case exactly.
     */
    public static final String admin = "admin";
    public static final String proxy = "proxy";
    public static final String adminProxy = "adminProxy";
    public static final String proxyOver = "proxyOver";
    public static final String proxyAdmin = "proxyAdmin";


    /**
     * AdminProxy differs from adminProxy only by its first letter, and the two values are distinct
     * strings, so the wrong one will never match.
     */
    public static final String AdminProxy = "AdminProxy";
    public static final String addDrugForDirectory = "addDrugForDirectory";
    public static final String updateDataDrug = "updateDataDrug";
    public static final String addNewDrug = "addNewDrug";


    public static final String addNewProduction = "addNewProduction";


    public static final String addNewScientific = "addNewScientific";
    public static final String updateNameDrug = "updateNameDrug";
    public static final String updateNameCompany = "updateNameCompany";


    /**
     * Company, scientific and production keys each pair an add or update action with matching
     * update or delete keys.
     */
    public static final String addAdminProxyCompanyDrug = "addAdminProxyCompanyDrug";
    public static final String updateCompanyDrug = "updateCompanyDrug";
    public static final String deleteCompanyDrug = "deleteCompanyDrug";

    public static final String addAdminProxyScientificDrug = "addAdminProxyScientificDrug";
    public static final String updateScientificDrug = "updateScientificDrug";
    public static final String deleteScientificDrug = "deleteScientificDrug";


    public static final String updateProduction = "updateProduction";


    public static final String deleteProxyDrug = "deleteProxyDrug";

}
