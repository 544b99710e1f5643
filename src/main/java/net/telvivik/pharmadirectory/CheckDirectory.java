/*
 * Reads a device serial number and the Wi-Fi MAC address, each with a fixed fallback string when
 * nothing usable is found, and compares given values against them. The serial is looked up through
 * reflection on android.os.SystemProperties, trying several property keys in turn, then
 * Build.SERIAL, then Build.getSerial on Android 8.0 and later. checkEQSerialAndMac passes only
 * when both the serial and the MAC match. setCheckNullSerialNumber repeats the lookup but returns
 * null instead of a fallback. checkSerialNullPermission uses that: a readable serial is enough,
 * otherwise READ_PHONE_STATE must be granted on 8.0 and later.
 */
package net.telvivik.pharmadirectory;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class CheckDirectory {

    /**
     * This class is not in the public SDK, so it is reached by reflection, and any failure in
     * doing so falls to the catch.
     */
    private static final String systemPropertiesClassName = "android.os.SystemProperties";

    /**
     * Each next key is tried only while checkStrBool rejects the value so far. When the result is
     * "unknown", Build.getSerial is asked; it throws SecurityException without permission. That
     * exception and any other one, including a null reaching equals, give the fallback. The final
     * check turns any remaining null, empty or "null" result into the fallback, so this method
     * never returns one of those.
     */
    private static String setCheckSerialNumber() {

        String value = null;
        try {
            Class systemPropertiesClazz = Class.forName(systemPropertiesClassName);
            Method getMethod = systemPropertiesClazz.getMethod("get", String.class);

            value = (String) getMethod.invoke(systemPropertiesClazz, "gsm.sn1");
            if (checkStrBool(value))
                value = (String)getMethod.invoke(systemPropertiesClazz, "ril.serialnumber");
            if (checkStrBool(value))
                value = (String)getMethod.invoke(systemPropertiesClazz, "ro.serialno");
            if (checkStrBool(value))
                value = (String)getMethod.invoke(systemPropertiesClazz, "sys.serialnumber");
            if (checkStrBool(value))
                value = Build.SERIAL;

            if(value.equals("unknown"))
            {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        value = Build.getSerial();
                    } else {
                        value = "4Y8E7M3S1T2";
                    }
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                    value = "4Y8E7M3S1T2";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = "4Y8E7M3S1T2";
        }
        if(checkStrBool(value)) {
            value = "4Y8E7M3S1T2";
        }
        return value;
    }

    private static String setCheckMacAddress(Context context) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A null, empty or "null" MAC from the connection info is replaced by the fixed fallback.
        if(checkStrBool(wifiInfo.getMacAddress())){
            return "g6:t7:u2:e1:w9:k3";
        }else {
            return wifiInfo.getMacAddress();
        }
    }

    public static String getCheckSerialNumber() {
        return CheckDirectory.setCheckSerialNumber();
    }

    public static String getCheckMacAddress(Context context){
        return CheckDirectory.setCheckMacAddress(context);
    }

    /**
     * Both checks must pass. Each one accepts either the live device value or its fixed fallback,
     * so a stored fallback is accepted whatever the device reports. Both arguments must be
     * non-null, since equals is called on them.
     */
    public static boolean checkEQSerialAndMac(Context context, String serialNumber, String macAddress) {

        return CheckDirectory.checkEQSerial(serialNumber) && CheckDirectory.checkEQMac(context, macAddress);
    }

    private static boolean checkEQSerial(String serialNumber) {

        if (serialNumber.equals(CheckDirectory.getCheckSerialNumber())) {
            return true;
        } else {
            return serialNumber.equals("4Y8E7M3S1T2");
        }
    }

    private static boolean checkEQMac(Context context, String macAddress) {

        if (macAddress.equals(CheckDirectory.getCheckMacAddress(context))) {
            return true;
        } else {
            return macAddress.equals("g6:t7:u2:e1:w9:k3");
        }
    }

    /**
     * True for null, empty or the literal text "null"; strNotNullOrEmpty is its exact negation.
     */
    public static boolean checkStrBool(String checkStr) {
        return checkStr == null || checkStr.isEmpty() || checkStr.equals("") || checkStr.equals("null");
    }

    public static boolean checkSerialNullPermission(Activity activity) {

        if (CheckDirectory.strNotNullOrEmpty(CheckDirectory.setCheckNullSerialNumber())) {
            return true;
        } else {
            return CheckDirectory.checkReadPhonePermission(activity);
        }
    }

    public static boolean strNotNullOrEmpty(String str) {
        return (str != null) && (!str.isEmpty()) && (!str.equals("")) && (!str.equals("null"));
    }

    /**
     * Lists READ_PHONE_STATE on Android 8.0 (API 26) and later and returns an empty array before
     * that, matching the versions where checkReadPhonePermission actually checks the permission.
     */
    public static String[] checkArrayPermissionRole() {

        String[] strings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            strings = new String[]{Manifest.permission.READ_PHONE_STATE};
        } else {
            strings = new String[]{};
        }
        return strings;
    }

    private static boolean checkReadPhonePermission(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Unlike setCheckSerialNumber, this moves to the next key only on an empty string, not on null
     * or "null". It returns null wherever that method returns the fallback. A null from any
     * property read makes equals throw, which ends in the catch and returns null.
     */
    public static String setCheckNullSerialNumber() {

        String value = null;
        try {
            Class systemPropertiesClazz = Class.forName(systemPropertiesClassName);
            Method getMethod = systemPropertiesClazz.getMethod("get", String.class);

            value = (String) getMethod.invoke(systemPropertiesClazz, "gsm.sn1");
            if (value.equals(""))
                value = (String) getMethod.invoke(systemPropertiesClazz, "ril.serialnumber");
            if (value.equals(""))
                value = (String) getMethod.invoke(systemPropertiesClazz, "ro.serialno");
            if (value.equals(""))
                value = (String) getMethod.invoke(systemPropertiesClazz, "sys.serialnumber");
            if (value.equals(""))
                value = Build.SERIAL;

            if (value.equals("unknown")) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        value = Build.getSerial();
                    } else {
                        value = null;
                    }
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                    value = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }
}
