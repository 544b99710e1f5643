/*
 * Keeps ad counters and display flags as ints in one private SharedPreferences file,
 * "adsMainRowSharedPreferences", and every method reopens that file on each call instead of
 * caching it. Under-approval ads and active ads each have two keys: a current count written
 * through the public update methods, and a baseline that the matching setSharedRow method
 * maintains. That method returns how far the current count has climbed above the baseline. The
 * other keys hold a role value tested against 5, a flag that flips on each read, and two plain int
 * settings. With a null context every reader returns 0 and every writer does nothing.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckSharedAdsMain {
    /**
     * Returns how many under-approval ads exist beyond the stored baseline, and resets the
     * baseline in every other case, so only growth is reported. Trace: baseline 0 and count 5 sets
     * the baseline to 5 and returns 0. A later count of 8 returns 3 and leaves the baseline at 5,
     * so the same 3 comes back on each call until the count changes. A count of 4 then lowers the
     * baseline to 4 and returns 0. A count of 0 or below clears the baseline.
     */
    public static int setSharedRowAdStatusUnderApprovalAdmin(Context context) {
        int row = 0;
        if (context != null) {
            if (sizeRowAdStatusUnderApprovalAdmin(context) > 0) {
                // With no baseline yet, the first positive count only seeds it, so ads already
                // present on the first call are not reported as new.
                if (sizeRowAdStatusUnderApprovalAdmin(context) > sizeRowMainAdStatusUnderApprovalAdmin(context) && sizeRowMainAdStatusUnderApprovalAdmin(context) == 0) {
                    updateRowMainAdStatusUnderApprovalAdmin(context, sizeRowAdStatusUnderApprovalAdmin(context));
                } else if (sizeRowAdStatusUnderApprovalAdmin(context) > sizeRowMainAdStatusUnderApprovalAdmin(context)) {
                    row = sizeRowAdStatusUnderApprovalAdmin(context) - sizeRowMainAdStatusUnderApprovalAdmin(context);
                } else {
                    updateRowMainAdStatusUnderApprovalAdmin(context, sizeRowAdStatusUnderApprovalAdmin(context));
                }
            } else {
                updateRowMainAdStatusUnderApprovalAdmin(context, 0);
            }
        }
        return row;
    }

    /**
     * Same baseline rules as the under-approval method, applied to the two active-ad keys; the two
     * pairs share no key, so each pair moves on its own.
     */
    public static int setSharedRowAdStatusActiveAdmin(Context context) {
        int row = 0;
        if (context != null) {
            if (sizeRowAdStatusActiveAdmin(context) > 0) {
                if (sizeRowAdStatusActiveAdmin(context) > sizeRowMainAdStatusActiveAdmin(context) && sizeRowMainAdStatusActiveAdmin(context) == 0) {
                    updateRowMainAdStatusActiveAdmin(context, sizeRowAdStatusActiveAdmin(context));
                } else if (sizeRowAdStatusActiveAdmin(context) > sizeRowMainAdStatusActiveAdmin(context)) {
                    row = sizeRowAdStatusActiveAdmin(context) - sizeRowMainAdStatusActiveAdmin(context);
                } else {
                    updateRowMainAdStatusActiveAdmin(context, sizeRowAdStatusActiveAdmin(context));
                }
            } else {
                updateRowMainAdStatusActiveAdmin(context, 0);
            }
        }
        return row;
    }

// -------------------------RowMainAdStatusUnderApprovalAdmin---------------------------------------
    static void updateRowMainAdStatusUnderApprovalAdmin(Context context, int row) {
        // Writes the baseline. It is package-private, while the current count is written through
        // the public method further down; apply() updates the in-memory value at once and saves to
        // disk in the background.
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = adsMainRowSharedPreferences.edit();
            editor.putInt("rowMainAdStatusUnderApprovalAdmin", row);
            editor.apply();
        }
    }

    /**
     * Returns 0 when the key has never been written, which the setSharedRow methods read as "no
     * baseline yet".
     */
    private static int sizeRowMainAdStatusUnderApprovalAdmin(Context context) {
        int getRow = 0;
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            getRow = adsMainRowSharedPreferences.getInt("rowMainAdStatusUnderApprovalAdmin", 0);
        }
        return getRow;
    }

    // -------------------------RowAdStatusUnderApprovalAdmin---------------------------------------
    public static void updateRowAdStatusUnderApprovalAdmin(Context context, int row) {
        // Stores the current under-approval count; it is compared with the baseline only when
        // setSharedRowAdStatusUnderApprovalAdmin next runs.
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = adsMainRowSharedPreferences.edit();
            editor.putInt("rowAdStatusUnderApprovalAdmin", row);
            editor.apply();
        }
    }

    static int sizeRowAdStatusUnderApprovalAdmin(Context context) {
        int getRow = 0;
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            getRow = adsMainRowSharedPreferences.getInt("rowAdStatusUnderApprovalAdmin", 0);
        }
        return getRow;
    }
    // -------------------------RowMainAdStatusActiveAdmin---------------------------------------

    static void updateRowMainAdStatusActiveAdmin(Context context, int row) {
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = adsMainRowSharedPreferences.edit();
            editor.putInt("rowMainAdStatusActiveAdmin", row);
            editor.apply();
        }
    }

    private static int sizeRowMainAdStatusActiveAdmin(Context context) {
        int getRow = 0;
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            getRow = adsMainRowSharedPreferences.getInt("rowMainAdStatusActiveAdmin", 0);
        }
        return getRow;
    }

    // -------------------------RowAdStatusActiveAdmin---------------------------------------
    public static void updateRowAdStatusActiveAdmin(Context context, int row) {
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = adsMainRowSharedPreferences.edit();
            editor.putInt("rowAdStatusActiveAdmin", row);
            editor.apply();
        }
    }

    static int sizeRowAdStatusActiveAdmin(Context context) {
        int getRow = 0;
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            getRow = adsMainRowSharedPreferences.getInt("rowAdStatusActiveAdmin", 0);
        }
        return getRow;
    }

    /**
     * True for every stored value except 5, including the default 0 when the key is missing or the
     * context is null.
     */
    public static boolean checkRowShowOrHideAdMainAppByRoleUser(Context context) {
        return rowShowOrHideAdMainAppByRoleUser(context) != 5;
    }

    private static int rowShowOrHideAdMainAppByRoleUser(Context context) {
        int row = 0;
        if (context != null) {
            SharedPreferences rowShowOrHideAdMainAppByRoleUserSharedPreferences
                    = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
             row = rowShowOrHideAdMainAppByRoleUserSharedPreferences
                    .getInt("rowShowOrHideAdMainAppByRoleUser", 0);
        }
        return row;
    }

    static void updateRowShowOrHideAdMainAppByRoleUser(Context context, int row) {
        if (context != null) {
            SharedPreferences rowShowOrHideAdMainAppByRoleUserSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = rowShowOrHideAdMainAppByRoleUserSharedPreferences.edit();
            editor.putInt("rowShowOrHideAdMainAppByRoleUser", row);
            editor.apply();
        }
    }

    // Returns the stored flag and toggles it between 0 and 1 on every call.
    public static int intCheckRowShowAdsMainAppAdsAdmob(Context context) {
        // Any stored value other than 0, for example 2, counts as set: the call returns 1 and
        // stores 0. With a null context the read gives 0 and the write is skipped, so every call
        // returns 0.
        if (rowShowAdsMainAppAdsAdmob(context) == 0) {
            updateRowShowAdsMainAppAdsAdmob(context, 1);
            return 0;
        } else {
            updateRowShowAdsMainAppAdsAdmob(context, 0);
            return 1;
        }
    }

    private static int rowShowAdsMainAppAdsAdmob(Context context) {
        int row = 0;
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            row = adsMainRowSharedPreferences.getInt("rowShowAdsMainAppAdsAdmob", 0);
        }
        return row;
    }

    private static void updateRowShowAdsMainAppAdsAdmob(Context context, int row) {
        if (context != null) {
            SharedPreferences adsMainRowSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = adsMainRowSharedPreferences.edit();
            editor.putInt("rowShowAdsMainAppAdsAdmob", row);
            editor.apply();
        }
    }

    /**
     * Returns 0 when the key is unset or the context is null; updateRowShowBannerOrImage stores
     * whatever int it is given, with no range check.
     */
    public static int rowShowBannerOrImage(Context context) {
        int row = 0;
        if (context != null) {
            SharedPreferences rowShowBannerOrImageSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            row = rowShowBannerOrImageSharedPreferences.getInt("rowShowBannerOrImage", 0);
        }
        return row;
    }

    public static void updateRowShowBannerOrImage(Context context, int row) {
        if (context != null) {
            SharedPreferences rowShowBannerOrImageSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = rowShowBannerOrImageSharedPreferences.edit();
            editor.putInt("rowShowBannerOrImage", row);
            editor.apply();
        }
    }

    /**
     * Same plain read as rowShowBannerOrImage, under its own key and with the same default of 0.
     */
    public static int rowShowNativeImageOrVideo(Context context) {
        int row = 0;
        if (context != null) {
            SharedPreferences rowShowNativeImageOrVideoSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            row = rowShowNativeImageOrVideoSharedPreferences.getInt("rowShowNativeImageOrVideo", 0);
        }
        return row;
    }

    public static void updateRowShowNativeImageOrVideo(Context context, int row) {
        if (context != null) {
            SharedPreferences rowShowNativeImageOrVideoSharedPreferences = context.getSharedPreferences("adsMainRowSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = rowShowNativeImageOrVideoSharedPreferences.edit();
            editor.putInt("rowShowNativeImageOrVideo", row);
            editor.apply();
        }
    }


}
