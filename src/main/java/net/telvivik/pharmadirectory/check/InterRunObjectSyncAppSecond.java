/*
 * Callback carrying two integer ids around an untyped Object payload value.
 */
package net.telvivik.pharmadirectory.check;

public interface InterRunObjectSyncAppSecond {
    void onSetObjSyncRunSecondId(int idZero, Object objData, int idSecond);
}
