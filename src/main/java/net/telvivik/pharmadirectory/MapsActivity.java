/*
 * Shows one location on a hybrid satellite-and-road map. onCreate requests the map from the
 * fragment asynchronously, then reads the latitude, longitude, name and details from the intent
 * extras and parses the coordinates into doubles. onMapReady drops a marker at that point with its
 * info window already open, centres the camera there at zoom 15, and turns on 3D buildings and
 * zoom controls. onMapReady depends on startLatitude and startLongitude having been set by
 * checkDataMap.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvivik.pharmadirectory.check.CheckPermission;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

     GoogleMap mMap;
     String strLatitude;
     String strLongitude;

     double startLatitude;
     double startLongitude;

     String generalName;
     String generalData;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_maps);


          SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                  .findFragmentById(R.id.mapShowByUserId);
          mapFragment.getMapAsync(this);

          strLatitude = getIntent().getExtras().getString("branchLatitude");
          strLongitude = getIntent().getExtras().getString("branchLongitude");
          generalName = getIntent().getExtras().getString("generalName");
          generalData = getIntent().getExtras().getString("generalData");

          checkDataMap();
     }


     private void checkDataMap() {
          // The extras must hold decimal text such as "31.95". Non-numeric text throws
          // NumberFormatException, and a missing extra throws NullPointerException.
          startLatitude = Double.parseDouble(strLatitude);
          startLongitude = Double.parseDouble(strLongitude);
     }


     @Override
     public void onMapReady(GoogleMap googleMap) {
          mMap = googleMap;
          mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
          LatLng lang = new LatLng(startLatitude, startLongitude);
          // The marker title is the name, and its snippet shows the details below it in the info
          // window.
          Marker m = mMap.addMarker(new MarkerOptions().position(lang).title(generalName).snippet(generalData));
          mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lang, 15));
          // The info window is opened at once, so the name and details show without the user
          // tapping the marker.
          m.showInfoWindow();
          mMap.setBuildingsEnabled(true);
          // The my-location layer is turned on only when location permission is held.
          CheckPermission.checkPermissionGoogleMapsActivity(this, mMap);
          mMap.getUiSettings().setZoomControlsEnabled(true);
     }
}
