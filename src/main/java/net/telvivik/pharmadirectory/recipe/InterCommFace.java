/*
 * Single callback through which the fragments hand tagged ModelAllRecipe events to their activity.
 */
package net.telvivik.pharmadirectory.recipe;

public interface InterCommFace {

    void getModelAll(ModelAllRecipe modelAllRecipe);
}
