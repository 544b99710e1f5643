/*
 * Bundles a key string with an optional ModAInt and an optional ModAStr; this is the value
 * InterFaceAdmin hands to its callback. The four constructors decide which parts are present, and
 * every field is set only there.
 */
package net.telvivik.pharmadirectory.setting.admin;

class ModelAdmin {

    private String modKey;
    private ModAInt modAInt;
    private ModAStr modAStr;

    /**
     * Any part left out here or by the two-argument forms stays null, so check getModAInt and
     * getModAStr for null before use.
     */
    public ModelAdmin(String modKey) {
        setModKey(modKey);
    }

    public ModelAdmin(String modKey,ModAStr mStr) {
        setModKey(modKey);
        setModAStr(mStr);
    }

    public ModelAdmin(String modKey, ModAInt mInt, ModAStr mStr) {
        setModKey(modKey);
        setModAInt(mInt);
        setModAStr(mStr);
    }

    public ModelAdmin(String modKey,ModAInt mInt) {
        setModKey(modKey);
        setModAInt(mInt);
    }

    public String getModKey() {
        return modKey;
    }

    private void setModKey(String modKey) {
        this.modKey = modKey;
    }

    public ModAInt getModAInt() {
        return modAInt;
    }

    private void setModAInt(ModAInt modAInt) {
        this.modAInt = modAInt;
    }

    public ModAStr getModAStr() {
        return modAStr;
    }

    private void setModAStr(ModAStr modStr) {
        this.modAStr = modStr;
    }
}
