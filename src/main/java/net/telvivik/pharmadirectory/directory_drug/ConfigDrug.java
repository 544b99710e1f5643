/*
 * String keys carried by ModelDirDrug; CheckDirectoryDrug.setCheckDirectory matches the first
 * three by value in a String switch.
 */
package net.telvivik.pharmadirectory.directory_drug;

public class ConfigDrug {



    public static final String setDrugDetails = "setDrugDetails";
    public static final String setDrugSimilar = "setDrugSimilar";

    public static final String setNotPaidShowPrice = "setNotPaidShowPrice";
    public static final String setProxyIdPriceOnly = "setProxyIdPriceOnly";
    public static final String closeFragProxyIdPriceOnly = "closeFragProxyIdPriceOnly";

}
