/*
 * Applies the typeface loaded from the asset kufi.ttf to an EditText, a RadioButton or a TextView.
 * Each overload does nothing when the context is null. changeFont creates a new Typeface from the
 * assets on every call, so each overload builds it twice: once for its null check and once for the
 * setter.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class SetFontChanger {

    /**
     * Returns null only when the context is null.
     */
    private static Typeface changeFont(Context context) {
        if (context != null) {
            return Typeface.createFromAsset(context.getAssets(), "kufi.ttf");
        }
        return null;
    }

    public static void setChangeFont(Context context, EditText editText) {
        if (context != null) {
            if (changeFont(context) != null) {
                editText.setTypeface(changeFont(context));
            }
        }
    }

    public static void setChangeFont(Context context, RadioButton radioButton) {
        if (context != null) {
            if (changeFont(context) != null) {
                radioButton.setTypeface(changeFont(context));
            }
        }
    }

    public static void setChangeFont(Context context, TextView textView) {
        if (context != null) {
            if (changeFont(context) != null) {
                textView.setTypeface(changeFont(context));
            }
        }
    }

}
