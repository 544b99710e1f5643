/*
 * Keeps three integers in the private SharedPreferences file "sharedAppAdMob": a call counter for
 * rewarded ads, one for interstitial ads, and a flag for video native ads. The check methods read
 * a counter and answer true once it equals 10. Otherwise they advance it by one, wrapping any
 * value at or above 10 to 0. The update methods let callers set a value directly, which is the
 * only way a counter sitting at 10 moves again. Every method returns false or 0, or does nothing,
 * on a null context.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

class SharedAdMob {

    private static final String sharedAppAdMob = "sharedAppAdMob";

    private static final String sharedRewarded = "sharedRewarded";
    private static final String sharedInterstitial = "sharedInterstitial";
    private static final String sharedVideoNativeAd = "sharedVideoNativeAd";

    /**
     * Counts calls starting from 0. Calls one to ten return false and store 1 to 10. The eleventh
     * returns true and leaves 10 stored, so every later call also returns true until
     * updateSharedRewardedAdMob resets it.
     */
    static boolean checkSharedRewardedAdMob(Context context) {
        if (context != null) {

            if (checkNumSharedRewardedAdMob(context)) {
                return true;
            }

            plusSharedAdMobRewarded(context);

        }
        return false;
    }

    private static boolean checkNumSharedRewardedAdMob(Context context) {
        if (context != null) {
            // Exact match: a value above 10 written through the update method is not reported
            // here, but the next increment resets it to 0.
            return rowSharedRewardedAdMob(context) == 10;
        }
        return false;
    }

    private static void plusSharedAdMobRewarded(Context context) {
        if (context != null) {
            if (rowSharedRewardedAdMob(context) >= 10) {
                updateSharedRewardedAdMob(context, 0);
            } else {
                updateSharedRewardedAdMob(context, rowSharedRewardedAdMob(context) + 1);
            }
        }
    }

    private static int rowSharedRewardedAdMob(Context context) {
        if (context != null) {
            SharedPreferences sharedCheck = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE);
            int int_row = sharedCheck.getInt(SharedAdMob.sharedRewarded, 0);
            return int_row;
        }
        return 0;
    }

    static void updateSharedRewardedAdMob(Context context, int int_row) {
        if (context != null) {
            SharedPreferences.Editor edit;
            edit = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE).edit();
            edit.putInt(SharedAdMob.sharedRewarded, int_row);
            // apply() updates the in-memory value at once, so the next read sees the new count
            // even before it reaches disk.
            edit.apply();
        }
    }


    /**
     * Same counting scheme as the rewarded counter but on its own key, so the two advance
     * independently.
     */
    static boolean checkSharedInterstitialAdMob(Context context) {
        if (context != null) {

            if (checkNumSharedInterstitialAdMob(context)) {
                return true;
            }

            plusSharedAdMobInterstitial(context);

        }
        return false;
    }

    private static boolean checkNumSharedInterstitialAdMob(Context context) {
        if (context != null) {
            return rowSharedInterstitialAdMob(context) == 10;
        }
        return false;
    }

    private static void plusSharedAdMobInterstitial(Context context) {
        if (context != null) {
            if (rowSharedInterstitialAdMob(context) >= 10) {
                updateSharedInterstitialAdMob(context, 0);
            } else {
                updateSharedInterstitialAdMob(context, rowSharedInterstitialAdMob(context) + 1);
            }
        }
    }

    private static int rowSharedInterstitialAdMob(Context context) {
        if (context != null) {
            SharedPreferences sharedCheck = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE);
            int int_row = sharedCheck.getInt(SharedAdMob.sharedInterstitial, 0);
            return int_row;
        }
        return 0;
    }

    static void updateSharedInterstitialAdMob(Context context, int int_row) {
        if (context != null) {
            SharedPreferences.Editor edit;
            edit = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE).edit();
            edit.putInt(SharedAdMob.sharedInterstitial, int_row);
            edit.apply();
        }
    }

    /**
     * Any positive stored value counts as on; within this class only updateSharedVideoNativeAdMob
     * changes it.
     */
    static boolean isSharedVideoNativeAdMob(Context context) {
        return context != null && rowSharedVideoNativeAdMob(context) > 0;
    }

    private static int rowSharedVideoNativeAdMob(Context context) {
        if (context != null) {
            SharedPreferences sharedCheck = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE);
            int int_row = sharedCheck.getInt(SharedAdMob.sharedVideoNativeAd, 0);
            return int_row;
        }
        return 0;
    }

    static void updateSharedVideoNativeAdMob(Context context, int int_row) {
        if (context != null) {
            SharedPreferences.Editor edit;
            edit = context.getSharedPreferences(
                    SharedAdMob.sharedAppAdMob, Context.MODE_PRIVATE).edit();
            edit.putInt(SharedAdMob.sharedVideoNativeAd, int_row);
            edit.apply();
        }
    }
}
