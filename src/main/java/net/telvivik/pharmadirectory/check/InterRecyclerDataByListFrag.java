/*
 * Receives a tapped connection item, only when its first id is positive.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelConnectionData;

public interface InterRecyclerDataByListFrag {
    void onRecyclerDataByList(ModelConnectionData modelConnectionData);
}
