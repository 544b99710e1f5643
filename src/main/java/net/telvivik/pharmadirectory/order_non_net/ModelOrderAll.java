/*
 * Bundles a string key with optional payload parts: a ModInt, a ModStr, a check flag and a list of
 * ModelQuantityUint. Each constructor sets only the parts it takes, so the others stay null, or
 * false for the flag. Readers must check which parts the object in hand came with; the
 * one-argument key constructor used by the import screen leaves every payload part empty.
 */
package net.telvivik.pharmadirectory.order_non_net;

import java.util.ArrayList;

public class ModelOrderAll {

    private String keyOrder;
    private ModInt modInt;
    private ModStr modStr;
    /**
     * Stays false unless it is set through its setter or through the ModInt, ModStr, boolean
     * constructor, the only constructor that takes it.
     */
    private boolean checkOrder;
    private ArrayList<ModelQuantityUint> arrayQuantityUint;

    public ModelOrderAll(String keyOrder) {
        setKeyOrder(keyOrder);
    }

    public ModelOrderAll(String keyOrder, ModInt modInt, ModStr modStr) {
        setKeyOrder(keyOrder);
        setModInt(modInt);
        setModStr(modStr);
    }

    public ModelOrderAll(String keyOrder, ModInt modInt) {
        setKeyOrder(keyOrder);
        setModInt(modInt);
    }

    public ModelOrderAll(String keyOrder, ModStr modStr) {
        setKeyOrder(keyOrder);
        setModStr(modStr);
    }

    /**
     * This constructor and the next three take no key, so keyOrder stays null for objects built
     * with them.
     */
    public ModelOrderAll(ModInt modInt, ModStr modStr, boolean checkOrder) {
        setModInt(modInt);
        setModStr(modStr);
        setCheckOrder(checkOrder);
    }

    public ModelOrderAll(ModStr modStr) {
        setModStr(modStr);
    }

    public ModelOrderAll(ModInt modInt, ModStr modStr) {
        setModInt(modInt);
        setModStr(modStr);
    }

    public ModelOrderAll(ModInt modInt) {
        setModInt(modInt);
    }

    /**
     * The list is stored as given, not copied, so later edits by the caller show through
     * getArrayQuantityUint.
     */
    public ModelOrderAll(String keyOrder, ArrayList<ModelQuantityUint> arrayModQuantityUint) {
        setKeyOrder(keyOrder);
        setArrayQuantityUint(arrayModQuantityUint);
    }

    public ModelOrderAll(String keyOrder, ModStr modStr, ArrayList<ModelQuantityUint> arrayModQuantityUint) {
        setKeyOrder(keyOrder);
        setModStr(modStr);
        setArrayQuantityUint(arrayModQuantityUint);
    }

    public String getKeyOrder() {
        return keyOrder;
    }

    public void setKeyOrder(String keyOrder) {
        this.keyOrder = keyOrder;
    }

    public ModInt getModInt() {
        return modInt;
    }

    public void setModInt(ModInt modInt) {
        this.modInt = modInt;
    }

    public ModStr getModStr() {
        return modStr;
    }

    public void setModStr(ModStr modStr) {
        this.modStr = modStr;
    }

    public boolean isCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(boolean checkOrder) {
        this.checkOrder = checkOrder;
    }

    public ArrayList<ModelQuantityUint> getArrayQuantityUint() {
        return arrayQuantityUint;
    }

    public void setArrayQuantityUint(ArrayList<ModelQuantityUint> arrayQuantityUint) {
        this.arrayQuantityUint = arrayQuantityUint;
    }
}
