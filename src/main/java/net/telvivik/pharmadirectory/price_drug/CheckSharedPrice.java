/*
 * Stores the riyal-type flag as one int under key rowSharedPriceRiyalType in a private
 * SharedPreferences file, which CheckPrice reads to choose old or new prices. A null context reads
 * 0 and writes nothing.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckSharedPrice {


    // region update row shared price riyal type

    static int sizeRowSharedPriceRiyalType(Context mContext) {
        // The fallback 0 means old riyal to CheckPrice.checkShowPriceRiyal.
        return mContext != null ? mContext.getSharedPreferences(ConfigPrice.setSharedPreferencesPriceDrug,
                Context.MODE_PRIVATE).getInt(ConfigPrice.rowSharedPriceRiyalType, 0) : 0;
    }

    public static void updateRowSharedPriceRiyalType(Context mContext, int rowValue) {
        if (mContext != null) {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(
                    ConfigPrice.setSharedPreferencesPriceDrug, Context.MODE_PRIVATE).edit();
            editor.putInt(ConfigPrice.rowSharedPriceRiyalType, rowValue);
            // apply writes to disk asynchronously, but the in-memory value changes at once, so an
            // immediate read already sees rowValue.
            editor.apply();
        }
    }
}
