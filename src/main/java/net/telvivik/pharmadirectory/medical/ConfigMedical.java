/*
 * The class holds only public static final String fields set from literals, so it has no state
 * that changes and no call order to keep. Apart from the paths, every value is exactly its own
 * field name, and each path is "medical/" plus the field name plus ".php". The one exception is
 * the folder value "image/". Every value is distinct, so each can be a case label in one string
 * switch without a duplicate-label compile error. Each field is a constant variable, so javac
 * copies its value into every class that reads it, and a changed value reaches those classes only
 * after they are recompiled.
 */
package net.telvivik.pharmadirectory.medical;

// Shared keys, server result codes and server script paths for the medical screens
public class ConfigMedical {

    /**
     * Each value equals its field name, so renaming a field in an IDE leaves the string unchanged
     * unless the literal is edited as well. Code that matches on the text keeps working after such
     * a rename.
     */
    public final static String fragButPhEmLis = "fragButPhEmLis" ;
    public final static String fragBraButPhEm = "fragBraButPhEm" ;
    public final static String imgUser = "imgUser" ;
    public final static String firesUserName = "firesUserName" ;
    public final static String lastUserName = "lastUserName" ;

    /**
     * A value stored under one of these keys is found only by a lookup that uses the same string.
     * Since each value is unique, two different constants never address the same slot.
     */
    public final static String reportUserId = "reportUserId" ;
    public final static String admin = "admin" ;
    public final static String reportPost = "reportPost" ;
    public final static String reportType = "reportType" ;
    public final static String reportTypeDone = "reportTypeDone" ;

    /**
     * The value "id" is short and generic, so it only stays unambiguous among keys held in this
     * class. Any other string that happens to read "id" would match it too.
     */
    public final static String id = "id" ;
    public final static String nameDataMedical = "nameDataMedical" ;
    public final static String nameTypeData = "nameTypeData" ;

    /**
     * These values share parts of their names with nearby constants but stay separate strings. For
     * example, usFiresUserName gives "usFiresUserName" and firesUserName gives "firesUserName", so
     * data written with one is not read by the other.
     */
    public final static String resultGroupMedDialog = "resultGroupMedDialog" ;
    public final static String getResultDeleteMedical = "getResultDeleteMedical" ;
    public final static String usFiresUserName = "usFiresUserName" ;
    public final static String usLastUserName = "usLastUserName" ;
    public final static String usImgUser = "usImgUser" ;

    /**
     * Values compared at runtime should be tested with equals rather than ==. A string built from
     * parsed or concatenated text is a different object from the interned literal even when the
     * characters match.
     */
    public final static String onPre = "onPre" ;
    public final static String onPost = "onPost" ;
    public final static String melFinish = "melFinish" ;

    public final static String medicalName = "medicalName" ;

    public final static String medicalId = "medicalId" ;

    /**
     * Because these are compile-time constants, they can stand directly as case labels in a switch
     * on a String. When the switched-on value is null, a NullPointerException is thrown before any
     * label is tried.
     */
    public final static String typeShowMedical = "typeShowMedical" ;
    public final static String showByAllMedical = "showByAllMedical" ;
    public final static String showMyMedical = "showMyMedical" ;
    public final static String showMyMedByNotice = "showMyMedByNotice" ;
    public final static String onButAddUser = "onButAddUser" ;
    public final static String onButUpDelUser = "onButUpDelUser" ;
    public final static String resultMedical = "resultMedical" ;
    public final static String medToast = "medToast" ;
    public final static String addMedical = "addMedical" ;
    public final static String updateDiaEmail = "updateDiaEmail" ;
    public final static String addUserMedical = "addUserMedical" ;
    public final static String updateDiaPhone = "updateDiaPhone" ;
    public final static String addPhone = "addPhone" ;
    public final static String showPhone = "showPhone" ;
    public final static String addEmail = "addEmail" ;
    public final static String showEmail = "showEmail" ;
    public final static String updateExtraAddressBranch = "updateExtraAddressBranch" ;
    public final static String addBranch = "addBranch" ;
    public final static String branchUpClose = "branchUpClose" ;
    public final static String updateProvinceBranch = "updateProvinceBranch" ;
    public final static String updateDirectorateBranch = "updateDirectorateBranch" ;
    public final static String showMapsUpAdd = "showMapsUpAdd" ;
    public final static String updateMapBranch = "updateMapBranch" ;
    public final static String updateCountryBranch = "updateCountryBranch" ;
    public final static String updateNoteBranch = "updateNoteBranch" ;
    public final static String recShowAllBranch = "recShowAllBranch" ;
    public final static String newAddBranch = "newAddBranch" ;

    /**
     * ownerOver and over have different values ("ownerOver" vs "over"), and only an exact string
     * match distinguishes them.
     */
    public final static String ownerOver = "ownerOver" ;

    /**
     * From here on, most values are upper-case and use underscores. The spelling is exact and
     * case-sensitive: "FAILE" does not equal "FAIL" or "faile" under equals.
     */
    public final static String FAILE = "FAILE" ;

    /**
     * The EXIST and EXISTING prefixes are kept exactly as written. EXIST_USER_ROLE and
     * EXISTING_EMAIL differ in their prefix, so a check written for one form does not catch the
     * other.
     */
    public final static String EXIST_USER_ROLE = "EXIST_USER_ROLE" ;
    public final static String EXISTING_EMAIL = "EXISTING_EMAIL" ;
    public final static String EXISTING_PHONE = "EXISTING_PHONE" ;
    public final static String MEDICAL_EXISTING = "MEDICAL_EXISTING" ;
    public final static String NOT_BRANCH = "NOT_BRANCH" ;
    public final static String NOT_MEDICAL = "NOT_MEDICAL" ;

    /**
     * Upper-case and camel-case constants sit side by side here. The case of the value follows the
     * field name each time, so sendImgUser is "sendImgUser" and EXIST_REPORT is "EXIST_REPORT".
     */
    public final static String EXIST_REPORT = "EXIST_REPORT" ;
    public final static String EXIST_SEND_WIET = "EXIST_SEND_WIET" ;
    public final static String sendImgUser = "sendImgUser" ;
    public final static String sendNameUser = "sendNameUser" ;
    public final static String sendUserId = "sendUserId" ;

    public final static String showOwnerOver = "showOwnerOver" ;
    public final static String deleteOwnerOrOver = "deleteOwnerOrOver" ;
    public final static String deleteMedFrag = "deleteMedFrag" ;
    public final static String deleteMedBranchFrag = "deleteMedBranchFrag" ;
    public final static String resultPhone = "resultPhone" ;
    public final static String resultEmail = "resultEmail" ;
    public final static String resultBranch = "resultBranch" ;
    public final static String extraAddress = "extraAddress" ;

    /**
     * reportMedicalType, reportMedicalId and reportBranchId are three separate values. Each one
     * carries only its own name, so none of them implies another.
     */
    public final static String reportMedicalType = "reportMedicalType" ;
    public final static String reportTime = "reportTime" ;
    public final static String reportDate = "reportDate" ;

    public final static String repMedical = "repMedical" ;
    public final static String repBranch = "repBranch" ;
    public final static String roleType = "roleType" ;

    /**
     * phoneNumber, phoneType, phoneUser and phone are all different strings. Each must be read
     * back with the same constant that wrote it.
     */
    public final static String phoneNumber = "phoneNumber" ;
    public final static String phoneType = "phoneType" ;
    public final static String phoneUser = "phoneUser" ;
    public final static String emailAddress = "emailAddress" ;
    public final static String emailUser = "emailUser" ;
    public final static String varDate = "varDate" ;
    public final static String varTime = "varTime" ;

    /**
     * Each of these values equals its field name, like every key here. Swapping one constant for
     * another that looks similar changes which string is matched.
     */
    public final static String headOffice = "headOffice" ;
    public final static String businessId = "businessId" ;
    public final static String branchType = "branchType" ;
    public final static String status = "status" ;

    public final static String branchImage = "branchImage" ;
    public final static String countryId = "countryId" ;
    public final static String nameBusiness = "nameBusiness" ;
    public final static String provinceId = "provinceId" ;

    public final static String note = "note" ;
    public final static String webSite = "webSite" ;
    public final static String mapLong = "mapLong" ;
    public final static String mapLat = "mapLat" ;
    public final static String branchId = "branchId" ;

    /**
     * These constants keep their exact camel case, so "butRow", "medicalRow" and "userRow" are
     * three distinct values. They never collide with one another.
     */
    public final static String medicalRow = "medicalRow" ;
    public final static String butAcceptYourSend = "butAcceptYourSend" ;
    public final static String butDeleteYourSend = "butDeleteYourSend" ;
    public final static String recyclerUpdateOrDeleteSendByOwner = "recyclerUpdateOrDeleteSendByOwner" ;
    public final static String emptyAddData = "emptyAddData" ;

    public final static String branch = "branch" ;
    public final static String medDialog = "medDialog" ;
    public final static String groupMedDialog = "groupMedDialog" ;
    public final static String resultBranchAll = "resultBranchAll" ;

    public final static String underAccept = "underAccept" ;
    public final static String dataLast = "dataLast" ;

    public final static String accept = "accept" ;

    /**
     * The "start" prefix is part of the value, so startResultAddNewTypeBranch
     * ("startResultAddNewTypeBranch") and resultAddNewTypeBranch are separate strings. Matching
     * one never matches the other.
     */
    public final static String resultAddNewTypeBranch = "resultAddNewTypeBranch" ;
    public final static String resultUpTypeBranch = "resultUpTypeBranch" ;
    public final static String startResultAddNewTypeBranch = "startResultAddNewTypeBranch" ;
    public final static String startResultUpTypeBranch = "startResultUpTypeBranch" ;
    /**
     * This value is a relative path with no scheme or host, so it has to be joined to a base
     * address first. For example, a base ending in "/" plus this value gives
     * ".../medical/addDataNewTypeBranch.php". A base without the trailing slash would run the two
     * segments together.
     */
    public final static String addDataNewTypeBranch = "medical/addDataNewTypeBranch.php" ;

    /**
     * The getResult, startGetResult and setUp families pair up by suffix but stay distinct
     * strings. For example, getResultUpPhoneId and startGetResultUpPhoneId differ only in their
     * "start" prefix.
     */
    public final static String getResultUpDirectorateId = "getResultUpDirectorateId" ;
    public final static String getResultUpProvinceId = "getResultUpProvinceId" ;
    public final static String startGetResultDeleteEmailId = "startGetResultDeleteEmailId" ;
    public final static String startGetResultDeletePhoneId = "startGetResultDeletePhoneId" ;
    public final static String startGetResultAddEmailId = "startGetResultAddEmailId" ;
    public final static String startGetResultAddPhoneId = "startGetResultAddPhoneId" ;
    public final static String getResultDeleteBranch= "getResultDeleteBranch" ;
    public final static String getResultAddEmailId = "getResultAddEmailId" ;
    public final static String getResultAddPhoneId = "getResultAddPhoneId" ;
    public final static String getResultDeletePhoneId = "getResultDeletePhoneId" ;
    public final static String getResultDeleteEmailId = "getResultDeleteEmailId" ;
    public final static String getResultUpPhoneId = "getResultUpPhoneId" ;
    public final static String getResultUpEmailId = "getResultUpEmailId" ;
    public final static String setUpDirectorateId = "setUpDirectorateId" ;
    public final static String setUpProvinceId = "setUpProvinceId" ;
    public final static String setUpCountry = "setUpCountry" ;
    public final static String setUpExtraAddress = "setUpExtraAddress" ;
    public final static String setUpNota = "setUpNota" ;
    public final static String setUpWebSite = "setUpWebSite" ;
    public final static String setUpBusinessId = "setUpBusinessId" ;
    public final static String setUpNameEn = "setUpNameEn" ;
    public final static String setUpNameAr = "setUpNameAr" ;

    /**
     * JSON_DATA is upper-case like the result codes, yet it is still just its own name. Its value
     * is "JSON_DATA".
     */
    public final static String JSON_DATA = "JSON_DATA" ;
    /**
     * The path field sits among the key fields. The ".php" suffix and the "medical/" prefix are
     * what set its value apart from the neighbouring keys.
     */
    public final static String acceptThisSendUser = "medical/acceptThisSendUser.php" ;

    public final static String updateNameAr = "updateNameAr" ;
    public final static String updateNameEn = "updateNameEn" ;
    public final static String updateBusiness = "updateBusiness" ;
    public final static String updateWebSiteBranch = "updateWebSiteBranch" ;

    /**
     * These script paths share words with key constants but differ in value. updateUserPhone is
     * "medical/updateUserPhone.php", while updatePhone is plain "updatePhone". Using one in place
     * of the other gives a key where a path is expected, or the reverse.
     */
    public final static String updateUserEmail = "medical/updateUserEmail.php" ;
    public final static String updateUserPhone = "medical/updateUserPhone.php" ;
    public final static String deleteUserEmail = "medical/deleteUserEmail.php" ;
    public final static String deleteUserPhone = "medical/deleteUserPhone.php" ;
    public final static String deleteUserMedical = "medical/deleteUserMedical.php" ;
    public final static String deleteUserBranch = "medical/deleteUserBranch.php" ;
    public final static String addUserPhone = "medical/addUserPhone.php" ;
    public final static String addUserEmail = "medical/addUserEmail.php" ;

    /**
     * Each path here follows the same form: "medical/" plus the field name plus ".php". So
     * updateUserNota resolves to "medical/updateUserNota.php".
     */
    public final static String updateUserNameAr = "medical/updateUserNameAr.php" ;
    public final static String updateUserNameEn = "medical/updateUserNameEn.php" ;
    public final static String updateUserExtraAddress = "medical/updateUserExtraAddress.php" ;
    public final static String updateUserNota = "medical/updateUserNota.php" ;
    public final static String updateUserWebSite = "medical/updateUserWebSite.php" ;

    /**
     * arabicName, nameAr and name_ar are three different strings, as are englishName, nameEn and
     * name_en. A value stored under one of these names is not found under the others.
     */
    public final static String arabicName = "arabicName" ;
    public final static String englishName = "englishName" ;
    public final static String nameDirectorateAr = "nameDirectorateAr" ;
    public final static String nameDirectorateEn = "nameDirectorateEn" ;
    public final static String directorateId = "directorateId" ;
    public final static String nameProvinceAr = "nameProvinceAr" ;
    public final static String nameProvinceEn = "nameProvinceEn" ;

    /**
     * nonMod, okPro and notPro are used exactly as written. Their values are "nonMod", "okPro" and
     * "notPro".
     */
    public final static String nonMod = "nonMod" ;
    public final static String getNameUpBusinessId = "getNameUpBusinessId" ;
    public final static String resultUpBusinessId = "resultUpBusinessId" ;

    public final static String addBranchNew = "addBranchNew" ;
    public final static String addDiaEmail = "addDiaEmail" ;
    public final static String addDiaPhone = "addDiaPhone" ;
    public final static String addOwnerOverNew = "addOwnerOverNew" ;

    /**
     * startShareMedicalAll and startShareBranchOnly differ only in their suffix. An equals check
     * tells them apart by that suffix.
     */
    public final static String startShareMedicalAll = "startShareMedicalAll" ;
    public final static String startShareBranchOnly = "startShareBranchOnly" ;
    public final static String startShareMedicalUpAdd = "startShareMedicalUpAdd" ;
    public final static String startShareBranchUpAdd = "startShareBranchUpAdd" ;
    public final static String endNoticeList = "endNoticeList" ;
    public final static String endList = "endList" ;

    public final static String ownerImgUser = "ownerImgUser" ;
    public final static String ownerFiresUserName = "ownerFiresUserName" ;
    public final static String ownerLastUserName = "ownerLastUserName" ;

    /**
     * EMPTY and NOT are short upper-case values, "EMPTY" and "NOT". They are distinct from the
     * lower-case keys and from longer codes such as NOT_DATA, because equals compares whole
     * strings, not prefixes.
     */
    public final static String result = "result" ;
    public final static String EMPTY = "EMPTY" ;
    public final static String NOT = "NOT" ;
    public final static String FALL_MEDICAL = "FALL_MEDICAL" ;
    public final static String FALL_EMAIL = "FALL_EMAIL" ;
    public final static String FALL_PHONE = "FALL_PHONE" ;
    public final static String FALL_YOUR_MEDICAL = "FALL_YOUR_MEDICAL" ;
    public final static String nameMedical = "nameMedical" ;

    /**
     * name_ar and name_en are the only values in this group that use underscores. They must be
     * matched with that spelling exactly.
     */
    public final static String name_ar = "name_ar" ;
    public final static String name_en = "name_en" ;

    /**
     * okPro is written with no space before "=", but that has no effect. Its value is still
     * "okPro", the same as it would be with normal spacing.
     */
    public final static String okPro= "okPro" ;

    public final static String upBusinessId= "upBusinessId" ;
    public final static String upNameEn= "upNameEn" ;
    public final static String upNameAr= "upNameAr" ;
    public final static String upNota= "upNota" ;
    public final static String upWebSite= "upWebSite" ;
    public final static String upMap= "upMap" ;
    public final static String upBranchType= "upBranchType" ;
    public final static String upCountry= "upCountry" ;
    public final static String upExtraAddress= "upExtraAddress" ;

    /**
     * userId and funUserId are separate values. Likewise reportUserId and sendUserId are separate
     * strings, even though all four end in "UserId".
     */
    public final static String userId = "userId" ;
    public final static String startUpStatus = "startUpStatus" ;
    /**
     * showProvinceByCountryName and showProvinceByCountryId point to two different script paths.
     * Their values differ only in the final word before ".php".
     */
    public final static String addNewProvinceByNameAr =  "medical/addNewProvinceByNameAr.php";
    public final static String showProvinceByCountryName =  "medical/showProvinceByCountryName.php";
    public final static String butGetProvince= "butGetProvince" ;
    public final static String startAddPro= "startAddPro" ;
    public final static String upUserAddPro= "upUserAddPro" ;
    public final static String notPro= "notPro" ;
    public final static String setAddNewMedical= "setAddNewMedical" ;

    public final static String setUpStatus = "setUpStatus" ;

    /**
     * nameAr and nameEn repeat the pattern of arabicName and name_ar but carry their own values.
     * Lookups with them do not find data stored under those other names.
     */
    public final static String nameAr= "nameAr" ;
    public final static String nameEn= "nameEn" ;
    public final static String setNotProvinceId= "setNotProvinceId" ;
    public final static String setAddNowProvinceId= "setAddNowProvinceId" ;
    public final static String getResultAddNameProvince= "getResultAddNameProvince" ;
    public final static String startGetResultAddNameProvince = "startGetResultAddNameProvince" ;

    /**
     * getArrayProvinceByCouId and startGetArrayProvinceByCouId differ only by the "start" prefix.
     * As with the other start/get pairs, each is matched only by its own string.
     */
    public final static String onEmpty= "onEmpty" ;
    public final static String getArrayProvinceByCouId = "getArrayProvinceByCouId" ;
    public final static String startGetArrayProvinceByCouId = "startGetArrayProvinceByCouId" ;
    /**
     * showProvinceByCountryId is a path, while getArrayProvinceByCouId just above is a plain key.
     * The path carries "medical/" and ".php" around the field name.
     */
    public final static String showProvinceByCountryId = "medical/showProvinceByCountryId.php" ;
    /**
     * NOT_DELETE_MEDICAL and OK_DELETE_MEDICAL differ only in their first word. A test for one of
     * them is never satisfied by the other.
     */
    public final static String NOT_DELETE_MEDICAL= "NOT_DELETE_MEDICAL" ;
    public final static String OK_DELETE_MEDICAL= "OK_DELETE_MEDICAL" ;

    public final static String getResultAddNameDirectorate= "getResultAddNameDirectorate" ;
    public final static String startGetResultAddNameDirectorate = "startGetResultAddNameDirectorate" ;

    /**
     * getArrayDirectorateByCouId is a key, while showDireProvByCountryId and
     * addNewDirectorateByNameAr below it are script paths. Both paths follow the
     * "medical/<field>.php" form.
     */
    public final static String getArrayDirectorateByCouId = "getArrayDirectorateByCouId" ;
    public final static String showDireProvByCountryId = "medical/showDireProvByCountryId.php" ;
    public final static String addNewDirectorateByNameAr = "medical/addNewDirectorateByNameAr.php" ;

    public final static String startSetUpCountry = "startSetUpCountry" ;

    public final static String setBusinessId= "setBusinessId" ;

    /**
     * updateMedAndDeleteMap resolves to "medical/updateMedAndDeleteMap.php". Like every path here,
     * its file name matches the field name.
     */
    public final static String updateMedAndDeleteMap= "medical/updateMedAndDeleteMap.php" ;

    public final static String funUserId = "funUserId" ;

    /**
     * phone and mobile are the plain strings "phone" and "mobile". phoneId and emailId are
     * separate keys, distinct from phoneNumber and emailAddress.
     */
    public final static String phone = "phone" ;
    public final static String mobile = "mobile" ;
    public final static String phoneId = "phoneId" ;
    public final static String emailId = "emailId" ;

    /**
     * wiet is used as it stands, with the value "wiet". EXIST_SEND_WIET and NOT_SEND_WIET are
     * different strings that are not built from it.
     */
    public final static String wiet = "wiet" ;
    public final static String startPhone = "startPhone" ;
    /**
     * showAllMedical and showAllMedicalByAdmin are separate paths. The longer name does not extend
     * the shorter one at runtime; each is a complete literal of its own.
     */
    public final static String showAllUserMedicalBranch = "medical/showAllUserMedicalBranch.php" ;
    public final static String showAllMedical = "medical/showAllMedical.php" ;
    public final static String showAllMedicalByAdmin = "medical/showAllMedicalByAdmin.php" ;

    public final static String fragMed = "fragMed" ;
    public final static String over = "over" ;
    public final static String startDialogUser = "startDialogUser" ;
    public final static String startEmail = "startEmail" ;
    public final static String listRow = "listRow" ;
    /**
     * searchUserOwnerOver, addOwnerOverMedical, updateOwnerOverMedical and
     * departedOwnerOverMedical are paths. The key deleteOwnerOrOver is not one of them, and only
     * deleteOwnerOverMedical further down carries a path for deletion.
     */
    public final static String showNoticeMedicalUser = "medical/showNoticeMedicalUser.php" ;
    public final static String searchUserOwnerOver = "medical/searchUserOwnerOver.php" ;
    public final static String addOwnerOverMedical = "medical/addOwnerOverMedical.php" ;
    public final static String updateOwnerOverMedical = "medical/updateOwnerOverMedical.php" ;
    public final static String departedOwnerOverMedical = "medical/departedOwnerOverMedical.php" ;
    /**
     * attendance and doesNotWork are plain keys whose values are their own names.
     */
    public final static String attendance = "attendance" ;
    public final static String doesNotWork = "doesNotWork" ;

    /**
     * getNameBusiness and searchMedicalByBusinessId are paths, while startSearchByBusinessId
     * between them is a key. They can be told apart only by value, since their names look alike.
     */
    public final static String getNameBusiness = "medical/getNameBusiness.php" ;
    public final static String startSearchByBusinessId = "startSearchByBusinessId" ;
    public final static String searchMedicalByBusinessId = "medical/searchMedicalByBusinessId.php" ;
    public final static String addNewDataMedicalAndBranch = "medical/addNewDataMedicalAndBranch.php" ;
    /**
     * updatePhone and updateEmail are plain keys, although most nearby fields are paths. The
     * updateBusinessId path just below has the key counterparts upBusinessId and setUpBusinessId,
     * each with its own value.
     */
    public final static String updatePhone = "updatePhone" ;
    public final static String updateEmail = "updateEmail" ;
    public final static String updateBusinessId = "medical/updateBusinessId.php" ;
    public final static String updateMedicalStatus = "medical/updateMedicalStatus.php" ;
    public final static String updateCountryId = "medical/updateCountryId.php" ;
    public final static String updateDirectorateById = "medical/updateDirectorateById.php" ;
    public final static String updateProvinceById = "medical/updateProvinceById.php" ;

    /**
     * updateTypeUser is a key, not a path, even though most nearby update fields are paths.
     */
    public final static String updateTypeUser = "updateTypeUser" ;

    /**
     * imagUrlUser is the only value that differs from its field name and the only path outside
     * "medical/". It ends in a slash, so appending a file name gives "image/<name>" with exactly
     * one separator.
     */
    public final static String imagUrlUser = "image/" ;

    public final static String owner = "owner" ;
    public final static String deletePhone = "deletePhone" ;
    public final static String deleteEmail = "deleteEmail" ;
    public final static String startAddUser = "startAddUser" ;

    public final static String deleteMedical = "deleteMedical" ;
    public final static String acceptRoleUserMedical = "acceptRoleUserMedical" ;
    public final static String emptyUpUserAddData = "emptyUpUserAddData" ;

    /**
     * The OK_ and NOT_ codes come in pairs that share a suffix, such as NOT_INSERT_MEDICAL and
     * OK_INSERT_MEDICAL. Only an exact equals check separates success from failure.
     */
    public final static String NOT_INSERT_MEDICAL = "NOT_INSERT_MEDICAL" ;
    public final static String OK_INSERT_MEDICAL = "OK_INSERT_MEDICAL" ;

    public final static String NOT_UPDATE_MEDICAL = "NOT_UPDATE_MEDICAL" ;
    public final static String OK_UPDATE_BRANCH = "OK_UPDATE_BRANCH" ;

    public final static String phoneEmailClose = "phoneEmailClose" ;

    /**
     * Every path in this block uses the "medical/<field>.php" form. So showOwnerSendAllUserMedical
     * resolves to "medical/showOwnerSendAllUserMedical.php".
     */
    public final static String deleteSendByOwnerUser = "medical/deleteSendByOwnerUser.php" ;
    public final static String deleteThisSendUser = "medical/deleteThisSendUser.php" ;
    public final static String showSendThisUserAddMedical = "medical/showSendThisUserAddMedical.php" ;
    public final static String showUserOwnerOverByMedicalId = "medical/showUserOwnerOverByMedicalId.php" ;
    public final static String showOwnerSendAllUserMedical = "medical/showOwnerSendAllUserMedical.php" ;

    /**
     * intentAddReportMedical is a path, while reportBranchId and reportMedicalId just after it are
     * keys. Passing a key where a path is expected would produce a request to a wrong address.
     */
    public final static String intentAddReportMedical = "medical/intentAddReportMedical.php" ;
    public final static String reportBranchId = "reportBranchId" ;
    public final static String reportMedicalId = "reportMedicalId" ;
    public final static String upPhoneEmailClose = "upPhoneEmailClose" ;

    public final static String bySwipe = "bySwipe" ;
    public final static String butRow = "butRow" ;

    public final static String outPost = "outPost" ;
    public final static String orderPost = "orderPost" ;

    /**
     * Extra spaces between the modifiers change nothing. These are constant variables like the
     * rest, with the same inlining into readers at compile time.
     */
    public  final  static String showMedicalControl = "showMedicalControl" ;
    public  final  static String nameEmailUser = "nameEmailUser" ;
    public  final  static String showMyMedicalBranch = "medical/showMyMedicalBranch.php" ;

    /**
     * NOT_MORE_DATA and NOT_DATA are separate codes. Because equals compares whole strings,
     * "NOT_MORE_DATA" never matches a NOT_DATA test.
     */
    public final static String NOT_MORE_DATA = "NOT_MORE_DATA" ;

    /**
     * Each role action comes as a lower-case key plus NOT_ and OK_ codes. For example,
     * deleteRoleUserMedical goes with NOT_DELETE_ROLE_USER and OK_DELETE_ROLE_USER, and all three
     * are distinct strings.
     */
    public final static String updateRoleUserMedical= "updateRoleUserMedical" ;
    public final static String NOT_ROLE_THIS= "NOT_ROLE_THIS" ;
    public final static String NOT_YOUR_ROLE= "NOT_YOUR_ROLE" ;
    public final static String deleteRoleUserMedical= "deleteRoleUserMedical" ;
    public final static String NOT_DELETE_ROLE_USER= "NOT_DELETE_ROLE_USER" ;
    public final static String OK_DELETE_ROLE_USER= "OK_DELETE_ROLE_USER" ;
    public final static String NOT_DATA_ROLE = "NOT_DATA_ROLE" ;
    public final static String NOT_UPDATE_ROLE_USER = "NOT_UPDATE_ROLE_USER" ;
    public final static String OK_UPDATE_ROLE_USER = "OK_UPDATE_ROLE_USER" ;

    /**
     * deleteOwnerOverMedical is the path "medical/deleteOwnerOverMedical.php". It is separate from
     * the key deleteOwnerOrOver, whose value is "deleteOwnerOrOver".
     */
    public final static String deleteOwnerOverMedical= "medical/deleteOwnerOverMedical.php" ;

    /**
     * The codes from here on sit in alphabetical order by field name. That order is purely textual
     * and has no effect at runtime.
     */
    public final static String DATA_EQUALS = "DATA_EQUALS" ;
    public final static String NOT_ACTIVE_BRANCH = "NOT_ACTIVE_BRANCH" ;
    public final static String NOT_ACTIVE_MEDICAL = "NOT_ACTIVE_MEDICAL" ;
    public final static String NOT_ADD_OFFICE = "NOT_ADD_OFFICE" ;
    public final static String NOT_BUSINESS = "NOT_BUSINESS" ;
    public final static String NOT_COUNTRY = "NOT_COUNTRY" ;
    public final static String NOT_DATA = "NOT_DATA" ;
    public final static String NOT_DELETE_BRANCH = "NOT_DELETE_BRANCH" ;
    public final static String NOT_DELETE_EMAIL = "NOT_DELETE_EMAIL" ;
    public final static String NOT_DELETE_OFFICE = "NOT_DELETE_OFFICE" ;
    public final static String NOT_DELETE_PHONE = "NOT_DELETE_PHONE" ;
    public final static String NOT_DELETE_SEND = "NOT_DELETE_SEND" ;
    public final static String NOT_DEPARTED = "NOT_DEPARTED" ;
    public final static String NOT_DIRECTORATE = "NOT_DIRECTORATE" ;
    public final static String NOT_EMAIL = "NOT_EMAIL" ;
    public final static String NOT_INSERT_BRANCH = "NOT_INSERT_BRANCH" ;
    public final static String NOT_INSERT_EMAIL = "NOT_INSERT_EMAIL" ;
    public final static String NOT_INSERT_PHONE = "NOT_INSERT_PHONE" ;
    public final static String NOT_INSERT_REPORT = "NOT_INSERT_REPORT" ;
    public final static String NOT_INSERT_ROLE_BUS = "NOT_INSERT_ROLE_BUS" ;
    public final static String NOT_INSERT_SEND = "NOT_INSERT_SEND" ;
    public final static String NOT_PHONE = "NOT_PHONE" ;
    public final static String NOT_PROVINCE = "NOT_PROVINCE" ;
    public final static String NOT_ROLE = "NOT_ROLE" ;
    public final static String NOT_SEND_WIET = "NOT_SEND_WIET" ;
    public final static String NOT_UPDATE_BRANCH = "NOT_UPDATE_BRANCH" ;
    public final static String NOT_UPDATE_EMAIL = "NOT_UPDATE_EMAIL" ;
    public final static String NOT_UPDATE_OFFICE = "NOT_UPDATE_OFFICE" ;
    public final static String NOT_UPDATE_PHONE = "NOT_UPDATE_PHONE" ;
    public final static String NOT_USER_BUS = "NOT_USER_BUS" ;
    public final static String OK_DELETE_BRANCH = "OK_DELETE_BRANCH" ;
    public final static String OK_DELETE_EMAIL = "OK_DELETE_EMAIL" ;
    public final static String OK_DELETE_PHONE = "OK_DELETE_PHONE" ;
    public final static String OK_DELETE_SEND = "OK_DELETE_SEND" ;
    public final static String OK_DEPARTED = "OK_DEPARTED" ;
    public final static String OK_INSERT_BRANCH_BY_CON = "OK_INSERT_BRANCH_BY_CON" ;
    public final static String OK_INSERT_REPORT = "OK_INSERT_REPORT" ;
    public final static String OK_INSERT_ROLE_BUS = "OK_INSERT_ROLE_BUS" ;
    public final static String OK_INSERT_SEND = "OK_INSERT_SEND" ;

    /**
     * These lower-case keys are also listed alphabetically. Each value again equals its field name
     * exactly, for example "fax" or "userRow".
     */
    public final static String adminOver = "adminOver" ;
    public final static String bedPost = "bedPost" ;
    public final static String butGetBusiness = "butGetBusiness" ;
    public final static String deleteBranch = "deleteBranch" ;
    public final static String departedRoleUserMedical = "departedRoleUserMedical" ;
    public final static String emptyRadioBranch = "emptyRadioBranch" ;
    public final static String existHeadOffice = "existHeadOffice" ;
    public final static String fax = "fax" ;
    public final static String notExistHeadOffice = "notExistHeadOffice" ;
    public final static String reportShowMedOwnerOver = "reportShowMedOwnerOver" ;
    public final static String reportUpdateMedOwnerOver = "reportUpdateMedOwnerOver" ;
    public final static String resultDeparted = "resultDeparted" ;
    /**
     * showAddUserByAdminMedicalOnly and showAddUserMedicalOnly are two distinct paths. Their
     * values differ only by the "ByAdmin" segment.
     */
    public final static String showAddUserByAdminMedicalOnly = "medical/showAddUserByAdminMedicalOnly.php" ;
    public final static String showAddUserMedicalOnly = "medical/showAddUserMedicalOnly.php" ;
    public final static String showByBusinessId = "showByBusinessId" ;
    public final static String showByNameMedical = "showByNameMedical" ;
    public final static String showMedAllBranch = "showMedAllBranch" ;
    public final static String showMedMyAllBranch = "showMedMyAllBranch" ;
    public final static String startDepartedUser = "startDepartedUser" ;
    public final static String startGetArrayDirectorateByCouId = "startGetArrayDirectorateByCouId" ;
    public final static String startGetResultUpEmailId = "startGetResultUpEmailId" ;
    public final static String startGetResultUpPhoneId = "startGetResultUpPhoneId" ;
    public final static String typeRole = "typeRole" ;
    public final static String updateBranchType = "updateBranchType" ;
    /**
     * updateNowTypeBranch is a path, while updateBranchType just above is the plain key
     * "updateBranchType". Despite the similar names, they hold unrelated values.
     */
    public final static String updateNowTypeBranch = "medical/updateNowTypeBranch.php" ;
    public final static String userRow = "userRow" ;
}
