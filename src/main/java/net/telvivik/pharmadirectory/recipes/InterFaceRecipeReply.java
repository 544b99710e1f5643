/*
 * Callback handing over a tag string and a ModelRecipeCommentReply.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;

interface InterFaceRecipeReply {
    void onDataRecipeReply(String tag, ModelRecipeCommentReply mRecipeReply);
}
