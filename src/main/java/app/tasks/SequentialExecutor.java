/*
 * Runs runnables on a shared executor service one after another, in enqueue order, by chaining
 * each onto the task of the previous submission. Plain execute skips that chain and hands the
 * runnable straight to the executor.
 */
package app.tasks;

import app.continuations.RunnableContinuation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first enqueued runnable can run at once.
     */
    public Task tail = Tasks.forResult(null);
    public final ExecutorService executor;

    public SequentialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Chains the runnable after the previously enqueued work.
    public final Task enqueue(Runnable runnable) {
        Task taskContinueWithTask;
        // The lock makes reading and replacing tail atomic, so two concurrent enqueues cannot
        // chain onto the same predecessor.
        synchronized (lock) {
            taskContinueWithTask = this.tail.continueWithTask(this.executor, new RunnableContinuation(runnable, 4));
            this.tail = taskContinueWithTask;
        }
        return taskContinueWithTask;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
