// Stands in for com.google.android.gms.ads.VideoController of Google Mobile Ads (play-services-ads, not served):
// only the video lifecycle callback base the app's listeners extend (the stand-in ads carry no video).
package com.google.android.gms.ads;

public final class VideoController {
    public static abstract class VideoLifecycleCallbacks {
    }
}
