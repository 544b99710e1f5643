/*
 * Callback that is invoked with the click model when a status click happens.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelClick;

interface InterFaceStatusClick {

    void onInterStatusClick(ModelClick modelClick);
}
