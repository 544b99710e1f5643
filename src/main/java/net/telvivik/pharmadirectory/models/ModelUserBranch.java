/*
 * Links a user to a branch and a business through four int ids, alongside status, function and
 * result strings and a date and time kept as text. Three constructors set different subsets, and
 * any string left out reads null. Setters are private, so values are fixed once the object is
 * built.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUserBranch {
    private int userBranchId;
    private int branchId;
    private int businessId;
    private int userId;
    private String statusUser;
    private String userFunction;
    /**
     * resultUser and the two show variants below are independent strings, and nothing here derives
     * one from another.
     */
    private String resultUser;
    private String resultUserShowBusiness;
    private String resultUserShowBranch;
    private String varDate;
    private String varTime;

    /**
     * Sets everything except resultUserShowBusiness and resultUserShowBranch, which read null.
     * varDate and varTime are stored as plain strings with no parsing or format check.
     */
    public ModelUserBranch(int userBranchId, int branchId, int businessId, int userId, String statusUser, String userFunction, String resultUser, String varDate, String varTime) {
        setUserBranchId(userBranchId);
        setBranchId(branchId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
        setResultUser(resultUser);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Only constructor that fills both show fields. It takes eleven arguments, seven of them
     * consecutive Strings, so the argument order must match the parameter list exactly or values
     * land under the wrong getter.
     */
    public ModelUserBranch(int userBranchId, int branchId, int businessId, int userId, String statusUser, String userFunction, String resultUser, String resultUserShowBusiness, String resultUserShowBranch, String varDate, String varTime) {
        setUserBranchId(userBranchId);
        setBranchId(branchId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
        setResultUser(resultUser);
        setResultUserShowBusiness(resultUserShowBusiness);
        setResultUserShowBranch(resultUserShowBranch);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Sets the ids, status and function only. resultUser, both show fields, varDate and varTime
     * all read null.
     */
    public ModelUserBranch(int userBranchId, int branchId, int businessId, int userId, String statusUser, String userFunction) {
        setUserBranchId(userBranchId);
        setBranchId(branchId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
    }

    public int getUserBranchId() {
        return userBranchId;
    }

    private void setUserBranchId(int userBranchId) {
        this.userBranchId = userBranchId;
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public String getStatusUser() {
        return statusUser;
    }

    private void setStatusUser(String statusUser) {
        this.statusUser = statusUser;
    }

    public String getUserFunction() {
        return userFunction;
    }

    private void setUserFunction(String userFunction) {
        this.userFunction = userFunction;
    }

    public String getResultUser() {
        return resultUser;
    }

    private void setResultUser(String resultUser) {
        this.resultUser = resultUser;
    }

    public String getResultUserShowBusiness() {
        return resultUserShowBusiness;
    }

    private void setResultUserShowBusiness(String resultUserShowBusiness) {
        this.resultUserShowBusiness = resultUserShowBusiness;
    }

    public String getResultUserShowBranch() {
        return resultUserShowBranch;
    }

    private void setResultUserShowBranch(String resultUserShowBranch) {
        this.resultUserShowBranch = resultUserShowBranch;
    }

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
