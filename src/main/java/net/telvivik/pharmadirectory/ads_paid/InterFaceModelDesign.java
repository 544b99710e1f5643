/*
 * Callback that passes an operation name with the design model it applies to.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelDesign;

interface InterFaceModelDesign {

    void setDataModelDesign(String operation, ModelDesign modelDesign);
}
