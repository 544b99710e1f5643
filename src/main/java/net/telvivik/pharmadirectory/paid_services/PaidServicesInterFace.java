/*
 * Callback interface that hands one ModelPaid value to its implementer.
 */
package net.telvivik.pharmadirectory.paid_services;

public interface PaidServicesInterFace {
    void onPaidData(ModelPaid modelPaidBack);
}
