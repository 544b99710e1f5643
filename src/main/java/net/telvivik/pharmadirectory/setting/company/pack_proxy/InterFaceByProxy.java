/*
 * Callback that reports an action, named by a string, and an item position.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

interface InterFaceByProxy {
    void onSetActionProxy(String name, int positionItem);
}
