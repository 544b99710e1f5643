package net.telvivik.pharmadirectory.data_drug;

/**
 * Pairs a ModDaInt with a ModDaStr, or carries a command key (modKey) with an optional ModDaInt.
 * Only the two-argument ModDaInt/ModDaStr constructor sets the ModDaStr, so callers of getModDaStr
 * must allow for null.
 */
public class ModelDataDrug {
    private String modKey;
    private ModDaInt modDaInt;
    private ModDaStr modDaStr;

    public ModelDataDrug(String modKey) {
        setModKey(modKey);
    }

    public ModelDataDrug(String modKey, ModDaInt modDaInt) {
        setModKey(modKey);
        setModDaInt(modDaInt);
    }

    public ModelDataDrug(ModDaInt modDaInt, ModDaStr modDaStr) {
        setModDaInt(modDaInt);
        setModDaStr(modDaStr);
    }

    /**
     * Leaves modDaStr null.
     */
    public ModelDataDrug(ModDaInt modDaInt) {
        setModDaInt(modDaInt);
    }

    public String getModKey() {
        return modKey;
    }

    private void setModKey(String modKey) {
        this.modKey = modKey;
    }

    public ModDaInt getModDaInt() {
        return modDaInt;
    }

    private void setModDaInt(ModDaInt modDaInt) {
        this.modDaInt = modDaInt;
    }

    public ModDaStr getModDaStr() {
        return modDaStr;
    }

    private void setModDaStr(ModDaStr modDaStr) {
        this.modDaStr = modDaStr;
    }
}
