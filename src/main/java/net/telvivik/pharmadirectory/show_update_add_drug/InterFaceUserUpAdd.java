/*
 * Callback through which the list adapter sends string signals to its hosting activity.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

interface InterFaceUserUpAdd {
    void onShowUserData(String checkShowUserData);
}
