/*
 * Holds one name-to-value pair, set once in the constructor through private setters. After that
 * only the getters can be reached, so code outside the class cannot change an entry.
 */
package net.telvivik.pharmadirectory.models;

/**
 * Pair of an input type name, as written in layouts, and its InputType bit value.
 */
public class ModelInputTypeItem {
    private String name;
    private int value;

    public ModelInputTypeItem(String name, int value) {
        setName(name);
        setValue(value);
    }

    public String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    private void setValue(int value) {
        this.value = value;
    }
}
