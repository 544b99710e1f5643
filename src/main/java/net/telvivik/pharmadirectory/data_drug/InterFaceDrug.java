/*
 * Callback the host activity implements to receive every cart command.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterFaceDrug {
    void onDrugData(ModelDataDrug modelDataDrug);
}
