/*
 * Callback carrying a key-type string, an int key and a drug id.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterAddUpdateSQLite {

    void onAddUpdate(String keyTypeIntent, int idKeyIntent, int drugId);
}
