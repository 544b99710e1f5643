/*
 * Callback interface whose single method hands a ModelGeneral to its implementer.
 */
package net.telvivik.pharmadirectory.model_general;

public interface InterFaceNumberOnly {

    void onNumberOnly(ModelGeneral modelGeneral);
}
