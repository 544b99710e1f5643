/*
 * Holds the career feature's shared strings as public static final constants, with no methods and
 * no instance state, so every value is a compile-time constant that Java copies into each class
 * that reads it. Three kinds of value appear: short upper-case status words such as OK or EMPTY,
 * relative server script paths ending in .php (nearly all under career/), and key strings whose
 * text mostly repeats the field name. MapsCareerActivity reads four of the keys as intent extra
 * names, and each field of ContactCareer is named after one of these values. Both sides of a
 * hand-off match on the text, so changing a value changes it for every reader that goes through
 * the constant, but only once those readers are recompiled.
 */
package net.telvivik.pharmadirectory.career;

/**
 * Suppresses every compiler warning for the class, which includes, for instance, warnings about
 * constants nothing references.
 */
@SuppressWarnings("all")
public class ConfigCareer {

    // Condition For Show Data
    public static final String OK = "OK";
    /**
     * Status words are compared as text, so the exact spelling of each value, FAILE included, is
     * what must match. Renaming a field while keeping its value has no effect at run time.
     */
    public static final String NOT = "NOT";
    public static final String FAILE = "FAILE";
    public static final String EXISTING = "EXISTING";
    public static final String EXISTING_CAREER = "EXISTING_CAREER";
    public static final String EXISTING_MOR_CAREER = "EXISTING_MOR_CAREER";
    public static final String EMPTY = "EMPTY";
    public static final String NO = "NO";
    public static final String FALL_QUA = "FALL_QUA";
    public static final String FALL_EXP = "FALL_EXP";
    public static final String FALL_PHONE = "FALL_PHONE";
    public static final String FALL_EMAIL = "FALL_EMAIL";
    public static final String NOT_DATA = "NOT_DATA";
    public static final String NOT_ROW = "NOT_ROW";
    public static final String NOT_ROW_CAREER = "NOT_ROW_CAREER";
    public static final String DELETE_CAREER = "DELETE_CAREER";
    public static final String JSON_DATA="JSON_DATA";

    /**
     * Unlike the other values, this is a folder-style prefix that ends in a slash, so a name
     * joined to it lands inside image/ with no extra separator. imgUser below has the same text as
     * ContactCareer's imgUser field.
     */
    public static final String imagUrlUser = "image/";
    public static final String imgUser = "imgUser";

    public static final String startNowUserCareer = "startNowUserCareer";
    public static final String endNowUserCareer = "endNowUserCareer";
    public static final String addUserCareer = "addUserCareer";
    public static final String getUserComplete = "getUserComplete";
    public static final String emptyNowUserCareer = "emptyNowUserCareer";
    public static final String proNowUserCareer = "proNowUserCareer";
    /**
     * Here the value differs from the field name: startPro holds startNoticePro and endPro holds
     * endNoticePro. A text search for startPro therefore finds only Java references, never the
     * string itself.
     */
    public static final String startPro = "startNoticePro";
    public static final String endPro = "endNoticePro";

    /**
     * Script paths are relative: each starts with the career/ folder and ends with a .php file
     * name, so a base address has to be put in front of it before any request. No base address is
     * held in this class.
     */
    public static final String showCareerThisUSerByCareerIdOnly = "career/showCareerThisUSerByCareerIdOnly.php";
    public static final String addReportCareer = "career/addReportCareer.php";
    public static final String addCareerByPersonal = "career/addCareerByPersonal.php";
    public static final String addCareerByBusinessName = "career/addCareerByBusinessName.php";
    public static final String updateNameBusiness = "career/updateNameBusiness.php";
    public static final String updateNamePersonalOrCompany = "career/updateNamePersonalOrCompany.php";
    public static final String updateCareerExtraAddress = "career/updateCareerExtraAddress.php";
    public static final String updateCareerPost = "career/updateCareerPost.php";
    public static final String updateCareerOutYear = "career/updateCareerOutYear.php";
    public static final String updateCareerAeg = "career/updateCareerAeg.php";
    public static final String updateCareerExperienceYear = "career/updateCareerExperienceYear.php";
    public static final String updateWabSit = "career/updateWabSit.php";
    public static final String updateAndDeleteMap = "career/updateAndDeleteMap.php";
    public static final String updateTypeGender = "career/updateTypeGender.php";

    /**
     * Two script paths and two plain keys share this block; only the .php values are paths, while
     * getProvince and getDirectorate are keys like the rest.
     */
    public static final String addDirectorateByNameAr = "career/addDirectorateByNameAr.php";
    public static final String addProvinceByNameAr = "career/addProvinceByNameAr.php";
    public static final String getProvince = "getProvince";
    public static final String getDirectorate = "getDirectorate";

    /**
     * Qualification, experience, phone and email each get the same eight constants in the same
     * order: a start key, then add, update and delete, each as a key followed by its career/
     * script, then a showAll key. Each action's key and script therefore sit on adjacent lines,
     * for example addStartQualification then addQualification.
     */
    public static final String startQualification = "startQualification";
    public static final String addStartQualification = "addStartQualification";
    public static final String addQualification = "career/addQualification.php";
    public static final String updateStartQualification = "updateStartQualification";
    public static final String updateQualification = "career/updateQualification.php";
    public static final String deleteStartQualification = "deleteStartQualification";
    public static final String deleteQualification = "career/deleteQualification.php";
    public static final String showAllQualification = "showAllQualification";

    /**
     * Uses the same eight-constant layout as the qualification block, with Experience in each name
     * and script file.
     */
    public static final String startExperience = "startExperience";
    public static final String addStartExperience = "addStartExperience";
    public static final String addExperience = "career/addExperience.php";
    public static final String updateStartExperience = "updateStartExperience";
    public static final String updateExperience = "career/updateExperience.php";
    public static final String deleteStartExperience = "deleteStartExperience";
    public static final String deleteExperience = "career/deleteExperience.php";
    public static final String showAllExperience = "showAllExperience";

    /**
     * Uses the same eight-constant layout again, with Phone in each name and script file.
     */
    public static final String startPhone = "startPhone";
    public static final String addStartPhone = "addStartPhone";
    public static final String addPhone = "career/addPhone.php";
    public static final String updateStartPhone = "updateStartPhone";
    public static final String updatePhone = "career/updatePhone.php";
    public static final String deleteStartPhone = "deleteStartPhone";
    public static final String deletePhone = "career/deletePhone.php";
    public static final String showAllPhone = "showAllPhone";

    /**
     * The fourth group of eight follows the same layout, with Email in each name and script file.
     */
    public static final String startEmail = "startEmail";
    public static final String addStartEmail = "addStartEmail";
    public static final String addEmail = "career/addEmail.php";
    public static final String updateStartEmail = "updateStartEmail";
    public static final String updateEmail = "career/updateEmail.php";
    public static final String deleteStartEmail = "deleteStartEmail";
    public static final String deleteEmail = "career/deleteEmail.php";
    public static final String showAllEmail = "showAllEmail";

    /**
     * Holds one show key for each of the four groups above; each is separate from that group's
     * showAll key.
     */
    public static final String showPhone = "showPhone";
    public static final String showEmail = "showEmail";
    public static final String showExperience = "showExperience";
    public static final String showQualification = "showQualification";

    /**
     * Dialog keys come in add and update pairs for the same four groups; this list has no delete
     * dialog key.
     */
    public static final String addDiaQualification = "addDiaQualification";
    public static final String updateDiaQualification = "updateDiaQualification";
    public static final String addDiaExperience = "addDiaExperience";
    public static final String updateDiaExperience = "updateDiaExperience";
    public static final String addDiaPhone = "addDiaPhone";
    public static final String updateDiaPhone = "updateDiaPhone";
    public static final String addDiaEmail = "addDiaEmail";
    public static final String updateDiaEmail = "updateDiaEmail";

    public static final String showAllFrag = "showAllFrag";
    public static final String startFrag = "startFrag";

    public static final String groupDialog = "groupDialog";
    public static final String groupDialogNotSand = "groupDialogNotSand";

    /**
     * showIntentMaps and showIntentMapsUpAdd are distinct keys. updateMap is a key, while
     * updateAndDeleteMap above is the script path.
     */
    public static final String showIntentMaps = "showIntentMaps";
    public static final String updateMap = "updateMap";

    public static final String showIntentMapsUpAdd = "showIntentMapsUpAdd";

    /**
     * MapsCareerActivity uses mapLat, mapLong and extraAddress as intent extra names and parses
     * the first two with Double.parseDouble. Whoever fills the intent must therefore store decimal
     * text under exactly these names.
     */
    public static final String mapLat = "mapLat";
    public static final String mapLong = "mapLong";
    public static final String extraAddress = "extraAddress";

    public static final String typeGender = "typeGender";
    public static final String showTypeGender = "showTypeGender.php";

    /**
     * Four delete-related values have different text: this script path, the upper-case
     * DELETE_CAREER, and the keys setDeleteCareer and okDeleteCareer. A string comparison can
     * never mistake one of them for another.
     */
    public static final String deleteCareer = "career/deleteCareer.php";

    public static final String setDeleteCareer = "setDeleteCareer";
    public static final String okDeleteCareer = "okDeleteCareer";

    public static final String addPostPersonal = "addPostPersonal";
    public static final String infoPersonal = "infoPersonal";
    public static final String bedPost = "bedPost";
    public static final String orderPost = "orderPost";
    public static final String careerPost = "careerPost";
    public static final String nameDataCareer = "nameDataCareer";

    public static final String addPostBusiness = "addPostBusiness";
    public static final String setBusinessId = "setBusinessId";
    public static final String businessType = "businessType";
    public static final String showBusinessId = "showBusinessId";
    public static final String infoBusiness = "infoBusiness";
    public static final String business_name = "business_name";
    /**
     * MapsCareerActivity also reads namePersonalOrCompany as an intent extra and uses it as the
     * marker title. updateNamePersonalOrCompany above is the script path with a similar name.
     */
    public static final String namePersonalOrCompany = "namePersonalOrCompany";

    public static final String showProvinceAllByCountryId = "career/showProvinceAllByCountryId.php";

    public static final String setIdProvince = "setIdProvince";
    public static final String provinceId = "provinceId";
    public static final String nameProvinceAr = "nameProvinceAr";
    public static final String nameProvinceEn = "nameProvinceEn";
    public static final String firesUserName = "firesUserName";
    public static final String lastUserName = "lastUserName";
    public static final String showProvince = "showProvince";

    public static final String updateProvinceById = "career/updateProvinceById.php";
    public static final String setIdDirectorate = "setIdDirectorate";
    public static final String directorateId = "directorateId";
    public static final String nameDirectorateAr = "nameDirectorateAr";
    public static final String nameDirectorateEn = "nameDirectorateEn";
    public static final String showDirectorate = "showDirectorate";

    public static final String updateDirectorateById = "career/updateDirectorateById.php";
    public static final String showDireAllByProvCounId = "career/showDireAllByProvCounId.php";
    public static final String updateCountryId = "career/updateCountryId.php";

    /**
     * country is a plain lower-case value. countryAr and countryEn, like arabicName and
     * englishName, differ only by their language suffix. ContactCareer has an arabicName field but
     * no englishName field.
     */
    public static final String country = "country";
    public static final String countryId = "countryId";
    public static final String countryAr = "countryAr";
    public static final String countryEn = "countryEn";
    public static final String arabicName = "arabicName";
    public static final String englishName = "englishName";

    public static final String emailAddress = "emailAddress";
    public static final String mobile="mobile";

    /**
     * rendering and demand are the two plain values. renderingRole and demandRole further down are
     * separate keys with different text.
     */
    public static final String rendering = "rendering";
    public static final String demand = "demand";

    public static final String renderingOrDemandType = "renderingOrDemandType";
    public static final String showRenderingOrDemandType = "showRenderingOrDemandType";
    public static final String updateRenderingOrDemandType = "career/updateRenderingOrDemandType.php";
    public static final String setShartCareer = "setShartCareer";
    public static final String setShartAddUpCareer = "setShartAddUpCareer";

    public static final String webSiteAddress = "webSiteAddress";

    /**
     * showUserByIdCareer is a script path, while careerId and showMyCareer are keys; careerId is
     * also the name of ContactCareer's first int field.
     */
    public static final String showUserByIdCareer = "career/showUserByIdCareer.php";
    public static final String careerId = "careerId";
    public static final String showMyCareer = "showMyCareer";

    public static final String nameBusiness = "nameBusiness";
    public static final String businessId = "businessId";
    public static final String notBusinessId = "notBusinessId";
    public static final String bySwipe = "bySwipe";
    public static final String closeByFab = "closeByFab";
    public static final String endList = "endList";
    public static final String closeAllByFab = "closeAllByFab";
    public static final String closeListAllByFab = "closeListAllByFab";


    /**
     * Several keys share the result prefix: result, resultCareer, resultAll, and
     * resultQualification through resultEmail. Each is a different string, so data stored under
     * one is not found under another.
     */
    public static final String showAllCareer = "career/showAllCareer.php";
    public static final String personal = "personal";
    public static final String business = "business";
    public static final String renDemEmpty = "renDemEmpty";
    public static final String renDemType = "renDemType";
    public static final String renderingRole = "renderingRole";
    public static final String demandRole = "demandRole";
    public static final String personalType = "personalType";
    public static final String careerPersonalCompanyType = "careerPersonalCompanyType";
    public static final String resultCareer = "resultCareer";
    public static final String result = "result";
    public static final String nameQualification = "nameQualification";

    public static final String resultQualification = "resultQualification";
    public static final String resultExperience = "resultExperience";
    public static final String resultPhone = "resultPhone";
    public static final String resultEmail = "resultEmail";

    /**
     * varTime and varDate have the same text as ContactCareer's fields of those names, which hold
     * plain strings rather than any date or time type.
     */
    public static final String dataId = "dataId";
    public static final String emptyData = "emptyData";
    public static final String varTime = "varTime";
    public static final String varDate = "varDate";
    public static final String aeg = "aeg";
    public static final String careerStatus = "careerStatus";
    public static final String dataLast = "dataLast";
    public static final String careerRow = "careerRow";
    public static final String outPost = "outPost";

    public static final String general = "general";

    public static final String qualificationId = "qualificationId";
    public static final String userId = "userId";
    public static final String resultAll = "resultAll";
    public static final String wiet = "wiet";

    public static final String experienceYear = "experienceYear";
    public static final String experienceId = "experienceId";
    public static final String nameExperience = "nameExperience";
    public static final String outYear = "outYear";

    public static final String phone = "phone";
    public static final String fax = "fax";
    public static final String phoneNumber = "phoneNumber";
    public static final String phoneType = "phoneType";
    public static final String phoneId = "phoneId";

    public static final String emailId = "emailId";

    public static final String doesNotWork = "doesNotWork";
    public static final String okUpdateGroupCareer = "okUpdateGroupCareer";

    /**
     * Keys from reportType to reportTypeDone share the report prefix. Nothing in the code here
     * links them to the addReportCareer script path; they are grouped by name only.
     */
    public static final String busPerlEmpty = "busPerlEmpty";
    public static final String reportType = "reportType";
    public static final String reportUserId = "reportUserId";
    public static final String reportPost = "reportPost";
    public static final String reportShowUser = "reportShowUser";
    public static final String reportShowAll = "reportShowAll";
    public static final String reportCareerId = "reportCareerId";
    public static final String reportTypeDone = "reportTypeDone";
    public static final String accept = "accept";
    public static final String okSandeByNameBusiness = "okSandeByNameBusiness";
    public static final String okSandeByPersonal = "okSandeByPersonal";

}
