/*
 * Links a proxy to one branch. It carries both ids, the proxy's Arabic and English names, the
 * branch type, address parts, web site and coordinates, plus result strings and row ints for phone
 * and email. Five constructors build it: a full seventeen-argument form, a sixteen-argument form
 * without rowProxyBranch, one with only the two ids, and two that add a single ModelBusinessPhone
 * or ModelBusinessEmail. Setters are private, so values are fixed at construction, and anything a
 * constructor omits stays 0 or null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBranchProxy {

    /**
     * proxyId and branchId are the only fields that every constructor assigns.
     */
    private int proxyId;
    private int branchId;
    /**
     * rowProxyBranch is set only by the seventeen-argument constructor. The sixteen-argument form
     * leaves it at 0, which cannot be told apart from a passed 0.
     */
    private int rowProxyBranch;
    private int rowPhoneBranch;
    private int rowEmailBranch;
    private String proxyNameAr;
    private String proxyNameEn;
    private String branchType;
    private String branchProvinceName;
    private String branchCityName;
    private String branchStreetName;
    private String additionalBranchAddress;
    private String branchWebSite;
    /**
     * Latitude and longitude are kept as text, with no parsing or range check.
     */
    private String branchLatitude;
    private String branchLongitude;
    /**
     * resultPhone and resultEmail are set only by the two long constructors. Nothing here ties
     * them to rowPhoneBranch, rowEmailBranch or the nested objects.
     */
    private String resultPhone;
    private String resultEmail;
    /**
     * At most one nested object is non-null, since each of the last two constructors sets only its
     * own and the others set neither.
     */
    private ModelBusinessPhone modelBusinessPhone;
    private ModelBusinessEmail modelBusinessEmail;

    /**
     * Full form: every scalar field is set, and only the two nested objects stay null.
     */
    public ModelBranchProxy(int proxyId,
                            int branchId,
                            int rowProxyBranch,
                            int rowPhoneBranch,
                            int rowEmailBranch,
                            String proxyNameAr,
                            String proxyNameEn,
                            String branchType,
                            String branchProvinceName,
                            String branchCityName,
                            String branchStreetName,
                            String additionalBranchAddress,
                            String branchWebSite,
                            String branchLatitude,
                            String branchLongitude,
                            String resultPhone,
                            String resultEmail) {

        setProxyId(proxyId);
        setBranchId(branchId);
        setRowProxyBranch(rowProxyBranch);
        setRowPhoneBranch(rowPhoneBranch);
        setRowEmailBranch(rowEmailBranch);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setBranchType(branchType);
        setBranchProvinceName(branchProvinceName);
        setBranchCityName(branchCityName);
        setBranchStreetName(branchStreetName);
        setAdditionalBranchAddress(additionalBranchAddress);
        setBranchWebSite(branchWebSite);
        setBranchLatitude(branchLatitude);
        setBranchLongitude(branchLongitude);
        setResultPhone(resultPhone);
        setResultEmail(resultEmail);
    }

    /**
     * Identical to the full form except that rowProxyBranch is dropped, so here the third argument
     * binds rowPhoneBranch. The two forms differ in count (16 versus 17), so the compiler picks
     * between them by arity. For example, new ModelBranchProxy(5, 9, 2, 1, ...) with sixteen
     * arguments stores rowPhoneBranch 2 and rowEmailBranch 1, and rowProxyBranch reads 0.
     */
    public ModelBranchProxy(int proxyId,
                            int branchId,
                            int rowPhoneBranch,
                            int rowEmailBranch,
                            String proxyNameAr,
                            String proxyNameEn,
                            String branchType,
                            String branchProvinceName,
                            String branchCityName,
                            String branchStreetName,
                            String additionalBranchAddress,
                            String branchWebSite,
                            String branchLatitude,
                            String branchLongitude,
                            String resultPhone,
                            String resultEmail) {

        setProxyId(proxyId);
        setBranchId(branchId);
        setRowPhoneBranch(rowPhoneBranch);
        setRowEmailBranch(rowEmailBranch);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setBranchType(branchType);
        setBranchProvinceName(branchProvinceName);
        setBranchCityName(branchCityName);
        setBranchStreetName(branchStreetName);
        setAdditionalBranchAddress(additionalBranchAddress);
        setBranchWebSite(branchWebSite);
        setBranchLatitude(branchLatitude);
        setBranchLongitude(branchLongitude);
        setResultPhone(resultPhone);
        setResultEmail(resultEmail);
    }

    /**
     * Ids-only form: all other ints read 0, and all strings and nested objects read null.
     */
    public ModelBranchProxy(int proxyId,
                            int branchId) {

        setProxyId(proxyId);
        setBranchId(branchId);
    }

    /**
     * Adds one phone object. As with the email variant below, which overload runs depends on the
     * declared type of the third argument.
     */
    public ModelBranchProxy(int proxyId,
                            int branchId,
                            ModelBusinessPhone modelBusinessPhone) {

        setProxyId(proxyId);
        setBranchId(branchId);
        setModelBusinessPhone(modelBusinessPhone);
    }

    /**
     * Email counterpart of the previous constructor. A ModelBusinessEmail-typed argument always
     * resolves here.
     */
    public ModelBranchProxy(int proxyId,
                            int branchId,
                            ModelBusinessEmail modelBusinessEmail) {

        setProxyId(proxyId);
        setBranchId(branchId);
        setModelBusinessEmail(modelBusinessEmail);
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

    public int getRowProxyBranch() {
        return rowProxyBranch;
    }

    private void setRowProxyBranch(int rowProxyBranch) {
        this.rowProxyBranch = rowProxyBranch;
    }

    public int getRowPhoneBranch() {
        return rowPhoneBranch;
    }

    private void setRowPhoneBranch(int rowPhoneBranch) {
        this.rowPhoneBranch = rowPhoneBranch;
    }

    public int getRowEmailBranch() {
        return rowEmailBranch;
    }

    private void setRowEmailBranch(int rowEmailBranch) {
        this.rowEmailBranch = rowEmailBranch;
    }

    public String getProxyNameAr() {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr) {
        this.proxyNameAr = proxyNameAr;
    }

    public String getProxyNameEn() {
        return proxyNameEn;
    }

    private void setProxyNameEn(String proxyNameEn) {
        this.proxyNameEn = proxyNameEn;
    }

    public String getBranchType() {
        return branchType;
    }

    private void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getBranchProvinceName() {
        return branchProvinceName;
    }

    private void setBranchProvinceName(String branchProvinceName) {
        this.branchProvinceName = branchProvinceName;
    }

    public String getBranchCityName() {
        return branchCityName;
    }

    private void setBranchCityName(String branchCityName) {
        this.branchCityName = branchCityName;
    }

    public String getBranchStreetName() {
        return branchStreetName;
    }

    private void setBranchStreetName(String branchStreetName) {
        this.branchStreetName = branchStreetName;
    }

    public String getAdditionalBranchAddress() {
        return additionalBranchAddress;
    }

    private void setAdditionalBranchAddress(String additionalBranchAddress) {
        this.additionalBranchAddress = additionalBranchAddress;
    }

    public String getBranchWebSite() {
        return branchWebSite;
    }

    private void setBranchWebSite(String branchWebSite) {
        this.branchWebSite = branchWebSite;
    }

    public String getBranchLatitude() {
        return branchLatitude;
    }

    private void setBranchLatitude(String branchLatitude) {
        this.branchLatitude = branchLatitude;
    }

    public String getBranchLongitude() {
        return branchLongitude;
    }

    private void setBranchLongitude(String branchLongitude) {
        this.branchLongitude = branchLongitude;
    }

    public String getResultPhone() {
        return resultPhone;
    }

    private void setResultPhone(String resultPhone) {
        this.resultPhone = resultPhone;
    }

    public String getResultEmail() {
        return resultEmail;
    }

    private void setResultEmail(String resultEmail) {
        this.resultEmail = resultEmail;
    }

    /**
     * Returns the same reference given to the phone constructor, or null for instances built any
     * other way.
     */
    public ModelBusinessPhone getModelBusinessPhone() {
        return modelBusinessPhone;
    }

    private void setModelBusinessPhone(ModelBusinessPhone modelBusinessPhone) {
        this.modelBusinessPhone = modelBusinessPhone;
    }

    public ModelBusinessEmail getModelBusinessEmail() {
        return modelBusinessEmail;
    }

    private void setModelBusinessEmail(ModelBusinessEmail modelBusinessEmail) {
        this.modelBusinessEmail = modelBusinessEmail;
    }
}
