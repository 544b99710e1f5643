/*
 * Holds one notice record as thirty read-only values: six int ids and twenty-four Strings. The
 * only constructor copies each argument into a private field through a private setter, and the
 * public getters return the fields unchanged. No method checks, parses or combines them. Statuses,
 * the reason, location, the new and old notice results, varDate and varTime are all Strings and
 * may be null if null was passed.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusinessBranchNotice {

    /**
     * Six int ids; nothing here checks that they are positive or that businessId and branchId
     * belong together.
     */
    private int noticeId;
    private int businessId;
    private int branchId;
    private int adminId;
    private int userId;
    /**
     * actionTableId and actionType are stored as given; this class does not use either of them to
     * choose any behaviour.
     */
    private int actionTableId;

    private String actionType;
    /**
     * The admin and affected-user names and images form two independent pairs; unlike
     * ModelBusinessBranchInvitation, this record has no third action pair.
     */
    private String userNameAdmin;
    private String userImageAdmin;
    private String userNameAffected;
    private String userImageAffected;
    /**
     * userStatusBusiness and userStatusBranch are kept apart from statusBusiness further down;
     * each getter returns only its own field.
     */
    private String userStatusBusiness;
    private String userStatusBranch;
    private String resultUserAffectedBusiness;
    private String resultUserAffectedBranch;

    /**
     * reasonAction is free text and may be null or empty; no length or content rule is applied.
     */
    private String reasonAction;
    /**
     * businessAccountType and resultBusinessType share their names with fields of ModelBusiness
     * but are copied here as plain Strings rather than through a ModelBusiness reference.
     */
    private String businessAccountType;
    private String resultBusinessType;

    private String firstBusinessName;
    private String secondBusinessName;
    private String iconBusiness;
    private String statusBusiness;

    private String firstBranchName;
    private String secondBranchName;

    private String resultCountry;
    private String resultProvince;
    /**
     * resultNoticeNew and resultNoticeOld are stored side by side and never compared; a caller
     * that wants to show a change must compare them itself.
     */
    private String resultNoticeNew;
    private String resultNoticeOld;
    /**
     * varDate and varTime are text, not date types, so no format or time-zone handling happens in
     * this class.
     */
    private String varDate;
    private String varTime;


    /**
     * The argument order is six ints, then twenty-four Strings grouped as people, statuses, reason
     * and type, business, branch, location, notice results and time. Because the Strings are
     * positional and share one type, swapping two compiles without error and only shows up as
     * wrong text from a getter.
     */
    public ModelBusinessBranchNotice(int noticeId, int businessId, int branchId, int adminId, int userId,
                                     int actionTableId, String actionType, String userNameAdmin, String userImageAdmin,
                                     String userNameAffected, String userImageAffected,
                                     String userStatusBusiness, String userStatusBranch,
                                     String resultUserAffectedBusiness, String resultUserAffectedBranch,
                                     String reasonAction, String businessAccountType, String resultBusinessType,
                                     String firstBusinessName, String secondBusinessName, String iconBusiness,
                                     String statusBusiness, String firstBranchName, String secondBranchName,
                                     String resultCountry, String resultProvince, String resultNoticeNew,
                                     String resultNoticeOld, String varDate, String varTime) {

        // Each setter assigns exactly one field, so this block fills every field and leaves none
        // at its default.
        setNoticeId(noticeId);
        setBusinessId(businessId);
        setBranchId(branchId);
        setAdminId(adminId);
        setUserId(userId);
        setActionTableId(actionTableId);

        setActionType(actionType);
        setUserNameAdmin(userNameAdmin);
        setUserImageAdmin(userImageAdmin);
        setUserNameAffected(userNameAffected);
        setUserImageAffected(userImageAffected);

        setUserStatusBusiness(userStatusBusiness);
        setUserStatusBranch(userStatusBranch);
        setResultUserAffectedBusiness(resultUserAffectedBusiness);
        setResultUserAffectedBranch(resultUserAffectedBranch);

        setReasonAction(reasonAction);
        setBusinessAccountType(businessAccountType);
        setResultBusinessType(resultBusinessType);

        setFirstBusinessName(firstBusinessName);
        setSecondBusinessName(secondBusinessName);
        setIconBusiness(iconBusiness);
        setStatusBusiness(statusBusiness);

        setFirstBranchName(firstBranchName);
        setSecondBranchName(secondBranchName);

        setResultCountry(resultCountry);
        setResultProvince(resultProvince);

        setResultNoticeNew(resultNoticeNew);
        setResultNoticeOld(resultNoticeOld);

        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getNoticeId() {
        return noticeId;
    }

    /**
     * Private setter used only by the constructor; making it public would let a notice that is
     * shared between readers change under them.
     */
    private void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getAdminId() {
        return adminId;
    }

    private void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getActionTableId() {
        return actionTableId;
    }

    private void setActionTableId(int actionTableId) {
        this.actionTableId = actionTableId;
    }

    /**
     * Returned as stored; callers decide what each action type means.
     */
    public String getActionType() {
        return actionType;
    }

    private void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUserNameAdmin() {
        return userNameAdmin;
    }

    private void setUserNameAdmin(String userNameAdmin) {
        this.userNameAdmin = userNameAdmin;
    }

    public String getUserImageAdmin() {
        return userImageAdmin;
    }

    private void setUserImageAdmin(String userImageAdmin) {
        this.userImageAdmin = userImageAdmin;
    }

    public String getUserNameAffected() {
        return userNameAffected;
    }

    private void setUserNameAffected(String userNameAffected) {
        this.userNameAffected = userNameAffected;
    }

    public String getUserImageAffected() {
        return userImageAffected;
    }

    private void setUserImageAffected(String userImageAffected) {
        this.userImageAffected = userImageAffected;
    }

    public String getUserStatusBusiness() {
        return userStatusBusiness;
    }

    private void setUserStatusBusiness(String userStatusBusiness) {
        this.userStatusBusiness = userStatusBusiness;
    }

    public String getUserStatusBranch() {
        return userStatusBranch;
    }

    private void setUserStatusBranch(String userStatusBranch) {
        this.userStatusBranch = userStatusBranch;
    }

    public String getResultUserAffectedBusiness() {
        return resultUserAffectedBusiness;
    }

    private void setResultUserAffectedBusiness(String resultUserAffectedBusiness) {
        this.resultUserAffectedBusiness = resultUserAffectedBusiness;
    }

    public String getResultUserAffectedBranch() {
        return resultUserAffectedBranch;
    }

    private void setResultUserAffectedBranch(String resultUserAffectedBranch) {
        this.resultUserAffectedBranch = resultUserAffectedBranch;
    }

    /**
     * May be null; no getter in this class replaces null with an empty string.
     */
    public String getReasonAction() {
        return reasonAction;
    }

    private void setReasonAction(String reasonAction) {
        this.reasonAction = reasonAction;
    }

    public String getBusinessAccountType() {
        return businessAccountType;
    }

    private void setBusinessAccountType(String businessAccountType) {
        this.businessAccountType = businessAccountType;
    }

    public String getResultBusinessType() {
        return resultBusinessType;
    }

    private void setResultBusinessType(String resultBusinessType) {
        this.resultBusinessType = resultBusinessType;
    }

    public String getFirstBusinessName() {
        return firstBusinessName;
    }

    private void setFirstBusinessName(String firstBusinessName) {
        this.firstBusinessName = firstBusinessName;
    }

    public String getSecondBusinessName() {
        return secondBusinessName;
    }

    private void setSecondBusinessName(String secondBusinessName) {
        this.secondBusinessName = secondBusinessName;
    }

    public String getIconBusiness() {
        return iconBusiness;
    }

    private void setIconBusiness(String iconBusiness) {
        this.iconBusiness = iconBusiness;
    }

    public String getStatusBusiness() {
        return statusBusiness;
    }

    private void setStatusBusiness(String statusBusiness) {
        this.statusBusiness = statusBusiness;
    }

    public String getFirstBranchName() {
        return firstBranchName;
    }

    private void setFirstBranchName(String firstBranchName) {
        this.firstBranchName = firstBranchName;
    }

    public String getSecondBranchName() {
        return secondBranchName;
    }

    private void setSecondBranchName(String secondBranchName) {
        this.secondBranchName = secondBranchName;
    }

    public String getResultCountry() {
        return resultCountry;
    }

    private void setResultCountry(String resultCountry) {
        this.resultCountry = resultCountry;
    }

    public String getResultProvince() {
        return resultProvince;
    }

    private void setResultProvince(String resultProvince) {
        this.resultProvince = resultProvince;
    }

    /**
     * Returned unchanged; any comparison with getResultNoticeOld() is left to the caller.
     */
    public String getResultNoticeNew() {
        return resultNoticeNew;
    }

    private void setResultNoticeNew(String resultNoticeNew) {
        this.resultNoticeNew = resultNoticeNew;
    }

    public String getResultNoticeOld() {
        return resultNoticeOld;
    }

    private void setResultNoticeOld(String resultNoticeOld) {
        this.resultNoticeOld = resultNoticeOld;
    }

    /**
     * Raw text; callers pair it with getVarTime() to show a full date and time.
     */
    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }
}
