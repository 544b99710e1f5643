/*
 * Pairs a key with an optional text value and a list of ModelQuantityUint. Fields are set only by
 * the two constructors, and the data and list are readable only inside this package.
 */
package net.telvivik.pharmadirectory.order_drug;

import java.util.ArrayList;

public class ModelPricQuantity {
    private String strKey;
    private String strData;
    /**
     * The list passed in is stored as the same reference, not copied.
     */
    private ArrayList<ModelQuantityUint> arrayListPricQuantity;

    /**
     * The key-only form leaves strData and the list null, so readers of either getter must handle
     * null.
     */
    public ModelPricQuantity(String strKey) {
        setStrKey(strKey);
    }

    public ModelPricQuantity(String strKey, String strEn, ArrayList<ModelQuantityUint> arrayList) {
        setStrKey(strKey);
        setStrData(strEn);
        setArrayListPricQuantity(arrayList);
    }

    public String getStrKey() {
        return strKey;
    }

    private void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    String getStrData() {
        return strData;
    }

    private void setStrData(String strData) {
        this.strData = strData;
    }

    ArrayList<ModelQuantityUint> getArrayListPricQuantity() {
        return arrayListPricQuantity;
    }

    private void setArrayListPricQuantity(ArrayList<ModelQuantityUint> arrayListPricQuantity) {
        this.arrayListPricQuantity = arrayListPricQuantity;
    }
}
