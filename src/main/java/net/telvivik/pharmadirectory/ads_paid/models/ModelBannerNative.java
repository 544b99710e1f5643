/*
 * Supplies ready-made appearance presets: each static method builds a new ModelViewBanner or
 * ModelViewNative from the same eighteen positional arguments. These are four booleans, an int,
 * then thirteen values that are mostly drawable and color resource ids from R. Presets numbered 0
 * use app-specific colors and icons such as myColorAdApp and ic_report_ad. Presets 1 and 2 use the
 * black icons and white colors and differ from each other only in their background drawable. The
 * native image and video presets repeat the banner values argument for argument, except that video
 * preset 0 passes false as its second boolean. No state is shared, and every call returns a fresh
 * object.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

import net.telvivik.pharmadirectory.R;

public class ModelBannerNative {
    /**
     * Preset 0 passes 0 as the eleventh argument, where presets 1 and 2 pass R.color.white, so
     * that slot holds no resource id in this preset.
     */
    public static ModelViewBanner setModelViewBanner0() {
        // The fifth argument is 0 in every preset of this class, for banners and natives alike.
        return new ModelViewBanner(
                true, true, true, true,
                0,
                R.drawable.shape_ad0,
                R.color.white,
                R.color.myColorAdApp,
                R.drawable.ic_report_ad,
                R.drawable.ic_close_ad,
                0,
                R.color.white,
                R.color.myColor5,
                R.color.myColor55,
                R.color.myColorFas,
                R.color.black,
                R.color.white,
                R.drawable.shape29
        );
    }

    /**
     * Identical to setModelViewBanner2 except for the background drawable, shape_ad1 versus
     * shape_ad2. An edit to one leaves the other unchanged, so the two diverge in more than the
     * background unless both are updated.
     */
    public static ModelViewBanner setModelViewBanner1() {
        return new ModelViewBanner(true, true, true, true,
                0,
                R.drawable.shape_ad1,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }

    public static ModelViewBanner setModelViewBanner2() {
        return new ModelViewBanner(true, true, true, true,
                0,
                R.drawable.shape_ad2,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }

    /**
     * Matches setModelViewBanner0 argument for argument but returns a ModelViewNative, so editing
     * a banner preset does not change its native counterpart.
     */
    public static ModelViewNative setModelViewNativeImage0() {
        return new ModelViewNative(
                true, true, true, true,
                0,
                R.drawable.shape_ad0,
                R.color.white,
                R.color.myColorAdApp,
                R.drawable.ic_report_ad,
                R.drawable.ic_close_ad,
                0,
                R.color.white,
                R.color.myColor5,
                R.color.myColor55,
                R.color.myColorFas,
                R.color.black,
                R.color.white,
                R.drawable.shape29
        );
    }

    public static ModelViewNative setModelViewNativeImage1() {
        return new ModelViewNative(true, true, true, true,
                0,
                R.drawable.shape_ad1,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }

    public static ModelViewNative setModelViewNativeImage2() {
        return new ModelViewNative(true, true, true, true,
                0,
                R.drawable.shape_ad2,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }

    /**
     * Differs from setModelViewNativeImage0 only in the second boolean, which is false here and
     * true in every other preset.
     */
    public static ModelViewNative setModelViewNativeVideo0() {
        return new ModelViewNative(
                true, false, true, true,
                0,
                R.drawable.shape_ad0,
                R.color.white,
                R.color.myColorAdApp,
                R.drawable.ic_report_ad,
                R.drawable.ic_close_ad,
                0,
                R.color.white,
                R.color.myColor5,
                R.color.myColor55,
                R.color.myColorFas,
                R.color.black,
                R.color.white,
                R.drawable.shape29
        );
    }

    /**
     * Same values as setModelViewNativeImage1 and setModelViewBanner1; only the returned type
     * differs from the banner form.
     */
    public static ModelViewNative setModelViewNativeVideo1() {
        return new ModelViewNative(
                true, true, true, true,
                0,
                R.drawable.shape_ad1,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }

    /**
     * Same values as setModelViewNativeImage2; as with the banners, presets 1 and 2 differ only in
     * the background drawable.
     */
    public static ModelViewNative setModelViewNativeVideo2() {
        return new ModelViewNative(
                true, true, true, true,
                0,
                R.drawable.shape_ad2,
                R.color.white,
                R.color.black,
                R.drawable.ic_report_black_ad,
                R.drawable.ic_close_black_ad,
                R.color.white,
                R.color.white,
                R.color.black,
                R.color.white,
                R.color.white,
                R.color.white,
                R.color.black,
                R.drawable.shape_white_radius_5
        );
    }
}
