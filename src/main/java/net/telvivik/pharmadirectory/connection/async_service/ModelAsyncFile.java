/*
 * Holds either a file request or its status report, in the same shape as ModelAsyncData. The
 * public constructors take a screen key, a URL and a file path, optionally with an upload name, a
 * file type and extra parameters. The package-private ones take a key and a status code, plus the
 * response text on success. Fields that a constructor does not set stay 0 or null.
 */
package net.telvivik.pharmadirectory.connection.async_service;

import java.util.HashMap;

/**
 * The MODEL For Getting and Setting Data Send Or Receive From or To Activity.
 */
public class ModelAsyncFile {

    private int keyId, asyncId;
    private String setSitUrl, strJSON, uploadFile, fileType, filePath;
    private HashMap<String, String> params;

    /**
     * Leaves uploadFile, fileType and params null, and asyncId at 0.
     */
    public ModelAsyncFile(int keyId, String setSitUrl, String filePath) {
        setKeyId(keyId);
        setSetSitUrl(setSitUrl);
        setFilePath(filePath);
    }

    public ModelAsyncFile(int keyId, String setSitUrl, String filePath, String uploadFile, String fileType, HashMap<String, String> params) {
        setKeyId(keyId);
        setSetSitUrl(setSitUrl);
        setFilePath(filePath);
        setUploadFile(uploadFile);
        setFileType(fileType);
        setParams(params);
    }

    /**
     * The status forms are package-private, so code outside this package can only build request
     * instances.
     */
    ModelAsyncFile(int keyId, int asyncId) {
        setKeyId(keyId);
        setAsyncId(asyncId);
    }

    ModelAsyncFile(int keyId, int asyncId, String strJSON) {
        setKeyId(keyId);
        setAsyncId(asyncId);
        setStrJSON(strJSON);
    }

    public int getKeyId() {
        return keyId;
    }

    private void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getSetSitUrl() {
        return setSitUrl;
    }

    private void setSetSitUrl(String setSitUrl) {
        this.setSitUrl = setSitUrl;
    }

    String getFilePath() {
        return filePath;
    }

    private void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    String getUploadFile() {
        return uploadFile;
    }

    private void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    String getFileType() {
        return fileType;
    }

    private void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * Unlike every other setter this one is public, so params is the only field that can change
     * after construction.
     */
    public void setParams(HashMap<String, String> params) {
        this.params = params;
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
}
