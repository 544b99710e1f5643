/*
 * Callback contract: implementers receive a ModelMedical whenever onShowMedical is called.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowMedical {
    void onShowMedical(ModelMedical modelMedical);
}
