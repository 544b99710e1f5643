/*
 * Holds one advertisement entry, the contact details of the company or user behind it, and its two
 * type names. Every value is a String passed once through the constructor. The constructor routes
 * each argument to a private setter, and only the getters are public, so nothing in this class
 * changes a field after construction.
 */
package net.telvivik.pharmadirectory.advertisement;

public class ContactAdAdmin{

    /**
     * There are twenty-five text fields, including ones whose names suggest ids, counts and dates.
     * None is parsed or checked here, so null, empty or malformed values are stored as given. Any
     * numeric or date handling is left to the code that reads them.
     */
    private String adId, idAdUser, adProxyId, adEmail, adPhone, adTitle, adPost,
            adLogo, adImage, adSiteAddress, adTypeId, adTypeLink, nameCompanyOrUser,
            emailCompanyOrUser, poneCompanyOrUser, adRole, adMacAddress,
            adAllView, adNumberDay, adAddDate, adStartDate, adEndDate, idAdType, adTypeNameEn, adTypeNameAr;

    /**
     * Arguments are matched only by position, and all are Strings. Swapping two of them, for
     * example adStartDate and adEndDate, still compiles and silently stores each value behind the
     * wrong getter, so keep call sites in exactly this order.
     */
    public ContactAdAdmin(String adId, String idAdUser, String adProxyId, String adEmail, String adPhone,
                          String adTitle, String adPost, String adLogo, String adImage, String adSiteAddress,
                          String adTypeId, String adTypeLink, String nameCompanyOrUser, String emailCompanyOrUser,
                          String poneCompanyOrUser, String adRole, String adMacAddress, String adAllView,
                          String adNumberDay, String adAddDate, String adStartDate, String adEndDate,
                          String idAdType, String adTypeNameEn, String adTypeNameAr) {
        // Each assignment goes through its private setter rather than the field directly, so a
        // check added to a setter also applies at construction. The order of these calls does not
        // matter, because no setter reads another field.
        setAdId(adId);
        setIdAdUser(idAdUser);
        setAdProxyId(adProxyId);
        setAdEmail(adEmail);
        setAdPhone(adPhone);
        setAdTitle(adTitle);
        setAdPost(adPost);
        setAdLogo(adLogo);
        setAdImage(adImage);
        setAdSiteAddress(adSiteAddress);
        // adTypeId and idAdType are stored as separate values. The constructor never compares or
        // reconciles them, so each getter returns exactly the argument passed in its own position.
        setAdTypeId(adTypeId);
        setAdTypeLink(adTypeLink);
        setNameCompanyOrUser(nameCompanyOrUser);
        setEmailCompanyOrUser(emailCompanyOrUser);
        setPoneCompanyOrUser(poneCompanyOrUser);
        setAdRole(adRole);
        setAdMacAddress(adMacAddress);
        setAdAllView(adAllView);
        setAdNumberDay(adNumberDay);
        setAdAddDate(adAddDate);
        setAdStartDate(adStartDate);
        setAdEndDate(adEndDate);
        setIdAdType(idAdType);
        setAdTypeNameEn(adTypeNameEn);
        setAdTypeNameAr(adTypeNameAr);
    }

    /**
     * Getters return the stored String reference unchanged, null included.
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Setters are private, so the constructor above is the only writer of each field.
     */
    private  void setAdId(String adId) {
        this.adId = adId;
    }

    public String getIdAdUser() {
        return idAdUser;
    }

    private  void setIdAdUser(String idAdUser) {
        this.idAdUser = idAdUser;
    }

    public String getAdProxyId() {
        return adProxyId;
    }

    private  void setAdProxyId(String adProxyId) {
        this.adProxyId = adProxyId;
    }

    public String getAdEmail() {
        return adEmail;
    }

    private  void setAdEmail(String adEmail) {
        this.adEmail = adEmail;
    }

    public String getAdPhone() {
        return adPhone;
    }

    private  void setAdPhone(String adPhone) {
        this.adPhone = adPhone;
    }

    public String getAdTitle() {
        return adTitle;
    }

    private  void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdPost() {
        return adPost;
    }

    private  void setAdPost(String adPost) {
        this.adPost = adPost;
    }

    public String getAdLogo() {
        return adLogo;
    }

    private  void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdImage() {
        return adImage;
    }

    private  void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getAdSiteAddress() {
        return adSiteAddress;
    }

    private  void setAdSiteAddress(String adSiteAddress) {
        this.adSiteAddress = adSiteAddress;
    }

    public String getAdTypeId() {
        return adTypeId;
    }

    private  void setAdTypeId(String adTypeId) {
        this.adTypeId = adTypeId;
    }

    public String getAdTypeLink() {
        return adTypeLink;
    }

    private  void setAdTypeLink(String adTypeLink) {
        this.adTypeLink = adTypeLink;
    }

    public String getNameCompanyOrUser() {
        return nameCompanyOrUser;
    }

    private  void setNameCompanyOrUser(String nameCompanyOrUser) {
        this.nameCompanyOrUser = nameCompanyOrUser;
    }

    public String getEmailCompanyOrUser() {
        return emailCompanyOrUser;
    }

    private  void setEmailCompanyOrUser(String emailCompanyOrUser) {
        this.emailCompanyOrUser = emailCompanyOrUser;
    }

    public String getPoneCompanyOrUser() {
        return poneCompanyOrUser;
    }

    private  void setPoneCompanyOrUser(String poneCompanyOrUser) {
        this.poneCompanyOrUser = poneCompanyOrUser;
    }

    public String getAdRole() {
        return adRole;
    }

    private  void setAdRole(String adRole) {
        this.adRole = adRole;
    }

    public String getAdMacAddress() {
        return adMacAddress;
    }

    private  void setAdMacAddress(String adMacAddress) {
        this.adMacAddress = adMacAddress;
    }

    public String getAdAllView() {
        return adAllView;
    }

    private  void setAdAllView(String adAllView) {
        this.adAllView = adAllView;
    }

    public String getAdNumberDay() {
        return adNumberDay;
    }

    private  void setAdNumberDay(String adNumberDay) {
        this.adNumberDay = adNumberDay;
    }

    /**
     * The three date values are plain text and nothing here orders them, so an adStartDate later
     * than adEndDate is accepted.
     */
    public String getAdAddDate() {
        return adAddDate;
    }

    private  void setAdAddDate(String adAddDate) {
        this.adAddDate = adAddDate;
    }

    public String getAdStartDate() {
        return adStartDate;
    }

    private  void setAdStartDate(String adStartDate) {
        this.adStartDate = adStartDate;
    }

    public String getAdEndDate() {
        return adEndDate;
    }

    private  void setAdEndDate(String adEndDate) {
        this.adEndDate = adEndDate;
    }

    public String getIdAdType() {
        return idAdType;
    }

    private  void setIdAdType(String idAdType) {
        this.idAdType = idAdType;
    }

    /**
     * adTypeNameEn and adTypeNameAr are independent values, and neither getter falls back to the
     * other when one is null or empty.
     */
    public String getAdTypeNameEn() {
        return adTypeNameEn;
    }

    private  void setAdTypeNameEn(String adTypeNameEn) {
        this.adTypeNameEn = adTypeNameEn;
    }

    public String getAdTypeNameAr() {
        return adTypeNameAr;
    }

    private  void setAdTypeNameAr(String adTypeNameAr) {
        this.adTypeNameAr = adTypeNameAr;
    }
}
