/*
 * Callback through which a fragment passes a keyed ModelOrderAll to its host.
 */
package net.telvivik.pharmadirectory.order_non_net;

public interface InterfaceMyOrder {
    void onMyOrder(ModelOrderAll modelOrderAll);
}
