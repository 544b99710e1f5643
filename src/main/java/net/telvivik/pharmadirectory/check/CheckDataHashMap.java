/*
 * Helpers for HashMap<String, String> records. They compare a key's stored value with a new one,
 * insert or update a key and hand the resulting map to an InterFaceHashMap callback, and read
 * values with an empty-string default. Values are compared after CheckAllApp.checkStrTrim, so
 * values that differ only in what that method removes count as equal. The update path always ends
 * in exactly one onDataInterFaceHashMap call carrying tagDetection. The map it delivers may be the
 * caller's own instance, a modified copy or a brand-new map, so callers should keep the map from
 * the callback.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Build;

import java.util.HashMap;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckDataHashMap {

    /**
     * set row of check key in hash map row values
     *
     * @param hashData {@linkplain HashMap HashMap Default Arrays Data}
     * @param key {@linkplain String key Field name}
     * @param value {@linkplain String Value}
     * @return 0 if the key holds an equal value, 1 if its value differs, 2 if the key is not found
     */
    public static int setRowCheckKeyHashMap(HashMap<String, String> hashData,
                                            String key, String value) {
        // Example: with {"a"="x"}, key "a" with value "x" gives 0, value "y" gives 1, and key "b"
        // gives 2. hashData must not be null, because containsKey is called on it directly.
        int id;
        if (hashData.containsKey(key)) {
            if (checkEqualsHashValueOldNew(hashData.get(key), value)) {
                id = 0;
            }
            else {
                id = 1;
            }
        }
        else {
            id = 2;
        }
        return id;
    }

    /**
     * replace or remove key in {@linkplain HashMap Hash map}
     *
     * @param interFaceData {@linkplain InterFaceHashMap interface receiving the result}
     * @param hashData {@linkplain HashMap Hash map Default}
     * @param key {@linkplain String new key add}
     * @param value {@linkplain String new value add}
     * @param tagDetection {@linkplain String detection interface}
     */
    public static void checkReplaceOrRemoveKeyHashMap(InterFaceHashMap interFaceData,
                                                      HashMap<String, String> hashData,
                                                      String key, String value,
                                                      String tagDetection) {
        // A null or empty map is left alone. The callback receives a new map holding only the
        // given key and value.
        if (checkHashMap(hashData)) {
            if (hashData.containsKey(key)) {
                if (checkEqualsHashValueOldNew(hashData.get(key), value)) {
                    // The value is equal, so the original map is delivered untouched.
                    interFaceData.onDataInterFaceHashMap(tagDetection, hashData);
                }
                else {
                    int buildVersionCode = Build.VERSION.SDK_INT;
                    // HashMap.replace is a Map default method that Android offers from API 24 (N).
                    // Older releases remove the key and rebuild through setAddKeyHashMapData
                    // instead.
                    if (buildVersionCode >= Build.VERSION_CODES.N) {
                        // On this path the caller's map is changed in place and delivered as the
                        // same instance.
                        hashData.replace(key, value);
                        interFaceData.onDataInterFaceHashMap(tagDetection, hashData);
                    }
                    else {
                        // The removal mutates the caller's map, and then a copy with the new entry
                        // is delivered. If the removed key was the only one, the map is now empty
                        // and a fresh single-entry map is built instead.
                        hashData.remove(key);
                        setAddKeyHashMapData(interFaceData, hashData, key, value,
                                tagDetection);
                    }
                }
            }
            else {
                // A missing key leaves the original map unchanged and delivers a copy with the
                // entry added.
                setAddKeyHashMapData(interFaceData, hashData, key, value,
                        tagDetection);
            }
        }
        else {
            setNewHashMapClearDataOld(interFaceData, key, value, tagDetection);
        }
    }

    /**
     * set add new data in key and value
     *
     * @param interFaceData {@linkplain InterFaceHashMap interface receiving the result}
     * @param hashData {@linkplain HashMap Hash map Default}
     * @param key {@linkplain String new key add}
     * @param value {@linkplain String new value add}
     * @param tagDetection {@linkplain String detection interface}
     */
    private static void setAddKeyHashMapData(InterFaceHashMap interFaceData,
                                             HashMap<String, String> hashData,
                                             String key, String value,
                                             String tagDetection) {
        if (checkHashMap(hashData)) {
            // Copying keeps the caller's map free of the new entry.
            HashMap<String, String> hashDataNew = new HashMap<>(hashData);
            hashDataNew.put(key, value);
            interFaceData.onDataInterFaceHashMap(tagDetection,
                    hashDataNew);
        }
        else {
            setNewHashMapClearDataOld(interFaceData, key,
                    value, tagDetection);
        }
    }

    /**
     * set add new data in key and value by clear old hash map
     *
     * @param interFaceData {@linkplain InterFaceHashMap interface receiving the result}
     * @param key {@linkplain String new key add}
     * @param value {@linkplain String new value add}
     * @param tagDetection {@linkplain String detection interface}
     */
    private static void setNewHashMapClearDataOld(InterFaceHashMap interFaceData,
                                                  String key, String value,
                                                  String tagDetection) {
        HashMap<String, String> hashData = new HashMap<>();
        hashData.put(key, value);
        interFaceData.onDataInterFaceHashMap(tagDetection,
                hashData);
    }

    /**
     * check hash map if data larger 0
     *
     * @param hashData {@linkplain HashMap Hash map Default}
     * @return (true data, false null or empty)
     */
    public static boolean checkHashMap(HashMap<String, String> hashData) {
        return hashData != null && hashData.size() > 0;
    }

    /**
     * check if key old == value key new
     *
     * @param keyOld {@linkplain String old value}
     * @param keyNew {@linkplain String new value}
     * @return {true if equals, false if not equals}
     */
    private static boolean checkEqualsHashValueOldNew(String keyOld, String keyNew) {
        // Objects.equals is used so that a null result from checkStrTrim never has equals called
        // on it.
        return Objects.equals(CheckAllApp.checkStrTrim(keyOld),
                CheckAllApp.checkStrTrim(keyNew));
    }

    /**
     * unload data from hash map {@linkplain HashMap Hash map}
     *
     * @param hashData {@linkplain HashMap Hash map}
     * @param key {@linkplain String key name}
     * @return {@linkplain String return value}
     */
    public static String setHashMapValue(HashMap<String, String> hashData, String key) {
        // Returns "" for a null or empty map or a missing key. Otherwise it returns the stored
        // value after checkStrTrim.
        String value = "";
        if (hashData != null && hashData.size() > 0 && hashData.containsKey(key)) {
            value = CheckAllApp.checkStrTrim(hashData.get(key));
        }
        return value;
    }

    /**
     * Same lookup, gated by booCheck: passing false always yields "".
     */
    public static String setHashMapValue(boolean booCheck, HashMap<String, String> hashData,
                                         String key) {
        String value = "";
        if (booCheck && hashData != null && hashData.size() > 0 && hashData.containsKey(key)) {
            value = CheckAllApp.checkStrTrim(hashData.get(key));
        }
        return value;
    }
}
