/*
 * Stores a few integer counters in the private SharedPreferences file "sharedDataIntent", one key
 * per counter, through paired static writers and readers. Writers use apply, so a new value is
 * seen at once by later reads in the same process while the disk write happens in the background.
 * Every method accepts a null Context: writers then do nothing and readers return 0, which is also
 * what a reader returns for a key never written. The business and branch counters are private and
 * are reached only through the two type-switching methods, which keep the pair linked as described
 * there.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckSharedIntent {

    /**
     * Name of the preferences file that every counter in this class shares; changing it leaves
     * values already saved under the old name unread.
     */
    private static final String sharedDataIntent = "sharedDataIntent";
    private static final String vacanciesJobOnStartIntentId = "vacanciesJobOnStartIntentId";

    /**
     * Overwrites the vacancies counter with sizeId without comparing it to the old value, so
     * smaller or negative numbers are stored as given.
     */
    public static void updateVacanciesJobOnStartIntentId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE).edit();
            change.putInt(vacanciesJobOnStartIntentId, sizeId);
            change.apply();
        }
    }
    /**
     * Returns the stored vacancies counter, or 0 when the context is null or nothing was saved
     * yet.
     */
    public static int sizeVacanciesJobOnStartIntentId(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE);
            return change.getInt(vacanciesJobOnStartIntentId, 0);
        }
        return 0;
    }

    /**
     * Keys for two more counters, kept in the same preferences file as the vacancies counter.
     */
    private static final String adMainUserOnStartIntentId = "adMainUserOnStartIntentId";
    private static final String recipeOnStartIntentId = "recipeOnStartIntentId";

    public static void updateAdMainUserOnStartIntentId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE).edit();
            change.putInt(adMainUserOnStartIntentId, sizeId);
            change.apply();
        }
    }
    public static int sizeAdMainUserOnStartIntentId(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE);
            return change.getInt(adMainUserOnStartIntentId, 0);
        }
        return 0;
    }
    public static void updateRecipeOnStartIntentId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE).edit();
            change.putInt(recipeOnStartIntentId, sizeId);
            change.apply();
        }
    }
    public static int sizeRecipeOnStartIntentId(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE);
            return change.getInt(recipeOnStartIntentId, 0);
        }
        return 0;
    }

    private static final String businessOnStartIntentId = "businessOnStartIntentId";
    private static final String businessBranchOnStartIntentId = "businessBranchOnStartIntentId";

    // type 1 writes the business counter, type 2 the branch counter; the other one follows as below
    public static void updateBusinessBranchOnStartIntentId(Context context, int sizeManageID, int type) {
        // Any type other than 1 or 2, including 0 and negatives, falls through both branches and
        // writes nothing.
        if (type > 0) {

            if (type == 1) {
                updateBusinessIntentId(context, sizeManageID);
                // Writing 0 as the business counter also clears the branch counter, so both start
                // again from zero together.
                if (sizeManageID == 0) {
                    updateBusinessBranchIntentId(context, sizeManageID);
                }
            } else if (type == 2) {
                updateBusinessBranchIntentId(context, sizeManageID);
                // A positive branch value is also copied into the business counter; for example,
                // type 2 with 5 leaves both keys at 5. A value of zero or below changes only the
                // branch key.
                if (sizeManageID > 0) {
                    updateBusinessIntentId(context, sizeManageID);
                }
            }
        }
    }
    public static int sizeBusinessBranchOnStartIntentId(Context context, int type) {
        if (type > 0) {
            if (type == 1) {
                // Type 1 reports the sum of both stored counters, so business 3 and branch 4 give
                // 7. Type 2 reports the branch counter alone, and any other type gives 0.
                return sizeBusinessIntentId(context) + sizeBusinessBranchIntentId(context);
            } else if (type == 2) {
                return sizeBusinessBranchIntentId(context);
            }
        }
        return 0;
    }

    /**
     * Private single-key helpers, called only by the two type-switching methods above; they follow
     * the same null-context rule as the public methods.
     */
    private static void updateBusinessIntentId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE).edit();
            change.putInt(businessOnStartIntentId, sizeId);
            change.apply();
        }
    }
    private static int sizeBusinessIntentId(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE);
            return change.getInt(businessOnStartIntentId, 0);
        }
        return 0;
    }
    private static void updateBusinessBranchIntentId(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE).edit();
            change.putInt(businessBranchOnStartIntentId, sizeId);
            change.apply();
        }
    }
    private static int sizeBusinessBranchIntentId(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences(sharedDataIntent, context.MODE_PRIVATE);
            return change.getInt(businessBranchOnStartIntentId, 0);
        }
        return 0;
    }
}
