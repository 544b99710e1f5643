/*
 * Callback contract whose single method receives one string value.
 */
package net.telvivik.pharmadirectory.order_drug;

public interface InterFaceItemOrder { void onSetItemOrder(String str); }
