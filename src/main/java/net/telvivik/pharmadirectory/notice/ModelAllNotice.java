/*
 * Carries one notice event to the activity. keyMod says which stage is being reported, and,
 * depending on the constructor, either a ModelRow or a ModNoInt and ModNoStr pair travels with it.
 * Fields a constructor does not set stay null, and with no public setters the object cannot change
 * once built.
 */
package net.telvivik.pharmadirectory.notice;

public class ModelAllNotice {
    private String keyMod;
    private ModelRow modelRow;
    private ModNoInt modNoInt;
    private ModNoStr modNoStr;

    public ModelAllNotice(String keyMod, ModelRow modelRow) {
        setKeyMod(keyMod);
        setModelRow(modelRow);
    }

    public ModelAllNotice(String keyMod, ModNoInt modNoInt, ModNoStr modNoStr) {
        this.keyMod = keyMod;
        this.modNoInt = modNoInt;
        this.modNoStr = modNoStr;
    }

    /**
     * Used for stage-only notices such as startNoticePro or endNoticePro, where getModelRow
     * returns null.
     */
    public ModelAllNotice(String keyMod) {
        setKeyMod(keyMod);
    }

    public String getKeyMod() {
        return keyMod;
    }

    private void setKeyMod(String keyMod) {
        this.keyMod = keyMod;
    }

    public ModelRow getModelRow() {
        return modelRow;
    }

    private void setModelRow(ModelRow modelRow) {
        this.modelRow = modelRow;
    }

    public ModNoInt getModNoInt() {
        return modNoInt;
    }

    public ModNoStr getModNoStr() {
        return modNoStr;
    }
}
