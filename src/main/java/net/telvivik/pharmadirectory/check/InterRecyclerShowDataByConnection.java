/*
 * Callback carrying an integer id together with one ModelConnectionData item to show.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelConnectionData;

public interface InterRecyclerShowDataByConnection {
    void onStartRecyclerConnection(int id, ModelConnectionData modelConnectionData);
}
