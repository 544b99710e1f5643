/*
 * Holds a doctor entry linked to a recipe: the doctor's name and specialty, numeric country and
 * province ids, and the resultCountry and resultProvince strings. The single constructor sets all
 * eight fields through private setters, and nothing else writes them, so the object is read-only
 * after construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeInfoDoctor {
    private int infoDoctorId;
    private int recipeId;
    /**
     * countryId and provinceId are kept next to the resultCountry and resultProvince strings. The
     * getters return exactly what was passed, even when an id and its string do not agree.
     */
    private int countryId;
    private int provinceId;
    private String nameDoctor;
    private String specialtyDoctor;
    private String resultCountry;
    private String resultProvince;

    /**
     * Nothing here ties countryId to resultCountry or provinceId to resultProvince; each value is
     * stored on its own, so the caller must pass values that agree.
     */
    public ModelRecipeInfoDoctor(int infoDoctorId, int recipeId, int countryId, int provinceId, String nameDoctor, String specialtyDoctor, String resultCountry, String resultProvince) {
        setInfoDoctorId(infoDoctorId);
        setRecipeId(recipeId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        // Name and specialty are stored as given, with no trimming, empty-string or null check.
        setNameDoctor(nameDoctor);
        setSpecialtyDoctor(specialtyDoctor);
        setResultCountry(resultCountry);
        setResultProvince(resultProvince);
    }

    public int getInfoDoctorId() {
        return infoDoctorId;
    }

    private void setInfoDoctorId(int infoDoctorId) {
        this.infoDoctorId = infoDoctorId;
    }

    public int getRecipeId() {
        return recipeId;
    }

    private void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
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

    public String getNameDoctor() {
        return nameDoctor;
    }

    private void setNameDoctor(String nameDoctor) {
        this.nameDoctor = nameDoctor;
    }

    public String getSpecialtyDoctor() {
        return specialtyDoctor;
    }

    private void setSpecialtyDoctor(String specialtyDoctor) {
        this.specialtyDoctor = specialtyDoctor;
    }

    public String getResultCountry() {
        return resultCountry;
    }

    private void setResultCountry(String resultCountry) {
        this.resultCountry = resultCountry;
    }

    public String getResultProvince() {
        return resultProvince;
    }

    private void setResultProvince(String resultProvince) {
        this.resultProvince = resultProvince;
    }

}
