/*
 * Single-method callback that delivers one int id.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterRecyclerAllDrug {
    void onRecyclerByAll(int id);
}
