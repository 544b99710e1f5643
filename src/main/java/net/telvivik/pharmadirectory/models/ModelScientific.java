/*
 * Carries an int id plus English and Arabic name and indications strings, stored exactly as passed
 * to one of three constructors. Setters are private, so values stay fixed after construction. Any
 * field a constructor skips keeps the Java default of null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelScientific {
    private int scientificId;
    private String scientificNameEn, scientificNameAr;
    private String indicationsEn, indicationsAr;

    public ModelScientific(int scientificId, String scientificNameEn, String scientificNameAr, String indicationsEn, String indicationsAr) {
        setScientificId(scientificId);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setIndicationsEn(indicationsEn);
        setIndicationsAr(indicationsAr);
    }

    /**
     * Sets the Arabic indications but not the English ones, so getIndicationsEn returns null for
     * objects built here; code that shows English text must handle that.
     */
    public ModelScientific(int scientificId, String scientificNameEn, String scientificNameAr, String indicationsAr) {
        setScientificId(scientificId);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
        setIndicationsAr(indicationsAr);
    }

    /**
     * Leaves both indications fields null, for cases where only the id and the two names are
     * needed.
     */
    public ModelScientific(int scientificId, String scientificNameEn, String scientificNameAr) {
        setScientificId(scientificId);
        setScientificNameEn(scientificNameEn);
        setScientificNameAr(scientificNameAr);
    }

    public int getScientificId() {
        return scientificId;
    }

    private void setScientificId(int scientificId) {
        this.scientificId = scientificId;
    }

    public String getScientificNameEn() {
        return scientificNameEn;
    }

    private void setScientificNameEn(String scientificNameEn) {
        this.scientificNameEn = scientificNameEn;
    }

    public String getScientificNameAr() {
        return scientificNameAr;
    }

    private void setScientificNameAr(String scientificNameAr) {
        this.scientificNameAr = scientificNameAr;
    }

    public String getIndicationsEn() {
        return indicationsEn;
    }

    private void setIndicationsEn(String indicationsEn) {
        this.indicationsEn = indicationsEn;
    }

    public String getIndicationsAr() {
        return indicationsAr;
    }

    private void setIndicationsAr(String indicationsAr) {
        this.indicationsAr = indicationsAr;
    }
}
