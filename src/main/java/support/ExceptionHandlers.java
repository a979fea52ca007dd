/*
 * Holds the coroutine exception handlers in one shared static list; a copy-on-write list lets the
 * list be read while handlers are added.
 */
package support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.ExceptionHandler;

public final class ExceptionHandlers {
    /** The registered coroutine exception handlers. */
    public static final List<ExceptionHandler> all = new CopyOnWriteArrayList<>();
}
