/*
 * Callback through which the adapter reports the end of the list and item taps, each identified by
 * an action name.
 */
package net.telvivik.pharmadirectory.report_proposal;

import net.telvivik.pharmadirectory.models.ModelReportProposal;

interface InterFaceReportProposal {

    void onDataReportProposal(String action, ModelReportProposal postList);

}
