/*
 * One-method interface handing a caller class name and one invitation model.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;

interface FaceInvitation {
    void onDataInvitation(String strNameClass, ModelBusinessBranchInvitation row);
}
