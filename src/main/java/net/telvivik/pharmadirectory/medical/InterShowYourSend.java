/*
 * Single callback that hands a ModelMedical to the implementer's onShowAllYourSend.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowYourSend {
    void onShowAllYourSend(ModelMedical modelMedical);
}
