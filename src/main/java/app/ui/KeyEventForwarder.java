/*
 * Forwards key events to a delegate, so the component's super-dispatch step returns whatever the
 * delegate's handleKeyEvent reports.
 */
package app.ui;

import android.view.KeyEvent;

public final class KeyEventForwarder implements androidx.core.view.KeyEventDispatcher.Component {
    public final KeyDispatchDelegate handler;

    public KeyEventForwarder(KeyDispatchDelegate delegate) {
        this.handler = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.handler.handleKeyEvent(keyEvent);
    }
}
