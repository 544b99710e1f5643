/*
 * Validation and routing helpers for the recipe screens. They check that recipe, comment, reply,
 * assessment, interest, doctor-info and notice models carry positive ids and accepted status
 * strings, and whether the signed-in user, read through fresh CheckUser instances, may view, edit,
 * assess or mark interest in them. Ownership checks compare the current user id with the model's
 * owner id, and admin checks require roleAdminOver plus, in the overloads with a boolean, a caller
 * flag. Toggle helpers return the id to store next, and the remaining methods build Intents with
 * encrypted extras and map recipe id, user id, decrypted show key and show-user id onto
 * search-type strings. Every method is static and no state is held between calls.
 */
package net.telvivik.pharmadirectory.recipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.models.ModelRecipe;
import net.telvivik.pharmadirectory.models.ModelRecipeComment;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentAnswerAssess;
import net.telvivik.pharmadirectory.models.ModelRecipeCommentReply;
import net.telvivik.pharmadirectory.models.ModelRecipeInfoDoctor;
import net.telvivik.pharmadirectory.models.ModelRecipeInterested;
import net.telvivik.pharmadirectory.models.ModelRecipeNotice;

// check have row --> user main recipe
public class CheckDataRecipe {
    // comment
    // check data type status answer comment
    private static boolean checkStatusAnswerComment(String statusAnswerComment_Constant) {
        // The equals calls run only after checkBooStr accepts the string; exactly "done" and
        // "underApproval" pass, so any other status makes checkModelRecipeComment reject the whole
        // comment.
        return CheckAllApp.checkBooStr(statusAnswerComment_Constant)
                && (statusAnswerComment_Constant.equals("done")
                || statusAnswerComment_Constant.equals("underApproval"));
    }

    // check data type status answer user and type recipe comment
    static boolean checkStatusAnswerAssess(String statusAnswerAssess_Constant) {
        // Exactly "supporter" or "opposed" pass; this gate lets
        // setAddAndDeleteAssessSupporterOpposed rely on one of its two branches being taken, and
        // it also validates stored assess rows.
        return CheckAllApp.checkBooStr(statusAnswerAssess_Constant)
                && (statusAnswerAssess_Constant.equals("supporter")
                || statusAnswerAssess_Constant.equals("opposed"));
    }

    // check data type status answer user and all type recipe comment
    static boolean checkStatusAnswerAssessAll(String statusAnswerAssess_Constant) {
        // Same test as checkStatusAnswerAssess with a third accepted value, "answerAssessAll", for
        // callers that ask for every assess kind at once.
        return CheckAllApp.checkBooStr(statusAnswerAssess_Constant)
                && (statusAnswerAssess_Constant.equals("supporter")
                || statusAnswerAssess_Constant.equals("opposed")
                || statusAnswerAssess_Constant.equals("answerAssessAll"));
    }

    /**
     * The owner test runs first and short-circuits, so boo only matters for non-owners. Example: a
     * comment by user 7, viewed by an admin with id 3 and boo false, fails both paths and returns
     * false.
     */
    static boolean checkControlUserAndAdmin(Activity activity, ModelRecipeComment modelRecipeComment, boolean boo) {
        return checkControlUser(activity, modelRecipeComment) || checkControlAdmin(activity, modelRecipeComment, boo);
    }

    /**
     * Admin path: a valid comment, a positive signed-in id, roleAdminOver, and the caller's flag,
     * which is evaluated last after the CheckUser queries.
     */
    private static boolean checkControlAdmin(Activity activity, ModelRecipeComment modelRecipeComment, boolean boo) {
        return checkModelRecipeComment(modelRecipeComment)
                && ((new CheckUser(activity).userId() > 0) && (new CheckUser(activity).roleAdminOver())) && boo;
    }

    /**
     * Owner path: the comment must be valid, the user active, and the positive signed-in id must
     * equal the comment's author id.
     */
    static boolean checkControlUser(Activity activity, ModelRecipeComment modelRecipeComment) {
        return checkModelRecipeComment(modelRecipeComment) && (new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0)
                && ((new CheckUser(activity).userId() == modelRecipeComment.getUserId()));
    }

    // comment reply
    static boolean checkControlUserAndAdmin(Activity activity, ModelRecipeCommentReply modelRecipeCommentReply, boolean boo) {
        // Reply counterpart of the comment check; reply validation checks ids and text only, with
        // no status string.
        return (checkControlUser(activity, modelRecipeCommentReply) || checkControlAdmin(activity, modelRecipeCommentReply, boo));
    }

    /**
     * Admin path for replies, gated by the caller's flag like the comment version.
     */
    private static boolean checkControlAdmin(Activity activity, ModelRecipeCommentReply modelRecipeCommentReply, boolean boo) {
        return (checkModelRecipeCommentReply(modelRecipeCommentReply)
                && ((new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).roleAdminOver()) && boo));
    }

    /**
     * Owner path for replies: an active user whose positive id equals the reply's author id.
     */
    static boolean checkControlUser(Activity activity, ModelRecipeCommentReply modelRecipeCommentReply) {
        return checkModelRecipeCommentReply(modelRecipeCommentReply)
                    && ((new CheckUser(activity).checkUserActive())
                    && ((new CheckUser(activity).userId() > 0)
                    && (new CheckUser(activity).userId() == modelRecipeCommentReply.getUserId())));
    }

    // check data recipe
    private static boolean checkModelRecipe(ModelRecipe modelRecipe) {
        // Base recipe test: non-null, positive recipe and owner ids, and a status passing
        // checkBooStr; the status value itself is left to callers, which test for "active" or
        // "hide".
        return modelRecipe != null && (modelRecipe.getRecipeId() > 0) && (modelRecipe.getUserId() > 0)
                && (CheckAllApp.checkBooStr(modelRecipe.getStatusRecipe()));
    }

    static boolean checkModelRecipeAll(Activity activity, ModelRecipe modelRecipe) {
        // A recipe is viewable when the activity passes checkActivity and any one holds: it is
        // active (any viewer), the viewer owns it with status active or hide, or the viewer is an
        // admin (any status). Example: a hidden recipe owned by user 5, opened by non-admin user
        // 9, returns false.
        return CheckAllApp.checkActivity(activity) && (checkActiveModelRecipe(modelRecipe)
                || checkControlUser(activity, modelRecipe) || checkControlAdmin(activity, modelRecipe));
    }

    // check have row --> user main recipe --> get and set data
    // check status recipe --> active
    static boolean checkActiveModelRecipe(ModelRecipe modelRecipe) {
        // checkModelRecipe runs first, so the status is known to pass checkBooStr before equals is
        // called.
        return checkModelRecipe(modelRecipe) && modelRecipe.getStatusRecipe()
                .equals("active");
    }

    // check have row --> user main recipe --> edit data
    // check status recipe --> active || hide
    static boolean checkControlUser(Activity activity, ModelRecipe modelRecipe) {
        // Even the owner is refused when the status is anything other than "active" or "hide".
        return checkModelRecipe(modelRecipe) && (new CheckUser(activity).checkUserActive())
                && ((new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).userId() == modelRecipe.getUserId()) &&
                (modelRecipe.getStatusRecipe().equals("active")
                || modelRecipe.getStatusRecipe().equals("hide")));
    }

    static boolean checkControlAdmin(Activity activity, ModelRecipe modelRecipe) {
        // Admin test with no status restriction and no caller flag; checkModelRecipeAll and the
        // two-argument checkControlUserAndAdmin use it.
        return checkModelRecipe(modelRecipe) && ((new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).roleAdminOver()));
    }

    static boolean checkControlAdmin(Activity activity, ModelRecipe modelRecipe, boolean boo) {
        // Same admin test, additionally requiring the caller's flag to be true.
        return checkModelRecipe(modelRecipe) && ((new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).roleAdminOver()) && boo);
    }

    // check have row --> user main recipe --> edit data
    static boolean checkControlUserAndAdmin(Activity activity, ModelRecipe modelRecipe) {
        // Owner first, then admin; an admin passes for any status, while the owner needs active or
        // hide.
        return checkControlUser(activity, modelRecipe) || checkControlAdmin(activity, modelRecipe);
    }

    // check have row --> user main recipe --> edit data
    static boolean checkControlUserAndAdmin(Activity activity, ModelRecipe modelRecipe, boolean boo) {
        // As above, but the admin path also needs boo, so with boo false only the owner can pass.
        return checkControlUser(activity, modelRecipe) || checkControlAdmin(activity, modelRecipe, boo);
    }

    // check model info doctor
    static boolean checkDataModelInfoDoctor(Activity activity, ModelRecipe modelRecipe) {
        // setDataModelInfoDoctor already returns null unless these same conditions hold, so the
        // result is true exactly when it returns a non-null model.
        ModelRecipeInfoDoctor modelRecipeInfoDoctor = setDataModelInfoDoctor(activity, modelRecipe);
        return modelRecipeInfoDoctor != null && (modelRecipeInfoDoctor.getInfoDoctorId() > 0)
                && (modelRecipeInfoDoctor.getRecipeId() > 0)
                && (modelRecipeInfoDoctor.getCountryId() > 0)
                && (modelRecipeInfoDoctor.getRecipeId() == modelRecipe.getRecipeId())
                && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getNameDoctor())
                && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getSpecialtyDoctor())
                && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getResultCountry());
    }

    static ModelRecipeInfoDoctor setDataModelInfoDoctor(Activity activity, ModelRecipe modelRecipe) {
        // Null is the result whenever the recipe is not viewable or the parsed doctor info is
        // incomplete.
        ModelRecipeInfoDoctor modelRecipeInfoDoctor = null;
        if (checkModelRecipeAll(activity, modelRecipe)) {
            // The doctor info is parsed from the recipe's stored result string, tagged with the
            // recipe's own id.
            modelRecipeInfoDoctor = CheckModelRecipe.setResultModelRecipeInfoDoctor(
                    modelRecipe.getRecipeId(), modelRecipe.getResultRecipeInfoDoctor());
            // The parsed model is kept only if all its ids are positive, its recipe id matches the
            // recipe, and name, specialty and country pass checkBooStr. Example: doctor info
            // carrying recipe id 12 for recipe 15 is discarded.
            if (!(modelRecipeInfoDoctor != null && (modelRecipeInfoDoctor.getInfoDoctorId() > 0)
                    && (modelRecipeInfoDoctor.getRecipeId() > 0)
                    && (modelRecipeInfoDoctor.getCountryId() > 0)
                    && (modelRecipeInfoDoctor.getRecipeId() == modelRecipe.getRecipeId())
                    && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getNameDoctor())
                    && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getSpecialtyDoctor())
                    && CheckAllApp.checkBooStr(modelRecipeInfoDoctor.getResultCountry()))) {

                modelRecipeInfoDoctor = null;
            }
        }

        return modelRecipeInfoDoctor;
    }

    // check and set add-remove interested user main recipe
    // add interested when --> interested id == 0
    // remove interested when --> interested id > 0
    static boolean checkSetUserInterested(Activity activity, int id) {
        // True means id already equals the active user's positive id, i.e. the user is already the
        // interested user; id 0 gives false, which callers read as "not yet interested".
        return CheckAllApp.checkActivity(activity) && (id > 0)
                && ((new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).userId() == id));
    }

    // check user assess -> supporter
    private static boolean checkSetUserAssessSupporterId(Activity activity, int id) {
        // Same test for the supporter slot: true when that slot already holds the current active
        // user.
        return CheckAllApp.checkActivity(activity) && (id > 0)
                && ((new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).userId() == id));
    }

    // user assess -> opposed
    private static boolean checkSetUserAssessOpposedId(Activity activity, int id) {
        // Same test for the opposed slot: true when that slot already holds the current active
        // user.
        return CheckAllApp.checkActivity(activity) && (id > 0)
                && ((new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).userId() == id));
    }

    // check user not user
    // user not can answer comment -> ( this user != user main supporter )
    static boolean checkNotUserRecipeCommentReplyId(Activity activity, int idUserNot) {
        // True only for an active signed-in user whose id differs from idUserNot, which must be
        // positive; callers pass the author or owner id so people cannot assess their own comment
        // or mark interest in their own recipe.
        return CheckAllApp.checkActivity(activity) && (idUserNot > 0)
                && ((new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0)
                && (new CheckUser(activity).userId() != idUserNot));
    }

    // check user this row for app set status answer in table recipe comment
    // answer type:
    // answer assess
    static boolean checkUserThisRowStatusAnswerRecipeComment(Activity activity, ModelRecipeComment modelRecipeComment) {
        // The signed-in user must be the recipe owner and not the comment author. Example: recipe
        // owner 4 and comment author 9 give true for user 4 and false for user 9.
        return checkModelRecipeComment(modelRecipeComment)
                && ((new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0) && (modelRecipeComment.getUserRecipeId() > 0)
                && (new CheckUser(activity).userId() == modelRecipeComment.getUserRecipeId())
                && (new CheckUser(activity).userId() != modelRecipeComment.getUserId()));
    }

    // check and set add-remove user assess -> supporter or opposed
    // not user answer assess supporter or opposed
    // status answer assess
    static ModelRecipeComment setAddAndDeleteAssessSupporterOpposed(
            Activity activity, ModelRecipeComment modelRecipeComment, String statusAnswerAssess_Constant) {
        // A null return means the request was rejected; callers must treat null as "do nothing".
        ModelRecipeComment modelRecipeCommentResult = null;
        // Preconditions: a valid comment, a current user who is not its author, and a status of
        // "supporter" or "opposed".
        if (checkModelRecipeComment(modelRecipeComment)
                && checkNotUserRecipeCommentReplyId(activity, modelRecipeComment.getUserId())
                && checkStatusAnswerAssess(statusAnswerAssess_Constant)) {
            if (statusAnswerAssess_Constant.equals("supporter")) {
                // Toggle: if the supporter slot already holds the current user the result is (0,
                // 0); otherwise the current id goes in the first argument with 0 in the second.
                // Example: user 6 with supporter id 6 gets (0, 0); with supporter id 0 gets (6,
                // 0).
                if (checkSetUserAssessSupporterId(activity, modelRecipeComment.getUserAssessSupporterId())) {
                    modelRecipeCommentResult = new ModelRecipeComment(0, 0);
                } else {
                    modelRecipeCommentResult = new ModelRecipeComment(new CheckUser(activity).userId(), 0);
                }
            } else if (statusAnswerAssess_Constant.equals("opposed")) {
                // Mirror of the supporter branch: the current id goes in the second argument, or
                // (0, 0) when the opposed slot already holds this user.
                if (checkSetUserAssessOpposedId(activity, modelRecipeComment.getUserAssessOpposedId())) {
                    modelRecipeCommentResult = new ModelRecipeComment(0, 0);
                } else {
                    modelRecipeCommentResult = new ModelRecipeComment(0, new CheckUser(activity).userId());
                }
            }
        }
        return modelRecipeCommentResult;
    }

    static boolean checkUserInterestedStatusAnswerRecipe(Activity activity, ModelRecipe modelRecipe) {
        // True for a non-owner on an active recipe when getRowStatusAnswerRecipe is 0 or the user
        // is already the interested user.
        return checkActiveModelRecipe(modelRecipe)
                && checkNotUserRecipeCommentReplyId(activity, modelRecipe.getUserId())
                && ((modelRecipe.getRowStatusAnswerRecipe() == 0)
                || checkSetUserInterested(activity, modelRecipe.getUserInterestedId()));
    }

    // set add and delete user interested
    // not user interested
    // one time interested
    static int setAddDeleteUserInterested(Activity activity, ModelRecipe modelRecipe) {
        // Returns 0 both when the stored interest is the current user and when the request is
        // refused, so a 0 result alone does not tell the two apart.
        int idUser = 0;
        if (checkActiveModelRecipe(modelRecipe) && checkNotUserRecipeCommentReplyId(activity, modelRecipe.getUserId())) {
            // Already interested, so the next value clears the interest; otherwise the current
            // user's id is returned to set it.
            if (checkSetUserInterested(activity, modelRecipe.getUserInterestedId())) {
                idUser = 0;
            } else {
                idUser = new CheckUser(activity).userId();
            }
        }
        return idUser;
    }

    static boolean checkModelRecipeInterested(ModelRecipeInterested modelRecipeInterested) {
        // An interest row needs positive interest, recipe and user ids.
        return modelRecipeInterested != null && (modelRecipeInterested.getInterestedId() > 0)
                && (modelRecipeInterested.getRecipeId() > 0) && (modelRecipeInterested.getUserId() > 0);
    }

    static boolean checkModelRecipeComment(ModelRecipeComment modelRecipeComment) {
        // A comment also needs non-blank text per checkBooStr and a status of "done" or
        // "underApproval".
        return modelRecipeComment != null && (modelRecipeComment.getCommentId() > 0)
                && (modelRecipeComment.getRecipeId() > 0) && (modelRecipeComment.getUserId() > 0)
                && CheckAllApp.checkBooStr(modelRecipeComment.getPostComment())
                && checkStatusAnswerComment(modelRecipeComment.getStatusAnswerComment());
    }

    // check random code for update data recipe comment
    static boolean checkRandomCodeModelRecipeComment(
            Activity activity, int recipeId, ModelRecipeComment modelRecipeComment) {
        // The comment's recipe id must equal the given recipeId, its author must be the signed-in
        // user, and its random code must pass checkBooStr.
        return modelRecipeComment != null && (modelRecipeComment.getRecipeId() > 0)
                && (modelRecipeComment.getCommentId() > 0)
                && (modelRecipeComment.getUserId() > 0)
                && (recipeId > 0) && (modelRecipeComment.getRecipeId() == recipeId)
                && (modelRecipeComment.getUserId() == new CheckUser(activity).userId())
                && CheckAllApp.checkBooStr(modelRecipeComment.getRandomCode());
    }

    // check random code for update data recipe comment reply
    static boolean checkRandomCodeModelRecipeCommentReply(
            Activity activity, int recipeId, int commentId, ModelRecipeCommentReply modelRecipeCommentReply) {
        // Like the comment version, but both recipe id and comment id must match the given ones
        // and the reply id must be positive.
        return modelRecipeCommentReply != null && (modelRecipeCommentReply.getRecipeId() > 0)
                && (modelRecipeCommentReply.getCommentId() > 0)
                && (modelRecipeCommentReply.getReplyId() > 0)
                && (modelRecipeCommentReply.getUserId() > 0)
                && (recipeId > 0) && (commentId > 0)
                && (modelRecipeCommentReply.getRecipeId() == recipeId)
                && (modelRecipeCommentReply.getCommentId() == commentId)
                && (modelRecipeCommentReply.getUserId() == new CheckUser(activity).userId())
                && CheckAllApp.checkBooStr(modelRecipeCommentReply.getRandomCode());
    }

    // comment reply
    static boolean checkModelRecipeCommentReply(ModelRecipeCommentReply modelRecipeCommentReply) {
        // A reply needs positive reply, comment, recipe and user ids plus reply text passing
        // checkBooStr.
        return modelRecipeCommentReply != null && (modelRecipeCommentReply.getReplyId() > 0)
                && (modelRecipeCommentReply.getCommentId() > 0) && (modelRecipeCommentReply.getRecipeId() > 0)
                && (modelRecipeCommentReply.getUserId() > 0)
                && CheckAllApp.checkBooStr(modelRecipeCommentReply.getPostReply());
    }

    // comment answer assess
    static boolean checkModelRecipeCommentAnswerAssess(ModelRecipeCommentAnswerAssess modelRecipeCommentAnswerAssess) {
        // An assess row needs positive ids and a status of "supporter" or "opposed".
        return modelRecipeCommentAnswerAssess != null && (modelRecipeCommentAnswerAssess.getAssessId() > 0)
                && (modelRecipeCommentAnswerAssess.getCommentId() > 0) && (modelRecipeCommentAnswerAssess.getRecipeId() > 0)
                && (modelRecipeCommentAnswerAssess.getUserId() > 0)
                && checkStatusAnswerAssess(modelRecipeCommentAnswerAssess.getStatusAnswerAssess());
    }

    // notice user
    static void sharedShowAllRecipeNoticeUser(Context context, String showTypeNotice) {
        // Any value other than the two notice kinds is ignored; the switch then chooses which
        // SharedRecipe update runs for the context.
        if (context != null && CheckAllApp.checkBooStr(showTypeNotice)
                && (showTypeNotice.equals("showNoticeAll")
                || showTypeNotice.equals("showNoticeInterested"))) {
            switch (showTypeNotice) {
                case "showNoticeAll":
                    SharedRecipe.equalsUpdateRowMainRecipeNotice(context);
                    break;
                case "showNoticeInterested":
                    SharedRecipe.equalsUpdateRowMainRecipeInterestedNotice(context);
                    break;
            }
        }
    }

    static boolean checkModelRecipeNoticeUser(Activity activity, ModelRecipeNotice modelRecipeNotice) {
        // Signed-in active user with a positive id, plus a valid notice.
        return CheckAllApp.checkActivity(activity) && (new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0) && checkModelRecipeNotice(modelRecipeNotice);
    }

    static boolean checkModelRecipeNoticeUser(Activity activity, ModelRecipeNotice modelRecipeNotice, String showTypeNotice) {
        // As the two-argument version, but also requires the show type to be "showNoticeAll" or
        // "showNoticeInterested".
        return CheckAllApp.checkActivity(activity) && (new CheckUser(activity).checkUserActive())
                && (new CheckUser(activity).userId() > 0) && checkModelRecipeNotice(modelRecipeNotice)
                && (CheckAllApp.checkBooStr(showTypeNotice)
                && (showTypeNotice.equals("showNoticeAll")
                || showTypeNotice.equals("showNoticeInterested")));
    }

    // notice user
    private static boolean checkModelRecipeNotice(ModelRecipeNotice modelRecipeNotice) {
        // A notice needs positive ids, an action string passing checkBooStr, and a type from the
        // fixed list in checkDataTypeNotice.
        return modelRecipeNotice != null && (modelRecipeNotice.getNoticeId() > 0)
                && (modelRecipeNotice.getRecipeId() > 0)
                && (modelRecipeNotice.getUserId() > 0)
                && CheckAllApp.checkBooStr(modelRecipeNotice.getActionRecipeNotice())
                && checkDataTypeNotice(modelRecipeNotice.getTypeNotice());
    }

    // notice user
    private static boolean checkDataTypeNotice(String smsType) {
        // Twelve exact type strings are accepted; a notice with any other type fails
        // checkModelRecipeNotice.
        return CheckAllApp.checkBooStr(smsType) && (smsType.equals("doneRecipeComment")
                || smsType.equals("addInfoDoctorRecipe")
                || smsType.equals("updateRecipe")
                || smsType.equals("updateImageRecipe")
                || smsType.equals("updateInfoDoctorRecipe")
                || smsType.equals("deleteInfoDoctorRecipe")
                || smsType.equals("addComment")
                || smsType.equals("addInterested")
                || smsType.equals("addReply")
                || smsType.equals("addAssessSupporter")
                || smsType.equals("updateComment")
                || smsType.equals("updateReply"));
    }

    // open the screen of all recipe notices of the given type
    public static void setShowAllRecipeNoticeUser(Activity activity, String showNoticeType) {
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(showNoticeType)) {
            // The type string is passed on unchanged under the "showNoticeType" extra.
            Intent intent = new Intent(activity, ShowAllRecipeNoticeUser.class);
            intent.putExtra("showNoticeType", showNoticeType);
            activity.startActivity(intent);
        }
    }

    // open the recipe screen with encrypted user id and show key
    public static void showCheckIntentRecipe(
            Activity activity, int recipeId, int recipeCommentId, String recipeUserId, String statusRecipe) {
        if (CheckAllApp.checkActivity(activity)) {
            // Recipe and comment ids go in raw; the user id and the show key are encrypted with
            // CheckCrypto.getEnCrypto.
            Intent intent = new Intent(activity, ShowRecipeAll.class);
            intent.putExtra("recipeId", recipeId);
            intent.putExtra("commentId", recipeCommentId);
            if (CheckAllApp.checkBooStr(recipeUserId)) {
                intent.putExtra("showUserId", CheckCrypto.getEnCrypto(CheckAllApp.checkStr(recipeUserId)));
            } else {
                // With no user id the extra is the literal "0", not an encrypted value.
                intent.putExtra("showUserId", "0");
            }
            if (CheckAllApp.checkBooStr(statusRecipe)) {
                intent.putExtra("keyShowRecipe", CheckCrypto.getEnCrypto(CheckAllApp.checkStr(statusRecipe)));
            } else {
                // With no status the key defaults to the encrypted "showRecipeByUser", which
                // setSearchTypeRecipeAll routes to the user search table.
                intent.putExtra("keyShowRecipe", CheckCrypto.getEnCrypto(CheckAllApp.checkStr("showRecipeByUser")));
            }
            activity.startActivity(intent);
        }
    }

    // show key is admin and user is admin
    static boolean isCheckRoleRecipeAdmin(Activity activity, String showRecipeName) {
        // The key is decrypted and must be exactly "showRecipeByAdmin", and the signed-in user
        // must also pass roleAdminOver.
        return CheckAllApp.checkBooStr(CheckCrypto.getDeCrypto(showRecipeName))
                && CheckCrypto.getDeCrypto(showRecipeName).equals("showRecipeByAdmin")
                && new CheckUser(activity).roleAdminOver();
    }

    // show key is set and not the notice key
    static boolean isCheckRoleRecipeNotice(String showRecipeName) {
        // True for any decrypted key passing checkBooStr except "showRecipeByNotice".
        return CheckAllApp.checkBooStr(CheckCrypto.getDeCrypto(showRecipeName))
                && !CheckCrypto.getDeCrypto(showRecipeName).equals("showRecipeByNotice");
    }

    // set data recipe
    static String setSearchTypeRecipeAll(Activity activity,
                                         int recipeId, int userId, String showUserId, String showRecipeName) {

        String typeSearch;
        // Routing by decrypted key: user or notice keys use the user table with the decrypted
        // show-user id, the admin key uses the admin table, and any other or empty key uses the
        // basic table, which ignores showUserId.
        if (CheckAllApp.checkBooStr(CheckCrypto.getDeCrypto(showRecipeName))) {
            if (CheckCrypto.getDeCrypto(showRecipeName).equals("showRecipeByUser")
                    || CheckCrypto.getDeCrypto(showRecipeName).equals("showRecipeByNotice")) {
                // Example: the user key with recipeId 0, userId 0 and a show-user id of 8 yields
                // "searchRecipesAllUserByShowOtherUserId".
                typeSearch = setSearchTypeRecipeUser(recipeId, userId, setIntShowUserId(showUserId));
            } else if (CheckCrypto.getDeCrypto(showRecipeName).equals("showRecipeByAdmin")) {
                // The admin table falls back to the user table when the viewer is not actually an
                // admin.
                typeSearch = setSearchTypeRecipeAdmin(activity, recipeId, userId, setIntShowUserId(showUserId), showRecipeName);
            } else {
                typeSearch = setSearchTypeRecipe(recipeId, userId);
            }
        } else {
            typeSearch = setSearchTypeRecipe(recipeId, userId);
        }
        return typeSearch;
    }

    // set data recipe for Admin
    private static String setSearchTypeRecipeAdmin(Activity activity,
                                                   int recipeId, int userId, int showUserId, String showRecipeName) {

        String typeSearch;
        // Admin table: a non-zero recipeId always gives "searchRecipeIdByAdminId"; with recipeId
        // 0, a positive showUserId gives the per-user admin search whatever userId is, else userId
        // 0 gives all recipes and a non-zero userId gives the user's own list.
        if (isCheckRoleRecipeAdmin(activity, showRecipeName)) {
            if (recipeId == 0) {
                if (userId == 0) {
                    if (showUserId > 0) {
                        typeSearch = "searchRecipesAllUserByAdminId";
                    } else {
                        typeSearch = "searchRecipesAllByAdminId";
                    }
                } else if (showUserId > 0) {
                    typeSearch = "searchRecipesAllUserByAdminId";
                } else {
                    typeSearch = "searchMyRecipesAllByUserId";
                }
            } else {
                typeSearch = "searchRecipeIdByAdminId";
            }
        } else {
            // A non-admin holding the admin key gets exactly the user-table result.
            typeSearch = setSearchTypeRecipeUser(recipeId, userId, showUserId);
        }
        return typeSearch;
    }

    // check data recipe to edit
    // check user id for show all recipe or one row recipe
    static String setRecipeUserId(Activity activity, int appUserId) {

        String dataRecipeUserId;
        // An appUserId of 0 or less never counts as the signed-in user's own, so it falls through
        // to the admin or recipe-id search.
        if (appUserId > 0 && appUserId == (new CheckUser(activity).userId())) {
            dataRecipeUserId = "searchMyRecipeByUserId";
        } else {
            // For someone else's recipe, admins get the admin search and others the plain
            // recipe-id search.
            if (new CheckUser(activity).roleAdminOver()) {
                dataRecipeUserId = "searchRecipeIdByAdminId";
            } else {
                dataRecipeUserId = "searchRecipeByRecipeId";
            }
        }
        return dataRecipeUserId;
    }

    // title text for all recipes or my recipes
    static String setNoticeMyRecipeUserId(Activity activity, int userId) {

        String noticeMyRecipeId;
        // A positive user id (the user's own recipes) selects "my recipes", 0 or less "all recipes".
        if (userId > 0) {
            noticeMyRecipeId = activity.getString(R.string.my_recipes);
        } else {
            noticeMyRecipeId = activity.getString(R.string.all_recipes);
        }
        return noticeMyRecipeId;
    }

    static int setIntShowUserId(String keyShowUserId) {

        int showUserId = 0;
        // The key is decrypted and converted with retSetNumber; a key failing checkBooStr leaves
        // 0, which the search tables treat as "no other user".
        if (CheckAllApp.checkBooStr(keyShowUserId)) {
            showUserId = CheckAllApp.retSetNumber(CheckCrypto.getDeCrypto(keyShowUserId));
        }
        return showUserId;
    }

    // check user id for show all comment
    static String setSearchTypeComment(int userId, int showCommentId) {

        String typeSearch;
        // Only a guest (userId 0) with a positive comment id gets the ordered search that uses
        // that comment id; everyone else gets the plain list.
        if (userId == 0 && (showCommentId > 0)) {
            typeSearch = "searchCommentAllByOrderByCaseWhenId";
        } else {
            typeSearch = "searchCommentsAll";
        }
        return typeSearch;
    }

    // set data recipe for user or guest
    private static String setSearchTypeRecipe(int recipeId, int userId) {

        String typeSearch;
        // Basic table: recipeId 0 with userId 0 gives all recipes, recipeId 0 with a user gives
        // that user's list, and a non-zero recipeId gives the single-recipe search, by recipe id
        // for a guest and by user for a signed-in user.
        if (recipeId == 0) {
            if (userId == 0) {
                typeSearch = "searchRecipesAll";
            } else {
                typeSearch = "searchMyRecipesAllByUserId";
            }
        } else if (userId == 0) {
            typeSearch = "searchRecipeByRecipeId";
        } else {
            typeSearch = "searchMyRecipeByUserId";
        }
        return typeSearch;
    }

    // set data recipe for user
    private static String setSearchTypeRecipeUser(int recipeId, int userId, int showUserId) {

        String typeSearch;
        // User table: like the basic table, except that with recipeId 0 a positive showUserId
        // selects the other user's recipes whatever userId is. Example: recipeId 0, userId 3,
        // showUserId 8 gives "searchRecipesAllUserByShowOtherUserId".
        if (recipeId == 0) {
            if (userId == 0) {
                if (showUserId > 0) {
                    typeSearch = "searchRecipesAllUserByShowOtherUserId";
                } else {
                    typeSearch = "searchRecipesAll";
                }
            } else if (showUserId > 0) {
                typeSearch = "searchRecipesAllUserByShowOtherUserId";
            } else {
                typeSearch = "searchMyRecipesAllByUserId";
            }
        } else if (userId == 0) {
            // A specific recipe ignores showUserId: a guest gets the recipe-id search and a
            // signed-in user gets the own-recipe search.
            typeSearch = "searchRecipeByRecipeId";
        } else {
            typeSearch = "searchMyRecipeByUserId";
        }
        return typeSearch;
    }

}
