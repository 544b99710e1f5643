/*
 * Lets a user set or clear the map position of one medical branch, identified by medicalId and
 * branchId from the launching intent. onCreate reads the stored coordinates, checkDataMap turns
 * them into startLatitude and startLongitude (or a default), and onMapReady marks that point; each
 * map tap then replaces those two fields. Confirming through helpGoMap sends them via
 * checkConnStart, while deleteMap and checkEmptyMapDelete send empty coordinates, and both paths
 * start an UpdateBranchMapProxy task that posts to the server. The task swaps the map panel for a
 * progress view and hands a usable reply to resultSendMap, which either opens
 * UpdateNameMedicalComplete and finishes or shows the reply.
 */
package net.telvivik.pharmadirectory.medical;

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

public class UpdateMapsMedical extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    /**
     * Position that is shown, picked and sent: set by checkDataMap, replaced by each map tap, and
     * read by helpGoMap and checkConnStart.
     */
    double startLatitude, startLongitude;
    int medicalId, branchId;
    /**
     * Values from the launching intent; strLatitude and strLongitude are never changed afterwards,
     * so checkEmptyMapDelete tests the coordinates as received, not a tapped point.
     */
    String strLatitude, strLongitude, extraAddress, medicalName;
    Button startAddMapMedical, startDeleteMapMedical;
    CheckVersionApp checkApp;
    CheckUser checkUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_maps_medical);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapFragUpMedicalId);
        // The map callback runs later on the main thread, after onCreate has returned, so
        // checkDataMap below has already set the start position that onMapReady uses.
        mapFragment.getMapAsync(this);
        checkApp = new CheckVersionApp(this);
        checkUser = new CheckUser(this);

        // The intent must carry extras, and mapLat and mapLong must be non-null strings (possibly
        // empty), because checkDataMap and checkEmptyMapDelete call isEmpty on them.
        medicalId = getIntent().getExtras().getInt("medicalId");
        branchId = getIntent().getExtras().getInt("branchId");
        strLatitude = getIntent().getExtras().getString("mapLat");
        strLongitude = getIntent().getExtras().getString("mapLong");
        extraAddress = getIntent().getExtras().getString("extraAddress");
        medicalName = getIntent().getExtras().getString("medicalName");

        startAddMapMedical = findViewById(R.id.startAddMapUpMedicalId);
        startDeleteMapMedical = findViewById(R.id.startDeleteMapUpMedicalId);

        // Start with the map panel shown and the progress view hidden; UpdateBranchMapProxy swaps
        // the two while a request runs.
        findViewById(R.id.linearShowMapUpMedicalId).setVisibility(View.VISIBLE);
        findViewById(R.id.progressMapUpMedicalId).setVisibility(View.GONE);

        checkDataMap();

        startAddMapMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpGoMap();
            }
        });

        startDeleteMapMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMap();
            }
        });

    }

    private void checkDataMap() {
        TextView textStartNowLat, textStartNowLong;
        textStartNowLat = findViewById(R.id.textStartNowMapUpMedicalLatitudeId);
        textStartNowLong = findViewById(R.id.textStartNowMapUpMedicalLongitudeId);
        // Both coordinates must be non-empty to be used; if either is empty, both fall back to the
        // default. Non-empty text goes through parseDouble, so a non-numeric value throws
        // NumberFormatException. The stored text is displayed as received, e.g. "15.3" stays
        // "15.3".
        if (!strLatitude.isEmpty() && !strLongitude.isEmpty()) {
            startLatitude = Double.parseDouble(strLatitude);
            startLongitude = Double.parseDouble(strLongitude);
            textStartNowLat.setText(strLatitude);
            textStartNowLong.setText(strLongitude);
        } else {
            // Default position when no coordinates are stored yet
            startLatitude = 14.527242383101218;
            startLongitude = 49.123464524745934;
            textStartNowLat.setText(String.valueOf(startLatitude));
            textStartNowLong.setText(String.valueOf(startLongitude));
        }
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
        // Add a marker at the start position and move the camera
        Marker startMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(startLatitude, startLongitude))
                .title(medicalName)
                .snippet(extraAddress));
        // Zoom level 9 centres the camera on the start point; showInfoWindow then opens the
        // marker's title and snippet without a tap.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 9));
        startMarker.showInfoWindow();

        mMap.setBuildingsEnabled(true);
        // The my-location layer is turned on only when location permission is held.
        CheckPermission.checkPermissionGoogleMapsActivity(this, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Each tap adds a marker at the tapped point and overwrites startLatitude and
        // startLongitude, so the last tap is what a later confirmation sends; the text views are
        // refreshed with String.valueOf of the new values.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMap.addMarker(new MarkerOptions().position(latLng)
                        .title(medicalName)
                        .snippet(extraAddress));

                TextView textStartNowLat, textStartNowLong;
                textStartNowLat = findViewById(R.id.textStartNowMapUpMedicalLatitudeId);
                textStartNowLong = findViewById(R.id.textStartNowMapUpMedicalLongitudeId);
                startLatitude = latLng.latitude;
                startLongitude = latLng.longitude;
                textStartNowLat.setText(String.valueOf(startLatitude));
                textStartNowLong.setText(String.valueOf(startLongitude));
            }
        });
    }

    public void helpGoMap() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message is the prompt, a line break, then "lat,long"; for example 15.3 and 44.2 give
        // the prompt followed by "15.3,44.2" on the next line.
        builder.setMessage(MessageFormat.format("{0}\n{1},{2}"
                , getString(R.string.ok_map_start)
                , String.valueOf(startLatitude)
                , String.valueOf(startLongitude)));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkConnStart();
            }
        });
        // The negative button only closes the dialog; nothing is sent.
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the current coordinates only when there is a connection and checkUserRoleReasonAction
     * passes. If the user check fails, nothing happens and no message is shown.
     */
    private void checkConnStart() {
        if (CheckAllApp.checkInternet(UpdateMapsMedical.this)) {
            if (CheckUserActivity.checkUserRoleReasonAction(UpdateMapsMedical.this, true)) {
                // Sends the current startLatitude and startLongitude, which are still the default
                // when nothing was stored and no point was tapped.
                new UpdateBranchMapProxy(this
                        , checkApp.setSitUrl()
                        , checkUser.userId()
                        , medicalId
                        , branchId
                        , String.valueOf(startLatitude)
                        , String.valueOf(startLongitude)).execute();
            }
        } else {
            CheckAllApp.setMesToastLong(UpdateMapsMedical.this, R.string.not_internet);
        }
    }

    private void resultSendMap(String urlPost) {
        // OK_UPDATE_BRANCH is tested before FAILE; both lead to UpdateNameMedicalComplete with
        // medicalId and finish this screen, differing only in the toast shown.
        if (MedJson.okStrNow(urlPost, "OK_UPDATE_BRANCH")) {
            Toast.makeText(UpdateMapsMedical.this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, UpdateNameMedicalComplete.class);
            intent.putExtra("medicalId", medicalId);
            startActivity(intent);
            finish();
        } else if (MedJson.okStrNow(urlPost, "FAILE")) {
            Toast.makeText(UpdateMapsMedical.this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, UpdateNameMedicalComplete.class);
            intent.putExtra("medicalId", medicalId);
            startActivity(intent);
            finish();
        } else {
            // Any other reply is shown through MedJson and the map panel is restored;
            // onPostExecute has already hidden the progress view, so the user can try again.
            MedJson.showResult(UpdateMapsMedical.this, urlPost);
            findViewById(R.id.linearShowMapUpMedicalId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for confirmation before clearing; only the positive button continues to
     * checkEmptyMapDelete.
     */
    public void deleteMap() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.delete_map_start));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkEmptyMapDelete();
            }
        });
        builder.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void checkEmptyMapDelete() {
        // Clearing is offered only when the intent carried both coordinates; otherwise a toast
        // says there is nothing to delete. The request reuses UpdateBranchMapProxy with empty
        // strings for mapLat and mapLong, posting to the same endpoint used for updates.
        if (!strLatitude.isEmpty() && !strLongitude.isEmpty()) {
            if (CheckAllApp.checkInternet(UpdateMapsMedical.this)) {
                // As in checkConnStart, a failed user check ends the action here with no message.
                if (CheckUserActivity.checkUserRoleReasonAction(UpdateMapsMedical.this, true)) {
                    new UpdateBranchMapProxy(this
                            , checkApp.setSitUrl()
                            , checkUser.userId()
                            , medicalId
                            , branchId
                            , ""
                            , "").execute();
                }
            } else {
                CheckAllApp.setMesToastLong(UpdateMapsMedical.this, R.string.not_internet);
            }
        } else {
            Toast.makeText(UpdateMapsMedical.this, getString(R.string.delet_zero_drug), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Static, and holding the activity only through a WeakReference, so a pending request does not
     * keep the activity in memory; each callback that touches views first checks that the activity
     * still exists and is not finishing. All request values are captured in final fields when the
     * task is built.
     */
    private static class UpdateBranchMapProxy extends AsyncTask<Void, Void, String> {
        private final WeakReference<UpdateMapsMedical> activityReference;
        final String setSitUrl;
        final int userId, medicalId, branchId;
        final String branchLatitude, branchLongitude;

        UpdateBranchMapProxy(UpdateMapsMedical context
                , String setSitUrl
                , int userId
                , int medicalId
                , int branchId
                , String branchLatitude
                , String branchLongitude) {
            this.activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.medicalId = medicalId;
            this.branchId = branchId;
            this.branchLatitude = branchLatitude;
            this.branchLongitude = branchLongitude;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UpdateMapsMedical activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // Hide the map panel and show progress while the request runs.
                activity.findViewById(R.id.linearShowMapUpMedicalId).setVisibility(View.GONE);
                activity.findViewById(R.id.progressMapUpMedicalId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            UpdateMapsMedical activity = activityReference.get();
            if (activity != null && !activity.isFinishing()) {
                // A reply accepted by checkResultRequest goes to resultSendMap; otherwise a
                // network toast is shown and the map panel comes back so the action can be
                // retried.
                if (SetAllMethodApp.checkResultRequest(result)) {
                    activity.findViewById(R.id.progressMapUpMedicalId).setVisibility(View.GONE);
                    activity.resultSendMap(result);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    activity.findViewById(R.id.progressMapUpMedicalId).setVisibility(View.GONE);
                    activity.findViewById(R.id.linearShowMapUpMedicalId).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> data = new HashMap<>();
            data.put("medicalId", String.valueOf(medicalId));
            data.put("branchId", String.valueOf(branchId));
            data.put("userId", String.valueOf(userId));
            data.put("mapLat", branchLatitude);
            data.put("mapLong", branchLongitude);

            RequestHandler requestHandler = new RequestHandler();
            // The endpoint path is appended to setSitUrl with no separator added; the string
            // returned by sendPostRequestException is what onPostExecute receives.
            String url = setSitUrl + "medical/updateMedAndDeleteMap.php";
            return requestHandler.sendPostRequestException(url, data);
        }
    }
}
