/*
 * Pairs a function id with a type name, both Strings that are set only by the constructor and read
 * through getters.
 */
package net.telvivik.pharmadirectory;

public class ContactEmailPhone {
    private String functionId;
    private String typeName;

    /**
     * Stores both values as given, with no null or format check.
     */
    public ContactEmailPhone(String functionId, String typeName) {
        setFunctionId(functionId);
        setTypeName(typeName);
    }

    public String getFunctionId() {
        return functionId;
    }

    private void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getTypeName() {
        return typeName;
    }

    private void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
