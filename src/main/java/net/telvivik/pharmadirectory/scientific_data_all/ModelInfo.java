/*
 * Holds an integer id with one or two text values, fixed at construction because every setter is
 * private; only code in this package can build one, as both constructors are package-private.
 */
package net.telvivik.pharmadirectory.scientific_data_all;

public class ModelInfo {

    private int infoId;
    private String infoNameFires;
    private String infoNameLast;

    ModelInfo(int infoId, String infoNameFires, String infoNameLast) {
        setInfoId(infoId);
        setInfoNameFires(infoNameFires);
        setInfoNameLast(infoNameLast);
    }

    /**
     * Leaves infoNameLast null, so getInfoNameLast must be null-checked for instances built here.
     */
    ModelInfo(int infoId, String infoNameFires) {
        setInfoId(infoId);
        setInfoNameFires(infoNameFires);
    }


    public int getInfoId() {
        return infoId;
    }

    private void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getInfoNameFires() {
        return infoNameFires;
    }

    private void setInfoNameFires(String infoNameFires) {
        this.infoNameFires = infoNameFires;
    }

    public String getInfoNameLast() {
        return infoNameLast;
    }

    private void setInfoNameLast(String infoNameLast) {
        this.infoNameLast = infoNameLast;
    }
}
