/*
 * Holds one or two strings fixed at construction. The tasks put a ConfigGen status in name1 and,
 * for onPost only, the response body in name2.
 */
package net.telvivik.pharmadirectory.async_general;

public class AsyncGenStr {
    private String name1, name2;

    /**
     * With this constructor name2 stays null, as in the onPre and onEmpty callbacks.
     */
    public AsyncGenStr(String name1){
        this.setName1(name1);
    }

    public AsyncGenStr(String name1, String name2){
        this.setName1(name1);
        this.setName2(name2);
    }

    public String getName1() {
        return name1;
    }

    private void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    private void setName2(String name2) {
        this.name2 = name2;
    }

}
