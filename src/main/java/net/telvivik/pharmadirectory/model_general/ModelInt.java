/*
 * Immutable record of up to seven int slots, id1 through id7, filled in argument order by the
 * constructor that matches the count given. Setters are private and called only from constructors,
 * so values are fixed once built. Slots beyond the arity used keep Java's default of 0. For
 * example, getId3 on new ModelInt(4, 9) returns 0, which cannot be told apart from an explicit 0.
 */
package net.telvivik.pharmadirectory.model_general;

public class ModelInt {
    private int id1;
    private int id2;
    private int id3;
    private int id4;
    private int id5;
    private int id6;
    private int id7;

    /**
     * One slot only; id2 through id7 read as 0.
     */
    public ModelInt(int id1) {
        setId1(id1);
    }
    public ModelInt(int id1,int id2) {
        setId1(id1);
        setId2(id2);
    }
    public ModelInt(int id1,int id2,int id3) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
    }
    public ModelInt(int id1,int id2,int id3,int id4) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
    }
    public ModelInt(int id1, int id2, int id3, int id4, int id5) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
    }
    public ModelInt(int id1, int id2, int id3, int id4, int id5, int id6) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
    }
    /**
     * The only form that sets id7. A constructor exists for every count from one to seven, so no
     * padding is ever needed.
     */
    public ModelInt(int id1,int id2,int id3,int id4,int id5,int id6,int id7) {
        setId1(id1);
        setId2(id2);
        setId3(id3);
        setId4(id4);
        setId5(id5);
        setId6(id6);
        setId7(id7);
    }

    /**
     * Getters are plain reads. A zero may be either an unset slot or a real value, so a caller
     * must know which constructor was used to tell them apart.
     */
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


}
