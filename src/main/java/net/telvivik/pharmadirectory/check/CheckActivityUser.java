/*
 * Answers questions about the signed-in user held in the local SQLite user store: whether the
 * account is in an active role, which admin or proxy role it holds, and its ids, names, phone,
 * gender, auth id and avatar URL. Each no-argument method rereads the stored record through
 * setDataModelCheckUser, so its result follows the latest saved row. Overloads that take a
 * ModelCheckUser let a caller test one record several times without rereading it. The
 * checkUserRoleReasonAction methods also act on the UI: when the role is not active they show a
 * dialog that gives the reason or offers login and sign-up. The last two methods write user data
 * back through SetSQLiteUser.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;

import androidx.annotation.NonNull;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUser;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;
import net.telvivik.pharmadirectory.setting.user.CheckProfileUser;

public class CheckActivityUser {

    /**
     * Serves as the Context for SQLite reads and string resources and also as the host window for
     * every dialog this class shows, so it must be a live Activity whenever a role check may
     * prompt the user.
     */
    private final Activity activity;

    public CheckActivityUser(Activity activity) {
        this.activity = activity;
    }

    /**
     * Single point for reading the stored user. It may return null when no record is saved, which
     * is why every caller null-checks the result before calling a getter.
     */
    private ModelCheckUser setDataModelCheckUser() {
        return SetSQLiteUser.getModelCheckUser(activity);
    }

    /**
     * Returns true only when the user has a positive id and one of the three active roles
     * (CheckData.getUserEnabled, getUserOver, getAdminTop). Otherwise it returns false and tells
     * the user why: a not-enabled role shows verify_email_not, a chilled role shows
     * att_user_login, and every other case falls back to the login and sign-up prompt. That covers
     * any other role, a null record, an id of zero or less, or a role failing checkBooStr.
     */
    public boolean checkUserRoleReasonAction(ModelCheckUser modelCheckUser,
                                             boolean act_Log_SignUp) {
        // The null test comes first so no getter runs on a missing record, and the role must pass
        // checkBooStr before any equals comparison is made on it.
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole())) {
            if (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                    modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                    modelCheckUser.getRole().equals(CheckData.getAdminTop())) {
                return true;
            } else {
                if (modelCheckUser.getRole().equals(CheckData.getUserNotEnabled())) {
                    CheckAllApp.setShowDialog(activity, activity.getString(R.string.verify_email_not));
                } else if (modelCheckUser.getRole().equals(CheckData.getUserChilled())) {
                    CheckAllApp.setShowDialog(activity, activity.getString(R.string.att_user_login));
                } else {
                    // A role that matches none of the five known values is treated like having no
                    // account, so the user is offered login or sign-up.
                    setLogInSignUpUser(act_Log_SignUp);
                }
                return false;
            }
        } else {
            setLogInSignUpUser(act_Log_SignUp);
            return false;
        }
    }

    /**
     * Makes the same decisions and shows the same dialogs as the overload above, but on the record
     * freshly read from SQLite.
     */
    public boolean checkUserRoleReasonAction(boolean act_Log_SignUp) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole())) {
            if (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                    modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                    modelCheckUser.getRole().equals(CheckData.getAdminTop())) {
                return true;
            } else {
                if (modelCheckUser.getRole().equals(CheckData.getUserNotEnabled())) {
                    CheckAllApp.setShowDialog(activity, activity.getString(R.string.verify_email_not));
                } else if (modelCheckUser.getRole().equals(CheckData.getUserChilled())) {
                    CheckAllApp.setShowDialog(activity, activity.getString(R.string.att_user_login));
                } else {
                    setLogInSignUpUser(act_Log_SignUp);
                }
                return false;
            }
        } else {
            setLogInSignUpUser(act_Log_SignUp);
            return false;
        }
    }

    /**
     * Shows a three-choice dialog with the register_not message and the login_user and not_now
     * labels. The login or sign-up screen opens only when the user confirms and checkInternetToast
     * also returns true. act_Log_SignUp is handed unchanged to CheckProfileUser.
     */
    private void setLogInSignUpUser(boolean act_Log_SignUp) {
        CheckAllApp.setShowDialog(activity, ok -> {
                    if (ok && CheckAllApp.checkInternetToast(activity)) {
                        CheckProfileUser.setIntentStartLogInSignUpUser(activity, act_Log_SignUp);
                    }
                },
                activity.getString(R.string.register_not), activity.getString(R.string.login_user), activity.getString(R.string.not_now));
    }

    /**
     * Silent form of the role check that shows no dialogs. There is no null test, so the caller
     * must pass a non-null record.
     */
    public boolean checkUserRoleEmptyAction(@NonNull ModelCheckUser modelCheckUser) {
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Reads the stored user and reports whether it has a positive id and an active role, without
     * showing anything.
     */
    public boolean checkUserActive() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * True only when the stored user is active and its id equals the given id. For example, id 0
     * or -1 returns false at once without reading the database, and id 7 against a stored id of 9
     * returns false.
     */
    public boolean checkUserActive(int id) {
        if (id > 0) {
            ModelCheckUser modelCheckUser = setDataModelCheckUser();
            return modelCheckUser != null && modelCheckUser.getUserId() > 0 && modelCheckUser.getUserId() == id && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                    (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                            modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                            modelCheckUser.getRole().equals(CheckData.getAdminTop()));
        } else {
            return false;
        }
    }

    public boolean checkUserActive(ModelCheckUser modelCheckUser) {
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Returns the stored user's id when its role is active, or 0 otherwise. The id is not required
     * to be positive here; Math.max clamps it instead, so a stored id of -3 with an enabled role
     * yields 0, the same value a caller gets when there is no user.
     */
    public int userId() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(modelCheckUser.getUserId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * Applies the same rule as userId() to a record the caller already holds; a null record gives
     * 0.
     */
    public int userId(ModelCheckUser modelCheckUser) {
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(modelCheckUser.getUserId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * True whenever any user record is stored, whatever its id or role.
     */
    public boolean checkFreeUser() {
        return setDataModelCheckUser() != null;
    }

    /**
     * Looser than checkUserActive: any role that passes checkBooStr counts, including not-enabled
     * or chilled ones, as long as the id is positive.
     */
    public boolean checkFreeUserByUserId() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && modelCheckUser.getUserId() > 0;
    }

    /**
     * Returns the stored id, clamped to 0 from below, for any role that passes checkBooStr, and 0
     * when no record exists. The role does not have to be one of the active ones.
     */
    public int freeUserId() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole())) {
            return Math.max(modelCheckUser.getUserId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * Returns the stored auth id when the user id is positive and the auth id passes checkBooStr,
     * and an empty string otherwise. The role is not consulted.
     */
    public String getUserAuthId() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getUserAuthId())) {
            return modelCheckUser.getUserAuthId();
        } else {
            return "";
        }
    }

    //************************ User Role

    public boolean roleAdmin() {
        // Each role getter in this group matches exactly one role value and also requires a
        // positive id, so a record whose id is zero never counts as holding any role.
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                modelCheckUser.getRole().equals(CheckData.getAdminTop());
    }

    public boolean roleOver() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                modelCheckUser.getRole().equals(CheckData.getUserOver());
    }

    /**
     * True for the over or top-admin role only. A plain enabled user is excluded, unlike in
     * checkUserActive.
     */
    public boolean roleAdminOver() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Private variant used by both roleUserOrProxyAdminOver methods; it expects a non-null record.
     */
    private boolean roleAdminOver(@NonNull ModelCheckUser modelCheckUser) {
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public boolean roleUserNotEnabled() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                modelCheckUser.getRole().equals(CheckData.getUserNotEnabled());
    }

    public boolean roleUserChilled() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                modelCheckUser.getRole().equals(CheckData.getUserChilled());
    }

    /**
     * Returns the proxy user id only when the user is active and its proxy role is proxy-admin or
     * proxy-over, and 0 otherwise. The proxy id itself is only clamped, not checked for
     * positivity, so a stored proxy id of 0 or below also yields 0.
     */
    public int proxyUserId() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(modelCheckUser.getProxyUserId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * Applies the same rule as proxyUserId() to a record the caller supplies; a null record gives
     * 0.
     */
    public int proxyUserId(ModelCheckUser modelCheckUser) {
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(modelCheckUser.getProxyUserId(), 0);
        } else {
            return 0;
        }
    }

    /**
     * Unlike proxyUserId, this requires a positive proxy user id before it compares the proxy
     * role. An active user with the proxy-admin role but proxy id 0 therefore gets false.
     */
    public boolean roleProxyAdmin() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin());
        } else {
            return false;
        }
    }

    /**
     * Mirrors roleProxyAdmin for the proxy-over role, with the same requirement of a positive
     * proxy id.
     */
    public boolean roleProxyOver() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver());
        } else {
            return false;
        }
    }

    /**
     * Package-private. True when an active user's proxy role equals CheckData.getNotRoleProxy. The
     * proxy role must still pass checkBooStr, so a record whose proxy role fails it returns false
     * here, not true.
     */
    boolean notRoleProxy() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return modelCheckUser.getRoleProxy().equals(CheckData.getNotRoleProxy());
        } else {
            return false;
        }
    }

    /**
     * Runs the same test as notRoleProxy() on a non-null record the caller supplies.
     */
    public boolean notRoleProxy(@NonNull ModelCheckUser modelCheckUser) {
        if (modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return modelCheckUser.getRoleProxy().equals(CheckData.getNotRoleProxy());
        } else {
            return false;
        }
    }

    /**
     * True when the active user acts through either proxy role and has a positive proxy user id.
     */
    public boolean roleProxyAdminOver() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Adds a match on the proxy id. With a stored proxy id of 12, passing 12 can return true,
     * while passing 5 or 0 returns false.
     */
    public boolean roleProxyAdminOver(int userId) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        return userId > 0 && modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 && modelCheckUser.getProxyUserId() == userId &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Private form of the id-matching check on a record already read;
     * roleUserOrProxyAdminOver(int) uses it.
     */
    private boolean roleProxyAdminOver(int userId, ModelCheckUser modelCheckUser) {
        return userId > 0 && modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 && modelCheckUser.getProxyUserId() == userId &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Private form of roleProxyAdminOver() on a non-null record already read, without the id
     * match.
     */
    private boolean roleProxyAdminOver(@NonNull ModelCheckUser modelCheckUser) {
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) ||
                        modelCheckUser.getRole().equals(CheckData.getUserOver()) ||
                        modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                        modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Reads the record once and grants access by the user's own over or top-admin role or, failing
     * that, by a proxy role whose proxy id equals userId. For example, an enabled user with the
     * proxy-over role and proxy id 12 passes for 12 but not for 5, while an over user passes for
     * any userId.
     */
    public boolean roleUserOrProxyAdminOver(int userId) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null) {
            if (roleAdminOver(modelCheckUser)) {
                return true;
            } else {
                return roleProxyAdminOver(userId, modelCheckUser);
            }
        } else {
            return false;
        }
    }

    /**
     * Runs the same two-step test without the id match: the user's own over or admin role first,
     * then any proxy-admin or proxy-over role with a positive proxy id.
     */
    public boolean roleUserOrProxyAdminOver() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null) {
            if (roleAdminOver(modelCheckUser)) {
                return true;
            } else {
                return roleProxyAdminOver(modelCheckUser);
            }
        } else {
            return false;
        }
    }

    /**
     * The name, phone and gender getters return an empty string, never null, when there is no
     * user, the id is not positive, or the role or the field itself fails checkBooStr.
     */
    public String firesUserName() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getFiresUserName())) {
            return modelCheckUser.getFiresUserName();
        } else {
            return "";
        }
    }

    public String lastUserName() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getLastUserName())) {
            return modelCheckUser.getLastUserName();
        } else {
            return "";
        }
    }

    /**
     * Both names must pass, and they are joined with one space: first name "Ana" and last name
     * "Lee" give "Ana Lee". A missing last name gives an empty string, not "Ana".
     */
    public String setUserName() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                CheckAllApp.checkBooStr(modelCheckUser.getFiresUserName()) && CheckAllApp.checkBooStr(modelCheckUser.getLastUserName())) {
            return modelCheckUser.getFiresUserName() + " " + modelCheckUser.getLastUserName();
        } else {
            return "";
        }
    }

    public String setUserPhone() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getUserPhone())) {
            return modelCheckUser.getUserPhone();
        } else {
            return "";
        }
    }

    public String setUserGender() {
        ModelCheckUser modelCheckUser = setDataModelCheckUser();
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getGender())) {
            return modelCheckUser.getGender();
        } else {
            return "";
        }
    }

    // Falls back to the default avatar when no image name is stored
    public String checkImageUser(String imageMain) {
        // Builds the URL from the site base returned by CheckVersionApp.setSitUrl, then "image/",
        // then the file name. So imageMain "p1.jpg" becomes the base followed by image/p1.jpg.
        return CheckAllApp.checkBooStr(imageMain) ?
                new CheckVersionApp(activity).setSitUrl() + "image/" + imageMain :
                new CheckVersionApp(activity).setSitUrl() + "image/non_avatar.jpg";
    }

    //************************ sqlite user

    public void startInsertAndUpdateUserByUserId(int userId, String userAuthId, String role, String roleProxy, String firesUserName, String lastUserName,
                                                 String userPhone, String gender, String userEmail, String dates, String userAddressOne, String userCity,
                                                 String userRegion, String userCountry, int proxyUserId, String userZip, String userPassword,
                                                 String userAvatar, String userCompany, String userPosition, String userDescription, String userWebsite,
                                                 String userFacebook, String userTwitter, String userInstagram, String userLinkedin) {
        // Forwards every field in the same order, with this activity as the context. The order
        // must match SetSQLiteUser exactly, because most arguments are plain strings and a swap
        // would still compile.
        SetSQLiteUser.checkInsertAndUpdateUserByUserId(activity, userId, userAuthId, role, roleProxy, firesUserName, lastUserName, userPhone, gender, userEmail, dates,
                userAddressOne, userCity, userRegion, userCountry, proxyUserId, userZip, userPassword, userAvatar, userCompany,
                userPosition, userDescription, userWebsite, userFacebook, userTwitter, userInstagram, userLinkedin);
    }

    public void addUserInsertUpdateDataSave(String email, String firesUserName, String lastUserName, String userPhone) {
        // Passes the fixed tag okSaveDataUser as the last argument to
        // SetSQLiteUser.addUserInsertUpdateSaveEmail, after the contact fields.
        SetSQLiteUser.addUserInsertUpdateSaveEmail(activity, email, firesUserName, lastUserName, userPhone, "okSaveDataUser");
    }

}
