/*
 * Holds one design record that ties an ad id to a shape-media admin id, a priority and two media
 * strings. Values enter only through the constructor, which passes each argument to a private
 * setter. The public getters are the only way out, so an instance never changes after
 * construction.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelDesign {

    private int designId;
    private int adsId;
    private int shapeMediaAdminId;

    /**
     * Priority is kept as text, so this class places no numeric range or ordering on it. Null or
     * empty values are stored as given.
     */
    private String priority;

    private String backgroundAdImage;
    private String videoAd;

    public ModelDesign(int designId, int adsId, int shapeMediaAdminId, String priority, String backgroundAdImage, String videoAd) {
        setDesignId(designId);
        setAdsId(adsId);
        setShapeMediaAdminId(shapeMediaAdminId);
        setPriority(priority);
        setBackgroundAdImage(backgroundAdImage);
        setVideoAd(videoAd);
    }

    public int getDesignId() {
        return designId;
    }

    private void setDesignId(int designId) {
        this.designId = designId;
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

    public String getPriority() {
        return priority;
    }

    private void setPriority(String priority) {
        this.priority = priority;
    }

    public String getBackgroundAdImage() {
        return backgroundAdImage;
    }

    private void setBackgroundAdImage(String backgroundAdImage) {
        this.backgroundAdImage = backgroundAdImage;
    }

    public String getVideoAd() {
        return videoAd;
    }

    private void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }
}
