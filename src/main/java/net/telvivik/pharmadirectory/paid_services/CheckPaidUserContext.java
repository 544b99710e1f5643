/*
 * The overload and setPaidId both build on the one-argument setCheckPaidUser, so every answer
 * starts from the device-bound active-role test.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;

/**
 * Static paid-user checks for callers outside this package; each call reads the stored paid row
 * again through CheckPaidUser, so nothing is cached between calls.
 */
public class CheckPaidUserContext {

    /**
     * True only for a stored paid row with the active role bound to this device, the same test as
     * CheckRolePaid.checkPaidRoleAll.
     */
    public static boolean setCheckPaidUser(Context context) {
        return context != null && new CheckPaidUser(context).userCheckPaidProxy();
    }

    /**
     * As above, and the stored priceId must equal the given id; an id of 0 or below never matches.
     */
    public static boolean setCheckPaidUser(Context context, int paidId) {
        // paidId is tested first, so an id of 0 or below returns without any database read;
        // otherwise the row is read twice, once for the role and once for the id.
        return paidId > 0 && setCheckPaidUser(context) && new CheckPaidUser(context).getPriceId() == paidId;
    }

    /**
     * The stored priceId while the paid role is active, otherwise 0, as CheckUserContext.userId
     * gives 0 for an inactive user.
     */
    public static int setPaidId(Context context) {
        return setCheckPaidUser(context) ? new CheckPaidUser(context).getPriceId() : 0;
    }
}
