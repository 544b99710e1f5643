/*
 * Describes one action entry by an action id, an image id, a color id, a drawable id and a name,
 * none of which can change after construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelListAction {
    private int actionId;
    private int imageId;
    private int linearColorId;
    private int linearDrawableId;
    private String nameAction;

    /**
     * The four ints are positional, in the order action, image, linear color, linear drawable.
     */
    public ModelListAction(int actionId, int imageId, int linearColorId, int linearDrawableId, String nameAction) {
        setActionId(actionId);
        setImageId(imageId);
        setLinearColorId(linearColorId);
        setLinearDrawableId(linearDrawableId);
        setNameAction(nameAction);
    }

    /**
     * In this id-only form, imageId, linearColorId and linearDrawableId read as 0 and
     * getNameAction returns null, so code that uses these objects must handle those defaults.
     */
    public ModelListAction(int actionId) {
        setActionId(actionId);
    }

    public int getActionId() {
        return actionId;
    }

    private void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getImageId() {
        return imageId;
    }

    private void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getLinearColorId() {
        return linearColorId;
    }

    private void setLinearColorId(int linearColorId) {
        this.linearColorId = linearColorId;
    }

    public int getLinearDrawableId() {
        return linearDrawableId;
    }

    private void setLinearDrawableId(int linearDrawableId) {
        this.linearDrawableId = linearDrawableId;
    }

    public String getNameAction() {
        return nameAction;
    }

    private void setNameAction(String nameAction) {
        this.nameAction = nameAction;
    }
}
