/*
 * Shared string and int constants for the paid-services screens: server script paths, request and
 * extras keys, settings tags and server result codes. The paths are relative;
 * CheckUpdatePhoneAndCodeRenewal, for example, appends updatePhoneAndCodeRenewal to the base URL
 * from CheckVersionApp. Package-private members are read only inside this package, and public ones
 * are open to the rest of the app.
 */
package net.telvivik.pharmadirectory.paid_services;

public class ConfigPaid {
    static final String SharedUserPriceActiveOld = "SharedUserPriceActiveOld";

    /**
     * Relative script paths; the request code prepends the site base URL.
     */
    static final String setDataLogInSignNewPrice = "userService/setDataLogInSignNewPrice.php";
    static final String showAnnualRenewalPaidServicesByAdmin = "userService/showAnnualRenewalPaidServicesByAdmin.php";
    static final String addUserPriceNewCodeRenewal = "userService/addUserPriceNewCodeRenewal.php";
    /**
     * Ends in "serviceId=", so the caller appends the service id straight after this text.
     */
    static final String showInfoServiceBank = "userService/showInfoServiceBank.php?serviceId=";



    /**
     * Public key names; each value is the same text as its field name.
     */
    public static final String id = "id";
    public static final String phone = "phone";
    public static final String codeUserPrice = "codeUserPrice";


    /**
     * Tags whose value is the same text as the name.
     */
    public static final String setSettingClickTitlePaidServices = "setSettingClickTitlePaidServices";
    public static final String setSettingOpenAccountsPaidServices = "setSettingOpenAccountsPaidServices";
    public static final String setSettingShowAccountsPaidServices = "setSettingShowAccountsPaidServices";
    public static final String setSettingShowInfoPaidServices = "setSettingShowInfoPaidServices";


    static final String searchPaidRoleUserByAdmin = "userService/searchPaidRoleUserByAdmin.php";
    /**
     * Ends in "priceId=", so the price id is appended directly.
     */
    static final String checkRolePrice = "userService/checkRolePrice.php?priceId=";
    static final String updateNamePhoneUser = "userService/updateNamePhoneUser.php";
    static final String setUserPriceActive = "userService/setUserPriceActive.php";
    static final String updatePriceRoleByAdmin = "userService/updatePriceRoleByAdmin.php";

    public static final String typeData = "typeData";
    public static final String dataBan = "dataBan";
    public static final String rowId = "rowId";
    public static final String endList = "endList";
    public static final String post = "post";


    /**
     * InfoServicesPaidUser compares its typeClassId extra with DEFAULT. An absent extra also reads
     * as 0, so it matches DEFAULT as well.
     */
    public static final int DEFAULT = 0;
    public static final String FAILE = "FAILE";
    public static final String NOT_DATA = "NOT_DATA";
    public static final String EMPTY = "EMPTY";

    /**
     * Tags whose value equals the field name.
     */
    static final String setDataItemPaidRoleUser = "setDataItemPaidRoleUser";
    static final String setResultUpdatePaidRoleByAdminJson = "setResultUpdatePaidRoleByAdminJson";
    static final String deleteRoleUser = "deleteRoleUser";
    static final String closeFragRoleUserPaid = "closeFragRoleUserPaid";
    /**
     * Both serial-number update scripts sit under the same userService folder as the others.
     */
    static final String setUpdateSerialNumberByOnBack = "userService/setUpdateSerialNumberByOnBack.php";
    static final String setUpdateSerialNumberByShowUser = "userService/setUpdateSerialNumberByShowUser.php";
    static final String sharedAllServicesPaidUser = "sharedAllServicesPaidUser";
    static final String sharedDataSerialNumber = "sharedDataSerialNumber";

    /**
     * userPhone, userSerialNumber, userMacAddress, codeUserPrice and securityCode hold the same
     * text as the literal keys CheckUpdatePhoneAndCodeRenewal puts in its request map. Changing
     * one side alone breaks that match.
     */
    public static final String userId = "userId";
    public static final String userName = "userName";
    public static final String userPhone = "userPhone";
    public static final String priceId = "priceId";
    public static final String userSerialNumber = "userSerialNumber";
    public static final String userMacAddress = "userMacAddress";
    public static final String userPriceWait = "userPriceWait";
    public static final String userPriceActive = "userPriceActive";
    public static final String userPriceExpired = "userPriceExpired";
    public static final String userPriceDisabled = "userPriceDisabled";
    public static final String userPriceDisabledByDataApp = "userPriceDisabledByDataApp";
    public static final String rolePriceUser = "rolePriceUser";
    static final String tabletUserPaid = "tabletUserPaid";
    /**
     * Intent extras key that InfoServicesPaidUser reads with getInt.
     */
    public static final String typeClassId = "typeClassId";
    public static final String startDay = "startDay";
    public static final String startMonth = "startMonth";
    public static final String startYear = "startYear";
    static final String userNameRolePriceUser = "userNameRolePriceUser";
    static final String paid = "paid";
    static final String rowDay = "rowDay";
    static final String paidDate = "paidDate";

    /**
     * Keys and values used to pick a search type and row groups; each value repeats its field
     * name.
     */
    static final String typeSearch = "typeSearch";
    static final String rowUserPriceActiveOld = "rowUserPriceActiveOld";
    static final String searchByName = "searchByName";
    static final String searchByRolePriceUser = "searchByRolePriceUser";
    static final String searchAll = "searchAll";
    static final String numRowRenewalPaidUser = "numRowRenewalPaidUser";
    static final String setRowUserPriceActive = "setRowUserPriceActive";
    static final String setRowUserPriceExpired = "setRowUserPriceExpired";
    static final String setRowUserPriceDisabled = "setRowUserPriceDisabled";

    static final String SharedContributor = "SharedContributor";
    static final String RowsUrlContributor = "RowsUrlContributor";
    /**
     * Another relative script path under userService.
     */
    static final String addNewPriceRegisterUser = "userService/addNewPriceRegisterUser.php";

    // server result codes
    static final String PHONE_EMPTY = "PHONE_EMPTY";
    /**
     * Result strings compared against the server's "result" field. SERIAL_MAC_EMPTY and the two
     * security-code constants below serve as switch case labels, so they must stay compile-time
     * constant literals.
     */
    static final String CODE_EMPTY = "CODE_EMPTY";
    static final String NAME_EMPTY = "NAME_EMPTY";
    static final String PHONE_NOT_EXISTING = "PHONE_NOT_EXISTING";
    static final String CODE_NOT_TRUE = "CODE_NOT_TRUE";
    static final String SERIAL_MAC_NOT_EXISTING = "SERIAL_MAC_NOT_EXISTING";
    static final String PHONE_EXISTING = "PHONE_EXISTING";
    static final String SERIAL_MAC_NOT_ONLY = "SERIAL_MAC_NOT_ONLY";
    static final String NAME_EXISTING = "NAME_EXISTING";
    static final String SERIAL_MAC_EMPTY = "SERIAL_MAC_EMPTY";
    static final String NOT_RENEWAL = "NOT_RENEWAL";
    static final String NOT_PRICE_USER = "NOT_PRICE_USER";
    static final String NOT_ROLE_USER_PRICE = "NOT_ROLE_USER_PRICE";
    static final String NOT_ROLE = "NOT_ROLE";
    static final String NOT_DELETE = "NOT_DELETE";
    static final String NOT_INSERT = "NOT_INSERT";
    static final String NOT_UPDATE = "NOT_UPDATE";
    static final String NOT_UPDATE_ROLE = "NOT_UPDATE_ROLE";
    static final String NOT_USER = "NOT_USER";

    static final String securityCode = "securityCode";
    /**
     * Result codes tied to the security code check used by the phone and code renewal screen.
     */
    static final String CODE_SECURITY_EMPTY = "CODE_SECURITY_EMPTY";
    static final String PHONE_CODE_SECURITY_NOT_EXISTING = "PHONE_CODE_SECURITY_NOT_EXISTING";
    static final String PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING = "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING";
    static final String CODE_NOT_SECURITY_TRUE = "CODE_NOT_SECURITY_TRUE";

    static final String updatePhoneUserPrice = "userService/updatePhoneUserPrice.php";
    /**
     * Target of the POST sent from CheckUpdatePhoneAndCodeRenewal.
     */
    static final String updatePhoneAndCodeRenewal = "userService/updatePhoneAndCodeRenewal.php";
    /**
     * More server result codes, each equal to its own name.
     */
    static final String PHONE_CODE_EXISTING_BY_UPDATE = "PHONE_CODE_EXISTING_BY_UPDATE";
    static final String NOT_DATA_EXIT = "NOT_DATA_EXIT";
    static final String NOT_TYPE_DATA = "NOT_TYPE_DATA";
    static final String EQL_DATA = "EQL_DATA";


    static final String DELETE_USER = "DELETE_USER";


    /**
     * Relative path for the role-listing script.
     */
    static final String showUserPriceRole = "userService/showUserPriceRole.php";

}
