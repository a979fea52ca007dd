/*
 * Keeps a one-shot future. setValue compare-and-sets value from null, so the first set or
 * setException wins and later calls return false. The winner calls complete, which flips completed
 * under the object's lock, wakes threads blocked in get, and runs queued listeners outside the
 * lock. addListener queues a listener before completion and runs it directly afterwards. A null
 * result is stored as the NULL marker, because null in value means pending.
 */
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a future's state: null while pending, then its value or a Failure, set once.
 */
public class SettableFutureBase<V> {
    public static final AtomicHelper atomicHelper = new AtomicHelper();
    private static final Object NULL = new Object();

    /**
     * isDone reads this field, so it can report true a moment before complete sets completed and
     * get stops waiting.
     */
    final AtomicReference<Object> value = new AtomicReference<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean completed;

    public static final class AtomicHelper {
        public boolean compareAndSetValue(SettableFutureBase<?> future, Object expected, Object update) {
            return future.value.compareAndSet(expected, update);
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public boolean set(V result) {
        return setValue(result == null ? NULL : result);
    }

    public boolean setException(Throwable exception) {
        return setValue(new Failure(exception));
    }

    private boolean setValue(Object update) {
        // Only the thread that swaps null for update reaches complete.
        if (atomicHelper.compareAndSetValue(this, null, update)) {
            complete(this);
            return true;
        }
        return false;
    }

    /** Runs the listener once the future completes, at once when it already has. */
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!completed) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Marks the future completed, wakes its waiters and runs its listeners; later calls do nothing. */
    public static void complete(SettableFutureBase<?> future) {
        List<Runnable> toRun;
        synchronized (future) {
            if (future.completed) {
                return;
            }
            future.completed = true;
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
            // notifyAll needs the monitor to be held, which is why it sits inside the synchronized
            // block.
            future.notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public boolean isDone() {
        return value.get() != null;
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // get loops on completed rather than value, which also covers spurious wakeups and
            // waits until complete has run.
            while (!completed) {
                wait();
            }
        }
        Object result = value.get();
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : (V) result;
    }
}
