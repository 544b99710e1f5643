/*
 * Gates drug screens on whether the local drug data is present, returning true only when it is and
 * otherwise showing a long toast. The one-argument checkOkRowData asks
 * SetDrugSQLite.setCheckRowTableAll itself, while the two-argument form takes that answer from the
 * caller. checkNewRowData adds a second gate on CheckDownload.checkSharedDownloadRowDataPaidPlus.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.content.Context;

import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.download.CheckDownload;

public class CheckDrug {
    //-----------------------------------  checkOkRowData   ------------------------------------

    public static boolean checkOkRowData(Context mContext) {

        boolean okRowData = false;

        if (SetDrugSQLite.setCheckRowTableAll(mContext)) {
            okRowData = true;
        } else {
            CheckAllApp.setMesToastLong(mContext,  mContext.getString(R.string.download_data_drug));
        }
        return okRowData;
    }
    //-----------------------------------  checkOkRowData   ------------------------------------

    public static boolean checkOkRowData(Context mContext, boolean dataRow) {

        boolean okRowData = false;

        // No query is made here: the caller's dataRow decides, with the same download_data_drug
        // toast on false as the one-argument form.
        if (dataRow) {
            okRowData = true;
        } else {
            CheckAllApp.setMesToastLong(mContext, mContext.getString(R.string.download_data_drug));
        }
        return okRowData;
    }

    //-------------------------------------  CheckNewRowData  ------------------------------------

    public static boolean checkNewRowData(Activity mActivity) {

        boolean okNewRow = false;

        // The table check comes first, so a missing table always shows download_data_drug and the
        // CheckDownload flag is read only once rows exist; each failure has its own toast.
        if (SetDrugSQLite.setCheckRowTableAll(mActivity)) {
            if (CheckDownload.checkSharedDownloadRowDataPaidPlus(mActivity)) {
                okNewRow = true;
            } else {
                CheckAllApp.setMesToastLong(mActivity, mActivity.getString(R.string.chcek_new_pro));
            }

        } else {
            CheckAllApp.setMesToastLong(mActivity,  mActivity.getString(R.string.download_data_drug));
        }

        return okNewRow;
    }
}
