/*
 * Carries a key plus an optional name or integer id to an InterNewsDirectory listener, and each
 * constructor sets strKey plus at most one other field. Fields a constructor leaves unset stay
 * null or 0. Because the setters are private, the values cannot change after construction.
 */
package net.telvivik.pharmadirectory.news_directory;

public class ModelNews {
    private String strKey;
    private String dataName1;
    private int id1;

    public ModelNews(String strKey) {
        setStrKey(strKey);
    }

    public ModelNews(String strKey, String dataName1) {
        setStrKey(strKey);
        setDataName1(dataName1);
    }

    public ModelNews(String strKey, int id1) {
        setStrKey(strKey);
        setId1(id1);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public String getDataName1() {
        return dataName1;
    }

    private void setDataName1(String dataName1) {
        this.dataName1 = dataName1;
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }
}
