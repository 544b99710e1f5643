/*
 * Gives the sqlite_proxy screens a null-checked call to
 * CheckUserContext.roleProxyAdminOverProxyUserId.
 */
package net.telvivik.pharmadirectory.setting.company;

import android.content.Context;

import net.telvivik.pharmadirectory.check.CheckUserContext;

/**
 * Proxy check used by the sqlite_proxy screens. Their pack_proxy counterparts call
 * CheckUserContext.roleProxyAdminOverProxyUserId directly at the same places, so this only hands
 * over to it.
 */
public class CheckPro {

    /**
     * True for an active user who is admin or over of a proxy whose id is positive and not 10.
     */
    public static boolean checkAdminOverAndProxyId(Context context) {
        // A null context returns false before CheckUserContext is reached.
        return context != null && CheckUserContext.roleProxyAdminOverProxyUserId(context);
    }
}
