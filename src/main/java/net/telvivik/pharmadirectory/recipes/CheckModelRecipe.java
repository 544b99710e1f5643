/*
 * Turns server JSON responses about a recipe, its comments, its replies and its doctor info into
 * model objects, and returns null whenever a check fails. Most parsers first pass a guard: either
 * CheckAllApp.checkBooStr, or one of the checkModelResultJson predicates, which need a caller flag
 * equal to 2, positive ids and CheckAllApp.checkResultRequest. They then need a "result" array
 * holding exactly one object whose ids are positive and match the caller's ids, and only then copy
 * its fields into a model constructor. A JSONException from a missing or mistyped field is printed
 * and swallowed, so callers get null instead of an exception.
 */
package net.telvivik.pharmadirectory.recipes;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.models.ModelRecipe;
import net.telvivik.pharmadirectory.models.ModelRecipeComment;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;
import net.telvivik.pharmadirectory.models.ModelRecipeInfoDoctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static helpers; every method is package-private or private, so only code in
 * the recipes package can call them.
 */
class CheckModelRecipe {

    //Checks before putting parameters in the model for recipe
    static ModelRecipe setResponseModelRecipe(String strData) {
        // Stays null unless every check below passes, so null is the single failure signal for
        // callers.
        ModelRecipe modelRecipe = null;
        try {
            if (CheckAllApp.checkBooStr(strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                // The "result" entry must make CheckJson.checkJSONObject return 2 and must be an
                // array with exactly one object; an empty array, or two or more entries, yields
                // null. If "result" is not an array, getJSONArray throws and the catch returns
                // null.
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // A recipeId of 0 or less is treated as no recipe. Every key read below must
                    // exist with the right type: one missing key, for example "varLastDateTime",
                    // throws JSONException, and the caller gets null rather than a partly filled
                    // model.
                    if (jsonObject.getInt("recipeId") > 0) {
                        modelRecipe = new ModelRecipe(jsonObject.getInt("recipeId"), jsonObject.getInt("userId"), jsonObject.getInt("rowInterested"),
                                jsonObject.getInt("rowComment"), jsonObject.getInt("rowStatusAnswerRecipe"), jsonObject.getInt("userInterestedId"),
                                jsonObject.getString("postRecipe"), jsonObject.getString("imageRecipe"), jsonObject.getString("statusRecipe"), jsonObject.getString("userName"),
                                jsonObject.getString("userImage"), jsonObject.getString("resultRecipeInfoDoctor"), jsonObject.getString("varDate"), jsonObject.getString("varTime"),
                                jsonObject.getString("varLastDateTime"));
                    }
                }
            }
        } catch (JSONException e) {
            // The error is only printed; callers must handle the null result.
            e.printStackTrace();
        }
        return modelRecipe;
    }

    /**
     * Guard for a new comment: the caller's flag must equal 2, both ids must be positive and
     * CheckAllApp.checkResultRequest must accept the raw response. For example, a recipeId of 0
     * makes it false whatever the response holds.
     */
    static boolean checkModelResultJsonNewComment(int checkExecuteQuery, int recipeId, int userIdUserPost, String resultJsonE) {
        return checkExecuteQuery == 2 && recipeId > 0 && userIdUserPost > 0 && CheckAllApp.checkResultRequest(resultJsonE);
    }

    //Checks before putting parameters in the model for the comment
    static ModelRecipeComment setCheckNewAddResponseModelRecipeComment(int checkIntentData, int recipeIdIntentData, int userIdUserPost, String strData) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            // The cheap guard runs before any parsing, so a rejected request never builds a
            // JSONObject.
            if (checkModelResultJsonNewComment(checkIntentData, recipeIdIntentData, userIdUserPost, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // Zero or negative ids in the response are rejected before they are compared
                    // with the caller's ids.
                    if ((jsonObject.getInt("commentId") > 0) && (jsonObject.getInt("recipeId") > 0) && (jsonObject.getInt("userId") > 0)) {
                        // The comment must belong to the recipe and the user the caller posted
                        // for, and must carry a randomCode that CheckAllApp.checkBooStr accepts.
                        // For example, if the caller's recipe is 7 but the response says 8, the
                        // result is null.
                        if ((recipeIdIntentData == jsonObject.getInt("recipeId")) && (userIdUserPost == jsonObject.getInt("userId"))
                                && (CheckAllApp.checkBooStr(jsonObject.getString("randomCode")))) {
                            modelRecipeComment = setModelRecipeComment(jsonObject);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    /**
     * Guard for a comment update; unlike the new-comment guard it takes no user id, so only the
     * flag, a positive recipe id and the response are checked.
     */
    static boolean checkModelResultJsonUpdateComment(int checkModelRecyclerComment, int valueRecipeId, String response_jsonObjectUoUpdateComment) {
        return checkModelRecyclerComment == 2 && valueRecipeId > 0 && CheckAllApp.checkResultRequest(response_jsonObjectUoUpdateComment);
    }

    /**
     * Weakest guard, shared by both delete parsers: it checks only the flag and the response, with
     * no ids.
     */
    static boolean checkModelResultJson(int checkModelRecyclerComment, String response_jsonObjectDeleteComment) {
        return checkModelRecyclerComment == 2 && CheckAllApp.checkResultRequest(response_jsonObjectDeleteComment);
    }

    /**
     * Guard for reply operations: the flag must be 2 and recipe, comment and user ids must all be
     * positive; for example, commentId 0 makes it false.
     */
    static boolean checkModelResultJsonNewReply(int checkModelRecyclerComment, int valueRecipeId, int commentId, int userIdUserPost
            , String response_jsonObjectONew) {
        return checkModelRecyclerComment == 2 && valueRecipeId > 0 && commentId > 0 && userIdUserPost > 0 && CheckAllApp.checkResultRequest(response_jsonObjectONew);
    }

    //Checks before putting parameters in the model for the comment
    static ModelRecipeComment setCheckUpdateResponseModelRecipeComment(int checkModelRecyclerComment, int valueRecipeId, String strData) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            if (checkModelResultJsonUpdateComment(checkModelRecyclerComment, valueRecipeId, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // Only the recipe id is matched against the caller; the user id and randomCode
                    // are not compared on update, unlike the new-comment path.
                    if ((jsonObject.getInt("commentId") > 0) && (jsonObject.getInt("recipeId") > 0)) {
                        if (valueRecipeId == jsonObject.getInt("recipeId")) {
                            modelRecipeComment = setModelRecipeComment(jsonObject);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    static ModelRecipeComment setCheckDeleteResponseComment(int checkModelRecyclerComment, String strData) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            if (checkModelResultJson(checkModelRecyclerComment, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // Only a positive commentId is required on delete; recipe and user ids are not
                    // checked.
                    if (jsonObject.getInt("commentId") > 0) {
                        // A strResponse that CheckAllApp.checkBooStr rejects, or the value
                        // "NOT_DATA", leaves the result null. A missing "strResponse" key throws,
                        // which also gives null.
                        if (CheckAllApp.checkBooStr(jsonObject.getString("strResponse"))
                                && !jsonObject.getString("strResponse").equals("NOT_DATA")) {
                            // "OK" builds a minimal model holding the comment id, recipe id and
                            // response. Any other accepted value builds a full model with
                            // strResponse in its last slot, so the response object must then hold
                            // every comment field.
                            if (jsonObject.getString("strResponse").equals("OK")) {
                                modelRecipeComment = setModelRecipeCommentResponseIdOnly(jsonObject);
                            } else {
                                modelRecipeComment = setModelRecipeCommentAll(jsonObject);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    static ModelRecipeCommentReply setCheckDeleteResponseCommentReply(int checkModelRecyclerComment, String strData) {
        ModelRecipeCommentReply modelRecipeComment = null;
        try {
            if (checkModelResultJson(checkModelRecyclerComment, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // strResponse is read before replyId, so a response with no "strResponse" key
                    // throws and returns null even if replyId is valid.
                    if ((CheckAllApp.checkBooStr(jsonObject.getString("strResponse")))
                            && (jsonObject.getInt("replyId") > 0)
                            && !jsonObject.getString("strResponse").equals("NOT_DATA")) {
                        // "OK" gives a minimal reply model holding the reply id, comment id and
                        // response. Any other accepted value needs the full reply fields.
                        if (jsonObject.getString("strResponse").equals("OK")) {
                            modelRecipeComment = setModelRecipeCommentReplyResponseIdOnly(jsonObject);
                        } else {
                            modelRecipeComment = setModelRecipeCommentReplyAll(jsonObject);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    static ModelRecipeCommentReply setCheckUpdateResponseModelRecipeCommentReply(int checkModelRecyclerComment, int valueRecipeId
            , int commentId, int replyId, String strData) {
        ModelRecipeCommentReply modelRecipeCommentReply = null;
        try {
            if (checkModelResultJsonNewReply(checkModelRecyclerComment, valueRecipeId, commentId, replyId, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    // All four ids in the response must be positive before any of them is compared
                    // with the caller's values. Unlike the new-reply parser, no randomCode check
                    // is made here.
                    if ((jsonObject.getInt("replyId") > 0) && (jsonObject.getInt("recipeId") > 0) && (jsonObject.getInt("commentId") > 0)
                            && (jsonObject.getInt("userId") > 0)) {
                        if ((valueRecipeId == jsonObject.getInt("recipeId")) && (commentId == jsonObject.getInt("commentId"))
                                && (replyId == jsonObject.getInt("userId"))) {
                            modelRecipeCommentReply = setModelRecipeCommentReply(jsonObject);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeCommentReply;
    }

    static ModelRecipeCommentReply setCheckNewAddResponseModelRecipeCommentReply(int checkModelRecyclerComment, int valueRecipeId
            , int commentId, int userIdUserPost, String strData) {
        ModelRecipeCommentReply modelRecipeCommentReply = null;
        try {
            if (checkModelResultJsonNewReply(checkModelRecyclerComment, valueRecipeId, commentId, userIdUserPost, strData)) {
                JSONObject jsonObjectResult = new JSONObject(strData);
                if ((CheckJson.checkJSONObject(strData, "result") == 2) && (jsonObjectResult.getJSONArray("result").length() == 1)) {
                    JSONObject jsonObject = jsonObjectResult.getJSONArray("result").getJSONObject(0);
                    if ((jsonObject.getInt("replyId") > 0) && (jsonObject.getInt("recipeId") > 0)
                            && (jsonObject.getInt("commentId") > 0) && (jsonObject.getInt("userId") > 0)) {
                        // The reply must match the caller's recipe, comment and user, and must
                        // carry a randomCode that CheckAllApp.checkBooStr accepts; any mismatch
                        // yields null.
                        if ((valueRecipeId == jsonObject.getInt("recipeId")) && (commentId == jsonObject.getInt("commentId"))
                                && (userIdUserPost == jsonObject.getInt("userId"))
                                && (CheckAllApp.checkBooStr(jsonObject.getString("randomCode")))) {
                            modelRecipeCommentReply = setModelRecipeCommentReply(jsonObject);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeCommentReply;
    }

    /**
     * Package-private builder shared by the new and update comment parsers; its last two
     * constructor slots get empty strings, whereas setModelRecipeCommentAll puts strResponse in
     * the last one.
     */
    static ModelRecipeComment setModelRecipeComment(JSONObject jsonObject) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            modelRecipeComment = new ModelRecipeComment(
                    jsonObject.getInt("commentId"), jsonObject.getInt("recipeId"), jsonObject.getInt("userId"),
                    jsonObject.getInt("userRecipeId"), jsonObject.getInt("rowReplyComment"), jsonObject.getInt("rowAnswerAssessSupporter"),
                    jsonObject.getInt("rowAnswerAssessOpposed"), jsonObject.getInt("rowStatusAnswerComment"), jsonObject.getInt("userAssessSupporterId"),
                    jsonObject.getInt("userAssessOpposedId"), jsonObject.getString("postComment"), jsonObject.getString("statusAnswerComment"),
                    jsonObject.getString("userName"), jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime")
                    , jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", "");
        } catch (JSONException e) {
            // A missing key makes this return null, and the calling parsers pass that null
            // straight through.
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    private static ModelRecipeComment setModelRecipeCommentAll(JSONObject jsonObject) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            modelRecipeComment = new ModelRecipeComment(
                    jsonObject.getInt("commentId"), jsonObject.getInt("recipeId"), jsonObject.getInt("userId"),
                    jsonObject.getInt("userRecipeId"), jsonObject.getInt("rowReplyComment"), jsonObject.getInt("rowAnswerAssessSupporter"),
                    jsonObject.getInt("rowAnswerAssessOpposed"), jsonObject.getInt("rowStatusAnswerComment"), jsonObject.getInt("userAssessSupporterId"),
                    jsonObject.getInt("userAssessOpposedId"), jsonObject.getString("postComment"), jsonObject.getString("statusAnswerComment"),
                    jsonObject.getString("userName"), jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime")
                    , jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", jsonObject.getString("strResponse"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    /**
     * Uses the three-argument constructor, so this model carries only ids and the response, with
     * no text or user fields.
     */
    private static ModelRecipeComment setModelRecipeCommentResponseIdOnly(JSONObject jsonObject) {
        ModelRecipeComment modelRecipeComment = null;
        try {
            modelRecipeComment = new ModelRecipeComment(
                    jsonObject.getInt("commentId"), jsonObject.getInt("recipeId")
                    , jsonObject.getString("strResponse"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeComment;
    }

    /**
     * Builds a full reply model with empty strings in the last two slots; the new and update reply
     * parsers both use it.
     */
    private static ModelRecipeCommentReply setModelRecipeCommentReply(JSONObject jsonObject) {
        ModelRecipeCommentReply modelRecipeCommentReply = null;
        try {
            modelRecipeCommentReply = new ModelRecipeCommentReply(
                    jsonObject.getInt("replyId"), jsonObject.getInt("recipeId"), jsonObject.getInt("commentId"),
                    jsonObject.getInt("userId"), jsonObject.getString("postReply"), jsonObject.getString("userName"),
                    jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime"),
                    jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeCommentReply;
    }

    private static ModelRecipeCommentReply setModelRecipeCommentReplyAll(JSONObject jsonObject) {
        ModelRecipeCommentReply modelRecipeCommentReply = null;
        try {
            modelRecipeCommentReply = new ModelRecipeCommentReply(
                    jsonObject.getInt("replyId"), jsonObject.getInt("recipeId"), jsonObject.getInt("commentId"),
                    jsonObject.getInt("userId"), jsonObject.getString("postReply"), jsonObject.getString("userName"),
                    jsonObject.getString("userImage"), jsonObject.getString("varDate"), jsonObject.getString("varTime")
                    , jsonObject.getString("randomCode"), jsonObject.getString("varLastDateTime"), "", jsonObject.getString("strResponse"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeCommentReply;
    }

    /**
     * Unlike the comment counterpart, this minimal model takes the reply id and the comment id,
     * not the recipe id.
     */
    private static ModelRecipeCommentReply setModelRecipeCommentReplyResponseIdOnly(JSONObject jsonObject) {
        ModelRecipeCommentReply modelRecipeCommentReply = null;
        try {
            modelRecipeCommentReply = new ModelRecipeCommentReply(
                    jsonObject.getInt("replyId"), jsonObject.getInt("commentId")
                    , jsonObject.getString("strResponse"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeCommentReply;
    }

    /**
     * The input is a top-level JSON array, not an object wrapping "result", and the string
     * "NOT_DATA" is rejected before it reaches the JSONArray constructor.
     */
    static ModelRecipeInfoDoctor setResultModelRecipeInfoDoctor(int valueRecipeId, String result_ModelRecipeInfoDoctor) {
        ModelRecipeInfoDoctor modelRecipeInfoDoctor = null;
        try {
            if (CheckAllApp.checkBooStr(result_ModelRecipeInfoDoctor) && !result_ModelRecipeInfoDoctor.equals("NOT_DATA")) {
                JSONArray jsonArrayResult = new JSONArray(result_ModelRecipeInfoDoctor);
                // Exactly one doctor record is accepted; an empty array or several records yield
                // null.
                if (jsonArrayResult.length() == 1) {
                    JSONObject jsonObject = jsonArrayResult.getJSONObject(0);
                    // valueRecipeId is checked only after parsing, so a caller recipe id of 0
                    // still returns null even for valid data, and the record must belong to that
                    // recipe.
                    if ((jsonObject.getInt("infoDoctorId") > 0) && (valueRecipeId > 0) && (jsonObject.getInt("recipeId") > 0)) {
                        if (jsonObject.getInt("recipeId") == valueRecipeId) {
                            modelRecipeInfoDoctor = new ModelRecipeInfoDoctor(jsonObject.getInt("infoDoctorId"), jsonObject.getInt("recipeId"),
                                    jsonObject.getInt("countryId"), jsonObject.getInt("provinceId"), jsonObject.getString("nameDoctor"),
                                    jsonObject.getString("specialtyDoctor"), jsonObject.getString("resultCountry"),
                                    jsonObject.getString("resultProvince"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelRecipeInfoDoctor;
    }
}
