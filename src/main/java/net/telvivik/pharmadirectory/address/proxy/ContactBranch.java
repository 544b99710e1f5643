/*
 * Holds one branch record as ten strings: ids, type, address parts, web site and coordinates. The
 * constructor fills every field through private setters, so other classes can only read the values
 * after construction. No value is checked or converted, so null or empty strings are stored
 * exactly as given.
 */
package net.telvivik.pharmadirectory.address.proxy;

public class ContactBranch {

    private String branchId;
    private String branchProxyId;
    private String branchType;
    private String branchProvinceName;
    private String branchCityName;
    private String branchStreetName;
    private String additionalBranchAddress;
    private String branchWebSite;
    /**
     * Latitude and longitude are kept as strings, so a caller that needs numbers must parse them,
     * and a malformed value only shows up at that point.
     */
    private String branchLatitude;
    private String branchLongitude;

    /**
     * Arguments are assigned in the order of the parameter list. All ten are Strings, so two
     * swapped arguments at a call site still compile and land in the wrong fields.
     */
    public ContactBranch(String branchId, String branchProxyId, String branchType, String branchProvinceName, String branchCityName, String branchStreetName,
                         String additionalBranchAddress, String branchWebSite, String branchLatitude, String branchLongitude) {
        setBranchId(branchId);
        setBranchProxyId(branchProxyId);
        setBranchType(branchType);
        setBranchProvinceName(branchProvinceName);
        setBranchCityName(branchCityName);
        setBranchStreetName(branchStreetName);
        setAdditionalBranchAddress(additionalBranchAddress);
        setBranchWebSite(branchWebSite);
        setBranchLatitude(branchLatitude);
        setBranchLongitude(branchLongitude);
    }

    public String getBranchId() {
        return branchId;
    }

    /**
     * Private, like every setter here, so it is only reached from the constructor.
     */
    private void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchProxyId() {
        return branchProxyId;
    }

    private void setBranchProxyId(String branchProxyId) {
        this.branchProxyId = branchProxyId;
    }

    public String getBranchType() {
        return branchType;
    }

    private void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getBranchProvinceName() {
        return branchProvinceName;
    }

    private void setBranchProvinceName(String branchProvinceName) {
        this.branchProvinceName = branchProvinceName;
    }

    public String getBranchCityName() {
        return branchCityName;
    }

    private void setBranchCityName(String branchCityName) {
        this.branchCityName = branchCityName;
    }

    public String getBranchStreetName() {
        return branchStreetName;
    }

    private void setBranchStreetName(String branchStreetName) {
        this.branchStreetName = branchStreetName;
    }

    public String getAdditionalBranchAddress() {
        return additionalBranchAddress;
    }

    private void setAdditionalBranchAddress(String additionalBranchAddress) {
        this.additionalBranchAddress = additionalBranchAddress;
    }

    public String getBranchWebSite() {
        return branchWebSite;
    }

    private void setBranchWebSite(String branchWebSite) {
        this.branchWebSite = branchWebSite;
    }
    public String getBranchLatitude() {
        return branchLatitude;
    }

    private void setBranchLatitude(String branchLatitude) {
        this.branchLatitude = branchLatitude;
    }

    public String getBranchLongitude() {
        return branchLongitude;
    }

    private void setBranchLongitude(String branchLongitude) {
        this.branchLongitude = branchLongitude;
    }

}
