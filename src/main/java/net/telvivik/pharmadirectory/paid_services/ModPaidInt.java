/*
 * Holds up to five int values under numbered getters; every setter is private, so the values are
 * fixed once a constructor has run.
 */
package net.telvivik.pharmadirectory.paid_services;

class ModPaidInt {

    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;

    /**
     * Leaves id2 to id5 at 0, so a 0 read from them cannot be told apart from a stored 0.
     */
    ModPaidInt(int id1) {
        setId1(id1);
    }

    ModPaidInt(int id1, int id2, int id3, int id4, int id5) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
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
}
