/*
 * Callback that passes an operation name together with a payment settings model.
 */
package net.telvivik.pharmadirectory.ads_paid;

import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;

interface InterPaymentSetting {

    void setInterPaymentSetting(String operation, ModelPaymentSetting modelPaymentSetting);
}
