package net.telvivik.pharmadirectory.order_non_net;

/**
 * Holds one to thirteen strings; any field a constructor does not set stays null.
 */
public class ModStr {
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;
    private String name7;
    private String name8;
    private String name9;
    private String name10;
    private String name11;
    private String name12;
    private String name13;

    /**
     * Leaves name2 to name13 at null.
     */
    public ModStr(String name1) {
        setName1(name1);
    }

    /**
     * Leaves name3 to name13 at null.
     */
    ModStr(String name1, String name2) {
        setName1(name1);
        setName2(name2);
    }

    /**
     * Leaves name4 to name13 at null.
     */
    ModStr(String name1, String name2, String name3) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
    }

    /**
     * Leaves name6 to name13 at null.
     */
    ModStr(String name1, String name2, String name3, String name4, String name5) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
    }

    /**
     * Leaves name8 to name13 at null.
     */
    ModStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
    }

    /**
     * Leaves name9 to name13 at null.
     */
    ModStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
    }

    /**
     * Leaves name10 to name13 at null.
     */
    ModStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9) {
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

    /**
     * Leaves name11 to name13 at null.
     */
    public ModStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
        setName9(name9);
        setName10(name10);
    }

    ModStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10, String name11, String name12, String name13) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
        setName8(name8);
        setName9(name9);
        setName10(name10);
        setName11(name11);
        setName12(name12);
        setName13(name13);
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

    public String getName3() {
        return name3;
    }

    private void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return name4;
    }

    private void setName4(String name4) {
        this.name4 = name4;
    }

    public String getName5() {
        return name5;
    }

    private void setName5(String name5) {
        this.name5 = name5;
    }

    public String getName6() {
        return name6;
    }

    private void setName6(String name6) {
        this.name6 = name6;
    }

    public String getName7() {
        return name7;
    }

    private void setName7(String name7) {
        this.name7 = name7;
    }

    public String getName8() {
        return name8;
    }

    private void setName8(String name8) {
        this.name8 = name8;
    }

    public String getName9() {
        return name9;
    }

    private void setName9(String name9) {
        this.name9 = name9;
    }

    public String getName10() {
        return name10;
    }

    private void setName10(String name10) {
        this.name10 = name10;
    }

    public String getName11() {
        return name11;
    }

    private void setName11(String name11) {
        this.name11 = name11;
    }

    public String getName12() {
        return name12;
    }

    private void setName12(String name12) {
        this.name12 = name12;
    }

    public String getName13() {
        return name13;
    }

    private void setName13(String name13) {
        this.name13 = name13;
    }
}
