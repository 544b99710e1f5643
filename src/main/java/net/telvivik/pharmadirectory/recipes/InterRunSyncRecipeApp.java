/*
 * Public callback, unlike its siblings here, delivering one ModelRunRecipe.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRunRecipe;

public interface InterRunSyncRecipeApp {
    void onSyncRunRecipeId(ModelRunRecipe runRecipe);
}
