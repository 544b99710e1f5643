/*
 * Holds one record of a user's interest in a recipe, with the user's name, image and a single
 * dateTime string. The constructor sets all six fields through private setters, and no other
 * method changes them.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRecipeInterested {
    private int interestedId;
    private int recipeId;
    private int userId;
    private String userName;
    private String userImage;
    /**
     * Unlike the other models in this package, date and time arrive here as one String. It is
     * stored unparsed, so its format is whatever the caller supplies.
     */
    private String dateTime;

    public ModelRecipeInterested(int interestedId, int recipeId, int userId, String userName, String userImage, String dateTime) {
        setInterestedId(interestedId);
        setRecipeId(recipeId);
        setUserId(userId);
        setUserName(userName);
        setUserImage(userImage);
        setDateTime(dateTime);
    }

    public int getInterestedId() {
        return interestedId;
    }

    private void setInterestedId(int interestedId) {
        this.interestedId = interestedId;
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

    public String getDateTime() {
        return dateTime;
    }

    private void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
