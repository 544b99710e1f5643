/*
 * Holds one comment record as eighteen values fixed at construction: ids, several strings, user
 * display data and int counters. Every setter is private and is called only from the constructor.
 * Other classes therefore read the values through the getters and cannot change them afterwards.
 * Apart from notCommPost, each field shares its name with a ConfigRecipe key, e.g. recipeComId and
 * answerOkRow.
 */
package net.telvivik.pharmadirectory.recipe;

public class ContactComment {
    /**
     * Ids are primitive int, so they are never null; an absent id has to be passed as some int
     * value chosen by the caller.
     */
    private int recipeComId;
    private int recipeComPostId;
    private int recipeComUserId;
    /**
     * String fields are stored as passed, with no null or format check, so a null reaches whoever
     * calls the getter.
     */
    private String recipeComment;
    private String recipeComStatus;
    private String comStatusAnswer;
    private String recipeComDate;
    private String recipeComTime;
    private String dateLast;
    private String firesUserName;
    private String lastUserName;
    private String imgUser;
    /**
     * The one field here with no same-named key in ConfigRecipe.
     */
    private String notCommPost;
    private int commentLastRow;
    private int answerOkRow;
    private int answerNoRow;
    private int recAnsUserOkId;
    private int recAnsUserNoId;

    /**
     * Arguments are positional: eight ints and ten Strings. Swapping two of the same type, e.g.
     * answerOkRow with answerNoRow, still compiles and silently stores each value in the other's
     * field.
     */
    public ContactComment(int recipeComId, int recipeComPostId, int recipeComUserId,
                          String recipeComment, String recipeComStatus, String comStatusAnswer,
                          String recipeComDate, String recipeComTime, String dateLast,
                          String firesUserName, String lastUserName, String imgUser,
                          String notCommPost, int commentLastRow, int answerOkRow,
                          int answerNoRow, int recAnsUserOkId, int recAnsUserNoId) {
        // Each value goes through its private setter; each setter only assigns its own field, so
        // the order of these calls does not matter.
        setRecipeComId(recipeComId);
        setRecipeComPostId(recipeComPostId);
        setRecipeComUserId(recipeComUserId);
        setRecipeComment(recipeComment);
        setRecipeComStatus(recipeComStatus);
        setComStatusAnswer(comStatusAnswer);
        setRecipeComDate(recipeComDate);
        setRecipeComTime(recipeComTime);
        setDateLast(dateLast);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
        setNotCommPost(notCommPost);
        setCommentLastRow(commentLastRow);
        setAnswerOkRow(answerOkRow);
        setAnswerNoRow(answerNoRow);
        setRecAnsUserOkId(recAnsUserOkId);
        setRecAnsUserNoId(recAnsUserNoId);
    }

    public int getRecipeComId() {
        return recipeComId;
    }

    /**
     * Private, like every setter here: only the constructor calls it, which keeps the object
     * unchanged once built.
     */
    private void setRecipeComId(int recipeComId) {
        this.recipeComId = recipeComId;
    }

    public int getRecipeComPostId() {
        return recipeComPostId;
    }

    private void setRecipeComPostId(int recipeComPostId) {
        this.recipeComPostId = recipeComPostId;
    }

    public int getRecipeComUserId() {
        return recipeComUserId;
    }

    private void setRecipeComUserId(int recipeComUserId) {
        this.recipeComUserId = recipeComUserId;
    }

    public String getRecipeComment() {
        return recipeComment;
    }

    private void setRecipeComment(String recipeComment) {
        this.recipeComment = recipeComment;
    }

    public String getRecipeComStatus() {
        return recipeComStatus;
    }

    private void setRecipeComStatus(String recipeComStatus) {
        this.recipeComStatus = recipeComStatus;
    }

    public String getComStatusAnswer() {
        return comStatusAnswer;
    }

    private void setComStatusAnswer(String comStatusAnswer) {
        this.comStatusAnswer = comStatusAnswer;
    }

    public String getRecipeComDate() {
        return recipeComDate;
    }

    private void setRecipeComDate(String recipeComDate) {
        this.recipeComDate = recipeComDate;
    }

    public String getRecipeComTime() {
        return recipeComTime;
    }

    private void setRecipeComTime(String recipeComTime) {
        this.recipeComTime = recipeComTime;
    }

    public String getDateLast() {
        return dateLast;
    }

    private void setDateLast(String dateLast) {
        this.dateLast = dateLast;
    }

    public String getFiresUserName() {
        return firesUserName;
    }

    private void setFiresUserName(String firesUserName) {
        this.firesUserName = firesUserName;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    private void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

    public String getNotCommPost() {
        return notCommPost;
    }

    private void setNotCommPost(String notCommPost) {
        this.notCommPost = notCommPost;
    }

    public int getCommentLastRow() {
        return commentLastRow;
    }

    private void setCommentLastRow(int commentLastRow) {
        this.commentLastRow = commentLastRow;
    }

    public int getAnswerOkRow() {
        return answerOkRow;
    }

    private void setAnswerOkRow(int answerOkRow) {
        this.answerOkRow = answerOkRow;
    }

    public int getAnswerNoRow() {
        return answerNoRow;
    }

    private void setAnswerNoRow(int answerNoRow) {
        this.answerNoRow = answerNoRow;
    }

    public int getRecAnsUserOkId() {
        return recAnsUserOkId;
    }

    private void setRecAnsUserOkId(int recAnsUserOkId) {
        this.recAnsUserOkId = recAnsUserOkId;
    }

    public int getRecAnsUserNoId() {
        return recAnsUserNoId;
    }

    private void setRecAnsUserNoId(int recAnsUserNoId) {
        this.recAnsUserNoId = recAnsUserNoId;
    }

}
