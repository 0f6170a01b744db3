/*
 * Subclasses the Mobile Ads video lifecycle callbacks without overriding any, so every callback
 * keeps its inherited behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
