/*
 * Holds one granted-ad record as four integer ids and five strings, all fixed at construction. The
 * constructor routes every argument through a private setter, and no setter is public, so
 * afterward the values can only be read back through the getters. Nothing is checked: ids may be
 * zero or negative, and any string may be null or empty, exactly as the caller passed it.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelAdGranted {

    private int accountId;
    private int branchId;
    private int userId;
    private int paidId;

    private String firstAccountName;
    private String secondAccountName;
    private String userName;
    private String paidName;
    private String typeAccount;

    /**
     * Arguments are positional, four ints then five Strings. Swapping two of the same type, such
     * as userId and paidId, still compiles and silently stores each value in the other's field.
     */
    public ModelAdGranted(int accountId, int branchId, int userId, int paidId,
                          String firstAccountName, String secondAccountName,
                          String userName, String paidName, String typeAccount) {
        setAccountId(accountId);
        setBranchId(branchId);
        setUserId(userId);
        setPaidId(paidId);

        setFirstAccountName(firstAccountName);
        setSecondAccountName(secondAccountName);
        setUserName(userName);
        setPaidName(paidName);
        setTypeAccount(typeAccount);
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * Private, so the constructor is the only writer; the same holds for every setter below.
     */
    private void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPaidId() {
        return paidId;
    }

    private void setPaidId(int paidId) {
        this.paidId = paidId;
    }

    public String getFirstAccountName() {
        return firstAccountName;
    }

    private void setFirstAccountName(String firstAccountName) {
        this.firstAccountName = firstAccountName;
    }

    public String getSecondAccountName() {
        return secondAccountName;
    }

    private void setSecondAccountName(String secondAccountName) {
        this.secondAccountName = secondAccountName;
    }

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPaidName() {
        return paidName;
    }

    private void setPaidName(String paidName) {
        this.paidName = paidName;
    }

    public String getTypeAccount() {
        return typeAccount;
    }

    private void setTypeAccount(String typeAccount) {
        this.typeAccount = typeAccount;
    }
}
