/*
 * Holds one answer-assess record tied to a recipe and a comment, with the assessing user's name
 * and image and the date and time as strings. The single constructor fills all nine fields through
 * private setters, and no other method writes them, so an instance does not change after it is
 * built. Values are stored exactly as passed, with no null or range check.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeCommentAnswerAssess {
    private int assessId;
    private int recipeId;
    private int commentId;
    private int userId;
    private String statusAnswerAssess;
    private String userName;
    private String userImage;
    private String varDate;
    private String varTime;

    /**
     * Arguments are positional: four ints, then five Strings. Swapping assessId, recipeId,
     * commentId or userId compiles without error and stores the ids in the wrong fields.
     */
    public ModelRecipeCommentAnswerAssess(int assessId, int recipeId, int commentId, int userId, String statusAnswerAssess, String userName, String userImage, String varDate, String varTime) {
        setAssessId(assessId);
        setRecipeId(recipeId);
        setCommentId(commentId);
        setUserId(userId);
        setStatusAnswerAssess(statusAnswerAssess);
        setUserName(userName);
        setUserImage(userImage);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    public int getAssessId() {
        return assessId;
    }

    private void setAssessId(int assessId) {
        this.assessId = assessId;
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

    public String getStatusAnswerAssess() {
        return statusAnswerAssess;
    }

    /**
     * Keeps statusAnswerAssess as a free-form String; nothing here limits it to a fixed set of
     * values.
     */
    private void setStatusAnswerAssess(String statusAnswerAssess) {
        this.statusAnswerAssess = statusAnswerAssess;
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

}
