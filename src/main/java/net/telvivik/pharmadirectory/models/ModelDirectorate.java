/*
 * Describes one directorate with its own id, the ids of the country and province it sits under,
 * and its name in Arabic and English; values are set once in the constructor and read through
 * getters.
 */
package net.telvivik.pharmadirectory.models;

public class ModelDirectorate {
    /**
     * The parent ids are plain ints, and this class does not check that they match any country or
     * province record.
     */
    private int directorateId, countryId, provinceId;
    private String nameDirectorateAr, nameDirectorateEn;

    /**
     * The ids go in the order directorate, country, province, then the Arabic name before the
     * English one.
     */
    public ModelDirectorate(int directorateId, int countryId, int provinceId, String nameDirectorateAr, String nameDirectorateEn) {
        setDirectorateId(directorateId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setNameDirectorateAr(nameDirectorateAr);
        setNameDirectorateEn(nameDirectorateEn);
    }

    public int getDirectorateId() {
        return directorateId;
    }

    private void setDirectorateId(int directorateId) {
        this.directorateId = directorateId;
    }

    public int getCountryId() {
        return countryId;
    }

    private void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    private void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getNameDirectorateAr() {
        return nameDirectorateAr;
    }

    private void setNameDirectorateAr(String nameDirectorateAr) {
        this.nameDirectorateAr = nameDirectorateAr;
    }

    public String getNameDirectorateEn() {
        return nameDirectorateEn;
    }

    private void setNameDirectorateEn(String nameDirectorateEn) {
        this.nameDirectorateEn = nameDirectorateEn;
    }
}
