/*
 * Carries a request's inputs (URL, id, form map, row index, type key) to an async task, and
 * carries the task's state and response text back to the listener. Each constructor fills only its
 * own subset of fields. The tasks read setSitUrl with either getId or getHashMap, and report back
 * using typeKey, strAsync and strJSON, plus rowId in one case.
 */
package net.telvivik.pharmadirectory.connection;

import java.util.HashMap;

public class ModelAsync {

    /**
     * Any field a constructor does not set keeps its default: 0 for rowId and id, null for the
     * rest.
     */
    private int rowId, id;
    private String strAsync, strJSON, setSitUrl, typeKey;
    private HashMap<String, String> hashMap;

    /**
     * This overload and the (String, String, String) one differ only in the first parameter's
     * type: an int first argument is taken as rowId, a String as typeKey.
     */
    public ModelAsync(int rowId, String strAsync, String strJSON) {
        setRowId(rowId);
        setStrAsync(strAsync);
        setStrJSON(strJSON);
    }

    public ModelAsync(int rowId, String typeKey, String setSitUrl, HashMap<String, String> hashMap) {
        setRowId(rowId);
        setTypeKey(typeKey);
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public ModelAsync(String typeKey, String setSitUrl, int id) {
        setTypeKey(typeKey);
        setSetSitUrl(setSitUrl);
        setId(id);
    }

    public ModelAsync(int rowId, String strAsync) {
        setRowId(rowId);
        setStrAsync(strAsync);
    }

    public ModelAsync(int rowId, String typeKey, String strAsync, String strJSON) {
        setRowId(rowId);
        setTypeKey(typeKey);
        setStrAsync(strAsync);
        setStrJSON(strJSON);
    }

    /**
     * Differs from the (String, String, int) overload only in its first argument, so passing an
     * int stores a rowId and leaves typeKey null.
     */
    public ModelAsync(int rowId, String setSitUrl, int id) {
        setRowId(rowId);
        setSetSitUrl(setSitUrl);
        setId(id);
    }

    public ModelAsync(String typeKey, String strAsync, String strJSON) {
        setTypeKey(typeKey);
        setStrAsync(strAsync);
        setStrJSON(strJSON);
    }

    public ModelAsync(String setSitUrl, HashMap<String, String> hashMap) {
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public ModelAsync(String typeKey, String strAsync) {
        setTypeKey(typeKey);
        setStrAsync(strAsync);
    }

    public ModelAsync(String typeKey, String setSitUrl, HashMap<String, String> hashMap) {
        setTypeKey(typeKey);
        setSetSitUrl(setSitUrl);
        setHashMap(hashMap);
    }

    public int getRowId() {
        return rowId;
    }

    /**
     * Setters are private, so an instance's values are fixed once its constructor returns.
     */
    private void setRowId(int rowId) {
        this.rowId = rowId;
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

    public String getStrAsync() {
        return strAsync;
    }

    private void setStrAsync(String strAsync) {
        this.strAsync = strAsync;
    }

    public String getStrJSON() {
        return strJSON;
    }

    private void setStrJSON(String strJSON) {
        this.strJSON = strJSON;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }
}
