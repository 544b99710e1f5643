/*
 * Callback that hands a ModelDirDrug to whatever implements it.
 */
package net.telvivik.pharmadirectory.directory_drug;

public interface InterFaceDirDrug {
    void onDirDrug(ModelDirDrug modelDirDrug);
}
