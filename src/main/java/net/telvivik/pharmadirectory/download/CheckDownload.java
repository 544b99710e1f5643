/*
 * Decides whether the drug-directory and scientific-data tables may be downloaded or updated
 * further. It also builds the colored HTML status and summary text shown to the user, and routes
 * the user to a download, update or error screen. Quota checks come in pairs: a "one" variant
 * stays true when any table passes its CheckSharedDownloadControl check, and an "all" variant
 * stays true only when every table passes. Both stay true when CheckAd.checkPaidAd is false.
 * Summary builders use setRowUrlMainHtml to compare a total count with a stored id or position and
 * show how many rows remain, and the setIntent routers read SQLite and shared counters to choose
 * which Activity to start.
 */
package net.telvivik.pharmadirectory.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;

import net.telvivik.pharmadirectory.ActivityStartAppException;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckAd;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckSharedDownloadControl;
import net.telvivik.pharmadirectory.check.CheckSharedNotUserRolePaid;
import net.telvivik.pharmadirectory.check.CheckSharedScientificData;
import net.telvivik.pharmadirectory.directory_drug.ActivityMainActionAllDrug;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelRowData;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUser;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

/**
 * Holds no fields; every method is static and reads its state afresh through the Context or
 * Activity passed in. Public methods are the "all" checks, the paid-plus gates and the intent
 * routers, while the package-private ones are reachable only from this package.
 */
public class CheckDownload {

    // False only when the stored last-row ids are all filled in; true otherwise or on error.
    private static boolean isNotificationsRowDownloadRoleUserPaidControl(Activity activity) {
        boolean notificationsRowDownload = true;
        try {
            // Reads the single model holding the last stored id of each table; a null model leaves
            // the default in place.
            ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(activity);
            if (modelRowData != null) {
                // The company id must reach 100 instead of merely being nonzero: ids 10, 4, 2 and
                // company 99 still give true, while company 100 with the three nonzero ids gives
                // false.
                if (modelRowData.getId() != 0 && modelRowData.getScientificId() != 0
                        && modelRowData.getProxyId() != 0 && modelRowData.getCompanyId() >= 100) {
                    notificationsRowDownload = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationsRowDownload;
    }

    /**
     * Scientific-data counterpart of the method above. It returns false only when the stored
     * scientific, class, family and disease ids are all nonzero and the pregnancy id is at least
     * 2. It returns true when the model is null, any test fails or the read throws, and its result
     * travels as the notificationsRowDownload extra in setIntentDownloadRowNewScientificData.
     */
    private static boolean isNotificationsRowDownloadScientificDataRoleUserPaidControl(Activity activity) {
        boolean notificationsRowDownload = true;
        try {
            ModelScientificData modelRowData = SetSQLiteScientificData.setModelRowAllScientificData(activity);
            if (modelRowData != null) {
                // Example: ids 7, 3, 5, 9 with pregnancy 1 fail the last test, so the method
                // returns true; pregnancy 2 would make it false.
                if (modelRowData.getScientificId() != 0 && modelRowData.getScientificClassId() != 0
                        && modelRowData.getScientificFamilyId() != 0 && modelRowData.getDiseaseId() != 0
                        && modelRowData.getPregnancyId() >= 2) {
                    notificationsRowDownload = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationsRowDownload;
    }

    /**
     * Builds the request parameters userId, paidId and rowId, each turned into text with
     * String.valueOf; for example rowId 250 becomes "250". If CheckUser or CheckPaidUser throws,
     * the caller gets null instead of a map, so any caller must check for null before use.
     */
    static HashMap<String, String> setHashMapDataDownload(Context context, int rowId) {
        HashMap<String, String> map = null;
        try {
            map = new HashMap<>();
            map.put("userId", String.valueOf(new CheckUser(context).userId()));
            map.put("paidId", String.valueOf(new CheckPaidUser(context).getPriceId()));
            map.put("rowId", String.valueOf(rowId));
        } catch (Exception e) {
            e.printStackTrace();
            // Discards a partly filled map, so a map missing userId or paidId is never returned.
            map = null;
        }
        return map;
    }

    /**
     * Writes a colored status line into textView: the name, the total sizeRowDataUrl, the
     * free/paid label, the role count sizeRowNumRole, and a suffix chosen by comparing the total
     * with the local count sizeRowData. When checkBooStr rejects the name or either count is zero
     * or negative, it falls back to the plain line without the role count.
     */
    static void setCheckRowDownloadDataControl(Activity activity, TextView textView, String textName,
                                               int sizeRowDataUrl, int sizeRowData, int sizeRowNumRole) {
        if (CheckAllApp.checkBooStr(textName) && sizeRowDataUrl > 0 && sizeRowNumRole > 0) {
            // Equal counts append ok_done after the role count.
            if (sizeRowDataUrl == sizeRowData) {
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.data_user_not_paid_free), "0000FF") + " "
                        + CheckHtmlColor.setParaColorHtml(sizeRowNumRole, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.ok_done), "0000FF"));
            } else if (sizeRowDataUrl > sizeRowData) {
                // Total above the local count appends the remaining-rows suffix. Example: total
                // 120, local 100 and role 50 render name : 120, the label, 50, then the remaining
                // text with 20.
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.data_user_not_paid_free), "0000FF") + " "
                        + CheckHtmlColor.setParaColorHtml(sizeRowNumRole, "000000") + " "
                        + setRowUrlMainHtml(activity, sizeRowDataUrl, sizeRowData, "000000", "0000FF"));
            } else {
                // Local count above the total adds no suffix; setRowUrlMainHtml would give an
                // empty string for these counts in any case.
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.data_user_not_paid_free), "0000FF") + " "
                        + CheckHtmlColor.setParaColorHtml(sizeRowNumRole, "000000"));
            }
        } else {
            // The fallback ignores sizeRowNumRole, so a zero role count shows the plain two-count
            // form.
            setCheckRowDownloadData(activity, textView, textName, sizeRowDataUrl, sizeRowData);
        }
    }

    /**
     * Plain status line: the name and total, then either the remaining-rows suffix or ok_done.
     * Nothing is written when checkBooStr rejects the name or the total is zero or negative, so
     * the TextView keeps whatever text it had.
     */
    static void setCheckRowDownloadData(Activity activity, TextView textView, String textName, int sizeRowDataUrl, int sizeRowData) {
        if (CheckAllApp.checkBooStr(textName) && sizeRowDataUrl > 0) {
            // Example: total 80 and local 60 show name : 80, then the remaining label and 20. The
            // argument order passed to setRowUrlMainHtml puts the number in 000000 and the label
            // in 0000FF.
            if (sizeRowDataUrl > sizeRowData) {
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + setRowUrlMainHtml(activity, sizeRowDataUrl, sizeRowData, "000000", "0000FF"));
            } else if (sizeRowDataUrl == sizeRowData) {
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.ok_done), "0000FF"));
            } else {
                // A local count above the total, for example 90 of 80, shows only the name and the
                // total.
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000"));
            }
        }
    }

    /**
     * Works like setCheckRowDownloadData but never adds the remaining-rows suffix. The
     * greater-than and less-than branches render identical text, so only equal counts change the
     * output.
     */
    static void setCheckRowDownloadDataByNotifications(Activity activity, TextView textView, String textName, int sizeRowDataUrl, int sizeRowData) {
        if (CheckAllApp.checkBooStr(textName) && sizeRowDataUrl > 0) {
            if (sizeRowDataUrl > sizeRowData) {
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000"));
            } else if (sizeRowDataUrl == sizeRowData) {
                // Only matching totals gain the ok_done marker here.
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000") + " "
                        + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.ok_done), "0000FF"));
            } else {
                CheckHtmlColor.checkTextFromHtmlColor(textView, CheckHtmlColor.setParaColorHtml(textName, "0000FF") + " : "
                        + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl, "000000"));
            }
        }
    }

    /**
     * Returns the remaining-rows label in color2 followed by the difference in color1, or an empty
     * string when nothing remains. Status lines pass 000000 then 0000FF, while the summary
     * builders pass 0000FF then 000000, so number and label swap colors between the two kinds of
     * message. Example: 500 and 470 yield the label and 30.
     */
    private static String setRowUrlMainHtml(Activity activity, int sizeRowDataUrl, int sizeRowData, String color1, String color2) {
        if (sizeRowDataUrl > sizeRowData) {
            return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.row_data_remaining_downloaded_updated), color2) + " "
                    + CheckHtmlColor.setParaColorHtml(sizeRowDataUrl - sizeRowData, color1);
        } else {
            // Equal or smaller totals give no suffix, so a zero or negative difference is never
            // shown.
            return "";
        }
    }

    /**
     * Returns false only when the paid-ad check passes, the model exists, and none of the four
     * tables (drug, scientific, proxy, company) passes its check for the stored last id. Example:
     * drug false, scientific true and the others false give true, because one passing table is
     * enough.
     */
    static boolean checkTrueOneDownloadControl(Activity activity) {
        boolean oneDownload = true;
        // A false paid-ad result keeps the default true and skips the SQLite read.
        if (CheckAd.checkPaidAd(activity)) {
            ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(activity);
            if (modelRowData != null) {
                // The && chain short-circuits, so once one check returns true the remaining checks
                // are not called.
                if (!CheckSharedDownloadControl.checkRowDrugUserRoleControl(activity, modelRowData.getId())
                        && !CheckSharedDownloadControl.checkRowScientificUserRoleControl(activity, modelRowData.getScientificId())
                        && !CheckSharedDownloadControl.checkRowProxyUserRoleControl(activity, modelRowData.getProxyId())
                        && !CheckSharedDownloadControl.checkRowCompanyUserRoleControl(activity, modelRowData.getCompanyId())) {
                    oneDownload = false;
                }
            }
        }
        return oneDownload;
    }

    /**
     * Stricter counterpart of checkTrueOneDownloadControl. It returns true only when all four
     * tables pass, or when the paid-ad check fails or the model is null. Example: drug, scientific
     * and proxy true but company false give false.
     */
    public static boolean checkTrueAllDownloadControl(Activity activity) {
        boolean allDownload = true;
        if (CheckAd.checkPaidAd(activity)) {
            ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(activity);
            if (modelRowData != null) {
                // The || chain stops at the first failing table, and later checks are skipped.
                if (!CheckSharedDownloadControl.checkRowDrugUserRoleControl(activity, modelRowData.getId())
                        || !CheckSharedDownloadControl.checkRowScientificUserRoleControl(activity, modelRowData.getScientificId())
                        || !CheckSharedDownloadControl.checkRowProxyUserRoleControl(activity, modelRowData.getProxyId())
                        || !CheckSharedDownloadControl.checkRowCompanyUserRoleControl(activity, modelRowData.getCompanyId())) {
                    allDownload = false;
                }
            }
        }
        return allDownload;
    }

    /**
     * Builds an HTML summary with one block for each table whose sizeRow...Control count is
     * positive. Each block shows the stored last id, the free/paid label, that control count, and
     * the rows still left, which is CheckShared's table total minus the stored id. The drug block
     * has no leading break while the other three each start with one. A null model yields an empty
     * string.
     */
    static String setTrueOneDownloadUserRuleControl(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(activity);
        if (modelRowData != null) {
            // The control count is fetched here and fetched again for display, not held in a
            // local.
            if (CheckSharedDownloadControl.sizeRowDrugControl(activity) > 0) {
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_brand_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowDrugControl(activity), "0000FF"));
                stringBuilder.append(" ");
                // Remaining drug rows: CheckShared.sizeRowDrug 1200 with stored id 1000 shows 200,
                // and a stored id at or above the total adds nothing.
                stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowDrug(activity), modelRowData.getId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            // This leading break is emitted even when the drug block was skipped.
            if (CheckSharedDownloadControl.sizeRowScientificControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_scientific_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getScientificId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowScientific(activity), modelRowData.getScientificId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowProxyControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_proxy_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getProxyId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowProxyControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowProxy(activity), modelRowData.getProxyId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowCompanyControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_production_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getCompanyId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowCompanyControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowCompany(activity), modelRowData.getCompanyId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            // Whether the paid note is added depends on checkBooStr accepting the block text
            // accumulated so far.
            if (CheckAllApp.checkBooStr(stringBuilder.toString())) {
                stringBuilder.append("<br/><br/>");
                // The general paid download note follows two extra breaks and uses 0000FF like the
                // numbers.
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_download_data_note), "0000FF"));
                stringBuilder.append("<br/>");
            }
            // Appended on every non-null path, so the returned text ends with a break even when no
            // block was added.
            stringBuilder.append("<br/>");
            return stringBuilder.toString();
        }
        // A null model returns an empty result without the trailing break that the other path
        // adds.
        return "";
    }

    /**
     * Update-side version of checkTrueOneDownloadControl with the same any-one-passes rule. The
     * ids checked are the stored update positions from CheckShared.sizeUpdate...Id instead of the
     * model's last ids, so there is no SQLite read and no null case.
     */
    static boolean checkTrueOneUpdateControl(Activity activity) {
        boolean isUpdate = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowDrugUserRoleControl(activity, CheckShared.sizeUpdateDrugId(activity))
                    && !CheckSharedDownloadControl.checkRowScientificUserRoleControl(activity, CheckShared.sizeUpdateScientificId(activity))
                    && !CheckSharedDownloadControl.checkRowProxyUserRoleControl(activity, CheckShared.sizeUpdateProxyId(activity))
                    && !CheckSharedDownloadControl.checkRowCompanyUserRoleControl(activity, CheckShared.sizeUpdateCompanyId(activity))) {
                isUpdate = false;
            }
        }
        return isUpdate;
    }

    /**
     * Update-side all-must-pass check. It becomes false as soon as one of the four update
     * positions fails its check, and stays true otherwise or when CheckAd.checkPaidAd is false.
     */
    static boolean checkTrueAllUpdateControl(Activity activity) {
        boolean isUpdate = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowDrugUserRoleControl(activity, CheckShared.sizeUpdateDrugId(activity))
                    || !CheckSharedDownloadControl.checkRowScientificUserRoleControl(activity, CheckShared.sizeUpdateScientificId(activity))
                    || !CheckSharedDownloadControl.checkRowProxyUserRoleControl(activity, CheckShared.sizeUpdateProxyId(activity))
                    || !CheckSharedDownloadControl.checkRowCompanyUserRoleControl(activity, CheckShared.sizeUpdateCompanyId(activity))) {
                isUpdate = false;
            }
        }
        return isUpdate;
    }

    /**
     * Update summary with the same block layout as setTrueOneDownloadUserRuleControl. Each block
     * shows the CheckShared update position and counts the remainder as table total minus that
     * position. Blocks are still gated on the download-side sizeRow...Control counts, and since
     * there is no model read the result always ends with at least one break.
     */
    static String setUpdateTrueOneUserRuleControl(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CheckSharedDownloadControl.sizeRowDrugControl(activity) > 0) {
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_brand_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeUpdateDrugId(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowDrugControl(activity), "0000FF"));
            stringBuilder.append(" ");
            // Example: sizeRowDrug 900 and sizeUpdateDrugId 850 add the label and 50 rows still to
            // update.
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowDrug(activity), CheckShared.sizeUpdateDrugId(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowScientificControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_scientific_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeUpdateScientificId(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowScientific(activity), CheckShared.sizeUpdateScientificId(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowProxyControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_proxy_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeUpdateProxyId(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowProxyControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowProxy(activity), CheckShared.sizeUpdateProxyId(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowCompanyControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_production_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeUpdateCompanyId(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowCompanyControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowCompany(activity), CheckShared.sizeUpdateCompanyId(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckAllApp.checkBooStr(stringBuilder.toString())) {
            stringBuilder.append("<br/><br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_download_data_note), "0000FF"));
            stringBuilder.append("<br/>");
        }
        stringBuilder.append("<br/>");
        return stringBuilder.toString();
    }

    /**
     * Public all-must-pass tri check. Each table's tri check in CheckSharedDownloadControl
     * receives CheckShared's sizeRowTriMain value for that table. Any false result makes the
     * method false, and a failed paid-ad check leaves it true.
     */
    public static boolean checkTrueAllUpdateDownloadTriControl(Activity activity) {
        boolean allDownload = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowTriUrlDrugIdUserRoleControl(activity, CheckShared.sizeRowTriMainDrug(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlScientificIdUserRoleControl(activity, CheckShared.sizeRowTriMainScientific(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlProxyIdUserRoleControl(activity, CheckShared.sizeRowTriMainProxy(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlCompanyIdUserRoleControl(activity, CheckShared.sizeRowTriMainCompany(activity))) {
                allDownload = false;
            }
        }
        return allDownload;
    }

    /**
     * Any-one-passes counterpart over the same four tri values; it is false only when every tri
     * check returns false after a passing paid-ad check.
     */
    static boolean checkTrueOneUpdateDownloadTriControl(Activity activity) {
        boolean isUpdate = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowTriUrlDrugIdUserRoleControl(activity, CheckShared.sizeRowTriMainDrug(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlScientificIdUserRoleControl(activity, CheckShared.sizeRowTriMainScientific(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlProxyIdUserRoleControl(activity, CheckShared.sizeRowTriMainProxy(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlCompanyIdUserRoleControl(activity, CheckShared.sizeRowTriMainCompany(activity))) {
                isUpdate = false;
            }
        }
        return isUpdate;
    }

    /**
     * Tri summary whose blocks are gated on the sizeRowTriUrl...IdControl counts. Each block shows
     * the sizeRowTriMain value and the control count, and computes the remainder as sizeRowTriUrl
     * minus sizeRowTriMain for that table. The closing note is paid_update_download_tri_data_note
     * instead of the plain paid note.
     */
    static String setTrueOneUpdateDownloadTriUserRuleControl(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CheckSharedDownloadControl.sizeRowTriUrlDrugIdControl(activity) > 0) {
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_brand_update_download_tri_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeRowTriMainDrug(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowTriUrlDrugIdControl(activity), "0000FF"));
            stringBuilder.append(" ");
            // Example: sizeRowTriUrlDrug 300 against sizeRowTriMainDrug 240 adds 60 as the
            // remainder.
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowTriUrlDrug(activity), CheckShared.sizeRowTriMainDrug(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowTriUrlScientificIdControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_scientific_update_download_tri_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeRowTriMainScientific(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowTriUrlScientificIdControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowTriUrlScientific(activity), CheckShared.sizeRowTriMainScientific(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowTriUrlProxyIdControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_proxy_update_download_tri_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeRowTriMainProxy(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowTriUrlProxyIdControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowTriUrlProxy(activity), CheckShared.sizeRowTriMainProxy(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowTriUrlCompanyIdControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.name_production_update_download_tri_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckShared.sizeRowTriMainCompany(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowTriUrlCompanyIdControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckShared.sizeRowTriUrlCompany(activity), CheckShared.sizeRowTriMainCompany(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckAllApp.checkBooStr(stringBuilder.toString())) {
            stringBuilder.append("<br/><br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_update_download_tri_data_note), "0000FF"));
            stringBuilder.append("<br/>");
        }
        stringBuilder.append("<br/>");
        return stringBuilder.toString();
    }

    /**
     * Single-table price check: under a passing paid-ad check the result is whatever
     * checkRowPriceUserRoleControl returns; otherwise it stays true.
     */
    static boolean checkUpdatePriceControl(Activity activity) {
        boolean isPrice = true;
        if (CheckAd.checkPaidAd(activity)) {
            // The stored price update position is the row passed to the role check.
            isPrice = CheckSharedDownloadControl.checkRowPriceUserRoleControl(activity, CheckShared.sizeUpdatePriceId(activity));
        }
        return isPrice;
    }

    /**
     * Builds the price summary as one expression with no gating, so the paid note and two trailing
     * breaks are always present. The multi-table builders, by contrast, add the note
     * conditionally. Remaining price rows are sizeRowPrice minus sizeUpdatePriceId; for example
     * 400 and 390 give 10.
     */
    static String setUpdatePriceUserRuleControl(Activity activity) {
        return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.price_update_all), "000000") + " "
                + CheckHtmlColor.setParaColorHtml(CheckShared.sizeUpdatePriceId(activity), "0000FF") + "<br/>"
                + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000") + " "
                + CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowPriceControl(activity), "0000FF") + " "
                + setRowUrlMainHtml(activity, CheckShared.sizeRowPrice(activity), CheckShared.sizeUpdatePriceId(activity), "0000FF", "000000") + "<br/><br/>"
                + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_download_data_note), "0000FF") + "<br/><br/>";
    }

    /**
     * Tri price check with the same gating as checkUpdatePriceControl, returning directly instead
     * of through a local flag.
     */
    static boolean checkUpdatePriceTriControl(Activity activity) {
        if (CheckAd.checkPaidAd(activity)) {
            return CheckSharedDownloadControl.checkRowTriUrlPriceIdUserRoleControl(activity, CheckShared.sizeRowTriMainPrice(activity));
        }
        return true;
    }

    /**
     * Tri price summary, always complete like setUpdatePriceUserRuleControl. The remainder is
     * sizeRowTriUrlPrice minus sizeRowTriMainPrice, and the note is the tri price note.
     */
    static String setUpdateDownloadTriPriceUserRuleControl(Activity activity) {
        return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.price_update_download_tri_all), "000000") + " "
                + CheckHtmlColor.setParaColorHtml(CheckShared.sizeRowTriMainPrice(activity), "0000FF") + "<br/>"
                + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000") + " "
                + CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowTriUrlPriceIdControl(activity), "0000FF") + " "
                + setRowUrlMainHtml(activity, CheckShared.sizeRowTriUrlPrice(activity), CheckShared.sizeRowTriMainPrice(activity), "0000FF", "000000") + "<br/><br/>"
                + CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_update_download_tri_price_data_note), "0000FF") + "<br/><br/>";
    }

    /**
     * Scientific-data any-one-passes check over five tables (info, class, family, disease,
     * pregnancy), using the last ids from the scientific SQLite model. It is false only when the
     * paid-ad check passes, the model exists and all five checks return false.
     */
    static boolean checkTrueOneScientificDataAllDownloadControl(Activity activity) {
        boolean oneDownload = true;
        if (CheckAd.checkPaidAd(activity)) {
            ModelScientificData modelRowData = SetSQLiteScientificData.setModelRowAllScientificData(activity);
            if (modelRowData != null) {
                if (!CheckSharedDownloadControl.checkRowScientificInfoUserRoleControl(activity, modelRowData.getScientificId())
                        && !CheckSharedDownloadControl.checkRowScientificClassUserRoleControl(activity, modelRowData.getScientificClassId())
                        && !CheckSharedDownloadControl.checkRowScientificFamilyUserRoleControl(activity, modelRowData.getScientificFamilyId())
                        && !CheckSharedDownloadControl.checkRowScientificDiseaseUserRoleControl(activity, modelRowData.getDiseaseId())
                        && !CheckSharedDownloadControl.checkRowScientificPregnancyUserRoleControl(activity, modelRowData.getPregnancyId())) {
                    oneDownload = false;
                }
            }
        }
        return oneDownload;
    }

    /**
     * Public all-must-pass check over the same five scientific ids. One failing table makes it
     * false, while a failed paid-ad check or a null model leaves it true.
     */
    public static boolean checkTrueAllScientificDataAllDownloadControl(Activity activity) {
        boolean allDownload = true;
        if (CheckAd.checkPaidAd(activity)) {
            ModelScientificData modelRowData = SetSQLiteScientificData.setModelRowAllScientificData(activity);
            if (modelRowData != null) {
                if (!CheckSharedDownloadControl.checkRowScientificInfoUserRoleControl(activity, modelRowData.getScientificId())
                        || !CheckSharedDownloadControl.checkRowScientificClassUserRoleControl(activity, modelRowData.getScientificClassId())
                        || !CheckSharedDownloadControl.checkRowScientificFamilyUserRoleControl(activity, modelRowData.getScientificFamilyId())
                        || !CheckSharedDownloadControl.checkRowScientificDiseaseUserRoleControl(activity, modelRowData.getDiseaseId())
                        || !CheckSharedDownloadControl.checkRowScientificPregnancyUserRoleControl(activity, modelRowData.getPregnancyId())) {
                    allDownload = false;
                }
            }
        }
        return allDownload;
    }

    /**
     * Scientific download summary. Unlike the drug builder, every block including the first starts
     * with a break, and the info block carries an extra note line before its id. Totals come from
     * CheckSharedScientificData, so the remainder is that total minus the model's stored id, and a
     * null model returns an empty string.
     */
    static String setTrueOneDownloadScientificDataAllUserRuleControl(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        // Read once here; every block below displays an id taken from this model.
        ModelScientificData modelRowData = SetSQLiteScientificData.setModelRowAllScientificData(activity);
        if (modelRowData != null) {
            if (CheckSharedDownloadControl.sizeRowScientificInfoControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_info_download_all), "000000"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_info_download_all_note), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getScientificId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificInfoControl(activity), "0000FF"));
                stringBuilder.append(" ");
                // Example: 2000 info rows in total with stored scientific id 1500 shows 500
                // remaining.
                stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowScientificInfo(activity), modelRowData.getScientificId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowScientificClassControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_class_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getScientificClassId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificClassControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowScientificClass(activity), modelRowData.getScientificClassId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowScientificFamilyControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_family_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getScientificFamilyId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificFamilyControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowScientificFamily(activity), modelRowData.getScientificFamilyId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowScientificDiseaseControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_disease_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getDiseaseId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificDiseaseControl(activity), "0000FF"));
                stringBuilder.append(" ");
                stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowScientificDisease(activity), modelRowData.getDiseaseId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckSharedDownloadControl.sizeRowScientificPregnancyControl(activity) > 0) {
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_pregnancy_download_all), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(modelRowData.getPregnancyId(), "0000FF"));
                stringBuilder.append("<br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.download_paid_free), "000000"));
                stringBuilder.append(" ");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificPregnancyControl(activity), "0000FF"));
                stringBuilder.append(" ");
                // The pregnancy id gets no special threshold here; the at-least-2 rule applies
                // only in the notification flag check.
                stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowScientificPregnancy(activity), modelRowData.getPregnancyId(), "0000FF", "000000"));
                stringBuilder.append("<br/>");
            }
            if (CheckAllApp.checkBooStr(stringBuilder.toString())) {
                stringBuilder.append("<br/><br/>");
                stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_download_data_note), "0000FF"));
                stringBuilder.append("<br/>");
            }
            stringBuilder.append("<br/>");
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Tri any-one-passes check for the five scientific tables, fed by the sizeRowTriMainScientific
     * values. It is false only when all five tri checks fail after a passing paid-ad check.
     */
    static boolean checkTrueOneUpdateScientificDataAllTriControl(Activity activity) {
        boolean isUrlTri = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowTriUrlScientificInfoUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificInfo(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlScientificClassUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificClass(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlScientificFamilyUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificFamily(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlScientificDiseaseUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificDisease(activity))
                    && !CheckSharedDownloadControl.checkRowTriUrlScientificPregnancyUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificPregnancy(activity))) {
                isUrlTri = false;
            }
        }
        return isUrlTri;
    }

    /**
     * Public all-must-pass tri check for the scientific tables; the first failing table makes it
     * false and the rest are skipped.
     */
    public static boolean checkTrueAllUpdateScientificDataAllTriControl(Activity activity) {
        boolean isUrlTri = true;
        if (CheckAd.checkPaidAd(activity)) {
            if (!CheckSharedDownloadControl.checkRowTriUrlScientificInfoUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificInfo(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlScientificClassUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificClass(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlScientificFamilyUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificFamily(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlScientificDiseaseUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificDisease(activity))
                    || !CheckSharedDownloadControl.checkRowTriUrlScientificPregnancyUserRoleControl(activity, CheckSharedScientificData.sizeRowTriMainScientificPregnancy(activity))) {
                isUrlTri = false;
            }
        }
        return isUrlTri;
    }

    /**
     * Tri update summary for scientific data. Blocks are gated on the download-side
     * sizeRowScientific...Control counts, not on tri-specific ones. The shown values and the
     * remainder (sizeRowTriUrl minus sizeRowTriMain) come from the tri counters, and the closing
     * note is the plain paid note.
     */
    static String setTrueOneUpdateDownloadTriScientificDataAllUserRuleControl(Activity activity) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CheckSharedDownloadControl.sizeRowScientificInfoControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_info_tri_update_all), "000000"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_info_tri_update_all_note), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedScientificData.sizeRowTriMainScientificInfo(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificInfoControl(activity), "0000FF"));
            stringBuilder.append(" ");
            // Example: a tri URL count of 120 against a tri main value of 100 adds 20 rows to
            // update.
            stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowTriUrlScientificInfo(activity), CheckSharedScientificData.sizeRowTriMainScientificInfo(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowScientificClassControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_class_tri_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedScientificData.sizeRowTriMainScientificClass(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificClassControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowTriUrlScientificClass(activity), CheckSharedScientificData.sizeRowTriMainScientificClass(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowScientificFamilyControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_family_tri_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedScientificData.sizeRowTriMainScientificFamily(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificFamilyControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowTriUrlScientificFamily(activity), CheckSharedScientificData.sizeRowTriMainScientificFamily(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowScientificDiseaseControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_disease_tri_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedScientificData.sizeRowTriMainScientificDisease(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificDiseaseControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowTriUrlScientificDisease(activity), CheckSharedScientificData.sizeRowTriMainScientificDisease(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckSharedDownloadControl.sizeRowScientificPregnancyControl(activity) > 0) {
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.scientific_pregnancy_tri_update_all), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedScientificData.sizeRowTriMainScientificPregnancy(activity), "0000FF"));
            stringBuilder.append("<br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.updated_paid_free), "000000"));
            stringBuilder.append(" ");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(CheckSharedDownloadControl.sizeRowScientificPregnancyControl(activity), "0000FF"));
            stringBuilder.append(" ");
            stringBuilder.append(setRowUrlMainHtml(activity, CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(activity), CheckSharedScientificData.sizeRowTriMainScientificPregnancy(activity), "0000FF", "000000"));
            stringBuilder.append("<br/>");
        }
        if (CheckAllApp.checkBooStr(stringBuilder.toString())) {
            stringBuilder.append("<br/><br/>");
            stringBuilder.append(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.paid_download_data_note), "0000FF"));
            stringBuilder.append("<br/>");
        }
        stringBuilder.append("<br/>");
        return stringBuilder.toString();
    }

    /**
     * Returns true, which lets the update routers open their update screen, when
     * CheckShared.setRowNewByUpAll is zero or less. When that count is positive, the method
     * returns false if checkPaidRoleAll passes or any of the four per-table helpers returns true;
     * otherwise, including a null model, it stays true.
     */
    public static boolean checkSharedDownloadRowDataPaidPlus(Activity activity) {
        boolean downloadPlus = true;
        if (CheckShared.setRowNewByUpAll(activity) > 0) {
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                downloadPlus = false;
            } else {
                // Only unpaid roles reach this read; paid roles return false without touching
                // SQLite.
                ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(activity);
                if (modelRowData != null) {
                    // Type codes 1 to 4 select drug, scientific, proxy and company. The || chain
                    // stops at the first helper returning true, so later tables' setSharedRow
                    // calls are not made.
                    if (checkSharedTrueOneDownloadControlPlus(activity, 1, modelRowData.getId())
                            || checkSharedTrueOneDownloadControlPlus(activity, 2, modelRowData.getScientificId())
                            || checkSharedTrueOneDownloadControlPlus(activity, 3, modelRowData.getProxyId())
                            || checkSharedTrueOneDownloadControlPlus(activity, 4, modelRowData.getCompanyId())) {
                        downloadPlus = false;
                    }
                }
            }
        }
        return downloadPlus;
    }

    /**
     * Returns true when the table chosen by typeId reports a positive CheckShared.setSharedRow...
     * value for rowId and its role check also passes for rowId. A typeId outside 1 to 4, including
     * zero or negative, returns false. Example: typeId 3 with setSharedRowProxy 12 and a passing
     * proxy check gives true.
     */
    private static boolean checkSharedTrueOneDownloadControlPlus(Activity activity, int typeId, int rowId) {
        boolean downloadPlus = false;
        if (typeId > 0) {
            if (typeId == 1) {
                // A zero or negative setSharedRowDrug result skips the role check entirely.
                if (CheckShared.setSharedRowDrug(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowDrugUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 2) {
                if (CheckShared.setSharedRowScientific(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 3) {
                if (CheckShared.setSharedRowProxy(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowProxyUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 4) {
                if (CheckShared.setSharedRowCompany(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowCompanyUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            }
        }
        return downloadPlus;
    }

    /**
     * Tri update gate: true when CheckShared.setAllNumUpdate is zero or less. When it is positive,
     * a paid role or a positive checkSharedRowTriAllIdNotRolePaid count makes it false, and no
     * SQLite model is read.
     */
    public static boolean checkSharedUpdateDownloadTriRowDataPaidPlus(Activity activity) {
        boolean updatePlus = true;
        if (CheckShared.setAllNumUpdate(activity) > 0) {
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                updatePlus = false;
            } else if (CheckSharedNotUserRolePaid.checkSharedRowTriAllIdNotRolePaid(activity) > 0) {
                updatePlus = false;
            }
        }
        return updatePlus;
    }

    /**
     * Scientific-data version of checkSharedDownloadRowDataPaidPlus. It is gated on
     * CheckSharedScientificData.setSharedSQLiteRowNewScientific and tests five tables through
     * checkSharedTrueOneDownloadScientificControlPlus.
     */
    static boolean checkSharedDownloadRowDataScientificPaidPlus(Activity activity) {
        boolean downloadPlus = true;
        if (CheckSharedScientificData.setSharedSQLiteRowNewScientific(activity) > 0) {
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                downloadPlus = false;
            } else {
                // A null scientific model leaves the result true.
                ModelScientificData modelRowData = SetSQLiteScientificData.setModelRowAllScientificData(activity);
                if (modelRowData != null) {
                    // Codes 1 to 5 map to the info, class, family, disease and pregnancy ids, and
                    // evaluation stops at the first true.
                    if (checkSharedTrueOneDownloadScientificControlPlus(activity, 1, modelRowData.getScientificId())
                            || checkSharedTrueOneDownloadScientificControlPlus(activity, 2, modelRowData.getScientificClassId())
                            || checkSharedTrueOneDownloadScientificControlPlus(activity, 3, modelRowData.getScientificFamilyId())
                            || checkSharedTrueOneDownloadScientificControlPlus(activity, 4, modelRowData.getDiseaseId())
                            || checkSharedTrueOneDownloadScientificControlPlus(activity, 5, modelRowData.getPregnancyId())) {
                        downloadPlus = false;
                    }
                }
            }
        }
        return downloadPlus;
    }

    /**
     * Same shape as checkSharedTrueOneDownloadControlPlus, over five scientific tables. A positive
     * setSharedRow... value for rowId and a passing role check give true, and any typeId outside 1
     * to 5 gives false.
     */
    private static boolean checkSharedTrueOneDownloadScientificControlPlus(Activity activity, int typeId, int rowId) {
        boolean downloadPlus = false;
        if (typeId > 0) {
            if (typeId == 1) {
                if (CheckSharedScientificData.setSharedRowScientificInfo(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificInfoUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 2) {
                if (CheckSharedScientificData.setSharedRowScientificClass(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificClassUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 3) {
                if (CheckSharedScientificData.setSharedRowScientificFamily(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificFamilyUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 4) {
                if (CheckSharedScientificData.setSharedRowScientificDisease(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificDiseaseUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            } else if (typeId == 5) {
                if (CheckSharedScientificData.setSharedRowScientificPregnancy(activity, rowId) > 0) {
                    if (CheckSharedDownloadControl.checkRowScientificPregnancyUserRoleControl(activity, rowId)) {
                        downloadPlus = true;
                    }
                }
            }
        }
        return downloadPlus;
    }

    /**
     * Opens the error screen with startAppId as an extra, finishing the caller only when
     * isTrueFalse is true. Every router in this class passes false, so the caller stays open.
     */
    public static void setIntentStartAppException(Activity activity, int startAppId, boolean isTrueFalse) {
        Intent intent = new Intent(activity, ActivityStartAppException.class);
        intent.putExtra("startAppId", startAppId);
        activity.startActivity(intent);
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Starts DownloadRowNewData with two extras. The routers set intentId to 0, 2, 3, 4 or 5
     * depending on the screen they were heading for, and notificationsRowDownload is computed from
     * the stored last ids at call time.
     */
    public static void setIntentDownloadRowNewData(Activity activity, int intentId, boolean isTrueFalse) {
        Intent intent = new Intent(activity, DownloadRowNewData.class);
        intent.putExtra("intentId", intentId);
        // The flag is computed synchronously before startActivity, so the SQLite read happens on
        // the calling thread.
        intent.putExtra("notificationsRowDownload", isNotificationsRowDownloadRoleUserPaidControl(activity));
        activity.startActivity(intent);
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Opens the main drug list when SetDrugSQLite.setCheckRowTableAll passes. Otherwise a positive
     * rowDrug count sends the user to download new rows with intentId 0, and zero rows opens the
     * error screen with Config.downloadData; the caller is never finished.
     */
    public static void setIntentActivityMainActionAllDrug(Activity activity) {
        if (SetDrugSQLite.setCheckRowTableAll(activity)) {
            activity.startActivity(new Intent(activity, ActivityMainActionAllDrug.class));
        } else {
            if (SetDrugSQLite.rowDrug(activity) > 0) {
                setIntentDownloadRowNewData(activity, 0, false);
            } else {
                setIntentStartAppException(activity, Config.downloadData, false);
            }
        }
    }

    /**
     * Price update router. With the tables in place, checkSharedDownloadRowDataPaidPlus chooses
     * between UpdateAllRowPrice and a toast followed by a download with intentId 2. Without them,
     * a positive rowDrug count goes straight to that download without the toast, and zero rows
     * opens the error screen, which ignores isTrueFalse.
     */
    public static void setIntentCheckUpdateAllRowPrice(Activity activity, boolean isTrueFalse) {
        if (SetDrugSQLite.setCheckRowTableAll(activity)) {
            // True here means the caller may go straight to the update screen.
            if (checkSharedDownloadRowDataPaidPlus(activity)) {
                setIntentUpdateAllRowPrice(activity, isTrueFalse);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first));
                setIntentDownloadRowNewData(activity, 2, isTrueFalse);
            }
        } else {
            if (SetDrugSQLite.rowDrug(activity) > 0) {
                setIntentDownloadRowNewData(activity, 2, isTrueFalse);
            } else {
                setIntentStartAppException(activity, Config.downloadData, false);
            }
        }
    }

    /**
     * Starts UpdateAllRowPrice with no extras; it is reached only after the checks in
     * setIntentCheckUpdateAllRowPrice pass.
     */
    private static void setIntentUpdateAllRowPrice(Activity activity, boolean isTrueFalse) {
        activity.startActivity(new Intent(activity, UpdateAllRowPrice.class));
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Data update router with the same shape as the price router but intentId 3. It differs in one
     * branch: when the table check fails but rows exist, it also shows the
     * new_data_downloaded_first toast.
     */
    public static void setIntentCheckUpdateAllRowData(Activity activity, boolean isTrueFalse) {
        if (SetDrugSQLite.setCheckRowTableAll(activity)) {
            if (checkSharedDownloadRowDataPaidPlus(activity)) {
                setIntentUpdateAllRowData(activity, isTrueFalse);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first));
                setIntentDownloadRowNewData(activity, 3, isTrueFalse);
            }
        } else {
            if (SetDrugSQLite.rowDrug(activity) > 0) {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first));
                setIntentDownloadRowNewData(activity, 3, isTrueFalse);
            } else {
                setIntentStartAppException(activity, Config.downloadData, false);
            }
        }
    }

    /**
     * Starts UpdateAllRowData with no extras, finishing the caller only on request.
     */
    private static void setIntentUpdateAllRowData(Activity activity, boolean isTrueFalse) {
        activity.startActivity(new Intent(activity, UpdateAllRowData.class));
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Trigger-price router with intentId 4. Its branching matches the price router, including no
     * toast when the table check fails but rows exist.
     */
    public static void setIntentCheckUpdateTriggerPriceNewRow(Activity activity, boolean isTrueFalse) {
        if (SetDrugSQLite.setCheckRowTableAll(activity)) {
            if (checkSharedDownloadRowDataPaidPlus(activity)) {
                setIntentUpdateTriggerPriceNewRow(activity, isTrueFalse);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first));
                setIntentDownloadRowNewData(activity, 4, isTrueFalse);
            }
        } else {
            if (SetDrugSQLite.rowDrug(activity) > 0) {
                setIntentDownloadRowNewData(activity, 4, isTrueFalse);
            } else {
                setIntentStartAppException(activity, Config.downloadData, false);
            }
        }
    }

    /**
     * Starts UpdateTriggerPriceNewRow with no extras, finishing the caller only on request.
     */
    private static void setIntentUpdateTriggerPriceNewRow(Activity activity, boolean isTrueFalse) {
        activity.startActivity(new Intent(activity, UpdateTriggerPriceNewRow.class));
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Trigger-data router with intentId 5 and the same branching as the trigger-price router.
     */
    public static void setIntentCheckUpdateTriggerDataNewRow(Activity activity, boolean isTrueFalse) {
        if (SetDrugSQLite.setCheckRowTableAll(activity)) {
            if (checkSharedDownloadRowDataPaidPlus(activity)) {
                setIntentUpdateTriggerDataNewRow(activity, isTrueFalse);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first));
                setIntentDownloadRowNewData(activity, 5, isTrueFalse);
            }
        } else {
            if (SetDrugSQLite.rowDrug(activity) > 0) {
                setIntentDownloadRowNewData(activity, 5, isTrueFalse);
            } else {
                setIntentStartAppException(activity, Config.downloadData, false);
            }
        }
    }

    /**
     * Starts UpdateTriggerDataNewRow with no extras, finishing the caller only on request.
     */
    private static void setIntentUpdateTriggerDataNewRow(Activity activity, boolean isTrueFalse) {
        activity.startActivity(new Intent(activity, UpdateTriggerDataNewRow.class));
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Scientific counterpart of setIntentDownloadRowNewData. It passes intentId and the flag from
     * isNotificationsRowDownloadScientificDataRoleUserPaidControl.
     */
    public static void setIntentDownloadRowNewScientificData(Activity activity, int intentId, boolean isTrueFalse) {
        Intent intent = new Intent(activity, DownloadRowNewScientificData.class);
        intent.putExtra("intentId", intentId);
        intent.putExtra("notificationsRowDownload", isNotificationsRowDownloadScientificDataRoleUserPaidControl(activity));
        activity.startActivity(intent);
        if (isTrueFalse) {
            activity.finish();
        }
    }

    /**
     * Routes to the scientific trigger screen. When the scientific new-row count is positive, the
     * paid-plus check chooses between that screen and a toast followed by a scientific download
     * with intentId 1. When the count is zero or less the screen opens directly; the paid-plus
     * check would return true for that count anyway.
     */
    public static void setCheckIntentUpdateTriggerDataNewRowScientificData(Activity activity, boolean isTrueFalse) {
        if (CheckSharedScientificData.setSharedSQLiteRowNewScientific(activity) > 0) {
            // The paid-plus check repeats the setSharedSQLiteRowNewScientific test internally
            // before looking at roles.
            if (checkSharedDownloadRowDataScientificPaidPlus(activity)) {
                setIntentUpdateTriggerDataNewRowScientificData(activity, isTrueFalse);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.new_data_downloaded_first_data));
                // intentId 1 is the only value this scientific router sends.
                setIntentDownloadRowNewScientificData(activity, 1, isTrueFalse);
            }
        } else {
            setIntentUpdateTriggerDataNewRowScientificData(activity, isTrueFalse);
        }
    }

    /**
     * Starts UpdateTriggerNewRowScientificData with no extras, finishing the caller only when
     * isTrueFalse is true.
     */
    private static void setIntentUpdateTriggerDataNewRowScientificData(Activity activity, boolean isTrueFalse) {
        activity.startActivity(new Intent(activity, UpdateTriggerNewRowScientificData.class));
        if (isTrueFalse) {
            activity.finish();
        }
    }

}
