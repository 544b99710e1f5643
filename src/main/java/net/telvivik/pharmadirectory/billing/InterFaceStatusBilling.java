/*
 * CheckStatusBillingActiveFrag calls this with 1 when billing is active.
 */
package net.telvivik.pharmadirectory.billing;

public interface InterFaceStatusBilling {
    void onStatusBilling(int status);
}
