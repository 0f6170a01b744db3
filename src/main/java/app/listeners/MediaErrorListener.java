/*
 * Marks every MediaPlayer error as unhandled; under MediaPlayer's contract, returning false lets
 * the completion listener run next.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
