/*
 * Holds up to seven strings under numbered getters, set only through the constructors because
 * every setter is private. ModelPaid pairs it with ModPaidInt.
 */
package net.telvivik.pharmadirectory.paid_services;

class ModPaidStr {
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;
    private String name7;

    /**
     * Leaves name2 to name7 null, so callers reading those getters must handle null.
     */
    ModPaidStr(String name1) {
        setName1(name1);
    }

    /**
     * Arguments map in order to name1 through name7; nothing is checked, so nulls are stored as
     * given.
     */
    ModPaidStr(String name1, String name2, String name3, String name4, String name5, String name6, String name7) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
        setName6(name6);
        setName7(name7);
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
}
