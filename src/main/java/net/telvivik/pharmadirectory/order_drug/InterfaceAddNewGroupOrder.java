/*
 * Callback contract that receives a string together with a ModelGroupOrder.
 */
package net.telvivik.pharmadirectory.order_drug;

import net.telvivik.pharmadirectory.models.ModelGroupOrder;

public interface InterfaceAddNewGroupOrder {
    void onSetGroupOrder(String strGroup, ModelGroupOrder modelGroupOrder);
}
