/*
 * Holds a province's id, the id of its country and its Arabic and English names, all set once by
 * the constructor through private setters and then only read. Names are stored as given, so null
 * or empty strings pass through unchanged.
 */
package net.telvivik.pharmadirectory.models;

public class ModelProvince {

    private int provinceId;
    /**
     * Plain int link to a country; nothing here checks that such a country exists.
     */
    private int countryId;
    private String nameProvinceAr;
    private String nameProvinceEn;

    public ModelProvince(int provinceId, int countryId, String nameProvinceAr, String nameProvinceEn) {
        setProvinceId(provinceId);
        setCountryId(countryId);
        setNameProvinceAr(nameProvinceAr);
        setNameProvinceEn(nameProvinceEn);
    }

    public int getProvinceId() {
        return provinceId;
    }

    private void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCountryId() {
        return countryId;
    }

    private void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getNameProvinceAr() {
        return nameProvinceAr;
    }

    private void setNameProvinceAr(String nameProvinceAr) {
        this.nameProvinceAr = nameProvinceAr;
    }

    public String getNameProvinceEn() {
        return nameProvinceEn;
    }

    private void setNameProvinceEn(String nameProvinceEn) {
        this.nameProvinceEn = nameProvinceEn;
    }
}
