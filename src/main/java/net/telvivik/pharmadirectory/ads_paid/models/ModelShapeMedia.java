/*
 * Links an ad id to a shape-media admin id under its own shape-media id, the same pair that
 * ModelDesign also carries. Values are set only by the constructor through private setters, so
 * other classes can only read them.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelShapeMedia {

    private int shapeMediaId;
    private int adsId;
    private int shapeMediaAdminId;

    public ModelShapeMedia(int shapeMediaId, int adsId, int shapeMediaAdminId) {
        setShapeMediaId(shapeMediaId);
        setAdsId(adsId);
        setShapeMediaAdminId(shapeMediaAdminId);
    }

    public int getShapeMediaId() {
        return shapeMediaId;
    }

    private void setShapeMediaId(int shapeMediaId) {
        this.shapeMediaId = shapeMediaId;
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public int getShapeMediaAdminId() {
        return shapeMediaAdminId;
    }

    private void setShapeMediaAdminId(int shapeMediaAdminId) {
        this.shapeMediaAdminId = shapeMediaAdminId;
    }
}
