/*
 * Starts the tutorial's VideoView once its media is prepared, so playback begins without a tap;
 * with the completion listener also registered, it repeats.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.alpha.arsketchartphototosketch.activity.Tutorial;

public final class TutorialVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Tutorial tutorial;

    public TutorialVideoPreparedListener(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        tutorial.videoView.start();
    }
}
