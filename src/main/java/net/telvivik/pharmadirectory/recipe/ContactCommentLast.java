/*
 * Holds one record of thirteen values set once in the constructor: four int ids followed by nine
 * strings. The setters are private and only the constructor calls them, so the values are
 * read-only to other classes. Except notCommPost, each field name also appears as a ConfigRecipe
 * key, e.g. recipeCommentLast and recipeComLastTime.
 */
package net.telvivik.pharmadirectory.recipe;

public class ContactCommentLast {
    /**
     * recipeComLastId and recipeCommentLastId are separate int fields with near-identical
     * spelling; the constructor takes them as its first and third arguments.
     */
    private int recipeComLastId;
    private int recipeComPostLastId;
    private int recipeCommentLastId;
    private int recipeComUserLastId;
    /**
     * Strings are kept exactly as given, null included.
     */
    private String recipeCommentLast;
    private String recipeComStatusLast;
    private String recipeComLastDate;
    private String recipeComLastTime;
    private String dateLast;
    private String firesUserName;
    private String lastUserName;
    private String imgUser;
    /**
     * The same notCommPost field as in ContactComment, again with no matching ConfigRecipe key.
     */
    private String notCommPost;

    /**
     * All four ints come first, then nine Strings, so a swap within either run compiles without
     * error. For instance, passing recipeComLastDate and recipeComLastTime in reverse stores the
     * time in the date field.
     */
    public ContactCommentLast(int recipeComLastId, int recipeComPostLastId, int recipeCommentLastId,
                              int recipeComUserLastId, String recipeCommentLast, String recipeComStatusLast,
                              String recipeComLastDate, String recipeComLastTime, String dateLast,
                              String firesUserName, String lastUserName, String imgUser,
                              String notCommPost) {
        // Call order is free because each private setter writes only its own field.
        setRecipeComLastId(recipeComLastId);
        setRecipeComPostLastId(recipeComPostLastId);
        setRecipeCommentLastId(recipeCommentLastId);
        setRecipeComUserLastId(recipeComUserLastId);
        setRecipeCommentLast(recipeCommentLast);
        setRecipeComStatusLast(recipeComStatusLast);
        setRecipeComLastDate(recipeComLastDate);
        setRecipeComLastTime(recipeComLastTime);
        setDateLast(dateLast);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
        setNotCommPost(notCommPost);
    }

    public int getRecipeComLastId() {
        return recipeComLastId;
    }

    /**
     * Private, as are every setter in this class, so only the constructor can assign these fields.
     */
    private void setRecipeComLastId(int recipeComLastId) {
        this.recipeComLastId = recipeComLastId;
    }

    public int getRecipeComPostLastId() {
        return recipeComPostLastId;
    }

    private void setRecipeComPostLastId(int recipeComPostLastId) {
        this.recipeComPostLastId = recipeComPostLastId;
    }

    public int getRecipeCommentLastId() {
        return recipeCommentLastId;
    }

    private void setRecipeCommentLastId(int recipeCommentLastId) {
        this.recipeCommentLastId = recipeCommentLastId;
    }

    public int getRecipeComUserLastId() {
        return recipeComUserLastId;
    }

    private void setRecipeComUserLastId(int recipeComUserLastId) {
        this.recipeComUserLastId = recipeComUserLastId;
    }

    public String getRecipeCommentLast() {
        return recipeCommentLast;
    }

    private void setRecipeCommentLast(String recipeCommentLast) {
        this.recipeCommentLast = recipeCommentLast;
    }

    public String getRecipeComStatusLast() {
        return recipeComStatusLast;
    }

    private void setRecipeComStatusLast(String recipeComStatusLast) {
        this.recipeComStatusLast = recipeComStatusLast;
    }

    public String getRecipeComLastDate() {
        return recipeComLastDate;
    }

    private void setRecipeComLastDate(String recipeComLastDate) {
        this.recipeComLastDate = recipeComLastDate;
    }

    public String getRecipeComLastTime() {
        return recipeComLastTime;
    }

    private void setRecipeComLastTime(String recipeComLastTime) {
        this.recipeComLastTime = recipeComLastTime;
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
}
