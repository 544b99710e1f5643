/*
 * Holds up to nine strings that are set once by a constructor and then only read. The constructors
 * fill name1 onward in order and leave every later name null, so a getter for a name the chosen
 * constructor did not take returns null. The setters are private, so the values cannot change
 * after construction. Constructors are package-private, so only code in directory_drug can create
 * instances.
 */
package net.telvivik.pharmadirectory.directory_drug;

public class ModDirStr {

    ModDirStr(String name1) {
        setName1(name1);
    }

    ModDirStr(String name1, String name2) {
        setName1(name1);
        setName2(name2);
    }

    ModDirStr(String name1, String name2, String name3) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
    }

    ModDirStr(String name1, String name2, String name3, String name4) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
    }

    /**
     * No constructor takes five to eight names, so a caller with more than four values must use
     * this one and pass null for the names it lacks; the order of the arguments fixes which getter
     * returns each value.
     */
    ModDirStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
        setName9(name9);
    }

    public String getName1() {
        return name1;
    }

    private void setName1(String name1) {
        this.name1 = name1;
    }

    /**
     * Fields are declared between the accessors but behave the same; each starts as null until its
     * constructor argument is assigned.
     */
    private String name1;
    private String name2;
    public String getName2() {
        return name2;
    }

    private void setName2(String name2) {
        this.name2 = name2;
    }

    private String name3;
    public String getName3() {
        return name3;
    }

    private void setName3(String name3) {
        this.name3 = name3;
    }

    private String name4;
    public String getName4() {
        return name4;
    }

    private void setName4(String name4) {
        this.name4 = name4;
    }

    private String name5;
    public String getName5() {
        return name5;
    }

    private void setName5(String name5) {
        this.name5 = name5;
    }

    private String name6;
    public String getName6() {
        return name6;
    }

    private void setName6(String name6) {
        this.name6 = name6;
    }

    private String name7;
    public String getName7() {
        return name7;
    }

    private void setName7(String name7) {
        this.name7 = name7;
    }

    private String name8;
    public String getName8() {
        return name8;
    }

    private void setName8(String name8) {
        this.name8 = name8;
    }

    private String name9;
    public String getName9() {
        return name9;
    }

    private void setName9(String name9) {
        this.name9 = name9;
    }

}
