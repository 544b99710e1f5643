/*
 * Answers questions about the signed-in user by reading a ModelCheckUser row from the local user
 * store through SetSQLiteUser and testing its user id, role string and proxy role string against
 * values supplied by CheckData. The overloads that take a Context reload that row on every call,
 * so each answer reflects the store at that moment. The overloads that take a ModelCheckUser test
 * a row the caller already holds, which lets several checks share one read. An active user here
 * means a positive id plus a role equal to the enabled, over or admin-top value; many checks start
 * from that test, and the proxy checks add conditions on the proxy role and proxy user id. The
 * int-returning methods give 0 when a check fails and clamp a negative stored id to 0, and the
 * class also builds the address of a user's image.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUser;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

public class CheckUserContext {
    /**
     * Single read point for every Context overload: each call fetches the stored user row afresh,
     * and callers test the result for null before using it.
     */
    private static ModelCheckUser setDataModelCheckUser(Context con) {
        //SQLite User
        return SetSQLiteUser.getModelCheckUser(con);
    }

    /*** *
true بعد فحص كل بيانات المستخدم
 */

    public static boolean checkUserRoleEmptyAction(ModelCheckUser modelCheckUser) {
        // Same test as checkUserActive(ModelCheckUser), and the argument must not be null because
        // getUserId is called on it first. The checkBooStr test comes before the equals calls, so
        // a role it rejects never reaches them.
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static boolean checkUserActive(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // A null row, an id of 0 or below, or a role outside the three active values gives false;
        // for example id 5 with the enabled role gives true, while id 0 with the admin-top role
        // gives false.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static boolean checkUserActive(Context con, int idUser) {
        // A non-positive idUser returns false without reading the store at all.
        if (idUser > 0) {
            ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
            // The stored user id must also equal idUser, so asking about another user's id gives
            // false even when the signed-in user is active.
            return modelCheckUser != null && modelCheckUser.getUserId() > 0 && modelCheckUser.getUserId() == idUser &&
                    CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                    (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
        }
        return false;
    }

    public static boolean checkUserActive(ModelCheckUser modelCheckUser) {
        // Tests a row already loaded, so callers can run several checks on one read; a null
        // argument throws.
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static int userId(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Unlike checkUserActive this does not test the id before the role. Math.max then turns a
        // negative stored id into 0, so stored id -3 with the enabled role returns 0, and stored
        // id 8 with it returns 8.
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(modelCheckUser.getUserId(), 0);
        }
        return 0;
    }

    public static int userId(ModelCheckUser modelCheckUser) {
        // Same result as userId(Context) for a row the caller holds; here a null row is allowed
        // and yields 0.
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(modelCheckUser.getUserId(), 0);
        }
        return 0;
    }

    public static int freeUserId(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Accepts any role that passes checkBooStr, including the not-enabled or chilled values,
        // so it can return an id where userId returns 0.
        if (modelCheckUser != null && CheckAllApp.checkBooStr(modelCheckUser.getRole())) {
            return Math.max(modelCheckUser.getUserId(), 0);
        }
        return 0;
    }

    public static String getUserAuthId(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // The stored auth id is returned only for a positive user id, and the role is not checked;
        // when a test fails the result is an empty string.
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getUserAuthId())) {
            return modelCheckUser.getUserAuthId();
        }
        return "";
    }

    public static boolean roleAdmin(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // True only for the admin-top role; the over role does not count here.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static boolean roleOver(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserOver()));
    }

    public static boolean roleAdminOver(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Accepts the over and admin-top roles but not the plain enabled role.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static boolean roleAdminOver(ModelCheckUser modelCheckUser) {
        // Used by roleUserOrProxyAdminOver so one loaded row serves both of its checks; this
        // overload has no null check.
        return modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()));
    }

    public static boolean roleUserNotEnabled(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Checks only the id and one role value, without the three-value active test used
        // elsewhere.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserNotEnabled()));
    }

    public static boolean roleUserChilled(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserChilled()));
    }
//-------------------------------------Proxy-------------------------------------------------------

    /* user proxy صاحب إعلان وكالة */

    public static int proxyUserId(Context con) {
        // Needs an active role and a proxy role equal to proxy-admin or proxy-over, and returns
        // the proxy user id rather than the user id. The proxy id is not required to be positive
        // here: Math.max turns 0 or a negative value into 0, so callers can read 0 as no proxy.
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        if (modelCheckUser != null && modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(modelCheckUser.getProxyUserId(), 0);
        }
        return 0;
    }

    public static int proxyUserId(ModelCheckUser modelCheckUser) {
        // Same conditions for a row the caller holds; a null argument throws.
        if (modelCheckUser.getUserId() > 0 && CheckAllApp.checkBooStr(modelCheckUser.getRole()) &&
                CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(modelCheckUser.getProxyUserId(), 0);
        }
        return 0;
    }

    public static boolean roleProxyAdmin(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Unlike proxyUserId this also demands a positive proxy user id, so a proxy-admin row with
        // proxy id 0 gives false here.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))
                && (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()));
    }

    public static boolean roleProxyOver(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))
                && (modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    public static boolean notRoleProxy(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // True when the user is active and the proxy role equals the no-proxy value; the proxy
        // user id is not examined.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))
                && (modelCheckUser.getRoleProxy().equals(CheckData.getNotRoleProxy()));
    }

    public static boolean notRoleProxy(ModelCheckUser modelCheckUser) {
        return modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop()))
                && (modelCheckUser.getRoleProxy().equals(CheckData.getNotRoleProxy()));
    }

    public static boolean roleProxyAdminOverProxyUserId(Context con) {
        // Reads the store three times, once in roleProxyAdminOver and once per proxyUserId call.
        // Proxy user id 10 is excluded, so a proxy-over row with proxy id 10 gives false while
        // proxy id 11 gives true.
        return roleProxyAdminOver(con) && proxyUserId(con) > 0 && proxyUserId(con) != 10;
    }

    public static boolean roleProxyAdminOver(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // Both proxy roles qualify, and the proxy user id must be positive.
        return modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    public static boolean roleProxyAdminOver(ModelCheckUser modelCheckUser) {
        return modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    public static boolean roleProxyAdminOver(Context con, int idUser) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // idUser is compared with the proxy user id, not the user id: for user id 7 and proxy id
        // 12, idUser 12 can give true and idUser 7 gives false.
        return idUser > 0 && modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 && modelCheckUser.getProxyUserId() == idUser &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    private static boolean roleProxyAdminOver(int idUser, ModelCheckUser modelCheckUser) {
        // The parameters come in the reverse order of the public overload so the two signatures
        // differ; this one tests a row already loaded.
        return idUser > 0 && modelCheckUser != null && modelCheckUser.getUserId() > 0 &&
                CheckAllApp.checkBooStr(modelCheckUser.getRole()) && CheckAllApp.checkBooStr(modelCheckUser.getRoleProxy()) &&
                modelCheckUser.getProxyUserId() > 0 && modelCheckUser.getProxyUserId() == idUser &&
                (modelCheckUser.getRole().equals(CheckData.getUserEnabled()) || modelCheckUser.getRole().equals(CheckData.getUserOver()) || modelCheckUser.getRole().equals(CheckData.getAdminTop())) &&
                (modelCheckUser.getRoleProxy().equals(CheckData.getProxyAdmin()) || modelCheckUser.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    public static boolean roleUserOrProxyAdminOver(Context con, int idUser) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        // The row is read once and shared by both checks below.
        if (modelCheckUser != null) {
            // An over or admin-top user passes whatever idUser is; only otherwise must the proxy
            // id equal idUser.
            if (roleAdminOver(modelCheckUser)) {
                return true;
            }
            return roleProxyAdminOver(idUser, modelCheckUser);
        }
        return false;
    }

    public static boolean roleUserOrProxyAdminOver(Context con) {
        ModelCheckUser modelCheckUser = setDataModelCheckUser(con);
        if (modelCheckUser != null) {
            // With no id to match, any proxy admin or proxy over with a positive proxy id also
            // passes.
            if (roleAdminOver(modelCheckUser)) {
                return true;
            }
            return roleProxyAdminOver(modelCheckUser);
        }
        return false;
    }
    //-------------------------------------Add image user-------------------------------------------------------

    public static String checkImageUser(Context con, String imageStr) {
        // Each call builds a new CheckVersionApp for the base address; with imageStr "a.jpg" the
        // result is that address followed by "image/a.jpg".
        if (CheckAllApp.checkBooStr(imageStr)) {
            return new CheckVersionApp(con).setSitUrl() + "image/" + imageStr;
        }
        // A name rejected by checkBooStr falls back to the default avatar file under the same
        // path.
        return new CheckVersionApp(con).setSitUrl() + "image/non_avatar.jpg";
    }
}
