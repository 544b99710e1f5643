package net.telvivik.pharmadirectory.directory_drug;

/**
 * Pairs the int and string holders describing one directory row, optionally under an action key
 * (keyMod); either part may be null if passed so or left out.
 */
public class ModelDirDrug {

    private String keyMod;
    private ModDirInt modDirInt;
    private ModDirStr modDirStr;

    public ModelDirDrug(String keyMod) {
        setKeyMod(keyMod);
    }

    public ModelDirDrug(String keyMod, ModDirStr modDirStr) {
        setKeyMod(keyMod);
        setModDirStr(modDirStr);
    }

    public ModelDirDrug(String keyMod, ModDirInt modDirInt, ModDirStr modDirStr) {
        setKeyMod(keyMod);
        setModDirInt(modDirInt);
        setModDirStr(modDirStr);
    }

    public ModelDirDrug(ModDirInt modDirInt, ModDirStr modDirStr) {
        setModDirInt(modDirInt);
        setModDirStr(modDirStr);
    }

    public String getKeyMod() {
        return keyMod;
    }

    private void setKeyMod(String keyMod) {
        this.keyMod = keyMod;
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
