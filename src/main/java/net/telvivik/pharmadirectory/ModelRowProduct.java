/*
 * Holds five int values, named for all drugs, drug, scientific, proxy and company. Every setter is
 * private, so the values are set only through the constructors. The four-argument constructor
 * leaves cursorAllDrug at Java's default of 0, which cannot be told apart from an explicit 0.
 */
package net.telvivik.pharmadirectory;

public class ModelRowProduct {

    private int cursorAllDrug;
    private int curDrug;
    private int curScientific;
    private int curProxy;
    private int curCompany;

    public ModelRowProduct(int curDrug, int curScientific, int curProxy, int curCompany) {
        setCurDrug(curDrug);
        setCurScientific(curScientific);
        setCurProxy(curProxy);
        setCurCompany(curCompany);
    }


    /**
     * cursorAllDrug comes first, followed by the same four values in the same order as the shorter
     * constructor.
     */
    public ModelRowProduct(int cursorAllDrug, int curDrug, int curScientific, int curProxy, int curCompany) {
        setCursorAllDrug(cursorAllDrug);
        setCurDrug(curDrug);
        setCurScientific(curScientific);
        setCurProxy(curProxy);
        setCurCompany(curCompany);
    }


    /**
     * Returns 0 for objects built with the four-argument constructor.
     */
    public int getCursorAllDrug() {
        return cursorAllDrug;
    }

    private void setCursorAllDrug(int cursorAllDrug) {
        this.cursorAllDrug = cursorAllDrug;
    }

    public int getCurDrug() {
        return curDrug;
    }

    private void setCurDrug(int curDrug) {
        this.curDrug = curDrug;
    }

    public int getCurScientific() {
        return curScientific;
    }

    private void setCurScientific(int curScientific) {
        this.curScientific = curScientific;
    }

    public int getCurProxy() {
        return curProxy;
    }

    private void setCurProxy(int curProxy) {
        this.curProxy = curProxy;
    }

    public int getCurCompany() {
        return curCompany;
    }

    private void setCurCompany(int curCompany) {
        this.curCompany = curCompany;
    }
}
