/*
 * One-method interface handing a data string and one notice model.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.models.ModelBusinessBranchNotice;

interface FaceNoticeBusinessBranch {
    void onDataNotice(String strData, ModelBusinessBranchNotice bn);
}
