/*
 * Callback that receives the latitude and longitude picked on a map.
 */
package net.telvivik.pharmadirectory.maps;

public interface InterfaceMaps {

    void onSetMaps(double latitude, double longitude);
}
