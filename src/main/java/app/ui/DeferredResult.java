package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A result that arrives later, once: a value or a failure.
 */
public class DeferredResult<T> {
    private final List<Consumer<Throwable>> callbacks = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable failure;

    /** Calls back with null for a value or with the failure, once the result is there. */
    public void onCompletion(Consumer<Throwable> callback) {
        synchronized (this) {
            if (!done) {
                callbacks.add(callback);
                return;
            }
        }
        callback.accept(failure);
    }

    public void complete(T result) {
        finish(result, null);
    }

    public void fail(Throwable error) {
        finish(null, error);
    }

    private void finish(T result, Throwable error) {
        List<Consumer<Throwable>> toCall;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            failure = error;
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Consumer<Throwable> callback : toCall) {
            callback.accept(error);
        }
    }

    public T getCompleted() {
        return value;
    }
}
