/*
 * Carries one paid user's account record: name, phone, device serial number and MAC address,
 * codes, a start date split into year, month and day, a role string, a day count and a post
 * string. Every setter is private and only the constructors call them, so an instance keeps the
 * values it was built with. Three constructors fill different subsets, and the fields a
 * constructor skips keep Java defaults, null for strings and 0 for ints.
 */
package net.telvivik.pharmadirectory.paid_services;

class ModelDataPaidUser {
    private int priceId;
    private String userName;
    private String userPhone;
    private String userSerialNumber;
    private String userMacAddress;
    private String codeUserPrice;
    private String securityCode;
    /**
     * The start date is three separate ints with no range check, so a month of 13 or a day of 0 is
     * stored as given.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private String rolePriceUser;
    /**
     * Only the two longer constructors set this; the ten-argument one leaves it 0.
     */
    private int rowDay;
    private String post;

    /**
     * Leaves securityCode and post null and rowDay 0; the eleven-argument constructor chains to
     * this one and adds rowDay.
     */
    ModelDataPaidUser(int priceId, String userName, String userPhone, String userSerialNumber, String userMacAddress, String codeUserPrice, int startYear, int startMonth, int startDay, String rolePriceUser) {
        setPriceId(priceId);
        setUserName(userName);
        setUserPhone(userPhone);
        setUserSerialNumber(userSerialNumber);
        setUserMacAddress(userMacAddress);
        setCodeUserPrice(codeUserPrice);
        setStartYear(startYear);
        setStartMonth(startMonth);
        setStartDay(startDay);
        setRolePriceUser(rolePriceUser);
    }

    /**
     * The shorter constructor plus rowDay, for the admin search list; securityCode and post stay
     * null.
     */
    ModelDataPaidUser(int priceId, String userName, String userPhone, String userSerialNumber, String userMacAddress, String codeUserPrice, int startYear, int startMonth, int startDay, String rolePriceUser, int rowDay) {
        this(priceId, userName, userPhone, userSerialNumber, userMacAddress, codeUserPrice, startYear, startMonth, startDay, rolePriceUser);
        setRowDay(rowDay);
    }

    /**
     * Sets all thirteen fields directly instead of chaining; securityCode is inserted after
     * codeUserPrice and post comes last, so argument positions shift compared with the other two
     * constructors.
     */
    ModelDataPaidUser(int priceId, String userName, String userPhone, String userSerialNumber, String userMacAddress, String codeUserPrice, String securityCode, int startYear, int startMonth, int startDay, String rolePriceUser, int rowDay, String post) {
        setPriceId(priceId);
        setUserName(userName);
        setUserPhone(userPhone);
        setUserSerialNumber(userSerialNumber);
        setUserMacAddress(userMacAddress);
        setCodeUserPrice(codeUserPrice);
        setSecurityCode(securityCode);
        setStartYear(startYear);
        setStartMonth(startMonth);
        setStartDay(startDay);
        setRolePriceUser(rolePriceUser);
        setRowDay(rowDay);
        setPost(post);
    }

    public int getPriceId() {
        return priceId;
    }

    private void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    private void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserSerialNumber() {
        return userSerialNumber;
    }

    private void setUserSerialNumber(String userSerialNumber) {
        this.userSerialNumber = userSerialNumber;
    }

    public String getUserMacAddress() {
        return userMacAddress;
    }

    private void setUserMacAddress(String userMacAddress) {
        this.userMacAddress = userMacAddress;
    }

    public String getCodeUserPrice() {
        return codeUserPrice;
    }

    private void setCodeUserPrice(String codeUserPrice) {
        this.codeUserPrice = codeUserPrice;
    }

    /**
     * Package-private like getRowDay, unlike the public getters, so only classes in this package
     * can read the security code.
     */
    String getSecurityCode() {
        return securityCode;
    }

    private void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public int getStartYear() {
        return startYear;
    }

    private void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    private void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    private void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public String getRolePriceUser() {
        return rolePriceUser;
    }

    private void setRolePriceUser(String rolePriceUser) {
        this.rolePriceUser = rolePriceUser;
    }

    int getRowDay() {
        return rowDay;
    }

    private void setRowDay(int rowDay) {
        this.rowDay = rowDay;
    }

    public String getPost() {
        return post;
    }

    private void setPost(String post) {
        this.post = post;
    }
}
