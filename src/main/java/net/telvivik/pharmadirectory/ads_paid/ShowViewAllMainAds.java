/*
 * Builds a three-tab viewer for one paid main ad inside a host FrameLayout, letting the user
 * switch between the ad's banner, native image and native video forms. checkOnCreateView inflates
 * the layout, binds the tab views, resets the run counters and shows the first form the ad has,
 * trying native image, then native video, then banner. Showing a form highlights its tab and hands
 * frameShowAds to the matching ShowViewBanner, NativeImage or NativeVideo PaidMainAd class. When
 * the ad has more than one form, it also starts RunSyncAppBySecond, whose callback moves on to
 * another available form. The counters run1Id to run3Id record which forms have been shown, and
 * they limit how many such moves are scheduled.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelBannerNative;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;

class ShowViewAllMainAds {

    private final FrameLayout frameLayout;
    private final ModelAdMain modelAdMain;
    private final Activity activity;

    /**
     * Receives every ads_key_id and model pair that the child ad views report, through
     * onDataAdsMainList.
     */
    private final InterFaceAdsMain interFaceAdsMain;

    private LinearLayout linearTypeShapeMedia;
    private ImageView iconNextNativeImage;
    private ImageView iconNextBanner;
    private ImageView iconNextNativeVideo;
    private TextView textTypeShapeMedia;
    private ImageView iconPreviousNativeImage;
    private TextView textNativeImage;
    private TextView textBanner;
    private TextView textNativeVideo;
    private ImageView iconPreviousBanner;
    private ImageView iconPreviousNativeVideo;
    private TextView textNotData;
    private LinearLayout linearNotData;
    private FrameLayout frameShowAds;

    /**
     * Count how many times the banner (1), native image (2) and native video (3) forms have been
     * built since the layout was last inflated; setIntSyncRun only checks whether each one is
     * above zero.
     */
    private int run1Id;
    private int run2Id;
    private int run3Id;

    /**
     * Only stores its arguments; nothing is inflated or shown until checkOnCreateView is called.
     */
    ShowViewAllMainAds(Activity activity,
                              InterFaceAdsMain interFaceAdsMain,
                              FrameLayout frameLayout, ModelAdMain modelAdMain) {

        this.activity = activity;

        this.interFaceAdsMain = interFaceAdsMain;
        this.frameLayout = frameLayout;
        this.modelAdMain = modelAdMain;
    }

    /**
     * Does nothing when CheckAllApp.checkActivity rejects the activity or no host frame was given;
     * otherwise each call builds a fresh layout and resets all tab state.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {
                // The view is inflated without a parent and fully populated before it is attached,
                // and removeAllViews makes it replace whatever the host frame showed before.
                View view = activity.getLayoutInflater().inflate(R.layout.layout_show_view_all_main_ads, null);
                populateOnViewCreated(view);
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        }
    }

    /**
     * Binds the three tab rows, their arrow icons and labels, the header, the empty-state row and
     * the ad frame into fields, then shows the initial form and wires the tab clicks.
     */
    private void populateOnViewCreated(View v) {
        if (CheckAllApp.checkActivity(activity)) {
            if (v != null) {
                LinearLayout linearButNativeImage = v.findViewById(R.id.linearButNativeImageShowViewAllMainAdsId);
                linearTypeShapeMedia = v.findViewById(R.id.linearTypeShapeMediaShowViewAllMainAdsId);
                textTypeShapeMedia = v.findViewById(R.id.textTypeShapeMediaShowViewAllMainAdsId);
                iconNextNativeImage = v.findViewById(R.id.iconButNativeImageArrowNextAllMainAdsId);
                textNativeImage = v.findViewById(R.id.textButNativeImageShowViewAllMainAdsId);
                iconPreviousNativeImage = v.findViewById(R.id.iconButNativeImageArrowPreviousAllMainAdsId);

                LinearLayout linearButBanner = v.findViewById(R.id.linearButBannerShowViewAllMainAdsId);
                iconNextBanner = v.findViewById(R.id.iconButBannerArrowNextAllMainAdsId);
                textBanner = v.findViewById(R.id.textButBannerShowViewAllMainAdsId);
                iconPreviousBanner = v.findViewById(R.id.iconButBannerArrowPreviousAllMainAdsId);

                LinearLayout linearButNativeVideo = v.findViewById(R.id.linearButNativeVideoShowViewAllMainAdsId);
                iconNextNativeVideo = v.findViewById(R.id.iconButNativeVideoArrowNextAllMainAdsId);
                textNativeVideo = v.findViewById(R.id.textButNativeVideoShowViewAllMainAdsId);
                iconPreviousNativeVideo = v.findViewById(R.id.iconButNativeVideoArrowPreviousAllMainAdsId);

                linearNotData = v.findViewById(R.id.linearNotDataShowViewAllMainAdsId);
                textNotData = v.findViewById(R.id.textNotDataShowViewAllMainAdsId);
                frameShowAds = v.findViewById(R.id.frameShowViewAllMainAdsId);

                // The reset must come after the findViewById calls because it writes to those
                // fields, and before the initial show so that everything starts hidden with zero
                // counters.
                setEmptyStartViewClass();
                checkPopulateOnViewCreated(activity, modelAdMain);

                // Clicks pass clickButton as true, which switches onCreatedSyncRun to its click
                // rule for scheduling the next rotation.
                linearButBanner.setOnClickListener(view -> setViewButIconShowMainAd(activity, modelAdMain, 1, true));

                linearButNativeImage.setOnClickListener(view -> setViewButIconShowMainAd(activity, modelAdMain, 2, true));

                linearButNativeVideo.setOnClickListener(view -> setViewButIconShowMainAd(activity, modelAdMain, 3, true));
            }
        }
    }

    /**
     * Zeroes the run counters and hides the header, the empty message and the ad frame, so a
     * rebuilt layout never inherits counts from an earlier one.
     */
    private void setEmptyStartViewClass() {
        run1Id = 0;
        run2Id = 0;
        run3Id = 0;
        linearTypeShapeMedia.setVisibility(View.GONE);
        textTypeShapeMedia.setText("");
        linearNotData.setVisibility(View.GONE);
        textNotData.setText("");
        frameShowAds.setVisibility(View.GONE);
    }

    /**
     * Skips the initial show entirely for a null model or a non-positive ads id, leaving the
     * hidden state from setEmptyStartViewClass in place.
     */
    private void checkPopulateOnViewCreated(Activity activity, ModelAdMain modelAdMain) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            setViewModelMainAd(activity, modelAdMain);
        }
    }

    /**
     * Picks the first form that exists in the order 2, 3, 1; for example, an ad with only a banner
     * and a video opens on the video tab, and an ad with no form gets the generic empty view.
     */
    private void setViewModelMainAd(Activity activity, ModelAdMain modelAdMain) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 2)) {
                setViewButIconShowMainAd(activity, modelAdMain, 2, false);
            } else if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 3)) {
                setViewButIconShowMainAd(activity, modelAdMain, 3, false);
            } else if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 1)) {
                setViewButIconShowMainAd(activity, modelAdMain, 1, false);
            } else {
                notDataAdView(activity);
            }
        } else {
            notDataAdView(activity);
        }
    }

    /**
     * Central display routine used by the initial show, the tab clicks and the timed rotation; it
     * sets the header, highlights exactly the chosen tab and then either builds the ad or shows a
     * message for that form.
     */
    private void setViewButIconShowMainAd(Activity activity, ModelAdMain modelAdMain, int idAd, boolean clickButton) {
        boolean isAdShapeMediaExump = false;
        if (modelAdMain != null && modelAdMain.getAdsId() > 0) {
            // Any idAd outside 1 to 3 leaves the flag false and ends in notDataAdView.
            if (idAd > 0 && idAd <= 3) {
                isAdShapeMediaExump = true;
            }
            if (isAdShapeMediaExump && CheckAdsPaid.checkAdShapeMediaExistsAll(modelAdMain)) {
                switch (idAd) {
                    case 1:
                        linearTypeShapeMedia.setVisibility(View.VISIBLE);
                        textTypeShapeMedia.setText(activity.getString(R.string.show_banner_ad));
                        checkButIconTextAd(activity, iconNextBanner, textBanner, iconPreviousBanner, activity.getString(R.string.show_banner_ad), true);
                        checkButIconTextAd(activity, iconNextNativeImage, textNativeImage, iconPreviousNativeImage, activity.getString(R.string.show_native_image_ad), false);
                        checkButIconTextAd(activity, iconNextNativeVideo, textNativeVideo, iconPreviousNativeVideo, activity.getString(R.string.show_native_video_ad), false);
                        // The tab is highlighted even when this form is absent; then the ad frame
                        // is hidden and a banner-specific empty message replaces the generic one.
                        if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 1)) {
                            linearNotData.setVisibility(View.GONE);
                            textNotData.setText("");
                            frameShowAds.setVisibility(View.VISIBLE);
                            setCheckViewBanner(activity, modelAdMain, clickButton);
                        } else {
                            linearNotData.setVisibility(View.VISIBLE);
                            textNotData.setText(activity.getString(R.string.not_data_insert_banner_ad));
                            frameShowAds.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        linearTypeShapeMedia.setVisibility(View.VISIBLE);
                        textTypeShapeMedia.setText(activity.getString(R.string.native_image_shape_media_ad));
                        checkButIconTextAd(activity, iconNextBanner, textBanner, iconPreviousBanner, activity.getString(R.string.show_banner_ad), false);
                        checkButIconTextAd(activity, iconNextNativeImage, textNativeImage, iconPreviousNativeImage, activity.getString(R.string.show_native_image_ad), true);
                        checkButIconTextAd(activity, iconNextNativeVideo, textNativeVideo, iconPreviousNativeVideo, activity.getString(R.string.show_native_video_ad), false);
                        if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 2)) {
                            linearNotData.setVisibility(View.GONE);
                            textNotData.setText("");
                            frameShowAds.setVisibility(View.VISIBLE);
                            setCheckViewNativeImage(activity, modelAdMain, clickButton);
                        } else {
                            linearNotData.setVisibility(View.VISIBLE);
                            textNotData.setText(activity.getString(R.string.not_data_insert_native_image_ad));
                            frameShowAds.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        linearTypeShapeMedia.setVisibility(View.VISIBLE);
                        textTypeShapeMedia.setText(activity.getString(R.string.native_video_shape_media_ad));
                        checkButIconTextAd(activity, iconNextBanner, textBanner, iconPreviousBanner, activity.getString(R.string.show_banner_ad), false);
                        checkButIconTextAd(activity, iconNextNativeImage, textNativeImage, iconPreviousNativeImage, activity.getString(R.string.show_native_image_ad), false);
                        checkButIconTextAd(activity, iconNextNativeVideo, textNativeVideo, iconPreviousNativeVideo, activity.getString(R.string.show_native_video_ad), true);
                        if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 3)) {
                            linearNotData.setVisibility(View.GONE);
                            textNotData.setText("");
                            frameShowAds.setVisibility(View.VISIBLE);
                            setCheckViewNativeVideo(activity, modelAdMain, clickButton);
                        } else {
                            linearNotData.setVisibility(View.VISIBLE);
                            textNotData.setText(activity.getString(R.string.not_data_insert_native_video_ad));
                            frameShowAds.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        notDataAdView(activity);
                        break;
                }
            } else {
                notDataAdView(activity);
            }
        } else {
            notDataAdView(activity);
        }
    }

    /**
     * Generic empty state: no header, all three tabs shown unselected, and the general no-ad
     * message with the ad frame hidden.
     */
    private void notDataAdView(Activity activity) {
        linearTypeShapeMedia.setVisibility(View.GONE);
        textTypeShapeMedia.setText("");
        checkButIconTextAd(activity, iconNextBanner, textBanner, iconPreviousBanner, activity.getString(R.string.show_banner_ad), false);
        checkButIconTextAd(activity, iconNextNativeImage, textNativeImage, iconPreviousNativeImage, activity.getString(R.string.show_native_image_ad), false);
        checkButIconTextAd(activity, iconNextNativeVideo, textNativeVideo, iconPreviousNativeVideo, activity.getString(R.string.show_native_video_ad), false);
        linearNotData.setVisibility(View.VISIBLE);
        textNotData.setText(activity.getString(R.string.not_data_insert_ad));
        frameShowAds.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new banner view into frameShowAds with this::onDataAdsMainList as its
     * callback, then counts the show and decides whether to schedule the next rotation.
     */
    private void setCheckViewBanner(Activity activity, ModelAdMain modelAdMain, boolean clickButton) {
        ShowViewBannerPaidMainAd showViewBannerPaidMainAd =
                new ShowViewBannerPaidMainAd(activity,
                        this::onDataAdsMainList,
                        frameShowAds, modelAdMain,
                        ModelBannerNative.setModelViewBanner0(),
                        false, false);
        showViewBannerPaidMainAd.checkOnCreateView();

        // The counter is raised before onCreatedSyncRun so that setIntSyncRun already counts the
        // form that was just shown.
        run1Id = run1Id + 1;
        onCreatedSyncRun(activity, modelAdMain, 1, 1, clickButton);
    }

    private void setCheckViewNativeImage(Activity activity, ModelAdMain modelAdMain, boolean clickButton) {
        ShowViewNativeImagePaidMainAd showViewNativeImagePaidMainAd =
                new ShowViewNativeImagePaidMainAd(activity,
                        this::onDataAdsMainList,
                        frameShowAds, modelAdMain,
                        ModelBannerNative.setModelViewNativeImage0(),
                        false, false, 0);
        showViewNativeImagePaidMainAd.checkOnCreateView();

        run2Id = run2Id + 1;
        onCreatedSyncRun(activity, modelAdMain, 2, 2, clickButton);
    }

    private void setCheckViewNativeVideo(Activity activity, ModelAdMain modelAdMain, boolean clickButton) {
        ShowViewNativeVideoPaidMainAd showViewNativeVideoPaidMainAd =
                new ShowViewNativeVideoPaidMainAd(activity,
                        this::onDataAdsMainList,
                        frameShowAds, modelAdMain,
                        ModelBannerNative.setModelViewNativeVideo0(),
                        false, false, 0, 3);
        showViewNativeVideoPaidMainAd.checkOnCreateView();

        run3Id = run3Id + 1;
        onCreatedSyncRun(activity, modelAdMain, 3, 3, clickButton);
    }

    /**
     * Schedules a rotation only when CheckAdsPaid reports more than one form. idRun and idAd are
     * always equal here, which setSyncRun1Id requires. Example: with forms 2 and 3, the initial
     * show of 2 gives one shown form and two existing forms, so a run is scheduled; after it shows
     * 3, two equals two and nothing more is scheduled.
     */
    private void onCreatedSyncRun(Activity activity, ModelAdMain modelAdMain, int idRun, int idAd, boolean clickButton) {
        int setIntAdShapeMediaExistsAll = CheckAdsPaid.setIntAdShapeMediaExistsAll(modelAdMain);
        if (setIntAdShapeMediaExistsAll > 1) {
            if (clickButton) {
                // For a click, a run is scheduled only while the clicked form is the only one
                // shown so far, because the count already includes it; once two forms have been
                // shown, clicks no longer start rotations.
                if (setIntSyncRun() < 2) {
                    RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(activity, this::setSyncRunAllId, idRun, idAd, 5, 1000);
                    runSyncAppBySecond.run();
                }
            } else {
                // For automatic shows, a run continues while fewer distinct forms have been shown
                // than exist, so the rotation stops once each existing form has appeared.
                if (setIntAdShapeMediaExistsAll > setIntSyncRun()) {
                    RunSyncAppBySecond runSyncAppBySecond = new RunSyncAppBySecond(activity, this::setSyncRunAllId, idRun, idAd, 5, 1000);
                    runSyncAppBySecond.run();
                }
            }
        }
    }

    /**
     * Callback for RunSyncAppBySecond; ids of zero or below are ignored.
     */
    private void setSyncRunAllId(int idRun, int idAd) {
        if (idRun > 0 && idAd > 0) {
            setSyncRun1Id(idRun, idAd);
        }
    }

    /**
     * Rotates in a fixed cycle: after banner it tries image then video, after image it tries video
     * then banner, and after video it tries banner then image; if neither candidate exists nothing
     * changes.
     */
    private void setSyncRun1Id(int idRun, int idAd) {
        if (idRun == 1 && idAd == 1) {
            if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 2)) {
                setViewModelMainAdByRun(activity, modelAdMain, 2);
            } else if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 3)) {
                setViewModelMainAdByRun(activity, modelAdMain, 3);
            }
        } else if (idRun == 2 && idAd == 2) {
            if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 3)) {
                setViewModelMainAdByRun(activity, modelAdMain, 3);
            } else if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 1)) {
                setViewModelMainAdByRun(activity, modelAdMain, 1);
            }
        } else if (idRun == 3 && idAd == 3) {
            if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 1)) {
                setViewModelMainAdByRun(activity, modelAdMain, 1);
            } else if (CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, 2)) {
                setViewModelMainAdByRun(activity, modelAdMain, 2);
            }
        }
    }

    /**
     * Checks again that the model is valid and the target form exists before showing it, and
     * passes clickButton as false so the automatic scheduling rule applies.
     */
    private void setViewModelMainAdByRun(Activity activity, ModelAdMain modelAdMain, int idAd) {
        if (modelAdMain != null && modelAdMain.getAdsId() > 0 && CheckAdsPaid.checkAdShapeMediaExists(modelAdMain, idAd)) {
            setViewButIconShowMainAd(activity, modelAdMain, idAd, false);
        }
    }

    /**
     * Returns how many of the three forms have been shown at least once, from 0 to 3, regardless
     * of how often each was repeated.
     */
    private int setIntSyncRun() {
        int idRun = 0;
        if (run1Id > 0) {
            idRun = idRun + 1;
        }
        if (run2Id > 0) {
            idRun = idRun + 1;
        }
        if (run3Id > 0) {
            idRun = idRun + 1;
        }
        return idRun;
    }

    /**
     * The selected tab gets blue arrows and myColor5 text, and every other tab gets neutral arrows
     * and black text; the label is set in both cases through CheckAllApp.checkStr.
     */
    private void checkButIconTextAd(Activity activity, ImageView iconNext, TextView text, ImageView iconBack, String string, boolean run) {
        if (run) {
            iconNext.setImageResource(R.drawable.ic_arrow_next_blue);
            CheckLayoutParams.setTextDataColor(activity, text, R.color.myColor5);
            text.setText(CheckAllApp.checkStr(string));
            iconBack.setImageResource(R.drawable.ic_arrow_previous_blue);
        } else {
            iconNext.setImageResource(R.drawable.ic_arrow_next_non);
            CheckLayoutParams.setTextDataColor(activity, text, R.color.black);
            text.setText(CheckAllApp.checkStr(string));
            iconBack.setImageResource(R.drawable.ic_arrow_previous_non);
        }
    }

    /**
     * Forwards the child ad views' data callbacks unchanged to interFaceAdsMain, so the owner of
     * this viewer receives them.
     */
    private void onDataAdsMainList(String ads_key_id, ModelAdMain modelAdMain) {
        interFaceAdsMain.setDataAdsMain(ads_key_id, modelAdMain);
    }

}
