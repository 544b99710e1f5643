/*
 * Holds one recipe post with its author's name and image, counts of interest, comments and status
 * answers, and date and time strings. A single constructor fills all fifteen fields; most setters
 * are private, but rowStatusAnswerRecipe and userInterestedId have public setters, so those two
 * are the only values a caller can change after construction. Text fields, including status and
 * result, are stored as given with no parsing.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipe {
    private int recipeId;
    private int userId;
    /**
     * Counts are plain ints passed in by the caller; nothing here increments them or keeps them in
     * step with other data.
     */
    private int rowInterested;
    private int rowComment;
    /**
     * Writable after construction through its public setter, so it may differ from the value the
     * constructor was given.
     */
    private int rowStatusAnswerRecipe;
    /**
     * Also publicly writable; stored as an int with no check against userId or against any
     * existing user.
     */
    private int userInterestedId;
    private String postRecipe;
    private String imageRecipe;
    /**
     * Status is a free string; nothing here limits it to a set of values.
     */
    private String statusRecipe;
    private String userName;
    private String userImage;
    private String resultRecipeInfoDoctor;
    private String varDate;
    private String varTime;
    /**
     * Separate from varDate and varTime; all three are unparsed strings, so comparing or sorting
     * by them needs parsing elsewhere.
     */
    private String varLastDateTime;


    /**
     * Fifteen positional arguments, six ints then nine strings, so swapping two neighbours of the
     * same type compiles and stores the wrong values.
     */
    public ModelRecipe(int recipeId, int userId, int rowInterested, int rowComment, int rowStatusAnswerRecipe,
                       int userInterestedId, String postRecipe,
                       String imageRecipe, String statusRecipe, String userName, String userImage, String resultRecipeInfoDoctor,
                       String varDate, String varTime, String varLastDateTime) {

        setRecipeId(recipeId);
        setUserId(userId);
        setRowInterested(rowInterested);
        setRowComment(rowComment);
        setRowStatusAnswerRecipe(rowStatusAnswerRecipe);
        setUserInterestedId(userInterestedId);
        setPostRecipe(postRecipe);
        setImageRecipe(imageRecipe);
        setStatusRecipe(statusRecipe);
        setUserName(userName);
        setUserImage(userImage);
        setResultRecipeInfoDoctor(resultRecipeInfoDoctor);
        setVarDate(varDate);
        setVarTime(varTime);
        setVarLastDateTime(varLastDateTime);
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

    public int getRowInterested() {
        return rowInterested;
    }

    private void setRowInterested(int rowInterested) {
        this.rowInterested = rowInterested;
    }

    public int getRowComment() {
        return rowComment;
    }

    private void setRowComment(int rowComment) {
        this.rowComment = rowComment;
    }

    public int getRowStatusAnswerRecipe() {
        return rowStatusAnswerRecipe;
    }

    /**
     * Public, unlike most setters here; replaces the stored count with any int, negative values
     * included, without checks.
     */
    public void setRowStatusAnswerRecipe(int rowStatusAnswerRecipe) {
        this.rowStatusAnswerRecipe = rowStatusAnswerRecipe;
    }

    public int getUserInterestedId() {
        return userInterestedId;
    }

    /**
     * Public and unchecked; overwrites the id given to the constructor.
     */
    public void setUserInterestedId(int userInterestedId) {
        this.userInterestedId = userInterestedId;
    }

    public String getPostRecipe() {
        return postRecipe;
    }

    private void setPostRecipe(String postRecipe) {
        this.postRecipe = postRecipe;
    }

    public String getImageRecipe() {
        return imageRecipe;
    }

    private void setImageRecipe(String imageRecipe) {
        this.imageRecipe = imageRecipe;
    }

    public String getStatusRecipe() {
        return statusRecipe;
    }

    private void setStatusRecipe(String statusRecipe) {
        this.statusRecipe = statusRecipe;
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

    public String getResultRecipeInfoDoctor() {
        return resultRecipeInfoDoctor;
    }

    private void setResultRecipeInfoDoctor(String resultRecipeInfoDoctor) {
        this.resultRecipeInfoDoctor = resultRecipeInfoDoctor;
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

    public String getVarLastDateTime() {
        return varLastDateTime;
    }

    private void setVarLastDateTime(String varLastDateTime) {
        this.varLastDateTime = varLastDateTime;
    }
}
