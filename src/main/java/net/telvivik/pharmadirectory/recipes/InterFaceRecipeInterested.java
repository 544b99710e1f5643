/*
 * Callback handing over a tag string and a ModelRecipeInterested.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRecipeInterested;

interface InterFaceRecipeInterested {
    void onDataInterested(String tag, ModelRecipeInterested mInterested);
}
