/*
 * Bundles a price entry with the details used to show it: product and drug names, amounts, three
 * spare text slots, the roles and names of the user and proxy involved, and date and time strings.
 * Two constructors fill it: the full one sets every field, while the shorter one omits the product
 * id, drug names, amounts and spare fields. Every setter is private, so nothing changes after
 * construction and the object is read only through its getters.
 */
package net.telvivik.pharmadirectory.models;

public class ModelPriceShow {

    /**
     * Set by both constructors, unlike productId.
     */
    private int priceId;
    /**
     * Stays 0 for objects built with the shorter constructor.
     */
    private int productId;
    private int userId;
    private int proxyId;
    /**
     * Set by both constructors, separately from userId and proxyId; nothing here checks that these
     * ids agree.
     */
    private int proxyUserId;
    private String drugNameEn;
    private String drugNameAr;
    /**
     * Amounts are strings as received, and null when the shorter constructor is used.
     */
    private String price;
    private String cashBonus;
    private String deferredBonus;
    /**
     * Three spare slots holding whatever text the full constructor receives; they are null when
     * the shorter constructor is used.
     */
    private String spare1;
    private String spare2;
    private String spare3;
    /**
     * role and roleProxy are separate strings, both set by each constructor; nothing here checks
     * their contents.
     */
    private String role;
    private String roleProxy;
    private String proxyNameAr;
    private String proxyNameEn;
    private String userName;
    private String priceRiyalType;
    /**
     * Date and time are separate unparsed strings; joining or ordering them is left to whoever
     * reads this object.
     */
    private String varDate;
    private String varTime;

    /**
     * Arguments follow field order; the three spare parameters and several name fields are
     * consecutive strings, so a misordered call compiles and stores values in the wrong fields.
     */
    public ModelPriceShow(int priceId, int productId, int userId, int proxyId, int proxyUserId,
                          String drugNameEn, String drugNameAr, String price, String cashBonus,
                          String deferredBonus, String spare1, String spare2, String spare3, String role,
                          String roleProxy, String proxyNameAr, String proxyNameEn, String userName,
                          String priceRiyalType, String varDate, String varTime ) {
        setPriceId(priceId);
        setProductId(productId);
        setUserId(userId);
        setProxyId(proxyId);
        setProxyUserId(proxyUserId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setDeferredBonus(deferredBonus);
        setSpare1(spare1);
        setSpare2(spare2);
        setSpare3(spare3);
        setRole(role);
        setRoleProxy(roleProxy);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setUserName(userName);
        setPriceRiyalType(priceRiyalType);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Shorter form with no product data: productId is left at 0, and drugNameEn, drugNameAr,
     * price, cashBonus, deferredBonus and spare1 to spare3 stay null, so callers of those getters
     * must handle null.
     */
    public ModelPriceShow(int priceId, int userId, int proxyId, int proxyUserId,
                          String role, String roleProxy, String proxyNameAr, String proxyNameEn, String userName,
                          String priceRiyalType, String varDate, String varTime ) {
        setPriceId(priceId);
        setUserId(userId);
        setProxyId(proxyId);
        setProxyUserId(proxyUserId);
        setRole(role);
        setRoleProxy(roleProxy);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setUserName(userName);
        setPriceRiyalType(priceRiyalType);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getPriceId() {
        return priceId;
    }

    private void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public int getProductId() {
        return productId;
    }

    private void setProductId(int productId) {
        this.productId = productId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    private void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getDrugNameEn() {
        return drugNameEn;
    }

    private void setDrugNameEn(String drugNameEn) {
        this.drugNameEn = drugNameEn;
    }

    public String getDrugNameAr() {
        return drugNameAr;
    }

    private void setDrugNameAr(String drugNameAr) {
        this.drugNameAr = drugNameAr;
    }

    public String getPrice() {
        return price;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    private void setCashBonus(String cashBonus) {
        this.cashBonus = cashBonus;
    }

    public String getDeferredBonus() {
        return deferredBonus;
    }

    private void setDeferredBonus(String deferredBonus) {
        this.deferredBonus = deferredBonus;
    }

    public String getSpare1() {
        return spare1;
    }

    private void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getRoleProxy() {
        return roleProxy;
    }

    private void setRoleProxy(String roleProxy) {
        this.roleProxy = roleProxy;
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

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSpare2() {
        return spare2;
    }

    private void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getSpare3() {
        return spare3;
    }

    private void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    public String getRole() {
        return role;
    }

    private void setRole(String role) {
        this.role = role;
    }

    public String getPriceRiyalType() {
        return priceRiyalType;
    }

    private void setPriceRiyalType(String priceRiyalType) {
        this.priceRiyalType = priceRiyalType;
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
