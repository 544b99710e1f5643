/*
 * Holds String constants used as keys. onPre, onPost and onEmpty name the stage each task reports
 * to the activity through the strKey of an AsyncStr. Each value equals its field name.
 */
package net.telvivik.pharmadirectory.async;

public class AsyncKey {

    public static final String onPre = "onPre";
    public static final String onPost = "onPost";
    public static final String onEmpty = "onEmpty";
    public static final String updateProxyJson = "updateProxyJson";
    public static final String priceDrugJson = "priceDrugJson";
    public static final String updateScientificJson = "updateScientificJson";
    public static final String updateDrugJson = "updateDrugJson";
    public static final String updateCompanyJson = "updateCompanyJson";
    public static final String startUpAllDataJson = "startUpAllDataJson";
    public static final String startAllDataJsonPrice = "startAllDataJsonPrice";


}
