/*
 * Callback the host activity implements to receive every fragment event.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

public interface InterFaceProxy {
    void onProxyData(ModelProxy poss);
}
