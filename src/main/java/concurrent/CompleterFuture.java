package concurrent;

import java.util.concurrent.ExecutionException;

/**
 * A future completed through its Completer; its state lives in delegate.
 */
public final class CompleterFuture<T> {
    public final Completer<T> completer;
    public final SettableFutureBase<T> delegate = new SettableFutureBase<>();

    public CompleterFuture(Completer<T> completer) {
        this.completer = completer;
    }

    public boolean isDone() {
        return delegate.isDone();
    }

    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }
}
