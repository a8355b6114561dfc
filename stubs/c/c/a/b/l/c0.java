// Stand-in for Play services' task implementation (shrunk name c.c.a.b.l.c0): completes once, then calls its listeners.
package c.c.a.b.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c0<T> extends h_2<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with a result. */
    public synchronized void setResult(T value) {
        // A second completion overwrites the outcome; Play services throws instead.
        result = value;
        finish();
    }

    /** Completes the task with a failure. */
    public synchronized void setException(Exception e) {
        exception = e;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable listener : pending) {
            listener.run();
        }
        pending.clear();
    }

    @Override
    public synchronized boolean l() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        // A failure throws IllegalStateException; Play services throws RuntimeExecutionException.
        if (!l()) {
            throw new IllegalStateException("Task did not succeed", exception);
        }
        return result;
    }

    /** Calls the listener on the executor when the task completes. */
    public h_2<T> b(Executor executor, final c_2<T> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }

    /** Calls the listener on the executor with the result when the task succeeds. */
    public h_2<T> d(Executor executor, final e_2<? super T> listener) {
        whenComplete(executor, () -> {
            if (l()) {
                listener.d(result);
            }
        });
        return this;
    }

    private synchronized void whenComplete(final Executor executor, final Runnable call) {
        Runnable listener = () -> executor.execute(call);
        if (complete) {
            listener.run();
        } else {
            pending.add(listener);
        }
    }
}
