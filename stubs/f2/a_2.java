// Stands in for NativeTemplateStyle of Google's native-templates sample module (needs play-services-ads, not served):
// the style a TemplateView takes; field a is the main background.
package f2;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public ColorDrawable a;
}
