/*
 * Carries one drug's price line together with its scientific, proxy and company ids and their
 * English and Arabic names, all supplied at once by a single constructor. Most setters are
 * private, so those fields are fixed once built; newPrice, newCashBonus and newDeferredBonus have
 * public setters and are the only values a caller can change afterwards. Prices, bonuses and the
 * price date are held as strings exactly as received, with no parsing, so any comparison of
 * current and new amounts is left to whoever reads them.
 */
package net.telvivik.pharmadirectory.models;

public class ModelPriceDrug {

    private int id;
    private int scientificId;
    private int proxyId;
    private int companyId;
    private String drugNameEn;
    private String drugNameAr;
    private String pack;
    private String unit;
    /**
     * Current amounts are read-only after construction, unlike the matching new* fields below, so
     * the values passed in stay readable through getPrice(), getCashBonus() and getDeferredBonus()
     * whatever the public setters do.
     */
    private String price;
    private String cashBonus;
    private String deferredBonus;
    /**
     * Kept as a plain string; no date format is enforced, so ordering or comparing dates means
     * parsing it elsewhere.
     */
    private String datePrice;
    /**
     * Starts as whatever the constructor receives, possibly null, and may later be replaced
     * through the public setter.
     */
    private String newPrice;
    private String newCashBonus;
    private String newDeferredBonus;
    /**
     * Fixed at construction like the current price.
     */
    private String orderPrice;
    private String proxyNameEn;
    private String proxyNameAr;
    private String scientificNameEn;
    private String scientificNameAr;
    private String companyNameEn;
    private String companyNameAr;

    /**
     * Takes 22 positional arguments in field order; many neighbours are strings, so swapping two
     * (for example the English and Arabic names, or price and newPrice) compiles silently and
     * stores the wrong value.
     */
    public ModelPriceDrug(int id, int scientificId, int proxyId, int companyId, String drugNameEn, String drugNameAr,
                          String pack, String unit, String price, String cashBonus, String deferredBonus, String datePrice,
                          String newPrice, String newCashBonus, String newDeferredBonus, String orderPrice,
                          String proxyNameEn, String proxyNameAr, String scientificNameEn, String scientificNameAr,
                          String companyNameEn, String companyNameAr) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setDeferredBonus(deferredBonus);
        setDatePrice(datePrice);
        setNewPrice(newPrice);
        setNewCashBonus(newCashBonus);
        setNewDeferredBonus(newDeferredBonus);
        setOrderPrice(orderPrice);
        setProxyNameEn(proxyNameEn);
        setProxyNameAr(proxyNameAr);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setCompanyNameEn(companyNameEn);
        setCompanyNameAr(companyNameAr);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getScientificId() {
        return scientificId;
    }

    private void setScientificId(int scientificId) {
        this.scientificId = scientificId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    private void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public String getPack() {
        return pack;
    }

    private void setPack(String pack) {
        this.pack = pack;
    }

    public String getUnit() {
        return unit;
    }

    private void setUnit(String unit) {
        this.unit = unit;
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

    public String getDatePrice() {
        return datePrice;
    }

    private void setDatePrice(String datePrice) {
        this.datePrice = datePrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    /**
     * Public, unlike most setters here, so a caller can overwrite the new price after the object
     * exists; the string is not checked, so null or empty is accepted.
     */
    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getNewCashBonus() {
        return newCashBonus;
    }

    /**
     * Public and unchecked like setNewPrice; replaces only the new cash bonus and leaves cashBonus
     * as built.
     */
    public void setNewCashBonus(String newCashBonus) {
        this.newCashBonus = newCashBonus;
    }

    public String getNewDeferredBonus() {
        return newDeferredBonus;
    }

    /**
     * Same rule for the deferred bonus: the new value can be set any number of times while
     * deferredBonus stays as constructed.
     */
    public void setNewDeferredBonus(String newDeferredBonus) {
        this.newDeferredBonus = newDeferredBonus;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    private void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getProxyNameEn() {
        return proxyNameEn;
    }

    private void setProxyNameEn(String proxyNameEn) {
        this.proxyNameEn = proxyNameEn;
    }

    public String getProxyNameAr() {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr) {
        this.proxyNameAr = proxyNameAr;
    }

    public String getScientificNameEn() {
        return scientificNameEn;
    }

    private void setScientificNameEn(String scientificNameEn) {
        this.scientificNameEn = scientificNameEn;
    }

    public String getScientificNameAr() {
        return scientificNameAr;
    }

    private void setScientificNameAr(String scientificNameAr) {
        this.scientificNameAr = scientificNameAr;
    }

    public String getCompanyNameEn() {
        return companyNameEn;
    }

    private void setCompanyNameEn(String companyNameEn) {
        this.companyNameEn = companyNameEn;
    }

    public String getCompanyNameAr() {
        return companyNameAr;
    }

    private void setCompanyNameAr(String companyNameAr) {
        this.companyNameAr = companyNameAr;
    }
}
