package net.telvivik.pharmadirectory.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

/**
 * Shows one marker for the coordinates received in the intent extras written by
 * CheckMaps.setCheckDataShowMaps.
 */
@SuppressWarnings("all")
public class MapsShowActivity extends FragmentActivity implements OnMapReadyCallback{

    private double mapLat, mapLong;
    private String businessName, extraAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapShowByUserId);
        if (mapFragment != null){
            // The map callback may run after onCreate finishes; the extras below are read
            // synchronously in onCreate, so they are set before onMapReady uses them.
            mapFragment.getMapAsync(this);
        }

        // Without extras the coordinates stay at 0.0 and the marker is placed at latitude 0,
        // longitude 0.
        if (getIntent().getExtras() != null){

            mapLat = getIntent().getExtras().getDouble("mapLat");
            mapLong = getIntent().getExtras().getDouble("mapLong");
            businessName = CheckAllApp.checkStrTrim(getIntent().getExtras().getString("businessName"));
            extraAddress = CheckAllApp.checkStrTrim(getIntent().getExtras().getString("extraAddress"));
        }

    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the passed position and moves the camera there.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap){

        // set map type
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Add a marker at the position and move the map's camera to the same location.
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(mapLat, mapLong))
                .title(CheckAllApp.strLenEmp(businessName, 150))
                .snippet(CheckAllApp.strLenEmp(extraAddress, 150)));

        // Zoom level 9 frames a regional view around the marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(mapLat, mapLong), 9));

        if (marker != null){
            marker.showInfoWindow();
        }

        googleMap.setBuildingsEnabled(true);

        // Returns early only when both permissions are denied; zoom controls are therefore also
        // skipped in that case.
        if(ActivityCompat.checkSelfPermission(MapsShowActivity.this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MapsShowActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
    }
}
