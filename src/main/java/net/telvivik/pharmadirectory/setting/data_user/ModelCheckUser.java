/*
 * Holds one user's profile values: names, contact details, gender, role, and the proxy role,
 * branch and function names. Only code in this package can build it, through the constructor. The
 * constructor passes each argument through a private setter. There are no public mutators, so the
 * values stay fixed once the object exists.
 */
package net.telvivik.pharmadirectory.setting.data_user;

public class ModelCheckUser {
    private int userId;
    private String firesUserName;
    private String lastUserName;
    private String userEmail;
    private String userPhone;
    private String gender;
    /**
     * Stored as an int like userId, so unlike the String fields it can never be null.
     */
    private int proxyUserId;
    private String userAuthId;
    private String imgUser;
    private String role;
    private String roleProxy;
    private String branchProxyName;
    private String functionProxyName;

    /**
     * Package-private, so instances come only from this package's code. The thirteen positional
     * arguments map onto fields in declaration order. Callers must keep that order: swapping
     * firesUserName and lastUserName would still compile, because both are String.
     */
    ModelCheckUser(int userId, String firesUserName, String lastUserName, String userEmail, String userPhone,
                   String gender, int proxyUserId, String userAuthId, String imgUser, String role,
                   String roleProxy, String branchProxyName, String functionProxyName) {
        setUserId(userId);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setUserEmail(userEmail);
        setUserPhone(userPhone);
        setGender(gender);
        setProxyUserId(proxyUserId);
        setUserAuthId(userAuthId);
        setImgUser(imgUser);
        setRole(role);
        setRoleProxy(roleProxy);
        setBranchProxyName(branchProxyName);
        setFunctionProxyName(functionProxyName);
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The setters are private and are called only from the constructor. Making one public would
     * let a profile change after it has been built.
     */
    private void setUserId(int userId) {
        this.userId = userId;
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

    public String getUserEmail() {
        return userEmail;
    }

    private void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    private void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getGender() {
        return gender;
    }

    private void setGender(String gender) {
        this.gender = gender;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    private void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getUserAuthId() {
        return userAuthId;
    }

    private void setUserAuthId(String userAuthId) {
        this.userAuthId = userAuthId;
    }

    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

    public String getRole() {
        return role;
    }

    private void setRole(String role) {
        this.role = role;
    }

    public String getRoleProxy() {
        return roleProxy;
    }

    private void setRoleProxy(String roleProxy) {
        this.roleProxy = roleProxy;
    }

    public String getBranchProxyName() {
        return branchProxyName;
    }

    private void setBranchProxyName(String branchProxyName) {
        this.branchProxyName = branchProxyName;
    }

    public String getFunctionProxyName() {
        return functionProxyName;
    }

    private void setFunctionProxyName(String functionProxyName) {
        this.functionProxyName = functionProxyName;
    }
}
