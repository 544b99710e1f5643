/*
 * A fixed key-value pair for a GET query: the setters are private and only the constructor calls
 * them, storing both values as given, null included.
 */
package net.telvivik.pharmadirectory.connection.async_service;

/**
 * One key and value of a GET query; SetDataGet joins a list of them into "?key=value&...".
 */
public class ModelGet {

    private String key, value;

    public ModelGet(String key, String value) {
        setKey(key);
        setValue(value);
    }

    public String getKey() {
        return key;
    }

    private void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    private void setValue(String value) {
        this.value = value;
    }
}
