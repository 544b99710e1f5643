/*
 * Keeps two news row counts in the preferences file "sharedRowDataLast". updateUlrNews writes the
 * latest count, and updateMainEqualsUrlNews sets the acknowledged count by copying the latest one
 * into it. checkMainAndUrlNews compares the two, so a caller stores the latest count before
 * checking.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckSharedLest {

    /**
     * Private readers; a null context or a missing key reads as 0.
     */
    private static int sizeMainNews(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedRowDataLast", context.MODE_PRIVATE);
            return change.getInt("RowsMainNews", 0);
        }
        return 0;
    }
    private static int sizeUrlNews(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedRowDataLast", context.MODE_PRIVATE);
            return change.getInt("RowsUrlNews", 0);
        }
        return 0;
    }


    public static void updateUlrNews(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedRowDataLast", context.MODE_PRIVATE).edit();
            change.putInt("RowsUrlNews", sizeId);
            change.apply();
        }
    }
    public static void updateMainEqualsUrlNews(Context context) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedRowDataLast", context.MODE_PRIVATE).edit();
            // Reads the latest count at call time, so whatever updateUlrNews stored last becomes
            // the acknowledged count.
            change.putInt("RowsMainNews", sizeUrlNews(context));
            change.apply();
        }
    }


    // Returns how many news rows are new compared to the stored main count
    public static int checkMainAndUrlNews(Context context) {
        if (context != null) {
            // First run: nothing has been acknowledged yet, so the latest count is adopted
            // silently and the existing rows are not reported as new.
            if (sizeUrlNews(context) > sizeMainNews(context) && sizeMainNews(context) == 0 ) {
                updateMainEqualsUrlNews(context);
                return 0;
            } else if (sizeUrlNews(context) > sizeMainNews(context) && sizeMainNews(context) > 0 ) {
                // Returns the gap without saving anything; acknowledged 10 and latest 14 give 4 on
                // every call until updateMainEqualsUrlNews runs.
                return sizeUrlNews(context) - sizeMainNews(context);
            } else if (sizeUrlNews(context) < sizeMainNews(context) ) {
                updateMainEqualsUrlNews(context);
            }
        }
        return 0;
    }

}
