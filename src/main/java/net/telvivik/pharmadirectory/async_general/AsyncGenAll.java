/*
 * A value holder passed into the async tasks and back to the activity through InterGenAsync. It
 * carries a type key that tells callbacks apart, plus any of a URL, a request map, a string holder
 * and an int holder. Each constructor fills a different subset, and fields it does not set stay
 * null. The setters are private, so an instance cannot change after it is built.
 */
package net.telvivik.pharmadirectory.async_general;

import java.util.HashMap;

public class AsyncGenAll {
    private String typeGenKey;
    private String setSitUrl;
    /**
     * Raw map of request values. AsyncTaskGenHashMap passes it unchanged to
     * RequestHandler.sendPostRequestLongTime.
     */
    private HashMap hashMap;

    private AsyncGenStr asyncGenStr;
    private AsyncGenInt asyncGenInt;

    /**
     * The tasks use this form for their callbacks: the type key plus a status, and for onPost the
     * response text. The URL, map and int stay null.
     */
    public AsyncGenAll(String typeKey1,  AsyncGenStr asyncGenStr){
        this.setTypeGenKey(typeKey1);
        this.setAsyncGenStr(asyncGenStr);
    }
    public AsyncGenAll(String typeKey,  AsyncGenStr asyncGenStr, AsyncGenInt asyncGenInt){
        this.setTypeGenKey(typeKey);
        this.setAsyncGenStr(asyncGenStr);
        this.setAsyncGenInt(asyncGenInt);
    }
    /**
     * Needed by AsyncGenTaskById, which reads both the URL and the id. A null AsyncGenInt would
     * fail there with a NullPointerException.
     */
    public AsyncGenAll(String typeKey, String setSitUrl1,  AsyncGenInt asyncGenInt){
        this.setTypeGenKey(typeKey);
        this.setSetSitUrl(setSitUrl1);
        this.setAsyncGenInt(asyncGenInt);
    }

    /**
     * Needed by AsyncTaskGenHashMap, which reads the URL and this map.
     */
    public AsyncGenAll(String typeKey, String setSitUrl1, HashMap hashMap){
        this.setTypeGenKey(typeKey);
        this.setSetSitUrl(setSitUrl1);
        this.setHashMap(hashMap);
    }

    public AsyncGenAll(String typeKey, String setSitUrl, HashMap hashMap,  AsyncGenInt asyncGenInt){
        this.setTypeGenKey(typeKey);
        this.setSetSitUrl(setSitUrl);
        this.setHashMap(hashMap);
        this.setAsyncGenInt(asyncGenInt);
    }

    public String getTypeGenKey() {
        return typeGenKey;
    }

    private void setTypeGenKey(String typeGenKey) {
        this.typeGenKey = typeGenKey;
    }

    public String getSetSitUrl() {
        return setSitUrl;
    }

    private void setSetSitUrl(String setSitUrl) {
        this.setSitUrl = setSitUrl;
    }

    public HashMap getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }

    public AsyncGenStr getAsyncGenStr() {
        return asyncGenStr;
    }

    private void setAsyncGenStr(AsyncGenStr asyncGenStr1) {
        this.asyncGenStr = asyncGenStr1;
    }

    public AsyncGenInt getAsyncGenInt() {
        return asyncGenInt;
    }

    private void setAsyncGenInt(AsyncGenInt asyncGenInt) {
        this.asyncGenInt = asyncGenInt;
    }
}
