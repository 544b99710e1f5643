/*
 * Holds one user row: id, display name, image, role and roleProxy. The constructor fills each
 * field through private setters and only the getters are public, so no field can be changed after
 * construction. No check is made on any value, so null strings are stored as given.
 */
package net.telvivik.pharmadirectory.setting.user;

public class ModelDataUser {
    //**********
    private int userId;
    //**********
    private String nameUser, imgUser, role, roleProxy;

    //**********
    public ModelDataUser(int userId, String nameUser, String imgUser, String role, String roleProxy) {
        setUserId(userId);
        setNameUser(nameUser);
        setImgUser(imgUser);
        setRole(role);
        setRoleProxy(roleProxy);
    }//end constructor

    //**********
    public int getUserId() {
        return userId;
    }//end method

    private void setUserId(int userId) {
        this.userId = userId;
    }//end method

    //**********
    public String getNameUser() {
        return nameUser;
    }//end method

    private void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }//end method

    //**********
    public String getImgUser() {
        return imgUser;
    }//end method

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }//end method

    //**********
    public String getRole() {
        return role;
    }//end method

    private void setRole(String role) {
        this.role = role;
    }//end method

    //**********
    public String getRoleProxy() {
        return roleProxy;
    }//end method

    private void setRoleProxy(String roleProxy) {
        this.roleProxy = roleProxy;
    }//end method
}//end OF_class
