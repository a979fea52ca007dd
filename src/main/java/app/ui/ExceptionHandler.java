package app.ui;

import coroutines.ExecutionContext;

/**
 * Handles an exception that a coroutine did not catch.
 */
public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
