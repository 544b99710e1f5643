/*
 * Callback passing idZero and idFrag integers plus one ModelConnectionData item.
 */
package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelConnectionData;

public interface InterShowDataByConnection {
    void onFragDataConnection(int idZero, int idFrag , ModelConnectionData modelConnectionData);
}
