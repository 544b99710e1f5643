/*
 * Holds only string constants, each valued as its own field name spelled exactly, case included.
 * The class has no methods or instances. The constants are grouped by subject: passwords, birth
 * date, phone, account deletion, user state, profile text fields, names, reasons and general
 * outcomes.
 */
package net.telvivik.pharmadirectory.setting.user;

class JsonStrUser {

    /**
     * Declared public, but the class is package-private, so code outside this package still cannot
     * name JsonStrUser to reach this field; the same holds for failure and NOT_DATA.
     */
    public static final String notUserPermission = "notUserPermission";

    /**
     * When adding or editing a constant, keep its value identical to its field name, because
     * nothing else ties the text to the identifier.
     */
    static final String stringPasswordOldError = "stringPasswordOldError";
    static final String stringPasswordNewLong = "stringPasswordNewLong";
    static final String stringPasswordNewShort = "stringPasswordNewShort";

    static final String yearDateBirthOldError = "yearDateBirthOldError";
    static final String dayDateBirthError = "dayDateBirthError";
    static final String monthDateBirthError = "monthDateBirthError";
    static final String dateBirthAgeShort = "dateBirthAgeShort";

    static final String numberPhoneLong = "numberPhoneLong";
    static final String numberPhoneShort = "numberPhoneShort";
    static final String notDeleteAccountsUser = "notDeleteAccountsUser";
    static final String doneDeleteAccountsUser = "doneDeleteAccountsUser";

    static final String errorUserChilled = "errorUserChilled";
    static final String errorUserNotEnabled = "errorUserNotEnabled";

    /**
     * Each profile field has a Long and a Short variant, listed together as a pair.
     */
    static final String stringAboutLong = "stringAboutLong";
    static final String stringAboutShort = "stringAboutShort";
    static final String stringCountryLong = "stringCountryLong";
    static final String stringCountryShort = "stringCountryShort";
    static final String stringProvinceLong = "stringProvinceLong";
    static final String stringProvinceShort = "stringProvinceShort";
    static final String stringResidenceLong = "stringResidenceLong";
    static final String stringResidenceShort = "stringResidenceShort";
    static final String stringFunctionLong = "stringFunctionLong";
    static final String stringFunctionShort = "stringFunctionShort";
    static final String stringQualificationLong = "stringQualificationLong";
    static final String stringQualificationShort = "stringQualificationShort";

    /**
     * userNameFires and userNameLast each have Long, Short and Empty variants; the Empty ones are
     * declared after the pairs.
     */
    static final String userNameFiresLong = "userNameFiresLong";
    static final String userNameFiresShort = "userNameFiresShort";
    static final String userNameLastLong = "userNameLastLong";
    static final String userNameLastShort = "userNameLastShort";
    static final String userNameFiresEmpty = "userNameFiresEmpty";
    static final String userNameLastEmpty = "userNameLastEmpty";

    static final String stringPasswordNewEmpty = "stringPasswordNewEmpty";
    static final String stringPasswordOldEmpty = "stringPasswordOldEmpty";
    static final String selectGender = "selectGender";


    /**
     * failureDataUser, notUpdate and existingRoleProxy stand alone, with no Long or Short partner.
     */
    static final String failureDataUser = "failureDataUser";

    static final String stringReasonActionEmpty = "stringReasonActionEmpty";
    static final String stringReasonActionLong = "stringReasonActionLong";
    static final String stringReasonActionShort = "stringReasonActionShort";
    static final String notUpdate = "notUpdate";
    static final String existingRoleProxy = "existingRoleProxy";
    public static final String failure  = "failure";
    public static final String NOT_DATA ="NOT_DATA";
}
