/*
 * A package-private holder of String constants, grouped under section comments by subject
 * (business, phone and email, user, reason, country and province, updates, invitations, delete).
 * It has no methods and no state that changes. The value of each constant spells out its own field
 * name, so each key reads the same in Java code and in its text form. Because each field is a
 * compile-time constant, javac copies its value into any class that reads it, so changing a value
 * means recompiling those classes too.
 */
package net.telvivik.pharmadirectory.business;

/**
 * Only classes in this package can reach these constants, because the class has no access
 * modifier. It needs no instance, since every member is static.
 */
class JsonStrBusiness {

    // -------------- Json Str Business --------------

    static final String NOT_ACTION = "NOT_ACTION";

    /**
     * This key stands alone in the class and has no related keys.
     */
    static final String emptyDataImage = "emptyDataImage";

    /**
     * The first business name has three length or presence keys (Long, Empty, Short). The second
     * name has only Long and Short, and this class declares no secondBusinessNameEmpty key.
     */
    static final String firstBusinessNameLong = "firstBusinessNameLong";
    static final String firstBusinessNameEmpty = "firstBusinessNameEmpty";
    static final String firstBusinessNameShort = "firstBusinessNameShort";
    static final String secondBusinessNameLong = "secondBusinessNameLong";
    static final String secondBusinessNameShort = "secondBusinessNameShort";
    /**
     * These are two separate keys with different text, so code that compares against one will not
     * match the other.
     */
    static final String businessExisting = "businessExisting";
    static final String businessExistingOther = "businessExistingOther";

    /**
     * This is the group of select keys for the account type, the branch status, the business type
     * and the branch type.
     */
    static final String selectBusinessAccountType = "selectBusinessAccountType";
    static final String selectStatusBusinessBranch = "selectStatusBusinessBranch";
    static final String selectBusinessType = "selectBusinessType";
    static final String selectBranchType = "selectBranchType";

    /**
     * This pair follows the same pattern as businessExisting and businessExistingOther, but for
     * branches.
     */
    static final String branchExisting = "branchExisting";
    static final String branchExistingOther = "branchExistingOther";

    /**
     * There are two permission keys. The second one adds the UpdateHeadOffice suffix to the first.
     */
    static final String notUserPermission = "notUserPermission";
    static final String notUserPermissionUpdateHeadOffice = "notUserPermissionUpdateHeadOffice";

    static final String selectInvitationType = "selectInvitationType";

    /**
     * These are the user-affected keys that appear under the business section. More
     * statusUserAffected keys follow in the user section further down.
     */
    static final String statusUserAffectedNotManagerBusiness = "statusUserAffectedNotManagerBusiness";
    static final String notUserAffectedPermission = "notUserAffectedPermission";

    /**
     * This group holds two fallRow keys and two existingInvitation keys, one for business and one
     * for business branch.
     */
    static final String fallRowSendUserInvitation = "fallRowSendUserInvitation";
    static final String fallRowSendInvitationBusiness = "fallRowSendInvitationBusiness";
    static final String existingInvitationBusiness = "existingInvitationBusiness";
    static final String existingInvitationBusinessBranch = "existingInvitationBusinessBranch";

    /**
     * There are four keys here, one for each mix of business or branch with manager or supervisor.
     */
    static final String fallRowBusinessByUserManager = "fallRowBusinessByUserManager";
    static final String fallRowBusinessByUserSupervisor = "fallRowBusinessByUserSupervisor";
    static final String fallRowBranchByUserManager = "fallRowBranchByUserManager";
    static final String fallRowBranchByUserSupervisor = "fallRowBranchByUserSupervisor";

    // -------------- Json Str Phone - Email --------------

    static final String phoneNumberEmpty = "phoneNumberEmpty";
    /**
     * The phone keys cover empty, type selection, short, long and existing, and end with
     * fallRowPhoneBranch.
     */
    static final String selectPhoneType = "selectPhoneType";
    static final String phoneNumberShort = "phoneNumberShort";
    static final String phoneNumberLong = "phoneNumberLong";
    static final String phoneNumberExisting = "phoneNumberExisting";
    static final String fallRowPhoneBranch = "fallRowPhoneBranch";

    /**
     * The email keys match the phone keys one for one, plus emailAddressErrorData, which has no
     * phone counterpart.
     */
    static final String emailAddressEmpty = "emailAddressEmpty";
    static final String emailAddressShort = "emailAddressShort";
    static final String emailAddressLong = "emailAddressLong";
    static final String emailAddressExisting = "emailAddressExisting";
    static final String emailAddressErrorData = "emailAddressErrorData";
    static final String fallRowEmailBranch = "fallRowEmailBranch";

    // -------------- Json Str User --------------

    static final String userFunctionLong = "userFunctionLong";
    /**
     * This is the same Long, Empty and Short triple used for the first business name, applied to
     * the user function.
     */
    static final String userFunctionEmpty = "userFunctionEmpty";
    static final String userFunctionShort = "userFunctionShort";

    static final String statusUserAffectedNotManagerBranch = "statusUserAffectedNotManagerBranch";
    static final String userAffectedManagerBranch = "userAffectedManagerBranch";
    static final String fallRowBranchBusiness = "fallRowBranchBusiness";

    /**
     * These four keys pair a role (supervisor, or manager and supervisor together) with a scope
     * (business or branch).
     */
    static final String statusUserAffectedNotSupervisorBusiness = "statusUserAffectedNotSupervisorBusiness";
    static final String statusUserAffectedNotSupervisorBranch = "statusUserAffectedNotSupervisorBranch";
    static final String statusUserAffectedNotManagerSupervisorBusiness = "statusUserAffectedNotManagerSupervisorBusiness";
    static final String statusUserAffectedNotManagerSupervisorBranch = "statusUserAffectedNotManagerSupervisorBranch";

    // -------------- Json Str Reason Action --------------

    static final String reasonActionEmpty = "reasonActionEmpty";
    /**
     * This is the length and presence triple for the reason text.
     */
    static final String reasonActionShort = "reasonActionShort";
    static final String reasonActionLong = "reasonActionLong";

    // -------------- Json Country - Province --------------

    static final String selectCountry = "selectCountry";
    static final String selectProvince = "selectProvince";

    /**
     * The notExisting keys cover business, branch, email and phone, plus one status key for
     * business.
     */
    static final String notExistingBusiness = "notExistingBusiness";
    static final String notExistingBranch = "notExistingBranch";
    static final String notStatusActiveBusiness = "notStatusActiveBusiness";
    static final String notExistingEmail = "notExistingEmail";
    static final String notExistingPhone = "notExistingPhone";

    // -------------- Json Str Update Data Business - Branch - User --------------

    static final String notAdminIdEqualUserId = "notAdminIdEqualUserId";

    /**
     * The userAffected keys here cover the manager of a business and the supervisor of a business
     * or a branch.
     */
    static final String userAffectedManagerBusiness = "userAffectedManagerBusiness";
    static final String userAffectedSupervisorBusiness = "userAffectedSupervisorBusiness";
    static final String userAffectedSupervisorBranch = "userAffectedSupervisorBranch";

    static final String userExistingManagerSupervisorBusiness = "userExistingManagerSupervisorBusiness";
    static final String userExistingManagerSupervisorBranch = "userExistingManagerSupervisorBranch";

    /**
     * The fallRowUserBy keys below follow the same four-way business or branch and manager or
     * supervisor pattern as fallRowBusinessByUser and fallRowBranchByUser.
     */
    static final String userExistingManagerBusiness = "userExistingManagerBusiness";
    static final String fallRowUserByBusinessManager = "fallRowUserByBusinessManager";
    static final String fallRowUserByBusinessSupervisor = "fallRowUserByBusinessSupervisor";

    static final String fallRowUserByBranchManager = "fallRowUserByBranchManager";
    static final String fallRowUserByBranchSupervisor = "fallRowUserByBranchSupervisor";

    // -------------- Json Str Update Data Invitation --------------

    static final String notExistingInvitationBusiness = "notExistingInvitationBusiness";
    /**
     * The invitation lookup keys cover business, branch and an under-approval status.
     */
    static final String notExistingInvitationBranch = "notExistingInvitationBranch";
    static final String notExistingInvitationUnderApproval = "notExistingInvitationUnderApproval";

    // -------------- Json Str Delete Data Business - Branch --------------

    static final String notDeleteBranchNotRowMorBranch = "notDeleteBranchNotRowMorBranch";

}
