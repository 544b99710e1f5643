/*
 * Ties a user to a business with three int ids, status and function strings, result strings and a
 * date and time kept as text. It follows the same pattern as ModelUserBranch but has no branchId
 * and only one show field. Three constructors fill different subsets, unset strings stay null, and
 * private setters keep values fixed after construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUserBusiness {
    /**
     * Several fields share each declaration, and each starts at 0 or null until a constructor sets
     * it.
     */
    private int userBusinessId, businessId, userId;
    private String statusUser, userFunction, resultUser, resultUserShowBusiness, varDate, varTime;

    /**
     * Leaves resultUserShowBusiness null. varDate and varTime are taken as given with no format
     * check.
     */
    public ModelUserBusiness(int userBusinessId, int businessId, int userId, String statusUser, String userFunction, String resultUser, String varDate, String varTime) {
        setUserBusinessId(userBusinessId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
        setResultUser(resultUser);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Only constructor that sets resultUserShowBusiness, which sits between resultUser and varDate
     * in the argument list.
     */
    public ModelUserBusiness(int userBusinessId, int businessId, int userId, String statusUser, String userFunction, String resultUser, String resultUserShowBusiness, String varDate, String varTime) {
        setUserBusinessId(userBusinessId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
        setResultUser(resultUser);
        setResultUserShowBusiness(resultUserShowBusiness);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Sets the ids, status and function only. The result, show, date and time fields read null.
     */
    public ModelUserBusiness(int userBusinessId, int businessId, int userId, String statusUser, String userFunction) {
        setUserBusinessId(userBusinessId);
        setBusinessId(businessId);
        setUserId(userId);
        setStatusUser(statusUser);
        setUserFunction(userFunction);
    }

    public int getUserBusinessId() {
        return userBusinessId;
    }

    private void setUserBusinessId(int userBusinessId) {
        this.userBusinessId = userBusinessId;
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
