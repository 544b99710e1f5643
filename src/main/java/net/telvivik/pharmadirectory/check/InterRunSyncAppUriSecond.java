package net.telvivik.pharmadirectory.check;

import android.net.Uri;

/**
 * Callback carrying two integer ids with an Android Uri between them.
 */
public interface InterRunSyncAppUriSecond {
    void onSetSyncRunSecondId(int idZero, Uri uri, int idSecond);
}
