/*
 * Callback through which callers pass a ModelMedical to onShowAllSend.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowOwnerSend {
    void onShowAllSend(ModelMedical modelMedical);
}
