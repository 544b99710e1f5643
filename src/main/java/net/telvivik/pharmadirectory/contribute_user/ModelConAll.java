/*
 * Bundles an optional string key, an integer record (ModConInt) and a string record (ModConStr)
 * into one message whose fields are set only by its constructors. The adapter in this package
 * sends one to InterFaceConUser with a command key and a ModConInt carrying a row id.
 */
package net.telvivik.pharmadirectory.contribute_user;

public class ModelConAll {

    private String modKey;
    private ModConInt modConInt;
    private ModConStr modConStr;
    /**
     * Stays false unless the ModConStr-and-boolean constructor sets it.
     */
    private boolean checkMod;

    public ModelConAll(String modKey) {
        setModKey(modKey);
    }

    public ModelConAll(String modKey, ModConInt modConInt) {
        setModKey(modKey);
        setModConInt(modConInt);
    }

    public ModelConAll(String modKey, ModConStr modConStr) {
        setModKey(modKey);
        setModConStr(modConStr);
    }

    public ModelConAll(ModConStr modConStr) {
        setModConStr(modConStr);
    }

    public ModelConAll(ModConInt modConInt, ModConStr modConStr) {
        setModConInt(modConInt);
        setModConStr(modConStr);
    }

    public ModelConAll(String modKey,ModConInt modConInt, ModConStr modConStr) {
        setModKey(modKey);
        setModConInt(modConInt);
        setModConStr(modConStr);
    }

    public ModelConAll(ModConStr modConStr, boolean checkMod) {
        setModConStr(modConStr);
        setCheckMod(checkMod);
    }

    public ModelConAll(ModConInt modConInt) {
        setModConInt(modConInt);
    }

    /**
     * Null when the instance came from a constructor that takes no key.
     */
    public String getModKey() {
        return modKey;
    }

    private void setModKey(String modKey) {
        this.modKey = modKey;
    }

    /**
     * Null for instances built without a ModConInt; the adapter calls through this result
     * directly, so its rows need one.
     */
    public ModConInt getModConInt() {
        return modConInt;
    }

    private void setModConInt(ModConInt modConInt) {
        this.modConInt = modConInt;
    }

    public ModConStr getModConStr() {
        return modConStr;
    }

    private void setModConStr(ModConStr modConStr) {
        this.modConStr = modConStr;
    }

    /**
     * Package access only, unlike the other getters.
     */
    boolean isCheckMod() {
        return checkMod;
    }

    private void setCheckMod(boolean checkMod) {
        this.checkMod = checkMod;
    }

}
