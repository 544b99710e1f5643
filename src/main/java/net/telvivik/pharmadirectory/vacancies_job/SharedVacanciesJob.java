/*
 * Keeps two ints in the "sharedRowVacanciesJob" preferences file: the latest row id, stored by
 * updateRowVacanciesJobDescId, and a main baseline. setSharedRowVacanciesJobDescId returns latest
 * minus baseline when both are positive and latest is larger; in every other case it moves the
 * baseline and returns 0. equalsUpdateRowMainVacanciesJobDescId copies latest into the baseline.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedVacanciesJob {

    // Returns how many rows were added since the stored main row id, syncing the main id when needed
    public static int setSharedRowVacanciesJobDescId(Context c) {

        int row = 0;

        if (c != null) {
            // Examples: latest 120 and main 100 returns 20 and leaves main at 100, so later calls
            // return 20 again. Latest 120 and main 0 sets main to 120 and returns 0, and latest 90
            // and main 100 sets main to 90. A latest of 0 resets main to 0. A null context returns
            // 0.
            if (sizeRowVacanciesJobDescId(c) > 0) {
                if (sizeRowVacanciesJobDescId(c) > sizeRowMainVacanciesJobDescId(c) && sizeRowMainVacanciesJobDescId(c) == 0) {
                    updateRowMainVacanciesJobDescId(c, sizeRowVacanciesJobDescId(c));
                }else if (sizeRowVacanciesJobDescId(c) > sizeRowMainVacanciesJobDescId(c) && sizeRowMainVacanciesJobDescId(c) > 0) {
                    row = sizeRowVacanciesJobDescId(c) - sizeRowMainVacanciesJobDescId(c);
                }else {
                    updateRowMainVacanciesJobDescId(c, sizeRowVacanciesJobDescId(c));
                }
            }else {
                updateRowMainVacanciesJobDescId(c, 0);
            }
        }
        return row;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * following read sees the new number.
     */
    public static void updateRowVacanciesJobDescId(Context c, int number) {
        if (c != null) {
            SharedPreferences shared = c.getSharedPreferences("sharedRowVacanciesJob", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putInt("rowVacanciesJobDescId", number);
            editor.apply();
        }
    }

    private static int sizeRowVacanciesJobDescId(Context c) {
        int number = 0;
        if (c != null) {
            SharedPreferences sha = c.getSharedPreferences("sharedRowVacanciesJob", Context.MODE_PRIVATE);
            number = sha.getInt("rowVacanciesJobDescId", 0);
        }
        return number;
    }

    private static void updateRowMainVacanciesJobDescId(Context c, int number) {
        if (c != null) {
            SharedPreferences shared = c.getSharedPreferences("sharedRowVacanciesJob", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putInt("rowMainVacanciesJobDescId", number);
            editor.apply();
        }
    }

    private static int sizeRowMainVacanciesJobDescId(Context c) {
        int number = 0;
        if (c != null) {
            SharedPreferences sha = c.getSharedPreferences("sharedRowVacanciesJob", Context.MODE_PRIVATE);
            number = sha.getInt("rowMainVacanciesJobDescId", 0);
        }
        return number;
    }

    /**
     * Makes the baseline equal to the latest id, so the next setSharedRowVacanciesJobDescId call
     * returns 0 until a larger latest id is stored.
     */
    static void equalsUpdateRowMainVacanciesJobDescId(Context c) {
        updateRowMainVacanciesJobDescId(c, sizeRowVacanciesJobDescId(c));
    }
}
