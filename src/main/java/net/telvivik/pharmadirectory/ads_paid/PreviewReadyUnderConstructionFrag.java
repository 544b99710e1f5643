/*
 * Shows a preview of one ad record given as a ModelAdMain, and removes itself once the user closes
 * it or a child view reports a key. onViewCreated first drops a copy that was recreated without
 * its callback and model. It then checks the model with CheckAdsPaid; on success it fills four
 * frames (main ad, amount, campaign name, payment setting) through separate view helpers, and on
 * failure it reports faceAdFailure. Every event, from the close button or from a helper's
 * callback, goes through setCheckFaceDataAdsMainView. That method forwards all but the close keys
 * to the host's InterFaceAdsMain and then removes the fragment.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelPaymentSetting;

public class PreviewReadyUnderConstructionFrag extends Fragment {

    private final InterFaceAdsMain interFaceAdsMain;
    private final ModelAdMain modelAdMain;
    private LinearLayout linearAll;

    private FrameLayout frameAllMainAd;
    private FrameLayout frameAmountAd;
    private FrameLayout frameCampaignNameAd;
    private FrameLayout framePaymentAd;

    /**
     * The fragment depends on these fields; a copy recreated by the system through the
     * no-argument constructor has neither and removes itself.
     */
    PreviewReadyUnderConstructionFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain) {
        this.interFaceAdsMain = interFaceAdsMain;
        this.modelAdMain = modelAdMain;
    }

    public PreviewReadyUnderConstructionFrag() {
        this(null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preview_ready_under_construction_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning before any findViewById leaves every view field null, so nothing below may run
        // on such a copy.
        if (interFaceAdsMain == null || modelAdMain == null) {
            setRemoveFrag();
            return;
        }

        linearAll = view.findViewById(R.id.linearPreviewReadyUnderConstructionFragId);

        frameAllMainAd = view.findViewById(R.id.frameMainAdPreviewReadyUnderConstructionId);
        frameAmountAd = view.findViewById(R.id.frameAmountAdPreviewReadyUnderConstructionId);
        frameCampaignNameAd = view.findViewById(R.id.frameCampaignNameAdPreviewReadyUnderConstructionId);
        framePaymentAd = view.findViewById(R.id.framePaymentAdPreviewReadyUnderConstructionId);

        checkPreviewReadyUnderConstruction(modelAdMain);

        LinearLayout linearClose = view.findViewById(R.id.linearClosePreviewReadyUnderConstructionFragId);
        linearClose.setOnClickListener(view1 -> setCheckFaceDataAdsMainView("faceAdClosePreview", modelAdMain));
    }

    private void setEmptyDataPreview() {
        linearAll.setVisibility(View.GONE);
    }

    private void checkPreviewReadyUnderConstruction(ModelAdMain modelAdMain) {
        // Hides the whole preview first, so a model that fails the check never shows empty frames;
        // only the success branch makes it visible again.
        setEmptyDataPreview();

        if (CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(), modelAdMain)) {
            linearAll.setVisibility(View.VISIBLE);
            setCheckViewBannerNativePaidMainAd(modelAdMain);

        } else {
            // Passes a null model; faceAdFailure falls to the default branch, so the host receives
            // this key with null and the fragment then removes itself.
            setCheckFaceDataAdsMainView("faceAdFailure", null);
        }
    }

    private void setCheckViewBannerNativePaidMainAd(ModelAdMain modelAdMain) {
        setCheckShowViewAllMainAds(modelAdMain);
        setCheckViewAmountAd(modelAdMain);

        setCampaignNameAd(modelAdMain);

        // The payment helper gets the ad's status plus a ModelPaymentSetting that
        // CheckModelAdsPaid.setResultPayment builds from the ad id and its stored payment result,
        // not the ModelAdMain itself.
        setCheckViewPaymentSettingAd(modelAdMain.getStatus(), CheckModelAdsPaid.setResultPayment(modelAdMain.getAdsId(), modelAdMain.getResultPayment()));
    }

    private void setCheckShowViewAllMainAds(ModelAdMain modelAdMain) {
        // Only the main-ad and amount helpers receive this method as a callback, so they are the
        // only children that can forward keys or close the preview; the campaign-name and payment
        // helpers get none.
        new ShowViewAllMainAds(getActivity(), this::setCheckFaceDataAdsMainView, frameAllMainAd, modelAdMain).checkOnCreateView();
    }

    private void setCheckViewAmountAd(ModelAdMain modelAdMain) {
        new ShowViewStatusAmountValue(getActivity(), this::setCheckFaceDataAdsMainView, frameAmountAd, modelAdMain, true).checkOnCreateView();
    }

    private void setCampaignNameAd(ModelAdMain modelAdMain) {
        new ShowViewCampaignNameAd(getActivity(), frameCampaignNameAd, modelAdMain).checkOnCreateView();
    }

    private void setCheckViewPaymentSettingAd(String statusCheckAd, ModelPaymentSetting modelPaymentSetting) {
        new ShowViewPaymentSettingAd(getActivity(), framePaymentAd, statusCheckAd, modelPaymentSetting).checkOnCreateView();
    }

    private void setCheckFaceDataAdsMainView(String faceShowAdsMain, ModelAdMain modelAdMain) {
        // A key that fails CheckAllApp.checkBooStr is ignored completely: nothing reaches the host
        // and the fragment stays in place.
        if (CheckAllApp.checkBooStr(faceShowAdsMain)) {
            switch (faceShowAdsMain) {
                case "faceAdClosePreview":
                case "faceAdCloseBanner":
                case "faceAdCloseNativeImage":
                case "faceAdCloseNativeVideo":

                    // The four close keys only remove the fragment and never reach the host.
                    setRemoveFrag();
                    break;

                // These labels fall through to the default branch, so they behave exactly like any
                // unlisted key, including faceAdFailure: forwarded with the given model, then
                // removed.
                case "faceAdPreview":
                case "faceAdBanner":
                case "faceAdEditBanner":
                case "faceAdNativeImage":
                case "faceAdEditNativeImage":
                case "faceAdNativeVideo":
                case "faceAdEditNativeVideo":

                default:
                    // interFaceAdsMain is non-null here because every caller is wired up only
                    // after onViewCreated's null check has passed: the preview check, the close
                    // listener and the helper callbacks.
                    interFaceAdsMain.setDataAdsMain(faceShowAdsMain, modelAdMain);
                    setRemoveFrag();
                    break;
            }
        }
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss() runs asynchronously, so the fragment can stay attached for a
        // moment after this call; it may run from the ad views' timer after the host's state is saved.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
