/*
 * Bundles six values: two strings, two ints, a boolean and a string map, all set once in the
 * constructor. The setters are private, so after construction only the contents of the map can
 * change.
 */
package net.telvivik.pharmadirectory.models;

import java.util.HashMap;

public class ModelRunRecipe {
    private String strKey;
    private int secondId;
    private boolean connectionData;
    private int keyAsyncId;
    private String siteUrl;
    private HashMap<String, String> hashMap;

    /**
     * Stores the map reference as given rather than a copy, so later changes the caller makes to
     * that map show through getHashMap, and a null argument stays null.
     */
    public ModelRunRecipe(String strKey, int secondId, boolean connectionData, int keyAsyncId, String siteUrl, HashMap<String, String> hashMap) {
        setStrKey(strKey);
        setSecondId(secondId);
        setConnectionData(connectionData);
        setKeyAsyncId(keyAsyncId);
        setSiteUrl(siteUrl);
        setHashMap(hashMap);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public int getSecondId() {
        return secondId;
    }

    private void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public boolean isConnectionData() {
        return connectionData;
    }

    private void setConnectionData(boolean connectionData) {
        this.connectionData = connectionData;
    }

    public int getKeyAsyncId() {
        return keyAsyncId;
    }

    private void setKeyAsyncId(int keyAsyncId) {
        this.keyAsyncId = keyAsyncId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    private void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Returns the stored map itself, so a caller that puts or removes entries changes this
     * object's state.
     */
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }
}
