/*
 * Callback through which a fragment hands a ModelConAll result to its creator.
 */
package net.telvivik.pharmadirectory.contribute_user;

interface InterFaceConUser {
    void onConData(ModelConAll excelDataStr);
}
