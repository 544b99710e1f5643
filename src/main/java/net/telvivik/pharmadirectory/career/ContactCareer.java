/*
 * Holds one career record as 29 values, five int ids and 24 strings, fixed when the object is
 * built. The constructor passes each argument to a private setter, so no code outside the class
 * can change a field afterwards, and the public getters are the only way to read them. Each field
 * has the same name as a key constant in ConfigCareer, such as careerId or mapLat. No value is
 * checked, parsed or converted here: null strings stay null, and coordinates, dates, times and
 * years stay as text.
 */
package net.telvivik.pharmadirectory.career;

@SuppressWarnings("all")
public class ContactCareer {

    /**
     * Ids are plain ints, so an absent id can only appear as whatever number the caller passes,
     * for instance 0; nothing here marks it as missing.
     */
    private int careerId, userId, countryId, provinceId, directorateId;
    /**
     * Every other value is held as a String exactly as given, including ones that look numeric
     * such as aeg, outYear, experienceYear, mapLat and mapLong.
     */
    private String namePersonalOrCompany, nameBusiness, careerPost, typeGender, aeg, outYear, experienceYear, webSiteAddress, mapLat, mapLong, extraAddress, careerStatus, careerPersonalCompanyType, renderingOrDemandType, varDate, varTime,
            arabicName, nameProvinceAr, nameProvinceEn, nameDirectorateAr, nameDirectorateEn, firesUserName, lastUserName, imgUser;

    /**
     * Arguments are positional and 24 of them share the String type. Swapping two of them, say
     * mapLat and mapLong, still compiles but silently stores each in the other's field. The order
     * matches the field declarations above.
     */
    public ContactCareer(int careerId, int userId, int countryId, int provinceId, int directorateId, String namePersonalOrCompany,
                          String nameBusiness, String careerPost, String typeGender, String aeg, String outYear,
                          String experienceYear, String webSiteAddress, String mapLat, String mapLong, String extraAddress,
                          String careerStatus, String careerPersonalCompanyType, String renderingOrDemandType, String varDate,
                          String varTime, String arabicName, String nameProvinceAr, String nameProvinceEn, String nameDirectorateAr,
                          String nameDirectorateEn, String firesUserName, String lastUserName, String imgUser) {
        // Fields are assigned through the private setters rather than direct writes; each setter
        // only copies its argument, so the order of these calls has no effect.
        setCareerId(careerId);
        setUserId(userId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setNamePersonalOrCompany(namePersonalOrCompany);
        setNameBusiness(nameBusiness);
        setCareerPost(careerPost);
        setTypeGender(typeGender);
        setAeg(aeg);
        setOutYear(outYear);
        setExperienceYear(experienceYear);
        setWebSiteAddress(webSiteAddress);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setExtraAddress(extraAddress);
        setCareerStatus(careerStatus);
        setCareerPersonalCompanyType(careerPersonalCompanyType);
        setRenderingOrDemandType(renderingOrDemandType);
        setVarDate(varDate);
        setVarTime(varTime);
        setArabicName(arabicName);
        setNameProvinceAr(nameProvinceAr);
        setNameProvinceEn(nameProvinceEn);
        setNameDirectorateAr(nameDirectorateAr);
        setNameDirectorateEn(nameDirectorateEn);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
    }

    public int getCareerId() {
        return careerId;
    }

    /**
     * Setters are private, so the constructor is their only caller; making one public would let
     * any holder of the object change it after creation.
     */
    private void setCareerId(int careerId) {
        this.careerId = careerId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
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

    public String getNamePersonalOrCompany() {
        return namePersonalOrCompany;
    }

    private void setNamePersonalOrCompany(String namePersonalOrCompany) {
        this.namePersonalOrCompany = namePersonalOrCompany;
    }

    public String getNameBusiness() {
        return nameBusiness;
    }

    private void setNameBusiness(String nameBusiness) {
        this.nameBusiness = nameBusiness;
    }

    public String getCareerPost() {
        return careerPost;
    }

    private void setCareerPost(String careerPost) {
        this.careerPost = careerPost;
    }

    public String getTypeGender() {
        return typeGender;
    }

    private void setTypeGender(String typeGender) {
        this.typeGender = typeGender;
    }

    public String getAeg() {
        return aeg;
    }

    private void setAeg(String aeg) {
        this.aeg = aeg;
    }

    public String getOutYear() {
        return outYear;
    }

    private void setOutYear(String outYear) {
        this.outYear = outYear;
    }

    public String getExperienceYear() {
        return experienceYear;
    }

    private void setExperienceYear(String experienceYear) {
        this.experienceYear = experienceYear;
    }

    public String getWebSiteAddress() {
        return webSiteAddress;
    }

    private void setWebSiteAddress(String webSiteAddress) {
        this.webSiteAddress = webSiteAddress;
    }

    /**
     * Returns the latitude as text, so a caller that needs a number must parse it.
     * MapsCareerActivity does this for its own extras with Double.parseDouble, which throws
     * NumberFormatException on non-numeric text.
     */
    public String getMapLat() {
        return mapLat;
    }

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

    /**
     * careerStatus is free text here; this class enforces no set of allowed values.
     */
    public String getCareerStatus() {
        return careerStatus;
    }

    private void setCareerStatus(String careerStatus) {
        this.careerStatus = careerStatus;
    }

    public String getCareerPersonalCompanyType() {
        return careerPersonalCompanyType;
    }

    private void setCareerPersonalCompanyType(String careerPersonalCompanyType) {
        this.careerPersonalCompanyType = careerPersonalCompanyType;
    }

    public String getRenderingOrDemandType() {
        return renderingOrDemandType;
    }

    private void setRenderingOrDemandType(String renderingOrDemandType) {
        this.renderingOrDemandType = renderingOrDemandType;
    }

    /**
     * Date and time come back as the same strings given to the constructor; no format is enforced
     * here.
     */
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

    public String getFiresUserName() {
        return firesUserName;
    }

    private void setFiresUserName(String firesUserName) {
        this.firesUserName = firesUserName;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    private void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    /**
     * Returns whatever string was stored, unchanged; the field has the same name as the
     * ConfigCareer.imgUser key.
     */
    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }
}
