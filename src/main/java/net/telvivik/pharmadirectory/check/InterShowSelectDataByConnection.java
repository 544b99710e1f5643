/*
 * Callback passing idZero, idFrag and idSelect integers together with one ModelConnectionData item
 * to show.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelConnectionData;

public interface InterShowSelectDataByConnection {
    void onFragSelectDataConnection(int idZero, int idFrag, int idSelect, ModelConnectionData modelConnectionData);
}
