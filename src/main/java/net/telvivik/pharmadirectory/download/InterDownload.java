/*
 * Callback a finished row-writing run uses to report its type key.
 */
package net.telvivik.pharmadirectory.download;

interface InterDownload {
    void onKeyModel(String strKeyModel);
}
