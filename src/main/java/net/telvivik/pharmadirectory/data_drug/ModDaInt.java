/*
 * Holds up to seven integers for a drug-data row, set once through one of four constructors and
 * then only read. Private setters keep the values fixed after construction, and fields a shorter
 * constructor leaves out stay 0. The list fragments treat id1 as the row id they match on, and
 * they combine id2 and id4 in the sync check before a delete.
 */
package net.telvivik.pharmadirectory.data_drug;

public class ModDaInt {

    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;
    private int id6;
    private int id7;

    public ModDaInt(int id1) {
        this.setId1(id1);
    }

    public ModDaInt(int id1, int id2) {
        this.setId1(id1);
        this.setId2(id2);
    }

    public ModDaInt(int id1, int id2, int id3, int id4) {
        this.setId1(id1);
        this.setId2(id2);
        this.setId3(id3);
        this.setId4(id4);
    }

    /**
     * Package-private, so only code in data_drug can fill all seven values.
     */
    ModDaInt(int id1, int id2, int id3, int id4, int id5, int id6, int id7) {
        this.setId1(id1);
        this.setId2(id2);
        this.setId3(id3);
        this.setId4(id4);
        this.setId5(id5);
        this.setId6(id6);
        this.setId7(id7);
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }

    public int getId2() {
        return id2;
    }

    private void setId2(int id2) {
        this.id2 = id2;
    }

    public int getId3() {
        return id3;
    }

    private void setId3(int id3) {
        this.id3 = id3;
    }

    public int getId4() {
        return id4;
    }

    private void setId4(int id4) {
        this.id4 = id4;
    }

    public int getId5() {
        return id5;
    }

    private void setId5(int id5) {
        this.id5 = id5;
    }

    public int getId6() {
        return id6;
    }

    private void setId6(int id6) {
        this.id6 = id6;
    }

    /**
     * Package-private, unlike the other getters, so id7 is readable only inside data_drug.
     */
    int getId7() {
        return id7;
    }

    private void setId7(int id7) {
        this.id7 = id7;
    }

}
