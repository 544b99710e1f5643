/*
 * Loads one service record with id 6 from the server, shows its price text and offers three cards:
 * contact options, a bank-data fragment and a billing path. onCreate binds the views and
 * listeners, then starts the request; its callback, setDataAsync, routes each stage to
 * setCheckLinearSend, which switches the start, connection, progress and error layouts by key. A
 * valid JSON reply is parsed by setInfoServiceBank into modelAppService, which the bank-data card
 * needs before it does anything. The bank and billing cards share one frame, so each new fragment
 * replaces the one shown there.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.billing.BillingClientProductPaid;
import net.telvivik.pharmadirectory.billing.CheckBilling;
import net.telvivik.pharmadirectory.billing.CheckStatusBillingActiveFrag;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.list_phone_email.ShowViewPhoneWhatsEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByGetId;
import net.telvivik.pharmadirectory.models.ModelAppService;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAppServiceBankApp extends AppCompatActivity {


    /**
     * Exactly one of these layouts is chosen per key: 0 before a request, 1 while loading, 2 on
     * success and 3 on any failure.
     */
    private LinearLayout linearStartShowAppServiceBank, linearConnection, linearProgress,
            linearErrorConnection;

    private TextView textAppServicePriceBank;

    /**
     * Stays null until a reply is parsed, so the bank-data card has no effect before a successful
     * load.
     */
    private ModelAppService modelAppService;

    private FrameLayout frameCallUs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_app_service_bank_app);

        linearStartShowAppServiceBank = findViewById(R.id.linearStartShowAppServiceBankAppId);
        linearConnection = findViewById(R.id.linearConnectionId);
        linearProgress = findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = findViewById(R.id.linearErrorConnectionId);

        textAppServicePriceBank = findViewById(R.id.textAppServicePriceBankId);

        CardView cardCallUs = findViewById(R.id.cardCallUsShowAppServiceBankAppId);
        frameCallUs = findViewById(R.id.frameCallUsShowAppServiceBankAppId);

        CardView cardShowAppServiceBank = findViewById(R.id.cardShowAppServiceBankId);

        CardView cardShowAppByBillingClient = findViewById(R.id.cardShowAppByBillingClientId);


        new CheckHandleBackPressed(this, 2).appBackPressed();

        cardCallUs.setOnClickListener((View view) -> setCardViewCallUsFrag());


        cardShowAppServiceBank.setOnClickListener((View view) -> setShowAppServiceBankFrag());

        cardShowAppByBillingClient.setOnClickListener((View view) -> setCardShowAppByBillingClient());

        setDataByInternetServiceBank();

        // Tapping the error layout repeats the whole load, so a failed request can be retried
        // without reopening the screen.
        linearErrorConnection.setOnClickListener((View view) -> setDataByInternetServiceBank());

    }

    private void setDataByInternetServiceBank() {

        // Key 0 resets the layouts at the start of every attempt, retries included.
        setCheckLinearSend(0);

        // Offline, checkInternetToast returns false and the error layout appears, which leaves the
        // retry tap available.
        if (CheckAllApp.checkInternetToast(this)) {

            // The key 578421 comes back in ModelAsyncData and is checked in setDataAsync; "6" goes
            // with a URL ending in serviceId=.
            new SetAsyncDataServiceByGetId(this, this::setDataAsync, new ModelAsyncData(578421,
                    new CheckVersionApp(this).setSitUrl()
                            + "userService/showInfoServiceBank.php?serviceId=", "6")).execute();

        } else {

            setCheckLinearSend(3);
        }
    }

    private void checkByGetSetDataAppServiceBankFrag(ModelAppService modelAppService) {

        // The model is stored even when the checks below fail, which is why
        // setShowAppServiceBankFrag checks the id and dataBan again.
        this.modelAppService = modelAppService;

        // Success needs id 6 plus post, dataBan and phone all passing checkBooStr; a missing field
        // gives the error layout.
        if (this.modelAppService != null && this.modelAppService.getId() == 6
                && CheckAllApp.checkBooStr(this.modelAppService.getPost())
                && CheckAllApp.checkBooStr(this.modelAppService.getDataBan())
                && CheckAllApp.checkBooStr(this.modelAppService.getPhone())) {

            textAppServicePriceBank.setText(
                    CheckAllApp.checkStrTrim(this.modelAppService.getPost()));

            setCheckLinearSend(2);

        } else {

            setCheckLinearSend(3);

        }

    }


    private void setCardViewCallUsFrag() {

        // Builds the contact view inside frameCallUs from the phone and email endpoint, using id
        // 6.
        new ShowViewPhoneWhatsEmail(this, null, 0, R.drawable.shape29,
                "checkActionAll/setServiceDataPhoneEmailById.php?id=", 6, null,
                frameCallUs, true).checkOnCreateView();
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null result, or one with any other key, is treated as a failure.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 578421) {
            if (modelAsyncData.getAsyncId() > 0) {

                // Stage 1 shows progress, stage 2 carries the reply and stage 3 is a failure; any
                // other positive stage matches no case and changes nothing.
                switch (modelAsyncData.getAsyncId()) {
                    case 1:

                        setCheckLinearSend(1);

                        break;
                    case 2:

                        // Replies that checkResultRequest rejects go to the error layout without
                        // being parsed.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {

                            setInfoServiceBank(modelAsyncData.getStrJSON());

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

    private void setInfoServiceBank(String strData) {

        try {
            JSONObject jsonObject = new JSONObject(strData);

            // Only the exact "FAILE" or "NOT_DATA" strings show a toast and close the activity.
            // When "result" holds an array, getString returns its JSON text, which matches
            // neither, so parsing continues.
            if (!jsonObject.getString("result").equals("FAILE") &&
                    !jsonObject.getString("result").equals("NOT_DATA")) {

                // Exactly one element is accepted; an empty array or two or more elements show the
                // error layout.
                if (jsonObject.getJSONArray("result").length() == 1) {

                    JSONObject jsonObjectOne = jsonObject.getJSONArray("result").getJSONObject(0);

                    if (jsonObjectOne.getInt("id") == 6
                            && CheckAllApp.checkBooStr(jsonObjectOne.getString("dataBan"))
                            && CheckAllApp.checkBooStr(jsonObjectOne.getString("post"))
                            && CheckAllApp.checkBooStr(jsonObjectOne.getString("phone"))) {

                        checkByGetSetDataAppServiceBankFrag(new ModelAppService(
                                jsonObjectOne.getInt("id"),
                                jsonObjectOne.getString("dataBan"),
                                jsonObjectOne.getString("post"),
                                jsonObjectOne.getString("phone")));

                        setCheckLinearSend(2);

                    } else {

                        setCheckLinearSend(3);
                    }

                } else {

                    setCheckLinearSend(3);
                }

            } else {
                CheckAllApp.setMesToastLong(this,
                        getString(R.string.error_not_set_data));
                finish();
            }

        } catch (JSONException e) {
            setCheckLinearSend(3);
            e.printStackTrace();
        }

    }

    private void setShowAppServiceBankFrag() {

        // Does nothing until a successful load has stored a record with id 6 and usable bank data.
        if (modelAppService != null && modelAppService.getId() == 6
                && CheckAllApp.checkBooStr(modelAppService.getDataBan())) {

            getByBankFragment(new ShowAppBanDataFrag(modelAppService.getDataBan()));
        }

    }

    private void setCardShowAppByBillingClient() {

        if (CheckAllApp.checkInternetToast(this)) {

            // The billing check runs only when online. The fragment reports a status; a positive
            // value opens BillingClientProductPaid and closes this screen, and zero or less leaves
            // it open.
            if (CheckBilling.setCheckFreePaidUserCodeBilling(this)) {
                getByBankFragment(new CheckStatusBillingActiveFrag(status -> {

                    if (status > 0) {

                        startActivity(new Intent(this, BillingClientProductPaid.class));
                        finish();
                    }

                }));

            }

        }
    }

    private void setCheckLinearSend(int key) {

        CheckViewAction.checkLinearConnectionSend(key, linearStartShowAppServiceBank, linearConnection
                , linearProgress, linearErrorConnection);
    }


    private void getByBankFragment(Fragment fragment) {

        // A null fragment is ignored. replace removes whatever the frame held, so only one
        // fragment is shown at a time.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameShowAppServiceBankFragId, fragment)
                    .commit();
        }

    }
}
