/*
 * Holds one drug entry as sixteen strings: ids, Arabic and English names for the drug, scientific
 * name, proxy and company, plus pack, price and two bonus fields. The constructor sets every value
 * through private setters, and only getters are public, so an instance cannot be changed after it
 * is built. Nothing is parsed or checked, so null or non-numeric text is stored exactly as given.
 */
package net.telvivik.pharmadirectory;

public class ContactDrugUser {

    private String id;

    private String drugName_ar;

    private String drugName_en;

    private String pack;

    /**
     * Kept as text like every other field; any numeric use must parse it.
     */
    private String price;

    private String cashBonus;

    private String yupBonus;

    private String spare2;

    private String idScien;

    private String scientificName_en;

    private String scientificName_ar;

    private String proxyName_ar;

    private String proxyName_en;

    private String idproduct;

    private String companyName_en;

    private String companyName_ar;


    /**
     * Watch the argument order: drug names come English then Arabic, proxy names Arabic then
     * English, and scientific and company names English then Arabic. Swapping two string arguments
     * compiles without error and silently mixes up the languages.
     */
    public ContactDrugUser(String id, String drugName_en, String drugName_ar, String pack, String price,
                           String cashBonus, String yupBonus, String spare2, String idScien,
                           String scientificName_en, String scientificName_ar,
                           String proxyName_ar, String proxyName_en, String idproduct,
                           String companyName_en, String companyName_ar) {

        // Values are assigned straight through the setters, and each setter is called exactly
        // once.
        setId(id);
        setDrugName_en(drugName_en);
        setDrugName_ar(drugName_ar);
        setPack(pack);
        setPrice(price);

        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setSpare2(spare2);

        setIdScien(idScien);

        setScientificName_en(scientificName_en);
        setScientificName_ar(scientificName_ar);

        // Arabic first here, matching the constructor's parameter order for proxy names.
        setProxyName_ar(proxyName_ar);
        setProxyName_en(proxyName_en);

        setIdproduct(idproduct);
        setCompanyName_en(companyName_en);
        setCompanyName_ar(companyName_ar);

    }

    public String getProxyName_ar() {
        return proxyName_ar;
    }

    /**
     * The setters are private, so the constructor is the only place values are set.
     */
    private void setProxyName_ar(String proxyName_ar) {
        this.proxyName_ar = proxyName_ar;
    }

    public String getProxyName_en() {
        return proxyName_en;
    }

    private void setProxyName_en(String proxyName_en) {
        this.proxyName_en = proxyName_en;
    }

    public String getId() {
        return id;
    }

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

    public String getSpare2() {
        return spare2;
    }

    private void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getIdScien() {
        return idScien;
    }

    private void setIdScien(String idScien) {
        this.idScien = idScien;
    }

    public String getScientificName_en() {
        return scientificName_en;
    }

    private void setScientificName_en(String scientificName_en) {
        this.scientificName_en = scientificName_en;
    }

    public String getScientificName_ar() {
        return scientificName_ar;
    }

    private void setScientificName_ar(String scientificName_ar) {
        this.scientificName_ar = scientificName_ar;
    }

    public String getIdproduct() {
        return idproduct;
    }

    private void setIdproduct(String idproduct) {
        this.idproduct = idproduct;
    }

    public String getCompanyName_en() {
        return companyName_en;
    }

    private void setCompanyName_en(String companyName_en) {
        this.companyName_en = companyName_en;
    }

    public String getCompanyName_ar() {
        return companyName_ar;
    }

    private void setCompanyName_ar(String companyName_ar) {
        this.companyName_ar = companyName_ar;
    }
}
