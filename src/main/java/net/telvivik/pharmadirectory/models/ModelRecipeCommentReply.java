/*
 * Holds one reply to a recipe comment: ids for the reply, recipe, comment and user, the reply
 * text, poster details, date and time strings and further strings. A full constructor sets all
 * thirteen fields. A short one sets only replyId, commentId and strResponse, which leaves recipeId
 * and userId at 0 and the other Strings null. Only postReply and noteAddUpdate have public
 * setters; everything else is fixed once the object is built.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeCommentReply {

    private int replyId;
    private int recipeId;
    private int commentId;
    private int userId;
    /**
     * This one declaration covers nine String fields, and each starts as null until a constructor
     * sets it.
     */
    private String postReply,
            userName,
            userImage,
            varDate,
            varTime,
            randomCode,
            varLastDateTime,
            noteAddUpdate,
            strResponse;


    /**
     * Fills every field through its setter in declaration order, four ints then nine Strings. A
     * misplaced String argument still compiles and lands in the wrong field.
     */
    public ModelRecipeCommentReply(int replyId, int recipeId, int commentId, int userId, String postReply, String userName, String userImage, String varDate, String varTime, String randomCode, String varLastDateTime, String noteAddUpdate, String strResponse) {
        setReplyId(replyId);
        setRecipeId(recipeId);
        setCommentId(commentId);
        setUserId(userId);
        setPostReply(postReply);
        setUserName(userName);
        setUserImage(userImage);
        setVarDate(varDate);
        setVarTime(varTime);
        setRandomCode(randomCode);
        setVarLastDateTime(varLastDateTime);
        setNoteAddUpdate(noteAddUpdate);
        setStrResponse(strResponse);
    }

    /**
     * Argument order here is replyId, commentId, strResponse, with no recipeId. getRecipeId()
     * therefore returns 0 on objects built this way.
     */
    public ModelRecipeCommentReply(int replyId, int commentId, String strResponse) {
        setReplyId(replyId);
        setCommentId(commentId);
        setStrResponse(strResponse);
    }

    public int getReplyId() {
        return replyId;
    }

    private void setReplyId(int replyId) {
        this.replyId = replyId;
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

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPostReply() {
        return postReply;
    }

    /**
     * Public, so the reply text can be replaced on an existing object; null is accepted.
     */
    public void setPostReply(String postReply) {
        this.postReply = postReply;
    }

    public String getUserName() {
        return userName;
    }

    private void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    private void setUserImage(String userImage) {
        this.userImage = userImage;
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

    public String getRandomCode() {
        return randomCode;
    }

    private void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getVarLastDateTime() {
        return varLastDateTime;
    }

    private void setVarLastDateTime(String varLastDateTime) {
        this.varLastDateTime = varLastDateTime;
    }

    public String getNoteAddUpdate() {
        return noteAddUpdate;
    }

    public void setNoteAddUpdate(String noteAddUpdate) {
        this.noteAddUpdate = noteAddUpdate;
    }

    public String getStrResponse() {
        return strResponse;
    }

    private void setStrResponse(String strResponse) {
        this.strResponse = strResponse;
    }

}
