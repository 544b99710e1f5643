/*
 * Static shortcuts over CheckPaidUser: each method builds a new CheckPaidUser from the given
 * Context and returns, or carries out, one of its checks or values, so nothing is kept between
 * calls. The public methods serve the rest of the app, and the package-private ones are reachable
 * only from this package.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;

public class CheckRolePaid {
    public static boolean checkPaidRoleAll(Context context) {
        return new CheckPaidUser(context).userCheckPaidProxy();
    }

    public static boolean checkPaidSQLitePriceIdFree(Context context) {
        return new CheckPaidUser(context).checkSQLitePriceIdFree();
    }

    public static String strCodeUserPrice(Context context) {
        return new CheckPaidUser(context).codeUserPrice();
    }

    public static String strPhoneUser(Context context) {
        return new CheckPaidUser(context).userPhonePaid();
    }

    static boolean booCheckUserPriceActive(Context context) {
        return new CheckPaidUser(context).setCheckUserPriceActive();
    }

    static boolean booCheckUserPriceWait(Context context) {
        return new CheckPaidUser(context).setCheckUserPriceWait();
    }

    static boolean checkPaidSerialNumberUnknownOrZero(Context context) {
        return new CheckPaidUser(context).checkAllSerialNumberUnknownOrZero();
    }

    static String strUserNamePaid(Context context) {
        return new CheckPaidUser(context).userNamePaid();
    }

    public static String setStrCheckRoleUserPaid(Context context) {
        return new CheckPaidUser(context).strCheckRoleUserPaid();
    }

    /**
     * Nothing is returned, so a caller cannot tell from here whether the stored value changed. The
     * number is passed on unchanged.
     */
    public static void updatePaidUpdateContributor(Context context, int number) {
        new CheckPaidUser(context).updateSharedContributor(number);
    }

}
