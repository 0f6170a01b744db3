/*
 * Receives Custom Tabs callback transactions over Binder for the wrapped androidx
 * CustomTabsCallback. onTransact checks the interface token, then reads each transaction's
 * arguments from the Parcel in a fixed order. Most codes then post a runnable holding this stub
 * and those arguments to a Handler on the main looper, leaving the binder thread. Code 7 instead
 * calls extraCallbackWithResult directly, because the Bundle it returns must be written into the
 * reply before the transaction ends.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import events.ResizeEventRunnable;
import remote.CustomTabsCallback;
import tasks.DelayedPostRunnable;

public final class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    /**
     * May be null. In that case each transaction's arguments are still read and then dropped, and
     * code 7 replies with an empty result marker.
     */
    public final androidx.browser.customtabs.CustomTabsCallback callback;
    public final Handler handler;

    public CustomTabsCallbackStub(androidx.browser.customtabs.CustomTabsCallback callback) {
        this.callback = callback;
        // Registers this object under DESCRIPTOR, so a same-process queryLocalInterface returns
        // the stub itself instead of a proxy.
        attachInterface(this, DESCRIPTOR);
        // Bound to the main looper, so posted work runs on the UI thread no matter which binder
        // pool thread delivered the call.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1 to 16777215 is the FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION range. For these
        // codes, enforceInterface throws SecurityException if the caller's token is not
        // DESCRIPTOR; system codes above the range skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        // This is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor string into
        // reply.
        if (code == 1598968902) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        Handler handler = this.handler;
        androidx.browser.customtabs.CustomTabsCallback cb = this.callback;

        switch (code) {
            case 2: {
                // Reads must follow the sender's write order exactly; for code 2 that is an int
                // and then a typed Bundle. readTypedObject consumes a presence int first and
                // returns null when that int is 0.
                int id = data.readInt();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new DelayedPostRunnable(this, id, args, 5));
                return true;
            }
            case 3: {
                String actionName = data.readString();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new NamedEventRunnable(this, actionName, args, 0));
                return true;
            }
            case 4: {
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                // Codes 4 and 5 write a no-exception header into reply, even when cb is null. The
                // other posting codes leave reply empty.
                if (cb != null) handler.post(new BundleEventRunnable(this, args, 1));
                reply.writeNoException();
                return true;
            }
            case 5: {
                String scope = data.readString();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb != null) handler.post(new NamedEventRunnable(this, scope, args, 1));
                reply.writeNoException();
                return true;
            }
            case 6: {
                int result = data.readInt();
                Uri uri = (Uri) data.readTypedObject(Uri.CREATOR);
                // The boolean arrives as an int, and any nonzero value counts as true.
                boolean ok = data.readInt() != 0;
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new UriEventRunnable(this, result, uri, ok, args));
                return true;
            }
            case 7: { // extraCallbackWithResult
                String scope = data.readString();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                // Runs synchronously on the binder thread because its result goes back in reply. A
                // null cb and a null result both produce the 0 marker.
                Bundle res = cb == null ? null : cb.extraCallbackWithResult(scope, args);
                reply.writeNoException();
                if (res != null) {
                    // The marker 1 comes first, then the Bundle written with flag 1
                    // (PARCELABLE_WRITE_RETURN_VALUE). The reader must check the marker before
                    // unparcelling.
                    reply.writeInt(1);
                    res.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 8: {
                int width = data.readInt();
                int height = data.readInt();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new ResizeEventRunnable(this, width, height, args));
                return true;
            }
            case 9: {
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new BundleEventRunnable(this, args, 2));
                return true;
            }
            case 10: {
                int left = data.readInt();
                int top = data.readInt();
                int right = data.readInt();
                int bottom = data.readInt();
                // Order on the wire is left, top, right, bottom, status, then the optional Bundle.
                int status = data.readInt();
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new BoundsEventRunnable(this, left, top, right, bottom, status, args));
                return true;
            }
            case 11: {
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new BundleEventRunnable(this, args, 3));
                return true;
            }
            case 12: {
                Bundle args = (Bundle) data.readTypedObject(Bundle.CREATOR);
                if (cb == null) return true;
                handler.post(new BundleEventRunnable(this, args, 0));
                return true;
            }
            // Code 1 and any unlisted code go to Binder's default handling, which returns false
            // for codes it does not recognize.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
