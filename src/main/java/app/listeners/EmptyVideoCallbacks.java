/*
 * Mobile Ads video lifecycle callbacks with no overrides, so every event keeps the base class's
 * default behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

public class EmptyVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
