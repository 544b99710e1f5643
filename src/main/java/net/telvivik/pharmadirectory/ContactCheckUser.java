/*
 * Holds one user record: the user's id, names, gender, image and role, plus the linked proxy's id,
 * role, branch and function names. Values are set once through the constructor, which calls
 * private setters, and can afterwards only be read through the getters.
 */
package net.telvivik.pharmadirectory;

public class ContactCheckUser {
    private int userId;
    private String firesUserName;
    private String lastUserName;
    private String gender;
    /**
     * Id of the linked proxy, kept separately from userId.
     */
    private int proxyUserId;
    private String imgUser;
    private String role;
    private String roleProxy;
    private String branchProxyName;
    private String functionProxyName;

    /**
     * Arguments are stored in the order given, with no null or format checks. The compiler cannot
     * tell the eight String parameters apart, so swapped arguments go unnoticed.
     */
    public ContactCheckUser(int userId, String firesUserName, String lastUserName, String gender, int proxyUserId, String imgUser, String role, String roleProxy, String branchProxyName, String functionProxyName) {
        setUserId(userId);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setGender(gender);
        setProxyUserId(proxyUserId);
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
     * Private, so only the constructor can set this value.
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
