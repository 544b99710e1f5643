/*
 * Confirms with the server that a paid main ad became active after billing, and shows the outcome
 * on one screen. onCreate decodes the ad id from the intent. setDataCheckAdActiveByBilling then
 * runs local checks and posts the ad, user and paid ids. setDataAsync receives the reply,
 * resultSetDataAdsActive parses it into a ModelAdMain, and checkModelAdMainAdsActive accepts or
 * rejects that model. Every step reports through setCheckLinearSend, which switches between the
 * progress, error, retry and OK views. The adsId field is shared by the first request, each retry
 * and the final match check.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.list_phone_email.ShowViewPhoneWhatsEmail;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusActiveAdMainByBillingUser extends AppCompatActivity {

    private FrameLayout frameCallAction;
    private TextView textNoteAction, textError;
    private CardView cardViewConnection;
    private ProgressBar progressAction;
    private CardView cardViewOkAction;

    /**
     * Decoded ad id. It is 0 when the intent has no extras, which fails the adsId > 0 test, so the
     * retry error shows and no request is sent.
     */
    private int adsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_active_ad_main_by_billing_user);

        frameCallAction = findViewById(R.id.frameCallStatusActiveAdMainByBillingUserId);
        CardView cardViewCallAction = findViewById(R.id.cardViewCallStatusActiveAdMainByBillingUserId);
        textNoteAction = findViewById(R.id.textNoteStatusActiveAdMainByBillingUserId);
        textError = findViewById(R.id.textErrorStatusActiveAdMainByBillingUserId);
        cardViewConnection = findViewById(R.id.cardViewConnectionStatusActiveAdMainByBillingUserId);
        progressAction = findViewById(R.id.progressStatusActiveAdMainByBillingUserId);
        cardViewOkAction = findViewById(R.id.cardViewOkStatusActiveAdMainByBillingUserId);

        // The id arrives as an encrypted string under "adsId" and is decoded with CheckCrypto
        // before use.
        if (getIntent().getExtras() != null) {
            adsId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("adsId"));
        } else {adsId = 0;}

        CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
        // emptyData sets the starting note and hides the error, retry, progress and OK views. The
        // check that follows switches the screen straight to the progress state.
        emptyData();

        setDataCheckAdActiveByBilling(adsId);
        // The retry card reruns the whole check with the same stored adsId, so the local billing
        // checks are repeated before each new request.
        cardViewConnection.setOnClickListener(v -> setDataCheckAdActiveByBilling(adsId));
        cardViewCallAction.setOnClickListener(v -> setCallUs());
        // OK opens the user's paid ads list through CheckAdsPaid.
        cardViewOkAction.setOnClickListener(v -> setCardViewOkAction());
    }

    @SuppressLint("SetTextI18n")
    private void emptyData() {
        textNoteAction.setText(getString(R.string.note_billing_active_ad));
        textError.setText("");textError.setVisibility(View.GONE);
        cardViewConnection.setVisibility(View.GONE);
        progressAction.setVisibility(View.GONE);
        cardViewOkAction.setVisibility(View.GONE);
    }


    private void setCardViewOkAction() {
        CheckAdsPaid.intentShowAdsMainAllByUserPaid(this, "", true);
    }


    /**
     * Three gates must pass before any network call: a positive id with an active paid-service
     * user, stored billing data that SharedBilling matches to this ad id, and a connection. A
     * failed gate shows state 3 with a message. Only the missing connection gets its own text.
     */
    private void setDataCheckAdActiveByBilling(int adsId) {
        // Progress is shown first so that a quick failure below replaces it at once.
        setCheckLinearSend(1, "");
        if (adsId > 0 && CheckAdsPaid.checkUserActiveServicePaid(this)) {
            if (SharedBilling.checkSharedDateAndActiveMainAdsId(this, adsId)) {

                if (CheckAllApp.checkInternet(this)) {
                    setHashMapCheckAdActiveBeforeBilling(adsId);
                } else {
                    setCheckLinearSend(3, getString(R.string.not_internet));
                }

            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_connect_resume_operation));
            }
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_connect_resume_operation));
        }
    }

    private void setHashMapCheckAdActiveBeforeBilling(int adsId) {
        CheckVersionApp checkUrl = new CheckVersionApp(this);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("adsId", String.valueOf(adsId));
        // adminId is always sent as 0 from this user screen.
        hashMap.put("adminId", String.valueOf(0));
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(this)));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(this)));
        // Key 8071144 tags this request, and setDataAsync ignores replies that carry any other
        // key.
        new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(8071144, checkUrl.setSitUrl() + "adsPaid/ads/setActionStatusAdActive.php", hashMap)).execute();
    }

    /**
     * asyncId 1 keeps progress shown. asyncId 2 carries JSON, which is parsed once
     * checkResultRequest accepts it. asyncId 3 and any non-positive id show the contact error. A
     * positive id other than these three changes nothing on screen.
     */
    private void setDataAsync(ModelAsyncData result) {
        if (result != null && result.getKeyId() == 8071144) {
            if (result.getAsyncId() > 0) {

                switch (result.getAsyncId()) {
                    case 1:
                        setCheckLinearSend(1, "");
                        break;
                    case 2:
                        if (CheckAllApp.checkResultRequest(result.getStrJSON())) {
                            resultSetDataAdsActive(result.getStrJSON());
                        }else {setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));}

                        break;
                    case 3:
                        setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        break;
                }
            } else {setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));}
        }
    }

    private void resultSetDataAdsActive(String JSON) {

        try {
            JSONObject jsonObject = new JSONObject(JSON);
            // checkJSONObject classifies "result". Type 1 is read as an object, 2 as an array and
            // 3 as a plain string; any other value shows the generic error.
            if (CheckJson.checkJSONObject(JSON, "result") == 1) {
                checkModelAdMainAdsActive(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result")));

            } else if (CheckJson.checkJSONObject(JSON, "result") == 2) {
                // An array is accepted only with exactly one element. For example, an array
                // holding two ads shows not_connect_option.
                if (jsonObject.getJSONArray("result").length() == 1) {
                    checkModelAdMainAdsActive(CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result")));

                } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

            } else if (CheckJson.checkJSONObject(JSON, "result") == 3) {
                // "failure" and "NOT_DATA" get fixed messages. Any other string is turned into a
                // message by CheckJsonAdsPaid.
                if (jsonObject.getString("result").equals("failure")) {
                    setCheckLinearSend(3, getString(R.string.unable_to_connect_resume_operation));

                } else if (jsonObject.getString("result").equals("NOT_DATA")) {
                    setCheckLinearSend(3, getString(R.string.not_connect_option));

                } else {setCheckLinearSend(3, new CheckJsonAdsPaid().setCheckResultJSONObjectAdsPaid(this, JSON));}

            } else {setCheckLinearSend(3, getString(R.string.not_connect_option));}

        } catch (JSONException ex) {
            // A malformed body is logged and falls back to the generic error, so the retry card
            // appears.
            ex.printStackTrace();
            setCheckLinearSend(3, getString(R.string.not_connect_option));
        }
    }

    /**
     * Success needs all of these: CheckAdsPaid accepts the model for this user, its id is positive
     * and equals the requested adsId, and its status is exactly "active". Only in that branch is
     * the stored billing product data for main ads cleared, before state 2 shows the done note and
     * OK card.
     */
    private void checkModelAdMainAdsActive(ModelAdMain adsActive) {
        if (CheckAdsPaid.checkModelAdMainAdminUser(this, adsActive)
                && adsActive.getAdsId() > 0 && adsActive.getAdsId() == adsId && adsActive.getStatus().equals("active")) {

            SharedBilling.setClearDataSharedModelProductBillingMainAds(this);
            setCheckLinearSend(2, "");
        } else {
            setCheckLinearSend(3, getString(R.string.unable_to_connect_resume_operation));
        }
    }

    private void setCallUs() {
        // Builds the contact view inside frameCallAction, and checkOnCreateView then displays it.
        ShowViewPhoneWhatsEmail callUsView = new ShowViewPhoneWhatsEmail(
                this, null, 0, R.drawable.shape29,
                "checkActionAll/setServiceDataPhoneEmailById.php?id=",
                6, null, frameCallAction, true);
        callUsView.checkOnCreateView();
    }

    @SuppressLint("SetTextI18n")
    private void setCheckLinearSend(int typeSend, String textError) {
        if (typeSend <= 3) {
            switch (typeSend) {
                case 1:
                    textNoteAction.setText(getString(R.string.note_billing_active_ad));
                    this.textError.setText("");this.textError.setVisibility(View.GONE);
                    cardViewConnection.setVisibility(View.GONE);
                    progressAction.setVisibility(View.VISIBLE);
                    cardViewOkAction.setVisibility(View.GONE);
                    break;
                case 2:
                    textNoteAction.setText(getString(R.string.done_note_active_ad));
                    this.textError.setText("");this.textError.setVisibility(View.GONE);
                    cardViewConnection.setVisibility(View.GONE);
                    progressAction.setVisibility(View.GONE);
                    cardViewOkAction.setVisibility(View.VISIBLE);
                    break;
                default:
                    textNoteAction.setText(getString(R.string.note_billing_active_ad));
                    if (CheckAllApp.checkBooStr(textError)) {this.textError.setText(textError);} else
                    {this.textError.setText(getString(R.string.not_connect_option));}
                    cardViewConnection.setVisibility(View.VISIBLE);
                    this.textError.setVisibility(View.VISIBLE);
                    progressAction.setVisibility(View.GONE);
                    cardViewOkAction.setVisibility(View.GONE);
                    break;
            }
        } else {
            textNoteAction.setText(getString(R.string.note_billing_active_ad));
            if (CheckAllApp.checkBooStr(textError)) {
                this.textError.setText(textError);
            } else {this.textError.setText(getString(R.string.not_connect_option));}

            cardViewConnection.setVisibility(View.VISIBLE);
            this.textError.setVisibility(View.VISIBLE);
            progressAction.setVisibility(View.GONE);
            cardViewOkAction.setVisibility(View.GONE);
        }
    }

}
