/*
 * Pairs an optional key string with a ModelInt and a ModelStr, each set only by a constructor
 * through private setters. The five constructors cover different subsets of these parts. Any part
 * that is not passed stays null, so callers must null-check whichever getter the chosen
 * constructor skipped.
 */
package net.telvivik.pharmadirectory.model_general;

public class ModelGeneral {


    private String keyModel;
    private ModelInt modelInt;
    private ModelStr modelStr;


    public ModelGeneral(ModelInt modelInt, ModelStr modelStr) {
        setModelInt(modelInt);
        setModelStr(modelStr);
    }
    /**
     * Only the string part is set here, so both getKeyModel and getModelInt return null.
     */
    public ModelGeneral(ModelStr modelStr) {
        setModelStr(modelStr);
    }
    /**
     * The only constructor that sets all three parts.
     */
    public ModelGeneral(String keyModel, ModelInt modelInt, ModelStr modelStr) {
        setKeyModel(keyModel);
        setModelInt(modelInt);
        setModelStr(modelStr);
    }
    public ModelGeneral(String keyModel, ModelInt modelInt) {
        setKeyModel(keyModel);
        setModelInt(modelInt);
    }
    public ModelGeneral(String keyModel, ModelStr modelStr) {
        setKeyModel(keyModel);
        setModelStr(modelStr);
    }

    public String getKeyModel() {
        return keyModel;
    }
    private void setKeyModel(String keyModel) {
        this.keyModel = keyModel;
    }

    public ModelInt getModelInt() {
        return modelInt;
    }
    private void setModelInt(ModelInt modelInt) {
        this.modelInt = modelInt;
    }
    public ModelStr getModelStr() {
        return modelStr;
    }
    private void setModelStr(ModelStr modelStr) {
        this.modelStr = modelStr;
    }

}
