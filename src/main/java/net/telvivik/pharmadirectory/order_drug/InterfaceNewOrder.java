/*
 * Package-private callback passing a string with two int values.
 */
package net.telvivik.pharmadirectory.order_drug;

interface InterfaceNewOrder {
    void onSetOrder(String str, int intGroup, int intItem);
}
