/*
 * Carries up to five ints, filled in order by the constructor whose arity matches the count given.
 * The values cannot change after construction, because every setter is private and only the
 * constructors call them.
 */
package net.telvivik.pharmadirectory.setting.admin;

public class ModAInt {
    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;

    /**
     * Fields beyond those passed keep Java's default 0. For example, getId2 on an object built
     * with one argument returns 0, the same as if 0 had been passed.
     */
    public ModAInt(int id1) {

        setId1(id1);
    }

    public ModAInt(int id1, int id2) {
        setId1(id1);
        setId2(id2);
    }

    public ModAInt(int id1, int id2, int id3) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }

    public ModAInt(int id1, int id2, int id3, int id4) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    public ModAInt(int id1, int id2, int id3, int id4, int id5) {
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
