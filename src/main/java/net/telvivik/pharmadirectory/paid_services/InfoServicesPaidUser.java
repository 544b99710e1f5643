/*
 * Information screen that lists the sixteen paid-service texts as one numbered block. An optional
 * int extra, typeClassId, decides whether the link to the sign-in screen shows: only
 * ConfigPaid.DEFAULT, which is also what an absent extra gives, makes it visible. Two bank cards
 * open ShowAppServiceBankApp when a connection is present, and both navigation actions close this
 * screen.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class InfoServicesPaidUser extends AppCompatActivity {
    private TextView textInfoServicesPaid;
    private LinearLayout linearToActivityServicesPaid;
    private CardView cardToActivityServicesPaid;

    /**
     * Stays 0 when the intent has no extras, and 0 equals ConfigPaid.DEFAULT.
     */
    private int typeClassId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_services_paid_user);

        textInfoServicesPaid = findViewById(R.id.textInfoServicesPaidUserId);
        linearToActivityServicesPaid = findViewById(R.id.linearInfoToActivityServicesPaidId);
        CardView cardShowInfoPaidBank = findViewById(R.id.cardShowInfoPaidBankId);
        CardView cardMuchSubscriptionAmountBank = findViewById(R.id.cardMuchSubscriptionAmountBankId);
        cardToActivityServicesPaid = findViewById(R.id.cardInfoToActivityServicesPaidId);

        // getExtras
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is missing, so the link is shown in that case
            // too.
            typeClassId = getIntent().getExtras().getInt(ConfigPaid.typeClassId);
        }

        // setBackPressed
        new CheckHandleBackPressed(this, 1).appBackPressed();

        // OnClick
        cardToActivityServicesPaid.setOnClickListener(v -> setCardIToActivityServicesPaid());

        // Both bank cards lead to the same screen through the same method.
        cardShowInfoPaidBank.setOnClickListener(v -> setShowAppServiceBankApp());

        cardMuchSubscriptionAmountBank.setOnClickListener(v -> setShowAppServiceBankApp());

        // showInfoServicesPaid
        setInfoServicesPaid(typeClassId);


    }

    /**
     * Opens the bank screen only when online and then finishes this activity; offline, the user
     * stays here.
     */
    private void setShowAppServiceBankApp() {
        if (CheckAllApp.checkInternetToast(this)) {
            Intent intent = new Intent(this, ShowAppServiceBankApp.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Method info Services Paid
     */
    private void setInfoServicesPaid(int typeClassId) {
        // The link views start hidden so that any typeClassId other than DEFAULT leaves them
        // hidden.
        cardToActivityServicesPaid.setVisibility(View.GONE);
        linearToActivityServicesPaid.setVisibility(View.GONE);
        textInfoServicesPaid.setText("");

        // setTextInfoServicesPaid
        StringBuilder stringBuffer = new StringBuilder();
        // Builds items 1 to 16: the first starts after one newline and every later item after a
        // blank line.
        stringBuffer.append("\n1- ").append(getString(R.string.text_services_paid1));
        stringBuffer.append("\n\n2- ").append(getString(R.string.text_services_paid2));
        stringBuffer.append("\n\n3- ").append(getString(R.string.text_services_paid3));
        stringBuffer.append("\n\n4- ").append(getString(R.string.text_services_paid4));
        stringBuffer.append("\n\n5- ").append(getString(R.string.text_services_paid5));
        stringBuffer.append("\n\n6- ").append(getString(R.string.text_services_paid6));
        stringBuffer.append("\n\n7- ").append(getString(R.string.text_services_paid7));
        stringBuffer.append("\n\n8- ").append(getString(R.string.text_services_paid8));
        stringBuffer.append("\n\n9- ").append(getString(R.string.text_services_paid9));
        stringBuffer.append("\n\n10- ").append(getString(R.string.text_services_paid10));
        stringBuffer.append("\n\n11- ").append(getString(R.string.text_services_paid11));
        stringBuffer.append("\n\n12- ").append(getString(R.string.text_services_paid12));
        stringBuffer.append("\n\n13- ").append(getString(R.string.text_services_paid13));
        stringBuffer.append("\n\n14- ").append(getString(R.string.text_services_paid14));
        stringBuffer.append("\n\n15- ").append(getString(R.string.text_services_paid15));
        stringBuffer.append("\n\n16- ").append(getString(R.string.text_services_paid16));
        // Only the DEFAULT type reveals the link card and its container, and it adds a trailing
        // space to the text.
        if (typeClassId == ConfigPaid.DEFAULT) {
            stringBuffer.append(" ");
            cardToActivityServicesPaid.setVisibility(View.VISIBLE);
            linearToActivityServicesPaid.setVisibility(View.VISIBLE);
        }
        textInfoServicesPaid.setText(stringBuffer);
    }

    /**
     * Opens LogInSignPaid with no connection check, unlike the bank and contact actions, then
     * closes this screen.
     */
    private void setCardIToActivityServicesPaid() {
        Intent intent = new Intent(this, LogInSignPaid.class);
        startActivity(intent);
        finish();
    }

}
