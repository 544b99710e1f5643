/*
 * Callback taking an intent key and an id.
 */
package net.telvivik.pharmadirectory.directory_drug;

interface InterFaceSetKeyId {
    void onSetKeyId(String keyIntent, int id);
}
