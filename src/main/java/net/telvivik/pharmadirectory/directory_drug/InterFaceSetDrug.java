/*
 * Callback taking a key, an id and an int limit.
 */
package net.telvivik.pharmadirectory.directory_drug;

interface InterFaceSetDrug {
    void onSetDrug(String keyWhere, int id, int intLimit);
}
