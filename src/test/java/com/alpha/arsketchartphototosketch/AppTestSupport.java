package com.alpha.arsketchartphototosketch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alpha.arsketchartphototosketch.activity.Splash_Screen;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.robolectric.Robolectric;

import server.TemplateServer;

/** What the host does for the tests: the local template server, the shipped config, Picasso's provider. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Starts the template server (once) and lets the splash screen read the shipped config document. */
    public static void serverAndConfig() throws Exception {
        if (System.getProperty("templates.port") == null) {
            TemplateServer.start(0);
        }
        Robolectric.buildActivity(Splash_Screen.class).setup();
        idle(100);
    }

    /** Android creates the content providers of the manifest; Robolectric leaves Picasso's to us. */
    public static void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alpha.arsketchartphototosketch.com.squareup.picasso");
    }

    /** Runs the main looper for the given virtual time, giving the server's threads real time to answer. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
