/*
 * Pairs a key with an optional text value. The tasks put a stage key in strKey, and only for
 * onPost the response body in name1, which the one-argument constructor leaves null.
 */
package net.telvivik.pharmadirectory.async;

public class AsyncStr {


    private String strKey, name1;

    public AsyncStr(String strKey) {
        setStrKey(strKey);
    }

    public AsyncStr(String strKey, String name1) {
        setStrKey(strKey);
        setName1(name1);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public String getName1() {
        return name1;
    }

    private void setName1(String name1) {
        this.name1 = name1;
    }

}
