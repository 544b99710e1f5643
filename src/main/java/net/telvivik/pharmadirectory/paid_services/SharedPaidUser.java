/*
 * Keeps the device serial number in private shared preferences named sharedAllServicesPaidUser,
 * encrypted through CheckCrypto under the key sharedDataSerialNumber. setSharedPaidSerialNumber
 * returns the decrypted stored value when one is present. Otherwise it reads the number from
 * CheckDirectory, saves it and returns it in plain form. The other methods refresh or blank the
 * stored entry, and each method catches and prints its own exceptions.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;

class SharedPaidUser {




    /**
     * Reads, trims and stores the current serial number and returns the plain value; a null
     * context or any exception gives an empty string.
     */
    static String setUpdateSharedPaidSerialNumber(Context context) {
        if (context == null) return "";
        try {
            final String stData = CheckAllApp.checkStrTrim(CheckDirectory
                    .getCheckSerialNumber(context));

            startUpdateSharedPaidSerialNumber(context, stData);
            return stData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

     /**
      * Does the same refresh as setUpdateSharedPaidSerialNumber but discards the value.
      */
     static void updateSharedPaidSerialNumber(Context context) {
        if (context == null) return;
        try {
            final String stData = CheckAllApp.checkStrTrim(CheckDirectory
                    .getCheckSerialNumber(context));
            startUpdateSharedPaidSerialNumber(context, stData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     /**
      * Overwrites the entry with an empty string instead of removing the key; a null context ends
      * in the catch block.
      */
     static void clearSharedPaidSerialNumber(Context context) {
        try {
            final SharedPreferences.Editor editor =
                    context.getSharedPreferences(
                            "sharedAllServicesPaidUser",
                            Context.MODE_PRIVATE).edit();
            editor.putString("sharedDataSerialNumber", "");
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void startUpdateSharedPaidSerialNumber(Context context, String stData) {
        try {
            // Blank values are never stored, so a failed device read leaves any earlier entry in
            // place.
            if (!CheckAllApp.checkBooStr(stData)) return;
            final SharedPreferences.Editor editor =
                    context.getSharedPreferences(
                            "sharedAllServicesPaidUser",
                            Context.MODE_PRIVATE).edit();
            editor.putString(
                    "sharedDataSerialNumber",
                    CheckCrypto.getEnCrypto(CheckAllApp.checkStrTrim(stData)));
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     /**
      * Returns null when an exception is thrown, whereas the other readers return an empty string.
      */
     static String setSharedPaidSerialNumber(Context context) {
        try {
            return (CheckAllApp.checkBooStr(setCheckSharedPaidSerialNumber(context)))
                    ? CheckCrypto.getDeCrypto(setCheckSharedPaidSerialNumber(context))
                    : setUpdateSharedPaidSerialNumber(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String setCheckSharedPaidSerialNumber(Context context) {
        try {
            return context.getSharedPreferences("sharedAllServicesPaidUser",
                    Context.MODE_PRIVATE).getString(
                    "sharedDataSerialNumber",
                    Config.DEFAULT_STR);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


}
