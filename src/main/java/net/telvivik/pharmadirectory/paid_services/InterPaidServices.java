/*
 * Package-private callback that hands implementers a settings string and a ModelPaid.
 */
package net.telvivik.pharmadirectory.paid_services;

interface InterPaidServices {
    void onPaidServices(String setSetting, ModelPaid modPaid);
}
