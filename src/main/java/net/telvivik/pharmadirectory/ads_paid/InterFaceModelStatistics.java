/*
 * Callback that passes an operation name together with the statistics model it applies to.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelStatistics;

interface InterFaceModelStatistics {

    void setDataModelStatistics(String operation, ModelStatistics modelStatistics);
}
