/*
 * Holds one drug's current price and bonus values next to the new ones, along with its names,
 * pack, unit, proxy and company, all as Strings. The two constructors fill different field sets,
 * and public setters let callers change any field afterwards. Getters return fields as stored,
 * with no parsing or comparison between old and new values.
 */
package net.telvivik.pharmadirectory;

public class ContactUpdatDrugPrice {
    private String id;
    private String  drugName_en;
    private String drugName_ar;
    private String proxyDrugId;
    private String pack;
    private String unit;
    private String price;
    private String cashBonus;
    private String yupBonus;
    private String spare1;
    private String spare2;
    /**
     * This field is capitalized, unlike the others. getProxyId and setProxyId read and write it.
     */
    private String ProxyId;
    private String proxyName_ar;
    private String idproduct;
    private String companyName_en;
    private String companyName_ar;
    /**
     * newPrice, newCashBonus, newYupBonus and newSpare2 pair with price, cashBonus, yupBonus and
     * spare2. spare1 has no new counterpart.
     */
    private String newPrice;
    private String newCashBonus;
    private String newYupBonus;
    private String newSpare2;
    /**
     * Takes proxyDrugId but neither spare2 nor newSpare2, so those two stay null when this
     * constructor is used. Its 18 String parameters cannot be told apart by the compiler, so
     * argument order must match exactly.
     */
    public ContactUpdatDrugPrice(String id, String drugName_en,String drugName_ar,String proxyDrugId, String pack, String unit, String price, String cashBonus, String yupBonus, String spare1,String newPrice, String newCashBonus, String newYupBonus,String proxyId, String proxyName_ar ,String idproduct, String companyName_en, String companyName_ar) {
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);
        setProxyDrugId(proxyDrugId);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setSpare1(spare1);
        setNewPrice(newPrice);
        setNewCashBonus(newCashBonus);
        setNewYupBonus(newYupBonus);
        setProxyId(proxyId);
        setProxyName_ar(proxyName_ar);
        setIdproduct(idproduct);
        setCompanyName_en(companyName_en);
        setCompanyName_ar(companyName_ar);

    }
    /**
     * Takes spare2 and newSpare2 but not proxyDrugId, so getProxyDrugId returns null for objects
     * built here. This constructor has 19 String parameters, in a different order from the first
     * one.
     */
    public ContactUpdatDrugPrice(String id, String drugName_en,String drugName_ar, String pack, String unit, String price, String cashBonus, String yupBonus, String spare1,String spare2, String newPrice, String newCashBonus, String newYupBonus, String newSpare2,String proxyId, String proxyName_ar  ,String idproduct, String companyName_en, String companyName_ar) {
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setSpare1(spare1);
        setSpare2(spare2);
        setNewPrice(newPrice);
        setNewCashBonus(newCashBonus);
        setNewYupBonus(newYupBonus);
        setNewSpare2(newSpare2);
        setProxyId(proxyId);
        setProxyName_ar(proxyName_ar);
        setIdproduct(idproduct);
        setCompanyName_en(companyName_en);
        setCompanyName_ar(companyName_ar);

    }
    public String getId() {
        return id;
    }

    /**
     * Setters here are public, unlike in the other contact classes, so any value can change after
     * construction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDrugName_en() {
        return drugName_en;
    }

    public void setDrugName_en(String drugName_en) {
        this.drugName_en = drugName_en;
    }

    public String getDrugName_ar() {
        return drugName_ar;
    }

    public void setDrugName_ar(String drugName_ar) {
        this.drugName_ar = drugName_ar;
    }

    public String getProxyDrugId() {
        return proxyDrugId;
    }

    public void setProxyDrugId(String proxyDrugId) {
        this.proxyDrugId = proxyDrugId;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    public void setCashBonus(String cashBonus) {
        this.cashBonus = cashBonus;
    }

    public String getYupBonus() {
        return yupBonus;
    }

    public void setYupBonus(String yupBonus) {
        this.yupBonus = yupBonus;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getProxyId() {
        return ProxyId;
    }

    /**
     * Assigns the capitalized ProxyId field. No "this." is needed because the parameter name
     * differs in case.
     */
    public void setProxyId(String proxyId) {
        ProxyId = proxyId;
    }

    public String getProxyName_ar() {
        return proxyName_ar;
    }

    public void setProxyName_ar(String proxyName_ar) {
        this.proxyName_ar = proxyName_ar;
    }

    public String getIdproduct() {
        return idproduct;
    }

    public void setIdproduct(String idproduct) {
        this.idproduct = idproduct;
    }

    public String getCompanyName_en() {
        return companyName_en;
    }

    public void setCompanyName_en(String companyName_en) {
        this.companyName_en = companyName_en;
    }

    public String getCompanyName_ar() {
        return companyName_ar;
    }

    public void setCompanyName_ar(String companyName_ar) {
        this.companyName_ar = companyName_ar;
    }

    /**
     * Returns the new price as a String. Comparing it with getPrice is left to the caller.
     */
    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getNewCashBonus() {
        return newCashBonus;
    }

    public void setNewCashBonus(String newCashBonus) {
        this.newCashBonus = newCashBonus;
    }

    public String getNewYupBonus() {
        return newYupBonus;
    }

    public void setNewYupBonus(String newYupBonus) {
        this.newYupBonus = newYupBonus;
    }

    public String getNewSpare2() {
        return newSpare2;
    }

    /**
     * Only the second constructor sets this field. After the first constructor it stays null until
     * this setter is called.
     */
    public void setNewSpare2(String newSpare2) {
        this.newSpare2 = newSpare2;
    }
}
