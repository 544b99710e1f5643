/*
 * Holds one notice about recipe activity. It carries ids for the notice, several users, and the
 * recipe, comment, interest, reply and assess records, plus user names, an image, action and type
 * strings, three post texts, and date and time strings. Everything is set once through a single
 * 23-argument constructor that calls private setters, and no other method writes a field, so an
 * instance is read-only after it is built. Which ids or texts matter for a given notice is not
 * decided here; each field holds whatever the caller passed, such as 0 or null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeNotice {
    private int noticeId;
    /**
     * userId, userRecipeId, userCommentId and userInterestedId are four separate user ids; the
     * class keeps them apart and does not check whether any of them match.
     */
    private int userId;
    private int userRecipeId;
    private int userCommentId;
    private int userInterestedId;
    /**
     * recipeId through assessId identify related records; each is stored as given, with no check
     * for zero or negative values.
     */
    private int recipeId;
    private int commentId;
    private int interestedId;
    private int replyId;
    private int assessId;
    private String userImage;
    private String userName;
    /**
     * userName, userNameShow, userNameRecipe, userNameComment and userNameReply sit side by side.
     * None is derived from another, so the caller must supply each one.
     */
    private String userNameShow;
    private String userNameRecipe;
    private String userNameComment;
    private String userNameReply;
    /**
     * actionRecipeNotice and typeNotice are plain Strings; no set of allowed values is enforced
     * here.
     */
    private String actionRecipeNotice;
    private String postRecipe;
    private String postComment;
    private String postReply;
    private String typeNotice;
    private String varDate;
    private String varTime;

    /**
     * The argument order is ten ints then thirteen Strings, matching the field order. Neighbouring
     * arguments share a type, so passing commentId and recipeId in swapped positions compiles, and
     * getRecipeId() then returns the comment's id.
     */
    public ModelRecipeNotice(int noticeId, int userId, int userRecipeId, int userCommentId, int userInterestedId, int recipeId, int commentId, int interestedId, int replyId, int assessId, String userImage, String userName, String userNameShow, String userNameRecipe, String userNameComment, String userNameReply, String actionRecipeNotice, String postRecipe, String postComment, String postReply, String typeNotice, String varDate, String varTime) {
        setNoticeId(noticeId);
        setUserId(userId);
        setUserRecipeId(userRecipeId);
        setUserCommentId(userCommentId);
        setUserInterestedId(userInterestedId);
        setRecipeId(recipeId);
        setCommentId(commentId);
        setInterestedId(interestedId);
        setReplyId(replyId);
        setAssessId(assessId);
        setUserImage(userImage);
        setUserName(userName);
        setUserNameShow(userNameShow);
        setUserNameRecipe(userNameRecipe);
        setUserNameComment(userNameComment);
        setUserNameReply(userNameReply);
        setActionRecipeNotice(actionRecipeNotice);
        setPostRecipe(postRecipe);
        setPostComment(postComment);
        setPostReply(postReply);
        setTypeNotice(typeNotice);
        // Date and time stay as two separate Strings and are never parsed or combined here.
        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getNoticeId() {
        return noticeId;
    }

    /**
     * Private, like every setter in this class, so the noticeId set at construction cannot be
     * changed from outside.
     */
    private void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserRecipeId() {
        return userRecipeId;
    }

    private void setUserRecipeId(int userRecipeId) {
        this.userRecipeId = userRecipeId;
    }

    public int getUserCommentId() {
        return userCommentId;
    }

    private void setUserCommentId(int userCommentId) {
        this.userCommentId = userCommentId;
    }

    public int getUserInterestedId() {
        return userInterestedId;
    }

    private void setUserInterestedId(int userInterestedId) {
        this.userInterestedId = userInterestedId;
    }

    public int getRecipeId() {
        return recipeId;
    }

    private void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    public int getCommentId() {
        return commentId;
    }

    private void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getInterestedId() {
        return interestedId;
    }

    private void setInterestedId(int interestedId) {
        this.interestedId = interestedId;
    }

    public int getReplyId() {
        return replyId;
    }

    private void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public int getAssessId() {
        return assessId;
    }

    private void setAssessId(int assessId) {
        this.assessId = assessId;
    }

    public String getUserImage() {
        return userImage;
    }

    private void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameShow() {
        return userNameShow;
    }

    private void setUserNameShow(String userNameShow) {
        this.userNameShow = userNameShow;
    }

    public String getUserNameRecipe() {
        return userNameRecipe;
    }

    private void setUserNameRecipe(String userNameRecipe) {
        this.userNameRecipe = userNameRecipe;
    }

    public String getUserNameComment() {
        return userNameComment;
    }

    private void setUserNameComment(String userNameComment) {
        this.userNameComment = userNameComment;
    }

    public String getUserNameReply() {
        return userNameReply;
    }

    private void setUserNameReply(String userNameReply) {
        this.userNameReply = userNameReply;
    }

    public String getActionRecipeNotice() {
        return actionRecipeNotice;
    }

    private void setActionRecipeNotice(String actionRecipeNotice) {
        this.actionRecipeNotice = actionRecipeNotice;
    }

    public String getPostRecipe() {
        return postRecipe;
    }

    private void setPostRecipe(String postRecipe) {
        this.postRecipe = postRecipe;
    }

    public String getPostComment() {
        return postComment;
    }

    private void setPostComment(String postComment) {
        this.postComment = postComment;
    }

    public String getPostReply() {
        return postReply;
    }

    private void setPostReply(String postReply) {
        this.postReply = postReply;
    }

    public String getTypeNotice() {
        return typeNotice;
    }

    private void setTypeNotice(String typeNotice) {
        this.typeNotice = typeNotice;
    }

    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }

}
