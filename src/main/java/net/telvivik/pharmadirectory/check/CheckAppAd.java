/*
 * Decides whether a paid in-app ad may appear in an activity and, if so, builds a banner, native
 * image or native video view inside a FrameLayout that the caller supplies. Every public entry
 * point first requires CheckAllApp.checkActivity and checkShowHideAdMainPaidRoleUser to pass. It
 * then asks AdsStatusActive for the active ModelAdMain and checks it with
 * CheckAdsPaid.checkShapeMediaActive, using shape 1 for the banner, 2 for the native image and 3
 * for the native video, before creating the matching ShowView class and calling checkOnCreateView.
 * The ByShared variants read a row flag stored in CheckSharedAdsMain to choose which of two shapes
 * to try first. After showing one shape they write the flag so the next call prefers the other.
 * The check methods answer the same availability questions without building any view.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ads_paid.AdsStatusActive;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.ads_paid.CheckSharedAdsMain;
import net.telvivik.pharmadirectory.ads_paid.ShowViewBannerPaidMainAd;
import net.telvivik.pharmadirectory.ads_paid.ShowViewNativeImagePaidMainAd;
import net.telvivik.pharmadirectory.ads_paid.ShowViewNativeVideoPaidMainAd;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewBanner;
import net.telvivik.pharmadirectory.ads_paid.models.ModelViewNative;
import net.telvivik.pharmadirectory.paid_services.CheckRolePaid;

public class CheckAppAd {


    /**
     * Shows a banner when both gates pass. Only a failed activity or role gate hides the
     * container. A gate that passes with an inactive banner shape leaves the container's
     * visibility as it was. booRemoveViewNativeAd is forwarded as the view's last flag.
     */
    public void showAppBannerAd(Activity activity, InterfaceDataKeyId interfaceDataKeyId,
                                FrameLayout relativeAd,
                                ModelViewBanner modelViewBanner,
                                boolean booRemoveViewNativeAd) {
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            // A new AdsStatusActive is created for each lookup, so the model reflects the stored
            // state at the time of this call and nothing is cached between calls.
            ModelAdMain modelAdMain = new AdsStatusActive().setModelAdMainActiveBanner(activity);
            if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 1)) {
                new ShowViewBannerPaidMainAd(activity, (key, modelAdMain1) -> {
                    // The listener reacts only when checkBooStr accepts the key and the key is
                    // either the banner close key or the shared error key. The caller therefore
                    // hears the same value, 1, both for a user close and for a display failure,
                    // and all other keys are ignored.
                    if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseBanner") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                        interfaceDataKeyId.onDataInterFaceId(1);
                    }
                }, relativeAd, modelAdMain, modelViewBanner, true,
                        booRemoveViewNativeAd).checkOnCreateView();
            }

        }
        else {
            relativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the banner but with shape 2. defaultImageId and booGoneViewAfterClose are
     * passed unchanged to ShowViewNativeImagePaidMainAd, and the image close key or the shared
     * error key triggers onDataInterFaceId(1).
     */
    public void showAppNativeImageAd(Activity activity, InterfaceDataKeyId interfaceDataKeyId,
                                     FrameLayout relativeAd,
                                     ModelViewNative modelViewNative,
                                     boolean booGoneViewAfterClose,
                                     int defaultImageId) {
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            ModelAdMain modelAdMain = new AdsStatusActive().setModelAdMainActiveNativeImage(activity);
            if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 2)) {
                new ShowViewNativeImagePaidMainAd(activity, (key, modelAdMain1) -> {
                    if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseNativeImage") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                        interfaceDataKeyId.onDataInterFaceId(1);
                    }
                }, relativeAd, modelAdMain, modelViewNative, true,
                        booGoneViewAfterClose, defaultImageId).checkOnCreateView();
            }
        }
        else {
            relativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow with shape 3. The video view takes one more trailing argument, which this class
     * always passes as 0.
     */
    public void showAppNativeVideoAd(Activity activity, InterfaceDataKeyId interfaceDataKeyId,
                                     FrameLayout relativeAd,
                                     ModelViewNative modelViewNative,
                                     boolean booGoneViewAfterClose,
                                     int defaultImageId) {
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            ModelAdMain modelAdMain = new AdsStatusActive().setModelAdMainActiveNativeVideo(activity);
            if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 3)) {
                new ShowViewNativeVideoPaidMainAd(activity, (key, modelAdMain1) -> {
                    if (CheckAllApp.checkBooStr(key) &&
                            (key.equals("faceAdCloseNativeVideo") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                        interfaceDataKeyId.onDataInterFaceId(1);
                    }
                }, relativeAd, modelAdMain, modelViewNative, true,
                        booGoneViewAfterClose, defaultImageId, 0).checkOnCreateView();
            }
        }
        else {
            relativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Alternates a banner and a native image in one container. With the stored row at 0 the banner
     * is tried first; any other value tries the image first. Each branch falls back to the other
     * shape when the first is inactive. If neither shape is active, nothing is built and the
     * container keeps its current visibility.
     */
    public void showAppBannerImageAdByShared(Activity activity,
                                             InterfaceDataKeyId interfaceDataKeyId,
                                             FrameLayout relativeAd,
                                             ModelViewBanner modelViewBanner,
                                             ModelViewNative modelViewNative,
                                             boolean booGoneViewAfterClose,
                                             int defaultImageId) {
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            // Trace: the row is 0 and the banner is active, so setAppBannerAdByNativeImage shows
            // it and writes 1. The next call takes the else branch and shows the image, and that
            // helper writes 0 back. If only the banner is active, the image check fails on every
            // call and the banner is shown again each time.
            if (CheckSharedAdsMain.rowShowBannerOrImage(activity) == 0) {
                ModelAdMain modelAdMain = new AdsStatusActive().setModelAdMainActiveBanner(activity);
                if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 1)) {
                    setAppBannerAdByNativeImage(activity, modelAdMain, interfaceDataKeyId,
                            relativeAd, modelViewBanner, booGoneViewAfterClose);
                }
                else {
                    ModelAdMain modelAdMainImage = new AdsStatusActive().setModelAdMainActiveNativeImage(activity);
                    if (CheckAdsPaid.checkShapeMediaActive(modelAdMainImage, 2)) {
                        setAppNativeImageAdByBanner(activity, modelAdMainImage, interfaceDataKeyId,
                                relativeAd, modelViewNative, booGoneViewAfterClose, defaultImageId);
                    }
                }
            }
            else {
                ModelAdMain modelAdMainImage = new AdsStatusActive().setModelAdMainActiveNativeImage(activity);
                if (CheckAdsPaid.checkShapeMediaActive(modelAdMainImage, 2)) {
                    setAppNativeImageAdByBanner(activity, modelAdMainImage, interfaceDataKeyId,
                            relativeAd, modelViewNative, booGoneViewAfterClose, defaultImageId);
                }
                else {
                    ModelAdMain modelAdMain = new AdsStatusActive().setModelAdMainActiveBanner(activity);
                    if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 1)) {
                        setAppBannerAdByNativeImage(activity, modelAdMain, interfaceDataKeyId,
                                relativeAd, modelViewBanner, booGoneViewAfterClose);
                    }
                }
            }
        }
        else {
            relativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Same alternation between native image and native video, using the separate
     * rowShowNativeImageOrVideo flag, so it does not disturb the banner/image order.
     */
    public void showAppNativeImageVideoAdByShared(Activity activity,
                                                  InterfaceDataKeyId interfaceDataKeyId,
                                                  FrameLayout relativeAd,
                                                  ModelViewNative modelViewNativeImage,
                                                  ModelViewNative modelViewNativeVideo,
                                                  boolean booGoneViewAfterClose,
                                                  int defaultImageId) {
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            // Row 0 prefers the image, and showing it stores 1. Showing a video stores 0, so the
            // preferred shape flips after every successful display.
            if (CheckSharedAdsMain.rowShowNativeImageOrVideo(activity) == 0) {
                ModelAdMain modelAdMainImage = new AdsStatusActive().setModelAdMainActiveNativeImage(activity);
                if (CheckAdsPaid.checkShapeMediaActive(modelAdMainImage, 2)) {
                    setAppNativeImageAd(activity, modelAdMainImage, interfaceDataKeyId,
                            relativeAd, modelViewNativeImage, booGoneViewAfterClose, defaultImageId);
                }
                else {
                    ModelAdMain modelAdMainVideo = new AdsStatusActive().setModelAdMainActiveNativeVideo(activity);
                    if (CheckAdsPaid.checkShapeMediaActive(modelAdMainVideo, 3)) {
                        setAppNativeVideoAd(activity, modelAdMainVideo, interfaceDataKeyId,
                                relativeAd, modelViewNativeVideo, booGoneViewAfterClose, defaultImageId);
                    }
                }
            }
            else {
                ModelAdMain modelAdMainVideo = new AdsStatusActive().setModelAdMainActiveNativeVideo(activity);
                if (CheckAdsPaid.checkShapeMediaActive(modelAdMainVideo, 3)) {
                    setAppNativeVideoAd(activity, modelAdMainVideo, interfaceDataKeyId,
                            relativeAd, modelViewNativeVideo, booGoneViewAfterClose, defaultImageId);
                }
                else {
                    ModelAdMain modelAdMainImage = new AdsStatusActive().setModelAdMainActiveNativeImage(activity);
                    if (CheckAdsPaid.checkShapeMediaActive(modelAdMainImage, 2)) {
                        setAppNativeImageAd(activity, modelAdMainImage, interfaceDataKeyId,
                                relativeAd, modelViewNativeImage, booGoneViewAfterClose, defaultImageId);
                    }
                }
            }
        }
        else {
            relativeAd.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the shape 1 check so it never builds a view for an inactive banner. It writes row 1
     * right after checkOnCreateView returns, which makes the next shared banner/image call start
     * with the native image.
     */
    private void setAppBannerAdByNativeImage(Activity activity, ModelAdMain modelAdMain,
                                             InterfaceDataKeyId interfaceDataKeyId,
                                             FrameLayout relativeAd,
                                             ModelViewBanner modelViewBanner,
                                             boolean booGoneViewAfterClose) {
        if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 1)) {
            new ShowViewBannerPaidMainAd(activity, (key, modelAdMain1) -> {
                if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseBanner") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                    interfaceDataKeyId.onDataInterFaceId(1);
                }
            }, relativeAd, modelAdMain, modelViewBanner, true,
                    booGoneViewAfterClose).checkOnCreateView();
            CheckSharedAdsMain.updateRowShowBannerOrImage(activity, 1);
        }
    }

    /**
     * Writes 0 to the banner/image row after building the image view, so the next shared call
     * starts with the banner again.
     */
    private void setAppNativeImageAdByBanner(Activity activity, ModelAdMain modelAdMain,
                                             InterfaceDataKeyId interfaceDataKeyId,
                                             FrameLayout relativeAd,
                                             ModelViewNative modelViewNative,
                                             boolean booGoneViewAfterClose,
                                             int defaultImageId) {
        if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 2)) {
            new ShowViewNativeImagePaidMainAd(activity, (key, modelAdMain1) -> {
                if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseNativeImage") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                    interfaceDataKeyId.onDataInterFaceId(1);
                }
            }, relativeAd, modelAdMain, modelViewNative, true,
                    booGoneViewAfterClose, defaultImageId).checkOnCreateView();
            CheckSharedAdsMain.updateRowShowBannerOrImage(activity, 0);
        }
    }

    /**
     * Writes 1 to the image/video row, which makes the next call to
     * showAppNativeImageVideoAdByShared try the video first.
     */
    private void setAppNativeImageAd(Activity activity, ModelAdMain modelAdMain,
                                              InterfaceDataKeyId interfaceDataKeyId,
                                              FrameLayout relativeAd,
                                              ModelViewNative modelViewNative,
                                              boolean booGoneViewAfterClose,
                                              int defaultImageId) {
        if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 2)) {
            new ShowViewNativeImagePaidMainAd(activity, (key, modelAdMain1) -> {
                if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseNativeImage") || key.equals("faceAdErrorViewBannerNativeAd"))) {
                    interfaceDataKeyId.onDataInterFaceId(1);
                }
            }, relativeAd, modelAdMain, modelViewNative, true,
                    booGoneViewAfterClose, defaultImageId).checkOnCreateView();
            CheckSharedAdsMain.updateRowShowNativeImageOrVideo(activity, 1);
        }
    }

    /**
     * Writes 0 to the image/video row, so the image is preferred next time. The trailing 0 matches
     * the argument used in showAppNativeVideoAd.
     */
    private void setAppNativeVideoAd(Activity activity, ModelAdMain modelAdMain,
                                                   InterfaceDataKeyId interfaceDataKeyId,
                                                   FrameLayout relativeAd,
                                                   ModelViewNative modelViewNative,
                                                   boolean booGoneViewAfterClose,
                                                   int defaultImageId) {
        if (CheckAdsPaid.checkShapeMediaActive(modelAdMain, 3)) {
            new ShowViewNativeVideoPaidMainAd(activity, (key, modelAdMain1) -> {
                if (CheckAllApp.checkBooStr(key) && (key.equals("faceAdCloseNativeVideo")
                        || key.equals("faceAdErrorViewBannerNativeAd"))) {
                    interfaceDataKeyId.onDataInterFaceId(1);
                }
            }, relativeAd, modelAdMain, modelViewNative, true,
                    booGoneViewAfterClose, defaultImageId, 0).checkOnCreateView();
            CheckSharedAdsMain.updateRowShowNativeImageOrVideo(activity, 0);
        }
    }

    /**
     * Gate shared by every entry point. It returns true when CheckAd.checkPaidAd accepts the
     * activity. The role flag stored in CheckSharedAdsMain is read only when that first check
     * fails.
     */
    private boolean checkShowHideAdMainPaidRoleUser(Activity activity) {
        boolean booShow = false;
        if (CheckAd.checkPaidAd(activity)) {
            booShow = true;
        }
        else if (CheckSharedAdsMain.checkRowShowOrHideAdMainAppByRoleUser(activity)) {
            booShow = true;
        }
        return booShow;
    }

    /**
     * A stored value of 0 routes to the full availability check, with numRow used as the position
     * code (1 to 7). Any other value ignores numRow. In that case CheckRolePaid.checkPaidRoleAll
     * must pass before the stored role flag is returned, and a user who fails it always gets
     * false.
     */
    public boolean checkShowAdsMainOrAdsAdmob(Activity activity, int numRow) {
        if (CheckSharedAdsMain.intCheckRowShowAdsMainAppAdsAdmob(activity) == 0) {
            return checkAppBannerNativeImageVideo(activity, numRow);
        }
        else {
            if (CheckRolePaid.checkPaidRoleAll(activity)) {
                return CheckSharedAdsMain.checkRowShowOrHideAdMainAppByRoleUser(activity);
            }
            else {
                return false;
            }
        }
    }

    /**
     * Maps position codes to shape combinations: 1 banner, 2 native image, 3 native video, 4
     * banner or image, 5 banner or video, 6 image or video, 7 any of the three. A code outside 1
     * to 7, or a failed activity or role gate, gives false.
     */
    public boolean checkAppBannerNativeImageVideo(Activity activity, int showPosition) {
        boolean booCheck = false;
        if (CheckAllApp.checkActivity(activity) && checkShowHideAdMainPaidRoleUser(activity)) {
            if (showPosition > 0 && showPosition <= 7) {
                switch (showPosition) {
                    case 1:
                        booCheck = checkAppBannerNative(activity, 1);
                        break;
                    case 2:
                        booCheck = checkAppBannerNative(activity, 2);
                        break;
                    case 3:
                        booCheck = checkAppBannerNative(activity, 3);
                        break;
                    case 4:
                        // The || operator short-circuits, so for code 4 with an active banner the
                        // native image model is never built.
                        if (checkAppBannerNative(activity, 1) || checkAppBannerNative(activity, 2)) {
                            booCheck = true;
                        }
                        break;
                    case 5:
                        if (checkAppBannerNative(activity, 1) || checkAppBannerNative(activity, 3)) {
                            booCheck = true;
                        }
                        break;
                    case 6:
                        if (checkAppBannerNative(activity, 2) || checkAppBannerNative(activity, 3)) {
                            booCheck = true;
                        }
                        break;
                    case 7:
                        // Example: code 7 with only the video active evaluates all three checks
                        // and returns true on the third.
                        if (checkAppBannerNative(activity, 1)
                                || checkAppBannerNative(activity, 2)
                                || checkAppBannerNative(activity, 3)) {
                            booCheck = true;
                        }
                        break;
                }
            }
        }
        return booCheck;
    }

    /**
     * Builds a fresh ModelAdMain for the one requested shape and repeats the role gate on every
     * call. Shape numbers other than 1, 2 and 3 give false.
     */
    private boolean checkAppBannerNative(Activity activity, int showPosition) {
        if (checkShowHideAdMainPaidRoleUser(activity)) {
            switch (showPosition) {
                case 1:
                    return CheckAdsPaid.checkShapeMediaActive(new AdsStatusActive()
                            .setModelAdMainActiveBanner(activity), 1);
                case 2:
                    return CheckAdsPaid.checkShapeMediaActive(new AdsStatusActive()
                            .setModelAdMainActiveNativeImage(activity), 2);
                case 3:
                    return CheckAdsPaid.checkShapeMediaActive(new AdsStatusActive()
                            .setModelAdMainActiveNativeVideo(activity), 3);
                default:
                    return false;
            }
        }
        else {
            return false;
        }
    }

}
