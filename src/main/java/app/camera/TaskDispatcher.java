/*
 * A single class implements many callback interfaces, and the integer kind fixed at construction
 * decides what each callback does. Each method switches on kind on its own, and any kind outside a
 * method's explicit cases falls to that method's default branch. Branches forward to library or
 * registrar helpers, publish a runtime into a shared provider, encode messages to UTF-8 bytes,
 * log, or half-close an RPC call.
 */
package app.camera;

import app.dialogs.DependencyContainer;

import app.messaging.MessagingLog;

import app.messages.EventMessage;

import app.components.ComponentCreator;

import app.events.EventData;
import app.events.EventListener;
import app.events.ListenerAction;

import app.callbacks.Callback;
import app.encoding.MessageEncoder;
import app.handlers.ResultHandler;
import app.mapping.Mapper;
import app.providers.ValueProvider;
import app.rpc.RpcCall;
import app.transforms.Transform;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;

import app.suppliers.ValueSupplier;

import java.nio.charset.Charset;

import app.core.CameraRuntime;

// One callback object serving several interfaces; kind selects the behaviour.
public final class TaskDispatcher implements Mapper, ValueProvider, Transform, ComponentCreator, ListenerAction,
        OnSuccessListener, Callback, ResultHandler, Continuation, Listener, ValueSupplier {
    /**
     * Every method except get and onValue reads this selector; for example, kind 0 makes apply
     * install a runtime and kind 19 makes onSuccess log.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(EventListener listener, EventData data) {
        // Kinds 14 through 17 pick handle, accept, process or reset, and any other kind calls
        // complete.
        switch (this.kind) {
            case 14:
                listener.handle(data);
                break;
            case 15:
                listener.accept(data);
                break;
            case 16:
                listener.process(data);
                break;
            case 17:
                listener.reset();
                break;
            default:
                listener.complete();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 stores the runtime in the shared provider singleton and returns that
                    // same instance, so later readers of the singleton see this runtime.
                    CameraRuntime runtime = (CameraRuntime) obj;
                    SharedCameraProvider provider = SharedCameraProvider.instance;
                    provider.runtime = runtime;
                    return provider;
                }
            default:
                {
                    EventMessage message = (EventMessage) obj;
                    // Every other kind encodes the message with the default encoder and returns
                    // the text as UTF-8 bytes.
                    return MessageEncoder.DEFAULT.encode(message).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public Object then(Task task) throws FirebaseFirestoreException {
        // Kinds 23 and 25 go to their own helpers; the default label sits between them, but label
        // order does not matter, so only other kinds reach it.
        switch (this.kind) {
            case 23:
                return FirestoreClient.h(task);
            default:
                return Util.e(task);
            case 25:
                return Transaction.b(task);
        }
    }

    @Override
    public Object get() {
        // Throws for every kind, so any call to get fails with IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public Object create(DependencyContainer container) {
        // Kinds 10 to 12 pick a transport registrar factory, and all other kinds build through the
        // Firestore registrar.
        switch (this.kind) {
            case 10:
                return TransportRegistrar.c(container);
            case 11:
                return TransportRegistrar.b(container);
            case 12:
                return TransportRegistrar.a(container);
            default:
                return FirestoreRegistrar.a(container);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 19:
                // Kind 19 expects the success result to be a String ID; any other kind casts the
                // result to an RPC call and half-closes it, so a wrong result type throws
                // ClassCastException.
                MessagingLog.info("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
                break;
            default:
                ((RpcCall) obj).halfClose();
                break;
        }
    }

    @Override
    public void onValue(Object obj) {
        // Ignores kind and always forwards the value, cast to String, to the Firestore client
        // helper.
        FirestoreClient.m((String) obj);
    }
}
