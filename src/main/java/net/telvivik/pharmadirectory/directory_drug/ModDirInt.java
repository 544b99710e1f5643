package net.telvivik.pharmadirectory.directory_drug;

/**
 * Immutable holder of up to four ints; the one- and two-argument constructors leave the
 * ids they do not take at 0.
 */
public class ModDirInt {

    public ModDirInt(int id1) {
        setId1(id1);
    }

    public ModDirInt(int id1, int id2) {
        setId1(id1);
        setId2(id2);
    }

    public ModDirInt(int id1, int id2, int id3, int id4) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }

    private int id1;
    private int id2;
    public int getId2() {
        return id2;
    }

    private void setId2(int id2) {
        this.id2 = id2;
    }

    private int id3;
    public int getId3() {
        return id3;
    }

    private void setId3(int id3) {
        this.id3 = id3;
    }

    private int id4;
    public int getId4() {
        return id4;
    }

    private void setId4(int id4) {
        this.id4 = id4;
    }

}
