// Stands in for com.google.android.gms.ads.MediaContent of Google Mobile Ads (play-services-ads, not served).
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }
}
