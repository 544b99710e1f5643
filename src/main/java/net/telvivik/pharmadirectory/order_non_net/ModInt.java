package net.telvivik.pharmadirectory.order_non_net;

/**
 * Holds one to three integers; any field a constructor does not set stays 0.
 */
public class ModInt {
    private int id1;
    private int id2;
    private int id3;

    /**
     * Leaves id2 and id3 at 0.
     */
    public ModInt(int id1) {
        setId1(id1);
    }

    /**
     * Leaves id3 at 0.
     */
    ModInt(int id1, int id2) {
        setId1(id1);
        setId2(id2);
    }

    public ModInt(int id1, int id2, int id3) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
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
}
