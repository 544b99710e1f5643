/*
 * Callback carrying a name, a table id and a table type number.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterListTabSQLite {
    void onListTabSQLite(String name, int tabId, int typeTab);
}
