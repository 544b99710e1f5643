/*
 * Single callback that delivers a keyed ModelUser event to its listener.
 */
package net.telvivik.pharmadirectory.setting.user;

public interface InterfaceSearchUser {
    void onUserSearch(ModelUser modelUser);
}
