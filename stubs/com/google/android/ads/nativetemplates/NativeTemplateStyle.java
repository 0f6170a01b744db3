// Stands in for NativeTemplateStyle of Google's native-templates sample module (needs play-services-ads, not served):
// the style a TemplateView takes; mainBackgroundColor is the main background.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public ColorDrawable mainBackgroundColor;
}
