/*
 * Shows payment details for an ad: the budget amount in US$, an optional campaign code with a copy
 * button, and billing, bank and call-us cards. The model passed in is checked and laid out once in
 * onViewCreated, and each click handler checks it again before acting. The billing card hands the
 * model to the host as "faceAdBillingProductClientPaidMainAds" and closes. The bank card opens
 * ShowAppServiceDataBankFrag in a child frame, and the call-us card fills frameActionCallUs
 * through ShowViewPhoneWhatsEmail.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CopyText;
import net.telvivik.pharmadirectory.check.list_phone_email.ShowViewPhoneWhatsEmail;
import net.telvivik.pharmadirectory.service_data.ShowAppServiceDataBankFrag;

public class InfoPaymentStatusActiveAdFrag extends Fragment {
    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;
    private LinearLayout linearActivity;
    private CardView cardAmountValue, cardCampaignCode;
    private TextView textAmountValue, textCampaignCode;
    private FrameLayout frameActionCallUs;

    /**
     * Framework re-creation path; with no callback and no model, onViewCreated removes the
     * fragment.
     */
    public InfoPaymentStatusActiveAdFrag() {
        this(null, null);
    }

    InfoPaymentStatusActiveAdFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_payment_status_active_ad_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interFaceAdsMain == null) {
            setRemoveFrag();
            return;
        }
        linearActivity = view.findViewById(R.id.linearInfoPaymentStatusActiveAdFragId);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseInfoPaymentStatusActiveAdFragId);
        cardAmountValue = view.findViewById(R.id.cardAmountValueInfoPaymentActiveAdFragId);
        textAmountValue = view.findViewById(R.id.textAmountValueInfoPaymentActiveAdFragId);

        CardView cardPaidBillingClient = view.findViewById(R.id.cardPaidBillingClientInfoPaymentActiveAdFragId);
        CardView cardPaidBankApp = view.findViewById(R.id.cardPaidBankAppInfoPaymentActiveAdFragId);
        CardView cardCallUs = view.findViewById(R.id.cardCallUsInfoPaymentActiveAdFragId);

        cardCampaignCode = view.findViewById(R.id.cardCampaignCodeInfoPaymentActiveAdFragId);
        textCampaignCode = view.findViewById(R.id.textCampaignCodeInfoPaymentActiveAdFragId);
        frameActionCallUs = view.findViewById(R.id.frameActionCallUsInfoPaymentActiveAdFragId);

        checkInfoFragViewCreated(modelAdMain);

        CardView cardCopyCampaignCode = view.findViewById(R.id.cardCopyCampaignCodeInfoPaymentActiveAdFragId);
        cardCopyCampaignCode.setOnClickListener(v -> onClickCopyCode(modelAdMain));

        cardCallUs.setOnClickListener(v -> setCallUs());

        cardPaidBillingClient.setOnClickListener(v -> setCardPaidBillingClient(modelAdMain));

        cardPaidBankApp.setOnClickListener(v -> setCardPaidBankApp(modelAdMain));

        linearClose.setOnClickListener(v -> setRemoveFrag());
    }

    /**
     * An invalid model reports faceAdFailure, shows a toast and closes. A valid model whose status
     * fails checkStatus leaves the panel hidden and changes nothing else. Otherwise the amount
     * card shows a positive value as given, and zero or below as 0.0. Example: an amount of 25.5
     * shows a US$ price for 25.5, while -3 shows one for 0.0.
     */
    private void checkInfoFragViewCreated(ModelAdMain modelAdMain) {
        setEmptyStartViewClass();

        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            double setAmountValue = CheckAdsPaid.setAmountValue(modelAdMain.getBudgetId(), modelAdMain.getResultAmountBudget());

            /**
             * Check Status Ads Main
             */
            if (CheckAdsPaid.checkStatus(modelAdMain.getStatus())) {
                linearActivity.setVisibility(View.VISIBLE);

                if (setAmountValue > 0.0) {
                    cardAmountValue.setVisibility(View.VISIBLE);
                    textAmountValue.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", setAmountValue));
                } else {
                    textAmountValue.setText(CheckAllApp.setCheckCurrencyPriceDoubleSpace("US$", 0.0));
                }

                // The campaign card starts INVISIBLE, so its space stays reserved, and it appears
                // only for a non-empty code.
                if (CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
                    cardCampaignCode.setVisibility(View.VISIBLE);
                    textCampaignCode.setText(CheckAllApp.checkStrTrim(modelAdMain.getAdCampaignCode()));
                }
            }
        } else {
            interFaceAdsMain.setDataAdsMain("faceAdFailure", null);
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    /**
     * Start state applied before the layout: panel hidden, campaign card invisible, amount card
     * visible, texts cleared.
     */
    private void setEmptyStartViewClass() {
        linearActivity.setVisibility(View.GONE);
        cardCampaignCode.setVisibility(View.INVISIBLE);
        textCampaignCode.setText("");
        cardAmountValue.setVisibility(View.VISIBLE);
        textAmountValue.setText("");
    }

    /**
     * The child fragment is shown inside frameInfoPaymentStatusActiveAdFragId, and this fragment
     * stays open.
     */
    private void setCardPaidBankApp(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            getByFragment(new ShowAppServiceDataBankFrag(7, ""));
        }
    }

    /**
     * The host takes over billing for the model, so this panel is removed after the hand-off.
     */
    private void setCardPaidBillingClient(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain)) {
            interFaceAdsMain.setDataAdsMain("faceAdBillingProductClientPaidMainAds", modelAdMain);
            setRemoveFrag();
        }
    }

    /**
     * Passes the endpoint path ending in "id=", the value 7 and frameActionCallUs, so the result
     * appears inside this fragment without leaving it.
     */
    private void setCallUs() {
        new ShowViewPhoneWhatsEmail(getActivity(), null,
                0, R.drawable.shape29, "checkActionAll/setServiceDataPhoneEmailById.php?id="
                , 7, null, frameActionCallUs, true)
                .checkOnCreateView();
    }

    /**
     * Copies the trimmed campaign code, and does nothing when the model is invalid or the code is
     * empty.
     */
    private void onClickCopyCode(ModelAdMain modelAdMain) {
        if (CheckAdsPaid.checkModelAdMain(modelAdMain) && CheckAllApp.checkBooStr(modelAdMain.getAdCampaignCode())) {
            CopyText.setCopyStr(getActivity(), CheckAllApp.checkStrTrim(modelAdMain.getAdCampaignCode()));
        }
    }

    /**
     * replace swaps out any child already in the frame, so repeated clicks keep a single bank
     * fragment there.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameInfoPaymentStatusActiveAdFragId, fragment)
                    .commit();
        }
    }

    /**
     * Reached from the close button, the billing hand-off, an invalid model, or a missing
     * callback.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
