// Stands in for a Task continuation that runs a Runnable (library internal; compile-only, no behaviour).
package app.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class RunnableContinuation implements Continuation {
    public RunnableContinuation(Runnable runnable, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
