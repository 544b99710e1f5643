/*
 * String constants for the recipe package, sorted under the existing comments into failure keys
 * and message keys. Each constant's value is spelled exactly like its own field name. Any string
 * compared against one of them must therefore match that spelling and case.
 */
package net.telvivik.pharmadirectory.recipes;

/**
 * The class is package-private and holds only static members, so only classes in this package read
 * it, and no instance is needed.
 */
class JsonStrRecipe {

    /*Fall string in app*/
    static final String statusRecipeInactive = "statusRecipeInactive";
    static final String emptyDataImage = "emptyDataImage";
    static final String notUserPermission = "notUserPermission";

    static final String rowStatusAnswerRecipeZero = "rowStatusAnswerRecipeZero";
    static final String fallRowNumberRecipeCommentNotDone = "fallRowNumberRecipeCommentNotDone";
    static final String notUpdateDeleteAnswerDoneRecipe = "notUpdateDeleteAnswerDoneRecipe";
    static final String notExistingRecipe = "notExistingRecipe";
    static final String notExistingComment = "notExistingComment";
    static final String notExistingReply = "notExistingReply";

    static final String notUpdateAnswerDoneComment = "notUpdateAnswerDoneComment";

    /*Message*/
    static final String selectCountry = "selectCountry";
    static final String selectProvince = "selectProvince";
    static final String nameDoctorEmpty = "nameDoctorEmpty";
    static final String nameDoctorShort = "nameDoctorShort";
    static final String nameDoctorLong = "nameDoctorLong";
    static final String specialtyDoctorEmpty = "specialtyDoctorEmpty";
    static final String specialtyDoctorShort = "specialtyDoctorShort";
    static final String specialtyDoctorLong = "specialtyDoctorLong";
    static final String postRecipeEmpty = "postRecipeEmpty";
    static final String postRecipeShort = "postRecipeShort";
    static final String postRecipeLong = "postRecipeLong";
    static final String postCommentEmpty = "postCommentEmpty";
    static final String postCommentShort = "postCommentShort";
    static final String postCommentLong = "postCommentLong";
    static final String postReplyEmpty = "postReplyEmpty";
    static final String postReplyShort = "postReplyShort";
    static final String postReplyLong = "postReplyLong";

    /**
     * The field is declared public, but the enclosing class is package-private, so code outside
     * this package still cannot reach it.
     */
    public static final String NOT_ACTION = "NOT_ACTION";
}
