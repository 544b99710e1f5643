/*
 * Holds one email entry as read-only values: a constructor copies its arguments into private
 * fields through private setters, and the getters return them. Each of the three constructors
 * fills a different subset of fields, so unset ints read as 0 and unset Strings read as null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusinessEmail {

    private int emailId;
    private int businessId;
    private int branchId;
    private String emailAddress;
    private String emailFrom;
    private String emailNameCompany;


    /**
     * Leaves businessId at 0.
     */
    public ModelBusinessEmail(int emailId, int branchId, String emailAddress, String emailFrom, String emailNameCompany) {
        setEmailId(emailId);
        setBranchId(branchId);
        setEmailAddress(emailAddress);
        setEmailFrom(emailFrom);
        setEmailNameCompany(emailNameCompany);
    }

    /**
     * The only constructor that sets businessId; use it whenever callers need getBusinessId().
     */
    public ModelBusinessEmail(int emailId, int businessId, int branchId, String emailAddress, String emailFrom, String emailNameCompany) {
        setEmailId(emailId);
        setBusinessId(businessId);
        setBranchId(branchId);
        setEmailAddress(emailAddress);
        setEmailFrom(emailFrom);
        setEmailNameCompany(emailNameCompany);
    }

    /**
     * Minimal shape: businessId stays 0, and emailFrom and emailNameCompany stay null.
     */
    public ModelBusinessEmail(int emailId, int branchId, String emailAddress) {
        setEmailId(emailId);
        setBranchId(branchId);
        setEmailAddress(emailAddress);
    }

    public int getEmailId() {
        return emailId;
    }

    private void setEmailId(int emailId) {
        this.emailId = emailId;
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
     * No address format check; returned exactly as passed.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    private void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailFrom() {
        return emailFrom;
    }

    private void setEmailFrom(String emailFrom) {
        this.emailFrom = emailFrom;
    }

    public String getEmailNameCompany() {
        return emailNameCompany;
    }

    private void setEmailNameCompany(String emailNameCompany) {
        this.emailNameCompany = emailNameCompany;
    }

}
