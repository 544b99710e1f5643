/*
 * Lets a user move or clear the stored map location of one career record. onCreate reads the
 * record id, the stored coordinates, the name and the address from the launching intent, then
 * picks start coordinates. onMapReady draws those coordinates, and each map tap replaces them.
 * Saving and deleting both go through a confirmation dialog, an internet check and a role check,
 * then run UpdateBranchMapProxy, which posts to one server script and passes the reply to
 * resultSendMap on the main thread. startLatitude and startLongitude are the shared state:
 * checkDataMap and map taps write them, and drawing, the dialog and sending read them.
 */
package net.telvivik.pharmadirectory.career;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckPermission;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateMapsCareer extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    /**
     * Current coordinates: first set by checkDataMap, then overwritten by each map tap, and read
     * when drawing, confirming and sending.
     */
    double startLatitude, startLongitude;

    /**
     * strLatitude and strLongitude keep the values exactly as received, so checkEmptyMapDelete
     * judges the stored location and not a tapped one.
     */
    String strLatitude, strLongitude, extraAddress, namePersonalOrCompany;

    Button startAddMapCareer, startDeleteMapCareer;

    /**
     * Record id, sent with every request and forwarded to the next screen on success.
     */
    int careerId;

    CheckVersionApp checkApp;
    CheckUser checkUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_maps_career);
        // The layout must hold a SupportMapFragment with this id; otherwise the cast yields null
        // and getMapAsync throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragUpCareerId);
        mapFragment.getMapAsync(this);

        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);

        // getExtras() must be non-null, and the key names must match the ones the launching screen
        // puts in.
        careerId = getIntent().getExtras().getInt("careerId");
        strLatitude = getIntent().getExtras().getString("mapLat");
        strLongitude = getIntent().getExtras().getString("mapLong");

        extraAddress = getIntent().getExtras().getString("extraAddress");
        namePersonalOrCompany = getIntent().getExtras().getString("namePersonalOrCompany");

        startAddMapCareer = (Button) findViewById(R.id.startAddMapUpCareerId);
        startDeleteMapCareer = (Button) findViewById(R.id.startDeleteMapUpCareerId);

        // Starting state is form shown and progress hidden; UpdateBranchMapProxy swaps the two
        // while a request runs.
        findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
        findViewById(R.id.progressMapUpCareerId).setVisibility(View.GONE);

        // Must run here so the start coordinates are set before onMapReady places the first marker
        // with them.
        checkDataMap();

        startAddMapCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpGoMap();
            }
        });

        startDeleteMapCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMap();
            }
        });
    }

    /**
     * Chooses the start coordinates and shows them in the two labels, either from the received
     * strings or from a fixed fallback.
     */
    private void checkDataMap() {
        TextView textStartNowMapLatitude = findViewById(R.id.textStartNowMapUpCareerLatitudeId);
        TextView textStartNowMapLongitude = findViewById(R.id.textStartNowMapUpCareerLongitudeId);

        // Both strings must be non-null, or isEmpty throws; non-numeric text makes parseDouble
        // throw. Example: "31.2" and "29.9" become 31.2 and 29.9 and are shown as given.
        if (!strLatitude.isEmpty() && !strLongitude.isEmpty()) {
            startLatitude = Double.parseDouble(strLatitude);
            startLongitude = Double.parseDouble(strLongitude);

            textStartNowMapLatitude.setText(strLatitude);
            textStartNowMapLongitude.setText(strLongitude);
        } else {
            // No stored location yet: fall back to a default position
            startLatitude = 14.527242383101218;
            startLongitude = 49.123464524745934;

            // The fallback is shown with String.valueOf, the same text that checkConnStart would
            // later send.
            textStartNowMapLatitude.setText(String.valueOf(startLatitude));
            textStartNowMapLongitude.setText(String.valueOf(startLongitude));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Shows the current career location on the map and lets the user pick a new one by tapping.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        // The marker uses the record name as title and the address as snippet; showInfoWindow
        // opens its callout at once.
        Marker marker = mMap.addMarker(new MarkerOptions().position(new LatLng(startLatitude, startLongitude)).title(namePersonalOrCompany).snippet(extraAddress));
        // Centres on the start point at zoom level 9.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 9));
        marker.showInfoWindow();
        mMap.setBuildingsEnabled(true);
        // The my-location layer is turned on only when location permission is held.
        CheckPermission.checkPermissionGoogleMapsActivity(this, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Each tap adds a marker at the tapped point and makes it the location to save; the last
        // tap wins.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMap.addMarker(new MarkerOptions().position(latLng).title(namePersonalOrCompany).snippet(extraAddress));
                TextView textStartNowMapLatitude = findViewById(R.id.textStartNowMapUpCareerLatitudeId);
                TextView textStartNowMapLongitude = findViewById(R.id.textStartNowMapUpCareerLongitudeId);
                // Only the double fields change; strLatitude and strLongitude stay as received.
                startLatitude = latLng.latitude;
                startLongitude = latLng.longitude;

                textStartNowMapLatitude.setText(String.valueOf(startLatitude));
                textStartNowMapLongitude.setText(String.valueOf(startLongitude));
            }
        });
    }

    /**
     * Asks the user to confirm the current coordinates before they are sent.
     */
    public void helpGoMap() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = getString(R.string.ok_map_start);
        // Passing strings rather than doubles keeps MessageFormat from applying locale number
        // formatting, which would cut 14.527242383101218 down to 14.527.
        builder.setMessage(MessageFormat.format("{0}\n{1},{2}", message, String.valueOf(startLatitude), String.valueOf(startLongitude)));

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkConnStart();
            }
        });

        // The negative button does nothing beyond the dialog's own dismissal.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialogCompany = builder.create();
        alertDialogCompany.show();
    }

    /**
     * Sends the current coordinates only when the device is online and the role check passes;
     * offline, only a toast is shown.
     */
    private void checkConnStart() {
        if (CheckAllApp.checkInternet(UpdateMapsCareer.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateMapsCareer.this, true)) {
                // The coordinates are turned into strings at the moment of confirmation, so later
                // taps don't change this request.
                UpdateBranchMapProxy updateBranchMapProxy = new UpdateBranchMapProxy(UpdateMapsCareer.this, checkApp.setSitUrl(), checkUser.userId(), careerId, String.valueOf(startLatitude), String.valueOf(startLongitude));
                updateBranchMapProxy.execute();
            }
        } else {
            CheckAllApp.setMesToastLong(UpdateMapsCareer.this, R.string.not_internet);
        }
    }

        /**
         * Posts one coordinate update off the main thread. It is static and holds the activity
         * only weakly, so a running request does not keep a closed screen alive; each UI callback
         * first checks that the activity still exists and is not finishing.
         */
        private static class UpdateBranchMapProxy extends AsyncTask<Void, Void, String> {

        private final WeakReference<UpdateMapsCareer> activityReference;
        final String setSitUrl;
        final int userId;
        final int careerId;
        final String branchLatitude;
        final String branchLongitude;

        /**
         * Captures every request value up front; the background thread reads only these final
         * fields.
         */
        UpdateBranchMapProxy(UpdateMapsCareer context, String setSitUrl, int userId, int careerId, String branchLatitude, String branchLongitude) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.careerId = careerId;
            this.branchLatitude = branchLatitude;
            this.branchLongitude = branchLongitude;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateMapsCareer activity = activityReference.get();
            // Once the screen is gone or closing, no view is touched.
            if (activity == null || activity.isFinishing()) {
                return;
            } else {
                // Swaps the form for the progress view for the length of the request.
                activity.findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.GONE);
                activity.findViewById(R.id.progressMapUpCareerId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UpdateMapsCareer activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            } else {
                // checkResultRequest decides whether the reply can be used. If it can't, a network
                // toast is shown and the form comes back.
                if (SetAllMethodApp.checkResultRequest(s)) {
                    activity.findViewById(R.id.progressMapUpCareerId).setVisibility(View.GONE);
                    activity.resultSendMap(s);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    activity.findViewById(R.id.progressMapUpCareerId).setVisibility(View.GONE);
                    activity.findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // These parameter names are what the server script reads; the coordinates arrive
            // already as strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(userId));
            params.put("careerId", String.valueOf(careerId));
            params.put("mapLat", branchLatitude);
            params.put("mapLong", branchLongitude);

            RequestHandler requestHandler = new RequestHandler();
            // Saving and deleting share this script; a delete differs only by sending empty
            // coordinates.
            return requestHandler.sendPostRequestException(setSitUrl + "career/updateAndDeleteMap.php", params);
        }
    }

    /**
     * Acts on the "result" field of the JSON reply. "OK" opens the completion screen, "FAILE"
     * closes this one, and every other value shows the form again with a toast.
     */
    private void resultSendMap(String response) {
        try {
            JSONObject obj = new JSONObject(response);

            // On a hard failure the screen closes without showing the form again.
            if (obj.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                finish();
            } else if (obj.getString("result").equals("EMPTY")) {
                findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (obj.getString("result").equals("NOT_ROW_CAREER")) {
                findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
            } else if (obj.getString("result").equals("NO")) {
                findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_option), Toast.LENGTH_LONG).show();
            } else if (obj.getString("result").equals("OK")) {
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, UpdateAndAddCareerComplete.class);
                intent.putExtra("careerId", careerId);
                startActivity(intent);
                finish();
            } else {
                findViewById(R.id.linearShowMapUpCareerId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to confirm before the stored location is cleared.
     */
    public void deleteMap() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.delete_map_start));

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkEmptyMapDelete();
            }
        });

        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });
        AlertDialog alertDialogCompany = builder.create();
        alertDialogCompany.show();
    }

    /**
     * Deleting needs a stored location, checked on the received strings. A record that arrived
     * with empty coordinates only gets a toast, even after taps. After that come the internet
     * check and the role check.
     */
    private void checkEmptyMapDelete() {
        if (!strLatitude.isEmpty() && !strLongitude.isEmpty()) {
            if (CheckAllApp.checkInternet(UpdateMapsCareer.this)) {
                if (CheckUserActivity.checkUserRoleReasonAction(UpdateMapsCareer.this, true)) {
                    // Sending empty coordinates removes the stored location
                    UpdateBranchMapProxy updateBranchMapProxy = new UpdateBranchMapProxy(UpdateMapsCareer.this, checkApp.setSitUrl(), checkUser.userId(), careerId, "", "");
                    updateBranchMapProxy.execute();
                }
            } else {
                CheckAllApp.setMesToastLong(UpdateMapsCareer.this, R.string.not_internet);
            }
        } else {
            Toast.makeText(this, getString(R.string.delet_zero_drug), Toast.LENGTH_LONG).show();
        }
    }

}
