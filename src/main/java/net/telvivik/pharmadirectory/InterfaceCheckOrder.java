/*
 * Callback that an order list item uses to pass its selected ModelGeneral back to the hosting
 * activity.
 */
package net.telvivik.pharmadirectory;

import net.telvivik.pharmadirectory.model_general.ModelGeneral;

interface InterfaceCheckOrder {
    void onOrder(ModelGeneral modelGeneral);
}
