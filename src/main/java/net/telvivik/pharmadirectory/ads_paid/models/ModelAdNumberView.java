/*
 * Stores three ints, an ad id, a shape-media admin id and a view count, set once through private
 * setters and read back through getters.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelAdNumberView {

    private int adsId;
    private int shapeMediaAdminId;
    private int numberViews;

    /**
     * The count is stored as given, and no check rejects a negative value. All three int arguments
     * can be swapped without a compile error.
     */
    public ModelAdNumberView(int adsId, int shapeMediaAdminId, int numberViews) {
        setAdsId(adsId);
        setShapeMediaAdminId(shapeMediaAdminId);
        setNumberViews(numberViews);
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

    public int getNumberViews() {
        return numberViews;
    }

    private void setNumberViews(int numberViews) {
        this.numberViews = numberViews;
    }
}
