/*
 * Callback that receives an operation name and, optionally, the ad model involved.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;

public interface InterFaceAdsMain {

    void setDataAdsMain(String operation, ModelAdMain modelAdMain);
}
