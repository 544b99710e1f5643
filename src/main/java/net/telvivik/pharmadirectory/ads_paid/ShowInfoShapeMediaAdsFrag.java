/*
 * Previews how a paid ad looks as a banner, a native image and a native video, loading the active
 * ad from a bundled raw JSON resource. The shape id from the package constructor picks one section
 * (1 banner, 2 native image, 3 native video); any other value, including the 0 set by the
 * no-argument constructor, shows all three. Each shown section reads the raw resource again, takes
 * the active ad from it and hands it to the matching view builder, which renders into that
 * section's frame and reports back through onInfoDataAdsMainAd. An error report shows a toast and
 * closes the fragment, and a close report from any form also closes it.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;

public class ShowInfoShapeMediaAdsFrag extends Fragment {

    private LinearLayout linearAll,
            linearBanner, linearNativeImage, linearNativeVideo;

    private FrameLayout frameBannerAd,
            frameImageNativeAd,
            frameVideoNativeAd;

    private final int shapeMediaAdminId;
    /**
     * Chooses which raw resource is read, as setRowAdByStatusBus maps it.
     */
    private final boolean isBusinessProxy;

    public ShowInfoShapeMediaAdsFrag() {
        this(0, false);
    }

    ShowInfoShapeMediaAdsFrag(int shapeMediaAdminId, boolean isBusinessProxy) {
        this.shapeMediaAdminId = shapeMediaAdminId;
        this.isBusinessProxy = isBusinessProxy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_info_shape_media_ads_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearClose = view.findViewById(R.id.linearCloseInfoShapeMediaAdsFragId);
        linearAll = view.findViewById(R.id.linearInfoShapeMediaAdsFragId);

        linearBanner = view.findViewById(R.id.linearInfoBannerShapeMediaAdsFragId);
        frameBannerAd = view.findViewById(R.id.frameBannerInfoShapeMediaAdsFragId);

        linearNativeImage = view.findViewById(R.id.linearInfoNativeImageShapeMediaAdsFragId);
        frameImageNativeAd = view.findViewById(R.id.frameNativeImageInfoShapeMediaAdsFragId);

        linearNativeVideo = view.findViewById(R.id.linearInfoNativeVideoShapeMediaAdsFragId);
        frameVideoNativeAd = view.findViewById(R.id.frameNativeVideoInfoShapeMediaAdsFragId);

        checkShowInfoShapeMediaAds(shapeMediaAdminId);
        linearClose.setOnClickListener(v -> setRemoveFrag());
    }

    private void checkShowInfoShapeMediaAds(int shapeMediaAdminId) {
        // The three sections start hidden; each becomes visible only once an active ad with a
        // positive id is found for it.
        linearAll.setVisibility(View.VISIBLE);
        linearBanner.setVisibility(View.GONE);
        linearNativeImage.setVisibility(View.GONE);
        linearNativeVideo.setVisibility(View.GONE);
        switch (shapeMediaAdminId) {
            case 3 -> setModelAdMainViewNativeVideo();
            case 2 -> setModelAdMainViewNativeImage();
            case 1 -> setModelAdMainViewBanner();
            // Each of these three calls reads and parses the resource on its own, so a failed read
            // leaves only that section hidden.
            default -> {
                setModelAdMainViewBanner();
                setModelAdMainViewNativeImage();
                setModelAdMainViewNativeVideo();
            }
        }
    }

    private void setModelAdMainViewBanner() {
        try {
            // Reads the whole raw resource as text and lets CheckModelAdsPaid pick the active ad;
            // a null result or a non-positive id leaves the banner section hidden.
            ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMainActive(
                    SetReadRowJsonFile.readJsonDataByRawResource(requireActivity(), setRowAdByStatusBus(isBusinessProxy)));
            if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                linearBanner.setVisibility(View.VISIBLE);
                setCheckViewBanner(modelAdMain);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setModelAdMainViewNativeImage() {
        try {
            // Same resource and same selection as the banner path, so the image preview uses the
            // same active ad.
            ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMainActive(
                    SetReadRowJsonFile.readJsonDataByRawResource(requireActivity(), setRowAdByStatusBus(isBusinessProxy)));
            if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                linearNativeImage.setVisibility(View.VISIBLE);
                setCheckViewNativeImage(modelAdMain);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setModelAdMainViewNativeVideo() {
        try {
            // Same read again for the video section; its outcome is independent of the other two
            // sections.
            ModelAdMain modelAdMain = CheckModelAdsPaid.setResultModelAdMainActive(
                    SetReadRowJsonFile.readJsonDataByRawResource(requireActivity(), setRowAdByStatusBus(isBusinessProxy)));
            if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
                linearNativeVideo.setVisibility(View.VISIBLE);
                setCheckViewNativeVideo(modelAdMain);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * READ DATA => ad_banner_native_image_video_bus, ad_banner_native_image_video
     * isBusinessProxy => true  READ DATA => ad_banner_native_image_video_bus
     * isBusinessProxy => false READ DATA => ad_banner_native_image_video
     */
    private int setRowAdByStatusBus(boolean isBusinessProxy) {
        return isBusinessProxy ? R.raw.ad_banner_native_image_video_bus : R.raw.ad_banner_native_image_video;
    }

    private void setCheckViewBanner(ModelAdMain modelAdMain) {
        // Renders into frameBannerAd with the default banner view model from ModelBannerNative;
        // reports from the builder arrive at onInfoDataAdsMainAd.
        ShowViewBannerPaidMainAd showViewBannerPaidMainAd = new ShowViewBannerPaidMainAd(getActivity(),
                this::onInfoDataAdsMainAd,
                frameBannerAd,
                modelAdMain,
                ModelBannerNative.setModelViewBanner0(),
                false,
                false);
        // checkOnCreateView is called right after construction, once the frame and the ad are both
        // set.
        showViewBannerPaidMainAd.checkOnCreateView();
    }

    private void setCheckViewNativeImage(ModelAdMain modelAdMain) {
        // The two false flags and the trailing 0 are fixed values for this preview; their meaning
        // lies in the view builder.
        ShowViewNativeImagePaidMainAd showViewNativeImagePaidMainAd = new ShowViewNativeImagePaidMainAd(getActivity(),
                this::onInfoDataAdsMainAd,
                frameImageNativeAd,
                modelAdMain,
                ModelBannerNative.setModelViewNativeImage0(),
                false,
                false,
                0);
        showViewNativeImagePaidMainAd.checkOnCreateView();
    }

    private void setCheckViewNativeVideo(ModelAdMain modelAdMain) {
        // Same pattern as the image preview, with the native video view model and two trailing
        // zeros.
        ShowViewNativeVideoPaidMainAd showViewNativeVideoPaidMainAd = new ShowViewNativeVideoPaidMainAd(getActivity(),
                this::onInfoDataAdsMainAd,
                frameVideoNativeAd,
                modelAdMain,
                ModelBannerNative.setModelViewNativeVideo0(),
                false,
                false,
                0, 0);
        showViewNativeVideoPaidMainAd.checkOnCreateView();
    }

    /**
     * INTERFACE DATA ERROR  => faceAdErrorViewBannerNativeAd
     * INTERFACE DATA CLOSE  => faceAdCloseBanner faceAdCloseNativeImage faceAdCloseNativeVideo
     */
    private void onInfoDataAdsMainAd(String faceAd, ModelAdMain modelAdMain) {
        // Null or rejected keys are ignored.
        if (CheckAllApp.checkBooStr(faceAd)) {
            switch (faceAd) {
                case "faceAdErrorViewBannerNativeAd" -> {
                    // The toast is shown before removal, while getActivity still returns the host.
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                    setRemoveFrag();
                }
                // Any one of the three close keys removes the whole preview, not only the section
                // that sent it.
                case "faceAdCloseNativeVideo",
                        "faceAdCloseNativeImage",
                        "faceAdCloseBanner" -> {
                    setRemoveFrag();
                }
                // Other keys are ignored and the preview stays open.
                default -> {

                }
            }
        }
    }

    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

}
