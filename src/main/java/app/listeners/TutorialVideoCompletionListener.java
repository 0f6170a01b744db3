/*
 * Restarts the tutorial's VideoView each time playback finishes, so the clip replays; the
 * tutorial's videoView must be set before completion fires.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.alpha.arsketchartphototosketch.activity.Tutorial;

public final class TutorialVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Tutorial tutorial;

    public TutorialVideoCompletionListener(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        tutorial.videoView.start();
    }
}
