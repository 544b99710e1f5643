/*
 * Produces two device identifiers, a serial number and a Wi-Fi MAC address, each behind a public
 * getter. The serial is first read from system properties by reflection and then from Build. An
 * empty or "unknown" result goes to CheckSerialByTelephonyOrModel instead, and so does an all-zero
 * result unless that helper only yields its "4Y8E7M3S1T2" marker. The MAC address needs
 * fine-location permission and is read through a network callback or WifiManager depending on SDK
 * level, then capped at 250 characters. The boolean helpers compare a caller's value or the
 * freshly computed serial against these markers.
 */
package net.telvivik.pharmadirectory.phone_read;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.reflect.Method;

import net.telvivik.pharmadirectory.check.CheckPermission;

import static net.telvivik.pharmadirectory.CheckAllApp.checkBooStr;
import static net.telvivik.pharmadirectory.CheckAllApp.checkStr;
import static net.telvivik.pharmadirectory.CheckAllApp.strCheckBoolNullOrEmpty;

public class CheckDirectory {
    /**
     * Class name of the hidden system-properties API, loaded by reflection because the public SDK
     * does not expose it.
     */
    final private static String osSy = "android.os.SystemProperties";
    // placeholder value returned whenever the real MAC address cannot be read
    final private static String defMacAddress = "g6:t7:u2:e1:w9:k3";

    // لتقوم بارجاع اذا كانت null فارغة او فارغة استعلم فقط مع TelephonyManager get Serial
    // قم بالتحقق مما اذا كانت Null او Empty
    // get Serial Number from System properties
    private static String setCheckStartSerialNumber() {
        // Returned when no source gives a value and when reflection throws.
        String valueSerialNumber = "";
        try {
            Class<?> c = Class.forName(osSy);
            // SystemProperties.get(String) is static, so the receiver given to invoke is ignored
            // and passing the Class object works.
            Method get = c.getMethod("get", String.class);
            String serial = (String) get.invoke(c, "gsm.sn1");
            // Properties are tried in the order gsm.sn1, ril.serialnumber, ro.serialno,
            // sys.serialnumber. Each later lookup runs only while the answer so far is judged null
            // or empty by strCheckBoolNullOrEmpty.
            if (strCheckBoolNullOrEmpty(serial)) {
                serial = (String) get.invoke(c, "ril.serialnumber");
            }
            if (strCheckBoolNullOrEmpty(serial)) {
                serial = (String) get.invoke(c, "ro.serialno");
            }
            if (strCheckBoolNullOrEmpty(serial)) {
                serial = (String) get.invoke(c, "sys.serialnumber");
            }
            if (strCheckBoolNullOrEmpty(serial)) {
                try {
                    // From API 26 Build.getSerial() is used, and it throws SecurityException
                    // without the required phone-state access. The catch keeps whatever the
                    // property lookups gave instead of failing the whole method. Older releases
                    // read the Build.SERIAL field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (checkBooStr(Build.getSerial())) {
                            serial = Build.getSerial();
                        }
                    } else {
                        serial = checkStr(Build.SERIAL);
                    }
                } catch (NullPointerException | SecurityException e) {
                    e.printStackTrace();
                }
            }

            if (checkBooStr(serial)) {
                // A property can hold the all-zero string or "unknown" instead of a real serial,
                // so the Build serial is tried once more to replace it.
                if (serial.equals("00000000000") || serial.equals("unknown")) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (checkBooStr(Build.getSerial())) {
                                serial = Build.getSerial();
                            }
                        } else {
                            serial = checkStr(Build.SERIAL);
                        }

                    } catch (NullPointerException | SecurityException e) {
                        e.printStackTrace();

                    }
                }
            }
            // Any non-empty leftover is returned, including "unknown" or zeros;
            // setCheckSerialNumber and the boolean checks handle those values.
            return !strCheckBoolNullOrEmpty(serial) ? serial : valueSerialNumber;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return valueSerialNumber;
        }
    }

    /**
     * Each call to setCheckStartSerialNumber repeats all the reflection lookups, and it runs up to
     * three times here. "unknown" or an empty result goes to the telephony/model fallback, zeros
     * go to setCheckZeroSerialNumber, and any other value is returned unchanged.
     */
    private static String setCheckSerialNumber(Context context) {
        try {
            if (checkBooStr(setCheckStartSerialNumber())) {
                if (setCheckStartSerialNumber().equals("unknown")) {
                    return CheckSerialByTelephonyOrModel.setSerialTelAndModel(context);

                } else {
                    if (setCheckStartSerialNumber().equals("00000000000")) {
                        return setCheckZeroSerialNumber(context);

                    } else return setCheckStartSerialNumber();

                }
            } else return CheckSerialByTelephonyOrModel.setSerialTelAndModel(context);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the serial lookups also ends in the telephony/model identifier.
            return CheckSerialByTelephonyOrModel.setSerialTelAndModel(context);
        }

    }

    private static String setCheckZeroSerialNumber(Context context) {
        // For an all-zero serial this prefers the telephony/model identifier. If that helper gives
        // only its "4Y8E7M3S1T2" marker, the serial from setCheckStartSerialNumber is returned
        // instead. The fallback is recomputed on each call here.
        if (checkBooStr(CheckSerialByTelephonyOrModel.setSerialTelAndModel(context))) {
            if (CheckSerialByTelephonyOrModel.setSerialTelAndModel(context).equals("4Y8E7M3S1T2"))
                return setCheckStartSerialNumber();
            else return CheckSerialByTelephonyOrModel.setSerialTelAndModel(context);

        } else return setCheckStartSerialNumber();

    }

    private static String setCheckMacAddress(Context context) {
        // Returns defMacAddress for a null context, for missing ACCESS_FINE_LOCATION and when an
        // exception is thrown. Otherwise API 31+ uses the callback reader and older releases use
        // WifiManager, and the result is capped by setStrSubstringMacAddress.
        if (context == null) return defMacAddress;
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    return setStrSubstringMacAddress(setCheckMacAddressVersionCodes31(context));

                else return setStrSubstringMacAddress(setCheckMacAddressVersionCodesOld(context));
            } else return defMacAddress;
        } catch (Exception e) {
            e.printStackTrace();
            return defMacAddress;
        }
    }

    // get new
    private static String setCheckMacAddressVersionCodes31(Context context) {
        // Result is whatever the callbacks appended before this method returns; the StringBuilder
        // is shared with them until the callback is unregistered.
        if (context == null) return defMacAddress;
        try {
            // Final so the anonymous callback can append to it; each callback invocation appends,
            // so several invocations would concatenate their values.
            final StringBuilder stringBuilder = new StringBuilder();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Matches networks with Wi-Fi transport, whose capabilities the callback then
                // inspects.
                NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        stringBuilder.append(defMacAddress);

                    }

                    @Override
                    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                        // On a Wi-Fi network the transport info is cast to WifiInfo; if it is
                        // null, the placeholder is appended.
                        WifiInfo transportInfo = (WifiInfo) networkCapabilities.getTransportInfo();
                        if (transportInfo != null) {
                            // The address from WifiInfo is appended when this check reports
                            // anything other than granted, and the placeholder is appended when it
                            // is granted.
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                stringBuilder.append(checkStr(transportInfo.getMacAddress()));

                            } else {
                                stringBuilder.append(defMacAddress);

                            }
                        } else stringBuilder.append(defMacAddress);

                    }
                };
                // The callback is passed to requestNetwork once and unregistered before the
                // result is read.
                connectivityManager.requestNetwork(networkRequest, networkCallback);
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            // If no callback has run yet, the builder is still empty at this point.
            return checkStr(stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return defMacAddress;
        }
    }

    // get old
    private static String setCheckMacAddressVersionCodesOld(@NonNull Context context) {
        if (context == null) return defMacAddress;
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                @SuppressLint("WifiManagerLeak") WifiManager wifiManager =
                        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    return wifiInfo != null ? checkStr(wifiInfo.getMacAddress()) : defMacAddress;
                }
            }
            return defMacAddress;
        } catch (Exception e) {
            e.printStackTrace();
            return defMacAddress;
        }
    }

    /**
     * Caps the value at 250 characters: a 300-character string returns its first 250, while a
     * 17-character address comes back whole. Values rejected by checkBooStr become defMacAddress.
     */
    private static String setStrSubstringMacAddress(String mac_A) {
        try {
            if (checkBooStr(mac_A)) {
                if (checkStr(mac_A).length() < 250) {
                    return checkStr(mac_A);
                } else return checkStr(mac_A).substring(0, 250);
            } else return defMacAddress;
        } catch (Exception e) {
            e.printStackTrace();
            return defMacAddress;
        }
    }

    public static String getCheckSerialNumber(Context context) {
        return setCheckSerialNumber(context);
    }

    public static String getCheckMacAddress(Context context) {
        return setCheckMacAddress(context);
    }

    public static boolean checkEQSerial(Context context, String setSerialCheck_A) {
        // Calls equals on setSerialCheck_A, so a null argument throws NullPointerException.
        // Otherwise it is true only when the value matches a serial recomputed on this call.
        return setSerialCheck_A.equals(getCheckSerialNumber(context));
    }

    public static boolean checkBuildSerialNumberUnknownOrZero(Context context_) {
        return setCheckBuildSerialNumberUnknownOrZero(checkStr(getCheckSerialNumber(context_)));
    }

    /**
     * True only when checkBooStr accepts the value and it is none of the telephony fallback
     * marker, "unknown" or the all-zero string. Despite the name, true therefore means a usable
     * serial.
     */
    private static boolean setCheckBuildSerialNumberUnknownOrZero(String setCheckBuildSerialNumberUnknownOrZero_A) {
        return checkBooStr(setCheckBuildSerialNumberUnknownOrZero_A) &&
                !setCheckBuildSerialNumberUnknownOrZero_A.equals("4Y8E7M3S1T2") &&
                !setCheckBuildSerialNumberUnknownOrZero_A.equals("unknown") &&
                !setCheckBuildSerialNumberUnknownOrZero_A.equals("00000000000");
    }
    public static boolean checkSerialNullPermissionReadPhone(Activity activity_sChPe) {
        // Only delegates to CheckPermission; no serial is read here.
        return CheckPermission.checkPermissionReadPhone(activity_sChPe);
    }

}
