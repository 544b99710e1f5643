/*
 * Immutable holder for up to nineteen positional strings, name1 through name19, readable only
 * through getters because every setter is private and called only from a constructor. Each
 * constructor fills name1 up to nameN in argument order and leaves the rest null, so any getter
 * past the arity used returns null. Constructors exist only for arities one to eight, ten, eleven,
 * thirteen, fourteen and nineteen. Any other count must be padded with null arguments up to the
 * next available arity.
 */
package net.telvivik.pharmadirectory.model_general;

public class ModelStr {
    /**
     * Slots are positional only; the class gives no slot a meaning, so what nameN holds depends on
     * the code that built the instance.
     */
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
    private String name14;
    private String name15;
    private String name16;
    private String name17;
    private String name18;
    private String name19;


    /**
     * Smallest form: only name1 is set, and getName2 through getName19 return null.
     */
    public ModelStr(String name1) {
        setName1(name1);
    }

    public ModelStr(String name1, String name2) {
        setName1(name1);
        setName2(name2);
    }

    public ModelStr(String name1, String name2, String name3) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
    }

    public ModelStr(String name1, String name2, String name3, String name4) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
    }

    public ModelStr(String name1, String name2, String name3, String name4, String name5) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
    }

    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
    }

    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
    }

    /**
     * Largest of the consecutive arities. Nine strings have no constructor, so a caller with nine
     * values must use the ten-argument form with null last.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8) {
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
     * Ten values, leaving name11 through name19 null. This is also the form a nine-value caller
     * pads into, and in that case getName10 returns the padding null.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8, String name9, String name10) {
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
     * Eleven values. Twelve has no form of its own, so a caller with twelve values moves to the
     * thirteen-argument constructor below.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8, String name9, String name10, String name11) {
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
    }
    /**
     * Arity 12 has no constructor; pass an extra null here to reach thirteen.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8, String name9, String name10,String name11,String name12,String name13) {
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
    /**
     * Fourteen values is the last step before the jump to nineteen. Any count from fifteen to
     * eighteen needs the nineteen-argument constructor with trailing nulls; fifteen values, for
     * example, take four nulls after them.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8, String name9, String name10,String name11,String name12,String name13,String name14) {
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
    }
    /**
     * The only constructor that can set name15 through name19; every other form leaves those five
     * slots null.
     */
    public ModelStr(String name1, String name2, String name3, String name4, String name5, String name6,
                    String name7, String name8, String name9, String name10,String name11,String name12,String name13,
                    String name14,String name15,String name16,String name17,String name18,String name19) {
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
     * Getters return the stored reference as given. That includes null for any slot the chosen
     * constructor did not fill, and the text is neither trimmed nor validated.
     */
    public String getName1() {
        return name1;
    }

    /**
     * Setters are private and called only from constructors, so no field changes after an instance
     * is built.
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

    /**
     * name10 is null both when it was left unset and when a nine-value caller padded it, so a
     * reader cannot tell those two cases apart.
     */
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

    /**
     * name13 may hold the padding null a twelve-value caller passed to reach the thirteen-argument
     * constructor.
     */
    public String getName13() {
        return name13;
    }

    private void setName13(String name13) {
        this.name13 = name13;
    }

    public String getName14() {
        return name14;
    }

    private void setName14(String name14) {
        this.name14 = name14;
    }

    public String getName15() {
        return name15;
    }

    private void setName15(String name15) {
        this.name15 = name15;
    }

    public String getName16() {
        return name16;
    }

    private void setName16(String name16) {
        this.name16 = name16;
    }

    public String getName17() {
        return name17;
    }

    private void setName17(String name17) {
        this.name17 = name17;
    }

    public String getName18() {
        return name18;
    }

    private void setName18(String name18) {
        this.name18 = name18;
    }

    /**
     * Non-null only if the nineteen-argument constructor was used and given a non-null last
     * argument.
     */
    public String getName19() {
        return name19;
    }
    private void setName19(String name19) {
        this.name19 = name19;
    }
}
