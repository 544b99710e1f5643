/*
 * Keeps a byte count alongside a double size, an int unit code and two strings, all fixed by the
 * constructor through private setters.
 */
package net.telvivik.pharmadirectory.check.check_file.models;

public class ModelSizeFile {

    private long sizeByte;
    private double size;
    private int codeUnit;
    private String strSize;
    private String unit;

    /**
     * Each value is stored as passed. The constructor neither derives size, strSize or unit from
     * sizeByte nor checks that they agree, so any mismatch in the arguments is kept.
     */
    public ModelSizeFile(long sizeByte, double size, int codeUnit, String strSize, String unit) {
        setSizeByte(sizeByte);
        setSize(size);
        setCodeUnit(codeUnit);
        setStrSize(strSize);
        setUnit(unit);
    }

    public long getSizeByte() {
        return sizeByte;
    }

    private void setSizeByte(long sizeByte) {
        this.sizeByte = sizeByte;
    }

    public double getSize() {
        return size;
    }

    private void setSize(double size) {
        this.size = size;
    }

    public int getCodeUnit() {
        return codeUnit;
    }

    private void setCodeUnit(int codeUnit) {
        this.codeUnit = codeUnit;
    }

    public String getStrSize() {
        return strSize;
    }

    private void setStrSize(String strSize) {
        this.strSize = strSize;
    }

    public String getUnit() {
        return unit;
    }

    private void setUnit(String unit) {
        this.unit = unit;
    }
}
