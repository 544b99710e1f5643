/*
 * Names the server script path, the POST parameter, the JSON keys and the keyMod values that the
 * notice request code relies on. RequestNotice appends showNoticeAllInfo to a base URL, sends
 * userId, reads the row keys from the result object, and tags each ModelAllNotice with one of the
 * startNotice or endNoticePro values.
 */
package net.telvivik.pharmadirectory.notice;

public class ConfigNotice {
    /**
     * A relative path with no leading slash, appended directly to whatever base URL the caller
     * passes.
     */
    public static final String showNoticeAllInfo = "noticeAllInfo/noticeAllInfo.php";

    /**
     * Used both as the POST parameter name and as the JSON key for the returned user id, so
     * renaming it changes both sides of the exchange.
     */
    public static final String userId = "userId";

    public static final String sendYourProxy = "sendYourProxy";

    public static final String addNewConYourContributor = "addNewConYourContributor";
    public static final String addUpConYourContributor = "addUpConYourContributor";
    public static final String addNewProxyConYourContributor = "addNewProxyConYourContributor";
    public static final String sendOwnerMed = "sendOwnerMed";
    public static final String sendYourMed = "sendYourMed";
    public static final String newMyRecipe = "newMyRecipe";
    public static final String newMyMedical = "newMyMedical";
    public static final String checkRegUser = "checkRegUser";

    public static final String newRecipe = "newRecipe";
    public static final String newNewsDirectory = "newNewsDirectory";
    public static final String newCareer = "newCareer";
    public static final String newProduct = "newProduct";
    public static final String updateProduct = "updateProduct";
    public static final String newPrice = "newPrice";

    /**
     * The key of the JSON array whose single object holds every row value below.
     */
    public static final String result = "result";

    /**
     * These five keys, together with userId and checkRegUser, are read into ModelRow. The keys
     * from rowDrug onward are saved through CheckMyShared instead.
     */
    public static final String rowSendMedOwner = "rowSendMedOwner";
    public static final String rowSendMedYour = "rowSendMedYour";
    public static final String rowRoleProxy = "rowRoleProxy";
    public static final String rowMyRecipe = "rowMyRecipe";
    public static final String rowMyMedical = "rowMyMedical";

    public static final String rowDrug = "rowDrug";
    public static final String rowScientific = "rowScientific";

    public static final String rowNews = "rowNews";
    public static final String rowCareer = "rowCareer";
    public static final String rowRecipe = "rowRecipe";

    public static final String rowProxy = "rowProxy";
    public static final String rowCompany = "rowCompany";
    public static final String rowPrice = "rowPrice";
    public static final String rowUpdateDrug = "rowUpdateDrug";
    public static final String rowUpdateScientific = "rowUpdateScientific";

    public static final String rowUpdateProxy = "rowUpdateProxy";
    public static final String rowUpdateProduct= "rowUpdateProduct";




    /**
     * keyMod values that tell the activity which stage a ModelAllNotice reports: startNoticePro
     * before a request, startNoticeShared or startNoticeLive on success, and endNoticePro on
     * failure.
     */
    public static final String startNoticeShared = "startNoticeShared";
    public static final String startNoticeLive = "startNoticeLive";
    public static final String startNoticePro = "startNoticePro";
    public static final String endNoticePro = "endNoticePro";


    public ConfigNotice() {
    }
}
