/*
 * Answers access questions about the locally stored user by loading a ModelCheckUser record
 * through SetSQLiteUser and comparing its role and proxy-role strings with the constants from
 * CheckData. The access set used almost everywhere is the enabled, over and top-admin roles, and a
 * positive user id is usually required as well. Many checks come in two forms: one takes an
 * Activity and rereads storage on every call, the other takes a record the caller has already
 * loaded, so several checks can share a single read. Proxy checks add a second layer: the user
 * must already pass the access set, and the proxy role must be proxy admin or proxy over, often
 * with a positive proxy id. Only the checkUserRoleReasonAction overloads show dialogs; every other
 * method returns a plain value.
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

/**
 * Holds only static methods and no fields, so nothing is cached between calls and each
 * Activity-based check reflects what storage holds at that moment.
 */
public class CheckUserActivity {

    /**
     * Every Activity-taking method loads the record through this helper, and each of them checks
     * the result for null before reading it.
     */
    private static ModelCheckUser setDataModelCheckUser(@NonNull Activity activity) {
        return SetSQLiteUser.getModelCheckUser(activity);
    }

    /**
     * Returns true only for a record with a positive id whose role is enabled, over or top admin.
     * A not-enabled role shows the email-verification message, and a chilled role shows a notice.
     * Any other outcome, including a null record, an id of zero or less, or a role rejected by
     * checkBooStr, leads to the login/sign-up prompt. goToMain is passed through unchanged to the
     * login launcher.
     */
    public static boolean checkUserRoleReasonAction(@NonNull Activity activity, ModelCheckUser user, boolean goToMain) {
        // Short-circuit && keeps a null user from reaching getUserId, and the role passes
        // checkBooStr before any of the equals calls below.
        boolean state = user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole());
        if (state) {
            // The equals call is made on the stored role against each constant, so the match is
            // exact and case-sensitive.
            if (user.getRole().equals(CheckData.getUserEnabled())
                    || user.getRole().equals(CheckData.getUserOver())
                    || user.getRole().equals(CheckData.getAdminTop())) {
                return true;
            } else if (user.getRole().equals(CheckData.getUserNotEnabled())) {
                CheckAllApp.setShowDialog(activity, activity.getString(R.string.verify_email_not));
                return false;
            } else if (user.getRole().equals(CheckData.getUserChilled())) {
                CheckAllApp.setShowDialog(activity, activity.getString(R.string.att_user_login));
                return false;
            } else {
                setLogInSignUpUser(activity, goToMain);
                return false;
            }
        } else {
            setLogInSignUpUser(activity, goToMain);
            return false;
        }
    }

    /**
     * Makes the same decision as the overload above on a freshly loaded record; the two branch
     * chains are separate copies and must be changed together.
     */
    public static boolean checkUserRoleReasonAction(@NonNull Activity activity, boolean goToMain) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        boolean state = user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole());
        if (state) {
            if (user.getRole().equals(CheckData.getUserEnabled())
                    || user.getRole().equals(CheckData.getUserOver())
                    || user.getRole().equals(CheckData.getAdminTop())) {
                return true;
            } else if (user.getRole().equals(CheckData.getUserNotEnabled())) {
                CheckAllApp.setShowDialog(activity, activity.getString(R.string.verify_email_not));
                return false;
            } else if (user.getRole().equals(CheckData.getUserChilled())) {
                CheckAllApp.setShowDialog(activity, activity.getString(R.string.att_user_login));
                return false;
            } else {
                setLogInSignUpUser(activity, goToMain);
                return false;
            }
        } else {
            setLogInSignUpUser(activity, goToMain);
            return false;
        }
    }

    /**
     * Offers login or sign-up through a dialog. The login screen opens only when the answer is yes
     * and checkInternetToast passes. The caller has already returned false whatever the answer is.
     */
    private static void setLogInSignUpUser(@NonNull Activity activity, boolean goToMain) {
        CheckAllApp.setShowDialog(activity, yes -> {
                    if (yes && CheckAllApp.checkInternetToast(activity))
                        CheckProfileUser.setIntentStartLogInSignUpUser(activity, goToMain);
                }, activity.getString(R.string.register_not), activity.getString(R.string.login_user),
                activity.getString(R.string.not_now));
    }

    /**
     * Silent form of the access check for a loaded record. It shows no dialog and expects a
     * non-null user.
     */
    public static boolean checkUserRoleEmptyAction(@NonNull ModelCheckUser user) {
        return user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserEnabled()) || user.getRole().equals(CheckData.getUserOver())
                || user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Silent access check on the stored record; a missing record yields false.
     */
    public static boolean checkUserActive(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserEnabled()) || user.getRole().equals(CheckData.getUserOver())
                || user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Also requires the stored id to equal userId. A userId of zero or less returns false before
     * storage is read, e.g. userId 0 gives false with no lookup.
     */
    public static boolean checkUserActive(@NonNull Activity activity, int userId) {
        boolean state = false;
        if (userId > 0) {
            ModelCheckUser user = setDataModelCheckUser(activity);
            state = user != null && user.getUserId() > 0
                    && user.getUserId() == userId
                    && CheckAllApp.checkBooStr(user.getRole())
                    && (user.getRole().equals(CheckData.getUserEnabled()) || user.getRole().equals(CheckData.getUserOver())
                    || user.getRole().equals(CheckData.getAdminTop()));
        }
        return state;
    }

    /**
     * Same test as the Activity form, but on a record the caller supplies, which may be null.
     */
    public static boolean checkUserActive(ModelCheckUser user) {
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserEnabled()) || user.getRole().equals(CheckData.getUserOver())
                || user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Returns the stored id only for an access-set role, and 0 otherwise. The id itself is not
     * tested first, so Math.max turns a negative stored id into 0, e.g. -5 gives 0; the result is
     * never negative.
     */
    public static int userId(@NonNull Activity activity) {
        int result = 0;
        ModelCheckUser user = setDataModelCheckUser(activity);
        if (user != null && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            result = Math.max(user.getUserId(), 0);
        }
        return result;
    }

    public static int userId(ModelCheckUser user) {
        int result = 0;
        if (user != null && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            result = Math.max(user.getUserId(), 0);
        }
        return result;
    }

    /**
     * Only requires the role to pass checkBooStr, so not-enabled and chilled users also get their
     * id here. A missing record gives 0, and a negative id is clamped to 0.
     */
    public static int freeUserId(@NonNull Activity activity) {
        int result = 0;
        ModelCheckUser user = setDataModelCheckUser(activity);
        if (user != null && CheckAllApp.checkBooStr(user.getRole())) {
            result = Math.max(user.getUserId(), 0);
        }
        return result;
    }

    /**
     * Returns the stored auth id only when the user id is positive and the auth id passes
     * checkBooStr; otherwise it returns the empty string.
     */
    public static String getUserAuthId(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getUserAuthId())) ? user.getUserAuthId() : "";
    }

    /**
     * True only for the top-admin role with a positive id.
     */
    public static boolean roleAdmin(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && user.getRole().equals(CheckData.getAdminTop());
    }

    /**
     * True only for the over role with a positive id; top admin alone does not count.
     */
    public static boolean roleOver(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && user.getRole().equals(CheckData.getUserOver());
    }

    /**
     * Accepts either over or top admin but not plain enabled users.
     */
    public static boolean roleAdminOver(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserOver())
                || user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Same test as the Activity form, on a record the caller has loaded and guarantees is
     * non-null.
     */
    public static boolean roleAdminOver(@NonNull ModelCheckUser user) {
        return user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && (user.getRole().equals(CheckData.getUserOver())
                || user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Detects the not-enabled role without showing any message.
     */
    public static boolean roleUserNotEnabled(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && user.getRole().equals(CheckData.getUserNotEnabled());
    }

    /**
     * Detects the chilled role without showing any message.
     */
    public static boolean roleUserChilled(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && user.getRole().equals(CheckData.getUserChilled());
    }

    /**
     * Requires an access-set role plus a proxy role of proxy admin or proxy over, then returns the
     * proxy id clamped to at least 0. Unlike roleProxyAdmin, it does not require a positive proxy
     * id, so a stored proxy id of 0 returns 0.
     */
    public static int proxyUserId(@NonNull Activity activity) {
        int result = 0;
        ModelCheckUser user = setDataModelCheckUser(activity);
        if (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin())
                || user.getRoleProxy().equals(CheckData.getProxyOver()))) {
            result = Math.max(user.getProxyUserId(), 0);
        }
        return result;
    }

    /**
     * Same rule as the Activity form, applied to a record that may be null.
     */
    public static int proxyUserId(ModelCheckUser user) {
        int result = 0;
        if (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin())
                || user.getRoleProxy().equals(CheckData.getProxyOver()))) {
            result = Math.max(user.getProxyUserId(), 0);
        }
        return result;
    }

    /**
     * Besides the access-set role, this also needs a non-empty proxy role and a positive proxy id;
     * the result is then decided only by the proxy role matching proxy admin.
     */
    public static boolean roleProxyAdmin(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        boolean state = false;
        if (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            state = user.getRoleProxy().equals(CheckData.getProxyAdmin());
        }
        return state;
    }

    /**
     * Same gate as roleProxyAdmin, deciding on the proxy-over constant instead.
     */
    public static boolean roleProxyOver(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        boolean state = false;
        if (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            state = user.getRoleProxy().equals(CheckData.getProxyOver());
        }
        return state;
    }

    /**
     * True when the proxy role equals CheckData.getNotRoleProxy(). No proxy-id test is made. The
     * proxy role must still pass checkBooStr, so a record with no proxy role at all gives false
     * rather than true.
     */
    public static boolean notRoleProxy(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        boolean state = false;
        if (user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            state = user.getRoleProxy().equals(CheckData.getNotRoleProxy());
        }
        return state;
    }

    /**
     * Same rule on a loaded, non-null record.
     */
    public static boolean notRoleProxy(@NonNull ModelCheckUser user) {
        boolean state = false;
        if (user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))) {
            state = user.getRoleProxy().equals(CheckData.getNotRoleProxy());
        }
        return state;
    }

    /**
     * Accepts either proxy role, provided the proxy id is positive and the user is in the access
     * set.
     */
    public static boolean roleProxyAdminOver(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                user.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Also requires the stored proxy id to equal userId, e.g. a stored proxy id of 7 passes for
     * userId 7 and fails for 8.
     */
    public static boolean roleProxyAdminOver(@NonNull Activity activity, int userId) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        return userId > 0 && user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && user.getProxyUserId() == userId
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                user.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Private copy of the check above that takes an already loaded record, so
     * roleUserOrProxyAdminOver reads storage only once.
     */
    private static boolean roleProxyAdminOver(int userId, ModelCheckUser user) {
        return userId > 0 && user != null && user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && user.getProxyUserId() == userId
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                user.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Same as the Activity form without an id match; any positive proxy id passes.
     */
    public static boolean roleProxyAdminOver(@NonNull ModelCheckUser user) {
        return user.getUserId() > 0
                && CheckAllApp.checkBooStr(user.getRole())
                && CheckAllApp.checkBooStr(user.getRoleProxy())
                && user.getProxyUserId() > 0
                && (user.getRole().equals(CheckData.getUserEnabled()) ||
                user.getRole().equals(CheckData.getUserOver()) ||
                user.getRole().equals(CheckData.getAdminTop()))
                && (user.getRoleProxy().equals(CheckData.getProxyAdmin()) ||
                user.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * Returns true straight away for an over or top-admin user, whatever userId is. Otherwise it
     * falls back to the proxy check, which requires the proxy id to equal userId. For example, an
     * enabled user with proxy role over and proxy id 7 passes for userId 7 and fails for userId 8.
     */
    public static boolean roleUserOrProxyAdminOver(@NonNull Activity activity, int userId) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        if (user != null) {
            boolean result = roleAdminOver(user);
            if (result) {
                return true;
            } else {
                return roleProxyAdminOver(userId, user);
            }
        } else {
            return false;
        }
    }

    /**
     * Same order of checks as above, but the proxy fallback accepts any positive proxy id.
     */
    public static boolean roleUserOrProxyAdminOver(@NonNull Activity activity) {
        ModelCheckUser user = setDataModelCheckUser(activity);
        if (user != null) {
            boolean result = roleAdminOver(user);
            if (result) {
                return true;
            } else {
                return roleProxyAdminOver(user);
            }
        } else {
            return false;
        }
    }

    /**
     * Builds an avatar URL by appending "image/" and the file name to the site URL from
     * CheckVersionApp. A name rejected by checkBooStr falls back to non_avatar.jpg; for example,
     * "a.png" becomes the site URL followed by "image/a.png". The name is appended as given,
     * without encoding.
     */
    public static String checkImageUser(@NonNull Activity activity, String image) {
        String url;
        if (CheckAllApp.checkBooStr(image)) {
            url = new CheckVersionApp(activity).setSitUrl()
                    + "image/" + image;
        } else {
            url = new CheckVersionApp(activity).setSitUrl()
                    + "image/non_avatar.jpg";
        }
        return url;
    }

}
