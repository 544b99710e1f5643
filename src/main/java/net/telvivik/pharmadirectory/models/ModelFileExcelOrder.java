/*
 * Holds one row of drug order data in string form, with three constructors that fill different
 * subsets of fields: an id-based row, a row carrying proxy names, and a names-only pair. Fields a
 * constructor does not set keep Java defaults, so a getter may return 0 or null depending on which
 * constructor built the object. Values never change after construction because the setters are
 * private.
 */
package net.telvivik.pharmadirectory.models;

public class ModelFileExcelOrder {
    private int proxyId;
    private String drugNameEn, drugNameAr;
    private String proxyName, shortProxyName;
    private String pack, unit;
    /**
     * Price and both bonus values are strings, so no numeric parsing or rounding happens here; a
     * value such as 12.50 comes back exactly as passed.
     */
    private String price, cashBonus, yupBonus;


    /**
     * Leaves proxyName and shortProxyName null.
     */
    public ModelFileExcelOrder(int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus) {
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
    }

    /**
     * Leaves proxyId at 0, so getProxyId cannot tell this row from one whose id really is 0.
     */
    public ModelFileExcelOrder(String drugNameEn, String drugNameAr, String proxyName, String shortProxyName, String pack, String unit, String price, String cashBonus, String yupBonus) {
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
    }

    /**
     * Only the two names are set; proxyId reads as 0, and every drug, pack, unit, price and bonus
     * getter returns null.
     */
    public ModelFileExcelOrder(String proxyName, String shortProxyName) {
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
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

    public String getProxyName() {
        return proxyName;
    }

    private void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getShortProxyName() {
        return shortProxyName;
    }

    private void setShortProxyName(String shortProxyName) {
        this.shortProxyName = shortProxyName;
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

    public String getYupBonus() {
        return yupBonus;
    }

    private void setYupBonus(String yupBonus) {
        this.yupBonus = yupBonus;
    }
}
