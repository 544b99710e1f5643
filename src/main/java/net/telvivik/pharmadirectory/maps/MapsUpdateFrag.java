/*
 * Lets the user pick a point on a Google map and returns it through InterfaceMaps. onViewCreated
 * wires the Add and Close buttons and places a child SupportMapFragment. It seeds latitude and
 * longitude from the constructor, or from fixed fallback coordinates when either value is not
 * positive. onMapReady marks that point, and each map tap moves the marker and overwrites both
 * fields. Add accepts the pair only when it is positive and differs from the fallback, then calls
 * onSetMaps and removes the fragment. Close just removes it.
 */
package net.telvivik.pharmadirectory.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckPermission;
import net.telvivik.pharmadirectory.check.CheckViewAction;

public class MapsUpdateFrag extends Fragment implements OnMapReadyCallback {

    /**
     * Null when built through the no-argument constructor; setAddDataMaps then skips the callback
     * but still closes the fragment.
     */
    private final InterfaceMaps interfaceMaps;

    private TextView textMapsLatitude, textMapsLongitude;

    private double latitude, longitude;
    private String generalName, generalData;

    private LinearLayout linearButAction, linearButClose;
    private TextView textButAction, textErrorAction;
    private ImageView imageButAction, imageButClose;
    private View viewAction;

    /**
     * Android re-creates fragments through this constructor. It passes a null callback, zero
     * coordinates and empty names, so checkMapsUpdateFrag falls back to the default position.
     */
    public MapsUpdateFrag(){
        this(null, 0.0, 0.0, "", "");
    }

    public MapsUpdateFrag(InterfaceMaps interfaceMaps, double latitude, double longitude,
                          String generalName, String generalData){
        this.interfaceMaps = interfaceMaps;
        this.latitude = latitude;
        this.longitude = longitude;
        this.generalName = generalName;
        this.generalData = generalData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.maps_update_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);

        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);

        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        textMapsLatitude = view.findViewById(R.id.textMapsLatitudeId);
        textMapsLongitude = view.findViewById(R.id.textMapsLongitudeId);

        // The map lives in a child fragment inside frameMapsUpdateFragId. onMapReady reads the
        // latitude and longitude fields that checkMapsUpdateFrag sets at the end of this method.
        SupportMapFragment mapFragment = new SupportMapFragment();
        getByFragment(mapFragment);
        mapFragment.getMapAsync(this);

        linearButAction.setOnClickListener(v -> setAddDataMaps());
        linearButClose.setOnClickListener(v -> setRemoveFrag());

        setCheckLayoutButAction();
        checkMapsUpdateFrag(latitude, longitude, generalName, generalData);
    }

    private void setCheckLayoutButAction(){
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction,
                linearButClose, textButAction, textErrorAction, imageButAction, imageButClose, viewAction,
                getString(R.string.action_add), true, true,
                true, 0, 0, R.drawable.ic_add_circle_black, R.drawable.ic_arrow_forward_black);
    }

    private void checkMapsUpdateFrag(double latitudeNa, double longitudeNa,
                                     String generalName, String generalData){

        // Clears any earlier error before the fields are re-seeded.
        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);

        // Uses the given pair only when both values are strictly positive. Otherwise, for example
        // (0.0, 0.0) from the no-argument constructor, it stores and shows the fallback pair.
        if (latitudeNa > 0.0 && longitudeNa > 0.0){

            latitude = latitudeNa;
            longitude = longitudeNa;
            textMapsLatitude.setText(String.valueOf(latitudeNa));
            textMapsLongitude.setText(String.valueOf(longitudeNa));
        }else {

            // Fallback position shown until the user picks a location
            latitude = 14.527242383101218;
            longitude = 49.123464524745934;
            textMapsLatitude.setText(String.valueOf(14.527242383101218));
            textMapsLongitude.setText(String.valueOf(49.123464524745934));
        }

        this.generalName = CheckAllApp.checkStrTrim(generalName);
        this.generalData = CheckAllApp.checkStrTrim(generalData);
    }

    private void setAddDataMaps(){

        textErrorAction.setText("");
        textErrorAction.setVisibility(View.GONE);

        // Rejects any non-positive value, or either value equal to its fallback, so the user must
        // tap the map first. For example, the untouched fallback (14.527…, 49.123…) shows
        // select_maps. A tap at (31.2, 29.9) passes, fires onSetMaps and closes the fragment.
        if (!(latitude > 0.0 && longitude > 0.0) || latitude == 14.527242383101218 || longitude == 49.123464524745934){

            textErrorAction.setText(getString(R.string.select_maps));
            textErrorAction.setVisibility(View.VISIBLE);
        }else{

            if (interfaceMaps != null){
                interfaceMaps.onSetMaps(latitude, longitude);
            }
            setRemoveFrag();
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap){

        // set map type
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Add a marker at the position and move the map's camera to the same location.
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(CheckAllApp.strLenEmp(generalName, 150))
                .snippet(CheckAllApp.strLenEmp(generalData, 150)));

        // Zoom level 9, centred on the same point as the initial marker.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 9));

        if (marker != null){
            marker.showInfoWindow();
        }

        googleMap.setBuildingsEnabled(true);

        CheckPermission.checkPermissionGoogleMapsActivity(getActivity(), googleMap);

        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Each tap clears every marker and adds one at the tapped point. It also overwrites
        // latitude and longitude, which setAddDataMaps later submits, and mirrors them in the two
        // text views.
        googleMap.setOnMapClickListener(latLng -> {
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(CheckAllApp.strLenEmp(generalName, 150))
                    .snippet(CheckAllApp.strLenEmp(generalData, 150)));

            this.latitude = latLng.latitude;
            this.longitude = latLng.longitude;
            this.textMapsLatitude.setText(String.valueOf(latLng.latitude));
            this.textMapsLongitude.setText(String.valueOf(latLng.longitude));
        });


    }

    /**
     * Removes this fragment through the parent manager; both Close and a successful Add end here.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction()
                .remove(this).commit();
    }

    /**
     * Puts the given fragment into frameMapsUpdateFragId through the child manager, replacing what
     * was there; a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment){
        if (fragment != null){
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frameMapsUpdateFragId, fragment).commit();
        }
    }
}
