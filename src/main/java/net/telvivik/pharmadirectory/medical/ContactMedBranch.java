/*
 * Describes one branch of a medical entry: its own id and the ids of its medical entry, country,
 * province and directorate, plus branch details and the names of its province and directorate. Two
 * constructors fill it; after that, the public getters give read-only access, because every setter
 * is private. The full constructor sets all twenty fields. The short one sets only twelve and
 * leaves branchImage, webSite, mapLat, mapLong, extraAddress, status, varDate and varTime at null.
 * Code that reads a record made by the short constructor must therefore handle null in those eight
 * fields.
 */
package net.telvivik.pharmadirectory.medical;

public class ContactMedBranch {
    /**
     * Full form: five ints, then fifteen Strings, in the order of the setter calls below. Because
     * the Strings are positional, passing mapLong where mapLat is expected compiles and swaps the
     * two coordinates.
     */
    public ContactMedBranch(int branchId, int medicalId, int countryId, int provinceId, int directorateId, String branchType, String branchImage, String webSite, String mapLat, String mapLong, String extraAddress, String status, String note, String varDate, String varTime, String arabicName, String nameProvinceAr, String nameProvinceEn, String nameDirectorateAr, String nameDirectorateEn) {
        setBranchId(branchId);
        setMedicalId(medicalId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setBranchType(branchType);
        setBranchImage(branchImage);
        setWebSite(webSite);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setExtraAddress(extraAddress);
        setStatus(status);
        setNote(note);
        setVarDate(varDate);
        setVarTime(varTime);
        setArabicName(arabicName);
        setNameProvinceAr(nameProvinceAr);
        setNameProvinceEn(nameProvinceEn);
        setNameDirectorateAr(nameDirectorateAr);
        setNameDirectorateEn(nameDirectorateEn);
    }

    public int getBranchId() {
        return branchId;
    }

    /**
     * Private, like every setter in this class, so values are fixed once a constructor returns.
     */
    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getMedicalId() {
        return medicalId;
    }

    private void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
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

    public int getDirectorateId() {
        return directorateId;
    }

    private void setDirectorateId(int directorateId) {
        this.directorateId = directorateId;
    }

    public String getBranchType() {
        return branchType;
    }

    private void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getBranchImage() {
        return branchImage;
    }

    private void setBranchImage(String branchImage) {
        this.branchImage = branchImage;
    }

    public String getWebSite() {
        return webSite;
    }

    private void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getMapLat() {
        return mapLat;
    }

    /**
     * The coordinate is kept as text and never parsed here. A caller that needs a number must
     * convert it, for example with Double.parseDouble. That call throws NumberFormatException on
     * malformed text and NullPointerException on null, which the short constructor leaves in
     * place.
     */
    private void setMapLat(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getMapLong() {
        return mapLong;
    }

    private void setMapLong(String mapLong) {
        this.mapLong = mapLong;
    }

    public String getExtraAddress() {
        return extraAddress;
    }

    private void setExtraAddress(String extraAddress) {
        this.extraAddress = extraAddress;
    }

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    private void setNote(String note) {
        this.note = note;
    }

    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }

    public String getArabicName() {
        return arabicName;
    }

    private void setArabicName(String arabicName) {
        this.arabicName = arabicName;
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

    /**
     * Fields get Java defaults before a constructor runs, 0 for the ints and null for the Strings;
     * any field a constructor skips keeps that default.
     */
    private int branchId;
    private int medicalId;
    private int countryId;
    private int provinceId;
    private int directorateId;
    private String branchType;
    private String branchImage;
    private String webSite;
    private String mapLat;
    private String mapLong;
    private String extraAddress;
    private String status;
    private String note;
    /**
     * The date and time are stored as separate free-form Strings, and no format is enforced, so
     * comparing or sorting them depends on the text the caller supplied.
     */
    private String varDate;
    private String varTime;

    /**
     * These five are filled by both constructors, so they are set even on the short form.
     */
    private String arabicName;
    private String nameProvinceAr;
    private String nameProvinceEn;
    private String nameDirectorateAr;
    private String nameDirectorateEn;

    /**
     * Short form: twelve arguments. It skips the eight image, web, map, address, status, date and
     * time fields, which stay null.
     */
    public ContactMedBranch(int branchId, int medicalId, int countryId, int provinceId, int directorateId, String branchType, String note, String arabicName, String nameProvinceAr, String nameProvinceEn, String nameDirectorateAr, String nameDirectorateEn) {
        setBranchId(branchId);
        setMedicalId(medicalId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setBranchType(branchType);

        setNote(note);
        setArabicName(arabicName);
        setNameProvinceAr(nameProvinceAr);
        setNameProvinceEn(nameProvinceEn);
        setNameDirectorateAr(nameDirectorateAr);
        setNameDirectorateEn(nameDirectorateEn);
    }
}
