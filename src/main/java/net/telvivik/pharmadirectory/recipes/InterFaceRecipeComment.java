/*
 * Callback handing over a tag string and a ModelRecipeComment.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRecipeComment;

interface InterFaceRecipeComment {
    void onDataRecipeComment(String tag, ModelRecipeComment mRecipeComment);
}
