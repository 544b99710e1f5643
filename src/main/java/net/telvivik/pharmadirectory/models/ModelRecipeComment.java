/*
 * Holds one recipe comment as a plain value object: ids, int counters, comment text, poster
 * details and date and time strings, all filled through setters called by a constructor. Three
 * constructors cover a full row, a short form with only commentId, recipeId and strResponse, and a
 * form with only the two userAssess ids. Fields that a short form does not set keep Java defaults,
 * 0 for int and null for String. Six setters are public, so rowReplyComment,
 * rowStatusAnswerComment, both userAssess ids, postComment and noteAddUpdate can change after
 * construction, while the rest are fixed once built. No value is checked or converted on the way
 * in.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeComment {
    private int commentId;
    private int recipeId;
    private int userId;
    private int userRecipeId;
    private int rowReplyComment;
    private int rowAnswerAssessSupporter;
    private int rowAnswerAssessOpposed;
    private int rowStatusAnswerComment;
    private int userAssessSupporterId;
    private int userAssessOpposedId;
    private String postComment;
    private String statusAnswerComment;
    private String userName;
    private String userImage;
    private String varDate;
    private String varTime;
    private String randomCode;
    private String varLastDateTime;
    private String noteAddUpdate;
    private String strResponse;

    /**
     * Takes every field by position, ten ints then ten Strings, and routes each one through its
     * setter. Many neighbouring arguments share a type, so a swap still compiles: passing userId
     * where recipeId belongs stores both values in the wrong fields without any error.
     */
    public ModelRecipeComment(int commentId, int recipeId, int userId, int userRecipeId, int rowReplyComment, int rowAnswerAssessSupporter, int rowAnswerAssessOpposed, int rowStatusAnswerComment, int userAssessSupporterId, int userAssessOpposedId, String postComment, String statusAnswerComment, String userName, String userImage, String varDate, String varTime, String randomCode, String varLastDateTime, String noteAddUpdate, String strResponse) {
        setCommentId(commentId);
        setRecipeId(recipeId);
        setUserId(userId);
        setUserRecipeId(userRecipeId);
        setRowReplyComment(rowReplyComment);
        setRowAnswerAssessSupporter(rowAnswerAssessSupporter);
        setRowAnswerAssessOpposed(rowAnswerAssessOpposed);
        setRowStatusAnswerComment(rowStatusAnswerComment);
        setUserAssessSupporterId(userAssessSupporterId);
        setUserAssessOpposedId(userAssessOpposedId);
        setPostComment(postComment);
        setStatusAnswerComment(statusAnswerComment);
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
     * Short form that sets only commentId, recipeId and strResponse. userId and the other ints
     * read 0, and postComment, userName and the other Strings read null, so code that reads this
     * object must expect those defaults.
     */
    public ModelRecipeComment(int commentId, int recipeId, String strResponse) {
        setCommentId(commentId);
        setRecipeId(recipeId);
        setStrResponse(strResponse);
    }

    /**
     * Sets only the two userAssess ids and leaves every other field at its default, so
     * getCommentId() returns 0 and getStrResponse() returns null on an object built this way.
     */
    public ModelRecipeComment(int userAssessSupporterId, int userAssessOpposedId) {
        setUserAssessSupporterId(userAssessSupporterId);
        setUserAssessOpposedId(userAssessOpposedId);
    }

    public int getCommentId() {
        return commentId;
    }

    /**
     * Private, so commentId can be set only by a constructor; the same holds for every other
     * private setter in this class.
     */
    private void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getRecipeId() {
        return recipeId;
    }

    private void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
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

    public int getRowReplyComment() {
        return rowReplyComment;
    }

    /**
     * Public, unlike most setters here, so this value can be replaced on an existing object
     * without building a new one.
     */
    public void setRowReplyComment(int rowReplyComment) {
        this.rowReplyComment = rowReplyComment;
    }

    public int getRowAnswerAssessSupporter() {
        return rowAnswerAssessSupporter;
    }

    private void setRowAnswerAssessSupporter(int rowAnswerAssessSupporter) {
        this.rowAnswerAssessSupporter = rowAnswerAssessSupporter;
    }

    public int getRowAnswerAssessOpposed() {
        return rowAnswerAssessOpposed;
    }

    private void setRowAnswerAssessOpposed(int rowAnswerAssessOpposed) {
        this.rowAnswerAssessOpposed = rowAnswerAssessOpposed;
    }

    public int getRowStatusAnswerComment() {
        return rowStatusAnswerComment;
    }

    public void setRowStatusAnswerComment(int rowStatusAnswerComment) {
        this.rowStatusAnswerComment = rowStatusAnswerComment;
    }

    public int getUserAssessSupporterId() {
        return userAssessSupporterId;
    }

    /**
     * Public setter that can update the supporter id on an existing object, including one built by
     * the two-id constructor.
     */
    public void setUserAssessSupporterId(int userAssessSupporterId) {
        this.userAssessSupporterId = userAssessSupporterId;
    }

    public int getUserAssessOpposedId() {
        return userAssessOpposedId;
    }

    public void setUserAssessOpposedId(int userAssessOpposedId) {
        this.userAssessOpposedId = userAssessOpposedId;
    }

    public String getPostComment() {
        return postComment;
    }

    /**
     * Stores the reference as given; a null or empty string is accepted without any check.
     */
    public void setPostComment(String postComment) {
        this.postComment = postComment;
    }

    public String getStatusAnswerComment() {
        return statusAnswerComment;
    }

    private void setStatusAnswerComment(String statusAnswerComment) {
        this.statusAnswerComment = statusAnswerComment;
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
