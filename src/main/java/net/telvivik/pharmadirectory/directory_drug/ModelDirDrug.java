package net.telvivik.pharmadirectory.directory_drug;

/**
 * Pairs the int and string holders describing one directory row; either part may be null if passed
 * so.
 */
public class ModelDirDrug {

    private ModDirInt modDirInt;
    private ModDirStr modDirStr;

    public ModelDirDrug(ModDirInt modDirInt, ModDirStr modDirStr) {
        setModDirInt(modDirInt);
        setModDirStr(modDirStr);
    }

    public ModDirInt getModDirInt() {
        return modDirInt;
    }

    private void setModDirInt(ModDirInt modDirInt) {
        this.modDirInt = modDirInt;
    }

    public ModDirStr getModDirStr() {
        return modDirStr;
    }

    private void setModDirStr(ModDirStr modDirStr) {
        this.modDirStr = modDirStr;
    }
}
