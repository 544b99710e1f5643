/*
 * Provides map and device-location helpers. It checks a coordinate pair and opens MapsShowActivity
 * with it, and it reads the last GPS fix into a ModelMap. It can also turn that fix into a
 * geocoded address shown in a dialog. setAddressMap drives the chain getGeoCoderMapAddress →
 * getModelMaps(Activity) → Geocoder. Each step yields null on missing permission, no fix, no
 * address or an exception, and the dialog then says " Address Null". Coordinates pass only when
 * both are strictly greater than zero.
 */
package net.telvivik.pharmadirectory.maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Locale;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckMaps {

    /**
     * Opens MapsShowActivity only when activity is non-null and checkDoubleStrMaps accepts both
     * strings; otherwise nothing happens. The extra keys mapLat, mapLong, businessName and
     * extraAddress must match the keys MapsShowActivity reads back.
     */
    public static void setCheckDataShowMaps(Activity activity, String mapLatNa, String mapLongNa,
                                            String setNameCurr, String setNameNew, String extraAddressNa){

        if (activity != null){

            if (checkDoubleStrMaps(mapLatNa, mapLongNa)){

                Intent intent = new Intent(activity, MapsShowActivity.class);

                intent.putExtra("mapLat", CheckAllApp.setDoubleStr(mapLatNa));
                intent.putExtra("mapLong", CheckAllApp.setDoubleStr(mapLongNa));
                intent.putExtra("businessName", CheckAllApp.checkStrTrim(
                        CheckAllApp.setStrForeSecond(setNameCurr, setNameNew)));
                intent.putExtra("extraAddress", CheckAllApp.checkStrTrim(extraAddressNa));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Both values returned by CheckAllApp.setDoubleStr must be strictly above 0.0, so a pair with
     * a zero or negative component is rejected.
     */
    public static boolean checkDoubleStrMaps(String mapLatNa, String mapLongNa){
        return CheckAllApp.setDoubleStr(mapLatNa) > 0.0 && CheckAllApp.setDoubleStr(mapLongNa) > 0.0;
    }

    /**
     * Needs both fine and coarse location permission. Returns null when the location service is
     * absent, either permission is missing, no GPS fix is cached, or any exception is thrown.
     */
    public static ModelMap getModelMaps(Context context){
        ModelMap modelMapsNa;
        try {

            // Get the location manager
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    // ModelMap takes longitude first, then latitude.
                    modelMapsNa = new ModelMap(location.getLongitude(), location.getLatitude());
                } else {
                    modelMapsNa = null;
                }

            } else {

                modelMapsNa = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            modelMapsNa = null;
        }

        return modelMapsNa;
    }

    /**
     * Same steps as the public Context overload. getGeoCoderMapAddress calls it with an Activity,
     * so Java picks this more specific overload.
     */
    private static ModelMap getModelMaps(Activity activity){
        ModelMap modelMapsNa;
        try {

            // Get the location manager
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    modelMapsNa = new ModelMap(location.getLongitude(), location.getLatitude());
                } else {
                    modelMapsNa = null;
                }

            } else {

                modelMapsNa = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            modelMapsNa = null;
        }

        return modelMapsNa;
    }

    private static Address getGeoCoderMapAddress(Activity activity){

        Address address;
        ModelMap modelMapsNa = CheckMaps.getModelMaps(activity);
        // Geocoding runs only when a fix exists and both its coordinates are strictly positive.
        if (modelMapsNa != null && modelMapsNa.getLongitude() > 0.0 && modelMapsNa.getLatitude() > 0.0){

            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                // Geocoder takes latitude first and is asked for at most one result; a null or
                // empty list leaves address null.
                List<Address> addressLisNa = geocoder.getFromLocation(modelMapsNa.getLatitude(), modelMapsNa.getLongitude(), 1);
                if (addressLisNa != null && addressLisNa.size() > 0){

                    address = addressLisNa.get(0);
                }else{

                    address = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
                address = null;
            }
        }else{

            address = null;
        }

        return address;
    }

    /**
     * Shows the country, admin area, locality and first address line in a dialog, or the header
     * plus " Address Null" when no address was found.
     */
    public static void setAddressMap(Activity activity){

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("=======Address Maps ==========\n");
        Address address = CheckMaps.getGeoCoderMapAddress(activity);
        if (address != null){

            stringBuilder.append("countryName: ").append(CheckAllApp.checkStr(address.getCountryName()));
            stringBuilder.append("\nadminArea: ").append(CheckAllApp.checkStr(address.getAdminArea()));
            stringBuilder.append("\nlocality: ").append(CheckAllApp.checkStr(address.getLocality()));
            stringBuilder.append("\naddressLine: ").append(CheckAllApp.checkStr(address.getAddressLine(0)));
            stringBuilder.append("\n");
        }else {

            stringBuilder.append(" Address Null\n");
        }

        CheckAllApp.setShowDialog(activity, stringBuilder.toString());
    }

}
