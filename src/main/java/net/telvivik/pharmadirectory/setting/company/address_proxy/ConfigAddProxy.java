/*
 * Collects the string constants used by the address-proxy screen: field keys for data sent and
 * received, relative paths of the PHP scripts it calls, and action tags that say what a callback
 * should do. Public constants can be used from other packages; package-private ones only from
 * inside address_proxy. In the code shown, the adapter passes the setItemShow... tags and
 * setItemShowWebSite/setItemShowMaps through FaceAddressProxy, and compares a branch's type
 * against headOffice.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

public class ConfigAddProxy {
    //sent
    public static final String userId = "userId";
    public static final String proxyId = "proxyId";
    public static final String proxyNameAr = "proxyNameAr";
    public static final String proxyNameEn = "proxyNameEn";
    static final String nameProxy = "nameProxy";
    static final String namePhoneCompany = "namePhoneCompany";
    public static final String phoneId = "phoneId";
    static final String phoneFrom = "phoneFrom";
    static final String branchPhoneNumber = "branchPhoneNumber";
    static final String branchPhoneType = "branchPhoneType";
    static final String nameEmailCompany = "nameEmailCompany";
    public static final String emailId = "emailId";
    static final String emailFrom = "emailFrom";
    static final String branchEmailAddress = "branchEmailAddress";
    public static final String branchId = "branchId";
    static final String notDeleteBranchNotRowMorBranch = "notDeleteBranchNotRowMorBranch";
    public static final String branchProxyId = "branchProxyId";
    public static final String branchType = "branchType";
    public static final String branchProvinceName = "branchProvinceName";
    public static final String branchCityName = "branchCityName";
    public static final String branchStreetName = "branchStreetName";
    public static final String additionalBranchAddress = "additionalBranchAddress";
    static final String branchWebSite = "branchWebSite";
    static final String branchLatitude = "branchLatitude";
    static final String branchLongitude = "branchLongitude";
    //received
    public static final String resultPhone = "resultPhone";
    public static final String resultEmail = "resultEmail";
    public static final String resultUser = "resultUser";

    public static final String varDate = "varDate";
    public static final String varTime = "varTime";

    //PHP
    static final String searchProxyBranchHeadOffice = "addressProxy/searchProxyBranchHeadOffice.php";
    static final String showAllBranchProxy = "addressProxy/showAllBranchProxy.php";
    static final String setUpdateNameProxyEn = "addressProxy/setUpdateNameProxyEn.php";
    static final String setUpdateNameProxyAr = "addressProxy/setUpdateNameProxyAr.php";
    static final String setAddNewPhone = "addressProxy/setAddNewPhone.php";
    static final String setDeletePhone = "addressProxy/setDeletePhone.php";
    static final String setUpdatePhone = "addressProxy/setUpdatePhone.php";
    static final String setAddNewEmail = "addressProxy/setAddNewEmail.php";
    static final String setDeleteEmail = "addressProxy/setDeleteEmail.php";
    static final String setUpdateEmail = "addressProxy/setUpdateEmail.php";
    static final String setAddNewBranch = "addressProxy/setAddNewBranch.php";
    static final String setDeleteBranch = "addressProxy/setDeleteBranch.php";
    static final String setUpdateBranch = "addressProxy/setUpdateBranch.php";

    /**
     * Action tags handed to FaceAddressProxy.onAddressProxy so the receiver knows which action a
     * click or result stands for.
     */
    static final String setSelectedFunctionPhoneEmail = "setSelectedFunctionPhoneEmail";
    public static final String setItemAddNewPhone = "setItemAddNewPhone";
    public static final String setItemAddNewEmail = "setItemAddNewEmail";
    static final String setItemUpdateData = "setItemUpdateData";
    public static final String setEndAddOrUpdateData = "setEndAddOrUpdateData";
    static final String setItemDeleteData = "setItemDeleteData";
    public static final String setItemShowWebSite = "setItemShowWebSite";
    public static final String setItemShowMaps = "setItemShowMaps";
    static final String rowPhoneBranch = "rowPhoneBranch";
    static final String rowEmailBranch = "rowEmailBranch";
    static final String rowProxyBranch = "rowProxyBranch";
    /**
     * Branch type values; the adapter treats only an exact match of headOffice as a head office,
     * and any other non-empty type as a branch.
     */
    public static final String branch = "branch";
    public static final String headOffice = "headOffice";

    /**
     * Tags sent by the adapter when the phone, email or branch-count area of a row is clicked.
     */
    static final String setItemShowRowProxyPhone = "setItemShowRowProxyPhone";
    static final String setItemShowRowProxyEmail = "setItemShowRowProxyEmail";
    static final String setItemShowRowProxyBranch = "setItemShowRowProxyBranch";
    static final String setSelectedBranchProvince = "setSelectedBranchProvince";
}
