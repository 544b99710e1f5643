/*
 * Holds up to eleven int values, id1 through id11, fixed at construction; each constructor
 * overload fills the first N fields in order and leaves the rest at 0. The setters are private and
 * only the constructors call them, so an instance never changes after it is built.
 */
package net.telvivik.pharmadirectory.contribute_user;

public class ModConInt {
    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;
    private int id6;
    private int id7;
    private int id8;
    private int id9;
    private int id10;
    private int id11;

    /**
     * An unset field reads as 0, so getId2 on an object built with one argument returns 0, the
     * same as if 0 had been passed.
     */
    public ModConInt(int id1) {
        setId1(id1);
    }

    public ModConInt(int id1, int id2) {
        setId1(id1);
        setId2(id2);
    }

    public ModConInt(int id1, int id2, int id3) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }

    public ModConInt(int id1, int id2, int id3, int id4) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }

    public ModConInt(int id1, int id2, int id3, int id4, int id5) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
    }

    public ModConInt(int id1, int id2, int id3, int id4, int id5, int id6) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
    }

    public ModConInt(int id1, int id2, int id3, int id4, int id5, int id6, int id7) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
        setId7(id7);
    }

    public ModConInt(int id1, int id2, int id3, int id4, int id5, int id6, int id7, int id8) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
        setId7(id7);
        setId8(id8);
    }

    public ModConInt(int id1, int id2, int id3, int id4, int id5, int id6, int id7, int id8, int id9) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
        setId7(id7);
        setId8(id8);
        setId9(id9);
    }

    /**
     * No ten-argument overload exists, so id10 can only be set together with id11; building with
     * ten values means passing an eleventh as well.
     */
    public ModConInt(int id1, int id2, int id3, int id4, int id5, int id6, int id7, int id8, int id9, int id10, int id11) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
        setId7(id7);
        setId8(id8);
        setId9(id9);
        setId10(id10);
        setId11(id11);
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

    public int getId7() {
        return id7;
    }

    private void setId7(int id7) {
        this.id7 = id7;
    }

    public int getId8() {
        return id8;
    }

    private void setId8(int id8) {
        this.id8 = id8;
    }

    /**
     * getId9 through getId11 are package-private, so only code in contribute_user can read these
     * three fields.
     */
    int getId9() {
        return id9;
    }

    private void setId9(int id9) {
        this.id9 = id9;
    }

    int getId10() {
        return id10;
    }

    private void setId10(int id10) {
        this.id10 = id10;
    }

    int getId11() {
        return id11;
    }

    private void setId11(int id11) {
        this.id11 = id11;
    }
}
