/*
 * Holds up to five strings, set in order by one of three constructors. Slots a constructor does
 * not take stay null: a three-argument object returns null from getName4 and getName5. The adapter
 * reads all five slots, so such a row passes those nulls to CheckAllApp.strLenEmp.
 */
package net.telvivik.pharmadirectory.setting.company.pack_proxy;

public class ModStr {
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;

    ModStr(String name1, String name2, String name3) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
    }

    ModStr(String name1, String name2, String name3,String name4) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
    }

    ModStr(String name1, String name2, String name3,String name4,String name5) {
        setName1(name1);
        setName2(name2);
        setName3(name3);
        setName4(name4);
        setName5(name5);
    }

    public String getName1() {
        return name1;
    }

    /**
     * Private, like every setter here, so the fields are fixed once the constructor returns.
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
}
