/*
 * String constants shared by the identifier code: the endpoint path appended to the site URL, the
 * key names used in both request parameters and server JSON, and the check codes.
 */
package net.telvivik.pharmadirectory.check.phone_identifier;

public class ConfigPhoneIdentifier
{
    public static final String insertPhoneIdentifierId = "phoneIdentifierAPI/insertPhoneIdentifierId.php";

    public static final String identifierId = "identifierId";

    public static final String userId = "userId";

    public static final String paidId = "paidId";

    public static final String userAuthId = "userAuthId";

    public static final String phoneIdentifierId = "phoneIdentifierId";

    public static final String identifierDate = "identifierDate";

    public static final String identifierTime = "identifierTime";

    /**
     * This key carries one of newInsertCode, updateCodePhoneIdentifier or checkCode, as chosen by
     * checkHashMapPhoneIdentifierId.
     */
    public static final String checkCodePhoneId = "checkCodePhoneId";

    public static final String newInsertCode = "newInsertCode";

    public static final String updateCodePhoneIdentifier = "updateCodePhoneIdentifier";

    public static final String checkCode = "checkCode";

    public static final String resultIdentifierId = "resultIdentifierId";
}
