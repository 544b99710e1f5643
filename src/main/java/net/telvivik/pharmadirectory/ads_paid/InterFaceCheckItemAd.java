/*
 * Callback that passes an operation name together with the ad model it concerns.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;

interface InterFaceCheckItemAd {

    void setDataCheckItemAd(String operation, ModelAdMain modelAdMain);
}
