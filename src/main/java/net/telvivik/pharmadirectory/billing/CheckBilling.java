/*
 * Decides whether a user in the waiting paid state may go on with billing, using role data from
 * CheckRolePaid and the paid record stored by SharedBilling. The two gate methods run the same
 * checks and differ only in how they report a refusal: one shows a dialog, the other a long toast.
 * When the stored record already matches the user's code and phone, both open
 * CheckPaidByBuyBillingProduct and finish the calling activity. A helper also matches a purchase's
 * first product against an expected product id.
 */
package net.telvivik.pharmadirectory.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.paid_services.CheckPaidByBuyBillingProduct;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class CheckBilling {
    public CheckBilling() {
    }

    /**
     * Maps a role status key to its localized message. Any unlisted key, or a value that fails
     * CheckAllApp.checkBooStr, falls back to error_not_set_data.
     */
    private static String setStrPaidBilling(Context context, String userPrice) {
        if (CheckAllApp.checkBooStr(userPrice)) {
            switch (userPrice) {
                case "userPriceActive":
                    return context.getString(R.string.price_active_paid_bank);
                case "userPriceExpired":
                    return context.getString(R.string.price_expired_paid_bank);
                case "userPriceDisabled":
                    return context.getString(R.string.price_disabled_paid_bank);
                case "userPriceDisabledByDataApp":
                    return context.getString(R.string.price_disabled_paid_by_data_app_billing);
                default:
                    return context.getString(R.string.error_not_set_data);
            }
        }else {
            return context.getString(R.string.error_not_set_data);
        }
    }

    /**
     * Returns true only when the role precondition holds, the trimmed role is userPriceWait and no
     * matching paid record is stored. Every other path returns false after showing a dialog or
     * starting another screen.
     */
    public static boolean setCheckFreePaidUserCodeBilling(Activity activity) {
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(activity) && CheckAllApp.checkBooStr(CheckRolePaid.setStrCheckRoleUserPaid(activity))) {
            if (CheckAllApp.checkStrTrim(CheckRolePaid.setStrCheckRoleUserPaid(activity)).equals("userPriceWait")) {
                // A stored record with the same code and phone inside its day window means the
                // payment is already recorded. The caller is then replaced by
                // CheckPaidByBuyBillingProduct, and false stops it from going on.
                if (checkBillingClientPaidCode(activity)) {
                    Intent intent = new Intent(activity, CheckPaidByBuyBillingProduct.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return false;
                }else {
                    return true;
                }
            }else {
                CheckAllApp.setMesShowDialog(activity, activity.getString(R.string.close),
                setStrPaidBilling(activity, CheckAllApp.checkStrTrim(CheckRolePaid.setStrCheckRoleUserPaid(activity))));
            }
            return false;
        }else {
            CheckAllApp.setMesShowDialog(activity, activity.getString(R.string.close), activity.getString(R.string.register_paid));
        }
        return false;
    }

    /**
     * Makes the same decision as setCheckFreePaidUserCodeBilling, but shows refusals as long
     * toasts; keep the two in step when changing either.
     */
    static boolean setCheckFreePaidUserCodeBillingFinish(Activity activity) {
        if (CheckRolePaid.checkPaidSQLitePriceIdFree(activity) && CheckAllApp.checkBooStr(CheckRolePaid.setStrCheckRoleUserPaid(activity))) {
            if (CheckAllApp.checkStrTrim(CheckRolePaid.setStrCheckRoleUserPaid(activity)).equals("userPriceWait")) {
                if (checkBillingClientPaidCode(activity)) {
                    Intent intent = new Intent(activity, CheckPaidByBuyBillingProduct.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return false;
                }else {
                    return true;
                }
            }else {
                CheckAllApp.setMesToastLong(activity, setStrPaidBilling(activity,
                CheckAllApp.checkStrTrim(CheckRolePaid.setStrCheckRoleUserPaid(activity))));
            }
            return false;
        }else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.register_paid));
        }
        return false;
    }

    /**
     * Trims the user's code and phone from CheckRolePaid and asks SharedBilling whether both equal
     * the stored pair while the stored day value is still inside its window.
     */
    public static boolean checkBillingClientPaidCode(Context context) {
        return SharedBilling.setCheckSharedServiceDateDayAndCodeUserPrice(context, CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(context)),
        CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(context)));
    }

    // Check the first product of the purchase equals the given sku
    static boolean checkPurchaseSkuProducts(Purchase purchase, String productsSku) {
        // Only the first entry of getProducts() is compared, so a purchase holding several
        // products matches on its first one alone.
        return purchase != null && CheckAllApp.checkBooStr(productsSku) && purchase.getProducts().get(0).equals(productsSku);
    }
}
