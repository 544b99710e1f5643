/*
 * Opens a hybrid Google map centred on one medical site, with a marker showing the site's name and
 * address. The coordinates and texts arrive as string extras read in onCreate. The map itself
 * arrives later through onMapReady, which places the marker, sets the zoom and turns on the
 * controls.
 */
package net.telvivik.pharmadirectory.medical;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckPermission;

public class MapsMedicalActivity extends FragmentActivity implements OnMapReadyCallback {

    GoogleMap mMap;
    String strLatitude,strLongitude,medicalName,nameAddress;
    double startLatitude,startLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_medical);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapMedicalId);
        mapFragment.getMapAsync(this);

        // All four extras are read without a null check, so the launching intent must carry them,
        // and the coordinates must be decimal strings.
        strLatitude = getIntent().getExtras().getString("mapLat");
        strLongitude = getIntent().getExtras().getString("mapLong");
        medicalName = getIntent().getExtras().getString("medicalName");
        nameAddress = getIntent().getExtras().getString("extraAddress");

        checkDataMap();
    }

    private void checkDataMap(){
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for a missing extra.
        startLatitude = Double.parseDouble(strLatitude);
        startLongitude = Double.parseDouble(strLongitude);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
         finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        // Relies on startLatitude and startLongitude already holding the parsed values from
        // checkDataMap.
        Marker everestmarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(startLatitude,startLongitude))
                .title(medicalName)
                .snippet(nameAddress));

        // Zoom level 9 gives a wide view, well out from street level, centred on the same point as
        // the marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 9));
        // Opens the marker's title and snippet bubble without waiting for a tap.
        everestmarker.showInfoWindow();

        mMap.setBuildingsEnabled(true);
        // The my-location layer is turned on only when location permission is held.
        CheckPermission.checkPermissionGoogleMapsActivity(this, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(true);

    }
}
