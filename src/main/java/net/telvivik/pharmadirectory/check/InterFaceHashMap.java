/*
 * Callback passing a page string together with a string-to-string map.
 */
package net.telvivik.pharmadirectory.check;

import java.util.HashMap;

public interface InterFaceHashMap {
    void onDataInterFaceHashMap(String StrGetPage, HashMap<String, String> getDataUrlFilterRequest);
}
