/*
 * Carries both halves of a network exchange. The request constructors hold a screen key and a URL,
 * plus one of three things: POST form pairs, a single GET id or a list of GET items. The status
 * constructors hold a key and a status code, plus the response text on success. The service
 * classes read the request fields in their background step and build fresh status instances to
 * pass to InterAsyncData.onSetAsyncData. Every setter is private, so an instance never changes
 * after construction. Fields that a constructor does not set stay 0 or null.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import java.util.HashMap;
import java.util.List;

/**
 * The MODEL For Getting and Setting Data Send Or Receive From or To Activity.
 */
public class ModelAsyncData {
    /**
     * @param keyId     Screen ID to Distinguish data from each other.
     * @param asyncId   Status ID {onStartAsync [value = 1], onFinishAsync [value = 2], onErrorAsync [value = 3]}.
     * @param strJSON   The response result.
     * @param setSitUrl The access path.
     * @param strGetId  Get Data By ID.
     * @param swipeId   Swipe refresh ID.
     */
    private int keyId, asyncId, swipeId;
    private String setSitUrl, strJSON, strGetId;
    /**
     * Form pairs that the POST services hand to RequestConnection; null unless a constructor
     * taking a HashMap was used.
     */
    private HashMap<String, String> hashMap;
    /**
     * Items that the list GET services turn into a query value through SetDataGet.setStrListGet;
     * null unless the List constructor was used.
     */
    private List<ModelGet> listGet;

    public ModelAsyncData(String setSitUrl, HashMap<String, String> hashMap) {
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public ModelAsyncData(int keyId, int asyncId) {
        setKeyId(keyId);
        setAsyncId(asyncId);
    }

    /**
     * Argument order is key, swipe, status, so (5, 2, 1) means key 5, swipe 2, status 1. The
     * two-int form has no swipe and leaves it at 0.
     */
    public ModelAsyncData(int keyId, int swipeId, int asyncId) {
        setKeyId(keyId);
        setSwipeId(swipeId);
        setAsyncId(asyncId);
    }

    /**
     * With a String last, a call like (key, 2, json) resolves here rather than to the three-int
     * form. The services use this to report success together with the response text.
     */
    public ModelAsyncData(int keyId, int asyncId, String strJSON) {
        setKeyId(keyId);
        setAsyncId(asyncId);
        setStrJSON(strJSON);
    }

    public ModelAsyncData(int keyId, int swipeId, int asyncId, String strJSON) {
        setKeyId(keyId);
        setSwipeId(swipeId);
        setAsyncId(asyncId);
        setStrJSON(strJSON);
    }

    public ModelAsyncData(int keyId, String setSitUrl, HashMap<String, String> hashMap) {
        setKeyId(keyId);
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public ModelAsyncData(int keyId, int swipeId, String setSitUrl, HashMap<String, String> hashMap) {
        setKeyId(keyId);
        setSwipeId(swipeId);
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    /**
     * Has the same shape as the HashMap and List forms, so a literal null as the third argument
     * does not compile without a cast.
     */
    public ModelAsyncData(int keyId, String setSitUrl, String strGetId) {
        setKeyId(keyId);
        setSetSitUrl(setSitUrl);
        setStrGetId(strGetId);
    }

    public ModelAsyncData(int keyId, String setSitUrl, List<ModelGet> listGet) {
        setKeyId(keyId);
        setSetSitUrl(setSitUrl);
        setListGet(listGet);
    }

    public int getKeyId() {
        return keyId;
    }

    private void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getSwipeId() {
        return swipeId;
    }

    private void setSwipeId(int swipeId) {
        this.swipeId = swipeId;
    }

    public String getSetSitUrl() {
        return setSitUrl;
    }

    private void setSetSitUrl(String setSitUrl) {
        this.setSitUrl = setSitUrl;
    }

    public int getAsyncId() {
        return asyncId;
    }

    private void setAsyncId(int asyncId) {
        this.asyncId = asyncId;
    }

    public String getStrJSON() {
        return strJSON;
    }

    private void setStrJSON(String strJSON) {
        this.strJSON = strJSON;
    }

    /**
     * Package-private; the GET-by-id services pass this value as the id argument of
     * sendDataGetRequest.
     */
    String getStrGetId() {
        return strGetId;
    }

    private void setStrGetId(String strGetId) {
        this.strGetId = strGetId;
    }

    List<ModelGet> getListGet() {
        return listGet;
    }

    private void setListGet(List<ModelGet> listGet) {
        this.listGet = listGet;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }
}
