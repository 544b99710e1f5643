/*
 * Keeps a small local record of a confirmed payment in SharedPreferences: a day value, the user's
 * price code and phone, plus a separately stored ModelProduct. The record counts as valid only
 * while the day value built from the current date is within 15 of the stored one and the trimmed
 * code and phone both match. Callers write it with addAndUpdateSharedBillingDateAndCodePrice,
 * check it with setCheckSharedServiceDateDayAndCodeUserPrice and wipe it through
 * setUpdateDeleteSharedServiceDateDayAndCodeUserPrice. A stored day of 0 makes every check fail.
 */
package net.telvivik.pharmadirectory.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Calendar;

import net.telvivik.pharmadirectory.CheckAllApp;

public class SharedBilling {

    // Update Delete
    public static void setUpdateDeleteSharedServiceDateDayAndCodeUserPrice(Context context, boolean login, String userCodePrice, String userPhone) {
        // With a non-null context, login always wipes the record. Otherwise it is wiped only when
        // the given code and phone fail the validity check, which includes an expired day window.
        // Setting the day to 0 is what makes it invalid, because setCheckSharedPaidServiceDate
        // returns 0 for a stored value of 0 or less.
        if (context != null) {
            if (login) {
                updateSharedServiceDayUser(context, 0);
                updateSharedServiceCodePriceUser(context, "");
                updateSharedServicePhoneUser(context, "");
            }else if (!setCheckSharedServiceDateDayAndCodeUserPrice(context,
            CheckAllApp.checkStrTrim(userCodePrice), CheckAllApp.checkStrTrim(userPhone))) {// Not Equals
                updateSharedServiceDayUser(context, 0);
                updateSharedServiceCodePriceUser(context, "");
                updateSharedServicePhoneUser(context, "");
            }
        }
    }

    // Update not Equals
    public static void setUpdateSharedServiceDatePhoneNotEquals(Context context, boolean update, String userCodePrice, String newUserPhone) {
        // Replaces only the stored phone, and only when update is true, the record is inside its
        // day window, the code matches and the phone differs. The day value is left as it is, so
        // the window is not renewed.
        if (context != null && update) {
            if (setCheckUpdateSharedServiceDatePhoneNotEquals(context, CheckAllApp.checkStrTrim(userCodePrice),
            CheckAllApp.checkStrTrim(newUserPhone))) {// Same code price, different phone
                updateSharedServicePhoneUser(context, newUserPhone);
            }
        }
    }

    // Check Equals
    public static boolean setCheckSharedServiceDateDayAndCodeUserPrice(Context context, String userCodePrice, String userPhone) {
        // Check Day, Code Price, Phone
        return context != null && (setCheckSharedPaidServiceDate(context) > 0) &&
        CheckAllApp.checkBooStr(userCodePrice) && CheckAllApp.checkBooStr(userPhone) &&
        CheckAllApp.checkBooStr(setSharedServiceCodePriceUser(context)) &&
        CheckAllApp.checkBooStr(setSharedServicePhoneUser(context)) &&
        CheckAllApp.checkStrTrim(setSharedServiceCodePriceUser(context)).equals(CheckAllApp.checkStrTrim(userCodePrice)) &&
        CheckAllApp.checkStrTrim(setSharedServicePhoneUser(context)).equals(CheckAllApp.checkStrTrim(userPhone));
    }

    // Check not Equals
    private static boolean setCheckUpdateSharedServiceDatePhoneNotEquals(Context context, String userCodePrice, String newUserPhone){
        // Check Day, Code Price, Phone
        return context != null && (setCheckSharedPaidServiceDate(context) > 0) &&
        CheckAllApp.checkBooStr(userCodePrice) && CheckAllApp.checkBooStr(newUserPhone) &&
        CheckAllApp.checkBooStr(setSharedServiceCodePriceUser(context)) && CheckAllApp.checkBooStr(setSharedServicePhoneUser(context)) &&
        CheckAllApp.checkStrTrim(setSharedServiceCodePriceUser(context)).equals(CheckAllApp.checkStrTrim(userCodePrice)) &&// Equals
        !CheckAllApp.checkStrTrim(setSharedServicePhoneUser(context)).equals(CheckAllApp.checkStrTrim(newUserPhone));// not Equals
    }

    // add Share Paid
    static void addAndUpdateSharedBillingDateAndCodePrice(Context context, String userCodePrice, String userPhone) {
        // Writes the current day value and the trimmed code and phone, which starts a fresh window
        // for the check methods.
        if (context != null) {
            addAndUpdateSharedServiceDayUser(context);// Update Or add Day User
            updateSharedServiceCodePriceUser(context, CheckAllApp.checkStrTrim(userCodePrice));// Code User
            updateSharedServicePhoneUser(context, CheckAllApp.checkStrTrim(userPhone));// Phone User
        }
    }
    // Update Code
    private static void updateSharedServiceCodePriceUser(Context context, String userCodePrice) {
        if (context != null) {
            // Code, phone and day share one preferences file, kept apart from the ModelProduct
            // file.
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);// 0 - for private mode
            SharedPreferences.Editor edit = pref.edit();
            edit.putString(ConfigBilling.sharedServiceCodePriceUser, userCodePrice);
            edit.apply();
        }
    }
    // Code Users
    private static String setSharedServiceCodePriceUser(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);
            // A missing key gives null, while a null context gives an empty string instead.
            return pref.getString(ConfigBilling.sharedServiceCodePriceUser, null); // getting String
        }else {
            return "";
        }
    }

    // Update Phone
    private static void updateSharedServicePhoneUser(Context context, String userPhone) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);// 0 - for private mode
            SharedPreferences.Editor edit = pref.edit();
            edit.putString(ConfigBilling.sharedServicePhoneUser, userPhone);
            edit.apply();
        }
    }
    // Phone Users
    private static String setSharedServicePhoneUser(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);
            return pref.getString(ConfigBilling.sharedServicePhoneUser, null); // getting String
        }else {
            return "";
        }
    }

    // Add and Update In Shared Users
    private static void addAndUpdateSharedServiceDayUser(Context context){
        try {
            Calendar c = Calendar.getInstance();
            int dayOfMonth  = c.get(Calendar.DAY_OF_MONTH);
            int month  = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            // The day value is the sum of the year, the month numbered 1 to 12 and the day of
            // month. setCheckSharedPaidServiceDate builds it the same way, so both must change
            // together.
            int dayServiceUser  = year + month + dayOfMonth;
            updateSharedServiceDayUser(context, dayServiceUser);// Update Day User
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Update Day Users
    private static void updateSharedServiceDayUser(Context context, int dayUser) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);// 0 - for private mode
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt(ConfigBilling.sharedServiceDayUser, dayUser);
            edit.apply();
        }
    }
    // Day Users
    private static int sizeSharedServiceDayUser(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesBilDataServiceDate, Context.MODE_PRIVATE);// 0 - for private mode
            // 0 means no record, so the cleared state and the never-written state both read as 0.
            return pref.getInt(ConfigBilling.sharedServiceDayUser, 0); // getting integer
        }else {
            return 0;
        }
    }

    // Paid: remaining value while within 15 of the stored day value, else 0
    private static int setCheckSharedPaidServiceDate(Context context) {
        // Take stored value S and today's value T. If T is greater than S, it returns T minus S,
        // or 0 when S is 0 or less or the gap is over 15. If T equals S, it returns 15, and if T
        // is below S, it returns 0. For S of 100, a T of 110 gives 10 and a T of 116 gives 0.
        try {
            Calendar c = Calendar.getInstance();
            int dayOfMonth  = c.get(Calendar.DAY_OF_MONTH);
            int month  = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            int dayServiceUser  = year + month + dayOfMonth;
            if (dayServiceUser > sizeSharedServiceDayUser(context)) {
                int month_paid = dayServiceUser - sizeSharedServiceDayUser(context);
                // A stored 0 would otherwise turn the whole current value into a positive gap, so
                // it is forced to 0 here.
                if (sizeSharedServiceDayUser(context) <= 0 || month_paid > 15) {
                    month_paid = 0;
                }
                return month_paid;
            }else if (dayServiceUser == sizeSharedServiceDayUser(context)) {
                // An equal day value returns 15, so a record written today passes every check for
                // a value above 0.
                return 15;
            }else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Model Main Ads
    static void setModelProductBillingMainAds(Context context, ModelProduct modelProduct) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesModelProductBillingMainAds, Context.MODE_PRIVATE);// 0 - for private mode
            SharedPreferences.Editor edit = pref.edit();
            // Stores the whole ModelProduct with Gson as one string entry, overwriting any earlier
            // one.
            edit.putString(ConfigBilling.sharedDataModelProductBillingMainAds, new Gson().toJson(modelProduct));
            edit.apply();
        }
    }

    // Model Main Ads
    private static ModelProduct getModelProductBillingMainAds(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesModelProductBillingMainAds, Context.MODE_PRIVATE);// 0 - for private mode
            String saveData = pref.getString(ConfigBilling.sharedDataModelProductBillingMainAds, null); // getting String
            // Gson returns null for a null or empty string, so a missing entry or one cleared to
            // "" gives null.
            return new Gson().fromJson(saveData, ModelProduct.class);
        }else {
            return null;
        }
    }

    // Check Model Main Ads
    public static boolean checkSharedDateAndActiveMainAdsId(Context context, int adsId) {
        if (context != null) {
            ModelProduct modelProduct = getModelProductBillingMainAds(context);
            // True only when a stored positive adsId equals the given positive adsId; with no
            // stored model it is false.
            return modelProduct != null && modelProduct.getAdsId() > 0 && adsId > 0 && modelProduct.getAdsId() == adsId;
        }else {
            return false;
        }
    }

    // Clear Model Main Ads
    public static void setClearDataSharedModelProductBillingMainAds(Context context) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(ConfigBilling.sharedPreferencesModelProductBillingMainAds, Context.MODE_PRIVATE);// 0 - for private mode
            SharedPreferences.Editor edit = pref.edit();
            // Writing "" instead of removing the key is enough, because the reader gets null back
            // from Gson for an empty string.
            edit.putString(ConfigBilling.sharedDataModelProductBillingMainAds, "");
            edit.apply();
        }
    }
}
