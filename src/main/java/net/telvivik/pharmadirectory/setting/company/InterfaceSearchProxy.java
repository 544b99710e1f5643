/*
 * Callback through which list rows report actions as ModelProProxy events.
 */
package net.telvivik.pharmadirectory.setting.company;

interface InterfaceSearchProxy {
    void onUserProxySearch(ModelProProxy modelProProxy);
}
