/*
 * Pairs a ModInt with a ModStr for one staged row. The ModStr-only constructor leaves getModInt
 * returning null, so callers must check for null before reading any int value.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

public class ModelDataProxy {

    private ModInt modInt;
    private ModStr modStr;

    public ModelDataProxy(ModInt modInt, ModStr modStr) {
        setModInt(modInt);
        setModStr(modStr);
    }

    public ModelDataProxy( ModStr modStr) {
        setModStr(modStr);
    }

    public ModInt getModInt() {
        return modInt;
    }

    private void setModInt(ModInt modInt) {
        this.modInt = modInt;
    }

    public ModStr getModStr() {
        return modStr;
    }

    private void setModStr(ModStr modStr) {
        this.modStr = modStr;
    }
}
