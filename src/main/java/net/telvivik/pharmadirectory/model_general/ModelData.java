/*
 * Holds six fixed settings: a key string, two int numbers and three flags, all given at
 * construction. Each setter is private and called only from the constructor, so an instance does
 * not change once built. Three getters (search number, search visibility and show-but-unavailable)
 * are package-private, so only classes in model_general can read those values.
 */
package net.telvivik.pharmadirectory.model_general;

public class ModelData {

    private String keyModel;
    private int searchNumber;
    private int strAndViewNumber;
    private boolean setId;
    private boolean searchVisible;
    private boolean showButUnavailable;

    /**
     * Arguments are stored as given, with no checks: keyModel may be null and either int may be
     * any value, including a negative one.
     */
    public ModelData(String keyModel, int searchNumber, int strAndViewNumber, boolean setId, boolean searchVisible, boolean showButUnavailable) {
        setKeyModel(keyModel);
        setSearchNumber(searchNumber);
        setStrAndViewNumber(strAndViewNumber);
        setSetId(setId);
        setSearchVisible(searchVisible);
        setShowButUnavailable(showButUnavailable);
    }

    public String getKeyModel() {
        return keyModel;
    }

    private void setKeyModel(String keyModel) {
        this.keyModel = keyModel;
    }

    /**
     * Package-private, unlike getKeyModel and getStrAndViewNumber, which are public.
     */
    int getSearchNumber() {
        return searchNumber;
    }

    private void setSearchNumber(int searchNumber) {
        this.searchNumber = searchNumber;
    }

    public int getStrAndViewNumber() {
        return strAndViewNumber;
    }

    private void setStrAndViewNumber(int strAndViewNumber) {
        this.strAndViewNumber = strAndViewNumber;
    }

    public boolean isSetId() {
        return setId;
    }

    private void setSetId(boolean setId) {
        this.setId = setId;
    }

    boolean isSearchVisible() {
        return searchVisible;
    }

    private void setSearchVisible(boolean searchVisible) {
        this.searchVisible = searchVisible;
    }

    boolean isShowButUnavailable() {
        return showButUnavailable;
    }

    private void setShowButUnavailable(boolean showButUnavailable) {
        this.showButUnavailable = showButUnavailable;
    }
}
