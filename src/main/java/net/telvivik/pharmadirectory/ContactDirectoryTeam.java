/*
 * Loads one contact record (a phone number and an email) from the server and attaches four click
 * targets that call, message on WhatsApp, message on WhatsApp Business, or email using those
 * values. Each screen state goes through setCheckLinearSend, which CheckViewAction applies to four
 * layouts. The code uses 0 while loading, 1 when the async service reports id 1, 2 after a
 * successful parse and 3 on any failure. The raw response is kept in a static field and written to
 * the instance-state bundle, so a recreated activity parses the saved text again instead of making
 * a new request.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactDirectoryTeam extends AppCompatActivity {

    /**
     * The content, connection, progress and error layouts that setCheckLinearSend switches between
     * as a group.
     */
    private LinearLayout linearContactDirectoryTeam, linearConnection, linearProgress, linearErrorConnection;

    private static String JSON_DRUG;

    /**
     * Start empty and are filled only by getResultJSON; the click lambdas read them when tapped.
     */
    private String phone, email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_directory_team);

        linearContactDirectoryTeam = findViewById(R.id.linearContactDirectoryTeamId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);

        LinearLayout linearCallPhone = findViewById(R.id.linearCallPhoneId);
        LinearLayout linearCallWhatsapp = findViewById(R.id.linearCallWhatsappPhoneId);
        LinearLayout linearCallWhatsappBusiness = findViewById(R.id.linearCallWhatsappBusinessPhoneId);
        LinearLayout linearCallEmail = findViewById(R.id.linearCallEmailId);

        // Sets the loading state before choosing between reparsing saved text and making a
        // request.
        setCheckLinearSend(0);

        // Until a response is parsed, tapping a contact target passes an empty string to
        // CheckActionIntent.
        phone = "";
        email = "";

        // The field is static, so it is cleared here; otherwise text from an earlier instance
        // would still be saved. If the bundle has no entry, the next line sets it to null.
        JSON_DRUG = "";
        if (savedInstanceState != null) {
            JSON_DRUG = savedInstanceState.getString("JSON_DRUG");
            // Reuses the saved response when CheckAllApp.checkBooStr accepts it, so recreating the
            // activity makes no network call.
            if (CheckAllApp.checkBooStr(savedInstanceState.getString("JSON_DRUG"))) {
                getResultJSON(savedInstanceState.getString("JSON_DRUG"));
            } else {
                checkConnection();
            }
        } else {
            checkConnection();
        }

        CheckHandleBackPressed handleBackPressed = new CheckHandleBackPressed(this, 1);
        handleBackPressed.appBackPressed();

        // The lambdas read phone and email at tap time, so they pick up whatever the last
        // successful parse stored.
        linearCallPhone.setOnClickListener(view -> CheckActionIntent.setCheckCallPhone(this, phone));
        linearCallWhatsapp.setOnClickListener(view -> CheckActionIntent.setCheckPhoneWhatsApp(this, phone));
        linearCallWhatsappBusiness.setOnClickListener(view -> CheckActionIntent.setCheckPhoneWhatsAppBusiness(this, phone));
        linearCallEmail.setOnClickListener(view -> CheckActionIntent.setCheckSendEmail(this, email));

        // Tapping the error layout retries the whole request.
        linearErrorConnection.setOnClickListener(view -> checkConnection());

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the last accepted response for the restore branch in onCreate.
        outState.putString("JSON_DRUG", JSON_DRUG);
    }

    /**
     * Builds the URL from the site URL, the endpoint path and the package name. Key 104784 travels
     * with the request and is checked in setDataAsync. Without internet it goes straight to state
     * 3.
     */
    private void checkConnection() {
        setCheckLinearSend(0);

        if (CheckAllApp.checkInternetToast(this)) {
            ModelAsyncData modelAsyncData = new ModelAsyncData(104784,
                    new CheckVersionApp(this).setSitUrl() + "contactTeam/show.php?namePac=",
                    CheckData.getPacNonDotApp());

            SetAsyncDataServiceByGetId asyncDataServiceByGetId = new SetAsyncDataServiceByGetId(this, this::setDataAsync, modelAsyncData);

            asyncDataServiceByGetId.execute();

        } else {
            setCheckLinearSend(3);
        }

    }

    /**
     * Handles results only when they carry this screen's key 104784. Id 1 shows state 1 and id 2
     * validates and parses. Id 3, a non-positive id, a null model or another key all show state 3.
     * Any id above 3 matches no case and leaves the layouts as they were.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 104784) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            // Stores the text only after checkResultRequest accepts it, so saved
                            // state never holds a rejected response.
                            JSON_DRUG = modelAsyncData.getStrJSON();
                            getResultJSON(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3);
                        }
                        break;
                    case 3:
                        setCheckLinearSend(3);
                        break;
                }
            } else {
                setCheckLinearSend(3);
            }
        } else {
            setCheckLinearSend(3);
        }
    }

    /**
     * Expects a "result" array with exactly one object holding "phone" and "email". Zero or two
     * elements give state 3. A missing key throws, the catch shows state 3, and phone may already
     * have been overwritten if only "email" was missing.
     */
    private void getResultJSON(String strJSON) {
        try {
            JSONObject mainJsonObj = new JSONObject(strJSON);
            JSONArray arrayJSON = mainJsonObj.getJSONArray("result");
            if (arrayJSON.length() == 1) {
                JSONObject jsonObject = arrayJSON.getJSONObject(0);
                phone = jsonObject.getString("phone");
                email = jsonObject.getString("email");

                setCheckLinearSend(2);
            } else {
                setCheckLinearSend(3);
            }

        } catch (Exception e) {
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    /**
     * Passes the state code and all four layouts to CheckViewAction so they always change
     * together.
     */
    private void setCheckLinearSend(int result) {
        CheckViewAction.checkLinearConnectionSend(result, linearContactDirectoryTeam, linearConnection, linearProgress, linearErrorConnection);
    }

}
