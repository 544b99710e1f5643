/*
 * Holds the string constants shared by the report-and-proposal screens: preference file and key
 * names, report type codes, table names, callback action names and server script paths. The
 * adapter compares model strings against these values in string switches, so each value must match
 * the text the data carries exactly.
 */
package net.telvivik.pharmadirectory.report_proposal;

public class ConfigReportProposal {

    // Shared Data ReportProposal
    public static final String sharedDataReportProposal = "sharedDataReportProposal";
    /**
     * These are the keys inside the preference file that CheckSharedReportProposal reads and
     * writes for the row count and the main count.
     */
    public static final String rowReportProposal = "rowReportProposal";
    public static final String rowMainReportProposal = "rowMainReportProposal";

    public static final String reportProposalType = "reportProposalType";
    public static final String reportProposalId = "reportProposalId";

    /**
     * These are report type codes. The adapter labels seven of them; any other value, including
     * notUserPermission, gets the fallback label.
     */
    public static final String somethingIsNotWorking = "somethingIsNotWorking";
    public static final String otherThanThat = "otherThanThat";
    public static final String errorReportingDrug = "errorReportingDrug";
    public static final String proposal = "proposal";
    public static final String badService = "badService";
    public static final String badOrInappropriateContent = "badOrInappropriateContent";
    public static final String reportAProblem = "reportAProblem";
    public static final String notUserPermission = "notUserPermission";

    // Id Post
    public static final String tableFirstId = "tableFirstId";
    public static final String tableSecondId = "tableSecondId";

    // input data name table
    public static final String tableDataType = "tableDataType";
    /**
     * These are table names that the adapter maps to labels. For every one of them except general,
     * the details area is shown only when tableFirstId is above zero.
     */
    public static final String tableBusiness = "tableBusiness";
    public static final String tableBusinessBranch = "tableBusinessBranch";
    public static final String tableAddressProxy = "tableAddressProxy";
    public static final String tableAddressProxyBranch = "tableAddressProxyBranch";
    public static final String tableVacanciesJob = "tableVacanciesJob";
    public static final String tableRecipeComment = "tableRecipeComment";
    public static final String tableRecipeDrug = "tableRecipeDrug";
    public static final String tableAdsPaid = "tableAdsPaid";
    public static final String tableDrug = "tableDrug";
    public static final String general = "general";

    public static final String userId = "userId";
    public static final String userName = "userName";
    public static final String userImage = "userImage";

    // name colum post
    public static final String title = "title";
    public static final String post = "post";

    // varDate varTime
    public static final String varTime = "varTime";
    public static final String varDate = "varDate";

    public static final String fallRowDayReportProposal = "fallRowDayReportProposal";

    public static final String textTitlePostEmpty = "textTitlePostEmpty";
    public static final String textPostEmpty = "textPostEmpty";
    public static final String textTitlePostShort = "textTitlePostShort";
    public static final String textPostShort = "textPostShort";
    public static final String textTitlePostLong = "textTitlePostLong";
    public static final String textPostLong = "textPostLong";

    // Set Item Show Data
    public static final String setItemShowProfileUser = "setItemShowProfileUser";
    /**
     * These action names go through InterFaceReportProposal when the user name area or the details
     * area of an item is tapped.
     */
    public static final String setItemShowDataReportProposal = "setItemShowDataReportProposal";

    public static final String NOT_ACTION = "NOT_ACTION";

    // Address php
    public static final String addNewReportProposal = "reportProposal/addNewReportProposal.php";
    /**
     * These are relative paths of the server scripts for adding a report and for listing all
     * reports.
     */
    public static final String showReportProposalAll = "reportProposal/showReportProposalAll.php";

}
