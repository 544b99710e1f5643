/*
 * Callback a host implements to receive a ModelMedical through getModelMedical.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterMedicalFace {
    void getModelMedical(ModelMedical modelMedical);
}
