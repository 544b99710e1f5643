/*
 * Pairs an integer id with a string input value; both are fixed by the constructor, readable only
 * afterwards, and neither is validated.
 */
package net.telvivik.pharmadirectory.models;

public class ModelInput {
    private int imgInputId;
    private String strInput;

    public ModelInput(int imgInputId, String strInput) {
        setImgInputId(imgInputId);
        setStrInput(strInput);
    }

    public int getImgInputId() {
        return imgInputId;
    }

    private void setImgInputId(int imgInputId) {
        this.imgInputId = imgInputId;
    }

    public String getStrInput() {
        return strInput;
    }

    private void setStrInput(String strInput) {
        this.strInput = strInput;
    }
}
