/*
 * Pick callback; ListAllDrugSearchFrag passes it itemIdFrag and the chosen drug id.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterAllDrug {

    void onListAllDrug(String name, int id);
}
