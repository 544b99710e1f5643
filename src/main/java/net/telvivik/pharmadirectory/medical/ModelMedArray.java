/*
 * Holds up to three int ids and two strings set only through its constructors. Each constructor
 * fills a different subset, and the private setters mean the values cannot change after
 * construction. Fields a constructor skips keep Java defaults: 0 for ids and null for strings.
 */
package net.telvivik.pharmadirectory.medical;

public class ModelMedArray {

    private String arrayName1;
    private String arrayName2;
    private int idA1;
    private int idA2;
    /**
     * Only the two constructors that take three ids set this field; the other constructors leave
     * it at 0.
     */
    private int idA3;

    public ModelMedArray(int idA1, int idA2, String arrayName1, String arrayName2) {
        setIdA1(idA1);
        setIdA2(idA2);
        setArrayName1(arrayName1);
        setArrayName2(arrayName2);
    }

    public ModelMedArray(int idA1, int idA2,int idA3, String arrayName1, String arrayName2) {
        setIdA1(idA1);
        setIdA2(idA2);
        setIdA3(idA3);
        setArrayName1(arrayName1);
        setArrayName2(arrayName2);
    }

    /**
     * Leaves idA2 and idA3 at 0, so callers reading them cannot tell an unset id from a real id of
     * 0.
     */
    public ModelMedArray(int idA1, String arrayName1, String arrayName2) {
        setIdA1(idA1);
        setArrayName1(arrayName1);
        setArrayName2(arrayName2);
    }

    /**
     * Sets no second name, so getArrayName2 returns null for objects built here.
     */
    public ModelMedArray(int idA1,int idA2, int idA3, String arrayName1) {
        setIdA1(idA1);
        setIdA2(idA2);
        setIdA3(idA3);
        setArrayName1(arrayName1);
    }

    public int getIdA1() {
        return idA1;
    }

    private void setIdA1(int idA1) {
        this.idA1 = idA1;
    }

    public int getIdA2() {
        return idA2;
    }

    private void setIdA2(int idA2) {
        this.idA2 = idA2;
    }

    public int getIdA3() {
        return idA3;
    }

    private void setIdA3(int idA3) {
        this.idA3 = idA3;
    }

    public String getArrayName1() {
        return arrayName1;
    }

    private void setArrayName1(String arrayName1) {
        this.arrayName1 = arrayName1;
    }

    public String getArrayName2() {
        return arrayName2;
    }

    private void setArrayName2(String arrayName2) {
        this.arrayName2 = arrayName2;
    }
}
