/*
 * Adapter-to-fragment callback, fired only with a tapped action whose id is positive.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelListAction;

public interface InterRecyclerDataAction {
    void onDataAction(ModelListAction modelListAction);
}
