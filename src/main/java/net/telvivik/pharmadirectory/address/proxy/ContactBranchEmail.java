/*
 * Holds one email contact record as six strings, including ids named for a proxy and a branch. The
 * constructor sets each field through private setters, so other classes can only read the values.
 * Nothing is validated, so nulls are stored as given.
 */
package net.telvivik.pharmadirectory.address.proxy;

public class ContactBranchEmail {

    private String emailId;
    private String proxyEmailId;
    private String branchEmailId;
    private String branchEmailAddress;
    private String emailFrom;
    private String nameEmailCompany;

    /**
     * All six parameters are Strings, so the argument order at call sites decides which field each
     * value lands in.
     */
    public ContactBranchEmail(String emailId, String proxyEmailId, String branchEmailId, String branchEmailAddress, String emailFrom, String nameEmailCompany) {
        setEmailId(emailId);
        setProxyEmailId(proxyEmailId);
        setBranchEmailId(branchEmailId);
        setBranchEmailAddress(branchEmailAddress);
        setEmailFrom(emailFrom);
        setNameEmailCompany(nameEmailCompany);
    }

    public String getEmailId() {
        return emailId;
    }

    /**
     * Private, so it is called only from the constructor.
     */
    private void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProxyEmailId() {
        return proxyEmailId;
    }

    private void setProxyEmailId(String proxyEmailId) {
        this.proxyEmailId = proxyEmailId;
    }

    public String getBranchEmailId() {
        return branchEmailId;
    }

    private void setBranchEmailId(String branchEmailId) {
        this.branchEmailId = branchEmailId;
    }

    public String getBranchEmailAddress() {
        return branchEmailAddress;
    }

    private void setBranchEmailAddress(String branchEmailAddress) {
        this.branchEmailAddress = branchEmailAddress;
    }

    public String getEmailFrom() {
        return emailFrom;
    }

    private void setEmailFrom(String emailFrom) {
        this.emailFrom = emailFrom;
    }

    public String getNameEmailCompany() {
        return nameEmailCompany;
    }

    private void setNameEmailCompany(String nameEmailCompany) {
        this.nameEmailCompany = nameEmailCompany;
    }

}
