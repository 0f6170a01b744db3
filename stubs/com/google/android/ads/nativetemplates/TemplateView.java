// Stands in for TemplateView of Google's native-templates sample module (needs play-services-ads, not served):
// a view that shows a native ad with a style.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private TextView headline;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles != null && styles.mainBackgroundColor != null) {
            setBackground(styles.mainBackgroundColor);
        }
    }

    /** Shows the ad's headline. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (headline == null) {
            headline = new TextView(getContext());
            addView(headline);
        }
        headline.setText(nativeAd.getHeadline());
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
