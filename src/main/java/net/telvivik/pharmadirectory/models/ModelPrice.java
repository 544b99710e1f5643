/*
 * Holds one price record as plain values: integer ids and flags plus price and bonus amounts kept
 * as strings, with no parsing or checking of any of them. Both constructors route every argument
 * through private setters, so the values cannot change after construction and callers read them
 * only through the getters.
 */
package net.telvivik.pharmadirectory.models;

public class ModelPrice {

    private int keyId;
    private int productId;
    private int userId;
    private int proxyId;
    private int syncSend;
    private int refreshData;
    /**
     * Amounts are stored exactly as passed, so an empty or null string reaches the getters
     * unchanged; any numeric conversion is up to the caller.
     */
    private String price;
    private String cashBonus;
    private String deferredBonus;
    private String priceRiyalType;

    /**
     * Full form, used when every value, including keyId and syncSend, is known.
     */
    public ModelPrice(int keyId, int productId, int userId, int proxyId, int syncSend, int refreshData, String price, String cashBonus,
                      String deferredBonus, String priceRiyalType) {
        setKeyId(keyId);
        setProductId(productId);
        setUserId(userId);
        setProxyId(proxyId);
        setSyncSend(syncSend);
        setRefreshData(refreshData);
        setPrice(price);
        setCashBonus(cashBonus);
        setDeferredBonus(deferredBonus);
        setPriceRiyalType(priceRiyalType);
    }
    /**
     * Shorter form for records that do not carry a key: keyId and syncSend are never set here and
     * keep Java's int default of 0, so getKeyId() and getSyncSend() return 0 for objects built
     * this way.
     */
    public ModelPrice(int productId, int userId, int proxyId, int refreshData, String price, String cashBonus,
                      String deferredBonus, String priceRiyalType) {
        setProductId(productId);
        setUserId(userId);
        setProxyId(proxyId);
        setRefreshData(refreshData);
        setPrice(price);
        setCashBonus(cashBonus);
        setDeferredBonus(deferredBonus);
        setPriceRiyalType(priceRiyalType);
    }

    public int getKeyId() {
        return keyId;
    }

    /**
     * Private, like every setter in this class, so the constructors are the only place fields are
     * assigned.
     */
    private void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getProductId() {
        return productId;
    }

    private void setProductId(int productId) {
        this.productId = productId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getSyncSend() {
        return syncSend;
    }

    private void setSyncSend(int syncSend) {
        this.syncSend = syncSend;
    }

    public int getRefreshData() {
        return refreshData;
    }

    private void setRefreshData(int refreshData) {
        this.refreshData = refreshData;
    }

    public String getPrice() {
        return price;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    private void setCashBonus(String cashBonus) {
        this.cashBonus = cashBonus;
    }

    public String getDeferredBonus() {
        return deferredBonus;
    }

    private void setDeferredBonus(String deferredBonus) {
        this.deferredBonus = deferredBonus;
    }

    public String getPriceRiyalType() {
        return priceRiyalType;
    }

    private void setPriceRiyalType(String priceRiyalType) {
        this.priceRiyalType = priceRiyalType;
    }
}
