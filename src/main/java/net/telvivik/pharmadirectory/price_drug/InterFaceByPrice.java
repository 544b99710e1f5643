/*
 * Callback through which price screens pass named action strings to their host.
 */
package net.telvivik.pharmadirectory.price_drug;

interface InterFaceByPrice {
    void onSetActionPrice(String action, String priceRiyalType, int typeDataId);
}
