/*
 * Shows one product's name, price and description with a buy button, and reports every outcome to
 * its owner through InterFaceProductDetails, along with the product's trimmed id and type. A valid
 * product is reported as setShowProductDetailsFrag and stays on screen. An invalid product, the
 * close control and the buy button each report an event and then remove the fragment from its
 * parent manager. The owner's callback and product arrive through the package-level constructor;
 * an instance built without them removes itself as soon as its view exists.
 */
package net.telvivik.pharmadirectory.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class BillingProductDetailsFrag extends Fragment {
    private final ProductDetails productDetails;
    private final InterFaceProductDetails interFaceProductDetails;

    private LinearLayout linearActivity;
    private TextView textNameProduct, textDescriptionProduct, textPriceProduct,textCardPaidBillingProduct;
    private CardView cardViewPaidBillingProduct;

    /**
     * Needed so the system can re-create the fragment; both fields are then null.
     */
    public BillingProductDetailsFrag() {
        this(null, null);
    }

    /**
     * Callers in the package pass the callback that receives every event and the product to show.
     */
    BillingProductDetailsFrag(InterFaceProductDetails interFaceProductDetails, ProductDetails productDetails) {
        this.interFaceProductDetails = interFaceProductDetails;
        this.productDetails = productDetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.billing_product_details_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceProductDetails == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        LinearLayout linearClose = view.findViewById(R.id.linearCloseBillingProductDetailsFragId);
        linearActivity = view.findViewById(R.id.linearStartBillingProductDetailsFragId);
        textNameProduct = view.findViewById(R.id.textNameBillingProductDetailsFragId);
        textDescriptionProduct = view.findViewById(R.id.textDescriptionBillingProductDetailsFragId);
        textPriceProduct = view.findViewById(R.id.textPriceBillingProductDetailsFragId);

        cardViewPaidBillingProduct =
                view.findViewById(R.id.cardViewPaidBillingProductDetailsFragId);
        textCardPaidBillingProduct =
                view.findViewById(R.id.textCardPaidBillingProductDetailsFragId);

        // Runs only after every view is found, because emptyData writes to each of them.
        checkProductDetailsFrag(productDetails);

        linearClose
                .setOnClickListener(v ->
                                setRemoveFrag("setCloseProductDetailsFrag")
                );
        // Passes the product held since construction, not a fresh query; the owner re-queries it
        // from the reported id and type.
        cardViewPaidBillingProduct
                .setOnClickListener(v ->
                        setCardViewPaidBillingProduct(productDetails));
    }

    // onViewCreated
    private void checkProductDetailsFrag(ProductDetails productDetail) {
        // Id, name, price and description must all pass checkBooStr before anything is shown.
        // Success reports setShowProductDetailsFrag and keeps the fragment; failure reports
        // setErrorStartProductDetailsFrag and removes it.
        emptyData();
        if (productDetail != null
                && CheckAllApp.checkBooStr(productDetail.getProductId())
                && CheckAllApp.checkBooStr(productDetail.getName())
                && CheckAllApp.checkBooStr(Objects
                .requireNonNull(productDetail.getOneTimePurchaseOfferDetails())
                .getFormattedPrice())
                && CheckAllApp.checkBooStr(productDetail.getDescription())) {
            linearActivity.setVisibility(View.VISIBLE);
            cardViewPaidBillingProduct.setVisibility(View.VISIBLE);
            textNameProduct.setText(productDetails.getName());
            textPriceProduct.setText(
                    Objects.requireNonNull(productDetails.getOneTimePurchaseOfferDetails()).getFormattedPrice());
            textDescriptionProduct.setText(
                    CheckAllApp.checkStrTrim(
                            productDetails.getDescription())
            );
            interFaceProductDetails.setOnBillingProductDetails(
                    "setShowProductDetailsFrag",
                    setProductId(productDetails),
                    setProductType(productDetails)
            );
        } else {
            linearActivity.setVisibility(View.GONE);
            setRemoveFrag("setErrorStartProductDetailsFrag");
        }
    }

    private void setCardViewPaidBillingProduct(ProductDetails productDetail) {
        // A product with an id reports the buy event and any other reports the button error; in
        // both cases setRemoveFrag then removes the fragment.
        if (productDetail != null
                && CheckAllApp.checkBooStr(productDetail.getProductId())) {
            setRemoveFrag("setOkButtonPaidProductDetailsFrag");
        } else {
            linearActivity.setVisibility(View.GONE);
            setRemoveFrag("setErrorButtonPaidProductDetailsFrag");
        }
    }

    // checkProductDetailsFrag
    private void emptyData() {
        linearActivity.setVisibility(View.GONE);
        textNameProduct.setText("");
        textPriceProduct.setText("");
        textDescriptionProduct.setText("");
        // INVISIBLE rather than GONE, so the buy card keeps its space until a valid product is
        // shown.
        cardViewPaidBillingProduct.setVisibility(View.INVISIBLE);
        textCardPaidBillingProduct
                .setText(CheckAllApp.setLocaleLanguage("ar",
                        getString(R.string.product_paid),
                        getString(R.string.buy_product)));
    }


    private String setProductId(ProductDetails productDetail) {
        // Returns an empty string for a null product instead of passing null to the owner.
        if (productDetail != null) {
            return CheckAllApp.checkStrTrim(productDetail.getProductId());
        } else {
            return "";
        }
    }

    private String setProductType(ProductDetails productDetail) {
        if (productDetail != null) {
            return CheckAllApp.checkStrTrim(productDetail.getProductType());
        } else {
            return "";
        }
    }

    // onViewCreated & checkProductDetailsFrag & setCardViewPaidBillingProduct
    private void setRemoveFrag(final String interFace) {
        // The owner is notified first, and the removal is committed afterwards; commit() applies
        // it asynchronously, so the fragment is still attached while the owner's handler runs.
        interFaceProductDetails.setOnBillingProductDetails(interFace,
                setProductId(productDetails),
                setProductType(productDetails));
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
