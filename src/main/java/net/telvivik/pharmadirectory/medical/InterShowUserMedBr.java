/*
 * Callback the fragment's host activity must implement to receive ModelMedical events.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowUserMedBr {
    void onShowUser(ModelMedical modelMedical);
}
