/*
 * Bundles an int id, a string-to-string map and an untyped object, all set once by the constructor
 * through private setters and afterwards only read through getters.
 */
package net.telvivik.pharmadirectory.check.check_file.models;

import java.util.HashMap;

public class ModelNewFile {

    private int modelFileId;
    /**
     * Stored by reference, not copied, so edits made to the caller's map or to the map the getter
     * returns show up here too.
     */
    private HashMap<String, String> hashMapInsertFile;
    private Object objectErrorJson;

    public ModelNewFile(int modelFileId, HashMap<String, String> hashMapInsertFile, Object objectErrorJson) {
        setModelFileId(modelFileId);
        setHashMapInsertFile(hashMapInsertFile);
        setObjectErrorJson(objectErrorJson);
    }

    public int getModelFileId() {
        return modelFileId;
    }

    private void setModelFileId(int modelFileId) {
        this.modelFileId = modelFileId;
    }

    public HashMap<String, String> getHashMapInsertFile() {
        return hashMapInsertFile;
    }

    private void setHashMapInsertFile(HashMap<String, String> hashMapInsertFile) {
        this.hashMapInsertFile = hashMapInsertFile;
    }

    public Object getObjectErrorJson() {
        return objectErrorJson;
    }

    private void setObjectErrorJson(Object objectErrorJson) {
        this.objectErrorJson = objectErrorJson;
    }
}
