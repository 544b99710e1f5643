/*
 * Callback carrying a start number, user and recipe ids, comment text, a ModelRecipeComment and a
 * string map in one call.
 */
package net.telvivik.pharmadirectory.recipes;

import java.util.HashMap;

import net.telvivik.pharmadirectory.models.ModelRecipeComment;

interface InterFaceRecipeCommentPost {
    void onDataRecipeCommentPost(int commentStartNumber, int userId, int recipeId, String postComment, ModelRecipeComment itemRecipeComment, HashMap<String, String> mapBodyPostRecipeEdit);
}
