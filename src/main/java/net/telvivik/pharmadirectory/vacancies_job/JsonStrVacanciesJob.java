/*
 * Holds string constants whose values are identical to their own names, so each can serve both as
 * a key and as its literal text. They fall into groups: the account and user row, then experience,
 * qualification, email and phone, each with empty, short, long, existing and not-existing
 * variants, followed by selection codes for status, province, country, gender and type, vacancy
 * existence and post and name length codes. The class and all but one field are package-private,
 * so only code in this package can read them. Nothing here holds state or runs logic; every field
 * is a compile-time constant.
 */
package net.telvivik.pharmadirectory.vacancies_job;

class JsonStrVacanciesJob {

    /**
     * Because each value equals its field name, renaming a field without changing its string, or
     * the reverse, would break any code that compares against the literal text.
     */
    static final String selectVacanciesJobAccountType = "selectVacanciesJobAccountType";
    static final String fallRowUserVacanciesJob = "fallRowUserVacanciesJob";
    static final String notUserPermission = "notUserPermission";
    static final String notStatusActiveVacanciesJob = "notStatusActiveVacanciesJob";
    /**
     * Experience codes cover a missing value, lengths outside the allowed range and whether a
     * matching entry already exists or not.
     */
    static final String fallRowExperienceVacanciesJob = "fallRowExperienceVacanciesJob";
    static final String experienceEmpty = "experienceEmpty";
    static final String experienceShort = "experienceShort";
    static final String experienceLong = "experienceLong";
    static final String notExistingExperience = "notExistingExperience";
    static final String experienceExisting = "experienceExisting";
    /**
     * Qualification codes mirror the experience group one for one.
     */
    static final String fallRowQualificationVacanciesJob = "fallRowQualificationVacanciesJob";
    static final String qualificationEmpty = "qualificationEmpty";
    static final String qualificationShort = "qualificationShort";
    static final String qualificationLong = "qualificationLong";
    static final String notExistingQualification = "notExistingQualification";
    static final String qualificationExisting = "qualificationExisting";
    /**
     * The email group has one extra code, emailAddressErrorData, which the other field groups do
     * not have.
     */
    static final String fallRowEmailVacanciesJob = "fallRowEmailVacanciesJob";
    static final String emailAddressEmpty = "emailAddressEmpty";
    static final String emailAddressShort = "emailAddressShort";
    static final String emailAddressLong = "emailAddressLong";
    static final String notExistingEmail = "notExistingEmail";
    static final String emailAddressExisting = "emailAddressExisting";
    static final String emailAddressErrorData = "emailAddressErrorData";
    /**
     * The phone group adds selectPhoneType alongside its length and existence codes.
     */
    static final String fallRowPhoneVacanciesJob = "fallRowPhoneVacanciesJob";
    static final String selectPhoneType = "selectPhoneType";
    static final String phoneNumberEmpty = "phoneNumberEmpty";
    static final String phoneNumberShort = "phoneNumberShort";
    static final String phoneNumberLong = "phoneNumberLong";
    static final String notExistingPhone = "notExistingPhone";
    static final String phoneNumberExisting = "phoneNumberExisting";
    /**
     * Codes named select are for choices that were not made, unlike the free-text length codes
     * above.
     */
    static final String selectStatusVacanciesJob = "selectStatusVacanciesJob";
    static final String selectProvince = "selectProvince";
    static final String selectCountry = "selectCountry";
    static final String vacanciesJobExisting = "vacanciesJobExisting";
    static final String notExistingVacanciesJob = "notExistingVacanciesJob";
    static final String selectGender = "selectGender";
    static final String postVacanciesJobEmpty = "postVacanciesJobEmpty";
    static final String postVacanciesJobShort = "postVacanciesJobShort";
    static final String postVacanciesJobLong = "postVacanciesJobLong";
    static final String nameVacanciesJobEmpty = "nameVacanciesJobEmpty";
    static final String nameVacanciesJobShort = "nameVacanciesJobShort";
    static final String nameVacanciesJobLong = "nameVacanciesJobLong";
    static final String selectVacanciesJobType = "selectVacanciesJobType";
    /**
     * Marked public, but since the enclosing class is package-private it is still only reachable
     * from this package.
     */
    static final public String NOT_ACTION = "NOT_ACTION";
}
