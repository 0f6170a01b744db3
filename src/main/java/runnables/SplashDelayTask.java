package runnables;

import android.content.Intent;

import com.alpha.arsketchartphototosketch.activity.Language;
import com.alpha.arsketchartphototosketch.activity.Splash_Screen;

/**
 * Posted by the splash with mode 9: after the delay it opens the language screen (which forwards
 * returning users on by itself) and finishes the splash.
 */
public final class SplashDelayTask implements Runnable {
    public final int mode;
    public final Splash_Screen splash;

    public SplashDelayTask(Splash_Screen splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, Language.class));
        splash.finish();
    }
}
