/*
 * Carries one message between recipe screens: a string key that the receiver switches on, plus
 * whichever of up to five strings, five ints, a flag, a RecipeAsy, a map or an image view the
 * chosen constructor fills. Each constructor stores the key first and then its own subset of
 * fields through private setters, so an instance cannot change after construction and every field
 * a constructor skips keeps its Java default (null, 0 or false). Callers read values back through
 * the public getters; NoticeMyRecipe, for example, switches on getStrKey and reads getId1 as the
 * recipe id to open.
 */
package net.telvivik.pharmadirectory.recipe;

import android.widget.ImageView;

import java.util.HashMap;

public class ModelAllRecipe {
    /**
     * strKey names the kind of message; the dataName and id slots have no fixed meaning here and
     * are read by position, so sender and receiver must agree on which slot holds what for each
     * key.
     */
    private String strKey,dataName1,dataName2,dataName3,dataName4,dataName5;
    private int id1,id2,id3,id4,id5;
    /**
     * Set only by the (String, boolean) constructor; with any other constructor it reads false.
     */
    private boolean typeData;
    /**
     * Set only by the three constructors that take a RecipeAsy; null otherwise.
     */
    private RecipeAsy recipeAsy;
    /**
     * Raw HashMap, so getHashMap gives back an untyped map whose keys and values the reader must
     * cast; the reference passed in is stored as is.
     */
    private HashMap hashMap;
    /**
     * Holds a view reference supplied only through the (String, String, ImageView) constructor.
     */
    private ImageView imageView;

    /**
     * With this constructor every name, id and object slot stays null or 0, and only the key and
     * the flag carry data.
     */
    public ModelAllRecipe(String strKey, boolean typeData) {
        setStrKey(strKey);
        setTypeData(typeData);
    }

    /**
     * Overloads are told apart by parameter types alone, so argument order picks the constructor:
     * (key, 5) lands here with id1 = 5, while (key, "a", 5) goes to the next one.
     */
    public ModelAllRecipe(String strKey, int id1) {
        setStrKey(strKey);
        setId1(id1);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
    }

    public ModelAllRecipe(String strKey, String dataName1, HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setHashMap(hashMap);
    }

    /**
     * Key-only message; every other getter returns its default.
     */
    public ModelAllRecipe(String strKey) {
        setStrKey(strKey);
    }

    /**
     * A literal null as the second argument does not compile, because both this constructor and
     * the (String, RecipeAsy) one accept it and neither is more specific; a cast to String or
     * RecipeAsy picks one.
     */
    public ModelAllRecipe(String strKey, String dataName1) {
        setStrKey(strKey);
        setDataName1(dataName1);
    }

    public ModelAllRecipe(String strKey, int id1, int id2) {
        setStrKey(strKey);
        setId1(id1);
        setId2(id2);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1, int id2) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setId2(id2);
    }

    /**
     * Differs from the constructor taking three names and four ids in more than its last
     * parameter: here only two names are set and the seventh argument is a HashMap, not id4.
     */
    public ModelAllRecipe(String strKey, String dataName1, String dataName2, int id1, int id2, int id3, HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setHashMap(hashMap);
    }

    public ModelAllRecipe(String strKey, RecipeAsy recipeAsy) {
        setStrKey(strKey);
        setRecipeAsy(recipeAsy);
    }

    public ModelAllRecipe(String strKey, String dataName1, RecipeAsy recipeAsy) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setRecipeAsy(recipeAsy);
    }

    public ModelAllRecipe(String strKey, String dataName1, RecipeAsy recipeAsy, HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setRecipeAsy(recipeAsy);
        setHashMap(hashMap);
    }

    public ModelAllRecipe(String strKey, String dataName1, String dataName2, int id1, int id2, int id3, int id4) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    public ModelAllRecipe(String strKey, String dataName1, String dataName2, String dataName3, int id1, int id2, int id3, int id4) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1, HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setHashMap(hashMap);
    }

    /**
     * Widest numeric form: three names, all five ids and a map; dataName4 and dataName5 stay null.
     */
    public ModelAllRecipe(String strKey, String dataName1, String dataName2, String dataName3, int id1, int id2, int id3, int id4, int id5, HashMap hashMap) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setHashMap(hashMap);
    }

    public ModelAllRecipe(String strKey, String dataName1, String dataName2, int id1, int id2, int id3, int id4, int id5) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1, int id2, int id3, int id4, int id5) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1, int id2, int id3, int id4) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    /**
     * Names only: all five ids stay 0, so a receiver cannot tell an unset id from a real id of 0.
     */
    public ModelAllRecipe(String strKey, String dataName1, String dataName2, String dataName3, String dataName4, String dataName5) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
        setDataName5(dataName5);
    }

    public ModelAllRecipe(String strKey, String dataName1, int id1, int id2, int id3) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }

    public ModelAllRecipe(String strKey, String dataName1, ImageView imageView) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setImageView(imageView);
    }

    /**
     * The only constructor that sets all five names together with ids; id4 and id5 stay 0.
     */
    public ModelAllRecipe(String strKey, String dataName1, String dataName2, String dataName3, String dataName4, String dataName5, int id1, int id2, int id3) {
        setStrKey(strKey);
        setDataName1(dataName1);
        setDataName2(dataName2);
        setDataName3(dataName3);
        setDataName4(dataName4);
        setDataName5(dataName5);
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }

    public ImageView getImageView() {
        return imageView;
    }

    private void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public boolean isTypeData() {
        return typeData;
    }

    private void setTypeData(boolean typeData) {
        this.typeData = typeData;
    }

    public String getDataName1() {
        return dataName1;
    }

    private void setDataName1(String dataName1) {
        this.dataName1 = dataName1;
    }

    public String getDataName2() {
        return dataName2;
    }

    private void setDataName2(String dataName2) {
        this.dataName2 = dataName2;
    }

    public String getDataName3() {
        return dataName3;
    }

    private void setDataName3(String dataName3) {
        this.dataName3 = dataName3;
    }

    public String getDataName4() {
        return dataName4;
    }

    private void setDataName4(String dataName4) {
        this.dataName4 = dataName4;
    }

    public String getDataName5() {
        return dataName5;
    }

    private void setDataName5(String dataName5) {
        this.dataName5 = dataName5;
    }

    /**
     * Returns 0 when the chosen constructor took no id1, e.g. the (String, boolean) or names-only
     * forms.
     */
    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }

    public int getId2() {
        return id2;
    }

    private void setId2(int id2) {
        this.id2 = id2;
    }

    public int getId3() {
        return id3;
    }

    private void setId3(int id3) {
        this.id3 = id3;
    }

    public int getId4() {
        return id4;
    }

    private void setId4(int id4) {
        this.id4 = id4;
    }

    public int getId5() {
        return id5;
    }

    private void setId5(int id5) {
        this.id5 = id5;
    }

    /**
     * null unless one of the RecipeAsy constructors was used.
     */
    public RecipeAsy getRecipeAsy() {
        return recipeAsy;
    }

    private void setRecipeAsy(RecipeAsy recipeAsy) {
        this.recipeAsy = recipeAsy;
    }

    /**
     * Returns the same map object the constructor received, so changes made through it are seen by
     * every holder of that map.
     */
    public HashMap getHashMap() {
        return hashMap;
    }

    private void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }
}
