/*
 * Static helpers that style and size Android views. Color and drawable arguments are resource ids,
 * resolved through ContextCompat with the given context before they are applied. The tint helpers
 * use BlendModeColorFilter on API 29 and above and a PorterDuff mode below it, so callers supply
 * both modes. The size helpers either build fresh LinearLayout.LayoutParams, replacing whatever
 * params the view had, or edit the view's current params in place and set them back. Several
 * Activity overloads act only after CheckAllApp.checkActivity accepts the activity.
 */
package net.telvivik.pharmadirectory.check;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckLayoutParams {
    /**
     * color is a color resource id, not an ARGB value; getColor resolves it before it is applied.
     */
    public static void setTextDataColor(Context context, TextView view,int color) {
        view.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so this gives the same result as
     * setTextSizeSp.
     */
    public static void setTextSize(TextView view, float textSize) {
        view.setTextSize(textSize);
    }

    public static void setTextSizeSp(TextView view, float textSize) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public static void setViewBackgroundColor(Context context,TextView view, int color) {
        view.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public static void setViewBackgroundColor(Context context, LinearLayout layout, int color) {
        layout.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    /**
     * Package-private, so unlike the other background overloads it can only be called from this
     * package.
     */
    static void setViewBackgroundColor(Context context, RelativeLayout layout, int color) {
        layout.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public static void setViewBackgroundDrawable(Context context, LinearLayout layout, int drawable) {
        layout.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    /**
     * The drawable argument is resolved as a color resource by setViewDialogBackgroundColor and
     * used for the picker's dialog. The phone field is then linked to the picker.
     */
    public static void setBackgroundColorCarrierNumberEditText(Context context,
                                                               CountryCodePicker CCP, int drawable, EditText phoneEditText){
        setViewDialogBackgroundColor(context,CCP,drawable);

        CCP.registerCarrierNumberEditText(phoneEditText);
    }

    public static void setViewDialogBackgroundColor(Context context,
                                                     CountryCodePicker CCP, int color) {
        CCP.setDialogBackgroundColor(ContextCompat.getColor(context, color));
    }

    public static void setViewBackgroundDrawable(Context context, RelativeLayout layout, int drawable) {
        layout.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    public static void setCardViewBackgroundColor(Context context, CardView itemView, int color) {
        itemView.setCardBackgroundColor(ContextCompat.getColor(context, color));
    }

    public static void setViewBackgroundColor(Context context, SeekBar seekbar, int color) {
        seekbar.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public static void setViewBackgroundDrawable(Context context, SeekBar seekbar, int drawable) {
        seekbar.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    public static void setThumbDrawable(Context context, SeekBar seekbar, int drawable) {
        seekbar.setThumb(ContextCompat.getDrawable(context, drawable));
    }

    public static void setButtonSwitchDrawable(Context context, SwitchMaterial switchMaterial, int drawable) {
        switchMaterial.setThumbDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /**
     * On API 29 (Q) and above, blendMode is used and mode is ignored; below it, mode is used and
     * blendMode is ignored. Both branches tint the switch's track drawable.
     */
    public static void setButtonSwitchFilterTrackDrawable(Context context, SwitchMaterial switchMaterial, int color, BlendMode blendMode, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int colorValue = ContextCompat.getColor(context,color);
            BlendModeColorFilter cFilter = new BlendModeColorFilter(colorValue, blendMode);
            switchMaterial.getTrackDrawable().setColorFilter(cFilter);
        } else{
            int colorValue = ContextCompat.getColor(context,color);
            switchMaterial.getTrackDrawable().setColorFilter(colorValue, mode);
        }


    }

    /**
     * Uses a PorterDuffColorFilter on every API level, so no version check is needed.
     */
    public static void setButtonSwitchFilterTrackDrawable(Context context, SwitchMaterial switchMaterial, int color,
                                                          PorterDuff.Mode mode) {

            int colorValue = ContextCompat.getColor(context,color);
            switchMaterial.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(colorValue, mode));

    }

    public static void setButtonSwitchDrawable(Context context, SwitchCompat switchCompat, int drawable) {
        switchCompat.setThumbDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /**
     * SwitchCompat counterpart of the SwitchMaterial version: blendMode on API 29 and above, mode
     * below.
     */
    public static void setButtonSwitchFilterTrackDrawable(Context context, SwitchCompat switchMaterial, int color, BlendMode blendMode, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int colorValue = ContextCompat.getColor(context,color);
            BlendModeColorFilter cFilter = new BlendModeColorFilter(colorValue, blendMode);
            switchMaterial.getTrackDrawable().setColorFilter(cFilter);
        } else{
            int colorValue = ContextCompat.getColor(context,color);
            switchMaterial.getTrackDrawable().setColorFilter(colorValue, mode);
        }


    }

    public static void setButtonSwitchFilterTrackDrawable(Context context, SwitchCompat switchCompat, int color,
                                                          PorterDuff.Mode mode) {

        int colorValue = ContextCompat.getColor(context,color);
        switchCompat.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(colorValue, mode));

    }

    /**
     * Tints the seek bar's progress drawable, using blendMode on API 29 and above and mode below.
     */
    public static void setSeekBarFilterProgressDrawableColor(Context context, SeekBar seekbar, int color, BlendMode blendMode, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int colorValue = ContextCompat.getColor(context,color);
            BlendModeColorFilter cFilter = new BlendModeColorFilter(colorValue, blendMode);

            seekbar.getProgressDrawable().setColorFilter(cFilter);
        } else{
            int colorValue = ContextCompat.getColor(context,color);
            seekbar.getProgressDrawable().setColorFilter(colorValue, mode);
        }


    }

    /**
     * Single-path variant that uses PorterDuffColorFilter on every API level.
     */
    public static void setSeekBarFilterProgressDrawableColor(Context context, SeekBar seekbar, int color,
                                                             PorterDuff.Mode mode) {

        int colorValue = ContextCompat.getColor(context,color);
        seekbar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(colorValue, mode));

    }

    /**
     * Divides by the density scale densityDpi/160 (DENSITY_DEFAULT), and the float cast keeps the
     * fractional part of that scale. Example: 300 px at 480 dpi gives 300 / 3.0 = 100 dp; at 420
     * dpi the scale is 2.625, giving about 114.3 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi/DisplayMetrics.DENSITY_DEFAULT);
    }




    /**
     * Builds new params through setParams, so a positive width or height is exact pixels and other
     * values fall back to the layoutWidth and layoutHeight flags. A margin above zero is applied
     * to every side and to start and end; zero or less leaves the new params with no margins.
     */
    public static void setLayoutWidthHeightMargin(LinearLayout layout, int width, int height, int layoutWidth, int layoutHeight, int margin) {
        LinearLayout.LayoutParams mParams = setParams(width, height, layoutWidth, layoutHeight);
        if (margin > 0) {
            mParams.setMargins(margin, margin, margin, margin);
            // Start and end margins take precedence over left and right once layout direction is
            // resolved, so both pairs get the same value.
            mParams.setMarginEnd(margin);
            mParams.setMarginStart(margin);

        }
        layout.setLayoutParams(mParams);


    }

    /**
     * Each axis is chosen separately: a positive size wins, otherwise the flag picks MATCH_PARENT
     * or WRAP_CONTENT. Example: width 200, height 0, layoutHeight 1 gives (200, MATCH_PARENT).
     * Width 0, height 0 and both flags 0 give (WRAP_CONTENT, WRAP_CONTENT).
     */
    private static LinearLayout.LayoutParams setParams(int width, int height,int layoutWidth, int layoutHeight) {
        LinearLayout.LayoutParams mParams;

        if (width > 0 && height > 0) {
            mParams = new LinearLayout.LayoutParams(width, height);
        }
        else if (width > 0) {
            mParams = new LinearLayout.LayoutParams(width, LinearLayoutParamsMachWrap(layoutHeight));
        }

        else if (height > 0) {
            mParams = new LinearLayout.LayoutParams(LinearLayoutParamsMachWrap(layoutWidth), height);
        }

        else {
            mParams = new LinearLayout.LayoutParams(LinearLayoutParamsMachWrap(layoutWidth), LinearLayoutParamsMachWrap(layoutHeight));

        }
        return mParams;
    }

    // a positive flag means match_parent, otherwise wrap_content
    private static int LinearLayoutParamsMachWrap(int flag) {
        if (flag > 0) {
            return MATCH_PARENT;
        } else {
            return WRAP_CONTENT;

        }
    }

    /**
     * Only positive values replace a dimension; zero or negative keeps the current one, so
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be set here. The view must already have
     * layout params, because the existing object is edited.
     */
    public static void setViewHeightWidth(RelativeLayout view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            // Setting the edited params back makes the view request a new layout, which changing
            // the fields alone does not do.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same positive-only update as the RelativeLayout overload.
     */
    public static void setViewHeightWidth(LinearLayout view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setViewHeightWidth(FrameLayout view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setViewHeightWidth(VideoView view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setViewHeightWidth(TextView view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setViewHeightWidth(ImageView view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same positive-only update; with both values zero or negative the card is left unchanged.
     */
    public static void setViewHeightWidth(CardView view, int width, int height) {
        if (width>0 || height >0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the layout's params with new WRAP_CONTENT ones, dropping any weight or gravity held
     * before, and uses size for every margin.
     */
    public static void setMarginLayoutWrap(LinearLayout layout, int size) {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }

    /**
     * Same as the WRAP_CONTENT version, but MATCH_PARENT on both axes.
     */
    public static void setMarginLayoutMatch(LinearLayout layout, int size) {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }

    /**
     * Full width and wrapped height, with equal margins on every side.
     */
    public static void setMarginLayoutHeightWrap(LinearLayout layout, int size) {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }

    /**
     * Runs only when CheckAllApp.checkActivity accepts the activity. A drawable id above zero also
     * sets the background, while 0 leaves the background unchanged.
     */
    public static void setMarginLayoutWrap(Activity context,LinearLayout layout, int size,int drawable) {
        if (CheckAllApp.checkActivity(context)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(size, size, size, size);
            mParams.setMarginEnd(size);
            mParams.setMarginStart(size);
            layout.setLayoutParams(mParams);
            if (drawable >0) {
                setViewBackgroundDrawable(context,layout,drawable);

            }

        }
    }

    /**
     * MATCH_PARENT form of the Activity overload, with the same activity check and optional
     * background.
     */
    public static void setMarginLayoutMatch(Activity context,LinearLayout layout, int size,int drawable) {
        if (CheckAllApp.checkActivity(context)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            mParams.setMargins(size, size, size, size);
            mParams.setMarginEnd(size);
            mParams.setMarginStart(size);
            layout.setLayoutParams(mParams);
            if (drawable >0) {
                setViewBackgroundDrawable(context,layout,drawable);

            }
        }
    }

    /**
     * Each side is set independently. marginStart and marginEnd override marginLeft and
     * marginRight once layout direction resolves, so in a left-to-right layout the start and end
     * values are the ones shown.
     */
    public static void setMarginLayoutHeightWrap(Activity context, LinearLayout layout, int marginLeft,
                                                 int marginTop, int marginRight, int marginBottom, int marginEnd, int marginStart) {
        if (CheckAllApp.checkActivity(context)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            mParams.setMarginEnd(marginEnd);
            mParams.setMarginStart(marginStart);
            layout.setLayoutParams(mParams);
        }
    }

    /**
     * Keeps only the top margin; start and end are set to 0 so they match the zero left and right.
     */
    public static void setMarginLayoutHeightWrapTop(Activity context, LinearLayout layout, int topOnly) {
        if (CheckAllApp.checkActivity(context)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(0, topOnly, 0, 0);
            mParams.setMarginEnd(0);
            mParams.setMarginStart(0);
            layout.setLayoutParams(mParams);
        }
    }

    /**
     * Full-width, wrap-height variant with the same activity check and optional background.
     */
    public static void setMarginLayoutHeightWrap(Activity context,LinearLayout layout, int size,int drawable) {
        if (CheckAllApp.checkActivity(context)) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(size, size, size, size);
            mParams.setMarginEnd(size);
            mParams.setMarginStart(size);
            layout.setLayoutParams(mParams);
            if (drawable >0) {
                setViewBackgroundDrawable(context,layout,drawable);

            }
        }
    }

    /**
     * Edits the current params in place and keeps their width and height. The cast requires those
     * params to be MarginLayoutParams, otherwise it throws ClassCastException.
     */
    public static void setMarginLayoutViewGroup(LinearLayout layout, int size) {
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }

    /**
     * Same in-place margin update for a FrameLayout, with the same MarginLayoutParams requirement.
     */
    public static void setMarginLayoutViewGroup(FrameLayout layout, int size) {
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }

    /**
     * Same in-place margin update for a RelativeLayout.
     */
    public static void setMarginLayoutViewGroup(RelativeLayout layout, int size) {
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        mParams.setMargins(size, size, size, size);
        mParams.setMarginEnd(size);
        mParams.setMarginStart(size);
        layout.setLayoutParams(mParams);

    }



}
