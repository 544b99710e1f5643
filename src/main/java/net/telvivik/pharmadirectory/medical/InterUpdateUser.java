/*
 * Callback that delivers a ModelMedical to the implementer through onUpdateUser.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterUpdateUser {
    void onUpdateUser(ModelMedical modelMedical);
}
