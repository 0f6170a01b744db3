/*
 * Pairs an abstract source of the vendor extension version with a set of static helpers. The
 * static instance field holds one shared extender. ImageCaptureExtender.create fills it lazily and
 * reads it through getVersion, and a null version there makes that caller fall back to a no-op
 * extender. The other static methods keep no state: null and range checks, a close helper that
 * rethrows through sneakyThrow, API-level shims for Handler and EdgeEffect, and three builders for
 * modal dialogs that inflate a layout and attach click listeners.
 */
package app.camera.extensions;

import session.ExtensionSession;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;

import actions.DialogAction;
import app.R;
import common.DialogListener;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ActionClickListener;
import menu.TemplateMenuAction;
import menu.VersionMenuAction;
import views.ViewAction;

public abstract class ExtenderBase {
    /**
     * Volatile so the double-checked locking in ImageCaptureExtender.create publishes a fully
     * constructed extender to threads that read it without taking the class lock.
     */
    public static volatile ExtenderBase instance;

    public ExtenderBase() {}

    /**
     * Null means no compatible vendor version was found, which ImageCaptureExtender.create turns
     * into a no-op extender.
     */
    public abstract VersionInfo getVersion();
    /**
     * Does nothing by default; subclasses override it to react to zoom and rotation changes.
     */
    public void updateParameters(ExtensionSession session, float zoom, float rotation) {}

    /**
     * Checks only indices 0 to length-1, so length must not exceed copy.length or the array access
     * throws; the message names the first null index met, e.g. a null at copy[2] gives "at index
     * 2".
     */
    public static void checkElementsNotNull(int length, Object[] copy) {
        for (int i = 0; i < length; ++i) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static void checkNotNull(Object arg0,String str) {
            if (arg0 == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * With no pending throwable, a failure from close propagates, even a checked IOException,
     * through sneakyThrow without being declared. With a pending th, a close failure is attached
     * to th as suppressed and swallowed, so the caller can rethrow th itself. A null closeable
     * does nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the larger argument capped at 1073741823, and throws when max is above that cap;
     * e.g. clampMax(5, 3) gives 5, clampMax(2, 10) gives 10, and clampMax(2000000000, 3) gives
     * 1073741823.
     */
    public static int clampMax(int min, int max) {
        if (max > 1073741823) {
            throw new IllegalArgumentException(String.format("min (%s) must be less than or equal to max (%s)", new Object[]{max, 1073741823}));
        }
        return Math.min(Math.max(min, max), 1073741823);
    }

    /**
     * Returns a Handler that posts asynchronous messages, which synchronization barriers on the
     * looper do not hold back.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        // Before API 28 the async constructor is hidden, so it is reached by reflection with the
        // async flag set to true.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be reached, an ordinary synchronous Handler is returned
            // rather than failing.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            // The constructor itself threw; its cause is unwrapped so callers see the original
            // exception, and only a checked cause is wrapped.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                throw new RuntimeException(cause);
            }
        }
    }

    /**
     * Before API 31 EdgeEffect cannot report its distance, so 0 is returned as if the effect were
     * at rest.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    /**
     * From API 31 the platform returns how much of the pull it consumed; before that onPull is
     * applied and the whole deltaDistance is reported as consumed, e.g. a pull of 0.2 returns 0.2.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * setCancelable(false) stops back presses and outside taps from dismissing the help dialog.
     * The two buttons' listeners receive the default preferences or activity with the dialog and
     * an integer code.
     */
    public static void showTutorialDialog(AppCompatActivity activity) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dlg_help_start, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.dialog_background));
        dialog.setCancelable(false);

        view.findViewById(R.id.start_button).setOnClickListener(new DialogAction(prefs, dialog, 2));
        view.findViewById(R.id.check_dont_ask_again).setOnClickListener(new ActionClickListener(activity, prefs, dialog, 3));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows the installed version name from the package manager; if the lookup fails, the trace is
     * printed and the layout's own text stays. Each of the four clickable views gets a listener
     * with its own integer code.
     */
    public static void showVersionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.version, null);
        builder.setView(view);

        final Dialog dlg = builder.create();
        dlg.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.dialog_background));
        dlg.setCancelable(false);

        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            final String version = pInfo.versionName;
            TextView version_text = view.findViewById(R.id.version_text);
            String text = "Current Version: " + version;
            version_text.setText(text);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.close).setOnClickListener(new DialogListener(dlg, 5));
        view.findViewById(R.id.xda_thread).setOnClickListener(new VersionMenuAction(activity, 0));
        view.findViewById(R.id.git_link).setOnClickListener(new VersionMenuAction(activity, 1));
        view.findViewById(R.id.paypal_me).setOnClickListener(new VersionMenuAction(activity, 2));

        if (!dlg.isShowing()) {
            dlg.show();
        }
    }

    /**
     * Uses the same non-cancelable setup as the other dialogs and wires four buttons to listeners
     * that receive the dialog or activity and an integer code.
     */
    public static void showTemplateDialog(AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.template_view, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.dialog_background));
        dialog.setCancelable(false);

        TemplateView template = (TemplateView) view.findViewById(R.id.my_template);
        ShimmerFrameLayout container = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_container);

        view.findViewById(R.id.ok_button).setOnClickListener(new ViewAction(dialog, 9));
        view.findViewById(R.id.help_button).setOnClickListener(new DialogAction(activity, dialog, 1));
        view.findViewById(R.id.messages_button).setOnClickListener(new TemplateMenuAction(activity, 0));
        view.findViewById(R.id.telegram_button).setOnClickListener(new TemplateMenuAction(activity, 1));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Takes an argument it ignores; NoVersionExtender calls this constructor.
     */
    public ExtenderBase(int ignored) {}

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes through
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
