/*
 * Callback handing over a tag, a ModelRecipe and an ImageView.
 */
package net.telvivik.pharmadirectory.recipes;

import android.widget.ImageView;

import net.telvivik.pharmadirectory.models.ModelRecipe;

interface InterFaceRecipe {
    void onDataRecipe(String tag, ModelRecipe mRecipe, ImageView imageUser);
}
