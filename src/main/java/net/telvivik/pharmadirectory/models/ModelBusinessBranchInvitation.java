/*
 * Carries one invitation row as a flat, read-only record that joins people, a business, a branch,
 * a location and a date and time held as text. A single constructor takes all twenty-eight values
 * in a fixed order and copies each one into a private field through a private setter; after that,
 * callers can only read through the getters. No method parses or checks the values, so ids, names,
 * status strings, varDate and varTime come out exactly as given, including null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusinessBranchInvitation {

    /**
     * invitationId and adminId are plain ints; nothing here checks that they are positive or that
     * they match the admin name and image stored below.
     */
    private int invitationId;
    private int adminId;

    /**
     * userId and userActionId are stored separately even when they hold the same value; the record
     * never compares them.
     */
    private int userId;
    private int userActionId;
    private int businessId;

    private int branchId;
    /**
     * invitationType, statusInvitation and statusBusinessBranch are free text; this class does not
     * restrict them to any set of values, so the code that builds the object decides what is
     * allowed.
     */
    private String invitationType;
    private String statusInvitation;
    private String statusBusinessBranch;
    private String userFunction;

    /**
     * Three name and image pairs (admin, affected, action) are stored independently of adminId,
     * userId and userActionId; nothing links a pair to an id, so callers changing how ids are
     * filled must fill the matching pair as well.
     */
    private String userNameAdmin;
    private String userImageAdmin;

    private String userNameAffected;
    private String userImageAffected;

    private String userNameAction;
    private String userImageAction;

    /**
     * The business fields share their names with fields of ModelBusiness but are held here as
     * plain Strings, so this record holds no reference to a ModelBusiness instance.
     */
    private String firstBusinessName;
    private String secondBusinessName;
    private String iconBusiness;
    private String statusBusiness;

    /**
     * firstBranchName and secondBranchName may be null; no check in this class requires them.
     */
    private String firstBranchName;
    private String secondBranchName;
    private String resultUserBusiness;
    private String resultUserBranch;

    private String resultCountry;
    private String resultProvince;

    /**
     * varDate and varTime are separate Strings with no parsing, so sorting or comparing
     * invitations by time has to be done by the caller from this text.
     */
    private String varDate;
    private String varTime;


    /**
     * The arguments are grouped as ids, then invitation and status fields, then three people,
     * business, branch, location and time. With twenty-two String parameters in a row, a misplaced
     * argument compiles and silently lands in the wrong field, so call sites must match this order
     * exactly.
     */
    public ModelBusinessBranchInvitation(int invitationId, int adminId, int userId, int userActionId, int businessId,
                                         int branchId, String invitationType, String statusInvitation,
                                         String statusBusinessBranch, String userFunction,
                                         String userNameAdmin, String userImageAdmin,
                                         String userNameAffected, String userImageAffected,
                                         String userNameAction, String userImageAction,
                                         String firstBusinessName, String secondBusinessName, String iconBusiness,
                                         String statusBusiness,String firstBranchName, String secondBranchName,
                                         String resultUserBusiness, String resultUserBranch,
                                         String resultCountry, String resultProvince,
                                         String varDate, String varTime) {

        // Each setter assigns exactly one field, so the order of these calls does not change the
        // result and every field is filled.
        setInvitationId(invitationId);
        setAdminId(adminId);

        setUserId(userId);
        setUserActionId(userActionId);
        setBusinessId(businessId);

        setBranchId(branchId);
        setInvitationType(invitationType);
        setStatusInvitation(statusInvitation);
        setStatusBusinessBranch(statusBusinessBranch);
        setUserFunction(userFunction);

        setUserNameAdmin(userNameAdmin);
        setUserImageAdmin(userImageAdmin);

        setUserNameAffected(userNameAffected);
        setUserImageAffected(userImageAffected);

        setUserNameAction(userNameAction);
        setUserImageAction(userImageAction);

        setFirstBusinessName(firstBusinessName);
        setSecondBusinessName(secondBusinessName);
        setIconBusiness(iconBusiness);
        setStatusBusiness(statusBusiness);

        setFirstBranchName(firstBranchName);
        setSecondBranchName(secondBranchName);
        setResultUserBusiness(resultUserBusiness);
        setResultUserBranch(resultUserBranch);

        setResultCountry(resultCountry);
        setResultProvince(resultProvince);

        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getInvitationId() {
        return invitationId;
    }

    /**
     * Private, like every setter in this class, so values fixed by the constructor cannot be
     * replaced later by callers.
     */
    private void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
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

    public int getUserActionId() {
        return userActionId;
    }

    private void setUserActionId(int userActionId) {
        this.userActionId = userActionId;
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

    public String getInvitationType() {
        return invitationType;
    }

    private void setInvitationType(String invitationType) {
        this.invitationType = invitationType;
    }

    /**
     * Returned as stored; this class does not check it against any list of values or translate it.
     */
    public String getStatusInvitation() {
        return statusInvitation;
    }

    private void setStatusInvitation(String statusInvitation) {
        this.statusInvitation = statusInvitation;
    }

    public String getStatusBusinessBranch() {
        return statusBusinessBranch;
    }

    private void setStatusBusinessBranch(String statusBusinessBranch) {
        this.statusBusinessBranch = statusBusinessBranch;
    }

    public String getUserFunction() {
        return userFunction;
    }

    private void setUserFunction(String userFunction) {
        this.userFunction = userFunction;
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

    /**
     * May be null if the caller passed null; no getter here substitutes a default.
     */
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

    public String getUserNameAction() {
        return userNameAction;
    }

    private void setUserNameAction(String userNameAction) {
        this.userNameAction = userNameAction;
    }

    public String getUserImageAction() {
        return userImageAction;
    }

    private void setUserImageAction(String userImageAction) {
        this.userImageAction = userImageAction;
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

    public String getResultUserBusiness() {
        return resultUserBusiness;
    }

    private void setResultUserBusiness(String resultUserBusiness) {
        this.resultUserBusiness = resultUserBusiness;
    }

    public String getResultUserBranch() {
        return resultUserBranch;
    }

    private void setResultUserBranch(String resultUserBranch) {
        this.resultUserBranch = resultUserBranch;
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
     * Raw text as passed in; the class keeps it apart from getVarTime(), so a caller that wants a
     * full timestamp must join the two.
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
