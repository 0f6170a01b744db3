/*
 * Adds no behaviour; every video lifecycle callback is inherited unchanged.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener2 extends VideoController.VideoLifecycleCallbacks {
}
