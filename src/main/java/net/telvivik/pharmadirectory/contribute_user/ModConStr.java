/*
 * Holds up to nineteen string values for one contribution record, filled only through its
 * constructors. Every setter is private, so an instance does not change after it is built. Each
 * constructor fills name1 up to nameN in order and leaves the rest null, so a getter past the
 * given count returns null. The adapter in this package reads name1 as the contribution type key
 * and name2 to name4 as the drug's English, Arabic and pack names. A proxy record read back from
 * CheckSQLiteUser carries its Arabic and English names in name2 and name3.
 */
package net.telvivik.pharmadirectory.contribute_user;

public class ModConStr {

    /**
     * Slots are positional only: writers and readers must agree on what each index holds, because
     * nothing in the class labels or checks them.
     */
    private String name1, name2, name3, name4, name5, name6, name7, name8, name9, name10;
    private String name11, name12, name13, name14, name15, name16, name17, name18, name19;

    /**
     * Only name1 is set here; name2 to name19 stay null.
     */
    public ModConStr(String name1) {
        setName1(name1);
    }

    public ModConStr(String name1, String name2) {
        setName1(name1);
        setName2(name2);
    }

    public ModConStr(String name1, String name2, String name3) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
    }

    public ModConStr(String name1, String name2, String name3, String name4) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
    }

    public ModConStr(String name1, String name2, String name3, String name4, String name5) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
    }

    public ModConStr(String name1, String name2, String name3, String name4, String name5, String name6) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
    }

    /**
     * Constructor arities jump from six to nine here, so name7 to name9 are filled only by this
     * form and the larger ones.
     */
    public ModConStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9) {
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

    public ModConStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10) {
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

    /**
     * Full form, and the only constructor that sets name11 to name19.
     */
    public ModConStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7, String name8, String name9, String name10,
              String name11, String name12, String name13, String name14, String name15, String name16, String name17, String name18, String name19) {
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
        setName14(name14);
        setName15(name15);
        setName16(name16);
        setName17(name17);
        setName18(name18);
        setName19(name19);
    }

    /**
     * Every constructor sets name1, so this is null only when null was passed in; the adapter
     * switches on it to pick the contribution type.
     */
    public String getName1() {
        return name1;
    }

    /**
     * Setters are private and called only from the constructors, which keeps each field fixed once
     * the object exists.
     */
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

    /**
     * From name14 on, getters have package access, so only classes in contribute_user can read
     * slots 14 to 19.
     */
    String getName14() {
        return name14;
    }

    private void setName14(String name14) {
        this.name14 = name14;
    }

    String getName15() {
        return name15;
    }

    private void setName15(String name15) {
        this.name15 = name15;
    }

    String getName16() {
        return name16;
    }

    private void setName16(String name16) {
        this.name16 = name16;
    }

    String getName17() {
        return name17;
    }

    private void setName17(String name17) {
        this.name17 = name17;
    }

    String getName18() {
        return name18;
    }

    private void setName18(String name18) {
        this.name18 = name18;
    }

    String getName19() {
        return name19;
    }

    private void setName19(String name19) {
        this.name19 = name19;
    }
}
