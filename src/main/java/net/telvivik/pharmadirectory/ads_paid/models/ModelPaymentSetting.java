/*
 * Carries one payment setting for an ad: its own id, a payment id, the ad id, phone view and click
 * counts, an amount, view and click prices, and two status strings. The constructor copies each
 * argument through a private setter, and only the getters are public, so the values are fixed once
 * the object exists. No method here relates the amount to the prices or counts; each is returned
 * exactly as supplied.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelPaymentSetting {

    private int paymentSettingId;
    private int paymentId;
    private int adsId;

    private int numberViewsPhone;
    private int numberClicksPhone;

    /**
     * amountValue is a double while the two prices below are strings, so any arithmetic between
     * them needs the price text parsed first.
     */
    private double amountValue;

    private String viewPrice;
    private String clickPrice;

    /**
     * Both status fields accept any string, null included, because the setters do no checking.
     */
    private String statusViewClick;
    private String status;


    public ModelPaymentSetting(int paymentSettingId, int paymentId, int adsId, int numberViewsPhone, int numberClicksPhone, double amountValue, String viewPrice, String clickPrice, String statusViewClick, String status) {
        setPaymentSettingId(paymentSettingId);
        setPaymentId(paymentId);
        setAdsId(adsId);
        setNumberViewsPhone(numberViewsPhone);
        setNumberClicksPhone(numberClicksPhone);
        setAmountValue(amountValue);
        setViewPrice(viewPrice);
        setClickPrice(clickPrice);
        setStatusViewClick(statusViewClick);
        setStatus(status);
    }

    public int getPaymentSettingId() {
        return paymentSettingId;
    }

    private void setPaymentSettingId(int paymentSettingId) {
        this.paymentSettingId = paymentSettingId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    private void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public int getNumberViewsPhone() {
        return numberViewsPhone;
    }

    private void setNumberViewsPhone(int numberViewsPhone) {
        this.numberViewsPhone = numberViewsPhone;
    }

    public int getNumberClicksPhone() {
        return numberClicksPhone;
    }

    private void setNumberClicksPhone(int numberClicksPhone) {
        this.numberClicksPhone = numberClicksPhone;
    }

    public double getAmountValue() {
        return amountValue;
    }

    private void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    public String getViewPrice() {
        return viewPrice;
    }

    private void setViewPrice(String viewPrice) {
        this.viewPrice = viewPrice;
    }

    public String getClickPrice() {
        return clickPrice;
    }

    private void setClickPrice(String clickPrice) {
        this.clickPrice = clickPrice;
    }

    public String getStatusViewClick() {
        return statusViewClick;
    }

    private void setStatusViewClick(String statusViewClick) {
        this.statusViewClick = statusViewClick;
    }

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }
}
