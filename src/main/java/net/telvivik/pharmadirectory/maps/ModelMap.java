/*
 * Holds one pair of coordinates. The package-private constructor sets longitude first, then
 * latitude, through private setters, so code outside the class can only read the values through
 * the getters.
 */
package net.telvivik.pharmadirectory.maps;

/**
 * A location fix; built with longitude first, then latitude.
 */
public class ModelMap {
    private double longitude;
    private double latitude;

    ModelMap(double longitude, double latitude) {
        setLongitude(longitude);
        setLatitude(latitude);
    }

    public double getLongitude() {
        return longitude;
    }

    private void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    private void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
