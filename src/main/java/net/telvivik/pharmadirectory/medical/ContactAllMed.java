/*
 * Holds one record that joins a medical entry's ids with its business, branch and location names,
 * stored as plain ints and Strings. The one constructor is the only writer: it passes each
 * argument to a private setter, and the public getters only read the stored values back. Nothing
 * is checked or changed on the way in, so a null or empty String, or a zero or negative id, is
 * kept exactly as given. Since every setter is private, other classes can read a record but cannot
 * change it after it is built.
 */
package net.telvivik.pharmadirectory.medical;

public class ContactAllMed {

    public int getMedicalId() {
        return medicalId;
    }

    /**
     * Private, like every setter in this class, so only code inside the class can assign a value;
     * the constructor is the only caller.
     */
    private void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
    }

    /**
     * An int cannot be null, so an id the caller had no value for arrives as whatever number was
     * passed, often 0, and cannot be told apart from a real 0 here.
     */
    private int medicalId;

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    private int businessId;

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    private int branchId;

    public int getCountryId() {
        return countryId;
    }

    private void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    private int countryId;

    public int getProvinceId() {
        return provinceId;
    }

    private void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    private int provinceId;

    public int getDirectorateId() {
        return directorateId;
    }

    private void setDirectorateId(int directorateId) {
        this.directorateId = directorateId;
    }

    private int directorateId;

    public String getNameAr() {
        return nameAr;
    }

    private void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    private String nameAr;

    public String getNameEn() {
        return nameEn;
    }

    private void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    private String nameEn;

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getNameBusiness() {
        return nameBusiness;
    }

    private void setNameBusiness(String nameBusiness) {
        this.nameBusiness = nameBusiness;
    }

    private String nameBusiness;

    public String getBranchType() {
        return branchType;
    }

    private void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    private String branchType;

    public String getNote() {
        return note;
    }

    private void setNote(String note) {
        this.note = note;
    }

    private String note;

    public String getArabicName() {
        return arabicName;
    }

    private void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    /**
     * Kept apart from nameAr: the constructor fills the two from different arguments, and nothing
     * here keeps them in step.
     */
    private String arabicName;

    public String getNameProvinceAr() {
        return nameProvinceAr;
    }

    private void setNameProvinceAr(String nameProvinceAr) {
        this.nameProvinceAr = nameProvinceAr;
    }

    private String nameProvinceAr;

    public String getNameProvinceEn() {
        return nameProvinceEn;
    }

    private void setNameProvinceEn(String nameProvinceEn) {
        this.nameProvinceEn = nameProvinceEn;
    }

    private String nameProvinceEn;

    public String getNameDirectorateAr() {
        return nameDirectorateAr;
    }

    private void setNameDirectorateAr(String nameDirectorateAr) {
        this.nameDirectorateAr = nameDirectorateAr;
    }

    private String nameDirectorateAr;

    public String getNameDirectorateEn() {
        return nameDirectorateEn;
    }

    private void setNameDirectorateEn(String nameDirectorateEn) {
        this.nameDirectorateEn = nameDirectorateEn;
    }

    private String nameDirectorateEn;

    /**
     * Takes seventeen values by position: six ints, then eleven Strings. Many neighbouring
     * parameters share a type, so swapping two arguments still compiles and quietly stores each
     * value in the other's field.
     */
    public ContactAllMed(int medicalId, int businessId, int branchId, int countryId, int provinceId, int directorateId, String nameAr, String nameEn, String status, String nameBusiness, String branchType, String note, String arabicName, String nameProvinceAr, String nameProvinceEn, String nameDirectorateAr, String nameDirectorateEn) {
        // No setter reads another field, so the order of these calls does not change the result.
        setMedicalId(medicalId);
        setBusinessId(businessId);
        setBranchId(branchId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setNameAr(nameAr);
        setNameEn(nameEn);
        setStatus(status);
        setNameBusiness(nameBusiness);
        setBranchType(branchType);
        setNote(note);
        setArabicName(arabicName);
        setNameProvinceAr(nameProvinceAr);
        setNameProvinceEn(nameProvinceEn);
        setNameDirectorateAr(nameDirectorateAr);
        setNameDirectorateEn(nameDirectorateEn);
    }

}
