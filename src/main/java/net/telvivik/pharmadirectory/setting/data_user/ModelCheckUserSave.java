/*
 * Instances can be created only inside this package, and the private setters are called only by
 * the constructor, so the values never change after construction; each getter returns exactly the
 * argument passed, null included.
 */
package net.telvivik.pharmadirectory.setting.data_user;

/**
 * One saved login row (see SetSQLiteUser.getListModelCheckUserSave). Only the user id, email and
 * password are kept, as nothing reads the auth id, phone or save status.
 */
public class ModelCheckUserSave {
    private int userId;
    private String userEmail;
    private String password;

    /**
     * Email is the third argument and password the fifth; both are String, so swapping them would
     * still compile and would store the wrong values.
     */
    ModelCheckUserSave(int userId, String userAuthId, String userEmail, String phoneUser, String password, String statusSave) {
        setUserId(userId);
        setUserEmail(userEmail);
        setPassword(password);
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    private void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getPassword() {
        return password;
    }

    private void setPassword(String password) {
        this.password = password;
    }
}
