/*
 * Describes one country with an integer id, Arabic and English names, two code strings and a flag
 * image string, all given to the constructor and afterwards only readable.
 */
package net.telvivik.pharmadirectory.models;

public class ModelCountry {
    private int countryId;
    private String arabicName;
    private String englishName;
    /**
     * Both codes are held as strings, so any leading zeros or plus sign a caller passes in are
     * kept exactly as given.
     */
    private String nameCountryCode;
    private String phoneCountryCode;
    /**
     * Stored as a plain string; this class does not load or check the image it refers to.
     */
    private String imgCountryStateFlag;

    /**
     * The Arabic name comes before the English name here, and with five consecutive String
     * parameters a swapped pair compiles silently.
     */
    public ModelCountry(int countryId, String arabicName, String englishName, String nameCountryCode, String phoneCountryCode, String imgCountryStateFlag) {
        setCountryId(countryId);
        setArabicName(arabicName);
        setEnglishName(englishName);
        setNameCountryCode(nameCountryCode);
        setPhoneCountryCode(phoneCountryCode);
        setImgCountryStateFlag(imgCountryStateFlag);
    }

    public int getCountryId() {
        return countryId;
    }

    private void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getArabicName() {
        return arabicName;
    }

    private void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public String getEnglishName() {
        return englishName;
    }

    private void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getNameCountryCode() {
        return nameCountryCode;
    }

    private void setNameCountryCode(String nameCountryCode) {
        this.nameCountryCode = nameCountryCode;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    private void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getImgCountryStateFlag() {
        return imgCountryStateFlag;
    }

    private void setImgCountryStateFlag(String imgCountryStateFlag) {
        this.imgCountryStateFlag = imgCountryStateFlag;
    }
}
