/*
 * Fetches one row of directory-wide counts and writes each count into its own TextView as a
 * localized label followed by the value. Loading follows the same state codes as the contact
 * screen: 0 while requesting, 1 when the async service reports id 1, 2 once values are shown, and
 * 3 on failure. The error layout retries. The accepted response is kept in a static field and in
 * the instance-state bundle, so recreating the activity parses it again instead of requesting
 * again.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.text.MessageFormat;

import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONArray;
import org.json.JSONObject;

public class DirectoryStatistics extends AppCompatActivity {

    /**
     * Toggled together by setCheckLinearSend.
     */
    private LinearLayout linearShowDataAllApp, linearConnection, linearProgress, linearErrorConnection;

    /**
     * Static, so onCreate clears it before restoring from the bundle.
     */
    private static String JSON_USER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.directory_statistics);

        linearShowDataAllApp = findViewById(R.id.linearShowDataAllAppId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);

        // Sets the loading state before deciding whether to reparse or request.
        setCheckLinearSend(0);

        JSON_USER = "";
        if (savedInstanceState != null) {
            JSON_USER = savedInstanceState.getString("JSON_USER");
            // When CheckAllApp.checkBooStr accepts the saved text, it is parsed directly and no
            // request is made.
            if (CheckAllApp.checkBooStr(savedInstanceState.getString("JSON_USER"))) {
                getResponseAllData(savedInstanceState.getString("JSON_USER"));
            } else {
                checkDataTrue();
            }
        } else {
            checkDataTrue();
        }

        CheckHandleBackPressed handleBackPressed = new CheckHandleBackPressed(this, 1);
        handleBackPressed.appBackPressed();

        // Tapping the error layout retries the request.
        linearErrorConnection.setOnClickListener(view -> checkDataTrue());

    }

    /**
     * Builds the request URL from the site URL, the statistics endpoint and the package name.
     * Without internet it shows state 3 and sends nothing.
     */
    private void checkDataTrue() {
        setCheckLinearSend(0);

        if (CheckAllApp.checkInternetToast(this)) {
            // Key 784502 identifies this request; setDataAsync ignores results carrying any other
            // key.
            ModelAsyncData modelAsyncData = new ModelAsyncData(784502,
                    new CheckVersionApp(this).setSitUrl() + "showDirectoryStatistics.php?namePac=",
                    CheckData.getPacNonDotApp());

            // setDataAsync receives the result through this method reference.
            SetAsyncDataServiceByGetId asyncDataServiceByGetId = new SetAsyncDataServiceByGetId(this, this::setDataAsync, modelAsyncData);

            asyncDataServiceByGetId.execute();

        } else {
            setCheckLinearSend(3);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the last accepted response for the restore branch in onCreate.
        outState.putString("JSON_USER", JSON_USER);
    }

    /**
     * With the matching key, id 1 shows state 1 and id 2 validates and parses. Id 3, a
     * non-positive id, a null model or a foreign key show state 3. An id above 3 matches no case
     * and changes nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 784502) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1);
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            // Saved only after checkResultRequest accepts it, so a rejected body
                            // is never restored.
                            JSON_USER = modelAsyncData.getStrJSON();
                            getResponseAllData(modelAsyncData.getStrJSON());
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
     * Needs a non-empty "result" array and reads only its first object; extra elements are
     * ignored. All seventeen keys must be present. State 2 is set before they are read, so a
     * missing key throws and the catch replaces that state with 3.
     */
    private void getResponseAllData(String strJSON) {
        try {
            JSONObject mainJsonObj = new JSONObject(strJSON);
            JSONArray arrayJSON = mainJsonObj.getJSONArray("result");
            if (arrayJSON.length() > 0) {

                JSONObject jsonObject = arrayJSON.getJSONObject(0);

                setCheckLinearSend(2);

                getDataStatistics(jsonObject.getString("rowDrug"), jsonObject.getString("rowScientific"),
                        jsonObject.getString("rowProxy"), jsonObject.getString("rowCompany"),
                        jsonObject.getString("rowUser"), jsonObject.getString("rowAdminOverProxy"),
                        jsonObject.getString("rowProxyOpen"), jsonObject.getString("rowDrugNameEn"),
                        jsonObject.getString("rowDrugNameAr"), jsonObject.getString("rowDrugNameEnAr"),
                        jsonObject.getString("rowDrugPack"), jsonObject.getString("rowDrugPrice"),
                        jsonObject.getString("rowDrugScientific"), jsonObject.getString("rowDrugProxy"),
                        jsonObject.getString("rowDrugCompany"), jsonObject.getString("rowDrugTheUse"),
                        jsonObject.getString("numUser"));

            } else {
                setCheckLinearSend(3);
            }

        } catch (Exception e) {
            e.printStackTrace();
            setCheckLinearSend(3);
        }
    }

    /**
     * Formats each value with the pattern "{0} {1}". A label "Brands:" and rowDrug "1250" become
     * "Brands: 1250". String arguments are inserted unchanged, so the server's text keeps its own
     * digits with no grouping or locale formatting added.
     */
    private void getDataStatistics(String rowDrug, String rowScientific, String rowProxy, String rowCompany,
                                   String rowUser, String rowAdminOverProxy, String rowProxyOpen, String rowDrugNameEn,
                                   String rowDrugNameAr, String rowDrugNameEnAr, String rowDrugPack, String rowDrugPrice,
                                   String rowDrugScientific, String rowDrugProxy, String rowDrugCompany, String rowDrugTheUse,
                                   String numUser) {

        TextView t1 = findViewById(R.id.numAllBrandId);
        TextView t2 = findViewById(R.id.numAllScientificId);
        TextView t3 = findViewById(R.id.numAllProxyId);
        TextView t4 = findViewById(R.id.numAllProductionId);
        TextView t5 = findViewById(R.id.numAllUserId);

        // The view ids decide the pairing, not the parameter order: n9 receives rowProxyOpen and
        // n10 receives rowAdminOverProxy, although the parameters list admin-over-proxy first.
        TextView n9 = findViewById(R.id.numAllOpenProxyId);
        TextView n10 = findViewById(R.id.numAllAdminOverProxyId);

        TextView n11 = findViewById(R.id.numAllDrugNameENId);
        TextView n12 = findViewById(R.id.numAllDrugNameArId);
        TextView n13 = findViewById(R.id.numAllDrugNameEnArId);

        TextView n14 = findViewById(R.id.numAllDrugPackId);
        TextView n15 = findViewById(R.id.numAllDrugPriceId);
        TextView n16 = findViewById(R.id.numAllDrugScientificId);
        TextView n17 = findViewById(R.id.numAllDrugProxyId);
        TextView n18 = findViewById(R.id.numAllDrugCompanyId);
        TextView n19 = findViewById(R.id.numAllDrugTheUseId);

        // n20 shows numUser under the down_user_all label, while t5 shows rowUser; these are two
        // separate values.
        TextView n20 = findViewById(R.id.downAllUserId);

        t1.setText(MessageFormat.format("{0} {1}", getString(R.string.name_brand_all), rowDrug));
        t2.setText(MessageFormat.format("{0} {1}", getString(R.string.name_scientific_all), rowScientific));
        t3.setText(MessageFormat.format("{0} {1}", getString(R.string.name_proxy_all), rowProxy));
        t4.setText(MessageFormat.format("{0} {1}", getString(R.string.name_production_all), rowCompany));
        t5.setText(MessageFormat.format("{0} {1}", getString(R.string.name_user_all), rowUser));

        n20.setText(MessageFormat.format("{0} {1}", getString(R.string.down_user_all), numUser));

        n9.setText(MessageFormat.format("{0} {1}", getString(R.string.name_proxy_open_all), rowProxyOpen));
        n10.setText(MessageFormat.format("{0} {1}", getString(R.string.name_admin_over_proxy_all), rowAdminOverProxy));

        n11.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_en), rowDrugNameEn));
        n12.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_ar), rowDrugNameAr));
        n13.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_en_ar), rowDrugNameEnAr));

        n14.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_pack), rowDrugPack));
        n15.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_price), rowDrugPrice));
        n16.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_scientific), rowDrugScientific));
        n17.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_proxy), rowDrugProxy));
        n18.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_production), rowDrugCompany));
        n19.setText(MessageFormat.format("{0} {1}", getString(R.string.name_row_drug_the_use), rowDrugTheUse));

        // Sets state 2 again once every view is filled, matching the state set before parsing.
        setCheckLinearSend(2);
    }

    /**
     * Applies the state code to all four layouts at once.
     */
    private void setCheckLinearSend(int result) {
        CheckViewAction.checkLinearConnectionSend(result, linearShowDataAllApp, linearConnection, linearProgress, linearErrorConnection);
    }

}
