/*
 * Callback interface delivering a string key and an integer id.
 */
package net.telvivik.pharmadirectory.setting.company;

interface InterFaceProxyUser {
    void onDataInterFaceProxyUser(String key, int id);
}
