/*
 * Keeps three pairs of integer counters in the private "sharedRowRecipe" preferences: a current
 * value and a "main" baseline for recipe desc id, recipe notice and recipe interested notice.
 * update methods write current values, which SetRequestNotificationsRecipe fills from the server.
 * equalsUpdate methods copy current into main, and setShared methods return how far current is
 * ahead of main. The three kinds share the same logic and differ only in key names. Writes use
 * apply, so reads through the same preferences see them at once while the disk write finishes
 * later.
 */
package net.telvivik.pharmadirectory.recipes;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedRecipe {
    //-------------------------------------------------------------------------------------------------------
    //Set Shared Row Recipe Desc
    //-------------------------------------------------------------------------------------------------------
    public static int setSharedRowRecipeDescId(Context context) {
        // Returns current minus main only when main is positive and current is larger; for example
        // current 12 and main 9 give 3. While main is 0, a positive current becomes the baseline
        // and 0 is returned. When current is not larger, main is lowered or kept equal to current
        // and 0 is returned. A null context returns 0 without writing.
        if (context != null) {
            if (sizeRowRecipeDescId(context) > 0) {
                if (sizeRowRecipeDescId(context) > sizeRowMainRecipeDescId(context) && sizeRowMainRecipeDescId(context) == 0) {
                    updateRowMainRecipeDescId(context, sizeRowRecipeDescId(context));
                    return 0;
                } else if (sizeRowRecipeDescId(context) > sizeRowMainRecipeDescId(context) && sizeRowMainRecipeDescId(context) > 0) {
                    return sizeRowRecipeDescId(context) - sizeRowMainRecipeDescId(context);
                } else {
                    updateRowMainRecipeDescId(context, sizeRowRecipeDescId(context));
                    return 0;
                }
            } else {
                // With current 0 or below, main becomes 0 and the method falls through to return
                // 0.
                updateRowMainRecipeDescId(context, 0);
            }
        }
        return 0;
    }

    /**
     * Writes only the current value, so the gap to main stays until equalsUpdate or setShared
     * resets the baseline.
     */
    public static void updateRowRecipeDescId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowRecipeDescId", sizeId);
            editor.apply();
        }
    }

    /**
     * Returns 0 when the key is unset or the context is null, which sends unset counters into the
     * no-baseline branches.
     */
    private static int sizeRowRecipeDescId(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowRecipeDescId", 0);
        }
        return 0;
    }

    /**
     * Private, so the desc id baseline changes only through this class's own methods.
     */
    private static void updateRowMainRecipeDescId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowMainRecipeDescId", sizeId);
            editor.apply();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    //Equals Update Row Main Recipe Desc
    //-------------------------------------------------------------------------------------------------------
    static void equalsUpdateRowMainRecipeDescId(Context context) {
        // Makes main equal to current, so the next setSharedRowRecipeDescId returns 0 until
        // current rises again; current 12 with main 9 leaves main 12.
        updateRowMainRecipeDescId(context, sizeRowRecipeDescId(context));
    }

    /**
     * Returns 0 when unset, which setSharedRowRecipeDescId treats as having no baseline yet.
     */
    private static int sizeRowMainRecipeDescId(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowMainRecipeDescId", 0);
        }
        return 0;
    }


    //-------------------------------------------------------------------------------------------------------
    //Set Shared Row Recipe Notice
    //-------------------------------------------------------------------------------------------------------
    public static int setSharedRowRecipeNotice(Context context) {
        // Applies the desc id rules to the notice keys. For example, current 5 with main 0 stores
        // main 5 and returns 0. A later current of 8 then returns 3.
        if (context != null) {
            if (sizeRowRecipeNotice(context) > 0) {
                if (sizeRowRecipeNotice(context) > sizeRowMainRecipeNotice(context) && sizeRowMainRecipeNotice(context) == 0) {
                    updateRowMainRecipeNotice(context, sizeRowRecipeNotice(context));
                    return 0;
                } else if (sizeRowRecipeNotice(context) > sizeRowMainRecipeNotice(context) && sizeRowMainRecipeNotice(context) > 0) {
                    // Leaves main untouched, so repeated calls return the same gap until the
                    // baseline is updated.
                    return sizeRowRecipeNotice(context) - sizeRowMainRecipeNotice(context);
                } else {
                    updateRowMainRecipeNotice(context, sizeRowRecipeNotice(context));
                    return 0;
                }
            } else {
                updateRowMainRecipeNotice(context, 0);
            }
        }
        return 0;
    }

    /**
     * Written with the server's "rowRecipeNotice" value by SetRequestNotificationsRecipe.
     */
    public static void updateRowRecipeNotice(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowRecipeNotice", sizeId);
            editor.apply();
        }
    }

    private static int sizeRowRecipeNotice(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowRecipeNotice", 0);
        }
        return 0;
    }

    /**
     * Public, unlike the desc id baseline setter, so callers outside this class can set the notice
     * baseline directly.
     */
    public static void updateRowMainRecipeNotice(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowMainRecipeNotice", sizeId);
            editor.apply();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    //Equals Update Row Main Recipe Notice
    //-------------------------------------------------------------------------------------------------------
    static void equalsUpdateRowMainRecipeNotice(Context context) {
        // Copying current into main clears the pending notice gap to 0.
        updateRowMainRecipeNotice(context, sizeRowRecipeNotice(context));
    }

    private static int sizeRowMainRecipeNotice(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowMainRecipeNotice", 0);
        }
        return 0;
    }

    //-------------------------------------------------------------------------------------------------------
    //Set Shared Row Recipe Interested Notice
    //-------------------------------------------------------------------------------------------------------
    public static int setSharedRowRecipeInterestedNotice(Context context) {
        // Applies the same rules to the interested-notice keys. For example, current 2 with main 4
        // resets main to 2 and returns 0.
        if (context != null) {
            if (sizeRowRecipeInterestedNotice(context) > 0) {
                if (sizeRowRecipeInterestedNotice(context) > sizeRowMainRecipeInterestedNotice(context) && sizeRowMainRecipeInterestedNotice(context) == 0) {
                    updateRowMainRecipeInterestedNotice(context, sizeRowRecipeInterestedNotice(context));
                    return 0;
                } else if (sizeRowRecipeInterestedNotice(context) > sizeRowMainRecipeInterestedNotice(context) && sizeRowMainRecipeInterestedNotice(context) > 0) {
                    return sizeRowRecipeInterestedNotice(context) - sizeRowMainRecipeInterestedNotice(context);
                } else {
                    updateRowMainRecipeInterestedNotice(context, sizeRowRecipeInterestedNotice(context));
                    return 0;
                }
            } else {
                updateRowMainRecipeInterestedNotice(context, 0);
            }
        }
        return 0;
    }

    /**
     * Written with the server's "rowRecipeInterestedNotice" value by
     * SetRequestNotificationsRecipe.
     */
    public static void updateRowRecipeInterestedNotice(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowRecipeInterestedNotice", sizeId);
            editor.apply();
        }
    }

    private static int sizeRowRecipeInterestedNotice(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowRecipeInterestedNotice", 0);
        }
        return 0;
    }

    /**
     * Public, so outside callers can set the interested-notice baseline directly.
     */
    public static void updateRowMainRecipeInterestedNotice(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("rowMainRecipeInterestedNotice", sizeId);
            editor.apply();
        }
    }

    //-------------------------------------------------------------------------------------------------------
    //Equals Update Row Main Recipe Interested Notice
    //-------------------------------------------------------------------------------------------------------
    static void equalsUpdateRowMainRecipeInterestedNotice(Context context) {
        // Copying current into main clears the pending interested-notice gap to 0.
        updateRowMainRecipeInterestedNotice(context, sizeRowRecipeInterestedNotice(context));
    }

    /**
     * Returns 0 when unset or when the context is null.
     */
    private static int sizeRowMainRecipeInterestedNotice(Context context) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sharedRowRecipe", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("rowMainRecipeInterestedNotice", 0);
        }
        return 0;
    }

}
