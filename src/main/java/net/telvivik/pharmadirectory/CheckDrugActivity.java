/*
 * Applies the same data gates as CheckDrug but answers failures by starting download flows instead
 * of toasts. checkOkRowDataActivity checks for table rows and then the CheckDownload flag. With no
 * rows it starts the start-up download at once, and with rows but no flag it shows a dialog whose
 * true answer starts the row download. checkNewUpdateDate does the same for updates, with its own
 * flag and a dialog message supplied by the caller. Every start first passes
 * CheckAllApp.checkInternetToast, and each method returns false whenever a dialog is shown,
 * whatever the user picks later.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;

import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.download.CheckDownload;

public class CheckDrugActivity {

    //---------------------------------  checkOkRowDataActivity   -------------------------------
    public static boolean checkOkRowDataActivity(Activity mActivity) {

        boolean okNewRow = false;

        if (SetDrugSQLite.setCheckRowTableAll(mActivity)) {
            okNewRow = checkNewRowActivity(mActivity);
        } else {
            setStartAppException(mActivity);
        }

        return okNewRow;
    }

    private static boolean checkNewRowActivity(Activity mActivity) {

        boolean okNewRow = false;

        if (CheckDownload.checkSharedDownloadRowDataPaidPlus(mActivity)) {
            okNewRow = true;
        } else {
            getCheckDownloadDialog(mActivity);
        }

        return okNewRow;
    }

    //--------------------------------------  checkNewUpdateDate  ------------------------------------

    public static boolean checkNewUpdateDate(Activity mActivity, String mesDate) {

        boolean okNewRow = false;

        // mesDate is used as the dialog message text, so the caller decides what the user reads
        // before choosing download or not_now.
        if (CheckDownload.checkSharedUpdateDownloadTriRowDataPaidPlus(mActivity)) {
            okNewRow = true;
        } else {
            setUpdateDrugDialog(mActivity, mesDate);
        }

        return okNewRow;
    }
    //--------------------------------  getCheckDownloadDialog  ------------------------------------
    private static void getCheckDownloadDialog(Activity mActivity) {
        CheckAllApp.setShowDialog(mActivity, result -> {
            if (result) {
                setCheckClassIntentDownloadDrug(mActivity);
            }
        } , R.string.chcek_new_pro, R.string.download, R.string.not_now);
    }



    //---------------------------------  setUpdateDrugDialog  -------------------------------
    private static void setUpdateDrugDialog(Activity mActivity, String  trigger_table) {

        CheckAllApp.setShowDialog(mActivity, result -> {
            if (result) {
                setIntentUpdateDrug(mActivity);
            }
        }, trigger_table, mActivity.getString(R.string.download), mActivity.getString(R.string.not_now));

    }

    private static void setCheckClassIntentDownloadDrug(Activity mActivity) {
        if (CheckAllApp.checkInternetToast(mActivity)) {
            // Passes totule as 0 and update as false; both values are fixed here rather than taken
            // from the caller.
            int totule = 0;
            boolean update = false;
            CheckDownload.setIntentDownloadRowNewData(mActivity, totule, update);
        }
    }

    /**
     * Runs when the drug table has no rows; without internet only the toast from
     * checkInternetToast appears and no download starts.
     */
    private static void setStartAppException(Activity mActivity) {
        if (CheckAllApp.checkInternetToast(mActivity)) {
            int check = Config.downloadData;
            CheckDownload.setIntentStartAppException(mActivity, check, true);
        }
    }

    /**
     * Starts the trigger-data update with false as its flag, and only once checkInternetToast
     * passes.
     */
    private static void setIntentUpdateDrug(Activity mActivity) {
        if (CheckAllApp.checkInternetToast(mActivity)) {
            CheckDownload.setIntentCheckUpdateTriggerDataNewRow(mActivity, false);
        }
    }
}
