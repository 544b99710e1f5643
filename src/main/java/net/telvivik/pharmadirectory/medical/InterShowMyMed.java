/*
 * Implementers get a ModelMedical passed in on each onShowMyMed call.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowMyMed {
    void onShowMyMed(ModelMedical modelMedical);
}
