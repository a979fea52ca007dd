/*
 * Bridges a DeferredResult to a Completer's future. Registered as a completion callback, it gets
 * null on success and copies getCompleted() into the future's delegate. Otherwise it stores the
 * given failure as that future's exception.
 */
package adapter;

import java.util.function.Consumer;

import app.ui.DeferredResult;
import concurrent.Completer;

/**
 * Completes the completer's future with the deferred's value, or with its failure.
 */
public final class CompletionForwarder<T> implements Consumer<Throwable> {
    public final Completer<T> completer;
    public final DeferredResult<T> deferred;

    public CompletionForwarder(Completer<T> completer, DeferredResult<T> deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public void accept(Throwable failure) {
        if (failure == null) {
            completer.future.delegate.set(deferred.getCompleted());
        } else {
            completer.future.delegate.setException(failure);
        }
    }
}
