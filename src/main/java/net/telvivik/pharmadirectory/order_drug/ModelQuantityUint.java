/*
 * A row record that five constructors fill in different subsets: full drug rows, key/type/list
 * groups, key-only entries, noted rows and short unit-price rows. Fields a constructor skips stay
 * null, or 0 for id. Price and quantity have public setters, and the Arabic name, unit, proxy name
 * and note have package-private ones, so those can change after construction; the other fields are
 * fixed once set.
 */
package net.telvivik.pharmadirectory.order_drug;

import java.util.ArrayList;

public class ModelQuantityUint {
    private int id;
    private String nameDrugEn;
    private String nameDrugAr;
    private String pack;
    private String uint;
    private String price;
    private String cashBon;
    private String yuBon;
    private String nameProxy;
    private String quantity;
    private String note;
    private String keyQu;
    private String strType;
    /**
     * Set only by the key/type/list constructor and stored as the same reference that was passed
     * in.
     */
    private ArrayList<ModelArrayListQuantity> arrayListQuantity;

    /**
     * Full row: nameUint goes to uint and priceUint to price. The note, key, type and list stay
     * null.
     */
    public ModelQuantityUint(int id, String nameDrugEn, String nameDrugAr, String pack, String nameUint, String priceUint, String cashBonus, String yuBonus, String nameProxy, String quantity) {
        setId(id);
        setNameDrugEn(nameDrugEn);
        setNameDrugAr(nameDrugAr);
        setPack(pack);
        setUint(nameUint);
        setPrice(priceUint);
        setCashBon(cashBonus);
        setYuBon(yuBonus);
        setNameProxy(nameProxy);
        setQuantity(quantity);
    }

    /**
     * Group form: id stays 0 and every drug field stays null.
     */
    public ModelQuantityUint(String keyQuantity, String strType, ArrayList<ModelArrayListQuantity> warehouseQuantityList) {
        setKeyQu(keyQuantity);
        setStrType(strType);
        setArrayListQuantity(warehouseQuantityList);
    }

    /**
     * Key only; every other field keeps its default.
     */
    public ModelQuantityUint(String keyQuantity) {
        setKeyQu(keyQuantity);
    }

    /**
     * Five strings in this order: Arabic name, unit, proxy name, quantity, note. Swapping two of
     * them compiles silently. Id stays 0 and price stays null.
     */
    public ModelQuantityUint(String nameDrugAr, String nameUint, String nameProxy, String quantity, String note) {
        setNameDrugAr(nameDrugAr);
        setUint(nameUint);
        setNameProxy(nameProxy);
        setQuantity(quantity);
        setNote(note);
    }

    /**
     * Short form for a unit with its price and quantity; names, pack and bonuses stay null.
     */
    public ModelQuantityUint(int id, String nameUint, String priceUint, String quantity) {
        setId(id);
        setUint(nameUint);
        setPrice(priceUint);
        setQuantity(quantity);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    String getNameDrugEn() {
        return nameDrugEn;
    }

    private void setNameDrugEn(String nameDrugEn) {
        this.nameDrugEn = nameDrugEn;
    }

    public String getNameDrugAr() {
        return nameDrugAr;
    }

    void setNameDrugAr(String nameDrugAr) {
        this.nameDrugAr = nameDrugAr;
    }

    public String getPack() {
        return pack;
    }

    private void setPack(String pack) {
        this.pack = pack;
    }

    public String getUint() {
        return uint;
    }

    void setUint(String uint) {
        this.uint = uint;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Public, so code in any package can change the price after construction.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    String getCashBon() {
        return cashBon;
    }

    private void setCashBon(String cashBon) {
        this.cashBon = cashBon;
    }

    String getYuBon() {
        return yuBon;
    }

    private void setYuBon(String yuBon) {
        this.yuBon = yuBon;
    }

    public String getNameProxy() {
        return nameProxy;
    }

    void setNameProxy(String nameProxy) {
        this.nameProxy = nameProxy;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Public, so the quantity can be edited after construction from any package.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getNote() {
        return note;
    }

    void setNote(String note) {
        this.note = note;
    }

    String getKeyQu() {
        return keyQu;
    }

    private void setKeyQu(String keyQu) {
        this.keyQu = keyQu;
    }

    String getStrType() {
        return strType;
    }

    private void setStrType(String strType) {
        this.strType = strType;
    }

    ArrayList<ModelArrayListQuantity> getArrayListQuantity() {
        return arrayListQuantity;
    }

    private void setArrayListQuantity(ArrayList<ModelArrayListQuantity> arrayListQuantity) {
        this.arrayListQuantity = arrayListQuantity;
    }
}
