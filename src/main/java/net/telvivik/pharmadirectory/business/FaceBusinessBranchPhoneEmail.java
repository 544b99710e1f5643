/*
 * One-method interface handing a caller name, phone and email counts, one business and one branch.
 */
package net.telvivik.pharmadirectory.business;

import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;

interface FaceBusinessBranchPhoneEmail {
    void onDataBusinessBranchPhoneEmail(String strNameClass, int countPhone, int countEmail, ModelBusiness business, ModelBranch branch);
}
