/*
 * Holds two or three integer lengths, depending on the constructor used, and exposes each through
 * its own getter with no way to change them later.
 */
package net.telvivik.pharmadirectory.models;

public class ModelLengthString {
    private int lengthString1, lengthString2,lengthString3;

    public ModelLengthString(int lengthString1, int lengthString2, int lengthString3) {
        setLengthString1(lengthString1);
        setLengthString2(lengthString2);
        setLengthString3(lengthString3);
    }

    /**
     * The third length is not assigned, so getLengthString3 returns 0; for example, new
     * ModelLengthString(4, 7) yields 4, 7 and 0.
     */
    public ModelLengthString(int lengthString1, int lengthString2) {
        setLengthString1(lengthString1);
        setLengthString2(lengthString2);
    }

    public int getLengthString1() {
        return lengthString1;
    }

    private void setLengthString1(int lengthString1) {
        this.lengthString1 = lengthString1;
    }

    public int getLengthString2() {
        return lengthString2;
    }

    private void setLengthString2(int lengthString2) {
        this.lengthString2 = lengthString2;
    }

    public int getLengthString3() {
        return lengthString3;
    }

    private void setLengthString3(int lengthString3) {
        this.lengthString3 = lengthString3;
    }
}
