/*
 * Holds one company: an integer id, its name in English and Arabic, and a country name in English
 * and Arabic, all set at construction and read only through getters.
 */
package net.telvivik.pharmadirectory.models;

public class ModelCompany {
    private int companyId;
    private String companyNameEn;
    private String companyNameAr;
    /**
     * The country is kept as two plain strings, so this class does not link it to any country
     * record.
     */
    private String countryEn;
    private String countryAr;

    /**
     * Arguments are stored in the order given, with no null or empty check.
     */
    public ModelCompany(int companyId, String companyNameEn, String companyNameAr, String countryEn, String countryAr) {
        setCompanyId(companyId);
        setCompanyNameEn(companyNameEn);
        setCompanyNameAr(companyNameAr);
        setCountryEn(countryEn);
        setCountryAr(countryAr);
    }

    public int getCompanyId() {
        return companyId;
    }

    private void setCompanyId(int companyId) {
        this.companyId = companyId;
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
