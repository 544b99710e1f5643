/*
 * Tagged-event callback; the notice list adapter sends a ModelRecipeNotice or null.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRecipeNotice;

interface InterFaceRecipeNotice {
    void onDataRecipeNotice(String tag, ModelRecipeNotice mRecipeNotice);
}
