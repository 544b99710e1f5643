/*
 * Describes a user attached to a proxy: three integer ids, the user's name, contact details and
 * image, two role strings, branch and function names, and the proxy's Arabic name. The two
 * constructors differ only in whether the phone and email are supplied; all setters are private,
 * so every field is fixed once a constructor returns.
 */
package net.telvivik.pharmadirectory.models;

public class ModelProxyUser {

    /**
     * userId, proxyId and proxyUserId are independent ints; nothing here checks that they agree
     * with one another.
     */
    private int userId;
    private int proxyId;
    private int proxyUserId;
    private String nameUser;
    /**
     * Set only by the twelve-argument constructor; null otherwise.
     */
    private String phoneUser;
    /**
     * Same as phoneUser: null when the ten-argument constructor built the object.
     */
    private String emailUser;
    /**
     * Stored as the string given; nothing here loads or checks it.
     */
    private String imgUser;
    private String role;
    private String roleProxy;
    private String branchProxyName;
    private String functionProxyName;
    /**
     * Only the Arabic proxy name is carried; this class has no English counterpart.
     */
    private String proxyNameAr;


    /**
     * Full form including phone and email; the long run of String parameters means a misordered
     * call still compiles.
     */
    public ModelProxyUser(int userId, int proxyId, int proxyUserId, String nameUser, String phoneUser,
                          String emailUser, String imgUser, String role, String roleProxy, String branchProxyName
                            , String functionProxyName, String proxyNameAr) {
        setUserId(userId);
        setProxyId(proxyId);
        setProxyUserId(proxyUserId);
        setNameUser(nameUser);
        setPhoneUser(phoneUser);
        setEmailUser(emailUser);
        setImgUser(imgUser);
        setRole(role);
        setRoleProxy(roleProxy);
        setBranchProxyName(branchProxyName);
        setFunctionProxyName(functionProxyName);
        setProxyNameAr(proxyNameAr);
    }
    /**
     * Form without contact details: the same as the full constructor minus phoneUser and
     * emailUser, which stay null, so anyone reading getPhoneUser() or getEmailUser() must handle
     * null.
     */
    public ModelProxyUser(int userId, int proxyId, int proxyUserId, String nameUser, String imgUser,
                          String role, String roleProxy, String branchProxyName, String functionProxyName
                            , String proxyNameAr) {
        setUserId(userId);
        setProxyId(proxyId);
        setProxyUserId(proxyUserId);
        setNameUser(nameUser);
        setImgUser(imgUser);
        setRole(role);
        setRoleProxy(roleProxy);
        setBranchProxyName(branchProxyName);
        setFunctionProxyName(functionProxyName);
        setProxyNameAr(proxyNameAr);
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    private void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public String getNameUser() {
        return nameUser;
    }

    private void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getPhoneUser() {
        return phoneUser;
    }

    private void setPhoneUser(String phoneUser) {
        this.phoneUser = phoneUser;
    }

    public String getEmailUser() {
        return emailUser;
    }

    private void setEmailUser(String emailUser) {
        this.emailUser = emailUser;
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

    public String getProxyNameAr() {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr) {
        this.proxyNameAr = proxyNameAr;
    }
}
