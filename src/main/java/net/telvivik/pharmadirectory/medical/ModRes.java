/*
 * Immutable record of one result mapping. The constructor stores the message id, the status name
 * and the action string in final fields. The getters return them unchanged and nothing can replace
 * them later.
 */
package net.telvivik.pharmadirectory.medical;

/**
 * One entry of MedJson.getDataResult: the message string id, the server status word and the
 * display action ("melFinish", "medToast", "medDialog" or "nonMod").
 */
public class ModRes {
    private final int id;
    private final String configName;
    private final String configAction;

    public ModRes(int id, String configName, String configAction) {
        this.id = id;
        this.configName = configName;
        this.configAction = configAction;
    }

    public int getId() {
        return id;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigAction() {
        return configAction;
    }
}
