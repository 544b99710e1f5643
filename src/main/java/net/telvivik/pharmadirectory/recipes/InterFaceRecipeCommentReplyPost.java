/*
 * Callback carrying a start number, user, recipe and comment ids, reply text, a
 * ModelRecipeCommentReply and a string map together.
 */
package net.telvivik.pharmadirectory.recipes;

import java.util.HashMap;

import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;

interface InterFaceRecipeCommentReplyPost {
    void onDataRecipeCommentReplyPost(int replyStartNumber, int userId, int recipeId, int commentId, String postReply, ModelRecipeCommentReply itemRecipeCommentReply, HashMap<String, String> mapBodyPostReplyEdit);
}
