/*
 * Turns a report or proposal menu choice on a screen into a launch of AddNewReportProposal.
 * checkReportProposalMenuItemId handles the advertising item itself and passes the other menu ids
 * to a role-checked lookup, which maps each id to a type key. checkTableDataType then checks, per
 * data type, which record ids must be positive before starting the activity with four extras.
 * Nothing is launched when any check fails.
 */
package net.telvivik.pharmadirectory.report_proposal;

import android.app.Activity;
import android.content.Intent;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckSetting;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class CheckReportProposal {
    /**
     * Needs a usable activity and a non-empty data type, and ignores non-positive item ids. The
     * advertising item opens the setting screen only when CheckRolePaid.checkPaidRoleAll passes.
     */
    public static void checkReportProposalMenuItemId(Activity activity, int itemId, int tableFirstId, int tableSecondId, String tableDataType) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(tableDataType)) {
            if (itemId > 0) {
                if (itemId == R.id.whyAppearsAdvertisingId) {
                    if (CheckRolePaid.checkPaidRoleAll(activity)) {
                        CheckSetting.intentActionCheckSetting(activity,"intentAppearsAdvertising", false);
                    }
                } else {
                    checkReportProposalMenuRoleUserItemId(activity, itemId, tableFirstId, tableSecondId, tableDataType);
                }
            }
        }
    }

    /**
     * Menu ids not listed here do nothing. No menu id maps to "errorReportingDrug", so a menu
     * choice on a "tableDrug" record never passes the drug case in checkTableDataType. Exceptions
     * are caught and printed, so a failure does not reach the menu caller.
     */
    private static void checkReportProposalMenuRoleUserItemId(Activity activity, int itemId, int tableFirstId, int tableSecondId, String tableDataType) {
        try {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (itemId > 0) {
                    if (itemId == R.id.reportAProblemId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "reportAProblem", tableDataType);
                    } else if (itemId == R.id.proposalId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "proposal", tableDataType);
                    } else if (itemId == R.id.somethingIsNotWorkingId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "somethingIsNotWorking", tableDataType);
                    } else if (itemId == R.id.badOrInappropriateContentId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "badOrInappropriateContent", tableDataType);
                    } else if (itemId == R.id.badServiceId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "badService", tableDataType);
                    } else if (itemId == R.id.otherThanThatId) {
                        checkTableDataType(activity, tableFirstId, tableSecondId, "otherThanThat", tableDataType);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry point, also usable directly for "errorReportingDrug". Rules per data type:
     * "tableDrug" needs a positive first id and that type. The single-record tables need a
     * positive first id. The branch and comment tables need both ids positive. "general" needs
     * neither. For example, "tableBusinessBranch" with ids 5 and 0 launches nothing, while ids 5
     * and 7 launch. An unlisted data type launches nothing.
     */
    public static void checkTableDataType(Activity activity, int tableFirstId, int tableSecondId, String reportProposalType, String tableDataType) {
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true)) {
                if (CheckAllApp.checkBooStr(tableDataType) && CheckAllApp.checkBooStr(reportProposalType)) {
                    switch (tableDataType) { // set table id
                        case "tableDrug":   // tableDrug
                            if (tableFirstId > 0 && reportProposalType.equals("errorReportingDrug")) {
                                setAddNewReportProposal(activity, tableFirstId, tableSecondId, reportProposalType, tableDataType);
                            }
                            break;
                        case "tableRecipeDrug": // tableRecipeDrug
                        case "tableVacanciesJob": // tableVacanciesJob
                        case "tableBusiness":   // tableBusiness
                        case "tableAdsPaid":    // tableAdsPaid
                        case "tableAddressProxy":  // tableAddressProxy
                            if (tableFirstId > 0) {
                                setAddNewReportProposal(activity, tableFirstId, tableSecondId, reportProposalType, tableDataType);
                            }
                            break;
                        case "tableBusinessBranch":  // tableBusinessBranch
                        case "tableAddressProxyBranch": // tableAddressProxyBranch
                        case "tableRecipeComment": // tableRecipeComment
                            if (tableFirstId > 0 && tableSecondId > 0) {
                                setAddNewReportProposal(activity, tableFirstId, tableSecondId, reportProposalType, tableDataType);
                            }
                            break;
                        case "general":  // general (لم يتم تحديد نوع البيانات)
                            setAddNewReportProposal(activity, tableFirstId, tableSecondId, reportProposalType, tableDataType);
                            break;
                    }
                }
            }
        }
    }

    /**
     * The extra keys must match the names AddNewReportProposal.onCreate reads.
     */
    private static void setAddNewReportProposal(Activity activity, int tableFirstId, int tableSecondId, String reportProposalType, String tableDataType) {
        Intent intent = new Intent(activity, AddNewReportProposal.class);
        intent.putExtra("tableFirstId", tableFirstId);
        intent.putExtra("tableSecondId", tableSecondId);
        intent.putExtra("reportProposalType", reportProposalType);
        intent.putExtra("tableDataType", tableDataType);
        activity.startActivity(intent);
    }
}
