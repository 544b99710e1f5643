/*
 * Records one on or off flag for each of ten drug-related fields, set once through the constructor
 * and then exposed by is-prefixed getters. The setters are private and called only from the
 * constructor, so the flag set stays as built.
 */
package net.telvivik.pharmadirectory.models;

public class ModelColumn {
    /**
     * Each field defaults to false until the constructor assigns it, and the constructor assigns
     * every one of them.
     */
    private boolean scientific;
    private boolean proxy;
    private boolean company;
    private boolean drugNameEn;
    private boolean drugNameAr;
    private boolean price;
    private boolean cashBonus;
    private boolean yupBonus;
    private boolean unit;
    private boolean pack;

    /**
     * All ten parameters are booleans, so their order is the only thing that keeps them apart:
     * scientific, proxy, company, drugNameEn, drugNameAr, price, cashBonus, yupBonus, unit, pack;
     * for example, passing true only in the sixth position makes isPrice true and every other
     * getter false.
     */
    public ModelColumn(boolean scientific, boolean proxy, boolean company, boolean drugNameEn, boolean drugNameAr, boolean price, boolean cashBonus, boolean yupBonus, boolean unit, boolean pack) {
        setScientific(scientific);
        setProxy(proxy);
        setCompany(company);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setUnit(unit);
        setPack(pack);
    }

    public boolean isScientific() {
        return scientific;
    }

    private void setScientific(boolean scientific) {
        this.scientific = scientific;
    }

    public boolean isProxy() {
        return proxy;
    }

    private void setProxy(boolean proxy) {
        this.proxy = proxy;
    }

    public boolean isCompany() {
        return company;
    }

    private void setCompany(boolean company) {
        this.company = company;
    }

    public boolean isDrugNameEn() {
        return drugNameEn;
    }

    private void setDrugNameEn(boolean drugNameEn) {
        this.drugNameEn = drugNameEn;
    }

    public boolean isDrugNameAr() {
        return drugNameAr;
    }

    private void setDrugNameAr(boolean drugNameAr) {
        this.drugNameAr = drugNameAr;
    }

    public boolean isPrice() {
        return price;
    }

    private void setPrice(boolean price) {
        this.price = price;
    }

    public boolean isCashBonus() {
        return cashBonus;
    }

    private void setCashBonus(boolean cashBonus) {
        this.cashBonus = cashBonus;
    }

    public boolean isYupBonus() {
        return yupBonus;
    }

    private void setYupBonus(boolean yupBonus) {
        this.yupBonus = yupBonus;
    }

    public boolean isUnit() {
        return unit;
    }

    private void setUnit(boolean unit) {
        this.unit = unit;
    }

    public boolean isPack() {
        return pack;
    }

    private void setPack(boolean pack) {
        this.pack = pack;
    }
}
