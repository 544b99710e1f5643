/*
 * Holds the string keys that name each kind of pending SQLite data, and each key's value is
 * spelled exactly like its constant's name.
 */
package net.telvivik.pharmadirectory.connection_wait;

/*
 * -- master config
 */
public class ConfigWait {

    /**
     * Every member is static, so the public no-argument constructor has nothing to set up.
     */
    public ConfigWait() {
    }

    // key each tables in SQLite
    public final static String resultDataDrugAdmin = "resultDataDrugAdmin";
	/**
	 * The value repeats this constant's name letter for letter, so any code matching the stored
	 * key must use the same text.
	 */
	public final static String resultUpdateAdminWietProxyAddDrugFirs = "resultUpdateAdminWietProxyAddDrugFirs";
    public final static String resultDataPriceNotifyItem = "resultDataPriceNotifyItem";
    public final static String resultDataCompanyAdmin = "resultDataCompanyAdmin";
    public final static String resultDataProxyAdmin = "resultDataProxyAdmin";
    public final static String resultDataUpdateDrugProxy = "resultDataUpdateDrugProxy";
    public final static String resultDataAddNewDrugProxy = "resultDataAddNewDrugProxy";
    public final static String resultDataAddNewScientificProxy = "resultDataAddNewScientificProxy";
    public final static String resultDataAddNewUpCompanyProxy = "resultDataAddNewUpCompanyProxy";
    public final static String resultDataScientificAdmin = "resultDataScientificAdmin";
    public final static String resultAddNewProxyByAdmin = "resultAddNewProxyByAdmin";
    public final static String resultAddNewProxyByUser = "resultAddNewProxyByUser";
    public final static String resultNewAddDrugByAdmin = "resultNewAddDrugByAdmin";
    public final static String resultNewAddDrugByUser = "resultNewAddDrugByUser";
    public final static String resultUpdateAddDrugByAdmin = "resultUpdateAddDrugByAdmin";
    /**
     * Like the others, this key is its own field name, and new keys must stay unique so that their
     * tables can be told apart.
     */
    public final static String resultUpdateAddDrugByUser = "resultUpdateAddDrugByUser";

}
