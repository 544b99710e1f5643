/*
 * Runs a one-time in-app purchase for a paid main ad. The activity validates the ad id and product
 * key from its intent, connects a Play Billing client, queries the product and shows it in
 * BillingProductDetailsFrag. The fragment reports back through setBillingProductDetails. A buy
 * report re-queries the product and launches the billing flow, whose result arrives in
 * purchasesUpdated. A matching purchased item is consumed, a record of it is saved through
 * SharedBilling, and the outcome is routed after a delay through setSyncDoneBillingAds. The showId
 * and productDetails fields tell each callback whether the details step is done, and most steps
 * first check isShareActiveAd, which stops the flow once the ad is reported active.
 */
package net.telvivik.pharmadirectory.billing;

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
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckFragment;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;
import net.telvivik.pharmadirectory.pressed.CheckOnBackPressed;

public class BillingProductClientPaidMainAds extends AppCompatActivity {
    private final String TAG = "BillingProductClientPaidMainAds";
    /**
     * Ad id decrypted from the adsId intent extra; it is 0 when there are no extras, which
     * setConnection rejects because it requires a value above 0.
     */
    private int adsId;
    /**
     * Product id of the in-app item to buy; purchases and fragment reports are accepted only when
     * their product id equals this key.
     */
    private String amountKey;
    /**
     * Set to 0 until the details fragment has reported a valid product, then 1; while it is 0,
     * purchase results send the activity back to connecting instead of handling a purchase.
     */
    private int showId;
    /**
     * First product returned by the initial details query; it is kept so that a cancelled close
     * dialog or an unmatched purchase can show the details fragment again.
     */
    private ProductDetails productDetails;
    private BillingClient billingClient;
    private TextView textErrorBillingClient, textButtonConnection;
    private ProgressBar progressBillingClient;
    private CardView cardViewConnectionBillingClient;

    /**
     * Views are looked up before emptyData and setConnection run, since both write to them at
     * once; the billing client must also exist before setConnection, which may call
     * startConnection on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_product_client_paid_main_ads);

        textErrorBillingClient = findViewById(R.id.textNoteErrorBillingProductClientPaidMainAdId);
        progressBillingClient = findViewById(R.id.progressBarBillingClientPaidMainAdId);
        textButtonConnection = findViewById(R.id.textButtonConnectionNoteErrorBillingClientPaidMainAdId);
        cardViewConnectionBillingClient = findViewById(R.id.cardViewConnectionNoteErrorBillingClientPaidMainAdId);

        // Without extras, the ad id 0 and the empty key make setConnection show a toast and
        // finish.
        if (getIntent().getExtras() != null) {
            adsId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("adsId"));
            amountKey = getIntent().getExtras().getString("amountKey");
        } else {
            adsId = 0;
            amountKey = "";
        }

        new CheckOnBackPressed(
                this,
                this::setFragmentBackPressed
        ).appBackPressed();
        CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);
        emptyData();
        // The billing library requires enablePendingPurchases before a client can be built;
        // results of launched purchase flows are delivered to purchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::purchasesUpdated)
                .enablePendingPurchases()
                .build();

        setConnection(adsId, amountKey);
        // The retry card reconnects only through setConnectionOkBuy, which does nothing while a
        // fragment is still shown.
        cardViewConnectionBillingClient
                .setOnClickListener(v -> setConnectionOkBuy(adsId, amountKey));
    }

    /**
     * Resets the purchase state as well as the views, so the first connection always starts with
     * the product-details query.
     */
    private void emptyData() {
        showId = 0;
        productDetails = null;
        progressBillingClient.setVisibility(View.VISIBLE);
        textErrorBillingClient.setVisibility(View.GONE);
        textErrorBillingClient.setText("");
        CheckLayoutParams.setTextDataColor(this,
                textErrorBillingClient, R.color.black);
        cardViewConnectionBillingClient.setVisibility(View.GONE);
        textButtonConnection.setText(getString(R.string.but_dow));
    }

    /**
     * Unlike emptyData, this clears the button text and keeps showId and productDetails, so a
     * reconnect after the details were shown goes straight to the purchase query.
     */
    private void setViewDataConnection() {
        progressBillingClient.setVisibility(View.VISIBLE);
        textErrorBillingClient.setVisibility(View.GONE);
        textErrorBillingClient.setText("");
        textButtonConnection.setText("");
        cardViewConnectionBillingClient.setVisibility(View.GONE);
    }

    /**
     * Needs an active paid service, an ad id above 0 and a key accepted by checkBudgetAmountKey;
     * failing any of these ends the activity with a toast. With no internet, the retry card is
     * shown instead of connecting.
     */
    private void setConnection(int adsId, final String amountKey) {
        setViewDataConnection();
        if (CheckAdsPaid.checkUserActiveServicePaid(this)
                && adsId > 0
                && CheckAdsPaid.checkBudgetAmountKey(amountKey)) {
            if (isShareActiveAd(adsId)) {
                if (CheckAllApp.checkInternet(this)) {
                    setInternetConnection();
                } else {
                    checkActionViewRun(
                            3,
                            R.color.myColorRed,
                            getString(R.string.unable_to_connect_resume_operation),
                            getString(R.string.but_dow)
                    );
                }
            }
        } else {
            CheckAllApp.setMesToastLong(this,
                    getString(R.string.error_not_set_data_now));
            finish();
        }
    }

    /**
     * A successful setup continues with queryPurchasesOnProductDetails, and a failed setup shows
     * the retry card. A lost service connection calls setConnectionOkBuy, which reconnects only
     * when no fragment is shown.
     */
    private void setInternetConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchasesOnProductDetails();
                } else {
                    checkActionViewRun(
                            3,
                            R.color.myColor5,
                            getString(R.string.unable_to_connect_resume_operation),
                            getString(R.string.but_dow)
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                setConnectionOkBuy(adsId, amountKey);
            }
        });
    }

    /**
     * Runs on every resume, including the first one right after onCreate and the return from the
     * purchase screen; its result goes through checkHandlePurchaseList, which reconnects while
     * showId is still 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryPurchases();
    }

    /**
     * showId tells which half of the flow this connection belongs to: 0 means the product still
     * has to be shown, and above 0 means a purchase may be waiting, so only owned purchases are
     * checked.
     */
    private void queryPurchasesOnProductDetails() {
        if (showId == 0) {
            startOnProductDetails();
        } else {
            queryPurchases();
        }
    }

    /**
     * Queries one INAPP product whose id is amountKey; the answer goes to checkProductDetailsList
     * on the billing callback.
     */
    private void startOnProductDetails() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(amountKey)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                this::checkProductDetailsList
        );
    }

    // startOnProductDetails
    private void checkProductDetailsList(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Only the first product in the list is kept; an empty or null list stores null, which
        // checkProductDetail turns into the retry card.
        productDetails = getDetailsProduct(productDetailsList);
        checkProductDetail(productDetails);
    }

    // checkProductDetailsList
    private void checkProductDetail(ProductDetails productDetail) {
        // Also used by setCloseErrorNotFlowFrag to show the details again; the fragment gets
        // setBillingProductDetails as its callback and replaces whatever is in the frame.
        if (isShareActiveAd(adsId)) {
            if (productDetail != null) {
                Fragment fragment = new BillingProductDetailsFrag(this::setBillingProductDetails, productDetail);
                getByFragment(fragment);
            } else {
                checkActionViewRun(
                        3,
                        R.color.myColorRed,
                        getString(R.string.unable_to_connect_resume_operation),
                        getString(R.string.but_dow)
                );
            }
        }
    }

    /**
     * The wait note is shown first and is replaced by the error card when the response code is not
     * OK; an OK result passes its purchase list, which may be null or empty, to
     * checkHandlePurchaseList.
     */
    private void purchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        checkActionViewRun(
                0,
                R.color.myColor5,
                getString(R.string.wait),
                getString(R.string.but_dow)
        );
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            checkHandlePurchaseList(purchases);
        } else {
            checkActionViewRun(
                    3,
                    R.color.myColor5,
                    getString(R.string.error_not_now_data),
                    getString(R.string.try_again)
            );
        }
    }

    /**
     * Asks for INAPP purchases the account already owns; only the purchase list is passed on, not
     * the billing result.
     */
    private void queryPurchases() {
        checkActionViewRun(
                0,
                R.color.myColor5,
                getString(R.string.wait),
                getString(R.string.but_dow)
        );
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases)
                        -> checkHandlePurchaseList(purchases)
        );
    }

    /**
     * Receives each report from BillingProductDetailsFrag: interFace names the event, and
     * productId and productType describe the shown product. Show and buy reports are accepted only
     * when productId equals amountKey; otherwise all fragments are removed and the retry card
     * appears.
     */
    private void setBillingProductDetails(final String interFace, final String productId, final String productType) {
        if (CheckAllApp.checkBooStr(interFace)) {
            switch (interFace) {
                case "setCloseProductDetailsFrag":
                    // Closing the details asks for confirmation; typeFinish 1 makes a cancelled
                    // dialog show the details again.
                    isFinishDialog(1);
                    break;
                case "setShowProductDetailsFrag":
                    if (CheckAllApp.checkBooStr(productId) && CheckAllApp.checkBooStr(productType)
                            && productId.equals(amountKey)) {
                        // Marks the details step as done, so later purchase results are handled
                        // instead of restarting the connection.
                        showId = 1;

                        // Type 2 shows the note without progress or button while the fragment
                        // stays on screen.
                        checkActionViewRun(
                                2,
                                R.color.myColor5,
                                getString(R.string.show_data),
                                getString(R.string.but_dow)
                        );
                    } else {
                        // FRAGMENT
                        CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                        checkActionViewRun(
                                3,
                                R.color.myColorRed,
                                getString(R.string.unable_to_connect_resume_operation),
                                getString(R.string.but_dow)
                        );
                    }

                    break;
                case "setErrorButtonPaidProductDetailsFrag":
                    // FRAGMENT
                    CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                    checkActionViewRun(
                            3,
                            R.color.myColorRed,
                            getString(R.string.error_not_set_data_now),
                            getString(R.string.try_again)
                    );
                    break;
                case "setErrorStartProductDetailsFrag":
                    // The fragment removes itself after sending this report, so only the retry
                    // card is set here.
                    checkActionViewRun(
                            3,
                            R.color.myColorRed,
                            getString(R.string.unable_to_connect_resume_operation),
                            getString(R.string.but_dow)
                    );
                    break;
                case "setOkButtonPaidProductDetailsFrag":
                    if (CheckAllApp.checkBooStr(productId) && CheckAllApp.checkBooStr(productType)
                            && productId.equals(amountKey)) {
                        // Re-queries the product by the reported id and type before launching the
                        // billing flow.
                        productDetailsProduct(productId, productType);
                    } else {
                        // FRAGMENT
                        CheckFragment.removeFragActivityAll(getSupportFragmentManager());
                        checkActionViewRun(
                                3,
                                R.color.myColorRed,
                                getString(R.string.error_not_set_data_now),
                                getString(R.string.try_again)
                        );
                    }
                    break;
            }
        }
    }

    // queryPurchases
    private void checkHandlePurchaseList(List<Purchase> purchases) {
        // Purchases count only after the details were shown. The loop handles the first purchase
        // whose product matches amountKey and then stops; finding none shows the details again
        // through setCloseErrorNotFlowFrag(1).
        if (showId > 0 && productDetails != null) {
            if (purchases != null && purchases.size() > 0) {
                int ok = 0;
                for (Purchase purchase : purchases) {
                    if (CheckBilling.checkPurchaseSkuProducts(purchase, amountKey)) {
                        handlePurchase(purchase);
                        ok = 10;
                        break;
                    }
                }
                if (ok == 0) {
                    setCloseErrorNotFlowFrag(1);
                }
            } else {
                setCloseErrorNotFlowFrag(1);
            }
        } else {
            setConnectionOkBuy(adsId, amountKey);
        }
    }

    // checkHandlePurchaseList
    private void handlePurchase(Purchase purchase) {
        // Only a PURCHASED item is consumed, which lets the same product be bought again; any
        // other state shows the details again. A successful consume saves the record and schedules
        // code 100, and a failed consume schedules code 200, which re-runs queryPurchases.
        if (CheckBilling.checkPurchaseSkuProducts(purchase, amountKey)) {
            // State Purchased
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                // The record is saved only after the consume reports OK, so a failed consume
                // leaves nothing stored.
                ConsumeResponseListener listener = (billingResult, token) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        checkSaveModelProductBillingMainAds(purchase);
                        // Handle the success of the consume operation.
                        // PAID DONE
                        setRunShowDoneBillingPaidMainAds(1, 100);
                    } else {
                        // PAID NOT DONE
                        setRunShowDoneBillingPaidMainAds(2, 200);
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            } else {
                // if purchase not Purchased  State
                // PAID NOT DONE
                setCloseErrorNotFlowFrag(1);
            }
        } else {
            // PAID NOT DONE
            checkActionViewRun(
                    3,
                    R.color.myColor5,
                    getString(R.string.error_not_now_data),
                    getString(R.string.try_again)
            );
        }
    }

    /**
     * Unlike startOnProductDetails, this uses the type the fragment reported instead of a fixed
     * INAPP.
     */
    private void productDetailsProduct(final String productId, final String productType) {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(productId)
                                                .setProductType(productType)
                                                .build()
                                )
                        ).build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsList) -> launchBillingFlowProduct(getDetailsProduct(productDetailsList))
        );
    }

    // OK BUY INAPP
    private void launchBillingFlowProduct(ProductDetails productD) {
        // Launches only after the details step has set showId; a missing product from the re-query
        // shows the retry card. The purchase result arrives later in purchasesUpdated, not here.
        if (showId > 0 && productD != null) {
            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList
                    .of(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productD)
                            .build());
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build();

            // Launch the billing flow
            billingClient.launchBillingFlow(this, params);
        } else {
            checkActionViewRun(
                    3,
                    R.color.myColorRed,
                    getString(R.string.unable_to_connect_resume_operation),
                    getString(R.string.but_dow)
            );
        }
    }

    // checkProductDetailsList
    // productDetailsProduct
    private ProductDetails getDetailsProduct(List<ProductDetails> productDetailsList) {
        // Takes the first entry because each query asks for a single product; a null or empty list
        // returns null.
        ProductDetails productDetails = null;
        if (productDetailsList != null && productDetailsList.size() > 0) {
            productDetails = productDetailsList.get(0);
        }
        return productDetails;
    }

    // handlePurchase
    private void checkSaveModelProductBillingMainAds(Purchase purchase) {
        // Builds the stored record from the ad id, the user ids, the purchase's first product id
        // and its token; nothing is saved when the purchase does not match amountKey.
        if (CheckBilling.checkPurchaseSkuProducts(purchase, amountKey)) {
            ModelProduct modelProduct = new ModelProduct(
                    adsId,
                    CheckUserActivity.userId(this),
                    CheckPaidUserContext.setPaidId(this),
                    CheckUserActivity.getUserAuthId(this),
                    purchase.getProducts().get(0),
                    purchase.getPurchaseToken()
            );
            SharedBilling.setModelProductBillingMainAds(this, modelProduct);
        }
    }

    // handlePurchase & getByFragment
    private void setRunShowDoneBillingPaidMainAds(final int typeShared, final int finishId) {
        // Hands setSyncDoneBillingAds to RunSyncAppBySecond with both codes passed through.
        // Callers use 1/100 for a consumed purchase, 2/200 for a failed consume and 3/300 for a
        // failed fragment commit.
        new RunSyncAppBySecond(
                BillingProductClientPaidMainAds.this,
                this::setSyncDoneBillingAds,
                typeShared,
                finishId,
                1,
                2000
        ).run();
    }

    // PAID DONE
    private void setSyncDoneBillingAds(final int typeShared, final int finishId) {
        // Both codes must be above 0; for example, 2 and 200 pass and reach
        // setSyncDoneBillingAdsAll, which re-runs queryPurchases.
        if (isShareActiveAd(adsId)) {
            if (typeShared > 0 && finishId > 0) {
                setSyncDoneBillingAdsAll(finishId);
            } else {
                checkActionViewRun(
                        3,
                        R.color.myColor5,
                        getString(R.string.error_not_now_data),
                        getString(R.string.try_again)
                );
            }
        }
    }

    /**
     * Maps the finish code: 100 ends the consumed-purchase path, 200 queries purchases again, 300
     * shows the details again, and any other value shows the error card.
     */
    private void setSyncDoneBillingAdsAll(final int finishId) {
        if (finishId > 0) {
            switch (finishId) {
                case 100:
                    //  PAID DONE WORK
                    setOkDoneBillingPaidMainAdsByUser();
                    break;
                case 200:
                    // QueryPurchase
                    queryPurchases();
                    break;
                case 300:
                    // PAID NOT DONE
                    setCloseErrorNotFlowFrag(1);
                    break;
                default:
                    // PAID NOT DONE
                    checkActionViewRun(
                            3,
                            R.color.myColor5,
                            getString(R.string.error_not_now_data),
                            getString(R.string.try_again)
                    );
                    break;
            }
        } else {
            // PAID NOT DONE
            checkActionViewRun(
                    3,
                    R.color.myColor5,
                    getString(R.string.error_not_now_data),
                    getString(R.string.try_again)
            );
        }
    }

    // PAID DONE WORK
    private void setOkDoneBillingPaidMainAdsByUser() {
        // Ends the consumed-purchase path by setting the note and retry card, unless
        // isShareActiveAd has already handed off to the active-ad status.
        if (isShareActiveAd(adsId)) {
            checkActionViewRun(
                    3,
                    R.color.myColor5,
                    getString(R.string.error_not_now_data),
                    getString(R.string.try_again)
            );
        }
    }

    /**
     * Every screen change goes through here, so nothing is drawn once isShareActiveAd reports the
     * ad active.
     */
    private void checkActionViewRun(final int typeRun, final int textColor, final String textNote, final String buttonNote) {
        if (isShareActiveAd(adsId)) {
            checkActionViewRunEnd(typeRun, textColor, textNote, buttonNote);
        }
    }

    /**
     * typeRun picks the layout. 0 shows the note with progress, 1 hides the note and keeps
     * progress, 2 shows the note without progress or button, and 3 shows the note with the retry
     * card. Any other value shows a fixed red error with try_again.
     */
    private void checkActionViewRunEnd(final int typeRun, final int textColor, final String textNote, final String buttonNote) {
        switch (typeRun) {
            case 0:
                // SHOW - NO NOTE
                textErrorBillingClient.setVisibility(View.VISIBLE);
                textErrorBillingClient.setText(
                        CheckAllApp.checkStr(textNote)
                );
                CheckLayoutParams.setTextDataColor(this,
                        textErrorBillingClient, colorText(textColor));
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(buttonNote));
                progressBillingClient.setVisibility(View.VISIBLE);
                break;
            case 1:
                // NOT SHOW - NO NOTE
                textErrorBillingClient.setVisibility(View.GONE);
                textErrorBillingClient.setText("");
                CheckLayoutParams.setTextDataColor(this,
                        textErrorBillingClient, colorText(textColor));
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(buttonNote));
                progressBillingClient.setVisibility(View.VISIBLE);
                break;
            case 2:
                // SHOW - NOTE
                textErrorBillingClient.setVisibility(View.VISIBLE);
                textErrorBillingClient.setText(
                        CheckAllApp.checkStr(textNote)
                );
                CheckLayoutParams.setTextDataColor(this,
                        textErrorBillingClient, colorText(textColor));
                cardViewConnectionBillingClient.setVisibility(View.GONE);
                textButtonConnection.setText(CheckAllApp.checkStr(buttonNote));
                progressBillingClient.setVisibility(View.GONE);
                break;
            case 3:
                // SHOW - NOTE AND BUTTON
                textErrorBillingClient.setVisibility(View.VISIBLE);
                textErrorBillingClient.setText(
                        CheckAllApp.checkStr(textNote)
                );
                CheckLayoutParams.setTextDataColor(this,
                        textErrorBillingClient, colorText(textColor));
                cardViewConnectionBillingClient.setVisibility(View.VISIBLE);
                textButtonConnection.setText(CheckAllApp.checkStr(buttonNote));
                progressBillingClient.setVisibility(View.GONE);
                break;
            default:
                // SHOW - NOTE AND BUTTON
                textErrorBillingClient.setText(
                        getString(R.string.error_not_now_data)
                );
                CheckLayoutParams.setTextDataColor(this,
                        textErrorBillingClient, R.color.myColorRed);
                textErrorBillingClient.setVisibility(View.VISIBLE);
                cardViewConnectionBillingClient.setVisibility(View.VISIBLE);
                textButtonConnection.setText(
                        getString(R.string.try_again)
                );
                progressBillingClient.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resource ids are positive, so 0 or below falls back to black: colorText(0) gives
     * R.color.black, while colorText(R.color.myColorRed) is returned unchanged.
     */
    private int colorText(final int textColor) {
        if (textColor <= 0) {
            return R.color.black;
        } else {
            return textColor;
        }
    }

    // Fragment
    private void setFragmentBackPressed() {
        // typeFinish 0 makes a cancelled dialog do nothing, so the screen stays as it was.
        isFinishDialog(0);
    }

    /**
     * On yes, the activity finishes, but the ad is checked again because it may have become active
     * while the dialog was open; on retreat, setCloseErrorNotFlowFrag receives typeFinish.
     */
    private void isFinishDialog(final int typeFinish) {
        if (isShareActiveAd(adsId)) {
            CheckAllApp.setShowDialog(this,
                    isFinish -> {
                        if (isFinish) {
                            if (isShareActiveAd(adsId)) {
                                finish();
                            }
                        } else {
                            setCloseErrorNotFlowFrag(typeFinish);
                        }
                    },
                    getString(R.string.out_main_this),
                    getString(R.string.yes),
                    getString(R.string.retreat));
        }
    }

    /**
     * typeClose 0 does nothing. Above 0, the saved details are shown again when the details step
     * is done; otherwise the retry card appears.
     */
    private void setCloseErrorNotFlowFrag(final int typeClose) {
        if (isShareActiveAd(adsId) && typeClose > 0) {
            // Retry Purchase Detail
            if (showId > 0 && productDetails != null) {
                checkProductDetail(productDetails);
            } else {
                checkActionViewRun(
                        3,
                        R.color.myColor5,
                        getString(R.string.error_not_now_data),
                        getString(R.string.try_again)
                );
            }
        }
    }

    // Fragment
    // cardViewConnectionBillingClient
    private void setConnectionOkBuy(final int adsId, final String amountKey) {
        // Fragment
        if (isShareActiveAd(adsId)
                && CheckFragment.intChildSizeFrag(getSupportFragmentManager())
                == 0) {
            // Reached only when CheckFragment.intChildSizeFrag returns 0 for the support fragment
            // manager, so a retry does not start another connection under a shown details
            // fragment.
            setConnection(adsId, amountKey);
        }
    }

    /**
     * A failed commit, such as one made after the activity state was saved, is routed with codes 3
     * and 300, which later shows the details again.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameBillingProductClientPaidMainAdId, fragment).commit();
            } catch (Exception e) {
                // PAID NOT DONE
                setRunShowDoneBillingPaidMainAds(3, 300);
            }
        }
    }

    /**
     * Returns true while the flow may continue. When SharedBilling reports the date and ad as
     * active, it calls intentActionStatusAdMainActiveByUser and returns false, so every guarded
     * step stops.
     */
    private boolean isShareActiveAd(final int adId) {
        if (SharedBilling.checkSharedDateAndActiveMainAdsId(this, adId)) {
            Log.d(TAG, " OK DONT OK");
            CheckAdsPaid.intentActionStatusAdMainActiveByUser(this, adId);
            return false;
        }
        return true;
    }
}
