/*
 * Holds one drug record with its scientific name, proxy, company and country labels in English and
 * Arabic, as plain values with no behaviour beyond storage. Each of the four constructors fills a
 * different subset of fields through private setters, so an instance is fixed once built. Any
 * field a constructor does not receive keeps its Java default: 0 for the ids and null for the
 * strings. Callers read values only through the public getters, so they must know which
 * constructor produced an instance to know which getters carry data.
 */
package net.telvivik.pharmadirectory.models;

public class ModelAllDrug {

    /**
     * The four ids are primitives, so an id a constructor does not receive reads as 0 rather than
     * null. For example, the constructor without companyId leaves getCompanyId() returning 0,
     * which cannot be told apart from a passed 0.
     */
    private int id;
    private int scientificId;
    private int proxyId;
    private int companyId;
    private String drugNameEn;
    private String drugNameAr;
    /**
     * Price and the two bonus fields are stored as text exactly as passed. Nothing here parses or
     * validates them, so a caller that needs numbers must convert them and handle a malformed
     * value itself.
     */
    private String price;
    private String cashBonus;
    private String yupBonus;
    private String unit;
    private String pack;
    /**
     * The three spare fields are taken by every constructor and stored unchanged; this class gives
     * them no meaning of its own.
     */
    private String spare1;
    private String spare2;
    private String spare3;
    private String scientificNameEn;
    private String scientificNameAr;
    private String indicationsEn;
    private String indicationsAr;
    private String proxyNameEn;
    private String proxyNameAr;
    private String companyNameEn;
    private String companyNameAr;
    private String countryEn;
    private String countryAr;

    /**
     * Sets all twenty-four fields. It is the only constructor after which every getter, including
     * the indication, country and proxyNameEn ones, returns what the caller passed.
     */
    public ModelAllDrug(int id,
                        int scientificId,
                        int proxyId,
                        int companyId,
                        String drugNameEn,
                        String drugNameAr,
                        String price,
                        String cashBonus,
                        String yupBonus,
                        String unit,
                        String pack,
                        String spare1,
                        String spare2,
                        String spare3,
                        String scientificNameEn,
                        String scientificNameAr,
                        String indicationsEn,
                        String indicationsAr,
                        String proxyNameEn,
                        String proxyNameAr,
                        String companyNameEn,
                        String companyNameAr,
                        String countryEn,
                        String countryAr) {

        // Assignment goes through private setters. Private methods cannot be overridden, so a
        // subclass cannot intercept these calls while the object is being constructed.
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setUnit(unit);
        setPack(pack);
        setSpare1(spare1);
        setSpare2(spare2);
        setSpare3(spare3);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setIndicationsEn(indicationsEn);
        setIndicationsAr(indicationsAr);
        setProxyNameEn(proxyNameEn);
        setProxyNameAr(proxyNameAr);
        setCompanyNameEn(companyNameEn);
        setCompanyNameAr(companyNameAr);
        setCountryEn(countryEn);
        setCountryAr(countryAr);
    }

    /**
     * The fourth argument selects between this and the next sixteen-argument constructor: an int
     * there binds companyId and picks this one, while a String binds drugNameEn and picks the
     * next. Here yupBonus is followed directly by pack, so unit stays null, along with the
     * indications, proxyNameEn, both company names and both countries.
     */
    public ModelAllDrug(int id,
                        int scientificId,
                        int proxyId,
                        int companyId,
                        String drugNameEn,
                        String drugNameAr,
                        String price,
                        String cashBonus,
                        String yupBonus,
                        String pack,
                        String spare1,
                        String spare2,
                        String spare3,
                        String scientificNameEn,
                        String scientificNameAr,
                        String proxyNameAr) {

        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setPack(pack);
        setSpare1(spare1);
        setSpare2(spare2);
        setSpare3(spare3);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setProxyNameAr(proxyNameAr);
    }

    /**
     * Same argument count as the previous constructor but without companyId, which therefore reads
     * 0. Unit is taken here between yupBonus and pack. A call whose fourth argument is a String,
     * such as a drug name, resolves to this overload. Indications, proxyNameEn, company names and
     * countries stay null.
     */
    public ModelAllDrug(int id,
                        int scientificId,
                        int proxyId,
                        String drugNameEn,
                        String drugNameAr,
                        String price,
                        String cashBonus,
                        String yupBonus,
                        String unit,
                        String pack,
                        String spare1,
                        String spare2,
                        String spare3,
                        String scientificNameEn,
                        String scientificNameAr,
                        String proxyNameAr) {

        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setUnit(unit);
        setPack(pack);
        setSpare1(spare1);
        setSpare2(spare2);
        setSpare3(spare3);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setProxyNameAr(proxyNameAr);
    }

    /**
     * Adds companyId and both company names to the previous field set, while the indications,
     * proxyNameEn and countries still stay null. Only the Arabic proxy name is taken.
     */
    public ModelAllDrug(int id,
                        int scientificId,
                        int proxyId,
                        int companyId,
                        String drugNameEn,
                        String drugNameAr,
                        String price,
                        String cashBonus,
                        String yupBonus,
                        String unit,
                        String pack,
                        String spare1,
                        String spare2,
                        String spare3,
                        String scientificNameEn,
                        String scientificNameAr,
                        String proxyNameAr,
                        String companyNameEn,
                        String companyNameAr) {

        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setUnit(unit);
        setPack(pack);
        setSpare1(spare1);
        setSpare2(spare2);
        setSpare3(spare3);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setProxyNameAr(proxyNameAr);
        setCompanyNameEn(companyNameEn);
        setCompanyNameAr(companyNameAr);
    }

    /**
     * Getters return the stored value as is, with no defaulting. Callers must expect null from any
     * String field that the producing constructor skipped.
     */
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

    /**
     * Every constructor sets price, so this returns null only when the caller passed null.
     */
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

    public String getPack() {
        return pack;
    }

    /**
     * Null for instances from the second constructor, the only one that takes no unit.
     */
    public String getUnit() {
        return unit;
    }

    private void setUnit(String unit) {
        this.unit = unit;
    }

    private void setPack(String pack) {
        this.pack = pack;
    }

    public String getSpare1() {
        return spare1;
    }

    private void setSpare1(String spare1) {
        this.spare1 = spare1;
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

    /**
     * Only the twenty-four-argument constructor sets the indications. Every other instance returns
     * null here and from getIndicationsAr().
     */
    public String getIndicationsEn() {
        return indicationsEn;
    }

    private void setIndicationsEn(String indicationsEn) {
        this.indicationsEn = indicationsEn;
    }

    public String getIndicationsAr() {
        return indicationsAr;
    }

    private void setIndicationsAr(String indicationsAr) {
        this.indicationsAr = indicationsAr;
    }

    /**
     * Only the full constructor sets proxyNameEn, so code showing an English proxy name gets null
     * for instances from the three shorter constructors, while getProxyNameAr() is filled by every
     * constructor.
     */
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

    /**
     * Set by the first and last constructors. The two sixteen-argument forms leave both company
     * names null.
     */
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

    /**
     * The country names are likewise set only by the full constructor.
     */
    public String getCountryEn() {
        return countryEn;
    }

    private void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCountryAr() {
        return countryAr;
    }

    private void setCountryAr(String countryAr) {
        this.countryAr = countryAr;
    }
}
