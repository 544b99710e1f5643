/*
 * Builds a fallback device identifier for when the system serial is missing or unusable.
 * setCheckSerialTelAndModel tries its sources in a fixed order and returns the first one
 * checkBooStr accepts, trimmed: SIM serial with device ID, Build model/product/hardware/brand, two
 * hash-derived UUIDs, then the Android ID. setSerialTelAndModel caps the result at 250 characters
 * and turns a rejected result into the "4Y8E7M3S1T2" marker, which CheckDirectory checks for. Each
 * source catches NullPointerException and SecurityException and returns an empty string instead of
 * throwing.
 */
package net.telvivik.pharmadirectory.phone_read;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

import static net.telvivik.pharmadirectory.CheckAllApp.checkBooStr;
import static net.telvivik.pharmadirectory.CheckAllApp.checkStr;
import static net.telvivik.pharmadirectory.CheckAllApp.checkStrTrim;

class CheckSerialByTelephonyOrModel {
    static String setSerialTelAndModel(Context context_SetITe) {
        return strCheckSerialSubstring(setCheckSerialTelAndModel(context_SetITe));
    }

    /**
     * Applies the same 250-character cap as the MAC path; input rejected by checkBooStr is
     * replaced by the marker string.
     */
    private static String strCheckSerialSubstring(String setStrCheckSerialNumber_A) {
        if (checkBooStr(setStrCheckSerialNumber_A)) {
            if (setStrCheckSerialNumber_A.length() < 250) return setStrCheckSerialNumber_A;
            else return setStrCheckSerialNumber_A.substring(0, 250);
        } else return "4Y8E7M3S1T2";
    }

    private static String setCheckSerialTelAndModel(Context context) {
        try {
            // Each source is called twice, once to test it and once to return it, so the system
            // queries repeat. The order of the branches sets priority.
            if (checkBooStr(setTelephonyDeviceIdSimSerialNumber(context)))
                return checkStrTrim(setTelephonyDeviceIdSimSerialNumber(context));
            else if (checkBooStr(setModelProductHardwareBrand()))
                return checkStrTrim(setModelProductHardwareBrand());
            else if (checkBooStr(setTelephonyUUIDFore(context)))
                return checkStrTrim(setTelephonyUUIDFore(context));
            else if (checkBooStr(setTelephonyUUIDSecond(context)))
                return checkStrTrim(setTelephonyUUIDSecond(context));
            else if (checkBooStr(setAndroidIdEnd(context)))
                return checkStrTrim(setAndroidIdEnd(context));
            else return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String setTelephonyDeviceIdSimSerialNumber(Context context) {
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // When both values are present they are joined SIM serial first: SIM serial "8901" and
            // device ID "3567" give "89013567".
            if (checkBooStr(telephonyManager.getSimSerialNumber()) &&
                    checkBooStr(setTelephonyDeviceId(context))) {
                return checkStrTrim(telephonyManager.getSimSerialNumber()) + checkStrTrim(setTelephonyDeviceId(context));
            } else if (checkBooStr(telephonyManager.getSimSerialNumber())) {
                return checkStrTrim(telephonyManager.getSimSerialNumber());
            } else if (checkBooStr(setTelephonyDeviceId(context))) {
                return checkStrTrim(setTelephonyDeviceId(context));
            } else {
                return "";
            }
        } catch (NullPointerException | SecurityException e) {
            // Missing phone-state access makes getSimSerialNumber throw SecurityException, and a
            // null TelephonyManager throws NullPointerException; both become an empty string.
            e.printStackTrace();
            return "";
        }
    }

    private static String setModelProductHardwareBrand() {
        try {
            // The four Build fields are joined with no separator, so model "M1", product "P1",
            // hardware "H1" and brand "B1" give "M1P1H1B1".
            return checkStrTrim(checkStrTrim(Build.MODEL) + checkStrTrim(Build.PRODUCT) +
                    checkStrTrim(Build.HARDWARE) + checkStrTrim(Build.BRAND));
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String setTelephonyUUIDFore(Context context) {
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            final String tmDevice = setTelephonyDeviceId(context);
            final String tmSerial = telephonyManager.getSimSerialNumber();
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The high 64 bits come from the Android ID hash code. The low 64 bits put the
            // device-ID hash in the upper 32 bits, OR-ed with the SIM-serial hash. A null Android
            // ID or SIM serial throws NullPointerException, which the catch turns into an empty
            // string.
            UUID deviceUuid = new UUID(
                    androidId.hashCode(),
                    ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            return checkStrTrim(deviceUuid.toString());
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String setTelephonyUUIDSecond(Context context) {
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            final String tmDevice = setTelephonyDeviceId(context);
            final String tmSerial = telephonyManager.getSimSerialNumber();
            final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Same inputs and arithmetic as setTelephonyUUIDFore; it is reached only when that
            // result was not accepted.
            UUID deviceUuid = new UUID(
                    androidId.hashCode(),
                    ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            return checkStrTrim(deviceUuid.toString());
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String setAndroidIdEnd(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Both lookups read the same ANDROID_ID setting; the second is used only if the first
            // is rejected.
            String androidIdSe = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (checkBooStr(androidId)) {
                return checkStrTrim(androidId);
            } else if (checkBooStr(androidIdSe)) {
                return checkStrTrim(androidIdSe);
            } else return "";
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String setTelephonyDeviceId(Context context) {
        if (context == null) return "";
        try {
            // From API 29 the Android ID takes the place of the hardware device ID, and the value
            // "9774d56d682e549c" is returned as an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String androidIdOne = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (checkBooStr(androidIdOne) &&
                        !androidIdOne.equals("9774d56d682e549c")) {
                    return checkStr(androidIdOne);
                } else return "";
            } else {
                @SuppressLint("MissingPermission")
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                // On API 26 to 28 the phone type chooses the source: MEID for CDMA, IMEI for GSM,
                // and empty for other types. Below API 26 getDeviceId is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        return checkStr(telephonyManager.getMeid());
                    } else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                        return checkStr(telephonyManager.getImei());
                    } else return "";
                } else return checkStr(telephonyManager.getDeviceId());
            }
        } catch (NullPointerException | SecurityException e) {
            e.printStackTrace();
            return "";
        }
    }
}
