/*
 * Shared string constants for the phone and email lists: phone type values, action keys passed
 * through FaceBusinessPhone and FaceBusinessEmail, relative server endpoints that end in an id
 * query parameter, and data keys. It also holds the check that decides which phone types are
 * accepted.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import net.telvivik.pharmadirectory.CheckAllApp;

public class ConfigPhoneEmail {
    public static final String strFromPhoneEmail = "strFromPhoneEmail";

    public static final String phone = "phone", mobile = "mobile", general = "general", fax = "fax", email = "email";

    /**
     * Accepts only mobile, phone and fax; general, email and any other value return false.
     */
    public static boolean checkTypePhone(String phoneType) {
        return CheckAllApp.checkBooStr(phoneType) && (phoneType.equals(mobile) || phoneType.equals(phone) || phoneType.equals(fax));
    }

    public static final String setItemCallPhone = "setItemCallPhone", setItemWhatsAppPhone = "setItemWhatsAppPhone",
            setItemBusinessWhatsAppPhone = "setItemBusinessWhatsAppPhone", setItemCopyPhone = "setItemCopyPhone", setItemSharingPhone = "setItemSharingPhone",
            setItemSendEmail = "setItemSendEmail", setItemSharingEmail = "setItemSharingEmail", setItemCopyEmail = "setItemCopyEmail";


    //server phone email by id
    public static final String setServiceDataPhoneEmailById = "checkActionAll/setServiceDataPhoneEmailById.php?id=", setServiceDataBankPostPhoneEmailWebSiteById = "checkActionAll/setServiceDataBankPostPhoneEmailWebSiteById.php?id=";

    public static final String phoneType = "phoneType", messageWhatsApp = "messageWhatsApp", id = "id";
    public static final String setItemUpdatePhoneByAdmin = "setItemUpdatePhoneByAdmin", setItemDeletePhoneByAdmin = "setItemDeletePhoneByAdmin";

    public static final String setItemUpdateEmailByAdmin = "setItemUpdateEmailByAdmin", setItemDeleteEmailByAdmin = "setItemDeleteEmailByAdmin";

}
