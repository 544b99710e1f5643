/*
 * Holds the string constants that the user screens share: server endpoint paths relative to some
 * base, JSON field and Intent extra keys, and action tags. It has no logic. The key values must
 * match the server's field names exactly, because CheckProfileUser reads replies by these strings
 * and throws on any key it cannot find.
 */
package net.telvivik.pharmadirectory.setting.user;

public class ConfigUser {
    // Name API setData user Delete Accounts
    static final String deleteAccountsByUser = "setDeleteUserData/deleteAccountsByUser.php";
    static final String reasonDelete = "reasonDelete";
    //  Name API show profile user
    static final String showProfileUserByUserId = "checkDataProfileUser/showProfileUserByUserId.php?userId=";
    static final String showProfileUserByPersonId = "checkDataProfileUser/showProfileUserByPersonId.php";
    static final String personId = "personId";


    static final String qualificationId = "qualificationId";
    public static final String functionId = "functionId";
    static final String residenceId = "residenceId";
    public static final String countryId = "countryId";
    public static final String provinceId = "provinceId";
    static final String userEmailId = "userEmailId";
    static final String userPhoneId = "userPhoneId";
    //  Name API setData user Privacy
    static final String setDataPrivacyByUserId = "checkPrivacyUser/setDataPrivacyByUserId.php?userId=";
    static final String updatePrivacyUser = "checkPrivacyUser/updatePrivacyUser.php";
    static final String privacyUserId = "privacyUserId";


    // Name API setData user
    static final String updateNumberPhoneUser = "checkDataProfileUser/updateNumberPhoneUser.php";
    static final String updatePasswordUser = "checkDataProfileUser/updatePasswordUser.php";
    static final String updateUserNameFiresLastUser = "checkDataProfileUser/updateUserNameFiresLastUser.php";
    static final String updateStringAboutUser = "checkDataProfileUser/updateStringAboutUser.php";
    static final String updateCountryResidenceProvinceUser = "checkDataProfileUser/updateCountryResidenceProvinceUser.php";
    static final String updateQualificationFunctionUser = "checkDataProfileUser/updateQualificationFunctionUser.php";
    static final String updateDateBirthGenderUser = "checkDataProfileUser/updateDateBirthGenderUser.php";
    public static final String doneDeleteAccountsUser = "doneDeleteAccountsUser";
    public static final String setSettingOutLoginAccountsSetting = "setSettingOutLoginAccountsSetting";
    public static final String setSettingDeleteAccounts = "setSettingDeleteAccounts";
    public static final String setSettingShowAllUsers = "setSettingShowAllUsers";
    public static final String setSettingPrivacyUser = "setSettingPrivacyUser";
    public static final String setSettingLogSignProfileUser = "setSettingLogSignProfileUser";
    public static final String setSettingUpdateUserName = "setSettingUpdateUserName";
    public static final String setSettingUpdateAbout = "setSettingUpdateAbout";
    public static final String setSettingUpdatePassword = "setSettingUpdatePassword";
    public static final String setSettingUpdatePhone = "setSettingUpdatePhone";
    public static final String setSettingClickTitleProfileUser = "setSettingClickTitleProfileUser";
    public static final String setSettingUpdateCountryResidenceProvince = "setSettingUpdateCountryResidenceProvince";
    public static final String setSettingUpdateQualificationFunction = "setSettingUpdateQualificationFunction";
    public static final String setSettingUpdateDateBirthGender = "setSettingUpdateDateBirthGender";
    public static final String failure = "failure";
    public static final String setSettingControlProxy = "setSettingControlProxy";
    public static final String setSettingOpenAccountsProxy = "setSettingOpenAccountsProxy";

    // Name API Update Image User
    static final String setUpdateImageUser = "setUpdateImageUser";
    static final String setShowImageUser = "setShowImageUser";
    static final String setShowSettingProfileUserThisUser = "setShowSettingProfileUserThisUser";
    static final String setShowContributorThisUser = "setShowContributorThisUser";
    static final String setShowContributorPerson = "setShowContributorPerson";


    /**
     * Read with getInt only by resultModelUserProfile. If either key is missing, that method
     * returns null.
     */
    static final String contributeUser = "contributeUser";
    static final String contributeAll = "contributeAll";

    static final String dateBirthId = "dateBirthId";

    public static final String closeFrag = "closeFrag";

    /**
     * Two different keys. The profile reads both, but the proxy role label and proxy checks use
     * only proxyUserId.
     */
    public static final String proxyId = "proxyId";
    public static final String proxyUserId = "proxyUserId";
    public static final String userName = "userName";
    public static final String userAuthId = "userAuthId";
    public static final String firesUserName = "firesUserName";
    public static final String lastUserName = "lastUserName";
    public static final String password = "password";
    public static final String imageUser = "imageUser";
    public static final String aboutUser = "aboutUser";
    public static final String userEmail = "userEmail";
    public static final String userPhone = "userPhone";
    public static final String role = "role";
    public static final String roleProxy = "roleProxy";
    public static final String dateBirth = "dateBirth";
    public static final String qualification = "qualification";
    public static final String residence = "residence";
    public static final String country = "country";
    public static final String province = "province";
    public static final String function = "function";
    public static final String gender = "gender";
    /**
     * Read only by the path that stores the user locally, so the profile path does not need it.
     */
    public static final String emailPhonEnabled = "emailPhonEnabled";
    public static final String dateUser = "dateUser";
    public static final String timeUser = "timeUser";
    public static final String branchProxyId = "branchProxyId";
    public static final String branchProxyName = "branchProxyName";
    public static final String functionProxyId = "functionProxyId";
    public static final String functionProxyName = "functionProxyName";
    public static final String proxyNameAr = "proxyNameAr";
    public static final String proxyNameEn = "proxyNameEn";
    public static final String roleProxyId = "roleProxyId";
    /**
     * Serves both as the JSON key that must be above zero for a record to count and as the Intent
     * extra key in setIntentShowProfileUserByPerson.
     */
    public static final String userId = "userId";
    /**
     * Raw gender values that strGenderUser accepts alongside the localized strings. It maps them
     * to the localized text.
     */
    public static final String male = "male";
    public static final String female = "female";
    public static final String doneUpdateDataUser = "doneUpdateDataUser";
}
