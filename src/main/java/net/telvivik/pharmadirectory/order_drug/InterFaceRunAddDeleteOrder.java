/*
 * Callback contract whose single method receives one string value.
 */
package net.telvivik.pharmadirectory.order_drug;

public interface InterFaceRunAddDeleteOrder {
    void onSetOrderRun(String str);
}
