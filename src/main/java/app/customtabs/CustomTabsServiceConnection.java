package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import android.support.customtabs.ICustomTabsService;

/** Defines callbacks for service binding. */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context mApplicationContext;
    /**
     * Returns the application context {@link Context}, but may be null if not set
     * with {@link #setApplicationContext(Context)}.
     */
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /** Called when the service is connected */
    public abstract void onCustomTabsServiceConnected(ComponentName name,
                                                      TabsServiceClient client);

    @Override
    public final void onServiceConnected(
            ComponentName name, IBinder service) {
        // The context must be set before binding. There is no fallback, so the connection fails
        // immediately.
        if (mApplicationContext == null) throw new IllegalStateException("Custom Tabs Service connected before"
                + " an applicationcontext has been provided.");

        // Use the in-process interface if available, otherwise wrap the binder in a proxy.
        // A null binder gives a client wrapping a null interface instead of an error.
        ICustomTabsService cb = ICustomTabsService.Stub.asInterface(service);
        // A new client is built on every connection, including reconnects.
        TabsServiceClient client = new BoundTabsServiceClient(cb, name);
        onCustomTabsServiceConnected(name, client);
    }

    /**
     * Sets the application context {@link Context}
     */
    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }
}
