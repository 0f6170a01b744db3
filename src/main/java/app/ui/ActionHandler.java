/*
 * Acts as one adapter for many unrelated callbacks. Each instance holds a target object and an int
 * kind, and each interface method casts target to the type that callback needs, so a handler must
 * be built with a target that fits the methods later called on it. The Bundle-backed helpers read
 * notification parameters, falling back from the short "gcm.n." key prefix to "gcm.notification.";
 * getLocalizedParam builds on getParam and getJsonArrayParam to resolve string resources and
 * format arguments. Other methods drive menu hover and close, camera mode selection, a color
 * picker gradient, capture-session future outcomes and a capture use-case configuration. Only
 * onFailure, onSuccess and the int constructor branch on kind.
 */
package app.ui;

import android.view.View;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import widget.ActionMenuPresenter;

import app.listeners.ColorPickerClickListener;
import app.listeners.FlipAnimatorListener;

import com.alpha.arsketchartphototosketch.R;
import com.alpha.arsketchartphototosketch.activity.CameraActivity;
import com.alpha.arsketchartphototosketch.activity.Photo_to_Sketch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.CancellationException;


import org.json.JSONArray;
import org.json.JSONException;

import capture.SessionOpener;

import usecases.PendingRequest;

public final class ActionHandler implements reactive.EmitterSubscriber, androidx.appcompat.widget.MenuItemHoverListener, androidx.appcompat.view.menu.MenuPresenter.Callback, widget.WidgetCallback, me.ibrahimsn.lib.OnItemSelectedListener, com.flask.colorpicker.OnColorSelectedListener, futures.ResultCallback {
    /**
     * Read only by onFailure, onSuccess and the int constructor; the other methods ignore it and
     * depend on the runtime type of target instead.
     */
    public final int kind;
    /**
     * Every callback casts this to its own expected type, so a target of the wrong type fails with
     * ClassCastException on the first call.
     */
    public Object target;

    public ActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Picks the camera manager by platform level: Q and above, P, or older. Only the oldest path
     * uses the supplied Handler, and all three are wrapped with kind 12.
     */
    public static ActionHandler create(Context context, Handler handler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new ActionHandler(new camera.Api29CameraManager(context, null), 12);
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ActionHandler(new camera.Api28CameraManager(context, new camera.EmptyCameraParams()), 12) : new ActionHandler(new compat.BaseCameraManager(context, new camera.HandlerCameraParams(handler)), 12);
    }

    private final void logError(Throwable throwable) {
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menuBuilder, boolean allMenusClosing) {
        // A submenu closing also closes its root menu, with closeAllMenus false, before the outer
        // callback hears about it.
        if (menuBuilder instanceof androidx.appcompat.view.menu.SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        androidx.appcompat.view.menu.MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).q;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, allMenusClosing);
        }
    }

    @Override
    public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder menuBuilder, android.view.MenuItem item) {
        // Cancels every pending hover task, finds the hovered menu among the showing menus, and
        // schedules a delayed task for it.
        menu.MenuHostState host = (menu.MenuHostState) this.target;
        // A null token removes all callbacks and messages, so only the most recent hover can fire.
        host.handler.removeCallbacksAndMessages((Object) null);
        ArrayList arrayList = host.showingMenus;
        int size = arrayList.size();
        int index = 0;
        // Linear search for the hovered menu; with 3 showing menus and no match the loop ends at
        // index 3, which becomes -1, and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((menu.MenuItemEntry) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            // The entry after the hovered one, or null when the hovered menu is last; for example,
            // index 2 of 3 gives nextIndex 3 and therefore null.
            menu.MenuItemEntry nextEntry = nextIndex < arrayList.size() ? (menu.MenuItemEntry) arrayList.get(nextIndex) : null;
            runners.DeferredTask task = new runners.DeferredTask(
                    this,
                    nextEntry,
                    item,
                    menuBuilder,
                    4
            );
            // Posting with menuBuilder as the token lets onItemHoverExit cancel just this menu's
            // task within the 200 ms delay.
            host.handler.postAtTime(task, menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void subscribeAnalytics(emitters.EventEmitter emitter) {
        logging.Preconditions.logDebug("Subscribing to analytics events.");
        analytics.AnalyticsSubscription subscription = (analytics.AnalyticsSubscription) this.target;
        compat.ListenerRegistry connector = subscription.connector;
        viewsupport.ColorResetListener listener = new viewsupport.ColorResetListener(5);
        listener.target = emitter;
        // The returned handle is kept on the subscription; the emitter reaches the registry only
        // through the wrapping listener.
        subscription.handle = connector.registerListener("fiam", listener);
    }

    public boolean getBooleanParam(String key) {
        String param = getParam(key);
        // True for "1" or a case-insensitive "true"; a missing key gives null, which both checks
        // treat as false.
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    public Integer getIntegerParam(String key) {
        String param = getParam(key);
        // Null for a missing or empty value, and also for text that is not an int, such as "12a",
        // which is logged under the prefix-stripped key.
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(param));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + param + ") into an int");
            return null;
        }
    }

    public JSONArray getJsonArrayParam(String key) {
        String param = getParam(key);
        // Null for a missing value or malformed JSON, so callers cannot tell the two cases apart.
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONArray(param);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + param + ", falling back to default");
            return null;
        }
    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        // When the menu is the one stored in o, returns false without updating K or calling the
        // callback.
        if (menuBuilder == presenter.o) {
            return false;
        }
        // Records the opened item's id in K before asking the callback. Every menu other than o
        // must be a SubMenuBuilder here.
        presenter.K = ((androidx.appcompat.view.menu.SubMenuBuilder) menuBuilder).getItem().getItemId();
        androidx.appcompat.view.menu.MenuPresenter.Callback callback = presenter.q;
        // Reports false when no callback is set.
        return callback != null ? callback.onOpenSubMenu(menuBuilder) : false;
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // Checks the flag under both key forms; the replace turns "gcm.n.e" into
        // "gcm.notification.e", and a missing key makes equals return false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripNotificationPrefix(String key) {
        // Strips the six-character prefix for log text; for example, "gcm.n.title" becomes
        // "title", and other keys pass through unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder menuBuilder, android.view.MenuItem item) {
        ((menu.MenuHostState) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Prefers a literal value. Otherwise it resolves key + "_loc_key" as a string resource name in
     * packageName and formats that resource with key + "_loc_args". Returns null when neither key
     * exists, when the resource is missing, or when the arguments don't cover the format.
     */
    public String getLocalizedParam(Resources resources, String packageName, String key) {
        String[] args;
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String param2 = getParam(key + "_loc_key");
        if (TextUtils.isEmpty(param2)) {
            return null;
        }
        int identifier = resources.getIdentifier(param2, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        // An absent array and a malformed one both lead to the unformatted string below.
        JSONArray jsonArrayParam = getJsonArrayParam(key + "_loc_args");
        if (jsonArrayParam == null) {
            args = null;
        } else {
            args = new String[jsonArrayParam.length()];
            for (int i = 0; i < args.length; i++) {
                // Each element is converted by optString; for example, [3,"x"] yields {"3","x"}.
                args[i] = jsonArrayParam.optString(i);
            }
        }
        if (jsonArrayParam == null) {
            return resources.getString(identifier);
        }
        try {
            // A format that uses %1$s and %2$s but gets only one argument throws
            // MissingFormatArgumentException, which is logged and turned into null.
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    public String getParam(String key) {
        // Only handlers built from a Bundle (kind 10) can call this and the other parameter
        // readers.
        Bundle bundle = (Bundle) this.target;
        // Switches to the "gcm.notification." form only when the short key is missing and the long
        // form exists; otherwise it reads the original key, which may yield null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public boolean onItemSelect(int position) {
        // Positions 0, 1 and 2 set currentMode to position + 1, reset the left button, and start a
        // 90-degree Y flip of the template view. The flip's end is handled by a
        // FlipAnimatorListener that receives the same position. Positions 1 and 2 first render a
        // bitmap from templateBitmap. Without a template bitmap a toast appears instead, and the
        // method always returns false.
        CameraActivity cameraActivity = (CameraActivity) this.target;
        if (position == 0) {
            cameraActivity.currentMode = 1;
            cameraActivity.leftButton.setTag("1");
            cameraActivity.leftButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.landscape));
            try {
                if (cameraActivity.templateBitmap != null) {
                    // Resetting the rotation to 0 makes each flip start flat, even when an earlier
                    // flip left the view at 90 degrees.
                    cameraActivity.templateView.setRotationY(0.0f);
                    cameraActivity.templateView.animate().rotationY(90.0f).setListener(new FlipAnimatorListener(this, 0));
                } else {
                    Toast.makeText(cameraActivity, "Something want wrong.Please Back and Try Again.", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (position == 1) {
            cameraActivity.currentMode = 2;
            cameraActivity.leftButton.setTag("1");
            cameraActivity.leftButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.landscape));
            try {
                Bitmap bitmap = cameraActivity.templateBitmap;
                if (bitmap != null) {
                    com.devs.sketchimage.SketchImage filter = new com.devs.sketchimage.SketchImage(23);
                    filter.activity = cameraActivity;
                    filter.bitmap = bitmap;
                    // The filter runs synchronously, so the sketch bitmap is stored on the
                    // activity before the animation starts.
                    cameraActivity.sketchBitmap = filter.getImageAs(1, 100);
                    cameraActivity.templateView.setRotationY(0.0f);
                    cameraActivity.templateView.animate().rotationY(90.0f).setListener(new FlipAnimatorListener(this, 1));
                } else {
                    Toast.makeText(cameraActivity, "Something want wrong.Please Back and Try Again.", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (position == 2) {
            cameraActivity.currentMode = 3;
            cameraActivity.leftButton.setTag("1");
            cameraActivity.leftButton.setImageDrawable(cameraActivity.getDrawable(R.drawable.landscape));
            try {
                Bitmap bitmap2 = cameraActivity.templateBitmap;
                if (bitmap2 != null) {
                    com.devs.sketchimage.SketchImage filter2 = new com.devs.sketchimage.SketchImage(23);
                    filter2.activity = cameraActivity;
                    filter2.bitmap = bitmap2;
                    cameraActivity.colorSketchBitmap = filter2.getImageAs(2, 100);
                    cameraActivity.templateView.setRotationY(0.0f);
                    cameraActivity.templateView.animate().rotationY(90.0f).setListener(new FlipAnimatorListener(this, 2));
                } else {
                    Toast.makeText(cameraActivity, "Something want wrong.Please Back and Try Again.", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (position == 3) {
            // Position 3 only shows a toast; it leaves the mode and the button as they were.
            Toast.makeText(cameraActivity, "Hollow", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public void subscribeSession(sessionevents.SessionEvent event) {
        ((runtime.TransportSourceImpl) ((transport.TransportSource) ((inject.LazyProvider) this.target).get())).getTransport("FIREBASE_APPQUALITY_SESSION", new transport.EncodingFormat("json"), new sessions.SessionTransformer(this, 8)).schedule(new transport.TransportEvent(event, transport.EventPriority.DEFAULT, (Object) null), new viewsupport.ScheduleCallback(25));
    }

    @Override
    public void onColorSelected(int color) {
        ColorPickerClickListener listener = (ColorPickerClickListener) this.target;
        // The chosen color becomes the gradient's start color and the button's background.
        listener.sketch.gradientStartColor = color;
        listener.button.setBackgroundColor(color);
        int[] colors = new int[2];
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        Photo_to_Sketch activity = listener.sketch;
        // listener.sketch and activity are the same object, so this reads back the start color
        // that was just set.
        colors[0] = activity.gradientStartColor;
        colors[1] = activity.gradientEndColor;
        // A top-to-bottom two-color gradient with square corners replaces the drawing layout's
        // background on every selection.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(0.0f);
        activity.drawingLayout.setBackground(drawable);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Only kind 9, the capture-session handler, reacts to failures.
        switch (kind) {
            case 9:
                {
                    ((SessionOpener) ((capture.SessionController) this.target).opener.delegate).stop();
                    synchronized (((capture.SessionController) this.target).lock) {
                        int state = capture.SessionStates.indexOf(((capture.SessionController) this.target).state);
                        // Releases the controller only in state index 3, 5 or 6, and never for a
                        // CancellationException, so a cancelled open does not release the session.
                        if ((state == 3 || state == 5 || state == 6) && !(throwable instanceof CancellationException)) {
                            Log.w("CaptureSession", "Opening session with fail ".concat(capture.SessionStates.nameOf(((capture.SessionController) this.target).state)), throwable);
                            ((capture.SessionController) this.target).release();
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 9 ignores success. Every other kind treats target as a PendingRequest.
        switch (kind) {
            case 9:
                return;
            default:
                {
                    synchronized (((PendingRequest) this.target).lock) {
                        PendingRequest request = (PendingRequest) this.target;
                        // Under the request's lock, a request that is already cancelled is left
                        // uncompleted, so this path never sets both flags.
                        if (request.cancelled) {
                            return;
                        }
                        request.completed = true;
                    }
                    return;
                }
        }
    }

    public Bundle copyFilteredBundle() {
        // Iterates the original's keySet while removing from the copy, so the set being iterated
        // is never modified. Only "from" and keys with the prefix tested below survive.
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String next : ((Bundle) this.target).keySet()) {
            if (!next.startsWith("google.c.a.") && !next.equals("from")) {
                bundle.remove(next);
            }
        }
        return bundle;
    }

    public ActionHandler(Bundle bundle) {
        this.kind = 10;
        // Copies the caller's bundle, so later additions to or removals from it do not affect this
        // handler.
        this.target = new Bundle(bundle);
    }

    public ActionHandler(TextView view) {
        this.kind = 15;
        // Kind 15 wraps the TextView in a helper as the target.
        this.target = new text.TextViewHelper(view);
    }

    public ActionHandler(int kind) {
        this.kind = kind;
        // Only kind 13 builds a target here; any other kind leaves target null.
        switch (kind) {
            case 13:
                {
                    config.ConfigBundle bundle = config.MutableConfig.create();
                    this.target = bundle;
                    config.ConfigOption classOption = options.TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        // retrieveOption throws IllegalArgumentException for an unset option, so
                        // null here means no class has been configured yet.
                        targetClass = bundle.retrieveOption(classOption);
                    } catch (IllegalArgumentException e) {
                        // option not set yet
                    }
                    Class configuredClass = (Class) targetClass;
                    // A preset target class other than CaptureUseCase is rejected; no class, or
                    // the same class, is accepted and then written.
                    if (configuredClass != null && !configuredClass.equals(usecases.CaptureUseCase.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
                    }
                    config.ConfigOption targetClassOption = options.TargetOptions.TARGET_CLASS;
                    // This is the same object as bundle, viewed as mutable so options can be
                    // inserted.
                    config.MutableConfig mutable = (config.MutableConfig) this.target;
                    mutable.insertOption(targetClassOption, usecases.CaptureUseCase.class);
                    config.ConfigOption nameOption = options.TargetOptions.TARGET_NAME;
                    try {
                        targetName = mutable.retrieveOption(nameOption);
                    } catch (IllegalArgumentException e) {
                        // option not set yet
                    }
                    // A default name is generated only when none is set, e.g. the canonical class
                    // name, then "-", then a random UUID.
                    if (targetName == null) {
                        String name = usecases.CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        mutable.insertOption(options.TargetOptions.TARGET_NAME, name);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
