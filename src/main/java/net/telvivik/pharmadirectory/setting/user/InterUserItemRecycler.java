/*
 * Declares one public callback taking a key, info text, int tag and ModelUser.
 */
package net.telvivik.pharmadirectory.setting.user;

import net.telvivik.pharmadirectory.models.ModelUser;

public interface InterUserItemRecycler {
    void onUserItemRecycler(String key, String info, int tag, ModelUser dataUser);
}
