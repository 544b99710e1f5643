/*
 * Holds one order line's drug details as strings (English and Arabic names, pack, unit, price,
 * cash and bonus values, proxy, quantity, note) plus an int id, a key, a type and a list of
 * ModelOrderAll rows. Each constructor fills only the fields its callers pass, so the rest stay
 * null and id stays 0. keyQu and strType have private setters, so only the first two constructors
 * can set them and they cannot change afterwards.
 */
package net.telvivik.pharmadirectory.order_non_net;

import java.util.ArrayList;

public class ModelQuantityUint {
    private int id;
    /**
     * Price, quantity and bonus values are kept as strings, so any arithmetic on them needs the
     * caller to parse them first.
     */
    private String nameDrugEn,nameDrugAr,pack,uint,price,cashBon,yuBon,nameProxy,quantity,nota,keyQu,strType;
    private ArrayList<ModelOrderAll> arrayModelOrderAll;

    /**
     * Builds a keyed, typed holder for a list of ModelOrderAll rows; the list reference is stored
     * as given, so later changes to that list show through getArrayModelOrderAll.
     */
    public ModelQuantityUint(String keyQu,String strType,ArrayList<ModelOrderAll> arrayModelOrderAll) {
        setKeyQu(keyQu);
        setStrType(strType);
        setArrayModelOrderAll(arrayModelOrderAll);
    }
    /**
     * Key-only form: every string field other than keyQu stays null, the list stays null and id
     * stays 0.
     */
    public ModelQuantityUint(String keyQu) {
            setKeyQu(keyQu);
    }

    /**
     * Form with the Arabic drug name, unit, proxy, quantity and note, for a line that has no id,
     * price or English name.
     */
    public ModelQuantityUint(String nameDrugAr, String uint, String nameProxy, String quantity, String nota) {
        setNameDrugAr(nameDrugAr);
        setUint(uint);
        setNameProxy(nameProxy);
        setQuantity(quantity);
        setNota(nota);
    }
    /**
     * Minimal priced form with only id, unit, price and quantity; names, pack and bonus values
     * stay null.
     */
    public ModelQuantityUint(int id, String uint, String price, String quantity) {
        setId(id);
        setUint(uint);
        setPrice(price);
        setQuantity(quantity);
    }
    public ModelQuantityUint(int id, String nameDrugEn, String nameDrugAr,String pack, String uint, String price, String cashBon, String yuBon, String nameProxy,String quantity) {
        setId(id);
        setNameDrugEn(nameDrugEn);
        setNameDrugAr(nameDrugAr);
        setPack(pack);
        setUint(uint);
        setPrice(price);
        setCashBon(cashBon);
        setYuBon(yuBon);
        setNameProxy(nameProxy);
        setQuantity(quantity);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameDrugEn() {
        return nameDrugEn;
    }

    public void setNameDrugEn(String nameDrugEn) {
        this.nameDrugEn = nameDrugEn;
    }

    public String getNameDrugAr() {
        return nameDrugAr;
    }

    public void setNameDrugAr(String nameDrugAr) {
        this.nameDrugAr = nameDrugAr;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getUint() {
        return uint;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCashBon() {
        return cashBon;
    }

    public void setCashBon(String cashBon) {
        this.cashBon = cashBon;
    }

    public String getYuBon() {
        return yuBon;
    }

    public void setYuBon(String yuBon) {
        this.yuBon = yuBon;
    }

    public String getNameProxy() {
        return nameProxy;
    }

    public void setNameProxy(String nameProxy) {
        this.nameProxy = nameProxy;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public String getKeyQu() {
        return keyQu;
    }

    /**
     * Private, so keyQu is fixed once a constructor has run.
     */
    private void setKeyQu(String keyQu) {
        this.keyQu = keyQu;
    }

    public String getStrType() {
        return strType;
    }

    /**
     * Private for the same reason as setKeyQu: strType is set only by the first constructor.
     */
    private void setStrType(String strType) {
        this.strType = strType;
    }

    public ArrayList<ModelOrderAll> getArrayModelOrderAll() {
        return arrayModelOrderAll;
    }

    public void setArrayModelOrderAll(ArrayList<ModelOrderAll> arrayModelOrderAll) {
        this.arrayModelOrderAll = arrayModelOrderAll;
    }
}
