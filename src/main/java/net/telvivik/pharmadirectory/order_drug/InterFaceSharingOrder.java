/*
 * Callback contract whose single method receives one int value.
 */
package net.telvivik.pharmadirectory.order_drug;

public interface InterFaceSharingOrder { void onSetSharingOrder(int intStyle); }
