/*
 * Single-method callback that hands a ModelMedical to its implementer via onUser.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterSearch {
    void onUser(ModelMedical modelMedical);
}
