/*
 * Holds one drug record as plain strings: drug names in English and Arabic, pack, unit, price, two
 * bonus values, a spare value, scientific name and use, proxy, company and country. Each of the
 * three constructors fills a different subset of these fields, and any field a constructor does
 * not set stays null. Every getter is public. The setters for the drug, pack, price, bonus, spare
 * and proxy fields are private, so those values are fixed once the object is built. The
 * scientific, use, company and country fields have public setters and can be changed later.
 */
package net.telvivik.pharmadirectory;

public class ContactUser {

    private String id;
    private String drugName_en;
    private String drugName_ar;
    private String pack;
    private String unit;
    /**
     * Price is kept as text like every other field, and nothing in this class parses or checks it.
     */
    private String price;
    private String cashBonus;
    private String yupBonus;
    private String spare1;

    private String idScien;
    private String scientificName_en;
    private String scientificName_ar;
    private String theUse_en;
    private String theUse_ar;

    /**
     * Its capitalised name differs from the lowercase constructor parameter, so setProxyId assigns
     * it without needing "this.".
     */
    private String ProxyId;
    private String proxyName_ar;
    private String proxyName_en;

    private String idproduct;
    private String companyName_en;
    private String companyName_ar;

    private String country_en;
    private String country_ar;

    /**
     * Arguments are positional and almost all are Strings, so a swapped pair still compiles. For
     * the proxy the Arabic name comes before the English name, while every other _en/_ar pair
     * takes English first.
     */
    public ContactUser(String id, String drugName_en, String drugName_ar, String pack, String unit, String price, String cashBonus, String yupBonus, String spare1, String idScien, String scientificName_en, String scientificName_ar, String theUse_en, String theUse_ar, String proxyId, String proxyName_ar, String proxyName_en, String idproduct, String companyName_en, String companyName_ar, String country_en, String country_ar) {
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);

        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setSpare1(spare1);

        setIdScien(idScien);
        setScientificName_en(scientificName_en);
        setScientificName_ar(scientificName_ar);
        setTheUse_en(theUse_en);
        setTheUse_ar(theUse_ar);

        setProxyId(proxyId);
        setProxyName_ar(proxyName_ar);
        setProxyName_en(proxyName_en);

        setIdproduct(idproduct);
        setCompanyName_en(companyName_en);
        setCompanyName_ar(companyName_ar);

        setCountry_en(country_en);
        setCountry_ar(country_ar);
    }


    /**
     * Short form: sets only id, the two drug names and the three scientific fields. Getters for
     * pack, unit, price, bonuses, spare, use, proxy, company and country return null on objects
     * built this way.
     */
    public ContactUser(String id, String drugName_en, String drugName_ar, String idScien, String scientificName_en, String scientificName_ar) {
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);

        setIdScien(idScien);
        setScientificName_en(scientificName_en);
        setScientificName_ar(scientificName_ar);
    }

    /**
     * Same six fields as the short constructor plus idproduct and the two company names. Pack,
     * price, bonus, spare, use, proxy and country fields stay null.
     */
    public ContactUser(String id, String drugName_en, String drugName_ar, String idScien, String scientificName_en, String scientificName_ar, String idproduct, String companyName_en, String companyName_ar) {
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);

        setIdScien(idScien);
        setScientificName_en(scientificName_en);
        setScientificName_ar(scientificName_ar);

        setIdproduct(idproduct);
        setCompanyName_en(companyName_en);
        setCompanyName_ar(companyName_ar);
    }

    public String getId() {
        return id;
    }

    /**
     * The private setters are called only from the constructors, which keeps these fields
     * read-only for other classes.
     */
    private void setId(String id) {
        this.id = id;
    }

    public String getDrugName_en() {
        return drugName_en;
    }

    private void setDrugName_en(String drugName_en) {
        this.drugName_en = drugName_en;
    }

    public String getDrugName_ar() {
        return drugName_ar;
    }

    private void setDrugName_ar(String drugName_ar) {
        this.drugName_ar = drugName_ar;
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

    public String getSpare1() {
        return spare1;
    }

    private void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getIdScien() {
        return idScien;
    }

    /**
     * From here on the setters are public, so the scientific, use, company and country fields can
     * be overwritten after construction.
     */
    public void setIdScien(String idScien) {
        this.idScien = idScien;
    }

    public String getScientificName_en() {
        return scientificName_en;
    }

    public void setScientificName_en(String scientificName_en) {
        this.scientificName_en = scientificName_en;
    }

    public String getScientificName_ar() {
        return scientificName_ar;
    }

    public void setScientificName_ar(String scientificName_ar) {
        this.scientificName_ar = scientificName_ar;
    }

    public String getTheUse_en() {
        return theUse_en;
    }

    public void setTheUse_en(String theUse_en) {
        this.theUse_en = theUse_en;
    }

    public String getTheUse_ar() {
        return theUse_ar;
    }

    public void setTheUse_ar(String theUse_ar) {
        this.theUse_ar = theUse_ar;
    }

    public String getProxyId() {
        return ProxyId;
    }

    private void setProxyId(String proxyId) {
        ProxyId = proxyId;
    }

    public String getProxyName_ar() {
        return proxyName_ar;
    }

    private void setProxyName_ar(String proxyName_ar) {
        this.proxyName_ar = proxyName_ar;
    }

    public String getProxyName_en() {
        return proxyName_en;
    }

    private void setProxyName_en(String proxyName_en) {
        this.proxyName_en = proxyName_en;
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

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry_ar() {
        return country_ar;
    }

    public void setCountry_ar(String country_ar) {
        this.country_ar = country_ar;
    }
}
