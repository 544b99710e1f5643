/*
 * The screen starts with only the stored price code visible. startCheckPaidByBuyBilling then
 * either finishes at once for an active account, or sends one tagged request whose reply comes
 * back through setDataAsync and is parsed by setResultUserPriceActive. Every path ends in one of
 * two panel states: setDonePaidActive shows the done panel and clears the purchase record, while
 * setErrorMessage shows the call card with a toast. The show-paid and call buttons leave this
 * screen by starting another activity and finishing this one.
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

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ContactDirectoryTeam;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.billing.CheckBilling;
import net.telvivik.pharmadirectory.billing.SharedBilling;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened after a Play purchase of the paid service has been consumed and recorded by SharedBilling.
 * For a stored paid account in the wait role it sends the account's priceId and price code to
 * userService/setUserPriceActive.php, the same request ShowRolePaidUser makes for a typed code, and
 * stores the row the server returns through SetPaidUserSQLite. Whether the role becomes active is
 * the server's answer; the code stays shown so the user can also enter it on the account screen.
 */
public class CheckPaidByBuyBillingProduct extends AppCompatActivity {

    /**
     * Done panel. Only setDonePaidActive shows it and setErrorMessage hides it again, so it is
     * never visible together with the call card.
     */
    private LinearLayout linearDone;
    /**
     * The call frame and call card are always shown or hidden together through setCallVisibility;
     * do not set one alone.
     */
    private FrameLayout frameCall;
    private CardView cardViewCall;
    private TextView textCodeUserPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_paid_by_buy_billing_product);

        linearDone = findViewById(R.id.linearDoneBillingProductClientPaidId);
        frameCall = findViewById(R.id.frameCallBillingProductClientPaidId);
        cardViewCall = findViewById(R.id.cardViewCallBillingProductClientPaidId);
        textCodeUserPrice = findViewById(R.id.textCodeUserPriceBillingProductClientPaidId);
        CardView cardCopyCode = findViewById(R.id.cardCopyCodeBillingProductClientPaidId);
        CardView cardShowPaid = findViewById(R.id.cardShowPaidBillingProductClientPaidId);

        new CheckHandleBackPressed(this, 1).appBackPressed();

        // Both panels start hidden so that neither a success nor a call prompt appears before the
        // check decides; while a request is in flight the screen shows only the code.
        linearDone.setVisibility(View.GONE);
        setCallVisibility(View.GONE);
        textCodeUserPrice.setText(CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)));

        // The code is read from storage again at click time rather than from the text view, so the
        // copy follows the stored row.
        cardCopyCode.setOnClickListener(view -> CopyText.setCopyStr(this, CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this))));
        cardShowPaid.setOnClickListener(view -> setShowRolePaidUser());
        cardViewCall.setOnClickListener(view -> setInterColMy());

        startCheckPaidByBuyBilling();
    }

    /**
     * An account already active needs no request. Otherwise the request goes out only for a stored
     * account in the wait role whose price code and phone match the purchase record; every other
     * case offers the call-us card.
     */
    private void startCheckPaidByBuyBilling() {
        // This is checked first so an account already activated never sends a request and goes
        // straight to the done panel, which also clears the purchase record.
        if (CheckRolePaid.booCheckUserPriceActive(this)) {
            setDonePaidActive();
        } else if (CheckRolePaid.checkPaidSQLitePriceIdFree(this)
                && CheckRolePaid.booCheckUserPriceWait(this)
                && CheckBilling.checkBillingClientPaidCode(this)) {
            // Without a connection no request is sent and the call card is offered instead.
            if (CheckAllApp.checkInternetToast(this)) {
                HashMap<String, String> hashMap = new HashMap<>();
                // getPriceId gives 0 when no single row is stored, otherwise the stored id clamped
                // to at least 0.
                hashMap.put("priceId", String.valueOf(new CheckPaidUser(this).getPriceId()));
                hashMap.put("codeUserPrice", CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)));
                // 7413662 tags this request; setDataAsync ignores any reply with another key.
                new SetAsyncDataServiceByHashMap(this, this::setDataAsync, new ModelAsyncData(7413662,
                        new CheckVersionApp(this).setSitUrl() + "userService/setUserPriceActive.php", hashMap)).execute();
            } else {
                setCallVisibility(View.VISIBLE);
            }
        } else {
            setCallVisibility(View.VISIBLE);
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // A null result, or one tagged with another key, is treated as a failed contact, the same
        // as an unknown async id.
        if (modelAsyncData != null && modelAsyncData.getKeyId() == 7413662) {
            switch (modelAsyncData.getAsyncId()) {
                // Case 1 only hides the call card and leaves the done panel as it is; case 2
                // carries the reply text.
                case 1:
                    setCallVisibility(View.GONE);
                    break;
                case 2:
                    // A reply that fails checkResultRequest is reported as a contact failure and
                    // is never parsed.
                    if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                        setResultUserPriceActive(modelAsyncData.getStrJSON());
                    } else {
                        setErrorMessage(getString(R.string.unable_to_contact_try_again));
                    }
                    break;
                default:
                    setErrorMessage(getString(R.string.unable_to_contact_try_again));
                    break;
            }
        } else {
            setErrorMessage(getString(R.string.unable_to_contact_try_again));
        }
    }

    /**
     * A string result is a refusal and is shown as its message. A one-row array is the account as
     * the server now holds it; it is stored only when that priceId is the one stored here, so a
     * reply for another account cannot add a row.
     */
    private void setResultUserPriceActive(String strJSON) {
        try {
            JSONObject jsonObject = new JSONObject(strJSON);
            // The string test must come first. getJSONArray on a string result throws, which would
            // land in the catch and show the generic error instead of the server's message.
            if (CheckJson.checkJSONObject(strJSON, "result") == 3) {
                setErrorMessage(PaidServicesJson.strDataPaidResultJson(this, CheckAllApp.checkStrTrim(jsonObject.getString("result"))));
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject innerObject = jsonObject.getJSONArray("result").getJSONObject(0);
                if (SetPaidUserSQLite.checkRowPaidByPriceId(this, innerObject.getInt("priceId"))) {
                    // Fields are passed in the order checkInsertUpdateUserPrice takes them. A
                    // missing field, or a non-numeric one where an int is read, throws
                    // JSONException before anything is stored.
                    SetPaidUserSQLite.checkInsertUpdateUserPrice(this,
                            innerObject.getInt("priceId"),
                            innerObject.getString("userName"),
                            innerObject.getString("userPhone"),
                            innerObject.getString("userSerialNumber"),
                            innerObject.getString("userMacAddress"),
                            innerObject.getString("codeUserPrice"),
                            innerObject.getInt("startYear"),
                            innerObject.getInt("startMonth"),
                            innerObject.getInt("startDay"),
                            innerObject.getString("rolePriceUser"));
                }
                // The role is read back from the database rather than from the reply. If the row
                // was skipped by the priceId test or came back in the wait role, the stored role
                // stays inactive and error_not_set_data shows.
                if (CheckRolePaid.booCheckUserPriceActive(this)) {
                    setDonePaidActive();
                } else {
                    setErrorMessage(getString(R.string.error_not_set_data));
                }
            } else {
                setErrorMessage(getString(R.string.unable_to_contact_try_again));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field gives error_not_set_data, which is distinct from
            // the contact error used for failed requests.
            e.printStackTrace();
            setErrorMessage(getString(R.string.error_not_set_data));
        }
    }

    /**
     * The role is active: the done panel shows, and the purchase record is cleared as
     * ShowRolePaidUser clears it for an active account.
     */
    private void setDonePaidActive() {
        linearDone.setVisibility(View.VISIBLE);
        setCallVisibility(View.GONE);
        // The active flag is read again here; on both paths that reach this method it was just
        // found true.
        SharedBilling.setUpdateDeleteSharedServiceDateDayAndCodeUserPrice(this,
                CheckRolePaid.booCheckUserPriceActive(this),
                CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)),
                CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(this)));
    }

    private void setErrorMessage(String strMsg) {
        // Every failure path ends here, so the user is always left with the call card as the way
        // forward.
        linearDone.setVisibility(View.GONE);
        setCallVisibility(View.VISIBLE);
        CheckAllApp.setMesToastLong(this, strMsg);
    }

    private void setCallVisibility(int visibility) {
        frameCall.setVisibility(visibility);
        cardViewCall.setVisibility(visibility);
    }

    private void setShowRolePaidUser() {
        startActivity(new Intent(this, ShowRolePaidUser.class));
        // finish removes this screen so back does not return to a completed check.
        finish();
    }

    private void setInterColMy() {
        // Without a connection the screen stays as it is; only with one does it open the contact
        // screen and close.
        if (CheckAllApp.checkInternetToast(this)) {
            startActivity(new Intent(this, ContactDirectoryTeam.class));
            finish();
        }
    }
}
