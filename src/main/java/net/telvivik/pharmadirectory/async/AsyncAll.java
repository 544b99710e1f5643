/*
 * Carries a request into a background task and carries its outcome back. It holds a type key plus
 * one of three payloads: an AsyncStr, an AsyncInt id with a URL, or a URL with a raw HashMap of
 * parameters. Each constructor fills only its own fields and leaves the rest null.
 */
package net.telvivik.pharmadirectory.async;

import java.util.HashMap;

public class AsyncAll {

    private String typeKey, setSitUrl;
    private HashMap hashMap;
    private AsyncStr asyncStr;
    private AsyncInt asyncInt;

    public AsyncAll(String typeKey, AsyncStr asyncStr) {
        setTypeKey(typeKey);
        setAsyncStr(asyncStr);
    }

    /**
     * AsyncTaskById needs this form, because it calls getAsyncInt().getId1(). An instance built
     * with another constructor fails there with a NullPointerException.
     */
    public AsyncAll(String typeKey, String setSitUrl, AsyncInt asyncInt) {
        setTypeKey(typeKey);
        setSetSitUrl(setSitUrl);
        setAsyncInt(asyncInt);
    }

    public AsyncAll(String typeKey, String setSitUrl, HashMap hashMap) {
        setTypeKey(typeKey);
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public String getTypeKey() {
        return typeKey;
    }

    private void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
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

    public AsyncStr getAsyncStr() {
        return asyncStr;
    }

    private void setAsyncStr(AsyncStr asyncStr) {
        this.asyncStr = asyncStr;
    }

    public AsyncInt getAsyncInt() {
        return asyncInt;
    }

    private void setAsyncInt(AsyncInt asyncInt) {
        this.asyncInt = asyncInt;
    }

    
}
