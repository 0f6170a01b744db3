package com.alpha.arsketchartphototosketch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.TemplateServer;

/**
 * Starts the app the way Android does, with Robolectric as the host (run it with
 * {@code mvn test -Dtest=StartApp}): MyApplication, then the launcher activity of the manifest,
 * then each activity the app asks for in turn. The template server runs on 127.0.0.1 and the
 * Firestore replacement reads stubs/firestore-data. Prints each screen's name and saves a picture
 * of it under target/screens/. Not a test of the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int STEPS = 8;

    @Test
    public void start() throws Exception {
        TemplateServer.start(0);
        try {
            File screens = new File("target/screens");
            screens.mkdirs();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int step = 1; step <= STEPS && intent != null; step++) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // let timers, the local server and the image loads run
                for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    Thread.sleep(50);
                }
                System.out.println("screen " + step + ": " + screen.getSimpleName());
                save(activity.getWindow().getDecorView(), new File(screens, step + "-" + screen.getSimpleName() + ".png"));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            TemplateServer.stop();
        }
    }

    private static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
