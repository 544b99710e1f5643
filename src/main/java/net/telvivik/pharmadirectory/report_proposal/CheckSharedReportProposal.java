/*
 * Keeps two integer counters in one private preference file and compares them to find how many
 * report rows are new. updateRowReportProposal stores the latest row count.
 * setSharedRowReportProposal then returns how far that count is ahead of the stored main count, or
 * moves the main count to the row count and returns 0. equalsUpdateRowMainReportProposal copies
 * the row count into the main count unconditionally. Each method skips writing, or reads 0, when
 * the context is null.
 */
package net.telvivik.pharmadirectory.report_proposal;

import static android.content.Context.MODE_PRIVATE;
import static net.telvivik.pharmadirectory.report_proposal.ConfigReportProposal.rowMainReportProposal;
import static net.telvivik.pharmadirectory.report_proposal.ConfigReportProposal.rowReportProposal;
import static net.telvivik.pharmadirectory.report_proposal.ConfigReportProposal.sharedDataReportProposal;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckSharedReportProposal {

    // set Row In Shared ReportProposal
    public static int setSharedRowReportProposal(Context contextApp) {
        // Example: row 5 and main 3 returns 2 and leaves main at 3; row 5 and main 0 sets main to
        // 5 and returns 0; row 3 and main 5 falls to the else branch, sets main to 3 and returns
        // 0.
        if (contextApp != null) {
            if (sizeRowReportProposal(contextApp) > 0) {
                if ((sizeRowReportProposal(contextApp) > sizeRowMainReportProposal(contextApp)) &&
                        (sizeRowMainReportProposal(contextApp) == 0)) {
                    CheckSharedReportProposal.updateRowMainReportProposal(contextApp,
                            sizeRowReportProposal(contextApp));
                } else if ((sizeRowReportProposal(contextApp) > sizeRowMainReportProposal(contextApp)) &&
                        (sizeRowMainReportProposal(contextApp) > 0)) {
                    // Only this branch returns a nonzero value, and it leaves the main count
                    // unchanged, so repeated calls keep returning the same difference until
                    // equalsUpdateRowMainReportProposal copies the row count over.
                    return sizeRowReportProposal(contextApp) - sizeRowMainReportProposal(contextApp);
                } else {
                    CheckSharedReportProposal.updateRowMainReportProposal(contextApp,
                            sizeRowReportProposal(contextApp));
                }
            } else {
                // With no stored rows the main count is reset to 0, so a later row count is
                // measured from zero.
                updateRowMainReportProposal(contextApp, 0);
            }
        }
        return 0;
    }

    // Update and get size Row ReportProposal
    public static void updateRowReportProposal(Context contextApp, int point) {
        if (contextApp != null) {
            SharedPreferences sp = contextApp.getSharedPreferences(
                    sharedDataReportProposal,
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate read through sizeRowReportProposal already sees the new
            // value.
            editor.putInt(rowReportProposal, point); // value to store
            editor.apply();
        }
    }

    private static int sizeRowReportProposal(Context contextApp) {
        if (contextApp != null) {
            SharedPreferences sp = contextApp.getSharedPreferences(sharedDataReportProposal,
                    MODE_PRIVATE);
            return sp.getInt(rowReportProposal, 0);
        }
        return 0;
    }

    // Update and get size Row Main ReportProposal
    private static void updateRowMainReportProposal(Context contextApp, int point) {
        if (contextApp != null) {
            SharedPreferences sp = contextApp.getSharedPreferences(
                    sharedDataReportProposal,
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(rowMainReportProposal, point); // value to store
            editor.apply();
        }

    }

    private static int sizeRowMainReportProposal(Context contextApp) {
        if (contextApp != null) {
            SharedPreferences sp = contextApp.getSharedPreferences(sharedDataReportProposal, MODE_PRIVATE);
            return sp.getInt(rowMainReportProposal, 0);
        }
        return 0;
    }

    static void equalsUpdateRowMainReportProposal(Context contextApp) {
        updateRowMainReportProposal(contextApp, sizeRowReportProposal(contextApp));
    }
}
