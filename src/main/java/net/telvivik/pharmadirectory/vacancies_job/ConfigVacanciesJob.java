/*
 * Holds the string constants this package shares: field keys whose values equal their names, value
 * codes that CheckVacanciesJob compares model fields against, action tag strings, and relative
 * .php paths. Each constant is a compile-time literal, which the String switch in
 * setVacanciesJobType needs for its case labels. Public fields can be reached from other packages,
 * while the package-private ones stay inside vacancies_job.
 */
package net.telvivik.pharmadirectory.vacancies_job;

public class ConfigVacanciesJob {
    public static final String userId = "userId";
    public static final String vacanciesJobId = "vacanciesJobId";
    static final String status = "status";
    /**
     * Status codes. Only active passes checkVacanciesJobStatusActive, and inactive fails like any
     * other string.
     */
    public static final String active = "active";
    public static final String inactive = "inactive";

    /**
     * Key strings for personal post details. gender, aeg, outYear and experienceYear hold the
     * values that the range helpers check.
     */
    public static final String nameVacanciesJob = "nameVacanciesJob";
    public static final String gender = "gender";
    static final String aeg = "aeg";
    static final String outYear = "outYear";
    static final String experienceYear = "experienceYear";
    public static final String qualification = "qualification";

    static final String qualificationId = "qualificationId";
    static final String experienceId = "experienceId";
    static final String experience = "experience";
    public static final String natureTypeId = "natureTypeId";
    static final String natureTypeNameAr = "natureTypeNameAr";
    static final String natureTypeNameEn = "natureTypeNameEn";

    /**
     * Keys for the two fields that decide which checks apply to a record.
     */
    public static final String vacanciesJobAccountType = "vacanciesJobAccountType";
    public static final String vacanciesJobType = "vacanciesJobType";

    /**
     * The five job-type codes. checkVacanciesJobType accepts all of them, and
     * checkVacanciesJobTypeNotJob excludes job.
     */
    static final String vacancies = "vacancies";
    static final String job = "job";
    static final String requestLicense = "requestLicense";
    static final String submitLicense = "submitLicense";
    public static final String general = "general";
    /**
     * Account codes. The personal plus job pair enables the personal-detail checks, and
     * institution enables the nature-type helpers.
     */
    public static final String personal = "personal";
    public static final String institution = "institution";
    /**
     * The only gender codes accepted by setGender and setGenderByType.
     */
    static final String male = "male";
    static final String female = "female";

    public static final String streetName = "streetName";
    public static final String extraAddress = "extraAddress";

    public static final String postVacanciesJob = "postVacanciesJob";

    static final String rowMainVacanciesJobDescId = "rowMainVacanciesJobDescId";
    public static final String rowVacanciesJobDescId = "rowVacanciesJobDescId";

    public static final String varDate = "varDate";
    public static final String varTime = "varTime";

    /**
     * Keys for the contact and location fields read by checkPhoneEmailWebSiteMaps and
     * checkDataMaps.
     */
    public static final String webSite = "webSite";
    public static final String mapLat = "mapLat";
    public static final String mapLong = "mapLong";
    public static final String OK = "OK";


    public static final String phoneId = "phoneId";
    public static final String phoneType = "phoneType";
    public static final String phoneNumber = "phoneNumber";
    public static final String resultPhone = "resultPhone";

    /**
     * Keys for the row counts that contact and qualification checks test against zero.
     */
    static final String rowPhone = "rowPhone";
    static final String resultNatureType = "resultNatureType";

    public static final String emailId = "emailId";
    static final String emailAddress = "emailAddress";
    public static final String resultEmail = "resultEmail";

    static final String rowEmail = "rowEmail";
    static final String rowQualification = "rowQualification";
    static final String rowExperience = "rowExperience";

    /**
     * Result keys for the location hierarchy whose names the setStr helpers resolve.
     */
    public static final String resultCountry = "resultCountry";
    public static final String resultProvince = "resultProvince";
    public static final String resultDirectorate = "resultDirectorate";
    static final String resultQualification = "resultQualification";

    static final String resultExperience = "resultExperience";


    /**
     * Tag strings used as they stand. Their values equal their names.
     */
    static final String previousOpenEnd = "previousOpenEnd";

    static final String nextOpenFirst = "nextOpenFirst";
    static final String previousOpenFour = "previousOpenFour";
    static final String nextOpenThird = "nextOpenThird";
    static final String previousOpenSecond = "previousOpenSecond";
    static final String nextOpenFive = "nextOpenFive";
    static final String previousOpenThird = "previousOpenThird";
    static final String nextOpenSecond = "nextOpenSecond";

    static final String previousOpenFive = "previousOpenFive";
    static final String nextOpenFour = "nextOpenFour";
    static final String nextOpenSex = "nextOpenSex";

    static final String sharedRowVacanciesJob = "sharedRowVacanciesJob";
    static final String previousOpenSex = "previousOpenSex";


    /**
     * Action tags in this group have no .php suffix.
     */
    static final String setEndUpdateData = "setEndUpdateData";

    public static final String setItemShowMaps = "setItemShowMaps";
    static final String setSelectedTypePhone= "setSelectedTypePhone";

    public static final String setItemAddNewPhone = "setItemAddNewPhone";
    static final String setDataPhoneByModel = "setDataPhoneByModel";
    static final String setDataPhoneByStrResult = "setDataPhoneByStrResult";
    public static final String setItemAddNewEmail = "setItemAddNewEmail";
    static final String setItemAddNewQualification = "setItemAddNewQualification";
    static final String setItemAddNewExperience = "setItemAddNewExperience";
    static final String setItemAddNewQualificationExperience = "setItemAddNewQualificationExperience";
    static final String setItemUpdateQualificationExperience = "setItemUpdateQualificationExperience";
    static final String setItemDeleteQualificationExperience = "setItemDeleteQualificationExperience";
    static final String setItemShowRowEmail = "setItemShowRowEmail";
    static final String setItemShowRowQualification = "setItemShowRowQualification";
    static final String setItemShowRowExperience = "setItemShowRowExperience";
    static final String setItemShowRowPhone = "setItemShowRowPhone";

    public static final String setItemShowWebSite = "setItemShowWebSite";


    static final String setAddNewByUserVacanciesJobFirst = "setAddNewByUserVacanciesJobFirst";
    /**
     * From here, values ending in .php are relative paths under vacanciesJob/, unlike the plain
     * tags mixed between them.
     */
    static final String setAddNewVacanciesJob = "vacanciesJob/setAddNewVacanciesJob.php";

    static final String setAddNewQualification = "vacanciesJob/setAddNewQualification.php";
    static final String setAddNewExperience = "vacanciesJob/setAddNewExperience.php";


    static final String setAddNewPhone = "vacanciesJob/setAddNewPhone.php";
    static final String setAddNewEmail = "vacanciesJob/setAddNewEmail.php";


    static final String setShowVacanciesJobNatureType = "vacanciesJob/setShowVacanciesJobNatureType.php";
    static final String setShowVacanciesJobAll = "vacanciesJob/setShowVacanciesJobAll.php";


    /**
     * A plain tag placed among path constants. The two paths that follow are separate values for
     * user and admin listings.
     */
    static final String setShowMyVacanciesJob = "setShowMyVacanciesJob";
    static final String setShowVacanciesJobByUserId = "vacanciesJob/setShowVacanciesJobByUserId.php";
    static final String setShowVacanciesJobByAdmin = "vacanciesJob/setShowVacanciesJobByAdmin.php";

    static final String setDeleteVacanciesJob = "vacanciesJob/setDeleteVacanciesJob.php";
    static final String setItemDataControlFaceVacanciesJob = "setItemDataControlFaceVacanciesJob";
    static final String setEndAddNewVacanciesJob = "setEndAddNewVacanciesJob";
    static final String setEndDeleteVacanciesJob = "setEndDeleteVacanciesJob";
    static final String setEndUpdateStatus = "setEndUpdateStatus";


    static final String setFilterVacanciesJob = "setFilterVacanciesJob";


    static final String setUpdateVacanciesJob = "vacanciesJob/setUpdateVacanciesJob.php";


    static final String setDeletePhone = "vacanciesJob/setDeletePhone.php";
    static final String setUpdatePhone = "vacanciesJob/setUpdatePhone.php";

    static final String setDeleteEmail = "vacanciesJob/setDeleteEmail.php";
    static final String setUpdateEmail = "vacanciesJob/setUpdateEmail.php";

    static final String setDeleteQualification = "vacanciesJob/setDeleteQualification.php";
    static final String setUpdateQualification = "vacanciesJob/setUpdateQualification.php";

    static final String setDeleteExperience = "vacanciesJob/setDeleteExperience.php";
    static final String setUpdateExperience = "vacanciesJob/setUpdateExperience.php";


    /**
     * Status updates have their own path, distinct from setUpdateVacanciesJob.
     */
    static final String setUpdateStatusVacanciesJobByAdmin = "vacanciesJob/setUpdateStatusVacanciesJobByAdmin.php";

}
