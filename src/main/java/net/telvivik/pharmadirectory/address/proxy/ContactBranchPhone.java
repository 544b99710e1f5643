/*
 * Holds one phone contact record as seven strings, including ids named for a proxy and a branch,
 * the number and its type. The constructor sets each field through private setters, so the values
 * are read-only to other classes. The phone number stays a string, so leading zeros and symbols
 * are kept as given, and nulls are stored without checks.
 */
package net.telvivik.pharmadirectory.address.proxy;

public class ContactBranchPhone {

    private String phoneId;
    private String proxyPhoneId;
    private String branchPhoneId;
    private String branchPhoneNumber;
    private String branchPhoneType;
    private String phoneFrom;
    private String namePhoneCompany;

    /**
     * Seven String parameters of the same type mean that a swapped argument compiles silently, so
     * the argument order must match the parameter list.
     */
    public ContactBranchPhone(String phoneId, String proxyPhoneId, String branchPhoneId, String branchPhoneNumber, String branchPhoneType,
                              String phoneFrom, String namePhoneCompany) {
        setPhoneId(phoneId);
        setProxyPhoneId(proxyPhoneId);
        setBranchPhoneId(branchPhoneId);
        setBranchPhoneNumber(branchPhoneNumber);
        setBranchPhoneType(branchPhoneType);
        setPhoneFrom(phoneFrom);
        setNamePhoneCompany(namePhoneCompany);
    }

    public String getPhoneId() {
        return phoneId;
    }

    /**
     * Private, so it is called only from the constructor.
     */
    private void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getProxyPhoneId() {
        return proxyPhoneId;
    }

    private void setProxyPhoneId(String proxyPhoneId) {
        this.proxyPhoneId = proxyPhoneId;
    }

    public String getBranchPhoneId() {
        return branchPhoneId;
    }

    private void setBranchPhoneId(String branchPhoneId) {
        this.branchPhoneId = branchPhoneId;
    }

    public String getBranchPhoneNumber() {
        return branchPhoneNumber;
    }

    private void setBranchPhoneNumber(String branchPhoneNumber) {
        this.branchPhoneNumber = branchPhoneNumber;
    }

    public String getBranchPhoneType() {
        return branchPhoneType;
    }

    private void setBranchPhoneType(String branchPhoneType) {
        this.branchPhoneType = branchPhoneType;
    }

    public String getPhoneFrom() {
        return phoneFrom;
    }

    private void setPhoneFrom(String phoneFrom) {
        this.phoneFrom = phoneFrom;
    }

    public String getNamePhoneCompany() {
        return namePhoneCompany;
    }

    private void setNamePhoneCompany(String namePhoneCompany) {
        this.namePhoneCompany = namePhoneCompany;
    }

}
