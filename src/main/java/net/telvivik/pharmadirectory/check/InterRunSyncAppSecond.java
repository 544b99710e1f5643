package net.telvivik.pharmadirectory.check;

/**
 * Callback carrying two integer ids, passed as idZero and then idSecond.
 */
public interface InterRunSyncAppSecond {
    void onSetSyncRunSecondId(int idZero, int idSecond);
}
