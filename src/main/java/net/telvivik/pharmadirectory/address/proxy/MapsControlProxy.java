/*
 * Lets a user view, change or clear the map position stored for one branch, then sends the change
 * to the server. onCreate reads the branch data from the launching intent and fills startLatitude
 * and startLongitude, onMapReady places a marker there, and each map tap overwrites both values
 * and the two text views. Confirming a save or delete runs UpdateBranchMapProxy off the main
 * thread. Its reply goes to resultSendMap, which either returns to AddUpdateStartProxyAddress or
 * shows the controls again.
 */
package net.telvivik.pharmadirectory.address.proxy;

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
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.MainActivity;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.RequestHandler;
import net.telvivik.pharmadirectory.SetAllMethodApp;
import net.telvivik.pharmadirectory.mytext.ConfidText;
import net.telvivik.pharmadirectory.check.CheckPermission;

import org.json.JSONObject;

public class MapsControlProxy extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Copied once from the intent extras in onCreate and reused unchanged in every request and in
     * the intents sent back to AddUpdateStartProxyAddress.
     */
    String UserId,branchId, branchProxyId, branchProvinceName;
    /**
     * Picks the role value sent with each request: 100 sends ConfidText.getAdmin(), 50 sends
     * ConfidText.getProxy(), and any other value sends nothing on save or delete.
     */
    int adminOrProxy;
    /**
     * strLatitude and strLongitude are the stored coordinates as received; an empty string means
     * the branch has no position yet.
     */
    String generalName,generalData,strLatitude,strLongitude;
    Button startAddMapBranch,startDeleteMapBranch,closeAddMapBranch;
    /**
     * The position currently chosen: it starts from the stored or default coordinates, each map
     * tap replaces it, and it is what the save request sends.
     */
    double startLatitude,startLongitude;
    CheckVersionApp checkApp;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps_control_proxy);
        // The map is delivered later to onMapReady, which reads startLatitude and startLongitude
        // as set by checkDataMap below.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapControlProxyId);
        mapFragment.getMapAsync(this);

        checkApp = new CheckVersionApp(this);
        // getExtras() is dereferenced directly, so this activity must be started with an extras
        // bundle; a missing string key yields null, and strLatitude or strLongitude being null
        // would fail in checkDataMap.
        UserId = getIntent().getExtras().getString("UserId");
        branchId = getIntent().getExtras().getString("branchId");
        branchProxyId = getIntent().getExtras().getString("ProxyUserId");
        branchProvinceName = getIntent().getExtras().getString("branchProvinceName");
        adminOrProxy = getIntent().getExtras().getInt("adminOrProxy");
        generalName = getIntent().getExtras().getString("generalName");
        generalData = getIntent().getExtras().getString("generalData");
        strLatitude = getIntent().getExtras().getString("branchLatitude");
        strLongitude = getIntent().getExtras().getString("branchLongitude");

        startAddMapBranch = findViewById(R.id.startAddMapBranchId);
        closeAddMapBranch = findViewById(R.id.closeAddMapBranchId);
        startDeleteMapBranch = findViewById(R.id.startDeleteMapBranchId);
        // Start with the controls shown and the progress view hidden; UpdateBranchMapProxy swaps
        // the two while a request is running.
        findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
        findViewById(R.id.progressMapBranchProxyId).setVisibility(View.GONE);
        checkDataMap();

        //بادخال العنوان
        startAddMapBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //تأكيد عملية الادخال
                helpGoMap();
            }
        });

        closeAddMapBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myClassBack();
            }
        });

        startDeleteMapBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //تأكيد عملية الحذف
                deleteMap();
            }
        });
    }

    private void checkDataMap(){
        final TextView textLatitude, textLongitude;
        textLatitude = findViewById(R.id.textStartNowBranchLatitudeId);
        textLongitude = findViewById(R.id.textStartNowBranchLongitudeId);
        // Either coordinate missing counts as no stored position, so both fall back to the fixed
        // default below.
        if (strLatitude.isEmpty() || strLongitude.isEmpty()){
            // default position when the branch has no stored coordinates
            startLatitude = 14.527242383101218;startLongitude = 49.123464524745934;
            textLatitude.setText(String.valueOf(startLatitude));
            textLongitude.setText(String.valueOf(startLongitude));
        }else {
            // Stored strings must be numeric, as Double.parseDouble throws NumberFormatException
            // otherwise; the original text is shown as received, not reformatted.
            startLatitude = Double.parseDouble(strLatitude);
            startLongitude = Double.parseDouble(strLongitude);
            textLatitude.setText(strLatitude);
            textLongitude.setText(strLongitude);
        }
    }

    /**
     * Goes back to AddUpdateStartProxyAddress with only UserId, ProxyUserId and adminOrProxy, and
     * finishes this screen so it is not left on the back stack.
     */
    private void myClassBack(){
        Intent i = new Intent(MapsControlProxy.this,AddUpdateStartProxyAddress.class);
        i.putExtra("UserId",UserId);
        i.putExtra("ProxyUserId",branchProxyId);
        i.putExtra("adminOrProxy",adminOrProxy);
        startActivity(i);
        this.finish();
    }
    @Override
    public void onBackPressed() {
        Intent i = new Intent(MapsControlProxy.this,AddUpdateStartProxyAddress.class);
        i.putExtra("UserId",UserId);
        i.putExtra("ProxyUserId",branchProxyId);
        i.putExtra("adminOrProxy",adminOrProxy);
        startActivity(i);
        this.finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        // The first marker is at the starting position, with the branch name and data as its info
        // window, and the camera is centred there at zoom level 13.
        final Marker markerMap = mMap.addMarker(new MarkerOptions().position(new LatLng(startLatitude, startLongitude)).title(generalName).snippet(generalData));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 13));
        markerMap.showInfoWindow();

        mMap.setBuildingsEnabled(true);
        // The my-location layer is turned on only when location permission is held.
        CheckPermission.checkPermissionGoogleMapsActivity(this, mMap);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Each tap adds another marker and stores the tapped point as the new position; earlier
        // markers stay drawn, but only the last tap is kept in startLatitude and startLongitude.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                mMap.addMarker(new MarkerOptions().position(latLng).title(generalName).snippet(generalData));
                final TextView textLatitude, textLongitude;
                textLatitude = findViewById(R.id.textStartNowBranchLatitudeId);
                textLongitude = findViewById(R.id.textStartNowBranchLongitudeId);
                startLatitude = latLng.latitude;
                startLongitude = latLng.longitude;
                textLatitude.setText(String.valueOf(startLatitude));
                textLongitude.setText(String.valueOf(startLongitude));
            }
        });
    }

    //تأكيد عملية الادخال
    public void helpGoMap(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        String setMap = getString(R.string.ok_map_start);
        // The values are passed as strings, so MessageFormat prints them as given instead of
        // applying its locale number format, which would round them and could add grouping.
        dialog.setMessage(MessageFormat.format("{0}\n{1},{2}", setMap, String.valueOf(startLatitude), String.valueOf(startLongitude)));
        dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkConnStart();
            }
        });
        // The negative button has an empty handler, so it only closes the dialog and nothing is
        // sent.
        dialog.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog alert = dialog.create();
        alert.show();
    }
    /**
     * Sends the save only when CheckAllApp.checkInternet reports a connection; otherwise it shows
     * the no-internet dialog.
     */
    private void checkConnStart() {
        if (CheckAllApp.checkInternet(MapsControlProxy.this)) {
            if (adminOrProxy == 100) {
                // The only difference between the two branches is the role value; the action key
                // "typeUpdateAddMapBranch" marks this as a save with the chosen coordinates.
                UpdateBranchMapProxy proxyControlTask = new UpdateBranchMapProxy(this,
                        checkApp.setSitUrl(), UserId, branchId, branchProxyId, branchProvinceName,
                        String.valueOf(startLatitude), String.valueOf(startLongitude), ConfidText.getAdmin(),
                        "typeUpdateAddMapBranch", CheckAllApp.setDateFore(), CheckAllApp.setTime());
                proxyControlTask.execute();
            } else if (adminOrProxy == 50) {
                UpdateBranchMapProxy proxyControlTask = new UpdateBranchMapProxy(this,
                        checkApp.setSitUrl(), UserId, branchId, branchProxyId, branchProvinceName,
                        String.valueOf(startLatitude), String.valueOf(startLongitude), ConfidText.getProxy(),
                        "typeUpdateAddMapBranch", CheckAllApp.setDateFore(), CheckAllApp.setTime());
                proxyControlTask.execute();
            }
        } else {
            CheckAllApp.setShowDialog(MapsControlProxy.this, R.string.not_internet);
        }
    }
    /**
     * Static, and holding the activity only through a WeakReference, so a running request does not
     * keep a closed activity in memory; each callback returns early if the activity is gone or
     * finishing.
     */
    private static class UpdateBranchMapProxy extends AsyncTask<Void, Void, String> {
        private final WeakReference<MapsControlProxy> activityReference;
        final String setSitUrl,userId, branchId, branchProxyId, branchProvinceName;
        final String branchLatitude, branchLongitude;
        /**
         * upTypeRole is the role value, typeDataProxy the action key (save or delete), and
         * upAddDate and upAddTime the values from CheckAllApp taken when the task was created.
         */
        final String upTypeRole, typeDataProxy, upAddDate, upAddTime;

        UpdateBranchMapProxy(MapsControlProxy context, String setSitUrl,
                             String userId, String branchId, String branchProxyId,
                             String branchProvinceName, String branchLatitude, String branchLongitude,
                             String upTypeRole, String typeDataProxy,String upAddDate,String upAddTime) {
            activityReference = new WeakReference<>(context);
            this.setSitUrl = setSitUrl;
            this.userId = userId;
            this.branchId = branchId;
            this.branchProxyId = branchProxyId;
            this.branchProvinceName = branchProvinceName;
            this.branchLatitude = branchLatitude;
            this.branchLongitude = branchLongitude;
            this.upTypeRole = upTypeRole;
            this.typeDataProxy = typeDataProxy;
            this.upAddDate = upAddDate;
            this.upAddTime = upAddTime;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MapsControlProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }else {
                // Hides the controls and shows progress, so no second request can be started while
                // this one runs.
                activity.findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.GONE);
                activity.findViewById(R.id.progressMapBranchProxyId).setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            MapsControlProxy activity = activityReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }else {
                // The response is handed to resultSendMap only when
                // SetAllMethodApp.checkResultRequest accepts it; otherwise a network-error toast
                // is shown and the controls are restored.
                boolean ch = SetAllMethodApp.checkResultRequest(response);
                if (ch){
                    activity.findViewById(R.id.progressMapBranchProxyId).setVisibility(View.GONE);
                    activity.resultSendMap(response);
                }else {
                    Toast.makeText(activity, activity.getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
                    activity.findViewById(R.id.progressMapBranchProxyId).setVisibility(View.GONE);
                    activity.findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Each field is posted under a fixed key name; the delete request sends the same keys,
            // with empty coordinates.
            HashMap<String, String> params = new HashMap<>();
            params.put("UserId", userId);
            params.put("branchId", branchId);
            params.put("branchProxyId", branchProxyId);
            params.put("branchProvinceName", branchProvinceName);
            params.put("branchLatitude", branchLatitude);
            params.put("branchLongitude", branchLongitude);
            params.put("upTypeRole", upTypeRole);
            params.put("typeDataProxy", typeDataProxy);
            params.put("upAddDate", upAddDate);
            params.put("upAddTime", upAddTime);
            // The endpoint path is added directly to the base URL from checkApp.setSitUrl(), so
            // that URL must already end with a path separator.
            return new RequestHandler().sendPostRequestException(setSitUrl + "branchProxy/updateMapBranch.php", params);
        }
    }
    /**
     * Branches on the "result" field of the JSON reply; a reply that is not JSON, or has no
     * "result" field, throws here and the catch only prints the stack trace.
     */
    private void resultSendMap(String response){
        try {
            //converting response to json object
            JSONObject obj = new JSONObject(response);
            // "FAILE" shows an error and leaves for MainActivity, finishing this screen.
            if (obj.getString("result").equals("FAILE")) {
                Toast.makeText(this, getString(R.string.err_not_can), Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
            } else if (obj.getString("result").equals("NOT_EXISTING")) {
                String updatesData = getString(R.string.not_data_existing);
                dataExisting(updatesData);
                findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
            } else if (obj.getString("result").equals("NOT_UPDATE")) {
                findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (obj.getString("result").equals("NO_ADD_UP")) {
                findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            } else if (obj.getString("result").equals("OK")) {
                Toast.makeText(this, getString(R.string.ok_done), Toast.LENGTH_LONG).show();
                Intent i = new Intent(MapsControlProxy.this,AddUpdateStartProxyAddress.class);
                i.putExtra("UserId",UserId);
                i.putExtra("ProxyUserId",branchProxyId);
                i.putExtra("adminOrProxy",adminOrProxy);
                startActivity(i);
                this.finish();
            } else {
                findViewById(R.id.linearShowMapBranchProxyId).setVisibility(View.VISIBLE);
                Toast.makeText(this, getString(R.string.not_conect_notwark), Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //تأكيد عملية الحذف
    public void deleteMap(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(getString(R.string.delete_map));
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkEmptyMapDelete();
            }
        });
        dialog.setNegativeButton(getString(R.string.retreat_delet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog alert = dialog.create();
        alert.show();
    }
    /**
     * Tests the coordinates received in the intent, not the tapped ones, so deleting is allowed
     * only for a branch that already had a stored position, whatever the user tapped since.
     */
    private void checkEmptyMapDelete(){
        if (!strLatitude.isEmpty() && !strLongitude.isEmpty()){
           checkDeleteConnStart();
        }else {
            Toast.makeText(this, getString(R.string.delet_zero_drug), Toast.LENGTH_LONG).show();
        }
    }
    private void checkDeleteConnStart() {
        if (CheckAllApp.checkInternet(MapsControlProxy.this)) {
            if (adminOrProxy == 100) {
                // Deleting sends empty latitude and longitude with the action key
                // "typeDeleteMapBranch"; the role value is chosen the same way as when saving.
                UpdateBranchMapProxy proxyControlTask = new UpdateBranchMapProxy(this,
                        checkApp.setSitUrl(), UserId, branchId, branchProxyId, branchProvinceName,
                        "", "", ConfidText.getAdmin(),
                        "typeDeleteMapBranch", CheckAllApp.setDateFore(), CheckAllApp.setTime());
                proxyControlTask.execute();
            } else if (adminOrProxy == 50) {
                UpdateBranchMapProxy proxyControlTask = new UpdateBranchMapProxy(this,
                        checkApp.setSitUrl(), UserId, branchId, branchProxyId, branchProvinceName,
                        "", "", ConfidText.getProxy(),
                        "typeDeleteMapBranch", CheckAllApp.setDateFore(), CheckAllApp.setTime());
                proxyControlTask.execute();
            }
        } else {
            CheckAllApp.setShowDialog(MapsControlProxy.this, R.string.not_internet);
        }
    }

    /**
     * Shows mess, the server's NOT_EXISTING text. The positive button goes back to the address
     * screen and finishes this one; the negative button only closes the dialog.
     */
    public void dataExisting(String mess){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(mess);
        dialog.setPositiveButton(getString(R.string.updates_new), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(MapsControlProxy.this, AddUpdateStartProxyAddress.class);
                i.putExtra("UserId", UserId);
                i.putExtra("ProxyUserId", branchProxyId);
                i.putExtra("adminOrProxy", adminOrProxy);
                startActivity(i);
                finish();
            }
        });
        dialog.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        final AlertDialog alert = dialog.create();
        alert.show();
    }
}
