/*
 * Runs the purchase screen for the single in-app product "directory_yearly_paid" with the Google
 * Play Billing client. onCreate resets the state and builds the client, then setConnection checks
 * local data and the network and connects; on a good setup the product details are queried and
 * shown in BillingProductDetailsFrag, whose string callbacks drive what happens next. Two fields
 * are shared across all callbacks: showId stays 0 until the fragment reports it is showing the
 * product, and productDetails holds the last fetched details; most purchase steps do nothing
 * useful unless both are set. Purchases that come back, either from the flow listener or from
 * onResume, are checked against the product, consumed, saved and then reported through a sync
 * callback keyed by a change code (100, 200, 300). Every UI update first passes isShareActiveAd,
 * which may send the user to another activity and finish this one.
 */
package net.telvivik.pharmadirectory.billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.paid_services.CheckPaidByBuyBillingProduct;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

/**
 * Every callback here may run after the activity has been redirected by isShareActiveAd, so each
 * UI path goes through checkActionViewRun, which repeats that gate.
 */
public class BillingClientProductPaid extends AppCompatActivity {

    /**
     * Used as the log tag when isShareActiveAd redirects.
     */
    private final String TAG = BillingClientProductPaid.class.getSimpleName();

    /**
     * Built once in onCreate with purchasesUpdated as its purchase listener; reused for every
     * connect, query, consume and launch call.
     */
    private BillingClient billingClient;
    /**
     * Last product details found for the product; null until the first successful query and reset
     * to null by emptyData. checkHandlePurchaseList and setCloseErrorNotFlowFrag require it to be
     * non-null.
     */
    private ProductDetails productDetails;
    private TextView textErrorBillingClient;
    private ProgressBar progressBillingClient;
    private CardView cardViewConnectionBillingClient;
    private TextView textButtonConnection;
    /**
     * Set to 1 only when the fragment reports "setShowProductDetailsFrag" for the expected
     * product. At 0, a completed connection fetches details; above 0, it re-queries purchases
     * instead.
     */
    private int showId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four views must be looked up before emptyData and setConnection run, because both
        // write to them straight away.
        setContentView(R.layout.billing_client_product_paid);

        textErrorBillingClient = findViewById(R.id.textNoteErrorBillingClientProductPaidId);
        progressBillingClient = findViewById(R.id.progressBarBillingClientProductPaidId);
        textButtonConnection = findViewById(R.id.textButtonConnectionNoteErrorBillingClientProductPaidId);
        cardViewConnectionBillingClient = findViewById(R.id.cardViewConnectionNoteErrorBillingClientProductPaidId);

        //PRESSED BACK
        new CheckOnBackPressed(this, this::setFragmentBackPressed).appBackPressed();

        //EMPTY DATA
        emptyData();

        // The client must exist before setConnection, which calls startConnection on it; purchase
        // flow results come back through purchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this::purchasesUpdated).enablePendingPurchases().build();

        //CONNECT
        setConnection();
        // RUN
        cardViewConnectionBillingClient.setOnClickListener(view -> setConnectionOkBuy());
    }

    /**
     * Brings the screen to a known start: no product, showId 0, progress visible, and the error
     * text and retry card hidden. Must run before any purchase result arrives, since those checks
     * depend on showId and productDetails.
     */
    private void emptyData() {
        showId = 0;
        productDetails = null;
        progressBillingClient.setVisibility(View.VISIBLE);
        textErrorBillingClient.setVisibility(View.GONE);
        textErrorBillingClient.setText("");
        CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, R.color.black);
        cardViewConnectionBillingClient.setVisibility(View.GONE);
        textButtonConnection.setText(getString(R.string.but_dow));
    }

    //---------------------------------------------#.......BILLING_CLIENT......#-------------------------------------------------------------------------------

    //RUN VIEW
    private void setViewDataConnection() {
        // Shows only the progress bar while a connection attempt runs; the retry card is hidden so
        // it cannot start a second attempt at the same time.
        progressBillingClient.setVisibility(View.VISIBLE);
        textErrorBillingClient.setVisibility(View.GONE);
        textErrorBillingClient.setText("");
        textButtonConnection.setText("");
        cardViewConnectionBillingClient.setVisibility(View.GONE);
    }

    //CONNECT
    private void setConnection() {
        // Order of checks: local billing data first (failure shows a toast and closes the screen),
        // then the isShareActiveAd gate (false means the screen was already redirected), then
        // network. Only when all three pass is the billing service contacted.
        setViewDataConnection();
        //CHECK SHARED DATA
        if (CheckBilling.setCheckFreePaidUserCodeBillingFinish(this)) {
            //CHECK SHARED
            if (isShareActiveAd()) {
                //INTERNET
                if (CheckAllApp.checkInternet(this)) {
                    //CONNECTION
                    setInternetConnection();
                } else {
                    // Error mode 3 shows the message with the retry card, so the user can start
                    // setConnection again through setConnectionOkBuy.
                    checkActionViewRun(3, R.color.myColorRed, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
                }
            }
        } else {
            //FINISH ERROR
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    /**
     * Starts the asynchronous connection; the result decides between loading product details and
     * showing an error with the retry card.
     */
    private void setInternetConnection() {
        //CONNECTION ON INTERNET
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                //CHECK
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // With showId 0 this fetches product details; after the fragment has reported
                    // the product as shown, a reconnect re-queries purchases instead.
                    queryPurchasesOnProductDetails();
                } else {
                    checkActionViewRun(3, R.color.myColor5, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection retries through setConnectionOkBuy, which only reconnects
                // while no fragment is attached, so a shown product screen is not replaced by a
                // new attempt.
                setConnectionOkBuy();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and every time the screen comes back, for example when the purchase
        // screen closes, so owned purchases are always re-checked. With showId 0 or no details,
        // the result falls through to setConnectionOkBuy.
        super.onResume();
        queryPurchases();
    }

    //QUERY PRODUCT DETAILS AND PURCHASE
    private void queryPurchasesOnProductDetails() {
        //CHECK
        if (showId == 0) {
            // The first pass after connecting loads the product, which leads to the fragment being
            // shown.
            startOnProductDetails();
        } else {
            queryPurchases();
        }
    }

    //START CONNECTION
    //CHECK PRODUCT DETAILS
    private void startOnProductDetails() {
        // Query the product details
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("directory_yearly_paid")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build()))
                .build();

        // The callback reads only the returned list, not the result code; an empty or null list
        // gives null details and the error view.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this::checkProductDetailsList);
    }

    //GET PRODUCT DETAILS
    private void checkProductDetailsList(BillingResult billingResult, List<ProductDetails> list) {
        // Stores the first item of the list (or null) in the field before use, so later purchase
        // checks see the same details.
        productDetails = getDetailsProduct(list);
        checkProductDetail(productDetails);
    }

    //CHECK PRODUCT DETAILS
    private void checkProductDetail(ProductDetails productDetails) {
        // The fragment is given this::setBillingProductDetails as its callback, and every later
        // step of the purchase starts from that callback's string codes.
        if (isShareActiveAd()) {
            if (productDetails != null) {
                getByFragment(new BillingProductDetailsFrag(this::setBillingProductDetails, productDetails));
            } else {
                checkActionViewRun(3, R.color.myColorRed, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
            }
        }
    }

    //FLOW PURCHASE
    private void purchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Mode 0 shows the wait text over the progress bar while the result is handled.
        checkActionViewRun(0, R.color.myColor5, getString(R.string.wait), getString(R.string.but_dow));

        //CHECK
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            //CHECK PAID
            checkHandlePurchaseList(purchases);
        } else {
            // Any other code, including a cancelled flow, shows the error with a try-again button
            // on the retry card.
            checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
        }
    }

    private void queryPurchases() {

        // Shows the waiting state before the asynchronous query; the result goes to the same
        // handler as the flow listener.
        checkActionViewRun(0, R.color.myColor5, getString(R.string.wait), getString(R.string.but_dow));

        // Query the purchase.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        // The result code is ignored here; only the list is used, and a null or empty list is
        // handled in checkHandlePurchaseList.
        billingClient.queryPurchasesAsync(params, (billingResult2, list) -> checkHandlePurchaseList(list));
    }

    //CANCEL OR DONE OR QUIT
    private void setBillingProductDetails(String context, String productId, String productType) {
        // context is a code string from BillingProductDetailsFrag; a blank value or an unknown
        // code does nothing.
        if (CheckAllApp.checkBooStr(context)) {
            switch (context) {
                case "setOkButtonPaidProductDetailsFrag":
                    // The pay button starts a new details query for the given id and type, and
                    // that query's result launches the billing flow; any other id removes the
                    // fragment and shows an error.
                    if (CheckAllApp.checkBooStr(productId) && CheckAllApp.checkBooStr(productType) && productId.equals("directory_yearly_paid")) {
                        productDetailsProduct(productId, productType); //SHOW DATA
                    } else {
                        //REMOVE FRAG
                        CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                        checkActionViewRun(3, R.color.myColorRed, getString(R.string.error_not_set_data_now), getString(R.string.try_again));
                    }
                    break;
                case "setCloseProductDetailsFrag":
                    //FINISH END OK
                    isFinishDialog(1);
                    break;
                case "setShowProductDetailsFrag":
                    // This is the only place showId becomes 1, which later purchase handling
                    // requires. Mode 2 shows a text line without the retry card or progress.
                    if (CheckAllApp.checkBooStr(productId) && CheckAllApp.checkBooStr(productType) && productId.equals("directory_yearly_paid")) {
                        //UPDATE ID CONNECT
                        showId = 1;
                        checkActionViewRun(2, R.color.myColor5, getString(R.string.show_data), getString(R.string.but_dow));
                    } else {
                        //REMOVE FRAG
                        CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                        checkActionViewRun(3, R.color.myColorRed, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
                    }
                    break;
                case "setErrorStartProductDetailsFrag":
                    checkActionViewRun(3, R.color.myColorRed, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
                    break;
                case "setErrorButtonPaidProductDetailsFrag":
                    //REMOVE FRAG
                    CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                    checkActionViewRun(3, R.color.myColorRed, getString(R.string.error_not_set_data_now), getString(R.string.try_again));
                    break;
            }
        }
    }

    //---------------------------------------------#.......PURCHASES......#-------------------------------------------------------------------------------

    private void checkHandlePurchaseList(List<Purchase> purchases) {
        // Example: before the fragment reports the product as shown, showId is 0, so any purchase
        // list, even a valid one, only leads to a reconnect check.
        if (showId > 0 && productDetails != null) {
            if (purchases != null && purchases.size() > 0) {
                // id acts as a found flag: 10 once a matching purchase is handed on, and only the
                // first match is handled because of the break.
                int id = 0;
                for (Purchase purchase : purchases) {
                    if (CheckBilling.checkPurchaseSkuProducts(purchase, "directory_yearly_paid")) {
                        id = 10;
                        handlePurchase(purchase);
                        break;
                    }
                }
                //CLOSE FLOW
                if (id == 0) {
                    // No purchase for the product: the product view is refreshed so the user can
                    // try to buy again.
                    setCloseErrorNotFlowFrag(1);
                }
            } else {
                setCloseErrorNotFlowFrag(1);
            }
        } else {
            setConnectionOkBuy();
        }
    }

    //FILES PURCHASE PAID
    private void handlePurchase(Purchase purchase) {
        // The product is checked again because handlePurchase is also the only path to consume,
        // and only the expected product may be consumed.
        if (CheckBilling.checkPurchaseSkuProducts(purchase, "directory_yearly_paid")) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Consume the purchase before granting it.
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                    //CHECK
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        //SAVE
                        //DONE
                        checkSaveModelProductBilling(purchase);
                        setRunShowDoneBillingPaid(1, 100);
                    } else {
                        //ERROR
                        setRunShowDoneBillingPaid(2, 200);
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            } else {
                //FINISH ERROR
                setCloseErrorNotFlowFrag(1);
            }
        } else {
            checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
        }
    }

    //---------------------------------------------#.......LAUNCH_BILLING_FLOW......#-------------------------------------------------------------------------------

    //GET PRODUCT DETAILS
    private void productDetailsProduct(String productId, String productType) {
        // Query the product details
        QueryProductDetailsParams queryProductDetailsParamsType = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(productType)
                                        .build()))
                .build();

        // The flow is launched with the freshly queried details, not the productDetails field; a
        // null first item goes to the error branch in launchBillingFlowProduct.
        billingClient.queryProductDetailsAsync(queryProductDetailsParamsType, (billingResult, prodDetailsList) -> launchBillingFlowProduct(getDetailsProduct(prodDetailsList)));
    }

    //launchBillingFlow
    private void launchBillingFlowProduct(ProductDetails productDetails) {
        // showId must already be above 0, meaning the fragment showed the product, before the
        // purchase screen may open.
        if (showId > 0 && productDetails != null) {
            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(productDetails)
                            .build()
            );

            // Build the billing flow params
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

            // Launch the billing flow
            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            checkActionViewRun(3, R.color.myColorRed, getString(R.string.unable_to_connect_resume_operation), getString(R.string.but_dow));
        }
    }

    private ProductDetails getDetailsProduct(List<ProductDetails> prodDetailsList) {
        // Returns the first element only; null for a null or empty list, which callers turn into
        // an error view.
        if (prodDetailsList != null && prodDetailsList.size() > 0) {
            return prodDetailsList.get(0);
        }
        return null;
    }

    //SAVE MODEL PAID
    private void checkSaveModelProductBilling(Purchase purchase) {
        if (CheckBilling.checkPurchaseSkuProducts(purchase, "directory_yearly_paid")) {
            // Stores the user price code and phone, both trimmed, through SharedBilling; it only
            // runs for the expected product.
            SharedBilling.addAndUpdateSharedBillingDateAndCodePrice(this, CheckAllApp.checkStrTrim(CheckRolePaid.strCodeUserPrice(this)), CheckAllApp.checkStrTrim(CheckRolePaid.strPhoneUser(this)));
        }
    }

    /////////////////////////RUN SYNC DONE

    private void setRunShowDoneBillingPaid(int check, int change) {
        // Passes check and change on to RunSyncAppBySecond, with setSyncDoneBillingPaid as the
        // callback that receives them.
        new RunSyncAppBySecond(this, this::setSyncDoneBillingPaid, check, change, 1, 2000).run();
    }

    private void setSyncDoneBillingPaid(int check, int change) {
        if (isShareActiveAd()) {
            //CHECK
            if (check > 0 && change > 0) {
                setSyncDoneBillingPaidAll(change);
            } else {
                checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
            }
        }
    }

    private void setSyncDoneBillingPaidAll(int change) {
        if (change > 0) {
            // Change codes: 100 after a consumed purchase, 200 after a failed consume, 300 after a
            // failed fragment commit; anything else shows the error view.
            switch (change) {
                case 100:
                    setOkDoneBillingPaidByUser();
                    break;
                case 200:
                    queryPurchases();
                    break;
                case 300:
                    setCloseErrorNotFlowFrag(1);
                    break;
                default:
                    checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
                    break;
            }
        } else {
            checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
        }
    }

    //START PAID
    private void setOkDoneBillingPaidByUser() {
        if (isShareActiveAd()) {
            checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
        }
    }

    //---------------------------------------------#.......ACTION_VIEW......#-------------------------------------------------------------------------------

    //CHECK ACTION VIEW
    private void checkActionViewRun(int check, int color, String text, String textBut) {
        // Every view change goes through this gate, so nothing touches the views once the screen
        // has been redirected.
        if (isShareActiveAd()) {
            checkActionViewRunEnd(check, color, text, textBut);
        }
    }

    //ACTION_VIEW
    private void checkActionViewRunEnd(int check, int color, String text, String textBut) {
        // Modes: 0 text with progress (waiting), 1 progress only, 2 text without progress or retry
        // card, 3 text with retry card (error). Any other value shows a fixed error text in red
        // with a try-again button.
        switch (check) {
            case 1:
                //START COLOR
                textErrorBillingClient.setVisibility(View.GONE);
                textErrorBillingClient.setText("");
                CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, colorText(color));
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(textBut));
                progressBillingClient.setVisibility(View.VISIBLE);
                break;
            case 2:
                //START CONNECT
                textErrorBillingClient.setText(CheckAllApp.checkStr(text));
                CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, colorText(color));
                textErrorBillingClient.setVisibility(View.VISIBLE);
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(textBut));
                progressBillingClient.setVisibility(View.GONE);
                break;
            case 3:
                //ERROR
                textErrorBillingClient.setText(CheckAllApp.checkStr(text));
                CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, colorText(color));
                textErrorBillingClient.setVisibility(View.VISIBLE);
                cardViewConnectionBillingClient.setVisibility(View.VISIBLE);
                textButtonConnection.setText(CheckAllApp.checkStr(textBut));
                progressBillingClient.setVisibility(View.GONE);
                break;
            case 0:
                //RUN
                textErrorBillingClient.setVisibility(View.VISIBLE);
                textErrorBillingClient.setText(CheckAllApp.checkStr(text));
                CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, colorText(color));
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(textBut));
                progressBillingClient.setVisibility(View.VISIBLE);
                break;
            default:
                textErrorBillingClient.setText(getString(R.string.error_not_now_data));
                CheckLayoutParams.setTextDataColor(this, textErrorBillingClient, R.color.myColorRed);
                textErrorBillingClient.setVisibility(View.VISIBLE);
                cardViewConnectionBillingClient.setVisibility(View.VISIBLE);
                textButtonConnection.setText(getString(R.string.try_again));
                progressBillingClient.setVisibility(View.GONE);
                break;
        }
    }

    //COLOR ERROR
    private int colorText(int color) {
        int nowColor = color;
        //CHECK
        if (nowColor <= 0) {
            nowColor = R.color.black;
        }
        return nowColor;
    }

    //PRESSED BACK
    private void setFragmentBackPressed() {
        // A back press passes 0, so if the user stays, setCloseErrorNotFlowFrag does nothing and
        // the screen is left as it is.
        isFinishDialog(0);
    }

    //FINISH
    private void isFinishDialog(int dialog) {
        if (isShareActiveAd()) {
            // The gate is checked again inside the dialog callback because the answer can come
            // much later, after the screen may have been redirected.
            CheckAllApp.setShowDialog(this, isBoolean -> {
                if (isBoolean) {
                    if (isShareActiveAd()) {
                        //FINISH END ALL
                        finish();
                    }
                } else {
                    //RETURN CONNECT
                    setCloseErrorNotFlowFrag(dialog);
                }
            }, getString(R.string.out_main_this), getString(R.string.yes), getString(R.string.retreat));
        }
    }

    //FINISH ERROR REMOVE
    private void setCloseErrorNotFlowFrag(int not) {
        //CHECK
        if (isShareActiveAd() && not > 0) {
            //CHECK
            if (showId > 0 && productDetails != null) {
                //REFRESH DATA
                checkProductDetail(productDetails);
            } else {
                //ERROR NOT NOW
                checkActionViewRun(3, R.color.myColor5, getString(R.string.error_not_now_data), getString(R.string.try_again));
            }
        }
    }

    //CONNECTION OK
    private void setConnectionOkBuy() {
        //CHECK FINISH
        if (isShareActiveAd() && CheckFragment.intChildSizeFrag(getSupportFragmentManager()) == 0) {
            setConnection();
        }
    }

    //GET FRAG PRODUCT PAID
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                // Replaces whatever is in the frame, so only one product fragment is ever
                // attached; a failed commit is sent to the sync callback with change code 300.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameBillingClientProductPaidId, fragment).commit();
            } catch (Exception e) {
                //ERROR
                setRunShowDoneBillingPaid(3, 300);
            }
        }
    }

    //--------------------------------------------------#.....CHECK_ACTIVE.....#--------------------------------------------------------------------------------

    //RETURN IF VERSION PAID
    private boolean isShareActiveAd() {
        // When the billing check returns true, the user is sent to CheckPaidByBuyBillingProduct
        // and this screen closes. The false result tells every caller to skip its view work.
        if (CheckBilling.checkBillingClientPaidCode(this)) {
            //DONT_OK
            Log.d(TAG, " OK DONT OK");
            //ACTIVITY
            startActivity(new Intent(this, CheckPaidByBuyBillingProduct.class));
            //REMOVE
            finish();
            return false;
        }
        return true;
    }


}
