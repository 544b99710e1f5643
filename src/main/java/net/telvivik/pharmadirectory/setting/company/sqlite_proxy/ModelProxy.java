/*
 * Message and row object passed between these fragments and their host: a key string naming an
 * event, plus optional ModInt and ModStr payloads. Each constructor sets only the parts it takes
 * and leaves the others null, so a message built from a key alone carries no payload, and readers
 * must check which parts a given key supplies before calling getModInt or getModStr.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

public class ModelProxy {
    private String modKey;
    private ModInt modInt;
    private ModStr modStr;

    public ModelProxy(String modKey) {
        setModKey(modKey);
    }

    public ModelProxy(String modKey, ModStr modStr) {
        setModKey(modKey);
        setModStr(modStr);
    }

    public ModelProxy(String modKey, ModInt modInt, ModStr modStr) {
        setModKey(modKey);
        setModInt(modInt);
        setModStr(modStr);
    }

    public ModelProxy(String modKey, ModInt modInt) {
        setModKey(modKey);
        setModInt(modInt);
    }

    public ModelProxy(ModInt modInt, ModStr modStr) {
        setModInt(modInt);
        setModStr(modStr);
    }

    public ModelProxy(ModStr modStr) {
        setModStr(modStr);
    }

    public String getModKey() {
        return modKey;
    }

    public void setModKey(String modKey) {
        this.modKey = modKey;
    }

    public ModInt getModInt() {
        return modInt;
    }

    public void setModInt(ModInt modInt) {
        this.modInt = modInt;
    }

    public ModStr getModStr() {
        return modStr;
    }

    public void setModStr(ModStr modStr) {
        this.modStr = modStr;
    }
}
