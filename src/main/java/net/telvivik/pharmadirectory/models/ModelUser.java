/*
 * Holds a user's id, name and image and, depending on the constructor, a proxy user id, auth id,
 * email, phone and two role strings. Four constructors fill different subsets. Whatever a
 * constructor does not set stays at the Java default: 0 for the int ids and null for strings.
 * Setters are private, so an instance keeps its values once built.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUser {
    private int userId;
    private int proxyUserId;
    private String userAuthId;
    private String userName;
    private String firesUserName;
    private String lastUserName;
    private String userEmail;
    private String userPhone;
    private String imageUser;
    private String role;
    private String roleProxy;

    /**
     * Minimal form. proxyUserId reads 0, and role, roleProxy, userAuthId, userEmail and userPhone
     * read null.
     */
    public ModelUser(int userId, String userName, String imageUser) {
        setUserId(userId);
        setUserName(userName);
        setImageUser(imageUser);
    }

    /**
     * Adds the two role strings, while proxyUserId still reads 0 and the auth id, email and phone
     * stay null.
     */
    public ModelUser(int userId, String userName, String imageUser, String role, String roleProxy) {
        setUserId(userId);
        setUserName(userName);
        setImageUser(imageUser);
        setRole(role);
        setRoleProxy(roleProxy);
    }

    /**
     * Only constructor that sets userAuthId and userPhone. The order is the two ints, then auth
     * id, name, email, phone, image and the two roles. Swapped String arguments still compile, so
     * it must be followed exactly.
     */
    public ModelUser(int userId, int proxyUserId, String userAuthId, String userName, String userEmail, String userPhone, String imageUser, String role, String roleProxy) {
        setUserId(userId);
        setProxyUserId(proxyUserId);
        setUserAuthId(userAuthId);
        setUserName(userName);
        setUserEmail(userEmail);
        setUserPhone(userPhone);
        setImageUser(imageUser);
        setRole(role);
        setRoleProxy(roleProxy);
    }

    /**
     * Same as the full form minus userAuthId and userPhone, which stay null. userName and
     * userEmail are adjacent Strings, so passing them reversed compiles without error.
     */
    public ModelUser(int userId, int proxyUserId, String userName, String userEmail, String imageUser, String role, String roleProxy) {
        setUserId(userId);
        setProxyUserId(proxyUserId);
        setUserName(userName);
        setUserEmail(userEmail);
        setImageUser(imageUser);
        setRole(role);
        setRoleProxy(roleProxy);
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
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

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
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

    public String getImageUser() {
        return imageUser;
    }

    private void setImageUser(String imageUser) {
        this.imageUser = imageUser;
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
}
