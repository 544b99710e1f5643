/*
 * Receives a chosen action item, or ModelListAction(0) when the list closes.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelListAction;

public interface InterListButtonDataAction {
    void onInterButtonDataAction(ModelListAction modelListAction);
}
