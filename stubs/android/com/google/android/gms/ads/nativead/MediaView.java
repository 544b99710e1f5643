// Stand-in for the Google Mobile Ads SDK (not served by the registry): MediaView as a plain empty
// FrameLayout, inflatable from XML.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored, so no media is ever shown.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
