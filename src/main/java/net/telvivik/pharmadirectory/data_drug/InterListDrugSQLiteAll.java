/*
 * Single-method callback that delivers a name string and an int id.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterListDrugSQLiteAll {

    void onListDrugSQLiteAll(String name, int id);
}
