package net.telvivik.pharmadirectory.data_drug;

/**
 * Pairs a ModDaInt with a ModDaStr. The one-argument constructor leaves the ModDaStr null, so
 * callers of getModDaStr must allow for null.
 */
public class ModelDataDrug {
    private ModDaInt modDaInt;
    private ModDaStr modDaStr;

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
