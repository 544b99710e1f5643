/*
 * Callback handing over a tag string and a ModelRecipeCommentAnswerAssess object.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.models.ModelRecipeCommentAnswerAssess;

interface InterFaceRecipeAnswerAssess {
    void onDataAnswerAssess(String tag, ModelRecipeCommentAnswerAssess mAnswerAssessHelpful);
}
