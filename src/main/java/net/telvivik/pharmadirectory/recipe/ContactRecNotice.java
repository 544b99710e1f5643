/*
 * Holds one notice record of two int ids and four strings. All are set through the constructor and
 * exposed only through getters, since the setters are private. Every field name matches a
 * ConfigRecipe key: id, recipeNoticeId, noticeAllData, varDate, varTime and imgUser.
 */
package net.telvivik.pharmadirectory.recipe;

public class ContactRecNotice {
    private int id;
    private int recipeNoticeId;
    private String noticeAllData;
    private String varDate;
    private String varTime;
    private String imgUser;

    /**
     * id and recipeNoticeId are adjacent ints, so swapping them compiles. The four Strings follow
     * in field order and are stored unchecked, null included.
     */
    public ContactRecNotice(int id, int recipeNoticeId, String noticeAllData, String varDate, String varTime, String imgUser) {
        setId(id);
        setRecipeNoticeId(recipeNoticeId);
        setNoticeAllData(noticeAllData);
        setVarDate(varDate);
        setVarTime(varTime);
        setImgUser(imgUser);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getRecipeNoticeId() {
        return recipeNoticeId;
    }

    private void setRecipeNoticeId(int recipeNoticeId) {
        this.recipeNoticeId = recipeNoticeId;
    }

    public String getNoticeAllData() {
        return noticeAllData;
    }

    private void setNoticeAllData(String noticeAllData) {
        this.noticeAllData = noticeAllData;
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

    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

}
