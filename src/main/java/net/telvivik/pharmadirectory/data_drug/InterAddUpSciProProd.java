/*
 * Single-method callback that passes one key-type string to its implementer.
 */
package net.telvivik.pharmadirectory.data_drug;

public interface InterAddUpSciProProd {

    void onAddUpSciProProd(String keyTypeIntent);
}
