/*
 * One-method callback interface that hands a ModelConnectionData value to its implementer.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelConnectionData;

public interface InterDataByListFrag {
    void onDataByListFrag(ModelConnectionData dataInput);
}
