/*
 * Holds string constants for the business package: relative paths of server scripts, which end in
 * .php and carry no host, and short name strings that other code can use as keys or markers. There
 * are no methods and no mutable state, so nothing here depends on call order. Every field is a
 * static final String set from a literal, so Java treats it as a constant and copies its value
 * into each class that reads it; changing a value means rebuilding those readers too.
 */
package net.telvivik.pharmadirectory.business;

/**
 * Fields without public are visible only inside net.telvivik.pharmadirectory.business, while
 * public ones can be read from any package, so changing a public value reaches further than
 * changing a package-private one.
 */
public class ConfigBusiness {

    /**
     * OK is bare text, while NOT_DATA_DCH below keeps double quotes inside its value: it is the
     * ten-character text "NOT_DATA" with the quotes, as a JSON-encoded string prints, so it never
     * equals the bare eight-letter word.
     */
    public static final String OK  = "OK";
    // quoted marker returned when there is no data
    static final String NOT_DATA_DCH = "\"NOT_DATA\"";

    static final String keyShowBusiness = "keyShowBusiness";
    /**
     * The only script path here under checkUser/; every other .php path in this class starts with
     * businesses/.
     */
    static final String searchShowAllUsers = "checkUser/searchShowAllUsers.php";

    static final String underApproval = "underApproval";

    static final String setSelectedTypePhone = "setSelectedTypePhone";
    static final String setSelectedFunctionPhoneEmail = "setSelectedFunctionPhoneEmail";

    static final String strName = "strName";

    // items function spinner
    public static final String setItemShowMaps = "setItemShowMaps";
    /**
     * From here to setItemRejectInvitation, each value is spelled exactly like its field name, so
     * the name shows the text an equals comparison needs; the comparison is case-sensitive.
     */
    public static final String setItemShowWebSite = "setItemShowWebSite";
    public static final String setItemShowNotice = "setItemShowNotice";
    static final String setItemShowControlFaceBusiness = "setItemShowControlFaceBusiness";
    static final String setItemShowControlFaceBranch = "setItemShowControlFaceBranch";


    static final String setItemShowRowBusinessPhone = "setItemShowRowBusinessPhone";
    static final String setItemShowRowBusinessEmail = "setItemShowRowBusinessEmail";
    static final String setItemShowRowBusinessBranch = "setItemShowRowBusinessBranch";
    public static final String setItemShowResultNoticeNew = "setItemShowResultNoticeNew";
    public static final String setItemShowResultNoticeOld= "setItemShowResultNoticeOld";

    static final String setItemInsertAdBusinessUser = "setItemInsertAdBusinessUser";
    public static final String setItemAddNewPhone = "setItemAddNewPhone";
    public static final String setItemAddNewEmail = "setItemAddNewEmail";

    static final String setItemUpdateStatusUser ="setItemUpdateStatusUser";
    static final String setItemUpdateFunctionUser ="setItemUpdateFunctionUser";
    static final String setItemRemoveStatusUser = "setItemRemoveStatusUser";

    static final String setItemActionInvitation ="setItemActionInvitation";
    static final String setItemCancelInvitation ="setItemCancelInvitation";
    public static final String setItemRejectInvitation ="setItemRejectInvitation";

    // ControlUpdateIconBusiness
    static  final String setControlUpdateIconBusiness = "setControlUpdateIconBusiness";
    /**
     * Only an image file name, with no folder, so it needs a path such as setUrlIconFileBusiness
     * in front before it points anywhere.
     */
    static final String setNonIconBusiness = "non_icon_business.png";
    /**
     * The trailing slash lets a file name be appended as is: this value plus setNonIconBusiness
     * gives businesses/iconFileBusiness/non_icon_business.png, still relative and without a host.
     */
    static final String setUrlIconFileBusiness = "businesses/iconFileBusiness/";

    // select arrayList
    public static final String resultUser = "resultUser";
    /**
     * As with the other result names, the value repeats the field name; resultUser,
     * resultUserBranch and resultUserBusiness share a prefix, so only an exact equals keeps them
     * apart, and a startsWith check on resultUser would match all three.
     */
    public static final String resultBranch = "resultBranch";
    static final String resultNoticeOld = "resultNoticeOld";
    static final String resultNoticeNew = "resultNoticeNew";
    static final String resultPhoneBranch = "resultPhoneBranch";
    static final String resultEmailBranch = "resultEmailBranch";
    static final String resultUserBranch = "resultUserBranch";
    public static final String resultUserBusiness = "resultUserBusiness";

    /**
     * Relative script path; showUserBusiness and showUserBranch share the userBusinessBranch
     * folder and differ only in file name.
     */
    static final String showUserBusiness  = "businesses/userBusinessBranch/showUserBusiness.php";
    /**
     * A bare name, not a path: fields beginning with show hold either a .php path or a plain name,
     * so check the value, not the field prefix, before using one as an address.
     */
    public static final String showBusinessByUser  = "showBusinessByUser";

    static final String showUserBranch  = "businesses/userBusinessBranch/showUserBranch.php";

    static final String showBusinessByNormal = "showBusinessByNormal";


    public static final String statusUser = "statusUser";

    // key shared data business
    static final String sharedDataBusiness = "sharedDataBusiness";

    // end keys for add, update, delete data
    public static final String setEndAddOrUpdateData = "setEndAddOrUpdateData";
    /**
     * The end names differ only in verb (Add, Update, Delete) and subject, so a wrong verb still
     * compiles and yields another valid name rather than an error.
     */
    static final String setEndUpdateDataBusiness = "setEndUpdateDataBusiness";
    static final String setEndDeleteDataBusiness = "setEndDeleteDataBusiness";

    // business branch
    static final String setEndAddDataBusinessBranchHeadOffice = "setEndAddDataBusinessBranchHeadOffice";
    /**
     * Branch end names extend the business ones with Branch, and the head-office variant adds
     * HeadOffice on top; a prefix check for setEndAddDataBusinessBranch would match both this
     * value and setEndAddDataBusinessBranchHeadOffice.
     */
    static final String setEndAddDataBusinessBranch = "setEndAddDataBusinessBranch";
    static final String setEndUpdateDataBusinessBranch = "setEndUpdateDataBusinessBranch";
    static final String setEndDeleteDataBusinessBranch = "setEndDeleteDataBusinessBranch";

    // add business
    public static final String intentId = "intentId";
    public static final String iconBusiness = "iconBusiness";

    public static final String productsId = "productsId";
    public static final String productNameAr = "productNameAr";
    public static final String productNameEn = "productNameEn";
    public static final String price = "price";

    static final String userActionId = "userActionId";
    static final String userNameAction = "userNameAction";
    static final String userImageAction = "userImageAction";

    static final String noticeId = "noticeId";
    static final String noticeType = "noticeType";

    public static final String firstBusinessName = "firstBusinessName";
    public static final String secondBusinessName = "secondBusinessName";

    public static final String firstBranchName = "firstBranchName";
    public static final String secondBranchName = "secondBranchName";

    static final String showBusinessType = "businesses/business/showBusinessType.php";

    public static final String businessAccountType = "businessAccountType";
    public static final String pack = "pack";

    /**
     * The value ends in ?userId= with the parameter left empty, so the id must be appended
     * directly after it; any further parameter then needs a leading & rather than a second ?.
     */
    static final String setNoticeInvitationAllByUserId = "businesses/setNoticeInvitationAllByUserId.php?userId=";

    // show business
    static final String showBusiness  = "businesses/business/showBusiness.php";
    /**
     * A plain name between script paths: the admin script path is showBusinessAdmin on the next
     * line, while this field holds only the text showBusinessByAdmin.
     */
    public static final String showBusinessByAdmin  = "showBusinessByAdmin";
    static final String showBusinessAdmin  = "businesses/business/showBusinessAdmin.php";

    /**
     * Same Admin suffix as the business script above, but in the branch folder.
     */
    static final String showBranchAdmin  = "businesses/branch/showBranchAdmin.php";

    // show business
    static final String showBusinessById  = "showBusinessById";

    // setAddNewBusinessBranchUser
    static final String setAddNewBusinessBranchUser = "businesses/business/setAddNewBusinessBranchUser.php";

    // setAddNewBusinessBranchAdmin
    static final String setAddNewBusinessBranchAdmin = "businesses/business/setAddNewBusinessBranchAdmin.php";

    // update status and data business user
    static final String setUpdateBusinessUser = "businesses/business/setUpdateBusinessUser.php";

    // update  status and data business admin
    static final String setUpdateStatusBusinessAdmin = "businesses/business/setUpdateStatusBusinessAdmin.php";
    /**
     * The admin side has two update scripts, one for status only (setUpdateStatusBusinessAdmin)
     * and this general one, while the user side has the single setUpdateBusinessUser path.
     */
    static final String setUpdateBusinessAdmin = "businesses/business/setUpdateBusinessAdmin.php";

    // delete business
    static final String setDeleteBusiness = "businesses/business/setDeleteBusiness.php";

    // update icon business
    static final String setUpdateIconBusiness = "businesses/business/setUpdateIconBusiness.php";


    /**
     * Holds only the key name; businessId, branchId, userId and the other id fields carry no id
     * values themselves.
     */
    public static final String businessId = "businessId";


    // key show business && branch
    static final String actionType = "actionType";
    static final String showBusinessUser  = "businesses/business/showBusinessUser.php";
    /**
     * A name, not a path, though it sits beside script paths; showBranchAll further down has the
     * same form for branches.
     */
    static final String showBusinessAll = "showBusinessAll";



    // url show businesses user && admin by type shared
    static final String showBusinessQueryAll  = "businesses/business/showBusinessQueryAll.php";
    /**
     * The business and branch query scripts share the QueryAll ending and differ only in folder
     * and prefix: business/showBusiness... versus branch/showBranch...
     */
    static final String showBranchQueryAll  = "businesses/branch/showBranchQueryAll.php";

    // key search type
    public static final String typeSearch = "typeSearch";
    /**
     * searchByName is package-private while typeSearch is public, so code outside this package can
     * read the key but not this value.
     */
    static final String searchByName = "searchByName";



    static final String showNoticeAll = "businesses/businessNotice/showNoticeAll.php";
    public static final String rowNoticeBusinessByUser = "rowNoticeBusinessByUser"; // list business notice by user
    public static final String rowNoticeByAdmin = "rowNoticeByAdmin"; // list business notice by admin
    public static final String rowNoticeBranchByUser = "rowNoticeBranchByUser"; // list branch notice by user
    static final String rowMainNoticeBusinessByUser = "rowMainNoticeBusinessByUser"; // show recycler main notice
    static final String rowMainNoticeBranchByUser = "rowMainNoticeBranchByUser"; // show recycler main notice
    static final String rowMainNoticeByAdmin = "rowMainNoticeByAdmin";
    static final String showNoticeByAdmin = "businesses/businessNotice/showNoticeByAdmin.php";
    /**
     * The email and phone delete scripts sit beside the notice paths but live in the branch
     * folder, like setAddNewPhone, setUpdatePhone and their email versions further down.
     */
    static final String setDeleteEmail = "businesses/branch/setDeleteEmail.php";
    static final String setDeletePhone = "businesses/branch/setDeletePhone.php";

    // status active notice
    static final String setTypeUpdateStatusUserBusiness  = "setTypeUpdateStatusUserBusiness";
    /**
     * The status-type names come in Business and Branch pairs; the script paths with the same
     * subjects are setUpdateStatusUserBusiness and setUpdateStatusUserBranch further down.
     */
    static final String setTypeUpdateStatusUserBranch  = "setTypeUpdateStatusUserBranch";
    static final String updateBusiness = "updateBusiness";
    static final String updateDataUserBranch = "updateDataUserBranch";
    static final String updateDataUserBusiness = "updateDataUserBusiness";

    // key addInvitation intent business user
    static final String setTypeAddNewInvitation = "setTypeAddNewInvitation";

    // send invitation to user
    static final String setAddNewInvitationByAdmin   = "businesses/invitation/setAddNewInvitationByAdmin.php";

    // show invitation company add administrator by user
    static final String showInvitationByAdminAll  = "businesses/invitation/showInvitationByAdminAll.php";
    static final String rowMainInvitationByAdmin = "rowMainInvitationByAdmin"; // show recycler main  invitation by admin
    public static final String rowInvitationByAdmin = "rowInvitationByAdmin";
    public static final String rowInvitationByAffected = "rowInvitationByAffected"; // show  row single between admin && user affected
    static final String resultUserShowBusiness = "resultUserShowBusiness"; // show ArrayList user business
    static final String resultUserShowBranch = "resultUserShowBranch"; // show ArrayList user branch
    /**
     * The four remove types cover each combination of Business or Branch with ByAdmin or ByUser;
     * the script paths for them are setRemoveUser...ByAdmin just below and setRemoveUser...ByUser
     * further down.
     */
    static final String setTypeRemoveUserBusinessByAdmin  = "setTypeRemoveUserBusinessByAdmin";
    static final String setTypeRemoveUserBranchByAdmin  = "setTypeRemoveUserBranchByAdmin";
    static final String setTypeRemoveUserBusinessByUser  = "setTypeRemoveUserBusinessByUser";
    static final String setTypeRemoveUserBranchByUser  = "setTypeRemoveUserBranchByUser";
    static final String setRemoveUserBusinessByAdmin = "businesses/userBusinessBranch/setRemoveUserBusinessByAdmin.php";
    static final String setRemoveUserBranchByAdmin = "businesses/userBusinessBranch/setRemoveUserBranchByAdmin.php";
    /**
     * These delete names mirror the four remove types above but hold different text, so no value
     * from one group equals a value from the other.
     */
    static final String deleteUserBusinessByAdmin = "deleteUserBusinessByAdmin";
    static final String deleteUserBranchByAdmin = "deleteUserBranchByAdmin";
    static final String deleteUserBusinessByUser = "deleteUserBusinessByUser";
    static final String deleteUserBranchByUser = "deleteUserBranchByUser";
    /**
     * These types pair by suffix with the scripts setUpdateFunctionUserBusiness and
     * setUpdateFunctionUserBranch further down.
     */
    static final String setTypeUpdateFunctionUserBusiness  = "setTypeUpdateFunctionUserBusiness";
    static final String setTypeUpdateFunctionUserBranch  = "setTypeUpdateFunctionUserBranch";

    // send notice invite user company add Admin
    static final String showInvitationUnderApprovalByAffectedUserId  ="businesses/invitation/showInvitationUnderApprovalByAffectedUserId.php";
    /**
     * accepted is a past participle and reject a bare verb, so a status check must use these exact
     * spellings, not rejected or accept.
     */
    static final String accepted  = "accepted";
    static final String reject  = "reject";
    static final String setAcceptedInvitationByUser  = "businesses/invitation/setAcceptedInvitationByUser.php";
    static final String setRejectInvitationByUser  = "businesses/invitation/setRejectInvitationByUser.php";

    public static final String resultBusinessType = "resultBusinessType";
    /**
     * The En and Ar names form a pair here and again as businessTypeNameEn and businessTypeNameAr
     * further down; all four hold distinct text.
     */
    static final String nameNatureBusinessTypeEn = "nameNatureBusinessTypeEn";
    static final String nameNatureBusinessTypeAr = "nameNatureBusinessTypeAr";

    // show user invitation (company || administrator)
    static final String rowMainInvitationByBusinessUser = "rowMainInvitationByBusinessUser";
    static final String rowMainInvitationByBranchUser = "rowMainInvitationByBranchUser";
    static final String rowUserBusinessAll = "rowUserBusinessAll";
    static final String rowUserBranchAll = "rowUserBranchAll";
    public static final String rowInvitationByBusinessUser = "rowInvitationByBusinessUser";
    public static final String rowInvitationByBranchUser = "rowInvitationByBranchUser";
    /**
     * Each updateStatusUser name is followed by the script whose field adds set in front:
     * updateStatusUserBusiness, then setUpdateStatusUserBusiness, and the same for Branch.
     */
    static final String updateStatusUserBusiness = "updateStatusUserBusiness";
    static final String setUpdateStatusUserBusiness = "businesses/userBusinessBranch/setUpdateStatusUserBusiness.php";
    static final String updateStatusUserBranch = "updateStatusUserBranch";
    static final String setUpdateStatusUserBranch = "businesses/userBusinessBranch/setUpdateStatusUserBranch.php";
    static final String updateIconBusiness = "updateIconBusiness";

    // cancel notice submitted to the user company
    static final String setCancelInvitationByAdmin = "businesses/invitation/setCancelInvitationByAdmin.php";

    // keyShowResultNotice user || administrator
    static final String resultUserAffectedBusiness = "resultUserAffectedBusiness";
    /**
     * Most of these affected and admin names pair by their last word (Affected/Admin,
     * Business/Branch), and each value repeats its field name.
     */
    static final String resultUserAffectedBranch = "resultUserAffectedBranch";
    static final String userNameAffected = "userNameAffected";
    static final String userNameAdmin = "userNameAdmin";
    static final String userStatusBusiness = "userStatusBusiness";
    static final String userStatusBranch = "userStatusBranch";
    static final String userImageAffected = "userImageAffected";
    static final String userImageAdmin = "userImageAdmin";
    static final String statusInvitation = "statusInvitation";
    static final String reasonAction = "reasonAction";


    // ADD BRANCH
    public static final String business = "business";
    public static final String branch = "branch";
    static final String branchBusinessByYourUser = "branchBusinessByYourUser";
    static final String dataOld = "dataOld";
    static final String dataNew = "dataNew";

    /**
     * The four role words manager, admin, user and supervisor are public, while the compound names
     * managerBusiness through supervisorBranch are package-private and stored as whole literals,
     * not joined from the role words.
     */
    public static final String manager = "manager";
    public static final String admin = "admin";
    public static final String user = "user";
    public static final String supervisor = "supervisor";
    static final String managerBusiness = "managerBusiness";
    static final String supervisorBusiness = "supervisorBusiness";
    static final String managerBranch = "managerBranch";
    static final String supervisorBranch = "supervisorBranch";


    /**
     * rowBranchNotHeadOffice and rowBranchAll name two distinct branch lists; their values are
     * unrelated to the headOffice value further down.
     */
    static final String rowBranchNotHeadOffice = "rowBranchNotHeadOffice";
    static final String rowBranchAll = "rowBranchAll";

    // urls
    static final String showBranch = "businesses/branch/showBranch.php";
    /**
     * The two branch script paths; the show names below hold no folder or .php and cannot stand in
     * for them.
     */
    static final String showBranchUser = "businesses/branch/showBranchUser.php";

    /**
     * Six bare names follow, five starting with show and one with search; they differ only in
     * their middle parts (All, Admin, ByUserId, ByBusinessId).
     */
    static final String showBranchAll = "showBranchAll";
    static final String showBranchAllByUserId = "showBranchAllByUserId";
    static final String showBranchAllAdminByUserId = "showBranchAllAdminByUserId";
    static final String showBranchAllByBusinessId = "showBranchAllByBusinessId";
    static final String searchBranchAllByBusinessId = "searchBranchAllByBusinessId";
    static final String showBranchAllAdminByBusinessId = "showBranchAllAdminByBusinessId";

    public static final String showBranchAdminByBranchId = "showBranchAdminByBranchId";
    public static final String firstSummaryBusinessName = "firstSummaryBusinessName";
    public static final String secondSummaryBusinessName = "secondSummaryBusinessName";

    static final String showBranchById = "showBranchById";

    /**
     * Three user branch names; the first selects by branch id and the other two by user id and
     * business id, each repeating its field name as value.
     */
    static  final String showBranchUserByBranchId = "showBranchUserByBranchId";
    static  final String showBranchAllUserByUserId = "showBranchAllUserByUserId";
    static  final String showBranchAllUserByBusinessId = "showBranchAllUserByBusinessId";

    static final String updateEmail = "updateEmail";
    static final String updatePhone = "updatePhone";

    // addUserBusinessByInvitation
    static final String addUserBusinessByInvitation ="addUserBusinessByInvitation";
    /**
     * The invitation names differ only in Business versus Branch, and exact comparison is needed
     * to tell them apart.
     */
    static final String addUserBranchByInvitation ="addUserBranchByInvitation";

    static final String setAddNewPhone = "businesses/branch/setAddNewPhone.php";
    static final String setAddNewEmail = "businesses/branch/setAddNewEmail.php";

    static  final String invitationId = "invitationId";
    /**
     * clientType and customerType, like clientId and customerId, are separate keys with distinct
     * values, so a value stored under one cannot be read back under the other.
     */
    public static final String clientType = "clientType";
    public static final String customerType = "customerType";
    public static final String customerId = "customerId";
    public static final String clientId = "clientId";
    static final String invitationType = "invitationType";

    /**
     * The branch client keys repeat that split with a branch prefix; branchClientId is not built
     * from clientId at run time.
     */
    public static final String branchCustomerId = "branchCustomerId";
    public static final String branchClientId  = "branchClientId";
    /**
     * mapLat and mapLong are only key names; the coordinates themselves are kept elsewhere under
     * these keys.
     */
    public static final String mapLat  = "mapLat";
    public static final String mapLong  = "mapLong";

    /**
     * Delete names here are short words, while the script paths with the same subjects begin with
     * setDelete and include a folder.
     */
    static final String deleteBusiness ="deleteBusiness";
    static final String deleteBranch  ="deleteBranch";
    static final String deletePhone ="deletePhone";
    static final String deleteEmail ="deleteEmail";

    public static final String userBusinessId = "userBusinessId";
    /**
     * userBranchId is package-private while userBusinessId beside it is public.
     */
    static final String userBranchId = "userBranchId";
    public static final String rowId = "rowId";
    public static final String phoneId = "phoneId";
    public static final String emailId = "emailId";
    public static final String branchId = "branchId";

    static final String updateStatusBusiness = "updateStatusBusiness";
    static final String setUpdateBranch = "businesses/branch/setUpdateBranch.php";
    /**
     * Sits with branch paths but points to the invitation folder.
     */
    static final String showInvitationAll = "businesses/invitation/showInvitationAll.php";

    static final String phoneFrom = "phoneFrom";
    static final String emailFrom = "emailFrom";
    static final String emailAddress = "emailAddress";
    static final String emailNameCompany = "emailNameCompany"; // email Name the user company
    static final String phoneNameCompany = "phoneNameCompany"; // phone Name the user company

    public static final String headOffice = "headOffice";
    public static final String branchType = "branchType";

    public static final String cancel = "cancel";

    public static final String uirImage = "uirImage";

    // activeClient
    public static final String active = "active";
    /**
     * inactive contains active as a substring, so a contains check for active would also match
     * inactive; over is the third distinct status word.
     */
    public static final String inactive = "inactive";
    public static final String over = "over";


    // code tables  // code languages table
    public static final String resultCountry = "resultCountry";
    /**
     * Country, province and directorate result keys share the result prefix with the list names
     * near the top of the class.
     */
    public static final String resultProvince = "resultProvince";
    public static final String resultDirectorate = "resultDirectorate";


    static final String rowPhoneBranch = "rowPhoneBranch";
    static final String rowEmailBranch = "rowEmailBranch";

    /**
     * varDate and varTime are key names only; they hold no date or time value.
     */
    public static final String varDate = "varDate";
    public static final String varTime = "varTime";

    static final String setUpdatePhone = "businesses/branch/setUpdatePhone.php";
    static final String setUpdateEmail = "businesses/branch/setUpdateEmail.php";
    static final String setAddNewBranch = "businesses/branch/setAddNewBranch.php";
    /**
     * These userBusinessBranch scripts pair by suffix with type names above:
     * setUpdateFunctionUserBusiness with setTypeUpdateFunctionUserBusiness,
     * setRemoveUserBusinessByUser with setTypeRemoveUserBusinessByUser.
     */
    static final String setUpdateFunctionUserBusiness = "businesses/userBusinessBranch/setUpdateFunctionUserBusiness.php";
    static final String setRemoveUserBusinessByUser = "businesses/userBusinessBranch/setRemoveUserBusinessByUser.php";

    static final String setUpdateFunctionUserBranch = "businesses/userBusinessBranch/setUpdateFunctionUserBranch.php";
    /**
     * Branch counterparts of the two scripts above, in the same userBusinessBranch folder.
     */
    static final String setRemoveUserBranchByUser = "businesses/userBusinessBranch/setRemoveUserBranchByUser.php";

    public static final String webSite = "webSite";
    public static final String personal = "personal";
    public static final String businessTypeId = "businessTypeId";

    static final String businessTypeNameEn = "businessTypeNameEn";
    static final String businessTypeNameAr = "businessTypeNameAr";



    public static final String adminId = "adminId";
    public static final String userId = "userId";
    public static final String institution = "institution";

    static final String actionTableId = "actionTableId";

    /**
     * statusBusiness is public while statusBusinessBranch is package-private.
     */
    public static final String statusBusiness = "statusBusiness";
    static final String statusBusinessBranch = "statusBusinessBranch";



    public static final String note = "note";

    static final String userBusinessBranchId = "userBusinessBranchId";


    public static final String cashBonus = "cashBonus";
    public static final String deferredBonus = "deferredBonus";


    public static final String streetName = "streetName";
    public static final String extraAddress = "extraAddress";


    public static final String phoneType = "phoneType";
    public static final String phoneNumber = "phoneNumber";


    public static final String userFunction = "userFunction";





    // ConfigOptionsSpinner
    static final String addBranch =  "addBranch";
    /**
     * These option names are short words with no folder or .php, though addBranch, addEmail and
     * addPhone share subjects with the setAddNew... script paths.
     */
    static final String addBusiness =  "addBusiness";
    static final String addEmail = "addEmail";
    static final String addPhone = "addPhone";
    static final String updateBranch = "updateBranch";


    /**
     * Placed after the option names but a script path in the branch folder, the delete counterpart
     * of setAddNewBranch and setUpdateBranch.
     */
    static final String setDeleteBranch = "businesses/branch/setDeleteBranch.php";



}
