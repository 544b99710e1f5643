/*
 * Records an ad restore entry: its id, the ad it concerns, and the posted reason text. All three
 * values are set once from the constructor through private setters and read back through getters.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelRestoreUnderConstruction {

    private int adsRestoreId;
    private int adsId;

    /**
     * Stored unchecked, so a null or empty reason is kept as given.
     */
    private String postReason;


    public ModelRestoreUnderConstruction(int adsRestoreId, int adsId, String postReason) {
        setAdsRestoreId(adsRestoreId);
        setAdsId(adsId);
        setPostReason(postReason);
    }

    public int getAdsRestoreId() {
        return adsRestoreId;
    }

    private void setAdsRestoreId(int adsRestoreId) {
        this.adsRestoreId = adsRestoreId;
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public String getPostReason() {
        return postReason;
    }

    private void setPostReason(String postReason) {
        this.postReason = postReason;
    }
}
