/*
 * Holds one phone entry as read-only values, set once by a constructor through private setters and
 * read back through getters. The first two constructors fill ids and contact details and leave
 * messageWhatsApp null. The third fills only the number, type and message, leaving every id at 0
 * and phoneFrom and phoneNameCompany null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusinessPhone {
    private int phoneId;
    private int businessId;
    private int branchId;
    private String phoneNumber;
    private String phoneType;
    private String phoneFrom;
    private String phoneNameCompany;
    private String messageWhatsApp;

    /**
     * Leaves businessId at 0 and messageWhatsApp null.
     */
    public ModelBusinessPhone(int phoneId, int branchId, String phoneNumber, String phoneType,
                              String phoneFrom, String phoneNameCompany) {

        setPhoneId(phoneId);
        setBranchId(branchId);
        setPhoneNumber(phoneNumber);
        setPhoneType(phoneType);
        setPhoneFrom(phoneFrom);
        setPhoneNameCompany(phoneNameCompany);
    }

    /**
     * The only constructor that sets businessId; messageWhatsApp still stays null.
     */
    public ModelBusinessPhone(int phoneId, int businessId, int branchId, String phoneNumber, String phoneType,
                              String phoneFrom, String phoneNameCompany) {

        setPhoneId(phoneId);
        setBusinessId(businessId);
        setBranchId(branchId);
        setPhoneNumber(phoneNumber);
        setPhoneType(phoneType);
        setPhoneFrom(phoneFrom);
        setPhoneNameCompany(phoneNameCompany);
    }

    // Message On What's App
    public ModelBusinessPhone(String phoneNumber, String phoneType, String messageWhatsApp) {

        // phoneId, businessId and branchId stay 0 here, so objects built this way cannot be told
        // apart by id.
        setPhoneNumber(phoneNumber);
        setPhoneType(phoneType);
        setMessageWhatsApp(messageWhatsApp);
    }

    public int getPhoneId() {
        return phoneId;
    }

    private void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    /**
     * Kept as text with no format check, so leading zeros or a plus sign are returned as given.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneType() {
        return phoneType;
    }

    private void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneFrom() {
        return phoneFrom;
    }

    private void setPhoneFrom(String phoneFrom) {
        this.phoneFrom = phoneFrom;
    }

    public String getPhoneNameCompany() {
        return phoneNameCompany;
    }

    private void setPhoneNameCompany(String phoneNameCompany) {
        this.phoneNameCompany = phoneNameCompany;
    }

    /**
     * Null unless the three-argument constructor was used.
     */
    public String getMessageWhatsApp() {
        return messageWhatsApp;
    }

    private void setMessageWhatsApp(String messageWhatsApp) {
        this.messageWhatsApp = messageWhatsApp;
    }
}
