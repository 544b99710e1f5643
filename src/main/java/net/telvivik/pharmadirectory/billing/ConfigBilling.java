/*
 * Holds the string constants the billing package shares: the status endpoint path, the JSON keys
 * and status values read by CheckStatusBillingActiveFrag, the SharedPreferences file names and
 * keys used by SharedBilling, and further string identifiers.
 */
package net.telvivik.pharmadirectory.billing;

class ConfigBilling {
    // Url
    static final String setStatusBillingPaidByAppId = "billing/setStatusBillingPaidByAppId.php?billingAppId=";
    // JSON
    static final String billingAppId = "billingAppId";
    static final String status = "status";
    static final String message = "message";
    static final String versionAppCode = "versionAppCode";
    // Status
    static final String active = "active";
    static final String inactive = "inactive";

    // Share Day
    static final String sharedPreferencesBilDataServiceDate = "sharedPreferencesBilDataServiceDate";
    static final String sharedServiceDayUser = "sharedServiceDayUser";
    static final String sharedServiceCodePriceUser = "sharedServiceCodePriceUser";
    static final String sharedServicePhoneUser = "sharedServicePhoneUser";
    // Share Model
    static final String sharedPreferencesModelProductBillingMainAds = "sharedPreferencesModelProductBillingMainAds";
    static final String sharedDataModelProductBillingMainAds = "sharedDataModelProductBillingMainAds";

    // ProductDetails
    static final String directory_yearly_paid = "directory_yearly_paid";
    // Fragment
    static final String setOkButtonPaidProductDetailsFrag = "setOkButtonPaidProductDetailsFrag";
    static final String setErrorButtonPaidProductDetailsFrag = "setErrorButtonPaidProductDetailsFrag";
    static final String setErrorStartProductDetailsFrag = "setErrorStartProductDetailsFrag";
    static final String setCloseProductDetailsFrag = "setCloseProductDetailsFrag";
    static final String setShowProductDetailsFrag = "setShowProductDetailsFrag";
}
