/*
 * Holds one business record as read-only values. A constructor copies its arguments into private
 * fields through private setters, and callers read them back through the public getters. The three
 * constructors fill different subsets of fields, so which getters carry data depends on the
 * constructor used. Fields a constructor skips keep Java defaults: 0 for ints and null for
 * Strings. No public method changes a field after construction, so one instance can be handed to
 * several readers without copying.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusiness {
    /**
     * businessId and businessTypeId are the only ints set by all three constructors, so they are
     * the ints a caller can rely on for any instance.
     */
    private int businessId;
    private int branchId;
    private int businessTypeId;
    /**
     * The three row counts are set only by the sixteen-argument constructor; objects from the
     * other two constructors report 0 for each of them.
     */
    private int rowBranchAll;
    private int rowBranchNotHeadOffice;
    private int rowUserBusinessAll;

    private String businessAccountType;
    private String firstBusinessName;
    private String secondBusinessName;
    /**
     * The summary names are set by the sixteen- and ten-argument constructors; the eleven-argument
     * constructor leaves both null.
     */
    private String firstSummaryBusinessName;
    private String secondSummaryBusinessName;
    private String iconBusiness;
    private String statusBusiness;
    private String resultBusinessType;
    /**
     * resultUserBusiness and resultBranch are set by the eleven- and sixteen-argument constructors
     * only; the ten-argument constructor leaves both null.
     */
    private String resultUserBusiness;
    private String resultBranch;

    /**
     * Shape without counts or summary names: rowBranchAll, rowBranchNotHeadOffice and
     * rowUserBusinessAll stay 0, and firstSummaryBusinessName and secondSummaryBusinessName stay
     * null.
     */
    public ModelBusiness(int businessId, int branchId, int businessTypeId,
                         String businessAccountType, String firstBusinessName, String secondBusinessName,
                         String iconBusiness, String statusBusiness, String resultBusinessType,
                         String resultUserBusiness, String resultBranch) {

        setBusinessId(businessId);
        setBranchId(branchId);
        setBusinessTypeId(businessTypeId);
        setBusinessAccountType(businessAccountType);
        setFirstBusinessName(firstBusinessName);
        setSecondBusinessName(secondBusinessName);
        setIconBusiness(iconBusiness);
        setStatusBusiness(statusBusiness);
        setResultBusinessType(resultBusinessType);
        setResultUserBusiness(resultUserBusiness);
        setResultBranch(resultBranch);
    }

    /**
     * Full shape that sets all sixteen fields. The arguments are positional and ten of them are
     * Strings, so swapping two compiles without error and silently stores text in the wrong field;
     * call sites must follow this order exactly.
     */
    public ModelBusiness(int businessId, int branchId, int businessTypeId, int rowBranchAll,
                         int rowBranchNotHeadOffice, int rowUserBusinessAll, String businessAccountType, String firstBusinessName,
                         String secondBusinessName, String firstSummaryBusinessName, String secondSummaryBusinessName,
                         String iconBusiness, String statusBusiness, String resultBusinessType,
                         String resultUserBusiness, String resultBranch) {

        setBusinessId(businessId);
        setBranchId(branchId);
        setBusinessTypeId(businessTypeId);
        setRowBranchAll(rowBranchAll);
        setRowBranchNotHeadOffice(rowBranchNotHeadOffice);
        setRowUserBusinessAll(rowUserBusinessAll);
        setBusinessAccountType(businessAccountType);
        setFirstBusinessName(firstBusinessName);
        setSecondBusinessName(secondBusinessName);
        setFirstSummaryBusinessName(firstSummaryBusinessName);
        setSecondSummaryBusinessName(secondSummaryBusinessName);
        setIconBusiness(iconBusiness);
        setStatusBusiness(statusBusiness);
        setResultBusinessType(resultBusinessType);
        setResultUserBusiness(resultUserBusiness);
        setResultBranch(resultBranch);
    }


    /**
     * Shape without branch data. Here branchId and the row counts stay 0, and resultUserBusiness
     * and resultBranch stay null; for example, an object built this way with businessId 5 returns
     * getBranchId() == 0 and getResultBranch() == null.
     */
    public ModelBusiness(int businessId, int businessTypeId, String businessAccountType,
                         String firstBusinessName, String secondBusinessName,
                         String firstSummaryBusinessName, String secondSummaryBusinessName,
                         String iconBusiness, String statusBusiness, String resultBusinessType) {

        setBusinessId(businessId);
        setBusinessTypeId(businessTypeId);
        setBusinessAccountType(businessAccountType);
        setFirstBusinessName(firstBusinessName);
        setSecondBusinessName(secondBusinessName);
        setFirstSummaryBusinessName(firstSummaryBusinessName);
        setSecondSummaryBusinessName(secondSummaryBusinessName);
        setIconBusiness(iconBusiness);
        setStatusBusiness(statusBusiness);
        setResultBusinessType(resultBusinessType);
    }

    public int getBusinessId() {
        return businessId;
    }

    /**
     * Setters are private and called only from the constructors, which is what keeps an instance
     * unchanged once it is built.
     */
    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    /**
     * Returns 0 for objects from the ten-argument constructor, which takes no branch id, so 0
     * cannot be read as a real branch here.
     */
    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getBusinessTypeId() {
        return businessTypeId;
    }

    /**
     * Each row count reads 0 unless the sixteen-argument constructor supplied it, so a 0 may mean
     * either an empty count or a count that was never passed in.
     */
    public int getRowBranchAll() {
        return rowBranchAll;
    }

    private void setRowBranchAll(int rowBranchAll) {
        this.rowBranchAll = rowBranchAll;
    }

    public int getRowBranchNotHeadOffice() {
        return rowBranchNotHeadOffice;
    }

    private void setRowBranchNotHeadOffice(int rowBranchNotHeadOffice) {
        this.rowBranchNotHeadOffice = rowBranchNotHeadOffice;
    }

    public int getRowUserBusinessAll() {
        return rowUserBusinessAll;
    }

    private void setRowUserBusinessAll(int rowUserBusinessAll) {
        this.rowUserBusinessAll = rowUserBusinessAll;
    }

    private void setBusinessTypeId(int businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getBusinessAccountType() {
        return businessAccountType;
    }

    private void setBusinessAccountType(String businessAccountType) {
        this.businessAccountType = businessAccountType;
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

    /**
     * Null when the eleven-argument constructor was used; callers that display this need to handle
     * null.
     */
    public String getFirstSummaryBusinessName() {
        return firstSummaryBusinessName;
    }

    private void setFirstSummaryBusinessName(String firstSummaryBusinessName) {
        this.firstSummaryBusinessName = firstSummaryBusinessName;
    }

    public String getSecondSummaryBusinessName() {
        return secondSummaryBusinessName;
    }

    private void setSecondSummaryBusinessName(String secondSummaryBusinessName) {
        this.secondSummaryBusinessName = secondSummaryBusinessName;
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

    public String getResultBusinessType() {
        return resultBusinessType;
    }

    private void setResultBusinessType(String resultBusinessType) {
        this.resultBusinessType = resultBusinessType;
    }

    /**
     * Null for objects built with the ten-argument constructor; otherwise returned exactly as
     * passed.
     */
    public String getResultUserBusiness() {
        return resultUserBusiness;
    }

    private void setResultUserBusiness(String resultUserBusiness) {
        this.resultUserBusiness = resultUserBusiness;
    }

    /**
     * Null for objects built with the ten-argument constructor, like getResultUserBusiness().
     */
    public String getResultBranch() {
        return resultBranch;
    }

    private void setResultBranch(String resultBranch) {
        this.resultBranch = resultBranch;
    }
}
