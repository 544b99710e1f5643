/*
 * Shows one career location as a marker on a Google map. onCreate sets the layout, asks the map
 * fragment for its map asynchronously, then reads latitude, longitude, name and address strings
 * from the intent and parses the two coordinates into doubles. When the map is ready, onMapReady
 * places a marker at those coordinates, titled with the name and showing the address, and opens
 * its info window. It then centres the camera there at zoom 9 and turns on buildings and zoom
 * controls.
 */
package net.telvivik.pharmadirectory.career;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckPermission;

public class MapsCareerActivity extends FragmentActivity implements OnMapReadyCallback {

    GoogleMap mMap;

    String strLatitude, strLongitude;

    double startLatitude, startLongitude;

    String namePerBus, nameAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_career);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapCareerId);
        mapFragment.getMapAsync(this);

        // getExtras() returns null when the intent has no extras, and Double.parseDouble throws on
        // missing or non-numeric text. The caller must therefore supply both mapLat and mapLong as
        // decimal text.
        strLatitude = getIntent().getExtras().getString(ConfigCareer.mapLat);
        strLongitude = getIntent().getExtras().getString(ConfigCareer.mapLong);
        namePerBus = getIntent().getExtras().getString(ConfigCareer.namePersonalOrCompany);
        nameAddress = getIntent().getExtras().getString(ConfigCareer.extraAddress);
        checkDataMap();
    }

    private void checkDataMap() {
        startLatitude = Double.parseDouble(strLatitude);
        startLongitude = Double.parseDouble(strLongitude);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        this.mMap = mMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        Marker sydney = this.mMap.addMarker(new MarkerOptions().position(new LatLng(startLatitude, startLongitude)).title(namePerBus).snippet(nameAddress));
        // Zoom 9.0 is a fixed level; the camera and the marker use the same coordinates.
        this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 9.0F));
        sydney.showInfoWindow();
        this.mMap.setBuildingsEnabled(true);
        // The my-location layer is turned on only when location permission is held.
        CheckPermission.checkPermissionGoogleMapsActivity(this, this.mMap);
        UiSettings uiSettings = this.mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
    }
}
