/*
 * Carries the ids and purchase token of one billing product. The fields are set only through the
 * package-private constructor and are read-only from outside. SharedBilling stores an instance as
 * JSON with Gson and later compares its adsId.
 */
package net.telvivik.pharmadirectory.billing;

public class ModelProduct {

    /**
     * Gson reads and writes these fields by name rather than through the setters, so renaming a
     * field stops JSON saved earlier from mapping back.
     */
    private int adsId;
    private int userId;
    private int paidId;
    private String userAuthId;
    private String productId;
    private String purchaseToken;

    ModelProduct( int adsId, int userId, int paidId, String userAuthId, String productId, String purchaseToken) {
        setAdsId(adsId);
        setUserId(userId);
        setPaidId(paidId);
        setUserAuthId(userAuthId);
        setProductId(productId);
        setPurchaseToken(purchaseToken);
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public int getPaidId() {
        return paidId;
    }

    private void setPaidId(int paidId) {
        this.paidId = paidId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAuthId() {
        return userAuthId;
    }

    private void setUserAuthId(String userAuthId) {
        this.userAuthId = userAuthId;
    }

    public String getProductId() {
        return productId;
    }

    private void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    private void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
