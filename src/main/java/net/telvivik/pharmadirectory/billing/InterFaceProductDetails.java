/*
 * Callback taking a tag, a success message and a purchase token.
 */
package net.telvivik.pharmadirectory.billing;

interface InterFaceProductDetails {
    void setOnBillingProductDetails(String tag, String successfulMessage, String purchaseToken);
}
