/*
 * Holds one flat, unchangeable snapshot that gathers in a single object a user and a sender, a
 * medical entry with its business and branch, location names, and one phone and one email. All 38
 * values arrive through the one constructor and are written straight into final fields. Each field
 * has only a getter, so nothing can replace a value after construction. No value is validated, so
 * empty Strings, nulls and zero ids pass through unchanged.
 */
package net.telvivik.pharmadirectory.medical;

public class ContactMedNotice {
    /**
     * Eleven int ids come first, then twenty-seven Strings, all by position. Several neighbouring
     * Strings sit side by side, such as nameAr and nameEn or mapLat and mapLong, so a swapped
     * argument compiles and goes unnoticed.
     */
    public ContactMedNotice(int id, int userId, int funUserId, int medicalId, int businessId, int branchId, int countryId, int provinceId, int directorateId, int phoneId, int emailId, String typeRole, String nameTypeData, String status, String varDate, String varTime, String fiesUserName, String lastUserName, String imgUser, String nameAr, String nameEn, String sendNameUser, String sendImgUser, String nameBusiness, String arabicName, String nameProvinceAr, String nameProvinceEn, String nameDirectorateAr, String nameDirectorateEn, String branchType, String note, String webSite, String extraAddress, String mapLat, String mapLong, String phoneNumber, String phoneType, String emailAddress) {
        // Fields are assigned directly, not through setters, because each is final and must be set
        // exactly once inside a constructor. Any new constructor must assign all 38, or the
        // compiler rejects it.
        this.id = id;
        this.userId = userId;
        this.funUserId = funUserId;
        this.medicalId = medicalId;
        this.businessId = businessId;
        this.branchId = branchId;
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.directorateId = directorateId;
        this.phoneId = phoneId;
        this.emailId = emailId;
        this.typeRole = typeRole;
        this.nameTypeData = nameTypeData;
        this.status = status;
        this.varDate = varDate;
        this.varTime = varTime;
        // The argument named fiesUserName is stored in firesUserName and read back through
        // getFiresUserName.
        this.firesUserName = fiesUserName;
        this.lastUserName = lastUserName;
        this.imgUser = imgUser;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
        this.sendNameUser = sendNameUser;
        this.sendImgUser = sendImgUser;
        this.nameBusiness = nameBusiness;
        this.arabicName = arabicName;
        this.nameProvinceAr = nameProvinceAr;
        this.nameProvinceEn = nameProvinceEn;
        this.nameDirectorateAr = nameDirectorateAr;
        this.nameDirectorateEn = nameDirectorateEn;
        this.branchType = branchType;
        this.note = note;
        this.webSite = webSite;
        this.extraAddress = extraAddress;
        this.mapLat = mapLat;
        this.mapLong = mapLong;
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
        this.emailAddress = emailAddress;
    }

    public int getId() {
        return id;
    }

    /**
     * Final, like every field here, so an instance shared between threads or adapters always shows
     * the values it was built with.
     */
    private final int id;

    public int getUserId() {
        return userId;
    }

    private final int userId;


    public int getFunUserId() {
        return funUserId;
    }

    private final int funUserId;


    public int getMedicalId() {
        return medicalId;
    }

    private final int medicalId;

    public int getBusinessId() {
        return businessId;
    }

    private final int businessId;

    public int getBranchId() {
        return branchId;
    }

    private final int branchId;

    public int getCountryId() {
        return countryId;
    }

    private final int countryId;

    public int getProvinceId() {
        return provinceId;
    }

    private final int provinceId;

    public int getDirectorateId() {
        return directorateId;
    }

    private final int directorateId;

    public int getPhoneId() {
        return phoneId;
    }

    /**
     * phoneId and emailId sit in the same record, so one instance carries at most one phone and
     * one email; several of either need several instances.
     */
    private final int phoneId;

    public int getEmailId() {
        return emailId;
    }

    private final int emailId;


    public String getTypeRole() {
        return typeRole;
    }

    private final String typeRole;

    public String getNameTypeData() {
        return nameTypeData;
    }

    private final String nameTypeData;

    public String getStatus() {
        return status;
    }

    private final String status;

    public String getVarDate() {
        return varDate;
    }

    private final String varDate;

    public String getVarTime() {
        return varTime;
    }

    private final String varTime;

    public String getFiresUserName() {
        return firesUserName;
    }

    private final String firesUserName;

    public String getLastUserName() {
        return lastUserName;
    }

    private final String lastUserName;

    public String getImgUser() {
        return imgUser;
    }

    private final String imgUser;

    public String getNameAr() {
        return nameAr;
    }

    private final String nameAr;

    public String getNameEn() {
        return nameEn;
    }

    private final String nameEn;

    public String getSendNameUser() {
        return sendNameUser;
    }

    private final String sendNameUser;

    public String getSendImgUser() {
        return sendImgUser;
    }

    private final String sendImgUser;

    public String getNameBusiness() {
        return nameBusiness;
    }

    private final String nameBusiness;

    public String getArabicName() {
        return arabicName;
    }

    private final String arabicName;

    public String getNameProvinceAr() {
        return nameProvinceAr;
    }

    private final String nameProvinceAr;

    public String getNameProvinceEn() {
        return nameProvinceEn;
    }

    private final String nameProvinceEn;

    public String getNameDirectorateAr() {
        return nameDirectorateAr;
    }

    private final String nameDirectorateAr;

    public String getNameDirectorateEn() {
        return nameDirectorateEn;
    }

    private final String nameDirectorateEn;

    public String getBranchType() {
        return branchType;
    }

    private final String branchType;

    public String getNote() {
        return note;
    }

    private final String note;

    public String getWebSite() {
        return webSite;
    }

    private final String webSite;

    public String getExtraAddress() {
        return extraAddress;
    }

    private final String extraAddress;

    public String getMapLat() {
        return mapLat;
    }

    /**
     * Map coordinates stay as unparsed text, as in ContactMedBranch; any numeric use needs
     * conversion and must handle a null or malformed value.
     */
    private final String mapLat;

    public String getMapLong() {
        return mapLong;
    }

    private final String mapLong;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private final String phoneNumber;

    public String getPhoneType() {
        return phoneType;
    }

    private final String phoneType;

    public String getEmailAddress() {
        return emailAddress;
    }

    private final String emailAddress;
}
