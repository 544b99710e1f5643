/*
 * Carries one paid-ad record as ten integer ids and thirty-six strings, filled in by one of two
 * constructors and read through public getters. Every setter is private and is called only from
 * the constructors, so an instance cannot change once built. The long constructor fills every
 * field. The short one fills the ids plus sixteen strings and leaves the other twenty string
 * fields null. Strings are stored untouched, with no parsing, trimming or checks, so statuses,
 * media lists, amounts and dates keep whatever text the caller supplied.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelAdMain {

    /**
     * Both constructors assign all ten integer ids, so none is left at Java's default of 0 unless
     * the caller passed 0.
     */
    private int adsId;
    private int identifierId;
    private int userId;
    private int paidId;
    private int businessId;
    private int proxyId;
    private int branchId;
    private int projectId;
    private int projectLanguageId;
    private int budgetId;

    /**
     * The long constructor sets all the String fields below. The short constructor sets only
     * userAuthId, logoIcon, the two titles, the two post fields, the six status fields,
     * businessProxyName, resultAdShapeMediaList, resultDesignList and resultCallLinksClick.
     */
    private String userAuthId;
    private String logoIcon;
    /**
     * The campaign code, active code and name are set only by the long constructor, so an object
     * from the short one returns null from their getters.
     */
    private String adCampaignCode;
    private String adCampaignActiveCode;
    private String adCampaignName;
    private String titleAd;
    private String titleAdditionalAd;
    private String postBannerAd;
    private String postNativeAd;
    private String status;
    private String statusClick;
    private String statusRealAd;
    private String statusInstall;
    private String statusBusinessProxy;
    private String statusTitle;
    private String businessProxyName;
    /**
     * Only the long constructor sets resultAdAdminShapeMediaList, while both constructors set
     * resultAdShapeMediaList, resultDesignList and resultCallLinksClick.
     */
    private String resultAdAdminShapeMediaList;
    private String resultAdShapeMediaList;
    private String resultDesignList;
    private String resultCallLinksClick;
    /**
     * From here through resultAdsAdminPaidControl, the fields are set only by the long
     * constructor.
     */
    private String resultPayment;
    private String resultAmountBudget;
    private String resultProjectName;
    private String resultProjectLanguage;
    private String resultExpectedShowDay;
    private String resultStatistics;
    private String resultRestoreUnderConstruction;
    private String resultAdsAdminPaidControl;
    /**
     * Dates and times are kept as separate raw strings. Any comparison of a start against an end
     * must therefore be done by the caller after parsing. All eight of these fields stay null
     * after the short constructor.
     */
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private String varDate;
    private String varTime;
    private String statusUpdateDate;
    private String dateCheckNow;

    /**
     * Takes forty-six positional arguments, ten ints followed by thirty-six Strings, in the same
     * order as the fields are declared, and passes each to its private setter. Many neighbours
     * share a type, so a swap such as startDate with startTime, or status with statusClick,
     * compiles and stores the values in the wrong fields without any error. Check the call sites
     * against this order whenever a field is added or removed.
     */
    public ModelAdMain(int adsId, int identifierId, int userId, int paidId, int businessId, int proxyId,
                       int branchId, int projectId, int projectLanguageId, int budgetId, String userAuthId,
                       String logoIcon, String adCampaignCode, String adCampaignActiveCode, String adCampaignName, String titleAd, String titleAdditionalAd,
                       String postBannerAd, String postNativeAd, String status, String statusClick, String statusRealAd, String statusInstall,
                       String statusBusinessProxy, String statusTitle, String businessProxyName,
                       String resultAdAdminShapeMediaList, String resultAdShapeMediaList, String resultDesignList,
                       String resultCallLinksClick, String resultPayment, String resultAmountBudget, String resultProjectName,
                       String resultProjectLanguage, String resultExpectedShowDay, String resultStatistics,
                       String resultRestoreUnderConstruction, String resultAdsAdminPaidControl, String startDate,
                       String startTime, String endDate, String endTime, String varDate, String varTime, String statusUpdateDate, String dateCheckNow) {
        // The id setters run before the string setters, but each setter assigns only its own
        // field, so the order has no effect on the result.
        setAdsId(adsId);
        setIdentifierId(identifierId);
        setUserId(userId);
        setPaidId(paidId);
        setBusinessId(businessId);
        setProxyId(proxyId);
        setBranchId(branchId);
        setProjectId(projectId);
        setProjectLanguageId(projectLanguageId);
        setBudgetId(budgetId);

        setUserAuthId(userAuthId);
        setLogoIcon(logoIcon);
        setAdCampaignCode(adCampaignCode);
        setAdCampaignActiveCode(adCampaignActiveCode);
        setAdCampaignName(adCampaignName);
        setTitleAd(titleAd);
        setTitleAdditionalAd(titleAdditionalAd);
        setPostBannerAd(postBannerAd);
        setPostNativeAd(postNativeAd);
        setStatus(status);
        setStatusClick(statusClick);
        setStatusRealAd(statusRealAd);
        setStatusInstall(statusInstall);
        setStatusBusinessProxy(statusBusinessProxy);
        setStatusTitle(statusTitle);
        setBusinessProxyName(businessProxyName);
        setResultAdAdminShapeMediaList(resultAdAdminShapeMediaList);
        setResultAdShapeMediaList(resultAdShapeMediaList);
        setResultDesignList(resultDesignList);
        setResultCallLinksClick(resultCallLinksClick);
        setResultPayment(resultPayment);
        setResultAmountBudget(resultAmountBudget);
        setResultProjectName(resultProjectName);
        setResultProjectLanguage(resultProjectLanguage);
        setResultExpectedShowDay(resultExpectedShowDay);
        setResultStatistics(resultStatistics);
        setResultRestoreUnderConstruction(resultRestoreUnderConstruction);
        setResultAdsAdminPaidControl(resultAdsAdminPaidControl);
        setStartDate(startDate);
        setStartTime(startTime);
        setEndDate(endDate);
        setEndTime(endTime);
        setVarDate(varDate);
        setVarTime(varTime);
        setStatusUpdateDate(statusUpdateDate);
        setDateCheckNow(dateCheckNow);
    }

    /**
     * Takes twenty-six arguments: the same ten ints, then sixteen Strings. These skip the campaign
     * code and name fields, the admin media list, every result field after resultCallLinksClick,
     * and all eight date and time fields. The skipped fields keep Java's default of null, so code
     * using this form must null-check getters such as getStartDate or getResultPayment before
     * calling methods on their result. For example, getEndDate().isEmpty() on such an object
     * throws a NullPointerException.
     */
    public ModelAdMain(int adsId, int identifierId, int userId, int paidId, int businessId, int proxyId,
                       int branchId, int projectId, int projectLanguageId, int budgetId, String userAuthId,
                       String logoIcon, String titleAd, String titleAdditionalAd, String postBannerAd,
                       String postNativeAd, String status, String statusClick, String statusRealAd,
                       String statusInstall, String statusBusinessProxy, String statusTitle,
                       String businessProxyName, String resultAdShapeMediaList, String resultDesignList,
                       String resultCallLinksClick) {
        setAdsId(adsId);
        setIdentifierId(identifierId);
        setUserId(userId);
        setPaidId(paidId);
        setBusinessId(businessId);
        setProxyId(proxyId);
        setBranchId(branchId);
        setProjectId(projectId);
        setProjectLanguageId(projectLanguageId);
        setBudgetId(budgetId);
        // Here logoIcon is followed directly by titleAd, skipping the three campaign fields. An
        // argument list written for the long form therefore cannot be reused by simply dropping
        // its tail.
        setUserAuthId(userAuthId);
        setLogoIcon(logoIcon);
        setTitleAd(titleAd);
        setTitleAdditionalAd(titleAdditionalAd);
        setPostBannerAd(postBannerAd);
        setPostNativeAd(postNativeAd);
        setStatus(status);
        setStatusClick(statusClick);
        setStatusRealAd(statusRealAd);
        setStatusInstall(statusInstall);
        setStatusBusinessProxy(statusBusinessProxy);
        setStatusTitle(statusTitle);
        setBusinessProxyName(businessProxyName);
        // resultAdAdminShapeMediaList is not set here, so short-form objects carry only the
        // non-admin media list.
        setResultAdShapeMediaList(resultAdShapeMediaList);
        setResultDesignList(resultDesignList);
        setResultCallLinksClick(resultCallLinksClick);
    }

    /**
     * Getters return the stored value directly; for String fields that value may be null, as
     * described for the short constructor.
     */
    public int getAdsId() {
        return adsId;
    }

    /**
     * Private so that the constructors are the only writers; every setter in this class follows
     * the same rule.
     */
    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public int getIdentifierId() {
        return identifierId;
    }

    private void setIdentifierId(int identifierId) {
        this.identifierId = identifierId;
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

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getProjectId() {
        return projectId;
    }

    private void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getProjectLanguageId() {
        return projectLanguageId;
    }

    private void setProjectLanguageId(int projectLanguageId) {
        this.projectLanguageId = projectLanguageId;
    }

    public int getBudgetId() {
        return budgetId;
    }

    private void setBudgetId(int budgetId) {
        this.budgetId = budgetId;
    }

    public String getUserAuthId() {
        return userAuthId;
    }

    private void setUserAuthId(String userAuthId) {
        this.userAuthId = userAuthId;
    }

    public String getLogoIcon() {
        return logoIcon;
    }

    private void setLogoIcon(String logoIcon) {
        this.logoIcon = logoIcon;
    }

    public String getAdCampaignCode() {
        return adCampaignCode;
    }

    private void setAdCampaignCode(String adCampaignCode) {
        this.adCampaignCode = adCampaignCode;
    }

    public String getAdCampaignActiveCode() {
        return adCampaignActiveCode;
    }

    private void setAdCampaignActiveCode(String adCampaignActiveCode) {
        this.adCampaignActiveCode = adCampaignActiveCode;
    }

    public String getAdCampaignName() {
        return adCampaignName;
    }

    private void setAdCampaignName(String adCampaignName) {
        this.adCampaignName = adCampaignName;
    }

    public String getTitleAd() {
        return titleAd;
    }

    private void setTitleAd(String titleAd) {
        this.titleAd = titleAd;
    }

    public String getTitleAdditionalAd() {
        return titleAdditionalAd;
    }

    private void setTitleAdditionalAd(String titleAdditionalAd) {
        this.titleAdditionalAd = titleAdditionalAd;
    }

    public String getPostBannerAd() {
        return postBannerAd;
    }

    private void setPostBannerAd(String postBannerAd) {
        this.postBannerAd = postBannerAd;
    }

    public String getPostNativeAd() {
        return postNativeAd;
    }

    private void setPostNativeAd(String postNativeAd) {
        this.postNativeAd = postNativeAd;
    }

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    public String getStatusClick() {
        return statusClick;
    }

    private void setStatusClick(String statusClick) {
        this.statusClick = statusClick;
    }

    public String getStatusRealAd() {
        return statusRealAd;
    }

    private void setStatusRealAd(String statusRealAd) {
        this.statusRealAd = statusRealAd;
    }

    public String getStatusInstall() {
        return statusInstall;
    }

    private void setStatusInstall(String statusInstall) {
        this.statusInstall = statusInstall;
    }

    public String getStatusBusinessProxy() {
        return statusBusinessProxy;
    }

    private void setStatusBusinessProxy(String statusBusinessProxy) {
        this.statusBusinessProxy = statusBusinessProxy;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    private void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getBusinessProxyName() {
        return businessProxyName;
    }

    private void setBusinessProxyName(String businessProxyName) {
        this.businessProxyName = businessProxyName;
    }

    /**
     * Returns null for any object built by the short constructor.
     */
    public String getResultAdAdminShapeMediaList() {
        return resultAdAdminShapeMediaList;
    }

    private void setResultAdAdminShapeMediaList(String resultAdAdminShapeMediaList) {
        this.resultAdAdminShapeMediaList = resultAdAdminShapeMediaList;
    }

    public String getResultAdShapeMediaList() {
        return resultAdShapeMediaList;
    }

    private void setResultAdShapeMediaList(String resultAdShapeMediaList) {
        this.resultAdShapeMediaList = resultAdShapeMediaList;
    }

    public String getResultDesignList() {
        return resultDesignList;
    }

    private void setResultDesignList(String resultDesignList) {
        this.resultDesignList = resultDesignList;
    }

    public String getResultCallLinksClick() {
        return resultCallLinksClick;
    }

    private void setResultCallLinksClick(String resultCallLinksClick) {
        this.resultCallLinksClick = resultCallLinksClick;
    }

    /**
     * This getter and every getter below it return null when the short constructor built the
     * object.
     */
    public String getResultPayment() {
        return resultPayment;
    }

    private void setResultPayment(String resultPayment) {
        this.resultPayment = resultPayment;
    }

    /**
     * The budget amount is kept as text, separate from the integer budgetId. No conversion to a
     * number happens here, so any arithmetic needs parsing by the caller.
     */
    public String getResultAmountBudget() {
        return resultAmountBudget;
    }

    private void setResultAmountBudget(String resultAmountBudget) {
        this.resultAmountBudget = resultAmountBudget;
    }

    public String getResultProjectName() {
        return resultProjectName;
    }

    private void setResultProjectName(String resultProjectName) {
        this.resultProjectName = resultProjectName;
    }

    public String getResultProjectLanguage() {
        return resultProjectLanguage;
    }

    private void setResultProjectLanguage(String resultProjectLanguage) {
        this.resultProjectLanguage = resultProjectLanguage;
    }

    public String getResultExpectedShowDay() {
        return resultExpectedShowDay;
    }

    private void setResultExpectedShowDay(String resultExpectedShowDay) {
        this.resultExpectedShowDay = resultExpectedShowDay;
    }

    public String getResultStatistics() {
        return resultStatistics;
    }

    private void setResultStatistics(String resultStatistics) {
        this.resultStatistics = resultStatistics;
    }

    public String getResultRestoreUnderConstruction() {
        return resultRestoreUnderConstruction;
    }

    private void setResultRestoreUnderConstruction(String resultRestoreUnderConstruction) {
        this.resultRestoreUnderConstruction = resultRestoreUnderConstruction;
    }

    public String getResultAdsAdminPaidControl() {
        return resultAdsAdminPaidControl;
    }

    private void setResultAdsAdminPaidControl(String resultAdsAdminPaidControl) {
        this.resultAdsAdminPaidControl = resultAdsAdminPaidControl;
    }

    /**
     * Returns the start date text unparsed; its format is whatever the producer of the record
     * used.
     */
    public String getStartDate() {
        return startDate;
    }

    private void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    private void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    private void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    private void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getStatusUpdateDate() {
        return statusUpdateDate;
    }

    private void setStatusUpdateDate(String statusUpdateDate) {
        this.statusUpdateDate = statusUpdateDate;
    }

    public String getDateCheckNow() {
        return dateCheckNow;
    }

    private void setDateCheckNow(String dateCheckNow) {
        this.dateCheckNow = dateCheckNow;
    }
}
