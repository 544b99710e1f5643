/*
 * Holds three status strings plus up to two names and four ids, filled by one of three
 * constructors and read through public getters. The setters are private, so values are fixed at
 * construction, and anything the chosen constructor skips stays null or 0. ModelAllRecipe can
 * carry an instance in its recipeAsy slot and return it from getRecipeAsy.
 */
package net.telvivik.pharmadirectory.recipe;

public class RecipeAsy {
    /**
     * Every constructor sets the three asy strings; asyName2 and asyId2 to asyId4 are set only by
     * the nine-argument constructor.
     */
    private String asyStartPro, asyEndPro, asyEmpty, asyName1, asyName2;
    private int asyId1, asyId2, asyId3, asyId4;

    public RecipeAsy(String asyStartPro, String asyEndPro, String asyEmpty) {
        setAsyStartPro(asyStartPro);
        setAsyEndPro(asyEndPro);
        setAsyEmpty(asyEmpty);
    }

    /**
     * Adds one name and one id; asyName2 and the other ids stay null or 0.
     */
    public RecipeAsy(String asyStartPro, String asyEndPro, String asyEmpty, String asyName1, int asyId1) {
        setAsyStartPro(asyStartPro);
        setAsyEndPro(asyEndPro);
        setAsyEmpty(asyEmpty);
        setAsyName1(asyName1);
        setAsyId1(asyId1);
    }

    public RecipeAsy(String asyStartPro, String asyEndPro, String asyEmpty, String asyName1, String asyName2, int asyId1, int asyId2, int asyId3, int asyId4) {
        setAsyStartPro(asyStartPro);
        setAsyEndPro(asyEndPro);
        setAsyEmpty(asyEmpty);
        setAsyName1(asyName1);
        setAsyName2(asyName2);
        setAsyId1(asyId1);
        setAsyId2(asyId2);
        setAsyId3(asyId3);
        setAsyId4(asyId4);
    }

    public String getAsyStartPro() {
        return asyStartPro;
    }

    private void setAsyStartPro(String asyStartPro) {
        this.asyStartPro = asyStartPro;
    }

    public String getAsyEndPro() {
        return asyEndPro;
    }

    private void setAsyEndPro(String asyEndPro) {
        this.asyEndPro = asyEndPro;
    }

    public String getAsyEmpty() {
        return asyEmpty;
    }

    private void setAsyEmpty(String asyEmpty) {
        this.asyEmpty = asyEmpty;
    }

    public String getAsyName1() {
        return asyName1;
    }

    private void setAsyName1(String asyName1) {
        this.asyName1 = asyName1;
    }

    public String getAsyName2() {
        return asyName2;
    }

    private void setAsyName2(String asyName2) {
        this.asyName2 = asyName2;
    }

    /**
     * Returns 0 when the three-string constructor was used, so 0 cannot be told apart from an
     * unset id.
     */
    public int getAsyId1() {
        return asyId1;
    }

    private void setAsyId1(int asyId1) {
        this.asyId1 = asyId1;
    }

    public int getAsyId2() {
        return asyId2;
    }

    private void setAsyId2(int asyId2) {
        this.asyId2 = asyId2;
    }

    public int getAsyId3() {
        return asyId3;
    }

    private void setAsyId3(int asyId3) {
        this.asyId3 = asyId3;
    }

    public int getAsyId4() {
        return asyId4;
    }

    private void setAsyId4(int asyId4) {
        this.asyId4 = asyId4;
    }
}
